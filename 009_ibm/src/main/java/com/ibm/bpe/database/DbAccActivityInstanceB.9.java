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
 * Data accessor for the activity instance (base) table.
 */
class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>,
                                        WorkItemEntityAccess {

  /**
   * Per-query SQL cache shared by all callers; each slot holds text built for one database system
   * and schema prefix, and is rebuilt when either differs from what the slot was built for.
   */
  private static final SQLStatement[] _statements;

  /**
   * Opens a query for the activity instances matching a process instance, display id extension,
   * event handler instance and enclosing for-each instance. The returned resource owns the
   * prepared statement and result set and must be closed by the caller.
   */
  final static JdbcResource openFetchByPIIDDisplayEHIIDenclosingFEIID(DatabaseContext dbCtx,
                                                                      PIID             PIID,
                                                                      String        displayIdExt,
                                                                      EHIID            EHIID,
                                                                      FEIID            enclosingFEIID,
                                                                      boolean          forUpdate)
  throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null,
                        "database connection != null");

    short dbSys = dbCtx.getDbSystem().getDbSystem();
    String schema =  dbCtx.getDatabaseSchemaPrefix();

    String sql = null;
    SQLStatement stt;

    // cached statement slot; the for-update variant uses the next slot
    int sttID = 19 + (forUpdate ? 1 : 0);

    // A cached entry is reused only if check() accepts the current system and schema; otherwise
    // the text is rebuilt and overwrites the slot.
    if ( _statements[sttID] != null &&
        (stt = _statements[sttID]).check( dbSys, schema) ) {
      sql = stt.getStatement();
    }
    else {
      // System 4 uses abbreviated column names and the ACTIVITY_INST_B_T table name, so its select
      // list must stay aligned column by column with the other branches for positional reads to
      // work.
      if(dbSys == 4) {
        sql = new StringBuilder().
          append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ").
          append("ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, ").
          append("TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, ").
          append("LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, ").
          append("SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, ").
          append("INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, ").
          append("FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, ").
          append("SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, ").
          append("PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ").
          append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ").
          append("FROM ").append(schema).append("ACTIVITY_INST_B_T ").
          append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
          append( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
          toString();
      }
      else if(dbSys == 14) {
        // For system 14 the lock hint goes between the table name and WHERE instead of at the end.
        // Without forUpdate it still adds ROWLOCK, so plain reads also take row-level locks there.
        sql = new StringBuilder().
          append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ").
          append("ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, ").
          append("TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, ").
          append("LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, ").
          append("SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ").
          append("INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ").
          append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").
          append("SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ").
          append("PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ").
          append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ").
          append("FROM ").append(schema).append("ACTIVITY_INSTANCE_B_T ").
          append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").
          append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
          toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSys)) {
        // Oracle compares the binary id columns against HEXTORAW of the bound values, so the id
        // parameters reach the database in hex text form here.
        sql = new StringBuilder().
          append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ").
          append("ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, ").
          append("TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, ").
          append("LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, ").
          append("SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ").
          append("INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ").
          append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").
          append("SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ").
          append("PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ").
          append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ").
          append("FROM ").append(schema).append("ACTIVITY_INSTANCE_B_T ").
          append("WHERE (PIID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ").
          append( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
          toString();
      }
      else {
        sql = new StringBuilder().
          append("SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ").
          append("ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, ").
          append("TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, ").
          append("LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, ").
          append("SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, ").
          append("INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ").
          append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, ").
          append("SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, ").
          append("PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, ").
          append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ").
          append("FROM ").append(schema).append("ACTIVITY_INSTANCE_B_T ").
          append("WHERE (PIID = ?) AND (DISPLAY_ID_EXT = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ").
          append( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").
          toString();
      }

      // Two threads may build the same text at once; the last write wins, and both hold equivalent
      // SQL.
      _statements[sttID] = new SQLStatement( sql, dbSys, schema);
    }

    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, sql);

    // Parameters are bound in the order of the placeholders in every variant: PIID, display id
    // extension, EHIID, enclosing FEIID. Reordering the WHERE clause requires reordering the binds
    // below.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, sql);
    ResultSet result = null;

    try {
      int idx = 1;
      // PIID is bound without a null assertion, unlike the three later parameters.
      pstmt.setStmtBinary(idx, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set ").append(idx).append(" = ").append(PIID).toString());
      idx++;

      // A null display id extension is rejected, because DISPLAY_ID_EXT = NULL would never match a
      // row.
      Assert.assertion(displayIdExt != null,
                       "displayIdExt != null");
      pstmt.setString(idx, displayIdExt);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set ").append(idx).append(" = ").append(displayIdExt).toString());
      idx++;

      Assert.assertion(EHIID != null,
                       "EHIID != null");
      pstmt.setStmtBinary(idx, EHIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set ").append(idx).append(" = ").append(EHIID).toString());
      idx++;

      Assert.assertion(enclosingFEIID != null,
          "enclosingFEIID != null");
      pstmt.setStmtBinary(idx, enclosingFEIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set ").append(idx).append(" = ").append(enclosingFEIID).toString());

      // If binding or execution throws, result stays null and the finally block closes the
      // statement before the exception propagates.
      result = pstmt.executeQuery();
    }
    finally {
      // the statement stays open for the caller only when a result set was produced
      if (result == null)
        pstmt.close();
    }
    // Reached only after executeQuery returned, so the statement is still open and its ownership
    // passes to the JdbcResource.
    return new JdbcResource( pstmt, result);
  }
}
