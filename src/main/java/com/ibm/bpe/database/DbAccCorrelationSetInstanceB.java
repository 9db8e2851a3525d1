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
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DbAccCorrelationSetInstanceB
implements DbEntityAccessInterface<CorrelationSetInstanceBPrimKey>
{
  // costants
  public static final String COPYRIGHT =
   "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
  
  // functions needed to process results
  private static final boolean resultToMember(
      final DbSystem dbSystem,
      final ResultSet resultSet,
      final CorrelationSetInstanceB o )
  throws SQLException
  {
    // Only the first row is consumed. The caller's object is filled only when a row exists, so on
    // false it keeps whatever field values it had before.
    final boolean bFound = resultSet.next();
    if ( bFound )
    {
      // Columns 1–3 hold the key ids as raw bytes. BaseId.newId builds each id object and the cast
      // picks the id kind per column, so the column order must stay PIID, COID, SIID as in every
      // SELECT list here.
      byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,1);
      o._pk._idPIID = (PIID) BaseId.newId( PIIDJdbc );
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._idPIID ) );
      }
      
      byte[] COIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,2);
      o._pk._idCOID = (COID) BaseId.newId( COIDJdbc );
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._idCOID ) );
      }
      
      byte[] SIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,3);
      o._pk._idSIID = (SIID) BaseId.newId( SIIDJdbc );
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._idSIID ) );
      }

      o._strProcessName = resultSet.getString( 4 );
            // Columns 4–7 hold process name, PTID, status and hash code. The hash code stays a raw
            // byte array, the same form that openFetchByHashCodeProcessName and
            // existByHashNameNotPIID bind as a parameter.
            byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,5);
      o._idPTID = (PTID) BaseId.newId( PTIDJdbc );
      o._enStatus =resultSet.getInt( 6 );
      o._biHashCode = DbAccBase.readResultBinary( dbSystem.getDbSystem(),
        resultSet,
        7 );
      // The wasNull checks turn SQL NULL into Java null for the two optional data columns.
      o._strData = resultSet.getString( 8 );
      if ( resultSet.wasNull() ) {
        o._strData = null;
      }
      // DATA_LONG is read with the same length bound, 3993600, that memberToStatement uses when
      // binding parameter 9.
      o._strDataLong = DbAccBase.readResultClob(dbSystem,resultSet,9,3993600L );
      if ( resultSet.wasNull() ) {
        o._strDataLong = null;
      }
      // This version id is the value that verifyVersionAndLock compares and
      // setParametersForUpdateStmt increments.
      o._sVersionId =resultSet.getShort( 10 );
    }
    return bFound;
  }
  
  /**
   * Binds the object's ten fields to parameters 1–10 in the order of the INSERT column list and
   * the UPDATE SET list. The three key ids and PTID must be non-null, because their bytes are
   * taken with toByteArray.
   */
  private static final void memberToStatement(
      final DbSystem dbSystem,
      final CorrelationSetInstanceB t,
      final TomPreparedStatement pstmt )
  throws SQLException
  {
  
      pstmt.setStmtBinary(1,t._pk._idPIID.toByteArray() );
      pstmt.setStmtBinary(
          2,
          t._pk._idCOID.toByteArray() );
      pstmt.setStmtBinary(
          3,
          t._pk._idSIID.toByteArray() );

      pstmt.setString(
          4,
          t._strProcessName );

        pstmt.setStmtBinary(
            5,
            t._idPTID.toByteArray() );
        
      pstmt.setInt(
          6,
          t._enStatus );
      pstmt.setStmtBinary(
          7,
          t._biHashCode );
      // A null DATA is bound as an explicit VARCHAR null, so the column stores NULL rather than an
      // empty string.
      if ( t._strData == null )
      {
        pstmt.setNull(
            8,
            Types.VARCHAR );
      }
      else
      {
  
        pstmt.setString(
            8,
            t._strData );
      }
      // For a null DATA_LONG, the SQL null type comes from DbAccBase.getClobSqlType for the
      // current system and the 3993600 bound.
      if ( t._strDataLong == null )
      {
        pstmt.setNull( 9, DbAccBase.getClobSqlType(dbSystem.getDbSystem() , 3993600L) );
      }
      else
      {
    
          pstmt.setStmtClob( 9, t._strDataLong, 3993600L );
      }
      
      pstmt.setShort(
          10,
          t._sVersionId );
  
  }

  /**
   * Writes DATA_LONG through the driver's CLOB output stream in chunks, but only for values longer
   * than 1000 characters; null or shorter values leave the row untouched here. It selects the row
   * by key, takes the Clob from column 1 and streams the string's bytes into it. If no row matches
   * the key, nothing is written.
   */
  static final void updateLobs4Oracle(
      final DatabaseContext dbCtx,
      final CorrelationSetInstanceB t )
  throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection!=null,"database connection != null");
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
  
    // only values longer than 1000 characters are written through the CLOB stream
    if ( t._strDataLong != null  && t._strDataLong.length() > 1000 ) {
      String selString = null;
      final int selStringIndex = 0;
    
      // Unlike the other slots, slot 0 is checked against the constant 19 rather than the current
      // db system. The text built below always uses HEXTORAW and FOR UPDATE.
      SQLStatement selStringSql = _statements[ selStringIndex ];
      if ( selStringSql != null && selStringSql.check(
          (short)19,databaseSchemaPrefix ) )
      {
        selString = selStringSql.getStatement();
      }
      else
      {
        StringBuilder stmt = 
          new StringBuilder( 512 ).append("SELECT ").append("DATA_LONG").append(" FROM ") .append( databaseSchemaPrefix ).append( "CORRELATION_SET_INSTANCE_B_T" );
  
  
        stmt.append(" WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?))");
        stmt.append(" FOR UPDATE");
        selString = stmt.toString();
        _statements[ selStringIndex ] = new SQLStatement(
            selString,
            (short)19,
            databaseSchemaPrefix );
      }
  
      
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      
      try
      {
        pstmt = TomPreparedStatement.prepare(dbCtx,selString);
        // The key bytes go into the three HEXTORAW placeholders with plain setBytes, in PIID,
        // COID, SIID order.
        pstmt.setBytes(
            1,
            t._pk._idPIID.toByteArray() );
        if ( TraceLog.isTracing )
        {
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              "set 1 = " + t._pk._idPIID );
        }
        pstmt.setBytes(
            2,
            t._pk._idCOID.toByteArray() );
        if ( TraceLog.isTracing )
        {
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              "set 2 = " + t._pk._idCOID );
        }
        pstmt.setBytes(
            3,
            t._pk._idSIID.toByteArray() );
        if ( TraceLog.isTracing )
        {
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              "set 3 = " + t._pk._idSIID );
        }
  
        // FOR UPDATE makes the database lock the selected row for the current transaction while
        // its CLOB is being written.
        rset = pstmt.executeQuery();
        
        // there should only be 1 entry found
        if ( rset.next() )
        {
          // Any exception from the reflective calls or the stream writes arrives wrapped in
          // PrivilegedActionException. It is rethrown below as a TomSQLException that carries the
          // cause.
          try {
            
            // Note: instantiate final variable and assign to use it in following action
            final Clob clob = rset.getClob( 1 );
            // String.getBytes() with no argument uses the platform default charset. The byte
            // count, not the character count, drives the chunk loop.
            final byte[] objByteArr = t._strDataLong.getBytes( );
            
            // The reflective lookup and the stream writes run inside
            // AccessController.doPrivileged. Permission checks therefore stop at this code's own
            // protection domain rather than also covering its callers.
            AccessController.doPrivileged(
                new PrivilegedExceptionAction<Object>(){
                    public Object run() throws Exception {
                        
                        // getAsciiOutputStream and getChunkSize are not part of java.sql.Clob, so
                        // they are looked up by name on the Clob's runtime class. If that class
                        // lacks either one, getMethod throws NoSuchMethodException, which surfaces
                        // as the wrapped exception.
                        Class<? extends Clob> oracleClobClass = clob.getClass();
                        
                        Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class[])null);
                        Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[])null);
                        
                        OutputStream out = (OutputStream)getAsciiOutputStream.invoke(clob, (Object[])null);
                        
                        int chunk = (Integer)getChunkSize.invoke(clob, (Object[])null);
                        
                        // use JDBC ASCII stream processing
                        byte[] data = null;
                        data = objByteArr;
  
                        // write data in chunks if necessary
                        int numBytes = data.length;
                        // Each pass writes one full chunk, and the last pass writes the remainder.
                        // With 2500 bytes and a chunk size of 1024, the writes are 1024 bytes at
                        // offset 0, 1024 at 1024, and 452 at 2048.
                        for ( int i = 0 ; i < numBytes ; i += chunk )
                        {
                          if ( i + chunk < numBytes)
                          {
                            out.write(
                                data,
                                i,
                                chunk );
                          }
                          else
                          {
                            out.write(
                                data,
                                i,
                                numBytes - i );
                          }
                        }
                        
                        out.close();
                        
                        return null;
                    }
                }
              );
            } catch (PrivilegedActionException pae) {
              if ( TraceLog.isTracing )
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString() );
              }
              
              // The cause from inside the privileged block is passed on, not the
              // PrivilegedActionException wrapper.
              throw new TomSQLException( pae.getException() );
            }
        }
      } 
      finally
      {
        // The statement and result set are closed on every path, including when the query or a
        // stream write throws.
        JdbcResource.close( pstmt, rset );
      }
    }
  }



  /**
   * Returns a newly prepared INSERT covering all ten columns; it binds nothing and executes
   * nothing. Values are then bound with setParametersForInsertStmt, whose parameter order matches
   * this column list. The SQL text is cached in slot 1.
   */
  static final TomPreparedStatement newInsertStatement(
      final DatabaseContext dbCtx )
  throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection!=null,"database connection != null");
    final DbSystem dbSystem = dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    

    //Prepare statement
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if ( strStmtSql != null && strStmtSql.check(
        dbSystem.getDbSystem(),databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      //insert statement
      if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Only the table name differs between the two forms: DB2V7ZOS uses CORR_SET_INST_B_T, and
        // every other system uses CORRELATION_SET_INSTANCE_B_T.
        strStmt = 
          "INSERT INTO " + databaseSchemaPrefix + "CORR_SET_INST_B_T ("
          + "PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, "
          + "DATA, DATA_LONG, VERSION_ID "
          + ") VALUES ( "
          + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      else
      {
        strStmt = 
          "INSERT INTO " + databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T ("
          + "PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, "
          + "DATA, DATA_LONG, VERSION_ID "
          + ") VALUES ( "
          + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      _statements[ strStmtIndex ] = new SQLStatement(
          strStmt,
          dbSystem.getDbSystem(),
          databaseSchemaPrefix );
          
    }
    
    if (TraceLog.isTracing)
    {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    
    return TomPreparedStatement.prepare(
      dbCtx,
      strStmt);
  }
  
  /**
   * Traces the object and binds its fields to parameters 1–10 of a statement from
   * newInsertStatement. The statement is not executed here.
   */
  static final void setParametersForInsertStmt( 
    final DatabaseContext dbCtx, 
    final CorrelationSetInstanceB t,
    final TomPreparedStatement pstmt )
  throws SQLException
  {
    if( TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() );
    }

    memberToStatement( dbCtx.getDbSystem(), t, pstmt );
  }



  /**
   * Deletes the row with the given key and returns the executeUpdate row count, which is 0 when no
   * row matched. Unlike deleteDbByPIID, it does not call notifyUncommittedUpdates. The text is
   * cached in slot 2.
   */
  static final int delete(
      final DatabaseContext dbCtx,
      final CorrelationSetInstanceBPrimKey pk )
  throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con!=null,"database connection != null");
  
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    
    if ( strStmtSql != null && strStmtSql.check(
        dbSystem,databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt =  "DELETE FROM " +  databaseSchemaPrefix + "CORR_SET_INST_B_T "
          + "WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // For DBSYSTEM_MSSQL2000, the WITH (ROWLOCK) table hint sits between the table name and
        // WHERE.
        strStmt =  "DELETE FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
          + "WITH (ROWLOCK) WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";        
      }
      else  if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        // Systems for which DbHelper.isDbSystemOracle is true compare keys through HEXTORAW(?).
        // The parameters are still bound below with setStmtBinary, the same as for the other
        // systems.
        strStmt = "DELETE FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + "WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?))";
      }
      else
      {
        strStmt =  "DELETE FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + "WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";        
      }
      
      _statements[ strStmtIndex ] = new SQLStatement(
          strStmt,
          dbSystem,
          databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );
    }
    
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    
    // Parameters 1–3 follow the WHERE order PIID, COID, SIID in every variant.
    pstmt.setStmtBinary(
        1,
        pk._idPIID.toByteArray() );
    pstmt.setStmtBinary(
        2,
        pk._idCOID.toByteArray() );
    pstmt.setStmtBinary(
        3,
        pk._idSIID.toByteArray() );
        
    final int rows = pstmt.executeUpdate( true );
    
    if( TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
    }
    
    return rows;
  }

  /**
   * Returns a prepared UPDATE that rewrites all ten columns, key columns included, for the row
   * matched by the key in parameters 11–13. The text is cached in slot 3, and the parameters are
   * bound by setParametersForUpdateStmt.
   */
  static final TomPreparedStatement newUpdateStatement(
      final DatabaseContext dbCtx )
  throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
  
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    
    if ( strStmtSql != null && strStmtSql.check(
        dbSystem,databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "UPDATE " + databaseSchemaPrefix + "CORR_SET_INST_B_T "
          + "SET PIID = ?, COID = ?, SIID = ?, PROCESS_NAME = ?, PTID = ?, "
          + "STATUS = ?, HASH_CODE = ?, DATA = ?, DATA_LONG = ?, VERSION_ID = ?" 
          + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "UPDATE " + databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
          + "WITH (ROWLOCK) SET PIID = ?, COID = ?, SIID = ?, PROCESS_NAME = ?, PTID = ?, "
          + "STATUS = ?, HASH_CODE = ?, DATA = ?, DATA_LONG = ?, VERSION_ID = ?" 
          + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      else  if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "UPDATE " + databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
          + "SET PIID = ?, COID = ?, SIID = ?, PROCESS_NAME = ?, PTID = ?, "
          + "STATUS = ?, HASH_CODE = ?, DATA = ?, DATA_LONG = ?, VERSION_ID = ?" 
          + " WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?))";
      }
      else  
      {
        strStmt = "UPDATE " + databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + "SET PIID = ?, COID = ?, SIID = ?, PROCESS_NAME = ?, PTID = ?, "
        + "STATUS = ?, HASH_CODE = ?, DATA = ?, DATA_LONG = ?, VERSION_ID = ?" 
        + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      
      _statements[ strStmtIndex ] = new SQLStatement(
          strStmt,
          dbSystem,
          databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    
    final TomPreparedStatement pstmt = 
        TomPreparedStatement.prepare( 
            dbCtx,
            strStmt);
    
    return pstmt;
  }
  
  /**
   * Increments the object's version id before binding, so the row is written with the new version
   * and the object then holds the same value. For example, version 4 is stored as 5. The short
   * cast wraps 32767 to -32768. Parameters 11–13 repeat the key for the WHERE clause.
   */
  static final void setParametersForUpdateStmt( 
    final DatabaseContext dbCtx,
    final CorrelationSetInstanceB t,
    final TomPreparedStatement pstmt )
  throws SQLException
  {

    // increment the version id
    t.setVersionId( (short)(t.getVersionId() + 1) );

    if( TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() );
    }

    // Parameters 1–10 come from memberToStatement, including the VERSION_ID already incremented
    // above. The increment must come before this call, or the old version would be bound.
    memberToStatement( dbCtx.getDbSystem(), t, pstmt );

    // append where clause
    pstmt.setStmtBinary(
        11,
        t._pk._idPIID.toByteArray() );
    pstmt.setStmtBinary(
        12,
        t._pk._idCOID.toByteArray() );
    pstmt.setStmtBinary(
        13,
        t._pk._idSIID.toByteArray() );

  }
  
  /**
   * Reads the next row of an open cursor, such as one returned by the openFetch methods, into
   * tomObject. Returns false once the result set has no more rows.
   */
  static final boolean fetch(
      final DbSystem dbSystem, 
      final JdbcResource resource, 
      final CorrelationSetInstanceB tomObject )
  throws SQLException
  {
    return resultToMember( dbSystem, resource.getResultSet(), tomObject );
  }



  /**
   * Issues an UPDATE that sets VERSION_ID to itself, so no column value changes. The returned
   * count is nonzero when a row with this key exists and 0 otherwise. The text is cached in slot
   * 4.
   */
  static final int doDummyUpdate( 
    final Tom tom,
    final CorrelationSetInstanceBPrimKey pk )
  throws SQLException
  {
    Assert.precondition(tom.getConnection()!=null,"database connection != null");
    
    if ( TraceLog.isTracing )
    {
      TraceLog.entry();
    }
    
    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    
    final int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements[ strUpdStmtIndex ];
    if ( strUpdStmtSql != null && strUpdStmtSql.check(
        dbSystem,databaseSchemaPrefix ) )
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "CORR_SET_INST_B_T "
          + "SET VERSION_ID=VERSION_ID"          
          + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
          + "WITH (ROWLOCK) SET VERSION_ID=VERSION_ID"          
          + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      else  if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
          + "SET VERSION_ID=VERSION_ID"          
          + " WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?))";
      }
      else
      {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
          + "SET VERSION_ID=VERSION_ID"          
          + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";
      }
      
      _statements[ strUpdStmtIndex ] = new SQLStatement(
          strUpdStmt,
          dbSystem,
          databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strUpdStmt );
    }

    // Prepared through the Tom argument, which here supplies the connection, db system and schema
    // prefix.
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strUpdStmt );

    pstmt.setStmtBinary(
        1,
        pk._idPIID.toByteArray() );
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "set 1 = " + pk._idPIID );
    }
    pstmt.setStmtBinary(
        2,
        pk._idCOID.toByteArray() );
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "set 2 = " + pk._idCOID );
    }
    pstmt.setStmtBinary(
        3,
        pk._idSIID.toByteArray() );
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "set 3 = " + pk._idSIID );
    }

    int updatedRows = pstmt.executeUpdate( true );
    
    if ( TraceLog.isTracing )
    {
      TraceLog.exit( new Integer( updatedRows ) );
    }
    
    return updatedRows;
  }



  /**
   * Returns true when a row with the key and exactly the given version id exists. With forUpdate,
   * the system-specific lock clause or hint from DbSystem is added to the query. Slots 5 and 6
   * hold the plain and locking texts.
   */
  static final boolean verifyVersionAndLock(
      final DatabaseContext dbCtx,
      final CorrelationSetInstanceBPrimKey pk,
      final short versionId,
      final boolean forUpdate )
  throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
  
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // forUpdate selects slot 6 instead of 5, so both variants stay cached side by side.
    final int strStmtIndex = 5 + ( forUpdate ? 1 : 0 );
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    
    if ( strStmtSql != null && strStmtSql.check(
        dbSystem,databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT 'Y' FROM " +  databaseSchemaPrefix + "CORR_SET_INST_B_T"
        + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?) AND (VERSION_ID = ?)"         
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // For DBSYSTEM_MSSQL2000, the lock request is a table hint from getForUpdateHint placed
        // before WHERE, and the plain form uses WITH (ROWLOCK). The other systems append
        // getForUpdateString after the WHERE clause.
        strStmt = "SELECT 'Y' FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
        + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?) AND (VERSION_ID = ?)";       
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "SELECT 'Y' FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T"
        + " WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?)) AND (VERSION_ID = ?)" + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = "SELECT 'Y' FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T"
        + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?) AND (VERSION_ID = ?)" + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");       
      }
     
      _statements[ strStmtIndex ] = new SQLStatement(
          strStmt,
          dbSystem,
          databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try {
      pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
      pstmt.setStmtBinary(
          1,
          pk._idPIID.toByteArray() );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 1 = " + pk._idPIID );
      }
      pstmt.setStmtBinary(
          2,
          pk._idCOID.toByteArray() );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 2 = " + pk._idCOID );
      }
      pstmt.setStmtBinary(
          3,
          pk._idSIID.toByteArray() );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 3 = " + pk._idSIID );
      }
  
      // Parameter 4 is the expected version. A row updated since it was read carries a different
      // VERSION_ID, so no row matches and the method returns false.
      pstmt.setShort(
          4,
          versionId );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 4 = " + versionId );
      }
  
      // Only existence matters, so at most one row is fetched.
      pstmt.setMaxRows( 1 );
      
      resultSet = pstmt.executeQuery();
      return resultSet.next();
    } finally {
      JdbcResource.close( pstmt, resultSet );
    }
  }

  /**
   * Same as the five-argument select with readUncommitted set to false.
   */
  static final boolean select(
      final DatabaseContext dbCtx,
      final CorrelationSetInstanceBPrimKey pk,
      final CorrelationSetInstanceB t,
      final boolean forUpdate )
  throws SQLException
  {
    return select( dbCtx, pk, t, forUpdate, false );
  }

  /**
   * Loads the row for pk into t and returns whether it was found. forUpdate adds the lock clause.
   * readUncommitted adds WITH UR, but only for non-locking reads on systems where isDb2 is true.
   * Slots 7 and 8 hold the plain and locking texts.
   */
  static final boolean select(
              final DatabaseContext dbCtx,
              final CorrelationSetInstanceBPrimKey pk,
              final CorrelationSetInstanceB t,
              final boolean forUpdate,
              final boolean readUncommitted)
          throws SQLException
          {
    Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
  
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    final int strStmtIndex = 7 + ( forUpdate ? 1 : 0 );
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    
    if ( strStmtSql != null && strStmtSql.check(
        dbSystem,databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORR_SET_INST_B_T"
        + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)"          
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " )
        +         " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)";            
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T"
        + " WHERE (PIID = HEXTORAW(?)) AND (COID = HEXTORAW(?)) AND (SIID = HEXTORAW(?))"          
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
      }
      else
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T"
        + " WHERE (PIID = ?) AND (COID = ?) AND (SIID = ?)"          
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );        
      }
     
      _statements[ strStmtIndex ] = new SQLStatement(
          strStmt,
          dbSystem,
          databaseSchemaPrefix );
    }
    
      // WITH UR is appended after caching and only to the local string. The cached slot 7 text
      // stays without it, so later calls without readUncommitted get the plain statement.
      if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
      {
        strStmt += " WITH UR"; //isolation clause
      }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    boolean bResultFound;
    try {
      pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
      pstmt.setStmtBinary(
          1,
          pk._idPIID.toByteArray() );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 1 = " + pk._idPIID );
      }
      pstmt.setStmtBinary(
          2,
          pk._idCOID.toByteArray() );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 2 = " + pk._idCOID );
      }
      pstmt.setStmtBinary(
          3,
          pk._idSIID.toByteArray() );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 3 = " + pk._idSIID );
      }
  
      resultSet = pstmt.executeQuery();
      // resultToMember fills t from the first row only; any further row is ignored.
      bResultFound = resultToMember( 
          dbCtx.getDbSystem(), resultSet, t );
    } finally {
      // The statement and result set are closed before returning, whether the read succeeded or
      // threw.
      JdbcResource.close( pstmt, resultSet );
      }
    
    return bResultFound;
  }



  /**
   * Opens a fetch by PIID.
   * 
   * @param piid the process instance id
   * @return JdbcResource
   */
  static final JdbcResource openFetchByPIID (
    final DatabaseContext dbCtx,
    final PIID piid,
    final boolean forUpdate )
  throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
  
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // Slots 9 and 10 hold the plain and locking texts; the query matches every row of one process
    // instance.
    final int strStmtIndex = 9 + ( forUpdate ? 1 : 0 );
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    
    if ( strStmtSql != null && strStmtSql.check(
        dbSystem,databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORR_SET_INST_B_T "
        + "WHERE (PIID = ?) "          
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );        
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " )
        + "WHERE (PIID = ?) "; 
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + "WHERE (PIID = HEXTORAW(?)) "          
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );        
      }
      else
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + "WHERE (PIID = ?) "          
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );        
      }
      _statements[ strStmtIndex ] = new SQLStatement(
          strStmt,
          dbSystem,
          databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    
    // Prepared outside the try block: if preparing fails, there is no statement to close.
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(
          1,
          piid );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 1 = " + piid );
      }
  
      resultSet = pstmt.executeQuery();
    } finally {
      // A null result set means a bind or executeQuery threw, and only then is the statement
      // closed here. On success, the statement and result set pass to the returned JdbcResource,
      // which the caller must close.
      if ( resultSet == null ) {
        pstmt.close();
      }
    }
    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Opens a fetch by hash code and process name.
   * 
   * @param hashCode the hash code
   * @param processName the process name
   * @return JdbcResource
   */
  static final JdbcResource openFetchByHashCodeProcessName(
    final DatabaseContext dbCtx,
    final byte[] hashCode,
    final String processName,
    final boolean forUpdate )
  throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
  
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // Slots 11 and 12. Rows are matched by HASH_CODE and PROCESS_NAME, so the cursor can return
    // several rows with different keys.
    final int strStmtIndex = 11 + ( forUpdate ? 1 : 0 );
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    
    if ( strStmtSql != null && strStmtSql.check(
        dbSystem,databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORR_SET_INST_B_T "
        + "WHERE (HASH_CODE = ?) AND (PROCESS_NAME = ?) "          
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );       
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " )
        + "WHERE (HASH_CODE = ?) AND (PROCESS_NAME = ?) ";        
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + "WHERE (HASH_CODE = HEXTORAW(?)) AND (PROCESS_NAME = ?) "          
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );       
      }
      else
      {
        strStmt = "SELECT PIID, COID, SIID, PROCESS_NAME, PTID, STATUS, HASH_CODE, DATA, DATA_LONG, VERSION_ID"
        + " FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + "WHERE (HASH_CODE = ?) AND (PROCESS_NAME = ?) "          
        + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );       
      }
      
      _statements[ strStmtIndex ] = new SQLStatement(
          strStmt,
          dbSystem,
          databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
    
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(
          1,
          hashCode );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 1 = " + hashCode );
      }
      pstmt.setString(
          2,
          processName );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 2 = " + processName );
      }
    
      resultSet = pstmt.executeQuery();
    } finally {
      // Same ownership rule as openFetchByPIID: the statement is closed here only when no result
      // set was obtained.
      if ( resultSet == null ) {
        pstmt.close();
      }
    }
    return new JdbcResource( pstmt, resultSet );
  }

  /**
   * Test, whether there exists a row for the given business criteria and a
   * different PIID.
   * 
   * @param DatabaseContext dbCtx
   * @param byte[] hashCode
   * @param String processName
   * @param PIID piid
   * @return boolean
   */

  static final boolean existByHashNameNotPIID(
    final DatabaseContext dbCtx,
    final byte[] hashCode,
    final String processName,
    final PIID piid )
  throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");
  
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // Slot 13. DbAccBase.existClause receives the db system and the three conditions and builds
    // the WHERE text used for each system.
    final int strStmtIndex = 13;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    
    if ( strStmtSql != null && strStmtSql.check(
        dbSystem,databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT 'Y' FROM " +  databaseSchemaPrefix + "CORR_SET_INST_B_T "
        + " WHERE "
        + DbAccBase.existClause( dbSystem, "(HASH_CODE = ?) AND (PROCESS_NAME = ?) AND (PIID <> ?) " );        
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT 'Y' FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + " WITH (ROWLOCK) WHERE "
        + DbAccBase.existClause( dbSystem, "(HASH_CODE = ?) AND (PROCESS_NAME = ?) AND (PIID <> ?) " );        
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "SELECT 'Y' FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + " WHERE "
        + DbAccBase.existClause( dbSystem, "(HASH_CODE = HEXTORAW(?)) AND (PROCESS_NAME = ?) AND (PIID <> HEXTORAW(?)) " );        
      }
      else
      {
        strStmt = "SELECT 'Y' FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + " WHERE "
        + DbAccBase.existClause( dbSystem, "(HASH_CODE = ?) AND (PROCESS_NAME = ?) AND (PIID <> ?) " );        
      }
      
      _statements[ strStmtIndex ] = new SQLStatement(
          strStmt,
          dbSystem,
          databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try {
      pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
      pstmt.setStmtBinary(
          1,
          hashCode );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 1 = " + hashCode );
      }
      pstmt.setString(
          2,
          processName );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 2 = " + processName );
      }
      // Parameter 3 excludes the given process instance, so rows with that PIID never count as a
      // match.
      pstmt.setStmtBinary(
          3,
          piid );
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 3 = " + piid );
      }
  
      // The method returns only whether a row exists, so one row is enough.
      pstmt.setMaxRows( 1 );
      
      resultSet = pstmt.executeQuery();
      return resultSet.next();
    } finally {
      JdbcResource.close( pstmt, resultSet );
    }
  }
      
  /**
   * Deletes all rows of one process instance and returns the count. The text is cached in slot 14.
   */
  static final int deleteDbByPIID(
    final Tom tom,
    final PIID piid )
  throws SQLException
  {
    Assert.precondition(tom.getConnection()!=null,"database connection != null");
  
    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    final int strStmtIndex = 14;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    
    if ( strStmtSql != null && strStmtSql.check(
        dbSystem,databaseSchemaPrefix ) )
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {  
        strStmt = "DELETE FROM " +  databaseSchemaPrefix + "CORR_SET_INST_B_T "
        + " WHERE (PIID = ?) ";
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {  
        strStmt = "DELETE FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + " WITH (ROWLOCK) WHERE (PIID = ?) ";
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {  
        strStmt = "DELETE FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + " WHERE (PIID = HEXTORAW(?)) ";
      }
      else
      {  
        strStmt = "DELETE FROM " +  databaseSchemaPrefix + "CORRELATION_SET_INSTANCE_B_T "
        + " WHERE (PIID = ?) ";        
      }
      
      _statements[ strStmtIndex ] = new SQLStatement(
          strStmt,
          dbSystem,
          databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }
    
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );
    pstmt.setStmtBinary(
        1,
        piid );
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "set 1 = " + piid );
    }

    final int rows = pstmt.executeUpdate( true );

    // notifyUncommittedUpdates is called only when at least one row was deleted; a PIID with no
    // rows sends no notification.
    if ( rows > 0 )
    {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
    }
    return rows;
      }

