/*
 * Reads and writes rows of the UNDO_ACTION_B_T table as UndoActionB objects through JDBC, and
 * builds the SQL text to suit the database system and schema prefix. Each statement method uses
 * its own slot in the shared static _statements array. It reuses the cached text when
 * SQLStatement.check matches the current system and prefix, and otherwise builds the text again
 * and stores it. memberToStatement binds the 20 columns in the same order that resultToMember
 * reads them, and the update adds the key as parameter 21. updateLobs4Oracle works only on a row
 * that already exists: it locks the row and streams any serialized BLOB over 1000 bytes into it.
 * The openFetch methods return an open JdbcResource, which fetch reads one row at a time and which
 * the caller must close.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data Access class for UndoActionB which takes
 * care for Oracle .setLOB(..)
 */
class DbAccUndoActionB implements DbEntityAccessInterface<UndoActionBPrimKey>
{

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Corp 2001, 2011." + "\n\n";

    /**
     * Read the current row of the query results to the member.
     *
     * @param resultSet
     * @param tomObject
     * @return true if resultSet contains a row, false otherwise.
     */
    private static final boolean resultToMember (DbSystem dbSystem,
                                                 ResultSet resultSet,
                                                 UndoActionB tomObject) throws SQLException
    {
        //
        // member variables
        //
        boolean bFound = resultSet.next();
        // Advances the cursor by one row. If there is no row, tomObject is not touched and false
        // is returned.
        if (bFound)
        {
            //
            //  1, PKID
            //
            //  read into a BaseId object.
            byte[] PKIDJdbc; PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            //
            tomObject._pk._idPKID = (PKID)BaseId.newId(PKIDJdbc);
            //
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPKID));
            //
            //  2, PTID
            //
            //  read into a BaseId object.
            byte[] PTIDJdbc; PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            //
            tomObject._idPTID = (PTID)BaseId.newId(PTIDJdbc);
            //
            //  3, ATID
            //
            //  read into a BaseId object.
            byte[] ATIDJdbc; ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
            //
            tomObject._idATID = (ATID)BaseId.newId(ATIDJdbc);
            //
            //  4, PARENT_ATID (nullable)
            //
            //  read into a BaseId object.
            byte[] parentATIDJdbc; parentATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
            //
            if (parentATIDJdbc == null || resultSet.wasNull())
                tomObject._idParentATID = null;                                 //set BaseId to null
            else
                tomObject._idParentATID = (ATID)BaseId.newId(parentATIDJdbc);

            //
            //  5, PARENT_PIID (nullable)
            //
            //  read into a BaseId object.
            byte[] parentPIIDJdbc; parentPIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
            //
            if (parentPIIDJdbc == null || resultSet.wasNull())
                tomObject._idParentPIID = null;                                 //set BaseId to null
            else
                tomObject._idParentPIID = (PIID)BaseId.newId(parentPIIDJdbc);

