/*
 * Maps rows of CORRELATION_SET_PROPERTIES_B_T (called CORR_SET_PROP_B_T on DBSYSTEM_DB2V7ZOS),
 * keyed by PIID, COID and SIID, to and from CorrelationSetPropertiesB objects. Most methods build
 * SQL text for the current database system and schema prefix, store it in a fixed slot of the
 * shared static _statements array, and reuse it while SQLStatement.check still matches both.
 * resultToMember and memberToStatement fix the column order PIID, COID, SIID, PTID, DATA,
 * VERSION_ID that the full selects, the insert and the update depend on. An update needs
 * newUpdateStatement and then setParametersForUpdateStmt, which raises the version id that
 * verifyVersionAndLock later compares. updateLobs4Oracle rewrites large DATA blobs in place and
 * needs the row to exist already.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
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
 * This class is a database access class for objects of type
 * <code>CorrelationSetPropertiesB</code>.
 */
class DbAccCorrelationSetPropertiesB implements DbEntityAccessInterface<CorrelationSetPropertiesBPrimKey>
{
  /** Copyright statement. */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Transfer the result set to the object data structure.
   */
  private static final boolean resultToMember(
    DbSystem dbSystem,
    ResultSet resultSet,
    CorrelationSetPropertiesB t)
    throws SQLException
  {
    // Advances the cursor by exactly one row, so an empty result gives false and any later rows
    // stay unread; fetch relies on this to walk a multi-row result one call at a time.
    boolean bFound = resultSet.next();
    if (bFound)
    {
  		// Columns 1 to 6 must arrive in the order PIID, COID, SIID, PTID, DATA, VERSION_ID, as
  		// selected by select and openFetchByPIID; BaseId.newId turns the raw key bytes back into
  		// ids, which are cast to the expected id class.
  		byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
  		t._pk._idPIID = (PIID) BaseId.newId(PIIDJdbc);
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._idPIID));

