/*
 * Builds the text of a WSDL interface document from one business graph name, and derives every
 * name, namespace and schema location in it from that name. The text is held as twenty constant
 * fragments. generate writes them in order and inserts the name between each pair, so the name
 * appears nineteen times. Generation changes no instance state, so one instance can produce
 * documents for several names in turn.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

public class BOWsdlJET extends Generator {
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * This fragment ends in an open namespace prefix. For the name Order, TEXT_1, the name and
   * TEXT_2 give xmlns:OrderBG. The next name, TEXT_3, the name again and TEXT_4 complete that
   * namespace so that it ends in Order/OrderBG.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" "+ NL +"xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " + NL + "xmlns:";
  protected final String TEXT_2 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG\" " + NL + "xmlns:WICSFault=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" " + NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_5 = "/";
  protected final String TEXT_6 = "BG/interface/\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_7 = "/";
  protected final String TEXT_8 = "BG/interface/\""  + NL +"name=\"";
  protected final String TEXT_9 = "BG_Interface\">" + NL + "  <types>" + NL +"    <xsd:schema>" + NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_10 = "/";
  protected final String TEXT_11 = "BG\" schemaLocation=\"";
  /**
   * Besides closing the imports, this fragment opens the single business graph message. The next
   * four insertions fill its name, part name and part type, giving OrderBG, OrderBG and
   * OrderBG:OrderBG for Order.
   */
  protected final String TEXT_12 = "BG.xsd\" />" + NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" schemaLocation=\"WICSFault.xsd\" />" + NL + "    </xsd:schema>" + NL + "  </types>" + NL + "  <message name=\"";
  protected final String TEXT_13 = "BG\">" + NL + "    <part name=\"";
  protected final String TEXT_14 = "BG\" type=\"";
  protected final String TEXT_15 = "BG:";
  /**
   * The port type reuses that one message for both operations. Async takes it as input only, while
   * Sync uses it as both input and output and adds the WICSFault fault.
   */
  protected final String TEXT_16 = "BG\" />" + NL + "  </message>" + NL + "  <message name=\"WICSFault\">" + NL + "    <part name=\"WICSFault\" type=\"WICSFault:WICSFault\" />" + NL + "  </message>" + NL + "  <portType name=\"";
  protected final String TEXT_17 = "BG_PortType\">" + NL + "    <operation name=\"Async\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_18 = "BG\" name=\"Async_Request\" />" + NL + "    </operation>" + NL + "    <operation name=\"Sync\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_19 = "BG\" name=\"Sync_Request\" />" + NL + "      <output message=\"tns:";
  protected final String TEXT_20 = "BG\" name=\"Sync_Response\" />" + NL + "      <fault message=\"tns:WICSFault\" name=\"WICSFault\" />" + NL + "    </operation>" + NL + "  </portType>" + NL + "</definitions>";
  public static final String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006.";

  /**
   * The template's public API.
   * @param argument the business graph name, as a <code>String</code>
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // A non-String argument fails this cast with ClassCastException. A null argument passes the
    // cast, and each insertion then writes the text null, which gives names such as nullBG instead
    // of an error.
    String aBGName = (String)argument;
    // Every fragment ends partway through an attribute or prefix, so the appends must strictly
    // alternate fragment and name. Dropping or reordering one moves every later name into the
    // wrong place.
    stringBuffer.append(TEXT_1);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_14);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_19);
    stringBuffer.append(aBGName);
    stringBuffer.append(TEXT_20);
    return stringBuffer.toString();
  }
}
