package com.ibm.wbiserver.commondb.dbnamelookup;

import com.ibm.wbi.utils.db.WBIDBKeysHelper;

/**
 * Gives the product name of a database for a profile database type key, for the panels' texts.
 */
public class DatabaseNameLookupImpl
{
  public String getDatabaseName(String dbType)
  {
    // A null key throws NullPointerException here.
    String t = dbType.toUpperCase();
    if (WBIDBKeysHelper.isDB2zOS(t))
      return "DB2 for z/OS";
    // z/OS and IBM i are checked before the plain "DB2" prefix, which would also match them.
    if (t.startsWith("DB2UDBISERIES"))
      return "DB2 for IBM i";
    if (t.startsWith("DB2"))
      return "DB2";
    if (WBIDBKeysHelper.isOracle(t))
      return "Oracle";
    if (WBIDBKeysHelper.isSQLServer(t))
      return "Microsoft SQL Server";
    if (t.startsWith("DERBY"))
      return "Derby";
    if (t.startsWith("INFORMIX"))
      return "Informix";
    // Unknown keys come back unchanged, not upper-cased.
    return dbType;
  }
}
