package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access for rows of SCOPE_INSTANCE_B_T. Fetches scope instance rows by
 * process instance ID, optionally taking an update lock first, and caches the
 * generated statements.
 */
class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey> {
    private static final SQLStatement[] _statements;

    /**
     * Prepares the statement for fetching a result set by process instance ID
     * @param dbCtx DatabaseContext the current database connection
     * @param PIID PIID the process instance ID
     * @param forUpdate boolean indicates whether the data of the fetched row is to be updated
     *            within a transaction
     * @return JdbcResource a JDBC result, from which query results can be fetched
     * @throws SQLException an SQL error
     */
    static final JdbcResource openFetchByPIID(final DatabaseContext dbCtx,
                                                      final PIID PIID,
                                                      final boolean forUpdate)
        throws SQLException
    {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        String strStmt = null;

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // Cache slots 58 and 59 hold this method's select without and with forUpdate; slot 60
        // holds its lock update. The other method uses 61 to 63, so these indexes must not
        // overlap.
        final int strStmtIndex = 58 + (forUpdate ? 1 : 0);

        // check if we have already prepared this statement
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // A cached statement is reused only if check() accepts the current database system and
        // schema prefix, since both are built into the SQL text; otherwise it is rebuilt and
        // replaces the cached entry.
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // System 4 uses shortened column names (FOR_EACH_END_AIID, RUNNING_EVT_HDLS,
            // AWAITED_SUB_PROC, TERM_FROM_FOR_EACH). The column order matches the other branches,
            // so positional reads of the result set stay the same.
            if (dbSystem == 4)
            {

                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, "
                          + "EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, "
                          + "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, "
                          + "NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, "
                          + "BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, "
                          + "A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " + "FROM "
                          + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "WHERE (PIID = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

            }
            else if (dbSystem == 14)
            {

                // System 14 places its lock hint after the table name rather than a clause at the
                // end. Without forUpdate it still asks for row-level locks with WITH (ROWLOCK).
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, "
                          + "EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, "
                          + "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, "
                          + "NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, "
                          + "BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, "
                          + "A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " + "FROM "
                          + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                          + "WHERE (PIID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {

                // Oracle compares PIID through HEXTORAW, so the bound value is converted from its
                // hex form to raw before matching.
                strStmt = new StringBuilder("SELECT SIID, PARENT_SIID, STID, PIID, ")
                    .append("EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, ")
                    .append("PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
                    .append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, ")
                    .append("TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                    .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
                    .append("WHERE (PIID = HEXTORAW(?)) ")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            }
            else
            {

                strStmt = new StringBuilder("SELECT SIID, PARENT_SIID, STID, PIID, ")
                    .append("EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, ")
                    .append("PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
                    .append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, ")
                    .append("TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                    .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
                    .append("WHERE (PIID = ?) ")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            }

            // Stored without synchronization; concurrent callers may each build and store an equal
            // statement, and the last write wins.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        // The select alone does not lock on every system, so for forUpdate each non-4 system first
        // runs a no-op update (VERSION_ID=VERSION_ID) over the same rows, which takes write locks
        // before the select reads them. System 4 relies only on the FOR UPDATE clause appended to
        // its select.
        if (forUpdate == true && dbSystem != 4)
        {
            String strUpdStmt = null;
            final int strUpdStmtIndex = 60;
            SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

            if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strUpdStmt = strUpdStmtSql.getStatement();
            }
            else
            {
                if (dbSystem == 14)
                {

                    // row-level lock hint
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = ?) ";

                }
                else if (DbHelper.isDbSystemOracle(dbSystem))
                {

                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = HEXTORAW(?)) ";

                }
                else
                {

                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = ?) ";
                }

               _statements[strUpdStmtIndex] =
                     new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);

            }


            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
            }

            final TomPreparedStatement pstmtUpd =
               TomPreparedStatement.prepare(dbCtx, strUpdStmt);

