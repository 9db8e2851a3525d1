/*
 * Produces the XML text of a mediation component named Generic_To_ plus the object name and BG.
 * The component offers the generic asynchronous port type and has one reference to the object's
 * port type with multiplicity 1..n. That reference gets one wire for each Target in the argument's
 * set, so a single delivery fans out to all of them. Fixed fragments alternate with the object
 * name and must stay in that order.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Target;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Builds the Generic_To_&lt;BO&gt;BG mediation component: it takes a generic asynchronous delivery
 * of the business object and hands it, through Generic_To_&lt;BO&gt;BG.ifm, to the import of each
 * collaboration port that subscribes to it (named &lt;collaboration&gt;_&lt;port&gt;, as InputImportJET
 * names them).
 */
public class GenericToBOComponentJET extends Generator
{
  /**
   * Platform line separator, fixed when the instance is made.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:Generic_Async=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/generic/async\"" + NL + "xmlns:";
  protected final String TEXT_3 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG/interface/\"" + NL + "xmlns:mediation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ift/6.0.0\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"Generic_To_";
  protected final String TEXT_6 = "BG\"" + NL + "name=\"Generic_To_";
  protected final String TEXT_7 = "BG\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Generic_Async:Async_PortType\">" + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\" />" + NL + "    </interface>" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"";
  protected final String TEXT_8 = "BG_PortType\" multiplicity=\"1..n\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_9 = "BG_wsdl:";
  protected final String TEXT_10 = "BG_PortType\" />";
  protected final String TEXT_11 = NL + "      <wire target=\"";
  protected final String TEXT_12 = "_";
  protected final String TEXT_13 = "\" />";
  protected final String TEXT_14 = NL + "    </reference>" + NL + "  </references>" + NL + "  <implementation xsi:type=\"mediation:MediationImplementation\" ifmFile=\"Generic_To_";
  protected final String TEXT_15 = "BG.ifm\">" + NL + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\" />" + NL + "  </implementation>" + NL + "</scdl:component>";

  /**
   * @param argument an ArrayList holding the project name, the target BO and its set of Targets
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    ArrayList list = (ArrayList)argument;
    String projectName = (String)list.get(0);
    String bo = (String)list.get(1);
    // The third element must be a HashSet that holds only Target objects, or the cast in the loop
    // fails. A HashSet has no fixed iteration order, so the order of the wires can vary between
    // runs.
    HashSet targets = (HashSet)list.get(2);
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
    // For the object "Order" the reference is named OrderBG_PortType and has the port type
    // OrderBG_wsdl:OrderBG_PortType.
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_10);
    // An empty set yields the reference with no wire element at all.
    for (Iterator it = targets.iterator(); it.hasNext();) {
      Target target = (Target)it.next();
      stringBuffer.append(TEXT_11);
      // The wire target joins the collaboration and the port with an underscore: collaboration "C"
      // and port "In" give C_In.
      stringBuffer.append(target.getCollabName());
      stringBuffer.append(TEXT_12);
      stringBuffer.append(target.getPortName());
      stringBuffer.append(TEXT_13);
    }
    // For the object "Order" the implementation file is Generic_To_OrderBG.ifm.
    stringBuffer.append(TEXT_14);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_15);
    return stringBuffer.toString();
  }
}
