package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class DbAccE_SWI implements DbEntityAccessInterface<E_SWIPrimKey>
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  //
  // private methods 
  //
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, E_SWI o) throws SQLException {

    boolean bFound = false;

    // Go.
    bFound = resultSet.next();
    if (bFound) {
      // read object 

      byte[] PKIDJdbc;
      PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // PKID, WIID and WSID are read without a null check, so these columns are expected to be
      // non-null in every row.
      o._pk._idPKID = (PKID)BaseId.newId(PKIDJdbc);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idPKID));
      }
      byte[] WIIDJdbc;
      WIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      o._idWIID = (WIID)BaseId.newId(WIIDJdbc);

      byte[] WSIDJdbc;
      WSIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      o._idWSID = (WSID)BaseId.newId(WSIDJdbc);

      o._iHashCode = resultSet.getInt(4);

      // getInt returns 0 for SQL NULL, so wasNull must be checked right after the read, before any
      // other column is fetched, to tell a stored 0 from a missing value.
      o._iWIS_hashCode = new Integer(resultSet.getInt(5));
      if (resultSet.wasNull()) {
        o._iWIS_hashCode = null;
      }

      byte[] parentWIIDJdbc;
      parentWIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);
      // Nullable identifier columns are checked both for a null array and for wasNull, and are
      // left null instead of being turned into an id.
      if ((parentWIIDJdbc == null) || (resultSet.wasNull())) {
        o._idParentWIID = null;
      }
      else {
        o._idParentWIID = (WIID)BaseId.newId(parentWIIDJdbc);
      }

      o._enReason = resultSet.getInt(7);

      o._bInherited = new Boolean(resultSet.getBoolean(8));
      if (resultSet.wasNull()) {
        o._bInherited = null;
      }

      byte[] QIIDJdbc;
      QIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 9);
      if ((QIIDJdbc == null) || (resultSet.wasNull())) {
        o._idQIID = null;
      }
      else {
        o._idQIID = (QIID)BaseId.newId(QIIDJdbc);
      }

      o._enObjectType = resultSet.getInt(10);

      o._enKind = resultSet.getInt(11);

      o._enSharingPattern = resultSet.getInt(12);

      o._iAccessKey = resultSet.getInt(13);

      byte[] templateIDJdbc;
      templateIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 14);
      if ((templateIDJdbc == null) || (resultSet.wasNull())) {
        o._idTemplateID = null;
      }
      else {
        o._idTemplateID = (OID)BaseId.newId(templateIDJdbc);
      }

      o._iParameterA = new Integer(resultSet.getInt(15));
      if (resultSet.wasNull()) {
        o._iParameterA = null;
      }

      o._iParameterB = new Integer(resultSet.getInt(16));
      if (resultSet.wasNull()) {
        o._iParameterB = null;
      }

      o._iParameterC = new Integer(resultSet.getInt(17));
      if (resultSet.wasNull()) {
        o._iParameterC = null;
      }

      byte[] parameterDJdbc;
      parameterDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 18);
      if ((parameterDJdbc == null) || (resultSet.wasNull())) {
        o._idParameterD = null;
      }
      else {
        o._idParameterD = (OID)BaseId.newId(parameterDJdbc);
      }

      java.sql.Timestamp parameterEJdbc;
      // The timestamp is read with the UTC calendar so that the stored value is interpreted the
      // same way it is written in memberToStatement.
      parameterEJdbc = resultSet.getTimestamp(19, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      if ((parameterEJdbc == null) || (resultSet.wasNull())) {
        o._tsParameterE = null;
      }
      else {
        o._tsParameterE = new UTCDate(parameterEJdbc);
      }

      o._sVersionId = resultSet.getShort(20);
    } // if(bFound)

    return bFound;

  } // resultToMember

  /**
   * Binds all twenty columns in the order of the insert column list and of the SET list of the
   * update; the update adds the key as parameter 21 afterwards. Primitive fields are always bound;
   * wrapper and id fields are bound as SQL NULL when null.
   */
  private static final void memberToStatement(DbSystem dbSystem, E_SWI t, TomPreparedStatement pstmt) throws SQLException {


    // PKID, WIID and WSID are dereferenced without a null check, so they must be set before an
    // insert or update.
    pstmt.setStmtBinary(1, t._pk._idPKID.toByteArray());

    pstmt.setStmtBinary(2, t._idWIID.toByteArray());

    pstmt.setStmtBinary(3, t._idWSID.toByteArray());

    pstmt.setInt(4, t._iHashCode);

    if (t._iWIS_hashCode == null) {
      pstmt.setNull(5, Types.INTEGER);
    }
    else {
      pstmt.setInt(5, t._iWIS_hashCode.intValue());
    }

    if (t._idParentWIID == null) {
      // A null binary is bound with the binary SQL type from DbAccBase for a length of 16, the
      // same type used for every nullable id column here.
      pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(6, t._idParentWIID.toByteArray());
    }

    pstmt.setInt(7, t._enReason);

    if (t._bInherited == null) {
      // A null flag is bound as SMALLINT null, while a non-null flag is bound with setBoolean.
      pstmt.setNull(8, Types.SMALLINT);
    }
    else {
      pstmt.setBoolean(8, t._bInherited.booleanValue());
    }

    if (t._idQIID == null) {
      pstmt.setNull(9, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(9, t._idQIID.toByteArray());
    }

    pstmt.setInt(10, t._enObjectType);

    pstmt.setInt(11, t._enKind);

    pstmt.setInt(12, t._enSharingPattern);

    pstmt.setInt(13, t._iAccessKey);

    if (t._idTemplateID == null) {
      pstmt.setNull(14, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(14, t._idTemplateID.toByteArray());
    }

    if (t._iParameterA == null) {
      pstmt.setNull(15, Types.INTEGER);
    }
    else {
      pstmt.setInt(15, t._iParameterA.intValue());
    }

    if (t._iParameterB == null) {
      pstmt.setNull(16, Types.INTEGER);
    }
    else {
      pstmt.setInt(16, t._iParameterB.intValue());
    }

    if (t._iParameterC == null) {
      pstmt.setNull(17, Types.INTEGER);
    }
    else {
      pstmt.setInt(17, t._iParameterC.intValue());
    }

    if (t._idParameterD == null) {
      pstmt.setNull(18, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(18, t._idParameterD.toByteArray());
    }

    if (t._tsParameterE == null) {
      pstmt.setNull(19, Types.TIMESTAMP);
    }
    else {
      // The UTC calendar keeps the written timestamp consistent with the one read back in
      // resultToMember.
      pstmt.setTimestamp(19, t._tsParameterE.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }

    pstmt.setShort(20, t._sVersionId);

  } // memberToStatement

  //
  // Static construction for SQL statements
  //
  private static final SQLStatement _statements[] = new SQLStatement[22];

  /**
   * Create: New prepared SQL statement, to insert this object. 
   *
   * @param   dbCtx  handle to common database context
   * @return  TomPreparedStatement
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    // Returns a new prepared insert statement; the caller binds values with
    // setParametersForInsertStmt and executes it.
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 0;

    // Check if we already have an SQL statement string  
    strStmtSql = _statements[strStmtIndex];
    // A cached string is reused only if it was built for the same database system and schema
    // prefix; otherwise it is rebuilt and replaces the cached entry.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for insert
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Both branches build the same insert text; the column order here must stay in step with
        // memberToStatement.
        strStmt = "INSERT INTO " + schemaPrefix + "E_SWI_T ("
            + "PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, "
            + "INHERITED, QIID, OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, "
            + "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID ) VALUES ( "
            + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " + "?, ?, ?, ?, ?, ?)";
      }
      else {
        strStmt = "INSERT INTO " + schemaPrefix + "E_SWI_T ("
            + "PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, "
            + "INHERITED, QIID, OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, "
            + "PARAMETER_B, PARAMETER_C, PARAMETER_D, PARAMETER_E, VERSION_ID ) VALUES ( "
            + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " + "?, ?, ?, ?, ?, ?)";
      }

      // Store in static member for reuse 
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Save: Assign values of this object to prepared SQL statement, to insert it.
   *
   * @param   dbCtx    handle to common database context
   * @param   t        object with values to insert
   * @param   pstmt    handle for SQL prepared statement
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, E_SWI t, TomPreparedStatement pstmt) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  } // setParametersForInsertStmt

  /**
   * Delete: Key.
   *
   * @param   dbCtx  handle to common database context
   * @param   _pk  _pk of object to delete
   */
  static final int delete(DatabaseContext dbCtx, E_SWIPrimKey _pk) throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 1;

    // Check if we already have an SQL statement string  
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for delete
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + schemaPrefix + "E_SWI_T WHERE (PKID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        // The row-lock hint keeps the delete of one row from escalating to a wider lock.
        strStmt = "DELETE FROM " + schemaPrefix + "E_SWI_T WITH (ROWLOCK) WHERE (PKID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On Oracle systems the key is compared through HEXTORAW, as in every key and id
        // comparison in this class.
        strStmt = "DELETE FROM " + schemaPrefix + "E_SWI_T WHERE (PKID = HEXTORAW(?))";
      }
      else {
        strStmt = "DELETE FROM " + schemaPrefix + "E_SWI_T WHERE (PKID = ?)";
      }

      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, _pk.traceString());
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // Assign parameter values
    pstmt.setStmtBinary(1, _pk._idPKID.toByteArray());

    // Execute.
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  } // delete

  /**
   * Create: New prepared SQL statement, to update this object. 
   *
   * @param   dbCtx   handle to common database context
   * @return  TomPreparedStatement SQL statement prepared for update
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 2;

    // Check if we already have an SQL statement string  
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for update
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The SET list repeats the insert column order, so memberToStatement can fill parameters 1
        // to 20 for both statements.
        strStmt = "UPDATE " + schemaPrefix + "E_SWI_T SET PKID = ?, WIID = ?, WSID = ?, HASH_CODE = ?, WIS_HASH_CODE = ?, "
            + "PARENT_WIID = ?, REASON = ?, INHERITED = ?, QIID = ?, OBJECT_TYPE = ?, KIND = ?, "
            + "SHARING_PATTERN = ?, ACCESS_KEY = ?, TEMPLATE_ID = ?, PARAMETER_A = ?, PARAMETER_B = ?, PARAMETER_C = ?, "
            + "PARAMETER_D = ?, PARAMETER_E = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        strStmt = "UPDATE " + schemaPrefix + "E_SWI_T WITH (ROWLOCK) SET PKID = ?, WIID = ?, WSID = ?, HASH_CODE = ?, WIS_HASH_CODE = ?, "
            + "PARENT_WIID = ?, REASON = ?, INHERITED = ?, QIID = ?, OBJECT_TYPE = ?, KIND = ?, "
            + "SHARING_PATTERN = ?, ACCESS_KEY = ?, TEMPLATE_ID = ?, PARAMETER_A = ?, PARAMETER_B = ?, PARAMETER_C = ?, "
            + "PARAMETER_D = ?, PARAMETER_E = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "UPDATE " + schemaPrefix + "E_SWI_T SET PKID = ?, WIID = ?, WSID = ?, HASH_CODE = ?, WIS_HASH_CODE = ?, "
            + "PARENT_WIID = ?, REASON = ?, INHERITED = ?, QIID = ?, OBJECT_TYPE = ?, KIND = ?, "
            + "SHARING_PATTERN = ?, ACCESS_KEY = ?, TEMPLATE_ID = ?, PARAMETER_A = ?, PARAMETER_B = ?, PARAMETER_C = ?, "
            + "PARAMETER_D = ?, PARAMETER_E = ?, VERSION_ID = ? " + "WHERE (PKID = HEXTORAW(?))";
      }
      else {
        strStmt = "UPDATE " + schemaPrefix + "E_SWI_T SET PKID = ?, WIID = ?, WSID = ?, HASH_CODE = ?, WIS_HASH_CODE = ?, "
            + "PARENT_WIID = ?, REASON = ?, INHERITED = ?, QIID = ?, OBJECT_TYPE = ?, KIND = ?, "
            + "SHARING_PATTERN = ?, ACCESS_KEY = ?, TEMPLATE_ID = ?, PARAMETER_A = ?, PARAMETER_B = ?, PARAMETER_C = ?, "
            + "PARAMETER_D = ?, PARAMETER_E = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
      }

      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Update: Assign values to prepared SQL statement, to update this object with current values.
   *
   * @param   dbCtx  handle to common database context
   * @param   t         object with values to use for update
   * @param   pstmt     prepared update statement
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx, E_SWI t, TomPreparedStatement pstmt) throws SQLException {

    // Set next version id.
    //
    t.setVersionId((short)(t.getVersionId()+ 1));

    // Trace.
    //
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    // Assign parameter values.
    //
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    // Parameter 21 is the key in the WHERE clause, bound after the twenty column values.
    pstmt.setStmtBinary(21, t._pk._idPKID.toByteArray());
  } // setParametersForUpdateStmt

  /**
   * Fetch: Retrieve all attributes of the next row of an open result set into the given object.
   *
   * @param   dbSystem   database system
   * @param   resource   resource with open result set
   * @param   tomObject  output object
   * @return  boolean, true if found any result
   */
  static final boolean fetch( DbSystem dbSystem, JdbcResource resource, E_SWI tomObject ) throws SQLException
  {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Runs an update that sets VERSION_ID to itself on the keyed row, which changes no data but
   * makes the database take a row lock. Returns the number of rows matched, 0 if the row does not
   * exist.
   */
  static final int doDummyUpdate(
    Tom  tom,
    E_SWIPrimKey _pk
  ) throws SQLException {
    Connection conn;
    conn = tom.getConnection();
    Assert.precondition(conn != null,"database connection != null");
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    short dbSystem = tom.getDbSystem().getDbSystem();
    String schemaPrefix = tom.getDatabaseSchemaPrefix(); 

    {
      String strUpdStmt     = null;
      SQLStatement strUpdStmtSql  = null;
      int strUpdStmtIndex  = 3;

      // Check if we already have an SQL statement string  
      strUpdStmtSql = _statements[strUpdStmtIndex];
      if( strUpdStmtSql != null && strUpdStmtSql.check( dbSystem, schemaPrefix) ) {
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        // generate the update SQL statement string
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strUpdStmt = "UPDATE " + schemaPrefix + "E_SWI_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
          strUpdStmt = "UPDATE " + schemaPrefix + "E_SWI_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strUpdStmt = "UPDATE " + schemaPrefix + "E_SWI_T SET VERSION_ID=VERSION_ID WHERE (PKID = HEXTORAW(?))";
        }
        else {
          strUpdStmt = "UPDATE " + schemaPrefix + "E_SWI_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
        }
        // Store in _statements for reuse.
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, schemaPrefix);
      }

      // Trace.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }

      // Create Prepared Statement.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strUpdStmt);

      // Assign parameter values.
      //
      // WHERE clause
      pstmt.setStmtBinary( 1, _pk._idPKID.toByteArray() );
      if( TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _pk._idPKID);
      }

      // Execute.
      int updatedRows = pstmt.executeUpdate(true);
      if( TraceLog.isTracing ) {
        TraceLog.exit( new Integer( updatedRows ) );
      }

      return updatedRows;
    }
  } // doDummyUpdate


  // --- optimistic locking -------------------------------------------------------------

  /**
   * Verify that the version of an entity in the database matches with the given old version.
   *
   * @param   dbCtx    handle to common database context
   * @param   _pk     key
   * @param   oldVersionID old version to compare with
   * @param   forUpdate boolean, true: lock's entity in database to secure the following update
   * @return  boolean, true if found entity and versions match
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx, E_SWIPrimKey _pk, short oldVersionID, boolean forUpdate)
      throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    // Each locking variant has its own slot: index 4 holds the plain verify query and index 5 the
    // one with the lock clause, so the two strings never overwrite each other in the shared cache.
    int strStmtIndex = 4 + (forUpdate ? 1 : 0 );

    boolean result = false;

    // Check if we already have an SQL statement string
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for verify
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T WHERE (PKID = ?) AND (VERSION_ID = ?)" +
                 (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        // On this system the lock is given as a table hint before WHERE rather than as a trailing
        // clause, and the non-locking form uses the row-lock hint.
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T " +
                   (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                   " WHERE (PKID = ?) AND (VERSION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T WHERE (PKID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
                 (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T WHERE (PKID = ?) AND (VERSION_ID = ?)" +
                 (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }

      // Store in member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // set key
      pstmt.setStmtBinary( 1, _pk._idPKID.toByteArray() );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _pk._idPKID);
      }

      // compare old version with version in database
      pstmt.setShort( 2 , oldVersionID );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + oldVersionID);
      }
      // At most one row is needed to prove a match.
      pstmt.setMaxRows(1);

      resultSet = pstmt.executeQuery();
      result = resultSet.next();
    }
    finally {
      // Statement and result set are closed on every path, including a failed query.
      JdbcResource.close( pstmt, resultSet);
    }

    return result;
  } // verifyVersionAndLock
  // ------------------------------------------------------------------------------------


  // --- select methods -----------------------------------------------------------------

  /**
   * Load by key: Retrieve all attributes from this object's entity identified by _pk.
   *
   * @param   dbCtx    handle to common database context
   * @param   _pk     key
   * @param   t       output object
   * @param   forUpdate boolean, true: lock's entity in database to secure the following update
   * @return  boolean, true if found entity
   */
  static final boolean select( DatabaseContext dbCtx, E_SWIPrimKey _pk, E_SWI t, boolean forUpdate )
      throws SQLException {
    // Delegates with readUncommitted false, so the read uses the connection's normal isolation.
    return select(dbCtx, _pk, t, forUpdate, false);
  }
  /**
   * Load by key: Retrieve all attributes from this object's entity identified by _pk.
   *
   * @param   dbCtx   handle to common database context
   * @param   _pk    key
   * @param   t      output object
   * @param   forUpdate boolean, true: lock's entity in database to secure the following update
   * @param   readUncommitted isolation level
   * @return  boolean, true if found entity
   */
  static final boolean select( DatabaseContext dbCtx, E_SWIPrimKey _pk, E_SWI t, boolean forUpdate, boolean readUncommitted )
      throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    // Slot 6 holds the plain select and slot 7 the locking select; every method in this class owns
    // one or two fixed slots of the 22-entry cache, and a new statement needs a new unused index
    // and a larger array.
    int strStmtIndex = 6 + (forUpdate ? 1 : 0 );

    boolean bResultFound = false;

    // Check if we already have an SQL statement string 
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for select
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, " +
            "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, PARAMETER_D, " +
            "PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T WHERE (PKID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, " +
            "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, PARAMETER_D, " +
            "PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
            " WHERE (PKID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, " +
            "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, PARAMETER_D, " +
            "PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T WHERE (PKID = HEXTORAW(?))" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, " +
            "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, PARAMETER_D, " +
            "PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T WHERE (PKID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }

      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);

    }

    // The read-uncommitted suffix is appended after the cached string has been stored, so the
    // cache keeps the statement without it and the plain and uncommitted reads share slot 6; a
    // locking read never gets the suffix.
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) { // read uncommitted on DB2
      strStmt += " WITH UR";
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Execute.
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // Assign parameter values.
      pstmt.setStmtBinary( 1, _pk._idPKID.toByteArray() );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _pk._idPKID);
      }

      // Execute.
      resultSet = pstmt.executeQuery();

      // Retrieve attribute values from result set.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally {
      // The result set is read completely before the finally block closes it, so t is filled
      // before resources are released.
      JdbcResource.close( pstmt, resultSet);
    }

    return bResultFound;
  } // select
  /**
   * Fetch by WSID: all attributes for this object's entity identified by this WSID.
   *
   * @param   dbCtx   handle to common database context
   * @param   WSID  WSID to find
   * @param   forUpdate boolean, true: lock's entity in database to secure the following update
   * @return  JdbcResource with open result set
   */
  static final JdbcResource openFetchByWSID( DatabaseContext dbCtx, WSID WSID, boolean forUpdate)
      throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 8 + (forUpdate ? 1 : 0 );

    // Check if we already have an SQL statement string   
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for select
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (WSID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
            + "WHERE (WSID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (WSID = HEXTORAW(?)) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (WSID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Create prepared statement and set values.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      // Assign parameter values.
      pstmt.setStmtBinary( 1, WSID );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + WSID);
      }

      // Execute.
      resultSet = pstmt.executeQuery();
    }
    finally {
      // resultSet stays null only when binding or executing threw, so the statement is closed just
      // on that path; on success it is handed to the returned resource.
      if (resultSet==null) { // close statement in the case of an exception
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );

  } // openFetchByWSID

  /**
   * Fetch by WSID: all attributes for this object's entity identified by this WSID which are the starting nodes of Work Item Structures.
   *
   * @param   dbCtx   handle to common database context
   * @param   WSID  WSID to find
   * @param   forUpdate boolean, true: lock's entity in database to secure the following update
   * @return  JdbcResource with open result set
   */
  static final JdbcResource openFetchParentWiByWSID( DatabaseContext dbCtx, WSID WSID, boolean forUpdate)
      throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 10 + (forUpdate ? 1 : 0 );

    // Check if we already have an SQL statement string   
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for select
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (WSID = ?) AND (PARENT_WIID IS NULL) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
            + "WHERE (WSID = ?) AND (PARENT_WIID IS NULL) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (WSID = HEXTORAW(?)) AND (PARENT_WIID IS NULL) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (WSID = ?) AND (PARENT_WIID IS NULL) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Create prepared statement and set values.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      // Assign parameter values.
      pstmt.setStmtBinary( 1, WSID );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + WSID);
      }

      // Execute.
      resultSet = pstmt.executeQuery();
    }
    finally {
      if (resultSet==null) { // close statement in the case of an exception
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );

  } // openFetchParentWiByWSID

  /**
   * Fetch by HashCode: all attributes for this object's entity identified by this hash code, read uncommitted unless locking.
   *
   * @param   dbCtx   handle to common database context
   * @param   hashCode  hash code to find
   * @param   forUpdate boolean, true: lock's entity in database to secure the following update
   * @return  JdbcResource with open result set
   */
  static final JdbcResource openFetchByHashCodeUR( DatabaseContext dbCtx, int hashCode, boolean forUpdate)
      throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 12 + (forUpdate ? 1 : 0 );

    // Check if we already have an SQL statement string   
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for select
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (HASH_CODE = ?) " + (forUpdate?dbCtx.getDbSystem().getForUpdateString():" WITH UR" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")
            + "WHERE (HASH_CODE = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (HASH_CODE = ?) " + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (HASH_CODE = ?) " + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"" );
      }
      else {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (HASH_CODE = ?) " + (forUpdate?dbCtx.getDbSystem().getForUpdateString():" WITH UR" );
      }
      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Create prepared statement and set values.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      // Assign parameter values.
      pstmt.setInt( 1 , hashCode );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + hashCode);
      }

      // Execute.
      resultSet = pstmt.executeQuery();
    }
    finally {
      if (resultSet==null) { // close statement in the case of an exception
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );

  } // openFetchByHashCodeUR

  /**
   * Fetch by all: all attributes for all rows of this object's entity.
   *
   * @param   dbCtx   handle to common database context
   * @param   forUpdate boolean, true: lock's entity in database to secure the following update
   * @return  JdbcResource with open result set
   */
  static final JdbcResource openFetchByAll( DatabaseContext dbCtx, boolean forUpdate)
      throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 14 + (forUpdate ? 1 : 0 );

    // Check if we already have an SQL statement string  
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for select
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE 1 = 1" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
            + "WHERE 1 = 1";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE 1 = 1" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE 1 = 1" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Create prepared statement and set values.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      // Execute.
      resultSet = pstmt.executeQuery();
    }
    finally {
      if (resultSet==null) { // close statement in the case of an exception
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );

  } // openFetchByAll

  /**
   * Fetch by WIID.
   *
   * @param   dbCtx   handle to common database context
   * @param   WIID  WIID to find
   * @param   forUpdate boolean, true: lock's entity in database to secure the following update
   * @return  JdbcResource with open result set
   */
  static final JdbcResource openFetchByWIID( DatabaseContext dbCtx, WIID WIID, boolean forUpdate)
      throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 16 + (forUpdate ? 1 : 0 );

    // Check if we already have an SQL statement string   
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for select
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (WIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
            + "WHERE (WIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (WIID = HEXTORAW(?)) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else {
        strStmt = "SELECT PKID, WIID, WSID, HASH_CODE, WIS_HASH_CODE, PARENT_WIID, REASON, INHERITED, QIID, "
            + "OBJECT_TYPE, KIND, SHARING_PATTERN, ACCESS_KEY, TEMPLATE_ID, PARAMETER_A, PARAMETER_B, PARAMETER_C, "
            + "PARAMETER_D, PARAMETER_E, VERSION_ID " + "FROM " + schemaPrefix + "E_SWI_T "
            + "WHERE (WIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Create prepared statement and set values.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      // Assign parameter values.
      pstmt.setStmtBinary( 1, WIID );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + WIID);
      }

      // Execute.
      resultSet = pstmt.executeQuery();
    }
    finally {
      if (resultSet==null) { // close statement in the case of an exception
        pstmt.close();
      }
    }

    return new JdbcResource( pstmt, resultSet );

  } // openFetchByWIID

  /**
   * Existence check: for this object's entity identified by this QIID.
   *
   * @param   dbCtx    handle to common database context
   * @param   _QIID  QIID to find
   * @return  boolean, true if this object's entity exists
   */
  static final boolean existByQIID( DatabaseContext dbCtx, QIID _QIID)
      throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 18;

    // Check if we already have an SQL statement string 
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for select
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WHERE "
            + DbAccBase.existClause(dbSystem, "(QIID = ?) ");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WITH (ROWLOCK) WHERE "
            + DbAccBase.existClause(dbSystem, "(QIID = ?) ");
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WHERE "
            + DbAccBase.existClause(dbSystem, "(QIID = HEXTORAW(?)) ");
      }
      else {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WHERE "
            + DbAccBase.existClause(dbSystem, "(QIID = ?) ");
      }


      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Create prepared statement and set values.
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // Assign parameter values.

      Assert.assertion(_QIID != null, "QIID != null");
      pstmt.setStmtBinary( 1, _QIID );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _QIID);
      }

      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      exists = resultSet.next();
    }
    finally {
      JdbcResource.close( pstmt, resultSet);
    }

    return exists;

  } // existByQIID

  /**
   * Existence check: for this object's entity identified by this WIID in another WSID.
   *
   * @param   dbCtx    handle to common database context
   * @param   _WIID  WIID to find
   * @param   _WSID  WSID to exclude
   * @return  boolean, true if this object's entity exists
   */
  static final boolean existByWIID( DatabaseContext dbCtx, WIID _WIID, WSID _WSID)
      throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 19;

    // Check if we already have an SQL statement string 
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for select
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WHERE "
            + DbAccBase.existClause(dbSystem, "(WIID = ?) AND (WSID <> ?) ");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WITH (ROWLOCK) WHERE "
            + DbAccBase.existClause(dbSystem, "(WIID = ?) AND (WSID <> ?) ");
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WHERE "
            + DbAccBase.existClause(dbSystem, "(WIID = HEXTORAW(?)) AND (WSID <> HEXTORAW(?)) ");
      }
      else {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WHERE "
            + DbAccBase.existClause(dbSystem, "(WIID = ?) AND (WSID <> ?) ");
      }


      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Create prepared statement and set values.
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // Assign parameter values.
      pstmt.setStmtBinary( 1, _WIID );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _WIID);
      }

      pstmt.setStmtBinary( 2, _WSID );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + _WSID);
      }

      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      exists = resultSet.next();
    }
    finally {
      JdbcResource.close( pstmt, resultSet);
    }

    return exists;

  } // existByWIID

  /**
   * Existence check: for this object's entity identified by this parent_WIID in another WSID.
   *
   * @param   dbCtx    handle to common database context
   * @param   _parentWIID  parent_WIID to find
   * @param   _WSID  WSID to exclude
   * @return  boolean, true if this object's entity exists
   */
  static final boolean existByParentWIID( DatabaseContext dbCtx, WIID _parentWIID, WSID _WSID)
      throws SQLException {
    Connection conn;
    conn = dbCtx.getConnection();
    Assert.precondition(conn != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    SQLStatement strStmtSql = null;
    int strStmtIndex = 20;

    // Check if we already have an SQL statement string 
    strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Generate SQL statement string for select
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WHERE "
            + DbAccBase.existClause(dbSystem, "(PARENT_WIID = ?) AND (WSID <> ?) ");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WITH (ROWLOCK) WHERE "
            + DbAccBase.existClause(dbSystem, "(PARENT_WIID = ?) AND (WSID <> ?) ");
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WHERE "
            + DbAccBase.existClause(dbSystem, "(PARENT_WIID = HEXTORAW(?)) AND (WSID <> HEXTORAW(?)) ");
      }
      else {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "E_SWI_T  WHERE "
            + DbAccBase.existClause(dbSystem, "(PARENT_WIID = ?) AND (WSID <> ?) ");
      }


      // Store in static member for reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Create prepared statement and set values.
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // Assign parameter values.

      Assert.assertion(_parentWIID != null, "parentWIID != null");
      pstmt.setStmtBinary( 1, _parentWIID );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _parentWIID);
      }

      pstmt.setStmtBinary( 2, _WSID );
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + _WSID);
      }

      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      exists = resultSet.next();
    }
    finally {
      JdbcResource.close( pstmt, resultSet);
    }

    return exists;

  } // existByParentWIID

  /**
   * Delete: all entities with the given WSID.
   *
   * @param   tom      handle to common database context
   * @param   _WSID    WSID of the entities to delete
   */
  static final int deleteDbByWSID(
    Tom  tom,
    WSID _WSID
  ) throws SQLException {
    Connection conn;
    conn = tom.getConnection();
    Assert.precondition(conn != null,"database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String schemaPrefix = tom.getDatabaseSchemaPrefix(); 

    {
      String strStmt        = null;
      SQLStatement strStmtSql     = null;
      int strStmtIndex  = 21;

      // Check if we already have an SQL statement string to use
      strStmtSql = _statements[strStmtIndex];
      if( strStmtSql != null && strStmtSql.check( dbSystem, schemaPrefix ) ) {
        strStmt = strStmtSql.getStatement();
      }
      else {
        // Generate SQL statement string for deletion by WSID
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt = "DELETE FROM " + schemaPrefix + "E_SWI_T  WHERE (WSID = ?) ";
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { // inhibit lock escalation
          strStmt = "DELETE FROM " + schemaPrefix + "E_SWI_T  WITH (ROWLOCK) WHERE (WSID = ?) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM " + schemaPrefix + "E_SWI_T  WHERE (WSID = HEXTORAW(?)) ";
        }
        else {
          strStmt = "DELETE FROM " + schemaPrefix + "E_SWI_T  WHERE (WSID = ?) ";
        }

        // Store in static member for reuse
        _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
      }


      if( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      // Create SQLStatement.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt);
      pstmt.setStmtBinary( 1, _WSID);

      if( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + _WSID);
      }

      // Execute.
      int rows = pstmt.executeUpdate(true);
 
      // The context is told about uncommitted changes only when at least one row was deleted.
      if( rows > 0 ) {
         tom.notifyUncommittedUpdates();
      }

      if( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
      }
      return rows;
    }

  } // deleteDbByWSID

  /**
   * Obtention de la chaîne d'instruction SQL permettant la récupération de la clef primaire
   * @param dbCtx Le contexte de base de données.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }
  /**
   * récupération des clefs primaires à partir d'un résultat de requête
   */
  public final List<E_SWIPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
    List<E_SWIPrimKey> pks = new ArrayList<E_SWIPrimKey>();
    E_SWIPrimKey pk = null;
    while (resultSet.next()) {
      pk = new E_SWIPrimKey();
      pk._idPKID = (PKID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }
  /**
   * Retourne l'objet tom avec ses attributs à partir de sa clef primaire.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    // Loads the entity with a read-uncommitted, non-locking select; returns null if no row has the
    // key.
    E_SWI tomObj = new E_SWI((E_SWIPrimKey)pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    }
    else {
      return null;
    }
  }

  /**
   * Obtention de la chaîne d'instruction SQL permettant la récupération de la clef primaire
   * @param dbCtx Le contexte de base de données.
   * @param condition condition SQL ajoutée à la clause WHERE
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }  
  
  /**
   * The condition is placed in parentheses unchanged after WHERE; null means no WHERE clause. Both
   * order strings are the same, so system 4 gets the same statement as the others.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
    String order = (ordered) ? " ORDER BY PKID" : "";
    String orderZ = (ordered) ? " ORDER BY PKID" : "";
    String selectStmt =  "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "E_SWI_T" + where +order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =  "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "E_SWI_T" + where +orderZ;
    }
    return selectStmt;    
  }  
  
  /**
   * Retourne la requête de suppression
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
    String selectStmt =  "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "E_SWI_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =  "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "E_SWI_T" + where;
    }
    return selectStmt; 
  }  
  /**
   * Retourne la Map des clefs étrangères.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    return Collections.emptyMap();
  }
  /**
   * Retourne la clef étrangère au nom de l'entité passée en paramètre.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    // Always null, since getForeignKeys has no entries.
    return null;
  }

  /**
   * Détruit l'objet identifié par la clef primaire passée en paramètre.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    // The key must be an E_SWIPrimKey; any other type fails the cast.
    return delete(dbCtx, (E_SWIPrimKey)pk);
  }
  
}
