package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database-specific access to TASK_INSTANCE_T. Each finder builds its SQL for the current database
 * system and schema prefix and caches it in _statements under a fixed slot. Different finders must
 * never share a slot, because a slot holds exactly one statement text.
 */
class DbAccTaskInstance implements DbEntityAccessInterface {
    /**
     * The array has 33 slots. The code shown uses slots 26 through 30: 26 and 27 for the
     * service-ticket fetch, 28 for existByTKTID, 29 for existByTKTIDTopTKIID and 30 for
     * existByContainmentContextID.
     */
    private static final SQLStatement[] _statements = new SQLStatement[33];

    /**
     * Opens a cursor over the task instances with the given service ticket and hands the statement
     * and result set to the returned DbAccFetchContext, which then owns them. With forUpdate
     * false, the read is uncommitted where the dialect supports it (WITH UR, or READUNCOMMITTED as
     * a table hint). With forUpdate true, the dialect's update-lock clause or hint is used
     * instead.
     */
    static final DbAccFetchContext openFetchByServiceTicket_UR(Tom tom, String serviceTicket, boolean forUpdate) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        DbSystem dbSystem = tom.getDbSystem();
        short dbSystemId = dbSystem.getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String statement = null;
        // cache slot; the for-update variant uses the next slot
        int stmtIndex = (forUpdate ? (26 + 1) : 26);
        SQLStatement sqlStatement = _statements[stmtIndex];
        // A cached statement is reused only if it was built for the same database system id and
        // schema prefix. Otherwise it is rebuilt and replaces the cached one, so switching either
        // value never runs SQL aimed at another dialect or schema.
        if ((sqlStatement == null) || !sqlStatement.check(dbSystemId, schemaPrefix)) {
            // System 4 uses shortened column names (APP_DEF_ID, CONTAINMENT_CTX_ID, SUPP_*, and so
            // on). The other branches use the long names. The column order is the same in every
            // branch, so the result set can be read by position whatever the dialect.
            if (dbSystem.getDbSystem() == 4) {
                statement = (new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, "))
                        .append("CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
                        .append("SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, ")
                        .append("DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, ")
                        .append("LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, ")
                        .append("FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, ")
                        .append("CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ")
                        .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, ")
                        .append("SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID ")
                        .append("FROM ")
                        .append(schemaPrefix)
                        .append("TASK_INSTANCE_T ")
                        .append("WHERE (SERVICE_TICKET = ?) ")
                        .append((forUpdate ? tom.getDbSystem().getForUpdateString() : " WITH UR"))
                        .toString();
            } else if (dbSystem.getDbSystem() == 14) {
                // the table hint goes before the WHERE clause here
                statement = (new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, "))
                        .append("FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, ")
                        .append("CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
                        .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, ")
                        .append("SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, ")
                        .append("LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, ")
                        .append("FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ")
                        .append("CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
                        .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, ")
                        .append("SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ")
                        .append("FROM ")
                        .append(schemaPrefix)
                        .append("TASK_INSTANCE_T ")
                        .append((forUpdate ? tom.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) "))
                        .append("WHERE (SERVICE_TICKET = ?) ")
                        .toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
                // No uncommitted-read clause is appended here, so without forUpdate this is a
                // plain read.
                statement = 
                    (new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, "))
                    .append("CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
                    .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, ")
                    .append("SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, ")
                    .append("LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, ")
                    .append("FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ")
                    .append("CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
                    .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, ")
                    .append("SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ")
                    .append("FROM ")
                    .append(schemaPrefix)
                    .append("TASK_INSTANCE_T ")
                    .append("WHERE (SERVICE_TICKET = ?) ")
                    .append((forUpdate ? tom.getDbSystem().getForUpdateString() : ""))
                    .toString();
            } else if ((dbSystem.getDbSystem() == 16) || (dbSystem.getDbSystem() == 20)) {
                // Systems 16 and 20 share this form, which also has no uncommitted-read clause.
                statement = 
                    (new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, "))
                    .append("CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
                    .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, ")
                    .append("SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, ")
                    .append("LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, ")
                    .append("FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ")
                    .append("CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
                    .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, ")
                    .append("SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ")
                    .append("FROM ")
                    .append(schemaPrefix)
                    .append("TASK_INSTANCE_T ")
                    .append("WHERE (SERVICE_TICKET = ?) ")
                    .append((forUpdate ? tom.getDbSystem().getForUpdateString() : ""))
                    .toString();
            } else {
                // Any other system falls through to the same suffix as system 4 (WITH UR, or the
                // for-update string) but uses the long column names.
                statement = (new StringBuilder("SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, "))
                        .append("CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
                        .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, ")
                        .append("SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, ")
                        .append("LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, ")
                        .append("FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ")
                        .append("CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
                        .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, ")
                        .append("SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ")
                        .append("FROM ")
                        .append(schemaPrefix)
                        .append("TASK_INSTANCE_T ")
                        .append("WHERE (SERVICE_TICKET = ?) ")
                        .append((forUpdate ? tom.getDbSystem().getForUpdateString() : " WITH UR"))
                        .toString();
            }
            // The cache is filled without synchronization. Two threads that build the statement
            // concurrently produce equal text for the same system and prefix, so it does not
            // matter which one stores last.
            _statements[stmtIndex] = new SQLStatement(statement, dbSystem.getDbSystem(), schemaPrefix);
        } else {
            statement = sqlStatement.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
        }
        // The statement is not closed here. It passes to the fetch context together with the
        // result set, and that context is then responsible for closing it.
        PreparedStatement stmt = tom.getConnection().prepareStatement(statement);

    
        // The null check runs only after the statement has been prepared, so a null ticket fails
        // the assertion while the prepared statement is still open.
        Assert.assertion(serviceTicket != null, "serviceTicket != null");
        stmt.setString(1, serviceTicket);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + serviceTicket);
        }
        ResultSet resultSet = stmt.executeQuery();
        // forUpdate is passed along so the fetch context knows the rows were read with an update
        // lock.
        return new DbAccFetchContext(stmt, resultSet, dbSystem, forUpdate);
    }

    /**
     * Reports whether at least one task instance references the given TKTID. Only the presence of
     * a row is read, never its values.
     */
    static final boolean existByTKTID(Tom tom, TKTID tktID) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystemId = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String statement = null;
        int stmtIndex = 28;
        SQLStatement sqlStatement = _statements[stmtIndex];
        if ((sqlStatement == null) || !sqlStatement.check(dbSystemId, schemaPrefix)) {
            if (dbSystemId == 4) {
                // DbAccBase.existClause wraps the condition in a dialect-specific existence form
                // and receives the system id for that reason.
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) ")).toString();
            } else if (dbSystemId == 14) {
                // System 14 adds a ROWLOCK hint to this existence check.
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) ")).toString();
            } else if (DbHelper.isDbSystemOracle(dbSystemId)) {
                // On Oracle the binary ID parameter is bound as hex text and converted with
                // HEXTORAW. setStmtBinary is given the same system id so that the binding matches
                // this form.
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = HEXTORAW(?)) ")).toString();
            } else {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) ")).toString();
            }
            _statements[stmtIndex] = new SQLStatement(statement, dbSystemId, schemaPrefix);
        } else {
            statement = sqlStatement.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(statement);
        Assert.assertion(tktID != null, "TKTID != null");
        // The TKTID is bound as its byte array, not as a string. The trace below prints the
        // object's own toString form.
        DbAccBase.setStmtBinary(dbSystemId, stmt, 1, tktID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tktID);
        }
        // One row is enough to answer the question, so the driver is told to stop after the first
        // row.
        stmt.setMaxRows(1);
        ResultSet resultSet = stmt.executeQuery();
        boolean exists = resultSet.next();
        // Both the result set and the statement are closed before returning. If executeQuery or
        // next throws, neither close is reached.
        resultSet.close();
        stmt.close();
        return exists;
    }

    /**
     * Like existByTKTID, but only rows whose TOP_TKIID differs from their own TKIID count. A row
     * that is its own top-level instance never matches.
     */
    static final boolean existByTKTIDTopTKIID(Tom tom, TKTID tktID) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystemId = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String statement = null;
        int stmtIndex = 29;
        SQLStatement sqlStatement = _statements[stmtIndex];
        if ((sqlStatement == null) || !sqlStatement.check(dbSystemId, schemaPrefix)) {
            if (dbSystemId == 4) {
                // The TOP_TKIID <> TKIID condition compares two columns, so it needs no parameter
                // and no HEXTORAW in any dialect. Only TKTID is bound.
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) AND (TOP_TKIID <> TKIID) ")).toString();
            } else if (dbSystemId == 14) {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) AND (TOP_TKIID <> TKIID) ")).toString();
            } else if (DbHelper.isDbSystemOracle(dbSystemId)) {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = HEXTORAW(?)) AND (TOP_TKIID <> TKIID) ")).toString();
            } else {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(TKTID = ?) AND (TOP_TKIID <> TKIID) ")).toString();
            }
            _statements[stmtIndex] = new SQLStatement(statement, dbSystemId, schemaPrefix);
        } else {
            statement = sqlStatement.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(statement);
        Assert.assertion(tktID != null, "TKTID != null");
        DbAccBase.setStmtBinary(dbSystemId, stmt, 1, tktID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tktID);
        }
        stmt.setMaxRows(1);
        ResultSet resultSet = stmt.executeQuery();
        boolean exists = resultSet.next();
        resultSet.close();
        stmt.close();
        return exists;
    }

    /**
     * Reports whether any task instance has the given containment context ID.
     */
    static final boolean existByContainmentContextID(Tom tom, OID containmentContextID) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystemId = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String statement = null;
        int stmtIndex = 30;
        SQLStatement sqlStatement = _statements[stmtIndex];
        if ((sqlStatement == null) || !sqlStatement.check(dbSystemId, schemaPrefix)) {
            if (dbSystemId == 4) {
                // System 4 names this column CONTAINMENT_CTX_ID, while every other dialect uses
                // CONTAINMENT_CONTEXT_ID.
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(CONTAINMENT_CTX_ID = ?) ")).toString();
            } else if (dbSystemId == 14) {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystemId, "(CONTAINMENT_CONTEXT_ID = ?) ")).toString();
            } else if (DbHelper.isDbSystemOracle(dbSystemId)) {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ")).toString();
            } else {
                statement = (new StringBuilder("SELECT 'Y' FROM ")).append(schemaPrefix).append("TASK_INSTANCE_T  WHERE ").append(DbAccBase.existClause(dbSystemId, "(CONTAINMENT_CONTEXT_ID = ?) ")).toString();
            }
            _statements[stmtIndex] = new SQLStatement(statement, dbSystemId, schemaPrefix);
        } else {
            statement = sqlStatement.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
        }
        PreparedStatement stmt = tom.getConnection().prepareStatement(statement);
        Assert.assertion(containmentContextID != null, "containmentContextID != null");
        // The OID is bound as binary the same way as TKTID, which is why the Oracle branch wraps
        // the parameter in HEXTORAW.
        DbAccBase.setStmtBinary(dbSystemId, stmt, 1, containmentContextID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID);
        }
        stmt.setMaxRows(1);
        ResultSet resultSet = stmt.executeQuery();
        boolean exists = resultSet.next();
        resultSet.close();
        stmt.close();
        return exists;
    }

}
