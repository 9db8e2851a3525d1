// Stands in for the profile tool's deployment manager host defaulter.
package com.ibm.ws.profile.defaulters;

public class DmgrHostDefaulter extends GenericDefaulter
{
  public boolean runDefaulter() throws Exception
  {
    sDefaultedValue = "localhost";
    return true;
  }
}
