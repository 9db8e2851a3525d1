/*
 * Produces the XML text of the Generic_To_Native mediation component. The component offers the
 * generic output port type and wires its Output_PortType reference, typed by the native output
 * port type, to Output_Processing. Only the project name varies: it is inserted twice, once into
 * the generic output namespace and once into the native one, so for a project "P" both namespaces
 * carry P before their interface path.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the Generic_To_Native mediation component: it takes the generic output requests and hands
 * them, through Generic_To_Native.ifm (which runs the output maps), to the native output interface
 * of the Output_Processing component.
 */
public class GenericToNativeComponentJET extends Generator
{
  /**
   * Read when the instance is made, so the text uses the platform's line separator and differs
   * between systems.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:Generic_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/generic/output\"" + NL + "xmlns:Native_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_3 = "/interface/native/output\"" + NL + "xmlns:mediation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ift/6.0.0\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"Generic_To_Native\"" + NL + "name=\"Generic_To_Native\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Generic_Output:Output_PortType\">" + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\" />" + NL + "    </interface>" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"Output_PortType\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\" />" + NL + "      <wire target=\"Output_Processing\" />" + NL + "    </reference>" + NL + "  </references>" + NL + "  <implementation xsi:type=\"mediation:MediationImplementation\" ifmFile=\"Generic_To_Native.ifm\">" + NL + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\" />" + NL + "  </implementation>" + NL + "</scdl:component>";

  /**
   * @param argument an ArrayList holding the project name and the output Mappings
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // Only the first element is read, so further elements in the list do not change the text; the
    // argument must be an ArrayList whose first element is a String.
    String projectName = (String)((ArrayList)argument).get(0);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    // The same project name completes the native output namespace that TEXT_2 opens.
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_3);
    return stringBuffer.toString();
  }
}
