package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Low level data access for the ILDescription DB-table.
 */
class DbAccILDescription {

  /**
   * copy the current result set row to a member pojo
   * 
   * @param dbSystem
   * @param rs
   * @param Member
   * @return
   * @throws SQLException
   */
  private static final boolean resultToMember(short dbSystem, ResultSet rs, ILDescription Member) throws SQLException {
    
    
    // Advances the cursor itself, so callers must not call next() first. Returns false and leaves
    // Member untouched when no row is left.
    boolean bResults = rs.next();
    if (bResults) {
      // Create primary key _idOwnerID
      Member._pk._idOwnerID = (OID)BaseId.newId(DbAccBase.readResultBinary(dbSystem, rs, 1));
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(Member._pk._idOwnerID));
      }
      // Create primary key _strLocale
      Member._pk._strLocale = rs.getString(2);
      // print _strLocale
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(Member._pk._strLocale));
      }
      Member._enOwnerType = rs.getInt(3);
      Member._strDescription = rs.getString(4);
      if(rs.wasNull()){
        Member._strDescription = null;
      }
      Member._strDisplayName = rs.getString(5);
      if(rs.wasNull()){
        Member._strDisplayName = null;
      }
      Member._strDocumentation = DbAccBase.readResultClob(rs, 6);
      // wasNull refers to the column read last, so this check must directly follow the CLOB read
      // of column 6.
      if (rs.wasNull()) {
        Member._strDocumentation = null;
      }
      Member._idTKIID = (com.ibm.task.api.TKIID)BaseId.newId(DbAccBase.readResultBinary(dbSystem, rs, 7));
      Member._sVersionId = rs.getShort(8);
      
    } // end if bResults
    
    return bResults; // more results?
  }

  /**
   * copy a member pojo to a statement for INSERT/UPDATE
   * 
   * @param dbSystem
   * @param Member
   * @param stmt
   * @throws SQLException
   */
  private static final void memberToStatement(short dbSystem, ILDescription Member, PreparedStatement stmt) throws SQLException {
    
    
    // Binds exactly eight parameters, in the same order as the INSERT column list and the SET list
    // of the UPDATE. Update depends on the next free index being 9.
    int stmtIndex = 1; 
    DbAccBase.setStmtBinary(dbSystem, stmt, stmtIndex++, Member._pk._idOwnerID.toByteArray());
    stmt.setString(stmtIndex++, Member._pk._strLocale);
    stmt.setInt(stmtIndex++, Member._enOwnerType);
    if (Member._strDescription == null) {
      stmt.setNull(stmtIndex++, java.sql.Types.VARCHAR);
    }
    else {
      stmt.setString(stmtIndex++, (String) Member._strDescription);
    }
    if (Member._strDisplayName == null) {
      stmt.setNull(stmtIndex++, java.sql.Types.VARCHAR);
    }
    else {
      stmt.setString(stmtIndex++, (String) Member._strDisplayName);
    }
    // A null documentation is bound with the CLOB SQL type of the current database system, not
    // VARCHAR.
    if (Member._strDocumentation == null) {
      stmt.setNull(stmtIndex++, DbAccBase.getClobSqlType(dbSystem));
    }
    else {
      DbAccBase.setStmtClob(stmt, stmtIndex++, (String) Member._strDocumentation);
    }
    // _idTKIID and _pk._idOwnerID are dereferenced without a check, so both must be set before
    // insert or update.
    DbAccBase.setStmtBinary(dbSystem, stmt, stmtIndex++, Member._idTKIID.toByteArray());
    stmt.setShort(stmtIndex++, Member._sVersionId);
    
  }
  
  /**
   * Updates all LOB columns with the data from the passed
   * detached bo.<br>Only works for Oracle drivers
   * 
   * @param tom
   * @param Member
   * @throws SQLException
   */
  static final void updateLobs4Oracle(final Tom tom, final ILDescription Member) throws SQLException {
	  
	  // Per the assertion message, only the two Oracle configurations may call this method.
	  Assert.assertion(tom.getDbSystem() == 2
			  || tom.getDbSystem() == 10, 
	  "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");
	  
    // Only documentation longer than 1000 characters is written through the LOB locator here.
    // Shorter or null values go through the normal bind in memberToStatement.
    if(Member._strDocumentation != null && Member._strDocumentation.length() > 1000){
      // there is a LOB
      PreparedStatement lockStmt = 
        tom.getConnection().prepareStatement("SELECT DOCUMENTATION FROM ILDESCRIPTION_T WHERE OWNER_ID = HEXTORAW(?) AND LOCALE = ? FOR UPDATE");
      {
        //set statement values
        int stmtIndex = 1;
        lockStmt.setBytes(stmtIndex++, Member._pk._idOwnerID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "set " + (stmtIndex - 1) + " = " + Member._pk._idOwnerID );
        lockStmt.setString(stmtIndex++, Member._pk._strLocale);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "set " + (stmtIndex - 1) + " = " + Member._pk._strLocale );
      }
      ResultSet rs = lockStmt.executeQuery();
      if (rs.next()) {
  
        try {
          // retrieve the referenced clob
          final Clob clob = rs.getClob(1);
          
          // the driver's output stream and chunk size are obtained via reflection
          // inside a privileged action, then the clob is written chunk by chunk
		final byte[] objByteArr = Member._strDocumentation.getBytes();

		// The driver-specific CLOB methods are looked up by name on the runtime class. If they are
		// missing, the reflection error surfaces as the PrivilegedActionException below.
		AccessController.doPrivileged(new PrivilegedExceptionAction() {

			public Object run() throws Exception {
				Class cls = clob.getClass();
				Method getOutStreamMethod = cls.getMethod("getAsciiOutputStream", null);
				Method getChunkSizeMethod = cls.getMethod("getChunkSize", null);
				OutputStream outStream = (OutputStream) getOutStreamMethod.invoke(clob, null);
				Integer getChunkSize = (Integer) getChunkSizeMethod.invoke(clob, null);
				int chunkSize = getChunkSize.intValue();
				byte[] b = null;
				b = objByteArr;
				int len = b.length;
				// Writes the bytes in driver-sized pieces. With len 2500 and chunkSize 1000 the
				// writes are 1000 at offset 0, 1000 at offset 1000, then 500 at offset 2000. An
				// empty array writes nothing.
				for (int offset = 0; offset < len; offset += chunkSize) {
					if (offset + chunkSize < len) {
						outStream.write(b, offset, chunkSize);
					}
					else{
					    outStream.write(b, offset, len-offset);
					}
				}
				outStream.close();
				return null;
			}
		});
	}
	catch (PrivilegedActionException pae) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
		// Unwraps the checked exception from the privileged action, so callers see a
		// TomSQLException carrying the original cause.
		throw new com.ibm.bpe.database.TomSQLException(pae.getException());
	}

        
      }
      rs.close();
      lockStmt.close();
    } // end if
    
  }

  /**
   * Provides new INSERT statement for ILDescription table.
   * 
   * @return
   * @throws SQLException
   */
  static final PreparedStatement newInsertStatement(Tom tom) throws SQLException {
    
    // Both branches produce the same statement, so the database system does not change the INSERT.
    final String sql = 
    (tom.getDbSystem() != 4 ? 
    "INSERT INTO ILDESCRIPTION_T (" +
    "OWNER_ID" +
    ", LOCALE" +
    ", OWNER_TYPE" +
    ", DESCRIPTION" +
    ", DISPLAY_NAME" +
    ", DOCUMENTATION" +
    ", TKIID" +
    ", VERSION_ID" +
    " ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?)"
    : 
    "INSERT INTO ILDESCRIPTION_T (" +
    "OWNER_ID" +
    ", LOCALE" +
    ", OWNER_TYPE" +
    ", DESCRIPTION" +
    ", DISPLAY_NAME" +
    ", DOCUMENTATION" +
    ", TKIID" +
    ", VERSION_ID" +
    " ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?)"
      );
    if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    return tom.getConnection().prepareStatement(sql);
  }

  /**
   * inserts the data from the passed <em>Member</em> to the passed
   * PreparedStatement <em>stmt</em>
   * 
   * @exception SQLException
   */
  static final void insert(Tom tom, ILDescription Member, PreparedStatement stmt) throws SQLException {
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Member.traceString());
    
    // put values to statement
    memberToStatement(tom.getDbSystem(), Member, stmt);
    
    // Only binds values; the caller executes the statement. The Tom is still told about the
    // pending change.
    tom.notifyDbUpdates();

  }

  static final int delete(Tom tom, ILDescriptionPrimKey pk) throws SQLException {
    String strStmt = "";
    {
      final short dbSystem = tom.getDbSystem();
      // On Oracle the binary id is matched through HEXTORAW(?), and the other systems compare the
      // bytes directly. The same split recurs in every keyed statement below.
      if (dbSystem == 4) {
        strStmt = "DELETE FROM ILDESCRIPTION_T WHERE OWNER_ID = ? AND LOCALE = ?";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM ILDESCRIPTION_T WHERE OWNER_ID = HEXTORAW(?) AND LOCALE = ?";
      }
      else {
        strStmt = "DELETE FROM ILDESCRIPTION_T WHERE OWNER_ID = ? AND LOCALE = ?";
      }
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    PreparedStatement stmt = tom.getConnection().prepareStatement(strStmt);
    int stmtIndex = 1;
    DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, stmtIndex++, pk._idOwnerID.toByteArray());
    stmt.setString(stmtIndex++, pk._strLocale);

    // Returns 0 when no row has the key, and the Tom is notified either way.
    int rowsDeleted = stmt.executeUpdate();

    stmt.close();
    tom.notifyDbUpdates();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rowsDeleted));
    return rowsDeleted;
  } // end delete method

  /**
   * Returns an update statement, initialized to update this table in the db
   * according to any passed primaryKey.
   * 
   * @param tom
   * @return
   * @throws SQLException
   */
  static final PreparedStatement newUpdateStatement(Tom tom) throws SQLException {
    // method depends on the primary key (which may change during update)
    String sql = "";
    {
      final short dbSystem = tom.getDbSystem();
      if (dbSystem == 4) {
        sql = 
         "UPDATE ILDESCRIPTION_T SET " + 
           "OWNER_ID= ?" + 
          ", LOCALE= ?" + 
          ", OWNER_TYPE= ?" + 
          ", DESCRIPTION= ?" + 
          ", DISPLAY_NAME= ?" + 
          ", DOCUMENTATION= ?" + 
          ", TKIID= ?" + 
          ", VERSION_ID= ?" + 
          " WHERE OWNER_ID = ? AND LOCALE = ?";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        sql = 
          "UPDATE ILDESCRIPTION_T SET " + 
          "OWNER_ID= ?" + 
          ", LOCALE= ?" + 
          ", OWNER_TYPE= ?" + 
          ", DESCRIPTION= ?" + 
          ", DISPLAY_NAME= ?" + 
          ", DOCUMENTATION= ?" + 
          ", TKIID= ?" + 
          ", VERSION_ID= ?" + 
          " WHERE OWNER_ID = HEXTORAW(?) AND LOCALE = ?";
      }
      else {
        sql = 
          "UPDATE ILDESCRIPTION_T SET " + 
          "OWNER_ID= ?" + 
          ", LOCALE= ?" + 
          ", OWNER_TYPE= ?" + 
          ", DESCRIPTION= ?" + 
          ", DISPLAY_NAME= ?" + 
          ", DOCUMENTATION= ?" + 
          ", TKIID= ?" + 
          ", VERSION_ID= ?" + 
          " WHERE OWNER_ID = ? AND LOCALE = ?";
      }
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    return tom.getConnection().prepareStatement(sql);
  }

  /**
   * update PreparedStatement with values from passed Member
   */
  static final void update(Tom tom, ILDescriptionPrimKey origPK, ILDescription Member, PreparedStatement stmt) throws SQLException {
    // update the version_id 
    Member.setVersionId((short) (Member.getVersionId() + 1));

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Member.traceString());

    // add values to statement
    final short dbSystem = tom.getDbSystem();
    memberToStatement(dbSystem, Member, stmt);

    // original primary key values      
    DbAccBase.setStmtBinary(dbSystem, stmt, 9, origPK._idOwnerID.toByteArray());
    stmt.setString(10, origPK._strLocale);
    
    tom.notifyDbUpdates();
    
  }
  
  
  /**
   * fetch the next row of the current result set into the passed
   * <em>Member</em>
   * 
   * @param dfc
   * @param Member
   * @return
   * @throws SQLException
   */
  static final boolean fetch(DbAccFetchContext dfc, ILDescription Member) throws SQLException {

    // Each call moves to the next row. False marks the end of the rows.
    boolean bResults = resultToMember(dfc.getDbSystem(), dfc.getResultSet(), Member);
    return bResults;
  }

  /**
   * close a multi row fetch context
   * 
   * @param dfc
   */
  static final void close(DbAccFetchContext dfc) throws SQLException {
    // Closes the resources the context owns.
    dfc.close();
  }

  
  /**
   * Does a dummy update on all rows of the database which have
   * the primary key fields <em>primKey</em>.
   * @param tom the current tom
   * @param primKey primary key fiels values to update
   * @return rows updated
   * @throws SQLException on database errors
   */
  static final int doDummyUpdate(Tom tom, ILDescriptionPrimKey primKey) throws SQLException {
    if (TraceLog.isTracing)
      TraceLog.entry();    
    String sql = "";
    {
      final short dbSystem = tom.getDbSystem();
      if (dbSystem == 4) {
        // Sets VERSION_ID to itself: no data changes, but the matching rows are touched and
        // counted.
        sql = "UPDATE ILDESCRIPTION_T SET VERSION_ID=VERSION_ID WHERE OWNER_ID = ? AND LOCALE = ?";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        sql = "UPDATE ILDESCRIPTION_T SET VERSION_ID=VERSION_ID WHERE OWNER_ID = HEXTORAW(?) AND LOCALE = ?";
      }
      else {
        sql = "UPDATE ILDESCRIPTION_T SET VERSION_ID=VERSION_ID WHERE OWNER_ID = ? AND LOCALE = ?";
      }
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    {
      //set statement values
      int stmtIndex = 1;
      DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, stmtIndex++, primKey._idOwnerID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "set " + (stmtIndex - 1) + " = " + primKey._idOwnerID );  
      stmt.setString(stmtIndex++, primKey._strLocale);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "set " + (stmtIndex - 1) + " = " + primKey._strLocale );
    }
    int nCount = stmt.executeUpdate();
    stmt.close();
    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(nCount));    
    return nCount;
  }

  /**
   * Verifies if the version ID is the same as the one passed and 
   * optionally locks the row if found. This method is used if no Tom
   * was read from the data base but only a primary key is available. 
   * 
   * @param tom tom to get update options from
   * 
   * @param primKey primary key fiels values to update
   * @param nVersionId the version id to verify
   * @param forUpdate whether to lock the rows on read
   * 
   * @return <tt>true</tt> if the row exists <em>and</em> an entity with 
   * the passed version exists, false otherwise
   * 
   * @throws SQLException on database errors
   */
  static final boolean verifyVersionAndLock(Tom tom,
                                            ILDescriptionPrimKey primKey,
                                            short nVersionId, 
                                            boolean forUpdate) 
    throws SQLException {
      
    String sql = "";
    {
      final short dbSystem = tom.getDbSystem();
      if (dbSystem == 4) {
        sql = 
          "SELECT 'Y' FROM ILDESCRIPTION_T WHERE OWNER_ID = ? AND LOCALE = ?";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The optional hint goes right after the table name. The FOR UPDATE clause is appended at
        // the end, after the version condition. The first branch adds no hint.
        sql = 
          "SELECT 'Y' FROM ILDESCRIPTION_T " + (forUpdate ? tom.getForUpdateHint() : "")
          + " WHERE OWNER_ID = HEXTORAW(?) AND LOCALE = ?";
      }
      else {
        sql = 
          "SELECT 'Y' FROM ILDESCRIPTION_T " + (forUpdate ? tom.getForUpdateHint() : "")
          + " WHERE OWNER_ID = ? AND LOCALE = ?";
      }
    } // end sql
    // complete & log our statement
    sql += " AND VERSION_ID = ?" + 
    (forUpdate ? tom.getForUpdateString() : "");
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);            
    // compose and execute
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    {
      //set statement values
      int stmtIndex = 1;
      DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, stmtIndex++, primKey._idOwnerID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "set " + (stmtIndex - 1) + " = " + primKey._idOwnerID );
      stmt.setString(stmtIndex++, primKey._strLocale);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "set " + (stmtIndex - 1) + " = " + primKey._strLocale );
      stmt.setShort(stmtIndex++, nVersionId);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "set " + (stmtIndex - 1) + " = " + nVersionId );
    }
    
    // One row proves existence, so the driver need not fetch more.
    stmt.setMaxRows(1);
    ResultSet rs = stmt.executeQuery();
    // False means either that no row has this key or that its version differs. The two cases are
    // not told apart.
    boolean bResult = rs.next();
    rs.close();
    stmt.close();
    return bResult;
    
  }
  
  

  /**
   * Selects an existing row and and locks it if creating a
   * persistent Tom.
   * 
   * @param tom
   * @param primKey
   * @param Member
   * @param forUpdate
   * @return
   * @throws SQLException
   */
  static final boolean select(Tom tom, 
                              ILDescriptionPrimKey primKey, 
                              ILDescription Member,
                              boolean forUpdate) 
    throws SQLException {
      
    String sql = "";
    {
      final short dbSystem = tom.getDbSystem();
      if (dbSystem == 4) {
        sql = 
          "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, " +
           "TKIID, VERSION_ID " +
          " FROM ILDESCRIPTION_T " + (forUpdate ? tom.getForUpdateHint() : "") +
          " WHERE OWNER_ID = ? AND LOCALE = ?";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        sql = 
          "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, " +
           "TKIID, VERSION_ID " +
          " FROM ILDESCRIPTION_T " + (forUpdate ? tom.getForUpdateHint() : "") +
          " WHERE OWNER_ID = HEXTORAW(?) AND LOCALE = ?";
      }
      else {
        sql = 
          "SELECT OWNER_ID, LOCALE, OWNER_TYPE, DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, " +
           "TKIID, VERSION_ID " +
          " FROM ILDESCRIPTION_T " + (forUpdate ? tom.getForUpdateHint() : "") +
          " WHERE OWNER_ID = ? AND LOCALE = ?";
      }
    } // end sql
    // complete & log our statement
    sql += (forUpdate ? tom.getForUpdateString() : "");
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);    
        
    // compose and execute
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    {
      //set statement values
      int stmtIndex = 1;
      DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, stmtIndex++, primKey._idOwnerID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "set " + (stmtIndex - 1) + " = " + primKey._idOwnerID );
      stmt.setString(stmtIndex++, primKey._strLocale);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "set " + (stmtIndex - 1) + " = " + primKey._strLocale );

    }
    ResultSet rs = stmt.executeQuery();
    
    // A single call, because the key identifies at most one row. Returns false if the row is
    // absent.
    boolean bResult = resultToMember(tom.getDbSystem(), rs, Member);
    
    rs.close();
    stmt.close();
    return bResult;
    
  } // end select

 /**
  * 
  * @param tom
  * @param actualOwnerID
  * @param forUpdate
  * @return
  * @throws SQLException
  */
