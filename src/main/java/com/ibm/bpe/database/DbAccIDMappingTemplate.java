package com.ibm.bpe.database;

import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * table access for IDMAPPING_TEMPLATE_T
 */
class DbAccIDMappingTemplate 
   implements DbEntityAccessInterface<IDMappingTemplatePrimKey>
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   //
   // methods
   //

   /**
    * Transfer database row as created by a select statement into the member
    * attributes of the given object.
    * @param dbSystem
    * @param result
    * @param tomObject the Tom Entity object
    * @return true if result, otherwise false
    * @throws SQLException
    */
   private final static boolean resultToMember(DbSystem dbSystem, ResultSet result, IDMappingTemplate tomObject)
      throws SQLException
   {
      // Advances the cursor by exactly one row, so each call maps at most one row. When no row
      // remains, tomObject is left unchanged and false is returned.
      boolean bFound = result.next();

      if (bFound)
      {
         // --- MPTID ---

         byte[] MPTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 1);
         // Columns are read by position 1 to 4. The order must match the column list of every
         // SELECT in this class: MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID.
         tomObject._pk._idMPTID = (MPTID) BaseId.newId(MPTIDJdbc);

         // trace value
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
               String.valueOf(tomObject._pk._idMPTID));
         }

         // --- SourceOID ---

         byte[] sourceOIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 2);
         tomObject._pk._idSourceOID = (OID) BaseId.newId(sourceOIDJdbc);

         // trace value
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
               String.valueOf(tomObject._pk._idSourceOID));
         }

         // --- TargetOID ---

         byte[] targetOIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 3);
         tomObject._idTargetOID = (OID) BaseId.newId(targetOIDJdbc);

         // --- SourcePTID ---

         byte[] sourcePTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 4);
         tomObject._idSourcePTID = (PTID) BaseId.newId(sourcePTIDJdbc);
      }

      return bFound;
   }

   /**
    * Transfer the values of the given Tom Entity object into attributes
    * of the given prepared statement.
    * @param dbSystem
    * @param tomObject the Tom Entity object
    * @param pstmt the statement to transfer the values
    * @throws SQLException
    */
   private final static void memberToStatement(DbSystem dbSystem, IDMappingTemplate tomObject, TomPreparedStatement pstmt)
      throws SQLException
   {
      // Parameter positions must follow the INSERT column list MPTID, SOURCE_OID, TARGET_OID,
      // SOURCE_PTID. Every id must be non-null because toByteArray() is called on each one.
      pstmt.setStmtBinary(1, tomObject._pk._idMPTID.toByteArray());
      pstmt.setStmtBinary(2, tomObject._pk._idSourceOID.toByteArray());
      pstmt.setStmtBinary(3, tomObject._idTargetOID.toByteArray());
      pstmt.setStmtBinary(4, tomObject._idSourcePTID.toByteArray());
   }

   /**
    * Create a new prepared INSERT statement.
    * @param dbCtx
    * @return the new prepared statement
    * @throws SQLException
    */
   //SQL INSERT
   final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
   {
      // test precondition
      Connection connection = dbCtx.getConnection();
      Assert.precondition(connection != null, "database connection != null");

      DbSystem dbSystem = dbCtx.getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 0; // STMT_INSERT

      SQLStatement strStmtSql = _statements[strStmtIndex];
      // Cached statement text is reused only when check() accepts the current database system and
      // schema prefix. Otherwise the text is rebuilt and the slot is overwritten, so the cache
      // always holds the text of the last combination used.
      if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "INSERT INTO " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T ("
               + "MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID ) VALUES ( "
               + "?, ?, ?, ?)";
         }
         else {
            strStmt = "INSERT INTO " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T ("
               + "MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID ) VALUES ( "
               + "?, ?, ?, ?)";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
      }

      // trace statement
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      // return prepared statement
      return TomPreparedStatement.prepare(dbCtx, strStmt);
   }

   /**
    * Set the values of the prepared statement parameters for a given INSERT statement.
    * @param dbCtx
    * @param tomObject the Tom Entity object
    * @param pstmt The prepared statement
    * @throws SQLException
    */
   final static void setParametersForInsertStmt(DatabaseContext dbCtx, IDMappingTemplate tomObject, TomPreparedStatement pstmt) throws SQLException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
      }

      memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
   }

   /**
    * Delete a row of table IDMAPPING_TEMPLATE_T using primary key.
    * @param dbCtx
    * @param pk the primary key
    * @return the number of deleted rows (0, 1)
    * @throws SQLException
    */
   // SQL DELETE
   final static int delete(DatabaseContext dbCtx, IDMappingTemplatePrimKey pk)
      throws SQLException
   {
      // test precondition
      Connection con = dbCtx.getConnection();
      Assert.precondition(con != null, "database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 1; // STMT_DELETE

      SQLStatement strStmtSql = _statements[strStmtIndex];
      if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
         {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T WHERE (MPTID = ?) AND (SOURCE_OID = ?)";
         }
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
         {
            // For database system 14 the WITH (ROWLOCK) hint comes right after the table name,
            // before WHERE.
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T WITH (ROWLOCK) WHERE (MPTID = ?) AND (SOURCE_OID = ?)";
         }
         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            // On Oracle the key parameters are wrapped in HEXTORAW, so they are compared as raw
            // values. SELECT and the other deletes in this class use the same wrapping.
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T WHERE (MPTID = HEXTORAW(?)) AND (SOURCE_OID = HEXTORAW(?))";
         }
         else {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T WHERE (MPTID = ?) AND (SOURCE_OID = ?)";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // trace statement
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      // trace key parameters
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
      }

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // parameters
      pstmt.setStmtBinary(1, pk._idMPTID.toByteArray());
      pstmt.setStmtBinary(2, pk._idSourceOID.toByteArray());

      // execute statement
      int rows = pstmt.executeUpdate(true);

      // trace result
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
      }

      return rows;
   }

   /**
    * Fetch next row of an open result set into a Tom Entity object.
    * @param dbSystem
    * @param resource a open resource set
    * @param tomObject the entity object
    * @return true if result, otherwise false
    * @throws SQLException
    */
   final static boolean fetch(DbSystem dbSystem, JdbcResource resource, IDMappingTemplate tomObject)
     throws SQLException
   {
      // Reads the next row of a cursor opened by openFetchByMPTID into tomObject. Returns false
      // when the cursor is exhausted, in which case tomObject is not changed.
      return resultToMember(dbSystem, resource.getResultSet(), tomObject);
   }
 /**
    * Select row of table IDMAPPING_TEMPLATE_T.
    * @param dbCtx
    * @param pk the primary key used to select the row
    * @param tomObject the entity object
    * @return true if a row is found, otherwise false
    * @throws SQLException
    */
   final static boolean select(DatabaseContext dbCtx, IDMappingTemplatePrimKey pk, IDMappingTemplate tomObject)
      throws SQLException
   {
    // Selects with normal isolation; passing false means no WITH UR is added.
    return select(dbCtx, pk, tomObject, false);
 }

   /**
    * Select row of table IDMAPPING_TEMPLATE_T.
    * @param dbCtx
    * @param pk the primary key used to select the row
    * @param tomObject the entity object
    * @param uncommitedRead
    * @return true if a row is found, otherwise false
    * @throws SQLException
    */
   final static boolean select(DatabaseContext dbCtx, IDMappingTemplatePrimKey pk, IDMappingTemplate tomObject,
      boolean uncommitedRead)
      throws SQLException   {
      // test precondition
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 2; // STMT_SELECT

      SQLStatement strStmtSql = _statements[strStmtIndex];
      if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
         {
            strStmt = "SELECT MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID" +
                      " FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T" +
                      " WHERE (MPTID = ?) AND (SOURCE_OID = ?)";
         }
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
         {
            strStmt = "SELECT MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID" +
                      " FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T" +
                      " WITH (ROWLOCK) WHERE (MPTID = ?) AND (SOURCE_OID = ?)";
         }
         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            strStmt = "SELECT MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID" +
                      " FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T" +
                      " WHERE (MPTID = HEXTORAW(?)) AND (SOURCE_OID = HEXTORAW(?))";
         }
         else {
            strStmt = "SELECT MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID" +
                      " FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T" +
                      " WHERE (MPTID = ?) AND (SOURCE_OID = ?)";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // Add only for DB2 if required.
      if (uncommitedRead && dbCtx.getDbSystem().isDb2())
      {
         strStmt += " WITH UR";
      }

      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;

      // trace statement
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      boolean bResultFound;

      try
      {
         // Let the statement prepared
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

         // --- MPTID ---

         // set value
         pstmt.setStmtBinary(1, pk._idMPTID.toByteArray());
         // trace value
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
               "set 1 = " + String.valueOf(pk._idMPTID));
         }

         // --- SourceOID ---

         // set value
         pstmt.setStmtBinary(2, pk._idSourceOID.toByteArray());
         // trace value
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
               "set 2 = " + String.valueOf(pk._idSourceOID));
         }

         // Execute the statement
         resultSet = pstmt.executeQuery();

         bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
      }
      finally
      {
         // close cursor and statement
         JdbcResource.close(pstmt, resultSet);
      }

      return bResultFound;
   }
