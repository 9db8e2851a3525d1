package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database access for the ACTIVITY_INSTANCE_B_T table. When getDbSystem() returns 4, the table is
 * named ACTIVITY_INST_B_T and the DB2zV7 foreign-key map is used, so every statement builder here
 * has to make the same switch.
 */
class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess {
  static final boolean existByPTID(DatabaseContext dbCtx, PTID value)
    throws SQLException {

    if (!(dbCtx.getConnection() != null)) {
      Assert.precondition(false, "database connection != null");
    }

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String stmt = null;
    // Slot 45 must stay unique within _statements, which has 47 entries. Any new cached statement
    // needs a new index and a larger array.
    int stmtIndex = 45;
    // Each cached statement is reused only while check() matches the current dbSystem and schema
    // prefix. On a mismatch it is rebuilt and overwrites the slot, so the cache holds one variant
    // per index, keyed by the last caller.
    SQLStatement cachedStmt = _statements[stmtIndex];

    if (cachedStmt != null && cachedStmt.check(dbSystem, databaseSchemaPrefix)) {
      stmt = cachedStmt.getStatement();
    }
    else {
      if (dbSystem == 4) {
        stmt = new StringBuilder("SELECT 'Y' FROM ")
          .append(databaseSchemaPrefix)
          .append("ACTIVITY_INST_B_T  WHERE ")
          .append(DbAccBase.existClause(dbSystem, "(PTID = ?) ")).toString();
      }
      else if (dbSystem == 14) {
        // When dbSystem is 14, WITH (ROWLOCK) is added to the table reference, unlike the other
        // variants.
        stmt = new StringBuilder("SELECT 'Y' FROM ")
          .append(databaseSchemaPrefix)
          .append("ACTIVITY_INSTANCE_B_T  WITH (ROWLOCK) WHERE ")
          .append(DbAccBase.existClause(dbSystem, "(PTID = ?) ")).toString();
      }
      else {
        // On Oracle the binary id is bound through HEXTORAW(?), so the bound value is compared as
        // a hex-encoded RAW.
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          stmt = new StringBuilder("SELECT 'Y' FROM ")
            .append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T  WHERE ")
            .append(DbAccBase.existClause(dbSystem, "(PTID = HEXTORAW(?)) ")).toString();
        }
        else {
          stmt = new StringBuilder("SELECT 'Y' FROM ")
            .append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T  WHERE ")
            .append(DbAccBase.existClause(dbSystem, "(PTID = ?) ")).toString();
        }

      }

      _statements[stmtIndex] = new SQLStatement(stmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    boolean exists = false;
    TomPreparedStatement pstmt = null;
    ResultSet rs = null;

    try {

      pstmt = TomPreparedStatement.prepare(dbCtx, stmt);

      pstmt.setStmtBinary(1, value);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(value).toString());
      }

      // At most one row is fetched, because only the presence of a match matters.
      pstmt.setMaxRows(1);

      rs = pstmt.executeQuery();

      // The query returns true when any row matches the PTID. The closes in the finally block
      // still run if prepare or execute throws.
      exists = rs.next();
    }
    finally {
      JdbcResource.close(pstmt, rs);
    }

