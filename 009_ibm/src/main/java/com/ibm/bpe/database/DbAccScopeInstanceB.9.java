package com.ibm.bpe.database;

import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey> {

  private static final SQLStatement[] _statements;

  /**
   * Opens a result set of <code>SCOPE_INSTANCE_B_T</code> rows
   * or an empty <code>Result Set</code>, if result is empty (optionally with lock).
   * <p><code>WHERE</code> constraint is <code> 
   *   WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL)
   * </code>
   * <p>The statement text is cached per database system in <code>_statements</code>.
   * @param dbCtx database context
   * @param PIID  primary key of <code>PROCESS_INSTANCE_B_T</code> on scope <code>PROCESS</code>
   * @param STID  primary key of <code>SCOPE_T</code> on scope <code>PROCESS</code>
   * @param state
   * @param enclosingFEIID
   * @param forUpdate signs if lock is set
   * @return the prepared statement together with its open result set
   * @throws SQLException
   */
  static final JdbcResource openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered(DatabaseContext dbCtx, PIID PIID, STID STID, int state, FEIID enclosingFEIID, boolean forUpdate) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 46 + (forUpdate?1:0);
    // Each query has two cache slots, one per lock mode: slot 46 holds the plain text and slot 47
    // the FOR UPDATE text (46 + 1). The lock-statement slot 48 must stay clear of both.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached text is reused only if it was built for the same database system and schema prefix.
    // Otherwise it is rebuilt and overwrites the slot, so alternating contexts keep rebuilding.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else { // create statement
      if (dbSystem == 4) {
        // System 4 selects shorter column names (FOR_EACH_END_AIID, RUNNING_EVT_HDLS,
        // AWAITED_SUB_PROC, TERM_FROM_FOR_EACH) than the other branches. Column order is the same,
        // so positional reads line up across systems.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      } else if (dbSystem == 14) {
        // lock hint goes before the WHERE clause
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER";
      } else if(DbHelper.isDbSystemOracle(dbSystem)){
        // The three binary key parameters are wrapped in HEXTORAW, so the values bound for them
        // must be in the form HEXTORAW accepts. STATE is compared without it.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }else {
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }
      // The cache write is not synchronized. Concurrent callers may build the same text twice, and
      // the last write wins.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // System 4 is left out here, so for it the lock comes only from the FOR UPDATE suffix on the
    // select. Every other system runs the update first, so the rows are already locked when the
    // select runs.
    if (forUpdate && dbSystem != 4) {
      // lock the matching rows with a no-op update before selecting them
      String strUpdStmt = null;
      // Shared lock-statement slot for this WHERE clause. It is filled only when forUpdate is
      // true, and it is independent of the select's slot.
      int strUpdStmtIndex = 48;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
        strUpdStmt = strUpdStmtSql.getStatement();
      } else { // create statement
        // For system 14 the ROWLOCK hint follows the table name, matching where the select puts
        // its hint.
        if (dbSystem == 14) {
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
          "SET VERSION_ID=VERSION_ID ";
        } else if(DbHelper.isDbSystemOracle(dbSystem)){
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
            "SET VERSION_ID=VERSION_ID ";          
        } else {
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "SET VERSION_ID=VERSION_ID ";
        }
      
        // finish statement
        if(DbHelper.isDbSystemOracle(dbSystem))
          strUpdStmt += "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ";
        else
          strUpdStmt += "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";

        // save this statement
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

      // The update statement is prepared here and never closed in this method.
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);

      // PIID
      pstmtUpd.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

      // STID
      pstmtUpd.setStmtBinary(2, STID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

      // STATE
      pstmtUpd.setInt(3, state);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);

      // A null enclosingFEIID is rejected rather than bound, because "ENCLOSING_FEIID = NULL"
      // never matches. Callers that want rows with no enclosing FEIID use the
      // ...EnclosingFEIIDnullOrdered variant.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");

      // ENCLOSING_FEIID
      pstmtUpd.setStmtBinary(4, enclosingFEIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + enclosingFEIID);

      // The update's row count is not checked. When no rows match, nothing is locked, the select
      // returns an empty result set, and no error is raised.
      pstmtUpd.executeUpdate(true);
    } // if
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Parameter positions 1 to 4 follow the order of the WHERE clause: PIID, STID, STATE,
    // ENCLOSING_FEIID.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {

      // PIID
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

      // STID
      pstmt.setStmtBinary(2, STID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

      // State
      pstmt.setInt(3, state);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);

      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");

      // ENCLOSING_FEIID
      pstmt.setStmtBinary(4, enclosingFEIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + enclosingFEIID);

      // open result set
      resultSet = pstmt.executeQuery();

    } finally {
      // If any bind or the query throws, the statement is closed here and the exception
      // propagates. On success it stays open, and ownership passes to the caller through the
      // returned JdbcResource.
      if (resultSet == null) {
        // query failed, close the statement
        pstmt.close();
      }

    } // finally

    // The caller must close the JdbcResource, which releases both the result set and its
    // statement.
    return new JdbcResource(pstmt, resultSet);

  } // openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered



  /**
   * Opens a result set of <code>SCOPE_INSTANCE_B_T</code> rows
   * or an empty <code>Result Set</code>, if result is empty (optionally with lock).
   * <p><code>WHERE</code> constraint is <code> 
   *   WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL)
   * </code>
   * <p>The statement text is cached per database system in <code>_statements</code>.
   * @param dbCtx database context
   * @param PIID  primary key of <code>PROCESS_INSTANCE_B_T</code> on scope <code>PROCESS</code>
   * @param STID  primary key of <code>SCOPE_T</code> on scope <code>PROCESS</code>
   * @param state
   * @param forUpdate signs if lock is set
   * @return the prepared statement together with its open result set
   * @throws SQLException
   */
  static final JdbcResource openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered(DatabaseContext dbCtx, PIID PIID, STID STID, int state, boolean forUpdate) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 49 and 50 hold the plain and FOR UPDATE texts of this query. Slot 51 holds its lock
    // statement.
    int strStmtIndex = 49 + (forUpdate?1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else { // create statement
      // This query differs from the one above only in testing ENCLOSING_FEIID IS NULL, so it binds
      // three parameters instead of four.
      if (dbSystem == 4) {
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      } else if (dbSystem == 14) {
        // lock hint goes before the WHERE clause
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER"; 
      } else if(DbHelper.isDbSystemOracle(dbSystem)){
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
        "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
        "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
        "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
        "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }else {
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    // As above, every system except 4 locks the rows with a no-op update before the select.
    if (forUpdate && dbSystem != 4) {
      // lock the matching rows with a no-op update before selecting them
      String strUpdStmt = null;
      // Separate slot from 48 because this WHERE clause differs.
      int strUpdStmtIndex = 51;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)){
        strUpdStmt = strUpdStmtSql.getStatement();
      } else {      
        if (dbSystem == 14) {
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
          "SET VERSION_ID=VERSION_ID ";
        } else if(DbHelper.isDbSystemOracle(dbSystem)){
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
            "SET VERSION_ID=VERSION_ID ";          
        } else {
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "SET VERSION_ID=VERSION_ID ";
        }       
        
        // The update's WHERE clause must stay identical to the select's, so both lock and read the
        // same rows.
        if(DbHelper.isDbSystemOracle(dbSystem))
          strUpdStmt += "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
        else
          strUpdStmt += "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
                       
        // save this statement
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);

      // PIID
      pstmtUpd.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

      // STID
      pstmtUpd.setStmtBinary(2, STID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

      // STATE
      pstmtUpd.setInt(3, state);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
      
      // The update's row count is ignored. With zero matching rows nothing is locked and the
      // select below returns an empty result set.
      pstmtUpd.executeUpdate(true);

    } // if
  
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Parameters are PIID, STID, STATE. No fourth parameter is bound because ENCLOSING_FEIID is
    // tested with IS NULL.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {

      // PIID
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

      // STID
      pstmt.setStmtBinary(2, STID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

      // State
      pstmt.setInt(3, state);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
      
      // open result set
      resultSet = pstmt.executeQuery();
  
    } finally {
      // Closed only on failure. On success the caller owns the statement through the returned
      // JdbcResource.
      if (resultSet == null) {
        // query failed, close the statement
        pstmt.close();
      }

    } // finally

    return new JdbcResource(pstmt, resultSet);

  } // openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered

} // DbAccScopeInstanceB
