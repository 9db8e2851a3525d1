package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccTaskTemplate implements DbEntityAccessInterface<TaskTemplatePrimKey> {
    
    private static final SQLStatement[] _statements;
    
    /**
     * Runs the lookup by native lookup name and ad-hoc flag and returns the open cursor over all
     * matching template rows; the caller reads and closes it.
     */
    static final JdbcResource openFetchByNativeLookupNameIsAdHoc(DatabaseContext dbCtx, String nativeLookupName, boolean isAdHoc) throws SQLException {
        
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		// Each query method owns a fixed slot in the shared statement cache; reusing a slot number
		// in another method would make two queries overwrite each other's cached SQL.
		final int strStmtIndex = 10;
		// Reuse the cached statement if it was built for the same database system and schema prefix
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// The cache entry is rebuilt whenever the database system or schema prefix differs from
		// the one it was built for, so one slot serves only one configuration at a time and
		// alternating configurations rebuild on every call.
		if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix)==false) {
			if (dbSystem == 4) {
				// The system-4 variant uses abbreviated column names (for example APP_DEF_ID,
				// CONTEXT_AUTH, DELETE_DURATION); the column order is the same in all four
				// variants, so readers can map columns by position.
				StringBuilder sb = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, ");
				sb.append("APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, ");
				sb.append("IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, ");
				sb.append("SUPPORTS_SUB_TASK, ");
				sb.append("CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, ");
				sb.append("DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, ");
				sb.append("JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, ");
				sb.append("BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, ");
				sb.append("INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, ");
				sb.append("EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, ");
				sb.append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8");
				// The schema prefix is concatenated directly in front of the table name, so it
				// must already include any separator it needs.
				sb.append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append("WHERE (NATIVE_LOOKUP_NAME = ?) AND (IS_AD_HOC = ?) ");
				strStmt = sb.toString();
			} else if (dbSystem == 14) {
				StringBuilder sb = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, ");
				sb.append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, ");
				sb.append("IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, ");
				sb.append("SUPPORTS_SUB_TASK, ");
				sb.append("CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, ");
				sb.append("DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ");
				sb.append("JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, ");
				sb.append("BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, ");
				sb.append("INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, ");
				sb.append("EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, ");
				sb.append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8");
				sb.append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				// The system-14 variant adds a ROWLOCK table hint between the table name and the
				// WHERE clause; the column list also uses the long column names, unlike the
				// system-4 variant.
				sb.append(" WITH (ROWLOCK) ");
				sb.append("WHERE (NATIVE_LOOKUP_NAME = ?) AND (IS_AD_HOC = ?) ");
				strStmt = sb.toString();
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				StringBuilder sb = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, ");
				sb.append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, ");
				sb.append("IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, ");
				sb.append("SUPPORTS_SUB_TASK, ");
				sb.append("CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, ");
				sb.append("DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ");
				sb.append("JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, ");
				sb.append("BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, ");
				sb.append("INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, ");
				sb.append("EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, ");
				sb.append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8");
				sb.append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append("WHERE (NATIVE_LOOKUP_NAME = ?) AND (IS_AD_HOC = ?) ");
				strStmt = sb.toString();
			} else {
				StringBuilder sb = new StringBuilder("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, ");
				sb.append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, ");
				sb.append("IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, ");
				sb.append("SUPPORTS_SUB_TASK, ");
				sb.append("CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, ");
				sb.append("DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, ");
				sb.append("JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, ");
				sb.append("BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, ");
				sb.append("INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, ");
				sb.append("EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, ");
				sb.append("CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8");
				sb.append(" FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append("WHERE (NATIVE_LOOKUP_NAME = ?) AND (IS_AD_HOC = ?) ");
				strStmt = sb.toString();				
			}
            // Caches the freshly built SQL together with the system and prefix it was built for,
            // so the check above can detect a mismatch on later calls.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		} else {
			strStmt = strStmtSql.getStatement();
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
    		int parIdx = 1;
            // A null lookup name is rejected before binding, since an equality comparison with a
            // null parameter would never match any row.
            Assert.assertion(nativeLookupName != null, "nativeLookupName != null");
    		pstmt.setString(parIdx, nativeLookupName);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + nativeLookupName);
            parIdx += 1;
    		pstmt.setBoolean(parIdx, isAdHoc);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + isAdHoc);
    		resultSet = pstmt.executeQuery();
		}
		finally {
            // The statement is closed here only when no result set was produced, i.e. prepare
            // succeeded but executeQuery threw; on success both handles pass to the returned
            // JdbcResource, and the caller owns closing them.
            if (resultSet == null)
                pstmt.close();
        }
		// Returns an open cursor rather than a row; the caller iterates it and must close the
		// JdbcResource, which releases both the result set and the prepared statement.
		return new JdbcResource(pstmt, resultSet);
    }
    
	
    /**
     * Checks whether a template row with the given TKTID exists.
     */
    static final boolean existByTKTID(DatabaseContext dbCtx, TKTID TKTID) throws SQLException {
        
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		final int strStmtIndex = 11;
		// Reuse the cached statement if it was built for the same database system and schema prefix
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix)==false) {
			if (dbSystem == 4) { 
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				// existClause wraps the predicate in a system-specific form; only its result is
				// used here, with one placeholder for TKTID.
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(TKTID = ?) "));
				strStmt = sb.toString();
			} else if (dbSystem == 14) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystem, "(TKTID = ?) "));
				strStmt = sb.toString();
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				// On Oracle systems the binary TKTID key is matched through HEXTORAW, so the bound
				// value must be the hex form that setStmtBinary produces for this system; the
				// other systems compare the parameter directly.
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(TKTID = HEXTORAW(?)) "));
				strStmt = sb.toString();
			} else {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(TKTID = ?) "));
				strStmt = sb.toString();
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		} else {
			strStmt = strStmtSql.getStatement();
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
		TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
    		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    		int parIdx = 1;
    		pstmt.setStmtBinary(parIdx, TKTID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + TKTID);
    		// Only existence matters, so at most one row is fetched; the 'Y' value itself is never
    		// read.
    		pstmt.setMaxRows(1);
    		resultSet = pstmt.executeQuery();
    		// True when at least one matching row exists, false for none; the result set and
    		// statement are closed in the finally block whether this returns or throws.
    		return resultSet.next();
		}
		finally {
			JdbcResource.close(pstmt, resultSet);
		}
    }
    
	
    /**
     * Checks whether any template already uses the given name, valid-from time and namespace
     * combination.
     */
    static final boolean existByNameValidFromNamespace(DatabaseContext dbCtx,
		String name,
		com.ibm.bpe.api.UTCDate validFrom,
		String namespace) throws SQLException {
        
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		final int strStmtIndex = 12;
		// Reuse the cached statement if it was built for the same database system and schema prefix
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix)==false) {
			if (dbSystem == 4) { 
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) "));
				strStmt = sb.toString();
			} else if (dbSystem == 14) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) "));
				strStmt = sb.toString();
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) "));
				strStmt = sb.toString();
			} else {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) "));
				strStmt = sb.toString();
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		} else {
			strStmt = strStmtSql.getStatement();
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
		TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
    		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    		int parIdx = 1;
    		pstmt.setString(parIdx, name);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + name);
            parIdx += 1;
    		// The timestamp is bound with a UTC calendar so VALID_FROM compares in UTC regardless
    		// of the JVM default time zone; a null validFrom would throw before any query runs.
    		pstmt.setTimestamp(parIdx, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + validFrom);
            parIdx += 1;
    		pstmt.setString(parIdx, namespace);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + namespace);
    		pstmt.setMaxRows(1);
    		resultSet = pstmt.executeQuery();
    		return resultSet.next();
		}
		finally {
			JdbcResource.close(pstmt, resultSet);
		}
    }
    
	
    /**
     * Checks whether a different template already uses the same name, valid-from time and
     * namespace, excluding the row with the given TKTID, so an existing template can be updated
     * without matching itself.
     */
    static final boolean existByNameValidFromNamespaceNotTKTID(DatabaseContext dbCtx,
		String name,
		com.ibm.bpe.api.UTCDate validFrom,
		String namespace,
		TKTID TKTID) throws SQLException {
        
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		final int strStmtIndex = 13;
		// Reuse the cached statement if it was built for the same database system and schema prefix
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix)==false) {
			if (dbSystem == 4) { 
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				// Placeholders are bound in the order name, validFrom, namespace, TKTID; the
				// parameter indices below depend on this order.
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) AND (TKTID <> ?) "));
				strStmt = sb.toString();
			} else if (dbSystem == 14) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) AND (TKTID <> ?) "));
				strStmt = sb.toString();
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				// The same HEXTORAW conversion is applied to the excluded TKTID on Oracle systems;
				// the name, timestamp and namespace parameters are bound unchanged on every
				// system.
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) AND (TKTID <> HEXTORAW(?)) "));
				strStmt = sb.toString();
			} else {
				StringBuilder sb = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ");
				sb.append(" WHERE ").append(DbAccBase.existClause(dbSystem, "(NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) AND (TKTID <> ?) "));
				strStmt = sb.toString();
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		} else {
			strStmt = strStmtSql.getStatement();
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
		TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
    		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    		int parIdx = 1;
    		pstmt.setString(parIdx, name);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + name);
            parIdx += 1;
    		pstmt.setTimestamp(parIdx, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + validFrom);
            parIdx += 1;
    		pstmt.setString(parIdx, namespace);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + namespace);
            parIdx += 1;
    		pstmt.setStmtBinary(parIdx, TKTID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + parIdx + " = " + TKTID);
    		pstmt.setMaxRows(1);
    		resultSet = pstmt.executeQuery();
    		return resultSet.next();
		}
		finally {
			JdbcResource.close(pstmt, resultSet);
		}
    }
    

}
