/*
 * Reads and writes rows of the BUSINESS_CATEGORY_LDESC_T table, keyed by a BCID plus a LOCALE
 * string, and copies them to and from BusinessCategoryLDesc objects. Each statement-building
 * method picks SQL text for the current database system and schema prefix and stores it in a fixed
 * slot of the shared _statements array. Later calls reuse that text while SQLStatement.check still
 * accepts the system and prefix. Inserts and updates come in two steps: a newXxxStatement method
 * prepares the SQL, then a setParametersForXxxStmt method binds one member. Reads go through
 * resultToMember, either once for a keyed select or one row per fetch call on a cursor opened by
 * openFetchByBCID.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entity access for one table, implementing the generic DbEntityAccessInterface with
 * BusinessCategoryLDescPrimKey as the key type; most work is done in static methods that share the
 * _statements cache.
 */
class DbAccBusinessCategoryLDesc implements DbEntityAccessInterface<BusinessCategoryLDescPrimKey> {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Reads the result into a BusinessCategoryLDesc.
   */
  private static final boolean resultToMember(final DbSystem dbSystem,
                                              final ResultSet resultSet,
                                              final BusinessCategoryLDesc member) throws SQLException {
    // Only one row is consumed per call, so a keyed select reads at most one record and a cursor
    // reader calls this again for each further row; false means no row was left and the member is
    // not touched.
    boolean bFound = resultSet.next();
    if (bFound) {
      // Column positions 1 to 5 must match the order BCID, LOCALE, DISPLAY_NAME, DESCRIPTION,
      // VERSION_ID used in the SELECT lists of select and openFetchByBCID.
      byte[] BCIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // The raw key bytes are turned back into an id object through BaseId.newId and cast to BCID,
      // so the column must hold bytes written by BCID.toByteArray.
      member._pk._idBCID = (BCID) BaseId.newId(BCIDJdbc);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idBCID));
      member._pk._strLocale = resultSet.getString(2);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._strLocale));
      member._strDisplayName = resultSet.getString(3);
      // wasNull refers to the getString just before it, so each check must stay directly after its
      // own read.
      if (resultSet.wasNull()) {
        member._strDisplayName = null;
      }   
      member._strDescription = resultSet.getString(4);
      if (resultSet.wasNull()) {
        member._strDescription = null;
      }   
      // No wasNull check here; VERSION_ID is read as a plain short and is compared later by
      // verifyVersionAndLock.
      member._sVersionId = resultSet.getShort(5);
    }
    return bFound;
  }

  /**
   * Inserts members of a BusinessCategoryLDesc into the statement.
   */
  private static final void memberToStatement(final DbSystem dbSystem, 
                                              final BusinessCategoryLDesc member,
                                              final TomPreparedStatement pstmt) throws SQLException {
    // Parameters 1 to 5 follow the INSERT column list and also the first five SET parameters of
    // the UPDATE text, so both statements can share this binder.
    pstmt.setStmtBinary(1, member._pk._idBCID.toByteArray());
    pstmt.setString(2, member._pk._strLocale);
    // A null display name or description is bound as an SQL NULL of type VARCHAR rather than
    // passed to setString.
    if (member._strDisplayName == null) {
      pstmt.setNull(3, java.sql.Types.VARCHAR);
    } else {
      pstmt.setString(3, member._strDisplayName);
    }
    if (member._strDescription == null) {
      pstmt.setNull(4, java.sql.Types.VARCHAR);
    } else {
      pstmt.setString(4, member._strDescription);
    }
    // Binds the version already held by the member; for updates setParametersForUpdateStmt raises
    // it before this runs.
    pstmt.setShort(5, member._sVersionId);
  }

  
  /**
   * Prepares the INSERT without binding values; the caller binds one member with
   * setParametersForInsertStmt and then executes the statement.
   */
  static final TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx) throws SQLException {
    Connection connection = dbCtx.getConnection();
    Assert.precondition (connection != null, "database connection != null");
    // Allocate and return new prepared statement
    final DbSystem dbSystem = dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 0 of _statements belongs to the insert text; each statement kind owns its own slot, so
    // two methods never overwrite each other's cached SQL.
    final int strStmtIndex = DbAccBusinessCategoryLDesc.insertLDescFirstInt;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    // Cached text is reused only when check, given the current system code and schema prefix,
    // returns true; otherwise the text is rebuilt below and replaces the slot.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
          "INSERT INTO " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T ("
        + "BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, VERSION_ID ) VALUES ( "
        + "?, ?, ?, ?, ?)";
      } else {
        strStmt = 
          "INSERT INTO " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T ("
        + "BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, VERSION_ID ) VALUES ( "
        + "?, ?, ?, ?, ?)";
      }
      // Storing the text together with the system code and prefix lets check reject it later for a
      // different database system or schema.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // A new prepared statement is returned on each call; only the SQL text is cached here.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Second half of the insert: must be called on a statement from newInsertStatement, whose five
   * markers match memberToStatement.
   */
  static final void setParametersForInsertStmt(final DatabaseContext dbCtx,
                                               final BusinessCategoryLDesc member,
                                               final TomPreparedStatement pstmt) 
    throws SQLException {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString()); 
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
  }

  /**
   * Deletes the row that matches both key parts and returns the update count, which is 0 when
   * nothing matched.
   */
  static final int delete(final DatabaseContext dbCtx,
                          final BusinessCategoryLDescPrimKey pk) throws SQLException {
    Connection con =  dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    // The numeric system code chooses the SQL variant and, along with the prefix, decides whether
    // the cached text in slot 1 can be reused.
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = DbAccBusinessCategoryLDesc.deleteFirstInt;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    // When check fails, for example because the schema prefix changed, the DELETE text is rebuilt
    // for the new prefix.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
          + "WHERE (BCID = ?) AND (LOCALE = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // For DBSYSTEM_MSSQL2000 the statement carries a WITH (ROWLOCK) table hint after the table
        // name.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
          +  "WITH (ROWLOCK) WHERE (BCID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Systems for which isDbSystemOracle is true compare the key column against HEXTORAW of
        // the bound parameter instead of the parameter itself.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
          + "WHERE (BCID = HEXTORAW(?)) AND (LOCALE = ?)";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
          + "WHERE (BCID = ?) AND (LOCALE = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Trace parameter
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary(1, pk._idBCID.toByteArray());
    pstmt.setString(2, pk._strLocale);
    // The key is bound as the bytes of the BCID in marker 1 and the locale in marker 2, matching
    // the WHERE clause order in every variant.
    final int rows = pstmt.executeUpdate(true);
    // Trace result value
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * Prepares the UPDATE with seven markers: five SET values from the member, then BCID and LOCALE
   * for the WHERE clause; setParametersForUpdateStmt must bind them.
   */
  static final TomPreparedStatement newUpdateStatement(final DatabaseContext dbCtx) throws SQLException {
    final Connection con =  dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = DbAccBusinessCategoryLDesc.updateFirstInt;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // BCID and LOCALE appear in the SET list too, so memberToStatement can bind all five
        // columns in one go.
        strStmt = "UPDATE " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T SET "
          + "BCID = ?, LOCALE = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, VERSION_ID = ? "
          + "WHERE (BCID = ?) AND (LOCALE = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "UPDATE " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
        +  "WITH (ROWLOCK) SET BCID = ?, LOCALE = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, "
        +  "VERSION_ID = ? WHERE (BCID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "UPDATE " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T SET "
          + "BCID = ?, LOCALE = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, VERSION_ID = ? "
          + "WHERE (BCID = HEXTORAW(?)) AND (LOCALE = ?)";
      } else {
        strStmt = "UPDATE " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T SET "
          + "BCID = ?, LOCALE = ?, DISPLAY_NAME = ?, DESCRIPTION = ?, VERSION_ID = ? "
          + "WHERE (BCID = ?) AND (LOCALE = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    return TomPreparedStatement.prepare(dbCtx, strStmt);
    
  }

  /**
   * Binds one member into a statement from newUpdateStatement and, as a side effect, raises the
   * member's version number by one.
   */
  static final void setParametersForUpdateStmt(final DatabaseContext dbCtx,
                                               final BusinessCategoryLDesc member,
                                               final TomPreparedStatement pstmt) throws SQLException {
    // increment before the update statement will be created
    member.setVersionId((short) (member.getVersionId() + 1));
    // Trace parameter
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    // Markers 1 to 5 take the key, texts and the new version.
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
    // The WHERE markers 6 and 7 take the same key as markers 1 and 2, so an update never changes
    // the row's key.
    pstmt.setStmtBinary(6, member._pk._idBCID.toByteArray());
    pstmt.setString(7, member._pk._strLocale);
  }

  /**
   * Reads the next row of a cursor opened by openFetchByBCID into the given object; false marks
   * the end of the rows.
   */
  static final boolean fetch(final DbSystem dbSystem,
                             final JdbcResource resource, 
                             final BusinessCategoryLDesc tomObject) throws SQLException {
    // read object values
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  //
  // setLock - try to set a lock on the entity by doing an update
  //
  static final int doDummyUpdate(Tom tom, BusinessCategoryLDescPrimKey pk) 
    throws SQLException {
    // Works on a Tom rather than a DatabaseContext, taking the connection, system and schema
    // prefix from it.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    String strUpdStmt = null;
    if (TraceLog.isTracing) TraceLog.entry();
    short dbSystem = tom.getDbSystem().getDbSystem(); 
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    // Slot 3 holds the lock-touch UPDATE text.
    final int strUpdStmtIndex = DbAccBusinessCategoryLDesc.dummyUpdateFirstInt;
    final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {
      if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Setting VERSION_ID to its own value changes no data, but the row is still written by an
        // UPDATE, which is how this method tries to set a lock.
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
                     + "SET VERSION_ID=VERSION_ID WHERE (BCID = ?) AND (LOCALE = ?)";
      } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
                     + "WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (BCID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
                     + "SET VERSION_ID=VERSION_ID WHERE (BCID = HEXTORAW(?)) AND (LOCALE = ?)";
      } else {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
                     + "SET VERSION_ID=VERSION_ID WHERE (BCID = ?) AND (LOCALE = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, pk._idBCID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idBCID));
    pstmt.setString(2, pk._strLocale);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strLocale));

    // Returns the number of rows matched by key, so 0 means no row with that BCID and LOCALE was
    // found.
    int updatedRows  = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
    return updatedRows;
  }
  
  //
  // verifyVersionAndLock 
  //
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                            final BusinessCategoryLDescPrimKey pk,
                                            final short versionId,
                                            final boolean forUpdate)
    throws SQLException {
    // Checks whether the row with this key still has the given version, optionally locking it;
    // true only when such a row is found.
    final Connection con =  dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Two slots per statement kind: the plain query uses slot 4 and the locking variant slot 5, so
    // both texts can be cached at the same time.
    final int strStmtIndex = DbAccBusinessCategoryLDesc.verifyOptFirstInt + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
          + "WHERE (BCID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" 
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // For DBSYSTEM_MSSQL2000 the lock is asked for with a table hint placed after the table
        // name, instead of a clause at the end as on the other systems.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T " 
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
          + " WHERE (BCID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)";
       } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
          + "WHERE (BCID = HEXTORAW(?)) AND (LOCALE = ?) AND (VERSION_ID = ?)" 
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       } else {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
          + "WHERE (BCID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" 
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null ;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idBCID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idBCID));
      pstmt.setString(2, pk._strLocale);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strLocale));
      // The expected version is bound as a short so it compares directly with the VERSION_ID
      // column.
      pstmt.setShort(3, versionId);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(versionId));
      // Only the existence of a row matters, so at most one row is fetched.
      pstmt.setMaxRows(1); // only one row must be returned
      resultSet = pstmt.executeQuery();
      // The finally block closes statement and result set after the row test, on both the normal
      // and the exception path.
      return resultSet.next();

    } finally {
      // Close the statements
      JdbcResource.close(pstmt, resultSet);
    }
    
  }
  
  //
  // select entity from entity table
  //
  static final boolean select(DatabaseContext dbCtx,
                              BusinessCategoryLDescPrimKey pk,
                              BusinessCategoryLDesc member,
                              boolean forUpdate)
    throws SQLException {
    // Short form that never reads with uncommitted isolation.
    return select(dbCtx, pk, member, forUpdate, false);
  }
  
  //
  // select entity from entity table with param for select isolation
  //
  static final boolean select(DatabaseContext dbCtx,
                              BusinessCategoryLDescPrimKey pk,
                              BusinessCategoryLDesc member,
                              boolean forUpdate,
                              boolean readUncommitted)
  throws SQLException {
    // Reads one row by BCID and LOCALE into member; returns false and leaves member unchanged when
    // no row matches.
    final Connection con =  dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 6 is the plain select and slot 7 the locking one, for example forUpdate true gives 6 +
    // 1 = 7.
    final int strStmtIndex = DbAccBusinessCategoryLDesc.selectFirstInt + (forUpdate ? 1 : 0) ;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt = 
        "SELECT BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, VERSION_ID "
      + "FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
      + "WHERE (BCID = ?) AND (LOCALE = ?)" 
      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = 
          "SELECT BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, VERSION_ID "
        + "FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T " 
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") 
        + " WHERE (BCID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = 
          "SELECT BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, VERSION_ID "
        + "FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T " 
        + "WHERE (BCID = HEXTORAW(?)) AND (LOCALE = ?)" 
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    } else {
      strStmt = 
          "SELECT BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, VERSION_ID "
        + "FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
        + "WHERE (BCID = ?) AND (LOCALE = ?)" 
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // WITH UR is added after the text has been cached, so the cached slot never holds it and later
    // calls without readUncommitted still get plain isolation; it is skipped for locking reads and
    // for systems where isDb2 is false.
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    boolean bResultFound= false;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idBCID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idBCID));
      pstmt.setString(2, pk._strLocale);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strLocale));
      resultSet = pstmt.executeQuery();
      // Statement and result set are closed in the finally block whether or not a row was found or
      // reading failed.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, member);
    } finally {
      // Close the statements
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }
  
  
  //
  // Open fetch by BCID
  //
  static final JdbcResource openFetchByBCID(DatabaseContext dbCtx,
                                            BCID BCID,
                                            boolean forUpdate)
    throws SQLException {
    // Opens a cursor over all locale rows of one BCID and hands it to the caller instead of
    // reading it here.
    final Connection con =  dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 8 and 9 hold the non-locking and locking cursor texts.
    final int strStmtIndex = DbAccBusinessCategoryLDesc.openFetchByIdFirstInt + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =  
            "SELECT BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, VERSION_ID "
          + "FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T "
          + "WHERE (BCID = ?) " 
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // The DBSYSTEM_MSSQL2000 text uses the lock hint when forUpdate is set and a ROWLOCK hint
        // otherwise, both placed before WHERE.
        strStmt =  
            "SELECT BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, VERSION_ID "
          + "FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T " 
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") 
          + "WHERE (BCID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =  
            "SELECT BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, VERSION_ID "
          + "FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T " 
          + "WHERE (BCID = HEXTORAW(?)) " 
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
      strStmt =  
          "SELECT BCID, LOCALE, DISPLAY_NAME, DESCRIPTION, VERSION_ID "
        + "FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T " 
        + "WHERE (BCID = ?) " 
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Open cursor for conditions
    ResultSet resultSet = null;
    // resultSet stays null only when binding or executeQuery throws, so the finally block closes
    // the statement just in that failure case.
    try {
      // The BCID object is passed to setStmtBinary directly here, unlike the keyed methods, which
      // pass toByteArray.
      pstmt.setStmtBinary(1, BCID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(BCID));
      resultSet = pstmt.executeQuery();
    } finally {
      // Close pstmt in case of exception
      if (resultSet == null) pstmt.close();
    }
    // On success statement and cursor stay open inside the returned JdbcResource; rows are read
    // with fetch, and closing is left to the holder of the resource.
    return new JdbcResource(pstmt, resultSet);
  }
  
  //
  // delete Db by BCID
  //
  static final int deleteDbByBCID(Tom tom,
                                  BCID BCID)
    throws SQLException {
    // Deletes every locale row of one BCID in one statement.
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 10 is the highest index used, which is why _statements has 10 + 1 entries.
    final int strStmtIndex = DbAccBusinessCategoryLDesc.deleteByBCIDFirstInt;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T " + 
                  " WHERE (BCID = ?) " ; 
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T " + 
                  " WITH (ROWLOCK) WHERE (BCID = ?) " ; 
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T " + 
                  " WHERE (BCID = HEXTORAW(?)) " ; 
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T " + 
                  " WHERE (BCID = ?) " ; 
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    // The same binding form as openFetchByBCID, passing the BCID object itself.
    pstmt.setStmtBinary(1, BCID);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(BCID));

    int rows = pstmt.executeUpdate(true);
    // The Tom is told about uncommitted updates only when at least one row was removed; a delete
    // that matched nothing leaves it untouched.
    if (rows>0) {
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows)); 
    return rows;
  }

  /**
   * Get select statement for selecting the primary key attributes of the object as
   * ordered result.
   */
  public final String getSelectPKStmt(final DatabaseContext dbCtx){
    // The full-table key query, with no WHERE clause and ordered by BCID, LOCALE.
    return this.getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Reads the primary keys from the result into a list of BusinessCategoryLDescPrimKey.
   */
  public final List<BusinessCategoryLDescPrimKey> getPrimaryKeys(final DatabaseContext dbCtx,
                                                                  final ResultSet resultSet)
                                                                                            throws SQLException {
    // Expects a result set with BCID in column 1 and LOCALE in column 2, as the getSelectPK
    // statements produce; an empty result gives an empty list.
    final List<BusinessCategoryLDescPrimKey> pks =
      new ArrayList<BusinessCategoryLDescPrimKey>();
    BusinessCategoryLDescPrimKey pk = null;
    // Every remaining row is read, so the list follows the row order of the query, sorted by BCID,
    // LOCALE when the ordered form was used.
    while (resultSet.next()) {
      pk = new BusinessCategoryLDescPrimKey();
      // DbAccBase.getBaseId decodes the key column for the current system code, and the result is
      // cast to BCID.
      pk._idBCID = (BCID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._strLocale = resultSet.getString(2);
      pks.add(pk);
    }

    return pks;
  }

  /**
   * Instantiates the entity and executes the select statement to read the entity.
   */
  public final TomObjectBase newTomObjectBase(final DatabaseContext dbCtx,
                                              final TomObjectPkBase pk) throws SQLException {
    // Create a new object
    final BusinessCategoryLDesc tomObj = new BusinessCategoryLDesc((BusinessCategoryLDescPrimKey) pk, false, true);
    // Execute the select statement
    if (DbAccBusinessCategoryLDesc.select(dbCtx,
                                          tomObj._pk,
                                          tomObj,
                                          false,
                                          true)) {
      // The select above runs without a lock and with readUncommitted set, so on systems where
      // isDb2 is true the read is made WITH UR; null is returned when no row exists.
      return tomObj;
    } else {
      return null;
    }
  }

  /**
   * Get select statement with several conditions (parts of the where clause)
   * to read several BusinessCategoryLDesc objects.
   *
   * @param dbCtx the database context
   * @param condition conditions (parts of the where clause) to read the objects
   * @return the select statement depending on the given condition
   */
  public final String getSelectPKStmtWithCondition(final DatabaseContext dbCtx, final String condition){
    // Same as the full key query but with the caller's condition and ordering always on.
    return this.getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Get select statement with several conditions (parts of the where clause)
   * to read several BusinessCategoryLDesc objects.
   *
   * @param dbCtx the database context
   * @param condition conditions (parts of the where clause) to read the objects
   * @param ordered true = valid ordering for select queries
   * @return the select statement depending on the given condition
   */
  public final String getSelectPKStmtWithConditionOrdered(final DatabaseContext dbCtx, 
                                                          final String condition, 
                                                          final boolean ordered){
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted as raw text inside parentheses, for example LOCALE = 'de' gives
    // WHERE (LOCALE = 'de'); a null condition drops the WHERE clause entirely.
    final String where = condition != null ? " WHERE (" + condition + ")" : "";
    // Ordering by both key columns gives a stable order, so callers can walk the keys in sequence.
    final String order = ordered ? " ORDER BY BCID, LOCALE" : "";
    String orderZ = ordered ? " ORDER BY BCID, LOCALE" : "";
    String selectStmt = 
      "SELECT BCID, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "BUSINESS_CATEGORY_LDESC_T" + where + order;

    // Both branches build the same text, so the result does not depend on the system code.
    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = 
        "SELECT BCID, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "BUSINESS_CATEGORY_LDESC_T" + where + orderZ;
    }

    return selectStmt;
  }

  /**
   * Get delete statement with several conditions (parts of the where clause)
   *
   * @param dbCtx the database context
   * @param condition conditions (parts of the where clause) to delete the objects
   * @return the delete statement depending on the given condition
   */
  public final String getDeleteStmtWithCondition(final DatabaseContext dbCtx, final String condition) {

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String where = condition != null ? " WHERE (" + condition + ")" : "";
    // Builds the DELETE with the condition wrapped as in the select form; a null condition gives a
    // DELETE without WHERE, which matches every row of the table.
    String selectStmt =  "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "BUSINESS_CATEGORY_LDESC_T" + where;

    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =  "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "BUSINESS_CATEGORY_LDESC_T" + where;
    } 
    return selectStmt;
  }

  /**
   * Slot numbers in _statements; verify, select and openFetch each take two slots, base for the
   * plain form and base + 1 for the locking form.
   */
  private static final int insertLDescFirstInt = 0;
  private static final int deleteFirstInt = 1;
  private static final int updateFirstInt = 2;
  private static final int dummyUpdateFirstInt = 3;
  private static final int verifyOptFirstInt = 4;
  private static final int selectFirstInt = 6;
  private static final int openFetchByIdFirstInt = 8;
  private static final int deleteByBCIDFirstInt = 10;

  /**
   * Foreign-key descriptions keyed by foreign entity name, one map for DBSYSTEM_DB2V7ZOS and one
   * for all other systems.
   */
  private static final Map<String, ForeignKey> foreignKeys                = new HashMap<String,ForeignKey>();
  private static final Map<String, ForeignKey> foreignKeysDB2zV7           = new HashMap<String,ForeignKey>();
  static                                                                                             {
    // Both maps get the same single entry, linking the BCID column to the BusinessCategory entity.
    foreignKeys.put("BusinessCategory",         new ForeignKeyImpl("BusinessCategory",         new String[]{"BCID"}, new short[]{2}  ));
    foreignKeysDB2zV7.put("BusinessCategory",         new ForeignKeyImpl("BusinessCategory",         new String[]{"BCID"}, new short[]{2}  ));
  }
  /**
   * Static cache shared by every caller of this class; a slot is overwritten when check rejects
   * its stored text.
   */
  private static final SQLStatement[] _statements = new SQLStatement[10 + 1];

  public final Map<String, ForeignKey> getForeignKeys(final short dbSystem){
    // Any system code other than DBSYSTEM_DB2V7ZOS gets the general map.
    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) return foreignKeysDB2zV7;
    return foreignKeys;
  }

  /**
   * Get foreign key for given foreign entity.
   *
   * @param foreignEntity the foreign entity name
   * @param dbCtx the database context
   * @return the foreign key with the attribute names and types of the attributes to create
   *         the foreign key criteria to lock or read the foreign key object(s).
   */
  public final ForeignKey getForeignKey(final DatabaseContext dbCtx, final String foreignEntity) {
    // Returns null for an entity name with no entry, since the lookup is a plain HashMap get.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    return foreignKeys.get(foreignEntity);
  }

  /**
   * Delete the object with the given primary key attributes.
   */
  public final int deleteByPrimaryKey(final DatabaseContext dbCtx,
                                      final TomObjectPkBase pk) throws SQLException {
    // The pk must be a BusinessCategoryLDescPrimKey, or the cast throws ClassCastException; the
    // result is the row count from delete.
    return DbAccBusinessCategoryLDesc.delete(dbCtx, 
                                             (BusinessCategoryLDescPrimKey) pk);
  }

}
