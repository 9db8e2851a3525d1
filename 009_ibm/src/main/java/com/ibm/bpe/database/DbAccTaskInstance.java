package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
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

/**
 * Maps one TaskInstance entity to and from JDBC rows and statement parameters. The column order
 * used by resultToMember and memberToStatement is the same, so a column added or moved in one must
 * be matched in the other and in the SQL that uses them.
 */
class DbAccTaskInstance implements DbEntityAccessInterface {

	static public final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2001, 2008.\n\n";

	// ------------- SQL statements  ---------------------------------
	private static final SQLStatement[] _statements = new SQLStatement[33];

        /**
         * Advances the cursor by one row and, if a row exists, fills every persistent member of
         * the entity from it. Returns false when the result set is exhausted, and leaves the
         * entity untouched in that case. Columns are read strictly by position, so the select list
         * feeding this method must name its columns in exactly the order of the blocks below.
         */
        private static final boolean resultToMember(final DbSystem dbSystem,
                                                    final ResultSet results,
                                                    final TaskInstance entity)
            throws SQLException {

            // next() moves the cursor, so calling this method repeatedly walks the result set one
            // entity per call.
            final boolean recordPresent = results.next();

            if (recordPresent) {
                // pk._idTKIID : com.ibm.task.api.TKIID
                int col = 1;
                {
                    // JDBC columns are 1-based. Every block advances col exactly once, even when
                    // the value turns out to be NULL, so a skipped increment would shift every
                    // following field onto the wrong column.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    // The primary key goes through BaseId.newId without a null check, unlike the
                    // optional ids below.
                    entity._pk._idTKIID = (TKIID) BaseId.newId(data);
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(entity._pk._idTKIID));
                }
                // _strName : java.lang.String
                {
                    entity._strName = results.getString(col++);
                }
                // _strNamespace : java.lang.String
                {
                    entity._strNamespace = results.getString(col++);
                }
                // _idTKTID : com.ibm.task.api.TKTID
                {
                    // wasNull() only reports on the column read last, so it must be checked right
                    // after that read and before col is used again. Both the null array and
                    // wasNull() are tested, so either signal yields a null member.
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idTKTID = null;
                    } else {
                        entity._idTKTID = (TKTID) BaseId.newId(data);
                    }
                }
                // _idTopTKIID : com.ibm.task.api.TKIID
                {
                    // The top-level task id is converted directly, with no null branch, so this
                    // column is handled as a required value here.
                    entity._idTopTKIID =
                            (TKIID) BaseId.newId(DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                                                            results,
                                                                            col++));
                }
                // _idFollowOnTKIID : com.ibm.task.api.TKIID
                {
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idFollowOnTKIID = null;
                    } else {
                        entity._idFollowOnTKIID = (TKIID) BaseId.newId(data);
                    }
                }
                // _strApplicationName : java.lang.String
                {
                    // For strings, wasNull() follows getString immediately so that a SQL NULL
                    // always ends up as a Java null member.
                    entity._strApplicationName = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strApplicationName = null;
                    }
                }
                // _idApplicationDefaultsID : com.ibm.task.api.ACOID
                {
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idApplicationDefaultsID = null;
                    } else {
                        entity._idApplicationDefaultsID = (ACOID) BaseId.newId(data);
                    }
                }
                // _idContainmentContextID : com.ibm.bpe.api.OID
                {
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idContainmentContextID = null;
                    } else {
                        entity._idContainmentContextID = (OID) BaseId.newId(data);
                    }
                }
                // _idParentContextID : com.ibm.bpe.api.OID
                {
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idParentContextID = null;
                    } else {
                        entity._idParentContextID = (OID) BaseId.newId(data);
                    }
                }
                // _enState : int
                {
                    // getInt returns 0 for SQL NULL and no wasNull() check follows, so a NULL
                    // state column reads as 0. The same holds for the other int members below.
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
                    entity._enHierarchyPosition = results.getInt(col++);
                }
                // _strType : java.lang.String
                {
                    entity._strType = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strType = null;
                    }
                }
                // _idSVTID : com.ibm.task.api.SVTID
                {
                    byte[] data = DbAccBase.readResultBinary(dbSystem.getDbSystem(), results, col++);
                    if ((data == null) || results.wasNull()) {
                        entity._idSVTID = null;
                    } else {
                        entity._idSVTID = (SVTID) BaseId.newId(data);
                    }
                }
                // _bSupportsClaimSuspended : boolean
                {
                    // getBoolean returns false for SQL NULL, so a NULL in any plain boolean column
                    // loads as false.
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
                    entity._bIsChild = results.getBoolean(col++);
                }
                // _bHasEscalations : java.lang.Boolean
                {
                    // _bHasEscalations is a nullable Boolean, not a boolean. Because getBoolean
                    // maps NULL to false, the wasNull() check is the only way to tell "unknown"
                    // (null) from a stored false.
                    boolean _bTmp = results.getBoolean(col++);
                    entity._bHasEscalations = new Boolean(_bTmp);
                    if (results.wasNull()) {
                        entity._bHasEscalations = null;
                    }
                }
                // _tsStartTime : com.ibm.bpe.api.UTCDate
                {
                    // Timestamps are read with the UTC calendar from DbAccBase, so the stored
                    // wall-clock value is interpreted as UTC rather than in the JVM's default time
                    // zone. memberToStatement writes with a UTC calendar as well, so a value
                    // survives a write and a later read.
                    Timestamp ts =
                        results.getTimestamp(col++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
                    // A null Timestamp and wasNull() both map to a null UTCDate, so an unset time
                    // never becomes an epoch-zero date.
                    if ((ts == null) || results.wasNull()) {
                        entity._tsStartTime = null;
                    } else {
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
                    entity._strDefaultLocale = results.getString(col++);
                    if (results.wasNull()) {
                        entity._strDefaultLocale = null;
                    }
                }
                // _strDurationUntilDeleted : java.lang.String
                {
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
                    // A NULL in this column reads as 0, the same as the other primitive int
                    // members.
                    entity._enContextAuthorization = results.getInt(col++);
                }
                // _strOriginator : java.lang.String
                {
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
                    // _iPriority is a nullable Integer. getInt yields 0 for SQL NULL, so without
                    // the wasNull() check a missing priority would be indistinguishable from
                    // priority 0.
                    int _iTmp = results.getInt(col++);
                    entity._iPriority = new Integer(_iTmp);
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
                    entity._bBusinessRelevance = results.getBoolean(col++);
                }
                // _tsResumes : com.ibm.bpe.api.UTCDate
                {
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
                    entity._enSubstitutionPolicy = results.getInt(col++);
                }
                // _tsDeletionTime : com.ibm.bpe.api.UTCDate
                {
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
                    // _sVersionId is the last column. If a column is appended to the table
                    // mapping, it must come after this block here and after the matching block in
                    // memberToStatement.
                    entity._sVersionId = results.getShort(col++);
                }
            }
            return recordPresent;
        }

        /**
         * Binds every persistent member of the entity to consecutive parameters of the prepared
         * statement, starting at 1, in the same order resultToMember reads them. The statement
         * must have at least as many placeholders as there are members here. If it has more, such
         * as a trailing key in a WHERE clause, the caller binds those after this method returns.
         */
        private static final void memberToStatement(final DbSystem dbSystem,
                                                    final TaskInstance entity,
                                                    final PreparedStatement statement)
            throws SQLException {

            // pk._idTKIID : com.ibm.task.api.TKIID
            int col = 1;
            {
                // The primary key and _idTopTKIID are dereferenced without a null check, so the
                // entity must have both set before it is written.
                DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                      statement,
                                      col++,
                                      entity._pk._idTKIID.toByteArray());
            }
            // _strName : java.lang.String
            {
                statement.setString(col++, entity._strName);
            }
            // _strNamespace : java.lang.String
            {
                statement.setString(col++, entity._strNamespace);
            }
            // _idTKTID : com.ibm.task.api.TKTID
            {
                // For optional ids, NULL is bound with the binary SQL type that DbAccBase chooses
                // for the current database. The arguments 1 and 16L are passed the same way for
                // every id column in this method.
                if (entity._idTKTID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idTKTID.toByteArray());
                }
            }
            // _idTopTKIID : com.ibm.task.api.TKIID
            {
                DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                      statement,
                                      col++,
                                      entity._idTopTKIID.toByteArray());
            }
            // _idFollowOnTKIID : com.ibm.task.api.TKIID
            {
                if (entity._idFollowOnTKIID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idFollowOnTKIID.toByteArray());
                }
            }
            // _strApplicationName : java.lang.String
            {
                // Null strings are bound explicitly as VARCHAR NULL rather than passed to
                // setString, so the driver always receives a typed null.
                if (entity._strApplicationName == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strApplicationName);
                }
            }
            // _idApplicationDefaultsID : com.ibm.task.api.ACOID
            {
                if (entity._idApplicationDefaultsID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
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
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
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
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idParentContextID.toByteArray());
                }
            }
            // _enState : int
            {
                // Primitive ints and booleans are always written as values. A member that was
                // loaded from a NULL column is written back as 0 or false, not as NULL.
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
                if (entity._strType == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strType);
                }
            }
            // _idSVTID : com.ibm.task.api.SVTID
            {
                if (entity._idSVTID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idSVTID.toByteArray());
                }
            }
            // _bSupportsClaimSuspended : boolean
            {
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
                statement.setBoolean(col++, entity._bIsChild);
            }
            // _bHasEscalations : java.lang.Boolean
            {
                // The nullable Boolean is bound as a SMALLINT NULL when it is unset. Otherwise its
                // value goes through setBoolean, so null, true and false all stay distinct across
                // a write and a read.
                if (entity._bHasEscalations == null) {
                    statement.setNull(col++, Types.SMALLINT);
                } else {
                    statement.setBoolean(col++, entity._bHasEscalations
                                        .booleanValue());
                }
            }
            // _tsStartTime : com.ibm.bpe.api.UTCDate
            {
                // Unset times are stored as TIMESTAMP NULL. Set times are bound with the UTC
                // calendar, matching the calendar resultToMember uses when reading.
                if (entity._tsStartTime == null) {
                    statement.setNull(col++, Types.TIMESTAMP);
                } else {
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
                if (entity._strDefaultLocale == null) {
                    statement.setNull(col++, Types.VARCHAR);
                } else {
                    statement.setString(col++, entity._strDefaultLocale);
                }
            }
            // _strDurationUntilDeleted : java.lang.String
            {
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
                if (entity._idAdminQTID == null) {
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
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
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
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
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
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
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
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
                    statement.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
                } else {
                    DbAccBase.setStmtBinary(dbSystem.getDbSystem(),
                                          statement,
                                          col++,
                                          entity._idReaderQTID.toByteArray());
                }
            }
            // _iPriority : java.lang.Integer
            {
                // A null priority is bound as INTEGER NULL, so resultToMember's wasNull() check
                // can restore it as null rather than 0.
                if (entity._iPriority == null) {
                    statement.setNull(col++, Types.INTEGER);
                } else {
                    statement.setInt(col++, entity._iPriority.intValue());
                }
            }
            // _strSchedulerID : java.lang.String
            {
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
                statement.setBoolean(col++, entity._bBusinessRelevance);
            }
            // _tsResumes : com.ibm.bpe.api.UTCDate
            {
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
                // The version id is always written, being a primitive short, and it closes the
                // parameter list. Any parameter the caller binds afterwards starts at the index
                // just past this one.
                statement.setShort(col++, entity._sVersionId);
            }
        }
}
