package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This class implements the data access for the business category.
 */

class DbAccBusinessCategory
    implements DbEntityAccessInterface<BusinessCategoryPrimKey>, WorkItemEntityAccess
{
    final public static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$

    /**
     * Advances the cursor by one row and, when a row exists, copies its 24 columns into t in the
     * fixed SELECT order; it returns false without touching t when the cursor is exhausted. select
     * reads that result as "not found" and fetch as "end of data". Column numbers come from a
     * running counter, so adding or moving a read here shifts every later column unless all SELECT
     * lists change in the same way.
     */
    private final static boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, BusinessCategory t) throws SQLException
    {
        // Calling next here means callers pass a cursor positioned before the row to read; fetch
        // relies on this to step through a multi-row result, one entity per call.
        boolean bFound = resultSet.next();
        if (bFound)
        {
            int column = 1;
            // The key column is read without a null check, so every row is expected to carry a
            // BCID; the value feeds BaseId.newId and is cast to BCID, which fails with
            // ClassCastException for any other id kind.
            byte[] BCIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, column++);
            t._pk._idBCID = (BCID) (BaseId.newId(BCIDJdbc));
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._idBCID));
            byte[] parentBCIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, column++);
            // The parent is set only when the binary reader returned bytes and the driver did not
            // report SQL NULL for column 2. Otherwise the field is explicitly cleared, so an
            // object reused across several fetch calls does not keep the previous row's parent.
            if (parentBCIDJdbc != null && !resultSet.wasNull())
            {
                t._idParentBCID = (BCID) (BaseId.newId(parentBCIDJdbc));
            }
            else
            {
                t._idParentBCID = null;
            }
            // WSID_1 and WSID_2 in columns 3 and 5 follow the same pattern as the parent id: both
            // the array and wasNull are tested, and the field is reset to null when either shows
            // no value.
            byte[] WSID_1Jdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, column++);
            if (WSID_1Jdbc != null && !resultSet.wasNull())
            {
                t._idWSID_1 = (WSID) (BaseId.newId(WSID_1Jdbc));
            }
            else
            {
                t._idWSID_1 = null;
            }
            // getInt yields 0 for SQL NULL, so the boxed value is replaced by null when wasNull
            // reports it; this keeps a stored NULL distinct from a stored 0 and matches
            // memberToStatement, which writes a null field back as SQL NULL.
            t._iWSID_1Hc = new Integer(resultSet.getInt(column++));
            if (resultSet.wasNull())
                t._iWSID_1Hc = null;
            byte[] WSID_2Jdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, column++);
            if (WSID_2Jdbc != null && !resultSet.wasNull())
            {
                t._idWSID_2 = (WSID) (BaseId.newId(WSID_2Jdbc));
            }
            else
            {
                t._idWSID_2 = null;
            }
            t._iWSID_2Hc = new Integer(resultSet.getInt(column++));
            if (resultSet.wasNull())
                t._iWSID_2Hc = null;
            t._strName = resultSet.getString(column++);
            // PRIORITY in column 8 uses the same boxed-then-cleared pattern, so a missing priority
            // stays null rather than turning into 0.
            t._iPriority = new Integer(resultSet.getInt(column++));
            if (resultSet.wasNull())
                t._iPriority = null;
            // SUBSTITUTION_POLICY is read into a primitive with no wasNull test, so a NULL in that
            // column arrives as 0.
            t._enSubstitutionPolicy = resultSet.getInt(column++);
            t._strJndiNameStaffProvider = resultSet.getString(column++);
            // DEFAULT_QUERY_TABLE is column 11; getString already returns null for SQL NULL, and
            // the wasNull test below sets the same result explicitly.
            t._strDefaultQueryTable = resultSet.getString(column++);
            if (resultSet.wasNull())
                t._strDefaultQueryTable = null;

            // The eight custom text columns occupy positions 12 through 19 in sequence, so their
            // order must stay CUSTOM_TEXT1 to CUSTOM_TEXT8 in every SELECT list and in
            // memberToStatement.
            t._strCustomText1 = resultSet.getString(column++);
            if (resultSet.wasNull())
                t._strCustomText1 = null;
            t._strCustomText2 = resultSet.getString(column++);
            if (resultSet.wasNull())
                t._strCustomText2 = null;
            t._strCustomText3 = resultSet.getString(column++);
            if (resultSet.wasNull())
                t._strCustomText3 = null;
            t._strCustomText4 = resultSet.getString(column++);
            if (resultSet.wasNull())
                t._strCustomText4 = null;
            t._strCustomText5 = resultSet.getString(column++);
            if (resultSet.wasNull())
                t._strCustomText5 = null;
            t._strCustomText6 = resultSet.getString(column++);
            if (resultSet.wasNull())
                t._strCustomText6 = null;
            t._strCustomText7 = resultSet.getString(column++);
            if (resultSet.wasNull())
                t._strCustomText7 = null;
            t._strCustomText8 = resultSet.getString(column++);
            if (resultSet.wasNull())
                t._strCustomText8 = null;

            // Only the raw bytes of EXTENDED_DATA, column 20, are kept, read with the same
            // 3993600L length that memberToStatement uses when binding. The object field is reset
            // to null so that no object from an earlier row stays paired with these new bytes.
            t._objExtendedDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, column++, 3993600L);
            t._objExtendedData = null;

            // Both timestamps are read with the UTC calendar from DbAccBase, the same calendar
            // memberToStatement passes when writing, so stored instants come back without a local
            // time-zone shift.
            Timestamp creationTimeJdbc = resultSet.getTimestamp(column++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
            t._tsCreationTime = new UTCDate(creationTimeJdbc);
            Timestamp lastModificationTimeJdbc = resultSet.getTimestamp(column++, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
            t._tsLastModificationTime = new UTCDate(lastModificationTimeJdbc);
            t._enCreatedWithVersion = resultSet.getInt(column++);
            // VERSION_ID is column 24, the last one; it is the value setParametersForUpdateStmt
            // increments before each update.
            t._sVersionId = resultSet.getShort(column++);
        }
        return bFound;
    }

    /**
     * Binds every field of t to parameters 1 through 24 in the same order as the INSERT column
     * list and the UPDATE SET list; the update path adds the key as parameter 25 afterwards.
     * Nullable fields are bound with setNull and an SQL type matching the column, and the binary
     * id columns ask DbAccBase.getBinarySqlType for that type, so it can differ by database
     * system.
     */
    private final static void memberToStatement(DbSystem dbSystem, BusinessCategory t, TomPreparedStatement tomStmt) throws SQLException
    {
        int column = 1;
        // The primary key is bound without a null check, so _pk._idBCID must be set before an
        // insert or update is prepared.
        tomStmt.setStmtBinary(column++, t._pk._idBCID.toByteArray());
        if (t._idParentBCID == null)
        {
            tomStmt.setNull(column++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
        }
        else
        {
            tomStmt.setStmtBinary(column++, t._idParentBCID.toByteArray());
        }
        if (t._idWSID_1 == null)
        {
            tomStmt.setNull(column++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
        }
        else
        {
            tomStmt.setStmtBinary(column++, t._idWSID_1.toByteArray());
        }
        // The two hash-code columns are boxed Integers; null maps to an INTEGER NULL, which
        // resultToMember turns back into null through wasNull.
        if (t._iWSID_1Hc == null)
        {
            tomStmt.setNull(column++, java.sql.Types.INTEGER);
        }
        else
        {
            tomStmt.setInt(column++, t._iWSID_1Hc.intValue());
        }
        if (t._idWSID_2 == null)
        {
            tomStmt.setNull(column++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
        }
        else
        {
            tomStmt.setStmtBinary(column++, t._idWSID_2.toByteArray());
        }
        if (t._iWSID_2Hc == null)
        {
            tomStmt.setNull(column++, java.sql.Types.INTEGER);
        }
        else
        {
            tomStmt.setInt(column++, t._iWSID_2Hc.intValue());
        }
        // NAME and JNDI_NAME_STAFF_PROVIDER are bound with setString directly, with no separate
        // NULL branch like the optional text columns have.
        tomStmt.setString(column++, t._strName);
        if (t._iPriority == null)
        {
            tomStmt.setNull(column++, java.sql.Types.INTEGER);
        }
        else
        {
            tomStmt.setInt(column++, t._iPriority.intValue());
        }
        // The substitution policy is a primitive int, so it always carries a value, 0 included,
        // and never becomes SQL NULL on write.
        tomStmt.setInt(column++, t._enSubstitutionPolicy);
        tomStmt.setString(column++, t._strJndiNameStaffProvider);
        if (t._strDefaultQueryTable == null)
        {
            tomStmt.setNull(column++, java.sql.Types.VARCHAR);
        }
        else
        {
            tomStmt.setString(column++, t._strDefaultQueryTable);
        }

        if (t._strCustomText1 == null)
        {
            tomStmt.setNull(column++, java.sql.Types.VARCHAR);
        }
        else
        {
            tomStmt.setString(column++, t._strCustomText1);
        }
        if (t._strCustomText2 == null)
        {
            tomStmt.setNull(column++, java.sql.Types.VARCHAR);
        }
        else
        {
            tomStmt.setString(column++, t._strCustomText2);
        }
        if (t._strCustomText3 == null)
        {
            tomStmt.setNull(column++, java.sql.Types.VARCHAR);
        }
        else
        {
            tomStmt.setString(column++, t._strCustomText3);
        }
        if (t._strCustomText4 == null)
        {
            tomStmt.setNull(column++, java.sql.Types.VARCHAR);
        }
        else
        {
            tomStmt.setString(column++, t._strCustomText4);
        }
        if (t._strCustomText5 == null)
        {
            tomStmt.setNull(column++, java.sql.Types.VARCHAR);
        }
        else
        {
            tomStmt.setString(column++, t._strCustomText5);
        }
        if (t._strCustomText6 == null)
        {
            tomStmt.setNull(column++, java.sql.Types.VARCHAR);
        }
        else
        {
            tomStmt.setString(column++, t._strCustomText6);
        }
        if (t._strCustomText7 == null)
        {
            tomStmt.setNull(column++, java.sql.Types.VARCHAR);
        }
        else
        {
            tomStmt.setString(column++, t._strCustomText7);
        }
        if (t._strCustomText8 == null)
        {
            tomStmt.setNull(column++, java.sql.Types.VARCHAR);
        }
        else
        {
            tomStmt.setString(column++, t._strCustomText8);
        }

        // The serialized form is recomputed from the object and the held bytes, and the result is
        // stored back on t before binding; updateLobs4Oracle later checks the length of that same
        // field and streams it.
        t._objExtendedDataByArr = TomObjectBase.serializedObject(t._objExtendedData, t._objExtendedDataByArr, true);
        // A null serialized result is bound as SQL NULL with the BLOB type that DbAccBase chooses
        // for the 3993600L limit; otherwise setStmtBlob writes the bytes under that limit.
        if (t._objExtendedDataByArr == null)
        {
            tomStmt.setNull(column++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        }
        else
        {
            tomStmt.setStmtBlob(column++, t._objExtendedDataByArr, 3993600L);
        }
        // Both timestamps are written with the UTC calendar so that resultToMember reads them back
        // unchanged; _tsCreationTime and _tsLastModificationTime must be non-null here, because
        // getTimestamp is called on each.
        tomStmt.setTimestamp(column++, t._tsCreationTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
        tomStmt.setTimestamp(column++, t._tsLastModificationTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
        tomStmt.setInt(column++, t._enCreatedWithVersion);
        // The version is parameter 24; on the update path setParametersForUpdateStmt has already
        // raised it by one, so the row receives the new version.
        tomStmt.setShort(column++, t._sVersionId);
    }

    /**
     * Streams extended data longer than 1000 bytes into the EXTENDED_DATA BLOB of an existing row,
     * using a SELECT ... FOR UPDATE to lock the row and obtain the driver's BLOB handle. A null
     * array, or one of at most 1000 bytes, causes no database work: a 1000-byte array is skipped,
     * while a 1001-byte one is streamed. The row must already exist; when no row matches the key,
     * nothing is written and the method returns normally.
     */
    static final void updateLobs4Oracle(DatabaseContext dbCtx, BusinessCategory t) throws SQLException
    {
        final Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null"); //$NON-NLS-1$
        // get the prefix name of the database schema
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // only larger extended data is streamed into the LOB
        if ((t._objExtendedDataByArr != null) && t._objExtendedDataByArr.length > 1000)
        {
            String selString = null;

            int selStringIndex = 0;
            // Slot 0 of the shared cache holds this LOB select; the entry is created and checked
            // with the system code 19 together with the schema prefix, not with the context's own
            // system code.
            SQLStatement selStringSql = _statements[selStringIndex];
            if ((selStringSql != null) && selStringSql.check((short) 19,
                    databaseSchemaPrefix))
            {
                // reuse statement
                selString = selStringSql.getStatement();
            }
            else
            {
                // create new statement
                selString = new StringBuilder()
                    .append("SELECT EXTENDED_DATA FROM ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix)
                    .append("BUSINESS_CATEGORY_T ") //$NON-NLS-1$
                    .append("WHERE (BCID = HEXTORAW(?)) FOR UPDATE") //$NON-NLS-1$
                .toString();
                // attach the statement to the static array for reuse
                // with the same database schema prefix
                _statements[selStringIndex] = new SQLStatement(selString, (short) 19,
                        databaseSchemaPrefix);
            }
            TomPreparedStatement pstmt = null;
            ResultSet rset = null;
            try
            {
                // The BCID is bound with plain setBytes, and the statement text compares it
                // through HEXTORAW.
                pstmt = TomPreparedStatement.prepare(dbCtx, selString);
                int col = 1;
                pstmt.setBytes(col++, t._pk._idBCID.toByteArray());
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(t._pk._idBCID)); //$NON-NLS-1$ //$NON-NLS-2$
                rset = pstmt.executeQuery();
                // Only the first matching row is used; since BCID is the key, at most one row is
                // expected.
                if (rset.next())
                {
                    try
                    {
                        // The Blob comes from a locking select inside the current transaction, so
                        // writing to it changes the locked row's stored value.
                        final Blob blob = rset.getBlob(1);
                        final byte[] objByteArr;
                        // The array is serialized again just before streaming, so the bytes
                        // written are those currently derived from t._objExtendedData and the held
                        // array, and the field on t is updated to match.
                        t._objExtendedDataByArr = TomObjectBase.serializedObject(t._objExtendedData, t._objExtendedDataByArr, true);
                        objByteArr = t._objExtendedDataByArr;

                        // doPrivileged runs the reflective lookup and calls with this class's own
                        // permissions, so a less privileged caller further up the stack does not
                        // block getMethod and invoke. Any checked exception thrown inside run
                        // comes back wrapped in PrivilegedActionException.
                        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
                        {
                            public Object run() throws Exception
                            {
                                // the driver specific streaming methods of the
                                // Oracle BLOB are called by reflection

                                @SuppressWarnings("unchecked")
                                Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                                // Both methods are looked up by name on the runtime class of the
                                // driver's Blob. A Blob class without getBinaryOutputStream or
                                // getChunkSize makes getMethod throw NoSuchMethodException, which
                                // ends up rethrown as a TomSQLException below.
                                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);

                                java.io.OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);

                                // The chunk size is reported by the BLOB itself, and the loop
                                // below writes in pieces of that size.
                                int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();

                                byte[] data = objByteArr;
                                int numBytes = data.length;

                                // write one chunk at a time
                                for (int i = 0; i < numBytes; i += chunk)
                                {
                                    // While a full chunk still fits before the end, a full chunk
                                    // is written, otherwise the remainder. With 2500 bytes and a
                                    // chunk of 1024, the writes are 1024 bytes at offset 0, 1024
                                    // at 1024 and 452 at 2048. When i + chunk equals numBytes, the
                                    // else branch writes numBytes - i, which is again a full
                                    // chunk.
                                    if ((i + chunk) < numBytes)
                                    {
                                        out.write(data, i, chunk);
                                    }
                                    else
                                    {
                                        out.write(data, i, numBytes - i);
                                    }
                                }
                                // Closing the stream flushes the last piece to the BLOB before run
                                // returns null.
                                out.close();
                                return null;
                            }
                        });
                    } // try end
                    catch (PrivilegedActionException pae)
                    {
                        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                        // The exception thrown inside run is unwrapped and rethrown as a
                        // TomSQLException, so the cause from the reflective call or stream write
                        // is what leaves this method; the trace records the wrapper.
                        throw new TomSQLException(pae.getException());
                    }
                }
            }
            finally
            {
                // The finally block also runs when prepare failed and pstmt is still null, and
                // releases the statement and result set whether or not streaming succeeded.
                JdbcResource.close(pstmt, rset);
            }
        }
    }

    /**
     * Creates a prepared statement for a given connection.
     * 
     * @param dbCtx database context (object and connection) to use
     * @return the new prepared statement
     */
    final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        // Slot 1 caches the INSERT text, which has 24 markers in the column order
        // memberToStatement binds. The statement is returned unbound and unexecuted, so
        // setParametersForInsertStmt must be called on it before the caller executes it.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null"); //$NON-NLS-1$
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The DBSYSTEM_DB2V7ZOS branch and the default branch build the same column list and
            // marker count; both must stay in step with memberToStatement when columns change.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // create new statement
                strStmt = new StringBuilder()
                    .append("INSERT INTO ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix)
                    .append("BUSINESS_CATEGORY_T (") //$NON-NLS-1$
                    .append("BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, ") //$NON-NLS-1$
                    .append("PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, ") //$NON-NLS-1$
                    .append("VERSION_ID ) VALUES ( ") //$NON-NLS-1$
                    .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ") //$NON-NLS-1$
                    .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?)") //$NON-NLS-1$
                .toString();
            }
            else
            {
                //normal
                strStmt = new StringBuilder()
                    .append("INSERT INTO ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix)
                    .append("BUSINESS_CATEGORY_T (") //$NON-NLS-1$
                    .append("BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, ") //$NON-NLS-1$
                    .append("PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, ") //$NON-NLS-1$
                    .append("VERSION_ID ) VALUES ( ") //$NON-NLS-1$
                    .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ") //$NON-NLS-1$
                    .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?)") //$NON-NLS-1$
                .toString();
            }
            // attach the statement to the static array for reuse
            // with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // The caller owns the returned statement and is responsible for executing and closing it.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Sets the prepared statement parameters finally to execute the insert statement
     */
    final static void setParametersForInsertStmt(DatabaseContext dbCtx, BusinessCategory t, TomPreparedStatement pstmt) throws SQLException
    {
        // The entity is traced before binding, so a failure inside memberToStatement still leaves
        // its values in the trace.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

        // set the entity parameters
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    }

    /**
     * Deletes the entity by its primary key.
     */
    final static int delete(DatabaseContext dbCtx, BusinessCategoryPrimKey pk) throws SQLException
    {
        // Deletes the row with the given key, using the statement cached in slot 2, and returns
        // the affected row count, which is 0 when no row had that BCID. It takes a DatabaseContext
        // rather than a Tom and does not call notifyUncommittedUpdates, unlike
        // deleteDbByParentBCID and deleteDbByName.
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // get the prefix name of the database schema
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T WHERE (BCID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // The DBSYSTEM_MSSQL2000 form adds a WITH (ROWLOCK) table hint so that the delete
                // requests row-level locks.
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T WITH (ROWLOCK) WHERE (BCID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // For systems where isDbSystemOracle holds, the key marker is wrapped in HEXTORAW,
                // as in every other comparison on BCID or PARENT_BCID in this class.
                strStmt = "DELETE FROM "
                    + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T WHERE (BCID = HEXTORAW(?))";
            }
            else //normal
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T WHERE (BCID = ?)";
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        int col = 1;
        // The key is the only parameter; its byte form comes from toByteArray, the same form
        // memberToStatement writes.
        pstmt.setStmtBinary(col++, pk._idBCID.toByteArray());
        int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Returns the static SQL update stament.
     */
    final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException
    {
        // Slot 3 caches the UPDATE text: 24 SET assignments in memberToStatement's order, followed
        // by the key as marker 25 in the WHERE clause. BCID is itself among the assigned columns,
        // so it is rewritten with the value bound as parameter 1.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // get the prefix name of the database schema
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // create the update statement
                strStmt = new StringBuilder().append("UPDATE ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix)
                    .append("BUSINESS_CATEGORY_T SET ") //$NON-NLS-1$
                    .append("BCID = ?, PARENT_BCID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, ") //$NON-NLS-1$
                    .append("WSID_2_HC = ?, NAME = ?, PRIORITY = ?, SUBSTITUTION_POLICY = ?, JNDI_NAME_STAFF_PROVIDER = ?, DEFAULT_QUERY_TABLE = ?, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, CUSTOM_TEXT5 = ?, CUSTOM_TEXT6 = ?, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT7 = ?, CUSTOM_TEXT8 = ?, EXTENDED_DATA = ?, CREATION_TIME = ?, LAST_MODIFICATION_TIME = ?, CREATED_WITH_VERSION = ?, ") //$NON-NLS-1$
                    .append("VERSION_ID = ? ") //$NON-NLS-1$
                    .append("WHERE (BCID = ?)").toString(); //$NON-NLS-1$
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // create the update statement
                strStmt = new StringBuilder().append("UPDATE ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix)
                    .append("BUSINESS_CATEGORY_T WITH (ROWLOCK) SET ") //$NON-NLS-1$
                    .append("BCID = ?, PARENT_BCID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, ") //$NON-NLS-1$
                    .append("WSID_2_HC = ?, NAME = ?, PRIORITY = ?, SUBSTITUTION_POLICY = ?, JNDI_NAME_STAFF_PROVIDER = ?, DEFAULT_QUERY_TABLE = ?, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, CUSTOM_TEXT5 = ?, CUSTOM_TEXT6 = ?, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT7 = ?, CUSTOM_TEXT8 = ?, EXTENDED_DATA = ?, CREATION_TIME = ?, LAST_MODIFICATION_TIME = ?, CREATED_WITH_VERSION = ?, ") //$NON-NLS-1$
                    .append("VERSION_ID = ? ") //$NON-NLS-1$
                    .append("WHERE (BCID = ?)").toString(); //$NON-NLS-1$
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // create the update statement
                strStmt = new StringBuilder().append("UPDATE ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix)
                    .append("BUSINESS_CATEGORY_T SET ") //$NON-NLS-1$
                    .append("BCID = ?, PARENT_BCID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, ") //$NON-NLS-1$
                    .append("WSID_2_HC = ?, NAME = ?, PRIORITY = ?, SUBSTITUTION_POLICY = ?, JNDI_NAME_STAFF_PROVIDER = ?, DEFAULT_QUERY_TABLE = ?, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, CUSTOM_TEXT5 = ?, CUSTOM_TEXT6 = ?, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT7 = ?, CUSTOM_TEXT8 = ?, EXTENDED_DATA = ?, CREATION_TIME = ?, LAST_MODIFICATION_TIME = ?, CREATED_WITH_VERSION = ?, ") //$NON-NLS-1$
                    .append("VERSION_ID = ? ") //$NON-NLS-1$
                    .append("WHERE (BCID = HEXTORAW(?))").toString(); //$NON-NLS-1$
            }
            else //normal
            {
                // create the update statement
                strStmt = new StringBuilder().append("UPDATE ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix)
                    .append("BUSINESS_CATEGORY_T SET ") //$NON-NLS-1$
                    .append("BCID = ?, PARENT_BCID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, ") //$NON-NLS-1$
                    .append("WSID_2_HC = ?, NAME = ?, PRIORITY = ?, SUBSTITUTION_POLICY = ?, JNDI_NAME_STAFF_PROVIDER = ?, DEFAULT_QUERY_TABLE = ?, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT1 = ?, CUSTOM_TEXT2 = ?, CUSTOM_TEXT3 = ?, CUSTOM_TEXT4 = ?, CUSTOM_TEXT5 = ?, CUSTOM_TEXT6 = ?, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT7 = ?, CUSTOM_TEXT8 = ?, EXTENDED_DATA = ?, CREATION_TIME = ?, LAST_MODIFICATION_TIME = ?, CREATED_WITH_VERSION = ?, ") //$NON-NLS-1$
                    .append("VERSION_ID = ? ") //$NON-NLS-1$
                    .append("WHERE (BCID = ?)").toString(); //$NON-NLS-1$
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // The statement is returned unbound; setParametersForUpdateStmt supplies all 25 values.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Sets the prepared statement parameters finally to execute the update statement
     */
    final static void setParametersForUpdateStmt(DatabaseContext dbCtx, BusinessCategory t, TomPreparedStatement pstmt) throws SQLException
    {
        // increment the version ID to change the current version
        // we increment for optimistic locking
        t.setVersionId((short) (t.getVersionId() + 1));
        // The version was raised just above, before tracing and binding, so the row is written
        // with old version + 1; a short at 32767 wraps to -32768 through the cast, and t keeps the
        // new value even if execution later fails. After memberToStatement binds parameters 1 to
        // 24, the key is bound again as parameter 25 for the WHERE clause.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

        // set the entity parameters
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);

        // last parameter is the oid (primary key)
        pstmt.setStmtBinary(25, t._pk._idBCID.toByteArray());
    }

    /**
     * Fetches the next row of the given resource into the given object.
     * 
     */
    final static boolean fetch(DbSystem dbSystem, JdbcResource resource, BusinessCategory tomObject) throws java.sql.SQLException
    {
        // Reads the next row of a cursor opened by openFetchByParentBCID or openFetchByName into
        // tomObject and returns false once the rows are exhausted. The same object may be passed
        // on each call, because resultToMember overwrites or clears every field it maps.
        return (resultToMember(dbSystem, resource.getResultSet(), tomObject));
    }

    /**
     * Updates the version id without changing the entity.
     * This is necessary, if a collection attribute has been changed without a modification of the standard attributes.
     * 
     */
    final static int doDummyUpdate(Tom tom, BusinessCategoryPrimKey pk) throws SQLException
    {
        // Runs an UPDATE that sets VERSION_ID to its own value on the keyed row, so no column
        // value changes while the database still performs an update of that row. It returns the
        // matched row count, using the statement in slot 4.
        Assert.precondition(tom.getConnection() != null, "database connection != null"); //$NON-NLS-1$

        if (TraceLog.isTracing) TraceLog.entry();

        short dbSystem = tom.getDbSystem().getDbSystem();

        // get the prefix name of the database schema
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strUpdStmt = null;
        // get the cached statement
        int strUpdStmtIndex = 4;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strUpdStmt = strUpdStmtSql.getStatement();
        }
        else
        {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Every variant assigns VERSION_ID=VERSION_ID; they differ only in the MSSQL2000
                // row-lock hint and the HEXTORAW key comparison.
                strUpdStmt = "UPDATE " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T SET VERSION_ID=VERSION_ID WHERE (BCID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (BCID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strUpdStmt = "UPDATE "
                    + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T SET VERSION_ID=VERSION_ID WHERE (BCID = HEXTORAW(?))";
            }
            else //normal
            {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T SET VERSION_ID=VERSION_ID WHERE (BCID = ?)";
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        int col = 1;
        // The key is the only parameter; a count of 0 means no row with this BCID exists.
        pstmt.setStmtBinary(col++, pk._idBCID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(pk._idBCID)); //$NON-NLS-1$ //$NON-NLS-2$
        int updatedRows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
        return updatedRows;
    }

    /**
     * Verifies if the instance is in its last version
     * and locks the row for subsequent update
     */
    final static boolean verifyVersionAndLock(DatabaseContext dbCtx, BusinessCategoryPrimKey pk, short versionId, boolean forUpdate) throws SQLException
    {
        // Returns true only when a row exists with both the key and the given version. Slot 5
        // holds the plain check and slot 6 the locking one, so the two variants never overwrite
        // each other's cached text: forUpdate true gives index 5 + 1 = 6.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // get the prefix name of the database schema
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 5 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T WHERE (BCID = ?) AND (VERSION_ID = ?)" //$NON-NLS-1$
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000 the lock request is a table hint placed before WHERE
                // (getForUpdateHint, or WITH (ROWLOCK) when not locking), while the other systems
                // append getForUpdateString after the WHERE clause.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") //$NON-NLS-1$
                    + " WHERE (BCID = ?) AND (VERSION_ID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T WHERE (BCID = HEXTORAW(?)) AND (VERSION_ID = ?)" //$NON-NLS-1$
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else //normal
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T WHERE (BCID = ?) AND (VERSION_ID = ?)" //$NON-NLS-1$
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        int col = 1;
        try
        {
            {
                pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
                pstmt.setStmtBinary(col++, pk._idBCID.toByteArray());
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(pk._idBCID)); //$NON-NLS-1$ //$NON-NLS-2$
                // The version is the second marker and is bound as a short, matching how
                // memberToStatement writes VERSION_ID.
                pstmt.setShort(col++, versionId);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(versionId)); //$NON-NLS-1$ //$NON-NLS-2$
                // Only existence matters, so the driver is asked for at most one row; the finally
                // block closes statement and result set even after the return value has been
                // computed.
                pstmt.setMaxRows(1);
                resultSet = pstmt.executeQuery();
                return resultSet.next();
            }
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /**
     * Selects the entity by its primary key.
     */
    final static boolean select(DatabaseContext dbCtx, BusinessCategoryPrimKey pk, BusinessCategory t, boolean forUpdate) throws SQLException
    {
    
        // This form reads committed data only; it passes readUncommitted as false.
        return select(dbCtx, pk, t, forUpdate, false);
    }

    final static boolean select(DatabaseContext dbCtx, BusinessCategoryPrimKey pk, BusinessCategory t, boolean forUpdate, boolean readUncommitted) throws SQLException
    {
        // Loads one entity by key into t and returns whether it was found. Slot 7 holds the plain
        // select and slot 8 the locking one; every variant lists the 24 columns in the order
        // resultToMember reads them.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // get the prefix name of the database schema
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 7 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT " //$NON-NLS-1$
                    + "BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, "
                    + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID " + "FROM " //$NON-NLS-1$
                    + databaseSchemaPrefix + "BUSINESS_CATEGORY_T WHERE (BCID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT " //$NON-NLS-1$
                    + "BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, "
                    + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID " + "FROM " //$NON-NLS-1$
                    + databaseSchemaPrefix + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") //$NON-NLS-1$
                    + " WHERE (BCID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT " //$NON-NLS-1$
                    + "BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, "
                    + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID " + "FROM " //$NON-NLS-1$
                    + databaseSchemaPrefix + "BUSINESS_CATEGORY_T WHERE (BCID = HEXTORAW(?))" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else //normal
            {
                strStmt = "SELECT " //$NON-NLS-1$
                    + "BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, "
                    + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID " + "FROM " //$NON-NLS-1$
                    + databaseSchemaPrefix + "BUSINESS_CATEGORY_T WHERE (BCID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
    
        // WITH UR is appended after the text was cached, so the cache always holds the
        // committed-read form and an uncommitted read does not carry into later plain selects. It
        // is added only when dbCtx.getDbSystem().isDb2() holds and never together with forUpdate.
        if (!forUpdate)
        {
            if (readUncommitted && dbCtx.getDbSystem().isDb2())
            {
                strStmt += " WITH UR";
            }
        }
    
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bResultFound;
        int col = 1;
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        try
        {
            {
                pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
                pstmt.setStmtBinary(col++, pk._idBCID.toByteArray());
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(pk._idBCID)); //$NON-NLS-1$ //$NON-NLS-2$
                resultSet = pstmt.executeQuery();
                // resultToMember advances to the first row; when none exists, t is left unchanged
                // and false is returned.
                bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
            }
        }
        finally
        {
            // Statement and result set are closed before returning; the data has already been
            // copied into t.
            JdbcResource.close(pstmt, resultSet);
        }
        return bResultFound;
    }

    final static JdbcResource openFetchByParentBCID(DatabaseContext dbCtx, BCID parentBCID, boolean forUpdate) throws SQLException
    {
        // Opens a cursor over all rows whose PARENT_BCID equals the argument, using slot 9 for the
        // plain and slot 10 for the locking variant. Statement and result set stay open inside the
        // returned JdbcResource, so the caller reads rows with fetch and must release that
        // resource.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // get the prefix name of the database schema
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 9 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = new StringBuilder()
                    .append("SELECT ") //$NON-NLS-1$
                    .append("BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID ") //$NON-NLS-1$
                    .append("FROM ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix)
                    .append("BUSINESS_CATEGORY_T ") //$NON-NLS-1$
                    .append("WHERE (PARENT_BCID = ?) ") //$NON-NLS-1$
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString(); //$NON-NLS-1$
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT " //$NON-NLS-1$
                    + "BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, "
                    + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID " + "FROM " //$NON-NLS-1$
                    + databaseSchemaPrefix + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") //$NON-NLS-1$
                    + "WHERE (PARENT_BCID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = new StringBuilder()
                    .append("SELECT ") //$NON-NLS-1$
                    .append("BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID ") //$NON-NLS-1$
                    .append("FROM ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix).append("BUSINESS_CATEGORY_T ") //$NON-NLS-1$
                    .append("WHERE (PARENT_BCID = HEXTORAW(?)) ") //$NON-NLS-1$
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") //$NON-NLS-1$
                .toString();
            }
            else //normal
            {
                strStmt = new StringBuilder()
                    .append("SELECT ") //$NON-NLS-1$
                    .append("BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID ") //$NON-NLS-1$
                    .append("FROM ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix).append("BUSINESS_CATEGORY_T ") //$NON-NLS-1$
                    .append("WHERE (PARENT_BCID = ?) ") //$NON-NLS-1$
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") //$NON-NLS-1$
                .toString();
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        // the statement stays open together with the result set; it is only closed here if the query failed
        ResultSet resultSet = null;
        try
        {
            {
                int col = 1;
                Assert.assertion(parentBCID != null, "parentBCID != null"); //$NON-NLS-1$
                // The BCID object itself is handed to setStmtBinary here, while the key-based
                // methods pass toByteArray().
                pstmt.setStmtBinary(col++, parentBCID);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(parentBCID)); //$NON-NLS-1$ //$NON-NLS-2$
                resultSet = pstmt.executeQuery();
            }
        }
        finally
        {
            // Only a null result set marks failure: when binding or the query throws, the
            // statement is closed here before the exception leaves. On success the statement must
            // stay open, since closing it would also close the result set returned in the
            // JdbcResource.
            if (resultSet == null)
            {
                pstmt.close();
            }
        }

        return (new JdbcResource(pstmt, resultSet));
    }

    final static JdbcResource openFetchByName(DatabaseContext dbCtx, String name, boolean forUpdate) throws SQLException
    {
        // Works like openFetchByParentBCID but matches NAME, using slots 11 and 12; every row
        // whose NAME equals the argument is returned, each read by one fetch call.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // get the prefix name of the database schema
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 11 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = new StringBuilder()
                    .append("SELECT ") //$NON-NLS-1$
                    .append("BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID ") //$NON-NLS-1$
                    .append("FROM ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix)
                    .append("BUSINESS_CATEGORY_T ") //$NON-NLS-1$
                    .append("WHERE (NAME = ?) ") //$NON-NLS-1$
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString(); //$NON-NLS-1$
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT " //$NON-NLS-1$
                    + "BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, "
                    + "CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID " + "FROM " //$NON-NLS-1$
                    + databaseSchemaPrefix + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") //$NON-NLS-1$
                    + "WHERE (NAME = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = new StringBuilder()
                    .append("SELECT ") //$NON-NLS-1$
                    .append("BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID ") //$NON-NLS-1$
                    .append("FROM ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix).append("BUSINESS_CATEGORY_T ") //$NON-NLS-1$
                    .append("WHERE (NAME = ?) ") //$NON-NLS-1$
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") //$NON-NLS-1$
                .toString();
            }
            else //normal
            {
                strStmt = new StringBuilder()
                    .append("SELECT ") //$NON-NLS-1$
                    .append("BCID, PARENT_BCID, WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, PRIORITY, SUBSTITUTION_POLICY, JNDI_NAME_STAFF_PROVIDER, DEFAULT_QUERY_TABLE, ") //$NON-NLS-1$
                    .append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8, EXTENDED_DATA, CREATION_TIME, LAST_MODIFICATION_TIME, CREATED_WITH_VERSION, VERSION_ID ") //$NON-NLS-1$
                    .append("FROM ") //$NON-NLS-1$
                    .append(databaseSchemaPrefix).append("BUSINESS_CATEGORY_T ") //$NON-NLS-1$
                    .append("WHERE (NAME = ?) ") //$NON-NLS-1$
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") //$NON-NLS-1$
                .toString();
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        // the statement stays open together with the result set; it is only closed here if the query failed
        ResultSet resultSet = null;
        try
        {
            {
                int col = 1;

                // The name is bound as a string in every variant, so no HEXTORAW wrapping appears
                // in this method's SQL.
                pstmt.setString(col++, name);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(name)); //$NON-NLS-1$ //$NON-NLS-2$
                resultSet = pstmt.executeQuery();
            }
        }
        finally
        {
            // As in openFetchByParentBCID, the statement is closed here only when the query did
            // not produce a result set.
            if (resultSet == null)
            {
                pstmt.close();
            }
        }

        return (new JdbcResource(pstmt, resultSet));
    }

    final static boolean existByBCID(DatabaseContext dbCtx, BCID BCID) throws SQLException
    {
        // Checks whether a row with the key exists, using slot 13. The condition is passed through
        // DbAccBase.existClause together with the system code, and setMaxRows(1) limits the fetch
        // to a single row.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // get the prefix name of the database schema
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 13;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " + " WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(BCID = ?) ");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WITH (ROWLOCK) WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(BCID = ?) ");
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(BCID = HEXTORAW(?)) ");
            }
            else //normal
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(BCID = ?) ");
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        int col = 1;
        try
        {
            {
                pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

                pstmt.setStmtBinary(col++, BCID);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(BCID)); //$NON-NLS-1$ //$NON-NLS-2$
                pstmt.setMaxRows(1);
                resultSet = pstmt.executeQuery();
                // True as soon as one row is found; the result set and statement are closed in the
                // finally block regardless.
                return resultSet.next();
            }
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    final static boolean existByName(DatabaseContext dbCtx, String name) throws SQLException
    {
        // Same existence check as existByBCID but on NAME, using slot 14; the NAME condition is
        // the same text in every variant apart from the hint.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // get the prefix name of the database schema
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 14;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " + " WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(NAME = ?) ");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WITH (ROWLOCK) WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(NAME = ?) ");
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(NAME = ?) ");
            }
            else //normal
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(NAME = ?) ");
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        int col = 1;
        try
        {
            {
                pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

                pstmt.setString(col++, name);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(name)); //$NON-NLS-1$ //$NON-NLS-2$
                pstmt.setMaxRows(1);
                resultSet = pstmt.executeQuery();
                return resultSet.next();
            }
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    final static boolean existByParentBCID(DatabaseContext dbCtx, BCID parentBCID) throws SQLException
    {
        // Returns true as soon as at least one row names the given BCID as its parent, using slot
        // 15.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // get the prefix name of the database schema
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 15;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " + " WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(PARENT_BCID = ?) ");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WITH (ROWLOCK) WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(PARENT_BCID = ?) ");
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(PARENT_BCID = HEXTORAW(?)) ");
            }
            else //normal
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WHERE " //$NON-NLS-1$
                    + DbAccBase.existClause(dbSystem, "(PARENT_BCID = ?) ");
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        int col = 1;
        try
        {
            {
                pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
                Assert.assertion(parentBCID != null, "parentBCID != null"); //$NON-NLS-1$
                pstmt.setStmtBinary(col++, parentBCID);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(parentBCID)); //$NON-NLS-1$ //$NON-NLS-2$
                pstmt.setMaxRows(1);
                resultSet = pstmt.executeQuery();
                return resultSet.next();
            }
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    final static int deleteDbByParentBCID(Tom tom, BCID parentBCID) throws SQLException
    {
        // Deletes every row whose PARENT_BCID matches, using slot 16, and returns the count. Only
        // rows that name this BCID directly are removed; rows whose parent is one of those
        // children are not matched by this statement.
        Assert.precondition(tom.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = tom.getDbSystem().getDbSystem();
        // get the prefix name of the database schema
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 16;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " + " WHERE (PARENT_BCID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WITH (ROWLOCK) WHERE (PARENT_BCID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WHERE (PARENT_BCID = HEXTORAW(?)) ";
            }
            else //normal
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " + " WHERE (PARENT_BCID = ?) ";
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

        int col = 1;
        Assert.assertion(parentBCID != null, "parentBCID != null"); //$NON-NLS-1$
        pstmt.setStmtBinary(col++, parentBCID);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(parentBCID)); //$NON-NLS-1$ //$NON-NLS-2$
        int rows = pstmt.executeUpdate(true);
        // notifyUncommittedUpdates is called only when at least one row was deleted, so a delete
        // that matched nothing (rows 0) leaves the Tom untouched.
        if (rows > 0)
        {
            tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    final static int deleteDbByName(Tom tom, String name) throws SQLException
    {
        // Deletes every row whose NAME matches, using slot 17, the last index of the 18-entry
        // cache, and returns the count.
        Assert.precondition(tom.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        short dbSystem = tom.getDbSystem().getDbSystem();
        // get the prefix name of the database schema
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strStmt = null;
        // get the cached statement
        int strStmtIndex = 17;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // reuse statement
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // create new statement
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " + " WHERE (NAME = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WITH (ROWLOCK) WHERE (NAME = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // The isDbSystemOracle form has no HEXTORAW, because NAME is compared as a string;
                // the variants differ only in the hint and spacing.
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " //$NON-NLS-1$
                    + " WHERE (NAME = ?) ";
            }
            else //normal
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix //$NON-NLS-1$
                    + "BUSINESS_CATEGORY_T " + " WHERE (NAME = ?) ";
            }
            // attach the statement to the static array for reuse with the same database schema prefix
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

        int col = 1;
        pstmt.setString(col++, name);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + Integer.toString(col - 1) + " = " + String.valueOf(name)); //$NON-NLS-1$ //$NON-NLS-2$
        int rows = pstmt.executeUpdate(true);
        if (rows > 0)
        {
            // As in deleteDbByParentBCID, the Tom is told of uncommitted changes only when rows
            // were actually removed.
            tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }
    
    // methods from DbEntityAccessInterface
    
    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        // Delegates with no condition and ordering on, giving SELECT BCID FROM
        // <prefix>BUSINESS_CATEGORY_T ORDER BY BCID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    public final List<BusinessCategoryPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) 
        throws SQLException
    {
        // Reads column 1 of every remaining row as a BCID, so the result set must come from a
        // statement whose first column is BCID, such as getSelectPKStmt; an empty result gives an
        // empty list.
        List<BusinessCategoryPrimKey> pks = new ArrayList<BusinessCategoryPrimKey>();
        BusinessCategoryPrimKey pk;
        
        while (resultSet.next())
        {
            pk = new BusinessCategoryPrimKey();
            
            // DbAccBase.getBaseId receives the system code for the read; the cast throws
            // ClassCastException if the id read is of another kind.
            pk._idBCID =
                (BCID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            
            pks.add(pk);
        }
        
        return pks;
    }

    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        // selects with read uncommitted
        BusinessCategory tomObj = new BusinessCategory((BusinessCategoryPrimKey) pk, false, true);
        // Reads with readUncommitted true, so the select carries WITH UR when isDb2 holds; returns
        // null rather than an empty object when no row has the key.
        if (select(dbCtx, tomObj._pk, tomObj, false, true))
        {
            return tomObj;
        }
        
        return null;
    }

    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,
                                                     String condition)
    {
        // Ordering by BCID is always on for this form.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
                                                            String condition,
                                                            boolean ordered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted verbatim inside parentheses. With prefix S. and condition
        // WSID_1 IS NULL, the result is SELECT BCID FROM S.BUSINESS_CATEGORY_T WHERE (WSID_1 IS
        // NULL) ORDER BY BCID; a null condition drops the WHERE clause.
        String where = condition != null ? " WHERE (" + condition + ")" : "";
        String order = ordered ? " ORDER BY BCID" : "";
        String orderZ = ordered ? " ORDER BY BCID" : "";

        String selectStmt = "SELECT BCID FROM " + dbCtx.getDatabaseSchemaPrefix()
                + "BUSINESS_CATEGORY_T" + where + order;

        // For DBSYSTEM_DB2V7ZOS the text is rebuilt with orderZ, which holds the same string as
        // order, so both paths yield identical SQL.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "SELECT BCID FROM " + dbCtx.getDatabaseSchemaPrefix()
                    + "BUSINESS_CATEGORY_T" + where + orderZ;
        }

        return selectStmt;
    }
    
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx,
                                                   String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // With a null condition the statement is DELETE FROM <prefix>BUSINESS_CATEGORY_T with no
        // WHERE clause, which targets every row of the table.
        String where = condition != null ? " WHERE (" + condition + ")" : "";
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
                + "BUSINESS_CATEGORY_T" + where;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
                    + "BUSINESS_CATEGORY_T" + where;
        }

        return selectStmt;
    }
    
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        // No foreign keys are declared for this entity, so an empty map comes back for any system
        // code.
        return Collections.emptyMap();
    }
    
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        // Returns null for any entity name, consistent with the empty map from getForeignKeys.
        return null;
    }
    
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        // pk must be a BusinessCategoryPrimKey, or the cast throws ClassCastException; the result
        // is the row count from delete.
        return delete(dbCtx, (BusinessCategoryPrimKey) pk);
    }
    
    // end methods from DbEntityAccessInterface
    
    // methods from WorkItemEntityAccess

    public final String getSelectPKStmtForWorkItemMigration(DatabaseContext dbCtx, Integer limit)
    {
        // Rows eligible for work-item migration are those with neither WSID_1 nor WSID_2 set.
        String condition = "WSID_1 IS NULL AND WSID_2 IS NULL";

        String select = getSelectPKStmtWithCondition(dbCtx, condition);

        // A null or negative limit leaves the query unbounded; 0 and above are applied in SQL only
        // for systems where isDb2 or isOracle holds.
        if (limit != null && limit >= 0)
        {
            DbSystem dbSystem = dbCtx.getDbSystem();

            if (dbSystem.isDb2())
            {
                // With limit 50 the text ends ... ORDER BY BCID FETCH FIRST 50 ROWS ONLY.
                select += " FETCH FIRST " + limit + " ROWS ONLY";
            }
            else if (dbSystem.isOracle())
            {
                // The ordered query is wrapped before ROWNUM is applied, so the cap takes the
                // first rows in BCID order; SELECT * keeps BCID as the first column, which
                // getPKOIDs reads. Other systems get no SQL limit and rely on getPKOIDs to stop.
                select = "SELECT * FROM (" + select + ") WHERE ROWNUM <= " + limit;
            }
        }

        return select;
    }
    
    public final List<OID> getPKOIDs(DatabaseContext dbCtx,
                                     ResultSet resultSet,
                                     Integer limit) throws SQLException
    {
        List<OID> oids = new ArrayList<OID>();

        // next is evaluated before the size test, so once limit ids have been collected the cursor
        // is still advanced one more row before the loop stops. A null or negative limit collects
        // every row, and limit 0 collects none.
        while (resultSet.next() && (limit == null || limit < 0 || oids.size() < limit))
        {
            // Each id is read from column 1 and added as an OID, since BCID is assignable to the
            // list's element type.
            BCID id = (BCID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());

            oids.add(id);
        }

        return oids;
    }
    
    public final String getCountStmtForWorkItemMigration(DatabaseContext dbCtx)
    {
        String condition = "WSID_1 IS NULL AND WSID_2 IS NULL";

        // The migration count uses the same WSID condition as getSelectPKStmtForWorkItemMigration
        // and asks for an uncommitted read.
        String select = getCountStmtWithCondition(dbCtx, condition, true);

        return select;
    }

    public final String getCountTotalStmt(DatabaseContext dbCtx)
    {
        // The total count has no condition and also requests an uncommitted read.
        return getCountStmtWithCondition(dbCtx, null, true);
    }

    public final String getCountStmtWithCondition(DatabaseContext dbCtx,
                                                  String condition,
                                                  boolean readUncommitted)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = condition != null ? " WHERE (" + condition + ")" : "";

        String selectStmt = null;
        
        // The DBSYSTEM_DB2V7ZOS branch and the other branch produce the same COUNT(*) text.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix()
                + "BUSINESS_CATEGORY_T" + where;
        }
        else
        {
            selectStmt = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix()
                + "BUSINESS_CATEGORY_T" + where;
        }
        
        // WITH UR is added only when readUncommitted is true and isDb2 holds; on other systems the
        // flag has no effect on the text.
        if (readUncommitted && dbCtx.getDbSystem().isDb2())
        {
            selectStmt += " WITH UR";
        }

        return selectStmt;
    }
    
    // end methods from WorkItemEntityAccess

    // Class variables -----------------------------------------------------------------------

    // Array to hold the different static SQL statements
    private final static SQLStatement _statements[] = new SQLStatement[18];
}
