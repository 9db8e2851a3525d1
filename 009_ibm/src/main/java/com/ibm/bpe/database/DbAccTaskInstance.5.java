package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The DB access class for the TASK_INSTANCE_T table.
 */
class DbAccTaskInstance implements DbEntityAccessInterface
{
	/**
	 * Cache of built SQL text per query variant, indexed by slot; each open method owns two slots,
	 * the unlocked one at an even base and the locked one at base + 1. A slot is reused only while
	 * its database system and schema still match, so a change of either rebuilds the text on the
	 * next call.
	 */
	static private final SQLStatement[] _statements = new SQLStatement[33];

	/**
	 * <p>
	 * Retrieves the rows that match the given parentContextID and hierarchyPosition.
	 * </p>
	 * 
	 * @param tom the tom with the database access
	 * @param parentContextID the parent context id to search for
	 * @param hierarchyPosition the hierarchy position to search for
	 * @param lockRows true when the resultset should be locked
	 * @return the data found
	 */
	static final DbAccFetchContext openFetchByParentContextIDHierarchy(Tom tom, OID parentContextID, int hierarchyPosition, boolean lockRows) throws SQLException
	{
		// The connection comes from tom and must already be open; it is used both to prepare and
		// to run the query.
		Assert.precondition(tom.getConnection() != null, "database connection != null");

		DbSystem dbSystem = tom.getDbSystem();
		String schema = tom.getDatabaseSchemaPrefix();
		
		PreparedStatement stmt = null;
						
		// cached statements: slot 14 unlocked, slot 15 locked
		int pos = 14 + (lockRows ? 1 : 0);
		
		SQLStatement sqlStatement = _statements[pos];
		String sqlString = null;
		
		// Rebuild when the slot is empty or was built for another database system or schema
		// prefix; the schema is concatenated into the text, so a stale entry would query the wrong
		// schema.
		if(sqlStatement == null || (sqlStatement.check(dbSystem.getDbSystem(), schema) == false))
		{
			// database system 4 uses the short column names
			if (dbSystem.getDbSystem() == 4)
			{	
				// The select list order is the same in every branch and must stay in step with
				// whatever reads the rows from the fetch context; only the column names differ for
				// this system.
				sqlString = 
					"SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, " +
					"PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, " +
					"SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, " +
					"DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, " +
					"DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, " +
					"EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, " +
					"OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, " +
					"SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
					"RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID " +
					"FROM " + schema + "TASK_INSTANCE_T " +
					"WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) " +
					(lockRows ? tom.getDbSystem().getForUpdateString() : "");
			}		
			else if (dbSystem.getDbSystem() == 14)
			{
				// the lock hint goes before the WHERE clause here
			   sqlString = 
			       "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
			       "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
			       "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
			       "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
			       "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
			       "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
			       "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
			       "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
			       "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID " +
			       "FROM " + schema + "TASK_INSTANCE_T " +
				   (lockRows ? tom.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
			        "WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) ";
			}
			else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem()))
			{
				// Oracle compares the key through HEXTORAW, so the bound value has to arrive as
				// hex text; setStmtBinary is given the database system for that reason, and the
				// key binding further down must stay in step with this WHERE clause.
				sqlString = 
				   "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
				   "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
				   "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
				   "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
				   "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
				   "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
				   "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
				   "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
				   "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID " +
				   "FROM " + schema + "TASK_INSTANCE_T " +
				   "WHERE (PARENT_CONTEXT_ID = HEXTORAW(?)) AND (HIERARCHY_POSITION = ?) " +
				   (lockRows ? tom.getDbSystem().getForUpdateString() : "");
			}
			else 
			{
				// Generic form: lock clause, if any, is appended after the WHERE clause as the
				// database system supplies it; unlocked queries add nothing.
				sqlString = 
				   "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
				   "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
				   "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
				   "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
				   "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
				   "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
				   "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
				   "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
				   "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID " +
				   "FROM " + schema + "TASK_INSTANCE_T " +
				   "WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) " +
				   (lockRows ? tom.getDbSystem().getForUpdateString() : "");
			}			
			// The new text replaces whatever the slot held. Two threads can both build and store
			// here, but both produce the same string for the same system and schema, so the last
			// write is harmless.
			sqlStatement = new SQLStatement(sqlString, dbSystem.getDbSystem(), schema);
			_statements[pos] = sqlStatement;
		}
		else
		{
			sqlString = sqlStatement.getStatement(); 
		}
		
		// The SQL text is traced before binding, so the trace shows the placeholders and the bound
		// values follow as separate lines.
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
		
		// The statement is prepared fresh on every call; only the SQL text is cached, never the
		// PreparedStatement, because it belongs to this tom's connection.
		stmt = tom.getConnection().prepareStatement(sqlString);				

