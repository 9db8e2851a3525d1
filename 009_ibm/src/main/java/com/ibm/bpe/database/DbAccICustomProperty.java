/*
 * Maps ICustomProperty objects to rows of ICUSTOM_PROPERTY_T, keyed by owner id plus name, by way
 * of positional JDBC columns. resultToMember reads columns 1 to 8 in the order of every SELECT
 * list here, and memberToStatement binds the same order for insert and update statements.
 * Per-object writes only bind parameters on statements the caller got from newInsertStatement or
 * newUpdateStatement. Oracle systems need HEXTORAW around binary keys, and serialized data over
 * 1000 bytes is streamed afterwards by updateLobs4Oracle into an already existing row. The
 * openFetch methods return a context that fetch reads row by row and close releases.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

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

// Purpose: database access supporting class for instances of class ICustomProperty
class DbAccICustomProperty
{
  //PRIVATE
  private static final boolean resultToMember( short dbSystem, ResultSet resultSet, ICustomProperty objInstance )
    throws SQLException
  {
    // Advances the cursor exactly once, so each call consumes one row; when it returns false,
    // objInstance is left as it was.
    boolean fNext = resultSet.next();
    if ( fNext ) {
      // Column order is OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE,
      // VERSION_ID, matching the SELECT lists of select and both openFetch methods. Binary ids are
      // rebuilt from raw bytes by BaseId.newId and cast to the expected id type.
      byte[] idOwnerIDBytes = DbAccBase.readResultBinary( dbSystem, resultSet, 1 );
      objInstance._pk._idOwnerID = (OID) BaseId.newId(idOwnerIDBytes);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(objInstance._pk._idOwnerID));
      objInstance._pk._strName = resultSet.getString(2);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(objInstance._pk._strName));
      objInstance._enOwnerType = resultSet.getInt(3);
      byte[] idTKIIDBytes = DbAccBase.readResultBinary( dbSystem, resultSet, 4 );
      objInstance._idTKIID = (TKIID) BaseId.newId(idTKIIDBytes);
      // Only the serialized bytes are loaded; after a read the object field _objData ends up null.
      objInstance._objDataByArr = DbAccBase.readResultBlob( resultSet, 5 );
      // Examine NULL flag
      objInstance._objData = null;
      if ( resultSet.wasNull() ) {
        objInstance._objData = null;
      }
      // For the two string columns, wasNull turns a SQL NULL into a Java null explicitly.
      objInstance._strDataType = resultSet.getString(6);
      if ( resultSet.wasNull() ) objInstance._strDataType = null;
      objInstance._strStringValue = resultSet.getString(7);
      if ( resultSet.wasNull() ) objInstance._strStringValue = null;
      // This is the version number that update increments and verifyVersionAndLock compares
      // against.
      objInstance._sVersionId = resultSet.getShort(8);
    }
    return fNext;
  }

  /**
   * Binds parameters 1 to 8 in the same column order that resultToMember reads. Both insert and
   * update use it, and update adds the key parameters 9 and 10 after it. As a side effect,
   * _objDataByArr is replaced with freshly serialized bytes.
   */
  private static final void memberToStatement( short dbSystem, ICustomProperty objInstance, PreparedStatement stmt )
    throws SQLException
  {
    DbAccBase.setStmtBinary( dbSystem, stmt, 1, objInstance._pk._idOwnerID.toByteArray() );
    stmt.setString( 2, objInstance._pk._strName );
    stmt.setInt( 3, objInstance._enOwnerType );
    DbAccBase.setStmtBinary( dbSystem, stmt, 4, objInstance._idTKIID.toByteArray() );
    // The serialized array is stored back on the object, so updateLobs4Oracle's length test later
    // looks at the bytes that were just bound.
    objInstance._objDataByArr =
      TomObjectBase.serializedObject(objInstance._objData, objInstance._objDataByArr);
    // A null array is bound as SQL NULL of the blob type that DbAccBase reports for this database
    // system; null strings are bound as VARCHAR NULL.
    if ( objInstance._objDataByArr == null ) stmt.setNull( 5, DbAccBase.getBlobSqlType(dbSystem) );
    else DbAccBase.setStmtBlob( stmt, 5, objInstance._objDataByArr );
    if ( objInstance._strDataType == null ) stmt.setNull( 6, Types.VARCHAR );
    else stmt.setString( 6, objInstance._strDataType );
    if ( objInstance._strStringValue == null ) stmt.setNull( 7, Types.VARCHAR );
    else stmt.setString( 7, objInstance._strStringValue );
    stmt.setShort( 8, objInstance._sVersionId );
  }
  
  /**
   * Streams the DATA column into a row that must already be in the table, looked up by OWNER_ID
   * and NAME. If the query finds no row, nothing is written. It acts only when the serialized data
   * is longer than 1000 bytes; otherwise the value bound by memberToStatement stays in place.
   */
  static final void updateLobs4Oracle( Tom tom, final ICustomProperty objInstance )
    throws SQLException
  {
    // Accepts only the two system codes that the assertion message describes as Oracle driver
    // variants.
    Assert.assertion(tom.getDbSystem()==2
                        || tom.getDbSystem()==10,
                        "Database system either Oracle 9i with thin " +
                        "driver or Oracle 8i with thin or oci driver");
    
    // Null data, or data of at most 1000 bytes, skips the stream path entirely.
    if (objInstance._objDataByArr!=null && objInstance._objDataByArr.length>1000) {
      // FOR UPDATE locks the matched row while its blob is written through the returned locator.
      PreparedStatement pStmt = tom.getConnection().prepareStatement(
          "SELECT DATA FROM ICUSTOM_PROPERTY_T WHERE OWNER_ID = HEXTORAW(?) "
          + "AND NAME = ? FOR UPDATE");
      pStmt.setBytes(1, objInstance._pk._idOwnerID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(objInstance._pk._idOwnerID));
      pStmt.setString(2, objInstance._pk._strName);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(objInstance._pk._strName));
      ResultSet rs = pStmt.executeQuery();
      if (rs.next()) {
        try {
          final Blob blob = rs.getBlob(1);
          // Serializes again just before writing, so the stream carries the object's current
          // state.
          objInstance._objDataByArr =
            TomObjectBase.serializedObject(objInstance._objData,objInstance._objDataByArr);
          final byte[] objByteArr = objInstance._objDataByArr;
          // write the data chunk-wise through the driver specific blob output stream
          AccessController.doPrivileged(new PrivilegedExceptionAction() {
              public Object run() throws Exception {
                Class blobClass = blob.getClass();
                Method blobGetBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream",null);
                Method blobGetChunkSize = blobClass.getMethod("getChunkSize",null);
                
                OutputStream blobOutputStream = (OutputStream)blobGetBinaryOutputStream.invoke(blob,null);
                int chunkSize = ((Integer)blobGetChunkSize.invoke(blob,null)).intValue();
                int len = objByteArr.length;
                
                // Writes in chunk-sized steps. For example, with len 2500 and chunkSize 1024 it
                // writes 1024 bytes at 0, 1024 at 1024, then len-i = 452 at 2048, and stops at i =
                // 3072.
                for (int i=0; i<len; i=i+chunkSize) {
                  if (i+chunkSize<len) {
                    blobOutputStream.write(objByteArr,i,chunkSize);
                  } else {
                    blobOutputStream.write(objByteArr,i,len-i);
                  }
                }
                
                // Closing the stream ends the write into the blob.
                blobOutputStream.close();
                return null;
              }
            });
        } catch (PrivilegedActionException e) {
          // Any checked exception from run, including reflection failures, arrives wrapped here;
          // the inner exception is rethrown as TomSQLException.
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
          throw new TomSQLException(e.getException());
        }
      }
      rs.close();
      pStmt.close();
    }
  }

  //PACKAGE
  static final PreparedStatement newInsertStatement( Tom tom )
    throws SQLException
  {
    String sql = null;

    if ( tom.getDbSystem() != 4 )
      sql = "INSERT INTO ICUSTOM_PROPERTY_T (OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?)";
    else
      sql = "INSERT INTO ICUSTOM_PROPERTY_T (OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?)";

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    // The returned statement has no parameters set; insert binds them for one object at a time.
    return tom.getConnection().prepareStatement(sql);
  }

  /**
   * Binds the object's columns into the given insert statement and notifies tom of a database
   * change; the statement is not executed here.
   */
  static final void insert( Tom tom, ICustomProperty objInstance, PreparedStatement insertStmt )
    throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, objInstance.traceString());
    memberToStatement( tom.getDbSystem(), objInstance, insertStmt );
    tom.notifyDbUpdates();
  }

  /**
   * Deletes by the full primary key and returns the executeUpdate count, which is 0 when no row
   * matched.
   */
  static final int delete( Tom tom, ICustomPropertyPrimKey objPrimKey )
    throws SQLException
  {
    String sql = null;
    // Oracle systems wrap the key parameter in HEXTORAW; the other branches compare the bound
    // binary value directly. The same split recurs in every keyed statement below.
    if ( tom.getDbSystem() == 4 )
      sql = "DELETE FROM ICUSTOM_PROPERTY_T WHERE OWNER_ID = ? AND NAME = ?";
    else if ( DbHelper.isDbSystemOracle(tom.getDbSystem()) )
      sql = "DELETE FROM ICUSTOM_PROPERTY_T WHERE OWNER_ID = HEXTORAW(?) AND NAME = ?";
    else
      sql = "DELETE FROM ICUSTOM_PROPERTY_T WHERE OWNER_ID = ? AND NAME = ?";

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, objPrimKey.traceString());
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    DbAccBase.setStmtBinary( tom.getDbSystem(), stmt, 1, objPrimKey._idOwnerID.toByteArray() );
    stmt.setString( 2, objPrimKey._strName );
    int intStmt = stmt.executeUpdate();
    stmt.close();
    tom.notifyDbUpdates();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(intStmt));
    return intStmt;
  }

  /**
   * Parameters 1 to 8 are the SET list that memberToStatement fills, and 9 and 10 form the WHERE
   * key.
   */
  static final PreparedStatement newUpdateStatement( Tom tom )
    throws SQLException
  {
    String sql = null;
    if ( tom.getDbSystem() == 4 )
      sql = "UPDATE ICUSTOM_PROPERTY_T SET OWNER_ID= ?, NAME= ?, OWNER_TYPE= ?, TKIID= ?, DATA= ?, DATA_TYPE= ?, STRING_VALUE= ?, VERSION_ID= ? WHERE OWNER_ID = ? AND NAME = ?";
    else if ( DbHelper.isDbSystemOracle(tom.getDbSystem()) )
      sql = "UPDATE ICUSTOM_PROPERTY_T SET OWNER_ID= ?, NAME= ?, OWNER_TYPE= ?, TKIID= ?, DATA= ?, DATA_TYPE= ?, STRING_VALUE= ?, VERSION_ID= ? WHERE OWNER_ID = HEXTORAW(?) AND NAME = ?";
    else
      sql = "UPDATE ICUSTOM_PROPERTY_T SET OWNER_ID= ?, NAME= ?, OWNER_TYPE= ?, TKIID= ?, DATA= ?, DATA_TYPE= ?, STRING_VALUE= ?, VERSION_ID= ? WHERE OWNER_ID = ? AND NAME = ?";

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    return tom.getConnection().prepareStatement(sql);
  }

  static final void update( Tom tom,
                            ICustomPropertyPrimKey   objPrimKey,
                            ICustomProperty objInstance, PreparedStatement updateStmt )
    throws SQLException
  {
    // maintain the current instance version of the object
    objInstance.setVersionId( (short) (objInstance.getVersionId() + 1));
    // The version was raised before binding, so memberToStatement writes the new value. For
    // example, 5 becomes 6, and 32767 wraps to -32768 through the short cast.
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, objInstance.traceString());
    short dbId = tom.getDbSystem();
    memberToStatement( dbId, objInstance, updateStmt );
    // The WHERE key comes from objPrimKey rather than from objInstance._pk, so the row is found by
    // the key passed in even when the instance's own key values differ.
    DbAccBase.setStmtBinary( dbId, updateStmt, 9, objPrimKey._idOwnerID.toByteArray() );
    updateStmt.setString( 10, objPrimKey._strName );
    tom.notifyDbUpdates();
  }

  /**
   * Reads the next row of an open context into objInstance; false means the result set is
   * exhausted.
   */
  static final boolean fetch( DbAccFetchContext fetchCtx,
                              ICustomProperty objInstance )
    throws SQLException
  {
    return resultToMember(fetchCtx.getDbSystem(), fetchCtx.getResultSet(), objInstance);
  }

  static final void close(DbAccFetchContext fetchCtx)
    throws SQLException
  {
    fetchCtx.close();
  }

  /**
   * Sets VERSION_ID to itself, which leaves the row's values unchanged; the returned count shows
   * whether a row with this key exists. Unlike the other writes here, it does not call
   * notifyDbUpdates.
   */
  static final int doDummyUpdate( Tom tom,
                                  ICustomPropertyPrimKey   objPrimKey )
    throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    String sql = null;
    if ( tom.getDbSystem() == 4 )
      sql = "UPDATE ICUSTOM_PROPERTY_T SET VERSION_ID=VERSION_ID WHERE OWNER_ID = ? AND NAME = ?";
    else if ( DbHelper.isDbSystemOracle(tom.getDbSystem()) )
      sql = "UPDATE ICUSTOM_PROPERTY_T SET VERSION_ID=VERSION_ID WHERE OWNER_ID = HEXTORAW(?) AND NAME = ?";
    else
      sql = "UPDATE ICUSTOM_PROPERTY_T SET VERSION_ID=VERSION_ID WHERE OWNER_ID = ? AND NAME = ?";

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    DbAccBase.setStmtBinary( tom.getDbSystem(), stmt, 1, objPrimKey._idOwnerID.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(objPrimKey._idOwnerID));
    stmt.setString( 2, objPrimKey._strName );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(objPrimKey._strName));
    int intStmt = stmt.executeUpdate();
    stmt.close();
    if (TraceLog.isTracing) TraceLog.exit(new Integer(intStmt));
    return intStmt;
  }

  /**
   * Checks whether the row with the given primary key still has the given
   * VERSION_ID, optionally locking the row.
   * 
   * @param tom The TOM connection.
   * @param objPK The TO primary key
   * @param versionId The version ID to verify 
   * @param forUpdate request row lock
   * @return true=VersionId matches false otherwise
   * @throws SQLException Something unexpected happened
   */
  static final boolean verifyVersionAndLock( Tom tom, ICustomPropertyPrimKey objPK,
                                             short versionId, boolean forUpdate ) 
    throws SQLException
  {
    // For system 4 the hint is never inserted after the table name, but the suffix from
    // getForUpdateString is still appended when forUpdate is set.
    String sql = null;
    if ( tom.getDbSystem() == 4 )
      sql = "SELECT 'Y' FROM ICUSTOM_PROPERTY_T WHERE OWNER_ID = ? AND NAME = ?";
    else if ( DbHelper.isDbSystemOracle(tom.getDbSystem()) )
      sql = "SELECT 'Y' FROM ICUSTOM_PROPERTY_T " + ((forUpdate) ? tom.getForUpdateHint() : "") + " WHERE OWNER_ID = HEXTORAW(?) AND NAME = ?";
    else
      sql = "SELECT 'Y' FROM ICUSTOM_PROPERTY_T " + ((forUpdate) ? tom.getForUpdateHint() : "") + " WHERE OWNER_ID = ? AND NAME = ?";
    // With forUpdate on a non-Oracle, non-4 system, the result reads "SELECT 'Y' FROM
    // ICUSTOM_PROPERTY_T <hint> WHERE OWNER_ID = ? AND NAME = ? AND VERSION_ID = ?<suffix>".
    sql = sql + " AND VERSION_ID = ?" + ((forUpdate) ? tom.getForUpdateString() : "");
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    DbAccBase.setStmtBinary( tom.getDbSystem(), stmt, 1, objPK._idOwnerID.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(objPK._idOwnerID));
    stmt.setString( 2, objPK._strName );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(objPK._strName));
    stmt.setShort( 3, versionId );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = "+String.valueOf(versionId));
    // Only existence matters, so one row is enough: true means a row with this key holds exactly
    // this version.
    stmt.setMaxRows(1);
    ResultSet rs = stmt.executeQuery();
    boolean fResult = rs.next();
    rs.close();
    stmt.close();

    return fResult;
  }

  /**
   * Loads one row by primary key into objInstance and returns false when no row matches. Only the
   * first row of the result is read.
   */
  static final boolean select( Tom tom,
                               ICustomPropertyPrimKey   objPrimKey,
                               ICustomProperty objInstance, boolean forUpdate )
    throws SQLException
  {
    String sql = null;
    if ( tom.getDbSystem() == 4 )
      sql = "SELECT OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID " +
              " FROM ICUSTOM_PROPERTY_T " + 
              ((forUpdate) ? tom.getForUpdateHint() : "") + " WHERE OWNER_ID = ? AND NAME = ?";
    else if ( DbHelper.isDbSystemOracle(tom.getDbSystem()) )
      sql = "SELECT OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID " +
              " FROM ICUSTOM_PROPERTY_T " + 
              ((forUpdate) ? tom.getForUpdateHint() : "") + " WHERE OWNER_ID = HEXTORAW(?) AND NAME = ?";
    else
      sql = "SELECT OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID " +
              " FROM ICUSTOM_PROPERTY_T " + 
              ((forUpdate) ? tom.getForUpdateHint() : "") + " WHERE OWNER_ID = ? AND NAME = ?";
    // The lock suffix goes at the very end, after the WHERE clause, while the hint sits after the
    // table name.
    if (forUpdate) sql = sql + tom.getForUpdateString();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    DbAccBase.setStmtBinary( tom.getDbSystem(), stmt, 1, objPrimKey._idOwnerID.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(objPrimKey._idOwnerID));
    stmt.setString( 2, objPrimKey._strName );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(objPrimKey._strName));
    ResultSet rs = stmt.executeQuery();
    boolean fResult = resultToMember( tom.getDbSystem(), rs, objInstance );
    rs.close();
    stmt.close();
    return fResult;
  }

  /**
   * Returns an open context that holds both the statement and its result set. The caller reads
   * rows with fetch and must call close to release them. For system 4 the hint is left out, but
   * the suffix is still added when forUpdate is set.
   */
  static final DbAccFetchContext openFetchByOwnerID( Tom tom, OID _idOwnerID, boolean forUpdate )
    throws SQLException
  {
    String sql = null;
    if ( tom.getDbSystem() == 4 )
      sql = "SELECT OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID" +
        " FROM ICUSTOM_PROPERTY_T WHERE OWNER_ID = ? ";
    else if ( DbHelper.isDbSystemOracle(tom.getDbSystem()) )
      sql = "SELECT OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID" +
        " FROM ICUSTOM_PROPERTY_T " + ((forUpdate) ? tom.getForUpdateHint() : "") + " WHERE OWNER_ID = HEXTORAW(?) ";
    else
      sql = "SELECT OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID" +
        " FROM ICUSTOM_PROPERTY_T " + ((forUpdate) ? tom.getForUpdateHint() : "") + " WHERE OWNER_ID = ? ";
    if (forUpdate) sql = sql + tom.getForUpdateString();

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    DbAccBase.setStmtBinary( tom.getDbSystem(), stmt, 1, _idOwnerID.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(_idOwnerID));
    ResultSet rs = stmt.executeQuery();
    // The statement is not closed here because the result set still depends on it; ownership
    // passes to the context.
    return new DbAccFetchContext(stmt, rs, tom.getDbSystem(), forUpdate);
  }

  /**
   * Works like openFetchByOwnerID but selects every row with the given TKIID, which may span
   * several owners.
   */
  static final DbAccFetchContext openFetchByTKIID( Tom tom, TKIID _idTKIID, boolean forUpdate )
    throws SQLException
  {
    String sql = null;
    if ( tom.getDbSystem() == 4 )
      sql = "SELECT OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID" +
        " FROM ICUSTOM_PROPERTY_T WHERE TKIID = ? ";
    else if ( DbHelper.isDbSystemOracle(tom.getDbSystem()) )
      sql = "SELECT OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID" +
        " FROM ICUSTOM_PROPERTY_T " + ((forUpdate) ? tom.getForUpdateHint() : "") + " WHERE TKIID = HEXTORAW(?) ";
    else
      sql = "SELECT OWNER_ID, NAME, OWNER_TYPE, TKIID, DATA, DATA_TYPE, STRING_VALUE, VERSION_ID" +
        " FROM ICUSTOM_PROPERTY_T " + ((forUpdate) ? tom.getForUpdateHint() : "") + " WHERE TKIID = ? ";
    if (forUpdate) sql = sql + tom.getForUpdateString();

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    DbAccBase.setStmtBinary( tom.getDbSystem(), stmt, 1, _idTKIID.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(_idTKIID));
    ResultSet rs = stmt.executeQuery();
    return new DbAccFetchContext(stmt, rs, tom.getDbSystem(), forUpdate);
  }

  /**
   * Deletes every property row carrying this TKIID and returns how many were removed, possibly 0.
   */
  static final int deleteByTKIID( Tom tom, TKIID _idTKIID )
    throws SQLException
  {
    String sql = null;
    if ( tom.getDbSystem() == 4 )
      sql = "DELETE FROM ICUSTOM_PROPERTY_T WHERE TKIID = ? ";
    else if ( DbHelper.isDbSystemOracle(tom.getDbSystem()) )
      sql = "DELETE FROM ICUSTOM_PROPERTY_T WHERE TKIID = HEXTORAW(?) ";
    else
      sql = "DELETE FROM ICUSTOM_PROPERTY_T WHERE TKIID = ? ";

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    DbAccBase.setStmtBinary( tom.getDbSystem(), stmt, 1, _idTKIID.toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(_idTKIID));
    int intStmt = stmt.executeUpdate();
    stmt.close();
    // tom is notified after the statement has run and been closed, even when no rows matched.
    tom.notifyDbUpdates();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(intStmt));
    return intStmt;
  }
}
