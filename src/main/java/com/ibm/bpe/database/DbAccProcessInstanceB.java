/*
 * Moves ProcessInstanceB objects between Java and the process-instance table through JDBC. Each
 * SQL operation has its own static method, and a few public instance methods return SQL text or
 * turn result sets into keys. Every operation follows the same path: it takes the SQL text from
 * its fixed slot in the static _statements cache, rebuilds it when the slot was built for another
 * system code or schema prefix, prepares it through TomPreparedStatement, binds the keys and
 * executes. Row data enters only through resultToMember and, apart from the large-BLOB step in
 * updateLobs4Oracle, leaves only through memberToStatement, so every full-row SELECT, the INSERT
 * and the UPDATE share one 51-column order. Locking reads first run a no-op UPDATE of VERSION_ID,
 * except under DBSYSTEM_DB2V7ZOS, and the open-fetch methods return their statement and cursor in
 * a JdbcResource that fetch then reads row by row.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access for one process-instance row: maps every column of the table to the fields of
 * ProcessInstanceB and back, and builds per-database SQL for insert, update, delete, lock, select,
 * fetch-by-column and existence checks. Database system 4 uses the shortened table name
 * PROCESS_INST_B_T and shortened column names; every other system uses PROCESS_INSTANCE_B_T.
 */