//Implementation of the methods from DbEntityAccessInterface
public final  String getSelectPKStmt(final DatabaseContext dbCtx)
{
  // The unconditioned key select is the ordered form with no WHERE clause.
  return getSelectPKStmtWithConditionOrdered(dbCtx,null,true);
}

public final List<CorrelationSetInstanceBPrimKey> getPrimaryKeys(
        final DatabaseContext dbCtx,
        final ResultSet resultSet )
        throws SQLException
{
  // An empty result set gives an empty list.
  List<CorrelationSetInstanceBPrimKey> pks = new ArrayList<CorrelationSetInstanceBPrimKey>();
  CorrelationSetInstanceBPrimKey pk = null;
  int index = 1;
  while( resultSet.next() )
  {
    pk = new CorrelationSetInstanceBPrimKey();  
    pk._idPIID = (PIID)DbAccBase.getBaseId( resultSet, index++,dbCtx.getDbSystem().getDbSystem() );
    pk._idCOID = (COID)DbAccBase.getBaseId( resultSet, index++,dbCtx.getDbSystem().getDbSystem() );
    pk._idSIID = (SIID)DbAccBase.getBaseId( resultSet, index++,dbCtx.getDbSystem().getDbSystem() );
    pks.add(pk);
    // index goes back to 1 after each row, so every key is read from columns 1–3 in the PIID,
    // COID, SIID order of the key select.
    index = 1;
  }
  return pks;
}

