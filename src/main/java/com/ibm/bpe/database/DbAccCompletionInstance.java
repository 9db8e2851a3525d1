package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.TKIID;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CompletionInstance database access - internal use only.
 */
class DbAccCompletionInstance implements DbEntityAccessInterface<CompletionInstancePrimKey>
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Reads result attributes from result position into CompletionInstance member.
     * @param dbSystem database system
     * @param rs result set
     * @param m member
     * @return true if a row was found
     * @throws SQLException
     */
    private static final boolean resultToMember(
        DbSystem dbSystem, ResultSet rs, CompletionInstance m) throws SQLException
    {

        // move from start to the first row
        boolean bFound = rs.next();

        if (bFound)
        {

            // read CMIID
            byte[] CMIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 1);
            m._pk._idCMIID = (CMIID) BaseId.newId(CMIIDJdbc);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               String.valueOf(m._pk._idCMIID));

            // read value from JDBC representation
            m._iOrderNumber = rs.getInt(2);

            // read InstanceId
            byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 3);
            m._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);

            // read InstanceId
            byte[] containmentContextIDJdbc =
                DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 4);
            m._idContainmentContextID =
                (OID) BaseId.newId(containmentContextIDJdbc);

            // read value from JDBC representation
            m._objComplConditionByArr =
                DbAccBase.readResultBlob(dbSystem, rs, 5, 3993600L);
            m._objComplCondition = null;

            // read value from JDBC representation
            m._strCriterionFor = rs.getString(6);
            if (rs.wasNull()) {
                m._strCriterionFor = null;
            }

            // read value from JDBC representation
            Timestamp criterionForTimeJdbc = rs.getTimestamp(7, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
            if (criterionForTimeJdbc == null || rs.wasNull()) {
                m._tsCriterionForTime = null;
            }
            else {
                m._tsCriterionForTime = new UTCDate(criterionForTimeJdbc);
            }

            // read value from JDBC representation
            m._strCompletionName = rs.getString(8);
            if (rs.wasNull()) {
                m._strCompletionName = null;
            }

            // read value from JDBC representation
            m._bIsDefaultCompletion = rs.getBoolean(9);

            // read value from JDBC representation
            m._objPrefixMapByArr =
                DbAccBase.readResultBlob(dbSystem, rs, 10, 3993600L);
            m._objPrefixMap = null;

            // read value from JDBC representation
            m._bUseDefaultResultConstruct = rs.getBoolean(11);

            // read value from JDBC representation
            m._strSchedulerId = rs.getString(12);
            if (rs.wasNull()) {
                m._strSchedulerId = null;
            }

            // read value from JDBC representation
            m._sVersionId = rs.getShort(13);


        } // if result row

        return bFound;
    }

    /**
     * Inserts or sets parameters of the insert statement according to member attributes
     * @param dbSystem database system
     * @param m member
     * @param stmt statement
     * @throws SQLException
     */
    private static final void memberToStatement(
        DbSystem dbSystem, CompletionInstance m, TomPreparedStatement stmt) throws SQLException
    {

        // CMIID from basic attribute
        stmt.setStmtBinary(1, m._pk._idCMIID.toByteArray());
        // JDBC type BINARY

        // from basic attribute
        stmt.setInt(2, m._iOrderNumber);

        // TKIID from basic attribute
        stmt.setStmtBinary(3, m._idTKIID.toByteArray());
        // JDBC type BINARY

        // containmentContextID from basic attribute
        stmt.setStmtBinary(4, m._idContainmentContextID.toByteArray());
        // JDBC type BINARY
        
        // from basic attribute
        // Lob set to null if attribute null
        m._objComplConditionByArr = TomObjectBase.serializedObject(
            m._objComplCondition, m._objComplConditionByArr, true);
        if (m._objComplConditionByArr == null) {
            stmt.setNull(5, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        } else {
            stmt.setStmtBlob(5, m._objComplConditionByArr,
                3993600L);
        }


        // from basic attribute
        if (m._strCriterionFor == null) {
            stmt.setNull(6, Types.VARCHAR);
        } else {
            stmt.setString(6, m._strCriterionFor);
        }

        // from basic attribute
        if (m._tsCriterionForTime == null) {
            stmt.setNull(7, Types.TIMESTAMP);
        } else {
            // A UTC calendar is used so that the value read back in resultToMember is the same
            // instant.
            stmt.setTimestamp(7, m._tsCriterionForTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
        }

        // from basic attribute
        if (m._strCompletionName == null) {
            stmt.setNull(8, Types.VARCHAR);
        } else {
            stmt.setString(8, m._strCompletionName);
        }

        // from basic attribute
        stmt.setBoolean(9, m._bIsDefaultCompletion);

        // from basic attribute
        // Lob set to null if attribute null
        m._objPrefixMapByArr = TomObjectBase.serializedObject(
            m._objPrefixMap, m._objPrefixMapByArr, true);
        if (m._objPrefixMapByArr == null) {
            stmt.setNull(10, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        } else {
            stmt.setStmtBlob(10, m._objPrefixMapByArr,
                3993600L);
        }


        // from basic attribute
        stmt.setBoolean(11, m._bUseDefaultResultConstruct);


        // from basic attribute
        if (m._strSchedulerId == null) {
            stmt.setNull(12, Types.VARCHAR);
        } else {
            stmt.setString(12, m._strSchedulerId);
        }

        // from basic attribute
        stmt.setShort(13, m._sVersionId);



    }

    /**
     * Updates lobs on Oracle.
     * Lob data longer than 1000 bytes is written separately through the
     * blob locator selected with FOR UPDATE.
     *
     * @param dbCtx database connection, system, and used default schema name
     * @param m member
     * @throws SQLException
     */
    static final void updateLobs4Oracle(
        DatabaseContext dbCtx, CompletionInstance m) throws SQLException
    {

        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null,
                            "database connection != null");

        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // check if there is a lob
        if (m._objComplConditionByArr != null &&
            m._objComplConditionByArr.length > 1000 ||
            m._objPrefixMapByArr != null &&
            m._objPrefixMapByArr.length > 1000 )
        {
            {

                // statement exists with this class?
                String sStmt = null;
                int iPos = 0;
                // Slot 0 is validated with the usage code 19 instead of the database system code.
                // The cached text is therefore reused only for this Oracle lob path and the same
                // schema prefix.
                SQLStatement statement = _statements[iPos];

                // statement exists and is used with same connection?
                if (statement != null &&
                    statement.check((short) 19,
                                    databaseSchemaPrefix))
                {
                    sStmt = statement.getStatement();
                } else {
                    sStmt =
 "SELECT COMPL_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T " +
 "WHERE (CMIID = HEXTORAW(?)) FOR UPDATE";
                    _statements[iPos] =
                        new SQLStatement(sStmt,
                                         (short) 19,  // usage
                                         databaseSchemaPrefix);
                };

                TomPreparedStatement pstmt = null;
                ResultSet rset = null;

                try {

                    // prepare SELECT with blob columns
                    pstmt = TomPreparedStatement.prepare(dbCtx, sStmt);

                    // set parameters
                    pstmt.setBytes(1, m._pk._idCMIID.toByteArray());
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
                            String.valueOf(m._pk._idCMIID));

                    // execute SELECT with blobs
                    rset = pstmt.executeQuery();

                    // row found?
                    if(rset.next()) {

                        if( m._objComplConditionByArr != null &&
 m._objComplConditionByArr.length > 1000 )
                        {

                            try {

                                Blob blob = rset.getBlob(1);
                                final Blob fBlob = blob;

                                // The condition is serialized again here, and the method is passed
                                // the current bytes. The bytes streamed below are the ones stored
                                // back on the member.
                                m._objComplConditionByArr =
                                    TomObjectBase.serializedObject(m._objComplCondition,
                                                               m._objComplConditionByArr, true);

                                // final pointer required in privileged access
                                final byte[] objByteArr = m._objComplConditionByArr;

                                // The blob locator's own getBinaryOutputStream and getChunkSize
                                // methods are looked up by reflection on its runtime class, so no
                                // driver-specific class is needed at compile time. The lookup runs
                                // inside doPrivileged, and any failure comes back as a
                                // PrivilegedActionException.
                                AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                                    public Object run() throws Exception
                                        {
                                            Class oracleBlobClass;
                                            byte[] data;
                                            int chunk;
                                            int numBytes;
                                            oracleBlobClass = fBlob.getClass();
                                            Method getBinaryOutputStream =
                                                oracleBlobClass.getMethod("getBinaryOutputStream",
                                                                          new Class[] {});
                                            Method getChunkSize =
                                                oracleBlobClass.getMethod("getChunkSize",
                                                                          new Class[] {});
                                            OutputStream out =
                                                (OutputStream)getBinaryOutputStream.invoke(fBlob,
                                                                                           new Object[] {});
                                            chunk =
                                                    ((Integer)getChunkSize.invoke(fBlob,
                                                                                  new Object[] {})).intValue();
                                            data = objByteArr;
                                            numBytes = data.length;
                                            // write the data chunk by chunk
                                            for(int i = 0; i < numBytes; i += chunk) {
                                                if(i + chunk < numBytes)
                                                    out.write(data, i, chunk);
                                                else
                                                    out.write(data, i, numBytes - i);
                                            }
                                            out.close();
                                            return null;
                                        }
                                }); // end doPrivileged action


                            } catch (PrivilegedActionException x) {

                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, x.toString());

                                // The cause inside the privileged action is wrapped as an
                                // SQLException. Callers therefore see one exception type for
                                // reflection, stream and driver errors.
                                throw new TomSQLException(x.getException());

                            }


                        } // update lob?

                        if( m._objPrefixMapByArr != null &&
 m._objPrefixMapByArr.length > 1000 )
                        {

                            try {

                                Blob blob = rset.getBlob(2);
                                final Blob fBlob = blob;

                                // The prefix map is serialized again before streaming, in the same
                                // way as the completion condition above.
                                m._objPrefixMapByArr =
                                    TomObjectBase.serializedObject(m._objPrefixMap,
                                                               m._objPrefixMapByArr, true);

                                // final pointer required in privileged access
                                final byte[] objByteArr = m._objPrefixMapByArr;

                                AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                                    public Object run() throws Exception
                                        {
                                            Class oracleBlobClass;
                                            byte[] data;
                                            int chunk;
                                            int numBytes;
                                            oracleBlobClass = fBlob.getClass();
                                            Method getBinaryOutputStream =
                                                oracleBlobClass.getMethod("getBinaryOutputStream",
                                                                          new Class[] {});
                                            Method getChunkSize =
                                                oracleBlobClass.getMethod("getChunkSize",
                                                                          new Class[] {});
                                            OutputStream out =
                                                (OutputStream)getBinaryOutputStream.invoke(fBlob,
                                                                                           new Object[] {});
                                            chunk =
                                                    ((Integer)getChunkSize.invoke(fBlob,
                                                                                  new Object[] {})).intValue();
                                            data = objByteArr;
                                            numBytes = data.length;
                                            // write the data chunk by chunk
                                            for(int i = 0; i < numBytes; i += chunk) {
                                                if(i + chunk < numBytes)
                                                    out.write(data, i, chunk);
                                                else
                                                    out.write(data, i, numBytes - i);
                                            }
                                            out.close();
                                            return null;
                                        }
                                }); // end doPrivileged action


                            } catch (PrivilegedActionException x) {

                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, x.toString());

                                // The cause is wrapped in the same way as for the completion
                                // condition.
                                throw new TomSQLException(x.getException());

                            }


                        } // update lob?


                    } // if

                } finally {
                    // any open resources need to be closed
                    JdbcResource.close(pstmt, rset);
                }

            }

        } // if there is any lob to update

    }

    /**
     * Creates a prepared insert statement object.
     * No parameters are set.
     *
     * @param dbCtx database connection, system, and used default schema name
     * @return statement for INSERT operations
     * @throws SQLException
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null,
                            "database connection != null");

        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int iPos = 1;
        SQLStatement statement = _statements[iPos];
        if (statement != null &&
            statement.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
        {
            strStmt = statement.getStatement();
        } else {
          // Database system code 4 names the containment column CONTAINMENT_CTX_ID. All other
          // systems use CONTAINMENT_CONTEXT_ID. Every statement and foreign key in this class
          // follows this split.
          if(dbSystem.getDbSystem()==DbSystem.DBSYSTEM_DB2V7ZOS)
            strStmt =
                "INSERT INTO " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                " (" +
                "CMIID, ORDER_NUMBER, TKIID, CONTAINMENT_CTX_ID, COMPL_CONDITION, CRITERION_FOR, CRITERION_FOR_TIME, "
                +
                "COMPLETION_NAME, IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT, SCHEDULER_ID, VERSION_ID )"
                +
                " VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
          else
            strStmt =
                "INSERT INTO " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                " (" +
                "CMIID, ORDER_NUMBER, TKIID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, CRITERION_FOR_TIME, "
                +
                "COMPLETION_NAME, IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT, SCHEDULER_ID, VERSION_ID )"
                +
                " VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
                
            _statements[iPos] =
                new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        };

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Inserts or sets parameters of the statement according to member attributes.
     * Call this method if no id was generated by DB.
     *
     * @param dbCtx database connection, system, and used default schema name
     * @param m member
     * @param stmt statement
     * @throws SQLException
     */
    static final void setParametersForInsertStmt(
        DatabaseContext dbCtx, CompletionInstance m, TomPreparedStatement stmt)
        throws SQLException
    {
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, m.traceString());

        memberToStatement(dbCtx.getDbSystem(), m, stmt);
    }

    /**
     * Executes delete statement with given connection and primary key.
     *
     * @param dbCtx database connection, system, and used default schema name
     * @param pk primary key, class CompletionInstancePrimKey
     * @return number of deleted rows
     * @throws SQLException
     */
    static final int delete(
        DatabaseContext dbCtx, CompletionInstancePrimKey pk)
        throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null,
                            "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int iPos = 2;
        SQLStatement statement = _statements[iPos];
        if (statement != null &&
            statement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = statement.getStatement();
        } else {
            // System code 14 adds a WITH (ROWLOCK) hint. Oracle systems compare the key through
            // HEXTORAW.
            if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " WHERE (CMIID = ?)";
            else
              if(dbSystem==DbSystem.DBSYSTEM_MSSQL2000)
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T WITH (ROWLOCK)" + " WHERE (CMIID = ?)";
              else
                if(DbHelper.isDbSystemOracle(dbSystem))
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " WHERE (CMIID = HEXTORAW(?))";
                  else
                    strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " WHERE (CMIID = ?)";
             
                _statements[iPos] =
                new SQLStatement(strStmt, dbSystem,
                                 databaseSchemaPrefix);

        };

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }

        TomPreparedStatement stmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        // set the primary key as parameters
        stmt.setStmtBinary(1, pk._idCMIID.toByteArray());

        // The number of rows is returned without notifying the cache. A result of 0 means the key
        // was not present.
        int rows = stmt.executeUpdate(true);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

        return rows;
    }

    /**
     * creates a prepared update statement object with number of columns used
     * in SET clause
     *
     * @param dbCtx database connection, system, and used default schema name
     * @return statement for UPDATE operations
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null,
                            "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int iPos = 3;
        SQLStatement statement = _statements[iPos];
        if (statement != null &&
            statement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = statement.getStatement();
        } else {
            if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
            strStmt =
                "UPDATE " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                " SET " +
                "CMIID = ?, ORDER_NUMBER = ?, TKIID = ?, CONTAINMENT_CTX_ID = ?, COMPL_CONDITION = ?, " +
                "CRITERION_FOR = ?, CRITERION_FOR_TIME = ?, COMPLETION_NAME = ?, IS_DEFAULT_COMPLETION = ?, PREFIX_MAP = ?, USE_DEFAULT_RESULT_CONSTRUCT = ?, "
                + "SCHEDULER_ID = ?, VERSION_ID = ? " + "WHERE (CMIID = ?)";
            else
              if(dbSystem==DbSystem.DBSYSTEM_MSSQL2000)
              strStmt =
                  "UPDATE " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T WITH (ROWLOCK)" +
                  " SET " +
                  "CMIID = ?, ORDER_NUMBER = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, COMPL_CONDITION = ?, " +
                  "CRITERION_FOR = ?, CRITERION_FOR_TIME = ?, COMPLETION_NAME = ?, IS_DEFAULT_COMPLETION = ?, PREFIX_MAP = ?, USE_DEFAULT_RESULT_CONSTRUCT = ?, "
                  + "SCHEDULER_ID = ?, VERSION_ID = ? " + "WHERE (CMIID = ?)";
              else
                if(DbHelper.isDbSystemOracle(dbSystem))
                  strStmt =
                      "UPDATE " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                      " SET " +
                      "CMIID = ?, ORDER_NUMBER = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, COMPL_CONDITION = ?, " +
                      "CRITERION_FOR = ?, CRITERION_FOR_TIME = ?, COMPLETION_NAME = ?, IS_DEFAULT_COMPLETION = ?, PREFIX_MAP = ?, USE_DEFAULT_RESULT_CONSTRUCT = ?, "
                      + "SCHEDULER_ID = ?, VERSION_ID = ? " + "WHERE (CMIID = HEXTORAW(?))";
                else
              strStmt =
                  "UPDATE " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                  " SET " +
                  "CMIID = ?, ORDER_NUMBER = ?, TKIID = ?, CONTAINMENT_CONTEXT_ID = ?, COMPL_CONDITION = ?, " +
                  "CRITERION_FOR = ?, CRITERION_FOR_TIME = ?, COMPLETION_NAME = ?, IS_DEFAULT_COMPLETION = ?, PREFIX_MAP = ?, USE_DEFAULT_RESULT_CONSTRUCT = ?, "
                  + "SCHEDULER_ID = ?, VERSION_ID = ? " + "WHERE (CMIID = ?)";
              

            _statements[iPos] =
                new SQLStatement(strStmt, dbSystem,
                                 databaseSchemaPrefix);

        };

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * sets parameters of the statement according to member attributes
     *
     * @param dbCtx database connection, system, and used default schema name
     * @param m member
     * @param stmt statement
     * @throws SQLException
     */
    static final void setParametersForUpdateStmt(
        DatabaseContext dbCtx, CompletionInstance m, TomPreparedStatement stmt) throws SQLException
    {
        // increase version ID
        m.setVersionId((short)(m.getVersionId() + 1));

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, m.traceString());

        // beware of same order of fields as in newUpdateStatement!
        memberToStatement(dbCtx.getDbSystem(), m, stmt);

        // primary key for the WHERE clause
        stmt.setStmtBinary(14, m._pk._idCMIID.toByteArray());

    }

    /**
     * Performs fetch operation on stream.
     * If "true" is returned there is a valid tuple positioned in the resultSet - otherwise not.
     *
     * @param dbSystem database system
     * @param resultSet stream to fetch from
     * @param cichCompletionInstance instance fills with table values after execution
     * @throws SQLException
     * @return boolean if more datasets
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource
        resultSet, CompletionInstance cichCompletionInstance)
        throws SQLException
    {
        // start reading result from stream and write it to class member
        return resultToMember(dbSystem, resultSet.getResultSet(), cichCompletionInstance);
    }

    /*************************************************************/

 /**
 * Updates one row in the table if it exists.
 *
 * @param tom database connection and system
 * @param pk primary key of row
 * @return result row affected
 * @throws SQLException
 */
 static final int doDummyUpdate(
     Tom tom, CompletionInstancePrimKey pk )
          throws SQLException
{
    Assert.precondition(tom.getConnection() != null,
                        "database connection != null");

    if (TraceLog.isTracing)
        TraceLog.entry();

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    // create SQL statement and prepare it
    String strUpdStmt = null;
    int iPos = 4;
    SQLStatement statement = _statements[iPos];
    if (statement != null &&
        statement.check(dbSystem,
                        databaseSchemaPrefix))
    {
        strUpdStmt = statement.getStatement();
    } else {
          
          if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
              strUpdStmt =
                  "UPDATE " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " SET VERSION_ID=VERSION_ID" +
                  " WHERE (CMIID = ?)";
          else
            if(dbSystem==DbSystem.DBSYSTEM_MSSQL2000)
               strUpdStmt =
                   "UPDATE " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T WITH (ROWLOCK)" + " SET VERSION_ID=VERSION_ID" +
                   " WHERE (CMIID = ?)";
            else
              if(DbHelper.isDbSystemOracle(dbSystem))
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " SET VERSION_ID=VERSION_ID" +
                    " WHERE (CMIID = HEXTORAW(?))";
              else
            strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " SET VERSION_ID=VERSION_ID" +
                " WHERE (CMIID = ?)";
            
            _statements[iPos] =
            new SQLStatement(strUpdStmt, dbSystem,
                             databaseSchemaPrefix);
    };

    if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

    TomPreparedStatement stmt =
        TomPreparedStatement.prepare(
            tom, strUpdStmt);

    // set the primary key as parameter
    stmt.setStmtBinary(1, pk._idCMIID.toByteArray());
    if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
            String.valueOf(pk._idCMIID));

    int updatedRows = stmt.executeUpdate(true);

    if (TraceLog.isTracing)
        TraceLog.exit(new Integer(updatedRows));

    return updatedRows;
} // doDummyUpdate(Tom, CompletionInstancePrimKey)

    /*************************************************************/

    /**
     * Performs select with given connection and primary key
     * and checks current version ID of member.
     * No data is transferred except object existence.
     * With "forUpdate" set to true a row lock is requested
     * on each row read from DB.
     *
     *
     * @param dbCtx database connection, system, and used default schema name
     * @param pk primary key, class CompletionInstancePrimKey
     * @param verId version ID
     * @param forUpdate is true if data gets locked for update on DB
     * @return true if object exists
     * @throws SQLException
     */
    static final boolean verifyVersionAndLock(
        DatabaseContext dbCtx, CompletionInstancePrimKey pk, short verId, boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null,
                            "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        int iPos = 5 + (forUpdate ? 1 : 0);
        SQLStatement statement = _statements[iPos];
        if (statement != null &&
            statement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = statement.getStatement();
        } else {
            if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
            strStmt =
                "SELECT 'Y' FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                " WHERE (CMIID = ?) AND (VERSION_ID = ?)" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            else
              if(dbSystem==DbSystem.DBSYSTEM_MSSQL2000)
              strStmt =
                  "SELECT 'Y' FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                             : " WITH (ROWLOCK) ") +
                  " WHERE (CMIID = ?) AND (VERSION_ID = ?)";
              else
                if(DbHelper.isDbSystemOracle(dbSystem))
                  strStmt =
                      "SELECT 'Y' FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                      " WHERE (CMIID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
                      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                else
            strStmt =
                "SELECT 'Y' FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " WHERE (CMIID = ?) AND (VERSION_ID = ?)" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            
            _statements[iPos] =
                new SQLStatement(strStmt, dbSystem,
                                 databaseSchemaPrefix);

        };

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement stmt = null;
        ResultSet resultSet = null;

        try {

            // prepare SELECT statement
            stmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            // set all columns of primary key as parameter
            stmt.setStmtBinary(1, pk._idCMIID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
                    String.valueOf(pk._idCMIID));
            stmt.setShort(2, verId);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " +
                    String.valueOf(verId));

            // 1 matching row is sufficient
            stmt.setMaxRows(1);

            // execute SELECT
            resultSet = stmt.executeQuery();

            // can a row be found?
            return resultSet.next();

        } finally {
          // to be on the save side - close resultset
            JdbcResource.close(stmt, resultSet);
        }
    }

    /**
     * Executes select statement with given connection and primary key.
     *
     * @param dbCtx database connection, system, and used default schema name
     * @param pk primary key
     * @param forUpdate is true if data gets locked for update on DB
     * @param m member to set values
     * @return boolean, true if selected tuple exists in table, otherwise false
     * @throws SQLException
     */
    static final boolean select(
        DatabaseContext dbCtx, CompletionInstancePrimKey pk, CompletionInstance m, boolean forUpdate)
        throws SQLException
    {
      // This overload never reads uncommitted data.
      return select(dbCtx, pk, m, forUpdate, false);
    }
    
    /**
     * Executes select statement with given connection and primary key.
     *
     * @param dbCtx database connection, system, and used default schema name
     * @param pk primary key
     * @param forUpdate is true if data gets locked for update on DB
     * @param readUncommitted is true if uncommitted data may be read
     * @param m member to set values
     * @return boolean, true if selected tuple exists in table, otherwise false
     * @throws SQLException
     */
    static final boolean select(
        DatabaseContext dbCtx, CompletionInstancePrimKey pk,
        CompletionInstance m, boolean forUpdate, boolean readUncommitted)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null,
                            "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // create SQL statement and prepare it
        String strStmt = null;
        int iPos = 7 + (forUpdate ? 1 : 0);
        SQLStatement statement = _statements[iPos];
        if (statement != null &&
            statement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = statement.getStatement();
        } else {
            if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt =
                    "SELECT CMIID, ORDER_NUMBER, TKIID, CONTAINMENT_CTX_ID, COMPL_CONDITION, CRITERION_FOR, CRITERION_FOR_TIME, COMPLETION_NAME, IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT, "
                    +
                    "SCHEDULER_ID, VERSION_ID FROM " +
                    databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " WHERE (CMIID = ?)" +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            else
              if(dbSystem==DbSystem.DBSYSTEM_MSSQL2000)
                strStmt =
                    "SELECT CMIID, ORDER_NUMBER, TKIID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, CRITERION_FOR_TIME, COMPLETION_NAME, IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT, "
                    +
                    "SCHEDULER_ID, VERSION_ID FROM " +
                    databaseSchemaPrefix + "COMPLETION_INSTANCE_T " +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                                 : " WITH (ROWLOCK) ") + " WHERE (CMIID = ?)";
              else
                if(DbHelper.isDbSystemOracle(dbSystem))
                  strStmt =
                      "SELECT CMIID, ORDER_NUMBER, TKIID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, CRITERION_FOR_TIME, COMPLETION_NAME, IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT, "
                      +
                      "SCHEDULER_ID, VERSION_ID FROM " +
                      databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " WHERE (CMIID = HEXTORAW(?))" +
                      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                else
            strStmt =
                "SELECT CMIID, ORDER_NUMBER, TKIID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, CRITERION_FOR_TIME, COMPLETION_NAME, IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT, "
                +
                "SCHEDULER_ID, VERSION_ID FROM " +
                databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " WHERE (CMIID = ?)" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            
            _statements[iPos] =
                new SQLStatement(strStmt, dbSystem,
                                 databaseSchemaPrefix);

        }

        // WITH UR is appended after the text is cached, so the cached statement in slots 7 and 8
        // stays without it. It is added only for DB2 reads that do not lock.
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
          strStmt = strStmt + " WITH UR";
        }

        TomPreparedStatement stmt = null;
        ResultSet resultSet = null;

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        try {

            // prepare statement
            stmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            // set the primary key as parameters
            stmt.setStmtBinary(1, pk._idCMIID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
                    String.valueOf(pk._idCMIID));

            // execute the select statement
            resultSet = stmt.executeQuery();

            // start reading result from stream and write it to class member
            return resultToMember(dbCtx.getDbSystem(), resultSet, m);

        } finally {
          // always close resultset
            JdbcResource.close(stmt, resultSet);
        }
    }

    /*=====================================================================*/
    /*===== End of PK methods =============================================*/
    /*=====================================================================*/


    /**
     * Executes select statement to fetch by association property of tkiid
     * in class CompletionInstance.
     *
     * @param dbCtx database connection, system, and used default schema name
     * @param TKIID value of element
     * @param forUpdate is true if query is used for update
     * @return statement fetching by property tkiid in class CompletionInstance
     * @throws SQLException
     */
    static final JdbcResource openFetchByTKIID(
        DatabaseContext dbCtx, TKIID TKIID, boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null,
                            "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // create SQL statement and prepare it
        String strStmt = null;
        int iPos = 9 + (forUpdate ? 1 : 0);
        SQLStatement statement = _statements[iPos];
        if (statement != null &&
            statement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = statement.getStatement();
        } else {
            if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt =
                    "SELECT CMIID, ORDER_NUMBER, TKIID, CONTAINMENT_CTX_ID, COMPL_CONDITION, CRITERION_FOR, CRITERION_FOR_TIME, COMPLETION_NAME, IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT, "
                    +
                    "SCHEDULER_ID, VERSION_ID FROM " +
                    databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " WHERE (TKIID = ?) ORDER BY ORDER_NUMBER" +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            else
              if(dbSystem==DbSystem.DBSYSTEM_MSSQL2000)
                strStmt =
                    "SELECT CMIID, ORDER_NUMBER, TKIID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, CRITERION_FOR_TIME, COMPLETION_NAME, IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT, "
                    +
                    "SCHEDULER_ID, VERSION_ID FROM " +
                    databaseSchemaPrefix + "COMPLETION_INSTANCE_T " +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint()
                                 : " WITH (ROWLOCK) ") +
                    "WHERE (TKIID = ?) ORDER BY ORDER_NUMBER";
              else
                if(DbHelper.isDbSystemOracle(dbSystem))
                  strStmt =
                      "SELECT CMIID, ORDER_NUMBER, TKIID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, CRITERION_FOR_TIME, COMPLETION_NAME, IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT, "
                      +
                      "SCHEDULER_ID, VERSION_ID FROM " +
                      databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " WHERE (TKIID = HEXTORAW(?)) ORDER BY ORDER_NUMBER" +
                      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
                else
            strStmt =
                "SELECT CMIID, ORDER_NUMBER, TKIID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, CRITERION_FOR_TIME, COMPLETION_NAME, IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT, "
                +
                "SCHEDULER_ID, VERSION_ID FROM " +
                databaseSchemaPrefix + "COMPLETION_INSTANCE_T" + " WHERE (TKIID = ?) ORDER BY ORDER_NUMBER" +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            
            _statements[iPos] =
                new SQLStatement(strStmt, dbSystem,
                                 databaseSchemaPrefix);

        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement strStmtTempStmt =
            TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {

            // use the reference value as parameter in SELECT
            strStmtTempStmt.setStmtBinary(1, TKIID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
                    String.valueOf(TKIID));

            // execute query
            resultSet = strStmtTempStmt.executeQuery();

        } finally {
          // close the statement if the query failed
          if (resultSet == null)
              strStmtTempStmt.close();
      }
        return new JdbcResource(strStmtTempStmt, resultSet);
    }

    /*=====================================================================*/
    /*===== Find methods ==================================================*/
    /*=====================================================================*/

    /**
     * Executes delete statement by TKIID.
     *
     * @param tom database connection, system, and used default schema name
     * @param TKIID value of element
     * @return number of deleted rows
     * @throws SQLException
     */
    static final int deleteDbByTKIID(Tom tom, TKIID
        TKIID)
        throws SQLException
    {
        Assert.precondition(tom.getConnection() != null,
                            "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        // create SQL statement and prepare it
        String strStmt = null;
        int iPos = 11;
        SQLStatement statement = _statements[iPos];
        if (statement != null &&
            statement.check(dbSystem,
                            databaseSchemaPrefix))
        {
            strStmt = statement.getStatement();
        } else {
            if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                    "  " + "WHERE (TKIID = ?) ";
            else
              if(dbSystem==DbSystem.DBSYSTEM_MSSQL2000)
                strStmt =
                    "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                    "  WITH (ROWLOCK)" + " WHERE (TKIID = ?) ";
              else
                if(DbHelper.isDbSystemOracle(dbSystem))
                  strStmt =
                      "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                      "  " + "WHERE (TKIID = HEXTORAW(?)) ";
                else
            strStmt =
                "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
                    "  " + "WHERE (TKIID = ?) ";
            
            _statements[iPos] =
                new SQLStatement(strStmt, dbSystem,
                                 databaseSchemaPrefix);

        };

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement stmt =
            TomPreparedStatement.prepare(tom, strStmt);

        // use the reference value as parameter in DELETE
        stmt.setStmtBinary(1, TKIID);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
                String.valueOf(TKIID));

        // execute delete
        int rows = stmt.executeUpdate(true);

        // if rows deleted,
        // flag local cache to be flushed at transaction commit
        if (rows > 0)
            tom.notifyUncommittedUpdates();

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

        return rows;

    }
    /**
     * Executes delete statement by containmentContextID.
     *
     * @param tom database connection, system, and used default schema name
     * @param containmentContextID value of element
     * @return number of deleted rows
     * @throws SQLException
     */
    static final int deleteDbByContainmentContextID(Tom tom, OID
        containmentContextID)
        throws SQLException
    {
        Assert.precondition(tom.getConnection() != null,
       "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        // create SQL statement and prepare it
        String strStmt = null;
        int iPos = 12;
        SQLStatement statement = _statements[iPos];
        if (statement != null &&
            statement.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = statement.getStatement();
        } else {
          if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
          strStmt =
          "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
          "  " + "WHERE (CONTAINMENT_CTX_ID = ?) ";
          else
            if(dbSystem==DbSystem.DBSYSTEM_MSSQL2000)
            strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
            "  WITH (ROWLOCK)" + " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            else
              if(DbHelper.isDbSystemOracle(dbSystem))
              strStmt =
              "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
              "  " + "WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
              else
          strStmt =
          "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_INSTANCE_T" +
              "  " + "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
          
          _statements[iPos] =
          new SQLStatement(strStmt, dbSystem,
                           databaseSchemaPrefix);

        };

        if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement stmt =
          TomPreparedStatement.prepare(tom, strStmt);

          // use the reference value as parameter in DELETE
          stmt.setStmtBinary(1, containmentContextID);
        if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +
            String.valueOf(containmentContextID));

          // execute delete
        int rows = stmt.executeUpdate(true);

        // if rows deleted,
        // flag local cache to be flushed at transaction commit
        if (rows > 0)
          tom.notifyUncommittedUpdates();
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

          return rows;

        }

    
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    public final List<CompletionInstancePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet rs)
        throws SQLException
    {
        List<CompletionInstancePrimKey> pks = new ArrayList<CompletionInstancePrimKey>();
        CompletionInstancePrimKey pk = null;

        while (rs.next()) {
            pk = new CompletionInstancePrimKey();

            //
            // Next assumes the order of columns defined in the
            // select statement of getSelectPKStmt*().
            //

            // CMIID
            pk._idCMIID = (CMIID)
                DbAccBase.getBaseId(rs, 1, dbCtx.getDbSystem().getDbSystem());

            pks.add(pk);
        }

        return pks;
    }

    public final TomObjectBase newTomObjectBase(
        DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        CompletionInstance tomObj = new CompletionInstance((CompletionInstancePrimKey)pk,
                                                 false, true);
        // Objects built this way are read with readUncommitted set to true, so on DB2 they may
        // reflect uncommitted changes. A null return means the key was not found.
        if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
            return tomObj;    // pk found
        }

        return null;
    }

    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition text is inserted as given, inside parentheses. The caller must supply
        // valid SQL for this table, including the system-specific column names.
        String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
        String order = ordered ? " ORDER BY CMIID" : "";
        String orderZ = ordered ? " ORDER BY CMIID" : "";
        String selectStmt =
                "SELECT CMIID" +
                                " FROM " +
                                dbCtx.getDatabaseSchemaPrefix() +
            "COMPLETION_INSTANCE_T"
                + where + order;
        // For system code 4 the statement is built again, but the resulting text is identical to
        // the general one.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            selectStmt =
                    "SELECT CMIID" +
                                      " FROM " +
                                      dbCtx.getDatabaseSchemaPrefix() +
                    "COMPLETION_INSTANCE_T"
                + where + orderZ;
        return selectStmt;
    }

    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
        String selectStmt =
                "DELETE FROM " +
                                dbCtx.getDatabaseSchemaPrefix() +
                "COMPLETION_INSTANCE_T"
                + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            selectStmt =
                    "DELETE FROM " +
                                      dbCtx.getDatabaseSchemaPrefix() +
                                      "COMPLETION_INSTANCE_T"
                + where;
        return selectStmt;
    }

    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    static {
         foreignKeys.put("TaskInstance",
            new ForeignKeyImpl(
                "TaskInstance",
                new String[] { "TKIID" },
                new short[] { 2 }));
         foreignKeys.put("ProcessInstanceB",
            new ForeignKeyImpl(
                "ProcessInstanceB",
                new String[] { "CONTAINMENT_CONTEXT_ID" },
                new short[] { 2 }));
    }

    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static {
         foreignKeysDB2zV7.put("TaskInstance",
            new ForeignKeyImpl(
                "TaskInstance",
                new String[] { "TKIID" },
                new short[] { 2 }));
         foreignKeysDB2zV7.put("ProcessInstanceB",
            new ForeignKeyImpl(
                "ProcessInstanceB",
                new String[] { "CONTAINMENT_CTX_ID" },
                new short[] { 2 }));
    }

    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
        // System code 4 gets the map that uses the CONTAINMENT_CTX_ID column name. All other
        // systems use CONTAINMENT_CONTEXT_ID.
        return (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) ?
            foreignKeysDB2zV7 :
            foreignKeys;
    }

    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        return (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) ?
            foreignKeysDB2zV7.get(foreignEntity) :
            foreignKeys.get(foreignEntity);
    }

    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        return DbAccCompletionInstance.delete(dbCtx, (CompletionInstancePrimKey)pk);
    }


    // cached prepared statement texts, one slot per statement kind
    private static final SQLStatement[] _statements = new SQLStatement
        [13];

} // class DbAccCompletionInstance