class DbAccProcessInstanceB
    implements DbEntityAccessInterface<ProcessInstanceBPrimKey>, WorkItemEntityAccess
{
  /**
   * A public text constant; none of the data-access methods in this class reads or writes it, and
   * it has no effect on any SQL built here.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Reads at most one row. It advances the cursor once; on false the object is left untouched.
   * Column positions 1 to 51 must match the column order of every SELECT list in this class, so
   * adding or moving a column means changing all of them and memberToStatement together.
   */
  private static final boolean resultToMember(
    final DbSystem dbSystem,
    final java.sql.ResultSet resultSet,
    final ProcessInstanceB tomObject) throws java.sql.SQLException
  {
    // next() both tests for a row and moves onto it, so each call consumes exactly one row. select
    // relies on this for its single keyed row, and fetch relies on it to walk an open multi-row
    // cursor one row per call.
    final boolean bFound = resultSet.next();
    if (bFound) {
      // Every id column in this method goes through DbAccBase.readResultBinary with the short
      // system code rather than through getBytes directly, so all binary columns are read by one
      // helper with the same system code.
      final byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // PIID is read with no null check, so the row must always carry a primary key.
      tomObject._pk._idPIID = (PIID) BaseId.newId(PIIDJdbc);
      // The key is traced as soon as it is read, before any other column. If a later column fails
      // to convert, the trace still shows which row was being loaded.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPIID));
      }
      final byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      // PTID, like PIID and TOP_LEVEL_PIID below, is read without a null check and must be present
      // in the row.
      tomObject._idPTID = (PTID) BaseId.newId(PTIDJdbc);
      // STATE and PENDING_REQUEST are plain ints with no wasNull test. A NULL in either column
      // would arrive as 0, the JDBC default for getInt, and would be indistinguishable from a
      // stored 0.
      tomObject._enState = resultSet.getInt(3);
      tomObject._enPendingRequest = resultSet.getInt(4);
      // Timestamps are read through the UTC calendar, the same one memberToStatement writes with,
      // so a value read back equals the value stored whatever the JVM time zone.
      final java.sql.Timestamp createdJdbc = resultSet.getTimestamp(5, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      // wasNull() refers to the column just read, so it must be called right after that getter and
      // before any other column is read.
      if (createdJdbc != null && !resultSet.wasNull()) {
        // A null field is what marks an unset time, so none of the timestamps ever holds a
        // placeholder date for a missing value; callers test for null instead.
        tomObject._tsCreated = new UTCDate(createdJdbc);
      } else {
        tomObject._tsCreated = null;
      }
      // STARTED and COMPLETED follow CREATED with the same read, null test and wrap. Positions 5
      // to 9 must stay in step with the order of the timestamp columns in every SELECT list.
      final java.sql.Timestamp startedJdbc = resultSet.getTimestamp(6, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      if (startedJdbc != null && !resultSet.wasNull()) {
        tomObject._tsStarted = new UTCDate(startedJdbc);
      } else {
        tomObject._tsStarted = null;
      }
      final java.sql.Timestamp completedJdbc = resultSet.getTimestamp(7, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      if (completedJdbc != null && !resultSet.wasNull()) {
        tomObject._tsCompleted = new UTCDate(completedJdbc);
      } else {
        tomObject._tsCompleted = null;
      }
      final java.sql.Timestamp lastStateChangeJdbc = resultSet.getTimestamp(8, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      if (lastStateChangeJdbc != null && !resultSet.wasNull()) {
        tomObject._tsLastStateChange = new UTCDate(lastStateChangeJdbc);
      } else {
        tomObject._tsLastStateChange = null;
      }
      final java.sql.Timestamp lastModifiedJdbc = resultSet.getTimestamp(9, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      if (lastModifiedJdbc != null && !resultSet.wasNull()) {
        tomObject._tsLastModified = new UTCDate(lastModifiedJdbc);
      } else {
        tomObject._tsLastModified = null;
      }
      // NAME and TOP_LEVEL_NAME are taken as returned, with no wasNull step, unlike the optional
      // text columns.
      tomObject._strName = resultSet.getString(10);

      // PARENT_NAME starts the optional text columns. getString already yields null for SQL NULL,
      // and the wasNull test sets that same null explicitly; the pattern repeats for every
      // nullable String below.
      tomObject._strParentName = resultSet.getString(11);
      if (resultSet.wasNull()) {
          tomObject._strParentName = null;
      }
      tomObject._strTopLevelName = resultSet.getString(12);
      // Position 13 holds this value under both column spellings, because the DBSYSTEM_DB2V7ZOS
      // statements select it as COMP_SPHERE_NAME in the same place as COMPENSATION_SPHERE_NAME.
      tomObject._strCompensationSphereName= resultSet.getString(13);
      if (resultSet.wasNull()) {
          tomObject._strCompensationSphereName = null;
      }
      tomObject._strStarter = resultSet.getString(14);
      if (resultSet.wasNull()) {
          tomObject._strStarter = null;
      }
      // A NULL DESCRIPTION, like every optional string here, comes back as null and not as an
      // empty string, so callers must test for null.
      tomObject._strDescription = resultSet.getString(15);
      if (resultSet.wasNull()) {
          tomObject._strDescription = null;
      }
      // Each id column is cast straight to its declared type. If BaseId.newId builds a different
      // id type from the stored bytes, the cast throws ClassCastException and the whole read fails
      // with the object only partly filled.
      final byte[] inputSNIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 16);
      if (inputSNIDJdbc != null && !resultSet.wasNull()) {
          // INPUT_SNID is held in the wider OID type, while OUTPUT_SNID below is cast to SNID; the
          // two fields are therefore not interchangeable even though they come from similar
          // columns.
          tomObject._idInputSNID = (OID) BaseId.newId(inputSNIDJdbc);
      } else {
          tomObject._idInputSNID = null;
      }
      final byte[] inputATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 17);
      if (inputATIDJdbc != null && !resultSet.wasNull()) {
          tomObject._idInputATID = (ATID) BaseId.newId(inputATIDJdbc);
      } else {
          tomObject._idInputATID = null;
      }
      final byte[] inputVTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 18);
      if (inputVTIDJdbc != null && !resultSet.wasNull()) {
          tomObject._idInputVTID = (VTID) BaseId.newId(inputVTIDJdbc);
      } else {
          tomObject._idInputVTID = null;
      }
      final byte[] outputSNIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 19);
      if (outputSNIDJdbc != null && !resultSet.wasNull()) {
          tomObject._idOutputSNID = (SNID) BaseId.newId(outputSNIDJdbc);
      } else {
          tomObject._idOutputSNID = null;
      }
      final byte[] outputATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 20);
      if (outputATIDJdbc != null && !resultSet.wasNull()) {
          tomObject._idOutputATID = (ATID) BaseId.newId(outputATIDJdbc);
      } else {
          tomObject._idOutputATID = null;
      }
      final byte[] outputVTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 21);
      if (outputVTIDJdbc != null && !resultSet.wasNull()) {
          tomObject._idOutputVTID = (VTID) BaseId.newId(outputVTIDJdbc);
      } else {
          tomObject._idOutputVTID = null;
      }
      // FAULT_NAME sits between the output ids and TOP_LEVEL_PIID at position 22 and is read with
      // the same getString-then-wasNull form as the other optional text.
      tomObject._strFaultName = resultSet.getString(22);
      if (resultSet.wasNull()) {
          tomObject._strFaultName = null;
      }
      final byte[] topLevelPIIDJdbc  = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 23);
      tomObject._idTopLevelPIID = (PIID)BaseId.newId(topLevelPIIDJdbc);
      // PARENT_PIID and PARENT_AIID may be NULL and are then read back as null fields. These are
      // the columns that openFetchByParentPIID and openFetchByParentAIID filter on.
      final byte[] parentPIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 24);
      if (parentPIIDJdbc != null && !resultSet.wasNull()) {
          tomObject._idParentPIID = (PIID) BaseId.newId(parentPIIDJdbc);
      } else {
          tomObject._idParentPIID = null;
      }
      final byte[] parentAIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 25);
      if (parentAIIDJdbc != null && !resultSet.wasNull()) {
          tomObject._idParentAIID = (AIID) BaseId.newId(parentAIIDJdbc);
      } else {
          tomObject._idParentAIID = null;
      }
      final byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 26);
      if (TKIIDJdbc != null && !resultSet.wasNull()) {
          tomObject._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);
      } else {
          tomObject._idTKIID = null;
      }
      // JDBC returns false for a SQL NULL boolean and 0 for a NULL short, so these primitive
      // fields can never be null.
      tomObject._bTerminOnRec=resultSet.getBoolean(27);
      // AWAITED_SUB_PROC is read with getShort, so it keeps the short range of -32768 to 32767,
      // and a NULL column becomes 0.
      tomObject._sAwaitedSubProc=resultSet.getShort(28);
      tomObject._bIsCreating=resultSet.getBoolean(29);
      // getInt gives 0 for NULL, so the wasNull test below is what keeps a stored NULL as a null
      // Integer instead of 0.
      tomObject._iPreviousState=new Integer(resultSet.getInt(30));
      if (resultSet.wasNull()) {
          tomObject._iPreviousState = null;
      }
      // Position 31 holds this flag under both spellings, EXECUTING_ISOLATED_SCOPE and the
      // DBSYSTEM_DB2V7ZOS form EXEC_ISO_SCOPE, so one read serves every system.
      tomObject._bExecutingIsolatedScope=resultSet.getBoolean(31);
      // SCHEDULER_TASK_ID is kept as text, not as a binary id, so it needs no BaseId conversion
      // and is read like the other optional strings.
      tomObject._strSchedulerTaskId = resultSet.getString(32);
      if (resultSet.wasNull()) {
          tomObject._strSchedulerTaskId = null;
      }
      // RESUMES is the one timestamp outside positions 5 to 9. It is read with the same UTC
      // calendar as the others, so all six timestamps are interpreted alike.
      final java.sql.Timestamp resumesJdbc = resultSet.getTimestamp(33, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      if (resumesJdbc != null && !resultSet.wasNull()) {
          tomObject._tsResumes = new UTCDate(resumesJdbc);
      } else {
          tomObject._tsResumes = null;
      }
      // PENDING_SKIP_REQUEST, spelled PENDING_SKIP_REQ under DBSYSTEM_DB2V7ZOS, sits at position
      // 34 and, like the other flags, reads NULL as false.
      tomObject._bPendingSkipRequest=resultSet.getBoolean(34);
      tomObject._bIsMigrated=resultSet.getBoolean(35);
      // The raw bytes are kept as read, with a cap of 2^30 - 1 = 1073741823 bytes, the same limit
      // used when writing. The object field is cleared so any deserialized value cannot be out of
      // step with these bytes.
      tomObject._objUnhandledExceptionByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 36, 1073741823L);
      tomObject._objUnhandledException = null;
      final byte[] errorEventATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 37);
      if (errorEventATIDJdbc != null && !resultSet.wasNull()) {
          tomObject._idErrorEventATID = (ATID) BaseId.newId(errorEventATIDJdbc);
      } else {
          tomObject._idErrorEventATID = null;
      }
      // CREATED_WITH_VERSION is read as a plain int, so, like STATE, it has no null form on the
      // object and a NULL column becomes 0.
      tomObject._enCreatedWithVersion = resultSet.getInt(38);
      // WSID_1 and WSID_1_HC form a pair, but each part is nulled by its own test. The id can
      // therefore be null while the Integer holds a value, or the other way round, depending on
      // what the row stores.
      byte[]  WSID_1Jdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 39);
      if (WSID_1Jdbc != null && !resultSet.wasNull()) {
          tomObject._idWSID_1 = (WSID) BaseId.newId(WSID_1Jdbc);
      } else {
          tomObject._idWSID_1 = null;
      }
      // The Integer is boxed before wasNull is tested, so a NULL column first yields Integer 0,
      // which is then replaced by null.
      tomObject._iWSID_1Hc=new Integer(resultSet.getInt(40));
      if (resultSet.wasNull()) {
          tomObject._iWSID_1Hc = null;
      }
      // WSID_2 and WSID_2_HC repeat the same pair at positions 41 and 42.
      // getSelectPKStmtForWorkItemMigration looks for rows in which both WSID_1 and WSID_2 are
      // NULL.
      byte[]  WSID_2Jdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 41);
      if (WSID_2Jdbc != null && !resultSet.wasNull()) {
          tomObject._idWSID_2 = (WSID) BaseId.newId(WSID_2Jdbc);
      } else {
          tomObject._idWSID_2 = null;
      }
      tomObject._iWSID_2Hc=new Integer(resultSet.getInt(42));
      if (resultSet.wasNull()) {
          tomObject._iWSID_2Hc = null;
      }
      // The eight CUSTOM_TEXT columns fill positions 43 to 50 in order. Each uses the same
      // getString-then-wasNull form as the other optional text columns, so a NULL in any of them
      // stays null on the object.
      tomObject._strCustomText1 = resultSet.getString(43);
      if (resultSet.wasNull()) {
          tomObject._strCustomText1 = null;
      }
      tomObject._strCustomText2 = resultSet.getString(44);
      if (resultSet.wasNull()) {
          tomObject._strCustomText2 = null;
      }
      tomObject._strCustomText3 = resultSet.getString(45);
      if (resultSet.wasNull()) {
          tomObject._strCustomText3 = null;
      }
      tomObject._strCustomText4 = resultSet.getString(46);
      if (resultSet.wasNull()) {
          tomObject._strCustomText4 = null;
      }
      tomObject._strCustomText5 = resultSet.getString(47);
      if (resultSet.wasNull()) {
          tomObject._strCustomText5 = null;
      }
      tomObject._strCustomText6 = resultSet.getString(48);
      if (resultSet.wasNull()) {
          tomObject._strCustomText6 = null;
      }
      tomObject._strCustomText7 = resultSet.getString(49);
      if (resultSet.wasNull()) {
          tomObject._strCustomText7 = null;
      }
      tomObject._strCustomText8 = resultSet.getString(50);
      if (resultSet.wasNull()) {
          tomObject._strCustomText8 = null;
      }
      // VERSION_ID is the optimistic-lock counter compared by verifyVersionAndLock.
      tomObject._sVersionId = resultSet.getShort(51);
    }

    // false means no row was left. select and fetch both return this value unchanged to their
    // callers.
    return bFound;
  }

  /**
   * Binds all 51 columns in the order of the INSERT column list and the UPDATE SET list. Parameter
   * 52, the WHERE key of an update, is bound separately in setParametersForUpdateStmt. Each
   * nullable field gets a typed setNull so the driver knows the column type even when no value is
   * given.
   */
  private static final void memberToStatement(
    final DbSystem dbSystem,
    final ProcessInstanceB tomObject,
    final TomPreparedStatement pstmt) throws java.sql.SQLException
  {
    // PIID, PTID and TOP_LEVEL_PIID are bound with no null check, so the object must have all
    // three set before it is inserted or updated.
    pstmt.setStmtBinary(1, tomObject._pk._idPIID.toByteArray());
    pstmt.setStmtBinary(2, tomObject._idPTID.toByteArray());
    // STATE and PENDING_REQUEST are bound with setInt and no null branch, which matches their
    // plain int reads in resultToMember.
    pstmt.setInt(3, tomObject._enState);
    pstmt.setInt(4, tomObject._enPendingRequest);
    // Here getUTCCalendar is given the DbSystem object, while resultToMember passes the short
    // system code. Both calls ask for the UTC calendar, so a timestamp written here reads back as
    // the same instant.
    if (tomObject._tsCreated == null) {
      pstmt.setNull(5, java.sql.Types.TIMESTAMP);
    } else {
      pstmt.setTimestamp(5, tomObject._tsCreated.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (tomObject._tsStarted == null) {
      pstmt.setNull(6, java.sql.Types.TIMESTAMP);
    } else {
      pstmt.setTimestamp(6, tomObject._tsStarted.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (tomObject._tsCompleted == null) {
      pstmt.setNull(7, java.sql.Types.TIMESTAMP);
    } else {
      pstmt.setTimestamp(7, tomObject._tsCompleted.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (tomObject._tsLastStateChange == null) {
      pstmt.setNull(8, java.sql.Types.TIMESTAMP);
    } else {
      pstmt.setTimestamp(8, tomObject._tsLastStateChange.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    if (tomObject._tsLastModified == null) {
      pstmt.setNull(9, java.sql.Types.TIMESTAMP);
    } else {
      pstmt.setTimestamp(9, tomObject._tsLastModified.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }
    // NAME here and TOP_LEVEL_NAME below are bound with setString and no typed setNull. This is
    // the write side of their plain reads in resultToMember, which also skip the wasNull step.
    pstmt.setString(10, tomObject._strName);
    if (tomObject._strParentName==null) {
        pstmt.setNull(11, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(11, tomObject._strParentName);
    }  
    pstmt.setString(12, tomObject._strTopLevelName);
    if (tomObject._strCompensationSphereName==null) {
        pstmt.setNull(13, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(13, tomObject._strCompensationSphereName);
    }  
    if (tomObject._strStarter==null) {
        pstmt.setNull(14, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(14, tomObject._strStarter);
    }
    if (tomObject._strDescription==null) {
        pstmt.setNull(15, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(15, tomObject._strDescription);
    }
    if (tomObject._idInputSNID == null) {
        // Every binary id column is nulled with the same binary SQL type and a 16-byte length,
        // which matches the binary form of the ids.
        pstmt.setNull(16, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(16, tomObject._idInputSNID.toByteArray());
    }
    if (tomObject._idInputATID == null) {
        pstmt.setNull(17, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(17, tomObject._idInputATID.toByteArray());
    }
    if (tomObject._idInputVTID == null) {
        pstmt.setNull(18, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(18, tomObject._idInputVTID.toByteArray());
    }
    if (tomObject._idOutputSNID == null) {
        pstmt.setNull(19, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(19, tomObject._idOutputSNID.toByteArray());
    }
    if (tomObject._idOutputATID == null) {
        pstmt.setNull(20, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(20, tomObject._idOutputATID.toByteArray());
    }
    if (tomObject._idOutputVTID == null) {
        pstmt.setNull(21, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(21, tomObject._idOutputVTID.toByteArray());
    }
    if (tomObject._strFaultName==null) {
        pstmt.setNull(22, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(22, tomObject._strFaultName);
    }
    pstmt.setStmtBinary(23, tomObject._idTopLevelPIID.toByteArray());

    // PARENT_PIID and PARENT_AIID are the optional id columns next to TOP_LEVEL_PIID. A null field
    // is stored as a binary-typed NULL, which the parent-based fetch methods can never match.
    if (tomObject._idParentPIID == null) {
        pstmt.setNull(24, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(24, tomObject._idParentPIID.toByteArray());
    }
    if (tomObject._idParentAIID == null) {
        pstmt.setNull(25, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(25, tomObject._idParentAIID.toByteArray());
    }
    if (tomObject._idTKIID == null) {
        pstmt.setNull(26, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(26, tomObject._idTKIID.toByteArray());
    }

    // The flag and counter fields are primitives, so they are always written with a value and
    // never as NULL. resultToMember reads them back with getBoolean and getShort.
    pstmt.setBoolean(27, tomObject._bTerminOnRec);
    pstmt.setShort(28, tomObject._sAwaitedSubProc);
    pstmt.setBoolean(29, tomObject._bIsCreating);
    // PREVIOUS_STATE is nullable: a null Integer becomes an SQL NULL of type INTEGER, and any
    // other value is unboxed for setInt. This keeps "no previous state" apart from a stored 0.
    if (tomObject._iPreviousState==null) {
        pstmt.setNull(30, java.sql.Types.INTEGER);
    } else {   
        pstmt.setInt(30, tomObject._iPreviousState);
    }  
    pstmt.setBoolean(31, tomObject._bExecutingIsolatedScope);
    // SCHEDULER_TASK_ID is written as text. A null field becomes a VARCHAR NULL, which
    // resultToMember turns back into null through its wasNull step.
    if (tomObject._strSchedulerTaskId==null) {
        pstmt.setNull(32, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(32, tomObject._strSchedulerTaskId);
    }  
    // RESUMES is nulled with Types.TIMESTAMP like the other five timestamps; otherwise it is
    // written with the UTC calendar.
    if (tomObject._tsResumes == null) {
        pstmt.setNull(33, java.sql.Types.TIMESTAMP);
    } else {
        pstmt.setTimestamp(33, tomObject._tsResumes.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }   
    pstmt.setBoolean(34, tomObject._bPendingSkipRequest);
    pstmt.setBoolean(35, tomObject._bIsMigrated);

    // Brings the byte array in line with the exception object before binding, so a changed object
    // is written rather than stale bytes. The result is also stored back on the object.
    tomObject._objUnhandledExceptionByArr = TomObjectBase.serializedObject(
             tomObject._objUnhandledException,
            tomObject._objUnhandledExceptionByArr,
            true);
    // Null after the sync step means there is nothing to store, so UNHANDLED_EXCEPTION is set to
    // NULL with the system's BLOB type for that size limit.
    if (tomObject._objUnhandledExceptionByArr == null) {
        // The same 1073741823-byte limit as resultToMember, so a value written can be read back in
        // full.
        pstmt.setNull(36, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    } else {
        // setStmtBlob binds the whole array in this statement. updateLobs4Oracle is a separate
        // step that can write arrays over 1000 bytes into the same column through the driver's
        // BLOB stream.
        pstmt.setStmtBlob(36, tomObject._objUnhandledExceptionByArr, 1073741823L);
    }
    // ERROR_EVENT_ATID follows the BLOB at position 37 and is nulled with the same 16-byte binary
    // type as the other optional ids.
    if (tomObject._idErrorEventATID == null) {
        pstmt.setNull(37, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(37, tomObject._idErrorEventATID.toByteArray());
    }
    // CREATED_WITH_VERSION is bound with setInt and no null branch, like STATE, so every written
    // row carries a number here.
    pstmt.setInt(38, tomObject._enCreatedWithVersion);
    // WSID_1 and WSID_2, with their integer companions, go to positions 39 to 42. Each part is
    // nulled on its own, as on the read side, so a pair can be half set.
    if (tomObject._idWSID_1 == null) {
        pstmt.setNull(39, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(39, tomObject._idWSID_1.toByteArray());
    }
    if (tomObject._iWSID_1Hc==null) {
        pstmt.setNull(40, java.sql.Types.INTEGER);
    } else {   
        pstmt.setInt(40, tomObject._iWSID_1Hc);
    }  
    if (tomObject._idWSID_2 == null) {
        pstmt.setNull(41, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    } else {
        pstmt.setStmtBinary(41, tomObject._idWSID_2.toByteArray());
    }
    if (tomObject._iWSID_2Hc==null) {
        pstmt.setNull(42, java.sql.Types.INTEGER);
    } else {   
        pstmt.setInt(42, tomObject._iWSID_2Hc);
    }  
    // CUSTOM_TEXT1 to CUSTOM_TEXT8 go to positions 43 to 50, which is the order of the INSERT,
    // UPDATE and full-row SELECT column lists.
    if (tomObject._strCustomText1==null) {
        pstmt.setNull(43, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(43, tomObject._strCustomText1);
    }  
    if (tomObject._strCustomText2==null) {
        pstmt.setNull(44, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(44, tomObject._strCustomText2);
    }  
    if (tomObject._strCustomText3==null) {
        pstmt.setNull(45, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(45, tomObject._strCustomText3);
    }  
    if (tomObject._strCustomText4==null) {
        pstmt.setNull(46, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(46, tomObject._strCustomText4);
    }  
    if (tomObject._strCustomText5==null) {
        pstmt.setNull(47, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(47, tomObject._strCustomText5);
    }  
    if (tomObject._strCustomText6==null) {
        pstmt.setNull(48, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(48, tomObject._strCustomText6);
    }  
    if (tomObject._strCustomText7==null) {
        pstmt.setNull(49, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(49, tomObject._strCustomText7);
    }  
    if (tomObject._strCustomText8==null) {
        pstmt.setNull(50, java.sql.Types.VARCHAR);
    } else {   
        pstmt.setString(50, tomObject._strCustomText8);
    }  
    // Written as held on the object. For updates the increment has already been done in
    // setParametersForUpdateStmt.
    pstmt.setShort(51, tomObject._sVersionId);
  }

  /**
   * Writes a large UNHANDLED_EXCEPTION value into an Oracle BLOB through the driver's own stream.
   * It only acts when the serialized value is longer than 1000 bytes; shorter values are left to
   * the normal bound parameter. The row must already exist, because the SELECT finds nothing for a
   * missing PIID and then nothing is written.
   */
  final static void updateLobs4Oracle(
    final DatabaseContext dbCtx,
    final ProcessInstanceB tomObject) throws java.sql.SQLException
  {
    // The connection is taken only for this precondition. The statement itself is prepared through
    // the DatabaseContext.
    final java.sql.Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    // Only the schema prefix varies in this text. The table name is the long form in every case.
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // A null array or one of 1000 bytes or fewer makes this a no-op.
    if (tomObject._objUnhandledExceptionByArr != null && tomObject._objUnhandledExceptionByArr.length > 1000) {
      String selString = null;
      // Slot 0 is not used by any other method in the class.
      final int selStringIndex = 0;
      // Cache slot 0 is checked against the fixed system code 19 rather than the context's system,
      // because this statement is only ever built in Oracle syntax.
      SQLStatement selStringSql = _statements[selStringIndex];
      if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix)) {
        selString = selStringSql.getStatement();
      } else {
        // FOR UPDATE locks the row. Oracle requires this lock before a BLOB locator returned by a
        // query can be written through its stream.
        selString =
          "SELECT UNHANDLED_EXCEPTION " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PIID = HEXTORAW(?)) " +
          "FOR UPDATE";
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }

      TomPreparedStatement pstmt = null;
      java.sql.ResultSet rset = null;
      try {
        // Preparing inside the try puts the statement under the finally's close as soon as it
        // exists, including when binding or the query fails.
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        // setBytes is used here instead of setStmtBinary, and the value passes through HEXTORAW in
        // the SQL.
        pstmt.setBytes(1, tomObject._pk._idPIID.toByteArray());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idPIID));
        }
        rset = pstmt.executeQuery();
        if (rset.next()) {
          try {
            // getBlob returns the driver's locator object. The stream methods below are looked up
            // on its runtime class, not on java.sql.Blob.
            final java.sql.Blob blob = rset.getBlob(1);
            // The bytes are taken again from the object at this point, so whatever is written
            // matches the object's current exception value.
            tomObject._objUnhandledExceptionByArr = TomObjectBase.serializedObject(
              tomObject._objUnhandledException,
              tomObject._objUnhandledExceptionByArr,
              true);
            // Held in a final local so that the anonymous action class can capture it.
            final byte[] objByteArr = tomObject._objUnhandledExceptionByArr;

            // the Oracle blob is written through its driver specific stream, in chunks of the driver's size
            java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction<Object>()
            {public Object run() throws Exception {

                // The driver methods are found by reflection on the runtime class, so there is no
                // compile-time dependency on the Oracle driver. A driver without these methods
                // ends in a NoSuchMethodException, which is rethrown below as a TomSQLException.
                final Class<? extends java.sql.Blob> oracleBlobClass = blob.getClass();
                // Both driver methods take no arguments, so null parameter-type and argument
                // arrays are passed, which reflection treats as empty.
                final Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (java.lang.Class[]) null);
                final Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (java.lang.Class[]) null);

                final java.io.OutputStream out =
                  (java.io.OutputStream) getBinaryOutputStream.invoke(blob, (java.lang.Object[]) null);
                // The chunk size is asked of the locator on every call, so the writes follow
                // whatever size the driver reports for this BLOB.
                final int chunk = ((Integer) getChunkSize.invoke(blob, (java.lang.Object[])null)).intValue();
                final byte[] data = objByteArr;
                final int numBytes = data.length;
                // Writes whole chunks and then the remainder. For example, 2500 bytes with a chunk
                // size of 1024 give writes of 1024, 1024 and 452 at offsets 0, 1024 and 2048.
                for (int i = 0; i < numBytes; i = i + chunk)
                  if ((i + chunk) < numBytes)
                    out.write(data, i, chunk);
                  else
                    out.write(data, i, (numBytes - i));
                // Closing the stream is what finishes the write into the BLOB. An exception from
                // write skips the close.
                out.close();
                // The action has no result; null is returned only because
                // PrivilegedExceptionAction requires a value.
                return null;
              }});
          } catch (final java.security.PrivilegedActionException pae) {
            // Only checked exceptions from run arrive here wrapped. A RuntimeException thrown
            // inside the action passes through doPrivileged unchanged and skips this handler.
            if(TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            // The action's checked exception is unwrapped so callers see the driver's own cause.
            throw new TomSQLException(pae.getException());
          }
        }
      } finally {
        // Closes the locking query and its result set whether or not the write succeeded.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Returns a prepared INSERT of all 51 columns. Placeholder order must match memberToStatement.
   */
  final static TomPreparedStatement newInsertStatement(
    final DatabaseContext dbCtx) throws java.sql.SQLException
  {
    // The connection is fetched only for the precondition; TomPreparedStatement.prepare takes the
    // context, not the connection.
    final java.sql.Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    final DbSystem dbSystem = dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 1 belongs to the INSERT. Because the cache is static, a context with another system or
    // prefix overwrites the slot, and the next caller of the first kind rebuilds it; both texts
    // stay correct, only the cache reuse is lost.
    final int strStmtIndex = 1;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    // Each cached statement is reused only when it was built for the same database system and
    // schema prefix; otherwise it is rebuilt and replaces the slot.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Only DBSYSTEM_DB2V7ZOS needs its own INSERT, for the short table and column names. All
      // other systems, Oracle included, share the default text, because an INSERT compares no key
      // and so needs no HEXTORAW.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The short spellings here are COMP_SPHERE_NAME, EXEC_ISO_SCOPE, PENDING_SKIP_REQ and
        // UNHANDLED_EXC, each at the same position as its long form, so memberToStatement binds
        // both texts alike.
        strStmt =
          "INSERT INTO " + databaseSchemaPrefix +  "PROCESS_INST_B_T (" +
          "PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, TOP_LEVEL_NAME, COMP_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, TOP_LEVEL_PIID, " +
          "PARENT_PIID, PARENT_AIID, TKIID, TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, EXEC_ISO_SCOPE, " +
          "SCHEDULER_TASK_ID, RESUMES, PENDING_SKIP_REQ, IS_MIGRATED, UNHANDLED_EXC, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?)";
          
      } else {
        // The VALUES list has 14 + 15 + 15 + 7 = 51 placeholders, one for each column in the list
        // above. Adding a column means changing both lists and memberToStatement.
        strStmt =
          "INSERT INTO " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T (" +
          "PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, TOP_LEVEL_PIID, " +
          "PARENT_PIID, PARENT_AIID, TKIID, TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, EXECUTING_ISOLATED_SCOPE, " +
          "SCHEDULER_TASK_ID, RESUMES, PENDING_SKIP_REQUEST, IS_MIGRATED, UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?, ?, ?, ?, ?, ?, ?)";
      }
      // The cache entry stores the system code and prefix with the text; check compares exactly
      // these on the next call.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    // The SQL is traced on every call, whether it came from the cache or was just built.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Only the SQL text is cached. A new statement is prepared on every call and belongs to the
    // caller, who binds and closes it.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Traces the object, then binds all columns. No version change takes place on insert, so the row
   * starts with the object's current VERSION_ID.
   */
  final static void setParametersForInsertStmt(
    final DatabaseContext dbCtx,
    final ProcessInstanceB tomObject,
    final TomPreparedStatement pstmt) throws java.sql.SQLException
  {
    // The whole object is traced before binding, so the values can be matched with the INSERT text
    // that newInsertStatement traced.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    }
    // Positions 1 to 51 are all the INSERT has; unlike the update, no key parameter follows.
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  }

  /**
   * Deletes by primary key and returns the affected row count, 0 when the row is already gone. No
   * version check is made.
   */
  final static int delete(
    final DatabaseContext dbCtx,
    final ProcessInstanceBPrimKey pk) throws java.sql.SQLException
  {
    final java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 2 holds the DELETE. Its four forms differ only in table name, table hint and key
    // comparison.
    final int strStmtIndex = 2;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Only the table name differs for system 4. System 14 adds a ROWLOCK table hint, and
      // Oracle-family systems compare through HEXTORAW.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
          "WHERE (PIID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // WITH (ROWLOCK) is a table hint asking DBSYSTEM_MSSQL2000 to take row-level locks on the
        // deleted row rather than coarser ones.
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T WITH (ROWLOCK) " +
          "WHERE (PIID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW turns the bound value into RAW for comparison with the binary PIID column.
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PIID = HEXTORAW(?))";
      } else {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PIID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // The PIID is bound as binary even where the SQL wraps it in HEXTORAW.
    pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
    // The boolean is passed on to TomPreparedStatement. Every change in this class passes true,
    // except the locking check in verifyVersionAndLock, which passes false.
    final int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Returns a prepared full-row UPDATE keyed by PIID. The 51 SET placeholders are filled by
   * memberToStatement and the 52nd, the WHERE key, by setParametersForUpdateStmt.
   */
  final static TomPreparedStatement newUpdateStatement(
    final DatabaseContext dbCtx) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 3 holds the full-row UPDATE.
    final int strStmtIndex = 3;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // SET lists all 51 columns with PIID first, so the key is rewritten with its own value
        // from position 1, while position 52 selects the row.
        strStmt =
          "UPDATE " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
          "SET PIID = ?, PTID = ?, STATE = ?, PENDING_REQUEST = ?, CREATED = ?, " +
          "STARTED = ?, COMPLETED = ?, LAST_STATE_CHANGE = ?, LAST_MODIFIED = ?, NAME = ?, PARENT_NAME = ?, " +
          "TOP_LEVEL_NAME = ?, COMP_SPHERE_NAME = ?, STARTER = ?, DESCRIPTION = ?, INPUT_SNID = ?, INPUT_ATID = ?, " +
          "INPUT_VTID = ?, OUTPUT_SNID = ?, OUTPUT_ATID = ?, OUTPUT_VTID = ?, FAULT_NAME = ?, TOP_LEVEL_PIID = ?, " +
          "PARENT_PIID = ?, PARENT_AIID = ?, TKIID = ?, TERMIN_ON_REC = ?, AWAITED_SUB_PROC = ?, IS_CREATING = ?, " +
          "PREVIOUS_STATE = ?, EXEC_ISO_SCOPE = ?, SCHEDULER_TASK_ID = ?, RESUMES = ?, PENDING_SKIP_REQ = ?, IS_MIGRATED = ?, " +
          "UNHANDLED_EXC = ?, ERROR_EVENT_ATID = ?, CREATED_WITH_VERSION = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, " +
          "WSID_2_HC = ?, CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, CUSTOM_TEXT5 = ?, " +
          "CUSTOM_TEXT6 = ?, CUSTOM_TEXT7 = ?, CUSTOM_TEXT8 = ?, VERSION_ID = ? " +
          "WHERE (PIID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // This branch adds only the ROWLOCK hint after the table name; its SET list is the same as
        // in the default branch.
        strStmt =
          "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T WITH (ROWLOCK) " +
          "SET PIID = ?, PTID = ?, STATE = ?, PENDING_REQUEST = ?, CREATED = ?, " +
          "STARTED = ?, COMPLETED = ?, LAST_STATE_CHANGE = ?, LAST_MODIFIED = ?, NAME = ?, PARENT_NAME = ?, " +
          "TOP_LEVEL_NAME = ?, COMPENSATION_SPHERE_NAME = ?, STARTER = ?, DESCRIPTION = ?, INPUT_SNID = ?, INPUT_ATID = ?, " +
          "INPUT_VTID = ?, OUTPUT_SNID = ?, OUTPUT_ATID = ?, OUTPUT_VTID = ?, FAULT_NAME = ?, TOP_LEVEL_PIID = ?, " +
          "PARENT_PIID = ?, PARENT_AIID = ?, TKIID = ?, TERMIN_ON_REC = ?, AWAITED_SUB_PROC = ?, IS_CREATING = ?, " +
          "PREVIOUS_STATE = ?, EXECUTING_ISOLATED_SCOPE = ?, SCHEDULER_TASK_ID = ?, RESUMES = ?, PENDING_SKIP_REQUEST = ?, IS_MIGRATED = ?, " +
          "UNHANDLED_EXCEPTION = ?, ERROR_EVENT_ATID = ?, CREATED_WITH_VERSION = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, " +
          "WSID_2_HC = ?, CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, CUSTOM_TEXT5 = ?, " +
          "CUSTOM_TEXT6 = ?, CUSTOM_TEXT7 = ?, CUSTOM_TEXT8 = ?, VERSION_ID = ? " +
          "WHERE (PIID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle form differs from the default only by HEXTORAW on the WHERE key; the SET
        // placeholders take the same bound values.
        strStmt =
          "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "SET PIID = ?, PTID = ?, STATE = ?, PENDING_REQUEST = ?, CREATED = ?, " +
          "STARTED = ?, COMPLETED = ?, LAST_STATE_CHANGE = ?, LAST_MODIFIED = ?, NAME = ?, PARENT_NAME = ?, " +
          "TOP_LEVEL_NAME = ?, COMPENSATION_SPHERE_NAME = ?, STARTER = ?, DESCRIPTION = ?, INPUT_SNID = ?, INPUT_ATID = ?, " +
          "INPUT_VTID = ?, OUTPUT_SNID = ?, OUTPUT_ATID = ?, OUTPUT_VTID = ?, FAULT_NAME = ?, TOP_LEVEL_PIID = ?, " +
          "PARENT_PIID = ?, PARENT_AIID = ?, TKIID = ?, TERMIN_ON_REC = ?, AWAITED_SUB_PROC = ?, IS_CREATING = ?, " +
          "PREVIOUS_STATE = ?, EXECUTING_ISOLATED_SCOPE = ?, SCHEDULER_TASK_ID = ?, RESUMES = ?, PENDING_SKIP_REQUEST = ?, IS_MIGRATED = ?, " +
          "UNHANDLED_EXCEPTION = ?, ERROR_EVENT_ATID = ?, CREATED_WITH_VERSION = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, " +
          "WSID_2_HC = ?, CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, CUSTOM_TEXT5 = ?, " +
          "CUSTOM_TEXT6 = ?, CUSTOM_TEXT7 = ?, CUSTOM_TEXT8 = ?, VERSION_ID = ? " +
          "WHERE (PIID = HEXTORAW(?))";
      } else {
        // The default branch differs from the DBSYSTEM_DB2V7ZOS one only in the table name and the
        // four long column spellings.
        strStmt =
          "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "SET PIID = ?, PTID = ?, STATE = ?, PENDING_REQUEST = ?, CREATED = ?, " +
          "STARTED = ?, COMPLETED = ?, LAST_STATE_CHANGE = ?, LAST_MODIFIED = ?, NAME = ?, PARENT_NAME = ?, " +
          "TOP_LEVEL_NAME = ?, COMPENSATION_SPHERE_NAME = ?, STARTER = ?, DESCRIPTION = ?, INPUT_SNID = ?, INPUT_ATID = ?, " +
          "INPUT_VTID = ?, OUTPUT_SNID = ?, OUTPUT_ATID = ?, OUTPUT_VTID = ?, FAULT_NAME = ?, TOP_LEVEL_PIID = ?, " +
          "PARENT_PIID = ?, PARENT_AIID = ?, TKIID = ?, TERMIN_ON_REC = ?, AWAITED_SUB_PROC = ?, IS_CREATING = ?, " +
          "PREVIOUS_STATE = ?, EXECUTING_ISOLATED_SCOPE = ?, SCHEDULER_TASK_ID = ?, RESUMES = ?, PENDING_SKIP_REQUEST = ?, IS_MIGRATED = ?, " +
          "UNHANDLED_EXCEPTION = ?, ERROR_EVENT_ATID = ?, CREATED_WITH_VERSION = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, " +
          "WSID_2_HC = ?, CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, CUSTOM_TEXT5 = ?, " +
          "CUSTOM_TEXT6 = ?, CUSTOM_TEXT7 = ?, CUSTOM_TEXT8 = ?, VERSION_ID = ? " +
          "WHERE (PIID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Fills a statement from newUpdateStatement: it raises the object's version, binds the 51
   * columns, then binds the WHERE key. For example, version 7 becomes 8 both on the object and in
   * the written VERSION_ID. The object changes before the statement runs, so after a failed
   * execution it already holds the new number. The WHERE clause has no version condition, so any
   * version check must be done first, for example by verifyVersionAndLock.
   */
  final static void setParametersForUpdateStmt(
    final DatabaseContext dbCtx,
    final ProcessInstanceB tomObject,
    final TomPreparedStatement pstmt) throws java.sql.SQLException
  {
    // The version is increased before binding, so the row gets the new value and the object stays
    // in step with it. The cast wraps at the short range: 32767 + 1 becomes -32768.
    tomObject.setVersionId((short) (tomObject.getVersionId() + 1));

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
    // Position 52 is the WHERE PIID placeholder, one past the 51 columns bound above.
    pstmt.setStmtBinary(52, tomObject._pk._idPIID.toByteArray());
  }

  /**
   * Reads the next row of an open fetch cursor into tomObject. Returns false once the cursor is
   * exhausted.
   */
  final static boolean fetch(
    final DbSystem dbSystem,
    final JdbcResource resource,
    final ProcessInstanceB tomObject) throws java.sql.SQLException
  {
    // Each found row overwrites every field of tomObject, so one object can be reused for the
    // whole loop without values left over from the previous row.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Setting VERSION_ID to itself changes no data but makes the database take a write lock on the
   * row. Returns the number of rows locked, 0 when the PIID does not exist.
   */
  static final int doDummyUpdate(
    final Tom tom,
    final ProcessInstanceBPrimKey pk) throws java.sql.SQLException
  {
          // Connection, system and schema prefix come from a Tom here, not from a DatabaseContext
          // as in the other methods.
          Assert.precondition(tom.getConnection()!=null, "database connection != null");
          if (TraceLog.isTracing)
            TraceLog.entry();


                String strUpdStmt=null;
                // Slot 4 holds the same no-op UPDATE forms that select keeps in slot 9, plus a
                // DBSYSTEM_DB2V7ZOS form that select never builds.
                final int strUpdStmtIndex=4;
                final short dbSystem = tom.getDbSystem().getDbSystem();
                final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

                SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
                if (strUpdStmtSql!=null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                      strUpdStmt=strUpdStmtSql.getStatement();
                } else {
                  if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
                        strUpdStmt= "UPDATE " + databaseSchemaPrefix +  "PROCESS_INST_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?)";
                  else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?)";
                  else if (DbHelper.isDbSystemOracle(dbSystem))
                        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?))";
                  else
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?)";
                  _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
                }

                if (TraceLog.isTracing)
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
                // The index only ever reaches 1, since PIID is the single parameter.
                int i=1;

                pstmt.setStmtBinary(i, pk._idPIID.toByteArray());
                if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+i+" = "+pk._idPIID);

                // VERSION_ID is set to itself, so the stored version stays the same. A later
                // verifyVersionAndLock with the object's current version still matches after this
                // lock.
                final int updatedRows = pstmt.executeUpdate(true);
                if (TraceLog.isTracing) {
                     TraceLog.exit(new Integer(updatedRows));
                }
                return updatedRows;
  }

  /**
   * Checks that the row still has the expected version. With forUpdate false a one-row SELECT is
   * used. With forUpdate true a no-op UPDATE filtered on the same version both checks it and takes
   * a write lock in one step. Returns false when the row is missing or its version differs.
   */
  final static boolean verifyVersionAndLock(
    final DatabaseContext dbCtx,
    final ProcessInstanceBPrimKey pk,
    final short versionId,
    final boolean forUpdate) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 5 and 6 hold the read and the locking variant respectively.
    final int strStmtIndex = 5 + (forUpdate ? 1 : 0 );
    // For example, forUpdate true reads slot 5 + 1 = 6.
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // The plain form only reads. It can report a matching version without stopping another
      // transaction from changing the row right afterwards; the locking form closes that gap.
      if (!forUpdate) {
        // SELECT 'Y' returns a constant, so no column data is read; only whether a matching row
        // exists counts.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T WHERE (PIID = ?) AND (VERSION_ID = ?)";
          else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T WITH (ROWLOCK) WHERE (PIID = ?) AND (VERSION_ID = ?)";
          else if (DbHelper.isDbSystemOracle(dbSystem))
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T WHERE (PIID = HEXTORAW(?)) AND (VERSION_ID = ?)";
          else
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T WHERE (PIID = ?) AND (VERSION_ID = ?)";
          _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        } else {
          // The UPDATE matches on PIID and VERSION_ID together. When another transaction has
          // already raised the version, the count is 0 and no lock is taken on the row.
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            strStmt =
            "UPDATE " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
            "SET VERSION_ID=VERSION_ID " +
            "WHERE (PIID = ?) AND (VERSION_ID = ?)";
          else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            strStmt =
              "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T WITH (ROWLOCK) " +
              "SET VERSION_ID=VERSION_ID " +
              "WHERE (PIID = ?) AND (VERSION_ID = ?)";
          else if (DbHelper.isDbSystemOracle(dbSystem))
              strStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (VERSION_ID = ?)";
          else
            strStmt =
            "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
            "SET VERSION_ID=VERSION_ID " +
            "WHERE (PIID = ?) AND (VERSION_ID = ?)";
          _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    boolean exists = false;
    TomPreparedStatement pstmt = null;
    java.sql.ResultSet resultSet = null;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
      }
      // The expected version is parameter 2 in both variants, after the key.
      pstmt.setShort(2, versionId);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
      }

      if (!forUpdate) {
        // Only existence matters, so at most one row is fetched.
        pstmt.setMaxRows(1);
        resultSet = pstmt.executeQuery();
        exists = resultSet.next();
      } else {
        // The update path has no result set, so only the row count decides existence.
        int count = pstmt.executeUpdate(false);
        // A count of 1 means the row matched and now holds a write lock until the transaction
        // ends.
        exists = count != 0;
      }
    } finally {
      // Closing runs on both paths; on the update path resultSet is still null.
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }

  /**
   * Same as the five-argument form with committed reads.
   */
  final static boolean select(
    final DatabaseContext dbCtx,
    final ProcessInstanceBPrimKey pk,
    final ProcessInstanceB tomObject,
    final boolean forUpdate) throws java.sql.SQLException
  {
    return select(dbCtx, pk, tomObject, forUpdate, false);
  }

  /**
   * Loads one row by PIID into tomObject and returns whether it was found. With forUpdate the row
   * is locked. readUncommitted only has an effect on DB2 and only for reads without a lock.
   */
  final static boolean select(
    final DatabaseContext dbCtx,
    final ProcessInstanceBPrimKey pk,
    final ProcessInstanceB tomObject,
    final boolean forUpdate,
    final boolean readUncommitted) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 7 and 8 are the plain and locking SELECT, and slot 9 is the lock-taking UPDATE used
    // below.
    final int strStmtIndex = 7 + (forUpdate ? 1 : 0 );
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // This column list differs from the other branches only in the short names COMP_SPHERE_NAME,
      // EXEC_ISO_SCOPE, PENDING_SKIP_REQ and UNHANDLED_EXC, so the positions line up with
      // resultToMember for every system.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " + 
          "TOP_LEVEL_NAME, COMP_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXEC_ISO_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQ, IS_MIGRATED, " +
          "UNHANDLED_EXC, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
          "WHERE (PIID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // DBSYSTEM_MSSQL2000 takes table hints after the table name and before WHERE, so either
        // the for-update hint or the default ROWLOCK hint goes there rather than at the end.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " + 
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          " WHERE (PIID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PIID = HEXTORAW(?))" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        // Every system not matched above falls here. It uses the plain key placeholder with the
        // for-update clause appended when needed.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PIID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      // The cached text already includes the for-update part, which is why the plain and locking
      // forms need separate slots.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // For every system except 4, a no-op UPDATE runs before the SELECT so that the row is
    // write-locked, not just read-locked, before its data is read. System 4 relies only on the
    // for-update clause in the SELECT.
    if (forUpdate) {
      if (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
        String strUpdStmt = null;
        // Slot 9 has no DBSYSTEM_DB2V7ZOS form, because that system never reaches this block.
        final int strUpdStmtIndex = 9;
        final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
          strUpdStmt = strUpdStmtSql.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?)";
          else if (DbHelper.isDbSystemOracle(dbSystem))
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?))";
             else
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?)";
          _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

        final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
        pstmtUpd.setStmtBinary(1, pk._idPIID.toByteArray());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
        }
        // A count of 1 means the row exists; the SELECT that follows then reads it under this
        // write lock.
        final int rowCount = pstmtUpd.executeUpdate(true);
        // No row was updated, so the PIID does not exist. Returning here skips the SELECT and
        // leaves tomObject unchanged.
        if (rowCount == 0) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "no rows updated - return ");
          }
          return false;
        }
      }
    }

    // WITH UR is appended after caching, so the cached statement stays committed-read and this
    // uncommitted variant applies to this call only.
    if ( !forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2() )  {
        strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    java.sql.ResultSet resultSet = null;
    boolean bResultFound = false;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    try {
      // The text prepared here may carry the per-call WITH UR, so it can differ from the cached
      // entry.
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
      }
      resultSet = pstmt.executeQuery();
      // Reads only the first row; PIID is the key, so there is at most one.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
    } finally {
      JdbcResource.close( pstmt, resultSet);
    }

    return bResultFound;
  }

  /**
   * Opens a cursor over all instances of a process template. The caller owns the returned
   * JdbcResource and must close it. With forUpdate, every matching row is locked first, for
   * systems other than 4, by a no-op UPDATE.
   */
  final static JdbcResource openFetchByPTID(
    final DatabaseContext dbCtx,
    final PTID PTID,
    final boolean forUpdate) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 10 and 11 are the plain and locking SELECT, and slot 12 is the lock UPDATE.
    final int strStmtIndex = 10 + (forUpdate ? 1 : 0 );
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Each branch selects the same 51 columns in the same order as select and differs only in
      // the filter column; fetch relies on that order through resultToMember.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMP_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXEC_ISO_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQ, IS_MIGRATED, " +
          "UNHANDLED_EXC, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
          "WHERE (PTID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (PTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Both PTID comparisons for Oracle, in this SELECT and in the lock UPDATE, go through
        // HEXTORAW.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PTID = HEXTORAW(?)) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); 
      } else {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PTID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); 
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (forUpdate) {
      if (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
        String strUpdStmt = null;
        final int strUpdStmtIndex = 12;
        final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
          strUpdStmt = strUpdStmtSql.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PTID = ?) ";
          else if (DbHelper.isDbSystemOracle(dbSystem))
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PTID = HEXTORAW(?)) ";
           else
            strUpdStmt = "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PTID = ?) ";
          _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

        final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
        // setStmtBinary takes the PTID object itself here, whereas the primary-key methods pass
        // toByteArray(); TomPreparedStatement accepts both forms.
        pstmtUpd.setStmtBinary(1, PTID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
        }
        // The affected row count is not checked, so an empty match still goes on to open the
        // cursor, which then returns no rows.
        pstmtUpd.executeUpdate(true);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement is prepared outside the try, so a failure while preparing leaves nothing to
    // close.
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    java.sql.ResultSet resultSet = null;
    try {
      // The same PTID is bound again on the SELECT, because the lock UPDATE is a separate
      // statement with its own parameters.
      pstmt.setStmtBinary(1, PTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      // A null result set here means executeQuery threw, so the statement is closed on the way
      // out. On success both are handed to the JdbcResource, which the caller closes.
      if (resultSet == null) {
        pstmt.close();
      }
    }

    // fetch reads from this resource one row per call until it returns false.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over all rows that share a top-level PIID. Same locking and ownership rules as
   * openFetchByPTID. Slots 13 to 15 are used.
   */
  final static JdbcResource openFetchByTopLevelPIID(
    final DatabaseContext dbCtx,
    final PIID topLevelPIID,
    final boolean forUpdate) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 13 + (forUpdate ? 1 : 0 );
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The filter column is TOP_LEVEL_PIID, the column named in the foreign-key entry at the
        // end of the class.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMP_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXEC_ISO_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQ, IS_MIGRATED, " +
          "UNHANDLED_EXC, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
          "WHERE (TOP_LEVEL_PIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (TOP_LEVEL_PIID = ?) "; 
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (TOP_LEVEL_PIID = HEXTORAW(?)) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (TOP_LEVEL_PIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (forUpdate) {
      if (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
        String strUpdStmt = null;
        final int strUpdStmtIndex = 15;
        final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
          strUpdStmt = strUpdStmtSql.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (TOP_LEVEL_PIID = ?) ";
          else if (DbHelper.isDbSystemOracle(dbSystem))
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (TOP_LEVEL_PIID = HEXTORAW(?)) ";
          else
            strUpdStmt = "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (TOP_LEVEL_PIID = ?) ";
          _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

        final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
        // topLevelPIID is bound as the id object, like PTID in openFetchByPTID.
        pstmtUpd.setStmtBinary(1, topLevelPIID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(topLevelPIID));
        }
        // Every row that shares this TOP_LEVEL_PIID is write-locked before any of them is read.
        pstmtUpd.executeUpdate(true);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    java.sql.ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, topLevelPIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(topLevelPIID));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Like openFetchByTopLevelPIID but reads without waiting on uncommitted changes where the
   * database offers it: WITH UR for system 4 and the default branch, a READUNCOMMITTED hint for
   * system 14, and nothing for Oracle-family systems or systems 16 and 20. With forUpdate, the
   * for-update clause replaces the uncommitted-read clause. Slots 16 to 18 are used.
   */
  final static JdbcResource openFetchByTopLevelPIIDUncommitted(
    final DatabaseContext dbCtx,
    final PIID topLevelPIID,
    final boolean forUpdate) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 16 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // WITH UR is part of the cached text here. In select, by contrast, it is appended per call
        // after caching.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMP_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXEC_ISO_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQ, IS_MIGRATED, " +
          "UNHANDLED_EXC, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
          "WHERE (TOP_LEVEL_PIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // READUNCOMMITTED is a table hint, so it takes the place where ROWLOCK sits in the
        // committed-read fetches.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ") +
          "WHERE (TOP_LEVEL_PIID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (TOP_LEVEL_PIID = HEXTORAW(?)) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10) {
          // Systems 16 and 20 get the plain committed-read form, since neither uncommitted-read
          // syntax used here is applied to them.
          strStmt =
            "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
            "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
            "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
            "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
            "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
            "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
            "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
            "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
            "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
            "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
            "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
            "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
            "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
            "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
            "WHERE (TOP_LEVEL_PIID = ?) " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        } else {
        // Every system not matched earlier falls here and gets WITH UR, so a new system whose SQL
        // has no such clause needs its own branch above.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (TOP_LEVEL_PIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (forUpdate) {
      if (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
        String strUpdStmt = null;
        // Slot 18 holds the same text as slot 15. The uncommitted-read part applies only to the
        // SELECT, never to the lock UPDATE.
        final int strUpdStmtIndex = 18;
        final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
          strUpdStmt = strUpdStmtSql.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (TOP_LEVEL_PIID = ?) ";
          else if (DbHelper.isDbSystemOracle(dbSystem))
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (TOP_LEVEL_PIID = HEXTORAW(?)) ";
          else
            strUpdStmt = "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (TOP_LEVEL_PIID = ?) ";
          _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

        final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
        pstmtUpd.setStmtBinary(1, topLevelPIID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(topLevelPIID));
        }
        pstmtUpd.executeUpdate(true);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    java.sql.ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, topLevelPIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(topLevelPIID));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over the rows of one top-level PIID that are in the given state. The lock
   * UPDATE uses the same two filters, so only the rows returned are locked. Slots 19 to 21 are
   * used.
   */
  final static JdbcResource openFetchByTopLevelPIIDState(
    final DatabaseContext dbCtx,
    final PIID topLevelPIID,
    final int state,
    final boolean forUpdate) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 19 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // STATE is the int column that resultToMember reads at position 3; the caller's state value
      // is compared with it directly.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMP_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXEC_ISO_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQ, IS_MIGRATED, " +
          "UNHANDLED_EXC, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
          "WHERE (TOP_LEVEL_PIID = ?) AND (STATE = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // The state condition comes second in every branch, so parameter 2 is the state for every
        // system, including this hinted form.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (TOP_LEVEL_PIID = ?) AND (STATE = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (TOP_LEVEL_PIID = HEXTORAW(?)) AND (STATE = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (TOP_LEVEL_PIID = ?) AND (STATE = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (forUpdate) {
      if (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
        String strUpdStmt = null;
        final int strUpdStmtIndex = 21;
        final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
          strUpdStmt = strUpdStmtSql.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (TOP_LEVEL_PIID = ?) AND (STATE = ?) ";
          else if (DbHelper.isDbSystemOracle(dbSystem))
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (TOP_LEVEL_PIID = HEXTORAW(?)) AND (STATE = ?) ";
          else
            strUpdStmt = "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (TOP_LEVEL_PIID = ?) AND (STATE = ?) ";
          _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

        final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
        pstmtUpd.setStmtBinary(1, topLevelPIID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(topLevelPIID));
        }
        // The state is bound as parameter 2 in both the lock UPDATE and the SELECT, matching the
        // order of the two WHERE conditions.
        pstmtUpd.setInt(2, state);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(state));
        }
        pstmtUpd.executeUpdate(true);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    java.sql.ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, topLevelPIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(topLevelPIID));
      }
      // Bindings belong to each prepared statement, so the key and the state are both set again
      // for the SELECT after the lock UPDATE.
      pstmt.setInt(2, state);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(state));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over the child instances of a parent PIID. parentPIID must not be null, because
   * the column is nullable and a null key would match nothing. Slots 22 to 24 are used.
   */
  final static JdbcResource openFetchByParentPIID(
    final DatabaseContext dbCtx,
    final PIID parentPIID,
    final boolean forUpdate) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 22 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Rows whose PARENT_PIID is NULL never satisfy the equality test, so this cursor never
        // returns them.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMP_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXEC_ISO_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQ, IS_MIGRATED, " +
          "UNHANDLED_EXC, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
          "WHERE (PARENT_PIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (PARENT_PIID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PARENT_PIID = HEXTORAW(?)) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PARENT_PIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (forUpdate) {
      if (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
        String strUpdStmt = null;
        final int strUpdStmtIndex = 24;
        final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
          strUpdStmt = strUpdStmtSql.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PARENT_PIID = ?) ";
          else if (DbHelper.isDbSystemOracle(dbSystem))
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PARENT_PIID = HEXTORAW(?)) ";
          else
            strUpdStmt = "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PARENT_PIID = ?) ";
          _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

        final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
        Assert.assertion(parentPIID != null, "parentPIID != null");
        pstmtUpd.setStmtBinary(1, parentPIID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentPIID));
        }
        pstmtUpd.executeUpdate(true);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    java.sql.ResultSet resultSet = null;
    try {
      Assert.assertion(parentPIID != null, "parentPIID != null");
      pstmt.setStmtBinary(1, parentPIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentPIID));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over the instances started from a parent activity instance. parentAIID must not
   * be null. Slots 25 to 27 are used.
   */
  final static JdbcResource openFetchByParentAIID(
    final DatabaseContext dbCtx,
    final AIID parentAIID,
    final boolean forUpdate) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 25 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // This has the same shape as openFetchByParentPIID, with PARENT_AIID as the filter, the
        // column that resultToMember reads at position 25.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMP_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXEC_ISO_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQ, IS_MIGRATED, " +
          "UNHANDLED_EXC, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
          "WHERE (PARENT_AIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (PARENT_AIID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PARENT_AIID = HEXTORAW(?)) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (PARENT_AIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (forUpdate) {
      if (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
        String strUpdStmt = null;
        final int strUpdStmtIndex = 27;
        final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
          strUpdStmt = strUpdStmtSql.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PARENT_AIID = ?) ";
          else if (DbHelper.isDbSystemOracle(dbSystem))
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PARENT_AIID = HEXTORAW(?)) ";
          else
            strUpdStmt = "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PARENT_AIID = ?) ";
          _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

        final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
        Assert.assertion(parentAIID != null, "parentAIID != null");
        pstmtUpd.setStmtBinary(1, parentAIID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentAIID));
        }
        pstmtUpd.executeUpdate(true);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    java.sql.ResultSet resultSet = null;
    try {
      Assert.assertion(parentAIID != null, "parentAIID != null");
      pstmt.setStmtBinary(1, parentAIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentAIID));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over the instances with the given name. Same locking and ownership rules as the
   * other fetches. Slots 28 to 30 are used.
   */
  final static JdbcResource openFetchByName(
    final DatabaseContext dbCtx,
    final String name,
    final boolean forUpdate) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 28 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // NAME is compared as text, so the match follows the database's collation rules for the
        // column.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMP_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXEC_ISO_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQ, IS_MIGRATED, " +
          "UNHANDLED_EXC, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T " +
          "WHERE (NAME = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (NAME = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // There is no HEXTORAW in the Oracle branch, because NAME is a text column and the bound
        // value is a String.
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (NAME = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt =
          "SELECT PIID, PTID, STATE, PENDING_REQUEST, CREATED, STARTED, COMPLETED, " +
          "LAST_STATE_CHANGE, LAST_MODIFIED, NAME, PARENT_NAME, " +
          "TOP_LEVEL_NAME, COMPENSATION_SPHERE_NAME, STARTER, DESCRIPTION, " +
          "INPUT_SNID, INPUT_ATID, INPUT_VTID, " +
          "OUTPUT_SNID, OUTPUT_ATID, OUTPUT_VTID, FAULT_NAME, " +
          "TOP_LEVEL_PIID, PARENT_PIID, PARENT_AIID, TKIID, " +
          "TERMIN_ON_REC, AWAITED_SUB_PROC, IS_CREATING, PREVIOUS_STATE, " +
          "EXECUTING_ISOLATED_SCOPE, SCHEDULER_TASK_ID, RESUMES, " +
          "PENDING_SKIP_REQUEST, IS_MIGRATED, " +
          "UNHANDLED_EXCEPTION, ERROR_EVENT_ATID, CREATED_WITH_VERSION, WSID_1, " +
          "WSID_1_HC, WSID_2, WSID_2_HC, CUSTOM_TEXT1, " +
          "CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, " +
          "CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, VERSION_ID " +
          "FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T " +
          "WHERE (NAME = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (forUpdate) {
      if (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
        String strUpdStmt = null;
        final int strUpdStmtIndex = 30;
        final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
          strUpdStmt = strUpdStmtSql.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (NAME = ?) ";
          else if (DbHelper.isDbSystemOracle(dbSystem))
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (NAME = ?) ";
          else 
            strUpdStmt = "UPDATE " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (NAME = ?) ";
          _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

        final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
        // The name is bound with setString, unlike the binary id keys.
        pstmtUpd.setString(1, name);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(name));
        }
        pstmtUpd.executeUpdate(true);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    java.sql.ResultSet resultSet = null;
    try {
      pstmt.setString(1, name);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(name));
      }
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Returns whether any instance of the template exists. DbAccBase.existClause wraps the condition
   * in the system-specific form, and setMaxRows(1) stops after the first hit. Slot 31 is used.
   */
  final static boolean existByProcessTemplate(
    final DatabaseContext dbCtx,
    final PTID PTID) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 31;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // existClause receives the bare condition and the system code and returns the text after
      // WHERE; its result is cached with the rest of the statement.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T  WHERE " + DbAccBase.existClause(dbSystem, "(PTID = ?) ");
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T  WITH (ROWLOCK) WHERE " + DbAccBase.existClause(dbSystem, "(PTID = ?) ");
      else if (DbHelper.isDbSystemOracle(dbSystem))
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T  WHERE " + DbAccBase.existClause(dbSystem, "(PTID = HEXTORAW(?)) ");
      else
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T  WHERE " + DbAccBase.existClause(dbSystem, "(PTID = ?) ");
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    boolean exists = false;
    TomPreparedStatement pstmt = null;
    java.sql.ResultSet resultSet = null;

    try {
      // Preparing inside the try lets the finally close whatever was opened, including when the
      // query throws.
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, PTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
      }

      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // A first row is the whole answer; the 'Y' value itself is never read.
      exists = resultSet.next();
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }

  /**
   * Returns whether a row with this PIID exists. Slot 32 is used.
   */
  final static boolean existByPIID(
    final DatabaseContext dbCtx,
    final PIID PIID) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 32;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T  WHERE " + DbAccBase.existClause(dbSystem, "(PIID = ?) ");
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T  WITH (ROWLOCK) WHERE " + DbAccBase.existClause(dbSystem, "(PIID = ?) ");
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T  WHERE " + DbAccBase.existClause(dbSystem, "(PIID = HEXTORAW(?)) ");
             else
          strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T  WHERE " + DbAccBase.existClause(dbSystem, "(PIID = ?) ");
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    boolean exists = false;
    TomPreparedStatement pstmt = null;
    java.sql.ResultSet resultSet = null;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // PIID is passed as the id object here, while delete and select bind toByteArray().
      pstmt.setStmtBinary(1, PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      }

      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      exists = resultSet.next();
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }

  /**
   * Returns whether another instance, other than PIID, already uses this name. The name is
   * parameter 1 and the PIID parameter 2, in the order of the condition. Slot 33 is used.
   */
  final static boolean existByNameNotPIID(
    final DatabaseContext dbCtx,
    final String name,
    final PIID PIID) throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 33;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // PIID <> ? leaves the given instance out, so a row never counts as a clash with its own
      // name.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INST_B_T  WHERE " + DbAccBase.existClause(dbSystem, "(NAME = ?) AND (PIID <> ?) ");
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T  WITH (ROWLOCK) WHERE " + DbAccBase.existClause(dbSystem, "(NAME = ?) AND (PIID <> ?) ");
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T  WHERE " + DbAccBase.existClause(dbSystem, "(NAME = ?) AND (PIID <> HEXTORAW(?)) ");
      else
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +  "PROCESS_INSTANCE_B_T  WHERE " + DbAccBase.existClause(dbSystem, "(NAME = ?) AND (PIID <> ?) ");
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    boolean exists = false;
    TomPreparedStatement pstmt = null;
    java.sql.ResultSet resultSet = null;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setString(1, name);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(name));
      }
      pstmt.setStmtBinary(2, PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(PIID));
      }

      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      exists = resultSet.next();
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }


  /**
   * SELECT of all primary keys ordered by PIID, with no condition.
   */
  public final String getSelectPKStmt(final DatabaseContext dbCtx) {
    return this.getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Turns each row of a PIID-only result set into a primary key, in result order. An empty result
   * set gives an empty list.
   */
  public final List<ProcessInstanceBPrimKey> getPrimaryKeys(
    final DatabaseContext dbCtx,
    final java.sql.ResultSet resultSet) throws java.sql.SQLException {
    final List<ProcessInstanceBPrimKey> pks = new ArrayList<ProcessInstanceBPrimKey>();
    ProcessInstanceBPrimKey pk = null;
    // Reading starts at the result set's current position, and the loop leaves the set exhausted.
    while (resultSet.next()) {
      pk = new ProcessInstanceBPrimKey();
      // Column 1 must be PIID, as in the statements from getSelectPKStmtWithConditionOrdered;
      // getBaseId converts it using the system code.
      pk._idPIID = (PIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  /**
   * Loads the row with an uncommitted read where supported and without a lock. Returns null when
   * no row exists.
   */
  public final TomObjectBase newTomObjectBase(
    final DatabaseContext dbCtx,
    final TomObjectPkBase pk) throws java.sql.SQLException {
    // The object is created around the caller's key before loading and is discarded when no row is
    // found. The select call asks for no lock and an uncommitted read.
    final ProcessInstanceB tomObj = new ProcessInstanceB((ProcessInstanceBPrimKey) pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj, false, true))
      return tomObj;
    return null;
  }

  /**
   * Always adds ORDER BY PIID; getSelectPKStmtWithConditionOrdered is the form that can leave it
   * out.
   */
  public final String getSelectPKStmtWithCondition(
    final DatabaseContext dbCtx,
    final String condition) {
    return this.getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * The condition is inserted as raw SQL inside parentheses, so it must use this system's column
   * names, including the short names for system 4. A null condition selects every row.
   */
  public final String getSelectPKStmtWithConditionOrdered(
    final DatabaseContext dbCtx,
    final String condition,
    final boolean ordered) {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // For example, the condition "STATE = 2" gives " WHERE (STATE = 2)".
    final String where = condition != null ? " WHERE (" + condition + ")" : "";
    final String order = ordered ?  " ORDER BY PIID" : "";
    // orderZ is the ordering used by the DBSYSTEM_DB2V7ZOS form; it has the same text as order.
    final String orderZ = ordered ? " ORDER BY PIID" : "";

    // The long-name form is built first and replaced only for DBSYSTEM_DB2V7ZOS. For example,
    // prefix "S.", no condition and ordered true give SELECT PIID FROM S.PROCESS_INSTANCE_B_T
    // ORDER BY PIID.
    String selectStmt = "SELECT PIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T" + where + order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "SELECT PIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T" + where + orderZ;
    return selectStmt;
  }

  /**
   * A null condition yields a DELETE of every row in the table.
   */
  public final String getDeleteStmtWithCondition(
    final DatabaseContext dbCtx,
    final String condition) {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String where = condition != null ? " WHERE (" + condition + ")" : "";

    // With the condition "PTID = ?" the result is DELETE FROM, then the prefix and
    // PROCESS_INSTANCE_B_T, then WHERE (PTID = ?); the caller binds the parameter.
    String selectStmt= "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T" +where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T" + where;
    return selectStmt;
  }

  /**
   * Both maps hold the same single entry, a self-reference through TOP_LEVEL_PIID. System 4 is
   * served from its own map so the two can differ.
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  static {
    // The map key is the name of the referenced entity, which getForeignKey looks up.
    foreignKeys.put("ProcessInstanceB",
                      new ForeignKeyImpl("ProcessInstanceB",
                                         new String[] { "TOP_LEVEL_PIID" },
                                         new short[] { 2 })
                     );

    foreignKeysDB2zV7.put("ProcessInstanceB",
                      new ForeignKeyImpl("ProcessInstanceB",
                                         new String[] { "TOP_LEVEL_PIID" },
                                         new short[] { 2 })
                     );
  }

  /**
   * The static map itself is returned, so callers must treat it as read-only.
   */
  public final Map<String, ForeignKey> getForeignKeys(final short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;

    return foreignKeys;
  }

  /**
   * Returns null for any name other than "ProcessInstanceB", the only key the static block puts in
   * either map.
   */
  public final ForeignKey getForeignKey(
    final DatabaseContext dbCtx,
    final String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);

    return foreignKeys.get(foreignEntity);
  }

  /**
   * The cast expects a ProcessInstanceBPrimKey; any other key type throws ClassCastException
   * before the delete runs.
   */
  public final int deleteByPrimaryKey(
    final DatabaseContext dbCtx,
    final TomObjectPkBase pk) throws java.sql.SQLException {
    return delete(dbCtx, (ProcessInstanceBPrimKey) pk);
  }

  /**
   * Selects the keys of rows not yet given either WSID. A null or negative limit leaves the query
   * unbounded. The row limit is only added to the SQL for DB2, with FETCH FIRST, and for Oracle,
   * by wrapping in a ROWNUM filter; other systems rely on getPKOIDs to stop. For example, a limit
   * of 100 on DB2 adds " FETCH FIRST 100 ROWS ONLY".
   */
  public final String getSelectPKStmtForWorkItemMigration(
    final DatabaseContext dbCtx,
    final Integer limit) {
    final String condition = "WSID_1 IS NULL AND WSID_2 IS NULL";
    // The ordered form is used, so the DB2 and Oracle row limits apply after ORDER BY PIID.
    String select = this.getSelectPKStmtWithCondition(dbCtx, condition);
    if (limit != null && limit.intValue() >= 0) {
      final DbSystem dbSystem = dbCtx.getDbSystem();
      if (dbSystem.isDb2()) {
        select += " FETCH FIRST " + limit.intValue() + " ROWS ONLY";
      } else if (dbSystem.isOracle()) {
        // For example, a limit of 50 on Oracle gives SELECT * FROM (SELECT PIID FROM prefix
        // PROCESS_INSTANCE_B_T WHERE (WSID_1 IS NULL AND WSID_2 IS NULL) ORDER BY PIID) WHERE
        // ROWNUM <= 50.
        select = "SELECT * FROM (" + select + ") WHERE ROWNUM <= " + limit.intValue(); 
      }
     }
    return select;
  }

  /**
   * Collects PIIDs as OIDs from a key result set, such as one from
   * getSelectPKStmtForWorkItemMigration. It stops at limit for systems whose SQL carries no row
   * limit, and treats a negative limit like null.
   */
  public final List<OID> getPKOIDs(
    final DatabaseContext dbCtx,
    final java.sql.ResultSet resultSet,
    final Integer limit)
    throws java.sql.SQLException
  {
    final List<OID> oids = new ArrayList<OID>();
    // next() is called before the size test, so with a limit of 3 the cursor is advanced a fourth
    // time before the loop stops. A null limit reads every row.
    while (resultSet.next() && (limit == null || limit.intValue() < 0 || oids.size() < limit.intValue())) {
      final PIID id = (PIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      oids.add(id);
    }
    return oids;
  }

  /**
   * Counts the rows still to be migrated, using the same condition as
   * getSelectPKStmtForWorkItemMigration, with an uncommitted read on DB2.
   */
  public final String getCountStmtForWorkItemMigration(
    final DatabaseContext dbCtx) {
    final String condition = "WSID_1 IS NULL AND WSID_2 IS NULL";
    final String select = this.getCountStmtWithCondition(dbCtx, condition, true);
    return select;
  }

  /**
   * Counts every row, with WITH UR on DB2.
   */
  public final String getCountTotalStmt(final DatabaseContext dbCtx) {
    return this.getCountStmtWithCondition(dbCtx, null, true);
  }

  /**
   * For example, the condition "STATE = 3", readUncommitted true, prefix "S." and a system where
   * isDb2() is true other than DBSYSTEM_DB2V7ZOS give SELECT COUNT(*) FROM S.PROCESS_INSTANCE_B_T
   * WHERE (STATE = 3) WITH UR.
   */
  public final String getCountStmtWithCondition(
    final DatabaseContext dbCtx,
    final String condition,
    final boolean readUncommitted) {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String where = condition != null ? " WHERE (" + condition + ")" : "";

    String selectStmt = null;
    // The table name is the only per-system difference before the isolation suffix.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T" + where;
    else
      selectStmt = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T" + where;

    // Uncommitted read is only added on DB2. Other systems count with their default isolation.
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
      selectStmt += " WITH UR";

    return selectStmt;
  }

  /**
   * Statement cache shared by all callers, one slot per statement variant, indices 0 to 33. Each
   * index is fixed in the method that uses it, so a new statement needs a new slot and a larger
   * array.
   */
  private static final SQLStatement[] _statements = new SQLStatement[34];
}
