/*
 * Generates the Java component XML for one polymorphic map, named Run_map_<map> and implemented by
 * the class Run_map_<map>Impl. It offers the source BO's "<bo>BG_PortType" interface. Its
 * Output_PortTypePartner reference, typed by the native output port type, is wired to the
 * Output_Processing component. Three positional values, project name, source BO and map, fill the
 * fragments in a fixed order.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the Run_map_&lt;map&gt; Java component, the target of the polymorphic output export of the
 * source BO: implemented by Run_map_&lt;map&gt;Impl (PolymorphicJavaImplJET), it runs the map and
 * sends each result through its Output_PortTypePartner reference to the Output_Processing component.
 */
public class PolymorphicJavaComponentJET extends Generator
{
  /**
   * The platform line separator, embedded in every multi-line fragment.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Each fragment stops where a value is inserted; TEXT_1, for example, needs the project name to
   * complete the native output namespace.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component " + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " + NL + "xmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\" " + NL + "xmlns:Native_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/native/output\" " + NL + "xmlns:";
  protected final String TEXT_3 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG/interface/\" " + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\" " + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" " + NL + "displayName=\"Run_map_";
  protected final String TEXT_6 = "\" " + NL + "name=\"Run_map_";
  protected final String TEXT_7 = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_8 = "BG_wsdl:";
  protected final String TEXT_9 = "BG_PortType\">" + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\" />" + NL + "    </interface>" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"Output_PortTypePartner\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\" />" + NL + "      <wire target=\"Output_Processing\" />" + NL + "    </reference>" + NL + "  </references>" + NL + "  <implementation xsi:type=\"java:JavaImplementation\" class=\"Run_map_";
  protected final String TEXT_10 = "Impl\">" + NL + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\" />" + NL + "  </implementation>" + NL + "</scdl:component>";

  /**
   * @param argument an ArrayList holding the project name, the source BO and the map
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // Positional: 0 project name, 1 source BO, 2 map name, all Strings.
    ArrayList list = (ArrayList)argument;
    String projectName = (String)list.get(0);
    String bo = (String)list.get(1);
    String map = (String)list.get(2);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    // The BO fills the "<bo>BG_wsdl" prefix and both path segments of its interface namespace, as
    // in the other BO-based templates.
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_5);
    // The map name becomes both displayName and name, prefixed with Run_map_.
    stringBuffer.append(map);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(map);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_9);
    // The implementation class is the component name plus "Impl". For example, project P, BO
    // Customer and map CustMap give component Run_map_CustMap, interface
    // CustomerBG_wsdl:CustomerBG_PortType and class Run_map_CustMapImpl.
    stringBuffer.append(map);
    stringBuffer.append(TEXT_10);
    return stringBuffer.toString();
  }
}
