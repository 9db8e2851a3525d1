/*
 * Builds a WSDL document as one string by appending fixed text fragments around the project name
 * and business object names. The argument list gives the project name first and the Mappings
 * second. The set of source BOs is walked four times, for namespace declarations, schema imports,
 * element pairs and message pairs, and then the mappings are walked once for the operations.
 * Within one call every walk over the HashSet yields the same order, so the four blocks list the
 * BOs in matching order.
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
 * Emits the Connector_Sync WSDL, the interface the connector's synchronous requests come in on:
 * one operation &lt;BO&gt;BG_&lt;collaboration&gt; for each source BO and target collaboration of
 * the mappings, its request the element &lt;BO&gt;BG, its response the element &lt;BO&gt;BGResponse
 * (which Input_Processing creates), and the WICSFault fault.
 */
public class ConnectorWsdlJET extends Generator
{
  /**
   * Read from the system properties, so the output's line endings depend on the platform running
   * the generator.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Each fragment ends where generate inserts a value, so changing one means checking the appends
   * that follow it; TEXT_4 is shared by the declaration and import loops.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" ";
  protected final String TEXT_2 = NL + "xmlns:";
  protected final String TEXT_3 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG\" ";
  protected final String TEXT_6 = NL + "xmlns:WICSFault=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" " + NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_7 = "/interface/connector/sync\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_8 = "/interface/connector/sync\"" + NL + "name=\"Connector_Sync\">" + NL + "  <types>" + NL + "    <xsd:schema targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_9 = "/interface/connector/sync\">";
  protected final String TEXT_10 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_11 = "BG\" schemaLocation=\"";
  protected final String TEXT_12 = "BG.xsd\" />";
  protected final String TEXT_13 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" schemaLocation=\"WICSFault.xsd\" />";
  protected final String TEXT_14 = NL + "      <xsd:element name=\"";
  protected final String TEXT_15 = "BG\" type=\"";
  protected final String TEXT_16 = "BG\" />" + NL + "      <xsd:element name=\"";
  protected final String TEXT_17 = "BGResponse\" type=\"";
  protected final String TEXT_18 = "BG\" />";
  protected final String TEXT_19 = NL + "    </xsd:schema>" + NL + "  </types>";
  protected final String TEXT_20 = NL + "  <message name=\"";
  protected final String TEXT_21 = "BGRequest\">" + NL + "    <part name=\"";
  protected final String TEXT_22 = "BG\" element=\"tns:";
  protected final String TEXT_23 = "BG\" />" + NL + "  </message>" + NL + "  <message name=\"";
  protected final String TEXT_24 = "BGResponse\">" + NL + "    <part name=\"";
  protected final String TEXT_25 = "BGResponse\" element=\"tns:";
  protected final String TEXT_26 = "BGResponse\" />" + NL + "  </message>";
  protected final String TEXT_27 = NL + "  <message name=\"WICSFault\">" + NL + "    <part name=\"WICSFault\" type=\"WICSFault:WICSFault\" />" + NL + "  </message>" + NL + "  <portType name=\"Sync_PortType\">";
  protected final String TEXT_28 = NL + "    <operation name=\"";
  protected final String TEXT_29 = "\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_30 = "BGRequest\" />" + NL + "      <output message=\"tns:";
  protected final String TEXT_31 = "BGResponse\" />" + NL + "      <fault message=\"tns:WICSFault\" name=\"WICSFault\" />" + NL + "    </operation>";
  protected final String TEXT_32 = NL + "  </portType>" + NL + "</definitions>";

  /**
   * @param argument an ArrayList holding the project name and the synchronous Mappings
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // The argument must be an ArrayList with at least two entries in this order, or the casts or
    // get calls throw.
    ArrayList list = (ArrayList)argument;
    String projectName = (String)list.get(0);
    Mappings mappings = (Mappings)list.get(1);
    // Being a set, each source BO appears once in every loop below.
    HashSet sourceBOs = mappings.getSourceBOs();
    stringBuffer.append(TEXT_1);
    // For a BO "Customer" this declares the prefix CustomerBG, bound to a namespace ending in
    // "Customer/CustomerBG".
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
    // The project name goes into the tns declaration, the targetNamespace and the schema's
    // targetNamespace; all three must match for the tns: references to resolve.
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_9);
    // Each BO's schema is imported from a relative file named after it, such as CustomerBG.xsd.
    for (Iterator it = sourceBOs.iterator(); it.hasNext();) {
      String bo = (String)it.next();
      stringBuffer.append(TEXT_10);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_11);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_12);
    }
    stringBuffer.append(TEXT_13);
    // Two elements per BO, such as CustomerBG and CustomerBGResponse, both typed
    // CustomerBG:Customer; the "BG:" literal joins the prefix declared in the first loop to the
    // type name.
    for (Iterator it = sourceBOs.iterator(); it.hasNext();) {
      String bo = (String)it.next();
      stringBuffer.append(TEXT_14);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_15);
      stringBuffer.append(bo);
      stringBuffer.append("BG:");
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_16);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_17);
      stringBuffer.append(bo);
      stringBuffer.append("BG:");
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_18);
    }
    stringBuffer.append(TEXT_19);
    // For Customer this writes message CustomerBGRequest with part CustomerBG on element
    // tns:CustomerBG, and message CustomerBGResponse with part CustomerBGResponse on element
    // tns:CustomerBGResponse.
    for (Iterator it = sourceBOs.iterator(); it.hasNext();) {
      String bo = (String)it.next();
      stringBuffer.append(TEXT_20);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_21);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_22);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_23);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_24);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_25);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_26);
    }
    stringBuffer.append(TEXT_27);
    // One operation for each source BO and target collaboration, named as Input_Processing's methods.
    LinkedHashSet operations = new LinkedHashSet();
    for (Iterator it = mappings.getMappings().iterator(); it.hasNext();) {
      Mapping mapping = (Mapping)it.next();
      // add returns false for a name already seen, so mappings Customer to A, Customer to A and
      // Customer to B yield just CustomerBG_A and CustomerBG_B, in first-seen order.
      if (operations.add(mapping.getSourceBO() + "BG_" + mapping.getTarget().getCollabName())) {
        stringBuffer.append(TEXT_28);
        stringBuffer.append(mapping.getSourceBO());
        stringBuffer.append("BG_");
        stringBuffer.append(mapping.getTarget().getCollabName());
        // The input and output messages depend only on the source BO, so operations for the same
        // BO share them.
        stringBuffer.append(TEXT_29);
        stringBuffer.append(mapping.getSourceBO());
        stringBuffer.append(TEXT_30);
        stringBuffer.append(mapping.getSourceBO());
        stringBuffer.append(TEXT_31);
      }
    }
    stringBuffer.append(TEXT_32);
    return stringBuffer.toString();
  }
}
