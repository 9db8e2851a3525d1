// Stands in for the profile tool's process server wizard UI helpers.
package com.ibm.ws.pmt.lombardi.uiutilities;

import com.ibm.ws.pmt.uiutilities.UIUtilities;

public class LombardiPMTUIUtilities extends UIUtilities
{
  private static final String[][] NAMES = {{"DB2_DATASERVER", "DB2 Universal Database"}, {"DB2UDBOS390", "DB2 for z/OS"},
      {"ORACLE", "Oracle"}, {"MSSQLSERVER_MICROSOFT", "Microsoft SQL Server"}};

  /** The product name the database choice shows for a database type (the type itself when unknown). */
  public static String getDatabaseName(String dbType)
  {
    for (String[] n : NAMES)
      if (n[0].equalsIgnoreCase(dbType))
        return n[1];
    return dbType;
  }
}
