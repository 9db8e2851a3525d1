/*
 * Produces the XML text of an interface mediation named Generic_To_ plus the object name and BG.
 * Its source is the generic asynchronous port type and its only reference is the object's port
 * type. A single operation binding passes the object's parameter through unchanged, as input, from
 * the source operation named after the object to the target's Async operation. Fixed fragments
 * alternate with the object name, so the appends must keep their order.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the Generic_To_&lt;BO&gt;BG interface mediation: the generic asynchronous delivery of the
 * business graph is passed through to the Async operation of the business object's interface.
 */
public class GenericToBOMediationJET extends Generator
{
  /**
   * Platform line separator, fixed when the instance is made.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<med:interfaceMediation" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:Generic_Async=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/generic/async\"" + NL + "xmlns:";
  protected final String TEXT_3 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG/interface/\"" + NL + "xmlns:med=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/Mediations/Generic_To_";
  protected final String TEXT_6 = "BG\"" + NL + "name=\"Generic_To_";
  protected final String TEXT_7 = "BG\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Generic_Async:Async_PortType\" />" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"";
  protected final String TEXT_8 = "BG_PortType\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_9 = "BG_wsdl:";
  protected final String TEXT_10 = "BG_PortType\" />" + NL + "    </reference>" + NL + "  </references>" + NL + "  <operationBinding source=\"";
  protected final String TEXT_11 = "BG\" target=\"Async\">" + NL + "    <parameterMediation xsi:type=\"med:passThru\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"source\" param=\"";
  protected final String TEXT_12 = "BG\" paramType=\"input\" />" + NL + "        <to location=\"target\" param=\"";
  protected final String TEXT_13 = "BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>" + NL + "  </operationBinding>" + NL + "</med:interfaceMediation>";

  /**
   * @param argument an ArrayList holding the project name and the target BO
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // The argument must be an ArrayList whose first two elements are the project name and the
    // object name as Strings; only these two elements are read.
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
    // For the object "Order" the targetNamespace ends with Mediations/Generic_To_OrderBG.
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(bo);
    // From here the object name fills in the operation binding; for the object "Order" it reads
    // source="OrderBG" target="Async".
    stringBuffer.append(TEXT_10);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_11);
    // The name is appended before TEXT_12 and TEXT_13 because those fragments begin with the BG
    // suffix; for the object "Order" both sides of the pass-through read param="OrderBG" with
    // paramType input.
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_13);
    return stringBuffer.toString();
  }
}
