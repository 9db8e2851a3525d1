package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance fields: the _statements slots and both foreign-key maps are static, so every
 * instance and every caller shares them. The instance methods only serve the
 * DbEntityAccessInterface contract, which covers primary-key listing, loading one object,
 * condition-based SQL text, foreign-key lookup and deletion by key.
 */
class DbAccCompWorkPendingB implements DbEntityAccessInterface<CompWorkPendingBPrimKey>
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
    
   /**
    * Map primitive procedure parameters to member variables in TOM cache object.
    * @param dbSystem
    * @param resultSet
    * @param tomObject
    * @return False if no row found. True if row loaded.
    * @throws SQLException
    */
   private static final boolean resultToMember (
      DbSystem              dbSystem, 
      ResultSet             resultSet, 
      CompWorkPendingB      tomObject) 
   throws SQLException 
   {
      // Reads the current cursor row of a result set whose columns follow the shared order (1 =
      // PKID through 8 = VERSION_ID) and copies them into tomObject. Any SELECT that feeds this
      // method must list its columns in exactly that order, or the fields receive the wrong
      // values.
      boolean bFound;
      byte[] PKIDJdbc; 
      byte[] parentPIIDJdbc; 
      byte[] parentATIDJdbc; 
      byte[] parentEHIIDJdbc; 
      byte[] parentFEIIDJdbc; 
      
      // Advances the cursor by exactly one row. When it returns false nothing in tomObject is
      // touched, so the caller must not rely on its fields. Repeated calls through fetch walk a
      // multi-row result one row per call.
      bFound = resultSet.next();
      if (bFound)
      {
          
         // The key and the two parent columns 1 to 3 are converted without a wasNull check, unlike
         // columns 4 and 5 below.
         PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,1);
         tomObject._pk._idPKID       = (PKID) BaseId.newId( PKIDJdbc);
         if(TraceLog.isTracing)
         {
            // The key is turned into a string only when tracing is on, so normal runs pay nothing
            // for it.
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPKID));
         }
         parentPIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,2);
         tomObject._idParentPIID     = (PIID) BaseId.newId( parentPIIDJdbc);
         parentATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,3);
         tomObject._idParentATID     = (ATID) BaseId.newId( parentATIDJdbc);
         parentEHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,4);
         // wasNull is consulted right after reading column 4, because JDBC reports nullness only
         // for the most recently read column. A SQL NULL therefore becomes a null field and is
         // never passed to BaseId.newId; the same pattern follows for column 5.
         if (parentEHIIDJdbc != null && resultSet.wasNull() == false)
            tomObject._idParentEHIID    = (EHIID) BaseId.newId( parentEHIIDJdbc);
         else
            tomObject._idParentEHIID    = null;
         parentFEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,5);
         if (parentFEIIDJdbc != null && resultSet.wasNull() == false)
            tomObject._idParentFEIID    = (FEIID) BaseId.newId( parentFEIIDJdbc);
         else
            tomObject._idParentFEIID    = null;
         // STATE, CSCOPE_ID and VERSION_ID use plain JDBC getters. By JDBC rules a NULL in STATE
         // or VERSION_ID reads as 0, and a NULL CSCOPE_ID reads as null.
         tomObject._enState          = resultSet.getInt     ( 6);
         tomObject._strCscopeId      = resultSet.getString  ( 7);
         tomObject._sVersionId       = resultSet.getShort   ( 8);
      }
      return bFound;
   }
   
   /**
    * Map TOM cache object member fields to stement.
    * @param dbSystem
    * @param tomObject
    * @param pstmt
    * @throws SQLException
    */
   private static final void memberToStatement (
      DbSystem dbSystem, 
      CompWorkPendingB tomObject,
      TomPreparedStatement pstmt) 
   throws SQLException 
   {
      // Binds the eight members as parameters 1 to 8 in the shared column order. The INSERT column
      // list and the UPDATE SET list both rely on these positions, and setParametersForUpdateStmt
      // puts the key at position 9 right after them. Example: STATE lands at index 6 because five
      // ++nPara increments come before it.
      int nPara = 0;
       
      // PKID, PARENT_PIID and PARENT_ATID are dereferenced without checks, so a tomObject lacking
      // any of them throws a NullPointerException here, before anything runs against the database.
      pstmt.setStmtBinary( ++nPara, tomObject._pk._idPKID.toByteArray());

      pstmt.setStmtBinary( ++nPara, tomObject._idParentPIID.toByteArray());

      pstmt.setStmtBinary( ++nPara, tomObject._idParentATID.toByteArray());

      // A null EHIID or FEIID is bound with setNull, using the binary SQL type that DbAccBase
      // derives for the current system, so the column receives SQL NULL. Each branch uses exactly
      // one parameter index, so the later positions stay fixed.
      if (tomObject._idParentEHIID == null)
         pstmt.setNull( ++nPara, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
      else
         pstmt.setStmtBinary( ++nPara, tomObject._idParentEHIID.toByteArray());

      if (tomObject._idParentFEIID == null)
         pstmt.setNull( ++nPara, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
      else
         pstmt.setStmtBinary( ++nPara, tomObject._idParentFEIID.toByteArray());

      pstmt.setInt( ++nPara, tomObject._enState);

      pstmt.setString( ++nPara, tomObject._strCscopeId);

      // The version is bound as it stands at call time; on the update path
      // setParametersForUpdateStmt has already raised it by one.
      pstmt.setShort( ++nPara, tomObject._sVersionId);
   }
   
   /**
    * Create an insert statement for insert into database table.
    * @param dbCtx
    * @return TomPreparedStatement
    * @throws SQLException
    */
   static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
   {
      // we can assume that there is a jdbc connection
      Connection con = dbCtx.getConnection();
      // Only checks that a connection exists. The connection is not used further here, because
      // prepare receives the whole context.
      Assert.precondition( con != null, "database connection != null");

      DbSystem dbSystem = dbCtx.getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 0;
      // Slot 0 of _statements holds the insert text. The SQL does not depend on any argument, so
      // one slot is enough.
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // Reuses the cached text only when SQLStatement.check accepts the current system code and
      // schema prefix. Otherwise the text is rebuilt and overwrites the slot, so switching to a
      // context with another schema replaces the entry rather than adding a second one.
      if(strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "INSERT INTO " + strDBSchema + "COMP_WORK_PEND_B_T ("
                 + "PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, "
                 + "VERSION_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?, " + "?)";
         } 
         else 
         {
            // Every system other than DBSYSTEM_DB2V7ZOS uses the long table name. The eight
            // placeholders follow the binding order of memberToStatement.
            strStmt = "INSERT INTO " + strDBSchema + "COMP_WORK_PENDING_B_T ("
                 + "PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, "
                 + "VERSION_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?, " + "?)";
         }
         // Caches the new text together with the system code and schema it was built for; these
         // are the values check compares on the next call.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), strDBSchema);
      }
      
      
      // The statement text is traced whether it came from the cache or was just built.
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      // Returns the statement with no parameters bound. The caller must pass it to
      // setParametersForInsertStmt before executing it.
      return TomPreparedStatement.prepare(dbCtx, strStmt);
   }
   
   /**
    * Set parameters for the insert statement. 
    * @param dbCtx
    * @param tomObject
    * @param pstmt
    * @throws SQLException
    */
   static final void setParametersForInsertStmt(
      DatabaseContext       dbCtx, 
      CompWorkPendingB      tomObject, 
      TomPreparedStatement  pstmt)
      throws SQLException
   {
      // The object is traced before binding, so the logged values are the ones sent as parameters.
      if(TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
      }
      // All eight parameters come from memberToStatement. No key parameter follows, because an
      // INSERT has no WHERE clause.
      memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
   }
   
   /**
    * Delete given tom object.
    * @param dbCtx
    * @param pk
    * @return Number of deleted rows.
    * @throws SQLException
    */
   static final int delete(
      DatabaseContext         dbCtx, 
      CompWorkPendingBPrimKey pk)
   throws SQLException
   {
      // Deletes the rows whose PKID equals pk._idPKID and returns the count the driver reports,
      // which is 0 when nothing matched. Unlike deleteDbByPIID, this method does not notify
      // anything about uncommitted updates.
      int rows = 0;
      TomPreparedStatement pstmt = null;

      // we can assume that there is a jdbc connection
      Connection con = dbCtx.getConnection();
      Assert.precondition( con != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slot 1 holds the delete-by-key text.
      int strStmtIndex = 1;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "DELETE FROM " + strDBSchema + "COMP_WORK_PEND_B_T WHERE (PKID = ?)";
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            // DBSYSTEM_MSSQL2000 gets a ROWLOCK table hint after the table name, requesting
            // row-level locks on the deleted row.
            strStmt = "DELETE FROM " + strDBSchema + "COMP_WORK_PENDING_B_T WITH (ROWLOCK) WHERE (PKID = ?)";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            // Systems that DbHelper.isDbSystemOracle accepts compare PKID against HEXTORAW(?),
            // which turns the bound value from hexadecimal text into raw bytes before the
            // comparison.
            strStmt = "DELETE FROM " + strDBSchema + "COMP_WORK_PENDING_B_T WHERE (PKID = HEXTORAW(?))";
         }
         else 
         {
            strStmt = "DELETE FROM " + strDBSchema + "COMP_WORK_PENDING_B_T WHERE (PKID = ?)";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      

      // The key is traced separately from the SQL text, because the text can come from the shared
      // cache while the key is specific to this call.
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // set the key
      int nPara = 0;

      // The only placeholder receives the key bytes, so pk and pk._idPKID must both be non-null.
      pstmt.setStmtBinary(++nPara, pk._idPKID.toByteArray());


      
      // The driver's affected-row count is both traced and returned unchanged.
      rows = pstmt.executeUpdate(true);
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
      }
      
      return rows;
      
   }
   
   /**
    * Create a TOM object for the update statement.
    * @param dbCtx
    * @return TomPreparedStatement
    * @throws SQLException
    */
   static final TomPreparedStatement newUpdateStatement(
      DatabaseContext dbCtx)
      throws SQLException
   {
      // Builds the full-row UPDATE text. As on the insert path, parameters are bound later by
      // setParametersForUpdateStmt on the returned statement.
      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slot 2 holds the update text.
      int strStmtIndex = 2;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         // The SET list rewrites all eight columns, PKID included, and the ninth placeholder in
         // WHERE takes the key. setParametersForUpdateStmt fills parameter 1 and parameter 9 from
         // the same tomObject._pk, so PKID is in effect written back with its own value.
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "UPDATE " + strDBSchema + "COMP_WORK_PEND_B_T "
                 + "SET PKID = ?, PARENT_PIID = ?, PARENT_ATID = ?, PARENT_EHIID = ?, PARENT_FEIID = ?, "
                 + "STATE = ?, CSCOPE_ID = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            // The ROWLOCK hint sits between the table name and SET.
            strStmt = "UPDATE " + strDBSchema + "COMP_WORK_PENDING_B_T WITH (ROWLOCK) "
               + "SET PKID = ?, PARENT_PIID = ?, PARENT_ATID = ?, PARENT_EHIID = ?, PARENT_FEIID = ?, "
               + "STATE = ?, CSCOPE_ID = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            // For Oracle-family systems only the WHERE key goes through HEXTORAW; the eight SET
            // parameters stay plain placeholders.
            strStmt = "UPDATE " + strDBSchema + "COMP_WORK_PENDING_B_T "
               + "SET PKID = ?, PARENT_PIID = ?, PARENT_ATID = ?, PARENT_EHIID = ?, PARENT_FEIID = ?, "
               + "STATE = ?, CSCOPE_ID = ?, VERSION_ID = ? " + "WHERE (PKID = HEXTORAW(?))";
         }
         else 
         {
            strStmt = "UPDATE " + strDBSchema + "COMP_WORK_PENDING_B_T "
               + "SET PKID = ?, PARENT_PIID = ?, PARENT_ATID = ?, PARENT_EHIID = ?, PARENT_FEIID = ?, "
               + "STATE = ?, CSCOPE_ID = ?, VERSION_ID = ? " + "WHERE (PKID = ?)";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      return TomPreparedStatement.prepare(dbCtx, strStmt);
   }
   
   /**
    * Set parameter for the update statement. 
    * @param dbCtx
    * @param tomObject
    * @param pstmt
    * @throws SQLException
    */
   static final void setParametersForUpdateStmt(
      DatabaseContext   dbCtx, 
      CompWorkPendingB   tomObject, 
      TomPreparedStatement pstmt)
      throws SQLException
   {
   
      // increment version after each update
      tomObject.setVersionId( (short) (tomObject.getVersionId()+ 1));
   
      // The version has already been raised, so the trace and VERSION_ID parameter 8 both carry
      // the new value. The increment stays on tomObject even if the update later fails or matches
      // no row. Example: version 4 is written as 5, and at 32767 the short cast wraps the value to
      // -32768.
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
      }
      
      // set the member fields
      memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
   
      // set the key
      int nPara = 9;
   
      // Parameter 9 is the WHERE key. It is set by number because the ++nPara counter belongs to
      // memberToStatement. Taking the key from tomObject._pk means the row updated is the one
      // whose key the object carries.
      pstmt.setStmtBinary(nPara, tomObject._pk._idPKID.toByteArray());
   
   
   }
   
   static final boolean  fetch ( 
      DbSystem          dbSystem, 
      JdbcResource      jdbcRes, 
      CompWorkPendingB tomObject)
   throws SQLException 
   {
      // Reads one more row of a result set opened by one of the openFetch methods. A false result
      // means the cursor is exhausted, and the caller still has to close the JdbcResource it
      // holds.
      return resultToMember(dbSystem, jdbcRes.getResultSet(), tomObject);
   }
   /**
    * Update Version_id so we can get lock on the tom object 
    * @param tom
    * @param pk
    * @return Number of updated rows (1 or 0).
    * @throws SQLException
    */
    static final int doDummyUpdate(
        Tom tom, 
        CompWorkPendingBPrimKey pk)
    throws SQLException 
    {
        // Runs an UPDATE that assigns VERSION_ID to itself. No value changes, but the database
        // takes a write lock on the matched row for the rest of the transaction. Returns the
        // matched-row count, which is 0 when the key is absent.
        Assert.precondition( tom.getConnection() != null, "database connection != null");
        
        if (TraceLog.isTracing) TraceLog.entry();
        int updatedRows = 0;
        TomPreparedStatement pstmt = null;
        
        short dbSystem = tom.getDbSystem().getDbSystem();
        String strDBSchema = tom.getDatabaseSchemaPrefix();

        String strUpdStmt = null;
        // Slot 3 holds the self-assigning update.
        int strUpdStmtIndex = 3;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if(strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, strDBSchema))
        {
            strUpdStmt = strUpdStmtSql.getStatement();
        }
        else
        {
           if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
           {
              // BPC database name for zOS is limited to 18 characters
              strUpdStmt = "UPDATE " + strDBSchema + "COMP_WORK_PEND_B_T "
                   + "SET VERSION_ID=VERSION_ID" + " WHERE (PKID = ?)";
           } 
           else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
           {
              // Under DBSYSTEM_MSSQL2000 the ROWLOCK hint keeps that lock at row level.
              strUpdStmt = "UPDATE " + strDBSchema + "COMP_WORK_PENDING_B_T WITH (ROWLOCK) "
                 + "SET VERSION_ID=VERSION_ID" + " WHERE (PKID = ?)";
           } 
           else if ( DbHelper.isDbSystemOracle( dbSystem ) )
           {
              // For Oracle-family systems the key goes through HEXTORAW, as in delete and update.
              strUpdStmt = "UPDATE " + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "SET VERSION_ID=VERSION_ID" + " WHERE (PKID = HEXTORAW(?))";
           }
           else 
           {
              strUpdStmt = "UPDATE " + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "SET VERSION_ID=VERSION_ID" + " WHERE (PKID = ?)";
           }
           _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, strDBSchema);
        }
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        
        // Prepared through the Tom, which also supplied the system code and schema prefix used
        // above.
        pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        int nPara = 0;
        // Only the key is bound; the self-assignment of VERSION_ID needs no parameter.
        pstmt.setStmtBinary( ++nPara, pk._idPKID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+nPara+" = " +  String.valueOf( pk._idPKID) );
        
        // The count is returned to the caller as it is; nothing here treats 0 as an error.
        updatedRows = pstmt.executeUpdate(true); 
        if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
        return updatedRows;
    }
   /**
    * Verify the version id of a given tom object an lock it.
    * @param dbCtx
    * @param pk
    * @param versionId
    * @param bForUpdate
    * @return True if a row with the given key and version exists.
    * @throws SQLException
    */
    static final boolean verifyVersionAndLock(
       DatabaseContext       dbCtx, 
       CompWorkPendingBPrimKey pk,
       short versionId,
       boolean bForUpdate)
    throws SQLException 
    {
       // Checks whether the row with the given PKID still has versionId, and returns false both
       // when the row is missing and when its version differs. Example: an object loaded at
       // version 3 finds no row after another transaction has moved it to 4. With bForUpdate true,
       // the matching row is also locked by the for-update clause.
       TomPreparedStatement pstmt = null;
       ResultSet resultSet = null;
       boolean exists;
       
       Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
       
       short dbSystem = dbCtx.getDbSystem().getDbSystem();
       String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

       String strStmt = null;
       // Slots 4 and 5 are indexed by bForUpdate because the two texts differ; bForUpdate true
       // gives 4 + 1 = 5.
       int strStmtIndex = 4 + (bForUpdate ? 1 : 0);
       SQLStatement strStmtSql = _statements[strStmtIndex];
       if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
       {
           strStmt = strStmtSql.getStatement();
       }
       else
       {
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
          {
             // BPC database name for zOS is limited to 18 characters
             strStmt = "SELECT 'Y' FROM " + strDBSchema
                  + "COMP_WORK_PEND_B_T " + "WHERE (PKID = ?) AND (VERSION_ID = ?)"
                  + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          } 
          else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
          {
             // Under DBSYSTEM_MSSQL2000 locking is a table hint after the table name instead of a
             // suffix after WHERE: getForUpdateHint when locking and a ROWLOCK hint otherwise.
             strStmt = "SELECT 'Y' FROM " + strDBSchema
                  + "COMP_WORK_PENDING_B_T "
                  + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                  + " WHERE (PKID = ?) AND (VERSION_ID = ?)";
          } 
          else if ( DbHelper.isDbSystemOracle( dbSystem ) )
          {
             strStmt = "SELECT 'Y' FROM " + strDBSchema
                  + "COMP_WORK_PENDING_B_T " + "WHERE (PKID = HEXTORAW(?)) AND (VERSION_ID = ?)" 
                  + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          }
          else 
          {
             strStmt = "SELECT 'Y' FROM " + strDBSchema
                  + "COMP_WORK_PENDING_B_T " + "WHERE (PKID = ?) AND (VERSION_ID = ?)" 
                  + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          }
          _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
       }
       
       if (TraceLog.isTracing)
       {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
       }
       try 
       {
          pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
          int nPara = 0;
          pstmt.setStmtBinary( ++nPara, pk._idPKID.toByteArray());
          if (TraceLog.isTracing)
          {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( pk._idPKID) );
          }
          // The version is the second parameter and is bound as a short to match the VERSION_ID
          // type used elsewhere.
          pstmt.setShort( ++nPara, versionId);
          if (TraceLog.isTracing)
          {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " + String.valueOf( versionId));
          }
          // Only existence matters, so at most one row is fetched. The select list is the constant
          // 'Y', so no table column is read.
          pstmt.setMaxRows(1);
          resultSet = pstmt.executeQuery();
          // exists is assigned only on the success path. If a step above throws, the exception
          // leaves the method after the finally block and exists is never read.
          exists = resultSet.next();
       }
     	finally
     	{
     		// Closes the statement and the result set on every path, including exceptions.
     		JdbcResource.close(pstmt, resultSet);
     	}
       return exists;
    }
    /**
     * Select given tom control object.
     * @param dbCtx
     * @param pk
     * @param tomObject
     * @param bForUpdate
     * @return True if row found.
     * @throws SQLException
     */
    static final boolean select(
        DatabaseContext         dbCtx, 
        CompWorkPendingBPrimKey   pk, 
        CompWorkPendingB   tomObject, 
        boolean                 bForUpdate)
    throws SQLException 
    {
       // Delegates with bReadUncommitted false, so this overload never adds an uncommitted-read
       // clause.
       return select(dbCtx, pk, tomObject, bForUpdate, false);
    }
    
    /**
     * Select given tom control object. This method supports selection with read uncommitted.
     * @param dbCtx
     * @param pk
     * @param tomObject
     * @param bForUpdate
     * @param bReadUncommitted - only support for read uncommitted db2
     * @return True if row found.
     * @throws SQLException
     */
    static final boolean select(
       DatabaseContext  dbCtx, 
       CompWorkPendingBPrimKey pk, 
       CompWorkPendingB tomObject, 
       boolean                 bForUpdate,
       boolean                 bReadUncommitted)
   throws SQLException 
   {
      // Loads one row by primary key into tomObject and reports whether it was found; tomObject
      // keeps its previous fields when the result is false. bReadUncommitted has an effect only
      // when bForUpdate is false and the context reports isDb2().
      TomPreparedStatement pstmt = null;
      boolean bResultFound;
      ResultSet resultSet = null;

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 6 and 7 are indexed by bForUpdate. The read-uncommitted choice is not part of the
      // index because that suffix is added after caching.
      int strStmtIndex = 6 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PEND_B_T " + "WHERE (PKID = ?)"
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                 + " WHERE (PKID = ?)";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T " + "WHERE (PKID = HEXTORAW(?))"
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T " + "WHERE (PKID = ?)"
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      

      // The suffix is appended to the local copy after the slot was stored, so the cached text
      // stays without WITH UR and later calls with bReadUncommitted false are unaffected.
      if (!bForUpdate && bReadUncommitted && dbCtx.getDbSystem().isDb2()) 
      {
          strStmt += " WITH UR";
      }
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      try
      {
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, pk._idPKID.toByteArray());
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( pk._idPKID));
         }

         // executeQuery must succeed before resultToMember runs. The result set is read only once,
         // so at most the first row reaches tomObject.
         resultSet = pstmt.executeQuery();

         // the fetch takes place in an opened result set
         bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);

      }
      finally
      {
         // Both resources are released here even when the query or the mapping throws.
         JdbcResource.close(pstmt, resultSet);
      }
      return bResultFound ;
   }
   /**
    * Opens a cursor over rows with STATE 1 that match the given PARENT_PIID, PARENT_ATID and
    * CSCOPE_ID and non-null PARENT_EHIID and PARENT_FEIID values, and wraps it in a JdbcResource
    * for fetch. This is one of four CSCOPE_ID variants that differ by which of EHIID and FEIID is
    * null, because an equality against a NULL parameter never matches in SQL.
    */
   static final JdbcResource  openFetchByPIIDATIDCscopeIdEHIIDFEIID( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      String            cscopeId, 
      EHIID             parentEHIID, 
      FEIID             parentFEIID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Each openFetch variant owns a pair of slots. Here slots 8 and 9 are used, so bForUpdate
      // true gives 9.
      int strStmtIndex = 8 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         // STATE IN(1) limits the result to rows whose STATE is 1. The for-update string, when
         // present, follows that filter.
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PEND_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID = ?) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            // For DBSYSTEM_MSSQL2000 the lock hint or the ROWLOCK hint goes before WHERE, so no
            // suffix follows the condition.
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID = ?) AND STATE IN(1) ";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (CSCOPE_ID = ?) AND (PARENT_EHIID = HEXTORAW(?)) AND (PARENT_FEIID = HEXTORAW(?)) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID = ?) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      // Prepared outside the try, so if preparing fails there is no statement for the finally
      // block to close.
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         // The id objects are passed to setStmtBinary directly, not as toByteArray() results as in
         // the key-based methods.
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));

         // cscopeId is bound as text. A null value makes CSCOPE_ID = ? unknown in SQL and matches
         // no row.
         pstmt.setString( ++nPara, cscopeId);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( cscopeId));

         // A null here would quietly match nothing, so the assertion stops it. Callers holding a
         // null EHIID must use a variant with PARENT_EHIID IS NULL.
         Assert.assertion( parentEHIID != null, "parentEHIID != null");
         pstmt.setStmtBinary( ++nPara, parentEHIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentEHIID));

         Assert.assertion( parentFEIID != null, "parentFEIID != null");
         pstmt.setStmtBinary( ++nPara, parentFEIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentFEIID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         // resultSet is still null only when executeQuery did not complete, so the statement is
         // closed on failure only; on success both objects stay open.
         if (resultSet == null)
            pstmt.close();
      }
      // The caller takes ownership of the open statement and result set and must close the
      // JdbcResource after fetching.
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Same cursor as openFetchByPIIDATIDCscopeIdEHIIDFEIID, but for rows whose PARENT_FEIID is
    * NULL. Only four parameters are bound because the null condition has no placeholder.
    */
   static final JdbcResource  openFetchByPIIDATIDCscopeIdEHIIDFEIIDnull( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      String            cscopeId, 
      EHIID             parentEHIID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 10 and 11.
      int strStmtIndex = 10 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         // PARENT_FEIID IS NULL replaces the equality test, so a null id can match.
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PEND_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID IS NULL) AND STATE IN(1) ";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (CSCOPE_ID = ?) AND (PARENT_EHIID = HEXTORAW(?)) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));

         pstmt.setString( ++nPara, cscopeId);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( cscopeId));

         // EHIID is the last bound parameter, number 4.
         Assert.assertion( parentEHIID != null, "parentEHIID != null");
         pstmt.setStmtBinary( ++nPara, parentEHIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentEHIID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Variant for rows whose PARENT_EHIID is NULL and whose PARENT_FEIID matches the given id. The
    * FEIID becomes parameter 4 because the EHIID condition has no placeholder.
    */
   static final JdbcResource  openFetchByPIIDATIDCscopeIdEHIIDnullFEIID( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      String            cscopeId, 
      FEIID             parentFEIID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 12 and 13.
      int strStmtIndex = 12 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PEND_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_FEIID = ?) AND (PARENT_EHIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_FEIID = ?) AND (PARENT_EHIID IS NULL) AND STATE IN(1) ";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (CSCOPE_ID = ?) AND (PARENT_FEIID = HEXTORAW(?)) AND (PARENT_EHIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_FEIID = ?) AND (PARENT_EHIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));

         pstmt.setString( ++nPara, cscopeId);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( cscopeId));

         // Same assertion purpose as for EHIID in the other variants: a null FEIID belongs in a
         // variant that tests IS NULL.
         Assert.assertion( parentFEIID != null, "parentFEIID != null");
         pstmt.setStmtBinary( ++nPara, parentFEIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentFEIID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Variant where both PARENT_EHIID and PARENT_FEIID must be NULL, so only the two parent ids and
    * cscopeId are bound.
    */
   static final JdbcResource  openFetchByPIIDATIDCscopeIdEHIIDnullFEIIDnull( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      String            cscopeId, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 14 and 15.
      int strStmtIndex = 14 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PEND_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) ";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (CSCOPE_ID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (CSCOPE_ID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));

         // cscopeId is the third and last parameter here.
         pstmt.setString( ++nPara, cscopeId);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( cscopeId));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Like the CSCOPE_ID variants but with no CSCOPE_ID condition, so matching rows of every scope
    * id under the given parents are returned. The parameters move down by one, making EHIID
    * parameter 3 and FEIID parameter 4.
    */
   static final JdbcResource  openFetchByPIIDATIDEHIIDFEIID( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      EHIID             parentEHIID, 
      FEIID             parentFEIID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 16 and 17.
      int strStmtIndex = 16 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PEND_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID = ?) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID = ?) AND STATE IN(1) ";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (PARENT_EHIID = HEXTORAW(?)) AND (PARENT_FEIID = HEXTORAW(?)) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID = ?) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));

         Assert.assertion( parentEHIID != null, "parentEHIID != null");
         pstmt.setStmtBinary( ++nPara, parentEHIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentEHIID));

         Assert.assertion( parentFEIID != null, "parentFEIID != null");
         pstmt.setStmtBinary( ++nPara, parentFEIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentFEIID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Counterpart of openFetchByPIIDATIDEHIIDFEIID for rows with PARENT_FEIID NULL, with three
    * parameters.
    */
   static final JdbcResource  openFetchByPIIDATIDEHIIDFEIIDnull( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      EHIID             parentEHIID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 18 and 19.
      int strStmtIndex = 18 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PEND_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID IS NULL) AND STATE IN(1) ";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (PARENT_EHIID = HEXTORAW(?)) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));

         Assert.assertion( parentEHIID != null, "parentEHIID != null");
         pstmt.setStmtBinary( ++nPara, parentEHIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentEHIID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Counterpart for rows with PARENT_EHIID NULL, where the given FEIID becomes parameter 3.
    */
   static final JdbcResource  openFetchByPIIDATIDEHIIDnullFEIID( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      FEIID             parentFEIID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 20 and 21.
      int strStmtIndex = 20 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PEND_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_FEIID = ?) AND (PARENT_EHIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_FEIID = ?) AND (PARENT_EHIID IS NULL) AND STATE IN(1) ";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (PARENT_FEIID = HEXTORAW(?)) AND (PARENT_EHIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_FEIID = ?) AND (PARENT_EHIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));

         Assert.assertion( parentFEIID != null, "parentFEIID != null");
         pstmt.setStmtBinary( ++nPara, parentFEIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentFEIID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Counterpart where both child ids must be NULL, so only the two parent ids are bound.
    */
   static final JdbcResource  openFetchByPIIDATIDEHIIDnullFEIIDnull( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 22 and 23.
      int strStmtIndex = 22 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PEND_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } 
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) ";
         } 
         else if ( DbHelper.isDbSystemOracle( dbSystem ) )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else 
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Same row selection as openFetchByPIIDATIDEHIIDFEIID. When bForUpdate is false it adds an
    * uncommitted-read clause or hint on the systems whose branch below provides one, so rows
    * written by transactions that have not committed can appear in the result.
    */
   static final JdbcResource  openFetchByPIIDATIDEHIIDFEIID_UR( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      EHIID             parentEHIID, 
      FEIID             parentFEIID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 24 and 25, separate from slots 16 and 17 because the non-locking texts differ.
      int strStmtIndex = 24 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         // For DBSYSTEM_DB2V7ZOS the suffix is either the for-update string or WITH UR, never
         // both.
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PEND_B_T "
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID = ?) AND STATE IN(1) "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            // In the uncommitted-read variants for DBSYSTEM_MSSQL2000, the READUNCOMMITTED table
            // hint takes the place of ROWLOCK.
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PENDING_B_T "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID = ?) AND STATE IN(1) ";
         } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
            // Oracle-family systems get no uncommitted-read clause, so without bForUpdate this
            // text is the same as in the plain variant.
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (PARENT_EHIID = HEXTORAW(?)) AND (PARENT_FEIID = HEXTORAW(?)) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else if ( dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10 )
         {
            // DBSYSTEM_INFORMIX9 and DBSYSTEM_INFORMIX10 also get no uncommitted-read clause and
            // use plain placeholders.
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID = ?) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else {
            // Every remaining system gets WITH UR when not locking, so any system code not handled
            // above must accept that clause.
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PENDING_B_T "
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID = ?) AND STATE IN(1) "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));

         Assert.assertion( parentEHIID != null, "parentEHIID != null");
         pstmt.setStmtBinary( ++nPara, parentEHIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentEHIID));

         Assert.assertion( parentFEIID != null, "parentFEIID != null");
         pstmt.setStmtBinary( ++nPara, parentFEIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentFEIID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Uncommitted-read counterpart for rows with PARENT_FEIID NULL, with the same per-system suffix
    * choices as openFetchByPIIDATIDEHIIDFEIID_UR.
    */
   static final JdbcResource  openFetchByPIIDATIDEHIIDFEIIDnull_UR( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      EHIID             parentEHIID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 26 and 27.
      int strStmtIndex = 26 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PEND_B_T "
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PENDING_B_T "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID IS NULL) AND STATE IN(1) ";
         } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (PARENT_EHIID = HEXTORAW(?)) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else if ( dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10 )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PENDING_B_T "
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID = ?) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));

         Assert.assertion( parentEHIID != null, "parentEHIID != null");
         pstmt.setStmtBinary( ++nPara, parentEHIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentEHIID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Uncommitted-read counterpart for rows with PARENT_EHIID NULL, where FEIID is parameter 3.
    */
   static final JdbcResource  openFetchByPIIDATIDEHIIDnullFEIID_UR( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      FEIID             parentFEIID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 28 and 29.
      int strStmtIndex = 28 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PEND_B_T "
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_FEIID = ?) AND (PARENT_EHIID IS NULL) AND STATE IN(1) "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PENDING_B_T "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_FEIID = ?) AND (PARENT_EHIID IS NULL) AND STATE IN(1) ";
         } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (PARENT_FEIID = HEXTORAW(?)) AND (PARENT_EHIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else if ( dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10 )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_FEIID = ?) AND (PARENT_EHIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PENDING_B_T "
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_FEIID = ?) AND (PARENT_EHIID IS NULL) AND STATE IN(1) "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));

         Assert.assertion( parentFEIID != null, "parentFEIID != null");
         pstmt.setStmtBinary( ++nPara, parentFEIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentFEIID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Uncommitted-read counterpart where both child ids are NULL, with only the two parent ids
    * bound.
    */
   static final JdbcResource  openFetchByPIIDATIDEHIIDnullFEIIDnull_UR( 
   	  DatabaseContext	dbCtx,   		
      PIID              parentPIID, 
      ATID              parentATID, 
      boolean           bForUpdate)
   throws SQLException 
   {
  		TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
       

      Assert.precondition( dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String strDBSchema = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Slots 30 and 31.
      int strStmtIndex = 30 + (bForUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
      {
          strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
         {
            // BPC database name for zOS is limited to 18 characters
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PEND_B_T "
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PENDING_B_T "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) ";
         } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else if ( dbSystem == DbSystem.DBSYSTEM_INFORMIX9 || dbSystem == DbSystem.DBSYSTEM_INFORMIX10 )
         {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
                 + strDBSchema + "COMP_WORK_PENDING_B_T "
                 + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
                 + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else {
            strStmt = "SELECT PKID, PARENT_PIID, PARENT_ATID, PARENT_EHIID, PARENT_FEIID, STATE, CSCOPE_ID, VERSION_ID FROM "
               + strDBSchema + "COMP_WORK_PENDING_B_T "
               + "WHERE (PARENT_PIID = ?) AND (PARENT_ATID = ?) AND (PARENT_EHIID IS NULL) AND (PARENT_FEIID IS NULL) AND STATE IN(1) "
               + (bForUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
      }
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      

      try
      {

         int nPara = 0;
         pstmt.setStmtBinary( ++nPara, parentPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentPIID));

         pstmt.setStmtBinary( ++nPara, parentATID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " +  String.valueOf( parentATID));


         resultSet = pstmt.executeQuery();
      }
      finally
      {
         if (resultSet == null)
            pstmt.close();
      }
      return new JdbcResource( pstmt, resultSet);
   }
   /**
    * Deletes every row whose PARENT_PIID matches, whatever its STATE, and returns the count. When
    * at least one row is deleted the Tom is told about uncommitted updates; when none is deleted
    * it is not.
    */
   static final int deleteDbByPIID(
        Tom             tom,
      PIID              parentPIID)
   throws SQLException
   {
		Assert.precondition( tom.getConnection() != null, "database connection != null");
		
		int rows = 0;
    	TomPreparedStatement pstmt = null;
	    
		short dbSystem = tom.getDbSystem().getDbSystem();
		String strDBSchema = tom.getDatabaseSchemaPrefix();
		
		String strStmt = null;
		// Slot 32 is the last of the 33 slots allocated in the static initializer.
		int strStmtIndex = 32;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if(strStmtSql != null && strStmtSql.check(dbSystem, strDBSchema))
		{
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
			{
			// BPC database name for zOS is limited to 18 characters
			strStmt = "DELETE FROM " + strDBSchema + "COMP_WORK_PEND_B_T "
				 + " WHERE (PARENT_PIID = ?) ";
			} 
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
			{
				strStmt = "DELETE FROM " + strDBSchema + "COMP_WORK_PENDING_B_T "
				 + " WITH (ROWLOCK) WHERE (PARENT_PIID = ?) ";
			} 
			else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
			strStmt = "DELETE FROM " + strDBSchema + "COMP_WORK_PENDING_B_T "
				 + " WHERE (PARENT_PIID = HEXTORAW(?)) ";
			}
			else 
			{
			strStmt = "DELETE FROM " + strDBSchema + "COMP_WORK_PENDING_B_T "
				+ " WHERE (PARENT_PIID = ?) ";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDBSchema);
		}
        
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        
        // Prepared through the Tom, like doDummyUpdate.
        pstmt = TomPreparedStatement.prepare(tom, strStmt);
        int nPara = 0;


		// parentPIID is bound as the id object, as in the openFetch methods.
		pstmt.setStmtBinary( ++nPara, parentPIID);
		if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + nPara + " = " + String.valueOf( parentPIID));
        }
		// The count decides the notification below, so it is read before any tracing.
		rows = pstmt.executeUpdate(true);
	    
		if (rows > 0)
			tom.notifyUncommittedUpdates();
	    
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
	    
		return rows;
   }
   
///////////////////////////////////////////////////////////////////////////////////////
//
// Implementation of the DbEntityAccess Interface or overwritten methods of the base class
// 
   public final String getSelectPKStmt(
		DatabaseContext dbCtx)
   {
	   // Selects every primary key, ordered by PKID, with no WHERE clause.
	   return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
   }
   
   public final List<CompWorkPendingBPrimKey> getPrimaryKeys(
		DatabaseContext dbCtx, 
		ResultSet resultSet) 
   throws SQLException
   {
		// Collects one CompWorkPendingBPrimKey per remaining row, reading PKID from column 1. An
		// empty result gives an empty list, never null. The result set is read to its end but not
		// closed here.
		List<CompWorkPendingBPrimKey> pks = new ArrayList<CompWorkPendingBPrimKey>();
		CompWorkPendingBPrimKey pk = null;
		while(resultSet.next())
		{
			pk = new CompWorkPendingBPrimKey();
			pk._idPKID = (PKID)DbAccBase.getBaseId(resultSet,1,dbCtx.getDbSystem().getDbSystem());
			pks.add(pk);
		}
		return pks;
   }
   
   public final TomObjectBase newTomObjectBase(
      DatabaseContext dbCtx, 
      TomObjectPkBase pk)
   throws SQLException
   {
	   // Builds an object for the key and loads it with a non-locking, read-uncommitted select.
	   // Returns null when no row exists, and the constructed object is then discarded.
	   CompWorkPendingB tomObj = new CompWorkPendingB((CompWorkPendingBPrimKey)pk, false, true);
	   if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
			   return tomObj;	    		 
	   } else
		   return null;
   }
   
   public final String getSelectPKStmtWithCondition(
		   DatabaseContext dbCtx, 
		   String condition)
   {
	   // Ordered by PKID like getSelectPKStmt, with the condition text inserted unchanged inside
	   // parentheses.
	   return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
   }
   
   /**
    * Generate sql statement to select the primary keys.
    * @param dbCtx
    * @param condition
    * @param ordered
    * @return String
    */
   public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
   {
	   // Builds SELECT PKID with an optional parenthesized condition and an optional ORDER BY
	   // PKID. Example: condition "STATE = 1" with ordered true gives SELECT PKID FROM
	   // <prefix>COMP_WORK_PENDING_B_T WHERE (STATE = 1) ORDER BY PKID. The text is built fresh on
	   // every call and is not cached in _statements.
	   String selectStmt;
       short dbSystem = dbCtx.getDbSystem().getDbSystem();
	   String where;
	   if (condition == null) where = "";
               else where = " WHERE (" + condition + ")";
	   String order;
	   if(ordered) order = " ORDER BY PKID";
              else order = "";
	   String orderZ;
	   if(ordered) orderZ = " ORDER BY PKID";
              else orderZ = "";
	   // The long-name text is built first and replaced for DBSYSTEM_DB2V7ZOS by the short table
	   // name. The where and order parts are the same in both.
	   selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "COMP_WORK_PENDING_B_T" + where + order;
	   if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
               selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "COMP_WORK_PEND_B_T" + where + orderZ;
	   return selectStmt;
   }
   
   /**
	* Generate sql statement to delete entity objects with given condition.
	* @param dbCtx
	* @param condition - on which rows are deleted. If condition is null all rows are deleted.
	* @return sql delete sql statement
	*/
   public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
	   // Uses the same condition handling as the select builder, without ordering. A null
	   // condition gives a DELETE with no WHERE clause, which removes every row of the table.
	   String selectStmt;
       short dbSystem = dbCtx.getDbSystem().getDbSystem();
	   String where;
	   if (condition == null)
		   where = "";
	   else
		   where = " WHERE (" + condition + ")";
	   selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "COMP_WORK_PENDING_B_T" + where;
	   if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
		   selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "COMP_WORK_PEND_B_T" + where;
	   return selectStmt;
   }
   
   /**
    * Map foreign keys for referenced entities and tom objects .
    */
   private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
   /**
    * Both maps hold the same single relation, PARENT_PIID referencing ProcessInstanceB;
    * getForeignKeys and getForeignKey pick one of them by system code.
    */
   private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
   // cache of prepared statement texts, one slot per statement variant
   private static final SQLStatement[] _statements;
   static {
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", 
    			new String[] {"PARENT_PIID"}, new short[] {2}));
   }
   static {
    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", 
    			new String[] {"PARENT_PIID"}, new short[] {2}));
    // The 33 slots cover indexes 0 to 32 used by the statement methods. Slots start as null, which
    // the lookup in each method treats as a cache miss.
    _statements = new SQLStatement[33];
   }
   /**
    * Returns the shared static map itself rather than a copy, so a caller that changes it changes
    * what every later call sees.
    */
   public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
	   if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
   		   return foreignKeysDB2zV7;
	   else return foreignKeys;
   }
   /**
    * Get the foreign key to the referenced entity or tom object.
    * @return null if no foreign key constraint exists.
    */
   public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
   {
	  // An entity name with no entry gives null from the map lookup, meaning no foreign-key
	  // constraint.
	  if(dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
   		   return foreignKeysDB2zV7.get(foreignEntity);
      return foreignKeys.get(foreignEntity);
   }
   /**
	 * Delete this tom object from the database using the primary key.
	 * @param dbCtx
	 * @param pk - primary key for the tom object to delete.
	 * @return Number of deleted rows.
	 */
   public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) 
   throws SQLException
   {
	   // The key must be a CompWorkPendingBPrimKey; any other TomObjectPkBase throws
	   // ClassCastException before the database is touched.
	   return delete(dbCtx, (CompWorkPendingBPrimKey)pk);
   }
   
}
