/*
 * Maps StaffQueryInstance objects to rows of the staff query instance table and back, through
 * static JDBC helpers that build, cache, prepare and run SQL for each supported database system.
 * Most statement builders first look in the shared _statements array at a fixed slot of their own.
 * They reuse the cached text when SQLStatement.check accepts the current system code and schema
 * prefix, and otherwise build a dialect-specific string and store it in that slot; paired slots
 * keep the forUpdate variants apart. Reads funnel through resultToMember and writes through
 * memberToStatement, so the 15-column order of every SELECT list, the INSERT list and the UPDATE
 * SET list must stay aligned with those two methods. The openFetch methods hand a JdbcResource
 * holding a live statement and result set to the caller, who pulls rows with fetch. The instance
 * methods serve DbEntityAccessInterface by building key and delete statements from a
 * caller-supplied condition and by delegating to select and delete.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Writer;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** This is a class of the Tom object access layer. This class has static
 * methods for persistence of the StaffQueryInstance.
 */
class DbAccStaffQueryInstance implements DbEntityAccessInterface<StaffQueryInstancePrimKey>
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";  

  /**This method reads the values from the ResultSet into the Tom object.
   * @param dbSystem The database system.
   * @param resultSet Reference to the ResultSet.
   * @param t Reference to the Tom Object to be filled.
   * @return <code>true</code> if a row was found.
   * @exception SQLException
   */
  private static final boolean resultToMember (DbSystem dbSystem, ResultSet resultSet, StaffQueryInstance t)
    throws SQLException
  {
    // Advances the cursor by exactly one row. When the result set is exhausted, nothing in t is
    // touched and false is returned, so t keeps whatever values it had before; fetch relies on
    // this to report the end of a multi-row result one call at a time.
    boolean bFound = resultSet.next();
    if ( bFound == true)
    {
      // Column positions follow every SELECT list in this class: QIID, QTID, the four flags,
      // SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, the long context values, HASH_CODE, EXPIRES, the
      // associated object type, the associated OID and VERSION_ID. The QIID arrives as raw bytes,
      // and the cast to QIID assumes BaseId.newId returns a QIID for them.
      byte[] QIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      t._pk._idQIID = (QIID) BaseId.newId(QIIDJdbc);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._idQIID) );

      byte[] QTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      t._idQTID = (QTID) BaseId.newId(QTIDJdbc);

      // getBoolean yields false for an SQL NULL, so a NULL flag column reads as false; the four
      // flags are primitives and have no null state of their own.
      t._bEverybody = resultSet.getBoolean( 3);
      t._bNobody = resultSet.getBoolean( 4);
      t._bIsShareable = resultSet.getBoolean( 5);
      t._bIsTransferred = resultSet.getBoolean( 6);
      // getInt returns 0 for an SQL NULL, so wasNull is checked right after the read to tell a
      // stored 0 from a missing value, and only then is the boxed Integer replaced by null. The
      // same read-then-wasNull order is kept for each nullable column below, and no other read may
      // come in between, because wasNull refers to the last column read.
      t._iSrHashCode = new Integer( resultSet.getInt( 7));
      if (resultSet.wasNull())
        t._iSrHashCode = null;

      t._strGroupName = resultSet.getString( 8);
      if (resultSet.wasNull())
        t._strGroupName = null;

      t._strContextValues = resultSet.getString( 9);
      if (resultSet.wasNull())
        t._strContextValues = null;

      // The long context values are read through DbAccBase.readResultClob with the bound 3170304,
      // the same bound used when binding this column in memberToStatement and in
      // openFetchByQTIDHashCode2CacheOnly. Changing it in one place and not the others makes reads
      // and writes disagree.
      t._strContextValuesLong = DbAccBase.readResultClob(dbSystem, resultSet, 10, 3170304L);
      if (resultSet.wasNull())
        t._strContextValuesLong = null;

      t._iHashCode = new Integer( resultSet.getInt( 11));
      if (resultSet.wasNull())
        t._iHashCode = null;

      // The timestamp is read with the UTC calendar from DbAccBase, so the stored value is taken
      // as UTC rather than in the JVM default time zone. This matches the calendar used when
      // EXPIRES is bound in memberToStatement.
      Timestamp expiresJdbc = resultSet.getTimestamp( 12, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()) );
      // Tests both a null Timestamp and wasNull before wrapping, so a NULL column leaves
      // _tsExpires null instead of building a UTCDate around nothing.
      if (expiresJdbc == null || resultSet.wasNull())
        t._tsExpires = null;
      else
        t._tsExpires = new UTCDate(expiresJdbc);
      // Read as a primitive int with no wasNull check, so an SQL NULL here becomes 0.
      t._iAssociatedObjectType = resultSet.getInt( 13);

      byte[] associatedOidJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 14);
      t._idAssociatedOid = (OID) BaseId.newId(associatedOidJdbc);

      // The version id read here is the value setParametersForUpdateStmt increments before an
      // update and the value a caller passes to verifyVersionAndLock.
      t._sVersionId = resultSet.getShort( 15);
    }
    return bFound;
  }


  /**This method binds the Java variables of the Tom object to the SQL statement.
   *
   * @param dbSystem The database system.
   * @param t Reference to the Tom Object with persistent members.
   * @param pstmt Reference to the SQL (PreparedStatement) Object that running the SQL statement.
   * @exception SQLException
   */
  private static final void memberToStatement(DbSystem dbSystem, StaffQueryInstance t,
                                              TomPreparedStatement pstmt)
    throws SQLException
  {
    // Positions 1 to 15 follow the column order of the INSERT list and the UPDATE SET list
    // exactly; the update adds position 16 for its WHERE key. The three id members are
    // dereferenced without a null check, so the key, the QTID and the associated OID must all be
    // set before binding.
    pstmt.setStmtBinary( 1, t._pk._idQIID.toByteArray());

    pstmt.setStmtBinary( 2, t._idQTID.toByteArray());

    pstmt.setBoolean( 3, t._bEverybody);

    pstmt.setBoolean( 4, t._bNobody);

    pstmt.setBoolean( 5, t._bIsShareable);

    pstmt.setBoolean( 6, t._bIsTransferred);

    // A null Integer or String member is bound with setNull and an explicit SQL type, since setInt
    // and setString cannot carry a null. A member with a value goes through the typed setter.
    if (t._iSrHashCode == null)
      pstmt.setNull( 7, java.sql.Types.INTEGER);
    else
      pstmt.setInt( 7, t._iSrHashCode.intValue());

    if (t._strGroupName == null)
      pstmt.setNull( 8, java.sql.Types.VARCHAR);
    else
      pstmt.setString( 8, t._strGroupName);

    if (t._strContextValues == null)
      pstmt.setNull( 9, java.sql.Types.VARCHAR);
    else
      pstmt.setString( 9, t._strContextValues);

    // A null long value is bound as NULL with the CLOB SQL type that DbAccBase.getClobSqlType
    // picks for this system and the 3170304 bound. A non-null value goes through setStmtClob with
    // the same bound.
    if (t._strContextValuesLong == null)
      pstmt.setNull( 10, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), 3170304L));
    else
      pstmt.setStmtClob( 10, t._strContextValuesLong, 3170304L);

    if (t._iHashCode == null)
      pstmt.setNull( 11, java.sql.Types.INTEGER);
    else
      pstmt.setInt( 11, t._iHashCode.intValue());

    // EXPIRES is bound with the UTC calendar, mirroring the read in resultToMember, so a value
    // stored and read back keeps the same instant.
    if (t._tsExpires == null)
      pstmt.setNull( 12, java.sql.Types.TIMESTAMP);
    else
      pstmt.setTimestamp( 12, t._tsExpires.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem) );

    pstmt.setInt( 13, t._iAssociatedObjectType);

    pstmt.setStmtBinary( 14, t._idAssociatedOid.toByteArray());

    // VERSION_ID is bound from t as it stands. On the update path setParametersForUpdateStmt has
    // already raised it by one before this call.
    pstmt.setShort( 15, t._sVersionId);
  }
  

  // writes long context values into the Oracle CLOB column in chunks
  static final void updateLobs4Oracle(DatabaseContext dbCtx, final StaffQueryInstance t)
    throws SQLException
  {
    // get the connection
    Connection connection = dbCtx.getConnection();
    // The connection itself is not used below; it is fetched only to check the precondition before
    // any SQL is built.
    Assert.precondition(connection != null, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    // Only values longer than 1000 characters are rewritten through the CLOB locator. For example,
    // 1000 characters skip this path and 1001 characters take it, and a null value never does.
    // Shorter values stay as the normal insert or update bound them.
    if (t._strContextValuesLong != null && t._strContextValuesLong.length() > 1000)
    {
      String selString = null;

      // Slot 0 of _statements holds this SELECT ... FOR UPDATE text. The entry is checked and
      // stored with the fixed system code 19 together with the schema prefix, so a cached entry is
      // reused whenever check accepts that code and the current prefix.
      int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];

      // A null slot means the text has not been built since the class was loaded.
      if (selStringSql != null && 
          selStringSql.check((short) 19, databaseSchemaPrefix) == true)
      {
        selString = selStringSql.getStatement();
      }
      else
      {
        // FOR UPDATE locks the matched row and returns a CLOB locator that can be written to. The
        // key is compared through HEXTORAW, like the other statements on the Oracle path.
        selString = "SELECT CONTEXT_VALUES_LONG FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QIID = HEXTORAW(?)) FOR UPDATE";
        // Stores the new text in slot 0, so later calls with the same prefix skip rebuilding it.
        _statements[selStringIndex] = new SQLStatement( selString, (short) 19, databaseSchemaPrefix);
      }

      // Declared outside try so the finally block can close whatever was opened, even when
      // preparing or executing fails.
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;

      try
      {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        // The single marker receives the QIID bytes through plain setBytes.
        pstmt.setBytes(1, t._pk._idQIID.toByteArray());
    
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idQIID));
    
        rset = pstmt.executeQuery();
    
        // The row must already exist for anything to be written. With no matching row, next is
        // false and the method returns without writing and without an error.
        if (rset.next())
        {
          try
          {
            // The locator comes from a FOR UPDATE result, so it is tied to the selected row, and
            // writes through it change the stored value within the current transaction.
            final Clob clob = rset.getClob(1);
            // The characters go to the CLOB's character stream, so no charset comes between.
            final char[] objByteArr = t._strContextValuesLong.toCharArray();
    
            // The reflective lookup and invocation run inside AccessController.doPrivileged. When
            // a security manager is active, they are then checked against this class's own
            // permissions rather than those of every caller on the stack. Checked exceptions
            // thrown inside run arrive here wrapped in PrivilegedActionException.
            AccessController.doPrivileged(
                new PrivilegedExceptionAction<Object>() {
                    public Object run() throws Exception {
                        // getCharacterOutputStream and getChunkSize are not part of java.sql.Clob, so
                        // they are looked up by reflection on the driver's runtime class. That
                        // class must provide both no-argument methods, or getMethod throws
                        // NoSuchMethodException.
                        Class<? extends Clob> oracleClobClass = clob.getClass();
                        Method getCharacterOutputStream = oracleClobClass.getMethod("getCharacterOutputStream", (Class[]) null);  
                        Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[]) null);
                        // Both reflected methods are called with no arguments. The returned Writer
                        // puts characters straight into the locator, and the chunk size comes back
                        // boxed, hence the cast to Integer and the unboxing.
                        Writer out = (Writer) getCharacterOutputStream.invoke(clob, (Object[]) null);
                        int chunk = ((Integer)getChunkSize.invoke(clob, (Object[]) null)).intValue(); 
                      
                        char[] properBytes = null;
                        // properBytes simply refers to the same character array; despite its name,
                        // no byte conversion happens.
                        properBytes = objByteArr;
        
                        int numBytes = properBytes.length;
                        // Writes whole chunks and then the remainder. For example, 2500 characters
                        // with a chunk size of 1024 are written as 1024, 1024 and 452. Zero
                        // characters would write nothing.
                        for (int i = 0; i < numBytes; i += chunk)
                        {
                          // When the next full chunk would reach or pass the end, only the
                          // remaining numBytes - i characters are written, so the final write
                          // never reads past the array.
                          if ((i + chunk) < numBytes)
                            out.write(properBytes, i, chunk);
                          else
                            out.write(properBytes, i, numBytes - i);
                        }
                        // Closing the Writer flushes it, so the last chunk reaches the CLOB before
                        // the finally block closes the statement and the result set.
                        out.close();                        
                        return null;
                    }
                }
            );     
          }
          catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              // The exception thrown inside run is unwrapped with getException and carried in a
              // TomSQLException, so the cause from reflection or from writing stays visible to the
              // caller.
              throw new TomSQLException(pae.getException());
          }
        }
      }
      finally
      {
        // Closes the statement and the result set on every path, including a failed write. Either
        // reference is still null if preparing or executing failed.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /** This method returns the prepared insert statement.
   * @param dbCtx The database context.
   * @return The prepared insert statement.
   * @throws SQLException 
   */
  static final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx)
    throws SQLException
  {
    // get the connection
    Connection connection = dbCtx.getConnection();
    // The precondition checks for an open connection before any SQL text is looked up or built.
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // insert statement already cached?
    String strStmt = null;
    // Slot 1 caches the INSERT text. It is reused when check accepts the current system code and
    // prefix; otherwise the text is rebuilt and replaces the slot, so a change of system or prefix
    // simply overwrites the entry.
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
        strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix) == true)
    {
      // ... reuse cached insert statement
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // The DBSYSTEM_DB2V7ZOS system uses the shortened table name STAFF_QUERY_INST_T and the
      // shortened columns CONTEXT_VAL_LONG, ASSOC_OBJECT_TYPE and ASSOC_OID. Every other system,
      // including those on the Oracle path, shares the long names here with plain markers.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "INSERT INTO " + databaseSchemaPrefix + "STAFF_QUERY_INST_T (" +
          "QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, " +
          "GROUP_NAME, CONTEXT_VALUES, CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?)";
      }
      else
      {
        strStmt =
          "INSERT INTO " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T (" +
          "QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, " +
          "GROUP_NAME, CONTEXT_VALUES, CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID ) VALUES ( " +
          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
          "?)";
      }
      // The cached SQLStatement records the system code and prefix it was built for, and check
      // compares these on the next call.
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    
    // The SQL text is traced before preparing, so it shows in the trace even if preparation then
    // fails.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // The statement is only prepared here, not bound or executed; binding happens in
    // setParametersForInsertStmt.
    return TomPreparedStatement.prepare( dbCtx, strStmt);
  }

  /**This method loads the values of the Java object into the database.
   *
   * This method calls the memberToStatement method to bind the values.
   *
   * @param dbCtx The database context.
   * @param t Reference to the Tom object with persistent members.
   * @param pstmt Reference to the PreparedStatement to insert the Tom object.
   * @throws SQLException 
   */
  static final void setParametersForInsertStmt( DatabaseContext dbCtx, StaffQueryInstance t, 
                                                TomPreparedStatement pstmt)
    throws SQLException
  {
    // The object's trace text is built only when tracing is on.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

    // Insert binding is shared with the update path through memberToStatement; an insert uses
    // positions 1 to 15 only.
    memberToStatement( dbCtx.getDbSystem(), t, pstmt);
  }


  /** This method deletes the row with the given primary key.
   *
   * @param dbCtx The database context.
   * @param pk Primary key.
   * @return Number of deleted rows.
   * @exception SQLException
   */
  static final int delete(DatabaseContext dbCtx, StaffQueryInstancePrimKey pk)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    // The raw system code is read once and used both to pick the dialect and for the cache check.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get the delete statement
    String strStmt = null;
    // Slot 2 caches the delete-by-key text for the current system and prefix.
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // Four dialects: the shortened table name for DBSYSTEM_DB2V7ZOS, a WITH (ROWLOCK) table hint
      // for DBSYSTEM_MSSQL2000, HEXTORAW around the key marker for systems that
      // DbHelper.isDbSystemOracle accepts, and a plain marker for all others. The same four-way
      // choice recurs in most statement builders below.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T WHERE (QIID = ?)";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T WITH (ROWLOCK) WHERE (QIID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T WHERE (QIID = HEXTORAW(?))";
      else
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T WHERE (QIID = ?)";
      // Replaces any earlier entry in slot 2 that was built for another system or prefix.
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);
    // The key bytes go to the single marker. A key that matches no row leads to a count of 0, not
    // an exception.
    pstmt.setStmtBinary( 1, pk._idQIID.toByteArray());
    
    // The count returned is the number of rows deleted, passed back unchanged to the caller and to
    // deleteByPrimaryKey.
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }


  static final TomPreparedStatement newUpdateStatement( DatabaseContext dbCtx)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    // The connection is fetched only to check the precondition before the cache lookup.
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // update statement already cached?
    String strStmt = null;
    // Slot 3 caches the update text. The SET list includes QIID itself, so position 1 and the
    // WHERE marker at position 16 must carry the same key, or the row's key would change.
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached update statement
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // The DBSYSTEM_DB2V7ZOS text uses the shortened table and column names for every column that
      // has one.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "UPDATE " + databaseSchemaPrefix + "STAFF_QUERY_INST_T SET " +
          "QIID = ?, QTID = ?, EVERYBODY = ?, NOBODY = ?, IS_SHAREABLE = ?, " +
          "IS_TRANSFERRED = ?, SR_HASH_CODE = ?, GROUP_NAME = ?, " +
          "CONTEXT_VALUES = ?, CONTEXT_VAL_LONG = ?, HASH_CODE = ?, " +
          "EXPIRES = ?, ASSOC_OBJECT_TYPE = ?, ASSOC_OID = ?, VERSION_ID = ? " +
          "WHERE (QIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // For DBSYSTEM_MSSQL2000, the ROWLOCK hint sits after the table name and before SET.
        strStmt =
          "UPDATE " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T WITH (ROWLOCK) SET " +
          "QIID = ?, QTID = ?, EVERYBODY = ?, NOBODY = ?, IS_SHAREABLE = ?, " +
          "IS_TRANSFERRED = ?, SR_HASH_CODE = ?, GROUP_NAME = ?, " +
          "CONTEXT_VALUES = ?, CONTEXT_VALUES_LONG = ?, HASH_CODE = ?, " +
          "EXPIRES = ?, ASSOCIATED_OBJECT_TYPE = ?, ASSOCIATED_OID = ?, VERSION_ID = ? " +
          "WHERE (QIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        // Only the WHERE key goes through HEXTORAW; the QIID in the SET list is a plain marker, as
        // in the INSERT.
        strStmt =
            "UPDATE " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T SET " +
            "QIID = ?, QTID = ?, EVERYBODY = ?, NOBODY = ?, IS_SHAREABLE = ?, " +
            "IS_TRANSFERRED = ?, SR_HASH_CODE = ?, GROUP_NAME = ?, " +
            "CONTEXT_VALUES = ?, CONTEXT_VALUES_LONG = ?, HASH_CODE = ?, " +
            "EXPIRES = ?, ASSOCIATED_OBJECT_TYPE = ?, ASSOCIATED_OID = ?, VERSION_ID = ? " +
            "WHERE (QIID = HEXTORAW(?))";
      }
      else
      {
        strStmt =
            "UPDATE " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T SET " +
            "QIID = ?, QTID = ?, EVERYBODY = ?, NOBODY = ?, IS_SHAREABLE = ?, " +
            "IS_TRANSFERRED = ?, SR_HASH_CODE = ?, GROUP_NAME = ?, " +
            "CONTEXT_VALUES = ?, CONTEXT_VALUES_LONG = ?, HASH_CODE = ?, " +
            "EXPIRES = ?, ASSOCIATED_OBJECT_TYPE = ?, ASSOCIATED_OID = ?, VERSION_ID = ? " +
            "WHERE (QIID = ?)";
        }
      // Stores the text built for this system and prefix in slot 3.
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    return TomPreparedStatement.prepare( dbCtx, strStmt);
  }


  /**
   * Prepares an update of one row. It raises t's version id by one in place, binds positions 1 to
   * 15 through memberToStatement, and binds the current key at 16. The increment is cast to short,
   * so 32767 wraps to -32768. t already carries the new version when this returns, before the
   * statement runs.
   */
  static final void setParametersForUpdateStmt( DatabaseContext dbCtx, StaffQueryInstance t, 
                                                TomPreparedStatement pstmt)
    throws SQLException
  {
    //  increment the version id
    t.setVersionId( (short) (t.getVersionId() + 1));
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

    memberToStatement( dbCtx.getDbSystem(), t, pstmt);
    
    //  pk for the WHERE clause
    pstmt.setStmtBinary( 16, t._pk._idQIID.toByteArray());
  }


  /** This method reads a StaffQueryInstance object from a ResultSet
   * and sets all members of the StaffQueryInstance object.
   *
   * @param dbSystem The database system.
   * @param resource Java object handle of the SQL statement.
   * @param tomObject The Java object of this table.
   * @return boolean
   * @exception SQLException
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, StaffQueryInstance tomObject)
    throws SQLException
  {
    // Reads the next row of an open JdbcResource, as returned by the openFetch methods, into
    // tomObject. It returns false once the rows are used up and leaves tomObject unchanged then,
    // so a caller loops until false.
    return resultToMember( dbSystem, resource.getResultSet(), tomObject );
  }


  /**
    This method executes a dummy update of the row with the given primary key.
    The dummy update is used to aquire a lock of a row in the database table.

    @param tom Database access handle.
    @param pk The reference to the primary key of the row to be updated.
    @return The update count
  */
  static final int doDummyUpdate(Tom tom, StaffQueryInstancePrimKey pk)
    throws SQLException
  {
    // Takes a Tom handle rather than a DatabaseContext and prepares the statement through that
    // handle.
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    if (TraceLog.isTracing)
      TraceLog.entry();

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    // Slot 4 caches the lock statement for the current system and prefix.
    int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    
    if (strUpdStmtSql != null && 
        strUpdStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached statement
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {  
        // SET VERSION_ID=VERSION_ID changes no data but is still an update, so the row is locked
        // as for any update, and its version stays the same for later comparisons.
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_QUERY_INST_T SET VERSION_ID=VERSION_ID WHERE (QIID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (QIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE (QIID = HEXTORAW(?))";
      }
      else 
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T SET VERSION_ID=VERSION_ID WHERE (QIID = ?)";
      }
      // Stores the text built for this system and prefix in slot 4.
      _statements[strUpdStmtIndex] = new SQLStatement( strUpdStmt, dbSystem, databaseSchemaPrefix);
    }    

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    
    // bind "QIID"
    pstmt.setStmtBinary( 1, pk._idQIID.toByteArray());

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idQIID));
    
    // Returns 0 when no row has the key, which tells the caller the row is gone.
    int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.exit(Integer.valueOf(updatedRows));

    return updatedRows;
  }


   /**
    This method executes a select for the primary key and the version id.
    The method returns <code>true</code> if a matching row exists.
    @param dbCtx The database context.
    @param pk The reference to the primary key for which the <code>select</code> should be done.
    @param versionId The expected version id.
    @param forUpdate Use a select for update to aquire a lock of a row in the database table.
    @exception SQLException
  */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx, StaffQueryInstancePrimKey pk, short versionId,
                                            boolean forUpdate)
    throws SQLException
  {
    // Checks for an open connection before the cache lookup.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    // Slots 5 and 6 hold the plain and the locking variant. Deriving the index from forUpdate
    // keeps the two texts apart, because they differ only in the lock clause.
    int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // Selects only a constant, since the answer is whether a row exists, not its data. The
        // lock clause, when requested, is the text from the system's getForUpdateString.
        strStmt = 
          "SELECT 'Y' FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (QIID = ?) AND (VERSION_ID = ?)" + ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // For DBSYSTEM_MSSQL2000 the locking request is a table hint from getForUpdateHint, placed
        // after the table name. Without forUpdate, the hint is WITH (ROWLOCK).
        strStmt =
          "SELECT 'Y' FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          " WHERE (QIID = ?) AND (VERSION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = 
          "SELECT 'Y' FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QIID = HEXTORAW(?)) AND (VERSION_ID = ?)" + ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = 
          "SELECT 'Y' FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QIID = ?) AND (VERSION_ID = ?)" + ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");      
      }
      // Caches the text in the slot picked by forUpdate.
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Declared outside try so the finally block can close them on every path.
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // bind parameters of query
      pstmt.setStmtBinary( 1, pk._idQIID.toByteArray());
    
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idQIID));
      
      // The expected version goes to the second marker. A row whose version has moved on no longer
      // matches, so false means either that the row is gone or that its version differs; the two
      // cases are not told apart.
      pstmt.setShort( 2, versionId);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
    
      // One row is enough to answer, so setMaxRows(1) caps what the driver returns.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();

      // The answer is computed before the finally block closes the statement and the result set.
      return resultSet.next();
      
    }
    finally
    {
      // Runs on every path, including a failed prepare where pstmt is still null.
      JdbcResource.close(pstmt, resultSet);
    }
  }


   /**
    This method executes a select for the primary key.
    The method returns a boolean (<code>true</code> if a row was returned,
    <code>false</code> if no row was returned) and does not read uncommitted data.

    @param dbCtx The database context.
    @param pk The reference to the primary key for which the <code>select</code> should be done.
    @param t Reference to the Tom Object to be filled.
    @param forUpdate Use a select for update to aquire a lock of a row in the database table.
    @exception SQLException
  */
  static final boolean select(DatabaseContext dbCtx, StaffQueryInstancePrimKey pk, StaffQueryInstance t, boolean forUpdate)
    throws SQLException
  {
    // Delegates with readUncommitted false, so this form never adds the uncommitted-read clause.
    return select( dbCtx, pk, t, forUpdate, false );
  }

   /**
    This method executes a select for the primary key.
    The method returns a boolean (<code>true</code> if a row was returned,
    <code>false</code> if no row was returned).

    @param dbCtx The database context.
    @param pk The reference to the primary key for which the <code>select</code> should be done.
    @param t Reference to the Tom Object to be filled.
    @param forUpdate Use a select for update to aquire a lock of a row in the database table.
    @param readUncommitted Read uncommitted data (DB2 only, ignored for a select for update).
    @exception SQLException
  */
  static final boolean select(DatabaseContext dbCtx, StaffQueryInstancePrimKey pk, StaffQueryInstance t, boolean forUpdate,
                              boolean readUncommitted)
    throws SQLException
  {
    // Checks for an open connection before the cache lookup.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    // Slots 7 and 8 hold the keyed SELECT without and with the lock clause.
    int strStmtIndex = 7 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // All 15 columns are listed in the order resultToMember reads them, with the shortened
        // names for DBSYSTEM_DB2V7ZOS.
        strStmt = 
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, "
          + "GROUP_NAME, CONTEXT_VALUES, CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID "
          + "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T WHERE (QIID = ?)"
          + ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // For DBSYSTEM_MSSQL2000 the lock hint or WITH (ROWLOCK) goes between the table name and
        // WHERE.
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, "
          + "GROUP_NAME, CONTEXT_VALUES, CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, "
          + "ASSOCIATED_OID, VERSION_ID "
          + "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T "
          + ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
          + " WHERE (QIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = 
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, "
            + "GROUP_NAME, CONTEXT_VALUES, CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, "
            + "ASSOCIATED_OID, VERSION_ID "
            + "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T "
            + "WHERE (QIID = HEXTORAW(?))" 
            + ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = 
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, "
            + "GROUP_NAME, CONTEXT_VALUES, CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, "
            + "ASSOCIATED_OID, VERSION_ID "
            + "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T "
            + "WHERE (QIID = ?)"
            + ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      // Caches the text without the uncommitted-read clause.
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    
    // WITH UR is appended after caching, so the cached slot stays usable for callers that do not
    // read uncommitted data. It is skipped when forUpdate asks for a lock, and on any system for
    // which isDb2 is false.
    if ( ! forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2() )
      strStmt += " WITH UR";
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    try
    {
      // Preparing inside try means a failure here still reaches the finally block, where close
      // gets a null statement.
      pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

      // bind parameters of query
      pstmt.setStmtBinary( 1, pk._idQIID.toByteArray());
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idQIID));
  
      resultSet = pstmt.executeQuery();
      // resultToMember moves to the first row and fills t. The key picks at most one row, so
      // nothing further is read.
      bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, t);
    }
    finally
    {
      // Both resources are closed before returning, so t holds copies of the row values and no
      // open cursor.
      JdbcResource.close(pstmt, resultSet);
    }

    // Set inside try; if prepare or execute throws, the exception leaves the method before this
    // line, so the variable is never read unset.
    return bResultFound;
  }


  /** This method selects all rows of a table.
   *
   * <p>
   * The statement has the form:
   * <pre>
   *   SELECT ... FROM &lt;TABLE&gt; WHERE 1 = 1
   * </pre>
   *
   * @param dbCtx The database context.
   * @param forUpdate Use a select for update to aquire a lock of a row in the database table.
   * @return The JdbcResource holding the statement and its result set.
   * @throws SQLException 
   */
  static final JdbcResource openFetchByAll(DatabaseContext dbCtx,
                                           boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    // Checks for an open connection before the cache lookup.
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    // Slots 9 and 10 hold the full-table query without and with the lock clause.
    int strStmtIndex = 9 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // The always-true condition WHERE 1 = 1 selects every row of the table.
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE 1 = 1" + 
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE 1 = 1";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE 1 = 1" +
        ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE 1 = 1" +
        ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      // Caches the text in the slot picked by forUpdate.
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

  
    ResultSet resultSet = null;
    // Only executeQuery sits in try. On success the statement must stay open for the returned
    // resource, so the finally block closes it only when no result set was produced.
    try 
    {
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    // Ownership of both the statement and the result set passes to the returned JdbcResource; rows
    // are read through fetch.
    return new JdbcResource( pstmt, resultSet);
  }


  /** This method selects rows by the foreign key QTID.
   *
   * <p>
   * The statement has the form:
   * <pre>
   *   SELECT ... FROM &lt;TABLE&gt; WHERE (QTID = ?)
   * </pre>
   * @param dbCtx The database context.
   * @param qtid 'QTID' of 'StaffQueryInstance' entity. Value to select by.
   * @param forUpdate Use a select for update to aquire a lock of a row in the database table.
   * @return The JdbcResource holding the statement and its result set.
   * @throws SQLException 
   */
  static final JdbcResource openFetchByQTID( DatabaseContext dbCtx, QTID qtid, boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    // Checks for an open connection before the cache lookup.
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    // Slots 11 and 12 hold the query by QTID without and with the lock clause.
    int strStmtIndex = 11 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // Returns every row whose QTID matches, possibly many, in no particular order since there
        // is no ORDER BY.
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (QTID = ?) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (QTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {  
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QTID = HEXTORAW(?)) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt =
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
            "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
            "WHERE (QTID = ?) " +
            ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      // Caches the text in the slot picked by forUpdate.
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

  
    ResultSet resultSet = null;
    try 
    {
      // The QTID is passed to setStmtBinary as the id object rather than as a byte array.
      pstmt.setStmtBinary( 1, qtid);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(qtid));
  
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    // Returns the open statement and result set together; the caller reads rows with fetch.
    return new JdbcResource( pstmt, resultSet);
  }


  /** This method selects rows by the foreign key QTID, the hash code,
   *  the shareable flag and the context values.
   *
   * <p>
   * The statement has the form:
   * <pre>
   *   SELECT ... FROM &lt;TABLE&gt; WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND
   * (CONTEXT_VALUES = ?) AND (CONTEXT_VALUES_LONG IS NULL)
   * </pre>
   * @param dbCtx The database context.
   * @param qtid The qtid value to select by.
   * @param hashCode The hash code value to select by.
   * @param isShareable The isShareable value to select by.
   * @param contextValues The context values to select by.
   * @param forUpdate Use a select for update to aquire a lock of a row in the database table.
   * @return The JdbcResource holding the statement and its result set.
   * @throws SQLException 
   */
  static final JdbcResource openFetchByQTIDHashCode1( DatabaseContext dbCtx, QTID qtid, 
                                                      Integer hashCode, boolean isShareable, String contextValues,
                                                      boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    // Checks for an open connection before the cache lookup.
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    // Slots 13 and 14 hold the query that needs CONTEXT_VALUES to equal the argument and the long
    // context column to be NULL.
    int strStmtIndex = 13 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // Matches rows whose short context values equal the argument and whose long context column
        // is NULL, so a row that keeps its values in the long column never matches this query.
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES = ?) AND (CONTEXT_VAL_LONG IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES = ?) AND (CONTEXT_VALUES_LONG IS NULL) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QTID = HEXTORAW(?)) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES = ?) AND (CONTEXT_VALUES_LONG IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt =
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
            "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
            "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES = ?) AND (CONTEXT_VALUES_LONG IS NULL) " +
            ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      // Caches the text in the slot picked by forUpdate.
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

    ResultSet resultSet = null;
    try 
    {
      pstmt.setStmtBinary( 1, qtid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(qtid));

      // hashCode is unboxed with intValue, so it must not be null. Rows with a NULL HASH_CODE are
      // found through openFetchByQTIDHashCodeNull instead, since HASH_CODE = ? never matches NULL
      // in SQL.
      Assert.assertion( hashCode != null, "hashCode != null" );
      pstmt.setInt( 2, hashCode.intValue());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(hashCode));
  
      // The shareable flag goes to position 3, matching IS_SHAREABLE in the WHERE clause.
      pstmt.setBoolean( 3, isShareable);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(isShareable));

      // contextValues must be non-null for the same reason: CONTEXT_VALUES = NULL is never true in
      // SQL.
      Assert.assertion( contextValues != null, "contextValues != null" );
      pstmt.setString( 4, contextValues );
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(contextValues));
      
      // On failure before this line returns, the finally block closes the statement and the
      // exception propagates.
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * Like openFetchByQTIDHashCode1 but without the CONTEXT_VALUES comparison. It returns every row
   * with the given QTID, hash code and shareable flag whose long context column is NULL, whatever
   * its CONTEXT_VALUES hold. It uses slots 15 and 16 and binds three parameters.
   */
  static final JdbcResource openFetchByQTIDHashCode1Informix( DatabaseContext dbCtx, QTID qtid,
                                                              Integer hashCode, boolean isShareable,
                                                              boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    int strStmtIndex = 15 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VAL_LONG IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES_LONG IS NULL) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {  
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QTID = HEXTORAW(?)) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES_LONG IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt =
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
            "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
            "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES_LONG IS NULL) " +
            ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

  
    ResultSet resultSet = null;
    try 
    {
      pstmt.setStmtBinary( 1, qtid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(qtid));

      // hashCode is unboxed, so it must be non-null here too.
      Assert.assertion( hashCode != null, "hashCode != null" );
      pstmt.setInt( 2, hashCode.intValue());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(hashCode));
  
      pstmt.setBoolean( 3, isShareable);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(isShareable));
      
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * Finds rows with the given QTID, hash code and shareable flag whose CONTEXT_VALUES is NULL,
   * whatever the long column holds; no context value is bound. It uses slots 17 and 18.
   */
  static final JdbcResource openFetchByQTIDHashCode2( DatabaseContext dbCtx, QTID qtid,
                                                      Integer hashCode, boolean isShareable,
                                                      boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    int strStmtIndex = 17 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES IS NULL) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {  
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QTID = HEXTORAW(?)) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else 
      {
        strStmt =
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
            "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
            "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES IS NULL) " +
            ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

    ResultSet resultSet = null;
    try 
    {
      pstmt.setStmtBinary( 1, qtid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(qtid));

      // hashCode is unboxed for position 2, so it must be non-null.
      Assert.assertion( hashCode != null, "hashCode != null" );
      pstmt.setInt( 2, hashCode.intValue());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(hashCode));
  
      pstmt.setBoolean( 3, isShareable);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(isShareable));
      
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * Finds rows with the given QTID and shareable flag whose HASH_CODE is NULL, the case HASH_CODE
   * = ? cannot match. It uses slots 19 and 20, and only two parameters are bound, so the shareable
   * flag moves to position 2.
   */
  static final JdbcResource openFetchByQTIDHashCodeNull( DatabaseContext dbCtx, QTID qtid, boolean isShareable,
                                                         boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    int strStmtIndex = 19 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (QTID = ?) AND (IS_SHAREABLE = ?) AND (HASH_CODE IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (QTID = ?) AND (IS_SHAREABLE = ?) AND (HASH_CODE IS NULL) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {  
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QTID = HEXTORAW(?)) AND (IS_SHAREABLE = ?) AND (HASH_CODE IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt =
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
            "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
            "WHERE (QTID = ?) AND (IS_SHAREABLE = ?) AND (HASH_CODE IS NULL) " +
            ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

    ResultSet resultSet = null;
    try 
    {
      pstmt.setStmtBinary( 1, qtid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(qtid));
  
      // Position 2 here is IS_SHAREABLE, because the HASH_CODE condition has no marker.
      pstmt.setBoolean( 2, isShareable);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(isShareable));
      
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * Selects rows by the associated object type and OID pair, using slots 21 and 22.
   */
  static final JdbcResource openFetchByAssociatedOid( DatabaseContext dbCtx, int associatedObjectType,
                                                      OID associatedOid, 
                                                      boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    int strStmtIndex = 21 + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (ASSOC_OBJECT_TYPE = ?) AND (ASSOC_OID = ?) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {  
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = HEXTORAW(?)) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt =
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
            "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
            "WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) " +
            ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

    ResultSet resultSet = null;
    try 
    {
      // The type is bound first as an int and the OID second as an id object, matching the order
      // of the WHERE clause.
      pstmt.setInt( 1, associatedObjectType);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(associatedObjectType));
  
      pstmt.setStmtBinary( 2, associatedOid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(associatedOid));
      
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * Narrows openFetchByAssociatedOid by the shareable flag, using slots 23 and 24; the flag goes
   * to position 3.
   */
  static final JdbcResource openFetchByAssociatedOidIsShareable(DatabaseContext dbCtx,
                                                                int associatedObjectType,
                                                                OID associatedOid, 
                                                                boolean isShareable,
                                                                boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    int strStmtIndex = 23 +
                       (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (ASSOC_OBJECT_TYPE = ?) AND (ASSOC_OID = ?) AND (IS_SHAREABLE = ?) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) AND (IS_SHAREABLE = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {  
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = HEXTORAW(?)) AND (IS_SHAREABLE = ?) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt =
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
            "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
            "WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) AND (IS_SHAREABLE = ?) " +
            ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

    ResultSet resultSet = null;
    try 
    {
      pstmt.setInt( 1, associatedObjectType);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(associatedObjectType));
  
      pstmt.setStmtBinary( 2, associatedOid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(associatedOid));

      pstmt.setBoolean( 3, isShareable);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(isShareable));
      
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * Builds the same SQL and binds the same four parameters as openFetchByQTIDHashCode1, but caches
   * it in its own slots 25 and 26, so the two methods never overwrite each other's entries.
   */
  static final JdbcResource openFetchByQTIDHashCode1CacheOnly( DatabaseContext dbCtx, QTID qtid,
                                                               Integer hashCode, boolean isShareable,
                                                               String contextValues,
                                                               boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    int strStmtIndex = 25 +
                       (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES = ?) AND (CONTEXT_VAL_LONG IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES = ?) AND (CONTEXT_VALUES_LONG IS NULL) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {  
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QTID = HEXTORAW(?)) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES = ?) AND (CONTEXT_VALUES_LONG IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt =
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
            "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
            "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES = ?) AND (CONTEXT_VALUES_LONG IS NULL) " +
            ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

    ResultSet resultSet = null;
    try 
    {
      pstmt.setStmtBinary( 1, qtid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(qtid));

      // hashCode and contextValues must both be non-null, since they are unboxed or compared with
      // = in SQL.
      Assert.assertion( hashCode != null, "hashCode != null" );
      pstmt.setInt( 2, hashCode.intValue());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(hashCode));
  
      pstmt.setBoolean( 3, isShareable);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(isShareable));

      Assert.assertion( contextValues != null, "contextValues != null" );
      pstmt.setString( 4, contextValues );
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(contextValues));
      
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * Compares the long context column with the argument and requires CONTEXT_VALUES to be NULL;
   * this is the mirror of the CONTEXT_VALUES match in openFetchByQTIDHashCode1CacheOnly. It uses
   * slots 27 and 28.
   */
  static final JdbcResource openFetchByQTIDHashCode2CacheOnly( DatabaseContext dbCtx, QTID qtid,
                                                               Integer hashCode, boolean isShareable,
                                                               String contextValuesLong,
                                                               boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    int strStmtIndex = 27 +
                       (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VAL_LONG = ?) AND (CONTEXT_VALUES IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES_LONG = ?) AND (CONTEXT_VALUES IS NULL) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {  
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QTID = HEXTORAW(?)) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES_LONG = ?) AND (CONTEXT_VALUES IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt =
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
            "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
            "WHERE (QTID = ?) AND (HASH_CODE = ?) AND (IS_SHAREABLE = ?) AND (CONTEXT_VALUES_LONG = ?) AND (CONTEXT_VALUES IS NULL) " +
            ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

    ResultSet resultSet = null;
    try 
    {
      pstmt.setStmtBinary( 1, qtid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(qtid));

      Assert.assertion( hashCode != null, "hashCode != null" );
      pstmt.setInt( 2, hashCode.intValue());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(hashCode));
  
      pstmt.setBoolean( 3, isShareable);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(isShareable));

      Assert.assertion( contextValuesLong != null, "contextValuesLong != null" );
      // The comparison value is bound as a CLOB with the same 3170304 bound used for this column
      // in memberToStatement and resultToMember.
      pstmt.setStmtClob( 4, contextValuesLong, 3170304L);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = [object]"); // Object is too large to display
      
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * Same SQL and bindings as openFetchByQTIDHashCodeNull, cached separately in slots 29 and 30.
   */
  static final JdbcResource openFetchByQTIDHashCodeNullCacheOnly( DatabaseContext dbCtx, QTID qtid, 
                                                                  boolean isShareable,
                                                                  boolean forUpdate)
    throws SQLException
  {
    // get the connection
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // select query already cached?
    String strStmt = null;
    int strStmtIndex = 29 +
                       (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VAL_LONG, HASH_CODE, EXPIRES, ASSOC_OBJECT_TYPE, ASSOC_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T " +
          "WHERE (QTID = ?) AND (IS_SHAREABLE = ?) AND (HASH_CODE IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
          "WHERE (QTID = ?) AND (IS_SHAREABLE = ?) AND (HASH_CODE IS NULL) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {  
        strStmt =
          "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
          "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
          "WHERE (QTID = HEXTORAW(?)) AND (IS_SHAREABLE = ?) AND (HASH_CODE IS NULL) " +
          ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt =
            "SELECT QIID, QTID, EVERYBODY, NOBODY, IS_SHAREABLE, IS_TRANSFERRED, SR_HASH_CODE, GROUP_NAME, CONTEXT_VALUES, " +
            "CONTEXT_VALUES_LONG, HASH_CODE, EXPIRES, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T " +
            "WHERE (QTID = ?) AND (IS_SHAREABLE = ?) AND (HASH_CODE IS NULL) " +
            ((forUpdate == true) ? dbCtx.getDbSystem().getForUpdateString() : "");
        }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

    ResultSet resultSet = null;
    try 
    {
      pstmt.setStmtBinary( 1, qtid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(qtid));

      pstmt.setBoolean( 2, isShareable);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(isShareable));
      
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of exception there is no resultset for 
      // closing the statement later on
      if ( resultSet == null )
        pstmt.close();  
    }
    return new JdbcResource( pstmt, resultSet);
  }


  /**
   * This method returns the number of rows with the given QTID.
   *
   * @param tom Database search handle.
   * @param qtid The qtid value to count the number of rows by.
   * @return counted number of rows in table
   * @exception SQLException
   */
  static final int countByQTID(Tom tom, QTID qtid)
    throws SQLException
  {
    // Takes a Tom handle, like the other counting and bulk-delete methods, and checks its
    // connection first.
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Slot 31 caches the count text without any uncommitted-read clause.
    int strStmtIndex = 31; 
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {  
        strStmt = "SELECT COUNT(*) FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T  WHERE (QTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "SELECT COUNT(*) FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WITH (ROWLOCK) WHERE (QTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT COUNT(*) FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WHERE (QTID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = "SELECT COUNT(*) FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WHERE (QTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    // Unlike select, the uncommitted-read clause is added for every system where isDb2 is true,
    // without a flag, and after caching. Counts on those systems can therefore include rows from
    // transactions not yet committed.
    if ( tom.getDbSystem().isDb2() )
      strStmt += " WITH UR";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    int iCount = 0;

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try
    {
      pstmt = TomPreparedStatement.prepare( tom, strStmt);
      // bind "QTID"
      pstmt.setStmtBinary( 1, qtid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(qtid));
      resultSet = pstmt.executeQuery();

      // COUNT(*) yields one row; the check only guards the read, and iCount stays 0 if no row
      // arrives.
      if (resultSet.next())
      {
        iCount = resultSet.getInt( 1);
      }
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }

    return iCount;
  }


  /** This method deletes all rows of the STAFF_QUERY_INSTANCE table with the specified contents.
   *
   * @param tom Database access handle.
   * @param associatedObjectType 'ASSOCIATED_OBJECT_TYPE' of 'StaffQueryInstance' entity. Value to delete by.
   * @param associatedOid 'ASSOCIATED_OID' of 'StaffQueryInstance' entity. Value to delete by.
   * @return Number of deleted rows.
   * @exception SQLException 
   */
  static final int deleteDbByAssociatedOid(Tom tom,
                                           int associatedObjectType,
                                           OID associatedOid)
    throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Slot 32 caches the delete by associated object.
    int strStmtIndex = 32; 
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T  WHERE (ASSOC_OBJECT_TYPE = ?) AND (ASSOC_OID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WITH (ROWLOCK) WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt);

    // The parameter order follows the WHERE clause: the type first as an int, the OID second.
    pstmt.setInt( 1, associatedObjectType);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(associatedObjectType));

    pstmt.setStmtBinary( 2, associatedOid);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(associatedOid));

    // notifyUncommittedUpdates is called only when at least one row was deleted, so a delete that
    // matches nothing sends no notification.
    int rows = pstmt.executeUpdate(true);
    
    // notify that uncommitted updates exist
    if ( rows > 0 )
    {
      tom.notifyUncommittedUpdates();
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }


  /**
   * This method deletes the rows by the foreign key QTID.
   *
   * @param tom Database search handle.
   * @param qtid The qtid value to delete by.
   * @return The number of the deleted rows.
   * @exception SQLException
   */
  static final int deleteDbByQTID(Tom tom,
                                  QTID qtid)
    throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Slot 33 is the last of the 34 slots in _statements.
    int strStmtIndex = 33; 
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
        strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)
    {
      // ... reuse cached query
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T  WHERE (QTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WITH (ROWLOCK) WHERE (QTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WHERE (QTID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WHERE (QTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    //  prepare the statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt);

    // bind "QTID"
    pstmt.setStmtBinary( 1, qtid);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(qtid));

    // As in the other Tom-based deletes, the notification below happens only for a count above 0.
    int rows = pstmt.executeUpdate(true);
    
    // notify that uncommitted updates exist
    if ( rows > 0 )
    {
      tom.notifyUncommittedUpdates();
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  /**
   * this method allows massdeletion of staffqueryinstances by their QIIDs
   * Parameter Marker format is ( ?,?,?,...?,? )
   *
   * @param tom Database access handle.
   * @param qiids contains the Ids of staffqueryinstances
   * @return number of deleted rows
   * @throws SQLException
   */
  static final int deleteDbByQIIDS( Tom tom, QIID[] qiids )
    throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;

    // The marker list depends on the array length, so this text is built on every call and never
    // cached in _statements. Systems on the Oracle path get their markers from
    // getParameterMarkersOracle, the others from getParameterMarkers, each asked for qiids.length
    // markers.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
    {
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INST_T  WHERE QIID IN ( " + 
         DbAccBase.getParameterMarkers( qiids.length ) + " ) ";
    }
    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
    {
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WITH (ROWLOCK) WHERE QIID IN ( " + 
         DbAccBase.getParameterMarkers( qiids.length ) + " ) ";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) 
    {
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WHERE QIID IN ( " + 
         DbAccBase.getParameterMarkersOracle( qiids.length ) + " ) ";
    }
    else
    {
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T  WHERE QIID IN ( " + 
         DbAccBase.getParameterMarkers( qiids.length ) + " ) ";
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt);
    
    // JDBC markers count from 1, so element i binds to marker index + i. For three ids, the
    // bindings go to 1, 2 and 3.
    int        index = 1;
    int        i     = 0;

    for ( i=0 ; i < qiids.length; i++)
    {
      // Each element is dereferenced, so the array must not hold null entries.
      pstmt.setStmtBinary( index + i, qiids[i].toByteArray() );

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index + i) + " = " + String.valueOf(qiids[i]));
    }

    // All markers are bound before the single executeUpdate. The count can be below qiids.length
    // when some ids have no row.
    int rows = pstmt.executeUpdate(true);
    
    // notify that uncommitted updates exist
    if ( rows > 0 )
    {
      tom.notifyUncommittedUpdates();
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }

    
  /**
     Query to select all primary keys of the table. SINGLE PRIMARY key
  */
  public final String  getSelectPKStmt(DatabaseContext dbCtx)
  {
    // Builds the ordered key query with no filter by passing a null condition.
    return   getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  
  /**
   *   This method transfers all primary keys of the table extracted from the result set to
   * a result list. SINGLE PRIMARY key.
   *
   * @param dbCtx The database context.
   * @param resultSet result set 
   * @return a list of primary keys
   **/
  public final List<StaffQueryInstancePrimKey> getPrimaryKeys( DatabaseContext dbCtx, 
                                                               ResultSet resultSet)
    throws SQLException
  {
    // Walks the whole result set. Each row becomes a new key object with its QIID read from column
    // 1, which matches the single column of the statements from
    // getSelectPKStmtWithConditionOrdered. An empty result gives an empty list, never null.
    List<StaffQueryInstancePrimKey>  pks = new ArrayList<StaffQueryInstancePrimKey>();
    StaffQueryInstancePrimKey pk = null;

    while ( resultSet.next())
    {
      pk = new StaffQueryInstancePrimKey();
      pk._idQIID = (QIID)DbAccBase.getBaseId( resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add( pk);
    }
    return pks; 
  }


  /**
   * This method returns a tomObject for a given primary Key, or
   * <code>null</code> if no row was found.
   *
   * @param dbCtx The database context.
   * @param pk pk
   * @throws SQLException
   * @return TomObjectBase
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, 
                                              TomObjectPkBase pk)
    throws SQLException
  {
    // create an empty object and maintain the given pk
    StaffQueryInstance tomObj = new StaffQueryInstance( (StaffQueryInstancePrimKey) pk, false, true); 

    // Looks the row up without a lock and with uncommitted reads allowed, which adds WITH UR where
    // isDb2 is true. A missing row returns null rather than the empty object built above.
    if (select(dbCtx, tomObj._pk, tomObj, false, true ))
    {
      return tomObj;
    }
    else
    {
      return null;
    }
  }


  /**
     @param dbCtx The database context.
     @param condition Condidition to be added to the create SQL stmt.
     @return Query to select individual column elements for a database table
             where a filter can be applied. The generated query has 1 column.
   */
  public final String  getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    // Same as getSelectPKStmtWithConditionOrdered with ordering on, so the keys come back sorted
    // by QIID.
    return   getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
     @param dbCtx The database context.
     @param condition Condidition to be added to the create SQL stmt.
     @param ordered Boolean flag ordered. If true an ordered select stmt is created. 
     @return Query to select individual column elements for a database table
             where a filter can be applied. The generated query has 1 column.
   */
  public final String  getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, 
                                                           String condition,
                                                           boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is placed verbatim inside parentheses after WHERE. For example, the condition
    // QTID = ? gives SELECT QIID FROM <prefix>STAFF_QUERY_INSTANCE_T WHERE (QTID = ?) ORDER BY
    // QIID. A null condition leaves the WHERE clause out.
    String where = (condition != null)? (" WHERE (" + condition + ")") : "";
    String order = (ordered)? " ORDER BY QIID" : "";
    // order and orderZ hold the same text; the second is used for the DBSYSTEM_DB2V7ZOS statement.
    String orderZ = (ordered)? " ORDER BY QIID" : "";

    String selectStmt =
    "SELECT QIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_QUERY_INSTANCE_T" + where + order ;

    // Only the table name changes for DBSYSTEM_DB2V7ZOS, since QIID is the one column named and it
    // keeps its name on that system.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt =
      "SELECT QIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_QUERY_INST_T" + where + orderZ;
    }
    
    return selectStmt;
  }


 /**
     @param dbCtx The database context.
     @param condition Condidition to be added to the create SQL stmt.
     @return Statement to delete the rows of the database table
             matching the condition.
   */
  public final String  getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is handled as in the key query: inserted verbatim in parentheses, or left out
    // when null. A null condition therefore yields a DELETE without WHERE, which removes every row
    // of the table.
    String where = (condition != null)? (" WHERE (" + condition + ")") : "";

    String selectStmt =
    "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_QUERY_INSTANCE_T" + where ;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt =
      "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_QUERY_INST_T" + where;
    }
    return selectStmt;
  }


  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // No foreign keys are reported for this entity, whatever system code is passed.
    // Collections.emptyMap is immutable, so a caller that tries to add to it gets
    // UnsupportedOperationException.
    Map<String, ForeignKey> foreignKeys = Collections.emptyMap(); 
    return foreignKeys;
  }

  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    // Consistent with the empty map above: no foreign key is found for any entity name.
    return null;
  }

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException
  {
    // Routes the interface's delete to the static delete, which runs the cached per-system
    // statement and returns the row count. The cast throws ClassCastException for any key that is
    // not a StaffQueryInstancePrimKey.
    return delete(dbCtx, (StaffQueryInstancePrimKey) pk);
  }


  // precompiled SQL statements
  private final static SQLStatement[] _statements =
    new SQLStatement[ 34 ] ;
}
