/*
 * Produces the text of an SCDL component document by joining the fixed XML fragments TEXT_1 to
 * TEXT_13 with five strings read from the argument list, in one fixed order. The component exposes
 * the template's "<port>_Output_PortType" interface. It has one reference named "<bo>BG_PortType",
 * whose wire targets the import name, and it names "<name>.ifm" as its mediation implementation.
 * Each fragment ends exactly where the next value is inserted, so editing a fragment means
 * checking the append that follows it.
 */
package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the mediation component between the collaboration's BPEL and a port's import: the port's
 * output interface of the template in; out, the port's business object interface, wired to the
 * port's import; the mediation (setting each verb) is the .ifm of the same name
 * (BpelToPortMediationJET).
 */
public class BpelToPortComponentJET extends Generator
{
  /**
   * The platform's line separator is used, so the generated document has the running system's line
   * endings rather than a fixed "\n".
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * The fragment stops after "xmlns:" so the BO name can complete the prefix; bo "Customer" gives
   * the prefix "CustomerBG_wsdl".
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:";
  protected final String TEXT_2 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  /**
   * This separates the two BO occurrences in the namespace path: bo "Customer" yields
   * ".../BOSchema/Customer/CustomerBG/interface/".
   */
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG/interface/\"" + NL + "xmlns:tmpl=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_5 = "/interface/\"" + NL + "xmlns:mediation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ift/6.0.0\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"";
  protected final String TEXT_6 = "\"" + NL + "name=\"";
  protected final String TEXT_7 = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"tmpl:";
  protected final String TEXT_8 = "_Output_PortType\">" + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\" />" + NL + "    </interface>" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"";
  protected final String TEXT_9 = "BG_PortType\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_10 = "BG_wsdl:";
  protected final String TEXT_11 = "BG_PortType\" />" + NL + "      <wire target=\"";
  /**
   * This closes the wire and opens the implementation; the ifmFile value is the component name
   * followed by the ".ifm" that starts TEXT_13.
   */
  protected final String TEXT_12 = "\" />" + NL + "    </reference>" + NL + "  </references>" + NL + "  <implementation xsi:type=\"mediation:MediationImplementation\" ifmFile=\"";
  protected final String TEXT_13 = ".ifm\">" + NL + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\" />" + NL + "  </implementation>" + NL + "</scdl:component>";

  /**
   * @param argument an ArrayList holding the port's BO, the component's name, the port, the template,
   * the import's name and the port's verbs
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // Values are read by position and cast unchecked: a shorter list throws
    // IndexOutOfBoundsException, a non-String element throws ClassCastException, and a null
    // element is appended as the text "null".
    ArrayList list = (ArrayList)argument;
    String bo = (String)list.get(0);
    String name = (String)list.get(1);
    String port = (String)list.get(2);
    String template = (String)list.get(3);
    String importName = (String)list.get(4);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(template);
    stringBuffer.append(TEXT_5);
    // The component name fills both displayName and name, and it is reused at the end for the .ifm
    // file name.
    stringBuffer.append(name);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_7);
    // The port completes the portType: port "Source" gives "tmpl:Source_Output_PortType".
    stringBuffer.append(port);
    stringBuffer.append(TEXT_8);
    // The reference name and its portType both derive from bo, e.g. "CustomerBG_PortType" and
    // "CustomerBG_wsdl:CustomerBG_PortType".
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_11);
    // The wire target is the import's name, which connects this component to that import.
    stringBuffer.append(importName);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_13);
    return stringBuffer.toString();
  }
}