/**
 * Opens a cursor over all rows of one MPTID, with no ORDER BY. The caller fetches rows one at a
 * time through fetch() and must close the returned JdbcResource.
 */
final static JdbcResource openFetchByMPTID(DatabaseContext dbCtx, MPTID MPTID)
      throws SQLException   {
      // test precondition
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null;
      int strStmtIndex = 3; // STMT_OPEN_FETCH_KEY

      SQLStatement strStmtSql = _statements[strStmtIndex];
      if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
         {
            strStmt = "SELECT MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID" +
                      " FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T " +
                      "WHERE (MPTID = ?) ";
         }
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
         {
            strStmt = "SELECT MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID" +
                      " FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T " +
                      " WITH (ROWLOCK) WHERE (MPTID = ?) ";
         }
         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            strStmt = "SELECT MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID" +
                      " FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T " +
                      "WHERE (MPTID = HEXTORAW(?)) ";
         }
         else {
            strStmt = "SELECT MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID" +
                      " FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T " +
                      "WHERE (MPTID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // trace statement
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      ResultSet resultSet = null;

      try
      {
         // --- MPTID ---
         pstmt.setStmtBinary(1, MPTID);
         // trace value
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
               "set 1 = " + String.valueOf(MPTID));
         }

         // execute statement and get the result set
         resultSet = pstmt.executeQuery();
      }
      finally
      {
         // unprepare statement in case of exception
         if (resultSet == null)
         {
            pstmt.close();
         }
      }

      return new JdbcResource(pstmt, resultSet);
   }


   /**
    * Deletes every mapping row of one MPTID, whatever its SOURCE_OID. It takes a Tom rather than a
    * plain DatabaseContext because it has to notify it of uncommitted updates when rows are
    * removed.
    */
   final static int deleteDbByMPTID(Tom tom, MPTID MPTID)
      throws SQLException   {
      // test precondition
      Assert.precondition(tom.getConnection() != null, "database connection != null");

      short dbSystem = tom.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 4; // STMT_DELETE_BY_KEY

      SQLStatement strStmtSql = _statements[strStmtIndex];
      if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
         {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T  WHERE (MPTID = ?) ";
         }
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
         {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T  WITH (ROWLOCK) WHERE (MPTID = ?) ";
         }
         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T  WHERE (MPTID = HEXTORAW(?)) ";
         }
         else {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T  WHERE (MPTID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // trace statement
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

      // --- MPTID ---
      pstmt.setStmtBinary(1, MPTID);
      // trace value
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "set 1 = " + String.valueOf(MPTID));
      }

      // execute statement
      int rows = pstmt.executeUpdate(true);

      // Some rows were deleted, notify Tom that uncommitted updates are present.
      if(rows > 0)
         tom.notifyUncommittedUpdates();

      // trace result
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
      }

      return rows;
   }
