package com.ibm.bpe.database;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey> {

	/**
	 * Deletes every scope row of one process instance and returns the number of rows removed.
	 */
	final static int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException {

		Assert.precondition(tom.getConnection() != null, "database connection != null");

		// add known constraint constants to cache the SQL statement
		final short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

		String strStmt = null;
		{
			// trying to use cache
			int strStmtIndex = 91;
			SQLStatement strStmtSql = _statements[strStmtIndex];

			// A cached text is reused only when it was built for the same dialect and schema
			// prefix. Otherwise the text is rebuilt and overwrites the slot, so the cache always
			// holds the most recent combination.
			if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
				// cache used
				strStmt = strStmtSql.getStatement();
			}
			else {
				// cache not used
				if (dbSystem == 4) {
					strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T  WHERE (PIID = ?) ";
				}
				else if (dbSystem == 14) {
					strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T  WITH (ROWLOCK) WHERE (PIID = ?) ";
				}
				else if(DbHelper.isDbSystemOracle(dbSystem))
				{
					// On Oracle the binary id is bound as a hex string and converted with
					// HEXTORAW, so the parameter must be set in that form.
					strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ").append(" WHERE (PIID = HEXTORAW(?)) ").toString();
				} else {
					strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T  WHERE (PIID = ?) ";
				}

				// store for further use in same VM
				_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
			}
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

		// add parameters
		pstmt.setStmtBinary(1, PIID);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

		// Only a delete that removed at least one row marks the transaction as holding uncommitted
		// updates. Zero rows, meaning an unknown PIID, leaves the state unchanged.
		int rows = pstmt.executeUpdate(true);
		if (rows > 0)
			tom.notifyUncommittedUpdates();

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		return rows;
	}

	/**
	 * Opens a result over the top-level scopes of one process instance and scope template whose
	 * event handler and enclosing for-each ids are both null. With forUpdate, the matching rows
	 * are locked first. The caller owns the returned resource and must close it.
	 */
	static final JdbcResource openFetchByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull(DatabaseContext dbCtx, PIID PIID,
			STID STID, boolean isActive, boolean forUpdate) throws SQLException {

		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		// add known constraint constants to cache the SQL statement
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		{
			// trying to use cache
			int strStmtIndex = 88 + (forUpdate ? 1 : 0);
			SQLStatement strStmtSql = _statements[strStmtIndex];

			if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
				// cache used
				strStmt = strStmtSql.getStatement();
			}
			else {
				// cache not used
				if (dbSystem == 4) {
					strStmt = new StringBuilder()
						.append("SELECT ")
						.append("SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ")
	                    .append("FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, ")
	                    .append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, ")
	                    .append("TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID")
	                    .append(" FROM ").append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
						.append("WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
						.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
				}
				else if (dbSystem == 14) {
					// Dialect 14 places its lock hint after the table name instead of at the end.
					// Without forUpdate it still adds ROWLOCK, so plain reads request row locks
					// too.
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, " +
	                    "ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, " +
						"NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
	                    "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
	                    " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
						(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
						"WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
				}
				else if(DbHelper.isDbSystemOracle(dbSystem))
				{
					strStmt = new StringBuilder().append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ")
					.append("ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
					.append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, ")
					.append("IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID").append(" FROM ").append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
						.append("WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
						.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
				}
				else {
					strStmt = new StringBuilder().append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ")
						.append("ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
						.append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, ")
						.append("IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID").append(" FROM ").append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
						.append("WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
						.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
				}

				// store for further use in same VM
				_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
			}
		}

		
		
		/*
		 * lock the rows using a dummy update on the records which match the where clause
		 */
		if (forUpdate && (dbSystem != 4 )) {
			// Rows are locked with an update that sets VERSION_ID to itself before the select
			// runs, so the later select reads rows this transaction already holds. Dialect 4 skips
			// this and relies on the FOR UPDATE string appended to its select.
			String strUpdStmt = null;
			
			
				// trying to use cache
			int strUpdStmtIndex = 90;
				SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

				if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
					// cache used
					strUpdStmt = strUpdStmtSql.getStatement();
				}
				else {
					// cache not used
					if (dbSystem == 14) {
						strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
					}
					else if(DbHelper.isDbSystemOracle(dbSystem))
					{
						strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) "; 
					}
					else {
						strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
					}

					// store for further use in same VM
					_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
				}
				

				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
					TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
				}

				TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);

				// add parameters
				pstmtUpd.setStmtBinary(1, PIID);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

				// Parameters must be bound in the same order as the placeholders in the select,
				// PIID, STID, then isActive, so that both statements match the same rows.
				pstmtUpd.setStmtBinary(2, STID);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

				pstmtUpd.setBoolean(3, isActive);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + isActive);

				// The row count of the lock update is ignored. If no rows match, the select that
				// follows simply returns an empty result.
				pstmtUpd.executeUpdate(true);
			} 

		
		
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;

		try {
			// add parameters
			pstmt.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

			pstmt.setStmtBinary(2, STID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

			pstmt.setBoolean(3, isActive);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + isActive);

			resultSet = pstmt.executeQuery();
		}
		finally {
			// The statement is closed here only when the query failed to produce a result. On
			// success, ownership of both the statement and the result passes to the JdbcResource.
			if (resultSet == null)
				pstmt.close();
		}

		return new JdbcResource(pstmt, resultSet);
	}

	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		return delete(dbCtx, (ScopeInstanceBPrimKey) pk);
	}

	@Override
	public final String getSelectPKStmt(DatabaseContext dbCtx) {
	    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}
	
	@Override
	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
	    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}
	
	@Override
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
	    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    String where = condition != null ? " WHERE (" + condition + ")" : "";
	    String order = ordered ? " ORDER BY SIID" : "";
	    String orderZ = ordered ? " ORDER BY SIID" : "";

	    String selectStmt = 
	        "SELECT" +
	        " SIID" +
	        " FROM "+ dbCtx.getDatabaseSchemaPrefix() +"SCOPE_INSTANCE_B_T" +
	        where + 
	        order
	    ;

	    // The dialect-4 branch builds the same text as the default one, because order and orderZ
	    // are identical.
	    if(dbSystem == 4) {
	        selectStmt =
	            "SELECT"+
	            " SIID" +
	            " FROM "+ dbCtx.getDatabaseSchemaPrefix() +"SCOPE_INSTANCE_B_T" +
	            where + 
	            orderZ
	        ;
	    }
	    return selectStmt;
	}

	/**
	 * Builds the DELETE statement text without running it. A null condition gives a statement that
	 * empties the whole table.
	 */
	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
	    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    String where = condition != null ? " WHERE (" + condition + ")" : "";

	    String selectStmt =
	        "DELETE FROM "+ dbCtx.getDatabaseSchemaPrefix() +"SCOPE_INSTANCE_B_T" +
	        where
	    ;

	    if(dbSystem == 4) {
	        selectStmt =
	            "DELETE FROM "+ dbCtx.getDatabaseSchemaPrefix() +"SCOPE_INSTANCE_B_T" +
	            where
	        ;
	    }
	    return selectStmt;
	}
	    
	@Override
	public final List<ScopeInstanceBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException{
	    List<ScopeInstanceBPrimKey> pks = new ArrayList<ScopeInstanceBPrimKey> ();
	    
	    ScopeInstanceBPrimKey pk = null;
	    // Each row yields one key built from the SIID in column 1. An empty result gives an empty
	    // list, never null.
	    while(resultSet.next()){
	        pk  = new ScopeInstanceBPrimKey();
	        pk._idSIID = (SIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
	        pks.add(pk);
	    }

	    return pks;
	}
	
    @Override
    public final TomObjectBase newTomObjectBase(DatabaseContext dbContext, TomObjectPkBase pk) throws SQLException {
        // Returns null when no row exists for the key, so callers must check for null before using
        // the result.
        ScopeInstanceB tomObj = new ScopeInstanceB((ScopeInstanceBPrimKey) pk, false, true);
        if (select(dbContext, tomObj._pk, tomObj, false, true)) {
            return tomObj;
        }
        else {
            return null;
        }
    }

	private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
	private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

	static {
		// fill foreign keys map
		foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" }, new short[] { 2 }));
		foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" }, new short[] { 2 }));
	}

	/**
	 * Dialect 4 gets its own map, although its current contents are the same as the default map.
	 */
	public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
		if (dbSystem == 4)
			return foreignKeysDB2zV7;
		else
			return foreignKeys;
	}

	public final ForeignKey getForeignKey(DatabaseContext ctx, String foreignEntity) {
		if (ctx.getDbSystem().getDbSystem() == 4)
			return foreignKeysDB2zV7.get(foreignEntity);
		else
			return foreignKeys.get(foreignEntity);
	}

	private static final SQLStatement[] _statements = new SQLStatement[92];

}