    return exists;
  }

  static final int deleteDbByPIID(Tom tom, PIID piid)
    throws SQLException {

    if (!(tom.getConnection() != null)) {
      Assert.precondition(false, "database connection != null");
    }

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String stmt = null;
    // Slot 46 is the last index in the 47-entry _statements array.
    int stmtIndex = 46;
    SQLStatement cachedStmt = _statements[stmtIndex];

    if (cachedStmt != null && cachedStmt.check(dbSystem, databaseSchemaPrefix)) {
      stmt = cachedStmt.getStatement();
    }
    else {
      if (dbSystem == 4) {
        stmt = new StringBuilder("DELETE FROM ")
          .append(databaseSchemaPrefix)
          .append("ACTIVITY_INST_B_T  WHERE (PIID = ?) ").toString();
      }
      else if (dbSystem == 14) {
        stmt = new StringBuilder("DELETE FROM ")
          .append(databaseSchemaPrefix)
          .append("ACTIVITY_INSTANCE_B_T  WITH (ROWLOCK) WHERE (PIID = ?) ").toString();
      }
      else {
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          stmt = new StringBuilder("DELETE FROM ")
            .append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T  WHERE (PIID = HEXTORAW(?)) ").toString();
        }
        else {
          stmt = new StringBuilder("DELETE FROM ")
            .append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T  WHERE (PIID = ?) ").toString();
        }

      }

      _statements[stmtIndex] = new SQLStatement(stmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    int numDeletes = 0;
    // Unlike existByPTID, this method closes no statement in a finally block.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, stmt);

    pstmt.setStmtBinary(1, piid);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(piid).toString());
    }

    // Returns the number of rows removed, which is 0 when the process instance has no activity
    // rows.
    numDeletes = pstmt.executeUpdate(true);
    // The Tom is told about uncommitted updates only when rows were actually deleted.
    if (numDeletes > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(numDeletes));
    }

    return numDeletes;
  }

  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  public final List<ActivityInstanceBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
    throws SQLException {
    List<ActivityInstanceBPrimKey> pks = new ArrayList();
    ActivityInstanceBPrimKey pk = null;

    while (resultSet.next()) {
      pk = new ActivityInstanceBPrimKey();
      pk._idAIID = ((AIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem()));
      pks.add(pk);
    }

    return pks;
  }

  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException {
    ActivityInstanceB tomObj = new ActivityInstanceB((ActivityInstanceBPrimKey)pk, false, true);

    // Returns null when no row exists for the key.
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    }

    return null;
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * A null condition gives no WHERE clause. A non-null condition is wrapped in parentheses and
   * inserted verbatim, so it must already be valid SQL for this table.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean orderBy)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? new StringBuilder(" WHERE (").append(condition).append(")").toString() : "";

    String order = orderBy ? " ORDER BY AIID" : "";

    String orderDb2 = orderBy ? " ORDER BY AIID" : "";

    String selectStmt = new StringBuilder("SELECT AIID FROM ")
      .append(dbCtx.getDatabaseSchemaPrefix())
      .append("ACTIVITY_INSTANCE_B_T")
      .append(where)
      .append(order).toString();

    // The statement built above is replaced here with the same text but a different table name.
    if (dbSystem == 4) {
      selectStmt = new StringBuilder("SELECT AIID FROM ")
        .append(dbCtx.getDatabaseSchemaPrefix())
        .append("ACTIVITY_INST_B_T")
        .append(where)
        .append(orderDb2).toString();
    }
    return selectStmt;
  }

  /**
   * With a null condition, the statement deletes every row in the table.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? new StringBuilder(" WHERE (").append(condition).append(")").toString() : "";

    String selectStmt = new StringBuilder("DELETE FROM ")
      .append(dbCtx.getDatabaseSchemaPrefix())
      .append("ACTIVITY_INSTANCE_B_T")
      .append(where).toString();

    if (dbSystem == 4) {
      selectStmt = new StringBuilder("DELETE FROM ")
        .append(dbCtx.getDatabaseSchemaPrefix())
        .append("ACTIVITY_INST_B_T")
        .append(where).toString();
    }
    return selectStmt;
  }

  private static final Map<String, ForeignKey> foreignKeys = new HashMap();

  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap();
  private static final SQLStatement[] _statements;

  static {
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" }, new short[] { 2 }));

    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" }, new short[] { 2 }));

    // The size must exceed the highest stmtIndex in use, which is 46.
    _statements = new SQLStatement[47];
  }

  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == 4) {
      return foreignKeysDB2zV7;
    }
    return foreignKeys;
  }

  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String entityName)
  {
    if (dbCtx.getDbSystem().getDbSystem() == 4) {
      return (ForeignKey)foreignKeysDB2zV7.get(entityName);
    }
    return (ForeignKey)foreignKeys.get(entityName);
  }

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    return delete(dbCtx, (ActivityInstanceBPrimKey)pk);
  }

  /**
   * This selects activity instances whose WSID_1 and WSID_2 are both null. A null or negative
   * limit adds no row cap. For example, a limit of 100 on DB2 appends " FETCH FIRST 100 ROWS
   * ONLY". On Oracle the query is wrapped in a ROWNUM <= 100 subquery. Other systems get no
   * SQL-side cap, and getPKOIDs enforces it instead.
   */
  public final String getSelectPKStmtForWorkItemMigration(DatabaseContext dbCtx, Integer limit)
  {
    String condition = "WSID_1 IS NULL AND WSID_2 IS NULL";

    String select = getSelectPKStmtWithCondition(dbCtx, condition);

    if ((limit != null) && (limit.intValue() >= 0)) {
      DbSystem dbSystem = dbCtx.getDbSystem();
      if (dbSystem.isDb2())
        select = new StringBuilder(String.valueOf(select)).append(" FETCH FIRST ").append(limit.intValue()).append(" ROWS ONLY").toString();
      else if (dbSystem.isOracle()) {
        select = new StringBuilder("SELECT * FROM (").append(select).append(") WHERE ROWNUM <= ").append(limit.intValue()).toString();
      }

    }

    return select;
  }

  /**
   * Reads AIIDs from column 1 of the result set. A non-null limit stops reading once that many ids
   * have been collected, so a limit of 0 returns an empty list. A negative limit also returns an
   * empty list.
   */
  public final List<OID> getPKOIDs(DatabaseContext dbCtx, ResultSet resultSet, Integer limit)
    throws SQLException
  {
    List<OID> oids = new ArrayList();

    while (resultSet.next())
    {
      if ((limit != null) && (oids.size() >= limit.intValue())) {
        break;
      }
      AIID id = (AIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      oids.add(id);
    }

    return oids;
  }

  public final String getCountStmtForWorkItemMigration(DatabaseContext dbCtx) {
    String condition = "WSID_1 IS NULL AND WSID_2 IS NULL";
    String select = getCountStmtWithCondition(dbCtx, condition, true);

    return select;
  }

  public final String getCountTotalStmt(DatabaseContext dbCtx) {
    return getCountStmtWithCondition(dbCtx, null, true);
  }

  /**
   * When isolationUR is true and the database is DB2, the count is run with " WITH UR"
   * (uncommitted read). Other systems ignore the flag.
   */
  public final String getCountStmtWithCondition(DatabaseContext dbCtx, String condition, boolean isolationUR)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? new StringBuilder(" WHERE (").append(condition).append(")").toString() : "";

    String selectStmt = null;
    if (dbSystem == 4)
      selectStmt = new StringBuilder("SELECT COUNT(*) FROM ").append(dbCtx.getDatabaseSchemaPrefix()).append("ACTIVITY_INST_B_T").append(where).toString();
    else {
      selectStmt = new StringBuilder("SELECT COUNT(*) FROM ").append(dbCtx.getDatabaseSchemaPrefix()).append("ACTIVITY_INSTANCE_B_T").append(where).toString();
    }

    if ((isolationUR) && (dbCtx.getDbSystem().isDb2())) {
      selectStmt = new StringBuilder(String.valueOf(selectStmt)).append(" WITH UR").toString();
    }
    return selectStmt;
  }
}
