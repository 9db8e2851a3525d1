/*
 * Maps QueryTable objects to and from rows of QUERY_TABLE_T in the context's schema, building SQL
 * text per database system, binding fields to statement parameters and reading rows back into
 * objects. Each statement method first looks in its fixed slot of the shared _statements array and
 * reuses the cached text when SQLStatement.check accepts the current system code and prefix;
 * otherwise it builds new text and stores it there. Inserts and updates prepare a statement, then
 * bind it through memberToStatement, which uses the same twelve-column order that every SELECT
 * list and resultToMember use. Reads either select one row by NAME or open a cursor that fetch
 * drains one row per call. updateLobs4Oracle runs after a row exists and streams serialized blobs
 * longer than 1000 bytes into that row, selected FOR UPDATE.
 */
package com.ibm.bpe.database;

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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Class for accessing the database for QueryTable.
 */
class DbAccQueryTable implements DbEntityAccessInterface<QueryTablePrimKey>
{

  public static final String COPYRIGHT =
  "\n\n(C) Copyright Example Software Ltd 2001, 2011.\n\n";

  /**
   * Moves the ResultSet <code>resultSet</code> to its next record and sets the
   * members of <code>QueryTable</code> from it.
   * @throws  SQLException    thrown if any problems occur in JDBC
   * @param dbSystem         the database system
   * @param resultSet      the ResultSet
   * @param queryTable       the QueryTable to be filled
   * @return  boolean         <code>false</code> if there is no such record
   */
  private final static boolean resultToMember( DbSystem dbSystem,
                                               final ResultSet resultSet,
                                               final QueryTable queryTable )
    throws SQLException
  {
    // columnID starts at 1 and is incremented after every read. The reads must therefore follow
    // the SELECT column order NAME, KIND, TYPE, VERSION, LAST_UPDATED, PRIMARY_VIEW, DEFINITION,
    // VV_CFG, DV_CFG, MV_CFG, MT_CFG, VERSION_ID. Adding a column to the SELECT lists without a
    // matching read here would shift every later value by one position.
    int columnID = 1;
    // The cursor is advanced here, so callers must pass a result set positioned before the wanted
    // row. When next returns false, no field of queryTable is touched and false is returned.
    // select and fetch both rely on this.
    boolean bFound = resultSet.next();

    if( bFound )
    {
      queryTable._pk._strName = resultSet.getString( columnID++ );

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            String.valueOf(queryTable._pk._strName));
      }

      // KIND and TYPE are plain ints. openFetchByKind filters on KIND, and
      // openFetchByTypeMatTables filters on TYPE 3.
      queryTable._enKind        = resultSet.getInt(     columnID++ );
      queryTable._enType        = resultSet.getInt(     columnID++ );

      queryTable._iVersion      = resultSet.getInt(     columnID++ );

      // The timestamp is read with the UTC calendar from DbAccBase, which is also the calendar
      // memberToStatement uses when writing LAST_UPDATED. This keeps a value that is written and
      // then read back the same instant regardless of the JVM's default time zone.
      Timestamp lastUpdatedJdbc = resultSet.getTimestamp( columnID++,
                                                    DbAccBase.getUTCCalendar(dbSystem.getDbSystem()) );
      queryTable._tsLastUpdated = new UTCDate( lastUpdatedJdbc );

      queryTable._strPrimaryView = resultSet.getString( columnID++ );
      // PRIMARY_VIEW is the only nullable text column read here. wasNull refers to the column read
      // just before, so this check must stay directly after the getString call.
      if( resultSet.wasNull() )
      {
        queryTable._strPrimaryView = null;
      }
      // For each of the five blob columns only the byte form is filled, always with the same size
      // limit. The matching object form is set to null so the object carries no value from before
      // this read. Later writers pass both forms to serializedObject.
      queryTable._objDefinitionByArr =
          DbAccBase.readResultBlob( dbSystem, resultSet, columnID++, 1073741823L );
      queryTable._objDefinition = null; // by value object

      queryTable._objVvCfgByArr =
        DbAccBase.readResultBlob(dbSystem, resultSet, columnID++, 1073741823L );
      queryTable._objVvCfg = null; // by value object


      queryTable._objDvCfgByArr =
        DbAccBase.readResultBlob(dbSystem, resultSet, columnID++, 1073741823L );
      queryTable._objDvCfg = null; // by value object


      queryTable._objMvCfgByArr =
        DbAccBase.readResultBlob(dbSystem, resultSet, columnID++, 1073741823L );
      queryTable._objMvCfg = null;

      queryTable._objMtCfgByArr =
        DbAccBase.readResultBlob(dbSystem, resultSet, columnID++, 1073741823L );
      queryTable._objMtCfg = null; // by value object


