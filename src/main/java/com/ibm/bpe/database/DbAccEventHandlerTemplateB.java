/*
 * Maps rows of the EVENT_HANDLER_TEMPLATE_B_T table (EVENT_HDL_TEMP_B_T on DBSYSTEM_DB2V7ZOS) to
 * and from EventHandlerTemplateB objects over JDBC. Each statement method first looks in the
 * shared static _statements cache under its INDEX constant. If that misses, it builds the SQL for
 * the current db system and schema prefix, caches it, and then prepares it with
 * TomPreparedStatement. Reads go through resultToMember and writes go through memberToStatement,
 * and both rely on the same nine-column order: EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID,
 * TKTID, KIND, DISPLAY_ID_EXT. The openFetchBy methods return an open JdbcResource that the caller
 * drains with fetch, while the interface methods at the end build generic key, delete and
 * foreign-key lookups for this table.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * EventHandlerTemplateB
 */

class DbAccEventHandlerTemplateB implements DbEntityAccessInterface<EventHandlerTemplateBPrimKey> {

    public final static String   COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    // copy result-set to tomObject     
    private final static boolean resultToMember(final DbSystem dbSystem, final ResultSet rSet, final EventHandlerTemplateB o)
            throws SQLException {
        // Advances the cursor by exactly one row. When no row is left it returns false and leaves
        // o untouched, so fetch can be called in a loop until it returns false. The column indexes
        // used here must match the SELECT lists built below, from 1 for EHTID to 9 for
        // DISPLAY_ID_EXT.
        final boolean bFound = rSet.next();
        if (bFound) {



            {
                // Columns 1 to 4 are read without a wasNull check, so the code expects EHTID,
                // PTID, STID and IMPL_ATID always to hold a value. memberToStatement likewise
                // writes these four unconditionally.
                byte[] EHTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rSet, 1);
                o._pk._idEHTID = (EHTID) BaseId.newId(EHTIDJdbc);
                // trace the fields
                if (TraceLog.isTracing) {
                    // Only the primary key of the row is traced here; the other fields are not
                    // logged.
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idEHTID));
                }
            }



            {
                byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rSet, 2);
                o._idPTID = (PTID) BaseId.newId(PTIDJdbc);
            }



            {
                byte[] STIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rSet, 3);
                o._idSTID = (STID) BaseId.newId(STIDJdbc);
            }



            {
                byte[] implATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rSet, 4);
                o._idImplATID = (ATID) BaseId.newId(implATIDJdbc);
            }



            {
                byte[] VTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rSet, 5);
                // VTID, INPUT_CTID and TKTID are optional. A null array or an SQL NULL leaves the
                // field null instead of building an id, and memberToStatement writes setNull for
                // the same three columns.
                if( VTIDJdbc != null && !rSet.wasNull() ) {
                    o._idVTID = (VTID) BaseId.newId(VTIDJdbc);
                } else {
                    o._idVTID = null;
                }
            }



            {
                byte[] inputCTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rSet, 6);
                if( inputCTIDJdbc != null && !rSet.wasNull() ) {
                    o._idInputCTID = (CTID) BaseId.newId(inputCTIDJdbc);
                } else {
                    o._idInputCTID = null;
                }
            }



            {
                byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rSet, 7);
                if( TKTIDJdbc != null && !rSet.wasNull() ) {
                    o._idTKTID = (TKTID) BaseId.newId(TKTIDJdbc);
                } else {
                    o._idTKTID = null;
                }
            }


                         
            // Under JDBC, getInt yields 0 for an SQL NULL, so a missing KIND reads back the same
            // as kind 0.
            o._enKind = rSet.getInt(8);      

         

            // DISPLAY_ID_EXT is nullable; after the wasNull check, a NULL column always ends up as
            // a null field.
            o._strDisplayIdExt = rSet.getString(9);
            if (rSet.wasNull()) {
              o._strDisplayIdExt = null;
            }                   

    
        }
        
        // True means o now holds the current row; the result set stays open and positioned for the
        // caller.
        return(bFound);
    }


