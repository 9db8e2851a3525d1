// Stands in for the profile tool's cell name defaulter.
package com.ibm.ws.profile.defaulters;

public class CellNameDefaulter extends GenericDefaulter
{
  /** host + Node01Cell, or host + Cell01 for a deployment manager. */
  public boolean runDefaulter() throws Exception
  {
    sDefaultedValue = NodeNameDefaulter.shortHostName() + (NodeNameDefaulter.isDmgr() ? "Cell01" : "Node01Cell");
    return true;
  }
}
