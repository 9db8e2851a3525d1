package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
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
 * BPEL Database Access Class for UriTemplateB 
 */
class DbAccUriTemplateB implements DbEntityAccessInterface<UriTemplateBPrimKey> {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";


    /**
     * convert query result to object data members
     *
     * @param     dbSystem  database system
     * @param     resultSet contains query result data values
     * @param     tomObject  the output tom object to be filled        
     * @return    <code>true</code> if rows match, <code>false</code> if no rows match
     * @exception SQLException thrown for any database error
     */  
    private static final boolean resultToMember(DbSystem dbSystem,
                                                ResultSet resultSet,
                                                UriTemplateB tomObject) throws SQLException {
        
        // Reads only the first row; with a lookup by primary key at most one row is expected, and
        // any further rows are left unread.
        boolean bFound = resultSet.next();   
        //create the objects and put the data in
        if (bFound) {
            //UTID Attribute
            byte[] UTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            // Column positions 1, 2 and 3 follow the SELECT list order UTID, PTID, URI used by
            // every query in this class, so the column lists and these indexes must change
            // together.
            tomObject._pk._idUTID = (UTID)BaseId.newId(UTIDJdbc);
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idUTID)); }

            //PTID Attribute
            byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            tomObject._idPTID = (PTID)BaseId.newId(PTIDJdbc);

            //URI Attribute
            tomObject._strURI = resultSet.getString(3);
        }
        // When no row matched, tomObject is left untouched, so the caller must check this result
        // before using its fields.
        return bFound;
    }


    /**
     * copy data member values to insert statement
     */    
    private static final void memberToStatement(DbSystem dbSystem,
                                                UriTemplateB t,
                                                TomPreparedStatement pstmt) throws SQLException {
        
        //UTID Attribute
        pstmt.setStmtBinary(1, t._pk._idUTID.toByteArray());

        //PTID Attribute
        pstmt.setStmtBinary(2, t._idPTID.toByteArray());

        //URI Attribute
        pstmt.setString( 3, t._strURI);

    }

    /*********************** INSERT ***************************************/
    
    /**
     * create prepared statement and return it
     *
     * @param     dbCtx database context         
     * @exception SQLException thrown for any database error
     */    
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
        Connection connection = dbCtx.getConnection();
        // The connection is only checked here; the statement itself is prepared through the
        // context.
        Assert.precondition(connection != null, "database connection != null");

        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // try to get statement
        String strStmt = null;
        final int strStmtIndex = 0;

        // Each method owns a fixed slot in _statements: 0 insert, 1 delete by key, 2 select by
        // key, 3 fetch by PTID, 4 fetch by URI, 5 delete by PTID, 6 delete by UTID. A new
        // statement needs a new slot and a larger array.
        SQLStatement strStmtSql =  _statements[strStmtIndex];
        // The cached text is reused only when it was built for the same database system and schema
        // prefix; otherwise it is rebuilt and the slot overwritten, so switching schemas never
        // runs SQL against the old prefix.
        if ( strStmtSql == null ||
             ! strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix) ) {
            // not found or different schemas
            if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "URI_TEMPLATE_B_T (" +
                "UTID, PTID, URI" +
                " ) VALUES ( " +
                "?, ?, ?" +
                ")";
            } else {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "URI_TEMPLATE_B_T (" +
                "UTID, PTID, URI" +
                " ) VALUES ( " +
                "?, ?, ?"+
                ")";
            }
            // The cached entry records the system and prefix it was built for, which is what check
            // compares against on the next call.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        } else{
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }

        // create statement
        TomPreparedStatement pstmt  = TomPreparedStatement.prepare(dbCtx, strStmt);
        
        return pstmt;
    }
    
    /**
     * set parameter values for insert statement before execution
     * 
     * @param     dbCtx database context         
     * @param     t the tom object to copy
     * @param     pstmt the jdbc prepared statement
     * @exception SQLException thrown for any database error
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                                 UriTemplateB t,
                                                 TomPreparedStatement pstmt) throws SQLException {
        // Tracing runs before binding so the values being inserted appear in the log even if
        // binding fails.
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString()); }                                                                    
        // copy values to statement
        memberToStatement(dbCtx.getDbSystem(),t,pstmt);
    }

    /*********************** DELETE ***************************************/
       
    

    static final int delete(DatabaseContext dbCtx,
                            UriTemplateBPrimKey pk) throws SQLException {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
                       
        short dbSystem   = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        // try to get statement
        String strStmt = null;
        final int strStmtIndex = 1;

        SQLStatement strStmtSql =  _statements[strStmtIndex];
        if ( strStmtSql == null ||
             ! strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
            // not found or different schemas
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T WHERE (UTID = ?)";
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // System code 14 adds a WITH (ROWLOCK) table hint to the statement.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T WITH (ROWLOCK) WHERE (UTID = ?)";
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                // On Oracle-family systems the key parameter is passed through HEXTORAW before it
                // is compared with the UTID column.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T WHERE (UTID = HEXTORAW(?))";
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T WHERE (UTID = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }

        // create statement
        // ----------------          
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString()); }
                   
        TomPreparedStatement pstmt  = TomPreparedStatement.prepare(dbCtx, strStmt);

        // set parameters for delete
        // -------------------------
        pstmt.setStmtBinary(1, pk._idUTID.toByteArray());                    
      
        //execute statement
        int rows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows)); } 
        return rows;
    }    


    /*********************** SELECT ***************************************/

    /**
     * fetch next result and place data in tom object
     *
     * @param     dbSystem  database system
     * @param     resource class implementing communication with jdbc
     * @param     tomObject  the output tom object to be filled        
     * @exception SQLException thrown for any database error
     */    
    static final boolean fetch(DbSystem dbSystem,
                               JdbcResource resource,
                               UriTemplateB tomObject) throws SQLException {
        // The caller keeps ownership of the resource; this only advances its result set by one row
        // and fills tomObject.
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }

    
    /**
     * select object by pk and fill data.
     *
     * @param     dbCtx database context         
     * @param     pk the primarykey showing the tom object which should be queried.
     * @exception SQLException thrown for any database error
     */
    static final boolean select( DatabaseContext dbCtx,
                                 UriTemplateBPrimKey pk,
                                 UriTemplateB t) throws SQLException {
        // Defaults to committed reads; pass true to the four-argument form to allow uncommitted
        // reads on DB2.
        return select( dbCtx, pk, t, false); // by default do not allow dirty reads
    }    

    /**
     * select object by pk and fill data.
     *
     * @param     dbCtx database context         
     * @param     pk the primarykey showing the tom object which should be queried.
     * @exception SQLException thrown for any database error
     */    
    static final boolean select( DatabaseContext dbCtx,
                                 UriTemplateBPrimKey pk,
                                 UriTemplateB t,
                                 boolean readUncommitted) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); 

        short dbSystem     = dbCtx.getDbSystem().getDbSystem();        
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // try to get statement
        String strStmt = null;
        final int strStmtIndex = 2;

        SQLStatement strStmtSql =  _statements[strStmtIndex];
        if ( strStmtSql == null ||
             ! strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
            // not found or different schemas
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T" +
                    " WHERE (UTID = ?)";
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T" +
                    " WITH (ROWLOCK)" +
                    " WHERE (UTID = ?)";
            } else if ( DbHelper.isDbSystemOracle(dbSystem)  ) {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T" +
                    " WHERE (UTID = HEXTORAW(?))";
            } else {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T" +
                    " WHERE (UTID = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }
        
        // The " WITH UR" suffix is appended after the cache lookup so the cached text stays
        // without it; appending before caching would make every later read of this slot
        // uncommitted.
        if (readUncommitted) {
            // Only DB2 gets the suffix; on other systems readUncommitted has no effect and the
            // normal isolation applies.
            if (dbCtx.getDbSystem().isDb2()) {
              strStmt += " WITH UR";
            } 
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet= null;
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); } 
        try {
            pstmt  = TomPreparedStatement.prepare(dbCtx, strStmt);
        
            // set parameter
            pstmt.setStmtBinary(1, pk._idUTID.toByteArray());
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idUTID));  } 
        
            resultSet = pstmt.executeQuery();
            return resultToMember(dbCtx.getDbSystem(), resultSet, t);
        } finally {
            // Closes the statement and result set on every path, including when resultToMember
            // throws, since the filled object is the only thing handed back.
            JdbcResource.close(pstmt,resultSet);
        }
    }   

    /**
     * select all objects with the same PTID.
     *
     * @param     dbCtx database context         
     * @param     PTID The PTID to use in order to select the references.
     * @exception SQLException thrown for any database error
     */
    static final JdbcResource openFetchByPTID(DatabaseContext dbCtx,
                                         PTID PTID) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); 

        short dbSystem     = dbCtx.getDbSystem().getDbSystem();        
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // try to get statement
        String strStmt = null;
        final int strStmtIndex = 3;

        SQLStatement strStmtSql =  _statements[strStmtIndex];
        if ( strStmtSql == null ||
             ! strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
            // not found or different schemas
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    "WHERE (PTID = ?) ";
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    " WITH (ROWLOCK) WHERE (PTID = ?) ";
            } else if ( DbHelper.isDbSystemOracle(dbSystem)  ) {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    "WHERE (PTID = HEXTORAW(?)) ";
            } else {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    "WHERE (PTID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }
        
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);        
        ResultSet resultSet = null;
        try {
            // PTID is bound directly as an id here, unlike the key lookups that bind
            // toByteArray().
            pstmt.setStmtBinary(1, PTID);
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));  } 

            resultSet = pstmt.executeQuery();
        } finally {
            // the statement stays open only together with its result set
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }    

    /**
     * select all objects with the same PTID and URI.
     *
     * @param     dbCtx database context         
     * @param     PTID The PTID to use in order to select the references.
     * @param     URI The URI to use in order to select the references.
     * @exception SQLException thrown for any database error
     */
    static final JdbcResource openFetchByURI(DatabaseContext dbCtx,
                                         PTID PTID,
                                         String URI) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); 

        short dbSystem     = dbCtx.getDbSystem().getDbSystem();        
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // try to get statement
        String strStmt = null;
        final int strStmtIndex = 4;

        SQLStatement strStmtSql =  _statements[strStmtIndex];
        if ( strStmtSql == null ||
             ! strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
            // not found or different schemas
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    "WHERE (PTID = ?) " +"AND (URI = ?) ";
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    " WITH (ROWLOCK) WHERE (PTID = ?) " +"AND (URI = ?) ";
            } else if ( DbHelper.isDbSystemOracle(dbSystem)  ) {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    "WHERE (PTID = HEXTORAW(?)) " +"AND (URI = ?) ";
            } else {
                strStmt =
                    "SELECT UTID, PTID, URI" +
                    " FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    "WHERE (PTID = ?) " +"AND (URI = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }
        
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt);        
        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, PTID);
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));  } 
            // URI is compared with plain equality, so a null URI matches no rows under SQL
            // comparison rules.
            pstmt.setString(2, URI);
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(URI));  } 

            resultSet = pstmt.executeQuery();
        } finally {
            // the statement stays open only together with its result set
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }    

    /**
     * delete all objects with the given PTID.
     *
     * @param     tom the tom providing the database access         
     * @param     PTID the PTID of the objects to be deleted.
     * @exception SQLException thrown for any database error
     */
    static final int deleteDbByPTID(Tom tom,
                                      PTID PTID ) throws SQLException {


        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem     = tom.getDbSystem().getDbSystem();        
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        // try to get statement
        String strStmt = null;
        final int strStmtIndex = 5;

        SQLStatement strStmtSql =  _statements[strStmtIndex];
        if ( strStmtSql == null ||
             ! strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
            // not found or different schemas
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    " WHERE (PTID = ?) ";
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    " WITH (ROWLOCK) WHERE (PTID = ?) ";
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    " WHERE (PTID = HEXTORAW(?)) ";
            } else {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    " WHERE (PTID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }
        
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt);        
        pstmt.setStmtBinary(1, PTID);
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));  } 
        
        // execute delete
        int rows = pstmt.executeUpdate(true);

        // notify uncommitted updates if rows were deleted
        if (rows > 0) {
            // Unlike delete(DatabaseContext, ...), these Tom-based deletes report row changes to
            // the tom.
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));  } 

        return rows;
    }        

    /**
     * delete the objects with the given UTID.
     *
     * @param     tom the tom providing the database access         
     * @param     UTID the objects UTID.
     * @exception SQLException thrown for any database error
     */
    static final int deleteDbByUTID(Tom tom,
                                      UTID UTID ) throws SQLException {


        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem     = tom.getDbSystem().getDbSystem();        
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        // try to get statement
        String strStmt = null;
        final int strStmtIndex = 6;

        SQLStatement strStmtSql =  _statements[strStmtIndex];
        if ( strStmtSql == null ||
             ! strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
            // not found or different schemas
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    " WHERE (UTID = ?) ";
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    " WITH (ROWLOCK) WHERE (UTID = ?) ";
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    " WHERE (UTID = HEXTORAW(?)) ";
            } else {
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "URI_TEMPLATE_B_T " +
                    " WHERE (UTID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }
        
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt);        
        pstmt.setStmtBinary(1, UTID);
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(UTID));  } 
        
        // execute delete
        int rows = pstmt.executeUpdate(true);

        // notify uncommitted updates if rows were deleted
        if (rows > 0) {
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));  } 

        return rows;
    }        

    /*********************** INTERFACE METHODS ***************************************/
    
    /**
     * return sql statement to query primary keys as result
     * 
     * @param     dbCtx database context         
     * @return    sql statement to be used
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        // A null condition selects the keys of all rows, sorted by UTID.
        return getSelectPKStmtWithConditionOrdered(dbCtx,null, true);
    }

    /**
     * get all primary keys of all tom object in the database
     * for a given result set (forward iterator)
     * 
     * @param     dbCtx context to allow access all database and platform related settings
     * @param     resultSet result set containing the query result
     * @return    List<UriTemplateBPrimKey> of primary keys
     */
    public final List<UriTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet ) throws SQLException {
        // fill result list
        List<UriTemplateBPrimKey> pks = new ArrayList<UriTemplateBPrimKey>();
        UriTemplateBPrimKey pk = null;

        // An empty result set yields an empty list, never null.
        while (resultSet.next()) {
            pk = new UriTemplateBPrimKey();
            // Only column 1 is read, matching the single UTID column selected by
            // getSelectPKStmtWithConditionOrdered.
            pk._idUTID = (UTID) DbAccBase.getBaseId(resultSet,1,dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        
        return pks;
    }
    
    /**
     * select from database a new tom object
     * 
     * @param     dbCtx context to allow access all database and platform related settings
     * @param     pk primary key defining the tom object to be created
     * @return    tom object base
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        // The flags passed here are taken as given by the UriTemplateB constructor; the object is
        // only returned if the select actually filled it.
        UriTemplateB tomObj = new UriTemplateB( (UriTemplateBPrimKey)pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj) ) {
            return tomObj;
        } else {
            // A missing row yields null rather than an empty object.
            return null;
        }
    }    

    /**
     * returns the select stmt that returns the primary keys
     * this select is used in order to load the tom objects from the database.
     * 
     * @param     dbCtx the database context 
     * @param     condition condition part of the where clause (without the where keyword)
     *            if the pass condition is null the select will query all
     *            the objects and return the primary keys
     * @return    the select stmt
     */    
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx,condition, true);
    }
    
    /**
     * returns the select stmt that returns the primary keys
     * this select is used in order to load the tom objects from the database.
     * 
     * @param     dbCtx the database context 
     * @param     condition condition part of the where clause (without the where keyword)
     *            if the pass condition is null the select will query all
     *            the objects and return the primary keys
     * @param     ordered primary keys returned shall be sorted.
     * @return    the select stmt
     */    
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
        String selectStmt = null;
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // The condition is wrapped in parentheses so any OR inside it cannot combine with text
        // appended after it. It is inserted as raw SQL, so callers must build it from fixed text,
        // not user input. Example: condition "PTID = ?" gives " WHERE (PTID = ?)".
        String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
        // Sorting by UTID gives callers a stable key order; with ordered false the database order
        // is unspecified.
        String order = ordered ? " ORDER BY UTID" : "";
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            order = ordered ? " ORDER BY UTID" : "";
        }

        // Example with prefix "S." and no condition, ordered: "SELECT UTID FROM S.URI_TEMPLATE_B_T
        // ORDER BY UTID".
        selectStmt = "SELECT UTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "URI_TEMPLATE_B_T" + where + order;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT UTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "URI_TEMPLATE_B_T" + where + order;
        }
        
        return selectStmt;
    }

    /**
     * returns the delete stmt (without parameters) that
     * deletes a set of data from the database.
     *
     * @param     dbCtx context to allow access all database and platform related settings
     * @param     condition condition part of the where clause (without the where keyword)
     *            if the pass condition is null the statement deletes all rows
     * @return    the delete stmt
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        String selectStmt = null;
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // A null condition produces no WHERE clause, so the resulting statement deletes every row
        // of the table.
        String where = (condition != null) ? (" WHERE (" + condition + ")") : "";

        selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "URI_TEMPLATE_B_T" + where ;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "URI_TEMPLATE_B_T" + where ;
        }
        
        return selectStmt;
    }
       
    /**
     * return foreign key for the passed foreign entity name.
     *
     * @param     dbCtx context to allow access all database and platform related settings
     * @param     foreignEntity name
     * @return    foreign key making the relationship to the foreign entity
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
        ForeignKey ret = null;
        // System code 4 reads from its own map; both maps currently hold the same entry, so a
        // change to one must be mirrored in the other.
        if ( dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
            ret = foreignKeysDB2zV7.get(foreignEntity);
        } else {
            ret = foreignKeys.get(foreignEntity);
        }
        return ret;
    }    

    /**
     * return foreign keys for this entity per foreign dependant entity.
     *
     * @param     dbSystem identify database
     * @return    foreign keys
     */
    public final Map<String,ForeignKey> getForeignKeys(short dbSystem) {
        Map<String,ForeignKey> ret = null;
        if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
            ret = foreignKeysDB2zV7;
        } else {
            ret = foreignKeys;
        }
        return ret;
    }

    /**
     * delete database by primary key.
     * 
     * @param     dbCtx database context         
     * @param     pk the primary key of the instance to delete
     * @exception SQLException thrown for any database error
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, 
                                        TomObjectPkBase pk) throws SQLException {
        // The cast assumes the caller passes a key of this entity; any other key type fails with
        // ClassCastException.
        return delete(dbCtx,(UriTemplateBPrimKey)pk);
    }

    // --------------------------- private ----------------------------------
    
    private static final Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
    /**
     * Filled once in the static block below and only read afterwards.
     */
    private static final Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();
    static {
        // PTID links this table to ProcessTemplateB; the short 2 is the PTID column position,
        // matching parameter 2 in the insert and column 2 in the selects.
        foreignKeys.put("ProcessTemplateB", 
            new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {(short)2}));
        foreignKeysDB2zV7.put("ProcessTemplateB", 
            new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {(short)2}));
    }

    // cached SQL statements, one slot per statement kind
    private static final SQLStatement[] _statements = new SQLStatement[7];        
}
