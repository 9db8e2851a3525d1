package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccTaskInstance implements DbEntityAccessInterface {
   // cached SQL statements, checked against database system and schema prefix before reuse
   private static final SQLStatement[] _statements = new SQLStatement[33];

/**
 * Opens a cursor over task instances with the given parent context ID and hierarchy position. With
 * forUpdate set, the rows are locked using the system's update clause; otherwise they are read
 * uncommitted where the system supports a hint.
 */
static final DbAccFetchContext openFetchByParentContextIDHierarchy_UR(Tom tom, OID id, int hierarchyPos, boolean forUpdate)
		throws SQLException {
		
   // A connection must already be attached to tom; the method neither opens nor commits one.
   Assert.precondition(tom.getConnection() != null, "database connection != null");
// Cache slot 16 holds the read-only statement and slot 17 the for-update one; each variant of the
// SQL text keeps its own slot, so the two never overwrite each other in _statements.
int stm = 16 + (forUpdate ? 1 :0);

   PreparedStatement stmt = null;
   ResultSet rs = null;

   DbSystem dbSystem = tom.getDbSystem();
   String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
   
   String statement = null;
   int dbSystemType = dbSystem.getDbSystem();
   SQLStatement staticStatement = _statements[stm];
   // A cached statement is reused only when it was built for the same database system type and
   // schema prefix; otherwise the text is rebuilt and replaces the slot, so switching systems or
   // prefixes never reuses stale SQL.
   if ((staticStatement != null) && (staticStatement.check(dbSystemType, databaseSchemaPrefix)))
   {
       statement = staticStatement.getStatement();
   }
   else
   {
       // System type 4 uses shortened column names, for example APP_DEF_ID and SUPP_CLAIM_SUSP, in
       // place of the long names the other branches select; the column order is the same in every
       // branch.
       if (dbSystem.getDbSystem() == 4)
       {
           statement = new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, "
           		+ "APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, "
           		+ "AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, "
           		+ "SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, "
           		+ "DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, "
           		+ "LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, "
           		+ "FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, "
           		+ "CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, "
           		+ "ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, "
           		+ "SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, "
           		+ "SUBST_POLICY, DELETION_TIME, VERSION_ID FROM ").append(databaseSchemaPrefix)
           		.append("TASK_INSTANCE_T ").append("WHERE (PARENT_CONTEXT_ID = ?) AND ")
           		.append("(HIERARCHY_POSITION = ?) ")
           		.append(forUpdate ? tom.getDbSystem().getForUpdateString() : " WITH UR")
           		.toString();
       }
       else if ( dbSystem.getDbSystem() == 14)
       {
           // On this branch the read-uncommitted or update-lock table hint goes right after the
           // table name and before WHERE, unlike the other branches, which append their lock
           // clause after WHERE; moving it would put the hint in the wrong place.
           statement = new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, "
           		+ "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, "
           		+ "STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, "
           		+ "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
           		+ "IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, "
           		+ "HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, "
           		+ "LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, "
           		+ "FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, "
           		+ "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, "
           		+ "CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, "
           		+ "POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, "
           		+ "SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, "
           		+ "DELETION_TIME, VERSION_ID FROM ").append(databaseSchemaPrefix).append("TASK_INSTANCE_T ")
           		.append(forUpdate ? tom.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")
                .append("WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) ")
                .toString();
       }
       else if ( DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) // Oracle
       {
           // Only the Oracle branch wraps the first parameter in HEXTORAW, and no read-uncommitted
           // clause is added when forUpdate is false, so the query runs at the connection's
           // default isolation.
           statement = new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, "
           		+ "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, "
           		+ "STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, "
           		+ "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
           		+ "IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, "
           		+ "HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, "
           		+ "LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, "
           		+ "FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, "
           		+ "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, "
           		+ "CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, "
           		+ "POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, "
           		+ "SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, "
           		+ "DELETION_TIME, VERSION_ID FROM ").append(databaseSchemaPrefix).append("TASK_INSTANCE_T ")
                .append("WHERE (PARENT_CONTEXT_ID = HEXTORAW(?)) AND (HIERARCHY_POSITION = ?) ")
                .append(forUpdate ? tom.getDbSystem().getForUpdateString(): "")
                .toString();
       }
       else if ( dbSystem.getDbSystem() == 16 || dbSystem.getDbSystem() == 20)
       {
           // System types 16 and 20 share a branch that, like Oracle, adds no isolation clause for
           // plain reads.
           statement = new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, "
           		+ "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, "
           		+ "STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, "
           		+ "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
           		+ "IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, "
           		+ "HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, "
           		+ "LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, "
           		+ "FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, "
           		+ "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, "
           		+ "CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, "
           		+ "POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, "
           		+ "SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, "
           		+ "DELETION_TIME, VERSION_ID FROM ").append(databaseSchemaPrefix).append("TASK_INSTANCE_T ")
                .append("WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) ")
                .append(forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                .toString();
       }
       else
       {
           // Every other system type falls through here and gets WITH UR on plain reads, matching
           // the type 4 branch.
           statement = new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, "
           		+ "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, "
           		+ "STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, "
           		+ "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, "
           		+ "IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, "
           		+ "HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, "
           		+ "LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, "
           		+ "FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, "
           		+ "DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, "
           		+ "CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, "
           		+ "POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, "
           		+ "SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, "
           		+ "DELETION_TIME, VERSION_ID FROM ").append(databaseSchemaPrefix).append("TASK_INSTANCE_T ")
                .append("WHERE (PARENT_CONTEXT_ID = ?) AND (HIERARCHY_POSITION = ?) ")
                .append(forUpdate ? tom.getDbSystem().getForUpdateString() : " WITH UR")
                .toString();
       }
       // The cache is a shared static array written without locking; concurrent callers may both
       // build and store the statement, and the last write wins with equivalent text for the same
       // system and prefix.
       _statements[stm] = new SQLStatement(statement, dbSystem.getDbSystem(), 
               databaseSchemaPrefix);
   }
	if ( TraceLog.isTracing )
	{
		TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
	}
	stmt = tom.getConnection().prepareStatement(statement);
	Assert.assertion(id != null, "parentContextID != null");
	// The parent context ID is bound as bytes through a helper given the system type; the ID must
	// not be null, which the assertion above enforces only when assertions are active.
	DbAccBase.setStmtBinary(dbSystem.getDbSystem(),stmt, 1, id.toByteArray());
	if ( TraceLog.isTracing )
	{
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (id));
	}
	// The hierarchy position is bound as the second parameter and used unchanged in the equality
	// test, so any int value is accepted.
	stmt.setInt(2, hierarchyPos);
	if ( TraceLog.isTracing )
	{
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + (hierarchyPos));
	}
	rs = stmt.executeQuery();
	
	// Ownership of the open statement and result set passes to the fetch context, which the caller
	// must close; if preparing or executing throws, the statement created here is not closed in
	// this method.
	DbAccFetchContext fetchContext = new DbAccFetchContext(stmt,
			rs, dbSystem, forUpdate);
	return fetchContext;

}
}