// copy tomObject to a prepared-statement
    private static final void memberToStatement(final DbSystem dbSystem, final EventHandlerTemplateB t,
                                                final TomPreparedStatement pstmt) throws SQLException {





        // Parameter positions 1 to 9 follow the column list of the INSERT built in
        // newInsertStatement. The first four ids are dereferenced directly, so a null EHTID, PTID,
        // STID or implementation ATID throws a NullPointerException here before any SQL runs.
        pstmt.setStmtBinary(1, t._pk._idEHTID.toByteArray());
        pstmt.setStmtBinary(2, t._idPTID.toByteArray());
        pstmt.setStmtBinary(3, t._idSTID.toByteArray());
        pstmt.setStmtBinary(4, t._idImplATID.toByteArray());

        // For a null optional id, the NULL is bound with the binary SQL type that
        // DbAccBase.getBinarySqlType derives for this db system from Types.CHAR and length 16.
        // Columns 6 and 7 use the same type.
        if (t._idVTID == null) {
            pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        } else {
            pstmt.setStmtBinary(5 , t._idVTID.toByteArray());
        }

        if (t._idInputCTID == null) {
            pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        } else {
            pstmt.setStmtBinary(6 , t._idInputCTID.toByteArray());
        }

        if (t._idTKTID == null) {
            pstmt.setNull(7, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        } else {
            pstmt.setStmtBinary(7 , t._idTKTID.toByteArray());
        }

        
                // KIND is always bound as an int, so a field value of 0 is stored as 0, not as
                // NULL.
                pstmt.setInt      (8 , t._enKind );      
        


        // A null display id extension is bound as a VARCHAR NULL rather than as an empty string.
        if (t._strDisplayIdExt == null) {
            pstmt.setNull(9 , Types.VARCHAR);
        } else {
            pstmt.setString(9 , t._strDisplayIdExt);
        }
            
    } 




    // create insert-statement
    private final static int INDEX_INSERT = 0;
    /**
     * Only builds and prepares the statement; the caller binds values with
     * setParametersForInsertStmt and then executes it. The precondition requires an open
     * connection on dbCtx.
     */
    final static TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx) throws SQLException {
        final java.sql.Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");

        final DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        // _statements holds one cached SQLStatement per INDEX constant, 0 to 8 in an array of
        // length 9, and is shared by all callers. A cached text is reused only when its check
        // accepts the current db system and schema prefix. Otherwise the SQL is rebuilt for them
        // and the slot is replaced.
        SQLStatement strStmtSql = _statements[INDEX_INSERT];
        if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(),databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {

            // DBSYSTEM_DB2V7ZOS uses the shorter table name EVENT_HDL_TEMP_B_T, and every other
            // system gets EVENT_HANDLER_TEMPLATE_B_T. Both use the same nine columns in the same
            // order.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
               strStmt = "INSERT INTO " + databaseSchemaPrefix + "EVENT_HDL_TEMP_B_T (" +





                          "EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, TKTID, " +




                             "KIND, DISPLAY_ID_EXT ) VALUES ( " +




                          "?, ?, ?, ?, ?, ?, ?, ?, ?)";
            } else {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "EVENT_HANDLER_TEMPLATE_B_T (" +





                          "EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, TKTID, " +




                             "KIND, DISPLAY_ID_EXT ) VALUES ( " +




                          "?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }
            // The cache entry is created from the text together with the db system and prefix it
            // was built for.
            _statements[INDEX_INSERT] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
                 if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
                 }
        
        // Tracing shows the SQL text only; setParametersForInsertStmt traces the bound values
        // through traceString.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    } // newInsertStatement






    // set the parameters of the prepared-statement of the insert-statement
    static final void setParametersForInsertStmt(final DatabaseContext dbCtx, final EventHandlerTemplateB t,
                                                 final TomPreparedStatement pstmt) throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }
        // Binding is delegated to memberToStatement so that insert uses the same nine parameter
        // positions that resultToMember reads back.
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    } // setParametersForInsertStmt
    





    // create and execute delete-statement
    private final static int INDEX_DELETE = 1;
    /**
     * Deletes the single row whose EHTID equals the key and returns the update count, which is 0
     * when no such row exists. Unlike deleteDbByPTID, it takes a DatabaseContext and does not call
     * notifyUncommittedUpdates.
     */
    static final int delete(final DatabaseContext dbCtx, final EventHandlerTemplateBPrimKey pk)  throws SQLException {
		java.sql.Connection con = dbCtx.getConnection();
	    Assert.precondition(con != null, "database connection != null");
	    short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
	    String strStmt = null;

      SQLStatement strStmtSql = _statements[INDEX_DELETE];
      if ((strStmtSql != null) && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {

	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "EVENT_HDL_TEMP_B_T " +
                "WHERE (EHTID = ?)";
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            // DBSYSTEM_MSSQL2000 adds the WITH (ROWLOCK) table hint, and the Oracle branch
            // compares through HEXTORAW(?) so the bound key is turned into RAW before matching.
            // The same per-system variants recur in every statement below.
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "EVENT_HANDLER_TEMPLATE_B_T WITH (ROWLOCK) " +
                "WHERE (EHTID = ?)";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "EVENT_HANDLER_TEMPLATE_B_T " + 
                "WHERE (EHTID = HEXTORAW(?))";
        } else {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "EVENT_HANDLER_TEMPLATE_B_T " +
                "WHERE (EHTID = ?)";
        }
        _statements[INDEX_DELETE] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        }  
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());
        }  
        
        // The key's byte form is bound to the single parameter, so pk and its EHTID must be
        // non-null or toByteArray fails.
        final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        // set parameters

        pstmt.setStmtBinary(1, pk._idEHTID.toByteArray());
          // execute the TomPreparedStatement
          final int rows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    } // delete
    




	/**
	 * Reads the next row of a JdbcResource returned by one of the openFetchBy methods into
	 * template, returning false when the rows are exhausted. Each successful call overwrites the
	 * same template object, so callers must copy values out before calling again. The resource is
	 * not closed here.
	 */
	static final boolean fetch(DbSystem dbSystem, final JdbcResource resource, EventHandlerTemplateB template) throws SQLException {
	    ResultSet resultSet = resource.getResultSet();
        return DbAccEventHandlerTemplateB.resultToMember(dbSystem, resultSet, template);
    } 
    
    static final boolean select(DatabaseContext dbCtx, EventHandlerTemplateBPrimKey pk, EventHandlerTemplateB t)
            throws SQLException {
        // Reads with the default isolation, that is, with readUncommitted set to false.
        return select(dbCtx, pk, t, false);
    }

    // create and execute select-statement
    private final static int INDEX_SELECT = 2;
    /**
     * Looks up one row by its EHTID and fills t, returning false and leaving t unchanged when no
     * row matches. The finally block hands the statement and result set to JdbcResource.close on
     * both success and failure.
     */
    static final boolean select(final DatabaseContext dbCtx,  final EventHandlerTemplateBPrimKey pk, final EventHandlerTemplateB t, final boolean readUncommitted)
            throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        SQLStatement strStmtSql = _statements[INDEX_SELECT];
        if ((strStmtSql != null) && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, TKTID, KIND, " +
                          "DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "EVENT_HDL_TEMP_B_T " +
                          "WHERE (EHTID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, TKTID, KIND, " +
                          "DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "EVENT_HANDLER_TEMPLATE_B_T " + "WITH (ROWLOCK) " +
                          "WHERE (EHTID = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, TKTID, KIND, " +
                "DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "EVENT_HANDLER_TEMPLATE_B_T " +
                "WHERE (EHTID = HEXTORAW(?))";
            } else {
                strStmt = "SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, TKTID, KIND, " +
                          "DISPLAY_ID_EXT FROM " + databaseSchemaPrefix + "EVENT_HANDLER_TEMPLATE_B_T " +
                          "WHERE (EHTID = ?)";
            }
            _statements[INDEX_SELECT] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        // WITH UR is appended after the text was cached, so the cached slot keeps the plain
        // statement. The suffix is added per call, and only for a DB2 system when readUncommitted
        // is true; other systems ignore the flag.
        if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
          strStmt += " WITH UR";
        }
        
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        }     
        
        final boolean bResultFound;

	   try {
        // Preparing happens inside the try, so a failure while binding or executing still reaches
        // the finally block.
        pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        // set parameters


        pstmt.setStmtBinary(1, pk._idEHTID.toByteArray());
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(pk._idEHTID));
            }               

        

	    resultSet = pstmt.executeQuery();
        // Only the first row is used. EHTID is the sole field of the primary key, so at most one
        // row is expected.
        bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
	    } finally {
	        // Either argument may still be null here if prepare or executeQuery threw before it
	        // was assigned.
	        JdbcResource.close(pstmt, resultSet);
	    } 
        
        
        return bResultFound;
    }
    
                                                     
    private final static int INDEX_SELECT_STID = 3;	
	/**
	 * Opens a query for all rows with the given STID and returns the statement and result set
	 * together as a JdbcResource. Rows are then read one at a time with fetch, and closing the
	 * resource is left to the caller. Here the STID object itself is passed to setStmtBinary, not
	 * its byte array.
	 */
	static final JdbcResource openFetchBySTID(DatabaseContext dbCtx, STID STID)
            throws SQLException {
    
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    SQLStatement strStmtSql = _statements[INDEX_SELECT_STID];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
    } else {

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HDL_TEMP_B_T ").append("WHERE (STID = ?) ")
            .toString();
        }  else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HANDLER_TEMPLATE_B_T ").append(" WITH (ROWLOCK) WHERE (STID = ?) ")
            .toString();
        }  else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
                .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
                .append("EVENT_HANDLER_TEMPLATE_B_T ").append("WHERE (STID = HEXTORAW(?)) ")
                .toString();
        }  else {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HANDLER_TEMPLATE_B_T ").append("WHERE (STID = ?) ")
            .toString();
        } 
        _statements[INDEX_SELECT_STID] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt); 
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try { 
            // set parameters

            pstmt.setStmtBinary(1, STID);
                if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(STID));
                }               

        resultSet = pstmt.executeQuery();

    } finally {
        // resultSet is still null only when binding or executeQuery threw, and in that case the
        // statement is closed. On success, ownership of both passes to the returned JdbcResource.
        if( resultSet == null ) {
            pstmt.close();
        }
    } 

    return new JdbcResource(pstmt, resultSet);
    } 
    
                                                     
    private final static int INDEX_SELECT_PTID = 4;	
	/**
	 * Same pattern as openFetchBySTID but filtering on PTID. When nothing matches, it still
	 * returns an open resource whose first fetch returns false.
	 */
	static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID)
            throws SQLException {
    
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    SQLStatement strStmtSql = _statements[INDEX_SELECT_PTID];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
    } else {

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HDL_TEMP_B_T ").append("WHERE (PTID = ?) ")
            .toString();
        }  else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HANDLER_TEMPLATE_B_T ").append(" WITH (ROWLOCK) WHERE (PTID = ?) ")
            .toString();
        }  else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
                .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
                .append("EVENT_HANDLER_TEMPLATE_B_T ").append("WHERE (PTID = HEXTORAW(?)) ")
                .toString();
        }  else {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HANDLER_TEMPLATE_B_T ").append("WHERE (PTID = ?) ")
            .toString();
        } 
        _statements[INDEX_SELECT_PTID] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt); 
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try { 
            // set parameters

            pstmt.setStmtBinary(1, PTID);
                if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(PTID));
                }               

        resultSet = pstmt.executeQuery();

    } finally {
        if( resultSet == null ) {
            pstmt.close();
        }
    } 

    return new JdbcResource(pstmt, resultSet);
    } 
    
                                                     
    private final static int INDEX_SELECT_VTID = 5;	
	/**
	 * Same pattern but filtering on VTID. VTID is nullable and an SQL comparison with NULL matches
	 * no row, so rows without a VTID cannot be found this way.
	 */
	static final JdbcResource openFetchByVTID(DatabaseContext dbCtx, VTID VTID)
            throws SQLException {
    
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    SQLStatement strStmtSql = _statements[INDEX_SELECT_VTID];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
    } else {

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HDL_TEMP_B_T ").append("WHERE (VTID = ?) ")
            .toString();
        }  else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HANDLER_TEMPLATE_B_T ").append(" WITH (ROWLOCK) WHERE (VTID = ?) ")
            .toString();
        }  else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
                .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
                .append("EVENT_HANDLER_TEMPLATE_B_T ").append("WHERE (VTID = HEXTORAW(?)) ")
                .toString();
        }  else {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HANDLER_TEMPLATE_B_T ").append("WHERE (VTID = ?) ")
            .toString();
        } 
        _statements[INDEX_SELECT_VTID] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt); 
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try { 
            // The assertion rejects a null VTID, and because it runs inside the try, the finally
            // block still closes the prepared statement when it fails.
            Assert.assertion(VTID != null, "VTID != null");

            // set parameters

            pstmt.setStmtBinary(1, VTID);
                if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(VTID));
                }               

        resultSet = pstmt.executeQuery();

    } finally {
        if( resultSet == null ) {
            pstmt.close();
        }
    } 

    return new JdbcResource(pstmt, resultSet);
    } 
    
                                                     
    private final static int INDEX_SELECT_IMPLATID = 6;	
	/**
	 * Same pattern as openFetchBySTID, filtering on IMPL_ATID.
	 */
	static final JdbcResource openFetchByImplATID(DatabaseContext dbCtx, ATID implATID)
            throws SQLException {
    
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    SQLStatement strStmtSql = _statements[INDEX_SELECT_IMPLATID];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
    } else {

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HDL_TEMP_B_T ").append("WHERE (IMPL_ATID = ?) ")
            .toString();
        }  else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HANDLER_TEMPLATE_B_T ").append(" WITH (ROWLOCK) WHERE (IMPL_ATID = ?) ")
            .toString();
        }  else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
                .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
                .append("EVENT_HANDLER_TEMPLATE_B_T ").append("WHERE (IMPL_ATID = HEXTORAW(?)) ")
                .toString();
        }  else {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HANDLER_TEMPLATE_B_T ").append("WHERE (IMPL_ATID = ?) ")
            .toString();
        } 
        _statements[INDEX_SELECT_IMPLATID] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt); 
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try { 
            // set parameters

            pstmt.setStmtBinary(1, implATID);
                if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(implATID));
                }               

        resultSet = pstmt.executeQuery();

    } finally {
        if( resultSet == null ) {
            pstmt.close();
        }
    } 

    return new JdbcResource(pstmt, resultSet);
    } 
    
                                                     
    private final static int INDEX_SELECT_PTID_DISP_ID_EXT = 7;	
	/**
	 * Same pattern with two parameters: PTID at position 1 and the display id extension at
	 * position 2. Only rows where both columns are equal are returned.
	 */
	static final JdbcResource openFetchByPTIDdispExt(DatabaseContext dbCtx, PTID PTID, String displayIdExt)
            throws SQLException {
    
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    SQLStatement strStmtSql = _statements[INDEX_SELECT_PTID_DISP_ID_EXT];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
    } else {

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HDL_TEMP_B_T ").append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
            .toString();
        }  else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HANDLER_TEMPLATE_B_T ").append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
            .toString();
        }  else if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
                .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
                .append("EVENT_HANDLER_TEMPLATE_B_T ").append("WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ")
                .toString();
        }  else {
            strStmt = new StringBuilder("SELECT EHTID, PTID, STID, IMPL_ATID, VTID, INPUT_CTID, ")
            .append("TKTID, KIND, DISPLAY_ID_EXT FROM ").append(databaseSchemaPrefix )
            .append("EVENT_HANDLER_TEMPLATE_B_T ").append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
            .toString();
        } 
        _statements[INDEX_SELECT_PTID_DISP_ID_EXT] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt); 
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try { 
            // set parameters

            pstmt.setStmtBinary(1, PTID);
                if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(PTID));
                }               

            // A null displayIdExt is rejected before binding. Because a NULL column never equals a
            // bound value, rows with a NULL DISPLAY_ID_EXT are never returned.
            Assert.assertion(displayIdExt != null, "displayIdExt != null");

            pstmt.setString(2, displayIdExt);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt));
                }

        resultSet = pstmt.executeQuery();

    } finally {
        if( resultSet == null ) {
            pstmt.close();
        }
    } 

    return new JdbcResource(pstmt, resultSet);
    } 
    
    private final static int INDEX_DELETE_PTID = 8;
    /**
     * Deletes every row of one process template, identified by PTID, working through the Tom
     * object rather than a DatabaseContext. Returns the number of rows removed, which is 0 when
     * there were none.
     */
    static final int deleteDbByPTID(Tom tom,PTID PTID)
            throws SQLException {

        Assert.precondition(tom.getConnection() != null, "database connection != null");
        final short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;

        SQLStatement strStmtSql = _statements[INDEX_DELETE_PTID];
        if ((strStmtSql != null) && strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "EVENT_HDL_TEMP_B_T  " +
                          "WHERE (PTID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "EVENT_HANDLER_TEMPLATE_B_T  WITH (ROWLOCK) " +
                          "WHERE (PTID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "EVENT_HANDLER_TEMPLATE_B_T  " +
                              "WHERE (PTID = HEXTORAW(?)) ";
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "EVENT_HANDLER_TEMPLATE_B_T  " +
                          "WHERE (PTID = ?) ";
            }
            _statements[INDEX_DELETE_PTID] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        }
        final TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
            // set parameters

            pstmt.setStmtBinary(1, PTID);
                if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(PTID));
                }

        // execute the TomPreparedStatement
        final int rows = pstmt.executeUpdate(true);
    // Tom is told about uncommitted updates only when something was actually deleted, so a PTID
    // with no rows causes no notification.
    if (rows > 0) {
        tom.notifyUncommittedUpdates();
    }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));
        }
        return rows;
    } 
    
    /**
     * Selects every EHTID in the table, ordered by EHTID, with no WHERE clause.
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        return getSelectPKStmtWithConditionOrdered(dbCtx,null,true);
    }

    /**
     * Expects a result set whose first column is EHTID, such as one from getSelectPKStmt. It
     * consumes all remaining rows and returns an empty list when there are none. A new key object
     * is created for each row, so no list entries share an instance.
     */
    public final List<EventHandlerTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx,ResultSet resultSet) throws SQLException { 
        List<EventHandlerTemplateBPrimKey> pks = new ArrayList<EventHandlerTemplateBPrimKey>(); 
        EventHandlerTemplateBPrimKey pk = null;
        
        while (resultSet.next()){ 
		  pk = new EventHandlerTemplateBPrimKey();
            // DbAccBase.getBaseId reads column 1 for the context's db system, and the result is
            // cast to EHTID.
            pk._idEHTID = (EHTID) DbAccBase.getBaseId(resultSet,1, dbCtx.getDbSystem().getDbSystem());
          pks.add(pk); 
        }
        return pks; 
    } 
    
    /**
     * Loads the object for a key, using tomObj._pk as the select key with default isolation.
     * Returns null when no row has this EHTID.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,TomObjectPkBase pk) throws SQLException {
        EventHandlerTemplateB tomObj = new EventHandlerTemplateB((EventHandlerTemplateBPrimKey) pk, false, true);
        
        if (DbAccEventHandlerTemplateB.select(dbCtx,tomObj._pk,tomObj)) {  
             return tomObj; 
           } 
           return null;        
    }
    
    public final String getSelectPKStmtWithCondition (DatabaseContext dbCtx,String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Builds the SQL text only, without caching or preparing it, and inserts the condition
     * verbatim inside parentheses. For example, prefix S., condition KIND = 1 and ordered true
     * give SELECT EHTID FROM S.EVENT_HANDLER_TEMPLATE_B_T WHERE (KIND = 1) ORDER BY EHTID. A null
     * condition drops the WHERE part.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,String condition, boolean ordered) {
       short dbSystem = dbCtx.getDbSystem().getDbSystem();
       String where = (condition != null) ? " WHERE (" + condition + ")" : "";
       String order = (ordered ? " ORDER BY EHTID" : "");
       String orderZ = (ordered ? " ORDER BY EHTID" : "");
       String selectStmt = "SELECT EHTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "EVENT_HANDLER_TEMPLATE_B_T" + where + order;
       // On DBSYSTEM_DB2V7ZOS, the statement is rebuilt against EVENT_HDL_TEMP_B_T with the same
       // WHERE and ORDER BY parts.
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
           selectStmt = "SELECT EHTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "EVENT_HDL_TEMP_B_T" + where + orderZ;
       }
       return selectStmt;
    }
    
    /**
     * Built the same way as the select variant, with the condition inserted verbatim. With a null
     * condition the statement has no WHERE clause and removes every row of the table.
     */
    public final String getDeleteStmtWithCondition (DatabaseContext dbCtx,String condition) {
       short dbSystem = dbCtx.getDbSystem().getDbSystem();
       String where = (condition != null) ? " WHERE (" + condition + ")" : "";
       String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "EVENT_HANDLER_TEMPLATE_B_T" + where;
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
           selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "EVENT_HDL_TEMP_B_T" + where;
       }
       return selectStmt;
    }
                                                                   

	/**
	 * Two maps keyed by the foreign entity name: one for DBSYSTEM_DB2V7ZOS and one for all other
	 * systems. Both are filled once in the static block below, which must stay after these
	 * declarations so the maps exist when it runs.
	 */
	private static final Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>(); 
    private static final Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>(); 




    static {
         // process template
         short[] ptProcessTemplateB = new short[1];
         // Each map gets its own ForeignKeyImpl instance for ProcessTemplateB over the PTID
         // column, built from fresh arrays with identical contents.
         ptProcessTemplateB[0] = 2;

         String[] pnProcessTemplateB = new String[1];
         pnProcessTemplateB[0] = "PTID";

         ForeignKeyImpl processTemplateB = new ForeignKeyImpl("ProcessTemplateB",pnProcessTemplateB,ptProcessTemplateB);
         foreignKeys.put("ProcessTemplateB",processTemplateB);

         ptProcessTemplateB = new short[1];
         ptProcessTemplateB[0] = 2;

         pnProcessTemplateB = new String[1];
         pnProcessTemplateB[0] = "PTID";

         processTemplateB = new ForeignKeyImpl("ProcessTemplateB",pnProcessTemplateB,ptProcessTemplateB);
         foreignKeysDB2zV7.put("ProcessTemplateB",processTemplateB);


    }
             
    /**
     * Returns the shared static map itself, not a copy, chosen by the db system code passed in.
     */
    public final Map<String,ForeignKey> getForeignKeys(short dbSystem) {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7;
        }
        return foreignKeys;
    }         
 
    /**
     * Returns null for any entity name other than ProcessTemplateB, which is the only key put into
     * either map.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx,String foreignEntity) {
        if  (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS){
           return foreignKeysDB2zV7.get(foreignEntity);
        }
        return foreignKeys.get(foreignEntity);
    }

    // array of prepared-statements corresponding to the various INDEX constants
    private static final SQLStatement[] _statements = new SQLStatement[9];

    /**
     * The cast requires an EventHandlerTemplateBPrimKey; any other TomObjectPkBase throws a
     * ClassCastException before the delete runs.
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx,TomObjectPkBase pk) throws SQLException {
        return delete(dbCtx,(EventHandlerTemplateBPrimKey)pk);
    }
} // end DbAccEventHandlerTemplateB
