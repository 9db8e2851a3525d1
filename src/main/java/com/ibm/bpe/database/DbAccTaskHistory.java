package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Database access methods for table <code> TASK_HISTORY_T </code>. 
 *
 * Provides data access methods for the database type TASK_HISTORY_T. 
 * 
 */
class DbAccTaskHistory implements DbEntityAccessInterface<TaskHistoryPrimKey> {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
    * Transforms the current row of the result set into the members of the
    * Java representation. 
    * @param dbSystem the database system definition
    * @param resultSet the result set
    * @param t The entity, containing the fetched results afterwards 
    * @return true : a result row exists; false: no more result rows  
    * @throws SQLException - any error that occurs accessing the database.  
    */
   private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, TaskHistory t) throws SQLException {
      // Column indexes 1 to 14 follow the column order of the SELECT lists in select and
      // openFetchByTKIID. Reordering either side without the other silently mixes up fields.
      boolean bFound = resultSet.next();
      if (bFound) {
         byte[] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, /* index */ 1 );
         t._pk._idPKID = (PKID) BaseId.newId(PKIDJdbc);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._idPKID));
         t._enEvent = resultSet.getInt(2);
         byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, /* index */ 3 );
         t._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);
         byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, /* index */ 4 );
         t._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
         byte[] parentTKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, /* index */ 5 );
         // wasNull refers to the column read last, so the check has to follow the read of column 5
         // directly. A NULL column leaves the field null instead of creating an id.
         if (parentTKIIDJdbc != null && !resultSet.wasNull()) {
            t._idParentTKIID = (TKIID) BaseId.newId(parentTKIIDJdbc);
         } else {
            t._idParentTKIID = null;
         }
         byte[] ESIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, /* index */ 6 );
         if (ESIIDJdbc != null && !resultSet.wasNull()) {
            t._idESIID = (ESIID) BaseId.newId(ESIIDJdbc);
         } else {
            t._idESIID = null;
         }
         t._enReason = resultSet.getInt(7);
         // Timestamps are read with the UTC calendar so the stored value is not shifted by the
         // JVM's default time zone. memberToStatement writes with the same calendar.
         Timestamp eventTimeJdbc = resultSet.getTimestamp(8, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
         // EVENT_TIME has no null check, unlike NEXT_TIME. The row is expected to always carry an
         // event time.
         t._tsEventTime = new UTCDate(eventTimeJdbc);
         Timestamp nextTimeJdbc = resultSet.getTimestamp(9, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
         if (nextTimeJdbc != null && !resultSet.wasNull()) {
            t._tsNextTime = new UTCDate(nextTimeJdbc);
         } else {
            t._tsNextTime = null;
         }
         t._strPrincipal = resultSet.getString(10);
         t._enWorkItemKind = resultSet.getInt(11);
         t._strFromId = resultSet.getString(12);
         // Both the null result and wasNull are covered by forcing the field to null.
         if (resultSet.wasNull()) {
            t._strFromId = null;
         }
         t._strToId = resultSet.getString(13);
         if (resultSet.wasNull()) {
            t._strToId = null;
         }
         // The version read here is the value the optimistic check in verifyVersionAndLock
         // compares against.
         t._sVersionId = resultSet.getShort(14);
      }
      return bFound;
   }

   /**
    * Transforms the members of the Java representation into the Prepared
    * statement. 
    * @param dbSystem the database system definition
    * @param t the entity
    * @param pstmt the prepared statement
    * @throws SQLException - any error that occurs accessing the database.  
    */
   private static final void memberToStatement(DbSystem dbSystem, TaskHistory t, TomPreparedStatement pstmt) throws SQLException {
      // Parameters 1 to 14 follow the column order of the INSERT and of the SET list of the
      // UPDATE. Both statements share this method, so their column lists must stay in the same
      // order.
      pstmt.setStmtBinary(1, t._pk._idPKID.toByteArray());
      pstmt.setInt(2, t._enEvent);
      pstmt.setStmtBinary(3, t._idTKIID.toByteArray());
      pstmt.setStmtBinary(4, t._idContainmentContextID.toByteArray());
      // Optional ids are bound with setNull and a binary SQL type from DbAccBase. This keeps
      // drivers that need a typed null working for the binary columns.
      if(t._idParentTKIID == null) {   
         pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
      } else { 
         pstmt.setStmtBinary(5, t._idParentTKIID.toByteArray());
      }
      if(t._idESIID == null) {   
         pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
      } else { 
         pstmt.setStmtBinary(6, t._idESIID.toByteArray());
      }
      pstmt.setInt(7, t._enReason);
      // PKID, TKIID, containment context id and event time are dereferenced without a check. An
      // entity missing any of them fails here with a NullPointerException.
      pstmt.setTimestamp(8, t._tsEventTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      if(t._tsNextTime == null) {   
         pstmt.setNull(9, Types.TIMESTAMP);
      } else { 
         pstmt.setTimestamp(9, t._tsNextTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      }
      pstmt.setString(10, t._strPrincipal);
      pstmt.setInt(11, t._enWorkItemKind);
      if(t._strFromId == null) {   
         pstmt.setNull(12, Types.VARCHAR);
      } else { 
         pstmt.setString(12, t._strFromId);
      }
      if(t._strToId == null) {   
         pstmt.setNull(13, Types.VARCHAR);
      } else { 
         pstmt.setString(13, t._strToId);
      }
      pstmt.setShort(14, t._sVersionId);
   }


   /**
    * Cache of the constructed SQL statements, indexed per statement kind.
    */
   private static final SQLStatement[] _statements = new SQLStatement[12];
    
   /**
    * This method returns a prepared statement for inserting a new record
    * to table TASK_HISTORY_T.
    * @param dbCtx the database context
    * @return The prepared statement
    * @throws SQLException - any error that occurs accessing the database.  
    */
   static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
      // Only builds and prepares the text; the caller binds values with setParametersForInsertStmt
      // and executes the statement.
      Connection connection = dbCtx.getConnection();
      Assert.precondition(connection != null, "database connection != null");
      final DbSystem dbSystem = dbCtx.getDbSystem();
      final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 0;      
      // Each statement kind owns one fixed slot in _statements. A cached text is reused only if it
      // was built for the same database system code and schema prefix, so a change of either
      // rebuilds and replaces the slot.
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else { // if statement is not yet defined, construct it and use it for subsequent calls later
         if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt =  "INSERT INTO " + databaseSchemaPrefix + "TASK_HISTORY_T (" + "PKID, EVENT, TKIID, CONTAINMENT_CONTEXT_ID, PARENT_TKIID, ESIID, REASON, "
               + "EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, VERSION_ID" + " ) VALUES ( "
               + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
         } else {
            strStmt =  "INSERT INTO " + databaseSchemaPrefix + "TASK_HISTORY_T (" + "PKID, EVENT, TKIID, CONTAINMENT_CONTEXT_ID, PARENT_TKIID, ESIID, REASON, "
               + "EVENT_TIME, NEXT_TIME, PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, VERSION_ID" + " ) VALUES ( "
               + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      return TomPreparedStatement.prepare(dbCtx, strStmt);
   }

   /**
    * This method fills in all parameters of the Prepared 
    * statement with the values of the entity.
    * @param   dbCtx the database context
    * @param   t the instance of the Dynamic Java object
    * @param   pstmt the prepared statement. 
    * @throws SQLException -  any error that occurs accessing the database 
    */
   static final void setParametersForInsertStmt(DatabaseContext dbCtx, TaskHistory t, TomPreparedStatement pstmt)
      throws SQLException {
      // Inserts never change the version, unlike setParametersForUpdateStmt. The entity's current
      // VERSION_ID is stored as is.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
      memberToStatement(dbCtx.getDbSystem(), t, pstmt);
   }

   /**
    * This method deletes a record from
    * the given table TASK_HISTORY_T using the primary key.
    */
   static final int delete(DatabaseContext dbCtx, TaskHistoryPrimKey pk) throws SQLException {

      Connection con = dbCtx.getConnection();
      Assert.precondition( con != null, "database connection != null");
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();
      final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 1;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T WHERE (PKID = ?)" ;
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) { 
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T WITH (ROWLOCK) WHERE (PKID = ?)" ;
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T WHERE (PKID = HEXTORAW(?))" ;
         } else {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T WHERE (PKID = ?)" ;
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
      // Unlike the secondary-key deletes, this does not call notifyUncommittedUpdates. Returns 0
      // if the row was already gone.
      int rows = pstmt.executeUpdate(true);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));
      return rows;
   }

   /**
    * This method returns a prepared statement for updating a record
    * in table TASK_HISTORY_T.
    * @param dbCtx the database context
    * @return the JDBC statement
    * @throws SQLException - any error that occurs accessing the database.  
    */
   static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();
      final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 2;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt =  "UPDATE " + databaseSchemaPrefix + "TASK_HISTORY_T SET PKID = ?, EVENT = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, PARENT_TKIID = ?, " +
               "ESIID = ?, REASON = ?, EVENT_TIME = ?, NEXT_TIME = ?, PRINCIPAL = ?, WORK_ITEM_KIND = ?, " +
               "FROM_ID = ?, TO_ID = ?, VERSION_ID = ? " + "WHERE (PKID = ?)" ;
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
            strStmt =  "UPDATE " + databaseSchemaPrefix + "TASK_HISTORY_T WITH (ROWLOCK) SET PKID = ?, EVENT = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, PARENT_TKIID = ?, " +
               "ESIID = ?, REASON = ?, EVENT_TIME = ?, NEXT_TIME = ?, PRINCIPAL = ?, WORK_ITEM_KIND = ?, " +
               "FROM_ID = ?, TO_ID = ?, VERSION_ID = ? " + "WHERE (PKID = ?)" ;
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt =  "UPDATE " + databaseSchemaPrefix + "TASK_HISTORY_T SET PKID = ?, EVENT = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, PARENT_TKIID = ?, " +
               "ESIID = ?, REASON = ?, EVENT_TIME = ?, NEXT_TIME = ?, PRINCIPAL = ?, WORK_ITEM_KIND = ?, " +
               "FROM_ID = ?, TO_ID = ?, VERSION_ID = ? " + "WHERE (PKID = HEXTORAW(?))" ;
         } else { // ANSI
            strStmt =  "UPDATE " + databaseSchemaPrefix + "TASK_HISTORY_T SET PKID = ?, EVENT = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, PARENT_TKIID = ?, " +
               "ESIID = ?, REASON = ?, EVENT_TIME = ?, NEXT_TIME = ?, PRINCIPAL = ?, WORK_ITEM_KIND = ?, " +
               "FROM_ID = ?, TO_ID = ?, VERSION_ID = ? " + "WHERE (PKID = ?)" ;
         } 
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
      return TomPreparedStatement.prepare(dbCtx, strStmt);
   }


   /**
    * This method fills in all parameters of the Prepared 
    * statement with the values of the entity.
    * @param   dbCtx the database context
    * @param   t the instance of the Dynamic Java object
    * @param   pstmt the prepared statement. 
    * @throws SQLException -  any error that occurs accessing the database 
    */
   static final void setParametersForUpdateStmt(DatabaseContext dbCtx, TaskHistory t, TomPreparedStatement pstmt)
      throws SQLException {
      // Firstly, increment the version id so that this value will be recorded in the database
      t.setVersionId((short) (t.getVersionId() + 1));
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,t.traceString());
      memberToStatement(dbCtx.getDbSystem(), t, pstmt);
      // Parameter 15 is the WHERE (PKID = ?) placeholder that follows the 14 SET parameters. PKID
      // is also rewritten by the SET, with the same value.
      pstmt.setStmtBinary(15, t._pk._idPKID.toByteArray());
   }

   /**
    * This method retrieves the values from the result set and transfers these
    * values into the instance of the Dynamic Java object.
    * @param   dbSystem the DbSystem 
    * @param   resource  the resource containing the open result set 
    * @param   tomObject the instance of the Dynamic Java object to be used for 
    *          storing the values.
    * @return true : a result row exists; false: no more rows exist  
    * @throws SQLException -  any error that occurs accessing the database 
    */
   static final boolean fetch(DbSystem dbSystem, JdbcResource resource, TaskHistory tomObject) throws SQLException {
      // Advances the open cursor by one row. Returns false once the rows are exhausted, leaving
      // tomObject unchanged.
      return resultToMember(dbSystem, resource.getResultSet(), tomObject);
   }

   /**
    * This method performs a dummy update using the primary key on
    * the given table TASK_HISTORY_T, to get a lock on the row.
    * @param tom the TOM object manager
    * @param pk Primary Key of TASK_HISTORY_T
    * @return the number of updated rows
    * @throws SQLException - any error that occurs accessing the database.  
    */
   static final int doDummyUpdate(Tom tom, TaskHistoryPrimKey pk) throws SQLException {
      // Locks the row by a no-op update. Returns the number of rows hit, 0 or 1 for a primary key.
      Assert.precondition(tom.getConnection() != null, "database connection != null");
      if (TraceLog.isTracing) TraceLog.entry();
      final short dbSystem = tom.getDbSystem().getDbSystem();
      final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
      String strUpdStmt = null;
      int strUpdStmtIndex = 3;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strUpdStmt = strUpdStmtSql.getStatement();
      } else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            // Setting VERSION_ID to itself changes no data but makes the database take a write
            // lock on the row. The result is 0 if no row has that PKID.
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_HISTORY_T SET VERSION_ID=VERSION_ID " + "WHERE (PKID = ?)" ;
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_HISTORY_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " + "WHERE (PKID = ?)" ;
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_HISTORY_T SET VERSION_ID=VERSION_ID " + "WHERE (PKID = HEXTORAW(?))" ;
         } else { // ANSI
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "TASK_HISTORY_T SET VERSION_ID=VERSION_ID " + "WHERE (PKID = ?)" ;
         } 
         _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
      pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
      int	updatedRows = pstmt.executeUpdate(true);
      if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
      return updatedRows;
   }

   /**
    * This method selects a record
    * from table TASK_HISTORY_T using the primary key and the VERSION_ID field for validation.
    * @param dbCtx the database context
    * @param pk Primary Key of TASK_HISTORY_T
    * @param versionId - the expected version
    * @param forUpdate - if true then the SELECT statement is for locking, 
    *      otherwise it is just a SELECT.  
    * @return true if validation succeeded i.e. version matched
    * @throws SQLException - any error that occurs accessing the database.  
    */
   static final boolean verifyVersionAndLock(DatabaseContext dbCtx, TaskHistoryPrimKey pk, 
      short versionId, boolean forUpdate) throws SQLException {
      // Checks optimistically that the row still has versionId. With forUpdate true, it also locks
      // the row for the rest of the transaction.
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();
      final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 4 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_HISTORY_T WHERE (PKID = ?) AND (VERSION_ID = ?)" 
               + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ) ;
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
            // With the 14 code the lock is expressed as a table hint placed before WHERE, not as a
            // trailing clause. A plain read still uses a ROWLOCK hint.
            strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_HISTORY_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) + 
               " WHERE (PKID = ?) AND (VERSION_ID = ?)" ;
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_HISTORY_T WHERE (PKID = HEXTORAW(?)) AND (VERSION_ID = ?)" 
               + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ) ;
         } else {
            strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix + "TASK_HISTORY_T WHERE (PKID = ?) AND (VERSION_ID = ?)" 
               + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ) ;
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
      boolean	found;
      try {
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
         pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
         pstmt.setShort(2, versionId);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
         // just return one record is enough for certifying
         pstmt.setMaxRows(1);
         resultSet = pstmt.executeQuery(); 
         // false means the row is gone or another writer has already changed VERSION_ID.
         found = resultSet.next();
      } finally {
         JdbcResource.close(pstmt, resultSet);
      }   
      return	found;
   }

   /**
    * This method selects a record
    * from table TASK_HISTORY_T using the primary key.
    * The data is tranferred into the Tom entity. 
    * @param   dbCtx the Database Context, to give access to the 
    * database system definition, together with the 
    * database system dependent JDBC-Driver that is used for this transaction.
    * @param   pk Primary Key of the TaskHistory 
    * @param   t The entity to be filled.
    * @param   forUpdate If 'true', a select for update is performed.
    * @returns true : the object exists, false: No rows were found.  
    * @throws  SQLException  any error that may occur.
    */
   static final boolean select(DatabaseContext dbCtx, TaskHistoryPrimKey pk, TaskHistory t, boolean forUpdate) 
      throws SQLException {
      // Without the extra flag, a normal read with committed isolation is performed.
      return select(dbCtx, pk, t, forUpdate, false);
   }
   /**
    * Reads one row by primary key into t. Returns false and leaves t untouched if no row matches.
    * Statement and result set are always closed before returning.
    */
   static final boolean select(DatabaseContext dbCtx, TaskHistoryPrimKey pk, TaskHistory t, boolean forUpdate, 
      boolean readUncommitted) throws SQLException {
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();
      final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      // Index 6 holds the plain select and 7 the locking select. The two texts differ, so each
      // needs its own slot.
      int strStmtIndex = 6 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt =  "SELECT PKID, EVENT, TKIID, CONTAINMENT_CONTEXT_ID, PARENT_TKIID, ESIID, REASON, EVENT_TIME, NEXT_TIME, " +
               "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_HISTORY_T WHERE (PKID = ?)" + 
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ) ;
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
            strStmt =  "SELECT PKID, EVENT, TKIID, CONTAINMENT_CONTEXT_ID, PARENT_TKIID, ESIID, REASON, EVENT_TIME, NEXT_TIME, " +
               "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_HISTORY_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) + 
               " WHERE (PKID = ?)" ;
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt =  "SELECT PKID, EVENT, TKIID, CONTAINMENT_CONTEXT_ID, PARENT_TKIID, ESIID, REASON, EVENT_TIME, NEXT_TIME, " +
               "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_HISTORY_T WHERE (PKID = HEXTORAW(?))" + 
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ) ;
         } else {
            strStmt =  "SELECT PKID, EVENT, TKIID, CONTAINMENT_CONTEXT_ID, PARENT_TKIID, ESIID, REASON, EVENT_TIME, NEXT_TIME, " +
               "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_HISTORY_T WHERE (PKID = ?)" + 
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ) ;
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // WITH UR is appended after caching, so it never enters _statements. It is only added for
      // non-locking reads on DB2 when the caller asks for uncommitted reads.
      if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
         strStmt += " WITH UR";
      }

      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
      final boolean bResultFound;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      try {
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
         pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
         resultSet = pstmt.executeQuery(); 
         bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
      } finally {
         JdbcResource.close(pstmt, resultSet);
      }
      return bResultFound;
   }
   /**
    * This method opens a query for a 
    * given secondary key and value on the
    * table TASK_HISTORY_T. It should be used
    * if more than one record is expected in the result set.
    * A resource JdbcResource is returned, which contains all objects to be closed
    * after usage.
    * @param dbCtx the database context
    * @param TKIID value for search
    * @param forUpdate If 'true', a select for update is performed. 
    * @return the JDBC resource holding the statement and the result set
    * @throws SQLException - any error that occurs accessing the database.
    */
   static final JdbcResource openFetchByTKIID(DatabaseContext dbCtx, TKIID TKIID, boolean forUpdate) 
      throws SQLException {
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();
      final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 8 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt =  "SELECT PKID, EVENT, TKIID, CONTAINMENT_CONTEXT_ID, PARENT_TKIID, ESIID, REASON, EVENT_TIME, NEXT_TIME, " +
               "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_HISTORY_T "
               + "WHERE (TKIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ) ;
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
            strStmt =  "SELECT PKID, EVENT, TKIID, CONTAINMENT_CONTEXT_ID, PARENT_TKIID, ESIID, REASON, EVENT_TIME, NEXT_TIME, " +
               "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_HISTORY_T "
               + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) + "WHERE (TKIID = ?) " ; 
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt =  "SELECT PKID, EVENT, TKIID, CONTAINMENT_CONTEXT_ID, PARENT_TKIID, ESIID, REASON, EVENT_TIME, NEXT_TIME, " +
               "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_HISTORY_T "
               + "WHERE (TKIID = HEXTORAW(?)) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ) ;
         } else { // ANSI
            strStmt =  "SELECT PKID, EVENT, TKIID, CONTAINMENT_CONTEXT_ID, PARENT_TKIID, ESIID, REASON, EVENT_TIME, NEXT_TIME, " +
               "PRINCIPAL, WORK_ITEM_KIND, FROM_ID, TO_ID, VERSION_ID FROM " + databaseSchemaPrefix + "TASK_HISTORY_T "
               + "WHERE (TKIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ) ;
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      // The caller owns the returned JdbcResource and has to close it. Closing it releases both
      // the statement and the result set.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      ResultSet resultSet = null;
      try {
         pstmt.setStmtBinary(1, TKIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKIID));
         resultSet = pstmt.executeQuery(); 
      } finally {
         // If binding or executeQuery throws, no resource is returned, so the statement is closed
         // here to avoid leaking it.
         if (resultSet == null) {
            // No query done, just close the prepared statement
            pstmt.close();
         } 
         // else: statement and result set are closed through the returned resource
      }
      return new JdbcResource(pstmt, resultSet);
   }

   /**
    * This method deletes database rows using a secondary key
    * from table TASK_HISTORY_T. It returns the number of deleted rows.
    */
   static final int deleteDbByContainmentContextID(Tom tom, OID containmentContextID) throws SQLException {

      Assert.precondition(tom.getConnection() != null, "database connection != null");
      final short dbSystem = tom.getDbSystem().getDbSystem();
      final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 10;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T " 
               + " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T " + " WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T " + " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
         } else { // ANSI
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T " + " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      final TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
      pstmt.setStmtBinary(1, containmentContextID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
         "set 1 = " + String.valueOf(containmentContextID));
      int	rows = pstmt.executeUpdate(true);
      // The Tom is told about uncommitted changes only when rows were actually deleted. An empty
      // delete leaves its state alone.
      if (rows > 0) {
         tom.notifyUncommittedUpdates();
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));
      return rows;
   }



   /**
    * This method deletes database rows using a secondary key
    * from table TASK_HISTORY_T. It returns the number of deleted rows.
    */
   static final int deleteDbByTKIID(Tom tom, TKIID TKIID) throws SQLException {

      Assert.precondition(tom.getConnection() != null, "database connection != null");
      final short dbSystem = tom.getDbSystem().getDbSystem();
      final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 11;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T " 
               + " WHERE (TKIID = ?) ";
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T " + " WITH (ROWLOCK) WHERE (TKIID = ?) ";
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T " + " WHERE (TKIID = HEXTORAW(?)) ";
         } else { // ANSI
            strStmt =  "DELETE FROM " + databaseSchemaPrefix + "TASK_HISTORY_T " + " WHERE (TKIID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      final TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
      pstmt.setStmtBinary(1, TKIID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
         "set 1 = " + String.valueOf(TKIID));
      int	rows = pstmt.executeUpdate(true);
      if (rows > 0) {
         tom.notifyUncommittedUpdates();
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));
      return rows;
   }

