/*
 * Maps rows of the SCHED_LMGR table (lease name, lease owner, expiry time, disabled flag) to and
 * from SCHED_LMGR objects over JDBC. Insert, delete and single-row select statements are built per
 * database system and schema prefix, then kept in a shared three-slot statement array that is
 * reused while its check against the current system and prefix passes. Inserting takes two calls:
 * newInsertStatement prepares the statement, then setParametersForInsertStmt binds one object's
 * values. Both select and fetch copy a row into an object through resultToMember, which reads
 * columns by position. The interface methods build primary-key select text and conditional delete
 * text, and report no foreign keys.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class DbAccSCHED_LMGR implements DbEntityAccessInterface<SCHED_LMGRPrimKey> {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

    /**
     * Advances the cursor by exactly one row and copies its four columns by position, so the order
     * LEASENAME, LEASEOWNER, LEASE_EXPIRE_TIME, DISABLED must match the SELECT list of whatever
     * query produced the result set. When there is no row it returns false and leaves tomObject
     * unchanged; later rows are never read.
     */
    private static final boolean resultToMember ( DbSystem dbSystem, ResultSet resultSet, SCHED_LMGR tomObject ) throws SQLException
    {
        boolean bFound = resultSet.next();

        if( bFound ) {
            int rPos = 1;
            tomObject._pk._strLEASENAME = resultSet.getString( rPos++ );
            if (TraceLog.isTracing) {
  		      	TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( tomObject._pk._strLEASENAME ));
			}
            tomObject._strLEASEOWNER = resultSet.getString( rPos++ );
            if (resultSet.wasNull()) {
              tomObject._strLEASEOWNER = null;
            }
			
            // getLong yields 0 for SQL NULL, so a NULL expiry time arrives here as 0.
            tomObject._lLEASE_EXPIRE_TIME = resultSet.getLong( rPos++ );
            tomObject._strDISABLED = resultSet.getString( rPos++ );
        }

        return( bFound );
    }

    /**
     * Binds parameters 1 to 4 in the same column order as the INSERT column list built in
     * newInsertStatement.
     */
    private static final void memberToStatement ( DbSystem dbSystem,
                                                  SCHED_LMGR t,
                                                  TomPreparedStatement pstmt )
    throws SQLException
    {
        int ppos = 1;

        pstmt.setString( ppos++, t._pk._strLEASENAME );
		
        //check for NULL handling 
        if (t._strLEASEOWNER == null) {        
          // A null owner is bound with an explicit VARCHAR type rather than passing null to
          // setString.
          pstmt.setNull(ppos++, java.sql.Types.VARCHAR );
        } else {
          pstmt.setString(ppos++, t._strLEASEOWNER);
        }	

		

        pstmt.setLong( ppos++, t._lLEASE_EXPIRE_TIME );
        pstmt.setString( ppos++, t._strDISABLED );

        return;
    }





    /**
     * Uses cache slot 0. If the cached entry passes its check for the current database system and
     * schema prefix, its text is reused; otherwise the text is rebuilt and overwrites the slot.
     * For example, prefix "X." yields "INSERT INTO X.SCHED_LMGR (LEASENAME, LEASEOWNER,
     * LEASE_EXPIRE_TIME, DISABLED ) VALUES ( ?, ?, ?, ?)". The statement is only prepared here,
     * not executed.
     */
    static final TomPreparedStatement newInsertStatement ( DatabaseContext dbCtx ) throws SQLException
    {
        TomPreparedStatement pstmt;

        Connection connection = dbCtx.getConnection();
        
        Assert.precondition( connection != null, "database connection != null" );
                
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        int strStmtIndex = 0;
        String strStmt = null;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        }
        else {
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "SCHED_LMGR (" +
                      "LEASENAME, LEASEOWNER, LEASE_EXPIRE_TIME, DISABLED " + ") VALUES ( " +
                      "?, ?, ?, ?" + ")";
               
            }
            else {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "SCHED_LMGR (" +
                          "LEASENAME, LEASEOWNER, LEASE_EXPIRE_TIME, DISABLED " + ") VALUES ( " +
                          "?, ?, ?, ?" + ")";
            }
            
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }    

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

        return( pstmt );
    }


    /**
     * Expects a statement prepared by newInsertStatement, because memberToStatement fills the four
     * placeholders in that order. It binds values only; the caller executes the statement.
     */
    static final void setParametersForInsertStmt( DatabaseContext dbCtx,
                                                  SCHED_LMGR t, 
                                                  TomPreparedStatement pstmt )
    throws SQLException
    {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

        memberToStatement( dbCtx.getDbSystem(), t, pstmt );

        return;
    }
    
    /**
     * Uses cache slot 1 and binds the lease name as the only parameter. Returns the number of rows
     * removed, which is 0 when no row has that lease name.
     */
    static final int delete( DatabaseContext dbCtx, SCHED_LMGRPrimKey pk)
    throws SQLException
    {
        Connection con = dbCtx.getConnection();
        
        Assert.precondition(con != null, "database connection != null");
        
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        int strStmtIndex = 1;
        String strStmt = null;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        }
        else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCHED_LMGR WHERE (LEASENAME = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // On this system the statement carries a ROWLOCK table hint; every other branch
                // builds the plain form.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCHED_LMGR WITH (ROWLOCK) WHERE (LEASENAME = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCHED_LMGR WHERE (LEASENAME = ?)";
            }
            else{
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCHED_LMGR WHERE (LEASENAME = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        pstmt.setString(1, pk._strLEASENAME);

        int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return( rows );
    }

    /**
     * Reads the next row from the result set held by resource; that query must select the four
     * columns in the order resultToMember expects.
     */
    static final boolean fetch ( DbSystem dbSystem, JdbcResource resource, SCHED_LMGR tomObject ) throws SQLException
    {
        ResultSet resultSet = resource.getResultSet();

        return resultToMember(dbSystem, resultSet, tomObject);
    }

    /**
     * Same as the four-argument select with readUncommitted set to false.
     */
    static final boolean select( DatabaseContext dbCtx, SCHED_LMGRPrimKey pk,  SCHED_LMGR t )
    throws SQLException
    {
        return select(dbCtx, pk, t, false);
    }
    
    /**
     * Uses cache slot 2 and fills t from the first matching row. Returns true when a row was
     * found; otherwise t is left as it was.
     */
    static final boolean select( DatabaseContext dbCtx, SCHED_LMGRPrimKey pk, SCHED_LMGR t, boolean readUncommitted )
    throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        }
        else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT LEASENAME, LEASEOWNER, LEASE_EXPIRE_TIME, DISABLED" + " FROM " + databaseSchemaPrefix + "SCHED_LMGR " + "WHERE (LEASENAME = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT LEASENAME, LEASEOWNER, LEASE_EXPIRE_TIME, DISABLED" + " FROM " + databaseSchemaPrefix + "SCHED_LMGR WITH (ROWLOCK)" + " WHERE (LEASENAME = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT LEASENAME, LEASEOWNER, LEASE_EXPIRE_TIME, DISABLED" + " FROM " + databaseSchemaPrefix + "SCHED_LMGR " + "WHERE (LEASENAME = ?)";
            }
            else{
                strStmt = "SELECT LEASENAME, LEASEOWNER, LEASE_EXPIRE_TIME, DISABLED" + " FROM " + databaseSchemaPrefix + "SCHED_LMGR " + "WHERE (LEASENAME = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        
        // DB2 uncommitted read isolation, appended after caching
        if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
            // Only the local string gets the suffix, so the cached text stays plain and a later
            // call with readUncommitted false still reuses it.
            strStmt += " WITH UR";
        }
            

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bResultFound = false;

        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        try {
            pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

            pstmt.setString( 1, pk._strLEASENAME);
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._strLEASENAME));

            resultSet = pstmt.executeQuery();

            bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, t );
        }
        finally {
            // Runs even when the query or the row mapping throws, so the statement and result set
            // are always released.
            JdbcResource.close( pstmt, resultSet );
        }

        return( bResultFound );
    }

    


    public final String getSelectPKStmt( DatabaseContext dbCtx )
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Reads every remaining row of a result set whose first column is LEASENAME, such as one from
     * getSelectPKStmt. It makes one key per row and resets the column position before the next
     * row. An empty result set gives an empty list.
     */
    public final List<SCHED_LMGRPrimKey> getPrimaryKeys( DatabaseContext dbCtx, ResultSet resultSet )
    throws SQLException
    {
        List<SCHED_LMGRPrimKey> pks = new ArrayList<SCHED_LMGRPrimKey>();
        SCHED_LMGRPrimKey pk = null;
        int rPos = 1;
        
        while ( resultSet.next() ) {
            pk = new SCHED_LMGRPrimKey();
            pk._strLEASENAME = resultSet.getString( rPos++ );
            pks.add(pk);
            rPos = 1;
        }
                                                      
        return pks;
    }
    
    /**
     * The key must be a SCHED_LMGRPrimKey, or the cast throws ClassCastException. The new object
     * is loaded through select, and null is returned when no row has that key.
     */
    public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk ) throws SQLException
    {
        SCHED_LMGR tomObj = new SCHED_LMGR( (SCHED_LMGRPrimKey) pk, false, true );

        if( select(dbCtx, tomObj._pk, tomObj) ) {
            return tomObj;
        }
        else {
            return null;
        }
    }
    
    public final String getSelectPKStmtWithCondition( DatabaseContext dbCtx, String condition )
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }
    
    /**
     * The condition is inserted verbatim inside WHERE parentheses, and null means no WHERE clause.
     * For example, condition "DISABLED = ?" with ordered true gives "SELECT LEASENAME FROM
     * <prefix>SCHED_LMGR WHERE (DISABLED = ?) ORDER BY LEASENAME". The z/OS branch builds
     * identical text.
     */
    public final String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx, String condition, boolean ordered )
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strCondition = condition != null ? " WHERE (" + condition + ")" : "";
        String strOrderBy = ordered ? " ORDER BY LEASENAME" : "";
        String strOrderByZOS = ordered ? " ORDER BY LEASENAME" : "";
        
        String selectStmt = "SELECT LEASENAME" + " FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCHED_LMGR" + strCondition + strOrderBy;
        
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT LEASENAME" + " FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCHED_LMGR" + strCondition  + strOrderByZOS;
        }
        return selectStmt;
    }
    
    /**
     * The condition is inserted verbatim, as in the select builder. A null condition produces a
     * DELETE with no WHERE clause, which matches every row of the table. The text is returned, not
     * executed.
     */
    public final String getDeleteStmtWithCondition( DatabaseContext dbCtx, String condition )
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strCondition = condition != null ? " WHERE (" + condition + ")" : "";
        
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCHED_LMGR" + strCondition;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCHED_LMGR" + strCondition;
        }
         return selectStmt;
    }
    
    /**
     * The table has no foreign keys here, so this returns an empty map and getForeignKey returns
     * null for any entity name.
     */
    public final Map<String, ForeignKey> getForeignKeys( short dbSystem )
    {
        return  Collections.emptyMap();
    }
    
    public final ForeignKey getForeignKey( DatabaseContext dbCtx, String foreignEntity )
    {
        return null;
    }
    
    /**
     * Casts to SCHED_LMGRPrimKey, which throws ClassCastException for any other key type, and
     * returns delete's row count.
     */
    public final int deleteByPrimaryKey( DatabaseContext dbCtx, TomObjectPkBase pk )
    throws SQLException {
        return delete(dbCtx, (SCHED_LMGRPrimKey) pk);
    }
    
    /**
     * Statement cache shared by every caller: slot 0 holds the insert, slot 1 the delete and slot
     * 2 the select. Each slot stays null until its first use and is replaced whenever its cached
     * entry fails the check against the current system and prefix.
     */
    private static final SQLStatement[] _statements = new SQLStatement[3];
}
