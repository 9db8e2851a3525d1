/*
 * Maps rows of the SCHED_LMPR table, whose three string columns LEASENAME, NAME and VALUE together
 * form the primary key, to and from SCHED_LMPR objects. Static methods build SQL text for the
 * current database system and schema prefix, cache it in a shared three-slot array, prepare it
 * through TomPreparedStatement and bind the key fields as parameters 1 to 3 in that column order.
 * Inserting takes two calls: newInsertStatement prepares an unbound statement, then
 * setParametersForInsertStmt binds an object's values to it. Instance methods fulfil
 * DbEntityAccessInterface by building select and delete text with an optional condition, turning
 * result rows into key objects and loading one entity by key. Every method that takes a
 * DatabaseContext requires it to hold a non-null connection.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Collections;

/**
 * Every column is part of the key, so a row carries no data beyond its key and the table declares
 * no foreign keys.
 */
class DbAccSCHED_LMPR implements DbEntityAccessInterface<SCHED_LMPRPrimKey>
{
    /** Copyright */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Copy column values of entity to the member attributes.
     *
     * @param dbSystem
     * @param resultSet a <code>ResultSet</code> value
     * @param tomObject a <code>SCHED_LMPR</code> value
     */
    private static final boolean resultToMember(DbSystem dbSystem, java.sql.ResultSet resultSet, SCHED_LMPR tomObject)
    throws java.sql.SQLException
    {
        // Reads at most one row, the next one; on false the object is left unchanged.
        boolean bFound = resultSet.next();
        if (bFound) 
        {
            // Columns are read by position, so the SELECT lists that feed this method must keep
            // the order LEASENAME, NAME, VALUE. The values go into the object's own key,
            // overwriting it.
            tomObject._pk._strLEASENAME = resultSet.getString(1);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               String.valueOf(tomObject._pk._strLEASENAME));
            }
            tomObject._pk._strNAME = resultSet.getString(2);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               String.valueOf(tomObject._pk._strNAME));
            }
            tomObject._pk._strVALUE = resultSet.getString(3);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               String.valueOf(tomObject._pk._strVALUE));
            }
        }
        return bFound;
    }
    
    /**
     * Copy attribute values of object to the IN and IN/OUT parameters of the
     * prepared statement.
     *
     * @param dbSystem
     * @param tomObject SCHED_LMPR object <code>SCHED_LMPR</code>
     * @param pstmt Prepared Update Statement <code>TomPreparedStatement</code>
     */
    private static final void memberToStatement(DbSystem dbSystem, SCHED_LMPR tomObject, TomPreparedStatement pstmt)
    throws java.sql.SQLException
    {
        // Parameter positions follow the INSERT column list LEASENAME, NAME, VALUE; the dbSystem
        // argument is not used here.
        pstmt.setString(1, tomObject._pk._strLEASENAME);
        pstmt.setString(2, tomObject._pk._strNAME);
        pstmt.setString(3, tomObject._pk._strVALUE);
    }

    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws java.sql.SQLException
    {
        java.sql.Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        // The cached text is reused only while check accepts the current database system and
        // schema prefix; otherwise the text is rebuilt and replaces the shared slot.
        int strStmtIndex = _SQL_INSERT_SCHED_LMPR;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), schemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Both branches build the same text; with prefix "S." it is INSERT INTO S.SCHED_LMPR
            // (LEASENAME, NAME, VALUE ) VALUES ( ?, ?, ?).
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = new StringBuilder("INSERT INTO ").append(schemaPrefix).append("SCHED_LMPR (")
                    .append("LEASENAME, NAME, VALUE ) VALUES ( ")
                    .append("?, ?, ?)").toString();
            }
            else
            {
                strStmt = new StringBuilder("INSERT INTO ").append(schemaPrefix).append("SCHED_LMPR (")
                    .append("LEASENAME, NAME, VALUE ) VALUES ( ")
                    .append("?, ?, ?)").toString();
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), schemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // The statement is returned with no parameters bound; setParametersForInsertStmt must be
        // called on it before it runs.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }


    /**
     *  Sets the parameters of the insert statement from the given object.
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx, 
                                                 SCHED_LMPR tomObject, 
                                                 TomPreparedStatement pstmt)
    throws java.sql.SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
        }
    
        // Delegates to memberToStatement, so binding order matches the INSERT column list built in
        // newInsertStatement.
        memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
    }

    /**
     * Deletes by the full three-column key and returns the row count reported by executeUpdate,
     * which is 0 when no row matches all three values.
     */
    static final int delete(DatabaseContext dbCtx, SCHED_LMPRPrimKey pk)
    throws java.sql.SQLException
    {
        java.sql.Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        int strStmtIndex = _SQL_DELETE_SCHED_LMPR;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            { 
                strStmt = "DELETE FROM " + schemaPrefix + "SCHED_LMPR WHERE " + "(LEASENAME = ?) AND (NAME = ?) AND (VALUE = ?)"; 
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // On SQL Server 2000 the WITH (ROWLOCK) table hint asks for row-level locks during
                // the delete.
                strStmt = "DELETE FROM " + schemaPrefix + "SCHED_LMPR WITH (ROWLOCK) WHERE " + "(LEASENAME = ?) AND (NAME = ?) AND (VALUE = ?)"; 
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            { 
                strStmt = "DELETE FROM " + schemaPrefix + "SCHED_LMPR WHERE " + "(LEASENAME = ?) AND (NAME = ?) AND (VALUE = ?)"; 
            }
            else
            {
                strStmt = "DELETE FROM " + schemaPrefix + "SCHED_LMPR WHERE " + "(LEASENAME = ?) AND (NAME = ?) AND (VALUE = ?)"; 
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        // Binding order must match the WHERE clause: LEASENAME, NAME, VALUE.
        pstmt.setString(1, pk._strLEASENAME);
        pstmt.setString(2, pk._strNAME);
        pstmt.setString(3, pk._strVALUE);

        int rows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    }
    
    /**
     * Advances the resource's result set by one row per call, so a caller can loop until it
     * returns false.
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource resource, SCHED_LMPR tomObject)
    throws java.sql.SQLException
    { 
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }


    static final boolean select (DatabaseContext dbCtx, SCHED_LMPRPrimKey pk, SCHED_LMPR tomObject)
    throws java.sql.SQLException
    {
        // Reads with readUncommitted set to false, so no WITH UR clause is added.
        return select(dbCtx, pk, tomObject, false);
    }

    static final boolean select (DatabaseContext dbCtx, SCHED_LMPRPrimKey pk, SCHED_LMPR tomObject, boolean readUncommitted)
    throws java.sql.SQLException
    {
         Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
         short dbSystem = dbCtx.getDbSystem().getDbSystem();
         String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
         String strStmt = null;
         
         int strStmtIndex = _SQL_SELECT_SCHED_LMPR;
         SQLStatement strStmtSql = _statements[strStmtIndex];
         if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix))
         {
             strStmt = strStmtSql.getStatement();
         }
         else
         {
             if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
             { 
                 strStmt = "SELECT LEASENAME, NAME, VALUE FROM " + schemaPrefix + "SCHED_LMPR WHERE " + "(LEASENAME = ?) AND (NAME = ?) AND (VALUE = ?)"; 
             }
             else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
             {
                 // The same ROWLOCK hint as in delete is used for SQL Server 2000 reads.
                 strStmt = "SELECT LEASENAME, NAME, VALUE FROM " + schemaPrefix + "SCHED_LMPR WITH (ROWLOCK) WHERE " + "(LEASENAME = ?) AND (NAME = ?) AND (VALUE = ?)"; 
             }
             else if (DbHelper.isDbSystemOracle(dbSystem))
             { 
                 strStmt = "SELECT LEASENAME, NAME, VALUE FROM " + schemaPrefix + "SCHED_LMPR WHERE " + "(LEASENAME = ?) AND (NAME = ?) AND (VALUE = ?)"; 
             }
             else
             {
                 strStmt = "SELECT LEASENAME, NAME, VALUE FROM " + schemaPrefix + "SCHED_LMPR WHERE " + "(LEASENAME = ?) AND (NAME = ?) AND (VALUE = ?)"; 
             }
             _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
         }
         
         // WITH UR is appended after the text has been cached, so the cached text never contains
         // it; it is added only on DB2 systems, giving for example ... AND (VALUE = ?) WITH UR.
         if (readUncommitted && dbCtx.getDbSystem().isDb2())
         {
             strStmt += " WITH UR";
         }
         
         TomPreparedStatement pstmt = null;
         java.sql.ResultSet resultSet = null;
         if (TraceLog.isTracing)
         {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
         }

         try
         {
              pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
              pstmt.setString(1, pk._strLEASENAME);
              if (TraceLog.isTracing)
              {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._strLEASENAME));
              }
              pstmt.setString(2, pk._strNAME);
              if (TraceLog.isTracing)
              {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strNAME));
              }
              pstmt.setString(3, pk._strVALUE);
              if (TraceLog.isTracing)
              {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._strVALUE));
              }
              resultSet = pstmt.executeQuery();
              // Returns true only when a row with all three key values exists, after copying that
              // row into tomObject.
              return resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
         }
         finally
         {
              // Runs on both normal return and exception, closing the statement and result set
              // after resultToMember has read the row.
              JdbcResource.close(pstmt,resultSet);
         }
    }

    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        // With no condition and ordering on, the text is SELECT LEASENAME, NAME, VALUE FROM
        // <prefix>SCHED_LMPR ORDER BY LEASENAME, NAME, VALUE.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    public final java.util.List<SCHED_LMPRPrimKey> getPrimaryKeys(DatabaseContext dbCtx, java.sql.ResultSet resultSet)
    throws java.sql.SQLException
    {
        java.util.List<SCHED_LMPRPrimKey> pks = new java.util.ArrayList<SCHED_LMPRPrimKey>();
        SCHED_LMPRPrimKey pk = null;
        // Each row gets a new key object; an empty result set yields an empty list, not null.
        while (resultSet.next())
        {
            pk = new SCHED_LMPRPrimKey();
            // Relies on the column order produced by getSelectPKStmtWithConditionOrdered.
            pk._strLEASENAME = resultSet.getString(1);
            pk._strNAME = resultSet.getString(2);
            pk._strVALUE = resultSet.getString(3);
            pks.add(pk);
        }
        return pks;
    }

    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws java.sql.SQLException
    {
        SCHED_LMPR tomObj = new SCHED_LMPR((SCHED_LMPRPrimKey)pk, false, true);
        // Returns null when no row matches the key; otherwise the new object, with its key
        // refreshed from the row.
        return (select(dbCtx, tomObj._pk, tomObj)) ? tomObj : null;
    }

    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean bOrdered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted as given inside parentheses; for example "NAME = ?" becomes "
        // WHERE (NAME = ?)", and null leaves the WHERE clause out.
        String where = condition != null ? " WHERE (" + condition + ")" : "";
        String order = bOrdered ? " ORDER BY LEASENAME, NAME, VALUE" : "";
        // order and orderZ hold the same text, so the DB2 z/OS branch below returns the same
        // statement as every other system.
        String orderZ = bOrdered ? " ORDER BY LEASENAME, NAME, VALUE" : "";
        
        String selectStmt = "SELECT LEASENAME, NAME, VALUE FROM " 
        + dbCtx.getDatabaseSchemaPrefix() + "SCHED_LMPR" + where + order;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "SELECT LEASENAME, NAME, VALUE FROM " + 
             dbCtx.getDatabaseSchemaPrefix() + "SCHED_LMPR" + where + orderZ;
        }
        return selectStmt;
    }

    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = condition != null ? " WHERE (" + condition + ")" : "";
        // With a null condition there is no WHERE clause, so the statement covers every row of the
        // table.
        String selectStmt = "DELETE FROM " 
            + dbCtx.getDatabaseSchemaPrefix() + "SCHED_LMPR" + where;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "DELETE FROM " 
                + dbCtx.getDatabaseSchemaPrefix() + "SCHED_LMPR" + where;
        }
        return selectStmt;
    }

    public final java.util.Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        // The same empty map is returned for every database system.
        return Collections.emptyMap();
    }

    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String fkTable)
    {
        // Returns null for any table name, since no foreign key is declared.
        return null;
    }
    
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws java.sql.SQLException
    {
        // The key must be a SCHED_LMPRPrimKey; any other key type makes the cast throw
        // ClassCastException.
        return delete(dbCtx, (SCHED_LMPRPrimKey)pk);
    }

    /**
     * Static, so one cache of SQL text is shared by all callers and contexts; a context with a
     * different system or prefix rebuilds and overwrites a slot.
     */
    private static final SQLStatement[] _statements = new SQLStatement[3];

  
    /**
     * Slot indexes into _statements, one per statement kind; each must stay below the array length
     * of 3.
     */
    private static final int _SQL_INSERT_SCHED_LMPR      = 0;

    private static final int _SQL_DELETE_SCHED_LMPR = 1;

    private static final int _SQL_SELECT_SCHED_LMPR = 2;
}
