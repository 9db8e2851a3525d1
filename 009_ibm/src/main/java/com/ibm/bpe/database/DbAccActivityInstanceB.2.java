package com.ibm.bpe.database;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Persists ActivityInstanceB rows. It binds entity fields to prepared statements and caches the
 * generated SQL text in _statements, one slot per statement kind.
 */
class DbAccActivityInstanceB implements
    DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess {

  /**
   * Cache of built SQL text, indexed by statement kind: slot 0 holds the LOB select-for-update and
   * slot 1 holds the insert. A slot is rebuilt when SQLStatement.check rejects the cached entry's
   * database system or schema prefix.
   */
  private static final SQLStatement[] _statements;

  /**
   * Binds every column of the insert in the exact order of the column list in newInsertStatement.
   * Adding, removing or reordering a bind here needs the same change there, because parameters are
   * matched only by position, 1 through 60.
   */
  private static final void memberToStatement( DbSystem dbSystem,
      ActivityInstanceB activityInstance, TomPreparedStatement pstmt /* IN */)
      throws SQLException {

    // Running parameter index. Each branch below advances it exactly once, including the null
    // branches, so a skipped increment would shift every later column.
    int iCount = 1;
    pstmt.setStmtBinary(iCount++, activityInstance._pk._idAIID.toByteArray());
    pstmt.setStmtBinary(iCount++, activityInstance._idATID.toByteArray());
    // Optional ids are bound as typed NULLs. The SQL type comes from DbAccBase for this database
    // system, using the same 16-byte binary length as the non-null case.
    if (activityInstance._idSIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idSIID.toByteArray());
    }
    pstmt.setStmtBinary(iCount++, activityInstance._idPIID.toByteArray());
    pstmt.setStmtBinary(iCount++, activityInstance._idPTID.toByteArray());
    if (activityInstance._idEHIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idEHIID.toByteArray());
    }
    if (activityInstance._idEnclosingFEIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt
          .setStmtBinary(iCount++, activityInstance._idEnclosingFEIID.toByteArray());
    }
    if (activityInstance._idICIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idICIID.toByteArray());
    }
    if (activityInstance._idParentAIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt
          .setStmtBinary(iCount++, activityInstance._idParentAIID.toByteArray());
    }
    if (activityInstance._idErrorEventATID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idErrorEventATID
          .toByteArray());
    }
    if (activityInstance._idPTKIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idPTKIID.toByteArray());
    }
    if (activityInstance._idATKIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idATKIID.toByteArray());
    }
    if (activityInstance._idInvokedInstanceID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idInvokedInstanceID
          .toByteArray());
    }
    // The enum-like fields and counters from here on are primitives, so they are always bound as
    // values and never as NULL.
    pstmt.setInt(iCount++, activityInstance._enInvokedInstanceType);
    pstmt.setInt(iCount++, activityInstance._enState);
    pstmt.setInt(iCount++, activityInstance._enBpmnState);
    pstmt.setStmtBinary(iCount++, activityInstance._triTransCondValues
        .getByteArray());
    pstmt.setInt(iCount++, activityInstance._iNumberLinksEvaluated);
    // Timestamps are bound with the UTC calendar from DbAccBase, so stored values do not depend on
    // the JVM's default time zone. Reads need the same calendar to round-trip.
    if (activityInstance._tsFinished == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsFinished.getTimestamp(),
          DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._tsActivated == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsActivated
          .getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._tsFirstActivated == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsFirstActivated
          .getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._tsStarted == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsStarted.getTimestamp(),
          DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._tsLastModified == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsLastModified
          .getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._tsLastStateChange == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsLastStateChange
          .getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (activityInstance._strOwner == null) {
      pstmt.setNull(iCount++, Types.VARCHAR);
    }
    else {
      pstmt.setString(iCount++, activityInstance._strOwner);
    }
    if (activityInstance._strDescription == null) {
      pstmt.setNull(iCount++, Types.VARCHAR);
    }
    else {
      pstmt.setString(iCount++, activityInstance._strDescription);
    }
    if (activityInstance._iLinkOrderNumber == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iLinkOrderNumber);
    }
    if (activityInstance._strSchedulerTaskId == null) {
      pstmt.setNull(iCount++, Types.VARCHAR);
    }
    else {
      pstmt.setString(iCount++, activityInstance._strSchedulerTaskId);
    }
    if (activityInstance._tsExpires == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++, activityInstance._tsExpires.getTimestamp(),
          DbAccBase.getUTCCalendar(dbSystem));
    }
    pstmt.setBoolean(iCount++, activityInstance._bContinueOnError);
    // Serializes the exception object into its cached byte array before binding, and stores the
    // result back on the entity. updateLobs4Oracle later relies on this array to decide whether a
    // second LOB write is needed.
    activityInstance._objUnhandledExceptionByArr = TomObjectBase
        .serializedObject(activityInstance._objUnhandledException,
            activityInstance._objUnhandledExceptionByArr, true);
    if (activityInstance._objUnhandledExceptionByArr == null) {
      // A null serialized form is stored as a NULL LOB typed for this database system.
      pstmt.setNull(iCount++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
          1073741823L));

    }
    else {
      // The declared maximum length passed with the blob must agree with the length used for the
      // NULL type above.
      pstmt.setStmtBlob(iCount++,
          activityInstance._objUnhandledExceptionByArr,
          1073741823L);

    }
    pstmt.setInt(iCount++, activityInstance._enStopReason);
    if (activityInstance._iPreviousState == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iPreviousState);
    }
    pstmt.setInt(iCount++, activityInstance._iInvocationCounter);
    if (activityInstance._lForEachStartCounterValue == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachStartCounterValue);
    }
    if (activityInstance._lForEachFinalCounterValue == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachFinalCounterValue);
    }
    if (activityInstance._lForEachCurrentCounterValue == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachCurrentCounterValue);
    }
    if (activityInstance._lForEachCompletedBranches == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachCompletedBranches);
    }
    if (activityInstance._lForEachFailedBranches == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachFailedBranches);
    }
    if (activityInstance._lForEachMaxComplBranches == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachMaxComplBranches);
    }
    if (activityInstance._lForEachAwaitedBranches == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lForEachAwaitedBranches);
    }
    pstmt.setBoolean(iCount++, activityInstance._bIs51Activity);
    if (activityInstance._bMayHaveSubprocess == null) {
      pstmt.setNull(iCount++, Types.SMALLINT);
    }
    else {
      // This Boolean is bound as a boolean when present, but its NULL is typed SMALLINT.
      pstmt.setBoolean(iCount++, activityInstance._bMayHaveSubprocess);
    }
    pstmt.setBoolean(iCount++, activityInstance._bSkipRequested);
    if (activityInstance._idJumpTargetATID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idJumpTargetATID
          .toByteArray());
    }
    pstmt.setInt(iCount++, activityInstance._enSubState);
    // The serialize, write-back and bind sequence here matches the one used for the unhandled
    // exception above.
    activityInstance._objPendingRequestDataByArr = TomObjectBase
        .serializedObject(activityInstance._objPendingRequestData,
            activityInstance._objPendingRequestDataByArr, true);
    if (activityInstance._objPendingRequestDataByArr == null) {
      pstmt.setNull(iCount++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
          1073741823L));

    }
    else {
      pstmt.setStmtBlob(iCount++,
          activityInstance._objPendingRequestDataByArr,
          1073741823L);

    }
    if (activityInstance._idXTID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idXTID.toByteArray());
    }
    if (activityInstance._iExpirationCounter == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iExpirationCounter);
    }

    if (activityInstance._tsPreviousExpirationDate == null) {
      pstmt.setNull(iCount++, Types.TIMESTAMP);
    }
    else {
      pstmt.setTimestamp(iCount++,
          activityInstance._tsPreviousExpirationDate.getTimestamp(),
          DbAccBase.getUTCCalendar(dbSystem));

    }
    if (activityInstance._idTargetIORAIID == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));

    }
    else {
      pstmt.setStmtBinary(iCount++,
          activityInstance._idTargetIORAIID.toByteArray());
    }

    if (activityInstance._strDisplayIdExt == null) {
      pstmt.setNull(iCount++, Types.VARCHAR);
    }
    else {
      pstmt.setString(iCount++, activityInstance._strDisplayIdExt);
    }
    if (activityInstance._lMaxCompensationNumber == null) {
      pstmt.setNull(iCount++, Types.BIGINT);
    }
    else {
      pstmt.setLong(iCount++, activityInstance._lMaxCompensationNumber);
    }

    if (activityInstance._idWSID_1 == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idWSID_1.toByteArray());
    }
    if (activityInstance._iWSID_1Hc == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iWSID_1Hc);
    }
    if (activityInstance._idWSID_2 == null) {
      pstmt.setNull(iCount++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
          1, 16L));
    }
    else {
      pstmt.setStmtBinary(iCount++, activityInstance._idWSID_2.toByteArray());
    }
    if (activityInstance._iWSID_2Hc == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iWSID_2Hc);
    }

    if (activityInstance._iLoopCounter == null) {
      pstmt.setNull(iCount++, Types.INTEGER);
    }
    else {
      pstmt.setInt(iCount++, activityInstance._iLoopCounter);
    }

    pstmt.setInt(iCount++, activityInstance._iAwaitedActivities);

    // The version id is the last parameter and must stay in step with VERSION_ID, the final entry
    // of the insert column list.
    pstmt.setShort(iCount++, activityInstance._sVersionId);
  }

  /**
   * Second write pass for large LOBs, to be called after the row has been inserted. It runs only
   * when either serialized array is longer than 1000 bytes. It locks the row with SELECT ... FOR
   * UPDATE and streams the bytes into the returned Blob locators. Arrays of 1000 bytes or less,
   * and null arrays, are left as bound by memberToStatement.
   */
  static final void updateLobs4Oracle( DatabaseContext dbCtx /* IN */,
      ActivityInstanceB activityInstance) throws SQLException {

    // commons
    Connection connection = dbCtx.getConnection();
    // make sure that there is a valid DB connection
    Assert.precondition((connection != null), "database connection != null");
    // get the schema prefix
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // large LOBs are written through the driver's blob stream after the row exists
    if ( ((activityInstance._objUnhandledExceptionByArr != null) && (activityInstance._objUnhandledExceptionByArr.length > 1000))
        || ((activityInstance._objPendingRequestDataByArr != null) && (activityInstance._objPendingRequestDataByArr.length > 1000))) {
      String selString = null;
      // Build the statement string, reuse sql statements

      int selStringIndex = 0;
      // Slot 0 is reused only when the cache check accepts the fixed code 19 and the current
      // schema prefix. Otherwise the text is rebuilt and the slot is replaced.
      SQLStatement selStringSql = _statements[selStringIndex];
      if ((selStringSql != null) && selStringSql.check((short) 19,
          databaseSchemaPrefix)) {
        selString = selStringSql.getStatement();
      }
      else {
        StringBuilder strStmt = new StringBuilder();
        strStmt.append("SELECT UNHANDLED_EXCEPTION, PENDING_REQUEST_DATA ");
        strStmt.append(
            "FROM ").append(databaseSchemaPrefix).append(
            "ACTIVITY_INSTANCE_B_T ");
        // HEXTORAW together with FOR UPDATE ties this query to Oracle syntax. The row lock keeps
        // the LOB locators writable until the surrounding transaction ends.
        strStmt.append("WHERE (AIID = HEXTORAW(?)) FOR UPDATE");
        selString = strStmt.toString();

        _statements[selStringIndex] = new SQLStatement(selString,
            (short) 19, databaseSchemaPrefix);
      }

      // declaration of variables
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;

      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        int iCount = 1;
        // The key is bound with setBytes, not setStmtBinary, because this statement is built
        // outside the per-system binding used by the insert.
        pstmt.setBytes(iCount++, activityInstance._pk._idAIID.toByteArray());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (iCount - 1)
              + " = " + activityInstance._pk._idAIID);
        }
        rset = pstmt.executeQuery();
        // If no row matches the key, nothing is written and no error is raised.
        if (rset.next()) {
          if ((activityInstance._objUnhandledExceptionByArr != null)
              && (activityInstance._objUnhandledExceptionByArr.length > 1000)) {
            try {
              // Column 1 is UNHANDLED_EXCEPTION, matching the order of the select list.
              final Blob blob = rset.getBlob(1);

              // Serializes again into the cached array so the bytes streamed out reflect the
              // current object.
              activityInstance._objUnhandledExceptionByArr = TomObjectBase
                  .serializedObject(activityInstance._objUnhandledException,
                      activityInstance._objUnhandledExceptionByArr, true);
              final byte[] objByteArr = activityInstance._objUnhandledExceptionByArr;
              // Reflection on the driver's Blob class runs inside doPrivileged, so the
              // security-manager checks for reflective access apply to this code's permissions
              // rather than to the caller's.
              AccessController
                  .doPrivileged(new PrivilegedExceptionAction<Object>() {
                    public Object run() throws Exception {
                      @SuppressWarnings("unchecked")
                      Class<Blob> c = (Class<Blob>) blob.getClass();
                      // getBinaryOutputStream and getChunkSize are looked up by name at runtime,
                      // so the concrete driver Blob class must expose both. Otherwise getMethod
                      // fails, and the failure is rethrown below as TomSQLException.
                      Method m1 = c.getMethod("getBinaryOutputStream", null);
                      Method m2 = c.getMethod("getChunkSize", null);
                      OutputStream out = (OutputStream) m1
                          .invoke(blob, null);
                      int nChunkSize = (Integer) m2.invoke(blob, null);
                      int numBytes = objByteArr.length;
                      // The bytes are written in chunks of the size the driver reports. The final
                      // write takes only the remainder. For example, 2500 bytes with a chunk size
                      // of 1024 are written as 1024, 1024 and 452 bytes.
                      for (int k = 0; k < numBytes; k += nChunkSize) {
                        if ((k + nChunkSize) < numBytes) {
                          out.write(objByteArr, k, nChunkSize);
                        }
                        else {
                          out.write(objByteArr, k, (numBytes - k));
                        }
                      }
                      // Closing the stream completes the write. It is not reached if a write
                      // throws.
                      out.close();
                      return null;
                    }
                  });
            }
            catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException(pae.getException());
            }
          }
          if ((activityInstance._objPendingRequestDataByArr != null)
              && (activityInstance._objPendingRequestDataByArr.length > 1000)) {
            try {
              // Column 2 is PENDING_REQUEST_DATA. The same streaming steps as above apply to this
              // column.
              final Blob blob = rset.getBlob(2);

              activityInstance._objPendingRequestDataByArr = TomObjectBase
                  .serializedObject(activityInstance._objPendingRequestData,
                      activityInstance._objPendingRequestDataByArr, true);
              final byte[] objByteArr = activityInstance._objPendingRequestDataByArr;
              AccessController
                  .doPrivileged(new PrivilegedExceptionAction<Object>() {
                    public Object run() throws Exception {
                      @SuppressWarnings("unchecked")
                      Class<Blob> c = (Class<Blob>) blob.getClass();
                      Method m1 = c.getMethod("getBinaryOutputStream", null);
                      Method m2 = c.getMethod("getChunkSize", null);
                      OutputStream out = (OutputStream) m1
                          .invoke(blob, null);
                      int nChunkSize = (Integer) m2.invoke(blob, null);
                      int numBytes = objByteArr.length;
                      for (int k = 0; k < numBytes; k += nChunkSize) {
                        if ((k + nChunkSize) < numBytes) {
                          out.write(objByteArr, k, nChunkSize);
                        }
                        else {
                          out.write(objByteArr, k, (numBytes - k));
                        }
                      }
                      out.close();
                      return null;
                    }
                  });
            }
            catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException(pae.getException());
            }
          }
        }
      }
      finally {
        // Releases the statement and result set on every path, including after an exception from
        // the LOB writes.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Prepares the insert for one ActivityInstanceB. Callers bind it with memberToStatement. The
   * cached text is keyed by database system and schema prefix.
   */
  static final TomPreparedStatement newInsertStatement(
      DatabaseContext dbCtx /* IN */) throws SQLException {

    // commons
    Connection connection = dbCtx.getConnection();
    // make sure that there is a valid DB connection
    Assert.precondition((connection != null), "database connection != null");
    // get the dbSystem
    DbSystem dbSystem = dbCtx.getDbSystem();
    // get the schema prefix
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Build the statement string, reuse sql statements
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(),
        databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      StringBuilder strStmtBld = new StringBuilder();

      // Database system code 4 uses a different table name and shortened column names. The column
      // order is the same as in the other branch, so a single binding order serves both.
      if (dbSystem.getDbSystem() == 4) {
        strStmtBld.append("INSERT INTO ").append(databaseSchemaPrefix).append(
            "ACTIVITY_INST_B_T (");
        strStmtBld.append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ");
        strStmtBld.append("ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, INVOKED_INST_TYPE, STATE, ");
        strStmtBld.append("BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, ");
        strStmtBld.append("LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, ");
        strStmtBld.append("STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, ");
        strStmtBld.append("FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, ");
        strStmtBld.append("XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, ");
        strStmtBld.append("WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ) VALUES ( ");
      }
      else {
        strStmtBld.append("INSERT INTO ").append(databaseSchemaPrefix).append(
            "ACTIVITY_INSTANCE_B_T (");
        strStmtBld.append("AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ");
        strStmtBld.append("ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, INVOKED_INSTANCE_TYPE, STATE, ");
        strStmtBld.append("BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, ");
        strStmtBld.append("LAST_STATE_CHANGE, OWNER, DESCRIPTION, LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, ");
        strStmtBld.append("STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, ");
        strStmtBld.append("FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, ");
        strStmtBld.append("XTID, EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, TARGET_IORAIID, DISPLAY_ID_EXT, MAX_COMPENSATION_NUMBER, WSID_1, WSID_1_HC, ");
        strStmtBld.append("WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, VERSION_ID ) VALUES ( ");
      }
      // There are 60 placeholders in total (14 + 15 + 15 + 15 + 1), one for each listed column.
      strStmtBld.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
      strStmtBld.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
      strStmtBld.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
      strStmtBld.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
      strStmtBld.append("?)");

      strStmt = strStmtBld.toString();

      // Replaces the cached text unconditionally. There is no synchronization, so concurrent
      // callers may each build the text and store it into this slot.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem
          .getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement is prepared fresh on each call. Only the SQL text is reused from the cache.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

}
