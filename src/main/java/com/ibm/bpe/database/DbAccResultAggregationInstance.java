package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.RAIID;
import com.ibm.task.api.TKIID;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database access for result aggregation instances stored in the table
 * RESULT_AGGREGATION_INSTANCE_T.
 */
class DbAccResultAggregationInstance
	implements
		DbEntityAccessInterface<ResultAggregationInstancePrimKey> {
    
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";


  /**
   * Update a tom member from a result set.
   * 
   * @param dbSystem  database system 
   * @param resultSet the JDBC result set
   * @param t         the tom member
   * @return true if the result set was positioned and the member was updated 
   * @exception SQLException if execution caused an error
   */
  private static final boolean resultToMember( DbSystem dbSystem, 
                                               ResultSet resultSet, 
                                               ResultAggregationInstance t )
                                             throws SQLException
  {
    // Advances the cursor by one row, so each call fills the member from the next row; false
    // leaves the member untouched.
    boolean bFound = resultSet.next();

    if ( bFound )  {
      byte[] RAIIDJdbc;
      RAIIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 1 );
      t._pk._idRAIID = (RAIID) BaseId.newId( RAIIDJdbc );
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( t._pk._idRAIID ) );
      t._iOrderNumber = resultSet.getInt( 2 ); 
      byte[] CMIIDJdbc;
      CMIIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 3 );
      t._idCMIID = (CMIID) BaseId.newId( CMIIDJdbc );
      byte[] TKIIDJdbc;
      TKIIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 4 );
      t._idTKIID = (TKIID) BaseId.newId( TKIIDJdbc );
      byte[] containmentContextIDJdbc;
      containmentContextIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 5 );
      t._idContainmentContextID = (OID) BaseId.newId( containmentContextIDJdbc );
      t._strAggrPart = resultSet.getString( 6 );
      if ( resultSet.wasNull() )
        t._strAggrPart = null;
      // Only the serialized bytes are read here; the object field is set to null, so the object is
      // rebuilt from the bytes when it is needed. 3993600 bytes is the same BLOB length limit used
      // when writing.
      t._objAggrLocationByArr = DbAccBase.readResultBlob( dbSystem, resultSet, 7, 3993600L );
      t._objAggrLocation = null;
      t._strAggrFunction = resultSet.getString( 8 );
      t._objAggrConditionByArr = DbAccBase.readResultBlob( dbSystem, resultSet, 9, 3993600L );
      t._objAggrCondition = null;
      t._objPrefixMapByArr = DbAccBase.readResultBlob( dbSystem, resultSet, 10, 3993600L );
      t._objPrefixMap = null;
      // The version read here is the base for the optimistic lock check and for the increment done
      // in setParametersForUpdateStmt.
      t._sVersionId = resultSet.getShort( 11 );
    } 
    return bFound;
  }



  /**
   * Update a statement with the member data.
   * 
   * @param dbSystem   the database system
   * @param t          the tom member 
   * @param pstmt      the prepared statement 
   * @exception SQLException if execution caused an error
   */
  private static final void memberToStatement ( DbSystem dbSystem, 
                                                ResultAggregationInstance t, 
                                                TomPreparedStatement pstmt )
                                             throws SQLException
  {
    // Parameter positions 1 to 11 must match the column order of the INSERT and of the SET part of
    // the UPDATE; the UPDATE adds position 12 for the WHERE key.
    pstmt.setStmtBinary      ( 1, ( t._pk._idRAIID ).toByteArray() );
    pstmt.setInt             ( 2, t._iOrderNumber );
    pstmt.setStmtBinary      ( 3, ( t._idCMIID ).toByteArray() );
    pstmt.setStmtBinary      ( 4, ( t._idTKIID ).toByteArray() );
    pstmt.setStmtBinary      ( 5, ( t._idContainmentContextID ).toByteArray() );
    if ( null == t._strAggrPart )
      pstmt.setNull          ( 6, Types.VARCHAR );
    else
      pstmt.setString        ( 6, t._strAggrPart );

    // ObjectData column : AggrLocation
    // arrays for serialization of this column
    t._objAggrLocationByArr   = TomObjectBase.serializedObject( t._objAggrLocation, t._objAggrLocationByArr, true );

    // A null byte array is bound as SQL NULL of the BLOB type reported for this database system
    // and length.
    if ( null == t._objAggrLocationByArr )
      pstmt.setNull          ( 7, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 3993600L ) );
    else
      pstmt.setStmtBlob      ( 7, t._objAggrLocationByArr, 3993600L );

    // AGGR_FUNCTION is bound without a null check, unlike AGGR_PART.
    pstmt.setString          ( 8, t._strAggrFunction );

    // ObjectData column : AggrCondition
    // arrays for serialization of this column
    t._objAggrConditionByArr  = TomObjectBase.serializedObject( t._objAggrCondition, t._objAggrConditionByArr, true );

    if ( null == t._objAggrConditionByArr )
      pstmt.setNull          ( 9, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 3993600L ) );
    else
      pstmt.setStmtBlob      ( 9, t._objAggrConditionByArr, 3993600L );

    // ObjectData column : PrefixMap
    // arrays for serialization of this column
    t._objPrefixMapByArr      = TomObjectBase.serializedObject( t._objPrefixMap, t._objPrefixMapByArr, true );

    if ( null == t._objPrefixMapByArr )
      pstmt.setNull          ( 10, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 3993600L ) );
    else
      pstmt.setStmtBlob      ( 10, t._objPrefixMapByArr, 3993600L );

    // The version bound here is the value already incremented for updates, because
    // setParametersForUpdateStmt increments it before calling this method.
    pstmt.setShort           ( 11, t._sVersionId         );
  }
  
  /**
   * Writes the serialized AggrLocation, AggrCondition and PrefixMap columns
   * through the Oracle BLOB objects if they are bigger than 1000 bytes.
   */
  static final void updateLobs4Oracle( DatabaseContext context, ResultAggregationInstance t ) 
      throws SQLException
  {
  	final Connection  connection   = context.getConnection(); 
    Assert.precondition( null != connection, "database connection != null");
    final String schemaPrefix  = context.getDatabaseSchemaPrefix();
    if (    ( t._objAggrLocationByArr != null && t._objAggrLocationByArr.length > 1000 )    
         || ( t._objAggrConditionByArr != null && t._objAggrConditionByArr.length > 1000 )
         || ( t._objPrefixMapByArr != null && t._objPrefixMapByArr.length > 1000 ) ) {
  	  String selString = null;
  	  final int selStringIndex = 0;
  	  
  	  // Slot 0 of the statement cache. The SQLStatement is checked against the fixed system code
  	  // 19 and the schema prefix, so a changed prefix rebuilds the text.
  	  SQLStatement selStringSql = _statements[selStringIndex]; 
  	  if ( null != selStringSql && selStringSql.check( (short) 19, schemaPrefix ) )
  	    selString = selStringSql.getStatement();
      else 
      {
        selString = 
			  "SELECT "  + 
              /*column name*/     "AGGR_LOCATION"      + ", " +
              /*column name*/     "AGGR_CONDITION"     + ", " +
              /*column name*/     "PREFIX_MAP"         +
              " FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
	          "WHERE (RAIID = HEXTORAW(?))" + " FOR UPDATE";
        // The cached text is replaced, not added to, so only the latest system and prefix
        // combination stays cached in each slot.
        _statements[selStringIndex] = new SQLStatement( selString, (short) 19, schemaPrefix );
	  }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;      
      try {
        pstmt = TomPreparedStatement.prepare( context, selString );
          
        // The key is bound as raw bytes, and the statement turns the parameter back with HEXTORAW.
        pstmt.setBytes( 1, (t._pk._idRAIID).toByteArray() );
        if ( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( t._pk._idRAIID ) );
            
        rset = pstmt.executeQuery();
        if( rset.next() )
        {     
          // Each column is written only if its own array is over 1000 bytes; smaller arrays keep
          // the value bound by the normal statement.
          if ( t._objAggrLocationByArr != null && t._objAggrLocationByArr.length > 1000 ) {

            try
            {  
              final java.sql.Blob blob = rset.getBlob(1);
                  
              // Keep the serialized data in a final local for use in the privileged block.
              t._objAggrLocationByArr   = TomObjectBase.serializedObject( t._objAggrLocation, t._objAggrLocationByArr, true );
              final byte[] objByteArr = t._objAggrLocationByArr;
              // The reflective calls run inside doPrivileged, so a security manager checks this
              // code's permissions rather than those of its callers.
              AccessController.doPrivileged (new java.security.PrivilegedExceptionAction() {
                public Object run() throws Exception
                {
                  // Write the data in pieces of the BLOB's chunk size through the
                  // driver's BLOB methods, looked up by reflection.
                  Class oracleBlobClass = blob.getClass();
                  // These methods are found on the runtime class of the driver's BLOB and are not
                  // part of java.sql.Blob; a driver without them fails with NoSuchMethodException,
                  // which is wrapped in PrivilegedActionException.
                  Method m1 = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method m2 = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                  OutputStream out = (OutputStream) m1.invoke(blob, (Object[]) null);
                  int chunk = ((Integer) m2.invoke(blob, (Object[]) null)).intValue();

                  byte[] data = objByteArr;
                  int i = 0;
                  int n = data.length;
                  while (i < n)
                  {
                    // Writes whole chunks while more than one chunk is left, then the rest.
                    // Example: n = 2500 and chunk = 1024 write 1024, 1024 and 452 bytes.
                    if ( (i+chunk) < n )
                      out.write(data, i, chunk);
                    else
                      out.write(data, i, n-i);
                    i += chunk;
                  }
                  out.close();
                  return null;
                }
              });
            }
            catch( java.security.PrivilegedActionException pae )
            {
              if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, pae.toString() );
              // rethrow as a regular SQLException
              throw new TomSQLException( pae.getException() );
            }
          }          
          // Same as the AggrLocation block, for result column 2.
          if ( t._objAggrConditionByArr != null && t._objAggrConditionByArr.length > 1000 ) {

            try
            {  
              final java.sql.Blob blob = rset.getBlob(2);
                  
              // Keep the serialized data in a final local for use in the privileged block.
              t._objAggrConditionByArr   = TomObjectBase.serializedObject( t._objAggrCondition, t._objAggrConditionByArr, true );
              final byte[] objByteArr = t._objAggrConditionByArr;
              AccessController.doPrivileged (new java.security.PrivilegedExceptionAction() {
                public Object run() throws Exception
                {
                  // Write the data in pieces of the BLOB's chunk size through the
                  // driver's BLOB methods, looked up by reflection.
                  Class oracleBlobClass = blob.getClass();
                  Method m1 = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method m2 = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                  OutputStream out = (OutputStream) m1.invoke(blob, (Object[]) null);
                  int chunk = ((Integer) m2.invoke(blob, (Object[]) null)).intValue();

                  byte[] data = objByteArr;
                  int i = 0;
                  int n = data.length;
                  while (i < n)
                  {
                    if ( (i+chunk) < n )
                      out.write(data, i, chunk);
                    else
                      out.write(data, i, n-i);
                    i += chunk;
                  }
                  out.close();
                  return null;
                }
              });
            }
            catch( java.security.PrivilegedActionException pae )
            {
              if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, pae.toString() );
              // rethrow as a regular SQLException
              throw new TomSQLException( pae.getException() );
            }
          }          
          // Same as the AggrLocation block, for result column 3.
          if ( t._objPrefixMapByArr != null && t._objPrefixMapByArr.length > 1000 ) {

            try
            {  
              final java.sql.Blob blob = rset.getBlob(3);
                  
              // Keep the serialized data in a final local for use in the privileged block.
              t._objPrefixMapByArr   = TomObjectBase.serializedObject( t._objPrefixMap, t._objPrefixMapByArr, true );
              final byte[] objByteArr = t._objPrefixMapByArr;
              AccessController.doPrivileged (new java.security.PrivilegedExceptionAction() {
                public Object run() throws Exception
                {
                  // Write the data in pieces of the BLOB's chunk size through the
                  // driver's BLOB methods, looked up by reflection.
                  Class oracleBlobClass = blob.getClass();
                  Method m1 = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method m2 = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                  OutputStream out = (OutputStream) m1.invoke(blob, (Object[]) null);
                  int chunk = ((Integer) m2.invoke(blob, (Object[]) null)).intValue();

                  byte[] data = objByteArr;
                  int i = 0;
                  int n = data.length;
                  while (i < n)
                  {
                    if ( (i+chunk) < n )
                      out.write(data, i, chunk);
                    else
                      out.write(data, i, n-i);
                    i += chunk;
                  }
                  out.close();
                  return null;
                }
              });
            }
            catch( java.security.PrivilegedActionException pae )
            {
              if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, pae.toString() );
              // rethrow as a regular SQLException
              throw new TomSQLException( pae.getException() );
            }
          }
        }
      }
      finally{
        // Closes both statement and result set even when a write throws.
        JdbcResource.close(pstmt, rset);
      }
    }
  } // updateLobs4Oracle(...)
    

  
  /**
   * Create a prepared statement for insert purposes.
   * @param context database context containing an existing database connection
   * @return the prepared statement 
   * @exception SQLException if execution caused an error
   */
  final static TomPreparedStatement newInsertStatement( DatabaseContext context ) throws SQLException
  {
	// The connection is only read to assert the precondition; the statement is prepared through
	// the context.
	final Connection  connection   = context.getConnection();     
    Assert.precondition( null != connection, "database connection != null");
    final DbSystem dbSystem = context.getDbSystem();
    final String schemaPrefix = context.getDatabaseSchemaPrefix();
  	  
    String strStmt = null;
    // Each statement kind has its own fixed slot in _statements, from 0 to 12; two methods sharing
    // a slot would overwrite each other's cached text.
    final int strStmtIndex = 1;
    
    SQLStatement strStmtSql = _statements[strStmtIndex]; 
    if( null != strStmtSql && strStmtSql.check( dbSystem.getDbSystem(), schemaPrefix ) )
      strStmt = strStmtSql.getStatement();
    else 
    { 
      // Database system 4 names the containment column CONTAINMENT_CTX_ID; every other system uses
      // CONTAINMENT_CONTEXT_ID. The same split runs through all statements and the foreign key
      // maps.
      if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "INSERT INTO " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T (" + 
                  /*column name*/     "RAIID, ORDER_NUMBER, CMIID, TKIID, CONTAINMENT_CTX_ID, AGGR_PART, AGGR_LOCATION, " +
	              /*column name*/	    "AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP, VERSION_ID" +
	                  " ) VALUES ( " +
                  "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      else
      {
        strStmt = "INSERT INTO " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T (" + 
                  /*column name*/     "RAIID, ORDER_NUMBER, CMIID, TKIID, CONTAINMENT_CONTEXT_ID, AGGR_PART, AGGR_LOCATION, " +
	              /*column name*/	    "AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP, VERSION_ID" +
	                  " ) VALUES ( " +
                  "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	  }	  
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem.getDbSystem(), schemaPrefix );
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    return TomPreparedStatement.prepare( context, strStmt );
    
  }
  
  /**
   * Set the parameters for insert statement
   * @param context database context containing an existing database connection
   * @param t  Object to persist
   * @param pstmt the prepared statement
   * @exception SQLException if execution caused an error
   */
  final static void setParametersForInsertStmt( DatabaseContext context, ResultAggregationInstance t, TomPreparedStatement pstmt ) 
  	throws SQLException
  {
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() );
    // Binds positions 1 to 11 only; the insert has exactly 11 placeholders.
    memberToStatement( context.getDbSystem(), t, pstmt );
    
  }
  
  /**
   * Delete one result aggregation instance from the database.
   * 
   * @param context database context containing an existing database connection
   * @param pk  the primary key of the tom member to be deleted
   * @return number of rows deleted (should be maximum 1)
   * @exception SQLException if execution caused an error
   */
  final static int delete( DatabaseContext context, ResultAggregationInstancePrimKey pk) throws SQLException
  {
  	final Connection  con   = context.getConnection(); 
    Assert.precondition( null != con, "database connection != null");

    final short dbSystem = context.getDbSystem().getDbSystem();
    final String schemaPrefix = context.getDatabaseSchemaPrefix();
    
    String strStmt = "";
    // The empty string is always replaced, either from the cache or by one of the branches below.
    final int strStmtIndex = 2;	  
  		
    SQLStatement strStmtSql = _statements[strStmtIndex]; 
    if( null != strStmtSql && strStmtSql.check(dbSystem, schemaPrefix ) )
      strStmt = strStmtSql.getStatement();
    else 
    {
      // Database system 14 gets a ROWLOCK hint, Oracle compares the raw key through HEXTORAW, and
      // the others compare the bytes directly.
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
        strStmt = "DELETE FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T WHERE (RAIID = ?)";
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
        strStmt = "DELETE FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T WITH (ROWLOCK) WHERE (RAIID = ?)";
      else if( DbHelper.isDbSystemOracle( dbSystem ) )
        strStmt = "DELETE FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T WHERE (RAIID = HEXTORAW(?))";
      else
        strStmt = "DELETE FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T WHERE (RAIID = ?)";
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );
    TomPreparedStatement pstmt = null;
    pstmt = TomPreparedStatement.prepare( context, strStmt );
    pstmt.setStmtBinary( 1, (pk._idRAIID).toByteArray() );

    int rows;
    // The count returned is what the database reports; it can be 0 if no row has the key.
    rows = pstmt.executeUpdate( true );

    if( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
    return rows;
  }
  
  
  /**
   * Create a prepared statement updating the complete table row, the where clause is a condition with the primary key
   * 
   * @param context database context containing an existing database connection 
   * @return the prepared statement 
   * @exception SQLException if execution caused an error
   */  
  final static TomPreparedStatement newUpdateStatement( DatabaseContext context ) throws SQLException
  {
    // This statement sets every column, including the key itself, to the bound values; rows are
    // matched on the old RAIID bound at position 12.
    Assert.precondition( null != context.getConnection(), "database connection != null");
  	  
    final short dbSystem = context.getDbSystem().getDbSystem();
    final String schemaPrefix = context.getDatabaseSchemaPrefix();

    String strStmt = null;  
    final int strStmtIndex = 3;	  
    
    SQLStatement strStmtSql = _statements[strStmtIndex]; 
    if( null != strStmtSql && strStmtSql.check( dbSystem, schemaPrefix ) )
      strStmt = strStmtSql.getStatement();
    else 
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "UPDATE " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T SET " + 
		          /*column name*/   	"RAIID = ?, ORDER_NUMBER = ?, CMIID = ?, TKIID = ?, CONTAINMENT_CTX_ID = ?, "  + 
		          /*column name*/     "AGGR_PART = ?, AGGR_LOCATION = ?, AGGR_FUNCTION = ?, AGGR_CONDITION = ?, "	+ 
		          /*column name*/     "PREFIX_MAP = ?, VERSION_ID = ? WHERE (RAIID = ?)";                       
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "UPDATE " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T WITH (ROWLOCK) SET " + 
  	              /*column name*/   	"RAIID = ?, ORDER_NUMBER = ?, CMIID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, "  + 
	              /*column name*/     "AGGR_PART = ?, AGGR_LOCATION = ?, AGGR_FUNCTION = ?, AGGR_CONDITION = ?, "	+ 
	              /*column name*/     "PREFIX_MAP = ?, VERSION_ID = ? WHERE (RAIID = ?)";                       
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "UPDATE " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T SET " + 
                  /*column name*/   	"RAIID = ?, ORDER_NUMBER = ?, CMIID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, "  + 
                  /*column name*/     "AGGR_PART = ?, AGGR_LOCATION = ?, AGGR_FUNCTION = ?, AGGR_CONDITION = ?, "	+ 
                  /*column name*/     "PREFIX_MAP = ?, VERSION_ID = ? WHERE (RAIID = HEXTORAW(?))";                       
      }
      else
      {
        strStmt = "UPDATE " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T SET " + 
                  /*column name*/   	"RAIID = ?, ORDER_NUMBER = ?, CMIID = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, "  + 
                  /*column name*/     "AGGR_PART = ?, AGGR_LOCATION = ?, AGGR_FUNCTION = ?, AGGR_CONDITION = ?, "	+ 
                  /*column name*/     "PREFIX_MAP = ?, VERSION_ID = ? WHERE (RAIID = ?)"; 
      }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    return TomPreparedStatement.prepare( context, strStmt );
        
  }
  
  /**
   * Update statement .
   * @param context database context containing an existing database connection
   * @param t  Object to update
   * @param pstmt prepare statement
   * @exception SQLException if execution caused an error
   */
  final static void setParametersForUpdateStmt( DatabaseContext context, ResultAggregationInstance t, TomPreparedStatement pstmt ) 
  	throws SQLException
  {
  	
    // OPTIMISTIC LOCK: increment versionId on modifying actions
    t.setVersionId( (short)( t.getVersionId() + 1 ) );
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() );
    memberToStatement( context.getDbSystem(), t, pstmt );
    
    // The WHERE key comes after the 11 SET parameters.
    pstmt.setStmtBinary( 12, (t._pk._idRAIID).toByteArray() );
  	
  }
  
  /**
   * Fetch a tom member from a result set.
   * 
   * @param dbSystem  the database system
   * @param resource the prepared statement resource
   * @param tomObject the tom member
   * @return true if the result set was positioned and the member was updated 
   * @exception SQLException if execution caused an error
   */
  final static boolean fetch(DbSystem dbSystem, JdbcResource resource, ResultAggregationInstance tomObject)
    throws SQLException
  {
    // Reads one row only; callers call fetch again for each further row of an open resource.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }
  
   
  /**
   * Does a dummy update to lock the db record. This method just updates
   * the version column.
   * 
   * @param transaction the Tom instance
   * @param pk the primary key
   * @return updatedRows the count of updated rows
   * @throws SQLException
   */
  final static int doDummyUpdate(Tom transaction, ResultAggregationInstancePrimKey pk) 
    throws SQLException
  {
    Assert.precondition( null != transaction.getConnection(), "database connection != null");

    if ( TraceLog.isTracing ) TraceLog.entry();
    
    final short dbSystem = transaction.getDbSystem().getDbSystem();
    final String schemaPrefix = transaction.getDatabaseSchemaPrefix();
    
    String strUpdStmt = null;
    final int strUpdStmtIndex = 4;	  
    
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex]; 
    if( null != strUpdStmtSql && strUpdStmtSql.check( dbSystem, schemaPrefix ) )
      strUpdStmt = strUpdStmtSql.getStatement();
    else 
    {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strUpdStmt = "UPDATE " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                     "SET VERSION_ID=VERSION_ID WHERE (RAIID = ?)";
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
        strUpdStmt = "UPDATE " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T WITH (ROWLOCK) " +
                     "SET VERSION_ID=VERSION_ID WHERE (RAIID = ?)";
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
        strUpdStmt = "UPDATE " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                     "SET VERSION_ID=VERSION_ID WHERE (RAIID = HEXTORAW(?))";
      }
      else {
        strUpdStmt = "UPDATE " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                     "SET VERSION_ID=VERSION_ID WHERE (RAIID = ?)";
      }
      
      _statements[strUpdStmtIndex] = new SQLStatement( strUpdStmt, dbSystem, schemaPrefix );
      
    } // if - else
    
    if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strUpdStmt );
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( transaction, strUpdStmt ); 

    pstmt.setStmtBinary( 1, (pk._idRAIID).toByteArray() );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idRAIID));
    
    // Returns 0 when no row has the key, so callers can tell a missing record from a locked one.
    int updatedRows = pstmt.executeUpdate( true );
        
    if ( TraceLog.isTracing ) TraceLog.exit( new Integer( updatedRows ) );
    return updatedRows;
  } // doDummyUpdate
  
  /**
   * Verify the optimistic lock version and optionally lock the record.
   * 
   * @param context the database context
   * @param pk the primary key
   * @param versionId the expected version
   * @param forUpdate whether record should be locked
   * @return true if a record with the primary key and the version exists, otherwise false.
   */
  final static boolean verifyVersionAndLock(
    DatabaseContext context, ResultAggregationInstancePrimKey pk, short versionId, boolean forUpdate)
    throws SQLException
  {
    Assert.precondition( null != context.getConnection(), "database connection != null");
  	  
    final short dbSystem = context.getDbSystem().getDbSystem();
    final String schemaPrefix = context.getDatabaseSchemaPrefix();

    String strStmt = null;  
    // Slots 5 and 6 keep the plain and the locking variants apart, so both stay cached at the same
    // time.
    final int strStmtIndex = 5 + ( forUpdate ? 1 : 0 );    

    SQLStatement strStmtSql = _statements[strStmtIndex]; 
    if( null != strStmtSql && strStmtSql.check( dbSystem, schemaPrefix ) )
      strStmt = strStmtSql.getStatement();
    else 
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  "WHERE (RAIID = ?) AND (VERSION_ID = ?)" + (forUpdate ? context.getDbSystem().getForUpdateString() : "");
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        // Database system 14 puts its lock hint after the table name instead of appending a clause
        // at the end.
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  ( forUpdate ? context.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  " WHERE (RAIID = ?) AND (VERSION_ID = ?)";
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  "WHERE (RAIID = HEXTORAW(?)) AND (VERSION_ID = ?)" + (forUpdate ? context.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  "WHERE (RAIID = ?) AND (VERSION_ID = ?)" + (forUpdate ? context.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );	
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try {
      pstmt = TomPreparedStatement.prepare( context, strStmt );
      
      pstmt.setStmtBinary( 1, (pk._idRAIID).toByteArray() );
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idRAIID));
      pstmt.setShort( 2, versionId );
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
      // just need to know if something exists
      pstmt.setMaxRows( 1 );
      resultSet = pstmt.executeQuery( );
      // False means either no such key or a different version, for example after another
      // transaction updated the row.
      return ( resultSet.next() );
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }
  } 
  
  /**
   * Fetch a tom member by its primary key
   * 
   * @param context database context containing an existing database connection 
   * @param pk  the primary key of the tom object to be fetched
   * @param t   the Tom member to be filled with the fetched values
   * @param forUpdate true if a lock is required , false for read only
   * @return true if the data was found  
   * @exception SQLException if execution caused an error
   */
  final static boolean select( DatabaseContext context, ResultAggregationInstancePrimKey pk, ResultAggregationInstance t, boolean forUpdate ) 
  	  throws SQLException
  {
  	  return select(context, pk, t, forUpdate, false);
  }
  
  /**
   * Fetch a tom member by its primary key
   * 
   * @param context database context containing an existing database connection 
   * @param pk  the primary key of the tom object to be fetched
   * @param t   the Tom member to be filled with the fetched values
   * @param forUpdate true if a lock is required , false for read only
   * @param readUncommitted true if uncommitted data may be read
   * @return true if the data was found  
   * @exception SQLException if execution caused an error
   */
  final static boolean select( DatabaseContext context, ResultAggregationInstancePrimKey pk, ResultAggregationInstance t, boolean forUpdate, boolean readUncommitted ) 
    throws SQLException
  {
    Assert.precondition( null != context.getConnection(), "database connection != null");
  	  
    final short dbSystem = context.getDbSystem().getDbSystem();
    final String schemaPrefix = context.getDatabaseSchemaPrefix();

    String strStmt = null;  
    // Slots 7 and 8 hold the plain and the locking SELECT.
    final int strStmtIndex = 7 + ( forUpdate ? 1 : 0 );    

    SQLStatement strStmtSql = _statements[strStmtIndex]; 
    if( null != strStmtSql && strStmtSql.check( dbSystem, schemaPrefix ) )
      strStmt = strStmtSql.getStatement();
    else 
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT " + 
		          /*column name*/ 	"RAIID, ORDER_NUMBER, CMIID, TKIID, CONTAINMENT_CTX_ID, AGGR_PART, AGGR_LOCATION, AGGR_FUNCTION, "  + 
		          /*column name*/     "AGGR_CONDITION, PREFIX_MAP, VERSION_ID" 	+
		          " FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
		          "WHERE (RAIID = ?)" + (forUpdate ? context.getDbSystem().getForUpdateString() : "");                            
      }
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT " + 
                  /*column name*/ 	"RAIID, ORDER_NUMBER, CMIID, TKIID, CONTAINMENT_CONTEXT_ID, AGGR_PART, AGGR_LOCATION, AGGR_FUNCTION, "  + 
                  /*column name*/     "AGGR_CONDITION, PREFIX_MAP, VERSION_ID" 	+
                  " FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  ( forUpdate ? context.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  " WHERE (RAIID = ?)";                            
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "SELECT " + 
                  /*column name*/ 	"RAIID, ORDER_NUMBER, CMIID, TKIID, CONTAINMENT_CONTEXT_ID, AGGR_PART, AGGR_LOCATION, AGGR_FUNCTION, "  + 
                  /*column name*/     "AGGR_CONDITION, PREFIX_MAP, VERSION_ID" 	+
                  " FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  "WHERE (RAIID = HEXTORAW(?))" + (forUpdate ? context.getDbSystem().getForUpdateString() : "");                            
      }
      else
      {
        strStmt = "SELECT " + 
                  /*column name*/ 	"RAIID, ORDER_NUMBER, CMIID, TKIID, CONTAINMENT_CONTEXT_ID, AGGR_PART, AGGR_LOCATION, AGGR_FUNCTION, "  + 
                  /*column name*/     "AGGR_CONDITION, PREFIX_MAP, VERSION_ID" 	+
                  " FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  "WHERE (RAIID = ?)" + (forUpdate ? context.getDbSystem().getForUpdateString() : "");                            
      }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );	
    }
    
    // if we don't need to lock and we're allowed to read uncommitted
    // then tack on our isolation mode
    if( !forUpdate && readUncommitted && context.getDbSystem().isDb2() )
      strStmt += " WITH UR";
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
       
    boolean bResultFound = false;
    try {
      pstmt = TomPreparedStatement.prepare( context, strStmt );

      pstmt.setStmtBinary( 1, (pk._idRAIID).toByteArray() );
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idRAIID));

      resultSet = pstmt.executeQuery();
      // Reads only the first row; RAIID is the key, so at most one row is expected.
      bResultFound = resultToMember( context.getDbSystem(), resultSet, t );    
    
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }
    
    return bResultFound;
    
  }
  
  
  
  /**
   * Fetch a tom element of the specified class with the same CMIID
   * 
   * @param context database context containing an existing database connection 
   * @param CMIID  the key of the tom object 
   * @param forUpdate true if a lock is required , false for read only
   * @return JdbcResource the fetched resultSet and prepared statement
   * @exception SQLException if execution caused an error
   */
  final static JdbcResource openFetchByCMIID( DatabaseContext context, CMIID CMIID, boolean forUpdate )
    throws SQLException
  {
    Assert.precondition( null != context.getConnection(), "database connection != null");
  	  
    final short dbSystem = context.getDbSystem().getDbSystem();
    final String schemaPrefix = context.getDatabaseSchemaPrefix();
    
    String strStmt = null;  
    // Slots 9 and 10 hold the plain and the locking fetch by CMIID.
    final int strStmtIndex = 9 + ( forUpdate ? 1 : 0 );    
    SQLStatement strStmtSql = _statements[strStmtIndex]; 
    if( null != strStmtSql && strStmtSql.check( dbSystem, schemaPrefix ) )
      strStmt = strStmtSql.getStatement();
    else 
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        // Rows come back ordered by ORDER_NUMBER, so callers see the instances in their stored
        // order.
        strStmt = "SELECT RAIID, ORDER_NUMBER, CMIID, TKIID, CONTAINMENT_CTX_ID, AGGR_PART, AGGR_LOCATION, " +
                  "AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP, VERSION_ID " +
                  "FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  "WHERE (CMIID = ?) ORDER BY ORDER_NUMBER" +
                  (forUpdate ? context.getDbSystem().getForUpdateString() : "");                  
      }
      else if (      dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT RAIID, ORDER_NUMBER, CMIID, TKIID, CONTAINMENT_CONTEXT_ID, AGGR_PART, AGGR_LOCATION, " +
                  "AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP, VERSION_ID " +
                  "FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  ( forUpdate ? context.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  "WHERE (CMIID = ?) ORDER BY ORDER_NUMBER";                  
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      {
        strStmt = "SELECT RAIID, ORDER_NUMBER, CMIID, TKIID, CONTAINMENT_CONTEXT_ID, AGGR_PART, AGGR_LOCATION, " +
                  "AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP, VERSION_ID " +
                  "FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  "WHERE (CMIID = HEXTORAW(?)) ORDER BY ORDER_NUMBER" +
                  (forUpdate ? context.getDbSystem().getForUpdateString() : "");                  
      }
      else
      {
        strStmt = "SELECT RAIID, ORDER_NUMBER, CMIID, TKIID, CONTAINMENT_CONTEXT_ID, AGGR_PART, AGGR_LOCATION, " +
                  "AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP, VERSION_ID " +
                  "FROM " + schemaPrefix + "RESULT_AGGREGATION_INSTANCE_T " +
                  "WHERE (CMIID = ?) ORDER BY ORDER_NUMBER" +
                  (forUpdate ? context.getDbSystem().getForUpdateString() : "");                  
      }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );	
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare( context, strStmt );

    ResultSet resultSet = null;
    try {
      // The id object itself is passed here, not its byte array as in the key based methods.
      pstmt.setStmtBinary( 1, CMIID );
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(CMIID));

      resultSet = pstmt.executeQuery();

    }
    finally {
      // If executeQuery throws, the statement is closed here; on success both go to the caller
      // inside the JdbcResource, and the caller must close them.
      if ( resultSet == null )
        pstmt.close();
    }    
    return new JdbcResource( pstmt, resultSet );
    
  }
  
  
  
   /**
   * Delete matching result aggregation instance from the database.
   * 
   * @param transaction the Tom instance containing an existing database connection 
   * @param TKIID   TKIID belonging to a result aggregation instance
   * @return number of rows deleted
   * @exception SQLException if execution caused an error
   */
  final static int deleteDbByTKIID(  Tom transaction, TKIID TKIID  ) throws SQLException
  {
    Assert.precondition( null != transaction.getConnection(), "database connection != null");
    
    short dbSystem = transaction.getDbSystem().getDbSystem();
    final String schemaPrefix = transaction.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 11;
    
    SQLStatement strStmtSql = _statements[strStmtIndex]; 
    if( null != strStmtSql && strStmtSql.check( dbSystem, schemaPrefix ) )
      strStmt = strStmtSql.getStatement();
    else 
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      
        strStmt = "DELETE FROM " + schemaPrefix + 
                  //table name
                  "RESULT_AGGREGATION_INSTANCE_T " +
                  " WHERE (TKIID = ?) ";                                        
      
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      
        strStmt = "DELETE FROM " + schemaPrefix + 
                  //table name
                  "RESULT_AGGREGATION_INSTANCE_T " +
                  " WITH (ROWLOCK) WHERE (TKIID = ?) ";                                        
      
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      
        strStmt = "DELETE FROM " + schemaPrefix + 
                  //table name
                  "RESULT_AGGREGATION_INSTANCE_T " +
                  " WHERE (TKIID = HEXTORAW(?)) ";                                        
      
      else
      
        strStmt = "DELETE FROM " + schemaPrefix + 
                  //table name
                  "RESULT_AGGREGATION_INSTANCE_T " +
                  " WHERE (TKIID = ?) ";                                        
      
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    TomPreparedStatement pstmt = null;
    pstmt = TomPreparedStatement.prepare( transaction, strStmt );

    pstmt.setStmtBinary( 1, TKIID );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));
        
    int rows = pstmt.executeUpdate( true );
    // notify Tom if performed an update
    if (rows > 0) {
      // The transaction is told about the change only when rows were actually removed.
      transaction.notifyUncommittedUpdates();
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
      
    return rows;
  }

  
    /**
   * Delete matching result aggregation instance from the database.
   * 
   * @param transaction the Tom instance containing an existing database connection 
   * @param containmentContextID  FKC to containmentContextID field
   * @return number of rows deleted
   * @exception SQLException if execution caused an error
   */
  final static int deleteDbByContainmentContextID(  Tom transaction, OID containmentContextID ) 
    throws SQLException
  {
    Assert.precondition( null != transaction.getConnection(), "database connection != null");
    
    short dbSystem = transaction.getDbSystem().getDbSystem();
    final String schemaPrefix = transaction.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 12;
    
    SQLStatement strStmtSql = _statements[strStmtIndex]; 
    if( null != strStmtSql && strStmtSql.check( dbSystem, schemaPrefix ) )
      strStmt = strStmtSql.getStatement();
    else 
    {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      
        strStmt = "DELETE FROM " + schemaPrefix + 
                  //table name
                  "RESULT_AGGREGATION_INSTANCE_T " +
                  " WHERE (CONTAINMENT_CTX_ID = ?) ";                                        
      
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      
        strStmt = "DELETE FROM " + schemaPrefix + 
                  //table name
                  "RESULT_AGGREGATION_INSTANCE_T " +
                  " WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";                                        
      
      else if ( DbHelper.isDbSystemOracle( dbSystem ) )
      
        strStmt = "DELETE FROM " + schemaPrefix + 
                  //table name
                  "RESULT_AGGREGATION_INSTANCE_T " +
                  " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";                                        
      
      else
      
        strStmt = "DELETE FROM " + schemaPrefix + 
                  //table name
                  "RESULT_AGGREGATION_INSTANCE_T " +
                  " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";                                        
      
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    TomPreparedStatement pstmt = null;
    pstmt = TomPreparedStatement.prepare( transaction, strStmt );
	  
    pstmt.setStmtBinary( 1, containmentContextID );
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID));
    
    int rows = pstmt.executeUpdate( true );
    // notify Tom if performed an update
    if (rows > 0) {
      // The transaction is told about the change only when rows were actually removed.
      transaction.notifyUncommittedUpdates();
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
      
    return rows;
  }

  
  
  // * ---------------------------------------------------------------------------------
  // * database access support
  // * ---------------------------------------------------------------------------------
  
  /**
   *  getSelectPKStmtWithConditionOrdered with ordered usage
   * 
   * ATTENTION: see getSelectPKStmtWithConditionOrdered
   */
  public final String getSelectPKStmt( DatabaseContext context )
  {
  	String sSelect = null;
    sSelect = getSelectPKStmtWithConditionOrdered(context,null,true);
    return sSelect;
  }

  /**
   *  getSelectPKStmtWithConditionOrdered with ordered usage
   * 
   * ATTENTION: see getSelectPKStmtWithConditionOrdered
   */
  public final String getSelectPKStmtWithCondition( DatabaseContext context, String stWhere )
  {
  	String sSelect = null;
    sSelect = getSelectPKStmtWithConditionOrdered(context,stWhere,true);
    return sSelect;
  }

  /**
   *  getSelectPKStmt with condition creating a select statement for a given filter criteria and ordering
   * 
   * ATTENTION: with ordered set, the statement result is ordered by its primary key
   * 
   * @param context  database context containing an existing database connection 
   * @param where    optional concrete where clause 
   * @param ordered  true if orders the primary keys <br>
   * 		              false if not
   * @return select statement
   */
  public final String getSelectPKStmtWithConditionOrdered( DatabaseContext context, String where, boolean ordered )
  {
    final short dbSystem = context.getDbSystem().getDbSystem();
    
    String constrain = "";
    // The where text is placed into the SQL unchanged, inside parentheses; callers are responsible
    // for its content.
    if( null != where )
    	constrain = " WHERE (" + where + ")";
    
    String constrain_ordered = " ORDER BY RAIID";
    // Both order clauses are the same today, so system 4 gets the same statement as the others.
    String constrainz_ordered = " ORDER BY RAIID";
    if (ordered == false)
    {
    	constrain_ordered = "";
    	constrainz_ordered = "";
    }
    
    String selstat = "SELECT RAIID" +
                     " FROM " + context.getDatabaseSchemaPrefix() + "RESULT_AGGREGATION_INSTANCE_T"
                     + constrain + constrain_ordered;

    if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      selstat = "SELECT RAIID" +
                " FROM " + context.getDatabaseSchemaPrefix() + "RESULT_AGGREGATION_INSTANCE_T"
                + constrain + constrainz_ordered;
    
    return selstat;
    
  } // getSelectPKStmtWithConditionOrdered
 
  /**
   * Delete from table
   * 
   * @param context the database context
   * @param where the optional where clause string. If the parameter is null the parameter is not used in statement
   * @return the delete statement for the entity
   */
  public final String getDeleteStmtWithCondition( DatabaseContext context, String where )
  {
  	final short dbSystem = context.getDbSystem().getDbSystem();
  
  	String constrain = "";
    if( null != where )
    	constrain = " WHERE (" + where + ")";
  
    String delstat = "DELETE FROM " + context.getDatabaseSchemaPrefix() + 
	               "RESULT_AGGREGATION_INSTANCE_T" + constrain;

    // The statement for system 4 is the same text as the default.
    if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      delstat = "DELETE FROM " + context.getDatabaseSchemaPrefix() + 
	            "RESULT_AGGREGATION_INSTANCE_T" + constrain;  
  
    return delstat;
  }  
  
  /**
   * Traverse a resultset for primary key columns. <br> 
   * The select statement was generated with the local dbAcc. <br>
   * 
   * @param context     the database context
   * @param resultset   the result set of a select for PKs, must have primary key columns only
   * @return List       a List of primary keys
   * @throws SQLException
   */
  public final List<ResultAggregationInstancePrimKey> getPrimaryKeys( DatabaseContext context, ResultSet resultset ) 
    throws SQLException
  {
  	final List<ResultAggregationInstancePrimKey> list = new ArrayList<ResultAggregationInstancePrimKey>();
  	ResultAggregationInstancePrimKey primkey = null;
    // Expects RAIID in column 1, as produced by getSelectPKStmtWithConditionOrdered.
    while( resultset.next() ) {
      primkey  = new ResultAggregationInstancePrimKey();
      primkey._idRAIID  = (RAIID) DbAccBase.getBaseId( resultset, 1, context.getDbSystem().getDbSystem() );
      list.add (primkey);
    }
    
    return list;
  }
  
  /**
   * Get a tom object for a primary key.
   * 
   * @param context the database context
   * @param pk_base the primary key
   * @return the tom object for the primary key.
   */
  public final TomObjectBase newTomObjectBase( DatabaseContext context, TomObjectPkBase pk_base )
    throws SQLException
  {
    // Reads with readUncommitted set to true and without a lock; a key with no row returns null
    // instead of an empty object.
    final ResultAggregationInstance tomObj = new ResultAggregationInstance( (ResultAggregationInstancePrimKey) pk_base, false, true );
    if( select( context, tomObj._pk, tomObj, false, true ) )
      return tomObj;
    return null;
  }

  /**
   * Delete the entity object corresponding to the primary key.
   * 
   * @param context database context containing an existing database connection 
   * @param pk the primary key
   * @return the number of deleted rows
   */
  public final int deleteByPrimaryKey( DatabaseContext context, TomObjectPkBase pk ) 
  	throws SQLException
  {
	return delete( context, (ResultAggregationInstancePrimKey) pk );
  }

  // * ---------------------------------------------------------------------------------
  // * relationship access and support
  // * ---------------------------------------------------------------------------------
  
  private final static Map<String, ForeignKey> foreignKeys_BASE = new HashMap<String, ForeignKey>();
  private final static Map<String, ForeignKey> foreignKeysZ_BASE = new HashMap<String, ForeignKey>();

  // initialize relation data
  static {
  	
  	// Both maps hold the same relations; they differ only in the column name of the containment
  	// context, to match the naming of system 4.
  	foreignKeys_BASE.put( "TaskInstance", new ForeignKeyImpl( "TaskInstance", 
  			                                                  new String[] {"TKIID"}, 
  			                                                  new short[] {2}
  	) );
  	foreignKeysZ_BASE.put( "TaskInstance", new ForeignKeyImpl( "TaskInstance", 
  			                                                  new String[] {"TKIID"}, 
                                                              new short[] {2}           	
    ) );
  	
  	
  	foreignKeys_BASE.put( "ProcessInstanceB", new ForeignKeyImpl( "ProcessInstanceB", 
  			                                                              new String[] {"CONTAINMENT_CONTEXT_ID"}, 
  			                                                          new short[] {2}
  	) );
  	foreignKeysZ_BASE.put( "ProcessInstanceB", new ForeignKeyImpl( "ProcessInstanceB", 
  			                                                              new String[] {"CONTAINMENT_CTX_ID"}, 
  			                                                          new short[] {2}           	
    ) );


  }
    
  /**
   * Shared by all callers of this class; slots are filled lazily and replaced when the system or
   * schema prefix changes.
   */
  private final static SQLStatement[] _statements = new SQLStatement[13];

  /**
   * Get the foreign keys dependent on the specified database system.
   * 
   * @param dbSystem the database system
   * @return the foreign keys for the specified system.
   */
  public final Map<String, ForeignKey> getForeignKeys( short dbSystem ) {
  	
  	// Database system 4 uses its own map because its containment column is named
  	// CONTAINMENT_CTX_ID.
  	if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) 
      return foreignKeysZ_BASE;
    else 
      return foreignKeys_BASE;
  }
  
  /**
   * Get the foreign keys dependent on the specified database system and foreign technical entity.
   * 
   * @param context the database context
   * @param foreiynRelation the foreign relation (member)
   * @return the foreign key for the specified foreign relation 
   */
  public final ForeignKey getForeignKey( DatabaseContext context, String foreiynRelation  ) {
  	
  	ForeignKey foreignKey = null;
  	
  	// Returns null for a relation name not in the map.
  	if( context.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) 
      foreignKey = foreignKeysZ_BASE.get( foreiynRelation );
    else 
  	  foreignKey = foreignKeys_BASE.get( foreiynRelation );
    
  	return foreignKey;
  } 
  
  
} // class DbAccResultAggregationInstance
