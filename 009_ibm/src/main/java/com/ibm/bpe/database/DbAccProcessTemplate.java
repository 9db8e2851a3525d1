/*
 * Maps process template records to and from rows of the PROCESS_TEMPLATE_T table through JDBC, for
 * several database systems chosen by the number that tom.getDbSystem() returns. Every read path
 * runs a SELECT that lists the same 26 columns in the same order and then hands the cursor to
 * resultToMember, which copies one row into a caller-supplied ProcessTemplate buffer. Every write
 * path fills the 26 parameters of the INSERT from newInsertStatement through memberToStatement, in
 * that same column order. The openFetchBy methods return a DbAccFetchContext that holds the open
 * statement and cursor; fetch reads rows from it one at a time, and close releases it. Long
 * documentation text on the two systems checked in updateLobs4Oracle is written afterwards into
 * the CLOB of a row that already exists.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * Holds no state: every method is static and gets its connection and database system from the Tom
 * it is passed, or from a fetch context, so calls on different connections do not interfere.
 */
class DbAccProcessTemplate {

    /**
     * Advances the cursor by one row and, if a row exists, copies its 26 columns by position into
     * member. The positions must match the column order of every SELECT in this class. It returns
     * false at the end of the result, and in that case member is left as it was.
     */
    private static final boolean resultToMember(short dbSystem, ResultSet resultSet, ProcessTemplate member) throws SQLException {
        boolean bFetch;
        
        // The cursor is advanced here, so callers must not call next() themselves or a row would
        // be skipped.
        bFetch = resultSet.next();
        if (bFetch) {
            byte[] bytes;
    		
    		// Key columns are stored as binary. DbAccBase.readResultBinary reads them in the way
    		// the given database system needs, and BaseId.newId turns the bytes back into an id
    		// object, cast here to PTID.
    		bytes = DbAccBase.readResultBinary(dbSystem, resultSet, 1);
    		member._pk._idPTID =  (PTID) BaseId.newId(bytes);
            
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idPTID));
                         
            Timestamp timestamp = resultSet.getTimestamp(2);
            member._tsValidFrom = new UTCDate(timestamp);

            member._strVersion =  resultSet.getString(3);
            // wasNull refers to the column read just before it, so each check must directly follow
            // its own getString call.
            if (resultSet.wasNull())
                member._strVersion = null;
            
            member._enSchemaVersion =  resultSet.getInt(4);
            
            member._enKind =  resultSet.getInt(5);
            
            Timestamp timestamp1 = resultSet.getTimestamp(6);
            member._tsCreated = new UTCDate(timestamp1);

            member._enState =  resultSet.getInt(7);
        
            Timestamp timestamp2 = resultSet.getTimestamp(8);
            member._tsLastModified = new UTCDate(timestamp2);

            member._strName =  resultSet.getString(9);
            
            member._strApplicationName =  resultSet.getString(10);
            if (resultSet.wasNull())
                member._strApplicationName = null;
            
            member._strCategory =  resultSet.getString(11);
            if (resultSet.wasNull())
                member._strCategory = null;
            
            member._strDisplayName =  resultSet.getString(12);
            if (resultSet.wasNull())
                member._strDisplayName = null;
            
    		
    		bytes = DbAccBase.readResultBinary(dbSystem, resultSet, 13);
    		member._idTopLevelPTID =  (PTID) BaseId.newId(bytes);
            
            member._strDescription =  resultSet.getString(14);
            if (resultSet.wasNull())
                member._strDescription = null;
            
            // The documentation column is a CLOB, so it is read through the DbAccBase helper
            // rather than getString. The wasNull check that follows keeps a SQL NULL as a Java
            // null.
            member._strDocumentation = DbAccBase.readResultClob(resultSet, 15);
            if (resultSet.wasNull())
                member._strDocumentation = null;
            
            member._bCanRunSync =  resultSet.getBoolean(16);
            
            member._bCanRunInterrup =  resultSet.getBoolean(17);
            
