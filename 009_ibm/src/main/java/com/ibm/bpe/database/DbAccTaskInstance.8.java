package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccTaskInstance implements DbEntityAccessInterface
{
  //--- --------------------------------------------------------------
  //    Member data
  //--- --------------------------------------------------------------  

  // statements
  private static final SQLStatement[] _statements = new SQLStatement[33];

  //--- --------------------------------------------------------------
  //    Methods
  //--- --------------------------------------------------------------  

  /**
   * Open fetch for "DbAccTaskInstance". 
   * Used for static select.
   * @param tom          The Tom.
   * @param parentContextIDp1  The ParentContextID (OID).
   * @param kindp2  The Kind.
   * @param lockInfo     DB server specific for update statement.
   * @return DbAccFetchContext
   * @throws SQLException
   */
  static final DbAccFetchContext openFetchByParentContextIDKind(Tom           tom,
                                                                  OID         parentContextIDp1,
                                                                  int         kindp2,
                                                                  boolean     lockInfo)
                                                                  throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    PreparedStatement s = null;
    DbSystem dbSystem = tom.getDbSystem();
    String table = tom.getDatabaseSchemaPrefix();
    String statementText = null;
    // Slots 22 and 23 of the shared statement cache belong to this query. The plain form uses slot
    // 22 and the locking form uses 23. Other queries of this class use other slots, so changing
    // these numbers means checking that no two queries share a slot.
    int index = 22;
    // The locking and non-locking texts differ, so each is cached in its own slot. For example,
    // lockInfo true gives 22 + 1 = 23.
    index += (lockInfo) ? 1:0;

    SQLStatement stmt = _statements[index];
    // A cached text is reused only if it was built for the same database system code and the same
    // schema prefix. If either differs, the text is rebuilt and replaces the old slot entry, so
    // the cache never returns SQL for another database or schema.
    if (stmt == null || !stmt.check(dbSystem.getDbSystem(), table))
    {
    	// System code 4 uses shortened column names such as APP_DEF_ID and SUPP_CLAIM_SUSP. Every
    	// branch selects the same columns in the same order; only the names differ. Any column
    	// change must be made in all four branches.
    	if (dbSystem.getDbSystem() == 4)
    	{
        statementText = new StringBuilder()
          .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
          .append("HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, ")
          .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, ")
          .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, ")
          .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, ")
          .append("DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, ")
          .append("CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, ")
          .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
          .append("SUBST_POLICY, DELETION_TIME, VERSION_ID ")
          .append("FROM ").append(table).append("TASK_INSTANCE_T ")
          .append("WHERE (PARENT_CONTEXT_ID = ?) AND (KIND = ?) ")
          .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
    }
    else if (dbSystem.getDbSystem() == 14)
    {
      // System code 14 places the lock hint right after the table name, not at the end of the
      // statement. Without lockInfo it still adds WITH (ROWLOCK), so even a plain read carries a
      // row-level hint on this system.
      statementText = new StringBuilder()
        .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
        .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
        .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
        .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
        .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
        .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
        .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
        .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
        .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
        .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ")
        .append("FROM ").append(table).append("TASK_INSTANCE_T ")
        .append((lockInfo)?tom.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")
        .append("WHERE (PARENT_CONTEXT_ID = ?) AND (KIND = ?) ").toString();
    }
    else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem()))
    {
    	// Oracle compares the binary parent context ID through HEXTORAW(?). The bound value must
    	// therefore suit that conversion, which is why binding goes through
    	// DbAccBase.setStmtBinary with the system code.
    	statementText = new StringBuilder()
        .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
        .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
        .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
        .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
        .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
        .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
        .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
        .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
        .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
        .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ")
        .append("FROM ").append(table).append("TASK_INSTANCE_T ")
        .append("WHERE (PARENT_CONTEXT_ID = HEXTORAW(?)) AND (KIND = ?) ")
        .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
    }
    else
    {
    	// All remaining systems share this form. The lock clause, if any, comes from
    	// getForUpdateString and is appended after the WHERE clause.
    	statementText = new StringBuilder()
        .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
        .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
        .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
        .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
        .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
        .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
        .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
        .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
        .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
        .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ")
        .append("FROM ").append(table).append("TASK_INSTANCE_T ")
        .append("WHERE (PARENT_CONTEXT_ID = ?) AND (KIND = ?) ")
        .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
    }
      // The text is stored with the system code and prefix it was built for, which is what check()
      // compares on later calls.
      stmt = new SQLStatement(statementText, dbSystem.getDbSystem(), table);
      _statements[index] = stmt;
    }
    // The text is read back from the cache entry, so a cache hit and a fresh build run identical
    // SQL.
    statementText = stmt.getStatement();

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, statementText);}
    // The prepared statement and its result set are not closed here. Both go into the returned
    // fetch context, which takes ownership of them.
    s = tom.getConnection().prepareStatement(statementText);
    // The null check on the parent context ID runs only after the statement is prepared. A null
    // argument is caught here, before toByteArray would be called on it.
    Assert.assertion(parentContextIDp1 != null, "parentContextID != null");
    // The ID is bound as raw bytes, not as its string form, and the binding depends on the
    // database system.
    DbAccBase.setStmtBinary(dbSystem.getDbSystem(), s, 1, parentContextIDp1.toByteArray());
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + parentContextIDp1);}
    // Parameter 2 is the KIND placeholder. The order of binds must follow the order of the ? marks
    // in the WHERE clause.
    s.setInt(2, kindp2);
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + kindp2);}
    ResultSet r = s.executeQuery();
    // lockInfo is passed along so the fetch context knows whether the rows were read for update.
    return new DbAccFetchContext(s, r, dbSystem, lockInfo);
  }

  /**
   * Open fetch for "DbAccTaskInstance". 
   * Used for static select.
   * @param tom          The Tom.
   * @param serviceTicketp1  The ServiceTicket.
   * @param lockInfo     DB server specific for update statement.
   * @return DbAccFetchContext
   * @throws SQLException
   */
  static final DbAccFetchContext openFetchByServiceTicket(Tom           tom,
                                                            String      serviceTicketp1,
                                                            boolean     lockInfo)
                                                            throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    PreparedStatement s = null;
    DbSystem dbSystem = tom.getDbSystem();
    String table = tom.getDatabaseSchemaPrefix();
    String statementText = null;
    // Slots 24 and 25 of the shared statement cache belong to the service-ticket query: 24 for the
    // plain read and 25 when lockInfo is true.
    int index = 24;
    index += (lockInfo) ? 1:0;

    SQLStatement stmt = _statements[index];
    // The rule is the same as for the parent-context query: the text is rebuilt whenever the
    // system code or schema prefix differs from the cached one.
    if (stmt == null || !stmt.check(dbSystem.getDbSystem(), table))
    {
    	// System code 4 needs the shortened column names. The SELECT list must stay the same as in
    	// the other three branches.
    	if (dbSystem.getDbSystem() == 4)
    	{
        statementText = new StringBuilder() 
          .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
          .append("HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, ")
          .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, ")
          .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, ")
          .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, ")
          .append("DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, ")
          .append("CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, ")
          .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
          .append("SUBST_POLICY, DELETION_TIME, VERSION_ID ")
          .append("FROM ").append(table).append("TASK_INSTANCE_T ")
          .append("WHERE (SERVICE_TICKET = ?) ")
          .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
      }
      else if (dbSystem.getDbSystem() == 14) 
      {
        // On system code 14 the hint follows the table name. WITH (ROWLOCK) is added even when no
        // update lock is requested.
        statementText = new StringBuilder() 
          .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
          .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
          .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
          .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
          .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
          .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
          .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
          .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
          .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ")
          .append("FROM ").append(table).append("TASK_INSTANCE_T ")
          .append((lockInfo)?tom.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")
          .append("WHERE (SERVICE_TICKET = ?) ").toString();
       }
       else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) 
       {
         // Unlike the parent-context query, this branch needs no HEXTORAW, because SERVICE_TICKET
         // is bound as a string. Its text is the same as the default branch.
         statementText = new StringBuilder() 
          .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
          .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
          .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
          .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
          .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
          .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
          .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
          .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
          .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ")
          .append("FROM ").append(table).append("TASK_INSTANCE_T ")
          .append("WHERE (SERVICE_TICKET = ?) ")
          .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
      }
      else
      {
        statementText = new StringBuilder() 
          .append("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, ")
          .append("HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, ")
          .append("IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, ")
          .append("IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, ")
          .append("COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, ")
          .append("DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, ")
          .append("CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, ")
          .append("READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, ")
          .append("SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ")
          .append("FROM ").append(table).append("TASK_INSTANCE_T ")
          .append("WHERE (SERVICE_TICKET = ?) ")
          .append((lockInfo)?tom.getDbSystem().getForUpdateString():"").toString();
      }
      stmt = new SQLStatement(statementText, dbSystem.getDbSystem(), table);
      _statements[index] = stmt;
    }
    statementText = stmt.getStatement();

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, statementText);}
    // As in the other method, the statement and result set are handed to the fetch context, which
    // is then responsible for them.
    s = tom.getConnection().prepareStatement(statementText);
    // A null service ticket is rejected by assertion and is never bound.
    Assert.assertion(serviceTicketp1 != null, "serviceTicket != null");
    // The ticket is matched by plain equality, so no pattern characters in it are interpreted.
    s.setString(1, serviceTicketp1);
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + serviceTicketp1);}
    ResultSet r = s.executeQuery();
    return new DbAccFetchContext(s, r, dbSystem, lockInfo);
  }
}
