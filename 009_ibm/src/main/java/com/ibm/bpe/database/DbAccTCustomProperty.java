package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * All database access methods for table TCUSTOM_PROPERTY_T.
 */
class DbAccTCustomProperty {

  private final static String SQL_SELECT = 
    "SELECT OWNER_ID, NAME, OWNER_TYPE, TKTID, DATA, DATA_TYPE, STRING_VALUE  FROM TCUSTOM_PROPERTY_T";

  private final static String SQL_SELECT_DATA = 
    "SELECT DATA FROM TCUSTOM_PROPERTY_T";

  private final static String SQL_WHERE_FOR_UPDATE = " FOR UPDATE";

  private final static String SQL_WHERE_PRIMKEY = 
    " WHERE OWNER_ID = ? AND NAME = ?";

  private final static String SQL_SELECT_OWNER_WHERE = 
    "SELECT OWNER_ID, NAME, OWNER_TYPE, TKTID, DATA, DATA_TYPE, STRING_VALUE FROM TCUSTOM_PROPERTY_T WHERE OWNER_ID = ? ";

  private final static String SQL_SELECT_TKTID_WHERE = 
    "SELECT OWNER_ID, NAME, OWNER_TYPE, TKTID, DATA, DATA_TYPE, STRING_VALUE FROM TCUSTOM_PROPERTY_T WHERE TKTID = ? ";

  private final static String SQL_DELETEBYTKTID_WHERE = 
    "DELETE FROM TCUSTOM_PROPERTY_T WHERE TKTID = ? ";

  private final static String SQL_FOR_INSERT = 
    "INSERT INTO TCUSTOM_PROPERTY_T (OWNER_ID, NAME, OWNER_TYPE, TKTID, DATA, DATA_TYPE, STRING_VALUE ) VALUES ( ?, ?, ?, ?, ?, ?, ?)";

  private final static String SQL_PRIMKEY_FOR_DELETE = 
    "DELETE FROM TCUSTOM_PROPERTY_T WHERE OWNER_ID = ? AND NAME = ?";
  
  private final static String SQL_PRIMKEY_FOR_READ_VERSION_ID = 
    "SELECT 'Y' FROM TCUSTOM_PROPERTY_T WHERE OWNER_ID = ? AND NAME = ?";


