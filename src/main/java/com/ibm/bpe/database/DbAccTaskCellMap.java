/*
 * Reads and writes rows of the TASK_CELL_MAP_T table, whose key is a binary TKTID plus a CELL
 * string, and maps them to TaskCellMap objects through their _pk fields. Each statement method
 * builds its SQL text for the current database system and schema prefix. It stores the text in its
 * own slot of the shared _statements array and reuses it while SQLStatement.check still accepts
 * the system and prefix. The single-row select and the cursor-based fetch both end in
 * resultToMember, which copies columns 1 and 2 into the object's key. openFetchByTKTID leaves its
 * statement and result set open inside a JdbcResource that callers drain with fetch.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row-access helper for TaskCellMap, exposed both through static methods and through the
 * DbEntityAccessInterface instance methods, which delegate to them.
 */
class DbAccTaskCellMap implements DbEntityAccessInterface<TaskCellMapPrimKey>
{
   public static final String COPYRIGHT = "\n\n" +
         "(C) Copyright Example Corporation 2001, 2011.\n\n";

   /**
    * Advances the cursor by exactly one row and returns false without touching o when none is
    * left. Only the primary key fields are filled, and column 1 must be TKTID and column 2 CELL,
    * the order every SELECT in this class uses.
    */
   private final static boolean resultToMember(DbSystem dbSystem,
                                               ResultSet resultSet,
                                               TaskCellMap o)
   throws SQLException
   {
      boolean bFound = resultSet.next();

      if (bFound)
      {
         {
            byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            // The cast requires BaseId.newId to yield a TKTID for these bytes; any other id type
            // throws ClassCastException here.
            o._pk._idTKTID = (TKTID)BaseId.newId(TKTIDJdbc);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idTKTID));
         }
         o._pk._strCell = resultSet.getString(2);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._strCell));

      } // if (bFound)

      return (bFound);
   }
   /**
    * @exception java.sql.SQLException
    */
   private final static void memberToStatement(DbSystem dbSystem, TaskCellMap t, TomPreparedStatement pstmt)
   throws SQLException
   {
      // Parameter positions follow the insert column list, TKTID first and CELL second.
      pstmt.setStmtBinary(1, t._pk._idTKTID.toByteArray());
      pstmt.setString(2, t._pk._strCell);
   }
   /**
    * @exception java.sql.SQLException
    */
   static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
   throws SQLException
   {
      Connection connection = dbCtx.getConnection();
      Assert.precondition(connection != null, "database connection != null");

      DbSystem dbSystem = dbCtx.getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 0;

      // Slot 0 holds the insert text. It is rebuilt when the slot is empty or when check rejects
      // it for another system or prefix. For example, text cached for prefix "A." is replaced as
      // soon as a context with prefix "B." arrives.
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
      {
	   	 // Both branches produce the same insert text, so the z/OS test changes nothing in the
	   	 // result.
	   	 if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) // DB2 for z/OS
	   	 {
		        strStmt = "INSERT INTO " + databaseSchemaPrefix + "TASK_CELL_MAP_T ("
		                + "TKTID, CELL ) VALUES ( "
		                + "?, ?)";
	   	 }
   	 	 else
   	 	 {
		        strStmt = "INSERT INTO " + databaseSchemaPrefix + "TASK_CELL_MAP_T ("
		                + "TKTID, CELL ) VALUES ( "
		                + "?, ?)";
   	 	 }
   	 	 
      	 _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix); 

     }
     else
     {
         strStmt = strStmtSql.getStatement();
     }


      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      // Only prepares the statement; callers bind it with setParametersForInsertStmt and execute
      // it themselves.
      return TomPreparedStatement.prepare(dbCtx, strStmt);
   }

   /**
    * @exception java.sql.SQLException
    */
   static final void setParametersForInsertStmt(DatabaseContext dbCtx, TaskCellMap t, TomPreparedStatement  pstmt)
   throws SQLException
   {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

      memberToStatement(dbCtx.getDbSystem(), t, pstmt);
   }
   /**
    * @exception java.sql.SQLException
    */
   static final int delete(DatabaseContext dbCtx, TaskCellMapPrimKey pk)
   throws SQLException
   {
      // Deletes the single row matching both key parts and returns the affected row count, which
      // is 0 when nothing matched. Unlike deleteDbByTKTID it does not call
      // notifyUncommittedUpdates.
      Connection con = dbCtx.getConnection();
      Assert.precondition(con != null, "database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      int strStmtIndex;
      SQLStatement strStmtSql;
      String strStmt = null;
      strStmtIndex = 1;

      strStmtSql = _statements[strStmtIndex];
      if(strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) // DB2 for z/OS
      {
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T WHERE (TKTID = ?) AND (CELL = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) // SQL Server
      {
         // On SQL Server the WITH (ROWLOCK) table hint asks for row-level locks on the deleted
         // row.
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T WITH (ROWLOCK) WHERE (TKTID = ?) AND (CELL = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
            {
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T WHERE (TKTID = HEXTORAW(?)) AND (CELL = ?)";
      }
      else
      {
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T WHERE (TKTID = ?) AND (CELL = ?)";
      }

         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
         }
      else
         {
         strStmt = strStmtSql.getStatement();
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // Binds the key as a byte array, while the Oracle text converts the parameter with HEXTORAW
      // before comparing it to TKTID.
      pstmt.setStmtBinary(1, pk._idTKTID.toByteArray());
      pstmt.setString(2, pk._strCell);
      int rows = pstmt.executeUpdate(true);

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

      return rows;
   }
   /**
    * @exception java.sql.SQLException
    */
   static final boolean fetch(DbSystem dbSystem, JdbcResource resource, TaskCellMap tomObject)
   throws SQLException
   {
         // Reads the next row of a result set opened by openFetchByTKTID into tomObject. Callers
         // loop until it returns false.
         return resultToMember(dbSystem, resource.getResultSet(), tomObject);
      }
   /**
    * @exception java.sql.SQLException
    */
   static final boolean select(DatabaseContext dbCtx, TaskCellMapPrimKey pk, TaskCellMap t)
   throws SQLException
   {
      // Same lookup with readUncommitted false, so no isolation clause is appended.
      return select(dbCtx, pk, t, false);
   }

   /**
    * @exception java.sql.SQLException
    */
   static final boolean select(DatabaseContext dbCtx,
                         TaskCellMapPrimKey pk,
                         TaskCellMap t,
                         boolean readUncommitted)
      throws SQLException
   {
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      int strStmtIndex;
      SQLStatement strStmtSql;
      String strStmt = null;
      strStmtIndex = 2;

      strStmtSql = _statements[strStmtIndex];
      if(strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) // DB2 for z/OS
      {
         strStmt = "SELECT TKTID, CELL FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T WHERE (TKTID = ?) AND (CELL = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) // SQL Server
      {
         strStmt = "SELECT TKTID, CELL FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T WITH (ROWLOCK) WHERE (TKTID = ?) AND (CELL = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
            {
         strStmt = "SELECT TKTID, CELL FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T WHERE (TKTID = HEXTORAW(?)) AND (CELL = ?)";
      }
      else
      {
         strStmt = "SELECT TKTID, CELL FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T WHERE (TKTID = ?) AND (CELL = ?)";
      }

         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
         }
      else
         {
         strStmt = strStmtSql.getStatement();
      }

      // WITH UR is appended after the cache step, so slot 2 always keeps the plain text and the
      // clause is added per call, only on DB2. For example, a DB2 call with readUncommitted true
      // ends in "(CELL = ?) WITH UR".
      if (   readUncommitted
          && dbCtx.getDbSystem().isDb2()) {
         strStmt += " WITH UR";
      }

      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      boolean bResultFound;
      try {
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
         pstmt.setStmtBinary(1, pk._idTKTID.toByteArray());
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(pk._idTKTID));
         pstmt.setString(2, pk._strCell);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " +  String.valueOf(pk._strCell));
         resultSet = pstmt.executeQuery();

         // Only the first matching row is read; the key is unique, so at most one row is expected.
         bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
      }
      finally {
         // Runs on success and on any exception from prepare, binding or the query, so resultSet
         // can be null here.
         JdbcResource.close(pstmt,
                            resultSet);
      }

      return bResultFound;
   }
   /**
    * Opens a cursor over every CELL row of one TKTID and returns it unread. The TKTID is bound
    * directly rather than through toByteArray.
    */
   static final JdbcResource openFetchByTKTID(DatabaseContext dbCtx, TKTID TKTID)
      throws SQLException
   {
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      int strStmtIndex;
      SQLStatement strStmtSql;
      String strStmt = null;
      strStmtIndex = 3;

      strStmtSql = _statements[strStmtIndex];
      if(strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
         {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) // DB2 for z/OS
      {
         strStmt = "SELECT TKTID, CELL FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T "
         + "WHERE (TKTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) // SQL Server
                {
         strStmt = "SELECT TKTID, CELL FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T "
         + " WITH (ROWLOCK) WHERE (TKTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
         {
         strStmt = "SELECT TKTID, CELL FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T "
         + "WHERE (TKTID = HEXTORAW(?)) ";
      }
      else
      {
         strStmt = "SELECT TKTID, CELL FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T "
         + "WHERE (TKTID = ?) ";
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
         else
            {
         strStmt = strStmtSql.getStatement();
            }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      ResultSet resultSet = null;

      try {
         pstmt.setStmtBinary(1, TKTID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKTID));

         resultSet = pstmt.executeQuery();
        }
      finally {
         // A null result set means executeQuery threw, so the statement is closed before the
         // exception propagates. On success both objects pass to the caller inside the
         // JdbcResource.
         if (resultSet == null) {
            pstmt.close();
         }
      }

      return new JdbcResource(pstmt,
                              resultSet);
   }

   /**
    * Removes all cells of one TKTID using a Tom rather than a DatabaseContext, and returns the
    * number of rows deleted. Slot 4 caches its text.
    */
   static final int deleteDbByTKTID(Tom tom, TKTID TKTID)
   throws SQLException
   {
      Assert.precondition(tom.getConnection() != null, "database connection != null");

      short dbSystem = tom.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

      int strStmtIndex;
      SQLStatement strStmtSql;
      String strStmt = null;
      strStmtIndex = 4;

      strStmtSql = _statements[strStmtIndex];
      if(strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
      {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) // DB2 for z/OS
      {
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T " + " WHERE (TKTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) // SQL Server
                {
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T " + " WITH (ROWLOCK) WHERE (TKTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T " + " WHERE (TKTID = HEXTORAW(?)) ";
      }
      else
      {
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "TASK_CELL_MAP_T " + " WHERE (TKTID = ?) ";
      }

         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
               }
      else
         {
         strStmt = strStmtSql.getStatement();
               }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

      pstmt.setStmtBinary(1, TKTID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKTID));

      int rows = pstmt.executeUpdate(true);

      // Tom is told about pending changes only when at least one row was actually removed; a
      // delete that matched nothing leaves it untouched.
      if (rows > 0) tom.notifyUncommittedUpdates();

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

      return rows;
   }



   public final String getSelectPKStmt(DatabaseContext dbCtx)
   {
      // No filter, ordered by TKTID then CELL.
      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
   }

   /**
     * @exception java.sql.SQLException
     */
    public final List<TaskCellMapPrimKey> getPrimaryKeys(DatabaseContext dbCtx,
          ResultSet resultSet)
          throws SQLException
    {
       // Consumes every remaining row and returns an empty list when there are none. The id is
       // read through DbAccBase.getBaseId here rather than readResultBinary.
       List<TaskCellMapPrimKey> pks = new ArrayList<TaskCellMapPrimKey>();
       TaskCellMapPrimKey pk = null;

       while (resultSet.next())
       {
          pk = new TaskCellMapPrimKey();
          {
            pk._idTKTID = (TKTID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
          }
          pk._strCell = resultSet.getString(2);

          pks.add(pk);
       }
       return pks;
    }

    /**
      * @exception java.sql.SQLException
      */
   public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
      throws SQLException
   {
      // Builds an object around the given key, then lets select confirm that the row exists. The
      // method returns null when select finds no row.
      TaskCellMap tomObj = new TaskCellMap((TaskCellMapPrimKey)pk, false, true);
      if(select(dbCtx, tomObj._pk, tomObj))
         return tomObj;
      else
         return null;
   }

   public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
   {
      return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
   }

   /**
    * Constructor
    */
   DbAccTaskCellMap()
   {
   }

   public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
   {
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // The condition is inserted verbatim inside parentheses, and null means no WHERE clause. For
      // example, condition "CELL = 'x'" with ordered true gives "SELECT TKTID, CELL FROM
      // <prefix>TASK_CELL_MAP_T WHERE (CELL = 'x') ORDER BY TKTID, CELL".
      String where = condition != null ? (" WHERE (" + condition + ")") : "";
      String order = ordered ? (" ORDER BY TKTID, CELL") : "";
      String orderZ = ordered ? (" ORDER BY TKTID, CELL") : "";

      String selectStmt = "SELECT TKTID, CELL FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_CELL_MAP_T" + where + order;

      // order and orderZ hold the same text, so the z/OS statement equals the general one.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) // DB2 for z/OS
      {
         selectStmt = "SELECT TKTID, CELL FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_CELL_MAP_T" + where + orderZ;
      }

      return selectStmt;
   }

   public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
   {
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // Same condition handling as the select builder, so a null condition produces a DELETE
      // without WHERE that removes every row of the table.
      String where = condition != null ? (" WHERE (" + condition + ")") : "";

      String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_CELL_MAP_T" + where;

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) // DB2 for z/OS
      {
        selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_CELL_MAP_T" + where;
      }

      return selectStmt;
   }


   /**
    * Foreign key descriptions keyed by the referenced entity name; the only entry links TKTID to
    * TaskTemplate.
    */
   private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
   static
   {
      foreignKeys.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate", new String[]{"TKTID"}, new short[]{2}));
   }

   /**
    * Separate map used only for DB2 for z/OS; its single entry is currently identical to the
    * general map.
    */
   private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
   static
   {
      foreignKeysDB2zV7.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate", new String[]{"TKTID"}, new short[]{2}));
   }

   /**
    * Selects the map by system code. Every code other than DB2 for z/OS gets the general map.
    */
   public final Map<String,ForeignKey> getForeignKeys(short dbSystem)
   {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) { // DB2 for z/OS
         return foreignKeysDB2zV7;
      }

      return foreignKeys;
   }

   public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
   {
      // Returns null for an entity name with no entry in the selected map.
      if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) { // DB2 for z/OS
         return foreignKeysDB2zV7.get(foreignEntity);
      }

      return foreignKeys.get(foreignEntity);
   }
   /**
    * Cached statement texts, one per statement method: 0 insert, 1 delete by key, 2 select by key,
    * 3 fetch by TKTID, 4 delete by TKTID. The array is static, so every instance and thread shares
    * the cache.
    */
   private static final SQLStatement[] _statements = new SQLStatement[5];

  /*
   * @see com.ibm.bpe.database.DbEntityAccessInterface#deleteByPrimaryKey(com.ibm.bpe.database.DatabaseContext, com.ibm.bpe.database.TomObjectPkBase)
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
     // The cast throws ClassCastException for any key that is not a TaskCellMapPrimKey.
     return delete(dbCtx, (TaskCellMapPrimKey)pk);
  }
}
