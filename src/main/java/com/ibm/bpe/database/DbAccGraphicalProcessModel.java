package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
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
 * This is an Object Access Class for the table GRAPHICAL_PROCESS_MODEL_T.
 */
class DbAccGraphicalProcessModel implements DbEntityAccessInterface<GraphicalProcessModelPrimKey> {
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  // ----------------------------------------------------------------------------------------------
  /**
   * Advances the result set to the next row and converts its result columns into the member list
   * of this class.
   * 
   * @pre       result set must contain all the columns needed to populate this class
   * @param    dbSystem the target database system
   * @param     resultSet is the result set to read
   * @param     tomObj is the tom object with the members to write
   * @return    true if a row was read, i.e. false if no row was read
   * @exception SQLException includes the reason 
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, GraphicalProcessModel tomObj) throws SQLException
  {
    // Fills the key and both LOB members from the current row. The columns must come in the order
    // PTID, SOURCE, KIND, GRAPHICAL_DATA, ID_MAPPING. Only one row is read per call.
    boolean bFound = false;

    bFound = resultSet.next();
    if (bFound)
    { 
   
      byte [] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      tomObj._pk._idPTID = (PTID) BaseId.newId(PTIDJdbc);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObj._pk._idPTID));
  
      tomObj._pk._strSource = resultSet.getString(2); 
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObj._pk._strSource));
  
      tomObj._pk._strKind = resultSet.getString(3); 
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObj._pk._strKind));
  
      // read member graphicalData
      tomObj._objGraphicalDataByArr = DbAccBase.readResultBlob( dbSystem, resultSet,
        4, 10240000L);
      // The object form is cleared so that it is deserialized again from the bytes on demand and
      // never goes stale.
      tomObj._objGraphicalData = null ; // only the serialized form is kept
      // end of member

      // read member idMapping
      tomObj._objIdMappingByArr = DbAccBase.readResultBlob( dbSystem, resultSet,
        5, 10240000L);
      tomObj._objIdMapping = null ; // only the serialized form is kept
      // end of member
    }

    return bFound;
  }

  /**
   * Binds the five insert parameters in column order. Each LOB is serialized first if only the
   * object form is set.
   */
  private static final void memberToStatement(DbSystem dbSystem, GraphicalProcessModel tomObj, TomPreparedStatement pstmt) throws SQLException 
  {
    pstmt.setStmtBinary( 1, tomObj._pk._idPTID.toByteArray());
  
    pstmt.setString( 2, tomObj._pk._strSource);
  
    pstmt.setString( 3, tomObj._pk._strKind);
  
	// serialize the object, if it wasn't done before
	tomObj._objGraphicalDataByArr = TomObjectBase.serializedObject(tomObj._objGraphicalData,
	  tomObj._objGraphicalDataByArr, true);
	// A null object gives no bytes, so the column is bound as SQL NULL with the BLOB type of this
	// system; a plain set with a null array might not be taken by the driver as null.
	if ( tomObj._objGraphicalDataByArr == null) {
	  // We have got no serialized value due to _objGraphicalData was null, so take care, that the
	  // JDBC-Driver take that as a 'real' null.
      pstmt.setNull( 4, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 10240000L));
	} else {
      pstmt.setStmtBlob(
        4, tomObj._objGraphicalDataByArr, 10240000L);
	}

