/*
 * Picks, once at construction, the operation array that runs after the tablespace migration for
 * the given database system, and returns that same array on every select() call. Only the three
 * DB2 system codes get operations, and the skip flag switches each of them to its SKIP array.
 */
package com.ibm.bpe.database;

/** Descriptor selector for the operations that run after the tablespace migration */
final class PostTablespaceMigrationSelector implements OperationSelector {
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";

  /**
   * Collected migration operations/descriptors.
   */
  private final TomDDLOperation[] _operations;

  /**
   * Any other system code reaches the default branch and leaves the array null, so select()
   * returns null rather than an empty array.
   */
  PostTablespaceMigrationSelector(DbSystem dbSystem, boolean skip)
  {
    switch (dbSystem.getDbSystem()) {
    case DbSystem.DBSYSTEM_DB2:
        _operations =
          skip ? UpgradeCompatModeOperations.DB2UDB_POST_TABSPACE_MIG_SKIP_OPERATIONS:
                 UpgradeCompatModeOperations.DB2UDB_POST_TABSPACE_MIG_OPERATIONS;
        break;
    case DbSystem.DBSYSTEM_DB2V7ZOS:
        _operations =
          skip ? UpgradeCompatModeOperations.DB2ZOSV7_POST_TABSPACE_MIG_SKIP_OPERATIONS:
                 UpgradeCompatModeOperations.DB2ZOSV7_POST_TABSPACE_MIG_OPERATIONS;
        break;
    case DbSystem.DBSYSTEM_DB2V8ZOS:
        _operations =
          skip ? UpgradeCompatModeOperations.DB2ZOSV8_POST_TABSPACE_MIG_SKIP_OPERATIONS:
                 UpgradeCompatModeOperations.DB2ZOSV8_POST_TABSPACE_MIG_OPERATIONS;
        break;
    default:
      // there are currently no migration operations
      _operations = null; 
    }
  }

  public TomDDLOperation[] select()
  {
    return _operations;
  }
}
