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
 * Database access for activity instances: static methods that build and run a fetch query on the
 * activity instance table, filtered by process instance ID, event handler instance ID, activity
 * template ID list and enclosing FEIID (or a null enclosing FEIID).
 */
class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>,
                                        WorkItemEntityAccess {

  /**
   * Fetches the activity instances by PIID, EHIID, ATID list and enclosing FEIID.
   *
   * @param dbCtx database context
   * @param piid process instance identifier
   * @param ehiid event handler instance identifier
   * @param enclosingFeiid enclosing FEIID
   * @param atids list of ATIDs
   * @param forUpdate whether the rows are locked for update
   * @return fetched activity instances
   * @throws SQLException error in database connection layer
   */
  static final JdbcResource openFetchByPIIDATIDListEHIIDenclosingFEIID(DatabaseContext dbCtx,
                                                                       PIID piid, EHIID ehiid,
                                                                       FEIID enclosingFeiid,
                                                                       ATID[] atids,
                                                                       boolean forUpdate)
                                                                                         throws SQLException {
    // precondition: database connection != null
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    if (dbSystem == 4)
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INST_B_T "
                 + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND ATID IN ( "
                 + DbAccBase.getParameterMarkers(atids.length) + " ) "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    } else if (dbSystem == 14)
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) "))
          + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND ATID IN ( "
          + DbAccBase.getParameterMarkers(atids.length) + " ) ";
    } else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      // On Oracle the ID parameters are wrapped in HEXTORAW and the ATID markers come from
      // getParameterMarkersOracle, so the bound values must match what those markers expect.
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
                 + "WHERE (PIID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND ATID IN ( "
                 + DbAccBase.getParameterMarkersOracle(atids.length) + " ) "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    } else
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
                 + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND ATID IN ( "
                 + DbAccBase.getParameterMarkers(atids.length) + " ) "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // The statement is prepared before the try block, so a failure while preparing leaves nothing
    // to close here; once prepared, it is closed in the finally block unless a result set was
    // obtained.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try
    {
      int index = 1;
      pstmt.setStmtBinary(index, piid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + piid);
      }

      index++;
      // The EHIID is bound with an equality test, so a null value could never match; it is
      // asserted non-null before binding.
      Assert.assertion(ehiid != null, "EHIID != null");
      pstmt.setStmtBinary(index, ehiid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + ehiid);
      }

      index++;
      // The FEIID is bound as a parameter, so it must not be null; a null enclosing FEIID needs
      // the IS NULL variant of this query, because a comparison with NULL matches no rows.
      Assert.assertion(enclosingFeiid != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(index, enclosingFeiid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + enclosingFeiid);
      }

      // Binding order must follow the marker order in the statement: PIID at 1, EHIID at 2,
      // enclosing FEIID at 3, then the ATIDs from 4 on. With three ATIDs they take indexes 4, 5
      // and 6.
      ++index;

      // The number of ATIDs bound must equal atids.length, the count used to build the IN list, or
      // the statement would have unbound markers. An empty array yields an IN list with no
      // markers, and a null array fails with a NullPointerException when the statement is built.
      for (int i = 0; i < atids.length; ++i) {
        pstmt.setStmtBinary(index + i, atids[i].toByteArray()); // BINARY
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + atids[i]);
        }
      }

      resultSet = pstmt.executeQuery();
    } finally
    {
      // A null result set means binding or executing failed, so the statement is closed before the
      // exception leaves the method; on success it stays open and the returned JdbcResource takes
      // over both the statement and the result set.
      if (resultSet == null)
      {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Fetches the activity instances by PIID, EHIID, ATID list and a NULL enclosing FEIID.
   *
   * @param dbCtx database context
   * @param piid process instance identifier
   * @param ehiid event handler instance identifier
   * @param atids list of ATIDs
   * @param forUpdate whether the rows are locked for update
   * @return fetched activity instances
   * @throws SQLException error in database connection layer
   */
  static final JdbcResource openFetchByPIIDATIDListEHIIDenclosingFEIIDnull(DatabaseContext dbCtx,
                                                                           PIID piid,
                                                                           EHIID ehiid,
                                                                           ATID[] atids,
                                                                           boolean forUpdate)
                                                                                             throws SQLException {
    // precondition: database connection != null
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    if (dbSystem == 4)
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INST_B_T "
                 + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND ATID IN ( "
                 + DbAccBase.getParameterMarkers(atids.length) + " ) "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    } else if (dbSystem == 14)
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) "))
          + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND ATID IN ( "
          + DbAccBase.getParameterMarkers(atids.length) + " ) ";
    } else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      // Same as the Oracle branch of the previous method, except that the enclosing FEIID is
      // tested with IS NULL and is not bound.
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM " + databaseSchemaPrefix
                 + "ACTIVITY_INSTANCE_B_T "
                 + "WHERE (PIID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL"
                 + ")" + " AND ATID IN ( " + DbAccBase.getParameterMarkersOracle(atids.length)
                 + " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    } else
    {
      strStmt = ("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID"
                 + " FROM "
                 + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
                 + "WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND ATID IN ( "
                 + DbAccBase.getParameterMarkers(atids.length) + " ) "
                 + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try
    {
      int index = 1;
      pstmt.setStmtBinary(index, piid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + piid);
      }

      index++;
      Assert.assertion(ehiid != null, "EHIID != null");
      pstmt.setStmtBinary(index, ehiid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + ehiid);
      }

      // Without a bound enclosing FEIID the ATIDs start at index 3. With two ATIDs they take
      // indexes 3 and 4.
      ++index;

      for (int i = 0; i < atids.length; ++i) {
        pstmt.setStmtBinary(index + i, atids[i].toByteArray()); // BINARY
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + atids[i]);
        }
      }

      resultSet = pstmt.executeQuery();
    } finally
    {
      // On failure the statement is closed here; on success ownership passes to the returned
      // JdbcResource, which the caller must close.
      if (resultSet == null)
      {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

}
