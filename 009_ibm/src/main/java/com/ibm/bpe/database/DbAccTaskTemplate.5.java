package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Builds and runs SELECT statements against TASK_TEMPLATE_T. The SQL differs by db system:
 * shortened column names for system 4, a row-lock hint for system 14, and an Oracle-specific
 * marker list. Every column list must stay in the same order across all branches.
 */
class DbAccTaskTemplate implements DbEntityAccessInterface<TaskTemplatePrimKey> {

    /**
     * array containing all kind of statements (static variable)
     **/
    private static final SQLStatement[] _statements;

    /**
     * Open a result set on database level to iterate over entities with a specific applicationName.
     *
     * @param dbCtx
     * @param applicationName the applicationName of entities
     * @return JDBC ResultSet
     * @throws SQLException
     **/
    final static JdbcResource openFetchByApplicationName(final DatabaseContext dbCtx, String applicationName) throws SQLException {
        // Every fetch requires an open connection on dbCtx. The db system code and schema prefix
        // read next decide which SQL text is used.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        SQLStatement strStmtSql = null;
        // Slot 7 of _statements belongs to this query. Another query that writes to the same slot
        // would replace this cached text.
        int strStmtIndex = 7;
        strStmtSql = _statements[strStmtIndex];
        // Reuses the cached text only if check() accepts the current db system and schema prefix.
        // Otherwise the text is rebuilt and the slot is overwritten, so switching contexts
        // replaces the cache instead of reusing text built for another schema.
        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            {
                // Db system 4 uses shortened column names, such as APP_DEF_ID and SUPP_CLAIM_SUSP.
                // Any column added or reordered here must also be changed in the full-name
                // branches, and in the same position, so that the result set reads the same in
                // every branch.
                if (dbSystem == 4) {
                    strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (APPLICATION_NAME = ?) ").toString();
                } else if (dbSystem == 14) {
                    // Db system 14 adds WITH (ROWLOCK) after the table name. Apart from that, it
                    // selects the same full-name columns as the Oracle and default branches.
                    strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append(" WITH (ROWLOCK) WHERE (APPLICATION_NAME = ?) ").toString();
                } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (APPLICATION_NAME = ?) ").toString();
                } else {
                    strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (APPLICATION_NAME = ?) ").toString();
                }
            }

            // Stores the built text for later calls. This unsynchronized write to a shared static
            // array can race with another thread. Both threads would build equivalent text for the
            // same system and prefix, and the last write wins.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            // A null applicationName is rejected here, inside the try block, so the prepared
            // statement is still closed by the finally block.
            Assert.assertion(applicationName != null, "applicationName != null");
            pstmt.setString(1, applicationName);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(applicationName).toString());
            }
            resultSet = pstmt.executeQuery();
        } finally {
            // Closes the statement only when no result set was obtained, meaning preparing,
            // binding or executing threw. On success the statement stays open and passes to the
            // returned JdbcResource, so the caller must close that resource.
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Open a result set on database level to iterate over entities with a specific name, namespace
     * and one of the given TKTIDs.
     *
     * @param dbCtx
     * @param name
     * @param namespace
     * @param tktIds
     * @return JDBC ResultSet
     * @throws SQLException
     **/
    final static JdbcResource openFetchBySnapshotNameNamespaceTKTIDs(final DatabaseContext dbCtx, String name, String namespace, TKTID[] tktIds) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Unlike the application-name fetch, this text is rebuilt on every call and never cached
        // in _statements, because the number of parameter markers depends on tktIds.length. An
        // empty tktIds array gives "TKTID IN (  )" with no markers, and a null array fails on its
        // length before any SQL is built.
        if (dbSystem == 4) {
            strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND TKTID IN ( ").append(DbAccBase.getParameterMarkers(tktIds.length)).append(" ) ").toString();
        } else if (dbSystem == 14) {
            strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append(" WITH (ROWLOCK) WHERE (NAME = ?) AND (NAMESPACE = ?) AND TKTID IN ( ").append(DbAccBase.getParameterMarkers(tktIds.length)).append(" ) ").toString();
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            // Oracle uses its own marker builder, getParameterMarkersOracle, for the IN list. The
            // other branches use getParameterMarkers.
            strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND TKTID IN ( ").append(DbAccBase.getParameterMarkersOracle(tktIds.length)).append(" ) ").toString();
        } else {
            strStmt = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND TKTID IN ( ").append(DbAccBase.getParameterMarkers(tktIds.length)).append(" ) ").toString();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {

            // Name and namespace are bound without a null check. Under SQL, a null bound to "= ?"
            // matches no rows, so null arguments return an empty result rather than an error.
            pstmt.setString(1, name);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(name).toString());
            }
            pstmt.setString(2, namespace);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 2 = ").append(namespace).toString());
            }

            // TKTID parameters follow the name and namespace markers
            int index = 3;
            for (int i = 0; i < tktIds.length; i++) {
                // Binds each TKTID as bytes, from marker 3 onward. For three ids, markers 3, 4 and
                // 5 receive tktIds[0], tktIds[1] and tktIds[2]. A null element fails here, and the
                // statement is then closed in the finally block.
                pstmt.setStmtBinary(index + i, tktIds[i].toByteArray());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set  ").append(index + i).append(" = ").append(tktIds[i]).toString());
                }
            }
            resultSet = pstmt.executeQuery();
        } finally {
            // Same rule as for the application-name fetch: the statement is closed here only if
            // executeQuery never returned. Otherwise the returned JdbcResource holds both and the
            // caller must close it.
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }

}
