/*
 * Picks, from the numeric database system code, the ordered table-creation operations and the
 * statement that creates the synchronization table, both taken from CreateSchemaOperations. The
 * choice is made once in the constructor and the two getters only hand back the stored references.
 * An unsupported system leaves both null and logs a warning rather than throwing.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This class provides the table create statements for the specific 
 * database system.
 *
 */
final class CreateSchemaOperationSelector implements OperationSelector {
  
  static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
    
  /**
   * Ordered DDL operations for the chosen system; null for an unsupported system, so callers of
   * select() must cope with a null array.
   */
  private final TomDDLOperation[] _operations;
  
  /**
   * Create statement for the synchronization table, kept apart from _operations so it can be run
   * on its own before the other operations.
   */
  private final TomDDLOperation _createSnyTableOp;

  /**
   * Logging capability
   */
  private final MessageLogger _messageLogger;
  
  CreateSchemaOperationSelector( DbSystem dbSystem, MessageLogger messageLogger) {
    _messageLogger = messageLogger;
    
    // Several codes share one set: both Oracle 9 drivers and Oracle 10 map to ORACLE_OPERATIONS,
    // and both Informix versions map to IDS_OPERATIONS.
    switch( dbSystem.getDbSystem()) {
      case DbSystem.DBSYSTEM_DB2:
        _operations = CreateSchemaOperations.DB2UDB_OPERATIONS;
        _createSnyTableOp = CreateSchemaOperations.DB2UDB_CREATE_SYNC_TABLE;
        break;
      case DbSystem.DBSYSTEM_DB2iSeries:
        _operations = CreateSchemaOperations.DB2ISERIES_OPERATIONS;
        _createSnyTableOp = CreateSchemaOperations.DB2ISERIES_CREATE_SYNC_TABLE;
        break;        
      case DbSystem.DBSYSTEM_CLOUDSCAPE:
        _operations = CreateSchemaOperations.CLOUDSCAPE_OPERATIONS;
        _createSnyTableOp = CreateSchemaOperations.CLOUDSCAPE_CREATE_SYNC_TABLE;
        break;
      case DbSystem.DBSYSTEM_ORACLE9_THIN:
      case DbSystem.DBSYSTEM_ORACLE9_OCI:
      case DbSystem.DBSYSTEM_ORACLE10:
        _operations = CreateSchemaOperations.ORACLE_OPERATIONS;
        _createSnyTableOp = CreateSchemaOperations.ORACLE_CREATE_SYNC_TABLE;
        break;
      case DbSystem.DBSYSTEM_MSSQL2000:
        _operations = CreateSchemaOperations.SQLSERVER_OPERATIONS;
        _createSnyTableOp = CreateSchemaOperations.SQLSERVER_CREATE_SYNC_TABLE;
        break; 
      case DbSystem.DBSYSTEM_INFORMIX9:
      case DbSystem.DBSYSTEM_INFORMIX10:
        _operations = CreateSchemaOperations.IDS_OPERATIONS;
        _createSnyTableOp = CreateSchemaOperations.IDS_CREATE_SYNC_TABLE;
        break;
      // The Cloudscape 10 code maps to the Derby sets, not to the Cloudscape ones used for
      // DBSYSTEM_CLOUDSCAPE.
      case DbSystem.DBSYSTEM_CLOUDSCAPE10:
        _operations = CreateSchemaOperations.DERBY_OPERATIONS;
        _createSnyTableOp = CreateSchemaOperations.DERBY_CREATE_SYNC_TABLE;
        break;
      case DbSystem.DBSYSTEM_SYBASE125:
        _operations = CreateSchemaOperations.SYBASE125_OPERATIONS;
        _createSnyTableOp = CreateSchemaOperations.SYBASE125_CREATE_SYNC_TABLE;
        break;        
      // No exception here: the object is still built, with both fields null.
      default:
        _operations = null;
        _createSnyTableOp = null;
        if (TraceLog.isTracing){
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Database schema creation not supported for " + dbSystem.getDbSystem());
        }
        _messageLogger.message( MessageLogger.TYPE_WARNING, "Database.SchemaCreationNotSupported");
        break;
    }
  }
  
  /**
   * @see com.ibm.bpe.database.OperationSelector#select()
   */
  public TomDDLOperation[] select() {
    // Returns the array held by CreateSchemaOperations without copying it, so a change to its
    // elements is seen by every selector for that system.
    return _operations;
  }
  
  /**
   * Returns the create table operation of the synchronization object table.
   * @return TomDDLOperation
   */
  final TomDDLOperation getCreateSyncTableOperation() {
    return _createSnyTableOp;
  }
      
}
