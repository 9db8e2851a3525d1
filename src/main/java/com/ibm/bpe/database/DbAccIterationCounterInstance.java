package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.PIID;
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
This is the DB access class for IterationCounterInstance.

The class contains definitions for:
<UL>
	<LI> the table name
	<LI> SQL statements
	<LI> the primary key
	<LI> DB <--> TOM-member mapping
	<LI> DB <--> TOM mapping
	<LI> constant strings (used in SQL statements)
	<LI> internal methods
</UL>

The table name and SQL statements define the database representation
of the data.
*/
@SuppressWarnings("boxing")
class DbAccIterationCounterInstance implements DbEntityAccessInterface<IterationCounterInstancePrimKey> {
    /**
     * The copyright string constant.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
    
    /*
     * constants used in SQL statements
	 */

	/* SQL WHERE expressions for PK columns */
	private static final String pkColumnsWhere =
		"(ICIID = ?)";
	/* prefix for WHERE expressions for OPTIMISTIC LOCK */
	private static final String preColumnsWhereOptLock =
		" AND ";
	/* SQL WHERE expressions for OPTIMISTIC LOCK columns */
	private static final String optLockColumnsWhere =
		"(VERSION_ID = ?)";
	/* select list prefix of the statements used by verifyVersionAndLock */
	private static final String preColumnsWhereVerifyVersion =
		"SELECT 'Y' FROM ";
	/*
	 * All five columns of the table, in the order used by resultToMember and memberToStatement.
	 */
	private static final String columnsWithForeignCols =
		"ICIID, PIID, STARTED_WITH_AIID, PARENT_ICIID, VERSION_ID ";

