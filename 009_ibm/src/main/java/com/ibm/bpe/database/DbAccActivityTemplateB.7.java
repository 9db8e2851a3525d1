package com.ibm.bpe.database;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

// Gets access to an activity template.
class DbAccActivityTemplateB implements DbEntityAccessInterface<ActivityTemplateBPrimKey>
{
	/**
	 * Per-query cache of built SQL text, indexed by a fixed slot number per method. Each entry
	 * remembers the database system and schema prefix it was built for.
	 */
	private static final SQLStatement[] _statements;

	/**
	 * Opens a query for all activity templates of one process template with the given kind. The
	 * caller must close the returned JdbcResource. Requires a context whose connection is not
	 * null.
	 */
	static final JdbcResource openFetchByPTIDkind(DatabaseContext dbCtx, PTID PTID, int kind) throws SQLException
	{
		Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String sql = null;
		// Slot 10 in the shared statement cache belongs to this query; another method using the
		// same slot would keep evicting this one's entry.
		int idx = 10;
		SQLStatement statement = _statements[idx];
		// Reuse the cached SQL only if it was built for the same database system and schema
		// prefix; otherwise it is rebuilt below and replaces the cache entry. A context with a
		// different prefix therefore never receives text naming another schema's table.
		if ( statement != null && statement.check(dbSystem,databaseSchemaPrefix) )
		{
			sql = statement.getStatement();
		}
		else
		{
			StringBuilder sb_1 = new StringBuilder();
			StringBuilder sb_2 = new StringBuilder();
			// System 4 uses the shortened table and column names (ACTIVITY_TEMPL_B_T,
			// ENCL_FOR_EACH_ATID, TRANS_BEHAV and so on). The column order matches the other
			// branches, so result-set positions mean the same thing whichever branch built the
			// query.
			if ( dbSystem == 4 )
			{
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPL_B_T " );
				sb_1.append( "WHERE (PTID = ?) AND (KIND = ?) " );
				sql = sb_1.toString();
			}
			else if ( dbSystem == 14 )
			{
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				// For system 14 the ROWLOCK table hint goes between the table name and the WHERE
				// clause, which is why it is built in a second buffer and appended after the table
				// name.
				sb_2.append( " WITH (ROWLOCK) WHERE (PTID = ?) AND (KIND = ?) " );
				sql = sb_1.append(sb_2.toString()).toString();
			}
			else if( DbHelper.isDbSystemOracle(dbSystem) )
			{				
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				// Oracle compares PTID through HEXTORAW, so the value bound by setStmtBinary is
				// converted before comparison; the other branches compare the parameter directly.
				sb_1.append( "WHERE (PTID = HEXTORAW(?)) AND (KIND = ?) " );
				sql = sb_1.toString();				
			}
			else
			{
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				sb_1.append( "WHERE (PTID = ?) AND (KIND = ?) " );
				sql = sb_1.toString();				
			}
			// Cache the built text under this method's slot together with the system and prefix it
			// was built for, so later calls with the same context skip the string building.
			_statements[idx] = new SQLStatement(sql,dbSystem,databaseSchemaPrefix); 
		}
		
		// The SQL text is traced before it is prepared, so it appears in the trace even when
		// preparation fails.
		if ( TraceLog.isTracing )
			TraceLog.trace(TraceLogger.TYPE_DEBUG,sql);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,sql);	
		ResultSet resultSet = null;
		try
		{
			// Parameter order follows the WHERE clause: the PTID first, then the second criterion.
			// Reordering the bind calls without reordering the SQL would swap the values.
			pstmt.setStmtBinary(1,PTID);
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(PTID));

			pstmt.setInt(2,kind);
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = "+String.valueOf(kind));

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// Close the statement here only when executeQuery did not return, i.e. a bind or the
			// query threw. On success the statement stays open and is handed to the JdbcResource
			// together with its result set, so the caller owns both and must close them. Closing
			// it unconditionally would invalidate the returned result set.
			if (resultSet == null)
				pstmt.close();	
		}
		
		return new JdbcResource(pstmt, resultSet);	
	}

	/**
	 * Opens a query for the activity templates of one process template with the given display id,
	 * built the same way as openFetchByPTIDkind. The caller must close the returned JdbcResource.
	 */
	static final JdbcResource openFetchByPTIDdisp(DatabaseContext dbCtx, PTID PTID, int displayId) throws SQLException
	{
		Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String sql = null;
		// Slot 11 belongs to the display-id query and must differ from the slot used by the kind
		// query.
		int idx = 11;
		SQLStatement statement = _statements[idx];
		if ( statement != null && statement.check(dbSystem,databaseSchemaPrefix) )
		{
			sql = statement.getStatement();
		}
		else
		{
			StringBuilder sb_1 = new StringBuilder();
			StringBuilder sb_2 = new StringBuilder();
			if ( dbSystem == 4 )
			{
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPL_B_T " );
				sb_1.append( "WHERE (PTID = ?) AND (DISPLAY_ID = ?) " );
				sql = sb_1.toString();
			}
			else if ( dbSystem == 14 )
			{
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				sb_2.append( " WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID = ?) " );
				sql = sb_1.append(sb_2.toString()).toString();
			}
			else if( DbHelper.isDbSystemOracle(dbSystem) )
			{				
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				sb_1.append( "WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID = ?) " );
				sql = sb_1.toString();				
			}
			else
			{
				sb_1.append( "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ");
				sb_1.append( databaseSchemaPrefix ).append( "ACTIVITY_TEMPLATE_B_T " );
				sb_1.append( "WHERE (PTID = ?) AND (DISPLAY_ID = ?) " );
				sql = sb_1.toString();
			}
			_statements[idx] = new SQLStatement(sql,dbSystem,databaseSchemaPrefix); 
		}

		if ( TraceLog.isTracing )
			TraceLog.trace(TraceLogger.TYPE_DEBUG,sql);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,sql);	

		ResultSet resultSet = null;
		try
		{
			pstmt.setStmtBinary(1,PTID);
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(PTID));

			pstmt.setInt(2,displayId);
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = "+String.valueOf(displayId));

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// Same ownership rule as the kind lookup: the statement is closed here only on
			// failure, otherwise it travels with the result set in the returned JdbcResource.
			if (resultSet == null)
				pstmt.close();	
		}

		return new JdbcResource(pstmt, resultSet);	
	}

}