	// serialize the object, if it wasn't done before
	tomObj._objIdMappingByArr = TomObjectBase.serializedObject(tomObj._objIdMapping,
	  tomObj._objIdMappingByArr, true);
	if ( tomObj._objIdMappingByArr == null) {
	  // We have got no serialized value due to _objIdMapping was null, so take care, that the
	  // JDBC-Driver take that as a 'real' null.
      pstmt.setNull( 5, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 10240000L));
	} else {
      pstmt.setStmtBlob(
        5, tomObj._objIdMappingByArr, 10240000L);
	}

  }

  /**
   * Second pass after insert or update on Oracle: LOB values longer than 1000 bytes are written
   * again through the driver's BLOB output stream, on the row that the FOR UPDATE select locks. If
   * both values are null or at most 1000 bytes, nothing is run. If the row is not found, nothing
   * is written and no error is raised.
   */
  static final void updateLobs4Oracle( DatabaseContext dbCtx, GraphicalProcessModel tomObj) 
    throws SQLException {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");    // Precondition
    // get the statement depending on the target DB (cache)
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Do we have at least one LOB > 1000 bytes to update?
    if((tomObj._objGraphicalDataByArr != null && tomObj._objGraphicalDataByArr.length > 1000) || 
       (tomObj._objIdMappingByArr != null && tomObj._objIdMappingByArr.length > 1000)) {
      String selString = null;
      final int selStringIndex = 0;
      final SQLStatement selStringSql = _statements[selStringIndex];
      // The cached statement is checked against the fixed system code 19 and the current schema
      // prefix, not against the real system, so a cache entry is reused only if both match.
      if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix)) {
        selString = selStringSql.getStatement();
      } else {
        final StringBuilder sb = new StringBuilder();
        // statement to select the LOBs
        sb.append("SELECT ");
        sb.append("GRAPHICAL_DATA, ID_MAPPING");
        sb.append(" FROM ").append(databaseSchemaPrefix);
        sb.append("GRAPHICAL_PROCESS_MODEL_T ");
        // FOR UPDATE locks the row so the BLOB locators that are read can be written through until
        // the transaction ends.
        sb.append("WHERE (PTID = HEXTORAW(?)) AND (SOURCE = ?) AND (KIND = ?) FOR UPDATE"); // lock row
        selString = sb.toString();
        // put in the statement cache for later reuse
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        pstmt.setBytes(1, tomObj._pk._idPTID.toByteArray());
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tomObj._pk._idPTID);
        
        pstmt.setString(2,  tomObj._pk._strSource);
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + tomObj._pk._strSource);
        
        pstmt.setString(3,  tomObj._pk._strKind);
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + tomObj._pk._strKind);
        
        rset = pstmt.executeQuery(); // Execute SELECT
        if(rset.next() == true) { // check whether to update the LOB
          if(tomObj._objGraphicalDataByArr != null && tomObj._objGraphicalDataByArr.length > 1000) { // check whether to update the LOB
            try {
              final Blob blob = rset.getBlob(1);
              // The value is serialized again only if the byte form is not there yet; the result
              // is the byte array written below.
              tomObj._objGraphicalDataByArr = TomObjectBase.serializedObject(tomObj._objGraphicalData,
                                        tomObj._objGraphicalDataByArr, true );
              final byte[] objByteArr = tomObj._objGraphicalDataByArr;
              // Runs with this code's own permissions so that reflection on the driver class and
              // the stream calls also work when callers on the stack lack them.
              AccessController.doPrivileged( new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  java.io.OutputStream out = null;
                  int chunk;
                  // dynamically look up the necessary methods of the JDBC driver's BLOB class
                  Class <? extends Blob> oracleBlobClass = blob.getClass();
                  // The driver methods are looked up by name through reflection, so the code
                  // compiles without the driver's classes; a driver BLOB class that lacks them
                  // throws inside run() and is rethrown as TomSQLException.
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                  out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[])null);
                  chunk = (Integer) getChunkSize.invoke(blob, (Object[])null);
                  // write BLOB
                  byte[] data=objByteArr;
                  int numBytes=data.length;
                  // Writes the bytes in pieces of the driver's chunk size; the last piece takes
                  // the remainder. Example: 2500 bytes with chunk 1024 gives writes of 1024, 1024
                  // and 452.
                  for(int i=0;i<numBytes;i+=chunk) {
                    if (i+chunk<numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes-i);
                    }
                  }
                  // The stream is closed only on success; if a write throws, it is left open.
                  out.close();
                  return null;
                }
              });
            } catch (final PrivilegedActionException pae) {
              if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              // throws this exception if anything goes wrong
              throw new TomSQLException(pae.getException());
            }
          }
          if(tomObj._objIdMappingByArr != null && tomObj._objIdMappingByArr.length > 1000) { // check whether to update the LOB
            try {
              final Blob blob = rset.getBlob(2);
              tomObj._objIdMappingByArr = TomObjectBase.serializedObject(tomObj._objIdMapping,
                                        tomObj._objIdMappingByArr, true );
              final byte[] objByteArr = tomObj._objIdMappingByArr;
              AccessController.doPrivileged( new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  java.io.OutputStream out = null;
                  int chunk;
                  // dynamically look up the necessary methods of the JDBC driver's BLOB class
                  Class <? extends Blob> oracleBlobClass = blob.getClass();
                  // The driver methods are looked up by name through reflection, so the code
                  // compiles without the driver's classes; a driver BLOB class that lacks them
                  // throws inside run() and is rethrown as TomSQLException.
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                  out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[])null);
                  chunk = (Integer) getChunkSize.invoke(blob, (Object[])null);
                  // write BLOB
                  byte[] data=objByteArr;
                  int numBytes=data.length;
                  // Writes the bytes in pieces of the driver's chunk size; the last piece takes
                  // the remainder. Example: 2500 bytes with chunk 1024 gives writes of 1024, 1024
                  // and 452.
                  for(int i=0;i<numBytes;i+=chunk) {
                    if (i+chunk<numBytes) {
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes-i);
                    }
                  }
                  out.close();
                  return null;
                }
              });
            } catch (final PrivilegedActionException pae) {
              if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              // throws this exception if anything goes wrong
              throw new TomSQLException(pae.getException());
            }
          }
        }
      } finally {
        // this finally block is always required to avoid statement leaks
        JdbcResource.close( pstmt, rset);
      }
    }
  }

  /**
   * Builds and prepares the insert. System 4 uses the table name GRAPH_PROC_MODEL_T and all other
   * systems use GRAPHICAL_PROCESS_MODEL_T. The cache slot holds one statement, rebuilt whenever
   * the system or prefix changes.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException 
  {
    String strStmt = null;
    Connection connection  = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");    // Precondition
    DbSystem dbSystem = dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final int strStmtIndex = 1;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      {
        if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt = "INSERT INTO " + databaseSchemaPrefix + "GRAPH_PROC_MODEL_T (" +
           "PTID, SOURCE, KIND, GRAPHICAL_DATA, ID_MAPPING ) VALUES ( " +
           "?, ?, ?, ?, ?)";
        } else {
          strStmt = "INSERT INTO " + databaseSchemaPrefix + "GRAPHICAL_PROCESS_MODEL_T (" +
           "PTID, SOURCE, KIND, GRAPHICAL_DATA, ID_MAPPING ) VALUES ( " +
           "?, ?, ?, ?, ?)";
        }
      } 
      // put in the statement cache for later reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    return pstmt;
  }

  static final void setParametersForInsertStmt(DatabaseContext dbCtx, GraphicalProcessModel tomObj, TomPreparedStatement pstmt) 
      throws SQLException 
  {
    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObj.traceString());

    memberToStatement(dbCtx.getDbSystem(), tomObj, pstmt);
  }

  /**
   * Deletes one row by its full key and returns the affected row count, 0 if no row matched.
   * Unlike deleteDbByPTID, it does not notify the context of uncommitted updates.
   */
  static final int delete(DatabaseContext dbCtx, GraphicalProcessModelPrimKey pk )
     throws SQLException 
  {
    int rows = -1;
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");    // Precondition
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // get the statement depending on the target DB
    String strStmt = null;
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final int strStmtIndex = 2;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
          "GRAPH_PROC_MODEL_T " +
           "WHERE " +
           "(PTID = ?) "+
           "AND (SOURCE = ?) "+
           "AND (KIND = ?)";
      }
      else
      {
        // System 14 adds WITH (ROWLOCK) so that the statement takes row locks.
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt = "DELETE FROM " + databaseSchemaPrefix +
            "GRAPHICAL_PROCESS_MODEL_T " +
            "WITH (ROWLOCK) WHERE " +
            "(PTID = ?) "+
            "AND (SOURCE = ?) "+
            "AND (KIND = ?)";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {  // Oracle specific SQL
          // On Oracle the binary key is bound in a form that HEXTORAW turns back into a RAW for
          // comparison.
          strStmt = "DELETE FROM " + databaseSchemaPrefix +
            "GRAPHICAL_PROCESS_MODEL_T " +
            "WHERE " +
            "(PTID = HEXTORAW(?)) "+   // Oracle specific conversion of binary string representation of the RAW
            "AND (SOURCE = ?) "+
            "AND (KIND = ?)";
        } else {
          strStmt = "DELETE FROM " + databaseSchemaPrefix +
            "GRAPHICAL_PROCESS_MODEL_T " +
           "WHERE " +
           "(PTID = ?) "+
           "AND (SOURCE = ?) "+
           "AND (KIND = ?)";
        }
      }
      // put in the statement cache for later reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
    // trace the keys
    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    // create a PreparedStatement 
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    pstmt.setStmtBinary( 1, pk._idPTID.toByteArray());
    pstmt.setString( 2, pk._strSource);
    pstmt.setString( 3, pk._strKind);
    // do the delete
    rows = pstmt.executeUpdate(true);

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;
  }

  /**
  * Reads a Tom Object for the GraphicalProcessModel PrimKey from the prepared Select-Statement.
  * This is used if the Tom Object is constructed.
  * @pre the keys must be set with the select values
  * @pre stmt was compiled with the select statement of that entity
  * @param tomObj is the Tom object to read
  * @return true if it was able to read the Tom Object
  */
  static final boolean fetch( DbSystem dbSystem, JdbcResource resource, GraphicalProcessModel tomObj) throws SQLException 
  {  
    return resultToMember(dbSystem, resource.getResultSet(), tomObj);
  } 

  // -----------------------------------------------------------------------------------------------------
  /**
  * Reads a Tom Object for the GraphicalProcessModel PrimKey. This is used if the Tom Object is 
  * constructed.
  * @pre the keys must be set with the select values
  * @param tomObj is the Tom object to read
  * @return true if it was able to read the Tom Object
  */
  static final boolean select( DatabaseContext dbCtx, GraphicalProcessModelPrimKey pk, GraphicalProcessModel tomObj) 
   throws SQLException 
  {
    return select(dbCtx, pk, tomObj, false /*readUncommitted*/);
  } 

  /**
   * With readUncommitted on DB2, WITH UR is added to each built statement but is never stored in
   * the cache, so the cached text stays free of it.
   */
  static final boolean select(DatabaseContext dbCtx, GraphicalProcessModelPrimKey pk, GraphicalProcessModel tomObj, 
                              boolean readUncommitted) 
    throws SQLException 
  {
    // Precondition
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    // get the statement depending on the target DB
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strStmt = null;
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final int strStmtIndex = 3;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT " +
          "PTID, SOURCE, " +
          "KIND, GRAPHICAL_DATA, " +
          "ID_MAPPING FROM " + 
          databaseSchemaPrefix +
          "GRAPH_PROC_MODEL_T " +
           "WHERE " +
           "(PTID = ?) "+
           "AND (SOURCE = ?) "+
           "AND (KIND = ?)";
      }
      else
      {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt = "SELECT " +
            "PTID, SOURCE, " +
            "KIND, GRAPHICAL_DATA, " +
            "ID_MAPPING FROM " + 
            databaseSchemaPrefix +
            "GRAPHICAL_PROCESS_MODEL_T " +
            "WITH (ROWLOCK) WHERE " +
            "(PTID = ?) "+
            "AND (SOURCE = ?) "+
            "AND (KIND = ?)";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) { // Oracle specific SQL
          strStmt = "SELECT " + "PTID, SOURCE, " + "KIND, GRAPHICAL_DATA, "
              + "ID_MAPPING FROM " + databaseSchemaPrefix + "GRAPHICAL_PROCESS_MODEL_T "
              + "WHERE "
              + "(PTID = HEXTORAW(?)) "   // Oracle specific conversion of binary string representation of the RAW
              + "AND (SOURCE = ?) "
              + "AND (KIND = ?)";
        } else {
          strStmt = "SELECT " +
          "PTID, SOURCE, " +
          "KIND, GRAPHICAL_DATA, " +
          "ID_MAPPING FROM " + 
          databaseSchemaPrefix +
          "GRAPHICAL_PROCESS_MODEL_T " +
           "WHERE " +
           "(PTID = ?) "+
           "AND (SOURCE = ?) "+
           "AND (KIND = ?)";
        }
      }
      // put in the statement cache for later reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (readUncommitted && dbCtx.getDbSystem().isDb2() ) {
      strStmt += " WITH UR";
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 

    boolean bResultFound = false;
    try {
      // create a PreparedStatement 
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // Serialize the keys 
      
      pstmt.setStmtBinary( 1, pk._idPTID.toByteArray());
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idPTID);
      pstmt.setString( 2, pk._strSource);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strSource);
      pstmt.setString( 3, pk._strKind);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + pk._strKind);
      
      // Closes the statement and result set in every case, so the caller gets only the filled
      // object and the found flag.
      resultSet = pstmt.executeQuery();

      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObj);
    } finally {
      // this finally block is always required to avoid statement & resultset leaks
      JdbcResource.close(pstmt, resultSet );
    }
  
    return bResultFound;
  }
  

  /**
   * Opens a query for all rows with the given PTID. On success the statement and result set belong
   * to the returned JdbcResource, and the caller must close it. If the query fails, the statement
   * is closed here.
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, final PTID PTID)
     throws SQLException {
    short dbSystem;
    String strStmt ;
    TomPreparedStatement pstmt ;
    ResultSet resultSet;

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");    // Precondition

    dbSystem = dbCtx.getDbSystem().getDbSystem();

    // get the statement depending on the target DB
    final int strStmtIndex = 4;
    strStmt = null;
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
    } else {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        StringBuilder sb = new StringBuilder();
        
        // frage alle Attribute ab
        sb.append("SELECT ");
        sb.append("PTID, SOURCE, ");
        sb.append("KIND, GRAPHICAL_DATA, ");
        sb.append("ID_MAPPING");
        sb.append(" FROM ").append(databaseSchemaPrefix);
        sb.append("GRAPH_PROC_MODEL_T "); 
        sb.append("WHERE ");
        sb.append("(PTID = ?) ");
        
        strStmt = sb.toString();
      }
      else
      {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          StringBuilder sb = new StringBuilder();
          
          // frage alle Attribute ab
          sb.append("SELECT ");
          sb.append("PTID, SOURCE, ");
          sb.append("KIND, GRAPHICAL_DATA, ");
          sb.append("ID_MAPPING");
          sb.append(" FROM ").append(databaseSchemaPrefix);
          sb.append("GRAPHICAL_PROCESS_MODEL_T ");
          sb.append(" WITH (ROWLOCK) WHERE ");
          sb.append("(PTID = ?) ");
          strStmt = sb.toString();
        } else if (DbHelper.isDbSystemOracle(dbSystem)) { // Oracle specific SQL
          StringBuilder sb = new StringBuilder();
          
          // frage alle Attribute ab
          sb.append("SELECT ");
          sb.append("PTID, SOURCE, ");
          sb.append("KIND, GRAPHICAL_DATA, ");
          sb.append("ID_MAPPING");
          sb.append(" FROM ").append(databaseSchemaPrefix);
          sb.append("GRAPHICAL_PROCESS_MODEL_T ");
          sb.append("WHERE ");
          sb.append("(PTID = HEXTORAW(?)) ");    // Oracle specific conversion of binary string representation of the RAW
          strStmt = sb.toString();
        }  else {
          StringBuilder sb = new StringBuilder();
          
          // frage alle Attribute ab
          sb.append("SELECT ");
          sb.append("PTID, SOURCE, ");
          sb.append("KIND, GRAPHICAL_DATA, ");
          sb.append("ID_MAPPING");
          sb.append(" FROM ").append(databaseSchemaPrefix);
          sb.append("GRAPHICAL_PROCESS_MODEL_T ");
          sb.append("WHERE ");
          sb.append("(PTID = ?) ");
          strStmt = sb.toString();
        }
      }
        // put in the statement cache for later reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }


    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 


    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    resultSet = null;
    try {
      // Serialize the parameter
      
      pstmt.setStmtBinary( 1, PTID);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);
      
      // get the hit - result list      
      resultSet = pstmt.executeQuery();

    } finally {
      // A null result set means executeQuery threw, because the caller never gets a resource to
      // close.
      if (resultSet == null) {
        pstmt.close(); // close in case of an exception, else close by caller
      }
    }
    return new JdbcResource( pstmt, resultSet);
  }

  /**
   * Same as openFetchByPTID but also filters by SOURCE; the caller owns the returned resource.
   */
  static final JdbcResource openFetchBySourcePTID(DatabaseContext dbCtx, final PTID PTID, final String source)
     throws SQLException {
    short dbSystem;
    String strStmt ;
    TomPreparedStatement pstmt ;
    ResultSet resultSet;

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");    // Precondition

    dbSystem = dbCtx.getDbSystem().getDbSystem();

    // get the statement depending on the target DB
    strStmt = null;
    final int strStmtIndex = 5;
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
    } else {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        StringBuilder sb = new StringBuilder();
        
        // frage alle Attribute ab
        sb.append("SELECT ");
        sb.append("PTID, SOURCE, ");
        sb.append("KIND, GRAPHICAL_DATA, ");
        sb.append("ID_MAPPING");
        sb.append(" FROM ").append(databaseSchemaPrefix);
        sb.append("GRAPH_PROC_MODEL_T "); 
        sb.append("WHERE ");
        sb.append("(PTID = ?) ");
        sb.append("AND (SOURCE = ?) ");
        strStmt = sb.toString();
      }
      else
      {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          StringBuilder sb = new StringBuilder();
          
          // frage alle Attribute ab
          sb.append("SELECT ");
          sb.append("PTID, SOURCE, ");
          sb.append("KIND, GRAPHICAL_DATA, ");
          sb.append("ID_MAPPING");
          sb.append(" FROM ").append(databaseSchemaPrefix);
          sb.append("GRAPHICAL_PROCESS_MODEL_T ");
          sb.append(" WITH (ROWLOCK) WHERE ");
          sb.append("(PTID = ?) ");
          sb.append("AND (SOURCE = ?) ");
          strStmt = sb.toString();
        } else if (DbHelper.isDbSystemOracle(dbSystem)) { // Oracle specific SQL
          StringBuilder sb = new StringBuilder();
          
          // frage alle Attribute ab
          sb.append("SELECT ");
          sb.append("PTID, SOURCE, ");
          sb.append("KIND, GRAPHICAL_DATA, ");
          sb.append("ID_MAPPING");
          sb.append(" FROM ").append(databaseSchemaPrefix);
          sb.append("GRAPHICAL_PROCESS_MODEL_T ");
          sb.append("WHERE ");
          sb.append("(PTID = HEXTORAW(?)) ");    // Oracle specific conversion of binary string representation of the RAW
          sb.append("AND (SOURCE = ?) ");
          strStmt = sb.toString();
        }  else {
          StringBuilder sb = new StringBuilder();
          
          // frage alle Attribute ab
          sb.append("SELECT ");
          sb.append("PTID, SOURCE, ");
          sb.append("KIND, GRAPHICAL_DATA, ");
          sb.append("ID_MAPPING");
          sb.append(" FROM ").append(databaseSchemaPrefix);
          sb.append("GRAPHICAL_PROCESS_MODEL_T ");
          sb.append("WHERE ");
          sb.append("(PTID = ?) ");
          sb.append("AND (SOURCE = ?) ");
          strStmt = sb.toString();
        }
      }
        // put in the statement cache for later reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }


    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 


    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    resultSet = null;
    try {
      // Serialize the parameter
      
      pstmt.setStmtBinary( 1, PTID);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);     
      
      pstmt.setString( 2, source);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + source);
      
      // get the hit - result list      
      resultSet = pstmt.executeQuery();

    } finally {
      if (resultSet == null) {
        pstmt.close(); // close in case of an exception, else close by caller
      }
    }
    return new JdbcResource( pstmt, resultSet);
  }

   /**
    * Deletes every row for the PTID. The context is told of uncommitted updates only when at least
    * one row went.
    */
   static final int deleteDbByPTID(Tom dbCtx, final PTID PTID)
     throws SQLException {

    int rows = -1;
    short dbSystem;
    String strStmt ;

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");    // Precondition

    dbSystem = dbCtx.getDbSystem().getDbSystem();

    // get the statement depending on the target DB
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    strStmt = null;

    final int strStmtIndex = 6;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
    } else {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "DELETE " + "FROM " + databaseSchemaPrefix +
        "GRAPH_PROC_MODEL_T " +
        " WHERE " +
        "(PTID = ?) ";
      }
      else
      {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt = "DELETE " + "FROM " + databaseSchemaPrefix +
          "GRAPHICAL_PROCESS_MODEL_T " +
          " WITH (ROWLOCK) WHERE " +
          "(PTID = ?) ";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) { // Oracle specific SQL
          strStmt = "DELETE " + "FROM " + databaseSchemaPrefix +
          "GRAPHICAL_PROCESS_MODEL_T " +
          " WHERE " +
          "(PTID = HEXTORAW(?)) ";  // Oracle specific conversion of binary string representation of the RAW
        }  else {
          strStmt = "DELETE " + "FROM " + databaseSchemaPrefix +
          "GRAPHICAL_PROCESS_MODEL_T " +
          " WHERE " +
          "(PTID = ?) ";
        }
      }
        // put in the statement cache for later reuse
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }


    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // Serialize the parameter
    
    pstmt.setStmtBinary( 1, PTID);
    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);
    
    // do the delete
    rows = pstmt.executeUpdate(true);    // true -> close stmt
    if (rows > 0) {
      dbCtx.notifyUncommittedUpdates();   // inform Tom about the uncommitted updates
    }


    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    return rows;

  }

  public final String getSelectPKStmt(final DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered( dbCtx, null, true);
  }
  
  /**
   * Reads every remaining row as a key, in the column order PTID, SOURCE, KIND. An empty result
   * gives an empty list.
   */
  public final List<GraphicalProcessModelPrimKey> getPrimaryKeys(final DatabaseContext dbCtx, final ResultSet resultSet) throws SQLException {

    List<GraphicalProcessModelPrimKey> pks = new ArrayList<GraphicalProcessModelPrimKey> ();
    GraphicalProcessModelPrimKey pk = null;
    while (resultSet.next()) {
    
      pk = new GraphicalProcessModelPrimKey();

      pk._idPTID = (PTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());

      pk._strSource = resultSet.getString(2);

      pk._strKind = resultSet.getString(3);


      pks.add(pk);

    }
    
    return pks;
  }
      
    
