package com.ibm.bpe.database;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Holds the JDBC reads for SCOPE_INSTANCE_B_T. Each SQL string is built once per database system
 * and schema prefix and kept in the shared _statements array.
 */
class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey>
{

    private static final SQLStatement[] _statements;

    /**
     * Opens a cursor over the scope instances with this PIID and parent SIID. When forUpdate is
     * true, the rows are first locked by a dummy update, except on database system 4. The caller
     * owns the returned JdbcResource and must close it.
     */
    static final JdbcResource openFetchByPIIDParentSIID(DatabaseContext dbCtx, PIID PIID, SIID parentSIID, boolean forUpdate) throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Cache slots are 10 for the plain SELECT, 11 for the FOR UPDATE SELECT and 12 for the
        // lock update. Each slot must hold exactly one statement shape.
        int strStmtIndex = 10 + (forUpdate ? 1 : 0);

        SQLStatement strStmtSql = _statements[strStmtIndex];
        // A cached statement is reused only while check() accepts the current database system and
        // schema prefix. When either one changes, the statement is rebuilt and the slot is
        // overwritten.
        if( strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix) == false )
        {
            // database system 4 uses the shortened column names
            if( dbSystem == 4 )
            {
                // The column list here uses shortened names, for example FOR_EACH_END_AIID and
                // RUNNING_EVT_HDLS. Any column change must be made in this list and in the
                // full-name lists of the other branches, kept in the same order, because the
                // result set is read by position.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID," +
		" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT," +
		" AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH," +
		" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
		" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
		"WHERE (PIID = ?) AND (PARENT_SIID = ?) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // database system 14 takes the locking hint after the table name
            else if( dbSystem == 14 )
            {
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
			"WHERE (PIID = ?) AND (PARENT_SIID = ?) ";
            }
            else if( DbHelper.isDbSystemOracle(dbSystem) )
            {
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			"WHERE (PIID = HEXTORAW(?)) AND (PARENT_SIID = HEXTORAW(?)) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			"WHERE (PIID = ?) AND (PARENT_SIID = ?) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // This write is not synchronized. Threads racing on it can only store equal statements
            // for the same system and schema prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }


        // Database system 4 is left out of the dummy update. Its FOR UPDATE SELECT built above is
        // the only lock request for it.
        if( forUpdate == true && dbSystem != 4 )
	{
	    String strUpdStmt = null;

	    int strUpdStmtIndex = 12;

	    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
	    if( strUpdStmtSql == null || strUpdStmtSql.check(dbSystem, databaseSchemaPrefix) == false )
	    {
            // Setting VERSION_ID to itself leaves the row data unchanged. The statement only makes
            // the database take write locks on the matching rows.
            if (dbSystem == 14)
            {
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " WITH (ROWLOCK)" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PIID = ?) AND (PARENT_SIID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PIID = HEXTORAW(?)) AND (PARENT_SIID = HEXTORAW(?)) ";
            }
            else
            {
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PIID = ?) AND (PARENT_SIID = ?) ";
            }
			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
	    }
	    else
	    {
		strUpdStmt = strUpdStmtSql.getStatement();
	    }

	    if( TraceLog.isTracing )
	    {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
		TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
	    }
	    TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx,strUpdStmt);
	    pstmtUpd.setStmtBinary(1,PIID);
	    if( TraceLog.isTracing )
	    {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
	    }
	    // A null parentSIID fails this assertion. It would not match as an SQL equality anyway,
	    // because NULL = ? is never true.
	    Assert.assertion(parentSIID != null, "parentSIID != null");
	    pstmtUpd.setStmtBinary(2,parentSIID);
	    if( TraceLog.isTracing )
	    {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + parentSIID);
	    }
	    // Places the dummy-update row lock before the SELECT below runs, so the rows are already
	    // held when they are read. The update statement is never closed in this method.
	    pstmtUpd.executeUpdate(true);
	    }

        if( TraceLog.isTracing )
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            pstmt.setStmtBinary(1, PIID);
            if( TraceLog.isTracing )
            {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
            }
            Assert.assertion(parentSIID != null, "parentSIID != null");
            pstmt.setStmtBinary(2,parentSIID);
            if( TraceLog.isTracing )
            {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + parentSIID);
            }

            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // The statement is closed here only when the query threw or returned no result set.
            // Otherwise it passes to the JdbcResource, and the caller must close that resource.
            if( resultSet == null )
                pstmt.close();
        }

        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens a cursor over the scope instances whose PARENT_COMP_SIID equals parentCompSIID.
     * Locking follows the same rules as openFetchByPIIDParentSIID, and the caller must close the
     * returned JdbcResource.
     */
    static final JdbcResource openFetchByParentCompSIID(DatabaseContext dbCtx, SIID parentCompSIID, boolean forUpdate) throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Cache slots are 13 for the plain SELECT, 14 for the FOR UPDATE SELECT and 15 for the
        // lock update. They must stay apart from slots 10 to 12 used by openFetchByPIIDParentSIID.
        int strStmtIndex = 13 + (forUpdate ? 1 : 0);

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if( strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix) == false )
        {
            // database system 4 uses the shortened column names
            if( dbSystem == 4 )
            {
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			"WHERE (PARENT_COMP_SIID = ?) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // database system 14 takes the locking hint after the table name
            else if( dbSystem == 14 )
            {
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
			"WHERE (PARENT_COMP_SIID = ?) ";
            }
            else if( DbHelper.isDbSystemOracle(dbSystem) )
            {
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			"WHERE (PARENT_COMP_SIID = HEXTORAW(?)) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			"WHERE (PARENT_COMP_SIID = ?) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }

        if( forUpdate == true && dbSystem != 4 )
	{
	    String strUpdStmt = null;

	    int strUpdStmtIndex = 15;

	    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
	    if( strUpdStmtSql == null || strUpdStmtSql.check(dbSystem, databaseSchemaPrefix) == false )
	    {
            if (dbSystem == 14)
            {
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " WITH (ROWLOCK)" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PARENT_COMP_SIID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PARENT_COMP_SIID = HEXTORAW(?)) ";
            }
            else
            {
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PARENT_COMP_SIID = ?) ";
            }
			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
	    }
	    else
	    {
		strUpdStmt = strUpdStmtSql.getStatement();
	    }

	    if( TraceLog.isTracing )
	    {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
		TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
	    }
	    TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx,strUpdStmt);
	    Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
	    pstmtUpd.setStmtBinary(1,parentCompSIID);
	    if( TraceLog.isTracing )
	    {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + parentCompSIID);
	    }
	    pstmtUpd.executeUpdate(true);
	    }

        if( TraceLog.isTracing )
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
            pstmt.setStmtBinary(1, parentCompSIID);
            if( TraceLog.isTracing )
            {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + parentCompSIID);
            }

            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if( resultSet == null )
                pstmt.close();
        }

        return new JdbcResource(pstmt, resultSet);
    }
}
