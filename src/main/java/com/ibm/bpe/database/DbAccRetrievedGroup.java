/*
 * Maps RetrievedGroup entities to rows of the RETRIEVED_GROUP_T table, whose key is a QIID plus a
 * group name. It covers insert, update, delete, key lookup, version checks, row locking, existence
 * tests and cursor-style fetches by QIID. Each SQL builder caches its text in the shared static
 * _statements array, one slot per statement kind, and rebuilds it when the slot is empty or its
 * check against the current database system and schema prefix fails. The column order QIID,
 * GROUP_NAME, KIND, VERSION_ID is shared by the INSERT and UPDATE texts, the SELECT lists,
 * resultToMember and memberToStatement, so they must change together. For insert and update,
 * callers first get a statement from newInsertStatement or newUpdateStatement and then bind values
 * with the matching setParameters method.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.QIID;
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

/**
 * Data access layer for the RetrievedGroup objects. 
 * This class contains both code for read and for write operations. 
 * @see DbEntityAccessInterface
 */

class DbAccRetrievedGroup implements DbEntityAccessInterface<RetrievedGroupPrimKey> {
	
  	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
  	
    /**
     * Extracts parameters from result set and stores it into instance
     * @return false if resultset doesn't point to result record,
     *               otherwise true
     */
    private final static boolean resultToMember(DbSystem dbSystem, ResultSet res, RetrievedGroup t) throws SQLException {
        // Advances the cursor by exactly one row, so each call consumes one record; fetch relies
        // on this to walk a multi-row result one entity at a time.
        boolean bFound = res.next();
        if (bFound) {
            int pos = 1;
            // Column 1 is read as raw bytes with the database-specific reader and turned into an
            // id object; the cast fails if BaseId.newId yields an id of another type.
            t._pk._idQIID = (QIID) BaseId.newId(DbAccBase.readResultBinary(dbSystem.getDbSystem(), res, pos));
            pos++;
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + t._pk._idQIID);}; 
            t._pk._strGroupName = res.getString(pos);
            pos++;
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "" + t._pk._strGroupName);}; 
            // Columns 3 and 4 fill the non-key fields; the positions follow the SELECT column
            // lists in select and openFetchByQIID.
            t._enKind = res.getInt(pos);
            pos++;
            t._sVersionId = res.getShort(pos);
            pos++;
        }
        return bFound;
    }

    /**
     * Writes parameters of instance into prepared statement
     */
    private final static void memberToStatement(DbSystem dbSystem, RetrievedGroup t, TomPreparedStatement pstmt) throws SQLException {
        // Binds markers 1 to 4 in the same order as the INSERT column list and the SET list of the
        // UPDATE text, so both statements can share this binder.
        int pos = 1;
        pstmt.setStmtBinary(pos, t._pk._idQIID.toByteArray());
        pos++;
        pstmt.setString(pos, t._pk._strGroupName);
        pos++;
        pstmt.setInt(pos, t._enKind);
        pos++;
        pstmt.setShort(pos, t._sVersionId);
        pos++;
    }

    /**
     * Prepares the insert statement.
     * Generates the string on first usage.
     * @return Insertstatement
     */
    final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = _INSERT_STMT_INDEX;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // Reuses the cached text only when the slot is filled and its check passes for this
        // database system and schema prefix; otherwise the text is rebuilt and replaces the slot.
        if (strStmtSql != null && (strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder( "INSERT INTO " ).append( databaseSchemaPrefix ).append( "RETRIEVED_GROUP_T (" )
                    .append( "QIID, GROUP_NAME, KIND, VERSION_ID ) VALUES ( " )
                    .append("?, ?, ?, ?)").toString();                
            } else {
                strStmt = new StringBuilder( "INSERT INTO " ).append( databaseSchemaPrefix ).append( "RETRIEVED_GROUP_T (" )
                    .append( "QIID, GROUP_NAME, KIND, VERSION_ID ) VALUES ( " )
                    .append("?, ?, ?, ?)").toString();                
            }
            // Caching stores only the SQL text; a new prepared statement is still created on every
            // call.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  strStmt);}; 
        
        // The caller owns the returned statement and must bind it through
        // setParametersForInsertStmt before running it.
        return TomPreparedStatement.prepare(dbCtx, strStmt);       
    }

    /**
     * Binds parameters of the entity object to a prepared statement.
     */
    final static void setParametersForInsertStmt(DatabaseContext dbCtx, RetrievedGroup tomObject, TomPreparedStatement pstmt) throws SQLException {
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());}; 
        memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
    }

    /**
     * Deletes the entry with the given key.
     */
    final static int delete(DatabaseContext dbCtx, RetrievedGroupPrimKey pk) throws SQLException {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");

        String strStmt = null;
        int strStmtIndex = _DELETE_STMT_INDEX;
        // The short database system code selects the dialect below and is also stored with the
        // cached text so a later call on another system rebuilds it.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T WHERE (QIID = ?) AND (GROUP_NAME = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
    		   // For the DBSYSTEM_MSSQL2000 code the delete carries a WITH (ROWLOCK) table hint
    		   // right after the table name.
    		   strStmt = "DELETE FROM " +
               databaseSchemaPrefix + "RETRIEVED_GROUP_T" + " WITH (ROWLOCK)" + " WHERE (QIID = ?) AND (GROUP_NAME = ?)";
            } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
            	// On systems accepted by isDbSystemOracle the key marker is wrapped in
            	// HEXTORAW(?), while the binding below stays the same across dialects.
            	strStmt = "DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T WHERE (QIID = HEXTORAW(?)) AND (GROUP_NAME = ?)";
            } else {
               strStmt = "DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T WHERE (QIID = ?) AND (GROUP_NAME = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        } 

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}; 
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());}; 

        // Markers are bound in WHERE order: 1 is the QIID bytes, 2 is the group name.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        int pos = 1;
        pstmt.setStmtBinary(pos, pk._idQIID.toByteArray());
        pos++;
        pstmt.setString(pos, pk._strGroupName);
        pos++;

        int rows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  Integer.toString(rows));}; 
        // Returns the affected row count, so 0 means no row had this key.
        return rows;
    }

    /**
     * Prepares the update statement.
     * Generates the string on first usage.
     * @return Updatestatement
     */
    final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        String strStmt = null;
        int strStmtIndex = _UPDATE_STMT_INDEX;
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // Same cache rule as the other builders; the update text has six markers, four in SET and
        // two in WHERE.
        if (strStmtSql != null && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder( "UPDATE " ).append( databaseSchemaPrefix ).append( "RETRIEVED_GROUP_T SET " ).
					append("QIID = ?, GROUP_NAME = ?, KIND = ?, " +
					"VERSION_ID = ? " +
					"WHERE (QIID = ?) AND (GROUP_NAME = ?)").toString();
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
            	// The DBSYSTEM_MSSQL2000 form puts WITH (ROWLOCK) between the table name and SET.
            	strStmt = new StringBuilder( "UPDATE " ).append( databaseSchemaPrefix ).append( "RETRIEVED_GROUP_T" ).append( " WITH (ROWLOCK)" ).append( " SET " ).
					append("QIID = ?, GROUP_NAME = ?, KIND = ?, " +
					"VERSION_ID = ? " +
					"WHERE (QIID = ?) AND (GROUP_NAME = ?)").toString();
            } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
            	strStmt = new StringBuilder( "UPDATE " ).append( databaseSchemaPrefix ).append( "RETRIEVED_GROUP_T SET " ).
				append("QIID = ?, GROUP_NAME = ?, KIND = ?, " +
				"VERSION_ID = ? " +
				"WHERE (QIID = HEXTORAW(?)) AND (GROUP_NAME = ?)").toString();
            } else {
                strStmt = new StringBuilder( "UPDATE " ).append( databaseSchemaPrefix ).append( "RETRIEVED_GROUP_T SET " ).
                append("QIID = ?, GROUP_NAME = ?, KIND = ?, " +
                "VERSION_ID = ? " +
                "WHERE (QIID = ?) AND (GROUP_NAME = ?)").toString();                
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}; 

        // Returned unbound; setParametersForUpdateStmt fills all six markers.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Binds parameters of the entity object to a prepared statement.
     * Increments the version id before storing.
     */
    final static void setParametersForUpdateStmt(DatabaseContext dbCtx, RetrievedGroup tomObject, TomPreparedStatement pstmt) throws SQLException {
        // Bumps the entity's version before binding, so the row gets the new value; for example
        // version 3 is written as 4. Being a short, 32767 wraps to -32768.
        tomObject.setVersionId((short) (tomObject.getVersionId() + 1));
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());}; 
        memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
        // Markers 5 and 6 repeat the key for the WHERE clause; the SET part also writes the key
        // columns back with the same values.
        pstmt.setStmtBinary(5, tomObject._pk._idQIID.toByteArray());
        pstmt.setString(6, tomObject._pk._strGroupName);
    }

	/**
	 * Fetches from a given result 
	 */
	final static boolean fetch(DbSystem dbSystem, JdbcResource resource, RetrievedGroup tomObject) throws SQLException {
		// Reads the next row of an open result, typically one from openFetchByQIID; returns false
		// once the rows are used up, leaving the entity unchanged.
		return resultToMember(dbSystem, resource.getResultSet(), tomObject);
	}

	/**
	 * Issues an update statement just to set update lock.
	 */
    final static int doDummyUpdate(Tom tom, RetrievedGroupPrimKey pk) throws SQLException {
        // Works on a Tom rather than a DatabaseContext but reads the same connection, database
        // system and schema prefix from it.
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        int updatedRows;
        if (TraceLog.isTracing) {TraceLog.entry();}; 
        String strUpdStmt = null;
        int strUpdStmtIndex = _DUMMYUPDATE_STMT_INDEX;
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
   
        TomPreparedStatement pstmt = null;

        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql != null && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strUpdStmt = strUpdStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // Setting VERSION_ID to itself changes no data, but the database still treats the
                // matched row as updated and takes its write lock.
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RETRIEVED_GROUP_T " +
				"SET VERSION_ID=VERSION_ID " +
				"WHERE (QIID = ?) AND (GROUP_NAME = ?)";
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
            	strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RETRIEVED_GROUP_T" + " WITH (ROWLOCK) " +
				"SET VERSION_ID=VERSION_ID " +
				"WHERE (QIID = ?) AND (GROUP_NAME = ?)";
            } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RETRIEVED_GROUP_T SET VERSION_ID=VERSION_ID " +
				"WHERE (QIID = HEXTORAW(?)) AND (GROUP_NAME = ?)";
            } else {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RETRIEVED_GROUP_T SET VERSION_ID=VERSION_ID " +
				"WHERE (QIID = ?) AND (GROUP_NAME = ?)";
            }
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix); 
        }

 		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);}; 
        pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        int pos = 1;
        pstmt.setStmtBinary(pos, pk._idQIID.toByteArray());
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + pos + " = " +  pk._idQIID);}; 
        pos++;
        pstmt.setString(pos, pk._strGroupName);
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + pos + " = " +  pk._strGroupName);}; 
        pos++;
        // The row count tells the caller whether the key existed: 0 means nothing was locked.
        updatedRows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) {TraceLog.exit(new Integer(updatedRows));}; 
        return updatedRows;
    }

    /**
     * Verifies that the specified version, which is read from not locked table, is still the current one.
     * Optionally locks the row for update.
     */
    final static boolean verifyVersionAndLock(DatabaseContext dbCtx, RetrievedGroupPrimKey pk, short versionId, boolean forUpdate) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        String strStmt = null;
        
        // The select holds two slots: the base index without locking and base plus 1 with locking,
        // so indexes 4 and 5 are used.
        int strStmtIndex = _VERIFYVERSIONANDLOCK_STMT_INDEX + (forUpdate? 1 : 0);
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = 
					"SELECT 'Y' FROM " +
					databaseSchemaPrefix + "RETRIEVED_GROUP_T WHERE (QIID = ?) AND (GROUP_NAME = ?) " +
					"AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
                // For DBSYSTEM_MSSQL2000 the locking request is a table hint from getForUpdateHint
                // that replaces the plain WITH (ROWLOCK), rather than a trailing clause.
                strStmt = 
					"SELECT 'Y' FROM " +
					databaseSchemaPrefix + "RETRIEVED_GROUP_T " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) + " WHERE (QIID = ?) AND (GROUP_NAME = ?) " +
					"AND (VERSION_ID = ?)";
            } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
                strStmt =
				"SELECT 'Y' FROM " +
				databaseSchemaPrefix + "RETRIEVED_GROUP_T WHERE (QIID = HEXTORAW(?)) AND (GROUP_NAME = ?) " +
				"AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                // Other systems append getForUpdateString after the WHERE clause when forUpdate is
                // set.
                strStmt = 
					"SELECT 'Y' FROM " +
					databaseSchemaPrefix + "RETRIEVED_GROUP_T WHERE (QIID = ?) AND (GROUP_NAME = ?) " +
					"AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix); 
        }

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}; 
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            int pos = 1;
            pstmt.setStmtBinary(pos, pk._idQIID.toByteArray());
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + pos + " = " + pk._idQIID);}; 
            pos++;
            pstmt.setString(pos, pk._strGroupName);
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + pos + " = " + pk._strGroupName);};
            pos++;
            // The third marker is the expected version; a row matches only if key and version are
            // both unchanged.
            pstmt.setShort(pos, versionId);
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + pos + " = " + versionId);};             
            pos++;
            // One row is enough to answer, so the driver is told to return at most one.
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            // True exactly when the row still has the given version; a missing row and a changed
            // version both give false.
            return resultSet.next();
        }
        finally {
        	// Closes the statement and result set on both the normal and the exception path.
        	JdbcResource.close( pstmt, resultSet );
        }
    }

    /**
     * Reads the RetrievedGroup with the given key from the SQL database.
     *
     * @return true if the entry was found
     */

    final static boolean select(DatabaseContext dbCtx, RetrievedGroupPrimKey pk, RetrievedGroup t,
    		boolean forUpdate) throws SQLException {
    	// Uses the default of committed reads: readUncommitted is false.
    	return select( dbCtx, pk, t, forUpdate, false );    	
    }
    
    final static boolean select(DatabaseContext dbCtx, RetrievedGroupPrimKey pk, RetrievedGroup t,
    		boolean forUpdate, boolean readUncommitted) throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        String strStmt = null;
        // Slot 6 holds the plain select and slot 7 the locking one.
        int strStmtIndex = _SELECT_STMT_INDEX + (forUpdate? 1 : 0);
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT QIID, GROUP_NAME, KIND, VERSION_ID FROM " +
                     databaseSchemaPrefix + "RETRIEVED_GROUP_T WHERE (QIID = ?) AND (GROUP_NAME = ?)" +  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
                strStmt = "SELECT QIID, GROUP_NAME, KIND, VERSION_ID FROM " +
                databaseSchemaPrefix + "RETRIEVED_GROUP_T " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                " WHERE (QIID = ?) AND (GROUP_NAME = ?)";
            } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
                strStmt = "SELECT QIID, GROUP_NAME, KIND, VERSION_ID FROM " +
                databaseSchemaPrefix + "RETRIEVED_GROUP_T WHERE (QIID = HEXTORAW(?)) AND (GROUP_NAME = ?)" +  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT QIID, GROUP_NAME, KIND, VERSION_ID FROM " +
                databaseSchemaPrefix + "RETRIEVED_GROUP_T WHERE (QIID = ?) AND (GROUP_NAME = ?)" +  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        // read uncommitted (with ur on Db2) has to be set explicitely 
        if ( !forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2() ) {
        	// The suffix is added after caching, so the cached text never carries WITH UR; for
        	// example a non-locking select on a Db2 system with readUncommitted true runs the slot
        	// 6 text plus WITH UR.
        	strStmt += " WITH UR";
        }
        
        boolean bResultFound = false;
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}; 
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            int pos = 1;
            pstmt.setStmtBinary(pos, pk._idQIID.toByteArray());
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + pos + " = " +  pk._idQIID);}; 
            pos++;
            pstmt.setString(pos, pk._strGroupName);
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + pos + " = " +  pk._strGroupName);}; 
            pos++;
            resultSet = pstmt.executeQuery();
             
            // Fills t only when a row is found; with a miss t keeps its previous field values and
            // false is returned.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
       }
       finally {
       		// Closes both resources even when binding or reading throws, after the found flag is
       		// already set.
       		JdbcResource.close(pstmt, resultSet);
       }
        return bResultFound;
    }


    final static JdbcResource openFetchByQIID(DatabaseContext dbCtx, QIID qiid, boolean forUpdate) throws SQLException {
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Slots 8 and 9 hold the non-locking and locking forms of the fetch-by-QIID query.
		int strStmtIndex = _OPEN_FETCH_BY_QIID_STMT_INDEX + (forUpdate? 1 : 0);		
		String strStmt = null;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		
		if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) ) {
			strStmt = strStmtSql.getStatement();
		}
		else {
   			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				// Only the QIID is matched, so all rows with this QIID, one per group name, are
				// returned.
				strStmt = new StringBuilder( "SELECT QIID, GROUP_NAME, KIND, VERSION_ID " +
						"FROM " ).append( databaseSchemaPrefix ).append( "RETRIEVED_GROUP_T " ).append(
						"WHERE (QIID = ?) " ).append(
						forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ).toString();
			} else if  ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000  ) {
				// The MSSQL2000 form uses the update hint or WITH (ROWLOCK) in place of a trailing
				// FOR UPDATE clause.
				strStmt = "SELECT QIID, GROUP_NAME, KIND, VERSION_ID " +
				"FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T " + ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
				"WHERE (QIID = ?) ";
			} else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
				strStmt = new StringBuilder( "SELECT QIID, GROUP_NAME, KIND, VERSION_ID " +
						"FROM " ).append( databaseSchemaPrefix ).append( "RETRIEVED_GROUP_T " ).append(
						"WHERE (QIID = HEXTORAW(?)) " ).append(
						forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ).toString();
   			} else {
				strStmt = new StringBuilder( "SELECT QIID, GROUP_NAME, KIND, VERSION_ID " +
						"FROM " ).append( databaseSchemaPrefix ).append( "RETRIEVED_GROUP_T " ).append(
						"WHERE (QIID = ?) " ).append(
						forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" ).toString();
			}
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
		}

		if (TraceLog.isTracing) { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }

		// Prepared outside the try so the finally block below can reach it; the result set is left
		// open for the caller.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		try {
			int pos = 1;
			pstmt.setStmtBinary(pos, qiid);
			if (TraceLog.isTracing) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set " + pos + " = " + qiid ); }
			pos++;
            resultSet = pstmt.executeQuery();
			
		}
		finally {
			// A null result set means executeQuery or binding threw, and the statement is closed
			// here; on success ownership passes to the returned JdbcResource.
			if ( resultSet == null ) {
				// The error occurred before a valid result set could be obtained. Let's close the statement here
				// in order to avoid a resource leak. In all other cases we leave it to the JdbcResource to close the
				// statement when the result set is closed. 
				pstmt.close();
			}
		}
		
		// The caller must step through rows with fetch and close the returned resource to release
		// both statement and result set.
		return new JdbcResource( pstmt, resultSet );
	}


	final static boolean existByQIIDGrName(DatabaseContext dbCtx, QIID qiid, String strGroupName) throws SQLException {
		
		Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // Single slot 10: the existence check has no locking variant.
        int strStmtIndex = _EXISTS_BY_QIID_GRNAME_STMT_INDEX;
		String strStmt = null;
		SQLStatement strStmtSql = _statements[strStmtIndex];

		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
			strStmt = strStmtSql.getStatement();
		}
		else {
   			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                // DbAccBase.existClause receives the key condition and the system code and
                // produces the WHERE part for this dialect.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WHERE " +
                    DbAccBase.existClause( dbSystem, "(QIID = ?) AND (GROUP_NAME = ?) " );
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
			   strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WITH (ROWLOCK) WHERE " +
					DbAccBase.existClause( dbSystem, "(QIID = ?) AND (GROUP_NAME = ?) " );
            } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
               strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WHERE " +
               DbAccBase.existClause( dbSystem, "(QIID = HEXTORAW(?)) AND (GROUP_NAME = ?) " );
            } else {
               strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WHERE " +
               DbAccBase.existClause( dbSystem, "(QIID = ?) AND (GROUP_NAME = ?) " );
            }
            _statements[strStmtIndex] = 
                new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
		}

		if ( TraceLog.isTracing ) { 
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); 
		}

        TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		try {
            pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
			int pos = 1;
			pstmt.setStmtBinary(pos, qiid);
			if ( TraceLog.isTracing ) { 
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set " + pos + " = " + qiid ); 
			}
			pos++;
			
			pstmt.setString(pos, strGroupName);
			if ( TraceLog.isTracing ) { 
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set " + pos + " = " + strGroupName ); 
			}
			pos++;
			
			// Limit the number of returned records to 1. It is enough to check that a least one record
			// exists.
            pstmt.setMaxRows( 1 );        

            resultSet = pstmt.executeQuery();
            // True when at least one matching row exists.
            return resultSet.next();
		}
		finally {
			JdbcResource.close( pstmt, resultSet );
		}
	}


     /**
     * Deletes the rows in the SQL database with the given QIID
     *
     * @return the number of rows deleted
     */
    final static int deleteDbByQIID(Tom tom, QIID qiid) throws SQLException {
        Assert.precondition( tom.getConnection() != null, "database connection != null" );        
        // Slot 11 caches the delete-all-groups-for-a-QIID statement.
        int strStmtIndex = _DELETEDB_BY_QIID_STMT_INDEX;
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;        
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if (strStmtSql != null && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strStmt = strStmtSql.getStatement();
        } else {
   			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strStmt = 
					"DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WHERE (QIID = ?) "; 
            } else if  ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000  ){
				// For DBSYSTEM_MSSQL2000 the delete carries WITH (ROWLOCK) after the table name.
				strStmt = 
					"DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WITH (ROWLOCK) WHERE (QIID = ?) ";
            } else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
               strStmt = 
                  "DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WHERE (QIID = HEXTORAW(?)) "; 
            } else {
               strStmt = 
                  "DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WHERE (QIID = ?) "; 
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        } 

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}; 

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        int pos = 1;
        pstmt.setStmtBinary(pos, qiid);
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + pos + " = " +  qiid);}; 
        pos++;
        int rows = pstmt.executeUpdate(true);
        // The Tom is told about uncommitted changes only when something was deleted; a zero count
        // leaves it untouched.
        if ( rows > 0 ) {
        	tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  Integer.toString(rows));}; 
        return rows;
    }


	/**
	 * Deletes rows in the SQL database by a list of QIIDs.
	 *
	 * @return the number of rows deleted
	 */
    final static int deleteDbByQIIDs(Tom tom, QIID[] qiids) throws SQLException {
        Assert.precondition( tom.getConnection() != null, "database connection != null" );        
        String strStmt = null;        
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

		// Built on every call and never stored in _statements, because the marker count depends on
		// the array length.
		if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
			strStmt =
				"DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WHERE QIID IN ( " + 
				DbAccBase.getParameterMarkers( qiids.length ) + " ) ";
		} else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
			strStmt =
				"DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WITH (ROWLOCK) WHERE QIID IN ( " +
				DbAccBase.getParameterMarkers(qiids.length) + " ) ";
		} else if ( DbHelper.isDbSystemOracle( dbSystem ) ) {
		  // Systems accepted by isDbSystemOracle use a separate marker generator,
		  // getParameterMarkersOracle, for the IN list.
		  strStmt = "DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WHERE QIID IN ( " +
            DbAccBase.getParameterMarkersOracle( qiids.length ) + " ) ";				
		} else {
         strStmt = "DELETE FROM " + databaseSchemaPrefix + "RETRIEVED_GROUP_T  WHERE QIID IN ( " +
             DbAccBase.getParameterMarkers( qiids.length ) + " ) ";
		}
		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}; 

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        int index = 1;
		int i = 0;
        // Binds each QIID to the marker at its position plus one; for three ids the markers 1, 2
        // and 3 get qiids[0], qiids[1] and qiids[2].
        for ( i = 0; i < qiids.length; i++ ) {
			pstmt.setStmtBinary( index + i, qiids[i].toByteArray() );
			if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + ( index + i ) + " = " +  qiids[i] );}; 
        }
        int rows = pstmt.executeUpdate( true );
        // As in the single-QIID delete, the Tom is notified only when at least one row was
        // removed.
        if ( rows > 0 ) {
        	tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  Integer.toString(rows));}; 
         return rows;
    }


	/********************* Start SQL Table Access **************************/

    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        // With a null condition there is no WHERE clause; the result is ordered by the key
        // columns.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    public final List<RetrievedGroupPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
       List<RetrievedGroupPrimKey> pks = new ArrayList<RetrievedGroupPrimKey>();
        RetrievedGroupPrimKey pk = null;
        // Reads every remaining row; column 1 must be the QIID and column 2 the group name, as in
        // the key select texts built below.
        while (resultSet.next()) {
            pk = new RetrievedGroupPrimKey();
            // The QIID is read through DbAccBase.getBaseId using the database system code, then
            // cast to QIID.
            pk._idQIID = (QIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pk._strGroupName = resultSet.getString(2);
            pks.add(pk);
        }        
        return pks;
    }

    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)  throws SQLException   {
        // Creates an entity for the key and fills it from the database, or returns null when no
        // row has this key.
        RetrievedGroup tomObj = new RetrievedGroup((RetrievedGroupPrimKey) pk, false, true);
        // Reads without locking and with readUncommitted set, so on Db2 systems the query runs
        // with WITH UR.
        if (DbAccRetrievedGroup.select(dbCtx, tomObj._pk, tomObj, false, true)) {
               return tomObj;
        } else {
            return null;
        }
    }

    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition,
            boolean ordered) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted verbatim inside parentheses; for example "KIND = 1" gives
        // WHERE (KIND = 1). A null condition yields no WHERE clause.
        String where = condition != null ? " WHERE ("+ condition + ")" : "";
	    String order = ordered? " ORDER BY QIID, GROUP_NAME" : "";
	    String orderZ = ordered? " ORDER BY QIID, GROUP_NAME" : "";

        // For condition "KIND = 1" with ordering the text is SELECT QIID, GROUP_NAME FROM
        // <prefix>RETRIEVED_GROUP_T WHERE (KIND = 1) ORDER BY QIID, GROUP_NAME.
        String selectStmt = "SELECT QIID, GROUP_NAME " + "FROM " +
                            dbCtx.getDatabaseSchemaPrefix() + "RETRIEVED_GROUP_T"  + where + order;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
             selectStmt = "SELECT QIID, GROUP_NAME " + "FROM " +
             dbCtx.getDatabaseSchemaPrefix() + "RETRIEVED_GROUP_T"  + where + orderZ;
        }
        return selectStmt;
    }

    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // Same condition rule as the key select: a null condition produces a DELETE without WHERE,
        // which removes every row of the table.
        String where = condition != null ? " WHERE ("+ condition + ")" : "";
	    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "RETRIEVED_GROUP_T"  + where; 
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
             selectStmt = "DELETE FROM " +
             dbCtx.getDatabaseSchemaPrefix() + "RETRIEVED_GROUP_T"  + where;
        }
        return selectStmt;
    }

    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
        // This table reports no foreign keys, so the map is always empty.
        return Collections.emptyMap();
    }

    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
        // Returns null for any entity name because no foreign keys are defined here.
        return  null;
    }

    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        // The cast throws ClassCastException if a key of another entity is passed; the delete
        // returns the affected row count.
        RetrievedGroupPrimKey tomPrimKey = (RetrievedGroupPrimKey) pk;
        return DbAccRetrievedGroup.delete(dbCtx, tomPrimKey);
    }

	/********************* End SQL Table Access **************************/


	private final static int _INSERT_STMT_INDEX		 		 = 0; 
	/**
	 * Slot indexes into _statements; each builder reads and writes only its own slot, or its slot
	 * plus 1 for locking variants.
	 */
	private final static int _DELETE_STMT_INDEX		 		 = 1; 
	private final static int _UPDATE_STMT_INDEX		 		 = 2; 
	private final static int _DUMMYUPDATE_STMT_INDEX 		 = 3; 
	// There are two versions of this stmt index , for read lock or not
	private final static int _VERIFYVERSIONANDLOCK_STMT_INDEX = 4;

	/**
	 * Uses slots 6 and 7: plain select and select for update.
	 */
	private final static int _SELECT_STMT_INDEX = 6;
	/**
	 * Uses slots 8 and 9 for the non-locking and locking fetch by QIID.
	 */
	private final static int _OPEN_FETCH_BY_QIID_STMT_INDEX = 8;

	/**
	 * Single slot; the existence query has no locking variant.
	 */
	private final static int _EXISTS_BY_QIID_GRNAME_STMT_INDEX = 10;

	/**
	 * The last slot, 11, which matches the array size of 12.
	 */
	private final static int _DELETEDB_BY_QIID_STMT_INDEX = 11;


	
	/**
	 * Shared by all callers and all database contexts; each slot remembers the system code and
	 * schema prefix it was built for, so a mismatch on later use causes a rebuild.
	 */
	private final static SQLStatement[] _statements = new SQLStatement[12];

}
