/*
 * Maps rows of the STAFF_MESSAGE_INSTANCE_B_T table (named STAFF_MSG_INST_B_T when the system code
 * is DBSYSTEM_DB2V7ZOS) to StaffMessageInstanceB objects and back, each row identified by the pair
 * AIID and KIND. Every static SQL operation takes its statement text from the shared _statements
 * cache, rebuilding and storing it when the cached entry fails its check against the current
 * system code and schema prefix. Reads pass through resultToMember, which fills the key, PIID,
 * serialized DATA bytes and VERSION_ID, and writes pass through memberToStatement, which binds the
 * same five columns in the same order. Inserts and updates take two calls: a newInsertStatement or
 * newUpdateStatement call prepares the text, then the matching setParametersFor... call binds it.
 * The instance methods serve DbEntityAccessInterface by building uncached SELECT and DELETE text
 * and exposing the foreign key toward ProcessInstanceB.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; the only cache is the static _statements array, so every instance and
 * every caller shares the same statement texts.
 */
class DbAccStaffMessageInstanceB implements DbEntityAccessInterface<StaffMessageInstanceBPrimKey>
{
  /* ----------------------------------------------------------------------------- */
  /* Data access component for the STAFF_MESSAGE_INSTANCE_B table.                 */
  /* ----------------------------------------------------------------------------- */

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
  
  /**
   * Moves the cursor one row and, only if a row exists, copies columns 1 to 5 into member in the
   * order AIID, KIND, PIID, DATA, VERSION_ID; every SELECT that feeds this method must list its
   * columns in exactly that order. On no row it returns false and leaves member unchanged.
   */
  private static final boolean resultToMember(DbSystem dbSystem,
                                              ResultSet resultSet,
                                              StaffMessageInstanceB member) throws SQLException

