/*
 * Builds the XML text of a WSDL definition for the generic async interface, with one entry for
 * each target BO in mappings.getTargetBOs(). For every target BO it makes four passes over the
 * same set, writing a namespace declaration, a schema import, a message and a one-way operation.
 * The project name forms the tns and target namespaces. Entries appear in the set's iteration
 * order, not in mapping order.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class GenericWsdlAsyncJET extends Generator {
  protected final String NL = System.getProperties().getProperty("line.separator");

  /**
   * Fragments are appended in ascending order, with a BO name or the project name filling each gap
   * between them.
   */
  protected final String TEXT_1 =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" " + NL
          + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " + NL + "xmlns:plnk=\"http://schemas.xmlsoap.org/ws/2004/03/partner-link/\" ";
  /**
   * TEXT_2 to TEXT_5 declare, for BO "Order", the prefix OrderBG bound to a namespace whose path
   * ends in Order/OrderBG. This is the prefix TEXT_17 later uses in part types.
   */
  protected final String TEXT_2 = NL + "xmlns:";
  protected final String TEXT_3 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG\" ";
  protected final String TEXT_6 =
      NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_7 =
      "/interface/generic/async\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_8 =
      "/interface/generic/async\"" + NL + "name=\"Generic_Async\">" + NL + "  <types>" + NL + "    <xsd:schema>";
  /**
   * Imports each BO schema with a relative schemaLocation, for example OrderBG.xsd, so those files
   * are expected to sit next to this WSDL.
   */
  protected final String TEXT_9 =
      NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_10 = "/";
  protected final String TEXT_11 = "BG\" schemaLocation=\"";
  protected final String TEXT_12 = "BG.xsd\" />";
  protected final String TEXT_13 = NL + "    </xsd:schema>" + NL + "  </types>";
  /**
   * Writes one message per BO, named for example OrderBG, whose single part is typed
   * OrderBG:OrderBG.
   */
  protected final String TEXT_14 = NL + "  <message name=\"";
  protected final String TEXT_15 = "BG\">" + NL + "    <part name=\"";
  protected final String TEXT_16 = "BG\" type=\"";
  protected final String TEXT_17 = "BG:";
  protected final String TEXT_18 = "BG\" />" + NL + "  </message>";
  protected final String TEXT_19 = NL + "  <portType name=\"Async_PortType\">";
  /**
   * Each operation has an input but no output, which makes it one-way. Its input is named with the
   * BO plus "BG_Async_Delivery".
   */
  protected final String TEXT_20 = NL + "    <operation name=\"";
  protected final String TEXT_21 = "BG\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_22 = "BG\" name=\"";
  protected final String TEXT_23 =
      "BG_Async_Delivery\" />" + NL + "    </operation>";
  protected final String TEXT_24 = NL + "  </portType>" + NL + "</definitions>";

  public GenericWsdlAsyncJET() {
  }

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Expects an ArrayList with the project String at index 0 and the Mappings at index 1. Other
   * shapes fail with a cast or index exception.
   */
  public String generate(Object argument) {
    final StringBuffer stringBuffer = new StringBuffer();

    ArrayList args = (ArrayList) argument;
    String project = (String) args.get(0);
    Mappings mappings = (Mappings) args.get(1);
    // The set is fetched once and reused by all four loops, so the prefixes, imports, messages and
    // operations cover the same BOs.
    HashSet targetBOs = mappings.getTargetBOs();

    stringBuffer.append(TEXT_1);
    Iterator iter = null;
    iter = targetBOs.iterator();
    while (iter.hasNext()) {
      String targetBO = (String) iter.next();
      stringBuffer.append(TEXT_2);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_3);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_4);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_5);
    }
    stringBuffer.append(TEXT_6);
    stringBuffer.append( project );
    stringBuffer.append(TEXT_7);
    stringBuffer.append( project );
    stringBuffer.append(TEXT_8);
    // A fresh iterator is needed for each pass, because an iterator cannot be reset after it is
    // exhausted.
    iter = targetBOs.iterator();
    while (iter.hasNext()) {
      String targetBO = (String) iter.next();
      stringBuffer.append(TEXT_9);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_10);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_11);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_12);
    }
    stringBuffer.append(TEXT_13);
    iter = targetBOs.iterator();
    while (iter.hasNext()) {
      String targetBO = (String) iter.next();
      stringBuffer.append(TEXT_14);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_15);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_16);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_17);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_18);
    }
    stringBuffer.append(TEXT_19);
    iter = targetBOs.iterator();
    while (iter.hasNext()) {
      String targetBO = (String) iter.next();
      stringBuffer.append(TEXT_20);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_21);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_22);
      stringBuffer.append( targetBO );
      stringBuffer.append(TEXT_23);
    }
    stringBuffer.append(TEXT_24);
    return stringBuffer.toString();
  }
}