		OID key = parentContextID;
		// Checked only after the statement is prepared; a null key ends the call here with the
		// statement already open.
		Assert.assertion(key != null, "parentContextID != null");
		// Parameter 1 is the parent context id in every variant, including the one where the lock
		// hint sits before WHERE, so the index does not depend on the database system.
		DbAccBase.setStmtBinary(dbSystem.getDbSystem(), stmt, 1, key.toByteArray());
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + key);
		// Parameter 2 is the hierarchy position; the order of the two bindings must match the
		// WHERE clause.
		stmt.setInt(2, hierarchyPosition);
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + hierarchyPosition);

		ResultSet rs = stmt.executeQuery();

		// Ownership of the statement and result set passes to the fetch context, which the caller
		// has to close; lockRows is passed on so the context knows the rows are held for update.
		return new DbAccFetchContext(stmt, rs, dbSystem, lockRows);	
	}	
    
    /**
     * Retrieves the task instance rows that match the given containment context id.
     * 
     * @param tom the tom with the database access 
     * @param containmentContextID the containment context id which is used to search for
     * @param lockRows indicates whether the selected rows should be locked
     * @return the fetch context over the rows found by this query
     */
	static final DbAccFetchContext openFetchByContainmentContextID(Tom tom, OID containmentContextID, boolean lockRows) throws SQLException
	{
		// Requires an open connection on tom before any SQL is built.
		Assert.precondition(tom.getConnection() != null, "database connection != null");

        DbSystem dbSystem = tom.getDbSystem();       
		String schema = tom.getDatabaseSchemaPrefix();

		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		// cached statements: slot 12 unlocked, slot 13 locked
		int pos = 12 + (lockRows ? 1 : 0);
		
		SQLStatement sqlStatement = _statements[pos];
		String sqlString = null;
		
		// A cached entry built for another database system or schema is discarded and rebuilt.
		if(sqlStatement == null || (sqlStatement.check(dbSystem.getDbSystem(), schema) == false))
		{
            // database system 4 uses the short column names
            if (dbSystem.getDbSystem() == 4)
		    {
                sqlString = 
			        "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, " +
				    "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, " +
				    "SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, " +
				    "DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, " +
				    "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, " +
				    "EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, " +
				    "OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, " +
				    "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
				    "RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID " +
				    "FROM " + schema + "TASK_INSTANCE_T " +
				    "WHERE (CONTAINMENT_CTX_ID = ?) " +
                    (lockRows ? tom.getDbSystem().getForUpdateString() : "");
		    }		
		    else if (dbSystem.getDbSystem() == 14)
            {
               // the lock hint goes before the WHERE clause here
               sqlString = 
                   "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
                   "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
                   "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
                   "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
                   "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
                   "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
                   "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
                   "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
                   "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID " +
                   "FROM " + schema + "TASK_INSTANCE_T " +
                   (lockRows ? tom.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (CONTAINMENT_CONTEXT_ID = ?) "; 
            }
            else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem()))
    		{
    			// Same as the parent context query: Oracle converts the bound hex key with
    			// HEXTORAW.
    			sqlString = 
    			   "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
    			   "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
    			   "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
    			   "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
    			   "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
    			   "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
    			   "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
    			   "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
    			   "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID " +
    			   "FROM " + schema + "TASK_INSTANCE_T " +
				   "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) "+
                   (lockRows ? tom.getDbSystem().getForUpdateString() : "");
    		}
		    else
		    {
			    // Default form for systems other than 4, 14 and Oracle; an unlocked query has no
			    // lock clause at all.
			    sqlString = 
			       "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
			       "PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, " +
			       "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, " +
			       "SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, " +
			       "DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, " +
			       "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, " +
			       "OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, " +
			       "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, " +
			       "RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID " +
			       "FROM " + schema + "TASK_INSTANCE_T " +
			       "WHERE (CONTAINMENT_CONTEXT_ID = ?) " +
                   (lockRows ? tom.getDbSystem().getForUpdateString() : "");
		    }		 
		    
		    // Stored in slot 12 or 13 under the current system and schema so later calls can skip
		    // building the string.
		    sqlStatement = new SQLStatement(sqlString, dbSystem.getDbSystem(), schema);
			_statements[pos] = sqlStatement;
		}
		else
		{
			sqlString = sqlStatement.getStatement(); 
		}
		
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
		
		// Prepared on the caller's connection each call; only the SQL text is reused across calls.
		stmt = tom.getConnection().prepareStatement(sqlString);				
	
		OID key = containmentContextID;
		
		// A null containment context id fails here, after prepareStatement, so the prepared
		// statement is left open on that path.
		Assert.assertion(key != null, "containmentContextID != null");		
		// The only parameter is the containment context id, bound as binary in the form the
		// database system expects.
		DbAccBase.setStmtBinary(dbSystem.getDbSystem(), stmt, 1, key.toByteArray());
		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + key);

		rs = stmt.executeQuery();

		// The caller owns the returned context and must close it to release the statement, the
		// result set and any row locks taken with lockRows.
		return new DbAccFetchContext(stmt, rs, dbSystem, lockRows);	
	}	
}
