/*
 * Maps IServiceDescription objects to and from rows of one service-description table. It builds
 * SQL text for each database system and caches that text in the static _statements array. It binds
 * or reads the twelve columns in one fixed order. Each statement method looks in its own slot and
 * reuses the cached text when SQLStatement.check accepts the current db system code and schema
 * prefix; otherwise it rebuilds the text and overwrites the slot. resultToMember and
 * memberToStatement share the column order written into every SELECT, INSERT and UPDATE here, so
 * those column lists and the two helpers must change together. Insert and update statements are
 * first prepared by newInsertStatement or newUpdateStatement and then bound by the matching
 * setParametersFor method.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKIID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Insert, update, delete and select for the database entity type IServiceDescription.
 */
class DbAccIServiceDescription
implements DbEntityAccessInterface<IServiceDescriptionPrimKey> {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
  
  /**
   * Reads the row at the next cursor position into member and returns true, or returns false and
   * leaves member untouched when no row is left. Columns are read by position 1 to 12, in the
   * order every SELECT in this class lists them, so reordering a column list would put values into
   * the wrong fields. Because the call advances the cursor, select uses it once per query and
   * fetch uses it repeatedly over a cursor from openFetchByTKIID.
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, IServiceDescription member) throws SQLException {
    boolean bFound = resultSet.next();
    if (bFound) {
      byte[] SVTIDJdbc;
      byte[] TKIIDJdbc;
      byte[] containmentContextIDJdbc;
      // The three identifier columns come back as raw bytes. BaseId.newId rebuilds a typed id from
      // those bytes, and the id is then cast to the field's type. readResultBinary is passed the
      // db system code together with the column index.
      SVTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);           
      member._pk._idSVTID = (SVTID) BaseId.newId(SVTIDJdbc);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idSVTID));          
      TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);           
      member._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);
      containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);           
      member._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
      member._bIsOneWay = resultSet.getBoolean(4);          
      member._strServiceRefName = resultSet.getString(5);          
      // Only SERVICE_REF_NAME, PORT, S_BEAN_JNDI_NAME and SERVICE get a wasNull check, which are
      // the same four columns memberToStatement writes as VARCHAR NULL. wasNull reports on the
      // column read just before it, so each check must stay directly after its getString.
      if (resultSet.wasNull()) {                                           
         member._strServiceRefName = null;                                       
      }
      member._strOperation = resultSet.getString(6);          
      member._strPort = resultSet.getString(7);          
      if (resultSet.wasNull()) {                                           
         member._strPort = null;                                       
      }
      member._strPortTypeNS = resultSet.getString(8);          
      member._strPortTypeName = resultSet.getString(9);          
      member._strSBeanJndiName = resultSet.getString(10);          
      if (resultSet.wasNull()) {                                           
         member._strSBeanJndiName = null;                                       
      }
      member._strService = resultSet.getString(11);          
      if (resultSet.wasNull()) {                                           
         member._strService = null;                                       
      }
      // VERSION_ID is the counter that verifyVersionAndLock compares and
      // setParametersForUpdateStmt raises by one before each update.
      member._sVersionId = resultSet.getShort(12);          
    } // if
    return bFound;
  }

  /**
   * Binds parameters 1 to 12 in the column order of both the INSERT and the UPDATE SET list, so
   * both statements share this helper; the update's WHERE key is bound separately as parameter 13.
   * The three id fields go in as byte arrays and must be non-null, since toByteArray is called on
   * them directly. The four nullable strings switch to setNull(VARCHAR) when null, while
   * OPERATION, PORT_TYPE_NS and PORT_TYPE_NAME are passed to setString as they are.
   */
  private static final void memberToStatement(DbSystem dbSystem, IServiceDescription member, TomPreparedStatement pstmt) throws SQLException {
    pstmt.setStmtBinary(1, member._pk._idSVTID.toByteArray());
    pstmt.setStmtBinary(2, member._idTKIID.toByteArray());
    pstmt.setStmtBinary(3, member._idContainmentContextID.toByteArray());
    pstmt.setBoolean(4, member._bIsOneWay);
    if (member._strServiceRefName == null) {
      pstmt.setNull(5, Types.VARCHAR);
    }
    else {
      pstmt.setString(5, member._strServiceRefName);
    }
    pstmt.setString(6, member._strOperation);
    if (member._strPort == null) {
      pstmt.setNull(7, Types.VARCHAR);
    }
    else {
      pstmt.setString(7, member._strPort);
    }
    pstmt.setString(8, member._strPortTypeNS);
    pstmt.setString(9, member._strPortTypeName);
    if (member._strSBeanJndiName == null) {
      pstmt.setNull(10, Types.VARCHAR);
    }
    else {
      pstmt.setString(10, member._strSBeanJndiName);
    }
    if (member._strService == null) {
      pstmt.setNull(11, Types.VARCHAR);
    }
    else {
      pstmt.setString(11, member._strService);
    }
    pstmt.setShort(12, member._sVersionId);
  }

  // cached SQL statements, addressed by statement index
  private static final SQLStatement[] _statements = new SQLStatement[12];
  
  /**
   * create and package insert statement
   * 
   * @param dbCtx
   * @return TomPreparedStatement
   * @throws SQLException
   */
  static final TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx) throws SQLException {
    final Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");      
    final DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 0;
    // Slots used in this class: 0 insert, 1 delete by key, 2 update, 3 dummy update, 4 and 5
    // version check without and with for-update, 6 and 7 select by key, 8 and 9 fetch by TKIID, 10
    // delete by containment context, 11 delete by TKIID. Cached text is returned without regard to
    // which method stored it, so each method must keep its own index. A context with another
    // prefix or system replaces the slot's entry.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // The DBSYSTEM_DB2V7ZOS variant uses the shorter table name ISERVICE_DESCR_T and the column
      // CONTAINMENT_CTX_ID, while every other system uses ISERVICE_DESCRIPTION_T and
      // CONTAINMENT_CONTEXT_ID. The same split recurs in each statement below.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " + databaseSchemaPrefix +
          "ISERVICE_DESCR_T (" +
          "SVTID, TKIID, CONTAINMENT_CTX_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, " +
          "PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE, VERSION_ID " +
          ") VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      else {
        strStmt = "INSERT INTO " + databaseSchemaPrefix +
          "ISERVICE_DESCRIPTION_T (" +
          "SVTID, TKIID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, " +
          "PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE, VERSION_ID " +
          ") VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // The statement is returned prepared but unbound; its twelve parameters are filled by
    // setParametersForInsertStmt.
    return TomPreparedStatement.prepare(dbCtx, strStmt);  
  }
  
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                               IServiceDescription member,
                                               TomPreparedStatement pstmt) throws SQLException {
  	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
  }  
    
  /**
   * Deletes the row whose SVTID equals the key and returns the executeUpdate row count, which is 0
   * when no such row exists. Unlike deleteDbByTKIID and deleteDbByContainmentContextID, it works
   * from a DatabaseContext and does not call notifyUncommittedUpdates.
   */
  static final int delete(DatabaseContext dbCtx, IServiceDescriptionPrimKey pk) throws SQLException {
    Connection con = dbCtx.getConnection();    
    Assert.precondition(con != null, "database connection != null");      
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // sql to delete a row
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ISERVICE_DESCR_T WHERE (SVTID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // The DBSYSTEM_MSSQL2000 variant adds the WITH (ROWLOCK) table hint, and the branch chosen
        // by DbHelper.isDbSystemOracle wraps the key parameter in HEXTORAW(?). The same four-way
        // choice is repeated for the update, dummy update, version check, selects and deletes
        // below.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T WITH (ROWLOCK) WHERE (SVTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T WHERE (SVTID = HEXTORAW(?))";
      } 
      else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T WHERE (SVTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // sql to delete a row - parameter 1 is PK
            pstmt.setStmtBinary(1, pk._idSVTID.toByteArray());
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /*
   * create and package a prepared statement for update
   * 
   * @param dbCtx
   * @return TomPreparedStatement
   * @throws SQLException
   */
  static final TomPreparedStatement newUpdateStatement(final DatabaseContext dbCtx) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");      
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // The SET list also rewrites SVTID, because memberToStatement always binds all twelve
      // columns starting at SVTID. Both that value and the WHERE key, parameter 13, come from
      // member._pk._idSVTID, so the key itself does not change.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "UPDATE " + databaseSchemaPrefix + "ISERVICE_DESCR_T " +
          "SET SVTID = ?, TKIID = ?, CONTAINMENT_CTX_ID = ?, IS_ONE_WAY = ?, SERVICE_REF_NAME = ?, " +       
          "OPERATION = ?, " +
          "PORT = ?, " +
          "PORT_TYPE_NS = ?, " +
          "PORT_TYPE_NAME = ?, " +
          "S_BEAN_JNDI_NAME = ?, " +
          "SERVICE = ?, " +
          "VERSION_ID = ? "+
          "WHERE (SVTID = ?)";                           
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "UPDATE " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T WITH (ROWLOCK) " +
          "SET SVTID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, IS_ONE_WAY = ?, SERVICE_REF_NAME = ?, " +       
          "OPERATION = ?, " +
          "PORT = ?, " +
          "PORT_TYPE_NS = ?, " +
          "PORT_TYPE_NAME = ?, " +
          "S_BEAN_JNDI_NAME = ?, " +
          "SERVICE = ?, " +
          "VERSION_ID = ? "+
          "WHERE (SVTID = ?)";                           
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "UPDATE " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T " +
          "SET SVTID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, IS_ONE_WAY = ?, SERVICE_REF_NAME = ?, " +       
          "OPERATION = ?, " +
          "PORT = ?, " +
          "PORT_TYPE_NS = ?, " +
          "PORT_TYPE_NAME = ?, " +
          "S_BEAN_JNDI_NAME = ?, " +
          "SERVICE = ?, " +
          "VERSION_ID = ? "+
          "WHERE (SVTID = HEXTORAW(?))";                           
      }
      else {
        strStmt = "UPDATE " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T " +
          "SET SVTID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, IS_ONE_WAY = ?, SERVICE_REF_NAME = ?, " +       
          "OPERATION = ?, " +
          "PORT = ?, " +
          "PORT_TYPE_NS = ?, " +
          "PORT_TYPE_NAME = ?, " +
          "S_BEAN_JNDI_NAME = ?, " +
          "SERVICE = ?, " +
          "VERSION_ID = ? "+
          "WHERE (SVTID = ?)";                           
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }


  /**
  Set parameters for Update Statements
  */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                               IServiceDescription member,
                                               TomPreparedStatement pstmt) throws SQLException {

    // bump up version number
    member.setVersionId((short) (member.getVersionId() + 1));

    // The version is raised before binding, so the row is written with the new value and member
    // already holds it afterwards, even if executing the update later throws. For example, version
    // 4 is stored as 5, and the short cast turns 32767 into -32768.
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());

    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
    
    // set pk 
    pstmt.setStmtBinary(13, member._pk._idSVTID.toByteArray());
  }
    
  /**
   * Reads the next row of a cursor from openFetchByTKIID into tomObject and returns false once the
   * cursor is exhausted, so repeated calls walk the rows one at a time.
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, IServiceDescription tomObject) throws SQLException {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);  
  }
  
  /**
   * Setting VERSION_ID to itself changes no data, but the UPDATE still locks the row identified by
   * pk and leaves the version that verifyVersionAndLock checks unchanged. The updated-row count is
   * returned, so 0 means no row with that SVTID exists. The statement is cached in slot 3 and
   * prepared through the Tom rather than a DatabaseContext.
   */
  static final int doDummyUpdate(Tom tom, IServiceDescriptionPrimKey pk) throws  SQLException {        
    Assert.precondition(tom.getConnection() != null, "database connection != null");      
    if (TraceLog.isTracing) TraceLog.entry();       
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    final int strUpdStmtIndex = 3;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else {
      // dummy update to touch the lock
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ISERVICE_DESCR_T SET VERSION_ID=VERSION_ID WHERE (SVTID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (SVTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T SET VERSION_ID=VERSION_ID WHERE (SVTID = HEXTORAW(?))";
      } 
      else {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T SET VERSION_ID=VERSION_ID WHERE (SVTID = ?)";
      }    
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);  
    // run the update - parameter 1 is PK
    pstmt.setStmtBinary(1, pk._idSVTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSVTID));         
        int updatedRows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
    return updatedRows;
  }
    
  /**
   * Returns true only when the row with this SVTID still carries exactly versionId, using the
   * constant 'Y' and setMaxRows(1) just to test existence. With forUpdate the index is 4 + 1 = 5,
   * so the plain and locking texts are cached side by side. Example: an object read at version 7
   * whose row has since been updated to 8 finds no row, and false is returned.
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx, 
                                IServiceDescriptionPrimKey pk, 
                                short versionId,
                                boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");      
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 4 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Note: we only need to check for row existence;
      // use a constant of 'Y' instead of retrieving a list of cols.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCR_T WHERE (SVTID = ?) AND (VERSION_ID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // Here the for-update form is a table hint from getForUpdateHint placed before WHERE,
        // while the other branches append getForUpdateString after the WHERE clause.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T " + // locking hint immediately after table name
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + // row-level lock unless the for-update hint is used
          " WHERE (SVTID = ?) AND (VERSION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T WHERE (SVTID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } 
      else {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T WHERE (SVTID = ?) AND (VERSION_ID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);      
      // sql to select a row given a pk - parameter 1 is PK
      pstmt.setStmtBinary(1, pk._idSVTID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSVTID));
      pstmt.setShort(2, versionId);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      return resultSet.next();
    }
    finally {
      // Statement and result set are handed to JdbcResource.close in the finally block, whether
      // the query returns or throws.
      JdbcResource.close(pstmt, resultSet);
    }      
  }
    
  /**
   * Same as the five-argument select with readUncommitted set to false.
   */
  static final boolean select(DatabaseContext dbCtx, 
                              IServiceDescriptionPrimKey pk, 
                              IServiceDescription t, 
                              boolean forUpdate) throws SQLException {
    return select(dbCtx, pk, t, forUpdate, false);  
  }
                              
  /**
   * Loads the row with pk's SVTID into t and returns whether it was found; t is left unchanged
   * when false. forUpdate picks slot 7 instead of 6 and adds the system's lock clause.
   * readUncommitted only changes the SQL when forUpdate is false and dbCtx.getDbSystem().isDb2()
   * holds.
   */
  static final boolean select(DatabaseContext dbCtx, 
                              IServiceDescriptionPrimKey pk, 
                              IServiceDescription t, 
                              boolean forUpdate,
                              boolean readUncommitted) throws SQLException {    
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");      
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 6 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT SVTID, TKIID, CONTAINMENT_CTX_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCR_T WHERE (SVTID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // locking hints has to be in the FROM clause immediately after the table/view
        strStmt = "SELECT SVTID, TKIID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T " + // locking hint immediately after table name
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + // row-level lock unless the for-update hint is used
          " WHERE (SVTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT SVTID, TKIID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T WHERE (SVTID = HEXTORAW(?))" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } 
      else {
        strStmt = "SELECT SVTID, TKIID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T WHERE (SVTID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // for a read-uncommitted select that is not for update, use the "WITH UR" modifier on DB2
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
       // append "WITH UR" to the statement
       strStmt += " WITH UR";
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    boolean bResultFound;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);      
      // sql to select a row given a pk - parameter 1 is PK
      pstmt.setStmtBinary(1, pk._idSVTID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSVTID));
      resultSet = pstmt.executeQuery();
      // Only the first row is read, and the WHERE clause filters on SVTID alone.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }
  
  /**
   * Opens a cursor over every row with the given TKIID and returns the prepared statement and
   * result set inside a JdbcResource. On success nothing here closes them, so the rows are read
   * with fetch and the resource is closed by whoever receives it. The query has no ORDER BY, so
   * row order is left to the database. Slots 8 and 9 hold the plain and for-update texts.
   */
  static final JdbcResource openFetchByTKIID(DatabaseContext dbCtx, 
                                TKIID TKIID, 
                                boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");      
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 8 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT SVTID, TKIID, CONTAINMENT_CTX_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCR_T " +
          "WHERE (TKIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT SVTID, TKIID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "ISERVICE_DESCRIPTION_T " + // locking hint immediately after table name
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + // row-level lock unless the for-update hint is used
          "WHERE (TKIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT SVTID, TKIID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T " +
          "WHERE (TKIID = HEXTORAW(?)) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } 
      else {
        strStmt = "SELECT SVTID, TKIID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T " +
          "WHERE (TKIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, TKIID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));
      resultSet = pstmt.executeQuery();
    }
    finally {
      // resultSet is still null only when setStmtBinary or executeQuery threw, so the statement is
      // closed on that path alone; on success it stays open for the returned JdbcResource.
      if (resultSet == null) {
        // an exception happened, close the statement
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Deletes every row belonging to one containment context and returns the count.
   * notifyUncommittedUpdates is called only for a nonzero count, so deleting nothing leaves the
   * Tom as it was. The id object is passed to setStmtBinary directly, not through toByteArray as
   * in the key-based methods.
   */
  static final int deleteDbByContainmentContextID(Tom tom, 
                                OID containmentContextID) throws SQLException {
    Assert.precondition(tom.getConnection() != null, "database connection != null");      
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 10;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCR_T  WHERE (CONTAINMENT_CTX_ID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T  WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) "; 
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) "; 
      } 
      else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T  WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, containmentContextID);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID));
    int rows = pstmt.executeUpdate(true);
    if (rows > 0) {
      // mark transaction dirty
      tom.notifyUncommittedUpdates(); 
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }  

  /**
   * Follows the same pattern as deleteDbByContainmentContextID, keyed by TKIID and cached in slot
   * 11, and it also notifies the Tom only when at least one row was removed.
   */
  static final int deleteDbByTKIID(Tom tom, 
                                TKIID TKIID) throws SQLException {
    Assert.precondition(tom.getConnection() != null, "database connection != null");      
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 11;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCR_T  WHERE (TKIID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T  WITH (ROWLOCK) WHERE (TKIID = ?) "; 
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T  WHERE (TKIID = HEXTORAW(?)) "; 
      
      } 
      else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + 
          "ISERVICE_DESCRIPTION_T  WHERE (TKIID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, TKIID);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));
    int rows = pstmt.executeUpdate(true);
    if (rows > 0) {
      // mark transaction dirty
      tom.notifyUncommittedUpdates(); 
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }  
  
  
  /**
   * Builds the unfiltered key query ordered by SVTID; this text is not cached and is rebuilt on
   * every call.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }
  
  /**
   * Walks the whole result set and decodes column 1 of each row as an SVTID, so it expects a query
   * like the one from getSelectPKStmt. An empty result gives an empty list, never null.
   */
  public final List<IServiceDescriptionPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
    List<IServiceDescriptionPrimKey> pks = new ArrayList<IServiceDescriptionPrimKey>();
    IServiceDescriptionPrimKey pk = null;
    while (resultSet.next()) {
      pk = new IServiceDescriptionPrimKey();
      pk._idSVTID = (SVTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }
  
  /**
   * Reads the row for pk with a non-locking, read-uncommitted select and returns null when no row
   * exists. The object is built before the query, so on a miss it is simply discarded.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    IServiceDescription tomObj = new IServiceDescription((IServiceDescriptionPrimKey) pk, false, true);        
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return (TomObjectBase) tomObj;
    }
    else {
      return null;        
    }
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * condition is inserted verbatim inside parentheses, so it must be a complete SQL predicate
   * using this system's column names. For example, condition "VERSION_ID > 0" with ordered true
   * yields "SELECT SVTID FROM <prefix>ISERVICE_DESCRIPTION_T WHERE (VERSION_ID > 0) ORDER BY
   * SVTID". order and orderZ hold the same text, so the DBSYSTEM_DB2V7ZOS form differs only in its
   * table name.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ?
      " WHERE (" + condition + ")" :
      "";
    String order = ordered ?
      " ORDER BY SVTID" :
      "";
    String orderZ = ordered ?
      " ORDER BY SVTID" :
      "";
    String selectStmt = "SELECT SVTID FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                        "ISERVICE_DESCRIPTION_T" + 
                        where + 
                        order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =  "SELECT SVTID FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                    "ISERVICE_DESCR_T" + 
                    where + 
                    orderZ;
    }
    return selectStmt;
  }  

  /**
   * A null condition builds a DELETE with no WHERE clause, which removes every row of the table
   * when executed. The condition text is inserted verbatim, as in
   * getSelectPKStmtWithConditionOrdered.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? 
      " WHERE (" + condition + ")" : ""; 
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ISERVICE_DESCRIPTION_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =  "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ISERVICE_DESCR_T" + where;
    }
    return selectStmt;
  }    

  // a Map that hold all foreign key constraints, indexed by the simple name of the referenced entity
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

  // a Map that hold all foreign key with old DB column names
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  static {
    // Both maps are filled once, when the class is loaded, and are keyed by the referenced
    // entity's simple name. They register the same two references and differ only in that the
    // ProcessInstanceB column is named CONTAINMENT_CTX_ID in the DBSYSTEM_DB2V7ZOS map. Each
    // column array names the column of this table tied to that entity.
    foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance",
                                                                  new String[]{"TKIID"},
                                                                  new short[]{2}));
    foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl("TaskInstance",
                                                                  new String[]{"TKIID"},
                                                                  new short[]{2}));
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
                                                                  new String[]{"CONTAINMENT_CONTEXT_ID"},
                                                                  new short[]{2}));
    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
                                                                  new String[]{"CONTAINMENT_CTX_ID"},
                                                                  new short[]{2}));
  }
  
  /**
   * Picks the map by the db system in dbCtx and returns null for an entity with no registered key,
   * as HashMap.get does.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
       return foreignKeysDB2zV7.get(foreignEntity);
    }
    else {
      return foreignKeys.get(foreignEntity);
    }  
  }

  /**
   * Returns one of the two static maps itself rather than a copy; which one depends only on the
   * passed system code.
   */
  public final Map<String, ForeignKey> getForeignKeys(final short dbSystem) {
     if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        return foreignKeysDB2zV7;
     }
     else {
        return foreignKeys;
     }
  }

  /**
   * Delete row by primary key
   * @param dbCtx
   * @param pk
   * @return number of deleted rows
   * @throws SQLException
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx,
                                      TomObjectPkBase pk) throws SQLException {
      // The cast requires an IServiceDescriptionPrimKey, so any other key type throws
      // ClassCastException; the returned count comes from delete.
      return delete(dbCtx, (IServiceDescriptionPrimKey)pk);
  }

}
