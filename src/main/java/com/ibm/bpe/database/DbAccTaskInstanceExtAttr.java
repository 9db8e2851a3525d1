/*
 * Maps rows of the TASK_INSTANCE_EXT_ATTR_T table to TaskInstanceExtAttr objects and back, with
 * each row addressed by the pair TKIID and KIND. Every operation builds its SQL text for the
 * current DB system and schema prefix, keeps it in its own slot of the shared static _statements
 * array, and reuses it until that slot's check against system and prefix fails. Inserts and
 * updates are split in two: newInsertStatement or newUpdateStatement prepares the statement, and
 * the caller then binds one object with setParametersForInsertStmt or setParametersForUpdateStmt.
 * The delete, dummy-update, version-check and select methods prepare, bind and run their statement
 * in a single call. resultToMember and memberToStatement fix the column order TKIID, KIND, VALUE,
 * containment context ID, VERSION_ID, and the full-row INSERT, UPDATE and SELECT texts here all
 * follow it.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static methods serve callers that know the concrete types. The public instance methods implement
 * DbEntityAccessInterface, so generic code can build key queries, read primary keys, load one
 * object, look up foreign keys and delete by key without knowing this table.
 */
class DbAccTaskInstanceExtAttr implements DbEntityAccessInterface<TaskInstanceExtAttrPrimKey>
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
    // ------------------------------------------------------------------------------------------
    // PRIVATE METHODS
    // ------------------------------------------------------------------------------------------
    /**
     * Data loader utility. Reads the next row of the result set into the
     * given TaskInstanceExtAttr object.
     *
     * @param resultSet The database query results.
     * @param o The TaskInstanceExtAttr object.
     * @return true if a row was found, false otherwise.
     * @exception SQLException
     */
    private static final boolean resultToMember(
        DbSystem dbSystem, ResultSet resultSet, TaskInstanceExtAttr o) throws SQLException
    {
        // Moves the cursor forward exactly one row. When it returns false, no field of o is
        // written, so the object keeps whatever it held before the call.
        boolean bFound = resultSet.next();
        if (bFound)
        {
            // primary key
            int index = 1;
            // index starts at 1 and is incremented after each read, so the reads expect the column
            // order TKIID (1), KIND (2), VALUE (3), containment context ID (4), VERSION_ID (5).
            // Any SELECT whose result is passed here must list its columns in that order.
            byte[] TKIIDJdbc =
                DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, index++);
            // The id built from the column bytes is cast to TKIID, so bytes that yield another id
            // type raise a ClassCastException here.
            o._pk._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idTKIID));
            }
            // KIND is read as a plain int; under JDBC an SQL NULL in this column arrives as 0.
            o._pk._enKind = resultSet.getInt(index++);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._enKind));
            }
            // mandatory fields
            o._strValue = resultSet.getString(index++);
            // wasNull refers to the VALUE column just read. A NULL VALUE therefore leaves
            // _strValue null rather than holding any string.
            if (resultSet.wasNull())
                o._strValue = null;
            byte[] containmentContextIDJdbc =
                DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, index++);
            // Column 4 holds the containment context ID, which is rebuilt from its bytes and cast
            // to OID.
            o._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
            // VERSION_ID is the last of the five columns. Under JDBC an SQL NULL here reads as 0.
            o._sVersionId = resultSet.getShort(index++);
        }
        return bFound;
    }

    /**
     * Data loader utility. Sets all data of the TaskInstanceExtAttr object to
     * the statement.
     *
     * @param t The TaskInstanceExtAttr object.
     * @param pstmt The database prepared statement.
     * @exception SQLException
     */
    private static final void memberToStatement(
        DbSystem dbSystem, TaskInstanceExtAttr t, TomPreparedStatement pstmt) throws SQLException
    {
        // Binds positions 1 to 5 in the same order as the INSERT column list and the SET part of
        // the UPDATE. setParametersForUpdateStmt relies on this stopping at 5, because its key
        // parameters start at 6.
        int index = 1;
        // primary key
        pstmt.setStmtBinary(index, t._pk._idTKIID.toByteArray());
        ++index;
        pstmt.setInt(index++, t._pk._enKind);
        // mandatory fields
        if (t._strValue == null)
        {
            // A null VALUE is bound as an SQL NULL typed as VARCHAR instead of through setString.
            pstmt.setNull(index++, java.sql.Types.VARCHAR);
        }
        else
        {
            pstmt.setString(index++, t._strValue);
        }
        // The containment context ID must be set on the object. A null field throws a
        // NullPointerException here, just as the TKIID does.
        pstmt.setStmtBinary(index, t._idContainmentContextID.toByteArray());
        ++index;
        // Binds the version held by the object at the time of the call. For updates this is
        // already the raised value.
        pstmt.setShort(index++, t._sVersionId);
    }

    // ------------------------------------------------------------------------------------------
    // PUBLIC METHODS
    // ------------------------------------------------------------------------------------------
    // ------------------------------------------------------------------------------------------
    // INSERT
    // ------------------------------------------------------------------------------------------
    /**
     * Create database insert statement.
     *
     * @return The insert statement.
     * @exception SQLException
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        // Fails fast through Assert when the context has no connection, before any SQL is built.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        // get current DB system and schema
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // statement string
        String strStmt = null;
        // index into static statement array
        final int strStmtIndex = 0;
        // get static statement from cache
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // Slot 0 holds the INSERT text. It is rebuilt when the slot is still empty or when check
        // rejects the cached entry for this DB system and schema prefix. Otherwise the cached text
        // is reused unchanged.
        if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
        {
            // cached statement not fund, made new one
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // For DBSYSTEM_DB2V7ZOS the containment column is named CONTAINMENT_CTX_ID. Both
                // variants keep the same five placeholders in the same order, so memberToStatement
                // binds either one.
                strStmt =
                    "INSERT INTO " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T (" + "TKIID, KIND, VALUE, "
                        + "CONTAINMENT_CTX_ID, VERSION_ID " + ") VALUES ( "
                        + "?, ?, ?, " + "?, ?" + ")";
            }
            else
            {
                strStmt =
                    "INSERT INTO " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T (" + "TKIID, KIND, VALUE, "
                        + "CONTAINMENT_CONTEXT_ID, VERSION_ID " + ") VALUES ( "
                        + "?, ?, ?, " + "?, ?" + ")";
            }
            // Stores the new text together with the system and prefix it was built for, which the
            // next call's check compares against.
            _statements[strStmtIndex] =
                new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        // Only the SQL text is traced here. The bound values are traced later by
        // setParametersForInsertStmt through traceString.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // create prepared statement
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Set the given statement string with the given values.
     *
     * @param t The TaskInstanceExtAttr object.
     * @param pstmt The already prepared statement.
     * @exception SQLException
     */
    static final void setParametersForInsertStmt(
        DatabaseContext dbCtx, TaskInstanceExtAttr t, TomPreparedStatement pstmt) throws SQLException
    {
        // Traces the whole object before any parameter is bound, so the trace shows the values
        // about to be written.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        DbSystem dbSystem = dbCtx.getDbSystem();
        // Fills all five INSERT placeholders and does not execute the statement; running it is up
        // to the caller.
        memberToStatement(dbSystem, t, pstmt);
    }

    // ------------------------------------------------------------------------------------------
    // DELETE
    // ------------------------------------------------------------------------------------------
    /**
     * Delete the row with the given primary key from the database.
     *
     * @param dbCtx the database context.
     * @param pk The primary key of the object to be deleted.
     * @return The number of deleted rows.
     * @exception SQLException
     */
    static final int delete(DatabaseContext dbCtx, TaskInstanceExtAttrPrimKey pk)
        throws SQLException
    {
        // Deletes at most the rows matching both TKIID and KIND, and returns how many were
        // removed.
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        // get current DB system and schema
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // statement string
        String strStmt = null;
        // index into static statement array
        final int strStmtIndex = 1;
        // get static statement from cache
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // Slot 1 caches the DELETE-by-key text under the same rebuild rule as the insert slot.
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // cached statement not found, made new one
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T WHERE (TKIID = ?) AND (KIND = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000 a WITH (ROWLOCK) table hint is added after the table
                // name. The WHERE clause is the same as in the other branches.
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T WITH (ROWLOCK) " + "WHERE (TKIID = ?) AND (KIND = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // For systems that isDbSystemOracle accepts, the TKIID parameter is wrapped in
                // HEXTORAW. The same wrapping appears in every key WHERE clause in this class.
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "WHERE (TKIID = HEXTORAW(?)) AND (KIND = ?)";
            }
            else
            {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T WHERE (TKIID = ?) AND (KIND = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

        // create prepared statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        // Binds TKIID at position 1 and KIND at position 2, matching the two placeholders in every
        // variant above.
        int index = 1;
        pstmt.setStmtBinary(index, pk._idTKIID.toByteArray());
        ++index;
        pstmt.setInt(index++, pk._enKind);

        // execute update
        int rows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        // Returns 0 when no row matches, which is not treated as an error here. Unlike the bulk
        // deletes further down, this method does not call notifyUncommittedUpdates.
        return rows;
    }

    // ------------------------------------------------------------------------------------------
    // UPDATE
    // ------------------------------------------------------------------------------------------
    /**
     * Create database update statement.
     *
     * @return The update statement.
     * @exception SQLException
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        // Only checks the connection and prepares the statement. Binding is left to
        // setParametersForUpdateStmt.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        // get current DB system and schema
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // statement string
        String strStmt = null;
        // index into static statement array
        final int strStmtIndex = 2;
        // get static statement from cache
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // Slot 2 caches the UPDATE text. Each variant has seven placeholders: five in the SET part
        // for the full row and two in the WHERE clause for the key.
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // cached statement not found, made new one
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // For DBSYSTEM_DB2V7ZOS the SET part names CONTAINMENT_CTX_ID, in line with the
                // insert and select texts for that system.
                strStmt =
                    "UPDATE " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "SET TKIID = ?, KIND = ?, " + "VALUE = ?, "
                        + "CONTAINMENT_CTX_ID = ?, " + "VERSION_ID = ? "
                        + "WHERE (TKIID = ?) AND (KIND = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000 the same seven placeholders are used, with WITH (ROWLOCK)
                // added after the table name.
                strStmt =
                    "UPDATE " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T WITH (ROWLOCK) "
                        + "SET TKIID = ?, KIND = ?, " + "VALUE = ?, "
                        + "CONTAINMENT_CONTEXT_ID = ?, " + "VERSION_ID = ? "
                        + "WHERE (TKIID = ?) AND (KIND = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // For systems that isDbSystemOracle accepts, only the WHERE-clause TKIID is
                // wrapped in HEXTORAW. The SET part binds the TKIID as in the other branches.
                strStmt =
                    "UPDATE " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "SET TKIID = ?, KIND = ?, " + "VALUE = ?, "
                        + "CONTAINMENT_CONTEXT_ID = ?, " + "VERSION_ID = ? "
                        + "WHERE (TKIID = HEXTORAW(?)) AND (KIND = ?)";
            }
            else
            {
                // The default text uses the same SET part as the MSSQL2000 branch, without any
                // table hint.
                strStmt =
                    "UPDATE " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "SET TKIID = ?, KIND = ?, " + "VALUE = ?, "
                        + "CONTAINMENT_CONTEXT_ID = ?, " + "VERSION_ID = ? "
                        + "WHERE (TKIID = ?) AND (KIND = ?)";
            }
            // Caches the chosen text so later updates on the same system and prefix skip the
            // string building.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // create prepared statement
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Set the given statement string with the given values.
     *
     * @param t The TaskInstanceExtAttr object.
     * @param pstmt The already prepared statement.
     * @exception SQLException
     */
    static final void setParametersForUpdateStmt(
        DatabaseContext dbCtx, TaskInstanceExtAttr t, TomPreparedStatement pstmt) throws SQLException
    {
        // Raises the object's version by one before binding, so the row is written with the new
        // version and the object already holds it once this returns. The cast wraps at the short
        // limit: 32767 becomes -32768.
        t.setVersionId((short) (t.getVersionId() + 1));
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        DbSystem dbSystem = dbCtx.getDbSystem();
        // Fills positions 1 to 5 of the SET part, including the version raised just above.
        memberToStatement(dbSystem, t, pstmt);
        // primary key
        final int pkClause = 6;
        int index = pkClause;
        pstmt.setStmtBinary(index, t._pk._idTKIID.toByteArray());
        ++index;
        pstmt.setInt(index++, t._pk._enKind);
    }

    // ------------------------------------------------------------------------------------------
    // FETCHING THE SELECTED ROWS INTO A TOMOBJECT
    // ------------------------------------------------------------------------------------------
    /**
     * Fetch the selected rows into the given TomObject.
     *
     * @param resource the resource holding the query results.
     * @param tomObject the TomObject to read into.
     * @exception SQLException
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource resource, TaskInstanceExtAttr tomObject)
        throws SQLException
    {
        // Each call consumes the next row of the resource's result set. Calling it in a loop until
        // it returns false reads every row, and the object passed in keeps the last row that was
        // found.
        ResultSet resultSet = resource.getResultSet();
        return resultToMember(dbSystem, resultSet, tomObject);
    }

    // ------------------------------------------------------------------------------------------
    // DUMMY UPDATE
    // ------------------------------------------------------------------------------------------
    /**
     * Create and execute a dummy Update on the database table using the given
     * primary key attributes to restrict the lines to update.
     *
     * @param tom the Tom instance to perform on.
     * @exception SQLException
     */
    static final int doDummyUpdate(Tom tom, TaskInstanceExtAttrPrimKey pk) throws SQLException
    {
        // Runs an UPDATE that changes no value, because VERSION_ID is set to itself. The matching
        // row is still written by the database. The returned count tells the caller whether a row
        // with this key exists.
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        if (TraceLog.isTracing)
            TraceLog.entry();
        // get current DB system and schema
        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        // statement string
        String strUpdStmt = null;
        // index into static statement array
        final int strUpdStmtIndex = 3;
        // get static statement from cache
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        // Slot 3 caches the dummy-update text.
        if (strUpdStmtSql == null || !strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // cached statement not found, made new one
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // VERSION_ID=VERSION_ID leaves the stored version unchanged, so a later
                // verifyVersionAndLock with the old version still matches.
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "SET VERSION_ID=VERSION_ID " + "WHERE (TKIID = ?) AND (KIND = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000 a WITH (ROWLOCK) hint is added, as in the other writes.
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T WITH (ROWLOCK) "
                        + "SET VERSION_ID=VERSION_ID " + "WHERE (TKIID = ?) AND (KIND = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "SET VERSION_ID=VERSION_ID "
                        + "WHERE (TKIID = HEXTORAW(?)) AND (KIND = ?)";
            }
            else
            {
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "SET VERSION_ID=VERSION_ID " + "WHERE (TKIID = ?) AND (KIND = ?)";
            }
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strUpdStmt = strUpdStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        // create prepared statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        // Binds TKIID at 1 and KIND at 2. The trace prints index - 1 after the increment so the
        // logged position matches the one just set.
        int index = 1;
        pstmt.setStmtBinary(index, pk._idTKIID.toByteArray());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + pk._idTKIID);
        ++index;
        pstmt.setInt(index++, pk._enKind);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index - 1) + " = " + pk._enKind);
        // execute update
        int updatedRows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing)
            TraceLog.exit(new Integer(updatedRows));
        // Returns 0 when no row has this key. Like delete, it does not call
        // notifyUncommittedUpdates.
        return updatedRows;
    }

    // ------------------------------------------------------------------------------------------
    // VERSION CHECK
    // ------------------------------------------------------------------------------------------
    /**
     * Select from database to verify if object version is still valid.
     *
     * @param dbCtx the database context.
     * @param pk The primary key of the object to check.
     * @param versionId The expected version.
     * @return true version matches, false otherwise.
     * @exception SQLException
     */
    static final boolean verifyVersionAndLock(
        DatabaseContext dbCtx, TaskInstanceExtAttrPrimKey pk, short versionId, boolean forUpdate)
        throws SQLException
    {
        // Checks whether a row with this key still carries the given version. With forUpdate set,
        // the check also selects the row using the system's for-update clause or hint.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        // get current DB system and schema
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // statement string
        String strStmt = null;
        // index into static statement array
        final int strStmtIndex = 4 + (forUpdate ? 1 : 0);
        // get static statement from cache
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // The for-update text differs from the plain one, so it gets a separate slot: forUpdate
        // false uses slot 4 and true uses slot 5. Each variant is cached independently.
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // cached statement not found, made new one
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Appends the system's for-update string after the WHERE clause when forUpdate is
                // set, and nothing otherwise.
                strStmt =
                    "SELECT 'Y' FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "WHERE (TKIID = ?) AND (KIND = ?) AND (VERSION_ID = ?)"
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000 the lock request is a table hint placed before WHERE.
                // getForUpdateHint is used when forUpdate is set, and WITH (ROWLOCK) is used when
                // it is not.
                strStmt =
                    "SELECT 'Y' FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                        + " WHERE (TKIID = ?) AND (KIND = ?) AND (VERSION_ID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // For systems that isDbSystemOracle accepts, TKIID is wrapped in HEXTORAW and the
                // for-update string is appended at the end, as in the default branch.
                strStmt =
                    "SELECT 'Y' FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "WHERE (TKIID = HEXTORAW(?)) AND (KIND = ?) AND (VERSION_ID = ?)"
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt =
                    "SELECT 'Y' FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "WHERE (TKIID = ?) AND (KIND = ?) AND (VERSION_ID = ?)"
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // variable for holding result
        boolean exists;
        // open resource
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
        {
            // create prepared statement
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            // Binds the three placeholders in order: TKIID at 1, KIND at 2, version at 3.
            int index = 1;
            pstmt.setStmtBinary(index, pk._idTKIID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + pk._idTKIID);
            ++index;
            pstmt.setInt(index++, pk._enKind);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index - 1) + " = "
                    + pk._enKind);

            // The expected version goes to position 3. A row whose VERSION_ID differs, for example
            // 4 in the table against an expected 3, makes the query return no row, so the method
            // returns false.
            pstmt.setShort(index++, versionId);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index - 1) + " = "
                    + versionId);
            // One row is enough to decide whether a match exists, so the result is capped at a
            // single row.
            pstmt.setMaxRows(1);
            // execute query
            resultSet = pstmt.executeQuery();
            // does row with that primary key exist ?
            exists = resultSet.next();
        }
        finally
        {
            // Closes the statement and result set on every path, including exceptions. exists is
            // only returned when the try block completed, so it is always assigned.
            JdbcResource.close(pstmt, resultSet);
        }
        return exists;
    }

    // ------------------------------------------------------------------------------------------
    // SELECT MEMBER WITH ALL MANDATORY FIELDS BY PRIMARY KEY
    // ------------------------------------------------------------------------------------------
    /**
     * Select from TASK_INSTANCE_EXT_ATTR_T by primary key.
     *
     * @param dbCtx the database context.
     * @param pk The primary key of the object to select.
     * @param t The TaskInstanceExtAttr object to read into.
     * @exception SQLException
     * @return true if the result data was found and was copied into the given
     *         TaskInstanceExtAttr, false otherwise.
     */
    static final boolean select(
        DatabaseContext dbCtx, TaskInstanceExtAttrPrimKey pk, TaskInstanceExtAttr t, boolean forUpdate)
        throws SQLException
    {
        // Same lookup without the read-uncommitted option.
        return select(dbCtx, pk, t, forUpdate, false);
    }

    // ------------------------------------------------------------------------------------------
    /**
     * Select from TASK_INSTANCE_EXT_ATTR_T by primary key.
     *
     * @param dbCtx the database context.
     * @param pk The primary key of the object to select.
     * @param t The TaskInstanceExtAttr object to read into.
     * @exception SQLException
     * @return true if the result data was found and was copied into the given
     *         TaskInstanceExtAttr, false otherwise.
     * @param readUncommitted use a dirty read on DB2 when not selecting for update.
     */
    static final boolean select(
        DatabaseContext dbCtx, TaskInstanceExtAttrPrimKey pk, TaskInstanceExtAttr t, boolean forUpdate,
        boolean readUncommitted) throws SQLException
    {
        // Reads one full row by key into t and reports whether it was found. Columns are selected
        // in the order resultToMember expects.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        // get current DB system and schema
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // statement string
        String strStmt = null;
        // index into static statement array
        final int strStmtIndex = 6 + (forUpdate ? 1 : 0);
        // get static statement from cache
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // Slots 6 and 7 hold the plain and the for-update select texts, chosen by forUpdate.
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // cached statement not found, made new one
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // For DBSYSTEM_DB2V7ZOS the fourth column is CONTAINMENT_CTX_ID, still in fourth
                // position, so resultToMember reads it unchanged.
                strStmt =
                    "SELECT TKIID, KIND, VALUE, "
                        + "CONTAINMENT_CTX_ID, VERSION_ID FROM "
                        + databaseSchemaPrefix + "TASK_INSTANCE_EXT_ATTR_T "
                        + "WHERE (TKIID = ?) AND (KIND = ?)"
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // For DBSYSTEM_MSSQL2000 the lock request is a table hint before WHERE, not a
                // trailing clause.
                strStmt =
                    "SELECT TKIID, KIND, VALUE, "
                        + "CONTAINMENT_CONTEXT_ID, VERSION_ID FROM "
                        + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                        + " WHERE (TKIID = ?) AND (KIND = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // For systems that isDbSystemOracle accepts, the same column list is used, with
                // HEXTORAW around the TKIID parameter.
                strStmt =
                    "SELECT TKIID, KIND, VALUE, "
                        + "CONTAINMENT_CONTEXT_ID, VERSION_ID FROM "
                        + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "WHERE (TKIID = HEXTORAW(?)) AND (KIND = ?)"
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt =
                    "SELECT TKIID, KIND, VALUE, "
                        + "CONTAINMENT_CONTEXT_ID, VERSION_ID FROM "
                        + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T "
                        + "WHERE (TKIID = ?) AND (KIND = ?)"
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }

        // WITH UR is added after the cache step, so the cached text never contains it. It applies
        // only when forUpdate is false, readUncommitted is true and isDb2 reports true. For
        // example, the text becomes "... WHERE (TKIID = ?) AND (KIND = ?) WITH UR". On other
        // systems the flag has no effect.
        if (!forUpdate && readUncommitted)
        {
            // use dirty read if requested
            if (dbCtx.getDbSystem().isDb2())
            {
                strStmt = strStmt + " WITH UR";
            }
        }

        // flag to hold result information
        boolean bResultFound;
        // open resource
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        try
        {
            // create prepared statement
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            // Binds TKIID at 1 and KIND at 2. A match fills t through resultToMember; no match
            // leaves t unchanged.
            int index = 1;
            pstmt.setStmtBinary(index, pk._idTKIID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + pk._idTKIID);
            ++index;
            pstmt.setInt(index++, pk._enKind);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index - 1) + " = "
                    + pk._enKind);
            // execute query
            resultSet = pstmt.executeQuery();
            // copy result to given object
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
        }
        finally
        {
            // Closes the statement and result set even when binding, executing or reading throws.
            JdbcResource.close(pstmt, resultSet);
        }
        // return flag
        return bResultFound;
    }

    /**
     * Deletes every row whose containment context ID equals the given one, whatever its TKIID and
     * KIND, and returns the number of rows removed.
     */
    final static int deleteDbByContainmentContextID(Tom tom, OID containmentContextID)
        throws SQLException
    {
        Assert
            .precondition(tom.getConnection() != null, "database connection != null");
        // get current DB system and schema
        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        // statement string
        String strStmt = null;
        // index into static statement array
        final int strStmtIndex = 8;
        // get static statement from cache
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // Slot 8 caches this text. The DBSYSTEM_DB2V7ZOS branch uses the CONTAINMENT_CTX_ID column
        // name.
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // cached statement not found, made new one
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T  "
                        + "WHERE (CONTAINMENT_CTX_ID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T  WITH (ROWLOCK) "
                        + "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T  "
                        + "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T  "
                        + "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // create prepared statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        int index = 1;
        pstmt.setStmtBinary(index, containmentContextID);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = "
                + containmentContextID);
        // execute update
        int rows = pstmt.executeUpdate(true);
        // The Tom is told about uncommitted changes only when at least one row was deleted. A
        // count of 0 leaves it untouched.
        if (rows > 0)
        {
            tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Deletes all rows for one TKIID across every KIND and returns the count. For example, a TKIID
     * stored with three KIND values removes three rows.
     */
    final static int deleteDbByTKIID(Tom tom, TKIID TKIID) throws SQLException
    {
        Assert
            .precondition(tom.getConnection() != null, "database connection != null");
        // get current DB system and schema
        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        // statement string
        String strStmt = null;
        // index into static statement array
        final int strStmtIndex = 9;
        // get static statement from cache
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // Slot 9 caches this text under the same rebuild rule as the other slots.
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // cached statement not found, made new one
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T  " + "WHERE (TKIID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T  WITH (ROWLOCK) "
                        + "WHERE (TKIID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T  "
                        + "WHERE (TKIID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix
                        + "TASK_INSTANCE_EXT_ATTR_T  WHERE (TKIID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // create prepared statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        int index = 1;
        pstmt.setStmtBinary(index, TKIID);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + index + " = " + TKIID);
        // execute update
        int rows = pstmt.executeUpdate(true);
        // As in the containment-context delete, the Tom is notified only when something was
        // actually removed.
        if (rows > 0)
        {
            tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Builds the unfiltered key query, sorted by TKIID then KIND. Its column order is what
     * getPrimaryKeys reads.
     */
    final public String getSelectPKStmt(DatabaseContext dbCtx)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Reads every remaining row of the result set and expects TKIID in column 1 and KIND in column
     * 2, as produced by the getSelectPK statements. An empty result gives an empty list, never
     * null.
     */
    final public List<TaskInstanceExtAttrPrimKey> getPrimaryKeys(
        DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        List<TaskInstanceExtAttrPrimKey> pks = new ArrayList<TaskInstanceExtAttrPrimKey>();
        TaskInstanceExtAttrPrimKey pk = null;
        while (resultSet.next())
        {
            pk = new TaskInstanceExtAttrPrimKey();
            int indexPos = 1;
            // The id is built through getBaseId for the current DB system and then cast to TKIID.
            pk._idTKIID =
                (TKIID) DbAccBase.getBaseId(resultSet, indexPos++, dbCtx.getDbSystem()
                    .getDbSystem());
            pk._enKind = resultSet.getInt(indexPos++);
            pks.add(pk);
        }
        return pks;
    }

    /**
     * Loads one object by key using a plain select with the read-uncommitted option on, and
     * returns null when no row matches. The pk must be a TaskInstanceExtAttrPrimKey, or the cast
     * fails.
     */
    final public TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        TaskInstanceExtAttr tomObj =
            new TaskInstanceExtAttr((TaskInstanceExtAttrPrimKey) pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj, false, true))
        {
            return tomObj;
        }
        return null;
    }

    /**
     * Same as the ordered variant with sorting always switched on.
     */
    final public String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Builds SELECT TKIID, KIND text from an optional condition. For example, condition "KIND = 1"
     * with ordered true gives "SELECT TKIID, KIND FROM <prefix>TASK_INSTANCE_EXT_ATTR_T WHERE
     * (KIND = 1) ORDER BY TKIID, KIND".
     */
    final public String getSelectPKStmtWithConditionOrdered(
        DatabaseContext dbCtx, String condition, boolean ordered)
    {
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = "";
        String order = "";
        String orderZ = "";
        String selectStmt = null;
        // The condition is pasted into the SQL as it stands inside parentheses, so it must already
        // be a valid SQL predicate for this table. A null condition leaves out the WHERE clause
        // entirely.
        if (condition != null)
        {
            where = " WHERE (" + condition + ")";
        }
        if (ordered)
        {
            order = " ORDER BY TKIID, KIND";
        }
        if (ordered)
        {
            orderZ = " ORDER BY TKIID, KIND";
        }
        selectStmt =
            "SELECT TKIID, KIND " + "FROM " + dbCtx.getDatabaseSchemaPrefix()
                + "TASK_INSTANCE_EXT_ATTR_T" + where + order;
        // The DBSYSTEM_DB2V7ZOS branch rebuilds the text with orderZ. orderZ is set under the same
        // condition and to the same value as order, so both texts come out alike.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            // only version for z
            selectStmt =
                "SELECT TKIID, KIND " + "FROM " + dbCtx.getDatabaseSchemaPrefix()
                    + "TASK_INSTANCE_EXT_ATTR_T" + where + orderZ;
        }
        return selectStmt;
    }

    /**
     * Builds a DELETE for this table from an optional condition pasted in as it stands. A null
     * condition yields a DELETE with no WHERE clause, which would remove every row in the table.
     */
    final public String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = "";
        String selectStmt = null;
        if (condition != null)
        {
            where = " WHERE (" + condition + ")";
        }
        selectStmt =
            "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
                + "TASK_INSTANCE_EXT_ATTR_T" + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            // only version for z
            selectStmt =
                "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
                    + "TASK_INSTANCE_EXT_ATTR_T" + where;
        }
        return selectStmt;
    }

    /**
     * Foreign keys of this table keyed by the name of the referenced entity, used for every DB
     * system except DBSYSTEM_DB2V7ZOS.
     */
    private final static Map<String, ForeignKey> foreignKeys =
        new HashMap<String, ForeignKey>();

    /**
     * Foreign-key map used only when the DB system is DBSYSTEM_DB2V7ZOS.
     */
    private final static Map<String, ForeignKey> foreignKeysDB2zV7 =
        new HashMap<String, ForeignKey>();

    /**
     * Fills both maps once when the class loads. Each map gets one entry for "TaskInstance" that
     * names the TKIID column, and the short array value is passed on as it stands.
     */
    static
    {
        foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance",
            new String[] {"TKIID"}, new short[] {2}));

        foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl("TaskInstance",
            new String[] {"TKIID"}, new short[] {2}));
    }

    /**
     * Returns the static map itself rather than a new map, chosen by the DB system code passed in.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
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
     * Looks up one foreign key by entity name in the map for the context's DB system. Under
     * HashMap rules an unknown name returns null.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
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
     * Adapts the interface call to delete. A key of any other type than TaskInstanceExtAttrPrimKey
     * raises a ClassCastException.
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        return delete(dbCtx, (TaskInstanceExtAttrPrimKey) pk);
    }

    /**
     * Slots 0 to 9 are all in use: insert (0), delete by key (1), update (2), dummy update (3),
     * version check plain and for update (4, 5), select plain and for update (6, 7), delete by
     * containment context ID (8) and delete by TKIID (9).
     */
    private final static int _noStatements = 10;

    /**
     * Shared by all callers, each slot starts null and is filled the first time its statement is
     * built.
     */
    private final static SQLStatement[] _statements = new SQLStatement[_noStatements];
}