static final DbAccFetchContext openFetchByOwnerID(Tom tom, 
                                      com.ibm.bpe.api.OID actualOwnerID, 
                                      boolean forUpdate)
throws SQLException {
  String sql = "";
  {
    final short dbSystem = tom.getDbSystem();
    if (dbSystem == 4) {

      // Unlike the other branches, this one never adds the hint after the table name. The FOR
      // UPDATE string is still appended below.
      sql = 
        "SELECT OWNER_ID, LOCALE, OWNER_TYPE, " +
              "DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKIID, VERSION_ID" + 
        " FROM ILDESCRIPTION_T" +
        " WHERE OWNER_ID = ? ";
        
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {

      sql = 
        "SELECT OWNER_ID, LOCALE, OWNER_TYPE, " +
              "DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKIID, VERSION_ID" + 
        " FROM ILDESCRIPTION_T " + (forUpdate ? tom.getForUpdateHint() : "") +
        " WHERE OWNER_ID = HEXTORAW(?) ";

    }
    else {
      sql = 
        "SELECT OWNER_ID, LOCALE, OWNER_TYPE, " +
              "DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKIID, VERSION_ID" + 
        " FROM ILDESCRIPTION_T " + (forUpdate ? tom.getForUpdateHint() : "") +
        " WHERE OWNER_ID = ? ";

    } 
  }
  sql +=
    (forUpdate ? tom.getForUpdateString() : "");
  if (TraceLog.isTracing)
    TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);            
  PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
  {
    int stmtIndex = 1;
    DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, stmtIndex++, actualOwnerID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
        "set " + (stmtIndex - 1) + " = " + actualOwnerID );
  }
  ResultSet rs = stmt.executeQuery();
  // The statement and result set stay open and belong to the returned context. Read rows with
  // fetch and release them with close.
  return new DbAccFetchContext(stmt, rs, tom.getDbSystem(), forUpdate);
}

