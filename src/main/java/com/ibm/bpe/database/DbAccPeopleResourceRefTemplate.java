package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PRID;
import com.ibm.task.api.PRRTID;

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
 * This class accesses and returns results from the Database for table: 'PEOPLE_RESOURCE_REF_TEMPLATE_T'.
 * All methods take a {@link com.ibm.bpe.database.DatabaseContext databaseContext} as input to retrieve 
 * the database connection and the system type.
 */
class DbAccPeopleResourceRefTemplate implements DbEntityAccessInterface<PeopleResourceRefTemplatePrimKey> {
  
  //*****************************************************************************
  // Class constants
  //*****************************************************************************

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";


  /** Get the member values from the result set converted into values and move
   * them into the member variables of tomObject.<br>
   * 
   * @param dbSystem The database system used to convert some column types.
   * @param resultSet The JDBC result set containing the Database table rows.
   * @param tomObject The TOM object which holds the values after the conversion.
   * @return True, if a row has been found in the result set.
   */
  private final static boolean resultToMember (
    DbSystem dbSystem,
    ResultSet resultSet, 
    PeopleResourceRefTemplate tomObject)
    throws SQLException {

    int resultIndex = 1;
    byte[] idJdbc;

    // Reads at most one row: a single next() call, so a query with several matching rows fills the
    // object from the first one only, and further rows stay in the result set for the caller's
    // next fetch.
    boolean bFound = resultSet.next();
    if (bFound) {
      // Column order here must match the SELECT column list exactly: PRRTID, TEMPLATE_OID, REASON,
      // PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID. Reordering either side silently shifts
      // values into the wrong members.
      idJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet, resultIndex++);
      tomObject._pk._idPRRTID = (PRRTID) BaseId.newId(idJdbc);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPRRTID));
      //
      idJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet, resultIndex++);
      tomObject._idTemplateOID = (OID) BaseId.newId(idJdbc);
      //
      tomObject._enReason = resultSet.getInt(resultIndex++);
      //
      idJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet, resultIndex++);
      tomObject._idPRID = (PRID) BaseId.newId(idJdbc);
      //
      tomObject._objParameterBindingsByArr = DbAccBase.readResultBlob(dbSystem, resultSet, resultIndex++, 3993600L);
      // Clearing the cached object forces later access to work from the freshly read bytes instead
      // of a value left over from an earlier row.
      tomObject._objParameterBindings = null; // drop the deserialized object; only the bytes are current
      //
      idJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet, resultIndex++);
      tomObject._idContainmentContextID = (OID) BaseId.newId(idJdbc);
    }
    
    // False means the result set had no further row; tomObject is then left exactly as it was
    // passed in.
    return bFound;
  }

  /** Set the member values into a parameter value and then into the statement.
   *
   * @param dbSystem The DbSystem might be useful to convert some column types (e.g. BLOBs).
   * @param t The TOM containing the data.
   * @param pstmt The JDBC prepared statement already allocated.
   */
  private final static void memberToStatement ( 
    DbSystem dbSystem,
    PeopleResourceRefTemplate t, 
    TomPreparedStatement pstmt)
    throws SQLException {

    int stmtIndex = 1;
    byte[] idJdbc;
    
    // Parameter order must match the column list of the INSERT statement built in
    // newInsertStatement; the index is incremented after every set so each column gets the next
    // placeholder.
    idJdbc = t._pk._idPRRTID.toByteArray();
    pstmt.setStmtBinary(stmtIndex++, idJdbc);
    
    idJdbc = t._idTemplateOID.toByteArray();
    pstmt.setStmtBinary(stmtIndex++, idJdbc);
    
    pstmt.setInt(stmtIndex++, t._enReason);
    
    idJdbc = t._idPRID.toByteArray();
    pstmt.setStmtBinary(stmtIndex++, idJdbc);
    
    // serialize the object before it is written to the statement
    t._objParameterBindingsByArr = TomObjectBase.serializedObject(t._objParameterBindings, t._objParameterBindingsByArr, true);
    // A null byte array is bound as a typed SQL NULL so the driver knows the BLOB column type even
    // without data.
    if (t._objParameterBindingsByArr == null) {
      pstmt.setNull(stmtIndex++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), (long)3993600));
    } else {
      pstmt.setStmtBlob(stmtIndex++, 
                        t._objParameterBindingsByArr, 
                        3993600L);
    }
    
    idJdbc = t._idContainmentContextID.toByteArray();
    pstmt.setStmtBinary(stmtIndex++, idJdbc);
  }
  
  /** Use the Oracle specific API (BLOB.getBinaryOutputStream()) 
   *  to write the parameter bindings into the Oracle LOB column.
   *  The row is selected FOR UPDATE and the bytes are written in chunks of the
   *  size reported by the BLOB. This is only done if the serialized data is
   *  longer than 1000 bytes.
   * 
   * @param dbCtx The database context containing the database connection and system info.
   * @param t THe TOM holding the data to be updated on the database.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, PeopleResourceRefTemplate t) 
              throws SQLException {

    Connection connection = dbCtx.getConnection();

    // Both the selected BLOB and the write must run inside the caller's transaction, because FOR
    // UPDATE holds the row lock only until that transaction ends.
    Assert.precondition(connection != null, "database connection != null");
    String dbSchemaName = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // select the BLOBs for update
    if ( t._objParameterBindingsByArr != null &&
         t._objParameterBindingsByArr.length > 1000 ) {
      // Slot 0 of the statement cache belongs to this Oracle-only query; the other methods use
      // slots 1 to 5, so the indexes must stay distinct.
      int stmtIndex = 0;
      SQLStatement stmt = _statements[stmtIndex];
      // The cache key is the fixed system code 19 rather than the context's system value, so this
      // one cached statement is shared by every Oracle connection with the same schema prefix.
      if (stmt!=null && stmt.check((short) 19, dbSchemaName))
      {
        strStmt = stmt.getStatement();
      }
      else
      {
        // HEXTORAW converts the bound key to a raw value so it can be compared with the binary
        // PRRTID column; FOR UPDATE locks the row while its LOB is streamed.
        strStmt = "SELECT PARAMETER_BINDINGS FROM " + dbSchemaName
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T "
          + "WHERE (PRRTID = HEXTORAW(?)) FOR UPDATE";
          _statements[stmtIndex] = new SQLStatement(strStmt, (short) 19, dbSchemaName);
      }
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      //
      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        pstmt.setBytes(1, t._pk._idPRRTID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idPRRTID));
        //
        rset = pstmt.executeQuery();
        // When no row matches, nothing is written and no error is raised.
        if (rset.next())
        {
          try 
          {
            //
            // get the lobs in the result set, then do the writing of the big binary array
            // through a java.io.OutputStream object.
            //
            final Blob blob = rset.getBlob(1);
            //
            t._objParameterBindingsByArr = TomObjectBase.serializedObject(t._objParameterBindings, t._objParameterBindingsByArr, true);
            final byte[] objByteArr = t._objParameterBindingsByArr;
            //
            AccessController.doPrivileged(
              new PrivilegedExceptionAction<Object>() 
            {
              public Object run() throws Exception
              {
                Class<? extends Blob> oracleBlobClass = blob.getClass();
                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                //
                OutputStream out = (OutputStream) getBinaryOutputStream.invoke( blob, (Object[]) null);
                // Writing in pieces of the LOB's own chunk size. For example, 2500 bytes with a
                // chunk of 1024 go out as 1024, 1024 and then the remaining 452.
                int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
                byte[] data = objByteArr;
                //
                for(int i=0, numBytes = data.length ;i < numBytes; i+=chunk)
                {
                  // The last piece is shortened to numBytes - i so the write never reads past the
                  // end of the array.
                  if(i+chunk<numBytes)
                  {
                    out.write(data,i,chunk);
                  }
                  else
                  {
                    out.write(data,i,numBytes-i);
                  }
                }
                // Closing the stream completes the LOB write; it is skipped when a write throws,
                // and the exception then leaves through the privileged action.
                out.close();
                return null;
              }
            });
          } 
          catch(PrivilegedActionException pae)
          { 
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            // The cause raised inside the privileged action is unwrapped and passed on as an
            // SQLException subtype, so callers only need to handle SQLException.
            throw new TomSQLException(pae.getException());
          }
        }
      } finally {
        // Runs whether or not the write succeeded, so the statement and result set never outlive
        // this call.
        JdbcResource.close(pstmt, rset);
      }
    }
  }


  /** Create a new insert statement based upon the current DB connection.
   * 
   * @param dbCtx The database context containing the databaser connection, the 
   *              type of the database system and the schema prefix to be used.
   * @return An insert statement.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException {
    
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String dbSchemaName = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // Slot 1 caches the insert text; a cached entry is reused only while the system code and
    // schema prefix still match.
    int stmtIndex = 1;
    SQLStatement stmt = _statements[stmtIndex];
    if (stmt!=null && stmt.check(dbSystem.getDbSystem(), dbSchemaName))
    {
      strStmt = stmt.getStatement();
    }
    else
    {
      // Both branches build the same text, so the choice of database makes no difference to the
      // SQL.
      if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "INSERT INTO " + dbSchemaName
        + "PEOPLE_RESOURCE_REF_TEMPLATE_T (" 
          + "PRRTID, TEMPLATE_OID, REASON, PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID ) VALUES ( "
          + "?, ?, ?, ?, ?, ?)";
      }
      else
      {
        strStmt = "INSERT INTO " + dbSchemaName
        + "PEOPLE_RESOURCE_REF_TEMPLATE_T (" 
          + "PRRTID, TEMPLATE_OID, REASON, PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID ) VALUES ( "
          + "?, ?, ?, ?, ?, ?)";
      }
      _statements[stmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), dbSchemaName);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Each call returns a newly prepared statement that the caller owns and must close.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  
  /** Set the parameters for an insert statement.
   * 
   * @param dbCtx The database context containing the database connection and system info.
   * @param t The TOM object containing the values for the insert statement.
   * @param pstmt the prepared statement instance to be used for the insert; this 
   *              is the prepared statement created by <code>newInsertStatement()</code>.
   */
  static final void setParametersForInsertStmt(
    DatabaseContext dbCtx,
    PeopleResourceRefTemplate t,
    TomPreparedStatement pstmt) 
    throws SQLException {
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    // Expects the statement from newInsertStatement, because the parameter positions follow its
    // column list.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }


  /** Delete one entry from the database stored as a row in the table.
   *
   * @param dbCtx The database context containing the database connection and system info.
   * @param pk The composed primary key used for selection.
   * @return The count of deleted rows normally one or zero.
   */
  static final int delete ( DatabaseContext dbCtx, PeopleResourceRefTemplatePrimKey pk )
    throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String dbSchemaName = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // create the JDBC statement string
    int stmtIndex = 2;
    SQLStatement stmt = _statements[stmtIndex];
    if (stmt!=null && stmt.check(dbSystem, dbSchemaName))
    {
      strStmt = stmt.getStatement();
    }
    else {
      // System code 14 adds a row-lock table hint, and Oracle systems wrap the key in HEXTORAW;
      // every other system uses the plain comparison.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "DELETE FROM " + dbSchemaName
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T WHERE (PRRTID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "DELETE FROM " + dbSchemaName
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T WITH (ROWLOCK) WHERE (PRRTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + dbSchemaName
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T WHERE (PRRTID = HEXTORAW(?))";
      }
      else //default branch
      {
        strStmt = "DELETE FROM " + dbSchemaName
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T WHERE (PRRTID = ?)";
      }
      // Only the text is cached; the statement is prepared anew on every call.
      _statements[stmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaName);
    }
    
    // create the JDBC prepared statement
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // set the parameters
    int parameterIndex = 1;
    pstmt.setStmtBinary(parameterIndex++, pk._idPRRTID.toByteArray());

    // end set parameters
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

	
  /** This method fetches a row from the result set of a select statement
   * and copies the values from inside the result set into the 
   * variables of a table. The caller is responsible to prepare the statement
   * and to close the result set and the statement.
   *  
   * @param dbSystem The database system object needed for the subsequent methods.
   * @param resource The JDBC resource containing the result set from which to get the values
   *        and to put them into the TOM object.
   * @param tomObject The TOM object where to store the values.
   * @return True if a tuple has been successfully selected from the database
   *         and copied into local variables.
   */
	static final boolean fetch (
    DbSystem dbSystem, 
    JdbcResource resource, 
    PeopleResourceRefTemplate tomObject )
	  throws SQLException
	{
    // The caller keeps ownership of the resource and must close it; this only moves the cursor
    // forward by one row.
    return resultToMember (dbSystem, resource.getResultSet(), tomObject );
	}
	
	/** This static method reads a row from the database based upon a given
   *  primary key (<code>pk</code>). The values read 
   *  will be stored into the local variables of <code>tomObject</code>.
   * 
   * @param dbCtx THe database context containing the database connection and system info.
   * @param pk The composed PRIMARY KEY of the DB table.
   * @param tomObject The object which stored the tuple (row) of the data base.
   * @return true for a successful select and false for no found tuple.
   */
	static final boolean select ( 
    DatabaseContext dbCtx,
    PeopleResourceRefTemplatePrimKey pk, 
    PeopleResourceRefTemplate tomObject ) 
    throws SQLException {
	  // Uses the default isolation level, without a dirty read.
	  return select(dbCtx, pk, tomObject, false);
	}
	
  /** This static method reads a row from the database based
   * upon a given primary key (<code>pk</code>).
   * The values read will be stored into the local variables of <code>tomObject</code>.
   * 
   * @param dbCtx THe database context containing the database connection and system info.
   * @param pk The composed PRIMARY KEY of the DB table.
   * @param tomObject The object which stored the tuple (row) of the data base.
   * @param readUncommitted specify whether to use read uncommitted isolation level
   * @return true for a successful select and false for no found tuple.
   */
  static final boolean select ( 
    DatabaseContext dbCtx,
    PeopleResourceRefTemplatePrimKey pk, 
    PeopleResourceRefTemplate tomObject, 
    boolean readUncommitted) 
    throws SQLException {
    
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String dbSchemaName = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // create the JDBC statement string
    int stmtIndex = 3;
    SQLStatement stmt = _statements[stmtIndex];
    if (stmt!=null && stmt.check(dbSystem, dbSchemaName))
    {
      strStmt = stmt.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT PRRTID, TEMPLATE_OID, REASON, PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID FROM "
          + dbSchemaName//
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T "// 
          + "WHERE (PRRTID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT PRRTID, TEMPLATE_OID, REASON, PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID FROM "
          + dbSchemaName//
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T WITH (ROWLOCK) WHERE (PRRTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT PRRTID, TEMPLATE_OID, REASON, PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID FROM "
          + dbSchemaName//
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T "// 
          + "WHERE (PRRTID = HEXTORAW(?))";
      }
      else //default branch
      {
        strStmt = "SELECT PRRTID, TEMPLATE_OID, REASON, PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID FROM "
          + dbSchemaName//
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T "// 
          + "WHERE (PRRTID = ?)";
      }
      _statements[stmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaName);
    }
    // WITH UR is added after the cache lookup and is never stored, so the cached text stays usable
    // for committed reads. It only takes effect on DB2.
    if(readUncommitted && dbCtx.getDbSystem().isDb2() ) {
      strStmt += " WITH UR";
    }

    boolean bResultFound = false;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    
    // create the JDBC prepared statement
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // set the parameters
      int parameterIndex = 1;
      pstmt.setStmtBinary(parameterIndex++, pk._idPRRTID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPRRTID));
      
      // end set parameters
      resultSet = pstmt.executeQuery();
      // At most one row is expected because the query filters on the primary key.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
    } finally {
      // Closed in finally, so no JDBC resources leak when the query or the conversion throws.
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

  /** This static method opens a query for all rows with the given PRID.
   * 
   * @param dbCtx The database context containing the database connection and system info.
   * @param prid the PRID to search for
   * @return The JDBC resource which is open to iterate over the result set
   *              to get a tuple (row) of the data base.<br>
   *         <b>NOTE</b> that the resource must be closed by the caller!
   */
  static final JdbcResource openFetchByPRID(
    DatabaseContext dbCtx, 
    PRID prid ) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String dbSchemaName = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // create the JDBC statement string
    int stmtIndex = 4;
    SQLStatement stmt = _statements[stmtIndex];
    if (stmt!=null && stmt.check(dbSystem, dbSchemaName))
    {
      strStmt = stmt.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT PRRTID, TEMPLATE_OID, REASON, PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID FROM "
          + dbSchemaName
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T "
          + "WHERE (PRID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "SELECT PRRTID, TEMPLATE_OID, REASON, PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID FROM "
          + dbSchemaName
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T "
          + " WITH (ROWLOCK) WHERE (PRID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT PRRTID, TEMPLATE_OID, REASON, PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID FROM "
          + dbSchemaName
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T "
          + "WHERE (PRID = HEXTORAW(?)) ";
      }
      else //default branch
      {
        strStmt = "SELECT PRRTID, TEMPLATE_OID, REASON, PRID, PARAMETER_BINDINGS, CONTAINMENT_CONTEXT_ID FROM "
          + dbSchemaName
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T "
          + "WHERE (PRID = ?) ";
      }
      _statements[stmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaName);
    }

    // create the JDBC prepared statement
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Prepared outside the try block, so if prepare itself fails there is nothing to close yet.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
  
      // set the parameters
      int parameterIndex = 1;
      pstmt.setStmtBinary(parameterIndex++, prid);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(prid));
  
      // end set parameters
      resultSet = pstmt.executeQuery();
    } 
    finally {
      // if we did not get a result set, we are responsible cleaning up the statement
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }
	
  /** Delete all rows of the table which belong to the given containment context.
   *
   * @param tom The TOM used for the database access.
   * @param ccid The containment context ID which is used to identify the data base rows.
   * @return The count of deleted rows.
   */
  static final int deleteDbByContainmentContextID ( Tom tom, OID ccid )
    throws SQLException {
    
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String dbSchemaName = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // create the JDBC statement string
    int stmtIndex = 5;
    SQLStatement stmt = _statements[stmtIndex];
    if (stmt!=null && stmt.check(dbSystem, dbSchemaName))
    {
      strStmt = stmt.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "DELETE FROM " + dbSchemaName//
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T  " //
          + "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
        strStmt = "DELETE FROM " + dbSchemaName//
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T  " //
          + "WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + dbSchemaName//
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T  " //
          + "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
      }
      else //default branch
      {
        strStmt = "DELETE FROM " + dbSchemaName//
          + "PEOPLE_RESOURCE_REF_TEMPLATE_T  " //
          + "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      _statements[stmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaName);
    }
    
    // create the JDBC prepared statement
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // This method takes a Tom, not a DatabaseContext, so it is prepared through that object.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    // set the parameters
    int parameterIndex = 1;
    pstmt.setStmtBinary(parameterIndex++, ccid);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ccid));

    // end set parameters
    int rows = pstmt.executeUpdate(true);
    // The Tom is only told about uncommitted changes when rows were actually removed; a delete
    // that matches nothing leaves that state unchanged.
    if (rows > 0)
    {
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }

  //*****************************************************************************
  // Following methods are implementations of the 
  // DbEntityAccessInterface.
  //*****************************************************************************

  /** Get the statement to select all primary keys of the object.
   */
  public final String getSelectPKStmt( DatabaseContext dbCtx ) 
  {
    return this.getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /** Get the primary keys from the given result set.
  */
  public final List<PeopleResourceRefTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException 
  {
    List<PeopleResourceRefTemplatePrimKey> pks = new ArrayList<PeopleResourceRefTemplatePrimKey>();
    PeopleResourceRefTemplatePrimKey pk = null;
    
    while (resultSet.next()) 
    {
      pk = new PeopleResourceRefTemplatePrimKey();
      pk._idPRRTID = 
        (PRRTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add( pk );
    }
    
    return pks;
  }

  /** This returns a new object instance with the given primary key.
  */
  public final TomObjectBase newTomObjectBase(
    DatabaseContext dbCtx, 
    TomObjectPkBase pk) 
    throws SQLException {
    // create a new instance
    PeopleResourceRefTemplate tomObj = new PeopleResourceRefTemplate(
      (PeopleResourceRefTemplatePrimKey) pk, 
      false,
      true);
    
    // select the instance from the database and return the instance if found.
    if (select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    }
    return null;
  }
	
  /** Get the statement to select all primary keys of the object with a condition.
   */
  public final String getSelectPKStmtWithCondition
    ( DatabaseContext dbCtx,
      final String condition )
    { return this.getSelectPKStmtWithConditionOrdered(dbCtx, condition, true); }
	
  /** Get the statement to select all primary keys of the object with a condition possibly unordered.
   */
  public final String getSelectPKStmtWithConditionOrdered
    ( DatabaseContext dbCtx,
      final String condition,
      final boolean ordered )
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is pasted into the SQL unchanged and wrapped in parentheses so any OR inside
    // it stays grouped. A null condition means no WHERE clause, which selects every row.
    String where = condition != null ? " WHERE ("+condition+")" : "";
    String order = ordered ? " ORDER BY PRRTID" : "";
    // For system code 4 the ORDER BY is the same as for the others, so the result does not depend
    // on the system.
    String orderZ = ordered ? " ORDER BY PRRTID" : "";
    
    String selectStmt = "SELECT PRRTID FROM " + dbCtx.getDatabaseSchemaPrefix()//
      + "PEOPLE_RESOURCE_REF_TEMPLATE_T" + where + order;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
      selectStmt = "SELECT PRRTID FROM " + dbCtx.getDatabaseSchemaPrefix()//
      + "PEOPLE_RESOURCE_REF_TEMPLATE_T" + where + orderZ;
    }
    return selectStmt;
  }
	
  /** Get the statement to delete all rows matching the condition.
   */
  public final String getDeleteStmtWithCondition
    ( DatabaseContext dbCtx,
      final String condition )
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition produces a DELETE with no WHERE clause, which removes every row in the
    // table.
    String where = condition != null ? " WHERE ("+condition+")" : "";
    
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()//
      + "PEOPLE_RESOURCE_REF_TEMPLATE_T" + where;

    // For system code 4 the same text is produced as for every other system.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()//
      + "PEOPLE_RESOURCE_REF_TEMPLATE_T" + where;
    }
    return selectStmt;
  }

  /** These are the members which hold the foreign keys of this
   *  object, one map for DB2 on z/OS and one for all other DB systems.
   */
  private static final Map<String,ForeignKey> foreignKeys;
  private static final Map<String,ForeignKey> foreignKeysDB2zV7;
  
  /** Initialize the maps of foreign keys.
   */
  static {
  
    // Both maps hold the same two entries: TEMPLATE_OID, the second column, refers to either
    // TaskTemplate or ProcessTemplateB. A change to one map should be mirrored in the other.
    foreignKeys = new HashMap<String,ForeignKey>();
    foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();
    foreignKeys.put ("TaskTemplate",
                     new ForeignKeyImpl ("TaskTemplate",
                                         new String[] {"TEMPLATE_OID"},
                                         new short[] {2}));
                     
      
    foreignKeysDB2zV7.put ("TaskTemplate",
                     new ForeignKeyImpl ("TaskTemplate",
                                         new String[] {"TEMPLATE_OID"},
                                         new short[] {2}));
                     
      
    foreignKeys.put ("ProcessTemplateB",
                     new ForeignKeyImpl ("ProcessTemplateB",
                                         new String[] {"TEMPLATE_OID"},
                                         new short[] {2}));
                     
      
    foreignKeysDB2zV7.put ("ProcessTemplateB",
                     new ForeignKeyImpl ("ProcessTemplateB",
                                         new String[] {"TEMPLATE_OID"},
                                         new short[] {2}));
                     
      
  }

  /** Get the map of all foreign keys of this object.
   * @param dbSystem Get the objects foreign keys which depend on the given DB.
   * @return A map of all foreign keys of this object. The entries are of
   * class ForeignKey.
   */
  public final Map<String,ForeignKey> getForeignKeys( short dbSystem ) {
    // System code 4 picks the second map; all other codes use the general one.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    else {
      return foreignKeys;
    }
  }
  
  /** Get a foreign key with the given name.
   * @param dbCtx The the database context containing the database connection and system info.
   * @param name The name of the foreign key.
   * @return null if foreign key is not found.
   */
  public final ForeignKey getForeignKey( DatabaseContext dbCtx, String name ) {
    if ( dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
      return foreignKeysDB2zV7.get(name);
    }
    // Returns null for names not in the map.
    return foreignKeys.get(name);
  }
  
  /** Cache of the built SQL statements, one slot per statement kind. */
  private static final SQLStatement[] _statements;
  /** intialize the arrays for the SQL statement data */
  static {
    // Six slots, indexes 0 to 5, one for each statement kind used above. Adding a new cached
    // statement means enlarging this array. The entries are shared across threads without any
    // synchronization, and a mismatch on check() simply rebuilds the slot.
    _statements = new SQLStatement[6];
  }

  /** Delete a TOM object from the database by its primary key.
   * 
   * @param primKey The primary key of the TOM object.
   * @return The rows deleted by this.
   * @throws SQLException Any database problem.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase primKey) throws SQLException {
    // The cast throws ClassCastException when a key of another entity type is passed in.
    return delete(dbCtx, (PeopleResourceRefTemplatePrimKey) primKey);
  }

}
