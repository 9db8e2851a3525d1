/*
 * Maps SavedEngineMessageB objects to rows of the SAVED_ENGINE_MESSAGE_B_T table, or
 * SV_ENG_MSG_B_T when the system is DBSYSTEM_DB2V7ZOS, and back. Each statement builder picks SQL
 * text for the current database system, caches it in one slot of the shared static _statements
 * array, and prepares it through TomPreparedStatement. Rows are read by resultToMember and written
 * by memberToStatement in one fixed column order, PKID through VERSION_ID as positions 1 to 7.
 * Insert and update run in two steps, preparing and then binding, and binding for an update also
 * raises the version id. The openFetch methods return a JdbcResource that the caller drains row by
 * row through fetch.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* DESCRIPTION:
* Database access class for entity <SavedEngineMessageB> and provides
* dependent operations and I/O for related Tom object.
*
*/
class DbAccSavedEngineMessageB
            implements DbEntityAccessInterface<SavedEngineMessageBPrimKey>
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


  /**
   * Method resultToMember
   *
   * Reads a SavedEngineMessageB from result set.
   * <br> The method reads all fields defined, including client pk/version-member.
   *
   * @param dbSystem   [in]
   * @param resultSet  [in] current result set
   * @param t          [in] SavedEngineMessageB
   * @return true if found
   *
   * @exception SQLException
   */
  @SuppressWarnings("deprecation")
  private final static boolean resultToMember(
                                        DbSystem dbSystem,
                                        ResultSet resultSet,
                                        SavedEngineMessageB t)
                  throws SQLException
  {
    // Stays false when the cursor has no further row, so the caller's object is left untouched at
    // the end of the result.
    boolean bFound = false;

    // primary key
    if ((bFound = resultSet.next()))
    {
      // Advancing the cursor happens inside this method, so each call consumes exactly one row;
      // the PKID column must be non-null and is turned back into a PKID by BaseId.newId.
      byte[] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      t._pk._idPKID = (PKID)BaseId.newId(PKIDJdbc);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._idPKID));
    }
    // All remaining columns are read only when a row was found, in the same 1 to 7 order that the
    // SELECT column lists of this class use.
    if (bFound)
    {
      // PIID
      byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      // Both a null array and wasNull are checked because PIID is a nullable foreign key; either
      // case leaves the object with no process instance id.
      if( PIIDJdbc == null || resultSet.wasNull() )
      {
        t._idPIID = null;
      }
      else
      {
        t._idPIID = (PIID)BaseId.newId(PIIDJdbc);
      }

      // creation time
      java.sql.Timestamp creationTimeJdbc = resultSet.getTimestamp(
                                                                3,
                                                                DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
      // The timestamp was read with the UTC calendar from DbAccBase, so the stored UTCDate holds
      // the value as UTC and not in the JVM's local zone.
      t._tsCreationTime = new UTCDate(creationTimeJdbc);

      // reason
      t._enReason = resultSet.getInt(4);

      // engine message short
      t._biEngineMessageS  = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,5);
      if (resultSet.wasNull())
        t._biEngineMessageS = null;

      // engine message long
      t._objEngineMessageLByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 6, 1073741823L);
      // Only the serialized byte form of the long message is kept after a read; the object field
      // is cleared so it cannot hold a value from an earlier row.
      t._objEngineMessageL = null;

      // version id
      t._sVersionId = resultSet.getShort(7);
    }
    // True means the object now holds the current row; fetch passes this straight back to its
    // caller.
    return bFound;
  }


  /**
   * Method memberToStatement
   *
   * Writes a SavedEngineMessageB to statement.
   * <br> The method writes all fields defined, including client pk/version-member.
   *
   * @param dbSystem   [in]
   * @param t          [in] SavedEngineMessageB
   * @param pstmt      [in] current prepared statement
   *
   * @exception SQLException
   */
  private final static void memberToStatement(
                                DbSystem dbSystem,
                                SavedEngineMessageB t,
                                TomPreparedStatement pstmt)
     throws java.sql.SQLException
  {
     // primary key
     pstmt.setStmtBinary( 1, t._pk._idPKID.toByteArray());

     // Parameters are bound in column order 1 to 7, matching the INSERT column list and the SET
     // list of the UPDATE, whose WHERE key is then bound as parameter 8 by
     // setParametersForUpdateStmt. A null PIID is bound as a typed SQL null, using the binary type
     // that getBinarySqlType picks for this system.
     if (t._idPIID == null)
     {
        pstmt.setNull(2, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16));
     }
     else
     {
        pstmt.setStmtBinary( 2, t._idPIID.toByteArray());
     }

     // No null check is made here, so a null creation time makes this line throw a
     // NullPointerException before anything is bound.
     java.sql.Timestamp creationTimeJdbc = t._tsCreationTime.getTimestamp();

     pstmt.setTimestamp(3,
                        creationTimeJdbc,
                        DbAccBase.getUTCCalendar(dbSystem));
     //reason
     pstmt.setInt(4, t._enReason);
     // engine message short
     if (t._biEngineMessageS == null)
     {
       // A null short message is bound as a typed null, using the binary type getBinarySqlType
       // picks for a VARCHAR of length 2000.
       pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.VARCHAR, 2000));
     }
     else
     {
       pstmt.setStmtBinary( 5, t._biEngineMessageS);
     }
     // engine message long
     t._objEngineMessageLByArr = TomObjectBase.serializedObject(t._objEngineMessageL, t._objEngineMessageLByArr, true);
     // serializedObject yields the bytes to store from the object and its current byte form; the
     // result is also stored back on the object, so updateLobs4Oracle can later stream the same
     // bytes.
     if (t._objEngineMessageLByArr == null)
     {
       pstmt.setNull(6, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
     }
     else
     {
       // The same limit passed to readResultBlob on reads is used here, so writes and reads agree
       // on the largest BLOB this column takes.
       pstmt.setStmtBlob( 6, t._objEngineMessageLByArr, 1073741823L);
     }

     // updated version id
     pstmt.setShort( 7, t._sVersionId);
  }


  /**
   * Method updateLobs4Oracle
   *
   * Updates inserted LOBs via direct SQL send stream.
   *
   * @param dbCtx      [in] database connection
   * @param t          [in] SavedEngineMessageB
   *
   * @exception SQLException
   */
  static final void updateLobs4Oracle(DatabaseContext  dbCtx,
                                      SavedEngineMessageB t)
    throws SQLException
  {

    // Must run after the row has been inserted or updated, because it selects that row by PKID to
    // get a BLOB locator to write into.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null,
                        "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // For null or small messages of up to 1000 bytes the method does nothing and the value bound
    // by memberToStatement stands; only larger arrays are streamed through the locator.
    if ( t._objEngineMessageLByArr != null &&
         t._objEngineMessageLByArr.length > 1000 ) // only use advanced stream on large data
    {
      // select new Blob and retrieve it - this is also a lock
      String selString = null;
      // Slot 0 of the shared cache holds this SELECT ... FOR UPDATE text, which is built only in
      // its HEXTORAW form.
      final int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      // Unlike the other builders, this cache check compares against the constant 19 instead of
      // the context's db system, and the new entry is stored under that same constant, so a cached
      // entry is reused whenever the schema prefix matches.
      if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix))
      {
        selString = selStringSql.getStatement();
      }
      else
      {
        // FOR UPDATE locks the row for the rest of the transaction while its BLOB is rewritten, so
        // no other writer can change it between select and stream.
        String stringBuffer = "SELECT ENGINE_MESSAGE_L FROM " +
               databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
               "WHERE (PKID = HEXTORAW(?)) FOR UPDATE";
        selString                    = stringBuffer;
        _statements[selStringIndex]  = new SQLStatement(stringBuffer,
                                                        (short) 19,
                                                        databaseSchemaPrefix);
      }
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;

      try {
        // The key is bound with setBytes rather than setStmtBinary, and the SQL wraps it in
        // HEXTORAW.
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        pstmt.setBytes( 1, t._pk._idPKID.toByteArray() );
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + t._pk._idPKID );
        rset = pstmt.executeQuery();

        // The key is the primary key, so at most one row comes back; with no row the method
        // returns without writing anything.
        boolean next = rset.next();

        if ( next )
        {
          try {
            // The BLOB locator is read before the object is serialized again, so the stream writes
            // the bytes the object holds at this moment.
            final Blob blob  = rset.getBlob( 1 );
            t._objEngineMessageLByArr = TomObjectBase.serializedObject(t._objEngineMessageL, t._objEngineMessageLByArr, true);
            final byte[] objByteArr = t._objEngineMessageLByArr;

            // The driver's BLOB methods are reached by reflection, so the reflective lookup and
            // calls run inside doPrivileged; any exception they throw comes back wrapped in
            // PrivilegedActionException.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run() throws Exception {
                // getBinaryOutputStream and getChunkSize are looked up on the runtime class of the
                // driver's Blob, not on java.sql.Blob, so a driver class without them makes
                // getMethod throw NoSuchMethodException.
                Class oracleBlobClass = blob.getClass();
                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                byte[] data = objByteArr;
                int numBytes = data.length;
                // Writes whole chunks and then the remainder; for example, 2500 bytes with a chunk
                // size of 1024 give writes of 1024 at offset 0, 1024 at offset 1024 and 452 at
                // offset 2048.
                for(int i=0; i<numBytes; i+=chunk)
                {
                  if ((i + chunk) < numBytes)
                    out.write( data, i, chunk );
                  else
                    out.write( data, i, numBytes - i );
                }
                // Closing the stream ends the write into the locator; the caller's transaction
                // still has to commit it.
                out.close();
                return null;
              }
            });
          }
          catch(PrivilegedActionException pae)
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            // The underlying cause from the privileged block is rethrown as a TomSQLException, so
            // callers see only SQLException types.
            throw new TomSQLException(pae.getException());
          }
        }
      } finally {
        // Runs on every path, closing the statement and result set even when the query or the
        // stream write fails.
        JdbcResource.close(pstmt,rset);
      }
    }
  }


  /**
   * Method newInsertStatement
   *
   * Inserts a SavedEngineMessageB member into database - step1 prepare statement.
   *
   * @param dbCtx      [in] database connection
   *
   * @exception SQLException
   *
   * @return TomPreparedStatement
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
     throws java.sql.SQLException
  {

      // Step one of an insert: this returns a prepared statement without binding anything; the
      // caller binds through setParametersForInsertStmt and then runs it.
      Connection connection = dbCtx.getConnection();
      Assert.precondition(connection != null,
                          "database connection != null");

      DbSystem dbSystem = dbCtx.getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      // INSERT
      String strStmt = null;
      // Slot 1 of the shared cache; the text is rebuilt and replaces the slot whenever check
      // rejects the current db system or schema prefix.
      final int strStmtIndex = 1;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
      {
        strStmt = strStmtSql.getStatement();
      }
      else
      {
        //zOS database specific table name prefix
        StringBuffer  stringBuffer = null;
        // DBSYSTEM_DB2V7ZOS uses the short table name SV_ENG_MSG_B_T, and every other system uses
        // SAVED_ENGINE_MESSAGE_B_T; the seven placeholders match the positions memberToStatement
        // binds.
        if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
           stringBuffer = new StringBuffer("INSERT INTO " +
           databaseSchemaPrefix + "SV_ENG_MSG_B_T (" +
            "PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID" +
            " ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?" + ")");
        }
        else
        {
            stringBuffer = new StringBuffer("INSERT INTO " +
            databaseSchemaPrefix +  "SAVED_ENGINE_MESSAGE_B_T (" +
            "PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID" +
            " ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?" + ")");
        }
        strStmt =  stringBuffer.toString();
        // The cached entry records the db system and prefix it was built for, so a later call
        // under another system or prefix rebuilds it instead of reusing it.
        _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                     dbSystem.getDbSystem(),
                                                     databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      // create statement
      TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, strStmt);
      // The caller owns the returned statement and is responsible for running and closing it.
      return pstmt;
  }

  /**
   * Method setParametersForInsertStmt
   *
   * Inserts a SavedEngineMessageB member into database - step2 set parameters.
   *
   * @param dbCtx        [in]
   * @param t            [in] SavedEngineMessageB
   * @param pstmt        [in] prepared sql statement for insert
   *
   * @exception SQLException
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                               SavedEngineMessageB t,
                                               TomPreparedStatement pstmt)
     throws java.sql.SQLException
  {
     // Only binds the seven columns; it does not run the statement, raise the version id or notify
     // the Tom context.
     if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

     // set parameters
     DbAccSavedEngineMessageB.memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }


  /**
   * Method delete
   *
   * Deletes a SavedEngineMessageB member from database.
   *
   * @param dbCtx      [in] database connection
   * @param pk         [in] primary key of SavedEngineMessageB
   *
   * @exception SQLException
   */
  static final int delete(DatabaseContext dbCtx, SavedEngineMessageBPrimKey pk)
     throws SQLException
  {

    // Removes one row by primary key and returns the affected row count, which is 0 when no row
    // has that key.
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null,
                        "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 2 of the shared cache holds the delete-by-key text for whichever system last built it.
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {

      // Dialects differ only in table name, the ROWLOCK hint for DBSYSTEM_MSSQL2000, and the
      // HEXTORAW wrapper used when isDbSystemOracle holds.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " +
                        databaseSchemaPrefix +  "SV_ENG_MSG_B_T " +
                        "WHERE (PKID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " +
                        databaseSchemaPrefix  + "SAVED_ENGINE_MESSAGE_B_T " +
                        "WITH (ROWLOCK) WHERE (PKID = ?)" ;
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " +
                  databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
                  "WHERE (PKID = HEXTORAW(?))";
      }
      else
      {
        strStmt = "DELETE FROM " +
                      databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
                      "WHERE (PKID = ?)";
      }
      // Storing the new text with its db system and prefix lets the next call take the cached
      // branch above.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    int rows = 0;
    TomPreparedStatement pstmt =  null;
    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    pstmt.setStmtBinary( 1, pk._idPKID.toByteArray());

    // executeUpdate is called with true; the row count is returned as is, and this method does not
    // call notifyUncommittedUpdates, unlike deleteDbByPIID.
    rows = pstmt.executeUpdate(true);

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    // Nothing here closes the prepared statement.
    return rows;
  }

  /**
   * Maps each related entity name to the foreign key columns of this table; the position 2 matches
   * the PIID column and parameter position used throughout this class.
   */
  private static final Map<String, ForeignKey> foreignKeys         = new HashMap<String, ForeignKey>();
  private static final Map<String, ForeignKey> foreignKeysDB2zV7   = new HashMap<String, ForeignKey>();
  /**
   * Both maps get the same single ProcessInstanceB entry on PIID, so getForeignKeys and
   * getForeignKey give equal contents whichever map they return.
   */
  static
  {
    foreignKeys.put("ProcessInstanceB",new ForeignKeyImpl("ProcessInstanceB", new String[] {"PIID"}, new short[] {2}));
    foreignKeysDB2zV7.put("ProcessInstanceB",new ForeignKeyImpl("ProcessInstanceB", new String[] {"PIID"}, new short[] {2}));
  }

  /**
   * Method getForeignKeys
   *
   * Returns the  map of foreign keys for this entity.
   *
   * @return Map
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // DBSYSTEM_DB2V7ZOS gets its own map; every other system code gets the shared default map.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) return foreignKeysDB2zV7;
    return foreignKeys;
  }

  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
   // Returns null when no foreign key is registered under the given entity name.
   if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) return foreignKeysDB2zV7.get(foreignEntity);
   return foreignKeys.get(foreignEntity);
  }

  /**
   * Method newUpdateStatement
   *
   * Updates a SavedEngineMessageB member into database - step1 prepare statement.
   *
   * @param dbCtx         [in] database connection
   * @return TomPreparedStatement
   *
   *
   * @exception SQLException
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
                                            throws SQLException
  {
    // Step one of an update: prepares an UPDATE that rewrites all seven columns, including PKID,
    // and selects the row through parameter 8.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null,
                        "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 3 of the shared cache holds the update text for whichever system last built it.
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null
        && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
       strStmt = strStmtSql.getStatement();
    }
    else
    {

       // The system-specific branches differ only in table name, the ROWLOCK hint for
       // DBSYSTEM_MSSQL2000, and HEXTORAW around the key when isDbSystemOracle holds.
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
       {

         StringBuffer stringBuffer = new StringBuffer("UPDATE " +
                              databaseSchemaPrefix + "SV_ENG_MSG_B_T " +
                             "SET PKID = ?, PIID = ?, CREATION_TIME = ?, REASON = ?, ENGINE_MESSAGE_S = ?, " +
                             "ENGINE_MESSAGE_L = ?, VERSION_ID = ? " +
                             "WHERE (PKID = ?)");
         strStmt = stringBuffer.toString();
       }
       else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
       {
         StringBuffer stringBuffer = new StringBuffer("UPDATE " +
                              databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
                             "WITH (ROWLOCK) SET PKID = ?, PIID = ?, CREATION_TIME = ?, REASON = ?, ENGINE_MESSAGE_S = ?, " +
                             "ENGINE_MESSAGE_L = ?, VERSION_ID = ? " +
                             "WHERE (PKID = ?)");
         strStmt = stringBuffer.toString();
       }
       else if (DbHelper.isDbSystemOracle(dbSystem))
       {
         StringBuffer stringBuffer = new StringBuffer(
            "UPDATE " + databaseSchemaPrefix +  "SAVED_ENGINE_MESSAGE_B_T " +
            "SET PKID = ?, PIID = ?, CREATION_TIME = ?, REASON = ?, ENGINE_MESSAGE_S = ?, " +
            "ENGINE_MESSAGE_L = ?, VERSION_ID = ? " +
            "WHERE (PKID = HEXTORAW(?))");
         strStmt = stringBuffer.toString();
       }
       else
       {
         StringBuffer stringBuffer = new StringBuffer(
            "UPDATE " + databaseSchemaPrefix +  "SAVED_ENGINE_MESSAGE_B_T " +
            "SET PKID = ?, PIID = ?, CREATION_TIME = ?, REASON = ?, ENGINE_MESSAGE_S = ?, " +
            "ENGINE_MESSAGE_L = ?, VERSION_ID = ? " +
            "WHERE (PKID = ?)");
       strStmt = stringBuffer.toString();
       }
       _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // create statement
    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx, strStmt);

    // The caller binds this through setParametersForUpdateStmt and then runs it.
    return pstmt;
  }

  /**
   * Method setParametersForUpdateStmt
   *
   * Updates a SavedEngineMessageB member into database - step2 set parameter in prepared statement.
   *
   * @param dbCtx         [in] database connection
   * @param t             [in] SavedEngineMessageB to update on database
   * @param pstmt         [in] the prepared statement
   *
   *
   * @exception SQLException
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                               SavedEngineMessageB t,
                                               TomPreparedStatement pstmt)
                                            throws SQLException
  {

    // update version id
    t.setVersionId( ((short) (t.getVersionId() + 1)) );

    // The version id has already been raised before tracing and binding, so the row gets the new
    // value, for example 5 becoming 6; the short cast wraps 32767 to -32768. Each call raises it
    // again, so calling this twice for one update skips a version.
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

    // member => statement
    DbAccSavedEngineMessageB.memberToStatement(dbCtx.getDbSystem(), t, pstmt);

    // primary key
    pstmt.setStmtBinary( 8, t._pk._idPKID.toByteArray());
  }


  /**
   * Method fetch
   *
   * Fetch next value and assign to parameter.
   * <br> The order of the fields stored in the parameter has to be in
   *      accordance with the order of fields of the SELECT clause.
   * <br> The column names itself are not used during the processing; only
   *      the order of the columns in the statement is regarded.
   *
   * @param dbSystem   [in]
   * @param resource   [in]
   * @param tomObject   [inout]
   *
   * @exception SQLException when receiving result value fails
   *
   * @return      True if &quot;next (value) element&quot;<br>
   *              False if &quot;end of result&quot;<br>
   */
  static final boolean fetch(DbSystem dbSystem,
                             JdbcResource resource,
                             SavedEngineMessageB tomObject)
    throws java.sql.SQLException
  {
      // Each call advances the cursor by one row and fills tomObject from it; a false result means
      // the result set is used up and tomObject was not changed.
      ResultSet resultSet = resource.getResultSet();
      return resultToMember(dbSystem,resultSet,tomObject);
  }


  /**
   * Method doDummyUpdate
   *
   * Put the exclusive lock on the SavedEngineMessageB member in database.
   *
   * @param db         [in]  database connection
   * @param pk         [in]  primary key of the SavedEngineMessageB member
   * @return int
   * @exception SQLException
   */
  final static int doDummyUpdate(Tom db,
                                 SavedEngineMessageBPrimKey pk)
                                                         throws SQLException
  {
    // Takes a row lock without changing data, since VERSION_ID is set to itself; the return is the
    // number of rows matched, 0 when the key is absent.
    Connection connection = db.getConnection();
    Assert.precondition(connection != null,
                        "database connection != null");
    if(TraceLog.isTracing) TraceLog.entry();

    short dbSystem = db.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = db.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    // Slot 4 of the shared cache holds this no-op update for whichever system last built it.
    final int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
       strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {

       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
       {
         strUpdStmt = "UPDATE " +
                           databaseSchemaPrefix + "SV_ENG_MSG_B_T " +
                           "SET VERSION_ID=VERSION_ID " +
                           "WHERE (PKID = ?)";
       }
       else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
       {
       strUpdStmt = "UPDATE " +
                        databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
                       "WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " +
                       "WHERE (PKID = ?)";
       }
       else if (DbHelper.isDbSystemOracle(dbSystem))
       {
          strUpdStmt = "UPDATE " +
                            databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
                            "SET VERSION_ID=VERSION_ID " +
                            "WHERE (PKID = HEXTORAW(?))";
       } else
       {
        strUpdStmt = "UPDATE " +
                          databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
                          "SET VERSION_ID=VERSION_ID " +
                          "WHERE (PKID = ?)";
       }
       _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);


    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(db,strUpdStmt);

    pstmt.setStmtBinary( 1, pk._idPKID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idPKID );

    // Unlike the update path, this neither raises the version id nor calls
    // notifyUncommittedUpdates.
    int updatedRows = pstmt.executeUpdate(true);

    if(TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));

    return updatedRows;
  }


  /**
   * Method verifyVersionAndLock
   *
   * Checks whether a SavedEngineMessageB with the given primary key and
   * version-id exists on database.
   * <p>
   * If forUpdate is set, the selected SavedEngineMessageB is locked.
   * @param dbCtx      [in] database connection
   * @param pk         [in] primary key of SavedEngineMessageB
   * @param versionId  [in] version id of SavedEngineMessageB
   * @param forUpdate  [in] true: lock for update
   * @return boolean true if data is selected <br>
   *                 false if data not found
   * @exception SQLException jdbc program failed
   */
  static final boolean verifyVersionAndLock( DatabaseContext dbCtx,
                                             SavedEngineMessageBPrimKey pk,
                                             short versionId,
                                             boolean forUpdate)
                                             throws SQLException
  {
    // Checks for a row holding both the given PKID and version id, so false means either the row
    // is gone or its version has moved on.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null,
                        "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 5 holds the plain form and slot 6 the locking form, so both texts stay cached side by
    // side.
    final int strStmtIndex = 5 + (forUpdate ? 1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
       strStmt = strStmtSql.getStatement();
    }
    else
    {

     // SELECT plus lock other
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // The lock is added as a trailing clause from getForUpdateString for every system except
        // DBSYSTEM_MSSQL2000, which puts a table hint after the table name instead.
        strStmt =
          "SELECT 'Y' FROM " +
          databaseSchemaPrefix + "SV_ENG_MSG_B_T " +
          "WHERE (PKID = ?) " + "AND (VERSION_ID = ?)" +
          (forUpdate ?   dbCtx.getDbSystem().getForUpdateString(): "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        // Without forUpdate this branch still adds a ROWLOCK hint, while the other systems add
        // nothing.
        strStmt =
           "SELECT 'Y' FROM " +
           databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
           (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
           " WHERE (PKID = ?) " + "AND (VERSION_ID = ?)" ;
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "SELECT 'Y' FROM " +
          databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
          "WHERE (PKID = HEXTORAW(?)) " + "AND (VERSION_ID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else
      {
        strStmt =
          "SELECT 'Y' FROM " +
          databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
          "WHERE (PKID = ?) " + "AND (VERSION_ID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt =  null;
    ResultSet resultSet = null;
    try {

      // create statement and set PK
      pstmt =  TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary( 1, pk._idPKID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idPKID );

      // create statement and set Version
      pstmt.setShort( 2, versionId );
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + versionId );

      // limit result to number of elements found with the pk field defining
      // a unique key -> one or zero.
      pstmt.setMaxRows( 1 );

      // execute and retrieve the primary key
      resultSet = pstmt.executeQuery();

      // Only whether a row exists matters, so the selected constant is never read; with
      // setMaxRows(1) the query returns at most one row.
      return (resultSet.next());
    } finally {
      // The statement and result set are closed even when the query throws.
      JdbcResource.close(pstmt,resultSet);
    }
  }


  /**
   * Method select
   *
   * Selects SavedEngineMessageB member from database.
   *
   * @param dbCtx      [in] database connection
   * @param pk         [in] primary key of SavedEngineMessageB
   * @param t         [out] SavedEngineMessageB
   * @param forUpdate [in] read a SavedEngineMessageB and place an exclusive lock on it
   *
   * @return boolean   true=SavedEngineMessageB found<br>
   *                   false=SavedEngineMessageB not found
   * @exception SQLException
   */
  static final boolean select(DatabaseContext dbCtx,
                              SavedEngineMessageBPrimKey pk,
                              SavedEngineMessageB t,
                              boolean forUpdate)
         throws SQLException
  {
    // Delegates with readUncommitted false, so this form never adds WITH UR.
    return select(dbCtx, pk, t, forUpdate, false);
  }

  static final boolean select(DatabaseContext dbCtx,
                              SavedEngineMessageBPrimKey pk,
                              SavedEngineMessageB t,
                              boolean forUpdate,
                              boolean readUncommitted)
         throws SQLException
  {
    // Reads the full row for one primary key into t and reports whether it was found; with
    // forUpdate the row is also locked through the system's FOR UPDATE clause or hint.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null,
                        "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 7 and 8 hold the non-locking and locking forms of the select by key.
    final int strStmtIndex = 7 + (forUpdate ? 1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null
        && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
       strStmt = strStmtSql.getStatement();
    }
    else
    {

       // Column order must stay PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S,
       // ENGINE_MESSAGE_L, VERSION_ID, because resultToMember reads by position and not by name.
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
       {
         strStmt =
            "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
            "FROM " +  databaseSchemaPrefix + "SV_ENG_MSG_B_T " +
            "WHERE (PKID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       }
       else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
       {
         strStmt =
           "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
           "FROM " +  databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
           " WHERE (PKID = ?)";
       }
       else if (DbHelper.isDbSystemOracle(dbSystem))
       {
        strStmt =
          "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
          "WHERE (PKID = HEXTORAW(?))" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       } else
       {
        strStmt =
          "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
          "WHERE (PKID = ?)" +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
       }
       // The cached text never holds the WITH UR suffix, since it is added to the local copy only
       // after caching.
       _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
   // read uncommitted on DB2 when requested and not locking
   if ( (!forUpdate) && readUncommitted) {
         // WITH UR is appended only when readUncommitted is set, forUpdate is not, and the system
         // reports isDb2; on other systems the flag has no effect.
         if (dbCtx.getDbSystem().isDb2()) {
            strStmt += " WITH UR";
         }
   }
    TomPreparedStatement pstmt =  null;
    ResultSet resultSet = null;
    boolean bResultFound = false;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    try {

      // create statement
      pstmt =  TomPreparedStatement.prepare(dbCtx,strStmt);

      // set PK
      pstmt.setStmtBinary( 1, pk._idPKID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idPKID );

      // execute
      resultSet = pstmt.executeQuery();

      // set result
      bResultFound = resultToMember(dbCtx.getDbSystem(),resultSet,t);

    } finally {
      // The result set is closed here, so t must be filled before this point, which resultToMember
      // does.
      JdbcResource.close(pstmt,resultSet);
    }

    // False leaves t as it was before the call.
    return bResultFound;
  }

  /**
   * Method openFetchByPIID
   *
   * Opens fetch for all SavedEngineMessageB members referencing a
   * specific ProcessInstanceBMember.
   *
   * @param dbCtx      [in] database connection
   * @param PIID       [in] foreign key ProcessInstance
   * @param forUpdate  [in] read the SavedEngineMessageBs and place an exclusive lock on them
   * @return JdbcResource
   *
   * @exception SQLException
   */
static final JdbcResource openFetchByPIID(DatabaseContext dbCtx,
                                            PIID PIID,
                                            boolean forUpdate)
                                                throws SQLException
  {
    // Unlike select, the statement stays open: the returned JdbcResource holds the open cursor,
    // which the caller drains with fetch and then closes.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null,"database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
     String strStmt = null;
     // Slots 9 and 10 hold the non-locking and locking forms of the lookup by PIID.
     final int strStmtIndex = 9 + (forUpdate ? 1:0);
     SQLStatement strStmtSql = _statements[strStmtIndex];
     if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
     {
       strStmt = strStmtSql.getStatement();
     }
    else
    {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
         StringBuffer stringBuffer = new StringBuffer(
            "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "SV_ENG_MSG_B_T " +
            "WHERE (PIID = ?) " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));

         strStmt = stringBuffer.toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
         StringBuffer stringBuffer = new StringBuffer(
            "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
            "WHERE (PIID = ?) ");

         strStmt = stringBuffer.toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        StringBuffer stringBuffer = new StringBuffer(
          "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
          "WHERE (PIID = HEXTORAW(?)) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));

        strStmt = stringBuffer.toString();
      } else
      {
        StringBuffer stringBuffer = new StringBuffer(
          "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
          "WHERE (PIID = ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));

      strStmt = stringBuffer.toString();
     }

     _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // create statement
    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx,strStmt);

    ResultSet resultSet = null;
    try {
      // PIID is asserted only after the statement has been prepared, and it is bound as the PIID
      // object itself rather than as a byte array.
      Assert.assertion(PIID != null,
                       "PIID != null");
      pstmt.setStmtBinary( 1, PIID);
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + PIID );

      resultSet = pstmt.executeQuery();

    } finally {
      // resultSet is still null only if binding or executeQuery threw, so the statement is closed
      // on failure and left open for the caller on success.
      if (resultSet == null) pstmt.close();
    }

    // Ownership of both the statement and the result set passes to the returned resource.
    return new JdbcResource(pstmt,resultSet);
  }


   /**
   * Method openFetchByReasonUR
   *
   * Selects SavedEngineMessageB members from database
   * depending on reason and creation time.
   *
   * @param dbCtx      [in] database connection
   * @param reason     [in]
   * @param creationTime [in] return only entries created before this time
   * @param forUpdate  [in] read the SavedEngineMessageBs and place an exclusive lock on them
   *
   * @return JdbcResource
   * @exception SQLException
   */
  static final JdbcResource openFetchByReasonUR(DatabaseContext dbCtx,
                                               int reason,
                                               UTCDate creationTime,
                                               boolean forUpdate)
                                                   throws SQLException
  {
    // Returns rows with the given reason whose creation time is strictly earlier than
    // creationTime, so a row stamped exactly at that time is left out.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null,"database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
     String strStmt = null;
     // Slots 11 and 12 hold the non-locking and locking forms of this query.
     final int strStmtIndex = 11 + (forUpdate ? 1:0);
     SQLStatement strStmtSql = _statements[strStmtIndex];
     if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
     {
       strStmt = strStmtSql.getStatement();
     }
    else
    {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
         // Without forUpdate, DBSYSTEM_DB2V7ZOS and the default branch read uncommitted through
         // WITH UR, DBSYSTEM_MSSQL2000 uses a READUNCOMMITTED hint, and the isDbSystemOracle and
         // Informix branches add nothing.
         StringBuffer stringBuffer = new StringBuffer(
                       "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
                       "FROM " + databaseSchemaPrefix+ "SV_ENG_MSG_B_T " +
                       "WHERE (REASON = ?) AND (CREATION_TIME < ?) " +
                       (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR"));

         strStmt = stringBuffer.toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
         StringBuffer stringBuffer = new StringBuffer(
            "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
            "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ") +
            "WHERE (REASON = ?) AND (CREATION_TIME < ?) ");

         strStmt = stringBuffer.toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        StringBuffer stringBuffer = new StringBuffer(
          "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
          "WHERE (REASON = ?) AND (CREATION_TIME < ?) " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));

        strStmt = stringBuffer.toString();
      } else if ( dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10 )
      {
           // DBSYSTEM_INFORMIX9 and DBSYSTEM_INFORMIX10 get their own branch so the default
           // branch's WITH UR suffix is not added for them.
           StringBuffer stringBuffer = new StringBuffer(
                      "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
                      "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
                      "WHERE (REASON = ?) AND (CREATION_TIME < ?) " +
                      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));

          strStmt = stringBuffer.toString();
        } else
      {
        StringBuffer stringBuffer = new StringBuffer(
         "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
         "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
         "WHERE (REASON = ?) AND (CREATION_TIME < ?) " +
         (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR"));

      strStmt = stringBuffer.toString();
     }

     _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // create statement
    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx,strStmt);

    ResultSet resultSet = null;
    try {
      pstmt.setInt(1, reason);
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + reason );

      // A null creationTime throws a NullPointerException here, inside the try, so the finally
      // block still closes the statement.
      java.sql.Timestamp creationTimeJdbc = creationTime.getTimestamp();

      // The bound timestamp uses the same UTC calendar that resultToMember uses for reads, so the
      // comparison is made in UTC.
      pstmt.setTimestamp(2,
                         creationTimeJdbc,
                         DbAccBase.getUTCCalendar(dbSystem));
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + creationTime );

      resultSet = pstmt.executeQuery();

    } finally {
      // Closes the statement only when the query did not produce a result set; on success the
      // caller closes it through the returned resource.
      if (resultSet == null) pstmt.close();
    }

    return new JdbcResource(pstmt,resultSet);
  }

  /**
   * Method openFetchByAllUR
   *
   * Selects all SavedEngineMessageB members from database.
   *
   * @param dbCtx      [in] database connection
   * @param forUpdate  [in] read the SavedEngineMessageBs and place an exclusive lock on them
   *
   * @return JdbcResource
   * @exception SQLException
   */
  static final JdbcResource openFetchByAllUR(DatabaseContext dbCtx,
                                             boolean forUpdate)
                                               throws SQLException
  {
    // Returns every row of the table, with the same per-system lock and uncommitted-read suffixes
    // as openFetchByReasonUR.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null,"database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
     String strStmt = null;
     // Slots 13 and 14 hold the non-locking and locking forms of the full-table query.
     final int strStmtIndex = 13 + (forUpdate ? 1:0);
     SQLStatement strStmtSql = _statements[strStmtIndex];
     if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
     {
       strStmt = strStmtSql.getStatement();
     }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
         // WHERE 1 = 1 matches every row and gives the trailing FOR UPDATE or WITH UR text a
         // clause to follow.
         StringBuffer stringBuffer = new StringBuffer(
                   "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
                   "FROM " + databaseSchemaPrefix + "SV_ENG_MSG_B_T " +
                   "WHERE 1 = 1" +
                   (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR"));

         strStmt = stringBuffer.toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        StringBuffer stringBuffer = new StringBuffer(
          "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ") +
          "WHERE 1 = 1");

        strStmt = stringBuffer.toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
      StringBuffer stringBuffer = new StringBuffer(
        "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
        "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
        "WHERE 1 = 1" +
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));

      strStmt = stringBuffer.toString();
      } else if ( dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10 )
      {
           StringBuffer stringBuffer = new StringBuffer(
                 "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
                 "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
                 "WHERE 1 = 1" +
                 (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""));

          strStmt = stringBuffer.toString();
      }
      else
      {
        StringBuffer stringBuffer = new StringBuffer(
                  "SELECT PKID, PIID, CREATION_TIME, REASON, ENGINE_MESSAGE_S, ENGINE_MESSAGE_L, VERSION_ID " +
                  "FROM " + databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T " +
                  "WHERE 1 = 1" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR"));
      strStmt = stringBuffer.toString();
     }

     _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // create statement
    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(dbCtx,strStmt);

    ResultSet resultSet = null;
    try {
      resultSet = pstmt.executeQuery();
    } finally {
      // On failure the statement is closed here; on success it stays open inside the returned
      // resource.
      if (resultSet == null) pstmt.close();
    }

    return new JdbcResource(pstmt,resultSet);
  }

  /**
  * Method deleteDbByPIID
  *
  * Deletes all SavedEngineMessageB members from database
  * referencing a specific ProcessInstanceBMember.
  *
  * @param tom        [in] database
  * @param PIID   [in] foreign key ProcessInstance
  *
  * @exception SQLException
  *
  */
  @SuppressWarnings("deprecation")
  static final int deleteDbByPIID(Tom tom,PIID PIID)
                                   throws SQLException
  {
    // Deletes every row referencing the given process instance and returns how many went; zero
    // rows is not an error.
    Connection con = tom.getConnection();
    Assert.precondition(con != null,"database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 15 is the last one in the 16-entry _statements array.
    final int strStmtIndex = 15;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
       strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " +
                  databaseSchemaPrefix + "SV_ENG_MSG_B_T  WHERE (PIID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " +
                  databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T  " +
                  "WITH (ROWLOCK) WHERE (PIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " +
                  databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T  " +
                  "WHERE (PIID = HEXTORAW(?)) ";
      } else
      {
       strStmt = "DELETE FROM " +
                 databaseSchemaPrefix + "SAVED_ENGINE_MESSAGE_B_T  " +
                 "WHERE (PIID = ?) ";
     }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(tom,strStmt);
    // PIID is checked only after preparing, then bound as the object itself, as in
    // openFetchByPIID.
    Assert.assertion(PIID != null,"PIID != null");
    pstmt.setStmtBinary( 1, PIID);
    if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + PIID );

    int rows = pstmt.executeUpdate(true);

    // The Tom context is notified only when at least one row was actually deleted, so a delete
    // that matched nothing leaves its state alone.
    if (rows > 0)
    {
        tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }

  /**
   * Shared by every caller of this class with no locking; slots 0 to 15 each hold one statement
   * text with the db system and schema prefix it was built for, and a slot is rebuilt whenever
   * check rejects the current pair.
   */
  private static final SQLStatement[] _statements = new SQLStatement[16];

   /**
    * Method getSelectPKStmt
    * <br> returns the SELECT statement for the primary keys of all entries, ordered by PKID
    *
    * @return  String
    */
   @Override
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
     // Passes no condition and ordering on, so all primary keys come back sorted by PKID.
     return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
   }

   /**
    * Method getPrimaryKeys
    *
    * <br> constructs a primary key member out of the result set
    *
    * @param resultSet [in]
    * @return  List
    */
   @Override
   public final List<SavedEngineMessageBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
      // Reads column 1 of every remaining row as a PKID; a result with no rows yields an empty
      // list rather than null.
      List<SavedEngineMessageBPrimKey> pks = new ArrayList<SavedEngineMessageBPrimKey>();
       SavedEngineMessageBPrimKey pk = null;
        while (resultSet.next()) {
                 pk = new SavedEngineMessageBPrimKey();
                 // getBaseId is given the system code, so the conversion from the column value may
                 // differ per database system.
                 pk._idPKID = (PKID)DbAccBase.getBaseId(resultSet,1, dbCtx.getDbSystem().getDbSystem());
                 pks.add(pk);
        }
       return pks;
   }
   /**
    * Method newTomObjectBase
    *
    *
    * @return  TomObjectBase
    */
   @Override
   public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase  pk ) throws SQLException {
      // Builds an object for the given key and fills it from the database with a non-locking read
      // that asks for uncommitted reads, which select applies only on systems where isDb2 holds.
      SavedEngineMessageB tomObj = new SavedEngineMessageB( (SavedEngineMessageBPrimKey)pk, false, true );
      if (select(dbCtx, tomObj._pk, tomObj, false, true )) {
        return tomObj;
      }
      // Null signals that no row exists for the key.
      return null;

   }
   /**
    * Method getSelectPKStmtWithCondition
    * <br> returns the SELECT statement for the primary keys matching the condition, ordered by PKID
    *
    * @param condition [in]
    * @return  String
    */
   @Override
   public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
     // Same as getSelectPKStmtWithConditionOrdered with ordering switched on.
     return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
   }

   /**
    * Method getSelectPKStmtWithConditionOrdered
    * <br> returns the SELECT statement for the primary keys matching the condition
    *
    * @param condition [in]
    * @param ordered [in]
    * @return  String
    */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {

       // The condition is inserted verbatim inside parentheses; for example, condition "REASON =
       // 1" with ordering on gives SELECT PKID FROM, the prefix and table name, then WHERE (REASON
       // = 1) ORDER BY PKID, while a null condition drops the WHERE clause.
       String selectStmt;
       short dbSystem = dbCtx.getDbSystem().getDbSystem();
       String where = (condition != null) ? " WHERE (" + condition + ")" : "";
       String order = ordered ? " ORDER BY PKID" : "";
       String orderZ = ordered ? " ORDER BY PKID" : "";

       selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "SAVED_ENGINE_MESSAGE_B_T" + where + order;

       // order and orderZ hold the same text, so the only difference for DBSYSTEM_DB2V7ZOS is the
       // short table name.
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "SV_ENG_MSG_B_T" + where + orderZ;
       }

       return selectStmt;
    }

    /**
     * Builds the text only, with the condition inserted verbatim as in the select form; a null
     * condition yields a delete of every row.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
       String selectStmt;
       short dbSystem = dbCtx.getDbSystem().getDbSystem();
       String where = (condition != null) ? " WHERE (" + condition + ")" : "";

       selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SAVED_ENGINE_MESSAGE_B_T" + where;

       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
       {
         selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SV_ENG_MSG_B_T" + where;
       }

       return selectStmt;

    } // getDeleteStmtWithCondition



    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {

    // The key must be a SavedEngineMessageBPrimKey, otherwise the cast throws a
    // ClassCastException; the row count comes from delete.
    return delete( dbCtx, (SavedEngineMessageBPrimKey) pk);
    }



}
