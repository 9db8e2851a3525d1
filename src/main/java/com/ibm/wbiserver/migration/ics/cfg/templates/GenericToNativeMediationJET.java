/*
 * Builds the XML text of an interface mediation that binds generic output operations to native
 * output operations, from an argument list holding a project name and a Mappings object. The root
 * start tag first gets namespace declarations: two built from the project name and one per map
 * name returned by getMaps(). Then each Mapping with a target BO and a source/target pair not yet
 * seen adds an async operation binding. It may also add a sync binding, depending on which of its
 * forward and reverse maps are set. Values are spliced between the fixed TEXT_n fragments, so the
 * order of appends decides whether the XML is well formed.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class GenericToNativeMediationJET extends Generator {
  /**
   * Read from line.separator, so the generated XML uses the line endings of the platform running
   * the generator.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");

  /**
   * Each fragment ends partway through an attribute value or element, and the value appended after
   * it completes it. TEXT_1 leaves the Generic_Output namespace open until the project name and
   * TEXT_2 follow.
   */
  protected final String TEXT_1 =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<med:interfaceMediation" + NL
          + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
          + "xmlns:Generic_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 =
      "/interface/generic/output\"" + NL + "xmlns:Native_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_3 =
      "/interface/native/output\"" + NL + "xmlns:WICSFault=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" ";
  /**
   * TEXT_4, map, TEXT_5, map and TEXT_6 together form one declaration per map. For map "Cust" this
   * gives prefix Cust_BG_Map bound to a namespace ending in Cust_BG_Map.
   */
  protected final String TEXT_4 = NL + "xmlns:";
  protected final String TEXT_5 = "_BG_Map=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_6 = "_BG_Map\"";
  /**
   * Closes the root start tag, so every namespace declaration must be appended before this
   * fragment.
   */
  protected final String TEXT_7 = NL + "xmlns:med=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0\"" + NL
      + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL
      + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/Mediations/Generic_To_Native\"" + NL + "name=\"Generic_To_Native\">"
      + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Generic_Output:Output_PortType\" />" + NL
      + "  </interfaces>" + NL + "  <references>" + NL
      + "    <reference name=\"Output_PortType\">" + NL
      + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\" />"
      + NL
      + "    </reference>" + NL + "  </references>";
  /**
   * Async binding: the source operation is the source BO plus "BG_Async", and the target operation
   * is the target BO plus "BG_Async".
   */
  protected final String TEXT_8 = NL + "  <operationBinding source=\"";
  protected final String TEXT_9 = "BG_Async\" target=\"";
  protected final String TEXT_10 = "BG_Async\">";
  protected final String TEXT_11 =
      NL + "    <parameterMediation xsi:type=\"med:passThru\">" + NL + "      <parameterBinding>" + NL
          + "        <from location=\"source\" param=\"";
  protected final String TEXT_12 =
      "BG\" paramType=\"input\" />" + NL + "        <to location=\"target\" param=\"";
  protected final String TEXT_13 =
      "BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>";
  /**
   * The transform passes the source BO into the map's Input0_BG parameter at the intermediate
   * location, then passes Output0_BG on to the target BO. The mapname prefix is the map name plus
   * "_BG_Map", and only the header loop over getMaps() declares such prefixes.
   */
  protected final String TEXT_14 = NL + "    <parameterMediation xsi:type=\"med:boTransform\" mapname=\"";
  protected final String TEXT_15 = "_BG_Map:";
  protected final String TEXT_16 =
      "_BG_Map\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"source\" param=\"";
  protected final String TEXT_17 =
      "BG\" paramType=\"input\" />" + NL + "        <to location=\"intermediate\" param=\"";
  protected final String TEXT_18 =
      "Input0_BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "      <parameterBinding>" + NL
          + "        <from location=\"intermediate\" param=\"";
  protected final String TEXT_19 =
      "Output0_BG\" paramType=\"output\" />" + NL + "        <to location=\"target\" param=\"";
  protected final String TEXT_20 =
      "BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>";
  protected final String TEXT_21 = NL + "  </operationBinding>";
  protected final String TEXT_22 = NL + "  <operationBinding source=\"";
  protected final String TEXT_23 = "BG_Sync\" target=\"";
  protected final String TEXT_24 = "BG_Sync\">";
  protected final String TEXT_25 =
      NL + "    <parameterMediation xsi:type=\"med:passThru\">" + NL + "      <parameterBinding>" + NL
          + "        <from location=\"source\" param=\"";
  protected final String TEXT_26 =
      "BG\" paramType=\"input\" />" + NL + "        <to location=\"target\" param=\"";
  /**
   * Ends the request pass-through and opens a response pass-through that runs from target to
   * source with output parameters. TEXT_29 then adds a WICSFault fault pass-through in the same
   * direction.
   */
  protected final String TEXT_27 =
      "BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>" + NL
          + "    <parameterMediation xsi:type=\"med:passThru\">" + NL + "      <parameterBinding>" + NL
          + "        <from location=\"target\" param=\"";
  protected final String TEXT_28 =
      "BG\" paramType=\"output\" />" + NL + "        <to location=\"source\" param=\"";
  protected final String TEXT_29 =
      "BG\" paramType=\"output\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>" + NL
          + "    <parameterMediation xsi:type=\"med:passThru\" srcFaultType=\"WICSFault:WICSFault\" tgtFaultType=\"WICSFault:WICSFault\">"
          + NL
          + "      <parameterBinding>" + NL + "        <from location=\"target\" param=\"WICSFault\" paramType=\"fault\"/>" + NL
          + "        <to location=\"source\" param=\"WICSFault\" paramType=\"fault\"/>" + NL + "      </parameterBinding>" + NL
          + "    </parameterMediation>";
  protected final String TEXT_30 = NL + "    <parameterMediation xsi:type=\"med:boTransform\" mapname=\"";
  protected final String TEXT_31 = "_BG_Map:";
  protected final String TEXT_32 =
      "_BG_Map\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"source\" param=\"";
  protected final String TEXT_33 =
      "BG\" paramType=\"input\" />" + NL + "        <to location=\"intermediate\" param=\"";
  protected final String TEXT_34 =
      "Input0_BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "      <parameterBinding>" + NL
          + "        <from location=\"intermediate\" param=\"";
  protected final String TEXT_35 =
      "Output0_BG\" paramType=\"output\" />" + NL + "        <to location=\"target\" param=\"";
  /**
   * Ends the forward transform and opens a second transform for the response, whose mapname comes
   * from the reverse map.
   */
  protected final String TEXT_36 =
      "BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>" + NL
          + "    <parameterMediation xsi:type=\"med:boTransform\" mapname=\"";
  protected final String TEXT_37 = "_BG_Map:";
  protected final String TEXT_38 =
      "_BG_Map\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"target\" param=\"";
  protected final String TEXT_39 =
      "BG\" paramType=\"output\" />" + NL + "        <to location=\"intermediate\" param=\"";
  protected final String TEXT_40 =
      "Input0_BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "      <parameterBinding>" + NL
          + "        <from location=\"intermediate\" param=\"";
  protected final String TEXT_41 =
      "Output0_BG\" paramType=\"output\" />" + NL + "        <to location=\"source\" param=\"";
  protected final String TEXT_42 =
      "BG\" paramType=\"output\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>" + NL
          + "    <parameterMediation xsi:type=\"med:passThru\" srcFaultType=\"WICSFault:WICSFault\" tgtFaultType=\"WICSFault:WICSFault\">"
          + NL
          + "      <parameterBinding>" + NL + "        <from location=\"target\" param=\"WICSFault\" paramType=\"fault\"/>" + NL
          + "        <to location=\"source\" param=\"WICSFault\" paramType=\"fault\"/>" + NL + "      </parameterBinding>" + NL
          + "    </parameterMediation>";
  protected final String TEXT_43 = NL + "  </operationBinding>";
  protected final String TEXT_44 = NL + "</med:interfaceMediation>";


  public GenericToNativeMediationJET() {
  }

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * The argument must be an ArrayList with the project String at index 0 and the Mappings at index
   * 1. Any other shape fails with a ClassCastException or an index error before anything is
   * generated.
   */
  public String generate(Object argument) {
    final StringBuffer stringBuffer = new StringBuffer();

    ArrayList args = (ArrayList) argument;
    String project = (String) args.get(0);
    Mappings mappings = (Mappings) args.get(1);

    stringBuffer.append(TEXT_1);
    stringBuffer.append( project );
    stringBuffer.append(TEXT_2);
    stringBuffer.append( project );
    stringBuffer.append(TEXT_3);
    Iterator iter = null;
    // This loop must run before TEXT_7 is appended, because that fragment closes the root start
    // tag.
    iter = mappings.getMaps().iterator();
    while (iter.hasNext()) {
      String map = (String) iter.next();
      stringBuffer.append(TEXT_4);
      stringBuffer.append( map );
      stringBuffer.append(TEXT_5);
      stringBuffer.append( map );
      stringBuffer.append(TEXT_6);
    }
    stringBuffer.append(TEXT_7);
    iter = mappings.getMappings().iterator();
    // Maps each source BO to the set of target BOs that already have a binding, so duplicate pairs
    // can be detected across the whole list.
    HashMap seen = new HashMap();
    while (iter.hasNext()) {
      Mapping mapping = (Mapping) iter.next();
      // A mapping without a target BO produces no XML at all.
      if (mapping.getTargetBO() == null) {
        // no target: nothing to bind
      } else {
        HashSet targets = (HashSet)seen.get(mapping.getSourceBO());
        if (targets == null) {
          targets = new HashSet();
          seen.put(mapping.getSourceBO(), targets);
        }
        // For now, ignore non-unmique mappings
        if (targets.add(mapping.getTargetBO())) {
          // create MED operationBinding for Async
          stringBuffer.append(TEXT_8);
          stringBuffer.append( mapping.getSourceBO() );
          stringBuffer.append(TEXT_9);
          stringBuffer.append( mapping.getTargetBO() );
          stringBuffer.append(TEXT_10);
          // With no forward map, the async request is passed through unchanged; otherwise it goes
          // through the boTransform.
          if(mapping.getMap() == null){
            stringBuffer.append(TEXT_11);
            stringBuffer.append( mapping.getSourceBO() );
            stringBuffer.append(TEXT_12);
            stringBuffer.append( mapping.getTargetBO() );
            stringBuffer.append(TEXT_13);
          } else {
            stringBuffer.append(TEXT_14);
            stringBuffer.append( mapping.getMap() );
            stringBuffer.append(TEXT_15);
            stringBuffer.append( mapping.getMap() );
            stringBuffer.append(TEXT_16);
            stringBuffer.append( mapping.getSourceBO() );
            stringBuffer.append(TEXT_17);
            stringBuffer.append( mapping.getSourceBO() );
            stringBuffer.append(TEXT_18);
            stringBuffer.append( mapping.getTargetBO() );
            stringBuffer.append(TEXT_19);
            stringBuffer.append( mapping.getTargetBO() );
            stringBuffer.append(TEXT_20);
        }
        stringBuffer.append(TEXT_21);
        /** If it's unmapped or we have both a forward and reverse map
         *  we need a reverse binding.  Otherwise, skip it.
         */
        if (mapping.getMap() != null && mapping.getReverseMap() == null) {
          // skip it
        } else {
          
          // create MED operationBinding for Sync
          stringBuffer.append(TEXT_22);
          stringBuffer.append( mapping.getSourceBO() );
          stringBuffer.append(TEXT_23);
          stringBuffer.append( mapping.getTargetBO() );
          stringBuffer.append(TEXT_24);
          
          // Because of the check above, the else branch is reached only when both the forward map
          // and the reverse map are non-null.
          if(mapping.getMap() == null){
            stringBuffer.append(TEXT_25);
            stringBuffer.append( mapping.getSourceBO() );
            stringBuffer.append(TEXT_26);
            stringBuffer.append( mapping.getTargetBO() );
            stringBuffer.append(TEXT_27);
            stringBuffer.append( mapping.getTargetBO() );
            stringBuffer.append(TEXT_28);
            stringBuffer.append( mapping.getSourceBO() );
            stringBuffer.append(TEXT_29);
          } else {
            stringBuffer.append(TEXT_30);
            stringBuffer.append( mapping.getMap() );
            stringBuffer.append(TEXT_31);
            stringBuffer.append( mapping.getMap() );
            stringBuffer.append(TEXT_32);
            stringBuffer.append( mapping.getSourceBO() );
            stringBuffer.append(TEXT_33);
            stringBuffer.append( mapping.getSourceBO() );
            stringBuffer.append(TEXT_34);
            stringBuffer.append( mapping.getTargetBO() );
            stringBuffer.append(TEXT_35);
            stringBuffer.append( mapping.getTargetBO() );
            stringBuffer.append(TEXT_36);
            // The reverse transform takes the target BO output into Input0_BG and its Output0_BG
            // back to the source BO as an output. This mirrors the forward transform.
            stringBuffer.append( mapping.getReverseMap() );
            stringBuffer.append(TEXT_37);
            stringBuffer.append( mapping.getReverseMap() );
            stringBuffer.append(TEXT_38);
            stringBuffer.append( mapping.getTargetBO() );
            stringBuffer.append(TEXT_39);
            stringBuffer.append( mapping.getTargetBO() );
            stringBuffer.append(TEXT_40);
            stringBuffer.append( mapping.getSourceBO() );
            stringBuffer.append(TEXT_41);
            stringBuffer.append( mapping.getSourceBO() );
            stringBuffer.append(TEXT_42);
          }
          stringBuffer.append(TEXT_43);
          
          
        }
      }
    }
    }
    // The closing tag is always appended. If there are no mappings, the result holds only the
    // header namespaces, interfaces and references.
    stringBuffer.append(TEXT_44);
    return stringBuffer.toString();
  }
}
