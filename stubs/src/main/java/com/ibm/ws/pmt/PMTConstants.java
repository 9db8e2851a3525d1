// Stands in for the profile tool's constants (the port argument keys shown on the summary panels).
package com.ibm.ws.pmt;

public class PMTConstants
{
  public static final String[] S_DEFAULT_PORT_KEYS = {"WC_adminhost", "WC_adminhost_secure", "WC_defaulthost",
      "WC_defaulthost_secure", "BOOTSTRAP_ADDRESS", "SOAP_CONNECTOR_ADDRESS", "IPC_CONNECTOR_ADDRESS", "ORB_LISTENER_ADDRESS"};
  public static final String[] S_DMGR_PORT_KEYS = {"WC_adminhost", "WC_adminhost_secure", "BOOTSTRAP_ADDRESS", "SOAP_CONNECTOR_ADDRESS"};
  public static final String[] S_JMGR_PORT_KEYS = S_DMGR_PORT_KEYS;
  public static final String[] S_ADMIN_AGENT_PORT_KEYS = S_DMGR_PORT_KEYS;
  public static final String[] S_ADMIN_AGENT_NDDMZ_PORT_KEYS = {"SOAP_CONNECTOR_ADDRESS"};
}
