/*
 * Generates the component XML for Native_To_Generic, a mediation component that offers the native
 * asynchronous port type and whose one reference, of multiplicity 1..n, uses the generic
 * asynchronous port type. generate fills the project name into both namespaces and writes one wire
 * per target BO key of the Mappings. It ends with a fixed footer that names Native_To_Generic.ifm
 * as the implementation.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the Native_To_Generic mediation component: it takes the connector's native asynchronous
 * deliveries and hands them, through Native_To_Generic.ifm, to the Generic_To_&lt;BO&gt;BG component
 * of each target business object.
 */
public class NativeToGenericComponentJET extends Generator
{
  /**
   * The platform line separator, embedded in every multi-line fragment.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:Native_Async=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/native/async\"" + NL + "xmlns:Generic_Async=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  /**
   * TEXT_3 leaves the reference element open, so the wires must be appended before TEXT_6 closes
   * it.
   */
  protected final String TEXT_3 = "/interface/generic/async\"" + NL + "xmlns:mediation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ift/6.0.0\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"Native_To_Generic\"" + NL + "name=\"Native_To_Generic\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Async:Async_PortType\">" + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\" />" + NL + "    </interface>" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"Async_PortType\" multiplicity=\"1..n\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Generic_Async:Async_PortType\" />";
  protected final String TEXT_4 = NL + "      <wire target=\"Generic_To_";
  protected final String TEXT_5 = "BG\" />";
  protected final String TEXT_6 = NL + "    </reference>" + NL + "  </references>" + NL + "  <implementation xsi:type=\"mediation:MediationImplementation\" ifmFile=\"Native_To_Generic.ifm\">" + NL + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\" />" + NL + "  </implementation>" + NL + "</scdl:component>";

  /**
   * @param argument an ArrayList holding the project name and the asynchronous Mappings
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    ArrayList list = (ArrayList)argument;
    String projectName = (String)list.get(0);
    Mappings mappings = (Mappings)list.get(1);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_3);
    // One wire for each target BO, to the component GenericToBOComponentJET writes for it.
    for (Iterator bos = mappings.getTargetBOToTargets().keySet().iterator(); bos.hasNext();) {
      stringBuffer.append(TEXT_4);
      // The key goes through StringBuffer.append(Object), that is, String.valueOf. A key
      // "Customer" gives wire target Generic_To_CustomerBG. The wires follow the key order of the
      // map, and with no keys the reference has no wire.
      stringBuffer.append(bos.next());
      stringBuffer.append(TEXT_5);
    }
    stringBuffer.append(TEXT_6);
    return stringBuffer.toString();
  }
}
