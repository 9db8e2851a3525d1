package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the export of a collaboration port, through which the connector module's input import
 * (module: the collaboration, export: the port) reaches the collaboration: the business object's
 * interface, with the component the port's requests go to as its target.
 */
public class ExportJET extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:export" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:";
  protected final String TEXT_2 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG/interface/\" " + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"";
  protected final String TEXT_5 = "\"" + NL + "name=\"";
  protected final String TEXT_6 = "\"" + NL + "target=\"";
  protected final String TEXT_7 = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_8 = "BG_wsdl:";
  protected final String TEXT_9 = "BG_PortType\" />" + NL + "  </interfaces>" + NL + "</scdl:export>";

  /**
   * @param argument an ArrayList holding the BO, the port (the export's name) and the target
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    ArrayList list = (ArrayList)argument;
    // The list positions are fixed: 0 is the BO, 1 the port and 2 the target component.
    String bo = (String)list.get(0);
    String port = (String)list.get(1);
    String target = (String)list.get(2);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_4);
    // The port is both displayName and name. The connector module's input import addresses this
    // export by the port's name, so changing it breaks that binding.
    stringBuffer.append(port);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(port);
    stringBuffer.append(TEXT_6);
    // The target must be the name of a component in the same module, the one this port's requests
    // go to.
    stringBuffer.append(target);
    stringBuffer.append(TEXT_7);
    // The prefix must be the <bo>BG_wsdl one declared above.
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_9);
    return stringBuffer.toString();
  }
}
