package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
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
 * Code that accesses and persists a {@link ProgressCounter} instance into a database.
 */
class DbAccProgressCounter implements DbEntityAccessInterface<ProgressCounterPrimKey> {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

  // ////////////////////////////////////////////////////////////////////////////
  // builder/loading methods
  // ////////////////////////////////////////////////////////////////////////////

  /**
   * Returns <CODE>true</CODE> if member object filled with value of <CODE>ResultSet</CODE>, <CODE>false</CODE> if no results are exists.
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, ProgressCounter counter)
    throws SQLException
  {
    // fetch the next row; if one is found, copy its columns into the member attributes
    boolean bFound = resultSet.next();

    // When no row is found the counter object is left unchanged and false is returned.
    if (bFound)
    {
      // 1: PIID {RAW} TINNI _idPIID
      byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // Column 1 holds the binary PIID bytes, which are converted back to a PIID object.
      counter._pk._idPIID = (PIID)BaseId.newId(PIIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(counter._pk._idPIID));
      // 2: COUNTER {NUMBER} long _lCounter
      counter._lCounter = resultSet.getLong(2);
      // 3: VERSION_ID {SMALLINT} short _sVersionId
      counter._sVersionId = resultSet.getShort(3);
    }

    return (bFound);
  }

  /**
   * Fill parameter PreparedStatement with content of member object.
   */
  private static final void memberToStatement(DbSystem dbSystem, ProgressCounter t, TomPreparedStatement pstmt)
    throws SQLException
  {
    // PIID {RAW} TINNI _idPIID
    pstmt.setStmtBinary(1, t._pk._idPIID.toByteArray());
    // COUNTER {NUMBER} long _lCounter
    pstmt.setLong(2, t._lCounter);
    // VERSION_ID {SMALLINT} short _sVersionId
    pstmt.setShort(3, t._sVersionId);
  }

  // ////////////////////////////////////////////////////////////////////////////
  // INSERT methods
  // ////////////////////////////////////////////////////////////////////////////

