/*
 * Reads and writes rows of the process-template attribute table. Each row is keyed by a PTID plus
 * an attribute key and also holds VALUE and DISPLAY_ID_EXT. Each static access method first looks
 * in a shared six-slot statement cache; when the slot is empty or its check fails for the current
 * database system and schema prefix, it builds the SQL for that system and stores it back. Across
 * most statements, DB2 V7 on z/OS uses the shorter table name PROC_TEMPL_ATTR_T, SQL Server 2000
 * adds a ROWLOCK hint, and Oracle wraps the PTID parameter in HEXTORAW. Rows pass between
 * statements and ProcessTemplateAttributeB objects through one helper that binds the four columns
 * in order and one that copies the current result row back. The instance methods of
 * DbEntityAccessInterface build key-only select and delete SQL from a caller's condition, turn key
 * result sets into key objects, load objects by key and report foreign keys.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* Table access operations for ProcessTemplateAttributeB
*/

class DbAccProcessTemplateAttributeB implements DbEntityAccessInterface<ProcessTemplateAttributeBPrimKey>
{
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright IBM Corporation 2001, 2011.\n" + "\n";


  // -------------------------------------------------------------------------
  // common methods
  //

  private static final boolean resultToMember(
                                   DbSystem dbSystem,
                                   ResultSet resultSet,
                                   ProcessTemplateAttributeB o) throws SQLException
  {
    // Advances the cursor by exactly one row, so each call copies at most one row; when no row is
    // left the object is left unchanged and false is returned. Column positions 1 to 4 follow the
    // select lists used in this class: PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT.
    boolean bFound = resultSet.next();
    if (bFound) {
      // The PTID column is read as raw bytes for the current database system and turned into an id
      // object with BaseId.newId before it goes into the key.
      byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      o._pk._idPTID = (PTID) BaseId.newId(PTIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idPTID));
      o._pk._strAttrKey = resultSet.getString(2);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._strAttrKey));
      o._strValue = resultSet.getString(3);
      // VALUE and DISPLAY_ID_EXT may be SQL NULL; wasNull is checked right after each getString so
      // a NULL column always ends up as a Java null field.
      if (resultSet.wasNull()) {
        o._strValue = null;
      }
      o._strDisplayIdExt = resultSet.getString(4);
      if (resultSet.wasNull()) {
        o._strDisplayIdExt = null;
      }
    }
    return bFound;
  }


  /**
   * Binds an object to the four placeholders of the insert statement, in the same order as its
   * column list PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT. The key PTID must be non-null, since
   * toByteArray is called on it, while a null VALUE or DISPLAY_ID_EXT is bound as a VARCHAR NULL
   * instead of being passed to setString.
   */
  private static final void memberToStatement(
                               DbSystem dbSystem,
                               ProcessTemplateAttributeB t,
                               TomPreparedStatement pstmt) throws SQLException
  {
    pstmt.setStmtBinary(1, t._pk._idPTID.toByteArray()); // PRIMARY
    pstmt.setString(2, t._pk._strAttrKey);
    if (t._strValue == null) {
      pstmt.setNull(3, Types.VARCHAR);
    } else {
      pstmt.setString(3, t._strValue);
    }
    if (t._strDisplayIdExt == null) {
      pstmt.setNull(4, Types.VARCHAR);
    } else {
      pstmt.setString(4, t._strDisplayIdExt);
    }
  }


  // -------------------------------------------------------------------------
  // db access methods
  //


  /**
   * Create a TomPreparedStatement for insert into ProcessTemplateAttributeB table
   */
  static final TomPreparedStatement newInsertStatement(
                                      DatabaseContext dbCtx) throws SQLException
  {
    // generate the insert statement
    Connection connection = dbCtx.getConnection();
    // Only the connection's presence is asserted here; the statement itself is later prepared
    // through dbCtx.
    Assert.precondition(connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 0;
    // Slot 0 of the shared cache holds the insert text; it is reused only when check accepts it
    // for the current system and schema prefix, otherwise the text is rebuilt and the slot
    // overwritten, so a change of prefix or system replaces the cached entry.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // The insert has only two forms, the short table name for DB2 V7 on z/OS and the long name
      // elsewhere, with no HEXTORAW or ROWLOCK variant. With prefix "S." the long form reads
      // INSERT INTO S.PROCESS_TEMPLATE_ATTRIBUTE_B_T (PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT )
      // VALUES ( ?, ?, ?, ?); the prefix is concatenated directly, so it must carry its own
      // separator.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = new StringBuilder().append("INSERT INTO ")
                                      .append(databaseSchemaPrefix)
                                      .append("PROC_TEMPL_ATTR_T (")
                                      .append("PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT")
                                      .append(" ) VALUES ( ")
                                      .append("?, ?, ?, ?)")
                                      .toString();
      else
        strStmt = new StringBuilder().append("INSERT INTO ")
                                      .append(databaseSchemaPrefix)
                                      .append("PROCESS_TEMPLATE_ATTRIBUTE_B_T (")
                                      .append("PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT")
                                      .append(" ) VALUES ( ")
                                      .append("?, ?, ?, ?)")
                                      .toString();
      _statements[strStmtIndex] =
        new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Only prepares the statement; parameters are bound separately by setParametersForInsertStmt,
    // which lets one prepared statement be bound again for each object.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }


  /**
   * Set the parameters the TomPreparedStatement for ProcessTemplateAttributeB table using
   * the specified ProcessTemplateAttributeB object.
   */
  static final void setParametersForInsertStmt(
                      DatabaseContext dbCtx,
                      ProcessTemplateAttributeB t,
                      TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    // Execution is left to the caller; this only fills the four parameters.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }


  /**
   * delete from ProcessTemplateAttributeB table
   */
  static final int delete(DatabaseContext dbCtx, ProcessTemplateAttributeBPrimKey pk) throws SQLException
  {
    Connection con;
    TomPreparedStatement pstmt;
    String strStmt;

    // generate the delete statement

    // generate statement only once (using error tolerant statement allocation)
    con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    strStmt = null;
    // Slot 1 holds the delete-by-key text, cached and checked the same way as the insert.
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Per system: z/OS uses the short table name, SQL Server 2000 adds the WITH (ROWLOCK) table
      // hint, Oracle compares PTID against HEXTORAW of the parameter, and all other systems use
      // the plain form.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROC_TEMPL_ATTR_T " +
                  "WHERE (PTID = ?) AND (ATTR_KEY = ?)";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_TEMPLATE_ATTRIBUTE_B_T " +
                  "WITH (ROWLOCK) "+
                  "WHERE (PTID = ?) AND (ATTR_KEY = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem))//ORACLE
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_TEMPLATE_ATTRIBUTE_B_T " +
                  "WHERE (PTID = HEXTORAW(?)) AND (ATTR_KEY = ?)";
      else //OTHER
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_TEMPLATE_ATTRIBUTE_B_T " +
                  "WHERE (PTID = ?) AND (ATTR_KEY = ?)";
      // The rebuilt text is stored together with the system and prefix it was built for.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // delete parameters to delete
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    // get pstmt
    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // set parameters

    pstmt.setStmtBinary(1, pk._idPTID.toByteArray()); // PRIMARY

    // Both placeholders take the full key, PTID bytes first and then the attribute key, matching
    // every system variant above.
    pstmt.setString(2, pk._strAttrKey);

    // delete
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    // The count comes straight from executeUpdate, so it is 0 when no row has this key.
    return rows;
  }


  /**
   * fetch result set into ProcessTemplateAttributeB tomObject
   * @param dbSystem       IN the database system
   * @param resource       IN the JDBC resource containing the result set
   * @param tomObject      OUT ProcessTemplateAttributeB instance to be filled
   * @return boolean       true when a result has been delivered
   */
  static final boolean fetch(
     DbSystem dbSystem,
     JdbcResource resource,
     ProcessTemplateAttributeB tomObject)
        throws SQLException {

    // Each call moves the resource's result set on by one row, so a caller loops until it returns
    // false; resources from openFetchByPTID and openFetchByPTIDdispExt select the four columns in
    // the order resultToMember reads them.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }



  /**
   * select from ProcessTemplateAttributeB table by primary key
   */
  static final boolean select(DatabaseContext dbCtx,  ProcessTemplateAttributeBPrimKey pk, ProcessTemplateAttributeB t) throws SQLException
  {
    // Uses the default isolation by passing readUncommitted as false.
    return select(dbCtx, pk, t, false);
  }



  static final boolean select(DatabaseContext dbCtx,  ProcessTemplateAttributeBPrimKey pk, ProcessTemplateAttributeB t, boolean readUncommitted) throws SQLException
  {
    // generate the select statement

    // generate statement only once (using error tolerant statement allocation)
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 2 holds the full-key select, with the same four system variants as the delete but
    // returning all four columns.
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "PROC_TEMPL_ATTR_T " +
                  "WHERE (PTID = ?) AND (ATTR_KEY = ?)";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "PROCESS_TEMPLATE_ATTRIBUTE_B_T " +
                  "WITH (ROWLOCK) "+
                  "WHERE (PTID = ?) AND (ATTR_KEY = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem)) //ORACLE
        strStmt = "SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "PROCESS_TEMPLATE_ATTRIBUTE_B_T " +
                  "WHERE (PTID = HEXTORAW(?)) AND (ATTR_KEY = ?)";
      else //OTHER
        strStmt = "SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "PROCESS_TEMPLATE_ATTRIBUTE_B_T " +
                  "WHERE (PTID = ?) AND (ATTR_KEY = ?)";
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // read uncommitted
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
    { 
        // The WITH UR suffix is added after caching and only on DB2, so the cached slot keeps the
        // plain text and a later committed read is unaffected; the plain DB2 form then ends in AND
        // (ATTR_KEY = ?) WITH UR.
        strStmt = strStmt + " WITH UR";
    }

    // select
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    boolean bResultFound;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary(1, pk._idPTID.toByteArray());

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPTID));
      pstmt.setString(2, pk._strAttrKey);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strAttrKey));
      resultSet = pstmt.executeQuery();
        // Only the first matching row is copied into t; bResultFound reports whether one existed.
        bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally {
      // The finally block hands the statement and result set to JdbcResource.close whether the try
      // completes or throws, so nothing from this query outlives the call.
      JdbcResource.close(pstmt, resultSet);
    }


    return bResultFound;
  }


  /**
   *  open a fetch by PTID
   */
  static final JdbcResource openFetchByPTID(
          DatabaseContext dbCtx,
          PTID PTID
          ) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 3 holds the cursor select that filters on PTID only, so it can return every attribute
    // row of one PTID.
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt =  new StringBuilder()
                   .append("SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT FROM ")
                   .append(databaseSchemaPrefix)
                   .append("PROC_TEMPL_ATTR_T ")
                   .append("WHERE (PTID = ?) ")
                   .toString();
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt =  new StringBuilder()
                   .append("SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT FROM ")
                   .append(databaseSchemaPrefix)
                   .append("PROCESS_TEMPLATE_ATTRIBUTE_B_T ")
                   .append(" WITH (ROWLOCK) WHERE (PTID = ?) ")
                   .toString();
      //ORACLE
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt =  new StringBuilder()
                   .append("SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT FROM ")
                   .append(databaseSchemaPrefix)
                   .append("PROCESS_TEMPLATE_ATTRIBUTE_B_T ")
                   .append("WHERE (PTID = HEXTORAW(?)) ")
                   .toString();
      else //OTHER
        strStmt =  new StringBuilder()
                   .append("SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT FROM ")
                   .append(databaseSchemaPrefix)
                   .append("PROCESS_TEMPLATE_ATTRIBUTE_B_T ")
                   .append("WHERE (PTID = ?) ")
                   .toString();
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // select
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Prepared outside the try, so a failure in prepare leaves nothing for the finally block to
    // close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {

      // set parameters

      pstmt.setStmtBinary(1, PTID);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
      resultSet = pstmt.executeQuery();
    } finally {
      // If binding or executeQuery throws, resultSet stays null and the statement is closed here;
      // on success both stay open and pass to the returned JdbcResource, which the caller reads
      // with fetch and is responsible for closing.
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }


  /**
   *  open a fetch by PTID and displayIdExt
   */
  static final JdbcResource openFetchByPTIDdispExt(
          DatabaseContext dbCtx,
          PTID PTID                               
          , String displayIdExt                 
          ) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 4 holds the same cursor select with an extra equality on DISPLAY_ID_EXT as the second
    // placeholder.
    final int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt =  new StringBuilder()
                   .append("SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT FROM ")
                   .append(databaseSchemaPrefix)
                   .append("PROC_TEMPL_ATTR_T ")
                   .append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
                   .toString();
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt =  new StringBuilder()
                   .append("SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT FROM ")
                   .append(databaseSchemaPrefix)
                   .append("PROCESS_TEMPLATE_ATTRIBUTE_B_T ")
                   .append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
                   .toString();
      //ORACLE
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt =  new StringBuilder()
                   .append("SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT FROM ")
                   .append(databaseSchemaPrefix)
                   .append("PROCESS_TEMPLATE_ATTRIBUTE_B_T ")
                   .append("WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ")
                   .toString();
      else //OTHER
        strStmt =  new StringBuilder()
                   .append("SELECT PTID, ATTR_KEY, VALUE, DISPLAY_ID_EXT FROM ")
                   .append(databaseSchemaPrefix)
                   .append("PROCESS_TEMPLATE_ATTRIBUTE_B_T ")
                   .append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
                   .toString();
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // select
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {

      // set parameters

      pstmt.setStmtBinary(1, PTID);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
      // displayIdExt must be non-null; it is bound as a plain string and never as NULL.
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      pstmt.setString(2, displayIdExt);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt));
      resultSet = pstmt.executeQuery();
    } finally {
      // Same ownership rule as openFetchByPTID: the statement is closed only when no result set
      // was obtained.
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }


  /**
   *  delete by PTID
   */
  static final int deleteDbByPTID(
          Tom tom,
          PTID PTID                               
          ) throws SQLException {

    // Uses the Tom context instead of a DatabaseContext; it supplies the connection, system and
    // prefix, and the statement is prepared against it.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 5 holds the delete of every row for one PTID, with the usual four system variants.
    final int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROC_TEMPL_ATTR_T " +
                  " WHERE (PTID = ?) ";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_TEMPLATE_ATTRIBUTE_B_T " +
                  " WITH (ROWLOCK) WHERE (PTID = ?) ";
      //ORACLE
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_TEMPLATE_ATTRIBUTE_B_T " +
                  " WHERE (PTID = HEXTORAW(?)) ";
      else //OTHER
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PROCESS_TEMPLATE_ATTRIBUTE_B_T " +
                  " WHERE (PTID = ?) ";
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // delete every matching row
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    // set parameters

    pstmt.setStmtBinary(1, PTID);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
    int rows = pstmt.executeUpdate(true);
    // Only a delete that actually removed rows is reported through notifyUncommittedUpdates; a
    // PTID with no attribute rows returns 0 and leaves tom unnotified.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }


  /**
   * Return the select statement for the Primary key entity attributes.
   */
  public final String getSelectPKStmt (DatabaseContext dbCtx)
  {
      // No condition and ordered by PTID, ATTR_KEY, giving every key of the table in key order.
      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Return all primary keys of the ProcessTemplateAttributeB object contained in the result set.
   *
   * @param dbCtx - database context
   * @param resultSet - result set of the primary key select statement
   * @return list of primary key objects
   */
  public final List<ProcessTemplateAttributeBPrimKey> getPrimaryKeys (DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
  {
    // Reads every remaining row, and an empty result set gives an empty list. Columns 1 and 2 must
    // be PTID and ATTR_KEY, as the key-select builders of this class produce them.
    ArrayList<ProcessTemplateAttributeBPrimKey> pks = new ArrayList<ProcessTemplateAttributeBPrimKey>();
    ProcessTemplateAttributeBPrimKey pk = null;
    while (resultSet.next()) {
      pk = new ProcessTemplateAttributeBPrimKey();
      // The PTID is turned into an id through DbAccBase.getBaseId with the database system, unlike
      // resultToMember, which reads raw bytes and calls BaseId.newId.
      pk._idPTID = (PTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._strAttrKey = resultSet.getString(2);
      pks.add(pk);
    }
    return pks;
  }


  /**
   * Create a new ProcessTemplateAttributeB object for the table.
   * @param dbCtx - database context
   * @param pk - ProcessTemplateAttributeBPrimKey primary key object
   * @return new created instance or null if no data found in database
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // The new object gets the given key and is filled by a committed-read select on it; when no
    // row matches it is dropped and null is returned. A key of another type fails the cast with
    // ClassCastException.
    ProcessTemplateAttributeB tomObj = new ProcessTemplateAttributeB((ProcessTemplateAttributeBPrimKey) pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj))
      return tomObj;
    else
      return null;
  }

  /**
   * The default select statement for the Primary key entity attributes including a where condition.
   */
  public final String getSelectPKStmtWithCondition (DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * The select statement of the Primary key entity attributes including a where condition and order
   * by of primary key attributes.
   */
  public final String getSelectPKStmtWithConditionOrdered (DatabaseContext dbCtx, String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is wrapped in parentheses and inserted verbatim, and a null condition leaves
    // out the WHERE clause. For prefix "S.", condition "PTID = ?" and ordered true this yields
    // SELECT PTID, ATTR_KEY FROM S.PROCESS_TEMPLATE_ATTRIBUTE_B_T WHERE (PTID = ?) ORDER BY PTID,
    // ATTR_KEY.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String order = ordered ? " ORDER BY PTID, ATTR_KEY" : "";
    // orderZ holds the same text as order and is used only by the z/OS form below.
    String orderZ = ordered ? " ORDER BY PTID, ATTR_KEY" : "";
    String selectStmt = "SELECT PTID, ATTR_KEY FROM " +
                        dbCtx.getDatabaseSchemaPrefix() + "PROCESS_TEMPLATE_ATTRIBUTE_B_T" + where + order;
    // The default statement is built first and replaced whole for DB2 V7 on z/OS, which changes
    // only the table name.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "SELECT PTID, ATTR_KEY FROM " +
                   dbCtx.getDatabaseSchemaPrefix() + "PROC_TEMPL_ATTR_T" + where + orderZ;
   return selectStmt;
  }

  /**
   * Delete all entries of the object that match with the where condition.
   * @param dbCtx - database context
   * @param condition - where condition
   * @return the SQL statement
   */
  public final String getDeleteStmtWithCondition (DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // Same condition rule as the select builders: a null condition gives a DELETE with no WHERE,
    // which removes every row of the table.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String selectStmt = "DELETE FROM " +
                        dbCtx.getDatabaseSchemaPrefix() + "PROCESS_TEMPLATE_ATTRIBUTE_B_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "DELETE FROM " +
                   dbCtx.getDatabaseSchemaPrefix() + "PROC_TEMPL_ATTR_T" + where;
    return selectStmt;
  }


  /**
   *  Map to store foreign key definitions for corresponding tables.
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

  /* DB2zV7 */
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  /* SQL statements */
  private static final SQLStatement[] _statements /* 6 statements: insert, delete, select, fetch by PTID, fetch by PTID and displayIdExt, delete by PTID */ = new SQLStatement[6];


  static {
    // Both maps register the same single foreign key to ProcessTemplateB on the PTID column; the
    // z/OS map is kept separate so getForeignKeys and getForeignKey can choose by system.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"PTID"}, new short[]{2}));
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"PTID"}, new short[]{2}));
  }

  /**
   * @return a map with all foreign key object for each master table.
   */
  public final Map<String,ForeignKey> getForeignKeys (short dbSystem)
  {
    // Returns the shared static map itself, so changes by a caller would affect every later
    // lookup.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;
    else
      return foreignKeys;
  }

  public final ForeignKey getForeignKey (DatabaseContext dbCtx, String foreignEntity)
  {
    // An entity with no registered foreign key yields null from HashMap.get.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    else
      return foreignKeys.get(foreignEntity);
  }

  /**
   * @return number of deleted rows
   */
  public final int deleteByPrimaryKey (DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // Delegates to the static delete, so the count is 0 when no row has that key.
    return DbAccProcessTemplateAttributeB.delete(dbCtx, (ProcessTemplateAttributeBPrimKey)pk);
  }

}
