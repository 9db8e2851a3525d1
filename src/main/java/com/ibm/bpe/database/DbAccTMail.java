/*
 * Maps rows of the TMAIL_T table, keyed by MNTID, FROM_STATE, TO_STATE and LOCALE and carrying
 * HASH_CODE, SUBJECT and BODY_TEXT, to and from TMail objects. Each static access method builds a
 * database-specific SQL string, caches it in the shared _statements array at its own fixed index,
 * prepares a TomPreparedStatement, binds key values and then either executes an update or reads
 * rows through resultToMember. Inserts take three steps: the caller gets a statement from
 * newInsertStatement, binds it with setParametersForInsertStmt and executes it. On Oracle,
 * updateLobs4Oracle can then rewrite a long body through the row's locked CLOB. openFetchByMNTID
 * hands back an open cursor that the caller reads with fetch and must close. The interface methods
 * at the end delegate to these static methods or build condition-based SELECT and DELETE strings.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MNTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state; the only shared state is the static _statements cache, which all
 * static SQL methods read and overwrite by index.
 */
class DbAccTMail
implements DbEntityAccessInterface<TMailPrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

    /**
     * Advances the result set and, if a row exists, copies its columns into the given object.
     * @param dbSystem
     * @param resultSet
     * @param tMail
     * @return true if a row was found
     */
    private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, TMail tMail)
            throws SQLException {

        // MNTID
        byte MNTIDJdbc[] = null;
        
        // Advances the cursor exactly one row; on an empty result it returns false and leaves
        // tMail untouched. The column positions 1 to 7 must match the column order of the SELECT
        // lists in select and openFetchByMNTID.
        boolean bFound = resultSet.next();
        
        if (bFound) {

	    // The key is read as raw bytes through a helper that depends on the database type, and
	    // BaseId.newId turns the bytes back into an id object, which is then cast to MNTID.
	    MNTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
	    tMail._pk._idMNTID = (MNTID) BaseId.newId(MNTIDJdbc);
	    // Tracing is guarded so the value is only converted to a string when trace output is on.
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tMail._pk._idMNTID));
	    }
	    
	    // FROM_STATE
	    tMail._pk._iFromState = resultSet.getInt(2);
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tMail._pk._iFromState));
	    }
	    
	    // TO_STATE
	    tMail._pk._iToState = resultSet.getInt(3);
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tMail._pk._iToState));
	    }
	    
	    // LOCALE
	    tMail._pk._strLocale = resultSet.getString(4);
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tMail._pk._strLocale));
	    }
	    
	    // HASH_CODE
	    tMail._iHashCode = resultSet.getInt(5);
	    
	    // SUBJECT
	    tMail._strSubject = resultSet.getString(6);
	    
	    // BODY_TEXT
	    tMail._strBodyText = DbAccBase.readResultClob(dbSystem, resultSet, 7 /*columnIndex*/, 4096 /*tomFieldLength*/);
	    // wasNull here refers to column 7, the last one read, so a SQL NULL body becomes a Java
	    // null, matching the setNull path in memberToStatement.
	    if ( resultSet.wasNull() ) tMail._strBodyText = null;
        }
        
        return bFound;
    }

    /**
     * Sets all columns of the given object as parameters of the prepared statement.
     * @param dbSystem
     * @param t
     * @param pstmt
     */
    private static final void memberToStatement(DbSystem dbSystem, TMail t, TomPreparedStatement pstmt)
            throws SQLException
    {

        // MNTID
        pstmt.setStmtBinary(1, t._pk._idMNTID.toByteArray());

        // FROM_STATE
        pstmt.setInt(2, t._pk._iFromState);

        // TO_STATE
        pstmt.setInt(3, t._pk._iToState);

        // LOCALE
        pstmt.setString(4, t._pk._strLocale);

        // HASH_CODE
        pstmt.setInt(5, t._iHashCode);

        // SUBJECT
        pstmt.setString(6, t._strSubject);

        // BODY_TEXT
        if (t._strBodyText == null)
            pstmt.setNull(7, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), 4096 /*tomFieldLength*/));
        else
            pstmt.setStmtClob(7, t._strBodyText, 4096 /*tomFieldLength*/);

    }
    
    /**
     * Oracle Specific:
     * updates oversized Lobs properly.
     * 
     * @param dbCtx
     * @param t
     * @throws SQLException
     */
    static final void updateLobs4Oracle(
            final DatabaseContext dbCtx,
            final TMail t)
            throws SQLException {

        // The precondition check fails fast when the context has no open connection, before any
        // SQL is built.
        Connection connection = dbCtx.getConnection();
        Assert.precondition( connection != null, "database connection != null" );
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // Only bodies longer than 1000 characters take this path; a null or shorter body returns
        // without touching the database. The row must already exist, because the SELECT below only
        // locks and rewrites an existing CLOB.
        if (t._strBodyText != null && (t._strBodyText.length()>1000)) {
        	final String selString;
        	final int selStringIndex = 0;
            // Cache slot 0 is checked against the fixed system code 19 rather than the context's
            // own system code, so the entry is reused only when that code and the schema prefix
            // match.
            SQLStatement selStringSql = _statements[selStringIndex];
            // A missing entry, or one built for another schema prefix, is rebuilt and overwrites
            // slot 0.
            if ( selStringSql != null && selStringSql.check((short) 19,databaseSchemaPrefix) )
                selString = selStringSql.getStatement();
            else {
                // construct select statement
                selString =
                    "SELECT BODY_TEXT FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    "WHERE (MNTID = HEXTORAW(?)) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?) " +
                    "FOR UPDATE";
                // cache the statement string
                _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix );
            }
            
            // select lob for update
            TomPreparedStatement pstmt = null;
            // Both handles start as null so the finally block can close whatever was opened before
            // a failure.
            ResultSet rset = null;
            try {
                pstmt = TomPreparedStatement.prepare(dbCtx,selString);
                // MNTID
                pstmt.setBytes(1, t._pk._idMNTID.toByteArray());
        	    if (TraceLog.isTracing) {
        	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idMNTID));
        	    }
                // FROM_STATE
                pstmt.setInt(2 , t._pk._iFromState);
        	    if (TraceLog.isTracing) {
        	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(t._pk._iFromState));
        	    }
                // TO_STATE
                pstmt.setInt(3, t._pk._iToState);
        	    if (TraceLog.isTracing) {
        	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(t._pk._iToState));
        	    }
                // LOCALE
                pstmt.setString(4, t._pk._strLocale);
        	    if (TraceLog.isTracing) {
        	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(t._pk._strLocale));
        	    }

        	    // FOR UPDATE locks the selected row for the current transaction while its CLOB is
        	    // being rewritten.
        	    rset = pstmt.executeQuery();
                // If no row matches the key, nothing is written and the method returns normally.
                if (rset.next()) {
            	    try {
            	        // This is the locator of the existing BODY_TEXT value; writing through it
            	        // changes the stored value in place.
            	        final Clob clob = rset.getClob(1);
            	       
            	        // String.getBytes() encodes with the platform default charset, so the byte
            	        // count, not the character count, drives the chunk loop below.
            	        final byte[] objByteArr = t._strBodyText.getBytes();
            	        // write the data chunk-wise through the driver's ascii output stream, as a privileged action
            	        AccessController.doPrivileged (new PrivilegedExceptionAction<Object>() {
                                // getAsciiOutputStream and getChunkSize are looked up by
                                // reflection on the CLOB's runtime class and called inside
                                // doPrivileged. Any exception thrown here reaches the caller
                                // wrapped in a PrivilegedActionException.
                                public Object run() throws Exception {
                    	            Class< ? extends Clob> oracleClobClass = clob.getClass();
                    	            Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class[])null);
                    	            Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[])null);
                                    // write the data
                        	        OutputStream out = (OutputStream) getAsciiOutputStream.invoke(clob, (Object[])null);
                        	        // The driver's chunk size is used as the write size for each
                        	        // step of the loop.
                        	        int chunk = (Integer) getChunkSize.invoke(clob, (Object[])null);
                                    byte[] data = null;
                                    data = objByteArr;
                                    int numBytes = data.length;
                                    // Writes full chunks while a whole chunk still fits and then
                                    // writes the rest. For example, 5000 bytes with chunk 2048
                                    // gives writes of 2048 at 0, 2048 at 2048 and 904 at 4096,
                                    // because 4096 + 2048 = 6144 is not below 5000.
                                    for (int i=0; i<numBytes; i += chunk) {
                                        if ((i+chunk) < numBytes) {
                                            out.write(data, i, chunk);
                                        } else {
                                            out.write(data, i, (numBytes - i) );
                                        }
                                    }
                                    // Closing the stream finishes the write into the CLOB.
                                    out.close();
                                	return null;
                                }
                            }
            	        );
            	    } catch (PrivilegedActionException pae) {
                        // The wrapper is traced before it is unwrapped, so the trace still shows
                        // the original exception text.
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                        }
                        // The checked exception thrown inside run is unwrapped and rethrown as a
                        // TomSQLException, so callers only handle the database exception type.
                        throw new TomSQLException(pae.getException());
                    }
                }
            } finally {
               	// The statement and result set are released on both the success and the failure
               	// path.
               	JdbcResource.close(pstmt,rset);
            }
        }
    }    	
    /**
     * Create the preparedstatement for insert
     * @param dbCtx
     * @return PreparedStatement
     * @throws SQLException
     */
    static final TomPreparedStatement newInsertStatement(
            final DatabaseContext dbCtx)
            throws SQLException {

        // Every call checks that a connection exists, even when the SQL string comes from the
        // cache.
        Connection connection = dbCtx.getConnection();
        Assert.precondition( connection != null, "database connection != null" );
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // acquire SQL statement
        String strStmt;
        // Slot 1 holds the insert text, checked against the context's system code and schema
        // prefix.
        final int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null &&
             strStmtSql.check(dbSystem.getDbSystem(),databaseSchemaPrefix) )
            strStmt = strStmtSql.getStatement();
        else {
            // Both branches build a seven-placeholder INSERT with columns in the order that
            // memberToStatement binds them, so parameter index n always matches column n.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "INSERT INTO " + databaseSchemaPrefix+ "TMAIL_T (" +
                             "MNTID, FROM_STATE, TO_STATE, LOCALE, HASH_CODE, SUBJECT, BODY_TEXT ) VALUES ( " +
                             "?, ?, ?, ?, ?, ?, ?" +
                             ")";

            } else {
                strStmt = "INSERT INTO " + databaseSchemaPrefix+ "TMAIL_T (" +
                             "MNTID, FROM_STATE, TO_STATE, LOCALE, HASH_CODE, SUBJECT, BODY_TEXT ) VALUES ( " +
                             "?, ?, ?, ?, ?, ?, ?" +
                             ")";
            }
            // cache the statement string
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix );
        }
	    // The SQL text is traced before it is prepared.
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	    }
        
        // Returns a prepared but unexecuted statement; the caller binds it with
        // setParametersForInsertStmt, executes it and owns closing it.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Sets the parameter entries of the insert statement
     * @param dbCtx
     * @param t
     * @param pstmt
     */
    static final void setParametersForInsertStmt(
            DatabaseContext dbCtx,
            TMail t,
            TomPreparedStatement pstmt)
            throws SQLException
    {
	    // The full object is traced before binding, so a failing insert can be matched to its
	    // values.
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
	    }
        // Binding is delegated so that insert uses exactly the column order defined once in
        // memberToStatement.
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    }
    
    /**
     * Delete the primary key entry
     * @param pk
     * @return number affected rows.
     * @throws SQLException
     */
    static final int delete(
            final DatabaseContext dbCtx,
            final TMailPrimKey pk)
        throws SQLException
    {
        // Requires an open connection on the context.
        Connection con = dbCtx.getConnection();
        Assert.precondition( con != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // acquire SQL statement
        String strStmt;
        // Slot 2 holds the key-based DELETE.
        final int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null &&
             strStmtSql.check(dbSystem,databaseSchemaPrefix) )
            strStmt = strStmtSql.getStatement();
        else {
            // Only the SQL text differs by database: SQL Server 2000 adds a row-lock hint, Oracle
            // wraps the binary parameter in HEXTORAW, and all others compare the parameter
            // directly.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM "+databaseSchemaPrefix+"TMAIL_T WHERE (MNTID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM "+databaseSchemaPrefix+"TMAIL_T WITH (ROWLOCK) WHERE (MNTID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM "+databaseSchemaPrefix+"TMAIL_T WHERE (MNTID = HEXTORAW(?)) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else {
                strStmt = "DELETE FROM "+databaseSchemaPrefix+"TMAIL_T WHERE (MNTID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            }
            // cache the statement string
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
        }
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	    }
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
	    }
        
        // The four key parts are bound in the same order as the placeholders in the WHERE clause.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        
        // MNTID
        pstmt.setStmtBinary(1, pk._idMNTID.toByteArray());

        // FROM_STATE
        pstmt.setInt(2, pk._iFromState);

        // TO_STATE
        pstmt.setInt(3, pk._iToState);

        // LOCALE
        pstmt.setString(4, pk._strLocale);

        // Returns the number of deleted rows; 0 means no row had this key. Unlike deleteDbByMNTID,
        // it does not notify the Tom object of uncommitted updates.
        int rows = pstmt.executeUpdate(true);
	    if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
	    }

        // The caller gets the raw row count; a missing row is not reported as an error.
        return rows;
    }

    /**
     * Reads the next row of the resource's result set into the given object.
     * @param dbSystem
     * @param res
     * @param tomObject
     * @return true if a row was found
     */
    static final boolean fetch(
    		DbSystem dbSystem,
            final JdbcResource res,
            final TMail tomObject)
            throws SQLException
    {
        // Reads one row per call, so callers loop until it returns false once the cursor is
        // exhausted.
        boolean bFound = resultToMember(dbSystem, res.getResultSet(), tomObject);
        
        return bFound; 
    }

    /**
     * Performs a SQL select with the primary key. The result is returned in the given object.
     * @param dbCtx
     * @param pk
     * @param t
     * @return true if a row was found
     * @throws SQLException
     */
    static final boolean select(
            final DatabaseContext dbCtx,
            final TMailPrimKey pk,
            final TMail t
    ) throws SQLException
    {
        // Delegates with uncommittedReads set to false, so the read takes the database's normal
        // isolation.
        return select(dbCtx, pk, t, false);
    }

    /**
     * @param pk
     * @param t
     * @param uncommittedReads
     * @return true if a row was found
     * @throws SQLException
     */
    static final boolean select(
            final DatabaseContext dbCtx,
            final TMailPrimKey pk,
            final TMail t,
            final boolean uncommittedReads)
            throws SQLException {

        Connection connection = dbCtx.getConnection();
        Assert.precondition( connection != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // acquire SQL statement
        String strStmt;
        // Slot 3 holds the key-based SELECT, whose column order matches what resultToMember reads.
        final int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null &&
             strStmtSql.check(dbSystem,databaseSchemaPrefix) )
            strStmt = strStmtSql.getStatement();
        else {
            // The dialect choice follows the same pattern as delete: a row-lock hint for SQL
            // Server 2000, HEXTORAW for Oracle and a plain comparison for all others.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT MNTID, FROM_STATE, TO_STATE, LOCALE, HASH_CODE, SUBJECT, BODY_TEXT FROM "+databaseSchemaPrefix+"TMAIL_T WHERE (MNTID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT MNTID, FROM_STATE, TO_STATE, LOCALE, HASH_CODE, SUBJECT, BODY_TEXT FROM "+databaseSchemaPrefix+"TMAIL_T WITH (ROWLOCK) WHERE (MNTID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT MNTID, FROM_STATE, TO_STATE, LOCALE, HASH_CODE, SUBJECT, BODY_TEXT FROM "+databaseSchemaPrefix+"TMAIL_T WHERE (MNTID = HEXTORAW(?)) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else {
                strStmt = "SELECT MNTID, FROM_STATE, TO_STATE, LOCALE, HASH_CODE, SUBJECT, BODY_TEXT FROM "+databaseSchemaPrefix+"TMAIL_T WHERE (MNTID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            }
            // cache the statement string
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
        }

        // The WITH UR suffix is added after caching, so the cached string never contains it. It is
        // used only for DB2 systems and only when the caller asks for uncommitted reads.
        if (uncommittedReads && dbCtx.getDbSystem().isDb2()) {
            strStmt += " WITH UR";
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	    }
        
        boolean bResultFound;
        
        try {
            // Preparing inside the try block lets the finally clause release the statement if
            // binding or execution throws.
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            
            // MNTID
            pstmt.setStmtBinary(1, pk._idMNTID.toByteArray());
    	    if (TraceLog.isTracing) {
    	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idMNTID));
    	    }
    
            // FROM_STATE
            pstmt.setInt(2, pk._iFromState);
    	    if (TraceLog.isTracing) {
    	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._iFromState));
    	    }
    
            // TO_STATE
            pstmt.setInt(3, pk._iToState);
    	    if (TraceLog.isTracing) {
    	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._iToState));
    	    }
    
            // LOCALE
            pstmt.setString(4, pk._strLocale);
    	    if (TraceLog.isTracing) {
    	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(pk._strLocale));
    	    }
        
            resultSet = pstmt.executeQuery();

            // Only the first row is read; the WHERE clause matches the full four-part key, so at
            // most one row is expected.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
        }
        finally {
            // Resources are always closed here, so the returned flag is the only thing that leaves
            // the method.
            JdbcResource.close(pstmt,resultSet);
        }
        
        return bResultFound;

    }
    
    /**
     * This methods opens a jdbc prepared statement 
     * with the given MNTID as parameter,
     * executes the query and returns the opened resultset. 
     * IMPORTANT: The jdbc statement remains open and needs to be closed by the caller.
     * Rows can be read with the fetch method.
     * @param dbCtx
     * @param MNTID
     * @throws SQLException
     * @return JdbcResource res
     */
    static final JdbcResource openFetchByMNTID(
            final DatabaseContext dbCtx, 
            final MNTID MNTID) throws SQLException {
        // Requires an open connection before the cursor is opened.
        Connection connection = dbCtx.getConnection();
        Assert.precondition( connection != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // acquire SQL statement
        String strStmt;
        // Slot 4 holds the MNTID-only SELECT, which returns every state and locale combination for
        // that id.
        final int strStmtIndex = 4;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null &&
             strStmtSql.check(dbSystem,databaseSchemaPrefix) )
            strStmt = strStmtSql.getStatement();
        else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt =
                    "SELECT MNTID, FROM_STATE, TO_STATE, LOCALE, HASH_CODE, SUBJECT, BODY_TEXT FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    "WHERE (MNTID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt =
                    "SELECT MNTID, FROM_STATE, TO_STATE, LOCALE, HASH_CODE, SUBJECT, BODY_TEXT FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    " WITH (ROWLOCK) WHERE (MNTID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt =
                    "SELECT MNTID, FROM_STATE, TO_STATE, LOCALE, HASH_CODE, SUBJECT, BODY_TEXT FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    "WHERE (MNTID = HEXTORAW(?)) ";
            } else {
                strStmt =
                    "SELECT MNTID, FROM_STATE, TO_STATE, LOCALE, HASH_CODE, SUBJECT, BODY_TEXT FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    "WHERE (MNTID = ?) ";
            }
            // cache the statement string
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
        }
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	    }
        // Preparing outside the try block means a failed prepare leaves nothing to close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            
            // MNTID
            pstmt.setStmtBinary(1, MNTID);
    	    if (TraceLog.isTracing) {
    	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(MNTID));
    	    }
    
            resultSet = pstmt.executeQuery();
        } finally {
            // A null result set means binding or executing threw, so the statement is closed here;
            // after success it stays open inside the returned JdbcResource.
            if ( resultSet == null ) pstmt.close();
            // otherwise pstmt must be closed by the caller
        }
        // The caller reads rows with fetch and must close the returned resource.
        return new JdbcResource(pstmt,resultSet);
    }
    /**
     * @param tom
     * @param MNTID
     * @return the number of rows with the given MNTID.
     * @throws SQLException
     */
    static final int countByMNTID(
                final Tom tom,
                final MNTID MNTID)
                throws SQLException
    {
        // Takes a Tom rather than a DatabaseContext, but needs the same connection, database type
        // and schema prefix.
        Connection connection = tom.getConnection();
        Assert.precondition( connection != null, "database connection != null" );
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    
        // acquire SQL statement
        String strStmt;
        // Slot 5 holds the COUNT query.
        final int strStmtIndex = 5;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null &&
             strStmtSql.check(dbSystem,databaseSchemaPrefix) )
            strStmt = strStmtSql.getStatement();
        else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt =
                    "SELECT COUNT(*) FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    " WHERE (MNTID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt =
                    "SELECT COUNT(*) FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    " WITH (ROWLOCK) WHERE (MNTID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt =
                    "SELECT COUNT(*) FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    " WHERE (MNTID = HEXTORAW(?)) ";
            } else {
                strStmt =
                    "SELECT COUNT(*) FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    " WHERE (MNTID = ?) ";
            }
            // cache the statement string
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
        }
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	    }
        
        // Stays 0 if the query returns no row.
        int iCount = 0;
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
            pstmt = TomPreparedStatement.prepare(tom, strStmt);
            
            // MNTID
            pstmt.setStmtBinary(1, MNTID);
    	    if (TraceLog.isTracing) {
    	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(MNTID));
    	    }
    
            resultSet = pstmt.executeQuery();
            // COUNT(*) returns one row, and its first column holds the number of matching rows.
            if (resultSet.next()) {
                iCount = resultSet.getInt(1);
            }

        } finally {
            // Closed in finally so an exception while reading the count still releases the
            // statement.
            JdbcResource.close(pstmt,resultSet);
        }
        return iCount;
    }

    /**
     * @param tom
     * @param MNTID
     * @return number of deleted entities
     * @throws SQLException
     */
    static final int deleteDbByMNTID(
                final Tom tom,
                final MNTID MNTID)
                throws SQLException
    {
        // Requires an open connection on the Tom object.
        Connection connection = tom.getConnection();
        Assert.precondition( connection != null, "database connection != null" );
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    
        // acquire SQL statement
        String strStmt;
        // Slot 6 holds the MNTID-only DELETE, which removes rows for every state and locale of the
        // id.
        final int strStmtIndex = 6;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null &&
             strStmtSql.check(dbSystem,databaseSchemaPrefix) )
            strStmt = strStmtSql.getStatement();
        else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    " WHERE (MNTID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    " WITH (ROWLOCK) WHERE (MNTID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    " WHERE (MNTID = HEXTORAW(?)) ";
            } else {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix+ "TMAIL_T " +
                    " WHERE (MNTID = ?) ";
            }
            // cache the statement string
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
        }
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	    }
        
        // The statement is prepared and bound without a try block, so the code below has no
        // finally clause that closes it.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        
        // MNTID
        pstmt.setStmtBinary(1, MNTID);
	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(MNTID));
	    }
        
        int rows = pstmt.executeUpdate(true);
        // The Tom object is told about pending changes only when at least one row was actually
        // deleted.
        if (rows>0) tom.notifyUncommittedUpdates(); // if at least one row was deleted, there are open updates
	    if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
	    }

        return rows;
    }

    ///////////////////////////////////////
    //
    // Entity Access Interface Methods
    //

    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        // A null condition leaves out the WHERE clause, and the result is ordered by the full key.
        return getSelectPKStmtWithConditionOrdered(dbCtx,null,true);
    }
    
    public final List<TMailPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
                            throws SQLException
    {
        // Returns an empty list when the result set has no rows; the result set must list the four
        // key columns in order, as in getSelectPKStmt.
        List<TMailPrimKey> pks = new ArrayList<TMailPrimKey>();
        TMailPrimKey pk = null;
        
        while (resultSet.next())
        {
            // Each row gets a new key object, so the list entries share no state.
            pk = new TMailPrimKey();

            // MNTID
	        pk._idMNTID = (MNTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            // FROM_STATE
	        pk._iFromState = resultSet.getInt(2);
            // TO_STATE
	        pk._iToState = resultSet.getInt(3);
            // LOCALE
	        pk._strLocale = resultSet.getString(4);

            pks.add(pk);
        }
        
        return pks;
    }
    
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        // The key is looked up in the database, and the method returns null when no row exists for
        // it.
        TMail tomObj = new TMail((TMailPrimKey)pk,false,true);
        if (select(dbCtx, tomObj._pk, tomObj) == true)
            return tomObj;
        else
            return null;
    }
    
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
                                                      String condition,
                                                      boolean ordered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition text is inserted as given, in parentheses. For example, "FROM_STATE = 2"
        // gives " WHERE (FROM_STATE = 2)", and null gives no WHERE clause.
        String where = (condition != null)?" WHERE ("+condition+")":"";
        // Ordering by all four key columns returns the keys in key order.
        String order = (ordered) ? " ORDER BY MNTID, FROM_STATE, TO_STATE, LOCALE" : "";
        
        String orderZ = (ordered) ? " ORDER BY MNTID, FROM_STATE, TO_STATE, LOCALE" : "";
        
        // The SELECT lists only the key columns, in the order that getPrimaryKeys reads them.
        String selectStmt = "SELECT MNTID, FROM_STATE, TO_STATE, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TMAIL_T" + where + order;
        
        // For DB2 for z/OS the string is rebuilt with orderZ, which holds the same ORDER BY text
        // as order.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            selectStmt = "SELECT MNTID, FROM_STATE, TO_STATE, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TMAIL_T" + where + orderZ;
        
        return selectStmt;
    }
    
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // A null condition gives a DELETE with no WHERE clause, which removes every row of
        // TMAIL_T.
        String where = (condition != null)?" WHERE ("+condition+")":"";
        
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TMAIL_T" + where;
        
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TMAIL_T" + where;
        
        return selectStmt;
    }

    public final Map<String,ForeignKey> getForeignKeys(short dbSystem)
    {
        // TMAIL_T declares no foreign keys for this interface, so an empty immutable map is
        // returned for every database type.
        return Collections.emptyMap();
    }
    
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        // Returns null for any entity name, since this table has no foreign-key links.
        return null;
    }
    
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        // The cast requires a TMailPrimKey; any other key type throws ClassCastException before
        // SQL is run.
        return delete(dbCtx, (TMailPrimKey) pk);
    }
    
    // cached statement strings, indexed by statement
    private static final SQLStatement _statements[] = new SQLStatement[7];
}
