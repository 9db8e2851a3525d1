// Stands in for the profile tool's deployment manager port defaulter.
package com.ibm.ws.profile.defaulters;

public class DmgrPortDefaulter extends GenericDefaulter
{
  /** The deployment manager's SOAP connector port. */
  public boolean runDefaulter() throws Exception
  {
    sDefaultedValue = "8879";
    return true;
  }
}