            //
            //  6, PARENT_AIID (nullable)
            //
            //  read into a BaseId object.
            byte[] parentAIIDJdbc; parentAIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);
            //
            if (parentAIIDJdbc == null || resultSet.wasNull())
                tomObject._idParentAIID = null;                                 //set BaseId to null
            else
                tomObject._idParentAIID = (AIID)BaseId.newId(parentAIIDJdbc);

            //
            //  7, PARENT_EHIID (nullable)
            //
            //  read into a BaseId object.
            byte[] parentEHIIDJdbc; parentEHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 7);
            //
            if (parentEHIIDJdbc == null || resultSet.wasNull())
                tomObject._idParentEHIID = null;                                //set BaseId to null
            else
                tomObject._idParentEHIID = (EHIID)BaseId.newId(parentEHIIDJdbc);

            //
            //  8, PARENT_FEIID (nullable)
            //
            //  read into a BaseId object.
            byte[] parentFEIIDJdbc; parentFEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 8);
            //
            if (parentFEIIDJdbc == null || resultSet.wasNull())
                tomObject._idParentFEIID = null;                                //set BaseId to null
            else
                tomObject._idParentFEIID = (FEIID)BaseId.newId(parentFEIIDJdbc);

            //
            //  9, PROCESS_NAME
            //
            tomObject._strProcessName = resultSet.getString(9);
            //
            //  10, CSCOPE_ID
            //
            tomObject._strCscopeId = resultSet.getString(10);
            //
            //  11, UUID
            //
            tomObject._strUUID = resultSet.getString(11);
            //
            //  12, COMP_CREATION_TIME
            //
            // read into a UTCDate object.
            Timestamp compCreationTimeJdbc; compCreationTimeJdbc = resultSet.getTimestamp(12,DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
            // Read with the UTC calendar that memberToStatement uses for writing, so the value
            // comes back unchanged.
            tomObject._tsCompCreationTime = new UTCDate(compCreationTimeJdbc);
            //
            //  13, DO_OP_WAS_TXNAL
            //
            //  read as a boolean.
            tomObject._bDoOpWasTxnal = resultSet.getBoolean(13);
            //
            //  14, STATE
            //
            //  read into a Java integer.
            tomObject._enState = resultSet.getInt(14);
            //
            //  15, INPUT_DATA BLOB(1073741823)
            //
            //  read into an array of bytes.
            tomObject._objInputDataByArr = DbAccBase.readResultBlob(dbSystem,resultSet,15,1073741823L);
            // Only the serialized bytes are kept after a read. The object field is cleared, so it
            // never holds a value left over from another row.
            tomObject._objInputData = null;
            //
            //  16, FAULT_DATA BLOB(1073741823)
            //
            //  read into an array of bytes.
            tomObject._objFaultDataByArr = DbAccBase.readResultBlob(dbSystem,resultSet,16,1073741823L);
            // Same as INPUT_DATA: only the bytes are kept and the object field is cleared.
            tomObject._objFaultData = null;
            //
            //  17, CREATED
            //
            //  read into a Java integer.
            tomObject._enCreated = resultSet.getInt(17);
            //
            //  18, PROCESS_ADMIN
            //
            tomObject._strProcessAdmin = resultSet.getString(18);
            //
            //  19, IS_VISIBLE
            //
            //  read as a boolean.
            tomObject._bIsVisible = resultSet.getBoolean(19);
            //
            //  20, VERSION_ID
            //
            //  read into a Java short.
            tomObject._sVersionId = resultSet.getShort(20);
            //
        }
        // Returns whether a row was read. Positions 1 to 20 above follow the column list of every
        // full-row SELECT in this class. A column added to or moved in those lists must also be
        // changed here and in memberToStatement. Each binary ID is built by BaseId.newId and then
        // cast to its typed ID, so a stored ID of another kind fails here with a
        // ClassCastException. The nullable parent IDs test both for a null array and for wasNull,
        // so either way of reporting SQL NULL leaves the field null.
        return bFound;
    }

    /**
     * Help function for <code>insert()</code> and
     * <code>update()</code>: Write the member to the current
     * statement.
     *
     * @param tomObject
     * @exception <code>java.sql.SQLException</code>
     */
    private static final void memberToStatement (DbSystem dbSystem,
                                                 UndoActionB tomObject,
                                                 TomPreparedStatement pstmt) throws SQLException
    {
        //
        // member variables
        //
        //
        //  1, PKID
        //
        //  written from a BaseId object.
        pstmt.setStmtBinary(1,tomObject._pk._idPKID.toByteArray());                           //set 1
        //
        //  2, PTID
        //
        //  written from a BaseId object.
        pstmt.setStmtBinary(2,tomObject._idPTID.toByteArray());                               //set 2
        //
        //  3, ATID
        //
        //  written from a BaseId object.
        pstmt.setStmtBinary(3,tomObject._idATID.toByteArray());                               //set 3
        //
        //  4, PARENT_ATID (nullable)
        //
        //  written from a BaseId object.
        if (tomObject._idParentATID == null)
            pstmt.setNull(4, // BaseId to null
                          DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16L));
        else
            pstmt.setStmtBinary(4,tomObject._idParentATID.toByteArray());
        //
        //  5, PARENT_PIID (nullable)
        //
        //  written from a BaseId object.
        if (tomObject._idParentPIID == null)
            pstmt.setNull(5, // BaseId to null
                          DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16L));
        else
            pstmt.setStmtBinary(5,tomObject._idParentPIID.toByteArray());
        //
        //  6, PARENT_AIID (nullable)
        //
        //  written from a BaseId object.
        if (tomObject._idParentAIID == null)
            pstmt.setNull(6, // BaseId to null
                          DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16L));
        else
            pstmt.setStmtBinary(6,tomObject._idParentAIID.toByteArray());
        //
        //  7, PARENT_EHIID (nullable)
        //
        //  written from a BaseId object.
        if (tomObject._idParentEHIID == null)
            pstmt.setNull(7, // BaseId to null
                          DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16L));
        else
            pstmt.setStmtBinary(7,tomObject._idParentEHIID.toByteArray());
        //
        //  8, PARENT_FEIID (nullable)
        //
        //  written from a BaseId object.
        if (tomObject._idParentFEIID == null)
            pstmt.setNull(8, // BaseId to null
                          DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR,16L));
        else
            pstmt.setStmtBinary(8,tomObject._idParentFEIID.toByteArray());
        //
        //  9, PROCESS_NAME
        //
        pstmt.setString(9,tomObject._strProcessName);
        //
        //  10, CSCOPE_ID
        //
        pstmt.setString(10,tomObject._strCscopeId);
        //
        //  11, UUID
        //
        pstmt.setString(11,tomObject._strUUID);
        //
        //  12, COMP_CREATION_TIME
        //
        // written from a UTCDate object.
        pstmt.setTimestamp(12,tomObject._tsCompCreationTime.getTimestamp(),DbAccBase.getUTCCalendar(dbSystem));
        //
        //  13, DO_OP_WAS_TXNAL
        //
        //  written from a boolean.
        pstmt.setBoolean(13,tomObject._bDoOpWasTxnal);
        //
        //  14, STATE
        //
        //  written from a Java integer.
        pstmt.setInt(14,tomObject._enState);
        //
        //  15, INPUT_DATA BLOB(1073741823)
        //
        //  written from an Object.
        tomObject._objInputDataByArr = TomObjectBase.serializedObject(tomObject._objInputData,tomObject._objInputDataByArr,true);
        // INPUT_DATA is always bound as a BLOB, even when it is large. updateLobs4Oracle later
        // streams values over 1000 bytes separately.
        pstmt.setStmtBlob(15,tomObject._objInputDataByArr,1073741823L);
        //
        //  16, FAULT_DATA BLOB(1073741823) (nullable)
        //
        //  written from an Object.
        tomObject._objFaultDataByArr = TomObjectBase.serializedObject(tomObject._objFaultData,tomObject._objFaultDataByArr,true);
        // FAULT_DATA is nullable. A null serialized result is stored as SQL NULL with the BLOB
        // type, which openFetchByStateFaultData relies on with IS NOT NULL.
        if (tomObject._objFaultDataByArr == null)
            pstmt.setNull(16, // AnyType to null
                          DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
        else
            pstmt.setStmtBlob(16,tomObject._objFaultDataByArr,1073741823L);
        //
        //  17, CREATED
        //
        //  written from a Java integer.
        pstmt.setInt(17,tomObject._enCreated);
        //
        //  18, PROCESS_ADMIN
        //
        pstmt.setString(18,tomObject._strProcessAdmin);
        //
        //  19, IS_VISIBLE
        //
        //  written from a boolean.
        pstmt.setBoolean(19,tomObject._bIsVisible);
        //
        //  20, VERSION_ID
        //
        //  written from a Java short.
        pstmt.setShort(20,tomObject._sVersionId);
        //
    }

    //
    // write large LOB data (more than 1000 bytes) through the Oracle BLOB output stream
    //
    static final void updateLobs4Oracle (DatabaseContext dbCtx,
                                         UndoActionB tomObject)
        throws SQLException
    {
        // The connection is fetched only for the assertion below, and the query itself is prepared
        // through dbCtx. If both serialized arrays are null or at most 1000 bytes, the method
        // returns before any SQL text is built or run. For example, INPUT_DATA of 800 bytes with
        // FAULT_DATA null returns at once. INPUT_DATA of 800 bytes with FAULT_DATA of 1500 bytes
        // goes on, but streams only FAULT_DATA. The length test uses the byte arrays as they are
        // on entry, before the fresh serialization further down.
        Connection inUseConnection = dbCtx.getConnection();
        // Fails through Assert.precondition before any SQL is built if the context has no
        // connection. The other statement-building methods in this class start with the same
        // guard.
        Assert.precondition(inUseConnection != null, "database connection != null");
        // The prefix is placed directly in front of UNDO_ACTION_B_T with nothing in between. It is
        // also part of the cache entry, so a context with a different prefix rebuilds the text
        // instead of reusing it.
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        //
        //  15, INPUT_DATA and 16, FAULT_DATA
        //
        if (tomObject._objInputDataByArr == null || tomObject._objInputDataByArr.length <= 1000)
        {
            // Only reached when INPUT_DATA is small or null, so the method goes on only if
            // FAULT_DATA is large.
            if (tomObject._objFaultDataByArr == null || tomObject._objFaultDataByArr.length <= 1000)
            {
               //Nothing to do, return
               return;
            }
        }
            //
        String selString = null;
        // Slot 0 of _statements is reserved for this lock-and-read statement. Each method owns a
        // fixed slot, 0 to 25, and a forUpdate variant uses the next slot. Reusing a slot would
        // make two methods overwrite each other's cached SQL.
        final int selStringIndex = 0;
        // A null slot means this statement has not been built yet. The array is static, so text
        // built for one context is seen by every later call to this class in the same class
        // loader, whatever context that call uses.
        SQLStatement selStringSql = _statements[selStringIndex];
        // The cached text is reused only while check() matches the value and prefix it was stored
        // with. A change of schema prefix rebuilds the statement.
        if (selStringSql != null && selStringSql.check((short) 19,databaseSchemaPrefix))
        {
            selString = selStringSql.getStatement();
        }
        else
        {
            // FOR UPDATE locks the row, so the BLOB locators read below can be written to in
            // place.
            selString =
                "SELECT INPUT_DATA, FAULT_DATA FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (PKID = HEXTORAW(?)) FOR UPDATE";
            // The entry is stored with the same fixed (short) 19 that the check above is given.
            // The other methods pass the current database system code there instead. The two
            // values must change together; otherwise the cached text never matches and is rebuilt
            // on every call.
            _statements[selStringIndex] =
                    new SQLStatement(selString,(short) 19,databaseSchemaPrefix);
        }
        // Both variables start as null so that the finally block can still run when prepare or
        // executeQuery throws before they are assigned.
        TomPreparedStatement pstmt = null;
        ResultSet rset = null;
        try
        {
            // Only the SQL text is shared through _statements. A statement object is prepared from
            // that text on every call and closed in the finally block below, so nothing prepared
            // here outlives the call.
            pstmt = TomPreparedStatement.prepare(dbCtx, selString);
            // The key is bound here with plain setBytes, while the key lookups in the other
            // methods use setStmtBinary. The parameter sits inside HEXTORAW(?) in the text.
            pstmt.setBytes(1,tomObject._pk._idPKID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idPKID));
            // Because the query ends in FOR UPDATE, the row stays locked until the surrounding
            // transaction ends, not just until this method returns. The BLOB writes below depend
            // on the locators taken from this locked row.
            rset = pstmt.executeQuery();
            // If no row has this PKID, nothing is streamed and the method returns without error.
            if (rset.next())
            {
                // Only BLOBs over 1000 bytes are streamed here. Smaller ones were already bound as
                // statement parameters.
                if (tomObject._objInputDataByArr != null && tomObject._objInputDataByArr.length > 1000)
                {
                    // Only the privileged action is inside this try. An SQLException from getBlob,
                    // or an exception from serializedObject, passes out unwrapped after the outer
                    // finally has closed the statement and result.
                    try
                    {
                        // In this query INPUT_DATA is column 1, following the column order in
                        // selString. It is not position 15, which is where the full-row queries
                        // read by resultToMember put it.
                        final Blob blob = rset.getBlob(1);
                        // The object is serialized again just before streaming, so the bytes
                        // written reflect the current _objInputData and not an older byte array.
                        tomObject._objInputDataByArr = TomObjectBase.serializedObject(tomObject._objInputData,tomObject._objInputDataByArr,true);
                        // Copied into a final local so that the anonymous action below writes
                        // exactly the array produced on the line above. An anonymous class can
                        // capture only final or effectively final locals.
                        final byte[] objByteArr = tomObject._objInputDataByArr;
                        //
                        AccessController.doPrivileged
                            (new PrivilegedExceptionAction<Object> ()
                        {
                            // Runs under doPrivileged, so when a security manager is active the
                            // reflective lookup and calls on the driver's class are checked
                            // against this class's permissions, not those of its callers. Any
                            // checked exception thrown in here comes back wrapped in a
                            // PrivilegedActionException.
                            public Object run() throws Exception
                            {
                                // The methods are looked up on the runtime class of the driver's
                                // Blob and not on java.sql.Blob. getBinaryOutputStream and
                                // getChunkSize are not part of that interface.
                                Class<? extends Blob> oracleBlobClass = blob.getClass();
                                // search the method:
                                // OutputStream=BLOB.getBinaryOutputStream()
                                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                                // int=BLOB.getChunkSize()
                                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                                // invoke methods:
                                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                                // The chunk size comes from the BLOB itself and sets the size of
                                // each write below.
                                int chunk = (Integer)getChunkSize.invoke(blob, (Object[])null);
                                byte[] data = objByteArr;
                                // Writes the array in pieces of the BLOB's chunk size, with a
                                // shorter last piece. For example, 2500 bytes with a chunk of 1024
                                // are written as 1024, 1024 and 452 bytes at offsets 0, 1024 and
                                // 2048. An empty array writes nothing, but this path only runs for
                                // arrays longer than 1000 bytes.
                                for (int i = 0, numBytes = data.length; i < numBytes; i += chunk)
                                {
                                    // The test i + chunk < numBytes is strict, so a last piece
                                    // that exactly fills a chunk takes the else branch. For
                                    // example, 2048 bytes with a chunk of 1024: at i = 1024, 2048
                                    // is not less than 2048, so the else branch writes numBytes -
                                    // i = 1024 bytes. The loop then stops at i = 2048.
                                    if (i+chunk < numBytes)
                                    {
                                        out.write(data,i,chunk);
                                    }
                                    else
                                    {
                                        out.write(data,i,numBytes-i);
                                    }
                                }
                                // Closing the stream completes the write into the locked BLOB.
                                out.close();
                                return null;
                            }
                        });
                    }
                    catch (PrivilegedActionException pae)
                    {
                        // Traced before it is wrapped, so the driver's own failure shows up in the
                        // debug output. getMethod finds only public methods. A runtime Blob class
                        // with no public getBinaryOutputStream or getChunkSize therefore ends up
                        // here as a NoSuchMethodException inside the wrapper.
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                        // The original cause is unwrapped from the PrivilegedActionException and
                        // passed on inside a TomSQLException. Callers therefore only see
                        // SQLException.
                        throw new TomSQLException(pae.getException());
                    }
                }
                    //
                if (tomObject._objFaultDataByArr != null && tomObject._objFaultDataByArr.length > 1000)
                {
                    // FAULT_DATA is tested separately from INPUT_DATA, so one locked row can get
                    // neither stream, one of them, or both. For example, INPUT_DATA of 500 bytes
                    // and FAULT_DATA of 5000 bytes streams only this second BLOB. Each test uses
                    // the length as it was on entry.
                    try
                    {
                        // FAULT_DATA is column 2 in selString's order. The locator comes from the
                        // same locked row as the INPUT_DATA locator, so both writes happen under
                        // the one lock taken by the query above.
                        final Blob blob = rset.getBlob(2);
                        // Serialized again for the same reason as INPUT_DATA: the streamed bytes
                        // must match the current _objFaultData.
                        tomObject._objFaultDataByArr = TomObjectBase.serializedObject(tomObject._objFaultData,tomObject._objFaultDataByArr,true);
                        final byte[] objByteArr = tomObject._objFaultDataByArr;
                        //
                        AccessController.doPrivileged
                            (new PrivilegedExceptionAction<Object> ()
                        {
                            public Object run() throws Exception
                            {
                                // Looked up afresh on this Blob's own runtime class. No Method
                                // object from the INPUT_DATA write is reused, because that one
                                // lived only inside the other anonymous action.
                                Class<? extends Blob> oracleBlobClass = blob.getClass();
                                // search the method:
                                // OutputStream=BLOB.getBinaryOutputStream()
                                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                                // int=BLOB.getChunkSize()
                                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                                // invoke methods:
                                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                                // The chunk size is read from this BLOB and not carried over from
                                // the INPUT_DATA write, so the two streams may be written in
                                // different piece sizes.
                                int chunk = (Integer)getChunkSize.invoke(blob, (Object[])null);
                                byte[] data = objByteArr;
                                // Same chunked write as for INPUT_DATA. The last write covers
                                // numBytes - i bytes, so the stream never reads past the end of
                                // the array.
                                for (int i = 0, numBytes = data.length; i < numBytes; i += chunk)
                                {
                                    // When the array fits in one chunk, the test fails at once and
                                    // a single write sends everything. For example, 1001 bytes
                                    // with a chunk of 8132 at i = 0 writes all 1001 bytes in the
                                    // else branch. The loop then stops, because i becomes 8132.
                                    if (i+chunk < numBytes)
                                    {
                                        out.write(data,i,chunk);
                                    }
                                    else
                                    {
                                        out.write(data,i,numBytes-i);
                                    }
                                }
                                out.close();
                                return null;
                            }
                        });
                    }
                    catch (PrivilegedActionException pae)
                    {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                        // The unwrapped cause, for example a reflective exception or an
                        // IOException from the stream, reaches the caller inside TomSQLException.
                        // Callers therefore handle it as an SQLException, just as on the
                        // INPUT_DATA path.
                        throw new TomSQLException(pae.getException());
                    }
                }
            }
        }
        finally
        {
            // Closes both the statement and the result set on every path, including when a stream
            // write throws.
            JdbcResource.close(pstmt,rset);
        }
    }

    /**
     * Returns a prepared INSERT for all 20 columns with no values bound yet.
     * setParametersForInsertStmt fills them, so the two must be used on the same statement. The
     * text is cached in slot 1 for the current system code and schema prefix, and this method
     * never runs the statement itself.
     */
    static final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx) throws SQLException
    {
        //
        // Insert
        //
        Connection inUseConnection = dbCtx.getConnection();
        // Fails through Assert.precondition before any SQL text is built if the context has no
        // connection.
        Assert.precondition(inUseConnection != null, "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // The cache key is the system's short code from getDbSystem() plus the schema prefix, the
        // same pair stored below. A context with a different system or prefix makes check fail;
        // the text is then rebuilt and replaces the slot's previous entry.
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(),databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Both branches build the same INSERT: 20 columns and 20 placeholders, in the order
            // memberToStatement binds positions 1 to 20. A new column needs a name and a
            // placeholder here, a bind in memberToStatement and a read in resultToMember, all at
            // matching positions.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                "INSERT INTO " + databaseSchemaPrefix + "UNDO_ACTION_B_T (" +
                "PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, " +
                "PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, " +
                "FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID ) VALUES ( " +
                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?, ?)";
            }
            else
            {
                strStmt =
                "INSERT INTO " + databaseSchemaPrefix + "UNDO_ACTION_B_T (" +
                "PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, " +
                "PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, " +
                "FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID ) VALUES ( " +
                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?, ?)";
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem.getDbSystem(),databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // The statement is returned open. The caller must bind it with setParametersForInsertStmt,
        // run it and close it.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Binds all 20 INSERT parameters from tomObject through memberToStatement. As a side effect,
     * it rewrites tomObject._objInputDataByArr and _objFaultDataByArr from the current objects.
     * PKID, PTID, ATID and COMP_CREATION_TIME must be non-null, because methods are called on them
     * without a null test, so a missing one throws NullPointerException before the statement runs.
     */
    static final void setParametersForInsertStmt (DatabaseContext dbCtx,
                                                  UndoActionB tomObject,
                                                  TomPreparedStatement pstmt)
        throws SQLException
    {
        //
        // Insert
        //
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
        //
        memberToStatement(dbCtx.getDbSystem(),tomObject,pstmt);
    }

    /**
     * Deletes the row with the given PKID and returns the count from executeUpdate, which is 0
     * when no row matches. The text is cached in slot 2. Unlike the deleteDbBy methods, it takes a
     * DatabaseContext rather than a Tom and does not call notifyUncommittedUpdates.
     */
    static final int delete (DatabaseContext dbCtx,
                             UndoActionBPrimKey pk) throws SQLException
    {
        //
        // Delete
        //
        Connection inUseConnection = dbCtx.getConnection();
        Assert.precondition(inUseConnection != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The DBSYSTEM_MSSQL2000 text adds the WITH (ROWLOCK) table hint, and the Oracle text
            // wraps the key parameter in HEXTORAW. The DB2V7ZOS and general texts compare the
            // binary key directly. These choices recur in the same form in the other statement
            // methods below.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T WHERE (PKID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T WITH (ROWLOCK) WHERE (PKID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T WHERE (PKID = HEXTORAW(?))";
            }
            else
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T WHERE (PKID = ?)";
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        // A statement is prepared from the shared text on each call. Its only parameter is
        // pk._idPKID, which must be non-null because toByteArray is called on it before anything
        // runs.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        //
        //  1, PKID
        //
        //  written from a BaseId object.
        pstmt.setStmtBinary(1,pk._idPKID.toByteArray());                           //set 1
        //
        int rows = pstmt.executeUpdate(true);
        //
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Returns a prepared UPDATE that sets all 20 columns, PKID included, and finds the row through
     * parameter 21. setParametersForUpdateStmt binds all 21 positions. The text is cached in slot
     * 3, keyed by system code and schema prefix as in the other methods.
     */
    static final TomPreparedStatement newUpdateStatement (DatabaseContext dbCtx) throws SQLException
    {
        //
        // UpDate
        //
        Connection inUseConnection = dbCtx.getConnection();
        Assert.precondition(inUseConnection != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The four texts differ only in the MSSQL2000 ROWLOCK hint and the Oracle HEXTORAW
            // around the key in the WHERE clause. The SET list is always the same 20 columns, in
            // memberToStatement's order, so parameter 21 is always the WHERE key.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                "UPDATE " + databaseSchemaPrefix + "UNDO_ACTION_B_T SET PKID = ?, PTID = ?, ATID = ?, PARENT_ATID = ?, PARENT_PIID = ?, " +
                "PARENT_AIID = ?, PARENT_EHIID = ?, PARENT_FEIID = ?, PROCESS_NAME = ?, CSCOPE_ID = ?, UUID = ?, " +
                "COMP_CREATION_TIME = ?, DO_OP_WAS_TXNAL = ?, STATE = ?, INPUT_DATA = ?, FAULT_DATA = ?, CREATED = ?, " +
                "PROCESS_ADMIN = ?, IS_VISIBLE = ?, VERSION_ID = ? " +
                "WHERE (PKID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                "UPDATE " + databaseSchemaPrefix + "UNDO_ACTION_B_T WITH (ROWLOCK) SET PKID = ?, PTID = ?, ATID = ?, PARENT_ATID = ?, PARENT_PIID = ?, " +
                "PARENT_AIID = ?, PARENT_EHIID = ?, PARENT_FEIID = ?, PROCESS_NAME = ?, CSCOPE_ID = ?, UUID = ?, " +
                "COMP_CREATION_TIME = ?, DO_OP_WAS_TXNAL = ?, STATE = ?, INPUT_DATA = ?, FAULT_DATA = ?, CREATED = ?, " +
                "PROCESS_ADMIN = ?, IS_VISIBLE = ?, VERSION_ID = ? " +
                "WHERE (PKID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
                "UPDATE " + databaseSchemaPrefix + "UNDO_ACTION_B_T SET PKID = ?, PTID = ?, ATID = ?, PARENT_ATID = ?, PARENT_PIID = ?, " +
                "PARENT_AIID = ?, PARENT_EHIID = ?, PARENT_FEIID = ?, PROCESS_NAME = ?, CSCOPE_ID = ?, UUID = ?, " +
                "COMP_CREATION_TIME = ?, DO_OP_WAS_TXNAL = ?, STATE = ?, INPUT_DATA = ?, FAULT_DATA = ?, CREATED = ?, " +
                "PROCESS_ADMIN = ?, IS_VISIBLE = ?, VERSION_ID = ? " +
                "WHERE (PKID = HEXTORAW(?))";
            }
            else
            {
                strStmt =
                "UPDATE " + databaseSchemaPrefix + "UNDO_ACTION_B_T SET PKID = ?, PTID = ?, ATID = ?, PARENT_ATID = ?, PARENT_PIID = ?, " +
                "PARENT_AIID = ?, PARENT_EHIID = ?, PARENT_FEIID = ?, PROCESS_NAME = ?, CSCOPE_ID = ?, UUID = ?, " +
                "COMP_CREATION_TIME = ?, DO_OP_WAS_TXNAL = ?, STATE = ?, INPUT_DATA = ?, FAULT_DATA = ?, CREATED = ?, " +
                "PROCESS_ADMIN = ?, IS_VISIBLE = ?, VERSION_ID = ? " +
                "WHERE (PKID = ?)";
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // Returned open and unbound. setParametersForUpdateStmt must bind all 21 positions before
        // it runs, and the caller closes it.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Increments the version before binding, so VERSION_ID is written as the new value. For
     * example, an object read at version 4 is written with 5. The short cast wraps 32767 to
     * -32768. The object keeps the higher version even if the update later fails. The WHERE key
     * and the new PKID both come from tomObject._pk, so the row keeps its key.
     */
    static final void setParametersForUpdateStmt (DatabaseContext dbCtx,
                                                  UndoActionB tomObject,
                                                  TomPreparedStatement pstmt)
        throws SQLException
    {
        //
        // UpDate
        // First increment version_id in TomObject, then read incremented value.
        //
        tomObject.setVersionId((short)(tomObject.getVersionId() + 1));
        //
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
        //
        memberToStatement(dbCtx.getDbSystem(),tomObject,pstmt);
        //
        pstmt.setStmtBinary(21,tomObject._pk._idPKID.toByteArray());  //key for the WHERE clause
    }

    /**
     * Reads the next row of an open result, such as the one in a JdbcResource from an openFetch
     * method, into tomObject. At the end of the rows it returns false and leaves tomObject as it
     * was. The result must list the same 20 columns in resultToMember's order.
     */
    static final boolean fetch (
            DbSystem dbSystem,
            JdbcResource resource,
            UndoActionB tomObject
            ) throws SQLException
    {
        return resultToMember(dbSystem, resource.getResultSet(),tomObject);
    }

    /**
     * Runs an UPDATE that changes nothing on the row with this key and returns the count that
     * executeUpdate reports, 0 when no row matches. No version condition is part of the WHERE
     * clause. The text is cached in slot 4. Entry and exit are traced as a pair when tracing is
     * on.
     */
    static final int doDummyUpdate (Tom pModelUpd,
                                    UndoActionBPrimKey pk) throws SQLException
    {
        // Works on a Tom rather than a DatabaseContext. The connection, system code and prefix all
        // come from it, and the statement is prepared on it.
        Connection connection = pModelUpd.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        //
        if (TraceLog.isTracing)
            TraceLog.entry();
        //
        short dbSystem = pModelUpd.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = pModelUpd.getDatabaseSchemaPrefix();
        String strUpdStmt = null;
        final int strUpdStmtIndex = 4;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strUpdStmt = strUpdStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Sets VERSION_ID to its own value, so no data changes. The statement still
                // touches the row and returns the number of rows matched, 0 or 1 for a key.
                strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "UNDO_ACTION_B_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "UNDO_ACTION_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "UNDO_ACTION_B_T SET VERSION_ID=VERSION_ID WHERE (PKID = HEXTORAW(?))";
            }
            else
            {
                strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "UNDO_ACTION_B_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
            }
            _statements[strUpdStmtIndex] =
                new SQLStatement(strUpdStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(pModelUpd, strUpdStmt);

        //  KEY SPECIFIC CONDITION
        //
        //  1, PKID
        //
        //  written from a BaseId object.
        pstmt.setStmtBinary(1,pk._idPKID.toByteArray());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
        int updatedRows = pstmt.executeUpdate(true);
        //
        if (TraceLog.isTracing)
            TraceLog.exit(new Integer( updatedRows));
        return updatedRows;
    }

    /**
     * Returns true only when a row has both this PKID and this versionId. With forUpdate, the
     * query carries the text from getForUpdateString, or getForUpdateHint on MSSQL2000; without
     * it, the plain check runs. The plain and forUpdate texts are cached separately, so the two
     * never overwrite each other.
     */
    static final boolean verifyVersionAndLock (DatabaseContext dbCtx,
                                               UndoActionBPrimKey pk,
                                               short versionId,
                                               boolean forUpdate)
        throws SQLException
    {
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 5 is the plain version check and slot 6 is the forUpdate variant. The FOR UPDATE
        // suffix or hint is part of the cached text.
        final int strStmtIndex = 5 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Only selects a constant. The method needs to know whether a row with this PKID
                // and VERSION_ID exists, not what it contains.
                strStmt =
                "SELECT 'Y' FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T WHERE (PKID = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // On MSSQL2000 the hint follows the table name and the WHERE clause comes after
                // it. Without forUpdate, WITH (ROWLOCK) takes its place, so this text always
                // carries a hint.
                strStmt =
                "SELECT 'Y' FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (PKID = ?) AND (VERSION_ID = ?)";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // The Oracle text converts the key through HEXTORAW and appends the forUpdate text
                // after the version condition, where the DB2V7ZOS and general branches also put
                // it. VERSION_ID is bound as a short in every branch.
                strStmt =
                "SELECT 'Y' FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T WHERE (PKID = HEXTORAW(?)) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt =
                "SELECT 'Y' FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T WHERE (PKID = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
        {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            //
            //  KEY SPECIFIC CONDITION
            //
            //  1, PKID
            //
            //  written from a BaseId object.
            pstmt.setStmtBinary(1,pk._idPKID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
            //
            //  2, VERSION_ID
            //
            //  VERSION_ID set in condition
            pstmt.setShort(2,versionId);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
            //
            pstmt.setMaxRows(1);
            // setMaxRows(1) above limits the result to one row, which is all the existence test
            // reads. A row with the right key but a different version returns no row.
            resultSet = pstmt.executeQuery();
            // Returns true only if the row exists with exactly this version. A row changed by
            // someone else since it was read gives false.
            return resultSet.next();
        }
        finally
        {
            // Closes the statement and result whether the method returns true or false and when it
            // throws.
            JdbcResource.close(pstmt,resultSet);
        }
    }

    //
    // Select
    //
    static final boolean select (DatabaseContext dbCtx,
                                 UndoActionBPrimKey pk,
                                 UndoActionB tomObject,
                                 boolean forUpdate) throws SQLException
    {
        // Delegates with readUncommitted set to false, so no WITH UR is ever added through this
        // overload.
        return select(dbCtx, pk, tomObject, forUpdate, false);
    }

    /**
     * Reads the row with this key into tomObject and returns whether it was found. forUpdate picks
     * slot 7 or 8. readUncommitted has an effect only on DB2 systems and only when forUpdate is
     * false; otherwise the text runs as cached.
     */
    static final boolean select (DatabaseContext dbCtx,
                                 UndoActionBPrimKey pk,
                                 UndoActionB tomObject,
                                 boolean forUpdate,
                                 boolean readUncommitted) throws SQLException
    {
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 7 is the plain select and slot 8 is the forUpdate variant.
        final int strStmtIndex = 7 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T WHERE (PKID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (PKID = ?)";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T WHERE (PKID = HEXTORAW(?))" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T WHERE (PKID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // Cached before the WITH UR suffix is added below, so the slot holds the text without
            // it. One slot therefore serves both committed and uncommitted reads, and a later
            // plain read never picks up the suffix.
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }

        // read uncommitted data on DB2 if requested
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
            strStmt = strStmt + " WITH UR";

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // Assigned inside the try. If prepare, binding or the query throws, the exception passes
        // out after the finally block and the return is never reached.
        boolean bResultFound;
        try
        {
            // The key comes from pk, not from tomObject._pk. resultToMember then sets
            // tomObject._pk._idPKID to the PKID read from the row. With newTomObjectBase both
            // refer to the same key object.
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            //
            //  KEY SPECIFIC CONDITION
            //
            //  1, PKID
            //
            //  written from a BaseId object.
            pstmt.setStmtBinary(1,pk._idPKID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
            //
            resultSet = pstmt.executeQuery();
            // Reads at most one row. If no row has this key, tomObject is left unchanged and false
            // is returned.
            bResultFound = resultToMember(dbCtx.getDbSystem(),resultSet,tomObject);
        }
        finally
        {
            // Unlike the openFetch methods, this closes the statement and result before returning,
            // because the single row has already been copied into tomObject.
            JdbcResource.close(pstmt,resultSet);
        }
        return bResultFound;
    }

    //
    // Flat collections
    //
    static final JdbcResource openFetchByCscopeId (DatabaseContext dbCtx,
                                                   String cscopeId,
                                                   boolean forUpdate) throws SQLException
    {
        // Opens a cursor over all rows with the given CSCOPE_ID, in no set order, and returns it
        // in a JdbcResource for fetch to read row by row. Slots 9 and 10 hold the plain and
        // forUpdate texts. The result lists the full 20 columns in resultToMember's order.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // The two slots differ only in the locking text, so a plain call and a forUpdate call
        // never share a cached entry.
        final int strStmtIndex = 9 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (CSCOPE_ID = ?) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // On MSSQL2000 the locking hint, or WITH (ROWLOCK) without forUpdate, follows the
                // table name. The WHERE clause comes after it, so this text has no trailing lock
                // clause.
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                "WHERE (CSCOPE_ID = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (CSCOPE_ID = ?) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (CSCOPE_ID = ?) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // Prepared outside the try, so if prepare fails there is nothing to close. Once it
        // succeeds, the finally block below decides who closes it.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            //
            //  1, CSCOPE_ID
            //
            //  1, parameter for the condition of this statement.
            pstmt.setString(1,cscopeId);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(cscopeId));
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // If executeQuery throws, resultSet stays null and the statement is closed here.
            // Otherwise the returned JdbcResource owns both the statement and the result set, and
            // the caller must close it.
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt,resultSet);
    }

    static final JdbcResource openFetchByCscopeIdDoOpWasTxnalOrdered (DatabaseContext dbCtx,
                                                                      String cscopeId,
                                                                      boolean doOpWasTxnal,
                                                                      boolean forUpdate) throws SQLException
    {
        // Opens a cursor over rows with this CSCOPE_ID and DO_OP_WAS_TXNAL value, sorted by UUID,
        // so fetch returns them in UUID order. Slots 11 and 12 hold the plain and forUpdate texts.
        // The caller closes the returned JdbcResource.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 11 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // ORDER BY UUID comes before the forUpdate text here, as in the Oracle and general
            // branches. UUID is a string column, so the sort follows the database's string
            // ordering.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (CSCOPE_ID = ?) AND (DO_OP_WAS_TXNAL = ?) ORDER BY UUID" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                "WHERE (CSCOPE_ID = ?) AND (DO_OP_WAS_TXNAL = ?) ORDER BY UUID";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (CSCOPE_ID = ?) AND (DO_OP_WAS_TXNAL = ?) ORDER BY UUID" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (CSCOPE_ID = ?) AND (DO_OP_WAS_TXNAL = ?) ORDER BY UUID" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            //
            //  1, CSCOPE_ID
            //
            //  1, parameter for the condition of this statement.
            pstmt.setString(1,cscopeId);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(cscopeId));
            //
            //  2, DO_OP_WAS_TXNAL
            //
            //  2, parameter for the condition of this statement.
            pstmt.setBoolean(2,doOpWasTxnal);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(doOpWasTxnal));
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // Same ownership rule as openFetchByCscopeId: the statement is closed here only when
            // no result set was produced.
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt,resultSet);
    }

    static final JdbcResource openFetchByAIIDStateOrdered (DatabaseContext dbCtx,
                                                           AIID parentAIID,
                                                           int state,
                                                           boolean forUpdate) throws SQLException
    {
        // Opens a cursor over rows whose PARENT_AIID equals parentAIID and whose STATE equals
        // state, sorted by UUID. Slots 13 and 14 hold the plain and forUpdate texts. The caller
        // must close the returned JdbcResource.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 13 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (PARENT_AIID = ?) AND (STATE = ?) ORDER BY UUID" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                "WHERE (PARENT_AIID = ?) AND (STATE = ?) ORDER BY UUID";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // Only the binary PARENT_AIID parameter is wrapped in HEXTORAW; the integer STATE
                // is compared as it is bound.
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (PARENT_AIID = HEXTORAW(?)) AND (STATE = ?) ORDER BY UUID" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (PARENT_AIID = ?) AND (STATE = ?) ORDER BY UUID" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            //
            //  1, PARENT_AIID
            //
            //  1, parameter for the condition of this statement.
            Assert.assertion(parentAIID != null, "parentAIID != null");
            // parentAIID must be non-null, as the assertion above requires. The ID object itself
            // is passed to setStmtBinary here, while the PKID binds elsewhere pass its
            // toByteArray() form.
            pstmt.setStmtBinary(1,parentAIID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentAIID));
            //
            //  2, STATE
            //
            //  2, parameter for the condition of this statement.
            pstmt.setInt(2,state);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(state));
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // Same ownership rule: on success the caller closes the returned JdbcResource.
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt,resultSet);
    }

    static final JdbcResource openFetchByCscopeIdStateOrdered (DatabaseContext dbCtx,
                                                               String cscopeId,
                                                               int state,
                                                               boolean forUpdate) throws SQLException
    {
        // Opens a cursor over rows with this CSCOPE_ID and STATE, sorted by UUID. Slots 15 and 16
        // hold the plain and forUpdate texts. Both conditions are plain values, so the Oracle text
        // needs no HEXTORAW.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 15 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (CSCOPE_ID = ?) AND (STATE = ?) ORDER BY UUID" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                "WHERE (CSCOPE_ID = ?) AND (STATE = ?) ORDER BY UUID";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (CSCOPE_ID = ?) AND (STATE = ?) ORDER BY UUID" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (CSCOPE_ID = ?) AND (STATE = ?) ORDER BY UUID" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            //
            //  1, CSCOPE_ID
            //
            //  1, parameter for the condition of this statement.
            pstmt.setString(1,cscopeId);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(cscopeId));
            //
            //  2, STATE
            //
            //  2, parameter for the condition of this statement.
            pstmt.setInt(2,state);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(state));
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // Same ownership rule: the statement is closed here only when executeQuery did not
            // return.
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt,resultSet);
    }

    static final JdbcResource openFetchByStateFaultData (DatabaseContext dbCtx,
                                                         int state,
                                                         boolean forUpdate) throws SQLException
    {
        // Opens a cursor over rows in the given state whose FAULT_DATA is not SQL NULL. Slots 17
        // and 18 hold the plain and forUpdate texts. The caller closes the returned JdbcResource.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 17 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // No ORDER BY is requested, so fetch returns the rows in whatever order the database
            // produces.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (STATE = ?) AND (FAULT_DATA IS NOT NULL) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                "WHERE (STATE = ?) AND (FAULT_DATA IS NOT NULL) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (STATE = ?) AND (FAULT_DATA IS NOT NULL) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (STATE = ?) AND (FAULT_DATA IS NOT NULL) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            //
            //  1, STATE
            //
            //  1, parameter for the condition of this statement.
            pstmt.setInt(1,state);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(state));
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // Same ownership rule: the statement is closed here only when executeQuery did not
            // return.
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt,resultSet);
    }

    static final JdbcResource openFetchByStateIsVisible (DatabaseContext dbCtx,
                                                         int state,
                                                         boolean isVisible,
                                                         boolean forUpdate) throws SQLException
    {
        // Opens a cursor over rows with the given STATE and IS_VISIBLE value, in no set order.
        // Slots 19 and 20 hold the plain and forUpdate texts. The flag is bound with setBoolean,
        // just as memberToStatement writes it.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 19 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (STATE = ?) AND (IS_VISIBLE = ?) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                "WHERE (STATE = ?) AND (IS_VISIBLE = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (STATE = ?) AND (IS_VISIBLE = ?) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt =
                "SELECT PKID, PTID, ATID, PARENT_ATID, PARENT_PIID, PARENT_AIID, PARENT_EHIID, PARENT_FEIID, PROCESS_NAME, CSCOPE_ID, UUID, COMP_CREATION_TIME, DO_OP_WAS_TXNAL, STATE, INPUT_DATA, FAULT_DATA, CREATED, PROCESS_ADMIN, IS_VISIBLE, VERSION_ID " +
                "FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T " +
                "WHERE (STATE = ?) AND (IS_VISIBLE = ?) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            //
            //  1, STATE
            //
            //  1, parameter for the condition of this statement.
            pstmt.setInt(1,state);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(state));
            //
            //  2, IS_VISIBLE
            //
            //  2, parameter for the condition of this statement.
            pstmt.setBoolean(2,isVisible);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(isVisible));
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // Same ownership rule: the statement is closed here only when executeQuery did not
            // return.
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt,resultSet);
    }

    //
    // Delete Db
    //
    static final int deleteDbByPTID (Tom pModelUpd,
                                     PTID PTID) throws SQLException
    {
        // Deletes every row with this PTID and returns the count. The text is cached in slot 21.
        // The statement is prepared on the Tom, which is notified only when the delete removed at
        // least one row.
        Connection connection = pModelUpd.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = pModelUpd.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = pModelUpd.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 21;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PTID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PTID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PTID = ?) ";
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // Prepared on the Tom itself, the same object that is later told about uncommitted
        // updates.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(pModelUpd, strStmt);
        //
        //  KEY SPECIFIC CONDITION
        //
        //  1, PTID
        //
        //  1, parameter for the condition of this statement.
        pstmt.setStmtBinary(1,PTID);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
        int rows = pstmt.executeUpdate(true);
        // Uncommitted updates are reported only when at least one row was deleted. A delete that
        // matches nothing leaves the Tom state unchanged.
        if (rows > 0)
        {
            pModelUpd.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    static final int deleteDbByPIID (Tom pModelUpd,
                                     PIID parentPIID) throws SQLException
    {
        // Deletes every row whose PARENT_PIID equals parentPIID and returns the count. The text is
        // cached in slot 22. A null parentPIID fails the assertion below before the statement
        // runs.
        Connection connection = pModelUpd.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = pModelUpd.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = pModelUpd.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 22;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PARENT_PIID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WITH (ROWLOCK) WHERE (PARENT_PIID = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PARENT_PIID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PARENT_PIID = ?) ";
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(pModelUpd, strStmt);
        //
        //  KEY SPECIFIC CONDITION
        //
        //  1, parameter for the condition of this statement.
        Assert.assertion(parentPIID != null, "parentPIID != null");
        // The ID object itself is passed to setStmtBinary, as for PARENT_AIID, rather than its
        // toByteArray() form.
        pstmt.setStmtBinary(1,parentPIID);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentPIID));
        int rows = pstmt.executeUpdate(true);
        if (rows > 0)
        {
            // Reported only if at least one row was removed.
            pModelUpd.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    static final int deleteDbByCscopeId (Tom pModelUpd,
                                         String cscopeId) throws SQLException
    {
        // Deletes every row with this CSCOPE_ID and returns the count. The text is cached in slot
        // 23. cscopeId is bound as a string with no assertion on it.
        Connection connection = pModelUpd.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = pModelUpd.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = pModelUpd.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 23;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (CSCOPE_ID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WITH (ROWLOCK) WHERE (CSCOPE_ID = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // CSCOPE_ID is a string column, so the Oracle branch has no HEXTORAW wrapper here,
                // unlike the binary ID columns.
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (CSCOPE_ID = ?) ";
            }
            else
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (CSCOPE_ID = ?) ";
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(pModelUpd, strStmt);
        //
        //  KEY SPECIFIC CONDITION
        //
        //  1, CSCOPE_ID
        //
        //  1, parameter for the condition of this statement.
        pstmt.setString(1,cscopeId);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(cscopeId));
        int rows = pstmt.executeUpdate(true);
        if (rows > 0)
        {
            // Reported only if at least one row was removed.
            pModelUpd.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    static final int deleteDbByParentAIID (Tom pModelUpd,
                                           AIID parentAIID) throws SQLException
    {
        // Deletes every row whose PARENT_AIID equals parentAIID and returns the count. The text is
        // cached in slot 24, and a null parentAIID fails the assertion below.
        Connection connection = pModelUpd.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = pModelUpd.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = pModelUpd.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 24;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PARENT_AIID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WITH (ROWLOCK) WHERE (PARENT_AIID = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PARENT_AIID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PARENT_AIID = ?) ";
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(pModelUpd, strStmt);
        //
        //  KEY SPECIFIC CONDITION
        //
        //  1, parameter for the condition of this statement.
        Assert.assertion(parentAIID != null, "parentAIID != null");
        pstmt.setStmtBinary(1,parentAIID);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(parentAIID));
        int rows = pstmt.executeUpdate(true);
        if (rows > 0)
        {
            // Reported only if at least one row was removed.
            pModelUpd.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    static final int deleteDbByPTIDATIDCscopeIdUUIDCompCreationTime (Tom pModelUpd,
                                                                     PTID PTID,
                                                                     ATID ATID,
                                                                     String cscopeId,
                                                                     String UUID,
                                                                     UTCDate compCreationTime)
        throws SQLException
    {
        // Deletes only rows that match all five values and returns the count. The text is cached
        // in slot 25, the last of the 26 slots. compCreationTime must be non-null, because
        // getTimestamp is called on it.
        Connection connection = pModelUpd.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        short dbSystem = pModelUpd.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = pModelUpd.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 25;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PTID = ?) AND (ATID = ?) AND (CSCOPE_ID = ?) AND (UUID = ?) AND (COMP_CREATION_TIME = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WITH (ROWLOCK) WHERE (PTID = ?) AND (ATID = ?) AND (CSCOPE_ID = ?) AND (UUID = ?) AND (COMP_CREATION_TIME = ?) ";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // HEXTORAW wraps only the two binary ID parameters; the string and timestamp
                // conditions are bound as they are.
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PTID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (CSCOPE_ID = ?) AND (UUID = ?) AND (COMP_CREATION_TIME = ?) ";
            }
            else
            {
                strStmt =
               "DELETE FROM " + databaseSchemaPrefix + "UNDO_ACTION_B_T  WHERE (PTID = ?) AND (ATID = ?) AND (CSCOPE_ID = ?) AND (UUID = ?) AND (COMP_CREATION_TIME = ?) ";
            }
            _statements[strStmtIndex] =
                new SQLStatement(strStmt,dbSystem,databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(pModelUpd, strStmt);
        //
        //  KEY SPECIFIC CONDITION
        //
        //  1, PTID
        //
        //  1, parameter for the condition of this statement.
        pstmt.setStmtBinary(1,PTID);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
        //
        //  2, ATID
        //
        //  2, parameter for the condition of this statement.
        pstmt.setStmtBinary(2,ATID);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ATID));
        //
        //  3, CSCOPE_ID
        //
        //  3, parameter for the condition of this statement.
        pstmt.setString(3,cscopeId);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(cscopeId));
        //
        //  4, UUID
        //
        //  4, parameter for the condition of this statement.
        pstmt.setString(4,UUID);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(UUID));
        //
        //  5, COMP_CREATION_TIME
        //
        //  5, parameter for the condition of this statement.
        // written from a UTCDate object.
        pstmt.setTimestamp(5,compCreationTime.getTimestamp(),DbAccBase.getUTCCalendar(dbSystem));
        // The timestamp above is bound with the UTC calendar, as memberToStatement does when
        // writing. COMP_CREATION_TIME is compared by equality, so a row matches only if the stored
        // time equals the bound one exactly.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = " + String.valueOf(compCreationTime));
        int rows = pstmt.executeUpdate(true);
        if (rows > 0)
        {
            // Reported only if the five-column match removed at least one row.
            pModelUpd.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Constructs the SELECT statement string to retrieve the primary keys.
     * @return    the SELECT statement for the primary keys.
     */
    public final String getSelectPKStmt (DatabaseContext dbCtx)
    {
        // Unfiltered and ordered by PKID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Maps the keys.
     * @param  resultSet  the JDBC result set.
     * @return            a collection of primary keys.
     */
    public final List<UndoActionBPrimKey> getPrimaryKeys (DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        // Collects all remaining rows of resultSet, starting at the cursor's current position, so
        // rows already consumed are left out. An empty result gives an empty list, never null.
        List<UndoActionBPrimKey> pks = new ArrayList<UndoActionBPrimKey> ();
        UndoActionBPrimKey pk = null;
        while(resultSet.next ())
        {
            // A new key object is made for each row, so the list never holds the same object
            // twice.
            pk = new UndoActionBPrimKey ();
            // Only column 1, PKID, is read. This matches the single-column statement from
            // getSelectPKStmtWithConditionOrdered.
            pk._idPKID = (PKID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add (pk);
        }
        return pks;
    }

    /**
     * Reads the TomObject for a given key.
     * @param dbCtx                 database context
     * @return                      the TomObject, or null if no row was found
     * @exception SQLException
     */
    public final TomObjectBase newTomObjectBase (DatabaseContext dbCtx, TomObjectPkBase pk)
            throws SQLException
    {
        // Reads with readUncommitted set and without a lock. On DB2 this adds WITH UR.
        UndoActionB tomObj = new UndoActionB ((UndoActionBPrimKey)pk, false, true);
        // Returns null instead of an object when no row has this key.
        if(select (dbCtx,tomObj._pk,tomObj,false /*for update*/,true /*read uncommitted*/))
            return tomObj;
        else
            return null;
    }

    /**
     * Constructs the SELECT statement string to retrieve the
     * primary keys of filtered table rows.
     * @param    condition    the WHERE condition for the SELECT statement.
     * @return                the SELECT statement.
     */
    public final String getSelectPKStmtWithCondition (DatabaseContext dbCtx, String condition)
    {
        // Always ordered by PKID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Constructs the SELECT statement string to retrieve the
     * primary keys of filtered table rows.
     * @param    condition    the WHERE condition for the SELECT statement.
     * @param    ordered      If true, the rows are returned ordered, otherwise unordered.
     * @return                the SELECT statement.
     */
    public final String getSelectPKStmtWithConditionOrdered (DatabaseContext dbCtx, String condition, boolean ordered)
    {
        // The text is built on each call and is not stored in _statements. For example, the
        // condition "STATE = 3" with ordered true and prefix "S." gives SELECT PKID FROM
        // S.UNDO_ACTION_B_T WHERE (STATE = 3) ORDER BY PKID. With ordered false, the ORDER BY is
        // dropped.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // A null condition gives an unfiltered statement. The condition text is pasted in as
        // given.
        String where = (condition != null)? " WHERE (" + condition + ")" : "";
        String order = (ordered)? " ORDER BY PKID" : "";
        String orderZ = (ordered)? " ORDER BY PKID" : "";
        String selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "UNDO_ACTION_B_T" + where + order;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "UNDO_ACTION_B_T" + where + orderZ;
        }
        return selectStmt;
    }

    /**
     * Constructs the SQL DELETE statement string to delete filtered table rows.
     * @param    condition    the WHERE condition for the SELECT statement.
     * @return                the SQL DELETE statement.
     * The statement is <b>not</b> registered in the internal statement cache.
     * The condition <b>must not</b> refer to other tables.
     */
    public final String getDeleteStmtWithCondition (DatabaseContext dbCtx, String condition)
    {
        // With a null condition the text is DELETE FROM followed by the prefixed table name and no
        // WHERE, which covers every row of the table. Otherwise the condition is wrapped in
        // parentheses after WHERE.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null)? " WHERE (" + condition + ")" : "";
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "UNDO_ACTION_B_T" + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "UNDO_ACTION_B_T" + where;
        }
        return selectStmt;
    }

    /**
     * Each map holds one foreign key, PARENT_PIID to ProcessInstanceB. The dbSystem 4 map is kept
     * separately, and getForeignKeys and getForeignKey choose between the two.
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey> ();
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey> ();
    /**
     * One slot per statement, indexed 0 to 25 by the methods above. The array size must grow if a
     * slot is added.
     */
    private static final SQLStatement[] _statements =
        new SQLStatement[26];
    /**
     * Fills both maps once when the class loads. Each map gets one ProcessInstanceB entry with the
     * column PARENT_PIID and the number 2 in its short array.
     */
    static
    {
        foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
                             new String[]
                             {
                             "PARENT_PIID"
                             }, new short[]
                                {
                                    2
                                }));
        foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
                             new String[]
                             {
                             "PARENT_PIID"
                             }, new short[]
                                {
                                    2
                                }));
    }

    /**
     * Returns the static map itself, not a copy, so a change made through the result is seen by
     * all later calls.
     */
    public final Map<String, ForeignKey> getForeignKeys (short dbSystem)
    {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            return foreignKeysDB2zV7;
        }
        return foreignKeys;
    }

    /**
     * Returns null for any name other than ProcessInstanceB, the only key put into either map.
     */
    public final ForeignKey getForeignKey (DatabaseContext dbCtx, String foreignEntity)
    {
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            return foreignKeysDB2zV7.get(foreignEntity);
        }
        return foreignKeys.get(foreignEntity);
    }

    /**
     * Deletes the database object for a key.
     * @return                      number of deleted rows (0 or 1)
     * @exception SQLException
     */
    public final int deleteByPrimaryKey (DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        // Removes at most one row, because PKID is the key.
        return delete(dbCtx, (UndoActionBPrimKey)pk);
    }

}
