/*
 * Maps ServiceTemplateB objects to rows of the SERVICE_TEMPLATE_B_T table. On DB2 V7 for z/OS the
 * table is SERVICE_TEMPL_B_T instead, with the short column names TRANS_BEHAV and NUM_REC_ACTS.
 * Each SQL method builds its statement text once per database system and schema prefix, keeps it
 * in its own fixed slot of the shared _statements cache, and rebuilds it when either of those
 * changes. resultToMember reads rows and memberToStatement binds them, and both use one
 * nine-column order: VTID, port type name, port type UTID, operation name, name, PTID, transaction
 * behavior, two-way flag and receive-activity count. The openFetch methods return an open
 * JdbcResource that fetch then reads row by row, while select, delete and the statement-text
 * builders finish within one call.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VTID;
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
 * Implements the generic entity-access contract for ServiceTemplateB keyed by
 * ServiceTemplateBPrimKey; the instance methods at the end are what generic callers use, and they
 * delegate to the static helpers above them.
 */
class DbAccServiceTemplateB implements DbEntityAccessInterface<ServiceTemplateBPrimKey> {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Advances the cursor by exactly one row and, if one exists, overwrites the fields of tomObject
   * from it. Columns are read by position 1 to 9, so every SELECT feeding this method must list
   * VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, the transaction-behavior
   * column, IS_TWO_WAY and the receive-activity column in that order. Returns false when no row is
   * left, leaving tomObject untouched.
   */
  private static final boolean resultToMember (DbSystem dbSystem,
                                               ResultSet    resultSet,
                                               ServiceTemplateB tomObject) throws SQLException 
  {
    // On a fresh result set from select this moves to the first row; when called through fetch it
    // moves to the row after the previous one.
    boolean bFound = resultSet.next();

    if ( bFound )
    {
      byte[] VTIDJdbc                       = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet,  1);
      // The raw bytes become an id through BaseId.newId and are cast to VTID; the key object held
      // by tomObject is updated in place.
      tomObject._pk._idVTID                 = (VTID) BaseId.newId(VTIDJdbc);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idVTID));
      tomObject._strPortTypeName            = resultSet.getString(2);
      byte[] portTypeUTIDJdbc               = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet,  3);
      tomObject._idPortTypeUTID             = (UTID) BaseId.newId(portTypeUTIDJdbc);
      tomObject._strOperationName           = resultSet.getString(4);
      tomObject._strName                    = resultSet.getString(5);
      // NAME is the one column that memberToStatement may write as SQL NULL; wasNull checks the
      // read just made and keeps null in _strName.
      if(resultSet.wasNull()) {
        tomObject._strName                  = null;
      }
      byte[] PTIDJdbc                       = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet,  6);
      tomObject._idPTID                     = (PTID) BaseId.newId(PTIDJdbc);
      // The transaction behavior is kept as its stored int code and is not translated here.
      tomObject._enTransactionBehavior      = resultSet.getInt(7);
      tomObject._bIsTwoWay                  = resultSet.getBoolean(8);
      tomObject._iNumberOfReceiveActs       = resultSet.getInt(9);
     
    }

    return ( bFound );
  }

  /**
   * Binds the nine INSERT parameters in the same column order that resultToMember reads. The three
   * ids are turned into bytes with toByteArray, so _pk._idVTID, _idPortTypeUTID and _idPTID must
   * be non-null, while _strName may be null.
   */
  private final static void memberToStatement(DbSystem dbSystem, ServiceTemplateB tomObject, 
      TomPreparedStatement pstmt) throws SQLException 
  {
    pstmt.setStmtBinary(1, tomObject._pk._idVTID.toByteArray());
    pstmt.setString(2, tomObject._strPortTypeName);
    pstmt.setStmtBinary(3, tomObject._idPortTypeUTID.toByteArray());
    pstmt.setString(4, tomObject._strOperationName);
    // A null name is bound with setNull and type VARCHAR, giving SQL NULL in the NAME column,
    // which resultToMember turns back into null.
    if(tomObject._strName == null) {
      pstmt.setNull(5, java.sql.Types.VARCHAR);        
    } else {
      pstmt.setString(5, tomObject._strName);
    }
    pstmt.setStmtBinary(6, tomObject._idPTID.toByteArray());
    pstmt.setInt(7, tomObject._enTransactionBehavior);
    pstmt.setBoolean(8, tomObject._bIsTwoWay);
    pstmt.setInt(9, tomObject._iNumberOfReceiveActs);
    
  }




  /**
   * Returns a prepared INSERT for one row; the caller then binds it with
   * setParametersForInsertStmt and executes it. Slot 0 of _statements holds the text.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    // Fails through Assert when the context has no connection, before any statement text is built.
    Assert.precondition( connection != null, "database connection != null" );
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 0;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached statement is reused only while check confirms it was built for the same database
    // system and schema prefix. Otherwise the text is rebuilt and replaces the slot, so switching
    // the prefix from "A." to "B." yields a fresh INSERT INTO B.SERVICE_TEMPLATE_B_T.
    if (strStmtSql == null ||  !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      // Only DB2 V7 on z/OS gets a different table name and short column names; the INSERT has no
      // other dialect variants.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "SERVICE_TEMPL_B_T ("
              + "VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANS_BEHAV, "
              + "IS_TWO_WAY, NUM_REC_ACTS )"
              + " VALUES ( "
              + "?, ?, ?, ?, ?, ?, ?, ?, ?)";
      } else {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T ("
              + "VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, "
              + "IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS )"
              + " VALUES ( "
              + "?, ?, ?, ?, ?, ?, ?, ?, ?)";
      } // end if-else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Only the SQL text is cached; the statement itself is prepared on the context's connection on
    // every call.
    return  TomPreparedStatement.prepare(dbCtx, strStmt);
  };


  /**
   * Must follow newInsertStatement, on the statement it returned; traces the object and binds all
   * nine columns in memberToStatement order.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, ServiceTemplateB t, TomPreparedStatement pstmt) throws SQLException
  {
	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }


  /**
   * Deletes the row whose VTID equals the key and returns the number of rows removed, which is 0
   * when no row matches. Unlike deleteDbByPTID it does not notify anyone about uncommitted
   * updates. Uses slot 1 of _statements.
   */
  static final int delete(DatabaseContext dbCtx,  ServiceTemplateBPrimKey pk) throws SQLException
  {
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 1;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_TEMPL_B_T" 
                    + " WHERE (VTID = ?)";

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // SQL Server 2000 gets the ROWLOCK table hint, which asks for row-level locks on the rows
        // touched.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T WITH (ROWLOCK)" 
                    + " WHERE (VTID = ?)";
                    
      } else if (DbHelper.isDbSystemOracle(dbSystem)) { 
        // On Oracle the key comparison is written as HEXTORAW(?), which converts a hexadecimal
        // string parameter to RAW before it is compared with VTID.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T" 
                    + " WHERE (VTID = HEXTORAW(?))";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T" 
            + " WHERE (VTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // The key must hold a non-null VTID, because its bytes are taken with toByteArray.
    pstmt.setStmtBinary(1, pk._idVTID.toByteArray());

    final int rows = pstmt.executeUpdate(true);

    if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }

  /**
   * Reads the next row of a resource returned by one of the openFetch methods into tomObject. Call
   * it repeatedly until it returns false; the caller stays responsible for closing the resource.
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource,  ServiceTemplateB tomObject) throws SQLException
  {
    return resultToMember(dbSystem,  resource.getResultSet(),  tomObject);
  }


  /**
   * Reads with normal isolation by passing readUncommitted as false.
   */
  static final boolean select(DatabaseContext dbCtx, ServiceTemplateBPrimKey pk, ServiceTemplateB t) throws SQLException
  {
    return select(dbCtx, pk, t, false);
  }


  /**
   * Loads the row with the given VTID into t and returns whether it existed; only the first row is
   * read. The statement and the result set are closed before the method returns. Uses slot 2 of
   * _statements.
   */
  static final boolean select(DatabaseContext dbCtx, ServiceTemplateBPrimKey pk, ServiceTemplateB t, boolean readUncommitted) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 2;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // Four dialects are built: DB2 V7 z/OS with short names, SQL Server 2000 with ROWLOCK,
      // Oracle with HEXTORAW around the binary key, and a plain form for every other system.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANS_BEHAV, IS_TWO_WAY, NUM_REC_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPL_B_T"
                    + " WHERE (VTID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + 
                     "SERVICE_TEMPLATE_B_T WITH (ROWLOCK)"
                    + " WHERE (VTID = ?)";
        
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + 
                     "SERVICE_TEMPLATE_B_T"
                    + " WHERE (VTID = HEXTORAW(?))";
      } else {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T"
            + " WHERE (VTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }
    
    // WITH UR is appended to the local copy after caching, so the cached text in slot 2 never
    // carries it and a later committed read is unaffected. The suffix is added only on DB2
    // systems; on other systems readUncommitted has no effect.
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound;

    if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    try	{
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // The key is bound as the VTID's bytes, while the trace line shows the id's string form.
      pstmt.setStmtBinary(1, pk._idVTID.toByteArray());
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idVTID));

      resultSet = pstmt.executeQuery();

      // The context's DbSystem is passed on so that resultToMember reads the binary ids with that
      // system's code.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally {
      // Runs whether or not binding or the query threw, closing the statement together with any
      // result set.
      JdbcResource.close(pstmt, resultSet);
    }

    return  ( bResultFound);
  }


  /**
   * Opens a cursor over every row whose PTID matches and hands back the statement and result set
   * together as a JdbcResource. The rows are then read with fetch, and the caller owns closing the
   * resource. Uses slot 3.
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx,  PTID ptid) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 3;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANS_BEHAV, IS_TWO_WAY, NUM_REC_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPL_B_T"
                    + " WHERE (PTID = ?) ";
                    
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T "
                    + " WITH (ROWLOCK) WHERE (PTID = ?) ";   
        
      } else if (DbHelper.isDbSystemOracle(dbSystem))  {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T"
                    + " WHERE (PTID = HEXTORAW(?)) "; 
      } else {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T"
            + " WHERE (PTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

   // Prepared outside the try block, so if preparing fails there is nothing here to close.
   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

   ResultSet resultSet = null;
    try	{
      pstmt.setStmtBinary(1, ptid);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ptid));

      resultSet = pstmt.executeQuery();
    } finally {
      // A null result set means binding or executeQuery threw, so the statement is closed here. On
      // success it stays open inside the returned JdbcResource.
      if	(resultSet == null ) {
        pstmt.close();
      }
    }
    return  new JdbcResource(pstmt, resultSet);
  }


  /**
   * Works like openFetchByPTID but also filters on port type UTID and port type name, using slot
   * 4. On Oracle both binary ids go through HEXTORAW, while the name is compared as plain text.
   */
  static final JdbcResource openFetchBYPTIDPortType(DatabaseContext dbCtx,  PTID ptid,  UTID portTypeUTID,  String portTypeName) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 4;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANS_BEHAV, IS_TWO_WAY, NUM_REC_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPL_B_T"
                    + " WHERE (PTID = ?) AND (PORT_TYPE_UTID = ?) AND (PORT_TYPE_NAME = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + 
                    "SERVICE_TEMPLATE_B_T " 
                    + " WITH (ROWLOCK) WHERE (PTID = ?) AND (PORT_TYPE_UTID = ?) AND (PORT_TYPE_NAME = ?) ";
                    
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + 
                    "SERVICE_TEMPLATE_B_T" 
                    + " WHERE (PTID = HEXTORAW(?)) AND (PORT_TYPE_UTID = HEXTORAW(?)) AND (PORT_TYPE_NAME = ?) ";
      } else {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T"
            + " WHERE (PTID = ?) AND (PORT_TYPE_UTID = ?) AND (PORT_TYPE_NAME = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

   ResultSet resultSet = null;
    try	{
      // Parameter order must match the WHERE clause: PTID, then port type UTID, then port type
      // name.
      pstmt.setStmtBinary(1, ptid);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ptid));
      pstmt.setStmtBinary(2, portTypeUTID);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(portTypeUTID));
      pstmt.setString(3, portTypeName);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(portTypeName));

      resultSet = pstmt.executeQuery();
    } finally {
    // Closes the statement only when the query never produced a result set; otherwise ownership
    // passes to the returned resource.
    if	(resultSet == null ) {
      pstmt.close();
    }
    }
    return  new JdbcResource(pstmt, resultSet);
    }


  /**
   * Opens a cursor over the rows of the given PTID whose receive-activity count differs from
   * numberOfReceiveActs; the <> excludes that count rather than selecting it. Passing 0 returns
   * the rows whose count is anything but 0, and rows with NULL in that column are not returned,
   * since NULL <> 0 is not true in SQL. Uses slot 5.
   */
  static final JdbcResource openFetchByPTIDReceivceActs(DatabaseContext dbCtx,  PTID ptid,  int numberOfReceiveActs) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 5;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANS_BEHAV, IS_TWO_WAY, NUM_REC_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPL_B_T"
                    + " WHERE (PTID = ?) AND (NUM_REC_ACTS <> ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + 
                    "SERVICE_TEMPLATE_B_T " 
                    + " WITH (ROWLOCK) WHERE (PTID = ?) AND (NUMBER_OF_RECEIVE_ACTS <> ?) ";
                    
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + 
                   "SERVICE_TEMPLATE_B_T" 
                    + " WHERE (PTID = HEXTORAW(?)) AND (NUMBER_OF_RECEIVE_ACTS <> ?) ";
      } else { 
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T"
            + " WHERE (PTID = ?) AND (NUMBER_OF_RECEIVE_ACTS <> ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

   ResultSet resultSet = null;
    try	{
      pstmt.setStmtBinary(1, ptid);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ptid));
      // Bound as int to match the integer count that memberToStatement writes.
      pstmt.setInt(2, numberOfReceiveActs);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(numberOfReceiveActs));

      resultSet = pstmt.executeQuery();
    } finally {
    if	(resultSet == null ) {
      pstmt.close();
    }
    }
    return  new JdbcResource(pstmt, resultSet);
    }


  /**
   * The narrowest of the cursor queries, using slot 6: PTID, port type UTID, port type name and
   * operation name must all match.
   */
  static final JdbcResource openFetchByPTIDPortTypeOperation(DatabaseContext dbCtx,  PTID ptid,  UTID portTypeUTID,  String portTypeName,  String operationName) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 6;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANS_BEHAV, IS_TWO_WAY, NUM_REC_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPL_B_T"
                    + " WHERE (PTID = ?) AND (PORT_TYPE_UTID = ?) AND (PORT_TYPE_NAME = ?) AND (OPERATION_NAME = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + 
                    "SERVICE_TEMPLATE_B_T " 
                    + " WITH (ROWLOCK) WHERE (PTID = ?) AND (PORT_TYPE_UTID = ?) AND (PORT_TYPE_NAME = ?) AND (OPERATION_NAME = ?) ";
                    
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + 
                    "SERVICE_TEMPLATE_B_T" 
                    + " WHERE (PTID = HEXTORAW(?)) AND (PORT_TYPE_UTID = HEXTORAW(?)) AND (PORT_TYPE_NAME = ?) AND (OPERATION_NAME = ?) ";                  
      } else {
       strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T"
            + " WHERE (PTID = ?) AND (PORT_TYPE_UTID = ?) AND (PORT_TYPE_NAME = ?) AND (OPERATION_NAME = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

   ResultSet resultSet = null;
    try	{
      // Four parameters are bound in WHERE-clause order, the two ids as binary and the two names
      // as strings.
      pstmt.setStmtBinary(1, ptid);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ptid));
      pstmt.setStmtBinary(2, portTypeUTID);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(portTypeUTID));
      pstmt.setString(3, portTypeName);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(portTypeName));
      pstmt.setString(4, operationName);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(operationName));

      resultSet = pstmt.executeQuery();
    } finally {
    if	(resultSet == null ) {
      pstmt.close();
    }
    }
    return  new JdbcResource(pstmt, resultSet);
    }


  /**
   * Opens a cursor over the rows of one PTID with the given NAME, using slot 7.
   */
  static final JdbcResource openFetchByName(DatabaseContext dbCtx,  PTID ptid,  String name) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 7;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANS_BEHAV, IS_TWO_WAY, NUM_REC_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPL_B_T"
                    + " WHERE (PTID = ?) AND (NAME = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + 
                   "SERVICE_TEMPLATE_B_T " 
                    + " WITH (ROWLOCK) WHERE (PTID = ?) AND (NAME = ?) ";
                    
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + 
                    "SERVICE_TEMPLATE_B_T" 
                    + " WHERE (PTID = HEXTORAW(?)) AND (NAME = ?) ";  
      } else {
        strStmt = "SELECT VTID, PORT_TYPE_NAME, PORT_TYPE_UTID, OPERATION_NAME, NAME, PTID, TRANSACTION_BEHAVIOR, IS_TWO_WAY, NUMBER_OF_RECEIVE_ACTS FROM " + databaseSchemaPrefix + "SERVICE_TEMPLATE_B_T"
            + " WHERE (PTID = ?) AND (NAME = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

   ResultSet resultSet = null;
    try	{
      pstmt.setStmtBinary(1, ptid);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ptid));
      // A null name is rejected by Assert inside the try, so the finally block still closes the
      // statement. NAME = ? can never match a NULL column, so rows without a name cannot be found
      // through this method.
      Assert.assertion(name != null, "name != null");
      pstmt.setString(2, name);
      if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(name));

      resultSet = pstmt.executeQuery();
    } finally {
    if	(resultSet == null ) {
      pstmt.close();
    }
    }
    return  new JdbcResource(pstmt, resultSet);
  }


  /**
   * Deletes every row of one PTID and returns the count, using slot 8. It works through a Tom
   * context rather than a DatabaseContext, because it has to notify that object.
   */
  static final int deleteDbByPTID(Tom tom,  PTID ptid) throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 8;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
	  	strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_TEMPL_B_T " + " WHERE (PTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
      strStmt = "DELETE FROM " + databaseSchemaPrefix + 
          "SERVICE_TEMPLATE_B_T " + " WITH (ROWLOCK) WHERE (PTID = ?) ";
          
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {  
          strStmt = "DELETE FROM " + databaseSchemaPrefix +  "SERVICE_TEMPLATE_B_T " + " WHERE (PTID = HEXTORAW(?)) ";
      } else {
          strStmt = "DELETE FROM " + databaseSchemaPrefix +  "SERVICE_TEMPLATE_B_T " + " WHERE (PTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }

	if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

	TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

	pstmt.setStmtBinary(1, ptid);
	if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ptid));

      final int rows = pstmt.executeUpdate(true);

      // Only a delete that actually removed rows tells tom about uncommitted updates; a result of
      // 0 rows leaves it unnotified.
      if (rows > 0) {
          tom.notifyUncommittedUpdates();
      }
      
    if	(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }
  /**
   * Builds the full-table key query, with no condition and ordered by VTID.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Reads every remaining row of a key query, such as the one from getSelectPKStmt, and builds one
   * key per row. An empty result gives an empty list, never null.
   */
  public final List<ServiceTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, 
                                                                ResultSet resultSet) 
    throws SQLException {
    List<ServiceTemplateBPrimKey> pks = new ArrayList<ServiceTemplateBPrimKey>();
    ServiceTemplateBPrimKey pk = null;
    while(resultSet.next()) {
            pk = new ServiceTemplateBPrimKey();
          // Column 1 must be the VTID, as it is in the statements built by
          // getSelectPKStmtWithConditionOrdered.
          pk._idVTID = (VTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  /**
   * Builds an object for the key and fills it through select; returns null when no row has that
   * VTID.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    ServiceTemplateB tomObj = new ServiceTemplateB((ServiceTemplateBPrimKey)pk,
                                                    false, true);
    if(select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    }
    return null;
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Builds key-query text: a non-null condition is inserted verbatim inside WHERE ( ), and ordered
   * adds ORDER BY VTID. For example, condition "PTID = ?", ordered true and prefix "S." give
   * SELECT VTID FROM S.SERVICE_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY VTID. This text is not
   * cached in _statements.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
  short dbSystem = dbCtx.getDbSystem().getDbSystem();
   String where = (condition != null) ? " WHERE (" + condition + ")" : "";
   String order = (ordered) ? " ORDER BY VTID" : "";
   // orderZ is used only for the DB2 V7 z/OS table and holds the same clause as order.
   String orderZ = (ordered) ? " ORDER BY VTID" : "";

    String selectStmt = "SELECT VTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "SERVICE_TEMPLATE_B_T" + where + order;
    // On DB2 V7 z/OS the default text is discarded and rebuilt on the short table name.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        selectStmt = "SELECT VTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "SERVICE_TEMPL_B_T" + where + orderZ; 
    }
    return selectStmt;

    }
    
  /**
   * Follows the same rules as the key query; a null condition yields a DELETE with no WHERE, which
   * removes every row of the table in that schema. Condition "PTID = ?" with prefix "S." gives
   * DELETE FROM S.SERVICE_TEMPLATE_B_T WHERE (PTID = ?).
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
       String where = (condition != null) ? " WHERE (" + condition + ")" : "";
       String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SERVICE_TEMPLATE_B_T" + where;
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SERVICE_TEMPL_B_T" + where; 
       }

       return selectStmt;
  }

  /**
   * Holds foreign-key descriptions keyed by the referenced entity's name, one map for most systems
   * and one for DB2 V7 z/OS; both are filled once in the static block below.
   */
  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static {
    // Both maps get the same single entry linking the PTID column to ProcessTemplateB, since PTID
    // keeps its name on every system.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
                                                              new String[] {"PTID"},
                                                              new short[] {2}));
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
                                                              new String[] {"PTID"},
                                                              new short[] {2}));
  }

  /**
   * Picks the map by the raw system code; only DB2 V7 z/OS gets its own map.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return this.foreignKeysDB2zV7;
    }
    return this.foreignKeys;
  }

  /**
   * Returns null for an entity name with no entry; ProcessTemplateB is the only entity present.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if(dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return this.foreignKeysDB2zV7.get(foreignEntity);
    }
    return this.foreignKeys.get(foreignEntity);
  }

  /**
   * pk must be a ServiceTemplateBPrimKey; any other TomObjectPkBase fails the cast with a
   * ClassCastException.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk ) throws SQLException {
    return delete(dbCtx, (ServiceTemplateBPrimKey)pk);
  }

  // static array for SQLStatement objects
  private final static SQLStatement[] _statements = new SQLStatement[9];


}
