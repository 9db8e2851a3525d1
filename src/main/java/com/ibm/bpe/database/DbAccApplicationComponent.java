/*
 * Reads, inserts, deletes and checks rows of the application component table for an
 * ApplicationComponent object, with SQL tailored to each database system. Each statement method
 * caches its SQL text in one slot of the shared static _statements array, indices 0 to 6. A slot
 * is reused only while SQLStatement.check agrees with the current database system and schema
 * prefix; otherwise the SQL is rebuilt and the slot is overwritten. Every row read goes through
 * resultToMember, whose column order matches the SELECT lists, and every insert goes through
 * memberToStatement, whose parameter order matches the INSERT column list. The instance methods at
 * the end serve callers working through DbEntityAccessInterface and build their SQL fresh on each
 * call without using the cache.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Serves two kinds of caller: the static methods for code that knows the concrete
 * ApplicationComponent type, and the instance methods of DbEntityAccessInterface for generic
 * callers that handle entities through TomObjectPkBase and TomObjectBase.
 */
class DbAccApplicationComponent implements DbEntityAccessInterface<ApplicationComponentPrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Corporation 2001, 2011.\n\n";

    /** compute the table row contents onto the tom object
     */
    private final static boolean resultToMember(DbSystem dbSystem,
                                      ResultSet resultSet,
                                      ApplicationComponent tomObject) throws java.sql.SQLException {
        // Moves the cursor by exactly one row, so each call consumes one row. A false result means
        // the cursor is exhausted and tomObject is left unchanged. This makes the method usable
        // both for a single-row select and for repeated fetch calls over a multi-row result.
        boolean bFound = resultSet.next();
        if (bFound) {

            // Column positions run from 1 in the SELECT order: ACOID, NAME, calendar name,
            // calendar JNDI name, staff provider JNDI name, delete duration, event handler name,
            // instance creator QTID, six flags, then the substitution policy. Adding or reordering
            // a column needs the same change in every SELECT of this class.
            int i=1;

            // Read the result column
            byte[] ACOIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++) ;
            // The stored key bytes are turned back into an id object by BaseId.newId, and the
            // result is cast to ACOID because this column always holds the component key.
            tomObject._pk._idACOID= (ACOID) BaseId.newId(ACOIDJdbc);
            if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idACOID));}
            tomObject._strName = resultSet.getString(i++) ;
            tomObject._strCalendarName = resultSet.getString(i++) ;

            // wasNull reports on the most recent read, so this check must come straight after the
            // getString it guards.
            if( resultSet.wasNull() ){
                tomObject._strCalendarName = null ;
            }
            tomObject._strJndiNameCalendar = resultSet.getString(i++) ;

            if( resultSet.wasNull() ){
                tomObject._strJndiNameCalendar = null ;
            }
            tomObject._strJndiNameStaffProvider = resultSet.getString(i++) ;
            tomObject._strDurationUntilDeleted = resultSet.getString(i++) ;

            if( resultSet.wasNull() ){
                tomObject._strDurationUntilDeleted = null ;
            }
            tomObject._strEventHandlerName = resultSet.getString(i++) ;

            if( resultSet.wasNull() ){
                tomObject._strEventHandlerName = null ;
            }
            // Read the result column
            byte[] instanceCreatorQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++) ;
            // The instance creator column is nullable, so an id object is built only when bytes
            // were returned and the column was not SQL NULL; otherwise the member is explicitly
            // cleared.
            if(instanceCreatorQTIDJdbc!=null && !(resultSet.wasNull()))
            {
                tomObject._idInstanceCreatorQTID= (QTID) BaseId.newId(instanceCreatorQTIDJdbc);
            }
            else
            {
                tomObject._idInstanceCreatorQTID=null;
            }
            // JDBC getBoolean returns false for SQL NULL, so a NULL flag column reads as an
            // unsupported feature.
            tomObject._bSupportsAutoClaim = resultSet.getBoolean(i++) ;
            tomObject._bSupportsFollowOnTask = resultSet.getBoolean(i++) ;
            tomObject._bSupportsClaimSuspended = resultSet.getBoolean(i++) ;
            tomObject._bSupportsDelegation = resultSet.getBoolean(i++) ;
            tomObject._bSupportsSubTask = resultSet.getBoolean(i++) ;
            tomObject._bBusinessRelevance = resultSet.getBoolean(i++) ;
            // JDBC getInt returns 0 for SQL NULL, so a NULL policy column reads as policy value 0.
            tomObject._enSubstitutionPolicy = resultSet.getInt(i++) ;

         }

        return bFound ;
    }

    /**
     * Binds all fields of t to the INSERT placeholders in the same order as the column list in
     * newInsertStatement, 15 parameters in all. t._pk._idACOID must be non-null, because its bytes
     * are taken without a check.
     */
    private static final void memberToStatement(DbSystem dbSystem, ApplicationComponent t, TomPreparedStatement pstmt)
                                                                       throws java.sql.SQLException {
        // A running index keeps the parameter positions in step with the column list. Skipping an
        // i++ in any branch would shift every later value into the wrong column.
        int i=1;
        // Write the parameter
        pstmt.setStmtBinary(i++, t._pk._idACOID.toByteArray());
        pstmt.setString(i++, t._strName );
        // Nullable string columns get an explicit typed NULL, because the driver needs a SQL type
        // to bind a null. Each branch still advances i exactly once.
        if( t._strCalendarName == null )
            pstmt.setNull(i++, java.sql.Types.VARCHAR) ;
        else
            pstmt.setString(i++, t._strCalendarName ) ;
        if( t._strJndiNameCalendar == null )
            pstmt.setNull(i++, java.sql.Types.VARCHAR) ;
        else
            pstmt.setString(i++, t._strJndiNameCalendar ) ;
        pstmt.setString(i++, t._strJndiNameStaffProvider );
        if( t._strDurationUntilDeleted == null )
            pstmt.setNull(i++, java.sql.Types.VARCHAR) ;
        else
            pstmt.setString(i++, t._strDurationUntilDeleted ) ;
        if( t._strEventHandlerName == null )
            pstmt.setNull(i++, java.sql.Types.VARCHAR) ;
        else
            pstmt.setString(i++, t._strEventHandlerName ) ;

        // A missing instance creator is bound as NULL of the binary type that
        // DbAccBase.getBinarySqlType selects for the current database system, so that the NULL
        // matches the column type on each system.
        if(t._idInstanceCreatorQTID == null)
        {
            pstmt.setNull(i++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
        }
        else
        {
            pstmt.setStmtBinary(i++, t._idInstanceCreatorQTID.toByteArray());
        }
        // The six flags and the policy value are bound as primitives and are never NULL on insert.
        pstmt.setBoolean(i++, t._bSupportsAutoClaim );
        pstmt.setBoolean(i++, t._bSupportsFollowOnTask );
        pstmt.setBoolean(i++, t._bSupportsClaimSuspended );
        pstmt.setBoolean(i++, t._bSupportsDelegation );
        pstmt.setBoolean(i++, t._bSupportsSubTask );
        pstmt.setBoolean(i++, t._bBusinessRelevance );
        pstmt.setInt(i++, t._enSubstitutionPolicy );

     }

    /**
     * Returns a prepared INSERT with no parameters bound. The caller must bind values through
     * setParametersForInsertStmt and then execute the statement itself. Cache slot 0 holds its
     * SQL.
     */
    static final com.ibm.bpe.database.TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
                                                                                 throws java.sql.SQLException{
        
        Connection connection = dbCtx.getConnection();

        // Fails fast through Assert.precondition when the context has no open connection, before
        // any SQL is built.
        Assert.precondition( connection != null, "database connection != null" );

        // Get subsystem DB-type
        DbSystem dbSystem = dbCtx.getDbSystem();

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slot 0 of _statements belongs to the insert statement. Each statement method uses its
        // own fixed slot, so changing an index would let two statements overwrite each other's
        // cache entry.
        int strStmtIndex = 0;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // A cached entry counts only if it was built for the same database system and schema
        // prefix. When either changes, the SQL is rebuilt, because table names and syntax depend
        // on both.
        if ( strStmtSql != null && strStmtSql.check( dbSystem.getDbSystem(), databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            // Prepare the statement for all fields of the table
            if( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                // DB2 on z/OS uses a shortened table name and shortened column names. Column order
                // is the same as in the other branch, so memberToStatement serves both.
                strStmt = 
                    "INSERT INTO "
                    + databaseSchemaPrefix
                    + "APP_COMPONENT_T (" 
                    + "ACOID, NAME, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, DELETE_DURATION, EVENT_HANDLER_NAME, " 
                    + "INST_CREATOR_QTID, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_CLAIM_SUSP, SUPP_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBST_POLICY ) VALUES ( " 
                    + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " 
                    + "?)" 
                     ;
            } else {
                // All other systems use the full table and column names. The INSERT needs no
                // Oracle-specific conversion here, unlike the key comparisons elsewhere.
                strStmt = 
                    "INSERT INTO "
                    + databaseSchemaPrefix
                    + "APPLICATION_COMPONENT_T (" 
                    + "ACOID, NAME, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, DURATION_UNTIL_DELETED, EVENT_HANDLER_NAME, " 
                    + "INSTANCE_CREATOR_QTID, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY ) VALUES ( " 
                    + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " 
                    + "?)" 
                     ;
            } // END if check dbsystem 

            // Stores the new text together with the system and prefix it was built for, so that
            // the next call with the same settings takes the cached path.
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem.getDbSystem(),
                                                         databaseSchemaPrefix );
        } // END if check strStmt 

        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}

        // Preparation goes through TomPreparedStatement.prepare with the whole context, not
        // through the raw connection.
        return com.ibm.bpe.database.TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Second step of an insert: call this on the statement from newInsertStatement before
     * executing it. Tracing is guarded so that the trace string is built only when tracing is on.
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                            ApplicationComponent t,
                                            TomPreparedStatement pstmt)
                                     throws java.sql.SQLException {
        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());}
        memberToStatement(dbCtx.getDbSystem(),t,
                          pstmt);


     }

    /** delete one row on the table
      */
    static final int delete(DatabaseContext dbCtx,
                                      ApplicationComponentPrimKey pk)
                               throws java.sql.SQLException {
        // Deletes the row whose ACOID equals pk._idACOID and returns the affected row count, 0
        // when no row matched. Cache slot 1 holds its SQL.
        Connection con = null;

        // Get the database connection
        con = dbCtx.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        // Get subsystem DB-type
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemId = dbSystem.getDbSystem(); 

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slot 1 belongs to the single-row delete by key.
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystemId, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {

            // The WHERE clause has the same shape on every system. Only the table name, a locking
            // hint and the key conversion differ between branches.
            if (dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt =  
                    "DELETE FROM " 
                     + databaseSchemaPrefix 
                     + "APP_COMPONENT_T WHERE (ACOID = ?)"  ;
            }
            else if (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // On SQL Server, the ROWLOCK table hint asks for row-level locks instead of
                // coarser locks while the row is deleted.
                strStmt =  
                    "DELETE FROM " 
                     + databaseSchemaPrefix 
                     + "APPLICATION_COMPONENT_T WITH (ROWLOCK) WHERE (ACOID = ?)"  ;
            }
            else if (DbHelper.isDbSystemOracle(dbSystemId))
            {
                // On Oracle, the key parameter is wrapped in HEXTORAW, which converts a
                // hexadecimal string into a RAW value before it is compared with ACOID.
                strStmt =  
                    "DELETE FROM "
                     + databaseSchemaPrefix                    
                     + "APPLICATION_COMPONENT_T WHERE (ACOID = HEXTORAW(?))"  ;
            }
            else
            {
                strStmt = 
                    "DELETE FROM " 
                     + databaseSchemaPrefix 
                     + "APPLICATION_COMPONENT_T WHERE (ACOID = ?)"  ;
            }

            // The cache is filled only on this rebuild path. Later calls with the same system and
            // prefix reuse the stored text.
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystemId,
                                                         databaseSchemaPrefix );
        }

        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());}

        TomPreparedStatement pstmt = com.ibm.bpe.database.TomPreparedStatement.prepare(dbCtx, strStmt);

        // The only parameter is the key bytes. A null key id would fail here, before the statement
        // runs.
        pstmt.setStmtBinary(1, pk._idACOID.toByteArray());
        
        // The returned count is passed through unchanged, so a caller can tell whether a row was
        // really removed.
        int rows = pstmt.executeUpdate(true);

        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}

        // The prepared statement is not closed in this method.
        return rows ;
    }

    /** fetch a result set row into a tom object
      */
    static final boolean fetch( final DbSystem dbSystem,
                                          final JdbcResource resource,
                                          final ApplicationComponent tomObject)
                               throws java.sql.SQLException {
        // Reads the next row of a cursor opened by openFetchByName or openFetchByACOID into
        // tomObject. Call it repeatedly until it returns false. The resource stays open, and the
        // caller closes it.
        return resultToMember(dbSystem, resource.getResultSet(), tomObject) ;
    }

    /** select one row from the table.
      * Populate the tom object with the selected data .
      */
    static final boolean select(DatabaseContext dbCtx,
                                          ApplicationComponentPrimKey pk,
                                          ApplicationComponent t)
                               throws java.sql.SQLException {
        // Committed-read variant: same as calling the four-argument select with readUncommitted
        // set to false.
        return select(dbCtx, pk, t, false);
    }

    /** select one row from the table.
      * Populate the tom object with the selected data .
      */
    static final boolean select(DatabaseContext dbCtx,
                                          ApplicationComponentPrimKey pk,
                                          ApplicationComponent t, boolean readUncommitted)
                               throws java.sql.SQLException {
        
        // Reads the row with key pk into t and returns whether it exists. Statement and result set
        // are always closed before the method returns. Cache slot 2 holds the base SQL.
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        
        // Get subsystem DB-type
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemId = dbSystem.getDbSystem(); 

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slot 2 belongs to the select by primary key.
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystemId, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            // Prepare the statement for all fields of the table
            if( dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
                strStmt = 
                    "SELECT ACOID, NAME, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, DELETE_DURATION, EVENT_HANDLER_NAME, INST_CREATOR_QTID, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_CLAIM_SUSP, SUPP_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBST_POLICY FROM " 
                     + databaseSchemaPrefix 
                     + "APP_COMPONENT_T WHERE (ACOID = ?)"  
                     ;
            }
            else if (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = 
                    "SELECT ACOID, NAME, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, DURATION_UNTIL_DELETED, EVENT_HANDLER_NAME, INSTANCE_CREATOR_QTID, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY FROM " 
                     + databaseSchemaPrefix 
                     + "APPLICATION_COMPONENT_T WITH (ROWLOCK) WHERE (ACOID = ?)"  
                     ;
            }
            else if (DbHelper.isDbSystemOracle(dbSystemId))
            {
            strStmt = 
                    "SELECT ACOID, NAME, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, DURATION_UNTIL_DELETED, EVENT_HANDLER_NAME, INSTANCE_CREATOR_QTID, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY FROM "
                     + databaseSchemaPrefix
                     + "APPLICATION_COMPONENT_T WHERE (ACOID = HEXTORAW(?))"
                     ;
            }
            else
            {
                strStmt = 
                    "SELECT ACOID, NAME, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, DURATION_UNTIL_DELETED, EVENT_HANDLER_NAME, INSTANCE_CREATOR_QTID, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY FROM " 
                     + databaseSchemaPrefix 
                     + "APPLICATION_COMPONENT_T WHERE (ACOID = ?)"  
                     ;
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystemId,
                                                         databaseSchemaPrefix );
        } // END if check strStmt 
        // The uncommitted-read suffix is appended only after caching, so the cached text never
        // contains it. Without that ordering, a later committed select could reuse WITH UR. The
        // DB2 isolation clause WITH UR reads without waiting for locks held by other transactions.
        // On non-DB2 systems the flag has no effect.
        if(readUncommitted && dbCtx.getDbSystem().isDb2()) { 
			strStmt = strStmt + " WITH UR"; 
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bResultFound = false;

        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}

        // The prepare call sits inside the try, so the finally block also runs when preparation
        // fails. In that case pstmt is still null when JdbcResource.close is called.
        try {
            pstmt = com.ibm.bpe.database.TomPreparedStatement.prepare(dbCtx, strStmt);


            pstmt.setStmtBinary(1, pk._idACOID.toByteArray());
            if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idACOID));}

            resultSet = pstmt.executeQuery();

            // At most the first matching row is read. Any further rows are discarded when the
            // result set is closed.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
         } finally {
            // Closing in finally releases the statement and result set whether the query succeeds
            // or throws.
            JdbcResource.close( pstmt, resultSet );
         }
        return bResultFound;
      }

    /** open a fetch by name
      * @param name
      * @return  A JdbcResource that contains the JDBC PreparedStatement and the JDBC ResultSet
      */
    static final JdbcResource openFetchByName(DatabaseContext dbCtx,
            java.lang.String name)
            throws java.sql.SQLException {

        // Opens a cursor over every row whose NAME equals name, for reading through fetch. It
        // returns without reading a row, and the returned JdbcResource owns both the statement and
        // the result set, so the caller must close it. Cache slot 3 holds the SQL.
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

        // Get subsystem DB-type
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemId = dbSystem.getDbSystem(); 

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystemId, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            // Prepare the statement for all fields of the table
            if( dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
                strStmt = 
                    "SELECT ACOID, NAME, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, DELETE_DURATION, EVENT_HANDLER_NAME, INST_CREATOR_QTID, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_CLAIM_SUSP, SUPP_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBST_POLICY FROM " 
                     + databaseSchemaPrefix 
                     + "APP_COMPONENT_T " 
                    + "WHERE (NAME = ?) " 
                     ;
            }
            else if (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // The SQL Server variant adds the ROWLOCK hint to the name lookup as well.
                strStmt = 
                    "SELECT ACOID, NAME, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, DURATION_UNTIL_DELETED, EVENT_HANDLER_NAME, INSTANCE_CREATOR_QTID, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY FROM " 
                     + databaseSchemaPrefix 
                     + "APPLICATION_COMPONENT_T " 
                    + " WITH (ROWLOCK) WHERE (NAME = ?) " 
                     ;
            }
            else
            {
                // Oracle also takes this general branch: the parameter is a plain string, so no
                // HEXTORAW conversion is needed.
                strStmt = 
                    "SELECT ACOID, NAME, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, DURATION_UNTIL_DELETED, EVENT_HANDLER_NAME, INSTANCE_CREATOR_QTID, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY FROM " 
                     + databaseSchemaPrefix 
                     + "APPLICATION_COMPONENT_T " 
                    + "WHERE (NAME = ?) " 
                     ;
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystemId,
                                                         databaseSchemaPrefix );

       } // END if check strStmt 

        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}

        // Preparation happens outside the try, so a failure here leaves nothing open that needs
        // closing.
        TomPreparedStatement pstmt = com.ibm.bpe.database.TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
            // Binds the name as a string. The comparison is an exact equality, so no pattern
            // matching applies.
            pstmt.setString(1, name);
            if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(name));}

            resultSet = pstmt.executeQuery();
        } finally {
            // The statement is closed only when no result set was produced, meaning the query
            // threw. On success, ownership passes to the JdbcResource, and closing here would
            // break the cursor.
            if ( resultSet == null ) {
                pstmt.close();
            }
        }
        // Both handles travel together so that one close on the resource releases both.
        return new JdbcResource(pstmt, resultSet);
    }

    /** open a fetch by ACOID
      * @param ACOID
      * @return  A JdbcResource that contains the JDBC PreparedStatement and the JDBC ResultSet
      */
    static final JdbcResource openFetchByACOID(DatabaseContext dbCtx, ACOID ACOID)
                                        throws java.sql.SQLException {

        // Opens a cursor over the row or rows whose ACOID equals the given id and hands ownership
        // to the caller, as openFetchByName does. Cache slot 4 holds the SQL. Unlike select, the
        // id object itself is bound, not its byte array.
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

        // Get subsystem DB-type
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemId = dbSystem.getDbSystem(); 

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        int strStmtIndex = 4;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystemId, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            // Prepare the statement for all fields of the table
            if( dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
                strStmt =
                    "SELECT ACOID, NAME, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, DELETE_DURATION, EVENT_HANDLER_NAME, INST_CREATOR_QTID, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_CLAIM_SUSP, SUPP_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBST_POLICY FROM " 
                     + databaseSchemaPrefix 
                     + "APP_COMPONENT_T " 
                    + "WHERE (ACOID = ?) " 
                     ;
            }
            else if (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                    "SELECT ACOID, NAME, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, DURATION_UNTIL_DELETED, EVENT_HANDLER_NAME, INSTANCE_CREATOR_QTID, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY FROM " 
                     + databaseSchemaPrefix 
                     + "APPLICATION_COMPONENT_T " 
                    + " WITH (ROWLOCK) WHERE (ACOID = ?) " 
                     ;
            }
            else if (DbHelper.isDbSystemOracle(dbSystemId))
            {
                strStmt =
                    "SELECT ACOID, NAME, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, DURATION_UNTIL_DELETED, EVENT_HANDLER_NAME, INSTANCE_CREATOR_QTID, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY FROM "
                     + databaseSchemaPrefix
                     + "APPLICATION_COMPONENT_T "
                    + "WHERE (ACOID = HEXTORAW(?)) "
                     ;
            }
            else
            {
                strStmt =
                    "SELECT ACOID, NAME, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, DURATION_UNTIL_DELETED, EVENT_HANDLER_NAME, INSTANCE_CREATOR_QTID, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY FROM " 
                     + databaseSchemaPrefix 
                     + "APPLICATION_COMPONENT_T " 
                    + "WHERE (ACOID = ?) " 
                     ;
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystemId,
                                                         databaseSchemaPrefix );

       } // END if check strStmt 

        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}

        TomPreparedStatement pstmt = com.ibm.bpe.database.TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
            // setStmtBinary is given the ACOID object directly here, while select and delete pass
            // toByteArray(). The conversion is left to TomPreparedStatement.
            pstmt.setStmtBinary(1, ACOID);
            if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ACOID));}

            resultSet = pstmt.executeQuery();
        } finally {
            if ( resultSet == null ) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }


    /** test if a row with PK exist
     */
    static final boolean existByACOID(DatabaseContext dbCtx, ACOID ACOID) throws java.sql.SQLException {

        // Returns true when at least one row has the given ACOID, without loading any column
        // values. Cache slot 5 holds the SQL, and resources are always closed in finally.
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

        // Get subsystem DB-type
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemId = dbSystem.getDbSystem(); 

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        int strStmtIndex = 5;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( (strStmtSql != null) && strStmtSql.check( dbSystemId, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            // Prepare the statement for all fields of the table
            if( dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
                // The condition is wrapped by DbAccBase.existClause for each system. Only the
                // constant 'Y' is selected, since the caller needs existence and no data.
                strStmt = 
                    "SELECT 'Y' FROM "
                     + databaseSchemaPrefix 
                     + "APP_COMPONENT_T  WHERE " 
                    + DbAccBase.existClause(dbSystemId, "(ACOID = ?) ") 
                     ;
            }
            else if (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = 
                    "SELECT 'Y' FROM "
                     + databaseSchemaPrefix 
                     + "APPLICATION_COMPONENT_T  WITH (ROWLOCK) WHERE " 
                    + DbAccBase.existClause(dbSystemId, "(ACOID = ?) ") 
                     ;
            }
            else if (DbHelper.isDbSystemOracle(dbSystemId))
            {
                strStmt =
                    "SELECT 'Y' FROM "
                     + databaseSchemaPrefix
                     + "APPLICATION_COMPONENT_T  WHERE "
                    + DbAccBase.existClause(dbSystemId, "(ACOID = HEXTORAW(?)) ")
                     ;
            }
            else
            {
                strStmt = 
                    "SELECT 'Y' FROM "
                     + databaseSchemaPrefix 
                     + "APPLICATION_COMPONENT_T  WHERE " 
                    + DbAccBase.existClause(dbSystemId, "(ACOID = ?) ") 
                     ;
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystemId,
                                                         databaseSchemaPrefix );

       } // END if check strStmt 

        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bExist = false;
        try {
            pstmt = com.ibm.bpe.database.TomPreparedStatement.prepare(dbCtx, strStmt);


            pstmt.setStmtBinary(1, ACOID);
            if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ACOID));}

            // Caps the result at one row, because one row is enough to prove existence.
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            // true if the cursor reached a row, false for an empty result.
            bExist = resultSet.next();
        } finally {
            JdbcResource.close(pstmt, resultSet);
        }
        return bExist;
    }

    /**
     * Check, if there exists already an application component with the same name
     * @param dbCtx
     * @param name
     * @param ACOID
     * @return true, if there exists an application component with same name but different ID
     * @throws SQLException
     */
    static final boolean existByNameNotACOID(DatabaseContext dbCtx, String name, ACOID ACOID) throws SQLException {

        // Uses cache slot 6. Example: when renaming the component with id A to "x", this returns
        // true if another component B already has NAME "x". It returns false if only A itself has
        // that name, or if no row has it.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Get subsystem DB-type
        DbSystem dbSystem = dbCtx.getDbSystem();
        short dbSystemId = dbSystem.getDbSystem();

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;

        // Slot 6 belongs to this name-uniqueness check, the last of the seven cache slots.
        int strStmtIndex = 6;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) && strStmtSql.check(dbSystemId, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Prepare the statement for all fields of the table
            if(dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // On every system the condition pairs an equal name with an unequal ACOID. The
                // Oracle branch differs only in converting the id through HEXTORAW.
                strStmt = "SELECT 'Y' FROM " 
                        + databaseSchemaPrefix 
                        + "APP_COMPONENT_T  WHERE "
                        + DbAccBase.existClause(dbSystemId, 
                           "(NAME = ?) AND (ACOID <> ?) ");
            }
            else if (dbSystemId == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT 'Y' FROM " 
                        + databaseSchemaPrefix 
                        + "APPLICATION_COMPONENT_T  WITH (ROWLOCK) WHERE "
                        + DbAccBase.existClause(dbSystemId, 
                           "(NAME = ?) AND (ACOID <> ?) ");
            }
            else if (DbHelper.isDbSystemOracle(dbSystemId))
            {
                strStmt = "SELECT 'Y' FROM "
                        + databaseSchemaPrefix
                        + "APPLICATION_COMPONENT_T  WHERE "
                        + DbAccBase.existClause(dbSystemId,
                           "(NAME = ?) AND (ACOID <> HEXTORAW(?)) ");
            } else {
                strStmt = "SELECT 'Y' FROM " 
                        + databaseSchemaPrefix 
                        + "APPLICATION_COMPONENT_T  WHERE "
                        + DbAccBase.existClause(dbSystemId, 
                           "(NAME = ?) AND (ACOID <> ?) ");
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt,
                    dbSystemId,
                    databaseSchemaPrefix );

        } // END if check strStmt

        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bExist = false;
        try
        {
            pstmt = com.ibm.bpe.database.TomPreparedStatement.prepare(dbCtx, strStmt);

            // Parameter 1 is the name and parameter 2 the id to exclude, matching the placeholder
            // order in the condition.
            pstmt.setString(1, name);
            if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(name));}
                            
            pstmt.setStmtBinary(2, ACOID);
            if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ACOID));}

            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            // One returned row is enough, because setMaxRows(1) limits the scan result to a single
            // row.
            bExist = resultSet.next();
        }
        finally {
            JdbcResource.close(pstmt, resultSet);
        }
        return bExist;
    }

    /**
     * Builds the SQL for all keys in the table, ordered by ACOID, by delegating with no condition.
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Reads column 1 of each remaining row as an ACOID through DbAccBase.getBaseId and wraps each
     * in a new key object. The result set must come from a statement that selects ACOID first,
     * such as getSelectPKStmt. An empty result gives an empty list. The result set is not closed
     * here.
     */
    public final List<ApplicationComponentPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
            throws SQLException
     {
        ArrayList<ApplicationComponentPrimKey> pks = new ArrayList<ApplicationComponentPrimKey>();
        ApplicationComponentPrimKey pk = null;
        while(resultSet.next()){
            pk = new ApplicationComponentPrimKey();

            // getBaseId is given the database system id so that it can read the key value in the
            // form that system stores it.
            pk._idACOID = (ACOID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }

        return pks;
    }

    /**
     * Loads the entity for a generic key by casting it to ApplicationComponentPrimKey and running
     * the committed select. Returns null when no row has that key, so callers must handle a
     * missing entity. A key of another type fails at the cast.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        ApplicationComponent tomObj = new ApplicationComponent((ApplicationComponentPrimKey)pk, false, true);
        if (select(dbCtx,tomObj._pk,tomObj)) {
            return tomObj;
        }
        return null;
    }

    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, final String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Builds a key-only SELECT without caching. The condition is inserted verbatim inside
     * parentheses, so it must already be valid SQL for this table. Example: condition NAME = 'a'
     * with ordered true gives SELECT ACOID FROM, the prefix, APPLICATION_COMPONENT_T WHERE (NAME =
     * 'a') ORDER BY ACOID.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, final String condition, final boolean ordered) {

        short dbSystemId = dbCtx.getDbSystem().getDbSystem();
        // A null condition yields no WHERE clause, so the statement covers every row.
        String where = (condition != null) ? (" WHERE (" + condition + ")")  : ("");
        // The z/OS ordering string is identical to the general one, so sorting by ACOID is the
        // same on every system.
        String order = (ordered == false) ? "" : 
            " ORDER BY ACOID";
        String orderZ =  (ordered == false) ? "" : 
            " ORDER BY ACOID";
        String selectStmt = "SELECT ACOID FROM "
                + dbCtx.getDatabaseSchemaPrefix()
                + "APPLICATION_COMPONENT_T" 
                + where
                + order;

        // The z/OS table name replaces the full statement built above, keeping the same WHERE and
        // ORDER BY parts.
        if (dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT ACOID FROM " 
                    + dbCtx.getDatabaseSchemaPrefix()
                    + "APP_COMPONENT_T" 
                    + where
                    + orderZ;
        }

        return selectStmt;
    }
    
    /**
     * Builds an uncached DELETE for all rows that match the verbatim condition. A null condition
     * produces a DELETE with no WHERE, which removes every row of the table.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, final String condition) {

        short dbSystemId = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? (" WHERE (" + condition + ")") : ("");
        String selectStmt = "DELETE FROM " 
                + dbCtx.getDatabaseSchemaPrefix()
                + "APPLICATION_COMPONENT_T" 
                + where;

        // Only the table name changes for DB2 on z/OS, and the condition text is reused unchanged.
        if (dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " 
                    + dbCtx.getDatabaseSchemaPrefix()
                    + "APP_COMPONENT_T" 
                    + where;
        }

        return selectStmt;
    }
    
    /**
     * This table declares no foreign keys to generic callers: the map is always empty, whatever
     * the system.
     */
    public final Map<String, ForeignKey> getForeignKeys(final short dbSystem) {
        return Collections.<String, ForeignKey>emptyMap();
    }

    /**
     * Consistent with the empty map above, no foreign entity name resolves to a key, so this
     * always returns null.
     */
    public final ForeignKey getForeignKey(final DatabaseContext dbCtx, final String foreignEntity) {
        return null;
    }

    /**
     * Generic entry point for deletion by key: casts the key and returns the row count from
     * delete, 0 when the row did not exist.
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        return delete(dbCtx, (ApplicationComponentPrimKey) pk);
    }
    
    // the SQL statements of this table
    private final static SQLStatement[] _statements = new SQLStatement[7];

}
