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

// Database access for scope instance records. Builds and caches SQL statements per database
// system and schema prefix, and opens queries that fetch scope instances, optionally locking
// the rows for update.
class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey> {

  private static final SQLStatement _statements[];

  /*
   * ============================================================== Various Open-Queries
   */

  /**
   * Opens a query for the top-level scope instances (no parent scope) of the given process
   * instance with the given active state. Returns the statement and its result set; the
   * ResultSet has to be closed after usage.
   */
  static final JdbcResource openFetchByTopLevelIsActive(final DatabaseContext dbCtx, final  PIID PIID,
                                                        final  boolean isActive,
                                                        final boolean forUpdate) throws SQLException {
    // The caller must supply an open connection; statement text is derived from the context's
    // database system and schema prefix.
    Assert.precondition(dbCtx.getConnection() != null, "database connection " + "!= null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    /* ---------------------------------------------------------- *             build select statement
     */
    String strStmt = null;
    // cache slot 76 holds the plain query, 77 the query for update
    final int strStmtIndex = 76 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached statement is reused only if it was built for the same database system and schema
    // prefix; otherwise it is rebuilt and overwrites the slot, so alternating contexts rebuild
    // each time.
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == 4) {
        // System 4 uses shortened column names, such as FOR_EACH_END_AIID and RUNNING_EVT_HDLS, so
        // the column list differs from the other branches while the order stays the same for
        // readers of the result set.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (PARENT_SIID IS NULL) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == 14) {
        // On system 14 the lock hint goes after the table name rather than at the end, and the
        // plain query still asks for row locks.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                     "WHERE (PIID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (PARENT_SIID IS NULL) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On Oracle, binary IDs are bound as hex and converted with HEXTORAW, so each ID
        // comparison wraps its parameter.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = HEXTORAW(?)) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (PARENT_SIID IS NULL) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else { // fallback for other database systems
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (PARENT_SIID IS NULL) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // in case of details request use update feature to secure concurrent changers of the same entity
    if (forUpdate && (dbSystem != 4)) {
      String strUpdStmt = null;
      // Slot 78 caches the lock UPDATE; it sits next to the SELECT slots 76 and 77 and must not
      // collide with slots used by other queries.
      final int strUpdStmtIndex = 78;
      final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        if (dbSystem == 14) {
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "WITH (ROWLOCK) " +
                       "SET VERSION_ID=VERSION_ID" +
                       " WHERE (PIID = ?) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (PARENT_SIID IS NULL) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "SET VERSION_ID=VERSION_ID " +
                       "WHERE (PIID = HEXTORAW(?)) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (PARENT_SIID IS NULL) ";
        }
        else { // fallback for other database systems
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "SET VERSION_ID=VERSION_ID " +
                       "WHERE (PIID = ?) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (PARENT_SIID IS NULL) ";
        }
        _statements[strUpdStmtIndex] =
          new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }
      final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
      // where conditions
      pstmtUpd.setStmtBinary(1, PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " + String.valueOf(PIID));
      }
      pstmtUpd.setBoolean(2, isActive);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 2 = " + String.valueOf(isActive));
      }
      // Run the lock update before preparing the SELECT so that the rows are already locked when
      // they are read.
      pstmtUpd.executeUpdate(true);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " + String.valueOf(PIID));
      }
      // Parameter indexes follow the placeholder order in the WHERE clause: PIID first, then
      // IS_ACTIVE.
      pstmt.setBoolean(2, isActive);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 2 = " + String.valueOf(isActive));
      }
      resultSet = pstmt.executeQuery();
    }
    finally {
      // The statement is closed here only on failure; on success its ownership passes to the
      // returned JdbcResource, and the caller must close both.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a query for the scope instances matching the given process instance, scope template,
   * active state, event handler instance and enclosing for-each instance. Returns the statement
   * and its result set; the ResultSet has to be closed after usage.
   */
  static final JdbcResource openFetchByPIIDSTIDIsActiveEHIIDenclosingFEIID(final DatabaseContext dbCtx,
                                                                           final  PIID PIID,
                                                                           final  STID STID,
                                                                           final  boolean isActive,
                                                                           final EHIID EHIID,
                                                                           final FEIID enclosingFEIID,
                                                                           final boolean forUpdate) throws SQLException {
    // The caller must supply an open connection; both the statements and the cache check depend on
    // the system and schema prefix.
    Assert.precondition(dbCtx.getConnection() != null, "database connection " + "!= null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    /* ---------------------------------------------------------- *             build select statement
     */
    String strStmt = null;
    // cache slot 79 holds the plain query, 80 the query for update
    final int strStmtIndex = 79 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    // Reuse the cached text only if it matches the current database system and schema prefix; on a
    // mismatch the slot is rebuilt and replaced.
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == 4) {
        // System 4 uses shortened column names; the column order must stay identical to the other
        // branches.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = ?) " +
                     "AND (STID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (EHIID = ?) " +
                     "AND (ENCLOSING_FEIID = ?) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == 14) {
        // On system 14 the table hint goes after the table name; without forUpdate the query still
        // uses WITH (ROWLOCK).
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                     "WHERE (PIID = ?) " +
                     "AND (STID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (EHIID = ?) " +
                     "AND (ENCLOSING_FEIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On Oracle every binary ID parameter is wrapped in HEXTORAW, while the boolean IS_ACTIVE
        // is not.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = HEXTORAW(?)) " +
                     "AND (STID = HEXTORAW(?)) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (EHIID = HEXTORAW(?)) " +
                     "AND (ENCLOSING_FEIID = HEXTORAW(?)) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else { // fallback for other database systems
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = ?) " +
                     "AND (STID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (EHIID = ?) " +
                     "AND (ENCLOSING_FEIID = ?) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // in case of details request use update feature to secure concurrent changers of the same entity
    if (forUpdate && (dbSystem != 4)) {
      String strUpdStmt = null;
      // Slot 81 caches the lock UPDATE next to SELECT slots 79 and 80.
      final int strUpdStmtIndex = 81;
      final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        if (dbSystem == 14) {
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "WITH (ROWLOCK) " +
                       "SET VERSION_ID=VERSION_ID" +
                       " WHERE (PIID = ?) " +
                       "AND (STID = ?) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (EHIID = ?) " +
                       "AND (ENCLOSING_FEIID = ?) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "SET VERSION_ID=VERSION_ID " +
                       "WHERE (PIID = HEXTORAW(?)) " +
                       "AND (STID = HEXTORAW(?)) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (EHIID = HEXTORAW(?)) " +
                       "AND (ENCLOSING_FEIID = HEXTORAW(?)) ";
        }
        else { // fallback for other database systems
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "SET VERSION_ID=VERSION_ID " +
                       "WHERE (PIID = ?) " +
                       "AND (STID = ?) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (EHIID = ?) " +
                       "AND (ENCLOSING_FEIID = ?) ";
        }
        _statements[strUpdStmtIndex] =
          new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }
      final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
      // where conditions
      pstmtUpd.setStmtBinary(1, PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " + String.valueOf(PIID));
      }
      pstmtUpd.setStmtBinary(2, STID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 2 = " + String.valueOf(STID));
      }
      pstmtUpd.setBoolean(3, isActive);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 3 = " + String.valueOf(isActive));
      }
      // EHIID and enclosingFEIID must not be null. An equality match against NULL never matches in
      // SQL, so no rows would be locked.
      Assert.assertion(EHIID != null, "EHIID != null");
      pstmtUpd.setStmtBinary(4, EHIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 4 = " + String.valueOf(EHIID));
      }
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmtUpd.setStmtBinary(5, enclosingFEIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 5 = " + String.valueOf(enclosingFEIID));
      }
      pstmtUpd.executeUpdate(true);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " + String.valueOf(PIID));
      }
      pstmt.setStmtBinary(2, STID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 2 = " + String.valueOf(STID));
      }
      pstmt.setBoolean(3, isActive);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 3 = " + String.valueOf(isActive));
      }
      // A null ID would make the equality condition match nothing, so it is rejected here just as
      // it is for the lock update.
      Assert.assertion(EHIID != null, "EHIID != null");
      pstmt.setStmtBinary(4, EHIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 4 = " + String.valueOf(EHIID));
      }
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(5, enclosingFEIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 5 = " + String.valueOf(enclosingFEIID));
      }
      resultSet = pstmt.executeQuery();
    }
    finally {
      // On failure the statement is closed here; on success the JdbcResource owns both the
      // statement and the result set.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

}
