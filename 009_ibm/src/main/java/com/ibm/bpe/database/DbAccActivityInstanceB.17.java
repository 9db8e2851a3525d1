package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess {

  // Cached SQL statements; the for-update variant of a query uses the slot after the plain one.
  private static final SQLStatement[] _statements;

  static final int SQL_IDX_FETCH_BY_PIID_AND_ATID = 41;

  static final int SQL_IDX_FETCH_BY_AIID_UR = 43;

  /**
   * Opens a cursor over the activity instance rows of one process instance and activity template
   * that lie outside any event handler and any enclosing for-each instance. When forUpdate is set,
   * a locking clause or hint is added. On success the caller owns the returned JdbcResource and
   * must close it.
   */
  static final JdbcResource openFetchByPIIDATIDEHIIDnullEnclosingFEIIDnull(final DatabaseContext dbCtx, final PIID piid, final ATID atid, final boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String dbs = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // The locking variant always sits in the slot right after the plain one, so this query uses
    // slots 41 and 42. Each SQL_IDX_ constant must be at least 2 apart from the next, or two
    // queries would overwrite each other's cached text.
    final int strStmtIndex = DbAccActivityInstanceB.SQL_IDX_FETCH_BY_PIID_AND_ATID+ (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = DbAccActivityInstanceB._statements[strStmtIndex];

    // A cached statement is reused only if it was built for the same database system and the same
    // schema prefix. If either differs, the text is rebuilt and the slot is overwritten.
    if (strStmtSql != null && strStmtSql.check(dbSystem, dbs)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // This branch uses shortened column and table names, such as INVOKED_INST_ID and
      // ACTIVITY_INST_B_T. It selects the same columns in the same order as the other branches, so
      // any column added here must also be added to every other branch, and the reverse.
      if (dbSystem == 4) {
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
            .append(
                "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, ")
            .append(
                "BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, ")
            .append(
                "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
            .append(
                "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
            .append(
                "CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, ")
            .append(
                "INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, ")
            .append(
                "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, ")
            .append(
                "FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, ")
            .append(
                "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, ")
            .append(
                "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
            .append(
                "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
            .append(
                "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INST_B_T ")
            .append(
                "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
            .toString();
      } else if (dbSystem == 14) {
        // On this system the lock or row hint is a table hint, so it goes after the table name and
        // before WHERE rather than at the end. When forUpdate is false, WITH (ROWLOCK) is used.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
            .append(
                "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
            .append(
                "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
            .append(
                "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
            .append(
                "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
            .append(
                "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
            .append(
                "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
            .append(
                "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
            .append(
                "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
            .append(
                "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
            .append(
                "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
            .append(
                "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
            .append(
                "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
            .append(
                "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
            .toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The key placeholders are wrapped in HEXTORAW so they compare against RAW key columns.
        // Binding still uses setStmtBinary, so parameter positions stay the same as in the other
        // branches.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
            .append(
                "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
            .append(
                "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
            .append(
                "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
            .append(
                "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
            .append(
                "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
            .append(
                "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
            .append(
                "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
            .append(
                "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
            .append(
                "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
            .append(
                "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
            .append(
                "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
            .append(
                "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      } else {
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
            .append(
                "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
            .append(
                "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
            .append(
                "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
            .append(
                "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
            .append(
                "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
            .append(
                "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
            .append(
                "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
            .append(
                "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
            .append(
                "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
            .append(
                "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
            .append(
                "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
            .append(
                "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }

      // The new text is stored with the system and prefix it was built for, which the check above
      // compares against on later calls.
      DbAccActivityInstanceB._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbs);
    }

    // The guard avoids building trace strings when tracing is off.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Preparation happens outside the try block. If prepare throws, there is no statement yet to
    // close.
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,
        strStmt);

    ResultSet resultSet = null;

    try {
      // Parameter 1 is PIID and parameter 2 is ATID, matching the order of the placeholders in
      // every branch's WHERE clause.
      pstmt.setStmtBinary(1, piid);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 1 = ").append(String.valueOf(piid)).toString());
      }

      pstmt.setStmtBinary(2, atid);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 2 = ").append(String.valueOf(atid)).toString());
      }

      resultSet = pstmt.executeQuery();
    } finally {
      // resultSet is still null only when binding or executeQuery threw. In that case the
      // statement is closed here, and the exception keeps propagating. On success the statement
      // stays open, because the JdbcResource returned below takes ownership of it.
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over the single activity instance row with the given AIID. Without forUpdate,
   * most systems read it with uncommitted-read isolation. With forUpdate, the locking clause
   * replaces the uncommitted-read clause, so a locking read is never also uncommitted. The caller
   * owns and must close the returned JdbcResource.
   */
  static final JdbcResource openFetchByAIIDWithUR(final DatabaseContext dbCtx, final AIID aiid, final boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String dbs = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // This uses slots 43 and 44, directly after the pair used by the PIID and ATID query.
    final int strStmtIndex = DbAccActivityInstanceB.SQL_IDX_FETCH_BY_AIID_UR + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = DbAccActivityInstanceB._statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, dbs)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // The uncommitted-read clause WITH UR is appended after WHERE only when forUpdate is false.
      // The shortened column names must stay in step with the other branches.
      if (dbSystem == 4) {
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
        .append(
            "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, ")
        .append(
            "BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, ")
        .append(
            "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
        .append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
        .append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, ")
        .append(
            "INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, ")
        .append(
            "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, ")
        .append(
            "FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, ")
        .append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, ")
        .append(
            "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
        .append(
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
        .append(
            "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INST_B_T ")
            .append(
                "WHERE (AIID = ?) ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR")
            .toString();
      } else if (dbSystem == 14) {
        // Here isolation is set by a table hint placed before WHERE. When not locking,
        // READUNCOMMITTED is used; when locking, the system's for-update hint is used.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
        .append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
        .append(
            "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
        .append(
            "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
        .append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
        .append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
        .append(
            "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
        .append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
        .append(
            "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
        .append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
        .append(
            "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
        .append(
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
        .append(
            "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")
            .append(
                "WHERE (AIID = ?) ")
            .toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW wraps the AIID placeholder. No uncommitted-read clause is added on this system,
        // only the optional locking clause.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
        .append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
        .append(
            "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
        .append(
            "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
        .append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
        .append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
        .append(
            "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
        .append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
        .append(
            "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
        .append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
        .append(
            "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
        .append(
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
        .append(
            "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                "WHERE (AIID = HEXTORAW(?)) ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      } else if (dbSystem != 16 && dbSystem != 20) {
        // Every system not matched above, except 16 and 20, gets the trailing WITH UR when
        // forUpdate is false.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
        .append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
        .append(
            "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
        .append(
            "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
        .append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
        .append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
        .append(
            "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
        .append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
        .append(
            "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
        .append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
        .append(
            "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
        .append(
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
        .append(
            "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                "WHERE (AIID = ?) ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR")
            .toString();
      } else {
        // Systems 16 and 20 get no isolation clause. When forUpdate is false, they read with the
        // connection's default isolation.
        strStmt = new StringBuilder()
            .append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ")
        .append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ")
        .append(
            "BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, ")
        .append(
            "FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ")
        .append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ")
        .append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ")
        .append(
            "INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ")
        .append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, ")
        .append(
            "FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ")
        .append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ")
        .append(
            "PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ")
        .append(
            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, ")
        .append(
            "AWAITED_ACTIVITIES, VERSION_ID ")
            .append(
                "FROM ").append(dbs).append("ACTIVITY_INSTANCE_B_T ")
            .append(
                "WHERE (AIID = ?) ")
            .append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
            .toString();
      }

      // The cache is keyed the same way as in the other query, by slot, database system and schema
      // prefix.
      DbAccActivityInstanceB._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbs);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,
        strStmt);

    ResultSet resultSet = null;

    try {
      // AIID is the only parameter. Every branch has exactly one placeholder.
      pstmt.setStmtBinary(1, aiid);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 1 = ").append(String.valueOf(aiid)).toString());
      }

      resultSet = pstmt.executeQuery();
    } finally {
      // The statement is closed only when the query did not produce a result set. Otherwise the
      // JdbcResource returned below owns it.
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

}
