package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTID;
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

class DbAccErrorEventTemplate implements DbEntityAccessInterface<ErrorEventTemplatePrimKey> 
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


    /**
     * Fills output <code>ErrorEventTemplate tomObject</code> with data read from
     * currently active entry in given <code>ResultSet resultSet</code>.
     * Returns <code>true</code> if there is currently an active entry, otherwise
     * <code>false</code>.
     * 
     * 
     * @param dbSystem
     * @param resultSet
     * @param tomObject
     * @return boolean 
     * 
     * @throws SQLException
     */
    private static final boolean resultToMember(
        DbSystem dbSystem,
        ResultSet resultSet,
        ErrorEventTemplate tomObject) 
        throws SQLException
    {
        // Consumes exactly one row: the cursor is advanced here, so callers must not call next
        // themselves before this method.
        boolean bFound;

        bFound = resultSet.next();
        if (bFound)
        {
            // Columns are read by position 1 to 8, in the order of the SELECT lists built in this
            // class; changing a select list means changing these indexes too.
            byte[] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            // PKID, PTID and ATID are converted with no null check, unlike ERROR_NAME_UTID and
            // CTID further down.
            tomObject._pk._idPKID = (com.ibm.bpe.api.PKID) BaseId.newId(PKIDJdbc);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPKID));

            byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            tomObject._idPTID = (com.ibm.bpe.api.PTID) BaseId.newId(PTIDJdbc);

            byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
            tomObject._idATID = (com.ibm.bpe.api.ATID) BaseId.newId(ATIDJdbc);

            tomObject._strErrorName = resultSet.getString(4);
            if (resultSet.wasNull())
                tomObject._strErrorName = null;

            // read UTID
            byte[] errorNameUTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
            // A null array and wasNull both count as no value, so a NULL column leaves the UTID
            // null instead of building an id from nothing.
            if (errorNameUTIDJdbc == null || resultSet.wasNull()) 
                tomObject._idErrorNameUTID = null;
            else 
                tomObject._idErrorNameUTID = (UTID) BaseId.newId(errorNameUTIDJdbc);

            // Only the serialized bytes are kept, capped by the column size 3993600; the
            // definition object stays null until it is deserialized on demand.
            tomObject._objErrorMessageDefinitionByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 6, 3993600L);
            // lazy serialization: do not deserialize
            tomObject._objErrorMessageDefinition = null;

            // read CTID
            byte[] CTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 7);
            if (CTIDJdbc == null || resultSet.wasNull())
                tomObject._idCTID = null;
            else 
                tomObject._idCTID = (com.ibm.bpe.api.CTID) BaseId.newId(CTIDJdbc);

            // getInt yields 0 for a NULL ORDER_NUMBER; no wasNull check separates the two.
            tomObject._iOrderNumber = resultSet.getInt(8);
        }

        return bFound;
    }

    /**
     * Fills given <code>ErrorEventTemplate tomObject</code> into the given
     * <code>TomPreparedStatement pstmt</code>.
     *  
     * @param dbSystem
     * @param tomObject
     * @param pstmt
     * @throws SQLException
     */
    private static final void memberToStatement(
        DbSystem dbSystem,
        ErrorEventTemplate tomObject,
        TomPreparedStatement pstmt)
        throws SQLException
    {
        // Parameter positions 1 to 8 follow the column list of the insert statement; PKID, PTID
        // and ATID are dereferenced directly, so they must be set before insert.
        pstmt.setStmtBinary(1, tomObject._pk._idPKID.toByteArray());

        pstmt.setStmtBinary(2, tomObject._idPTID.toByteArray());

        pstmt.setStmtBinary(3, tomObject._idATID.toByteArray());

        if (tomObject._strErrorName == null)
            pstmt.setNull(4, java.sql.Types.VARCHAR);
        else
            pstmt.setString(4, tomObject._strErrorName);

        // set UTID
        if( tomObject._idErrorNameUTID == null )
        {
           // The null for a 16 byte binary id is typed through the db system so each database gets
           // its own binary type.
           pstmt.setNull(5,DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),java.sql.Types.CHAR,16L));
        }
        else
        {
           pstmt.setStmtBinary(5, tomObject._idErrorNameUTID.toByteArray() );
        }

        // serialize the error message definition
        tomObject._objErrorMessageDefinitionByArr = TomObjectBase.serializedObject(
            tomObject._objErrorMessageDefinition, 
            tomObject._objErrorMessageDefinitionByArr, 
            true);
        if( tomObject._objErrorMessageDefinitionByArr == null ) 
            pstmt.setNull(6, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        else 
            pstmt.setStmtBlob(6, tomObject._objErrorMessageDefinitionByArr, 3993600L);

        // set CTID
        if( tomObject._idCTID == null )
            pstmt.setNull(7,DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),java.sql.Types.CHAR,16L));
        else
            pstmt.setStmtBinary(7, tomObject._idCTID.toByteArray() );

        // Always bound; the rows are read in this order by openFetchByATIDOrdered.
        pstmt.setInt(8, tomObject._iOrderNumber);
    }

   /**
    * Writes the serialized error message definition through the locator of the
    * selected BLOB column if it is longer than 1000 bytes.
    *
    * @param dbCtx
    * @param tomObject
    * @throws SQLException
    */
   static final void updateLobs4Oracle(DatabaseContext dbCtx, final ErrorEventTemplate tomObject) 
   throws SQLException 
   {
      Connection connection = dbCtx.getConnection();
      Assert.precondition(connection != null, "database connection != null");

      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      // Only definitions longer than 1000 bytes are written through the locator; shorter or null
      // ones are left as the insert wrote them and nothing is selected.
      if (tomObject._objErrorMessageDefinitionByArr != null && tomObject._objErrorMessageDefinitionByArr.length > 1000)
      {
         String selString = null;
         final int selStringIndex = 0;
         // use statement or a similar statement constructed before
         SQLStatement selStringSql = _statements[selStringIndex];
         // The LOB select is cached under the fixed db system value 19 rather than the caller's db
         // system, so the check compares against 19 and the slot is rebuilt only when the schema
         // prefix changes.
         if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix) )
           selString = selStringSql.getStatement();
         else
         {
            StringBuilder selStringBuilder = new StringBuilder();
            selStringBuilder.append("SELECT ");
            selStringBuilder.append("ERROR_MESSAGE_DEFINITION");
            selStringBuilder.append(" FROM ");
            selStringBuilder.append(databaseSchemaPrefix);
            selStringBuilder.append("ERROR_EVENT_TEMPLATE_T ");
            // FOR UPDATE locks the row so the locator returned can be written; the key is passed
            // as hex and converted with HEXTORAW, matching the other Oracle statements in this
            // class.
            selStringBuilder.append("WHERE (PKID = HEXTORAW(?)) FOR UPDATE");
            selString = selStringBuilder.toString();
            _statements[selStringIndex] =
              new SQLStatement(
                    selStringBuilder.toString(),
                    (short) 19,
                    databaseSchemaPrefix);
         }

         TomPreparedStatement pstmt = null;
         ResultSet rset = null;
         try
         {
           pstmt = TomPreparedStatement.prepare(dbCtx, selString);
           // Binds with setBytes instead of setStmtBinary, unlike every other key bind here, so
           // this value reaches HEXTORAW through the driver's plain byte binding.
           pstmt.setBytes(1, tomObject._pk._idPKID.toByteArray());
           if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idPKID));
           rset = pstmt.executeQuery();
           // If no row matches the key, nothing is written and no error is raised.
           if (rset.next())
           {
              try
              {
                 // get a locator
                 final Blob blob = rset.getBlob(1);
                 // get a byte array
                 tomObject._objErrorMessageDefinitionByArr =
                   TomObjectBase.serializedObject(
                         tomObject._objErrorMessageDefinition,
                         tomObject._objErrorMessageDefinitionByArr,
                         true);
                 final byte[] objByteArr = tomObject._objErrorMessageDefinitionByArr;

                 // invokes blob.getBinaryOutputStream()
                 AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
                 {
  
                  public Object run() throws Exception
                  {
                    // Get a reference to the OracleBlob class
                    Class<? extends Blob> oracleBlobClass = blob.getClass();
  
                    //
                    // Get references to the necessary methods in the OracleBlob class.
                    //
                    Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
  
                    Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
  
                    //
                    // Call getBinaryOutputStream method to obtain the stream:
                    //
                    OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
  
                    //
                    // Call getChunkSize on the Blob locator to find out the optimum buffer size.
                    //
                    int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
  
                    //
                    // Write the data out.
                    //
                    byte data[] = objByteArr;
                    int numBytes = data.length;
                    // Writes in pieces of the chunk size the locator reports; for example 2500
                    // bytes with chunk 1024 are written as 1024, 1024 and a last 452. A chunk size
                    // of zero or less would keep i from advancing.
                    for (int i = 0; i < numBytes; i += chunk)
                    {
                      if (i + chunk < numBytes)
                        out.write(data, i, chunk);
                      else
                        out.write(data, i, numBytes - i);
                    }
  
                    //
                    // Close the stream.
                    //
                    out.close();
                    return null;
                  }
                 });
              }
              catch (PrivilegedActionException pae)
              {
                if (TraceLog.isTracing)
                {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                }
                throw new TomSQLException(pae.getException());
              }
           }
         }
         finally
         {
           // Closes statement and result set whether the write succeeded or failed.
           JdbcResource.close(pstmt, rset);
         }
      } // if(tomObject._objErrorMessageDefinitionByArr != null)
   }


   /**
     * Returns a <code>TomPreparedStatement</code> that is constructed to be
     * used by function <code>setParametersForInsertStmt</code> to add
     * <code>ErrorEventTemplate tomObject</code>.
     * 
     * The SQL text of this statement will be cached in
     * <code>SQLStatement[] _statements</code>.
     * 
     * ATTENTION: Function is not synchronized.
     */
    static final TomPreparedStatement newInsertStatement(
    	DatabaseContext dbCtx) 
    	throws SQLException 
    {
      Connection connection = dbCtx.getConnection();
      Assert.precondition(connection != null, "database connection != null");

      DbSystem dbSystem = dbCtx.getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      final int strStmtIndex = 1;
      // use statement or a similar statement constructed before
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // The cached insert is reused only for the same db system and schema prefix.
      if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
        strStmt = strStmtSql.getStatement();
      else
      {
        // construct new SQL and store in _statements
        if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("INSERT INTO ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T (");
          strStmtBuilder.append("PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ");
          strStmtBuilder.append("ORDER_NUMBER ) VALUES ( ");
          strStmtBuilder.append("?, ?, ?, ?, ?, ?, ?, ?)");
          strStmt = strStmtBuilder.toString();
        }
        else
        {
          StringBuilder strStmtBuilder = new StringBuilder();
         strStmtBuilder.append("INSERT INTO ");
         strStmtBuilder.append(databaseSchemaPrefix);
         strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T (");
         strStmtBuilder.append("PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ");
         strStmtBuilder.append("ORDER_NUMBER ) VALUES ( ");
         strStmtBuilder.append("?, ?, ?, ?, ?, ?, ?, ?)");
         strStmt = strStmtBuilder.toString();
        }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        
      }

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

   /**
    * Sets the members of <code>ErrorEventTemplate tomObject</code> as parameters
    * of the given insert statement.
    * 
    * @param tomObject, might not be null
    * @param pstmt, might not be null
    * @throws SQLException
    */
   static final void setParametersForInsertStmt(
         DatabaseContext dbCtx,
         ErrorEventTemplate tomObject,
         TomPreparedStatement pstmt)
        throws SQLException 
   {
     if (TraceLog.isTracing)
       TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());

     memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
   }


   /**
     * Deletes the row in table <code>ERROR_EVENT_TEMPLATE_T</code> by primary key.
     * 
     * @return number of deleted rows
     */
    static final int delete(
    	DatabaseContext dbCtx,
    	ErrorEventTemplatePrimKey pk) 
    	throws SQLException 
    {
      Connection con = dbCtx.getConnection();
      Assert.precondition(con != null, "database connection != null");
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      final int strStmtIndex = 2;
      // use statement or a similar statement constructed before
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        strStmt = strStmtSql.getStatement();
      else
      {
        // construct new SQL and store in _statements
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("DELETE FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T WHERE (PKID = ?)");
          strStmt = strStmtBuilder.toString();
        } 
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("DELETE FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T WITH (ROWLOCK) WHERE (PKID = ?)");
          strStmt = strStmtBuilder.toString();
        } 
        else if( DbHelper.isDbSystemOracle( dbSystem )) 
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("DELETE FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T WHERE (PKID = HEXTORAW(?))");
          strStmt = strStmtBuilder.toString();
        }
        else 
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("DELETE FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T WHERE (PKID = ?)");
          strStmt = strStmtBuilder.toString();
        }
         
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary(1, pk._idPKID.toByteArray());

      // Returns the row count as reported; 0 means no row had that key, and unlike deleteDbByPTID
      // nothing is notified.
      int rows = pstmt.executeUpdate(true);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

      return rows;
    }

   /**
     * Selects next row from an open JDBC resource.
     * 
     * @param jdbcResource, might not be null
     * @param tomObject receives contents of selected row (can not be <code>null</code>)
     * @return true if a row has been fetched
     */
    static final boolean fetch(
        DbSystem dbSystem,
        JdbcResource jdbcResource,
        ErrorEventTemplate tomObject) 
        throws SQLException 
    {
      return resultToMember(dbSystem, jdbcResource.getResultSet(), tomObject);
    }

    /**
     * Selects entity by primary key without uncommitted read.
     */
    static final boolean select(
    	DatabaseContext dbCtx,
    	ErrorEventTemplatePrimKey pk,
    	ErrorEventTemplate tomObject) 
    	throws SQLException 
    {
      return select(dbCtx, pk, tomObject, false);
    }

    /**
     * Selects entity by primary key.
     * This method uses uncommitted read, if parameter
     * <code>readUncommitted</code> is true.
     * 
     * @param dbCtx, might not be null
     * @param pk, primary key to identify row (can not be <code>null</code>)
     * @param tomObject, receives contents of identified row (can not be <code>null</code>)
     * @param readUncommitted, true if uncommitted read can be used
     * @return true if entity has been found
     */
    static final boolean select(
        DatabaseContext dbCtx,
        ErrorEventTemplatePrimKey pk,
        ErrorEventTemplate tomObject,
        boolean readUncommitted) 
        throws SQLException 
    {
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      final int strStmtIndex = 3;
      // use statement or a similar statement constructed before
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        strStmt = strStmtSql.getStatement();
      else
      {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T WHERE (PKID = ?)");
          strStmt = strStmtBuilder.toString();
        } 
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T WITH (ROWLOCK) WHERE (PKID = ?)");
          strStmt = strStmtBuilder.toString();
        }
        else if( DbHelper.isDbSystemOracle( dbSystem ))
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T WHERE (PKID = HEXTORAW(?))" );
          strStmt = strStmtBuilder.toString();
        }
        else 
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T WHERE (PKID = ?)");
          strStmt = strStmtBuilder.toString();
        }
         
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // WITH UR is appended only on DB2 and only to this call's copy, so the cached statement
      // stays without it.
      if (readUncommitted && dbCtx.getDbSystem().isDb2())
        strStmt = strStmt + " WITH UR";

      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
      boolean bResultFound;

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      try
      {
        pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);
        pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
        resultSet = pstmt.executeQuery();
        bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
      } 
      finally
      {
        // Both resources are closed on every path, so the tom object is filled before the result
        // set goes away.
        JdbcResource.close(pstmt, resultSet);
      }
      return bResultFound;
    }


    /**
     * Selects by <tt>PTID<code>PTID</code></tt>. This method may handle all kinds
     * of <code>DbSystem</code>s.
     * 
     * @param dbCtx, might not be null
     * @param PTID, to select by (can not be <code>null</code>)
     * @return A null result is not possible.
     * @throws SQLException
     */
    static final JdbcResource openFetchByPTID(
        DatabaseContext dbCtx,
        com.ibm.bpe.api.PTID PTID)
      throws SQLException
    {
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      final int strStmtIndex = 4;
      // use statement or a similar statement constructed before
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) )
        strStmt = strStmtSql.getStatement();
      else
      {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append("WHERE (PTID = ?) ");
          strStmt = strStmtBuilder.toString();
        } 
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append(" WITH (ROWLOCK) WHERE (PTID = ?) ");
          strStmt = strStmtBuilder.toString();
        }
        else if( DbHelper.isDbSystemOracle( dbSystem ))
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append("WHERE (PTID = HEXTORAW(?)) " );
          strStmt = strStmtBuilder.toString();
        } 
        else 
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append("WHERE (PTID = ?) ");
          strStmt = strStmtBuilder.toString();
        }
         
        _statements[strStmtIndex] = new SQLStatement(
            strStmt,
            dbSystem,
            databaseSchemaPrefix);
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

      ResultSet resultSet = null;
      try
      {
        // The PTID object is bound directly rather than as a byte array, unlike the primary key
        // binds.
        pstmt.setStmtBinary(1, PTID );
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

        resultSet = pstmt.executeQuery();
      } 
      finally
      {
        // Closes the statement only if the query did not produce a result set; otherwise both are
        // handed to the returned JdbcResource, which the caller must close.
        if (resultSet == null)
          pstmt.close();
      }

      return new JdbcResource(pstmt, resultSet);
    }

    
   /**
     * Selects by <tt>ATID<code>ATID</code></tt>. Returns rows in ascending order
     * of the ordering column <tt>ORDER_NUMBER</tt>. This method may handle all kinds
     * of <code>DbSystem</code>s.
     * 
     * @param dbCtx, might not be null
     * @param ATID, to select by (can not be <code>null</code>)
     * @return A null result is not possible.
     * @throws SQLException
     */
    static final JdbcResource openFetchByATIDOrdered(
        DatabaseContext dbCtx,
        com.ibm.bpe.api.ATID ATID)
      throws SQLException
    {
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      final int strStmtIndex = 5;
      // use statement or a similar statement constructed before
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) )
        strStmt = strStmtSql.getStatement();
      else
      {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          // ORDER BY ORDER_NUMBER gives callers the templates in their stored order.
          strStmtBuilder.append("WHERE (ATID = ?) ORDER BY ORDER_NUMBER");
          strStmt = strStmtBuilder.toString();
        } 
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append(" WITH (ROWLOCK) WHERE (ATID = ?) ORDER BY ORDER_NUMBER");
          strStmt = strStmtBuilder.toString();
        }
        else if( DbHelper.isDbSystemOracle( dbSystem ))
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append("WHERE (ATID = HEXTORAW(?)) ORDER BY ORDER_NUMBER" );
          strStmt = strStmtBuilder.toString();
        } 
        else 
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("SELECT ");
          strStmtBuilder.append(
          "PKID, PTID, ATID, ERROR_NAME, ERROR_NAME_UTID, ERROR_MESSAGE_DEFINITION, CTID, ORDER_NUMBER");
          strStmtBuilder.append(" FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append("WHERE (ATID = ?) ORDER BY ORDER_NUMBER");
          strStmt = strStmtBuilder.toString();
        }
         
        _statements[strStmtIndex] = new SQLStatement(
            strStmt,
            dbSystem,
            databaseSchemaPrefix);
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);

      ResultSet resultSet = null;
      try
      {
        pstmt.setStmtBinary(1, ATID );
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ATID));

        resultSet = pstmt.executeQuery();
      } 
      finally
      {
        // On failure before a result set exists the statement is closed here; on success the
        // caller owns it through the JdbcResource.
        if (resultSet == null)
          pstmt.close();
      }

      return new JdbcResource(pstmt, resultSet);
    }

    
    /**
     * Deletes from <tt>PTID<code>PTID</code></tt>. This method may handle all kinds
     * of <code>DbSystem</code>s.
     * 
     * @param tom, might not be null
     * @param PTID, to select by (can not be <code>null</code>)
     * @return number of deleted rows 
     * @throws SQLException
     */
    static final int deleteDbByPTID(
        Tom tom,
        com.ibm.bpe.api.PTID PTID)
      throws SQLException
    {
      Assert.precondition(tom.getConnection() != null, "database connection != null");
      short dbSystem = tom.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

      String strStmt = null;
      final int strStmtIndex = 6;
      // use statement or a similar statement constructed before
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) )
        strStmt = strStmtSql.getStatement();
      else
      {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("DELETE FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append(" WHERE (PTID = ?) ");
          strStmt = strStmtBuilder.toString();
        } 
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("DELETE FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append(" WITH (ROWLOCK) WHERE (PTID = ?) ");
          strStmt = strStmtBuilder.toString();
        }
        else if( DbHelper.isDbSystemOracle( dbSystem ) )
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("DELETE FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append(" WHERE (PTID = HEXTORAW(?)) " );
          strStmt = strStmtBuilder.toString();
        }
        else 
        {
          StringBuilder strStmtBuilder = new StringBuilder();
          strStmtBuilder.append("DELETE FROM ");
          strStmtBuilder.append(databaseSchemaPrefix);
          strStmtBuilder.append("ERROR_EVENT_TEMPLATE_T ");
          strStmtBuilder.append(" WHERE (PTID = ?) ");
          strStmt = strStmtBuilder.toString();
        }
         
        _statements[strStmtIndex] = new SQLStatement(
            strStmt,
            dbSystem,
            databaseSchemaPrefix);
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt);

      pstmt.setStmtBinary(1, PTID );
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

      int rows = pstmt.executeUpdate(true);
      // Tells the tom about uncommitted changes only when a row was actually deleted.
      if( rows > 0 )
        tom.notifyUncommittedUpdates();
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

      return rows;
    }

    
    /**
     * Returns a statement that allows to scan the PK of the following scheme 
	 * <pre>
	 * SELECT
	 *   PKID
	 * FROM
	 *   ERROR_EVENT_TEMPLATE_T
	 * ORDER BY
	 *   PKID	 
	 * </pre>
     */
    public final String getSelectPKStmt( DatabaseContext dbCtx )
    {
      return getSelectPKStmtWithConditionOrdered(dbCtx,  null, true);
    }


    /**
     * Fetches the PKs from the resultSet.
     *
     * @param dbCtx
     * @param resultSet
     * @return a list of PK of type <code>ErrorEventTemplatePrimKey</code>
     * @throws SQLException
     */
    public final List<ErrorEventTemplatePrimKey> getPrimaryKeys( DatabaseContext dbCtx, ResultSet resultSet ) throws SQLException
    {
    	List<ErrorEventTemplatePrimKey> pks = new ArrayList<ErrorEventTemplatePrimKey>();
    	ErrorEventTemplatePrimKey pk = null;
    	// Reads all remaining rows; an empty result set gives an empty list, never null.
    	while(resultSet.next()){
    		pk = new ErrorEventTemplatePrimKey();
    		pk._idPKID = (PKID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
    		pks.add(pk);
    	}
    	return pks;
    }

    
    /**
     * Allocates and initializes new ErrorEventTemplate object using primary key and reads current database
     * values fo that object.
     * 
     * @param dbCtx
     * @param pk primary key; type of object must match accessed class!
     * @return initialized tom object; <code>null</code> if object can not be found.
     * @throws SQLException 
     */
    public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk ) throws SQLException
    {
    	// The key must be an ErrorEventTemplatePrimKey or the cast throws ClassCastException.
    	ErrorEventTemplate tomObj = new ErrorEventTemplate( (ErrorEventTemplatePrimKey) pk, false, true );
    	if( select(dbCtx, tomObj._pk, tomObj) )
    	{
    		return tomObj;
    	}
    	// invalid key
    	return null;
    }
    
   /**
    * Returns a statement that allows to scan the PK of the following scheme 
	* <pre>
	* SELECT
	*   PKID
	* FROM
	*   ERROR_EVENT_TEMPLATE_T
	*   WHERE (condition)
	* ORDER BY
	*   PKID	 
	* </pre>
    * @param condition might be null eg. for ALL scans. 
    */
   public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
   {
     return getSelectPKStmtWithConditionOrdered(dbCtx,  condition, true);
   }

   /**
    * Returns a statement that allows to scan the PK of the following scheme 
	* <pre>
	* SELECT
	*   PKID
	* FROM
	*   ERROR_EVENT_TEMPLATE_T
	* [WHERE (condition)]
	* [ORDER BY
	*   PKID]	 
	* </pre>
    * @param condition might be null eg. for ALL scans. 
    */
    public final String getSelectPKStmtWithConditionOrdered(
    		DatabaseContext dbCtx, 
    		String condition, 
    		boolean ordered)
    {
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
 
      // The condition is inserted as written inside parentheses; a null condition drops the WHERE
      // clause so every row is scanned.
      String where = condition != null ? " WHERE (" + condition + ")"  : "";
      String order = ordered ? " ORDER BY PKID" : "";
      String orderZ = ordered ? " ORDER BY PKID" : "";
      
      String selectStmt = "SELECT PKID FROM " 
    	  + dbCtx.getDatabaseSchemaPrefix() + "ERROR_EVENT_TEMPLATE_T"
    	  + where
    	  + order;
      // Db system 4 builds the same statement, since order and orderZ are equal.
      if( dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS ) {
          selectStmt = "SELECT PKID FROM " 
        	  + dbCtx.getDatabaseSchemaPrefix() + "ERROR_EVENT_TEMPLATE_T"
        	  + where
        	  + orderZ;
      }
      return selectStmt;
    }

    /**
     * Returns DELETE statement for this database entity with a given WHERE condition.
     * 
     * @param condition
     * 
     * @return statement string.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx,  String condition)
    {
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
 
      // A null condition produces a DELETE with no WHERE, which removes every row of the table.
      String where = condition != null ? " WHERE (" + condition + ")"  : "";
      
      String selectStmt = "DELETE FROM " 
    	  + dbCtx.getDatabaseSchemaPrefix() + "ERROR_EVENT_TEMPLATE_T"
    	  + where;
      if( dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS ) {
          selectStmt = "DELETE FROM " 
        	  + dbCtx.getDatabaseSchemaPrefix() + "ERROR_EVENT_TEMPLATE_T"
        	  + where;
      }
      return selectStmt;
    }

    /**
     * Foreign keys of this entity, keyed by the name of the referenced entity.
     */
    private static final Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
    private static final Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();
	static {
		// PTID is column 2, matching its position in the select lists and the insert.
		foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl( "ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 } ));
		foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl( "ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 } ));
	}
	
    /**
     * Returns the foreign keys of this entity; db system 4 uses its own map.
     * 
     * @return a map String (with the entity name in it) -> ForeignKey
     */
    public final Map<String,ForeignKey> getForeignKeys(short dbSystem) {
    	// Db system 4 gets its own map, which currently holds the same foreign key as the general
    	// one.
    	if( dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS )
    		return DbAccErrorEventTemplate.foreignKeysDB2zV7;
    	else
    		return DbAccErrorEventTemplate.foreignKeys;
    }

    /**
     * Returns the foreign key that references the given entity.
     * 
     * @return a ForeignKey object for a table otherwise null
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    	// Returns null when this entity has no foreign key to the named entity.
    	if( dbCtx.getDbSystem().getDbSystem()==DbSystem.DBSYSTEM_DB2V7ZOS )
    		return DbAccErrorEventTemplate.foreignKeysDB2zV7.get(foreignEntity);
    	else
    		return DbAccErrorEventTemplate.foreignKeys.get(foreignEntity);
    }

    /**
     * Deletes the row in table <code>ERROR_EVENT_TEMPLATE_T</code>
     * identified by the given primary key.
     * 
     * @return number of deleted rows
     */
	@Override
	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		return delete(dbCtx, (ErrorEventTemplatePrimKey) pk);
	}

      /**
       * Per-statement SQL cache, one slot per access path: 0 Oracle LOB select, 1 insert, 2 delete
       * by PK, 3 select by PK, 4 fetch by PTID, 5 fetch by ATID ordered, 6 delete by PTID. Each
       * slot is reused only while its check against the db system and schema prefix succeeds;
       * otherwise it is rebuilt and overwritten without synchronization, so adding a statement
       * means growing the array and taking a new index.
       */
      private static final SQLStatement[] _statements = new SQLStatement[7];
}
