package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database access for task templates.
 */
class DbAccTaskTemplate implements DbEntityAccessInterface<TaskTemplatePrimKey> {

    //-------------------------------------------------------------------------------------
    // SPECIAL DB ACCESS STATEMENTS
    //-------------------------------------------------------------------------------------

    /**
     * Checks if instances for the given containment context id with the state given exists.
     *
     * @param containmentContextID containment context id
     * @param state task template state
     * @return true if a task template given by containment context id and state exists.
     */
    static final boolean existByContainmentContextIdState(DatabaseContext dbCtx, OID containmentContextID, int state) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 14;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // The cached statement is reused only when check accepts the current dbSystem and schema
        // prefix; otherwise the text is rebuilt and overwrites slot 14, so a context with another
        // database or prefix replaces the shared entry.
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        }
        else {
            // dbSystem 4 names the column CONTAINMENT_CTX rather than CONTAINMENT_CONTEXT_ID,
            // matching the foreignKeysDB2zV7 mapping below.
            if (dbSystem == 4) {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                             DbAccBase.existClause(dbSystem, "(CONTAINMENT_CTX = ?) AND (STATE = ?) ");
            }
            else if (dbSystem == 14) {
                // dbSystem 14 adds a WITH (ROWLOCK) table hint after the table name.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WITH (ROWLOCK) WHERE " +
                             DbAccBase.existClause(dbSystem, "(CONTAINMENT_CONTEXT_ID = ?) AND (STATE = ?) ");
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                               // On Oracle the bound id is wrapped in HEXTORAW to compare against
                               // the stored binary column.
                               strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                                         DbAccBase.existClause(dbSystem, "(CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) AND (STATE = ?) ");
            }
            else {
                               strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                                         DbAccBase.existClause(dbSystem, "(CONTAINMENT_CONTEXT_ID = ?) AND (STATE = ?) ");
            }
            // Slot 14 belongs to this method alone; reusing the index elsewhere would make two
            // queries overwrite each other's cached text.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            Assert.assertion(containmentContextID != null, "containmentContextID != null");
            pstmt.setStmtBinary(1, containmentContextID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID);
            }
            pstmt.setInt(2, state);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + state);
            }
            // Only existence matters, so at most one row is fetched.
            pstmt.setMaxRows(1);

            resultSet = pstmt.executeQuery();
            // True when at least one matching row exists; an empty result gives false.
            return resultSet.next();
        }
        finally {
            // Closing happens in finally, so the statement and result set are released even when
            // binding or execution throws.
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /**
     * Checks if instances for the given tkt id with the state given exists.
     *
     * @param tktId tkt id
     * @param state task template state
     * @return true if a task template given by tkt id and state exists.
     */
    static final boolean existByTKTIDState(DatabaseContext dbCtx, TKTID tktId, int state) throws SQLException {
        // Unlike the containment-context variant, tktId is not asserted non-null before binding.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 15;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        }
        else {
            if (dbSystem == 4) {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                             DbAccBase.existClause(dbSystem, "(TKTID = ?) AND (STATE = ?) ");
            }
            else if (dbSystem == 14) {
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WITH (ROWLOCK) WHERE " +
                             DbAccBase.existClause(dbSystem, "(TKTID = ?) AND (STATE = ?) ");
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                               strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                                         DbAccBase.existClause(dbSystem, "(TKTID = HEXTORAW(?)) AND (STATE = ?) ");
            }
            else {
                               strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                                         DbAccBase.existClause(dbSystem, "(TKTID = ?) AND (STATE = ?) ");
            }
            // Slot 15 belongs to this method alone; the array holds 17 slots, so indexes 0 through
            // 16 are valid.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            pstmt.setStmtBinary(1, tktId);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tktId);
            }
            pstmt.setInt(2, state);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + state);
            }
            pstmt.setMaxRows(1);

            resultSet = pstmt.executeQuery();
            return resultSet.next();
        }
        finally {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /**
     * Checks if a task template exists within the given name and a list of TKTIDs and a namespace other than the given one
     *
     * @param name the name to check for
     * @param namespace the namespace
     * @param tktIds an array of the TKTIDs
     * @return true: if a task template exists
     *         false: if not
     * @throws SQLException
     */
    static final boolean existByNameNotNamespaceTKTIDs(DatabaseContext dbCtx, String name, String namespace, TKTID[] tktIds) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // This query is not cached because its text depends on how many TKTIDs are passed, so it
        // is rebuilt on every call.
        if (dbSystem == 4) {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (NAMESPACE <> ?) AND TKTID IN ( " +
                                                         DbAccBase.getParameterMarkers(tktIds.length) + " ) ");
        }
        else if (dbSystem == 14) {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WITH (ROWLOCK) WHERE " +
                        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (NAMESPACE <> ?) AND TKTID IN ( " +
                                                         DbAccBase.getParameterMarkers(tktIds.length) + " ) ");
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (NAMESPACE <> ?) AND TKTID IN ( " +
                                                         DbAccBase.getParameterMarkersOracle(tktIds.length) + " ) ");
        }
        else {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE " +
                        DbAccBase.existClause(dbSystem, "(NAME = ?) AND (NAMESPACE <> ?) AND TKTID IN ( " +
                                                         DbAccBase.getParameterMarkers(tktIds.length) + " ) ");
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            pstmt.setString(1, name);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + name);
            }
            pstmt.setString(2, namespace);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + namespace);
            }
            int index = 3;
            for (int i=0; i < tktIds.length; i++) {
                 // Oracle markers come from getParameterMarkersOracle while the others use
                 // getParameterMarkers; both are sized by tktIds.length, so each id binds to
                 // position 3 + i right after name and namespace. An empty tktIds array produces
                 // an IN list with no markers, and a null array or null element throws before the
                 // query runs.
                 pstmt.setStmtBinary(index+i, tktIds[i].toByteArray());
                 if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index+i) + " = " + tktIds[i]);
                 }
            }
            pstmt.setMaxRows(1);

            resultSet = pstmt.executeQuery();
            return resultSet.next();
        }
        finally {
            JdbcResource.close(pstmt, resultSet);
        }
    }

    /**
     * Delete for the given containment context id.
     *
     * @param containmentContextID containment context id
     * @return Number of deleted rows.
     */
    static final int deleteDbByContainmentContextID(Tom tom, OID containmentContextID) throws SQLException {
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 16;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        }
        else {
            if (dbSystem == 4) {
                // dbSystem 4 uses the short column name CONTAINMENT_CTX, like the exist query at
                // slot 14.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE (CONTAINMENT_CTX = ?) ";
            }
            else if (dbSystem == 14) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                               strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
            }
            else {
                               strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_TEMPLATE_T  WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            // Slot 16 is the highest index the 17-slot array allows; a new cached statement needs
            // the array enlarged in the static block.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // The statement here is not closed in a finally block, unlike the exist queries.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

        Assert.assertion(containmentContextID != null, "containmentContextID != null");
        pstmt.setStmtBinary(1, containmentContextID);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID);
        }

        // Listeners are told of uncommitted changes only when a row was actually removed; deleting
        // nothing leaves that state untouched.
        final int rows = pstmt.executeUpdate(true);
        if (rows > 0) {
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    }

    // ----------------------------------------------------------------------
    // IMPLEMENTS BASECLASS
    // ----------------------------------------------------------------------

    @Override
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    // ----------------------------------------------------------------------
    // IMPLEMENTS TOMDBACCESSINTERFACE
    // ----------------------------------------------------------------------

    @Override
    public final List<TaskTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
        final List<TaskTemplatePrimKey> pks = new ArrayList<TaskTemplatePrimKey>();
        TaskTemplatePrimKey pk = null;

        while (resultSet.next()) {
            pk = new TaskTemplatePrimKey();
            // Only column 1 (TKTID) is read; the select built by
            // getSelectPKStmtWithConditionOrdered returns just that column.
            pk._idTKTID = (TKTID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }

   /**
    * Returns a new TomObjectBase instance with the given key.<br>
    * Returns <code>null</code>, if no instance with the given key has been found.
    * @return TomObjectBase a new TomObjectBase instance with the given key
    */
    @Override
    public final TomObjectBase newTomObjectBase(final DatabaseContext dbCtx, final TomObjectPkBase pk) throws SQLException {
        // The object is returned only if select finds a row for the key; otherwise the caller gets
        // null.
        final TaskTemplate tomObj = new TaskTemplate((TaskTemplatePrimKey)pk, false, true);

        if (select(dbCtx, tomObj._pk, tomObj)) {
            return tomObj;
        }
        return null;
    }

    @Override
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    @Override
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted verbatim inside parentheses, so callers must supply valid SQL
        // and bind any parameters themselves; null means no WHERE clause.
        String where = (condition != null) ? (" WHERE (" + condition + ")"):("");
        // Ordering is always by TKTID; order and orderZ hold the same text, so dbSystem 4 produces
        // the same statement.
        String order = (ordered) ? " ORDER BY TKTID":("");
        String orderZ = (ordered) ? " ORDER BY TKTID":("");
        String selectStmt = "SELECT TKTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T" + where + order;
        if (dbSystem == 4) {
            selectStmt = "SELECT TKTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T" + where + orderZ;
        }
        return selectStmt;
    }

    @Override
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? (" WHERE (" + condition + ")"):("");
        // With a null condition the statement deletes every row in TASK_TEMPLATE_T.
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T" + where;
        if (dbSystem == 4) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T" + where;
        }
        return selectStmt;
    }

    //-------------------------------------------------------------------------------------
    // FOREIGN KEYS
    //-------------------------------------------------------------------------------------

    // Map<String, ForeignKey> with key == foreign entity name
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

    /**
     * Same foreign key to ProcessTemplateB, but using the CONTAINMENT_CTX column name used on
     * dbSystem 4.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

    /**
     * Shared cache of prepared SQL texts indexed by fixed per-method slots; entries are filled
     * lazily and replaced without synchronization.
     */
    private static final SQLStatement[] _statements;
    static {
        // foreignKeys
        foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"CONTAINMENT_CONTEXT_ID"}, new short[] {2}));
        // foreignKeysDB2zV7
        foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"CONTAINMENT_CTX"}, new short[] {2}));
        // _statements
        _statements = new SQLStatement[17];
    }

    public final Map<String ,ForeignKey> getForeignKeys(final short dbSystem)
    {
        // dbSystem 4 gets the map with its own column name; every other system shares the default
        // map.
        if (dbSystem == 4) {
            return foreignKeysDB2zV7;
        }
        return foreignKeys;
    }

    @Override
    public final ForeignKey getForeignKey(final DatabaseContext dbCtx, final String foreignEntity) {
        // Returns null when foreignEntity has no registered key; only "ProcessTemplateB" is
        // registered.
        if (dbCtx.getDbSystem().getDbSystem() == 4) {
            return foreignKeysDB2zV7.get(foreignEntity);
        }
        return foreignKeys.get(foreignEntity);
    }
    
    // ----------------------------------------------------------------------
    // OVERRIDE DBENTITYADCCESSINTERFACE
    // ----------------------------------------------------------------------

    @Override
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        return delete(dbCtx, (TaskTemplatePrimKey)pk);
    }
}