final static int deleteDbBySourcePTID(Tom tom, PTID sourcePTID)
      throws SQLException   {
      // test precondition
      Assert.precondition(tom.getConnection() != null, "database connection != null");

      short dbSystem = tom.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 5; // STMT_DELETE_BY_KEY

      SQLStatement strStmtSql = _statements[strStmtIndex];
      if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
         strStmt = strStmtSql.getStatement();
      }
      else
      {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
         {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T  WHERE (SOURCE_PTID = ?) ";
         }
         else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
         {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T  WITH (ROWLOCK) WHERE (SOURCE_PTID = ?) ";
         }
         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T  WHERE (SOURCE_PTID = HEXTORAW(?)) ";
         }
         else {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "IDMAPPING_TEMPLATE_T  WHERE (SOURCE_PTID = ?) ";
         }
         // Slot 5 is separate from slot 4 even though both are labelled STMT_DELETE_BY_KEY.
         // Sharing one slot would make each statement overwrite the other's cached text and filter
         // on the wrong column.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // trace statement
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

      // --- SourcePTID ---
      pstmt.setStmtBinary(1, sourcePTID);
      // trace value
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "set 1 = " + String.valueOf(sourcePTID));
      }

      // execute statement
      int rows = pstmt.executeUpdate(true);

      // Some rows were deleted, notify Tom that uncommitted updates are present.
      if(rows > 0)
         tom.notifyUncommittedUpdates();

      // trace result
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
      }

      return rows;
   }

   /**
    * Get select statement text to select primary key columns.
    * @param dbCtx
    * @return the select statement
    */
   public final String getSelectPKStmt(DatabaseContext dbCtx) {
      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
   }

   /**
    * Get all primary keys of previous opened result set.
    * @param dbCtx
    * @param resultSet a opened result set, which should have primary keys as column
    * @return list of primary keys
    */
   public final List<IDMappingTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
      throws SQLException
   {
      List<IDMappingTemplatePrimKey> pks = new ArrayList<IDMappingTemplatePrimKey>();
      IDMappingTemplatePrimKey pk = null;
      // Walks the whole result set from its current position. Columns 1 and 2 must be MPTID and
      // SOURCE_OID, as produced by getSelectPKStmt. An empty result gives an empty list, never
      // null.
      while (resultSet.next()) {
         pk = new IDMappingTemplatePrimKey();
         // --- MPTID ---
         pk._idMPTID = (MPTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
         // --- SOURCE_OID ---
         pk._idSourceOID = (OID) DbAccBase.getBaseId(resultSet, 2, dbCtx.getDbSystem().getDbSystem());
         pks.add(pk);
      }
      return pks;
   }



   /**
    * @inheritDoc
    */
   public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
      // The key object is passed in directly and cast, so a key of any other type throws
      // ClassCastException. When no row matches, null is returned instead of a half-filled object.
      IDMappingTemplate tomObj = new IDMappingTemplate((IDMappingTemplatePrimKey) pk, false, true);
      if (select(dbCtx, tomObj._pk, tomObj)) {
         return tomObj;
      }
      else {
         return null;
      }
   }