public final TomObjectBase newTomObjectBase( final DatabaseContext dbCtx, final TomObjectPkBase pk) throws SQLException
{
  // Loads through the uncommitted-read, non-locking select and returns null when no row with this
  // key exists.
  CorrelationSetInstanceB tomObj = new CorrelationSetInstanceB( (CorrelationSetInstanceBPrimKey)pk, false, true );
  if ( select( dbCtx, tomObj._pk, tomObj, false, true ) )
  {
    return tomObj;
  }
  else
  {
    return null;
  }
}

public final String getSelectPKStmtWithCondition( final DatabaseContext dbCtx, final String condition )
{
  return getSelectPKStmtWithConditionOrdered( dbCtx, condition, true );
}

/**
 * Builds a key select that is not cached in _statements, with condition inserted as raw SQL inside
 * parentheses. For example, the condition STATUS = 2 with ordered true gives SELECT PIID, COID,
 * SIID FROM <prefix>CORRELATION_SET_INSTANCE_B_T WHERE (STATUS = 2) ORDER BY PIID, COID, SIID.
 * DB2V7ZOS swaps in CORR_SET_INST_B_T.
 */
public final String getSelectPKStmtWithConditionOrdered( final DatabaseContext dbCtx, final String condition, final boolean ordered )
{
  final short dbSystem = dbCtx.getDbSystem().getDbSystem();
  final String where = condition != null ? " WHERE (" + condition + ")" : "";
  final String order = ordered ? " ORDER BY PIID, COID, SIID" : "";
  final String orderZ = ordered ? " ORDER BY PIID, COID, SIID" : "";
  String selectStmt = "SELECT PIID, COID, SIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "CORRELATION_SET_INSTANCE_B_T" + where + order;
  if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) selectStmt = "SELECT PIID, COID, SIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "CORR_SET_INST_B_T" + where + orderZ;
  return selectStmt;
}

