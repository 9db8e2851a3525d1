/*
 * Builds a JMS export descriptor named Input_Async that targets Native_To_Generic and receives
 * from a given queue. generate puts the project name into the interface namespace and the queue
 * name into the receive destination. It then appends one method binding per source object of the
 * Mappings before closing the binding and export elements.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class InputExportAsyncJET extends Generator{
  
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:export" + NL + "xmlns:eis=\"http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0\"" + NL + "xmlns:Native_Async=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/native/async\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "name=\"Input_Async\"" + NL + "target=\"Native_To_Generic\">" + NL + "    <interfaces>" + NL + "        <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Async:Async_PortType\" />" + NL + "    </interfaces>" + NL + "    <esbBinding xsi:type=\"eis:JMSExportBinding\">" + NL + "        <resourceAdapter name=\"SIB JMS Resource Adapter\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaResourceAdapterImpl\" />" + NL + "        <connection" + NL + "            type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaActivationSpecImpl\"" + NL + "            selectorType=\"com.ibm.wsspi.wbia.runtime.WBIAdapterFunctionSelector\"" + NL + "            target=\"\">" + NL + "          <properties>" + NL + "            <destinationType>javax.jms.Queue</destinationType>" + NL + "          </properties>" + NL + "        </connection>" + NL + "        <destination target=\"\" type=\"javax.jms.Queue\" usage=\"send\" />" + NL + "        <destination target=\"";
  protected final String TEXT_3 = "\" type=\"javax.jms.Queue\" usage=\"receive\" />" + NL + "        <responseConnection target=\"\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaManagedConnectionFactoryImpl\" />";
  protected final String TEXT_4 = NL + "        <methodBinding method=\"";
  protected final String TEXT_5 = "BG\" nativeMethod=\"";
  protected final String TEXT_6 = "AgentDelivery\" inDataBindingType=\"com.ibm.wbiserverspi.wbia.runtime.WBIAdapterBGDataBindingImpl\" />";
  protected final String TEXT_7 = NL + "    </esbBinding>" + NL + "</scdl:export>";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Reads an ArrayList of project name, agent delivery queue name and Mappings at indexes 0 to
	 * 2; wrong types or too few elements throw before the text is returned.
	 */
	public String generate(Object arg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    
ArrayList args = (ArrayList) arg;
String projectName = (String) args.get(0);
String agentDeliveryQueueName = (String) args.get(1);
Mappings mappings = (Mappings) args.get(2);
HashSet sourceBOs = mappings.getSourceBOs();

    stringBuffer.append(TEXT_1);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    // The queue name fills only the receive destination; the send destination already written in
    // TEXT_2 keeps an empty target.
    stringBuffer.append(agentDeliveryQueueName);
    stringBuffer.append(TEXT_3);
    String boName;
    // Writes one methodBinding per element of the source set, in the set's unspecified iteration
    // order; an empty set leaves the binding with no methods.
    for (Iterator i = sourceBOs.iterator(); i.hasNext(); ) {
	    boName = (String) i.next();

    // For Order the binding maps method OrderBG to native method OrderAgentDelivery, and only an
    // input data binding type is set.
    stringBuffer.append(TEXT_4);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_6);
    }
    stringBuffer.append(TEXT_7);
    return stringBuffer.toString();
  }
}
