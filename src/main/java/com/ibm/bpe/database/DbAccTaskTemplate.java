/*
 * Maps task template objects to and from rows of the TASK_TEMPLATE_T table and builds the SQL for
 * row reads, inserts, deletes and existence checks on it. Most statement builders choose one of
 * four dialect branches from the database system code, add the schema prefix, and keep the text in
 * a fixed slot of the shared static _statements array, rebuilding it when check rejects the
 * current system and prefix. Row reads go through resultToMember, which needs every SELECT to list
 * the same 61 columns in the same order, and inserts go through memberToStatement, which binds in
 * the INSERT column order. select and the existence checks close their JDBC objects themselves,
 * while the openFetch methods return a JdbcResource holding the open statement and result set,
 * which the caller reads through fetch and then closes. updateLobs4Oracle rewrites serialized
 * object columns longer than 1000 bytes through the blob locators of a row that must already
 * exist.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKTID;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import com.ibm.bpe.util.Assert;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Reads and writes task template rows: copies a database result row into a task template
// object and copies a task template object into a prepared statement.
class DbAccTaskTemplate implements DbEntityAccessInterface<TaskTemplatePrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n"; //$NON-NLS-1$

    /**
     * Maps one row into taskTemplate by calling next() exactly once, so only the current row is
     * consumed and a caller walking a multi-row result calls this again for each row. When no row
     * is left it returns false and assigns nothing, so the object keeps whatever it held before.
     * Column positions 1 to 61 are fixed numbers here and must match the column order of every
     * SELECT in this class; the abbreviated and full column name lists differ only in spelling,
     * never in order.
     */
    private static final boolean resultToMember(DbSystem dbSystem,
                                                ResultSet resultSet,
                                                TaskTemplate taskTemplate)
                    throws SQLException
    {
        // fetch the result row
        boolean bFound = resultSet.next();

        if (bFound) {
            // read column values into the task template
            byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1 /*idTKTID*/);
            // BaseId.newId builds the id object from the raw bytes, and the cast requires those
            // bytes to yield a TKTID; any other id type would fail here with a ClassCastException
            // before later columns are read.
            taskTemplate._pk._idTKTID = (TKTID) BaseId.newId(TKTIDJdbc);
            // The key is traced before any other column is read, so a trace shows which row was
            // being mapped if a later column read throws.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(taskTemplate._pk._idTKTID));
            }
            taskTemplate._strName = resultSet.getString(2 /*strName*/);
            taskTemplate._strDefinitionName = resultSet.getString(3 /*strDefinitionName*/);
            taskTemplate._strNamespace = resultSet.getString(4 /*strNamespace*/);
            taskTemplate._strTargetNamespace = resultSet.getString(5 /*strTargetNamespace*/);
            // VALID_FROM is read through a UTC calendar, and memberToStatement writes it with the
            // same calendar, so the stored instant survives a round trip without local time zone
            // shifts. Unlike the optional columns, it has no wasNull test, so the column is
            // expected to hold a value.
            taskTemplate._tsValidFrom = new UTCDate(resultSet.getTimestamp(6 /*tsValidFrom*/, DbAccBase.getUTCCalendar(dbSystem.getDbSystem())));
            taskTemplate._strApplicationName = resultSet.getString(7 /*strApplicationName*/);
            // Optional string columns are set to null whenever the driver reports SQL NULL,
            // matching the typed NULL that memberToStatement binds for a null member of the same
            // column.
            if (resultSet.wasNull())
                taskTemplate._strApplicationName = null;
            byte[] applicationDefaultsIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 8 /*idApplicationDefaultsID*/);
            // An optional id stays null when either the helper returned no bytes or the driver
            // reports SQL NULL; only a non-null byte array reaches BaseId.newId, so the id factory
            // never sees a null input.
            if (applicationDefaultsIDJdbc == null || resultSet.wasNull())
                taskTemplate._idApplicationDefaultsID = null;
            else
                taskTemplate._idApplicationDefaultsID = (ACOID) BaseId.newId(applicationDefaultsIDJdbc);
            // Same optional-id rule for the containment context id, the column that
            // openFetchByContainmentContextID, existByContainmentContextIdState and
            // deleteDbByContainmentContextID filter on, and the column named by the foreign key to
            // ProcessTemplateB.
            byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 9 /*idContainmentContextID*/);
            if (containmentContextIDJdbc == null || resultSet.wasNull())
                taskTemplate._idContainmentContextID = null;
            else
                taskTemplate._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
            // SVTID follows the same optional rule; a null member is later written back by
            // memberToStatement as a NULL of the binary SQL type, so the column round-trips as
            // NULL.
            byte[] SVTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 10 /*idSVTID*/);
            if (SVTIDJdbc == null || resultSet.wasNull())
                taskTemplate._idSVTID = null;
            else
                taskTemplate._idSVTID = (SVTID) BaseId.newId(SVTIDJdbc);
            // Enumeration columns are read with getInt and no wasNull test, so a SQL NULL would
            // arrive as 0; the insert path always binds these with setInt, so rows written by
            // memberToStatement hold a value in each of them.
            taskTemplate._enKind = resultSet.getInt(11 /*enKind*/);
            taskTemplate._enState = resultSet.getInt(12 /*enState*/);
            taskTemplate._enAutoDeleteMode = resultSet.getInt(13 /*enAutoDeleteMode*/);
            // getBoolean yields false for SQL NULL and these flags are not null checked, so NULL
            // and false read the same. IS_AD_HOC at position 14 is the flag openFetchByIsAdHoc and
            // openFetchByNativeLookupNameIsAdHoc select on.
            taskTemplate._bIsAdHoc = resultSet.getBoolean(14 /*bIsAdHoc*/);
            taskTemplate._bIsInline = resultSet.getBoolean(15 /*bIsInline*/);
            taskTemplate._bIsShared = resultSet.getBoolean(16 /*bIsShared*/);
            taskTemplate._bSupportsClaimSuspended = resultSet.getBoolean(17 /*bSupportsClaimSuspended*/);
            taskTemplate._bSupportsAutoClaim = resultSet.getBoolean(18 /*bSupportsAutoClaim*/);
            taskTemplate._bSupportsFollowOnTask = resultSet.getBoolean(19 /*bSupportsFollowOnTask*/);
            taskTemplate._bSupportsDelegation = resultSet.getBoolean(20 /*bSupportsDelegation*/);
            taskTemplate._bSupportsSubTask = resultSet.getBoolean(21 /*bSupportsSubTask*/);
            taskTemplate._enContextAuthorization = resultSet.getInt(22 /*enContextAuthorization*/);
            taskTemplate._enAutonomy = resultSet.getInt(23 /*enAutonomy*/);
            // The six QTID columns at positions 24 to 29 all repeat the optional-id pattern and
            // are created as OID values; their order here matches the INSERT column list and the
            // binding order in memberToStatement.
            byte[] adminQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 24 /*idAdminQTID*/);
            if (adminQTIDJdbc == null || resultSet.wasNull())
                taskTemplate._idAdminQTID = null;
            else
                taskTemplate._idAdminQTID = (OID) BaseId.newId(adminQTIDJdbc);
            byte[] editorQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 25 /*idEditorQTID*/);
            if (editorQTIDJdbc == null || resultSet.wasNull())
                taskTemplate._idEditorQTID = null;
            else
                taskTemplate._idEditorQTID = (OID) BaseId.newId(editorQTIDJdbc);
            byte[] instanceCreatorQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 26 /*idInstanceCreatorQTID*/);
            if (instanceCreatorQTIDJdbc == null || resultSet.wasNull())
                taskTemplate._idInstanceCreatorQTID = null;
            else
                taskTemplate._idInstanceCreatorQTID = (OID) BaseId.newId(instanceCreatorQTIDJdbc);
            byte[] potentialStarterQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 27 /*idPotentialStarterQTID*/);
            if (potentialStarterQTIDJdbc == null || resultSet.wasNull())
                taskTemplate._idPotentialStarterQTID = null;
            else
                taskTemplate._idPotentialStarterQTID = (OID) BaseId.newId(potentialStarterQTIDJdbc);
            byte[] potentialOwnerQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 28 /*idPotentialOwnerQTID*/);
            if (potentialOwnerQTIDJdbc == null || resultSet.wasNull())
                taskTemplate._idPotentialOwnerQTID = null;
            else
                taskTemplate._idPotentialOwnerQTID = (OID) BaseId.newId(potentialOwnerQTIDJdbc);
            byte[] readerQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 29 /*idReaderQTID*/);
            if (readerQTIDJdbc == null || resultSet.wasNull())
                taskTemplate._idReaderQTID = null;
            else
                taskTemplate._idReaderQTID = (OID) BaseId.newId(readerQTIDJdbc);
            // Columns 30 to 35 are optional strings; each null member is bound back as setNull
            // with Types.VARCHAR, so NULL survives a read and write cycle unchanged.
            taskTemplate._strDefaultLocale = resultSet.getString(30 /*strDefaultLocale*/);
            if (resultSet.wasNull())
                taskTemplate._strDefaultLocale = null;
            taskTemplate._strCalendarName = resultSet.getString(31 /*strCalendarName*/);
            if (resultSet.wasNull())
                taskTemplate._strCalendarName = null;
            taskTemplate._strDurationUntilDeleted = resultSet.getString(32 /*strDurationUntilDeleted*/);
            if (resultSet.wasNull())
                taskTemplate._strDurationUntilDeleted = null;
            taskTemplate._strDurationUntilDue = resultSet.getString(33 /*strDurationUntilDue*/);
            if (resultSet.wasNull())
                taskTemplate._strDurationUntilDue = null;
            taskTemplate._strDurationUntilExpires = resultSet.getString(34 /*strDurationUntilExpires*/);
            if (resultSet.wasNull())
                taskTemplate._strDurationUntilExpires = null;
            taskTemplate._strJndiNameCalendar = resultSet.getString(35 /*strJndiNameCalendar*/);
            if (resultSet.wasNull())
                taskTemplate._strJndiNameCalendar = null;
            // JNDI_NAME_STAFF_PROVIDER at position 36 is read without a wasNull test and written
            // with plain setString, unlike the optional strings around it.
            taskTemplate._strJndiNameStaffProvider = resultSet.getString(36 /*strJndiNameStaffProvider*/);
            taskTemplate._strType = resultSet.getString(37 /*strType*/);
            if (resultSet.wasNull())
                taskTemplate._strType = null;
            taskTemplate._strEventHandlerName = resultSet.getString(38 /*strEventHandlerName*/);
            if (resultSet.wasNull())
                taskTemplate._strEventHandlerName = null;
            // getInt returns 0 for SQL NULL, so the value is boxed first and replaced by null when
            // wasNull is true. Example: a NULL PRIORITY gives getInt 0, then Integer 0, then
            // wasNull true, so _iPriority ends as null and not 0; a stored 5 stays Integer 5.
            taskTemplate._iPriority = new Integer(resultSet.getInt(39 /*iPriority*/));
            if (resultSet.wasNull())
                taskTemplate._iPriority = null;
            taskTemplate._strPriorityDefinition = resultSet.getString(40 /*strPriorityDefinition*/);
            if (resultSet.wasNull())
                taskTemplate._strPriorityDefinition = null;
            // BUSINESS_RELEVANCE and SUBSTITUTION_POLICY are read like the other flags and
            // enumerations: no null test, so NULL arrives as false or 0.
            taskTemplate._bBusinessRelevance = resultSet.getBoolean(41 /*bBusinessRelevance*/);
            taskTemplate._enSubstitutionPolicy = resultSet.getInt(42 /*enSubstitutionPolicy*/);
            // Both blob columns are read as raw bytes with the length argument 3993600L, the same
            // value memberToStatement passes when binding them. Clearing the object field beside
            // each byte array leaves the bytes as the only current value; the write paths pass
            // both the object field and the byte array to TomObjectBase.serializedObject.
            taskTemplate._objContactsQTIDsByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 43 /*objContactsQTIDs*/,3993600L);
            taskTemplate._objContactsQTIDs = null; // only the serialized form is kept
            taskTemplate._objUiSettingsByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 44 /*objUiSettings*/,3993600L);
            taskTemplate._objUiSettings = null; // only the serialized form is kept
            // Columns 45 to 47 are plain enumerations read with getInt, so NULL would arrive as 0.
            taskTemplate._enAssignmentType = resultSet.getInt(45 /*enAssignmentType*/);
            taskTemplate._enInheritedAuth = resultSet.getInt(46 /*enInheritedAuth*/);
            taskTemplate._enParallelInheritedAuth = resultSet.getInt(47 /*enParallelInheritedAuth*/);
            // NATIVE_LOOKUP_NAME is the column openFetchByNativeLookupNameIsAdHoc matches against;
            // a NULL column gives a null member here.
            taskTemplate._strNativeLookupName = resultSet.getString(48 /*strNativeLookupName*/);
            if (resultSet.wasNull())
                taskTemplate._strNativeLookupName = null;
            taskTemplate._strWorkBasket = resultSet.getString(49 /*strWorkBasket*/);
            if (resultSet.wasNull())
                taskTemplate._strWorkBasket = null;
            // Columns 50 to 53 are enumerations without a null test; memberToStatement binds them
            // with setInt at the same positions.
            taskTemplate._enEarVersion = resultSet.getInt(50 /*enEarVersion*/);
            taskTemplate._enSchemaVersion = resultSet.getInt(51 /*enSchemaVersion*/);
            taskTemplate._enLanguageType = resultSet.getInt(52 /*enLanguageType*/);
            taskTemplate._enDeployType = resultSet.getInt(53 /*enDeployType*/);
            // The eight custom texts fill the last positions, 54 to 61. A new column would need
            // position 62 here and in memberToStatement, plus an added name in every SELECT list
            // and in both INSERT column lists with one more marker.
            taskTemplate._strCustomText1 = resultSet.getString(54 /*strCustomText1*/);
            if (resultSet.wasNull())
                taskTemplate._strCustomText1 = null;
            taskTemplate._strCustomText2 = resultSet.getString(55 /*strCustomText2*/);
            if (resultSet.wasNull())
                taskTemplate._strCustomText2 = null;
            taskTemplate._strCustomText3 = resultSet.getString(56 /*strCustomText3*/);
            if (resultSet.wasNull())
                taskTemplate._strCustomText3 = null;
            taskTemplate._strCustomText4 = resultSet.getString(57 /*strCustomText4*/);
            if (resultSet.wasNull())
                taskTemplate._strCustomText4 = null;
            taskTemplate._strCustomText5 = resultSet.getString(58 /*strCustomText5*/);
            if (resultSet.wasNull())
                taskTemplate._strCustomText5 = null;
            taskTemplate._strCustomText6 = resultSet.getString(59 /*strCustomText6*/);
            if (resultSet.wasNull())
                taskTemplate._strCustomText6 = null;
            taskTemplate._strCustomText7 = resultSet.getString(60 /*strCustomText7*/);
            if (resultSet.wasNull())
                taskTemplate._strCustomText7 = null;
            taskTemplate._strCustomText8 = resultSet.getString(61 /*strCustomText8*/);
            if (resultSet.wasNull())
                taskTemplate._strCustomText8 = null;
        }

        // bFound is the only signal of a missing row: select hands it back unchanged, fetch uses
        // it as its end-of-rows result, and newTomObjectBase turns false into a null object.
        return bFound;
    }

    /**
     * Binds all 61 markers of the INSERT built by newInsertStatement, so index N here must name
     * the same column as position N in that column list. Besides binding, it stores freshly
     * serialized bytes into the two object byte-array fields, so it changes taskTemplate as a side
     * effect.
     */
    private static final void memberToStatement(DbSystem dbSystem,
                                                TaskTemplate taskTemplate,
                                                TomPreparedStatement pstmt)
                    throws SQLException
    {
        // set statement parameters
        pstmt.setStmtBinary(1, taskTemplate._pk._idTKTID.toByteArray());
        pstmt.setString(2, taskTemplate._strName);
        pstmt.setString(3, taskTemplate._strDefinitionName);
        pstmt.setString(4, taskTemplate._strNamespace);
        pstmt.setString(5, taskTemplate._strTargetNamespace);
        // _tsValidFrom must be set, because getTimestamp is called on it directly; the UTC
        // calendar matches the one resultToMember uses when reading VALID_FROM back.
        pstmt.setTimestamp(6, taskTemplate._tsValidFrom.getTimestamp(),
                           DbAccBase.getUTCCalendar(dbSystem));
        // Optional strings are bound as a NULL typed Types.VARCHAR rather than setString with
        // null, which gives the driver an explicit SQL type for the missing value.
        if (taskTemplate._strApplicationName == null)
            pstmt.setNull(7, Types.VARCHAR);
        else
            pstmt.setString(7, taskTemplate._strApplicationName);
        // A null id is bound as NULL with the type DbAccBase.getBinarySqlType derives for this
        // database system from Types.CHAR and length 16; a present id goes through setStmtBinary
        // as its byte array, the same form resultToMember turns back into an id.
        if (taskTemplate._idApplicationDefaultsID == null)
            pstmt.setNull(8, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(8, taskTemplate._idApplicationDefaultsID.toByteArray());
        if (taskTemplate._idContainmentContextID == null)
            pstmt.setNull(9, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(9, taskTemplate._idContainmentContextID.toByteArray());
        if (taskTemplate._idSVTID == null)
            pstmt.setNull(10, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(10, taskTemplate._idSVTID.toByteArray());
        // Integer and flag members are primitives and cannot be null, so columns 11 to 23 always
        // receive a value.
        pstmt.setInt(11, taskTemplate._enKind);
        pstmt.setInt(12, taskTemplate._enState);
        pstmt.setInt(13, taskTemplate._enAutoDeleteMode);
        pstmt.setBoolean(14, taskTemplate._bIsAdHoc);
        pstmt.setBoolean(15, taskTemplate._bIsInline);
        pstmt.setBoolean(16, taskTemplate._bIsShared);
        pstmt.setBoolean(17, taskTemplate._bSupportsClaimSuspended);
        pstmt.setBoolean(18, taskTemplate._bSupportsAutoClaim);
        pstmt.setBoolean(19, taskTemplate._bSupportsFollowOnTask);
        pstmt.setBoolean(20, taskTemplate._bSupportsDelegation);
        pstmt.setBoolean(21, taskTemplate._bSupportsSubTask);
        pstmt.setInt(22, taskTemplate._enContextAuthorization);
        pstmt.setInt(23, taskTemplate._enAutonomy);
        // Columns 24 to 29 repeat the optional-id pattern for the six QTID members, in the INSERT
        // column order ADMIN, EDITOR, INSTANCE_CREATOR, POTENTIAL_STARTER, POTENTIAL_OWNER,
        // READER.
        if (taskTemplate._idAdminQTID == null)
            pstmt.setNull(24, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(24, taskTemplate._idAdminQTID.toByteArray());
        if (taskTemplate._idEditorQTID == null)
            pstmt.setNull(25, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(25, taskTemplate._idEditorQTID.toByteArray());
        if (taskTemplate._idInstanceCreatorQTID == null)
            pstmt.setNull(26, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(26, taskTemplate._idInstanceCreatorQTID.toByteArray());
        if (taskTemplate._idPotentialStarterQTID == null)
            pstmt.setNull(27, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(27, taskTemplate._idPotentialStarterQTID.toByteArray());
        if (taskTemplate._idPotentialOwnerQTID == null)
            pstmt.setNull(28, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(28, taskTemplate._idPotentialOwnerQTID.toByteArray());
        if (taskTemplate._idReaderQTID == null)
            pstmt.setNull(29, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(29, taskTemplate._idReaderQTID.toByteArray());
        // Columns 30 to 35 are optional strings, each bound as a VARCHAR NULL when its member is
        // null.
        if (taskTemplate._strDefaultLocale == null)
            pstmt.setNull(30, Types.VARCHAR);
        else
            pstmt.setString(30, taskTemplate._strDefaultLocale);
        if (taskTemplate._strCalendarName == null)
            pstmt.setNull(31, Types.VARCHAR);
        else
            pstmt.setString(31, taskTemplate._strCalendarName);
        if (taskTemplate._strDurationUntilDeleted == null)
            pstmt.setNull(32, Types.VARCHAR);
        else
            pstmt.setString(32, taskTemplate._strDurationUntilDeleted);
        if (taskTemplate._strDurationUntilDue == null)
            pstmt.setNull(33, Types.VARCHAR);
        else
            pstmt.setString(33, taskTemplate._strDurationUntilDue);
        if (taskTemplate._strDurationUntilExpires == null)
            pstmt.setNull(34, Types.VARCHAR);
        else
            pstmt.setString(34, taskTemplate._strDurationUntilExpires);
        if (taskTemplate._strJndiNameCalendar == null)
            pstmt.setNull(35, Types.VARCHAR);
        else
            pstmt.setString(35, taskTemplate._strJndiNameCalendar);
        // Column 36 uses plain setString, so a null member reaches the driver as setString with
        // null rather than a typed NULL.
        pstmt.setString(36, taskTemplate._strJndiNameStaffProvider);
        if (taskTemplate._strType == null)
            pstmt.setNull(37, Types.VARCHAR);
        else
            pstmt.setString(37, taskTemplate._strType);
        if (taskTemplate._strEventHandlerName == null)
            pstmt.setNull(38, Types.VARCHAR);
        else
            pstmt.setString(38, taskTemplate._strEventHandlerName);
        // A null _iPriority becomes a NULL of Types.INTEGER; Integer 5 is unboxed and bound as 5.
        // resultToMember turns the NULL back into null through its wasNull test, so the absence of
        // a priority round-trips.
        if (taskTemplate._iPriority == null)
            pstmt.setNull(39, Types.INTEGER);
        else
            pstmt.setInt(39, taskTemplate._iPriority.intValue());
        if (taskTemplate._strPriorityDefinition == null)
            pstmt.setNull(40, Types.VARCHAR);
        else
            pstmt.setString(40, taskTemplate._strPriorityDefinition);
        // Flags and enumerations at positions 41 and 42 are primitives and always bound with a
        // value.
        pstmt.setBoolean(41, taskTemplate._bBusinessRelevance);
        pstmt.setInt(42, taskTemplate._enSubstitutionPolicy);

        // serialize objects before writing them
        taskTemplate._objContactsQTIDsByArr =
                TomObjectBase.serializedObject(taskTemplate._objContactsQTIDs,
                                               taskTemplate._objContactsQTIDsByArr,
                                               true);
        // The byte array was just replaced by whatever serializedObject returned for the current
        // object field and previous bytes, so the null test sees the post-serialization value;
        // null is bound as NULL of the blob SQL type for this system with the length argument
        // 3993600L.
        if (taskTemplate._objContactsQTIDsByArr == null)
            pstmt.setNull(43, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        else
            pstmt.setStmtBlob(43, taskTemplate._objContactsQTIDsByArr,
                              3993600L);
        // Same serialize-then-bind step for UI_SETTINGS at position 44. Both byte arrays keep the
        // serialized form after this call, which is the form updateLobs4Oracle measures against
        // its 1000-byte threshold.
        taskTemplate._objUiSettingsByArr =
                TomObjectBase.serializedObject(taskTemplate._objUiSettings,
                                               taskTemplate._objUiSettingsByArr,
                                               true);
        if (taskTemplate._objUiSettingsByArr == null)
            pstmt.setNull(44, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        else
            pstmt.setStmtBlob(44, taskTemplate._objUiSettingsByArr,
                              3993600L);
        // Positions 45 to 47 are enumerations bound with setInt in the order of the INSERT column
        // list.
        pstmt.setInt(45, taskTemplate._enAssignmentType);
        pstmt.setInt(46, taskTemplate._enInheritedAuth);
        pstmt.setInt(47, taskTemplate._enParallelInheritedAuth);
        // NATIVE_LOOKUP_NAME and WORK_BASKET at 48 and 49 follow the VARCHAR NULL rule for null
        // members.
        if (taskTemplate._strNativeLookupName == null)
            pstmt.setNull(48, Types.VARCHAR);
        else
            pstmt.setString(48, taskTemplate._strNativeLookupName);
        if (taskTemplate._strWorkBasket == null)
            pstmt.setNull(49, Types.VARCHAR);
        else
            pstmt.setString(49, taskTemplate._strWorkBasket);
        // Positions 50 to 53 are the remaining enumerations, always bound with a value.
        pstmt.setInt(50, taskTemplate._enEarVersion);
        pstmt.setInt(51, taskTemplate._enSchemaVersion);
        pstmt.setInt(52, taskTemplate._enLanguageType);
        pstmt.setInt(53, taskTemplate._enDeployType);
        // The custom texts fill the last eight markers, 54 to 61, matching the trailing columns of
        // both INSERT column lists.
        if (taskTemplate._strCustomText1 == null)
            pstmt.setNull(54, Types.VARCHAR);
        else
            pstmt.setString(54, taskTemplate._strCustomText1);
        if (taskTemplate._strCustomText2 == null)
            pstmt.setNull(55, Types.VARCHAR);
        else
            pstmt.setString(55, taskTemplate._strCustomText2);
        if (taskTemplate._strCustomText3 == null)
            pstmt.setNull(56, Types.VARCHAR);
        else
            pstmt.setString(56, taskTemplate._strCustomText3);
        if (taskTemplate._strCustomText4 == null)
            pstmt.setNull(57, Types.VARCHAR);
        else
            pstmt.setString(57, taskTemplate._strCustomText4);
        if (taskTemplate._strCustomText5 == null)
            pstmt.setNull(58, Types.VARCHAR);
        else
            pstmt.setString(58, taskTemplate._strCustomText5);
        if (taskTemplate._strCustomText6 == null)
            pstmt.setNull(59, Types.VARCHAR);
        else
            pstmt.setString(59, taskTemplate._strCustomText6);
        if (taskTemplate._strCustomText7 == null)
            pstmt.setNull(60, Types.VARCHAR);
        else
            pstmt.setString(60, taskTemplate._strCustomText7);
        if (taskTemplate._strCustomText8 == null)
            pstmt.setNull(61, Types.VARCHAR);
        else
            pstmt.setString(61, taskTemplate._strCustomText8);
    }

  /**
   * Cache of built SQL texts shared by every caller of this class, allocated with 17 slots in the
   * static initializer. Each cached method owns one fixed index from 0 to 16 and stores an
   * SQLStatement with the system code and schema prefix it was built for; a slot is overwritten
   * whenever check rejects it, so two methods sharing an index would keep replacing each other's
   * text.
   */
  private static final SQLStatement[] _statements;

  /**
   * Rewrites CONTACTS_QTIDS and UI_SETTINGS through blob locators when either serialized form is
   * longer than 1000 bytes; shorter values keep what memberToStatement bound and the database is
   * not touched. The row must already exist: it is selected FOR UPDATE by TKTID, and when no row
   * comes back nothing is written and no error is raised.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, TaskTemplate t) throws SQLException
  {
    /* Writes large BLOB columns through the locators selected FOR UPDATE */

    Connection connection = dbCtx.getConnection(); 
    // The connection is only checked, never used directly; statements are prepared through the
    // context further down.
    Assert.precondition( connection != null, "database connection != null");
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Example: contacts bytes of length 1500 and UI bytes of length 200 enter the block, but only
    // the contacts column is rewritten below; when both lengths are 1000 or less the select is
    // skipped entirely.
    if((t._objContactsQTIDsByArr != null && t._objContactsQTIDsByArr.length > 1000) || 
       (t._objUiSettingsByArr != null && t._objUiSettingsByArr.length > 1000))
    {
      String selString = null;
      int selStringIndex = 0;
      // Slot 0 is checked and stored with the fixed code 19 instead of the context's system code,
      // so only a change of schema prefix causes a rebuild of this text.
      SQLStatement selStringSql = _statements[selStringIndex];
      if(selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix))
      {
        selString = selStringSql.getStatement();
      }
      else
      {
        // The locator select is built in a single form with HEXTORAW around the key marker and FOR
        // UPDATE; 350 is only the initial builder capacity.
        StringBuilder selStringSb = new StringBuilder( 350 ); 
        selStringSb.append("SELECT ");
        selStringSb.append("CONTACTS_QTIDS, UI_SETTINGS FROM ");
        selStringSb.append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
        selStringSb.append("WHERE (TKTID = HEXTORAW(?)) FOR UPDATE");
        selString = selStringSb.toString();
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try
      {
        // Prepare and query sit in the try, so the finally below closes whatever was opened on
        // every exit path.
        pstmt = TomPreparedStatement.prepare(dbCtx, selString); 
        int icol = 1;
        // The key is bound here with setBytes, while the other key lookups in this class use
        // setStmtBinary.
        pstmt.setBytes(icol++, t._pk._idTKTID.toByteArray());
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + t._pk._idTKTID);
        }
        // Both rewrites depend on this row; if the select finds nothing, both blocks are skipped
        // and the method returns normally.
        rset = pstmt.executeQuery();
        if(rset.next())
        {
          // Each column is tested on its own, so a large contacts value and a small UI value
          // rewrite only the contacts column.
          if(t._objContactsQTIDsByArr != null && t._objContactsQTIDsByArr.length > 1000)
          {
            try
            {
              icol = 1;
              // icol is set to 1 before getBlob so CONTACTS_QTIDS is always taken from the first
              // column of the locator select.
              final Blob blob = rset.getBlob(icol++);
              // The bytes are serialized again from the current object field and stored back
              // before writing, so the locator receives the current serialized form; the copy goes
              // into a final local because the anonymous action below can only read final locals.
              t._objContactsQTIDsByArr = TomObjectBase.serializedObject(t._objContactsQTIDs, t._objContactsQTIDsByArr, true);
              final byte[] objByteArr = t._objContactsQTIDsByArr;
              // The reflective calls run inside AccessController.doPrivileged, so permission
              // checks stop at this code's protection domain. Checked exceptions thrown by run,
              // such as a missing method or an IOException from the stream, come back wrapped in
              // PrivilegedActionException.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
              {
                @SuppressWarnings("unchecked")
                public Object run() throws Exception
                { // call getBinaryOutputStream() and getChunkSize() of the driver's blob via reflection
                  // The methods are looked up on the runtime class of the driver's Blob, since
                  // java.sql.Blob declares neither getBinaryOutputStream nor getChunkSize; the
                  // null arguments stand for empty parameter type and argument lists.
                  Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", null);
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, null);
                  // The driver's chunk size sets how many bytes each write call passes to the
                  // stream.
                  int chunk = ((Integer)getChunkSize.invoke(blob, null)).intValue();

                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  // Writes the array in chunk-sized pieces. Example with 2500 bytes and chunk
                  // 1024: i = 0 writes 1024, i = 1024 writes 1024 because 2048 < 2500, and i =
                  // 2048 writes the remaining 452 because 3072 is not below 2500; the loop then
                  // stops at i = 3072.
                  for (int i = 0; i < numBytes; i = i+chunk)
                  {
                      if (i+chunk < numBytes)
                      {
                          out.write(data, i, chunk);
                      }
                      else 
                      {
                          // The last write covers the remainder, which is a full chunk when the
                          // length is an exact multiple: 2048 bytes with chunk 1024 reach i =
                          // 1024, where 2048 < 2048 fails and numBytes - i writes the final 1024.
                          out.write(data, i, numBytes-i);
                      }
                  }
                  // Closing the stream flushes it before run returns, so all chunks are handed to
                  // the locator inside the privileged action.
                  out.close();
                  return null;
                }
              });
            }
            catch(PrivilegedActionException pae)
            {
              if(TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              // The wrapped cause is taken out and used to build a TomSQLException, so reflection
              // and stream failures leave this method as that exception type after the trace.
              throw new TomSQLException(pae.getException());
            }
          }
          if(t._objUiSettingsByArr != null && t._objUiSettingsByArr.length > 1000)
          {  
            try
            {
              // The UI settings locator is the second column of the locator select, hence icol is
              // set to 2 before getBlob.
              icol = 2;
              final Blob blob = rset.getBlob(icol++);
              // Re-serializes the UI settings object with its current bytes, as done for the
              // contacts column, and captures the result in a final local for the anonymous
              // action.
              t._objUiSettingsByArr = TomObjectBase.serializedObject(t._objUiSettings, t._objUiSettingsByArr, true);
              final byte[] objByteArr = t._objUiSettingsByArr;
              // Same privileged reflective write as for the contacts column, now against the
              // UI_SETTINGS locator.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
              {
                @SuppressWarnings("unchecked")
                public Object run() throws Exception
                { // call getBinaryOutputStream() and getChunkSize() of the driver's blob via reflection
                  Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", null);
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, null);
                  int chunk = ((Integer)getChunkSize.invoke(blob, null)).intValue();

                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  // Same chunked loop as above. Example with 1001 bytes and chunk 4096: at i = 0
                  // the test 4096 < 1001 fails, so a single write of 1001 bytes covers the whole
                  // array.
                  for (int i = 0; i < numBytes; i = i+chunk)
                  {
                      if (i+chunk < numBytes)
                      {
                          out.write(data, i, chunk);
                      }
                      else 
                      {
                          out.write(data, i, numBytes-i);
                      }
                  }
                  out.close();
                  return null;
                }
              });
            }
            catch(PrivilegedActionException pae)
            {
              if(TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              // Unwraps the cause and rethrows it as TomSQLException, exactly as for the contacts
              // column.
              throw new TomSQLException(pae.getException());
            }
          }
        }
      }
      finally
      {
        // Runs on every exit, including the TomSQLException paths; pstmt or rset is still null
        // here when prepare or executeQuery threw.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Builds, caches in slot 1 and prepares the 61-column INSERT whose markers memberToStatement
   * fills; the caller binds through setParametersForInsertStmt and owns the returned statement.
   * Only DBSYSTEM_DB2V7ZOS gets its own column names; every other system, including those with
   * dedicated branches in the lookups, shares the full names with no hint.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    Connection connection = dbCtx.getConnection(); 
    Assert.precondition( connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem(); 
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cache test passes the system code from dbSystem and the current prefix, so a context
    // with another system or prefix rebuilds slot 1.
    if(strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // 3020 is only the initial builder capacity. The column list and the marker rows must stay
      // in lockstep: 61 names and 14 + 15 + 15 + 15 + 2 = 61 markers.
      StringBuilder strStmtSb = new StringBuilder( 3020 ); 
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // The abbreviated names used here, such as APP_DEF_ID, CONTAINMENT_CTX and
        // SUPP_CLAIM_SUSP, stand in the same positions as the full names in the other branch, so
        // memberToStatement binds both forms identically.
        strStmtSb.append("INSERT INTO ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T (");
        strStmtSb.append("TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, ");
        strStmtSb.append("APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, ");
        strStmtSb.append("IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ");
        strStmtSb.append("ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, ");
        strStmtSb.append("DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, ");
        strStmtSb.append("PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, ");
        strStmtSb.append("NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, ");
        strStmtSb.append("CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) VALUES ( ");
        // The marker rows are grouped only for readability; what matters is the total of 61.
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?)");
      }
      else
      {
        // Full column names for every other system; no row lock hint and no HEXTORAW wrapper is
        // needed on insert, since all values arrive as bound markers.
        strStmtSb.append("INSERT INTO ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T (");
        strStmtSb.append("TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, ");
        strStmtSb.append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, ");
        strStmtSb.append("IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ");
        strStmtSb.append("ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, ");
        strStmtSb.append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, ");
        strStmtSb.append("PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, ");
        strStmtSb.append("NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, ");
        strStmtSb.append("CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 ) VALUES ( ");
        // The same 61 markers as the abbreviated branch, so either text accepts the same binding.
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
        strStmtSb.append("?, ?)");
      }
      strStmt = strStmtSb.toString();
      // The cached entry records the system code and prefix it was built for, which the next check
      // compares against.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
  
    // Each call prepares a new statement from the cached text; the cache saves string building,
    // not preparation.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Traces the whole template and then delegates to memberToStatement with the context's DbSystem,
   * so pstmt must be a statement obtained from newInsertStatement with its 61 markers.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, TaskTemplate t, TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  /**
   * Deletes an object from database corresponding to given primary key.
   * @param dbCtx database context
   * @param pk TaskTemplatePrimKey primary key of database row
   * @return  number of deleted rows - supposed to be 1
   */
  static final int delete(DatabaseContext dbCtx, TaskTemplatePrimKey pk) throws SQLException
  {
    // Deletes by primary key using slot 2; the branches differ only in the abbreviated system's
    // column spelling, the WITH (ROWLOCK) hint for DBSYSTEM_MSSQL2000 and the HEXTORAW wrapper for
    // systems accepted by DbHelper.isDbSystemOracle.
    Connection con = dbCtx.getConnection(); 
    Assert.precondition( con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      StringBuilder strStmtSb = new StringBuilder( 350 ); 
      // The key column is TKTID in every dialect, so only the hint and the marker wrapper vary
      // among the branches below.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmtSb.append("DELETE FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (").append("TKTID = ?)");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        // The row lock hint sits between the table name and the WHERE clause, the position the
        // other DBSYSTEM_MSSQL2000 statements use as well.
        strStmtSb.append("DELETE FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WITH (ROWLOCK) WHERE (").append("TKTID = ?)");
      }
      else if(DbHelper.isDbSystemOracle(dbSystem))
      {
        // Systems accepted by DbHelper.isDbSystemOracle compare the key through HEXTORAW around
        // the marker.
        strStmtSb.append("DELETE FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (").append(
            "TKTID = HEXTORAW(?))");
      }
      else
      {
        strStmtSb.append("DELETE FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (").append("TKTID = ?)");
      }
      strStmt = strStmtSb.toString();
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString() );
    }
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    int icol = 1;
    // The key is bound as its byte array, the same form memberToStatement stores in the TKTID
    // column.
    pstmt.setStmtBinary(icol++, pk._idTKTID.toByteArray());
    // rows is 0 when no row has the key; unlike deleteDbByContainmentContextID, no
    // uncommitted-update notification is sent here, and the caller decides what a 0 means.
    int rows = pstmt.executeUpdate(true);
    
    if( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows) );
    }
    return rows;
  }
  
  /**
   * Maps the current row of an open result from one of the openFetch methods into tomObject and
   * returns false once the rows are exhausted, so a caller can loop until false and then close the
   * resource.
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, TaskTemplate tomObject) throws SQLException
  {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }
  /**
   * Selects an object from database corresponding to given primary key.
   * @param dbCtx database context
   * @param pk primary key of the database row
   * @param t object the row is read into
   * @return result of the select without reading uncommitted data
   */
  static final boolean select(DatabaseContext dbCtx, TaskTemplatePrimKey pk, TaskTemplate t) throws SQLException
  {
    // Delegates with readUncommitted false, so no isolation clause is added to the text.
    return select(dbCtx, pk, t, false);
  }

  /**
   * Reads the row for pk into t using slot 3 and closes statement and result set before returning.
   * With readUncommitted set on a system for which isDb2() is true, WITH UR is appended after
   * caching, so slot 3 always keeps the plain form and the suffix is added per call.
   */
  static final boolean select(DatabaseContext dbCtx, TaskTemplatePrimKey pk, TaskTemplate t,
      boolean readUncommitted) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();// db objects can differ
    String sql = null;
    SQLStatement psStmt = _statements[3];
    // The slot is rebuilt when empty or when check rejects the current system code and prefix;
    // otherwise the cached text is reused.
    if (psStmt == null || !psStmt.check(dbSystem, databaseSchemaPrefix)) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // database system with abbreviated column names
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (TKTID = ?)")
               .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // database system that needs a row locking hint
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WITH (ROWLOCK) WHERE (TKTID = ?)")
               .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Systems accepted by DbHelper.isDbSystemOracle compare the key through HEXTORAW; the
        // column list is the same full list as the default branch.
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (TKTID = HEXTORAW(?))")
               .toString();
      }
      else {
        // All remaining systems use full column names, no hint and a plain key marker.
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (TKTID = ?)").toString();
      }
      // The slot stores the text without any WITH UR suffix, keeping reads that do not ask for
      // uncommitted data unaffected.
      _statements[3] = new SQLStatement(sql, dbSystem, databaseSchemaPrefix);
    }
    else {
      sql = psStmt.getStatement();
    }
    // Example: select(ctx, pk, t, true) on a system for which isDb2() is true runs the text ending
    // in WHERE (TKTID = ?) WITH UR; on any other system the flag changes nothing.
    if (readUncommitted) {
      if (dbCtx.getDbSystem().isDb2())
      {
        sql += " WITH UR";
      }
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    boolean bResultFound;
    try {
      // Prepare, bind, query and mapping all sit in the try, so the finally closes whatever was
      // opened even when mapping throws.
      pstmt = TomPreparedStatement.prepare(dbCtx, sql);
      pstmt.setStmtBinary(1, pk._idTKTID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idTKTID);
      resultSet = pstmt.executeQuery();
      // resultToMember consumes only the first row and fills t only when one exists; the flag is
      // kept in a local so it can be returned after the finally has closed the result.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

  /**
   * Opens a query for all templates with the given containment context id, using slot 4, and
   * returns the open statement and result set in a JdbcResource; the caller reads rows through
   * fetch and closes the resource.
   */
  static final JdbcResource openFetchByContainmentContextID(DatabaseContext dbCtx,
      OID containmentContextID) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();// db objects can differ
    String sql = null;
    SQLStatement psStmt = _statements[4];
    if (psStmt == null || !psStmt.check(dbSystem, databaseSchemaPrefix)) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // database system with abbreviated column names
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (CONTAINMENT_CTX = ?) ")
               .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // database system that needs a row locking hint
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append(" WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ")
               .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Systems accepted by DbHelper.isDbSystemOracle wrap the containment context marker in
        // HEXTORAW, as they do for key markers.
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ")
               .toString();
      }
      else {
        // Default form with full column names and a plain marker.
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (CONTAINMENT_CONTEXT_ID = ?) ")
               .toString();
      }
      _statements[4] = new SQLStatement(sql, dbSystem, databaseSchemaPrefix);
    }
    else {
      sql = psStmt.getStatement();
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    // The statement is prepared before the try, so a prepare failure leaves nothing to close; from
    // here on, the finally closes pstmt unless a result set was produced.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sql);
    ResultSet rs = null;
    try {
      // The check sits inside the try, so any exception it raises still passes through the finally
      // that closes pstmt.
      Assert.assertion(containmentContextID != null, "containmentContextID != null");
      pstmt.setStmtBinary(1, containmentContextID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID);
      rs = pstmt.executeQuery();
    }
    // keep the statement open after method is left - in case of success
    finally {
      if (rs == null) {
        pstmt.close();
      }
    }
    // On success both JDBC objects move to the returned JdbcResource, and closing them becomes the
    // caller's task.
    return new JdbcResource(pstmt, rs);
  }


  /**
   * Fetches task templates by name and namespace whose valid from date lies before the given one,
   * ordered by valid from.
   */
  static final JdbcResource openFetchByNameNamespaceValidFrom(DatabaseContext dbCtx, String name,
                                                            String namespace, UTCDate validFrom)
    throws SQLException {
    // Finds templates with the given name and namespace whose VALID_FROM is strictly earlier than
    // validFrom, ordered ascending, using slot 5. Example: rows valid from days 1, 5 and 9,
    // queried with day 9, return day 1 and then day 5; the day 9 row is excluded by the strict
    // comparison.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    //reuse the cached statement if it fits the db system and schema prefix
    int strStmtIndex = 5;
    // The slot is rebuilt when empty or when check rejects the current system code and prefix.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || ! strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      // 500 is only a starting capacity; the builder grows to hold the full column list.
      StringBuilder sb = new StringBuilder(500);
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, " +
                      "AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, " +
                      "SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, " +
                      "CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, " +
                      "POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, " +
                      "CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, " +
                      "TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, " +
                      "PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, " +
                      "DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, " +
                      "CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        // The WHERE clause binds three markers in the order name, namespace, validFrom, the same
        // order as the setters below.
        sb.append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND (VALID_FROM < ?) ORDER BY VALID_FROM");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
                      "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
                      "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
                      "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
                      "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
                      "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
                      "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
                      "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
                      "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
                      "INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
                      "WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, " +
                      "LANGUAGE_TYPE, DEPLOY_TYPE, " +
                      "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
					  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
					  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        // The row lock hint is placed before WHERE, as in the other DBSYSTEM_MSSQL2000 statements.
        sb.append(" WITH (ROWLOCK) WHERE (NAME = ?) AND (NAMESPACE = ?) AND (VALID_FROM < ?) ORDER BY VALID_FROM");
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
    	sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
      	          "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
      	          "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
      	          "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
      	          "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
      	          "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
      	          "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
      	          "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
      	          "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
      	          "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
      	          "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
      	          "INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
      	          "WORK_BASKET, " +
      	          "EAR_VERSION, SCHEMA_VERSION, " +
      	          "LANGUAGE_TYPE, DEPLOY_TYPE, " +
      	          "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
    			  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
    			  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
      	          " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        // No HEXTORAW is needed on this branch because no id column is compared.
        sb.append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND (VALID_FROM < ?) ORDER BY VALID_FROM");
      } else {
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
                      "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
                      "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
                      "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
                      "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
                      "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
                      "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
                      "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
                      "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
                      "INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
                      "WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, " +
                      "LANGUAGE_TYPE, DEPLOY_TYPE, " +
                      "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
    				  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
    				  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        sb.append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND (VALID_FROM < ?) ORDER BY VALID_FROM");
      }

      strStmt = sb.toString();
      // Stores the built text with its system code and prefix so later calls can reuse it.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      int pos = 1;
      // pos is advanced after each setter, so the trace prints the position just used, 1, 2 and
      // then 3.
      pstmt.setString(pos++, name);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " + name);

      pstmt.setString(pos++, namespace);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " +
            namespace);

      // validFrom is bound through the same UTC calendar as stored VALID_FROM values, so the
      // comparison is between UTC instants; a null validFrom throws here inside the try, and the
      // finally closes the statement.
      pstmt.setTimestamp(pos++, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " +
            validFrom);

      resultSet = pstmt.executeQuery();
    } finally {
      // resultSet stays null only when a setter or executeQuery threw, the one case where this
      // method still owns the statement.
      if (resultSet == null)
        pstmt.close();
    }
    // On success the caller owns both JDBC objects through the returned resource.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Fetches task templates by their ad hoc flag.<BR>
   */
  static final JdbcResource openFetchByIsAdHoc(DatabaseContext dbCtx, boolean isAdHoc)
    throws SQLException {
    // Opens a query over all templates whose IS_AD_HOC flag equals isAdHoc, using slot 6, and
    // returns the open statement and result for the caller to iterate with fetch and close.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    //reuse the cached statement if it fits the db system and schema prefix
    int strStmtIndex = 6;
    // The slot is reused only when check accepts the current system code and prefix.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || ! strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      StringBuilder sb = new StringBuilder(500);
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, " +
                      "AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, " +
                      "SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, " +
                      "CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, " +
                      "POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, " +
                      "CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, " +
                      "TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, " +
                      "PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, " +
                      "DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, " +
                      "CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        // The single marker is the flag; no id column is compared, so no HEXTORAW branch variant
        // is needed.
        sb.append("WHERE (IS_AD_HOC = ?) ");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
                      "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
                      "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
                      "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
                      "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
                      "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
                      "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
                      "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
                      "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
                      "INHERITED_AUTH, " +
                      "PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
                      "WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, " +
                      "LANGUAGE_TYPE, DEPLOY_TYPE, " +
                      "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
					  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
					  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        // The row lock hint precedes the WHERE clause for DBSYSTEM_MSSQL2000.
        sb.append(" WITH (ROWLOCK) WHERE (IS_AD_HOC = ?) ");
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {    	
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
      	      	  "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
      	      	  "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
      	      	  "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
      	      	  "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
      	      	  "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
      	      	  "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
      	      	  "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
      	      	  "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
      	      	  "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
      	      	  "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
      	       	  "INHERITED_AUTH, " +
      	       	  "PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
      	      	  "WORK_BASKET, " +
      	      	  "EAR_VERSION, SCHEMA_VERSION, " +
      	      	  "LANGUAGE_TYPE, DEPLOY_TYPE, " +
      	      	  "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
    			  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
    			  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
      	      	  " FROM ");
      	  sb.append(databaseSchemaPrefix);
      	  sb.append("TASK_TEMPLATE_T ");
      	  sb.append("WHERE (IS_AD_HOC = ?) ");  	  
      } else {
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
                      "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
                      "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
                      "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
                      "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
                      "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
                      "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
                      "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
                      "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
                      "INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
                      "WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, " +
                      "LANGUAGE_TYPE, DEPLOY_TYPE, " +
                      "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
    				  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
    				  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        sb.append("WHERE (IS_AD_HOC = ?) ");
      }

      strStmt = sb.toString();
      // Caches the text in slot 6 with the system code and prefix it was built for.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      int pos = 1;
      // The flag is bound with setBoolean, as memberToStatement stores IS_AD_HOC, so both
      // directions use the driver's boolean mapping.
      pstmt.setBoolean(pos++, isAdHoc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " + isAdHoc);

      resultSet = pstmt.executeQuery();
    } finally {
      // The statement is closed here only when no result set was produced; otherwise ownership
      // passes to the caller.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

    /**
     * Open a result set on database level to iterate over entities with a specific applicationName.
     *
     * @param dbCtx
     * @param applicationName the applicationName of entities
     * @return JDBC ResultSet
     * @throws SQLException
     **/
    final static JdbcResource openFetchByApplicationName(final DatabaseContext dbCtx, String applicationName) throws SQLException {
        // Opens a query over all templates of one application, using slot 7, and returns the open
        // statement and result for the caller to iterate and close.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        SQLStatement strStmtSql = null;
        int strStmtIndex = 7;
        strStmtSql = _statements[strStmtIndex];
        // Reuses slot 7 only when check accepts the current system code and prefix.
        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            {
                // The nested block only groups the dialect choice; the cache store after it runs
                // for every branch.
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                    strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (APPLICATION_NAME = ?) ").toString();
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    // The row lock hint is inserted between table name and WHERE clause.
                    strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append(" WITH (ROWLOCK) WHERE (APPLICATION_NAME = ?) ").toString();
                } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (APPLICATION_NAME = ?) ").toString();
                } else {
                    strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (APPLICATION_NAME = ?) ").toString();
                }
            }

            // Stores the built text with the system code and prefix it was built for.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            // A null applicationName is rejected before binding; a row with NULL APPLICATION_NAME
            // could never match an equality test in SQL anyway.
            Assert.assertion(applicationName != null, "applicationName != null");
            pstmt.setString(1, applicationName);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(applicationName).toString());
            }
            resultSet = pstmt.executeQuery();
        } finally {
            // Closes the statement only when the query did not produce a result set.
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Open a result set on database level to iterate over entities with a specific name, namespace
     * and one of the given TKTIDs.
     *
     * @param dbCtx
     * @param name
     * @param namespace
     * @param tktIds
     * @return JDBC ResultSet
     * @throws SQLException
     **/
    final static JdbcResource openFetchBySnapshotNameNamespaceTKTIDs(final DatabaseContext dbCtx, String name, String namespace, TKTID[] tktIds) throws SQLException {
        // Selects templates with the given name and namespace whose TKTID is one of tktIds. The
        // text is built on every call and never stored in _statements, because its number of
        // markers follows tktIds.length.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Example: with three ids the IN list holds the markers from getParameterMarkers(3), and
        // the ids are bound to positions 3, 4 and 5 after name and namespace.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND TKTID IN ( ").append(DbAccBase.getParameterMarkers(tktIds.length)).append(" ) ").toString();
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append(" WITH (ROWLOCK) WHERE (NAME = ?) AND (NAMESPACE = ?) AND TKTID IN ( ").append(DbAccBase.getParameterMarkers(tktIds.length)).append(" ) ").toString();
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            // Systems accepted by DbHelper.isDbSystemOracle take their IN list markers from
            // getParameterMarkersOracle instead of getParameterMarkers.
            strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND TKTID IN ( ").append(DbAccBase.getParameterMarkersOracle(tktIds.length)).append(" ) ").toString();
        } else {
            strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND TKTID IN ( ").append(DbAccBase.getParameterMarkers(tktIds.length)).append(" ) ").toString();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Prepared before the try, so a prepare failure leaves nothing open; after that the
        // finally closes pstmt unless a result set is produced.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {

            pstmt.setString(1, name);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(name).toString());
            }
            pstmt.setString(2, namespace);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 2 = ").append(namespace).toString());
            }

            // TKTID parameters follow the name and namespace markers
            int index = 3;
            // Marker position is index + i: i = 0 binds position 3, directly after name and
            // namespace. A null entry in tktIds throws on toByteArray inside the try, and the
            // finally then closes the statement.
            for (int i = 0; i < tktIds.length; i++) {
                pstmt.setStmtBinary(index + i, tktIds[i].toByteArray());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set  ").append(index + i).append(" = ").append(tktIds[i]).toString());
                }
            }
            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null)
                pstmt.close();
        }
        // On success the caller owns statement and result set through the returned resource.
        return new JdbcResource(pstmt, resultSet);
    }

  /**
   * Named slots 8 and 9 of _statements for the two lookups below; they must differ from the
   * literal slots 0 to 7 and 10 to 16 used by the other methods.
   */
  private static final int FETCH_BY_TKTID_STMT_ID = 8;
  private static final int FETCH_BY_NAME_VFROM_NAMESPACE_STMT_ID = 9;

  /**
   * Opens a query for the template with the given TKTID, using slot 8, and returns the open
   * statement and result; unlike select it leaves mapping and closing to the caller, who reads the
   * row through fetch.
   */
  static final JdbcResource openFetchByTKTID(DatabaseContext dbCtx, TKTID tktid) throws SQLException {
    String sqlStatement = null;
    String tabSchemaQualifier;

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short db = dbCtx.getDbSystem().getDbSystem();
    tabSchemaQualifier = dbCtx.getDatabaseSchemaPrefix();

    SQLStatement newStatement;
    // The assignment inside the condition keeps the cached entry in newStatement for the reuse
    // branch.
    if ((newStatement = _statements[FETCH_BY_TKTID_STMT_ID]) != null
        && newStatement.check(db, tabSchemaQualifier)) {
      sqlStatement = newStatement.getStatement();
    }
    else {
    // system 4 uses the abbreviated column names
    if (db == 4) {
      // System code 4 gets the abbreviated column list with a plain key marker.
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ").append(
        "WHERE (TKTID = ?) ").toString();
    }
    else if (db == 14) {
      // System code 14 adds the WITH (ROWLOCK) hint between table name and WHERE clause.
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ").append(" WITH (ROWLOCK) ")
          .append("WHERE (TKTID = ?) ").toString();
      }
    else if (DbHelper.isDbSystemOracle(db)) {
      // Systems accepted by DbHelper.isDbSystemOracle wrap the key marker in HEXTORAW.
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ").append("WHERE (TKTID = HEXTORAW(?)) ") //$NON-NLS-1$ //$NON-NLS-2$
          .toString();
    }
    else {
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ").append("WHERE (TKTID = ?) ").toString();
    }

      // Caches the text in slot 8 with the system code and schema qualifier it was built for.
      _statements[FETCH_BY_TKTID_STMT_ID] = new SQLStatement(sqlStatement, db,
                                                                      tabSchemaQualifier);
    }

    if ( TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
    }

    // Prepared before the try, so the finally only has to handle a statement that exists.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sqlStatement);
    ResultSet fetchResultSet = null;
    try {
      int paramPosition = 1;
      // The TKTID object goes to setStmtBinary; paramPosition is advanced after use, so the trace
      // reports position 1.
      pstmt.setStmtBinary(paramPosition++, tktid);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set " + (paramPosition - 1) + " = " + String.valueOf(tktid)); //$NON-NLS-1$ //$NON-NLS-2$
      }

      fetchResultSet = pstmt.executeQuery();
    }
    finally {
      // Closes the statement only when executeQuery or binding threw; otherwise the caller owns
      // it.
      if (fetchResultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, fetchResultSet);
  }

  /**
   * Opens a query for the task templates with the given name, valid-from date and namespace.
   */
  static final JdbcResource openFetchByNameValidFromNamespace(DatabaseContext dbCtx,
                                                              String taskTemplateName,
                                                              UTCDate validFrom, String namespace) throws SQLException {

    // Unlike openFetchByNameNamespaceValidFrom, this matches VALID_FROM exactly, uses slot 9 and
    // binds in the order name, validFrom, namespace, which must follow the marker order of
    // whereClause.
    String sqlStatement = null;
    String tabSchemaQualifier;

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short db = dbCtx.getDbSystem().getDbSystem();
    tabSchemaQualifier = dbCtx.getDatabaseSchemaPrefix();

    SQLStatement newStatement;
    if ((newStatement = _statements[FETCH_BY_NAME_VFROM_NAMESPACE_STMT_ID]) != null
        && newStatement.check(db, tabSchemaQualifier)) {
      sqlStatement = newStatement.getStatement();
    }
    else {
      // One shared whereClause keeps the marker order identical in every dialect; no id is
      // compared, so no HEXTORAW variant is needed.
      String whereClause = "WHERE (NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) ";
      // system 4 uses the abbreviated column names
      if (db == 4) {
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ").append(
          whereClause).toString();
      }
      else if (db == 14) {
      // System code 14 inserts WITH (ROWLOCK) before the shared WHERE clause.
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ")
            .append(" WITH (ROWLOCK) ").append(whereClause).toString();
      }
    else if (DbHelper.isDbSystemOracle(db)) {
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ")
            .append(whereClause).toString();
    }
    else {
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ")
            .append(whereClause).toString();
    }

      // Caches the text in slot 9 with the system code and qualifier it was built for.
      _statements[FETCH_BY_NAME_VFROM_NAMESPACE_STMT_ID] = new SQLStatement(sqlStatement, db,
                                                                      tabSchemaQualifier);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sqlStatement);
    ResultSet fetchResultSet = null;
    try {
      int paramPosition = 1;
      pstmt.setString(paramPosition++, taskTemplateName);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set " + (paramPosition - 1) + " = " + String.valueOf(taskTemplateName)); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // validFrom is bound through the UTC calendar used for stored VALID_FROM values, so an exact
      // match compares the same UTC instant; a null validFrom throws inside the try and the
      // statement is closed.
      pstmt.setTimestamp(paramPosition++, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(db));
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set " + (paramPosition - 1) + " = " + String.valueOf(validFrom)); //$NON-NLS-1$ //$NON-NLS-2$
      }

      // namespace is bound last, at position 3, matching its place in whereClause.
      pstmt.setString(paramPosition++, namespace);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set " + (paramPosition - 1) + " = " + String.valueOf(namespace)); //$NON-NLS-1$ //$NON-NLS-2$
      }

      fetchResultSet = pstmt.executeQuery();
    }
    finally {
      if (fetchResultSet == null) {
        pstmt.close();
      }
    }

    // On success the caller owns both JDBC objects through the returned resource.
    return new JdbcResource(pstmt, fetchResultSet);

  }
    
    /**
     * Opens a query for templates with the given native lookup name and ad hoc flag, using slot
     * 10, and returns the open statement and result for the caller to iterate and close.
     */
    static final JdbcResource openFetchByNativeLookupNameIsAdHoc(DatabaseContext dbCtx, String nativeLookupName, boolean isAdHoc) throws SQLException {
        
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		final int strStmtIndex = 10;
		// Reuse the cached statement if it was built for the same database system and schema prefix
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// Rebuilds slot 10 when it is empty or when check rejects the current system code and
		// prefix.
		if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix)==false) {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				StringBuilder sb = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, ");
				sb.append("APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, ");
				sb.append("IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, ");
				sb.append("SUPPORTS_SUB_TASK, ");
				sb.append("CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, ");
				sb.append("DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, ");
				sb.append("JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, ");
				sb.append("BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, ");
				sb.append("INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, ");
				sb.append("EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, ");
				sb.append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8");
				sb.append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				// Two markers in the order NATIVE_LOOKUP_NAME, IS_AD_HOC, matching the binding
				// order below.
				sb.append("WHERE (NATIVE_LOOKUP_NAME = ?) AND (IS_AD_HOC = ?) ");
				strStmt = sb.toString();
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				StringBuilder sb = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, ");
				sb.append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, ");
				sb.append("IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, ");
				sb.append("SUPPORTS_SUB_TASK, ");
				sb.append("CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, ");
				sb.append("DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ");
				sb.append("JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, ");
				sb.append("BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, ");
				sb.append("INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, ");
				sb.append("EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, ");
				sb.append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8");
				sb.append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				// The row lock hint sits between the table name and WHERE, as elsewhere for
				// DBSYSTEM_MSSQL2000.
				sb.append(" WITH (ROWLOCK) ");
				sb.append("WHERE (NATIVE_LOOKUP_NAME = ?) AND (IS_AD_HOC = ?) ");
				strStmt = sb.toString();
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				StringBuilder sb = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, ");
				sb.append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, ");
				sb.append("IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, ");
				sb.append("SUPPORTS_SUB_TASK, ");
				sb.append("CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, ");
				sb.append("DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ");
				sb.append("JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, ");
				sb.append("BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, ");
				sb.append("INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, ");
				sb.append("EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, ");
				sb.append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8");
				sb.append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append("WHERE (NATIVE_LOOKUP_NAME = ?) AND (IS_AD_HOC = ?) ");
				strStmt = sb.toString();
			} else {
				StringBuilder sb = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, ");
				sb.append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, ");
				sb.append("IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, ");
				sb.append("SUPPORTS_SUB_TASK, ");
				sb.append("CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, ");
				sb.append("DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ");
				sb.append("JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, ");
				sb.append("BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, ");
				sb.append("INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, ");
				sb.append("EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, ");
				sb.append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8");
				sb.append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append("WHERE (NATIVE_LOOKUP_NAME = ?) AND (IS_AD_HOC = ?) ");
				strStmt = sb.toString();				
			}
            // Caches the text in slot 10 with the system code and prefix it was built for.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		} else {
			strStmt = strStmtSql.getStatement();
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
    		int parIdx = 1;
            // The lookup name must be non-null; parIdx is advanced by hand, so the traces report 1
            // and then 2.
            Assert.assertion(nativeLookupName != null, "nativeLookupName != null");
    		pstmt.setString(parIdx, nativeLookupName);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + nativeLookupName);
            parIdx += 1;
    		pstmt.setBoolean(parIdx, isAdHoc);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + isAdHoc);
    		resultSet = pstmt.executeQuery();
		}
		finally {
            // Closes the statement only when no result set was produced; on success the caller
            // takes ownership.
            if (resultSet == null)
                pstmt.close();
        }
		return new JdbcResource(pstmt, resultSet);
    }
    
	
    /**
     * Reports whether any row has the given TKTID, using slot 11 and the existence form
     * DbAccBase.existClause builds for the system; only the constant 'Y' is selected, so no column
     * data is transferred.
     */
    static final boolean existByTKTID(DatabaseContext dbCtx, TKTID TKTID) throws SQLException {
        
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		final int strStmtIndex = 11;
		// Reuse the cached statement if it was built for the same database system and schema prefix
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix)==false) {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) { 
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(TKTID = ?) "));
				strStmt = sb.toString();
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystem, "(TKTID = ?) "));
				strStmt = sb.toString();
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				// Systems accepted by DbHelper.isDbSystemOracle wrap the key marker in HEXTORAW
				// inside the existence clause.
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(TKTID = HEXTORAW(?)) "));
				strStmt = sb.toString();
			} else {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(TKTID = ?) "));
				strStmt = sb.toString();
			}
			// Caches the text in slot 11 with the system code and prefix it was built for.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		} else {
			strStmt = strStmtSql.getStatement();
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
		TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
    		// Prepare sits inside the try, so the finally closes whatever exists even when prepare
    		// throws.
    		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    		int parIdx = 1;
    		pstmt.setStmtBinary(parIdx, TKTID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + TKTID);
    		// One row is all next() needs to answer true, so the result is capped at one row.
    		pstmt.setMaxRows(1);
    		resultSet = pstmt.executeQuery();
    		// next() is evaluated before the finally closes result set and statement, so the
    		// returned boolean stays valid after closing.
    		return resultSet.next();
		}
		finally {
			JdbcResource.close(pstmt, resultSet);
		}
    }
    
	
    /**
     * Reports whether a template with exactly this name, valid-from instant and namespace exists,
     * using slot 12; every branch uses the same condition because no id is compared, and only
     * DBSYSTEM_MSSQL2000 differs, by its row lock hint.
     */
    static final boolean existByNameValidFromNamespace(DatabaseContext dbCtx,
		String name,
		com.ibm.bpe.api.UTCDate validFrom,
		String namespace) throws SQLException {
        
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		final int strStmtIndex = 12;
		// Reuse the cached statement if it was built for the same database system and schema prefix
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix)==false) {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) { 
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) "));
				strStmt = sb.toString();
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) "));
				strStmt = sb.toString();
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) "));
				strStmt = sb.toString();
			} else {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) "));
				strStmt = sb.toString();
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		} else {
			strStmt = strStmtSql.getStatement();
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
		TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
    		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    		int parIdx = 1;
    		pstmt.setString(parIdx, name);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + name);
            parIdx += 1;
    		// validFrom is bound with the UTC calendar, so the equality test compares the same UTC
    		// instant that memberToStatement stored.
    		pstmt.setTimestamp(parIdx, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + validFrom);
            parIdx += 1;
    		pstmt.setString(parIdx, namespace);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + namespace);
    		pstmt.setMaxRows(1);
    		// The query returns at most one row, and next() alone gives the answer before the
    		// finally closes everything.
    		resultSet = pstmt.executeQuery();
    		return resultSet.next();
		}
		finally {
			JdbcResource.close(pstmt, resultSet);
		}
    }
    
	
    /**
     * Asks whether a template other than TKTID already uses the name, valid-from and namespace
     * triple, using slot 13. Example: checking a template against its own values returns false
     * unless a second row with a different TKTID holds the same triple.
     */
    static final boolean existByNameValidFromNamespaceNotTKTID(DatabaseContext dbCtx,
		String name,
		com.ibm.bpe.api.UTCDate validFrom,
		String namespace,
		TKTID TKTID) throws SQLException {
        
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		final int strStmtIndex = 13;
		// Reuse the cached statement if it was built for the same database system and schema prefix
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix)==false) {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) { 
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) AND (TKTID <> ?) "));
				strStmt = sb.toString();
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) AND (TKTID <> ?) "));
				strStmt = sb.toString();
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				// Systems accepted by DbHelper.isDbSystemOracle wrap the excluded key marker in
				// HEXTORAW.
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) AND (TKTID <> HEXTORAW(?)) "));
				strStmt = sb.toString();
			} else {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) AND (TKTID <> ?) "));
				strStmt = sb.toString();
			}
			// Caches the text in slot 13 with the system code and prefix it was built for.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		} else {
			strStmt = strStmtSql.getStatement();
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
		TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
    		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    		int parIdx = 1;
    		pstmt.setString(parIdx, name);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + name);
            parIdx += 1;
    		pstmt.setTimestamp(parIdx, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + validFrom);
            parIdx += 1;
    		pstmt.setString(parIdx, namespace);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + namespace);
            parIdx += 1;
    		// The excluded TKTID is bound last, at position 4, after the three triple values.
    		pstmt.setStmtBinary(parIdx, TKTID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + TKTID);
    		pstmt.setMaxRows(1);
    		resultSet = pstmt.executeQuery();
    		return resultSet.next();
		}
		finally {
			JdbcResource.close(pstmt, resultSet);
		}
    }

    //-------------------------------------------------------------------------------------
    // SPECIAL DB ACCESS STATEMENTS
    //-------------------------------------------------------------------------------------

    /**
     * Checks if instances for the given containment context id with the state given exists.
     *
     * @param containmentContextID containment context id
     * @param state task template state
     * @return true if a task template given by containment context id and state exists.
     */
    static final boolean existByContainmentContextIdState(DatabaseContext dbCtx, OID containmentContextID, int state) throws SQLException {
        // Uses slot 14; the abbreviated CONTAINMENT_CTX column name appears only in the
        // DBSYSTEM_DB2V7ZOS branch, and HEXTORAW wraps the id marker for systems accepted by
        // DbHelper.isDbSystemOracle.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 14;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        }
        else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                             DbAccBase.existClause(dbSystem, "(CONTAINMENT_CTX = ?) AND (STATE = ?) ");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WITH (ROWLOCK) WHERE " +
                             DbAccBase.existClause(dbSystem, "(CONTAINMENT_CONTEXT_ID = ?) AND (STATE = ?) ");
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                               strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                                         DbAccBase.existClause(dbSystem, "(CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) AND (STATE = ?) ");
            }
            else {
                               strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                                         DbAccBase.existClause(dbSystem, "(CONTAINMENT_CONTEXT_ID = ?) AND (STATE = ?) ");
            }
            // Caches the text with the system code and prefix it was built for.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            // Prepare sits inside the try, so the finally closes whatever was opened on every
            // exit.
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            // A null id is rejected before binding; the check sits inside the try, so the finally
            // still runs if it throws.
            Assert.assertion(containmentContextID != null, "containmentContextID != null");
            pstmt.setStmtBinary(1, containmentContextID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID);
            }
            // The state is compared as a plain integer at position 2.
            pstmt.setInt(2, state);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + state);
            }
            pstmt.setMaxRows(1);

            resultSet = pstmt.executeQuery();
            // next() is evaluated before closing, and the one-row cap means it answers only
            // whether a match exists.
            return resultSet.next();
        }
        finally {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /**
     * Checks if instances for the given tkt id with the state given exists.
     *
     * @param tktId tkt id
     * @param state task template state
     * @return true if a task template given by tkt id and state exists.
     */
    static final boolean existByTKTIDState(DatabaseContext dbCtx, TKTID tktId, int state) throws SQLException {
        // Uses slot 15. Example: existByTKTIDState(ctx, id, s) is true only when the row with that
        // id currently has STATE equal to s; a missing row and a row in another state both give
        // false.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 15;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        }
        else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                             DbAccBase.existClause(dbSystem, "(TKTID = ?) AND (STATE = ?) ");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WITH (ROWLOCK) WHERE " +
                             DbAccBase.existClause(dbSystem, "(TKTID = ?) AND (STATE = ?) ");
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                               // Systems accepted by DbHelper.isDbSystemOracle wrap the key marker
                               // in HEXTORAW.
                               strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                                         DbAccBase.existClause(dbSystem, "(TKTID = HEXTORAW(?)) AND (STATE = ?) ");
            }
            else {
                               strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                                         DbAccBase.existClause(dbSystem, "(TKTID = ?) AND (STATE = ?) ");
            }
            // Caches the text in slot 15 with the system code and prefix it was built for.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            // The TKTID object goes straight to setStmtBinary at position 1, and the state follows
            // at position 2.
            pstmt.setStmtBinary(1, tktId);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tktId);
            }
            pstmt.setInt(2, state);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + state);
            }
            pstmt.setMaxRows(1);

            resultSet = pstmt.executeQuery();
            // next() is taken before the finally closes the JDBC objects, so the result is not
            // affected by closing.
            return resultSet.next();
        }
        finally {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /**
     * Checks if a task template exists within the given name and a list of TKTIDs and a namespace other than the given one
     *
     * @param name the name to check for
     * @param namespace the namespace
     * @param tktIds an array of the TKTIDs
     * @return true: if a task template exists
     *         false: if not
     * @throws SQLException
     */
    static final boolean existByNameNotNamespaceTKTIDs(DatabaseContext dbCtx, String name, String namespace, TKTID[] tktIds) throws SQLException {
        // Builds its text on every call and never caches it, because the IN list marker count
        // follows tktIds.length. Example: name A, namespace N and ids x and y give true when x or
        // y belongs to a row called A whose namespace differs from N; in SQL, a NULL namespace
        // fails the <> test.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (NAMESPACE <> ?) AND TKTID IN ( " +
                                                         DbAccBase.getParameterMarkers(tktIds.length) + " ) ");
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WITH (ROWLOCK) WHERE " +
                        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (NAMESPACE <> ?) AND TKTID IN ( " +
                                                         DbAccBase.getParameterMarkers(tktIds.length) + " ) ");
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
              // Systems accepted by DbHelper.isDbSystemOracle take their IN list markers from
              // getParameterMarkersOracle.
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (NAMESPACE <> ?) AND TKTID IN ( " +
                                                         DbAccBase.getParameterMarkersOracle(tktIds.length) + " ) ");
        }
        else {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (NAMESPACE <> ?) AND TKTID IN ( " +
                                                         DbAccBase.getParameterMarkers(tktIds.length) + " ) ");
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            // Prepare sits inside the try, so the finally closes whatever exists on every exit.
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            pstmt.setString(1, name);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + name);
            }
            pstmt.setString(2, namespace);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + namespace);
            }
            // Id markers start at position 3, directly after name and namespace; i = 1 binds
            // position 4.
            int index = 3;
            for (int i=0; i < tktIds.length; i++) {
                 pstmt.setStmtBinary(index+i, tktIds[i].toByteArray());
                 if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index+i) + " = " + tktIds[i]);
                 }
            }
            // One row is enough to answer, so the result is capped at one row.
            pstmt.setMaxRows(1);

            resultSet = pstmt.executeQuery();
            return resultSet.next();
        }
        finally {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /**
     * Delete for the given containment context id.
     *
     * @param containmentContextID containment context id
     * @return Number of deleted rows.
     */
    static final int deleteDbByContainmentContextID(Tom tom, OID containmentContextID) throws SQLException {
        // Deletes all templates of one containment context using slot 16, with tom supplying
        // connection, system code and prefix. tom.notifyUncommittedUpdates is called only when at
        // least one row was removed, so a delete matching nothing sends no notification.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 16;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        }
        else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // The abbreviated CONTAINMENT_CTX name is used only for DBSYSTEM_DB2V7ZOS; the
                // other branches name CONTAINMENT_CONTEXT_ID.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE (CONTAINMENT_CTX = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                               // Systems accepted by DbHelper.isDbSystemOracle wrap the id marker
                               // in HEXTORAW.
                               strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
            }
            else {
                               strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            // Caches the text in slot 16 with the system code and prefix it was built for.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Prepared with tom as context, the same object whose connection, system code and prefix
        // chose the text.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

        // The id must be non-null; the check runs after prepare, outside any try.
        Assert.assertion(containmentContextID != null, "containmentContextID != null");
        pstmt.setStmtBinary(1, containmentContextID);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID);
        }

        // rows counts every template removed for the context, which can be several because the
        // condition is not a key.
        final int rows = pstmt.executeUpdate(true);
        if (rows > 0) {
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    }

    // ----------------------------------------------------------------------
    // IMPLEMENTS BASECLASS
    // ----------------------------------------------------------------------

    @Override
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        // Always ordered and without condition: the result is SELECT TKTID FROM, the schema
        // prefix, TASK_TEMPLATE_T ORDER BY TKTID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    // ----------------------------------------------------------------------
    // IMPLEMENTS TOMDBACCESSINTERFACE
    // ----------------------------------------------------------------------

    @Override
    public final List<TaskTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
        // Walks the result set from its current position to its end and builds one key per row
        // from column 1, so the statement must select TKTID first, as the texts from
        // getSelectPKStmtWithConditionOrdered do; an empty result gives an empty list.
        final List<TaskTemplatePrimKey> pks = new ArrayList<TaskTemplatePrimKey>();
        TaskTemplatePrimKey pk = null;

        while (resultSet.next()) {
            pk = new TaskTemplatePrimKey();
            pk._idTKTID = (TKTID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }

   /**
    * Returns a new TomObjectBase instance with the given key.<br>
    * Returns <code>null</code>, if no instance with the given key has been found.
    * @return TomObjectBase a new TomObjectBase instance with the given key
    */
    @Override
    public final TomObjectBase newTomObjectBase(final DatabaseContext dbCtx, final TomObjectPkBase pk) throws SQLException {
        // Creates a TaskTemplate for the key and fills it through select with committed reads;
        // when no row matches, the new object is dropped and null is returned.
        final TaskTemplate tomObj = new TaskTemplate((TaskTemplatePrimKey)pk, false, true);

        if (select(dbCtx, tomObj._pk, tomObj)) {
            return tomObj;
        }
        return null;
    }

    /**
     * Delegates with ordered set to true, so the keys come back sorted by TKTID.
     */
    @Override
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Builds a key-only select as text without preparing it; the condition is inserted verbatim
     * inside parentheses, so it must be valid SQL for this table.
     */
    @Override
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // Example: condition STATE = 2 with ordered false gives SELECT TKTID FROM, the prefix,
        // TASK_TEMPLATE_T WHERE (STATE = 2); a null condition drops the WHERE clause.
        String where = (condition != null) ? (" WHERE (" + condition + ")"):("");
        String order = (ordered) ? " ORDER BY TKTID":("");
        String orderZ = (ordered) ? " ORDER BY TKTID":("");
        String selectStmt = "SELECT TKTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T" + where + order;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT TKTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T" + where + orderZ;
        }
        return selectStmt;
    }

    /**
     * Returns delete text only; the condition is inserted verbatim in parentheses, and a null
     * condition yields a DELETE with no WHERE clause, which removes every row of the table when
     * executed.
     */
    @Override
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? (" WHERE (" + condition + ")"):("");
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T" + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T" + where;
        }
        return selectStmt;
    }

    //-------------------------------------------------------------------------------------
    // FOREIGN KEYS
    //-------------------------------------------------------------------------------------

    // Map<String, ForeignKey> with key == foreign entity name
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

    /**
     * Two variants of the single foreign key to ProcessTemplateB: the same relation through
     * CONTAINMENT_CONTEXT_ID, or through CONTAINMENT_CTX for DBSYSTEM_DB2V7ZOS, the column
     * resultToMember reads at position 9. The static block also allocates _statements with 17
     * slots, one for each index 0 to 16 used in this class.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static {
        // foreignKeys
        foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"CONTAINMENT_CONTEXT_ID"}, new short[] {2}));
        // foreignKeysDB2zV7
        foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"CONTAINMENT_CTX"}, new short[] {2}));
        // _statements
        _statements = new SQLStatement[17];
    }

    /**
     * Returns the shared static map itself, so every caller receives the same instance for a given
     * system code.
     */
    public final Map<String ,ForeignKey> getForeignKeys(final short dbSystem)
    {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7;
        }
        return foreignKeys;
    }

    /**
     * Looks up by foreign entity name in the map for the context's system; any name other than
     * ProcessTemplateB gives null.
     */
    @Override
    public final ForeignKey getForeignKey(final DatabaseContext dbCtx, final String foreignEntity) {
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7.get(foreignEntity);
        }
        return foreignKeys.get(foreignEntity);
    }
    
    // ----------------------------------------------------------------------
    // OVERRIDE DBENTITYADCCESSINTERFACE
    // ----------------------------------------------------------------------

    @Override
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        // Casts the generic key to TaskTemplatePrimKey, so a key of another type fails with a
        // ClassCastException before any SQL runs.
        return delete(dbCtx, (TaskTemplatePrimKey)pk);
    }
}
