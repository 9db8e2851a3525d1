package com.ibm.bpe.database;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data access helpers for ACTIVITY_INSTANCE_B_T rows. The queries are built once for each slot and
 * database system, then reused from the static statement cache. All queries select the same column
 * list in the same order, so one reader can map any of these cursors.
 */
class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess
{
  /** array for static precompiled SQL statements caching for current database type */
  private static final SQLStatement[] _statements;

  /**
   * Generates and prepares a SELECT statement and fetches all columns for the following combination of keys:
   * <ul>
   * <li>SIID
   * </ul>
   * A cursor through which the entities can be fetched is returned.
   *
   * @param dbCtx
   *          database context
   * @param SIID
   *          SIID
   * @param forUpdate
   *          Flag indicates that select for update is required
   * @exception SQLException
   *              DBMS exceptions e.g. communication errors are passed to the
   *              caller to be handled.
   */
  static final JdbcResource openFetchBySIID( final DatabaseContext dbCtx,
                                             final SIID SIID,
                                             final boolean forUpdate
                                             ) throws SQLException
  {
    // Callers must supply a context with an open connection. The statement is prepared on it, and
    // the returned cursor stays bound to it.
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
    // The system code decides both the SQL dialect used below and whether the cached text can be
    // reused.
    final short dbSystem = dbCtx.getDbSystem()
                                .getDbSystem();
    // The prefix is placed directly in front of the table name, so it must already include any
    // separator it needs.
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // try to get SQL statement from array cache
    String strStmt = null;
    // Each query shape has two cache slots: the plain select and the select-for-update variant.
    // Without forUpdate the index is 11, with it 12. The texts differ in their locking clause, so
    // sharing one slot would hand out the wrong locking behaviour.
    final int strStmtIndex = 11 + ( forUpdate ? 1 : 0 );
    // Null on first use of this slot; the else branch then builds and stores the text.
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    // A cached text is reused only if it was built for the same database system and schema prefix.
    // Both are baked into the string: table and column names, the lock clause, and the qualified
    // table name. Otherwise the text is rebuilt and the slot is overwritten.
    if( ( strStmtSql != null) && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // database system 4 uses shortened table and column names
      if( dbSystem == 4 )
      {
        //SELECT for fetch entity group by key columns
        strStmt = new StringBuilder(  "SELECT " )
                              .append( "AIID, " )
                              .append( "ATID, " )
                              .append( "SIID, " )
                              .append( "PIID, " )
                              .append( "PTID, " )
                              .append( "EHIID, " )
                              .append( "ENCLOSING_FEIID, " )
                              .append( "ICIID, " )
                              .append( "PARENT_AIID, " )
                              .append( "ERROR_EVENT_ATID, " )
                              .append( "P_TKIID, " )
                              .append( "A_TKIID, " )
                              .append( "INVOKED_INST_ID, " )
                              .append( "INVOKED_INST_TYPE, " )
                              .append( "STATE, " )
                              .append( "BPMN_STATE, " )
                              .append( "TRANS_COND_VALUES, " )
                              .append( "NUM_LINKS_EVA, " )
                              .append( "FINISHED, " )
                              .append( "ACTIVATED, " )
                              .append( "FIRST_ACTIVATED, " )
                              .append( "STARTED, " )
                              .append( "LAST_MODIFIED, " )
                              .append( "LAST_STATE_CHANGE, " )
                              .append( "OWNER, " )
                              .append( "DESCRIPTION, " )
                              .append( "LINK_ORDER_NUMBER, " )
                              .append( "SCHEDULER_TASK_ID, " )
                              .append( "EXPIRES, " )
                              .append( "CONTINUE_ON_ERROR, " )
                              .append( "UNHANDLED_EXC, " )
                              .append( "STOP_REASON, " )
                              .append( "PREVIOUS_STATE, " )
                              .append( "INVOCATION_COUNTER, " )
                              .append( "FOR_EACH_START_CNT, " )
                              .append( "FOR_EACH_FINAL_CNT, " )
                              .append( "FOR_EACH_CURR_CNT, " )
                              .append( "FOR_EACH_COMPL_BRN, " )
                              .append( "FOR_EACH_FAIL_BRN, " )
                              .append( "FOR_EACH_MAX_COMPL, " )
                              .append( "FOR_EACH_AWAIT_BRN, " )
                              .append( "IS51_ACTIVITY, " )
                              .append( "MAY_HAVE_SUB_PROC, " )
                              .append( "SKIP_REQUESTED, " )
                              .append( "JUMP_TARGET_ATID, " )
                              .append( "SUB_STATE, " )
                              .append( "PENDING_REQ_DATA, " )
                              .append( "XTID, " )
                              .append( "EXPIRATION_COUNTER, " )
                              .append( "PREVIOUS_EXPIRATION_DATE, " )
                              .append( "TARGET_IORAIID, " )
                              .append( "DISPLAY_ID_EXT, " )
                              .append( "MAX_COMPENSATION_NUMBER, " )
                              .append( "WSID_1, " )
                              .append( "WSID_1_HC, " )
                              .append( "WSID_2, " )
                              .append( "WSID_2_HC, " )
                              .append( "LOOP_COUNTER, " )
                              .append( "AWAITED_ACTIVITIES, " )
                              .append( "VERSION_ID " )
                              .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INST_B_T " )
                              .append( "WHERE (SIID = ?) " )
                              .append( forUpdate
                                        ? dbCtx.getDbSystem().getForUpdateString()
                                        : "" )
                              .toString();
      }
      // database system 14 takes the lock hint right after the table name
      else if( dbSystem == 14 )
      {
        //SELECT for fetch entity group by key columns
        strStmt = new StringBuilder(  "SELECT " )
                              .append( "AIID, " )
                              .append( "ATID, " )
                              .append( "SIID, " )
                              .append( "PIID, " )
                              .append( "PTID, " )
                              .append( "EHIID, " )
                              .append( "ENCLOSING_FEIID, " )
                              .append( "ICIID, " )
                              .append( "PARENT_AIID, " )
                              .append( "ERROR_EVENT_ATID, " )
                              .append( "P_TKIID, " )
                              .append( "A_TKIID, " )
                              .append( "INVOKED_INSTANCE_ID, " )
                              .append( "INVOKED_INSTANCE_TYPE, " )
                              .append( "STATE, " )
                              .append( "BPMN_STATE, " )
                              .append( "TRANS_COND_VALUES, " )
                              .append( "NUMBER_LINKS_EVALUATED, " )
                              .append( "FINISHED, " )
                              .append( "ACTIVATED, " )
                              .append( "FIRST_ACTIVATED, " )
                              .append( "STARTED, " )
                              .append( "LAST_MODIFIED, " )
                              .append( "LAST_STATE_CHANGE, " )
                              .append( "OWNER, " )
                              .append( "DESCRIPTION, " )
                              .append( "LINK_ORDER_NUMBER, " )
                              .append( "SCHEDULER_TASK_ID, " )
                              .append( "EXPIRES, " )
                              .append( "CONTINUE_ON_ERROR, " )
                              .append( "UNHANDLED_EXCEPTION, " )
                              .append( "STOP_REASON, " )
                              .append( "PREVIOUS_STATE, " )
                              .append( "INVOCATION_COUNTER, " )
                              .append( "FOR_EACH_START_COUNTER_VALUE, " )
                              .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                              .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                              .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                              .append( "FOR_EACH_FAILED_BRANCHES, " )
                              .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                              .append( "FOR_EACH_AWAITED_BRANCHES, " )
                              .append( "IS51_ACTIVITY, " )
                              .append( "MAY_HAVE_SUBPROCESS, " )
                              .append( "SKIP_REQUESTED, " )
                              .append( "JUMP_TARGET_ATID, " )
                              .append( "SUB_STATE, " )
                              .append( "PENDING_REQUEST_DATA, " )
                              .append( "XTID, " )
                              .append( "EXPIRATION_COUNTER, " )
                              .append( "PREVIOUS_EXPIRATION_DATE, " )
                              .append( "TARGET_IORAIID, " )
                              .append( "DISPLAY_ID_EXT, " )
                              .append( "MAX_COMPENSATION_NUMBER, " )
                              .append( "WSID_1, " )
                              .append( "WSID_1_HC, " )
                              .append( "WSID_2, " )
                              .append( "WSID_2_HC, " )
                              .append( "LOOP_COUNTER, " )
                              .append( "AWAITED_ACTIVITIES, " )
                              .append( "VERSION_ID " )
                              .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                              .append( forUpdate
                                        ? dbCtx.getDbSystem().getForUpdateHint() 
                                        : " WITH (ROWLOCK) " )
                              .append( "WHERE (SIID = ?) " )
                              .toString();
      }
      else if( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        //SELECT for fetch entity group by key columns
        strStmt = new StringBuilder(  "SELECT " )
                              .append( "AIID, " )
                              .append( "ATID, " )
                              .append( "SIID, " )
                              .append( "PIID, " )
                              .append( "PTID, " )
                              .append( "EHIID, " )
                              .append( "ENCLOSING_FEIID, " )
                              .append( "ICIID, " )
                              .append( "PARENT_AIID, " )
                              .append( "ERROR_EVENT_ATID, " )
                              .append( "P_TKIID, " )
                              .append( "A_TKIID, " )
                              .append( "INVOKED_INSTANCE_ID, " )
                              .append( "INVOKED_INSTANCE_TYPE, " )
                              .append( "STATE, " )
                              .append( "BPMN_STATE, " )
                              .append( "TRANS_COND_VALUES, " )
                              .append( "NUMBER_LINKS_EVALUATED, " )
                              .append( "FINISHED, " )
                              .append( "ACTIVATED, " )
                              .append( "FIRST_ACTIVATED, " )
                              .append( "STARTED, " )
                              .append( "LAST_MODIFIED, " )
                              .append( "LAST_STATE_CHANGE, " )
                              .append( "OWNER, " )
                              .append( "DESCRIPTION, " )
                              .append( "LINK_ORDER_NUMBER, " )
                              .append( "SCHEDULER_TASK_ID, " )
                              .append( "EXPIRES, " )
                              .append( "CONTINUE_ON_ERROR, " )
                              .append( "UNHANDLED_EXCEPTION, " )
                              .append( "STOP_REASON, " )
                              .append( "PREVIOUS_STATE, " )
                              .append( "INVOCATION_COUNTER, " )
                              .append( "FOR_EACH_START_COUNTER_VALUE, " )
                              .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                              .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                              .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                              .append( "FOR_EACH_FAILED_BRANCHES, " )
                              .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                              .append( "FOR_EACH_AWAITED_BRANCHES, " )
                              .append( "IS51_ACTIVITY, " )
                              .append( "MAY_HAVE_SUBPROCESS, " )
                              .append( "SKIP_REQUESTED, " )
                              .append( "JUMP_TARGET_ATID, " )
                              .append( "SUB_STATE, " )
                              .append( "PENDING_REQUEST_DATA, " )
                              .append( "XTID, " )
                              .append( "EXPIRATION_COUNTER, " )
                              .append( "PREVIOUS_EXPIRATION_DATE, " )
                              .append( "TARGET_IORAIID, " )
                              .append( "DISPLAY_ID_EXT, " )
                              .append( "MAX_COMPENSATION_NUMBER, " )
                              .append( "WSID_1, " )
                              .append( "WSID_1_HC, " )
                              .append( "WSID_2, " )
                              .append( "WSID_2_HC, " )
                              .append( "LOOP_COUNTER, " )
                              .append( "AWAITED_ACTIVITIES, " )
                              .append( "VERSION_ID " )
                              .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                              .append( "WHERE (SIID = HEXTORAW(?)) " )
                              .append( forUpdate
                                        ? dbCtx.getDbSystem().getForUpdateString()
                                        : "" )
                              .toString();
      }
      else
      {
        //SELECT for fetch entity group by key columns
        strStmt = new StringBuilder(  "SELECT " )
                              .append( "AIID, " )
                              .append( "ATID, " )
                              .append( "SIID, " )
                              .append( "PIID, " )
                              .append( "PTID, " )
                              .append( "EHIID, " )
                              .append( "ENCLOSING_FEIID, " )
                              .append( "ICIID, " )
                              .append( "PARENT_AIID, " )
                              .append( "ERROR_EVENT_ATID, " )
                              .append( "P_TKIID, " )
                              .append( "A_TKIID, " )
                              .append( "INVOKED_INSTANCE_ID, " )
                              .append( "INVOKED_INSTANCE_TYPE, " )
                              .append( "STATE, " )
                              .append( "BPMN_STATE, " )
                              .append( "TRANS_COND_VALUES, " )
                              .append( "NUMBER_LINKS_EVALUATED, " )
                              .append( "FINISHED, " )
                              .append( "ACTIVATED, " )
                              .append( "FIRST_ACTIVATED, " )
                              .append( "STARTED, " )
                              .append( "LAST_MODIFIED, " )
                              .append( "LAST_STATE_CHANGE, " )
                              .append( "OWNER, " )
                              .append( "DESCRIPTION, " )
                              .append( "LINK_ORDER_NUMBER, " )
                              .append( "SCHEDULER_TASK_ID, " )
                              .append( "EXPIRES, " )
                              .append( "CONTINUE_ON_ERROR, " )
                              .append( "UNHANDLED_EXCEPTION, " )
                              .append( "STOP_REASON, " )
                              .append( "PREVIOUS_STATE, " )
                              .append( "INVOCATION_COUNTER, " )
                              .append( "FOR_EACH_START_COUNTER_VALUE, " )
                              .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                              .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                              .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                              .append( "FOR_EACH_FAILED_BRANCHES, " )
                              .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                              .append( "FOR_EACH_AWAITED_BRANCHES, " )
                              .append( "IS51_ACTIVITY, " )
                              .append( "MAY_HAVE_SUBPROCESS, " )
                              .append( "SKIP_REQUESTED, " )
                              .append( "JUMP_TARGET_ATID, " )
                              .append( "SUB_STATE, " )
                              .append( "PENDING_REQUEST_DATA, " )
                              .append( "XTID, " )
                              .append( "EXPIRATION_COUNTER, " )
                              .append( "PREVIOUS_EXPIRATION_DATE, " )
                              .append( "TARGET_IORAIID, " )
                              .append( "DISPLAY_ID_EXT, " )
                              .append( "MAX_COMPENSATION_NUMBER, " )
                              .append( "WSID_1, " )
                              .append( "WSID_1_HC, " )
                              .append( "WSID_2, " )
                              .append( "WSID_2_HC, " )
                              .append( "LOOP_COUNTER, " )
                              .append( "AWAITED_ACTIVITIES, " )
                              .append( "VERSION_ID " )
                              .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                              .append( "WHERE (SIID = ?) " )
                              .append( forUpdate
                                        ? dbCtx.getDbSystem().getForUpdateString()
                                        : "" )
                              .toString();
      }
      //put sql statement to array cache
      strStmtSql = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
      // The new text replaces whatever the slot held. A later call with a different system or
      // prefix rebuilds again, so the slot always reflects the most recent combination.
      _statements[ strStmtIndex ] = strStmtSql;
    }

    // The SQL text is traced whether it came from the cache or was just built.
    if( TraceLog.isTracing )
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }

