/*
 * Returns a fixed XML Schema document that declares the WICSFault complex type with optional
 * string elements type, subtype and description. It uses the same fault namespace that BOWsdlJET's
 * interfaces import from WICSFault.xsd. The argument is ignored.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

public class FaultWsdlJET extends Generator {
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Because elementFormDefault is qualified, the three child elements belong to the target
   * namespace in instance documents. minOccurs 0 lets each of them be left out.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<xsd:schema elementFormDefault=\"qualified\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\">" + NL + "  <xsd:complexType name=\"WICSFault\">" + NL + "    <xsd:sequence>" + NL + "      <xsd:element minOccurs=\"0\" name=\"type\" type=\"xsd:string\" />" + NL + "      <xsd:element minOccurs=\"0\" name=\"subtype\" type=\"xsd:string\" />" + NL + "      <xsd:element minOccurs=\"0\" name=\"description\" type=\"xsd:string\" />" + NL + "    </xsd:sequence>" + NL + "  </xsd:complexType>" + NL + "</xsd:schema>";
  public static final String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006.";

  /**
   * The template's public API.
   * @param argument not used
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    return stringBuffer.toString();
  }
}
