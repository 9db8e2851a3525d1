package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Database access for the WORK_LIST_T table.
 */
class DbAccWorkList {

    static public final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";

  // Build SQL string once and store the fully qualified SQL statement.
  // 0 = insert statement
  // 1 = delete statement
  // 2 = update row
  // 3 = update row by PK to make record write locked
  // 4 = select VERSION_ID for row
  // 5 = select VERSION_ID for [update] row
  // 6 = select row
  // 7 = select row for [update]
  // 8 = select object set
  // 9 = select object set for [update]
  private static final SQLStatement[] _statements = new SQLStatement[10];

   
  /**
   * Retrieve a result set and return a boolean toggle if not empty.
   *
   * @param dbSys DbSystem
   * @param resultSet ResultSet
   * @return boolean true, if row could be retrieved.
   * @exception SQLException 
   */
  private static final boolean resultToMember(
                                DbSystem dbSys,
                                ResultSet resultSet,
                                WorkList member)
  throws SQLException {
    // Reads at most one row, and only while the cursor has one. Column positions 1 to 8 must
    // follow the SELECT lists in select and openFetchByAll: NAME, SELECT_CLAUSE, WHERE_CLAUSE,
    // ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, VERSION_ID.
    boolean returnValue = resultSet.next();
    if (returnValue) {
      {
        member._pk._strName = resultSet.getString(1);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._strName));
        }
      }
      // SELECT_CLAUSE is taken as returned, with no wasNull check, unlike the optional columns
      // below.
      member._strSelectClause = resultSet.getString(2);
      member._strWhereClause = resultSet.getString(3);
      // wasNull refers only to the column read just before it, so each check must stay directly
      // after its getter.
      if (resultSet.wasNull()) {
        member._strWhereClause = null;
      }
      member._strOrderClause = resultSet.getString(4);
      if (resultSet.wasNull()) {
        member._strOrderClause = null;
      }
      // getInt returns 0 for SQL NULL, so the wasNull check below is what tells a stored 0 apart
      // from a missing threshold. For example, NULL becomes null and a stored 0 stays 0.
      member._iThreshold = new Integer(resultSet.getInt(5));
      if (resultSet.wasNull()) {
        member._iThreshold = null;
      }
      member._strTimezone = resultSet.getString(6);
      if (resultSet.wasNull()) {
        member._strTimezone = null;
      }
      member._strCreator = resultSet.getString(7);
      if (resultSet.wasNull()) {
        member._strCreator = null;
      }
      // VERSION_ID is read with no null check, so a NULL in the database would arrive here as 0.
      member._sVersionId = resultSet.getShort(8);
    }
    return returnValue;
  } // resultToMember


  /**
   * Put the member data to a prepared statement for further processing.
   *
   * @param dbSys DbSystem
   * @param member 
   * @param statement 
   * @exception SQLException 
   */
  private static final void memberToStatement(
                                DbSystem dbSys,
                                WorkList member,
                                TomPreparedStatement statement)
  throws SQLException {
    // Binds parameters 1 to 8 in the column order of both the INSERT column list and the UPDATE
    // SET list. Reordering here means reordering both statements.
    statement.setString(1, member._pk._strName);
    statement.setString(2, member._strSelectClause);
    // Null optional fields are bound with setNull and an explicit SQL type, because the driver
    // cannot infer a type from a Java null.
    if (member._strWhereClause == null) {
      statement.setNull(3, Types.VARCHAR);
    } else {
      statement.setString(3, member._strWhereClause);
    }
    if (member._strOrderClause == null) {
      statement.setNull(4, Types.VARCHAR);
    } else {
      statement.setString(4, member._strOrderClause);
    }
    if (member._iThreshold == null) {
      statement.setNull(5, Types.INTEGER);
    } else {
      statement.setInt(5, member._iThreshold.intValue());
    }
    if (member._strTimezone == null) {
      statement.setNull(6, Types.VARCHAR);
    } else {
      statement.setString(6, member._strTimezone);
    }
    if (member._strCreator == null) {
      statement.setNull(7, Types.VARCHAR);
    } else {
      statement.setString(7, member._strCreator);
    }
    // The version is bound as given. Update callers raise it first in setParametersForUpdateStmt.
    statement.setShort(8, member._sVersionId);
  } // memberToStatement


  /**
   * Create a prepared statement object for insert within
   * the table WORK_LIST_T. Caller is responsible to set parameters and
   * execute the statement and to close() the statement.
   *
   * @param dbContext 
   * @return PreparedStatement A new Prepared Statement, ready for parameters
   * @exception SQLException 
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbContext)
  throws SQLException {
    Connection con = dbContext.getConnection();
    Assert.precondition(con != null ,"database connection != null");
    DbSystem dbSystem = dbContext.getDbSystem();
    String dbSchemaPrefix = dbContext.getDatabaseSchemaPrefix();
    String sqlStatementString = null;
    // Test if we already have a cached statement
    SQLStatement activeStmt = _statements[0];
    if ((activeStmt != null) 
      && (activeStmt.check(dbSystem.getDbSystem(),
                            dbSchemaPrefix))) {
      // reuse the cached statement
      sqlStatementString = activeStmt.getStatement();
    } else { // build the insert statement
      // Both branches build the same text, so the cached text is the same whatever the system
      // code.
      if ((dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)) {
      sqlStatementString = 
        "INSERT INTO " + dbSchemaPrefix + "WORK_LIST_T (" +
        "NAME, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, " +
        "VERSION_ID ) VALUES ( " +
        "?, ?, ?, ?, ?, ?, ?, ?)";
      } else {
      sqlStatementString = 
        "INSERT INTO " + dbSchemaPrefix + "WORK_LIST_T (" +
        "NAME, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, " +
        "VERSION_ID ) VALUES ( " +
        "?, ?, ?, ?, ?, ?, ?, ?)";
      }
      //  update cursor statement cache
      _statements[0] = new SQLStatement(sqlStatementString,
                                          dbSystem.getDbSystem(),
                                          dbSchemaPrefix);
    }
    // debug
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatementString);
    }
    // The statement is returned unexecuted with no parameters set. The caller binds it through
    // setParametersForInsertStmt, executes it and closes it.
    return TomPreparedStatement.prepare(dbContext, sqlStatementString);
  } // newInsertStatement


  /**
   * Set the parameters of an insert statement for the table WORK_LIST_T.
   *
   * @param member defines all columns of the table and the current values for the new row
   * @exception SQLException 
   */
  static final void setParametersForInsertStmt(DatabaseContext dbContext,
                                                        WorkList member,
                                                        TomPreparedStatement statement)
  throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    }
    DbSystem dbSystem = dbContext.getDbSystem();
    // set values as provided
    memberToStatement(dbSystem, member, statement);
  } // setParametersForInsertStmt


  /**
   * Delete the row identfied by the primary key from the WORK_LIST_T
   * table.
   *
   * @exception SQLException 
   */
  static final int delete(DatabaseContext dbContext,
                                WorkListPrimKey primKey)
  throws SQLException {
    Connection con = dbContext.getConnection();
    Assert.precondition(con != null ,"database connection != null");

    // Stays 0 when no row has the given name. The caller reads the returned count to find out
    // whether a row was removed.
    int delCnt = 0;
    String sqlStatementString = null;
    short dbSystem = dbContext.getDbSystem().getDbSystem();
    String dbSchemaPrefix = dbContext.getDatabaseSchemaPrefix();
    // Test if we already have a cached statement
    SQLStatement activeStmt = _statements[1];
    if ((activeStmt != null) &&
        (activeStmt.check(dbSystem, dbSchemaPrefix))) {
      // reuse the cached statement
      sqlStatementString = activeStmt.getStatement();
    } else { // build the delete statement
      if ((dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)) {
      sqlStatementString = 
        "DELETE FROM " + dbSchemaPrefix + "WORK_LIST_T WHERE (NAME = ?)";
      } else if ((dbSystem == DbSystem.DBSYSTEM_MSSQL2000)) {
        // For system code 14 the table gets a WITH (ROWLOCK) hint. The other branches share one
        // text.
        sqlStatementString = 
        "DELETE FROM " + dbSchemaPrefix + "WORK_LIST_T WITH (ROWLOCK) WHERE (NAME = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      sqlStatementString = 
        "DELETE FROM " + dbSchemaPrefix + "WORK_LIST_T WHERE (NAME = ?)";
      } else { // all other systems
      sqlStatementString = 
        "DELETE FROM " + dbSchemaPrefix + "WORK_LIST_T WHERE (NAME = ?)";
      }
      // update cursor statement cache
      _statements[1] = new SQLStatement(sqlStatementString,
                                        dbSystem,
                                        dbSchemaPrefix);
    }

    // debug
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatementString);
    }

    // debug
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, primKey.traceString());
    }
    // set values
    PreparedStatement delStmt = null;
    delStmt = con.prepareStatement(sqlStatementString);
    delStmt.setString(1, primKey._strName);
    delCnt = delStmt.executeUpdate();
    // The statement is closed only on the normal path. An exception from executeUpdate leaves it
    // open.
    delStmt.close();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(delCnt));
    }
    return delCnt;
  } // delete


  /**
   * Create a prepared statement to update one row identified by the primary key.
   *
   * @exception SQLException 
   */
   static final TomPreparedStatement newUpdateStatement(DatabaseContext dbContext)
   throws SQLException {
    String sqlStatementString = null;
    Connection con = dbContext.getConnection();
    Assert.precondition(con != null ,"database connection != null");
    short dbSystem = dbContext.getDbSystem().getDbSystem();
    String dbSchemaPrefix = dbContext.getDatabaseSchemaPrefix();
    // Test if we already have a cached statement
    SQLStatement activeStmt = _statements[2];
    if ((activeStmt != null) &&
        (activeStmt.check(dbSystem, dbSchemaPrefix))) {
      sqlStatementString = activeStmt.getStatement();
    } else { // create the update statement
      if ((dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)) {
      sqlStatementString = 
        "UPDATE " + dbSchemaPrefix + "WORK_LIST_T " +
        "SET NAME = ?, SELECT_CLAUSE = ?, WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, THRESHOLD = ?, " +
        "TIMEZONE = ?, CREATOR = ?, VERSION_ID = ? " +
        "WHERE (NAME = ?)" ;
      } else if ((dbSystem == DbSystem.DBSYSTEM_MSSQL2000)) {
        // The system 14 variant adds the same WITH (ROWLOCK) hint as delete and doDummyUpdate.
        sqlStatementString = 
        "UPDATE " + dbSchemaPrefix + "WORK_LIST_T WITH (ROWLOCK) " +
        "SET NAME = ?, SELECT_CLAUSE = ?, WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, THRESHOLD = ?, " +
        "TIMEZONE = ?, CREATOR = ?, VERSION_ID = ? " +
        "WHERE (NAME = ?)" ;
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      sqlStatementString = 
        "UPDATE " + dbSchemaPrefix + "WORK_LIST_T " +
        "SET NAME = ?, SELECT_CLAUSE = ?, WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, THRESHOLD = ?, " +
        "TIMEZONE = ?, CREATOR = ?, VERSION_ID = ? " +
        "WHERE (NAME = ?)" ;
      } else {
      // NAME appears both in SET (parameter 1) and in WHERE (parameter 9). This lets the key
      // column be rewritten while the row is still found by its old name.
      sqlStatementString = 
        "UPDATE " + dbSchemaPrefix + "WORK_LIST_T " +
        "SET NAME = ?, SELECT_CLAUSE = ?, WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, THRESHOLD = ?, " +
        "TIMEZONE = ?, CREATOR = ?, VERSION_ID = ? " +
        "WHERE (NAME = ?)" ;
      }
      // update cursor statement cache
      _statements[2] = new SQLStatement(sqlStatementString,
                                          dbSystem,
                                          dbSchemaPrefix);
    }
	// debug
	if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatementString);
    }
    return TomPreparedStatement.prepare(dbContext, sqlStatementString);
  } // newUpdateStatement

  /**
   * Binds an update made by newUpdateStatement. It changes the member's in-memory version as a
   * side effect, even if the update then fails or matches no row.
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbContext,
                                                           WorkList member,
                                                           TomPreparedStatement statement)    
  throws SQLException {
    // increase cached Version ID
    member.setVersionId((short) (member.getVersionId() + 1));
    // debug
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    }
    DbSystem dbSystem = dbContext.getDbSystem();
    // set values
    memberToStatement(dbSystem, member, statement);
    // Parameter 9 is the WHERE key. It takes the member's current name, so it matches the row only
    // if the name was not changed in memory.
    statement.setString(9, member._pk._strName);
  } // setParametersForUpdateStmt


  /**
   * Retrieve the next row of an opened fetch context.
   *
   * @param dbAccFetchCtx DbAccFetchContext
   * @return boolean true, if a valid row could be retrieved.
   * @exception SQLException 
   */
  static final boolean fetch(DbAccFetchContext dbAccFetchCtx, 
    WorkList member) throws SQLException {
    boolean returnValue = false;
    DbSystem dbSystem = dbAccFetchCtx.getDbSystem();
    ResultSet resultSet = dbAccFetchCtx.getResultSet();
    // Returns false once the cursor is exhausted, and then leaves the member unchanged.
    returnValue = resultToMember(dbSystem, resultSet, member);
    return returnValue;
  } // fetch


  /**
   * Close the data set formerly opened by openFetchByAll.
   *
   * @exception SQLException 
   */
  static final void close(DbAccFetchContext dbAccFetchCtx)
  throws SQLException {
    // The fetch context is released through its own close. This applies to contexts opened by
    // openFetchByAll.
    dbAccFetchCtx.close();
  } // close
  
  
  /**
   * Dummy update to the entity row to write lock it.
   *
   * @param primKey WorkListPrimKey
   */
  static final int doDummyUpdate(Tom tom,
                                         WorkListPrimKey primKey)
  throws SQLException {
    Connection con = tom.getConnection();
    Assert.precondition(con != null ,"database connection != null");
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
	String sqlStatementString = null;
	short dbSystem = tom.getDbSystem().getDbSystem();
	String dbSchemaPrefix = tom.getDatabaseSchemaPrefix();
	// Test if we already have a cached statement
	SQLStatement activeStmt = _statements[3];
	if ((activeStmt != null) &&
		(activeStmt.check(dbSystem, dbSchemaPrefix))) {
	  // reuse the cached statement
	  sqlStatementString = activeStmt.getStatement();
	} else { // build and update cursor statement cache
	  if ((dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)) {
	  // Setting VERSION_ID to itself changes no data, but the database still takes a write lock on
	  // the matched row for the rest of the transaction.
	  sqlStatementString = 
		"UPDATE " + dbSchemaPrefix + "WORK_LIST_T " +
		"SET VERSION_ID=VERSION_ID WHERE (NAME = ?)";
	  } else if ((dbSystem == DbSystem.DBSYSTEM_MSSQL2000)) {
        sqlStatementString = 
		"UPDATE " + dbSchemaPrefix + "WORK_LIST_T WITH (ROWLOCK) " +
		"SET VERSION_ID=VERSION_ID WHERE (NAME = ?)";
	  } else if (DbHelper.isDbSystemOracle(dbSystem)) {
	  sqlStatementString = 
		"UPDATE " + dbSchemaPrefix + "WORK_LIST_T " +
		"SET VERSION_ID=VERSION_ID WHERE (NAME = ?)";
	  } else {
	  sqlStatementString = 
		"UPDATE " + dbSchemaPrefix + "WORK_LIST_T " +
		"SET VERSION_ID=VERSION_ID WHERE (NAME = ?)";
	  }
	  // update cursor statement cache
	  _statements[3] = new SQLStatement(sqlStatementString,
										  dbSystem,
										  dbSchemaPrefix);
	}

	// debug
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatementString);
	}

	// update the table
	PreparedStatement updCC = null;
	int updCnt = 0;
	updCC = con.prepareStatement(sqlStatementString);
    updCC.setString (1, primKey._strName);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey._strName);
    }
	// 1 means the row was found and locked. 0 means no row has that name, so nothing is locked.
	updCnt = updCC.executeUpdate();
	updCC.close();

    if (TraceLog.isTracing) {
      TraceLog.exit(Integer.valueOf(updCnt));
    }
	
	return updCnt;
  } // doDummyUpdate


  /**
   * Selects version ID for given entity. If forUpdate flag is set the 
   * entity is locked up to the selection, so it can be updated within the
   * current transaction only if result is true.
   *
   * @param primKey WorkListPrimKey
   * @param memberVersionId short
   * @param forUpdate - open Cursor FOR UPDATE / lock row
   * @return result true = row found and version id matches
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbContext,
                                                     WorkListPrimKey primKey,
                                                     short memberVersionId,
                                                     boolean forUpdate)
  throws SQLException {
    Connection con = dbContext.getConnection();
    Assert.precondition(con != null ,"database connection != null");
	String sqlStatementString = null;
	short dbSystem = dbContext.getDbSystem().getDbSystem();
	String dbSchemaPrefix = dbContext.getDatabaseSchemaPrefix();
	// Test if we already have a cached statement
	SQLStatement activeStmt = _statements[4 + (forUpdate ? 1:0)];
	if ((activeStmt != null) &&
		(activeStmt.check(dbSystem, dbSchemaPrefix))) {
	  // reuse the cached statement
	  sqlStatementString = activeStmt.getStatement();
	} else { // build statement and update cursor statement cache
	  if ((dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)) {
	  sqlStatementString = 
		"SELECT 'Y' " +
		"FROM " + dbSchemaPrefix + "WORK_LIST_T " +
		"WHERE (NAME = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbContext.getDbSystem().getForUpdateString() : "");
	  } else if ((dbSystem == DbSystem.DBSYSTEM_MSSQL2000)) {
        // For system 14 the lock is a table hint placed before WHERE instead of a trailing clause.
        // Without forUpdate the hint falls back to WITH (ROWLOCK).
        sqlStatementString = 
		"SELECT 'Y' " +
		"FROM " + dbSchemaPrefix + "WORK_LIST_T " + 
                (forUpdate ? dbContext.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                +
		" WHERE (NAME = ?) AND (VERSION_ID = ?)";
	  } else if (DbHelper.isDbSystemOracle(dbSystem)) {
	  sqlStatementString = 
		"SELECT 'Y' " +
		"FROM " + dbSchemaPrefix + "WORK_LIST_T " +
		"WHERE (NAME = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbContext.getDbSystem().getForUpdateString() : "");
	  } else {
	  sqlStatementString = 
		"SELECT 'Y' " +
		"FROM " + dbSchemaPrefix + "WORK_LIST_T " +
		"WHERE (NAME = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbContext.getDbSystem().getForUpdateString() : "");
	  }
	  _statements[4 + (forUpdate ? 1:0)] = new SQLStatement(sqlStatementString,
														  dbSystem,
														  dbSchemaPrefix);
	}

	// debug
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatementString);
	}

	// select data
	PreparedStatement selCC = null;
	selCC = con.prepareStatement(sqlStatementString);
    selCC.setString (1, primKey._strName);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey._strName);
    }
    selCC.setShort (2, memberVersionId);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + memberVersionId);
    }

	// Only the existence of a matching row matters, so one row is enough. The 'Y' value is never
	// read.
	selCC.setMaxRows(1) ;
    boolean result;
	ResultSet resultSet = selCC.executeQuery();
	// True only if a row with this name still has exactly this version. A concurrent update that
	// raised the version makes it false.
	result = resultSet.next();
	resultSet.close();
	selCC.close();
    return result;
  } // verifyVersionAndLock


  /**
   * Select one row identified by the primary key.
   *
   * @param primKey WorkListPrimKey
   * @param member WorkList
   * @param forUpdate - Must be TRUE for update access
   * @return boolean false, if no valid row could be retrieved.
   * @exception SQLException 
   */
  static final boolean select(DatabaseContext dbContext,
                                        WorkListPrimKey primKey,
                                        WorkList member,
                                        boolean forUpdate)
  throws SQLException {
    // Defaults to committed reads: uncommitted read is off.
    return select(dbContext, primKey, member, forUpdate, false);
  } // select


  /**
   * Overloaded by allowing choice for UR vs CS
   * Select one row identified by the primary key.
   *
   * @param primKey WorkListPrimKey
   * @param member WorkList
   * @param forUpdate - Must be TRUE for update access
   * @return boolean false, if no valid row could be retrieved.
   * @exception SQLException 
   */
  static final boolean select(DatabaseContext dbContext,
                                        WorkListPrimKey primKey,
                                        WorkList member,
                                        boolean forUpdate,
                                        boolean useUncommittedRead)
  throws SQLException {
    Connection con = dbContext.getConnection();
    Assert.precondition(con != null ,"database connection != null");
	String sqlStatementString = null;
	short dbSystem = dbContext.getDbSystem().getDbSystem();
	String dbSchemaPrefix = dbContext.getDatabaseSchemaPrefix();
	// Test if we already have a cached statement
	SQLStatement activeStmt = _statements[6 + (forUpdate ? 1:0)];
	if ((activeStmt != null) &&
		(activeStmt.check(dbSystem, dbSchemaPrefix))) {
	  // reuse the cached statement
	  sqlStatementString = activeStmt.getStatement();
	} else { // build statement and update cursor statement cache
	  if ((dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)) {
	  sqlStatementString = 
		"SELECT NAME, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, " +
		"TIMEZONE, CREATOR, VERSION_ID " +
		"FROM " + dbSchemaPrefix + "WORK_LIST_T " +
		"WHERE (NAME = ?)" + (forUpdate ? dbContext.getDbSystem().getForUpdateString() : "");
	  } else if ((dbSystem == DbSystem.DBSYSTEM_MSSQL2000)) {
        sqlStatementString = 
		"SELECT NAME, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, " +
		"TIMEZONE, CREATOR, VERSION_ID " +
		"FROM " + dbSchemaPrefix + "WORK_LIST_T " + 
                (forUpdate ? dbContext.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                +
		" WHERE (NAME = ?)";
	  } else if (DbHelper.isDbSystemOracle(dbSystem)) {
	  sqlStatementString = 
		"SELECT NAME, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, " +
		"TIMEZONE, CREATOR, VERSION_ID " +
		"FROM " + dbSchemaPrefix + "WORK_LIST_T " +
		"WHERE (NAME = ?)" + (forUpdate ? dbContext.getDbSystem().getForUpdateString() : "");
	  } else {
	  sqlStatementString = 
		"SELECT NAME, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, " +
		"TIMEZONE, CREATOR, VERSION_ID " +
		"FROM " + dbSchemaPrefix + "WORK_LIST_T " +
		"WHERE (NAME = ?)" + (forUpdate ? dbContext.getDbSystem().getForUpdateString() : "");
	  }
	  _statements[6 + (forUpdate ? 1:0)] = new SQLStatement(sqlStatementString,
														  dbSystem,
														  dbSchemaPrefix);
	}

	// Choose and set isolation level
 	if (!forUpdate && useUncommittedRead) {
 	  if (dbContext.getDbSystem().isDb2()) {
 	    // use UR (UNCOMMITTEDread)
 	    sqlStatementString += " WITH UR";
 	  }
 	} 

	// debug
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatementString);
	}

	// select data
	PreparedStatement selCC = null;
	selCC = con.prepareStatement(sqlStatementString);
    selCC.setString (1, primKey._strName);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey._strName);
    }
	boolean result;
	ResultSet resultSet = selCC.executeQuery();
	// On no match the member keeps its previous field values. The caller must check the returned
	// flag before using them.
	result = resultToMember(dbContext.getDbSystem(), resultSet, member);
	resultSet.close();
	selCC.close();
    return result;
  } // select


  /**
   * Open a fetch over all table rows.
   * Caller must 'close()' the returned object.
   *
   * @param forUpdate - Must be TRUE for update access
   * @return DbAccFetchContext holding the statement and its result set
   * @exception SQLException 
   */
  static final DbAccFetchContext openFetchByAll(DatabaseContext dbContext,
                                                         boolean forUpdate)
  throws SQLException {
    Connection con = dbContext.getConnection();
    Assert.precondition(con != null ,"database connection != null");
  	String sqlStatementString = null;
  	DbSystem dbSystem = dbContext.getDbSystem();
  	String dbSchemaPrefix = dbContext.getDatabaseSchemaPrefix();
	// Test if we already have a cached statement
  	SQLStatement activeStmt = _statements[8 + (forUpdate ? 1:0)];
  	if ((activeStmt != null) &&
  		(activeStmt.check(dbSystem.getDbSystem(), dbSchemaPrefix))) {
  	  // reuse the cached statement
  	  sqlStatementString = activeStmt.getStatement();
  	} else { // build statement and update cursor statement cache
	  if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
  	  sqlStatementString = 
  		"SELECT NAME, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, " +
  		"TIMEZONE, CREATOR, VERSION_ID " +
  		"FROM " + dbSchemaPrefix + "WORK_LIST_T " +
  		"WHERE 1 = 1" + (forUpdate ? dbContext.getDbSystem().getForUpdateString() : "");
	  } else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
        sqlStatementString =
          "SELECT NAME, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, " +
          "TIMEZONE, CREATOR, VERSION_ID " +
          "FROM " + dbSchemaPrefix + "WORK_LIST_T " + 
                (forUpdate ? dbContext.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                +
          "WHERE 1 = 1";
	  } else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
  	  sqlStatementString = 
  		"SELECT NAME, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, " +
  		"TIMEZONE, CREATOR, VERSION_ID " +
  		"FROM " + dbSchemaPrefix + "WORK_LIST_T " +
  		"WHERE 1 = 1" + (forUpdate ? dbContext.getDbSystem().getForUpdateString() : "");
  	  } else {
  	  sqlStatementString = 
  		"SELECT NAME, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, " +
  		"TIMEZONE, CREATOR, VERSION_ID " +
  		"FROM " + dbSchemaPrefix + "WORK_LIST_T " +
  		"WHERE 1 = 1" + (forUpdate ? dbContext.getDbSystem().getForUpdateString() : "");
  	  }
	  // update cursor statement cache
  	  _statements[8 + (forUpdate ? 1:0)] = new SQLStatement(sqlStatementString,
  														  dbSystem.getDbSystem(),
  														  dbSchemaPrefix);
  	}

  	// debug
  	if (TraceLog.isTracing) {
  	  TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatementString);
  	}

  	// select data
  	{
  	// The statement and result set stay open inside the returned context. The caller reads rows
  	// with fetch and must call close.
  	PreparedStatement stmt = con.prepareStatement(sqlStatementString);
  	ResultSet resultSet = stmt.executeQuery();
  	return new DbAccFetchContext(stmt, resultSet, dbSystem, forUpdate);
  	}
  } // openFetchByAll

} // end of DbAccWorkList
