package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Builds the process component of a collaboration's triggering port: its BPEL (the template's copy
 * for the port) implements the template's Execute interface and the asynchronous input interface
 * of each port; each port's output reference (named as the BPEL's partner link
 * &lt;port&gt;_Output) is wired to the &lt;BPEL&gt;_To_&lt;port&gt; component, except those of the
 * other triggering ports, which are left unwired.
 */
public class BpelComponentJET extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:process=\"http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0\"" + NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_2 = "\"" + NL + "xmlns:tmpl=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_3 = "/interface/\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"";
  protected final String TEXT_4 = "\"" + NL + "name=\"";
  protected final String TEXT_5 = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"tmpl:Execute_PortType\" />";
  protected final String TEXT_6 = NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"tmpl:";
  protected final String TEXT_7 = "_Input_PortType\" />";
  protected final String TEXT_8 = NL + "  </interfaces>" + NL + "  <references>";
  protected final String TEXT_9 = NL + "    <reference name=\"";
  protected final String TEXT_10 = "_Output\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"tmpl:";
  protected final String TEXT_11 = "_Output_PortType\" />";
  protected final String TEXT_12 = NL + "      <wire target=\"";
  protected final String TEXT_13 = "_To_";
  protected final String TEXT_14 = "\" />";
  protected final String TEXT_15 = NL + "    </reference>";
  protected final String TEXT_16 = NL + "  </references>" + NL + "  <implementation xsi:type=\"process:ProcessImplementation\">" + NL + "    <process bpel=\"tns:";
  protected final String TEXT_17 = "\" />" + NL + "  </implementation>" + NL + "</scdl:component>";

  /**
   * @param argument an ArrayList holding the component's name, the BPEL's name, the ports to wire,
   * all ports, whether the template is short-lived, the ports by name, the template, the triggering
   * BO and the ports' BOs, as CWCMigrator.createBpelComponent fills it
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    ArrayList list = (ArrayList)argument;
    String name = (String)list.get(0);
    String bpel = (String)list.get(1);
    ArrayList wired = (ArrayList)list.get(2);
    // The TreeSet sorts the ports by name and drops duplicates, so the interfaces and references
    // come out in the same order on every run, whatever the list order. Only ports in this list
    // get an interface or reference. A port that appears only in the wired list is ignored.
    TreeSet ports = new TreeSet((ArrayList)list.get(3));
    String template = (String)list.get(6);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(template);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(template);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(name);
    stringBuffer.append(TEXT_5);
    // Every port gets a <port>_Input_PortType interface after Execute_PortType. With no ports,
    // only Execute remains.
    for (Iterator it = ports.iterator(); it.hasNext();) {
      stringBuffer.append(TEXT_6);
      stringBuffer.append(it.next());
      stringBuffer.append(TEXT_7);
    }
    stringBuffer.append(TEXT_8);
    // This second pass runs over the same sorted set, so the references follow the interfaces'
    // order.
    for (Iterator it = ports.iterator(); it.hasNext();) {
      String port = (String)it.next();
      stringBuffer.append(TEXT_9);
      stringBuffer.append(port);
      stringBuffer.append(TEXT_10);
      stringBuffer.append(port);
      stringBuffer.append(TEXT_11);
      // A port not in the wired list keeps its reference but gets no wire. For bpel "OrderProc"
      // and port "Dest", the wire target is "OrderProc_To_Dest", which must equal the name given
      // to that port's BpelToPortComponentJET component.
      if (wired.contains(port)) {
        stringBuffer.append(TEXT_12);
        stringBuffer.append(bpel);
        stringBuffer.append(TEXT_13);
        stringBuffer.append(port);
        stringBuffer.append(TEXT_14);
      }
      stringBuffer.append(TEXT_15);
    }
    stringBuffer.append(TEXT_16);
    // The tns namespace is .../CWTSchemas/<template> without the "/interface/" that tmpl carries,
    // so the process is looked up in the template's own namespace.
    stringBuffer.append(bpel);
    stringBuffer.append(TEXT_17);
    return stringBuffer.toString();
  }
}