/**
 * Follows the same rules as the key select. A null condition yields a DELETE with no WHERE clause,
 * which removes every row of the table.
 */
public final String getDeleteStmtWithCondition( final DatabaseContext dbCtx, final String condition )
{
  final short dbSystem = dbCtx.getDbSystem().getDbSystem();
  final String where = condition != null ? " WHERE (" + condition + ")" : "";
  String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "CORRELATION_SET_INSTANCE_B_T" + where;
  if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "CORR_SET_INST_B_T" + where;
  
  return selectStmt;
}

// foreignkeys
  
private static final Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
private static final Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();

  // initialize entries of lookup maps for foreign keys
  static {
    // Both maps get the same single entry under the key ProcessInstanceB, naming the column PIID.
    // They are filled once when the class loads.
    foreignKeys.put("ProcessInstanceB",new ForeignKeyImpl("ProcessInstanceB", new String[]{"PIID"}, new short[]{2}));

    foreignKeysDB2zV7.put("ProcessInstanceB",new ForeignKeyImpl("ProcessInstanceB", new String[]{"PIID"}, new short[]{2}));

  }
  
  /**
   * DB2V7ZOS gets its own map; every other system gets foreignKeys.
   */
  public final Map<String,ForeignKey> getForeignKeys(final short dbSystem)
  {
    if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
      return foreignKeysDB2zV7;
    } else {
      return foreignKeys;
    }
  }

  public final ForeignKey getForeignKey(final DatabaseContext dbCtx, final String foreignEntity)
  {
    if(dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    } else {
      return foreignKeys.get(foreignEntity);
    }
  }
// end foreignkeys

public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException{
      // Delegates to delete, so the result is the number of rows removed. pk must be a
      // CorrelationSetInstanceBPrimKey, or the cast throws ClassCastException.
      return delete(dbCtx,(CorrelationSetInstanceBPrimKey)pk);
}
  // cached SQL statements, indexed per statement kind
  private final static SQLStatement _statements[] = new SQLStatement[15] ;
} // class DbAccCorrelationSetInstanceB
