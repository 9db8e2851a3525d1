/*
 * Builds and runs the SQL for a table of queryable variable templates: it inserts a row, reads one
 * by primary key, opens cursors by PTID or CTID, and deletes by primary key or by PTID. Each
 * method that builds a statement first looks in its own fixed slot of the static _statements
 * cache. It rebuilds the SQL text only when that slot is empty or its check fails for the current
 * system code and schema prefix, choosing the table name and the key comparison by system code.
 * Rows are mapped through resultToMember and memberToStatement, which share one column order:
 * PKID, CTID, PAID, PTID, QUERY_TYPE. Cursors from openFetchByPTID or openFetchByCTID come back as
 * a JdbcResource and are read with fetch, one row per call.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PKID;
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
 * This class is a database access class for table QUERYABLE_VARIABLE_TEMPLATE_T.
 * It contains the SQL statements used for this table.
 *
 */
class DbAccQueryableVariableTemplate implements DbEntityAccessInterface<QueryableVariableTemplatePrimKey>
{
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";
	
	////////////////////////////////////////////////////////////////////////////
	//
	//    basic methods to act with the database
	//	---------------------------------------
	// ResultSet/QueryableVariableTemplate conversion
	private static final boolean resultToMember(
    DbSystem dbSystem,
    	ResultSet resultSet,
    	QueryableVariableTemplate   o)
    	throws SQLException
    {
		// Advances the cursor by exactly one row. When no row is left it returns false and leaves
		// o unchanged, which select and fetch pass on as "not found" or "end of results".
		boolean bFound = resultSet.next();

		if(bFound)
    	{

	        // Columns are read by position, so positions 1 to 5 must stay in step with the SELECT
	        // lists built in select, openFetchByPTID and openFetchByCTID. Each binary column is
	        // turned into an id by BaseId.newId and cast to the expected id class.
	        byte[] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
	        o._pk._idPKID = (PKID) BaseId.newId(PKIDJdbc);
	        if( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idPKID) );

	        byte[] CTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
	        o._idCTID = (CTID) BaseId.newId(CTIDJdbc);

	        byte[] PAIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
	        o._idPAID = (PAID) BaseId.newId(PAIDJdbc);

	        byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
	        o._idPTID = (PTID) BaseId.newId(PTIDJdbc);

	        // QUERY_TYPE is read as a plain int into _enQueryType.
	        o._enQueryType = resultSet.getInt(5);

    }
		return bFound;
    }
	
	// QueryableVariableTemplate/PreparedStatement conversion
	// -----
	private static final void memberToStatement(
    DbSystem dbSystem,
    	QueryableVariableTemplate t,
    	TomPreparedStatement pstmt)
    	throws SQLException
    {
        // Placeholder positions follow the INSERT column list in newInsertStatement. Every id
        // field is dereferenced, so all four ids of t must be non-null before binding, or a
        // NullPointerException is thrown.
        pstmt.setStmtBinary(1, t._pk._idPKID.toByteArray());
        pstmt.setStmtBinary(2, t._idCTID.toByteArray());
        pstmt.setStmtBinary(3, t._idPAID.toByteArray());
        pstmt.setStmtBinary(4, t._idPTID.toByteArray());
        pstmt.setInt(5, t._enQueryType);

    }

	// INSERT statement prepare
	
    static final TomPreparedStatement newInsertStatement(
    DatabaseContext dbCtx)
    		throws SQLException
    {
	 	// Only prepares the statement. Its five placeholders are left unbound for
	 	// setParametersForInsertStmt, and the statement is not executed here.
	 	String strStmt = null;
    	Connection connection = dbCtx.getConnection();

		// Assert a connection does exists
		Assert.precondition( connection != null, "database connection != null" );

		DbSystem dbSystem = dbCtx.getDbSystem();
		String databaseSchemaPrefixLocal = dbCtx.getDatabaseSchemaPrefix();
		// prepare insert statement first
		int strStmtIndex = 0;
		// Slot 0 of the shared statement cache holds the INSERT text. It is reused when check
		// accepts the current system code and schema prefix; otherwise the text is rebuilt below
		// and stored back.
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null
				&& strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefixLocal) ) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			// DB2 for z/OS V7 uses the short table name
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "INSERT INTO " + databaseSchemaPrefixLocal + "QUERY_VAR_TEMPL_T ("
					+ "PKID, CTID, PAID, PTID, QUERY_TYPE ) VALUES ( "
					+ "?, ?, ?, ?, ?)";
			} else {
				strStmt = "INSERT INTO " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T ("
					+ "PKID, CTID, PAID, PTID, QUERY_TYPE ) VALUES ( "
					+ "?, ?, ?, ?, ?)";
			}
			// Storing the new text overwrites the slot, so a change of system or prefix replaces
			// the earlier entry, and each slot holds the text for the most recently built
			// combination.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem()
				, databaseSchemaPrefixLocal);
		}
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		// Create prepared statement for insert
	   	TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
	   	// The prepared statement is returned open and becomes the caller's to bind, execute and
	   	// close.
	   	return pstmt;
		}
    
    
	// static INSERT statement execute

    static final void setParametersForInsertStmt(
    DatabaseContext dbCtx,
    	QueryableVariableTemplate t,
    	TomPreparedStatement pstmt)
    	throws SQLException
    {
		
		if( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() );
		
		// Binding goes through memberToStatement, so insert parameters use the same positions as
		// the INSERT column list.
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
		
    }

	// DELETE statement execute
	static final int delete(
    DatabaseContext dbCtx,
    	QueryableVariableTemplatePrimKey pk)
    	throws SQLException
    {
		Connection con = dbCtx.getConnection();
		// Assert a connection does exists
		Assert.precondition( con != null, "database connection != null" );

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefixLocal = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;
		// Slot 1 caches the single-row DELETE by primary key.
		int strStmtIndex = 1;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null
				&& strStmtSql.check(dbSystem, databaseSchemaPrefixLocal) ) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strStmt = "DELETE FROM " + databaseSchemaPrefixLocal + "QUERY_VAR_TEMPL_T WHERE (PKID = ?)";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
        // For the MSSQL2000 system code, the statement carries a WITH (ROWLOCK) table hint after
        // the table name.
        strStmt = "DELETE FROM " + databaseSchemaPrefixLocal + 
                 "QUERYABLE_VARIABLE_TEMPLATE_T WITH (ROWLOCK)"
        + " WHERE (PKID = ?)";
      
      }else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
			  // For system codes that DbHelper reports as Oracle, the bound value is wrapped in
			  // HEXTORAW(?). The same pattern is used in select and in the PTID and CTID
			  // statements.
			  strStmt = "DELETE FROM " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T WHERE (PKID = HEXTORAW(?))";
			} else {
				strStmt = "DELETE FROM " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T WHERE (PKID = ?)";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefixLocal);
		}
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );
		
		// Create an prepared statement for delete
    	TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		
		// Set parameters
		
		pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
		
							
		// Execute
		int rowCount = pstmt.executeUpdate(true);
		
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(rowCount) );
		
		// Returns the number of rows removed; 0 means no row had the given PKID.
		return rowCount;
	}

	/**
	 * Fetches the next result of the open resultSet into the object.
	 */
	static final boolean fetch(
	   DbSystem dbSystem,
	   JdbcResource resource,
	   QueryableVariableTemplate tomObject)
	   throws SQLException
	{
	   // Fetch next result from resultSet
	   return resultToMember( dbSystem, resource.getResultSet(), tomObject);
	}

	// SELECT statement execute

    static final boolean select(
    DatabaseContext dbCtx,
    	QueryableVariableTemplatePrimKey pk,
    	QueryableVariableTemplate t)
    	throws SQLException
    {
        // Defaults to a normal read, so no WITH UR suffix is added.
        return select(dbCtx, pk, t, false);
    }

    static final boolean select(
    DatabaseContext dbCtx,
    QueryableVariableTemplatePrimKey pk,
    QueryableVariableTemplate t,
    boolean readUncommitted)
    throws SQLException
    {
		// Assert a connection does exists
		Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

		// The system code picks both the table name and the form of the key comparison.
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefixLocal = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;
		// Slot 2 caches the SELECT by primary key.
		int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null
				&& strStmtSql.check(dbSystem, databaseSchemaPrefixLocal) ) {
			strStmt = strStmtSql.getStatement();
		}
		else {

			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
				strStmt = "SELECT "
					+ "PKID, CTID, PAID, PTID, QUERY_TYPE FROM " + databaseSchemaPrefixLocal + "QUERY_VAR_TEMPL_T WHERE (PKID = ?)";
			}else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
			strStmt = "SELECT "
        + "PKID, CTID, PAID, PTID, QUERY_TYPE FROM " + databaseSchemaPrefixLocal +
                 "QUERYABLE_VARIABLE_TEMPLATE_T WITH (ROWLOCK)"
				+ " WHERE (PKID = ?)";
      }else if (DbHelper.isDbSystemOracle(dbSystem)){
			strStmt = "SELECT "
				+ "PKID, CTID, PAID, PTID, QUERY_TYPE FROM " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T WHERE (PKID = HEXTORAW(?))";		
      }else {
			strStmt = "SELECT "
				+ "PKID, CTID, PAID, PTID, QUERY_TYPE FROM " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T WHERE (PKID = ?)";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefixLocal);
		}
		// The WITH UR suffix is appended after caching, so the cached text never contains it and
		// plain and uncommitted reads share one slot. It is added only when readUncommitted is set
		// and isDb2() is true, and is ignored for other systems.
		if ( readUncommitted && dbCtx.getDbSystem().isDb2() ) {
            strStmt += " WITH UR";
        }
		// Declared outside the try block so the finally block can release whatever was opened,
		// including when prepare or executeQuery throws.
		TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
			
        boolean b = false;
		try
    	{				
			// Create an prepared statement for select
        	pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
									
			// Set parameters
			pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
				if ( TraceLog.isTracing )
					TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
	
			// Execute
            resultSet = pstmt.executeQuery();

			// Only the first row is mapped and any further rows are not read; b stays false when
			// no row matched the key.
			b = resultToMember(dbCtx.getDbSystem(), resultSet, t);
		}
    	finally
    	{
            // Statement and result set are released on every path before returning; t already
            // holds the values read from the row.
            JdbcResource.close(pstmt, resultSet);
    	}

		return b;
	}

	/**
	 * Open query where attribute PTID equals input argument(s).
	 * @param dbCtx
	 * @param PTID       
	 * @return  JdbcResource
	 * @throws SQLException
	 */
	static final JdbcResource openFetchByPTID(
	   DatabaseContext dbCtx,
	   PTID PTID)
	   throws SQLException     
	{
	   // Assert a connection does exists
	   Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

	   short dbSystem = dbCtx.getDbSystem().getDbSystem();
	   String databaseSchemaPrefixLocal = dbCtx.getDatabaseSchemaPrefix();
	   String strStmt = null;
       // Slot 3 caches the query by PTID.
       int strStmtIndex = 3;
       SQLStatement strStmtSql = _statements[strStmtIndex];
       if ( strStmtSql != null
               && strStmtSql.check(dbSystem, databaseSchemaPrefixLocal) ) {
           strStmt = strStmtSql.getStatement();
       }
       else {
	   
	   // build stmt string
	   	if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
	   		        strStmt = "SELECT PKID, CTID, PAID, PTID, QUERY_TYPE "
	   			    + "FROM " + databaseSchemaPrefixLocal + "QUERY_VAR_TEMPL_T "
			         + "WHERE (PTID = ?) ";			    
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
        strStmt = "SELECT PKID, CTID, PAID, PTID, QUERY_TYPE "
             + "FROM " + databaseSchemaPrefixLocal +
             "QUERYABLE_VARIABLE_TEMPLATE_T  WITH (ROWLOCK)"
             + " WHERE (PTID = ?) ";         
      }else if (DbHelper.isDbSystemOracle(dbSystem)){
           strStmt = "SELECT PKID, CTID, PAID, PTID, QUERY_TYPE "
                   + "FROM " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T "
                    + "WHERE (PTID = HEXTORAW(?)) ";               
      } else {
	       strStmt = "SELECT PKID, CTID, PAID, PTID, QUERY_TYPE "
		      + "FROM " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T "
	          + "WHERE (PTID = ?) ";
	   }
       _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefixLocal);
       }

	   if ( TraceLog.isTracing )
		  TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

	   // create statement and set parameters
	   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        // Stays null until executeQuery returns. The finally block tests it to decide whether the
        // statement has to be closed here.
        ResultSet resultSet = null;
		try
		{
		  pstmt.setStmtBinary(1, PTID);
		  if ( TraceLog.isTracing )
			 TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID) );

		  // execute and return result
		  	 resultSet = pstmt.executeQuery();
		}
		finally
		{
			// close statement if failed
		    if( resultSet == null )
		    	pstmt.close();
		}
		// On success, the statement and result set both pass to the returned JdbcResource. The
		// caller reads rows with fetch until it returns false, and must close the resource, since
		// nothing here does.
		return new JdbcResource(pstmt, resultSet);
	}
	/**
	 * Open query where attribute CTID equals input argument(s).
	 * @param dbCtx
	 * @param CTID       
	 * @return  JdbcResource
	 * @throws SQLException
	 */
	static final JdbcResource openFetchByCTID(
	   DatabaseContext dbCtx,
	   CTID CTID)
	   throws SQLException     
	{
	   // Assert a connection does exists
	   Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

	   short dbSystem = dbCtx.getDbSystem().getDbSystem();
	   String databaseSchemaPrefixLocal = dbCtx.getDatabaseSchemaPrefix();
	   String strStmt = null;
       // Slot 4 caches the query by CTID. Apart from the filter column, this mirrors
       // openFetchByPTID, including closing the statement only when the query did not open.
       int strStmtIndex = 4;
       SQLStatement strStmtSql = _statements[strStmtIndex];
       if ( strStmtSql != null
               && strStmtSql.check(dbSystem, databaseSchemaPrefixLocal) ) {
           strStmt = strStmtSql.getStatement();
       }
       else {
	   
	   // build stmt string
	   	if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
	   		        strStmt = "SELECT PKID, CTID, PAID, PTID, QUERY_TYPE "
	   			    + "FROM " + databaseSchemaPrefixLocal + "QUERY_VAR_TEMPL_T "
			         + "WHERE (CTID = ?) ";			    
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
        strStmt = "SELECT PKID, CTID, PAID, PTID, QUERY_TYPE "
             + "FROM " + databaseSchemaPrefixLocal +
             "QUERYABLE_VARIABLE_TEMPLATE_T  WITH (ROWLOCK)"
             + " WHERE (CTID = ?) ";         
      }else if (DbHelper.isDbSystemOracle(dbSystem)){
           strStmt = "SELECT PKID, CTID, PAID, PTID, QUERY_TYPE "
                   + "FROM " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T "
                    + "WHERE (CTID = HEXTORAW(?)) ";               
      } else {
	       strStmt = "SELECT PKID, CTID, PAID, PTID, QUERY_TYPE "
		      + "FROM " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T "
	          + "WHERE (CTID = ?) ";
	   }
       _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefixLocal);
       }

	   if ( TraceLog.isTracing )
		  TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

	   // create statement and set parameters
	   TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
		try
		{
		  pstmt.setStmtBinary(1, CTID);
		  if ( TraceLog.isTracing )
			 TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(CTID) );

		  // execute and return result
		  	 resultSet = pstmt.executeQuery();
		}
		finally
		{
			// close statement if failed
		    if( resultSet == null )
		    	pstmt.close();
		}
		return new JdbcResource(pstmt, resultSet);
	}
	/**
	 * Delete all rows where attribute PTID equals input argument(s).
	 * @param tom
	 * @param PTID       
	 * @return  the count of deleted rows
	 * @throws SQLException
	 */
	static final int deleteDbByPTID(
	   Tom tom,
	   PTID PTID)
	   throws SQLException
	{
	   // Assert a connection does exists
	   Assert.precondition( tom.getConnection() != null, "database connection != null" );

	   short dbSystem = tom.getDbSystem().getDbSystem();
	   String databaseSchemaPrefixLocal = tom.getDatabaseSchemaPrefix();
	   String strStmt = null;
       // Slot 5 caches the delete by PTID, which can remove many rows in one call.
       int strStmtIndex = 5;
       SQLStatement strStmtSql = _statements[strStmtIndex];
       if ( strStmtSql != null
               && strStmtSql.check(dbSystem, databaseSchemaPrefixLocal) ) {
           strStmt = strStmtSql.getStatement();
       }
       else {
	   
	   // build stmt string
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
	      strStmt = "DELETE "
		        + "FROM " + databaseSchemaPrefixLocal + "QUERY_VAR_TEMPL_T  "
	          + "WHERE (PTID = ?) ";
             
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
        strStmt = "DELETE "
             + "FROM " + databaseSchemaPrefixLocal +
             "QUERYABLE_VARIABLE_TEMPLATE_T  WITH (ROWLOCK)"
             + " WHERE (PTID = ?) ";         
      }else if (DbHelper.isDbSystemOracle(dbSystem)){
           strStmt = "DELETE "
                   + "FROM " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T  "
                    + "WHERE (PTID = HEXTORAW(?)) ";               
      } else {
			strStmt = "DELETE "
		        + "FROM " + databaseSchemaPrefixLocal + "QUERYABLE_VARIABLE_TEMPLATE_T  "
	          + "WHERE (PTID = ?) ";
	   }
       _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefixLocal);
       }

	   if ( TraceLog.isTracing )
		  TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

	   // create statement and set parameters
	   TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
	   // The PTID object is passed straight to setStmtBinary rather than through toByteArray as in
	   // the primary-key methods.
	   pstmt.setStmtBinary(1, PTID);
	   if ( TraceLog.isTracing )
		  TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID) );

	   // execute and return rows affected
	   int rowCount = pstmt.executeUpdate(true);
	   // The Tom is told about uncommitted updates only when at least one row was removed; a
	   // delete that matches nothing leaves it untouched.
	   if( rowCount > 0 )
		  tom.notifyUncommittedUpdates();
		
		if ( TraceLog.isTracing )
	   	   TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rowCount));
	   return rowCount;
	}

    /**
     * Returns a select statement for primary keys.
     * @return statement string
     */
    public final String getSelectPKStmt(
        DatabaseContext dbCtx
        )
    {
        // Delegates with no condition and with ordering on, giving the keys of every row sorted by
        // PKID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Converts rows of the passed <code>resultSet</code> into a list
     * of primary keys of the appropriate class. The <code>resultSet</code>
     * must be compatible with the statement returned by
     * <code>getSelectPKStmt()</code>.
     * @param dbCtx
     * @param resultSet
     * @return converted primary keys
     */
    public final List<QueryableVariableTemplatePrimKey> getPrimaryKeys(
        DatabaseContext dbCtx,
        ResultSet resultSet)
        throws SQLException
    {
        // Each row becomes a new key object built from column 1 alone, so the result set must have
        // PKID first. An empty result set gives an empty list, never null.
        List<QueryableVariableTemplatePrimKey> pks = new ArrayList<QueryableVariableTemplatePrimKey>();
        QueryableVariableTemplatePrimKey pk = null;
        while (resultSet.next()) {
            pk = new QueryableVariableTemplatePrimKey();
            pk._idPKID = (PKID)
                DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }

    /**
     * Creates a new tom object where all fields are filled by selecting
     * from the database by the given primary key.
     * @param dbCtx
     * @param pk
     * @return new tom object or <code>null</code> if no record was found
     */
    public final TomObjectBase newTomObjectBase(
        DatabaseContext dbCtx,
        TomObjectPkBase pk)
        throws SQLException
    {
        // The object is built around the given key, which must be a
        // QueryableVariableTemplatePrimKey or the cast throws ClassCastException; select then
        // fills the other fields.
        QueryableVariableTemplate tomObj = new QueryableVariableTemplate(
            (QueryableVariableTemplatePrimKey) pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj)) {
            return tomObj;
        }

        // A null return means no row had this key.
        return null;
    }

    /**
     * Returns a select statement for primary keys. The condition is
     * compiled into the WHERE clause.
     * @param dbCtx
     * @param condition local condition
     * @return statement string
     */
    public final String getSelectPKStmtWithCondition(
        DatabaseContext dbCtx,
        String condition)
    {
        // Same as getSelectPKStmtWithConditionOrdered with ordering on.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Returns a select statement for primary keys. The condition is
     * compiled into the WHERE clause.
     * @param dbCtx
     * @param condition local condition
     * @param ordered sorted result set by PK
     * @return statement string
     */
    public final String getSelectPKStmtWithConditionOrdered(
        DatabaseContext dbCtx,
        String condition,
        boolean ordered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // The condition is inserted verbatim inside parentheses. For example, condition "PTID = ?"
        // with ordered true gives SELECT PKID FROM <prefix>QUERYABLE_VARIABLE_TEMPLATE_T WHERE
        // (PTID = ?) ORDER BY PKID. A null condition with ordered false gives only SELECT PKID
        // FROM <prefix>QUERYABLE_VARIABLE_TEMPLATE_T.
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        String order = (ordered) ? " ORDER BY PKID" : "";
        // orderZ holds the same text as order and is used for the short-name table, so both
        // variants sort the same way.
        String orderZ = (ordered) ? " ORDER BY PKID" : "";

        String selectStmt = "SELECT PKID" +
            " FROM " + dbCtx.getDatabaseSchemaPrefix() + "QUERYABLE_VARIABLE_TEMPLATE_T" +
            where + order;

        // For DBSYSTEM_DB2V7ZOS, the statement built above is replaced by one on
        // QUERY_VAR_TEMPL_T. Unlike the cached statements, no ROWLOCK or HEXTORAW variants are
        // produced here.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT PKID" +
                " FROM " + dbCtx.getDatabaseSchemaPrefix() + "QUERY_VAR_TEMPL_T" +
                where + orderZ;
        }
        return selectStmt;
    }

    /**
     * Returns a delete statement.
     * The condition is compiled into the WHERE clause.
     * @param dbCtx
     * @param condition local condition
     * @return statement string
     */
    public final String getDeleteStmtWithCondition(
        DatabaseContext dbCtx,
        String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // As in the select builder, a null condition produces a DELETE with no WHERE clause, which
        // removes every row of the table.
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +
            "QUERYABLE_VARIABLE_TEMPLATE_T" + where;
        
        // Only the table name changes for DBSYSTEM_DB2V7ZOS; the condition is kept as given.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +
                "QUERY_VAR_TEMPL_T" + where;
        }
        return selectStmt;
    }

	/**
	 * Both maps are filled once in the static block and returned directly by getForeignKeys, so
	 * callers receive the shared instances.
	 */
	private final static Map<String, ForeignKey> foreignKeys;
	private final static Map<String, ForeignKey> foreignKeysDB2zV7;
	static
	{
	   foreignKeys = new HashMap<String, ForeignKey>();
	   foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();	
		
		// Each map holds one entry, keyed by the entity name ProcessTemplateB, naming PTID as the
		// referencing column with one short value per column. The two maps have the same content,
		// and the getters choose between them by system code.
		foreignKeys.put( "ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB"
			, new String[] { "PTID"},
			new short[] { 2 } ) );
		foreignKeysDB2zV7.put( "ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB"
			, new String[] { "PTID"},
			new short[] { 2 } ) );
   }

   public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
   { 
       // Any system code other than DBSYSTEM_DB2V7ZOS gets the general map.
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
           return foreignKeysDB2zV7; 
       else
           return foreignKeys; 
   }
   
   public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
   { 
       // Returns null for an entity name not in the chosen map, as HashMap.get does.
       if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
           return foreignKeysDB2zV7.get(foreignEntity); 
       else
           return foreignKeys.get(foreignEntity); 
   }

   // cached statements, indexed by statement kind
   private final static SQLStatement[] _statements = new SQLStatement[6];

   
   /**
    * Delete by primary key.
    * @param dbCtx
    * @param pk
    * @return the count of deleted rows.
    */
   public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
   throws SQLException
   {
       // Casts to QueryableVariableTemplatePrimKey, throwing ClassCastException for any other key
       // type, and reuses the cached single-row delete; the result is the deleted row count.
       return delete(dbCtx, (QueryableVariableTemplatePrimKey) pk);
   }
}
