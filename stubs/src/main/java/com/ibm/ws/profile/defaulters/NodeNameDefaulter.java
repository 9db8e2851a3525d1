// Stands in for the profile tool's node name defaulter.
package com.ibm.ws.profile.defaulters;

import java.net.InetAddress;

public class NodeNameDefaulter extends GenericDefaulter
{
  /** The short host name (hostName argument, else this machine's name) as the first part of a node or cell name. */
  static String shortHostName() throws Exception
  {
    String host = System.getProperty("hostName");
    if (host == null || host.length() == 0)
      host = InetAddress.getLocalHost().getHostName();
    int dot = host.indexOf('.');
    return (dot > 0) ? host.substring(0, dot) : host;
  }

  static boolean isDmgr()
  {
    return "DEPLOYMENT_MANAGER".equals(System.getProperty("serverType"));
  }

  /** host + Node01, or host + CellManager01 for a deployment manager. */
  public boolean runDefaulter() throws Exception
  {
    sDefaultedValue = shortHostName() + (isDmgr() ? "CellManager01" : "Node01");
    return true;
  }
}