  /**
   * Move column-data from a result-set of SQL_SELECT to a member.
   * @param short dbSystem - Type of DB for that the SQL has been created
   * @param ResultSet
   * @param member TCustomProperty - result-dest-member 
   * @exception SQLException
   * @return boolean - true if record-values have been read.
   */
  static final private boolean resultToMember(
    short dbSystem, 
    ResultSet resultSet,
    TCustomProperty member)
    throws SQLException
  {
    int i = 1;
    // Advances the cursor by exactly one row, so each call fills the member from the next row;
    // false means the result set is exhausted and the member is left untouched.
    boolean bValuesFound = resultSet.next();
    if (bValuesFound) {
      // Columns are read by position in the order of SQL_SELECT; reordering the select list
      // requires reordering these reads.
      byte b[] = DbAccBase.readResultBinary(dbSystem, resultSet, i++);
      member._pk._idOwnerID = (OID)BaseId.newId(b);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idOwnerID));
      }  
      member._pk._strName = resultSet.getString(i++); 
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._strName));
      }      
      member._enOwnerType = resultSet.getInt(i++);
      b = DbAccBase.readResultBinary(dbSystem, resultSet, i++);
      member._idTKTID = (TKTID)BaseId.newId(b);
      
      // Read BLOB data; only the serialized bytes are kept
      member._objDataByArr = DbAccBase.readResultBlob(resultSet, i++);
      // _objData is always cleared, so the object form must be rebuilt from _objDataByArr when
      // needed; the wasNull check below changes nothing.
      member._objData = null;
      if (resultSet.wasNull()) {
        member._objData = null;
      }
      // Datatype
      member._strDataType = resultSet.getString(i++);
      if (resultSet.wasNull()) {
        member._strDataType = null;
      }
      // String-Value
      member._strStringValue = resultSet.getString(i++);
      if (resultSet.wasNull()) {
        member._strStringValue = null;
      }
    } // IF row found
    return bValuesFound;
  }
  
  /**
   * Sets all member-values to a StatementObject, prepared by 
   * SQL_FOR_INSERT.
   * @param dbSystem - The database system type (-> SQL-Dialect)
   * @param member TCustomProperty - Member containing the values we need to set
   * @param statement PreparedStatement - Prepared statement to receive the values
   * @exception SQLException
   */
  static final private void memberToStatement(
    short dbSystem, 
    TCustomProperty member,
    PreparedStatement statement)
    throws SQLException
  {
    // Parameters are bound by position and must follow the column order of SQL_FOR_INSERT.
    int i = 1;
    // Primary key
    DbAccBase.setStmtBinary(dbSystem, statement, i++, member._pk._idOwnerID.toByteArray());
    statement.setString(i++, member._pk._strName);
    // Other data
    statement.setInt(i++, member._enOwnerType);      
    DbAccBase.setStmtBinary(dbSystem, statement, i++, member._idTKTID.toByteArray());
    // Data
    member._objDataByArr = TomObjectBase.serializedObject(member._objData, member._objDataByArr);
    if (member._objDataByArr == null) {
      statement.setNull(i++, DbAccBase.getBlobSqlType(dbSystem));
    }
    else {
      DbAccBase.setStmtBlob(statement, i++, member._objDataByArr);
    }
    // The SQL-Datatype.
    if (member._strDataType == null) {
      statement.setNull(i++, Types.VARCHAR);
    }
    else {
      statement.setString(i++, member._strDataType);
    }
    // The string-value
    if (member._strStringValue == null) {
      statement.setNull(i++, Types.VARCHAR);
    }
    else {
      statement.setString(i++, member._strStringValue);
    }
  }
  
  /**
   * LOB-writes the blob-column in table TCustomProperty.
   * This function updates the LOBs after record have inserted.
   * This function only acts on the Oracle database systems.
   * Should be called after a record has been inserted or updated in the DB.
   * @param tom Tom 
   * @param member - A member object TCustomProperty
   * @exception SQLException
   */
  static final void updateLobs4Oracle (final Tom tom, final TCustomProperty member)
    throws SQLException
  {
    // Callers must route only the two database system codes accepted here to this method.
    Assert.assertion(tom.getDbSystem() == 2
        || tom.getDbSystem() == 10, 
        "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");

    // Only data larger than 1000 bytes is written by LOB-update
    if( ((member._objDataByArr == null) || (member._objDataByArr.length <= 1000 ))  ) {
      return;
    }
    
    // The row is selected FOR UPDATE so its BLOB locator can be written to; the first " ? "
    // becomes HEXTORAW(?) because the owner ID is bound as raw bytes.
    PreparedStatement stmt = 
      tom.getConnection().prepareStatement(DbAccTCustomProperty.SQL_SELECT_DATA + 
          DbAccTCustomProperty.SQL_WHERE_PRIMKEY.replaceFirst(" \\? ", " HEXTORAW(?) ") + DbAccTCustomProperty.SQL_WHERE_FOR_UPDATE);

    stmt.setBytes(1, member._pk._idOwnerID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(member._pk._idOwnerID));
    }
    stmt.setString(2, member._pk._strName);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(member._pk._strName));
    }
    
    ResultSet resultSet = stmt.executeQuery();

    // With no matching row nothing is written and no error is raised.
    if (resultSet.next()) {
      // The driver-specific BLOB methods are called by reflection within doPrivileged.
      try { 
        final Blob blob = resultSet.getBlob(1);
        // Serializes again so the bytes written reflect the current _objData, not only the array
        // read or set earlier.
        member._objDataByArr = TomObjectBase.serializedObject(
            member._objData, member._objDataByArr);
        
        final byte[] objByteArr = member._objDataByArr;
        AccessController.doPrivileged(new PrivilegedExceptionAction() {
          public Object run() throws Exception {
            // The Blob is reached only through reflection on its runtime class, so any driver
            // whose Blob lacks getBinaryOutputStream() or getChunkSize() fails here with an
            // exception wrapped in PrivilegedActionException.
            Method mGetBinaryOutputStream = blob.getClass().getMethod("getBinaryOutputStream", (Class[])null);
            Method mGetChunkSize = blob.getClass().getMethod("getChunkSize", (Class[])null);
              
            OutputStream outputStream = (OutputStream)mGetBinaryOutputStream.invoke(blob, (Object[])null);
            int chunkSize = ((Integer)mGetChunkSize.invoke(blob, (Object[])null)).intValue();
            // write the data in chunks of at most chunkSize bytes
            for( int j = 0, counter = objByteArr.length; j < counter; j += chunkSize ) {
              if( (j + chunkSize) < counter ) {
                outputStream.write(objByteArr, j, chunkSize);
              } else {
                // write the remaining less than chunkSize bytes
                outputStream.write(objByteArr, j, counter - j);
              }
            } // FOREACH chunkSize chunk
            outputStream.close();
            return null;
          }
        });
      } catch (PrivilegedActionException e) {
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
        }
        TomSQLException tSqlEx = new TomSQLException(e.getException());
        throw tSqlEx;
      }
    } // IF at least one row in resultSet

    // These closes run only on the normal path, not when an exception is thrown above.
    resultSet.close();
    stmt.close();
    
  } // END updateLobs4Oracle()

  /**
   * Creates a statement that can later be used for inserts in the table.
   * @param db Tom
   * @exception SQLException
   * @return PreparedStatement - The created prepared statement
   */
  static final PreparedStatement newInsertStatement(Tom db) 
    throws SQLException
  {
    // Prepare the SQL-String depending on the DB-type:
    String strFor_SQL_INSERT = null;
    // Both branches use the same SQL; the statement is reused for each insert() call.
    if (db.getDbSystem() == 4) {
      strFor_SQL_INSERT = DbAccTCustomProperty.SQL_FOR_INSERT;
    }
    else {
      strFor_SQL_INSERT = DbAccTCustomProperty.SQL_FOR_INSERT;
    }
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strFor_SQL_INSERT);
    }
    PreparedStatement stmt = db.getConnection().prepareStatement(strFor_SQL_INSERT);

    return stmt;
  }

  /**
   * Sets the values of a record to insert into the table.
   * Note: newInsertStatement() must be called before calling this function.
   * @param db Tom
   * @param TCustomProperty member - A member object
   * @param stmt PreparedStatement - Statement created by newInsertStatement()
   * @exception SQLException
   */
  static final void insert(
    Tom db, 
    TCustomProperty member,
    PreparedStatement stmt)
    throws SQLException
  {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    }
    // Set the values for the insert-statement.
    memberToStatement(db.getDbSystem(), member, stmt);
    db.notifyDbUpdates();
  }

  /**
   * Delete the record with given primary key in the TCUSTOM_PROPERTY_T.
   * @param db Tom
   * @param pk TCustomPropertyPrimKey - primary key in the need-to-delete-object
   * @exception SQLException
   * @return int - The number of affected rows.
   */
  static final int delete(
    Tom db,
    TCustomPropertyPrimKey pk)
    throws SQLException
  {
    short dbSystem = db.getDbSystem();
    String strSQL = null;
    if (dbSystem == 4) {
      strSQL = DbAccTCustomProperty.SQL_PRIMKEY_FOR_DELETE; 
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      strSQL = DbAccTCustomProperty.SQL_PRIMKEY_FOR_DELETE;
      strSQL = strSQL.replaceFirst(" \\? ", " HEXTORAW(?) ");
    }
    else {
      strSQL = DbAccTCustomProperty.SQL_PRIMKEY_FOR_DELETE;
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    PreparedStatement stmt = db.getConnection().prepareStatement(strSQL);
    int i = 1; // Field-number in SQL-Statement NOTE when changing
    DbAccBase.setStmtBinary(dbSystem, stmt, i++, pk._idOwnerID.toByteArray());
    stmt.setString(i++, pk._strName);
    // Returns 0 when no row has this key; the caller must decide whether that is an error.
    int iResult = stmt.executeUpdate();
    stmt.close();
    db.notifyDbUpdates();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iResult));
    }
    return iResult;
  }

  /**
   * Fetches values from DB into a member.
   * Reads through the given ResultSet.
   * @param fetchContext DbAccFetchContext - Specification of the fetch request
   * @param member TCustomProperty - Values of db-record are targeted to this member.
   * @exception SQLException
   * @return boolean - true if values have been fetched, false if no
   * more data can be fetched.
   */
  static final boolean fetch(
    DbAccFetchContext fetchContext, 
    TCustomProperty member)
    throws SQLException
  {
    // Reads one row per call; once false is returned, close() must still be called to release the
    // statement.
    return resultToMember(fetchContext.getDbSystem(), fetchContext.getResultSet(), member);
  }
  
  /**
   * Closes the pending fetch-request. Must be called after a 
   * fetch returned false.
   * @param fetchContext DbAccFetchContext - The context to close.
   * @exception SQLException
   */
  static final void close(DbAccFetchContext fetchContext)
    throws SQLException
  {
    // Releases the statement and result set held by the context.
    fetchContext.close();
  }

  /**
   * Verify if a record with the ownerId and name passed as primKey
   * and version id is in the database and in this case
   * return true.
   * In all other cases return false. 
   * @param db Tom 
   * @param primKey - The primary key to the record to search for
   * @exception SQLException
   * @return boolean - true if the requested record is in the database
   */
  static final boolean verifyVersionAndLock(
    Tom db,
    TCustomPropertyPrimKey primKey,
    short sVersionId,
    boolean bLock)
    throws SQLException
  {
    short dbSystem = db.getDbSystem();
    String strSQL = null;
    if (dbSystem == 4) {
      strSQL = DbAccTCustomProperty.SQL_PRIMKEY_FOR_READ_VERSION_ID; 
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      strSQL = DbAccTCustomProperty.SQL_PRIMKEY_FOR_READ_VERSION_ID;
      strSQL = strSQL.replaceFirst(" \\? ", " HEXTORAW(?) ");
    }
    else {
      strSQL = DbAccTCustomProperty.SQL_PRIMKEY_FOR_READ_VERSION_ID;
    }
    // The version condition is appended after the HEXTORAW rewrite, so only the owner ID
    // placeholder is changed.
    strSQL = strSQL + " AND VERSION_ID = ?";
    if (bLock) {
      strSQL = strSQL + db.getForUpdateString();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    }
    PreparedStatement stmt = db.getConnection().prepareStatement(strSQL);
    
    DbAccBase.setStmtBinary(dbSystem, stmt, 1, primKey._idOwnerID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(primKey._idOwnerID));
    }
    stmt.setString(2, primKey._strName);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(primKey._strName));
    }
    stmt.setShort(3, sVersionId);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(sVersionId));
    }

    // Only existence matters, so one row is enough.
    stmt.setMaxRows(1);
    ResultSet resultSet  = stmt.executeQuery();
    boolean ocFound = resultSet.next();
    resultSet.close();
    stmt.close();

    return ocFound;
  }
    
  /**
   * Find a TCustomProperty in the DB.
   * @param db Tom 
   * @param primKey TCustomPropertyPrimKey - The primary key to the record to search for
   * @param result TCustomProperty - Receives the values of the found record
   * @exception SQLException
   * @return boolean - true if the requested record can be found
   */
  static final boolean select(
    Tom db,
    TCustomPropertyPrimKey primKey,
    TCustomProperty result)
    throws SQLException
  {
    short dbSystem = db.getDbSystem();
    String strSQL = null;
    if (dbSystem == 4) {
      strSQL = DbAccTCustomProperty.SQL_SELECT + 
               DbAccTCustomProperty.SQL_WHERE_PRIMKEY; 
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      strSQL = DbAccTCustomProperty.SQL_SELECT +
               DbAccTCustomProperty.SQL_WHERE_PRIMKEY;
      // Only the first placeholder, the owner ID, is rewritten; the name stays a plain parameter.
      strSQL = strSQL.replaceFirst(" \\? ", " HEXTORAW(?) ");
    }
    else {
      strSQL = DbAccTCustomProperty.SQL_SELECT +
               DbAccTCustomProperty.SQL_WHERE_PRIMKEY;
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    }
    PreparedStatement stmt = db.getConnection().prepareStatement(strSQL);
    
    DbAccBase.setStmtBinary(dbSystem, stmt, 1, primKey._idOwnerID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(primKey._idOwnerID));
    }
    
    stmt.setString(2, primKey._strName);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(primKey._strName));
    }

    ResultSet resultSet  = stmt.executeQuery();
    
    // Reads only the first row; the primary key allows at most one.
    boolean bResult = resultToMember(db.getDbSystem(), resultSet, result);
    resultSet.close();
    stmt.close();
    return bResult;
  }

  /**
   * Open a fetch-request on OwnerID-column in table TCustomProperty.
   * After calling this function, fetch() and close() must be
   * called afterwards.
   * @param db Tom 
   * @param idOwnerID - Owner-ID to search for.
   * @exception SQLException
   * @return DbAccFetchContext - The made request
   */
  static final DbAccFetchContext openFetchByOwnerID(
    Tom db,
    OID idOwnerID)
    throws SQLException
  {
    short dbSystem = db.getDbSystem();
    String strSQL = null;
    if (dbSystem == 4) {
      strSQL = DbAccTCustomProperty.SQL_SELECT_OWNER_WHERE;
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      strSQL = DbAccTCustomProperty.SQL_SELECT_OWNER_WHERE;
      strSQL = strSQL.replaceFirst(" \\? ", " HEXTORAW(?) ");
    }
    else {
      strSQL = DbAccTCustomProperty.SQL_SELECT_OWNER_WHERE;
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    }
    PreparedStatement stmt = db.getConnection().prepareStatement(strSQL);
    
    DbAccBase.setStmtBinary(dbSystem, stmt, 1, idOwnerID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(idOwnerID));
    }
    
    ResultSet resultSet = stmt.executeQuery();
    // The statement stays open inside the context until close() is called.
    return new DbAccFetchContext(stmt, resultSet, dbSystem, false);
  }
  
  /**
   * Open a fetch-request on TKTID-column in table TCustomProperty.
   * After calling this function, fetch() and close() must be
   * called afterwards.
   * @param db Tom 
   * @param idTKTID - Task-ID to search for.
   * @exception SQLException
   * @return DbAccFetchContext - The made request
   */
  static final DbAccFetchContext openFetchByTKTID(
    Tom db,
    TKTID idTKTID)
    throws SQLException
  {
    short dbSystem = db.getDbSystem();
    String strSQL = null;
    if (dbSystem == 4) {
      strSQL = DbAccTCustomProperty.SQL_SELECT_TKTID_WHERE;
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      strSQL = DbAccTCustomProperty.SQL_SELECT_TKTID_WHERE;
      strSQL = strSQL.replaceFirst(" \\? ", " HEXTORAW(?) ");
    }
    else {
      strSQL = DbAccTCustomProperty.SQL_SELECT_TKTID_WHERE;
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    }
    PreparedStatement stmt = db.getConnection().prepareStatement(strSQL);
    
    DbAccBase.setStmtBinary(dbSystem, stmt, 1, idTKTID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(idTKTID));
    }
    
    ResultSet resultSet = stmt.executeQuery();
    return new DbAccFetchContext(stmt, resultSet, dbSystem, false);
  }
  
  /**
   * Delete all records with given Task-ID in the TCUSTOM_PROPERTY_T.
   * @param db Tom
   * @param idTKTID TKTID - The task-id to search for.
   * @exception SQLException
   * @return int - The number of affected rows.
   */
  static final int deleteByTKTID(
    Tom db,
    TKTID idTKTID)
    throws SQLException
  {
    short dbSystem = db.getDbSystem();
    String strSQL = null;
    if (dbSystem == 4) {
      strSQL = DbAccTCustomProperty.SQL_DELETEBYTKTID_WHERE; 
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      strSQL = DbAccTCustomProperty.SQL_DELETEBYTKTID_WHERE;
      // The only placeholder is the task ID, which is rewritten to HEXTORAW on Oracle.
      strSQL = strSQL.replaceFirst(" \\? ", " HEXTORAW(?) ");
    }
    else {
      strSQL = DbAccTCustomProperty.SQL_DELETEBYTKTID_WHERE;
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strSQL);
    }
    PreparedStatement stmt = db.getConnection().prepareStatement(strSQL);
    DbAccBase.setStmtBinary(dbSystem, stmt, 1, idTKTID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(idTKTID));
    }
    // Removes every property of the task, whatever its owner; 0 when none exist.
    int iResult = stmt.executeUpdate();
    stmt.close();
    db.notifyDbUpdates();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iResult));
    }
    return iResult;
  }

}
