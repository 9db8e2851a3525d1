package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 
 * This class encapsulate all the static Statements used to handle an object of type MvMods in a database.
 *
 */

class DbAccMvMods implements DbEntityAccessInterface
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

  //---------------------------------------------------------------------------------------
  /**
   * A Result Set is mapped to a MvMods object
   * 
   * @param dbSystem    the database system
   * @param rset        a SQL ResultSet
   * @param obj         a MvMods object
   * @return            a boolean which indicates if a row was found
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet rset, MvMods obj) throws SQLException
  {
    // get column values
    boolean bFound = rset.next();  // evaluate result
    // Only one row is read; a caller that expects more must call again, as fetch does for each row
    // of a fetch context.
    if (bFound)
    {
      // map the values to the member variables
      
      byte[] bytes = null;

      // PKID
      bytes = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rset, 1);
      // The first column is the binary primary key; it is rebuilt into a PKID here, so the column
      // order of every SELECT built below must stay PKID, OID, MODIFIED, VERSION_ID.
      obj._pk._idPKID = (PKID) BaseId.newId(bytes);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(obj._pk._idPKID));
      // OID
      bytes = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rset, 2);
      obj._idOID = (OID) BaseId.newId(bytes);
      // MODIFIED
      final Timestamp tsModified = rset.getTimestamp(3, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      // The timestamp is read with the UTC calendar so that the stored value is not shifted by the
      // JVM's local time zone; memberToStatement writes it the same way.
      obj._tsModified = new UTCDate(tsModified);
      // VERSION_ID
      obj._sVersionId = rset.getShort(4);
    }
    // False leaves obj untouched, so a caller must not use its fields after a miss.
    return bFound;
  }
  //---------------------------------------------------------------------------------------
  /**
   * Converts a MvMods object to an SQL statement
   * 
   * @param dbSystem    the database system
   * @param obj         a MvMods object
   * @param pstmt       a JDBC statement which will be mapped from the MvMods
   */
  private static final void memberToStatement(DbSystem dbSystem, MvMods obj, TomPreparedStatement pstmt) throws SQLException
  {
    // PKID
    pstmt.setStmtBinary(1, obj._pk._idPKID.toByteArray());
    // OID
    pstmt.setStmtBinary(2, obj._idOID.toByteArray());
    // MODIFIED
    pstmt.setTimestamp(3, obj._tsModified.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    // VERSION_ID
    pstmt.setShort(4, obj._sVersionId);
  }
                                                                      
  //---------------------------------------------------------------------------------------
  /**
   * Create the statement to insert a MvMods object to a database.
   * 
   * Creation may be supported by caching statements.
   * 
   * @param dbCtx  The database context
   * @return a JDBC statement object
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    java.sql.Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    
    DbSystem dbSystem = dbCtx.getDbSystem();
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int iStmtIndex = 0;
    // Slot 0 of the statement cache holds the INSERT text; check compares the cached database
    // system and schema prefix, so a change of either rebuilds the text.
    SQLStatement sql = _statements[iStmtIndex];
    if (   sql != null
        && sql.check(dbSystem.getDbSystem(), strDatabaseSchemaPrefix))
    {
      strStmt = sql.getStatement();
    }
    else
    { // create SQL Query
      // Both branches build the same text; the split by database system keeps the layout shared
      // with the other statements in this class.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "INSERT INTO " + strDatabaseSchemaPrefix + "MV_MODS_T ("
                + "PKID, OID, MODIFIED, VERSION_ID"
                + " ) VALUES ( "
                + "?, ?, ?, ?)";
      }
      else {
        strStmt = "INSERT INTO " + strDatabaseSchemaPrefix + "MV_MODS_T ("
                + "PKID, OID, MODIFIED, VERSION_ID"
                + " ) VALUES ( "
                + "?, ?, ?, ?)";
      }
      // The cache is a shared static array written without locking; two threads may both build and
      // store the text, which gives the same string, so the last write wins.
      _statements[iStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), strDatabaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // The caller owns the returned statement and must close it; parameters are set afterwards by
    // setParametersForInsertStmt.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  //---------------------------------------------------------------------------------------
  /**
   * Set the parameters to the insert statement of a TOM object.
   * 
   * @param dbCtx    The database context
   * @param tomObj   The TOM object to be inserted as a row to the database.
   * @param stmt     The JDBC prepared statement to in which the parameters will be set.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                               MvMods tomObj,
                                               TomPreparedStatement stmt) throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObj.traceString());
    // The four parameters are bound in the column order of the INSERT, PKID, OID, MODIFIED,
    // VERSION_ID.
    memberToStatement(dbCtx.getDbSystem(), tomObj, stmt);
  }
  //---------------------------------------------------------------------------------------
  /**
   * Delete a MvMods from a database.
   * 
   * @param dbCtx       The database context
   * @param pkObj       the primary key MvModsPrimKey
   * @return            the number of rows affected by this change
   */
  static final int delete(DatabaseContext dbCtx, MvModsPrimKey pkObj) throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strStmt = null;
    // Slot 1 of the statement cache holds the DELETE text.
    int iStmtIndex = 1;
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    SQLStatement sql = _statements[iStmtIndex];
    if (   sql != null
        && sql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      strStmt = sql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "MV_MODS_T WHERE (PKID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {// use a ROWLOCK on delete
        // System 14 gets a row lock hint so the delete does not take a wider lock.
        strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "MV_MODS_T WITH (ROWLOCK) WHERE (PKID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On Oracle the binary key is passed as a hex string and turned back into RAW by HEXTORAW.
        strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "MV_MODS_T WHERE (PKID = HEXTORAW(?))";
      }
      else
      {
        strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "MV_MODS_T WHERE (PKID = ?)";
      }
      _statements[iStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pkObj.traceString());

    PreparedStatement ps = con.prepareStatement(strStmt);
    DbAccBase.setStmtBinary(dbSystem, ps, 1, pkObj._idPKID.toByteArray());
    // Returns 0 when no row has the key; this is not treated as an error here.
    int rc = ps.executeUpdate();
    // The statement is not closed if executeUpdate throws.
    ps.close();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,  Integer.toString(rc));
    return rc;
  }
  
  //---------------------------------------------------------------------------------------
  /**
   * Update a MvMods into a database.
   * 
   * @param dbCtx       The database context
   * @return            a JDBC statement object
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    TomPreparedStatement ps = null;
    String strStmt = null;
    // Slot 2 of the statement cache holds the UPDATE text.
    int iStmtIndex = 2;
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    SQLStatement sql = _statements[iStmtIndex];
    if (   sql != null
        && sql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      strStmt = sql.getStatement();
    }
    else
    { // create SQL Query
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // PKID is set as well as used in the WHERE clause, so the statement has five parameters;
        // the fifth is the key bound by setParametersForUpdateStmt.
        strStmt = "UPDATE " + strDatabaseSchemaPrefix + "MV_MODS_T SET "
                + "PKID = ?, OID = ?, MODIFIED = ?, VERSION_ID = ?" + " "
                + "WHERE (PKID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {// use a ROWLOCK on update
        strStmt = "UPDATE " + strDatabaseSchemaPrefix + "MV_MODS_T WITH (ROWLOCK) SET "
          + "PKID = ?, OID = ?, MODIFIED = ?, VERSION_ID = ?" + " "
          + "WHERE (PKID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "UPDATE " + strDatabaseSchemaPrefix + "MV_MODS_T SET "
                + "PKID = ?, OID = ?, MODIFIED = ?, VERSION_ID = ?" + " "
                + "WHERE (PKID = HEXTORAW(?))";
      }
      else
      {
        strStmt = "UPDATE " + strDatabaseSchemaPrefix + "MV_MODS_T SET "
          + "PKID = ?, OID = ?, MODIFIED = ?, VERSION_ID = ?" + " "
          + "WHERE (PKID = ?)";
      }
      _statements[iStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // The caller owns the returned statement and must close it.
    ps = TomPreparedStatement.prepare(dbCtx, strStmt);
    return ps;
  }

  //---------------------------------------------------------------------------------------
  /**
   * Set the parameters to the update statement of a TOM object.
   * 
   * @param dbCtx     the database context
   * @param tomObj    The TOM object that holds the values for the update.
   * @param stmt      The JDBC prepared statement to set the parameter.
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                               MvMods tomObj,
                                               TomPreparedStatement stmt) throws SQLException
  {
    // increment version id number
    tomObj.setVersionId((short)(tomObj.getVersionId() + 1));

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObj.traceString());

    // Parameters 1 to 4 are the SET values in the order of memberToStatement; parameter 5 follows.
    memberToStatement(dbCtx.getDbSystem(), tomObj, stmt);

    // PKID in the WHERE clause
    stmt.setStmtBinary(5, tomObj._pk._idPKID.toByteArray());
  }
  //---------------------------------------------------------------------------------------
  /**
   * Get the next row in the result set and maps the values to the member variables
   * 
   * @param fetchCtx    The fetch context object
   * @param obj         A result as a MvMods object
   * @return            an indicator if a result was found
   */
  static final boolean fetch(DbAccFetchContext fetchCtx, MvMods obj) throws SQLException
  {
    // Reads one row from the fetch context result set; false means the set is exhausted.
    return resultToMember(fetchCtx.getDbSystem(), fetchCtx.getResultSet(), obj);
  }
  //---------------------------------------------------------------------------------------
  /**
   * Closes the assigned database resources of the fetch context.
   * Assigned database resources are e.g. JDBC Prepared Statement, JDBC ResultSet
   * 
   * @param fetchCtx        The fetch context object
   */
  static final void close(DbAccFetchContext fetchCtx) throws SQLException
  {
    fetchCtx.close();
  }
  //---------------------------------------------------------------------------------------
  /**
   * Do a dummy update that will not update any values.
   * 
   * @param tom       the Tom
   * @param pkObj     the primary key Object
   * @return          number of rows affected
   */
  static final int doDummyUpdate(Tom tom, MvModsPrimKey pkObj) throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    
    if (TraceLog.isTracing) TraceLog.entry();

    short dbSystem = tom.getDbSystem().getDbSystem();
    String strUpdStmt = null;
    // Slot 3 of the statement cache holds the dummy UPDATE text.
    int iStmtIndex = 3;
    String strDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    SQLStatement sql = _statements[iStmtIndex];
    if (   sql != null
        && sql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      strUpdStmt = sql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // Setting VERSION_ID to itself changes no data but still locks the row and returns 1 when
        // it exists, 0 when it does not.
        strUpdStmt = "UPDATE " + strDatabaseSchemaPrefix + "MV_MODS_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {// use a ROWLOCK on update
        strUpdStmt = "UPDATE " + strDatabaseSchemaPrefix + "MV_MODS_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strUpdStmt = "UPDATE " + strDatabaseSchemaPrefix + "MV_MODS_T SET VERSION_ID=VERSION_ID WHERE (PKID = HEXTORAW(?))";
      }
      else
      {
        strUpdStmt = "UPDATE " + strDatabaseSchemaPrefix + "MV_MODS_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
      }
      _statements[iStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, strDatabaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    PreparedStatement ps = tom.getConnection().prepareStatement(strUpdStmt);
    DbAccBase.setStmtBinary(dbSystem, ps, 1, pkObj._idPKID.toByteArray());
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pkObj._idPKID));
    }
    // The returned count tells the caller if the row exists.
    int rc = ps.executeUpdate();
    ps.close();
    if (TraceLog.isTracing) TraceLog.exit(new Integer(rc));
    return rc;
  }
  //---------------------------------------------------------------------------------------
  /**
   * Verifies the version id of a row in the database.
   * If the boolean flag bForUpdate is set to true, the row or page for this row
   * will be locked, if the database system supports row or page locking.
   * If the boolean flag bForUpdate is set to false, no lock will be obtained.
   * 
   * @param dbCtx           The database context
   * @param pkObj           The primary key of the row.
   * @param iVersionId      Version ID to check for
   * @param bForUpdate      Boolean property if the database object will be selected for subsequent update
   * @return                Indicator if row with given version exists
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx, 
                                            MvModsPrimKey pkObj, 
                                            short iVersionId, 
                                            boolean bForUpdate) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    boolean bResult = false;
    String strStmt = null;
    // Slots 4 and 5 hold the verify text without and with the lock clause, so each variant is
    // cached apart.
    int iStmtIndex = 4 + (bForUpdate ? 1 : 0);
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    SQLStatement sql = _statements[iStmtIndex];
    if (   sql != null
        && sql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      strStmt = sql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT 'Y' FROM " + strDatabaseSchemaPrefix + "MV_MODS_T "
                + "WHERE (PKID = ?) AND (VERSION_ID = ?)"
                + (bForUpdate ? (dbCtx.getDbSystem().getForUpdateString()) : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {// use a ROWLOCK on update
        // On system 14 the lock is a table hint placed before WHERE, not a clause appended at the
        // end as on the other systems.
        strStmt = "SELECT 'Y' FROM " + strDatabaseSchemaPrefix + "MV_MODS_T "
                + (bForUpdate ? (dbCtx.getDbSystem().getForUpdateHint()) : " WITH (ROWLOCK) ")
                + " WHERE (PKID = ?) AND (VERSION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT 'Y' FROM " + strDatabaseSchemaPrefix + "MV_MODS_T "
                + "WHERE (PKID = HEXTORAW(?)) AND (VERSION_ID = ?)"
                + (bForUpdate ? (dbCtx.getDbSystem().getForUpdateString()) : "");
      }
      else
      {
        strStmt = "SELECT 'Y' FROM " + strDatabaseSchemaPrefix + "MV_MODS_T "
                + "WHERE (PKID = ?) AND (VERSION_ID = ?)"
                + (bForUpdate ? (dbCtx.getDbSystem().getForUpdateString()) : "");
      }
      _statements[iStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
    } 
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);    
    PreparedStatement ps = dbCtx.getConnection().prepareStatement(strStmt);
    DbAccBase.setStmtBinary(dbSystem, ps, 1, pkObj._idPKID.toByteArray());
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pkObj._idPKID));
    }

    ps.setShort(2, iVersionId);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(iVersionId));

    // Only existence matters, so at most one row is fetched.
    ps.setMaxRows(1);
    
    ResultSet rs = ps.executeQuery();
    
    // True only when a row has both the key and the given version; a version mismatch and a
    // missing row both give false.
    if (rs.next())
    {
      bResult=true;
    }
    rs.close();
    ps.close();
    
    return bResult;
  }
  //---------------------------------------------------------------------------------------
  /**
   * Select a row from the database and fills the object with the values of the row.
   * If the boolean flag bForUpdate is set to true, the row or page for this row
   * will be locked, if the database system supports row or page locking.
   * If the boolean flag bForUpdate is set to false, no lock will be obtained.
   * 
   * @param dbCtx           The database context
   * @param pkObj           The primary key of the row.
   * @param obj             The TOM object filled within this method
   * @param bForUpdate      Boolean property if the database object will be selected for subsequent update
   * @return                an indicator if the row was found
   */
  static final boolean select(DatabaseContext dbCtx, 
                              MvModsPrimKey pkObj, 
                              MvMods obj, 
                              boolean bForUpdate) throws SQLException
  { return select(dbCtx, pkObj, obj, bForUpdate, false); }

  /**
   * With readUncommitted set and bForUpdate false, DB2 reads with isolation UR, so the row may
   * hold uncommitted data.
   */
  static final boolean select(DatabaseContext dbCtx,
			                        MvModsPrimKey pkObj, 
			                        MvMods obj, 
			                        boolean bForUpdate,
                              boolean readUncommitted) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strStmt = null;
    // Slots 6 and 7 hold the select text without and with the lock clause.
    int iStmtIndex = 6 + (bForUpdate ? 1 : 0);
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    SQLStatement sql = _statements[iStmtIndex];
    if (   sql != null
        && sql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      strStmt = sql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT "
                + "PKID, OID, MODIFIED, VERSION_ID" + " "
                + "FROM " + strDatabaseSchemaPrefix + "MV_MODS_T "
                + "WHERE (PKID = ?)"
                + (bForUpdate ? (dbCtx.getDbSystem().getForUpdateString()) : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {// use a ROWLOCK on update
        strStmt = "SELECT "
                + "PKID, OID, MODIFIED, VERSION_ID" + " "
                + "FROM " + strDatabaseSchemaPrefix + "MV_MODS_T "
                + (bForUpdate ? (dbCtx.getDbSystem().getForUpdateHint()) : " WITH (ROWLOCK) ")
                + " WHERE (PKID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT "
                + "PKID, OID, MODIFIED, VERSION_ID" + " "
                + "FROM " + strDatabaseSchemaPrefix + "MV_MODS_T "
                + "WHERE (PKID = HEXTORAW(?))"
                + (bForUpdate ? (dbCtx.getDbSystem().getForUpdateString()) : "");
      }
      else
      {
        strStmt = "SELECT "
                + "PKID, OID, MODIFIED, VERSION_ID" + " "
                + "FROM " + strDatabaseSchemaPrefix + "MV_MODS_T "
                + "WHERE (PKID = ?)"
                + (bForUpdate ? (dbCtx.getDbSystem().getForUpdateString()) : "");
      }
      _statements[iStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
    }
    // read uncommitted data on DB2 when not selecting for update
    if (!bForUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      // The WITH UR suffix is added after caching, so the cached text never contains it and the
      // cache stays valid for both kinds of read.
      strStmt = strStmt + " WITH UR";
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);    
    PreparedStatement ps = dbCtx.getConnection().prepareStatement(strStmt);
    DbAccBase.setStmtBinary(dbSystem, ps, 1, pkObj._idPKID.toByteArray());
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pkObj._idPKID));
    }
    ResultSet rs = ps.executeQuery();
    // Only the first row is mapped; PKID is the key, so at most one is expected.
    boolean bResultFound = resultToMember(dbCtx.getDbSystem(), rs, obj);
    rs.close();
    ps.close();

    return bResultFound;
  }
  
  //---------------------------------------------------------------------------------------
  /**
   * Return the SQL statement to select all primary keys of type MvMods.
   * 
   * @param dbCtx       The database context
   * @return            the SQL statement
   */
  @Override
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
      return getSelectPKStmtWithCondition(dbCtx, null);
  }
  
  //---------------------------------------------------------------------------------------
  /**
   * Execute the SQL statement to select all primary keys of type MvMods.
   * and returns the result as a list of primary keys.
   * 
   * @param dbCtx          The database context
   * @param rs             ResultSet with corresponding primary keys.
   * @return               a list of TomObjectPkBase objects.
   */
  @Override
  public final List getPrimaryKeys(DatabaseContext dbCtx, ResultSet rs) throws SQLException
  {
      // Each key is read from column 1 of rs; the result set is not closed here.
      List pks = new ArrayList();
      MvModsPrimKey pkObj = null;
      while (rs.next())
      {
          pkObj = new MvModsPrimKey();
          pkObj._idPKID = (PKID)DbAccBase.getBaseId(rs, 1, dbCtx.getDbSystem().getDbSystem());
          pks.add(pkObj);
      }
      return pks;
  }
  
  @Override
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
      TomObjectPkBase pkObj) throws SQLException {
    // The object is filled by a non locking select that may read uncommitted data on DB2; null is
    // returned when no row has the key.
    MvMods mvMods = new MvMods((MvModsPrimKey) pkObj, false, true);
    boolean bRet = select(dbCtx, mvMods._pk, mvMods, false, true);
    if (bRet)
      return mvMods;
    else
      return null;
  }
  //---------------------------------------------------------------------------------------
  /**
   * Return the SQL statement to select primary keys with a given condition.
   * 
   * @param dbCtx       The database context
   * @param condition  The condition that shall be met by the result.
   *                   If this parameter is null, all rows in database of the corresponding entity 
   *                   will be returned.
   * @return            the SQL statement
   */
  @Override
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, 
                                                   String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition means no WHERE clause, so every row of the table is selected; the condition
    // text is inserted as it stands.
    String where = (condition != null ? " WHERE (" + condition + ")" : "");
    String strSelectPK = null;
    {
      strSelectPK = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                    "MV_MODS_T" + where + 
                    " ORDER BY PKID";
      // Both branches build the same text.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strSelectPK = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                      "MV_MODS_T" + where + 
                      " ORDER BY PKID";
      }
    }
    return strSelectPK;
  }
  
  //---------------------------------------------------------------------------------------
  /**
   * Return the SQL statement to select primary keys with a given condition.
   * 
   * @param dbCtx       The database context
   * @param condition  The condition that shall be met by the result.
   *                   If this parameter is null, all rows in database of the corresponding entity 
   *                   will be returned.
   * @param ordered   Make the adding of the "ORDER BY pkid" parameterizable. If set to true, 
   *                  it is added.                 
   * @return            the SQL statement
   */
  @Override
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, 
                                                          String condition,
                                                          boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null ? " WHERE (" + condition + ")" : "");
    // Both order strings are the same, so the two branches give the same text.
    String orderby = ordered ? " ORDER BY PKID" : "";
    String orderbyOld = ordered ? " ORDER BY PKID" : "";
    String strSelectPK = null;
    {
      strSelectPK = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                    "MV_MODS_T" + where + 
                    orderby;
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
        strSelectPK = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                      "MV_MODS_T" + where + 
                      orderbyOld;
      }
    }
    return strSelectPK;
  }
  //---------------------------------------------------------------------------------------
  /**
   * Return the SQL statement to delete MvMods with a given condition.
   * 
   * @param dbCtx       The database context
   * @param condition  The condition that shall be met by the result.
   *                   If this parameter is null, all rows in database of the corresponding entity 
   *                   will be deleted.
   * @return            the SQL statement
   */
  @Override
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, 
                                                 String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition gives a DELETE without WHERE, which removes every row of the table.
    String where = (condition != null ? " WHERE (" + condition + ")" : "");
    String strSelectPK = null;
    {
      strSelectPK = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                    "MV_MODS_T" + where;
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
       strSelectPK = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                     "MV_MODS_T" + where;
      }
    }
    return strSelectPK;
  }
  //---------------------------------------------------------------------------------------
  private final static Map [] foreignKeys = 
                                           {
                                              Collections.EMPTY_MAP,
                                              Collections.EMPTY_MAP
                                            };
  /**
   * Returns the mapping of foreign keys for the given DBMS.
   * @param dbSystem    The dbSystem.
   */
  public final Map getForeignKeys(short dbSystem)
  {
    // Index 1 is used for system 4 and index 0 for all others; both maps are empty, so no foreign
    // keys are known.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeys[1];
    }
    return foreignKeys[0];
  }
  /**
   * Returns the foreign key for the given foreign entity.
   * @param foreignEntity      The foreignEntity.
   */
  @Override
  public final ForeignKey getForeignKey(DatabaseContext dbContext, String foreignEntity)
  {
    short dbSystem = dbContext.getDbSystem().getDbSystem();
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      // Both maps are empty, so this gives null for every foreign entity.
      return (ForeignKey)foreignKeys[1].get(foreignEntity);
    }
    return (ForeignKey)foreignKeys[0].get(foreignEntity);    
  }
  /**
   * Delete an object by the primary key.
   *
   * @param dbCtx           The database context
   * @param pk         The primary key object to be deleted
   * @return int  number of deleted row
   */
  @Override
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, 
                                      TomObjectPkBase pk) throws SQLException
  {
    // The cast fails with ClassCastException if pk is not an MvModsPrimKey.
    return delete(dbCtx, (MvModsPrimKey)pk);
  }
  //---------------------------------------------------------------------------------------
  // SQL Statements cache.
  private final static SQLStatement [] _statements =
  {
      null  // INSERT
    , null  // delete
    , null  // update
    , null  // dummy update
    , null  // verify non locking
    , null  // verify and lock
    , null  // select non locking
    , null  // select and lock
  };
}
