package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database access layer of entity  IORCounterTemplate
 */
@SuppressWarnings("deprecation")
class DbAccIORCounterTemplate implements DbEntityAccessInterface<IORCounterTemplatePrimKey> {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  // convert a single db table row into a t_OO data structure
  private final static boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, IORCounterTemplate o) throws SQLException {
    // read out primary key attributes
    boolean bFound = resultSet.next();
    if (bFound) {
      // *** PKID ***
      byte[] PKIDJdbc;
      PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // Every id column is read as raw bytes, and BaseId.newId builds the typed id from them. The
      // cast fails if the bytes describe a different id type.
      o._pk._idPKID = (PKID)BaseId.newId(PKIDJdbc);

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idPKID));
      // read out all attributes
      // *** SourceATID ***
      byte[] SourceATIDJdbc;
      SourceATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      o._idSourceATID = (ATID)BaseId.newId(SourceATIDJdbc);

      // *** TargetATID ***
      byte[] TargetATIDJdbc;
      TargetATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      o._idTargetATID = (ATID)BaseId.newId(TargetATIDJdbc);

      // *** GatewayATID ***
      byte[] GatewayATIDJdbc;
      GatewayATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
      o._idGatewayATID = (ATID)BaseId.newId(GatewayATIDJdbc);

      // *** PTID ***
      byte[] PTIDJdbc;
      PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
      o._idPTID = (PTID)BaseId.newId(PTIDJdbc);

      // *** CounterID ***
      o._strCounterID = DbAccBase.readResultClob(dbSystem, resultSet, 6, 3993600L);
    } // end if (bFound)
    
    return bFound;
  }

  // set all member attributes in the prepared statement which is used to insert data into the db
  private final static void memberToStatement(DbSystem dbSystem, IORCounterTemplate t, TomPreparedStatement pstmt) throws SQLException {

    // *** PKID ***
    pstmt.setStmtBinary(1, t._pk._idPKID.toByteArray());

    // *** SourceATID ***
    pstmt.setStmtBinary(2, t._idSourceATID.toByteArray());

    // *** TargetATID ***
    pstmt.setStmtBinary(3, t._idTargetATID.toByteArray());

    // *** GatewayATID ***
    pstmt.setStmtBinary(4, t._idGatewayATID.toByteArray());

    // *** PTID ***
    pstmt.setStmtBinary(5, t._idPTID.toByteArray());

    // *** CounterID ***
    pstmt.setStmtClob(6, t._strCounterID, 3993600L);

  }

  /**
   * We need an special data intense update operation for large data in Oracle
   *
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, final IORCounterTemplate t) throws SQLException {
    java.sql.Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // we only need to update CLOBs where the string length is > 1000 (otherwise we can use the string represenatation) 
    if (t._strCounterID != null && t._strCounterID.length() > 1000) {
      // going for oracle specific data intense update operation
      String selString = null;
      int selStringIndex = 0;
      SQLStatement selStringSql = DbAccIORCounterTemplate._statements[selStringIndex];
      // The cache check uses the fixed code 19 instead of the connection's database system code,
      // so this SELECT ... FOR UPDATE is only reused under that code and the same schema prefix.
      if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix)) {
        selString = selStringSql.getStatement();
      }
      else {
        selString = "SELECT COUNTER_ID FROM " + databaseSchemaPrefix + "IORCOUNTER_TEMPLATE_T " +
          "WHERE (PKID = HEXTORAW(?)) " +
		  "FOR UPDATE";

        // Slot 0 of _statements holds this SELECT. Every statement kind has its own fixed slot
        // from 0 to 6, and the array size 7 must cover them all.
        DbAccIORCounterTemplate._statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;

      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        // Binding variables for WHERE clause
        pstmt.setBytes(1, t._pk._idPKID.toByteArray());
        
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + t._pk._idPKID);        

        rset = pstmt.executeQuery();

        // The row is locked by FOR UPDATE. If no row matches, nothing is written and the method
        // returns quietly.
        if (rset.next()) {
          final java.sql.Clob clob = rset.getClob(1);

          // getBytes() uses the platform default charset, while the data goes into an ASCII
          // stream. Characters that charset encodes as more than one byte change the byte count
          // written.
          final byte[] objByteArr = t._strCounterID.getBytes();

          // write the data in chunks through the driver's ASCII output stream
          AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
            @SuppressWarnings("unchecked")
			public Object run() throws Exception {
              Class<? extends java.sql.Clob> oracleClobClass = (Class<? extends java.sql.Clob>) clob.getClass();
              
              // Both methods are found by reflection on the runtime class of the CLOB, so this
              // class needs no compile-time link to a vendor driver. If either method is absent,
              // getMethod throws, and the exception reaches the caller as a TomSQLException.
              Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class[])null);
              Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[])null);              
              
              java.io.OutputStream out = (java.io.OutputStream) getAsciiOutputStream.invoke(clob, (Object[])null);
              int chunk = (Integer) getChunkSize.invoke(clob, (Object[])null);
              
              byte[] data=null;
              data = objByteArr;
              
              final int numBytes = data.length;
              // Writes in steps of the driver's chunk size; only the final step is shorter.
              // Example: 2500 bytes with chunk 1024 gives writes of 1024, 1024 and 452 bytes. A
              // chunk size of zero or less would keep this loop from ending.
              for(int i = 0; i < numBytes; i+=chunk) {
                if((i+chunk) < numBytes)
                  out.write(data, i, chunk);
                else
                  out.write(data, i, numBytes-i);
              }
              out.close();
              
              return null; 
            }
          });
        }
      }
      catch (PrivilegedActionException pae) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
        throw new TomSQLException(pae.getException());
      }
      finally {
        // Closes the statement and the result set whether or not the write succeeded.
        JdbcResource.close(pstmt, rset);
      }
    } //if t._strCounterID != null && t._strCounterID.length() > 1000
  }

  /**
   * Prepare an INSERT statement for reuse. Set the parameters with
   * <code>setParametersForInsertStmt</code> and execute the statement
   * with <code>pstmt.executeUpdate()</code>. Finally close the statement
   * <code>pstmt.close()</code>.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = DbAccIORCounterTemplate._statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {

      // Both branches build the same INSERT. Database system code 4 gets a separate branch only so
      // that it can diverge later.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "IORCOUNTER_TEMPLATE_T (" +
          "PKID, " +
          "SOURCE_ATID, " +
          "TARGET_ATID, " +
          "GATEWAY_ATID, " +
          "PTID, " +
          "COUNTER_ID ) " +
          "VALUES ( " +
          "?, ?, ?, ?, ?, ?" +
          ")";
      }
      else {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "IORCOUNTER_TEMPLATE_T (" +
          "PKID, " +
          "SOURCE_ATID, " +
          "TARGET_ATID, " +
          "GATEWAY_ATID, " +
          "PTID, " +
          "COUNTER_ID ) " +
          "VALUES ( " +
          "?, ?, ?, ?, ?, ?" +
          ")";
      }
      // Slot 1 caches the INSERT, keyed by database system and schema prefix. A changed prefix
      // forces a rebuild.
      DbAccIORCounterTemplate._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * All parameters of the prepared insert statement are set to values taken from
   * the <code>tom</code> object. This statement is not executed.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, IORCounterTemplate t, TomPreparedStatement pstmt) throws SQLException {

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

    DbAccIORCounterTemplate.memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  /**
   * Delete the row with the given primary key
   * @param dbCtx the database context
   * @param pk an existing primary key object
   * @return number of rows deleted
   * @throws SQLException
   */
  static final int delete(DatabaseContext dbCtx, IORCounterTemplatePrimKey pk) throws SQLException {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // delete from database
    String strStmt = null;
    int strStmtIndex = 2;
    SQLStatement strStmtSql =
      DbAccIORCounterTemplate._statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(
      dbSystem,
      databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
        // Oracle compares binary keys against HEXTORAW(?). Code 14 adds a ROWLOCK hint. All other
        // systems bind the raw bytes directly.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt =
            "DELETE FROM "
          + databaseSchemaPrefix
          + "IORCOUNTER_TEMPLATE_T "
          + "WHERE (PKID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt =
            "DELETE FROM "
          + databaseSchemaPrefix
          + "IORCOUNTER_TEMPLATE_T WITH (ROWLOCK) "
          + "WHERE (PKID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "DELETE FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T "
            + "WHERE (PKID = HEXTORAW(?))";
      } else {
        strStmt =
          "DELETE FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T "
            + "WHERE (PKID = ?)";
      }
      DbAccIORCounterTemplate._statements[strStmtIndex] =
        new SQLStatement(
        strStmt,
        dbSystem,
        databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // JDBC prepared statement
    TomPreparedStatement pstmt;
    

    // set key parameters
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    pstmt.setStmtBinary(1, pk._idPKID.toByteArray());

    // The prepared statement is never explicitly closed in this method.
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * fetch next row from result set and put values into <code>tomObject</code>.
   * @param dbSystem information about database system, version
   * @param resource contains result set and statement
   * @param tomObject the entity object
   * @return true if record was found, false otherwise
   * @throws SQLException
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, IORCounterTemplate tomObject) throws SQLException {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Read one row from the database into <code>tomObject</code> using
   * the key attributes of t_OO.
   * @param dbCtx the database context
   * @param pk the primary key of the entity
   * @param t the entity  object
   * @return true if record was found, false otherwise
   * @throws SQLException
   */
  static final boolean select(
    DatabaseContext dbCtx,
    IORCounterTemplatePrimKey pk,
    IORCounterTemplate t)
    throws SQLException {
    return select(dbCtx, pk, t, false);
  } //select

  /**
   * Read one row from the database into <code>tomObject</code> using
   * the key attributes of t_OO.
   * @param dbCtx the database context
   * @param pk the primary key of the entity
   * @param t the entity object
   * @param readUncommitted if true, then use read uncommitted otherwise use default level of connection
   * @return true if record was found, false otherwise
   * @throws SQLException
   */
  static final boolean select(
    DatabaseContext dbCtx,
    IORCounterTemplatePrimKey pk,
    IORCounterTemplate t,
    boolean readUncommitted)
    throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();


    // select from database
    String strStmt = null;
    int strStmtIndex = 3;
    SQLStatement strStmtSql =
      DbAccIORCounterTemplate._statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(
      dbSystem,
      databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt =
            "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
          + databaseSchemaPrefix
          + "IORCOUNTER_TEMPLATE_T "
          + "WHERE (PKID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt =
            "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
          + databaseSchemaPrefix
          + "IORCOUNTER_TEMPLATE_T WITH (ROWLOCK) "
          + "WHERE (PKID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T "
            + "WHERE (PKID = HEXTORAW(?))";
      } else {
        strStmt =
          "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T "
            + "WHERE (PKID = ?)";
      }
      DbAccIORCounterTemplate._statements[strStmtIndex] =
        new SQLStatement(
        strStmt,
        dbSystem,
        databaseSchemaPrefix);
    }
      
    // WITH UR is added to the local string after caching, so the cached statement never contains
    // it. Other database systems ignore readUncommitted.
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
      strStmt += " WITH UR";

    // JDBC prepared statement
    TomPreparedStatement pstmt=null;

    ResultSet resultSet=null;
    
    boolean bResultFound;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    try {

      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // set key parameters
      pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idPKID);

      // Read values from database
      resultSet = pstmt.executeQuery();

      // Move pointer to next record and copy its values into t
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }
    
    return bResultFound;
  }

  /**
   * Open a result resource 
   * 
   * 
   * @throws SQLException
   */
  static final JdbcResource openFetchBySourceATIDTargetATID(
    DatabaseContext dbCtx,
    ATID SourceATID,
    ATID TargetATID)
    throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();


    // select from database
    String strStmt = null;
    int strStmtIndex = 4;
    SQLStatement strStmtSql =
      DbAccIORCounterTemplate._statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(
      dbSystem,
      databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt =
            "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
          + databaseSchemaPrefix
          + "IORCOUNTER_TEMPLATE_T "
          + "WHERE (SOURCE_ATID = ?) " +
          "AND (TARGET_ATID = ?) "          ;
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt =
            "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T "
            + " WITH (ROWLOCK) "
            + "WHERE (SOURCE_ATID = ?) " +
            "AND (TARGET_ATID = ?) "          ;
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T "
            + "WHERE (SOURCE_ATID = HEXTORAW(?)) " +
            "AND (TARGET_ATID = HEXTORAW(?)) "          ;
      } else {
        strStmt =
          "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T "
            + "WHERE (SOURCE_ATID = ?) " +
            "AND (TARGET_ATID = ?) "          ;
      }
      DbAccIORCounterTemplate._statements[strStmtIndex] =
        new SQLStatement(
        strStmt,
        dbSystem,
        databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // JDBC prepared statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // resultset
    ResultSet resultSet=null;
    
    
    // statement stays open for subsequent fetches
    try {
// set key parameters
      pstmt.setStmtBinary(1, SourceATID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + SourceATID);
      pstmt.setStmtBinary(2, TargetATID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + TargetATID);

      // Read values from database
      resultSet = pstmt.executeQuery();
    }
    finally {
      // A null result set here means executeQuery threw, so the statement is closed before the
      // exception continues to the caller.
      if(resultSet==null)
        pstmt.close();
    }
    
    
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Open a result resource 
   * 
   * 
   * @throws SQLException
   */
  static final JdbcResource openFetchByPTID(
    DatabaseContext dbCtx,
    PTID PTID)
    throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();


    // select from database
    String strStmt = null;
    int strStmtIndex = 5;
    SQLStatement strStmtSql =
      DbAccIORCounterTemplate._statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(
      dbSystem,
      databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt =
            "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
          + databaseSchemaPrefix
          + "IORCOUNTER_TEMPLATE_T "
          + "WHERE (PTID = ?) "          ;
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt =
            "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
          + databaseSchemaPrefix
          + "IORCOUNTER_TEMPLATE_T "
          + " WITH (ROWLOCK) "
          + "WHERE (PTID = ?) "          ;
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T "
            + "WHERE (PTID = HEXTORAW(?)) "          ;
      } else {
        strStmt =
          "SELECT PKID, SOURCE_ATID, TARGET_ATID, GATEWAY_ATID, PTID, COUNTER_ID " +
            "FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T "
            + "WHERE (PTID = ?) "          ;
      }
      DbAccIORCounterTemplate._statements[strStmtIndex] =
        new SQLStatement(
        strStmt,
        dbSystem,
        databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // JDBC prepared statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // resultset
    ResultSet resultSet=null;
    
    
    // statement stays open for subsequent fetches
    try {
// set key parameters
      pstmt.setStmtBinary(1, PTID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);

      // Read values from database
      resultSet = pstmt.executeQuery();
    }
    finally {
      // This works as in openFetchBySourceATIDTargetATID: the statement is closed only if the
      // query failed.
      if(resultSet==null)
        pstmt.close();
    }
    
    
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Delete from database the objects belonging to the given process template.
   *
   * @param tom the database context
   * @param PTID the parent process template id
   * @return number of rows processed
   * @throws SQLException
   */
  static final int deleteDbByPTID(
    Tom tom,
    PTID PTID)
    throws SQLException {
    
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    // update objects in database    
    String strStmt = null;
    int strStmtIndex = 6;
    SQLStatement strStmtSql =
      DbAccIORCounterTemplate._statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(
      dbSystem,
      databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt =
            "DELETE FROM "
          + databaseSchemaPrefix
          + "IORCOUNTER_TEMPLATE_T  " +
          "WHERE (PTID = ?) "          ;
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt =
            "DELETE FROM "
          + databaseSchemaPrefix
          + "IORCOUNTER_TEMPLATE_T  WITH (ROWLOCK) " +
          "WHERE (PTID = ?) "          ;
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          "DELETE FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T  " +
          "WHERE (PTID = HEXTORAW(?)) "          ;
      } else {
        strStmt =
          "DELETE FROM "
            + databaseSchemaPrefix
            + "IORCOUNTER_TEMPLATE_T  " +
          "WHERE (PTID = ?) "          ;
      }
      DbAccIORCounterTemplate._statements[strStmtIndex] =
        new SQLStatement(
        strStmt,
        dbSystem,
        databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // JDBC prepared statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    // set WHERE clause variable
    pstmt.setStmtBinary(1, PTID);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);

    // delete
    int rows = pstmt.executeUpdate(true);

    // number of delete operations is relevant for uncommitted update support
    if(rows>0) tom.notifyUncommittedUpdates();
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * Create ordered statement for retrieval of all PKs
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Retrieves primary key list from db result set
   * @param dbCtx the database context
   * @param resultSet result table of the select operation
   * @return list of primary keys
   * @throws SQLException
   */
  public final List<IORCounterTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
    List<IORCounterTemplatePrimKey> pks = new ArrayList<IORCounterTemplatePrimKey>();
    IORCounterTemplatePrimKey pk = null;

    while (resultSet.next()) {
      pk = new IORCounterTemplatePrimKey();
      pk._idPKID = (PKID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());

      pks.add(pk);
    }
    return pks;
  }

  /**
   * Creates a complete IORCounterTemplate object from a primary key object
   * @param dbCtx the database context
   * @param pk the primary key object
   * @return the new complete object, or null if no row was found
   * @throws SQLException
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {

    // If select finds no row, the half-built object is dropped and the method returns null.
    IORCounterTemplate tomObj = new IORCounterTemplate((IORCounterTemplatePrimKey)pk, false, true);

    if (select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    }
    else
      return null;
  }

  /**
   * Create statement for PK retrieval with WHERE clause
   * @param dbCtx the database context
   * @param condition the WHERE clause condition
   * @return the SQL str
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Create statement for PK retrieval with WHERE clause
   * @param dbCtx the database context
   * @param condition the WHERE clause condition
   * @param ordered switch on/off ordering of the select statement
   * @return the SQL string
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String where;
    String order;
    String orderZ;

    // The condition is pasted into the SQL text as is, with no binding or escaping, so callers
    // must pass a valid SQL predicate. A null condition selects all rows.
    if (condition != null)
      where = " WHERE (" + condition + ")";
    else
      where = ""; // no where to get all from the table

    if (ordered)
    order = " ORDER BY PKID";
    else 
      order = "";
    if (ordered)
    orderZ = " ORDER BY PKID";
    else 
      orderZ = "";

    String selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "IORCOUNTER_TEMPLATE_T" + where + order;

    // For code 4 the statement is rebuilt with orderZ, which currently equals order, so the result
    // is the same.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "IORCOUNTER_TEMPLATE_T" + where + orderZ;
    }
    return selectStmt;
  }

  /**
   * Create DELETE statement with a WHERE clause
   * @param dbCtx the database context
   * @param condition the WHERE clause condition
   * @return the SQL str
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // A null condition produces a DELETE with no WHERE clause, which removes every row in the
    // table.
    String where = "";
    // if parameter is null create statement without where clause
    if (condition != null)
      where = " WHERE (" + condition + ")";

    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "IORCOUNTER_TEMPLATE_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "IORCOUNTER_TEMPLATE_T" + where;
    }
    return selectStmt;
  }

  // foreign keys by entity name, with a separate map for database system 4
  // (see getForeignKeys)
  private static final Map<String, ForeignKey> foreignKeys;
  private static final Map<String, ForeignKey> foreignKeysDB2zV7;

  static
  {
  	foreignKeys = new HashMap<String, ForeignKey>();
    // The short value 2 is passed to ForeignKeyImpl along with the PTID column name.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {2}));
          
  	foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
          foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {2}));
        }

  /**
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getForeignKeys(short)
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // Database system code 4 gets its own map, even though both maps currently hold the same
    // entry.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;
    return foreignKeys;
  }

  /**
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getForeignKey(com.ibm.bpe.database.DatabaseContext, java.lang.String)
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    return foreignKeys.get(foreignEntity);
  }
  
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    return delete(dbCtx, (IORCounterTemplatePrimKey)pk);
  }

  /**
   * There is one cache slot for each statement kind, indexed 0 to 6 by the methods above. The
   * array is shared by all threads and is filled without synchronization.
   */
  private static final SQLStatement[] _statements;
  static {
    // Declare all sql statements tied to the entity
    _statements = new SQLStatement[7];
  }  
}
