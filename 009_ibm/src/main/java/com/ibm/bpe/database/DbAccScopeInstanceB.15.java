package com.ibm.bpe.database;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Each open method caches its generated SQL in a fixed slot of _statements, one slot per query
 * variant. These slot numbers must not collide with slots used by other methods of this class.
 */
class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey> {

  /**
   * This type of sql statement depends on the DB schema name.<br>
   * So when used statements needs to be prefixed with schema name.
   */
  private final static SQLStatement[] _statements;
  

  /**
   * Fetch on columns PIID,STID,IS_ACTIVE,EHIID where ENCLOSING_FEIID is null<br>
   * Database dependent prepared sql statement is buffered.
   * 
   * @param dbCtx DatabaseContext to use.
   * @param piid process instance id
   * @param stid scope template id
   * @param isActive required value of IS_ACTIVE
   * @param ehiid event handler instance id, must not be null
   * @param forUpdate true locks the selected rows
   * 
   * @return JdbcResource holding the statement and its result set
   *
   * @exception SQLException
   * 
   * @see JdbcResource
   */
  static final JdbcResource openFetchByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull(
      DatabaseContext dbCtx,
      PIID piid,
      STID stid,
      boolean isActive,
      EHIID ehiid,
      boolean forUpdate ) throws SQLException {
    // Both the lock update and the query need a live connection from dbCtx.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // get prepared statement 
    // select SIID,PARENT_SIID,STID,PIID,EHIID,ENCLOSING_FEIID,FOR_EACH_END_AIID,COMPENSATE_AIID,PARENT_COMP_SIID,LAST_COMP_SIID,RUNNING_EVT_HDLS,STATE,NOTIFY_PARENT,AWAITED_SCOPES,AWAITED_SUB_PROC,BPEL_EXCEPTION,IS_ACTIVE,INITIATED_COMP,TERM_FROM_FOR_EACH,TOTAL_COMPL_NUMBER,SCOPE_COMPL_NUMBER,A_TKIID,HAS_COMPENSATION_WORK,VERSION_ID from ...SCOPE_INSTANCE_B_T where(PIID = ?)and(STID = ?)and(IS_ACTIVE = ?)and(EHIID = ?)and(ENCLOSING_FEIID is null)
    int strStmtIndex = 82+(forUpdate ? 1 : 0);
    // Slot 82 holds the plain select and slot 83 the locking select. For example, forUpdate=true
    // gives 82+1 = 83. The lock update below uses slot 84, so the next method starts at 85.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached statement is reused only if it was built for the same database system and schema
    // prefix. Otherwise it is rebuilt below and overwrites the slot, so contexts with different
    // prefixes keep replacing each other's entry.
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // System 4 uses abbreviated column names (FOR_EACH_END_AIID, RUNNING_EVT_HDLS, ...), while
      // the other branches use the long names. The column order is the same in every branch, so
      // readers that go by position work for all systems.
      if(dbSystem == 4) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if(dbSystem == 14) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
      } else if(DbHelper.isDbSystemOracle(dbSystem)) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }        
    // Without an explicit FOR UPDATE the select alone would not hold the rows for the rest of the
    // transaction. So every system except 4 first runs a no-op update (VERSION_ID=VERSION_ID) with
    // the same predicate to take write locks, and only then selects. System 4 relies on the FOR
    // UPDATE clause built into its select.
    if(forUpdate && dbSystem != 4) {
      // get update statement 
      // update set VERSION_ID=VERSION_ID from ...SCOPE_INSTANCE_B_T where(PIID = ?)and(STID = ?)and(IS_ACTIVE = ?)and(EHIID = ?)and(ENCLOSING_FEIID is null)
      String strUpdStmt = null;
      int strUpdStmtIndex = 84;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if(strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        // The lock update on system 14 carries the same ROWLOCK hint as the select, so both
        // statements lock at row level.
        if(dbSystem == 14) 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T WITH (ROWLOCK) "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
        } else if(DbHelper.isDbSystemOracle(dbSystem)) 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ";
        } else 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
        }
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      // execute update statement
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
      int count = 1;
      // Parameters must be bound in the order of the placeholders: PIID, STID, IS_ACTIVE, EHIID.
      // On Oracle the three binary ids pass through HEXTORAW, so the order has to match the SQL
      // text.
      pstmtUpd.setStmtBinary(count++, piid);
      if(TraceLog.isTracing) {
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+piid);
      }
      pstmtUpd.setStmtBinary(count++, stid);
      if(TraceLog.isTracing) {
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+stid);
      }
      pstmtUpd.setBoolean(count++, isActive);
      if(TraceLog.isTracing) {
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+isActive);
      }
      // The predicate compares with "=", which never matches NULL, so a null ehiid could never
      // select a row. Rows without an event handler use a different query with EHIID IS NULL.
      Assert.assertion(ehiid != null, "EHIID != null");
      pstmtUpd.setStmtBinary(count++, ehiid);
      if(TraceLog.isTracing) {
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+ehiid);
      }
      // The lock update is executed and not kept. Any exception here propagates before the select
      // is prepared.
      pstmtUpd.executeUpdate(true);
    }    
    // execute query
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      int count = 1;
      // The bind order must match the select's placeholders and must be the same as for the lock
      // update above.
      pstmt.setStmtBinary(count++, piid);
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+piid);
      }
      pstmt.setStmtBinary(count++, stid);
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+stid);
      }
      pstmt.setBoolean(count++, isActive);
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+isActive);
      }
      Assert.assertion(ehiid != null, "EHIID != null");
      pstmt.setStmtBinary(count++, ehiid);
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+ehiid);
      }
      resultSet = pstmt.executeQuery();
    }
    finally {
      // If binding or executing throws, there is no result set to own the statement, so it is
      // closed here. On success, ownership of both passes to the returned JdbcResource, and the
      // caller has to close it.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }  


  /**
   * Fetch on columns PIID,STID,IS_ACTIVE,ENCLOSING_FEIID where EHIID is null<br>
   * Database dependent prepared sql statement is buffered.
   * 
   * @param dbCtx DatabaseContext to use.
   * @param piid process instance id
   * @param stid scope template id
   * @param isActive required value of IS_ACTIVE
   * @param enclosingFEIID enclosing for-each instance id, must not be null
   * @param forUpdate true locks the selected rows
   * 
   * @return JdbcResource holding the statement and its result set
   *
   * @exception SQLException
   * 
   * @see JdbcResource
   */
  static final JdbcResource openFetchByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID(
      DatabaseContext dbCtx,
      PIID piid,
      STID stid,
      boolean isActive,
      FEIID enclosingFEIID,
      boolean forUpdate ) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // get prepared statement 
    // select SIID,PARENT_SIID,STID,PIID,EHIID,ENCLOSING_FEIID,FOR_EACH_END_AIID,COMPENSATE_AIID,PARENT_COMP_SIID,LAST_COMP_SIID,RUNNING_EVT_HDLS,STATE,NOTIFY_PARENT,AWAITED_SCOPES,AWAITED_SUB_PROC,BPEL_EXCEPTION,IS_ACTIVE,INITIATED_COMP,TERM_FROM_FOR_EACH,TOTAL_COMPL_NUMBER,SCOPE_COMPL_NUMBER,A_TKIID,HAS_COMPENSATION_WORK,VERSION_ID from ...SCOPE_INSTANCE_B_T where(PIID = ?)and(STID = ?)and(IS_ACTIVE = ?)and(ENCLOSING_FEIID = ?)and(EHIID is null)
    int strStmtIndex = 85+(forUpdate ? 1 : 0);
    // Slots 85 and 86 hold the plain and locking selects, and slot 87 holds the lock update.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached statement is reused only if it matches the current database system and schema
    // prefix. On a mismatch it is rebuilt and overwrites the shared slot.
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // System 4 uses the abbreviated column names. Every branch keeps the same column order.
      if(dbSystem == 4) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if(dbSystem == 14) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
      } else if(DbHelper.isDbSystemOracle(dbSystem)) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }        
    // Every system except 4 takes write locks through a no-op update on the same predicate before
    // the select runs. The update must match exactly the rows the select returns, so both WHERE
    // clauses have to change together.
    if(forUpdate && dbSystem != 4) {
      // get update statement 
      // update set VERSION_ID=VERSION_ID from ...SCOPE_INSTANCE_B_T where(PIID = ?)and(STID = ?)and(IS_ACTIVE = ?)and(ENCLOSING_FEIID = ?)and(EHIID is null)
      String strUpdStmt = null;
      int strUpdStmtIndex = 87;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if(strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        // Same as the select: on system 14 the ROWLOCK table hint goes right after the table name.
        if(dbSystem == 14) 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T WITH (ROWLOCK) "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
        } else if(DbHelper.isDbSystemOracle(dbSystem)) 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ";
        } else 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
        }
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      // execute update statement
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
      int count = 1;
      pstmtUpd.setStmtBinary(count++, piid);
      if(TraceLog.isTracing) {
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+piid);
      }
      pstmtUpd.setStmtBinary(count++, stid);
      if(TraceLog.isTracing) {
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+stid);
      }
      pstmtUpd.setBoolean(count++, isActive);
      if(TraceLog.isTracing) {
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+isActive);
      }
      // "=" never matches NULL, so a null id would select nothing. Rows with no enclosing for-each
      // are found through the variant using ENCLOSING_FEIID IS NULL.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmtUpd.setStmtBinary(count++, enclosingFEIID);
      if(TraceLog.isTracing) {
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+enclosingFEIID);
      }
      pstmtUpd.executeUpdate(true);
    }    
    // execute query
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      int count = 1;
      // The bind order PIID, STID, IS_ACTIVE, ENCLOSING_FEIID must match the placeholders of both
      // the select and the update.
      pstmt.setStmtBinary(count++, piid);
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+piid);
      }
      pstmt.setStmtBinary(count++, stid);
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+stid);
      }
      pstmt.setBoolean(count++, isActive);
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+isActive);
      }
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(count++, enclosingFEIID);
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+enclosingFEIID);
      }
      resultSet = pstmt.executeQuery();
    }
    finally {
      // The statement is closed here only on failure. On success the caller closes it through the
      // returned JdbcResource.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }  

}
