/*
 * Maps rows of the in-terminal-template table to InTerminalTemplate objects and back, with one
 * static method for each database operation. Each method asks Tom for the database system code and
 * connection, picks the SQL text for that code, binds parameters through DbAccBase helpers and
 * traces statements and values when TraceLog.isTracing is set. When the code is 4 the table is
 * IN_TERM_TEMPL_T; otherwise it is IN_TERMINAL_TEMPLATE_T. Where DbHelper.isDbSystemOracle holds,
 * binary keys are compared through HEXTORAW(?). Reads go through resultToMember and writes through
 * memberToStatement, so both must keep the same seven-column order: TTID, PTID, ATID, NAME, MTID,
 * T_MAPPING_CODE, MAPPING_CODE.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.MTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.TTID;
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
import java.sql.Types;

/**
 * Database Access class
 * <p>
 * DbAcc<class> offers set of static functions to access an instance of class
 * <class> in the database. Other code outside of this class must not rely on
 * class <class> being stored in a database!<br>
 */
 class DbAccInTerminalTemplate {

    /**
     * Get class members out of database result.
     * Assumes a specific order of attributes in the result.<br>
     * @see #fetch<br>
     */
    private static final boolean resultToMember(
            short dbSystem,
            ResultSet rs,
            InTerminalTemplate om) throws SQLException {

        // Advances the cursor by exactly one row and, if there is one, copies it into om. The
        // column positions used below must match the SELECT lists in select and the openFetch
        // methods.
        boolean fetchSucceeded;
        fetchSucceeded = rs.next();
        if (fetchSucceeded) {

            // read _idTTID
            byte[] value = null;
            // Column 1 holds the raw id bytes; BaseId.newId builds an id object from them, and the
            // cast fails with ClassCastException if the bytes do not yield a TTID.
            value = DbAccBase.readResultBinary(dbSystem, rs, 1);
            om._pk._idTTID =  /* pk */
                (TTID) BaseId.newId(value);
            if (TraceLog.isTracing) {  /* deep text for fetch */
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(om._pk._idTTID));
            }

            // read _idPTID
            om._idPTID = (PTID) BaseId.newId(DbAccBase.readResultBinary(dbSystem, rs, 2));

            // read _idATID
            om._idATID = (ATID) BaseId.newId(DbAccBase.readResultBinary(dbSystem, rs, 3));

            // read _strName
            om._strName = rs.getString(4);

            // read _idMTID
            om._idMTID = (MTID) BaseId.newId(DbAccBase.readResultBinary(dbSystem, rs, 5));

            // read _strTMappingCode
            om._strTMappingCode = rs.getString(6);
            // wasNull reports on the last column read, here column 6, so an SQL NULL leaves the
            // field null.
            if (rs.wasNull()) {
                om._strTMappingCode = null;
            }

            // read _objMappingCodeByArr

            om._objMappingCodeByArr = DbAccBase.readResultBlob(rs, 7);

            // set persistent TOM objects
            om._objMappingCode = null;

            // clear nulls
            if (rs.wasNull()) {
                // At this point wasNull refers to column 7, the blob; the deserialized object is
                // already null either way, leaving only the byte array filled from the row.
                om._objMappingCode = null;
            }

        } /* row fetched? */

        // False means the cursor is past its last row and om was left untouched.
        return fetchSucceeded;
    } /* resultToMember */

    /**
     * Set statement parameter from class members.
     */
    private static final void memberToStatement(
            short dbSystem,
            InTerminalTemplate om,
            PreparedStatement stmt) throws SQLException {

        // write _pk._idTTID
        DbAccBase.setStmtBinary(dbSystem, stmt, 1, om._pk._idTTID.toByteArray()); /* index starts with 1 */

        // write _idPTID
        DbAccBase.setStmtBinary(dbSystem, stmt, 2, om._idPTID.toByteArray()); /* index starts with 1 */

        // write _idATID
        DbAccBase.setStmtBinary(dbSystem, stmt, 3, om._idATID.toByteArray()); /* index starts with 1 */

        // write _strName
        stmt.setString(4, om._strName); /* index starts with 1 */

        // write _idMTID
        DbAccBase.setStmtBinary(dbSystem, stmt, 5, om._idMTID.toByteArray()); /* index starts with 1 */

        // write _strTMappingCode, null-test required
        if (om._strTMappingCode == null) {
            // A null string is bound as a typed VARCHAR null so the driver knows the parameter
            // type.
            stmt.setNull(6, Types.VARCHAR); /* index starts with 1 */
        } else {
            stmt.setString(6, om._strTMappingCode); /* index starts with 1 */
        }

        // write _objMappingCode, null-test required

        // transform object to byte array
        om._objMappingCodeByArr = TomObjectBase.serializedObject(om._objMappingCode, om._objMappingCodeByArr);
        // serializedObject gets the current object and the old bytes, and its result is stored
        // back on om so that updateLobs4Oracle can later check the same array's length. A null
        // result binds a null of the blob type that DbAccBase chooses for this system.
        if (om._objMappingCodeByArr == null) {
            stmt.setNull(7, DbAccBase.getBlobSqlType(dbSystem)); /* index starts with 1 */
        } else {
            DbAccBase.setStmtBlob(stmt, 7, om._objMappingCodeByArr);
        }

    } /* memberToStatement */

    /**
     * Rewrites the MAPPING_CODE blob of an already written row by streaming the serialized bytes
     * into the locked row's LOB locator. It does this only when the array is longer than 1000
     * bytes.
     */
    static final void updateLobs4Oracle(final Tom tom,
        final InTerminalTemplate om) throws SQLException {

            // Only system codes 2 and 10 are accepted here; any other code fails the assertion.
            Assert.assertion(tom.getDbSystem()==2
                             || tom.getDbSystem()==10,
                             "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");


        // Example: a 1000-byte array skips the rewrite and a 1001-byte array triggers it; a null
        // array always skips it.
        if (om._objMappingCodeByArr!= null && om._objMappingCodeByArr.length > 1000)
        {
            // re-read LOB locator for update
            String stmt = "SELECT MAPPING_CODE FROM IN_TERMINAL_TEMPLATE_T WHERE TTID = HEXTORAW(?) FOR UPDATE";
            // FOR UPDATE locks the row and returns its LOB locator, which must be obtained before
            // the stream can be written.
            PreparedStatement ps = tom.getConnection().prepareStatement(stmt);

            // The raw id bytes go into HEXTORAW(?) to match the TTID column.
            ps.setBytes(1, om._pk._idTTID.toByteArray());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(om._pk._idTTID));
            }

            ResultSet rs = ps.executeQuery();
            // If no row matches the id, nothing is written and the statement is just closed.
            if (rs.next()) {
                try {
                    final Blob blob = rs.getBlob(1);
                    // The object is serialized again right before streaming, so the bytes written
                    // match the current _objMappingCode.
                    om._objMappingCodeByArr = TomObjectBase.serializedObject(om._objMappingCode, om._objMappingCodeByArr);
                    final byte[] objByteArr = om._objMappingCodeByArr;
                    // The reflective lookups and calls run inside doPrivileged; any exception
                    // thrown in run comes back wrapped in PrivilegedActionException.
                    AccessController.doPrivileged(new PrivilegedExceptionAction()
                    {
                        public Object run() throws Exception
                        {
                            Class blobClass = blob.getClass();
                            // These methods are found by name on the runtime class of the driver's
                            // Blob, not through java.sql.Blob, so a driver class without them
                            // makes getMethod throw NoSuchMethodException.
                            Method getBinStream = blobClass.getMethod("getBinaryOutputStream", null);
                            Method getChunkSize = blobClass.getMethod("getChunkSize", null);
                            OutputStream blOs = (OutputStream) getBinStream.invoke(blob, null);
                            int chunkSize = ((Integer) getChunkSize.invoke(blob, null)).intValue();
                            int length = objByteArr.length;
                            // Writes the array in chunk-sized pieces. Example: length 2500 and
                            // chunkSize 1024 write 1024 bytes at 0 and at 1024, then at 2048 the
                            // test 3072 < 2500 fails, so the last 452 bytes are written.
                            for (int offset = 0; offset < length; offset += chunkSize)
                            {
                                if ((offset+chunkSize) < length)
                                {
                                    blOs.write(objByteArr, offset, chunkSize);
                                }
                                else
                                {
                                    blOs.write(objByteArr, offset, (length - offset));
                                }
                            }
                            // Closing the stream finishes the write into the locator.
                            blOs.close();
                            return null; //nothing to return
                        }
                    });
                } catch(PrivilegedActionException pae) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,pae.toString());
                    }
                    // The underlying exception is rethrown as a TomSQLException, so callers only
                    // see SQLException types.
                    throw new TomSQLException(pae.getException());
                }
            }
            rs.close();

            ps.close();

        }

    }

    /**
     * create a new insert statement, used for subsequent insert statements<br>
     * @see #insert<br>
     */
    static final PreparedStatement newInsertStatement( Tom tom ) throws SQLException {
        String stmt = null;
        // Every code except 4 uses the long table name; both texts bind the seven columns in
        // memberToStatement order.
        if (tom.getDbSystem() != 4) {
            stmt = "INSERT INTO IN_TERMINAL_TEMPLATE_T (TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE ) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        } else {
            stmt = "INSERT INTO IN_TERM_TEMPL_T (TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE ) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        // The caller owns the returned statement; insert only binds values to it, so executing and
        // closing it is the caller's job.
        return tom.getConnection().prepareStatement(stmt);
    } /* newInsertStatement */

    /**
     * prepare insert of class into database<br>
     * All members are bound to the insert statement for table IN_TERMINAL_TEMPLATE_T<br>
     */
    static final void insert( Tom tom,
        InTerminalTemplate om, PreparedStatement insertStmt) throws SQLException {

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, om.traceString());
        }

        // Binding overwrites the previous parameter values, so one statement from
        // newInsertStatement can be reused for many objects.
        memberToStatement(tom.getDbSystem(), om, insertStmt);
        // Tom is told about the update even though the statement has not run here.
        tom.notifyDbUpdates();

    } /* insert */

    /**
     * delete class from database<br>
     * All members are deleted from table IN_TERMINAL_TEMPLATE_T<br>
     * returns number of rows actually deleted<br>
     */
    static final int delete( Tom tom, /* pk */
            InTerminalTemplatePrimKey key) throws SQLException {

        short dbSystem = tom.getDbSystem();
        String stmt = null;

        // Table name and key comparison follow the same three-way choice as the other statements;
        // the id is bound as binary in every case.
        if (dbSystem == 4) {
            stmt = "DELETE FROM IN_TERM_TEMPL_T WHERE TTID = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            stmt = "DELETE FROM IN_TERMINAL_TEMPLATE_T WHERE TTID = HEXTORAW(?)";
        } else
            stmt = "DELETE FROM IN_TERMINAL_TEMPLATE_T WHERE TTID = ?";

        if (TraceLog.isTracing) {  /* debug statement */
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        if (TraceLog.isTracing) {  /* deep text for delete */
            TraceLog.trace(TraceLogger.TYPE_DEBUG, key.traceString());
        }

        PreparedStatement deleteStmt = tom.getConnection().prepareStatement(stmt);

        DbAccBase.setStmtBinary(dbSystem, deleteStmt, 1, key._idTTID.toByteArray()); /* index starts with 1 */

        // Returns 0 when no row has this TTID and 1 when the row existed, since TTID is the key
        // used by select.
        int rows = deleteStmt.executeUpdate(); /* row deleted */
        deleteStmt.close();
        // notifyDbUpdates runs even when no row was deleted.
        tom.notifyDbUpdates();

        /* trace result for deep tracing */
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;

    } /* delete */

    /**
     * fetch next in ResultSet
     */
    static final boolean fetch(DbAccFetchContext context, InTerminalTemplate member) throws SQLException {
        // The context must come from openFetchByATID or openFetchByPTID, whose column order
        // matches resultToMember; call this until it returns false, then call close.
        return resultToMember(context.getDbSystem(), context.getResultSet(), member);
    } /* fetch */

    /**
     * close cursor <br>
     */
    static final void close(DbAccFetchContext context) throws SQLException {
        // Releases the context that an openFetch method created.
        context.close();
    } /* close */

    /** 
     * verifies PK and version of a DO<br>
     * @return false = PK with the given version was not found<br>
     */
    static final boolean verifyVersionAndLock( Tom tom, /* pk */
            InTerminalTemplatePrimKey key, short verID, boolean lock ) throws SQLException {

        short dbSystem  = tom.getDbSystem();
        String sqlQuery = null;

        if (dbSystem == 4) {
            sqlQuery = "SELECT 'Y' FROM IN_TERM_TEMPL_T WHERE TTID = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            sqlQuery = "SELECT 'Y' FROM IN_TERMINAL_TEMPLATE_T WHERE TTID = HEXTORAW(?)";
        } else
            sqlQuery = "SELECT 'Y' FROM IN_TERMINAL_TEMPLATE_T WHERE TTID = ?";

        // Example: with lock false the query ends in "TTID = ? AND VERSION_ID = ?"; with lock true
        // Tom's for-update suffix is appended after it.
        String currentVerString = " AND VERSION_ID = ?" + (lock ? tom.getForUpdateString() : "");
        sqlQuery += currentVerString;

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlQuery);
        }

        PreparedStatement query = tom.getConnection().prepareStatement(sqlQuery);

        DbAccBase.setStmtBinary(dbSystem, query, 1, key._idTTID.toByteArray()); /* index starts with 1 */
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(key._idTTID));
        }

        // Only existence of the key with this version is tested; with lock the row is locked.
        query.setShort(2, verID);

        // deepTrace
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(verID));
        }
        // One row is enough to answer the question, so the driver is told to return at most one.
        query.setMaxRows(1); /* atmost one expected */
        ResultSet rs = query.executeQuery();

        // The row content is ignored; only whether a row exists decides the result.
        boolean found = rs.next(); /* row fetched? */

        rs.close();
        query.close();

        return found;

    } /* verifyVersionAndLock */

    /** 
     * select a class by primary key<br>
     */
    static final boolean select( Tom tom,
            /* pk */
            InTerminalTemplatePrimKey key, InTerminalTemplate om ) throws SQLException {

        short dbSystem = tom.getDbSystem();
        String sqlQuery = null;
        if (dbSystem == 4) {
            sqlQuery = "SELECT TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE  FROM IN_TERM_TEMPL_T WHERE TTID = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            sqlQuery = "SELECT TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE  FROM IN_TERMINAL_TEMPLATE_T WHERE TTID = HEXTORAW(?)";
        } else
        sqlQuery = "SELECT TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE  FROM IN_TERMINAL_TEMPLATE_T WHERE TTID = ?";

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlQuery);
        }

        PreparedStatement query = tom.getConnection().prepareStatement(sqlQuery);

        // The key's id bytes fill the single parameter; the row, if found, fills om through
        // resultToMember.
        DbAccBase.setStmtBinary(dbSystem, query, 1, key._idTTID.toByteArray()); /* index starts with 1 */
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(key._idTTID));
        }

        ResultSet rs = query.executeQuery();

        // Only the first row is read; a false result leaves om unchanged.
        boolean found = resultToMember(tom.getDbSystem(), rs, om);

        rs.close();
        query.close();

        return found;

    } /* select */
    
    /** 
     * open cursor to fetch all instances of the class with the given ATID<br>
     */
    static final DbAccFetchContext openFetchByATID(Tom tom,
            ATID joinFld
            ) throws SQLException {

        short dbSystem = tom.getDbSystem();
        String selectColumns = null;
        String sqlSelect = null;
        String sqlWhereClause = null;
        PreparedStatement query;

        // The three branches differ only in table name and in whether the ATID comparison goes
        // through HEXTORAW.
        if (dbSystem == 4) {
            selectColumns = "TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE ";
            sqlSelect = "SELECT " + selectColumns;
            sqlSelect = sqlSelect +  "FROM IN_TERM_TEMPL_T ";
            sqlWhereClause = "WHERE ATID = ? ";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            selectColumns = "TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE ";
            sqlSelect = "SELECT " + selectColumns;
            sqlSelect = sqlSelect +  "FROM IN_TERMINAL_TEMPLATE_T ";
            sqlWhereClause = "WHERE ATID = HEXTORAW(?) ";
        } else {
            selectColumns = "TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE ";
            sqlSelect = "SELECT " + selectColumns;
            sqlSelect = sqlSelect +  "FROM IN_TERMINAL_TEMPLATE_T ";
            sqlWhereClause = "WHERE ATID = ? ";
        }
        String sqlQuery = sqlSelect
                + sqlWhereClause;

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlQuery);
        }
        query = tom.getConnection().prepareStatement(sqlQuery);
        
        // Only ATID is bound; the query matches every row with that value, which may be none.
        DbAccBase.setStmtBinary(dbSystem, query, 1, joinFld.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(joinFld));
        }
        ResultSet rs = query.executeQuery();

        // The statement and result set stay open inside the context until close is called.
        DbAccFetchContext context
            = new DbAccFetchContext(query, rs, dbSystem, false);
        
        return context;
        
    } /* openFetchByATID */

    /** 
     * open cursor to fetch all instances of the class with the given PTID<br>
     */
    static final DbAccFetchContext openFetchByPTID(Tom tom,
            PTID joinFld
            ) throws SQLException {

        short dbSystem = tom.getDbSystem();
        String selectColumns = null;
        String sqlSelect = null;
        String sqlWhereClause = null;
        PreparedStatement query;

        if (dbSystem == 4) {
            selectColumns = "TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE ";
            sqlSelect = "SELECT " + selectColumns;
            sqlSelect = sqlSelect +  "FROM IN_TERM_TEMPL_T ";
            sqlWhereClause = "WHERE PTID = ? ";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            selectColumns = "TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE ";
            sqlSelect = "SELECT " + selectColumns;
            sqlSelect = sqlSelect +  "FROM IN_TERMINAL_TEMPLATE_T ";
            sqlWhereClause = "WHERE PTID = HEXTORAW(?) ";
        } else {
            selectColumns = "TTID, PTID, ATID, NAME, MTID, T_MAPPING_CODE, MAPPING_CODE ";
            sqlSelect = "SELECT " + selectColumns;
            sqlSelect = sqlSelect +  "FROM IN_TERMINAL_TEMPLATE_T ";
            sqlWhereClause = "WHERE PTID = ? ";
        }
        String sqlQuery = sqlSelect
                + sqlWhereClause;

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlQuery);
        }
        query = tom.getConnection().prepareStatement(sqlQuery);
        
        // Binds the PTID bytes the same way as the ATID variant; rows come back through fetch.
        DbAccBase.setStmtBinary(dbSystem, query, 1, joinFld.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(joinFld));
        }
        ResultSet rs = query.executeQuery();

        // The statement and result set stay open inside the context until close is called.
        DbAccFetchContext context
            = new DbAccFetchContext(query, rs, dbSystem, false);
        
        return context;
        
    } /* openFetchByPTID */

    /**
     * delete all instances of the class with the given PTID from database<br>
     * table IN_TERMINAL_TEMPLATE_T<br>
     * returns number of rows actually deleted<br>
     */
    static final int deleteByPTID(Tom tom, PTID ptid)
        throws SQLException
    {
        short dbSystem = tom.getDbSystem();
        String stmt = null;

        // Deletes every row with this PTID at once, using the same table and HEXTORAW choice as
        // the other statements.
        if (dbSystem == 4) {
            stmt = "DELETE FROM IN_TERM_TEMPL_T WHERE PTID = ? ";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            stmt = "DELETE FROM IN_TERMINAL_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";
        } else
            stmt = "DELETE FROM IN_TERMINAL_TEMPLATE_T WHERE PTID = ? ";

        if (TraceLog.isTracing) {  /* debug statement */
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        PreparedStatement deleteStmt = tom.getConnection().prepareStatement(stmt);

        DbAccBase.setStmtBinary(dbSystem, deleteStmt, 1, ptid.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(ptid));
        }

        // The count can be 0 or any number of rows sharing the PTID.
        int rows = deleteStmt.executeUpdate(); /* row deleted */
        deleteStmt.close();
        // Tom is notified whether or not any rows were deleted.
        tom.notifyDbUpdates();

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;

    } /* deleteByPTID */


} /* class DbAccInTerminalTemplate */
