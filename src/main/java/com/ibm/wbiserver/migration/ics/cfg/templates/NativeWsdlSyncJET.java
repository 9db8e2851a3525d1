/*
 * Assembles the native sync WSDL the same way ConnectorWsdlJET does, by appending fixed fragments
 * around the project name and BO names taken from an argument list. Here the schema only imports
 * the BO and fault schemas and declares no elements, so each message part refers straight to the
 * BO's type. The same message serves as both input and output of an operation, and the two uses
 * are told apart only by their name attributes.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Emits the native sync WSDL, in the form of the native async one: one message for each source BO
 * and one request-response operation &lt;BO&gt;BG_&lt;collaboration&gt; (with the WICSFault fault)
 * for each source BO and target collaboration in the mappings.
 */
public class NativeWsdlSyncJET extends Generator
{
  /**
   * Taken from the system properties, so line endings follow the platform running the generator.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " + NL + "xmlns:plnk=\"http://schemas.xmlsoap.org/ws/2004/03/partner-link/\" ";
  protected final String TEXT_2 = NL + "xmlns:";
  protected final String TEXT_3 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG\" ";
  protected final String TEXT_6 = NL + "xmlns:WICSFault=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" " + NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_7 = "/interface/native/sync\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  /**
   * The schema has no targetNamespace; it only imports the BO schemas and the fault schema.
   */
  protected final String TEXT_8 = "/interface/native/sync\"" + NL + "name=\"Native_Sync\">" + NL + "  <types>" + NL + "    <xsd:schema>";
  protected final String TEXT_9 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_10 = "BG\" schemaLocation=\"";
  protected final String TEXT_11 = "BG.xsd\" />";
  protected final String TEXT_12 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" schemaLocation=\"WICSFault.xsd\" />" + NL + "    </xsd:schema>" + NL + "  </types>";
  protected final String TEXT_13 = NL + "  <message name=\"";
  protected final String TEXT_14 = "BG\">" + NL + "    <part name=\"";
  protected final String TEXT_15 = "BG\" type=\"";
  protected final String TEXT_16 = "BG:";
  protected final String TEXT_17 = "BG\" />" + NL + "  </message>";
  protected final String TEXT_18 = NL + "  <message name=\"WICSFault\">" + NL + "    <part name=\"WICSFault\" type=\"WICSFault:WICSFault\" />" + NL + "  </message>" + NL + "  <portType name=\"Sync_PortType\">";
  protected final String TEXT_19 = NL + "    <operation name=\"";
  protected final String TEXT_20 = "\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_21 = "BG\" name=\"";
  protected final String TEXT_22 = "_Sync_Request\" />" + NL + "      <output message=\"tns:";
  protected final String TEXT_23 = "_Sync_Response\" />" + NL + "      <fault message=\"tns:WICSFault\" name=\"WICSFault\" />" + NL + "    </operation>";
  protected final String TEXT_24 = NL + "  </portType>" + NL + "</definitions>";

  /**
   * @param argument an ArrayList holding the project name and the synchronous Mappings
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    ArrayList list = (ArrayList)argument;
    // The argument must be an ArrayList holding the project name and then the Mappings, or the
    // casts or get calls throw.
    String projectName = (String)list.get(0);
    Mappings mappings = (Mappings)list.get(1);
    HashSet sourceBOs = mappings.getSourceBOs();
    stringBuffer.append(TEXT_1);
    // For BO "Customer" this declares the prefix CustomerBG, used later in the part types.
    for (Iterator it = sourceBOs.iterator(); it.hasNext();) {
      String bo = (String)it.next();
      stringBuffer.append(TEXT_2);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_3);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_5);
    }
    stringBuffer.append(TEXT_6);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_8);
    for (Iterator it = sourceBOs.iterator(); it.hasNext();) {
      String bo = (String)it.next();
      stringBuffer.append(TEXT_9);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_10);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_11);
    }
    stringBuffer.append(TEXT_12);
    // One message per BO, such as CustomerBG with part CustomerBG typed CustomerBG:Customer.
    for (Iterator it = sourceBOs.iterator(); it.hasNext();) {
      String bo = (String)it.next();
      stringBuffer.append(TEXT_13);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_14);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_15);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_16);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_17);
    }
    stringBuffer.append(TEXT_18);
    // Keeps first-seen order, so operations follow the order of the mappings.
    LinkedHashSet operations = new LinkedHashSet();
    for (Iterator it = mappings.getMappings().iterator(); it.hasNext();) {
      Mapping mapping = (Mapping)it.next();
      // Computed once, because the name is used for the operation and inside both message names;
      // Customer with collaboration A gives CustomerBG_A.
      String operation = mapping.getSourceBO() + "BG_" + mapping.getTarget().getCollabName();
      // A second mapping with the same source BO and collaboration adds nothing.
      if (operations.add(operation)) {
        stringBuffer.append(TEXT_19);
        stringBuffer.append(operation);
        stringBuffer.append(TEXT_20);
        stringBuffer.append(mapping.getSourceBO());
        // TEXT_21 appears twice: the input and the output both point at tns:CustomerBG, named
        // CustomerBG_A_Sync_Request and CustomerBG_A_Sync_Response.
        stringBuffer.append(TEXT_21);
        stringBuffer.append(operation);
        stringBuffer.append(TEXT_22);
        stringBuffer.append(mapping.getSourceBO());
        stringBuffer.append(TEXT_21);
        stringBuffer.append(operation);
        stringBuffer.append(TEXT_23);
      }
    }
    stringBuffer.append(TEXT_24);
    return stringBuffer.toString();
  }
}
