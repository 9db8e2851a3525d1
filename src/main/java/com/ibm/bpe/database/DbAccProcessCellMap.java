package com.ibm.bpe.database;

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
 * Entity Access Object for ProcessCellMap.
 * 
 */
class DbAccProcessCellMap implements DbEntityAccessInterface<ProcessCellMapPrimKey> {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n"; //$NON-NLS-1$

  /**
   * Advances <code>resultSet</code> to the next row and copies its data to the members of <code>o</code>.
   * 
   * @return true if a row was found
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, ProcessCellMap o) throws SQLException {
    boolean bFound = resultSet.next();
    if (bFound) {
      byte[] PTIDJdbc;
      PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);

      o._pk._idPTID = (com.ibm.bpe.api.PTID) BaseId.newId(PTIDJdbc);


      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idPTID));
      }


      o._pk._strCell = resultSet.getString(2);


      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._strCell));
      }
    }
    return bFound;
  }


  /**
   * Bind the column to parameter of a SQLstatement.
   */
  private static final void memberToStatement(DbSystem dbSystem, ProcessCellMap processCellMap, TomPreparedStatement pstmt) throws SQLException {


    pstmt.setStmtBinary(1, processCellMap._pk._idPTID.toByteArray());

    pstmt.setString(2, processCellMap._pk._strCell);
  }


  /**
   * Creates a new insert statement for an insert of the ProcessCellMap entity
   * with the connection and DBMS of <code>dbCtx</code>.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
          throws java.sql.SQLException {


    java.sql.Connection connection = dbCtx.getConnection();

    Assert.precondition(connection != null, "database connection != null"); //$NON-NLS-1$

    DbSystem dbSystem = dbCtx.getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    int strStmtIndex = 0;
    // _statements is a static cache shared by all callers, one slot per statement kind (0 insert,
    // 1 delete by key, 2 select by key, 3 fetch by PTID, 4 delete by PTID). A cached entry is
    // reused only when check() accepts the current DBMS and schema prefix; otherwise the text is
    // rebuilt and overwrites the slot.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "PROCESS_CELL_MAP_T ("//$NON-NLS-1$//$NON-NLS-2$
          + "PTID, CELL )" + " VALUES ( " + "?, ?)"; //$NON-NLS-1$ //$NON-NLS-2$

      } else {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "PROCESS_CELL_MAP_T ("//$NON-NLS-1$//$NON-NLS-2$
          + "PTID, CELL )" + " VALUES ( " + "?, ?)"; //$NON-NLS-1$ //$NON-NLS-2$
      }

      // Caching the statement text lets the next call with the same DBMS and schema prefix skip
      // rebuilding it.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Sets the parameters of an insert statement for the ProcessCellMap Entity.
   * <p>
   * The statement has to be created with
   * <code>newInsertStatement()</code> or the method behaves undefined.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, ProcessCellMap t, TomPreparedStatement pstmt) throws java.sql.SQLException {

    // Only binds parameters; executing and closing pstmt is the caller's job.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }


  /**
   * Delete a ProcessCellMap object from the Dabase
   */
  static final int delete(DatabaseContext dbCtx, ProcessCellMapPrimKey pk) throws java.sql.SQLException {


    java.sql.Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CELL_MAP_T " + "WHERE (PTID = ?) " + "AND (CELL = ?)";       //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + //$NON-NLS-1$
          "PROCESS_CELL_MAP_T WITH (ROWLOCK) " + //$NON-NLS-1$
          "WHERE (PTID = ?) " + //$NON-NLS-1$
          "AND (CELL = ?)";       //$NON-NLS-1$                 
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // In this branch PTID is compared through HEXTORAW(?), so the bound value is converted
        // before comparison. The select and delete-by-PTID statements below use the same form so
        // that all statements match rows the same way.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + //$NON-NLS-1$
          "PROCESS_CELL_MAP_T WHERE (PTID = HEXTORAW(?)) " + //$NON-NLS-1$
          "AND (CELL = ?)";       //$NON-NLS-1$      
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CELL_MAP_T WHERE (PTID = ?) AND (CELL = ?)";       //$NON-NLS-1$//$NON-NLS-2$
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);


    pstmt.setStmtBinary(1, (pk._idPTID).toByteArray());

    pstmt.setString(2, pk._strCell);


