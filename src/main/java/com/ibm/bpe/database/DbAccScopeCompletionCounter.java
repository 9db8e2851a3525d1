/*
 * Maps rows of SCOPE_COMPLETION_COUNTER_T (columns SIID, PIID, COUNTER, VERSION_ID) to and from
 * ScopeCompletionCounter objects keyed by SIID, and builds database-specific SQL text for insert,
 * update, delete, row locking, version checks and selects. Each method that builds SQL first looks
 * in the static _statements cache at its own fixed slot. It rebuilds the text only when the slot
 * is empty or its check against the current database system id and schema prefix fails. Reads go
 * through resultToMember and writes through memberToStatement, which share the column order 1
 * SIID, 2 PIID, 3 COUNTER, 4 VERSION_ID. Inserts and updates take two steps: newInsertStatement or
 * newUpdateStatement prepares the statement, setParametersForInsertStmt or
 * setParametersForUpdateStmt binds one object, and the caller runs it. The public condition,
 * primary-key and foreign-key methods implement the DbEntityAccessInterface contract for this
 * table.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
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
 * Holds no instance state: SQL texts and foreign-key maps live in static fields shared by every
 * caller. The slots of _statements are fixed: 0 insert, 1 delete by SIID, 2 update, 3 lock-only
 * update, 4 and 5 version check without and with for-update, 6 and 7 select without and with
 * for-update, 8 delete by PIID. A new statement kind needs a new slot and a larger array.
 */
class DbAccScopeCompletionCounter implements DbEntityAccessInterface<ScopeCompletionCounterPrimKey>
{
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /*---------------------------------------------------------------------
     * resultToMember
     *---------------------------------------------------------------------
     */
    private final static boolean resultToMember(DbSystem dbSystem,
                                   ResultSet resultSet,
                                   ScopeCompletionCounter tomObject) throws SQLException 
    {
        // Calls next() once and reads only the row under the cursor, so any further row is
        // ignored. When there is no row, tomObject is left untouched and false is returned.
        // Positions 1 to 4 must match the SELECT list SIID, PIID, COUNTER, VERSION_ID built in
        // select, or fields receive the wrong columns.
        boolean bFound = resultSet.next();

        if (bFound)
        {
            // SIID
            byte SIIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            // BaseId.newId builds an id from the stored bytes. The cast to SIID throws
            // ClassCastException if those bytes describe a different id type.
            tomObject._pk._idSIID = (SIID)BaseId.newId(SIIDJdbc);
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idSIID));
            
            // PIID
            byte PIIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            // The PIID links the counter to its process instance. It is the column that
            // deleteDbByPIID filters on and that the ProcessInstanceB foreign key names.
            tomObject._idPIID = (PIID)BaseId.newId(PIIDJdbc);
            
            // COUNTER can be null
            tomObject._lCounter = new Long(resultSet.getLong(3));
            // getLong returns 0 for SQL NULL, so the boxed value built just above is replaced by
            // null when wasNull reports NULL. This keeps a stored 0 apart from a missing counter.
            if (resultSet.wasNull())
            {
                tomObject._lCounter = null;
            }
            
