/*
 * Generates the XML text of an interface mediation that links the native synchronous interface to
 * one target business object's port type for a single collaboration port. generate unpacks five
 * positional values and keeps only the Mappings whose target BO, collaboration and port all match.
 * It collects their forward and reverse map names for namespace declarations, then writes one
 * operationBinding per kept mapping. The binding helper writes each direction's parameter
 * mediation: a pass-through when no map is named, a map transform otherwise. The TEXT_ fragments
 * are appended in a fixed alternation with the variable values.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Builds the Native_To_&lt;BO&gt;BG_&lt;collaboration&gt; interface mediation: each synchronous
 * operation of a source BO that the mappings send to the target BO of this collaboration port is
 * bound to the Sync operation of the target BO's interface; the request goes through the map
 * (boTransform, as in the Native_To_Generic mediation) or passes through, and the response comes
 * back through the reverse map or passes through.
 */
public class NativeToBOMediationJET extends Generator
{
  /**
   * The platform line separator, read once per instance; every multi-line fragment embeds it, so
   * the generated file's line endings follow the JVM that runs the generator.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Each fragment ends where a value must be inserted and the next fragment closes it. For
   * example, TEXT_1 stops inside the native sync namespace attribute, so the project name must
   * follow and TEXT_2 must come after that.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<med:interfaceMediation" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:Native_Sync=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/native/sync\"" + NL + "xmlns:";
  protected final String TEXT_3 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG/interface/\"";
  protected final String TEXT_6 = NL + "xmlns:";
  protected final String TEXT_7 = "_BG_Map=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_8 = "_BG_Map\"";
  protected final String TEXT_9 = NL + "xmlns:med=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/Mediations/Native_To_";
  protected final String TEXT_10 = "\"" + NL + "name=\"Native_To_";
  protected final String TEXT_11 = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Sync:Sync_PortType\" />" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"";
  protected final String TEXT_12 = "BG_PortType\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_13 = "BG_wsdl:";
  protected final String TEXT_14 = "BG_PortType\" />" + NL + "    </reference>" + NL + "  </references>";
  protected final String TEXT_15 = NL + "  <operationBinding source=\"";
  protected final String TEXT_16 = "\" target=\"Sync\">";
  protected final String TEXT_17 = NL + "    <parameterMediation xsi:type=\"med:passThru\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"";
  protected final String TEXT_18 = "\" param=\"";
  protected final String TEXT_19 = "BG\" paramType=\"";
  protected final String TEXT_20 = "\" />" + NL + "        <to location=\"";
  protected final String TEXT_21 = "\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>";
  protected final String TEXT_22 = NL + "    <parameterMediation xsi:type=\"med:boTransform\" mapname=\"";
  protected final String TEXT_23 = "_BG_Map:";
  protected final String TEXT_24 = "_BG_Map\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"";
  protected final String TEXT_25 = "\" />" + NL + "        <to location=\"intermediate\" param=\"";
  protected final String TEXT_26 = "Input0_BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "      <parameterBinding>" + NL + "        <from location=\"intermediate\" param=\"";
  protected final String TEXT_27 = "Output0_BG\" paramType=\"output\" />" + NL + "        <to location=\"";
  protected final String TEXT_28 = "\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>";
  protected final String TEXT_29 = NL + "  </operationBinding>";
  protected final String TEXT_30 = NL + "</med:interfaceMediation>";

  /**
   * @param argument an ArrayList holding the project name, the target BO, the collaboration, the
   * port and the synchronous Mappings
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // The list is positional and needs at least five entries: project name, target BO,
    // collaboration, port, then the Mappings. Another type at any position gives a
    // ClassCastException, and a shorter list gives an IndexOutOfBoundsException.
    ArrayList list = (ArrayList)argument;
    String projectName = (String)list.get(0);
    String bo = (String)list.get(1);
    String collaboration = (String)list.get(2);
    String port = (String)list.get(3);
    Mappings mappings = (Mappings)list.get(4);

    // The mappings of this collaboration port to this target BO.
    ArrayList mine = new ArrayList();
    // A LinkedHashSet keeps each map name once, in first-seen order, even when several mappings
    // share a map or one map serves both directions. Declaring the same xmlns prefix twice would
    // make the element ill-formed.
    LinkedHashSet maps = new LinkedHashSet();
    for (Iterator it = mappings.getMappings().iterator(); it.hasNext();) {
      Mapping mapping = (Mapping)it.next();
      // The comparisons are called on the arguments, so a mapping whose target BO is null just
      // fails to match. getTarget() must return non-null for every mapping, or this throws.
      if (bo.equals(mapping.getTargetBO()) && collaboration.equals(mapping.getTarget().getCollabName())
          && port.equals(mapping.getTarget().getPortName())) {
        mine.add(mapping);
        // A null map means that direction passes through unchanged, so it needs no map namespace.
        if (mapping.getMap() != null) {
          maps.add(mapping.getMap());
        }
        if (mapping.getReverseMap() != null) {
          maps.add(mapping.getReverseMap());
        }
      }
    }
    // For example, bo "Customer" and collaboration "Sync" give "CustomerBG_Sync", used as both the
    // targetNamespace suffix and the mediation's name.
    String name = bo + "BG_" + collaboration;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bo);
    // bo fills three slots here: the "<bo>BG_wsdl" prefix and both path segments. "Customer"
    // yields the prefix CustomerBG_wsdl for a namespace ending in Customer/CustomerBG/interface/.
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_5);
    // Each map gets the prefix "<map>_BG_Map". The boTransform mapname written later uses this
    // prefix, and every map it can name was gathered from the same filtered mappings, so no
    // transform refers to an undeclared prefix.
    for (Iterator it = maps.iterator(); it.hasNext();) {
      String map = (String)it.next();
      stringBuffer.append(TEXT_6);
      stringBuffer.append(map);
      stringBuffer.append(TEXT_7);
      stringBuffer.append(map);
      stringBuffer.append(TEXT_8);
    }
    stringBuffer.append(TEXT_9);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_11);
    // The reference and its port type are both named "<bo>BG_PortType", the port type qualified by
    // the prefix declared above.
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_14);
    // When no mapping matched, the mediation still has its interface and reference but no
    // operationBinding.
    for (Iterator it = mine.iterator(); it.hasNext();) {
      Mapping mapping = (Mapping)it.next();
      // The source operation is named "<sourceBO>BG_<collaboration>", and every such operation
      // targets the single Sync operation.
      stringBuffer.append(TEXT_15);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append("BG_");
      stringBuffer.append(collaboration);
      stringBuffer.append(TEXT_16);
      // request: source input to target input
      binding(stringBuffer, mapping.getMap(), "source", mapping.getSourceBO(), "target", bo, "input");
      // response: target output to source output
      binding(stringBuffer, mapping.getReverseMap(), "target", bo, "source", mapping.getSourceBO(), "output");
      stringBuffer.append(TEXT_29);
    }
    stringBuffer.append(TEXT_30);
    return stringBuffer.toString();
  }

  /**
   * Writes one parameterMediation. from and to are location labels ("source" or "target"), and
   * fromBO and toBO become the param names "<BO>BG". paramType ("input" or "output") is written on
   * both endpoints. For example, a null map with "source", "Customer", "target", "Order", "input"
   * gives from source/CustomerBG/input to target/OrderBG/input.
   */
  private void binding(StringBuffer stringBuffer, String map, String from, String fromBO, String to, String toBO, String paramType)
  {
    if (map == null) {
      stringBuffer.append(TEXT_17);
      stringBuffer.append(from);
      stringBuffer.append(TEXT_18);
      stringBuffer.append(fromBO);
      stringBuffer.append(TEXT_19);
      stringBuffer.append(paramType);
      stringBuffer.append(TEXT_20);
      stringBuffer.append(to);
      stringBuffer.append(TEXT_18);
      stringBuffer.append(toBO);
      stringBuffer.append(TEXT_19);
      stringBuffer.append(paramType);
      stringBuffer.append(TEXT_21);
    } else {
      // The transform routes through location "intermediate" with two parameterBindings. The first
      // goes from the endpoint to "<fromBO>Input0_BG", the second from "<toBO>Output0_BG" to the
      // other endpoint. The intermediate paramTypes stay fixed as input and output, whatever
      // paramType is passed.
      stringBuffer.append(TEXT_22);
      stringBuffer.append(map);
      stringBuffer.append(TEXT_23);
      stringBuffer.append(map);
      stringBuffer.append(TEXT_24);
      stringBuffer.append(from);
      stringBuffer.append(TEXT_18);
      stringBuffer.append(fromBO);
      stringBuffer.append(TEXT_19);
      stringBuffer.append(paramType);
      stringBuffer.append(TEXT_25);
      // Tracing the response with a reverse map: from target OrderBG (output) to intermediate
      // OrderInput0_BG, then from intermediate CustomerOutput0_BG to source CustomerBG (output).
      stringBuffer.append(fromBO);
      stringBuffer.append(TEXT_26);
      stringBuffer.append(toBO);
      stringBuffer.append(TEXT_27);
      stringBuffer.append(to);
      stringBuffer.append(TEXT_18);
      stringBuffer.append(toBO);
      stringBuffer.append(TEXT_19);
      stringBuffer.append(paramType);
      stringBuffer.append(TEXT_28);
    }
  }
}
