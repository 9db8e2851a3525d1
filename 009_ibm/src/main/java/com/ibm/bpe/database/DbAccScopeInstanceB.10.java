package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Utility layer for SCOPE_INSTANCE_B_T table in the database.
 * 
 */
class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey>
{
  /** Cache for database statements. */
  private final static SQLStatement[] _statements;

    
  /**
   * Opens and returns a database resultset for fetching scope instances into object space
   * 
   * @param dbCtx database context
   * @param PIID The process instance id 
   * @param state The state of the scope instance 
   * @param forUpdate whether the rows are to be locked for update
   * @return a JDBC resultset wrapper
   * @throws SQLException
   */
  final static JdbcResource openFetchByPIIDState(DatabaseContext dbCtx, PIID PIID , int state, boolean forUpdate) throws SQLException
  {
    // A connection is required because both the optional lock update and the select are prepared
    // on it.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); 
    // The system code selects SQL dialect, column names and locking style, and is also part of the
    // cache key.
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The prefix is placed directly in the SQL text, so it takes part in the cache check.
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get statement from cache
    String               sqlString = null;
    // cache slot 52: plain select, slot 53: select for update
    int statementIndex = 52 + ((forUpdate)?1:0);
    // A cached entry is reused only if it was built for the same database system and schema
    // prefix. Otherwise the SQL is rebuilt below and overwrites the slot, so a context with
    // another prefix replaces the cached text rather than adding to it.
    SQLStatement dbStatement = _statements[statementIndex];
    if ((dbStatement != null) && dbStatement.check(dbSystem, databaseSchemaPrefix)) {
      sqlString = dbStatement.getStatement();
    }
    else { // generate statement

      // generate sqlStatement
      if (dbSystem == 4)
      { sqlString =
          "SELECT " +
         "SIID, " +
         "PARENT_SIID, " +          
         "STID, " +
         "PIID, " +
         "EHIID, " +
         "ENCLOSING_FEIID, " +
         "FOR_EACH_END_AIID, " + 
         "COMPENSATE_AIID, " + 
         "PARENT_COMP_SIID, " +     
         "LAST_COMP_SIID, " +
         "RUNNING_EVT_HDLS, " +     
         "STATE, " + 
         "NOTIFY_PARENT, " +
         "AWAITED_SCOPES, " + 
         "AWAITED_SUB_PROC, " +     
         "BPEL_EXCEPTION, " +
         "IS_ACTIVE, " +            
         "INITIATED_COMP, " + 
         "TERM_FROM_FOR_EACH, " +
         "TOTAL_COMPL_NUMBER, " +
         "SCOPE_COMPL_NUMBER, " +
         "A_TKIID, " +              
         "HAS_COMPENSATION_WORK, " +
         "VERSION_ID " + 
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) "+
          "AND (STATE = ?) " +
          ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }  
      else if (dbSystem == 14)
      { sqlString = 
          "SELECT " +
          "SIID, " +                         
          "PARENT_SIID, " +
          "STID, " + 
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") + 
          "WHERE (PIID = ?) " + 
          "AND (STATE = ?) ";
      }
      
      else if ( DbHelper.isDbSystemOracle(dbSystem) )
      { // Oracle: the id is compared via HEXTORAW(?)

        // Column order here must match the other branches, because the result set is read by
        // position into the same object layout. Only the column names differ for system 4. PIID is
        // bound as binary and converted with HEXTORAW in the SQL text.
        sqlString = 
         "SELECT " + 
          "SIID, " +
          "PARENT_SIID, " +
          "STID, " +
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
          "WHERE (PIID = HEXTORAW(?)) " +
          "AND (STATE = ?) " +
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }     
      
      else
      { // default
        // The default branch shares the long column names with the Oracle and system 14 branches.
        // Only system 4 uses the shortened names such as RUNNING_EVT_HDLS.
        sqlString = 
         "SELECT " + 
          "SIID, " +
          "PARENT_SIID, " +
          "STID, " +
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
          "WHERE (PIID = ?) " +
          "AND (STATE = ?) " +
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }
                    
      // *** write statement to cache
      _statements[statementIndex] = new SQLStatement(sqlString, dbSystem, databaseSchemaPrefix);
    } // of generate statement
    
