/*
 * Maps the database system, once at construction, to the operation array that runs after the work
 * item migration, and select() returns that stored array unchanged. Several system codes share one
 * array: the three Oracle codes use the Oracle list and the two Informix codes use the IDS list.
 */
package com.ibm.bpe.database;

final class PostWorkItemMigrationSelector implements OperationSelector
{
  /**
   * Internal version information.
   */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2008.\n\n";
  
  /**
   * Collected migration operations/descriptors.
   */
  private final TomDDLOperation[] _operations;

  PostWorkItemMigrationSelector(DbSystem dbSystem)
  {
    // The switch reads the numeric system code. A code without a case falls to default and yields
    // null, which select() passes straight on, so a caller gets null, not an empty array.
    switch (dbSystem.getDbSystem()) {
    case DbSystem.DBSYSTEM_CLOUDSCAPE:
      _operations = UpgradeCompatModeOperations.CLOUDSCAPE_POST_WI_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_DB2:
      _operations = UpgradeCompatModeOperations.DB2UDB_POST_WI_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_DB2V7ZOS:
      _operations = UpgradeCompatModeOperations.DB2ZOSV7_POST_WI_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_DB2V8ZOS:
      _operations = UpgradeCompatModeOperations.DB2ZOSV8_POST_WI_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_DB2iSeries:
      _operations = UpgradeCompatModeOperations.DB2ISERIES_POST_WI_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_SYBASE125:
      _operations = UpgradeCompatModeOperations.SYBASE125_POST_WI_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_ORACLE9_THIN:
    case DbSystem.DBSYSTEM_ORACLE9_OCI:
    case DbSystem.DBSYSTEM_ORACLE10:   
      _operations = UpgradeCompatModeOperations.ORACLE_POST_WI_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_INFORMIX9:    
    case DbSystem.DBSYSTEM_INFORMIX10:    
      _operations = UpgradeCompatModeOperations.IDS_POST_WI_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_MSSQL2000:
      _operations = UpgradeCompatModeOperations.SQLSERVER_POST_WI_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_CLOUDSCAPE10:
      _operations = UpgradeCompatModeOperations.DERBY_POST_WI_MIG_OPERATIONS;
      break;      
    default:
      // there are currently no migration operations
      _operations = null; 
    }
  }

  /**
   * Returns the same array reference on each call, or null for an unmapped system.
   */
  public TomDDLOperation[] select()
  {
    return _operations;
  }
}
