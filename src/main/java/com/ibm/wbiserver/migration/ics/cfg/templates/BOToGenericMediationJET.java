/*
 * Produces the XML text of an interface mediation with the same header pattern as the component
 * template, followed by one operation binding for Async and one for Sync. Each binding routes an
 * operation of the object's port type to the operation of the same name on the generic output port
 * type, with the object name and BG_ in front. passThru writes the parameter bindings. The appends
 * must keep their order because each fragment ends in the middle of an attribute.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the &lt;BO&gt;BG_To_Generic interface mediation: the business object interface's Async and
 * Sync operations pass through to &lt;BO&gt;BG_Async and &lt;BO&gt;BG_Sync of the generic output
 * interface (the Sync response passes back).
 */
public class BOToGenericMediationJET extends Generator
{
  /**
   * Platform line separator, fixed when the instance is made.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<med:interfaceMediation" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:Generic_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/generic/output\"" + NL + "xmlns:";
  protected final String TEXT_3 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG/interface/\"" + NL + "xmlns:med=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/Mediations/";
  protected final String TEXT_6 = "BG_To_Generic\"" + NL + "name=\"";
  protected final String TEXT_7 = "BG_To_Generic\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_8 = "BG_wsdl:";
  protected final String TEXT_9 = "BG_PortType\" />" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"Output_PortType\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Generic_Output:Output_PortType\" />" + NL + "    </reference>" + NL + "  </references>";
  protected final String TEXT_10 = NL + "  <operationBinding source=\"";
  protected final String TEXT_11 = "\" target=\"";
  protected final String TEXT_12 = "BG_";
  protected final String TEXT_13 = "\">";
  protected final String TEXT_14 = NL + "    <parameterMediation xsi:type=\"med:passThru\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"";
  protected final String TEXT_15 = "\" param=\"";
  protected final String TEXT_16 = "BG\" paramType=\"";
  protected final String TEXT_17 = "\" />" + NL + "        <to location=\"";
  protected final String TEXT_18 = "\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>";
  protected final String TEXT_19 = NL + "  </operationBinding>";
  protected final String TEXT_20 = NL + "</med:interfaceMediation>";

  /**
   * @param argument an ArrayList holding the project name and the source BO
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // The argument contract matches the component template: an ArrayList whose first two elements
    // are the project name and the object name, both Strings.
    ArrayList list = (ArrayList)argument;
    String projectName = (String)list.get(0);
    String bo = (String)list.get(1);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_9);
    // Bindings are written in this order, Async first; for the object "Order" they read
    // source="Async" target="OrderBG_Async" and source="Sync" target="OrderBG_Sync".
    String[] operations = {"Async", "Sync"};
    for (int i = 0; i < operations.length; i++) {
      stringBuffer.append(TEXT_10);
      stringBuffer.append(operations[i]);
      stringBuffer.append(TEXT_11);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_12);
      stringBuffer.append(operations[i]);
      stringBuffer.append(TEXT_13);
      // Every operation passes its request from the source side to the target side.
      passThru(stringBuffer, "source", "target", bo, "input");
      // Only Sync has a reply, so only Sync gets a second binding, with source and target swapped,
      // that carries the output parameter back.
      if ("Sync".equals(operations[i])) {
        passThru(stringBuffer, "target", "source", bo, "output");
      }
      stringBuffer.append(TEXT_19);
    }
    stringBuffer.append(TEXT_20);
    return stringBuffer.toString();
  }

  /**
   * Writes one parameterBinding whose from and to elements name the same parameter (the object
   * name plus BG) and the same paramType; only the locations differ, and TEXT_15 is reused for
   * both param attributes. For the object "Order", from "source" and paramType "input", both sides
   * read param="OrderBG".
   */
  private void passThru(StringBuffer stringBuffer, String from, String to, String bo, String paramType)
  {
    stringBuffer.append(TEXT_14);
    stringBuffer.append(from);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(paramType);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(to);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(paramType);
    stringBuffer.append(TEXT_18);
  }
}
