package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccActivityInstanceB
        implements DbEntityAccessInterface<ActivityInstanceBPrimKey>,
        WorkItemEntityAccess {

    /**
     * Cache of built SQL text indexed by query kind and lock variant; each entry records the
     * database system and schema prefix it was built for.
     */
    private static final SQLStatement[] _statements;

    /**
     * Opens a query for the activity instance rows of one process instance that have the given
     * target id, optionally with an update lock. The connection in dbCtx must already be present.
     */
    static final JdbcResource openFetchByPIIDtargetIORAIID(DatabaseContext dbCtx, PIID piid, AIID targetIORAIID, boolean forUpdate) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String stmtText = null;

        // Look if we have already a SQL statement available for
        // fetching the data of the specified persistent entity.
        // If not create it.
        int stmtIndex = 33 + (forUpdate ? 1 : 0);
        SQLStatement cachedSql = _statements[stmtIndex];

        // A cached statement is reused only if it was built for the same database system and
        // schema prefix; otherwise it is rebuilt and the cache slot is overwritten, so contexts
        // with different prefixes keep replacing each other's entry.
        if ((cachedSql != null) && (cachedSql.check(dbSystem, databaseSchemaPrefix))) {
            stmtText = cachedSql.getStatement();
        } else {
            // construct the sql statement
            if (dbSystem == 4) {
                // This system uses the shortened table name ACTIVITY_INST_B_T and abbreviated
                // column names. The column order is identical across all branches so the result
                // set can be read positionally the same way whatever the database.
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").
                        append("WHERE (PIID = ?) AND (TARGET_IORAIID = ?) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            } else if (dbSystem == 14) {
                // On this system the lock request is a table hint placed after the table name
                // rather than a trailing clause; when no update lock is requested a row-lock hint
                // is still added.
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").
                        append("WHERE (PIID = ?) AND (TARGET_IORAIID = ?) ").
                        toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // Oracle comparisons wrap every bound id in HEXTORAW, so the ids are matched as
                // raw binary values.
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append("WHERE (PIID = HEXTORAW(?)) AND (TARGET_IORAIID = HEXTORAW(?)) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            } else {
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append("WHERE (PIID = ?) AND (TARGET_IORAIID = ?) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            }
            // The new text is stored together with the system and prefix it was built for, which
            // lets the check above detect when it no longer matches.
            _statements[stmtIndex] = new SQLStatement(stmtText, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtText);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, stmtText);

        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, piid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piid);

            // Only the target id is asserted non-null; piid is bound without such a check.
            Assert.assertion(targetIORAIID != null, "targetIORAIID != null");
            pstmt.setStmtBinary(2, targetIORAIID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + targetIORAIID);

            resultSet = pstmt.executeQuery();
        } finally {
            // A null result set at this point means prepare succeeded but binding or executing
            // threw, so the statement is closed here; on success its ownership passes to the
            // returned JdbcResource, which the caller must close.
            if (resultSet == null) // an exception occurred
                pstmt.close();
        }
        // The caller receives an open result set positioned before the first row and may get zero
        // rows if nothing matches.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Opens a query for the activity instance rows matching a process instance, activity template,
     * event handler instance and enclosing for-each instance, optionally with an update lock. All
     * four ids are bound in that order as binary parameters.
     */
    static final JdbcResource openFetchByPIIDATIDEHIIDenclosingFEIID(DatabaseContext dbCtx, PIID piid, ATID atid, EHIID ehiid, FEIID enclosingFEIID, boolean forUpdate) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String stmtText = null;

        // Look if we have already a SQL statement available for
        // fetching the data of the specified persistent entity.
        // If not create it.
        int stmtIndex = 35 + (forUpdate ? 1 : 0);
        SQLStatement cachedSql = _statements[stmtIndex];

        // Same cache rule as the target lookup: reuse only when the system and schema prefix match
        // the cached entry, otherwise rebuild and overwrite the slot.
        if ((cachedSql != null) && (cachedSql.check(dbSystem, databaseSchemaPrefix))) {
            stmtText = cachedSql.getStatement();
        } else {
            // construct the sql statement
            if (dbSystem == 4) {
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").
                        append("WHERE (PIID = ?) AND (ATID = ?) ").
                        append("AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            } else if (dbSystem == 14) {
                // As in the target lookup, the lock hint comes directly after the table name and
                // before WHERE, and a row-lock hint is used even when forUpdate is false.
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").
                        append("WHERE (PIID = ?) AND (ATID = ?) ").
                        append("AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
                        toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // Each of the four ids is wrapped in HEXTORAW so that all bound values are
                // compared as raw binary on Oracle.
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append("WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) ").
                        append("AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            } else {
                stmtText = new StringBuilder().
                        append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").
                        append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").
                        append("WHERE (PIID = ?) AND (ATID = ?) ").
                        append("AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
                        append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
                        toString();
            }
            // Cached with its system and prefix so later calls can reuse it only under the same
            // context.
            _statements[stmtIndex] = new SQLStatement(stmtText, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtText);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, stmtText);

        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, piid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piid);

            pstmt.setStmtBinary(2, atid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + atid);

            // EHIID and the enclosing FEIID must be non-null because they are compared with "=",
            // and a null parameter would match no row. A failed assertion inside the try still
            // closes the statement.
            Assert.assertion(ehiid != null, "EHIID != null");
            pstmt.setStmtBinary(3, ehiid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + ehiid);

            Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
            pstmt.setStmtBinary(4, enclosingFEIID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + enclosingFEIID);

            resultSet = pstmt.executeQuery();

        } finally {
            // A null result set here means binding or executing threw, including a failed
            // assertion, so the statement is closed before the exception propagates; on success
            // the returned JdbcResource owns both the statement and the result set and the caller
            // must close it.
            if (resultSet == null) // an exception occurred
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }
}
