/*
 * Moves DB2 tables into another tablespace class, for DB2 and the two DB2 z/OS system types only.
 * migrate runs the table preparation, a parallel data copy with one thread per table entry, and
 * post-processing, or only the post-processing when skip is set. Every DDL statement goes through
 * executeOperations. There a counter stored in the CFG_62_BEFORE_DATA_MIGRATION config row is
 * compared with a running statement index, so a rerun skips the statements already counted. The
 * counter update and each statement are committed together, and a failure rolls back the
 * uncommitted work.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * Migrates tables from one to another tablespace class.
 */
public final class TablespaceMigration implements DataMigration {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";
  
	private final ConnectionHandler _conHandler;
	private Helper _helper = null;
	/**
	 * Rows per commit handed to each copy worker; never below 5.
	 */
	private final int _commitSlice;
	private final TableSpaceMigLogger _messageLogger;
  private final boolean _skip;
  /**
   * Running index over all statements of both phases, compared with the stored config counter.
   */
  private long _stmtCounter;
  /**
   * These stay null unless the target is a z/OS system, and the matching placeholders are then
   * left unreplaced.
   */
  private String _zOsDBName=null;
  private String _zOsSGName=null;
  private final String _tableSpaceName8K;
	
	public TablespaceMigration(ConnectionHandler handler, int slice, boolean skip, String tsName) {
		_conHandler = handler;
    // Small values are raised to 5. For example, a slice of 2 gives 5, while 100 stays 100.
    _commitSlice = slice < 5 ? 5 : slice;
    // if skip is set, only the post processing operations are executed and no messages are logged
    _skip = skip;
    // The logger drops all messages when skip is set.
    _messageLogger = new TableSpaceMigLogger(skip);
    _stmtCounter = 0;
    _tableSpaceName8K=tsName;
	}
	
	// Implementation of DataMigration interface
	public void migrate() throws Exception {
	  if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(new UTCDate()));
    
		// only DB2 (1), DB2 z/OS V8 (18) and DB2 z/OS V7 (4) need a tablespace migration
		if ( (Tom.getDbSystemStatic() != DbSystem.DBSYSTEM_DB2) && 
         (Tom.getDbSystemStatic() != DbSystem.DBSYSTEM_DB2V8ZOS) &&
		     (Tom.getDbSystemStatic() != DbSystem.DBSYSTEM_DB2V7ZOS) ) {
	    
	    if (TraceLog.isTracing)
        TraceLog.entry("No tablespace migration necessary");
	    
			return;
		}

    // This is logged only for the three supported DB2 system types; other systems return above
    // without messages.
    _messageLogger.message(MessageLogger.TYPE_INFO, "Database.TsMigrationStart");

		// The flag stays true until the final commit has succeeded, so any exception before that
		// causes a rollback in the finally block.
		boolean rollback = true;
		try {
      _helper = HelperImpl.createHelper(_conHandler);

      // This config row holds the resume counter shared with executeOperations.
      ConfigInfo cfgInfo = _helper.getTom().getConfigInfo("CFG_62_BEFORE_DATA_MIGRATION");

      // Set counter if not set before
      if (cfgInfo.getCounter() == null)
        increaseConfigCounter(cfgInfo);

      // Get the DBName and SGName if the target DB2 is a z/OS
      if (Tom.getDbSystemStatic() != DbSystem.DBSYSTEM_DB2) {
        // The z/OS database and storage group names are read once and substituted into every
        // statement later.
        _zOsDBName = UpgradeStatementsIterator.getDatabaseNameDb2zOs(_helper.getTom());
        _zOsSGName = UpgradeStatementsIterator.getStorageGroupNameDb2zOs(_helper.getTom(), _zOsDBName);
      }
      // This commit persists the counter initialization before any DDL runs.
      _helper.commit();

      // With skip set, table preparation and data copy are left out and only the post-processing
      // runs.
      if (!_skip) {
        prepareTables();
        copyData();
      }
      postProcess();
			_helper.commit();
			rollback = false;
		} finally {
			if (_helper != null) {
        if (rollback) {
          try {
            _helper.rollback();
          } catch (SQLException e) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
        }

				// The helper is closed whether or not the migration succeeded.
				_helper.close();
			}

      if (TraceLog.isTracing)
        TraceLog.exit(String.valueOf(new UTCDate()) + ", " + String.valueOf(!rollback));
		}
    
