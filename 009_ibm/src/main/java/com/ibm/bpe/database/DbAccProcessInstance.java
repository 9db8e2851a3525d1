/*
 * Moves process instance rows between PROCESS_INSTANCE_T and ProcessInstance objects through JDBC,
 * picking SQL text for each call from the database system code that Tom reports. resultToMember
 * and memberToStatement fix one 25-column order. Every SELECT list, the INSERT column list and the
 * UPDATE SET list share that order, so a column change has to be made in all of them together.
 * Inserts and updates happen in two steps: newInsertStatement or newUpdateStatement prepares a
 * statement, then insert or update binds one instance and calls notifyDbUpdates, and the holder of
 * the statement executes it. Reads go through select for one key, or through an openFetchBy method
 * whose DbAccFetchContext is drained with fetch and released with close. With ifLocal set, reads
 * add Tom's lock hint and for-update suffix, and select and the openFetchBy methods, outside the
 * system-4 branch, first run a no-op UPDATE on the same rows and ignore its failure.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Writer;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Holds only static methods and no fields. Each call takes the connection and the database system
 * code from the Tom it is given, so nothing carries over between calls.
 */
class DbAccProcessInstance
{
  /**
   * Moves the cursor forward one row and copies columns 1 to 25 into oPin by position. It returns
   * false when no row is left and then leaves oPin unchanged. The positions must match the SELECT
   * lists in select and in the openFetchBy methods, which all name the same 25 columns in this
   * order.
   */
  private static final boolean resultToMember(short dbSystem, ResultSet oRS, ProcessInstance oPin)
    throws SQLException
  {
    boolean isFound = false;

    if (oRS.next()) {
      isFound = true;

      // PIID (column 1), PTID (column 2) and the top-level PIID (column 13) are turned into ids
      // without a null check, unlike the nullable id columns further down.
      byte[] arPIID = DbAccBase.readResultBinary(dbSystem, oRS, 1);

      oPin._pk._idPIID = ((PIID)BaseId.newId(arPIID));
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oPin._pk._idPIID));
      byte[] arPTID = DbAccBase.readResultBinary(dbSystem, oRS, 2);

      oPin._idPTID = ((PTID)BaseId.newId(arPTID));
      // State and run mode are copied as plain ints, with no range check against any set of
      // allowed values.
      oPin._enState = oRS.getInt(3);
      oPin._enRunMode = oRS.getInt(4);

      Timestamp ts = oRS.getTimestamp(5);
      // A null Timestamp or a NULL reported by wasNull leaves the field null, so a UTCDate is only
      // built around a real value; the same test repeats for each of columns 5 to 9.
      if ((ts == null) || (oRS.wasNull()))
        oPin._tsCreated = null;
      else {
        oPin._tsCreated = new UTCDate(ts);
      }

      ts = oRS.getTimestamp(6);
      if ((ts == null) || (oRS.wasNull()))
        oPin._tsStarted = null;
      else {
        oPin._tsStarted = new UTCDate(ts);
      }

      ts = oRS.getTimestamp(7);
      if ((ts == null) || (oRS.wasNull()))
        oPin._tsCompleted = null;
      else {
        oPin._tsCompleted = new UTCDate(ts);
      }

      ts = oRS.getTimestamp(8);
      if ((ts == null) || (oRS.wasNull()))
        oPin._tsLastStateChange = null;
      else {
        oPin._tsLastStateChange = new UTCDate(ts);
      }

      ts = oRS.getTimestamp(9);
      if ((ts == null) || (oRS.wasNull()))
        oPin._tsLastModified = null;
      else {
        oPin._tsLastModified = new UTCDate(ts);
      }

      // getString already returns null for SQL NULL, so this wasNull branch keeps the field null
      // and does not change the value.
      oPin._strStarter = oRS.getString(10);
      if (oRS.wasNull()) {
        oPin._strStarter = null;
      }

      byte[] arParentPTID = DbAccBase.readResultBinary(dbSystem, oRS, 11);

      // Parent PTID, parent PIID, compensation PIID and top-level sphere PIID are optional: when
      // the array is null or wasNull reports NULL, the field stays null and BaseId.newId is not
      // called.
      if ((arParentPTID == null) || (oRS.wasNull()))
        oPin._idParentPTID = null;
      else {
        oPin._idParentPTID = ((PTID)BaseId.newId(arParentPTID));
      }

      byte[] arParentPIID = DbAccBase.readResultBinary(dbSystem, oRS, 12);

      if ((arParentPIID == null) || (oRS.wasNull()))
        oPin._idParentPIID = null;
      else {
        oPin._idParentPIID = ((PIID)BaseId.newId(arParentPIID));
      }

      byte[] arTopPIID = DbAccBase.readResultBinary(dbSystem, oRS, 13);

      // The top-level PIID goes straight to BaseId.newId, so the code expects every row to carry
      // one.
      oPin._idTopLevelPIID = ((PIID)BaseId.newId(arTopPIID));

      byte[] arCompFor = DbAccBase.readResultBinary(dbSystem, oRS, 14);

      if ((arCompFor == null) || (oRS.wasNull()))
        oPin._idCompForPIID = null;
      else {
        oPin._idCompForPIID = ((PIID)BaseId.newId(arCompFor));
      }

      // NAME and TOP_LEVEL_NAME skip the wasNull check; getString gives null for SQL NULL, so the
      // stored value is the same either way.
      oPin._strName = oRS.getString(15);

      oPin._strParentName = oRS.getString(16);
      if (oRS.wasNull()) {
        oPin._strParentName = null;
      }

      // TOP_LEVEL_NAME is column 17, between PARENT_NAME and HAS_CUSTOM_ATTRIBUTES, in every
      // SELECT list used here.
      oPin._strTopLevelName = oRS.getString(17);

      // By JDBC rules getBoolean returns false and getShort returns 0 for SQL NULL, so a NULL in
      // columns 18, 19, 21 or 25 looks the same as a stored false or 0.
      oPin._bHasCustomAttributes = oRS.getBoolean(18);

      oPin._sActivitiesAwaited = oRS.getShort(19);

      byte[] arTopAS = DbAccBase.readResultBinary(dbSystem, oRS, 20);

      if ((arTopAS == null) || (oRS.wasNull()))
        oPin._idTopLevelAtomicSpherePIID = null;
      else {
        oPin._idTopLevelAtomicSpherePIID = ((PIID)BaseId.newId(arTopAS));
      }

      oPin._bDeleteInEndState = oRS.getBoolean(21);

      // The application context sits in two columns: 22 is read as a plain string and 23 through
      // DbAccBase.readResultClob. The two are copied separately, and either may end up null.
      oPin._strApplicationContext254 = oRS.getString(22);
      if (oRS.wasNull()) {
        oPin._strApplicationContext254 = null;
      }