//-----------------------------------------------------------------------------
// Methods for fetch/delete from result set
//-----------------------------------------------------------------------------
   public final String getSelectPKStmt(DatabaseContext dbCtx) {
      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
   }

//-----------------------------------------------------------------------------
   /**
    * Reads the primary keys from the given result set.
    * @param dbCtx the database ctx that can return all context information necessary
    * to access the database
    * @param rs Result set in forward only mode. It is *not* closed by this method 
    * @return List of primary keys, which may be empty
    * @exception SQLException in case of a database get errors.
    */
   public final List<TaskHistoryPrimKey> getPrimaryKeys(DatabaseContext dbCtx, final ResultSet rs) throws SQLException {
      List<TaskHistoryPrimKey> pks = new ArrayList<TaskHistoryPrimKey>();
      TaskHistoryPrimKey pk = null;
      while (rs.next()) {
         pk = new TaskHistoryPrimKey();
         pk._idPKID = (PKID) DbAccBase.getBaseId(rs, 1, dbCtx.getDbSystem().getDbSystem());
         pks.add(pk);
      }
      return pks;
   }

//-----------------------------------------------------------------------------
   /**
    * Creates a new object and loads it from the database using the primary key.
    * @param dbCtx the database ctx that can return all context information necessary
    * to access the database
    * @param pk the primary key of the object to load
    * @return the newly created object, or null if no row was found
    * @exception SQLException in case of a database get errors.
    */
   public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
      // The read uses uncommitted isolation where supported, so a row written by an open
      // transaction may be returned. Returns null if no row exists.
      TaskHistory tomObj = new TaskHistory((TaskHistoryPrimKey)pk, false, true);
      // Only select by primary key: no for update 
      if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
         return tomObj;
      }
      return null;
   }

