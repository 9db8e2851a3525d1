package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;

/**
 * 
 * @used
 *  <LI><B>UpgradeStatementsIterator.UpgradeStatementsIterator</B> - to retrieve all the statements required for the operation.
 * 
 */
abstract class UpgradeOperations
{
  // Declarations
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2003, 2010.\n\n";

  /**
   * Returns the upgrade operations of the BPEL-Repository for the given database system.
   * 
   * @param dbSystem The database system for which the operations are returned.
   * @param unicodeRequired - true if the target schema is UTF-8 (unicode), currently only applicable for MS SQL Server
   * 
   * @return the <code>TomDDLOperation</code> objects for the migration of the BPEL-Repository.
   * The sequence of the <code>TomDDLOperation</code> objects represents the upgrade of the BPEL-Repository to the current schema version.
   * @used
   *  <LI><B>UpgradeStatementsIterator.UpgradeStatementsIterator</B> - to retrieve all the statements required for the operation.
   * 
   */
  TomDDLOperation[] getTomDDLOperations(DbSystem dbSystem, boolean unicodeRequired) {
    TomDDLOperation[] operations = null;

    // Each case maps a database system code to the subclass method for that system; the order of
    // cases has no effect.
    switch (dbSystem.getDbSystem())
    {
      case DbSystem.DBSYSTEM_CLOUDSCAPE10: // Derby
        operations = getDERBYOperations();
        break;
      case DbSystem.DBSYSTEM_DB2: // DB2 UDB
        operations = getDB2UDBOperations();
        break;
      case DbSystem.DBSYSTEM_DB2V7ZOS: // DB2 for z/OS V7
        operations = getDB2ZOSV7Operations();
        break;
      case DbSystem.DBSYSTEM_DB2V8ZOS: // DB2 for z/OS V8
        operations = getDB2ZOSV8Operations();
        break;
      case DbSystem.DBSYSTEM_CLOUDSCAPE: // Cloudscape
        operations = getCLOUDSCAPEOperations();
        break;
      // Several database system codes share one operation set, so a new Oracle or Informix code
      // must be added to the matching case group.
      case DbSystem.DBSYSTEM_ORACLE9_THIN: // Oracle variants
      case DbSystem.DBSYSTEM_ORACLE9_OCI:
      case DbSystem.DBSYSTEM_ORACLE10:
        operations = getORACLEOperations();
        break;
      case DbSystem.DBSYSTEM_MSSQL2000: // MS SQL Server
        // Only MS SQL Server has two variants; the unicode variant is not abstract and yields no
        // operations unless a subclass overrides it.
        if (unicodeRequired)
          operations = getMSSQLUNICODEOperations();
        else
          operations = getMSSQLOperations();
        break;
      case DbSystem.DBSYSTEM_SYBASE125: // Sybase
        operations = getSYBASEOperations();
        break;
      case DbSystem.DBSYSTEM_DB2iSeries: // DB2 for iSeries
        operations = getDB2ISERIESOperations();
        break;
      case DbSystem.DBSYSTEM_INFORMIX9: // Informix variants
      case DbSystem.DBSYSTEM_INFORMIX10:
        operations = getINFORMIXOperations();
        break;
      default:
        Assert.assertion(false, "Unsupported database system " + dbSystem.getDbSystem());
        break;
    }
        
    // A null result means the selected subclass defines no operations for this system, or the
    // default branch was reached with assertions not stopping it; callers always get an empty
    // array instead, so iteration finishes at once.
    if (operations == null)
      operations = new TomDDLOperation[0];
    return operations;
  }

  // Definitions
  abstract TomDDLOperation[] getDB2UDBOperations();
  /**
   * Every subclass supplies the DDL sequence for its own old schema version, in the order it must
   * run.
   */
  abstract TomDDLOperation[] getDB2ZOSV7Operations();
  abstract TomDDLOperation[] getDB2ZOSV8Operations();
  abstract TomDDLOperation[] getDB2ISERIESOperations();
  abstract TomDDLOperation[] getINFORMIXOperations();
  abstract TomDDLOperation[] getCLOUDSCAPEOperations();
  abstract TomDDLOperation[] getDERBYOperations();
  abstract TomDDLOperation[] getORACLEOperations();
  abstract TomDDLOperation[] getMSSQLOperations();
  /**
   * Defaults to an empty array so subclasses without unicode DDL need not implement it.
   */
  TomDDLOperation[] getMSSQLUNICODEOperations()
  { return new TomDDLOperation[0]; }
  abstract TomDDLOperation[] getSYBASEOperations();

  /**
   * @used
   *  <LI><B>UpgradeStatementsIterator.UpgradeStatementsIterator</B> - to retrieve the storage group place holder for DB2 for z/OS from the current class. 
   */
  String getStorageGroupPlaceholderZos()
  { return "@STOGRP@"; }

  /**
   * @used
   *  <LI><B>UpgradeStatementsIterator.UpgradeStatementsIterator</B> - to retrieve the database place holder for DB2 for z/OS from the current class. 
   */
  String getDatabasePlaceholderZos()
  { return "@DB_NAME@"; }

  /**
   * @used
   *  <LI><B>UpgradeStatementsIterator.UpgradeStatementsIterator</B> - to retrieve the LOB tablespace bufferpool name place holder for DB2 for z/OS from the
   *     current class.
   */
  final String getLOBTablespaceBufferpoolPlaceholderZos()
  { return  "@BPLOB4K@"; }

  /**
   * @used
   *  <LI><B>UpgradeStatementsIterator.UpgradeStatementsIterator</B> - to retrieve the schema name place holder from the current class.
   */
  String getSchemaPlaceholder()
  { return "@SCHEMA@"; }

}