    // The row count is returned unchanged. 0 means no row had this PTID and CELL; it is not
    // treated as an error here.
    int rows = pstmt.executeUpdate(true);


    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }


    return rows;
  }


  /**
   * Fetch a result row and copy the data into the ProcessCellMap object.
   * 
   * @return true if a row is read
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, ProcessCellMap tomObject) throws SQLException {
    // Each call advances the cursor by one row; false means the cursor is exhausted and tomObject
    // is left unchanged.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }


  /**
   * Select ProcessCellMap object from the Database by primary key.
   * 
   * @param pk
   *          primary key for the persistent object
   * @param t
   *          persistent ProcessCellMap object filled with the result data
   * @return true if the object is found, otherwise false
   */
  static final boolean select(DatabaseContext dbCtx, ProcessCellMapPrimKey pk, ProcessCellMap t) throws SQLException {
    // Reads committed data; same as the four-argument form with readUncommitted false.
    return select(dbCtx, pk, t, false);
  }

  /**
   * Select ProcessCellMap object from the Database by primary key with option to use UR for DB2
   * 
   * @param pk
   *          primary key for the persistent object
   * @param t
   *          persistent ProcessCellMap object filled with the result data
   * @return true if the object is found, otherwise false
   */
  static final boolean select(DatabaseContext dbCtx, ProcessCellMapPrimKey pk, ProcessCellMap t, boolean readUncommitted) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PTID, " + "CELL " + "FROM " + databaseSchemaPrefix + "PROCESS_CELL_MAP_T " + "WHERE (PTID = ?) " + "AND (CELL = ?)";       //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT PTID, " + //$NON-NLS-1$
          "CELL " + //$NON-NLS-1$
          "FROM " + databaseSchemaPrefix + //$NON-NLS-1$
          "PROCESS_CELL_MAP_T " + //$NON-NLS-1$
          "WITH (ROWLOCK) " + //$NON-NLS-1$
          "WHERE (PTID = ?) " + //$NON-NLS-1$
          "AND (CELL = ?)";       //$NON-NLS-1$ 
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT PTID, " + //$NON-NLS-1$
          "CELL " + //$NON-NLS-1$
          "FROM " + databaseSchemaPrefix + //$NON-NLS-1$
          "PROCESS_CELL_MAP_T " + //$NON-NLS-1$
          "WHERE (PTID = HEXTORAW(?)) " + //$NON-NLS-1$
          "AND (CELL = ?)";       //$NON-NLS-1$
      } else {
        strStmt = "SELECT PTID, " + "CELL " + "FROM " + databaseSchemaPrefix + "PROCESS_CELL_MAP_T " + "WHERE (PTID = ?) " + "AND (CELL = ?)";       //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // test for DB2 + read uncommitted
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt = strStmt + " WITH UR"; //$NON-NLS-1$
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);


      pstmt.setStmtBinary(1, pk._idPTID.toByteArray());

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idPTID); //$NON-NLS-1$
      }


      pstmt.setString(2, pk._strCell);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strCell); //$NON-NLS-1$
      }

      resultSet = pstmt.executeQuery();

      // Only the first row is read. The key covers both PTID and CELL, so at most one match is
      // expected. The finally block closes the statement and result set whether the query returns,
      // finds nothing or throws.
      return resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }
  }


  /**
   * Opens a cursor over all ProcessCellMap rows of the given process template.
   * The caller is responsible for closing the returned resource.
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, com.ibm.bpe.api.PTID PTID) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PTID, " + "CELL " + "FROM " + databaseSchemaPrefix + "PROCESS_CELL_MAP_T " + "WHERE (PTID = ?) ";       //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT PTID, " + //$NON-NLS-1$
          "CELL " + //$NON-NLS-1$
          "FROM " + databaseSchemaPrefix + //$NON-NLS-1$
          "PROCESS_CELL_MAP_T " + //$NON-NLS-1$
          " WITH (ROWLOCK) " + //$NON-NLS-1$
          "WHERE (PTID = ?) ";       //$NON-NLS-1$                 
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT PTID, " + //$NON-NLS-1$
          "CELL " + //$NON-NLS-1$
          "FROM " + databaseSchemaPrefix + //$NON-NLS-1$
          "PROCESS_CELL_MAP_T " + //$NON-NLS-1$
          "WHERE (PTID = HEXTORAW(?)) ";       //$NON-NLS-1$
      } else {
        strStmt = "SELECT PTID, " + "CELL " + "FROM " + databaseSchemaPrefix + "PROCESS_CELL_MAP_T " + "WHERE (PTID = ?) ";       //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {

      pstmt.setStmtBinary(1, PTID);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID); //$NON-NLS-1$
      }

      resultSet = pstmt.executeQuery();
    } finally {
      // in case of fail fetch, close the located resource
      // otherwise, it is needed to fetch additional result rows
      // it then resides in the calling stack, the caller is responsible to 
      // close it.
      if (resultSet == null) { pstmt.close(); }
    }
    // The caller must close this resource after reading rows with fetch(); nothing here closes it
    // on the success path.
    return new JdbcResource(pstmt, resultSet);
  }


  /**
   * Deletes all ProcessCellMap rows of the given process template.
   */
  static final int deleteDbByPTID(Tom tom, com.ibm.bpe.api.PTID PTID) throws SQLException {

    Assert.precondition(tom.getConnection() != null, "database connection != null"); //$NON-NLS-1$

    short dbSystem = tom.getDbSystem().getDbSystem();

    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;

    int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CELL_MAP_T  " + "WHERE (PTID = ?) ";       //$NON-NLS-1$ //$NON-NLS-2$
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + //$NON-NLS-1$
          "PROCESS_CELL_MAP_T  WITH (ROWLOCK) " + //$NON-NLS-1$
          "WHERE (PTID = ?) ";       //$NON-NLS-1$
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + //$NON-NLS-1$
          "PROCESS_CELL_MAP_T  " + //$NON-NLS-1$
          "WHERE (PTID = HEXTORAW(?)) ";       //$NON-NLS-1$
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_CELL_MAP_T  " + "WHERE (PTID = ?) ";       //$NON-NLS-1$ //$NON-NLS-2$
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    pstmt.setStmtBinary(1, PTID);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID); //$NON-NLS-1$
    }

    int rows = pstmt.executeUpdate(true);
    // Uncommitted updates are reported to tom only when at least one row was removed, so a delete
    // that matched nothing leaves tom's state unchanged.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }


  /**
   * Returns the SQL statement to select all primary keys.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Returns all primary keys of located rows.
   */
  public final List<ProcessCellMapPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {


    List<ProcessCellMapPrimKey> pks = new ArrayList<ProcessCellMapPrimKey>();
    ProcessCellMapPrimKey pk = null;

    // An empty result set yields an empty list, never null. The column order (PTID, CELL) matches
    // the statements from getSelectPKStmtWithConditionOrdered.
    while (resultSet.next()) {
      pk = new ProcessCellMapPrimKey();

      pk._idPTID = (com.ibm.bpe.api.PTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());

      pk._strCell = resultSet.getString(2);

      pks.add(pk);
    }

    return pks;
  }

  /**
   * Returns a new instantiated Tom object of the entity class, or null if no row exists for the key.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {


    // The object is filled by select(); if no row exists for the key it is discarded and null is
    // returned, so callers must check for null.
    ProcessCellMap tomObj = new ProcessCellMap((ProcessCellMapPrimKey)pk, false, true);

    if (select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    } else {
      return null;
    }

  }

  /**
   * Returns the SQL statement to select primary keys with a condition.
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Returns the SQL statement to select primary keys with an optional condition, optionally ordered by key.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    String selectStmt;
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition selects every row. A non-null condition is inserted as given, wrapped in
    // parentheses so that an OR inside it cannot combine with other clauses.
    String where = (condition != null) ? " WHERE (" + condition + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$
    // Ordering by both key columns gives a stable key order across calls.
    String order = ordered ? " ORDER BY PTID, CELL" : ""; //$NON-NLS-1$ //$NON-NLS-2$
    String orderZ = ordered ? " ORDER BY PTID, CELL" : ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    selectStmt = "SELECT PTID, CELL FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_CELL_MAP_T" + where + order; //$NON-NLS-1$ //$NON-NLS-2$ 
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT PTID, CELL FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_CELL_MAP_T" + where + orderZ; //$NON-NLS-1$ //$NON-NLS-2$ 
    }

    return selectStmt;
  }

  /**
   * Returns the SQL statement to delete objects with a condition.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    String selectStmt;
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // With a null condition the statement has no WHERE clause and deletes every row of the table.
    String where = (condition != null) ? " WHERE (" + condition + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$

    selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_CELL_MAP_T" + where; //$NON-NLS-1$ //$NON-NLS-2$ 
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_CELL_MAP_T" + where; //$NON-NLS-1$ //$NON-NLS-2$ 
    }

    return selectStmt;
  }



  /** Foreign keys */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  static {
    // Maps the referenced entity name to the PTID column that refers to it; the short array holds
    // one value per column.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {2}));
  }
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static {
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {2}));
  }

  /** SQLStatements */
  private static final SQLStatement _statements[] = new SQLStatement[5];

  /**
   * Returns the current foreign keys of the database
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // Callers get a different map when dbSystem is 4 and the shared map otherwise; both currently
    // hold the same single entry.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    } else {
      return foreignKeys;
    }
  }

  /**
   * Returns the foreign key to the given entity for the database of <code>dbCtx</code>.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      // Returns null when foreignEntity has no entry in the chosen map.
      return foreignKeysDB2zV7.get(foreignEntity);
    } else {
      return foreignKeys.get(foreignEntity);
    }
  }

  /**
   * Delete the object with a given primrary key.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    // pk must be a ProcessCellMapPrimKey; any other type fails here with a ClassCastException.
    return delete(dbCtx, (ProcessCellMapPrimKey) pk);
  }
}
