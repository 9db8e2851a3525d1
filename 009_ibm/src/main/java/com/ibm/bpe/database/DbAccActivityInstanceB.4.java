package com.ibm.bpe.database;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>,
                                       WorkItemEntityAccess
{
  /**
   * This is a per-system cache of generated SQL text, indexed by statement kind and lock flag.
   * Entries are filled lazily and replaced whenever dbSystem or the schema prefix differ from what
   * was cached. It is shared by all callers of this class.
   */
  private final static SQLStatement _statements[];

  /**
   * Reads one ACTIVITY_INSTANCE_B row by primary key into actB_o. lock_i requests a row lock for
   * update, and dirtyRead_i permits an uncommitted read on DB2 only when no lock is requested.
   */
  final static boolean select(DatabaseContext dbCtx_i, ActivityInstanceBPrimKey pk_i,
      ActivityInstanceB actB_o, boolean lock_i, boolean dirtyRead_i) throws SQLException
  {
    // A connection must already be attached to the context; statements are prepared against it.
    Assert.precondition(dbCtx_i.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx_i.getDbSystem().getDbSystem();
    final String schemaPrefix = dbCtx_i.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 7 holds the unlocked and slot 8 the locked select by AIID. These must not collide with
    // the slots used by other methods, such as 9 and 10 in openFetchByPIID.
    int idx = 7 + (lock_i ? 1 : 0);
    SQLStatement sqlStatement = _statements[idx];

    // A cached statement is reused only if it was built for the same database system and schema
    // prefix. Otherwise it is rebuilt and overwrites the slot, so switching prefix or system costs
    // one rebuild rather than producing wrong SQL.
    if ((sqlStatement != null) && sqlStatement.check(dbSystem, schemaPrefix))
      strStmt = sqlStatement.getStatement();

    else {
      // System 4 uses a table and columns with shortened names (ACTIVITY_INST_B_T, NUM_LINKS_EVA,
      // and so on). The column order must stay identical across all branches, because
      // resultToMember reads them by position for every system.
      if (dbSystem == 4)
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, ").append(
            "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(
            " FROM ").append(schemaPrefix).append("ACTIVITY_INST_B_T").append(" WHERE (AIID = ?)").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      else if (dbSystem == 14)
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append(
            " WHERE (AIID = ?)").toString();

      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T").append(" WHERE (AIID = HEXTORAW(?))").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      else
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T").append(" WHERE (AIID = ?)").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      // The slot caches the text without the DB2 " WITH UR" suffix, which is appended per call
      // below. This keeps dirty and clean reads sharing one cached entry.
      _statements[idx] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    /*
     * On DB2, an unlocked read may read uncommitted data
     */
    if (!lock_i && dirtyRead_i && dbCtx_i.getDbSystem().isDb2())
      strStmt += " WITH UR";

    TomPreparedStatement stmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    try {
      stmt = TomPreparedStatement.prepare(dbCtx_i, strStmt);
      // Binds the activity instance id as a byte array. The AIID column is compared against binary
      // data on every system except Oracle, where HEXTORAW does the conversion.
      stmt.setStmtBinary(1, pk_i._idAIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk_i._idAIID);

      resultSet = stmt.executeQuery();
      // The return value from resultToMember is the method's result, presumably false when no row
      // matches AIID. actB_o is filled only from the first row.
      return resultToMember(dbCtx_i.getDbSystem(), resultSet, actB_o);
    }
    finally {
      // Statement and result set are always released here, even when prepare or the query throws,
      // because the row has already been copied into actB_o.
      JdbcResource.close(stmt, resultSet);
    }
  }

  /**
   * Opens a cursor over all activity instances of one process instance, optionally locking the
   * rows. Ownership of the open JDBC resources passes to the caller on success.
   */
  final static JdbcResource openFetchByPIID(DatabaseContext dbCtx_i, PIID processInstID_i,
      boolean lock_i) throws SQLException
  {
    Assert.precondition(dbCtx_i.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx_i.getDbSystem().getDbSystem();
    final String schemaPrefix = dbCtx_i.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 9 holds the unlocked and slot 10 the locked fetch by PIID. The lock flag adds one to
    // the base index in the same way as select.
    int idx = 9 + (lock_i ? 1 : 0);
    SQLStatement sqlStatement = _statements[idx];

    if ((sqlStatement != null) && sqlStatement.check(dbSystem, schemaPrefix))
      strStmt = sqlStatement.getStatement();

    else {
      if (dbSystem == 4)
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, ").append(
            "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(schemaPrefix).append("ACTIVITY_INST_B_T").append(" WHERE (PIID = ?) ").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      else if (dbSystem == 14)
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append(
            "WHERE (PIID = ?) ").toString();

      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append(
            "WHERE (PIID = HEXTORAW(?)) ").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      else
        strStmt = new StringBuilder("SELECT AIID, ATID, SIID, PIID, PTID, ").append(
            "EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, ").append(
            "P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, ").append(
            "STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ").append(
            "ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, ").append(
            "OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, ").append(
            "CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, ").append(
            "FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, ").append(
            "FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").append(
            "SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, ").append(
            "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID").append(" FROM ").append(
            schemaPrefix).append("ACTIVITY_INSTANCE_B_T ").append("WHERE (PIID = ?) ").append(
            lock_i ? dbCtx_i.getDbSystem().getForUpdateString() : "").toString();

      _statements[idx] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Prepare runs outside the try block. If it fails, no statement exists to close and the
    // exception propagates directly.
    TomPreparedStatement stmt = TomPreparedStatement.prepare(dbCtx_i, strStmt);
    ResultSet resultSet = null;

    try {
      // This passes the PIID object itself rather than its bytes, unlike select. That relies on
      // setStmtBinary having an overload for PIID.
      stmt.setStmtBinary(1, processInstID_i);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + processInstID_i);

      resultSet = stmt.executeQuery();
    }
    finally {
      // Closes the statement only when executeQuery never produced a result set, that is, when it
      // threw. On success both statement and result set are handed to the returned JdbcResource,
      // and the caller must close them. Closing here on success would give the caller a dead
      // cursor.
      if (resultSet == null)
        stmt.close();
    }
    // The returned resource is open and positioned before the first row. If no activity instance
    // belongs to the process instance, the caller simply sees an empty result set.
    return new JdbcResource(stmt, resultSet);
  }

}
