/*
 * Maps TaskMessageInstance objects to and from rows of the task message instance table, with
 * separate SQL for DB2 z/OS V7 (shortened table and column names), SQL Server 2000 (row-lock
 * hints), Oracle (keys wrapped in HEXTORAW) and all other systems. Every statement method first
 * looks in the static _statements cache, whose slot index is fixed per method and query shape, and
 * rebuilds the SQL text when the cached entry does not match the current database system and
 * schema prefix. memberToStatement and resultToMember share one column order, TMIID through
 * VERSION_ID as positions 1 to 10, which the INSERT, UPDATE and SELECT texts all follow. Updates
 * raise the version before binding, and verifyVersionAndLock later compares a remembered version
 * with the stored one. The openFetchBy methods return an open JdbcResource that the caller reads
 * row by row through fetch and must close.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TMIID;
import com.ibm.task.api.TMTID;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides physical access to the database for the TaskMessageInstance object.
 */
class DbAccTaskMessageInstance implements DbEntityAccessInterface<TaskMessageInstancePrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

    /**
     * Advances the cursor exactly once and, when a row is there, copies its ten columns into the
     * instance in SELECT order. When there is no row it returns false and leaves the instance
     * unchanged. Only TMTID and FAULT_NAME are checked for SQL NULL; the TKIID and containment ids
     * are assumed to be present.
     */
    private final static boolean resultToMember(final DbSystem dbSystem, final ResultSet resultSet, final TaskMessageInstance instance) throws SQLException
    {
        boolean bFound = resultSet.next();
        if (bFound)
        {
            // The primary key is rebuilt from raw bytes; BaseId.newId picks the id type, and the
            // cast fixes it as a TMIID.
            byte[] TMIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            instance._pk._idTMIID = (TMIID) BaseId.newId(TMIIDJdbc);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(instance._pk._idTMIID));
            byte[] TMTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            // TMTID may be NULL in the table, so both a null byte array and wasNull() lead to a
            // null member rather than an id built from empty data.
            if (TMTIDJdbc == null || resultSet.wasNull())
                instance._idTMTID = null;
            else
                instance._idTMTID = (TMTID) BaseId.newId(TMTIDJdbc);
            byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
            instance._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);
            byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
            instance._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
            instance._strFaultName = resultSet.getString(5);
            if (resultSet.wasNull())
                instance._strFaultName = null;
            instance._enKind = resultSet.getInt(6);
            instance._strMessageTypeNS = resultSet.getString(7);
            instance._strMessageTypeName = resultSet.getString(8);
            // Only the serialized bytes are loaded. The deserialized _objData is cleared so that
            // no object left over from an earlier state of this instance outlives the new bytes.
            // The size limit passed here matches the one used when binding and when choosing the
            // blob SQL type.
            instance._objDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 9, 1073741823L);
            instance._objData = null;
            // VERSION_ID feeds the optimistic version check in verifyVersionAndLock and is raised
            // by setParametersForUpdateStmt.
            instance._sVersionId = resultSet.getShort(10);
        }
        return bFound;
    }

    /**
     * Binds parameters 1 to 10 in the column order of the INSERT and the UPDATE SET list; the
     * UPDATE adds parameter 11 itself. TMIID, TKIID and the containment id must be non-null
     * because toByteArray is called on them directly. TMTID and FAULT_NAME fall back to typed
     * NULLs.
     */
    private final static void memberToStatement(final DbSystem dbSystem, final TaskMessageInstance instance, final TomPreparedStatement pstmt) throws SQLException
    {
        pstmt.setStmtBinary(1, instance._pk._idTMIID.toByteArray());
        if (instance._idTMTID == null)
            pstmt.setNull(2, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
            pstmt.setStmtBinary(2, instance._idTMTID.toByteArray());
        pstmt.setStmtBinary(3, instance._idTKIID.toByteArray());
        pstmt.setStmtBinary(4, instance._idContainmentContextID.toByteArray());
        if (instance._strFaultName == null)
            pstmt.setNull(5, Types.VARCHAR);
        else
            pstmt.setString(5, instance._strFaultName);
        pstmt.setInt(6, instance._enKind);
        pstmt.setString(7, instance._strMessageTypeNS);
        pstmt.setString(8, instance._strMessageTypeName);
        // Re-serializes _objData, or keeps the existing bytes, before binding, and stores the
        // result back on the instance. updateLobs4Oracle later streams exactly these bytes, so
        // this call has to run before it.
        instance._objDataByArr = TomObjectBase.serializedObject(instance, instance._objData, instance._objDataByArr, /*nullable=*/true);
        if (instance._objDataByArr == null)
            pstmt.setNull(9, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
        else
            pstmt.setStmtBlob(9, instance._objDataByArr, 1073741823L);
        // Writes whatever version the instance holds. For updates that is already the raised value
        // set by setParametersForUpdateStmt.
        pstmt.setShort(10, instance._sVersionId);
    }

    /**
     * Writes the DATA blob of objects larger than 1000 bytes through the
     * Oracle blob output stream.
     *
     * Parameters:
     * 1 = TMIID binary(16)
     *
     * Columns:
     * DATA blob(1073741823)
     */
    final static void updateLobs4Oracle(final DatabaseContext dbCtx, final TaskMessageInstance instance) throws SQLException
    {
        // The DATA row must already exist, from an earlier insert or update by TMIID, because the
        // blob is located by selecting it. If no row matches, nothing is written.
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");

        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // Payloads of 1000 bytes or fewer return at once without a query. For example, a 1000-byte
        // array is skipped and a 1001-byte array is streamed.
        if (instance._objDataByArr != null && instance._objDataByArr.length > 1000)
        {
            int i;
            SQLStatement sqlStatement;
            String selString = null;
            i = 0;
            sqlStatement = _statements[i];
            // Slot 0 is checked with the fixed value 19 instead of the current database system, so
            // the cached Oracle text is reused whenever only the schema prefix matches.
            if (sqlStatement != null && sqlStatement.check((short)19, databaseSchemaPrefix))
            {
                selString = sqlStatement.getStatement();
            }
            else
            {
                // FOR UPDATE locks the row for the rest of the transaction and returns a blob
                // locator that can be written in place.
                selString = "SELECT DATA FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TMIID = HEXTORAW(?)) FOR UPDATE";
                _statements[i] = new SQLStatement(selString, (short)19, databaseSchemaPrefix); // statements for Oracle
            }
            TomPreparedStatement pstmt = null;
            ResultSet rset = null;
            try
            {
                int num = 1;
                // sql parameter 1 is TMIID binary(16)
                pstmt = TomPreparedStatement.prepare(dbCtx, selString);
                // The key is bound with plain setBytes here, unlike the setStmtBinary calls in the
                // other methods, and is converted by HEXTORAW in the SQL.
                pstmt.setBytes(num, instance._pk._idTMIID.toByteArray());
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + instance._pk._idTMIID);
                rset = pstmt.executeQuery();
                if (rset.next())
                {
                    try
                    {
                      final Blob blob = rset.getBlob(1);
                      // Serializes once more, so the bytes written are those of the current
                      // _objData even if it changed after memberToStatement ran.
                      instance._objDataByArr = TomObjectBase.serializedObject(instance, instance._objData, instance._objDataByArr, /*nullable=*/true);
                      final byte[] objByteArr = instance._objDataByArr;
                      // The reflective lookups and stream writes run inside doPrivileged. Any
                      // exception they throw comes back wrapped in PrivilegedActionException and
                      // is rethrown below as a TomSQLException.
                      AccessController.doPrivileged(
                        new PrivilegedExceptionAction()
                        {
                          public Object run() throws Exception
                          {
                            // getBinaryOutputStream and getChunkSize are found by name on the
                            // runtime class of the driver's blob, because neither belongs to
                            // java.sql.Blob.
                            Class blobClass = blob.getClass();
                            Method getBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream", (Class[])null);
                            Method getChunkSize = blobClass.getMethod("getChunkSize", (Class[])null);
                            OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                            int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                            byte[] data = objByteArr;
                            int numBytes = data.length;
                            // Writes full chunks while a full chunk still fits and then the
                            // remainder. For example, 2500 bytes with a chunk of 1000 gives writes
                            // of 1000, 1000 and 500. With exactly 2000 bytes the second pass
                            // writes 2000 - 1000 = 1000 through the remainder branch.
                            for (int i = 0; i < numBytes; i += chunk)
                            {
                              if (i + chunk < numBytes) 
                              {
                                out.write(data, i, chunk); 
                              } else {
                                out.write(data, i, numBytes - i);
                              }
                            }
                            // Closing the stream finishes the write into the locked blob. It is
                            // not closed if a write throws.
                            out.close();
                            return null;
                          }
                        }
                      );
                    }
                    catch (PrivilegedActionException pae)
                    {
                      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                      // Unwraps the checked exception from inside the privileged action so that
                      // callers see only SQLException subtypes.
                      throw new TomSQLException(pae.getException());
                    }
                }
            }
            finally
            {
                // Statement and result set are released whether the stream succeeded or failed.
                JdbcResource.close(pstmt, rset);
            }
        }
    }

    /**
     * Returns a prepared INSERT that has no parameters bound yet. The caller binds it with
     * setParametersForInsertStmt and executes it. Slot 1 holds the text, and one text serves every
     * system other than DB2 z/OS V7.
     */
    final static TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx) throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final DbSystem dbSystem = dbCtx.getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 1;
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            // DB2 z/OS V7 uses the shortened table name TASK_MSG_INST_T and the column name
            // CONTAINMENT_CTX_ID. The column order is the same, so memberToStatement binds either
            // text.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "TASK_MSG_INST_T (" + "TMIID, TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, " + "MESSAGE_TYPE_NAME, DATA, VERSION_ID ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }
            else
            {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T (" + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, " + "MESSAGE_TYPE_NAME, DATA, VERSION_ID ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }
            // A cache miss replaces the slot, so switching database system or schema prefix just
            // rebuilds the text on the next call.
            _statements[i] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    
    
    /**
     * Binds all ten columns of the instance in INSERT order; the statement comes from
     * newInsertStatement.
     */
    final static void setParametersForInsertStmt(final DatabaseContext dbCtx, final TaskMessageInstance instance, final TomPreparedStatement pstmt) throws SQLException
    {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, instance.traceString());
        memberToStatement(dbCtx.getDbSystem(), instance, pstmt);
    }

    /* delete statement */

    public final int deleteByPrimaryKey(final DatabaseContext dbCtx, final TomObjectPkBase pk) throws SQLException
    {
        // The cast requires a TaskMessageInstancePrimKey. Any other key type fails with a
        // ClassCastException before SQL is built.
        return delete(dbCtx, (TaskMessageInstancePrimKey)pk);
    }
    /**
     * Deletes the single row with the given TMIID and returns the number of rows affected, which
     * is 0 when no row matches. Slot 2 caches the text.
     */
    final static int delete(final DatabaseContext dbCtx, final TaskMessageInstancePrimKey pk) throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 2;
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MSG_INST_T WHERE (TMIID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // SQL Server 2000 gets a ROWLOCK hint so that the delete asks for a row lock
                // instead of a wider lock.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T WITH (ROWLOCK) WHERE (TMIID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // On Oracle the bound key is passed through HEXTORAW before it is compared with
                // the stored key.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T WHERE (TMIID = HEXTORAW(?))";
            }
            else
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T WHERE (TMIID = ?)";
            }
            _statements[i] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        /* sql query */
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        // Only the TMIID part of the key is used; the statement has one parameter.
        pstmt.setStmtBinary(1, pk._idTMIID.toByteArray());
        int rows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /* update statement */
    final static TomPreparedStatement newUpdateStatement(final DatabaseContext dbCtx) throws SQLException
    {
        // Prepares an UPDATE of all ten columns located by TMIID, so it takes 11 parameters. Slot
        // 3 caches the text. The SET list has the INSERT column order, which lets
        // memberToStatement bind positions 1 to 10 unchanged.
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 3;
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "UPDATE " + databaseSchemaPrefix + "TASK_MSG_INST_T SET TMIID = ?, TMTID = ?, TKIID = ?, CONTAINMENT_CTX_ID = ?, FAULT_NAME = ?, " + "KIND = ?, MESSAGE_TYPE_NS = ?, MESSAGE_TYPE_NAME = ?, DATA = ?, VERSION_ID = ? " + "WHERE (TMIID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "UPDATE " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T WITH (ROWLOCK) SET TMIID = ?, TMTID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, FAULT_NAME = ?, " + "KIND = ?, MESSAGE_TYPE_NS = ?, MESSAGE_TYPE_NAME = ?, DATA = ?, VERSION_ID = ? " + "WHERE (TMIID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "UPDATE " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T SET TMIID = ?, TMTID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, FAULT_NAME = ?, " + "KIND = ?, MESSAGE_TYPE_NS = ?, MESSAGE_TYPE_NAME = ?, DATA = ?, VERSION_ID = ? " + "WHERE (TMIID = HEXTORAW(?))";
            }
            else
            {
                strStmt = "UPDATE " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T SET TMIID = ?, TMTID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, FAULT_NAME = ?, " + "KIND = ?, MESSAGE_TYPE_NS = ?, MESSAGE_TYPE_NAME = ?, DATA = ?, VERSION_ID = ? " + "WHERE (TMIID = ?)";
            }
            _statements[i] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    
    
    final static void setParametersForUpdateStmt(final DatabaseContext dbCtx, final TaskMessageInstance instance, final TomPreparedStatement pstmt) throws SQLException
    {
        // increase the version of the updated object
        instance.setVersionId((short)(instance.getVersionId() + 1));
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, instance.traceString());
        memberToStatement(dbCtx.getDbSystem(), instance, pstmt);
        // Locate instance via primary key
        pstmt.setStmtBinary(11, instance._pk._idTMIID.toByteArray());
    }


    
    /* fetch statement */

    final static boolean fetch(final DbSystem dbSystem, final JdbcResource resource, final TaskMessageInstance tomObject) throws SQLException
    {
        // Reads the next row of a result set opened by one of the openFetchBy methods into
        // tomObject. Callers repeat until it returns false.
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }

    /**
     * Uses VERSION_ID=VERSION_ID, so no column value changes, but the statement still addresses
     * the matching row as an UPDATE does. The return value is the number of rows matched, 0 if the
     * key is unknown. Slot 4 caches the text.
     */
    final static int doDummyUpdate(final Tom tom, final TaskMessageInstancePrimKey pk) throws SQLException
    {
        Connection con = tom.getConnection();
        Assert.precondition(con != null, "database connection != null");
        if (TraceLog.isTracing) TraceLog.entry();
        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strUpdStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 4;
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strUpdStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Same self-assignment on the short DB2 z/OS V7 table name.
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_MSG_INST_T " + "SET VERSION_ID=VERSION_ID WHERE (TMIID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T WITH (ROWLOCK) " + "SET VERSION_ID=VERSION_ID WHERE (TMIID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "SET VERSION_ID=VERSION_ID WHERE (TMIID = HEXTORAW(?))";
            }
            else
            {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "SET VERSION_ID=VERSION_ID WHERE (TMIID = ?)";
            }
            _statements[i] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        int num = 1;
        pstmt.setStmtBinary(num, pk._idTMIID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + pk._idTMIID);
        // The count is traced on exit and returned unchanged.
        int updatedRows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
        return updatedRows;
    }
    
    /**
     * Checks whether the object in the database has the specified versionId,
     * optionally locking the database row for update.
     */
    final static boolean verifyVersionAndLock(final DatabaseContext dbCtx, final TaskMessageInstancePrimKey pk, final short versionId, final boolean forUpdate) throws SQLException
    {
        // Slot 5 holds the plain check and slot 6 the locking one, because the SQL texts differ.
        // The result is true only if a row with this TMIID has exactly versionId. For example, a
        // remembered version 5 against a stored 6 gives false, and so does a deleted row.
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 5 + (forUpdate ? 1 : 0);
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Only existence matters, so a constant 'Y' is selected instead of real columns.
                // The locking clause is appended from the database system.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_MSG_INST_T " + "WHERE (TMIID = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // SQL Server puts the lock request in the table-hint position instead of appending
                // a trailing clause. Without forUpdate it still asks for row locking.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
                          " WHERE (TMIID = ?) AND (VERSION_ID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TMIID = HEXTORAW(?)) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TMIID = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[i] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
        {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            boolean exists = false;
            int num = 1;
            pstmt.setStmtBinary(num, pk._idTMIID.toByteArray());
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + pk._idTMIID);
            num = 2;
            pstmt.setShort(num, versionId);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + versionId);
            // At most one row is needed to decide existence, so the driver is limited to one.
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            exists = resultSet.next();
            return exists;
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }
    }
    /**
     * Read uncommitted is disabled for this select.
     */  
    final static boolean select(final DatabaseContext dbCtx, final TaskMessageInstancePrimKey pk, final TaskMessageInstance tomObject, final boolean forUpdate) throws SQLException
    {
        // Delegates with readUncommitted false, so the row is always read with the connection's
        // normal isolation.
        return select(dbCtx, pk, tomObject, forUpdate, false);
    }
    /**
     * Reads one row by TMIID into tomObject and returns whether it was found. Slots 7 and 8 hold
     * the plain and FOR UPDATE texts.
     */
    final static boolean select(final DatabaseContext dbCtx, final TaskMessageInstancePrimKey pk, final TaskMessageInstance tomObject, final boolean forUpdate, final boolean readUncommitted) throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 7 + (forUpdate ? 1 : 0);
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MSG_INST_T " + "WHERE (TMIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
                          " WHERE (TMIID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // The locking suffix is added in a second step here, but the resulting text has
                // the same form as in the other branches.
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TMIID = HEXTORAW(?))"; 
                strStmt += (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TMIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[i] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        // WITH UR is appended after caching, so the cached text never contains it. It applies only
        // to DB2, only when not locking, and only when readUncommitted is requested. On other
        // systems the flag has no effect.
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())	strStmt += " WITH UR";    		
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        try
        {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            int num = 1;
            pstmt.setStmtBinary(num, pk._idTMIID.toByteArray());
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + pk._idTMIID);
            resultSet = pstmt.executeQuery();
            // If more than one row matched, only the first would be read.
            return resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /**
     * Opens a cursor over all rows of one task instance and hands ownership of the statement and
     * result set to the returned JdbcResource, which the caller reads with fetch and must close.
     * Slots 9 and 10 hold the plain and FOR UPDATE texts.
     */
    final static JdbcResource openFetchByTKIID(final DatabaseContext dbCtx, final TKIID TKIID, final boolean forUpdate) throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 9 + (forUpdate ? 1 : 0);
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // The trailing space before the locking string keeps the WHERE clause separate
                // from an appended FOR UPDATE text.
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MSG_INST_T " + "WHERE (TKIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + "WHERE (TKIID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TKIID = HEXTORAW(?)) "; 
                strStmt += (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TKIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[i] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            int num = 1;
            // The TKIID object is passed directly instead of as toByteArray(); setStmtBinary takes
            // care of the conversion.
            pstmt.setStmtBinary(num, TKIID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + TKIID);
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // A null result set means executeQuery threw. The statement is then closed here,
            // because no JdbcResource will own it, and the exception propagates.
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Opens a cursor over all rows with the given message template id, with the same ownership
     * rules as openFetchByTKIID. Slots 11 and 12 hold the plain and FOR UPDATE texts.
     */
    final static JdbcResource openFetchByTMTID(final DatabaseContext dbCtx, final TMTID TMTID, final boolean forUpdate) throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 11 + (forUpdate ? 1 : 0);
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MSG_INST_T " + "WHERE (TMTID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + "WHERE (TMTID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TMTID = HEXTORAW(?)) "; 
                strStmt += (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TMTID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[i] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            int num = 1;
            // TMTID is a nullable column, and a WHERE comparison with a NULL parameter matches no
            // rows, so a null argument is rejected outright.
            Assert.assertion(TMTID != null, "TMTID != null");
            pstmt.setStmtBinary(num, TMTID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + TMTID);
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Narrows the TKIID cursor to one KIND value, which is bound as the second parameter. Slots 13
     * and 14 hold the plain and FOR UPDATE texts, and ownership passes to the returned
     * JdbcResource as in the other open methods.
     */
    final static JdbcResource openFetchByTKIIDKind(final DatabaseContext dbCtx, final TKIID TKIID, final int kind, final boolean forUpdate) throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 13 + (forUpdate ? 1 : 0);
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CTX_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MSG_INST_T " + "WHERE (TKIID = ?) AND (KIND = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + "WHERE (TKIID = ?) AND (KIND = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TKIID = HEXTORAW(?)) AND (KIND = ?) "; 
                strStmt += (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt = "SELECT " + "TMIID, TMTID, TKIID, CONTAINMENT_CONTEXT_ID, FAULT_NAME, KIND, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, " + "DATA, VERSION_ID " + "FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T " + "WHERE (TKIID = ?) AND (KIND = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[i] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            int num = 1;
            pstmt.setStmtBinary(num, TKIID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + TKIID);
            num = 2;
            // kind is compared numerically with the KIND column, which resultToMember reads with
            // getInt.
            pstmt.setInt(num, kind);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + kind);
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /* delete by foreign key statement */

    final static int deleteDbByContainmentContextID(final Tom tom, final OID containmentContextID) throws SQLException
    {
        Connection con = tom.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 15;
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MSG_INST_T  WHERE (CONTAINMENT_CTX_ID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T  WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) "; 
            }
            else
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T  WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            _statements[i] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        /* sql query */
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        int num = 1;
        pstmt.setStmtBinary(num, containmentContextID);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + containmentContextID);
        int rows = pstmt.executeUpdate(true);
        // Tom is told about uncommitted updates only when something was actually deleted. A count
        // of 0 leaves it untouched.
        if (rows > 0)
        {
            tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Deletes every message instance of one task instance. Slot 16 caches the text, and Tom is
     * notified only when at least one row went.
     */
    final static int deleteDbByTKIID(final Tom tom, final TKIID TKIID) throws SQLException
    {
        Connection con = tom.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 16;
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MSG_INST_T  WHERE (TKIID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T  WITH (ROWLOCK) WHERE (TKIID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T  WHERE (TKIID = HEXTORAW(?)) "; 
            }
            else
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T  WHERE (TKIID = ?) ";
            }
            _statements[i] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        /* sql query */
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        int num = 1;
        pstmt.setStmtBinary(num, TKIID);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + TKIID);
        int rows = pstmt.executeUpdate(true);
        if (rows > 0)
        {
            tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Like deleteDbByTKIID but limited to one KIND, bound as the second parameter. Slot 17, the
     * last of the 18 cache slots, holds the text.
     */
    final static int deleteDbByTKIIDKind(final Tom tom, final TKIID TKIID, final int kind) throws SQLException
    {
        Connection con = tom.getConnection();
        Assert.precondition(con != null, "database connection != null");
        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        int i;
        SQLStatement sqlStatement;
        i = 17;
        sqlStatement = _statements[i];
        if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = sqlStatement.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MSG_INST_T  WHERE (TKIID = ?) AND (KIND = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T  WITH (ROWLOCK) WHERE (TKIID = ?) AND (KIND = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T  WHERE (TKIID = HEXTORAW(?)) AND (KIND = ?) "; 
            }
            else
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_MESSAGE_INSTANCE_T  WHERE (TKIID = ?) AND (KIND = ?) ";
            }
            _statements[i] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        /* sql query */
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        int num = 1;
        pstmt.setStmtBinary(num, TKIID);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + TKIID);
        num = 2;
        pstmt.setInt(num, kind);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + num + " = " + kind);
        // The row count decides whether Tom is notified and is also the return value.
        int rows = pstmt.executeUpdate(true);
        if (rows > 0)
        {
            tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Return the select-pk statement
     */
    public final String getSelectPKStmt(final DatabaseContext dbCtx)
    {
        // Unconditional and ordered by TMIID. The SQL text is built on each call and not kept in
        // _statements.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Create pks for all results of the PK SELECT query
     *
     * @param resultSet
     *           Result Set of the SELECT query
     *
     * @return A list of primary keys for all TomObjects found by the query
     */
    public final List<TaskMessageInstancePrimKey> getPrimaryKeys(final DatabaseContext dbCtx, final ResultSet resultSet) throws SQLException
    {
        // Expects a result set whose first column is TMIID, such as one produced from the
        // select-pk statements here. An empty result gives an empty list, never null.
        List<TaskMessageInstancePrimKey> pks = new ArrayList<TaskMessageInstancePrimKey>();
        TaskMessageInstancePrimKey pk = null;
        while (resultSet.next())
        {
            pk = new TaskMessageInstancePrimKey();
            /* primary key column */
            pk._idTMIID = (TMIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }

    
    
    /**
     * Create a new TomObject with the PK and read all columns in a TomObject
     *
     * @param pk
     *           The primary key
     *
     * @return The new TomObject, or null if no row was found
     */
    public final TomObjectBase newTomObjectBase(final DatabaseContext dbCtx, final TomObjectPkBase pk) throws SQLException
    {
        // A fresh instance is built around the given key, then filled by select without locking
        // and with readUncommitted true, which on DB2 appends WITH UR.
        TaskMessageInstance tomObj = new TaskMessageInstance((TaskMessageInstancePrimKey)pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj, false, true))
        {
            return tomObj;
        }
        else
        {
            // No row for the key gives null instead of an empty object.
            return null;
        }
    }

    /**
     * Return the select-pk statement with condition
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        // Always ordered; use getSelectPKStmtWithConditionOrdered to leave out the ORDER BY.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Return the select-pk statement with condition
     *
     * @param dbCtx the database context
     * @param condition the WHERE condition (may be null)
     * @param ordered true to order the result by TMIID
     *
     * @return the select pk with condition statement
     */
    public final String getSelectPKStmtWithConditionOrdered(final DatabaseContext dbCtx, final String condition, final boolean ordered)
    {
        // The condition is inserted verbatim inside parentheses. For example, prefix "S." with
        // condition "KIND = 3" gives SELECT TMIID FROM S.TASK_MESSAGE_INSTANCE_T WHERE (KIND = 3)
        // ORDER BY TMIID. With a null condition the WHERE clause is left out entirely.
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        String order = ordered ? " ORDER BY TMIID" : "";
        // Both order strings are identical, so DB2 z/OS V7 differs only in its table name.
        String orderZ = ordered ? " ORDER BY TMIID" : "";
        String selectStmt = "SELECT TMIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_MESSAGE_INSTANCE_T" + where + order;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            // The DB2 z/OS V7 branch replaces the whole text and reuses the same where and orderZ
            // parts with the short table name.
            selectStmt = "SELECT TMIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_MSG_INST_T" + where + orderZ;
        }
        return selectStmt;
    }

    /**
     * Return the delete statement with condition
     *
     * @param dbCtx the database context
     * @param condition the WHERE condition (may be null)
     *
     * @return the delete statement
     */
    public final String getDeleteStmtWithCondition(final DatabaseContext dbCtx, final String condition)
    {
        // Only returns SQL text and executes nothing. A null condition yields a statement that
        // names no WHERE clause and so covers every row of the table.
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        // Despite its name, selectStmt holds the DELETE text.
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_MESSAGE_INSTANCE_T" + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_MSG_INST_T" + where;
        }
        return selectStmt;
    }

    /**
     * Foreign keys of this entity, mapping the foreign entity name to its database columns.
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    /**
     * Maps each foreign entity name to its referencing columns in this table. TaskInstance is
     * referenced through TKIID and ProcessInstanceB through CONTAINMENT_CONTEXT_ID.
     */
    static
    {
        foreignKeys.put("TaskInstance",
            new ForeignKeyImpl("TaskInstance",
              new String[] { "TKIID" },
              new short[] { 2 }));
        foreignKeys.put("ProcessInstanceB",
            new ForeignKeyImpl("ProcessInstanceB",
              new String[] { "CONTAINMENT_CONTEXT_ID" },
              new short[] { 2 }));
    }

    /**
     * Same relations as foreignKeys, but with the DB2 z/OS V7 column name CONTAINMENT_CTX_ID.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static
    {
        // The TKIID column has the same name on every system, so this entry equals the one in
        // foreignKeys.
        foreignKeysDB2zV7.put("TaskInstance",
            new ForeignKeyImpl("TaskInstance",
              new String[] { "TKIID" },
              new short[] { 2 }));
        foreignKeysDB2zV7.put("ProcessInstanceB",
            new ForeignKeyImpl("ProcessInstanceB",
              new String[] { "CONTAINMENT_CTX_ID" },
              new short[] { 2 }));
    }

    /**
     * Return all foreign keys.
     * 
     * @param dbSystem the database system for which the foreign keys are to be obtained
     * 
     * @return a map of foreign entity names and their respective ForeignKey instances
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
      // Returns the static map itself, so any change a caller makes to it is seen by every later
      // caller.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        return foreignKeysDB2zV7;
      }
      else
      {
        return foreignKeys;
      }
    }

    /**
     * Return (dependent on the database system we are running against)
     * the foreign key information for the requested foreign relation.
     * 
     * @param dbCtx database context describing the database system that we are running against
     * @param foreignEntity the name of the database entity for which we request the foreign key
     * 
     * @return information about the foreign key (null if no such foreign key is defined)
     */
    public final ForeignKey getForeignKey(final DatabaseContext dbCtx, final String foreignEntity)
    {
      // The map is chosen by the system of the context. An entity that is not registered gives
      // null.
      if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        return foreignKeysDB2zV7.get(foreignEntity);
      }
      else
      {
        return foreignKeys.get(foreignEntity);
      }
    }
     

    /**
     * Cache of SQL statement texts, reused only when they match the current
     * database system and schema prefix.
     */
    private static final SQLStatement[] _statements;

    static
    {
        // 18 slots, indexed 0 to 17 by the statement methods. Each locking query uses the slot
        // directly after its plain variant, and every slot is rebuilt on demand when its entry
        // does not match the current system and schema prefix.
        _statements = new SQLStatement[18];
    }

}
