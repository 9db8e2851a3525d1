package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the import through which a collaboration port reaches its connector: the business object's
 * interface bound to the connector module's &lt;BO&gt;BG export (OutputExportJET) through an
 * SCAImportBinding, as the connector module's input imports reach the collaborations.
 */
public class ImportJET extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:import" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:";
  protected final String TEXT_2 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG/interface/\" " + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"";
  protected final String TEXT_5 = "\"" + NL + "name=\"";
  protected final String TEXT_6 = "\" >" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_7 = "BG_wsdl:";
  protected final String TEXT_8 = "BG_PortType\" />" + NL + "  </interfaces>" + NL + "  <esbBinding xsi:type=\"scdl:SCAImportBinding\" module=\"";
  protected final String TEXT_9 = "\" export=\"";
  protected final String TEXT_10 = "BG\" />" + NL + "</scdl:import>";

  /**
   * @param argument an ArrayList holding the BO, the connector, the port's role at the connector (may
   * be null) and the import's name
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    ArrayList list = (ArrayList)argument;
    // Only positions 0, 1 and 3 are read: the BO, the connector and the import name.
    String bo = (String)list.get(0);
    String connector = (String)list.get(1);
    String name = (String)list.get(3);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_4);
    // The name is both displayName and name, and BpelToPortComponentJET wires its reference to
    // this name.
    stringBuffer.append(name);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_8);
    // The binding addresses the module named after the connector and its export <bo>BG. Connector
    // "Conn1" with BO "Order" gives module="Conn1" export="OrderBG", which must match the name
    // OutputExportJET gives the export.
    stringBuffer.append(connector);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_10);
    return stringBuffer.toString();
  }
}
