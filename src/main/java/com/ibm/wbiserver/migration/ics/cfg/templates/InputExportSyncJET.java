/*
 * Builds a JMS export descriptor named Input_Sync that targets Input_Processing. It has a receive
 * queue, a send queue for agent responses and an empty callback destination. generate inserts the
 * project name and both queue names, then walks the map from source object to target
 * collaborations in the Mappings. It emits one request/response method binding per pair before
 * closing the document.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class InputExportSyncJET extends Generator{
  
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:export" + NL + "xmlns:eis=\"http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0\"" + NL + "xmlns:Connector_Sync=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/connector/sync\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "name=\"Input_Sync\"" + NL + "target=\"Input_Processing\">" + NL + "    <interfaces>" + NL + "        <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Connector_Sync:Sync_PortType\" />" + NL + "    </interfaces>" + NL + "    <esbBinding xsi:type=\"eis:JMSExportBinding\">" + NL + "        <resourceAdapter name=\"SIB JMS Resource Adapter\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaResourceAdapterImpl\" />" + NL + "        <connection" + NL + "            type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaActivationSpecImpl\"" + NL + "            selectorType=\"com.ibm.wsspi.wbia.runtime.WBIAdapterSyncFunctionSelector\"" + NL + "            target=\"\">" + NL + "          <properties>" + NL + "            <destinationType>javax.jms.Queue</destinationType>" + NL + "          </properties>" + NL + "        </connection>" + NL + "        <destination target=\"";
  protected final String TEXT_3 = "\" type=\"javax.jms.Queue\" usage=\"receive\" />" + NL + "        <destination target=\"";
  protected final String TEXT_4 = "\" type=\"javax.jms.Queue\" usage=\"send\" />" + NL + "        <destination target=\"\" type=\"javax.jms.Queue\" usage=\"callback\" />" + NL + "        <responseConnection target=\"\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaManagedConnectionFactoryImpl\" />";
  protected final String TEXT_5 = NL + "        <methodBinding method=\"";
  protected final String TEXT_6 = "BG_";
  protected final String TEXT_7 = "\" nativeMethod=\"";
  protected final String TEXT_8 = "AgentRequest";
  protected final String TEXT_9 = "\" inDataBindingType=\"com.ibm.wbiserverspi.wbia.runtime.WBIAdapterBGDataBindingImpl\" outDataBindingType=\"com.ibm.wbiserverspi.wbia.runtime.WBIAdapterBGSyncResponseDataBindingImpl\" />";
  protected final String TEXT_10 = NL + "    </esbBinding>" + NL + "</scdl:export>";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Expects an ArrayList of project name, input queue name, agent response queue name and
	 * Mappings at indexes 0 to 3; missing or mistyped elements throw.
	 */
	public String generate(Object arg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    
ArrayList args = (ArrayList) arg;
String projectName = (String) args.get(0);
String inputQueueName = (String) args.get(1);
String agentRespQueueName = (String) args.get(2);
Mappings mappings = (Mappings) args.get(3);

    stringBuffer.append(TEXT_1);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    // The fragment order fixes the roles: inputQueueName becomes the receive destination and
    // agentRespQueueName the send destination.
    stringBuffer.append(inputQueueName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(agentRespQueueName);
    stringBuffer.append(TEXT_4);
    // The outer loop runs over the map's keys, and each value is cast to a HashSet of
    // collaboration names, so any other value type throws ClassCastException. A source object
    // mapped to an empty set yields no binding.
    String sourceBOName ;String targetCollabName ;for (Iterator sourceBOs = mappings.getSourceBOToTargetCollabs().keySet().iterator(); sourceBOs.hasNext(); ) {
	    sourceBOName = (String) sourceBOs.next();
  	
  	for(Iterator targetCollabNames = ((HashSet)mappings.getSourceBOToTargetCollabs().get(sourceBOName)).iterator(); targetCollabNames.hasNext(); ) {
  		targetCollabName = (String) targetCollabNames.next();

    // For source Order and collaboration C1 this writes method OrderBG_C1 and native method
    // OrderAgentRequestC1, so one object bound to several collaborations still gets distinct
    // method names. Both the in and out data binding types are set.
    stringBuffer.append(TEXT_5);
    stringBuffer.append(sourceBOName);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(targetCollabName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(sourceBOName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(targetCollabName);
    stringBuffer.append(TEXT_9);
    }}
    // Closes esbBinding and export after all pairs; with an empty map the document still carries
    // the destinations, but no method bindings.
    stringBuffer.append(TEXT_10);
    return stringBuffer.toString();
  }
}