    // Prepare statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Stays null until executeQuery returns. The finally block relies on this to tell success from
    // failure.
    ResultSet resultSet = null;
    try
    {
      //set key columns from variable parameters
      Assert.assertion( SIID != null, "SIID != null" );
      // The SIID is bound as binary into the single placeholder. For Oracle that placeholder is
      // the HEXTORAW argument.
      pstmt.setStmtBinary(1, SIID);
      // Only the key value is traced, not the rows it matches.
      if( TraceLog.isTracing )
      {
        TraceLog.trace(  TraceLogger.TYPE_DEBUG,
                         new StringBuilder(  "set 1 = ").append( String.valueOf( SIID ) )
                                                               .toString() );
      }
      //execute prepared statement
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // The statement is closed here only when no result set was produced, which means prepare
      // succeeded but binding or executeQuery threw. On success both the statement and the open
      // cursor pass to the returned JdbcResource, which then owns them, so closing here would
      // invalidate the cursor the caller is about to read.
      if( resultSet == null )
        pstmt.close();
    }
    // The caller must read and then close this resource. It holds both the open cursor and its
    // prepared statement.
    return new JdbcResource( pstmt, resultSet );
  }


  /**
   * Generates and prepares a SELECT statement and fetches all columns for the following combination of keys:
   * <ul>
   * <li><tt>PIID</tt>.
   * <li><tt>state</tt>.
   * </ul>
   * 
   * A cursor through which the entities can be fetched is returned.
   * 
   * @param dbCtx
   *          database context
   * @param PIID
   *          process instance id
   * @param state
   *          activity state
   * @param forUpdate
   *          Flag indicates that select for update is required
   * @exception SQLException
   *              DBMS exceptions e.g. communication errors are passed to the
   *              caller to be handled.
   */
  static final JdbcResource openFetchByPIIDState(
                        final DatabaseContext dbCtx,
                        final PIID PIID,
                        final int state, 
                        final boolean forUpdate
                        ) throws SQLException
  {
    // Same precondition as openFetchBySIID: the connection must be open before the statement is
    // prepared.
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem()
                                .getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // try to get SQL statement from array cache
    String strStmt = null;
    // Slots 13 and 14 hold the PIID/state query, without and with forUpdate. They must not overlap
    // slots 11 and 12 used by openFetchBySIID, or one method would run the other's SQL.
    final int strStmtIndex = 13 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    // The same reuse rule applies: the cached text is valid only for the same system and schema
    // prefix.
    if( ( strStmtSql != null) && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
    {
        strStmt = strStmtSql.getStatement();
    }
    else
    {
      // database system 4 uses shortened table and column names
      if( dbSystem == 4 )
      {
        //SELECT for fetch entity group by key columns
        strStmt = new StringBuilder(  "SELECT " )
                              .append( "AIID, " )
                              .append( "ATID, " )
                              .append( "SIID, " )
                              .append( "PIID, " )
                              .append( "PTID, " )
                              .append( "EHIID, " )
                              .append( "ENCLOSING_FEIID, " )
                              .append( "ICIID, " )
                              .append( "PARENT_AIID, " )
                              .append( "ERROR_EVENT_ATID, " )
                              .append( "P_TKIID, " )
                              .append( "A_TKIID, " )
                              .append( "INVOKED_INST_ID, " )
                              .append( "INVOKED_INST_TYPE, " )
                              .append( "STATE, " )
                              .append( "BPMN_STATE, " )
                              .append( "TRANS_COND_VALUES, " )
                              .append( "NUM_LINKS_EVA, " )
                              .append( "FINISHED, " )
                              .append( "ACTIVATED, " )
                              .append( "FIRST_ACTIVATED, " )
                              .append( "STARTED, " )
                              .append( "LAST_MODIFIED, " )
                              .append( "LAST_STATE_CHANGE, " )
                              .append( "OWNER, " )
                              .append( "DESCRIPTION, " )
                              .append( "LINK_ORDER_NUMBER, " )
                              .append( "SCHEDULER_TASK_ID, " )
                              .append( "EXPIRES, " )
                              .append( "CONTINUE_ON_ERROR, " )
                              .append( "UNHANDLED_EXC, " )
                              .append( "STOP_REASON, " )
                              .append( "PREVIOUS_STATE, " )
                              .append( "INVOCATION_COUNTER, " )
                              .append( "FOR_EACH_START_CNT, " )
                              .append( "FOR_EACH_FINAL_CNT, " )
                              .append( "FOR_EACH_CURR_CNT, " )
                              .append( "FOR_EACH_COMPL_BRN, " )
                              .append( "FOR_EACH_FAIL_BRN, " )
                              .append( "FOR_EACH_MAX_COMPL, " )
                              .append( "FOR_EACH_AWAIT_BRN, " )
                              .append( "IS51_ACTIVITY, " )
                              .append( "MAY_HAVE_SUB_PROC, " )
                              .append( "SKIP_REQUESTED, " )
                              .append( "JUMP_TARGET_ATID, " )
                              .append( "SUB_STATE, " )
                              .append( "PENDING_REQ_DATA, " )
                              .append( "XTID, " )
                              .append( "EXPIRATION_COUNTER, " )
                              .append( "PREVIOUS_EXPIRATION_DATE, " )
                              .append( "TARGET_IORAIID, " )
                              .append( "DISPLAY_ID_EXT, " )
                              .append( "MAX_COMPENSATION_NUMBER, " )
                              .append( "WSID_1, " )
                              .append( "WSID_1_HC, " )
                              .append( "WSID_2, " )
                              .append( "WSID_2_HC, " )
                              .append( "LOOP_COUNTER, " )
                              .append( "AWAITED_ACTIVITIES, " )
                              .append( "VERSION_ID " )
                              .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INST_B_T " )
                              .append( "WHERE (PIID = ?) AND (STATE = ?) " )
                              .append( forUpdate
                                        ? dbCtx.getDbSystem().getForUpdateString()
                                        : "" )
                              .toString();
      }
      // database system 14 takes the lock hint right after the table name
      else if( dbSystem == 14 )
      {
        // For system 14 the locking clause sits between the table name and WHERE, not at the end.
        // With forUpdate the system's update hint is used; otherwise a row-lock hint is still
        // applied to plain reads.
        strStmt = new StringBuilder( "SELECT " )
                             .append( "AIID, " )
                             .append( "ATID, " )
                             .append( "SIID, " )
                             .append( "PIID, " )
                             .append( "PTID, " )
                             .append( "EHIID, " )
                             .append( "ENCLOSING_FEIID, " )
                             .append( "ICIID, " )
                             .append( "PARENT_AIID, " )
                             .append( "ERROR_EVENT_ATID, " )
                             .append( "P_TKIID, " )
                             .append( "A_TKIID, " )
                             .append( "INVOKED_INSTANCE_ID, " )
                             .append( "INVOKED_INSTANCE_TYPE, " )
                             .append( "STATE, " )
                             .append( "BPMN_STATE, " )
                             .append( "TRANS_COND_VALUES, " )
                             .append( "NUMBER_LINKS_EVALUATED, " )
                             .append( "FINISHED, " )
                             .append( "ACTIVATED, " )
                             .append( "FIRST_ACTIVATED, " )
                             .append( "STARTED, " )
                             .append( "LAST_MODIFIED, " )
                             .append( "LAST_STATE_CHANGE, " )
                             .append( "OWNER, " )
                             .append( "DESCRIPTION, " )
                             .append( "LINK_ORDER_NUMBER, " )
                             .append( "SCHEDULER_TASK_ID, " )
                             .append( "EXPIRES, " )
                             .append( "CONTINUE_ON_ERROR, " )
                             .append( "UNHANDLED_EXCEPTION, " )
                             .append( "STOP_REASON, " )
                             .append( "PREVIOUS_STATE, " )
                             .append( "INVOCATION_COUNTER, " )
                             .append( "FOR_EACH_START_COUNTER_VALUE, " )
                             .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                             .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                             .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                             .append( "FOR_EACH_FAILED_BRANCHES, " )
                             .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                             .append( "FOR_EACH_AWAITED_BRANCHES, " )
                             .append( "IS51_ACTIVITY, " )
                             .append( "MAY_HAVE_SUBPROCESS, " )
                             .append( "SKIP_REQUESTED, " )
                             .append( "JUMP_TARGET_ATID, " )
                             .append( "SUB_STATE, " )
                             .append( "PENDING_REQUEST_DATA, " )
                             .append( "XTID, " )
                             .append( "EXPIRATION_COUNTER, " )
                             .append( "PREVIOUS_EXPIRATION_DATE, " )
                             .append( "TARGET_IORAIID, " )
                             .append( "DISPLAY_ID_EXT, " )
                             .append( "MAX_COMPENSATION_NUMBER, " )
                             .append( "WSID_1, " )
                             .append( "WSID_1_HC, " )
                             .append( "WSID_2, " )
                             .append( "WSID_2_HC, " )
                             .append( "LOOP_COUNTER, " )
                             .append( "AWAITED_ACTIVITIES, " )
                             .append( "VERSION_ID " )
                             .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                             .append( forUpdate
                                       ? dbCtx.getDbSystem().getForUpdateHint() 
                                       : " WITH (ROWLOCK) " )
                             .append( "WHERE (PIID = ?) AND (STATE = ?) " )
                             .toString();
      }
      else if( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        // In the Oracle form the PIID placeholder is wrapped in HEXTORAW, so the bound value is
        // converted to a raw value before comparison. STATE is compared as a plain integer.
        strStmt = new StringBuilder( "SELECT " )
                             .append( "AIID, " )
                             .append( "ATID, " )
                             .append( "SIID, " )
                             .append( "PIID, " )
                             .append( "PTID, " )
                             .append( "EHIID, " )
                             .append( "ENCLOSING_FEIID, " )
                             .append( "ICIID, " )
                             .append( "PARENT_AIID, " )
                             .append( "ERROR_EVENT_ATID, " )
                             .append( "P_TKIID, " )
                             .append( "A_TKIID, " )
                             .append( "INVOKED_INSTANCE_ID, " )
                             .append( "INVOKED_INSTANCE_TYPE, " )
                             .append( "STATE, " )
                             .append( "BPMN_STATE, " )
                             .append( "TRANS_COND_VALUES, " )
                             .append( "NUMBER_LINKS_EVALUATED, " )
                             .append( "FINISHED, " )
                             .append( "ACTIVATED, " )
                             .append( "FIRST_ACTIVATED, " )
                             .append( "STARTED, " )
                             .append( "LAST_MODIFIED, " )
                             .append( "LAST_STATE_CHANGE, " )
                             .append( "OWNER, " )
                             .append( "DESCRIPTION, " )
                             .append( "LINK_ORDER_NUMBER, " )
                             .append( "SCHEDULER_TASK_ID, " )
                             .append( "EXPIRES, " )
                             .append( "CONTINUE_ON_ERROR, " )
                             .append( "UNHANDLED_EXCEPTION, " )
                             .append( "STOP_REASON, " )
                             .append( "PREVIOUS_STATE, " )
                             .append( "INVOCATION_COUNTER, " )
                             .append( "FOR_EACH_START_COUNTER_VALUE, " )
                             .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                             .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                             .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                             .append( "FOR_EACH_FAILED_BRANCHES, " )
                             .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                             .append( "FOR_EACH_AWAITED_BRANCHES, " )
                             .append( "IS51_ACTIVITY, " )
                             .append( "MAY_HAVE_SUBPROCESS, " )
                             .append( "SKIP_REQUESTED, " )
                             .append( "JUMP_TARGET_ATID, " )
                             .append( "SUB_STATE, " )
                             .append( "PENDING_REQUEST_DATA, " )
                             .append( "XTID, " )
                             .append( "EXPIRATION_COUNTER, " )
                             .append( "PREVIOUS_EXPIRATION_DATE, " )
                             .append( "TARGET_IORAIID, " )
                             .append( "DISPLAY_ID_EXT, " )
                             .append( "MAX_COMPENSATION_NUMBER, " )
                             .append( "WSID_1, " )
                             .append( "WSID_1_HC, " )
                             .append( "WSID_2, " )
                             .append( "WSID_2_HC, " )
                             .append( "LOOP_COUNTER, " )
                             .append( "AWAITED_ACTIVITIES, " )
                             .append( "VERSION_ID " )
                             .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                             .append( "WHERE (PIID = HEXTORAW(?)) AND (STATE = ?) " )
                             .append( forUpdate
                                       ? dbCtx.getDbSystem().getForUpdateString()
                                       : "" )
                             .toString();

      }
      else
      {
        // Generic form: the full table and column names, plus the system's for-update suffix
        // appended after the WHERE clause when requested.
        strStmt = new StringBuilder( "SELECT " )
                             .append( "AIID, " )
                             .append( "ATID, " )
                             .append( "SIID, " )
                             .append( "PIID, " )
                             .append( "PTID, " )
                             .append( "EHIID, " )
                             .append( "ENCLOSING_FEIID, " )
                             .append( "ICIID, " )
                             .append( "PARENT_AIID, " )
                             .append( "ERROR_EVENT_ATID, " )
                             .append( "P_TKIID, " )
                             .append( "A_TKIID, " )
                             .append( "INVOKED_INSTANCE_ID, " )
                             .append( "INVOKED_INSTANCE_TYPE, " )
                             .append( "STATE, " )
                             .append( "BPMN_STATE, " )
                             .append( "TRANS_COND_VALUES, " )
                             .append( "NUMBER_LINKS_EVALUATED, " )
                             .append( "FINISHED, " )
                             .append( "ACTIVATED, " )
                             .append( "FIRST_ACTIVATED, " )
                             .append( "STARTED, " )
                             .append( "LAST_MODIFIED, " )
                             .append( "LAST_STATE_CHANGE, " )
                             .append( "OWNER, " )
                             .append( "DESCRIPTION, " )
                             .append( "LINK_ORDER_NUMBER, " )
                             .append( "SCHEDULER_TASK_ID, " )
                             .append( "EXPIRES, " )
                             .append( "CONTINUE_ON_ERROR, " )
                             .append( "UNHANDLED_EXCEPTION, " )
                             .append( "STOP_REASON, " )
                             .append( "PREVIOUS_STATE, " )
                             .append( "INVOCATION_COUNTER, " )
                             .append( "FOR_EACH_START_COUNTER_VALUE, " )
                             .append( "FOR_EACH_FINAL_COUNTER_VALUE, " )
                             .append( "FOR_EACH_CURRENT_COUNTER_VALUE, " )
                             .append( "FOR_EACH_COMPLETED_BRANCHES, " )
                             .append( "FOR_EACH_FAILED_BRANCHES, " )
                             .append( "FOR_EACH_MAX_COMPL_BRANCHES, " )
                             .append( "FOR_EACH_AWAITED_BRANCHES, " )
                             .append( "IS51_ACTIVITY, " )
                             .append( "MAY_HAVE_SUBPROCESS, " )
                             .append( "SKIP_REQUESTED, " )
                             .append( "JUMP_TARGET_ATID, " )
                             .append( "SUB_STATE, " )
                             .append( "PENDING_REQUEST_DATA, " )
                             .append( "XTID, " )
                             .append( "EXPIRATION_COUNTER, " )
                             .append( "PREVIOUS_EXPIRATION_DATE, " )
                             .append( "TARGET_IORAIID, " )
                             .append( "DISPLAY_ID_EXT, " )
                             .append( "MAX_COMPENSATION_NUMBER, " )
                             .append( "WSID_1, " )
                             .append( "WSID_1_HC, " )
                             .append( "WSID_2, " )
                             .append( "WSID_2_HC, " )
                             .append( "LOOP_COUNTER, " )
                             .append( "AWAITED_ACTIVITIES, " )
                             .append( "VERSION_ID " )
                             .append( "FROM " ).append( databaseSchemaPrefix ).append( "ACTIVITY_INSTANCE_B_T " )
                             .append( "WHERE (PIID = ?) AND (STATE = ?) " )
                             .append( forUpdate
                                       ? dbCtx.getDbSystem().getForUpdateString()
                                       : "" )
                             .toString();
      }
      
      //put sql statement to array cache
      strStmtSql = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      // The stored slot is overwritten whenever the system or prefix changes.
      _statements[strStmtIndex] = strStmtSql;
    }

    if( TraceLog.isTracing )
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }

    // Prepare statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Null until executeQuery succeeds. The finally block uses this to close the statement on
    // failure.
    ResultSet resultSet = null;
    try
    {
      //set key columns from variable parameters
      pstmt.setStmtBinary(1, PIID);
      // Tracing of the bound values follows each bind in parameter order.
      if( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                        new StringBuilder(  "set 1 = " ).append(String.valueOf( PIID ))
                                                               .toString() );
      }
      // Parameter order must follow the WHERE clause: PIID is 1 and STATE is 2 in every dialect
      // branch.
      pstmt.setInt(2, state);
      if( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                        new StringBuilder(  "set 2 = " ).append(String.valueOf( state ))
                                                        .toString() );
      }
      // On success the statement stays open, because the cursor returned to the caller depends on
      // it.
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // This close runs only after a failure in binding or execution. On success, JdbcResource
      // owns the statement.
      if( resultSet == null )
        pstmt.close();
    }
    // The caller owns this cursor and its statement and must close them. The result may be empty
    // if no activity matches the given PIID and state.
    return new JdbcResource( pstmt, resultSet );
  }

}
