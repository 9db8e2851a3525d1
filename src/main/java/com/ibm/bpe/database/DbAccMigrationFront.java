/*
 * Maps rows of the MIGRATION_FRONT_T table, keyed by the three ids PIID, MPTID and AIID, to
 * MigrationFront objects and back, building SQL text that varies by database system. Each
 * operation looks up its SQL in the shared _statements cache at a fixed slot, rebuilds and
 * re-caches the text when the cached entry does not match the current database system and schema
 * prefix, then prepares it through TomPreparedStatement. Writes go through memberToStatement and
 * reads through resultToMember, which share one column order from PIID through VERSION_ID. Updates
 * raise the version id before binding and verifyVersionAndLock compares a stored version, so the
 * two together support optimistic checks. The interface methods at the end supply generic key
 * queries, conditional deletes and foreign key lookups.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The database access class of the MigrationFront
 * entity type.
 */
class DbAccMigrationFront implements DbEntityAccessInterface<MigrationFrontPrimKey>
{
   public final static String COPYRIGHT =
     "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /**
    * Returns true and sets the data.
    *
    * @param rs provides data to fill the 'MigrationFront' object
    * @param o the data of this object is set
    * from the result set data
    * @return boolean
    * @exception SQLException
    */
   private final static boolean resultToMember(DbSystem dbSystem, ResultSet rs, MigrationFront o) throws SQLException
   {
      // Advances the cursor by exactly one row, so a caller reading a multi-row cursor calls this
      // once per row; false means the result set is exhausted or empty, and o is then left
      // untouched.
      boolean bFound = rs.next();

      if (bFound) 
      {
          /** Primary key attributes reading */
          byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 1);
          // Columns 1 to 3 are the key columns, in the same order as every SELECT column list in
          // this class; BaseId.newId builds an id from the raw bytes, and the cast throws
          // ClassCastException if it returns another id type.
          o._pk._idPIID = (PIID) BaseId.newId(PIIDJdbc);
          if ( TraceLog.isTracing )
               TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idPIID));
          byte[] MPTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 2);
          o._pk._idMPTID = (MPTID) BaseId.newId(MPTIDJdbc);
          if ( TraceLog.isTracing )
               TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idMPTID));
          byte[] AIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 3);
          o._pk._idAIID = (AIID) BaseId.newId(AIIDJdbc);
          if ( TraceLog.isTracing )
               TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idAIID));


          /** Other attributes reading */

             o._iState = rs.getInt(4);

             o._enSubState = rs.getInt(5);

             o._enStopReason = rs.getInt(6);

             // Source and target ids are the binary columns 7 and 8 and are converted to ids the
             // same way as the key columns.
             byte[] idSourceATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 7);

             o._idSourceATID = (ATID) BaseId.newId(idSourceATIDJdbc);

             byte[] idTargetATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 8);

             o._idTargetATID = (ATID) BaseId.newId(idTargetATIDJdbc);

             // The timestamp is read with the UTC calendar from DbAccBase, so the stored value is
             // interpreted as UTC whatever the JVM default time zone is; memberToStatement writes
             // with a UTC calendar too, which keeps round trips stable.
             Timestamp tsMigrationTimeJdbc = rs.getTimestamp(9,  DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
             o._tsMigrationTime = new UTCDate(tsMigrationTimeJdbc);
             // Column 10 is the counter that setParametersForUpdateStmt increments and
             // verifyVersionAndLock compares.
             o._sVersionId = rs.getShort(10);

      }
      return bFound;
   }

   /**
    * Fill the statement.
    * @exception SQLException
    */
   private final static void memberToStatement( DbSystem dbSystem, MigrationFront t, TomPreparedStatement ps ) throws SQLException
   {
      /** 1st : primary key attributes */

      ps.setStmtBinary(1, t._pk._idPIID.toByteArray());
      // Positions 1 to 10 follow the column list of both the INSERT and the UPDATE SET clause, so
      // this one method binds either statement; a null id field throws NullPointerException on
      // toByteArray.
      ps.setStmtBinary(2, t._pk._idMPTID.toByteArray());
      ps.setStmtBinary(3, t._pk._idAIID.toByteArray());

      /** 2nd : other attributes */

         ps.setInt(4, t._iState);

         ps.setInt(5, t._enSubState);

         ps.setInt(6, t._enStopReason);

         ps.setStmtBinary(7, t._idSourceATID.toByteArray());

         ps.setStmtBinary(8, t._idTargetATID.toByteArray());

         // Written with the same UTC calendar used on reading, so the stored instant matches what
         // resultToMember later returns.
         ps.setTimestamp(9, t._tsMigrationTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem) );

         ps.setShort(10, t._sVersionId);
   }

   // cached SQL statements, indexed by statement kind
   private final static SQLStatement _statements[]  = new SQLStatement [ 13 ]; 


   /** Generate the database INSERT statement. */
   final static TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) throws SQLException
   {
      // Every statement builder first asserts a live connection; the insert text lives in cache
      // slot 0.
      Connection dbConn = dbCtx.getConnection();
      Assert.precondition( dbConn != null, "database connection != null" );

      String strStmt = null;
      int nr = 0;
      DbSystem dbSystem = dbCtx.getDbSystem();
      String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // A cached entry is reused only if check confirms it was built for the same database system
      // code and schema prefix; otherwise the text is rebuilt and overwrites the slot, so a change
      // of schema or system replaces the entry rather than adding one.
      SQLStatement sqlDef = _statements[nr];
      // check if statement already defined and its schema name
      if ( sqlDef != null && sqlDef.check( dbSystem.getDbSystem(), dbSchemaPrefix ) )
         strStmt= sqlDef.getStatement();
      else {
         // The INSERT lists the ten columns in the order memberToStatement binds them, PIID at 1
         // through VERSION_ID at 10.
         if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
            strStmt= "INSERT INTO " + dbSchemaPrefix +
            "MIGRATION_FRONT_T (" + "PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" ;
      else
            strStmt= "INSERT INTO " + dbSchemaPrefix +
            "MIGRATION_FRONT_T (" + "PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" ;
         _statements[nr]= new SQLStatement( strStmt, dbSystem.getDbSystem(), dbSchemaPrefix );
      }

      if ( TraceLog.isTracing )
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      // Only the statement is prepared here; the caller must bind values with
      // setParametersForInsertStmt before executing it.
      return TomPreparedStatement.prepare( dbCtx, strStmt );
   }


   /**
    * Set data to the statement for the insert.
    * @param ps the statement
    * @exception SQLException
    */
   final static void setParametersForInsertStmt( DatabaseContext dbCtx, MigrationFront t, TomPreparedStatement ps )
      throws SQLException
   {
      if ( TraceLog.isTracing )
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString() );
      }

     // Set Member 'MigrationFront' to Statement
     memberToStatement( dbCtx.getDbSystem(), t, ps );
  }

  /** Generate the database DELETE statement. */
  final static int delete( DatabaseContext dbCtx, MigrationFrontPrimKey pk ) throws SQLException
  {
    // Unlike the insert and update builders, delete prepares, binds and executes in one call and
    // returns the number of rows matched by the full key, 0 when no row has it.
    Connection dbConn = dbCtx.getConnection();
    Assert.precondition( dbConn != null, "database connection != null" );

    String strStmt = null;
    // The short system code, not the DbSystem object, is what the cache check and the dialect
    // tests below compare.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    int nr = 1;
    SQLStatement sqlDef = _statements[nr];
    if ( sqlDef != null && sqlDef.check( dbSystem, dbSchemaPrefix ) )
      strStmt = sqlDef.getStatement();
    else
    {
      // DBSYSTEM_MSSQL2000 gets a WITH (ROWLOCK) table hint after the table name, systems accepted
      // by DbHelper.isDbSystemOracle wrap each key parameter in HEXTORAW, and DBSYSTEM_DB2V7ZOS
      // and all other systems use the plain key comparison.
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
      {
         strStmt = "DELETE FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                   "WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)";
      }
      else
      {
      if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
         strStmt = "DELETE FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
          "WITH (ROWLOCK) " +
                   "WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)";
      }
      else
      {
         if (DbHelper.isDbSystemOracle(dbSystem))
      {
            strStmt = "DELETE FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                        "WHERE (PIID = HEXTORAW(?)) AND (MPTID = HEXTORAW(?)) AND (AIID = HEXTORAW(?))";
      }
         else
         {
            strStmt = "DELETE FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                   "WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)";
         }
      }
      }
      _statements[nr]= new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
    }

    if ( TraceLog.isTracing )
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    if ( TraceLog.isTracing )
       TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    TomPreparedStatement ps = TomPreparedStatement.prepare( dbCtx, strStmt );

    // Key values bind in WHERE order PIID, MPTID, AIID, matching the three placeholders in every
    // variant above.
    ps.setStmtBinary(1, pk._idPIID.toByteArray());
    ps.setStmtBinary(2, pk._idMPTID.toByteArray());
    ps.setStmtBinary(3, pk._idAIID.toByteArray());

    int dbrc = ps.executeUpdate(true);
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(dbrc));
    return dbrc;
  }

  /** Generate the database update statement. */
  final static TomPreparedStatement newUpdateStatement( DatabaseContext dbCtx ) throws SQLException
  {
    // Slot 2 caches the update text, which sets all ten columns, key columns included, and then
    // matches the row by key in the WHERE clause at positions 11 to 13.
    Connection dbConn = dbCtx.getConnection();
    Assert.precondition( dbConn != null, "database connection != null" );


    String strStmt = null;
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    int nr = 2;
    SQLStatement sqlDef = _statements[nr];
    if ( sqlDef != null && sqlDef.check( dbSystem, dbSchemaPrefix ) )
      strStmt= sqlDef.getStatement();
    else
    {
      // Dialects follow delete: a ROWLOCK hint for DBSYSTEM_MSSQL2000 and HEXTORAW around the
      // WHERE key parameters for systems DbHelper.isDbSystemOracle accepts.
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
         strStmt= "UPDATE " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
         "SET PIID = ?, MPTID = ?, AIID = ?, STATE = ?, SUB_STATE = ?, STOP_REASON = ?, SOURCE_ATID = ?, TARGET_ATID = ?, MIGRATION_TIME = ?, VERSION_ID = ? " + "WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)";
      else
      {
         if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
         strStmt= "UPDATE " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
         "WITH (ROWLOCK) " + "SET PIID = ?, MPTID = ?, AIID = ?, STATE = ?, SUB_STATE = ?, STOP_REASON = ?, SOURCE_ATID = ?, TARGET_ATID = ?, MIGRATION_TIME = ?, VERSION_ID = ? " + "WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)";
      else
         if (DbHelper.isDbSystemOracle(dbSystem))
         {
         strStmt= "UPDATE " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
            "SET PIID = ?, MPTID = ?, AIID = ?, STATE = ?, SUB_STATE = ?, STOP_REASON = ?, SOURCE_ATID = ?, TARGET_ATID = ?, MIGRATION_TIME = ?, VERSION_ID = ? " +
            "WHERE (PIID = HEXTORAW(?)) AND (MPTID = HEXTORAW(?)) AND (AIID = HEXTORAW(?))";
         }
         else
         {
         strStmt= "UPDATE " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
         "SET PIID = ?, MPTID = ?, AIID = ?, STATE = ?, SUB_STATE = ?, STOP_REASON = ?, SOURCE_ATID = ?, TARGET_ATID = ?, MIGRATION_TIME = ?, VERSION_ID = ? " +
          "WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)";
         }
         
      }
      _statements[nr]= new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
    }

    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // As with insert, binding is left to the caller through setParametersForUpdateStmt.
    return TomPreparedStatement.prepare( dbCtx, strStmt );
  }

  /** Fill the statement for the update. */
  final static void setParametersForUpdateStmt( DatabaseContext dbCtx, MigrationFront t, TomPreparedStatement ps )
        throws SQLException
   {
      // increment the version id value
      t.setVersionId( (short) (t.getVersionId() + 1) );
      // The increment above changes t itself before binding, so a version of 7 is written as 8 and
      // t then reports 8; the short cast wraps 32767 to -32768, and nothing here reverts t if the
      // update later fails.
      if ( TraceLog.isTracing )
     {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString() );
      }

      // Set Member 'MigrationFront' to Statement
      memberToStatement( dbCtx.getDbSystem(), t, ps );

      // Set the key values for the where clause
      ps.setStmtBinary(11, t._pk._idPIID.toByteArray());
      // Placeholders 11 to 13 take the key from t._pk, the same values bound at positions 1 to 3,
      // so the row is matched by its current key.
      ps.setStmtBinary(12, t._pk._idMPTID.toByteArray());
      ps.setStmtBinary(13, t._pk._idAIID.toByteArray());

   }



   /** Returns true and sets the data.
   * @param jdbcResource resource whose result set shall be fetched
   * @return boolean
   */
   final static boolean fetch( DbSystem dbSystem, JdbcResource jdbcResource, MigrationFront tomObject )
      throws SQLException
   {
      // Reads the next row of a cursor such as one from openFetchByPIIDMPTID or openFetchByMPTID;
      // call it repeatedly until it returns false, and each call overwrites tomObject's fields.
      ResultSet rs = jdbcResource.getResultSet();
      return resultToMember(dbSystem, rs, tomObject);
   }


   /** Dummy update that touches the row without changing it. */
   final static int doDummyUpdate(Tom dbConTom, MigrationFrontPrimKey pk) throws SQLException
   {
     Connection dbConn = dbConTom.getConnection();
     Assert.precondition( dbConn != null, "database connection != null" );

     if ( TraceLog.isTracing )
         TraceLog.entry();

     int dbrc;
     String strUpdStmt = null;
     short dbSystem = dbConTom.getDbSystem().getDbSystem();
     String dbSchemaPrefix = dbConTom.getDatabaseSchemaPrefix();
     int nr = 3;
     SQLStatement sqlDef = _statements[nr];
     if ( sqlDef != null && sqlDef.check( dbSystem, dbSchemaPrefix ) )
       strUpdStmt= sqlDef.getStatement();
     else
     {
      // Setting VERSION_ID to itself makes the database write the row, and so lock it for the rest
      // of the transaction, while its values stay the same; slot 3 caches this text and the
      // dialect split mirrors delete.
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
               strUpdStmt = "UPDATE " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)";

      else
         if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
               strUpdStmt = "UPDATE " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                "WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)";

         else
            if (DbHelper.isDbSystemOracle(dbSystem))
               {
                  strUpdStmt = "UPDATE " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                    "SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (MPTID = HEXTORAW(?)) AND (AIID = HEXTORAW(?))";
               }
            else
               {
                  strUpdStmt = "UPDATE " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
               "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)";
               }

              _statements[nr]= new SQLStatement( strUpdStmt, dbSystem, dbSchemaPrefix );
     }

     if ( TraceLog.isTracing )
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

     TomPreparedStatement ps = TomPreparedStatement.prepare( dbConTom, strUpdStmt );
     ps.setStmtBinary(1, pk._idPIID.toByteArray() );
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
     ps.setStmtBinary(2, pk._idMPTID.toByteArray() );
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idMPTID));
     ps.setStmtBinary(3, pk._idAIID.toByteArray() );
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._idAIID));


    // Returns the update count, 0 when no row has this key, so callers can detect a missing row.
    dbrc = ps.executeUpdate(true);
     if ( TraceLog.isTracing )
        TraceLog.exit( new Integer( dbrc ) );
     return dbrc;
   }


   final static boolean verifyVersionAndLock(DatabaseContext dbCtx, MigrationFrontPrimKey pk, short version_id, boolean forUpdate)
      throws SQLException
   {
      Connection dbConn = dbCtx.getConnection();
      Assert.precondition( dbConn != null, "database connection != null" );

      String strStmt = null;
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // Slot 4 holds the plain check and slot 5 the locking variant, so each forUpdate value keeps
      // its own cached text.
      int nr = 4 + ( forUpdate ? 1 : 0 );
      SQLStatement sqlDef = _statements[nr];
      if ( sqlDef != null && sqlDef.check( dbSystem, dbSchemaPrefix ) )
         strStmt= sqlDef.getStatement();
      else
      {
         // The query yields the constant 'Y' only when a row exists with this key and exactly this
         // version, so a stale version and a missing row both give false.
         if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
         {
            strStmt = "SELECT 'Y' FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                       "WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?) AND (VERSION_ID = ?)" +
                       (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else
         {
            if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
            // For DBSYSTEM_MSSQL2000 the lock request is a table hint from getForUpdateHint placed
            // after the table name in place of the ROWLOCK hint, while the other systems append
            // getForUpdateString at the end.
            strStmt = "SELECT 'Y' FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                       (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
                       " WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?) AND (VERSION_ID = ?)";
      }
      else
      {
               if (DbHelper.isDbSystemOracle(dbSystem))
               {
                  strStmt= "SELECT 'Y' FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                            "WHERE (PIID = HEXTORAW(?)) AND (MPTID = HEXTORAW(?)) AND (AIID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
                            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
               }
               else
               {
            strStmt = "SELECT 'Y' FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                        "WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?) AND (VERSION_ID = ?)" +
                        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
               }
      }
           }
           _statements[nr]= new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
         }

         if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

         // Declared before the try so the finally block can close whatever was opened; rs is still
         // null there if executeQuery failed.
         TomPreparedStatement ps = null;
         ResultSet rs = null;
         try {
           ps = TomPreparedStatement.prepare( dbCtx, strStmt );
           ps.setStmtBinary(1, pk._idPIID.toByteArray());
           if ( TraceLog.isTracing )
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
          ps.setStmtBinary(2, pk._idMPTID.toByteArray());
           if ( TraceLog.isTracing )
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idMPTID));
          ps.setStmtBinary(3, pk._idAIID.toByteArray());
           if ( TraceLog.isTracing )
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._idAIID));
          ps.setShort(4, version_id);
           if ( TraceLog.isTracing )
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(version_id));
          // Only existence matters, so at most one row is fetched.
          ps.setMaxRows(1);

           rs = ps.executeQuery();
           // The answer is taken before the finally block closes statement and result set, which
           // runs both on success and on SQLException.
           boolean bResultFound = rs.next();
         return bResultFound;
         } finally {
         // neither the statement nor the result set is kept
         JdbcResource.close (ps, rs);
         }
      }



    /**
     * Overload that always passes false for readUncommitted.
     */
    final static boolean select(DatabaseContext dbCtx, MigrationFrontPrimKey pk, MigrationFront t, boolean forUpdate) throws SQLException
    {
      return select(dbCtx, pk, t, forUpdate, false);
    }

   final static boolean select(DatabaseContext dbCtx, MigrationFrontPrimKey pk, MigrationFront t, boolean forUpdate, boolean readUncommitted)
      throws SQLException
   {
      Connection dbConn = dbCtx.getConnection();
      Assert.precondition( dbConn != null, "database connection != null" );


      String strStmt = null;
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // Slots 6 and 7 hold the non-locking and locking key select.
      int nr = 6 + ( forUpdate ? 1 : 0 );
      SQLStatement sqlDef = _statements[nr];
      if ( sqlDef != null && sqlDef.check( dbSystem, dbSchemaPrefix ) )
        strStmt= sqlDef.getStatement();
      else
      {
         if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
         {
            strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
             "WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else
         {
            if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
      {
            strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                       (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
             " WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)";
      }
      else
      {
               if (DbHelper.isDbSystemOracle(dbSystem))
               {
                  strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                     "WHERE (PIID = HEXTORAW(?)) AND (MPTID = HEXTORAW(?)) AND (AIID = HEXTORAW(?))"
                                + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
               }
               else
               {
               strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
               "WHERE (PIID = ?) AND (MPTID = ?) AND (AIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
               }
      }
           }
           // The cache stores the text without any isolation suffix; the WITH UR clause below is
           // appended to a local copy on each call, so one uncommitted read never leaks into later
           // cached reads, and it is skipped whenever forUpdate is set or isDb2 is false.
           _statements[nr]= new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
         }
      // uncommitted read via WITH UR on DB2
         if ( !forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2() )
             strStmt += " WITH UR";

         ResultSet rs = null;
         TomPreparedStatement sm;
         if ( TraceLog.isTracing )
             TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
         sm = null;
         try {
            sm = TomPreparedStatement.prepare( dbCtx, strStmt );

            sm.setStmtBinary(1, pk._idPIID.toByteArray());
             if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
            sm.setStmtBinary(2, pk._idMPTID.toByteArray());
             if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idMPTID));
            sm.setStmtBinary(3, pk._idAIID.toByteArray());
             if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._idAIID));
           rs = sm.executeQuery();

           // resultToMember moves to the first row; false means no row has this key and t keeps
           // whatever the caller put in it.
           boolean bResultFound = resultToMember(dbCtx.getDbSystem(), rs, t);
           return bResultFound;
         } finally {
            JdbcResource.close (sm, rs);
         }
      }

  /**
   * Opens a cursor over all rows with the given PIID and MPTID, one per AIID, and hands the
   * statement and result set to the returned JdbcResource, which the caller must close after
   * fetching.
   */
  final static JdbcResource openFetchByPIIDMPTID(DatabaseContext dbCtx, PIID p_PIID, MPTID p_MPTID, boolean forUpdate) throws SQLException
  {
    Connection dbConn = dbCtx.getConnection();
    Assert.precondition( dbConn != null, "database connection != null" );


    String strStmt = null;
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slots 8 and 9 cache the two lock modes of this query.
    int stmtIndex = 8 + ( forUpdate ? 1 : 0 );
    SQLStatement sqlDef = _statements[stmtIndex];
    if ( sqlDef != null && sqlDef.check( dbSystem, dbSchemaPrefix ) )
        strStmt= sqlDef.getStatement();
    else
    {
     if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
              strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
               "WHERE (PIID = ?) AND (MPTID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
     else
     {
      if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
               strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
               "WHERE (PIID = ?) AND (MPTID = ?) ";
     else
     {
              if (DbHelper.isDbSystemOracle(dbSystem))
              {
                 strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                 "WHERE (PIID = HEXTORAW(?)) AND (MPTID = HEXTORAW(?)) "
                               + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
              }
              else
              {
              strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
              "WHERE (PIID = ?) AND (MPTID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
              }
     }
        }

        _statements[stmtIndex]= new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
      }

      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement ps = TomPreparedStatement.prepare( dbCtx, strStmt );
      ResultSet rs = null;
      try {
         // Here the id objects themselves go to setStmtBinary, not their byte arrays as in the
         // key-based methods.
         ps.setStmtBinary(1, p_PIID);
          if ( TraceLog.isTracing )
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(p_PIID));
         ps.setStmtBinary(2, p_MPTID);
          if ( TraceLog.isTracing )
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(p_MPTID));
         rs = ps.executeQuery();
    } finally {
         // If a bind or executeQuery throws, rs is still null and the statement is closed here
         // before the exception propagates; on success both stay open for the caller.
         if ( rs == null ) {
           ps.close();
         }
       }
     // The returned resource owns ps and rs, and fetch then reads its rows one at a time.
     return new JdbcResource(ps, rs);
   }

  /**
   * Same pattern as openFetchByPIIDMPTID, but it selects every row sharing the MPTID, whatever its
   * PIID and AIID, and uses slots 10 and 11.
   */
  final static JdbcResource openFetchByMPTID(DatabaseContext dbCtx, MPTID p_MPTID, boolean forUpdate) throws SQLException
  {
    Connection dbConn = dbCtx.getConnection();
    Assert.precondition( dbConn != null, "database connection != null" );


    String strStmt = null;
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    int stmtIndex = 10 + ( forUpdate ? 1 : 0 );
    SQLStatement sqlDef = _statements[stmtIndex];
    if ( sqlDef != null && sqlDef.check( dbSystem, dbSchemaPrefix ) )
        strStmt= sqlDef.getStatement();
    else
    {
     if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
              strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
               "WHERE (MPTID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
     else
     {
      if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
               strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
               "WHERE (MPTID = ?) ";
     else
     {
              if (DbHelper.isDbSystemOracle(dbSystem))
              {
                 strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
                 "WHERE (MPTID = HEXTORAW(?)) "
                               + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
              }
              else
              {
              strStmt = "SELECT PIID, MPTID, AIID, STATE, SUB_STATE, STOP_REASON, SOURCE_ATID, TARGET_ATID, MIGRATION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " +
              "WHERE (MPTID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
              }
     }
        }

        _statements[stmtIndex]= new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
      }

      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement ps = TomPreparedStatement.prepare( dbCtx, strStmt );
      ResultSet rs = null;
      try {
         ps.setStmtBinary(1, p_MPTID);
          if ( TraceLog.isTracing )
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(p_MPTID));
         rs = ps.executeQuery();
    } finally {
         if ( rs == null ) {
           ps.close();
         }
       }
     return new JdbcResource(ps, rs);
   }

  /**
   * Deletes every row with the given PIID in one statement cached in slot 12, with the same
   * dialect split as delete.
   */
  final static int deleteDbByPIID(Tom dbConTom, PIID p_PIID) throws SQLException
  {
    Connection dbConn = dbConTom.getConnection();
    Assert.precondition( dbConn != null, "database connection != null" );


    String strStmt = null;
    short dbSystem = dbConTom.getDbSystem().getDbSystem();
    String dbSchemaPrefix = dbConTom.getDatabaseSchemaPrefix();
    int stmtIndex = 12;
    SQLStatement sqlDef = _statements[stmtIndex];
    if ( sqlDef != null && sqlDef.check( dbSystem, dbSchemaPrefix ) )
        strStmt= sqlDef.getStatement();
    else
    {
     if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
              strStmt = "DELETE FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " + " WHERE (PIID = ?) ";
     else
     {
         
          if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
              strStmt = "DELETE FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " + " WITH (ROWLOCK) WHERE (PIID = ?) ";
          else
          {
              if (DbHelper.isDbSystemOracle(dbSystem))
              {
                 strStmt = "DELETE FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " + " WHERE (PIID = HEXTORAW(?)) ";
              }
              else
              {
              strStmt = "DELETE FROM " + dbSchemaPrefix + "MIGRATION_FRONT_T " + " WHERE (PIID = ?) ";
              }
          }
       
     }

        _statements[stmtIndex]= new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
      }

      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement ps = TomPreparedStatement.prepare( dbConTom, strStmt );
         ps.setStmtBinary(1, p_PIID);
          if ( TraceLog.isTracing )
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(p_PIID));
         // Unlike delete by key, this method reports deletions to the Tom, and only when the count
         // is positive; a count of 0 means no row had this PIID and nothing is reported.
         final int rowsDeleted = ps.executeUpdate(true);
      // tell the Tom about uncommitted deletes
         if (rowsDeleted > 0)
          dbConTom.notifyUncommittedUpdates();

         if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString( rowsDeleted ));
      return rowsDeleted;
  }

   // to satisfy DbEntityAccessInterface >>
   /** Get the primary key select statement
    * @return String select statement
    */
   public final String getSelectPKStmt( DatabaseContext dbCtx )
   {
      // Unconditional query for PIID, MPTID and AIID of every row, sorted by key.
      return getSelectPKStmtWithConditionOrdered (dbCtx, null, true);
   }

   /** Get the primary keys from all remaining resultSet rows
    * @return List containing MigrationFrontPrimKey objects
    */
   public final List<MigrationFrontPrimKey> getPrimaryKeys( DatabaseContext dbCtx, ResultSet rs ) throws SQLException
   {
      // Reads from the cursor's current position to its end, so rows consumed earlier are skipped;
      // columns 1 to 3 must be PIID, MPTID and AIID as produced by the getSelectPKStmt methods,
      // and an empty result gives an empty list, never null.
      ArrayList<MigrationFrontPrimKey> pks = new ArrayList<MigrationFrontPrimKey>();
      MigrationFrontPrimKey pk = null;
      while (rs.next())
      {
         pk = new MigrationFrontPrimKey();
         pk._idPIID = (PIID)DbAccBase.getBaseId(rs, 1, dbCtx.getDbSystem().getDbSystem());
         pk._idMPTID = (MPTID)DbAccBase.getBaseId(rs, 2, dbCtx.getDbSystem().getDbSystem());
         pk._idAIID = (AIID)DbAccBase.getBaseId(rs, 3, dbCtx.getDbSystem().getDbSystem());
         pks.add(pk);
      }
      return pks;
   }

   /** Retrieve the object from the database.
    * @return TomObjectBase the new created object, or null if not found
    */
   public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk ) throws SQLException
   {
     // The select runs without a lock and with readUncommitted set, so on systems where isDb2 is
     // true the read appends WITH UR; a missing row gives null rather than an empty object.
     MigrationFront tomObj = new MigrationFront( (MigrationFrontPrimKey)pk, false, true );
      boolean bFound = select(dbCtx, tomObj._pk, tomObj, false, true);
      TomObjectBase tomObjBase = bFound ? tomObj : null;
      return tomObjBase;
   }

   /** Get the primary key select statement with conditions
    * @param condition SQL condition like "STATE = '0'"
    * @return String select statement
    */
   public final String getSelectPKStmtWithCondition (DatabaseContext dbCtx, String condition)
   {
      // Same as getSelectPKStmt but filtered by the caller's condition, which is inserted verbatim
      // inside parentheses.
      return getSelectPKStmtWithConditionOrdered (dbCtx, condition, true);
   }

   /** Get the primary key select statement with conditions
    * @param condition SQL condition like "STATE = '0'"
    * ordered - if true the rows are sorted by primary key
    * @return String select statement
    */
   public final String getSelectPKStmtWithConditionOrdered (DatabaseContext dbCtx, String condition, boolean ordered)
   {
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // A null condition yields no WHERE clause; for example, condition "STATE = '0'" with ordered
      // true gives SELECT PIID, MPTID, AIID FROM <prefix>MIGRATION_FRONT_T WHERE (STATE = '0')
      // ORDER BY PIID, MPTID, AIID.
      String where = (condition != null) ? " WHERE (" + condition + ")" : "";
      // order by primary key
      String order = ordered ? " ORDER BY PIID, MPTID, AIID" : "";
      String orderZ = ordered ? " ORDER BY PIID, MPTID, AIID" : "";
      String selectStmt = "SELECT PIID, MPTID, AIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_FRONT_T" + where + order;
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
      	selectStmt = "SELECT PIID, MPTID, AIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_FRONT_T" + where + orderZ;
  }
      return selectStmt;
   }

   /** Get the delete statement with conditions
    * @param condition SQL condition like "STATE = '0'"
    * @return String delete statement
    */
   public final String getDeleteStmtWithCondition (DatabaseContext dbCtx, String condition)
   {
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // A null condition deletes every row of the table; the condition text is inserted verbatim,
      // so the caller must supply valid SQL over this table's columns.
      String where = (condition != null) ? " WHERE (" + condition + ")" : "";
      String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_FRONT_T" + where;
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
      	selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_FRONT_T" + where;

  }
      	return selectStmt;
   }
   // << to satisfy DbEntityAccessInterface



   // foreign keys by target entity; a separate map is used for DB system 4
   private final static Map<String, ForeignKey> foreignKeys;
   /**
    * Both maps hold the same single entry, the link to ProcessInstanceB on column PIID; the short
    * array is passed to ForeignKeyImpl and not interpreted in this class.
    */
   private final static Map<String, ForeignKey> foreignKeysDB2zV7;
   
   static  {
     // Filled once at class load and only read afterwards, through getForeignKeys and
     // getForeignKey.
     foreignKeys = new HashMap<String, ForeignKey>();
     foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
     foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
                new String[]{"PIID"},
                new short[]{2}));
     foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
                new String[]{"PIID"},
                new short[]{2}));
     
   }

   /**
    * Returns the foreign keys of this entity.
    * @return Map
    */
   
   public final Map<String, ForeignKey> getForeignKeys(short iDbSystem) {
     // The map is chosen by the system code passed in, while getForeignKey takes it from the
     // context; both hand out the shared static map itself.
     if (iDbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
       return foreignKeysDB2zV7;
     return foreignKeys;
   }

   /**
    * Returns the foreign key of this entity to the given target entity.
    * @return ForeignKey
    */
   public final ForeignKey getForeignKey(DatabaseContext dbCtx, String targetEntity)
   {
     if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
       return foreignKeysDB2zV7.get(targetEntity);
     // Returns null for any target other than ProcessInstanceB, since HashMap.get yields null for
     // absent keys.
     return foreignKeys.get(targetEntity);
   }
   
   /**
    * Delete this existing entity.
    * @param pk The primary key object.
    * @exception SQLException
    */
   public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
      throws SQLException
   {
      // Casts the generic key, so a key of another entity type throws ClassCastException; the
      // result is delete's row count.
      return delete( dbCtx, (MigrationFrontPrimKey) pk );
   }
}