		// This runs only after a normal exit, because an exception leaves the method in the
		// finally block.
		_messageLogger.message(MessageLogger.TYPE_INFO, "Database.TsMigrationEnd");		
	}
  
  /**
   * Callup for increasing the CFG counter before execution of the SQL statement
   */
  private void increaseConfigCounter(ConfigInfo cfgInfo) throws SQLException {
    increaseConfigCounter(cfgInfo, 1);
  }

  /**
   * Increases the CFG counter by the given count; an unset counter is initialized with 0.
   */
  private void increaseConfigCounter(ConfigInfo cfgInfo, long count) throws SQLException {
    // setForUpdate(true) is called on the config row before its update statement is prepared.
    cfgInfo.setForUpdate(true);

    TomPreparedStatement stmt = DbAccConfigInfo.newUpdateStatement(_helper.getTom());
    Long counter;

    // An unset counter becomes 0, not count. Otherwise count is added: a counter of 3 with count 1
    // becomes 4.
    if (cfgInfo.getCounter() == null)
      counter = new Long((long) 0);
    else 
      counter = new Long(cfgInfo.getCounter().longValue() + count);

    cfgInfo.setCounter(counter);

    cfgInfo.setParametersForUpdateStmt(_helper.getTom(), stmt);
    // The update is not committed here; it is committed together with the following statement by
    // the caller.
    stmt.executeUpdate(true);
  }
  
	private void copyData() throws Exception {
    
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(new UTCDate()));
    
    // The table list for DB2 is the default, and the two z/OS system types replace it.
    String[][] copyInfo = UpgradeCompatModeOperations.DB2UDB_TABLES_MIG;
		
		if (Tom.getDbSystemStatic() == DbSystem.DBSYSTEM_DB2V8ZOS) 
		  copyInfo = UpgradeCompatModeOperations.DB2ZOSV8_TABLES_MIG;
		else if (Tom.getDbSystemStatic() == DbSystem.DBSYSTEM_DB2V7ZOS) 
		  copyInfo = UpgradeCompatModeOperations.DB2ZOSV7_TABLES_MIG;
		
		TablespaceMigrationWorker[] tablespaceMigrationWorker = new TablespaceMigrationWorker[copyInfo.length];
		TablespaceMigrationThread[] pThreads = new TablespaceMigrationThread[copyInfo.length];
		
		// Init the workers and load the threads
		for (int i = 0; i < copyInfo.length; i++) {
			// Each worker gets its own table entry, its 1-based position and the total count.
			tablespaceMigrationWorker[i] = new TablespaceMigrationWorker(_conHandler, _commitSlice, copyInfo[i], i + 1, copyInfo.length);

			pThreads[i] = new TablespaceMigrationThread(tablespaceMigrationWorker[i]);

			// Each thread starts as soon as it is built, so all table copies run concurrently.
			pThreads[i].start();
		}
		
		// Wait for the threads, that all are completed 
		Exception ex = null;
		// Every thread is joined even after a failure. Only the last exception seen is kept and
		// thrown after all threads have finished.
		for (int i = 0; i < copyInfo.length; i++) {
			try {
				pThreads[i].join();

				// The worker's exception state is read while holding the worker's monitor.
				synchronized (tablespaceMigrationWorker[i]) {
					if (tablespaceMigrationWorker[i].hasException()) {
						ex = tablespaceMigrationWorker[i].getException();
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
					}
				}
			} catch (InterruptedException ie) {
        if (TraceLog.isTracing)
		          TraceLog.trace(TraceLogger.TYPE_DEBUG, ie);
		        
				// An interrupted join also counts as a failure of the copy.
				ex = ie;
			}
		}

		if (ex != null)
			throw ex;
		
		if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(new UTCDate()));
	}
	
	private void prepareTables() throws SQLException {
	  if (TraceLog.isTracing)
	    TraceLog.entry(String.valueOf(new UTCDate()));

	  // Preparation statements come from an iterator built for the current database system.
	  OperationIterator it = new PreTablespaceMigrationOperationsIterator(_helper.getTom().getDbSystem());
	  executeOperations(it);

	  if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(new UTCDate()));
	}
	
  private void postProcess() throws SQLException {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(new UTCDate()));
    
    // The iterator also receives the skip flag.
    OperationIterator it = new PostTablespaceMigrationOperationsIterator(_helper
        .getTom().getDbSystem(), _skip);
    executeOperations(it);

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(new UTCDate()));
  }

  /**
   * Execute the statements; statements already counted in the CFG counter are skipped
   */
  private void executeOperations(OperationIterator it) throws SQLException {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(new UTCDate()));

    // Statement to execute the operations
    Statement stmt = _helper.getTom().getConnection().createStatement();

    // For each operation, the stored counter is re-read and compared with the running index.
    // Example: a stored counter of 5 skips indexes 0 to 4 and executes index 5, which raises the
    // counter to 6 to match the next index.
    while (it.hasNext()) {
      ConfigInfo cfgInfo = _helper.getTom().getConfigInfo("CFG_62_BEFORE_DATA_MIGRATION");
      TomDDLOperation operation = it.next();
      String strStmt = operation.getStatementWithoutTablespace();

      // Placeholders are replaced only for statements that will run. The 8K tablespace name is
      // used only for operations of type 1 on DB2.
      if (cfgInfo.getCounter().longValue() == _stmtCounter) {
        // Replace Schema
        strStmt = strStmt.replaceAll("@SCHEMA@[.]", _helper.getTom().getDatabaseSchemaPrefix());

        if (_zOsDBName != null)
          strStmt = strStmt.replaceAll("@DB_NAME@", _zOsDBName);
        
        if (_zOsSGName != null)
          strStmt = strStmt.replaceAll("@STOGRP@", _zOsSGName);
        
        // new table space should be used for those tables
        if (operation.getType() == 1 && _helper.getTom().getDbSystem().getDbSystem()==DbSystem.DBSYSTEM_DB2)
          strStmt=strStmt.replaceAll("@BPETS8K@", _tableSpaceName8K);

        // Increase config counter before execution
        increaseConfigCounter(cfgInfo);
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // A DROP INDEX that fails with error code -204 is ignored, as the index did not exist; any
        // other failure propagates and is rolled back by migrate.
        try {
          stmt.executeUpdate(strStmt);
        } catch (SQLException e) {
          // Drop index failed
          if (strStmt.startsWith("DROP INDEX") && e.getErrorCode() == -204) {

            /* do nothing if the index didn't exist */
            
          } else
            throw e;
        }
      }
      else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skip " + strStmt);
      }
      
      // Committing after every operation stores the counter increment together with the statement,
      // so a later run resumes at the next index.
      _helper.commit();
      
      // The index advances for skipped statements too, so it stays aligned with the stored
      // counter.
      _stmtCounter++;
    }

    // The statement is closed only on normal completion; an exception from the loop leaves this
    // point unreached.
    if (stmt != null)
      stmt.close();

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(new UTCDate()));
  }

  private static final class TableSpaceMigLogger {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    
    private final MessageLogger _messageLogger;
    private final boolean _skip;

    TableSpaceMigLogger(boolean skip) {
      _skip = skip;
      _messageLogger = MessageLogger.newMessageLogger("TablespaceMigration");
    }
    
    public void message(MessageEventType type, String message) {
      // With skip set, every message is suppressed, including start and end.
      if (!_skip)
        _messageLogger.message(type, message);
    }
  }

}
