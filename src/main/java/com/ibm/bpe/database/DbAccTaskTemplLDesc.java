package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.io.Writer;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *         This is a database access class for the Entity TaskTemplLDesc
 */

class DbAccTaskTemplLDesc implements DbEntityAccessInterface<TaskTemplLDescPrimKey>
{

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Retrieve the column values from a single (or no) row resulting from the
     * execution of the select statement and store them in the given <code>TaskTemplLDesc</code>
     * object.<br>
     * 
     * @param dbSystem
     *            the database system
     * @param resultSet
     *            the result set
     * @param o
     *            the <code>TaskTemplLDesc</code> object to hold these values
     * 
     * @return true if a row was read, false otherwise (i.e. no more rows in the
     *         result set)
     * 
     * @exception SQLException
     *                thrown in case of a database error
     */
    private static final boolean resultToMember(DbSystem dbSystem,
                                                ResultSet resultSet,
                                                TaskTemplLDesc o)
                    throws SQLException
    {
        // Reads at most one row: the cursor moves once, so calling this again on the same result
        // set reads the next row. That is how fetch() walks the rows. Column positions 1 to 6
        // follow the SELECT column lists built in select() and openFetchByTKTID(), so reordering
        // those lists breaks this mapping.
        boolean bFound = resultSet.next();
        if (bFound) {
            byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                                          resultSet, 1);
            // The key id is rebuilt from its raw bytes. Column 1 must therefore come back as
            // binary on every database system, including the ones that bind it through HEXTORAW.
            o._pk._idTKTID = (TKTID) BaseId.newId(TKTIDJdbc);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idTKTID));
            }
            // The locale is part of the primary key and is copied without a null check. A null key
            // part is carried into the object as is.
            o._pk._strLocale = resultSet.getString(2);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._strLocale));
            }
            byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                                                         resultSet, 3);
            o._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
            // The wasNull() checks make a SQL NULL land as a Java null on these nullable text
            // columns, which memberToStatement() turns back into setNull.
            o._strDisplayName = resultSet.getString(4);
            if (resultSet.wasNull())
                o._strDisplayName = null;
            o._strDescription = resultSet.getString(5);
            if (resultSet.wasNull())
                o._strDescription = null;
            // The documentation is read as a CLOB with the same 4096 limit used when it is written
            // in memberToStatement(). The two limits must stay in step.
            o._strDocumentation = DbAccBase.readResultClob(dbSystem, resultSet, 6, 4096);
            if (resultSet.wasNull())
                o._strDocumentation = null;
        }
        return bFound; // all done
    }

    /**
     * Set the column values of the given statement from the given
     * <code>TaskTemplLDesc</code> object.<br>
     * 
     * @param dbSystem
     *            the database system
     * @param t
     *            the <code>TaskTemplLDesc</code> object with the values
     * @param pstmt
     *            the statement
     * 
     * @exception SQLException
     *                thrown in case of a database error
     */
    private static final void memberToStatement(DbSystem dbSystem,
                                                TaskTemplLDesc t,
                                                TomPreparedStatement pstmt) throws SQLException
    {

        // Parameter positions 1 to 6 must match the column order in the INSERT built by
        // newInsertStatement(). The key ids and the locale have no null handling, so a null id
        // fails here with an exception.
        pstmt.setStmtBinary(1, t._pk._idTKTID.toByteArray()); // nth://Category[@name='TKTID']
        pstmt.setString(2, t._pk._strLocale); // nth://Category[@name='LOCALE']
        pstmt.setStmtBinary(3, t._idContainmentContextID.toByteArray()); // nth://Category[@name='CONTAINMENT_CTX_ID']
        if (t._strDisplayName == null) { // nth://Category[@name='DISPLAY_NAME']
            pstmt.setNull(4, java.sql.Types.VARCHAR);
        } else {
            pstmt.setString(4, t._strDisplayName);
        }
        if (t._strDescription == null) { // nth://Category[@name='DESCRIPTION']
            pstmt.setNull(5, java.sql.Types.VARCHAR);
        } else {
            pstmt.setString(5, t._strDescription);
        }
        // A null documentation is bound with the CLOB SQL type the database system reports for a
        // 4096 limit, not VARCHAR, so the parameter type matches the CLOB column.
        if (t._strDocumentation == null) { // nth://Category[@name='DOCUMENTATION']
            pstmt.setNull(6, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), 4096));
        } else {
            pstmt.setStmtClob(6, t._strDocumentation, 4096);
        }

    }

    /**
     * special treatment for Oracle: update lobs <br>
     * 
     * @param dbCtx
     *            the database context
     * @param t
     *            the <code>TaskTemplLDesc</code> object
     * @exception SQLException
     *                thrown in case of a database error
     */
    static final void updateLobs4Oracle(DatabaseContext dbCtx,
                                        TaskTemplLDesc t) throws SQLException
    {

        // Oracle-only path that writes long documentation through the CLOB locator after the row
        // exists. It does nothing unless the text is longer than 1000 characters, so callers can
        // invoke it after every insert or update.
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null,
                            "database connection != null"); //$NON-NLS-1$

        // get schema prefix
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // handle Lobs
        if ((t._strDocumentation != null) && (t._strDocumentation.length() > 1000)) {
            // prepare statement
            String selString = null;

            // Slot 0 of the statement cache belongs to this method alone. Every method uses its
            // own fixed slot, 0 to 5.
            int selStringIndex = 0;
            SQLStatement selStringSql = DbAccTaskTemplLDesc._statements[selStringIndex];

            // The cached text is checked against the fixed code 19, not the context's real
            // database system. This cache entry is therefore only reused or replaced when the
            // schema prefix changes.
            if (selStringSql != null
                && selStringSql.check((short) 19, databaseSchemaPrefix)) {

                selString = selStringSql.getStatement();

            } else {

                // FOR UPDATE locks the row so the locator returned can be written to. HEXTORAW
                // matches the key when the parameter is passed in hex form.
                selString = new StringBuilder().append("SELECT ").append("DOCUMENTATION").append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPL_LDESC_T ").append("WHERE (TKTID = HEXTORAW(?)) AND (LOCALE = ?)").append(" FOR UPDATE").toString(); //$NON-NLS-1$ 
                DbAccTaskTemplLDesc._statements[selStringIndex] = new SQLStatement(selString,
                                                                                   (short) 19,
                                                                                   databaseSchemaPrefix);
            }

            TomPreparedStatement pstmt = null;
            ResultSet rset = null;
            try {

                // Both pstmt and rset start as null so the finally block can close whatever was
                // opened before a failure.
                pstmt = TomPreparedStatement.prepare(dbCtx, selString);
                // Binds the key with setBytes, unlike the other methods, which use setStmtBinary.
                pstmt.setBytes(1, t._pk._idTKTID.toByteArray());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "set 1 = " + String.valueOf(t._pk._idTKTID)); //$NON-NLS-1$
                }
                pstmt.setString(2, t._pk._strLocale);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "set 2 = " + String.valueOf(t._pk._strLocale)); //$NON-NLS-1$
                }

                // execute query
                rset = pstmt.executeQuery();

                // object exists?
                if (rset.next()) {
                    // read locator
                    try {
                        // get the clob from db
                        final Clob clob = rset.getClob(1);
                        // get the data to write
                        final char[] objCharArr = t._strDocumentation.toCharArray();
                        // run in privileged section while using oracle API
                        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
                        {
                            public Object run() throws Exception
                            {
                                Class<? extends Clob> oracleClobClass = clob.getClass();
                                // Both lookups throw NoSuchMethodException if the driver's CLOB
                                // class lacks these methods, and that error is rethrown below as a
                                // TomSQLException.
                                Method getCharacterOutputStream = oracleClobClass.getMethod("getCharacterOutputStream", (Class[]) null); //$NON-NLS-1$
                                Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[]) null); //$NON-NLS-1$

                                Writer out = (Writer) getCharacterOutputStream.invoke(clob,
                                                                                      (Object[]) null);

                                int chunk = ((Integer) getChunkSize.invoke(clob,
                                                                           (Object[]) null)).intValue();

                                char[] data = null;
                                data = objCharArr;

                                int numBytes = data.length;
                                // Writes in pieces of the driver's chunk size, with a shorter last
                                // piece. Example: 2500 characters with a chunk of 1024 are written as
                                // 1024, 1024 and 452 characters.
                                for (int i = 0; i < numBytes; i += chunk) {
                                    if ((i + chunk) < numBytes) {
                                        out.write(data, i, chunk);
                                    } else {
                                        out.write(data, i, (numBytes - i));
                                    }
                                }
                                // Closing the stream completes the write to the CLOB.
                                out.close();
                                return null;
                            }
                        });
                    }
                    catch (PrivilegedActionException pae) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                        }
                        // Unwraps the privileged-action wrapper so the cause from the reflective
                        // calls becomes the SQLException seen by callers.
                        throw new TomSQLException(pae.getException());
                    }
                }
            }
            finally {
                // Always releases the statement and the cursor that holds the row lock, even when
                // the write fails.
                JdbcResource.close(pstmt, rset);
            }
        }
    }

    /**
     * Prepare the insert statement
     * 
     * @param dbCtx
     *            the database context
     * @return the prepared statement
     * @exception SQLException
     *                thrown in case of a database error
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {

        // Builds and caches the INSERT for the context's database system and schema prefix.
        // Parameters are bound separately through setParametersForInsertStmt().
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null,
                            "database connection != null"); //$NON-NLS-1$

        // get database system
        DbSystem dbSystem = dbCtx.getDbSystem();

        // get schema prefix
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // prepare statement
        String strStmt = null;

        int strStmtIndex = 1;
        SQLStatement strStmtSql = DbAccTaskTemplLDesc._statements[strStmtIndex];

        // A cached statement is reused only if it was built for the same database system and
        // schema prefix. Otherwise it is rebuilt and the slot is overwritten.
        if (strStmtSql != null
            && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {

            strStmt = strStmtSql.getStatement();

        } else {
            // Database system code 4 names the context column CONTAINMENT_CTX_ID, while all others
            // use CONTAINMENT_CONTEXT_ID. Every statement in this class follows that split.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("TASK_TEMPL_LDESC_T (").append("TKTID"). // nth://Category[@name='TKTID']
                    append(", ").append("LOCALE"). // nth://Category[@name='LOCALE']
                    append(", ").append("CONTAINMENT_CTX_ID"). // nth://Category[@name='CONTAINMENT_CTX_ID']
                    append(", ").append("DISPLAY_NAME"). // nth://Category[@name='DISPLAY_NAME']
                    append(", ").append("DESCRIPTION"). // nth://Category[@name='DESCRIPTION']
                    append(", ").append("DOCUMENTATION"). // nth://Category[@name='DOCUMENTATION']
                    append(" ) VALUES ( ").append("?"). // nth://Category[@name='TKTID']
                    append(", ").append("?"). // nth://Category[@name='LOCALE']
                    append(", ").append("?"). // nth://Category[@name='CONTAINMENT_CTX_ID']
                    append(", ").append("?"). // nth://Category[@name='DISPLAY_NAME']
                    append(", ").append("?"). // nth://Category[@name='DESCRIPTION']
                    append(", ").append("?"). // nth://Category[@name='DOCUMENTATION']
                    append(")").toString();
            } else {
                strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("TASK_TEMPL_LDESC_T (").append("TKTID"). // nth://Category[@name='TKTID']
                    append(", ").append("LOCALE"). // nth://Category[@name='LOCALE']
                    append(", ").append("CONTAINMENT_CONTEXT_ID"). // nth://Category[@name='CONTAINMENT_CONTEXT_ID']
                    append(", ").append("DISPLAY_NAME"). // nth://Category[@name='DISPLAY_NAME']
                    append(", ").append("DESCRIPTION"). // nth://Category[@name='DESCRIPTION']
                    append(", ").append("DOCUMENTATION"). // nth://Category[@name='DOCUMENTATION']
                    append(" ) VALUES ( ").append("?"). // nth://Category[@name='TKTID']
                    append(", ").append("?"). // nth://Category[@name='LOCALE']
                    append(", ").append("?"). // nth://Category[@name='CONTAINMENT_CONTEXT_ID']
                    append(", ").append("?"). // nth://Category[@name='DISPLAY_NAME']
                    append(", ").append("?"). // nth://Category[@name='DESCRIPTION']
                    append(", ").append("?"). // nth://Category[@name='DOCUMENTATION']
                    append(")").toString();
            }
            DbAccTaskTemplLDesc._statements[strStmtIndex] = new SQLStatement(strStmt,
                                                                             dbSystem.getDbSystem(),
                                                                             databaseSchemaPrefix);
        }

        // log statement
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // The caller owns the returned statement and must close it.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Set parameters for the insert statement
     * 
     * @param dbCtx
     *            the database context
     * @param t
     *            the <code>TaskTemplLDesc</code> object
     * @param pstmt
     *            the prepared statement
     * @exception SQLException
     *                thrown in case of a database error
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                                 TaskTemplLDesc t,
                                                 TomPreparedStatement pstmt) throws SQLException
    {

        // log tom object
        if (TraceLog.isTracing) {
            // Only the traceString() output is logged here; the binding itself is delegated to
            // memberToStatement().
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }

        // set values
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);

    }

    /**
     * prepare, execute and release a delete statement for deleting a
     * <code>TaskTemplLDesc</code> object from the database.
     * 
     * @param dbCtx
     *            the database context
     * @param pk
     *            specifies the object to be deleted
     * 
     * @exception SQLException
     *                thrown in case of a database error
     */
    static final int delete(DatabaseContext dbCtx, TaskTemplLDescPrimKey pk) throws SQLException
    {
        // Deletes one row by its full key (TKTID and LOCALE) and returns the number of rows
        // removed, 0 if none matched. Unlike deleteDbByContainmentContextID(), it does not call
        // notifyUncommittedUpdates().
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null,
                            "database connection != null"); //$NON-NLS-1$

        // get database system
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // get schema prefix
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // prepare statement
        String strStmt = null;

        // Slot 2 of the cache.
        int strStmtIndex = 2;

        SQLStatement strStmtSql = DbAccTaskTemplLDesc._statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {

            strStmt = strStmtSql.getStatement();

        } else {

            // Code 14 adds the ROWLOCK table hint. Oracle compares the key through HEXTORAW. All
            // others compare the raw binary directly.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T " + "WHERE (TKTID = ?) AND (LOCALE = ?)"; // nth://Category[@name='TKTID']
                // nth://Category[@name='LOCALE']
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // row locking
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T " + "WITH (ROWLOCK) WHERE (TKTID = ?) AND (LOCALE = ?)"; // nth://Category[@name='TKTID']
                // nth://Category[@name='LOCALE']
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T " + "WHERE (TKTID = HEXTORAW(?)) AND (LOCALE = ?)"; // nth://Category[@name='TKTID']
                // nth://Category[@name='LOCALE']
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T " + "WHERE (TKTID = ?) AND (LOCALE = ?)"; // nth://Category[@name='TKTID']
                // nth://Category[@name='LOCALE']
            }
            // remember statement
            DbAccTaskTemplLDesc._statements[strStmtIndex] = new SQLStatement(strStmt,
                                                                             dbSystem,
                                                                             databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) { // log statement
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // log primary key
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }

        // execute statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        pstmt.setStmtBinary(1, pk._idTKTID.toByteArray());
        pstmt.setString(2, pk._strLocale);
        // The statement is prepared here but not closed within this method.
        int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) { // log number of rows affected
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return rows;

    }

    /**
     * fetch the next row in the result set and store the values in
     * the given <code>TaskTemplLDesc</code> object.<br>
     * 
     * @param resource
     *            the JDBC resource
     * @param tomObject
     *            the <code>TaskTemplLDesc</code> object
     * 
     * @returns true if a row could be read, false otherwise (i.e. no more rows
     *          in the result set)
     * 
     * @exception SQLException
     *                thrown in case of a database error
     */
    static final boolean fetch(DbSystem dbSystem,
                               JdbcResource resource,
                               TaskTemplLDesc tomObject) throws SQLException
    {

        // Advances the cursor held by the resource by one row. It returns false once the rows are
        // used up, after which the object is left unchanged.
        return DbAccTaskTemplLDesc.resultToMember(dbSystem, resource.getResultSet(),
                                                  tomObject);
    }

    /**
     * prepare, execute and release a select statement for reading a
     * <code>TaskTemplLDesc</code> object from the database.
     * 
     * @param dbCtx
     *            the database context
     * @param pk
     *            specifies the object to be fetched
     * @param t
     *            the data retrieved from the database is stored in the given
     *            <code>TaskTemplLDesc</code> object
     * 
     * @returns true if the specified object has been found, false otherwise
     * 
     * @exception SQLException
     *                thrown in case of a database error
     */
    static final boolean select(DatabaseContext dbCtx,
                                TaskTemplLDescPrimKey pk,
                                TaskTemplLDesc t) throws SQLException
    {
        // Reads committed data only; the flag is false.
        return select(dbCtx, pk, t, false);
    }

    /**
     * prepare, execute and release a select statement for reading a
     * <code>TaskTemplLDesc</code> object from the database.
     * 
     * @param dbCtx
     *            the database context
     * @param pk
     *            specifies the object to be fetched
     * @param t
     *            the data retrieved from the database is stored in the given
     *            <code>TaskTemplLDesc</code> object
     * @param readUncommitted
     *            specifies if the row should be read uncommitted (DB2 only)
     * 
     * @returns true if the specified object has been found, false otherwise
     * 
     * @exception SQLException
     *                thrown in case of a database error
     */
    static final boolean select(DatabaseContext dbCtx,
                                TaskTemplLDescPrimKey pk,
                                TaskTemplLDesc t,
                                boolean readUncommitted) throws SQLException
    {

        // Fills t with the row for pk and returns whether it was found. When nothing is found, t
        // keeps its previous values.
        Assert.precondition(dbCtx.getConnection() != null,
                            "database connection != null"); //$NON-NLS-1$

        // get database system
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // get schema prefix
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // prepare statement
        String strStmt = null;

        int strStmtIndex = 3;

        SQLStatement strStmtSql = DbAccTaskTemplLDesc._statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {

            strStmt = strStmtSql.getStatement();

        } else {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT TKTID, LOCALE, CONTAINMENT_CTX_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T " + "WHERE (TKTID = ?) AND (LOCALE = ?)"; // nth://Category[@name='TKTID']
                // nth://Category[@name='LOCALE']
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // row locking
                strStmt = "SELECT TKTID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T " + "WITH (ROWLOCK) WHERE (TKTID = ?) AND (LOCALE = ?)"; // nth://Category[@name='TKTID']
                // nth://Category[@name='LOCALE']
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT TKTID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T " + "WHERE (TKTID = HEXTORAW(?)) AND (LOCALE = ?)"; // nth://Category[@name='TKTID']
                // nth://Category[@name='LOCALE']
            } else {
                strStmt = "SELECT TKTID, LOCALE, CONTAINMENT_CONTEXT_ID, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T " + "WHERE (TKTID = ?) AND (LOCALE = ?)"; // nth://Category[@name='TKTID']
                // nth://Category[@name='LOCALE']
            }
            // remember statement
            DbAccTaskTemplLDesc._statements[strStmtIndex] = new SQLStatement(strStmt,
                                                                             dbSystem,
                                                                             databaseSchemaPrefix);
        }

        // WITH UR is appended after the cache step, so the cached text never carries it. That
        // allows the same slot to serve both committed and uncommitted reads. It applies only when
        // the database system is DB2.
        if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
            // Perform DB2-specific modification
            strStmt = strStmt + " WITH UR"; //$NON-NLS-1$
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        if (TraceLog.isTracing) { // log statement
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Declared final and assigned only inside the try block. If the query fails, the exception
        // propagates after the finally block, so the value is never read.
        final boolean bResultFound;
        try {

            // execute statement
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            pstmt.setStmtBinary(1, pk._idTKTID.toByteArray());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "set 1 = " + String.valueOf(pk._idTKTID)); //$NON-NLS-1$
            }
            pstmt.setString(2, pk._strLocale);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "set 2 = " + String.valueOf(pk._strLocale)); //$NON-NLS-1$
            }

            // execute query
            resultSet = pstmt.executeQuery();

            // get result
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
        }
        finally {
            // release statement and result set
            JdbcResource.close(pstmt, resultSet);
        }
        return bResultFound;
    }

    /**
     * prepare, execute a select statement for reading multiple
     * <code>TaskTemplLDesc</code> objects from the database.
     * 
     * @param dbCtx
     *            the database context
     * @param TKTIDParam
     *            filter criterion
     * 
     * @return the JdbcResource
     * 
     * @exception SQLException
     *                thrown in case of a database error
     */
    static final JdbcResource openFetchByTKTID(DatabaseContext dbCtx,
                                               TKTID TKTIDParam) throws SQLException
    {
        // Opens a cursor over all locales of one TKTID. Rows are read later through fetch().
        Assert.precondition(dbCtx.getConnection() != null,
                            "database connection != null"); //$NON-NLS-1$

        // get database system
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // get schema prefix
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // prepare statement
        String strStmt = null;

        int strStmtIndex = 4;

        SQLStatement strStmtSql = DbAccTaskTemplLDesc._statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {

            strStmt = strStmtSql.getStatement();

        } else {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder().append("SELECT ").append("TKTID").append(", ").append("LOCALE").append(", ").append("CONTAINMENT_CTX_ID").append(", ").append("DISPLAY_NAME").append(", ").append("DESCRIPTION").append(", ").append("DOCUMENTATION").append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPL_LDESC_T ").append("WHERE (TKTID = ?) ").toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // row locking
                strStmt = new StringBuilder().append("SELECT ").append("TKTID").append(", ").append("LOCALE").append(", ").append("CONTAINMENT_CONTEXT_ID").append(", ").append("DISPLAY_NAME").append(", ").append("DESCRIPTION").append(", ").append("DOCUMENTATION").append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPL_LDESC_T ").append(" WITH (ROWLOCK) WHERE (TKTID = ?) ").toString(); // nth://Category[@name='TKTID']
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = new StringBuilder().append("SELECT ").append("TKTID").append(", ").append("LOCALE").append(", ").append("CONTAINMENT_CONTEXT_ID").append(", ").append("DISPLAY_NAME").append(", ").append("DESCRIPTION").append(", ").append("DOCUMENTATION").append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPL_LDESC_T ").append("WHERE (TKTID = HEXTORAW(?)) ").toString(); // nth://Category[@name='TKTID']
            } else {
                strStmt = new StringBuilder().append("SELECT ").append("TKTID").append(", ").append("LOCALE").append(", ").append("CONTAINMENT_CONTEXT_ID").append(", ").append("DISPLAY_NAME").append(", ").append("DESCRIPTION").append(", ").append("DOCUMENTATION").append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPL_LDESC_T ").append("WHERE (TKTID = ?) ").toString(); // nth://Category[@name='TKTID']
            }
            // remember statement
            DbAccTaskTemplLDesc._statements[strStmtIndex] = new SQLStatement(strStmt,
                                                                             dbSystem,
                                                                             databaseSchemaPrefix);
        }

        // log statement
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        ResultSet resultSet = null;

        try {

            // The id object itself is passed, not its byte array as in select().
            pstmt.setStmtBinary(1, TKTIDParam); // nth://Category[@name='TKTID']
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "set 1 = " + String.valueOf(TKTIDParam)); //$NON-NLS-1$
            }

            // execute query
            resultSet = pstmt.executeQuery();

        }
        finally {
            // close statement if no result set has been opened
            if (resultSet == null) {
                pstmt.close();
            }
        }
        // return JDBC resource for subsequent fetch operation
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Prepare, execute a delete statement for all <code>TaskTemplLDesc</code>
     * objects specified by the given parameters from the database.
     * 
     * @param tom
     *            the Tom object
     * @param containmentContextID
     *            filter criterion for deleting
     * 
     * @returns number of deleted rows
     * 
     * @exception SQLException
     *                thrown in case of a database error
     */
    static final int deleteDbByContainmentContextID(Tom tom,
                                                    OID containmentContextID) throws SQLException
    {

        // Removes every row in one containment context and returns the count. The Tom object is
        // told about uncommitted changes only when at least one row was deleted.
        Assert.precondition(tom.getConnection() != null,
                            "database connection != null"); //$NON-NLS-1$

        // get database system
        short dbSystem = tom.getDbSystem().getDbSystem();

        // get schema prefix
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        // prepare statement
        String strStmt = null;

        int strStmtIndex = 5;

        SQLStatement strStmtSql = DbAccTaskTemplLDesc._statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {

            strStmt = strStmtSql.getStatement();

        } else {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // The table name is followed by two spaces. SQL ignores the extra space.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T  " + "WHERE (CONTAINMENT_CTX_ID = ?) "; // nth://Category[@name='CONTAINMENT_CTX_ID']
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // row locking
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T  " + "WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) "; // nth://Category[@name='CONTAINMENT_CONTEXT_ID']
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T  " + "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) "; // nth://Category[@name='CONTAINMENT_CONTEXT_ID']
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPL_LDESC_T  " + "WHERE (CONTAINMENT_CONTEXT_ID = ?) "; // nth://Category[@name='CONTAINMENT_CONTEXT_ID']
            }
            // remember statement
            DbAccTaskTemplLDesc._statements[strStmtIndex] = new SQLStatement(strStmt,
                                                                             dbSystem,
                                                                             databaseSchemaPrefix);
        }

        // log statement
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // execute statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        pstmt.setStmtBinary(1, containmentContextID);
        if (TraceLog.isTracing) { // log primary key field values
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "set 1 = " + String.valueOf(containmentContextID)); //$NON-NLS-1$
        }

        int rows = pstmt.executeUpdate(true);

        // Notify that there are uncommitted updates
        if (rows > 0) {
            // With 0 rows deleted, nothing is reported as pending.
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) { // log number of rows affected
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return rows;

    }

    /**
     * Returns a select statement string for selecting the primary key.
     * 
     * @param dbCtx used database context
     * 
     * @return statement to select pk as a String
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        // select ordered by default
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Returns a List of primary key objects as a result of a former
     * select statement.
     * 
     * @param dbCtx used database context
     * @params resultSet to evaluated
     * 
     * @return an list of pk objects, will be empty if none
     */
    public final List<TaskTemplLDescPrimKey> getPrimaryKeys(DatabaseContext dbCtx,
                                                     ResultSet resultSet) throws SQLException
    {
        // Returns an empty list when the result set has no rows. Each row gets its own new key
        // object, so list entries never share state.
        List<TaskTemplLDescPrimKey> pks = new ArrayList<TaskTemplLDescPrimKey>();
        TaskTemplLDescPrimKey pk = null;

        // loop over all resultSet rows of the select and add pks to list
        while (resultSet.next()) {
            pk = new TaskTemplLDescPrimKey();
            // Column 1 must be TKTID and column 2 must be LOCALE, as produced by
            // getSelectPKStmtWithConditionOrdered().
            pk._idTKTID = (TKTID) DbAccBase.getBaseId(resultSet,
                                                      1,
                                                      dbCtx.getDbSystem().getDbSystem());
            pk._strLocale = resultSet.getString(2);
            pks.add(pk);
        }

        return pks;
    }

    /**
     * Creates a new <code>TomObjectBase</code> object.
     * 
     * @param dbCtx used database context
     * @params pk primary key of the object
     * 
     * @return new <code>TomObjectBase</code> object, or null if not found
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
                    throws SQLException
    {
        // Returns null when no row is found, which covers the case where the row was deleted after
        // its key was read.
        TaskTemplLDesc tomObj = new TaskTemplLDesc((TaskTemplLDescPrimKey) pk,
                                                   false, // none Lob Object
                                                   true); // populate non Lob
                                                          // fields
        boolean resultFound = select(dbCtx, tomObj._pk, tomObj);
        // while processing the pks read, the OB might have been deleted!
        if (resultFound) {
            return tomObj;
        } else {
            return null;
        }
    }

    /**
     * Returns a select statement string for selecting the primary key with an
     * additional expression within the where clause.
     * 
     * @param dbCtx used database context
     * @params select condition expression
     * 
     * @return statement to select pk as a String
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,
                                                     String condition)
    {
        // select ordered by default
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Returns a select statement string for selecting the primary key with an
     * additional expression within the where clause. Result order can be turned
     * on/off by the order flag.
     * 
     * @param dbCtx used database context
     * @params select condition expression
     * @params ordered mode on/off
     * 
     * @return statement to select pk as a String
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
                                                            String condition,
                                                            boolean ordered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // The condition is inserted verbatim, wrapped in parentheses, after WHERE. A null
        // condition means no WHERE clause, which selects the whole table.
        String where = (condition != null) ? " WHERE (" + condition + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$
        // Ordering by the full key gives a stable order. Example: with ordered=true and condition
        // "LOCALE = 'en'", the result is "SELECT TKTID, LOCALE FROM <prefix>TASK_TEMPL_LDESC_T
        // WHERE (LOCALE = 'en') ORDER BY TKTID, LOCALE".
        String order = (ordered) ? " ORDER BY TKTID, LOCALE" : ""; //$NON-NLS-1$ //$NON-NLS-2$
        String orderZ = (ordered) ? " ORDER BY TKTID, LOCALE" : ""; //$NON-NLS-1$ //$NON-NLS-2$

        String selectStmt = "SELECT TKTID, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPL_LDESC_T" + where + order; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        // For code 4 the text is built again with orderZ, which currently holds the same ORDER BY,
        // so the output matches the other systems.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT TKTID, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPL_LDESC_T" + where + orderZ; //$NON-NLS-1$ //$NON-NLS-2$
        }

        return selectStmt;
    }

    /**
     * Returns a delete statement string with an optional where condition.
     * 
     * @param dbCtx used database context
     * @params select condition expression
     * 
     * @return delete statement as a String
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx,
                                                   String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // A null condition produces a DELETE with no WHERE clause, which removes every row of the
        // table.
        String where = (condition != null) ? " WHERE (" + condition + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPL_LDESC_T" + where; //$NON-NLS-1$ //$NON-NLS-2$

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPL_LDESC_T" + where; //$NON-NLS-1$ //$NON-NLS-2$
        }

        return selectStmt;
    }

    // foreign key criteria definitions
    private static final Map<String, ForeignKey> foreignKeys =
                    new HashMap<String, ForeignKey>();
    /**
     * Two maps exist because the context-id column has a different name under code 4. They differ
     * only in that column name, CONTAINMENT_CTX_ID against CONTAINMENT_CONTEXT_ID.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 =
                    new HashMap<String, ForeignKey>();
    static {
        foreignKeys.put("TaskTemplate", //$NON-NLS-1$
                        new ForeignKeyImpl("TaskTemplate", new String[] {"TKTID"}, //$NON-NLS-1$  //$NON-NLS-2$ 
                                        new short[] {2}));
        foreignKeysDB2zV7.put("TaskTemplate", //$NON-NLS-1$
                              new ForeignKeyImpl("TaskTemplate", new String[] {"TKTID"}, //$NON-NLS-1$  //$NON-NLS-2$ 
                                              new short[] {2}));
        foreignKeys.put("ProcessTemplateB", //$NON-NLS-1$
                        new ForeignKeyImpl("ProcessTemplateB", new String[] {"CONTAINMENT_CONTEXT_ID"}, //$NON-NLS-1$ //$NON-NLS-2$ 
                                        new short[] {2}));
        foreignKeysDB2zV7.put("ProcessTemplateB", //$NON-NLS-1$
                              new ForeignKeyImpl("ProcessTemplateB", new String[] {"CONTAINMENT_CTX_ID"}, //$NON-NLS-1$  //$NON-NLS-2$ 
                                              new short[] {2}));
    }

    /**
     * 
     * @return foreign keys
     * @param dbSystem The dbSystem
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        // Code 4 gets the map with the short column name. Every other system gets the
        // CONTAINMENT_CONTEXT_ID map.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return DbAccTaskTemplLDesc.foreignKeysDB2zV7;
        } else {
            return DbAccTaskTemplLDesc.foreignKeys;
        }
    }

    /**
     * 
     * @return foreign key criteria
     * @param dbCtx Database Context
     * @param foreignEntity Entity name
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        // Returns null for an entity name that has no entry in the map.
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return DbAccTaskTemplLDesc.foreignKeysDB2zV7.get(foreignEntity);
        }

        return DbAccTaskTemplLDesc.foreignKeys.get(foreignEntity);
    }

    /**
     * Delete object from the database.
     * 
     * @param dbCtx Database Context
     * @param pk the object's primary key
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
                    throws SQLException
    {
        // The cast throws ClassCastException if a key of another entity is passed.
        return DbAccTaskTemplLDesc.delete(dbCtx, (TaskTemplLDescPrimKey) pk);
    }

    /**
     * A per-class cache of SQL text with six slots, indexed 0 to 5 by the methods above. A slot is
     * rebuilt whenever the database system or the schema prefix it was built for differs from the
     * current one.
     */
    private static final SQLStatement[] _statements = new SQLStatement[6];

}
