package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Query builders that open fetch cursors on the activity instance table,
 * keyed by process instance, activity template and either the EHIID or the
 * enclosing FEIID. Built statements are cached per database system and
 * schema prefix in {@code _statements}.
 */
class DbAccActivityInstanceB
 implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess
{

  private static final SQLStatement[] _statements;

  /**
   * Opens a cursor over activity instances of one process instance and activity template within
   * the given EHIID, limited to rows whose ENCLOSING_FEIID is null. With forUpdate, the rows are
   * selected with the system-specific lock clause. The caller must close the returned
   * JdbcResource.
   */
  static final JdbcResource openFetchByPIIDATIDEHIIDenclosingFEIIDnull
      (DatabaseContext dbCtx, PIID PIID, ATID ATID, EHIID EHIID, boolean forUpdate)
          throws SQLException {

    // The statement is prepared on the context's connection, so a context without a connection
    // fails here, before any SQL is built.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Each method owns two consecutive cache slots, the plain variant first and the locking
    // variant second: 37 without a lock, 38 with forUpdate. The slots 39 and 40 belong to the
    // enclosing-FEIID query, so changing either base index must keep the pairs from overlapping.
    int strStmtIndex = 37 + ((forUpdate) ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached statement is reused only if it was built for the same database system and schema
    // prefix. Any mismatch rebuilds the text and overwrites the slot, so contexts that alternate
    // systems or prefixes keep rebuilding rather than reading the wrong SQL.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {
      if (dbSystem == 4) {
        // On this system the table and several columns have shorter names, for example
        // INVOKED_INST_ID, NUM_LINKS_EVA and FOR_EACH_CURR_CNT. The column order still has to
        // match the other branches, because rows are read by position.
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, " +
            "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, " +
            "MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ");
        // Only rows that belong to the given event handler instance and have no enclosing FEIID
        // are matched. That is why EHIID must be bound, while ENCLOSING_FEIID is tested with IS
        // NULL and not bound as a parameter.
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      } else if (dbSystem == 14) {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        // On this system the lock hint goes between the table name and WHERE, not after the WHERE
        // clause. When no update lock is requested, WITH (ROWLOCK) is added instead, so the read
        // still carries row-level locking.
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ");
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ");
        strStmt = strBuf.toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        // Each key is passed through HEXTORAW, so the bound value is compared as raw bytes;
        // setStmtBinary supplies the keys for this form of comparison.
        strBuf.append("WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      } else {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      }
      // The slot is replaced with the statement just built, tagged with the system and prefix it
      // was built for. Two threads that miss at the same time may both build and store the text;
      // the last write wins, and since both wrote equal text for equal inputs the outcome is the
      // same.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      pstmt.setStmtBinary(2, ATID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ATID));
      // A null EHIID is rejected, because an equality test against NULL in SQL never matches a
      // row. The IS NULL form belongs only to the other key column.
      Assert.assertion(EHIID != null, "EHIID != null");
      pstmt.setStmtBinary(3, EHIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(EHIID));

      resultSet = pstmt.executeQuery();
    }
    finally {
      // Close the statement only when the query never produced a result set, that is, when binding
      // or executeQuery threw. On success the statement stays open and the returned JdbcResource
      // owns it together with its cursor, so the caller must close that resource.
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over activity instances of one process instance and activity template inside
   * the given enclosing FEIID, limited to rows whose EHIID is null. The caller closes the returned
   * JdbcResource, and forUpdate requests row locks.
   */
  static final JdbcResource openFetchByPIIDATIDEHIIDnullEnclosingFEIID
      (DatabaseContext dbCtx, PIID PIID, ATID ATID, FEIID enclosingFEIID, boolean forUpdate)
          throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 39 and 40 hold this query, without and with forUpdate. They follow directly after the
    // pair 37 and 38 used by the EHIID variant.
    int strStmtIndex = 39 + ((forUpdate) ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {
      if (dbSystem == 4) {
        // Shortened table and column names are used on this system. The column order must remain
        // identical to the other branches.
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, " +
            "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, " +
            "MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ");
        // This is the mirror image of the EHIID query: ENCLOSING_FEIID must equal the bound value
        // and EHIID must be NULL.
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      } else if (dbSystem == 14) {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        // The lock hint has to come right after the table name here, before WHERE. A read without
        // forUpdate still gets WITH (ROWLOCK).
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ");
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ");
        strStmt = strBuf.toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        // The three key parameters are wrapped in HEXTORAW, matching how setStmtBinary binds
        // values on this system.
        strBuf.append("WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      } else {
        final StringBuilder strBuf = new StringBuilder(
            "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, " +
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, " +
            "FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, " +
            "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, " +
            "PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, " +
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, " +
            "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, " +
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, " +
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID " +
            "FROM ");
        strBuf.append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ");
        strBuf.append("WHERE (PIID = ?) AND (ATID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ");
        strBuf.append((forUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
        strStmt = strBuf.toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      pstmt.setStmtBinary(2, ATID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ATID));
      // A null enclosingFEIID is rejected, since "= ?" with NULL would match no rows.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(3, enclosingFEIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(enclosingFEIID));

      resultSet = pstmt.executeQuery();
    }
    finally {
      // Close the statement only when no result set was obtained, which happens only if binding or
      // the query threw. On success, ownership of both the statement and the open cursor passes to
      // the returned JdbcResource.
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }

}