	/*
	 * WARNING: The implementation is closely connected to the 
	 * implementation of method memberToStatement.
	 * If you change the sequence of the members in this method,
	 * you have to change memberToStatement as well.
	 */
	/**
	 * Extracts members from a result set.
	 * 
	 * @param dbSystem		the DB system corresponding to the tom on whose behalf this method is invoked
	 * @param resultSet		source for DB data
	 * @param iterationCounterInstance	the object which is filled with DB data
	 * @return true if a result was found, false if result set is empty
	 * @throws SQLException if an SQL-exception occurs
	 */
	private static final boolean resultToMember(
			DbSystem dbSystem,
			ResultSet resultSet,
			IterationCounterInstance iterationCounterInstance)
			throws SQLException {

		// Initialize result set. Get the first (and only) row.
		boolean bFound = resultSet.next();
		// bFound indicates if the current member was found.
		if (bFound) {

			/* ICIID */
			byte[] ICIIDJdbc =
				DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);

			// Columns are read by position 1 to 5, which must match the order of
			// columnsWithForeignCols.
			iterationCounterInstance._pk._idICIID = 
				(ICIID) BaseId.newId(ICIIDJdbc);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(iterationCounterInstance._pk._idICIID));
			}

			/* PIID */
			byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);

			iterationCounterInstance._idPIID = 
				(PIID) BaseId.newId(PIIDJdbc);

			
			/* STARTED_WITH_AIID */
			byte[] startedWithAIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);

			// wasNull is checked as well as the array, so a NULL column maps to a null AIID rather
			// than being passed to BaseId.newId. STARTED_WITH_AIID is the only nullable id column
			// handled here; PIID and PARENT_ICIID are converted unconditionally.
			if ((startedWithAIIDJdbc != null) && (!resultSet.wasNull())) {
				iterationCounterInstance._idStartedWithAIID = 
					(AIID) BaseId.newId(startedWithAIIDJdbc);
			} else {
				iterationCounterInstance._idStartedWithAIID = null;
			}

			/* PARENT_ICIID */
			byte[] parentICIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);

			iterationCounterInstance._idParentICIID = 
				(ICIID) BaseId.newId(parentICIIDJdbc);

			/* VERSION_ID */
			iterationCounterInstance._sVersionId = resultSet.getShort(5);
			    
		}
		// False when the result set is empty, in which case the object is left untouched.
		return bFound;
	}
	/*
	 * This method is synchronized with method resultToMember().
	 * If you change one of them, you have to check, if the other one has to be 
	 * changed, too.
	 * Change this method if you add, delete, or change member columns.
	 */
	/**
	 * Writes all member values to a prepared statement.
	 * 
	 * @param		dbSystem		the DB system corresponding to the tom on whose behalf this method is invoked
	 * @param		iterationCounterInstance			the object which values are written to the statement
	 * @param		pstmt	the prepared SQL Statement which columns are filled with DB data
	 * @throws		SQLException	if an SQL-exception occurs
	 */
	private static final void memberToStatement(
			DbSystem dbSystem,
			IterationCounterInstance iterationCounterInstance,
			TomPreparedStatement pstmt)
			throws SQLException {

		/* ICIID */
		// set the PK member
		pstmt.setStmtBinary(1, iterationCounterInstance._pk._idICIID.toByteArray());
	
		/* PIID */
		pstmt.setStmtBinary(2, iterationCounterInstance._idPIID.toByteArray());
	
		/* STARTED_WITH_AIID */
		if (iterationCounterInstance._idStartedWithAIID == null) {
			// A null AIID is bound with setNull and an explicit binary SQL type built from the
			// arguments 1 and 16L, so the driver gets a typed null rather than an untyped one.
			pstmt.setNull(3, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 
                                                        16L));
		} else {
			pstmt.setStmtBinary(3, iterationCounterInstance._idStartedWithAIID.toByteArray());
		}


		/* PARENT_ICIID */
		pstmt.setStmtBinary(4, iterationCounterInstance._idParentICIID.toByteArray());
	

		/* VERSION_ID */
		pstmt.setShort(5, iterationCounterInstance._sVersionId);
	}

	/**
	 * Construct a prepared statement for an INSERT operation.
	 * 
	 * @param		dbCtx	the tom Object on whose behalf this method is invoked
	 * @return		the prepared statement
	 */
	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

		// test if the connection is available
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");
		DbSystem dbSystem     = dbCtx.getDbSystem();
		String databaseSchema = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 0;

		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null)
			&& (strStmtSql.check(dbSystem.getDbSystem(), databaseSchema))) {
			strStmt = strStmtSql.getStatement();
		} else {
	        if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {

		        strStmt =
			        "INSERT INTO " + databaseSchema + "ITERATION_COUNTER_INSTANCE_T ("
			        + columnsWithForeignCols
			        + ") VALUES ( "
			        + "?, ?, ?, ?, ?"
			        + ")";

		    } else {
		        
		        strStmt =
			        "INSERT INTO " + databaseSchema + "ITERATION_COUNTER_INSTANCE_T ("
			        + columnsWithForeignCols
			        + ") VALUES ( "
			        + "?, ?, ?, ?, ?"
			        + ")";
		    }
	        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchema);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}


		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}
	/*
	 * This method is synchronized with method memberToStatement().
	 * If you change one of them, you have to check, if the other one has to be 
	 * changed, too.
	 * Change this method if you add, delete, or change columns.
	 */
	/**
	 * Setup column parameters for an INSERT statement.
	 * 
	 * @param		dbCtx	the tom Object on whose behalf this method is invoked
	 * @param		iterationCounterInstance		the object that contains the DB data
	 * @param		pstmt	the prepared statement
	 */
	static final void setParametersForInsertStmt(DatabaseContext dbCtx,
		IterationCounterInstance iterationCounterInstance, TomPreparedStatement pstmt) throws SQLException {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, iterationCounterInstance.traceString());
		}

		memberToStatement(dbCtx.getDbSystem(), iterationCounterInstance, pstmt);
	}

	/**
	 * Delete a row from table.
	 * 
	 * @param		dbCtx	the tom Object on whose behalf this method is invoked
	 * @param		pk		the primary key
	 * @return		the number of deleted rows
	 */
	static final int delete(
		DatabaseContext dbCtx,
		IterationCounterInstancePrimKey pk) throws SQLException {

		// get connection from tom
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchema = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 1;

		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null)
			&& (strStmtSql.check(dbSystem, databaseSchema))) {
			strStmt = strStmtSql.getStatement();
		} else {
	        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt =
                    "DELETE FROM "
                    + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                    + " WHERE "
                    + pkColumnsWhere;
            }
		    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		        // The MSSQL variant (system 14) adds a ROWLOCK table hint. The same hint is used
		        // for the other MSSQL statements in this class unless a locking read substitutes
		        // getForUpdateHint.
		        strStmt =
					"DELETE FROM "
					+ databaseSchema + "ITERATION_COUNTER_INSTANCE_T" + " WITH (ROWLOCK)"
					+ " WHERE "
					+ pkColumnsWhere;
		        }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt =
                        "DELETE FROM "
                        + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                        + " WHERE "
                        + "(ICIID = HEXTORAW(?))";
           }
		else {
            strStmt =
                    "DELETE FROM "
                    + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                    + " WHERE "
                    + pkColumnsWhere;
		}
	        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchema);
        }
	        
        if (TraceLog.isTracing) {
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		/* ICIID */
		pstmt.setStmtBinary(1, pk._idICIID.toByteArray());
	
        int rows = pstmt.executeUpdate(true);
	
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}

		return rows;

	}

	/**
	 * Construct a prepared statement for an UPDATE operation.
	 * 
	 * @param		dbCtx	the tom Object on whose behalf this method is invoked
	 * @return		the prepared statement
	 */
	static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
		throws SQLException {

		// test if the connection is available
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchema = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 2;

		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null)
			&& (strStmtSql.check(dbSystem, databaseSchema))) {
			strStmt = strStmtSql.getStatement();
		} else {
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			    strStmt =
				    "UPDATE "
				        + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
				        + " SET ICIID = ?, PIID = ?, STARTED_WITH_AIID = ?, PARENT_ICIID = ?, VERSION_ID = ? "
				        + "WHERE " + pkColumnsWhere;
		    }
		    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt =
                        "UPDATE "
                            + databaseSchema  + "ITERATION_COUNTER_INSTANCE_T WITH (ROWLOCK)"
                            + " SET ICIID = ?, PIID = ?, STARTED_WITH_AIID = ?, PARENT_ICIID = ?, VERSION_ID = ? "
                            + "WHERE " + pkColumnsWhere;
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt =
                        "UPDATE "
                        + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                        + " SET ICIID = ?, PIID = ?, STARTED_WITH_AIID = ?, PARENT_ICIID = ?, VERSION_ID = ? "
                        + "WHERE " + "(ICIID = HEXTORAW(?))";
            }
		    else {
                    strStmt =
                    "UPDATE "
                        + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                        + " SET ICIID = ?, PIID = ?, STARTED_WITH_AIID = ?, PARENT_ICIID = ?, VERSION_ID = ? "
                        + "WHERE " + pkColumnsWhere;
            }
	        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchema);
        }
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}


		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}
	/*
	 * This method is synchronized with method memberToStatement().
	 * If you change one of them, you have to check, if the other one has to be
	 * changed, too.
	 * Change this method if you add, delete, or change the dirty columns.
	 * This implementation increments the version id.
	 */
	/**
	 * Setup column parameters for an UPDATE statement.
	 * 
	 * @param		dbCtx	the tom Object on whose behalf this method is invoked
	 * @param		iterationCounterInstance		the object that contains the DB data
	 * @param		pstmt	the prepared statement
	 */
	static final void setParametersForUpdateStmt(
		DatabaseContext dbCtx,
        IterationCounterInstance iterationCounterInstance, TomPreparedStatement pstmt) throws SQLException {

		// If updating by not incrementing version id modify this line.
		iterationCounterInstance.setVersionId((short) (iterationCounterInstance.getVersionId() + 1));

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, iterationCounterInstance.traceString());
		}

		memberToStatement(dbCtx.getDbSystem(), iterationCounterInstance, pstmt);

		// The PK of the WHERE clause must be set seperately.
		int columnNumber = 6;
		// The WHERE placeholder comes after the five SET placeholders, so the key goes into
		// parameter 6. It is the same ICIID already written as parameter 1, since the key column
		// is also rewritten in the SET list.
		pstmt.setStmtBinary(columnNumber++, iterationCounterInstance._pk._idICIID.toByteArray());
		
	}

	/**
	*  move a tuple from the resultset of a statement into
	*  the entity object. 
	*/
	static final boolean fetch
	( 
	    DbSystem                  dbSystem,
	    JdbcResource         jresults,
	    IterationCounterInstance            thisTomObject                 
        ) throws SQLException {

   	    return resultToMember
   	    ( 
   	    	dbSystem,         
			jresults.getResultSet(),        
			thisTomObject );
		                
	}	                        
                            
	/**
	 * This performs a dummy update on the row of the given primary key.
	 *
	 * This does not increment VERSION_ID.
	 */
	 
    static final int doDummyUpdate
   	( 
       Tom                   thisTom,
   	   IterationCounterInstancePrimKey              fetchedPrimaryKey
    ) throws SQLException {
   	
		// test if the connection is available
   	    Assert.precondition(thisTom.getConnection() != null, "database connection != null");   	    

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

        // doDummyUpdate does NOT increment version id
   	    short dbSystem = thisTom.getDbSystem().getDbSystem();
   	    String databaseSchema = thisTom.getDatabaseSchemaPrefix();   	    
  	    
        String strUpdStmt = null;
   	    int strUpdStmtIndex = 3;
   	    
		SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
		if ((strUpdStmtSql != null)
			&& (strUpdStmtSql.check(dbSystem, databaseSchema))) {
			strUpdStmt = strUpdStmtSql.getStatement();
		} else {
   	    
	        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
	            // Setting VERSION_ID to itself touches the row, taking a write lock without
	            // changing any data or the optimistic-lock version.
	            strUpdStmt = 
	                "UPDATE "
		            + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                    + " SET VERSION_ID=VERSION_ID"
                    + " WHERE " + pkColumnsWhere;
		    }
		    // if MSSQL
		    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
	            strUpdStmt = 
	                "UPDATE "
		            + databaseSchema + "ITERATION_COUNTER_INSTANCE_T WITH (ROWLOCK)"
                    + " SET VERSION_ID=VERSION_ID"
                    + " WHERE " + pkColumnsWhere;
		    }
		    // if Oracle
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
	            strUpdStmt = 
	                "UPDATE "
		            + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                    + " SET VERSION_ID=VERSION_ID"
                    + " WHERE" + " (ICIID = HEXTORAW(?))";
            } else {
	            strUpdStmt = 
	                "UPDATE "
		            + databaseSchema  + "ITERATION_COUNTER_INSTANCE_T"
                    + " SET VERSION_ID=VERSION_ID"
                    + " WHERE " + pkColumnsWhere;
		        }
			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchema);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
		}
	        
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(thisTom, strUpdStmt);

        pstmt.setStmtBinary(1, fetchedPrimaryKey._idICIID.toByteArray());
	
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + fetchedPrimaryKey._idICIID);
		}

        int updatedRows = pstmt.executeUpdate(true);

		if (TraceLog.isTracing) {
			TraceLog.exit(Integer.valueOf(updatedRows));
		}

        return updatedRows;
        
   	}
  
   	/**
   	 * Checks whether the row with the given primary key still has the given
   	 * version id; if forUpdate is set, the row is selected for update.
   	 *
   	 * @return true if such a row exists
	 */

    static final boolean verifyVersionAndLock
   	( 
       DatabaseContext       dbCtx,
       IterationCounterInstancePrimKey              fetchedPrimaryKey,
       short                     fetchedVersionId,
       boolean                   forUpdate
    ) throws SQLException
    {

		// test if the connection is available
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		String databaseSchema = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
				
		// The locking and non-locking variants differ in their SQL text, so each gets its own
		// cache slot (5 and 4). Sharing one slot would return a statement with the wrong lock
		// clause.
		int strStmtIndex = forUpdate ? 5 : 4;

		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null)
			&& (strStmtSql.check(dbSystem, databaseSchema))) {
			strStmt = strStmtSql.getStatement();
		} else {
   	    
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
	            strStmt = 
	                preColumnsWhereVerifyVersion
	                + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                    + " WHERE " + pkColumnsWhere + preColumnsWhereOptLock + optLockColumnsWhere
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    		}
    		else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
	            // On MSSQL the lock request is a table hint placed before WHERE, not a trailing
	            // FOR UPDATE clause as on the other systems.
	            strStmt = 
	                preColumnsWhereVerifyVersion
	                + databaseSchema + "ITERATION_COUNTER_INSTANCE_T " 
	                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                    + " WHERE " + pkColumnsWhere + preColumnsWhereOptLock + optLockColumnsWhere;
		    }
		    // if Oracle
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
	            strStmt = 
	                preColumnsWhereVerifyVersion
                    + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                    + " WHERE " + "(ICIID = HEXTORAW(?))" + preColumnsWhereOptLock + optLockColumnsWhere
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
	            strStmt = 
	                preColumnsWhereVerifyVersion
	                + databaseSchema + "ITERATION_COUNTER_INSTANCE_T" 
                    + " WHERE " + pkColumnsWhere + preColumnsWhereOptLock + optLockColumnsWhere  
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		    }
	        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchema);
        }
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
   	    
        // select the tuple
   	    try {
			/* PK */
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
			// Parameter order is key first, then VERSION_ID, matching pkColumnsWhere followed by
			// optLockColumnsWhere.
			pstmt.setStmtBinary(1, fetchedPrimaryKey._idICIID.toByteArray());
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + fetchedPrimaryKey._idICIID);
			}
				
			// optimistic lock
			pstmt.setShort(2, fetchedVersionId);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + fetchedVersionId);
			}

			// At most one row is needed, because only the existence of a row is tested.
			pstmt.setMaxRows(1);
			resultSet = pstmt.executeQuery();
			// check for resultset's EOF
			return resultSet.next();
   	    } finally {
			JdbcResource.close(pstmt, resultSet);
   	    }
    }	    	 

	/**
	 * Input: 'this' keys filled in 'thisTomObject' 
	 * 				all the rest is returned into thisTomObject
    *
	 * Retrieve one field tuple from DB.
     * Use the primary keys of this object to select the tuple from DB.
	 */

    static final boolean select
   	( 
    	DatabaseContext        dbCtx,
    	IterationCounterInstancePrimKey              fetchedPrimaryKey,
    	IterationCounterInstance            thisTomObject,
    	boolean                  forUpdate	

	) throws SQLException{
		
    	return select(dbCtx, fetchedPrimaryKey, thisTomObject, forUpdate, false);

    }

    /**
   	 * Input: 'this' keys filled in 'thisTomObject' 
   	 * 				all the rest is returned into thisTomObject
    *
   	 * Retrieve one field tuple from DB.
     * Use the primary keys of this object to select the tuple from DB.
     * On DB2, a read that is not for update may be done with uncommitted read.
   	 */

    static final boolean select
    ( 
		DatabaseContext       dbCtx,
    	IterationCounterInstancePrimKey              fetchedPrimaryKey,
    	IterationCounterInstance            thisTomObject,
    	boolean                   forUpdate,
        boolean                   readUncommitted

	) throws SQLException {

    	// test if the connection is available
    	Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    	short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchema = dbCtx.getDatabaseSchemaPrefix();

    	String strStmt = null;
    	
    	int strStmtIndex = forUpdate ? 7 : 6;

	    SQLStatement strStmtSql = _statements[strStmtIndex];
	    if ((strStmtSql != null)
	    	&& (strStmtSql.check(dbSystem, databaseSchema))) {
	    	strStmt = strStmtSql.getStatement();
	    } else {

    	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			// construct "SELECT ... FROM ... WHERE"
                    strStmt =
                            "SELECT "
    	    		        + columnsWithForeignCols
    		        + "FROM "
    		        + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                        + " WHERE "
                        + pkColumnsWhere
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    	    }
    		else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
    	    {
                    strStmt =
                            "SELECT "
    		        + columnsWithForeignCols
    		        + "FROM "
    		        + databaseSchema + "ITERATION_COUNTER_INSTANCE_T "
    		                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                        + " WHERE "
                        + pkColumnsWhere;
    	    }
    	    // if Oracle
        else if (DbHelper.isDbSystemOracle(dbSystem)) 
    	    {
                    strStmt =
                            "SELECT "
    		        + columnsWithForeignCols
    		        + "FROM "
    		        + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                    + " WHERE "
                            + "(ICIID = HEXTORAW(?))"
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                }
                else 
                {
    		// construct "SELECT ... FROM ... WHERE"
                strStmt =
                        "SELECT "
    		        + columnsWithForeignCols
    		        + "FROM "
    		        + databaseSchema  + "ITERATION_COUNTER_INSTANCE_T"
                        + " WHERE "
                        + pkColumnsWhere
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    	    }
	    	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchema);
		}

        // " WITH UR" is appended after the cached text is stored, so the cache never holds the
        // uncommitted-read variant. It is applied only to a plain read on DB2; a locking read
        // always keeps committed semantics.
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
            strStmt = strStmt + " WITH UR";
        }

    	TomPreparedStatement pstmt = null;
    	ResultSet resultSet = null;
	    
	    if (TraceLog.isTracing) {
	    	TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	    }

		boolean bResultFound;

	    // select the tuple 'fetchedPrimaryKey'
	    try {
			/* PK */
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
			pstmt.setStmtBinary(1, fetchedPrimaryKey._idICIID.toByteArray());
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + fetchedPrimaryKey._idICIID);
			}
		    	
			resultSet = pstmt.executeQuery();

    	    bResultFound = resultToMember(
			    	dbCtx.getDbSystem(), 
					resultSet,
                    thisTomObject);

	    } finally {
			JdbcResource.close(pstmt,resultSet);
    	    }	    	

	    return bResultFound;
    }
    
	/**
	* This method is used to find all the rows that started with an AIID
	*
	* notice to take care to properly close the statement an resultset
	*
	* @param     dbCtx            the tom connection
	* @param     startedWithAIID  for the search condition
	* @param     forUpdate        use 'SELECT FOR UPDATE' or just plain 'SELECT'
	*
	* @return    the resultset wrapper which contains the resultset and statement
	*/

    static final JdbcResource openFetchByAIID
	( 
		DatabaseContext dbCtx,
        AIID                     startedWithAIID, 	    
		boolean                   forUpdate	
    ) throws SQLException
    {

    	// test if the connection is available
    	Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    	
    	short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchema = dbCtx.getDatabaseSchemaPrefix();

    	String strStmt = null;
    	
    	int strStmtIndex = forUpdate ? 9 : 8;

	    SQLStatement strStmtSql = _statements[strStmtIndex];
	    if ((strStmtSql != null)
	    	&& (strStmtSql.check(dbSystem, databaseSchema))) {
	    	strStmt = strStmtSql.getStatement();
	    } else {

    	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			// construct "SELECT ... FROM ... WHERE"
    	        strStmt = 
    	                "SELECT "
    		        + columnsWithForeignCols 
    		        + "FROM "
    		        + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
                        + " WHERE " + "(STARTED_WITH_AIID = ?) "
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    	    }
    		else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
    	    {
     	        strStmt = 
    	                "SELECT "
    		        + columnsWithForeignCols
    		        + "FROM "
    		        + databaseSchema + "ITERATION_COUNTER_INSTANCE_T "
    		                + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
 	                    + "WHERE " + "(STARTED_WITH_AIID = ?) ";
     	    }
    	    // if Oracle
            else if (DbHelper.isDbSystemOracle(dbSystem)) 
    	    {
    	        strStmt = 
    	                "SELECT "
      		        + columnsWithForeignCols
      		         	        + "FROM "
      		        + databaseSchema + "ITERATION_COUNTER_INSTANCE_T"
      	                        + " WHERE " + "(STARTED_WITH_AIID = HEXTORAW(?)) "
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                }
                else 
                {
    		// construct "SELECT ... FROM ... WHERE"
    		strStmt = 
    		        "SELECT "
    		        + columnsWithForeignCols 
    		        + "FROM "
    		        + databaseSchema  + "ITERATION_COUNTER_INSTANCE_T"
                        + " WHERE " + "(STARTED_WITH_AIID = ?) "
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    	    }
	    	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchema);
		}

        
	    if (TraceLog.isTracing) {
	    	TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	    }
			                	    

    	TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
	    
	    // select the tuple
	    try {
			/* STARTED_WITH_AIID */
			Assert.assertion(startedWithAIID != null, "startedWithAIID != null");
	    	
	    	// The AIID is bound directly as the binary parameter. The null check above runs before
	    	// any binding, and if it fails the finally block closes the statement.
	    	pstmt.setStmtBinary(1, startedWithAIID);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + startedWithAIID);
			}

			resultSet = pstmt.executeQuery();

	    } finally{

	        // The statement is closed here only when no result set was produced, for example when
	        // the assertion or executeQuery throws. On success both statement and result set go to
	        // the returned JdbcResource, and the caller must close it.
	        if(resultSet == null){
				pstmt.close();
	        }
        }
	    
	    return new JdbcResource(pstmt, resultSet);
	            
    }

	
	/**
	* this method is used to delete one or more rows from the database
	*	by a given PIID
	*
	* @param     thisTom the tom connection
	* @param     PIID   for the search condition
	*
	* @return    rows the number of deleted rows 
	*/
    static final int deleteDbByPIID
   	( 
		Tom                       thisTom,
        PIID                    PIID 
	) throws SQLException
	{
		
		// test if the connection is available
		Assert.precondition(thisTom.getConnection() != null, "database connection != null");
		short dbSystem = thisTom.getDbSystem().getDbSystem();

		String databaseSchema = thisTom.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 10;

		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null)
			&& (strStmtSql.check(dbSystem, databaseSchema))) {
			strStmt = strStmtSql.getStatement();
		} else {
   	    
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    strStmt =
		        "DELETE FROM "
		            + databaseSchema + "ITERATION_COUNTER_INSTANCE_T "
                    + " WHERE " + "(PIID = ?) ";
		}
		else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		    strStmt =
				    "DELETE FROM "
					+ databaseSchema + "ITERATION_COUNTER_INSTANCE_T " + " WITH (ROWLOCK)"
					+ " WHERE " + "(PIID = ?) ";
			}
		// if Oracle
			else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt =
						"DELETE FROM "
							+ databaseSchema + "ITERATION_COUNTER_INSTANCE_T "
							+ " WHERE " + "(PIID = HEXTORAW(?)) ";
			}
		else {
            strStmt =
		            "DELETE FROM "
		            + databaseSchema + "ITERATION_COUNTER_INSTANCE_T "
		            + " WHERE " + "(PIID = ?) ";
		}
	        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchema);
        }
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}


		TomPreparedStatement pstmt = TomPreparedStatement.prepare(thisTom, strStmt);
		
		
		pstmt.setStmtBinary(1, PIID);

	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
	    }

	    int rows = pstmt.executeUpdate(true); 
	    // The Tom object is notified only when at least one row was deleted, so a no-op delete
	    // does not mark the connection as having pending changes.
	    if (rows > 0) {
	        thisTom.notifyUncommittedUpdates();
	    }

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}

		return rows;

   }

	/**
	* this method is used to delete one or more rows from the database
	*	by a given ICIID
	*
	* @param     thisTom the tom connection
	* @param     ICIID   for the search condition
	*
	* @return    rows the number of deleted rows 
	*/
    static final int deleteDbByICIID
   	( 
		Tom                       thisTom,
        ICIID                    ICIID 
	) throws SQLException
	{
		
		// test if the connection is available
		Assert.precondition(thisTom.getConnection() != null, "database connection != null");
		short dbSystem = thisTom.getDbSystem().getDbSystem();

		String databaseSchema = thisTom.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 11;

		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null)
			&& (strStmtSql.check(dbSystem, databaseSchema))) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    strStmt =
				"DELETE FROM "
						+ databaseSchema + "ITERATION_COUNTER_INSTANCE_T "
		                    + " WHERE " + "(ICIID = ?) ";
		}
		else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		    strStmt =
				    "DELETE FROM "
					+ databaseSchema + "ITERATION_COUNTER_INSTANCE_T " + " WITH (ROWLOCK)"
					+ " WHERE " + "(ICIID = ?) ";
			}
		// if Oracle
			else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt =
						"DELETE FROM "
							+ databaseSchema + "ITERATION_COUNTER_INSTANCE_T "
							+ " WHERE " + "(ICIID = HEXTORAW(?)) ";
			}
		else {
			strStmt =
					"DELETE FROM "
							+ databaseSchema + "ITERATION_COUNTER_INSTANCE_T "
							+ " WHERE " + "(ICIID = ?) ";
		}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchema);
        }
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}


		TomPreparedStatement pstmt = TomPreparedStatement.prepare(thisTom, strStmt);
		
		
		pstmt.setStmtBinary(1, ICIID);

	    if (TraceLog.isTracing) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + ICIID);
	    }

	    int rows = pstmt.executeUpdate(true); 
	    // The Tom object is notified only when at least one row was deleted, as in deleteDbByPIID.
	    if (rows > 0) {
	        thisTom.notifyUncommittedUpdates();
	    }

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}

    	return rows;

   }

	public final String getSelectPKStmt(DatabaseContext dbCtx) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

	/**
	 * Each row's first column is read as the ICIID key. An empty result set yields an empty list,
	 * never null.
	 */
	public final List<IterationCounterInstancePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
		List<IterationCounterInstancePrimKey> pks = new ArrayList<IterationCounterInstancePrimKey>();
		IterationCounterInstancePrimKey pk = null;

		while(resultSet.next()) {
			pk = new IterationCounterInstancePrimKey();
			/* ICIID */
			pk._idICIID = (ICIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
			pks.add(pk);
		}

		return pks;
	}

	public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        IterationCounterInstance tomObj = new IterationCounterInstance((IterationCounterInstancePrimKey) pk, false, true);
        // The lookup uses a non-locking read that permits uncommitted read on DB2. Null is
        // returned when no row matches the key.
        boolean bFound = select(dbCtx, tomObj._pk, tomObj, false, true);
        if (bFound) {
            return tomObj;
        } else {
            return null;
        }
	}

	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
		return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}

	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

		// The condition is inserted verbatim inside parentheses, so the caller is responsible for
		// its SQL. With a null condition the statement covers the whole table.
		String where = condition != null ? " WHERE (" + condition + ")" : ""; 
		// Ordering by ICIID is the default through getSelectPKStmt and
		// getSelectPKStmtWithCondition.
		String order = ordered ? " ORDER BY ICIID" : "";
		String orderZ = ordered ? " ORDER BY ICIID" : "";

		String selectStmt = "SELECT ICIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "ITERATION_COUNTER_INSTANCE_T" + where + order;
		if ((dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)) {
			selectStmt = "SELECT ICIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "ITERATION_COUNTER_INSTANCE_T" + where + orderZ;
		}
		
		return selectStmt;
	}

	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

		String where = condition != null ? " WHERE (" + condition + ")" : "";
		
		String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ITERATION_COUNTER_INSTANCE_T" + where;
		if ((dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)) {
			selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ITERATION_COUNTER_INSTANCE_T" + where;
		}
		
		return selectStmt;
	}

	private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
	private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

	static {
		// Position 2 matches the PIID column's place in columnsWithForeignCols and in
		// memberToStatement.
		foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] {"PIID"}, new short[] {2}));

        foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] {"PIID"}, new short[] {2}));
	}

	/**
	 * DB system 4 gets its own map. Both maps hold one entry, the PIID column at position 2
	 * linking to ProcessInstanceB.
	 */
	public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			return foreignKeysDB2zV7;
		} else {
			return foreignKeys;
		}
	}

	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
		if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
			return foreignKeysDB2zV7.get(foreignEntity);
		} else {
			return foreignKeys.get(foreignEntity);
		}
	}

	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		// The key is cast without a check, so a key of another entity type fails with a
		// ClassCastException.
		return delete(dbCtx, (IterationCounterInstancePrimKey) pk);
	}

	/* cached statements, one slot per statement kind */
	private static final SQLStatement[] _statements = new SQLStatement[12];
}
