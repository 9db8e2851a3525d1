package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess {
    /**
     * Opens a query for activity instance rows of process instance piid that belong to
     * enclosingFEIID, have no EHIID and whose ATID is one of atids. The statement text is chosen
     * per database system and differs only in table and column names, lock syntax and how binary
     * ids are bound. Each branch must keep the same WHERE conditions and parameter order, because
     * binding below does not depend on the branch. The caller owns the returned JdbcResource and
     * must close its ResultSet, which also closes the statement.
     */
    static final JdbcResource openFetchByPIIDATIDListEHIIDnullEnclosingFEIID(DatabaseContext dbCtx, PIID piid, FEIID enclosingFEIID,
                                                                             ATID[] atids, boolean forUpdate) throws SQLException {
        // Both methods require an open connection on dbCtx before any statement text is built.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // On this system the locking clause is appended after the WHERE clause only when forUpdate
        // is set. Otherwise no lock clause is added.
        if (dbSystem == 4) {
            // this system uses shortened table and column names
            strStmt = new StringBuilder("SELECT AIID, ATID" +
                           ", SIID, PIID, PTID, EHIID" +
                           ", ENCLOSING_FEIID" +
                           ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                           ", INVOKED_INST_ID, INVOKED_INST_TYPE, STATE" +
                           ", BPMN_STATE" +
                           ", TRANS_COND_VALUES, NUM_LINKS_EVA" +
                           ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                           ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                           ", OWNER, DESCRIPTION" +
                           ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                           ", EXPIRES, CONTINUE_ON_ERROR" +
                           ", UNHANDLED_EXC" +
                           ", STOP_REASON" +
                           ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                           ", FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT" +
                           ", FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN" +
                           ", FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN" +
                           ", IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED" +
                           ", JUMP_TARGET_ATID, SUB_STATE" +
                           ", PENDING_REQ_DATA" +
                           ", XTID" +
                           ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                           ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                           ", LOOP_COUNTER" +
                           ", AWAITED_ACTIVITIES" +
                           ", VERSION_ID" +
                           " FROM " + databaseSchemaPrefix + "ACTIVITY_INST_B_T" +
                           " WHERE (PIID = ?)" +
                           " AND (ENCLOSING_FEIID = ?)" +
                           " AND (EHIID IS NULL)" +
                           " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) " +
                           (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
        }
        else
            if (dbSystem == 14) {
                // MSSQL syntax is different!
                strStmt = new StringBuilder("SELECT AIID, ATID" +
                                              ", SIID, PIID, PTID, EHIID" +
                                              ", ENCLOSING_FEIID" +
                                              ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                              ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                              ", BPMN_STATE" +
                                              ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                              ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                              ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                              ", OWNER, DESCRIPTION" +
                                              ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                              ", EXPIRES, CONTINUE_ON_ERROR" +
                                              ", UNHANDLED_EXCEPTION" +
                                              ", STOP_REASON" +
                                              ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                              ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                              ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                              ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                              ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                              ", JUMP_TARGET_ATID, SUB_STATE" +
                                              ", PENDING_REQUEST_DATA" +
                                              ", XTID" +
                                              ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                              ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                              ", LOOP_COUNTER" +
                                              ", AWAITED_ACTIVITIES" +
                                              ", VERSION_ID" +
                                              " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " +
                                              ((forUpdate) ?
                                                      (dbCtx.getDbSystem().getForUpdateHint()) :
                                                      (" WITH (ROWLOCK) ")) +
                                              "WHERE (PIID = ?)" +
                                              " AND (ENCLOSING_FEIID = ?)" +
                                              " AND (EHIID IS NULL)" +
                                              " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) ").toString();
            } else

                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    // ORACLE syntax is different!
                    // The binary ids in the where-clause are bound through HEXTORAW().
                    strStmt = new StringBuilder("SELECT AIID, ATID" +
                                                  ", SIID, PIID, PTID, EHIID" +
                                                  ", ENCLOSING_FEIID" +
                                                  ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                                  ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                                  ", BPMN_STATE" +
                                                  ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                                  ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                                  ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                                  ", OWNER, DESCRIPTION" +
                                                  ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                                  ", EXPIRES, CONTINUE_ON_ERROR" +
                                                  ", UNHANDLED_EXCEPTION" +
                                                  ", STOP_REASON" +
                                                  ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                                  ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                                  ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                                  ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                                  ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                                  ", JUMP_TARGET_ATID, SUB_STATE" +
                                                  ", PENDING_REQUEST_DATA" +
                                                  ", XTID" +
                                                  ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                                  ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                                  ", LOOP_COUNTER" +
                                                  ", AWAITED_ACTIVITIES" +
                                                  ", VERSION_ID" +
                                                  " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T" +
                                                  " WHERE (PIID = HEXTORAW(?))" +
                                                  " AND (ENCLOSING_FEIID = HEXTORAW(?))" +
                                                  " AND (EHIID IS NULL)" +
                                                  " AND ATID IN ( " + DbAccBase.getParameterMarkersOracle(atids.length) + " ) " +
                                                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
                } // standard SQL
                else {
                    // Default statement for all other systems. It uses the full table and column
                    // names with plain markers, and the locking clause is appended at the end when
                    // forUpdate is set.
                    strStmt = new StringBuilder("SELECT AIID, ATID" +
                                                  ", SIID, PIID, PTID, EHIID" +
                                                  ", ENCLOSING_FEIID" +
                                                  ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                                  ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                                  ", BPMN_STATE" +
                                                  ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                                  ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                                  ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                                  ", OWNER, DESCRIPTION" +
                                                  ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                                  ", EXPIRES, CONTINUE_ON_ERROR" +
                                                  ", UNHANDLED_EXCEPTION" +
                                                  ", STOP_REASON" +
                                                  ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                                  ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                                  ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                                  ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                                  ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                                  ", JUMP_TARGET_ATID, SUB_STATE" +
                                                  ", PENDING_REQUEST_DATA" +
                                                  ", XTID" +
                                                  ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                                  ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                                  ", LOOP_COUNTER" +
                                                  ", AWAITED_ACTIVITIES" +
                                                  ", VERSION_ID" +
                                                  " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T" +
                                                  " WHERE (PIID = ?)" +
                                                  " AND (ENCLOSING_FEIID = ?)" +
                                                  " AND (EHIID IS NULL)" +
                                                  " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) " +
                                                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
                }
        // Traces the full statement text, which contains only markers and never the bound id
        // values. Those are traced one by one as they are bound.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // Prepared outside the try block. If preparing fails, there is no statement for the
        // finally block to close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, piid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piid);
            // Checked only after the statement has been prepared and PIID bound. A failure here
            // still closes pstmt through the finally block, because resultSet is null.
            Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
            pstmt.setStmtBinary(2, enclosingFEIID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + enclosingFEIID);

            // Parameters 1 and 2 are PIID and ENCLOSING_FEIID, so the ATID markers start at 3. For
            // three ATIDs they are bound to markers 3, 4 and 5. This must match the order of the
            // markers in the statement text.
            int index = 3;
            for (int i = 0; i < atids.length; i++) {
                // Every element of atids must be non-null. A null element fails here, and the
                // finally block then closes pstmt because no ResultSet exists yet.
                pstmt.setStmtBinary(index + i, atids[i].toByteArray());
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + atids[i]);
            }

            resultSet = pstmt.executeQuery();
        } finally {
            // Only close pstmt in case of exception. In case of success it will
            // be closed by method using ResultSet object by calling
            // ResultSet.close() which closes Statement object.
            if (resultSet == null)
                pstmt.close();
        }
        // On success this holds both the open statement and the ResultSet, and the caller is
        // responsible for closing them.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Same as openFetchByPIIDATIDListEHIIDnullEnclosingFEIID, but it matches rows whose
     * ENCLOSING_FEIID is NULL. That condition is written as IS NULL and takes no marker, so every
     * branch binds one parameter fewer. The caller again owns the returned JdbcResource and must
     * close its ResultSet.
     */
    static final JdbcResource openFetchByPIIDATIDListEHIIDnullEnclosingFEIIDnull(DatabaseContext dbCtx, PIID piid,
                                                                                 ATID[] atids, boolean forUpdate) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        if (dbSystem == 4) {
            // this system uses shortened table and column names
            strStmt = new StringBuilder("SELECT AIID, ATID" +
                           ", SIID, PIID, PTID, EHIID" +
                           ", ENCLOSING_FEIID" +
                           ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                           ", INVOKED_INST_ID, INVOKED_INST_TYPE, STATE" +
                           ", BPMN_STATE" +
                           ", TRANS_COND_VALUES, NUM_LINKS_EVA" +
                           ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                           ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                           ", OWNER, DESCRIPTION" +
                           ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                           ", EXPIRES, CONTINUE_ON_ERROR" +
                           ", UNHANDLED_EXC" +
                           ", STOP_REASON" +
                           ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                           ", FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT" +
                           ", FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN" +
                           ", FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN" +
                           ", IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED" +
                           ", JUMP_TARGET_ATID, SUB_STATE" +
                           ", PENDING_REQ_DATA" +
                           ", XTID" +
                           ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                           ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                           ", LOOP_COUNTER" +
                           ", AWAITED_ACTIVITIES" +
                           ", VERSION_ID" +
                           " FROM " + databaseSchemaPrefix + "ACTIVITY_INST_B_T" +
                           " WHERE (PIID = ?)" +
                           " AND (EHIID IS NULL)" +
                           " AND (ENCLOSING_FEIID IS NULL)" +
                           " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) " +
                           (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
        }
        else
            if (dbSystem == 14) {
                // MSSQL syntax is different!
                strStmt = new StringBuilder("SELECT AIID, ATID" +
                                              ", SIID, PIID, PTID, EHIID" +
                                              ", ENCLOSING_FEIID" +
                                              ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                              ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                              ", BPMN_STATE" +
                                              ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                              ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                              ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                              ", OWNER, DESCRIPTION" +
                                              ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                              ", EXPIRES, CONTINUE_ON_ERROR" +
                                              ", UNHANDLED_EXCEPTION" +
                                              ", STOP_REASON" +
                                              ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                              ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                              ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                              ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                              ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                              ", JUMP_TARGET_ATID, SUB_STATE" +
                                              ", PENDING_REQUEST_DATA" +
                                              ", XTID" +
                                              ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                              ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                              ", LOOP_COUNTER" +
                                              ", AWAITED_ACTIVITIES" +
                                              ", VERSION_ID" +
                                              " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " +
                                              ((forUpdate) ?
                                                      (dbCtx.getDbSystem().getForUpdateHint()) :
                                                      (" WITH (ROWLOCK) ")) +
                                              "WHERE (PIID = ?)" +
                                              " AND (EHIID IS NULL)" +
                                              " AND (ENCLOSING_FEIID IS NULL)" +
                                              " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) ").toString();
            } else

                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    // ORACLE syntax is different!
                    // The binary ids in the where-clause are bound through HEXTORAW().
                    strStmt = new StringBuilder("SELECT AIID, ATID" +
                                                  ", SIID, PIID, PTID, EHIID" +
                                                  ", ENCLOSING_FEIID" +
                                                  ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                                  ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                                  ", BPMN_STATE" +
                                                  ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                                  ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                                  ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                                  ", OWNER, DESCRIPTION" +
                                                  ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                                  ", EXPIRES, CONTINUE_ON_ERROR" +
                                                  ", UNHANDLED_EXCEPTION" +
                                                  ", STOP_REASON" +
                                                  ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                                  ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                                  ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                                  ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                                  ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                                  ", JUMP_TARGET_ATID, SUB_STATE" +
                                                  ", PENDING_REQUEST_DATA" +
                                                  ", XTID" +
                                                  ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                                  ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                                  ", LOOP_COUNTER" +
                                                  ", AWAITED_ACTIVITIES" +
                                                  ", VERSION_ID" +
                                                  " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T" +
                                                  " WHERE (PIID = HEXTORAW(?))" +
                                                  " AND (EHIID IS NULL)" +
                                                  " AND (ENCLOSING_FEIID IS NULL)" +
                                                  " AND ATID IN ( " + DbAccBase.getParameterMarkersOracle(atids.length) + " ) " +
                                                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
                } // standard SQL
                else {
                    strStmt = new StringBuilder("SELECT AIID, ATID" +
                                                  ", SIID, PIID, PTID, EHIID" +
                                                  ", ENCLOSING_FEIID" +
                                                  ", ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID" +
                                                  ", INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE" +
                                                  ", BPMN_STATE" +
                                                  ", TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED" +
                                                  ", FINISHED, ACTIVATED, FIRST_ACTIVATED" +
                                                  ", STARTED, LAST_MODIFIED, LAST_STATE_CHANGE" +
                                                  ", OWNER, DESCRIPTION" +
                                                  ", LINK_ORDER_NUMBER, SCHEDULER_TASK_ID" +
                                                  ", EXPIRES, CONTINUE_ON_ERROR" +
                                                  ", UNHANDLED_EXCEPTION" +
                                                  ", STOP_REASON" +
                                                  ", PREVIOUS_STATE, INVOCATION_COUNTER" +
                                                  ", FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE" +
                                                  ", FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES" +
                                                  ", FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES" +
                                                  ", IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED" +
                                                  ", JUMP_TARGET_ATID, SUB_STATE" +
                                                  ", PENDING_REQUEST_DATA" +
                                                  ", XTID" +
                                                  ", EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT" +
                                                  ", MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC" +
                                                  ", LOOP_COUNTER" +
                                                  ", AWAITED_ACTIVITIES" +
                                                  ", VERSION_ID" +
                                                  " FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T" +
                                                  " WHERE (PIID = ?)" +
                                                  " AND (EHIID IS NULL)" +
                                                  " AND (ENCLOSING_FEIID IS NULL)" +
                                                  " AND ATID IN ( " + DbAccBase.getParameterMarkers(atids.length) + " ) " +
                                                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
                }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // Prepared outside the try block, so a failing prepare leaves nothing for the finally
        // block to close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, piid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piid);
            // With no ENCLOSING_FEIID parameter, the ATID markers start at 2 instead of 3. For
            // three ATIDs they are bound to markers 2, 3 and 4. Starting at 3 here would leave one
            // marker unbound and shift every ATID by one.
            int index = 2;
            for (int i = 0; i < atids.length; i++) {
                // Every element of atids must be non-null. On failure the finally block closes
                // pstmt.
                pstmt.setStmtBinary(index + i, atids[i].toByteArray());
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + atids[i]);
            }

            resultSet = pstmt.executeQuery();
        } finally {
            // Only close pstmt in case of exception. In case of success it will
            // be closed by method using ResultSet object by calling
            // ResultSet.close() which closes Statement object.
            if (resultSet == null)
                pstmt.close();
        }
        // The caller closes the ResultSet, which in turn closes pstmt.
        return new JdbcResource(pstmt, resultSet);
    }
}