  {
    boolean bNextRowExists = resultSet.next();

    if (bNextRowExists)
    {
      // The system code is passed so that reading the binary id column can vary by database
      // system; BaseId.newId then builds the id object, which is cast to AIID.
      byte[] tmp_result_AIID = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
  
      member._pk._idAIID = (AIID)
                            BaseId.newId(tmp_result_AIID);
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idAIID));
      member._pk._enKind = resultSet.getInt(2);
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._enKind));
      // PIID is read the same way as AIID but goes into the member itself, not into its primary
      // key.
      byte[] tmp_result_PIID = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);

      member._idPIID = (PIID)
                       BaseId.newId(tmp_result_PIID);

      // DATA is read as raw bytes with a limit of 1073741823 bytes (2^30 - 1), the same limit
      // memberToStatement uses when binding.
      member._objDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 4, 1073741823L);
      // Clearing the object form means no object from an earlier use of this member remains next
      // to the newly read bytes.
      member._objData = null;
      // Read as a short to match setShort at bind time and the short increment in
      // setParametersForUpdateStmt.
      member._sVersionId = resultSet.getShort(5);
    }

    return bNextRowExists;
  }
  
  /**
   * Binds parameters 1 to 5 in the column order of the INSERT list and the UPDATE SET list; the
   * update path then adds parameters 6 and 7 for its WHERE clause. Both _pk._idAIID and _idPIID
   * are dereferenced directly, so they must be non-null.
   */
  private static final void memberToStatement(DbSystem dbSystem,
                                              StaffMessageInstanceB member,
                                              TomPreparedStatement pstmt) throws SQLException
  {
    pstmt.setStmtBinary(1, member._pk._idAIID.toByteArray());
    pstmt.setInt(2, member._pk._enKind);
    pstmt.setStmtBinary(3, member._idPIID.toByteArray());
    
    // first do serialization, if necessary ..
    member._objDataByArr = TomObjectBase.serializedObject(member, member._objData, member._objDataByArr, true);
    // A null byte array is bound as a typed SQL NULL, with the type taken from getBlobSqlType for
    // this system and the same size limit.
    if (member._objDataByArr == null)
      pstmt.setNull(4, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    else 
      pstmt.setStmtBlob(4, member._objDataByArr, 1073741823L); 
     
    pstmt.setShort(5, member._sVersionId);
  }
   
  /** update LOBs for Oracle */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, final StaffMessageInstanceB member) throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
     
    // Arrays of 1000 bytes or fewer, and null arrays, skip the whole method.
    if (member._objDataByArr != null && member._objDataByArr.length>1000) {
      String selString = null;
      {
        int selStringIndex = ORACLE_SELECT_FOR_UPDATE_INDEX;
        SQLStatement selStringSql = _statements[selStringIndex];
        // This slot is stored and checked with the fixed code 19 instead of the context's system
        // code, so only a change of schema prefix forces the text to be rebuilt.
        if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix)) {
          selString = selStringSql.getStatement();
        }
        else {
          // FOR UPDATE locks the row, so the Blob locator read below can be written in place
          // within the current transaction.
          selString = "SELECT DATA "
                      + "FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                      + "WHERE (AIID = HEXTORAW(?)) AND (KIND = ?) "
                      + "FOR UPDATE"; 
          _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
        }
      }
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);

        // The key is bound with setBytes here, not with setStmtBinary as in the other key lookups
        // of this class.
        pstmt.setBytes(1, member._pk._idAIID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(member._pk._idAIID));
        pstmt.setInt(2, member._pk._enKind);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(member._pk._enKind));

        rset = pstmt.executeQuery();
        // With no matching row the method returns without writing and without an error.
        if (rset.next()) {
          try {
            
            // The Blob is read before serializing so the locator comes from the locked row of this
            // query.
            final Blob blob = rset.getBlob(1);
            // first do serialization, if necessary ..
            member._objDataByArr = TomObjectBase.serializedObject(member, member._objData,
                                                  member._objDataByArr, true);
            final byte[] objByteArr = member._objDataByArr;
             
            {// the Oracle BLOB methods are called through reflection
              // getMethod and invoke run inside doPrivileged, so the reflective calls are checked
              // against this code's permissions; any exception thrown in run arrives wrapped in
              // the PrivilegedActionException caught below.
              AccessController.doPrivileged( new PrivilegedExceptionAction<Object>() {
                  public Object run() throws Exception {
                    Class<? extends Blob> oracleBlobClass = blob.getClass();
                    Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                    Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                     
                    OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[])null);
                    // The chunk size comes from the Blob object itself, so each write matches the
                    // size that object reports.
                    final int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                    final byte[] data = objByteArr;
                    final int numBytes = data.length;

                    // Writes full chunks while more than one chunk remains, then the remainder.
                    // Example: 2500 bytes with chunk 1024 writes 1024 at offset 0, 1024 at 1024,
                    // then at 2048 the test 3072 < 2500 fails and 452 bytes are written; 2048
                    // bytes writes two chunks of 1024.
                    for (int i=0; i<numBytes; i+=chunk) {
                      if (i+chunk < numBytes) {
                        out.write(data, i, chunk);
                      }
                      else {
                        out.write(data, i, numBytes - i);
                      }
                    }
                    // Closing the stream flushes whatever was written into the Blob.
                    out.close();
                    return null;
                  }
                });
            }
          }
          catch (PrivilegedActionException pae) { // unwrap the PrivilegedActionException
             if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
             // The cause from inside the privileged block is wrapped in TomSQLException and
             // rethrown, so reflection and stream failures leave this method as that exception
             // type.
             throw new TomSQLException(pae.getException());
          }
        }
      }
      finally {
        // Runs on every path, including no row and thrown exceptions, so statement and result set
        // are always released here.
        JdbcResource.close(pstmt, rset);
      }
    }
  }
  
  /**
   * Returns a prepared INSERT whose parameters are still unbound; the caller binds them through
   * setParametersForInsertStmt before executing.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    Connection connection = dbCtx.getConnection(); 
    Assert.precondition(connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    {
      int strStmtIndex = INSERT_INDEX;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // A cached entry is reused only when its check against this system code and prefix succeeds;
      // otherwise the text is rebuilt and replaces the slot, so each slot holds the text for the
      // last combination used.
      if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      }
      else {
        // Only DBSYSTEM_DB2V7ZOS uses the short table name STAFF_MSG_INST_B_T; the column list is
        // the same for every system.
        if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt = "INSERT INTO " + databaseSchemaPrefix + "STAFF_MSG_INST_B_T "
                   + "(AIID, KIND, PIID, DATA, VERSION_ID ) VALUES ("
                   + " ?, ?, ?, ?, ?)";
        }
        else {  
          strStmt = "INSERT INTO " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T "
                  + "(AIID, KIND, PIID, DATA, VERSION_ID ) VALUES ("
                  + " ?, ?, ?, ?, ?)"; 
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
      }
    }
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
    
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  /**
   * Binds parameters 1 to 5 unchanged; unlike the update path, the version id is not incremented
   * here.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, StaffMessageInstanceB member,
    TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    memberToStatement(dbCtx.getDbSystem(), member, pstmt); 
  }
   
  /**
   * Deletes the row with the given key and returns the count reported by executeUpdate; unlike
   * deleteDbByAIIDKind it does not call notifyUncommittedUpdates.
   */
  static final int delete(DatabaseContext dbCtx, StaffMessageInstanceBPrimKey pk) throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    {
      int strStmtIndex = DELETE_INDEX;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      }
      else {
        // The variants follow one pattern used throughout: the short table name for
        // DBSYSTEM_DB2V7ZOS, a WITH (ROWLOCK) hint for DBSYSTEM_MSSQL2000, HEXTORAW(?) around
        // binary parameters where isDbSystemOracle is true, and plain parameters otherwise.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MSG_INST_B_T "
                   + "WHERE (AIID = ?) AND (KIND = ?)";
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T" 
                   +" WITH (ROWLOCK) WHERE (AIID = ?) AND (KIND = ?)";
        else if (DbHelper.isDbSystemOracle(dbSystem))
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                   + "WHERE (AIID = HEXTORAW(?)) AND (KIND = ?)"; 
        else 
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                   + "WHERE (AIID = ?) AND (KIND = ?)"; 
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    }
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    TomPreparedStatement pstmt =TomPreparedStatement.prepare(dbCtx, strStmt);
    // Parameter order follows the WHERE clause: AIID first, then KIND.
    pstmt.setStmtBinary(1, pk._idAIID.toByteArray());
    pstmt.setInt(2, pk._enKind);
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * Returns a prepared UPDATE that rewrites all five columns, key included, and finds the row by
   * parameters 6 and 7; setParametersForUpdateStmt must bind it before execution.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    {
      int strStmtIndex = UPDATE_PK_INDEX;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_MSG_INST_B_T "
             + "SET AIID = ?, KIND = ?, PIID = ?, DATA = ?, VERSION_ID = ? "  
             + "WHERE (AIID = ?) AND (KIND = ?)"; 
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T" 
             +" WITH (ROWLOCK) SET AIID = ?, KIND = ?, PIID = ?, DATA = ?, VERSION_ID = ? "  
             + "WHERE (AIID = ?) AND (KIND = ?)";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                  + "SET AIID = ?, KIND = ?, PIID = ?, DATA = ?, VERSION_ID = ? "
                  + "WHERE (AIID = HEXTORAW(?)) AND (KIND = ?)"; 
        }
        else {
          strStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T "
                  + "SET AIID = ?, KIND = ?, PIID = ?, DATA = ?, VERSION_ID = ? "
                  + "WHERE (AIID = ?) AND (KIND = ?)"; 
        }
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    }
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
       
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  
  /**
   * Increments the version id and sets all columns plus the primary key of the where-condition.
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx, StaffMessageInstanceB member,
      TomPreparedStatement pstmt) throws SQLException
  {
    // The increment happens before binding, so the row receives the new version; the short cast
    // wraps, so 32767 becomes -32768.
    member.setVersionId((short)(member.getVersionId() + 1));
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
    // Parameters 6 and 7 are bound from the same key as parameters 1 and 2, so the SET leaves the
    // key at its current value.
    pstmt.setStmtBinary(6, member._pk._idAIID.toByteArray());
    pstmt.setInt(7, member._pk._enKind);
  }
  
  /**
   * Each call consumes one row from a result set held by resource; false means no row was left.
   */
  static final boolean fetch(DbSystem dbSystem,
                             JdbcResource resource,
                             StaffMessageInstanceB member) throws SQLException
  {
    return resultToMember(dbSystem, resource.getResultSet(), member);
  }

  // the default version update.
  static final int doDummyUpdate (Tom tom, StaffMessageInstanceBPrimKey pk) throws SQLException 
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
     
    String strUpdStmt = null;
    {
      int strUpdStmtIndex = DUMMY_UPDATE_INDEX;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_MSG_INST_B_T "
                     + "SET VERSION_ID=VERSION_ID "
                     + "WHERE (AIID = ?) AND (KIND = ?)";
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T" 
                     + " WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " 
                     + "WHERE (AIID = ?) AND (KIND = ?)";
        else if (DbHelper.isDbSystemOracle(dbSystem)) 
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T "
                     + "SET VERSION_ID=VERSION_ID "
                     + "WHERE (AIID = HEXTORAW(?)) AND (KIND = ?)"; 
        else
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T "
                     + "SET VERSION_ID=VERSION_ID "
                     + "WHERE (AIID = ?) AND (KIND = ?)"; 
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
    }
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);  
    
      
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, pk._idAIID.toByteArray());
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idAIID));
    pstmt.setInt(2, pk._enKind);
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._enKind));
    // The count is returned without calling notifyUncommittedUpdates, since no column value
    // changes.
    int rows = pstmt.executeUpdate(true);
     
    if (TraceLog.isTracing) 
      TraceLog.exit(new Integer(rows)); 
    return rows;
  }
  
  /**
   * Returns true when a row with this key still carries exactly versionId; with lockForTransaction
   * the system's FOR UPDATE string, or its hint on DBSYSTEM_MSSQL2000, is added so the checked row
   * is also locked.
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx, StaffMessageInstanceBPrimKey pk,
                                            short versionId, boolean lockForTransaction) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    {
      // The locking variant is cached in the next slot: lockForTransaction true gives 5 + 1 = 6,
      // false gives 5, so the two texts never overwrite each other.
      int strStmtIndex = VERIFY_VERSION_NOLOCK_INDEX + (lockForTransaction ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "STAFF_MSG_INST_B_T " + 
               "WHERE (AIID = ?) AND (KIND = ?) AND (VERSION_ID = ?)" + (lockForTransaction ? dbCtx.getDbSystem().getForUpdateString() : "");
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " + (lockForTransaction ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (AIID = ?) AND (KIND = ?) AND (VERSION_ID = ?)";
        else if (DbHelper.isDbSystemOracle(dbSystem))
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"STAFF_MESSAGE_INSTANCE_B_T WHERE (AIID = HEXTORAW(?)) AND (KIND = ?) AND (VERSION_ID = ?)" + (lockForTransaction ? dbCtx.getDbSystem().getForUpdateString() : ""); 
        else
          strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T WHERE (AIID = ?) AND (KIND = ?) AND (VERSION_ID = ?)" + (lockForTransaction ? dbCtx.getDbSystem().getForUpdateString() : ""); 
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    }
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
       
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idAIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idAIID));
      pstmt.setInt(2, pk._enKind);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._enKind));
      // Version is the third parameter, matching the order of the three WHERE conditions.
      pstmt.setShort(3, versionId);
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(versionId)); 

      pstmt.setMaxRows(1);  // only the first row is read
      resultSet = pstmt.executeQuery();
      // Only existence matters; the selected constant 'Y' is never read.
      return resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
  }
  
  /**
   * Overload that always reads committed data.
   */
  static final boolean select(DatabaseContext dbCtx,
                              StaffMessageInstanceBPrimKey pk,
                              StaffMessageInstanceB member,
                              boolean lockForTransaction) throws SQLException
  {
    return select(dbCtx, pk, member, lockForTransaction, false);
  }
  
  /**
   * Reads the row for pk into member and returns whether one was found; the locking and
   * non-locking texts are cached in slots 8 and 7.
   */
  static final boolean select(DatabaseContext dbCtx,
                                StaffMessageInstanceBPrimKey pk,
                                StaffMessageInstanceB member,
                                boolean lockForTransaction,
                                boolean readUncommitedData) throws SQLException
  {
    boolean bSuccess = false;
      
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    {
      int strStmtIndex = SELECT_PK_NOLOCK_INDEX + (lockForTransaction ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      }
      else {
         
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
          strStmt = "SELECT AIID, KIND, PIID, DATA, VERSION_ID "
                 + "FROM " + databaseSchemaPrefix + "STAFF_MSG_INST_B_T " 
                 + "WHERE (AIID = ?) AND (KIND = ?)" + (lockForTransaction ? dbCtx.getDbSystem().getForUpdateString() : "");
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt = "SELECT AIID, KIND, PIID, DATA, VERSION_ID "
                 + "FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " + (lockForTransaction ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (AIID = ?) AND (KIND = ?)";
        else if (DbHelper.isDbSystemOracle(dbSystem)) 
          strStmt = "SELECT AIID, KIND, PIID, DATA, VERSION_ID "
                  + "FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                  + "WHERE (AIID = HEXTORAW(?)) AND (KIND = ?)" + (lockForTransaction ? dbCtx.getDbSystem().getForUpdateString() : ""); 
        else 
          strStmt = "SELECT AIID, KIND, PIID, DATA, VERSION_ID "
                 + "FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                 + "WHERE (AIID = ?) AND (KIND = ?)" + (lockForTransaction ? dbCtx.getDbSystem().getForUpdateString() : ""); 
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    }
    // The WITH UR suffix is added to the local string after the cache lookup, so the cached text
    // never carries it; it is added only when not locking and isDb2 is true, and is silently
    // omitted on other systems.
    if (!lockForTransaction && readUncommitedData) {
      // reading uncommitted data is only supported for DB2
      if (dbCtx.getDbSystem().isDb2())
        strStmt += " WITH UR"; 
    } 
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);  
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idAIID.toByteArray());
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idAIID));
      pstmt.setInt(2, pk._enKind);
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._enKind));

      resultSet = pstmt.executeQuery();
      // Only the first row of the result is copied into member.
      bSuccess = resultToMember(dbCtx.getDbSystem(), resultSet, member);
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }

    return bSuccess;
  }
  
  /**
   * Same key delete as delete, but takes AIID and kind separately, has its own cache slot, and
   * notifies tom whenever at least one row was removed.
   */
  static final int deleteDbByAIIDKind(Tom tom, AIID AIID, int kind) throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
     
    String strStmt = null;
    {
      int strStmtIndex = DELETE_PK_INDEX;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MSG_INST_B_T " 
                   + " WHERE (AIID = ?) AND (KIND = ?) ";
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                  + " WITH (ROWLOCK) WHERE (AIID = ?) AND (KIND = ?) ";
        else if (DbHelper.isDbSystemOracle(dbSystem)) 
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                   + " WHERE (AIID = HEXTORAW(?)) AND (KIND = ?) "; 
        else 
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                   + " WHERE (AIID = ?) AND (KIND = ?) "; 
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    }
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);  
       
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    // The AIID object is passed to setStmtBinary directly instead of as a byte array.
    pstmt.setStmtBinary(1, AIID);
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(AIID));
    pstmt.setInt(2, kind);
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(kind));
    int rows = pstmt.executeUpdate(true);
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    } 
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }
  /**
   * Removes every row whose PIID matches, so the count can exceed one; tom is notified only when
   * the count is above zero.
   */
  static final int deleteDbByPIID(Tom tom, PIID PIID_in) throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    {
      int strStmtIndex = DELETE_BY_IDPIID_INDEX;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MSG_INST_B_T  "
                   + "WHERE (PIID = ?) ";
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                   + " WITH (ROWLOCK) WHERE (PIID = ?) ";
        else if (DbHelper.isDbSystemOracle(dbSystem))
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                   + " WHERE (PIID = HEXTORAW(?)) "; 
        else
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_MESSAGE_INSTANCE_B_T " 
                   + " WHERE (PIID = ?) "; 
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    }
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);  
     
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, PIID_in);
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID_in));
    int rows = pstmt.executeUpdate(true);
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    } 
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }
  /**
   * Selects the keys of all rows, ordered by AIID then KIND.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }
  
  /**
   * Consumes the whole result set, expecting AIID in column 1 and KIND in column 2 as produced by
   * the getSelectPKStmt methods; an empty result yields an empty list.
   */
  public final List<StaffMessageInstanceBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
  {
    List<StaffMessageInstanceBPrimKey> pks = new ArrayList<StaffMessageInstanceBPrimKey>();
    StaffMessageInstanceBPrimKey pk = null;
    while (resultSet.next())
    {
      pk = new StaffMessageInstanceBPrimKey();
      pk._idAIID = (AIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._enKind = resultSet.getInt(2);
      pks.add(pk);
    }
    return pks;
  }
  
  /**
   * Loads without a lock and with readUncommitedData true, so on systems where isDb2 is true
   * uncommitted rows can be returned; yields null when no row matches the key.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    StaffMessageInstanceB tomObj = new StaffMessageInstanceB((StaffMessageInstanceBPrimKey)pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) return tomObj;
    return null;
  }
  
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  
  /**
   * The condition text is inserted verbatim inside parentheses and the result is never cached.
   * Example: condition KIND = 3 with ordering gives SELECT AIID, KIND FROM
   * <prefix>STAFF_MESSAGE_INSTANCE_B_T WHERE (KIND = 3) ORDER BY AIID, KIND; a null condition
   * drops the WHERE clause.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    String order = ordered ? " ORDER BY AIID, KIND" : "";
    String orderZ = ordered ? " ORDER BY AIID, KIND" : "";
    String selectStmt = (
                     "SELECT AIID, KIND " + 
                     "FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_MESSAGE_INSTANCE_B_T" 
                     + where + order)
                     ;
    // Only the table name differs for DBSYSTEM_DB2V7ZOS; condition and ordering are kept.
    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
      selectStmt = ("SELECT AIID, KIND " + 
                   "FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_MSG_INST_B_T" 
                   + where + orderZ) ;
    }
    return selectStmt;
  }
  
  /**
   * Built like the select text; a null condition produces a DELETE with no WHERE clause, which
   * removes every row of the table.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
     
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    String selectStmt = (
                     "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_MESSAGE_INSTANCE_B_T" 
                     + where);
    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
      selectStmt =(
             "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_MSG_INST_B_T" 
             + where);
    }
    return selectStmt;
  }
   
  /**
   * Maps a referenced entity name to its foreign-key description; the getters return these map
   * objects themselves, so callers share them.
   */
  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static {
    {
      // Both maps hold the same single entry: ProcessInstanceB is referenced through the PIID
      // column.
      foreignKeys.put("ProcessInstanceB",
                       new ForeignKeyImpl("ProcessInstanceB",
                                          new String[] { "PIID" },
                                          new short[]  { 2 }));
      foreignKeysDB2zV7.put("ProcessInstanceB",
                       new ForeignKeyImpl("ProcessInstanceB",
                                          new String[] { "PIID" },
                                          new short[]  { 2 }));
    }
  }
  
  /**
   * Every system code other than DBSYSTEM_DB2V7ZOS receives foreignKeys.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    
    return foreignKeys;
  }
  
  /**
   * Returns null for any entity name not in the map, so only ProcessInstanceB yields a key.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    
    return foreignKeys.get(foreignEntity);
  }
  
  /**
   * The cast fails with ClassCastException if pk is not a StaffMessageInstanceBPrimKey.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    return delete(dbCtx, (StaffMessageInstanceBPrimKey)pk);
  }

  /* static constants for the different statements to be cached */     
  private final static int DELETE_INDEX = 2;
  /**
   * Each constant names one slot of _statements; slots 6 and 8 have no constant because
   * verifyVersionAndLock and select add 1 to 5 and 7 for their locking texts, so all eleven slots
   * 0 to 10 are in use and a new statement needs a larger array.
   */
  private final static int INSERT_INDEX = 1;
  private final static int UPDATE_PK_INDEX = 3;
  private final static int VERIFY_VERSION_NOLOCK_INDEX = 5;
  private final static int SELECT_PK_NOLOCK_INDEX = 7;
  private final static int DELETE_PK_INDEX = 9;
  private final static int DELETE_BY_IDPIID_INDEX = 10;
  private final static int DUMMY_UPDATE_INDEX = 4;
  /**
   * Slot 0 is used only by updateLobs4Oracle, whose entry is checked against the fixed code 19.
   */
  private final static int ORACLE_SELECT_FOR_UPDATE_INDEX = 0;
  /* max index (exklusive) of the required SQLStatements */
  private final static SQLStatement[] _statements = new SQLStatement[11];

}
