/*
 * Moves task instance rows of the TASK_INSTANCE_T table between JDBC and TaskInstance objects,
 * with SQL text chosen per database system and schema prefix and cached in a static array shared
 * by all callers. resultToMember reads one row into an entity strictly by column position, and
 * memberToStatement binds entity fields to markers in that same order, so every SELECT list, the
 * INSERT column list and the UPDATE SET list must keep one column order. Single-row work runs
 * through select, delete, verifyVersionAndLock and the dummy updates. Multi-row reads open a
 * DbAccFetchContext that callers drain with fetch and release with close.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import com.ibm.bpe.util.Assert;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * The static builders, except existByTKIID, cache their text in _statements at fixed slots: 0
 * insert, 1 delete, 2 update, 3 dummy update, 4 and 5 version check, 6 and 7 select, 8 to 27 the
 * openFetch pairs, 28 to 30 and 33 to 34 existence checks, 31 and 32 bulk deletes, 35 the
 * state-bound dummy update. Where a lock flag exists, the unlocked text takes the even slot and
 * the locked text the odd one after it, so the two never overwrite each other. A slot is reused
 * only while SQLStatement.check accepts the current system code and schema prefix; otherwise it is
 * rebuilt and overwritten.
 */
class DbAccTaskInstance implements DbEntityAccessInterface<TaskInstancePrimKey>, WorkItemEntityAccess {

	static public final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2001, 2008.\n\n";

	// ------------- SQL statements  ---------------------------------
	private static final SQLStatement[] _statements = new SQLStatement[36];

