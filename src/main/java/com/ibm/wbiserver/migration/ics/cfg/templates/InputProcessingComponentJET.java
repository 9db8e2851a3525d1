/*
 * Builds the text of an SCDL component file for Input_Processing, a Java-implemented component
 * whose interface is the connector sync port type. generate reads a project name and a Mappings
 * model from a list and writes the fixed header, with the project name spliced into two namespace
 * URIs. It then emits one reference for each pair of target business object and Target, and closes
 * with the implementation element. Each fixed fragment ends mid-token, so fragments and inserted
 * values must be appended in exactly this order.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.models.Target;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class InputProcessingComponentJET
  extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Ends inside the Connector_Sync namespace URI, and the project name appended next completes it;
   * for example, project "Proj" yields .../CFGSchemas/Proj/interface/connector/sync.
   */
  protected final String XML_HEADER_AND_CONNECTOR_NS = new StringBuffer().append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(NL).append("<scdl:component ").append(NL).append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ").append(NL).append("xmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\" ").append(NL).append("xmlns:Connector_Sync=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/").toString();
  protected final String NATIVE_NS_START = new StringBuffer().append("/interface/connector/sync\" ").append(NL).append("xmlns:Native_Sync=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/").toString();
  protected final String COMPONENT_HEADER_END = new StringBuffer().append("/interface/native/sync\" ").append(NL).append("xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\" ").append(NL).append("xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" ").append(NL).append("displayName=\"Input_Processing\" ").append(NL).append("name=\"Input_Processing\">").append(NL).append("  <interfaces>").append(NL).append("    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Connector_Sync:Sync_PortType\">").append(NL).append("      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\" />").append(NL).append("    </interface>").append(NL).append("  </interfaces>").append(NL).append("  <references>").toString();
  /**
   * The reference fragments are written once per target, and REFERENCE_START and
   * REFERENCE_WIRE_START each leave an open attribute value that the name appended after them
   * fills.
   */
  protected final String REFERENCE_START = new StringBuffer().append(NL).append("    <reference name=\"Native_To_").toString();
  protected final String BG_SUFFIX_1 = "BG_";
  protected final String REFERENCE_WIRE_START = new StringBuffer().append("\">").append(NL).append("      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Sync:Sync_PortType\" />").append(NL).append("      <wire target=\"Native_To_").toString();
  protected final String BG_SUFFIX_2 = "BG_";
  protected final String REFERENCE_END = new StringBuffer().append("\"/>").append(NL).append("    </reference>").toString();
  protected final String REFERENCES_AND_IMPLEMENTATION_END = new StringBuffer().append(NL).append("  </references>").append(NL).append("  <implementation xsi:type=\"java:JavaImplementation\" class=\"Input_Processing\">").append(NL).append("    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\" />").append(NL).append("  </implementation>").append(NL).append("</scdl:component>").toString();
  
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    
    // Index 0 must hold the project name and index 1 the Mappings; any other argument type or a
    // shorter list fails with a cast or index exception.
    ArrayList list = (ArrayList)argument;
    
    String projectName = (String)list.get(0);
    Mappings m = (Mappings)list.get(1);
    Set sourceBOs = null;
    Map targetMap = null;
    Target target = null;
    

    
    stringBuffer.append(this.XML_HEADER_AND_CONNECTOR_NS);
    stringBuffer.append(projectName);
    stringBuffer.append(this.NATIVE_NS_START);
    stringBuffer.append(projectName);
    stringBuffer.append(this.COMPONENT_HEADER_END);

    
    // An empty map writes no reference elements and leaves an empty references block.
    for (Iterator sbos = m.getTargetBOToTargets().keySet().iterator(); sbos.hasNext();) {
      String boName = (String)sbos.next();
      // Each value must be a HashSet, whose iteration order is not defined, so the order of
      // references may vary between runs.
      HashSet targetSet = (HashSet)m.getTargetBOToTargets().get(boName);
      


      Iterator ts = targetSet.iterator();
      
      while (ts.hasNext()) {
        target = (Target)ts.next();
        // The reference name and the wire target are the same string; for example, key "Customer"
        // with collab name "Sync" gives "Native_To_CustomerBG_Sync" for both.
        stringBuffer.append(this.REFERENCE_START);
        stringBuffer.append(boName);
        stringBuffer.append("BG_");
        stringBuffer.append(target.getCollabName());
        stringBuffer.append(this.REFERENCE_WIRE_START);
        stringBuffer.append(boName);
        stringBuffer.append("BG_");
        stringBuffer.append(target.getCollabName());
        stringBuffer.append(this.REFERENCE_END);
      }
    }
    

    // Closes the references, adds the Java implementation with a global transaction qualifier,
    // then writes the component end tag.
    stringBuffer.append(this.REFERENCES_AND_IMPLEMENTATION_END);
    
    return stringBuffer.toString();
  }
  
  public static final String COPYRIGHT = "(C) Copyright Sample Works 2004, 2006.";
  
  public InputProcessingComponentJET() {}
}