/**
 * 
 * @param tom
 * @param tKIID
 * @param forUpdate
 * @return
 * @throws SQLException
 */
static final DbAccFetchContext openFetchByTKIID(Tom tom, 
                                      com.ibm.task.api.TKIID tKIID, 
                                      boolean forUpdate)
throws SQLException {
  String sql = "";
  {
    final short dbSystem = tom.getDbSystem();
    if (dbSystem == 4) {

      sql = 
        "SELECT OWNER_ID, LOCALE, OWNER_TYPE, " +
              "DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKIID, VERSION_ID" + 
        " FROM ILDESCRIPTION_T" +
        " WHERE TKIID = ? ";
        
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {

      sql = 
        "SELECT OWNER_ID, LOCALE, OWNER_TYPE, " +
              "DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKIID, VERSION_ID" + 
        " FROM ILDESCRIPTION_T " + (forUpdate ? tom.getForUpdateHint() : "") +
        " WHERE TKIID = HEXTORAW(?) ";

    }
    else {
      sql = 
        "SELECT OWNER_ID, LOCALE, OWNER_TYPE, " +
              "DESCRIPTION, DISPLAY_NAME, DOCUMENTATION, TKIID, VERSION_ID" + 
        " FROM ILDESCRIPTION_T " + (forUpdate ? tom.getForUpdateHint() : "") +
        " WHERE TKIID = ? ";

    } 
  }
  sql +=
    (forUpdate ? tom.getForUpdateString() : "");
  if (TraceLog.isTracing)
    TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);            
  PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
  {
    int stmtIndex = 1;
    DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, stmtIndex++, tKIID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
        "set " + (stmtIndex - 1) + " = " + tKIID );
  }
  ResultSet rs = stmt.executeQuery();
  return new DbAccFetchContext(stmt, rs, tom.getDbSystem(), forUpdate);
}

/**
 * 
 * @param tom
 * @param actualTKIID
 * @return
 * @throws SQLException
 */
  static final int deleteByTKIID(Tom tom, com.ibm.task.api.TKIID actualTKIID) throws SQLException {
      String strStmt = "";
      {
        final short dbSystem = tom.getDbSystem();
        if (dbSystem == 4) {
          // Removes every description row of the task instance and returns how many rows went,
          // possibly 0.
          strStmt = "DELETE FROM ILDESCRIPTION_T WHERE TKIID = ? ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM ILDESCRIPTION_T WHERE TKIID = HEXTORAW(?) ";
        }
        else {
          strStmt = "DELETE FROM ILDESCRIPTION_T WHERE TKIID = ? ";
        }
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      PreparedStatement stmt = tom.getConnection().prepareStatement(strStmt);
      int stmtIndex = 1;
      DbAccBase.setStmtBinary(tom.getDbSystem(), stmt, stmtIndex++, actualTKIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "set " + (stmtIndex - 1) + " = " + actualTKIID );
      int rowsDeleted = stmt.executeUpdate();
      stmt.close();
      tom.notifyDbUpdates();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rowsDeleted));
      return rowsDeleted;
 
  } // end deleteByTKIID

} // end class DbAccILDescription
