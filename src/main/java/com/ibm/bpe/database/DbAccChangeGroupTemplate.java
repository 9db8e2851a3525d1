package com.ibm.bpe.database;

import com.ibm.bpe.api.CGTID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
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
import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the database access for the CHANGE_GROUP_TEMPLATE_T table.
 */
/* default */class DbAccChangeGroupTemplate implements DbEntityAccessInterface<com.ibm.bpe.database.ChangeGroupTemplatePrimKey> {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Reads at most one row from the result set, moving the cursor forward by one. Columns 1 to 5
   * must be CGTID, MPTID, SOURCE_PTID, MANDATORY and CHANGES, in that order, as in every SELECT of
   * this class. Returns false, leaving tomObject untouched, when the cursor is already past the
   * last row.
   */
  private static final boolean resultToMember(DbSystem dbSystem,
                                            ResultSet resultSet,
                                            ChangeGroupTemplate tomObject) throws SQLException
  {
    byte[] CGTIDJdbc;
    byte[] MPTIDJdbc;
    byte[] sourcePTIDJdbc;
    boolean bFound = resultSet.next();

    if(bFound)
    {
        CGTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
          tomObject._pk._idCGTID = (CGTID) BaseId.newId(CGTIDJdbc);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idCGTID));
        }

        MPTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
          tomObject._idMPTID = (MPTID) BaseId.newId(MPTIDJdbc);

        sourcePTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
          tomObject._idSourcePTID = (PTID) BaseId.newId(sourcePTIDJdbc);

        tomObject._bMandatory = resultSet.getBoolean(4);
        // The CHANGES value is read with the same length limit of 3993600 that memberToStatement
        // uses for writing it.
        tomObject._strChanges = DbAccBase.readResultClob(dbSystem, resultSet, 5, 3993600L);
    }

    return bFound;
  } // resultToMember


  /**
   * The parameter indexes 1 to 5 must follow the column order of the INSERT statement built in
   * newInsertStatement. All three ids must be non-null, because toByteArray is called on each of
   * them.
   */
  private static final void memberToStatement(DbSystem dbSystem, ChangeGroupTemplate tomObject, TomPreparedStatement pstmt)
  throws SQLException
  {
      pstmt.setStmtBinary(1, tomObject._pk._idCGTID.toByteArray());

      pstmt.setStmtBinary(2, tomObject._idMPTID.toByteArray());

      pstmt.setStmtBinary(3, tomObject._idSourcePTID.toByteArray());

          pstmt.setBoolean(4, tomObject._bMandatory);
      pstmt.setStmtClob(5, tomObject._strChanges, 3993600L);
        
  } // memberToStatement



  /**
   * Writes a CHANGES value longer than 1000 characters into the LOB column
   * of the selected row, using the Oracle specific LOB streaming methods.
   * 
   * @param dbCtx the database context.
   * @param tomObject the tom object.
   * @throws SQLException by an JDBC error.
   */
  /* default */static final void updateLobs4Oracle(DatabaseContext dbCtx,
                                                   ChangeGroupTemplate tomObject)
  throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String selString = null;
    TomPreparedStatement pstmt = null;
    ResultSet rset = null;
    
    final int selStringIndex = 0;
    SQLStatement selStringSql = _statements[selStringIndex];

    // Only values longer than 1000 characters are streamed here; shorter or null values are left
    // to the normal parameter binding of the insert statement.
    if( tomObject._strChanges != null && tomObject._strChanges.length() > 1000 ) {

      // The cached statement is checked against the fixed code 19 used below when it is cached,
      // not against the actual database system. A cached statement is reused only when the schema
      // prefix still matches as well.
      if (selStringSql != null &&
          selStringSql.check(
              (short) 19,
              databaseSchemaPrefix))
      {
          selString = selStringSql.getStatement();
      } else {
          
          // FOR UPDATE locks the selected row, so that its LOB can be written through the returned
          // locator within the current transaction.
          selString = new StringBuilder().append("SELECT CHANGES FROM ").append(databaseSchemaPrefix)
              .append("CHANGE_GROUP_TEMPLATE_T ").append("WHERE (CGTID = HEXTORAW(?)) FOR UPDATE").toString();

          // Slot 0 of _statements is reserved for this statement; each method owns one fixed index
          // into the shared cache.
          _statements[selStringIndex] = new SQLStatement(
                                         selString,
                                         (short) 19,
                                         databaseSchemaPrefix
                                         );
      }

      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        // The key is bound with setBytes rather than setStmtBinary, because the statement compares
        // it through HEXTORAW, which is Oracle specific.
        pstmt.setBytes(1, tomObject._pk._idCGTID.toByteArray());

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idCGTID));
        }

        rset = pstmt.executeQuery();

        // If no row matches the key, nothing is written and the method returns silently. The row
        // must therefore have been inserted earlier in the same transaction.
        if( rset.next() ) {

            try {
              final Clob clob = rset.getClob(1);
              final byte[] objByteArr = tomObject._strChanges.getBytes();
              // Runs the reflective calls inside doPrivileged, so that a security manager checks
              // only the permissions of this code and not those of every caller on the stack.
              AccessController.doPrivileged( new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  // The LOB streaming methods are looked up by reflection on the runtime class of
                  // the Clob, so this class compiles without the vendor driver on the class path.
                  // A driver class without these methods ends in a NoSuchMethodException, which
                  // reaches the caller wrapped in a TomSQLException.
                  Class<? extends Clob> OracleClobClass = clob.getClass();
                  Method getAsciiOutputStream = OracleClobClass.getMethod( "getAsciiOutputStream",
                     (Class[]) null  ) ;
                  Method getChunkSize = OracleClobClass.getMethod( "getChunkSize", (Class[]) null );
                  OutputStream out = (OutputStream) getAsciiOutputStream.invoke( clob, (Object[]) null  );
                  int chunk = ((Integer) getChunkSize.invoke(clob, (Object[]) null )).intValue();
                  byte[] data = null;
                  data = objByteArr;
                  int numBytes = data.length;
                  // Writes the bytes in pieces of the driver's chunk size; every piece is full
                  // except the last. For example, 2500 bytes with a chunk of 1024 are written as
                  // 1024 at offset 0, 1024 at offset 1024 and 452 at offset 2048.
                  for (int i = 0; i < numBytes; i += chunk)
                  {
                     if (i + chunk < numBytes)
                     {
                        out.write(data, i, chunk);
                     }
                     else
                     {
                        out.write(data, i, numBytes - i);
                     }
                  }
                  // Closing the stream completes the LOB write; the data is not guaranteed to be
                  // in the LOB before this call.
                  out.close();
                  return null; // nothing to return
                }
              } );
            } catch( PrivilegedActionException pae ) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              // Unwraps the checked exception thrown inside run(), so the caller sees the
              // underlying cause as a TomSQLException.
              throw new TomSQLException( pae.getException() );
            }
        }
      } finally {
          JdbcResource.close(pstmt, rset);
      }
    }
  } // updateLobs4Oracle


  /**
   * Creates the insert statement for the table.
   *
   * @param dbCtx database context
   *
   * @return prepared statement to be executed later
   * @throws SQLException by an JDBC error
   */
  /* default */static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    // The cache entry is checked against the actual database system and schema prefix, so a change
    // of either rebuilds the statement.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
        strStmt = strStmtSql.getStatement();
    } else {
      // Both branches currently build the same text; the split keeps a place for SQL specific to
      // one database system.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt =  new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix)
              .append("CHANGE_GROUP_TEMPLATE_T (").append("CGTID, MPTID, SOURCE_PTID, MANDATORY,"
              + " CHANGES ) VALUES ( ").append("?, ?, ?, ?, ?)").toString();
      } else {
        strStmt =  new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix)
          .append("CHANGE_GROUP_TEMPLATE_T (").append("CGTID, MPTID, SOURCE_PTID, MANDATORY,"
          + " CHANGES ) VALUES ( ").append("?, ?, ?, ?, ?)").toString();
      } // else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  } // newInsertStatement


  /**
   * setParametersForInsertStmt places the members of the given tom object on the insert statement.
   * 
   *
   * @param dbCtx
   * @param tomObject
   * @param pstmt
   * @throws SQLException by an JDBC error
   */
  /* default */static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                                           ChangeGroupTemplate tomObject,
                                                           TomPreparedStatement pstmt) throws SQLException
    {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,tomObject.traceString());
      }

      memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  } // setParametersForInsertStmt

  /**
   * delete by Primary key
   * 
   * @param dbCtx 
   *        database context
   * @param pk 
   *        primary key
   * @return Returns the count of deleted database rows
   * @throws SQLException by an JDBC error
   */
  /* default */static final int delete(DatabaseContext dbCtx, ChangeGroupTemplatePrimKey pk) throws SQLException {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
        strStmt = strStmtSql.getStatement();
    } else {
      // The statement text depends on the database system. One variant adds a ROWLOCK table hint,
      // and the Oracle variant converts the bound key through HEXTORAW.
      if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T WHERE (CGTID = ?)";
      }
      else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T WITH (ROWLOCK) WHERE (CGTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =  "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T WHERE (CGTID = HEXTORAW(?))";
      }
      else 
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T WHERE (CGTID = ?)";
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
  
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idCGTID.toByteArray());
  
    // The result is the number of deleted rows, 0 when no row has this key.
    int rows = pstmt.executeUpdate(true);

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  } // delete


  /**
   * fill tomObject with data of current resultSet-row
   * 
   * @param dbSystem
   *        database system
   * @param resource
   *        database resource containing the data
   * @param tomObject
   *        tom object to be filled with database resource data
   * @return true if a database row was found
   * @throws SQLException by an JDBC error
   */

  /* default */static final boolean fetch(DbSystem dbSystem, JdbcResource resource, com.ibm.bpe.database.ChangeGroupTemplate tomObject)
    throws SQLException
  {
      return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }


  /**
  * select object by Primary key
  * 
  * @param dbCtx 
  *        database context
  * @param pk 
  *        primary key
  * @param tomObject
  *        object containing read values
  * @return true if a transient object was found for the tomPK
  * @throws SQLException by an JDBC error
   */
  /* default */static final boolean select(DatabaseContext dbCtx, ChangeGroupTemplatePrimKey pk, ChangeGroupTemplate tomObject)
  throws SQLException
  {
	  // Delegates with read uncommitted turned off, so the read uses the default isolation of the
	  // connection.
	  return select(dbCtx, pk, tomObject, false);
  }
  
  /**
   * select object by Primary key
   * 
   * @param dbCtx 
   *        database context
   * @param pk 
   *        primary key
   * @param tomObject
   *        object containing read values
   * @param bReadUncommitted
   *        if true, then read uncommitted is allowed (only supported for DB2 for now)
   * @return true if a transient object was found for the tomPK
   * @throws SQLException by an JDBC error
    */
   /* default */static final boolean select(DatabaseContext dbCtx, ChangeGroupTemplatePrimKey pk, ChangeGroupTemplate tomObject, boolean bReadUncommitted)
   throws SQLException
   {
     Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

     short dbSystem = dbCtx.getDbSystem().getDbSystem();
     String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
        strStmt = strStmtSql.getStatement();
    } else {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "SELECT CGTID, MPTID, SOURCE_PTID, MANDATORY, CHANGES FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T WHERE (CGTID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {     
        strStmt = "SELECT CGTID, MPTID, SOURCE_PTID, MANDATORY, CHANGES FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T WITH (ROWLOCK) WHERE (CGTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =  "SELECT CGTID, MPTID, SOURCE_PTID, MANDATORY, CHANGES FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T WHERE (CGTID = HEXTORAW(?))";
      }
      else  
      {
        strStmt = "SELECT CGTID, MPTID, SOURCE_PTID, MANDATORY, CHANGES FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T WHERE (CGTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
      
    // add UR clause if UR requested and db supports it 
    if(bReadUncommitted && dbCtx.getDbSystem().isDb2())
    {
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound;

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        pstmt.setStmtBinary(1, pk._idCGTID.toByteArray());
      
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idCGTID));
      }

      resultSet = pstmt.executeQuery();
      // Only the first matching row is read; since CGTID is the key, at most one row is expected.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
    }
    finally{
      // Both statement and result set are always closed, whether or not the read succeeded.
      JdbcResource.close (pstmt, resultSet);
    }

    return bResultFound;
  } // select
  
  /**
   * select method for fast-select optimization
   * 
   * allocates the JdbcResource needed by the fast-select optimization
   * for all rows with the given MPTID
   * @param dbCtx
   *        database context
   * @param MPTID
   *        value on which the query will be executed
   * @return the allocated JdbcResource
   * @throws SQLException by an JDBC error
   */
  /* default */static final JdbcResource openFetchByMPTID(DatabaseContext dbCtx, MPTID MPTID)
     throws SQLException
  {
    com.ibm.bpe.util.Assert.precondition (dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    final int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
        strStmt = strStmtSql.getStatement();
    } else {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = new StringBuilder().append("SELECT CGTID, MPTID, SOURCE_PTID, MANDATORY, CHANGES FROM ").append(databaseSchemaPrefix)
            .append("CHANGE_GROUP_TEMPLATE_T ").append("WHERE (MPTID = ?) ").toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = new StringBuilder().append("SELECT CGTID, MPTID, SOURCE_PTID, MANDATORY, CHANGES FROM ").append(databaseSchemaPrefix)
            .append("CHANGE_GROUP_TEMPLATE_T ").append(" WITH (ROWLOCK) WHERE (MPTID = ?) ").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =  new StringBuilder().append("SELECT CGTID, MPTID, SOURCE_PTID, MANDATORY, CHANGES FROM ").append(databaseSchemaPrefix)
            .append("CHANGE_GROUP_TEMPLATE_T ").append("WHERE (MPTID = HEXTORAW(?)) ").toString();
      }
      else 
      {
        strStmt = new StringBuilder().append("SELECT CGTID, MPTID, SOURCE_PTID, MANDATORY, CHANGES FROM ").append(databaseSchemaPrefix)
            .append("CHANGE_GROUP_TEMPLATE_T ").append("WHERE (MPTID = ?) ").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try
    {
        // The MPTID object itself is bound here, unlike the key-based methods, which bind
        // toByteArray().
        pstmt.setStmtBinary(1, MPTID);

      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(MPTID));
      }

      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // in case of an error close the statement, otherwise it is passed to the caller
      // together with the result set
      if (resultSet == null)
      {
        pstmt.close();
      }
    }
    return  new JdbcResource( pstmt, resultSet );
  } // openFetchByMPTID

  /**
   * Deletes every row with the given MPTID and returns the row count, which may be 0.
   */
  static final int deleteDbByMPTID(Tom tom,
                                           MPTID MPTID) throws SQLException
  {
    com.ibm.bpe.util.Assert.precondition (tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    final int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
        strStmt = strStmtSql.getStatement();
    } else {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T " + " WHERE (MPTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T " + " WITH (ROWLOCK) WHERE (MPTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =  "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T " + " WHERE (MPTID = HEXTORAW(?)) ";
      }
      else 
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T " + " WHERE (MPTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, MPTID);

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(MPTID));
    }

    int rows = pstmt.executeUpdate(true);

    // The Tom is told of uncommitted changes only when at least one row was actually deleted.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }
    
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  } // deleteDbByMPTID


  /**
   * Deletes every row with the given SOURCE_PTID and returns the row count, which may be 0.
   */
  static final int deleteDbBySourcePTID(Tom tom,
                                           PTID sourcePTID) throws SQLException
  {
    com.ibm.bpe.util.Assert.precondition (tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
        strStmt = strStmtSql.getStatement();
    } else {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T " + " WHERE (SOURCE_PTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T " + " WITH (ROWLOCK) WHERE (SOURCE_PTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
          strStmt =  "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T " + " WHERE (SOURCE_PTID = HEXTORAW(?)) ";
      }
      else 
      {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + "CHANGE_GROUP_TEMPLATE_T " + " WHERE (SOURCE_PTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, sourcePTID);

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(sourcePTID));
    }

    int rows = pstmt.executeUpdate(true);

    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }
    
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  } // deleteDbBySourcePTID

  /**
   * Returns the string to be used (via a prepared statement) to select the primary keys of
   * the table belonging to the current Database entity, i.e. the current DbEntityAccess
   * instance
   * 
   * @param dbCtx the DbContext in which the calling Database is loading the system
   * @return the select statement
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  } // getSelectPKStmt

  /**
   * Fills a List of primary keys, according to the select statement
   * that was passed to the prepared statement resulting in the given ResultSet.
   *
   * @param dbCtx the DbContext in which the calling Database is loading the system
   * @param resultSet the result set as result of the call of the above getSelectPKStmt method
   * @return a list containing the primary keys
   */
  public final List<ChangeGroupTemplatePrimKey> getPrimaryKeys (DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
  {
    List<ChangeGroupTemplatePrimKey> pks = new ArrayList<ChangeGroupTemplatePrimKey>();
    ChangeGroupTemplatePrimKey pk = null;

    // Reads all remaining rows. Only column 1, the CGTID, is used, matching the statement from
    // getSelectPKStmt. An empty result gives an empty list.
    while (resultSet.next())
    {
      pk = new ChangeGroupTemplatePrimKey();

      pk._idCGTID = (CGTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());

      pks.add(pk);
    }

    return pks;
  } // getPrimaryKeys

  // newTomObjectBase
  /**
   * Returns the Base Object of the tom object with the given pk,
   * read from the database.
   * 
   * @param dbCtx the DbContext in which the calling Database is loading the system
   * @param pk the primary key, perhaps not completely filled, containing at least the fields needed for the tom of the entity
   * @return the freshly created tom object base or null if not found in db
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // The constructor flags are passed as the shared code expects. The object is returned only if
    // a row with this key exists, and otherwise null.
    ChangeGroupTemplate tomObj =  new ChangeGroupTemplate( (ChangeGroupTemplatePrimKey) pk, false , true);
    
    if ( select(dbCtx, tomObj._pk, tomObj) )
      return tomObj;
    else
      return null;
  } // newTomObjectBase

  /**
   * Returns the string to be used (via a prepared statement) to select the primary keys of
   * the table belonging to the current Database entity, i.e. the current DbEntityAccess
   * instance
   * filtered by given condition
   * 
   * @param dbCtx the DbContext in which the calling Database is loading the system
   * @param condition the condition to be used to filter the result set
   * @return the select statement
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  } // getSelectPKStmtWithCondition

  /**
   * Returns the string to be used (via a prepared statement) to select the primary keys of
   * the table belonging to the current Database entity, i.e. the current DbEntityAccess
   * instance
   * filtered by given condition optional ordered
   * 
   * @param dbCtx the DbContext in which the calling Database is loading the system
   * @param condition the condition to be used to filter the result set
   * @param ordered select statement should be ordered
   * @return the select statement
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = "";
    String selectStmt = "";
    // Both order strings are currently the same; orderZ is used only for database system 4.
    String order = ordered ? " ORDER BY CGTID" : "";
    String orderZ = ordered ? " ORDER BY CGTID" : "";

    // The condition is inserted verbatim as SQL text inside parentheses, so it must be a complete
    // predicate. A null condition selects every row.
    if (condition != null)
    {
      where = " WHERE (" + condition + ")";
    }

    selectStmt = "SELECT CGTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "CHANGE_GROUP_TEMPLATE_T" + where + order;

    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "SELECT CGTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "CHANGE_GROUP_TEMPLATE_T" + where + orderZ;
    }

    return selectStmt;
  } // getSelectPKStmtWithConditionOrdered
  
  /**
   * Returns the string to be used (via a prepared statement) to delete 
   * rows of the table belonging to the current Database entity, i.e. the current DbEntityAccess
   * instance filtered by given condition.
   * 
   * @param dbCtx the DbContext in which the calling Database is loading the system
   * @param condition the condition to be used to filter the result set
   * @return the delete statement
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = "";
    String selectStmt = "";
    
    // A null condition gives a DELETE without a WHERE clause, which removes every row of the
    // table.
    if (condition != null){
    	where = " WHERE (" + condition + ")";
    }
    
    selectStmt = "DELETE FROM "
    	+ dbCtx.getDatabaseSchemaPrefix()
    	+ "CHANGE_GROUP_TEMPLATE_T" + where;

    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
    	selectStmt = "DELETE FROM " +  dbCtx.getDatabaseSchemaPrefix()
    		+ "CHANGE_GROUP_TEMPLATE_T" + where;
    }
    return selectStmt;
  }

  private static final java.util.Map<String, ForeignKey> foreignKeys;
  private static final java.util.Map<String, ForeignKey> foreignKeysDB2zV7;

  /**
   * The foreign key maps are filled once when the class is loaded and never changed afterwards.
   * Each maps the entity name to the MPTID column.
   */
  static
  {
    foreignKeys = new java.util.HashMap<String, ForeignKey>();
    foreignKeys.put ("MigrationPlanTemplate", new ForeignKeyImpl("MigrationPlanTemplate", new String []{"MPTID"}, new short [] {2}));
    foreignKeysDB2zV7 = new java.util.HashMap<String, ForeignKey>();
    foreignKeysDB2zV7.put ("MigrationPlanTemplate", new ForeignKeyImpl("MigrationPlanTemplate", new String []{"MPTID"}, new short []{2}));
  }

  /**
   * returns all foreign keys for the db table
   * 
   * @param dbSystem the database system
   * @return the map of foreign keys (key = name of foreign entity, value = foreign key object)
   */
  public final java.util.Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // Database system 4 uses its own foreign key map; all other systems share one map.
    if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
    {
      return foreignKeysDB2zV7;
    }
    else
    {
       return foreignKeys;
    }
  } // getForeignKeys
  
  /** 
   * returns the foreign key child of the given name
   * 
   * @param dbCtx the DbContext in which the calling Database is loading the system
   * @param foreignEntity name of the foreign entity
   * @return the foreign key object
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    // Returns null when no foreign key is registered for the given entity name.
    if( dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
    {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    else
    {
      return foreignKeys.get(foreignEntity);
    }
  } // getForeignKey

  /**
   * Cache of generated SQL, one slot per statement kind (indexes 0 to 6). A slot is rebuilt
   * whenever its database system or schema prefix no longer matches. Because the array is static,
   * the cache is shared by all threads, and a slot may be overwritten when different prefixes are
   * used in turn.
   */
  private static final SQLStatement[] _statements = new SQLStatement[7];

  /**
   * deletes the row with the given primary key from the database table
   * 
   * @param dbCtx the DbContext in which the calling Database is loading the system
   * @param pk the primary key of the row to delete
   * @return the number of deleted rows
   * @throws SQLException by an JDBC error
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // The key must be a ChangeGroupTemplatePrimKey; any other type fails with a
    // ClassCastException.
    return delete(dbCtx, (ChangeGroupTemplatePrimKey)pk);
  } // deleteByPrimaryKey
} // end class DbAccChangeGroupTemplate
