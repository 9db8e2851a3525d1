/*
 * Maps TServiceDescription objects to and from rows of the service description table, building the
 * SQL text for each operation per database system and schema prefix. Each operation caches its SQL
 * string in one slot of the static _statements array and rebuilds it when SQLStatement.check
 * rejects the cached entry for the current system code and prefix. Inserts take two calls:
 * newInsertStatement prepares the statement, then setParametersForInsertStmt binds the members.
 * Multi-row reads use openFetchByTKTID followed by repeated fetch calls on the returned
 * JdbcResource. Row reading and parameter binding share one fixed order of eleven columns.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKTID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless apart from the static SQL cache and foreign-key maps, so every method works only on
 * the context, key and objects it is given.
 */
class DbAccTServiceDescription implements DbEntityAccessInterface <TServiceDescriptionPrimKey> {
     public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n"; //$NON-NLS-1$

     /**
      * Advances the cursor by exactly one row and copies columns 1 to 11 into tomObject, in the
      * order used by every SELECT list in this class. Returns false and leaves tomObject unchanged
      * when no row is left, so it serves both the single-row select and the row-by-row fetch.
      */
     private final static boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, TServiceDescription tomObject)
                throws SQLException{
                    boolean bFound = resultSet.next();

                    if (bFound) {
                        // Column 1 is read as raw bytes, with the current system code passed in,
                        // and is then turned into an id object.
                        byte[] SVTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
                        // The cast requires the bytes to decode to an SVTID; any other id type
                        // makes it throw ClassCastException.
                        tomObject._pk._idSVTID = (SVTID) BaseId.newId(SVTIDJdbc);
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idSVTID));
                        }
                        byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
                        tomObject._idTKTID = (TKTID) BaseId.newId(TKTIDJdbc);
                        byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
                        tomObject._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
                        // Per JDBC, getBoolean gives false for an SQL NULL, so a NULL in this
                        // column reads as not one-way.
                        tomObject._bIsOneWay =                 resultSet.getBoolean(4);
                        tomObject._strServiceRefName =         resultSet.getString(5);
                        // wasNull refers to the most recent getString, so each check must come
                        // directly after the read it guards.
                        if (resultSet.wasNull()) {
                            tomObject._strServiceRefName = null;
                        }
                        // Columns 6, 8 and 9 are copied as returned, with no wasNull check.
                        tomObject._strOperation =              resultSet.getString(6);
                        tomObject._strPort =                   resultSet.getString(7);
                        if (resultSet.wasNull()) {
                            tomObject._strPort = null;
                        }
                        tomObject._strPortTypeNS =             resultSet.getString(8);
                        tomObject._strPortTypeName =           resultSet.getString(9);
                        tomObject._strSBeanJndiName =          resultSet.getString(10);
                        if (resultSet.wasNull()) {
                            tomObject._strSBeanJndiName = null;
                        }

                        tomObject._strService               = resultSet.getString(11);
                        if (resultSet.wasNull()) {
                            tomObject._strService               = null;
                        }
                    }

                    return bFound;
                }

     /**
      * Binds the eleven INSERT parameters in the same column order that resultToMember reads. The
      * three ids must be non-null, because toByteArray is called on each; the nullable strings in
      * positions 5, 7, 10 and 11 are sent as typed VARCHAR NULLs.
      */
     private final static void memberToStatement(DbSystem dbSystem, TServiceDescription t, TomPreparedStatement pstmt)
                 throws SQLException
     {
                pstmt.setStmtBinary(1, t._pk._idSVTID.toByteArray());
                pstmt.setStmtBinary(2, t._idTKTID.toByteArray());
                pstmt.setStmtBinary(3, t._idContainmentContextID.toByteArray());
                pstmt.setBoolean(4,t._bIsOneWay);
     // A null string gets an explicit setNull with a type, not setString(null).
     if (t._strServiceRefName == null) {
         pstmt.setNull(5,Types.VARCHAR);
     } else {
         pstmt.setString(5,t._strServiceRefName);
     }
                pstmt.setString(6,t._strOperation);
     if (t._strPort == null) {
         pstmt.setNull(7,Types.VARCHAR);
     } else {
         pstmt.setString(7,t._strPort);
     }
                pstmt.setString(8,t._strPortTypeNS);
                pstmt.setString(9,t._strPortTypeName);
     if (t._strSBeanJndiName == null) {
         pstmt.setNull(10,Types.VARCHAR);
     } else {
         pstmt.setString(10,t._strSBeanJndiName);
     }

     if (t._strService == null) {
         pstmt.setNull(11,Types.VARCHAR);
     } else {
         pstmt.setString(11,t._strService);
     }

     }

     
     /**
      * Returns a prepared but unexecuted insert for cache slot 0. The caller binds values with
      * setParametersForInsertStmt and then executes it.
      */
     static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
            throws SQLException {
        // Prepare a statement
        java.sql.Connection connection = dbCtx.getConnection();
        Assert.precondition((connection != null), "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // try to use copy of cached string, if available and valid:
        String strStmt = null;
        // retrieve String reference
        int strStmtIndex = 0;
        // The cached text is reused only if check accepts the current system code and prefix. For
        // example, after an insert with prefix "A." a call with prefix "B." rebuilds the string
        // and replaces the entry.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
        } else {
            // system 4 uses the shortened table and column names
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
    strStmt = new StringBuilder()
    .append("INSERT INTO ")                //$NON-NLS-1$
    .append(databaseSchemaPrefix)                //$NON-NLS-1$
    .append("TSERVICE_DESCR_T (")                //$NON-NLS-1$
    .append("SVTID, TKTID, CONTAINMENT_CTX_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, ")                //$NON-NLS-1$
    .append("PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE ) VALUES ( ")                //$NON-NLS-1$
    .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")                //$NON-NLS-1$
    .toString();
            } else {
    // The eleven placeholders follow the column order that memberToStatement binds.
    strStmt = new StringBuilder()
    .append("INSERT INTO ")                //$NON-NLS-1$
    .append(databaseSchemaPrefix)                //$NON-NLS-1$
    .append("TSERVICE_DESCRIPTION_T (")                //$NON-NLS-1$
    .append("SVTID, TKTID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, ")                //$NON-NLS-1$
    .append("PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE ) VALUES ( ")                //$NON-NLS-1$
    .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")                //$NON-NLS-1$
    .toString();
            }

            // Stores the new text so later calls with the same system and prefix skip the rebuild.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // prepare statement via Tom and JDBC

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        return pstmt;
    }
     
     /**
      * Only binds parameters. Executing pstmt is left to the caller.
      */
     static final void setParametersForInsertStmt(DatabaseContext dbCtx, TServiceDescription t, TomPreparedStatement pstmt)
            throws SQLException {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
          }

        // The context's DbSystem is passed on with the object to memberToStatement.
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    }
     /**
      * Deletes the row with pk's SVTID and returns the affected row count, which is 0 when no such
      * row exists. Uses cache slot 1.
      */
     static final int delete(DatabaseContext dbCtx, TServiceDescriptionPrimKey pk)
         throws SQLException {

            // Prepare a statement
             java.sql.Connection con = dbCtx.getConnection();
            Assert.precondition((con != null), "database connection != null");
            short dbSystem = dbCtx.getDbSystem().getDbSystem();
             String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();	
            // try to use copy of cached string, if available and valid:
            String strStmt = null;
            // retrieve String reference
            int strStmtIndex = 1;
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                // The variants differ per system code: DBSYSTEM_DB2V7ZOS uses the short table
                // name, DBSYSTEM_MSSQL2000 adds a WITH (ROWLOCK) hint, systems for which
                // DbHelper.isDbSystemOracle is true wrap the parameter in HEXTORAW, and all others
                // get the plain form.
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "TSERVICE_DESCR_T WHERE (SVTID = ?)"; //$NON-NLS-1$ $NON-NLS-2$
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "TSERVICE_DESCRIPTION_T WITH (ROWLOCK) WHERE (SVTID = ?)"; //$NON-NLS-1$
                } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "TSERVICE_DESCRIPTION_T WHERE (SVTID = HEXTORAW(?))"; //$NON-NLS-1$ //$NON-NLS-2$
                } else {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "TSERVICE_DESCRIPTION_T WHERE (SVTID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
                }
                 // The cache entry records the system code and prefix that check later compares
                 // against.
                 _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
            }

    // prepare statement via Tom and JDBC
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            // set the primary key parameter
    pstmt.setStmtBinary(1, pk._idSVTID.toByteArray());
            // execute operation

    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    // The count comes from executeUpdate(true) and is traced before return.
    return rows;
   }
     /**
      * Reads the next row of a resource opened by openFetchByTKTID into tomObject and returns
      * false once the rows run out. tomObject is overwritten on each call, so a caller that keeps
      * rows needs a new object per call.
      */
     static final boolean fetch(DbSystem dbSystem, JdbcResource resource, TServiceDescription tomObject)
         throws SQLException{

            // retrieve the next row from resultset
         boolean bResultFound = resultToMember(dbSystem, resource.getResultSet(), tomObject);
 return bResultFound;
   }

     static final boolean select(DatabaseContext dbCtx, TServiceDescriptionPrimKey pk, TServiceDescription t)
         throws SQLException{
     // Uses a normal, committed read.
     return select(dbCtx, pk, t, false);
     }
     /**
      * Loads the row with pk's SVTID into t and returns whether it existed. Uses cache slot 2.
      */
     static final boolean select(DatabaseContext dbCtx, TServiceDescriptionPrimKey pk, TServiceDescription t, boolean readUncommitted)
         throws SQLException{

         // Prepare a statement
         Assert.precondition((dbCtx.getConnection() != null), "database connection != null");
         short dbSystem = dbCtx.getDbSystem().getDbSystem();
           String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
     
         // try to use copy of cached string, if available and valid:
         String strStmt = null;
         // retrieve String reference
         int strStmtIndex = 2;
         SQLStatement strStmtSql = _statements[strStmtIndex];
         if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
             strStmt = strStmtSql.getStatement();
         } else {
             if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                 strStmt = "SELECT SVTID, TKTID, CONTAINMENT_CTX_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE FROM " + databaseSchemaPrefix + "TSERVICE_DESCR_T WHERE (SVTID = ?)"; //$NON-NLS-1$ $NON-NLS-2$
             } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                 strStmt = "SELECT SVTID, TKTID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE FROM " + databaseSchemaPrefix + "TSERVICE_DESCRIPTION_T WITH (ROWLOCK) WHERE (SVTID = ?)";  //$NON-NLS-1$//$NON-NLS-2$
             } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                 strStmt = "SELECT SVTID, TKTID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE FROM " + databaseSchemaPrefix + "TSERVICE_DESCRIPTION_T WHERE (SVTID = HEXTORAW(?))";  //$NON-NLS-1$//$NON-NLS-2$
             } else {
                 strStmt = "SELECT SVTID, TKTID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE FROM " + databaseSchemaPrefix + "TSERVICE_DESCRIPTION_T WHERE (SVTID = ?)";  //$NON-NLS-1$//$NON-NLS-2$
             }
             _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
         }

	      // The suffix is added after caching, so the cached string never contains it. Example:
	      // with readUncommitted true on a system where isDb2 is true, the text ends in "WHERE
	      // (SVTID = ?) WITH UR".
	      if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
	          strStmt = strStmt + " WITH UR"; //$NON-NLS-1$
	      }

            TomPreparedStatement pstmt = null;
            ResultSet resultSet = null;
            boolean bResultFound;
             if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
                 }

             // The finally block closes the statement and result set whether the query succeeds or
             // throws. bResultFound is assigned only inside the try, so the return is reached only
             // after a successful read.
             try {
             // prepare statement via Tom and JDBC
             pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            pstmt.setStmtBinary(1, pk._idSVTID.toByteArray());

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSVTID)); //$NON-NLS-1$
            }
            // now, perform the select operation here, and retrieve result
            resultSet = pstmt.executeQuery();
            // retrieve the one and only row from resultset
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
            } finally {
                JdbcResource.close(pstmt, resultSet);
            }
             return bResultFound;
        }
     /**
      * Opens a query for all rows whose TKTID matches and returns the open statement and result
      * set as a JdbcResource. The caller reads rows with fetch and must close the resource. Uses
      * cache slot 3.
      */
     static final JdbcResource openFetchByTKTID(DatabaseContext dbCtx, TKTID TKTID)
         throws SQLException{

            // Prepare a statement
            Assert.precondition((dbCtx.getConnection() != null), "database connection != null");
            short dbSystem = dbCtx.getDbSystem().getDbSystem();
           String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
     
            // try to use copy of cached string, if available and valid:
            String strStmt = null;
            // retrieve String reference
            int strStmtIndex = 3;
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                // The table names and parameter forms vary by system code as in delete, here
                // applied to the TKTID filter.
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                    strStmt = new StringBuilder()
                                .append("SELECT SVTID, TKTID, CONTAINMENT_CTX_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE FROM ")  //$NON-NLS-1$
                                .append(databaseSchemaPrefix)                            //$NON-NLS-1$
                                .append("TSERVICE_DESCR_T ")                                     //$NON-NLS-1$
                                .append("WHERE (TKTID = ?) ").toString(); //$NON-NLS-1$
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strStmt = new StringBuilder()
                                .append("SELECT SVTID, TKTID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE FROM ")  //$NON-NLS-1$
                                .append(databaseSchemaPrefix)                                   //$NON-NLS-1$
                                .append("TSERVICE_DESCRIPTION_T ")                               //$NON-NLS-1$
                                .append(" WITH (ROWLOCK) WHERE (TKTID = ?) ").toString(); //$NON-NLS-1$
                } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = new StringBuilder()
                                .append("SELECT SVTID, TKTID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE FROM ")  //$NON-NLS-1$
                                .append(databaseSchemaPrefix)                                   //$NON-NLS-1$
                                .append("TSERVICE_DESCRIPTION_T ")                               //$NON-NLS-1$
                                .append("WHERE (TKTID = HEXTORAW(?)) ").toString(); //$NON-NLS-1$
                } else {
                    strStmt = new StringBuilder()
                                .append("SELECT SVTID, TKTID, CONTAINMENT_CONTEXT_ID, IS_ONE_WAY, SERVICE_REF_NAME, OPERATION, PORT, PORT_TYPE_NS, PORT_TYPE_NAME, S_BEAN_JNDI_NAME, SERVICE FROM ")  //$NON-NLS-1$
                                .append(databaseSchemaPrefix)                            //$NON-NLS-1$
                                .append("TSERVICE_DESCRIPTION_T ")                                     //$NON-NLS-1$
                                .append("WHERE (TKTID = ?) ").toString(); //$NON-NLS-1$
                }
                 _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
                }
            // prepare statement via Tom and JDBC
            TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            // Stays null if binding or executeQuery throws, which is how the finally block detects
            // failure.
            ResultSet resultSet = null;
            try {
                // The id object itself is passed to setStmtBinary, not its byte array.
                pstmt.setStmtBinary(1, TKTID);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKTID)); //$NON-NLS-1$
                }
                // now, perform the select operation here and retrieve result

                resultSet = pstmt.executeQuery();
            } finally {
                // On failure the statement is closed here before the exception propagates. On
                // success it is left open and its ownership passes to the returned JdbcResource.
                if (resultSet == null) {
                    pstmt.close();
                }
            }

            return new JdbcResource(pstmt, resultSet);
        }
     /**
      * Deletes every row with the given containment context id through the Tom object rather than
      * a DatabaseContext, and returns how many rows went. Uses cache slot 4.
      */
     static final int deleteDbByContainmentContextID(Tom tom, OID containmentContextID)
         throws SQLException{

            // Prepare a statement
            Assert.precondition((tom.getConnection() != null), "database connection != null");
            short dbSystem = tom.getDbSystem().getDbSystem();
           String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

            // try to use copy of cached string, if available and valid:
            String strStmt = null;
            // retrieve String reference
            int strStmtIndex = 4;
            SQLStatement strStmtSql = _statements[strStmtIndex];
            if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strStmt = strStmtSql.getStatement();
            } else {
                // Same per-system variants as delete, using CONTAINMENT_CTX_ID for
                // DBSYSTEM_DB2V7ZOS.
                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "TSERVICE_DESCR_T  WHERE (CONTAINMENT_CTX_ID = ?) "; //$NON-NLS-1$ $NON-NLS-2$
                } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "TSERVICE_DESCRIPTION_T  WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) "; //$NON-NLS-1$
                } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "TSERVICE_DESCRIPTION_T  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) "; //$NON-NLS-1$ //$NON-NLS-2$
                } else {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "TSERVICE_DESCRIPTION_T  WHERE (CONTAINMENT_CONTEXT_ID = ?) "; //$NON-NLS-1$ //$NON-NLS-2$
                }
                  _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
                }
                // prepare statement via Tom and JDBC
                TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
                // set the containment context parameter
                pstmt.setStmtBinary(1, containmentContextID);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID)); //$NON-NLS-1$
                }

                // execute operation
                int rows = pstmt.executeUpdate(true);
                // Tom is told of uncommitted updates only when a row was removed. A delete that
                // matches nothing leaves it unnotified.
                if (rows > 0) {
                    tom.notifyUncommittedUpdates();
                }
              if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
              }

            return rows;
        }

     /**
      * Gives the unfiltered key query, sorted by SVTID.
      */
     public final String getSelectPKStmt(DatabaseContext dbCtx){

     return getSelectPKStmtWithConditionOrdered(dbCtx,null,true);
    }
     /**
      * Reads column 1 of every remaining row into a new key object and returns them in result-set
      * order. The list is empty when no rows are left, and the result set is not closed here.
      */
     public final List<TServiceDescriptionPrimKey> getPrimaryKeys(DatabaseContext dbCtx,ResultSet resultSet)
    throws SQLException{
           List<TServiceDescriptionPrimKey> pks = new ArrayList<TServiceDescriptionPrimKey>();
           TServiceDescriptionPrimKey pk = null;
           while(resultSet.next()){
               pk = new TServiceDescriptionPrimKey();
           // getBaseId is given the system code, and its result must be an SVTID for the cast to
           // succeed.
           pk._idSVTID = (SVTID)DbAccBase.getBaseId(resultSet,1,dbCtx.getDbSystem().getDbSystem());
               pks.add(pk);
            }
           return pks;
    }
     /**
      * The pk must be a TServiceDescriptionPrimKey or the cast throws. The new object is filled by
      * select, and null is returned when no row has that key.
      */
     public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,TomObjectPkBase pk) throws SQLException {
         TServiceDescription tomObj = new TServiceDescription((TServiceDescriptionPrimKey)pk,
             false,
             true);
         if(select(dbCtx,tomObj._pk,tomObj)){
             return tomObj;
         }
         return null;

     }

     /**
      * Same as the unordered form but always sorted by SVTID.
      */
     public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition){
         return getSelectPKStmtWithConditionOrdered(dbCtx,condition,true);
     }

      /**
       * The condition is inserted as given inside parentheses, and null drops the WHERE clause.
       * Example: condition "TKTID = ?" with ordered true gives "SELECT SVTID FROM
       * <prefix>TSERVICE_DESCRIPTION_T WHERE (TKTID = ?) ORDER BY SVTID". These strings are not
       * cached and have no ROWLOCK or HEXTORAW variants.
       */
      public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered){
         short dbSystem = dbCtx.getDbSystem().getDbSystem();
         String where = condition != null? (" WHERE (" +condition + ")"):(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
         String order = ordered?" ORDER BY SVTID":""; //$NON-NLS-1$ //$NON-NLS-2$
           // order and orderZ hold the same text; orderZ is used only for the short-name table.
           String orderZ = ordered?" ORDER BY SVTID":""; //$NON-NLS-1$ //$NON-NLS-2$
         String selectStmt = "SELECT SVTID FROM "+ dbCtx.getDatabaseSchemaPrefix() + "TSERVICE_DESCRIPTION_T" + where + order; //$NON-NLS-1$ //$NON-NLS-2$
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
             selectStmt = "SELECT SVTID FROM "+ dbCtx.getDatabaseSchemaPrefix() + "TSERVICE_DESCR_T" + where + orderZ; //$NON-NLS-1$ //$NON-NLS-2$
         }
         return selectStmt;
     }
     /**
      * Builds a DELETE with the condition inserted as given. A null condition yields no WHERE
      * clause, so the statement removes every row of the table when run.
      */
     public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition ){
    	 short dbSystem = dbCtx.getDbSystem().getDbSystem();
    	 String where = condition != null? (" WHERE (" +condition + ")"):(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
         String selectStmt = "DELETE FROM "+ dbCtx.getDatabaseSchemaPrefix() + "TSERVICE_DESCRIPTION_T" + where;  //$NON-NLS-1$//$NON-NLS-2$
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        	 selectStmt = "DELETE FROM "+ dbCtx.getDatabaseSchemaPrefix() + "TSERVICE_DESCR_T" + where;  //$NON-NLS-1$//$NON-NLS-2$
        }
        return selectStmt;
     }
     
     /**
      * Both maps are keyed by foreign entity name, and each entry lists the local column that
      * refers to that entity. The second map holds the short column names used for
      * DBSYSTEM_DB2V7ZOS.
      */
     private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>(); 
     private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>(); 

     static {
         // Filled once at class initialization. The two maps differ only in the column name for
         // ProcessTemplateB; every entry is built with the same short array argument.
         foreignKeys.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate",new String[]{"TKTID"},new short[]{2})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         foreignKeysDB2zV7.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate",new String[]{"TKTID"},new short[]{2})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",new String[]{"CONTAINMENT_CONTEXT_ID"},new short[]{2})); //$NON-NLS-1$ //$NON-NLS-2$
         foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",new String[]{"CONTAINMENT_CTX_ID"},new short[]{2})); //$NON-NLS-1$ //$NON-NLS-2$
     }

     /**
      * Picks the map matching the given system code, with the short-name map used only for
      * DBSYSTEM_DB2V7ZOS.
      */
     public final Map<String, ForeignKey> getForeignKeys(short dbSystem){
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
             return foreignKeysDB2zV7;
         }
         return foreignKeys;
     }

     /**
      * Returns null for an entity name that has no entry.
      */
     public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity){
         if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
             return foreignKeysDB2zV7.get(foreignEntity);
         }
         return foreignKeys.get(foreignEntity);
     }

    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException{
      // The pk must be a TServiceDescriptionPrimKey, or the cast throws ClassCastException.
      return delete(dbCtx,(TServiceDescriptionPrimKey)pk);

    }

 /**
  * One cached SQL string per operation: slot 0 insert, 1 delete by key, 2 select by key, 3 fetch
  * by TKTID, 4 delete by containment context. Each slot holds a single entry shared by all
  * callers, so alternating schema prefixes or systems force a rebuild on each switch.
  */
 private static final SQLStatement[] _statements = new SQLStatement[5];
}
