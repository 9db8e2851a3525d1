package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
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
 * Internal, generated DBAccess class for direct database access
 */

class DbAccServiceFaultTemplateB implements DbEntityAccessInterface<ServiceFaultTemplateBPrimKey>
{
  /**
   * Copyright statement
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Transfer a values from a database result set into
   * previously allocated members of a TOM entity object.
   *
   * @param dbSystem the database system
   * @param resultSet the JDBC result set to be fetch data from
   * @param tomObject the TOM entity object to transfer the values to
   * @return true, if the result set had a row
   * @throws SQLException on error
   */
  private static final boolean resultToMember(final DbSystem dbSystem,
                                              final ResultSet resultSet,
                                              final ServiceFaultTemplateB tomObject)
  throws SQLException
  {
    final boolean bFound = resultSet.next();

    if (bFound)
    {
      // content of result set -->> member
      byte[] VTIDJdbc                  = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet,  1);
                                         // The columns are read in the same order as the SELECT
                                         // list: VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION.
                                         tomObject._pk._idVTID              = (VTID)BaseId.newId(VTIDJdbc);
      if (TraceLog.isTracing)
                                         TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idVTID));
                                         tomObject._pk._strFaultName        = resultSet.getString  (           2);
      if (TraceLog.isTracing)
                                         TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._strFaultName));
      byte[] PTIDJdbc                  = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet,  3);
                                         tomObject._idPTID                  = (PTID)BaseId.newId(PTIDJdbc);
                                         // Only the serialized bytes are loaded, with 3993600 as
                                         // the read limit. The object form is set to null so that
                                         // it is rebuilt from these bytes when needed.
                                         tomObject._objMessageDefinitionByArr = DbAccBase.readResultBlob(dbSystem, resultSet,  4, 3993600L);
                                         tomObject._objMessageDefinition   = null;
    }
    return bFound;
  }



  /**
   * Transfer the values of a TOM entity object into a prepared INSERT
   * or UPDATE statement
   *
   * @param dbSystem the database system
   * @param tomObject the TOM entity object containing the values to transfer
   * @param pstmt the JDBC statement to transfer the values into
   * @throws SQLException on error
   */
  private static final void memberToStatement(final DbSystem dbSystem,
                                              final ServiceFaultTemplateB tomObject,
                                              final TomPreparedStatement pstmt)
  throws SQLException
  {
    pstmt.setStmtBinary(1, tomObject._pk._idVTID.toByteArray());
    pstmt.setString(2, tomObject._pk._strFaultName);
    pstmt.setStmtBinary(3, tomObject._idPTID.toByteArray());
    // The object is serialized into the byte array before binding, and the result is kept on the
    // entity. memberToStatement therefore changes tomObject as well as pstmt.
    tomObject._objMessageDefinitionByArr = TomObjectBase.serializedObject(tomObject._objMessageDefinition, tomObject._objMessageDefinitionByArr, true);
    // The column is bound with the same 3993600 limit used when reading it back.
    pstmt.setStmtBlob(4, tomObject._objMessageDefinitionByArr, 3993600L);
  }



  /**
   * Write LOB columns longer than 1000 bytes in a separate step for Oracle:
   * the row is selected FOR UPDATE and the serialized data is written
   * chunk-wise into the BLOB.
   *
   * @param dbCtx the database context to use
   * @param tomObject the TOM entity object for which LOBs should be tranferred 
   * @throws SQLException on error
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx,
                                      final ServiceFaultTemplateB tomObject)
  throws SQLException
  {
    Connection connection = dbCtx.getConnection();
                 Assert.precondition(connection != null, "database connection != null");
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // LOB UPDATE
    if (null != tomObject._objMessageDefinitionByArr && tomObject._objMessageDefinitionByArr.length > 1000)
    {
      String sStatementSelect = null;
      int nIndex = 0;
      SQLStatement hStatementSql = _statements[nIndex];
      // The cached text is reused only when check() matches the stored tag and schema prefix. The
      // tag here is the fixed 19, not the current database system, so this slot holds only the
      // Oracle FOR UPDATE text.
      if (hStatementSql != null && hStatementSql.check((short)19,  databaseSchemaPrefix ))
      {
        sStatementSelect = hStatementSql.getStatement();
      } else {
        // FOR UPDATE locks the row so its BLOB locator can be written through. HEXTORAW turns the
        // hex parameter into the RAW key, matching the Oracle forms of the other statements.
        sStatementSelect = "SELECT MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " + "WHERE (VTID = HEXTORAW(?)) AND (FAULT_NAME = ?) FOR UPDATE" ;
        _statements[nIndex] = new SQLStatement(sStatementSelect, (short)19,  databaseSchemaPrefix );
      }
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try
      {
        pstmt = TomPreparedStatement.prepare(dbCtx, sStatementSelect);
        pstmt.setBytes(1, tomObject._pk._idVTID.toByteArray());
                         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idVTID));
                         pstmt.setString(2, tomObject._pk._strFaultName);
                         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(tomObject._pk._strFaultName));
        rset = pstmt.executeQuery();
        // One result required:
        if (rset.next())
        {
          // Access the driver's BLOB methods via reflection
          try
          {
            final Blob blob = rset.getBlob(1);
            // The message definition is serialized again so that the bytes written are the current
            // object state, not a stale array from an earlier call.
            tomObject._objMessageDefinitionByArr = TomObjectBase.serializedObject(tomObject._objMessageDefinition, tomObject._objMessageDefinitionByArr, true);
            final byte[] objByteArr = tomObject._objMessageDefinitionByArr;

            // The driver's BLOB methods are looked up and called by reflection inside a privileged
            // block. An exception thrown there comes back wrapped in PrivilegedActionException and
            // is rethrown below as TomSQLException.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                    Class<?> oracleBlobClass = blob.getClass();

                    Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                    Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);

                    OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                    // The buffer is written in slices of the driver's chunk size. For example,
                    // with 2500 bytes and a chunk of 1024, the writes are 1024 at 0, 1024 at 1024,
                    // and 452 at 2048.
                    int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                    for (int i = 0, numBytes = objByteArr.length; i < numBytes; i += chunk)
                    {
                      // The last slice is cut to the bytes that remain, so no write runs past the
                      // end of the array. A chunk size of 0 or less would never move i forward, so
                      // the loop depends on the driver returning a positive value.
                      if (i+chunk < numBytes) {
                          out.write(objByteArr, i, chunk);
                      } else {
                          out.write(objByteArr, i, numBytes-i);
                      }
                    }
                    // The stream is closed only on the normal path. If a write fails, it stays
                    // open and the exception leaves through pae.
                    out.close();
                    return null;
                } });
          } catch (PrivilegedActionException pae)
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }                   
        } // end if
      } // end try
      finally
      {
        JdbcResource.close(pstmt, rset);
      }
    } // end if            
  }

  /**
   * New a prepared JDBC INSERT statement with the database system and schema
   * configured for this TOM object.
   *
   * @param dbCtx  the database context to use
   * @return the prepared JDBC statement
   * @throws SQLException on error
   */
  static final TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx)
  throws SQLException
  {
    Connection connection = dbCtx.getConnection();
                 Assert.precondition(connection != null, "database connection != null");
                 DbSystem dbSystem             = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

                        
    // Each statement kind owns one fixed slot in _statements, from 0 to 6. Reusing an index would
    // make two statements overwrite each other's cached text.
    int nIndex = 1;
    SQLStatement hStatementSql = _statements[nIndex];
    if (hStatementSql != null && hStatementSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      strStmt = hStatementSql.getStatement();
    } else {
      // System 4 uses the short table name SVC_FLT_TEMPL_B_T. Every other system uses
      // SERVICE_FAULT_TEMPLATE_B_T.
      if (dbSystem.getDbSystem()==DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "SVC_FLT_TEMPL_B_T ("    +
                  "VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION ) VALUES ( " +
                  "?, ?, ?, ?)" ;
      } else {
          strStmt = "INSERT INTO " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T ("    +
                  "VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION ) VALUES ( " +
                  "?, ?, ?, ?)" ;
      }
      _statements[nIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    return pstmt;
  }


  /**
   * Set the parameter markers of a prepared JDBC INSERT statement
   * with the values from a TOM entity object.
   *
   * @param dbCtx  the database context to use
   * @param tomObject the TOM entity object containing the values to transfer
   * @param pstmt  the prepared JDBC statement
   * @throws SQLException on error
   */
  static final void setParametersForInsertStmt(final DatabaseContext dbCtx,
                                               final ServiceFaultTemplateB tomObject,
                                               final TomPreparedStatement pstmt)
  throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  }



  /**
   * Delete the data of the table SERVICE_FAULT_TEMPLATE_B, which corresponds
   * to the primary key <code>pk</code>.
   *
   * @param dbCtx the database context to use
   * @param pk the primary key 
   * @return: # of deleted rows (0 or 1)
   * @throws SQLException on error
   */
  static final int delete(DatabaseContext dbCtx,
                          final ServiceFaultTemplateBPrimKey pk)
  throws SQLException
  {
    Connection con = dbCtx.getConnection();
                 Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
                        
    int nIndex = 2;
    SQLStatement hStatementSql = _statements[nIndex];
    if (hStatementSql != null && hStatementSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = hStatementSql.getStatement();
    } else {            
      if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SVC_FLT_TEMPL_B_T " +
                  "WHERE (VTID = ?) AND (FAULT_NAME = ?)" ;
      } else
           if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
           {
             // System 14 adds the ROWLOCK table hint.
             strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T WITH (ROWLOCK) " +
                       "WHERE (VTID = ?) AND (FAULT_NAME = ?)" ;
           } else
                             if (DbHelper.isDbSystemOracle(dbSystem))
                             {
                             // On Oracle the binary key is passed as hex and converted with
                             // HEXTORAW.
                             strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " +
                             "WHERE (VTID = HEXTORAW(?)) AND (FAULT_NAME = ?)" ;
                             } else {
                                 strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " +
                                     "WHERE (VTID = ?) AND (FAULT_NAME = ?)" ;
                             }
      _statements[nIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary(1, pk._idVTID.toByteArray());
    pstmt.setString(2, pk._strFaultName);

    // The returned count is 0 or 1, because the full primary key is matched.
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,  Integer.toString(rows));
    
    return rows;
  }



  /**
   * Fetch the a table row into a TOM entity object, using
   * a previously established JDBC result set on the table row.
   *
   * @param dbSystem  the database system
   * @param resource  a previously opened JDBC result set
   * @param tomObject the TOM entity object to receive the values
   * @return true, if a row could be fetched from the result set,
   *          false otherwise
   * @throws SQLException on error
   */
  static final boolean fetch(DbSystem dbSystem,
                             final JdbcResource resource,
                             ServiceFaultTemplateB tomObject)
  throws SQLException
  {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Select into a TOM entity object the data from  table
   * SERVICE_FAULT_TEMPLATE_B, which corresponds to the primary key
   * <code>pk</code>.
   *
   * @param dbCtx the TOM wrapper for the database connection
   * @param pk the primary key of the data to select
   * @param tomObject the TOM entity object to receive the selected data
   * @return true, if data for the primary key exists, false otherwise
   * @throws SQLException on error
   */
  static final boolean select(DatabaseContext dbCtx,
                              final ServiceFaultTemplateBPrimKey pk,
                              ServiceFaultTemplateB tomObject)
  throws SQLException
  {
    return select(dbCtx, pk, tomObject, false);
  }

  /**
   * Select into a TOM entity object the data from  table
   * SERVICE_FAULT_TEMPLATE_B, which corresponds to the primary key
   * <code>pk</code>.
   *
   * @param dbCtx the TOM wrapper for the database connection
   * @param pk the primary key of the data to select
   * @param tomObject the TOM entity object to receive the selected data
   * @param readUncommitted true use "with ur" on DB2, false otherwise
   * @return true, if data for the primary key exists, false otherwise
   * @throws SQLException on error
   */
  static final boolean select(DatabaseContext dbCtx,
                              final ServiceFaultTemplateBPrimKey pk,
                              ServiceFaultTemplateB tomObject,
                              boolean readUncommitted)
  throws SQLException
  {
                Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    
    int nIndex = 3;
    SQLStatement hStatementSql = _statements[nIndex];
    if (hStatementSql != null && hStatementSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = hStatementSql.getStatement();
    } else {            
      if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SVC_FLT_TEMPL_B_T " +
                  "WHERE (VTID = ?) AND (FAULT_NAME = ?)" ;
      } else
           if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
           {
              strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T WITH (ROWLOCK) " +
                        "WHERE (VTID = ?) AND (FAULT_NAME = ?)" ;
           } else
                             if (DbHelper.isDbSystemOracle(dbSystem))
                             {
                             strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " +
                             "WHERE (VTID = HEXTORAW(?)) AND (FAULT_NAME = ?)" ;
                             } else {
                                 strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " +
                                     "WHERE (VTID = ?) AND (FAULT_NAME = ?)" ;
                             }
      _statements[nIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      // WITH UR is appended after caching, so the cached text never holds it. It is added again on
      // every call that asks for an uncommitted read on DB2.
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    boolean   bResultFound;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idVTID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idVTID));
      pstmt.setString(2, pk._strFaultName);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strFaultName));

      resultSet = pstmt.executeQuery();

      // Only the first row is used. The primary key allows at most one row.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
    }
    finally
    {
      // The statement and result set are always closed, whether or not a row was found.
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

       

            
            

  /**
   * Execute a SELECT against table SERVICE_FAULT_TEMPLATE_B using non-unique input values,
   * and return the result set.
   *
   * @param dbCtx the database context to use
   * @param PTID the key to use for the lookup
   * @return the <code>JdbcResource</code> which has been used for the SELECT
   * @throws SQLException on error
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx,
                                            PTID PTID)
  throws SQLException
  {
                Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    
    int nIndex = 4;
    SQLStatement hStatementSql = _statements[nIndex];
    if (hStatementSql != null && hStatementSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = hStatementSql.getStatement();
    } else {            
      if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SVC_FLT_TEMPL_B_T " +
                          "WHERE (PTID = ?) "   ;
      } else
           if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
           {
              strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " +
                                " WITH (ROWLOCK) WHERE (PTID = ?) "   ;
           } else
                             if (DbHelper.isDbSystemOracle(dbSystem))
                             {
                             strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " +
                             "WHERE (PTID = HEXTORAW(?)) "   ;
                             } else {
                                 strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " +
                                     "WHERE (PTID = ?) "   ;
                             }
      _statements[nIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
                           // The PTID object is passed directly, not its byte array as with the
                           // primary-key methods.
                           pstmt.setStmtBinary(1, PTID);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // Ownership passes to the returned JdbcResource. The statement is closed here only when the
      // query threw before producing a result set.
      if (resultSet == null)
      {
        pstmt.close();
      }
    } 
    return new JdbcResource(pstmt, resultSet);
  }


            
            

  /**
   * Execute a SELECT against table SERVICE_FAULT_TEMPLATE_B using non-unique input values,
   * and return the result set.
   *
   * @param dbCtx the database context to use
   * @param VTID the key to use for the lookup
   * @return the <code>JdbcResource</code> which has been used for the SELECT
   * @throws SQLException on error
   */
  static final JdbcResource openFetchByVTID(DatabaseContext dbCtx,
                                            VTID VTID)
  throws SQLException
  {
                Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    
    int nIndex = 5;
    SQLStatement hStatementSql = _statements[nIndex];
    if (hStatementSql != null && hStatementSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = hStatementSql.getStatement();
    } else {            
      if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SVC_FLT_TEMPL_B_T " +
                          "WHERE (VTID = ?) "   ;
      } else
           if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
           {
              strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " +
                                " WITH (ROWLOCK) WHERE (VTID = ?) "   ;
           } else
                             if (DbHelper.isDbSystemOracle(dbSystem))
                             {
                             strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " +
                             "WHERE (VTID = HEXTORAW(?)) "   ;
                             } else {
                                 strStmt = "SELECT VTID, FAULT_NAME, PTID, MESSAGE_DEFINITION FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T " +
                                     "WHERE (VTID = ?) "   ;
                             }
      _statements[nIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
                           pstmt.setStmtBinary(1, VTID);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(VTID));

      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        pstmt.close();
      }
    } 
    return new JdbcResource(pstmt, resultSet);
  }


            /**
             * Delete table data corresponding to a non-unique index.
             * @param tom the TOM wrapper for the database connection
              * @param PTID used for deleting
             * @return: # of deleted rows
             * @throws SQLException
             */
            static final int deleteDbByPTID(Tom tom,
                                            PTID PTID)
            throws SQLException
            {
                Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    
    int nIndex = 6;
    SQLStatement hStatementSql = _statements[nIndex];
    if (hStatementSql != null && hStatementSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = hStatementSql.getStatement();
    } else {
      if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SVC_FLT_TEMPL_B_T  " +
                  "WHERE (PTID = ?) "   ;
      } else
           if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
           {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T  WITH (ROWLOCK) " +
                        "WHERE (PTID = ?) "   ;
           } else
                             if (DbHelper.isDbSystemOracle(dbSystem))
                             {
                             strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T  " +
                             "WHERE (PTID = HEXTORAW(?)) "   ;
                             } else {
                                 strStmt = "DELETE FROM " + databaseSchemaPrefix + "SERVICE_FAULT_TEMPLATE_B_T  " +
                                     "WHERE (PTID = ?) "   ;
                             }
      _statements[nIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Unlike the other methods, this one works on a Tom rather than a DatabaseContext.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, PTID);
                 if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

    int rows = pstmt.executeUpdate(true);
    
    // The Tom object is told about uncommitted changes only when at least one row was deleted.
    if (rows > 0)
    {
      tom.notifyUncommittedUpdates();
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    
    return rows;
}
                    
    public final String  getSelectPKStmt(DatabaseContext dbCtx)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }
    
    public final List<ServiceFaultTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        List<ServiceFaultTemplateBPrimKey> pks = new ArrayList<ServiceFaultTemplateBPrimKey>();
        ServiceFaultTemplateBPrimKey pk = null;
        while (resultSet.next())
        {
            pk = new ServiceFaultTemplateBPrimKey();
             
            // The key is read through getBaseId, which is given the database system, rather than
            // through readResultBinary as in resultToMember.
            pk._idVTID = (VTID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pk._strFaultName        = resultSet.getString  (           2);
            
            pks.add(pk);
        }
        return pks;
    }

    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        ServiceFaultTemplateB tomObj = new ServiceFaultTemplateB((ServiceFaultTemplateBPrimKey)pk, false, true);
        // The new entity is returned only if its row exists. Otherwise the result is null.
        if (select(dbCtx, tomObj._pk, tomObj))
        {
            return tomObj;
        } 
        return null;
    }
    
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    public final String getSelectPKStmtWithConditionOrdered(final DatabaseContext dbCtx, final String condition, boolean ordered)
    {
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // The condition is inserted into the SQL as it stands, in parentheses. A null condition
        // gives no WHERE clause at all.
        final String where = (condition != null ) ? " WHERE (" + condition + ")" : "";
        // The order and orderZ strings are currently the same. They are kept apart for the system
        // 4 table name variant.
        final String order = ordered ? " ORDER BY VTID, FAULT_NAME" : "";
        final String orderZ = ordered ? " ORDER BY VTID, FAULT_NAME" : "";
        String selectStmt = "SELECT VTID, FAULT_NAME FROM " + dbCtx.getDatabaseSchemaPrefix()  + "SERVICE_FAULT_TEMPLATE_B_T" + where + order;
        if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "SELECT VTID, FAULT_NAME FROM " + dbCtx.getDatabaseSchemaPrefix()  + "SVC_FLT_TEMPL_B_T" + where + orderZ;
        }
        return selectStmt;
    }

    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();

        final String where = (condition != null ) ? " WHERE (" + condition + ")" : "";
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()  + "SERVICE_FAULT_TEMPLATE_B_T" + where;
        if (dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()  + "SVC_FLT_TEMPL_B_T" + where;
        }
        return selectStmt;
    }

    /* the keys:   class name as in classname.getSimpleName()
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    /**
     * The foreign key maps are keyed by entity simple name, with one map for system 4 and one for
     * all other systems.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

    /* statements */
    private static final SQLStatement _statements[] = new SQLStatement[7];

  static
  {
    /* Register foreign keys.
     */
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
                                                           new String[]{"PTID"},
                                                           new short[]{2}));
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
                                                                 new String[]{"PTID"},
                                                                 new short[]{2}));
  }


    public final Map<String,ForeignKey> getForeignKeys(short dbSystem)
    {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) /* DB2 z/OS */
        {
            return foreignKeysDB2zV7;
        } else
        {
            return foreignKeys;
        }
    }
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) /* DB2 z/OS */
        {
            return foreignKeysDB2zV7.get(foreignEntity);
        } else
        {
            return foreignKeys.get(foreignEntity);
        }
    }
    /**
     * The cast requires pk to be a ServiceFaultTemplateBPrimKey. Any other type throws
     * ClassCastException.
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        return delete(dbCtx, (ServiceFaultTemplateBPrimKey)pk);
    }
}
