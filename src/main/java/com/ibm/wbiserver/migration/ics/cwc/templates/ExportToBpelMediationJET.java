/*
 * Produces the interface mediation document for the path from a port's export into the
 * collaboration's BPEL. It writes a header naming the BO interface and a single reference, then
 * passThru operation bindings. An empty suffix marks the triggering port: the reference uses
 * Execute_PortType and two bindings are written, Async to Execute_Async and Sync to Execute_Sync,
 * with a response mapping only on Sync. Any non-empty suffix selects "<port>_Input_PortType" and
 * writes one Async binding to "<port>_Async_Input". generate writes the header, operation writes
 * one binding, and passThru writes one parameter mapping, all appending to the same buffer in call
 * order.
 */
package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cwc.models.Collab;
import com.ibm.wbiserver.migration.ics.cwc.models.Port;

import java.util.ArrayList;

/**
 * Builds the interface mediation between a port's export and the collaboration's BPEL: for the
 * triggering port (no export suffix) the business object interface's Async and Sync pass through to
 * Execute_Async and Execute_Sync; for a port with asynchronous input (suffix AsyncIn) Async passes
 * through to &lt;port&gt;_Async_Input.
 */
public class ExportToBpelMediationJET extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * The fragment stops at "xmlns:" so the BO name completes the "<bo>BG_wsdl" prefix.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<med:interfaceMediation" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:";
  protected final String TEXT_2 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG/interface/\"" + NL + "xmlns:tmpl=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_5 = "/interface/\"" + NL + "xmlns:med=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/Mediations/";
  protected final String TEXT_6 = "\"" + NL + "name=\"";
  protected final String TEXT_7 = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_8 = "BG_wsdl:";
  protected final String TEXT_9 = "BG_PortType\" />" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"";
  /**
   * The reference's name and its tmpl portType are filled with the same port type string, so the
   * reference is named after its interface.
   */
  protected final String TEXT_10 = "\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"tmpl:";
  protected final String TEXT_11 = "\" />" + NL + "    </reference>" + NL + "  </references>";
  /**
   * TEXT_12 to TEXT_14 open a binding, TEXT_15 to TEXT_19 make one passThru mapping with TEXT_16
   * and TEXT_17 used at both ends, and TEXT_20 closes the binding.
   */
  protected final String TEXT_12 = NL + "  <operationBinding source=\"";
  protected final String TEXT_13 = "\" target=\"";
  protected final String TEXT_14 = "\">";
  protected final String TEXT_15 = NL + "    <parameterMediation xsi:type=\"med:passThru\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"";
  protected final String TEXT_16 = "\" param=\"";
  /**
   * Appended after bo, this makes the parameter name "<bo>BG" and then opens the paramType
   * attribute.
   */
  protected final String TEXT_17 = "BG\" paramType=\"";
  protected final String TEXT_18 = "\" />" + NL + "        <to location=\"";
  protected final String TEXT_19 = "\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>";
  protected final String TEXT_20 = NL + "  </operationBinding>";
  protected final String TEXT_21 = NL + "</med:interfaceMediation>";

  /**
   * @param argument an ArrayList holding the Collab, the Port, the mediation's name, the export
   * suffix and the BO
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // Elements are read by position and cast unchecked: index 0 must be a Collab and index 1 a
    // Port, or a ClassCastException follows.
    ArrayList list = (ArrayList)argument;
    Collab collab = (Collab)list.get(0);
    Port port = (Port)list.get(1);
    String name = (String)list.get(2);
    // Only the suffix's emptiness matters, and its text is never written; a null suffix throws
    // NullPointerException at length().
    String suffix = (String)list.get(3);
    // Here bo comes from the list rather than from the Port.
    String bo = (String)list.get(4);
    boolean trigger = suffix.length() == 0;
    // For a non-triggering port "Order" this gives "Order_Input_PortType".
    String portType = trigger ? "Execute_PortType" : port.getName() + "_Input_PortType";
    stringBuffer.append(TEXT_1);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_4);
    // The Collab's template fills the tmpl namespace that the reference's portType uses.
    stringBuffer.append(collab.getTemplate());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(portType);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(portType);
    stringBuffer.append(TEXT_11);
    // The triggering port writes Async first and then Sync, and only Sync carries a response
    // mapping.
    if (trigger) {
      operation(stringBuffer, "Async", "Execute_Async", bo, false);
      operation(stringBuffer, "Sync", "Execute_Sync", bo, true);
    } else {
      // Asynchronous input has no reply, so a single one-way binding with no response mapping is
      // written.
      operation(stringBuffer, "Async", port.getName() + "_Async_Input", bo, false);
    }
    stringBuffer.append(TEXT_21);
    return stringBuffer.toString();
  }

  /**
   * Writes one operationBinding from source to target with a passThru of the input; when response
   * is true it adds a second passThru that runs the other way with paramType output.
   */
  private void operation(StringBuffer stringBuffer, String source, String target, String bo, boolean response)
  {
    stringBuffer.append(TEXT_12);
    stringBuffer.append(source);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(target);
    stringBuffer.append(TEXT_14);
    // The request always maps the source's BO to the target's BO as an input.
    passThru(stringBuffer, "source", "target", bo, "input");
    if (response) {
      passThru(stringBuffer, "target", "source", bo, "output");
    }
    stringBuffer.append(TEXT_20);
  }

  /**
   * Both ends share the parameter name "<bo>BG" and the same paramType and differ only in
   * location; from "target", to "source", bo "Order" and "output" give a mapping from target's
   * OrderBG to source's OrderBG, both output.
   */
  private void passThru(StringBuffer stringBuffer, String from, String to, String bo, String paramType)
  {
    stringBuffer.append(TEXT_15);
    stringBuffer.append(from);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(paramType);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(to);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(paramType);
    stringBuffer.append(TEXT_19);
  }
}
