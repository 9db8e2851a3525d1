/*
 * Maps CorrelationSetTemplateB objects to rows of a table named CORR_SET_TEMPL_B_T when the
 * database system is DBSYSTEM_DB2V7ZOS and CORRELATION_SET_TEMPLATE_B_T otherwise. Each
 * SQL-building method owns one fixed slot in the static _statements array. It reuses the cached
 * text when check accepts the current system and schema prefix, and otherwise builds the text and
 * overwrites that slot. resultToMember, memberToStatement and every SELECT share the column order
 * COID, PTID, STID, NAME, DISPLAY_ID_EXT. The openFetchBy methods hand back an open JdbcResource
 * that the caller drains with fetch and then closes, while the interface methods build primary-key
 * SELECT and DELETE text and expose foreign-key descriptions.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * -------------------------------------------------------------------------- 
 * Class containing the database access code for object CorrelationSetTemplateB.
 */
class DbAccCorrelationSetTemplateB implements DbEntityAccessInterface<CorrelationSetTemplateBPrimKey>
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /*==========================================================================*/
  /*                       Private Member Functions                           */
  /*==========================================================================*/

  /**
   * Get the member variables of CorrelationSetTemplateB from a Result Set
   *
   * @param dbSystem, database system
   * @param resultSet, Result Set
   * @param tomObject, TOM Object
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, CorrelationSetTemplateB tomObject) throws SQLException
  {
    // Advances the cursor by exactly one row, so each call consumes one row. When no row is left
    // it returns false and leaves every field of tomObject as it was.
    boolean bFound = resultSet.next();

    if (bFound)
    {
      // Column positions 1 to 5 must stay in step with the column order of the SELECT statements;
      // reordering either side silently assigns the wrong values.
      byte[] COIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // The id type comes from BaseId.newId working on the stored bytes; the cast assumes the COID
      // column holds bytes that produce a COID.
      tomObject._pk._idCOID = (COID)BaseId.newId(COIDJdbc);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idCOID));

      byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      tomObject._idPTID = (PTID)BaseId.newId(PTIDJdbc);

      byte[] STIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      tomObject._idSTID = (STID)BaseId.newId(STIDJdbc);

      tomObject._strName = resultSet.getString(4);

      // DISPLAY_ID_EXT is the only nullable column read here. After the read, wasNull is consulted
      // so that an SQL NULL ends up as a null field.
      tomObject._strDisplayIdExt = resultSet.getString(5);
      if (resultSet.wasNull())
      {
        tomObject._strDisplayIdExt = null;
      }
    }

    return bFound;
  }

  /**
   * Set the member variables in a prepared statement
   *
   * @param dbSystem, database system
   * @param tomObject, TOM Object
   * @param pstmt, prepared statement
   */
  private static final void memberToStatement(DbSystem dbSystem, CorrelationSetTemplateB tomObject, TomPreparedStatement pstmt) throws SQLException
  {
    // Bind positions 1 to 5 follow the column list of the INSERT text. toByteArray is called on
    // the COID, PTID and STID ids, so all three must be non-null before binding.
    pstmt.setStmtBinary(1, tomObject._pk._idCOID.toByteArray());
    pstmt.setStmtBinary(2, tomObject._idPTID.toByteArray());
    pstmt.setStmtBinary(3, tomObject._idSTID.toByteArray());
    pstmt.setString(4, tomObject._strName);

    // A missing display id is bound as an explicit SQL NULL typed VARCHAR rather than through
    // setString.
    if (tomObject._strDisplayIdExt == null)
    {
      pstmt.setNull(5, java.sql.Types.VARCHAR);
    }
    else
    {
      pstmt.setString(5, tomObject._strDisplayIdExt);
    }
  }

  /*==========================================================================*/
  /*                       Package Member Functions                           */
  /*==========================================================================*/

  /**
   * Return the insert statement
   *
   * @param dbCtx Database context
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    // Fails fast when the context has no open connection, before any statement text is built or
    // cached.
    Assert.precondition((connection != null), "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slot 0 of _statements belongs to the INSERT text. Each method in this class uses its own
    // fixed index, from 0 to 6.
    final int strStmtIndex = 0;
    String strStmt = null;

    // InsertStatement.
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // The cache hits only when the stored statement was built for the same system and the same
    // schema prefix. If contexts with different prefixes alternate, the slot is rebuilt and
    // overwritten on each switch.
    if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // Unlike the keyed statements below, the INSERT has only two variants, chosen by table name;
      // it has no ROWLOCK hint and no HEXTORAW wrapper.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "CORR_SET_TEMPL_B_T (" + "COID, PTID, STID, NAME, " + "DISPLAY_ID_EXT" + " ) VALUES ( " + "?, ?, ?, ?, ?" + ")";
      }
      else
      {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T (" + "COID, PTID, STID, NAME, " + "DISPLAY_ID_EXT" + " ) VALUES ( " + "?, ?, ?, ?, ?" + ")";
      }

      // Cache for all database connections.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Returns the statement with no parameters bound. The caller is expected to bind through
    // setParametersForInsertStmt before executing it.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Bind parameters to an insert statement
   *
   * @param dbCtx, Tom / iBD connection context
   * @param tomObject, TOM Object
   * @param pstmt, prepared statement
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, CorrelationSetTemplateB tomObject, TomPreparedStatement pstmt) throws SQLException
  {
    // Insert traces
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    // The object's trace string is written before binding, so a failure during binding still
    // leaves the attempted values in the trace.
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  }

  /**
   * Delete an entry from the database by primary key ---
   *
   * @param dbCtx, Tom / iBD connection context
   * @param pk, primary key
   */
  static final int delete(DatabaseContext dbCtx, CorrelationSetTemplateBPrimKey pk) throws SQLException
  {
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slot 1 holds the delete-by-primary-key text.
    final int strStmtIndex = 1;
    String strStmt = null;

    SQLStatement strStmtSql = _statements[strStmtIndex];

    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CORR_SET_TEMPL_B_T" + " WHERE (COID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // The DBSYSTEM_MSSQL2000 variant adds the WITH (ROWLOCK) table hint to the target table.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T WITH (ROWLOCK)" + " WHERE (COID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        // For systems that DbHelper.isDbSystemOracle accepts, the bound parameter is passed
        // through HEXTORAW before it is compared with COID.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T" + " WHERE (COID = HEXTORAW(?))";
      }
      else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T" + " WHERE (COID = ?)";
      }

      // Cache for all database connections.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // Only the COID part of the key is bound, matching the single placeholder in every variant.
    pstmt.setStmtBinary(1, pk._idCOID.toByteArray());

    // Returns the affected row count, so 0 means no row had that key. No notifyUncommittedUpdates
    // call is made here.
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }

  /**
   * Fetch the object from the database ---
   *
   * @param dbSystem, database system
   * @param resource, JdbcResource
   * @param tomObject, TOM Object
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, CorrelationSetTemplateB tomObject) throws SQLException
  {
    // Reads the next row from a resource opened by one of the openFetchBy methods. Call it
    // repeatedly until it returns false, then close the resource.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Fetch a object by primary key
   *
   * @param dbCtx Tom / iBD connection context
   * @param pk primary key
   * @param tomObject TOM Object
   */
  static final boolean select(DatabaseContext dbCtx, CorrelationSetTemplateBPrimKey pk, CorrelationSetTemplateB tomObject) throws SQLException
  {
    // Delegates with readUncommitted set to false, so the query runs at the connection's normal
    // isolation.
    return select(dbCtx, pk, tomObject, false);
  }

  /**
   * Fetch a object by primary key, specifying weak isolation
   *
   * @param dbCtx Tom / iBD connection context
   * @param pk primary key
   * @param tomObject TOM Object
   * @param readUncommitted Execute the select with weak isolation
   */
  static final boolean select(DatabaseContext dbCtx, CorrelationSetTemplateBPrimKey pk, CorrelationSetTemplateB tomObject, boolean readUncommitted) throws SQLException
  {
    Assert.precondition((dbCtx.getConnection() != null), "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slot 2 holds the select-by-primary-key text. The cached text never carries the isolation
    // suffix.
    final int strStmtIndex = 2;
    String strStmt = null;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORR_SET_TEMPL_B_T" + " WHERE (COID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T WITH (ROWLOCK)" + " WHERE (COID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T" + " WHERE (COID = HEXTORAW(?))";
      }
      else
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T" + " WHERE (COID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // If DB is DB2 and weak isolation is requested, append WITH UR to the query.
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      // The suffix is appended only to the local string after caching. Uncommitted and normal
      // reads therefore share slot 2; for example, the default variant becomes "...WHERE (COID =
      // ?) WITH UR". On systems other than DB2 the flag is ignored.
      strStmt += " WITH UR";
    }

    boolean bResultFound = false;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    try
    {
      // The statement is prepared inside the try, so the finally block also releases resources
      // when prepare, binding or the query throws.
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary(1, pk._idCOID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + String.valueOf(pk._idCOID));

      resultSet = pstmt.executeQuery();

      // Only the first row is read; a lookup by COID is expected to match at most one row.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
    }
    finally
    {
      // Close the result set and statement.
      JdbcResource.close(pstmt, resultSet);
    }

    // A false result means no row was found, and tomObject keeps the values it had before the
    // call.
    return bResultFound;
  }

  /**
   * Open a result set for a key value
   *
   * @param dbCtx, Tom / iBD connection context
   * @param PTID_val, Key attribute
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID_val) throws SQLException
  {
    Assert.precondition((dbCtx.getConnection() != null), "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slot 3 holds the select-by-PTID text, which can return any number of rows.
    final int strStmtIndex = 3;
    String strStmt = null;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORR_SET_TEMPL_B_T " + "WHERE (PTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T " + " WITH (ROWLOCK) WHERE (PTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T " + "WHERE (PTID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T " + "WHERE (PTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Prepared before the try: if preparing fails there is nothing to close yet.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try
    {
      // The PTID object itself is passed to setStmtBinary rather than its byte array.
      pstmt.setStmtBinary(1, PTID_val);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + String.valueOf(PTID_val));

      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // resultSet is still null here only when binding or executeQuery threw, and then the
      // statement is closed. On success, ownership of both the statement and the result set passes
      // to the returned JdbcResource, which the caller must close.
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Open a result set for key values
   *
   * @param dbCtx, Tom / iBD connection context
   * @param PTID_val, Key attribute
   * @param displayIdExt_val, Key attribute
   */
  static final JdbcResource openFetchByPTIDdispExt(DatabaseContext dbCtx, PTID PTID_val, String displayIdExt_val) throws SQLException
  {
    Assert.precondition((dbCtx.getConnection() != null), "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slot 4 holds the text that selects by PTID and display id together.
    final int strStmtIndex = 4;
    String strStmt = null;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORR_SET_TEMPL_B_T " + "WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T " + " WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T " + "WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ";
      }
      else
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T " + "WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try
    {
      pstmt.setStmtBinary(1, PTID_val);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + String.valueOf(PTID_val));

      // A null display id is rejected because a comparison with SQL NULL is never true, so
      // DISPLAY_ID_EXT = NULL would match no row even where the column is null.
      Assert.assertion(displayIdExt_val != null, "displayIdExt != null");
      pstmt.setString(2, displayIdExt_val);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 2 + " = " + String.valueOf(displayIdExt_val));

      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Open a result set for a key value
   *
   * @param dbCtx, Tom / iBD connection context
   * @param STID_val, Key attribute
   */
  static final JdbcResource openFetchBySTID(DatabaseContext dbCtx, STID STID_val) throws SQLException
  {
    Assert.precondition((dbCtx.getConnection() != null), "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slot 5 holds the select-by-STID text. It follows the same open, bind and ownership pattern
    // as openFetchByPTID.
    final int strStmtIndex = 5;
    String strStmt = null;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORR_SET_TEMPL_B_T " + "WHERE (STID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T " + " WITH (ROWLOCK) WHERE (STID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T " + "WHERE (STID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = "SELECT COID, PTID, STID, NAME, DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T " + "WHERE (STID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try
    {
      pstmt.setStmtBinary(1, STID_val);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + String.valueOf(STID_val));

      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        // Same cleanup rule: the statement is closed only when no result set was obtained.
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Delete entries from the Database for a key value ---
   *
   * @param dbCtx, Tom / iBD connection context
   * @param PTID_val, Key attribute
   */
  static final int deleteDbByPTID(Tom dbCtx, PTID PTID_val) throws SQLException
  {
    Assert.precondition((dbCtx.getConnection() != null), "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slot 6 holds the delete-by-PTID text, which can remove many rows in one call.
    final int strStmtIndex = 6;
    String strStmt = null;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CORR_SET_TEMPL_B_T  WHERE (PTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CORRELATION_SET_TEMPLATE_B_T  WHERE (PTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    pstmt.setStmtBinary(1, PTID_val);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + 1 + " = " + String.valueOf(PTID_val));

    int rows = pstmt.executeUpdate(true);

    // The context is notified only when at least one row was removed; a delete that matches
    // nothing leaves the context's state unchanged.
    if (rows > 0)
    {
      // notify that DB updates are active.
      dbCtx.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * Interface implementation. <BR>
   * Note: Only used internally.
   *
   * @return String The select statement for all primary keys.
   */
  public final String getSelectPKStmt(DatabaseContext dbContext)
  {
    // Uses no condition and ordering on, so the text selects every COID of the table in ascending
    // COID order.
    return getSelectPKStmtWithConditionOrdered(dbContext, null, true);
  }

  /**
   * Interface implementation. <BR>
   * Note: Only used internally.
   *
   * @return List with all primary keys.
   */
  public final List<CorrelationSetTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
  {
    List<CorrelationSetTemplateBPrimKey> pks = new ArrayList<CorrelationSetTemplateBPrimKey>();

    CorrelationSetTemplateBPrimKey pk = null;

    // Reads every remaining row, taking only column 1, which matches the single COID column of the
    // primary-key SELECT. An empty result set gives an empty list, never null.
    while (resultSet.next())
    {
      pk = new CorrelationSetTemplateBPrimKey();
      pk._idCOID = (COID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }

    return pks;
  }

  /**
   * New object for a specified primary tom object key.
   *
   * @param dbCtx Database context
   * @param pk Primary key
   * @return The new tom object.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // Builds the object around the given key and fills it from the database. The cast throws
    // ClassCastException if pk is of another key type.
    CorrelationSetTemplateB tomObj = new CorrelationSetTemplateB((CorrelationSetTemplateBPrimKey)pk, false, true);

    if (select(dbCtx, tomObj._pk, tomObj))
    {
      return tomObj;
    }
    // Returns null when no row exists for the key, so callers must check the result.
    return null;
  }

  /**
   * Interface implementation. <BR>
   * Note: Only used internally.
   *
   * @param dbContext Database context.
   * @param condition The additional condition appended to the where clause.
   * @return String The select statement for all primary keys.
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbContext, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbContext, condition, true);
  }

  /**
   * Interface implementation. <BR>
   * Note: Only used internally.
   *
   * @param dbContext Database context.
   * @param condition The additional condition appended to the where clause.
   * @param ordered tells if an orderby is required.
   * @return String The select statement for all primary keys.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbContext, String condition, boolean ordered)
  {
    short dbSystem = dbContext.getDbSystem().getDbSystem();
    // The condition is placed verbatim inside parentheses. For example, condition "PTID = ?" with
    // ordered true gives "SELECT COID FROM <prefix>CORRELATION_SET_TEMPLATE_B_T WHERE (PTID = ?)
    // ORDER BY COID". This text is rebuilt on each call and is not stored in _statements.
    String where = (condition != null ? " WHERE (" + condition + ")" : "");
    String order = (ordered ? " ORDER BY COID" : "");
    String orderZ = (ordered ? " ORDER BY COID" : "");
    String selectStmt;

    selectStmt = "SELECT COID FROM " + dbContext.getDatabaseSchemaPrefix() + "CORRELATION_SET_TEMPLATE_B_T" + where + order;

    // For DBSYSTEM_DB2V7ZOS the text built above is replaced by one that uses the short table
    // name.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "SELECT COID FROM " + dbContext.getDatabaseSchemaPrefix() + "CORR_SET_TEMPL_B_T" + where + orderZ;
    }

    return selectStmt;
  }

  /**
   * Interface implementation. <BR>
   * Note: Only used internally.
   *
   * @param dbContext Database context.
   * @param condition The additional condition appended to the where clause.
   * @return String The delete statement for the matching rows.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbContext, String condition)
  {
    short dbSystem = dbContext.getDbSystem().getDbSystem();
    // A null condition yields a DELETE with no WHERE clause, which removes every row of the table
    // under the schema prefix.
    String where = (condition != null ? " WHERE (" + condition + ")" : "");
    String selectStmt;

    selectStmt = "DELETE FROM " + dbContext.getDatabaseSchemaPrefix() + "CORRELATION_SET_TEMPLATE_B_T" + where;

    // As in the SELECT builder, only the table name differs for DBSYSTEM_DB2V7ZOS.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "DELETE FROM " + dbContext.getDatabaseSchemaPrefix() + "CORR_SET_TEMPL_B_T" + where;
    }

    return selectStmt;
  }

  /**
   * Maps a foreign entity name to the description of the key that references it; here the only
   * entry is ProcessTemplateB through the PTID column.
   */
  private static final Map<String, ForeignKey> foreignKeys;
  private static final Map<String, ForeignKey> foreignKeysDB2zV7;
  /**
   * Both maps are filled once when the class is loaded, with identical entries, and none of the
   * shown code changes them afterwards.
   */
  static
  {
    foreignKeys = new HashMap<String, ForeignKey>();
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 }));

    foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 }));
  }

  public final Map<String, ForeignKey> getForeignKeys(short dbSystemId)
  {
    // The map is chosen by system id, so callers holding only an id and no context can still
    // resolve foreign keys.
    if (dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;
    return foreignKeys;
  }

  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String theForeignEntity)
  {
    // Returns null when theForeignEntity is not a key of the selected map, for example any name
    // other than ProcessTemplateB.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(theForeignEntity);
    return foreignKeys.get(theForeignEntity);
  }

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase primKey) throws SQLException
  {
    // Delegates to the static delete, so the returned count has the same meaning: 0 means no row
    // was found for the key.
    return delete(dbCtx, (CorrelationSetTemplateBPrimKey)primKey);
  }

  /**
   * The array has seven slots, one per statement index 0 to 6, and is shared by every context and
   * thread. Entries are replaced whole by plain array writes.
   */
  private static final SQLStatement[] _statements = new SQLStatement[7];
}
