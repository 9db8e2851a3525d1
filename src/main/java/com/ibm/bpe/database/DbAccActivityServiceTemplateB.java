/*
 * Maps rows of the activity service template table to ActivityServiceTemplateB objects and back
 * over JDBC, building SQL for four dialects: DB2 on z/OS V7 with shortened table and column names,
 * SQL Server 2000 with row-lock hints, Oracle with HEXTORAW around binary key parameters, and a
 * generic default. Each SQL-building method caches its text in its own slot of the static
 * _statements array and reuses it only while the database system and schema prefix still pass the
 * SQLStatement check. resultToMember and memberToStatement share one fixed 14-column order, and
 * every SELECT list and the INSERT column list follow that order. The openFetchBy methods return
 * an open JdbcResource that fetch reads one row per call. On Oracle, updateLobs4Oracle streams a
 * large undo message template into a row that must already exist, because it selects that row FOR
 * UPDATE.
 */
package com.ibm.bpe.database;

import static com.ibm.bpe.util.TraceLogger.TYPE_DEBUG;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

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
 * Database access layer for ActivityServiceTemplateB instances.<br>
 */
class DbAccActivityServiceTemplateB implements 
    DbEntityAccessInterface<ActivityServiceTemplateBPrimKey> {   

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";


    /**
     * Returns if a record was found in the result set and copies the values
     * to a member variable of a tomObject.
     * <br>
     *
     * @param dbSystem DbSystem to access the correct database system information
     * @param resultSet The JDBC ResultSet which contains the record.
     * @param o The tomObject into which the results are copied.
     * @return boolean True if a record was found, false otherwise.
     */
    private static final boolean resultToMember(DbSystem dbSystem,
                                                ResultSet resultSet,
                                                ActivityServiceTemplateB o)
    throws SQLException {
        // The cursor is advanced exactly once, so each call consumes one row. fetch relies on this
        // to step through a multi-row result, and select relies on it to read the single keyed
        // row.
        boolean bFound = resultSet.next();
        if (bFound) {
            // Columns are read by position 1 to 14, in the order of the SELECT lists built below.
            // The key columns ATID, VTID and KIND come first and are taken without the wasNull
            // test that the optional id columns from position 6 on receive.
            byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            o._pk._idATID =  (ATID)BaseId.newId(ATIDJdbc);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + o._pk._idATID);

                // VTID is the second key column and is converted the same way as ATID, straight
                // into the primary key object of o.
                byte[] VTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
                o._pk._idVTID =  (VTID)BaseId.newId(VTIDJdbc);
                if (TraceLog.isTracing)
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + o._pk._idVTID);

                    // KIND is read as a plain int into pk._enKind. Together with ATID and VTID it
                    // forms the key used by select and delete.
                    o._pk._enKind = resultSet.getInt(3);
                    if (TraceLog.isTracing)
    	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + o._pk._enKind);

                        // PTID is converted without a null check, and memberToStatement always
                        // dereferences it when writing. The code therefore treats it as a required
                        // column.
                        byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
                        o._idPTID =  (PTID)BaseId.newId(PTIDJdbc);

                        // getString already returns null for SQL NULL. The wasNull test only makes
                        // that outcome explicit for the partner link name.
                        o._strPartnerLinkName = resultSet.getString(5);
                        if (resultSet.wasNull())
                            o._strPartnerLinkName = null;

                            // An optional id is converted only when the byte array is non-null and
                            // the driver reports the column was not NULL. Otherwise the field is
                            // set to null, so an object reused across fetch calls never keeps an
                            // id from an earlier row.
                            byte[] inputCTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);
                            if (inputCTIDJdbc != null && !resultSet.wasNull()) {
                                o._idInputCTID =  (CTID)BaseId.newId(inputCTIDJdbc);
                            } else {
                                o._idInputCTID = null;
                            }

                            // The output CTID follows the same null rule as the input CTID, at
                            // position 7.
                            byte[] outputCTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 7);
                            if (outputCTIDJdbc != null && !resultSet.wasNull()) {
                                o._idOutputCTID =  (CTID)BaseId.newId(outputCTIDJdbc);
                            } else {
                                o._idOutputCTID = null;
                            }

                            // getInt yields 0 for SQL NULL. Without the wasNull test, a missing
                            // link order number would come back as Integer 0 instead of null.
                            o._iLinkOrderNumber = Integer.valueOf(resultSet.getInt(8));
                            if (resultSet.wasNull())
                                o._iLinkOrderNumber = null;

                                // The three QTID columns at positions 9, 10 and 11 each get the
                                // same null-or-convert treatment, so a NULL in one leaves only
                                // that field null.
                                byte[] potentialOwnerQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 9);
                                if (potentialOwnerQTIDJdbc != null && !resultSet.wasNull()) {
                                    o._idPotentialOwnerQTID =  (QTID)BaseId.newId(potentialOwnerQTIDJdbc);
                                } else {
                                    o._idPotentialOwnerQTID = null;
                                }

                                byte[] readerQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 10);
                                if (readerQTIDJdbc != null && !resultSet.wasNull()) {
                                    o._idReaderQTID =  (QTID)BaseId.newId(readerQTIDJdbc);
                                } else {
                                    o._idReaderQTID = null;
                                }

                                byte[] editorQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 11);
                                if (editorQTIDJdbc != null && !resultSet.wasNull()) {
                                    o._idEditorQTID =  (QTID)BaseId.newId(editorQTIDJdbc);
                                } else {
                                    o._idEditorQTID = null;
                                }

                                // The TKTID at position 12 is converted to the task id type the
                                // same way. It is null when the column is NULL.
                                byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 12);
                                if (TKTIDJdbc != null && !resultSet.wasNull()) {
                                    o._idTKTID =  (TKTID)BaseId.newId(TKTIDJdbc);
                                } else {
                                    o._idTKTID = null;
                                }

                                // Only the raw bytes of the undo template are loaded, with the
                                // same maximum length 1073741823 that memberToStatement uses for
                                // writing. The object field is reset to null, so no deserialized
                                // form is built here.
                                o._objUndoMsgTemplateByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 13, 1073741823L);
                                o._objUndoMsgTemplate = null;

                                // The display id extension at position 14 is the last column;
                                // openFetchByPTIDdispExt filters on this column.
                                o._strDisplayIdExt = resultSet.getString(14);
                                if (resultSet.wasNull())
                                    o._strDisplayIdExt = null;

        }
        
        // When no row is found, o is left untouched and false is returned. Callers such as
        // newTomObjectBase use that to report a missing record.
        return bFound;
    }



    /** Copies the member variables to a statement.
     * <br>
     *
     * @param dbSystem DbSystem to access the correct database system information
     * @param t
     * @param pstmt the JDBC statement to be filled with the object's values (columns)
     */
    private static final void memberToStatement(DbSystem dbSystem, ActivityServiceTemplateB t, TomPreparedStatement pstmt)
    throws SQLException {


        // Parameter positions match the INSERT column list of newInsertStatement: key columns 1 to
        // 3, PTID at 4, then the optional values 5 to 14. The key ids and PTID are dereferenced
        // directly, so they must be non-null before insertion.
        pstmt.setStmtBinary(1, t._pk._idATID.toByteArray());
        pstmt.setStmtBinary(2, t._pk._idVTID.toByteArray());
        pstmt.setInt(3, t._pk._enKind);
        pstmt.setStmtBinary(4, t._idPTID.toByteArray());
        
        // Each nullable value is bound either with its value or with setNull, and setNull is given
        // an explicit SQL type so the driver knows what kind of NULL to send.
        if (t._strPartnerLinkName != null) {
            pstmt.setString(5, t._strPartnerLinkName);
        } else {
            pstmt.setNull(5, Types.VARCHAR);
        }
 
        if (t._idInputCTID != null) {
            pstmt.setStmtBinary(6, t._idInputCTID.toByteArray());
        } else {
            // The SQL type for a NULL 16-byte binary id is looked up through
            // DbAccBase.getBinarySqlType for the current database system. The same lookup repeats
            // for positions 7, 9, 10, 11 and 12.
            pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        }    
        
        if (t._idOutputCTID != null) {
            pstmt.setStmtBinary(7, t._idOutputCTID.toByteArray());
        } else {
            pstmt.setNull(7, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        }    
        
        // The boxed link order number is unboxed only when present; otherwise an INTEGER NULL is
        // bound, mirroring the wasNull handling in resultToMember.
        if (t._iLinkOrderNumber != null) {
            pstmt.setInt(8, t._iLinkOrderNumber.intValue());
        } else {
            pstmt.setNull(8, java.sql.Types.INTEGER);
        }
 
        if (t._idPotentialOwnerQTID != null) {
            pstmt.setStmtBinary(9, t._idPotentialOwnerQTID.toByteArray());
        } else {
            pstmt.setNull(9, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        }    
        
        if (t._idReaderQTID != null) {
            pstmt.setStmtBinary(10, t._idReaderQTID.toByteArray());
        } else {
            pstmt.setNull(10, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        }    
        
        if (t._idEditorQTID != null) {
            pstmt.setStmtBinary(11, t._idEditorQTID.toByteArray());
        } else {
            pstmt.setNull(11, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        }    
        
        if (t._idTKTID != null) {
            pstmt.setStmtBinary(12, t._idTKTID.toByteArray());
        } else {
            pstmt.setNull(12, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        }    
        
        // The byte form of the undo template is produced by TomObjectBase.serializedObject from
        // the object and the previous bytes, then stored back on t. updateLobs4Oracle later works
        // from this same field.
        t._objUndoMsgTemplateByArr = TomObjectBase.serializedObject(t._objUndoMsgTemplate, t._objUndoMsgTemplateByArr, true);
        if (t._objUndoMsgTemplateByArr != null) {
        	// Bytes are bound as a blob with the 1073741823 maximum length; a null array becomes a
        	// blob NULL whose type DbAccBase.getBlobSqlType picks per database system.
        	pstmt.setStmtBlob(13, t._objUndoMsgTemplateByArr, 1073741823L);
        } else {
            pstmt.setNull(13, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
        }
        
        // The display id extension is bound last, at position 14, matching the final column of the
        // INSERT list.
        if (t._strDisplayIdExt != null) {
            pstmt.setString(14, t._strDisplayIdExt);
        } else {
            pstmt.setNull(14, Types.VARCHAR);
        }
        
    }



    /**
     * Writes an undo message template larger than 1000 bytes into the
     * locked Oracle BLOB column, chunk by chunk, through the driver's stream API.
     * <br>
     *
     * @param dbCtx database context
     * @param t Instance of ActivityServiceTemplateB which provides the data.
     */
    static final void updateLobs4Oracle(DatabaseContext dbCtx, ActivityServiceTemplateB t)
    throws SQLException {
        // The connection is only asserted to be non-null. The SELECT itself is prepared through
        // the database context like every other statement here.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // Only serialized templates longer than 1000 bytes are streamed here; shorter ones stay as
        // the statement binding wrote them. A 1000-byte template skips the method entirely, while
        // a 1001-byte one enters it.
        if (t._objUndoMsgTemplateByArr != null && t._objUndoMsgTemplateByArr.length > 1000) {
            String selString = null;
            int selStringIndex = 0;
            // Cache slot 0 holds this SELECT. Unlike the other slots, it is stored and checked
            // with the fixed value 19 instead of the current database system, so the schema prefix
            // decides whether it is reused.
            SQLStatement selStringSql = _statements[selStringIndex];
            if (selStringSql != null && selStringSql.check((short)19, databaseSchemaPrefix)) {
                selString = selStringSql.getStatement();
            } else {
                // FOR UPDATE locks the row so the BLOB locator returned by the query can be
                // written within the current transaction. The binary key parameters are compared
                // through HEXTORAW, as in the other Oracle statements.
                selString = new StringBuilder()
                .append("SELECT UNDO_MSG_TEMPLATE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                .append("WHERE (ATID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) AND (KIND = ?) FOR UPDATE").toString();
                _statements[selStringIndex] = new SQLStatement(selString, (short)19, databaseSchemaPrefix);
            }
            TomPreparedStatement pstmt = null;
            ResultSet rset = null;
            try {
                pstmt = TomPreparedStatement.prepare(dbCtx, selString);

                // Here the key bytes are bound with setBytes, whereas the other methods in this
                // class use setStmtBinary.
                pstmt.setBytes(1, t._pk._idATID.toByteArray());
                if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 1 = " + t._pk._idATID);
                
                pstmt.setBytes(2, t._pk._idVTID.toByteArray());
                if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 2 = " + t._pk._idVTID);
                
                pstmt.setInt(3, t._pk._enKind);
                if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 3 = " + t._pk._enKind);
                
                // The query returns at most the single row matched by the full primary key, so
                // only one rset.next call is made.
                rset = pstmt.executeQuery();

                // If no row matches the key, the method returns without writing anything. The row
                // must therefore have been inserted earlier in the same transaction or before it.
                if (rset.next()) {

                    try {
                        // The locator of the BLOB column is taken first; the template bytes are
                        // then written through this locator, not through a statement parameter.
                        final Blob blob = rset.getBlob(1);
                        // The bytes are serialized again at this point. objByteArr is a final copy
                        // of the reference so that the anonymous action below can read it.
                        t._objUndoMsgTemplateByArr = TomObjectBase.serializedObject(t._objUndoMsgTemplate, t._objUndoMsgTemplateByArr, true);
                        final byte[] objByteArr = t._objUndoMsgTemplateByArr;
                        // The driver methods are looked up and called by reflection inside
                        // doPrivileged. The code therefore has no compile-time link to the Oracle
                        // driver classes, and the reflective calls run with this code's own
                        // permissions.
                        AccessController.doPrivileged(
                            new PrivilegedExceptionAction<Object>()
                            {
                                public Object run() throws Exception
                                {
                                    Class<? extends Blob> oracleBlobClass = blob.getClass();
                                    // getBinaryOutputStream and getChunkSize are found by name on
                                    // the runtime class of the Blob. If that class lacks either
                                    // method, getMethod throws and the failure reaches the catch
                                    // below as a PrivilegedActionException.
                                    Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                                    Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);                   
                                    
                                    OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                                    int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);
                                    byte[] data = objByteArr;
                                    int numBytes = data.length;
                                    
                                    // Data is written in chunks of the driver's chunk size, with
                                    // the last one shortened. For 2500 bytes and a chunk of 1024,
                                    // the writes are 1024 bytes at offset 0, 1024 at 1024, and 452
                                    // at 2048.
                                    for (int i= 0; i < numBytes; i += chunk) {
                                        // The test is strict, so when i plus chunk equals numBytes
                                        // the else branch runs. It writes numBytes minus i bytes,
                                        // which in that case is exactly one chunk.
                                        if (i + chunk < numBytes) {
                                            out.write(data, i, chunk);
                                        } else {
                                            out.write(data, i, (numBytes - i));
                                        }
                                    }

                                    // Closing the stream completes the write to the BLOB before
                                    // the action returns.
                                    out.close();
                                    
                                    return null;
                                }
                            }
                                                          
                                                           );
                    } catch (PrivilegedActionException pae) {
                        // Any checked exception from the reflective work is unwrapped with
                        // getException and passed into a TomSQLException, which the method throws
                        // in place of the wrapper.
                        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, pae.toString());
                        throw new TomSQLException(pae.getException());
                    }
                }
            } finally {
                // The statement and result set are released here in every case, including when no
                // row was found or the write failed.
                JdbcResource.close(pstmt, rset);
            }
        }
    }



    /**
     * Creates and returns a prepared statement for the insertion of an
     *  activity service template into the database.
     * <br>
     *
     * @param dbCtx database context
     * @return TomPreparedStatement A JDBC prepared statement ready to be used for an insertion into the database.
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException {
        // The INSERT is only prepared, not executed. Callers then bind the values with
        // setParametersForInsertStmt and run the statement themselves.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Cache slot 1 holds the INSERT text, checked against the current database system and
        // schema prefix.
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            // DB2 on z/OS V7 uses the shortened table name ACT_SVC_TEMPL_B_T and the column
            // POT_OWNER_QTID. Every other system, Oracle included, gets the full names and no
            // HEXTORAW in this statement.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder()
                .append("INSERT INTO ")
                .append(databaseSchemaPrefix)
                .append("ACT_SVC_TEMPL_B_T (")
                .append("ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, ")
                .append("LINK_ORDER_NUMBER, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT ) VALUES ( ")
                .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                .toString();
            } else {
                strStmt = new StringBuilder()
                .append("INSERT INTO ")
                .append(databaseSchemaPrefix)
                .append("ACTIVITY_SERVICE_TEMPLATE_B_T (")
                .append("ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, ")
                .append("LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT ) VALUES ( ")
                .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                .toString();
            }

            // Storing a new SQLStatement replaces any entry built for another system or prefix. A
            // change of context therefore rebuilds the text once, and later calls reuse the new
            // entry.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
        
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, strStmt);

		return TomPreparedStatement.prepare(dbCtx, strStmt);
    }



    /**
     * Fills the parameters of the prepared statement for the insertion of an
     * activity service template record into the database.
     * <br>
     *
     * @param dbCtx database context
     * @param t Instance of ActivityServiceTemplateB which provides the data.
     * @param pstmt Prepared statement which gets the data from the tomObject copied.
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                                 ActivityServiceTemplateB t,
                                                 TomPreparedStatement pstmt)
    throws SQLException {
        // The whole object is traced before binding; the parameter order itself is defined in
        // memberToStatement.
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, t.traceString());
       
        // The database system comes from the context, so null ids are bound with that system's
        // binary and blob types.
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    }



    /**
     * Deletes a record from the database.
     * <br>
     *
     * @param dbCtx database context
     * @param pk Primary key of the record to be deleted.
     * @return number of deleted records, 1 for success, 0 for failure (record not found)
     */
    static final int delete(DatabaseContext dbCtx, ActivityServiceTemplateBPrimKey pk)
    throws SQLException {
        // Returns the driver's update count: 1 when the keyed row existed and 0 when it did not.
        // The statement text is cached in slot 2.
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();        

        String strStmt = null;
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            // The four dialects differ in the table name, the SQL Server ROWLOCK hint, and
            // Oracle's HEXTORAW around the two binary key parameters. The WHERE clause always
            // names ATID, VTID and KIND in that order.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACT_SVC_TEMPL_B_T WHERE (ATID = ?) AND (VTID = ?) AND (KIND = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_SERVICE_TEMPLATE_B_T WITH (ROWLOCK) WHERE (ATID = ?) AND (VTID = ?) AND (KIND = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_SERVICE_TEMPLATE_B_T WHERE (ATID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) AND (KIND = ?)";
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_SERVICE_TEMPLATE_B_T WHERE (ATID = ?) AND (VTID = ?) AND (KIND = ?)";
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, strStmt);
        
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, pk.traceString());
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        
        // The key values are bound in the same ATID, VTID, KIND order as the placeholders in the
        // WHERE clause.
        pstmt.setStmtBinary(1, pk._idATID.toByteArray());        
        pstmt.setStmtBinary(2, pk._idVTID.toByteArray());        
        pstmt.setInt(3, pk._enKind);
        
        // Unlike deleteDbByPTID, this delete calls no notifyUncommittedUpdates. The row count goes
        // straight back to the caller, including through deleteByPrimaryKey.
        int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing)
            TraceLog.trace(TYPE_DEBUG, Integer.toString(rows));
        
        return rows;
    }



    /**
     * Fetches the next record from the result set.
     * <br>
     *
     * @param dbSystem DbSystem to access the correct database system information
     * @param resource Resource holding the select statement and its result set.
     * @param tomObject Structure to be filled with the retrieved data from the result set.
     * @return boolean True if there was a next record found which could be fetched.
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource resource, ActivityServiceTemplateB tomObject)
    throws SQLException {
        // Reads from the result set held by a resource from one of the openFetchBy methods. Each
        // call moves one row forward, and false marks the end of the rows.
        ResultSet resultSet = resource.getResultSet();

        // fill tomObject and return the found flag
        return resultToMember(dbSystem, resultSet, tomObject);
    }



    /**
     * Selects a record from the database.
     * <br>
     *
     * @param dbCtx database context
     * @param pk Primary key which shall be the search criterion.
     * @param t Instance of the tom object into which the results shall be copied.
     * @return boolean True if a record was found which matches the search criterion.
     */
    static final boolean select(DatabaseContext dbCtx,
                                ActivityServiceTemplateBPrimKey pk,
                                ActivityServiceTemplateB t)
    throws SQLException {
    	// Passes readUncommitted as false, so the cached statement runs without an isolation
    	// clause.
    	return select(dbCtx, pk, t, false);
    }



     /** Selects a record from the database with an explicit isolation level.
     * <br>
     *
     * @param dbCtx database context
     * @param pk    Primary key which shall be the search criterion.
     * @param t     Instance of the tom object into which the results shall be copied.
     * @param readUncommitted
     *              Indicates, if the row shall be read in the isolation level 
     *              'read uncommitted'.
     *              Only a proposal without any guarantee. Not implemented for
     *              all database systems.
     * @return boolean True if a record was found which matches the search criterion.
     */
    static final boolean select(DatabaseContext dbCtx,
                                ActivityServiceTemplateBPrimKey pk,
                                ActivityServiceTemplateB t,
                                boolean readUncommitted)
    throws SQLException {
		// Checks only that a connection exists; the statement is prepared and closed within this
		// call.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        // Cache slot 3 holds the select-by-key text, always without any isolation clause.
        int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "ACT_SVC_TEMPL_B_T WHERE (ATID = ?) AND (VTID = ?) AND (KIND = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "ACTIVITY_SERVICE_TEMPLATE_B_T WITH (ROWLOCK) WHERE (ATID = ?) AND (VTID = ?) AND (KIND = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "ACTIVITY_SERVICE_TEMPLATE_B_T WHERE (ATID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) AND (KIND = ?)";
            } else {
                strStmt = "SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "ACTIVITY_SERVICE_TEMPLATE_B_T WHERE (ATID = ?) AND (VTID = ?) AND (KIND = ?)";
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        // WITH UR is appended only to the local string, after caching, so the cached text never
        // carries it. For example, on DB2 with readUncommitted true the query ends with AND (KIND
        // = ?) WITH UR. On other systems the flag has no effect.
        if (readUncommitted && dbCtx.getDbSystem().isDb2()) {            
        	strStmt += " WITH UR";
        }                      
        
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bResultFound = false;

        if (TraceLog.isTracing)
            TraceLog.trace(TYPE_DEBUG, strStmt);
        
        try {
        	// prepare runs inside the try, so a failure in binding or in the query still reaches
        	// the finally block. The statement and result set are passed to JdbcResource.close
        	// there, null if they were never opened.
        	pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        	
            pstmt.setStmtBinary(1, pk._idATID.toByteArray());
            if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 1 = " + pk._idATID);
   
            pstmt.setStmtBinary(2, pk._idVTID.toByteArray());
            if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 2 = " + pk._idVTID);
   
            pstmt.setInt(3, pk._enKind);
            if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 3 = " + pk._enKind);

            resultSet = pstmt.executeQuery();
            // Only the first row is copied into t. With the full primary key as the condition,
            // that is the single matching record.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
        } finally {
            JdbcResource.close(pstmt, resultSet);
        }
    	// bResultFound stays false if the query found nothing, and t is then unchanged.
    	return bResultFound;
    }


    //tom methods derived from navigations

    /**
     * Opens a resource for fetch by PTID.
     * <br>
     *
     * @param dbCtx database context
     * @param ptid
     * @return the resource
     */
    static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID ptid)
    throws SQLException {
		// Returns the prepared statement and its open result set together in a JdbcResource. They
		// are not closed here, so the caller reads rows with fetch and is left holding the open
		// resource.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Cache slot 4 holds the select-by-PTID text. The SELECT list repeats the 14-column order
        // that resultToMember reads.
        int strStmtIndex = 4;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACT_SVC_TEMPL_B_T ")
                   .append("WHERE (PTID = ?) ")
                   .toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // On SQL Server, the ROWLOCK hint follows the table name before the WHERE clause,
                // as in delete and select.
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append(" WITH (ROWLOCK) WHERE (PTID = ?) ")
                   .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append("WHERE (PTID = HEXTORAW(?)) ")
                   .toString();
            } else {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append("WHERE (PTID = ?) ")
                   .toString();
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        ResultSet resultSet = null;

        try {
           // setStmtBinary receives the id object itself here, whereas select and delete pass a
           // byte array from toByteArray.
           pstmt.setStmtBinary(1, ptid);
           if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 1 = " + ptid);

            resultSet = pstmt.executeQuery();
        } finally {
            // If binding or the query throws, resultSet is still null and the statement is closed
            // before the exception propagates. On success both stay open for the returned
            // resource.
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    }


    /**
     * Opens a resource for fetch by VTID.
     * <br>
     *
     * @param dbCtx database context
     * @param vtid
     * @return the resource
     */
    static final JdbcResource openFetchByVTID(DatabaseContext dbCtx, VTID vtid)
    throws SQLException {
		// Follows the same steps as openFetchByPTID but filters on VTID and caches its text in
		// slot 5.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int strStmtIndex = 5;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACT_SVC_TEMPL_B_T ")
                   .append("WHERE (VTID = ?) ")
                   .toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append(" WITH (ROWLOCK) WHERE (VTID = ?) ")
                   .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append("WHERE (VTID = HEXTORAW(?)) ")
                   .toString();
            } else {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append("WHERE (VTID = ?) ")
                   .toString();
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        ResultSet resultSet = null;

        try {
           // Only the VTID is bound, so every row with that VTID is returned, whatever its ATID
           // and KIND.
           pstmt.setStmtBinary(1, vtid);
           if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 1 = " + vtid);

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    }


    /**
     * Opens a resource for fetch by ATID.
     * <br>
     *
     * @param dbCtx database context
     * @param atid
     * @return the resource
     */
    static final JdbcResource openFetchByATID(DatabaseContext dbCtx, ATID atid)
    throws SQLException {
		// Filters on ATID alone and uses cache slot 6. The result can hold several rows, one for
		// each VTID and KIND combination under that ATID.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int strStmtIndex = 6;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACT_SVC_TEMPL_B_T ")
                   .append("WHERE (ATID = ?) ")
                   .toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append(" WITH (ROWLOCK) WHERE (ATID = ?) ")
                   .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append("WHERE (ATID = HEXTORAW(?)) ")
                   .toString();
            } else {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append("WHERE (ATID = ?) ")
                   .toString();
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        ResultSet resultSet = null;

        try {
           // The ATID object is passed directly to setStmtBinary, as in the other openFetchBy
           // methods.
           pstmt.setStmtBinary(1, atid);
           if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 1 = " + atid);

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    }


    /**
     * Opens a resource for fetch by ATID, KIND.
     * <br>
     *
     * @param dbCtx database context
     * @param atid
     * @param kind
     * @return the resource
     */
    static final JdbcResource openFetchByATIDKind(DatabaseContext dbCtx, ATID atid, int kind)
    throws SQLException {
		// Filters on ATID and KIND together and uses cache slot 7. The result can still hold
		// several rows that differ in VTID.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int strStmtIndex = 7;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACT_SVC_TEMPL_B_T ")
                   .append("WHERE (ATID = ?) AND (KIND = ?) ")
                   .toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append(" WITH (ROWLOCK) WHERE (ATID = ?) AND (KIND = ?) ")
                   .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append("WHERE (ATID = HEXTORAW(?)) AND (KIND = ?) ")
                   .toString();
            } else {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append("WHERE (ATID = ?) AND (KIND = ?) ")
                   .toString();
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        ResultSet resultSet = null;

        try {
           // The parameters are bound in the order of the WHERE clause: ATID at position 1 and
           // kind at position 2.
           pstmt.setStmtBinary(1, atid);
           if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 1 = " + atid);

           pstmt.setInt(2, kind);
           if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 2 = " + kind);

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    }


    /**
     * Opens a resource for fetch by PTID, DisplayIdExt.
     * <br>
     *
     * @param dbCtx database context
     * @param ptid
     * @param displayIdExt
     * @return the resource
     */
    static final JdbcResource openFetchByPTIDdispExt(DatabaseContext dbCtx, PTID ptid, String displayIdExt)
    throws SQLException {
		// Filters on PTID and the display id extension and uses cache slot 8.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int strStmtIndex = 8;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACT_SVC_TEMPL_B_T ")
                   .append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
                   .toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
                   .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append("WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ")
                   .toString();
            } else {
                strStmt = new StringBuilder()
                   .append("SELECT ATID, VTID, KIND, PTID, PARTNER_LINK_NAME, INPUT_CTID, OUTPUT_CTID, LINK_ORDER_NUMBER, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, TKTID, UNDO_MSG_TEMPLATE, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix).append("ACTIVITY_SERVICE_TEMPLATE_B_T ")
                   .append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
                   .toString();
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        ResultSet resultSet = null;

        try {
           pstmt.setStmtBinary(1, ptid);
           if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 1 = " + ptid);
           
           // A null displayIdExt is stopped by assertion before binding, since the condition
           // DISPLAY_ID_EXT = NULL never matches a row in SQL.
           Assert.assertion(displayIdExt != null, "displayIdExt != null");
           pstmt.setString(2, displayIdExt);
           if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 2 = " + displayIdExt);

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    }


    /**
     * Deletes by PTID from the database.
     * <br>
     *
     * @param tom instance for database access
     * @param ptid
     * @return int number of deleted records
     */
    static final int deleteDbByPTID(Tom tom, PTID ptid)
    throws SQLException {
		// Takes a Tom instead of a DatabaseContext, and uses that Tom both as the context for
		// preparing the statement and for the update notification. Cache slot 9 holds the text.
		Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strStmt = null;
        int strStmtIndex = 9;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACT_SVC_TEMPL_B_T  WHERE (PTID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_SERVICE_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_SERVICE_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_SERVICE_TEMPLATE_B_T  WHERE (PTID = ?) ";
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

        // The PTID object is bound directly; on Oracle it is compared through HEXTORAW as in the
        // queries.
        pstmt.setStmtBinary(1, ptid);
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, "set 1 = " + ptid);

        int rows = pstmt.executeUpdate(true);

        // notifyUncommittedUpdates is called only when the count is positive. A PTID with no rows,
        // giving a count of 0, leaves the Tom unnotified.
        if (rows > 0) {
          // only notify when rows were actually deleted
          tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) TraceLog.trace(TYPE_DEBUG, Integer.toString(rows));

        return rows;
    }



    /**
     * Returns a String with the SQL statement for selecting
     * all primary key columns with the default order.
     * <br>
     *
     * @param dbCtx database context
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        // Equivalent to getSelectPKStmtWithCondition with a null condition: all key columns of
        // every row, ordered by ATID, VTID, KIND.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }



    /**
     * Processes the SQL query and 
     * generates a List with the data in this database row
     * represented by the primary key instances.
     *
     * <br>
     *
     * @param dbCtx Database Context
     * @param resultSet ResultSet from the query
     * @return the List with the data in the result set.
     */
    public final List<ActivityServiceTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
    throws SQLException
    {
    	// An empty result set gives an empty list, not null. Each row produces a new key object,
    	// so the list holds one key per row.
    	List<ActivityServiceTemplateBPrimKey> pks = new ArrayList<ActivityServiceTemplateBPrimKey>();
        ActivityServiceTemplateBPrimKey pk = null;

    	while(resultSet.next()) {
            pk = new ActivityServiceTemplateBPrimKey();
            // Columns 1 to 3 must be ATID, VTID and KIND in that order, as in the text from
            // getSelectPKStmtWithConditionOrdered. The conversion takes the database system into
            // account.
            pk._idATID = (ATID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pk._idVTID = (VTID)DbAccBase.getBaseId(resultSet, 2, dbCtx.getDbSystem().getDbSystem());
            pk._enKind = resultSet.getInt(3);
            pks.add(pk);
        }

    	return pks;
    }



    /**
     * Creates a new instance of the tom object.
     * All member variables are set. If there is no corresponding
     * database entry the return value is null.
     * <br>
     *
     * @param dbCtx Database Context
     * @param pk The primary key to join new instance.
     * @return the new instance or null if there are no entries for this primary key in the database.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException
    {
        ActivityServiceTemplateB tomObj;
        // The new object is built from the given key, which must be an
        // ActivityServiceTemplateBPrimKey or the cast throws. It is then filled by select using
        // its own _pk.
        tomObj = new ActivityServiceTemplateB((ActivityServiceTemplateBPrimKey) pk, false, true);

        // select with the default readUncommitted of false decides the outcome. The filled object
        // is returned only when the row exists.
        if (DbAccActivityServiceTemplateB.select(dbCtx, tomObj._pk, tomObj)) {
	    	return tomObj;
        } else {
            // No database entry found.
            return null;
        }
        
    }



    /**
     * Returns a String with the SQL statement for selecting
     * all primary key columns.
     * <br>
     *
     * @param dbCtx database context
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        // Always asks for ordered output. The condition is inserted as given, so it must use this
        // table's column names for the current database system.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }



    /**
     * Returns a String with the SQL statement for selecting
     * all primary key columns.
     * <br>
     *
     * @param dbCtx database context
     * @param ordered set to true if the select statement should order its output.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
    {
        // No statement cache is used here, because the condition varies from call to call.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // The condition is wrapped in parentheses after WHERE. With condition KIND = 2 and ordered
        // true, the text ends in ACTIVITY_SERVICE_TEMPLATE_B_T WHERE (KIND = 2) ORDER BY ATID,
        // VTID, KIND. A null condition leaves out the WHERE clause.
        String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
        String order = (ordered) ? " ORDER BY ATID, VTID, KIND" : "";
        // order and orderZ hold the same text; orderZ is the one used for the DB2 z/OS V7 variant
        // below.
        String orderZ = (ordered) ? " ORDER BY ATID, VTID, KIND" : "";
        String selectStmt = "SELECT ATID, VTID, KIND FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_SERVICE_TEMPLATE_B_T" + where + order;

        // On DB2 for z/OS V7, the default text is replaced with one that names ACT_SVC_TEMPL_B_T.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT ATID, VTID, KIND FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACT_SVC_TEMPL_B_T" + where + orderZ;
        }

        return selectStmt;
    }



    /**
     * Returns a String with the SQL delete statement for an entity
     * object with the condition.
     * <br>
     *
     * @param dbCtx database context
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // A null condition produces a DELETE with no WHERE clause, which removes every row of the
        // table. Otherwise the condition is placed in parentheses as in the select variant.
        String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_SERVICE_TEMPLATE_B_T" + where;

        // Only DB2 on z/OS V7 gets the shortened table name. No dialect here adds ROWLOCK or
        // HEXTORAW, because the condition text comes from the caller.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACT_SVC_TEMPL_B_T" + where;
        }

        return selectStmt;
    }


    // holds the db system specific foreign keys
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    /**
     * There are two maps, one for DB2 z/OS V7 and one for every other system, filled in the static
     * block below and chosen by database system in getForeignKeys and getForeignKey.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static {
        // Both maps register the same single foreign key, named ProcessTemplateB, on column PTID.
        // The entity name is the lookup key used by getForeignKey.
        foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 }));
        foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 }));
    };


    /**
     * Get the set of foreign keys for this entity.
     * @param dbSystem DbSystem ID to get the correct database system specific foreign keys
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        // The map itself is returned, not a copy, for both database system cases.
        return (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
               ? foreignKeysDB2zV7
               : foreignKeys;
    }

   
    
    /**
     * Get the foreign key.
     * @param dbCtx DatabaseContext to get the correct db system specific foreign keys
     * @param foreignEntity name of the entity the foreign key points to
     * @return ForeignKey
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        // Looks up the entity name in the map for the context's database system. HashMap.get
        // returns null for any name other than the one registered.
        return (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
               ? foreignKeysDB2zV7.get(foreignEntity)
               : foreignKeys.get(foreignEntity);
    }

    
    /**************************************************************************
     * 
     * support for DbEntityAccessInterface and DbAccFactory
     * 
     **************************************************************************/
    
    
    
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        // Casts the generic key to this entity's key class before delegating, so a key of another
        // class throws ClassCastException. The result is the row count from delete.
        return delete(dbCtx, (ActivityServiceTemplateBPrimKey) pk);
    }
    
    /**
     * Ten static slots, indices 0 to 9, one per SQL-building method: 0 for the Oracle LOB select,
     * 1 for the insert, 2 for the delete, 3 for the select, 4 to 8 for the openFetchBy queries,
     * and 9 for deleteDbByPTID. They are shared by all callers of the class.
     */
    private static final SQLStatement[] _statements = 
        new SQLStatement[10];
}