        /**
         * Copies the row under the cursor into entity, reading columns by position from 1 to 71,
         * so it serves every SELECT in this class whose column list keeps the shared order. It
         * first moves the cursor with next(); when that returns false no field is assigned and
         * false is returned. Each call consumes exactly one row, which is how fetch walks a
         * multi-row result and how select reads its single row. A column added to the table must
         * be read here at the same position it takes in every SELECT list, or all later fields
         * receive the wrong columns.
         */
        private static final boolean resultToMember(final DbSystem dbSystem,
                                                    final ResultSet results,
                                                    final TaskInstance entity)
            throws SQLException {

            // Advancing here rather than in the callers lets select and fetch share the same code:
            // select calls it once for its only row, fetch calls it once for each following row.
            final boolean recordPresent = results.next();

            // On an empty or exhausted result the entity keeps whatever values it held before the
            // call; nothing is reset to defaults.
            if (recordPresent) {
                // pk._idTKIID : com.ibm.task.api.TKIID
                int col = 1;
                {
                    // Column 1 is the primary key. DbAccBase.readResultBinary reads the raw bytes
                    // for this system, BaseId.newId turns them into an id object, and the cast to
                    // TKIID is taken as given; unlike the optional ids further down there is no
                    // null test on the key.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    entity._pk._idTKIID = (TKIID) BaseId.newId(data);
                    // With tracing on, each loaded key is logged, which tells apart the rows when
                    // a fetch loop reads many of them in a row.
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(entity._pk._idTKIID));
                }
                // _strName : java.lang.String
                {
                    // NAME and NAMESPACE are copied with getString alone; JDBC getString returns
                    // null for SQL NULL, so a missing value still arrives as null without a
                    // wasNull test.
                    entity._strName = results.getString(col++);
                }
                // _strNamespace : java.lang.String
                {
                    entity._strNamespace = results.getString(col++);
                }
                // _idTKTID : com.ibm.task.api.TKTID
                {
                    // TKTID is optional: the bytes are converted only when present, and either a
                    // null array or a true wasNull gives a null field, so SQL NULL is never handed
                    // to BaseId.newId for this column.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    // wasNull reports on the column read last, so it must stay directly after the
                    // read of this column; a getter moved between them would make it test another
                    // column.
                    if ((data == null) || results.wasNull()) {
                        entity._idTKTID = null;
                    } else {
                        entity._idTKTID = (TKTID) BaseId.newId(data);
                    }
                }
                // _idTopTKIID : com.ibm.task.api.TKIID
                {
                    // TOP_TKIID goes to BaseId.newId without the null test used for the optional
                    // ids, and memberToStatement binds it without a null branch too, so both
                    // directions treat it as always present.
                    entity._idTopTKIID =
                            (TKIID) BaseId.newId(DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                                                            results,
                                                                            col++));
                }
                // _idFollowOnTKIID : com.ibm.task.api.TKIID
                {
                    // FOLLOW_ON_TKIID uses the same optional-id pattern as TKTID; a NULL column
                    // leaves _idFollowOnTKIID null instead of producing an id object.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idFollowOnTKIID = null;
                    } else {
                        entity._idFollowOnTKIID = (TKIID) BaseId.newId(data);
                    }
                }
                // _strApplicationName : java.lang.String
                {
                    // APPLICATION_NAME is nullable; the value is read first and the wasNull test
                    // after it replaces the result with null for SQL NULL, the counterpart of the
                    // setNull(VARCHAR) branch in memberToStatement.
                    entity._strApplicationName = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strApplicationName = null;
                    }
                }
                // _idApplicationDefaultsID : com.ibm.task.api.ACOID
                {
                    // APP_DEF_ID (APPLICATION_DEFAULTS_ID outside DBSYSTEM_DB2V7ZOS) becomes an
                    // ACOID; this is the column openFetchByApplicationDefaultsID filters on.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idApplicationDefaultsID = null;
                    } else {
                        entity._idApplicationDefaultsID = (ACOID) BaseId.newId(data);
                    }
                }
                // _idContainmentContextID : com.ibm.bpe.api.OID
                {
                    // CONTAINMENT_CONTEXT_ID becomes an OID; openFetchByContainmentContextID,
                    // openFetchByContCtxIsChild, existByContainmentContextID and
                    // deleteDbByContainmentContextID all match on this column.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idContainmentContextID = null;
                    } else {
                        entity._idContainmentContextID = (OID) BaseId.newId(data);
                    }
                }
                // _idParentContextID : com.ibm.bpe.api.OID
                {
                    // PARENT_CONTEXT_ID is the key of the parent-context fetches, which combine it
                    // with HIERARCHY_POSITION, KIND or IS_CHILD.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idParentContextID = null;
                    } else {
                        entity._idParentContextID = (OID) BaseId.newId(data);
                    }
                }
                // _enState : int
                {
                    // STATE, KIND, AUTO_DELETE_MODE and HIERARCHY_POSITION are primitive ints read
                    // with getInt, which returns 0 for SQL NULL, so a NULL column cannot be told
                    // apart from a stored 0 in these four fields.
                    entity._enState = results.getInt(col++);
                }
                // _enKind : int
                {
                    entity._enKind = results.getInt(col++);
                }
                // _enAutoDeleteMode : int
                {
                    entity._enAutoDeleteMode = results.getInt(col++);
                }
                // _enHierarchyPosition : int
                {
                    // HIERARCHY_POSITION is the int that openFetchByParentContextIDHierarchy and
                    // its _UR variant bind as their second marker.
                    entity._enHierarchyPosition = results.getInt(col++);
                }
                // _strType : java.lang.String
                {
                    // TYPE is nullable and is also the column existByType probes through
                    // existByString.
                    entity._strType = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strType = null;
                    }
                }
                // _idSVTID : com.ibm.task.api.SVTID
                {
                    // SVTID follows the optional-id pattern and is cast to SVTID when bytes are
                    // present.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idSVTID = null;
                    } else {
                        entity._idSVTID = (SVTID) BaseId.newId(data);
                    }
                }
                // _bSupportsClaimSuspended : boolean
                {
                    // The eleven flags from SUPP_CLAIM_SUSP through IS_CHILD are primitive
                    // booleans; JDBC getBoolean yields false for SQL NULL, so a NULL reads as
                    // false here and memberToStatement later writes it back as false.
                    entity._bSupportsClaimSuspended = results.getBoolean(col++);
                }
                // _bSupportsAutoClaim : boolean
                {
                    entity._bSupportsAutoClaim = results.getBoolean(col++);
                }
                // _bSupportsFollowOnTask : boolean
                {
                    entity._bSupportsFollowOnTask = results.getBoolean(col++);
                }
                // _bIsAdHoc : boolean
                {
                    entity._bIsAdHoc = results.getBoolean(col++);
                }
                // _bIsEscalated : boolean
                {
                    entity._bIsEscalated = results.getBoolean(col++);
                }
                // _bIsInline : boolean
                {
                    entity._bIsInline = results.getBoolean(col++);
                }
                // _bIsSuspended : boolean
                {
                    entity._bIsSuspended = results.getBoolean(col++);
                }
                // _bIsWaitingForSubtask : boolean
                {
                    entity._bIsWaitingForSubtask = results.getBoolean(col++);
                }
                // _bSupportsDelegation : boolean
                {
                    entity._bSupportsDelegation = results.getBoolean(col++);
                }
                // _bSupportsSubTask : boolean
                {
                    entity._bSupportsSubTask = results.getBoolean(col++);
                }
                // _bIsChild : boolean
                {
                    // IS_CHILD is the flag that openFetchByContCtxIsChild and
                    // openFetchByParentCtxIsChild bind as their second marker.
                    entity._bIsChild = results.getBoolean(col++);
                }
                // _bHasEscalations : java.lang.Boolean
                {
                    // HAS_ESCALATIONS is a three-state Boolean: the primitive read is boxed first
                    // and then replaced by null when wasNull is true, keeping NULL, false and true
                    // apart. Example: a NULL column gives getBoolean false, wasNull true and
                    // finally a null field.
                    boolean _bTmp = results.getBoolean(col++);
                    entity._bHasEscalations = new Boolean(_bTmp);
                    // The boxing must come before this test, because the test overwrites the boxed
                    // value only in the NULL case.
                    if (results.wasNull()) {
                        entity._bHasEscalations = null;
                    }
                }
                // _tsStartTime : com.ibm.bpe.api.UTCDate
                {
                    // Every timestamp is read with the calendar from DbAccBase.getUTCCalendar, so
                    // the driver interprets the stored value in that calendar's zone instead of
                    // the JVM default; memberToStatement writes with the same helper, and changing
                    // only one side would shift times between writing and reading.
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    // Both a null Timestamp and wasNull lead to a null field, so no UTCDate is
                    // built for a missing value.
                    if ((ts == null) || results.wasNull()) {
                        entity._tsStartTime = null;
                    } else {
                        // UTCDate wraps the Timestamp read under the calendar above; the other
                        // eight timestamp columns of this row repeat the same pattern.
                        entity._tsStartTime = new UTCDate(ts);
                    }
                }
                // _tsActivationTime : com.ibm.bpe.api.UTCDate
                {
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    if ((ts == null) || results.wasNull()) {
                        entity._tsActivationTime = null;
                    } else {
                        entity._tsActivationTime = new UTCDate(ts);
                    }
                }
                // _tsLastModificationTime : com.ibm.bpe.api.UTCDate
                {
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    if ((ts == null) || results.wasNull()) {
                        entity._tsLastModificationTime = null;
                    } else {
                        entity._tsLastModificationTime = new UTCDate(ts);
                    }
                }
                // _tsLastStateChangeTime : com.ibm.bpe.api.UTCDate
                {
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    if ((ts == null) || results.wasNull()) {
                        entity._tsLastStateChangeTime = null;
                    } else {
                        entity._tsLastStateChangeTime = new UTCDate(ts);
                    }
                }
                // _tsCompletionTime : com.ibm.bpe.api.UTCDate
                {
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    if ((ts == null) || results.wasNull()) {
                        entity._tsCompletionTime = null;
                    } else {
                        entity._tsCompletionTime = new UTCDate(ts);
                    }
                }
                // _tsDueTime : com.ibm.bpe.api.UTCDate
                {
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    if ((ts == null) || results.wasNull()) {
                        entity._tsDueTime = null;
                    } else {
                        entity._tsDueTime = new UTCDate(ts);
                    }
                }
                // _tsExpirationTime : com.ibm.bpe.api.UTCDate
                {
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    if ((ts == null) || results.wasNull()) {
                        entity._tsExpirationTime = null;
                    } else {
                        entity._tsExpirationTime = new UTCDate(ts);
                    }
                }
                // _tsFirstActivationTime : com.ibm.bpe.api.UTCDate
                {
                    // FIRST_ACTIVATION_TIME (FIRST_ACTIVATED under the short names) is read like
                    // the other timestamps; only the column position links it to the field.
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    if ((ts == null) || results.wasNull()) {
                        entity._tsFirstActivationTime = null;
                    } else {
                        entity._tsFirstActivationTime = new UTCDate(ts);
                    }
                }
                // _strDefaultLocale : java.lang.String
                {
                    // DEFAULT_LOCALE is kept as a plain string; nothing in this class parses it
                    // into a locale.
                    entity._strDefaultLocale = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strDefaultLocale = null;
                    }
                }
                // _strDurationUntilDeleted : java.lang.String
                {
                    // The three DURATION_UNTIL_* columns are stored and returned as strings; this
                    // class neither parses nor checks their format.
                    entity._strDurationUntilDeleted = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strDurationUntilDeleted = null;
                    }
                }
                // _strDurationUntilDue : java.lang.String
                {
                    entity._strDurationUntilDue = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strDurationUntilDue = null;
                    }
                }
                // _strDurationUntilExpires : java.lang.String
                {
                    entity._strDurationUntilExpires = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strDurationUntilExpires = null;
                    }
                }
                // _strCalendarName : java.lang.String
                {
                    // CALENDAR_NAME and the two JNDI name columns after it are nullable strings
                    // copied unchanged.
                    entity._strCalendarName = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strCalendarName = null;
                    }
                }
                // _strJndiNameCalendar : java.lang.String
                {
                    entity._strJndiNameCalendar = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strJndiNameCalendar = null;
                    }
                }
                // _strJndiNameStaffProvider : java.lang.String
                {
                    entity._strJndiNameStaffProvider = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strJndiNameStaffProvider = null;
                    }
                }
                // _enContextAuthorization : int
                {
                    // CONTEXT_AUTHORIZATION is a primitive int, so a NULL column becomes 0.
                    entity._enContextAuthorization = results.getInt(col++);
                }
                // _strOriginator : java.lang.String
                {
                    // ORIGINATOR, STARTER and OWNER are nullable strings; each stays null when its
                    // column is NULL.
                    entity._strOriginator = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strOriginator = null;
                    }
                }
                // _strStarter : java.lang.String
                {
                    entity._strStarter = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strStarter = null;
                    }
                }
                // _strOwner : java.lang.String
                {
                    entity._strOwner = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strOwner = null;
                    }
                }
                // _idAdminQTID : com.ibm.bpe.api.QTID
                {
                    // The five QTID columns from ADMIN_QTID to READER_QTID each follow the
                    // optional-id pattern, so any of them may be null on the entity.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idAdminQTID = null;
                    } else {
                        entity._idAdminQTID = (QTID) BaseId.newId(data);
                    }
                }
                // _idEditorQTID : com.ibm.bpe.api.QTID
                {
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idEditorQTID = null;
                    } else {
                        entity._idEditorQTID = (QTID) BaseId.newId(data);
                    }
                }
                // _idPotentialOwnerQTID : com.ibm.bpe.api.QTID
                {
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idPotentialOwnerQTID = null;
                    } else {
                        entity._idPotentialOwnerQTID =
                                (QTID) BaseId.newId(data);
                    }
                }
                // _idPotentialStarterQTID : com.ibm.bpe.api.QTID
                {
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idPotentialStarterQTID = null;
                    } else {
                        entity._idPotentialStarterQTID =
                                (QTID) BaseId.newId(data);
                    }
                }
                // _idReaderQTID : com.ibm.bpe.api.QTID
                {
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idReaderQTID = null;
                    } else {
                        entity._idReaderQTID = (QTID) BaseId.newId(data);
                    }
                }
                // _iPriority : java.lang.Integer
                {
                    // PRIORITY is a boxed Integer: getInt gives 0 for NULL, so the Integer is
                    // created first and dropped to null when wasNull is true, keeping a stored
                    // priority 0 distinct from no priority.
                    int _iTmp = results.getInt(col++);
                    entity._iPriority = new Integer(_iTmp);
                    // This test belongs to PRIORITY only because it follows its getInt directly.
                    if (results.wasNull()) {
                        entity._iPriority = null;
                    }
                }
                // _strSchedulerID : java.lang.String
                {
                    entity._strSchedulerID = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strSchedulerID = null;
                    }
                }
                // _strServiceTicket : java.lang.String
                {
                    // SERVICE_TICKET is the string both openFetchByServiceTicket variants compare
                    // with equality.
                    entity._strServiceTicket = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strServiceTicket = null;
                    }
                }
                // _strEventHandlerName : java.lang.String
                {
                    entity._strEventHandlerName = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strEventHandlerName = null;
                    }
                }
                // _bBusinessRelevance : boolean
                {
                    // BUSINESS_RELEVANCE is a primitive flag, so a NULL column reads as false.
                    entity._bBusinessRelevance = results.getBoolean(col++);
                }
                // _tsResumes : com.ibm.bpe.api.UTCDate
                {
                    // RESUMES is a nullable timestamp read under the same calendar as the others.
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    if ((ts == null) || results.wasNull()) {
                        entity._tsResumes = null;
                    } else {
                        entity._tsResumes = new UTCDate(ts);
                    }
                }
                // _enSubstitutionPolicy : int
                {
                    // SUBSTITUTION_POLICY (SUBST_POLICY under the short names) is a primitive int;
                    // NULL becomes 0.
                    entity._enSubstitutionPolicy = results.getInt(col++);
                }
                // _tsDeletionTime : com.ibm.bpe.api.UTCDate
                {
                    // DELETION_TIME is the last timestamp of the row and follows the same null
                    // handling.
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    if ((ts == null) || results.wasNull()) {
                        entity._tsDeletionTime = null;
                    } else {
                        entity._tsDeletionTime = new UTCDate(ts);
                    }
                }
                // _sVersionId : short
                {
                    // VERSION_ID is the counter that verifyVersionAndLock compares and
                    // setParametersForUpdateStmt raises before each update; getShort returns 0 for
                    // NULL.
                    entity._sVersionId = results.getShort(col++);
                }
                // _idWSID_1, _iWSID_1Hc, _idWSID_2, _iWSID_2Hc : the work item sharing ids and their hash codes
                {
                    // Columns 62 to 65 alternate id and hash code: WSID_1, WSID_1_HC, WSID_2,
                    // WSID_2_HC. Each id becomes null for NULL, and each hash code is boxed only
                    // when wasNull is false.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    entity._idWSID_1 = (data == null) || results.wasNull() ? null : (WSID) BaseId.newId(data);
                    // The hash is read right after its id, and wasNull is called before the next
                    // read, so it reports on this int column and not on the id before it.
                    int hc = results.getInt(col++);
                    // A missing hash code stays null instead of becoming 0, the counterpart of the
                    // setNull(INTEGER) branch in memberToStatement.
                    entity._iWSID_1Hc = results.wasNull() ? null : Integer.valueOf(hc);
                    // data is reused for the second id; the first id has already been built from
                    // its earlier contents.
                    data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    entity._idWSID_2 = (data == null) || results.wasNull() ? null : (WSID) BaseId.newId(data);
                    hc = results.getInt(col++);
                    entity._iWSID_2Hc = results.wasNull() ? null : Integer.valueOf(hc);
                }
                // _strWorkBasket, _bIsRead, _bIsTransferredToWorkBasket : the task's work basket, read, transferred to the basket
                {
                    // WORK_BASKET is taken from getString without a wasNull test; JDBC still
                    // returns null for SQL NULL, so the result is the same as for the other
                    // strings.
                    entity._strWorkBasket = results.getString(col++);
                    // IS_READ and IS_TRANSFERRED_TO_WORK_BASKET are primitive flags, so a NULL in
                    // either reads as false.
                    entity._bIsRead = results.getBoolean(col++);
                    entity._bIsTransferredToWorkBasket = results.getBoolean(col++);
                }
                // _enAssignmentType, _enInheritedAuth, _enParallelInheritedAuth : the task's assignment (single or parallel routing) and inherited authorizations
                {
                    // The last three columns, 69 to 71, are ints read without wasNull, so NULL
                    // becomes 0; after this block the row is fully consumed by position.
                    entity._enAssignmentType = results.getInt(col++);
                    entity._enInheritedAuth = results.getInt(col++);
                    entity._enParallelInheritedAuth = results.getInt(col++);
                }
            }
            // True means entity now holds the row just read; select and fetch pass the value on
            // unchanged.
            return recordPresent;
        }

        /**
         * Binds one work item sharing id at marker col: SQL NULL of the type
         * DbAccBase.getBinarySqlType returns for CHAR with length 16 when wsid is null, otherwise
         * the id bytes through setStmtBinary. It does not advance col; the caller's col++ argument
         * does.
         */
        private static void bindSharingId(final DbSystem dbSystem, final PreparedStatement statement, final int col, final WSID wsid)
            throws SQLException {
            // The null branch uses the same type arguments as the other optional ids in
            // memberToStatement, so both sharing ids are bound like them.
            if (wsid == null) {
                statement.setNull(col, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
            } else {
                DbAccBase.setStmtBinary(dbSystem.getDbSystem(), statement, col, wsid.toByteArray());
            }
        }

        /**
         * Binds the 71 fields of entity to markers 1 to 71 in the column order shared by the
         * INSERT column list and the UPDATE SET list, so one binder serves both statements. The
         * local col rises by one per field; a field added here must also be added at the same
         * position in both statements and in resultToMember, or every later marker lands on the
         * wrong column. Marker 72 of the update is not touched here.
         */
        private static final void memberToStatement(final DbSystem dbSystem,
                                                    final TaskInstance entity,
                                                    final PreparedStatement statement)
            throws SQLException {

            // pk._idTKIID : com.ibm.task.api.TKIID
            int col = 1;
            {
                // The primary key is bound without a null branch; a null _pk or _idTKIID fails in
                // toByteArray with a NullPointerException before the statement runs.
                DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                      statement,
                                      col++,
                                      entity._pk._idTKIID.toByteArray());
            }
            // _strName : java.lang.String
            {
                // NAME and NAMESPACE go through setString directly, with no setNull branch of
                // their own.
                statement.setString(col++, entity._strName);
            }
            // _strNamespace : java.lang.String
            {
                statement.setString(col++, entity._strNamespace);
            }
            // _idTKTID : com.ibm.task.api.TKTID
            {
                // A null TKTID is sent as SQL NULL, typed by DbAccBase.getBinarySqlType for this
                // system with CHAR and length 16 as arguments; a present id is sent as its bytes.
                if (entity._idTKTID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idTKTID.toByteArray());
                }
            }
            // _idTopTKIID : com.ibm.task.api.TKIID
            {
                // TOP_TKIID has no null branch, matching resultToMember, which also reads it
                // without a null test.
                DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                      statement,
                                      col++,
                                      entity._idTopTKIID.toByteArray());
            }
            // _idFollowOnTKIID : com.ibm.task.api.TKIID
            {
                if (entity._idFollowOnTKIID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idFollowOnTKIID.toByteArray());
                }
            }
            // _strApplicationName : java.lang.String
            {
                // A null string is sent with setNull(VARCHAR); resultToMember turns that NULL back
                // into null through its wasNull test.
                if (entity._strApplicationName == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strApplicationName);
                }
            }
            // _idApplicationDefaultsID : com.ibm.task.api.ACOID
            {
                // The application defaults, containment and parent context ids below repeat the
                // optional-id pattern with the same null type.
                if (entity._idApplicationDefaultsID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idApplicationDefaultsID.toByteArray());
                }
            }
            // _idContainmentContextID : com.ibm.bpe.api.OID
            {
                if (entity._idContainmentContextID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idContainmentContextID.toByteArray());
                }
            }
            // _idParentContextID : com.ibm.bpe.api.OID
            {
                if (entity._idParentContextID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idParentContextID.toByteArray());
                }
            }
            // _enState : int
            {
                // The four enum ints are bound unchanged; no range check happens here, so any int
                // the entity holds is written.
                statement.setInt(col++, entity._enState);
            }
            // _enKind : int
            {
                statement.setInt(col++, entity._enKind);
            }
            // _enAutoDeleteMode : int
            {
                statement.setInt(col++, entity._enAutoDeleteMode);
            }
            // _enHierarchyPosition : int
            {
                statement.setInt(col++, entity._enHierarchyPosition);
            }
            // _strType : java.lang.String
            {
                // TYPE is nullable on write as on read, and existByType compares against the
                // stored value.
                if (entity._strType == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strType);
                }
            }
            // _idSVTID : com.ibm.task.api.SVTID
            {
                if (entity._idSVTID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idSVTID.toByteArray());
                }
            }
            // _bSupportsClaimSuspended : boolean
            {
                // Primitive flags are bound with setBoolean; they cannot be null, so these eleven
                // markers never receive SQL NULL.
                statement.setBoolean(col++, entity._bSupportsClaimSuspended);
            }
            // _bSupportsAutoClaim : boolean
            {
                statement.setBoolean(col++, entity._bSupportsAutoClaim);
            }
            // _bSupportsFollowOnTask : boolean
            {
                statement.setBoolean(col++, entity._bSupportsFollowOnTask);
            }
            // _bIsAdHoc : boolean
            {
                statement.setBoolean(col++, entity._bIsAdHoc);
            }
            // _bIsEscalated : boolean
            {
                statement.setBoolean(col++, entity._bIsEscalated);
            }
            // _bIsInline : boolean
            {
                statement.setBoolean(col++, entity._bIsInline);
            }
            // _bIsSuspended : boolean
            {
                statement.setBoolean(col++, entity._bIsSuspended);
            }
            // _bIsWaitingForSubtask : boolean
            {
                statement.setBoolean(col++, entity._bIsWaitingForSubtask);
            }
            // _bSupportsDelegation : boolean
            {
                statement.setBoolean(col++, entity._bSupportsDelegation);
            }
            // _bSupportsSubTask : boolean
            {
                statement.setBoolean(col++, entity._bSupportsSubTask);
            }
            // _bIsChild : boolean
            {
                // IS_CHILD is written as a boolean, the same way the IsChild fetches bind their
                // comparison value.
                statement.setBoolean(col++, entity._bIsChild);
            }
            // _bHasEscalations : java.lang.Boolean
            {
                // A null Boolean becomes SQL NULL typed SMALLINT, while a set value goes through
                // setBoolean; resultToMember maps that NULL back to a null field.
                if (entity._bHasEscalations == null) {
                    statement.setNull(col++, Types.SMALLINT);
                } else {
                    statement.setBoolean(col++, entity._bHasEscalations
                                        .booleanValue());
                }
            }
            // _tsStartTime : com.ibm.bpe.api.UTCDate
            {
                // A null UTCDate becomes SQL NULL typed TIMESTAMP; otherwise its Timestamp is
                // written under the calendar from DbAccBase.getUTCCalendar, here called with the
                // DbSystem object.
                if (entity._tsStartTime == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
                    // The calendar argument pairs with the one resultToMember passes to
                    // getTimestamp, so a value written here reads back as the same instant.
                    statement.setTimestamp(col++,
                                           entity._tsStartTime.getTimestamp(),
                                           DbAccBase.getUTCCalendar(dbSystem));
                }
            }
            // _tsActivationTime : com.ibm.bpe.api.UTCDate
            {
                if (entity._tsActivationTime == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
                    statement.setTimestamp(col++,
                                           entity._tsActivationTime
                                           .getTimestamp(),
                                           DbAccBase.getUTCCalendar(dbSystem));
                }
            }
            // _tsLastModificationTime : com.ibm.bpe.api.UTCDate
            {
                if (entity._tsLastModificationTime == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
                    statement.setTimestamp(col++,
                                           entity._tsLastModificationTime
                                           .getTimestamp(),
                                           DbAccBase.getUTCCalendar(dbSystem));
                }
            }
            // _tsLastStateChangeTime : com.ibm.bpe.api.UTCDate
            {
                if (entity._tsLastStateChangeTime == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
                    statement.setTimestamp(col++,
                                           entity._tsLastStateChangeTime
                                           .getTimestamp(),
                                           DbAccBase.getUTCCalendar(dbSystem));
                }
            }
            // _tsCompletionTime : com.ibm.bpe.api.UTCDate
            {
                if (entity._tsCompletionTime == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
                    statement.setTimestamp(col++,
                                           entity._tsCompletionTime
                                           .getTimestamp(),
                                           DbAccBase.getUTCCalendar(dbSystem));
                }
            }
            // _tsDueTime : com.ibm.bpe.api.UTCDate
            {
                if (entity._tsDueTime == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
                    statement.setTimestamp(col++,
                                           entity._tsDueTime.getTimestamp(),
                                           DbAccBase.getUTCCalendar(dbSystem));
                }
            }
            // _tsExpirationTime : com.ibm.bpe.api.UTCDate
            {
                if (entity._tsExpirationTime == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
                    statement.setTimestamp(col++,
                                           entity._tsExpirationTime
                                           .getTimestamp(),
                                           DbAccBase.getUTCCalendar(dbSystem));
                }
            }
            // _tsFirstActivationTime : com.ibm.bpe.api.UTCDate
            {
                if (entity._tsFirstActivationTime == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
                    statement.setTimestamp(col++,
                                           entity._tsFirstActivationTime
                                           .getTimestamp(),
                                           DbAccBase.getUTCCalendar(dbSystem));
                }
            }
            // _strDefaultLocale : java.lang.String
            {
                // The ten nullable strings from DEFAULT_LOCALE on each have a setNull(VARCHAR)
                // branch, mirroring the wasNull tests in resultToMember.
                if (entity._strDefaultLocale == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strDefaultLocale);
                }
            }
            // _strDurationUntilDeleted : java.lang.String
            {
                // DURATION_UNTIL_DELETED is bound as the raw string the entity holds; no format is
                // enforced on the way in.
                if (entity._strDurationUntilDeleted == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++,
                                                entity._strDurationUntilDeleted);
                }
            }
            // _strDurationUntilDue : java.lang.String
            {
                if (entity._strDurationUntilDue == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++,
                                                entity._strDurationUntilDue);
                }
            }
            // _strDurationUntilExpires : java.lang.String
            {
                if (entity._strDurationUntilExpires == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++,
                                                entity._strDurationUntilExpires);
                }
            }
            // _strCalendarName : java.lang.String
            {
                if (entity._strCalendarName == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strCalendarName);
                }
            }
            // _strJndiNameCalendar : java.lang.String
            {
                if (entity._strJndiNameCalendar == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++,
                                                entity._strJndiNameCalendar);
                }
            }
            // _strJndiNameStaffProvider : java.lang.String
            {
                if (entity._strJndiNameStaffProvider == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++,
                                                entity._strJndiNameStaffProvider);
                }
            }
            // _enContextAuthorization : int
            {
                // CONTEXT_AUTHORIZATION is a primitive int and is bound as is.
                statement.setInt(col++, entity._enContextAuthorization);
            }
            // _strOriginator : java.lang.String
            {
                if (entity._strOriginator == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strOriginator);
                }
            }
            // _strStarter : java.lang.String
            {
                if (entity._strStarter == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strStarter);
                }
            }
            // _strOwner : java.lang.String
            {
                if (entity._strOwner == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strOwner);
                }
            }
            // _idAdminQTID : com.ibm.bpe.api.QTID
            {
                // Each of the five QTIDs is bound as bytes or as typed SQL NULL, keeping the null
                // state resultToMember restored.
                if (entity._idAdminQTID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idAdminQTID.toByteArray());
                }
            }
            // _idEditorQTID : com.ibm.bpe.api.QTID
            {
                if (entity._idEditorQTID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idEditorQTID.toByteArray());
                }
            }
            // _idPotentialOwnerQTID : com.ibm.bpe.api.QTID
            {
                if (entity._idPotentialOwnerQTID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idPotentialOwnerQTID
                                          .toByteArray());
                }
            }
            // _idPotentialStarterQTID : com.ibm.bpe.api.QTID
            {
                if (entity._idPotentialStarterQTID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idPotentialStarterQTID
                                          .toByteArray());
                }
            }
            // _idReaderQTID : com.ibm.bpe.api.QTID
            {
                if (entity._idReaderQTID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idReaderQTID.toByteArray());
                }
            }
            // _iPriority : java.lang.Integer
            {
                // A null priority becomes SQL NULL typed INTEGER; otherwise its int value is
                // bound, so priority 0 and no priority are stored differently.
                if (entity._iPriority == null) {
                    statement.setNull(col++, Types.INTEGER);
                } else {
                    statement.setInt(col++, entity._iPriority.intValue());
                }
            }
            // _strSchedulerID : java.lang.String
            {
                // SCHEDULER_ID, SERVICE_TICKET and EVENT_HANDLER_NAME are nullable strings bound
                // with the usual setNull(VARCHAR) branch.
                if (entity._strSchedulerID == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strSchedulerID);
                }
            }
            // _strServiceTicket : java.lang.String
            {
                if (entity._strServiceTicket == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++,
                                                entity._strServiceTicket);
                }
            }
            // _strEventHandlerName : java.lang.String
            {
                if (entity._strEventHandlerName == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++,
                                                entity._strEventHandlerName);
                }
            }
            // _bBusinessRelevance : boolean
            {
                // BUSINESS_RELEVANCE is bound with setBoolean; as a primitive it has no null
                // state.
                statement.setBoolean(col++, entity._bBusinessRelevance);
            }
            // _tsResumes : com.ibm.bpe.api.UTCDate
            {
                // RESUMES follows the same null and calendar handling as the other timestamps.
                if (entity._tsResumes == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
                    statement.setTimestamp(col++,
                                           entity._tsResumes.getTimestamp(),
                                           DbAccBase.getUTCCalendar(dbSystem));
                }
            }
            // _enSubstitutionPolicy : int
            {
                // SUBSTITUTION_POLICY is a primitive int, bound unchanged.
                statement.setInt(col++, entity._enSubstitutionPolicy);
            }
            // _tsDeletionTime : com.ibm.bpe.api.UTCDate
            {
                if (entity._tsDeletionTime == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
                    statement.setTimestamp(col++,
                                           entity._tsDeletionTime.getTimestamp(),
                                           DbAccBase.getUTCCalendar(dbSystem));
                }
            }
            // _sVersionId : short
            {
                // VERSION_ID is bound as the entity holds it; for an update that value is already
                // raised, because setParametersForUpdateStmt increments it before calling this
                // method. Example: a task loaded with version 7 is written with 8.
                statement.setShort(col++, entity._sVersionId);
            }
            // _idWSID_1, _iWSID_1Hc, _idWSID_2, _iWSID_2Hc : the work item sharing ids and their hash codes
            {
                // bindSharingId binds WSID_1 at the current col, and the col++ in its argument
                // moves col on to the hash marker.
                bindSharingId(dbSystem, statement, col++, entity._idWSID_1);
                // The hash codes are Integer, so null becomes SQL NULL typed INTEGER instead of 0.
                if (entity._iWSID_1Hc == null) {
                    statement.setNull(col++, Types.INTEGER);
                } else {
                    statement.setInt(col++, entity._iWSID_1Hc.intValue());
                }
                // WSID_2 and its hash code repeat the same two steps at markers 64 and 65.
                bindSharingId(dbSystem, statement, col++, entity._idWSID_2);
                if (entity._iWSID_2Hc == null) {
                    statement.setNull(col++, Types.INTEGER);
                } else {
                    statement.setInt(col++, entity._iWSID_2Hc.intValue());
                }
            }
            // _strWorkBasket, _bIsRead, _bIsTransferredToWorkBasket : the task's work basket, read, transferred to the basket
            {
                // WORK_BASKET is bound with setString without a setNull branch; the two flags
                // after it are primitives bound with setBoolean.
                statement.setString(col++, entity._strWorkBasket);
                statement.setBoolean(col++, entity._bIsRead);
                statement.setBoolean(col++, entity._bIsTransferredToWorkBasket);
            }
            // _enAssignmentType, _enInheritedAuth, _enParallelInheritedAuth : the task's assignment (single or parallel routing) and inherited authorizations
            {
                // Markers 69 to 71 close the list; afterwards col is 72, the marker
                // setParametersForUpdateStmt fills with the key.
                statement.setInt(col++, entity._enAssignmentType);
                statement.setInt(col++, entity._enInheritedAuth);
                statement.setInt(col++, entity._enParallelInheritedAuth);
            }
        }


  /**
   * Returns the INSERT for one task instance, prepared through TomPreparedStatement.prepare and
   * left with its 71 markers unbound; setParametersForInsertStmt must fill them before the
   * statement is executed. The text is built once per system code and schema prefix and cached in
   * slot 0.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext ctx)
      throws SQLException {

    // The connection is fetched only for the precondition check; preparing goes through
    // TomPreparedStatement with the whole context.
    Connection conPtr = ctx.getConnection();
    // A missing connection stops here through Assert.precondition, before any SQL text is built.
    Assert.precondition(conPtr != null, "database connection != null");

    String stmt;
    DbSystem dbSystemClass = ctx.getDbSystem();
    // The short system code selects the SQL variant and is also what the cached SQLStatement is
    // checked against.
    final short dbSystem = dbSystemClass.getDbSystem();
    // The schema prefix is put straight in front of the table name, so it must already end with
    // whatever separator the schema needs; an empty prefix gives the bare table name.
    final String tableSchema = ctx.getDatabaseSchemaPrefix();
    final PreparedStatement result = null;
    final int index = 0;
    final SQLStatement cached = _statements[index];
    // A null slot means no text has been built yet; a failed check means the text belongs to
    // another system or prefix. Both cases rebuild.
    if (cached == null || !cached.check(dbSystem, tableSchema)) {
      StringBuilder sqlCreationBuffer = new StringBuilder();
      // DBSYSTEM_DB2V7ZOS gets the shortened column names, such as APP_DEF_ID for
      // APPLICATION_DEFAULTS_ID; the markers and their order match the other variant, so
      // memberToStatement binds both without a branch.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // shortened column names
        sqlCreationBuffer.append("INSERT INTO ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T (")
          .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, ")
          .append("SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, ")
          .append("IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, ")
          .append("LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, ")
          .append("EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, ")
          .append("ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
          .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ) VALUES ( ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      } else {
        // full column names
        sqlCreationBuffer.append("INSERT INTO ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T (")
          .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, ")
          .append("SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, ")
          .append("IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, ")
          .append("LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, ")
          .append("DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ")
          .append("ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
          .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ) VALUES ( ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      }
      // The built text replaces the slot contents, so the next call with the same system and
      // prefix skips the building.
      stmt = sqlCreationBuffer.toString();
      // The text is stored with the system and prefix it was built for, so a later call with
      // either changed rebuilds instead of reusing it.
      _statements[index] = new SQLStatement(stmt, dbSystem, tableSchema);
    } else {
      // Reuse path: the cached text is taken as it is, with no rebuilding.
      stmt = cached.getStatement();
    }

    // The full SQL text is traced before preparation, so a failing prepare can be matched to its
    // statement.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    // Unlike most methods here, preparation runs through TomPreparedStatement.prepare with the
    // context rather than directly on the connection.
    return TomPreparedStatement.prepare(ctx, stmt);
  }

  /**
   * Binds the insert values; obj must be fully populated, since memberToStatement dereferences the
   * key and TOP_TKIID without null checks.
   */
  static final void setParametersForInsertStmt(DatabaseContext ctx, TaskInstance obj,
                                               TomPreparedStatement preparedStmt) throws SQLException {
    // The entity is traced before binding, so its values appear in the trace even if binding or
    // execution then fails.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, obj.traceString());
    }
    // Binds the 71 insert values by position in the column order of the statement from
    // newInsertStatement. The same binder serves the update, whose SET order is identical.
    memberToStatement(ctx.getDbSystem(), obj, preparedStmt._pstmt);
  }

  /**
   * Deletes the row whose TKIID equals the key and returns the update count, 0 when no row had
   * that TKIID. The statement is prepared for each call and closed after executing; only its text
   * is cached, in slot 1.
   */
  static final int delete(DatabaseContext ctx, TaskInstancePrimKey instancePK)
      throws SQLException {

    Connection conPtr = ctx.getConnection();
    Assert.precondition(conPtr != null, "database connection != null");
    // The system code picks both the WHERE form and the value setStmtBinary receives for binding
    // the key.
    final short dbSystem = ctx.getDbSystem().getDbSystem();
    final String tableSchema = ctx.getDatabaseSchemaPrefix();
    String stmt;
    final PreparedStatement result = null;
    final int index = 1;
    final SQLStatement cached = _statements[index];
    // The cached text is reused only while system and prefix are unchanged; otherwise it is
    // rebuilt below.
    if (cached == null || !cached.check(dbSystem, tableSchema)) {
      // DBSYSTEM_DB2V7ZOS produces the same text as the last branch, since TKIID has one name in
      // both column sets.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        stmt = "DELETE FROM " + tableSchema + "TASK_INSTANCE_T WHERE (TKIID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // For DBSYSTEM_MSSQL2000 the WITH (ROWLOCK) table hint follows the table name, requesting
        // row-level locks for the delete.
        stmt = "DELETE FROM " + tableSchema + "TASK_INSTANCE_T WITH (ROWLOCK) WHERE (TKIID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On Oracle the key is compared through HEXTORAW, which turns a hexadecimal string into a
        // RAW value; the binding call below is the same for every system.
        stmt = "DELETE FROM " + tableSchema + "TASK_INSTANCE_T WHERE (TKIID = HEXTORAW(?))";
      } else {
        stmt = "DELETE FROM " + tableSchema + "TASK_INSTANCE_T WHERE (TKIID = ?)";
      }
      // The new text is cached with the system and prefix it was built for.
      _statements[index] = new SQLStatement(stmt, dbSystem, tableSchema);
    } else {
      stmt = cached.getStatement();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    // The key is traced separately from the statement text, so both show in the log before
    // execution.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, instancePK.traceString());
    }

    // A new PreparedStatement is made on every call; only the SQL text is kept between calls.
    PreparedStatement preparedStmt = conPtr.prepareStatement(stmt);
    // The only marker is the key's TKIID bytes; a null key object or id fails here before
    // execution.
    DbAccBase.setStmtBinary(dbSystem, preparedStmt, 1, instancePK._idTKIID.toByteArray());

    // executeUpdate returns the number of rows deleted, which is what this method returns.
    int returnValue = preparedStmt.executeUpdate();
    // The statement is closed before tracing and returning, so nothing stays open after a normal
    // return.
    preparedStmt.close();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(returnValue));
    }

    return returnValue;
  }

  /**
   * Returns the UPDATE for one task instance, prepared and unbound. setParametersForUpdateStmt is
   * the binder to use with it, because besides the 71 values it fills the key marker and raises
   * the version. The text is cached in slot 2.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext ctx)
      throws SQLException {

    String stmt;
    // A missing connection stops the call before the text is looked up or built.
    Assert.precondition(ctx.getConnection() != null, "database connection != null");
    final short dbSystem = ctx.getDbSystem().getDbSystem();
    final String tableSchema = ctx.getDatabaseSchemaPrefix();
    final PreparedStatement result = null;
    final int index = 2;
    final SQLStatement cached = _statements[index];
    // Reuse requires the same system and prefix; otherwise one of the four variants below is
    // built.
    if (cached == null || !cached.check(dbSystem, tableSchema)) {
      StringBuilder sqlCreationBuffer = new StringBuilder();
      // All four variants set the same 71 columns in the same order. Only the column names for
      // system 4, the table hint for system 14, and the Oracle key comparison differ.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // shortened column names
        sqlCreationBuffer.append("UPDATE ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T SET TKIID = ?, NAME = ?, NAMESPACE = ?, TKTID = ?, TOP_TKIID = ?, ")
          .append("FOLLOW_ON_TKIID = ?, APPLICATION_NAME = ?, APP_DEF_ID = ?, CONTAINMENT_CTX_ID = ?, PARENT_CONTEXT_ID = ?, STATE = ?, ")
          .append("KIND = ?, AUTO_DELETE_MODE = ?, HIERARCHY_POSITION = ?, TYPE = ?, SVTID = ?, SUPP_CLAIM_SUSP = ?, ")
          .append("SUPP_AUTO_CLAIM = ?, SUPP_FOLLOW_ON = ?, IS_AD_HOC = ?, IS_ESCALATED = ?, IS_INLINE = ?, IS_SUSPENDED = ?, ")
          .append("IS_WAIT_FOR_SUBT = ?, DELEGATION_SUPP = ?, SUPPORTS_SUB_TASK = ?, IS_CHILD = ?, HAS_ESCALATIONS = ?, START_TIME = ?, ")
          .append("ACTIVATION_TIME = ?, LAST_MODIF_TIME = ?, LAST_STATE_CHANGE = ?, COMPLETION_TIME = ?, DUE_TIME = ?, EXPIRATION_TIME = ?, ")
          .append("FIRST_ACTIVATED = ?, DEFAULT_LOCALE = ?, DELETE_DURATION = ?, DUE_DURATION = ?, EXPIRE_DURATION = ?, CAL_NAME = ?, ")
          .append("JNDI_CALENDAR = ?, JNDI_STAFF_PROV = ?, CONTEXT_AUTH = ?, ORIGINATOR = ?, STARTER = ?, OWNER = ?, ")
          .append("ADMIN_QTID = ?, EDITOR_QTID = ?, POT_OWNER_QTID = ?, POT_STARTER_QTID = ?, READER_QTID = ?, PRIORITY = ?, ")
          .append("SCHEDULER_ID = ?, SERVICE_TICKET = ?, EVENT_HANDLER_NAME = ?, BUSINESS_RELEVANCE = ?, RESUMES = ?, SUBST_POLICY = ?, ")
          .append("DELETION_TIME = ?, VERSION_ID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, WORK_BASKET = ?, IS_READ = ?, IS_TRANSFERRED_TO_WORK_BASKET = ?, ASSIGNMENT_TYPE = ?, INHERITED_AUTH = ?, PARALLEL_INHERITED_AUTH = ? ")
          .append("WHERE (TKIID = ?)");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // row-level locking hint
        sqlCreationBuffer.append("UPDATE ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T WITH (ROWLOCK) SET TKIID = ?, NAME = ?, NAMESPACE = ?, TKTID = ?, TOP_TKIID = ?, ")
          .append("FOLLOW_ON_TKIID = ?, APPLICATION_NAME = ?, APPLICATION_DEFAULTS_ID = ?, CONTAINMENT_CONTEXT_ID = ?, PARENT_CONTEXT_ID = ?, STATE = ?, ")
          .append("KIND = ?, AUTO_DELETE_MODE = ?, HIERARCHY_POSITION = ?, TYPE = ?, SVTID = ?, SUPPORTS_CLAIM_SUSPENDED = ?, ")
          .append("SUPPORTS_AUTO_CLAIM = ?, SUPPORTS_FOLLOW_ON_TASK = ?, IS_AD_HOC = ?, IS_ESCALATED = ?, IS_INLINE = ?, IS_SUSPENDED = ?, ")
          .append("IS_WAITING_FOR_SUBTASK = ?, SUPPORTS_DELEGATION = ?, SUPPORTS_SUB_TASK = ?, IS_CHILD = ?, HAS_ESCALATIONS = ?, START_TIME = ?, ")
          .append("ACTIVATION_TIME = ?, LAST_MODIFICATION_TIME = ?, LAST_STATE_CHANGE_TIME = ?, COMPLETION_TIME = ?, DUE_TIME = ?, EXPIRATION_TIME = ?, ")
          .append("FIRST_ACTIVATION_TIME = ?, DEFAULT_LOCALE = ?, DURATION_UNTIL_DELETED = ?, DURATION_UNTIL_DUE = ?, DURATION_UNTIL_EXPIRES = ?, CALENDAR_NAME = ?, ")
          .append("JNDI_NAME_CALENDAR = ?, JNDI_NAME_STAFF_PROVIDER = ?, CONTEXT_AUTHORIZATION = ?, ORIGINATOR = ?, STARTER = ?, OWNER = ?, ")
          .append("ADMIN_QTID = ?, EDITOR_QTID = ?, POTENTIAL_OWNER_QTID = ?, POTENTIAL_STARTER_QTID = ?, READER_QTID = ?, PRIORITY = ?, ")
          .append("SCHEDULER_ID = ?, SERVICE_TICKET = ?, EVENT_HANDLER_NAME = ?, BUSINESS_RELEVANCE = ?, RESUMES = ?, SUBSTITUTION_POLICY = ?, ")
          .append("DELETION_TIME = ?, VERSION_ID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, WORK_BASKET = ?, IS_READ = ?, IS_TRANSFERRED_TO_WORK_BASKET = ?, ASSIGNMENT_TYPE = ?, INHERITED_AUTH = ?, PARALLEL_INHERITED_AUTH = ? ")
          .append("WHERE (TKIID = ?)");
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // UPDATE FOR ORACLE
        sqlCreationBuffer.append("UPDATE ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T SET TKIID = ?, NAME = ?, NAMESPACE = ?, TKTID = ?, TOP_TKIID = ?, ")
          .append("FOLLOW_ON_TKIID = ?, APPLICATION_NAME = ?, APPLICATION_DEFAULTS_ID = ?, CONTAINMENT_CONTEXT_ID = ?, PARENT_CONTEXT_ID = ?, STATE = ?, ")
          .append("KIND = ?, AUTO_DELETE_MODE = ?, HIERARCHY_POSITION = ?, TYPE = ?, SVTID = ?, SUPPORTS_CLAIM_SUSPENDED = ?, ")
          .append("SUPPORTS_AUTO_CLAIM = ?, SUPPORTS_FOLLOW_ON_TASK = ?, IS_AD_HOC = ?, IS_ESCALATED = ?, IS_INLINE = ?, IS_SUSPENDED = ?, ")
          .append("IS_WAITING_FOR_SUBTASK = ?, SUPPORTS_DELEGATION = ?, SUPPORTS_SUB_TASK = ?, IS_CHILD = ?, HAS_ESCALATIONS = ?, START_TIME = ?, ")
          .append("ACTIVATION_TIME = ?, LAST_MODIFICATION_TIME = ?, LAST_STATE_CHANGE_TIME = ?, COMPLETION_TIME = ?, DUE_TIME = ?, EXPIRATION_TIME = ?, ")
          .append("FIRST_ACTIVATION_TIME = ?, DEFAULT_LOCALE = ?, DURATION_UNTIL_DELETED = ?, DURATION_UNTIL_DUE = ?, DURATION_UNTIL_EXPIRES = ?, CALENDAR_NAME = ?, ")
          .append("JNDI_NAME_CALENDAR = ?, JNDI_NAME_STAFF_PROVIDER = ?, CONTEXT_AUTHORIZATION = ?, ORIGINATOR = ?, STARTER = ?, OWNER = ?, ")
          .append("ADMIN_QTID = ?, EDITOR_QTID = ?, POTENTIAL_OWNER_QTID = ?, POTENTIAL_STARTER_QTID = ?, READER_QTID = ?, PRIORITY = ?, ")
          .append("SCHEDULER_ID = ?, SERVICE_TICKET = ?, EVENT_HANDLER_NAME = ?, BUSINESS_RELEVANCE = ?, RESUMES = ?, SUBSTITUTION_POLICY = ?, ")
          .append("DELETION_TIME = ?, VERSION_ID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, WORK_BASKET = ?, IS_READ = ?, IS_TRANSFERRED_TO_WORK_BASKET = ?, ASSIGNMENT_TYPE = ?, INHERITED_AUTH = ?, PARALLEL_INHERITED_AUTH = ? ")
          .append("WHERE (TKIID = HEXTORAW(?))");
      } else {
        // all other database systems
        sqlCreationBuffer.append("UPDATE ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T SET TKIID = ?, NAME = ?, NAMESPACE = ?, TKTID = ?, TOP_TKIID = ?, ")
          .append("FOLLOW_ON_TKIID = ?, APPLICATION_NAME = ?, APPLICATION_DEFAULTS_ID = ?, CONTAINMENT_CONTEXT_ID = ?, PARENT_CONTEXT_ID = ?, STATE = ?, ")
          .append("KIND = ?, AUTO_DELETE_MODE = ?, HIERARCHY_POSITION = ?, TYPE = ?, SVTID = ?, SUPPORTS_CLAIM_SUSPENDED = ?, ")
          .append("SUPPORTS_AUTO_CLAIM = ?, SUPPORTS_FOLLOW_ON_TASK = ?, IS_AD_HOC = ?, IS_ESCALATED = ?, IS_INLINE = ?, IS_SUSPENDED = ?, ")
          .append("IS_WAITING_FOR_SUBTASK = ?, SUPPORTS_DELEGATION = ?, SUPPORTS_SUB_TASK = ?, IS_CHILD = ?, HAS_ESCALATIONS = ?, START_TIME = ?, ")
          .append("ACTIVATION_TIME = ?, LAST_MODIFICATION_TIME = ?, LAST_STATE_CHANGE_TIME = ?, COMPLETION_TIME = ?, DUE_TIME = ?, EXPIRATION_TIME = ?, ")
          .append("FIRST_ACTIVATION_TIME = ?, DEFAULT_LOCALE = ?, DURATION_UNTIL_DELETED = ?, DURATION_UNTIL_DUE = ?, DURATION_UNTIL_EXPIRES = ?, CALENDAR_NAME = ?, ")
          .append("JNDI_NAME_CALENDAR = ?, JNDI_NAME_STAFF_PROVIDER = ?, CONTEXT_AUTHORIZATION = ?, ORIGINATOR = ?, STARTER = ?, OWNER = ?, ")
          .append("ADMIN_QTID = ?, EDITOR_QTID = ?, POTENTIAL_OWNER_QTID = ?, POTENTIAL_STARTER_QTID = ?, READER_QTID = ?, PRIORITY = ?, ")
          .append("SCHEDULER_ID = ?, SERVICE_TICKET = ?, EVENT_HANDLER_NAME = ?, BUSINESS_RELEVANCE = ?, RESUMES = ?, SUBSTITUTION_POLICY = ?, ")
          .append("DELETION_TIME = ?, VERSION_ID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, WORK_BASKET = ?, IS_READ = ?, IS_TRANSFERRED_TO_WORK_BASKET = ?, ASSIGNMENT_TYPE = ?, INHERITED_AUTH = ?, PARALLEL_INHERITED_AUTH = ? ")
          .append("WHERE (TKIID = ?)");
      }
      stmt = sqlCreationBuffer.toString();
      _statements[index] = new SQLStatement(stmt, dbSystem, tableSchema);
    } else {
      stmt = cached.getStatement();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }
    // The text goes to TomPreparedStatement.prepare with the context, like the insert.
    return TomPreparedStatement.prepare(ctx, stmt);
  }

  /**
   * Must be called with a statement from newUpdateStatement. It fills markers 1 to 71 from the
   * object and marker 72 with the key of the row to change.
   */
  static final void setParametersForUpdateStmt(DatabaseContext ctx, TaskInstance obj,
                                               TomPreparedStatement preparedStmt) throws SQLException {
    // The version is raised in memory before binding, so the row receives version + 1 and the
    // object already holds the value being written. The short cast wraps, so 32767 becomes -32768.
    // Nothing in this method undoes the increment if binding or execution fails.
    obj.setVersionId((short)(obj.getVersionId()+1));
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, obj.traceString());
    }
    // memberToStatement also binds TKIID at marker 1, so the SET clause writes the key with its
    // own value.
    memberToStatement(ctx.getDbSystem(), obj, preparedStmt._pstmt);
    // parameter 72 is the TKIID of the WHERE clause
    DbAccBase.setStmtBinary(ctx.getDbSystem().getDbSystem(), preparedStmt._pstmt, 72, obj._pk._idTKIID.toByteArray());
  }

  /**
   * Normal fetch method of this data base entity class.
   */
  static final boolean fetch(DbAccFetchContext fetchCtx, TaskInstance obj)
      throws SQLException {
    // Reads the next row of an open fetch context into obj and returns false once the rows are
    // exhausted; callers loop on it after an openFetch method and then call close. Example: over a
    // result of two rows the calls return true, true, false.
    return resultToMember(fetchCtx.getDbSystem(), fetchCtx.getResultSet(), obj);
  }

  /**
   * Releases all database resources of a DbAccFetchContext structure.
   */
  static final void close(DbAccFetchContext fetchCtx) throws SQLException {
    // Delegates to DbAccFetchContext.close, the context that received the statement and result set
    // from the openFetch method.
    fetchCtx.close();
  }

   /**
    * Runs an UPDATE that sets VERSION_ID to itself on the row with the given key: no value
    * changes, but the statement is still a write to that row, so the database takes the lock an
    * update takes. Returns the update count, 0 when no row has that TKIID. The text is cached in
    * slot 3.
    */
   static final int doDummyUpdate(Tom tom,
         TaskInstancePrimKey key)
         throws SQLException {
      Assert.precondition(tom.getConnection() != null,
            "database connection != null");

      // This method traces its entry and, at the end, the row count as exit value, which the other
      // builders do not.
      if (TraceLog.isTracing) TraceLog.entry(); 
      short dbSystem       = tom.getDbSystem().getDbSystem();
      String schemaPrefix = tom.getDatabaseSchemaPrefix();
      PreparedStatement stmt = null;
      // slot of this statement in the statement cache
      int queryNumber = 3;
      // Slot 3 holds the text; queryNumber only names that slot.
      SQLStatement statement = _statements[queryNumber];
      String sqlStatement;

      // Is the statement already created?
      if ((statement != null) && (statement.check(dbSystem, schemaPrefix))) {
         // Reused text skips all the branches below.
         sqlStatement = statement.getStatement();
      }
      else {
         // DBSYSTEM_DB2V7ZOS and the final branch yield the same text, since TKIID and VERSION_ID
         // keep their names in the short column set.
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
         {
            sqlStatement = new StringBuilder(200)
                .append("UPDATE ")
                .append(schemaPrefix)
                .append("TASK_INSTANCE_T ")
               .append("SET VERSION_ID=VERSION_ID ")
                .append("WHERE (TKIID = ?)").toString();
         }

         // SQL Server
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
         {
            // For DBSYSTEM_MSSQL2000 the ROWLOCK hint sits between table name and SET.
            sqlStatement = new StringBuilder(200)
                  .append("UPDATE ")
                  .append(schemaPrefix)
                  .append("TASK_INSTANCE_T ")
                  .append("WITH (ROWLOCK) ")
                  .append("SET VERSION_ID=VERSION_ID ")
                  .append("WHERE (TKIID = ?)").toString();         
         }

         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            // On Oracle only the key comparison changes, to HEXTORAW(?).
            sqlStatement = new StringBuilder(200)
                .append("UPDATE ")
                .append(schemaPrefix)
                .append("TASK_INSTANCE_T ")
               .append("SET VERSION_ID=VERSION_ID ")
                .append("WHERE (TKIID = HEXTORAW(?))").toString();
         }

         else
         {
            // Every other system uses the plain key comparison.
            sqlStatement = new StringBuilder(200)
                .append("UPDATE ")
                .append(schemaPrefix)
                .append("TASK_INSTANCE_T ")
               .append("SET VERSION_ID=VERSION_ID ")
                .append("WHERE (TKIID = ?)").toString();
         }

         // Store statement text.
        _statements[queryNumber] =
              new SQLStatement(sqlStatement, dbSystem, schemaPrefix);
      }

      // trace
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

      // prepare statement
      stmt = tom.getConnection().prepareStatement(sqlStatement);

      // Only one marker is bound; the counter exists so the trace line can name it.
      int parameterNumber = 1;

      //1
      DbAccBase.setStmtBinary(dbSystem, stmt, parameterNumber,
            key._idTKIID.toByteArray());

      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+ (parameterNumber) + " = "
            + String.valueOf(key._idTKIID));
      }

      // executeUpdate returns how many rows matched the key, normally 0 or 1 for a key column.
      final int rowCount = stmt.executeUpdate();

     // close database objects
      stmt.close();

      // The row count is traced as the exit value before being returned.
      if (TraceLog.isTracing)
         TraceLog.exit(new Integer(rowCount));
      return rowCount;
   }

   /**
    * Returns true only when the row with the given key still carries versionId; false means the
    * row is gone or holds another version. With lock true the SELECT carries the for-update string
    * or hint from DbSystem, so the check can also lock the row it finds. Unlocked text is cached
    * in slot 4, locked text in slot 5.
    */
   static final boolean verifyVersionAndLock(DatabaseContext ctx,
         TaskInstancePrimKey key, short versionId, boolean lock)
         throws SQLException {
      Assert.precondition(ctx.getConnection() != null,
            "database connection != null");
      short dbSystem       = ctx.getDbSystem().getDbSystem();
      String schemaPrefix = ctx.getDatabaseSchemaPrefix();
      PreparedStatement stmt = null;
      // lock adds one to the slot, so both texts stay cached side by side: 4 without lock, 5 with
      // it.
      int queryNumber = 4 + (lock ? 1 : 0);
      SQLStatement statement = _statements[queryNumber];
      String sqlStatement;

      // Is the statement already created?
      if ((statement != null) && (statement.check(dbSystem, schemaPrefix))) {
         sqlStatement = statement.getStatement();
      }
      else {
         // On DBSYSTEM_DB2V7ZOS, Oracle and the last branch the for-update string is appended
         // after the WHERE clause; an unlocked check appends nothing.
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            sqlStatement = new StringBuilder(200)
               .append("SELECT 'Y' ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = ?) ")
               .append("AND (VERSION_ID = ?)")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }

         // SQL Server
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
         {
            // For DBSYSTEM_MSSQL2000 the lock request is a table hint placed before WHERE:
            // getForUpdateHint when locking, WITH (ROWLOCK) otherwise; the spaces around it keep
            // the words of the statement apart.
            sqlStatement = new StringBuilder(200)
                            .append("SELECT 'Y' ")
                            .append("FROM ")
                            .append(schemaPrefix)
                            .append("TASK_INSTANCE_T ")
                            .append(lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                            .append(" WHERE (TKIID = ?) ")
                            .append("AND (VERSION_ID = ?)").toString();
            
         }

         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            // Oracle compares the key through HEXTORAW and appends the for-update string after
            // both conditions.
            sqlStatement = new StringBuilder(200)
               .append("SELECT 'Y' ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = HEXTORAW(?)) ")
               .append("AND (VERSION_ID = ?)")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }

         else
         {
            sqlStatement = new StringBuilder(200)
               .append("SELECT 'Y' ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = ?) ")
               .append("AND (VERSION_ID = ?)")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }
         // Store statement text.
        _statements[queryNumber] =
              new SQLStatement(sqlStatement, dbSystem, schemaPrefix);
      }

      // trace
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

      // prepare statement
      stmt = ctx.getConnection().prepareStatement(sqlStatement);

      int parameterNumber = 1;
      // Marker 1 is the key bytes, bound with the same helper every key comparison in this class
      // uses.
      DbAccBase.setStmtBinary(dbSystem, stmt, parameterNumber,
            key._idTKIID.toByteArray());
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+ (parameterNumber) +
               " = " + String.valueOf(key._idTKIID));

      // Marker 2 is the expected version; setShort matches the short VERSION_ID that
      // memberToStatement writes.
      stmt.setShort(++parameterNumber, versionId);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+ (parameterNumber) +
               " = " + String.valueOf(versionId));
      // not more than 1 row!
      stmt.setMaxRows(1);
      // The query returns at most the single matching row, since setMaxRows(1) was set before it.
      final ResultSet rs = stmt.executeQuery();
      // Only whether a row came back matters; the 'Y' value itself is never read.
      final boolean isVersionInArray = rs.next();

      // close database objects
      rs.close();
      stmt.close();

      // true if the row exists with the given version
      return isVersionInArray;
   }

   /**
    * Loads the row with the given key into task and returns whether it was found; on false task
    * keeps its previous field values. lock selects slot 7 and adds the for-update string or hint,
    * slot 6 without it. Only the first row is read, which covers the result since the WHERE clause
    * matches on the key.
    */
   static final boolean select(DatabaseContext ctx,
         TaskInstancePrimKey key, TaskInstance task, boolean lock)
         throws SQLException {
      Assert.precondition(ctx.getConnection() != null,
            "database connection != null");
      short dbSystem       = ctx.getDbSystem().getDbSystem();
      String schemaPrefix = ctx.getDatabaseSchemaPrefix();
      PreparedStatement stmt = null;
      // Slot 6 holds the unlocked text and slot 7 the locked one.
      int queryNumber = 6 + (lock ? 1 : 0);
      SQLStatement statement = _statements[queryNumber];
      String sqlStatement;

      // Is the statement already created?
      if ((statement != null) && (statement.check(dbSystem, schemaPrefix))) {
         sqlStatement = statement.getStatement();
      }
      else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            // The column list must keep the order resultToMember reads; the DBSYSTEM_DB2V7ZOS
            // variant differs only in the shortened names.
            sqlStatement = new StringBuilder(1000).append("SELECT ")
               .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, ")
               .append("APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, ")
               .append("STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
               .append("SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, ")
               .append("IS_SUSPENDED, IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, ")
               .append("START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, ")
               .append("DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, ")
               .append("DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ")
               .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, ")
               .append("POT_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
               .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, ")
               .append("DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = ?)")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }

         // SQL Server
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
         {
            // For DBSYSTEM_MSSQL2000 the lock hint or ROWLOCK precedes WHERE instead of a clause
            // after it.
            sqlStatement = new StringBuilder(1000).append("SELECT ")
              .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, ")
              .append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, ")
              .append("STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
              .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, ")
              .append("IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, ")
              .append("START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, ")
              .append("DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, ")
              .append("DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
              .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, ")
              .append("POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
              .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, ")
              .append("DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
              .append("FROM ")
              .append(schemaPrefix)
              .append("TASK_INSTANCE_T ")
              .append(lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
              .append(" WHERE (TKIID = ?)").toString();           
         }          

         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            // Oracle uses the full names and HEXTORAW on the key, with the for-update string after
            // the WHERE clause.
            sqlStatement = new StringBuilder(1000).append("SELECT ")
               .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, ")
               .append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, ")
               .append("STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
               .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, ")
               .append("IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, ")
               .append("START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, ")
               .append("DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, ")
               .append("DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
               .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, ")
               .append("POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
               .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, ")
               .append("DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = HEXTORAW(?))")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }

         else
         {
            // All other systems use the full names, a plain key comparison and the for-update
            // string when lock is set.
            sqlStatement = new StringBuilder(1000).append("SELECT ")
               .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, ")
               .append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, ")
               .append("STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
               .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, ")
               .append("IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, ")
               .append("START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, ")
               .append("DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, ")
               .append("DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
               .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, ")
               .append("POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
               .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, ")
               .append("DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = ?)")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }
         // Store statement text.
        _statements[queryNumber] =
              new SQLStatement(sqlStatement, dbSystem, schemaPrefix);
      }

      // trace
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

      // prepare statement
      stmt = ctx.getConnection().prepareStatement(sqlStatement);

      int parameterNumber = 1;
      // The key is the only marker; hierarchy, kind and other filters are not used in this select.
      DbAccBase.setStmtBinary(dbSystem, stmt, parameterNumber,
            key._idTKIID.toByteArray());
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+ (parameterNumber) +
               " = " + String.valueOf(key._idTKIID));
      // The query runs here, and resultToMember advances to the first row itself.
      final ResultSet rs = stmt.executeQuery();
      // resultToMember fills task and reports whether a row existed; that answer is the method's
      // result.
      final boolean result = resultToMember(ctx.getDbSystem(), rs, task) ;
      rs.close();
      stmt.close();
      // Both the result set and the statement are closed before the answer is returned.
      return result;
   }

  /**
   * Opens a cursor over all task instances of the template TKTID and wraps it in a
   * DbAccFetchContext, leaving the statement open for fetch and close. forUpdate picks slot 9 over
   * slot 8 and adds the for-update string or hint. The context also receives the DbSystem and the
   * forUpdate flag.
   */
  static final DbAccFetchContext openFetchByTKTID(Tom db, TKTID taskTemplateID, boolean forUpdate) throws SQLException {
    Assert.precondition(db.getConnection() != null, "database connection != null");
    final DbSystem dbSystem = db.getDbSystem();
    final String dbSchemaPrefix = db.getDatabaseSchemaPrefix();
    String statement;
    // The slot index is computed inline from forUpdate, giving 8 or 9.
    SQLStatement sqlStatement = _statements[8 + (forUpdate ? 1 : 0)];
    if (sqlStatement != null && sqlStatement.check(dbSystem.getDbSystem(), dbSchemaPrefix)) {
      statement = sqlStatement.getStatement();
    }
    else {
      // database system 4 uses the short column names
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
          // DBSYSTEM_DB2V7ZOS selects the short column names; TKTID keeps its name, so only the
          // list changes.
          statement =
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " +
          "WHERE (TKTID = ?) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      // database system 14 puts a table hint before the WHERE clause
      else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
          // DBSYSTEM_MSSQL2000 puts its lock hint or ROWLOCK between table name and WHERE.
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          (forUpdate ? db.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
          "WHERE (TKTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
          // Oracle wraps the template id marker in HEXTORAW and appends the for-update string
          // after it.
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          "WHERE (TKTID = HEXTORAW(?)) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      else {
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          "WHERE (TKTID = ?) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      // The text is cached under the same inline slot index, for the current system and prefix.
      _statements[8 + (forUpdate ? 1 : 0)] = new SQLStatement(statement, dbSystem.getDbSystem(), dbSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);

    // The statement is prepared on the connection directly and handed to the fetch context below.
    PreparedStatement pstmt = db.getConnection().prepareStatement(statement);
    int n = 0;
    // The template id is asserted non-null after preparation, just before its bytes are bound as
    // marker 1.
    Assert.assertion(taskTemplateID != null, "TKTID != null");
    { int _tmpVar = ++n; DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, _tmpVar, taskTemplateID.toByteArray()); }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + n + " = " + taskTemplateID);

    // The query runs here; rows are read later, one per fetch call.
    ResultSet resultSet = pstmt.executeQuery();
    // The context keeps statement and result set together so that close can release both at the
    // end.
    DbAccFetchContext ctx = new DbAccFetchContext(pstmt, resultSet, dbSystem, forUpdate);

    return ctx;
  }

  /**
   * Opens a fetch over the rows whose APPLICATION_DEFAULTS_ID (APP_DEF_ID on DBSYSTEM_DB2V7ZOS)
   * equals the given ACOID, in slots 10 and 11; it follows the same shape as openFetchByTKTID.
   */
  static final DbAccFetchContext openFetchByApplicationDefaultsID(Tom db, ACOID applicationDefaultsID, boolean forUpdate) throws SQLException {
    Assert.precondition(db.getConnection() != null, "database connection != null");
    final DbSystem dbSystem = db.getDbSystem();
    final String dbSchemaPrefix = db.getDatabaseSchemaPrefix();
    String statement;
    // 10 holds the unlocked text, 11 the locked one.
    SQLStatement sqlStatement = _statements[10 + (forUpdate ? 1 : 0)];
    if (sqlStatement != null && sqlStatement.check(dbSystem.getDbSystem(), dbSchemaPrefix)) {
      statement = sqlStatement.getStatement();
    }
    else {
      // database system 4 uses the short column names
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
          // The short-name variant also changes the filtered column to APP_DEF_ID.
          statement =
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " +
          "WHERE (APP_DEF_ID = ?) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      // database system 14 puts a table hint before the WHERE clause
      else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
          // DBSYSTEM_MSSQL2000 inserts its hint before the WHERE clause.
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          (forUpdate ? db.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
          "WHERE (APPLICATION_DEFAULTS_ID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          "WHERE (APPLICATION_DEFAULTS_ID = HEXTORAW(?)) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      else {
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          "WHERE (APPLICATION_DEFAULTS_ID = ?) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      _statements[10 + (forUpdate ? 1 : 0)] = new SQLStatement(statement, dbSystem.getDbSystem(), dbSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);

    PreparedStatement pstmt = db.getConnection().prepareStatement(statement);
    int n = 0;
    // A null id stops here through Assert.assertion, after the statement has already been
    // prepared.
    Assert.assertion(applicationDefaultsID != null, "applicationDefaultsID != null");
    { int _tmpVar = ++n; DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, _tmpVar, applicationDefaultsID.toByteArray()); }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + n + " = " + applicationDefaultsID);

    // The open result is returned inside the context; no row has been read yet.
    ResultSet resultSet = pstmt.executeQuery();
    DbAccFetchContext ctx = new DbAccFetchContext(pstmt, resultSet, dbSystem, forUpdate);

    return ctx;
  }

	/**
	 * <p>
	 * Retrieves the rows that match the given parentContextID and hierarchyPosition.
	 * </p>
	 * 
	 * @param tom the tom with the database access
	 * @param parentContextID the parent context id to search for
	 * @param hierarchyPosition the hierarchy position to search for
	 * @param lockRows true when the resultset should be locked
	 * @return the data found
	 */
	static final DbAccFetchContext openFetchByParentContextIDHierarchy(Tom tom, OID parentContextID, int hierarchyPosition, boolean lockRows) throws SQLException
	{
		Assert.precondition(tom.getConnection() != null, "database connection != null");

		DbSystem dbSystem = tom.getDbSystem();
		String schema = tom.getDatabaseSchemaPrefix();
		
		PreparedStatement stmt = null;
						
		// cached statements: slot 14 unlocked, slot 15 locked
		int pos = 14 + (lockRows ? 1 : 0);
		
		// The local sqlStatement is replaced by the new SQLStatement when rebuilding, and both the
		// local and the slot then hold it.
		SQLStatement sqlStatement = _statements[pos];
		String sqlString = null;
		
		// Comparing with false is the same test as the negation used elsewhere: rebuild when the
		// cached text does not fit system and prefix.
		if(sqlStatement == null || (sqlStatement.check(dbSystem.getDbSystem(), schema) == false))
		{
			// database system 4 uses the short column names
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			{	
				// DBSYSTEM_DB2V7ZOS keeps PARENT_CONTEXT_ID and HIERARCHY_POSITION under their
				// full names, so only the select list is shortened.
				sqlString = 
					"SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, " +
					"PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, " +
					"SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, " +
					"DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, " +
					"DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, " +
					"EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, " +
					"OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, " +
					"SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
					"RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH " +
					"FROM " + schema + "TASK_INSTANCE_T " +
					"WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) " +
					(lockRows ? tom.getDbSystem().getForUpdateString() : "");
			}		
			else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000)
			{
				// the lock hint goes before the WHERE clause here
			   sqlString = 
			       "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
			       "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
			       "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
			       "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
			       "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
			       "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
			       "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
			       "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
			       "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH " +
			       "FROM " + schema + "TASK_INSTANCE_T " +
				   (lockRows ? tom.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
			        "WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) ";
			}
			else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem()))
			{
				// Oracle wraps only the context id in HEXTORAW; the hierarchy position is an int
				// marker compared directly.
				sqlString = 
				   "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
				   "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
				   "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
				   "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
				   "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
				   "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
				   "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
				   "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
				   "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH " +
				   "FROM " + schema + "TASK_INSTANCE_T " +
				   "WHERE (PARENT_CONTEXT_ID = HEXTORAW(?)) AND (HIERARCHY_POSITION = ?) " +
				   (lockRows ? tom.getDbSystem().getForUpdateString() : "");
			}
			else 
			{
				// The final branch covers every remaining system, with the for-update string
				// appended when lockRows is set.
				sqlString = 
				   "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
				   "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
				   "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
				   "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
				   "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
				   "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
				   "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
				   "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
				   "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH " +
				   "FROM " + schema + "TASK_INSTANCE_T " +
				   "WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) " +
				   (lockRows ? tom.getDbSystem().getForUpdateString() : "");
			}			
			// The rebuilt text is cached in slot 14 or 15, depending on lockRows.
			sqlStatement = new SQLStatement(sqlString, dbSystem.getDbSystem(), schema);
			_statements[pos] = sqlStatement;
		}
		else
		{
			sqlString = sqlStatement.getStatement(); 
		}
		
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
		
		// A new statement is prepared per call and handed to the fetch context, which releases it
		// later.
		stmt = tom.getConnection().prepareStatement(sqlString);				

		OID key = parentContextID;
		Assert.assertion(key != null, "parentContextID != null");
		// Marker 1 is the parent context id bytes; the assertion before it guarantees a non-null
		// key.
		DbAccBase.setStmtBinary(dbSystem.getDbSystem(), stmt, 1, key.toByteArray());
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + key);
		// Marker 2 is the hierarchy position bound as an int, matched with equality.
		stmt.setInt(2, hierarchyPosition);
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + hierarchyPosition);

		ResultSet rs = stmt.executeQuery();

		// lockRows is passed into the context as well as into the SQL text.
		return new DbAccFetchContext(stmt, rs, dbSystem, lockRows);	
	}	
    
    /**
     * Retrieves the task instance rows that match the given containment context id.
     * 
     * @param tom the tom with the database access 
     * @param containmentContextID the containment context id which is used to search for
     * @param lockRows indicates whether the selected rows should be locked
     * @return the fetch context over the rows found by this query
     */
	static final DbAccFetchContext openFetchByContainmentContextID(Tom tom, OID containmentContextID, boolean lockRows) throws SQLException
	{
		Assert.precondition(tom.getConnection() != null, "database connection != null");

        DbSystem dbSystem = tom.getDbSystem();       
		String schema = tom.getDatabaseSchemaPrefix();

		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		// cached statements: slot 12 unlocked, slot 13 locked
		int pos = 12 + (lockRows ? 1 : 0);
		
		SQLStatement sqlStatement = _statements[pos];
		String sqlString = null;
		
		// A missing or unfit slot 12 or 13 text is rebuilt in the branches below.
		if(sqlStatement == null || (sqlStatement.check(dbSystem.getDbSystem(), schema) == false))
		{
            // database system 4 uses the short column names
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
		    {
                // On DBSYSTEM_DB2V7ZOS the filtered column itself is shortened, to
                // CONTAINMENT_CTX_ID.
                sqlString = 
			        "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, " +
				    "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, " +
				    "SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, " +
				    "DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, " +
				    "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, " +
				    "EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, " +
				    "OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, " +
				    "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
				    "RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH " +
				    "FROM " + schema + "TASK_INSTANCE_T " +
				    "WHERE (CONTAINMENT_CTX_ID = ?) " +
                    (lockRows ? tom.getDbSystem().getForUpdateString() : "");
		    }		
		    else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000)
            {
               // the lock hint goes before the WHERE clause here
               sqlString = 
                   "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
                   "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
                   "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
                   "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
                   "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
                   "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
                   "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
                   "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
                   "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH " +
                   "FROM " + schema + "TASK_INSTANCE_T " +
                   (lockRows ? tom.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (CONTAINMENT_CONTEXT_ID = ?) "; 
            }
            else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem()))
    		{
    			// Oracle compares the containment context id through HEXTORAW.
    			sqlString = 
    			   "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
    			   "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
    			   "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
    			   "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
    			   "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
    			   "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
    			   "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
    			   "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
    			   "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH " +
    			   "FROM " + schema + "TASK_INSTANCE_T " +
				   "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) "+
                   (lockRows ? tom.getDbSystem().getForUpdateString() : "");
    		}
		    else
		    {
			    sqlString = 
			       "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
			       "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
			       "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
			       "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
			       "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
			       "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
			       "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
			       "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
			       "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH " +
			       "FROM " + schema + "TASK_INSTANCE_T " +
			       "WHERE (CONTAINMENT_CONTEXT_ID = ?) " +
                   (lockRows ? tom.getDbSystem().getForUpdateString() : "");
		    }		 
		    
		    // The new text replaces the slot, tied to the current system and schema.
		    sqlStatement = new SQLStatement(sqlString, dbSystem.getDbSystem(), schema);
			_statements[pos] = sqlStatement;
		}
		else
		{
			sqlString = sqlStatement.getStatement(); 
		}
		
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
		
		stmt = tom.getConnection().prepareStatement(sqlString);				
	
		OID key = containmentContextID;
		
		// A null containment context id stops here, after the statement is prepared but before
		// binding.
		Assert.assertion(key != null, "containmentContextID != null");		
		DbAccBase.setStmtBinary(dbSystem.getDbSystem(), stmt, 1, key.toByteArray());
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + key);

		rs = stmt.executeQuery();

		// The context takes over the statement and result set; callers read through fetch and
		// release through close.
		return new DbAccFetchContext(stmt, rs, dbSystem, lockRows);	
	}

/**
 * Same filter as openFetchByParentContextIDHierarchy, but an unlocked read asks for uncommitted
 * data: WITH UR after the WHERE clause on DBSYSTEM_DB2V7ZOS and in the last branch, WITH
 * (READUNCOMMITTED) before it on DBSYSTEM_MSSQL2000, no isolation clause on Oracle and the two
 * Informix constants. forUpdate replaces that clause with the lock string or hint; slots 16 and
 * 17.
 */
static final DbAccFetchContext openFetchByParentContextIDHierarchy_UR(Tom tom, OID id, int hierarchyPos, boolean forUpdate)
		throws SQLException {
		
   Assert.precondition(tom.getConnection() != null, "database connection != null");
// 16 holds the uncommitted-read text and 17 the locking one.
int stm = 16 + (forUpdate ? 1 :0);

   PreparedStatement stmt = null;
   ResultSet rs = null;

   DbSystem dbSystem = tom.getDbSystem();
   String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
   
   String statement = null;
   short dbSystemType = dbSystem.getDbSystem();
   SQLStatement staticStatement = _statements[stm];
   // Both null and an unfit cached text fall through to the rebuild branch.
   if ((staticStatement != null) && (staticStatement.check(dbSystemType, databaseSchemaPrefix)))
   {
       statement = staticStatement.getStatement();
   }
   else
   {
       if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
       {
           // The shortened select list is followed by WITH UR unless forUpdate asks for the lock
           // string.
           statement = new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, "
           		+ "APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, "
           		+ "AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, "
           		+ "SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, "
           		+ "DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, "
           		+ "LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, "
           		+ "FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, "
           		+ "CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, "
           		+ "ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, "
           		+ "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, "
           		+ "SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM ").append(databaseSchemaPrefix)
           		.append("TASK_INSTANCE_T ").append("WHERE (PARENT_CONTEXT_ID = ?) AND ")
           		.append("(HIERARCHY_POSITION = ?) ")
           		.append(forUpdate ? tom.getDbSystem().getForUpdateString() : " WITH UR")
           		.toString();
       }
       else if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000)
       {
           // For DBSYSTEM_MSSQL2000 the READUNCOMMITTED hint takes the place where the other
           // fetches put ROWLOCK.
           statement = new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, "
           		+ "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, "
           		+ "STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, "
           		+ "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
           		+ "IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, "
           		+ "HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, "
           		+ "LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, "
           		+ "FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, "
           		+ "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, "
           		+ "CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, "
           		+ "POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, "
           		+ "SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, "
           		+ "DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM ").append(databaseSchemaPrefix).append("TASK_INSTANCE_T ")
           		.append(forUpdate ? tom.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")
                .append("WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) ")
                .toString();
       }
       else if ( DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) // Oracle
       {
           // Oracle gets no isolation clause here, only the for-update string when forUpdate is
           // set.
           statement = new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, "
           		+ "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, "
           		+ "STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, "
           		+ "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
           		+ "IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, "
           		+ "HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, "
           		+ "LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, "
           		+ "FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, "
           		+ "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, "
           		+ "CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, "
           		+ "POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, "
           		+ "SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, "
           		+ "DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM ").append(databaseSchemaPrefix).append("TASK_INSTANCE_T ")
                .append("WHERE (PARENT_CONTEXT_ID = HEXTORAW(?)) AND (HIERARCHY_POSITION = ?) ")
                .append(forUpdate ? tom.getDbSystem().getForUpdateString(): "")
                .toString();
       }
       else if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem.getDbSystem() == DbSystem.DBSYSTEM_INFORMIX10)
       {
           // DBSYSTEM_INFORMIX9 and DBSYSTEM_INFORMIX10 differ from the last branch only in
           // leaving out WITH UR.
           statement = new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, "
           		+ "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, "
           		+ "STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, "
           		+ "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
           		+ "IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, "
           		+ "HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, "
           		+ "LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, "
           		+ "FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, "
           		+ "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, "
           		+ "CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, "
           		+ "POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, "
           		+ "SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, "
           		+ "DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM ").append(databaseSchemaPrefix).append("TASK_INSTANCE_T ")
                .append("WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) ")
                .append(forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                .toString();
       }
       else
       {
           // Every remaining system gets WITH UR on an unlocked read.
           statement = new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, "
           		+ "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, "
           		+ "STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, "
           		+ "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
           		+ "IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, "
           		+ "HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, "
           		+ "LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, "
           		+ "FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, "
           		+ "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, "
           		+ "CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, "
           		+ "POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, "
           		+ "SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, "
           		+ "DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH FROM ").append(databaseSchemaPrefix).append("TASK_INSTANCE_T ")
                .append("WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) ")
                .append(forUpdate ? tom.getDbSystem().getForUpdateString() : " WITH UR")
                .toString();
       }
       // The text is cached with its system and prefix in slot 16 or 17.
       _statements[stm] = new SQLStatement(statement, dbSystem.getDbSystem(), 
               databaseSchemaPrefix);
   }
	if ( TraceLog.isTracing )
	{
		TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
	}
	stmt = tom.getConnection().prepareStatement(statement);
	// A null parent context id stops here, before any binding.
	Assert.assertion(id != null, "parentContextID != null");
	DbAccBase.setStmtBinary(dbSystem.getDbSystem(),stmt, 1, id.toByteArray());
	if ( TraceLog.isTracing )
	{
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (id));
	}
	// Marker 2 is the hierarchy position as an int.
	stmt.setInt(2, hierarchyPos);
	if ( TraceLog.isTracing )
	{
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + (hierarchyPos));
	}
	rs = stmt.executeQuery();
	
	// forUpdate goes into the context along with statement and result set.
	DbAccFetchContext fetchContext = new DbAccFetchContext(stmt,
			rs, dbSystem, forUpdate);
	return fetchContext;

}

    /**
     * Opens a fetch over the rows in the given containment context whose IS_CHILD equals isChild
     * and whose KIND is in the literal list IN(105); the kind list is part of the SQL text, not a
     * marker. Slot 18 holds the unlocked text, 19 the locked one.
     */
    final static DbAccFetchContext openFetchByContCtxIsChild (Tom tom,
                                                              OID containmentContextID,
                                                              boolean isChild,
                                                              boolean forUpdate) throws SQLException
    {
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        // use cached statements

        // get db system related values
        DbSystem dbSys = tom.getDbSystem();
        // The short code drives both the branch choice and the cache check; dbSys itself goes to
        // the fetch context.
        short dbSystem = dbSys.getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();

        // once, build stmt
        String stmtStr = null;
        // slot 18 without, slot 19 with update lock
        int idx = 18 + (forUpdate ? 1 : 0);

        // check in array of parameterized sql statements
        SQLStatement stmt = _statements[idx];
        // A cached text fitting the current system and prefix is used as it is.
        if (stmt != null && stmt.check(dbSystem, schemaPrefix))
        {
            // use cached string
            stmtStr = stmt.getStatement();
        } else
        {
        // build statement string
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            // DBSYSTEM_DB2V7ZOS filters on CONTAINMENT_CTX_ID, the short name of the containment
            // column.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED,"
                                + " DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (CONTAINMENT_CTX_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        {
            // DBSYSTEM_MSSQL2000 places its lock hint or ROWLOCK between the table name and WHERE.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                            // DATABASE SPECIFIC INSERT HERE
                                            + (forUpdate ? tom.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                                // DATABASE SPECIFIC END
                                + "WHERE (CONTAINMENT_CONTEXT_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                ;
        } else if (DbHelper.isDbSystemOracle(dbSystem))
        {
            // Oracle wraps only the context id in HEXTORAW; IS_CHILD is a boolean marker compared
            // directly.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        } else
        {
            // all other database
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (CONTAINMENT_CONTEXT_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        }
            // set stmt in array of parameterized cached statements
            _statements[idx] = new SQLStatement(stmtStr, dbSystem, schemaPrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtStr);

        // The statement is prepared on the connection for each call; only the text is reused.
        PreparedStatement pst = tom.getConnection().prepareStatement(stmtStr);

        // A null containment context id stops here, after preparation.
        Assert.assertion(containmentContextID != null, "containmentContextID != null");

        // set parameters
        DbAccBase.setStmtBinary(dbSystem, pst, 1, containmentContextID.toByteArray());
        
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID);

        // isChild is bound with setBoolean, the same way memberToStatement writes IS_CHILD, so
        // both sides use the driver's boolean mapping.
        pst.setBoolean(2, isChild);
        
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + isChild);

        ResultSet rs = pst.executeQuery();
        // The context is built with the DbSystem object, not the short code used for the text.
        DbAccFetchContext fc = new DbAccFetchContext(pst, rs, dbSys, forUpdate);
        return fc;
    }

    /**
     * Same as openFetchByContCtxIsChild but matched on PARENT_CONTEXT_ID, with the same IS_CHILD
     * marker and literal KIND list; slot 20 holds the unlocked text, 21 the locked one.
     */
    final static DbAccFetchContext openFetchByParentCtxIsChild (Tom tom,
                                                         OID parentContextID,
                                                         boolean isChild,
                                                         boolean forUpdate) throws SQLException
    {
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        // use cached statements

        // get db system related values
        DbSystem dbSys = tom.getDbSystem();
        short dbSystem = dbSys.getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();

        // once, build stmt
        String stmtStr = null;
        // slot 20 without, slot 21 with update lock
        int idx = 20 + (forUpdate ? 1 : 0);

        // check in array of parameterized sql statements
        SQLStatement stmt = _statements[idx];
        // The cached text is reused only for the same system code and schema prefix.
        if (stmt != null && stmt.check(dbSystem, schemaPrefix))
        {
            // use cached string
            stmtStr = stmt.getStatement();
        } else
        {
        // build statement string
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            // PARENT_CONTEXT_ID keeps its full name even among the short column names.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED,"
                                + " DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (PARENT_CONTEXT_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        {
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                            // DATABASE SPECIFIC INSERT HERE
                                            + (forUpdate ? tom.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                                // DATABASE SPECIFIC END
                                + "WHERE (PARENT_CONTEXT_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                ;
        } else if (DbHelper.isDbSystemOracle(dbSystem))
        {
            // Oracle compares the parent context id through HEXTORAW.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (PARENT_CONTEXT_ID = HEXTORAW(?)) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        } else
        {
            // all other database
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (PARENT_CONTEXT_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        }
            // set stmt in array of parameterized cached statements
            _statements[idx] = new SQLStatement(stmtStr, dbSystem, schemaPrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtStr);

        PreparedStatement pst = tom.getConnection().prepareStatement(stmtStr);

        Assert.assertion(parentContextID != null, "parentContextID != null");

        // set parameters
        DbAccBase.setStmtBinary(dbSystem, pst, 1, parentContextID.toByteArray());

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + parentContextID);

        // Marker 2 is isChild, bound as a boolean after the context id bytes.
        pst.setBoolean(2, isChild);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + isChild);

        ResultSet rs = pst.executeQuery();
        // The open statement and result set go to the caller inside the fetch context.
        DbAccFetchContext fc = new DbAccFetchContext(pst, rs, dbSys, forUpdate);
        return fc;
    }

  //--- --------------------------------------------------------------
  //    Methods
  //--- --------------------------------------------------------------  

  /**
   * Open fetch for "DbAccTaskInstance". 
   * Used for static select.
   * @param tom          The Tom.
   * @param parentContextIDp1  The ParentContextID (OID).
   * @param kindp2  The Kind.
   * @param lockInfo     DB server specific for update statement.
   * @return DbAccFetchContext
   * @throws SQLException
   */
  static final DbAccFetchContext openFetchByParentContextIDKind(Tom           tom,
                                                                  OID         parentContextIDp1,
                                                                  int         kindp2,
                                                                  boolean     lockInfo)
                                                                  throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    PreparedStatement s = null;
    DbSystem dbSystem = tom.getDbSystem();
    String table = tom.getDatabaseSchemaPrefix();
    String statementText = null;
    // 22 is the unlocked slot; the next line moves to 23 when lockInfo is set.
    int index = 22;
    // The for-update text gets its own slot, so switching lockInfo never evicts the other variant.
    index += (lockInfo) ? 1:0;

    SQLStatement stmt = _statements[index];
    // Rebuild only when the slot is empty or built for another system or prefix.
    if (stmt == null || !stmt.check(dbSystem.getDbSystem(), table))
    {
    	if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    	{
        // DBSYSTEM_DB2V7ZOS keeps PARENT_CONTEXT_ID and KIND under their full names; only the
        // select list is shortened.
        statementText = new StringBuilder()
          .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
          .append("HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, ")
          .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, ")
          .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, ")
          .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, ")
          .append("DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, ")
          .append("CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, ")
          .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
          .append("SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
          .append("FROM ").append(table).append("TASK_INSTANCE_T ")
          .append("WHERE (PARENT_CONTEXT_ID = ?) AND (KIND = ?) ")
          .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
    }
    else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000)
    {
      // DBSYSTEM_MSSQL2000 inserts its lock hint or ROWLOCK before the WHERE clause.
      statementText = new StringBuilder()
        .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
        .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
        .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
        .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
        .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
        .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
        .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
        .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
        .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
        .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
        .append("FROM ").append(table).append("TASK_INSTANCE_T ")
        .append((lockInfo)?tom.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")
        .append("WHERE (PARENT_CONTEXT_ID = ?) AND (KIND = ?) ").toString();
    }
    else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem()))
    {
    	// Oracle wraps the context id in HEXTORAW; KIND stays a plain int marker.
    	statementText = new StringBuilder()
        .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
        .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
        .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
        .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
        .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
        .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
        .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
        .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
        .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
        .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
        .append("FROM ").append(table).append("TASK_INSTANCE_T ")
        .append("WHERE (PARENT_CONTEXT_ID = HEXTORAW(?)) AND (KIND = ?) ")
        .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
    }
    else
    {
    	statementText = new StringBuilder()
        .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
        .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
        .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
        .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
        .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
        .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
        .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
        .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
        .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
        .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
        .append("FROM ").append(table).append("TASK_INSTANCE_T ")
        .append("WHERE (PARENT_CONTEXT_ID = ?) AND (KIND = ?) ")
        .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
    }
      // The new SQLStatement is cached, and the line after this block reads the text back from it.
      stmt = new SQLStatement(statementText, dbSystem.getDbSystem(), table);
      _statements[index] = stmt;
    }
    // Reading the text from stmt on both paths lets built and cached text reach prepareStatement
    // the same way.
    statementText = stmt.getStatement();

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, statementText);}
    s = tom.getConnection().prepareStatement(statementText);
    Assert.assertion(parentContextIDp1 != null, "parentContextID != null");
    DbAccBase.setStmtBinary(dbSystem.getDbSystem(), s, 1, parentContextIDp1.toByteArray());
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + parentContextIDp1);}
    // Marker 2 is the kind as an int; any int is accepted and matched with equality.
    s.setInt(2, kindp2);
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + kindp2);}
    ResultSet r = s.executeQuery();
    // lockInfo is also handed to the context.
    return new DbAccFetchContext(s, r, dbSystem, lockInfo);
  }

  /**
   * Open fetch for "DbAccTaskInstance". 
   * Used for static select.
   * @param tom          The Tom.
   * @param serviceTicketp1  The ServiceTicket.
   * @param lockInfo     DB server specific for update statement.
   * @return DbAccFetchContext
   * @throws SQLException
   */
  static final DbAccFetchContext openFetchByServiceTicket(Tom           tom,
                                                            String      serviceTicketp1,
                                                            boolean     lockInfo)
                                                            throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    PreparedStatement s = null;
    DbSystem dbSystem = tom.getDbSystem();
    String table = tom.getDatabaseSchemaPrefix();
    String statementText = null;
    // 24 is the unlocked slot; lockInfo moves to 25.
    int index = 24;
    index += (lockInfo) ? 1:0;

    SQLStatement stmt = _statements[index];
    if (stmt == null || !stmt.check(dbSystem.getDbSystem(), table))
    {
    	if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    	{
        // SERVICE_TICKET keeps its name in the short column set, so only the select list is
        // shortened.
        statementText = new StringBuilder() 
          .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
          .append("HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, ")
          .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, ")
          .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, ")
          .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, ")
          .append("DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, ")
          .append("CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, ")
          .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
          .append("SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
          .append("FROM ").append(table).append("TASK_INSTANCE_T ")
          .append("WHERE (SERVICE_TICKET = ?) ")
          .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
      }
      else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        // DBSYSTEM_MSSQL2000 places the hint before WHERE, as in the other fetches.
        statementText = new StringBuilder() 
          .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
          .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
          .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
          .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
          .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
          .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
          .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
          .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
          .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
          .append("FROM ").append(table).append("TASK_INSTANCE_T ")
          .append((lockInfo)?tom.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")
          .append("WHERE (SERVICE_TICKET = ?) ").toString();
       }
       else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) 
       {
         // The Oracle text needs no HEXTORAW because the ticket is compared as a string.
         statementText = new StringBuilder() 
          .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
          .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
          .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
          .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
          .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
          .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
          .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
          .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
          .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
          .append("FROM ").append(table).append("TASK_INSTANCE_T ")
          .append("WHERE (SERVICE_TICKET = ?) ")
          .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
      }
      else
      {
        statementText = new StringBuilder() 
          .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
          .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
          .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
          .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
          .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
          .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
          .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
          .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
          .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
          .append("FROM ").append(table).append("TASK_INSTANCE_T ")
          .append("WHERE (SERVICE_TICKET = ?) ")
          .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
      }
      stmt = new SQLStatement(statementText, dbSystem.getDbSystem(), table);
      _statements[index] = stmt;
    }
    statementText = stmt.getStatement();

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, statementText);}
    s = tom.getConnection().prepareStatement(statementText);
    // A null ticket stops here through Assert.assertion.
    Assert.assertion(serviceTicketp1 != null, "serviceTicket != null");
    // The ticket is bound with setString and compared with equality, so it must match the stored
    // text exactly.
    s.setString(1, serviceTicketp1);
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + serviceTicketp1);}
    ResultSet r = s.executeQuery();
    return new DbAccFetchContext(s, r, dbSystem, lockInfo);
  }

    /**
     * Service-ticket fetch with the same isolation choices as
     * openFetchByParentContextIDHierarchy_UR: WITH UR on DBSYSTEM_DB2V7ZOS and the last branch,
     * WITH (READUNCOMMITTED) on DBSYSTEM_MSSQL2000, nothing on Oracle and the Informix constants.
     * The unlocked text sits in slot 26, the locked one in 27.
     */
    static final DbAccFetchContext openFetchByServiceTicket_UR(Tom tom, String serviceTicket, boolean forUpdate) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        DbSystem dbSystem = tom.getDbSystem();
        short dbSystemId = dbSystem.getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String statement = null;
        // cache slot; the for-update variant uses the next slot
        int stmtIndex = (forUpdate ? (26 + 1) : 26);
        // Both null and an unfit cached text lead to a rebuild.
        SQLStatement sqlStatement = _statements[stmtIndex];
        if ((sqlStatement == null) || !sqlStatement.check(dbSystemId, schemaPrefix)) {
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // The shortened list is followed by WITH UR on unlocked reads.
                statement = (new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, "))
                        .append("CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
                        .append("SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, ")
                        .append("DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, ")
                        .append("LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, ")
                        .append("FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, ")
                        .append("CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ")
                        .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, ")
                        .append("SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
                        .append("FROM ")
                        .append(schemaPrefix)
                        .append("TASK_INSTANCE_T ")
                        .append("WHERE (SERVICE_TICKET = ?) ")
                        .append((forUpdate ? tom.getDbSystem().getForUpdateString() : " WITH UR"))
                        .toString();
            } else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
                // the table hint goes before the WHERE clause here
                statement = (new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, "))
                        .append("FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, ")
                        .append("CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
                        .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, ")
                        .append("SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, ")
                        .append("LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, ")
                        .append("FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ")
                        .append("CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
                        .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, ")
                        .append("SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
                        .append("FROM ")
                        .append(schemaPrefix)
                        .append("TASK_INSTANCE_T ")
                        .append((forUpdate ? tom.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) "))
                        .append("WHERE (SERVICE_TICKET = ?) ")
                        .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
                // Oracle gets no isolation clause, only the for-update string when forUpdate is
                // set.
                statement = 
                    (new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, "))
                    .append("CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
                    .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, ")
                    .append("SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, ")
                    .append("LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, ")
                    .append("FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ")
                    .append("CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
                    .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, ")
                    .append("SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
                    .append("FROM ")
                    .append(schemaPrefix)
                    .append("TASK_INSTANCE_T ")
                    .append("WHERE (SERVICE_TICKET = ?) ")
                    .append((forUpdate ? tom.getDbSystem().getForUpdateString() : ""))
                    .toString();
            } else if ((dbSystem.getDbSystem() == DbSystem.DBSYSTEM_INFORMIX9) || (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_INFORMIX10)) {
                // The two Informix constants differ from the last branch only by leaving out WITH
                // UR.
                statement = 
                    (new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, "))
                    .append("CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
                    .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, ")
                    .append("SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, ")
                    .append("LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, ")
                    .append("FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ")
                    .append("CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
                    .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, ")
                    .append("SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
                    .append("FROM ")
                    .append(schemaPrefix)
                    .append("TASK_INSTANCE_T ")
                    .append("WHERE (SERVICE_TICKET = ?) ")
                    .append((forUpdate ? tom.getDbSystem().getForUpdateString() : ""))
                    .toString();
            } else {
                // All remaining systems read uncommitted data through WITH UR when not locking.
                statement = (new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, "))
                        .append("CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
                        .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, ")
                        .append("SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, ")
                        .append("LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, ")
                        .append("FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ")
                        .append("CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
                        .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, ")
                        .append("SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, WORK_BASKET, IS_READ, IS_TRANSFERRED_TO_WORK_BASKET, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH ")
                        .append("FROM ")
                        .append(schemaPrefix)
                        .append("TASK_INSTANCE_T ")
                        .append("WHERE (SERVICE_TICKET = ?) ")
                        .append((forUpdate ? tom.getDbSystem().getForUpdateString() : " WITH UR"))
                        .toString();
            }
            // The text is cached in the slot computed from forUpdate.
            _statements[stmtIndex] = new SQLStatement(statement, dbSystem.getDbSystem(), schemaPrefix);
        } else {
            statement = sqlStatement.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(statement);

    
        // A null ticket stops here, after preparation and before binding.
        Assert.assertion(serviceTicket != null, "serviceTicket != null");
        stmt.setString(1, serviceTicket);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + serviceTicket);
        }
        ResultSet resultSet = stmt.executeQuery();
        // The open cursor is returned in the context, together with the forUpdate flag.
        return new DbAccFetchContext(stmt, resultSet, dbSystem, forUpdate);
    }

    /**
     * Reports whether the task instance with the given TKIID is stored in the database of dbCtx.
     */
    static final boolean existByTKIID(DatabaseContext dbCtx, TKIID tkiid) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystemId = dbCtx.getDbSystem().getDbSystem();
        // Only the Oracle condition differs; this text is rebuilt on every call and never cached,
        // so the method uses no slot.
        String condition = DbHelper.isDbSystemOracle(dbSystemId) ? "(TKIID = HEXTORAW(?)) " : "(TKIID = ?) ";
        // The condition passes through DbAccBase.existClause together with the system code, and
        // the result follows WHERE directly.
        String statement = "SELECT 'Y' FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T  WHERE "
            + DbAccBase.existClause(dbSystemId, condition);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
        }
        PreparedStatement stmt = dbCtx.getConnection().prepareStatement(statement);
        // try/finally closes the statement also when binding or the query throws.
        try {
            DbAccBase.setStmtBinary(dbSystemId, stmt, 1, tkiid.toByteArray());
            // setMaxRows(1) caps the result at one row, enough to answer whether any exists.
            stmt.setMaxRows(1);
            ResultSet resultSet = stmt.executeQuery();
            // Existence is the answer to next(); the selected 'Y' is never read.
            boolean exists = resultSet.next();
            resultSet.close();
            return exists;
        } finally {
            stmt.close();
        }
    }

    /**
     * Reports whether any task instance refers to the template tktID; the text is cached in slot
     * 28.
     */
    static final boolean existByTKTID(Tom tom, TKTID tktID) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystemId = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String statement = null;
        // The single slot has no lock variant, since this check never asks for a lock.
        int stmtIndex = 28;
        SQLStatement sqlStatement = _statements[stmtIndex];
        if ((sqlStatement == null) || !sqlStatement.check(dbSystemId, schemaPrefix)) {
            if (dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // TKTID has one name in both column sets, so the DBSYSTEM_DB2V7ZOS text matches
                // the last branch.
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) ")).toString();
            } else if (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000) {
                // DBSYSTEM_MSSQL2000 adds the ROWLOCK hint before WHERE.
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) ")).toString();
            } else if (DbHelper.isDbSystemOracle(dbSystemId)) {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = HEXTORAW(?)) ")).toString();
            } else {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) ")).toString();
            }
            _statements[stmtIndex] = new SQLStatement(statement, dbSystemId, schemaPrefix);
        } else {
            statement = sqlStatement.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(statement);
        Assert.assertion(tktID != null, "TKTID != null");
        DbAccBase.setStmtBinary(dbSystemId, stmt, 1, tktID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tktID);
        }
        // One row is enough to answer, so setMaxRows(1) keeps the result to one.
        stmt.setMaxRows(1);
        ResultSet resultSet = stmt.executeQuery();
        boolean exists = resultSet.next();
        resultSet.close();
        stmt.close();
        return exists;
    }

    /**
     * True when some row of the template has TOP_TKIID different from its own TKIID; rows that are
     * their own top instance are ignored. Example: a template with a single row where TOP_TKIID
     * equals TKIID gives false. The text is cached in slot 29.
     */
    static final boolean existByTKTIDTopTKIID(Tom tom, TKTID tktID) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystemId = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String statement = null;
        int stmtIndex = 29;
        SQLStatement sqlStatement = _statements[stmtIndex];
        if ((sqlStatement == null) || !sqlStatement.check(dbSystemId, schemaPrefix)) {
            if (dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // The column comparison TOP_TKIID <> TKIID is part of the text, not a marker; only
                // the template id is bound.
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) AND (TOP_TKIID <> TKIID) ")).toString();
            } else if (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000) {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) AND (TOP_TKIID <> TKIID) ")).toString();
            } else if (DbHelper.isDbSystemOracle(dbSystemId)) {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = HEXTORAW(?)) AND (TOP_TKIID <> TKIID) ")).toString();
            } else {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) AND (TOP_TKIID <> TKIID) ")).toString();
            }
            _statements[stmtIndex] = new SQLStatement(statement, dbSystemId, schemaPrefix);
        } else {
            statement = sqlStatement.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(statement);
        Assert.assertion(tktID != null, "TKTID != null");
        DbAccBase.setStmtBinary(dbSystemId, stmt, 1, tktID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tktID);
        }
        stmt.setMaxRows(1);
        ResultSet resultSet = stmt.executeQuery();
        boolean exists = resultSet.next();
        resultSet.close();
        stmt.close();
        return exists;
    }

    /**
     * Reports whether any task instance lies in the given containment context; the text is cached
     * in slot 30.
     */
    static final boolean existByContainmentContextID(Tom tom, OID containmentContextID) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystemId = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String statement = null;
        int stmtIndex = 30;
        SQLStatement sqlStatement = _statements[stmtIndex];
        if ((sqlStatement == null) || !sqlStatement.check(dbSystemId, schemaPrefix)) {
            if (dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // DBSYSTEM_DB2V7ZOS filters on the short name CONTAINMENT_CTX_ID.
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(CONTAINMENT_CTX_ID = ?) ")).toString();
            } else if (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000) {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystemId, "(CONTAINMENT_CONTEXT_ID = ?) ")).toString();
            } else if (DbHelper.isDbSystemOracle(dbSystemId)) {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ")).toString();
            } else {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(CONTAINMENT_CONTEXT_ID = ?) ")).toString();
            }
            _statements[stmtIndex] = new SQLStatement(statement, dbSystemId, schemaPrefix);
        } else {
            statement = sqlStatement.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(statement);
        Assert.assertion(containmentContextID != null, "containmentContextID != null");
        DbAccBase.setStmtBinary(dbSystemId, stmt, 1, containmentContextID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID);
        }
        stmt.setMaxRows(1);
        ResultSet resultSet = stmt.executeQuery();
        boolean exists = resultSet.next();
        resultSet.close();
        stmt.close();
        return exists;
    }

    /**
     * Reports whether any task instance has the given type.
     */
    static final boolean existByType(Tom tom, String type) throws SQLException {
        // Slot 33 belongs to the TYPE check and must not be reused for another column.
        return existByString(tom, 33, "TYPE", type);
    }

    /**
     * Reports whether any task instance is in the given work basket.
     */
    static final boolean existByWorkBasket(Tom tom, String workBasketName) throws SQLException {
        // Slot 34 belongs to the WORK_BASKET check.
        return existByString(tom, 34, "WORK_BASKET", workBasketName);
    }

    /**
     * Existence check on one string column, the value bound as parameter; the text is cached in
     * slot stmtIndex.
     */
    private static boolean existByString(Tom tom, int stmtIndex, String column, String value) throws SQLException {
        // Checks whether any row has the string value in column; column goes into the SQL text
        // verbatim, and only value is bound as a marker.
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystemId = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String statement = null;
        SQLStatement sqlStatement = _statements[stmtIndex];
        // The cache check covers system and prefix but not the column, so each slot must belong to
        // one column; a second column on a used slot would get the first column's text back.
        if ((sqlStatement == null) || !sqlStatement.check(dbSystemId, schemaPrefix)) {
            // No branch for DBSYSTEM_DB2V7ZOS or Oracle: TYPE and WORK_BASKET keep their names in
            // the short column set, and a string marker needs no HEXTORAW. Only DBSYSTEM_MSSQL2000
            // gets the ROWLOCK hint.
            statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T ")
                .append(dbSystemId == DbSystem.DBSYSTEM_MSSQL2000 ? " WITH (ROWLOCK) " : " ").append("WHERE ")
                .append(DbAccBase.existClause(dbSystemId, "(" + column + " = ?) ")).toString();
            _statements[stmtIndex] = new SQLStatement(statement, dbSystemId, schemaPrefix);
        } else {
            statement = sqlStatement.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(statement);
        // The assertion message is built from the column name, so it names the column that
        // received null.
        Assert.assertion(value != null, column + " != null");
        // The value is compared with equality, so it must match the stored string exactly.
        stmt.setString(1, value);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + value);
        }
        stmt.setMaxRows(1);
        ResultSet resultSet = stmt.executeQuery();
        boolean exists = resultSet.next();
        resultSet.close();
        stmt.close();
        return exists;
    }

    /**
     * Like doDummyUpdate, but the row is only touched while the task instance is in state ready;
     * returns the number of rows hit (0 when the task is missing or no longer ready).
     */
    static final int doDummyUpdateByStateReady(Tom tom, TaskInstancePrimKey key) throws SQLException {
        // The condition STATE = ? is bound to TaskInstance.STATE_READY, so the count is 0 both
        // when the key is missing and when the task has left that state. The text is cached in
        // slot 35.
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystem = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String sqlStatement;
        // Slot 35 has no lock variant.
        SQLStatement statement = _statements[35];
        if ((statement != null) && (statement.check(dbSystem, schemaPrefix))) {
            sqlStatement = statement.getStatement();
        } else {
            // One builder with conditional pieces replaces the branch ladder of doDummyUpdate:
            // ROWLOCK only for DBSYSTEM_MSSQL2000, HEXTORAW only for Oracle; DBSYSTEM_DB2V7ZOS
            // takes the default text since TKIID, STATE and VERSION_ID keep their names.
            sqlStatement = new StringBuilder(200).append("UPDATE ").append(schemaPrefix).append("TASK_INSTANCE_T ")
                .append(dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ? "WITH (ROWLOCK) " : "").append("SET VERSION_ID=VERSION_ID ")
                .append(DbHelper.isDbSystemOracle(dbSystem) ? "WHERE (TKIID = HEXTORAW(?))" : "WHERE (TKIID = ?)")
                .append(" AND (STATE = ?)").toString();
            _statements[35] = new SQLStatement(sqlStatement, dbSystem, schemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
        PreparedStatement stmt = tom.getConnection().prepareStatement(sqlStatement);
        DbAccBase.setStmtBinary(dbSystem, stmt, 1, key._idTKIID.toByteArray());
        // Marker 2 is the state constant, so the caller cannot pick another state.
        stmt.setInt(2, TaskInstance.STATE_READY);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + key._idTKIID + ", 2 = " + TaskInstance.STATE_READY);
        // The row count is returned once the statement is closed; a caller can treat 1 as a
        // confirmed ready row.
        final int rowCount = stmt.executeUpdate();
        stmt.close();
        return rowCount;
    }

  /**
   * Deletes the TaskInstance objects with the given containment context ID from the database.
   *
   * @param  tom                   the tom providing connection and schema
   * @param  containmentContextID  the containment context ID
   * @return number of deleted objects
   * @exception  SQLException  any database exeption
   */
  static final int deleteDbByContainmentContextID ( Tom tom, OID containmentContextID) throws SQLException
  {
    // parameter check
    Assert.precondition (tom.getConnection () !=  null, "database connection != null");

    // get the dbSystem
    short dbSystem = tom.getDbSystem().getDbSystem();

    // get the dbMainSchema
    String dbMainSchema = tom.getDatabaseSchemaPrefix();

    // The delete text is cached in slot 31.
    String delete;
    SQLStatement statement = null;
    // Slot 31 is dedicated to this delete.
    int i = 31;
    statement = _statements[i];
    // Reuse only when the cached text fits the current system and schema prefix.
    if ( statement != null && statement.check(dbSystem, dbMainSchema))
    {
      delete= statement.getStatement();
    }
    else
    {
      StringBuilder deleteStmt = new StringBuilder();
      // DBSYSTEM_DB2V7ZOS filters on CONTAINMENT_CTX_ID, the short column name.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WHERE (CONTAINMENT_CTX_ID = ?) ");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // DBSYSTEM_MSSQL2000 adds the ROWLOCK hint between the table name and WHERE.
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WITH (ROWLOCK)" );
        deleteStmt.append(" WHERE (CONTAINMENT_CONTEXT_ID = ?) ");
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        // Oracle compares the context id through HEXTORAW.
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ");
      }
      else
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WHERE (CONTAINMENT_CONTEXT_ID = ?) ");
      }
      delete = deleteStmt.toString();
      _statements[i] = new SQLStatement(delete, dbSystem, dbMainSchema);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, delete);
    }

    // get the prepared statement
    PreparedStatement preparedStmt = tom.getConnection ().prepareStatement ( delete);

    // set containment context ID
    Assert.assertion ( containmentContextID != null, "containmentContextID != null");
    // The only marker is the containment context id bytes.
    DbAccBase.setStmtBinary ( dbSystem, preparedStmt, 1, containmentContextID.toByteArray ());
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 1 = ").append(containmentContextID).toString());
    }

    // perform delete operation
    int cntDeleted = preparedStmt.executeUpdate ();

    // close statement
    preparedStmt.close ();

    // if something was deleted => uncommitted updates
    if (cntDeleted > 0)
    {
      // tom.notifyUncommittedUpdates is called only when at least one row was deleted; a delete
      // that hits nothing leaves tom untouched.
      tom.notifyUncommittedUpdates ();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, (new Integer(cntDeleted)).toString());
    }
    // The count covers every row of the context, which may be more than one.
    return  cntDeleted;
  } // deleteDbByContainmentContextID ( )

  /**
   * Deletes the TaskInstance objects with the given top task instance ID from the database.
   *
   * @param  tom               the tom providing connection and schema
   * @param  topTKIID          the top task instance ID
   * @return number of deleted objects
   * @exception  SQLException  any database exeption
   */
  static final int deleteDbByTopTKIID ( Tom tom, TKIID topTKIID) throws SQLException
  {
    // parameter check
    Assert.precondition ( tom.getConnection () != null, "database connection != null");

    // get the dbSystem
    short dbSystem = tom.getDbSystem().getDbSystem();

    // get the dbMainSchema
    String dbMainSchema = tom.getDatabaseSchemaPrefix();

    // reuse the cached statement if it still matches database system and schema
    String delete;
    SQLStatement statement = null;
    // Slot 32 holds this delete; topTKIID is not asserted, so a null id fails later in toByteArray
    // with a NullPointerException.
    int i = 32;
    statement = _statements[i];
    if ( statement != null && statement.check(dbSystem, dbMainSchema))
    {
      delete = statement.getStatement();
    }
    else
    {
      StringBuilder deleteStmt = new StringBuilder();
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        // TOP_TKIID keeps its name on every system; all rows sharing the top id are removed in one
        // statement.
        deleteStmt.append("  WHERE (TOP_TKIID = ?) ");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WITH (ROWLOCK)" );
        deleteStmt.append(" WHERE (TOP_TKIID = ?) ");
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WHERE (TOP_TKIID = HEXTORAW(?)) ");
      }
      else
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WHERE (TOP_TKIID = ?) ");
      }
      delete = deleteStmt.toString();
      _statements[i] = new SQLStatement(delete, dbSystem, dbMainSchema);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, delete);
    }

    // get the prepared statement
    PreparedStatement preparedStmt = tom.getConnection ().prepareStatement ( delete);

    // set top task instance ID
    DbAccBase.setStmtBinary ( dbSystem, preparedStmt, 1, topTKIID.toByteArray ());
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 1 = ").append(topTKIID).toString());
    }

    // perform delete operation
    int cntDeleted = preparedStmt.executeUpdate ();

    // close statement
    preparedStmt.close ();

    // if something was deleted => uncommitted updates
    if (cntDeleted > 0)
    {
      // As in the containment delete, tom is told about uncommitted updates only when rows were
      // removed.
      tom.notifyUncommittedUpdates ();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, (new Integer(cntDeleted)).toString());
    }
    return  cntDeleted;
  } // deleteDbByTopTKIID ( )

  // methods from DbEntityAccessInterface

  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    // Selects every TKIID in key order; the text is built on each call from the current prefix and
    // never cached.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    // The condition is used verbatim, and the keys come back ordered by TKIID.
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * The condition is inserted verbatim inside WHERE ( ... ); null selects all task instances.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
    // The condition is wrapped in parentheses but not translated, so it must use the column names
    // of the current system. Example: condition "STATE = 2" with prefix "X." gives SELECT TKIID
    // FROM X.TASK_INSTANCE_T WHERE (STATE = 2) ORDER BY TKIID.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    // With ordered false the ORDER BY is left off, so the row order is up to the database.
    return "SELECT TKIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T" + where
        + (ordered ? " ORDER BY TKIID" : "");
  }

  /**
   * The condition is inserted verbatim; null deletes every task instance.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    // The condition is wrapped in parentheses and used as given, without translation of column
    // names.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    // Example: condition "TKTID IS NULL" with prefix "X." gives DELETE FROM X.TASK_INSTANCE_T
    // WHERE (TKTID IS NULL).
    return "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T" + where;
  }

  /**
   * Collects the TKIID of every remaining row (column 1, as getSelectPKStmt selects it).
   */
  public final List<TaskInstancePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSetPKs) throws SQLException
  {
    // An empty result gives an empty list, never null.
    List<TaskInstancePrimKey> primaryKeys = new ArrayList<TaskInstancePrimKey>();
    // Reads until next() returns false, so the cursor ends past the last row; closing it is left
    // to the caller.
    while (resultSetPKs.next())
    {
      TaskInstancePrimKey pk = new TaskInstancePrimKey();
      // DbAccBase.getBaseId reads column 1 for this system, and the result is cast to TKIID.
      pk._idTKIID = (TKIID) DbAccBase.getBaseId(resultSetPKs, 1, dbCtx.getDbSystem().getDbSystem());
      primaryKeys.add(pk);
    }
    return primaryKeys;
  }

  /**
   * A task instance refers to its template (TKTID) and to the process instance that contains it
   * (CONTAINMENT_CONTEXT_ID, shortened on system 4).
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    // Entity names are compared exactly, case included; any other name returns null.
    if ("TaskTemplate".equals(foreignEntity)) {
      // TKTID has one name in both column sets, so no system check is needed here.
      return new ForeignKeyImpl(foreignEntity, new String[]{"TKTID"}, new short[]{2});
    }
    if ("ProcessInstanceB".equals(foreignEntity)) {
      // Only the containment column name depends on the system: CONTAINMENT_CTX_ID on
      // DBSYSTEM_DB2V7ZOS, CONTAINMENT_CONTEXT_ID elsewhere.
      return new ForeignKeyImpl(foreignEntity, new String[]{dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS
          ? "CONTAINMENT_CTX_ID" : "CONTAINMENT_CONTEXT_ID"}, new short[]{2});
    }
    // Null means this entity holds no foreign key to the named entity.
    return null;
  }

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // The cast fails with ClassCastException if pk is not a TaskInstancePrimKey; otherwise the
    // static delete does the work.
    return delete(dbCtx, (TaskInstancePrimKey) pk);
  }

  // methods from WorkItemEntityAccess

  public final String getSelectPKStmtForWorkItemMigration(DatabaseContext dbCtx, Integer limit)
  {
    // Selects the keys of rows with neither sharing id yet, ordered by TKIID through
    // getSelectPKStmtWithCondition.
    String select = getSelectPKStmtWithCondition(dbCtx, "WSID_1 IS NULL AND WSID_2 IS NULL");
    // A null or negative limit leaves the SQL without a row limit; limit 0 is still applied.
    if (limit != null && limit >= 0)
    {
      // Example: limit 500 on a system where isDb2 is true appends FETCH FIRST 500 ROWS ONLY after
      // ORDER BY TKIID.
      if (dbCtx.getDbSystem().isDb2())
      {
        // The limit is concatenated as a number, so no marker is needed.
        select += " FETCH FIRST " + limit + " ROWS ONLY";
      }
      else if (dbCtx.getDbSystem().isOracle())
      {
        // On Oracle the ordered select becomes an inline view filtered by ROWNUM <= limit, which
        // keeps the rows with the lowest keys. Other systems get no SQL limit, and getPKOIDs caps
        // the count while reading.
        select = "SELECT * FROM (" + select + ") WHERE ROWNUM <= " + limit;
      }
    }
    return select;
  }

  public final List<OID> getPKOIDs(DatabaseContext dbCtx, ResultSet resultSet, Integer limit) throws SQLException
  {
    // The list starts empty and is returned empty when no row qualifies or limit is 0.
    List<OID> oids = new ArrayList<OID>();
    // The limit is tested before next(), so no row past the limit is consumed. Example: limit 2
    // over five rows stops after two reads, and the cursor stays on row 2.
    while ((limit == null || limit < 0 || oids.size() < limit) && resultSet.next())
    {
      // Each key is read from column 1, cast to TKIID and stored in the OID list.
      oids.add((TKIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem()));
    }
    return oids;
  }

  public final String getCountStmtForWorkItemMigration(DatabaseContext dbCtx)
  {
    // Counts the rows still without sharing ids, using the same condition as the migration key
    // select, with uncommitted reads on DB2.
    return getCountStmtWithCondition(dbCtx, "WSID_1 IS NULL AND WSID_2 IS NULL", true);
  }

  public final String getCountTotalStmt(DatabaseContext dbCtx)
  {
    // Counts all rows, with WITH UR on DB2.
    return getCountStmtWithCondition(dbCtx, null, true);
  }

  /**
   * COUNT(*) over the rows matching the condition (all rows if it is null); WITH UR on DB2 when
   * readUncommitted is set.
   */
  public final String getCountStmtWithCondition(DatabaseContext dbCtx, String condition, boolean readUncommitted)
  {
    // A null condition counts the whole table; otherwise the condition is used verbatim inside
    // parentheses.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String selectStmt = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T" + where;
    // WITH UR is added only when readUncommitted is set and isDb2 is true; other systems get the
    // plain count.
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      selectStmt += " WITH UR";
    }
    return selectStmt;
  }

  /**
   * Creates a TaskInstance object for the given primary key and loads its values from the database.
   *
   * @param  context           database context
   * @param  pk                the primary key
   * @return the loaded object
   * @exception  SQLException  any database exeption
   */
  @Override
  public final TomObjectBase newTomObjectBase ( DatabaseContext context, TomObjectPkBase pk) throws SQLException
  {
    /* initialize object */
    TaskInstance obj = new TaskInstance ( (TaskInstancePrimKey) pk, false, true);

    /* Select the values from database */
    select ( context, obj._pk, obj, false);

    // The object returned is the one select filled, keyed by obj._pk, the key it was constructed
    // with.
    return  obj;
  }
}
