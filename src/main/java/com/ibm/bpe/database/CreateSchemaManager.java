package com.ibm.bpe.database;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the creation of the database schema.
 */
final class CreateSchemaManager {

  static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2011.\n\n";
  
  /**
   * Identifier of the synchronization object that serializes create schema operations.
   */
  private static final String CREATE_SCHEMA_IDENTIFIER = "_BPEDB_ID_"; 
  
  /**
   * Primary key for the synchronization object.
   */ 
  private static final SyncPrimKey SYNC_PK = new SyncPrimKey(CREATE_SCHEMA_IDENTIFIER);
  
  /**
   * Maximum poll time while waiting for the schema being created in another
   * session.
   */
  private final static int MAX_POLL_TIME_MS = 300000; // 5 minutes
    
  /**
   * This TOM operates on that database system.
   */
  private final Tom _tom;
  
  /**
   * This object performs the database specific operations.
   */
  private final DbSystem _dbSystem;
  
  /**
   * Optional database schema name. 
   */
  private final String _databaseSchema;
  
  /**
   * The database schema prefix used in statements. 
   */
  private final String _databaseSchemaPrefix;
  
  /**
   * JDBC connection.
   */
  private final Connection _connection;
  
  /**
   * Logging capability
   */
  private final MessageLogger _messageLogger;
  
  /**
   * Failures.
   */
  private final List<Failure> _failures = new ArrayList<Failure>(); 
    
  /**
   * Create schema operations iterator.
   */ 
  private final CreateSchemaOperationsIterator _it;
  
  /**
   * Constructor.
   * @param tom
   */
  CreateSchemaManager(Tom tom) {
    _messageLogger = MessageLogger.newMessageLogger("CreateSchemaManager");
    _tom = tom;
    _connection = _tom.getConnection();
    _dbSystem = _tom.getDbSystem();
    _databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    _databaseSchema = tom.getDatabaseSchemaName();
    _it = new CreateSchemaOperationsIterator( _dbSystem, _messageLogger); 
  }
  
