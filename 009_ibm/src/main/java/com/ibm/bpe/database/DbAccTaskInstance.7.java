package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access for task instances.
 */
class DbAccTaskInstance implements DbEntityAccessInterface
{
    /** parameterized sql statements */
    private static final SQLStatement[] _statements = new SQLStatement[33];

    /**
     * Opens a cursor over task instances of kind 105 with the given containment context and
     * IS_CHILD flag. When forUpdate is true the rows are locked for update. The returned fetch
     * context holds the statement and result set, so the caller must close it through that
     * context.
     */
    final static DbAccFetchContext openFetchByContCtxIsChild (Tom tom,
                                                              OID containmentContextID,
                                                              boolean isChild,
                                                              boolean forUpdate) throws SQLException
    {
        // Checked before any work, so a missing connection fails here and not later inside
        // prepareStatement.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        // use cached statements

        // get db system related values
        DbSystem dbSys = tom.getDbSystem();
        // The numeric system id selects the SQL dialect below and is also stored with the cached
        // statement for the check.
        int dbSystem = dbSys.getDbSystem();
        // The schema prefix is joined directly in front of TASK_INSTANCE_T and is part of the
        // cache key.
        String schemaPrefix = tom.getDatabaseSchemaPrefix();

        // once, build stmt
        String stmtStr = null;
        // slot 18 without, slot 19 with update lock
        int idx = 18 + (forUpdate ? 1 : 0);

        // check in array of parameterized sql statements
        SQLStatement stmt = _statements[idx];
        // The cached string is reused only when it was built for the same database system and
        // schema prefix. Otherwise it is rebuilt and overwrites the slot, so a change of either
        // value never runs SQL for another system or schema.
        if (stmt != null && stmt.check(dbSystem, schemaPrefix))
        {
            // use cached string
            stmtStr = stmt.getStatement();
        } else
        {
        // build statement string
        if (dbSystem == 4)
        {
            // The DB2 column list uses the short column names of that schema (APP_DEF_ID,
            // CONTAINMENT_CTX_ID, SUPP_CLAIM_SUSP and so on) but keeps the same column order as
            // the other branches, so code reading the result set by position works for every
            // database system.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED,"
                                + " DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (CONTAINMENT_CTX_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        } else if (dbSystem == 14)
        {
            // Here the lock clause sits between the table name and WHERE, not at the end of the
            // statement. Without an update lock, WITH (ROWLOCK) is still added, so the read never
            // runs with no table hint at all.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                            // DATABASE SPECIFIC INSERT HERE
                                            + (forUpdate ? tom.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                                // DATABASE SPECIFIC END
                                + "WHERE (CONTAINMENT_CONTEXT_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                ;
        } else if (DbHelper.isDbSystemOracle(dbSystem))
        {
            // HEXTORAW(?) wraps the binary context id. The parameter is still bound by
            // setStmtBinary, which gets the same dbSystem value and so can bind it in the matching
            // form. Any change to the binding must keep the two in step.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        } else
        {
            // all other database
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (CONTAINMENT_CONTEXT_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        }
            // set stmt in array of parameterized cached statements
            _statements[idx] = new SQLStatement(stmtStr, dbSystem, schemaPrefix);
        }

        // Only the SQL text is traced here. Bound values are traced separately after each
        // parameter is set.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtStr);

        // A new PreparedStatement is created on every call. Only the SQL text is cached, not the
        // prepared statement.
        PreparedStatement pst = tom.getConnection().prepareStatement(stmtStr);

        // The id is checked only after the statement is prepared. A null id fails before any
        // parameter is bound or the query runs.
        Assert.assertion(containmentContextID != null, "containmentContextID != null");

        // set parameters
        DbAccBase.setStmtBinary(dbSystem, pst, 1, containmentContextID.toByteArray());
        
        // The OID is traced as a string, while the bound value is its byte array form.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID);

        // Parameter 2 is the IS_CHILD comparison and is bound as a JDBC boolean on every database
        // system.
        pst.setBoolean(2, isChild);
        
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + isChild);

        // The result set and statement are not closed here, because the fetch context returned
        // below takes them over.
        ResultSet rs = pst.executeQuery();
        // forUpdate is passed on so the fetch context knows the rows were read with an update
        // lock.
        DbAccFetchContext fc = new DbAccFetchContext(pst, rs, dbSys, forUpdate);
        return fc;
    }

    /**
     * Same as openFetchByContCtxIsChild, but filters on PARENT_CONTEXT_ID instead of the
     * containment context and caches in slots 20 and 21. The four SQL branches must keep the same
     * column list and order as that method.
     */
    final static DbAccFetchContext openFetchByParentCtxIsChild (Tom tom,
                                                         OID parentContextID,
                                                         boolean isChild,
                                                         boolean forUpdate) throws SQLException
    {
        // Fails early when no connection is present, before any SQL is built or prepared.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        // use cached statements

        // get db system related values
        DbSystem dbSys = tom.getDbSystem();
        // Selects the SQL dialect and acts as one half of the cache key.
        int dbSystem = dbSys.getDbSystem();
        // Placed directly in front of the table name, and the other half of the cache key.
        String schemaPrefix = tom.getDatabaseSchemaPrefix();

        // once, build stmt
        String stmtStr = null;
        // slot 20 without, slot 21 with update lock
        int idx = 20 + (forUpdate ? 1 : 0);

        // check in array of parameterized sql statements
        SQLStatement stmt = _statements[idx];
        // A cached entry is used only when both the database system and the schema prefix match.
        // Otherwise it is rebuilt and replaces the slot.
        if (stmt != null && stmt.check(dbSystem, schemaPrefix))
        {
            // use cached string
            stmtStr = stmt.getStatement();
        } else
        {
        // build statement string
        if (dbSystem == 4)
        {
            // DB2 short column names, as in openFetchByContCtxIsChild. PARENT_CONTEXT_ID has the
            // same name in every branch.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED,"
                                + " DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (PARENT_CONTEXT_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        } else if (dbSystem == 14)
        {
            // The lock hint or WITH (ROWLOCK) goes before WHERE, as in the containment-context
            // variant.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                            // DATABASE SPECIFIC INSERT HERE
                                            + (forUpdate ? tom.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                                // DATABASE SPECIFIC END
                                + "WHERE (PARENT_CONTEXT_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                ;
        } else if (DbHelper.isDbSystemOracle(dbSystem))
        {
            // HEXTORAW(?) matches the binary parameter bound by setStmtBinary for this database
            // system.
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (PARENT_CONTEXT_ID = HEXTORAW(?)) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        } else
        {
            // all other database
            stmtStr = "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID,"
                                + " STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID,"
                                + " SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK,"
                                + " IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED,"
                                + " IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS,"
                                + " START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME,"
                                + " FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES,"
                                + " CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION,"
                                + " ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY,"
                                + " SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID"
                                + " FROM " + schemaPrefix + "TASK_INSTANCE_T "
                                + "WHERE (PARENT_CONTEXT_ID = ?) AND (IS_CHILD = ?) AND KIND IN(105) "
                                + (forUpdate ? tom.getDbSystem().getForUpdateString() : "")
                ;
        }
            // set stmt in array of parameterized cached statements
            _statements[idx] = new SQLStatement(stmtStr, dbSystem, schemaPrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtStr);

        // Only the SQL string is cached. Each call prepares its own statement on the current
        // connection.
        PreparedStatement pst = tom.getConnection().prepareStatement(stmtStr);

        // As above, a null parent id fails before binding and before the query runs.
        Assert.assertion(parentContextID != null, "parentContextID != null");

        // set parameters
        DbAccBase.setStmtBinary(dbSystem, pst, 1, parentContextID.toByteArray());

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + parentContextID);

        // Parameter 2 is IS_CHILD, bound as a JDBC boolean for all database systems.
        pst.setBoolean(2, isChild);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + isChild);

        ResultSet rs = pst.executeQuery();
        // forUpdate is passed on with the statement and result set, which this method does not
        // close.
        DbAccFetchContext fc = new DbAccFetchContext(pst, rs, dbSys, forUpdate);
        return fc;
    }

}
