/*
 * Maps rows of the partner-link instance table to PartnerLinkInstanceB objects and back through
 * JDBC, building one SQL text per operation and database system. Reads go through resultToMember,
 * which copies one result row into the object. Insert and update bind the object through
 * memberToStatement, in the same five-column order that select and openFetchByPIID read. Each
 * built text is kept in the shared static _statements array under a fixed slot and reused while
 * check still accepts the stored db system and schema prefix. Under DBSYSTEM_DB2V7ZOS the table is
 * named PARTNER_LINST_B_T, and for systems that DbHelper.isDbSystemOracle accepts the key is
 * matched through HEXTORAW; there, large binary columns are written afterwards by
 * updateLobs4Oracle, which needs the row to exist already.
 */
package com.ibm.bpe.database;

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
 * Holds no per-instance state; the only shared state is the static statement cache and the
 * foreign-key maps. The static methods serve per-key and per-process-instance access, and the
 * public instance methods serve the DbEntityAccessInterface contract by delegating to them or by
 * building SQL text.
 */
class DbAccPartnerLinkInstanceB implements DbEntityAccessInterface<PartnerLinkInstanceBPrimKey> 
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Converts from 'tuple space' to 'object space'. Assigns the current resultset row
   * to the member variables of the specified <code>tomObject</code> and returns true
   * in this case. If the resultset contains no object the return value is false and
   * the object variables remain unchanged.
   * Internal helper method.
   * <br>
   * @return boolean
   * @param dbSystem com.ibm.bpe.database.DbSystem
   * @param resultSet java.sql.ResultSet
   * @param tomObject com.ibm.bpe.database.PartnerLinkInstanceB
   */
  private static final boolean resultToMember (DbSystem dbSystem, ResultSet resultSet, PartnerLinkInstanceB tomObject)
    throws SQLException
  {  
    // Advances the cursor by exactly one row, so each call consumes one row; repeated fetch calls
    // read successive rows this way.
    boolean bFound = resultSet.next();

    if (bFound) 
    {
      // Column 1 is read as raw bytes through DbAccBase.readResultBinary for the current db system
      // and rebuilt into an id by BaseId.newId; the cast throws ClassCastException if another id
      // type comes back.
      byte[] PIIDJdbc;
      PIIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), resultSet, 1);
      tomObject._pk._idPIID = (PIID) BaseId.newId (PIIDJdbc);
      if (TraceLog.isTracing) 
      {
        TraceLog.trace (TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPIID));
      } 
      // Column positions 2 to 5 follow the column order of the SELECT texts in select and
      // openFetchByPIID, so a change to either side needs the same change on the other.
      tomObject._pk._strName = resultSet.getString(2);
      if (TraceLog.isTracing)
      {
        TraceLog.trace (TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._strName));
      } 
  
      // Binary columns are kept only as byte arrays, read with the same length argument 3993600L
      // that memberToStatement passes when binding, so read and write use matching values.
      tomObject._objEndpointReferenceByArr = DbAccBase.readResultBlob(
			  dbSystem, 
			  resultSet, 
			  3, 
			  3993600L);
        
      // Clearing the object form leaves the freshly read bytes as the only value held for this
      // column; memberToStatement later passes both fields to TomObjectBase.serializedObject.
      tomObject._objEndpointReference = null;
      
      tomObject._objServiceDefinitionByArr = DbAccBase.readResultBlob(
			  dbSystem, 
			  resultSet, 
			  4, 
			  3993600L);
        
      tomObject._objServiceDefinition = null;

      // getShort returns 0 for SQL NULL, so a row without a version reads as version 0.
      tomObject._sVersionId = resultSet.getShort(5);
      
    }
    // False leaves every field of tomObject as it was, which is also the result on an empty result
    // set.
    return bFound;
  }


  /**
   * Sets the member variables of the specified <code>tomObject</code> to the
   * next prepared statement.
   * Internal helper method.
   * <br>
   * @param      dbSystem com.ibm.bpe.database.DbSystem
   * @param      t com.ibm.bpe.database.PartnerLinkInstanceB
   * @param      pstmt com.ibm.bpe.database.TomPreparedStatement
   */
  private static final void memberToStatement (DbSystem dbSystem, PartnerLinkInstanceB t, TomPreparedStatement pstmt) 
    throws SQLException
  {
    // Parameters 1 to 5 follow the column order of the INSERT text and the first five SET items of
    // the UPDATE text, so one binder serves both statements.
    pstmt.setStmtBinary  (1, t._pk._idPIID.toByteArray());
    pstmt.setString (2, t._pk._strName);
    // serializedObject gets both the object and the cached bytes, and its result replaces the
    // cached bytes on t, so binding also refreshes the byte form that t holds.
    t._objEndpointReferenceByArr = TomObjectBase.serializedObject(t, t._objEndpointReference, t._objEndpointReferenceByArr, true);
    if (t._objEndpointReferenceByArr == null) 
    {
      // A null serialized value is bound as SQL NULL with the blob type that
      // DbAccBase.getBlobSqlType reports for this db system, because setNull needs a type code.
      pstmt.setNull (3, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    }
    else 
    {
      pstmt.setStmtBlob (3, t._objEndpointReferenceByArr, 3993600L);
    }
    
    t._objServiceDefinitionByArr = TomObjectBase.serializedObject(t, t._objServiceDefinition, t._objServiceDefinitionByArr, true);
    if (t._objServiceDefinitionByArr == null) 
    {
      pstmt.setNull (4, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    }
    else 
    {
      pstmt.setStmtBlob (4, t._objServiceDefinitionByArr, 3993600L);
    }
    // The version is bound as t holds it; setParametersForUpdateStmt raises it before calling
    // here, while the insert path stores it unchanged.
    pstmt.setShort  (5, t._sVersionId);
  }

  /**
   * Update Lob Columns for ORACLE
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, PartnerLinkInstanceB t) 
      throws SQLException
  {
    // Streams the two binary columns through the driver's blob objects, and runs its query only
    // when at least one serialized column is longer than 1000 bytes.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    // && binds tighter than ||, so this reads as (endpoint bytes over 1000) or (service definition
    // bytes over 1000); lengths 1200 and 0 run the block, while 800 and null skip it.
    if (t._objEndpointReferenceByArr != null && t._objEndpointReferenceByArr.length > 1000 || 
        t._objServiceDefinitionByArr != null && t._objServiceDefinitionByArr.length > 1000)
    {
      String selString = null;
      // Slot 0 of the shared cache is checked against the fixed value 19 rather than the context's
      // db system, matching the value stored when the text is built below, so reuse depends on the
      // schema prefix alone.
      final int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      if (selStringSql != null && selStringSql.check ((short) 19, databaseSchemaPrefix))
      {
        selString = selStringSql.getStatement();
      }
      else
      {
        // FOR UPDATE locks the selected row for the writes that follow, and the key is matched
        // through HEXTORAW as in the other statements of this branch.
        selString = "SELECT ENDPOINT_REFERENCE, SERVICE_DEFINITION FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T WHERE (PIID = HEXTORAW(?)) AND (NAME = ?) FOR UPDATE";
        _statements[selStringIndex] = new SQLStatement (selString, (short) 19, databaseSchemaPrefix);
      }
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try
      {
        pstmt = TomPreparedStatement.prepare (dbCtx, selString);
        pstmt.setBytes (1, t._pk._idPIID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idPIID));
        pstmt.setString (2, t._pk._strName);
        if (TraceLog.isTracing)
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(t._pk._strName));
        // If no row matches the key, next() is false and nothing is written, so the row must
        // already be in the table before this call.
        rset = pstmt.executeQuery();
        if (rset.next())
        {
          if (t._objEndpointReferenceByArr != null && t._objEndpointReferenceByArr.length > 1000)
          {
            try
            {
              // Column 1 of this query is ENDPOINT_REFERENCE and column 2 is SERVICE_DEFINITION,
              // following the order in the SELECT text.
              final Blob blob = rset.getBlob(1);
        
              // The bytes are rebuilt from the object just before writing, and the final copy
              // objByteArr lets the anonymous action read them.
              t._objEndpointReferenceByArr = TomObjectBase.serializedObject (t, t._objEndpointReference, t._objEndpointReferenceByArr, true);
              final byte[] objByteArr = t._objEndpointReferenceByArr;
              
              // The reflective calls run inside doPrivileged so they are checked against this
              // class's permissions rather than every caller's; checked exceptions thrown in run
              // arrive wrapped in PrivilegedActionException.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  
                  OutputStream out; 
                  int           chunk;
                  // getBinaryOutputStream and getChunkSize are looked up by name on the driver's
                  // runtime Blob class, not on java.sql.Blob, so a class without these public
                  // no-argument methods makes getMethod throw NoSuchMethodException, which reaches
                  // the catch below.
                  Class<? extends Blob> oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod ("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize = oracleBlobClass.getMethod ("getChunkSize", (Class[])null);
          
                  out = (OutputStream)getBinaryOutputStream.invoke (blob, (Object[])null);
                  chunk = ((Integer)getChunkSize.invoke (blob, (Object[])null)).intValue();
          
                  // write data  to outputStream
                  byte[] data = objByteArr;
                  // Writes in chunk-sized pieces and makes the last piece shorter: for 2500 bytes
                  // and a chunk of 1024 it writes 1024 bytes at offset 0, 1024 at 1024, then 452
                  // at 2048.
                  for (int i = 0, numBytes = data.length; i < numBytes; i += chunk) 
                  {
                    if (i + chunk < numBytes)
                      out.write (data, i, chunk);
                    else
                      out.write (data, i, numBytes - i);
                  }
                  out.close();
                  
                  return null;
                }
              });
              
            }
            catch (PrivilegedActionException pae)
            {
              if (TraceLog.isTracing)
                TraceLog.trace (TraceLogger.TYPE_DEBUG, pae.toString());
              // getException returns the checked exception thrown inside run, and it is rethrown
              // as the cause of a TomSQLException.
              throw new TomSQLException (pae.getException());
            }
          }
          // The second column takes the same steps; each column is checked and written on its own,
          // so one may be streamed while the other is not.
          if (t._objServiceDefinitionByArr != null && t._objServiceDefinitionByArr.length > 1000)
          {
            try
            {
              final Blob blob = rset.getBlob(2);
        
              t._objServiceDefinitionByArr = TomObjectBase.serializedObject (t, t._objServiceDefinition, t._objServiceDefinitionByArr, true);
              final byte[] objByteArr = t._objServiceDefinitionByArr;
              
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  
                  OutputStream out; 
                  int           chunk;
                  Class<? extends Blob> oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod ("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize = oracleBlobClass.getMethod ("getChunkSize", (Class[])null);
          
                  out = (OutputStream)getBinaryOutputStream.invoke (blob, (Object[])null);
                  chunk = ((Integer)getChunkSize.invoke (blob, (Object[])null)).intValue();
          
                  // write data  to outputStream
                  byte[] data = objByteArr;
                  for (int i = 0, numBytes = data.length; i < numBytes; i += chunk) 
                  {
                    if (i + chunk < numBytes)
                      out.write (data, i, chunk);
                    else
                      out.write (data, i, numBytes - i);
                  }
                  out.close();
                  
                  return null;
                }
              });
              
            }
            catch (PrivilegedActionException pae)
            {
              if (TraceLog.isTracing)
                TraceLog.trace (TraceLogger.TYPE_DEBUG, pae.toString());
              throw new TomSQLException (pae.getException());
            }
          }
        }
      }
      finally
      {
        // Closes the statement and result set whether the writes succeed or throw.
        JdbcResource.close (pstmt, rset);
      }
    }
  }

  /**
   * Creates  statements for the insert database command. 
   * Internal helper method.
   * <br>
   * @return com.ibm.bpe.database.TomPreparedStatement
   */
  static final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx) 
    throws SQLException
  {
    // Builds the INSERT, caches it in slot 1 and prepares it; the returned statement has five
    // unbound parameters that setParametersForInsertStmt fills.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements [strStmtIndex];
    // Reuse requires check to accept both the current db system and the schema prefix; a context
    // with another prefix rebuilds the text and overwrites the slot for all later callers.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    }
    else 
    {
      
      // Only DBSYSTEM_DB2V7ZOS uses the table name PARTNER_LINST_B_T; the insert needs no
      // HEXTORAW, so every other system shares one text.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "PARTNER_LINST_B_T (" + 
                "PIID, " +
                "NAME, " +
                "ENDPOINT_REFERENCE, " +
                "SERVICE_DEFINITION, " +
                "VERSION_ID ) VALUES ( " + (
                "?, " +
                "?, " +
                "?, " +
                "?, " +
                "?)");
      }
      else
      {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T (" + 
                "PIID, " +
                "NAME, " +
                "ENDPOINT_REFERENCE, " +
                "SERVICE_DEFINITION, " +
                "VERSION_ID ) VALUES ( " + (
                "?, " +
                "?, " +
                "?, " +
                "?, " +
                "?)");
      }
      _statements[strStmtIndex] = new SQLStatement (strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);

    // The caller owns the returned prepared statement.
    return TomPreparedStatement.prepare (dbCtx,strStmt);
  }

  /**
   * Sets the member variables of the specified <code>tomObject</code> to the
   * next prepared statement.
   * Internal helper method.
   * <br>
   * @param      t com.ibm.bpe.database.PartnerLinkInstanceB
   * @param      pstmt com.ibm.bpe.database.TomPreparedStatement
   */
  static final void setParametersForInsertStmt (DatabaseContext dbCtx, PartnerLinkInstanceB t, TomPreparedStatement pstmt) 
    throws SQLException
  {
    if (TraceLog.isTracing) 
      TraceLog.trace (TraceLogger.TYPE_DEBUG, t.traceString());  
    // Delegates all five bindings to memberToStatement, taking the db system from the context so
    // that the blob null type matches the connection.
    memberToStatement (dbCtx.getDbSystem(), t, pstmt); 
  }


  /**
   * Deletes the object with specified <code>pk</code> from database.
   * Returns the number of deleted rows.
   * Internal helper method.
   * <br>
   * @return      int
   * @param      pk com.ibm.bpe.database.PartnerLinkInstanceBPrimKey
   */
  static final int delete (DatabaseContext dbCtx, PartnerLinkInstanceBPrimKey pk) 
    throws SQLException
  {
    // Deletes one row by its full key (PIID and NAME) using slot 2; the returned count is 0 when
    // no row matched.
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
  
    String strStmt = null;
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements [strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    }
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PARTNER_LINST_B_T " + "WHERE (PIID = ?) AND (NAME = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        // The DBSYSTEM_MSSQL2000 branch adds WITH (ROWLOCK) as a table hint, and the Oracle branch
        // wraps the key parameter in HEXTORAW; the same four-way split recurs in every keyed
        // statement below.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                           "WITH (ROWLOCK) WHERE (PIID = ?) AND (NAME = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) 
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                           "WHERE (PIID = HEXTORAW(?)) AND (NAME = ?)";
      } 
      else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                           "WHERE (PIID = ?) AND (NAME = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement (strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);
    
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, pk.traceString());

    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx,strStmt);
    // The key is bound as id bytes and name, in the WHERE order PIID then NAME.
    pstmt.setStmtBinary (1, pk._idPIID.toByteArray());
    pstmt.setString (2, pk._strName);

    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }

  /**
   * Creates  statements for the update database command. 
   * Internal helper method.
   * <br>
   * @return com.ibm.bpe.database.TomPreparedStatement
   */
  static final TomPreparedStatement newUpdateStatement (DatabaseContext dbCtx) 
    throws SQLException
  {
    // Builds and caches the UPDATE in slot 3. SET rewrites all five columns, including the key
    // columns, and setParametersForUpdateStmt binds the WHERE key as parameters 6 and 7.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements [strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    }
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "UPDATE " + databaseSchemaPrefix + "PARTNER_LINST_B_T SET " + 
                "PIID = ?, " +
                "NAME = ?, " +
                "ENDPOINT_REFERENCE = ?, " +
                "SERVICE_DEFINITION = ?, " +
                "VERSION_ID = ? " +
                "WHERE (PIID = ?) AND (NAME = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        strStmt = "UPDATE " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + "WITH (ROWLOCK) SET " + 
                "PIID = ?, " +
                "NAME = ?, " +
                "ENDPOINT_REFERENCE = ?, " +
                "SERVICE_DEFINITION = ?, " +
                "VERSION_ID = ? " +
                "WHERE (PIID = ?) AND (NAME = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) 
      {
        strStmt = "UPDATE " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + "SET " + 
                "PIID = ?, " +
                "NAME = ?, " +
                "ENDPOINT_REFERENCE = ?, " +
                "SERVICE_DEFINITION = ?, " +
                "VERSION_ID = ? " +
                "WHERE (PIID = HEXTORAW(?)) AND (NAME = ?)";
      } 
      else
      {
        strStmt = "UPDATE " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + "SET " + 
                "PIID = ?, " +
                "NAME = ?, " +
                "ENDPOINT_REFERENCE = ?, " +
                "SERVICE_DEFINITION = ?, " +
                "VERSION_ID = ? " +
                "WHERE (PIID = ?) AND (NAME = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement (strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);

    return TomPreparedStatement.prepare (dbCtx,strStmt);
  }

  /**
   * Sets the member variables of the specified <code>tomObject</code> to the
   * next prepared statement.
   * Internal helper method.
   * <br>
   * @param      dbCtx com.ibm.bpe.database.DatabaseContext
   * @param      t com.ibm.bpe.database.PartnerLinkInstanceB
   * @param      pstmt com.ibm.bpe.database.TomPreparedStatement
   */
  static final void setParametersForUpdateStmt (DatabaseContext dbCtx, PartnerLinkInstanceB t, TomPreparedStatement pstmt) 
    throws SQLException
  {
    // version handling
    t.setVersionId ((short)(t.getVersionId() + 1));
    
    // The version is raised before binding, so the row is written with the new value: an object
    // read with version 4 is stored as 5, and the short cast turns 32767 into -32768.
    if (TraceLog.isTracing) 
      TraceLog.trace (TraceLogger.TYPE_DEBUG, t.traceString());
    
    memberToStatement (dbCtx.getDbSystem(), t, pstmt);
    // Parameters 6 and 7 form the WHERE key, taken from the same _pk used for the SET items, so
    // the key columns are written back with their current values.
    pstmt.setStmtBinary  (6, t._pk._idPIID.toByteArray());
    pstmt.setString (7, t._pk._strName);
  }


  /**
   * fetch the current resultset row.
   * Internal helper method.
   * <br>
   * @return      boolean
   * @param      resource com.ibm.bpe.database.JdbcResource
   */
  static final boolean fetch (DbSystem dbSystem, JdbcResource resource, PartnerLinkInstanceB tomObject)
    throws SQLException
  {
    // Reads the next row of a result set opened by openFetchByPIID; it returns false once the rows
    // are used up and then leaves tomObject unchanged.
    return resultToMember (dbSystem, resource.getResultSet(), tomObject);
  }


  /**
   * Updates the object in database but sets the values to the former values.
   * Returns the number of updated rows.
   * Internal helper method.
   * Used to lock the object for subsequent select with exclusive lock.
   * <br>
   * @return      int
   * @param      tom com.ibm.bpe.database.Tom
   * @param      pk com.ibm.bpe.database.PartnerLinkInstanceBPrimKey
   */
  static final int doDummyUpdate (Tom tom, PartnerLinkInstanceBPrimKey pk) 
    throws SQLException
  {
    // The self-assignment VERSION_ID=VERSION_ID changes no data but still counts as an update of
    // the matching row, so the returned count shows whether the key exists.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    
    if (TraceLog.isTracing) 
      TraceLog.entry();

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    final int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements [strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    } 
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PARTNER_LINST_B_T " + 
                "SET VERSION_ID=VERSION_ID" + " WHERE (PIID = ?) AND (NAME = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                 "WITH (ROWLOCK) SET VERSION_ID=VERSION_ID" + " WHERE (PIID = ?) AND (NAME = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) 
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                         "SET VERSION_ID=VERSION_ID" + 
                         " WHERE (PIID = HEXTORAW(?)) AND (NAME = ?)";
      }
      else
      {                 
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                         "SET VERSION_ID=VERSION_ID" + 
                         " WHERE (PIID = ?) AND (NAME = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement (strUpdStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strUpdStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare (tom, strUpdStmt);
    
    pstmt.setStmtBinary  (1, pk._idPIID.toByteArray());
    
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
    
    pstmt.setString (2, pk._strName);
    
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strName));
    

    // Returns the number of rows matching PIID and NAME, which is 0 when the key is absent.
    int updatedRows = pstmt.executeUpdate (true);
    if (TraceLog.isTracing) 
      TraceLog.exit(new Integer(updatedRows));

    return updatedRows;
    
  }

  /**
   * Checks if the object with specified <code>pk</code> and <code>versionId</code>
   * exists and locks it if the parameter <code>forUpdate</code> is true.
   * If the object is found the return value is true. Otherwise the return value
   * is false.
   * <br>
   * @return      boolean
   * @param      dbCtx com.ibm.bpe.database.DatabaseContext
   * @param      pk com.ibm.bpe.database.PartnerLinkInstanceBPrimKey
   * @param      versionId short
   * @param      forUpdate boolean
   */
  static final boolean verifyVersionAndLock (DatabaseContext dbCtx, PartnerLinkInstanceBPrimKey pk, short versionId, boolean forUpdate) 
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 5 and 6 hold the plain and the locking variant; forUpdate picks slot 5 + 1 = 6 for the
    // locking text, so both can stay cached side by side.
    final int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements [strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    }
    else 
    {
      // The lock is a trailing string from getForUpdateString on every system except
      // DBSYSTEM_MSSQL2000, where it is a table hint from getForUpdateHint placed before WHERE;
      // without forUpdate that branch still adds WITH (ROWLOCK).
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // Selecting a constant is enough, because only whether a row exists is tested.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PARTNER_LINST_B_T" +
                " WHERE (PIID = ?) AND (NAME = ?) AND (VERSION_ID = ?)" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                  " WHERE (PIID = ?) AND (NAME = ?) AND (VERSION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) 
      {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T" +
                " WHERE (PIID = HEXTORAW(?)) AND (NAME = ?) AND (VERSION_ID = ?)" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T" +
                " WHERE (PIID = ?) AND (NAME = ?) AND (VERSION_ID = ?)" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement (strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    
    try
    {
      pstmt = TomPreparedStatement.prepare (dbCtx,strStmt);
      
      pstmt.setStmtBinary  (1, pk._idPIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
      
      pstmt.setString  (2, pk._strName);
      if (TraceLog.isTracing)
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strName));
      
      pstmt.setShort  (3, versionId);
      if (TraceLog.isTracing)
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(versionId));
      
      // A stale version, such as 4 when the row holds 5, matches no row and gives false.
      pstmt.setMaxRows(1);                  // only one row required
      resultSet = pstmt.executeQuery (); 
      exists    = resultSet.next();
  
    }
    finally
    {
      // exists is assigned only when executeQuery and next succeed; otherwise the exception leaves
      // the method after this close.
      JdbcResource.close (pstmt, resultSet);
    }
    return exists;
  }

  /**
   * Selects the object with specified <code>pk</code>.
   * If object is found the return value is true. Otherwise the return value
   * is false.
   * <br>
   * @param dbCtx com.ibm.bpe.database.DatabaseContext
   * @param pk com.ibm.bpe.database.PartnerLinkInstanceBPrimKey
   * @param t com.ibm.bpe.database.PartnerLinkInstanceB
   * @param forUpdate boolean
   * @return boolean
   */
  static final boolean select (DatabaseContext dbCtx, PartnerLinkInstanceBPrimKey pk, PartnerLinkInstanceB t, boolean forUpdate) 
    throws SQLException
  {
    // Delegates with readUncommitted set to false, so no WITH UR suffix is added.
    return select(dbCtx, pk, t, forUpdate, false);
  }
  
  /**
   * Selects the object with specified <code>pk</code>.
   * If object is found the return value is true. Otherwise the return value
   * is false.
   * <br>
   * @param dbCtx com.ibm.bpe.database.DatabaseContext
   * @param pk com.ibm.bpe.database.PartnerLinkInstanceBPrimKey
   * @param t com.ibm.bpe.database.PartnerLinkInstanceB
   * @param forUpdate boolean
   * @param readUncommitted boolean
   * @return boolean
   */
  static final boolean select (DatabaseContext dbCtx, PartnerLinkInstanceBPrimKey pk, PartnerLinkInstanceB t, boolean forUpdate, boolean readUncommitted) 
  throws SQLException 
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
  
    short dbSystem= dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // Slots 7 and 8 hold the plain and the locking SELECT; both list their columns in the order
    // resultToMember reads them.
    final int strStmtIndex = 7 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements [strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    }
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT PIID, NAME, ENDPOINT_REFERENCE, SERVICE_DEFINITION, VERSION_ID FROM " + databaseSchemaPrefix + "PARTNER_LINST_B_T " + 
                  "WHERE (PIID = ?) AND (NAME = ?)" + 
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        strStmt = "SELECT PIID, NAME, ENDPOINT_REFERENCE, SERVICE_DEFINITION, VERSION_ID FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                  " WHERE (PIID = ?) AND (NAME = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) 
      {
        strStmt = "SELECT PIID, NAME, ENDPOINT_REFERENCE, SERVICE_DEFINITION, VERSION_ID FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                "WHERE (PIID = HEXTORAW(?)) AND (NAME = ?)" + 
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = "SELECT PIID, NAME, ENDPOINT_REFERENCE, SERVICE_DEFINITION, VERSION_ID FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                "WHERE (PIID = ?) AND (NAME = ?)" + 
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
                      
      
      _statements[strStmtIndex] = new SQLStatement (strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    // read uncommitted: add suffix if db2 and not for update
    if(!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      // The suffix is added after the cache step, so the cached text stays without WITH UR and a
      // later committed read reuses it unchanged.
      strStmt = strStmt + " WITH UR";
    }
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound;
    
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);
    try
    {
      pstmt = TomPreparedStatement.prepare (dbCtx,strStmt);
      
      pstmt.setStmtBinary  (1, pk._idPIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
      
      pstmt.setString  (2, pk._strName);
      if (TraceLog.isTracing)
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strName));
      
      resultSet = pstmt.executeQuery (); 
      // Only the first matching row is copied into t, and t is unchanged when no row matches.
      bResultFound = resultToMember (dbCtx.getDbSystem(), resultSet, t);
    }
    finally
    {
      // Closed in both outcomes; t keeps the values already copied into it.
      JdbcResource.close (pstmt, resultSet);
    }

    return bResultFound;
  }

  /** prepares and executes select query and returns JdbcResource instance*/
  static final JdbcResource openFetchByPIID(
    DatabaseContext dbCtx, 
    PIID PIID, boolean forUpdate) 
    throws SQLException
  {
    // Opens a cursor over every row of one process instance, using slots 9 and 10 for the plain
    // and the locking text. The returned JdbcResource holds the statement and result set; the
    // caller reads rows with fetch, and closing them is left to the caller.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    short dbSystem= dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 9 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // Only PIID is matched, so all rows of the instance are returned, and with no ORDER BY
        // their order is left to the database.
        strStmt = "SELECT PIID, NAME, ENDPOINT_REFERENCE, SERVICE_DEFINITION, VERSION_ID FROM " + databaseSchemaPrefix + "PARTNER_LINST_B_T " + 
                  "WHERE (PIID = ?) " + 
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); 
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        strStmt = "SELECT PIID, NAME, ENDPOINT_REFERENCE, SERVICE_DEFINITION, VERSION_ID FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                  "WHERE (PIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) 
      {
        strStmt = "SELECT PIID, NAME, ENDPOINT_REFERENCE, SERVICE_DEFINITION, VERSION_ID FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                           "WHERE (PIID = HEXTORAW(?)) " + 
                           (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = "SELECT PIID, NAME, ENDPOINT_REFERENCE, SERVICE_DEFINITION, VERSION_ID FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T " + 
                           "WHERE (PIID = ?) " + 
                           (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement (strStmt, dbSystem, databaseSchemaPrefix);
    }
  
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);
  
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx,strStmt);
    ResultSet resultSet = null;
    try 
    {
      // Here the PIID object itself goes to setStmtBinary, whereas the keyed methods pass
      // toByteArray().
      pstmt.setStmtBinary (1, PIID);
      if (TraceLog.isTracing)
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      
      resultSet = pstmt.executeQuery ();
    }
    finally 
    {
      // resultSet stays null only when executeQuery threw, so the statement is closed here before
      // the exception propagates; on success both are handed to the JdbcResource.
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return new JdbcResource (pstmt, resultSet);
  }
  
  /**
   * Deletes objects with specified <code>PIID</code> from database.
   * <br>
   * @return      int
   */
  static final int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException
  {
    // Removes all rows of one process instance using slot 11 and returns how many went away.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 11;
    SQLStatement strStmtSql = _statements [strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    }
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PARTNER_LINST_B_T  WHERE (PIID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T  WITH (ROWLOCK) WHERE (PIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) 
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T  WHERE (PIID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PARTNER_LINK_INSTANCE_B_T  WHERE (PIID = ?) ";
      }
      
      _statements[strStmtIndex] = new SQLStatement (strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (tom, strStmt);
    pstmt.setStmtBinary (1, PIID);
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
    
    int rows = pstmt.executeUpdate(true);
    // Tom is notified only when at least one row was deleted, so an instance with no rows here
    // leaves it unflagged.
    if (rows > 0)
      tom.notifyUncommittedUpdates();
    
    if (TraceLog.isTracing)
      TraceLog.trace (TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    
    return rows;
  }

  /**
   * Selects the key columns of every row, ordered by PIID and then NAME.
   */
  public final String getSelectPKStmt (DatabaseContext dbCtx)
  {
    return getSelectPKStmtWithConditionOrdered (dbCtx, null, true);
  }
  
  /**
   * Reads every remaining row from columns 1 and 2, so the result set must come from a statement
   * that lists PIID and NAME in that order, such as getSelectPKStmt; an empty result gives an
   * empty list.
   */
  public final List<PartnerLinkInstanceBPrimKey> getPrimaryKeys (DatabaseContext dbCtx, ResultSet resultSet)
    throws SQLException
  {
    List<PartnerLinkInstanceBPrimKey> pks = new ArrayList<PartnerLinkInstanceBPrimKey>();
    PartnerLinkInstanceBPrimKey pk = null;
    while (resultSet.next())
    {
      pk = new PartnerLinkInstanceBPrimKey();

      // DbAccBase.getBaseId converts the stored id for this db system; the cast to PIID throws
      // ClassCastException if another id type comes back.
      pk._idPIID = (PIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._strName = resultSet.getString(2);
      pks.add(pk);
    }
    return pks;
  }
  
  /**
   * Loads the row for pk into a new object with readUncommitted set, so on systems where isDb2
   * holds the read carries WITH UR; returns null when no row matches.
   */
  public final TomObjectBase newTomObjectBase (DatabaseContext dbCtx, TomObjectPkBase pk) 
    throws SQLException
  {
    PartnerLinkInstanceB tomObj = new PartnerLinkInstanceB ((PartnerLinkInstanceBPrimKey) pk, false, true);
    if (select (dbCtx, tomObj._pk, tomObj, false, true))
      return tomObj;
    return null;
  }
  
  public final String getSelectPKStmtWithCondition (DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered (dbCtx, condition, true);
  }

  /**
   * The condition text is inserted verbatim inside parentheses, so it must use the table's column
   * names and the SQL syntax of the db system. With the condition NAME = ? and ordered true, the
   * text ends in WHERE (NAME = ?) ORDER BY PIID, NAME; a null condition drops the WHERE clause.
   */
  public final String getSelectPKStmtWithConditionOrdered (DatabaseContext dbCtx, String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    // order and orderZ hold the same text, so both table names sort the same way.
    String order = ordered? " ORDER BY PIID, NAME" : "";
    String orderZ = ordered? " ORDER BY PIID, NAME" : "";

    // The default text is built first and replaced only for DBSYSTEM_DB2V7ZOS, whose table name
    // differs; none of these texts are cached.
    String selectStmt = "SELECT PIID, NAME FROM " + dbCtx.getDatabaseSchemaPrefix() + "PARTNER_LINK_INSTANCE_B_T" + where + order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "SELECT PIID, NAME FROM " + dbCtx.getDatabaseSchemaPrefix() + "PARTNER_LINST_B_T" + where + orderZ;
    }
    return selectStmt;
  }

  public final String getDeleteStmtWithCondition (DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = condition != null ? " WHERE (" + condition + ")" : "";

    // A null condition yields a DELETE without WHERE, which removes every row of the table.
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PARTNER_LINK_INSTANCE_B_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PARTNER_LINST_B_T" + where;
    }
    return selectStmt;
  }

  // Foreign Key Definitions
  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey> ();
  /**
   * Both maps hold one entry, the link to ProcessInstanceB through column PIID; getForeignKeys and
   * getForeignKey choose between them by db system.
   */
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey> ();

  static
  {
    // Filled once at class load; this class changes the maps at no later point and returns them
    // directly.
    foreignKeys.put ("ProcessInstanceB", new ForeignKeyImpl ("ProcessInstanceB",
                                                             new String[] {"PIID"},
                                                             new short[] {2}));
    foreignKeysDB2zV7.put ("ProcessInstanceB", new ForeignKeyImpl ("ProcessInstanceB",
                                                                    new String[] {"PIID"},
                                                                    new short[] {2}));
  }

  /**
   * Takes the raw db system code rather than a context.
   */
  public final Map<String, ForeignKey> getForeignKeys (short dbSystem)
  {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeysDB2zV7;
    }
    return foreignKeys;
  }

  /**
   * Returns null for any entity name other than ProcessInstanceB, since no other key is stored.
   */
  public final ForeignKey getForeignKey (DatabaseContext dbCtx, String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    return foreignKeys.get(foreignEntity);
  }

  /**
   * Casts the generic key, so a key of another class throws ClassCastException.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    return delete(dbCtx, (PartnerLinkInstanceBPrimKey)pk);
  }

  /**
   * Shared by every call: slot 0 holds the LOB select, 1 insert, 2 delete, 3 update, 4 dummy
   * update, 5 and 6 the version check, 7 and 8 the keyed select, 9 and 10 the fetch by PIID, and
   * 11 the delete by PIID. An entry is replaced whenever check rejects the current db system or
   * schema prefix.
   */
  private static final SQLStatement[] _statements = new SQLStatement[12];
}
