package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data access for ACTIVITY_INSTANCE_B_T rows. Each query builder caches its SQL text in the shared
 * _statements array, one slot per query and lock mode, so the string is only built again when the
 * database system or schema prefix changes.
 */
class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess {

    private static final SQLStatement[] _statements;

    /**
     * Opens a query for the activity instances of one process instance whose STATE is one of 2, 3,
     * 11, 8 or 13. The caller owns the returned JdbcResource and must close it, because the
     * statement stays open while the result set is read.
     */
    static final JdbcResource openFetchByPIIDincludeActiveStates(DatabaseContext dbCtx,
                                                                 PIID PIID,
                                                                 boolean forUpdate) throws SQLException {
        // Fails before any SQL is built if the context has no connection.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        // Slot 15 holds the plain query and slot 16 the locking one. The two variants differ in
        // SQL text, so they must never share a slot.
        int strStmtIndex = 15 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // A cached entry is reused only if it was built for the same database system and schema
        // prefix. Otherwise the text is rebuilt and the slot is overwritten.
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            // This system uses shortened table and column names, such as ACTIVITY_INST_B_T and
            // INVOKED_INST_ID. The columns keep the same order as the other branches, so readers
            // that go by column position get the same layout.
            if (dbSystem == 4) {
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INST_B_T ") // from
                        .append("WHERE (PIID = ?) AND STATE IN(2, 3, 11, 8, 13) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            } else if (dbSystem == 14) {
                // Here the lock goes in as a table hint between the table name and WHERE, not as a
                // trailing clause. Without forUpdate the query still asks for row-level locks
                // through WITH (ROWLOCK).
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append(
                                forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                                          : " WITH (ROWLOCK) ")
                        .append("WHERE (PIID = ?) AND STATE IN(2, 3, 11, 8, 13) ")
                        .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // The bound key goes through HEXTORAW before it is compared with PIID. The other
                // branches compare the parameter directly.
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append("WHERE (PIID = HEXTORAW(?)) AND STATE IN(2, 3, 11, 8, 13) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            } else {
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append("WHERE (PIID = ?) AND STATE IN(2, 3, 11, 8, 13) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            }
            // cache the statement for later calls
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem,
                                                         databaseSchemaPrefix);
        }
        // trace only in debug mode
        if (TraceLog.isTracing) {
            // The SQL is traced before it is prepared, so the text appears in the trace even if
            // preparing fails.
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            // The only placeholder is PIID at position 1, and it is bound as binary for every
            // database system.
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, (new StringBuilder("set ")).append(1).append(" = ").append(String.valueOf(PIID)).toString());
            }
            resultSet = pstmt.executeQuery();
        } finally {
            // A null result set here means setStmtBinary or executeQuery threw. The statement is
            // closed so it does not leak. On success it is left open, because the returned
            // resource still needs it.
            if (resultSet == null) {
                pstmt.close();
            }
        }
        // This hands the open statement and its result set to the caller, who must close them.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Opens a query for the activity instance with the given process instance and template ids,
     * whatever its state. The caller must close the returned JdbcResource.
     */
    static final JdbcResource openFetchByPIIDATID(DatabaseContext dbCtx,
                                                  PIID PIID,
                                                  ATID ATID,
                                                  boolean forUpdate) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        // Slot 17 holds the plain query and slot 18 the locking one. These must not overlap slots
        // 15 and 16, which the query above uses.
        int strStmtIndex = 17 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            // Shortened names again; the column order must stay the same as in the other branches.
            if (dbSystem == 4) {
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INST_B_T ") // from
                        .append("WHERE (PIID = ?) AND (ATID = ?) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            } else if (dbSystem == 14) {
                // The lock hint, or WITH (ROWLOCK) when not locking, sits before WHERE instead of
                // at the end of the statement.
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append(
                                forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                                          : " WITH (ROWLOCK) ")
                        .append("WHERE (PIID = ?) AND (ATID = ?) ")
                        .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // Both keys go through HEXTORAW, matching the order of the placeholders that are
                // bound below.
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append("WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            } else {
                strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ")
                        .append(databaseSchemaPrefix)
                        .append("ACTIVITY_INSTANCE_B_T ") // from
                        .append("WHERE (PIID = ?) AND (ATID = ?) ")
                        .append(forUpdate?dbCtx.getDbSystem().getForUpdateString():"")
                        .toString();
            }
            // cache the statement for later calls
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem,
                                                         databaseSchemaPrefix);
        }
        // trace only in debug mode
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // If preparing fails, the exception propagates before the try block, and no statement has
        // been opened that needs closing.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            // The binding order must follow the WHERE clause: PIID at position 1, then ATID at
            // position 2. Swapping them would match different rows without raising any error.
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, (new StringBuilder("set ")).append(1).append(" = ").append(String.valueOf(PIID)).toString());
            }
            pstmt.setStmtBinary(2, ATID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, (new StringBuilder("set ")).append(2).append(" = ").append(String.valueOf(ATID)).toString());
            }
            resultSet = pstmt.executeQuery();
        } finally {
            // The statement is closed only when binding or executing threw. Otherwise its
            // ownership passes to the returned JdbcResource.
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
}