            member._bAutoDelete =  resultSet.getBoolean(18);
            
            member._strCompProcessModel =  resultSet.getString(19);
            if (resultSet.wasNull())
                member._strCompProcessModel = null;

    		
            member._bRequiresCompensationSphere = resultSet.getBoolean(20);

            
            member._bHasCustomAttributes = resultSet.getBoolean(21);

            
            member._sConnectedOuts = resultSet.getShort(22);

            // The three QTID columns may be NULL. A null byte array or a wasNull result leaves the
            // field null; only a value that is present is turned into a QTID.
            bytes = DbAccBase.readResultBinary(dbSystem, resultSet, 23);
            if (bytes == null || resultSet.wasNull())
                member._idPotentialStarterQTID = null;
            else
                member._idPotentialStarterQTID = (QTID) BaseId.newId(bytes);

            bytes = DbAccBase.readResultBinary(dbSystem, resultSet, 24);
            if (bytes == null || resultSet.wasNull())
                member._idAdministratorQTID = null;
            else
                member._idAdministratorQTID = (QTID) BaseId.newId(bytes);

            bytes = DbAccBase.readResultBinary(dbSystem, resultSet, 25);
            if (bytes == null || resultSet.wasNull())
                member._idReaderQTID = null;
            else
                member._idReaderQTID = (QTID) BaseId.newId(bytes);
    		
