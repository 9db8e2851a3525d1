package com.ibm.bpe.database;

import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access for activity instance rows. This part holds the methods
 * that open queries fetching activity instance rows by process instance ID
 * and display ID extension, together with event handler and enclosing
 * for-each instance IDs.
 */
class DbAccActivityInstanceB
  implements DbEntityAccessInterface<ActivityInstanceBPrimKey>,
  WorkItemEntityAccess
{
  /** Cache of the SQLStatement objects for the SQL statements. */
  private static final SQLStatement[] _statements;

  /**
   * SELECT statement by process instance ID and display ID extension.
   * WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL)
   */
  static final JdbcResource openFetchByPIIDDisplayEHIIDnullEnclosingFEIIDnull(
    DatabaseContext dbCtx,
    PIID PIID,
    String displayIdExt,
    boolean forUpdate) throws SQLException
  {
    // Both the connection and the database system are read from the context, so it must be fully
    // set up before calling.
    Assert.precondition(dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // Reuse the cached statement if it fits the database system and schema prefix.
    int strStmtIndex = 25 + (forUpdate ? 1 : 0);
    // A cached entry is reused only when check() accepts the current database system and schema
    // prefix, since the table name and the dialect-specific locking text are baked into the stored
    // string.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else
    {
      switch (dbSystem)
      {
      case 4:
        // System 4 uses shorter table and column names, such as ACTIVITY_INST_B_T and
        // NUM_LINKS_EVA, so the column list differs from the other branches while the order of
        // selected columns stays the same.
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
        break;
      case 14:
        // For system 14 the lock hint is placed after the table name instead of at the end, and a
        // ROWLOCK hint is used even when no update lock is requested.
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ").toString();
        break;
      default:
        if (DbHelper.isDbSystemOracle(dbSystem))
          // With Oracle the binary IDs are compared via HEXTORAW.
          strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append("WHERE (PIID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
        else
          strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
        break;
      }

      // The cache slot is overwritten whenever the stored statement was built for another database
      // system or schema prefix, so one slot holds one variant at a time and a switch of context
      // rebuilds the text.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      // The PIID is bound without a null assertion, while the other binds assert non-null first;
      // the WHERE clause compares with equality, so a null would match no row.
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      // The display ID extension must be non-null; an equality test against a null parameter would
      // never match.
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      pstmt.setString(2, displayIdExt);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt));

      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // executeQuery sets resultSet only on success, so a null here means binding or execution
      // threw; the statement is closed only then, and on success both statement and result set
      // pass to the returned JdbcResource, whose holder must close them.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * SELECT statement by process instance ID, event handler instance ID,
   * enclosing for-each instance ID and a list of display ID extensions.
   * WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND (DISPLAY_ID_EXT IN (set of variable length))
   */
  static final JdbcResource openFetchByPIIDDispIdExtListEHIIDenclosingFEIID(
    DatabaseContext dbCtx,
    PIID PIID,
    EHIID EHIID,
    FEIID enclosingFEIID,
    String[] displayIdExt,
    boolean forUpdate) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // Unlike the single-value query, this text is rebuilt on every call and never cached, because
    // the number of IN markers depends on the length of the displayIdExt array.
    switch (dbSystem)
    {
    case 4:
      // The parameter order here (PIID, EHIID, ENCLOSING_FEIID, then the list) must stay in step
      // with the binding code below in every dialect branch.
      strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").append("WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").append("AND DISPLAY_ID_EXT IN ( ").append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      break;
    case 14:
      // For system 14 the lock hint goes after the table name rather than at the end; without
      // forUpdate a ROWLOCK hint is still added so reads keep row-level locking.
      strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append("WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").append("AND DISPLAY_ID_EXT IN ( ").append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ").toString();
      break;
    default:
      if (DbHelper.isDbSystemOracle(dbSystem))
        // With Oracle the binary IDs are compared via HEXTORAW.
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append("WHERE (PIID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ").append("AND DISPLAY_ID_EXT IN ( ").append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      else
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append("WHERE (PIID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").append("AND DISPLAY_ID_EXT IN ( ").append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      break;
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      // EHIID and enclosing FEIID must be non-null here, as this query compares them by equality,
      // whereas the other query selects the rows where they are NULL.
      Assert.assertion(EHIID != null, "EHIID != null");
      pstmt.setStmtBinary(2, EHIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(EHIID));
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(3, enclosingFEIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(enclosingFEIID));
      // The list values follow the three fixed ID parameters, so they bind from position 4 on;
      // with three extensions they take positions 4, 5 and 6, matching the markers generated from
      // displayIdExt.length.
      int index = 4;
      // insert parameter values of the displayIdExt variable length list
      for (int i = 0; i < displayIdExt.length; i++)
      {
        // Each extension is bound as a string in array order; an empty array yields an IN list
        // with no markers, which is left to getParameterMarkers and the database.
        pstmt.setString(index + i, displayIdExt[i]);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + String.valueOf(displayIdExt[i]));
      }
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // A null resultSet means a bind or executeQuery threw; only then is the statement closed
      // here, otherwise the caller owns both through the returned JdbcResource.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }
}