            // VERSION_ID is the stamp that verifyVersionAndLock compares and that
            // setParametersForUpdateStmt raises by one on every update.
            tomObject._sVersionId = resultSet.getShort(4);
        }
        return bFound;
    } // end of - resultToMember

    /*---------------------------------------------------------------------
     * memberToStatement
     *---------------------------------------------------------------------
     */
    private final static void memberToStatement(DbSystem dbSystem,
                                                ScopeCompletionCounter tomObject,                                                
                                                TomPreparedStatement pstmt) 
                                                    throws SQLException 
    {
        // SIID
        pstmt.setStmtBinary(1, tomObject._pk._idSIID.toByteArray());

        // PIID
        pstmt.setStmtBinary(2, tomObject._idPIID.toByteArray());

        // COUNTER can be null
        if (tomObject._lCounter == null)
        {
            // Parameters 1 to 4 follow the INSERT column list and the UPDATE SET list, which is
            // why both statements share this binder. A null counter is bound as typed BIGINT NULL,
            // mirroring the wasNull handling in resultToMember, so null round-trips as NULL rather
            // than 0.
            pstmt.setNull(3, java.sql.Types.BIGINT);
        }
        else
        {
            // longValue unboxes the counter only after the null check above, so this branch cannot
            // throw NullPointerException on a missing counter.
            pstmt.setLong(3, tomObject._lCounter.longValue());
        }

        // VERSIONID
        pstmt.setShort(4, tomObject._sVersionId);
    } // end of - memberToStatement
    
    /*---------------------------------------------------------------------
     * insert
     *---------------------------------------------------------------------
     */
    /** 
     * Creates a Prepared Statement for SQL Insert Statement
     *    
     * @return pstmt TomPreparedStatement prepared statement
     * @exception SQLException <code>SQLException</code> is thrown if a database exception occured
     */
    static final TomPreparedStatement newInsertStatement(
                                        DatabaseContext dbCtx)
                                            throws SQLException
    {           
        // Only prepares the statement and writes no row. The caller binds one object with
        // setParametersForInsertStmt and executes the returned statement.
        Connection      connection      = dbCtx.getConnection();
        DbSystem        dbSystem        = null;
        String          databaseSchemaPrefix = null;
        SQLStatement    strStmtSql = null;        
        int             strStmtIndex = 0;
        String          strStmt = null;

        // Fails before any cache slot is read or written when the context carries no connection.
        Assert.precondition(connection != null, "database connection != null");

        dbSystem = dbCtx.getDbSystem();
        databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // Slot 0 holds the INSERT text. check compares the cached entry with the current system id
        // and schema prefix. On a mismatch the text is rebuilt and the slot overwritten, so text
        // built for one schema prefix is not reused under another.
        strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
        {
            // Only the z/OS and default branches exist here; both yield the same four-placeholder
            // VALUES list, because the INSERT has no WHERE clause that would need HEXTORAW or a
            // ROWLOCK hint.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
            strStmt =
                    "INSERT INTO " + databaseSchemaPrefix  + "SCOPE_COMPLETION_COUNTER_T (" +
                    "SIID" +
                    ", PIID" +
                    ", COUNTER" +
                    ", VERSION_ID" +
                    " ) VALUES ( " +
                      "?" +
                    ", ?" +
                    ", ?" +
                    ", ?" +
                     ")";
            }
            else
            {
                strStmt =
                    "INSERT INTO " + databaseSchemaPrefix  + "SCOPE_COMPLETION_COUNTER_T (" +
                    "SIID" +
                    ", PIID" +
                    ", COUNTER" +
                    ", VERSION_ID" +
                    " ) VALUES ( " +
                    "?, ?, ?, ?" +
                     ")";
            }
            
            // The new SQLStatement stores the system id and prefix it was built for; those are the
            // values that later check calls compare against.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
        else
        {
            // Cache hit: the stored text is reused, and only preparing the statement is repeated.
            strStmt = strStmtSql.getStatement();
        }

        // The isTracing guard skips the trace call entirely when tracing is off, here and
        // throughout the class.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // This method keeps no reference to the prepared statement, so closing it is left to the
        // caller.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
        
    } /* end of newInsertStatement */
    
    /**
     * Sets the statement parameter for the SQL insert statement
     */
    static final void setParametersForInsertStmt(
                                        DatabaseContext dbCtx,
                                        ScopeCompletionCounter tomObject,
                                        TomPreparedStatement pstmt)
                                            throws SQLException
    {
        // traceString is built only while tracing is on.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());

        // Unlike the update path, the version id is bound unchanged, so a new row is stored with
        // whatever version the object already carries.
        memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
        
    } /* end of setParametersForInsertStmt */
    
    /*---------------------------------------------------------------------
     * delete
     *---------------------------------------------------------------------
     */
    /** 
     * Deletes the specified ScopeCompletionCounter instance(s) from the database.
     *
     * @param dbCtx database context
     * @param pk Primary key of the ScopeCompletionCounter instance(s) to be deleted
     * @return The number of deleted rows. Zero if no matching row was found.
     * @exception SQLException <code>SQLException</code> is thrown if a database exception occured
     * 
     */
    static final int delete(DatabaseContext  dbCtx,
                            ScopeCompletionCounterPrimKey pk)
                                throws SQLException
    {
        // Removes the row for one SIID and reports the count. The prepared statement is built here
        // and executed right away, not handed back to the caller.
        Connection      con          = dbCtx.getConnection();
        DbSystem        dbSystem     = null;
        String          databaseSchemaPrefix = null;
        short           dbSystemID   = 0;
        SQLStatement    strStmtSql = null;
        int             strStmtIndex = 0;
        String          strStmt = null;            
        
        // Checked before any SQL is built, as in every entry point of this class.
        Assert.precondition(con != null, "database connection != null");
 
        dbSystem = dbCtx.getDbSystem();
        dbSystemID = dbSystem.getDbSystem();
        databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // Slot 1 caches the delete-by-SIID text.
        strStmtIndex = 1;
        strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystemID, databaseSchemaPrefix))
        {
            // z/OS and the default system share plain SQL. SQL Server adds a ROWLOCK table hint to
            // ask for row-level locks, and Oracle wraps the key parameter in HEXTORAW.
            if (dbSystemID == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // DB2 on z/OS
                strStmt =
                   "DELETE FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                   "WHERE (SIID = ?)";
            } 
            else if (dbSystemID == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // Row locking for SQL Server
                strStmt =
                   "DELETE FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                   "WITH (ROWLOCK) WHERE (SIID = ?)";
            } 
            else if (DbHelper.isDbSystemOracle(dbSystemID))
            {
                // Every Oracle statement in this class that filters on SIID or PIID wraps the
                // bound parameter in HEXTORAW the same way.
                strStmt =
                   "DELETE FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                   "WHERE (SIID = HEXTORAW(?))";
            }
            else
            {
                strStmt =
                   "DELETE FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                   "WHERE (SIID = ?)";
            }

            // Stores the text under the current system id and prefix so the next call with the
            // same context skips rebuilding.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystemID, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        int result = 0;
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }
        // The statement is prepared on each call; only the SQL text is cached.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        // SIID
        pstmt.setStmtBinary(1, pk._idSIID.toByteArray());

        // Returns the affected row count: 1 when a row has this SIID, 0 when none does, since SIID
        // is the only column in the WHERE clause.
        result = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(result));
        }

        return result;
    	
    } /* end of delete */

    /*---------------------------------------------------------------------
     * doDummyUpdate
     *---------------------------------------------------------------------
     */
    /**
     * Executes a dummy UPDATE to acquire an update lock.
     * @param tom TOM in the context of which this method is called.
     * @param pk Primary key of the ScopeCompletionCounter instance to be locked
     */
    final static int doDummyUpdate(Tom tom, ScopeCompletionCounterPrimKey pk) throws SQLException
    {
        // Takes the connection, system id and schema prefix from tom rather than from a
        // DatabaseContext.
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        int    updatedRows    = 0;

        if (TraceLog.isTracing) TraceLog.entry();
        
        DbSystem     dbSystem   = tom.getDbSystem();
        short        dbSystemID = dbSystem.getDbSystem();
        String       databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();    
        SQLStatement strUpdStmtSql = null;
        
        // Slot 3 caches the lock-only UPDATE text.
        int  strUpdStmtIndex = 3;
        String strUpdStmt = null;            
        
        strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql == null || !strUpdStmtSql.check(dbSystemID, databaseSchemaPrefix))
        {
            // SET VERSION_ID=VERSION_ID writes back the value already stored, so no data changes.
            // The database still takes an update lock on the matched row, held until the
            // transaction ends.
            if (dbSystemID == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // DB2 on z/OS
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                    "SET VERSION_ID=VERSION_ID " + 
                    "WHERE (SIID = ?)";
            }
            else if (dbSystemID == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // Row locking for SQL Server
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                    "WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " + 
                    "WHERE (SIID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystemID))
            {
                // Oracle form of the same no-op update, with the SIID parameter wrapped in
                // HEXTORAW.
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                    "SET VERSION_ID=VERSION_ID WHERE (SIID = HEXTORAW(?))";
            }
            else
            {
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                    "SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
            }
                   
            // Cached under the current system id and prefix, like every other slot.
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystemID, databaseSchemaPrefix);
        }
        else
        {
            strUpdStmt = strUpdStmtSql.getStatement();
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

        // Prepared with tom, the same object that supplied the system id and prefix above.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

        pstmt.setStmtBinary(1, pk._idSIID.toByteArray());

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSIID));

        // Returns 1 when the row exists and is now locked, and 0 when no row has the SIID; no lock
        // is taken in that case.
        updatedRows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
        return updatedRows;
    } /* end of doDummyUpdate */
 
    
    /*---------------------------------------------------------------------
     * verifyVersionAndLock
     *---------------------------------------------------------------------
     */
    /**
     * Checks the row with the specified primary key and the specified version id
     * already exists in the database.
     * If the "forUpdate" parameter has the value true a "for update" statement is used.
     * 
     * @param dbCtx database context
     * @param pk Primary key of the ScopeCompletionCounter instance(s) to be verified
     * @param versionId version id to be verified
     * @param forUpdate if the parameter has the value true, a for update statement is used
     * @return true if the version id and the primary key were valid. 
     */
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx, 
                   								ScopeCompletionCounterPrimKey pk, 
    											short versionId,
                                                boolean forUpdate)
    											throws SQLException
    {
        // Slots 4 and 5 belong to this method: 4 plus 0 for the plain check and 4 plus 1 for the
        // for-update check. The two SQL texts differ, so each is cached in its own slot.
        int     			 nKeyPos     		= 4;
        DbSystem             dbSystem    		= null;
        String         		 databaseSchemaPrefix = null;
        short           	 dbSystemID  		= 0;    
        SQLStatement         strStmtSql     	= null;
        int             	 strStmtIndex   	= 0;
        String         		 strStmt 			= null;            
        boolean 			 bExists     		= false;
        
        // The connection is checked before any SQL is built.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        dbSystem = dbCtx.getDbSystem();
        dbSystemID = dbSystem.getDbSystem();
        databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // __________________________________________________
        //
        // Find prepared statement
        // __________________________________________________
        //
        // (Setup if necessary)
        strStmtIndex = nKeyPos + (forUpdate ? 1 : 0);
        strStmtSql = _statements[strStmtIndex];

        if (strStmtSql == null || !strStmtSql.check(dbSystemID, databaseSchemaPrefix))
        {
            // On SQL Server the lock request is a table hint placed right after the table name:
            // getForUpdateHint when locking, ROWLOCK otherwise. The other systems append
            // getForUpdateString after the WHERE clause.
            if (dbSystemID == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // DB2 on z/OS
		        strStmt =
		            "SELECT 'Y' FROM "  + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
		            "WHERE (SIID = ?)" +
		            " AND (VERSION_ID = ?)" +
		            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystemID == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // Row locking for SQL Server
                // See also method select()
                strStmt =
                    "SELECT 'Y' FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T "+
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                               : " WITH (ROWLOCK) ") +
                    " WHERE (SIID = ?)" +
                    " AND (VERSION_ID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystemID))
            {
                // Oracle matches SIID through HEXTORAW; VERSION_ID is compared as a plain number.
                strStmt =
                    "SELECT 'Y' FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                    "WHERE (SIID = HEXTORAW(?))" +
                    " AND (VERSION_ID = ?)" +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else                  
		    {
		        // The default branch uses the same layout as z/OS: the WHERE clause first, then
		        // the optional for-update suffix.
		        strStmt =
		            "SELECT 'Y' FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
		            "WHERE (SIID = ?)" +
		            " AND (VERSION_ID = ?)" +
		            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		    }
            
            // The text built for this forUpdate value goes into slot 4 or 5 only.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystemID, databaseSchemaPrefix);
        }
        else
        {
            // Cache hit: the stored text already contains or omits the lock clause that matches
            // forUpdate.
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
 
        try
        {
            // __________________________________________________
            //
            // Execute prepared statement
            // __________________________________________________
            //
	        pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

	        // Parameter 1 is the SIID and parameter 2 the expected version. A row matches only
	        // when both agree, so after another update has raised the version this returns false.
	        pstmt.setStmtBinary(1, pk._idSIID.toByteArray());

	        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSIID));
	        
	        // versionId is bound as a short, the same type that resultToMember reads and
	        // memberToStatement writes for VERSION_ID.
	        pstmt.setShort(2, versionId);

	        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));

	        // Only the first row is needed
	        pstmt.setMaxRows(1);
	
	        // With setMaxRows(1) above, at most one row comes back. Only its existence matters;
	        // the selected 'Y' is never read.
	        resultSet = pstmt.executeQuery();
	        
	        // next() decides the result, and it runs before the finally block closes the result
	        // set.
	        bExists = resultSet.next();
        } 
        finally
        { 
            // Closes the statement and the result set both on return and on exception.
            JdbcResource.close(pstmt, resultSet);
        } /* end finally */
        
        // With forUpdate true, a true result also means the matched row is now locked for the
        // transaction.
        return bExists;
                   								
    } /* end of verifyVersionAndLock */
    
    /*---------------------------------------------------------------------
     * update
     *---------------------------------------------------------------------
     */
    /**
     * Creates a Prepared Statement for SQL Update Statement.
     *
     * @param dbCtx database context
     * @return pstmt TomPreparedStatement prepared statement
     *
     */
    final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
                                                            throws SQLException
    {
        // Prepares but does not execute. The caller binds each object with
        // setParametersForUpdateStmt and then executes.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
        DbSystem             dbSystem   = dbCtx.getDbSystem();
        short                dbSystemID = dbSystem.getDbSystem();
        String               databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();    
        SQLStatement         strStmtSql     = null;
        // Slot 2 caches the UPDATE text.
        int                  strStmtIndex = 2;
        String               strStmt = null;            

        strStmtSql = _statements[strStmtIndex];

        if (strStmtSql == null || !strStmtSql.check(dbSystemID, databaseSchemaPrefix))
        {
            // Each variant sets all four columns, SIID included, in the order memberToStatement
            // binds them, and adds a fifth parameter for the WHERE SIID filter.
            if (dbSystemID == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // DB2 on z/OS
                strStmt =
                   "UPDATE " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                   "SET SIID = ?, PIID = ?, COUNTER = ?, VERSION_ID = ? " +
                   "WHERE (SIID = ?)"; 
            } 
            else if (dbSystemID == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // Row locking for SQL Server
                strStmt =
                   "UPDATE " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                   "WITH (ROWLOCK) SET SIID = ?, PIID = ?, COUNTER = ?, VERSION_ID = ? " +
                   "WHERE (SIID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystemID))
            {
                // The Oracle variant wraps only the WHERE parameter in HEXTORAW; the SET values
                // are bound as they are.
                strStmt =
                   "UPDATE " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                   "SET SIID = ?, PIID = ?, COUNTER = ?, VERSION_ID = ? " +
                   "WHERE (SIID = HEXTORAW(?))";
            }
            else
            {
		        strStmt =
		           "UPDATE " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
		           "SET SIID = ?, PIID = ?, COUNTER = ?, VERSION_ID = ? " +
		           "WHERE (SIID = ?)"; 
            }
                    
            // Cached under the current system id and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystemID, databaseSchemaPrefix);                                                     
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        // This method keeps no reference to the prepared statement, so closing it is left to the
        // caller.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
        
    } /* end of newUpdateStatement */

    /**
     * Sets the statement parameters for the UPDATE statement
     */
    static final void setParametersForUpdateStmt(
                                        DatabaseContext dbCtx,
                                        ScopeCompletionCounter tomObject,
                                        TomPreparedStatement pstmt)
                                            throws SQLException
    {
        // Raises the version before binding, so the row is written with the new value and a later
        // verifyVersionAndLock with the old value fails. The short cast wraps: 5 becomes 6, but
        // 32767 becomes -32768. The object keeps the raised version whatever the later execution
        // does.
        tomObject.setVersionId((short)(tomObject.getVersionId() + 1));
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());

        // Binds parameters 1 to 4, with the version already raised by one.
        memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
                
        // Parameter 5 fills WHERE SIID = ?. SET SIID binds the same key, so the row keeps its key.
        pstmt.setStmtBinary(5, tomObject._pk._idSIID.toByteArray());

    } /* end of setParametersForUpdateStmt */ 

    /*---------------------------------------------------------------------
     * fetch
     *---------------------------------------------------------------------
     */
    /**
     * Fetches the specified ScopeCompletionCounter from the ResultSet to the
     * TomObject ScopeCompletionCounter
     * 
     * @param dbSystem database system
     * @param resource JDBC resource holding the result set
     * @param tomObject the instance to be loaded from the given ResultSet
     * 
     * @return boolean
     */
    final static boolean fetch(DbSystem            dbSystem,
                               JdbcResource resource,
                               ScopeCompletionCounter  tomObject)
                                    throws SQLException 
    {
        // Reuses resultToMember for a result set the caller already holds. Its columns must be in
        // the order SIID, PIID, COUNTER, VERSION_ID, and each call advances the cursor by one row,
        // so repeated calls read successive rows.
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }

    /*---------------------------------------------------------------------
     * select
     *---------------------------------------------------------------------
     */
    /**
     * Selects the ScopeCompletionCounter(s) from the database matching the specified primary key.
     *
     * @param dbCtx database context
     * @param pk Primary key of the ScopeCompletionCounter instance(s) to be fetched
     * @param tomObject the instance to be loaded from the given ResultSet
     * @param forUpdate
     * @return True if the ScopeCompletionCounter was found in DB
     */
    static final boolean select(DatabaseContext dbCtx, 
                                ScopeCompletionCounterPrimKey pk, 
                                ScopeCompletionCounter tomObject, 
                                boolean forUpdate) 
                                	throws SQLException
    {
        // Passes readUncommitted as false, so this form never appends WITH UR.
        return select(dbCtx, pk, tomObject, forUpdate, false);
    }
    
    /**
     * Selects the ScopeCompletionCounter(s) from the database matching the specified primary key.
     *
     * @param dbCtx database context
     * @param pk Primary key of the ScopeCompletionCounter instance(s) to be fetched
     * @param tomObject the instance to be loaded from the given ResultSet
     * @param forUpdate
     * @param readUncommitted true: execute a non-blocking select; false otherwise
     * 
     * @return True if the ScopeCompletionCounter was found in DB
     * 
     * IMPLEMENTATION NOTE: In case the readUncommitted flag is true and forUpdate is also true,
     * forUpdate will overrule to get an exclusive lock.
     */
    static final boolean select(DatabaseContext dbCtx, 
                                ScopeCompletionCounterPrimKey pk, 
                                ScopeCompletionCounter tomObject,
                                boolean forUpdate,
                                boolean readUncommitted) 
                                	throws SQLException
    {
        // The connection is checked before any SQL is built.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Slots 6 and 7 belong to select, chosen by forUpdate in the same way as the version check
        // uses 4 and 5.
        int             nKeyPos     = 6;
        DbSystem         dbSystem    = null;
        String         	 databaseSchemaPrefix = null;
        short            dbSystemID  = 0;    
        SQLStatement     strStmtSql     = null;
        int              strStmtIndex   = 0;
        String          strStmt = null;     
            
        dbSystem = dbCtx.getDbSystem();
        dbSystemID = dbSystem.getDbSystem();
        databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // Find the prepared statement index
        strStmtIndex = nKeyPos + (forUpdate ? 1 : 0);
        strStmtSql = _statements[strStmtIndex];
        // Set up the prepared statements
        if (strStmtSql == null || !strStmtSql.check(dbSystemID, databaseSchemaPrefix))
        {
            // The SELECT list is fixed at SIID, PIID, COUNTER, VERSION_ID because resultToMember
            // reads by position. SQL Server again puts its lock hint after the table name rather
            // than at the end.
            if (dbSystemID == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // DB2 on z/OS
		        strStmt =
		            "SELECT SIID, PIID, COUNTER, VERSION_ID FROM "  + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
		            "WHERE (SIID = ?)" +
		            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystemID == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // Row locking for SQL Server
                strStmt =
                    "SELECT SIID, PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T "+
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                               : " WITH (ROWLOCK) ") +
                    " WHERE (SIID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystemID))
            {
                // Oracle matches SIID through HEXTORAW; its for-update suffix follows the WHERE
                // clause.
                strStmt =
                    "SELECT SIID, PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                    "WHERE (SIID = HEXTORAW(?))" +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
		    {
		        strStmt =
		            "SELECT SIID, PIID, COUNTER, VERSION_ID FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
		            "WHERE (SIID = ?)" +
		            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		    }
			 
           // Caches the text without WITH UR, which is added per call below.
           _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystemID, databaseSchemaPrefix);
        }
        else
        {
            // Cache hit: the stored text never contains WITH UR, since that clause is only ever
            // added to a local copy.
            strStmt = strStmtSql.getStatement();
        }
        
        // WITH UR is appended to a local copy after the cache lookup, so the cached text serves
        // both read modes. It is added only on DB2 and only without forUpdate, so when both flags
        // are true the lock wins over the uncommitted read.
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
        {
            // Non-blocking read on DB2
            strStmt = strStmt + " WITH UR";
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
 
        boolean bResultFound;
        
        try
        {
	        // Prepare the statement
	        pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
	
	        // The SIID is the only parameter; this select has no version filter.
	        pstmt.setStmtBinary(1, pk._idSIID.toByteArray());
	          
	        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSIID));
	          
	        // Execute the select
	        resultSet = pstmt.executeQuery();
	
	        // tomObject is filled only when a row is found; on false it keeps its earlier values.
	        bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
        } 
        finally
        { 
            // Closes both JDBC resources even when binding or reading throws.
            JdbcResource.close(pstmt, resultSet);
        }
           
        return bResultFound;    
    } /* end of select */
    
    /*---------------------------------------------------------------------
     * deleteDbByPIID
     *---------------------------------------------------------------------
     */
    /**
     * Deletes the specified entities from the database.
     *
     * @param tom <code>Tom</code> where the execution context can be obtained from
     * @param PIID the process instance id referenced by the scope completion counter(s)
     * 
     * @return the deleted rows
     * @exception SQLException Thrown if <code>SQLException</code> occurs.
     */
    static final int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException
    {
        // Removes every counter row of one process instance, not just a single SIID.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        DbSystem             dbSystem   = null;
        String         		 databaseSchemaPrefix = null;
        short                dbSystemID = 0;    
        SQLStatement         strStmtSql     = null;
        int                  strStmtIndex = 0;
        String               strStmt = null;             
        
        dbSystem = tom.getDbSystem();
        dbSystemID = dbSystem.getDbSystem();
        databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        // Slot 8 caches the delete-by-PIID text.
        strStmtIndex = 8;
        strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystemID, databaseSchemaPrefix))
        {
            // The same system split as the SIID delete, with PIID as the filter column.
            if (dbSystemID == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // DB2 on z/OS
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                    " WHERE (PIID = ?) ";
            }
            else if (dbSystemID == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // Row locking for SQL Server
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                    " WITH (ROWLOCK) WHERE (PIID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystemID))
            {
                // Oracle wraps the PIID parameter in HEXTORAW.
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                    " WHERE (PIID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt =
                "DELETE FROM " + databaseSchemaPrefix + "SCOPE_COMPLETION_COUNTER_T " +
                " WHERE (PIID = ?) ";
            }
            
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystemID, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        int rows = 0;
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

        // Binds the PIID object itself, unlike the SIID binds elsewhere, which pass toByteArray().
        pstmt.setStmtBinary(1, PIID);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

        // The count can be 0 or larger, since one process instance may own several counter rows.
        rows = pstmt.executeUpdate(true);
        
        // tom is told about uncommitted changes only when at least one row was removed; a PIID
        // with no rows leads to no notification.
        if (rows > 0)
            tom.notifyUncommittedUpdates();
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

        return rows;
 
    } /* end of deleteDbByPIID */
    
    /*---------------------------------------------------------------------
     * getSelectPKStmt
     *---------------------------------------------------------------------
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        // A null condition means no WHERE clause, so this returns SQL that selects every SIID in
        // the table, ordered by SIID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /*---------------------------------------------------------------------
     * getPrimaryKeys
     *---------------------------------------------------------------------
     */
    public final List<ScopeCompletionCounterPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        // Builds one key per row from column 1, which matches the single-column SELECT from
        // getSelectPKStmtWithConditionOrdered. An empty result set yields an empty list, never
        // null.
        List<ScopeCompletionCounterPrimKey> pks = new ArrayList<ScopeCompletionCounterPrimKey>();
        ScopeCompletionCounterPrimKey pk = null;
        while (resultSet.next())
        {
            pk = new ScopeCompletionCounterPrimKey();
            // DbAccBase.getBaseId reads the id using the system id. The cast to SIID fails if
            // column 1 holds another id type.
            pk._idSIID = (SIID) DbAccBase.getBaseId(
                resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }
    
    /*---------------------------------------------------------------------
     * newTomObjectBase
     *---------------------------------------------------------------------
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        // Fills the new object with a non-locking select that reads uncommitted data on DB2.
        ScopeCompletionCounter tomObj = new ScopeCompletionCounter((ScopeCompletionCounterPrimKey) pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj, false, true))
        {
            return tomObj;
        }
        // null means no row has this SIID.
        return null;
    }
    
    /*---------------------------------------------------------------------
     * getSelectPKStmtWithCondition
     *---------------------------------------------------------------------
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        // Like getSelectPKStmt but filtered; the result is always ordered by SIID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }
    
    /**
     * The condition is spliced in verbatim inside parentheses, so it must be valid SQL for this
     * table. For example, condition "PIID = ?" with ordered true gives SELECT SIID FROM, then the
     * prefix and SCOPE_COMPLETION_COUNTER_T, then WHERE (PIID = ?) ORDER BY SIID. A null condition
     * drops the WHERE clause.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
    {
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemID = dbSystem.getDbSystem();
        
        String where = condition != null ? (" WHERE (" + condition + ")") : "";
        String order = ordered ? " ORDER BY SIID" : "";
        String orderZ = ordered ? " ORDER BY SIID" : "";

        String selectStmt = "SELECT SIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCOPE_COMPLETION_COUNTER_T" + where + order;
     
        // The z/OS branch rebuilds the text with orderZ, which holds the same ORDER BY clause as
        // order.
        if ( dbSystemID == DbSystem.DBSYSTEM_DB2V7ZOS )
        {
            selectStmt = "SELECT SIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCOPE_COMPLETION_COUNTER_T" + where + orderZ;
        }
        
        return selectStmt;
    }

    /*---------------------------------------------------------------------
     * getDeleteStmtWithCondition
     *---------------------------------------------------------------------
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        // A null condition yields a DELETE with no WHERE clause, which removes every row of the
        // table. Any other text is spliced in verbatim inside parentheses.
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemID = dbSystem.getDbSystem();
        
        String where = condition != null ? (" WHERE (" + condition + ")") : "";
        
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCOPE_COMPLETION_COUNTER_T" + where;
     
        // For z/OS the same DELETE text is rebuilt.
        if ( dbSystemID == DbSystem.DBSYSTEM_DB2V7ZOS )
        {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCOPE_COMPLETION_COUNTER_T" + where;
        }
        
        return selectStmt;
    }
    
    /*---------------------------------------------------------------------
     * getForeignKeys() and getForeignKey() 
     *---------------------------------------------------------------------
     */
    private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    static
    {
        // Registers that the reference to ProcessInstanceB is held in column PIID, with 2 as its
        // position, the place PIID has in the column order used by resultToMember and
        // memberToStatement.
        foreignKeys.put( "ProcessInstanceB", 
            new ForeignKeyImpl( "ProcessInstanceB", new String[] { "PIID" } , new short[] { 2 } ));
    }

    /*----------------------------------------------------------
     * Foreign keys used for DB2 on z/OS
     *----------------------------------------------------------
     */
    private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    /**
     * A separate map for DB2 on z/OS, holding the same ProcessInstanceB entry as foreignKeys.
     */
    static
    {
        foreignKeysDB2zV7.put( "ProcessInstanceB", 
            new ForeignKeyImpl( "ProcessInstanceB", new String[] { "PIID" } , new short[] { 2 } ));
    }

    /**
     * Chooses the map by system id. The static map itself is returned, so a caller that changed it
     * would affect every later lookup.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystemID)
    {
        if( dbSystemID == DbSystem.DBSYSTEM_DB2V7ZOS )
        {
            return foreignKeysDB2zV7;
        }

        return foreignKeys;
    }

    /**
     * Uses the same z/OS split as getForeignKeys. It returns null for any entity other than
     * ProcessInstanceB, the only key registered.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        if ( dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
        {
            return foreignKeysDB2zV7.get(foreignEntity);
        }
        else
        {
            return foreignKeys.get(foreignEntity);
        }
    }

    /*---------------------------------------------------------------------
     * Statements
     *---------------------------------------------------------------------
     */
    private final static SQLStatement[] _statements = new SQLStatement[9];

    /*---------------------------------------------------------------------
     * deleteByPrimaryKey
     *---------------------------------------------------------------------
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        // The cast throws ClassCastException when pk is not a ScopeCompletionCounterPrimKey;
        // otherwise it returns delete's count of 0 or 1.
        return delete(dbCtx, (ScopeCompletionCounterPrimKey) pk);
    }
    
} /* end of class */