      // VERSION_ID is read last. It is the value that verifyVersionAndLock compares against and
      // that setParametersForUpdateStmt increments before writing.
      queryTable._sVersionId  = resultSet.getShort( columnID++ );
    }
    return bFound;
  }

  /**
   * Set Members of Object to Statement for insert/update
   * @throws  SQLException thrown if any problems occur in JDBC
   * @param dbSystem  the database system
   * @param queryTable     the Object to be converted
   * @param ps        the PreparedStatement
   */
  private final static void
      memberToStatement( DbSystem dbSystem, QueryTable queryTable, TomPreparedStatement ps )
      throws SQLException
  {
    // Parameters 1 to 12 are bound in the INSERT column order, which is also the UPDATE SET order.
    // The UPDATE's thirteenth placeholder, the NAME in its WHERE clause, is not bound here;
    // setParametersForUpdateStmt binds it afterwards.
    int columnID = 1;

    ps.setString( columnID++, queryTable._pk._strName );

    ps.setInt( columnID++, queryTable._enKind );

    ps.setInt( columnID++, queryTable._enType );

    ps.setInt( columnID++, queryTable._iVersion );

    // _tsLastUpdated is dereferenced directly, so it must be non-null here or a
    // NullPointerException is thrown before any blob is serialized.
    ps.setTimestamp( columnID++, queryTable._tsLastUpdated.getTimestamp(),
                     DbAccBase.getUTCCalendar(dbSystem) );

    // A null primary view is bound as an SQL NULL of type VARCHAR. A non-null value is bound as a
    // string. Either way columnID advances by exactly one.
    if( queryTable._strPrimaryView == null )
      ps.setNull( columnID++, java.sql.Types.VARCHAR );
    else
      ps.setString( columnID++, queryTable._strPrimaryView );

    // Each blob field is refreshed from its object form through serializedObject before binding,
    // and the returned bytes are stored back into the ByArr field. After this method the object
    // holds exactly the bytes sent, and updateLobs4Oracle later tests their lengths. DEFINITION
    // goes straight to setStmtBlob, with none of the null branch used for the four configuration
    // columns.
    queryTable._objDefinitionByArr = TomObjectBase.serializedObject( queryTable._objDefinition,
                                     queryTable._objDefinitionByArr,
                                     true ) ;
    ps.setStmtBlob( columnID++, queryTable._objDefinitionByArr, 1073741823L );

    queryTable._objVvCfgByArr = TomObjectBase.serializedObject( queryTable._objVvCfg,
                                queryTable._objVvCfgByArr,
                                true ) ;

    // When a serialized configuration is null, the column is bound as SQL NULL with the blob type
    // that getBlobSqlType reports for this system and size limit. The same pattern repeats for the
    // DV, MV and MT columns, so each branch advances columnID once.
    if( queryTable._objVvCfgByArr == null )
      ps.setNull( columnID++,
                  DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L) );
    else
      ps.setStmtBlob( columnID++, queryTable._objVvCfgByArr, 1073741823L );

    queryTable._objDvCfgByArr = TomObjectBase.serializedObject( queryTable._objDvCfg,
                                queryTable._objDvCfgByArr,
                                true ) ;

    if( queryTable._objDvCfgByArr == null )
      ps.setNull( columnID++,
                  DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L) );
    else
      ps.setStmtBlob( columnID++, queryTable._objDvCfgByArr, 1073741823L );

    queryTable._objMvCfgByArr = TomObjectBase.serializedObject( queryTable._objMvCfg,
                                queryTable._objMvCfgByArr,
                                true ) ;

    if( queryTable._objMvCfgByArr == null )
      ps.setNull( columnID++,
                  DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L) );
    else
      ps.setStmtBlob( columnID++, queryTable._objMvCfgByArr, 1073741823L );

    queryTable._objMtCfgByArr = TomObjectBase.serializedObject( queryTable._objMtCfg,
                                queryTable._objMtCfgByArr,
                                true ) ;

    if( queryTable._objMtCfgByArr == null )
      ps.setNull( columnID++,
                  DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L) );
    else
      ps.setStmtBlob( columnID++, queryTable._objMtCfgByArr, 1073741823L );

    // VERSION_ID is parameter 12. For an update it already holds the incremented value set by
    // setParametersForUpdateStmt.
    ps.setShort( columnID++, queryTable._sVersionId );
  }


  /**
   * Writes the lob data of a QueryTable which is greater than 1000 bytes.
   *
   * The record is selected FOR UPDATE, and each large lob is written through
   * the binary output stream of the returned Blob, which is obtained by
   * reflection from the driver's Blob class.
   *
   * @param dbCtx the database context
   * @param object the object which is in insert progress
   */
  final static void updateLobs4Oracle( final DatabaseContext dbCtx, final QueryTable object )
    throws SQLException
  {

    Connection connection = dbCtx.getConnection();
    // Assert.precondition stops the call when the context has no connection. The same check opens
    // every statement method in this class.
    Assert.precondition( connection != null, "database connection != null" );

    String prefix = dbCtx.getDatabaseSchemaPrefix();

    // Threshold for rewriting a blob through its stream. Example: a 1000-byte array is left as
    // bound by the insert, while a 1001-byte array is rewritten.
    final Integer maxSize = 1000;

    //first ask if it is necessary to perform this update
    //if there is no large LOB data, we need not do anything!
    if( ( object._objDefinitionByArr != null && object._objDefinitionByArr.length > maxSize )
      || ( object._objVvCfgByArr   != null && object._objVvCfgByArr.length   > maxSize )
      || ( object._objDvCfgByArr   != null && object._objDvCfgByArr.length   > maxSize )
      || ( object._objMvCfgByArr   != null && object._objMvCfgByArr.length   > maxSize )
      || ( object._objMtCfgByArr   != null && object._objMtCfgByArr.length   > maxSize ) )
    {

      String selString = null;
      int selStringIndex = 0; // 0 = updateLobs4Oracle
      // Slot 0 of the cache. Unlike the other slots, it is validated against the fixed code 19 and
      // the prefix instead of the context's system code.
      SQLStatement selStringSql = _statements[ selStringIndex ];
      if( selStringSql != null && selStringSql.check( (short) 19, prefix ) )
      {
        selString = selStringSql.getStatement();
      }
      else
      {
        // FOR UPDATE locks the selected row while its blobs are written. The column order here
        // fixes the getBlob indexes used below: 1 DEFINITION, 2 VV_CFG, 3 DV_CFG, 4 MV_CFG and 5
        // MT_CFG.
        selString = "SELECT DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG FROM " + prefix + "QUERY_TABLE_T " +
                    "WHERE (NAME = ?)" + " FOR UPDATE";

        _statements[ selStringIndex ] =
             new SQLStatement( selString, (short) 19, prefix );
      }


      TomPreparedStatement selPs = null;
      ResultSet rs = null;
      try
      {
        selPs = TomPreparedStatement.prepare( dbCtx, selString );

        selPs.setString( 1, object._pk._strName );
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
              String.valueOf(object._pk._strName));
        }

        rs = selPs.executeQuery();

        // When no row has this NAME, nothing is written and the finally block just closes the
        // statement and result set.
        if( rs.next() )
        {
          // Each blob is streamed only if its own array is over the threshold. Smaller blobs keep
          // the value stored by the insert or update.
          if( object._objDefinitionByArr != null && object._objDefinitionByArr.length > maxSize )
          {
            try
            {
              // Index 1 is DEFINITION, following the select list above.
              final Blob blob = rs.getBlob( 1 );

              // The bytes are serialized again from the current object form, and the result is
              // copied into a final local so the anonymous action can read it.
              object._objDefinitionByArr = TomObjectBase.serializedObject( object._objDefinition,
                                             object._objDefinitionByArr,
                                             true ) ;

              final byte[] objByteArr = object._objDefinitionByArr;

              // doPrivileged runs the reflective calls with this class's own permissions. Any
              // exception thrown inside run comes back wrapped in a PrivilegedActionException,
              // which is caught below.
              AccessController.doPrivileged( new PrivilegedExceptionAction<Object>()
                  {
                    public Object run() throws Exception
                    {
                      // The driver's concrete Blob class is used because getBinaryOutputStream and
                      // getChunkSize are not methods of java.sql.Blob. getMethod finds only public
                      // methods, and a missing one throws NoSuchMethodException, which is reported
                      // through the catch block below.
                      Class<? extends Blob> oracleBlobClass = blob.getClass();

                      Method getBinaryOutputStream = oracleBlobClass.getMethod( "getBinaryOutputStream", (Class[]) null);
                      Method getChunkSize = oracleBlobClass.getMethod( "getChunkSize", (Class[]) null );

                      OutputStream out = (OutputStream) getBinaryOutputStream.invoke( blob, (Object[]) null);
                      // chunk is the write size the driver reports for this blob. It is unboxed
                      // from the Integer returned by the reflective call.
                      int chunk = (Integer) getChunkSize.invoke( blob, (Object[]) null );

                      byte[] data = objByteArr;
                      int pos =  0;
                      int numBytes = data.length;
                      // Writes the array in chunk-sized pieces. Example: 2500 bytes with chunk
                      // 1024 writes 1024 bytes at 0 and 1024 at 1024; at pos 2048, 2048+1024 is
                      // not below 2500, so the last 452 bytes are written; pos then becomes 3072
                      // and the loop ends.
                      while ( pos < numBytes )
                      {
                         if ( pos+chunk < numBytes )
                            out.write(data,pos,chunk);
                         else
                            out.write( data, pos, numBytes-pos );
                         // pos may pass numBytes after the last write. The loop condition, not an
                         // exact match, ends the loop.
                         pos += chunk;
                      }
                      // The stream is closed only after the last chunk has been written, then run
                      // returns null because the action has no result.
                      out.close();
                      return null;
                    }
                  }
                );
            }
            catch( PrivilegedActionException pae )
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              // The exception thrown inside run is unwrapped from the PrivilegedActionException
              // and rethrown as a TomSQLException. Any later blob in this row is then not written.
              throw new TomSQLException( pae.getException() );
            }
          }

          // Same steps for VV_CFG, which is column 2 of the select.
          if( object._objVvCfgByArr != null && object._objVvCfgByArr.length > maxSize )
          {
            try
            {
              final Blob blob = rs.getBlob( 2 );

              object._objVvCfgByArr = TomObjectBase.serializedObject( object._objVvCfg,
                                             object._objVvCfgByArr,
                                             true ) ;

              final byte[] objByteArr = object._objVvCfgByArr;

              AccessController.doPrivileged( new PrivilegedExceptionAction<Object>()
                  {
                    public Object run() throws Exception
                    {
                      Class<? extends Blob> oracleBlobClass = blob.getClass();

                      Method getBinaryOutputStream = oracleBlobClass.getMethod( "getBinaryOutputStream", (Class[]) null);
                      Method getChunkSize = oracleBlobClass.getMethod( "getChunkSize", (Class[]) null );

                      OutputStream out = (OutputStream) getBinaryOutputStream.invoke( blob, (Object[]) null);
                      int chunk = (Integer) getChunkSize.invoke( blob, (Object[]) null );

                      byte[] data = objByteArr;
                      int pos =  0;
                      int numBytes = data.length;
                      while ( pos < numBytes )
                      {
                         if ( pos+chunk < numBytes )
                            out.write(data,pos,chunk);
                         else
                            out.write( data, pos, numBytes-pos );
                         pos += chunk;
                      }
                      out.close();
                      return null;
                    }
                  }
                );
            }
            catch( PrivilegedActionException pae )
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException( pae.getException() );
            }
          }

          // Same steps for DV_CFG, which is column 3 of the select.
          if( object._objDvCfgByArr != null && object._objDvCfgByArr.length > maxSize )
          {
            try
            {
              final Blob blob = rs.getBlob( 3 );

              object._objDvCfgByArr = TomObjectBase.serializedObject( object._objDvCfg,
                                             object._objDvCfgByArr,
                                             true ) ;

              final byte[] objByteArr = object._objDvCfgByArr;

              AccessController.doPrivileged( new PrivilegedExceptionAction<Object>()
                  {
                    public Object run() throws Exception
                    {
                      Class<? extends Blob> oracleBlobClass = blob.getClass();

                      Method getBinaryOutputStream = oracleBlobClass.getMethod( "getBinaryOutputStream", (Class[]) null);
                      Method getChunkSize = oracleBlobClass.getMethod( "getChunkSize", (Class[]) null );

                      OutputStream out = (OutputStream) getBinaryOutputStream.invoke( blob, (Object[]) null);
                      int chunk = (Integer) getChunkSize.invoke( blob, (Object[]) null );

                      byte[] data = objByteArr;
                      int pos =  0;
                      int numBytes = data.length;
                      while ( pos < numBytes )
                      {
                         if ( pos+chunk < numBytes )
                            out.write(data,pos,chunk);
                         else
                            out.write( data, pos, numBytes-pos );
                         pos += chunk;
                      }
                      out.close();
                      return null;
                    }
                  }
                );
            }
            catch( PrivilegedActionException pae )
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException( pae.getException() );
            }
          }

          // Same steps for MV_CFG, which is column 4 of the select.
          if( object._objMvCfgByArr != null && object._objMvCfgByArr.length > maxSize )
          {
            try
            {
              final Blob blob = rs.getBlob( 4 );

              object._objMvCfgByArr = TomObjectBase.serializedObject( object._objMvCfg,
                                             object._objMvCfgByArr,
                                             true ) ;

              final byte[] objByteArr = object._objMvCfgByArr;

              AccessController.doPrivileged( new PrivilegedExceptionAction<Object>()
                  {
                    public Object run() throws Exception
                    {
                      Class<? extends Blob> oracleBlobClass = blob.getClass();

                      Method getBinaryOutputStream = oracleBlobClass.getMethod( "getBinaryOutputStream", (Class[]) null);
                      Method getChunkSize = oracleBlobClass.getMethod( "getChunkSize", (Class[]) null );

                      OutputStream out = (OutputStream) getBinaryOutputStream.invoke( blob, (Object[]) null);
                      int chunk = (Integer) getChunkSize.invoke( blob, (Object[]) null );

                      byte[] data = objByteArr;
                      int pos =  0;
                      int numBytes = data.length;
                      while ( pos < numBytes )
                      {
                         if ( pos+chunk < numBytes )
                            out.write(data,pos,chunk);
                         else
                            out.write( data, pos, numBytes-pos );
                         pos += chunk;
                      }
                      out.close();
                      return null;
                    }
                  }
                );
            }
            catch( PrivilegedActionException pae )
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException( pae.getException() );
            }
          }

          // Same steps for MT_CFG, which is column 5 of the select.
          if( object._objMtCfgByArr != null && object._objMtCfgByArr.length > maxSize )
          {
            try
            {
              final Blob blob = rs.getBlob( 5 );

              object._objMtCfgByArr = TomObjectBase.serializedObject( object._objMtCfg,
                                             object._objMtCfgByArr,
                                             true ) ;

              final byte[] objByteArr = object._objMtCfgByArr;

              AccessController.doPrivileged( new PrivilegedExceptionAction<Object>()
                  {
                    public Object run() throws Exception
                    {
                      Class<? extends Blob> oracleBlobClass = blob.getClass();

                      Method getBinaryOutputStream = oracleBlobClass.getMethod( "getBinaryOutputStream", (Class[]) null);
                      Method getChunkSize = oracleBlobClass.getMethod( "getChunkSize", (Class[]) null );

                      OutputStream out = (OutputStream) getBinaryOutputStream.invoke( blob, (Object[]) null);
                      int chunk = (Integer) getChunkSize.invoke( blob, (Object[]) null );

                      byte[] data = objByteArr;
                      int pos =  0;
                      int numBytes = data.length;
                      while ( pos < numBytes )
                      {
                         if ( pos+chunk < numBytes )
                            out.write(data,pos,chunk);
                         else
                            out.write( data, pos, numBytes-pos );
                         pos += chunk;
                      }
                      out.close();
                      return null;
                    }
                  }
                );
            }
            catch( PrivilegedActionException pae )
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException( pae.getException() );
            }
          }
        }
      }
      finally
      {
        // Runs whether or not a write failed. rs is still null if prepare or executeQuery threw
        // before it was assigned.
        JdbcResource.close( selPs, rs );
      }
    }
  }


  /**
   * Constructs a PreparedStatement to insert a QueryTable.
   * @throws  SQLException thrown if any problems occur in JDBC
   * @param dbCtx the database context
   */
  final static TomPreparedStatement newInsertStatement( final DatabaseContext dbCtx )
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition( connection != null, "database connection != null" );

    DbSystem sys = dbCtx.getDbSystem();

    String prefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 1 of the cache holds the insert text.
    int strStmtIndex = 1; // 1 = insert
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if( strStmtSql != null && strStmtSql.check( sys.getDbSystem(), prefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // The DBSYSTEM_DB2V7ZOS branch and the other branch build identical text, with twelve
      // placeholders in the order memberToStatement binds them.
      if( sys.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "INSERT INTO " + prefix + "QUERY_TABLE_T (" +
                  "NAME, KIND, TYPE, VERSION, LAST_UPDATED, PRIMARY_VIEW, DEFINITION, " +
                  "VV_CFG, DV_CFG, MV_CFG, MT_CFG, VERSION_ID " +
                  ") VALUES ( " +
                  "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      else
      {
        strStmt = "INSERT INTO " + prefix + "QUERY_TABLE_T (" +
                  "NAME, KIND, TYPE, VERSION, LAST_UPDATED, PRIMARY_VIEW, DEFINITION, " +
                  "VV_CFG, DV_CFG, MV_CFG, MT_CFG, VERSION_ID " +
                  ") VALUES ( " +
                  "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      // The text is cached together with the current system code and prefix, so a later call under
      // another schema prefix fails check and rebuilds it.
      _statements[ strStmtIndex ] = new SQLStatement( strStmt, sys.getDbSystem(), prefix );
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }


    // Only prepares the statement. The caller binds it with setParametersForInsertStmt and
    // executes it, then may call updateLobs4Oracle for large blobs.
    return TomPreparedStatement.prepare( dbCtx, strStmt );
  }

  /**
   * Sets the parameters to the PreparedStatement to insert a QueryTable.
   * @throws  SQLException thrown if any problems occur in JDBC
   * @param dbCtx the database context
   * @param object the QueryTable Object
   * @param ps the PreparedStatement to be prepared
   */
  final static void setParametersForInsertStmt(
      final DatabaseContext dbCtx,
      final QueryTable object,
      final TomPreparedStatement ps )
    throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, object.traceString());
    }
    // An insert binds exactly the twelve parameters from memberToStatement and, unlike an update,
    // leaves the version id as it is.
    memberToStatement( dbCtx.getDbSystem(), object, ps );
  }


  /**
   * Deletes the QueryTable with the specified primary key.
   * @throws  SQLException thrown if any problems occur in JDBC
   * @param dbCtx the database context
   * @param pk       the primary key of entry that must be deleted
   * @return  <code>int</code>  0: no entry with specified primary key found
   *                            1: deletion successful
   */
  final static int delete( final DatabaseContext dbCtx, final QueryTablePrimKey pk )
    throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String prefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 2 of the cache holds the delete text.
    int strStmtIndex = 2; // 2 = delete
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if( strStmtSql != null && strStmtSql.check( dbSystem, prefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "DELETE FROM "     + prefix + "QUERY_TABLE_T " +
                  "WHERE (NAME = ?)";
      }
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // Only the DBSYSTEM_MSSQL2000 branch differs, adding a WITH (ROWLOCK) table hint. The
        // other three branches build the same plain DELETE by NAME.
        strStmt = "DELETE FROM "     + prefix + "QUERY_TABLE_T " +
                  "WITH (ROWLOCK) " +
                  "WHERE (NAME = ?)";
      }
      else if( DbHelper.isDbSystemOracle( dbSystem ) )
      {
      strStmt = "DELETE FROM "     + prefix + "QUERY_TABLE_T " +
                "WHERE (NAME = ?)";
      }
      else
      {
        strStmt = "DELETE FROM "     + prefix + "QUERY_TABLE_T " +
                  "WHERE (NAME = ?)";
      }
      _statements[ strStmtIndex ] =
           new SQLStatement( strStmt, dbSystem, prefix );
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

       // A fresh statement is prepared on every call, with the key's name as its only parameter.
       TomPreparedStatement ps = TomPreparedStatement.prepare( dbCtx, strStmt );

    ps.setString( 1, pk._strName );

    int rows = ps.executeUpdate(true);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
    }

       // The affected-row count is returned unchanged, so 0 means no row had this NAME.
       // deleteByPrimaryKey passes it on to its caller.
       return rows;
  }

  /**
   * Constructs a PreparedStatement to update a QueryTable.
   * @throws  SQLException thrown if any problems occur in JDBC
   * @param dbCtx the database context
   */
  final static TomPreparedStatement newUpdateStatement( final DatabaseContext dbCtx )
    throws SQLException
  {
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String prefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 3 of the cache holds the update text.
    int strStmtIndex = 3; // 3 = update
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if( strStmtSql != null && strStmtSql.check( dbSystem, prefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // NAME appears both in SET, as parameter 1, and in WHERE, as parameter 13.
        // setParametersForUpdateStmt binds both from the same key, so the row is found and its
        // name is rewritten with the same value.
        strStmt = "UPDATE " + prefix + "QUERY_TABLE_T " +
                  "SET NAME = ?, KIND = ?, TYPE = ?, VERSION = ?, LAST_UPDATED = ?, " +
                  "PRIMARY_VIEW = ?, DEFINITION = ?, VV_CFG = ?, DV_CFG = ?, MV_CFG = ?, MT_CFG = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (NAME = ?)";
      }
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // The DBSYSTEM_MSSQL2000 variant puts the WITH (ROWLOCK) hint after the table name. The
        // parameter order is the same as in the other branches.
        strStmt = "UPDATE " + prefix + "QUERY_TABLE_T " +
                  "WITH (ROWLOCK) " +
                  "SET NAME = ?, KIND = ?, TYPE = ?, VERSION = ?, LAST_UPDATED = ?, " +
                  "PRIMARY_VIEW = ?, DEFINITION = ?, VV_CFG = ?, DV_CFG = ?, MV_CFG = ?, MT_CFG = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (NAME = ?)";
      }
      else if( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "UPDATE " + prefix + "QUERY_TABLE_T " +
                  "SET NAME = ?, KIND = ?, TYPE = ?, VERSION = ?, LAST_UPDATED = ?, " +
                  "PRIMARY_VIEW = ?, DEFINITION = ?, VV_CFG = ?, DV_CFG = ?, MV_CFG = ?, MT_CFG = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (NAME = ?)";
      }
      else
      {
        strStmt = "UPDATE " + prefix + "QUERY_TABLE_T " +
                  "SET NAME = ?, KIND = ?, TYPE = ?, VERSION = ?, LAST_UPDATED = ?, " +
                  "PRIMARY_VIEW = ?, DEFINITION = ?, VV_CFG = ?, DV_CFG = ?, MV_CFG = ?, MT_CFG = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (NAME = ?)";
      }
      _statements[ strStmtIndex ] =
           new SQLStatement( strStmt, dbSystem, prefix );
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // As with the insert, the caller binds and executes the statement, here through
    // setParametersForUpdateStmt.
    return TomPreparedStatement.prepare( dbCtx, strStmt );
  }

  /**
   * Sets the parameters to the PreparedStatement to update a QueryTable.
   * @throws  SQLException thrown if any problems occur in JDBC
   * @param dbCtx the database context
   * @param tomObject the QueryTable Object
   * @param ps the PreparedStatement to be prepared
   */
  final static void setParametersForUpdateStmt(
      final DatabaseContext dbCtx,
      final QueryTable tomObject,
      final TomPreparedStatement ps )
    throws SQLException
  {
    // The version id is incremented in the object before binding, so the object keeps the new
    // value even if the update later fails. It uses short arithmetic: 5 becomes 6, and 32767 wraps
    // to -32768.
    tomObject.setVersionId( (short)( tomObject.getVersionId() + 1) );
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    }
    memberToStatement( dbCtx.getDbSystem(), tomObject, ps );

    // Binds the WHERE placeholder, parameter 13, from the same key used for parameter 1.
    ps.setString( 13, tomObject._pk._strName );
  }


  /**
   * Fetches the next QueryTable from an opened cursor.
   * @throws  SQLException thrown if any problems occur in JDBC
   * @param dbSystem the database system
   * @param resource the JdbcResource
   * @param tomObject the QueryTable in which the fetched data will be stored
   */
  final static boolean fetch( DbSystem dbSystem,
      final JdbcResource resource,
      final QueryTable tomObject )
    throws SQLException
  {
    // Reads the next row of a cursor opened by openFetchByTypeMatTables or openFetchByKind into
    // tomObject. It returns false once the cursor is exhausted, and closing the resource is left
    // to the caller.
    return resultToMember( dbSystem, resource.getResultSet(), tomObject );
  }


  /**
   * Do a dummy update of this persistent entity. This does not change any data in the database.
   * This update is used to do database lock for this entity.
   * @throws  SQLException thrown if any problems occur in JDBC
   * @param  tom               the Tom instance
   * @param  pk       the primary key
   * @return int               the number of updated rows
   */
  final static int doDummyUpdate( final Tom tom, final QueryTablePrimKey pk )
    throws SQLException
  {
    // Unlike the other methods, this one takes a Tom instance and reads the connection, system and
    // prefix from it instead of from a DatabaseContext.
    Assert.precondition( tom.getConnection() != null, "database connection != null" );

    if (TraceLog.isTracing) { TraceLog.entry(); }

    short dbSystem = tom.getDbSystem().getDbSystem();

    String prefix = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    // Slot 4 of the cache holds the dummy update text.
    int strUpdStmtIndex = 4; // 4 = dummy Update
    SQLStatement strUpdStmtSql = _statements[ strUpdStmtIndex ];
    if( strUpdStmtSql != null && strUpdStmtSql.check( dbSystem, prefix ) )
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // SET VERSION_ID=VERSION_ID assigns the column to itself, so a matching row is updated
        // without any data change. The returned count is 0 when no row has this NAME.
        strUpdStmt = "UPDATE " + prefix + "QUERY_TABLE_T " +
                     "SET VERSION_ID=VERSION_ID " +
                     "WHERE (NAME = ?)";
      }
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strUpdStmt = "UPDATE " + prefix + "QUERY_TABLE_T " +
                     "WITH (ROWLOCK) " +
                     "SET VERSION_ID=VERSION_ID " +
                     "WHERE (NAME = ?)";
      }
      else if( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strUpdStmt = "UPDATE " + prefix + "QUERY_TABLE_T " +
                     "SET VERSION_ID=VERSION_ID " +
                     "WHERE (NAME = ?)";
      }
      else
      {
        strUpdStmt = "UPDATE " + prefix + "QUERY_TABLE_T " +
                     "SET VERSION_ID=VERSION_ID " +
                     "WHERE (NAME = ?)";
      }
      _statements[ strUpdStmtIndex ] =
           new SQLStatement( strUpdStmt, dbSystem, prefix );
    }

    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt ); }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strUpdStmt );

    pstmt.setString( 1, pk._strName );
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._strName);
    }

    // The row count is returned as is, after being traced on exit.
    int iUpdatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) { TraceLog.exit( new Integer( iUpdatedRows ) ); }

    return iUpdatedRows;
  }


  /**
   * Verify that the requested record <b>exists</b> with the specified version identifier.
   * @throws  SQLException thrown if any problems occur in JDBC
   * @param dbCtx the database context
   * @param  pk     the primary key
   * @param  versionId  the current version identifier
   * @param  forUpdate  use FOR UPDATE if available
   * @return boolean    true: record found
   */
  final static boolean verifyVersionAndLock( final DatabaseContext dbCtx, final QueryTablePrimKey pk, final short versionId,
      final boolean forUpdate )
    throws SQLException
  {
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String prefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // dont give same number to " FOR UPDATE" and ""
    int strStmtIndex = 5 + (forUpdate ? 1 : 0); // 5 = verify, 6 = verify+lock;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if( strStmtSql != null && strStmtSql.check( dbSystem, prefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // A constant 'Y' is selected because only the existence of a match matters. When forUpdate
        // is true, the system's getForUpdateString is appended after the WHERE clause.
        strStmt = "SELECT 'Y' FROM " + prefix + "QUERY_TABLE_T " +
                  "WHERE (NAME = ?) AND (VERSION_ID = ?)" +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // For DBSYSTEM_MSSQL2000 the lock choice is a table hint after the table name:
        // getForUpdateHint when forUpdate is true, otherwise WITH (ROWLOCK).
        strStmt = "SELECT 'Y' FROM " + prefix + "QUERY_TABLE_T " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  " WHERE (NAME = ?) AND (VERSION_ID = ?)";
      }
      else if( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "SELECT 'Y' FROM " + prefix + "QUERY_TABLE_T " +
                  "WHERE (NAME = ?) AND (VERSION_ID = ?)" +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else
      {
        strStmt = "SELECT 'Y' FROM " + prefix + "QUERY_TABLE_T " +
                  "WHERE (NAME = ?) AND (VERSION_ID = ?)" +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      _statements[ strStmtIndex ] =
           new SQLStatement( strStmt, dbSystem, prefix );
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

       TomPreparedStatement ps    = null;
       ResultSet      resultSet   = null;
  boolean      bResultIsSet = false;

    try
    {
      ps = TomPreparedStatement.prepare( dbCtx, strStmt );

      ps.setString( 1, pk._strName );
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
            String.valueOf(pk._strName));
      }
      // The version is bound as a short, matching how VERSION_ID is read and written elsewhere in
      // this class.
      ps.setShort(  2, versionId );
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " +
            String.valueOf(versionId));
      }

      // At most one row is needed, since the result only reports whether any row matched.
      ps.setMaxRows( 1 );
      resultSet = ps.executeQuery();
      // True only when a row matches both NAME and VERSION_ID. Example: the stored VERSION_ID is 6
      // after another update, and versionId 5 is passed, so the result is false.
      bResultIsSet = resultSet.next();
    }
    finally
    {
      // The statement and result set are closed in finally, so they are released even when binding
      // or the query throws.
      JdbcResource.close( ps, resultSet );
    }
    return bResultIsSet;
  }


  /**
   * Select one QueryTable identified by the primary key.
   * @param dbCtx the database context
   * @throws  SQLException thrown if any problems occur in JDBC
   * @param pk       the primary key of the entry to be read
   * @param queryTable       the QueryTable in which the fetched data will be stored
   * @param forUpdate   optimized to be used with FOR UPDATE
   * @return boolean    true: record found
   */
  final static boolean select(
      final DatabaseContext dbCtx,
      final QueryTablePrimKey pk,
      final QueryTable queryTable,
      final boolean forUpdate )
         throws SQLException
  {
    // Delegates with readUncommitted false, so the WITH UR suffix is never added on this path.
    return select( dbCtx, pk, queryTable, forUpdate, false );
  }

  /**
   * Same lookup as the four-argument select, plus readUncommitted, which only has an effect when
   * forUpdate is false and the system is DB2.
   */
  final static boolean select(
      final DatabaseContext dbCtx,
      final QueryTablePrimKey pk,
      final QueryTable queryTable,
      final boolean forUpdate,
      final boolean readUncommitted )
         throws SQLException
  {
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String prefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // dont give same number to " FOR UPDATE" and ""
    int strStmtIndex = 7 + (forUpdate ? 1 : 0); // 7 = read, 8 = read+lock
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if( strStmtSql != null && strStmtSql.check( dbSystem, prefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID " +
                  "FROM "  + prefix + "QUERY_TABLE_T " +
                  "WHERE (NAME = ?)" +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // For DBSYSTEM_MSSQL2000 the lock hint again follows the table name, and the WHERE clause
        // starts after it.
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID " +
                  "FROM "  + prefix +"QUERY_TABLE_T " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  " WHERE (NAME = ?)";
      }
      else if( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID " +
                  "FROM "  + prefix +"QUERY_TABLE_T " +
                  "WHERE (NAME = ?)" +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else
      {
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID " +
                  "FROM "  + prefix + "QUERY_TABLE_T " +
                  "WHERE (NAME = ?)" +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      _statements[ strStmtIndex ] =
           new SQLStatement( strStmt, dbSystem, prefix );
    }

    // check if we need to do a read-uncommitted read on this table
    // only DB2 gets WITH UR
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      // The suffix is added after the cache slot has been filled, so the cached text never
      // contains it. A later committed read from the same slot therefore gets the plain statement.
      strStmt = strStmt + " WITH UR";
    }

       TomPreparedStatement ps           = null;
       ResultSet      resultSet   = null;
       boolean        bResultFound = false;

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    try
    {
      ps = TomPreparedStatement.prepare( dbCtx, strStmt );

      ps.setString( 1, pk._strName );
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
            String.valueOf(pk._strName));
      }

      resultSet   = ps.executeQuery();

      // resultToMember advances the cursor itself and fills queryTable from the first row only.
      // Its return value reports whether that row existed.
      bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, queryTable );
    }
    finally
    {
      JdbcResource.close( ps, resultSet );
    }
    return bResultFound;
  }

  /**
   * Open a cursor for fetching all record from the table QUERY_TABLE where
   * TYPE equals 3.
   * This cursor is used consecutively by calling the method fetch.
   * @throws  SQLException    thrown if any problems occur in JDBC
   * @param dbCtx the database context
   * @param forUpdate         optimized to be used with FOR UPDATE
   * @return the opened JDBC resource
   */
  final static JdbcResource openFetchByTypeMatTables( final DatabaseContext dbCtx,
      final boolean forUpdate )
    throws SQLException
  {
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

    short iDbSystem = dbCtx.getDbSystem().getDbSystem();

    String prefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // dont give same number to " FOR UPDATE" and ""
    int strStmtIndex = 9 + (forUpdate ? 1 : 0); // 9 = read, 10 = read+lock
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if( strStmtSql != null && strStmtSql.check( iDbSystem, prefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if( iDbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID " +
                  "FROM " + prefix + "QUERY_TABLE_T " +
                  "WHERE TYPE IN(3) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if( iDbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // For DBSYSTEM_MSSQL2000 the WHERE clause is written directly after the hint text.
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID " +
                  "FROM " + prefix + "QUERY_TABLE_T " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  "WHERE TYPE IN(3) ";
      }
      else if( DbHelper.isDbSystemOracle( iDbSystem ) )
      {
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID " +
                  "FROM " + prefix + "QUERY_TABLE_T " +
                  "WHERE TYPE IN(3) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else
      {
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID " +
                  "FROM " + prefix + "QUERY_TABLE_T " +
                  "WHERE TYPE IN(3) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      _statements[ strStmtIndex ] =
           new SQLStatement( strStmt, iDbSystem, prefix );
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement is prepared outside the try, so a failing prepare leaves nothing open to
    // close.
    TomPreparedStatement ps = TomPreparedStatement.prepare( dbCtx, strStmt );

    ResultSet rs = null;
    try
    {
      rs = ps.executeQuery();
    }
    finally
    {
      // rs stays null only when executeQuery threw, and in that case the statement is closed here.
      // On success the statement and result set pass to the returned JdbcResource, which the
      // caller must close after calling fetch.
      if( rs == null )
      {
        ps.close();
      }
    }
    return new JdbcResource( ps, rs );
  }


  /**
   * Open a cursor for fetching all record from the table QUERY_TABLE restricted
   * on the attribute KIND.
   * This cursor is used consecutively by calling the method fetch.
   * @throws  SQLException    thrown if any problems occur in JDBC
   * @param dbCtx the database context
   * @param kind               the kind
   * @param forUpdate         optimized to be used with FOR UPDATE
   * @return the opened JDBC Resource
   */
  final static JdbcResource openFetchByKind( final DatabaseContext dbCtx,
      final int kind, final boolean forUpdate )
    throws SQLException
  {
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

    short iDbSystem = dbCtx.getDbSystem().getDbSystem();

    String prefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // dont give same number to " FOR UPDATE" and ""
    int strStmtIndex = 11 + (forUpdate ? 1 : 0); // 11 = read, 12 = read+lock
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if( strStmtSql != null && strStmtSql.check( iDbSystem, prefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if( iDbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID " +
                  "FROM "     + prefix + "QUERY_TABLE_T " +
                  "WHERE (KIND = ?) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if( iDbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID "  +
                  "FROM "     + prefix + "QUERY_TABLE_T " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  "WHERE (KIND = ?) ";
      }
      else if( DbHelper.isDbSystemOracle( iDbSystem ) )
      {
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID "  +
                  "FROM "     + prefix + "QUERY_TABLE_T " +
                  "WHERE (KIND = ?) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else
      {
        strStmt = "SELECT NAME, KIND, TYPE, VERSION, LAST_UPDATED, " +
                  "PRIMARY_VIEW, DEFINITION, VV_CFG, DV_CFG, MV_CFG, MT_CFG, " +
                  "VERSION_ID " +
                  "FROM "     + prefix + "QUERY_TABLE_T " +
                  "WHERE (KIND = ?) " +
                  ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      _statements[ strStmtIndex ] =
           new SQLStatement( strStmt, iDbSystem, prefix );
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement ps = TomPreparedStatement.prepare( dbCtx, strStmt );

    ResultSet rs = null;
    try
    {
      // kind is the single parameter, bound before execution inside the try, so a binding failure
      // also closes the statement.
      ps.setInt( 1, kind );
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(kind));
      }

      rs = ps.executeQuery();
    }
    finally
    {
      if( rs == null )
      {
        ps.close();
      }
    }
    // Ownership of the statement and cursor passes to the caller here, just as in
    // openFetchByTypeMatTables.
    return new JdbcResource( ps, rs );
  }


  /**
   * {@inheritDoc}
   */
  public final String getSelectPKStmt( DatabaseContext dbCtx )
  {
    // The full key select has no condition and is ordered by NAME.
    return getSelectPKStmtWithConditionOrdered( dbCtx, null, true );
  }


  /**
   * {@inheritDoc}
   * @see DbEntityAccessInterface#getPrimaryKeys
   */
  public final List<QueryTablePrimKey> getPrimaryKeys( DatabaseContext dbCtx, ResultSet rs ) throws SQLException
  {
    // Expects a result set whose first column is NAME, such as one produced from the statements
    // built by getSelectPKStmtWithConditionOrdered. It builds one key per row, in cursor order,
    // and returns an empty list when there are no rows.
    List<QueryTablePrimKey> retList = new ArrayList<QueryTablePrimKey>();

    QueryTablePrimKey pk = null;
    while( rs.next() )
    {
      pk = new QueryTablePrimKey();

      int nColumn = 1;
      pk._strName              = rs.getString( nColumn++ );

      retList.add( pk );
    }

    return retList;
  }

  /**
   * {@inheritDoc}
   *
   * @see  DbEntityAccessInterface#newTomObjectBase
   */
  public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx,
                                               TomObjectPkBase pkB ) throws SQLException
  {
    // The constructor flags are passed as they stand. The key is cast, so a key of any other type
    // throws ClassCastException.
    final QueryTable tomObj = new QueryTable( (QueryTablePrimKey) pkB, false, true );

    // Reads with readUncommitted true and without lock, so on DB2 the lookup carries WITH UR. When
    // no row is found, null is returned instead of the empty object.
    boolean isResultFound = select( dbCtx, tomObj._pk, tomObj, false, true );

    return isResultFound ? tomObj : null;
  }


  /**
   * {@inheritDoc}
   * <p>
   * @see DbEntityAccessInterface#getSelectPKStmtWithCondition
   */
  public final String getSelectPKStmtWithCondition( DatabaseContext dbCtx, String condition )
  {
    return getSelectPKStmtWithConditionOrdered( dbCtx, condition, true );
  }


  /**
   * {@inheritDoc}
   * <p>
   */
  public final String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx, String condition, boolean isOrdered )
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // The condition is raw SQL text, wrapped in parentheses and appended as given. Example:
    // condition KIND = 2 with prefix S. gives SELECT NAME FROM S.QUERY_TABLE_T WHERE (KIND = 2)
    // ORDER BY NAME. A null condition gives no WHERE clause.
    String conditionStmt = (condition != null) ? (" WHERE (" + condition + ")") : "";
    String orderClause  = (isOrdered) ? " ORDER BY NAME" : "";
    // orderClauseZ holds the same text as orderClause, so the DBSYSTEM_DB2V7ZOS branch builds the
    // same statement as the default.
    String orderClauseZ = (isOrdered) ? " ORDER BY NAME" : "";

    String selectStmt = "SELECT NAME FROM " + dbCtx.getDatabaseSchemaPrefix() + "QUERY_TABLE_T" + conditionStmt + orderClause;
    if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
    {
       selectStmt = "SELECT NAME FROM " + dbCtx.getDatabaseSchemaPrefix() + "QUERY_TABLE_T" + conditionStmt + orderClauseZ;
    }
    return selectStmt;
  }


  /**
   * {@inheritDoc}
   * <p>
   */
  public final String getDeleteStmtWithCondition( DatabaseContext dbCtx, String condition )
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String conditionStmt = (condition != null) ? (" WHERE (" + condition + ")") : "";

    // Despite its name, selectStmt holds a DELETE. With a null condition there is no WHERE clause,
    // so every row of the table is deleted.
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "QUERY_TABLE_T" + conditionStmt;
    if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
    {
       selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "QUERY_TABLE_T" + conditionStmt;
    }
    return selectStmt;
  }


  /**
   * {@inheritDoc}
   * <p>
   */
  public final Map<String, ForeignKey> getForeignKeys( short dbSystem )
  {
    // No foreign keys are reported for any system: the result is always an empty map from
    // Collections.emptyMap, which cannot be modified.
    return Collections.emptyMap();
  }


  /**
   * {@inheritDoc}
   * <p>
   */
  public final ForeignKey getForeignKey( DatabaseContext dbCtx, String foreignEntityName )
  {
    // Returns null for every entity name, which is consistent with the empty map from
    // getForeignKeys.
    return null;
  }


  /**
   * {@inheritDoc}
   * <p>
   */
  public final int deleteByPrimaryKey( DatabaseContext dbCtx, TomObjectPkBase pkB ) throws SQLException
  {
    // Casts the generic key and delegates to delete, returning its row count: 0 when no row had
    // the key's name.
    return delete( dbCtx, (QueryTablePrimKey) pkB );
  }


  // 0:updateLobs4Oracle, 1:insert, 2:delete, 3:update, 4:doDummyUpdate, 5:verifyVersionAndLock,
  // 6:verifyVersionAndLockForUpdate, 7:select, 8:selectForUpdate, 9:openFetchByTypeMatTables,
  // 10:openFetchByTypeMatTablesForUpdate, 11:openFetchByKind, 12:openFetchByKindForUpdate
  private static final SQLStatement[] _statements =
    { null, null, null,
      null, null, null,
      null, null, null,
      null, null, null, null };
}