  		byte[] COIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
  		t._pk._idCOID = (COID) BaseId.newId(COIDJdbc);
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._idCOID));

  		byte[] SIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
  		t._pk._idSIID = (SIID) BaseId.newId(SIIDJdbc);
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._idSIID));

  		byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
  		t._idPTID = (PTID) BaseId.newId(PTIDJdbc);

      // DATA is read as bytes with the same 3993600L argument that memberToStatement passes when
      // it writes the blob.
      t._objDataByArr =
        DbAccBase.readResultBlob(dbSystem, resultSet, 5, 3993600L);
      // The deserialized object is cleared, so after a read the object holds only the bytes of
      // this row and nothing left from an earlier value.
      t._objData = null;

      // The stored version is kept on the object so a later update or verifyVersionAndLock works
      // from the value read here.
      t._sVersionId = resultSet.getShort(6);
    }
    return bFound;
  }

  /**
   * Transfer the object data structure to a set of statements for inserts and
   * updates.
   */
  private static final void memberToStatement(
    DbSystem dbSystem,
    CorrelationSetPropertiesB t,
    TomPreparedStatement pstmt)
    throws SQLException
  {
	// Parameters 1 to 6 match both the INSERT column list and the UPDATE SET list, so the two
	// statements share this binding; the update adds the key again as parameters 7 to 9.
	pstmt.setStmtBinary(1, t._pk._idPIID.toByteArray());
	pstmt.setStmtBinary(2, t._pk._idCOID.toByteArray());
	pstmt.setStmtBinary(3, t._pk._idSIID.toByteArray());
	pstmt.setStmtBinary(4, t._idPTID.toByteArray());

    // The object and its current bytes go to serializedObject, and its result replaces the byte
    // array, so the bytes bound here are also the ones updateLobs4Oracle later streams.
    t._objDataByArr =
      TomObjectBase.serializedObject(t._objData, t._objDataByArr, true);
    // A null serialized form is bound as SQL NULL, typed with the blob SQL type the database
    // system gives for the same size argument.
    if (t._objDataByArr == null)
    {
      pstmt.setNull(5, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    }
    else
    {
      pstmt.setStmtBlob(5, t._objDataByArr, 3993600L);
    }

    // Bound as held on the object; on the update path setParametersForUpdateStmt has already
    // incremented it.
    pstmt.setShort(6, t._sVersionId);
  }

  /**
   * Updates the Lobs with ugly Oracle workaround.
   */
  @SuppressWarnings("unchecked")
  static final void updateLobs4Oracle(
    DatabaseContext dbCtx,
    CorrelationSetPropertiesB t)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Only byte arrays longer than 1000 bytes take this path; null data or 1000 bytes or fewer
    // return without any database access. Example: 2500 bytes are streamed, 900 bytes are not.
    if (t._objDataByArr != null && t._objDataByArr.length > 1000)
    {
      // select from DB the LOBLOCATOR
      String selString = null;
      // Slot 0 is checked against the fixed key (short) 19 rather than the connection's database
      // system, so whether the cached text is reused depends only on the schema prefix.
      final int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      if (selStringSql != null && selStringSql.check(
        (short) 19, databaseSchemaPrefix))
      {
        selString = selStringSql.getStatement();
      }
      else
      {
        // HEXTORAW wraps each key parameter, and FOR UPDATE locks the selected row while its DATA
        // blob is written.
        selString = 
              new StringBuilder().append("SELECT DATA FROM ").append(databaseSchemaPrefix)
        .append("CORRELATION_SET_PROPERTIES_B_T ")
        .append("WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?)) FOR UPDATE").toString();
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try
      {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
      	// Binding order follows the WHERE clause: PIID, then COID, then SIID.
      	pstmt.setBytes(1, t._pk._idPIID.toByteArray());
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idPIID));
      	pstmt.setBytes(2, t._pk._idCOID.toByteArray());
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(t._pk._idCOID));
      	pstmt.setBytes(3, t._pk._idSIID.toByteArray());
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(t._pk._idSIID));
        rset = pstmt.executeQuery();
        // When no row has this key, nothing is written and the method returns normally.
        if (rset.next())
        {
          try 
          {
            final Blob blob = rset.getBlob(1);
            // The data is serialized again just before writing; the result is stored on the object
            // and also captured in a final local so the inner action can read it.
            t._objDataByArr =
            TomObjectBase.serializedObject(t._objData, t._objDataByArr, true);
            final byte[] objByteArr = t._objDataByArr;
            
            // getBinaryOutputStream and getChunkSize are not part of java.sql.Blob, so they are
            // looked up by reflection on the driver's blob class; doPrivileged runs the action
            // with this code's own permissions instead of those of its callers.
            AccessController.doPrivileged(
              new PrivilegedExceptionAction() {
                public Object run() throws Exception
                {
                  Class oracleBlobClass = blob.getClass();
                  Method getBinaryOutputStream = 
                    oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                  OutputStream out = 
                    (OutputStream) getBinaryOutputStream.invoke(blob, (Object[])null);
                  // The chunk size reported by the blob sets how many bytes each write call sends.
                  int chunk = ((Integer) getChunkSize.invoke(blob, (Object[])null)).intValue();

                  byte[] data = objByteArr;
                  int i = 0, len = data.length;
                  // Writes full chunks, then a shorter last one. Example: 2500 bytes with chunk
                  // 1024 write 1024 at offset 0, 1024 at 1024, then 452 at 2048, because 2048 +
                  // 1024 is not below 2500; i becomes 3072 and the loop ends.
                  while (i < len) 
                  {
                    if (i + chunk < len)
                      out.write(data, i, chunk);
                    else 
                      out.write(data, i, len - i);
                    i += chunk;
                  }
                  // Closing the stream ends the write; the action has no result, so it returns
                  // null.
                  out.close();
                  return null;
                }
              }
            );
          }
          catch (PrivilegedActionException pae)
          {
            if ( TraceLog.isTracing )
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            // Checked exceptions from the reflective calls or from the stream arrive wrapped; the
            // trace records the wrapper, and the underlying exception is rethrown inside a
            // TomSQLException.
            throw new TomSQLException(pae.getException());
          }
        }
      }
      finally
      {
        // Statement and result set are released on every path, including when no row is found or
        // the write fails.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Gets a statement for inserts.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    // Assert.precondition rejects a context that has no open connection before any SQL is built.
    Assert.precondition(connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 1 holds the insert text; check compares the cached database system and schema prefix,
    // so a change in either rebuilds the text and replaces the entry.
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(
      dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // DBSYSTEM_DB2V7ZOS uses the shorter table name CORR_SET_PROP_B_T; every other system uses
      // CORRELATION_SET_PROPERTIES_B_T, and the insert needs no system-specific hints.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = 
              new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix)
        .append("CORR_SET_PROP_B_T (").append("PIID, COID, SIID, PTID, DATA, VERSION_ID ) VALUES ( ")
        .append("?, ?, ?, ?, ?, ?)").toString();
      }
      else
      {
        strStmt = 
              new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix)
        .append("CORRELATION_SET_PROPERTIES_B_T (")
        .append("PIID, COID, SIID, PTID, DATA, VERSION_ID ) VALUES ( ")
        .append("?, ?, ?, ?, ?, ?)").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Returned prepared but unbound; setParametersForInsertStmt fills its six parameters before it
    // is executed.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Binds all six insert parameters through memberToStatement; unlike the update path, the version
   * id is written as it is.
   */
  static final void setParametersForInsertStmt(
    DatabaseContext dbCtx,
    CorrelationSetPropertiesB t,
    TomPreparedStatement pstmt)
    throws SQLException
  {
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  /**
   * Deletes the row with the given primary key.
   */
  static final int delete(DatabaseContext dbCtx, CorrelationSetPropertiesBPrimKey pk)
    throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    // Only the short system code is needed here, since delete binds no blob values.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 2 holds the delete-by-key text.
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // The branches differ only in table name, the WITH (ROWLOCK) hint for DBSYSTEM_MSSQL2000,
      // and HEXTORAW around each key parameter where DbHelper.isDbSystemOracle is true; the first
      // matching branch wins.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
    	strStmt = "DELETE FROM " + databaseSchemaPrefix
        	+ "CORR_SET_PROP_B_T WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T WITH (ROWLOCK) WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?))";
      }
      else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Keys bind in WHERE order: PIID, COID, SIID.
    pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
    pstmt.setStmtBinary(2, pk._idCOID.toByteArray());
    pstmt.setStmtBinary(3, pk._idSIID.toByteArray());
    // The count is 0 when no row has this key; unlike deleteDbByPIID, this method does not call
    // notifyUncommittedUpdates.
    int rows = pstmt.executeUpdate(true);
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * Gets a statement for updates.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 3 holds the update text.
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // Each variant sets all six columns, the key columns included, and restricts by the key in
      // parameters 7 to 9, matching setParametersForUpdateStmt.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = 
              new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix)
        .append("CORR_SET_PROP_B_T SET PIID = ?, COID = ?, SIID = ?, PTID = ?, DATA = ?, ")
        .append("VERSION_ID = ? ").append("WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = 
              new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix)
        .append("CORRELATION_SET_PROPERTIES_B_T WITH (ROWLOCK) SET PIID = ?, COID = ?, SIID = ?, PTID = ?, DATA = ?, ")
        .append("VERSION_ID = ? ").append("WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = 
              new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix)
        .append("CORRELATION_SET_PROPERTIES_B_T SET PIID = ?, COID = ?, SIID = ?, PTID = ?, DATA = ?, ")
        .append("VERSION_ID = ? ")
        .append("WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?))").toString();
      }
      else
      {
        strStmt = 
              new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix)
        .append("CORRELATION_SET_PROPERTIES_B_T SET PIID = ?, COID = ?, SIID = ?, PTID = ?, DATA = ?, ")
        .append("VERSION_ID = ? ").append("WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Returned unbound; setParametersForUpdateStmt must run before it is executed.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  static final void setParametersForUpdateStmt(
    DatabaseContext dbCtx,
    CorrelationSetPropertiesB t,
    TomPreparedStatement pstmt)
    throws SQLException
  {
    // Incremented before binding so the row stores the new version; the short cast wraps, so 32767
    // becomes -32768. Each call raises the version again, so binding the same object twice adds 2.
    t.setVersionId((short) (t.getVersionId() + (short) 1));

    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    // The WHERE key is the same key memberToStatement wrote into the SET list, so the key columns
    // keep their values and only PTID, DATA and VERSION_ID can change.
    pstmt.setStmtBinary(7, t._pk._idPIID.toByteArray());
    pstmt.setStmtBinary(8, t._pk._idCOID.toByteArray());
    pstmt.setStmtBinary(9, t._pk._idSIID.toByteArray());
  }


    /**
     * Fetches the next row in the result set into the given object.
     * 
     * @return <code>true</code> if a row was found
     * @throws SQLException
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource resource, CorrelationSetPropertiesB tomObject) throws SQLException
    {
        // advance to the next record
        ResultSet resultSet = resource.getResultSet();
        // Each call copies the next row into tomObject and returns false once the rows are used
        // up; the resource's columns must follow the order resultToMember expects, as
        // openFetchByPIID's do.
        return resultToMember(dbSystem, resultSet, tomObject);
    }

  
    
  /**
   * Update that changes no data; it only locks the record.
   *
   * @return int number of rows updated
   */
  final static int doDummyUpdate(Tom tom, CorrelationSetPropertiesBPrimKey pk)
    throws SQLException
  {
    // Preconditions
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    // Trace
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Variables
    int updatedRows;

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    // Slot 4 holds the lock-only update.
    final int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
      // SET VERSION_ID=VERSION_ID leaves the data unchanged but still counts as an update, so the
      // database takes a write lock on the matching row for the rest of the transaction.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
          + "CORR_SET_PROP_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?))";
      }
      else
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
    pstmt.setStmtBinary(2, pk._idCOID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idCOID));
    pstmt.setStmtBinary(3, pk._idSIID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._idSIID));

    // The count is 0 when no row has the key, which lets callers tell a missing row from a locked
    // one.
    updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(updatedRows));

    return updatedRows;
  }

  /**
   * Verifies whether the version id is still valid and acquires a lock on the
   * requested object.
   *
   * @return <code>true</code> if version is still valid,
   *                  <code>false</code> otherwise.
   */
  final static boolean verifyVersionAndLock(
    DatabaseContext dbCtx,
    CorrelationSetPropertiesBPrimKey pk,
    short versionId,
    boolean forUpdate)
  throws SQLException
  {
    // Preconditions
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // Variables
    ResultSet resultSet = null;
    TomPreparedStatement pstmt = null;

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 5 and 6 cache the plain and the locking variant separately, so a change of forUpdate
    // never reuses the wrong text. Example: forUpdate true gives 5 + 1 = 6.
    final int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // A row matches only while VERSION_ID still equals the caller's version, so a row updated
        // since it was read, and thus incremented by setParametersForUpdateStmt, returns nothing;
        // the locking clause from getForUpdateString is appended at the end.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
        + "CORR_SET_PROP_B_T WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?) AND (VERSION_ID = ?)"
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // For DBSYSTEM_MSSQL2000 the lock is a table hint placed after the table name:
        // getForUpdateHint when locking, otherwise WITH (ROWLOCK).
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
          + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?) AND (VERSION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?)) AND (VERSION_ID = ?)"
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?) AND (VERSION_ID = ?)"
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    boolean exists = false;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
      pstmt.setStmtBinary(2, pk._idCOID.toByteArray());
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idCOID));
      pstmt.setStmtBinary(3, pk._idSIID.toByteArray());
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._idSIID));

      pstmt.setShort(4, versionId);
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(versionId));

      // One row is enough to answer the question.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();

      // True only when a row with this key and this version exists; a missing row and a stale
      // version both give false.
      exists = resultSet.next();
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }

    return exists;
  }

  /**
   * Selects the row with the given primary key into the given object.
   */
  final static boolean select(
    DatabaseContext dbCtx,
    CorrelationSetPropertiesBPrimKey pk,
    CorrelationSetPropertiesB t,
    boolean forUpdate)
    throws SQLException
  {
    // Delegates with readUncommitted false, so no WITH UR clause is ever added through this
    // overload.
    return select(dbCtx, pk, t, forUpdate, false);
  }


  /**
   * Selects the row with the given primary key into the given object,
   * optionally with uncommitted read on DB2.
   */
  final static boolean select(
    DatabaseContext dbCtx,
    CorrelationSetPropertiesBPrimKey pk,
    CorrelationSetPropertiesB t,
    boolean forUpdate,
    boolean readUncommitted)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 7 and 8 cache the non-locking and the locking select.
    final int strStmtIndex = 7 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = 
                    "SELECT PIID, COID, SIID, PTID, DATA, VERSION_ID FROM " + databaseSchemaPrefix
        + "CORR_SET_PROP_B_T WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)"
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = 
                    "SELECT PIID, COID, SIID, PTID, DATA, VERSION_ID FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
          + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = 
                    "SELECT PIID, COID, SIID, PTID, DATA, VERSION_ID FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?))"
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = 
                    "SELECT PIID, COID, SIID, PTID, DATA, VERSION_ID FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)"
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // WITH UR is appended after the text was cached, so the cached entry never carries it; it is
    // added only for systems where isDb2 is true and only when the read does not lock, so
    // forUpdate true ignores readUncommitted.
    if (!forUpdate && readUncommitted)
    {
      if (dbCtx.getDbSystem().isDb2())
      {
        strStmt += " WITH UR";
      }
    }

    // Variables
    ResultSet resultSet = null;
    TomPreparedStatement pstmt = null;
    boolean bResultFound;

    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPIID.toByteArray());
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
      pstmt.setStmtBinary(2, pk._idCOID.toByteArray());
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idCOID));
      pstmt.setStmtBinary(3, pk._idSIID.toByteArray());
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._idSIID));

      resultSet = pstmt.executeQuery();
      // Copies at most the first row into t; false means no row has this key, and t is then left
      // as passed.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  }

  /**
   * Open a fetch query for selecting rows from the table based on the
   * provided PIID. Returns a class that encapsulates the result set
   * and prepared statement.
   */
  static final JdbcResource openFetchByPIID(
    DatabaseContext dbCtx,
    PIID PIID,
    boolean forUpdate)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 9 and 10 cache the non-locking and the locking variant.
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
        // No ORDER BY is given, so rows come back in whatever order the database returns them.
        strStmt = 
                    new StringBuilder().append("SELECT PIID, COID, SIID, PTID, DATA, VERSION_ID FROM ")
            .append(databaseSchemaPrefix).append("CORR_SET_PROP_B_T ").append("WHERE (PIID = ?) ")
            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = 
                    "SELECT PIID, COID, SIID, PTID, DATA, VERSION_ID FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
          + "WHERE (PIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = 
                    new StringBuilder().append("SELECT PIID, COID, SIID, PTID, DATA, VERSION_ID FROM ")
            .append(databaseSchemaPrefix).append("CORRELATION_SET_PROPERTIES_B_T ")
            .append("WHERE (PIID = HEXTORAW(?)) ")
            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else
      {
        strStmt = 
                    new StringBuilder().append("SELECT PIID, COID, SIID, PTID, DATA, VERSION_ID FROM ")
            .append(databaseSchemaPrefix).append("CORRELATION_SET_PROPERTIES_B_T ")
            .append("WHERE (PIID = ?) ")
            .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Variable
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
      pstmt.setStmtBinary(1, PIID);
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // If executing fails, the statement is closed here because no JdbcResource exists yet to own
      // it; on success both are handed to the returned resource, which the caller must close.
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Delete the rows from the table, that match the provided PIID.
   */
  static final int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException
  {
    // Variables
    TomPreparedStatement pstmt = null;
    String strStmt = null;

    // Preconditions
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    // Slot 11, the last of the twelve entries, holds the delete-by-instance text.
    final int strStmtIndex = 11;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // Removes every row of the given PIID, whatever its COID and SIID.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CORR_SET_PROP_B_T "
        + " WHERE (PIID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T  WITH (ROWLOCK) WHERE (PIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T  WHERE (PIID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix
          + "CORRELATION_SET_PROPERTIES_B_T  WHERE (PIID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Variable
    int rows;

    pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, PIID);
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
    rows = pstmt.executeUpdate(true);
    // The Tom is told about uncommitted changes only when at least one row was deleted.
    if (rows > 0)
      tom.notifyUncommittedUpdates();
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }

  /**
   * See {@link DbEntityAccessInterface#getSelectPKStmt(DatabaseContext)}
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    // Same as the conditional form with no condition: all keys, ordered by PIID, COID, SIID.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * See {@link DbEntityAccessInterface#getPrimaryKeys(DatabaseContext,ResultSet)}
   */
  public final List<CorrelationSetPropertiesBPrimKey> getPrimaryKeys(
    DatabaseContext dbCtx,
    ResultSet resultSet)
  throws SQLException
  {
    // Reads the whole result set; columns 1 to 3 must hold PIID, COID and SIID, as the statement
    // from getSelectPKStmtWithConditionOrdered returns them. An empty result gives an empty list,
    // never null.
    List<CorrelationSetPropertiesBPrimKey> pks = new ArrayList<CorrelationSetPropertiesBPrimKey>();
    CorrelationSetPropertiesBPrimKey pk = null;
    while (resultSet.next())
    {
      pk = new CorrelationSetPropertiesBPrimKey();
      pk._idPIID = (PIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._idCOID = (COID) DbAccBase.getBaseId(resultSet, 2, dbCtx.getDbSystem().getDbSystem());
      pk._idSIID = (SIID) DbAccBase.getBaseId(resultSet, 3, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }    
    return pks;
  }
  
  /**
   * @see com.ibm.bpe.database.DbEntityAccessInterface#newTomObjectBase(com.ibm.bpe.database.DatabaseContext, com.ibm.bpe.database.TomObjectPkBase)
   */
  public final TomObjectBase newTomObjectBase(
    DatabaseContext dbCtx,
    TomObjectPkBase pk) throws SQLException
  {
    // The object is built from the key and filled by a non-locking select with readUncommitted
    // true, so systems where isDb2 is true read with WITH UR; null is returned when no row matches
    // the key.
    CorrelationSetPropertiesB tomObj = new CorrelationSetPropertiesB((CorrelationSetPropertiesBPrimKey)pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj, false, true))
    {
      return tomObj;
    }
     return null;
  }
  
  /**
   * See {@link DbEntityAccessInterface#getSelectPKStmtWithCondition(DatabaseContext,String)}
   */
  public final String getSelectPKStmtWithCondition(
    DatabaseContext dbCtx,
    String condition)
  {
    // The key list from this method is always ordered.
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  
  /**
   * Builds the statement selecting the primary keys that match the given
   * condition, optionally ordered by the key columns.
   */
  public final String getSelectPKStmtWithConditionOrdered(
    DatabaseContext dbCtx,
    String condition, boolean ordered)
  {
    // Variable definition
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is wrapped in parentheses and inserted as given. Example: PIID = ? yields ...
    // WHERE (PIID = ?) ORDER BY PIID, COID, SIID; a null condition adds no WHERE clause at all.
    String where  = (condition != null) ? " WHERE (" + condition + ")" : "";
    String order  = ordered ? " ORDER BY PIID, COID, SIID" : "";
    String orderZ = ordered ? " ORDER BY PIID, COID, SIID" : "";
    	

    // Built fresh on each call and not cached in _statements; for DBSYSTEM_DB2V7ZOS only the table
    // name changes.
    String selectStmt = "SELECT PIID, COID, SIID FROM "
        + dbCtx.getDatabaseSchemaPrefix() + "CORRELATION_SET_PROPERTIES_B_T"
        + where + order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
    	selectStmt = "SELECT PIID, COID, SIID FROM "
      + dbCtx.getDatabaseSchemaPrefix() + "CORR_SET_PROP_B_T"
      + where + orderZ;
    }

    return selectStmt;
  }

  /**
   * See {@link DbEntityAccessInterface#getDeleteStmtWithCondition(DatabaseContext,String)}
   */
  public final String getDeleteStmtWithCondition(
    DatabaseContext dbCtx,
    String condition)
  {
    // Variable definition
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // Conditions are handled as in the key select, so a null condition yields a DELETE with no
    // WHERE clause, which removes every row of the table.
    String where  = (condition != null) ? " WHERE (" + condition + ")" : "";

    String selectStmt = "DELETE FROM "
        + dbCtx.getDatabaseSchemaPrefix() + "CORRELATION_SET_PROPERTIES_B_T"
        + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "DELETE FROM "
      + dbCtx.getDatabaseSchemaPrefix() + "CORR_SET_PROP_B_T"
      + where;
    }

    return selectStmt;
  }


  /**
   * The foreign keys of this table, by foreign entity name.
   */
  private static final Map<String,ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

  /**
   * Both maps hold the same single entry, linking PIID to ProcessInstanceB; which one is used
   * depends only on whether the system is DBSYSTEM_DB2V7ZOS.
   */
  private static final Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  /* static initializer for the foreign key maps */
  static
  {
    foreignKeys.put("ProcessInstanceB",new ForeignKeyImpl(
        "ProcessInstanceB",
        new String[]{"PIID"},
        new short[]{2}));
    foreignKeysDB2zV7.put("ProcessInstanceB",new ForeignKeyImpl(
        "ProcessInstanceB",
        new String[]{"PIID"},
        new short[]{2}));
  }

  /**
   * Returns the shared static map itself, not a new map.
   */
  public final Map<String,ForeignKey> getForeignKeys(short dbSystem)
  {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    	return foreignKeysDB2zV7;
    else
    	return foreignKeys;
  }

  /**
   * Gives null for any entity name other than ProcessInstanceB.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    	return foreignKeysDB2zV7.get(foreignEntity);
    else
    	return foreignKeys.get(foreignEntity);
  }

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException
  {
    // The generic key is cast, so a key of another type fails with ClassCastException before any
    // SQL runs.
    return delete(dbCtx,(CorrelationSetPropertiesBPrimKey)pk);
  }
  

  // ===========================================================================
  // private members
  // ===========================================================================

  /**
   * gives access to all statements that can be obtained from this class
   */
  private static final SQLStatement[] _statements = new SQLStatement[12];

} // end of DbAccCorrelationSetPropertiesB