            // The single placeholder is PIID in every variant, so position 1 is always the process
            // instance ID.
            pstmtUpd.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            // The number of updated rows is not checked; if no row matches, nothing is locked and
            // the select below simply returns no rows.
            pstmtUpd.executeUpdate(true);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            pstmt.setStmtBinary(1, PIID);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            resultSet = pstmt.executeQuery();

        } finally
        {
            // resultSet stays null only if binding or executing threw, so the statement is closed
            // here and the exception propagates. On success the statement stays open and the
            // caller closes it through the returned JdbcResource.
            if (resultSet == null) {

                // the query failed, so the statement is not handed out
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    } // openFetchByPIID

    /**
     * Prepares the statement for fetching a result set by PIID and state
     * @param dbCtx DatabaseContext the current database connection
     * @param PIID PIID the process instance ID
     * @param forUpdate boolean indicates whether the data of the fetched row is to be updated
     *            within a transaction
     * @return JdbcResource a JDBC result, from which query results can be fetched
     * @throws SQLException an SQL error
     *
     *   Obtains only the scope instance rows of the PIID whose state is 9, 2 or 4.
     */
    static final JdbcResource openFetchByPIIDincludeActiveState(final DatabaseContext dbCtx,
                                                      final PIID PIID,
                                                      final boolean forUpdate)
        throws SQLException
    {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        String strStmt = null;

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // Slot 61 holds the select without forUpdate and 62 with it; slot 63 holds the matching
        // lock update. They must not collide with 58 to 60 used by openFetchByPIID.
        final int strStmtIndex = 61 + (forUpdate ? 1 : 0);

        // check if we have already prepared this statement
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == 4)
            {

                // Only rows whose STATE is 9, 2 or 4 are returned; every variant, and the lock
                // update, uses the same filter.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, "
                          + "EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, "
                          + "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, "
                          + "NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, "
                          + "BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, "
                          + "A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " + "FROM "
                          + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "WHERE (PIID = ?) AND STATE IN(9, 2, 4) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

            }
            else if (dbSystem == 14)
            {

                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, "
                          + "EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, "
                          + "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, "
                          + "NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, "
                          + "BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, "
                          + "A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " + "FROM "
                          + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                          + "WHERE (PIID = ?) AND STATE IN(9, 2, 4) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {

                strStmt = new StringBuilder("SELECT SIID, PARENT_SIID, STID, PIID, ")
                    .append("EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, ")
                    .append("PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
                    .append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, ")
                    .append("TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                    .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
                    .append("WHERE (PIID = HEXTORAW(?)) AND STATE IN(9, 2, 4) ")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            }
            else
            {

                strStmt = new StringBuilder("SELECT SIID, PARENT_SIID, STID, PIID, ")
                    .append("EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, ")
                    .append("PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
                    .append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, ")
                    .append("TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                    .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
                    .append("WHERE (PIID = ?) AND STATE IN(9, 2, 4) ")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        // Same locking order as in openFetchByPIID: the no-op update over the same PIID and state
        // filter locks the rows before the select runs. Its WHERE clause must stay identical to
        // the select's, or rows could be read without the lock.
        if (forUpdate == true && dbSystem != 4)
        {
            String strUpdStmt = null;
            final int strUpdStmtIndex = 63;
            SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

            if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strUpdStmt = strUpdStmtSql.getStatement();
            }
            else
            {
                if (dbSystem == 14)
                {

                    // row-level lock hint
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = ?) AND STATE IN(9, 2, 4) ";

                }
                else if (DbHelper.isDbSystemOracle(dbSystem))
                {

                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = HEXTORAW(?)) AND STATE IN(9, 2, 4) ";

                }
                else
                {

                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = ?) AND STATE IN(9, 2, 4) ";
                }

               _statements[strUpdStmtIndex] =
                     new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);

            }


            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
            }

            final TomPreparedStatement pstmtUpd =
               TomPreparedStatement.prepare(dbCtx, strUpdStmt);

            pstmtUpd.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            // Runs before the select is prepared, so the rows are already locked when they are
            // read.
            pstmtUpd.executeUpdate(true);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            pstmt.setStmtBinary(1, PIID);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            resultSet = pstmt.executeQuery();

        } finally
        {
            // Closes the statement only when the query did not produce a result set; otherwise
            // ownership passes to the returned JdbcResource.
            if (resultSet == null) {

                // the query failed, so the statement is not handed out
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    } // openFetchByPIIDincludeActiveState
}
