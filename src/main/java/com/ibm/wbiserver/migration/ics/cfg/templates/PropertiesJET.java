/*
 * Renders a connector's queue configuration as properties text, one key=value pair per line. Every
 * label after the first starts with the line separator, so each value ends exactly where the next
 * key begins. generate writes the plain queue keys, then JNDI keys, then JMS keys built from the
 * upper-cased connector name, and finishes with fixed messaging settings.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;

public class PropertiesJET extends Generator
{
  /**
   * Line separator of the running JVM, so generated files carry the platform's line endings.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String adminInQueueLabel = "AdminInQueue=";
  protected final String adminOutQueueLabel = NL + "AdminOutQueue=";
  protected final String deliveryQueueLabel = NL + "DeliveryQueue=";
  protected final String faultQueueLabel = NL + "FaultQueue=";
  protected final String requestQueueLabel = NL + "RequestQueue=";
  protected final String responseQueueLabel = NL + "ResponseQueue=";
  protected final String synchronousRequestQueueLabel = NL + "SynchronousRequestQueue=";
  protected final String synchronousResponseQueueLabel = NL + "SynchronousResponseQueue=";
  /**
   * The JNDI keys reuse the same queue getter values as the queue keys above, and no JNDI key is
   * written for the fault queue.
   */
  protected final String adminInJndiLabel = NL + "AdminInJNDI=";
  protected final String adminOutJndiLabel = NL + "AdminOutJNDI=";
  protected final String deliveryJndiLabel = NL + "DeliveryJNDI=";
  protected final String requestJndiLabel = NL + "RequestJNDI=";
  protected final String responseJndiLabel = NL + "ResponseJNDI=";
  protected final String syncRequestJndiLabel = NL + "SyncRequestJNDI=";
  protected final String syncResponseJndiLabel = NL + "SyncResponseJNDI=";
  protected final String adminInJmsLabel = NL + "AdminInJMS=";
  /**
   * Each JMS suffix ends the previous value with a queue-type suffix and then starts the next key,
   * so only the connector name is appended between consecutive suffixes.
   */
  protected final String adminInJmsSuffix = ".ADMININQUEUE" + NL + "AdminOutJMS=";
  protected final String adminOutJmsSuffix = ".ADMINOUTQUEUE" + NL + "DeliveryJMS=";
  protected final String deliveryJmsSuffix = ".DELIVERYQUEUE" + NL + "RequestJMS=";
  protected final String requestJmsSuffix = ".REQUESTQUEUE" + NL + "ResponseJMS=";
  protected final String responseJmsSuffix = ".RESPONSEQUEUE" + NL + "SyncRequestJMS=";
  protected final String syncRequestJmsSuffix = ".SYNCHRONOUSREQUESTQUEUE" + NL + "SyncResponseJMS=";
  /**
   * Ends the last JMS value and adds settings that are identical for every connector; no line
   * separator follows the final entry.
   */
  protected final String syncResponseJmsSuffix = ".SYNCHRONOUSRESPONSEQUEUE"
											   + NL + "QueueManager=WBIA_QM"
											   + NL + "ChannelName=WBIA.JMS.SVRCONN"
											   + NL + "ClientLink=wbia.mqclientlink"
											   + NL + "SIBusName=<default>"
											   + NL + "SIEngineDSJNDI=<default>"
											   + NL + "DebugTrace=true"
											   + NL + "SaveAdminConfig=true";
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";
  
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // The cast throws ClassCastException unless the argument is a Connector.
    Connector connector = (Connector)argument;
    
    // Recreate WBIA properties section by section
	stringBuffer.append("AdminInQueue=");
    stringBuffer.append(connector.getAdminInQueue());
    stringBuffer.append(adminOutQueueLabel);
    stringBuffer.append(connector.getAdminOutQueue());
    stringBuffer.append(deliveryQueueLabel);
    stringBuffer.append(connector.getDeliveryQueue());
    stringBuffer.append(faultQueueLabel);
    stringBuffer.append(connector.getFaultQueue());
    stringBuffer.append(requestQueueLabel);
    stringBuffer.append(connector.getRequestQueue());
    stringBuffer.append(responseQueueLabel);
    stringBuffer.append(connector.getResponseQueue());
    stringBuffer.append(synchronousRequestQueueLabel);
    stringBuffer.append(connector.getSynchronousRequestQueue());
    stringBuffer.append(synchronousResponseQueueLabel);
    stringBuffer.append(connector.getSynchronousResponseQueue());
    stringBuffer.append(adminInJndiLabel);
    stringBuffer.append(connector.getAdminInQueue());
    stringBuffer.append(adminOutJndiLabel);
    stringBuffer.append(connector.getAdminOutQueue());
    stringBuffer.append(deliveryJndiLabel);
    stringBuffer.append(connector.getDeliveryQueue());
    stringBuffer.append(requestJndiLabel);
    stringBuffer.append(connector.getRequestQueue());
    stringBuffer.append(responseJndiLabel);
    stringBuffer.append(connector.getResponseQueue());
    stringBuffer.append(syncRequestJndiLabel);
    stringBuffer.append(connector.getSynchronousRequestQueue());
    stringBuffer.append(syncResponseJndiLabel);
    stringBuffer.append(connector.getSynchronousResponseQueue());

    // Upper-casing builds JMS values such as SAP.ADMININQUEUE and SAP.SYNCHRONOUSRESPONSEQUEUE for
    // a connector named Sap; a null name throws NullPointerException here.
    String connectorName = connector.getName().toUpperCase(); 
    stringBuffer.append(adminInJmsLabel); 
    stringBuffer.append(connectorName);
    stringBuffer.append(adminInJmsSuffix);
    stringBuffer.append(connectorName);
    stringBuffer.append(adminOutJmsSuffix);
    stringBuffer.append(connectorName);
    stringBuffer.append(deliveryJmsSuffix);
    stringBuffer.append(connectorName);
    stringBuffer.append(requestJmsSuffix);
    stringBuffer.append(connectorName);
    stringBuffer.append(responseJmsSuffix);
    stringBuffer.append(connectorName);
    stringBuffer.append(syncRequestJmsSuffix);
    stringBuffer.append(connectorName);
    stringBuffer.append(syncResponseJmsSuffix);

    return stringBuffer.toString();
  }
}
