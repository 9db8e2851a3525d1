package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state; the static methods do the database work, and the interface methods
 * either delegate to them or build uncached statements from a caller's condition string.
 */
class DbAccQueryableVariableInstance implements DbEntityAccessInterface<QueryableVariableInstancePrimKey>
{
  public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * Population of the variables of a <code>QueryableVariableInstance<code> object.
   * 
   * @param	dbSystem
   * @param resultSet contains the result of a <code>SELECT</code>. 
   *                 It must point before the row.
   *                 It will be shifted to the next row.
   * @param tomObject the <code>QueryableVariableInstance</code> 
   *                 to which the variables are set.
   * @return <code>true</code> if there was at least one result row to be processed.
   * @exception SQLException on internal inconsistencies.
   */
  private static final boolean resultToMember(DbSystem dbSystem,
                                              ResultSet resultSet,
                                              QueryableVariableInstance tomObject)
                                       throws SQLException
  {
    // Consumes at most one row per call. When next() is false, the object is left untouched and
    // false is returned, which is how select reports a missing key and how a fetch loop detects
    // the end of the cursor.
    boolean bFound = resultSet.next();
    if (bFound)
    {
      // PKID
      byte[] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // BaseId.newId rebuilds the id from the stored bytes; if it yields an id of another type,
      // this cast throws ClassCastException.
      tomObject._pk._idPKID = (PKID)BaseId.newId(PKIDJdbc);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPKID));
      // CTID
      byte[] CTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      tomObject._idCTID = (CTID)BaseId.newId(CTIDJdbc);
      // PIID
      byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      tomObject._idPIID = (PIID)BaseId.newId(PIIDJdbc);
      // PAID
      byte[] PAIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
      tomObject._idPAID = (PAID)BaseId.newId(PAIDJdbc);

      tomObject._strVariableName = resultSet.getString(5);
      tomObject._strPropertyName = resultSet.getString(6);
      tomObject._strPropertyNamespace = resultSet.getString(7);
      // TYPE is read as a primitive int with no wasNull check, so a NULL in that column arrives as
      // 0 under standard JDBC rules.
      tomObject._enType = resultSet.getInt(8);
      tomObject._strGenericValue = resultSet.getString(9);
      if (resultSet.wasNull()) {
        tomObject._strGenericValue = null;
      }
      tomObject._strStringValue = resultSet.getString(10);
      if (resultSet.wasNull()) {
        tomObject._strStringValue = null;
      }
      // getLong returns 0 for SQL NULL, so the wasNull check that follows is what separates a
      // stored 0 (kept as Long 0) from an absent number (null). wasNull reports on the last column
      // read, so no other read may come between the two calls.
      tomObject._lNumberValue = new Long(resultSet.getLong(11));
      if (resultSet.wasNull()) {
        tomObject._lNumberValue = null;
      }
      // Same pattern as NUMBER_VALUE: without the wasNull check, a NULL DECIMAL_VALUE would appear
      // as 0.0 instead of null.
      tomObject._dDecimalValue = new Double(resultSet.getDouble(12));
      if (resultSet.wasNull()) {
        tomObject._dDecimalValue = null;
      }

