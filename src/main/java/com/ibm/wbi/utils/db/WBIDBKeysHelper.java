package com.ibm.wbi.utils.db;

/**
 * Sorts the profile database type keys (dbType argument values) into database families.
 */
public class WBIDBKeysHelper
{
  private static String upper(String dbType)
  {
    // Null becomes the empty string, so every test is false for null, and matching ignores case.
    return (dbType == null) ? "" : dbType.toUpperCase();
  }

  /** DB2 on z/OS: DB2UDBOS390 and its versioned forms. */
  public static boolean isDB2zOS(String dbType)
  {
    return upper(dbType).startsWith("DB2UDBOS390");
  }

  /** DB2 on Linux, UNIX and Windows: DB2_UNIVERSAL, DB2_DATASERVER, DB2_CLI. */
  public static boolean isDB2Distributed(String dbType)
  {
    String t = upper(dbType);
    // Exact names only, unlike the prefix tests of the other families.
    return t.equals("DB2_UNIVERSAL") || t.equals("DB2_DATASERVER") || t.equals("DB2_CLI");
  }

  /** ORACLE and its versioned forms (Oracle10g, Oracle_11g, ...). */
  public static boolean isOracle(String dbType)
  {
    return upper(dbType).startsWith("ORACLE");
  }

  /** MSSQLSERVER_MICROSOFT, MSSQLSERVER_DATADIRECT, MSSQLSERVER_EMBEDDED. */
  public static boolean isSQLServer(String dbType)
  {
    return upper(dbType).startsWith("MSSQLSERVER");
  }

  /**
   * The folder name of a database family's scripts: DB2, DB2zOS, Oracle, SQLServer, Derby; a
   * name that already is one is given back as it is.
   */
  public static String getDBTypeDir(String dbType)
  {
    if (isDB2zOS(dbType))
      return "DB2zOS";
    if (isDB2Distributed(dbType))
      return "DB2";
    if (isOracle(dbType))
      return "Oracle";
    if (isSQLServer(dbType))
      return "SQLServer";
    if (upper(dbType).startsWith("DERBY"))
      return "Derby";
    // Unknown types come back unchanged: getDBTypeDir("informix") gives "informix",
    // getDBTypeDir(null) gives null.
    return dbType;
  }
}