//----------------------------------------------------------------------------------------------
/**
 * Gives a new Tom Bean Object of this Class, or null if PK is not found.
 * 
 * @param pk prim key of this Tom Object
 * @return the new Object of this Class
 */
public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException  
{
  // Returns null if no row exists for the key, instead of an empty object.
  GraphicalProcessModel tomObj = new GraphicalProcessModel( 
    (GraphicalProcessModelPrimKey) pk, false, true);

  if ( select( dbCtx, tomObj._pk, tomObj)) {
    return tomObj;
  } else {
    return null;
  }
}

//----------------------------------------------------------------------------------------------
public final String getSelectPKStmtWithCondition(final DatabaseContext dbCtx, final String condition) {
  return getSelectPKStmtWithConditionOrdered( dbCtx, condition, true);
}

//----------------------------------------------------------------------------------------------
public final String getSelectPKStmtWithConditionOrdered(final DatabaseContext dbCtx, final String condition,
      boolean ordered) {
  String selectStmt;
  String where;
  String order;
  String orderZ;
  short dbSystem = dbCtx.getDbSystem().getDbSystem();

  where  = condition != null ? " WHERE (" + condition + ")" : "";
  order  = ordered ? " ORDER BY PTID, SOURCE, KIND" : "";
  orderZ = ordered ? " ORDER BY PTID, SOURCE, KIND" : "";
  selectStmt= "SELECT PTID, SOURCE, KIND FROM "
  + dbCtx.getDatabaseSchemaPrefix() + "GRAPHICAL_PROCESS_MODEL_T" + where + order;
  if (dbSystem  == DbSystem.DBSYSTEM_DB2V7ZOS) {
    selectStmt = "SELECT PTID, SOURCE, KIND FROM "
    + dbCtx.getDatabaseSchemaPrefix() + "GRAPH_PROC_MODEL_T" + where + orderZ;
  }


  return selectStmt;
}
//----------------------------------------------------------------------------------------------
public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, final String condition) {
  String selectStmt;
  String where;
  short dbSystem = dbCtx.getDbSystem().getDbSystem();
  
  where  = condition != null ? " WHERE (" + condition + ")" : "";
  selectStmt= "DELETE FROM "
              + dbCtx.getDatabaseSchemaPrefix() +
              "GRAPHICAL_PROCESS_MODEL_T" + where;
  if (dbSystem  == DbSystem.DBSYSTEM_DB2V7ZOS) {
    selectStmt = "DELETE FROM "
    + dbCtx.getDatabaseSchemaPrefix() +
    "GRAPH_PROC_MODEL_T" + where;
  }
  return selectStmt;
}
  /**
   * PTID is the foreign key to ProcessTemplateB. System 4 has its own map with the same content.
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  static
  {
      foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {2}));
  }

  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static
  {
      foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {2}));
  }

    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
        if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7;
        }
        return foreignKeys;
    }

    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
      if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
          return foreignKeysDB2zV7.get(foreignEntity);
      }
      return foreignKeys.get(foreignEntity);
    }
    /**
     * A shared cache for this class: slot 0 holds the Oracle LOB select, slot 1 the insert, 2 the
     * delete, 3 the select, 4 and 5 the fetches, and 6 the PTID delete. Each slot holds one entry
     * at a time, with no synchronization.
     */
    private static final SQLStatement[] _statements = new SQLStatement[7];

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    return delete( dbCtx, (GraphicalProcessModelPrimKey)pk);
  }
}
