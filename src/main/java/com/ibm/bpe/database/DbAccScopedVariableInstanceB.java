/*
 * Maps rows of the scoped variable instance table to ScopedVariableInstanceB objects and back over
 * JDBC. It builds SQL text that differs by db system, binds object fields to numbered parameters
 * and reads result columns back into fields. Each statement method first looks in the static
 * _statements cache at its own fixed slot, and rebuilds the text only when SQLStatement.check
 * rejects the cached entry. Writes go through newInsertStatement or newUpdateStatement, then the
 * matching setParameters method, and both paths end in memberToStatement. Reads go through select,
 * or through an openFetch method followed by repeated fetch calls, and both paths end in
 * resultToMember.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state; the only state is the static statement cache and the two static
 * foreign key maps. The type argument ties the interface methods to
 * ScopedVariableInstanceBPrimKey, which deleteByPrimaryKey and newTomObjectBase cast their keys
 * to.
 */
class DbAccScopedVariableInstanceB implements DbEntityAccessInterface<ScopedVariableInstanceBPrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /*--------------------------------------------------------------
     | = Private methods
     *-------------------------------------------------------------*/
    /**
     * Reads the next record of the result set and stores it in the
     * <code>ScopedVariableInstanceB</code> object.
     *
     * @param resultSet the <code>ResultSet</code> containing the record for the object
     * @param tomObject the <code>ScopedVariableInstanceB</code> object to be filled with
     *                  the record data
     * @return true for success and false if no further record exists
     */
    private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet,
                                                ScopedVariableInstanceB tomObject) throws SQLException
    {
        // Advances the cursor exactly once, so a caller looping over an open cursor gets one
        // object per call. When no row is left, none of tomObject's fields are touched.
        boolean bFound = resultSet.next();

        if (bFound) {
            // Column numbers follow the SELECT lists built in this class: 1 is SVIID through 11
            // VERSION_ID in table order, and 12 is DATA_IL, which is present only when the db
            // system supports inline BLOBs. BaseId.newId turns the bytes into an id and the cast
            // gives it its type.
            byte[] SVIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            tomObject._pk._idSVIID = (com.ibm.bpe.api.SVIID)BaseId.newId(SVIIDJdbc);
            // Only the key is traced, and only when tracing is on, so the string conversion is
            // skipped otherwise.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idSVIID));
            }
            byte[]CTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            tomObject._idCTID = (com.ibm.bpe.api.CTID)BaseId.newId(CTIDJdbc);
            byte[]PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
            tomObject._idPIID = (com.ibm.bpe.api.PIID)BaseId.newId(PIIDJdbc);
            byte[]SIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
            tomObject._idSIID = (com.ibm.bpe.api.SIID)BaseId.newId(SIIDJdbc);
            byte[]EHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
            // EHIID and FEIID are optional. A null array or a SQL NULL reported by wasNull both
            // leave the field null instead of building an id from missing data.
            if (EHIIDJdbc == null || resultSet.wasNull()) {
                tomObject._idEHIID = null;
            } else {
                tomObject._idEHIID = (com.ibm.bpe.api.EHIID)BaseId.newId(EHIIDJdbc);
            }
            byte[]FEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);
            if (FEIIDJdbc == null || resultSet.wasNull()) {
                tomObject._idFEIID = null;
            } else {
                tomObject._idFEIID = (com.ibm.bpe.api.FEIID)BaseId.newId(FEIIDJdbc);
            }
            // Picks the payload column. DATA_IL is read first only when inline BLOBs are supported
            // and Environment.isRuntimeVersionLessThan reports the runtime is not older than the
            // version given. A null there sends the read to the DATA BLOB in column 7. Example: a
            // 2000-byte payload written by memberToStatement is found in column 12, while a
            // 5000-byte one finds column 12 null and falls back to column 7.
            tomObject._objDataByArr = null;
            if (dbSystem.supportsInlineBLOBs() && !Environment.isRuntimeVersionLessThan(6, 1, 2, 0)) {
                tomObject._objDataByArr = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 12);
            }
            if (tomObject._objDataByArr == null) {
                // The same 1073741823L value that memberToStatement passes when binding column 7
                // is passed to the BLOB read.
                tomObject._objDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 7, 1073741823L);
            }
            // The object form is dropped, so from here on only the freshly read bytes describe the
            // payload; any earlier object value in tomObject is discarded.
            tomObject._objData = null;
            // Flags and version come from columns 8 to 11 through plain JDBC getters; under JDBC
            // rules a SQL NULL there reads as false or 0.
            tomObject._bIsActive = resultSet.getBoolean(8);
            tomObject._bIsInitialized = resultSet.getBoolean(9);
            tomObject._bIsQueryable = resultSet.getBoolean(10);
            tomObject._sVersionId = resultSet.getShort(11);
        }
        return bFound;
    }

    /**
     * Sets all members of the <code>ScopedVariableInstanceB</code> object to the given
     * <code>PreparedStatement</code>. This method assumes that all variables of the
     * <code>PreparedStatement</code> were set according to the order of columns in
     * the table definition.
     *
     * @param t - the <code>ScopedVariableInstanceB</code> providing the data to set
     *            to the <code>PreparedStatement</code>
     * @param pstmt to set the data to
     */
    private static final void memberToStatement(DbSystem dbSystem, ScopedVariableInstanceB t,
                                                final TomPreparedStatement pstmt) throws SQLException
    {
        // These parameter numbers must match the column lists in the INSERT and UPDATE texts: 1 to
        // 11 in table order and 12 for DATA_IL. The key and the CTID, PIID and SIID ids are
        // dereferenced directly, so they must be set before binding.
        pstmt.setStmtBinary(1, t._pk._idSVIID.toByteArray());
        pstmt.setStmtBinary(2, t._idCTID.toByteArray());
        pstmt.setStmtBinary(3, t._idPIID.toByteArray());
        pstmt.setStmtBinary(4, t._idSIID.toByteArray());
        // A missing EHIID or FEIID is bound as a typed NULL. DbAccBase.getBinarySqlType supplies
        // the type for this db system from Types.CHAR and the length argument 16.
        if (t._idEHIID == null) {
            pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        } else {
            pstmt.setStmtBinary(5, t._idEHIID.toByteArray());
        }
        if (t._idFEIID == null) {
            pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        } else {
            pstmt.setStmtBinary(6, t._idFEIID.toByteArray());
        }
        // Refreshes the serialized bytes from the object form before binding and stores them back
        // in the object. After binding, _objDataByArr holds exactly what was sent, and
        // updateLobs4Oracle serializes with the same arguments.
        t._objDataByArr = TomObjectBase.serializedObject(t, t._objData, t._objDataByArr, true, 2560);
        // When the inline path is active, the payload goes to exactly one of two columns and the
        // other is bound NULL. Null bytes give NULL in both, fewer than 3000 bytes go to DATA_IL,
        // and 3000 or more go to the DATA BLOB. Example: 2999 bytes land in column 12 with column
        // 7 NULL; 3000 bytes land in column 7 with column 12 NULL.
        if (dbSystem.supportsInlineBLOBs() && !Environment.isRuntimeVersionLessThan(6, 1, 2, 0)) {
            if (t._objDataByArr == null) {
                pstmt.setNull(7, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
                pstmt.setNull(12, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.VARCHAR, 3000L));
            } else if (t._objDataByArr.length < 3000) {
                pstmt.setNull(7, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
                pstmt.setStmtBinary(12, t._objDataByArr);
            } else {
                pstmt.setStmtBlob(7, t._objDataByArr, 1073741823L);
                pstmt.setNull(12, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.VARCHAR, 3000L));
            }
        } else {
            // Without the inline path the payload always goes to DATA, or NULL when there are no
            // bytes. Column 12 still exists in the statement when inline BLOBs are supported but
            // the runtime is older, so it is bound NULL to leave no parameter unset. When inline
            // BLOBs are unsupported, the statement has no column 12.
            if (t._objDataByArr == null) {
                pstmt.setNull(7, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
            } else {
                pstmt.setStmtBlob(7, t._objDataByArr, 1073741823L);
            }
            if (dbSystem.supportsInlineBLOBs() && Environment.isRuntimeVersionLessThan(6, 1, 2, 0)) {
                pstmt.setNull(12, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.VARCHAR, 3000L));
            }
        }
        // The version id is written as the object holds it: setParametersForUpdateStmt increments
        // it before calling this method, and the insert path does not.
        pstmt.setBoolean(8, t._bIsActive);
        pstmt.setBoolean(9, t._bIsInitialized);
        pstmt.setBoolean(10, t._bIsQueryable);
	pstmt.setShort(11, t._sVersionId);
    }
    
    /*
     * Writes large serialized data into the locked Oracle BLOB in chunks.
     */
    static final void updateLobs4Oracle (final DatabaseContext dbCtx, final ScopedVariableInstanceB t) throws SQLException {
        // Called on a row that already exists. The SELECT ... FOR UPDATE below locks that row
        // until the surrounding transaction ends, so the returned BLOB can be written in place.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    	// A payload that is absent or at most 1000 bytes ends the method before any query is run;
    	// only longer payloads are streamed into the BLOB. The check uses the bytes currently
    	// held, before they are serialized again below.
    	if (t._objDataByArr == null || t._objDataByArr.length <= 1000) {
	        return ;
		}

        String selStmt = null;

        // Slot 0 of the shared cache. Unlike the other methods, its entry is checked with the
        // fixed code 19 together with the schema prefix, instead of the current db system code.
        int selStmtIndex = 0; 
        SQLStatement selStmtSql = _statements[selStmtIndex];
        if (selStmtSql != null && selStmtSql.check((short) 19, databaseSchemaPrefix)) {
            selStmt = selStmtSql.getStatement();
        } else {
	        // Built only in the HEXTORAW form with the long table name. The FOR UPDATE clause
	        // locks the row so its BLOB can be written through the locator returned below.
	        selStmt = "SELECT DATA FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
	                  + "WHERE (SVIID = HEXTORAW(?)) FOR UPDATE";
	        _statements[selStmtIndex] = new SQLStatement (selStmt, (short) 19, databaseSchemaPrefix);
        }

        TomPreparedStatement pstmt = null;
        ResultSet rset = null;
        try {
	        pstmt = TomPreparedStatement.prepare(dbCtx, selStmt);
	        // The only parameter is the key of the object whose payload is being written.
	        pstmt.setBytes(1, t._pk._idSVIID.toByteArray());
	        if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idSVIID));
	        }

	        rset = pstmt.executeQuery();
	        
	        // With no matching row, nothing is written and the method returns normally after the
	        // finally block.
	        if (rset.next()) {
	            try {
	                final Blob blob = rset.getBlob(1);
                    // Serializes again so the stream carries the current object form, and keeps
                    // the bytes in the object just as memberToStatement does.
                    t._objDataByArr = TomObjectBase.serializedObject(t, t._objData, t._objDataByArr, true, 2560);
                    final byte[] objByteArr = t._objDataByArr;

                    // Looks up and calls getBinaryOutputStream and getChunkSize on the driver's
                    // Blob class by reflection inside a privileged block, so this class has no
                    // compile-time tie to driver classes. Checked exceptions from run, including a
                    // missing method or a failed write, arrive wrapped in
                    // PrivilegedActionException; unchecked ones propagate as they are.
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        public Object run() throws Exception {
                            Class<? extends Blob> oracleBlobClass = blob.getClass();
                            Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                            Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);

                            OutputStream output = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[])null);
                            int chunkSize = (Integer) getChunkSize.invoke(blob, (Object[])null);

                            byte[] buffer = objByteArr;
                            int numBytes = objByteArr.length;
                            // write new data
                            for (int i = 0; i < numBytes; i += chunkSize) {
                                // Writes in chunk-sized pieces and trims the last one. Example:
                                // 2500 bytes with chunk size 1024 write 1024 bytes at offset 0 and
                                // 1024 at 1024. At 2048, since 2048 + 1024 is not below 2500, the
                                // remaining 452 bytes are written. A length that is an exact
                                // multiple of the chunk size ends with a full chunk through the
                                // else branch.
                                if ((i + chunkSize) < numBytes) {
                                    // write new buffer of chunkSize
                                    output.write(buffer, i, chunkSize);
                                } else {
                                    // write part of buffer so that total size is same
                                    output.write(buffer, i, numBytes - i);
                                }
                            }
                            // Closing the stream completes the write into the locked BLOB; run
                            // returns null because the action has no result.
                            output.close();
                            return null;
                        }
                    });
	            } catch (PrivilegedActionException pae) {
	            	if (TraceLog.isTracing) {
	            		TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
	            	}
	                // Unwraps the checked exception from the privileged action and rethrows it as
	                // a TomSQLException, so callers only deal with SQLException.
	                throw new TomSQLException(pae.getException());
	            }
	        }

        } finally {
            // Statement and result set are released whether or not the write succeeded; the row
            // lock belongs to the transaction, not to these objects.
            JdbcResource.close(pstmt, rset);
        }
    }

    /*--------------------------------------------------------------
     | = Package (default) methods
     *-------------------------------------------------------------*/
    /**
     * Create and store insert statement for a <code>ScopedVariableInstanceB</code> object.
     *
     * @return a <code>TomPreparedStatement</code> prepared to set a
     *         <code>ScopedVariableInstanceB</code> object as parameter to
     *         insert a new data base record for it
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
        Connection connection = dbCtx.getConnection();
        // Like every statement method here, asserts a live connection before touching the cache.
        Assert.precondition(connection != null, "database connection != null");

        DbSystem dbSystem = dbCtx.getDbSystem();
        // The schema prefix goes in front of every table name and is part of the cache check.
        // Contexts with different prefixes that alternate therefore rebuild slot 1 each time they
        // switch.
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slot 1 holds the INSERT text. The check uses the db system code and the schema prefix;
        // inline BLOB support only decides whether DATA_IL and a twelfth placeholder are appended.
        int strStmtIndex = 1; 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem.getDbSystem(), databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            // DBSYSTEM_DB2V7ZOS uses the short table name SVARIABLE_INST_B_T, and every other
            // system uses SCOPED_VARIABLE_INSTANCE_B_T. The INSERT has no key conversion or lock
            // hint, so the table name is the only difference.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "SVARIABLE_INST_B_T (" +
                                                  "SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                                                  "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" + 
                                                  (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +                                      
                                                  " ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" +
                                                  (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", ?" : "") + ")";
            } else {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T (" +
                                                  "SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                                                  "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" + 
                                                  (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +                                      
                                                  " ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" +
                                                  (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", ?" : "") + ")";
            }
            // Replaces whatever the slot held, so a change of prefix or db system costs one
            // rebuild and later calls reuse the new text.
            _statements[strStmtIndex] = new SQLStatement (strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Returns a prepared statement with no parameters bound; setParametersForInsertStmt must
        // bind it before it is executed.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Sets all parameters for a <code>ScopedVariableInstanceB</code> object insert to the
     * given <code>PreparedStatement</code>.
     * Given <code>PreparedStatement</code> must be prepared for the insert.
     *
     * @param t - the <code>ScopedVariableInstanceB</code> providing the data to set
     *            to the <code>PreparedStatement</code>
     * @param pstmt to set for the insert
     */
    static final void setParametersForInsertStmt(final DatabaseContext dbCtx,
                                                 ScopedVariableInstanceB t,
                                                 final TomPreparedStatement pstmt) throws SQLException
    {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }
        // Binds 11 or 12 parameters, matching the count newInsertStatement produced for the same
        // inline BLOB setting; the insert path does not increment the version.
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    }

    /**
     * Delete the record in the database identified by the primary key
     *
     * @return the number of deleted records
     */
    static final int delete(DatabaseContext dbCtx, ScopedVariableInstanceBPrimKey pk) throws SQLException {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");

        // The short db system code chooses the SQL variant and is also what the cache check
        // compares against.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slot 2, the delete by key. The DBSYSTEM_MSSQL2000 variant adds a ROWLOCK hint, and the
        // variant for systems where isDbSystemOracle is true wraps the key parameter in HEXTORAW.
        // All others compare SVIID directly.
        int strStmtIndex = 2; 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SVARIABLE_INST_B_T WHERE (SVIID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T"
                          + " WITH (ROWLOCK) WHERE (SVIID = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T"
                          + " WHERE (SVIID = HEXTORAW(?))";
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T WHERE (SVIID = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }
        final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        pstmt.setStmtBinary(1, pk._idSVIID.toByteArray());
        // Returns 0 when no row has this key; the absence is not raised as an exception. Unlike
        // deleteDbByPIID, this method does not call notifyUncommittedUpdates.
        final int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    }

    /**
     * create the update statement
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {
        // This method and the ones after it assert on the context's connection directly instead of
        // keeping it in a local.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slot 3, the full-row UPDATE. SET repeats SVIID with the unchanged key so the parameter
        // list matches memberToStatement's layout of 1 to 12. The WHERE key then becomes parameter
        // 12 or 13, depending on whether DATA_IL is in the SET list.
        int strStmtIndex = 3; 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "UPDATE " + databaseSchemaPrefix + "SVARIABLE_INST_B_T SET SVIID = ?, CTID = ?, " +
                                     "PIID = ?, SIID = ?, EHIID = ?, FEIID = ?, DATA = ?, IS_ACTIVE = ?, IS_INITIALIZED = ?, IS_QUERYABLE = ?, VERSION_ID = ?" +
                                     (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL = ?" : "") +
                                     " WHERE (SVIID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T WITH (ROWLOCK) SET "
                          + "SVIID = ?, CTID = ?, PIID = ?, SIID = ?, EHIID = ?, FEIID = ?, DATA = ?, IS_ACTIVE = ?, IS_INITIALIZED = ?, IS_QUERYABLE = ?, VERSION_ID = ?"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL = ?" : "") + " WHERE (SVIID = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T SET SVIID = ?, CTID = ?, " +
                                     "PIID = ?, SIID = ?, EHIID = ?, FEIID = ?, DATA = ?, IS_ACTIVE = ?, IS_INITIALIZED = ?, IS_QUERYABLE = ?, VERSION_ID = ?" +
                                     (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL = ?" : "") +
                                     " WHERE (SVIID = HEXTORAW(?))";
            } else {
                strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T SET SVIID = ?, CTID = ?, " +
                                     "PIID = ?, SIID = ?, EHIID = ?, FEIID = ?, DATA = ?, IS_ACTIVE = ?, IS_INITIALIZED = ?, IS_QUERYABLE = ?, VERSION_ID = ?" +
                                     (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL = ?" : "") +
                                     " WHERE (SVIID = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Increments the version id and sets all parameters for a <code>ScopedVariableInstanceB</code>
     * object update to the given <code>PreparedStatement</code>.
     * Given <code>PreparedStatement</code> must be prepared for the update.
     *
     * @param t - the <code>ScopedVariableInstanceB</code> providing the data to set
     *            to the <code>PreparedStatement</code>
     * @param pstmt to set for the update
     */
    static final void setParametersForUpdateStmt(final DatabaseContext dbCtx,
                                                 ScopedVariableInstanceB t,
                                                 final TomPreparedStatement pstmt) throws SQLException
    {
        // Increments the version before binding so the row receives the new number, and the object
        // keeps that value from here on. The short cast wraps, so 32767 becomes -32768.
        t.setVersionId((short) (t.getVersionId() + 1));
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
        // The WHERE key comes after the SET parameters: 13 when DATA_IL is in the statement, 12
        // otherwise, matching the text from newUpdateStatement for the same db system.
        pstmt.setStmtBinary((dbCtx.getDbSystem().supportsInlineBLOBs() ? 13 : 12), t._pk._idSVIID.toByteArray());
    }

    /**
     * Fetch next object of the result set.
     * This method does not do an execute query.
     *
     * @param resource holding the result set to fetch the next object record from
     * @param tomObject <code>ScopedVariableInstanceB</code> object to store the data into
     * @return true if the next object is in the result set otherwise false.
     */

    static final boolean fetch(DbSystem dbSystem, final JdbcResource resource,
                               ScopedVariableInstanceB tomObject) throws SQLException {
        // Reads from the cursor in a JdbcResource returned by one of the openFetch methods. Each
        // call consumes one row and returns false once the rows run out, leaving tomObject
        // unchanged in that case.
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }


    /**
     * Do a dummy-update to a ScopedVariableInstanceB.
     * @return number of tuples updated (hopefully 1 or 0)
     * @throws SQLException
     */
    static final int doDummyUpdate(Tom tom, ScopedVariableInstanceBPrimKey pk) throws SQLException {
        // This method and deleteDbByPIID take a Tom instead of a DatabaseContext and use it the
        // same way for connection, db system, prefix and prepare.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        int updatedRows;

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strUpdStmt = null;

        // Slot 4. SET VERSION_ID=VERSION_ID changes no value but is still an UPDATE, so the
        // database holds a write lock on the matching row until the transaction ends. The returned
        // count tells whether the row exists.
        int strUpdStmtIndex = 4; 
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql != null && strUpdStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strUpdStmt = strUpdStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SVARIABLE_INST_B_T SET VERSION_ID=VERSION_ID" +
                " WHERE (SVIID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T WITH (ROWLOCK)"
                + " SET VERSION_ID=VERSION_ID" +" WHERE (SVIID = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T"
                + " SET VERSION_ID=VERSION_ID" +" WHERE (SVIID = HEXTORAW(?))";
            } else {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T SET VERSION_ID=VERSION_ID" +
                " WHERE (SVIID = ?)";
            }
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        pstmt.setStmtBinary(1, pk._idSVIID.toByteArray());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSVIID));
        }

        // 0 means no row has this key; a primary key match affects one row.
        updatedRows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) {
            // The count is boxed only for the exit trace.
            TraceLog.exit(new Integer(updatedRows));
        }

        return updatedRows;
    }

    /**
     * Get a record from the table with a combination of the given primary key and version number.
     * If a record exists and 'forUpdate' was set to true, the record is already locked.
     *
     * @param dbCtx database context
     * @param pk primary key for the record
     * @param versionId expected version id - record not found if id differs
     * @param forUpdate if true this function returns a locked record
     * 
     * @return true if record is found otherwise no record was found
     */
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx, ScopedVariableInstanceBPrimKey pk, short versionId, boolean forUpdate)
        throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        boolean exists;

        // Slots 5 and 6 hold the plain and the locking variant, so a call with forUpdate never
        // picks up text without the lock clause. For DBSYSTEM_MSSQL2000 the lock is a table hint
        // from getForUpdateHint after the table name, or ROWLOCK when not locking. The other
        // systems append getForUpdateString at the end.
        int strStmtIndex = 5 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // Selects only a constant, because the answer is whether a row with both the key
                // and the expected version exists.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
                          + "SVARIABLE_INST_B_T WHERE (SVIID = ?) AND (VERSION_ID = ?)"
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT 'Y' FROM "
                          + databaseSchemaPrefix
                          + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                          + " WHERE (SVIID = ?) AND (VERSION_ID = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem))  {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
                          + "SCOPED_VARIABLE_INSTANCE_B_T WHERE (SVIID = HEXTORAW(?)) AND (VERSION_ID = ?)"
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
                          + "SCOPED_VARIABLE_INSTANCE_B_T WHERE (SVIID = ?) AND (VERSION_ID = ?)"
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);


            pstmt.setStmtBinary(1, pk._idSVIID.toByteArray());


            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSVIID));
            }

            // A different version makes the WHERE clause match nothing. So false comes back both
            // for a missing row and for a row whose version no longer equals versionId.
            pstmt.setShort(2, versionId);


            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
            }

            // At most one row is needed for the answer, and the key already limits the match to
            // one.
            pstmt.setMaxRows(1);

            resultSet = pstmt.executeQuery();
            // The answer is taken before the finally block closes statement and result set; with
            // forUpdate the row lock stays with the transaction after the close.
            exists = resultSet.next();

        } finally {
            JdbcResource.close(pstmt, resultSet);
        }
        return exists;
    }

     /**
      * See <code>select(DatabaseContext, ScopedVariableInstanceBPrimKey, ScopedVariableInstanceB,
      * boolean, boolean)</code>.
      * The readUncommitted flag is set to false and will therefore not be used here.
      */
     static final boolean select(DatabaseContext dbCtx, ScopedVariableInstanceBPrimKey pk,
                                     ScopedVariableInstanceB t, boolean forUpdate)throws SQLException
     {
         // Passes readUncommitted as false, so this path never appends WITH UR.
         return select(dbCtx, pk, t, forUpdate, false);
     }

     /**
      * Get a <code>ScopedVariableInstanceB</code> object from the database
      * with a select on the primary key. If no record was found, there wont be any
      * change to the state of this object and the return code will say no data was found.
      *
      * @param dbCtx database context
      * @param pk primary key of this object used as selection criteria
      * @param t <code>ScopedVariableInstanceB</code> instance to store the data into
      * @param forUpdate read record for update or not?
      * @param readUncommitted read with uncommitted read on DB2 if not for update
      * @return true if a record was found, otherwise no record is found.
     */
     static final boolean select(DatabaseContext dbCtx, ScopedVariableInstanceBPrimKey pk,
                                     ScopedVariableInstanceB t,boolean forUpdate, boolean readUncommitted)
           throws SQLException
     {
         Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

         short dbSystem = dbCtx.getDbSystem().getDbSystem();
         String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

         String strStmt = null;

         // Slots 7 and 8 separate the plain and the locking key select. The column list must keep
         // the order resultToMember reads, with DATA_IL last when inline BLOBs are supported.
         int strStmtIndex = 7 + (forUpdate ? 1 : 0); 
         SQLStatement strStmtSql = _statements[strStmtIndex];
         if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
         } else {
             if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                 strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                 "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                 (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                 " " + "FROM " + databaseSchemaPrefix +
                 "SVARIABLE_INST_B_T WHERE (SVIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
             } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                 strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
		           + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                           + " "
                           + "FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                           + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                           + " WHERE (SVIID = ?)";
             } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                 strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA," +
                           " IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                           (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                           " " +
                           "FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T" +
                           " WHERE (SVIID = HEXTORAW(?))" +
                           (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
             } else {
                 strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                 "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                 (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                 " " +
                 "FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T " +
                 "WHERE (SVIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
              }
              _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
          }

          // Appends WITH UR to the local copy after caching, so the cached text stays without it
          // and other callers are unaffected. It applies only where isDb2() is true and never
          // together with forUpdate. Example: select(ctx, pk, t, false, true) reads with WITH UR
          // on such a system and reads normally elsewhere.
          if (!forUpdate &&
              readUncommitted &&
              dbCtx.getDbSystem().isDb2()) {
              strStmt += " WITH UR";
          }

          TomPreparedStatement pstmt = null;
          ResultSet resultSet = null;


          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
          }
          boolean bResultFound;
          try {
              // Everything from prepare to reading the row runs inside try, so statement and
              // result set are released on success and on failure.
              pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

              pstmt.setStmtBinary(1, pk._idSVIID.toByteArray());


              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSVIID));
              }

              resultSet = pstmt.executeQuery();
              // Reads only the first row, and a key match yields at most one. If none is found, t
              // keeps its previous field values.
              bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);         
          } finally {
              JdbcResource.close(pstmt, resultSet);
          }
         return bResultFound;
    }

    /**
     * Opens a cursor on all records with the given PIID.
     *
     * @return the <code>JdbcResource</code> holding the statement and its result set
     */
    static final JdbcResource openFetchByPIID(DatabaseContext dbCtx, PIID piid, boolean forUpdate) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slots 9 and 10. The query can return many rows, so the open cursor goes to the caller
        // instead of being read here.
        int strStmtIndex = 9 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                " FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T " +
                "WHERE (PIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strStmt =
                "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                + " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                + "WHERE (PIID = ?) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (PIID = HEXTORAW(?)) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                          (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (PIID = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try  {
            // The id object itself is passed to setStmtBinary, not its byte array as in the
            // methods that bind a key.
            pstmt.setStmtBinary(1, piid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            // The statement is closed here only when execution produced no result set, such as
            // after an exception. On success both go to the caller in the JdbcResource, and the
            // caller must close them after fetching.
            if (resultSet == null) {
              pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens a cursor on all records with the given SIID.
     *
     * @return the <code>JdbcResource</code> holding the statement and its result set
     */
    static final JdbcResource openFetchBySIID(DatabaseContext dbCtx, SIID siid, boolean forUpdate) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slots 11 and 12: the same cursor pattern as openFetchByPIID, with SIID as the only
        // filter.
        int strStmtIndex = 11 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                " FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T " +
                "WHERE (SIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strStmt =
                "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                + " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                + "WHERE (SIID = ?) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (SIID = HEXTORAW(?)) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                          (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (SIID = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try  {
            pstmt.setStmtBinary(1, siid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(siid));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
              pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens a cursor on all records with the given SIID and CTID.
     *
     * @return the <code>JdbcResource</code> holding the statement and its result set
     */
    static final JdbcResource openFetchBySIIDCTID(DatabaseContext dbCtx, SIID siid,
                                                  CTID ctid, boolean forUpdate) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slots 13 and 14. Every variant binds SIID first and CTID second, matching its WHERE
        // clause.
        int strStmtIndex = 13 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                " FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T " +
                "WHERE (SIID = ?) AND (CTID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strStmt =
                "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                + " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                + "WHERE (SIID = ?) AND (CTID = ?) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (SIID = HEXTORAW(?)) AND (CTID = HEXTORAW(?)) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                          (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (SIID = ?) AND (CTID = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Prepared outside the try, so a failing prepare has no statement to close; from here on
        // the finally block guards it.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try  {
            pstmt.setStmtBinary(1, siid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(siid));
            }
            pstmt.setStmtBinary(2, ctid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ctid));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
              pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens a cursor on all records with the given queryable flag.
     *
     * @return the <code>JdbcResource</code> holding the statement and its result set
     */
    static final JdbcResource openFetchByIsQueryable(DatabaseContext dbCtx, boolean isQueryable,
                                                     boolean forUpdate) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slots 15 and 16. The flag is the only filter and is bound with setBoolean.
        int strStmtIndex = 15 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                " FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T " +
                "WHERE (IS_QUERYABLE = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strStmt =
                "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                + " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                + "WHERE (IS_QUERYABLE = ?) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (IS_QUERYABLE = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                          (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (IS_QUERYABLE = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try  {
            pstmt.setBoolean(1, isQueryable);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(isQueryable));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
              pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens a cursor on all records with the given PIID, CTID, FEIID and active flag
     * and without EHIID.
     *
     * @return the <code>JdbcResource</code> holding the statement and its result set
     */
    static final JdbcResource openFetchByPIIDCTIDEHIIDnullFEIIDActive(DatabaseContext dbCtx,
                                                                      PIID piid, CTID ctid, FEIID feiid, boolean isActive,
                                                                      boolean forUpdate) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slots 17 and 18. EHIID IS NULL is a literal condition without a parameter, so the four
        // placeholders are PIID, CTID, FEIID and IS_ACTIVE, in that order.
        int strStmtIndex = 17 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                " FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T " +
                "WHERE (PIID = ?) AND (CTID = ?) AND (FEIID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strStmt =
                "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                + " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                + "WHERE (PIID = ?) AND (CTID = ?) AND (FEIID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (PIID = HEXTORAW(?)) AND (CTID = HEXTORAW(?)) AND (FEIID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (PIID = ?) AND (CTID = ?) AND (FEIID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try  {
            pstmt.setStmtBinary(1, piid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
            }
            pstmt.setStmtBinary(2, ctid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ctid));
            }
            // FEIID must be present because the WHERE clause compares it with =, which under SQL
            // rules never matches a NULL column. openFetchByPIIDCTIDEHIIDnullFEIIDnullActive
            // covers rows without FEIID.
            Assert.assertion(feiid != null, "FEIID != null");
            pstmt.setStmtBinary(3, feiid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(feiid));
            }
            pstmt.setBoolean(4, isActive);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(isActive));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
              pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens a cursor on all records with the given PIID, CTID and active flag
     * and without EHIID and FEIID.
     *
     * @return the <code>JdbcResource</code> holding the statement and its result set
     */
    static final JdbcResource openFetchByPIIDCTIDEHIIDnullFEIIDnullActive(DatabaseContext dbCtx,
                                                                          PIID piid, CTID ctid, boolean isActive,
                                                                          boolean forUpdate) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slots 19 and 20. Both optional ids are tested with IS NULL, which leaves three
        // placeholders: PIID, CTID and IS_ACTIVE.
        int strStmtIndex = 19 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                " FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T " +
                "WHERE (PIID = ?) AND (CTID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strStmt =
                "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                + " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                + "WHERE (PIID = ?) AND (CTID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (PIID = HEXTORAW(?)) AND (CTID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (PIID = ?) AND (CTID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try  {
            pstmt.setStmtBinary(1, piid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
            }
            pstmt.setStmtBinary(2, ctid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ctid));
            }
            pstmt.setBoolean(3, isActive);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(isActive));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
              pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens a cursor on all records with the given PIID, CTID, EHIID, FEIID and active flag.
     *
     * @return the <code>JdbcResource</code> holding the statement and its result set
     */
    static final JdbcResource openFetchByPIIDCTIDEHIIDFEIIDActive(DatabaseContext dbCtx,
                                                                  PIID piid, CTID ctid, EHIID ehiid, FEIID feiid, boolean isActive,
                                                                  boolean forUpdate) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slots 21 and 22. All five conditions are parameters, so both optional ids must be
        // supplied.
        int strStmtIndex = 21 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                " FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T " +
                "WHERE (PIID = ?) AND (CTID = ?) AND (EHIID = ?) AND (FEIID = ?) AND (IS_ACTIVE = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strStmt =
                "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                + " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                + "WHERE (PIID = ?) AND (CTID = ?) AND (EHIID = ?) AND (FEIID = ?) AND (IS_ACTIVE = ?) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (PIID = HEXTORAW(?)) AND (CTID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (FEIID = HEXTORAW(?)) AND (IS_ACTIVE = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (PIID = ?) AND (CTID = ?) AND (EHIID = ?) AND (FEIID = ?) AND (IS_ACTIVE = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try  {
            pstmt.setStmtBinary(1, piid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
            }
            pstmt.setStmtBinary(2, ctid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ctid));
            }
            // Both assertions protect the = tests on EHIID and FEIID, which cannot match a NULL
            // column.
            Assert.assertion(ehiid != null, "EHIID != null");
            pstmt.setStmtBinary(3, ehiid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(ehiid));
            }
            Assert.assertion(feiid != null, "FEIID != null");
            pstmt.setStmtBinary(4, feiid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(feiid));
            }
            pstmt.setBoolean(5, isActive);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = " + String.valueOf(isActive));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
              pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens a cursor on all records with the given PIID, CTID, EHIID and active flag
     * and without FEIID.
     *
     * @return the <code>JdbcResource</code> holding the statement and its result set
     */
    static final JdbcResource openFetchByPIIDCTIDEHIIDFEIIDnullActive(DatabaseContext dbCtx,
                                                                      PIID piid, CTID ctid, EHIID ehiid, boolean isActive,
                                                                      boolean forUpdate) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slots 23 and 24: EHIID is matched by =, FEIID by IS NULL, leaving four placeholders.
        int strStmtIndex = 23 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                " FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T " +
                "WHERE (PIID = ?) AND (CTID = ?) AND (EHIID = ?) AND (IS_ACTIVE = ?) AND (FEIID IS NULL) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strStmt =
                "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                + " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                + "WHERE (PIID = ?) AND (CTID = ?) AND (EHIID = ?) AND (IS_ACTIVE = ?) AND (FEIID IS NULL) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (PIID = HEXTORAW(?)) AND (CTID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (FEIID IS NULL) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (PIID = ?) AND (CTID = ?) AND (EHIID = ?) AND (IS_ACTIVE = ?) AND (FEIID IS NULL) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try  {
            pstmt.setStmtBinary(1, piid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
            }
            pstmt.setStmtBinary(2, ctid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ctid));
            }
            Assert.assertion(ehiid != null, "EHIID != null");
            pstmt.setStmtBinary(3, ehiid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(ehiid));
            }
            pstmt.setBoolean(4, isActive);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(isActive));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
              pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens a cursor on all records with the given CTID, SIID, EHIID and active flag.
     *
     * @return the <code>JdbcResource</code> holding the statement and its result set
     */
    static final JdbcResource openFetchByCTIDSIIDEHIIDDeactive(DatabaseContext dbCtx,
                                                               CTID ctid, SIID siid, EHIID ehiid, boolean isActive,
                                                               boolean forUpdate) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slots 25 and 26. The active flag is a parameter, so the caller chooses active or
        // inactive rows. The parameters run CTID, SIID, EHIID, then the flag, unlike the fetches
        // that start with PIID.
        int strStmtIndex = 25 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                " FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T " +
                "WHERE (CTID = ?) AND (SIID = ?) AND (EHIID = ?) AND (IS_ACTIVE = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strStmt =
                "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                + " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                + "WHERE (CTID = ?) AND (SIID = ?) AND (EHIID = ?) AND (IS_ACTIVE = ?) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (CTID = HEXTORAW(?)) AND (SIID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (IS_ACTIVE = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (CTID = ?) AND (SIID = ?) AND (EHIID = ?) AND (IS_ACTIVE = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try  {
            pstmt.setStmtBinary(1, ctid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ctid));
            }
            pstmt.setStmtBinary(2, siid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(siid));
            }
            // EHIID is required here for the same reason as in the other = tests on optional ids.
            Assert.assertion(ehiid != null, "EHIID != null");
            pstmt.setStmtBinary(3, ehiid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(ehiid));
            }
            pstmt.setBoolean(4, isActive);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(isActive));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
              pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens a cursor on all records with the given CTID, SIID and active flag
     * and without EHIID.
     *
     * @return the <code>JdbcResource</code> holding the statement and its result set
     */
    static final JdbcResource openFetchByCTIDSIIDEHIIDnullDeactive(DatabaseContext dbCtx,
                                                                   CTID ctid, SIID siid, boolean isActive, boolean forUpdate) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slots 27 and 28: CTID, SIID and the active flag are parameters, and EHIID must be NULL.
        int strStmtIndex = 27 + (forUpdate ? 1 : 0); 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, " +
                "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID" +
                (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                " FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T " +
                "WHERE (CTID = ?) AND (SIID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strStmt =
                "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "")
                + " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                + "WHERE (CTID = ?) AND (SIID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (CTID = HEXTORAW(?)) AND (SIID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT SVIID, CTID, PIID, SIID, EHIID, FEIID, DATA, "
                          + "IS_ACTIVE, IS_INITIALIZED, IS_QUERYABLE, VERSION_ID"
                          + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", DATA_IL" : "") +
                          " FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + "WHERE (CTID = ?) AND (SIID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try  {
            pstmt.setStmtBinary(1, ctid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ctid));
            }
            pstmt.setStmtBinary(2, siid);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(siid));
            }
            pstmt.setBoolean(3, isActive);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(isActive));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
              pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Deletes all records belonging to the given process instance.
     *
     * @return the number of deleted records
     */
    static final int deleteDbByPIID(Tom tom, PIID piid) throws SQLException {

        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slot 29, the last of the 30 cache entries. It removes every row with one PIID in a
        // single statement.
        int strStmtIndex = 29; 
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix +
                "SVARIABLE_INST_B_T  WHERE (PIID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + " WITH (ROWLOCK) WHERE (PIID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + " WHERE (PIID = HEXTORAW(?)) ";
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPED_VARIABLE_INSTANCE_B_T "
                          + " WHERE (PIID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        pstmt.setStmtBinary(1, piid);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
        }

        int rows = pstmt.executeUpdate(true);

        // Reports to tom only a delete that removed rows; a delete of zero rows leaves tom
        // untouched.
        if (rows > 0) {
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return rows;
    }


    /*--------------------------------------------------------------
     | = Public methods
     *-------------------------------------------------------------*/
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        // The key query without a condition, ordered by SVIID; it is the same text
        // getSelectPKStmtWithCondition returns for a null condition.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    public final List<ScopedVariableInstanceBPrimKey> getPrimaryKeys(
                                  DatabaseContext dbCtx,
                                  ResultSet resultSet) throws SQLException {
        // Collects column 1 of every remaining row as a new key, in result order. An empty result
        // set gives an empty list, never null, and the result set is read to the end but not
        // closed here.
        List<ScopedVariableInstanceBPrimKey> pks = new ArrayList<ScopedVariableInstanceBPrimKey>();
        ScopedVariableInstanceBPrimKey pk = null;

        while (resultSet.next()) {
                pk = new ScopedVariableInstanceBPrimKey();
                pk._idSVIID = (SVIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
                pks.add(pk);
        }

        return pks;
    }

    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException {

        // Builds the object with the given key, then fills it with a non-locking read that uses
        // WITH UR where isDb2() is true. If no row has the key, the object is discarded and null
        // is returned.
        ScopedVariableInstanceB tomObj = new ScopedVariableInstanceB((ScopedVariableInstanceBPrimKey)pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
            return tomObj;
        } else {
            return null;
        }
    }

    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
                                                                String condition, boolean ordered) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted verbatim inside parentheses, and null means no WHERE clause.
        // Example: condition "PIID = ?" with ordered true gives SELECT SVIID FROM prefix +
        // SCOPED_VARIABLE_INSTANCE_B_T WHERE (PIID = ?) ORDER BY SVIID. These texts are built on
        // every call and never cached.
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        String order = ordered ? " ORDER BY SVIID" : "";
        // order and orderZ hold the same text; orderZ is used only with the DBSYSTEM_DB2V7ZOS
        // table name.
        String orderZ = ordered ? " ORDER BY SVIID" : "";
        
        String selectStmt = "SELECT SVIID FROM " + dbCtx.getDatabaseSchemaPrefix() +
                            "SCOPED_VARIABLE_INSTANCE_B_T" + where + order;
        // overwrite for DB2 z/OS
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            // Only the table name changes for DBSYSTEM_DB2V7ZOS; this query gets no HEXTORAW or
            // lock variant for any system.
            selectStmt = "SELECT SVIID FROM " + dbCtx.getDatabaseSchemaPrefix() +
                                "SVARIABLE_INST_B_T" + where + orderZ;	
        }
        return selectStmt;
    }

    public final String getDeleteStmtWithCondition(final DatabaseContext dbCtx, final String condition) {

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition follows the same rules as in the key query. With a null condition the
        // statement has no WHERE clause and deletes every row of the table.
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";

        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +
                            "SCOPED_VARIABLE_INSTANCE_B_T" + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +
                         "SVARIABLE_INST_B_T" + where;
        }

        return selectStmt;
    }

    /**
     * Keyed by the name of the foreign entity; getForeignKeys and getForeignKey read it.
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

    /**
     * Used only for DBSYSTEM_DB2V7ZOS; the static block gives it the same content as foreignKeys.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();


    static {

        // ProcessInstanceB-to-ScopedVariableInstanceB
        foreignKeys.put("ProcessInstanceB",
                        new ForeignKeyImpl("ProcessInstanceB",
                                           new String[] {"PIID"}, new short[] {2}));
        // Both maps receive the same single ProcessInstanceB entry over column PIID, with the
        // short array passed as written.
        foreignKeysDB2zV7.put("ProcessInstanceB",
                        new ForeignKeyImpl("ProcessInstanceB",
                                           new String[] {"PIID"}, new short[] {2}));
    }

    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {

        // Returns the static map instance itself, not a copy.
        return ((dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) ? foreignKeysDB2zV7 : foreignKeys);
    }

    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {

        // Returns null for any entity other than ProcessInstanceB, because each map holds only
        // that one entry.
        return ((dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) ? foreignKeysDB2zV7.get(foreignEntity) : foreignKeys.get(foreignEntity));
    }

    public final int deleteByPrimaryKey (final DatabaseContext dbCtx, final TomObjectPkBase pk) throws SQLException {
        // The cast requires a ScopedVariableInstanceBPrimKey, and any other key type throws
        // ClassCastException. The delete does not notify tom of uncommitted updates.
        return DbAccScopedVariableInstanceB.delete(dbCtx, (ScopedVariableInstanceBPrimKey) pk);
    }

    /**
     * Thirty slots shared by all callers, one per statement shape. Slot 0 is the BLOB select, 1
     * the insert, 2 the delete by key, 3 the update, 4 the dummy update and 5–6 the version check.
     * Slots 7–8 are the key select, 9–28 the openFetch pairs in declaration order and 29 the
     * delete by PIID. A new statement needs a free index, which means a larger array.
     */
    private static final SQLStatement [] _statements = new SQLStatement[30]; 
}