  /**
   * Return insert statement for this class
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    // get connection and check it
   Connection connection = dbCtx.getConnection();
    // Statement preparation below needs a live connection; the precondition fails before any cache
    // lookup.
    Assert.precondition(connection != null, "database connection != null");
    
    // get statement from cache, or create the new by using RDBMS specific synonyms if needed
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 0;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cached text is reused only if it was built for the same db system and schema prefix;
    // otherwise the statement is rebuilt and replaces slot 0.
    if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

    
    // get statement from cache, or create the new by using RDBMS specific synonyms if needed
    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      strStmt =
        "INSERT INTO " + databaseSchemaPrefix + "PROGRESS_COUNTER_T (" + "PIID, COUNTER, VERSION_ID )" +
        " VALUES ( " + "?, ?, ?)";
    } // if END
    else {
      strStmt =
        "INSERT INTO " + databaseSchemaPrefix + "PROGRESS_COUNTER_T (" + "PIID, COUNTER, VERSION_ID )" +
        " VALUES ( " + "?, ?, ?)";
    } // if END

    // If this statement did not exist...
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } // ...and now an entry was added to the _statements cache (see above)
    
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  } // newInsertStatement END

  /**
   * Set parameter for insert statement.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, ProgressCounter t, TomPreparedStatement pstmt)
    throws SQLException
  {
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,t.traceString());
    }

    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  } // setParametersForInsertStmt END

  // ////////////////////////////////////////////////////////////////////////////
  // DELETE methods
  // ////////////////////////////////////////////////////////////////////////////

  /**
   * Deletion of the row with the given primary key; returns the number of deleted rows.
   */
  static final int delete(DatabaseContext dbCtx, ProgressCounterPrimKey pk)
    throws SQLException
  {
    // get connection and check it
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    // get, and use RDBMS specific synonyms if needed
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

    // get, and use RDBMS specific synonyms if needed
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      strStmt =
        "DELETE FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WHERE (PIID = ?)";
    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      strStmt =
        "DELETE FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WITH (ROWLOCK) WHERE (PIID = ?)";
    else if (DbHelper.isDbSystemOracle(dbSystem))
      strStmt =
        "DELETE FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WHERE (PIID = HEXTORAW(?))";
    else
      strStmt =
        "DELETE FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WHERE (PIID = ?)";

    // If this statement did not exist...
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } // ...and now an entry was added to the _statements cache (see above)

    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // The key is bound as binary; the row count returned is 0 when no row matches.
    pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
    int rows = pstmt.executeUpdate(true);
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  } // delete END

  // ////////////////////////////////////////////////////////////////////////////
  // UPDATE methods
  // ////////////////////////////////////////////////////////////////////////////

  /**
   * Returns the prepared statement for updating an existing row of table PROGRESS_COUNTER_T; its parameters are set by <CODE>setParametersForUpdateStmt(dbCtx, t, pstmt)</CODE>.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    // get connection and check it
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // get, and use RDBMS specific synonyms if needed
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      strStmt =
        "UPDATE " + databaseSchemaPrefix + "PROGRESS_COUNTER_T SET PIID = ?, COUNTER = ?, VERSION_ID = ? " +
        "WHERE (PIID = ?)";

    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      strStmt =
        "UPDATE " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WITH (ROWLOCK) SET PIID = ?, COUNTER = ?, VERSION_ID = ? " +
        "WHERE (PIID = ?)";

    else if (DbHelper.isDbSystemOracle(dbSystem))
      strStmt =
        "UPDATE " + databaseSchemaPrefix + "PROGRESS_COUNTER_T SET PIID = ?, COUNTER = ?, VERSION_ID = ? " +
        "WHERE (PIID = HEXTORAW(?))";

    else
      strStmt =
        "UPDATE " + databaseSchemaPrefix + "PROGRESS_COUNTER_T SET PIID = ?, COUNTER = ?, VERSION_ID = ? " +
        "WHERE (PIID = ?)";

    // If this statement did not exist...
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } // ...and now an entry was added to the _statements cache (see above)

    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  } // newUpdateStatement END

  /**
   * Set parameter for update statement.
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx, ProgressCounter t, TomPreparedStatement pstmt)
    throws SQLException
  {

        // The version id is raised before the parameters are bound, so the row is written with the
        // new value and the object in memory carries it too. A short wraps from 32767 to -32768.
        // Calling this twice for one update raises the version twice.
        t.setVersionId((short) (t.getVersionId() + 1)) ;
        
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,t.traceString());
    }
    
    // param "set" values
    memberToStatement(dbCtx.getDbSystem(), t, pstmt); // PIID, COUNTER, VERSION_ID
    // param "where" values
    pstmt.setStmtBinary(4, t._pk._idPIID.toByteArray());
        

  } // setParametersForUpdateStmt END


  // ////////////////////////////////////////////////////////////////////////////
  // SELECT methods
  // ////////////////////////////////////////////////////////////////////////////

  /**
   * Fetch a row of the result set by calling the method <CODE>ResultSet.next()</CODE> and fills the member variables of the persistent object if there a row exists.
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, ProgressCounter tomObject)
    throws SQLException
  {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  } // fetch END

  /**
   * Executes an update of table PROGRESS_COUNTER_T that changes no values, for the row with the given primary key; returns the number of updated rows.
   */
  static final int doDummyUpdate(Tom tom, ProgressCounterPrimKey pk)
    throws SQLException
  {
    // get connection and check it
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    if(TraceLog.isTracing){
      TraceLog.entry();
    }
    // get, and use RDBMS specific synonyms if needed
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    final int strUpdStmtIndex = 3;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if ((strUpdStmtSql != null) && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {

    // The update assigns VERSION_ID to itself, so no column value changes, yet the database still
    // treats the row as updated and locks it. The returned count is 0 when no row has this PIID.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      strUpdStmt =
        "UPDATE " + databaseSchemaPrefix + "PROGRESS_COUNTER_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?)" ;

    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      strUpdStmt =
        "UPDATE " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?)" ;

    else if (DbHelper.isDbSystemOracle(dbSystem))
      strUpdStmt =
        "UPDATE " + databaseSchemaPrefix + "PROGRESS_COUNTER_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?))" ;

    else
      strUpdStmt =
        "UPDATE " + databaseSchemaPrefix + "PROGRESS_COUNTER_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?)" ;

          
    // If this statement did not exist...
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    } // ...and now an entry was added to the _statements cache (see above)

    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strUpdStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

    // set parameters

    // - param "where" values
    pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
    }

    // finally do the UPDATE:
    int updatedRows = pstmt.executeUpdate(true);
    if(TraceLog.isTracing){
      TraceLog.exit(new Integer(updatedRows));
    }

    return updatedRows;
  } // doDummyUpdate END

  // ////////////////////////////////////////////////////////////////////////////
  // SELECT methods
  // ////////////////////////////////////////////////////////////////////////////

  private static final SQLStatement[] _statements = new SQLStatement[11];

  /**
   * Returns true only if a row with this PIID still has exactly the given version id. With
   * forUpdate the matching row is also locked via the db system's for-update string or hint.
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx, ProgressCounterPrimKey pk, short versionId, boolean forUpdate)
    throws SQLException
  {
    // get connection and check it
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    // get, and use RDBMS specific synonyms if needed
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 4 and 5 of _statements hold the plain and the locking variant of this query; forUpdate
    // picks the slot, so each variant is cached and checked on its own.
    final int strStmtIndex = 4 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      strStmt =
        "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WHERE (PIID = ?)" + " AND " +
        "(VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      strStmt =
        "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (PIID = ?)" + " AND " +
        "(VERSION_ID = ?)";

    else if (DbHelper.isDbSystemOracle(dbSystem))
      strStmt =
        "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WHERE (PIID = HEXTORAW(?))" + " AND " +
        "(VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

    else
      strStmt =
        "SELECT 'Y' FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WHERE (PIID = ?)" + " AND " +
        "(VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

    // If this statement did not exist...
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } // ...and now an entry was added to the _statements cache (see above)
    
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }

    // execute prepared statement and process result
    ResultSet resultSet = null;
    TomPreparedStatement pstmt = null;
    boolean exists;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // set parameters
      // param "where" values
      pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
      }
      pstmt.setShort(2, versionId);
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
      }
      // At most one row is needed, since only its existence is tested.
      pstmt.setMaxRows(1);
      // execute select
      resultSet = pstmt.executeQuery();
      // fetch first row data from result set
      exists = resultSet.next();
    } finally {
      // Resources are closed even when the query throws; exists is then never read because the
      // exception propagates.
      JdbcResource.close(pstmt, resultSet); // close all JDBC resources related to this Tom
    }

    return (exists);
  } // verifyVersionAndLock END

 
  // ////////////////////////////////////////////////////////////////////////////
  // SELECT methods
  // ////////////////////////////////////////////////////////////////////////////

  static final boolean select(DatabaseContext dbCtx, ProgressCounterPrimKey pk, ProgressCounter t, boolean forUpdate)
    throws SQLException
  {
    return select(dbCtx, pk, t, forUpdate, false);
  } // select

  /**
   * @param readUncommitted - if true and not forUpdate, the select reads uncommitted data on DB2
   */
  static final boolean select(DatabaseContext dbCtx, ProgressCounterPrimKey pk, ProgressCounter t, boolean forUpdate, boolean readUncommitted)
    throws SQLException
  {
    // get connection and check it
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    // get, and use RDBMS specific synonyms if needed
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 6 and 7 hold the plain and locking variants of the single-row select. Only the shape
    // chosen by forUpdate is cached; the read-uncommitted suffix is added afterwards and never
    // stored.
    final int strStmtIndex = 6 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    strStmt =
      "SELECT PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WHERE (PIID = ?)" +
      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt =
          "SELECT PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (PIID = ?)";

    else if (DbHelper.isDbSystemOracle(dbSystem))
    strStmt =
      "SELECT PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WHERE (PIID = HEXTORAW(?))" +
      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

    else
      strStmt =
        "SELECT PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T WHERE (PIID = ?)" +
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");


      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // The suffix is appended to the local copy after caching, so a later call with readUncommitted
    // false still gets the cached statement without it. It is added only when no lock is requested
    // and the system is DB2.
    if (! forUpdate && readUncommitted)
    {
      if (dbCtx.getDbSystem().isDb2())
      {
        strStmt = strStmt + " WITH UR";
      }
    }

    ResultSet resultSet = null ;
    TomPreparedStatement pstmt = null;

    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }
    boolean bResultFound;

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // set parameter
      // param "where" values
      pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
      }
      // execute select
      resultSet = pstmt.executeQuery();
      // fetch first row data from result set
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally{
      // release database resources
      JdbcResource.close(pstmt, resultSet); // guaranteed release of all JDBC resources related to this Tom
    }
    return bResultFound;
  } // select END

  /**
   * Opens a result set over the rows of the given process instance id.
   */
  static final JdbcResource openFetchByPIID(DatabaseContext dbCtx, PIID piid, boolean forUpdate)
    throws SQLException
  {
    // get connection and check it
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    // get, and use RDBMS specific synonyms if needed
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 8 and 9 hold the plain and locking variants of the fetch by PIID.
    final int strStmtIndex = 8 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      strStmt =
        "SELECT PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T " +
        "WHERE (PIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      strStmt =
        "SELECT PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
        "WHERE (PIID = ?) ";

    else if (DbHelper.isDbSystemOracle(dbSystem))
      strStmt =
        "SELECT PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T " +
        "WHERE (PIID = HEXTORAW(?)) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

    else
      strStmt =
        "SELECT PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T " +
        "WHERE (PIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // now start try block for closing resources in case of exception
    ResultSet resultSet = null;
    try {
      // param (index and values) or where
      pstmt.setStmtBinary(1, piid);
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
      }
      // execute select on database
      resultSet = pstmt.executeQuery();
    } finally {
      // A null result set here means prepare succeeded but the query threw, so the statement is
      // closed before the exception leaves. On success both stay open and are handed to the caller
      // inside the JdbcResource, who must close it.
      if (resultSet == null) {
        // result set couldn't be created, so we won't return it to caller
        pstmt.close(); // it is okay, to close pstmt now
      } // no else path (if exception is thrown then result set is not passed back to caller)
    }
    // no exception if we arrive here:
    // create result class as encapsulation of prepared statement and result set
    JdbcResource resource = new JdbcResource(pstmt, resultSet);

    return resource;
  } // openFetchByPIID END

  // ////////////////////////////////////////////////////////////////////////////
  // DELETE methods
  // ////////////////////////////////////////////////////////////////////////////

  /**
   * Deletion of rows that have process instance id same as parameter piid.
   */
  static final int deleteDbByPIID(Tom tom, PIID piid)
    throws SQLException
  {
    // get connection and check it
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    // get, and use RDBMS specific synonyms if needed
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 10;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      strStmt =
        "DELETE FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T  " + "WHERE (PIID = ?) ";

    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      strStmt =
        "DELETE FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T  WITH (ROWLOCK) " + "WHERE (PIID = ?) ";

    else if (DbHelper.isDbSystemOracle(dbSystem))
      strStmt =
        "DELETE FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T  " + "WHERE (PIID = HEXTORAW(?)) ";

    else
      strStmt =
        "DELETE FROM " + databaseSchemaPrefix + "PROGRESS_COUNTER_T  " + "WHERE (PIID = ?) ";

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    // set parameters
    // - param "where" values
    pstmt.setStmtBinary(1, piid);
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
    }
    int rows = pstmt.executeUpdate(true);
    // The context is told about uncommitted changes only when rows were actually removed; deleting
    // nothing leaves it untouched.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }
    if(TraceLog.isTracing){
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  } // deleteDbByPIID END

  // ////////////////////////////////////////////////////////////////////////////
  // standard TOM methods
  // ////////////////////////////////////////////////////////////////////////////

  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Reads every remaining row of the result set, taking the PIID from column 1. An empty result
   * set yields an empty list.
   */
  public final List<ProgressCounterPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
    ArrayList<ProgressCounterPrimKey> pks = new ArrayList<ProgressCounterPrimKey>();
    ProgressCounterPrimKey pk = null;
    while (resultSet.next()) {
      pk = new ProgressCounterPrimKey();
      pk._idPIID = (PIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    ProgressCounter tomObj = new ProgressCounter((ProgressCounterPrimKey) pk, false, true);
    // Objects built here are read with readUncommitted true, so on DB2 they may reflect data that
    // is not yet committed. Null is returned when no row has the key.
    boolean ok = select(dbCtx, tomObj._pk, tomObj, false, true);
    if (ok) {
      return tomObj;
    } else {
        return null;
    }
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted into the SQL text as given and bracketed; null means no WHERE
    // clause, so all rows are selected.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String order = (ordered ?  " ORDER BY PIID" : "");
    String orderZ = (ordered ?  " ORDER BY PIID" : "");
    String selectStmt = "SELECT PIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROGRESS_COUNTER_T" + where + order;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt =
        "SELECT PIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROGRESS_COUNTER_T" + where + orderZ;

    return selectStmt;
  }

  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition yields a DELETE with no WHERE clause, which removes every row of the table.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROGRESS_COUNTER_T" + where;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt =
        "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PROGRESS_COUNTER_T" + where;

    return selectStmt;
  }

  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static {

    // Both maps hold the same key towards ProcessInstanceB on column PIID; which map is returned
    // depends only on whether the db system is 4.
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] {"PIID"}, new short[] {2}));

    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] {"PIID"}, new short[] {2}));

  }

  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    } else {
      return foreignKeys;
    }
  }

  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    } else {
      return foreignKeys.get(foreignEntity);
    }
  }

  /**
   * Delegates to the single-row delete; the number of deleted rows is 0 or 1 per PIID.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    return delete(dbCtx, (ProgressCounterPrimKey) pk);
  }

}// of class DbAccProgressCounter
