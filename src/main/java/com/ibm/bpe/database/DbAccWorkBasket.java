/*
 * Maps rows of the WORK_BASKET_T table to WorkBasket objects and back over JDBC. Each statement
 * method follows the same steps: it picks SQL text for the current database system, caches that
 * text in _statements keyed by system and schema prefix, prepares it through TomPreparedStatement
 * and binds the WBID or name parameters. resultToMember and memberToStatement share one fixed
 * 24-column order that every SELECT, INSERT and UPDATE text here must follow; the update adds the
 * key as the 25th parameter. On Oracle, large extended data is written afterwards in a second step
 * through the row's BLOB locator. The instance methods only build SQL strings for generic callers
 * that list keys, delete, count or run the work-item migration.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.WBID;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stateless data-access class: every member is static except the interface methods, and the only
 * shared state is the _statements text cache. It implements the generic entity-access interface
 * keyed by WorkBasketPrimKey and the work-item migration interface.
 */
class DbAccWorkBasket implements DbEntityAccessInterface<WorkBasketPrimKey>, WorkItemEntityAccess
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    /*-------------------------------------------------------------------------*/
    private final static boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, WorkBasket workBasket)
            throws SQLException
    {
        // Advances the cursor exactly once. Only when a row is there does it copy the columns into
        // the object, by position, in the order of the SELECT lists in select and openFetchByName.
        // It returns whether a row was found and leaves the object untouched when none was.
        // Because positions come from the running idx, adding or moving a column means changing
        // the SELECT texts, this sequence and memberToStatement together.
        boolean bFound = resultSet.next();
        if (bFound)
        {
            int idx = 1;

            byte WBIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, idx++);
            // WBID is the key column and is converted without a null check, so every row read here
            // must carry one.
            workBasket._pk._idWBID = (WBID) BaseId.newId(WBIDJdbc);

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(workBasket._pk._idWBID));

            byte WSID_1Jdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, idx++);
            // A NULL binary is recognised either by the helper returning null or by wasNull, and
            // the field is then set to null instead of being passed to BaseId.newId.
            if (WSID_1Jdbc == null || resultSet.wasNull())
                workBasket._idWSID_1 = null;
            else
                workBasket._idWSID_1 = (WSID) BaseId.newId(WSID_1Jdbc);
            // getInt returns 0 for SQL NULL, so the Integer is built first and then replaced by
            // null when wasNull reports NULL; this keeps a stored 0 distinct from a missing value.
            workBasket._iWSID_1Hc = new Integer(resultSet.getInt(idx++));
            if (resultSet.wasNull())
                workBasket._iWSID_1Hc = null;
            byte WSID_2Jdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, idx++);
            if (WSID_2Jdbc == null || resultSet.wasNull())
                workBasket._idWSID_2 = null;
            else
                workBasket._idWSID_2 = (WSID) BaseId.newId(WSID_2Jdbc);
            workBasket._iWSID_2Hc = new Integer(resultSet.getInt(idx++));
            if (resultSet.wasNull())
                workBasket._iWSID_2Hc = null;
            // NAME, JNDI_NAME_STAFF_PROVIDER, TYPE and SUBSTITUTION_POLICY get no wasNull check.
            // getString already yields null for NULL, while the int columns would read as 0.
            workBasket._strName = resultSet.getString(idx++);
            workBasket._enType = resultSet.getInt(idx++);
            workBasket._strOwner = resultSet.getString(idx++);
            if (resultSet.wasNull())
                workBasket._strOwner = null;
            workBasket._enSubstitutionPolicy = resultSet.getInt(idx++);
            workBasket._strJndiNameStaffProvider = resultSet.getString(idx++);
            workBasket._strDefaultQueryTable = resultSet.getString(idx++);
            if (resultSet.wasNull())
                workBasket._strDefaultQueryTable = null;
            workBasket._strCustomText1 = resultSet.getString(idx++);
            if (resultSet.wasNull())
                workBasket._strCustomText1 = null;
            workBasket._strCustomText2 = resultSet.getString(idx++);
            if (resultSet.wasNull())
                workBasket._strCustomText2 = null;
            workBasket._strCustomText3 = resultSet.getString(idx++);
            if (resultSet.wasNull())
                workBasket._strCustomText3 = null;
            workBasket._strCustomText4 = resultSet.getString(idx++);
            if (resultSet.wasNull())
                workBasket._strCustomText4 = null;
            workBasket._strCustomText5 = resultSet.getString(idx++);
            if (resultSet.wasNull())
                workBasket._strCustomText5 = null;
            workBasket._strCustomText6 = resultSet.getString(idx++);
            if (resultSet.wasNull())
                workBasket._strCustomText6 = null;
            workBasket._strCustomText7 = resultSet.getString(idx++);
            if (resultSet.wasNull())
                workBasket._strCustomText7 = null;
            workBasket._strCustomText8 = resultSet.getString(idx++);
            if (resultSet.wasNull())
                workBasket._strCustomText8 = null;
            // EXTENDED_DATA is read as raw bytes with the same size cap of 3993600 that
            // memberToStatement uses when binding it.
            workBasket._objExtendedDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, idx++,
                    3993600L);
            // Only the byte form is loaded; the object form is reset to null so the member holds
            // nothing left over from earlier use of this WorkBasket.
            workBasket._objExtendedData = null;
            // Timestamps are read with a UTC calendar, so stored values are interpreted as UTC
            // rather than in the JVM's default zone; the write side in memberToStatement uses a
            // UTC calendar too.
            java.sql.Timestamp creationTimeJdbc = resultSet.getTimestamp(idx++, DbAccBase.getUTCCalendar(dbSystem
                    .getDbSystem()));
            workBasket._tsCreationTime = new UTCDate(creationTimeJdbc);
            java.sql.Timestamp lastModificationTimeJdbc = resultSet.getTimestamp(idx++, DbAccBase
                    .getUTCCalendar(dbSystem.getDbSystem()));
            workBasket._tsLastModificationTime = new UTCDate(lastModificationTimeJdbc);
            workBasket._enCreatedWithVersion = resultSet.getInt(idx++);
            // VERSION_ID is the row version that verifyVersionAndLock compares and that
            // setParametersForUpdateStmt raises by one on each update.
            workBasket._sVersionId = resultSet.getShort(idx++);
        }
        return bFound;
    }

    /*-------------------------------------------------------------------------*/
    private final static void memberToStatement(DbSystem dbSystem, WorkBasket workBasket, TomPreparedStatement pstmt)
            throws SQLException

    {
        // Binds parameters 1 to 24 in the column order of the INSERT column list and the UPDATE
        // SET list. setParametersForUpdateStmt relies on this ending at 24 to bind the WHERE key
        // at 25.
        int idx = 1;
        pstmt.setStmtBinary(idx++, workBasket._pk._idWBID.toByteArray());
        // A missing WSID is bound as a typed NULL, using the binary SQL type that DbAccBase gives
        // for a CHAR of length 16 on this system, so the driver gets a type that matches the
        // column.
        if (workBasket._idWSID_1 == null)
            pstmt.setNull(idx++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(idx++, workBasket._idWSID_1.toByteArray());
        // A null Integer becomes an INTEGER NULL; otherwise its int value is bound, and a 0 is
        // written as 0.
        if (workBasket._iWSID_1Hc == null)
            pstmt.setNull(idx++, Types.INTEGER);
        else
            pstmt.setInt(idx++, workBasket._iWSID_1Hc.intValue());
        if (workBasket._idWSID_2 == null)
            pstmt.setNull(idx++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(idx++, workBasket._idWSID_2.toByteArray());
        if (workBasket._iWSID_2Hc == null)
            pstmt.setNull(idx++, Types.INTEGER);
        else
            pstmt.setInt(idx++, workBasket._iWSID_2Hc.intValue());
        pstmt.setString(idx++, workBasket._strName);
        pstmt.setInt(idx++, workBasket._enType);
        if (workBasket._strOwner == null)
            pstmt.setNull(idx++, Types.VARCHAR);
        else
            pstmt.setString(idx++, workBasket._strOwner);
        pstmt.setInt(idx++, workBasket._enSubstitutionPolicy);
        pstmt.setString(idx++, workBasket._strJndiNameStaffProvider);
        if (workBasket._strDefaultQueryTable == null)
            pstmt.setNull(idx++, Types.VARCHAR);
        else
            pstmt.setString(idx++, workBasket._strDefaultQueryTable);
        if (workBasket._strCustomText1 == null)
            pstmt.setNull(idx++, Types.VARCHAR);
        else
            pstmt.setString(idx++, workBasket._strCustomText1);
        if (workBasket._strCustomText2 == null)
            pstmt.setNull(idx++, Types.VARCHAR);
        else
            pstmt.setString(idx++, workBasket._strCustomText2);
        if (workBasket._strCustomText3 == null)
            pstmt.setNull(idx++, Types.VARCHAR);
        else
            pstmt.setString(idx++, workBasket._strCustomText3);
        if (workBasket._strCustomText4 == null)
            pstmt.setNull(idx++, Types.VARCHAR);
        else
            pstmt.setString(idx++, workBasket._strCustomText4);
        if (workBasket._strCustomText5 == null)
            pstmt.setNull(idx++, Types.VARCHAR);
        else
            pstmt.setString(idx++, workBasket._strCustomText5);
        if (workBasket._strCustomText6 == null)
            pstmt.setNull(idx++, Types.VARCHAR);
        else
            pstmt.setString(idx++, workBasket._strCustomText6);
        if (workBasket._strCustomText7 == null)
            pstmt.setNull(idx++, Types.VARCHAR);
        else
            pstmt.setString(idx++, workBasket._strCustomText7);
        if (workBasket._strCustomText8 == null)
            pstmt.setNull(idx++, Types.VARCHAR);
        else
            pstmt.setString(idx++, workBasket._strCustomText8);
        // Serialises the object form or keeps the existing bytes, then stores the result back in
        // the member. The member then equals exactly what is bound here and what updateLobs4Oracle
        // later streams.
        workBasket._objExtendedDataByArr = TomObjectBase.serializedObject(workBasket._objExtendedData,
                workBasket._objExtendedDataByArr, true);
        // When there is no extended data at all, a typed BLOB NULL sized to the same 3993600 cap
        // is bound.
        if (workBasket._objExtendedDataByArr == null)
            pstmt.setNull(idx++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
                    3993600L));
        else
            pstmt.setStmtBlob(idx++, workBasket._objExtendedDataByArr,
                    3993600L);
        // Both times are dereferenced without a check, so they must be set before insert or
        // update; they are written with a UTC calendar to match resultToMember.
        pstmt.setTimestamp(idx++, workBasket._tsCreationTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
        pstmt.setTimestamp(idx++, workBasket._tsLastModificationTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));

        pstmt.setInt(idx++, workBasket._enCreatedWithVersion);
        pstmt.setShort(idx++, workBasket._sVersionId);
    }

    /*-------------------------------------------------------------------------*/
    // Updates a BLOB column in Oracle.
    /*-------------------------------------------------------------------------*/
    static final void updateLobs4Oracle(DatabaseContext dbCtx, WorkBasket workBasket)
            throws SQLException
    {
        // Streams a large EXTENDED_DATA value into the BLOB of a row that already exists with this
        // WBID. If the data is missing, 1000 bytes or less, or the row is not found, nothing is
        // written.
        final Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");

        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // Updates EXTENDED_DATA column if length of data > 1000.
        if (workBasket._objExtendedDataByArr != null
        		&& workBasket._objExtendedDataByArr.length > 1000)
        {
            String selString = null;
            int selStringIndex = 0;
            // Slot 0 is checked against the fixed system code 19 rather than the context's system
            // value, so only a change of schema prefix makes it rebuild the text.
            SQLStatement selStringSql = _statements[selStringIndex];
            if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix))
                selString = selStringSql.getStatement();
            else
            {
                // FOR UPDATE locks the row and returns a BLOB locator that can be written within
                // the current transaction; the key is matched through HEXTORAW.
                selString = "SELECT EXTENDED_DATA FROM " + databaseSchemaPrefix + "WORK_BASKET_T "
                + "WHERE (WBID = HEXTORAW(?)) FOR UPDATE";
                _statements[selStringIndex] = new SQLStatement(selString,
                        (short) 19, databaseSchemaPrefix);
            }

            TomPreparedStatement pstmt = null;
            ResultSet rset = null;
            try
            {
                pstmt = TomPreparedStatement.prepare(dbCtx, selString);
                int idx = 1;
                // The key goes in with plain setBytes here, unlike the setStmtBinary calls used
                // elsewhere in this class.
                pstmt.setBytes(idx++, workBasket._pk._idWBID.toByteArray());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ("set 1 = " + workBasket._pk._idWBID));
                }
                rset = pstmt.executeQuery();
                if (rset.next())
                {
                    try
                    {
                        final Blob blob = rset.getBlob(1);
                        // Serialises the same way memberToStatement does, so the bytes streamed
                        // into the BLOB equal the member value that was bound there.
                        workBasket._objExtendedDataByArr = TomObjectBase.serializedObject(workBasket._objExtendedData,
                                workBasket._objExtendedDataByArr, true);

                        final byte[] objByteArr = workBasket._objExtendedDataByArr;

                        // The driver-specific BLOB methods are reached by reflection, which runs
                        // inside doPrivileged; any exception thrown in run arrives as
                        // PrivilegedActionException.
                        AccessController
                                .doPrivileged(new PrivilegedExceptionAction<Object>()
                                        {
                                            public Object run() throws Exception
                                            {
                                                // getBinaryOutputStream and getChunkSize are looked
                                                // up on the runtime class of the returned Blob, so
                                                // this code has no compile-time dependency on the
                                                // driver's own BLOB type.
                                                Class<? extends Blob> oracleBlobClass = blob.getClass();
                                                Method getBinaryOutputStream = oracleBlobClass.getMethod(
                                                        "getBinaryOutputStream", (Class[]) null);
                                                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",
                                                        (Class[]) null);

                                                OutputStream out = (OutputStream) getBinaryOutputStream.invoke(
                                                        blob, (Object[]) null);

                                                // Writes the data in chunks the size the driver
                                                // reports. For example, 2500 bytes with a chunk of
                                                // 1024 are written as 1024 at offset 0, 1024 at
                                                // offset 1024, then the remaining 452 at offset
                                                // 2048. With 2048 bytes, the second pass writes the
                                                // last full 1024 through the else branch.
                                                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[]) null)).intValue();
                                                byte[] data = objByteArr;
                                                int numBytes = data.length;
                                                for (int i = 0; i < numBytes; i += chunk)
                                                {
                                                    // might not have a full chunk left
                                                    if (i + chunk < numBytes)
                                                    {
                                                        out.write(data, i, chunk);
                                                    }
                                                    else
                                                    {
                                                        out.write(data, i, numBytes - i);
                                                    }
                                                }
                                                // Closing the stream finishes the write into the
                                                // BLOB; the action has no result, so it returns
                                                // null.
                                                out.close();
                                                return null;
                                            }
                                        });
                    }
                    catch (PrivilegedActionException pae)
                    {
                    	if (TraceLog.isTracing) {
                    		TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                    	}
                        // The cause unwrapped from the privileged action is traced and then
                        // rethrown as a TomSQLException, keeping this method's SQLException
                        // contract.
                        throw new TomSQLException(pae.getException());
                    }
                }
            }
            finally
            {
                // Statement and result set are closed whether the write succeeded or threw.
                JdbcResource.close(pstmt, rset);
            }
        }
    }

    /*-------------------------------------------------------------------------*/
    final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
            throws SQLException
    {

        // Returns a prepared INSERT with 24 placeholders in memberToStatement order. The caller
        // binds it through setParametersForInsertStmt, executes it, and owns closing it.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slot 1 holds the insert text; check makes it rebuild when the system or the schema
        // prefix differs from the ones the cached text was built for.
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
            strStmt = strStmtSql.getStatement();
        else
        {
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS){
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "WORK_BASKET_T (" +
                "WBID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, TYPE, " +
                "OWNER, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
                "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, " +
                "VERSION_ID " + ") VALUES ( " +
                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }
            else {
                strStmt = "INSERT INTO " + databaseSchemaPrefix +
                                "WORK_BASKET_T (" +
                                "WBID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, TYPE, " +
                                "OWNER, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
                                "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, " +
                                "VERSION_ID " +
                                ") VALUES ( " +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }
            // The new text replaces the slot, so later calls with the same system and prefix reuse
            // it without rebuilding.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /*-------------------------------------------------------------------------*/
    final static void setParametersForInsertStmt(DatabaseContext dbCtx, WorkBasket workBasket,
            TomPreparedStatement pstmt) throws SQLException
    {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, workBasket.traceString());
        }
        // All parameters come from memberToStatement; the insert adds none of its own, so the
        // INSERT text must keep exactly 24 placeholders.
        memberToStatement(dbCtx.getDbSystem(), workBasket, pstmt);
    }

    /*-------------------------------------------------------------------------*/
    final static int delete(DatabaseContext dbCtx, WorkBasketPrimKey pk)
            throws SQLException
    {
        // Deletes the single row with the given key and returns how many rows the driver reports:
        // 0 when no row matches.
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // delete row using driver
        String strStmt = null;
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
            strStmt = strStmtSql.getStatement();
        else
        {
            // The statement text differs by system: DBSYSTEM_MSSQL2000 adds a ROWLOCK table hint
            // and Oracle wraps the key parameter in HEXTORAW; the other systems share the plain
            // form.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_T WHERE (WBID = ?)";
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_T WITH (ROWLOCK) WHERE (WBID = ?)";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_T WHERE (WBID = HEXTORAW(?))";
            else
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_T WHERE (WBID = ?)";

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        int idx = 1;
        // The key is bound once, as parameter 1, in the same binary form used by the select and
        // update statements.
        pstmt.setStmtBinary(idx++, pk._idWBID.toByteArray());
        // The row count comes from executeUpdate and is traced before it is returned.
        int rows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

        return rows;
    }

    /*-------------------------------------------------------------------------*/
    final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
            throws SQLException
    {
        // Returns a prepared UPDATE that rewrites all 24 columns of one row; it is bound by
        // setParametersForUpdateStmt and executed by the caller, who owns closing it.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
            strStmt = strStmtSql.getStatement();
        else
        {
            // The SET list includes WBID itself and follows memberToStatement order, and the key
            // in WHERE is the 25th placeholder. The variants differ only in the DBSYSTEM_MSSQL2000
            // ROWLOCK hint and the Oracle HEXTORAW key.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_T SET WBID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, " +
                    "WSID_2_HC = ?, NAME = ?, TYPE = ?, OWNER = ?, SUBSTITUTION_POLICY = ?, JNDI_NAME_STAFF_PROVIDER = ?, DEFAULT_QUERY_TABLE = ?, " +
                    "CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, " +
                    "CUSTOM_TEXT5 = ?, CUSTOM_TEXT6 = ?, CUSTOM_TEXT7 = ?, " +
                    "CUSTOM_TEXT8 = ?, EXTENDED_DATA = ?, CREATION_TIME = ?, LAST_MODIFICATION_TIME = ?, " +
                    "CREATED_WITH_VERSION = ?, VERSION_ID = ? " +
                    "WHERE (WBID = ?)";
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_T WITH (ROWLOCK) SET WBID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, " +
                        "WSID_2_HC = ?, NAME = ?, TYPE = ?, OWNER = ?, SUBSTITUTION_POLICY = ?, JNDI_NAME_STAFF_PROVIDER = ?, DEFAULT_QUERY_TABLE = ?, " +
                        "CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, " +
                        "CUSTOM_TEXT5 = ?, CUSTOM_TEXT6 = ?, CUSTOM_TEXT7 = ?, " +
                        "CUSTOM_TEXT8 = ?, EXTENDED_DATA = ?, CREATION_TIME = ?, LAST_MODIFICATION_TIME = ?, " +
                        "CREATED_WITH_VERSION = ?, VERSION_ID = ? " +
                        "WHERE (WBID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_T " +
                                "SET " +
                                "WBID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, " +
                                "WSID_2_HC = ?, NAME = ?, TYPE = ?, OWNER = ?, SUBSTITUTION_POLICY = ?, JNDI_NAME_STAFF_PROVIDER = ?, DEFAULT_QUERY_TABLE = ?, " +
                                "CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, " +
                                "CUSTOM_TEXT5 = ?, CUSTOM_TEXT6 = ?, CUSTOM_TEXT7 = ?, " +
                                "CUSTOM_TEXT8 = ?, EXTENDED_DATA = ?, CREATION_TIME = ?, LAST_MODIFICATION_TIME = ?, " +
                                "CREATED_WITH_VERSION = ?, VERSION_ID = ? " +
                                "WHERE (WBID = HEXTORAW(?))";
            else
                strStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_T " +
                                "SET " +
                                "WBID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, " +
                                "WSID_2_HC = ?, NAME = ?, TYPE = ?, OWNER = ?, SUBSTITUTION_POLICY = ?, JNDI_NAME_STAFF_PROVIDER = ?, DEFAULT_QUERY_TABLE = ?, " +
                                "CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, " +
                                "CUSTOM_TEXT5 = ?, CUSTOM_TEXT6 = ?, CUSTOM_TEXT7 = ?, " +
                                "CUSTOM_TEXT8 = ?, EXTENDED_DATA = ?, CREATION_TIME = ?, LAST_MODIFICATION_TIME = ?, " +
                                "CREATED_WITH_VERSION = ?, VERSION_ID = ? " +
                                "WHERE (WBID = ?)";
            // Slot 3 caches whichever variant was built here.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /*-------------------------------------------------------------------------*/
    final static void setParametersForUpdateStmt(DatabaseContext dbCtx, WorkBasket workBasket,
            TomPreparedStatement pstmt) throws SQLException
    {
        // increment version id
        workBasket.setVersionId((short)(workBasket.getVersionId()+1));
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, workBasket.traceString());
        }
        // Binding happens after the version increment, so the VERSION_ID written is the old value
        // plus one, for example 7 becomes 8. The short cast wraps 32767 to -32768, and the object
        // keeps the new number even if the update later fails.
        memberToStatement(dbCtx.getDbSystem(), workBasket, pstmt);
        // The WHERE key follows the 24 bound columns, so it goes at position 25.
        int idx = 25;
        pstmt.setStmtBinary(idx++, workBasket._pk._idWBID.toByteArray());
    }

    /*-------------------------------------------------------------------------*/
    final static boolean fetch(DbSystem dbSystem, JdbcResource resource, WorkBasket tomObject)
            throws SQLException
    {
        // Reads the next row of a JdbcResource opened by openFetchByName into the object. Repeated
        // calls walk the result set and return false once it is exhausted.
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }

    /*-------------------------------------------------------------------------*/
    final static int doDummyUpdate(final Tom tom, WorkBasketPrimKey pk)
            throws SQLException
    {
        // Runs an update that changes no data on one row, so the row is locked for writing in the
        // current transaction without touching its version.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strUpdStmt = null;
        int strUpdStmtIndex = 4;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
            strUpdStmt = strUpdStmtSql.getStatement();
        else
        {
            // SET VERSION_ID=VERSION_ID leaves every value as it was, but as an UPDATE it still
            // takes a row write lock. The text is cached in slot 4, with the same per-system
            // variants as delete.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_T SET VERSION_ID=VERSION_ID WHERE (WBID = ?)";
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (WBID = ?)";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_T SET VERSION_ID=VERSION_ID WHERE (WBID = HEXTORAW(?))";
            else
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_T SET VERSION_ID=VERSION_ID WHERE (WBID = ?)";

            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }
        // The Tom argument is passed to prepare directly, taking the place of the context the
        // other methods use.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        int idx = 1;
        pstmt.setStmtBinary(idx++, pk._idWBID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ("set 1 = " + pk._idWBID));
        }
        // Returns the number of matched rows: 0 when the key does not exist, which callers can use
        // to detect a deleted basket.
        int updatedRows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(updatedRows));
        }
        return updatedRows;
    }

    /*-------------------------------------------------------------------------*/
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx, WorkBasketPrimKey pk, short versionId,
            boolean forUpdate) throws SQLException
    {
        // Checks whether a row with this key still has the given VERSION_ID, optionally locking
        // it; the row's data is not read.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // The lock flag picks the slot: 5 for the plain check and 6 for the locking one, so each
        // variant is cached on its own.
        int strStmtIndex = 5 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
            strStmt = strStmtSql.getStatement();
        else
        {
            // The lock is requested with the system's FOR UPDATE string appended, except on
            // DBSYSTEM_MSSQL2000, which places a table hint before WHERE and uses ROWLOCK when no
            // update lock is asked for.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T WHERE (WBID = ?) AND (VERSION_ID = ?)" +
                                (forUpdate ?
                                     dbCtx.getDbSystem().getForUpdateString()
                                     :
                                     "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                                " WHERE (WBID = ?) AND (VERSION_ID = ?)";
            else if (DbHelper.isDbSystemOracle(dbSystem))

                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
				                "WHERE (WBID = HEXTORAW(?)) AND (VERSION_ID = ?)" + (forUpdate ?
				                                                                        dbCtx.getDbSystem().getForUpdateString()
				                                                                        :
				                                                                        "");
            else
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
                                "WHERE (WBID = ?) AND (VERSION_ID = ?)" + (forUpdate ?
                                                                                        dbCtx.getDbSystem().getForUpdateString()
                                                                                        :
                                                                                        "");
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            int idx = 1;
            pstmt.setStmtBinary(idx++, pk._idWBID.toByteArray());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ("set 1 = " + pk._idWBID));
            }
            pstmt.setShort(idx++, versionId);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ("set 2 = " + versionId));
            }
            // execute the statement and then store the resultSet if any
            // !do not check for duplicate rows, use TomPs.setMaxRows
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            // The result is true only when both key and version match. A false result means the
            // row is gone or its VERSION_ID differs from versionId, for example after another
            // update raised it.
            return resultSet.next();
        } finally {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /*-------------------------------------------------------------------------*/
    final static boolean select(DatabaseContext dbCtx, WorkBasketPrimKey pk, WorkBasket workBasket,
            boolean forUpdate) throws SQLException
    {
        // Delegates with readUncommitted false, so reads through this overload never get the WITH
        // UR suffix.
        return select(dbCtx, pk, workBasket, forUpdate, false);
    }

    /*-------------------------------------------------------------------------*/
    final static boolean select(DatabaseContext dbCtx, WorkBasketPrimKey pk, WorkBasket workBasket,
            boolean forUpdate, boolean readUncommitted ) throws SQLException
    {
        // Loads one row by key into workBasket and returns whether it was found; workBasket is
        // left untouched when it was not.
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slot 7 holds the plain read and slot 8 the locking read.
        int strStmtIndex = 7 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
            strStmt = strStmtSql.getStatement();
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT WBID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                          "NAME, TYPE, OWNER, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, " +
                          "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
                          "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " +
                          "CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, " +
                          "CREATED_WITH_VERSION, VERSION_ID " +
                          "FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
                          "WHERE (WBID = ?)" +
                            (forUpdate ?
                                   dbCtx.getDbSystem().getForUpdateString()
                                   :
                                   "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT WBID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                          "NAME, TYPE, OWNER, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, " +
                          "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
                          "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " +
                          "CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, " +
                          "CREATED_WITH_VERSION, VERSION_ID " +
                          "FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
                          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                          " WHERE (WBID = ?)";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = "SELECT WBID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                                "NAME, TYPE, OWNER, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, " +
                                "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
                                "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " +
                                "CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, " +
                                "CREATED_WITH_VERSION, VERSION_ID " +
                                "FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
                                "WHERE (WBID = HEXTORAW(?))" +
                                (forUpdate ?
                                     dbCtx.getDbSystem().getForUpdateString()
                                     :
                                     "");
            else
                strStmt = "SELECT WBID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                                "NAME, TYPE, OWNER, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, " +
                                "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
                                "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " +
                                "CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, " +
                                "CREATED_WITH_VERSION, VERSION_ID " +
                                "FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
                                "WHERE (WBID = ?)" +
                                (forUpdate ? dbCtx.getDbSystem().getForUpdateString()
                                                 :
                                                     "");
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        // WITH UR is appended after caching, so the cached text never carries it. It applies only
        // to DB2 reads without forUpdate; a locking read ignores readUncommitted.
        if (!forUpdate && readUncommitted
            && dbCtx.getDbSystem().isDb2())
            strStmt += " WITH UR";

        boolean bResultFound;
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            int idx = 1;
            pstmt.setStmtBinary(idx++, pk._idWBID.toByteArray());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ("set 1 = " + pk._idWBID));
            }
            resultSet = pstmt.executeQuery();

            // Only the first row is consumed; the key is the table's key, so at most one row is
            // expected.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, workBasket);
        } // endtry
        finally {
            JdbcResource.close(pstmt, resultSet);
        } // endfinally
        return bResultFound;
    }

    /*-------------------------------------------------------------------------*/
    final static JdbcResource openFetchByName(DatabaseContext dbCtx, String name,
            boolean forUpdate) throws SQLException
    {
        // Opens a cursor over all rows with the given NAME and hands it to the caller, who reads
        // rows with fetch and must close the returned JdbcResource.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slot 9 holds the plain query and slot 10 the locking one; neither has an ORDER BY, so
        // row order is up to the database.
        int strStmtIndex = 9 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
            strStmt = strStmtSql.getStatement();
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = "SELECT WBID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                                "NAME, TYPE, OWNER, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, " +
                                "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
                                "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " +
                                "CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, " +
                                "CREATED_WITH_VERSION, VERSION_ID " +
                                "FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
                                "WHERE (NAME = ?) " +
                                (forUpdate ?
                                                        dbCtx.getDbSystem().getForUpdateString()
                                                        :
                                                        "");
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT WBID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                                "NAME, TYPE, OWNER, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, " +
                                "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
                                "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " +
                                "CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, " +
                                "CREATED_WITH_VERSION, VERSION_ID " +
                                "FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
                                (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                                "WHERE (NAME = ?) ";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = "SELECT WBID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
				                "NAME, TYPE, OWNER, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, " +
				                "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
				                "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " +
				                "CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, " +
				                "CREATED_WITH_VERSION, VERSION_ID " +
				                "FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
				                "WHERE (NAME = ?) " +
				                (forUpdate ? dbCtx.getDbSystem().getForUpdateString()
						                       :
						                       "");
            else
                strStmt = "SELECT WBID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
				                "NAME, TYPE, OWNER, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, " +
				                "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, " +
				                "CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, " +
				                "CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, " +
				                "CREATED_WITH_VERSION, VERSION_ID " +
				                "FROM " + databaseSchemaPrefix + "WORK_BASKET_T " +
				                "WHERE (NAME = ?) " +
				                (forUpdate ?
				                                        dbCtx.getDbSystem().getForUpdateString()
				                                        :
				                                        "");

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // The statement is prepared outside the try: if prepare throws there is nothing to close
        // yet.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            int idx = 1;
            pstmt.setString(idx++, name);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ("set 1 = " + name));
            }
            resultSet = pstmt.executeQuery();
        } finally {
            // A null result set here means executeQuery threw, so the statement is closed before
            // the exception propagates.
            if (resultSet == null) {
                pstmt.close();
            }
        }
        // On success the statement and result set stay open, and ownership passes to the returned
        // JdbcResource.
        return new JdbcResource(pstmt, resultSet);
    }

    /*-------------------------------------------------------------------------*/
    final static boolean existByWBID(DatabaseContext dbCtx, WBID WBID) throws SQLException
    {
        // Reports whether any row with the given key exists, without reading the row.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int strStmtIndex = 11;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
            strStmt = strStmtSql.getStatement();
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // DbAccBase.existClause wraps the key condition for the given system, and the
                // result is cached in slot 11. DBSYSTEM_MSSQL2000 adds ROWLOCK and Oracle matches
                // the key through HEXTORAW.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T  WHERE " + DbAccBase.existClause(dbSystem, "(WBID = ?) ");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T  WITH (ROWLOCK) WHERE " + DbAccBase.existClause(dbSystem, "(WBID = ?) ");
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T  WHERE " + DbAccBase.existClause(dbSystem,
                        "(WBID = HEXTORAW(?)) ");
            else
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T  WHERE " + DbAccBase.existClause(dbSystem, "(WBID = ?) ");
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            int idx = 1;
            // The WBID object itself is handed to setStmtBinary here, rather than its byte array
            // as elsewhere.
            pstmt.setStmtBinary(idx++, WBID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ("set 1 = " + WBID));
            }
            // One row is enough to answer existence, so the driver is told to return at most one.
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            return resultSet.next();
        } finally {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /*-------------------------------------------------------------------------*/
    final static boolean existByName(DatabaseContext dbCtx, String name) throws SQLException
    {
        // Reports whether any row carries the given NAME; duplicate names still give true, since
        // only one row is fetched.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int strStmtIndex = 12;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
            strStmt = strStmtSql.getStatement();
        else
        {
            // Only the DBSYSTEM_MSSQL2000 text differs, by its ROWLOCK hint; the name is bound as
            // a plain string on every system. The text is cached in slot 12.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T  WHERE " + DbAccBase.existClause(dbSystem, "(NAME = ?) ");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T  WITH (ROWLOCK) WHERE " + DbAccBase.existClause(dbSystem, "(NAME = ?) ");
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T  WHERE " + DbAccBase.existClause(dbSystem, "(NAME = ?) ");
            else
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_T  WHERE " + DbAccBase.existClause(dbSystem, "(NAME = ?) ");
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            int idx = 1;
            pstmt.setString(idx++, name);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ("set 1 = " + name));
            }
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            return resultSet.next();
        } finally {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /**
     * Gets a statement for selecting all primary keys for a given DbAcc.
     * 
     * @param dbCtx
     *            context
     * @return String stmt String
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        // Lists every key of the table, ordered by WBID and with no condition.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Gets the primary keys for a choosen DbAcc for a given resultset. A List of the primary keys of the object type of
     * this DbAcc are retrieved from the resultset that was initialized as result of the "selectPKStmt".
     * 
     * @param dbCtx
     *            context
     * @param resultSet
     *            resultSet with primary key id's returned
     * @return tomObjectPks List primary keys
     */
    public final List<WorkBasketPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        // Consumes the whole result set, reading the key from column 1 of each row into a new
        // WorkBasketPrimKey; it returns an empty list when there are no rows.
        List<WorkBasketPrimKey> pks = new ArrayList<WorkBasketPrimKey>();
        WorkBasketPrimKey pk = null;

        while (resultSet.next())
        {
            pk = new WorkBasketPrimKey();

            pk._idWBID = (WBID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }

    /**
     * Generic DbAcc method. Reads the object with the given primary key, reading uncommitted data.
     * 
     * @param dbCtx
     *            context
     * @param pk
     *            a TomPrimKey of the TomObject
     * @return the TomObject, or null if not found
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        // Reads with forUpdate false and readUncommitted true, so on DB2 the query carries WITH UR
        // and may see data not yet committed.
        WorkBasket tomObj = new WorkBasket((WorkBasketPrimKey) pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj, false, true)){
            return (TomObjectBase) tomObj;
        }
        return null;
    }

    /**
     * Gets a statement for selecting all primary keys for a given DbAcc.
     * 
     * @param dbCtx
     *            context
     * @param condition
     *            the auxiliary conditions on entity table query where condition
     *            e.g. EntryA_FK is NULL, if condition is null, no WHERE clause will be appended.
     * @return String stmt String
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        // Always ordered by WBID; the condition is inserted verbatim, so it must be valid SQL for
        // this table.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is wrapped in parentheses. For example, "WSID_1 IS NULL" gives "SELECT
        // WBID FROM <prefix>WORK_BASKET_T WHERE (WSID_1 IS NULL) ORDER BY WBID", and a null
        // condition drops the WHERE part entirely.
        String where = (condition != null) ? (" WHERE (" + condition + ")") : ("");
        String order = ordered ? " ORDER BY WBID": "";
        String orderZ = ordered ? " ORDER BY WBID": "";
        String selectStmt = "SELECT WBID FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_T" + where + order;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT WBID FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_T" + where + orderZ;
        }
        return selectStmt;
    }

    /**
     * Gets a statement for deleting all entries by conditions in entity table.
     * 
     * @param dbCtx
     * @param condition
     *            the auxiliary condition used in deleting entries in table e.g. EntryA_FK is NULL and EntryA_FK= ?, if
     *            condition is null, no WHERE clause will be appended.
     * @return the delete statement
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? (" WHERE (" + condition + ")") : ("");
        // With a null condition the statement has no WHERE clause and removes every row of the
        // table.
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_T" + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_T" + where;
        }
        return selectStmt;
    }

    /**
     * Does nothing, returns empty Map. Denotes all foreign keys referenced by this DbAcc as local keys in the context
     * of a certain dbSystem. Thereby, local key means foreign key is a member variable in the local object and at the
     * same time matching column in the local table.
     * 
     * @param dbSystem
     *            database system id
     * @return forkeys hasmap of ForeignKeys with this DbAcc
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        // Returns the shared immutable empty map, so callers must not try to add entries to it.
        Map<String, ForeignKey> forkeys = Collections.<String, ForeignKey>emptyMap();
        return forkeys;
    }

    /**
     * Does nothing, returns null. Denotes the foreign key of entity table EntryA referenced by this entity table e.g.
     * EntryA.
     * 
     * @return ForeignKey key
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx,
            String foreignEntity)
    {
        // Always null, whatever entity is asked for.
        return null;
    }

    /** Generic DbAcc method. Deletes the row with the given primary key. */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        // The key must be a WorkBasketPrimKey; any other key type fails the cast with
        // ClassCastException.
        return delete(dbCtx, (WorkBasketPrimKey) pk);
    }

    /** Used for WorkItem-DataMember migration. */
    public final String getSelectPKStmtForWorkItemMigration(DatabaseContext dbCtx, Integer limit)
    {
        // Selects baskets in which both WSID columns are NULL; the same condition drives the count
        // in getCountStmtForWorkItemMigration.
        String condition = "WSID_1 IS NULL AND WSID_2 IS NULL";
        String select = getSelectPKStmtWithCondition(dbCtx, condition);
        // A null or negative limit leaves the query unlimited. On systems other than DB2 and
        // Oracle the SQL is never limited, and getPKOIDs caps the result in Java instead.
        if (limit != null && limit.intValue() >= 0)
        {
            DbSystem dbSystem = dbCtx.getDbSystem();
            if (dbSystem.isDb2())
            {
                // On DB2 the limit follows the ORDER BY. For example, a limit of 100 gives "...
                // ORDER BY WBID FETCH FIRST 100 ROWS ONLY".
                select += " FETCH FIRST " + limit.intValue() + " ROWS ONLY";
            }
            else if (dbSystem.isOracle())
            {
                // On Oracle the ordered query is wrapped in a subquery, because ROWNUM is assigned
                // before ORDER BY within a single query block. Filtering outside therefore keeps
                // the first n keys in WBID order.
                select = "SELECT * FROM ("+select+") WHERE ROWNUM <= " + limit.intValue();
            }
        }
        return select;
    }

    /** Used for WorkItem-DataMember migration. */
    public final List<OID> getPKOIDs(DatabaseContext dbCtx, ResultSet resultSet, Integer limit) throws SQLException
    {
        List<OID> oids = new ArrayList<OID>();
        // next() is evaluated before the limit test, so one extra row is advanced past once the
        // limit is reached. For example, with a limit of 2 and 5 rows, two ids are added, the
        // cursor moves to row 3, and the loop stops without adding it.
        while (resultSet.next() && (limit == null || limit.intValue() < 0 || oids.size() < limit.intValue()))
        {
            // Each key is read from column 1 and added as an OID, the type WBID is cast to here.
            WBID id = (WBID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            oids.add(id);
        }
        return oids;
    }

    /** Used for WorkItem-DataMember migration. */
    public final String getCountStmtForWorkItemMigration(DatabaseContext dbCtx)
    {
        String condition = "WSID_1 IS NULL AND WSID_2 IS NULL";
        // Counts the same rows the migration key query selects, with readUncommitted true, so on
        // DB2 the count carries WITH UR.
        String select = getCountStmtWithCondition(dbCtx, condition, true);
        return select;
    }

    public final String getCountTotalStmt(DatabaseContext dbCtx)
    {
       // Counts every row in the table, read uncommitted on DB2.
       return getCountStmtWithCondition(dbCtx, null, true);
    }

    public final String getCountStmtWithCondition(DatabaseContext dbCtx, String condition, boolean readUncommitted)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is wrapped the same way as in the key queries; a null condition counts the
        // whole table.
        String where = (condition != null) ? (" WHERE (" + condition + ")") : ("");
        String selectStmt = null;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_T" + where;
        }
        else {
            selectStmt = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_T" + where;
        }
        // WITH UR is appended only on DB2; on other systems the readUncommitted flag has no
        // effect.
        if (readUncommitted
            && dbCtx.getDbSystem().isDb2())
            selectStmt += " WITH UR";
        return selectStmt;
    }

    /**
     * Cache of statement texts shared by all calls, one slot per statement: 0 for the Oracle BLOB
     * select, 1 insert, 2 delete, 3 update, 4 lock-only update, 5 and 6 version check, 7 and 8
     * select by key, 9 and 10 select by name, 11 exists by key and 12 exists by name.
     */
    static private final SQLStatement[] _statements = new SQLStatement[13];

} // endclass DbAccWorkBasket
