package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Row access for the activity instance B table. Each query comes in four SQL variants chosen by
 * the database system code, and the built text is cached per statement slot in _statements.
 */
class DbAccActivityInstanceB
    implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess
{
    /**
     * Shared by all callers and indexed by fixed slot numbers: each query owns two adjacent slots,
     * the lower for plain reads and the next for forUpdate. For example, fetch by ICIID uses 29
     * and 30, and fetch by parent AIID uses 31 and 32. Reusing a slot number in another query
     * would make both queries overwrite each other's cached text.
     */
    private static final SQLStatement[] _statements;

    /**
     * Opens a cursor over all rows whose ICIID matches. On success the caller owns the returned
     * JdbcResource and must close it. If executing the query fails, the statement is closed here
     * and the SQLException propagates.
     */
    static final JdbcResource openFetchByICIID(DatabaseContext dbCtx, ICIID ICIID, boolean forUpdate)
        throws SQLException
    {
        // Checked before any SQL is built or prepared.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String sql = null;

        // get the sql from the cache if possible
        int sqlIndex = 29 + (forUpdate ? 1 : 0);
        // A cached entry is reused only if it was built for the same database system and schema
        // prefix. Otherwise the text is rebuilt and replaces the entry, so a changed prefix never
        // reuses a stale table name.
        SQLStatement sqlStmt = _statements[sqlIndex];
        if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix))
        {
            sql = sqlStmt.getStatement();
        }
        else
        {
            // create select statement
            if (dbSystem == 4)
            {
                // For system code 4 the table and several columns use shortened names, such as
                // ACTIVITY_INST_B_T and NUM_LINKS_EVA. The columns still appear in the same
                // positions as in the other variants, so every branch yields the same 60-column
                // layout.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ")
                        .append("WHERE (ICIID = ?) ")
                        .append(
                                (forUpdate)
                                                   ? dbCtx.getDbSystem().getForUpdateString()
                                                   : "")
                        .toString();
            }
            else if (dbSystem == 14)
            {
                // Here the lock clause is a table hint placed between the table name and WHERE,
                // not a trailing clause. Without forUpdate it still adds WITH (ROWLOCK), so even
                // plain reads carry a hint in this variant.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append((forUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                           : " WITH (ROWLOCK) ")
                        .append("WHERE (ICIID = ?) ")
                        .toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // Only this variant wraps the placeholder in HEXTORAW(). The parameter is still
                // bound through setStmtBinary, as in the other branches.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append("WHERE (ICIID = HEXTORAW(?)) ")
                        .append((forUpdate)
                                           ? dbCtx.getDbSystem().getForUpdateString()
                                           : "")
                        .toString();
            }
            else
            {
                // Default variant: full column and table names, with the lock string appended
                // after WHERE when forUpdate is set.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append("WHERE (ICIID = ?) ")
                        .append((forUpdate)
                                           ? dbCtx.getDbSystem().getForUpdateString()
                                           : "")
                        .toString();
            }

            // save the statement in the cache
            _statements[sqlIndex] = new SQLStatement(sql, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }
        // The statement is prepared before the parameter assertion. Everything from here on runs
        // inside try/finally, so a failure still closes it.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sql);
        ResultSet resultSet = null;
        try
        {
            // set the parameters in the statement
            int count = 1;
            // A null ICIID fails here, inside the try, so the finally block closes the prepared
            // statement.
            Assert.assertion(ICIID != null, "ICIID != null");

            // JDBC parameter indexes start at 1. This query has a single placeholder.
            pstmt.setStmtBinary(count++, ICIID);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               new StringBuilder("set 1 = ").append(String.valueOf(ICIID))
                                                       .toString());
            }

            // open the cursor
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // if the opening of the cursor is not successful
            // close the statement
            if (resultSet == null)
            {
                // resultSet stays null only if executeQuery threw. On success the statement must
                // stay open because the returned cursor depends on it.
                pstmt.close();
            }
        }
        // Ownership of both the statement and the result set passes to the JdbcResource.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Opens a cursor over the child rows of parentAIID whose STATE is in the listed set. The same
     * ownership rules apply as for the fetch by ICIID.
     */
    static final JdbcResource openFetchByParentAIIDActiveStates(DatabaseContext dbCtx, AIID parentAIID, boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String sql = null;

        // get the sql from the cache if possible
        int sqlIndex = 31
                       + (forUpdate ? 1 : 0);
        // Uses cache slots 31 and 32. The cached text must be rebuilt here as well whenever the
        // database system or the schema prefix differs.
        SQLStatement sqlStmt = _statements[sqlIndex];
        if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix))
        {
            sql = sqlStmt.getStatement();
        }
        else
        {
            // create select statement
            if (dbSystem == 4)
            {
                // The STATE list is written literally into each variant. Changing the set means
                // editing all four branches alike, or the results will differ by database system.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ")
                        .append("WHERE (PARENT_AIID = ?) AND STATE IN(2, 3, 11, 8, 13, 9) ")
                        .append(
                                (forUpdate)
                                                   ? dbCtx.getDbSystem().getForUpdateString()
                                                   : "")
                        .toString();
            }
            else if (dbSystem == 14)
            {
                // The hint placement matches the ICIID query, so ROWLOCK is present even without
                // forUpdate.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append((forUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                           : " WITH (ROWLOCK) ")
                        .append("WHERE (PARENT_AIID = ?) AND STATE IN(2, 3, 11, 8, 13, 9) ")
                        .toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // The parent AIID placeholder is wrapped in HEXTORAW() only in this variant.
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append("WHERE (PARENT_AIID = HEXTORAW(?)) AND STATE IN(2, 3, 11, 8, 13, 9) ")
                        .append((forUpdate)
                                           ? dbCtx.getDbSystem().getForUpdateString()
                                           : "")
                        .toString();
            }
            else
            {
                sql = new StringBuilder("SELECT ").append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ")
                        .append("FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                        .append("WHERE (PARENT_AIID = ?) AND STATE IN(2, 3, 11, 8, 13, 9) ")
                        .append((forUpdate)
                                           ? dbCtx.getDbSystem().getForUpdateString()
                                           : "")
                        .toString();
            }

            // save the statement in the cache
            _statements[sqlIndex] = new SQLStatement(sql, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sql);
        ResultSet resultSet = null;
        try
        {
            // set the parameters in the statement
            int count = 1;
            // Asserted inside the try, so a null parent AIID still closes the prepared statement.
            Assert.assertion(parentAIID != null, "parentAIID != null");

            pstmt.setStmtBinary(count++, parentAIID);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               new StringBuilder("set 1 = ").append(String.valueOf(parentAIID))
                                                       .toString());
            }

            // open the cursor
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // if the opening of the cursor is not successful
            // close the statement
            if (resultSet == null)
            {
                // Reached only when executeQuery did not return; otherwise the open statement
                // belongs to the returned resource.
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

}
