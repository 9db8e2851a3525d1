/*
 * Produces the XML text of a mediation component by appending fixed fragments and the two argument
 * values in a strict alternation: TEXT_1, then the project name, then TEXT_2 through TEXT_10, each
 * preceded by the business object name. The component offers the object's port type and wires its
 * Output_PortType reference to Generic_To_Native. Every name it declares is the object name
 * followed by BG.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the &lt;BO&gt;BG_To_Generic mediation component: it takes the business object's Async and
 * Sync requests and hands them, through &lt;BO&gt;BG_To_Generic.ifm, to the generic output
 * interface of the Generic_To_Native component.
 */
public class BOToGenericComponentJET extends Generator
{
  /**
   * Read when the instance is made, so the generated text uses the platform's line separator and
   * differs between systems.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Each fragment breaks off in the middle of an attribute, so moving or dropping an append yields
   * malformed XML.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:Generic_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/generic/output\"" + NL + "xmlns:";
  protected final String TEXT_3 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG/interface/\"" + NL + "xmlns:mediation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ift/6.0.0\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"";
  protected final String TEXT_6 = "BG_To_Generic\"" + NL + "name=\"";
  protected final String TEXT_7 = "BG_To_Generic\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_8 = "BG_wsdl:";
  protected final String TEXT_9 = "BG_PortType\">" + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\" />" + NL + "    </interface>" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"Output_PortType\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Generic_Output:Output_PortType\" />" + NL + "      <wire target=\"Generic_To_Native\" />" + NL + "    </reference>" + NL + "  </references>" + NL + "  <implementation xsi:type=\"mediation:MediationImplementation\" ifmFile=\"";
  protected final String TEXT_10 = "BG_To_Generic.ifm\">" + NL + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\" />" + NL + "  </implementation>" + NL + "</scdl:component>";

  /**
   * @param argument an ArrayList holding the project name and the source BO
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // The argument must be an ArrayList whose first two elements are Strings; anything else fails
    // with a ClassCastException or IndexOutOfBoundsException. The values are inserted without XML
    // escaping, so they must not hold quotes or angle brackets.
    ArrayList list = (ArrayList)argument;
    String projectName = (String)list.get(0);
    String bo = (String)list.get(1);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    // For the object "Order" the appends give the prefix OrderBG_wsdl, a namespace ending in
    // Order/OrderBG/interface/, the name OrderBG_To_Generic, the port type
    // OrderBG_wsdl:OrderBG_PortType and the file OrderBG_To_Generic.ifm.
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_10);
    return stringBuffer.toString();
  }
}
