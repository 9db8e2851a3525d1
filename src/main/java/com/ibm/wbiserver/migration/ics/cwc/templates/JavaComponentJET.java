package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the JavaSelector Java component of a collaboration whose one triggering port correlates
 * asynchronous input: the triggering port's business object interface, implemented by the
 * JavaSelector class (JavaSelectorJET), with its Execute and Async_In references (the services
 * JavaSelector locates) wired to the collaboration's BPEL component.
 */
public class JavaComponentJET extends Generator
{
  /**
   * Line separator of the running platform, so the generated file's line endings depend on where
   * the migration runs.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component " + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " + NL + "xmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\" " + NL + "xmlns:";
  protected final String TEXT_2 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG/interface/\" " + NL + "xmlns:tmpl=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_5 = "/interface/\" " + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\" " + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" " + NL + "displayName=\"";
  protected final String TEXT_6 = "\" " + NL + "name=\"";
  protected final String TEXT_7 = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_8 = "BG_wsdl:";
  protected final String TEXT_9 = "BG_PortType\" />" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"Execute\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"tmpl:Execute_PortType\" />" + NL + "      <wire target=\"";
  protected final String TEXT_10 = "\" />" + NL + "    </reference>" + NL + "    <reference name=\"Async_In\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"tmpl:";
  protected final String TEXT_11 = "_Input_PortType\" />" + NL + "      <wire target=\"";
  protected final String TEXT_12 = "\" />" + NL + "    </reference>" + NL + "  </references>" + NL + "  <implementation xsi:type=\"java:JavaImplementation\" class=\"";
  protected final String TEXT_13 = "\" />" + NL + "</scdl:component>";

  /**
   * @param argument an ArrayList holding the component (and class) name, the subscriber, the
   * template, the triggering port's BO, the collaboration, the template and the triggering port, as
   * CWCMigrator.createJavaComponent fills it
   */
  public String generate(Object argument)
  {
    // Indexes 1 and 2 of the list are never read here; the template name is taken from index 5.
    StringBuffer stringBuffer = new StringBuffer();
    ArrayList list = (ArrayList)argument;
    String name = (String)list.get(0);
    String bo = (String)list.get(3);
    String collaboration = (String)list.get(4);
    String template = (String)list.get(5);
    String port = (String)list.get(6);
    // The BPEL component of the collaboration's triggering port, named as createBpelComponent names it.
    String bpel = collaboration + "_" + port;
    // The BO name builds both the namespace prefix and the port type. For bo Customer,
    // xmlns:CustomerBG_wsdl ends in Customer/CustomerBG/interface/ and the interface is
    // CustomerBG_wsdl:CustomerBG_PortType.
    stringBuffer.append(TEXT_1);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(template);
    stringBuffer.append(TEXT_5);
    // The first list element is the displayName, the name and the implementation class, so the
    // component and its JavaSelector class always share one name.
    stringBuffer.append(name);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_9);
    // Both references wire to the same BPEL component. Execute uses the template's Execute port
    // type; Async_In uses the port's input type, so port Order gives tmpl:Order_Input_PortType.
    stringBuffer.append(bpel);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(port);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(bpel);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_13);
    return stringBuffer.toString();
  }
}
