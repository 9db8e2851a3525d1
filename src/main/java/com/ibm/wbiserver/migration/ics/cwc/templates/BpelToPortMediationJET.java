/*
 * Produces an interface mediation (.ifm) document as text. It has a header built from the
 * template, the port's BO type and the mediation name, then operation bindings per verb, then the
 * closing root tag. For each verb in the port's verb collection two bindings are written,
 * "<verb>_Async" to "Async" and then "<verb>_Sync" to "Sync". Both send the input BO through a
 * javaSnippet mediation whose class is "SetVerb<verb>". Only the Sync binding adds a passThru that
 * maps the output BO back from target to source.
 */
package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cwc.models.Port;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the interface mediation between the collaboration's BPEL and a port's import: each verb's
 * &lt;verb&gt;_Async and &lt;verb&gt;_Sync operation of the port's output interface is bound to Async
 * and Sync of the port's business object interface; the request goes through the SetVerb&lt;verb&gt;
 * Java mediation (written to the library for each verb), the Sync response passes back.
 */
public class BpelToPortMediationJET extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * The fragment ends at "xmlns:" so the BO type can complete the prefix "<bo>BG_wsdl".
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<med:interfaceMediation" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:";
  protected final String TEXT_2 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG/interface/\"" + NL + "xmlns:tmpl=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  /**
   * The mediation name completes the targetNamespace, and TEXT_6 then writes the same name as the
   * name attribute.
   */
  protected final String TEXT_5 = "/interface/\"" + NL + "xmlns:med=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/Mediations/";
  protected final String TEXT_6 = "\"" + NL + "name=\"";
  protected final String TEXT_7 = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"tmpl:";
  protected final String TEXT_8 = "_Output_PortType\" />" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"";
  protected final String TEXT_9 = "BG_PortType\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_10 = "BG_wsdl:";
  protected final String TEXT_11 = "BG_PortType\" />" + NL + "    </reference>" + NL + "  </references>";
  /**
   * TEXT_12 to TEXT_17 form the request part of one binding, TEXT_18 to TEXT_20 the response part
   * written only for Sync, and TEXT_21 closes every binding.
   */
  protected final String TEXT_12 = NL + "  <operationBinding source=\"";
  protected final String TEXT_13 = "\" target=\"";
  /**
   * The javaclass value is completed by the verb: verb "Create" gives "SetVerbCreate".
   */
  protected final String TEXT_14 = "\">" + NL + "    <parameterMediation xsi:type=\"med:javaSnippet\" javaclass=\"SetVerb";
  protected final String TEXT_15 = "\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"source\" param=\"";
  protected final String TEXT_16 = "BG\" paramType=\"input\" />" + NL + "        <to location=\"target\" param=\"";
  protected final String TEXT_17 = "BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>";
  /**
   * The response mapping runs the opposite way to the request, from target to source, and uses
   * paramType output.
   */
  protected final String TEXT_18 = NL + "    <parameterMediation xsi:type=\"med:passThru\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"target\" param=\"";
  protected final String TEXT_19 = "BG\" paramType=\"output\" />" + NL + "        <to location=\"source\" param=\"";
  protected final String TEXT_20 = "BG\" paramType=\"output\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>";
  protected final String TEXT_21 = NL + "  </operationBinding>";
  protected final String TEXT_22 = NL + "</med:interfaceMediation>";

  /**
   * @param argument an ArrayList holding the template, the Port, the mediation's name and the import's
   * name
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // Elements are read by position: index 1 must be a Port, or the cast throws
    // ClassCastException.
    ArrayList list = (ArrayList)argument;
    String template = (String)list.get(0);
    Port port = (Port)list.get(1);
    String name = (String)list.get(2);
    // The BO type is taken from the Port, not from the list, and it fills every prefix, reference
    // name and parameter name below, so all of them agree with the port.
    String bo = port.getBoType();
    stringBuffer.append(TEXT_1);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(template);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(port.getName());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(bo);
    stringBuffer.append(TEXT_11);
    // Output order follows the verb collection's iterator; with no verbs the document has its
    // interfaces and references but no operationBinding.
    for (Iterator it = port.getVerbs().iterator(); it.hasNext();) {
      String verb = (String)it.next();
      // The order of kinds fixes the output order, Async before Sync; index 1 is Sync, which the
      // response test below depends on.
      String[] kinds = {"Async", "Sync"};
      for (int i = 0; i < kinds.length; i++) {
        stringBuffer.append(TEXT_12);
        stringBuffer.append(verb);
        // This builds the source operation: verb "Create" with kind "Sync" gives "Create_Sync",
        // bound to the target operation "Sync".
        stringBuffer.append('_');
        stringBuffer.append(kinds[i]);
        stringBuffer.append(TEXT_13);
        stringBuffer.append(kinds[i]);
        stringBuffer.append(TEXT_14);
        stringBuffer.append(verb);
        stringBuffer.append(TEXT_15);
        stringBuffer.append(bo);
        stringBuffer.append(TEXT_16);
        stringBuffer.append(bo);
        stringBuffer.append(TEXT_17);
        // Only the Sync binding returns a result, so only it gets the passThru back; reordering
        // kinds would move the response onto Async.
        if (i == 1) {
          stringBuffer.append(TEXT_18);
          stringBuffer.append(bo);
          stringBuffer.append(TEXT_19);
          stringBuffer.append(bo);
          stringBuffer.append(TEXT_20);
        }
        stringBuffer.append(TEXT_21);
      }
    }
    // The root closes only after all verbs, so every binding stays inside the interfaceMediation
    // element.
    stringBuffer.append(TEXT_22);
    return stringBuffer.toString();
  }
}
