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

// Reads and writes task template rows: copies a database result row into a task template
// object and copies a task template object into a prepared statement.
class DbAccTaskTemplate implements DbEntityAccessInterface<TaskTemplatePrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n"; //$NON-NLS-1$

    /**
     * Moves the cursor one row and copies that row into the template; returns whether a row was
     * present.
     */
    private static final boolean resultToMember(DbSystem dbSystem,
                                                ResultSet resultSet,
                                                TaskTemplate taskTemplate)
                    throws SQLException
    {
        // fetch the result row
        boolean bFound = resultSet.next();

        // When no row is found the template is left untouched and false is returned, so the caller
        // must check the result before using the template.
        if (bFound) {
            // read column values into the task template
            byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1 /*idTKTID*/);
            taskTemplate._pk._idTKTID = (TKTID) BaseId.newId(TKTIDJdbc);
            // The key is traced only when tracing is on, which saves the string conversion
            // otherwise.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(taskTemplate._pk._idTKTID));
            }
            taskTemplate._strName = resultSet.getString(2 /*strName*/);
            taskTemplate._strDefinitionName = resultSet.getString(3 /*strDefinitionName*/);
            taskTemplate._strNamespace = resultSet.getString(4 /*strNamespace*/);
            taskTemplate._strTargetNamespace = resultSet.getString(5 /*strTargetNamespace*/);
            taskTemplate._tsValidFrom = new UTCDate(resultSet.getTimestamp(6 /*tsValidFrom*/, DbAccBase.getUTCCalendar(dbSystem.getDbSystem())));
            taskTemplate._strApplicationName = resultSet.getString(7 /*strApplicationName*/);
            // getString already returns null for SQL NULL; the wasNull check keeps every nullable
            // column handled the same way.
            if (resultSet.wasNull())
                taskTemplate._strApplicationName = null;
            byte[] applicationDefaultsIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 8 /*idApplicationDefaultsID*/);
            // Both checks are needed: readResultBinary may return null, and wasNull catches a NULL
            // column that came back as a non-null array; either case leaves the id null instead of
            // building an id from no data.
            if (applicationDefaultsIDJdbc == null || resultSet.wasNull())
                taskTemplate._idApplicationDefaultsID = null;
            else
                taskTemplate._idApplicationDefaultsID = (ACOID) BaseId.newId(applicationDefaultsIDJdbc);
            byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 9 /*idContainmentContextID*/);
            if (containmentContextIDJdbc == null || resultSet.wasNull())
                taskTemplate._idContainmentContextID = null;
            else
                taskTemplate._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
            byte[] SVTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 10 /*idSVTID*/);
            if (SVTIDJdbc == null || resultSet.wasNull())
                taskTemplate._idSVTID = null;
            else
                taskTemplate._idSVTID = (SVTID) BaseId.newId(SVTIDJdbc);
            // Integer and boolean columns are read with no null check, so a NULL here becomes 0 or
            // false.
            taskTemplate._enKind = resultSet.getInt(11 /*enKind*/);
            taskTemplate._enState = resultSet.getInt(12 /*enState*/);
            taskTemplate._enAutoDeleteMode = resultSet.getInt(13 /*enAutoDeleteMode*/);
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
            taskTemplate._strJndiNameStaffProvider = resultSet.getString(36 /*strJndiNameStaffProvider*/);
            // Unlike its neighbours, this column is read without a wasNull check, and
            // memberToStatement binds it with setString and no setNull branch, so this column
            // follows its own null handling on both sides.
            taskTemplate._strType = resultSet.getString(37 /*strType*/);
            if (resultSet.wasNull())
                taskTemplate._strType = null;
            taskTemplate._strEventHandlerName = resultSet.getString(38 /*strEventHandlerName*/);
            if (resultSet.wasNull())
                taskTemplate._strEventHandlerName = null;
            // getInt returns 0 for a NULL column, so the boxed value must be replaced by null
            // after wasNull; without it a missing priority would read back as priority 0.
            taskTemplate._iPriority = new Integer(resultSet.getInt(39 /*iPriority*/));
            if (resultSet.wasNull())
                taskTemplate._iPriority = null;
            taskTemplate._strPriorityDefinition = resultSet.getString(40 /*strPriorityDefinition*/);
            if (resultSet.wasNull())
                taskTemplate._strPriorityDefinition = null;
            taskTemplate._bBusinessRelevance = resultSet.getBoolean(41 /*bBusinessRelevance*/);
            taskTemplate._enSubstitutionPolicy = resultSet.getInt(42 /*enSubstitutionPolicy*/);
            // Both blob columns are read with a 3993600 byte limit, the same limit used when they
            // are written.
            taskTemplate._objContactsQTIDsByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 43 /*objContactsQTIDs*/,3993600L);
            // The blob is kept only as bytes and the object field is cleared; memberToStatement
            // passes both to serializedObject, so a null object here must not wipe the stored
            // bytes when the row is written back.
            taskTemplate._objContactsQTIDs = null; // only the serialized form is kept
            taskTemplate._objUiSettingsByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 44 /*objUiSettings*/,3993600L);
            taskTemplate._objUiSettings = null; // only the serialized form is kept
            taskTemplate._enAssignmentType = resultSet.getInt(45 /*enAssignmentType*/);
            taskTemplate._enInheritedAuth = resultSet.getInt(46 /*enInheritedAuth*/);
            taskTemplate._enParallelInheritedAuth = resultSet.getInt(47 /*enParallelInheritedAuth*/);
            taskTemplate._strNativeLookupName = resultSet.getString(48 /*strNativeLookupName*/);
            if (resultSet.wasNull())
                taskTemplate._strNativeLookupName = null;
            taskTemplate._strWorkBasket = resultSet.getString(49 /*strWorkBasket*/);
            if (resultSet.wasNull())
                taskTemplate._strWorkBasket = null;
            taskTemplate._enEarVersion = resultSet.getInt(50 /*enEarVersion*/);
            taskTemplate._enSchemaVersion = resultSet.getInt(51 /*enSchemaVersion*/);
            taskTemplate._enLanguageType = resultSet.getInt(52 /*enLanguageType*/);
            taskTemplate._enDeployType = resultSet.getInt(53 /*enDeployType*/);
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

        return bFound;
    }

    /**
     * Binds all 61 parameters from the template in the same column order as resultToMember reads
     * them. The primary key and valid-from timestamp are dereferenced without a null check, so
     * both must be set before calling.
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
        // The timestamp is written with the UTC calendar, matching the calendar used when reading,
        // so the stored instant is the same on both paths.
        pstmt.setTimestamp(6, taskTemplate._tsValidFrom.getTimestamp(),
                           DbAccBase.getUTCCalendar(dbSystem));
        if (taskTemplate._strApplicationName == null)
            pstmt.setNull(7, Types.VARCHAR);
        else
            pstmt.setString(7, taskTemplate._strApplicationName);
        // A null id must be bound with setNull and the binary SQL type for the database system,
        // here with length 16, since there are no bytes to bind.
        if (taskTemplate._idApplicationDefaultsID == null)
            pstmt.setNull(8, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
        else
            pstmt.setStmtBinary(8, taskTemplate._idApplicationDefaultsID.toByteArray());
        if (taskTemplate._idContainmentContextID == null)
            pstmt.setNull(9, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
        else
            pstmt.setStmtBinary(9, taskTemplate._idContainmentContextID.toByteArray());
        if (taskTemplate._idSVTID == null)
            pstmt.setNull(10, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
        else
            pstmt.setStmtBinary(10, taskTemplate._idSVTID.toByteArray());
        // Primitive fields are bound directly and can never be written as NULL.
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
        if (taskTemplate._idAdminQTID == null)
            pstmt.setNull(24, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
        else
            pstmt.setStmtBinary(24, taskTemplate._idAdminQTID.toByteArray());
        if (taskTemplate._idEditorQTID == null)
            pstmt.setNull(25, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
        else
            pstmt.setStmtBinary(25, taskTemplate._idEditorQTID.toByteArray());
        if (taskTemplate._idInstanceCreatorQTID == null)
            pstmt.setNull(26, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
        else
            pstmt.setStmtBinary(26, taskTemplate._idInstanceCreatorQTID.toByteArray());
        if (taskTemplate._idPotentialStarterQTID == null)
            pstmt.setNull(27, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
        else
            pstmt.setStmtBinary(27, taskTemplate._idPotentialStarterQTID.toByteArray());
        if (taskTemplate._idPotentialOwnerQTID == null)
            pstmt.setNull(28, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
        else
            pstmt.setStmtBinary(28, taskTemplate._idPotentialOwnerQTID.toByteArray());
        if (taskTemplate._idReaderQTID == null)
            pstmt.setNull(29, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));
        else
            pstmt.setStmtBinary(29, taskTemplate._idReaderQTID.toByteArray());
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
        pstmt.setString(36, taskTemplate._strJndiNameStaffProvider);
        if (taskTemplate._strType == null)
            pstmt.setNull(37, Types.VARCHAR);
        else
            pstmt.setString(37, taskTemplate._strType);
        if (taskTemplate._strEventHandlerName == null)
            pstmt.setNull(38, Types.VARCHAR);
        else
            pstmt.setString(38, taskTemplate._strEventHandlerName);
        // A null priority is written as SQL NULL with the integer type, so it reads back as null
        // rather than 0.
        if (taskTemplate._iPriority == null)
            pstmt.setNull(39, Types.INTEGER);
        else
            pstmt.setInt(39, taskTemplate._iPriority.intValue());
        if (taskTemplate._strPriorityDefinition == null)
            pstmt.setNull(40, Types.VARCHAR);
        else
            pstmt.setString(40, taskTemplate._strPriorityDefinition);
        pstmt.setBoolean(41, taskTemplate._bBusinessRelevance);
        pstmt.setInt(42, taskTemplate._enSubstitutionPolicy);

        // serialize objects before writing them
        taskTemplate._objContactsQTIDsByArr =
                TomObjectBase.serializedObject(taskTemplate._objContactsQTIDs,
                                               taskTemplate._objContactsQTIDsByArr,
                                               true);
        // A null serialized form is written as SQL NULL using the blob type for the 3993600 byte
        // limit; otherwise the bytes are bound as a blob with that same limit.
        if (taskTemplate._objContactsQTIDsByArr == null)
            pstmt.setNull(43, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        else
            pstmt.setStmtBlob(43, taskTemplate._objContactsQTIDsByArr,
                              3993600L);
        // The serialized bytes are stored back on the template before binding, so the template and
        // the written row hold the same bytes; a null result is bound as SQL NULL with the blob
        // type for the same 3993600 byte limit used when reading.
        taskTemplate._objUiSettingsByArr =
                TomObjectBase.serializedObject(taskTemplate._objUiSettings,
                                               taskTemplate._objUiSettingsByArr,
                                               true);
        if (taskTemplate._objUiSettingsByArr == null)
            pstmt.setNull(44, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        else
            pstmt.setStmtBlob(44, taskTemplate._objUiSettingsByArr,
                              3993600L);
        pstmt.setInt(45, taskTemplate._enAssignmentType);
        pstmt.setInt(46, taskTemplate._enInheritedAuth);
        pstmt.setInt(47, taskTemplate._enParallelInheritedAuth);
        if (taskTemplate._strNativeLookupName == null)
            pstmt.setNull(48, Types.VARCHAR);
        else
            pstmt.setString(48, taskTemplate._strNativeLookupName);
        if (taskTemplate._strWorkBasket == null)
            pstmt.setNull(49, Types.VARCHAR);
        else
            pstmt.setString(49, taskTemplate._strWorkBasket);
        pstmt.setInt(50, taskTemplate._enEarVersion);
        pstmt.setInt(51, taskTemplate._enSchemaVersion);
        pstmt.setInt(52, taskTemplate._enLanguageType);
        pstmt.setInt(53, taskTemplate._enDeployType);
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
}