/**
    * Get select statement text to select primary key columns with a set of conditions.
    * @param dbCtx
    * @param condition set of conditions to be added to the where clause
    * @return the select statement
    */
   public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
      return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
   }

   /**
    * Get select statement text to select primary key columns with a set of conditions.
    * @param dbCtx
    * @param condition set of conditions to be added to the where clause
    * @param fetchOrdered true if the result set should be ordered, otherwise false.
    * @return the select statement
    */
   public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean fetchOrdered) {

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // The condition is inserted verbatim inside parentheses, so it must already be valid SQL for
      // this table. A null condition selects all rows. Ordering by MPTID, SOURCE_OID makes the
      // keys come back in primary-key order.
      String where = (condition != null ? " WHERE (" + condition + ")" : "");
      String order = (fetchOrdered ? " ORDER BY MPTID, SOURCE_OID" : "");
      String orderZ = (fetchOrdered ? " ORDER BY MPTID, SOURCE_OID" : "");

      String selectStmt = "SELECT MPTID, SOURCE_OID" +
                " FROM " + dbCtx.getDatabaseSchemaPrefix() + "IDMAPPING_TEMPLATE_T" + where+ order;

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
         selectStmt = "SELECT MPTID, SOURCE_OID" +
                " FROM " + dbCtx.getDatabaseSchemaPrefix() + "IDMAPPING_TEMPLATE_T" + where+ orderZ;
      }

      return selectStmt;
   }

/**
    * Get delete statement text with a set of conditions.
    * @param dbCtx
    * @param condition set of conditions to be added to the where clause
    * @return the delete statement
    */
   public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // A null condition produces a DELETE without a WHERE clause, which removes every row of the
      // table.
      String where = (condition != null ? " WHERE (" + condition + ")" : "");
      String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "IDMAPPING_TEMPLATE_T" + where;

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
         selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "IDMAPPING_TEMPLATE_T" + where;
      }

      return selectStmt;
   }

   private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
   /**
    * This map holds the same MigrationPlanTemplate key as foreignKeys. It is returned only for
    * database system 4, so the two maps must be kept in step when a key changes.
    */
   private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

   static {
      foreignKeys.put("MigrationPlanTemplate",
         new ForeignKeyImpl("MigrationPlanTemplate",
            new String[] { "MPTID" },
            new short[] { 2 }));

      foreignKeysDB2zV7.put("MigrationPlanTemplate",
         new ForeignKeyImpl("MigrationPlanTemplate",
            new String[] { "MPTID" },
            new short[] { 2 }));

   }

   /**
    * Get information about all foreign keys of the entity.
    * @param dbSystem
    * @return map containing the name of foreign entity as key and the foreign key as hash value.
    */
   public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
      // Callers receive the shared static map itself, so writing to it would change the
      // foreign-key information for every caller.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
         return foreignKeysDB2zV7;
      } else {
         return foreignKeys;
      }
   }

   /**
    * Get information about the foreign key based on the given foreign entity.
    * @param dbCtx
    * @param foreignEntity Name of the foreign entity
    * @return the foreign key of given entity
    */
   public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
      if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
         return foreignKeysDB2zV7.get(foreignEntity);
      }
      return foreignKeys.get(foreignEntity);
   }

   public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
      return delete(dbCtx, (IDMappingTemplatePrimKey) pk);
   }

   //
   // static attributes
   //

   // prepared static statements
   private static final SQLStatement[] _statements =
   {
      null, // STMT_INSERT
      null, // STMT_DELETE
      null, // STMT_SELECT
      null, // STMT_OPEN_FETCH_KEY
      null, // STMT_DELETE_BY_KEY - DELETE
      null // STMT_DELETE_BY_KEY - DELETE
   };
}
