/*
 * Maps ContactQueries objects to rows of the CONTACT_QUERIES_T table and back, building each SQL
 * text for the current database system and schema prefix. Each text is cached in the static
 * _statements array. Each method owns one fixed slot, or two adjacent slots for its read-only and
 * FOR UPDATE forms, and rebuilds the text whenever SQLStatement.check rejects the cached entry.
 * Full-row reads go through resultToMember, and insert and update parameters are bound through
 * memberToStatement, so the column order TKIID, containment context id, CONTACTS_QTIDS, VERSION_ID
 * must stay the same in every statement text. newInsertStatement and newUpdateStatement only
 * prepare the text, and the matching setParameters method must bind the returned statement before
 * it runs.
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
 * Data access class for ContactQueries
 */
class DbAccContactQueries implements DbEntityAccessInterface<ContactQueriesPrimKey>
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Advances the result set by one row and, if there is one, copies its four columns into the
   * object by position, so every SELECT feeding it must list TKIID, the containment context id,
   * CONTACTS_QTIDS and VERSION_ID in that order. When the cursor has no further row it returns
   * false and leaves the object untouched, so repeated calls through fetch walk an open cursor one
   * row at a time.
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, ContactQueries tomObject)
      throws SQLException 
  {
    boolean bFound = resultSet.next();
    if (bFound) 
    {
      byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                                     resultSet, 1);
      // BaseId.newId turns the raw bytes into an id, and the cast throws ClassCastException if it
      // yields anything other than a TKIID; the same holds for the OID cast below.
      tomObject._pk._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idTKIID));
      byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                                     resultSet, 2);
      tomObject._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);

      // Only the serialized bytes are loaded here, and the object form is then set to null so no
      // value held from earlier stays alongside the freshly read bytes. The constant 3993600L is
      // passed wherever this column is read, typed as NULL or written.
      tomObject._objContactsQTIDsByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 3, 3993600L);
      tomObject._objContactsQTIDs = null;

      // VERSION_ID is read as a short, and this is the value that verifyVersionAndLock later
      // compares with the row.
      tomObject._sVersionId = resultSet.getShort(4);
    }
    return bFound;
  }
  

  /**
   * Binds parameters 1 to 4 in the order of the INSERT column list and the UPDATE SET list. The
   * UPDATE's WHERE key is parameter 5, which setParametersForUpdateStmt binds separately. Ids are
   * bound as their byte arrays.
   */
  private static final void memberToStatement(DbSystem dbSystem, ContactQueries tomObject,
    TomPreparedStatement pstmt)
      throws SQLException 
  {
    pstmt.setStmtBinary(1, tomObject._pk._idTKIID.toByteArray());
    pstmt.setStmtBinary(2, tomObject._idContainmentContextID.toByteArray());

    // The result of serializedObject, computed from the object form and the current bytes, is
    // stored back in the byte field, so the bytes bound here are also the ones updateLobs4Oracle
    // later measures against its 1000-byte threshold.
    tomObject._objContactsQTIDsByArr = TomObjectBase.serializedObject(tomObject._objContactsQTIDs,
                                                          tomObject._objContactsQTIDsByArr, true);
    // A null byte form becomes a typed SQL NULL, whose type DbAccBase.getBlobSqlType picks for the
    // active database system.
    if( tomObject._objContactsQTIDsByArr == null )
    {
      pstmt.setNull(3, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L ) );
    }
    else
    {
      pstmt.setStmtBlob(3,tomObject._objContactsQTIDsByArr, 3993600L );
    }

    pstmt.setShort(4, tomObject._sVersionId);
  } 
  
  
  /**
   * Writes the serialized contacts query ids of the given object into the
   * CONTACTS_QTIDS LOB column if they are larger than 1000 bytes. The row is
   * selected FOR UPDATE and the data is written in chunks through the
   * driver's binary output stream of the BLOB.
   * 
   * @param dbCtx
   * @throws SQLException
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, ContactQueries tomObject) throws SQLException
  {
    // A null connection fails the precondition before any SQL is built.
    Connection connection = dbCtx.getConnection();
    Assert.precondition( connection != null, "database connection != null" );
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // A null byte form returns at once, like a short one, without touching the database.
    if( tomObject._objContactsQTIDsByArr != null && tomObject._objContactsQTIDsByArr.length > 1000)
    {

      String selString = null;
      int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];

      // Slot 0 is checked against the fixed code 19, not the context's system code, so the cached
      // text is reused whenever that check passes for the current schema prefix.
      if (selStringSql != null && selStringSql.check((short)19,databaseSchemaPrefix))
      {
        selString = selStringSql.getStatement();

      }
      else
      {
        // FOR UPDATE locks the selected row for the rest of the transaction while its blob is
        // rewritten, and HEXTORAW converts the bound key into the column's raw type.
        selString = new StringBuilder( "SELECT CONTACTS_QTIDS FROM ").append(databaseSchemaPrefix ).append( "CONTACT_QUERIES_T ").append(
         
         		"WHERE (TKIID = HEXTORAW(?)) FOR UPDATE").toString();
        
        _statements[selStringIndex] = new SQLStatement(selString,(short)19, databaseSchemaPrefix );
      }
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
  
      try
      {
        pstmt  = TomPreparedStatement.prepare(dbCtx, selString);
  
        // Binds the key with setBytes, where the other methods in this class use setStmtBinary.
        pstmt.setBytes( 1, tomObject._pk._idTKIID.toByteArray() );
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder( "set 1 = ").append(String.valueOf(tomObject._pk._idTKIID)).toString());
  
       rset = pstmt.executeQuery();
        // If no row matches the key, nothing is written and the method returns normally after
        // closing its resources.
        if (rset.next())
        {
          try
          { 
            final Blob blob = rset.getBlob(1);
  
            // The byte form is regenerated after the row is locked and held in a final local,
            // because the anonymous action below can only read effectively final variables.
            tomObject._objContactsQTIDsByArr = TomObjectBase.serializedObject(tomObject._objContactsQTIDs,
                                                          tomObject._objContactsQTIDsByArr, true);
    
            final byte[] objByteArr = tomObject._objContactsQTIDsByArr;
  
            // The stream and chunk-size methods are looked up and invoked by reflection on the
            // runtime Blob class, since java.sql.Blob does not declare them. Running them inside
            // doPrivileged uses this code's own permissions, and any exception thrown in run
            // reaches the catch below wrapped in PrivilegedActionException.
            AccessController.doPrivileged( new PrivilegedExceptionAction<Object>()
            {
    
              @Override
              public Object run() throws Exception
              {
                Class<? extends Blob> oracleBlobClass = blob.getClass();
  
                // getMethod with a null parameter list finds the no-argument method, and a
                // NoSuchMethodException results if the runtime Blob class lacks it.
                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", null);
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", null);
    
                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, null);
                // The returned Integer is auto-unboxed, so the reflective call must yield a
                // non-null integer.
                int chunk = (Integer)getChunkSize.invoke(blob, null);
  
                byte[] data = objByteArr;
                int i=0;     
                int numBytes = data.length;
        
                // Writes whole chunks while one fits, then the remainder. For 2500 bytes and a
                // chunk size of 1024 it writes 1024 bytes at offset 0, 1024 at 1024 and 452 at
                // 2048, then i becomes 3072 and the loop ends.
                while ( i<numBytes ) 
                {
                  if ( i+chunk<numBytes ) 
                  {
                    out.write( data, i, chunk);
                  } 
                  else 
                  {
                    out.write( data, i, numBytes-i);
                  }
                  i+= chunk;
                }
                // The stream is closed only after every write has succeeded.
                out.close(); 
  
                return null;
              }
            });
          }
          catch (PrivilegedActionException pae)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            // The wrapper is discarded and the underlying exception from run is handed to
            // TomSQLException.
            throw new TomSQLException( pae.getException() );
          } 
        }
      }    
      finally
      {
          // Statement and result set are closed on every path, including when no row was found or
          // the write failed.
          JdbcResource.close(pstmt, rset);
      }
    } 
  }

  /**
   * Returns a prepared but unbound INSERT from slot 1, to be bound by setParametersForInsertStmt.
   * Only DBSYSTEM_DB2V7ZOS uses the shorter column name CONTAINMENT_CTX_ID, and every other system
   * shares one text.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition( connection != null, "database connection != null" );
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    int strStmtIndex = 1;   // index of this statement in _statements
    
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cached text is reused only when check accepts the current system code and schema prefix.
    // Otherwise it is rebuilt and replaces the slot, so alternating between two prefixes rebuilds
    // the text on every call.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(),databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else   
    {
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder( "INSERT INTO ").append(databaseSchemaPrefix ).append( "CONTACT_QUERIES_T (").append(
          "TKIID, CONTAINMENT_CTX_ID, CONTACTS_QTIDS, VERSION_ID" ).append(
          " ) VALUES ( ").append(
          "?, ?, ?, ?" ).append(
          ")").toString();
      }
      else
      {
        strStmt = new StringBuilder( "INSERT INTO ").append(databaseSchemaPrefix ).append( "CONTACT_QUERIES_T (" ).append(
          "TKIID, CONTAINMENT_CONTEXT_ID, CONTACTS_QTIDS, VERSION_ID" ).append(
          " ) VALUES ( ").append(
          "?, ?, ?, ?" ).append(
          ")" ).toString();
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  
  /**
   * Traces the whole object before binding, then fills the four placeholders the INSERT text has.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, ContactQueries tomObject, 
      TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());

    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  }
  
  /**
   * Deletes the row with the given key from slot 2 and returns the affected row count, 0 when no
   * row matches. Unlike the deleteDbBy methods it does not call notifyUncommittedUpdates.
   */
  static final int delete(DatabaseContext dbCtx, ContactQueriesPrimKey pk) throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition( con != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    int strStmtIndex = 2;
    
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // MSSQL2000 adds a row-lock table hint, and the branch selected by DbHelper.isDbSystemOracle
      // wraps the key parameter in HEXTORAW.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T WHERE (TKIID = ?)").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) // SQL Server
      {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T WITH (ROWLOCK) WHERE (TKIID = ?)").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T WHERE (TKIID = HEXTORAW(?))").toString();
      }
      else
      {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T WHERE (TKIID = ?)").toString();
      }


      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
      
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // The key is bound as its byte array in every branch, including the HEXTORAW one.
    pstmt.setStmtBinary(1, pk._idTKIID.toByteArray());

    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    
    return rows;
  }
  
  
  /**
   * Returns a prepared UPDATE from slot 3 with five placeholders: the four SET columns in
   * memberToStatement's order, then the WHERE key. TKIID is rewritten with the value it already
   * has, because the same key is bound at positions 1 and 5.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException
  {
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    int strStmtIndex = 3;   // index of this statement in _statements
    
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T").append(
        " SET ").append(
        "TKIID = ?").append( ", " ).append(
        "CONTAINMENT_CTX_ID = ?").append( ", " ).append(
        "CONTACTS_QTIDS = ?").append( ", " ).append(
        "VERSION_ID = ? " ).append(
        "WHERE (TKIID = ?)").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) //SQL Server
      {
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T").append( 
          " WITH (ROWLOCK) SET " ).append(
          "TKIID = ?").append( ", " ).append(
          "CONTAINMENT_CONTEXT_ID = ?").append( ", " ).append(
          "CONTACTS_QTIDS = ?").append( ", " ).append(
          "VERSION_ID = ? " ).append(
          "WHERE (TKIID = ?)").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T SET ").append(
          "TKIID = ?").append( ", " ).append(
          "CONTAINMENT_CONTEXT_ID = ?").append( ", " ).append(
          "CONTACTS_QTIDS = ?").append( ", " ).append(
          "VERSION_ID = ? " ).append(
          "WHERE (TKIID = HEXTORAW(?))").toString();
      }
      else
      {
        strStmt = new StringBuilder( "UPDATE ").append(databaseSchemaPrefix ).append( "CONTACT_QUERIES_T").append(
        " SET ").append(
          "TKIID = ?").append( ", " ).append(
          "CONTAINMENT_CONTEXT_ID = ?").append( ", " ).append(
          "CONTACTS_QTIDS = ?").append( ", " ).append(
          "VERSION_ID = ? " ).append(
          "WHERE (TKIID = ?)").toString();
      }
    
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,databaseSchemaPrefix );
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  
  /**
   * The object's version is raised before binding, so the row receives the new value while the
   * object already holds it. The cast wraps as a short, so 32767 becomes -32768. The object keeps
   * the new version even if the statement later fails to execute.
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx, ContactQueries tomObject, 
      TomPreparedStatement pstmt) throws SQLException
  {
    // Increment VERSION_ID.
    tomObject.setVersionId((short) (tomObject.getVersionId() + 1));

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
    
    // Position 5 reuses the object's own key, so the update targets the row the object was loaded
    // from.
    pstmt.setStmtBinary(5, tomObject._pk._idTKIID.toByteArray());
  }
  
  
  
  /**
   * Reads the next row of an already open cursor, such as the one returned by openFetchByTKIID,
   * into the object, and returns false once the rows are used up.
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource,
                           ContactQueries tomObject)
        throws SQLException 
  {
    return (resultToMember(dbSystem, resource.getResultSet(), tomObject));
  }
  
  /**
   * Runs an UPDATE from slot 4 that changes no data, so the database takes its write lock on the
   * row. Returns the number of rows touched, 0 when no row has the key.
   */
  static final int doDummyUpdate(Tom tom, ContactQueriesPrimKey pk) throws SQLException
  {
    Assert.precondition( tom.getConnection() != null, "database connection != null" );
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    int strUpdStmtIndex = 4;
    
    // dummy update that touches the row without changing VERSION_ID
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem,databaseSchemaPrefix) ) 
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strUpdStmt = new StringBuilder( "UPDATE ").append(databaseSchemaPrefix ).append( "CONTACT_QUERIES_T").append(
            " SET " ).append( 
            "VERSION_ID=VERSION_ID" ).append(
            " WHERE (TKIID = ?)").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) //SQL Server 
      {
        strUpdStmt = new StringBuilder( "UPDATE ").append(databaseSchemaPrefix ).append( "CONTACT_QUERIES_T" ).append(
          " WITH (ROWLOCK) SET ").append(
          "VERSION_ID=VERSION_ID" ).append(
         " WHERE (TKIID = ?)").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strUpdStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T SET ").append(
         "VERSION_ID=VERSION_ID" ).append(
         " WHERE (TKIID = HEXTORAW(?))").toString();
      }
      else 
      {
        strUpdStmt = new StringBuilder( "UPDATE ").append(databaseSchemaPrefix ).append( "CONTACT_QUERIES_T" ).append(
          " SET " ).append(
          "VERSION_ID=VERSION_ID" ).append(
          " WHERE (TKIID = ?)").toString();
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
      
    pstmt.setStmtBinary(1, pk._idTKIID.toByteArray());

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(String.valueOf(pk._idTKIID)).toString());

    // The count is returned as is, and this method neither checks it nor notifies the Tom.
    int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(updatedRows));
    return updatedRows;
  }
  
  /*
   * Verification for optimistic locking (by checking the assigned VERSION_ID
   * on READ)
   */
  static final boolean verifyVersionAndLock(	DatabaseContext dbCtx, ContactQueriesPrimKey pk, short versionId, 
	        boolean forUpdate) throws SQLException
  {
	Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
	
  	short dbSystem = dbCtx.getDbSystem().getDbSystem();
  	String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
	
  	String strStmt = null;
  	// Slot 5 holds the read-only form and slot 6 the locking form. For MSSQL2000, forUpdate puts
  	// the system's update hint between the table name and WHERE in place of the ROWLOCK hint.
  	// Every other system appends getForUpdateString at the end.
  	int strStmtIndex = 5 + (forUpdate ? 1 : 0);
        
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
        {
          strStmt = strStmtSql.getStatement();
        }
        else 
        {
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          {
              // SELECT 'Y' reads no column data, because only whether a row with this key and this
              // version exists matters.
              strStmt = new StringBuilder( "SELECT 'Y' FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T")
              .append(" WHERE (TKIID = ?)").append( " AND (VERSION_ID = ?)").append( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
          }
          else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) //SQL Server
          {
            strStmt = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append( 
            forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append(
           " WHERE (TKIID = ?)").append( " AND (VERSION_ID = ?)" ).toString();
          }
          else if (DbHelper.isDbSystemOracle(dbSystem))
          {
            strStmt = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T WHERE (TKIID = HEXTORAW(?))").append(
                   " AND (VERSION_ID = ?)").append( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
          }
          else 
          {
           strStmt = new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T WHERE (TKIID = ?)").append( 
                  " AND (VERSION_ID = ?)").append( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ).toString();
          }  
          _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,databaseSchemaPrefix);
        }
	
  	if (TraceLog.isTracing)
  		TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	
  	TomPreparedStatement pstmt = null;
  	ResultSet resultSet = null;
	boolean exists;
	
  	try
  	{
  		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      
  		pstmt.setStmtBinary(1, pk._idTKIID.toByteArray());
  		
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(String.valueOf(pk._idTKIID)).toString());
                
  		// A version older than the row's current VERSION_ID finds no row, so the method returns
  		// false for a stale read.
  		pstmt.setShort(2, versionId);
  		if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 2 = ").append(String.valueOf(versionId)).toString());
	
  		// One row is enough to answer the question, so the driver is told to return at most one.
  		pstmt.setMaxRows(1);
  		resultSet = pstmt.executeQuery();
  		// exists is assigned only when the query succeeds. An exception propagates after the
  		// finally block closes the resources, so the return is never reached with exists unset.
  		exists = resultSet.next();
  	}
  	finally
  	{
  		JdbcResource.close(pstmt, resultSet);
  	}
	
  	return exists;
  }
  
  /**
   * Same as the five-argument form with readUncommitted false.
   */
  static final boolean select(DatabaseContext dbCtx, ContactQueriesPrimKey pk,
                          ContactQueries t, boolean forUpdate) throws SQLException
  {
    return select(dbCtx, pk, t, forUpdate, false);
  }
  
  static final boolean select(DatabaseContext dbCtx, ContactQueriesPrimKey pk,
                          ContactQueries t, boolean forUpdate, boolean readUncommitted) throws SQLException
  {
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    // Slot 7 holds the plain read and slot 8 the FOR UPDATE read. Both feed resultToMember, so
    // their column lists must keep its order.
    int strStmtIndex = 7 + (forUpdate ? 1 : 0);
    
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder("SELECT TKIID, CONTAINMENT_CTX_ID, CONTACTS_QTIDS, VERSION_ID FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T").append(
      " WHERE (TKIID = ?)").append(  forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) //SQL Server
      {
        strStmt = new StringBuilder("SELECT TKIID, CONTAINMENT_CONTEXT_ID, CONTACTS_QTIDS, VERSION_ID FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append(
        forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append(
        " WHERE (TKIID = ?)").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = new StringBuilder("SELECT TKIID, CONTAINMENT_CONTEXT_ID, CONTACTS_QTIDS, VERSION_ID FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T WHERE (TKIID = HEXTORAW(?))").append(
          forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else
      {
        strStmt = new StringBuilder("SELECT TKIID, CONTAINMENT_CONTEXT_ID, CONTACTS_QTIDS, VERSION_ID FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T WHERE (TKIID = ?)").append(
          forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // WITH UR is appended after the text is cached, so the slot never holds it and each call
    // decides again. It is added only for a read-only select on a DB2 system with readUncommitted
    // set, and forUpdate takes precedence over readUncommitted.
    if (!forUpdate 
        && readUncommitted 
        && dbCtx.getDbSystem().isDb2())
    	strStmt = new StringBuilder( strStmt ).append( " WITH UR" ).toString();
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    try 
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
          
      pstmt.setStmtBinary(1, pk._idTKIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(String.valueOf(pk._idTKIID)).toString());
        
      resultSet = pstmt.executeQuery();
      
      // Only the first row is copied, which is enough for a lookup by the full primary key.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally 
    {
      JdbcResource.close(pstmt, resultSet);
    }
    
    return bResultFound;
  }
    
  /*
   * Fetch by primary key
   */  
  static final JdbcResource openFetchByTKIID(DatabaseContext dbCtx, 
                                 TKIID TKIID, boolean forUpdate)
                                 throws SQLException
  {
    Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    // Opens a cursor for the key using slot 9 for the plain read and slot 10 for the FOR UPDATE
    // read. On success the statement and result set pass to the returned JdbcResource, which the
    // caller must close after reading rows with fetch.
    int strStmtIndex = 9 + (forUpdate ? 1 : 0);
    
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
      strStmt = new StringBuilder("SELECT TKIID, CONTAINMENT_CTX_ID, CONTACTS_QTIDS, VERSION_ID FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T").append(
       " WHERE (TKIID = ?) ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
       strStmt = new StringBuilder("SELECT TKIID, CONTAINMENT_CONTEXT_ID, CONTACTS_QTIDS, VERSION_ID FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append( 
        forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append(
       "WHERE (TKIID = ?) ").toString();
        }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
      strStmt = new StringBuilder("SELECT TKIID, CONTAINMENT_CONTEXT_ID, CONTACTS_QTIDS, VERSION_ID FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append(
        "WHERE (TKIID = HEXTORAW(?)) ").append(
        forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      else 
      {
       strStmt = new StringBuilder("SELECT TKIID, CONTAINMENT_CONTEXT_ID, CONTACTS_QTIDS, VERSION_ID FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append(
        "WHERE (TKIID = ?) ").append(
        	        forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try 
    {
      // Binds the TKIID object itself through setStmtBinary, where select and delete pass
      // toByteArray().
      pstmt.setStmtBinary(1, TKIID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(String.valueOf(TKIID)).toString());
                
      resultSet = pstmt.executeQuery();
    }
    finally 
    {
      // If executeQuery throws, resultSet is still null and the statement is closed here before
      // the exception propagates. On success both stay open for the caller.
      if (resultSet == null)
        pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }
  
  /*
   * Delete by fkey
   */ 
  static final int deleteDbByContainmentContextID(Tom tom, OID containmentContextID) throws SQLException
  {
    Assert.precondition( tom.getConnection() != null, "database connection != null" );
    
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    // Deletes every row whose containment context id matches, using slot 11, so one call can
    // remove many rows. The statement is not closed in this method.
    int strStmtIndex = 11;
    
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder( "DELETE FROM ").append(databaseSchemaPrefix ).append( "CONTACT_QUERIES_T " ).append( 
        " WHERE (CONTAINMENT_CTX_ID = ?) ").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
          strStmt = new StringBuilder( "DELETE FROM ").append(databaseSchemaPrefix ).append( "CONTACT_QUERIES_T " ).append(
         " WITH (ROWLOCK) " ).append( 
         "WHERE (CONTAINMENT_CONTEXT_ID = ?) ").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
      strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append(
      " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ").toString();
      }
      else 
      {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append(
        " WHERE (CONTAINMENT_CONTEXT_ID = ?) ").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
  
    pstmt.setStmtBinary(1, containmentContextID);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(String.valueOf(containmentContextID)).toString());
  
    int rows = pstmt.executeUpdate(true);
    // Only a non-zero count notifies the Tom of uncommitted updates, so deleting nothing leaves
    // its state unchanged.
    if (rows > 0)
      tom.notifyUncommittedUpdates();
  
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }
  /*
   * Delete by fkey
   */ 
  static final int deleteDbByTKIID(Tom tom, TKIID TKIID) throws SQLException
  {
    Assert.precondition( tom.getConnection() != null, "database connection != null" );
    
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    // Slot 12 deletes by TKIID, like delete, but through a Tom and with the same
    // uncommitted-update notice as the method above.
    int strStmtIndex = 12;
    
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem,databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else
    { 
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append(
       " WHERE (TKIID = ?) ").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
       strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append(
        " WITH (ROWLOCK) ").append(
        "WHERE (TKIID = ?) ").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
      strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append(
       " WHERE (TKIID = HEXTORAW(?)) ").toString();
      }
      else 
      {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix ).append("CONTACT_QUERIES_T ").append(
      " WHERE (TKIID = ?) ").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
  
    pstmt.setStmtBinary(1, TKIID);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("set 1 = ").append(String.valueOf(TKIID)).toString());
  
    int rows = pstmt.executeUpdate(true);
    if (rows > 0)
      tom.notifyUncommittedUpdates();
  
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }
    
  
   /**
   *  Get a statement that selects the primary keys of all rows, ordered by primary key.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx )
  {
  	// A null condition gives an unfiltered statement ordered by TKIID.
  	return getSelectPKStmtWithConditionOrdered(dbCtx,null, true);
  }

  public final List<ContactQueriesPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
      throws SQLException
  {
    List<ContactQueriesPrimKey> pks = new ArrayList<ContactQueriesPrimKey>();
    ContactQueriesPrimKey pk = null;
    // Reads every remaining row, so an empty result set gives an empty list. Each key is decoded
    // by DbAccBase.getBaseId for the context's system and cast to TKIID.
    while( resultSet.next() )
    {
      pk = new ContactQueriesPrimKey();

      pk._idTKIID = (TKIID)DbAccBase.getBaseId( resultSet, 1, dbCtx.getDbSystem().getDbSystem() );

      pks.add( pk );
    }
    return pks;
  }
  


  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException
  {
    // The cast requires a ContactQueriesPrimKey. The row is read with readUncommitted true, so on
    // a DB2 system the read may see uncommitted data. Returns null when no row exists for the key.
    ContactQueries tomObj = new ContactQueries((ContactQueriesPrimKey)pk, false, true);
    if( select(dbCtx, tomObj._pk, tomObj, false, true ) )
    {
      return tomObj;
    }
    else
    {
      return null;
    }
  }

  
  /**
   * Get a statement that selects primary keys for all rows in table,
   * ordered by primary key.
   *
   * @param dbCtx  The database context.
   * @param condition An SQL condition which will be appended after the
   *  <CODE>WHERE</CODE> keyword in the resulting SQL statement.
   *
   * @return String  An SQL statement which accesses primary keys as described
   *   above.
   */

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition )
  {
  	return getSelectPKStmtWithConditionOrdered(dbCtx,condition, true);
  }
  
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered )
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String selectStmt;
    // The condition is inserted as given inside parentheses. For example, the condition VERSION_ID
    // > 3 with ordering on and prefix S. yields SELECT TKIID FROM S.CONTACT_QUERIES_T WHERE
    // (VERSION_ID > 3) ORDER BY TKIID.
    String where = (condition != null) ? new StringBuilder( " WHERE (" ).append(condition).append( ")" ).toString() : "";
    String order = (ordered) ? " ORDER BY TKIID" : "";
    String orderZ = (ordered) ? " ORDER BY TKIID" : "";
    
    // The empty literal appended between the WHERE and ORDER BY parts adds nothing to the text.
    selectStmt = new StringBuilder( "SELECT TKIID FROM " ).append( dbCtx.getDatabaseSchemaPrefix() ).append( "CONTACT_QUERIES_T").append( 
        where ).append(
	"" ).append(
        order ).toString();

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        selectStmt = new StringBuilder( "SELECT TKIID FROM " ).append( dbCtx.getDatabaseSchemaPrefix() ).append(
          "CONTACT_QUERIES_T").append( 
          where ).append(
         orderZ ).toString();
      }
    return selectStmt;
  }
 
  /**
   * Get a statement that deletes all rows in table matching the condition.
   *
   * @param dbCtx  The database context.
   * @param condition An SQL condition which will be appended after the
   *  <CODE>WHERE</CODE> keyword in the resulting SQL statement.
   */

  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition )
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String selectStmt;
    // A null condition yields a DELETE with no WHERE clause, which removes every row in the table.
    // A given condition is inserted as given inside parentheses, with no parameter binding.
    String where = (condition != null) 
    	? new StringBuilder( " WHERE (" ).append(condition).append( ")" ).toString() 
	    : "";
    
    selectStmt = new StringBuilder( "DELETE FROM " ).append( dbCtx.getDatabaseSchemaPrefix() ).append( "CONTACT_QUERIES_T").append(
        where ).toString();

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        selectStmt = new StringBuilder( "DELETE FROM " ).append( dbCtx.getDatabaseSchemaPrefix() ).append(
          "CONTACT_QUERIES_T").append( 
          where ).toString();
      }
    return selectStmt;
  }

  /**
   * Keyed by foreign entity name. The two maps hold the same entities and differ only in the
   * containment context column, CONTAINMENT_CONTEXT_ID here and CONTAINMENT_CTX_ID in the map for
   * DBSYSTEM_DB2V7ZOS.
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>( );
  private static final Map<String, ForeignKey> foreignKeysDB2zV7  = new HashMap<String, ForeignKey>( );
 
 // map with all statements
 private static final SQLStatement[] _statements;
 static 
 {
  foreignKeys.put("TaskInstance", new ForeignKeyImpl( "TaskInstance", new String[] { "TKIID" }, new short[] { 2 } ) );
  foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl( "TaskInstance", new String[] { "TKIID" }, new short[] { 2 } ) );
  
  foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl( "ProcessInstanceB", new String[] { "CONTAINMENT_CONTEXT_ID" }, new short[] { 2 } ) );
  foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl( "ProcessInstanceB", new String[] { "CONTAINMENT_CTX_ID" }, new short[] { 2 } ) );
  // Thirteen slots, indices 0 to 12, each used by exactly one of the statement texts above. All
  // slots start null, which every method treats as a cache miss.
  _statements = new SQLStatement[13];
   }
  
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // dbSystem 4 uses the foreign keys with the shorter column names
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
       return foreignKeysDB2zV7;
    }
    return foreignKeys;
  }
  
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    // An entity name missing from the map returns null, as HashMap.get does.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get( foreignEntity );
    
    return foreignKeys.get( foreignEntity );
  }
  
  public final int deleteByPrimaryKey( DatabaseContext dbCtx, TomObjectPkBase pk ) throws SQLException
  {
      // The cast requires a ContactQueriesPrimKey, and the row count comes from delete, so 0 means
      // no row had the key.
      return delete( dbCtx, (ContactQueriesPrimKey)pk );
  }
}
