/*
 * Generates the component XML for Output_Processing, a Java component implemented by the class
 * Output_Processing. It offers the native output port type and wires its Output_PortType reference
 * to the Output import. The project name is the only value it fills in.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the Output_Processing Java component: it implements the native output interface
 * (Output_Processing.java) and sends each request on to the connector through the Output import.
 */
public class OutputProcessingComponentJET extends Generator
{
  /**
   * The platform line separator, embedded in both fragments.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * TEXT_1 ends inside the Native_Output namespace, which the project name completes.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component " + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " + NL + "xmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\" " + NL + "xmlns:Native_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  /**
   * The reference name Output_PortType is the one the generated Output_Processing class passes to
   * ServiceManager.locateService, so the two must stay identical.
   */
  protected final String TEXT_2 = "/interface/native/output\" " + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\" " + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" " + NL + "displayName=\"Output_Processing\" " + NL + "name=\"Output_Processing\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\">" + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\" />" + NL + "    </interface>" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"Output_PortType\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\" />" + NL + "      <wire target=\"Output\" />" + NL + "    </reference>" + NL + "  </references>" + NL + "  <implementation xsi:type=\"java:JavaImplementation\" class=\"Output_Processing\">" + NL + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\" />" + NL + "  </implementation>" + NL + "</scdl:component>";

  /**
   * @param argument an ArrayList holding the project name, the regular and the polymorphic output
   * Mappings
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // Only entry 0, the project name, is read from the list.
    String projectName = (String)((ArrayList)argument).get(0);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
