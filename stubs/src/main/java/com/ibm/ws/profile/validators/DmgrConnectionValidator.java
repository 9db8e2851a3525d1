// Stands in for the profile tool's deployment manager connection validator.
package com.ibm.ws.profile.validators;

import com.ibm.wsspi.profile.validators.GenericValidator;
import java.net.InetSocketAddress;
import java.net.Socket;

public class DmgrConnectionValidator extends GenericValidator
{
  /** The deployment manager must accept a connection at dmgrHost:dmgrPort. */
  public boolean runValidator() throws Exception
  {
    String host = System.getProperty("dmgrHost");
    String port = System.getProperty("dmgrPort");
    try (Socket s = new Socket())
    {
      s.connect(new InetSocketAddress(host, Integer.parseInt(port)), 5000);
      return true;
    }
    catch (Exception e)
    {
      sErrorMessage = "Cannot connect to the deployment manager at " + host + ":" + port;
      return false;
    }
  }
}
