package com.ibm.bpe.database;

import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>,
    WorkItemEntityAccess
{
  private static final SQLStatement[] _statements;

  /**
   * Select for database table
   * 
   * @param dbCtx
   *          Database Context
   * @param piid
   *          known with WHERE requirements
   * @param displayIdExt
   *          known with WHERE requirements
   * @param ehiid
   *          known with WHERE requirements
   * @param forUpdate
   *          if the select for update shall be executed
   * @throws SQLException
   */
  static final JdbcResource openFetchByPIIDDisplayEHIIDenclosingFEIIDnull(
      DatabaseContext dbCtx, PIID piid, String displayIdExt, EHIID ehiid, boolean forUpdate)
      throws SQLException
  {
    // Both the prepare call and the cached statement assume an open connection on the context.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // the "for update" variant is cached in the slot after the plain one
    int strStmtIndex = 21 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached entry is reused only when check accepts the current database system and schema
    // prefix; otherwise the text is rebuilt, because a different prefix or system yields different
    // SQL in the same slot.
    if (strStmtSql == null || !(strStmtSql.check(dbSystem, databaseSchemaPrefix)))
    {
      // build the statement for the current database system
      if (dbSystem == 4)
      {
        // The EHIID must match while ENCLOSING_FEIID is null; the sibling method selects the
        // opposite case, so together they cover rows scoped to either an event handler or a
        // for-each.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").append(
                         "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else if (dbSystem == 14)
      {
        // For system 14 the lock clause is a table hint placed after the table name and before
        // WHERE, not a trailing clause; without for update it still adds a row-lock hint.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                                           : " WITH (ROWLOCK) ").append(
                         "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        // On Oracle the binary key parameters are wrapped in HEXTORAW, so the values bound at
        // positions 1 and 3 arrive as hex text and are converted to raw for comparison.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                         "WHERE (PIID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else
      {
        strStmt =
                  new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                    ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                                                                                                           "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ").append(
                                                                                                                                                                                                             forUpdate ? dbCtx.getDbSystem().getForUpdateString()
                                                                                                                                                                                                                           : "").toString();
      }
      // The rebuilt text replaces whatever the slot held, so the next call with the same system
      // and prefix reuses it without rebuilding.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    // The statement is handed back unclosed inside the JdbcResource once the query has run, so the
    // caller owns closing both the statement and the result set; it is closed here only when
    // binding or execution throws.
    try
    {

      // The PIID is bound without a null assertion, unlike the other two parameters; the bind
      // order 1, 2, 3 must follow the placeholders PIID, DISPLAY_ID_EXT and EHIID in the WHERE
      // clause.
      pstmt.setStmtBinary(1, piid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
      }

      // A null display id would compare as unknown in SQL and match no row, so it is rejected
      // before binding.
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      pstmt.setString(2, displayIdExt);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt));
      }

      // A null EHIID would make the equality test match nothing; callers wanting a null EHIID use
      // the sibling lookup instead.
      Assert.assertion(ehiid != null, "EHIID != null");
      pstmt.setStmtBinary(3, ehiid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(ehiid));
      }

      resultSet = pstmt.executeQuery();

    } finally
    {
      // if an exception occurred, close the statement
      if (resultSet == null)
      {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Select for database table
   * 
   * @param dbCtx
   *          Database Context
   * @param piid
   *          known with WHERE requirements
   * @param displayIdExt
   *          known with WHERE requirements
   * @param enclosingFEIID
   *          known with WHERE requirements
   * @param forUpdate
   *          if the select for update shall be executed
   * @throws SQLException
   */
  static final JdbcResource openFetchByPIIDDisplayEHIIDnullEnclosingFEIID(DatabaseContext dbCtx,
                                                                          PIID piid,
                                                                          String displayIdExt,
                                                                          FEIID enclosingFEIID,
                                                                          boolean forUpdate)
      throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // the "for update" variant is cached in the slot after the plain one
    int strStmtIndex =
        23 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !(strStmtSql.check(dbSystem, databaseSchemaPrefix)))
    {
      // build the statement for the current database system
      if (dbSystem == 4)
      {
        // This is the mirror of the EHIID lookup: ENCLOSING_FEIID must match and EHIID must be
        // null.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ").append(
                         "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else if (dbSystem == 14)
      {
        // For system 14 the lock clause is a table hint placed between the table name and WHERE;
        // the plain variant still carries a row-lock hint.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                                           : " WITH (ROWLOCK) ").append(
                         "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        // On Oracle both binary key parameters go through HEXTORAW; the display id at position 2
        // stays a plain string comparison.
        strStmt = new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                  ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                         "WHERE (PIID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ").append(
                         forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else
      {
        strStmt =
                  new StringBuilder(
                                    "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM "
                                    ).append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
                                                                                                           "WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ").append(
                                                                                                                                                                                                             forUpdate ? dbCtx.getDbSystem().getForUpdateString()
                                                                                                                                                                                                                           : "").toString();
      }
      // The rebuilt text replaces whatever the slot held, so the next call with the same system
      // and prefix reuses it without rebuilding.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try
    {

      // Bind positions follow the WHERE clause: PIID, then DISPLAY_ID_EXT, then ENCLOSING_FEIID;
      // the PIID is not asserted non-null here.
      pstmt.setStmtBinary(1, piid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
      }

      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      pstmt.setString(2, displayIdExt);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt));
      }

      // A null enclosing FEIID would make the equality test match nothing; the null case is served
      // by the EHIID lookup.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(3, enclosingFEIID);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 3 = " + String.valueOf(enclosingFEIID));
      }

      resultSet = pstmt.executeQuery();

    } finally
    {
      // if an exception occurred, close the statement
      if (resultSet == null)
      {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

}