//-----------------------------------------------------------------------------
   public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
      return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
   }

//-----------------------------------------------------------------------------
   public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // condition is inserted verbatim inside parentheses, so it has to be valid SQL for this
      // table. A null condition yields no WHERE clause and selects every row.
      final String where = condition != null ? " WHERE (" + condition + ")" : "";
      final String order = ordered ? " ORDER BY PKID" : "";
      final String orderZ = ordered ? " ORDER BY PKID" : "";
      // The code 4 branch builds the same text, because order and orderZ are identical.
      String selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_HISTORY_T" + where + order;
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
         selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_HISTORY_T" + where + orderZ;
      }
      return selectStmt;
   }

   /**
    * Statement to delete all objects matching the condition
    * @param dbCtx The database context
    * @param condition the exact condition
    * @return the delete statement
    */
   public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // A null condition yields a DELETE without WHERE, which removes every row of TASK_HISTORY_T.
      final String where = condition != null ? " WHERE (" + condition + ")" : "";
      String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_HISTORY_T" + where;
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
         selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_HISTORY_T" + where;
      }
      return selectStmt;
   }

   
//-----------------------------------------------------------------------------
// Foreign keys section
//-----------------------------------------------------------------------------
   
   private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
   static {
      foreignKeys.put("TaskInstance", 
         new ForeignKeyImpl("TaskInstance", new String[] {"TKIID"}, 
            new short[] {2}));
      foreignKeys.put("ProcessInstanceB", 
         new ForeignKeyImpl("ProcessInstanceB", new String[] {"CONTAINMENT_CONTEXT_ID"}, 
            new short[] {2}));
   }
   
   /**
    * Chosen instead of foreignKeys when the database system code is 4. Its contents are currently
    * the same.
    */
   private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
   static {
      foreignKeysDB2zV7.put("TaskInstance", 
         new ForeignKeyImpl("TaskInstance", new String[] {"TKIID"}, 
            new short[] {2}));
      foreignKeysDB2zV7.put("ProcessInstanceB", 
         new ForeignKeyImpl("ProcessInstanceB", new String[] {"CONTAINMENT_CONTEXT_ID"}, 
            new short[] {2}));
   }
   
   public final Map<String, ForeignKey> getForeignKeys(final short dbSystem) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
         return foreignKeysDB2zV7;
      }
      return foreignKeys;
   }
   
   /**
    * Returns null for an entity name that has no entry.
    */
   public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
      if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
         return foreignKeysDB2zV7.get(foreignEntity);
      }
      return foreignKeys.get(foreignEntity);
   }

   /**
    * Casts without a check; a key of another type fails with ClassCastException.
    */
   public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
      return delete(dbCtx, (TaskHistoryPrimKey)pk);
   }
   
}
