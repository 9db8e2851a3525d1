/*
 * Maps the fault handler template entity to table rows and back through plain JDBC, choosing the
 * table name, column names and SQL form for each database system. Every statement builder keeps
 * its SQL text in its own slot of the shared static _statements cache and rebuilds it when the
 * cached entry does not check out for the current system and schema prefix. Reads go through
 * resultToMember and writes through memberToStatement, which both follow the same twelve-column
 * order: FTID, PTID, fault name, CTID, STID, ATID, fault link source and target ATIDs,
 * implementation ATID, fault name UTID, order number and display id extension. The openFetch
 * methods hand an open cursor to the caller, who pulls rows with fetch, while select, delete and
 * deleteDbByPTID execute at once and return their result. The instance methods serve
 * DbEntityAccessInterface by building primary-key selects and conditional deletes as strings and
 * by exposing the single foreign key to ProcessTemplateB.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provide accesses to the entity <code>FaultHandlerTemplateB</code>'s members to
 * perform JDBC operations efficiently.
 */
class DbAccFaultHandlerTemplateB implements DbEntityAccessInterface<FaultHandlerTemplateBPrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$

    /**
     * Fetch the next result row from the provided result set into the provided tom object.
     * @return true if a row could be fetched, else false
     */
    private final static boolean resultToMember(DbSystem dbSystem, ResultSet resultSet,
        FaultHandlerTemplateB member) throws SQLException
    {
        // Stays false when the cursor is already exhausted, and the member is then left exactly as
        // it was passed in.
        boolean bFound;

        // Advances the cursor by one row only, so a caller that wants several rows calls this once
        // per row, as fetch does.
        if (bFound = resultSet.next())
        {
            // Holds the raw bytes of each id column in turn and is reused for all nine id columns
            // read below.
            byte[] Idjdbc;

            /* property "FTID" */
            Idjdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            // The key column is read without a null check, so every row must carry an FTID;
            // BaseId.newId builds the id from the bytes, and the cast throws ClassCastException if
            // the result is not an FTID.
            member._pk._idFTID = (FTID) BaseId.newId(Idjdbc);
            // The isTracing guard keeps String.valueOf from running when tracing is off.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idFTID));

            /* property "PTID" */
            Idjdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            // PTID is read without a null check, like FTID; it is the column that openFetchByPTID,
            // openFetchByPTIDdispExt and deleteDbByPTID filter on.
            member._idPTID = (PTID) BaseId.newId(Idjdbc);

            /* property "FaultName" */
            member._strFaultName = resultSet.getString(3);
            // FaultName is nullable; an SQL NULL leaves the field null.
            if (resultSet.wasNull())
                member._strFaultName = null;

            /* property "CTID" */
            Idjdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
            // Either a null array from DbAccBase.readResultBinary or wasNull after the read marks
            // the optional CTID as absent, and the field is set to null instead of passing null to
            // BaseId.newId. The same pattern repeats for STID, ATID, both fault link ids and
            // FaultNameUTID.
            if (Idjdbc == null || resultSet.wasNull())
                member._idCTID = null;
            else
                member._idCTID = (CTID) BaseId.newId(Idjdbc);

            /* property "STID" */
            Idjdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
            // A row whose STID is NULL is never returned by openFetchBySTIDOrdered, because an SQL
            // equality test against NULL is never true.
            if (Idjdbc == null || resultSet.wasNull())
                member._idSTID = null;
            else
                member._idSTID = (STID) BaseId.newId(Idjdbc);

            /* property "ATID" */
            Idjdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);
            // The same applies to ATID: rows with a NULL ATID never match openFetchByATIDOrdered.
            if (Idjdbc == null || resultSet.wasNull())
                member._idATID = null;
            else
                member._idATID = (ATID) BaseId.newId(Idjdbc);

            /* property "FaultLinkSourceATID" */
            Idjdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 7);
            // The fault link source and target ids are independent of each other; either one may
            // be null without the other.
            if (Idjdbc == null || resultSet.wasNull())
                member._idFaultLinkSourceATID = null;
            else
                member._idFaultLinkSourceATID = (ATID) BaseId.newId(Idjdbc);

            /* property "FaultLinkTargetATID" */
            Idjdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 8);
            if (Idjdbc == null || resultSet.wasNull())
                member._idFaultLinkTargetATID = null;
            else
                member._idFaultLinkTargetATID = (ATID) BaseId.newId(Idjdbc);

            /* property "ImplementationATID" */
            Idjdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 9);
            // ImplementationATID is read without a null check, like FTID and PTID;
            // openFetchByImplATID filters on this column, which is named IMPL_ATID in the
            // DBSYSTEM_DB2V7ZOS table.
            member._idImplementationATID = (ATID) BaseId.newId(Idjdbc);

            /* property "FaultNameUTID" */
            Idjdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 10);
            // FaultNameUTID is optional. OrderNumber, read next with getInt, has no null handling,
            // and JDBC returns 0 for an SQL NULL there.
            if (Idjdbc == null || resultSet.wasNull())
                member._idFaultNameUTID = null;
            else
                member._idFaultNameUTID = (UTID) BaseId.newId(Idjdbc);

            /* property "OrderNumber" */
            member._iOrderNumber = resultSet.getInt(11);

            /* property "DisplayIdExt" */
            member._strDisplayIdExt = resultSet.getString(12);
            // DisplayIdExt is the second filter value of openFetchByPTIDdispExt.
            if (resultSet.wasNull())
                member._strDisplayIdExt = null;

        }
        // True means the member now holds all twelve columns of the fetched row. False means none
        // of its fields were touched.
        return bFound;
    }

    /**
     * Fills the statement with all member variables of the passed member.
     * Note: There is no type check of pstmt!<br>
     */
    private final static void memberToStatement(DbSystem dbSystem, FaultHandlerTemplateB member,
        TomPreparedStatement pstmt) throws SQLException
    {
        // Parameter positions are 1-based and taken with ++i, so FTID binds to 1, PTID to 2,
        // FaultName to 3 and so on, up to DisplayIdExt at 12. The order must match the column list
        // in newInsertStatement, so a new property must go in at the same position in both places.
        // FTID, PTID and ImplementationATID go through toByteArray without a null check, so they
        // must be set before an insert.
        int i = 0;

        /* property "FTID" */
        pstmt.setStmtBinary(++i, member._pk._idFTID.toByteArray());

        /* property "PTID" */
        pstmt.setStmtBinary(++i, member._idPTID.toByteArray());

        /* property "FaultName" */
        if (member._strFaultName == null)
            pstmt.setNull(++i, java.sql.Types.VARCHAR);
        else
            pstmt.setString(++i, member._strFaultName);

        /* property "CTID" */
        if (member._idCTID == null)
            pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR,
                            16L));
        else
            pstmt.setStmtBinary(++i, member._idCTID.toByteArray());

        /* property "STID" */
        if (member._idSTID == null)
            pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR,
                            16L));
        else
            pstmt.setStmtBinary(++i, member._idSTID.toByteArray());

        /* property "ATID" */
        if (member._idATID == null)
            pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR,
                            16L));
        else
            pstmt.setStmtBinary(++i, member._idATID.toByteArray());

        /* property "FaultLinkSourceATID" */
        if (member._idFaultLinkSourceATID == null)
            pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR,
                            16L));
        else
            pstmt.setStmtBinary(++i, member._idFaultLinkSourceATID.toByteArray());

        /* property "FaultLinkTargetATID" */
        if (member._idFaultLinkTargetATID == null)
            pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR,
                            16L));
        else
            pstmt.setStmtBinary(++i, member._idFaultLinkTargetATID.toByteArray());

        /* property "ImplementationATID" */
        pstmt.setStmtBinary(++i, member._idImplementationATID.toByteArray());

        /* property "FaultNameUTID" */
        if (member._idFaultNameUTID == null)
            pstmt.setNull(++i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR,
                            16L));
        else
            pstmt.setStmtBinary(++i, member._idFaultNameUTID.toByteArray());

        /* property "OrderNumber" */
        pstmt.setInt(++i, member._iOrderNumber);

        /* property "DisplayIdExt" */
        if (member._strDisplayIdExt == null)
            pstmt.setNull(++i, java.sql.Types.VARCHAR);
        else
            pstmt.setString(++i, member._strDisplayIdExt);

    }

    /**
     * Creates an insert statement that sets all columns of the <code>FAULT_HANDLER_TEMPLATE_B_T</code> table.
     * <p>
     * This is <code>FAULT_HANDLER_T</code> for DB2 for z/OS.
     * <p>
     * @param dbCtx Accessor to database context.
     * @return <code>TomPreparedStatement</code> created statement.
     */
    final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        Connection connection = dbCtx.getConnection();
        // Fails the precondition when the context has no connection, before any SQL text is built
        // or cached.
        Assert.precondition(connection != null, "database connection != null"); //$NON-NLS-1$

        // Only the system and the schema prefix decide the text, and both are also what the cached
        // SQLStatement is checked against.
        final DbSystem dbSystem = dbCtx.getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        {
            // Slot 0 of _statements belongs to the insert; each statement method in this class
            // uses its own fixed slot, from 0 to 8.
            final int strStmtIndex = 0;
            final SQLStatement strStmtSql = _statements[strStmtIndex];
            // The cached text is reused only when the entry exists and its check accepts the
            // current system code and prefix. After a change of system or prefix, the text is
            // rebuilt.
            if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
                strStmt = strStmtSql.getStatement();
            else
            {
                // DBSYSTEM_DB2V7ZOS uses the table FAULT_HANDLER_T and the column IMPL_ATID, and
                // every other system uses FAULT_HANDLER_TEMPLATE_B_T with IMPLEMENTATION_ATID.
                // Both lists hold twelve columns and twelve markers. For example, with the prefix
                // S. the first form starts INSERT INTO S.FAULT_HANDLER_T (FTID, PTID, ...
                if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
                    strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("FAULT_HANDLER_T (") //$NON-NLS-1$ //$NON-NLS-2$
                      .append("FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, ") //$NON-NLS-1$
                      .append("FAULT_LINK_TARGET_ATID, IMPL_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT ) VALUES ( ") //$NON-NLS-1$
                      .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)").toString(); //$NON-NLS-1$
                else
                    strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T (") //$NON-NLS-1$ //$NON-NLS-2$
                      .append("FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, ") //$NON-NLS-1$
                      .append("FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT ) VALUES ( ") //$NON-NLS-1$
                      .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)").toString(); //$NON-NLS-1$
                // Stores the new text together with the system code and prefix it was built for,
                // overwriting any older entry in slot 0.
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
            }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
            // Only prepares the statement: the caller binds it with setParametersForInsertStmt and
            // then executes it.
            return TomPreparedStatement.prepare(dbCtx, strStmt);
        }
    }

    /**
     * Sets all parameters of the insert statemnts.
     * @param dbCtx Accessor to database context.
     * @param member Input data for insert.
     * @param pstmt Prepared statement with right SQL type.
     */
    final static void setParametersForInsertStmt(DatabaseContext dbCtx,
        FaultHandlerTemplateB member, TomPreparedStatement pstmt) throws SQLException
    {
        // The member's trace string is built only while tracing is on.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());

        // Hands all twelve bindings to memberToStatement, which needs the DbSystem to pick the SQL
        // type used when a binary id is null.
        memberToStatement(dbCtx.getDbSystem(), member, pstmt);
    }

    /**
     * Delete instance by primary key.
     * @return Number of deleted rows.
     */
    final static int delete(DatabaseContext dbCtx, FaultHandlerTemplateBPrimKey pk)
        throws SQLException
    {
        Connection con = dbCtx.getConnection();
        // Fails before any SQL is built when the context has no connection.
        Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

        // Unlike newInsertStatement, this keeps only the short system code, which the branches
        // below and the cache check compare directly.
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        {
            // Slot 1 holds the delete-by-key text.
            final int strStmtIndex = 1;
            final SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        	strStmt = strStmtSql.getStatement();
            else
            {
        	// There are four forms. DBSYSTEM_DB2V7ZOS deletes from FAULT_HANDLER_T.
        	// DBSYSTEM_MSSQL2000 adds the WITH (ROWLOCK) table hint. Systems for which
        	// DbHelper.isDbSystemOracle is true compare FTID with HEXTORAW of the parameter. All
        	// others use the plain form.
        	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        	    strStmt = "DELETE FROM " + databaseSchemaPrefix + "FAULT_HANDLER_T WHERE (FTID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
                else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        	    strStmt = "DELETE FROM " + databaseSchemaPrefix + "FAULT_HANDLER_TEMPLATE_B_T WITH (ROWLOCK) WHERE (FTID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
                else if (DbHelper.isDbSystemOracle(dbSystem))
        	    strStmt = "DELETE FROM " + databaseSchemaPrefix + "FAULT_HANDLER_TEMPLATE_B_T WHERE (FTID = HEXTORAW(?))"; //$NON-NLS-1$ //$NON-NLS-2$
        	else
        	    strStmt = "DELETE FROM " + databaseSchemaPrefix + "FAULT_HANDLER_TEMPLATE_B_T WHERE (FTID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
        	// Caches the text with the system code and prefix so the next call with the same pair
        	// skips the string building.
        	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

            // Traces the key only after the SQL text, so the trace shows the statement first and
            // then its value.
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
            // A new prepared statement is made on each call; only the SQL text is cached, not the
            // statement.
            TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            // The key is bound as bytes, the same encoding memberToStatement uses for FTID on
            // insert.
            pstmt.setStmtBinary(1, pk._idFTID.toByteArray());
            // Returns the JDBC update count, so 0 means no row had that FTID. Unlike
            // deleteDbByPTID, this method sends no uncommitted-update notice.
            int rows = pstmt.executeUpdate(true);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
            return rows;
        }
    }

    /**
     * Fetch the next row from a resource that was previously opened by one of the select statments and create a member in a caller-space.
     * @return <code>boolean</code> whether a row was fetched.
     */
    final static boolean fetch(DbSystem dbSystem, JdbcResource resource, FaultHandlerTemplateB tomObject)
    throws SQLException
    {
        // Pulls exactly one row per call from the cursor opened by an openFetch method; callers
        // loop until it returns false and then close the resource.
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }

    /**
     * Select this member instance by primary key and initialize the member with the result, reading committed data only.
     * @param dbCtx Accessor to database context.
     * @param pk Input parameter.
     * @param member Output data of the select.
     * @return <code>boolean</code> flag whether a row could be fetched.
     */
    final static boolean select(DatabaseContext dbCtx, FaultHandlerTemplateBPrimKey pk,
        FaultHandlerTemplateB member) throws SQLException
    {
        // Defaults readUncommitted to false, so the query never gets the WITH UR suffix.
        return select(dbCtx, pk, member, false);
    }

    /**
     * Select this member instance by primary key and initialize the member with the result.
     * @param dbCtx Accessor to database context.
     * @param pk Input parameter.
     * @param member Output data of the select.
     * @param readUncommitted Boolean flag whether the given statement might read uncommitted data (DB2 only) or not.
     * @return <code>boolean</code> flag whether a row could be fetched.
     */
    final static boolean select(DatabaseContext dbCtx, FaultHandlerTemplateBPrimKey pk,
       FaultHandlerTemplateB member, boolean readUncommitted) throws SQLException
    {
        // Fails before any SQL is built when the context has no connection.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        {
            // Slot 2 holds the select-by-key text.
            final int strStmtIndex = 2;
            final SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
                strStmt = strStmtSql.getStatement();
            else
            {
                // Uses the same four system forms as delete. The twelve columns are listed in the
                // order resultToMember reads them by position, so changing this list without
                // changing resultToMember shifts every later field.
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                    strStmt = "SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPL_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "FAULT_HANDLER_T WHERE (FTID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$

                else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                    strStmt = "SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "FAULT_HANDLER_TEMPLATE_B_T WITH (ROWLOCK) WHERE (FTID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$

                else if (DbHelper.isDbSystemOracle(dbSystem))
                    strStmt = "SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "FAULT_HANDLER_TEMPLATE_B_T WHERE (FTID = HEXTORAW(?))"; //$NON-NLS-1$ //$NON-NLS-2$

                else
                    strStmt = "SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "FAULT_HANDLER_TEMPLATE_B_T WHERE (FTID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$

                // The text is cached before the optional WITH UR suffix is added, so the cached
                // entry serves both read modes.
                _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
            // The suffix is added only when the caller asks for it and the system reports isDb2;
            // on other systems the flag is ignored. For example, on such a system with
            // readUncommitted true, the query ends in WHERE (FTID = ?) WITH UR.
            if (readUncommitted && dbCtx.getDbSystem().isDb2())
                strStmt += " WITH UR"; //$NON-NLS-1$
            
            // Starts as null so the finally block can tell what was actually created before any
            // failure.
            TomPreparedStatement pstmt = null;
            boolean resultavailable;
            ResultSet resultSet = null;

            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

            try
            {
        	// Preparing happens inside the try, so a failure while binding or executing still
        	// reaches the close below.
        	pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		pstmt.setStmtBinary(1, pk._idFTID.toByteArray());
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idFTID)); //$NON-NLS-1$
                resultSet = pstmt.executeQuery();
                // resultToMember reads at most one row, which is enough because the query filters
                // on the primary key.
                resultavailable = resultToMember(dbCtx.getDbSystem(), resultSet, member);
            }
            finally
            {
                // Closes the statement and result set whether the lookup succeeds or throws; by
                // now the member is filled and nothing more is needed from the cursor.
                JdbcResource.close(pstmt, resultSet);
            }

            // Reached only when no exception was thrown, so resultavailable is always assigned
            // here.
            return resultavailable;
        }
    }

    /**
     * Opens a cursor over all fault handler templates of the given process template.
     */
    final static JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID) throws SQLException
    {
        // Fails before any SQL is built when the context has no connection.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        {
            // Slot 3 holds the select-by-process-template text.
            final int strStmtIndex = 3;
            final SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
                strStmt = strStmtSql.getStatement();
            else
            {
        	// There is no ORDER BY here, so rows come back in whatever order the database returns
        	// them, unlike the STID and ATID cursors.
        	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPL_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_T ") //$NON-NLS-1$
        		    .append("WHERE (PTID = ?) ") //$NON-NLS-1$
        		    .toString();
        	else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append(" WITH (ROWLOCK) WHERE (PTID = ?) ") //$NON-NLS-1$
        		    .toString();
        	else if (DbHelper.isDbSystemOracle(dbSystem))
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append("WHERE (PTID = HEXTORAW(?)) ") //$NON-NLS-1$
        		    .toString();
                else
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append("WHERE (PTID = ?) ") //$NON-NLS-1$
        		    .toString();
        	// Caches the text for this system code and prefix.
        	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
            // Prepared outside the try block, so if preparing throws there is nothing yet to
            // close.
            TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            ResultSet resultSet = null;
            try
            {
		// Uses the setStmtBinary overload that takes the id object itself, not its byte array as
		// in select and delete. PTID is not asserted non-null here, unlike STID and ATID in the
		// ordered cursors.
		pstmt.setStmtBinary(1, PTID);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID)); //$NON-NLS-1$
                resultSet = pstmt.executeQuery();
            }
            finally
            {
                // A null result set means executeQuery never returned, so the statement is closed
                // here. Otherwise it stays open, and ownership passes to the returned
                // JdbcResource, which the caller must close after fetching.
                if (resultSet == null)
                    pstmt.close();
            }
            // The returned resource wraps both the statement and its open cursor; rows are read
            // from it with fetch.
            return new JdbcResource(pstmt, resultSet);
        }
    }

    /**
     * Opens a cursor over all fault handler templates of the given scope, ordered by order number.
     */
    final static JdbcResource openFetchBySTIDOrdered(DatabaseContext dbCtx, STID STID) throws SQLException
    {
        // Fails before any SQL is built when the context has no connection.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        {
            // Slot 4 holds the select-by-scope text.
            final int strStmtIndex = 4;
            final SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
                strStmt = strStmtSql.getStatement();
            else
            {
        	// ORDER BY ORDER_NUMBER makes fetch deliver the handlers in ascending order number:
        	// order numbers 3, 1, 2 come back as 1, 2, 3. Rows with equal order numbers have no
        	// defined order among themselves.
        	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPL_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_T ") //$NON-NLS-1$
        		    .append("WHERE (STID = ?) ORDER BY ORDER_NUMBER") //$NON-NLS-1$
        		    .toString();
        	else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append(" WITH (ROWLOCK) WHERE (STID = ?) ORDER BY ORDER_NUMBER") //$NON-NLS-1$
        		    .toString();
        	else if (DbHelper.isDbSystemOracle(dbSystem))
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append("WHERE (STID = HEXTORAW(?)) ORDER BY ORDER_NUMBER") //$NON-NLS-1$
        		    .toString();
                else
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append("WHERE (STID = ?) ORDER BY ORDER_NUMBER") //$NON-NLS-1$
        		    .toString();
        	// Caches the text for this system code and prefix.
        	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
            // Prepared outside the try block, so a failure here leaves nothing to close.
            TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            ResultSet resultSet = null;
            try
            {
		// A null STID fails this assertion before anything is bound or executed.
		Assert.assertion(STID != null, "STID != null"); //$NON-NLS-1$
                pstmt.setStmtBinary(1, STID);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(STID)); //$NON-NLS-1$
                resultSet = pstmt.executeQuery();
            }
            finally
            {
                // The statement is closed here only on failure; on success the caller owns it
                // through the returned JdbcResource.
                if (resultSet == null)
                    pstmt.close();
            }
            return new JdbcResource(pstmt, resultSet);
        }
    }

    /**
     * Opens a cursor over all fault handler templates of the given activity, ordered by order number.
     */
    final static JdbcResource openFetchByATIDOrdered(DatabaseContext dbCtx, ATID ATID) throws SQLException
    {
        // Fails before any SQL is built when the context has no connection.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        {
            // Slot 5 holds the select-by-activity text.
            final int strStmtIndex = 5;
            final SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
                strStmt = strStmtSql.getStatement();
            else
            {
        	// This is the same ordered shape as the STID cursor, filtered on ATID instead, so
        	// fetch returns the activity's handlers by ascending order number.
        	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPL_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_T ") //$NON-NLS-1$
        		    .append("WHERE (ATID = ?) ORDER BY ORDER_NUMBER") //$NON-NLS-1$
        		    .toString();
        	else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append(" WITH (ROWLOCK) WHERE (ATID = ?) ORDER BY ORDER_NUMBER") //$NON-NLS-1$
        		    .toString();
        	else if (DbHelper.isDbSystemOracle(dbSystem))
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append("WHERE (ATID = HEXTORAW(?)) ORDER BY ORDER_NUMBER") //$NON-NLS-1$
        		    .toString();
                else
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append("WHERE (ATID = ?) ORDER BY ORDER_NUMBER") //$NON-NLS-1$
        		    .toString();
        	// Caches the text for this system code and prefix.
        	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
            TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            ResultSet resultSet = null;
            try
            {
		// A null ATID fails this assertion before anything is bound or executed.
		Assert.assertion(ATID != null, "ATID != null"); //$NON-NLS-1$
                pstmt.setStmtBinary(1, ATID);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ATID)); //$NON-NLS-1$
                resultSet = pstmt.executeQuery();
            }
            finally
            {
                // The statement is closed here only on failure; on success the caller owns it
                // through the returned JdbcResource.
                if (resultSet == null)
                    pstmt.close();
            }
            return new JdbcResource(pstmt, resultSet);
        }
    }

    /**
     * Opens a cursor over all fault handler templates with the given implementation activity.
     */
    final static JdbcResource openFetchByImplATID(DatabaseContext dbCtx, ATID implementationATID) throws SQLException
    {
        // Fails before any SQL is built when the context has no connection.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        {
            // Slot 6 holds the select-by-implementation-activity text.
            final int strStmtIndex = 6;
            final SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
                strStmt = strStmtSql.getStatement();
            else
            {
        	// The filter column is IMPL_ATID on DBSYSTEM_DB2V7ZOS and IMPLEMENTATION_ATID
        	// elsewhere. Rows come back unordered, and the id is not asserted non-null.
        	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPL_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_T ") //$NON-NLS-1$
        		    .append("WHERE (IMPL_ATID = ?) ") //$NON-NLS-1$
        		    .toString();
        	else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append(" WITH (ROWLOCK) WHERE (IMPLEMENTATION_ATID = ?) ") //$NON-NLS-1$
        		    .toString();
        	else if (DbHelper.isDbSystemOracle(dbSystem))
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append("WHERE (IMPLEMENTATION_ATID = HEXTORAW(?)) ") //$NON-NLS-1$
        		    .toString();
                else
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
        		    .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
        		    .append("WHERE (IMPLEMENTATION_ATID = ?) ") //$NON-NLS-1$
        		    .toString();
        	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
            TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            ResultSet resultSet = null;
            try
            {
		// Binds the id object directly, as openFetchByPTID does.
		pstmt.setStmtBinary(1, implementationATID);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(implementationATID)); //$NON-NLS-1$
                resultSet = pstmt.executeQuery();
            }
            finally
            {
                // The statement is closed here only on failure; on success the caller owns it
                // through the returned JdbcResource.
                if (resultSet == null)
                    pstmt.close();
            }
            return new JdbcResource(pstmt, resultSet);
        }
    }

    /**
     * Opens a cursor over the fault handler templates of the given process template with the given display id extension.
     */
    final static JdbcResource openFetchByPTIDdispExt(DatabaseContext dbCtx, PTID PTID, String displayIdExt) throws SQLException
    {
        // Fails before any SQL is built when the context has no connection.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        {
            // Slot 7 holds the select by process template and display id extension.
            final int strStmtIndex = 7;
            final SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
                strStmt = strStmtSql.getStatement();
            else
            {
        	// There are two markers: PTID at position 1 and displayIdExt at position 2. On the
        	// isDbSystemOracle branch, only PTID is wrapped in HEXTORAW, because DISPLAY_ID_EXT is
        	// compared as a string.
        	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPL_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
                            .append(databaseSchemaPrefix).append("FAULT_HANDLER_T ") //$NON-NLS-1$
                            .append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ") //$NON-NLS-1$
                            .toString();
        	else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
                            .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
                            .append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ") //$NON-NLS-1$
                            .toString();
        	else if (DbHelper.isDbSystemOracle(dbSystem))
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
                            .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
                            .append("WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ") //$NON-NLS-1$
                            .toString();
                else
        	    strStmt = new StringBuilder().append("SELECT FTID, PTID, FAULT_NAME, CTID, STID, ATID, FAULT_LINK_SOURCE_ATID, FAULT_LINK_TARGET_ATID, IMPLEMENTATION_ATID, FAULT_NAME_UTID, ORDER_NUMBER, DISPLAY_ID_EXT FROM ") //$NON-NLS-1$
                            .append(databaseSchemaPrefix).append("FAULT_HANDLER_TEMPLATE_B_T ") //$NON-NLS-1$
                            .append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ") //$NON-NLS-1$
                            .toString();
        	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
            TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            ResultSet resultSet = null;
            try
            {
		// Binds the PTID object directly; unlike the second parameter, it is not asserted
		// non-null.
		pstmt.setStmtBinary(1, PTID);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID)); //$NON-NLS-1$
		// A null displayIdExt is rejected because DISPLAY_ID_EXT = NULL would never match a row in
		// SQL.
		Assert.assertion(displayIdExt != null, "displayIdExt != null"); //$NON-NLS-1$
                pstmt.setString(2, displayIdExt);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt)); //$NON-NLS-1$
                resultSet = pstmt.executeQuery();
            }
            finally
            {
                // The statement is closed here only on failure; on success the caller owns it
                // through the returned JdbcResource.
                if (resultSet == null)
                    pstmt.close();
            }
            // The caller fetches the matching rows through the returned resource and then closes
            // it.
            return new JdbcResource(pstmt, resultSet);
        }
    }

    /**
     * Deletes every row that belongs to the given process template and returns how many were
     * removed. It takes a Tom instead of a DatabaseContext and uses cache slot 8, the last of the
     * nine.
     */
    final static int deleteDbByPTID(Tom tom, PTID PTID) throws SQLException
    {
        // Fails before any SQL is built when the tom has no connection.
        Assert.precondition(tom.getConnection() != null, "database connection != null"); //$NON-NLS-1$
        
        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strStmt = null;

        {
            final int strStmtIndex = 8;
            final SQLStatement strStmtSql = _statements[strStmtIndex];
            if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        	strStmt = strStmtSql.getStatement();
        else
        {
            // Uses the same four system forms as delete, but filtered on PTID, so one call can
            // remove many rows.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        	strStmt = "DELETE FROM " + databaseSchemaPrefix + "FAULT_HANDLER_T " //$NON-NLS-1$ //$NON-NLS-2$
        		+ " WHERE (PTID = ?) "; //$NON-NLS-1$
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        	strStmt = "DELETE FROM " + databaseSchemaPrefix + "FAULT_HANDLER_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
        		+ " WITH (ROWLOCK) WHERE (PTID = ?) "; //$NON-NLS-1$
            else if (DbHelper.isDbSystemOracle(dbSystem))
        	strStmt = "DELETE FROM " + databaseSchemaPrefix + "FAULT_HANDLER_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
        		+ " WHERE (PTID = HEXTORAW(?)) "; //$NON-NLS-1$
            else
        	strStmt = "DELETE FROM " + databaseSchemaPrefix + "FAULT_HANDLER_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
        		+ " WHERE (PTID = ?) "; //$NON-NLS-1$
            // Caches the text for this system code and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	    // Prepares with the tom itself, the same object that receives the uncommitted-update
	    // notice below.
	    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
	    // Binds the PTID object directly, without a null assertion.
	    pstmt.setStmtBinary(1, PTID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID)); //$NON-NLS-1$
	    int rows = pstmt.executeUpdate(true);
	    // The notice is sent only when at least one row went away; for example, a second call for
	    // the same PTID returns 0 and sends nothing.
	    if (rows > 0) tom.notifyUncommittedUpdates();
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
            // Returns the JDBC update count, the number of rows that belonged to the process
            // template.
            return rows;
        }
    }

    /**
     * Returns a select statement for this entity's pk columns.
     *
     * @param dbCtx Accessor to database context.
     * @return Ordered statement that selects all PK columns for this entity.
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        // Passes a null condition and ordered true, giving SELECT FTID FROM
        // <prefix>FAULT_HANDLER_TEMPLATE_B_T ORDER BY FTID, or the same with FAULT_HANDLER_T on
        // DBSYSTEM_DB2V7ZOS.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Returns a list of pk objects, in the order of the rows of the result set.
     *
     * @param dbCtx Accessor to database context.
     * @param resultSet The result set.
     * @return List with primary key tom objects (don't need to be closed).
     */
    public final List<FaultHandlerTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        // An empty result set yields an empty list, never null.
        List<FaultHandlerTemplateBPrimKey> pks = new ArrayList<FaultHandlerTemplateBPrimKey>();
        FaultHandlerTemplateBPrimKey pk = null;

        // Consumes the whole result set. Only column 1 is read, so the query must put FTID first,
        // as the statements from getSelectPKStmtWithConditionOrdered do.
        while (resultSet.next())
        {
            pk = new FaultHandlerTemplateBPrimKey();
            // DbAccBase.getBaseId gets the system code so it can read the binary column as that
            // system requires; the cast requires the result to be an FTID.
            pk._idFTID = (FTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }

    /**
     * Returns a new tom object for the particular pk.
     *
     * @param dbCtx Accessor to database context.
     * @param pk PK instance to select.
     * @return New FaultHandlerTemplateB instance for the particular pk, or null if not found.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        // Wraps the given key in a new object, which the committed-read select then fills.
        FaultHandlerTemplateB tomObj = new FaultHandlerTemplateB((FaultHandlerTemplateBPrimKey) pk, false, true);

	// Uses the two-argument select, so this always reads committed data only.
	if (select(dbCtx, tomObj._pk, tomObj))
	    return tomObj;
	// Returns null instead of a half-filled object when no row has this key.
	return null;
    }

    /**
     * Returns a select statement for this entity's pk columns.
     *
     * @param dbCtx Accessor to database context.
     * @param condition Condition to be added to the statement.
     * @return Ordered statement that selects all PK columns for this entity.
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        // Always orders by FTID; call getSelectPKStmtWithConditionOrdered directly for unordered
        // text.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Returns a select statement for this entity's pk columns.
     *
     * @param dbCtx Accessor to database context.
     * @param condition Condition to be added to the statement.
     * @param ordered Whether to order the results by pk.
     * @return Statement that selects all PK columns for this entity.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted verbatim inside parentheses. For example, the condition PTID =
        // ? with ordered true gives SELECT FTID FROM <prefix>FAULT_HANDLER_TEMPLATE_B_T WHERE
        // (PTID = ?) ORDER BY FTID, and any markers in it must be bound by the caller.
        String where = (condition != null) ? " WHERE (" + condition + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String order = (ordered) ? " ORDER BY FTID" : ""; //$NON-NLS-1$ //$NON-NLS-2$
        String orderZ = (ordered) ? " ORDER BY FTID" : ""; //$NON-NLS-1$ //$NON-NLS-2$

        String selectStmt = "SELECT FTID" //$NON-NLS-1$
            +" FROM " + dbCtx.getDatabaseSchemaPrefix() + "FAULT_HANDLER_TEMPLATE_B_T" + where + order; //$NON-NLS-1$ //$NON-NLS-2$

        // Unlike the statement methods above, this text is not cached, and only the table name
        // changes for DBSYSTEM_DB2V7ZOS.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            selectStmt = "SELECT FTID" //$NON-NLS-1$
                +" FROM " + dbCtx.getDatabaseSchemaPrefix() + "FAULT_HANDLER_T" + where + orderZ; //$NON-NLS-1$ //$NON-NLS-2$

        return selectStmt;
    }

    /**
     * Returns a delete statement for this entity.
     *
     * @param dbCtx Accessor to database context.
     * @param condition Condition to be added to the statement.
     * @return Statement that deletes all instances of this entity matching the condition.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // A null condition gives no WHERE clause at all, so the resulting statement deletes every
        // row of the table.
        String where = (condition != null) ? " WHERE (" + condition + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "FAULT_HANDLER_TEMPLATE_B_T" + where; //$NON-NLS-1$ //$NON-NLS-2$

        // On DBSYSTEM_DB2V7ZOS, only the table name differs; the condition is passed through
        // unchanged.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        	selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "FAULT_HANDLER_T" + where; //$NON-NLS-1$ //$NON-NLS-2$

        return selectStmt;
    }

    /**
     * Keyed by the name of the referenced entity; the only entry links PTID to ProcessTemplateB.
     */
    private final static Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
    static
    {
        foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl( //$NON-NLS-1$
            "ProcessTemplateB", new String[]{ //$NON-NLS-1$
            "PTID"}, new short[]{ //$NON-NLS-1$
            2}));
    }

    /**
     * Kept as a separate map for DBSYSTEM_DB2V7ZOS, although its single entry holds the same
     * values as foreignKeys.
     */
    private final static Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();
    static
    {
        foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl( //$NON-NLS-1$
            "ProcessTemplateB", new String[]{ //$NON-NLS-1$
            "PTID"}, new short[]{ //$NON-NLS-1$
            2}));
    }

    /**
     * Returns the shared static map itself, so any change a caller makes to it is seen by every
     * later caller.
     */
    public final Map<String,ForeignKey> getForeignKeys(short dbSystem)
    {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            return foreignKeysDB2zV7;
        else
            return foreignKeys;
    }

    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        // HashMap.get returns null for any foreignEntity other than ProcessTemplateB.
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            return foreignKeysDB2zV7.get(foreignEntity);
        else
            return foreignKeys.get(foreignEntity);
    }

    /********************************************************************************
     * Cached sql select, insert and delete statements.                             *
     *******************************************************************************/

    private final static SQLStatement _statements[] = new SQLStatement[8+1];

    /********************************************************************************
     * End of cached sql statements.                                                *
     *******************************************************************************/

    /**
     * Deletes the entry that matches the primary key.
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        // Casts pk, so a key of any other class throws ClassCastException; the result is the row
        // count from delete.
        return DbAccFaultHandlerTemplateB.delete(dbCtx, (FaultHandlerTemplateBPrimKey) pk);
    }

}
