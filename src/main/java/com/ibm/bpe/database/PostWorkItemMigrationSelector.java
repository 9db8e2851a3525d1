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

  /**
   * Several system codes share one list: 10, 11 and 19 all map to the Oracle operations, and 16
   * and 20 both map to the IDS operations.
   */
  PostWorkItemMigrationSelector(DbSystem dbSystem)
  {
    switch (dbSystem.getDbSystem()) {
    case 3:
      _operations = UpgradeCompatModeOperations.CLOUDSCAPE_POST_WI_MIG_OPERATIONS;
      break;
    case 1:
      _operations = UpgradeCompatModeOperations.DB2UDB_POST_WI_MIG_OPERATIONS;
      break;
    case 4:
      _operations = UpgradeCompatModeOperations.DB2ZOSV7_POST_WI_MIG_OPERATIONS;
      break;
    case 18:
      _operations = UpgradeCompatModeOperations.DB2ZOSV8_POST_WI_MIG_OPERATIONS;
      break;
    case 13:
      _operations = UpgradeCompatModeOperations.DB2ISERIES_POST_WI_MIG_OPERATIONS;
      break;
    case 5:
      _operations = UpgradeCompatModeOperations.SYBASE125_POST_WI_MIG_OPERATIONS;
      break;
    case 10:
    case 11:
    case 19:   
      _operations = UpgradeCompatModeOperations.ORACLE_POST_WI_MIG_OPERATIONS;
      break;
    case 16:    
    case 20:    
      _operations = UpgradeCompatModeOperations.IDS_POST_WI_MIG_OPERATIONS;
      break;
    case 14:
      _operations = UpgradeCompatModeOperations.SQLSERVER_POST_WI_MIG_OPERATIONS;
      break;
    case 17:
      _operations = UpgradeCompatModeOperations.DERBY_POST_WI_MIG_OPERATIONS;
      break;      
    // Codes not listed, for example 2, get null rather than an empty array, so select() callers
    // must check for null.
    default:
      // there are currently no migration operations
      _operations = null; 
    }
  }

  /**
   * Returns the shared array chosen at construction, or null when the system has no post work item
   * operations.
   */
  public TomDDLOperation[] select()
  {
    return _operations;
  }
}