  /**
   * Concurrent transactionless schema creation. 
   * Make sure not to create schema within some global transaction.
   */
  final void createSchema() {
    if(TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // Schema creation commits and rolls back the shared connection itself, so it must not run
    // inside a global transaction whose work would be committed or discarded with it.
    Assert.precondition(!_tom.isInGlobalTransaction(), "!_tom.isInGlobalTransaction()");
    
    // If we are advised to not create the tables, do not
    // do it. Instead we will leave a message which informs
    // that the schema creation is disabled.
    Boolean create = Environment.getBoolean("DatabaseCreateTables");
    // Only an explicit false disables creation; an unset property (null) means tables are created.
    if( create != null && (create.booleanValue() == false) ){
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Automatic database schema creation disabled");
      }
      _messageLogger.message(MessageLogger.TYPE_WARNING, "Database.SchemaCreationDisabled");
      return;
    }
    

    // iterate though db operations which have to be executed
    if (!_it.hasNext()){
      return;
    }
    
    // Flag that tracks which instance creates the schema
    boolean deleteSyncObject = false; 
    
    try {
      // Runs before the lock is taken, so several sessions may attempt this at once; the user and
      // tablespace creation steps tolerate "already exists" for that reason.
      if( DbHelper.isDbSystemOracle(_dbSystem.getDbSystem()) && _databaseSchema != null){
          checkAndCreateSchemaForOracle();
      }
      
      // Also runs before locking; any failure here aborts the whole schema creation through the
      // generic handler below.
      if( _dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2iSeries && _databaseSchema != null){
          createSchemaForISeries();
      }
      
      /**
       * Get exclusive lock to be able to create the tables
       * to prevent to try to create the tables from many
       * clients in the cluster in the same time.
       */
      if (!lockSchemaCreation(_it.getCreateSyncTableOperation().getStatementWithoutTablespace())) {
        // -> we got no lock, we expect that someone other is creating 
        // the schema - wait!
        long startTime = System.currentTimeMillis();
        // Loser path: poll until the winning session deletes the lock row or five minutes pass,
        // then return without checking whether the schema is complete.
        do {          
          // make sure DB locks we may have still obtained are released
          _connection.rollback();
          Thread.yield();
        } while ( (getSyncObject()!= null) && 
            ((System.currentTimeMillis() - startTime) < MAX_POLL_TIME_MS) );
        return;
      }
  	  
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.SchemaCreationStart");
      
      if (_databaseSchema != null) {
        _messageLogger.message(MessageLogger.TYPE_INFO, "Database.SchemaCreationSchemaQualifier", new Object[]{_databaseSchema});
      }
    
	  // set flag to delete the lock row at the end
      deleteSyncObject = true;
    
      while (_it.hasNext()) {  
        TomDDLOperation operation = _it.next();
        String stmt = operation.getStatementWithoutTablespace();
        // Every "@SCHEMA@." placeholder becomes the configured prefix, e.g. "CREATE TABLE
        // @SCHEMA@.T" with prefix "S1." gives "CREATE TABLE S1.T".
        stmt = stringReplace( stmt, "@SCHEMA@.", _databaseSchemaPrefix);
      
        if( TraceLog.isTracing) {
          TraceLog.entry(stmt);
        }
      
        // Bufferpool and tablespace statements are run without error analysis; their errors are
        // classified here instead.
        if (runUnchecked(stmt)) {
          // Some db systems require some special care regarding some DDL statements
          SQLException sqlException = DbHelper.executeUpdateStatementWithoutErrorChecking(_connection, stmt);
        
          if(sqlException != null) {
            // SQLSTATE 42502 is kept in _failures for the FFDC report rather than aborting, so
            // later statements still run.
            if ("42502".equals(sqlException.getSQLState())) {
              // the referenced bufferpool does not exist (yet); remember the failure and go on
              if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore temp: " + sqlException.getMessage());
              }
              _failures.add( new Failure( stmt, sqlException));
              continue;
            }
          
            if( DbHelper.isIgnorable( sqlException, _dbSystem, operation.getType())) {
              if( TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore: " + sqlException.getMessage());
              }
              continue;
            }
          
            // Any other error aborts creation; the finally block still removes the lock row so
            // another session can retry.
            throw sqlException;
          }
        } else {
          // Other db systems can execute all DDL statements with normal error analyzes
          DbHelper.executeUpdateStatementWithErrorAnalyze( _tom, stmt, operation.getType(), _messageLogger);
          // Each checked statement is committed on its own, so statements already applied persist
          // if a later one fails.
          _connection.commit();
        }
      }
      
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.SchemaCreationCompleted");
    }
    catch( TomSQLException e) {
      FFDCFilter.processException(e, "com.ibm.bpe.database.CreateSchemaManager.createSchema",
                                  "241", this, new Object [] { e, getFailures() } );        
      _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.SchemaCreationAborted");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }    
      // Rethrown as is so callers see the original TomSQLException; other exceptions below are
      // wrapped in one.
      throw e;
    }
    catch( Exception e) {
      FFDCFilter.processException(e, "com.ibm.bpe.database.CreateSchemaManager.createSchema",
                                  "249", this, new Object [] { e, getFailures() } );        
      _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.SchemaCreationAborted");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new TomSQLException( e);
    }
    finally {      
      // cleanup: delete concurrency object if created
      if( deleteSyncObject) {
        try {
          DbAccSync.delete(_tom, SYNC_PK);
          _connection.commit();
        } 
        catch( SQLException e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          try {
            // A failed rollback is only traced so that it cannot mask the exception already
            // propagating from the try block.
            _connection.rollback();
          } 
          catch( SQLException el) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, el);
            }
          }
        }      
      }      
      
      if(TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  
  /**
   * An ORACLE schema is a database user.
   * Hence we check whether the user is there and create him
   * if not there.
   */
  private final void checkAndCreateSchemaForOracle() {
    if( TraceLog.isTracing) {
      TraceLog.entry( _databaseSchema);
    }
            
    // A null or empty schema name creates nothing.
    if( _databaseSchema != null && _databaseSchema.length() > 0){
      
      // The name is upper-cased before the lookup and the create, so mixed-case names map to one
      // user.
      String schemaName = _databaseSchema.toUpperCase();
      
      // local variable to flag whether the user already exists in the database:
      boolean userFound = false;
      TomPreparedStatement selectUser = null;
      ResultSet res = null;
      
      try {
        selectUser = StmtHelper.prepareStmtSelectUserForOracle(_tom, schemaName);
        
        res = selectUser.executeQuery();
        if (res.next()) {
          // The query's first column must be exactly 1 for the user to count as present; no row
          // means absent.
          userFound =  res.getInt(1) == 1;
        }
      }
      catch (TomSQLException e) {
        _messageLogger.message(MessageLogger.LEVEL_WARNING, "Database.SQLError", e.getCause().getMessage());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw e;
      }
      catch (SQLException e){
        _messageLogger.message(MessageLogger.LEVEL_WARNING, "Database.SQLError", e.getMessage());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new TomSQLException(e);
      }
      finally {
        JdbcResource.close( selectUser, res);
      }
        
      // CREATE the user if does not yet exist    
      if ( userFound ){
        if( TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "User found: " + schemaName);
        }
        return;
      } else {
        if( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "User not found: " + schemaName);
        }
        
        // check if tablespace already exists
        boolean tablespaceFound = false;
        // USERS is the default tablespace for the new user unless the system id is 10 or 11, which
        // switch to BPCTS and create it if absent.
        String tablespaceName = "USERS";
        TomPreparedStatement stmtSelectTablespace = null;
        if (_dbSystem.getDbSystem() == DbSystem.DBSYSTEM_ORACLE9_OCI
            || _dbSystem.getDbSystem() == DbSystem.DBSYSTEM_ORACLE9_THIN) {
          tablespaceName = "BPCTS";
          try {
            stmtSelectTablespace = StmtHelper.prepareStmtSelectDbaTablespaceForOracle(_tom, tablespaceName);
            res = stmtSelectTablespace.executeQuery();

            if (res.next()) {
              tablespaceFound = (res.getInt(1) == 1);
            }
          }
          catch (TomSQLException e) {
            _messageLogger.message(MessageLogger.LEVEL_WARNING, "Database.SQLError", e.getCause().getMessage());
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
          }
          catch (SQLException e) {
            _messageLogger.message(MessageLogger.LEVEL_WARNING, "Database.SQLError", e.getMessage());
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
          }
          finally {
            JdbcResource.close(stmtSelectTablespace, res);
          }

          if (tablespaceFound) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tablespace found: " + tablespaceName);
            }
          } else {
            // create tablespace
            String tablespaceFileName = tablespaceName + "_TS.dbf";
            if( TraceLog.isTracing){
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tablespace not found. Creating tablespace: " + tablespaceName + ", tablespace file: " + tablespaceFileName);
            }
      		  
            try {
              TomPreparedStatement stmtCreateTablespace = StmtHelper.prepareStmtCreateTablespaceForOracle( _tom, tablespaceName, tablespaceFileName); 
              stmtCreateTablespace.executeUpdate(true);
              if( TraceLog.isTracing){
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tablespace created.");
              }            
            } 
            catch( SQLException e){
              if( TraceLog.isTracing) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e);
              }
              String sqlmsg = e.getMessage();
              // ignore "ORA-01543: tablespace 'NAME' already exists";
              // this may happen if two sessions try to create the tablespace in parallel
              if( sqlmsg == null || sqlmsg.indexOf( "ORA-01543") == -1){
                  _messageLogger.message(MessageLogger.LEVEL_WARNING, "Database.SQLError", sqlmsg);
                  throw new TomSQLException(e);
              }
            }          
          }  // tablespace not found section       
        }
        
        try {
          if( TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating user created: " + schemaName + ", default tablespace: " + tablespaceName);
          }
          
          TomPreparedStatement stmtCreateUser = 
            StmtHelper.prepareStmtCreateSchemaUserForOracle( _tom, schemaName, tablespaceName);
          stmtCreateUser.executeUpdate( true);
          
          if( TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "User created." );
          }
        }
        catch (SQLException e) {
          if( TraceLog.isTracing ){
            TraceLog.trace( TraceLogger.TYPE_DEBUG, e);
          }
          String sqlmsg = e.getMessage();
          // ignore "ORA-01920: already exists"; this may happen if two
          // sessions try to create the user in parallel
          if( sqlmsg == null || sqlmsg.indexOf( "ORA-01920") == -1){
            _messageLogger.message( MessageLogger.LEVEL_WARNING, "Database.SQLError", sqlmsg);
            throw new TomSQLException( e);
          }                    
        }
        
        // The grant runs only when this session found no user, and unlike the steps above any
        // failure aborts creation.
        String priv = "CREATE TABLE";
        try {        	
          if( TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Granting privilege " + priv + " to user: " + schemaName);
          }
          
          TomPreparedStatement stmtGrantPrivilege = 
            StmtHelper.prepareStmtGrantPrivilegeForOracle( _tom, schemaName, priv);
          stmtGrantPrivilege.executeUpdate( true);
          
          if( TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Privilege granted." );
          }
        }
        catch( SQLException e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          _messageLogger.message(MessageLogger.LEVEL_WARNING, "Database.SQLError", e.getMessage());
          throw new TomSQLException( e);
        }
      }     
    }
    else {
      return;
    }
  }

  /**
   * Creates a logical database (schema) in iSeries.
   */
  private final void createSchemaForISeries() throws SQLException{
    if( TraceLog.isTracing) {
      TraceLog.entry( _databaseSchema);
    }
          
    TomPreparedStatement createSchemaStmt = StmtHelper.prepareStmtCreateSchemaForISeries(_tom, _databaseSchema);
    // Unlike the Oracle path there is no existence check; whether an existing schema is accepted
    // depends on the error analysis in the call.
    createSchemaStmt.executeUpdateStatementWithErrorAnalyze(_messageLogger);

    if( TraceLog.isTracing){
      TraceLog.exit();
    }
  }
  /**
   * Creates the synchronization table if needed and checks whether the
   * synchronization object for the table creation is there.
   * If not then we create the synchronization object to tell the other parallel 
   * sessions that we are working on the table creation.
   * 
   * @param String createStmt: the create statement for the synchronization object table
   * @return boolean; true if this session created the synchronization object and creates the schema,
   * 				  false if this session is not the one that will do the create
   * @throws SQLException
   *  
   */  
  private final boolean lockSchemaCreation(String createStmt) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry(createStmt);
    }

    boolean createSchema = false;
    // The sync table statement needs the same placeholder substitution as the regular operations.
    String stmt = stringReplace(createStmt, "@SCHEMA@.", _databaseSchemaPrefix);
    
    // First create the sync table. It may already exist.
    DbHelper.executeUpdateStatementWithErrorAnalyze(_tom, stmt, 0, _messageLogger);
    
    // Then check if the sync object exists in the table.
    Sync lockingObject = getSyncObject();
    
    if( lockingObject == null){
      // Create the sync object in the table. If another session inserted it
      // in the meantime, the insert fails and we read it again.
      try{
        newSyncObject();
        createSchema = true;
      }
      catch( SQLException e){
        lockingObject = getSyncObject();
        // The insert failed but no row is visible, so the failure was not a lost race and is
        // rethrown.
        if( lockingObject == null){
            throw e; // Could not create sync object but it should have been created. Cannot handle at all.
        } 
        // else: continue - ok - we got a lockingObject from the database.
      }    	
    }
    
    // Release all the locks asap.
    _connection.commit();
    
    if( TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(createSchema));
    }
  
    return createSchema;
  }
  
  /**
   * Gets lock object.
   * @return Sync, or null if not found
   * @throws SQLException
   */
  private final Sync getSyncObject() throws SQLException{
    SyncPrimKey pk = SYNC_PK;
    Sync sync = new Sync( pk, true, true);
    boolean resultFound = DbAccSync.select(_tom, pk, sync, false);
    return resultFound ? sync : null;
  }
  
  private final void newSyncObject() throws SQLException{
    SyncPrimKey pk = SYNC_PK;
    Sync sync = new Sync( pk, true, true);
    sync.insertDb(_tom);
  }
    
  private final static String stringReplace(String original, String pattern, String replace) {
    if (original.indexOf(pattern) == -1) {
      return original;
    }
    StringBuffer sb = new StringBuffer(original.length());
    int i = -1;
    int pos = 0;
    do {
      i = original.indexOf(pattern, pos);
      if (i >= 0) {
        sb.append(original.substring(pos, i));
        sb.append(replace);
        pos = i + pattern.length();
      }
    } while (i >= 0);
    sb.append(original.substring(pos));
    String newline = sb.toString();
    return newline;
  }
  
  /**
   * Utility class to store failures occurred during the create schema process.
   */
  final class Failure {
    String _stmt = null;
    SQLException _xcpt = null;
    
    Failure( String statement, SQLException sqlException) {
      _stmt = statement;
      _xcpt = sqlException;
    }
    
    String getStatement() {
      return _stmt;
    }
    
    SQLException getException() {
      return _xcpt;
    }
    
    public String toString() {
      return _stmt + " " + String.valueOf( _xcpt);
    }
    
  }
  
  /**
   * Tells whether the given statement needs to be run unchecked.
   * Some db systems have no way to determine which db objects are about to be created 
   * based on the analyzes of the "already exists alerts".  
   * @param stmt
   * @return boolean
   */
  private boolean runUnchecked( String stmt) {
    // Matching is on the exact uppercase statement prefix, so lowercase or leading whitespace
    // variants go through the checked path.
    return stmt != null &&
  	     (stmt.startsWith( "CREATE BUFFERPOOL") ||
  	      stmt.startsWith( "CREATE SYSTEM TEMPORARY TABLESPACE") ||
  	      stmt.startsWith( "CREATE REGULAR TABLESPACE")
  	     );
  }
  
  /**
   * Creates the message string for the FFDC crash trace entry.
   * @return
   */
   private String getFailures() {
     // Returns an empty string when no failures were recorded.
     StringBuffer sb = new StringBuffer();
     for( int i = 0; i < _failures.size(); i++) {
       Failure f = _failures.get( i);
       sb.append( '\n');
       sb.append( f.getStatement());
       sb.append( '\n');
       sb.append( f.getException());
       sb.append( '\n');       
     }
     return sb.toString();
   }
   
}
