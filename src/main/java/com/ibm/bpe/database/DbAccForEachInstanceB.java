package com.ibm.bpe.database;

import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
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
 * database Access - Class.
 * <br>
 * Entity Type: DbAcc
 * <br>
 *
 *
 */
class DbAccForEachInstanceB implements DbEntityAccessInterface<ForEachInstanceBPrimKey> {
  
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  /**
   * Private utility to read a whole datarow into a member.
   * @param rs An open resultSet.
   * @param jmb A member of type ForEachInstanceB. 
   * @return true if data was found false otherwise.
   */
  private static final boolean resultToMember(DbSystem dbSystem,
                                              ResultSet rs ,
                                              ForEachInstanceB jmb)
                                     throws SQLException {
    // Only one row is consumed. A caller expecting several rows must call this once per row, as
    // fetch does.
    boolean bFound = rs.next();
    if (bFound) {

    byte[] FEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 1);
    jmb._pk._idFEIID = (FEIID)BaseId.newId(FEIIDJdbc);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(jmb._pk._idFEIID));
    }

    byte[] parentFEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 2);
    // The null check uses both the returned array and wasNull(), so either signal yields a null
    // parent ID.
    if ((parentFEIIDJdbc == null) || (rs.wasNull()))
      jmb._idParentFEIID = null;
    else
      jmb._idParentFEIID = (FEIID)BaseId.newId(parentFEIIDJdbc);

    byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 3);
    jmb._idPIID = (PIID)BaseId.newId(PIIDJdbc);
    // Column positions 1 to 4 must match the select list order FEIID, PARENT_FEIID, PIID,
    // VERSION_ID used by every SELECT in this class.
    jmb._sVersionId = rs.getShort(4);
    } // if bFound

    return bFound;
  } // resultToMember

  /**
   * Private utility to copy a member into a datarow.
   * @param pstmt An open statement.
   * @param jmb A member of type ForEachInstanceB.
   */
  private static final void memberToStatement(DbSystem dbSystem,
                                              final ForEachInstanceB jmb,
                                              final TomPreparedStatement pstmt)
                                     throws SQLException {
      // Parameter positions 1 to 4 follow the column order of both the INSERT and the UPDATE SET
      // list. The UPDATE key goes in position 5, set by the caller.
      pstmt.setStmtBinary(1, jmb._pk._idFEIID.toByteArray());

    // A null parent is bound as SQL NULL of the binary type returned by getBinarySqlType for
    // length 16.
    if (jmb._idParentFEIID == null) 
      pstmt.setNull(2, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary(2, jmb._idParentFEIID.toByteArray());

      pstmt.setStmtBinary(3, jmb._idPIID.toByteArray());
      pstmt.setShort(4, jmb._sVersionId);
  } // memberToStatement

  /**
   * New Method PreparedStatement for insert.
   * @param dbCtx The Database Context.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");     

    DbSystem dbSystem = dbCtx.getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 0;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Each cached statement is reused only while check() accepts the current database system and
    // schema prefix. Otherwise the text is rebuilt for this system and overwrites the slot, so
    // alternating contexts keep rebuilding it.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // System 4 uses the shorter table name FOR_EACH_INST_B_T. Every statement in this class
      // makes the same switch, and any new statement must too.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {

        strStmt = "INSERT INTO " + schemaPrefix + "FOR_EACH_INST_B_T ("
         + "FEIID, PARENT_FEIID, PIID, VERSION_ID ) VALUES ( "
         + "?, ?, ?, ?)";
      } else {
        strStmt = "INSERT INTO " + schemaPrefix + "FOR_EACH_INSTANCE_B_T ("
         + "FEIID, PARENT_FEIID, PIID, VERSION_ID ) VALUES ( "
         + "?, ?, ?, ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), schemaPrefix);
    }//if (strStmtSql != null ...
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  } // newInsertStatement

  /**
   * Set parameter for insert.
   * @param pstmt An open statement.
   * @param jmb A member of type ForEachInstanceB.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                               ForEachInstanceB jmb,
                                               TomPreparedStatement pstmt)
                                      throws SQLException  {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, jmb.traceString());
    }

    memberToStatement(dbCtx.getDbSystem(), jmb, pstmt);
  } // setParametersForInsertStmt

  /**
   * Delete using Key.
   * @param dbCtx The Database Context.
   * @param pk The key.
   * @return number of affected rows.
   */
  static final int delete(DatabaseContext dbCtx, ForEachInstanceBPrimKey pk)
    throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");     

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + schemaPrefix + "FOR_EACH_INST_B_T" + " WHERE (FEIID = ?)";
      } else
      // Lock data and blocks before dropping
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // System 14 adds the WITH (ROWLOCK) table hint so that only the affected row is locked.
        strStmt = "DELETE FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " WITH (ROWLOCK)" + " WHERE (FEIID = ?)";
      } else
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On Oracle the binary key parameter is wrapped in HEXTORAW in every WHERE clause that
        // matches FEIID or PIID.
        strStmt = "DELETE FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " WHERE (FEIID = HEXTORAW(?))";
      } else {
        strStmt = "DELETE FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " WHERE (FEIID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }//if (strStmtSql != null ...
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary(1, pk._idFEIID.toByteArray());
    
    // This returns the number of rows removed, which is 0 when no row has the key.
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  } // delete

  /**
   * New Method PreparedStatement for update.
   * @param dbCtx The Database Context.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
                                              throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");     

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "UPDATE " + schemaPrefix + "FOR_EACH_INST_B_T" + " SET "
        + "FEIID = ?, PARENT_FEIID = ?, PIID = ?, VERSION_ID = ? "
        + "WHERE (FEIID = ?)";
      } else 
      // Lock data and blocks before updating
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "UPDATE " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " WITH (ROWLOCK)"
        + " SET "
        + "FEIID = ?, PARENT_FEIID = ?, PIID = ?, VERSION_ID = ? "
        + "WHERE (FEIID = ?)";
      } else
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "UPDATE " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " SET "
        + "FEIID = ?, PARENT_FEIID = ?, PIID = ?, VERSION_ID = ? "
        + "WHERE (FEIID = HEXTORAW(?))";
      } else {
        strStmt = "UPDATE " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " SET "
        + "FEIID = ?, PARENT_FEIID = ?, PIID = ?, VERSION_ID = ? "
        + "WHERE (FEIID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } //if (strStmtSql != null ...
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  } // newUpdateStatement

  /**
   * Set parameter for update.
   * @param pstmt An open statement.
   * @param jmb A member of type ForEachInstanceB.
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                               ForEachInstanceB jmb,
                                               TomPreparedStatement pstmt)
                                      throws SQLException {

    // increment versionId !
    jmb.setVersionId((short) (jmb.getVersionId() + 1) );

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, jmb.traceString());
    }

    memberToStatement(dbCtx.getDbSystem(), jmb, pstmt);
    // Position 5 is the key in the UPDATE's WHERE clause. Because FEIID is both set and matched,
    // the key value is written back unchanged.
    pstmt.setStmtBinary(5, jmb._pk._idFEIID.toByteArray());
  } // setParametersForUpdateStmt


  /**
   * Fetch next.
   * @param resource The resource.
   * @param jb A member of type ForEachInstanceB.
   * @return true if data was found false otherwise.
   */
  static final boolean fetch(DbSystem dbSystem, final JdbcResource resource, ForEachInstanceB jb)
    throws SQLException {
    return resultToMember(dbSystem, resource.getResultSet(), jb);
  } // fetch

  /**
   * Do Update to spoil lock.
   * @param tom An open Tom. !
   * @param pk The key fields.
   * @return number of affected rows.
   */
  static final int doDummyUpdate(Tom tom, ForEachInstanceBPrimKey pk) 
    throws SQLException {

    // Simple to do (updating a field with it self)
    Connection con = tom.getConnection();
    Assert.precondition(con != null, "database connection != null");     
    if(TraceLog.isTracing)
      TraceLog.entry();

    short dbSystem = tom.getDbSystem().getDbSystem();
    String schemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    int strUpdStmtIndex = 3;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, schemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strUpdStmt = "UPDATE " + schemaPrefix + "FOR_EACH_INST_B_T" + " SET VERSION_ID=VERSION_ID WHERE (FEIID = ?)";
      } else
      // Lock data and blocks before updating
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strUpdStmt = "UPDATE " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " WITH (ROWLOCK)" + " SET VERSION_ID=VERSION_ID WHERE (FEIID = ?)";
      } else
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = "UPDATE " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " SET VERSION_ID=VERSION_ID WHERE (FEIID = HEXTORAW(?))";
      } else {
        strUpdStmt = "UPDATE " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " SET VERSION_ID=VERSION_ID WHERE (FEIID = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, schemaPrefix);
    }//if (strUpdStmtSql != null ... else...
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    // key field 1
    pstmt.setStmtBinary(1, pk._idFEIID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idFEIID));
    }


    int updatedRows = pstmt.executeUpdate(true);

    if(TraceLog.isTracing)
      TraceLog.exit(Integer.valueOf(updatedRows));
    return updatedRows;
  } // doDummyUpdate

  /**
   * Test if Table matches the versionId
   * The resultSet will automatically be closed after the method call.
   * @param dbCtx The Database Context.
   * @param pk The key fields.
   * @param versionId The versionId.
   * @param forUpdate Use Lock types
   * @return versionId  true if verified, false otherwise.
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                            ForEachInstanceBPrimKey pk,
                                            short versionId,
                                            boolean forUpdate)
                                    throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");     

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = ((forUpdate) ? 5 : 4) ;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Indices 4 and 5 of the statement cache hold the plain and locking variants of this check, so
    // each lock mode keeps its own cached SQL text.
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT 'Y' "+ "FROM " + schemaPrefix + "FOR_EACH_INST_B_T" + " WHERE (FEIID = ?) AND (VERSION_ID = ?)"
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else
      // Lock data and blocks before fetching
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // For system 14 the lock request goes into a table hint instead of a trailing clause. It
        // is the update hint when forUpdate is set, and ROWLOCK otherwise.
        strStmt = "SELECT 'Y' "+ "FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T " 
        + (forUpdate ?  dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
        + " WHERE (FEIID = ?) AND (VERSION_ID = ?)";
      } else
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' "+ "FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " WHERE (FEIID = HEXTORAW(?)) AND (VERSION_ID = ?)"
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt = "SELECT 'Y' "+ "FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " WHERE (FEIID = ?) AND (VERSION_ID = ?)"
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } //if (strStmtSql != null ...

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = null;
    ResultSet rs = null;
    boolean exists = false;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // key field 1
      pstmt.setStmtBinary(1, pk._idFEIID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idFEIID));
      }

      // field versionId
      pstmt.setShort(2, versionId);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
      }

      // Optimize statement execution (key known)
      pstmt.setMaxRows(1);
      
      rs = pstmt.executeQuery();
      // The result is true only if a row with this key still carries the given version. Any
      // concurrent update that bumped the version makes it false.
      exists = rs.next();
    } finally {
      // The statement and result set are closed whether or not the query throws.
      JdbcResource.close(pstmt, rs);
    }

    return exists;
  } // verifyVersionAndLock

  /**
   * Select single row using primary key
   * @param dbCtx The Database Context.
   * @param pk The key.
   * @param jmb A member of type ForEachInstanceB.
   * @param forUpdate Use Lock types
   * @return true if data was found false otherwise.
   */
  static final boolean select(DatabaseContext dbCtx,
                              ForEachInstanceBPrimKey pk,
                              ForEachInstanceB jmb,
                              boolean forUpdate)
                     throws SQLException {
    return select(dbCtx, pk, jmb, forUpdate, false);
  }

  static final boolean select(DatabaseContext dbCtx,
                              ForEachInstanceBPrimKey pk,
                              ForEachInstanceB jmb,
                              boolean forUpdate,
                              boolean readUncommitted)
                     throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");     

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Cache slots 6 and 7 split by forUpdate. The readUncommitted suffix is appended only after
    // the cache lookup, so the cached text never carries " WITH UR" and a later call without it
    // reuses the base statement unchanged.
    int strStmtIndex = 6 + (forUpdate ? 1 : 0) ;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      strStmt = "SELECT FEIID, PARENT_FEIID, PIID, VERSION_ID "+ "FROM " + schemaPrefix + "FOR_EACH_INST_B_T" + " WHERE (FEIID = ?)"
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else
      // Lock data and blocks before fetching
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT FEIID, PARENT_FEIID, PIID, VERSION_ID "+ "FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T " 
        + (forUpdate ?  dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
        + " WHERE (FEIID = ?)";
      } else
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT FEIID, PARENT_FEIID, PIID, VERSION_ID "+ "FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " WHERE (FEIID = HEXTORAW(?))"
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt = "SELECT FEIID, PARENT_FEIID, PIID, VERSION_ID "+ "FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " WHERE (FEIID = ?)"
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } //if (strStmtSql != null ...

    // calculate statement, if readUncommitted should be used (then WITH UR has to be concatinated if DB2)
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet rs = null;
    boolean bResultFound = false;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // key field 1
      pstmt.setStmtBinary(1, pk._idFEIID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idFEIID));
      }

      rs = pstmt.executeQuery();
      bResultFound = resultToMember(dbCtx.getDbSystem(), rs, jmb);
    } finally {
      JdbcResource.close(pstmt, rs);
    }
    return bResultFound;
  } // select

  /**
   * New Method PreparedStatement for openFetchByPIID.
   * @param dbCtx The Database Context.
   * @param piid The piid of the process instance.
   * @param forUpdate Use Lock types
   */
  static final JdbcResource openFetchByPIID(DatabaseContext dbCtx, PIID piid, boolean forUpdate)
                             throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");     

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 8 and 9 hold the plain and locking variants of the fetch by PIID.
    int strStmtIndex = 8 + (forUpdate ? 1 : 0) ;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT FEIID, PARENT_FEIID, PIID, VERSION_ID "
        + "FROM " + schemaPrefix + "FOR_EACH_INST_B_T" + " "
        + "WHERE (PIID = ?) "
        + (forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "")
          ;
      } else
      // Lock data and blocks before fetching
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT FEIID, PARENT_FEIID, PIID, VERSION_ID "
        + "FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T " 
        + (forUpdate ?  dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
        + "WHERE (PIID = ?) "
        ;
      } else
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT FEIID, PARENT_FEIID, PIID, VERSION_ID "
        + "FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " "
        + "WHERE (PIID = HEXTORAW(?)) "
        + (forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "")
          ;
      } else {
        strStmt = "SELECT FEIID, PARENT_FEIID, PIID, VERSION_ID "
        + "FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + " "
        + "WHERE (PIID = ?) "
        + (forUpdate
            ? dbCtx.getDbSystem().getForUpdateString()
            : "")
          ;
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } //if (strStmtSql != null ...
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement is prepared outside the try block, so a failure in prepare has nothing to
    // close here.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet rs = null;
    try {
      // The PIID object itself is bound here, not its byte array as with the key in the other
      // methods.
      pstmt.setStmtBinary(1, piid);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
      }
  
      rs = pstmt.executeQuery();
    } finally {
      // The statement is closed only when executeQuery did not produce a result set. On success
      // both handles are passed on open in the returned JdbcResource, and the caller owns closing
      // them.
      if (rs == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, rs);
  } // openFetchByPIID

  /**
   * Delete all using Tom.
   * @param tom An open Tom.
   * @param piid The piid of the process instance.
   * @return number of affected rows.
   */
  static final int deleteDbByPIID(Tom tom, PIID piid) 
    throws SQLException {

    Connection con = tom.getConnection();
    Assert.precondition(con != null, "database connection != null");     

    short dbSystem = tom.getDbSystem().getDbSystem();
    String schemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 10;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + schemaPrefix + "FOR_EACH_INST_B_T" + "  "
        + "WHERE (PIID = ?) "
          ;
      } else
      // Lock data and blocks before dropping
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + "  "  
          + "WITH (ROWLOCK) "
          + "WHERE (PIID = ?) "
        ;
      } else
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + "  "
        + "WHERE (PIID = HEXTORAW(?)) "
          ;
      } else {
        strStmt = "DELETE FROM " + schemaPrefix + "FOR_EACH_INSTANCE_B_T" + "  "
        + "WHERE (PIID = ?) "
          ;
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } //if (strStmtSql != null ...
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    pstmt.setStmtBinary(1, piid);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
    }
    
    int rows = pstmt.executeUpdate(true);
    
    // Uncommitted changes are reported to the Tom only when at least one row was actually deleted.
    if (rows > 0) // Register uncommitted updates on the table.
      tom.notifyUncommittedUpdates();
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  } // deleteDbByPIID

  /**
   *  Returns select statement for this table returning all primary key values
   *  for the objects stored in this table ordered by the primary key fields.
   *
   *  @return The return type is a String with following structure:
   *
   *  <pre>
   *  SELECT FEIID
   *    FROM 'FOR_EACH_INSTANCE_B_T'
   *    ORDER BY FEIID
   *  </pre>
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {  
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true); 
  }

  /**
   *  List primary keys of retrieved records.
   *
   *  @param dbCtx the DatabaseContext.
   *  @param rs the resultSet to be read.
   *  @return List<ForEachInstanceBPrimKey> containing the retrieved records primary keys.
   *  @throws SQLException
   */
  public final List<ForEachInstanceBPrimKey> getPrimaryKeys(DatabaseContext dbCtx,
                                                            ResultSet rs)
                                                   throws SQLException
  {
    List<ForEachInstanceBPrimKey> pks = new ArrayList<ForEachInstanceBPrimKey>();
    ForEachInstanceBPrimKey pk = null;
    
    while(rs.next())
    {
      pk = new ForEachInstanceBPrimKey();
      
      // saved all *prim keys*  
      pk._idFEIID = (FEIID)DbAccBase.getBaseId(rs, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    } // while(rs.next())
    
    return pks;
  }

  /**
   *  Create a new TomObjectBase for the primary key specified and 
   *  fill it by retrieving the data from the database.
   *  !!! If object doesn't exist in DB method has to be returned with null  !!!
   *  @param dbCtx the DatabaseContext.
   *  @param objPK the objects primary key.
   *  @return null if the requested object doesn't exist.
   *  @throws SQLException
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
                                              TomObjectPkBase objPK)
                                     throws SQLException
  {
    ForEachInstanceB newTomObjectBase = new ForEachInstanceB((ForEachInstanceBPrimKey)objPK,false,true);
    // This lookup reads without locking and asks for uncommitted reads, so on DB2 it may see rows
    // not yet committed.
    if( select(dbCtx, newTomObjectBase._pk, newTomObjectBase, false, true) == true)
      return newTomObjectBase;
    return null;
  }

  /**
   *  Returns select statement for this table returning all primary key values
   *  for the objects stored in this table matching the specified condition 
   *  ordered by the primary key fields.
   *
   *  @param dbCtx The DatabaseContext.
   *  @param condition The condition without leading "WHERE (" and trailing ")".
   *  @return The return type is a String with following structure:
   *
   *  <pre>
   *  SELECT FEIID
   *    FROM 'FOR_EACH_INSTANCE_B_T'
   *    WHERE (&ltcondition&gt)
   *    ORDER BY FEIID
   *  </pre>
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,
                                                   String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   *  Returns select statement for this table returning all primary key values
   *  for the objects stored in this table matching the specified condition.
   *
   *  @param dbCtx The DatabaseContext.
   *  @param condition The condition without leading "WHERE (" and trailing ")".
   *  @param ordered Order by the primary key or not
   *  @return The return type is a String with following structure:
   *
   *  <pre>
   *  SELECT FEIID
   *    FROM 'FOR_EACH_INSTANCE_B_T'
   *    WHERE (&ltcondition&gt)
   *  </pre>
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
                                                          String condition,
                                                          boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition yields no WHERE clause at all, which selects every row. The condition text
    // is concatenated verbatim, with no parameters.
    String where = (condition!=null) ? (" WHERE (" + condition + ")") : "";
    String order = ordered ? " ORDER BY FEIID" : "";
    // Both order strings are identical. The system 4 branch uses orderZ, and the other systems use
    // order.
    String orderZ = ordered ? " ORDER BY FEIID" : "";
    String selectStmt = "SELECT FEIID"
                        + " FROM " + dbCtx.getDatabaseSchemaPrefix() + "FOR_EACH_INSTANCE_B_T" 
                        + where
                        + order;
    // For system 4 the statement is rebuilt only to swap in the short table name.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "SELECT FEIID"
                   + " FROM " + dbCtx.getDatabaseSchemaPrefix() + "FOR_EACH_INST_B_T" 
                   + where
                   + orderZ;
    }
    
    return selectStmt;
  }

  /**
   *  Returns Delete statement for this table 
   *  for the objects stored in this table matching the specified condition.
   *
   *  @param dbCtx The DatabaseContext.
   *  @param condition The condition without leading "WHERE (" and trailing ")".
   *  @return The return type is a String with following structure:
   *
   *  <pre>
   *  DELETE FROM 'FOR_EACH_INSTANCE_B_T'
   *    WHERE (&ltcondition&gt)
   *  </pre>
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx,
                                                 String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition yields a DELETE without a WHERE clause, which removes every row in the
    // table.
    String where = (condition!=null) ? (" WHERE (" + condition + ")") : "";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "FOR_EACH_INSTANCE_B_T" 
                        + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "FOR_EACH_INST_B_T" 
                   + where;
    }
    
    return selectStmt;
  }

  /**
   * Foreign entities of ForEachInstanceB.
   */
  private static final Map<String, ForeignKey> foreignKeys =
    new HashMap<String, ForeignKey>();
  /**
   * Both maps link PIID to ProcessInstanceB. They differ only in which database system
   * getForeignKeys selects them for.
   */
  static
  {
   foreignKeys.put("ProcessInstanceB"
                  ,new ForeignKeyImpl(
                            "ProcessInstanceB"
                           ,new String[] {"PIID"}
                           ,new short[] {2}
                           )
                  );
  }
  
  /**
   * Foreign entities of ForEachInstanceB (DB2 zOS).
   */
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 =
    new HashMap<String, ForeignKey>();

  static
  {
   foreignKeysDB2zV7.put("ProcessInstanceB"
                        ,new ForeignKeyImpl(
                                  "ProcessInstanceB"
                                 ,new String[] {"PIID"}
                                 ,new short[] {2}
                                 )
                        );
  }
  
  /**
   *  Getter for the foreignKeys map.
   *  @param dbSystem type of database system
   *  @return the determined foreignKey map.
   *
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // System 4 gets its own map. The same choice is made in getForeignKey below.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;
    else
      return foreignKeys;
  }
  
  /**
   *  Getter for the foreignKey of a joined table.
   *  @param dbCtx      the db connection
   *  @param foreignEntity   the foreign table
   *  @return the determined foreignKey map.
   *
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx,
                                        String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    else
      return foreignKeys.get(foreignEntity);
  }

  /**
   * Array for cached statements.
   */
  private static final SQLStatement[] _statements = new SQLStatement[11] ;

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase key) throws SQLException {
    return delete(dbCtx, (ForEachInstanceBPrimKey) key);
  }
}
