package com.ibm.bpe.database;

/** Descriptor selector for the operations that run before the tablespace migration */
final class PreTablespaceMigrationSelector implements OperationSelector
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2008.\n\n";
  
  /**
   * Collected migration operations/descriptors.
   */
  private final TomDDLOperation[] _operations;

  /**
   * Only system codes 1, 4 and 18 have operations that run before the tablespace migration.
   */
  PreTablespaceMigrationSelector(DbSystem dbSystem)
  {
    switch (dbSystem.getDbSystem()) {
    case DbSystem.DBSYSTEM_DB2:
      _operations = UpgradeCompatModeOperations.DB2UDB_PRE_TABSPACE_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_DB2V7ZOS:
      _operations = UpgradeCompatModeOperations.DB2ZOSV7_PRE_TABSPACE_MIG_OPERATIONS;
      break;
    case DbSystem.DBSYSTEM_DB2V8ZOS:
      _operations = UpgradeCompatModeOperations.DB2ZOSV8_PRE_TABSPACE_MIG_OPERATIONS;
      break;
    default:
      // there are no pre migration operations
      _operations = null;
    }
  }

  /**
   * May return null; the caller treats that as nothing to run.
   */
  public TomDDLOperation[] select()
  {
    return _operations;
  }
}