      // The value is read through the UTC calendar from DbAccBase, which matches memberToStatement
      // writing it with a UTC calendar, so a stored instant is not shifted by the local time zone.
      // Either a null return or wasNull leaves the field null.
      Timestamp timestampValueJdbc = resultSet
          .getTimestamp(13, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      if (timestampValueJdbc == null || resultSet.wasNull()) 
        tomObject._tsTimestampValue = null;
      else
        tomObject._tsTimestampValue = new UTCDate(timestampValueJdbc);

      // VERSION_ID is the value that verifyVersionAndLock compares against and that
      // setParametersForUpdateStmt increments before each update.
      tomObject._sVersionId = resultSet.getShort(14);
    }
    return bFound;
  }
  // end resultToMember()
  

  /**
   * Transversion of the variables of a <code>QueryableVariableInstance<code>
   * object to a statement object.
   * 
   * @param	dbSystem
   * @param tomObject the <code>QueryableVariableInstance</code>
   * @param pstmt the <code>TomPreparedStatement</code> to use.
   * @exception SQLException on internal inconsistencies.
   */                                          
  private static final void memberToStatement(DbSystem dbSystem,
                                              QueryableVariableInstance tomObject,
                                              TomPreparedStatement pstmt)
                                       throws SQLException
  {
    // Parameter indexes 1 to 14 match the column order of the INSERT text and of the UPDATE SET
    // list. The update's WHERE PKID placeholder is index 15 and is bound separately. The four ids
    // are dereferenced without null checks, so each must be set on the member before binding.
    pstmt.setStmtBinary(1, tomObject._pk._idPKID.toByteArray());
    pstmt.setStmtBinary(2, tomObject._idCTID.toByteArray());
    pstmt.setStmtBinary(3, tomObject._idPIID.toByteArray());
    pstmt.setStmtBinary(4, tomObject._idPAID.toByteArray());
    pstmt.setString(5, tomObject._strVariableName);
    pstmt.setString(6, tomObject._strPropertyName);
    pstmt.setString(7, tomObject._strPropertyNamespace);
    pstmt.setInt(8, tomObject._enType);
    // Nullable columns are bound with setNull and an explicit SQL type (VARCHAR, BIGINT, DOUBLE,
    // TIMESTAMP), so a null field is stored as SQL NULL, and resultToMember maps those NULLs back
    // to null fields.
    if (tomObject._strGenericValue == null)
      pstmt.setNull(9, Types.VARCHAR);
    else
      pstmt.setString(9, tomObject._strGenericValue);
    if (tomObject._strStringValue == null)
      pstmt.setNull(10, Types.VARCHAR);
    else
      pstmt.setString(10, tomObject._strStringValue);
    if (tomObject._lNumberValue == null)
    	pstmt.setNull(11, Types.BIGINT);
    else
    	pstmt.setLong(11, tomObject._lNumberValue.longValue());
    if (tomObject._dDecimalValue == null)
    	pstmt.setNull(12, Types.DOUBLE);
    else
    	pstmt.setDouble(12, tomObject._dDecimalValue.doubleValue());
    // Uses the same UTC calendar as the read in resultToMember, so a timestamp written here comes
    // back unchanged on a later select.
    if (tomObject._tsTimestampValue == null)
    	pstmt.setNull(13, Types.TIMESTAMP);
    else
    	pstmt.setTimestamp(13, tomObject._tsTimestampValue.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    pstmt.setShort(14, tomObject._sVersionId);
  }
  // end memberToStatement()


  /**
   * Create the insert statement for <code>QueryableVariableInstance</code> objects.
   * 
   * @param dbCtx the database context
   * @return the prepared insert statement.
   * @exception SQLException on internal inconsistencies.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    // Every statement builder in this class follows the same steps: take the connection
    // precondition, read the system constant and schema prefix, reuse or rebuild the cached text,
    // then prepare it.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 0;
    // Slot 0 holds the insert text. It is rebuilt when the slot is empty or when check returns
    // false for the current system and prefix, and the rebuilt text is stored together with that
    // system and prefix.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
    // Only DBSYSTEM_DB2V7ZOS uses the short table name QUERY_VAR_INST_T; all other systems get
    // QUERYABLE_VARIABLE_INSTANCE_T with the same fourteen columns and placeholders, with no
    // per-system syntax for insert.
    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
			strStmt = "INSERT INTO " + databaseSchemaPrefix + "QUERY_VAR_INST_T (" +
                        "PKID, CTID, PIID, PAID, VARIABLE_NAME, PROPERTY_NAME, PROPERTY_NAMESPACE, " +
                        "TYPE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID ) VALUES ( " +
                        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    else
    {
			strStmt = "INSERT INTO " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T (" +
                        "PKID, CTID, PIID, PAID, VARIABLE_NAME, PROPERTY_NAME, PROPERTY_NAMESPACE, " +
                        "TYPE, GENERIC_VALUE, STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID ) VALUES ( " +
                        "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } else {
      // Cached path: the text built on an earlier call is reused without rebuilding.
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Only the statement is prepared here; the values are bound later by
    // setParametersForInsertStmt, which must be called before execution.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  // end newInsertStatement()


  /**
   * Set the parameters needed for insert.
   * @param dbCtx  the database context
   * @param member the member from which to set the parameters
   * @param pstmt  the insert prepared statement.
   * @throws SQLException
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, 
                                               QueryableVariableInstance member,
                                               TomPreparedStatement pstmt)
    throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    // Passes the DbSystem object rather than its short constant, because memberToStatement uses
    // that object to get the UTC calendar for the timestamp column.
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
  }
      

  /**
   * Delete the database entry related to the <code>QueryableVariableInstance</code> object.
   * @param	dbCtx database context
   * @param pk the primary key related to the object.
   * @return the number of deleted entities.
   * @exception SQLException on internal inconsistencies.
   */
  static final int delete(DatabaseContext dbCtx,
                          QueryableVariableInstancePrimKey pk)
          throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    // Slot 1 below caches the delete-by-PKID text. Unlike the insert builder, this method also
    // prepares, binds and executes the statement itself.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
	String strStmt = null;
	int strStmtIndex = 1;
	SQLStatement strStmtSql = _statements[strStmtIndex];
	// Systems that match none of the three tests fall through to the plain WHERE (PKID = ?) form
	// on the long table name.
	if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
				if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
				{
							strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERY_VAR_INST_T " +
										"WHERE (PKID = ?)";
				}
				
				else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
				{
							// The DBSYSTEM_MSSQL2000 form adds the WITH (ROWLOCK) table hint after
							// the table name. The other forms differ only in table name, and in
							// wrapping the bound id in HEXTORAW for systems that
							// DbHelper.isDbSystemOracle accepts.
							strStmt = "DELETE FROM " + databaseSchemaPrefix +  "QUERYABLE_VARIABLE_INSTANCE_T WITH (ROWLOCK) " +
										"WHERE (PKID = ?)";
				}
				
				else if (DbHelper.isDbSystemOracle(dbSystem))
				{
							strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
										"WHERE (PKID = HEXTORAW(?))";
				}
				
				else
				{
							strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
										"WHERE (PKID = ?)";
				}

				_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
						databaseSchemaPrefix);
			} else {
				strStmt = strStmtSql.getStatement();
			}
	if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
	TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
	// The single placeholder is bound with the PKID bytes, so pk._idPKID must be non-null.
	pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
	// The count is returned unchanged, so 0 means no row had this PKID. Unlike deleteDbByPIID,
	// this method does not call notifyUncommittedUpdates.
	int rows = pstmt.executeUpdate(true);
	if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}
	return rows; 
	}

  /**
   * Create the update statement for the <code>QueryableVariableInstance</code> object.
   * 
   * @param dbCtx the database context
   * @return the prepared update statement.
   * @exception SQLException on internal inconsistencies.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // Slot 2 caches the update text, which is prepared without values. setParametersForUpdateStmt
    // must then bind fifteen parameters: fourteen from memberToStatement plus the PKID for the
    // WHERE clause.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		
    String strStmt = null;
		int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
			// The SET list rewrites every column, including PKID itself. The old and new PKID are
			// the same value, bound at indexes 1 and 15.
			strStmt = "UPDATE " + databaseSchemaPrefix + "QUERY_VAR_INST_T " +
                        "SET PKID = ?, CTID = ?, PIID = ?, PAID = ?, VARIABLE_NAME = ?, "+
                        "PROPERTY_NAME = ?, PROPERTY_NAMESPACE = ?, TYPE = ?, GENERIC_VALUE = ?, STRING_VALUE = ?, NUMBER_VALUE = ?, " + 
                        "DECIMAL_VALUE = ?, TIMESTAMP_VALUE = ?, "+
                        "VERSION_ID = ? " +
                      "WHERE (PKID = ?)";
    }
    
    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
    {
			strStmt = "UPDATE " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T WITH (ROWLOCK) " + 
                        "SET PKID = ?, CTID = ?, PIID = ?, PAID = ?, VARIABLE_NAME = ?, "+
                        "PROPERTY_NAME = ?, PROPERTY_NAMESPACE = ?, TYPE = ?, GENERIC_VALUE = ?, STRING_VALUE = ?, NUMBER_VALUE = ?, " + 
                        "DECIMAL_VALUE = ?, TIMESTAMP_VALUE = ?, "+
                        "VERSION_ID = ? " +
                      "WHERE (PKID = ?)";
    }
    
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
			strStmt = "UPDATE " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " + 
                        "SET PKID = ?, CTID = ?, PIID = ?, PAID = ?, VARIABLE_NAME = ?, "+
                        "PROPERTY_NAME = ?, PROPERTY_NAMESPACE = ?, TYPE = ?, GENERIC_VALUE = ?, STRING_VALUE = ?, NUMBER_VALUE = ?, " + 
                        "DECIMAL_VALUE = ?, TIMESTAMP_VALUE = ?, "+
                        "VERSION_ID = ? " +
                      "WHERE (PKID = HEXTORAW(?))";
    }
    
    else
    {
			strStmt = "UPDATE " + databaseSchemaPrefix  + "QUERYABLE_VARIABLE_INSTANCE_T " + 
                        "SET PKID = ?, CTID = ?, PIID = ?, PAID = ?, VARIABLE_NAME = ?, "+
                        "PROPERTY_NAME = ?, PROPERTY_NAMESPACE = ?, TYPE = ?, GENERIC_VALUE = ?, STRING_VALUE = ?, NUMBER_VALUE = ?, " + 
                        "DECIMAL_VALUE = ?, TIMESTAMP_VALUE = ?, "+
                        "VERSION_ID = ? " +
                      "WHERE (PKID = ?)";
    }

			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  // end newUpdateStatement()

  /**
   * Set the parameters needed for statement for Update.
   * @param dbCtx    the database context
   * @param member   the member from which to set the parameters
   * @param pstmt    the update prepared statement.
   * @throws SQLException
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx, 
                                               QueryableVariableInstance member,
                                               TomPreparedStatement pstmt)
    throws SQLException
  {
    // The version is incremented before binding, so the new version is written with the row. For
    // example, a member read with version 4 is stored with 5. The cast to short wraps, so 32767
    // becomes -32768. Calling this method twice for one update would skip a version.
    member.setVersionId((short) (member.getVersionId() + 1));
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
    // Index 15 is the WHERE (PKID = ?) placeholder that follows the fourteen SET values.
    pstmt.setStmtBinary(15, member._pk._idPKID.toByteArray());    // <--- WHERE clause
  }


  /**
   * Read the database entry related to the <code>QueryableVariableInstance</code> object
   * and store it locally. 
   * 
   * @param dbSystem
   * @param resource holds the result of a <code>SELECT</code>. It must point before the row.
   * @param tomObject the <code>QueryableVariableInstance</code> 
   *                 to which the variables are set.
   * @return <code>true</code> if there was at least one result row to be processed.
   * @exception SQLException on internal inconsistencies.
   */
  static final boolean fetch(DbSystem dbSystem,
                             JdbcResource resource,
                             QueryableVariableInstance tomObject)
                      throws SQLException
  {
    // Reads one row per call from a cursor opened by openFetchByPIIDCTID or
    // openFetchByPIIDCTIDPAID; callers repeat the call until it returns false.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }
  // end fetch()
  

  /**
   * update the version Id of the 'object' on DB
   * @param tom the tom object
   * @param pk the primary key of the object to be updated
   * @return update count
   * @throws SQLException
   */
  static final int doDummyUpdate(Tom tom, 
                                 QueryableVariableInstancePrimKey pk)
                          throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, 
                        "database connection != null");
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Slot 3 caches an update whose SET VERSION_ID=VERSION_ID writes the matched row back with its
    // own value. The row goes through an UPDATE without any stored value changing, and the count
    // shows whether the PKID exists.
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    
	String strUpdStmt = null;
	int strUpdStmtIndex = 3;
	SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
	if (strUpdStmtSql == null || !strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
			strUpdStmt = "UPDATE " + databaseSchemaPrefix + "QUERY_VAR_INST_T " + 
                         "SET VERSION_ID=VERSION_ID " +
		        	"WHERE (PKID = ?)";
    }
    
    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
    {
			strUpdStmt = "UPDATE " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T WITH (ROWLOCK) " + 
                         "SET VERSION_ID=VERSION_ID " +
		        	"WHERE (PKID = ?)";
    }
    
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
			strUpdStmt = "UPDATE " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " + 
                     "SET VERSION_ID=VERSION_ID " +
			        "WHERE (PKID = HEXTORAW(?))";
    }
    
    else
    {
			strUpdStmt = "UPDATE " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " + 
                     "SET VERSION_ID=VERSION_ID " +
			        "WHERE (PKID = ?)";
    }


	    _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
	    if (TraceLog.isTracing)
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
	  TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
           
    // Only the PKID is bound; no version or other column value takes part in this statement.
    pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
      	                                             "set 1 = "+
      	                                             String.valueOf(pk._idPKID));
    // Returns the raw update count, which is 0 when no row has this PKID.
    int updatedRows = pstmt.executeUpdate(true);
 
    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(updatedRows));
    return updatedRows;
  } // end doDummyUpdate()


  /**
   * Verify and lock the version Id of the 'object' on DB
   * @param DatabaseContext dbCtx
   * @param pk the primary key of the object to be verifiied
   * @param oldVersionId
   * @param forUpdate flag, whether to lock on SELECT. 
   * @return existence of object with given pk and versionId 
   * @throws SQLException
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                            QueryableVariableInstancePrimKey pk,
                                            short oldVersionId,
                                            boolean forUpdate)
                                     throws SQLException
  {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
	String strStmt = null;
	// Slots 4 and 5 hold the plain and locking variants: forUpdate true gives index 4 + 1 = 5, and
	// false gives 4. The variants need separate slots because the cached text embeds the lock
	// clause. select uses the same scheme with 6 and 7, and the open fetch methods use 8/9 and
	// 10/11.
	int strStmtIndex = 4 + (forUpdate ? 1 : 0);
	SQLStatement strStmtSql = _statements[strStmtIndex];
	if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
			strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "QUERY_VAR_INST_T " +
                        "WHERE (PKID = ?) AND " +
                              "(VERSION_ID = ?)" + 
                              (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");           
    }

    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
    {
			// For DBSYSTEM_MSSQL2000, the lock request is a table hint from getForUpdateHint
			// placed after the table name, taking the place of WITH (ROWLOCK). The other systems
			// append getForUpdateString after the WHERE clause.
			strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T "+
                                                                  (forUpdate ?
                                                                     dbCtx.getDbSystem().getForUpdateHint() :
                                                                         " WITH (ROWLOCK) ") +
                        " WHERE (PKID = ?) AND " +
                              "(VERSION_ID = ?)"; 
    }

    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
			strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
                        "WHERE (PKID = HEXTORAW(?)) AND " +
                              "(VERSION_ID = ?)" + 
                              (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");           
    }
    
    else
    {
			strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
                        "WHERE (PKID = ?) AND " +
                              "(VERSION_ID = ?)" + 
                              (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    }

			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }
    if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
                                                    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try                            
    {                            
        pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
      	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
      	                                       "set 1 = "+
      	                                       String.valueOf(pk._idPKID));
        // The expected version is bound as a short to the VERSION_ID placeholder, so it must be
        // the version the caller last read, not an incremented one.
        pstmt.setShort(2, oldVersionId);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                               "set 2 = "+
                                               String.valueOf(oldVersionId));

        // Only existence is tested, so one row is enough. The query selects the constant 'Y', and
        // next() is true only when a row has both this PKID and oldVersionId. Both a changed
        // version and a deleted row give false.
        pstmt.setMaxRows(1);                                            
      	resultSet = pstmt.executeQuery();
        return resultSet.next();             
    }
    finally
    {
      // Closes the statement and result set on both the normal return and the exception path;
      // resultSet can still be null here when preparing or executing failed.
      JdbcResource.close(pstmt, resultSet);
    }
  } // end of verifyVersionAndLock()


  /**
   * Select the database entry related to the <code>QueryableVariableInstance</code> object and store it locally. 
   * @param	dbCtx database context
   * @param pk the primary key related to the object.
   * @param tomObject the <code>QueryableVariableInstance</code> 
   *                 to which the variables are set.
   * @param forUpdate flag, whether to lock on SELECT. 
   * @return <code>true</code> if there was at least one result row to be get.
   * @exception SQLException on internal inconsistencies.
   */
  static final boolean select(DatabaseContext dbCtx,
                              QueryableVariableInstancePrimKey pk,
                              QueryableVariableInstance tomObject,
                              boolean forUpdate)
                   throws SQLException
  {
    // Delegates with readUncommitted false, so this overload never appends WITH UR.
    return select(dbCtx, pk, tomObject, forUpdate, false);
  }

  static final boolean select(DatabaseContext dbCtx,
                              QueryableVariableInstancePrimKey pk,
                              QueryableVariableInstance tomObject,
                              boolean forUpdate,
                              boolean readUncommitted)
                         throws SQLException
  {
    Assert.precondition(
      dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
	String strStmt = null;
	// Slots 6 and 7 hold the single-row select in its plain and locking forms, chosen the same way
	// as in verifyVersionAndLock.
	int strStmtIndex = 6 + (forUpdate ? 1 : 0);
	SQLStatement strStmtSql = _statements[strStmtIndex];
	if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
			strStmt = "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
			"FROM " + databaseSchemaPrefix + "QUERY_VAR_INST_T " +
                        "WHERE (PKID = ?)" + 
                              (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");                      
    }

    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
    {
			strStmt = "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
			"FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
                                                                  (forUpdate ?
                                                                     dbCtx.getDbSystem().getForUpdateHint() :
                                                                         " WITH (ROWLOCK) ") +
                        " WHERE (PKID = ?)"; 
    }

    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
			strStmt = "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
			"FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
                        "WHERE (PKID = HEXTORAW(?))" + 
                              (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");                      
    }
    
    else
    {
			strStmt = "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
			"FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
                        "WHERE (PKID = ?)" + 
                              (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    }

	    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    // WITH UR is appended to a local copy after the cache step, so the cached text never contains
    // it and uncommitted and committed reads share slot 6. It is skipped for forUpdate reads and
    // when isDb2() is false, so on other systems readUncommitted has no effect.
    if (!forUpdate)
    {
      // on DB2, read uncommitted data if requested
      if (readUncommitted && dbCtx.getDbSystem().isDb2())
      {
        strStmt += " WITH UR";
      }
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    boolean bResultFound = false;
    try                            
    {                            
        pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
      	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
      	                                             "set 1 = "+
      	                                             String.valueOf(pk._idPKID));
      	resultSet = pstmt.executeQuery();
        // resultToMember fills tomObject from the expected single row. When no row matches, the
        // object keeps its prior field values and false is returned.
        bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
    }
    finally
    {
        JdbcResource.close(pstmt, resultSet);
    }    
    return bResultFound ;
  }
  // end select()
  

    /**
     * Fetch elements of table QUERYABLE_VARIABLE_INSTANCE_T by PIID and CTID.
     * 
     * @param dbCtx database context
     * @return result set open result set.
     * @exception SQLException on internal inconsistencies.
     */
  	static final JdbcResource openFetchByPIIDCTID(DatabaseContext dbCtx,
  			                         PIID PIID,
  										CTID CTID,
  										boolean forUpdate) throws SQLException
  	{
      Assert.precondition(
        dbCtx.getConnection() != null,
        "database connection != null"
      );

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      
  	String strStmt = null;
  	// Slots 8 and 9 hold the cursor query keyed by PIID and CTID, in its plain and locking forms.
  	int strStmtIndex = 8 + (forUpdate ? 1 : 0);
  	SQLStatement strStmtSql = _statements[strStmtIndex];
  	if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
  			strStmt = 
          "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
          "FROM " + databaseSchemaPrefix + "QUERY_VAR_INST_T " +
  			        "WHERE (PIID = ?) AND (CTID = ?) " +
  							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      
    	else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
  			strStmt = "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
  			"FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T "+
                                                                  (forUpdate ?
                                                                     dbCtx.getDbSystem().getForUpdateHint() :
                                                                         " WITH (ROWLOCK) ") +
  						    "WHERE (PIID = ?) AND (CTID = ?) ";
      }
  
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
  			strStmt = "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
  			"FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
  			        "WHERE (PIID = HEXTORAW(?)) AND (CTID = HEXTORAW(?)) " +
  							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      
      
      else
      {
  			strStmt = "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
  			"FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
  			        "WHERE (PIID = ?) AND (CTID = ?) " +
  							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
  
  			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
  	} else {
  		strStmt = strStmtSql.getStatement();
  	}

        	if (TraceLog.isTracing)
  			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        	
      	// Prepared outside the try, so a failure in prepare leaves nothing to close. If binding or
      	// executeQuery throws, resultSet stays null and the finally block closes the statement
      	// before the exception propagates.
      	TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      	ResultSet resultSet = null;     
        try                            
        {                                                                                
  				// Unlike the single-row methods, which pass toByteArray(), these methods bind the
  				// id objects directly. The placeholders are still HEXTORAW-wrapped for systems
  				// that DbHelper.isDbSystemOracle accepts.
  				pstmt.setStmtBinary(1, PIID);
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                                 "set 1 = "+
      	                                             String.valueOf(PIID));
  				pstmt.setStmtBinary(2, CTID);
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                                 "set 2 = "+
      	                                             String.valueOf(CTID));
        	resultSet = pstmt.executeQuery();                                           
        }                
        finally          
        {                                
          if (resultSet == null) pstmt.close();              
        }        
        // On success, the statement and result set both stay open inside the returned
        // JdbcResource. The caller reads rows with fetch and must close the resource, because
        // nothing in this method does.
        return new JdbcResource(pstmt, resultSet);
  	}
  	// end openFetchByPIIDCTID()
    

    /**
     * Fetch elements of table QUERYABLE_VARIABLE_INSTANCE_T by PIID, CTID and PAID.
     * 
     * @param dbCtx database context
     * @return result set open result set.
     * @exception SQLException on internal inconsistencies.
     */
  	static final JdbcResource openFetchByPIIDCTIDPAID(DatabaseContext dbCtx,
  			                         PIID PIID,
  							    CTID CTID,
  							    PAID PAID,
  										boolean forUpdate) throws SQLException
  	{
       Assert.precondition(
         dbCtx.getConnection() != null,
         "database connection != null"
       );

       short dbSystem = dbCtx.getDbSystem().getDbSystem();
       String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
       
  	String strStmt = null;
  	// Slots 10 and 11 hold the cursor query keyed by PIID, CTID and PAID, in its plain and locking
  	// forms.
  	int strStmtIndex = 10 + (forUpdate ? 1 : 0);
  	SQLStatement strStmtSql = _statements[strStmtIndex];
  	if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
       {
  			strStmt = 
               "SELECT " + 
                   "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                   "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                   "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
             "FROM " + databaseSchemaPrefix + "QUERY_VAR_INST_T " +
  			        "WHERE (PIID = ?) AND (CTID = ?) AND (PAID = ?) " +
  							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       }
       
    	  else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
       {
  			strStmt = "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
  			"FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T "+
                                                                  (forUpdate ?
                                                                     dbCtx.getDbSystem().getForUpdateHint() :
                                                                         " WITH (ROWLOCK) ") +
  						    "WHERE (PIID = ?) AND (CTID = ?) AND (PAID = ?) ";
       }
   
       else if (DbHelper.isDbSystemOracle(dbSystem))
       {
  			strStmt = "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
  			 "FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
  			        "WHERE (PIID = HEXTORAW(?)) AND (CTID = HEXTORAW(?)) AND (PAID = HEXTORAW(?)) " +
  							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       }
    
       else
       {
  			strStmt = "SELECT " + 
                "PKID, CTID, PIID, PAID, VARIABLE_NAME, " + 
                "PROPERTY_NAME, PROPERTY_NAMESPACE, TYPE, GENERIC_VALUE, " + 
                "STRING_VALUE, NUMBER_VALUE, DECIMAL_VALUE, TIMESTAMP_VALUE, VERSION_ID " + 
  			 "FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T " +
  			        "WHERE (PIID = ?) AND (CTID = ?) AND (PAID = ?) " +
  							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       }
  
  			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
  	} else {
  		strStmt = strStmtSql.getStatement();
  	}

  		  if (TraceLog.isTracing)
  				TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
  		  
  		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        	ResultSet resultSet = null;     
          try                            
          {                                                                                
  				pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                 "set 1 = "+
      	                                             String.valueOf(PIID));
  				pstmt.setStmtBinary(2, CTID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                                 "set 2 = "+
      	                                             String.valueOf(CTID));
  				pstmt.setStmtBinary(3, PAID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                                 "set 3 = "+
      	                                             String.valueOf(PAID));
        	// Same close-on-failure pattern as openFetchByPIIDCTID: the statement is closed here
        	// only when execution did not produce a result set.
        	resultSet = pstmt.executeQuery();                                           
          }                
          finally          
          {                                
            if (resultSet == null) pstmt.close();              
          }        
          return new JdbcResource(pstmt, resultSet);
  	}
  	// end openFetchByPIIDCTIDPAID()
  	  

    

    /**
     * Delete all elements with PIID = piid from table QUERYABLE_VARIABLE_INSTANCE_T
     * (foreign key process instance)
     * 
     * @param tom database context
     * @throws SQLException    on any JDBC error
     */
             static final int deleteDbByPIID(Tom tom,
                                             PIID  PIID)
    throws SQLException
  	{
        Assert.precondition(
            tom.getConnection() != null,
            "database connection != null"
          );


          short dbSystem = tom.getDbSystem().getDbSystem();
          String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
          
        String strStmt = null;
        // Slot 12, the last of the thirteen slots allocated in the static initializer, caches the
        // delete-by-PIID text.
        int strStmtIndex = 12;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
       {
        			strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERY_VAR_INST_T  " +
            		        "WHERE (PIID = ?) ";       
       }
       
     else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
       {
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T  WITH (ROWLOCK) " +
               "WHERE (PIID = ?) ";       
       }

   else if (DbHelper.isDbSystemOracle(dbSystem))
       {
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T  " +
               "WHERE (PIID = HEXTORAW(?)) ";       
       }
       
          else
       {
             strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERYABLE_VARIABLE_INSTANCE_T  " +
                   "WHERE (PIID = ?) ";       
       }
        
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        } else {
          strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
      
           pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing) 
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+
                                             String.valueOf(PIID));
        
        // Every row of the process instance matches, so the count can exceed 1.
        int rows = pstmt.executeUpdate(true);
        // notifyUncommittedUpdates is called only when at least one row was removed; a delete that
        // matches nothing leaves the Tom untouched.
        if (rows>0) 
        {
          tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     Integer.toString(rows));
        return rows; 
    }
           // end deleteDbByPIID()


  // TomObject specific methods
    
  /** 
  * Return statement to select primary keys.
  * @param dbCtx the database context
  * @return The statement.
  */
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    // Passing null as the condition omits the WHERE clause, so this selects every PKID, ordered by
    // PKID.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /** 
  * Convert result set to list of primary keys.
  * @param dbCtx the database context
  * @param resultSet
  * @return The list of primary keys.
  * @throws SQLException
  */
  public final List<QueryableVariableInstancePrimKey> getPrimaryKeys(DatabaseContext dbCtx,
                                ResultSet resultSet) throws SQLException
  {
    // Collects one key per row until the result set is exhausted; an empty result gives an empty
    // list, never null. Only column 1 is read, so the query must select PKID first, as
    // getSelectPKStmtWithConditionOrdered does.
    List<QueryableVariableInstancePrimKey> pks = new ArrayList<QueryableVariableInstancePrimKey>();
    QueryableVariableInstancePrimKey pk=null;
    while (resultSet.next())
    {
      pk = new QueryableVariableInstancePrimKey();
      pk._idPKID = (PKID)
        DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }
  
  /** 
  * Create new TomObject.
  * @param dbCtx the database context
  * @param pk the primary key for this object
  * @return The object, or <code>null</code> if it was not found.
  */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // The select below uses forUpdate false and readUncommitted true, so when isDb2() is true the
    // read is made WITH UR.
    QueryableVariableInstance tomObj = 
    new QueryableVariableInstance((QueryableVariableInstancePrimKey)pk, false, true);
    // A missing row returns null rather than a partly filled object.
    if (select(dbCtx, tomObj._pk, tomObj, false, true))
    {
      return tomObj;
    }
    else
    {
      return null;  
    }
  }    

  /** 
  * Get statement to select primary keys.
  * @param dbCtx the database context
  * @param condition 
  * @return The statement.
  */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /** 
    * Return statement to select primary keys.
    * @param dbCtx the database context
    * @param condition 
    * @param ordered 
    * @return The statement.
    */
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		// The condition is inserted verbatim inside parentheses, which keeps an OR grouped. For
		// example, condition "CTID = ? OR PIID = ?" with ordered true yields SELECT PKID FROM
		// <prefix>QUERYABLE_VARIABLE_INSTANCE_T WHERE (CTID = ? OR PIID = ?) ORDER BY PKID.
		String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
			String order = ordered ? " ORDER BY PKID" : "";
			String orderZ = ordered ? " ORDER BY PKID" : "";
			String selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix()
					 +  "QUERYABLE_VARIABLE_INSTANCE_T" + where + order;
			
			// The default text is built first and then replaced entirely for DBSYSTEM_DB2V7ZOS,
			// whose table is QUERY_VAR_INST_T. Unlike the static methods, these strings are
			// rebuilt on every call and are not cached in _statements.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
				selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "QUERY_VAR_INST_T" + where + orderZ;
    }
    return selectStmt;
  }
  
  /** 
  * Return statement to delete the entries matching the condition.
  * @param dbCtx the database context
  * @param condition 
  * @return The statement.
  */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)

    {
      short dbSystem = dbCtx.getDbSystem().getDbSystem();

      // With a null condition no WHERE clause is added, so the resulting statement deletes every
      // row of the table.
      String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
      String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() 
                           +  "QUERYABLE_VARIABLE_INSTANCE_T" + where;
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "QUERY_VAR_INST_T" + where;
      }
      return selectStmt;
    }

 // foreign key 
     
    private static final Map<String, com.ibm.bpe.database.ForeignKey>  foreignKeys 
        = new HashMap<String, com.ibm.bpe.database.ForeignKey>();
    /**
     * Separate map for DBSYSTEM_DB2V7ZOS; getForeignKeys and getForeignKey choose between the two
     * maps by system constant. The static initializer puts an identical ProcessInstanceB entry
     * into both.
     */
    private static final Map<String, com.ibm.bpe.database.ForeignKey>  foreignKeysDB2zV7 
        = new HashMap<String, com.ibm.bpe.database.ForeignKey>();
    /**
     * Cache of statement texts for slots 0 to 12, shared by all callers of this class. Each slot
     * is filled on first use and replaced when check rejects its text.
     */
    private static final SQLStatement[] _statements;
       
