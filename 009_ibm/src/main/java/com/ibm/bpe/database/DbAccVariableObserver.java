/*
 * Reads and writes rows of the observer table, each keyed by GCID plus observer type and holding
 * an optional PTID and a serialized data blob. Every statement is built per database system:
 * system code 4 uses the table name VAR_OBSERVER_T, Oracle systems wrap binary parameters in
 * HEXTORAW, and all others use plain parameters. memberToStatement maps a VariableObserver onto
 * the insert's four parameters, and resultToMember maps one result row back, serving both select
 * and fetch. Multi-row reads go openFetchByPTID or openFetchByGCID, then fetch until false, then
 * close. updateLobs4Oracle streams blobs larger than 1000 bytes into an existing row, and each
 * write path calls notifyDbUpdates.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.GCID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

//##################################################################################################

/**
 * Accessor to table VARIABLE_OBSERVER_T
 */
class DbAccVariableObserver {


    //##############################################################################################
    // package methods
    //##############################################################################################

    private static final boolean resultToMember(final short dbSystem, final ResultSet _result, final VariableObserver _obj) throws SQLException {
        // i is a 1-based column cursor that is post-incremented on each read, so GCID is column 1,
        // OBSERVER_TYPE 2, PTID 3 and DATA 4, the same order as every select list in this class.
        int   i  = 0;
        byte[] bytes;
        // Advances exactly one row per call, which lets fetch step through a result set; when no
        // row is left, _obj is not touched and false is returned.
        boolean recFound = _result.next();
        if (recFound) {
            i  = 1;
            // BaseId.newId builds an id object from the raw bytes read for this dialect, and the
            // result is cast to GCID.
            _obj._pk._idGCID                = (GCID)BaseId.newId(DbAccBase.readResultBinary( dbSystem,_result, i++)); if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + _obj._pk._idGCID);
            _obj._pk._strObserverType       = _result.getString(i++);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + _obj._pk._strObserverType);
            // PTID is the one nullable key-like column, so its bytes are checked before an id is
            // built.
            bytes = DbAccBase.readResultBinary( dbSystem, _result, i++);
            // A null array or a SQL NULL reported by wasNull both give a null _idPTID, so an empty
            // column never produces an id object.
            if ((bytes != null) && !_result.wasNull()) _obj._idPTID = (PTID)BaseId.newId( bytes);
            else                                       _obj._idPTID = null;
            // Only the serialized byte form is loaded; _objData is reset so it cannot keep an
            // object from an earlier row.
            _obj._objDataByArr = DbAccBase.readResultBlob( _result, i++);
            _obj._objData = null;
            if (_result.wasNull()) _obj._objData = null;
        }
        return recFound;
    } 

    /**
     * Binds parameters in the column order of newInsertStatement; i is pre-incremented, so the
     * first parameter index is 1.
     */
    private static final void memberToStatement(final short dbSystem, final VariableObserver _obj, final PreparedStatement _stmt) throws SQLException {
        int i = 0;
        // setStmtBinary chooses the binary binding for the given database system, so one call
        // serves every dialect.
        DbAccBase.setStmtBinary( dbSystem, _stmt, ++i, _obj._pk._idGCID.toByteArray());
        _stmt.setString( ++i, _obj._pk._strObserverType);
        // A missing PTID is bound as a typed SQL NULL, with the type taken from getBinarySqlType
        // for this system.
        if      (_obj._idPTID == null) _stmt.setNull( ++i, DbAccBase.getBinarySqlType(dbSystem, 1)); 
        else DbAccBase.setStmtBinary( dbSystem, _stmt, ++i, _obj._idPTID.toByteArray());
        // serializedObject produces the bytes to store from _objData and the current array;
        // assigning the result back keeps _obj and the bound parameter on the same bytes.
        _obj._objDataByArr = TomObjectBase.serializedObject( _obj._objData, _obj._objDataByArr);
        // A null byte array is bound as a NULL blob instead of an empty one.
        if      (_obj._objDataByArr == null) _stmt.setNull( ++i, DbAccBase.getBlobSqlType(dbSystem)); 
        else DbAccBase.setStmtBlob( _stmt, ++i, _obj._objDataByArr);
    }

    /**
     * updates the LOB-Columns. LOBs are not native types and have to be processed by
     * special methods.
     */
    static final void updateLobs4Oracle(final Tom _tom, final VariableObserver _obj) throws SQLException {
        // Only the two system codes named in the assertion are accepted here, because the
        // streaming below depends on driver-specific Blob methods.
        Assert.assertion((_tom.getDbSystem() == 2) || (_tom.getDbSystem() == 10), 
                     "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");
        // A null array, or one of 1000 bytes or fewer, returns without any database access; only
        // longer arrays are streamed.
        if ((_obj._objDataByArr != null) && (_obj._objDataByArr.length > 1000)) {
            // FOR UPDATE locks the selected row while its blob is being written; HEXTORAW matches
            // how the other Oracle statements here compare GCID.
            PreparedStatement lobupdate = _tom.getConnection().prepareStatement( "SELECT DATA FROM VARIABLE_OBSERVER_T WHERE GCID = HEXTORAW(?) AND OBSERVER_TYPE = ? FOR UPDATE");
            lobupdate.setBytes( 1, _obj._pk._idGCID.toByteArray());
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _obj._pk._idGCID);
            lobupdate.setString( 2, _obj._pk._strObserverType);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + _obj._pk._strObserverType);
            ResultSet selectLockedRow = lobupdate.executeQuery();
            // If no row matches GCID and observer type, nothing is written and both statements are
            // closed.
            if (selectLockedRow.next()) {
                try {
                    final Blob blob = selectLockedRow.getBlob(1);
                    // Serializing again here ensures the bytes streamed are the latest form of
                    // _objData, and the array on _obj is updated to match.
                    _obj._objDataByArr = TomObjectBase.serializedObject( _obj._objData, _obj._objDataByArr);
                    final byte[] objByteArr = _obj._objDataByArr;
                    // The reflective lookups and calls run inside doPrivileged; any checked
                    // exception they throw comes back wrapped in a PrivilegedActionException.
                    AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run() throws Exception {
                            Class blobClass = blob.getClass();
                            // the driver's own stream methods are looked up by reflection
                            Method getBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream", null);
                            // The driver reports its own preferred write size, which sets the step
                            // of the loop below.
                            Method getChunkSize = blobClass.getMethod("getChunkSize", null);
                            OutputStream pipe = (OutputStream) getBinaryOutputStream.invoke(blob, null);
                            int chunkSize = ((Integer)(getChunkSize.invoke(blob, null))).intValue();
                            // Example: with 2500 bytes and a chunk size of 1024, idx 0 and idx
                            // 1024 each write 1024 bytes, then at idx 2048 the test 3072 < 2500
                            // fails, so the last write is 452 bytes, 2500 in total.
                            for (int idx = 0, blobLength = objByteArr.length; idx < blobLength; idx += chunkSize)
                                // write chunk by chunk, the last chunk may be shorter
                                if (idx + chunkSize < blobLength) {
                                    pipe.write(objByteArr, idx, chunkSize);
                                } else {
                                    pipe.write(objByteArr, idx, blobLength - idx);
                                }
                            // Closing the stream ends the write to the locked blob.
                            pipe.close();
                            return null;
                        }
                    });
                } catch (PrivilegedActionException pae) {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                    // The exception thrown inside the privileged action is unwrapped from the
                    // PrivilegedActionException and passed to TomSQLException.
                    throw new TomSQLException(pae.getException());
                }
            }
            // Reached both when the row was found and streamed and when no row matched.
            selectLockedRow.close();
            lobupdate.close();
        }
    }

    /**
     * creates the statement to insert records into the table.
     */
    static final PreparedStatement newInsertStatement(final Tom _tom) throws SQLException {
        // Only prepares the statement; the values are bound per record by insert, which keeps the
        // column order GCID, OBSERVER_TYPE, PTID, DATA.
        String strStmt = _tom.getDbSystem() == 4 ? "INSERT INTO VAR_OBSERVER_T (GCID, OBSERVER_TYPE, PTID, DATA ) VALUES ( ?, ?, ?, ?)"
                                        : "INSERT INTO VARIABLE_OBSERVER_T (GCID, OBSERVER_TYPE, PTID, DATA ) VALUES ( ?, ?, ?, ?)";
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        return _tom.getConnection().prepareStatement( strStmt);
    } 
    
    /**
     * binds a record to the insert statement.
     */
    static final void insert(final Tom _tom, final VariableObserver _obj, final PreparedStatement _stmt) throws SQLException {
        // Binds the record's values but does not execute the statement; running it is left to
        // whoever holds _stmt.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, _obj.traceString());
        memberToStatement( _tom.getDbSystem(), _obj, _stmt);
        // The update notification is sent when the values are bound, not after a statement has
        // run.
        _tom.notifyDbUpdates();
    } 

    /**
     * deletes a particular record from table.
     */
    static final int delete(final Tom _tom, final VariableObserverPrimKey _primKey) throws SQLException {
        // Uses the same three-way choice of table name and GCID comparison as select and
        // verifyVersionAndLock.
        short dbSystem = _tom.getDbSystem();
        int i = 0; int _res = -1;
        String strStmt = null;
        if      (dbSystem == 4) {
            strStmt = "DELETE FROM VAR_OBSERVER_T WHERE GCID = ? AND OBSERVER_TYPE = ?";
        }
        else if (DbHelper.isDbSystemOracle( dbSystem)) {
            strStmt = "DELETE FROM VARIABLE_OBSERVER_T WHERE GCID = HEXTORAW(?) AND OBSERVER_TYPE = ?";
        }
        else {
            strStmt = "DELETE FROM VARIABLE_OBSERVER_T WHERE GCID = ? AND OBSERVER_TYPE = ?";
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, _primKey.traceString());
        PreparedStatement stmt = _tom.getConnection().prepareStatement( strStmt);
        DbAccBase.setStmtBinary( dbSystem, stmt, ++i, _primKey._idGCID.toByteArray());
        stmt.setString( ++i, _primKey._strObserverType);
        // executeUpdate returns the number of deleted rows, 0 when nothing matched the key.
        _res = stmt.executeUpdate();
        stmt.close();

        // The notification is sent even when no row was deleted.
        _tom.notifyDbUpdates();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString( _res));
        return _res;
    } 

    /**
     * fetches the next record of an opened fetch search into '_obj'.
     * Returns false if no further record exists.
     */
    static final boolean fetch(final DbAccFetchContext _acc, final VariableObserver _obj) throws SQLException {
        // Each call reads the next row of the context's result set into _obj, so repeated calls
        // walk the whole result.
        return resultToMember( _acc.getDbSystem(), _acc.getResultSet(), _obj);
    }
    
    /**
     * closes {@link java.sql.ResultSet} and {@link java.sql.PreparedStatement}
     * of an opened fetch search.
     * </p>
     * <b>WARNING</b>
     * </p><span style="color:red">PLEASE FEEL SURE TO CLOSE</span> <i>DbAccFetchContext</i>
     * after an fetch operation was opend and all records are fetched !!
     *  Otherwise operational resources are exhausted and your system will crash eventual.
     */
    static final void close(final DbAccFetchContext _acc) throws SQLException {
        // Closing the context releases the statement and result set handed over by openFetchByPTID
        // or openFetchByGCID.
        _acc.close();
    } 

    /**
     * Verifies the version and locks the accessed record.
     */
    static final boolean verifyVersionAndLock(final Tom _tom, final VariableObserverPrimKey _primKey, final short _version, final boolean fFetchOriginal) throws SQLException {
        // Answers whether a row with this key still carries the given version, and optionally
        // locks it.
        short dbSystem = _tom.getDbSystem();
        int i = 0;
        String strStmt = null;
        if      (dbSystem == 4) {
            strStmt = "SELECT 'Y' FROM VAR_OBSERVER_T WHERE GCID = ? AND OBSERVER_TYPE = ?";
        } else if (DbHelper.isDbSystemOracle( dbSystem)) {
            strStmt = "SELECT 'Y' FROM VARIABLE_OBSERVER_T WHERE GCID = HEXTORAW(?) AND OBSERVER_TYPE = ?";
        } else {
            strStmt = "SELECT 'Y' FROM VARIABLE_OBSERVER_T WHERE GCID = ? AND OBSERVER_TYPE = ?";
        }
        // The VERSION_ID test is added for every dialect; the lock clause from getForUpdateString
        // is appended only when fFetchOriginal is true, so false just checks the version. Example:
        // stored version 3 and _version 2 find no row, so false is returned.
        strStmt += " AND VERSION_ID = ?" + (fFetchOriginal ? _tom.getForUpdateString() : "");
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        PreparedStatement stmt = _tom.getConnection().prepareStatement( strStmt);
        DbAccBase.setStmtBinary( dbSystem, stmt, ++i, _primKey._idGCID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _primKey._idGCID);
        stmt.setString( ++i, _primKey._strObserverType);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + _primKey._strObserverType);
        stmt.setShort( ++i, _version); 
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + _version);
        // Only whether a row exists matters, so at most one row is requested.
        stmt.setMaxRows( 1);
        ResultSet recFound = stmt.executeQuery();
        // The constant 'Y' column is never read; the result is simply whether next found a row.
        boolean fFound =  recFound.next();
        recFound.close();
        stmt.close();
        return fFound;
    } 

    /**
     * selects into a particular record by primary key.
     */
    static final boolean select(final Tom _tom, final VariableObserverPrimKey _primKey, final VariableObserver _obj) throws SQLException {
        short dbSystem = _tom.getDbSystem();
        int i = 0;
        String strStmt = null;
        if      (dbSystem == 4) {
        strStmt = "SELECT GCID, OBSERVER_TYPE, PTID, DATA " +
                  " FROM VAR_OBSERVER_T" +
                  " WHERE GCID = ? AND OBSERVER_TYPE = ?";
        } else if (DbHelper.isDbSystemOracle( dbSystem)) {
            strStmt = "SELECT GCID, OBSERVER_TYPE, PTID, DATA " +
                      " FROM VARIABLE_OBSERVER_T" +
                      " WHERE GCID = HEXTORAW(?) AND OBSERVER_TYPE = ?";
        } else {
            strStmt = "SELECT GCID, OBSERVER_TYPE, PTID, DATA " +
                      " FROM VARIABLE_OBSERVER_T" +
                      " WHERE GCID = ? AND OBSERVER_TYPE = ?";
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        PreparedStatement stmt = _tom.getConnection().prepareStatement( strStmt);
        DbAccBase.setStmtBinary( dbSystem, stmt, ++i, _primKey._idGCID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _primKey._idGCID);
        stmt.setString( ++i, _primKey._strObserverType);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + _primKey._strObserverType);
        ResultSet recFound = stmt.executeQuery();
        // Only the first row of the result is mapped into _obj; false leaves _obj unchanged.
        boolean fFound = resultToMember( _tom.getDbSystem(), recFound, _obj);
        recFound.close();
        stmt.close();

        // The statement and result set are closed before returning, so nothing stays open after a
        // select.
        return fFound;
    } 

    /**
     * Opens a fetch select for all records of table for a particular 'PTID'.
     * The caller is responsible for closing 
     * the returned {@link com.ibm.bpe.database.DbAccFetchContext} after the 
     * fetch search was completed. 
     * If fetch search is complete and {@link com.ibm.bpe.database.DbAccFetchContext#close() } was 
     * performed not, database resources may be lost !!  
     * Meanwhile the caller is able the fetch the 
     * particular records from the table via {@link #fetch(DbAccFetchContext, VariableObserver)}.
     */
    static final DbAccFetchContext openFetchByPTID(final Tom _tom, final PTID _idPTID) throws SQLException {
        short dbSystem = _tom.getDbSystem();
        int i = 0;
        String strStmt = null;
        if      (dbSystem == 4) {
        strStmt = "SELECT GCID, OBSERVER_TYPE, PTID, DATA" +
                  " FROM VAR_OBSERVER_T" +
                  " WHERE PTID = ? ";
        } else if (DbHelper.isDbSystemOracle( dbSystem)) {
            strStmt = "SELECT GCID, OBSERVER_TYPE, PTID, DATA" +
                      " FROM VARIABLE_OBSERVER_T" +
                      " WHERE PTID = HEXTORAW(?) ";
        } else {
            strStmt = "SELECT GCID, OBSERVER_TYPE, PTID, DATA" +
                      " FROM VARIABLE_OBSERVER_T" +
                      " WHERE PTID = ? ";
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        PreparedStatement stmt = _tom.getConnection().prepareStatement( strStmt);
        // The PTID must not be null; the assertion runs after the statement is prepared but before
        // any value is bound.
        Assert.assertion(_idPTID != null, "PTID != null");
        DbAccBase.setStmtBinary( dbSystem, stmt, ++i, _idPTID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _idPTID);
        ResultSet recFound = stmt.executeQuery();
        // Statement and result set stay open and now belong to the returned context; they are
        // released only by close.
        return new DbAccFetchContext( stmt, recFound, dbSystem, false);
    } 

    /**
     * Opens a fetch select for all records of table for a particular 'GCID'.
     * The caller is responsible for closing 
     * the returned {@link com.ibm.bpe.database.DbAccFetchContext} after the 
     * fetch search was completed. 
     * If fetch search is complete and {@link com.ibm.bpe.database.DbAccFetchContext#close() } was 
     * performed not, database resources may be lost !!  
     * Meanwhile the caller is able the fetch the 
     * particular records from the table via {@link #fetch(DbAccFetchContext, VariableObserver)}.
     */
    static final DbAccFetchContext openFetchByGCID(final Tom _tom, final GCID _idGCID) throws SQLException {
        short dbSystem = _tom.getDbSystem();
        int i = 0;
        String strStmt = null;
        if      (dbSystem == 4) {
        strStmt = "SELECT GCID, OBSERVER_TYPE, PTID, DATA" +
                  " FROM VAR_OBSERVER_T" +
                  " WHERE GCID = ? ";
        } else if (DbHelper.isDbSystemOracle( dbSystem)) {
            strStmt = "SELECT GCID, OBSERVER_TYPE, PTID, DATA" +
                      " FROM VARIABLE_OBSERVER_T" +
                      " WHERE GCID = HEXTORAW(?) ";
        } else {
            strStmt = "SELECT GCID, OBSERVER_TYPE, PTID, DATA" +
                      " FROM VARIABLE_OBSERVER_T" +
                      " WHERE GCID = ? ";
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        PreparedStatement stmt = _tom.getConnection().prepareStatement( strStmt);
        // Unlike the PTID variant, no assertion guards the id here; it is turned into bytes right
        // away.
        DbAccBase.setStmtBinary( dbSystem, stmt, ++i, _idGCID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _idGCID);
        ResultSet recFound = stmt.executeQuery();
        // As with openFetchByPTID, the open statement and result set pass to the context for fetch
        // and close.
        return new DbAccFetchContext( stmt, recFound, dbSystem, false);
    } 

    /**
     * deletes all records of table for a particular 'PTID'.
     */
    static final int deleteByPTID(final Tom _tom, final PTID _idPTID) throws SQLException {
        short dbSystem = _tom.getDbSystem();
        int i = 0;
        int _res = -1;
        String strStmt = null;
        if (dbSystem == 4) {
            strStmt = "DELETE FROM VAR_OBSERVER_T WHERE PTID = ? ";
        } else if (DbHelper.isDbSystemOracle( dbSystem)) {
            strStmt = "DELETE FROM VARIABLE_OBSERVER_T WHERE PTID = HEXTORAW(?) ";
        } else {
            strStmt = "DELETE FROM VARIABLE_OBSERVER_T WHERE PTID = ? ";
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        PreparedStatement stmt = _tom.getConnection().prepareStatement( strStmt);
        // The same non-null PTID rule as openFetchByPTID applies before binding.
        Assert.assertion(_idPTID != null, "PTID != null");
        DbAccBase.setStmtBinary( dbSystem, stmt, ++i, _idPTID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _idPTID);
        // Returns the number of rows removed for this PTID, which may be any count including 0.
        _res = stmt.executeUpdate();
        stmt.close();
        // Sent after the statement has been closed, whatever the count.
        _tom.notifyDbUpdates();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString( _res));

        return _res;
    } 

}
