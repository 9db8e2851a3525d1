package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * NavigationCleanupTimerB data access class. Provides the data access methods for table
 *   NavigationCleanupTimerB   with the
 *     primary key:        NavigationCleanupTimerBPrimKey
 *     foreign keys:       <None>
 * </pre>
 */
class DbAccNavigationCleanupTimerB
  implements DbEntityAccessInterface<NavigationCleanupTimerBPrimKey> {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2001, 2011.\n\n";


  // class members

  // the statements prepared in this class
  // Statements that are not changed dynamically and therefore can be put into a static
  // array to be reused after it has been checked that they are up to date.
  private static final SQLStatement [] _statements = new SQLStatement [10];


  //  Methods used by selects to get a NavigationCleanupTimer object, and insert methods
  //  used to insert that object.

  /**
   * Fetches a ResultSet into a NavigationCleanupTimerB member.
   * @param dbSystem
   * @param resultSet the ResultSet that the corresponding select provided above.
   * @param member    member to be filled with the fetched data.
   * @return <b>false</b> if no result columns could be read into the member,
   *         <b>true</b> otherwise.
   * @throws SQLException
   */
  private static final boolean resultToMember(DbSystem      dbSystem,
                                              ResultSet     resultSet,
                                              NavigationCleanupTimerB member )
    throws SQLException {

    // Advances the cursor once per call, so repeated calls walk the result rows; on false the
    // member is left unchanged.
    boolean bFound = resultSet.next();
    if (bFound) {
      // Column order 1 to 4 must match the SELECT lists PKID, SCHEDULED_TIME, SCHEDULER_ID,
      // VERSION_ID used in this class.
      byte [] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      member._pk._idPKID = (PKID)BaseId.newId(PKIDJdbc);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idPKID));
      // The timestamp is read with the UTC calendar, matching how memberToStatement writes it, so
      // stored times are not shifted by the local time zone.
      Timestamp ScheduledTimeJdbc = resultSet.getTimestamp(2, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      member._tsScheduledTime = new UTCDate(ScheduledTimeJdbc);
      member._strSchedulerId = resultSet.getString(3);
      member._sVersionId = resultSet.getShort(4);
    }
    return bFound;

  } // resultToMember


  /**
   * Set the table values in a prepared statement at the positions corresponding to the column
   * positions passed by the member.
   * @param t the NavigationCleanupTimerB member to retrieve the values from.
   * @throws SQLException
   */
  private static final void memberToStatement(DbSystem dbSystem, NavigationCleanupTimerB t, TomPreparedStatement pstmt)
    throws SQLException {

    // Parameter positions 1 to 4 must match the column lists of the insert and update statements.
    pstmt.setStmtBinary(1, t._pk._idPKID.toByteArray());
    pstmt.setTimestamp(2, t._tsScheduledTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    pstmt.setString(3, t._strSchedulerId);
    pstmt.setShort(4, t._sVersionId);

  } // memberToStatement


  /**
   * Generate the prepared statement that is used to insert a NavigationCleanupTimerB object.
   * This statement will be executed repeatedly - with setting up all needed
   * parameters for each execution - until all NavigationCleanupTimerB objects are processed.
   * @param dbCtx the database connection to be used.
   * @return the generated statement
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>insert NavigationCleanupTimerB in NAVIGATION_CLEANUP_TIMER_B_T</code>.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 0;
    // Slot 0 of the shared cache holds the insert text; it is reused only while its recorded
    // database system and schema prefix match the current context, otherwise the text is rebuilt
    // and the slot overwritten.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {

      // Database system 4 uses the short table name NAV_CLP_TM_B_T; every statement in this class
      // branches on the same value, so a change to the table name must be made in all of them.
      if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("NAV_CLP_TM_B_T ")
        .append("(").append("PKID, SCHEDULED_TIME, SCHEDULER_ID, VERSION_ID ").append(") VALUES ( ")
        .append("?, ?, ?, ?)").toString();
      } else {
        strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("NAVIGATION_CLEANUP_TIMER_B_T ")
        .append("(").append("PKID, SCHEDULED_TIME, SCHEDULER_ID, VERSION_ID ").append(") VALUES ( ")
        .append("?, ?, ?, ?)").toString();
      }
      // The cache slot is replaced without synchronization; concurrent callers may rebuild the
      // same text, which is harmless because each caller uses its own local strStmt.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }   

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    return TomPreparedStatement.prepare(dbCtx, strStmt);

  } // newInsertStatement


  /**
   * Set the parameter values for the insert statement that is used to insert a NavigationCleanupTimerB object.
   * This statement will be executed repeatedly - with setting up all needed
   * parameters for each execution - until all NavigationCleanupTimerB objects are processed.
   * @param dbCtx the database connection to be used.
   * @param t the NavigationCleanupTimerB member containing the data to be stored.
   * @param pstmt the statement for which to set-up the parameters.
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>insert NavigationCleanupTimerB in NAVIGATION_CLEANUP_TIMER_B_T</code>.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                                       NavigationCleanupTimerB t,
                                                       TomPreparedStatement pstmt)
    throws SQLException {

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);

  } // setParametersForInsertStmt



  // Methods used by deletes

  /**
   * Delete method that will delete one row specified by the PrimKey passed to this method
   * from the <code>NAVIGATION_CLEANUP_TIMER_B_T</code> table.
   * @param dbCtx the database connection to be used.
   * @param pk the object that references the primary key identifying the row to be deleted.
   * @return the number of rows (1 or 0) that were deleted.
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>delete a NavigationCleanupTimerB row from NAVIGATION_CLEANUP_TIMER_B_T</code>.
   */
  static final int delete(DatabaseContext dbCtx,
                                  NavigationCleanupTimerBPrimKey pk)
    throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 1 of the cache holds the delete text.
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {

      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "NAV_CLP_TM_B_T WHERE (PKID = ?)";
      } 
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
        // Database system 14 gets a ROWLOCK table hint so the delete locks only the addressed row.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T WITH (ROWLOCK) WHERE (PKID = ?)";
      }       
      else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        // On Oracle the key parameter is wrapped in HEXTORAW, so the binary key is compared as raw
        // bytes; the same wrapping appears in every keyed statement for Oracle.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T WHERE (PKID = HEXTORAW(?))";
      }
      else {
        strStmt = "DELETE FROM " +
                   databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " +
                  "WHERE (PKID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

  
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary(1, pk._idPKID.toByteArray());

    // Returns 0 rather than failing when no row has the key, so callers must check the count if
    // the row is expected to exist.
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;

  } // delete



  // Methods used by updates.

  /**
   * Generate the prepared statement that is used to update a NavigationCleanupTimerB object in the table
   * <code>NAVIGATION_CLEANUP_TIMER_B_T</code>.
   * @param dbCtx the database connection to be used.
   * @return the generated statement
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>update NavigationCleanupTimerB row in NAVIGATION_CLEANUP_TIMER_B_T</code>.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 2 of the cache holds the update text.
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {

      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The SET list repeats columns 1 to 4 in the order memberToStatement fills them, and the
        // key in the WHERE clause is parameter 5; reordering columns here requires the same change
        // in memberToStatement and setParametersForUpdateStmt.
        strStmt = "UPDATE " + databaseSchemaPrefix + "NAV_CLP_TM_B_T " + "SET PKID = ?, SCHEDULED_TIME = ?, SCHEDULER_ID = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "UPDATE " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T WITH (ROWLOCK) " + "SET PKID = ?, SCHEDULED_TIME = ?, SCHEDULER_ID = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
      }
      else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        strStmt = "UPDATE " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " + "SET PKID = ?, SCHEDULED_TIME = ?, SCHEDULER_ID = ?, VERSION_ID = ? " + "WHERE (PKID = HEXTORAW(?))";
      }
      else {
        strStmt = "UPDATE " +
                   databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " +
                  "SET PKID = ?, SCHEDULED_TIME = ?, SCHEDULER_ID = ?, VERSION_ID = ? " +
                  "WHERE (PKID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    return TomPreparedStatement.prepare(dbCtx, strStmt);

  } // newUpdateStatement


  /**
   * Set the parameter values in a prepared statement for
   * <code>update NavigationCleanupTimerB row in NAVIGATION_CLEANUP_TIMER_B_T</code>. This is done at the positions corresponding to the
   * column positions passed by the member. The version id of the member is incremented first.
   * @param dbCtx the database connection to be used.
   * @param t the member to retrieve the values from.
   * @param pstmt the statement for which to set-up the parameters.
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>update NavigationCleanupTimerB row in NAVIGATION_CLEANUP_TIMER_B_T</code>.
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx, NavigationCleanupTimerB t, TomPreparedStatement pstmt)
    throws SQLException {

    // The version id is raised before the parameters are bound, so the new value is what gets
    // written; the member keeps the raised value even if the update later fails. The short cast
    // wraps, so 32767 becomes -32768.
    t.setVersionId((short)(t.getVersionId() + 1) );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    // Parameter 5 is the key in the WHERE clause; the key itself is also rewritten unchanged
    // through parameter 1.
    pstmt.setStmtBinary(5, t._pk._idPKID.toByteArray());

  } // setParametersForUpdateStmt



  // Methods used by cursor-fetch selects.

  /**
   * Method used by fetch selects to retrieve the result set into a NavigationCleanupTimerB object after the
   * proper fetchByAll method is called. This method must be called repeatedly until -
   * <code>false</code> is returned.
   * @param dbSystem
   * @param resource the JDBC resource (statement and ResultSet) to fetch from.
   * @param tomObject the NavigationCleanupTimerB object to be filled with the fetched data.
   * @return <code>true</code> if fetch succeeded in getting another NavigationCleanupTimerB object.
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>fetch a NavigationCleanupTimerB row from NAVIGATION_CLEANUP_TIMER_B_T</code>.
   */
  static final boolean fetch(DbSystem      dbSystem,
                                     JdbcResource  resource,
                                     NavigationCleanupTimerB tomObject)
    throws SQLException {

    return resultToMember(dbSystem, resource.getResultSet(), tomObject);

  } // fetch


  /**
   * Method used by Tom to perform a real, but dummy update of this table used for optimistic
   * concurrency control.
   * @param tom the Tom object that allows use of the proper connection in case there
   *            is a nested, PSEP isolated transaction involved.
   * @param pk the primary key used for selecting the proper row to be updated.
   * @return the number of rows updated - must be 1, unless the row was deleted.
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>dummy update to provide optimistic control for NavigationCleanupTimerB</code>.
   */
  static final int doDummyUpdate(Tom tom, NavigationCleanupTimerBPrimKey pk)
    throws SQLException {

    Assert.precondition(tom.getConnection() != null, "database connection != null");
    if (TraceLog.isTracing) TraceLog.entry();
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    // Slot 3 of the cache holds the dummy update text.
    int strUpdStmtIndex = 3;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else {

      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        // Setting VERSION_ID to itself changes no data but still makes the database take a write
        // lock on the row, which is what the optimistic control relies on.
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "NAV_CLP_TM_B_T " + "SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T WITH (ROWLOCK) " + "SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
      }
      else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " + "SET VERSION_ID=VERSION_ID WHERE (PKID = HEXTORAW(?))";
      }
      else {
        strUpdStmt = "UPDATE " +
                      databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " +
                     "SET VERSION_ID=VERSION_ID " + "WHERE (PKID = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));

    // A result of 0 means the row no longer exists.
    int updatedRows = pstmt.executeUpdate(true); 
    
    if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
    return updatedRows;

  } // doDummyUpdate


  /**
   * Method used by Tom to check whether a specific version identified unambiguosly by its
   * key and version id exists on the data base. It is a parameter for this method to decide
   * whether the result is locked for update or not.
   * @param dbCtx the database connection to be used.
   * @param pk the primary key considered part of the unambiguous identifier.
   * @param versionId the optimistic concurrency control version id considered part of the
   *        unambiguous identifier.
   * @param forUpdate indicator if the result is to be locked for update or not.
   * @return <code>true</code> if the table contains a row for the given identifier,
   *         <code>false</code> otherwise.
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>test NavigationCleanupTimerB row from NAVIGATION_CLEANUP_TIMER_B_T after failed optimistic control operation</code>.
   */
  static final boolean verifyVersionAndLock(DatabaseContext          dbCtx,
                                            NavigationCleanupTimerBPrimKey pk,
                                            short                            versionId,
                                            boolean                          forUpdate)
    throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 4 and 5 of the statement cache hold the plain and the locking variant, so each can be
    // cached independently; any new statement in this class must use a slot outside 0 to 9 only
    // after the array is enlarged.
    int strStmtIndex = 4 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {

      // The lock clause comes from the database system object and is appended after the WHERE
      // clause, except for system 14 below, where it is a table hint placed before WHERE.
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "NAV_CLP_TM_B_T " + "WHERE (PKID = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
        // For system 14 a non-locking read still gets ROWLOCK, and the locking variant replaces it
        // with the system's update hint.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (PKID = ?) AND (VERSION_ID = ?)";
      }
      else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " + "WHERE (PKID = HEXTORAW(?)) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else {
        strStmt = "SELECT 'Y' FROM " +
                   databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " +
                  "WHERE (PKID = ?) AND (VERSION_ID = ?)" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
      pstmt.setShort(2, versionId);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));

      // At most one row is needed to answer whether the version exists.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      boolean exists = resultSet.next();
      return exists;
    }
    finally {
      // Statement and result set are closed on every path, including when the query throws.
      JdbcResource.close(pstmt, resultSet);
    }

  } // verifyVersionAndLock



  // Methods used by singular selects.

  /**
   * Selects the row of the table NAVIGATION_CLEANUP_TIMER_B_T with the key given by the
   * primary key object. This row is locked if the <code>forUpdate</code> flag is
   * set to <code>true</code>.
   * @param dbCtx the database connection to be used.
   * @param pk the primary key object to be used.
   * @param t the member object that should receive the result data.
   * @param forUpdate <code>true</code> if selected object should be locked for update,
   *                  <code>false</code> otherwise
   * @return <code>true</code> if something could be selected, <code>false</code> otherwise
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>select all columns of a row from NAVIGATION_CLEANUP_TIMER_B_T via primary key</code>.
   */
  static final boolean select(DatabaseContext dbCtx,
                                      NavigationCleanupTimerBPrimKey pk,
                                      NavigationCleanupTimerB        t,
                                      boolean                        forUpdate)
    throws SQLException {

    return select(dbCtx, pk, t, forUpdate, false);

  } // select


  /**
   * Selects the row of the table NAVIGATION_CLEANUP_TIMER_B_T with the key given by the
   * primary key object. This row is locked if the <code>forUpdate</code> flag is
   * set to <code>true</code>.
   * On DB2, a select that is not for update can be run with "read uncommitted" isolation.
   * @param dbCtx the database connection to be used.
   * @param pk the primary key object to be used.
   * @param t the member object that should receive the result data.
   * @param forUpdate <code>true</code> if selected object should be locked for update,
   *                  <code>false</code> otherwise
   * @param readUncommitted indicates whether "read uncommited" isolation is to
   *        be used for this select statement
   * @return <code>true</code> if something could be selected, <code>false</code> otherwise
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>select all columns of a row from NAVIGATION_CLEANUP_TIMER_B_T via primary key</code>.
   */
  static final boolean select(DatabaseContext dbCtx,
                                      NavigationCleanupTimerBPrimKey pk,
                                      NavigationCleanupTimerB        t,
                                      boolean                        forUpdate,
                                      boolean                        readUncommitted)
    throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 6 and 7 hold the plain and the locking select; the "WITH UR" suffix added below is
    // never stored in the cache, so the cached text stays valid for both isolation choices.
    int strStmtIndex = 6 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {

      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt = "SELECT PKID, SCHEDULED_TIME, SCHEDULER_ID, VERSION_ID FROM " + databaseSchemaPrefix + "NAV_CLP_TM_B_T WHERE (PKID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
        strStmt =
          "SELECT PKID, SCHEDULED_TIME, SCHEDULER_ID, VERSION_ID FROM " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (PKID = ?)";
      }
      else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        strStmt = "SELECT PKID, SCHEDULED_TIME, SCHEDULER_ID, VERSION_ID FROM " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " + "WHERE (PKID = HEXTORAW(?))" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else {
        strStmt = 
          "SELECT PKID, SCHEDULED_TIME, SCHEDULER_ID, VERSION_ID FROM " +
          databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " +
          "WHERE (PKID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // "WITH UR" is appended only to a non-locking select on DB2; a locking select keeps normal
    // isolation even if readUncommitted is set.
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    boolean bResultFound = false;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));

      resultSet = pstmt.executeQuery();
      // Only the first row is read; the key select returns at most one row.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;

  } // select



  // others

  /**
   * Prepares a statement and opens a cursor to fetch - with repeated fetches - the NavigationCleanupTimerB objects.
   * @param dbCtx the database connection to be used.
   * @param forUpdate indicates whether this fetch is done for update or not.
   * @return statement/resultset pair that must be appropriate closed after use.
   * @throws SQLException
   * <BR><BR><B>Common:</B> <code>fetch all columns of a row from NAVIGATION_CLEANUP_TIMER_B_T via all key columns</code>.
   */
  static final JdbcResource openFetchByAll(DatabaseContext dbCtx,
                                                       boolean         forUpdate)
    throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 8 and 9 hold the plain and the locking full-table select; for example forUpdate true
    // gives index 8 + 1 = 9.
    int strStmtIndex = 8 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {

      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        // "WHERE 1 = 1" selects every row; it keeps the statement shape so the lock clause can be
        // appended the same way as in the keyed selects.
        strStmt = "SELECT PKID, SCHEDULED_TIME, SCHEDULER_ID, VERSION_ID FROM " + databaseSchemaPrefix + "NAV_CLP_TM_B_T " + "WHERE 1 = 1" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
        strStmt = "SELECT PKID, SCHEDULED_TIME, SCHEDULER_ID, VERSION_ID FROM " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + "WHERE 1 = 1";
      }
      else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        strStmt = "SELECT PKID, SCHEDULED_TIME, SCHEDULER_ID, VERSION_ID FROM " + databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " + "WHERE 1 = 1" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else {
        strStmt =
           "SELECT PKID, SCHEDULED_TIME, SCHEDULER_ID, VERSION_ID FROM " +
           databaseSchemaPrefix + "NAVIGATION_CLEANUP_TIMER_B_T " +
           "WHERE 1 = 1" +
           (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // The statement is prepared outside the try, so if preparing fails there is nothing to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      resultSet = pstmt.executeQuery();
    }
    finally {
      // the statement stays open for the caller only if the query succeeded
      if (resultSet == null) {
        pstmt.close();
      }
    }
    // The caller owns the returned statement and result set and must close both after the last
    // fetch.
    return new JdbcResource(pstmt, resultSet);

  } // openFetchByAll


  public final String getSelectPKStmt( DatabaseContext dbCtx ) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }
  
  /**
   * Reads the first column of every remaining row as a key, in the order the result set delivers
   * them; an empty result gives an empty list.
   */
  public final List<NavigationCleanupTimerBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
    throws SQLException {

    List<NavigationCleanupTimerBPrimKey> pks = new ArrayList<NavigationCleanupTimerBPrimKey>();
    NavigationCleanupTimerBPrimKey pk = null;
    while( resultSet.next() ) {
      pk = new NavigationCleanupTimerBPrimKey();

      pk._idPKID = (PKID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());

      pks.add( pk );
    }
    return pks;
  }

  /**
   * Reads the row without locking and with read uncommitted isolation where supported; returns
   * null when no row has the key.
   */
  public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk )
    throws SQLException {
    NavigationCleanupTimerB tomObj
      = new NavigationCleanupTimerB((NavigationCleanupTimerBPrimKey) pk, false, true);
    // Passing readUncommitted true means this read may see uncommitted data on DB2.
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    }
    else {
      return null;
    }
  }

  public final String getSelectPKStmtWithCondition( DatabaseContext dbCtx, String condition ) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * The condition is inserted into the SQL text as given, wrapped in parentheses; null means no
   * WHERE clause.
   */
  public final String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx, String condition, boolean ordered ) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
    String order = (ordered) ? " ORDER BY PKID" : "";
    // Both orderings are the same text; system 4 uses orderZ only because it builds its own
    // statement with the short table name.
    String orderZ = (ordered) ? " ORDER BY PKID" : "";
    String selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "NAVIGATION_CLEANUP_TIMER_B_T" +
      where + order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "NAV_CLP_TM_B_T" +
      where + orderZ;
    }
    return selectStmt;
  }

  /**
   * With a null condition the statement deletes every row of the table.
   */
  public final String getDeleteStmtWithCondition( DatabaseContext dbCtx, String condition ) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "NAVIGATION_CLEANUP_TIMER_B_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "NAV_CLP_TM_B_T" + where;
    }
    return selectStmt;
  }

  // this class does not have foreign keys
  public final Map<String, ForeignKey> getForeignKeys( short dbSystem ) {
    return Collections.emptyMap();
  }

  public final ForeignKey getForeignKey( DatabaseContext dbCtx, String foreignEntity ) {
    return null;
  }


  public final int deleteByPrimaryKey( DatabaseContext dbCtx, TomObjectPkBase pk )
    throws SQLException {
      return DbAccNavigationCleanupTimerB.delete(dbCtx, (NavigationCleanupTimerBPrimKey) pk);
  }

}
