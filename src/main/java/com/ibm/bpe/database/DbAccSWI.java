/*
 * Maps rows of the SWI_T table to SWI objects and back over JDBC, and builds the SQL for insert,
 * update, delete, key lookups, open cursors, existence checks and counts. Each static method that
 * builds SQL text works the same way: it reads its own slot in the shared static _statements
 * cache, rebuilds the text when the slot is empty or check rejects it for the current database
 * system or schema prefix, and then prepares it through TomPreparedStatement. memberToStatement
 * and resultToMember fix one 24-column order that every INSERT, UPDATE and SELECT column list here
 * must follow. The openFetchBy methods return an open JdbcResource that callers read one row at a
 * time with fetch. Updates are prepared with newUpdateStatement and bound with
 * setParametersForUpdateStmt, which also raises the object's version.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Implements DbEntityAccessInterface for SWIPrimKey keys. The instance methods at the end adapt
 * the static routines to that generic interface. Everything else is static and is called directly
 * with a DatabaseContext or a Tom.
 */
class DbAccSWI
    implements DbEntityAccessInterface<SWIPrimKey>
{
public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Inc. 2001, 2011.\n\n";

    /**
     * resultToMember
     *
     * @param dbSystem
     * @param rs
     * @param oBaseMember
     * @return boolean
     * @throws java.sql.SQLException
     */
    private static final boolean resultToMember(DbSystem dbSystem,
                                                ResultSet rs,
                                                SWI       oBaseMember) throws SQLException {
        /* next expression moves rs cursor to first row */
        boolean bFound = rs.next();

        // Reads at most one row. rs.next() moves the cursor first, so each call consumes the next
        // row; fetch relies on this to step through an open cursor. When no row is left, tomObj is
        // not touched and false is returned. When a row is found, all 24 members are overwritten
        // from columns 1 to 24, in the same order as the SELECT lists in this class.
        if(bFound) {
            // column 1 is mapped to member: _pk._idPKID
            byte[] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 1);
            // PKID, WIID and WSID are converted without a null check. A row is therefore expected
            // to carry all three, unlike the nullable identifier columns handled below.
            oBaseMember._pk._idPKID = (PKID)BaseId.newId(PKIDJdbc);
            if( TraceLog.isTracing )
            {
                // Traces only the primary key of the loaded row, not the whole object.
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "" + oBaseMember._pk._idPKID );
            }
            // column 2 is mapped to member: _idWIID
            byte[] WIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 2);
            oBaseMember._idWIID = (WIID)BaseId.newId(WIIDJdbc);
            // column 3 is mapped to member: _idParentWIID
            byte[] parentWIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 3);
            // Both tests are needed. readResultBinary may return an array even when the column was
            // SQL NULL, and wasNull reports on the last column read, which is column 3 here.
            if (parentWIIDJdbc != null && !rs.wasNull()) {
                oBaseMember._idParentWIID = (WIID)BaseId.newId(parentWIIDJdbc);
            }
            else {
                // Nulls are assigned explicitly so that an SWI reused across several fetch calls
                // does not keep the parent WIID of an earlier row.
                oBaseMember._idParentWIID = null;
            }
            // column 4 is mapped to member: _strOwnerId
            oBaseMember._strOwnerId = rs.getString(4);
            // wasNull is checked even for strings so that every nullable column follows the same
            // pattern and an SQL NULL always ends up as Java null.
            if (rs.wasNull()) {
                oBaseMember._strOwnerId = null;
            }
            // column 5 is mapped to member: _strGroupName
            oBaseMember._strGroupName = rs.getString(5);
            if (rs.wasNull()) {
                oBaseMember._strGroupName = null;
            }
            // column 6 is mapped to member: _bEverybody
            oBaseMember._bEverybody = rs.getBoolean(6);
            // column 7 is mapped to member: _idQIID
            byte[] QIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 7);
            // Same null rule as the parent WIID: a null array or an SQL NULL both give a null
            // QIID, and anything else is converted through BaseId.newId.
            if (QIIDJdbc != null && !rs.wasNull()) {
                oBaseMember._idQIID = (QIID)BaseId.newId(QIIDJdbc);
            }
            else {
                oBaseMember._idQIID = null;
            }
            // column 8 is mapped to member: _enObjectType
            oBaseMember._enObjectType = rs.getInt(8);
            // column 9 is mapped to member: _enReason
            oBaseMember._enReason = rs.getInt(9);
            // column 10 is mapped to member: _enKind
            oBaseMember._enKind = rs.getInt(10);
            // column 11 is mapped to member: _enAuthInfo
            oBaseMember._enAuthInfo = rs.getInt(11);
            // column 12 is mapped to member: _enSharingPattern
            oBaseMember._enSharingPattern = rs.getInt(12);
            // column 13 is mapped to member: _iAccessKey
            oBaseMember._iAccessKey = rs.getInt(13);
            // column 14 is mapped to member: _idWSID
            byte[] WSIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 14);
            oBaseMember._idWSID = (WSID)BaseId.newId(WSIDJdbc);
            // column 15 is mapped to member: _iHashCode
            oBaseMember._iHashCode = rs.getInt(15);
            // column 16 is mapped to member: _iWIS_hashCode
            oBaseMember._iWIS_hashCode = new Integer( rs.getInt(16) );
            // getInt returns 0 for SQL NULL, so wasNull is the only way to tell a stored 0 from a
            // missing value. Example: NULL in column 16 gives null here, while a stored 0 gives
            // Integer 0.
            if (rs.wasNull()) {
                oBaseMember._iWIS_hashCode = null;
            }
            // column 17 is mapped to member: _bInherited
            oBaseMember._bInherited = new Boolean( rs.getBoolean(17) );
            // getBoolean returns false for SQL NULL. The wasNull test keeps the three states
            // apart: true, false and null.
            if (rs.wasNull()) {
                oBaseMember._bInherited = null;
            }
            // column 18 is mapped to member: _idTemplateID
            byte[] templateIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 18);
            // The template id is optional and is mapped to null under the same two-part test used
            // for the other binary columns.
            if (templateIDJdbc != null && !rs.wasNull()) {
                oBaseMember._idTemplateID = (OID)BaseId.newId(templateIDJdbc);
            }
            else {
                oBaseMember._idTemplateID = null;
            }
            // column 19 is mapped to member: _iParameterA
            oBaseMember._iParameterA = new Integer( rs.getInt(19) );
            // Parameters A, B and C all use the boxed-Integer pattern, so a NULL column becomes
            // null rather than 0.
            if (rs.wasNull()) {
                oBaseMember._iParameterA = null;
            }
            // column 20 is mapped to member: _iParameterB
            oBaseMember._iParameterB = new Integer( rs.getInt(20) );
            if (rs.wasNull()) {
                oBaseMember._iParameterB = null;
            }
            // column 21 is mapped to member: _iParameterC
            oBaseMember._iParameterC = new Integer( rs.getInt(21) );
            if (rs.wasNull()) {
                oBaseMember._iParameterC = null;
            }
            // column 22 is mapped to member: _idParameterD
            byte[] parameterDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 22);
            // Parameter D is an optional OID and follows the same null rule as the other binary
            // identifiers.
            if (parameterDJdbc != null && !rs.wasNull()) {
                oBaseMember._idParameterD = (OID)BaseId.newId(parameterDJdbc);
            }
            else {
                oBaseMember._idParameterD = null;
            }
            // column 23 is mapped to member: _tsParameterE
            java.sql.Timestamp parameterEJdbc = rs.getTimestamp(23, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
            // The timestamp is read through the UTC calendar returned by DbAccBase.getUTCCalendar,
            // matching the calendar memberToStatement uses for writing. A value therefore goes in
            // and comes out as the same UTC instant. SQL NULL gives a null UTCDate.
            if (parameterEJdbc != null && !rs.wasNull()) {
                oBaseMember._tsParameterE = new UTCDate( parameterEJdbc );
            }
            else {
                oBaseMember._tsParameterE = null;
            }
            // column 24 is mapped to member: _sVersionId
            oBaseMember._sVersionId = rs.getShort(24);
        }
        // True means tomObj now holds the row; false means the cursor was already past the last
        // row.
        return bFound;
    } // resultToMember()

    /**
     * memberToStatement
     *
     * @param dbSystem
     * @param oBaseMember
     * @param ps
     * @throws java.sql.SQLException
     */
    private static final void memberToStatement(DbSystem dbSystem,
                                                SWI       oBaseMember,
                                                TomPreparedStatement ps) throws SQLException {
        // column 1 is mapped to member: _pk._idPKID
        ps.setStmtBinary( 1, oBaseMember._pk._idPKID.toByteArray() );
        // column 2 is mapped to member: _idWIID
        ps.setStmtBinary( 2, oBaseMember._idWIID.toByteArray() );
        // column 3 is mapped to member: _idParentWIID
        if( oBaseMember._idParentWIID == null )
        {
            // A null binary identifier is bound with the SQL type that DbAccBase.getBinarySqlType
            // picks for this database system, given CHAR and length 16. This keeps each driver's
            // null binding in step with how the non-null case is bound through setStmtBinary.
            ps.setNull( 3, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L) );
        }
        else
        {
            // The parent WIID is written as the raw bytes from toByteArray, the same form
            // resultToMember reads back through readResultBinary.
            ps.setStmtBinary( 3, oBaseMember._idParentWIID.toByteArray() );
        }
        // column 4 is mapped to member: _strOwnerId
        if( oBaseMember._strOwnerId == null )
        {
            // The owner id and the group name are both bound with setNull(VARCHAR) when absent, so
            // the stored column is SQL NULL rather than an empty string.
            ps.setNull( 4, java.sql.Types.VARCHAR );
        }
        else
        {
            ps.setString( 4, oBaseMember._strOwnerId );
        }
        // column 5 is mapped to member: _strGroupName
        if( oBaseMember._strGroupName == null )
        {
            ps.setNull( 5, java.sql.Types.VARCHAR );
        }
        else
        {
            ps.setString( 5, oBaseMember._strGroupName );
        }
        // column 6 is mapped to member: _bEverybody
        ps.setBoolean( 6, oBaseMember._bEverybody );
        // column 7 is mapped to member: _idQIID
        if( oBaseMember._idQIID == null )
        {
            // An absent QIID uses the same system-specific binary null type as the other optional
            // identifiers.
            ps.setNull( 7, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L) );
        }
        else
        {
            ps.setStmtBinary( 7, oBaseMember._idQIID.toByteArray() );
        }
        // column 8 is mapped to member: _enObjectType
        ps.setInt( 8, oBaseMember._enObjectType );
        // column 9 is mapped to member: _enReason
        ps.setInt( 9, oBaseMember._enReason );
        // column 10 is mapped to member: _enKind
        ps.setInt( 10, oBaseMember._enKind );
        // column 11 is mapped to member: _enAuthInfo
        ps.setInt( 11, oBaseMember._enAuthInfo );
        // column 12 is mapped to member: _enSharingPattern
        ps.setInt( 12, oBaseMember._enSharingPattern );
        // column 13 is mapped to member: _iAccessKey
        ps.setInt( 13, oBaseMember._iAccessKey );
        // column 14 is mapped to member: _idWSID
        ps.setStmtBinary( 14, oBaseMember._idWSID.toByteArray() );
        // column 15 is mapped to member: _iHashCode
        ps.setInt( 15, oBaseMember._iHashCode );
        // column 16 is mapped to member: _iWIS_hashCode
        if( oBaseMember._iWIS_hashCode == null )
        {
            // A null boxed Integer is sent as SQL NULL of type INTEGER. Calling intValue on it
            // would throw, so the null branch must come first.
            ps.setNull( 16, java.sql.Types.INTEGER );
        }
        else
        {
            ps.setInt( 16, oBaseMember._iWIS_hashCode.intValue() );
        }
        // column 17 is mapped to member: _bInherited
        if( oBaseMember._bInherited == null )
        {
            // INHERITED is bound as SMALLINT when null, while the non-null case goes through
            // setBoolean. The column is therefore expected to accept both.
            ps.setNull( 17, java.sql.Types.SMALLINT );
        }
        else
        {
            ps.setBoolean( 17, oBaseMember._bInherited.booleanValue() );
        }
        // column 18 is mapped to member: _idTemplateID
        if( oBaseMember._idTemplateID == null )
        {
            // The template id follows the optional-binary pattern: SQL NULL with the system's
            // binary type, or its byte array.
            ps.setNull( 18, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L) );
        }
        else
        {
            ps.setStmtBinary( 18, oBaseMember._idTemplateID.toByteArray() );
        }
        // column 19 is mapped to member: _iParameterA
        if( oBaseMember._iParameterA == null )
        {
            // Parameters A, B and C use the same null-or-intValue choice as WIS_HASH_CODE.
            ps.setNull( 19, java.sql.Types.INTEGER );
        }
        else
        {
            ps.setInt( 19, oBaseMember._iParameterA.intValue() );
        }
        // column 20 is mapped to member: _iParameterB
        if( oBaseMember._iParameterB == null )
        {
            ps.setNull( 20, java.sql.Types.INTEGER );
        }
        else
        {
            ps.setInt( 20, oBaseMember._iParameterB.intValue() );
        }
        // column 21 is mapped to member: _iParameterC
        if( oBaseMember._iParameterC == null )
        {
            ps.setNull( 21, java.sql.Types.INTEGER );
        }
        else
        {
            ps.setInt( 21, oBaseMember._iParameterC.intValue() );
        }
        // column 22 is mapped to member: _idParameterD
        if( oBaseMember._idParameterD == null )
        {
            // Parameter D is optional and is written like the template id.
            ps.setNull( 22, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L) );
        }
        else
        {
            ps.setStmtBinary( 22, oBaseMember._idParameterD.toByteArray() );
        }
        // column 23 is mapped to member: _tsParameterE
        if( oBaseMember._tsParameterE == null )
        {
            // A missing UTCDate becomes an SQL NULL TIMESTAMP.
            ps.setNull( 23, java.sql.Types.TIMESTAMP );
        }
        else
        {
            // The timestamp is written with the UTC calendar, which pairs with the UTC read in
            // resultToMember. Here the calendar is obtained from the DbSystem object itself rather
            // than from its short code.
            ps.setTimestamp( 23, oBaseMember._tsParameterE.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem) );
        }
        // column 24 is mapped to member: _sVersionId
        ps.setShort( 24, oBaseMember._sVersionId );
    } // memberToStatement()


    /**
     * newInsertStatement This method creates a prepared INSERT statement - to be used in command objects.
     *
     * @param ctx
     * @return TomPreparedStatement
     * @throws java.sql.SQLException
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext ctx) throws SQLException {
        // precondition that context exists
        Connection connection = ctx.getConnection();
        // Any failure of the precondition stops the method before any SQL text is built or cached.
        Assert.precondition( connection != null, "database connection != null" );
        // The DbSystem object is kept whole here, unlike the other builders, which keep only the
        // short code from getDbSystem().
        DbSystem dbSystem = ctx.getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 0 of _statements belongs to the INSERT text. Reusing an index taken by another
        // method would make the two methods overwrite each other's cached SQL.
        int strStmtIndex = 0; // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // The cached text is rebuilt when the slot is empty or when check rejects it for the
        // current database system code and schema prefix. Example: after a switch to another
        // schema prefix, the first call rebuilds the text and later calls reuse it.
        if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
        {
            // The DB2V7ZOS branch builds the same INSERT text as the default branch. It has 24
            // columns and 24 placeholders, in the order memberToStatement binds them.
            if(dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "SWI_T (" +
                    "PKID, WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, QIID, " +
                    "OBJECT_TYPE, REASON, KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, HASH_CODE, " +
                    "WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, " +
                    "VERSION_ID ) VALUES ( " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }
            else
            {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "SWI_T (" +
                    "PKID, WIID, PARENT_WIID, OWNER_ID, GROUP_NAME, EVERYBODY, QIID, " +
                    "OBJECT_TYPE, REASON, KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, HASH_CODE, " +
                    "WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, " +
                    "VERSION_ID ) VALUES ( " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }
            // Stores the fresh text together with the system code and prefix it was built for,
            // which is what the next call's check compares against.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
        else
        {
            // Cache hit: the stored text is used unchanged.
            strStmt = strStmtSql.getStatement();
        }
        // With tracing on, the exact SQL about to be prepared is logged.
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }

        /* prepare the statement */
        return TomPreparedStatement.prepare(ctx, strStmt);
    } // newInsertStatement()


    /**
     * setParametersForInsertStmt
     *
     * @param ctx
     * @param tomObj
     * @param ps
     * @throws java.sql.SQLException
     */
    static final void setParametersForInsertStmt(DatabaseContext ctx,
                                                 SWI tomObj,
                                                 TomPreparedStatement ps) throws SQLException {
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, tomObj.traceString() ); }
        // Binds all 24 placeholders of the INSERT. The statement must come from
        // newInsertStatement, because the parameter positions follow its column list.
        memberToStatement(ctx.getDbSystem(), tomObj, ps);
    }

    /**
     * delete
     *
     * @param ctx
     * @param pk
     * @return int
     * @throws java.sql.SQLException
     */
    static final int delete(DatabaseContext ctx,
                            SWIPrimKey pk) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        // Only the short code of the database system is needed to choose the SQL text.
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 1 of the statement cache is reserved for the delete-by-primary-key text.
        int strStmtIndex = 1; // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // Same cache rule as the other builders: rebuild on an empty slot or a system or prefix
        // mismatch.
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (PKID = ?)";
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000 the table name carries the WITH (ROWLOCK) hint, placed
                // between the table name and the WHERE clause.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SWI_T WITH (ROWLOCK)" +
                    " WHERE (PKID = ?)";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // On systems that DbHelper.isDbSystemOracle accepts, the key placeholder is
                // wrapped in HEXTORAW(?). The Java side still binds the key with the same
                // setStmtBinary call.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (PKID = HEXTORAW(?))";
            }
            else
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (PKID = ?)";
            }
            // Caches the text chosen for this system code and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() ); }
        TomPreparedStatement ps;

        // The statement is prepared anew on each call; only the SQL text is cached, not the
        // prepared statement.
        ps  = TomPreparedStatement.prepare( ctx, strStmt );
        // set primary key
        ps.setStmtBinary(1, pk._idPKID.toByteArray());

        /* execute delete */
        int rows = ps.executeUpdate(true);
        // Returns the affected row count: 0 when no row had this PKID, normally 1 otherwise.
        // Unlike deleteDbByWSID, this method does not call notifyUncommittedUpdates.
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(rows) ); }
        return rows;
    }

    /**
     * newUpdateStatement This method creates a prepared UPDATE statement - to be used in command objects.
     *
     * @param ctx
     * @return TomPreparedStatement
     * @throws java.sql.SQLException
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext ctx) throws SQLException {
            // precondition that context exists
            Assert.precondition( ctx.getConnection() != null, "database connection != null" );
            short dbSystem = ctx.getDbSystem().getDbSystem();
            String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
            String strStmt = null;
            // Slot 2 holds the UPDATE text. It has 24 SET placeholders followed by the WHERE key,
            // 25 in all.
            int strStmtIndex = 2; // index must be unique for each statement !!! !!! !!!
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
            {
                // The DB2V7ZOS branch builds the same text as the default branch further down.
                if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                {
                    strStmt = "UPDATE " + databaseSchemaPrefix + "SWI_T SET " +
                        "PKID = ?, WIID = ?, PARENT_WIID = ?, OWNER_ID = ?, GROUP_NAME = ?, EVERYBODY = ?, QIID = ?, " +
                            "OBJECT_TYPE = ?, REASON = ?, KIND = ?, AUTH_INFO = ?, SHARING_PATTERN = ?, ACCESS_KEY = ?, " +
                            "WSID = ?, HASH_CODE = ?, WIS_HASH_CODE = ?, INHERITED = ?, TEMPLATE_ID = ?, PARAMETER_A = ?, " +
                            "PARAMETER_B = ?, PARAMETER_C = ?, PARAMETER_D = ?, PARAMETER_E = ?, " +
                            "VERSION_ID = ?" +
                                " WHERE (PKID = ?)";
                }
                else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                {
                    // For DBSYSTEM_MSSQL2000 the WITH (ROWLOCK) hint follows the table name,
                    // before SET.
                    strStmt = "UPDATE " + databaseSchemaPrefix + "SWI_T WITH (ROWLOCK) SET " +
                        "PKID = ?, WIID = ?, PARENT_WIID = ?, OWNER_ID = ?, GROUP_NAME = ?, EVERYBODY = ?, QIID = ?, " +
                            "OBJECT_TYPE = ?, REASON = ?, KIND = ?, AUTH_INFO = ?, SHARING_PATTERN = ?, ACCESS_KEY = ?, " +
                            "WSID = ?, HASH_CODE = ?, WIS_HASH_CODE = ?, INHERITED = ?, TEMPLATE_ID = ?, PARAMETER_A = ?, " +
                            "PARAMETER_B = ?, PARAMETER_C = ?, PARAMETER_D = ?, PARAMETER_E = ?, " +
                            "VERSION_ID = ?" +
                                " WHERE (PKID = ?)";
                }
                else if (DbHelper.isDbSystemOracle(dbSystem))
                {
                    // --------------------
                    // ORACLE
                    // --------------------
                    strStmt = "UPDATE " + databaseSchemaPrefix + "SWI_T SET " +
                        "PKID = ?, WIID = ?, PARENT_WIID = ?, OWNER_ID = ?, GROUP_NAME = ?, EVERYBODY = ?, QIID = ?, " +
                            "OBJECT_TYPE = ?, REASON = ?, KIND = ?, AUTH_INFO = ?, SHARING_PATTERN = ?, ACCESS_KEY = ?, " +
                            "WSID = ?, HASH_CODE = ?, WIS_HASH_CODE = ?, INHERITED = ?, TEMPLATE_ID = ?, PARAMETER_A = ?, " +
                            "PARAMETER_B = ?, PARAMETER_C = ?, PARAMETER_D = ?, PARAMETER_E = ?, " +
                            "VERSION_ID = ?" +
                                " WHERE (PKID = HEXTORAW(?))";
                }
                else
                {
                    // The default UPDATE sets every column, PKID included, in the 24-column order
                    // of memberToStatement. The WHERE placeholder is number 25.
                    strStmt = "UPDATE " + databaseSchemaPrefix + "SWI_T SET " +
                        "PKID = ?, WIID = ?, PARENT_WIID = ?, OWNER_ID = ?, GROUP_NAME = ?, EVERYBODY = ?, QIID = ?, " +
                            "OBJECT_TYPE = ?, REASON = ?, KIND = ?, AUTH_INFO = ?, SHARING_PATTERN = ?, ACCESS_KEY = ?, " +
                            "WSID = ?, HASH_CODE = ?, WIS_HASH_CODE = ?, INHERITED = ?, TEMPLATE_ID = ?, PARAMETER_A = ?, " +
                            "PARAMETER_B = ?, PARAMETER_C = ?, PARAMETER_D = ?, PARAMETER_E = ?, " +
                            "VERSION_ID = ?" +
                                " WHERE (PKID = ?)";
                }
                // Caches the text chosen for this system code and prefix.
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
            else
            {
                strStmt = strStmtSql.getStatement();
            }
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }

            /* prepare the statement */
            TomPreparedStatement ps = TomPreparedStatement.prepare(ctx, strStmt);
            // The prepared statement is returned unbound. setParametersForUpdateStmt must be
            // called on it before it runs.
            return ps;
    } // newUpdateStatement()


    /**
     * setParametersForUpdateStmt
     *
     * @param ctx
     * @param tomObj
     * @param ps
     * @throws java.sql.SQLException
     */
    static final void setParametersForUpdateStmt(DatabaseContext ctx,
                                                 SWI tomObj,
                                                 TomPreparedStatement ps) throws SQLException {
        // increment VersionId
        tomObj.setVersionId( (short) (tomObj.getVersionId() + 1) );
        // By this point the version has already gone up by one on the in-memory object, so the
        // trace and the bound VERSION_ID both show the new value. Example: version 4 is stored as
        // 5. The short cast wraps at the limit, so 32767 becomes -32768. The object keeps the
        // raised version even if the statement later fails.
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, tomObj.traceString() ); }
        /* set all parameters */
        memberToStatement(ctx.getDbSystem(), tomObj, ps);
        /* set primary key values */
        ps.setStmtBinary( 25, tomObj._pk._idPKID.toByteArray() );
    }

    /**
     * fetch
     *
     * @param dbSystem
     * @param resource
     * @param tomObj
     * @return boolean
     * @throws java.sql.SQLException
     */
    static final boolean fetch(DbSystem  dbSystem,
                               JdbcResource resource,
                               SWI       tomObj) throws SQLException {
        // Reads the next row of a cursor opened by one of the openFetchBy methods into tomObj. It
        // returns false once the rows are used up and leaves closing the resource to the caller.
        return resultToMember(dbSystem, resource.getResultSet(), tomObj);
    }

    /**
     * doDummyUpdate
     *
     * @param tom
     * @param pk
     * @return int
     * @throws java.sql.SQLException
     */
    static final int doDummyUpdate(Tom tom,
                                   SWIPrimKey       pk) throws SQLException {
        // precondition that context exists
        Assert.precondition( tom.getConnection() != null, "database connection != null" );
        // Entry and exit tracing bracket this method. The others in this class trace only the SQL
        // text and the bound values.
        if( TraceLog.isTracing ) { TraceLog.entry(); }
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strUpdStmt = null;
        // Slot 3 belongs to the no-op update text.
        int strUpdStmtIndex = 3; // index must be unique for each statement !!! !!! !!!
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        // Cache check as in the other builders.
        if (strUpdStmtSql == null || !strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // SET VERSION_ID=VERSION_ID writes the row without changing any value. It touches
                // the row identified by PKID and leaves its contents as they were.
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SWI_T SET VERSION_ID=VERSION_ID" +
                    " WHERE (PKID = ?)";
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // The MSSQL2000 variant again puts WITH (ROWLOCK) after the table name.
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SWI_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID" +
                    " WHERE (PKID = ?)";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // Oracle-type systems compare the key through HEXTORAW(?), like the other
                // key-based statements here.
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SWI_T SET VERSION_ID=VERSION_ID" +
                    " WHERE (PKID = HEXTORAW(?))";
            }
            else
            {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SWI_T SET VERSION_ID=VERSION_ID" +
                    " WHERE (PKID = ?)";
            }
            // Caches the text chosen for this system code and prefix.
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strUpdStmt = strUpdStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strUpdStmt ); }
        TomPreparedStatement pstmt;
        // Prepares through the Tom passed in rather than through a DatabaseContext, as the count
        // and deleteDbByWSID methods do.
        pstmt  = TomPreparedStatement.prepare( tom, strUpdStmt );
        // set primary key values
        // update where
        pstmt.setStmtBinary( 1, pk._idPKID.toByteArray() );
        // Traces the bound key so a run can be matched to a row.
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk._idPKID ) ); }
        /* execute update */
        int updatedRows = pstmt.executeUpdate(true);
        // Returns the row count that executeUpdate reports: 0 when no row has this PKID.
        if( TraceLog.isTracing ) { TraceLog.exit(new Integer(updatedRows)); }
        return updatedRows;
    }


    /**
     * verifyVersionAndLock
     *
     * @param ctx
     * @param pk
     * @param versionID
     * @param lock
     * @return boolean
     * @throws java.sql.SQLException
     */
    static final boolean verifyVersionAndLock(DatabaseContext ctx,
                                              SWIPrimKey       pk,
                                              short            versionID,
                                              boolean          lock) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        // The caller's expected version is compared in SQL, so a concurrent change is detected
        // without loading the row.
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 4 and 5 are used: 4 for the plain check and 5 for the locking check. The two texts
        // are therefore cached separately. Example: lock=true gives index 5.
        int strStmtIndex = 4 + (lock?1:0); // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // With lock, getForUpdateString from the DbSystem is appended after the WHERE clause.
            // Without lock nothing is appended.
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (PKID = ?) AND (VERSION_ID = ?)" +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000, locking goes in as a table hint from getForUpdateHint.
                // Without lock the hint is WITH (ROWLOCK). Either way the hint sits before WHERE.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " +
                     (lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    " WHERE (PKID = ?) AND (VERSION_ID = ?)";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // On Oracle-type systems the key is matched with HEXTORAW(?), and the version is
                // compared as a plain number.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (PKID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (PKID = ?) AND (VERSION_ID = ?)" +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            // Caches the variant for this lock flag, system code and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        TomPreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try
        {
            ps  = TomPreparedStatement.prepare( ctx, strStmt );
            // set primary key
            ps.setStmtBinary( 1, pk._idPKID.toByteArray() );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk._idPKID ) ); }
            // set version id
            ps.setShort( 2, versionID );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( versionID ) ); }
            // At most one row is needed, so setMaxRows(1) limits the result to one row.
            ps.setMaxRows( 1 );
            rs  = ps.executeQuery();
            // True only if a row with this PKID still carries exactly versionID. Example: the
            // caller read version 3 and another transaction has since stored 4, so no row matches
            // and false is returned. The finally block closes the statement and result set on both
            // success and failure.
            return rs.next();
        }
        finally
        {
            // close result set and statement
            JdbcResource.close( ps, rs );
        }
    }

    /**
     * select
     *
     * @param ctx
     * @param pk
     * @param tomObj
     * @param lock
     * @return boolean
     * @throws java.sql.SQLException
     */
    static final boolean select(DatabaseContext ctx,
                                SWIPrimKey       pk,
                                SWI       tomObj,
                                boolean          lock) throws SQLException {
        // Equivalent to the five-argument select with readuncommitted false, so no isolation
        // clause is added.
        return select(ctx, pk, tomObj, lock, false);
    }
    /**
     * select
     *
     * @param ctx
     * @param pk
     * @param tomObj
     * @param lock
     * @param readuncommitted
     * @return boolean
     * @throws java.sql.SQLException
     */
    static final boolean select(DatabaseContext ctx,
                                SWIPrimKey       pk,
                                SWI       tomObj,
                                boolean          lock,
                                boolean          readuncommitted) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        // Fills tomObj from the row with the given primary key and reports whether one was found.
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 6 is used for the plain read and slot 7 for the locking read.
        int strStmtIndex = 6 + (lock?1:0); // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // The SELECT lists here and in every openFetchBy method must keep the 24-column order
            // that resultToMember reads by position.
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (PKID = ?)" +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000 the table hint is getForUpdateHint when locking and WITH
                // (ROWLOCK) otherwise.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T " +
                    (lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    " WHERE (PKID = ?)";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (PKID = HEXTORAW(?))" +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else {
                // Default branch: the lock clause comes from getForUpdateString, or is empty when
                // there is no lock.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (PKID = ?)" +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            // The cached text never contains the WITH UR suffix; that is added per call below.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        // Uncommitted read is added only when no lock is requested, readuncommitted is set and
        // isDb2() is true. The suffix is appended to the local string, so the cached text stays
        // without it. On other systems, or with lock=true, readuncommitted has no effect.
        if (!lock && readuncommitted && ctx.getDbSystem().isDb2()) {
            strStmt +=  " WITH UR"; // Uncommitted Read isolation level
        }
        TomPreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        boolean bResultFound;
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        try
        {
            ps  = TomPreparedStatement.prepare( ctx, strStmt );
            // set primary key
            ps.setStmtBinary( 1, pk._idPKID.toByteArray() );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk._idPKID ) ); }
            rs  = ps.executeQuery();
            // resultToMember advances to the first row. A second row with the same PKID would be
            // ignored.
            bResultFound = resultToMember(ctx.getDbSystem(), rs, tomObj);
        }
        finally
        {
            // close result set reading all data
            // close other resources as well
            JdbcResource.close( ps, rs );
        }
        // bResultFound is always set before this point, because an exception in the try block
        // leaves the method through finally.
        return bResultFound;
    }


    /**
     * openFetchByWSID
     *
     * @param ctx
     * @param WSID
     * @param lock
     * @return JdbcResource
     * @throws java.sql.SQLException
     */
    static final JdbcResource openFetchByWSID(DatabaseContext ctx,
                                              WSID WSID,
                                              boolean   lock) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 8 is used for the plain cursor and slot 9 for the locking cursor.
        int strStmtIndex = 8 + (lock?1:0); // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // Selects every row with the given WSID, in the column order resultToMember expects.
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (WSID = ?) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000, the locking or ROWLOCK hint goes between the table name
                // and WHERE.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T " +
                    (lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (WSID = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (WSID = HEXTORAW(?)) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else {
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (WSID = ?) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            // Caches the variant for this lock flag, system code and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        // The statement is prepared outside the try block, so an exception from prepare leaves
        // nothing behind that needs closing here.
        TomPreparedStatement ps = TomPreparedStatement.prepare( ctx, strStmt );
        java.sql.ResultSet rs = null;
        try
        {
            // set conditioning values
            ps.setStmtBinary( 1, WSID );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( WSID ) ); }
            // On success both ps and rs stay open and are handed to the caller inside a
            // JdbcResource.
            rs = ps.executeQuery();
        }
        finally
        {
            // only close preparedStatement if an exception occured
            if( rs == null )
            {
                // rs is still null only when binding or executeQuery threw. In that case the
                // statement is closed here and the exception continues to the caller.
                ps.close();
            }
        }
        JdbcResource resource = new JdbcResource( ps, rs );
        // The caller owns the returned resource. It reads rows through fetch and is responsible
        // for releasing the statement and result set afterwards.
        return resource;
    }

    /**
     * openFetchParentWiByWSID
     *
     * @param ctx
     * @param WSID
     * @param lock
     * @return JdbcResource
     * @throws java.sql.SQLException
     */
    static final JdbcResource openFetchParentWiByWSID(DatabaseContext ctx,
                                                      WSID WSID,
                                                      boolean   lock) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 10 is used for the plain cursor and slot 11 for the locking cursor.
        int strStmtIndex = 10 + (lock?1:0); // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Same as openFetchByWSID, except that only rows with a null PARENT_WIID are
                // selected.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (WSID = ?) AND (PARENT_WIID IS NULL) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // The MSSQL2000 form places the lock or ROWLOCK hint before the WHERE clause.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T " +
                    (lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (WSID = ?) AND (PARENT_WIID IS NULL) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (WSID = HEXTORAW(?)) AND (PARENT_WIID IS NULL) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else {
                // Default branch: the lock clause follows the WHERE, as in the other builders.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (WSID = ?) AND (PARENT_WIID IS NULL) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            // Caches the variant for this lock flag, system code and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        TomPreparedStatement ps = TomPreparedStatement.prepare( ctx, strStmt );
        java.sql.ResultSet rs = null;
        try
        {
            // set conditioning values
            ps.setStmtBinary( 1, WSID );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( WSID ) ); }
            // On success the open cursor goes back to the caller, as in openFetchByWSID.
            rs = ps.executeQuery();
        }
        finally
        {
            // only close preparedStatement if an exception occured
            if( rs == null )
            {
                // Closes the statement only when the query did not produce a result set, that is,
                // after an exception.
                ps.close();
            }
        }
        JdbcResource resource = new JdbcResource( ps, rs );
        return resource;
    }

    /**
     * openFetchByHashCodeUR
     *
     * @param ctx
     * @param hashCode
     * @param lock
     * @return JdbcResource
     * @throws java.sql.SQLException
     */
    static final JdbcResource openFetchByHashCodeUR(DatabaseContext ctx,
                                                    int       hashCode,
                                                    boolean   lock) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 12 holds the unlocked, read-uncommitted form; slot 13 holds the locking form.
        int strStmtIndex = 12 + (lock?1:0); // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // For DBSYSTEM_DB2V7ZOS without lock, WITH UR is cached as part of the text. This
                // differs from select and existByHashCode, which append it per call.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (HASH_CODE = ?) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : " WITH UR");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000 without lock, the table hint is WITH (READUNCOMMITTED)
                // instead of the WITH (ROWLOCK) used elsewhere.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T " +
                    (lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ") +
                    "WHERE (HASH_CODE = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (HASH_CODE = ?) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else if ( dbSystem != DbSystem.DBSYSTEM_INFORMIX9 &&
                      dbSystem != DbSystem.DBSYSTEM_INFORMIX10){
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (HASH_CODE = ?) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : " WITH UR");
            }
            else
            {
                // The two Informix codes fall through to here and, like the Oracle branch, get no
                // isolation clause.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (HASH_CODE = ?) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }

            // Caches the variant for this lock flag, system code and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        TomPreparedStatement ps = TomPreparedStatement.prepare( ctx, strStmt );
        java.sql.ResultSet rs = null;
        try
        {
            // set conditioning values
            ps.setInt( 1, hashCode );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( hashCode ) ); }
            // Several rows may share a hash code. The caller steps through all of them with fetch.
            rs = ps.executeQuery();
        }
        finally
        {
            // only close preparedStatement if an exception occured
            if( rs == null )
            {
                // Closes the statement only after a failure, as in the other cursor methods.
                ps.close();
            }
        }
        JdbcResource resource = new JdbcResource( ps, rs );
        return resource;
    }

    /**
     * openFetchByAll
     *
     * @param ctx
     * @param lock
     * @return JdbcResource
     * @throws java.sql.SQLException
     */
    static final JdbcResource openFetchByAll(DatabaseContext ctx,
                                             boolean   lock) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 14 is used for the plain full-table cursor and slot 15 for the locking one.
        int strStmtIndex = 14 + (lock?1:0); // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // WHERE 1 = 1 selects every row. It also keeps a WHERE clause in place, so the
                // lock clause or hint goes where it does in the other builders.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE 1 = 1" +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For MSSQL2000 the hint still comes before the WHERE, even though the condition
                // filters nothing.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T " +
                    (lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE 1 = 1";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE 1 = 1" +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else {
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE 1 = 1" +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            // Caches the variant for this lock flag, system code and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        TomPreparedStatement ps = TomPreparedStatement.prepare( ctx, strStmt );
        java.sql.ResultSet rs = null;
        try
        {
            // Execute the statement.
            rs = ps.executeQuery();
        }
        finally
        {
            // only close preparedStatement if an exception occured
            if( rs == null )
            {
                // Closes the statement only after a failure, as in the other cursor methods.
                ps.close();
            }
        }

        // The whole table is returned as one open cursor, which the caller drains with fetch.
        JdbcResource resource = new JdbcResource( ps, rs );
        return resource;
    }


    /**
     * openFetchByWIID
     *
     * @param ctx
     * @param WIID
     * @param lock
     * @return JdbcResource
     * @throws java.sql.SQLException
     */
    static final JdbcResource openFetchByWIID(DatabaseContext ctx,
                                              WIID WIID,
                                              boolean   lock) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 16 is used for the plain cursor and slot 17 for the locking cursor.
        int strStmtIndex = 16 + (lock?1:0); // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Selects every row with the given WIID, in resultToMember's column order.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (WIID = ?) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // The MSSQL2000 lock or ROWLOCK hint comes before WHERE.
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T " +
                    (lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (WIID = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (WIID = HEXTORAW(?)) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            else {
                strStmt = "SELECT PKID, WIID, PARENT_WIID, " +
                    "OWNER_ID, GROUP_NAME, EVERYBODY, QIID, OBJECT_TYPE, REASON, " +
                    "KIND, AUTH_INFO, SHARING_PATTERN, ACCESS_KEY, WSID, " +
                    "HASH_CODE, WIS_HASH_CODE, INHERITED, TEMPLATE_ID, PARAMETER_A, " +
                    "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID " +
                    "FROM " + databaseSchemaPrefix + "SWI_T" +
                    " WHERE (WIID = ?) " +
                    (lock ? ctx.getDbSystem().getForUpdateString() : "");
            }
            // Caches the variant for this lock flag, system code and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        TomPreparedStatement ps = TomPreparedStatement.prepare( ctx, strStmt );
        java.sql.ResultSet rs = null;
        try
        {
            // set conditioning values
            ps.setStmtBinary( 1, WIID );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( WIID ) ); }
            rs = ps.executeQuery();
        }
        finally
        {
            // only close preparedStatement if an exception occured
            if( rs == null )
            {
                // Closes the statement only after a failure, as in the other cursor methods.
                ps.close();
            }
        }
        JdbcResource resource = new JdbcResource( ps, rs );
        // The caller owns the returned resource and must release it after reading.
        return resource;
    }

    /**
     * existByHashCode
     *
     * @param ctx
     * @param hashCode
     * @return boolean
     * @throws java.sql.SQLException
     */
    static final boolean existByHashCode(DatabaseContext ctx,
                                         int       hashCode) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 18 belongs to this existence check.
        int strStmtIndex = 18; // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // DbAccBase.existClause builds the WHERE condition from the raw hash comparison
                // for the given system, and the result is cached as part of the statement.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + DbAccBase.existClause(dbSystem, "(HASH_CODE = ?) ");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // The MSSQL2000 form adds WITH (ROWLOCK) before WHERE.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WITH (ROWLOCK) WHERE "
                    + DbAccBase.existClause(dbSystem, "(HASH_CODE = ?) ");
            }
            else if(DbHelper.isDbSystemOracle(dbSystem)) {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + DbAccBase.existClause(dbSystem, "(HASH_CODE = ?) ");
            }
            else {
                    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                        + DbAccBase.existClause(dbSystem, "(HASH_CODE = ?) ");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        // When isDb2() is true, WITH UR is appended per call after the cached text is fetched. It
        // is never stored in the slot.
        if (ctx.getDbSystem().isDb2()) {
            strStmt +=  " WITH UR"; // Uncommitted Read isolation level
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        TomPreparedStatement ps = null;
        java.sql.ResultSet rs = null;

        try
        {
            ps  = TomPreparedStatement.prepare( ctx, strStmt );
            // set conditioning values
            ps.setInt( 1, hashCode );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( hashCode ) ); }
            // Only existence matters, so setMaxRows(1) stops the read after the first row.
            ps.setMaxRows( 1) ;

            rs = ps.executeQuery();
            // True if at least one row carries this hash code. The finally block closes ps and rs
            // in every case.
            return rs.next();
        }
        finally
        {
            // close result set and statement
            JdbcResource.close( ps, rs );
        }
    }

    /**
     * existByQIID
     *
     * @param ctx
     * @param QIID
     * @return boolean
     * @throws java.sql.SQLException
     */
    static final boolean existByQIID(DatabaseContext ctx,
                                     QIID     QIID) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 19 belongs to the QIID existence check.
        int strStmtIndex = 19; // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + DbAccBase.existClause(dbSystem, "(QIID = ?) ");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WITH (ROWLOCK) WHERE "
                    + DbAccBase.existClause(dbSystem, "(QIID = ?) ");
            }
            else if(DbHelper.isDbSystemOracle(dbSystem)) {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + DbAccBase.existClause(dbSystem, "(QIID = HEXTORAW(?)) ");
            }
            else {
                    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                        + DbAccBase.existClause(dbSystem, "(QIID = ?) ");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        // Unlike existByHashCode, no WITH UR is added here, so this check reads at the
        // connection's own isolation level.
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        TomPreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try
        {
            ps  = TomPreparedStatement.prepare( ctx, strStmt );
            // set conditioning values
            Assert.assertion(QIID != null, "QIID != null");
            ps.setStmtBinary( 1, QIID );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( QIID ) ); }
            ps.setMaxRows( 1) ;

            rs = ps.executeQuery();
            // True if any row references this QIID.
            return rs.next();
        }
        finally
        {
            // close result set and statement
            JdbcResource.close( ps, rs );
        }
    }

    /**
     * existByWIID
     *
     * @param ctx
     * @param WIID
     * @param WSID
     * @return boolean
     * @throws java.sql.SQLException
     */
    static final boolean existByWIID(DatabaseContext ctx,
                                     WIID WIID,
                                     WSID WSID) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 20 belongs to the WIID existence check.
        int strStmtIndex = 20; // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Looks for a row with the given WIID whose WSID differs from the one passed in,
                // that is, a use of this WIID by some other WSID.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + DbAccBase.existClause(dbSystem, "(WIID = ?) AND (WSID <> ?) ");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WITH (ROWLOCK) WHERE "
                    + DbAccBase.existClause(dbSystem, "(WIID = ?) AND (WSID <> ?) ");
            }
            else if(DbHelper.isDbSystemOracle(dbSystem)) {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + DbAccBase.existClause(dbSystem, "(WIID = HEXTORAW(?)) AND (WSID <> HEXTORAW(?)) ");
            }
            else {
                    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                        + DbAccBase.existClause(dbSystem, "(WIID = ?) AND (WSID <> ?) ");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        TomPreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try
        {
            ps  = TomPreparedStatement.prepare( ctx, strStmt );
            // set conditioning values
            ps.setStmtBinary( 1, WIID );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( WIID ) ); }
            // The second placeholder is the WSID to exclude. Example: WIID w stored under WSIDs s1
            // and s2; a call with s1 finds the s2 row and returns true.
            ps.setStmtBinary( 2, WSID );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( WSID ) ); }
            ps.setMaxRows( 1) ;

            rs = ps.executeQuery();
            // False when every row with this WIID belongs to the given WSID, or when no such row
            // exists.
            return rs.next();
        }
        finally
        {
            // close result set and statement
            JdbcResource.close( ps, rs );
        }
    }

    /**
     * existByParentWIID
     *
     * @param ctx
     * @param parentWIID
     * @param WSID
     * @return boolean
     * @throws java.sql.SQLException
     */
    static final boolean existByParentWIID(DatabaseContext ctx,
                                           WIID parentWIID,
                                           WSID WSID) throws SQLException {
        // precondition that context exists
        Assert.precondition( ctx.getConnection() != null, "database connection != null" );
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 21 belongs to the parent WIID existence check.
        int strStmtIndex = 21; // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Same as existByWIID, but it matches PARENT_WIID and again excludes rows of the
                // given WSID.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + DbAccBase.existClause(dbSystem, "(PARENT_WIID = ?) AND (WSID <> ?) ");
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WITH (ROWLOCK) WHERE "
                    + DbAccBase.existClause(dbSystem, "(PARENT_WIID = ?) AND (WSID <> ?) ");
            }
            else if(DbHelper.isDbSystemOracle(dbSystem)) {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + DbAccBase.existClause(dbSystem, "(PARENT_WIID = HEXTORAW(?)) AND (WSID <> HEXTORAW(?)) ");
            }
            else {
                    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                        + DbAccBase.existClause(dbSystem, "(PARENT_WIID = ?) AND (WSID <> ?) ");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        TomPreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try
        {
            ps  = TomPreparedStatement.prepare( ctx, strStmt );
            // set conditioning values
            Assert.assertion(parentWIID != null, "parentWIID != null");
            ps.setStmtBinary( 1, parentWIID );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( parentWIID ) ); }
            ps.setStmtBinary( 2, WSID );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( WSID ) ); }
            ps.setMaxRows( 1) ;

            rs = ps.executeQuery();
            // True if another WSID has a row with this parent WIID.
            return rs.next();
        }
        finally
        {
            // close result set and statement
            JdbcResource.close( ps, rs );
        }
    }

    /**
     * countByObjectTypeReason
     *
     * @param tom
     * @param objectType
     * @param reason
     * @return int
     * @throws java.sql.SQLException
     */
    static final int countByObjectTypeReason(Tom tom,
                                             int       objectType,
                                             int       reason) throws SQLException {
        // precondition that context exists
        Assert.precondition( tom.getConnection() != null, "database connection != null" );
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 22 belongs to this count.
        int strStmtIndex = 22; // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Counts distinct HASH_CODE values, not rows. Example: matching rows with hash
                // codes 5, 5 and 7 give a count of 2.
                strStmt = "SELECT COUNT(DISTINCT HASH_CODE) FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + "(OBJECT_TYPE = ?) AND (REASON = ?) ";
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // The MSSQL2000 form adds WITH (ROWLOCK) before WHERE.
                strStmt = "SELECT COUNT(DISTINCT HASH_CODE) FROM " + databaseSchemaPrefix + "SWI_T " + " WITH (ROWLOCK) WHERE "
                    + "(OBJECT_TYPE = ?) AND (REASON = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem)) {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT COUNT(DISTINCT HASH_CODE) FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + "(OBJECT_TYPE = ?) AND (REASON = ?) ";
            }
            else {
                    strStmt = "SELECT COUNT(DISTINCT HASH_CODE) FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                        + "(OBJECT_TYPE = ?) AND (REASON = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        // When isDb2() is true, WITH UR is appended per call and is not kept in the cache.
        if (tom.getDbSystem().isDb2()) {
            strStmt +=  " WITH UR"; // Uncommitted Read isolation level
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        int iCount = 0;
        TomPreparedStatement ps = null;
        java.sql.ResultSet rs = null;

        try
        {
            // Prepared through the Tom passed in, which also supplies the database system and
            // schema prefix above.
            ps  = TomPreparedStatement.prepare( tom, strStmt );
            // set conditioning values
            ps.setInt( 1, objectType );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( objectType ) ); }
            ps.setInt( 2, reason );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( reason ) ); }

            rs = ps.executeQuery();

            // read the count
            if( rs.next() )
            {
                // COUNT returns one row even when nothing matches, giving 0. The initial 0 only
                // stays if no row comes back at all.
                iCount = rs.getInt( 1 ); // Get first return column
            }
        }
        finally
        {
            // close result set and statement
            JdbcResource.close( ps, rs );
        }

        // The count is returned after the finally block has closed the statement and result set.
        return iCount;
    }

    /**
     * countByObjectTypeReasonTemplateID
     *
     * @param tom
     * @param objectType
     * @param reason
     * @param templateID
     * @return int
     * @throws java.sql.SQLException
     */
    static final int countByObjectTypeReasonTemplateID(Tom tom,
                                                       int       objectType,
                                                       int       reason,
                                                       OID templateID) throws SQLException {
        // precondition that context exists
        Assert.precondition( tom.getConnection() != null, "database connection != null" );
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 23 belongs to this count.
        int strStmtIndex = 23; // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Adds a TEMPLATE_ID match to the object-type and reason filter of
                // countByObjectTypeReason. It still counts distinct hash codes.
                strStmt = "SELECT COUNT(DISTINCT HASH_CODE) FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + "(OBJECT_TYPE = ?) AND (REASON = ?) AND (TEMPLATE_ID = ?) ";
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT COUNT(DISTINCT HASH_CODE) FROM " + databaseSchemaPrefix + "SWI_T " + " WITH (ROWLOCK) WHERE "
                    + "(OBJECT_TYPE = ?) AND (REASON = ?) AND (TEMPLATE_ID = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem)) {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "SELECT COUNT(DISTINCT HASH_CODE) FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                    + "(OBJECT_TYPE = ?) AND (REASON = ?) AND (TEMPLATE_ID = HEXTORAW(?)) ";
            }
            else {
                    strStmt = "SELECT COUNT(DISTINCT HASH_CODE) FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE "
                        + "(OBJECT_TYPE = ?) AND (REASON = ?) AND (TEMPLATE_ID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        // When isDb2() is true, WITH UR is appended per call, as in countByObjectTypeReason.
        if (tom.getDbSystem().isDb2()) {
            strStmt +=  " WITH UR"; // Uncommitted Read isolation level
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }
        int iCount = 0;
        TomPreparedStatement ps = null;
        java.sql.ResultSet rs = null;

        try
        {
            ps  = TomPreparedStatement.prepare( tom, strStmt );
            // set conditioning values
            ps.setInt( 1, objectType );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( objectType ) ); }
            ps.setInt( 2, reason );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( reason ) ); }
            // A null template id fails this assertion before the third placeholder is bound.
            Assert.assertion(templateID != null, "templateID != null");
            ps.setStmtBinary( 3, templateID );
            if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf( templateID ) ); }

            rs = ps.executeQuery();

            // read the count
            if( rs.next() )
            {
                // The count comes from the first column of the single COUNT row.
                iCount = rs.getInt( 1 ); // Get first return column
            }
        }
        finally
        {
            // close result set and statement
            JdbcResource.close( ps, rs );
        }
        // 0 when no row matches all three filters.
        return iCount;
    }


    /**
     * deleteDbByWSID
     *
     * @param tom
     * @param WSID
     * @return int
     * @throws java.sql.SQLException
     */
    static final int deleteDbByWSID(Tom tom,
                                    WSID WSID) throws SQLException {
        // precondition that context exists
        Assert.precondition( tom.getConnection() != null, "database connection != null" );
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 24, the last one in the 25-element cache, belongs to this delete.
        int strStmtIndex = 24; // index must be unique for each statement !!! !!! !!!
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Deletes every row of the given WSID, which may be many rows, unlike delete,
                // which removes one row by its key.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE (WSID = ?) ";
            }
            else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // The MSSQL2000 form adds WITH (ROWLOCK) before WHERE.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SWI_T " + " WITH (ROWLOCK) WHERE (WSID = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem)) {
                // --------------------
                // ORACLE
                // --------------------
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE (WSID = HEXTORAW(?)) ";
            }
            else {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "SWI_T " + " WHERE (WSID = ?) ";
            }
            // Caches the text chosen for this system code and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }

        TomPreparedStatement ps;

        // There is no try/finally here, so the statement is not closed by this method.
        ps  = TomPreparedStatement.prepare( tom, strStmt );
        // set conditioning values
        ps.setStmtBinary( 1, WSID );
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( WSID ) ); }

        /* execute delete */
        int rows = ps.executeUpdate(true);
        // The Tom is told about uncommitted changes only when at least one row was actually
        // deleted. A WSID with no rows leaves it untouched.
        if ( rows > 0 ) {
            tom.notifyUncommittedUpdates();
        }
        if( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(rows) ); }
        // Returns how many rows were removed.
        return rows;
    }

    /**
     * Get a statement for select of primary keys.
     */
    public final String getSelectPKStmt(DatabaseContext ctx) {
        // Returns the unconditional key query, ordered by PKID.
        return getSelectPKStmtWithConditionOrdered(ctx, null, true);
    }

    /**
     * Read results of a result set as DbEntity.TomObjectPkBase using primary keys only.
     */
    public final List<SWIPrimKey> getPrimaryKeys(DatabaseContext ctx, ResultSet rs) throws SQLException {
        // Builds one SWIPrimKey per row by reading column 1 as the PKID. The result set therefore
        // has to come from one of the PK SELECT strings in this class or have PKID first. No rows
        // give an empty list.
        List<SWIPrimKey> pks = new ArrayList<SWIPrimKey>();
        SWIPrimKey pk = null;
        while (rs.next()) {
            pk = new SWIPrimKey();
            // DbAccBase.getBaseId turns the column into an identifier according to the database
            // system code, and the result is cast to PKID.
            pk._idPKID = (PKID) DbAccBase.getBaseId(rs, 1, ctx.getDbSystem().getDbSystem());
            pks.add(pk);
        }

        return pks;
    }

    /**
     * Create a new TomObjectBase from TomPkBase.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext ctx, TomObjectPkBase pk) throws SQLException {
        // The two flags passed to the SWI constructor are kept as they are. The object is filled
        // by an unlocked select with readuncommitted set, so on systems where isDb2() is true the
        // read uses WITH UR.
        SWI tomObj = new SWI((SWIPrimKey) pk, false, true);
        if (select(ctx, tomObj._pk, tomObj, false, true)) {
            // found
            return tomObj;
        }
        else {
            // No row with that key gives null rather than an empty object.
            return null;
        }
    }

    /**
     * Same as the full form with ordering by PKID switched on.
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext ctx, String condition) {
        return getSelectPKStmtWithConditionOrdered(ctx, condition, true);
    }

    /**
     * Builds the key query around a caller-supplied condition, which is inserted into the SQL text
     * as given. Example: a condition of WSID = ? with ordered=true gives SELECT PKID FROM
     * <prefix>SWI_T WHERE (WSID = ?) ORDER BY PKID. A null condition drops the WHERE clause.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext ctx, String condition, boolean ordered) {
        short dbSystem = ctx.getDbSystem().getDbSystem();
        // Wrapping the condition in parentheses keeps any OR inside it from mixing with later
        // clauses.
        condition = condition != null ? " WHERE (" + condition + ")" : "";
        String order = ordered ? " ORDER BY PKID" : ""; // default is PkID ASC
        String orderZ =  ordered ? " ORDER BY PKID" : ""; // default is PkID ASC
        String selectStmt = "SELECT PKID FROM " + ctx.getDatabaseSchemaPrefix() + "SWI_T" + condition + order;
        if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            // For DB2V7ZOS the text is rebuilt with orderZ, which holds the same ORDER BY as
            // order, so the result does not differ.
            selectStmt = "SELECT PKID FROM " + ctx.getDatabaseSchemaPrefix() + "SWI_T" + condition + orderZ;
        }
        return selectStmt;
    }

    /**
     * Builds a DELETE for rows that match a caller-supplied condition. A null condition gives a
     * DELETE with no WHERE clause, which covers the whole table.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext ctx, String condition) {
        short dbSystem = ctx.getDbSystem().getDbSystem();
        condition = condition != null ? " WHERE (" + condition + ")" : "";
        String selectStmt = "DELETE FROM " + ctx.getDatabaseSchemaPrefix() + "SWI_T" + condition;
        if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            // The DB2V7ZOS branch produces the same text as the general one.
            selectStmt = "DELETE FROM " + ctx.getDatabaseSchemaPrefix() + "SWI_T" + condition;
        }
        return selectStmt;
    }

    /**
     * SWI_T declares no foreign keys for this interface, so an empty map is returned for every
     * database system.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
        return Collections.emptyMap();
    }

    /**
     * No foreign key is known for any entity name, so this always returns null.
     */
    public final ForeignKey getForeignKey(DatabaseContext ctx, String strEntity) {
        return null;
    }

    /**
     * Casts to SWIPrimKey and delegates to delete. Any other key type fails with
     * ClassCastException.
     */
    public final int deleteByPrimaryKey(DatabaseContext ctx, TomObjectPkBase pk) throws SQLException {
        return delete(ctx, (SWIPrimKey) pk);
    }

    /**
     * One cached SQLStatement per slot, indices 0 to 24. Each method owns a fixed index, and the
     * lock variants use a base and the next index (4/5, 6/7, 8/9, 10/11, 12/13, 14/15, 16/17). A
     * new statement needs an unused index and a larger array. The array is static and shared by
     * every caller. A slot is replaced whenever check reports a different system code or schema
     * prefix.
     */
    private static final SQLStatement[] _statements = new SQLStatement[25];
} // class DbAccSWI()
