package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccActivityTemplateB
    implements DbEntityAccessInterface<ActivityTemplateBPrimKey>
{

    // Built statements, cached per database system and schema prefix
    private final static SQLStatement[] _statements;

    /**
     * Opens a query for activity templates of one process template with a given name, returning
     * the open statement and result set together.
     */
    static final JdbcResource openFetchByName(
        DatabaseContext dbCtx,
        PTID PTID_,
        String name_)
        throws SQLException
    {        
        Assert.precondition((dbCtx.getConnection() != null), "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String sqlStatement = null;
        // Slot 14 of the shared cache belongs to this query; another method reusing the index
        // would overwrite this statement whenever database system or prefix differ.
        int sqlStmtIndex = 14;
        SQLStatement statement = _statements[sqlStmtIndex];
        // A cached statement is reused only when it was built for the same database system and
        // schema prefix, because both are baked into the SQL text; a mismatch rebuilds and
        // replaces the slot.
        if (statement != null &&
            statement.check(dbSystem, databaseSchemaPrefix))
        {            
            sqlStatement = statement.getStatement();
        }
        else
        {
            if( dbSystem == 4 )
            {
                // this database system uses shortened table and column names
                sqlStatement =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
                    "ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, " +
                    "JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, " +
                    "EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, " +
                    "SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
                    "FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
                    "END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                    "AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, " +
                    "BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
                    "FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
                    "EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
                    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
                    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, " +
                    "EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPL_B_T " +
                    "WHERE " +
                    "(PTID = ?) AND " +
                    "(NAME = ?) "; 
            }
            else if( dbSystem == 14 )
            {
                // Same column list in full names as the default branch, plus a ROWLOCK table hint
                // after the table name.
                sqlStatement =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
                    "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
                    "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
                    "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
                    "SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
                    "FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
                    "CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                    "AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
                    "BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
                    "FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
                    "EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
                    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
                    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
                    "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + " WITH (ROWLOCK) " +
                    "WHERE " +
                    "(PTID = ?) AND " +
                    "(NAME = ?) "; 
            }
            else if( DbHelper.isDbSystemOracle(dbSystem) )
            {
                // Oracle compares the binary PTID column against a hex string bound by
                // setStmtBinary, hence HEXTORAW around the placeholder.
                sqlStatement =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
                    "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
                    "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
                    "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
                    "SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
                    "FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
                    "CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                    "AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
                    "BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
                    "FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
                    "EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
                    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
                    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
                    "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + 
                    "WHERE " +
                    "(PTID = HEXTORAW(?)) AND " +
                    "(NAME = ?) "; 
            }
            else
            {
                sqlStatement =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
                    "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
                    "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
                    "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
                    "SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
                    "FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
                    "CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                    "AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
                    "BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
                    "FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
                    "EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
                    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
                    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
                    "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + 
                    "WHERE " +
                    "(PTID = ?) AND " +
                    "(NAME = ?) "; 
            }
            // The slot is simply overwritten without locking; concurrent callers with the same
            // system and prefix build identical text, so a lost write only costs a rebuild.
            _statements[sqlStmtIndex] =
                new SQLStatement(sqlStatement, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
        }
        // Tracing logs the final SQL text first, so a failing prepare can be matched to the
        // statement that was built.
        TomPreparedStatement pstmt =
            TomPreparedStatement.prepare(dbCtx, sqlStatement);
        int nparam = 0;
        ResultSet resultSet = null;
        try
        {
            nparam++;
            // Bind order must match the placeholders: the PTID is parameter 1 and the name
            // parameter 2, for every database variant.
            pstmt.setStmtBinary(nparam, PTID_);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nparam + " = " + PTID_);
            }
            nparam++;
            // The name is required; the PTID is bound without such a check here.
            Assert.assertion(name_!=null, "name != null");
            pstmt.setString(nparam, name_);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nparam + " = " + name_);
            }        
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // The result set is non-null only when executeQuery returned, so the statement is
            // closed here exactly when binding or the query threw; on success it stays open and
            // ownership passes to the returned JdbcResource, which the caller must close.
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Opens a query for all activity templates whose enclosing for-each activity is the given
     * ATID.
     */
    static final JdbcResource openFetchByEnclosingForEachATID(
    DatabaseContext dbCtx,
    ATID enclosingForEachATID_)
    throws SQLException
	{		
		Assert.precondition((dbCtx.getConnection() != null), "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String sqlStatement = null;
		// Slot 15 of the shared cache belongs to this query; it must not collide with the slot of
		// any other fetch method in this class.
		int sqlStmtIndex = 15;
		SQLStatement statement = _statements[sqlStmtIndex];
		if (statement != null &&
			statement.check(dbSystem, databaseSchemaPrefix))
		{			
			sqlStatement = statement.getStatement();
		}
		else
		{
			if( dbSystem == 4 )
			{
				// this database system uses shortened table and column names
				sqlStatement =
					"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
					"ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, " +
					"JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, " +
					"EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, " +
					"SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
					"FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
					"END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
					"AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, " +
					"BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
					"FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
					"IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
					"EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
					"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
					"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, " +
					"EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
					"FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPL_B_T " +
					"WHERE " +
					"(ENCL_FOR_EACH_ATID = ?) ";
			}
			else if( dbSystem == 14 )
			{
				// Adds the ROWLOCK table hint; otherwise identical to the default statement.
				sqlStatement =
					"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
					"ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
					"JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
					"EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
					"SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
					"FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
					"CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
					"AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
					"BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
					"FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +                    
					"EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
					"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
					"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
					"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + " WITH (ROWLOCK) " +
					"WHERE " +
					"(ENCLOSING_FOR_EACH_ATID = ?) ";
			}
			else if( DbHelper.isDbSystemOracle(dbSystem) )
            {
                // As in the name lookup, Oracle wraps the bound ATID in HEXTORAW to compare it
                // with the binary column.
                sqlStatement =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
                    "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
                    "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
                    "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
                    "SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
                    "FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
                    "CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                    "AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
                    "BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
                    "FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
                    "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +
                    "EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
                    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
                    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
                    "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + 
                    "WHERE " +
                    "(ENCLOSING_FOR_EACH_ATID = HEXTORAW(?)) ";
            }            
			else
			{
				sqlStatement =
					"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " +
					"ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " +
					"JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " +
					"EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " +
					"SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, " +
					"FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, " +
					"CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
					"AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, " +
					"BUSINESS_RELEVANCE, FAULT_NAME_UTID, " +
					"FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, " +
					"IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, " +					
					"EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
					"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
					"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
					"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
					"FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_B_T " + 
					"WHERE " +
					"(ENCLOSING_FOR_EACH_ATID = ?) ";
			}			
			// Overwrites the slot for this system and prefix; with several prefixes in use the
			// slot alternates and the text is rebuilt on each switch.
			_statements[sqlStmtIndex] =
				new SQLStatement(sqlStatement, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
		}
		TomPreparedStatement pstmt =
			TomPreparedStatement.prepare(dbCtx, sqlStatement);
		int nparam = 0;
		ResultSet resultSet = null;
		try
		{
			nparam++;
			// The ATID must be non-null before binding; this sits inside the try so the statement
			// is still closed if the assertion fails.
			Assert.assertion(enclosingForEachATID_!=null, "enclosingForEachATID != null");
			pstmt.setStmtBinary(nparam, enclosingForEachATID_);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nparam + " = " + enclosingForEachATID_);
			}
			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// The result set is non-null only when executeQuery returned, so the statement is
			// closed here exactly when binding or the ATID assertion threw; on success the open
			// statement and result set go to the caller inside the JdbcResource.
			if (resultSet == null)
			{
				pstmt.close();
			}
		}
		return new JdbcResource(pstmt, resultSet);		
	}

}