static
{
  // Registers the ProcessInstanceB relation over the PIID column, the same column deleteDbByPIID
  // deletes by.
  foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl(
                                                 "ProcessInstanceB",
                                                 new String[]{"PIID"},
                                                 new short[]{2}));
  foreignKeysDB2zV7.put("ProcessInstanceB",  new ForeignKeyImpl(
                                                 "ProcessInstanceB",
                                                 new String[]{"PIID"}, 
                                                 new short[]{2}));
  // Thirteen slots cover indexes 0 to 12; adding a cached statement needs a larger array and an
  // unused index.
  _statements = new SQLStatement[13];
}

    
/**
 * Returns the static map itself, so any change a caller makes to it is seen by every later caller.
 */
public final Map<String, com.ibm.bpe.database.ForeignKey> getForeignKeys(short dbSystem)
{
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
		{
        return foreignKeysDB2zV7; 
		}
    else
		{
        return foreignKeys;
		}
}
  
/** 
  * Return the foreign key.
  * @param dbCtx the database context
  * @param foreignEntity the entity.
  * @return The foreign key.
  */
  public final com.ibm.bpe.database.ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
	{
	// HashMap.get returns null for any entity name other than ProcessInstanceB.
	if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
	{
			      return foreignKeysDB2zV7.get(foreignEntity);
	}
else
	{
			      return foreignKeys.get(foreignEntity);
	}
  }
 
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)throws SQLException
  {
    // The cast fails with ClassCastException before any SQL runs if the key is another
    // TomObjectPkBase subtype.
    return delete(dbCtx, (QueryableVariableInstancePrimKey) pk);
  }
  
}