    // except for database system 4, lock the wanted rows by a dummy update first
    if ((forUpdate == true) && (dbSystem != 4)) {
      // get statement from cache
      String               updateSqlString = null;
      // Slot 54 holds the lock update for the PIID/STATE lookup. It is shared by all callers with
      // forUpdate true, so it must not collide with slots 52 and 53 or with the slots used by
      // other methods of this class.
      statementIndex = 54;
      dbStatement = _statements[statementIndex];
      if ((dbStatement != null) && dbStatement.check(dbSystem, databaseSchemaPrefix)) {
        updateSqlString = dbStatement.getStatement();
      }
      else { // generate statement
        // generate sqlStatement
        if (dbSystem == 14)
        { updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
                            "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STATE = ?) ";
        }
        else
        { if ( DbHelper.isDbSystemOracle(dbSystem) )  // HEXTORAW for the id
          updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STATE = ?) ";
          else
          updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STATE = ?) ";
        }
        // *** write statement to cache
        _statements[statementIndex] = new SQLStatement(updateSqlString, dbSystem, databaseSchemaPrefix);
      }
      
      // The update text is traced separately so the lock step can be told apart from the select in
      // the trace.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, updateSqlString);
      }
      
      // execute update
      TomPreparedStatement updStmt = TomPreparedStatement.prepare(dbCtx, updateSqlString);  
      // Parameter order must follow the placeholders: PIID first, then STATE. The same order is
      // used for the update and the select.
      updStmt.setStmtBinary(1,PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
      }
      // STATE is bound as a plain int, unlike the id, so it needs no HEXTORAW in the Oracle text.
      updStmt.setInt(2,state);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + state);
      }
      // The dummy update writes VERSION_ID onto itself, so no data changes, but the database takes
      // write locks on every row matching PIID and STATE. The select below then reads rows this
      // transaction already holds. It runs before the select on purpose: swapping the order would
      // read the rows before they are locked.
      updStmt.executeUpdate(true);
    }// of generate update statement
    
    // The select text is traced after any lock update, matching the order of execution.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
    }
    // begin real select statement execution
    // prepare the statement
    final TomPreparedStatement      sqlStatement = TomPreparedStatement.prepare(dbCtx, sqlString);
    // rs stays null until executeQuery returns; the finally block relies on that to tell a failure
    // from success.
    ResultSet                       rs = null;    
    try
    {
      // bind the predicates
      sqlStatement.setStmtBinary(1, PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
      }
      // Binding must repeat the values given to the lock update; otherwise the select could return
      // rows that were never locked.
      sqlStatement.setInt(2, state);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + state);
      }
      // and retrieve result
      rs = sqlStatement.executeQuery();
    }
    finally
    {
      // The statement is closed here only when executeQuery did not return, that is when binding
      // or execution threw. On success it stays open because the returned JdbcResource owns both
      // statement and result set, and the caller must close that resource.
      if (rs == null)
        sqlStatement.close();
    }
    return new JdbcResource(sqlStatement, rs); 
  } // of openFetchByPIIDState
  
  
  /**
   * Opens and returns a database resultset for fetching scope instances into object space
   * 
   * @param dbCtx database context
   * @param PIID The process instance id 
   * @param STID The scope template id 
   * @param forUpdate whether the rows are to be locked for update
   * @return a JDBC resultset wrapper
   * @throws SQLException
   */
  final static JdbcResource openFetchByPIIDSTID(DatabaseContext dbCtx, PIID PIID , STID STID, boolean forUpdate) throws SQLException
  {
    // A connection is required for the lock update as well as for the select.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); 
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get statement from cache
    String               sqlString = null;
    // cache slot 55: plain select, slot 56: select for update
    int statementIndex = 55 + ((forUpdate)?1:0);
    // Same cache rule as above: reuse only when system and schema prefix match; otherwise rebuild
    // and overwrite slot 55 or 56.
    SQLStatement dbStatement = _statements[statementIndex];
    if ((dbStatement != null) && dbStatement.check(dbSystem, databaseSchemaPrefix)) {
      sqlString = dbStatement.getStatement();
    }
    else { // generate statement

      // generate sqlStatement
      if (dbSystem == 4)
      { sqlString =
          "SELECT " +
         "SIID, " +
         "PARENT_SIID, " +          
         "STID, " +
         "PIID, " +
         "EHIID, " +
         "ENCLOSING_FEIID, " +
         "FOR_EACH_END_AIID, " + 
         "COMPENSATE_AIID, " + 
         "PARENT_COMP_SIID, " +     
         "LAST_COMP_SIID, " +
         "RUNNING_EVT_HDLS, " +     
         "STATE, " + 
         "NOTIFY_PARENT, " +
         "AWAITED_SCOPES, " + 
         "AWAITED_SUB_PROC, " +     
         "BPEL_EXCEPTION, " +
         "IS_ACTIVE, " +            
         "INITIATED_COMP, " + 
         "TERM_FROM_FOR_EACH, " +
         "TOTAL_COMPL_NUMBER, " +
         "SCOPE_COMPL_NUMBER, " +
         "A_TKIID, " +              
         "HAS_COMPENSATION_WORK, " +
         "VERSION_ID " + 
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) "+
          "AND (STID = ?) " +
          ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }  
      else if (dbSystem == 14)
      { sqlString = 
          "SELECT " +
          "SIID, " +                         
          "PARENT_SIID, " +
          "STID, " + 
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") + 
          "WHERE (PIID = ?) " + 
          "AND (STID = ?) ";
      }
      
      
      else if ( DbHelper.isDbSystemOracle(dbSystem) )
      { // Oracle: the ids are compared via HEXTORAW(?)
        // Both PIID and STID are compared through HEXTORAW, matching the setStmtBinary calls for
        // both parameters below. Column order must stay identical to the other branches.
        sqlString = 
         "SELECT " + 
          "SIID, " +
          "PARENT_SIID, " +
          "STID, " +
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
         "WHERE (PIID = HEXTORAW(?)) " +
         "AND (STID = HEXTORAW(?)) " +
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }
      
      else
      { // default
        // The default branch binds both ids directly. The column list and order must match the
        // other branches so that the row can be read by position.
        sqlString = 
         "SELECT " + 
          "SIID, " +
          "PARENT_SIID, " +
          "STID, " +
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
          "WHERE (PIID = ?) " +
          "AND (STID = ?) " +
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }
                    
      // *** write statement to cache
      _statements[statementIndex] = new SQLStatement(sqlString, dbSystem, databaseSchemaPrefix);
    } // of generate statement
    
    
    // except for database system 4, lock the wanted rows by a dummy update first
    if ((forUpdate == true) && (dbSystem != 4)) {
      // get statement from cache
      String               updateSqlString = null;
      // Slot 57 holds the lock update for the PIID/STID lookup, next to select slots 55 and 56.
      // Each cached text is tied to one query shape, so reusing an index would hand back SQL with
      // the wrong predicates.
      statementIndex = 57;
      dbStatement = _statements[statementIndex];
      if ((dbStatement != null) && dbStatement.check(dbSystem, databaseSchemaPrefix)) {
        updateSqlString = dbStatement.getStatement();
      }
      else { // generate statement
        // generate sqlStatement
        if (dbSystem == 14)
        { updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
                            "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) ";
        }
        else
        { if ( DbHelper.isDbSystemOracle(dbSystem) )  // HEXTORAW for the ids
          updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) ";
          else
          updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) ";
        }
        // *** write statement to cache
        _statements[statementIndex] = new SQLStatement(updateSqlString, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, updateSqlString);
      }
      // execute update
      TomPreparedStatement updStmt = TomPreparedStatement.prepare(dbCtx, updateSqlString);  
      updStmt.setStmtBinary(1,PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
      }
      // STID is bound as binary like PIID, which is why the Oracle variant wraps both placeholders
      // in HEXTORAW.
      updStmt.setStmtBinary(2,STID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
      }
      // Same locking step as in openFetchByPIIDState: the self-assignment of VERSION_ID takes
      // write locks on all rows with this PIID and STID before the select reads them, so it must
      // stay ahead of the query.
      updStmt.executeUpdate(true);
    }// of generate update statement
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
    }
    // begin real select statement execution
    // prepare the statement
    final TomPreparedStatement      sqlStatement = TomPreparedStatement.prepare(dbCtx, sqlString);
    // A null rs after the try means binding or execution failed, which triggers the close below.
    ResultSet                       rs = null;    
    try
    {
      // bind the predicates
      sqlStatement.setStmtBinary(1, PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
      }
      // The predicates must equal those of the lock update so that every row read has been locked
      // first.
      sqlStatement.setStmtBinary(2, STID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
      }
      // and retrieve result
      rs = sqlStatement.executeQuery();
    }
    finally
    {
      if (rs == null)
        sqlStatement.close();
    }
    return new JdbcResource(sqlStatement, rs); 
  } // of openFetchByPIIDSTID

} // of class DbAccScopeInstanceB