            member._bHasPartners = resultSet.getBoolean(26);

        }
        
        // True only when a row was copied into member.
        return bFetch;
    }

    /**
     * Binds every field of member to parameters 1 to 26 in the column order of the INSERT built by
     * newInsertStatement. The primary key, top-level PTID and timestamp fields are dereferenced
     * without checks, so they must be set before this is called.
     */
    private static final void memberToStatement(short dbSystem, ProcessTemplate member, PreparedStatement stmt) throws SQLException {

        // Binary ids go through DbAccBase.setStmtBinary, which binds the bytes in the form the
        // given database system expects.
        DbAccBase.setStmtBinary(dbSystem, stmt, 1, member._pk._idPTID.toByteArray());

        stmt.setTimestamp(2, member._tsValidFrom.getTimestamp());

        // Optional string columns are bound as a typed SQL NULL when the field is null and as the
        // text otherwise; the same pattern repeats for parameters 10, 11, 12, 14 and 19.
        if (member._strVersion == null)
            stmt.setNull(3, Types.VARCHAR);
        else
            stmt.setString(3, member._strVersion);

        stmt.setInt(4, member._enSchemaVersion);

        stmt.setInt(5, member._enKind);

        stmt.setTimestamp(6, member._tsCreated.getTimestamp());

        stmt.setInt(7, member._enState);

        stmt.setTimestamp(8, member._tsLastModified.getTimestamp());

        stmt.setString(9, member._strName);

        if (member._strApplicationName == null)
            stmt.setNull(10, Types.VARCHAR);
        else
            stmt.setString(10, member._strApplicationName);

        if (member._strCategory == null)
            stmt.setNull(11, Types.VARCHAR);
        else
            stmt.setString(11, member._strCategory);

        if (member._strDisplayName == null)
            stmt.setNull(12, Types.VARCHAR);
        else
            stmt.setString(12, member._strDisplayName);

        DbAccBase.setStmtBinary(dbSystem, stmt, 13, member._idTopLevelPTID.toByteArray());

        if (member._strDescription == null)
            stmt.setNull(14, Types.VARCHAR);
        else
            stmt.setString(14, member._strDescription);

        // A null documentation is bound as NULL using the system's CLOB SQL type; otherwise the
        // text is bound through DbAccBase.setStmtClob.
        if (member._strDocumentation == null)
            stmt.setNull(15, DbAccBase.getClobSqlType(dbSystem));
        else
            DbAccBase.setStmtClob(stmt, 15, member._strDocumentation);

        stmt.setBoolean(16, member._bCanRunSync);

        stmt.setBoolean(17, member._bCanRunInterrup);

        stmt.setBoolean(18, member._bAutoDelete);

        if (member._strCompProcessModel == null)
            stmt.setNull(19, Types.VARCHAR);
        else
            stmt.setString(19, member._strCompProcessModel);

        stmt.setBoolean(20, member._bRequiresCompensationSphere);

        stmt.setBoolean(21, member._bHasCustomAttributes);

        stmt.setShort(22, member._sConnectedOuts);

        // Each optional QTID is bound as NULL with the binary SQL type reported for this database
        // system, or as its byte form when present.
        if (member._idPotentialStarterQTID == null)
            stmt.setNull(23, DbAccBase.getBinarySqlType(dbSystem, 1));
        else
            DbAccBase.setStmtBinary(dbSystem, stmt, 23, member._idPotentialStarterQTID.toByteArray());

        if (member._idAdministratorQTID == null)
            stmt.setNull(24, DbAccBase.getBinarySqlType(dbSystem, 1));
        else
            DbAccBase.setStmtBinary(dbSystem, stmt, 24, member._idAdministratorQTID.toByteArray());

        if (member._idReaderQTID == null)
            stmt.setNull(25, DbAccBase.getBinarySqlType(dbSystem, 1));
        else
            DbAccBase.setStmtBinary(dbSystem, stmt, 25, member._idReaderQTID.toByteArray());

        // Parameter 26 is the last one and matches HAS_PARTNERS, the last column in the INSERT
        // list.
        stmt.setBoolean(26, member._bHasPartners);
    }

    /**
     * Rewrites the DOCUMENTATION CLOB of an existing row with the full text of
     * member._strDocumentation. The assertion limits it to database systems 2 and 10. The row is
     * locked by SELECT ... FOR UPDATE, and the text is streamed through the driver's own Clob
     * output stream. The row must already be in the table; if the query finds no row, nothing is
     * written.
     */
    static final void updateLobs4Oracle(Tom tom, ProcessTemplate member) throws SQLException {

        //check consistence of database system and oracle driver with respect to LOB handling
        Assert.assertion(
            tom.getDbSystem() == 2
            || tom.getDbSystem() == 10,
            "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");

        // Only text longer than 1000 characters takes this path. Shorter or null documentation
        // returns at once without touching the database.
        if (member._strDocumentation != null && member._strDocumentation.length() > 1000) { //if more than 1000 characters update the CLOB
            // The key is compared through HEXTORAW, and FOR UPDATE locks the row so the CLOB can
            // be written inside the current transaction.
            PreparedStatement stmt = tom.getConnection().prepareStatement(
                "SELECT DOCUMENTATION FROM PROCESS_TEMPLATE_T WHERE PTID = HEXTORAW(?) FOR UPDATE");
            stmt.setBytes(1, member._pk._idPTID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + member._pk._idPTID);
            ResultSet resultSet = stmt.executeQuery();

            // If no row matches the key, the write is skipped and the statement and cursor are
            // closed.
            if (resultSet.next()) {
                try {
                    // write the CLOB through the driver's own ascii output stream, looked up by reflection
                    final Clob clob = resultSet.getClob(1);
                    // we need to do it in a privileged action
                    final byte[] docBytes = member._strDocumentation.getBytes();
                    // Reflection on the driver's Clob class runs inside
                    // AccessController.doPrivileged so that it is checked against this code's own
                    // permissions rather than those of its callers. Any checked exception raised
                    // inside arrives as a PrivilegedActionException.
                    AccessController.doPrivileged(
                            new PrivilegedExceptionAction() {
                                public Object run() throws Exception {
                                    Class clazz = clob.getClass();
                                    // getAsciiOutputStream and getChunkSize are looked up on the
                                    // runtime class of the Clob the driver returned, not on
                                    // java.sql.Clob. A driver class without them throws
                                    // NoSuchMethodException, which is then wrapped.
                                    Method getAsciiOutputStreamMethod = clazz.getMethod("getAsciiOutputStream", new Class[] {});
                                    Method getChunkSizeMethod = clazz.getMethod("getChunkSize", new Class[] {});
                                    OutputStream asciiOutStream = (OutputStream) getAsciiOutputStreamMethod.invoke(clob, new Object[] {});
                                    // The text is written in chunkSize pieces. For example, with
                                    // 2500 bytes and a chunk size of 1024, the loop writes bytes 0
                                    // to 1023 and 1024 to 2047; at i = 2048, 2048 + 1024 is not
                                    // below 2500, so the final write is 2500 - 2048 = 452 bytes.
                                    int chunkSize = ((Integer) getChunkSizeMethod.invoke(clob, new Object[] {})).intValue();
                                    byte[] bytes = docBytes;
                                    int numberOfBytes = bytes.length;
                                    for (int i = 0; i < numberOfBytes; i += chunkSize) {
                                        if ((i + chunkSize) < numberOfBytes) {
                                            asciiOutStream.write(bytes, i, chunkSize);
                                        } else {
                                            asciiOutStream.write(bytes, i, numberOfBytes - i);
                                        }
                                    }
                                    // Closing the stream completes the write into the CLOB.
                                    asciiOutStream.close();
                                    return null;
                                }
                          });
                }
                catch (PrivilegedActionException e) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
                    // The cause inside the PrivilegedActionException is rethrown as a
                    // TomSQLException, so callers only have to handle SQLException.
                    throw new TomSQLException(e.getException());
                }
            }
            resultSet.close();
            stmt.close();
        }
    }

    /**
     * Creates the SQL INSERT statement for the application data model object that can be used later for repeated inserts.
     */
    static final PreparedStatement newInsertStatement(Tom tom) throws SQLException {
        // The statement returned here has 26 placeholders in the order that memberToStatement
        // fills. The caller owns it and may reuse it for several rows before closing it.
        String sql;

        // Database system 4 uses the shortened column names REQ_COMP_SPHERE, HAS_CUSTOM_ATTRS and
        // POT_STARTER_QTID; every other system uses the full names.
        if (tom.getDbSystem() != 4)
            sql =
                "INSERT INTO PROCESS_TEMPLATE_T" +
                " (PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS )"
                +       " VALUES"
                +       " ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        else            // short column names
            sql =
                "INSERT INTO PROCESS_TEMPLATE_T" +
                " (PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQ_COMP_SPHERE, HAS_CUSTOM_ATTRS, CONNECTED_OUTS, POT_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS )"
                +       " VALUES"
                +       " ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }
        // Only prepared here. Parameters are bound per row by insert.
        return tom.getConnection().prepareStatement(sql);
    }

    /**
     * Inserts this application data model object with the passed preparedStatement.
     */
    static final void insert(Tom tom, ProcessTemplate member, PreparedStatement stmt) throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
        }
        // Binds all 26 parameters of the prepared INSERT from member, using the current database
        // system's binary and CLOB handling.
        memberToStatement(tom.getDbSystem(), member, stmt);
        // The Tom is told about the change after the parameters are bound.
        tom.notifyDbUpdates();
    }

    /**
     * Deletes the application data model object with the given primary key.
     */
    static final int delete(Tom tom, ProcessTemplatePrimKey pk) throws SQLException {
        String sql;

        // The key is compared as a plain binary parameter, except on Oracle systems, where the
        // bound value is wrapped in HEXTORAW.
        if (tom.getDbSystem() == 4)
            sql = "DELETE FROM PROCESS_TEMPLATE_T" +
                  " WHERE PTID = ?";
        else if (DbHelper.isDbSystemOracle(tom.getDbSystem())) {
            sql = "DELETE FROM PROCESS_TEMPLATE_T" +
                  " WHERE PTID = HEXTORAW(?)";
        } else
            sql = "DELETE FROM PROCESS_TEMPLATE_T" +
                  " WHERE PTID = ?";

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }

        PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
        // The binding matches the WHERE form chosen above, because setStmtBinary receives the same
        // database system.
        DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, 1, pk._idPTID.toByteArray());
        // The returned count is 0 when no row has the key; this method does not treat that as an
        // error.
        int numDeletedRows = stmt.executeUpdate();
        stmt.close();

        // Called after the statement has run and been closed, so the Tom is told about the delete
        // whether or not any row was removed.
        tom.notifyDbUpdates();

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(numDeletedRows));
        }
        return numDeletedRows;
    }

    /**
     * Fetches the next application data model object in the specified DbAccessFetchContext into this member. 
     */
    static final boolean fetch(DbAccFetchContext fetchContext, ProcessTemplate member) throws SQLException {
        ResultSet resultSet = fetchContext.getResultSet();
        // Uses the database system stored in the context rather than one passed in, so the binary
        // columns are read the same way the query was opened. It returns false once the cursor is
        // exhausted.
        return resultToMember(fetchContext.getDbSystem(), resultSet, member);
    }

    /**
     * Closes the DbAccessFetchContext.
     */
    static final void close(DbAccFetchContext fetchContext) throws SQLException {
        // Releases the statement and cursor held by a context from one of the openFetchBy methods;
        // each such context needs this call.
        fetchContext.close();
    }

    /**
     * Checks whether the object with the given primary key still has the given version.
     */
    static final boolean verifyVersionAndLock(Tom tom, ProcessTemplatePrimKey pk, short versionId, boolean forUpdate) throws SQLException {
        String sql;

        if (tom.getDbSystem() == 4) {
            sql = "SELECT 'Y' FROM PROCESS_TEMPLATE_T WHERE PTID = ?";

        } else if (DbHelper.isDbSystemOracle(tom.getDbSystem())) {
            sql = "SELECT 'Y' FROM PROCESS_TEMPLATE_T WHERE PTID = HEXTORAW(?)";
        } else
            sql = "SELECT 'Y' FROM PROCESS_TEMPLATE_T WHERE PTID = ?";

        // The version condition is added to all three key forms, so parameter 2 is always the
        // version id.
        sql += " AND VERSION_ID = ?";
        if (forUpdate) {
            // The locking clause text comes from the Tom, so its syntax follows the connected
            // database.
            sql += tom.getForUpdateString();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }

        PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
        DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, 1, pk._idPTID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idPTID);
        }
        stmt.setShort(2, versionId);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + versionId);
        }
        // One row is enough to answer the question, so the driver is told to return no more than
        // one.
        stmt.setMaxRows(1);
        ResultSet resultSet = stmt.executeQuery();
        // True when a row with this key and version exists; false when the key is missing or the
        // version differs.
        boolean fetched = resultSet.next();
        resultSet.close();
        stmt.close();
        return fetched;
    }

    /**
     * Selects the application data model object using the primary key. This member is the buffer the object fetched into. 
     */
    static final boolean select(Tom tom, ProcessTemplatePrimKey pk, ProcessTemplate member) throws SQLException {
        String sql;

        // The three branches differ only in the column names used for system 4 and in the HEXTORAW
        // wrapper for Oracle. The column order is the one resultToMember reads.
        if (tom.getDbSystem() == 4)
            sql = "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQ_COMP_SPHERE, HAS_CUSTOM_ATTRS, CONNECTED_OUTS, POT_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                  " FROM PROCESS_TEMPLATE_T WHERE PTID = ?";
        else if (DbHelper.isDbSystemOracle(tom.getDbSystem())) {
            sql = "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                  " FROM PROCESS_TEMPLATE_T WHERE PTID = HEXTORAW(?)";
        } else
            sql = "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                  " FROM PROCESS_TEMPLATE_T WHERE PTID = ?";

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }

        // The statement and cursor are closed in this method, so member holds a detached copy of
        // the row when it returns.
        PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
        DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, 1, pk._idPTID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idPTID);
        }

        ResultSet resultSet = stmt.executeQuery();
        // Reads at most one row; a false result means no template has this key and member was not
        // changed.
        boolean fetched = resultToMember(tom.getDbSystem(), resultSet, member);
        resultSet.close();
        stmt.close();
        return fetched;
    }

    /**
     * Selects all application data model objects matching the specified fetch rule. 
     */
    static final DbAccFetchContext openFetchByName(Tom tom, String _strName) throws SQLException {
        String sql;

        // Returns every template with exactly this name, possibly several. Rows are read later
        // through fetch.
        if (tom.getDbSystem() == 4)
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQ_COMP_SPHERE, HAS_CUSTOM_ATTRS, CONNECTED_OUTS, POT_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE NAME = ? ";
        else if (DbHelper.isDbSystemOracle(tom.getDbSystem())) {
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE NAME = ? ";
        } else {
            sql = "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                  "FROM PROCESS_TEMPLATE_T WHERE NAME = ? ";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }
        // The statement stays open inside the returned context, so the caller must call close when
        // done.
        PreparedStatement stmt = tom.getConnection().prepareStatement(sql);

        stmt.setString(1, _strName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _strName);
        }

        ResultSet resultSet = stmt.executeQuery();
        // The context takes ownership of both the statement and the result set.
        return new DbAccFetchContext(stmt, resultSet, tom.getDbSystem(), false);
    }

    /**
     * Selects all application data model objects matching the specified fetch rule. 
     */
    static final DbAccFetchContext openFetchByNameTime(Tom tom, String _strName, UTCDate _tsValidAt) throws SQLException {
        String sql;

        // Picks the rows with this name whose VALID_FROM is the latest one not after the given
        // time. For example, with rows valid from t1 < t2 < t3 and a time between t2 and t3, only
        // the t2 row is returned. If no VALID_FROM is at or before the time, MAX yields NULL and
        // no row matches.
        if (tom.getDbSystem() == 4)
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQ_COMP_SPHERE, HAS_CUSTOM_ATTRS, CONNECTED_OUTS, POT_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T " +
                "WHERE NAME = ? " +
                "AND VALID_FROM = (SELECT MAX(VALID_FROM) FROM PROCESS_TEMPLATE_T WHERE NAME = "
                + "?" + " AND VALID_FROM <= "
                + "?" + ")";

        else if (DbHelper.isDbSystemOracle(tom.getDbSystem())) {
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T " +
                "WHERE NAME = ? " +
                "AND VALID_FROM = (SELECT MAX(VALID_FROM) FROM PROCESS_TEMPLATE_T WHERE NAME = "
                + "?" +
                "  AND VALID_FROM <= "
                + "?" + ")";

        } else {
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T " +
                "WHERE NAME = ? " +
                "AND VALID_FROM = (SELECT MAX(VALID_FROM) FROM PROCESS_TEMPLATE_T WHERE NAME = "
                + "?" + " AND VALID_FROM <= "
                + "?" + ")";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(sql);

        // The name appears twice, once in the outer query and once in the subquery, so it is bound
        // to parameters 1 and 2.
        stmt.setString(1, _strName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _strName);
        }

        stmt.setString(2, _strName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + _strName);
        }

        // The cut-off time is parameter 3, the upper bound inside the subquery.
        stmt.setTimestamp(3, _tsValidAt.getTimestamp());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + _tsValidAt);
        }

        ResultSet resultSet = stmt.executeQuery();
        // As with the other fetch methods, the caller reads rows through fetch and must release
        // the context with close.
        return new DbAccFetchContext(stmt, resultSet, tom.getDbSystem(), false);
    }

    /**
     * Selects all application data model objects matching the specified fetch rule. 
     */
    static final DbAccFetchContext openFetchByNameValid(Tom tom, String _strName, UTCDate _tsValidFrom) throws SQLException {
        String sql;
        // Matches templates on both name and the exact VALID_FROM timestamp, not on a range.
        if (tom.getDbSystem() == 4)
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQ_COMP_SPHERE, HAS_CUSTOM_ATTRS, CONNECTED_OUTS, POT_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE NAME = ? AND VALID_FROM = ? ";
        else if (DbHelper.isDbSystemOracle(tom.getDbSystem())) {
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE NAME = ? AND VALID_FROM = ? ";

        } else {
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE NAME = ? AND VALID_FROM = ? ";
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(sql);

        stmt.setString(1, _strName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _strName);
        }

        // The UTCDate is converted to a JDBC Timestamp, which must equal the stored value exactly
        // for a row to match.
        stmt.setTimestamp(2, _tsValidFrom.getTimestamp());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + _tsValidFrom);
        }

        ResultSet resultSet = stmt.executeQuery();
        return new DbAccFetchContext(stmt, resultSet, tom.getDbSystem(), false);
    }

    /**
     * Selects all application data model objects matching the specified fetch rule. 
     */
    static final DbAccFetchContext openFetchByTopLevelProcess(Tom tom, PTID _idTopLevelPTID) throws SQLException {
        String sql;

        // Finds templates by their TOP_LEVEL_PTID column, a binary id that is wrapped in HEXTORAW
        // on Oracle just like the primary key.
        if (tom.getDbSystem() == 4)
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQ_COMP_SPHERE, HAS_CUSTOM_ATTRS, CONNECTED_OUTS, POT_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE TOP_LEVEL_PTID = ? ";

        else if (DbHelper.isDbSystemOracle(tom.getDbSystem())) {
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE TOP_LEVEL_PTID = HEXTORAW(?) ";

        } else {
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE TOP_LEVEL_PTID = ? ";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(sql);

        // The top-level id is bound as binary through the same helper used for key columns.
        DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, 1, _idTopLevelPTID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _idTopLevelPTID);
        }

        ResultSet resultSet = stmt.executeQuery();
        return new DbAccFetchContext(stmt, resultSet, tom.getDbSystem(), false);
    }

    /**
     * Selects all application data model objects matching the specified fetch rule. 
     */
    static final DbAccFetchContext openFetchByApplicationName(Tom tom, String _strApplicationName) throws SQLException {
        String sql;

        // Finds every template whose APPLICATION_NAME equals the given text.
        if (tom.getDbSystem() == 4)
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQ_COMP_SPHERE, HAS_CUSTOM_ATTRS, CONNECTED_OUTS, POT_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE APPLICATION_NAME = ? ";

        else if (DbHelper.isDbSystemOracle(tom.getDbSystem())) {
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE APPLICATION_NAME = ? ";

        } else {
            sql =
                "SELECT PTID, VALID_FROM, VERSION, SCHEMA_VERSION, KIND, CREATED, STATE, LAST_MODIFIED, NAME, APPLICATION_NAME, CATEGORY, DISPLAY_NAME, TOP_LEVEL_PTID, DESCRIPTION, DOCUMENTATION, CAN_RUN_SYNC, CAN_RUN_INTERRUP, AUTO_DELETE, COMP_PROCESS_MODEL, REQUIRES_COMPENSATION_SPHERE, HAS_CUSTOM_ATTRIBUTES, CONNECTED_OUTS, POTENTIAL_STARTER_QTID, ADMINISTRATOR_QTID, READER_QTID, HAS_PARTNERS " +
                "FROM PROCESS_TEMPLATE_T WHERE APPLICATION_NAME = ? ";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
        }
        
        PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
        // A null application name is rejected by the assertion, because an equality test against
        // NULL in SQL would never match a row.
        Assert.assertion(_strApplicationName != null, "applicationName != null");

        stmt.setString(1, _strApplicationName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _strApplicationName);
        }

        ResultSet resultSet = stmt.executeQuery();
        // The caller reads the matching rows through fetch and must call close on the returned
        // context.
        return new DbAccFetchContext(stmt, resultSet, tom.getDbSystem(), false);
    }

}