      oPin._strApplicationContextLong = DbAccBase.readResultClob(oRS, 23);
      if (oRS.wasNull()) {
        oPin._strApplicationContextLong = null;
      }

      oPin._strDescription = oRS.getString(24);
      if (oRS.wasNull()) {
        oPin._strDescription = null;
      }

      // VERSION_ID is the number that verifyVersionAndLock compares and update increments.
      oPin._sVersionId = oRS.getShort(25);
    }

    return isFound;
  }

  /**
   * Binds oPin to parameters 1 to 25 in the same order resultToMember reads them, which is also
   * the column order of the INSERT list and the UPDATE SET list. update adds the key as parameter
   * 26. Nullable fields are bound with setNull and a type code, so the driver gets a typed NULL.
   * Binary columns take their code from getBinarySqlType, the CLOB from getClobSqlType, and
   * strings and timestamps use fixed codes.
   */
  private static final void memberToStatement(short dbSystem, ProcessInstance oPin, PreparedStatement oPS)
    throws SQLException
  {
    // PIID, PTID and the top-level PIID are dereferenced with no null branch, so each must be set
    // on oPin or toByteArray throws NullPointerException.
    DbAccBase.setStmtBinary(dbSystem, oPS, 1, oPin._pk._idPIID.toByteArray());

    DbAccBase.setStmtBinary(dbSystem, oPS, 2, oPin._idPTID.toByteArray());

    // State and run mode are bound unchanged; no check on their values happens here.
    oPS.setInt(3, oPin._enState);

    oPS.setInt(4, oPin._enRunMode);

    // Each timestamp is bound through UTCDate.getTimestamp when present and as a typed NULL
    // otherwise, matching the null handling on the read side.
    if (oPin._tsCreated == null)
      oPS.setNull(5, 93);
    else {
      oPS.setTimestamp(5, oPin._tsCreated.getTimestamp());
    }

    if (oPin._tsStarted == null)
      oPS.setNull(6, 93);
    else {
      oPS.setTimestamp(6, oPin._tsStarted.getTimestamp());
    }

    if (oPin._tsCompleted == null)
      oPS.setNull(7, 93);
    else {
      oPS.setTimestamp(7, oPin._tsCompleted.getTimestamp());
    }

    if (oPin._tsLastStateChange == null)
      oPS.setNull(8, 93);
    else {
      oPS.setTimestamp(8, oPin._tsLastStateChange.getTimestamp());
    }

    if (oPin._tsLastModified == null)
      oPS.setNull(9, 93);
    else {
      oPS.setTimestamp(9, oPin._tsLastModified.getTimestamp());
    }

    // Starter, parent name, short application context and description share one pattern: null
    // becomes setNull with the same fixed type code, and anything else goes through setString.
    if (oPin._strStarter == null)
      oPS.setNull(10, 12);
    else {
      oPS.setString(10, oPin._strStarter);
    }

    // Optional ids use getBinarySqlType for the system so the NULL is typed the same way as the
    // non-null binary binds.
    if (oPin._idParentPTID == null)
      oPS.setNull(11, DbAccBase.getBinarySqlType(dbSystem, 1));
    else {
      DbAccBase.setStmtBinary(dbSystem, oPS, 11, oPin._idParentPTID.toByteArray());
    }

    if (oPin._idParentPIID == null)
      oPS.setNull(12, DbAccBase.getBinarySqlType(dbSystem, 1));
    else {
      DbAccBase.setStmtBinary(dbSystem, oPS, 12, oPin._idParentPIID.toByteArray());
    }

    // The top-level PIID has no null branch, which matches the read side, where it is always
    // converted.
    DbAccBase.setStmtBinary(dbSystem, oPS, 13, oPin._idTopLevelPIID.toByteArray());

    if (oPin._idCompForPIID == null)
      oPS.setNull(14, DbAccBase.getBinarySqlType(dbSystem, 1));
    else {
      DbAccBase.setStmtBinary(dbSystem, oPS, 14, oPin._idCompForPIID.toByteArray());
    }

    // Name and top-level name are bound with setString and no null branch.
    oPS.setString(15, oPin._strName);

    if (oPin._strParentName == null)
      oPS.setNull(16, 12);
    else {
      oPS.setString(16, oPin._strParentName);
    }

    oPS.setString(17, oPin._strTopLevelName);

    // Booleans and the awaited-activities count are bound as primitives, so none of them can be
    // NULL on write.
    oPS.setBoolean(18, oPin._bHasCustomAttributes);

    oPS.setShort(19, oPin._sActivitiesAwaited);

    if (oPin._idTopLevelAtomicSpherePIID == null)
      oPS.setNull(20, DbAccBase.getBinarySqlType(dbSystem, 1));
    else {
      DbAccBase.setStmtBinary(dbSystem, oPS, 20, oPin._idTopLevelAtomicSpherePIID.toByteArray());
    }

    // Parameter 21 is bound as a boolean just like parameter 18; both are read back with
    // getBoolean.
    oPS.setBoolean(21, oPin._bDeleteInEndState);

    if (oPin._strApplicationContext254 == null)
      oPS.setNull(22, 12);
    else {
      oPS.setString(22, oPin._strApplicationContext254);
    }

    // The long context is bound through setStmtClob. For the system codes that updateLobs4Oracle
    // accepts, values over 1000 characters are written again through the CLOB stream by that
    // method.
    if (oPin._strApplicationContextLong == null)
      oPS.setNull(23, DbAccBase.getClobSqlType(dbSystem));
    else {
      DbAccBase.setStmtClob(oPS, 23, oPin._strApplicationContextLong);
    }

    if (oPin._strDescription == null)
      oPS.setNull(24, 12);
    else {
      oPS.setString(24, oPin._strDescription);
    }

    // The version is bound as it stands on oPin; update has already raised it by one before
    // calling this method.
    oPS.setShort(25, oPin._sVersionId);
  }

  /**
   * Writes a long application context straight into the CLOB of a row that already exists. SELECT
   * ... FOR UPDATE finds the row by key and locks it. If no row matches, nothing is written and
   * the method returns normally. Only system codes 2 and 10 pass the assertion.
   */
  static final void updateLobs4Oracle(Tom oTom, ProcessInstance oPin)
    throws SQLException
  {
    Assert.assertion((oTom.getDbSystem() == 2) || (oTom.getDbSystem() == 10), "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");

    // only long application contexts are written through the CLOB stream
    if ((oPin._strApplicationContextLong == null) || (oPin._strApplicationContextLong.length() <= 1000))
    {
      // Example: a 1000-character context returns here, while a 1001-character one goes on to the
      // stream write.
      return;
    }

    // The key goes through HEXTORAW in the SQL, as in the other keyed statements of that branch.
    PreparedStatement ps = oTom.getConnection().prepareStatement("SELECT APPLICATION_CONTEXT_LONG FROM PROCESS_INSTANCE_T WHERE PIID = HEXTORAW(?) FOR UPDATE");

    // The key is bound with plain setBytes here, while the other keyed statements in this code use
    // DbAccBase.setStmtBinary.
    ps.setBytes(1, oPin._pk._idPIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oPin._pk._idPIID));

    ResultSet rsClob = ps.executeQuery();
    // Only the first matching row is used; with no row the try block is skipped and the statements
    // are just closed.
    if (rsClob.next())
      try
      {
        // The Clob and the char array are final locals so the anonymous action can use them.
        // AccessController.doPrivileged runs the reflective calls with this code's own
        // permissions, and the caller's permissions are not checked.
        final Clob c = rsClob.getClob(1);
        // The characters go to the CLOB's character stream, so no platform charset conversion
        // happens here.
        final char[] b = oPin._strApplicationContextLong.toCharArray();

        // the driver specific CLOB methods are called reflectively
        AccessController.doPrivileged(new PrivilegedExceptionAction()
        {
          // getCharacterOutputStream and getChunkSize are looked up by name on the runtime class; a
          // driver whose CLOB lacks either method makes getMethod throw, which surfaces as a
          // PrivilegedActionException.
          public Object run() throws Exception {
            Class cclass = c.getClass();
            Method mGetChars = cclass.getMethod("getCharacterOutputStream", null);
            Method mGetChunkSize = cclass.getMethod("getChunkSize", null);

            // Method.invoke wraps any exception thrown by the driver method in an
            // InvocationTargetException, which then reaches the catch below wrapped again by
            // doPrivileged.
            Writer os = (Writer)mGetChars.invoke(c, null);
            int chunks = ((Integer)mGetChunkSize.invoke(c, null)).intValue();

            int cLen = b.length;
            // Writes in pieces of the driver's chunk size. With 2500 characters and a chunk size of
            // 1024 the writes are 1024, 1024 and 452 characters; the last piece is always the
            // remainder, so no character is written twice.
            for (int i = 0; i < cLen; i += chunks) {
              // The strict less-than takes the full-chunk branch only when more characters follow.
              // Example: with 2048 characters and a chunk size of 1024, at i = 1024 the sum 2048
              // is not below 2048, so the else branch writes 2048 - 1024 = 1024 characters.
              if (i + chunks < cLen)
                os.write(b, i, chunks);
              else {
                os.write(b, i, cLen - i);
              }
            }
            // Writer.close flushes before it closes, so buffered characters reach the CLOB before
            // the action returns.
            os.close();
            return null;
          } } );
      }
      catch (PrivilegedActionException e)
      {
        // getException takes out the checked exception thrown inside run, and it is rethrown as a
        // TomSQLException.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
        throw new TomSQLException(e.getException());
      }

    // Reached after the write, or directly when no row matched.
    rsClob.close();
    ps.close();
  }

  /**
   * Prepares the 25-parameter INSERT but does not execute it; insert binds values into it for each
   * instance. The system-4 text uses the short column names HAS_CUST_ATTRIB, TOP_LVL_SPH_PIID,
   * DEL_IN_END_STATE, APP_CTXT254 and APP_CTXT_LONG. The other two branches have the same text.
   */
  static final PreparedStatement newInsertStatement(Tom oTom)
    throws SQLException
  {
    StringBuffer sbSQL = new StringBuffer();
    PreparedStatement oPS;
    // Code 4 is the only system with its own column names in this file; the HEXTORAW branch
    // differs from the default branch only in its key predicates.
    if (oTom.getDbSystem() == 4) {
      sbSQL.append("INSERT INTO PROCESS_INSTANCE_T (PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUST_ATTRIB, ACTIVITIES_AWAITED, TOP_LVL_SPH_PIID, DEL_IN_END_STATE, APP_CTXT254, APP_CTXT_LONG, DESCRIPTION, VERSION_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
    }
    else if (DbHelper.isDbSystemOracle(oTom.getDbSystem()))
    {
      sbSQL.append("INSERT INTO PROCESS_INSTANCE_T (PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
    }
    else
    {
      sbSQL.append("INSERT INTO PROCESS_INSTANCE_T (PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sbSQL.toString());

    // The caller owns the prepared statement and must execute and close it; insert can bind it
    // again for each row.
    oPS = oTom.getConnection().prepareStatement(sbSQL.toString());

    return oPS;
  }

  /**
   * Binds oPin into a statement from newInsertStatement and reports the change through
   * notifyDbUpdates. It does not execute oPS, so the row reaches the table only when the caller
   * executes the statement.
   */
  static final void insert(Tom oTom, ProcessInstance oPin, PreparedStatement oPS)
    throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, oPin.traceString());

    memberToStatement(oTom.getDbSystem(), oPin, oPS);
    oTom.notifyDbUpdates();
  }

  /**
   * Deletes the row with the given key and returns the update count from executeUpdate, which is 0
   * when no row has the key. notifyDbUpdates is called whatever the count.
   */
  static final int delete(Tom oTom, ProcessInstancePrimKey oPk)
    throws SQLException
  {
    int iRC = 0;
    StringBuffer sbSQL = new StringBuffer();
    String strClause = null;
    short sDBSystem = oTom.getDbSystem();

    PreparedStatement oPS = null;

    // System 4 and the default branch compare the key the same way; only the HEXTORAW branch wraps
    // the parameter.
    if (sDBSystem == 4)
    {
      strClause = "PIID = ?";
    }
    else
    {
      if (DbHelper.isDbSystemOracle(sDBSystem))
      {
        strClause = "PIID = HEXTORAW(?)";
      }
      else
      {
        strClause = "PIID = ?";
      }
    }
    // The delete text is built fresh on every call, and the statement is prepared and closed
    // within the method.
    sbSQL.append("DELETE FROM PROCESS_INSTANCE_T WHERE ").append(strClause);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sbSQL.toString());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, oPk.traceString());
    oPS = oTom.getConnection().prepareStatement(sbSQL.toString());
    // The key is bound through setStmtBinary with the system code, like the other keyed lookups.
    DbAccBase.setStmtBinary(sDBSystem, oPS, 1, oPk._idPIID.toByteArray());

    iRC = oPS.executeUpdate();

    oPS.close();

    // notifyDbUpdates runs only after executeUpdate has returned, so a failing delete does not
    // report a change.
    oTom.notifyDbUpdates();

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iRC));
    return iRC;
  }

  /**
   * Prepares a 26-parameter UPDATE. Parameters 1 to 25 set every column, PIID included, in
   * memberToStatement order, and parameter 26 is the key in the WHERE clause. The branches differ
   * only in the system-4 short column names and in the HEXTORAW key predicate.
   */
  static final PreparedStatement newUpdateStatement(Tom oTom)
    throws SQLException
  {
    StringBuffer sbSQL = new StringBuffer();
    String strClause = null;
    short sDBSystem = oTom.getDbSystem();
    PreparedStatement oPS;
    // Each SET line ends with a comma except VERSION_ID, the last one. A new column needs a line
    // here, a matching bind in memberToStatement, and the key parameter number in update moved
    // along with it.
    if (sDBSystem == 4)
    {
      sbSQL.append("UPDATE PROCESS_INSTANCE_T SET ");
      sbSQL.append("PIID= ?, ");
      sbSQL.append("PTID= ?, ");
      sbSQL.append("STATE= ?, ");
      sbSQL.append("RUN_MODE= ?, ");
      sbSQL.append("CREATED= ?, ");
      sbSQL.append("STARTED= ?, ");
      sbSQL.append("COMPLETED= ?, ");
      sbSQL.append("LAST_STATE_CHANGE= ?, ");
      sbSQL.append("LAST_MODIFIED= ?, ");
      sbSQL.append("STARTER= ?, ");
      sbSQL.append("PARENT_PTID= ?, ");
      sbSQL.append("PARENT_PIID= ?, ");
      sbSQL.append("TOP_LEVEL_PIID= ?, ");
      sbSQL.append("COMP_FOR_PIID= ?, ");
      sbSQL.append("NAME= ?, ");
      sbSQL.append("PARENT_NAME= ?, ");
      sbSQL.append("TOP_LEVEL_NAME= ?, ");
      sbSQL.append("HAS_CUST_ATTRIB= ?, ");
      sbSQL.append("ACTIVITIES_AWAITED= ?, ");
      sbSQL.append("TOP_LVL_SPH_PIID= ?, ");
      sbSQL.append("DEL_IN_END_STATE= ?, ");
      sbSQL.append("APP_CTXT254= ?, ");
      sbSQL.append("APP_CTXT_LONG= ?, ");
      sbSQL.append("DESCRIPTION= ?, ");
      sbSQL.append("VERSION_ID= ?");
      sbSQL.append(" WHERE ");
      strClause = "PIID = ?";
      sbSQL.append(strClause);
    }
    else
    {
      // Same SET list as the default branch; only the key predicate below uses HEXTORAW.
      if (DbHelper.isDbSystemOracle(sDBSystem))
      {
        sbSQL.append("UPDATE PROCESS_INSTANCE_T SET ");
        sbSQL.append("PIID= ?, ");
        sbSQL.append("PTID= ?, ");
        sbSQL.append("STATE= ?, ");
        sbSQL.append("RUN_MODE= ?, ");
        sbSQL.append("CREATED= ?, ");
        sbSQL.append("STARTED= ?, ");
        sbSQL.append("COMPLETED= ?, ");
        sbSQL.append("LAST_STATE_CHANGE= ?, ");
        sbSQL.append("LAST_MODIFIED= ?, ");
        sbSQL.append("STARTER= ?, ");
        sbSQL.append("PARENT_PTID= ?, ");
        sbSQL.append("PARENT_PIID= ?, ");
        sbSQL.append("TOP_LEVEL_PIID= ?, ");
        sbSQL.append("COMP_FOR_PIID= ?, ");
        sbSQL.append("NAME= ?, ");
        sbSQL.append("PARENT_NAME= ?, ");
        sbSQL.append("TOP_LEVEL_NAME= ?, ");
        sbSQL.append("HAS_CUSTOM_ATTRIBUTES= ?, ");
        sbSQL.append("ACTIVITIES_AWAITED= ?, ");
        sbSQL.append("TOP_LEVEL_ATOMIC_SPHERE_PIID= ?, ");
        sbSQL.append("DELETE_IN_END_STATE= ?, ");
        sbSQL.append("APPLICATION_CONTEXT254= ?, ");
        sbSQL.append("APPLICATION_CONTEXT_LONG= ?, ");
        sbSQL.append("DESCRIPTION= ?, ");
        sbSQL.append("VERSION_ID= ?");
        sbSQL.append(" WHERE ");
        strClause = "PIID = HEXTORAW(?)";
        sbSQL.append(strClause);
      }
      else
      {
        sbSQL.append("UPDATE PROCESS_INSTANCE_T SET ");
        sbSQL.append("PIID= ?, ");
        sbSQL.append("PTID= ?, ");
        sbSQL.append("STATE= ?, ");
        sbSQL.append("RUN_MODE= ?, ");
        sbSQL.append("CREATED= ?, ");
        sbSQL.append("STARTED= ?, ");
        sbSQL.append("COMPLETED= ?, ");
        sbSQL.append("LAST_STATE_CHANGE= ?, ");
        sbSQL.append("LAST_MODIFIED= ?, ");
        sbSQL.append("STARTER= ?, ");
        sbSQL.append("PARENT_PTID= ?, ");
        sbSQL.append("PARENT_PIID= ?, ");
        sbSQL.append("TOP_LEVEL_PIID= ?, ");
        sbSQL.append("COMP_FOR_PIID= ?, ");
        sbSQL.append("NAME= ?, ");
        sbSQL.append("PARENT_NAME= ?, ");
        sbSQL.append("TOP_LEVEL_NAME= ?, ");
        sbSQL.append("HAS_CUSTOM_ATTRIBUTES= ?, ");
        sbSQL.append("ACTIVITIES_AWAITED= ?, ");
        sbSQL.append("TOP_LEVEL_ATOMIC_SPHERE_PIID= ?, ");
        sbSQL.append("DELETE_IN_END_STATE= ?, ");
        sbSQL.append("APPLICATION_CONTEXT254= ?, ");
        sbSQL.append("APPLICATION_CONTEXT_LONG= ?, ");
        sbSQL.append("DESCRIPTION= ?, ");
        sbSQL.append("VERSION_ID= ?");
        sbSQL.append(" WHERE ");
        strClause = "PIID = ?";
        sbSQL.append(strClause);
      }
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sbSQL.toString());

    // The statement is returned unexecuted for update to bind; the caller executes and closes it.
    oPS = oTom.getConnection().prepareStatement(sbSQL.toString());

    return oPS;
  }

  /**
   * Raises the version before binding, so the stored row carries the new number. Example: version
   * 7 on oPin becomes 8 on oPin and in parameter 25. The short cast wraps at the top, so 32767
   * becomes -32768. Like insert, it binds and notifies but does not execute, so oPin keeps the new
   * version even if the statement never runs.
   */
  static final void update(Tom oTom, ProcessInstancePrimKey oPk, ProcessInstance oPin, PreparedStatement oPS)
    throws SQLException
  {
    short versionId = oPin.getVersionId();
    versionId = (short)(versionId + 1);
    oPin.setVersionId(versionId);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, oPin.traceString());

    // The system code read here goes to both memberToStatement and the key bind, so both use the
    // same binary handling.
    short sDBSystem = oTom.getDbSystem();

    memberToStatement(sDBSystem, oPin, oPS);

    // parameter 26 is the primary key in the WHERE clause
    DbAccBase.setStmtBinary(sDBSystem, oPS, 26, oPk._idPIID.toByteArray());

    oTom.notifyDbUpdates();
  }

  /**
   * Reads the next row of a context opened by an openFetchBy method. It returns false once the
   * rows run out and then leaves oPin as it was.
   */
  static final boolean fetch(DbAccFetchContext oFC, ProcessInstance oPin)
    throws SQLException
  {
    return resultToMember(oFC.getDbSystem(), oFC.getResultSet(), oPin);
  }

  /**
   * Releases the context's resources; call it once fetching is done.
   */
  static final void close(DbAccFetchContext oFC)
    throws SQLException
  {
    oFC.close();
  }

  /**
   * Runs an UPDATE that sets VERSION_ID to its own value, so the row is updated but no data
   * changes. It returns the update count, which is 0 when the key does not exist. Unlike delete
   * and update, it does not call notifyDbUpdates.
   */
  static final int doDummyUpdate(Tom oTom, ProcessInstancePrimKey oPk)
    throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.entry();

    int iRC = 0;
    StringBuffer sbSQL = new StringBuffer();
    String strClause = null;
    short sDBSystem = oTom.getDbSystem();

    PreparedStatement oPS = null;

    // The same three-way choice of key predicate as in delete: only the HEXTORAW branch differs.
    if (sDBSystem == 4)
    {
      strClause = "PIID = ?";
    }
    else
    {
      if (DbHelper.isDbSystemOracle(sDBSystem))
      {
        strClause = "PIID = HEXTORAW(?)";
      }
      else
      {
        strClause = "PIID = ?";
      }
    }
    sbSQL.append("UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE ").append(strClause);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sbSQL.toString());

    oPS = oTom.getConnection().prepareStatement(sbSQL.toString());
    DbAccBase.setStmtBinary(sDBSystem, oPS, 1, oPk._idPIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oPk._idPIID));

    // The count is returned as given and is not checked here; a caller that needs the row to exist
    // has to test for 0.
    iRC = oPS.executeUpdate();

    oPS.close();

    // The count is boxed only for the exit trace; the method returns the primitive.
    if (TraceLog.isTracing) TraceLog.exit(new Integer(iRC));
    return iRC;
  }

  /**
   * Returns true when a row with the key still has version nVersionId. A false result means the
   * row is gone or its version no longer matches, for example after update has raised it. With
   * ifLocal set, Tom's lock hint and for-update suffix are added; the system-4 branch leaves out
   * the hint but still gets the suffix. No no-op UPDATE runs first, unlike select.
   */
  static final boolean verifyVersionAndLock(Tom oTom, ProcessInstancePrimKey oPk, short nVersionId, boolean ifLocal)
    throws SQLException
  {
    short sDBSystem = oTom.getDbSystem();
    String strWhereClause = null;
    String strSQL = null;

    if (sDBSystem == 4)
    {
      strWhereClause = "SELECT 'Y' FROM PROCESS_INSTANCE_T WHERE PIID = ?";
      strSQL = strWhereClause;
    }
    else
    {
      if (DbHelper.isDbSystemOracle(sDBSystem))
      {
        // The hint sits between the table name and WHERE, and the suffix is appended after the
        // whole condition below.
        strWhereClause = "SELECT 'Y' FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE PIID = HEXTORAW(?)";
        strSQL = strWhereClause;
      }
      else
      {
        strWhereClause = "SELECT 'Y' FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE PIID = ?";
        strSQL = strWhereClause;
      }
    }
    // The version test and suffix follow the key test in every branch, so parameter 1 is always
    // the key and parameter 2 the version.
    strSQL = strSQL + " AND VERSION_ID = ?" + (ifLocal ? oTom.getForUpdateString() : "");

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);

    PreparedStatement oPs = oTom.getConnection().prepareStatement(strSQL);
    DbAccBase.setStmtBinary(sDBSystem, oPs, 1, oPk._idPIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oPk._idPIID));
    oPs.setShort(2, nVersionId);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(nVersionId));

    // Only whether a first row exists matters, so the driver is limited to one row.
    oPs.setMaxRows(1);

    ResultSet rs = oPs.executeQuery();

    boolean bRC = rs.next();

    rs.close();
    oPs.close();

    return bRC;
  }

  /**
   * Loads one instance by key into oPin and returns false when no row matches. With ifLocal the
   * SELECT carries Tom's hint and for-update suffix in all three branches. Outside system 4, a
   * no-op UPDATE on the same key runs first.
   */
  static final boolean select(Tom oTom, ProcessInstancePrimKey oPk, ProcessInstance oPin, boolean ifLocal)
    throws SQLException
  {
    short sDBSystem = oTom.getDbSystem();
    String strWhereClause = null;
    String strSQL = null;

    // Unlike the openFetchBy methods, the system-4 SELECT here also takes the lock hint.
    if (sDBSystem == 4)
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUST_ATTRIB, ACTIVITIES_AWAITED, TOP_LVL_SPH_PIID, DEL_IN_END_STATE, APP_CTXT254, APP_CTXT_LONG, DESCRIPTION, VERSION_ID  FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE PIID = ?";

      strSQL = strWhereClause;
    }
    else if (DbHelper.isDbSystemOracle(sDBSystem))
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID  FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE PIID = HEXTORAW(?)";

      strSQL = strWhereClause;
    }
    else
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID  FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE PIID = ?";

      strSQL = strWhereClause;
    }
    // The suffix goes after the WHERE clause, so it is the last text of the statement.
    strSQL = strSQL + (ifLocal ? oTom.getForUpdateString() : "");

    // take an update lock on the rows first; a failing lock update is ignored
    if (ifLocal == true && sDBSystem != 4) {
      PreparedStatement oPsLock = null;
      if (DbHelper.isDbSystemOracle(sDBSystem))
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE PIID = HEXTORAW(?)";
      else
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE PIID = ?";
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strWhereClause);
      }
      // strWhereClause is reused for the lock statement text; strSQL already holds the final
      // SELECT, so the reuse does not change it.
      oPsLock = oTom.getConnection().prepareStatement(strWhereClause);
      DbAccBase.setStmtBinary(sDBSystem, oPsLock, 1, oPk._idPIID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oPk._idPIID));
      try
      {
        oPsLock.executeUpdate();
      } catch (SQLException ex) {
      }
      // Close follows the try block, so the lock statement is released even when its update threw
      // an SQLException.
      oPsLock.close();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);

    // The SELECT is prepared only after the lock update has run, so the same transaction locks the
    // row before reading it.
    PreparedStatement oPs = oTom.getConnection().prepareStatement(strSQL);
    DbAccBase.setStmtBinary(sDBSystem, oPs, 1, oPk._idPIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oPk._idPIID));

    ResultSet rs = oPs.executeQuery();

    // resultToMember takes only the first row; any further matching rows are dropped when rs is
    // closed.
    boolean bRC = resultToMember(oTom.getDbSystem(), rs, oPin);

    rs.close();
    oPs.close();

    return bRC;
  }

  /**
   * Opens a cursor over every instance with the given top-level PIID and hands the statement and
   * result set to a DbAccFetchContext. The caller drains it with fetch and must release it with
   * close. The system-4 SELECT has no lock hint, but with ifLocal the for-update suffix is still
   * appended.
   */
  static final DbAccFetchContext openFetchByTopLevelPIID(Tom oTom, PIID oParsTopLevelPIID, boolean ifLocal)
    throws SQLException
  {
    short sDBSystem = oTom.getDbSystem();
    String strWhereClause = null;
    String strSQL = null;

    if (sDBSystem == 4)
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUST_ATTRIB, ACTIVITIES_AWAITED, TOP_LVL_SPH_PIID, DEL_IN_END_STATE, APP_CTXT254, APP_CTXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T WHERE TOP_LEVEL_PIID = ? ";

      strSQL = strWhereClause;
    }
    else if (DbHelper.isDbSystemOracle(sDBSystem))
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE TOP_LEVEL_PIID = HEXTORAW(?) ";

      strSQL = strWhereClause;
    }
    else
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE TOP_LEVEL_PIID = ? ";

      strSQL = strWhereClause;
    }
    strSQL = strSQL + (ifLocal ? oTom.getForUpdateString() : "");

    // The lock update uses the same predicate as the SELECT, so it touches the rows the cursor
    // will return; its SQLException is swallowed as in select.
    if (ifLocal == true && sDBSystem != 4) {
      PreparedStatement oPsLock = null;
      if (DbHelper.isDbSystemOracle(sDBSystem))
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE TOP_LEVEL_PIID = HEXTORAW(?) ";
      else
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE TOP_LEVEL_PIID = ? ";
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strWhereClause);
      }
      // The top-level PIID is bound without an assertion, unlike the parent, sphere and
      // compensation lookups.
      oPsLock = oTom.getConnection().prepareStatement(strWhereClause);
      DbAccBase.setStmtBinary(sDBSystem, oPsLock, 1, oParsTopLevelPIID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oParsTopLevelPIID));
      try
      {
        oPsLock.executeUpdate();
      } catch (SQLException ex) {
      }
      oPsLock.close();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);

    // A second statement is prepared for the cursor; the lock statement is already closed by now.
    PreparedStatement oPs = oTom.getConnection().prepareStatement(strSQL);
    DbAccBase.setStmtBinary(sDBSystem, oPs, 1, oParsTopLevelPIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oParsTopLevelPIID));

    ResultSet rs = oPs.executeQuery();

    // oPs and rs are not closed here; the context owns them from this point.
    return new DbAccFetchContext(oPs, rs, sDBSystem, ifLocal);
  }

  /**
   * Same cursor pattern, keyed by PARENT_PIID. Rows whose PARENT_PIID is NULL never match, because
   * SQL equality with a bound value does not match NULL.
   */
  static final DbAccFetchContext openFetchByParentPIID(Tom oTom, PIID oParentPIID, boolean ifLocal)
    throws SQLException
  {
    short sDBSystem = oTom.getDbSystem();
    String strWhereClause = null;
    String strSQL = null;

    if (sDBSystem == 4)
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUST_ATTRIB, ACTIVITIES_AWAITED, TOP_LVL_SPH_PIID, DEL_IN_END_STATE, APP_CTXT254, APP_CTXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T WHERE PARENT_PIID = ? ";

      strSQL = strWhereClause;
    }
    else if (DbHelper.isDbSystemOracle(sDBSystem))
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE PARENT_PIID = HEXTORAW(?) ";

      strSQL = strWhereClause;
    }
    else
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE PARENT_PIID = ? ";

      strSQL = strWhereClause;
    }
    strSQL = strSQL + (ifLocal ? oTom.getForUpdateString() : "");

    // As in the other fetches, system 4 skips the no-op UPDATE and relies on the for-update suffix
    // alone.
    if (ifLocal == true && sDBSystem != 4) {
      PreparedStatement oPsLock = null;
      if (DbHelper.isDbSystemOracle(sDBSystem))
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE PARENT_PIID = HEXTORAW(?) ";
      else
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE PARENT_PIID = ? ";
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strWhereClause);
      }
      oPsLock = oTom.getConnection().prepareStatement(strWhereClause);
      // Assert.assertion checks the parent PIID only after the lock statement is prepared, and
      // again before the cursor bind.
      Assert.assertion(oParentPIID != null, "parentPIID != null");
      DbAccBase.setStmtBinary(sDBSystem, oPsLock, 1, oParentPIID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oParentPIID));
      try
      {
        oPsLock.executeUpdate();
      } catch (SQLException ex) {
      }
      oPsLock.close();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);

    PreparedStatement oPs = oTom.getConnection().prepareStatement(strSQL);
    Assert.assertion(oParentPIID != null, "parentPIID != null");
    DbAccBase.setStmtBinary(sDBSystem, oPs, 1, oParentPIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oParentPIID));

    ResultSet rs = oPs.executeQuery();

    return new DbAccFetchContext(oPs, rs, sDBSystem, ifLocal);
  }

  /**
   * Same cursor pattern, keyed by the top-level atomic sphere PIID. That column is
   * TOP_LVL_SPH_PIID in the system-4 text and TOP_LEVEL_ATOMIC_SPHERE_PIID elsewhere.
   */
  static final DbAccFetchContext openFetchByTopLevelAtomicSpherePIID(Tom oTom, PIID oTopLevelAtomicSpherePIID, boolean ifLocal)
    throws SQLException
  {
    short sDBSystem = oTom.getDbSystem();
    String strWhereClause = null;
    String strSQL = null;

    if (sDBSystem == 4)
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUST_ATTRIB, ACTIVITIES_AWAITED, TOP_LVL_SPH_PIID, DEL_IN_END_STATE, APP_CTXT254, APP_CTXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T WHERE TOP_LVL_SPH_PIID = ? ";

      strSQL = strWhereClause;
    }
    else if (DbHelper.isDbSystemOracle(sDBSystem))
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE TOP_LEVEL_ATOMIC_SPHERE_PIID = HEXTORAW(?) ";

      strSQL = strWhereClause;
    }
    else
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE TOP_LEVEL_ATOMIC_SPHERE_PIID = ? ";

      strSQL = strWhereClause;
    }
    strSQL = strSQL + (ifLocal ? oTom.getForUpdateString() : "");

    // The lock update runs only for ifLocal outside system 4, in the same place as in the other
    // fetch methods.
    if (ifLocal == true && sDBSystem != 4) {
      PreparedStatement oPsLock = null;
      if (DbHelper.isDbSystemOracle(sDBSystem))
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE TOP_LEVEL_ATOMIC_SPHERE_PIID = HEXTORAW(?) ";
      else
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE TOP_LEVEL_ATOMIC_SPHERE_PIID = ? ";
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strWhereClause);
      }
      oPsLock = oTom.getConnection().prepareStatement(strWhereClause);
      // The key is asserted before both binds, right before toByteArray is called on it.
      Assert.assertion(oTopLevelAtomicSpherePIID != null, "topLevelAtomicSpherePIID != null");
      DbAccBase.setStmtBinary(sDBSystem, oPsLock, 1, oTopLevelAtomicSpherePIID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oTopLevelAtomicSpherePIID));
      try
      {
        oPsLock.executeUpdate();
      } catch (SQLException ex) {
      }
      oPsLock.close();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);

    PreparedStatement oPs = oTom.getConnection().prepareStatement(strSQL);
    // The SELECT gets its own bind of the same key, because the lock statement was a separate
    // PreparedStatement.
    Assert.assertion(oTopLevelAtomicSpherePIID != null, "topLevelAtomicSpherePIID != null");
    DbAccBase.setStmtBinary(sDBSystem, oPs, 1, oTopLevelAtomicSpherePIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oTopLevelAtomicSpherePIID));

    ResultSet rs = oPs.executeQuery();

    return new DbAccFetchContext(oPs, rs, sDBSystem, ifLocal);
  }

  /**
   * Same cursor pattern, keyed by COMP_FOR_PIID; instances whose column is NULL are never
   * returned.
   */
  static final DbAccFetchContext openFetchByCompForPIID(Tom oTom, PIID oCompForPIID, boolean ifLocal)
    throws SQLException
  {
    short sDBSystem = oTom.getDbSystem();
    String strWhereClause = null;
    String strSQL = null;

    if (sDBSystem == 4)
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUST_ATTRIB, ACTIVITIES_AWAITED, TOP_LVL_SPH_PIID, DEL_IN_END_STATE, APP_CTXT254, APP_CTXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T WHERE COMP_FOR_PIID = ? ";

      strSQL = strWhereClause;
    }
    else if (DbHelper.isDbSystemOracle(sDBSystem))
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE COMP_FOR_PIID = HEXTORAW(?) ";

      strSQL = strWhereClause;
    }
    else
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE COMP_FOR_PIID = ? ";

      strSQL = strWhereClause;
    }
    strSQL = strSQL + (ifLocal ? oTom.getForUpdateString() : "");

    // The lock update covers all rows that share the compensation PIID, the same set the cursor
    // reads.
    if (ifLocal == true && sDBSystem != 4) {
      PreparedStatement oPsLock = null;
      if (DbHelper.isDbSystemOracle(sDBSystem))
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE COMP_FOR_PIID = HEXTORAW(?) ";
      else
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE COMP_FOR_PIID = ? ";
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strWhereClause);
      }
      oPsLock = oTom.getConnection().prepareStatement(strWhereClause);
      Assert.assertion(oCompForPIID != null, "compForPIID != null");
      DbAccBase.setStmtBinary(sDBSystem, oPsLock, 1, oCompForPIID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oCompForPIID));
      try
      {
        oPsLock.executeUpdate();
      } catch (SQLException ex) {
      }
      oPsLock.close();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);

    PreparedStatement oPs = oTom.getConnection().prepareStatement(strSQL);
    // The assertion is repeated for the cursor statement, so the check runs even when ifLocal is
    // false.
    Assert.assertion(oCompForPIID != null, "compForPIID != null");
    DbAccBase.setStmtBinary(sDBSystem, oPs, 1, oCompForPIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oCompForPIID));

    ResultSet rs = oPs.executeQuery();

    return new DbAccFetchContext(oPs, rs, sDBSystem, ifLocal);
  }

  /**
   * Same cursor pattern over every instance of one process template, keyed by PTID. No assertion
   * guards oPtid, so a null value fails at toByteArray.
   */
  static final DbAccFetchContext openFetchByPTID(Tom oTom, PTID oPtid, boolean ifLocal)
    throws SQLException
  {
    short sDBSystem = oTom.getDbSystem();
    String strWhereClause = null;
    String strSQL = null;

    if (sDBSystem == 4)
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUST_ATTRIB, ACTIVITIES_AWAITED, TOP_LVL_SPH_PIID, DEL_IN_END_STATE, APP_CTXT254, APP_CTXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T WHERE PTID = ? ";

      strSQL = strWhereClause;
    }
    else if (DbHelper.isDbSystemOracle(sDBSystem))
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE PTID = HEXTORAW(?) ";

      strSQL = strWhereClause;
    }
    else
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE PTID = ? ";

      strSQL = strWhereClause;
    }
    strSQL = strSQL + (ifLocal ? oTom.getForUpdateString() : "");

    // The lock update touches every instance of the template, which can be many rows.
    if (ifLocal == true && sDBSystem != 4) {
      PreparedStatement oPsLock = null;
      if (DbHelper.isDbSystemOracle(sDBSystem))
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE PTID = HEXTORAW(?) ";
      else
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE PTID = ? ";
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strWhereClause);
      }
      oPsLock = oTom.getConnection().prepareStatement(strWhereClause);
      DbAccBase.setStmtBinary(sDBSystem, oPsLock, 1, oPtid.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oPtid));
      try
      {
        oPsLock.executeUpdate();
      } catch (SQLException ex) {
      }
      oPsLock.close();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);

    PreparedStatement oPs = oTom.getConnection().prepareStatement(strSQL);
    // The key is bound through setStmtBinary with the system code, as in the lock statement above.
    DbAccBase.setStmtBinary(sDBSystem, oPs, 1, oPtid.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oPtid));

    ResultSet rs = oPs.executeQuery();

    return new DbAccFetchContext(oPs, rs, sDBSystem, ifLocal);
  }

  /**
   * Same cursor pattern, matching NAME as a string, so there is no HEXTORAW variant. Both lock
   * texts and both non-system-4 SELECT texts differ only in whether the lock hint is present.
   */
  static final DbAccFetchContext openFetchByName(Tom oTom, String oName, boolean ifLocal)
    throws SQLException
  {
    short sDBSystem = oTom.getDbSystem();
    String strWhereClause = null;
    String strSQL = null;

    if (sDBSystem == 4)
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUST_ATTRIB, ACTIVITIES_AWAITED, TOP_LVL_SPH_PIID, DEL_IN_END_STATE, APP_CTXT254, APP_CTXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T WHERE NAME = ? ";

      strSQL = strWhereClause;
    }
    else if (DbHelper.isDbSystemOracle(sDBSystem))
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE NAME = ? ";

      strSQL = strWhereClause;
    }
    else
    {
      strWhereClause = "SELECT PIID, PTID, STATE, RUN_MODE, CREATED, STARTED, COMPLETED, LAST_STATE_CHANGE, LAST_MODIFIED, STARTER, PARENT_PTID, PARENT_PIID, TOP_LEVEL_PIID, COMP_FOR_PIID, NAME, PARENT_NAME, TOP_LEVEL_NAME, HAS_CUSTOM_ATTRIBUTES, ACTIVITIES_AWAITED, TOP_LEVEL_ATOMIC_SPHERE_PIID, DELETE_IN_END_STATE, APPLICATION_CONTEXT254, APPLICATION_CONTEXT_LONG, DESCRIPTION, VERSION_ID FROM PROCESS_INSTANCE_T " + (ifLocal ? oTom.getForUpdateHint() : "") + " WHERE NAME = ? ";

      strSQL = strWhereClause;
    }
    strSQL = strSQL + (ifLocal ? oTom.getForUpdateString() : "");

    if (ifLocal == true && sDBSystem != 4) {
      PreparedStatement oPsLock = null;
      // Both branches build the same lock text; the split follows the shape of the other fetch
      // methods.
      if (DbHelper.isDbSystemOracle(sDBSystem))
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE NAME = ? ";
      else
        strWhereClause = "UPDATE PROCESS_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE NAME = ? ";
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strWhereClause);
      }
      oPsLock = oTom.getConnection().prepareStatement(strWhereClause);
      // The name is bound with setString in both statements, not through the binary helper.
      oPsLock.setString(1, oName);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oName));
      try
      {
        oPsLock.executeUpdate();
      } catch (SQLException ex) {
      }
      oPsLock.close();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);

    PreparedStatement oPs = oTom.getConnection().prepareStatement(strSQL);
    // The same name value is bound to the cursor statement, so the cursor matches the rows the
    // lock update touched.
    oPs.setString(1, oName);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oName));

    ResultSet rs = oPs.executeQuery();

    return new DbAccFetchContext(oPs, rs, sDBSystem, ifLocal);
  }

  /**
   * Reports whether any instance of template oPtid exists. DbAccBase.existClause turns the key
   * predicate into the existence condition for the system, setMaxRows(1) caps the result, and only
   * the presence of a first row is used.
   */
  static final boolean existByProcessTemplate(Tom oTom, PTID oPtid)
    throws SQLException
  {
    boolean bRC = false;
    StringBuffer sbSQL = new StringBuffer();
    String strClause = null;
    short sDBSystem = oTom.getDbSystem();
    PreparedStatement oPS = null;

    if (sDBSystem == 4)
    {
      strClause = "PTID = ? ";
      sbSQL.append("SELECT 'Y' FROM PROCESS_INSTANCE_T WHERE ");
      // Each branch sends its own key predicate through existClause; only the HEXTORAW branch
      // writes the predicate differently.
      sbSQL.append(DbAccBase.existClause(sDBSystem, strClause));
    }
    else
    {
      if (DbHelper.isDbSystemOracle(sDBSystem))
      {
        strClause = "PTID = HEXTORAW(?) ";
        sbSQL.append("SELECT 'Y' FROM PROCESS_INSTANCE_T WHERE ");
        sbSQL.append(DbAccBase.existClause(sDBSystem, strClause));
      }
      else
      {
        strClause = "PTID = ? ";
        sbSQL.append("SELECT 'Y' FROM PROCESS_INSTANCE_T WHERE ");
        sbSQL.append(DbAccBase.existClause(sDBSystem, strClause));
      }
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sbSQL.toString());

    oPS = oTom.getConnection().prepareStatement(sbSQL.toString());
    DbAccBase.setStmtBinary(sDBSystem, oPS, 1, oPtid.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oPtid));

    // Existence needs one row at most, so the driver is limited to one.
    oPS.setMaxRows(1);
    ResultSet rs = oPS.executeQuery();

    // rs.next() is true as soon as one matching row arrives; no column is read.
    bRC = rs.next();

    rs.close();
    oPS.close();

    return bRC;
  }

  /**
   * Reports whether any instance has the given NAME, with the same existClause and one-row limit
   * as existByProcessTemplate. All three branches build the same text, because the name is bound
   * as a string in every system.
   */
  static final boolean existByUniqueName(Tom oTom, String oName)
    throws SQLException
  {
    boolean bRC = false;
    StringBuffer sbSQL = new StringBuffer();
    String strClause = null;
    short sDBSystem = oTom.getDbSystem();
    PreparedStatement oPS = null;

    if (sDBSystem == 4)
    {
      strClause = "NAME = ? ";
      sbSQL.append("SELECT 'Y' FROM PROCESS_INSTANCE_T WHERE ");
      sbSQL.append(DbAccBase.existClause(sDBSystem, strClause));
    }
    else
    {
      if (DbHelper.isDbSystemOracle(sDBSystem))
      {
        strClause = "NAME = ? ";
        sbSQL.append("SELECT 'Y' FROM PROCESS_INSTANCE_T WHERE ");
        sbSQL.append(DbAccBase.existClause(sDBSystem, strClause));
      }
      else
      {
        strClause = "NAME = ? ";
        sbSQL.append("SELECT 'Y' FROM PROCESS_INSTANCE_T WHERE ");
        sbSQL.append(DbAccBase.existClause(sDBSystem, strClause));
      }
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sbSQL.toString());

    oPS = oTom.getConnection().prepareStatement(sbSQL.toString());
    // The name is bound with setString, so no binary conversion applies.
    oPS.setString(1, oName);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(oName));

    oPS.setMaxRows(1);
    ResultSet rs = oPS.executeQuery();

    // The result only says whether a row came back; the 'Y' value is never read.
    bRC = rs.next();

    rs.close();
    oPS.close();

    return bRC;
  }
}
