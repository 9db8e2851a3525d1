package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>
 * <b>DESCRIPTION:</b><br>
 * Database access for ACTIVITY_INST_B_T table.
 * </p>
 */
class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess
{
  // cache of generated SQL statements, indexed per statement kind and lock mode
  private static final SQLStatement[] _statements;


  // ------------------------------------------------------------ GET methods


  /**
   * <p>Fetch ActivityInstanceBPersistentDescriptionLevel objects for given PIID 
   * and set of display_id_exts, where EHIID and ENCLOSING_FEIID are null.</p>
   *
   * @return JdbcResource handle containing a prepared <tt>PreparedStatement</tt>
   * execution of that returns a <tt>ResultSet</tt>
   */
   final static JdbcResource openFetchByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull( DatabaseContext dbCtx, PIID PIID, String[] displayIdExt, boolean forUpdate )
      throws SQLException
   {
      // The caller must supply an open connection. The statement is prepared on it, and the
      // returned JdbcResource keeps it in use until the caller closes the resource.
      Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

      // Selects the SQL dialect. System 4 uses shortened column names and the ACTIVITY_INST_B_T
      // table name, while all other systems use ACTIVITY_INSTANCE_B_T.
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      // SQL statement generation
      String strStmt = null;
      // Unlike openFetchByPIIDATIDICIID, this query is never cached. The number of parameter
      // markers depends on displayIdExt.length, so the text changes from call to call.
      if ( dbSystem == 4)
      {
         strStmt = new StringBuilder("SELECT ")
              .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
              .append("INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
              .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
              .append("UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, ")
              .append("FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
              .append("PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
              .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ")
              .append("WHERE (PIID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
              .append("AND DISPLAY_ID_EXT IN ( ")
              .append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ")
              .append( forUpdate
                     ? dbCtx.getDbSystem().getForUpdateString()
                     : "" )
              .toString();
      }
      else if (dbSystem == 14) {
        // On system 14 the lock is a table hint placed after the table name, not a clause at the
        // end. Without forUpdate it still adds ROWLOCK. Moving this append after the WHERE clause
        // would produce invalid SQL.
        strStmt = new StringBuilder("SELECT ")
              .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
              .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
              .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
              .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
              .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
              .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
              .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
              .append( forUpdate
                      ? dbCtx.getDbSystem().getForUpdateHint()
                      : " WITH (ROWLOCK) " )
              .append("WHERE (PIID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
              .append("AND DISPLAY_ID_EXT IN ( ")
              .append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ")
              .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
         // On Oracle the binary PIID is bound as a hex string and converted with HEXTORAW. The
         // display id values are plain strings and need no conversion.
         strStmt = new StringBuilder("SELECT ")
              .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
              .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
              .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
              .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
              .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
              .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
              .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
              .append("WHERE (PIID = HEXTORAW(?)) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
              .append("AND DISPLAY_ID_EXT IN ( ")
              .append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ")
              .append( forUpdate
                      ? dbCtx.getDbSystem().getForUpdateString()
                      : "" )
              .toString();
      }
      else
      {
         // Dialect used by all remaining systems: full column names, with the FOR UPDATE string
         // appended at the end when requested.
         strStmt = new StringBuilder("SELECT ")
              .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
              .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
              .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
              .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
              .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
              .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
              .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
              .append("WHERE (PIID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
              .append("AND DISPLAY_ID_EXT IN ( ")
              .append(DbAccBase.getParameterMarkers(displayIdExt.length)).append(" ) ")
              .append( forUpdate
                      ? dbCtx.getDbSystem().getForUpdateString()
                      : "" )
              .toString();
      }

      // The full SQL text is traced, so the marker count seen in the trace matches the length of
      // displayIdExt.
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );

      // set parameters
      TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
      // Stays null until executeQuery succeeds. The finally block uses this to decide who owns the
      // statement.
      ResultSet resultSet = null;
      try
      {
         // PIID is always parameter 1. The display id values follow it starting at index 2, which
         // matches their order in the WHERE clause.
         pstmt.setStmtBinary( 1, PIID );
         if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + PIID );

         // Parameter indexes are 1-based and PIID takes index 1. For three ids, the values are
         // bound to indexes 2, 3 and 4.
         int index = 2;
         int i = 0;
         for ( i = 0; i < displayIdExt.length; i++ )
         {
            // Each marker produced by getParameterMarkers(displayIdExt.length) receives exactly
            // one value, so the array length and the marker count always match.
            pstmt.setString( index + i, displayIdExt[i] );
            if ( TraceLog.isTracing )
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + displayIdExt[i] );
         }

         // open resource
         resultSet = pstmt.executeQuery();
      }
      finally
      {
         // If binding or execution throws, the statement is closed here, so no statement leaks. On
         // success ownership passes to the returned JdbcResource, which the caller must close.
         if ( resultSet == null )
            pstmt.close();
      }

      // The caller receives an open statement and result set and is responsible for closing them.
      return new JdbcResource( pstmt, resultSet );
   }


   /**
    * Fetch ActivityInstanceB object by PIID, ATID, and ICIID.
    *
    * @param dbCtx current database context
    * @param piid  PIID value to match
    * @param atid  ATID value to match
    * @param iciid ICIID value to match
    * @param forUpdate <tt>boolean</tt> whether or not the SQL statement is to be
    *                  ended with "for update"
    * @return JdbcResource handle containing a prepared <tt>PreparedStatement</tt>
    *         for execution that returns a <tt>ResultSet</tt>
    */
   final static JdbcResource openFetchByPIIDATIDICIID( DatabaseContext dbCtx,
                                                       PIID         piid,
                                                       ATID         atid,
                                                       ICIID        iciid,
                                                       boolean      forUpdate )
      throws SQLException
   {
      // The caller must supply an open connection. The statement prepared on it remains open
      // inside the returned resource.
      Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      // SQL statement generation
      String strStmt = null;
      // Slots 27 and 28 of the shared cache hold this query, the plain form and the locking form.
      // Any change to the SQL text must stay consistent for both slots, and no other query may
      // reuse these indexes.
      int strStmtIndex = 27 + (forUpdate ? 1 : 0) ;
      SQLStatement strStmtSql = _statements[ strStmtIndex ];
      // The cached text is reused only if it was built for the same database system and schema
      // prefix. Otherwise it is rebuilt and overwrites the slot, so a context with another prefix
      // never runs SQL aimed at a different schema.
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt =  strStmtSql.getStatement();
      else
      {
         // System 4 uses shortened column names and the ACTIVITY_INST_B_T table. Result columns
         // are read elsewhere, so the column order must stay identical in every branch.
         if ( dbSystem == 4 )
         {
            strStmt = new StringBuilder("SELECT ")
                 .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
                 .append("INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
                 .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
                 .append("UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, ")
                 .append("FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
                 .append("PENDING_REQ_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
                 .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T ")
                 .append("WHERE (PIID = ?) AND (ATID = ?) AND (ICIID = ?) ")
                 .append( forUpdate
                         ? dbCtx.getDbSystem().getForUpdateString()
                         : "" )
                 .toString();
         }
         else if ( dbSystem == 14 )
         {
            // System 14 expresses locking as a table hint ahead of the WHERE clause and defaults
            // to ROWLOCK when forUpdate is false.
            strStmt = new StringBuilder("SELECT ")
                 .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
                 .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
                 .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
                 .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
                 .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
                 .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
                 .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                 .append( forUpdate
                         ? dbCtx.getDbSystem().getForUpdateHint()
                         : " WITH (ROWLOCK) " )
                 .append("WHERE (PIID = ?) AND (ATID = ?) AND (ICIID = ?) ")
                 .toString();
         }
         else if ( DbHelper.isDbSystemOracle(dbSystem) )
         {
            // On Oracle all three binary ids are passed as hex strings and converted with
            // HEXTORAW.
            strStmt = new StringBuilder("SELECT ")
                 .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
                 .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
                 .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
                 .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
                 .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
                 .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
                 .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                 .append("WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (ICIID = HEXTORAW(?)) ")
                 .append( forUpdate
                         ? dbCtx.getDbSystem().getForUpdateString()
                         : "" )
                 .toString();
         }
         else
         {
            // Dialect used by all remaining systems, with an optional FOR UPDATE suffix.
            strStmt = new StringBuilder("SELECT ")
                 .append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, ")
                 .append("INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, ")
                 .append("STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, ")
                 .append("UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, ")
                 .append("FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, ")
                 .append("PENDING_REQUEST_DATA, XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, ")
                 .append("WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T ")
                 .append("WHERE (PIID = ?) AND (ATID = ?) AND (ICIID = ?) ")
                 .append( forUpdate
                         ? dbCtx.getDbSystem().getForUpdateString()
                         : "" )
                 .toString();
         }
         // The slot is replaced without synchronization. Two threads may both build and store the
         // statement, which is harmless because the text is fully determined by dbSystem, prefix
         // and forUpdate.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // Traces the statement text, which may come from the cache or from a fresh build.
      if ( TraceLog.isTracing)
         TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

      // set parameters
      TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
      // Stays null until the query executes. The finally block uses this to decide whether to
      // close the statement.
      ResultSet resultSet = null;
      try
      {

         // The bind order PIID, ATID, ICIID must match the order of the markers in the WHERE
         // clause.
         pstmt.setStmtBinary( 1, piid );
         if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + piid );

         pstmt.setStmtBinary( 2, atid );
         if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + atid );

         // A null ICIID is rejected before binding. Binding null would match no row, because ICIID
         // = NULL is never true in SQL.
         Assert.assertion( iciid != null, "ICIID != null" );
         pstmt.setStmtBinary( 3, iciid );
         if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " + iciid );

         // open resource
         resultSet = pstmt.executeQuery();
      }
      finally
      {
         // Closes the statement only when the query failed to produce a result set. Otherwise the
         // returned JdbcResource owns it.
         if ( resultSet == null )
            pstmt.close();
      }

      // The caller must close the returned resource to release both the statement and the result
      // set.
      return new JdbcResource( pstmt, resultSet );
   }

}	// class DbAccActivityInstanceB
