/*
 * Maps rows of REPLY_HANDLER_T to and from ReplyHandler objects through JDBC prepared statements,
 * covering insert, update, delete, key lookup, version checks and cursor-style fetches. Each
 * operation builds its SQL text once for a database system code and schema prefix and keeps it in
 * a shared static statement array. The system code picks the column names, the key binding and the
 * locking syntax. resultToMember and memberToStatement hold the one column order (TKIID,
 * containment context id, serialized reply handler, version id) that every SELECT and every
 * INSERT/UPDATE here relies on. Callers pair newInsertStatement or newUpdateStatement with the
 * matching setParameters method, and pair openFetchByTKIID with fetch before closing the returned
 * resource.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database access for the table REPLY_HANDLER_T, which holds the rows of
 * com.ibm.bpe.database.ReplyHandler.
 */
class DbAccReplyHandler 
implements DbEntityAccessInterface<ReplyHandlerPrimKey> 
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Copies at most one row from the cursor into b, reading columns by position in the order of the
   * SELECT lists built by select and openFetchByTKIID. It returns false and leaves b untouched
   * when the cursor has no further row, so callers can loop on it after openFetchByTKIID.
   */
  private static final boolean resultToMember(DbSystem dbSystem
                                             ,ResultSet resultSet
                                             ,ReplyHandler b)
  throws SQLException
  {
    boolean bFound= resultSet.next();

    if (bFound)      {
      // JDBC column positions start at 1, and the post-increment keeps each read aligned with the
      // next column of the SELECT list.
      int iResIndex= 1;

      // Fill TKIID 
      byte[] TKIIDJdbc= DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,iResIndex++);
      // The raw bytes become a generic id that is cast to TKIID, so the first selected column must
      // hold a key of that kind or the cast fails.
      b._pk._idTKIID= (TKIID) BaseId.newId(TKIIDJdbc);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(b._pk._idTKIID));

      // Fill CONTAINMENT_CTX_ID 
      byte[] containmentContextIDJdbc = null;
      
      containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,iResIndex++);
      b._idContainmentContextID= (OID)BaseId.newId(containmentContextIDJdbc);

      // Fill REPLY_HANDLER 
      b._objReplyHandlerByArr = DbAccBase.readResultBlob(dbSystem, resultSet,iResIndex++,3993600L);
      b._objReplyHandler = null;

      // Fill VERSION_ID 
      b._sVersionId= resultSet.getShort(iResIndex++);
    }

    return bFound;
  }

  // INSERT, UPDATE
  private static final void memberToStatement(
      DbSystem dbSystem, ReplyHandler b,TomPreparedStatement pstmt)
  throws SQLException
  {
    // Binds positions 1 to 4 in the column order of the INSERT and of the SET clause of the
    // UPDATE. The UPDATE's key placeholder at position 5 is bound by setParametersForUpdateStmt
    // after this returns.
    int iPrepIndex= 1;

    // Set TKIID 
    pstmt.setStmtBinary(iPrepIndex++,b._pk._idTKIID.toByteArray());

    // Set CONTAINMENT_CTX_ID 
    pstmt.setStmtBinary(iPrepIndex++,b._idContainmentContextID.toByteArray());

    // Set REPLY_HANDLER 
    b._objReplyHandlerByArr = TomObjectBase.serializedObject(b._objReplyHandler,b._objReplyHandlerByArr,true);
    // A null result from serializedObject is bound as SQL NULL, with the blob type matching the
    // system and the size limit, instead of being passed to setStmtBlob.
    if (b._objReplyHandlerByArr == null)
    {
      pstmt.setNull(iPrepIndex++,
          DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),3993600L));
    }
    else
      pstmt.setStmtBlob(iPrepIndex++,b._objReplyHandlerByArr,3993600L);

    // Set VERSION_ID 
    pstmt.setShort(iPrepIndex++,b._sVersionId);

  }

  // writes large REPLY_HANDLER contents into the Oracle blob of an existing row
  static final void updateLobs4Oracle(DatabaseContext dbCtx,ReplyHandler row) 
  throws SQLException
  {
    Connection c = dbCtx.getConnection();
    // Fails through Assert when the context has no connection, before any statement is built or
    // cached; the other operations below start with the same check.
    Assert.precondition(c != null, "database connection != null");
    String sSchema = dbCtx.getDatabaseSchemaPrefix();
    // Only serialized contents longer than 1000 bytes are streamed here. For null or shorter
    // contents this method does nothing, and the normal INSERT/UPDATE binding is what stores them.
    if ( (row._objReplyHandlerByArr!=null) &&  (row._objReplyHandlerByArr.length>1000))
    {
      String selStringReplyHandler = null;
      int    SQL_SELECT_REPLY_HANDLER = 0;
      // Slot 0 of the shared cache holds this select. It is reused only if check accepts the
      // stored code 19 and the current schema prefix; otherwise the text is rebuilt and the slot
      // is replaced.
      SQLStatement tmp = _statements[SQL_SELECT_REPLY_HANDLER];
      if ((tmp!=null && tmp.check((short) 19, sSchema))) selStringReplyHandler= tmp.getStatement();
      else 
      {
          // FOR UPDATE locks the selected row for the rest of the transaction while its blob is
          // written, and the key is compared through HEXTORAW as in the other key lookups for
          // these systems.
          selStringReplyHandler = "SELECT REPLY_HANDLER FROM " + sSchema + "REPLY_HANDLER_T " 
                        +  "WHERE (TKIID = HEXTORAW(?)) FOR UPDATE"; 
          _statements[SQL_SELECT_REPLY_HANDLER] = new SQLStatement(selStringReplyHandler, (short) 19, sSchema);
      }
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try
        {
          pstmt = TomPreparedStatement.prepare(dbCtx, selStringReplyHandler); 

          // bind the input parameters to the prepared statement object
          // ----------------------------------------------------------
          pstmt.setBytes(1, row._pk._idTKIID.toByteArray());
          if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(row._pk._idTKIID)); }

          // If no row has this key, next() is false and nothing is written, without any error.
          rset = pstmt.executeQuery();

          // fill the selected blob field
          // ------------------------------------------------------------
          if (rset.next()) 
            {
              // the row was selected for update, so the blob exists already
              final Blob blob = rset.getBlob(1);
              // fill the blob with content
              row._objReplyHandlerByArr = TomObjectBase.serializedObject(row._objReplyHandler,row._objReplyHandlerByArr,true);
              // The contents are serialized again just before streaming so that the written bytes
              // follow the current object. The final local copy lets the anonymous action below
              // read the array.
              final byte[] objByteArr=row._objReplyHandlerByArr;
              try
                {
                  // getBinaryOutputStream and getChunkSize are not declared by java.sql.Blob, so
                  // they are looked up by name on the runtime class of the returned blob. The
                  // lookups run inside doPrivileged so that the reflective calls use this code's
                  // own permissions.
                  AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                      public Object run() throws Exception
                        {
                          Class<? extends Blob> oracleBlobClass = blob.getClass();
                          Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[])null);
                          Method getChunkSize          = oracleBlobClass.getMethod("getChunkSize",(Class[]) null);
                          OutputStream out= (OutputStream) getBinaryOutputStream.invoke(blob,(Object[]) null);
                          int chunk = ((Integer) getChunkSize.invoke(blob,(Object[]) null)).intValue();
                          byte[] data = objByteArr;
                          int numBytes = data.length;
                          // write the array to the blob in chunks of the chunksize
                          // the last chunk may be shorter
                          for(int i=0; i<numBytes; i+=chunk)
                            {
                              if (i+chunk < numBytes) out.write(data,i,chunk);
                              else                    out.write(data,i,numBytes-i);
                            }
                          // Closing the stream completes the write. It is reached only when every
                          // write succeeded, since an exception leaves the loop before it.
                          out.close();
                          return null;
                        }
                    });
                }
              catch (PrivilegedActionException pae)
                {
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                  // The exception thrown inside the action is unwrapped from
                  // PrivilegedActionException and rethrown inside a TomSQLException.
                  throw new TomSQLException(pae.getException());
                }
            }
        }
      finally
        {
          // Closes the statement and the cursor on every path, including a missing row and a
          // failed write.
          JdbcResource.close(pstmt, rset);
        } // try
    }
  }

  // INSERT
  static final TomPreparedStatement newInsertStatement(
      DatabaseContext dbCtx)
          throws SQLException
  {
    Connection c= dbCtx.getConnection();
    Assert.precondition(c != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String sSchema= dbCtx.getDatabaseSchemaPrefix();
    String strStmt= null;
    // Slot 1 of the shared cache holds the INSERT text for the system code and schema prefix it
    // was last built for.
    int strStmtIndex= 1;

    SQLStatement tmp = _statements[strStmtIndex];
    if (   (tmp!=null && tmp.check(dbSystem.getDbSystem(), sSchema))) strStmt= tmp.getStatement();
    else {

      // create insert sql statement 

      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)      {

      strStmt= "INSERT INTO " + sSchema +  "REPLY_HANDLER_T (" 
      +  "TKIID, CONTAINMENT_CTX_ID, REPLY_HANDLER, VERSION_ID ) VALUES ( "
      +  "?, ?, ?, ?)";

      }
      else      {

        strStmt= "INSERT INTO " + sSchema +  "REPLY_HANDLER_T (" 
        +  "TKIID, CONTAINMENT_CONTEXT_ID, REPLY_HANDLER, VERSION_ID ) VALUES ( "
        +  "?, ?, ?, ?)";

      }

      _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem.getDbSystem(), sSchema);

    }


    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Returns a prepared but unbound statement; setParametersForInsertStmt must bind its four
    // placeholders before it is executed.
    return TomPreparedStatement.prepare(dbCtx, strStmt);    
  }

  /**
   * Binds tomObj's four column values into a statement from newInsertStatement. The version id is
   * written as held, whereas the update path raises it first.
   */
  static final void setParametersForInsertStmt(
      DatabaseContext dbCtx,ReplyHandler tomObj,TomPreparedStatement pstm
  )
  throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObj.traceString());
    memberToStatement(dbCtx.getDbSystem(),tomObj,pstm); 
  }

  // DELETE stmt
  static final int delete(
      DatabaseContext dbCtx,ReplyHandlerPrimKey pk)
  throws SQLException
  {
    Connection c= dbCtx.getConnection();
    Assert.precondition(c != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String sSchema= dbCtx.getDatabaseSchemaPrefix();
    String strStmt= null;
    // Slot 2 caches the DELETE by key.
    int strStmtIndex= 2;

    // On a cache miss the text is chosen by system code. DBSYSTEM_MSSQL2000 adds a row-lock table
    // hint, systems for which DbHelper.isDbSystemOracle is true wrap the key in HEXTORAW, and all
    // others, DBSYSTEM_DB2V7ZOS included, use a plain key comparison.
    SQLStatement tmp = _statements[strStmtIndex];
    if (   (tmp!=null && tmp.check(dbSystem, sSchema))) strStmt= tmp.getStatement();
    else {
         // creation of delete sql statement 
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)      {
             strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T WHERE (TKIID = ?)";
         }
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                  strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T WITH (ROWLOCK) WHERE (TKIID = ?)";
         else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T WHERE (TKIID = HEXTORAW(?))"; 
         }
         else {
              strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T WHERE (TKIID = ?)";
         }

         _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, sSchema);
         
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    TomPreparedStatement pstm= TomPreparedStatement.prepare(dbCtx, strStmt);
		pstm.setStmtBinary(1 ,pk._idTKIID.toByteArray());
		
    // Returns the affected row count, which is 0 when no row has the key.
    int rows = pstm.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }

  // UPDATE
  static final TomPreparedStatement newUpdateStatement(
      DatabaseContext dbCtx)
  throws SQLException
  {
    Connection c= dbCtx.getConnection();
    Assert.precondition(c != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String sSchema= dbCtx.getDatabaseSchemaPrefix();
    String strStmt= null;
    // Slot 3 caches the UPDATE by key.
    int strStmtIndex= 3;
    
    SQLStatement tmp = _statements[strStmtIndex];
    if (   (tmp!=null && tmp.check(dbSystem, sSchema))) strStmt= tmp.getStatement();
    
    else {

      // create update sql statement 
    
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
        // The key column is also in the SET list. The five placeholders are therefore the four
        // column values followed by the key in the WHERE clause.
        strStmt= "UPDATE " + sSchema +  "REPLY_HANDLER_T SET "         
        + "TKIID = ?, CONTAINMENT_CTX_ID = ?, REPLY_HANDLER = ?, VERSION_ID = ? "
        + "WHERE (TKIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
           strStmt= "UPDATE " + sSchema +  "REPLY_HANDLER_T WITH (ROWLOCK) SET "
                    + "TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, REPLY_HANDLER = ?, VERSION_ID = ? "
                    + "WHERE (TKIID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem)){
             strStmt= "UPDATE " + sSchema +  "REPLY_HANDLER_T SET "
                      + "TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, REPLY_HANDLER = ?, VERSION_ID = ? "
                      + "WHERE (TKIID = HEXTORAW(?))"; 
      }
      else {
             strStmt= "UPDATE " + sSchema +  "REPLY_HANDLER_T SET "
                      + "TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, REPLY_HANDLER = ?, VERSION_ID = ? "
                      + "WHERE (TKIID = ?)";
      } 

      _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, sSchema);

    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Returns an unbound statement; setParametersForUpdateStmt must bind all five placeholders
    // before execution.
    return TomPreparedStatement.prepare(dbCtx, strStmt);    
  
  }

  /**
   * Raises tomObj's version by one before binding, so the stored VERSION_ID moves forward with
   * each update. The key then goes to placeholder 5 to match the WHERE clause of
   * newUpdateStatement.
   */
  static final void setParametersForUpdateStmt(
      DatabaseContext dbCtx,ReplyHandler tomObj,TomPreparedStatement pstm)
  throws SQLException
  {
      // For example, version 4 is written as 5. The short cast turns 32767 + 1 into -32768.
      tomObj.setVersionId((short)(tomObj.getVersionId()+1));
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObj.traceString());
	  memberToStatement(dbCtx.getDbSystem(), tomObj ,pstm); 
	  // Fill PK values in prepared statement
	  pstm.setStmtBinary(5	  ,tomObj._pk._idTKIID.toByteArray());
  }

  // SELECT
  
  static final boolean fetch(DbSystem dbSystem
                              ,JdbcResource jdbcRes
                              ,ReplyHandler tomObj)
  throws SQLException
  {
    // Reads the next row of a resource opened by openFetchByTKIID into tomObj and returns false
    // once the cursor is exhausted.
    return resultToMember(dbSystem, jdbcRes.getResultSet(), tomObj);
  }

  // UPDATE empty
  static final int doDummyUpdate(
      Tom t,ReplyHandlerPrimKey pk)
  throws SQLException
  {
    // Sets VERSION_ID to its own value for the row with the given key, so the row goes through an
    // UPDATE without any column changing. The returned count is 0 when no such row exists.
    Connection c= t.getConnection() ;
    Assert.precondition(c != null, "database connection != null");
    if (TraceLog.isTracing) TraceLog.entry();
    short dbSystem = t.getDbSystem().getDbSystem();
    String sSchema= t.getDatabaseSchemaPrefix();
    String strUpdStmt= null;
    // Slot 4 caches this no-change UPDATE, built with the same per-system key syntax as the other
    // key-based statements.
    int strUpdStmtIndex= 4;

    SQLStatement tmp = _statements[strUpdStmtIndex];
    if (   (tmp!=null && tmp.check(dbSystem, sSchema))) strUpdStmt= tmp.getStatement();
    else {
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
    { 
      strUpdStmt= "UPDATE " + sSchema +  "REPLY_HANDLER_T SET VERSION_ID=VERSION_ID WHERE (TKIID = ?)";
    }
    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
           strUpdStmt= "UPDATE " + sSchema +  "REPLY_HANDLER_T WITH (ROWLOCK) "
                       + "SET VERSION_ID=VERSION_ID WHERE (TKIID = ?)";
    else if (DbHelper.isDbSystemOracle(dbSystem)){  
             strUpdStmt= "UPDATE " + sSchema +  "REPLY_HANDLER_T SET VERSION_ID=VERSION_ID WHERE (TKIID = HEXTORAW(?))"; 
    }    
    else {
              strUpdStmt= "UPDATE " + sSchema +  "REPLY_HANDLER_T SET VERSION_ID=VERSION_ID WHERE (TKIID = ?)";
    } 
    _statements[strUpdStmtIndex]= new SQLStatement(strUpdStmt, dbSystem, sSchema);
    
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

    TomPreparedStatement pstm= TomPreparedStatement.prepare(t, strUpdStmt);    
    int iPrepIndex= 1;

    // Note: Bind the input parameters
    pstm.setStmtBinary(iPrepIndex++  ,pk._idTKIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTKIID)); 

    int updatedRows= pstm.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));

    return updatedRows;
  }

  // Verify Version
  static final boolean verifyVersionAndLock(
     DatabaseContext dbCtx,ReplyHandlerPrimKey pk, short psVersionId, boolean bForUpdate)
  throws SQLException
  {
    Connection c= dbCtx.getConnection();
    Assert.precondition(c != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String sSchema= dbCtx.getDatabaseSchemaPrefix();
    String strStmt= null;
    // Two cache slots serve this query, because the text differs with locking: slot 5 for a plain
    // check and slot 6 when bForUpdate is set.
    int strStmtIndex= 5 + (bForUpdate ? 1 : 0);
    
    SQLStatement tmp = _statements[strStmtIndex];
    if (   (tmp!=null && tmp.check(dbSystem, sSchema))) strStmt= tmp.getStatement();
    
    else {

      // Selects a constant instead of columns, since only the existence of a row with both the key
      // and the expected version matters.
      strStmt= "SELECT 'Y' FROM " + sSchema +  "REPLY_HANDLER_T ";

      // where exists with same pk and correct version id
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
        {
          // Every branch except DBSYSTEM_MSSQL2000 appends getForUpdateString after the
          // conditions. That system instead places getForUpdateHint, or a plain row-lock hint,
          // right after the table name.
          strStmt+= "WHERE (TKIID = ?) AND (VERSION_ID = ?)"
          + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");}
      else
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          strStmt+= (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
          +" WHERE (TKIID = ?) AND (VERSION_ID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem)){  
          strStmt+= "WHERE (TKIID = HEXTORAW(?)) AND (VERSION_ID = ?)"
          + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");}
      else
      {
          strStmt+= "WHERE (TKIID = ?) AND (VERSION_ID = ?)"
          + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }

     _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, sSchema);
     
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstm = null;
    ResultSet resultSet = null;
    
    try{
    pstm= TomPreparedStatement.prepare(dbCtx, strStmt);
    pstm.setStmtBinary(1 ,pk._idTKIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTKIID));      
    pstm.setShort(2 ,psVersionId);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(psVersionId));      

    // One row is enough to answer the check, so the driver is told to stop after the first match.
    pstm.setMaxRows(1);  

    resultSet = pstm.executeQuery();
    // True means the row exists with exactly psVersionId. False covers both a missing row and a
    // changed version, which this method does not tell apart.
    return resultSet.next();
    
    }
    finally{  
      JdbcResource.close(pstm, resultSet);
    }
  }

  // SELECT list
  static final boolean select(
      DatabaseContext dbCtx,ReplyHandlerPrimKey pk
      ,ReplyHandler tomObj  // result
      ,boolean bForUpdate)
  throws SQLException
  {
	// Delegates with readUncommitted false, so no WITH UR clause is ever added on this path.
	return select(dbCtx,pk,tomObj,bForUpdate,false);
  }

  static final boolean select(
      DatabaseContext dbCtx,ReplyHandlerPrimKey pk
      ,ReplyHandler tomObj  // result
      ,boolean bForUpdate
      ,boolean readUncommitted)
  throws SQLException
  {
    Connection c= dbCtx.getConnection();
    Assert.precondition(c != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String sSchema= dbCtx.getDatabaseSchemaPrefix();
    String strStmt= null;
    // Slots 7 and 8 hold the plain and the locking variants of this select.
    int strStmtIndex= 7 + (bForUpdate ? 1 : 0);

    SQLStatement tmp = _statements[strStmtIndex];
    if (   (tmp!=null && tmp.check(dbSystem, sSchema))) strStmt= tmp.getStatement();
    else {
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
    {
    strStmt= "SELECT TKIID, CONTAINMENT_CTX_ID, REPLY_HANDLER, VERSION_ID FROM " + sSchema +  "REPLY_HANDLER_T WHERE (TKIID = ?)"
    + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    }
    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
           strStmt= "SELECT TKIID, CONTAINMENT_CONTEXT_ID, REPLY_HANDLER, VERSION_ID FROM "  + sSchema +  "REPLY_HANDLER_T "
                    + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                    + " WHERE (TKIID = ?)";         
    else if (DbHelper.isDbSystemOracle(dbSystem)){
             strStmt= "SELECT TKIID, CONTAINMENT_CONTEXT_ID, REPLY_HANDLER, VERSION_ID FROM " + sSchema 
                      +  "REPLY_HANDLER_T WHERE (TKIID = HEXTORAW(?))" 
                      + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); 
    }
    else {
              strStmt= "SELECT TKIID, CONTAINMENT_CONTEXT_ID, REPLY_HANDLER, VERSION_ID FROM " + sSchema 
              +  "REPLY_HANDLER_T WHERE (TKIID = ?)" 
              + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    }
    _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, sSchema);
    }

	// on DB2, read uncommitted data if requested
    if (!bForUpdate && readUncommitted)
    {
        if (dbCtx.getDbSystem().isDb2())
        {
            strStmt += " WITH UR";
        }
    }
    TomPreparedStatement pstm = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);


    boolean bResultFound = false;
    try{
    pstm = TomPreparedStatement.prepare(dbCtx, strStmt);
    int iPrepIndex= 1;

    pstm.setStmtBinary(iPrepIndex++ ,pk._idTKIID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idTKIID));    

    resultSet = pstm.executeQuery();
    // Only the first matching row is copied into tomObj. A false result leaves tomObj unchanged.
    bResultFound= resultToMember(dbCtx.getDbSystem(), resultSet, tomObj);
    }
     finally{  
       // The data has already been copied into tomObj, so the statement and cursor are closed on
       // every path.
       JdbcResource.close(pstm, resultSet);
     }
    
    return bResultFound; 
  }

  // SELECT JdbcResource
    static final JdbcResource openFetchByTKIID(
      DatabaseContext dbCtx,TKIID par_idTKIID
      , boolean bForUpdate)
      throws SQLException
  {
    Connection c= dbCtx.getConnection();
    Assert.precondition(c != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String sSchema= dbCtx.getDatabaseSchemaPrefix();
    String strStmt= null;
    // Slots 9 and 10 hold the plain and the locking variants. Their texts match select's column
    // list, so resultToMember can read the rows through fetch.
    int strStmtIndex= 9 + (bForUpdate ? 1 : 0);

    SQLStatement tmp = _statements[strStmtIndex];
    if (   (tmp!=null && tmp.check(dbSystem, sSchema))) strStmt= tmp.getStatement();
    else {

      // create select sql statement 
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
        strStmt = "SELECT TKIID, CONTAINMENT_CTX_ID, REPLY_HANDLER, VERSION_ID FROM " + sSchema +  "REPLY_HANDLER_T "
                  + "WHERE (TKIID = ?) "
                  + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
           strStmt= "SELECT TKIID, CONTAINMENT_CONTEXT_ID, REPLY_HANDLER, VERSION_ID FROM " + sSchema +  "REPLY_HANDLER_T "
                    + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                    + "WHERE (TKIID = ?) ";
      else if (DbHelper.isDbSystemOracle(dbSystem)){
             strStmt= "SELECT TKIID, CONTAINMENT_CONTEXT_ID, REPLY_HANDLER, VERSION_ID FROM "  + sSchema 
                      +  "REPLY_HANDLER_T " + "WHERE (TKIID = HEXTORAW(?)) " 
                      + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }  
      else
      {
             strStmt= "SELECT TKIID, CONTAINMENT_CONTEXT_ID, REPLY_HANDLER, VERSION_ID FROM "  + sSchema 
             +  "REPLY_HANDLER_T " + "WHERE (TKIID = ?) " 
             + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }

      _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, sSchema);

    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // The statement is prepared outside the try, so a failure to prepare leaves nothing open here.
    TomPreparedStatement pstm = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      pstm.setStmtBinary(1 ,par_idTKIID);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(par_idTKIID));    

        resultSet = pstm.executeQuery();
    }
    finally
    {
      // If binding or the query fails, resultSet is still null and the statement is closed before
      // the exception propagates. On success both objects pass to the caller.
      if (resultSet == null)
        pstm.close();
    }

    // The caller owns this resource: it reads rows with fetch and then closes the resource.
    return new JdbcResource(pstm, resultSet);
  }

  // DELETE by containment context id

  static final int deleteDbByContainmentContextID(Tom tom,
      OID idContainmentCtxID)
  throws SQLException
  {
    Connection c= tom.getConnection();
    Assert.precondition(c != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String sSchema= tom.getDatabaseSchemaPrefix();
    String strStmt= null;
    // Slot 11 caches a DELETE by containment context id, which removes every row sharing that id,
    // so the count can exceed one.
    int strStmtIndex= 11;

    SQLStatement tmp = _statements[strStmtIndex];
    if (   (tmp!=null && tmp.check(dbSystem, sSchema))) strStmt= tmp.getStatement();
    else
    {
      // create delete sql statement 
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
        {    strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T  "
                      + "WHERE (CONTAINMENT_CTX_ID = ?) ";}
      else
      if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
           strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T  WITH (ROWLOCK) "
                      + "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      else
      if (DbHelper.isDbSystemOracle(dbSystem)){
           strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T  "
                      + "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";} 
      else
      {
        strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T  "
        + "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, sSchema);
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstm= TomPreparedStatement.prepare(tom, strStmt);    
    int iPrepIndex= 1;

    // Note: Bind the input parameters
    pstm.setStmtBinary(iPrepIndex++,  idContainmentCtxID);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(idContainmentCtxID));  

    int rows = pstm.executeUpdate(true);
    // tom is told about uncommitted changes only when a row was actually removed, so a delete that
    // matches nothing leaves its state as it was.
    if (rows > 0)
      tom.notifyUncommittedUpdates();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }

  static final int deleteDbByTKIID(Tom tom, TKIID par_idTKIID)
  throws SQLException
  {
    Connection c= tom.getConnection();
    Assert.precondition(c != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String sSchema= tom.getDatabaseSchemaPrefix();
    String strStmt= null;
    // Slot 12 is the last slot of the 13-entry cache.
    int strStmtIndex=12;


    SQLStatement tmp = _statements[strStmtIndex];
    if (   (tmp!=null && tmp.check(dbSystem, sSchema))) strStmt= tmp.getStatement();
    else
    {
      // create delete sql statement 
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
        {    strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T  "
                      + "WHERE (TKIID = ?) ";}
        else
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
             strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T  WITH (ROWLOCK) "
                      + "WHERE (TKIID = ?) ";
        else 
        if (DbHelper.isDbSystemOracle(dbSystem)){
             strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T  "
                      + "WHERE (TKIID = HEXTORAW(?)) ";
        }
        else
        {
          strStmt= "DELETE FROM " + sSchema +  "REPLY_HANDLER_T  "
                    + "WHERE (TKIID = ?) ";
        } 

      _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, sSchema);

    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstm= TomPreparedStatement.prepare(tom, strStmt);    
    int iPrepIndex= 1;

    // Note: Bind the input parameters
    pstm.setStmtBinary(iPrepIndex++,  par_idTKIID);
    if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(par_idTKIID));  

    int rows = pstm.executeUpdate(true);
    // As with the containment delete, only a nonzero count is reported to tom as an uncommitted
    // change.
    if (rows > 0)
      tom.notifyUncommittedUpdates();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
    
  }

  // Section for the object lookup methods in the class TomObject

  /**
   * Generates SQL prepared statement for searching an object 
   * by its primary key or primary key surrogate.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) 
  {
    // With no condition and ordering on, the statement lists every key in the table in TKIID
    // order.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Returns a list of primary keys of result set.
   */
  public final List<ReplyHandlerPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException 
  {
    // Reads only column 1 of each row, so the result set must come from a statement whose first
    // column is TKIID, such as getSelectPKStmt. An empty result set gives an empty list.
    List<ReplyHandlerPrimKey> pks = new ArrayList<ReplyHandlerPrimKey>();
    ReplyHandlerPrimKey pk = null;
    while (resultSet.next()) {
      pk = new ReplyHandlerPrimKey();
      pk._idTKIID = (TKIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }
  
  /**
   * Returns a new initialized tom object on base of the object identified by the primary key
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException 
  {
    // The flags passed to the ReplyHandler constructor are used as they stand.
    ReplyHandler tomObj = new ReplyHandler((ReplyHandlerPrimKey)pk, false, true);
    // Reads without a lock and with readUncommitted true, so wherever isDb2 is true the lookup may
    // see uncommitted rows. When no row is found the method returns null instead of a half-filled
    // object.
    boolean found = select(dbCtx, tomObj._pk, tomObj, false, true);
    
    if( found ) {
      return tomObj;
    }
    else {
      return null;
    }
  }  

  /**
   * Generates SQL statement for selecting the primary keys
   * of the rows matching the given where condition, ordered by primary key.
   */
 public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) 
 {
   return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
 }

 /**
  * Generates SQL statement for selecting the primary keys
  * of the rows matching the given where condition, optionally
  * ordered by primary key.
  */
 public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) 
 {
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   // For example, the condition "VERSION_ID = 3" with ordering gives SELECT TKIID FROM
   // <prefix>REPLY_HANDLER_T WHERE (VERSION_ID = 3) ORDER BY TKIID. A null condition drops the
   // WHERE clause, and the condition text is inserted exactly as given, with no parameter binding.
   String where = condition != null ? " WHERE (" + condition + ")" : "";
   String order ="";
   String orderZ = "";
   if (ordered) {
     order =" ORDER BY TKIID";
     orderZ = " ORDER BY TKIID";
   }
   String selectStmt= "SELECT TKIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "REPLY_HANDLER_T" + where + order;

	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
     {
		selectStmt= "SELECT TKIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "REPLY_HANDLER_T" + where + orderZ;
	}
   return selectStmt;
 }

 /**
  * Generates SQL statement for deleting
  * the rows matching the given where condition.
  */
 public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) 
 {
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   // A null condition yields a DELETE with no WHERE clause, which removes every row of the table.
   String where = condition != null ? " WHERE (" + condition + ")" : "";
   String selectStmt= "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "REPLY_HANDLER_T" + where;

	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
     {
		selectStmt= "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "REPLY_HANDLER_T" + where;
	}
   return selectStmt;
 }

  // foreign keys on this entity
  private final static Map<String,ForeignKey> foreignKeys= new HashMap<String,ForeignKey>();
  /**
   * Both maps are keyed by foreign entity name. They differ only in the column for
   * ProcessInstanceB, matching the shortened column name used with DBSYSTEM_DB2V7ZOS.
   */
  private final static Map<String,ForeignKey> foreignKeysDB2zV7= new HashMap<String,ForeignKey>();

  static {
    {
      // Each entry names the referencing column of this table for the named entity; the short
      // values are passed as given.
      foreignKeys.put("TaskInstance", new ForeignKeyImpl(
              "TaskInstance"
              ,new String[] {"TKIID"}
              ,new short[] {2}));
      foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl(
              "TaskInstance"
              ,new String[] {"TKIID"}
              ,new short[] {2}));
    }
    {
      foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl(
              "ProcessInstanceB"
              ,new String[] {"CONTAINMENT_CONTEXT_ID"}
              ,new short[] {2}));
      // DB2 for z/OS uses the shortened column name
      foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl(
              "ProcessInstanceB"
              ,new String[] {"CONTAINMENT_CTX_ID"}
              ,new short[] {2}));
    }
  }

  /**
   * Picks the map by system code; every code other than DBSYSTEM_DB2V7ZOS gets the map that uses
   * CONTAINMENT_CONTEXT_ID.
   */
  public final Map<String,ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    return foreignKeys;
  }

  /**
   * Returns null for an entity name that has no entry in the chosen map.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    return foreignKeys.get(foreignEntity);
  }
  
  /**
   * Delete by primary key object(s).
   *
   * @param       pk the primary key
   * @return      number of deleted rows.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) 
  throws SQLException
  { 
    // Casts pk to ReplyHandlerPrimKey, so a key of another type fails with ClassCastException
    // before any SQL runs.
    return delete(dbCtx, (ReplyHandlerPrimKey)pk);
  }  

  // SQL statements
  private final static int SQL_MAX_STATEMENTS = 13;
  /**
   * Holds one slot per statement variant, with indices 0 to 12 as used above. The array is static,
   * so every caller shares the cached texts and replaces them when the system code or schema
   * prefix changes.
   */
  private final static SQLStatement _statements[] = new SQLStatement[SQL_MAX_STATEMENTS];
}
