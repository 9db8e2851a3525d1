package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.VSID;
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
 * <p>
 * Database accessor for variable stack templates
 * </p>
 * 
 */
class DbAccVariableStackTemplateB implements DbEntityAccessInterface<VariableStackTemplateBPrimKey>
{
    /**
     * define copyright
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2001, 2011.\n\n";

    /**
     * set member variables from a result
     * 
     * @param dbSystem the database system
     * @param res the database result set
     * @param tomObject the object whose member variables will be set
     * @return TRUE if the fetch was successful
     */
    private final static boolean resultToMember(DbSystem dbSystem, ResultSet res, VariableStackTemplateB tomObject)
        throws SQLException
    {
        // Reads at most one row; the caller sees false when the cursor has no further row, and the
        // object's fields are then left unchanged.
        boolean bFound = res.next();
        if (bFound)
        {
            byte[] ba = null;
            // Column order must match the SELECT lists in this class: VSID, PTID, CTID, STID,
            // FTID, EHTID, NAME.
            int col = 1;
            ba = DbAccBase.readResultBinary(dbSystem.getDbSystem(), res, col++);
            tomObject._pk._idVSID = (VSID) BaseId.newId(ba);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idVSID));
            }
            ba = DbAccBase.readResultBinary(dbSystem.getDbSystem(), res, col++);
            tomObject._idPTID = (PTID) BaseId.newId(ba);
            ba = DbAccBase.readResultBinary(dbSystem.getDbSystem(), res, col++);
            tomObject._idCTID = (CTID) BaseId.newId(ba);
            ba = DbAccBase.readResultBinary(dbSystem.getDbSystem(), res, col++);
            tomObject._idSTID = (STID) BaseId.newId(ba);
            ba = DbAccBase.readResultBinary(dbSystem.getDbSystem(), res, col++);
            // FTID is optional; both a null array and an SQL NULL reported by wasNull() map to a
            // null field, so a stale value is never kept.
            if (ba != null && !res.wasNull())
            {
                tomObject._idFTID = (FTID) BaseId.newId(ba);
            } else
            {
                tomObject._idFTID = null;
            }
            ba = DbAccBase.readResultBinary(dbSystem.getDbSystem(), res, col++);
            // EHTID is optional and handled like FTID.
            if (ba != null && !res.wasNull())
            {
                tomObject._idEHTID = (EHTID) BaseId.newId(ba);
            } else
            {
                tomObject._idEHTID = null;
            }
            tomObject._strName = res.getString(col++);
        }
        return bFound;
    }

    /**
     * set statement parameters from member variables
     * 
     * @param pstmt the database intermediate representation of a statement
     */
    private final static void memberToStatement(DbSystem dbSystem, VariableStackTemplateB t, TomPreparedStatement pstmt)
        throws SQLException
    {
        // Parameter order must match the column list of the insert statement: VSID, PTID, CTID,
        // STID, FTID, EHTID, NAME; VSID, PTID, CTID and STID must be non-null here.
        int col = 1;
        pstmt.setStmtBinary(col++, t._pk._idVSID.toByteArray());
        pstmt.setStmtBinary(col++, t._idPTID.toByteArray());
        pstmt.setStmtBinary(col++, t._idCTID.toByteArray());
        pstmt.setStmtBinary(col++, t._idSTID.toByteArray());
        if (t._idFTID == null)
        {
            // A null optional id is bound as a typed NULL so the driver receives the binary column
            // type for this database system.
            pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),Types.CHAR,16L));
        } else
        {
            pstmt.setStmtBinary(col++, t._idFTID.toByteArray());
        }
        if (t._idEHTID == null)
        {
            pstmt.setNull(col++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),Types.CHAR,16L));
        } else
        {
            pstmt.setStmtBinary(col++, t._idEHTID.toByteArray());
        }
        pstmt.setString(col++, t._strName);
    }

    /**
     * create a statement for inserting a new variable stack template
     * 
     * @param dbCtx The database context
     * @return the insert statement
     * @throws SQLException Exception during statement creation
     */
    final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        // prepare the SQL update
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null"); // do not translate //$NON-NLS-1$

        DbSystem dbSystem = dbCtx.getDbSystem();
        // insert parameters:
        // VSID,
        // , PTID, CTID, STID, FTID, EHTID ,
        // NAME
        String strDbSchema = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 0;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // A cached statement is reused only if it was built for the same database system and
        // schema prefix, so a change of either rebuilds and replaces the cache entry.
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            // Only system 4 needs a different INSERT text, because of its shortened table name.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "INSERT INTO " + strDbSchema //$NON-NLS-1$
                + "VAR_STK_TEMPL_B_T" + " (" //$NON-NLS-1$ //$NON-NLS-2$
                + "VSID, PTID, CTID, STID, FTID, EHTID, NAME" + " ) VALUES ( " //$NON-NLS-1$ //$NON-NLS-2$
                + "?, ?, ?, ?, ?, ?, ?" + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            } else
            {
                strStmt = "INSERT INTO " + strDbSchema //$NON-NLS-1$
                + "VARIABLE_STACK_TEMPLATE_B_T" + " (" //$NON-NLS-1$ //$NON-NLS-2$
                + "VSID, PTID, CTID, STID, FTID, EHTID, NAME" + " ) VALUES ( " //$NON-NLS-1$ //$NON-NLS-2$
                + "?, ?, ?, ?, ?, ?, ?" + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            }
            // Caches the built text in slot 0; each method owns one fixed slot of _statements (0
            // to 10), so a new statement kind needs a new index and a larger array.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), strDbSchema);
        }
        // trace the statement
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // The caller owns the returned statement and binds parameters through
        // setParametersForInsertStmt before executing and closing it.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        return pstmt;
    }

    /**
     * set the parameters for inserting a variable stack template
     * 
     * @param dbCtx The database context
     * @param t the variable stack template
     * @param pstmt the statement
     * @throws SQLException Exception during parameter setting
     */
    final static void setParametersForInsertStmt(DatabaseContext dbCtx, VariableStackTemplateB t, TomPreparedStatement pstmt)
        throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }
        // Binding is delegated so insert parameters share the column order used by resultToMember.
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    }

    /**
     * delete a variable stack template by the primary key
     * 
     * @param dbCtx The database context
     * @param pk the primary key
     * @return the number of deleted entries
     */
    final static int delete(DatabaseContext dbCtx, VariableStackTemplateBPrimKey pk) throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null"); // do not translate //$NON-NLS-1$

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strDbSchema = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            // Each database dialect gets its own text: system 14 adds a ROWLOCK hint, and Oracle
            // systems wrap the bound key in HEXTORAW.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + strDbSchema + "VAR_STK_TEMPL_B_T" + " WHERE (VSID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T" //$NON-NLS-1$ //$NON-NLS-2$
                + " WITH (ROWLOCK)" //$NON-NLS-1$
                + " WHERE (VSID = ?)"; //$NON-NLS-1$
            } else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "DELETE FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T" //$NON-NLS-1$ //$NON-NLS-2$
                + " WHERE (VSID = HEXTORAW(?))"; //$NON-NLS-1$
            } else
            {
                strStmt = "DELETE FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T" + " WHERE (VSID = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDbSchema);
        }

        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }
        // prepare DELETE statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        int col = 1;
        // The key is bound as bytes for all systems, including Oracle where the SQL text applies
        // HEXTORAW to the parameter.
        pstmt.setStmtBinary(col++, pk._idVSID.toByteArray());

        // delete depending on the primary key
        int rows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    }

    /**
     * get the data
     * 
     * @param dbSystem the database system
     * @param resource the open resource holding the result set
     * @param tomObject the TOM object which will retrieve the member variables
     * @throws SQLException Exception during getting the result
     */
    final static boolean fetch(DbSystem dbSystem, JdbcResource resource, VariableStackTemplateB tomObject)
        throws SQLException
    {
        // The caller keeps ownership of the resource and calls this repeatedly until it returns
        // false.
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }

    /**
     * select entries for a variable stack template given by its primary key
     * 
     * @param dbCtx The database context
     * @param pk the primary key
     * @param t the variable stack template
     * @return whether an entry was found
     */
    final static boolean select(DatabaseContext dbCtx, VariableStackTemplateBPrimKey pk, VariableStackTemplateB t)
        throws SQLException
    {
        return select(dbCtx, pk, t, false);
    }

    /**
     * select entries for a variable stack template given by its primary key
     * 
     * @param dbCtx The database context
     * @param pk the primary key
     * @param t the variable stack template
     * @param readUncommitted whether uncommitted data may be read (DB2 only)
     * @return whether an entry was found
     */
    final static boolean select(DatabaseContext dbCtx, VariableStackTemplateBPrimKey pk, VariableStackTemplateB t,
        boolean readUncommitted)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // do not translate //$NON-NLS-1$

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strDbSchema = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            // Statement text without the optional WITH UR suffix is what gets cached, so the
            // read-uncommitted variant never pollutes the cache.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VAR_STK_TEMPL_B_T" //$NON-NLS-1$ //$NON-NLS-2$
                + " WHERE (VSID = ?)"; //$NON-NLS-1$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T" //$NON-NLS-1$ //$NON-NLS-2$
                + " WITH (ROWLOCK)" //$NON-NLS-1$
                + " WHERE (VSID = ?)"; //$NON-NLS-1$
            } else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T" //$NON-NLS-1$ //$NON-NLS-2$
                + " WHERE (VSID = HEXTORAW(?))"; //$NON-NLS-1$
            } else
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T" //$NON-NLS-1$ //$NON-NLS-2$
                + " WHERE (VSID = ?)"; //$NON-NLS-1$
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDbSchema);
        }

        // optimize for reading uncommitted data
        if (readUncommitted
            && dbCtx.getDbSystem().isDb2())
        {
            strStmt += " WITH UR"; //$NON-NLS-1$
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bResultFound;

        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        try
        {

            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            int col = 1;
            pstmt.setStmtBinary(col++, pk._idVSID.toByteArray());
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idVSID));
            }

            resultSet = pstmt.executeQuery();

            // Only the first matching row is read; VSID is the primary key, so at most one row is
            // expected.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
        } finally
        {
            // Statement and result set are always closed here, even when binding or execution
            // throws.
            JdbcResource.close(pstmt, resultSet);
        }

        return bResultFound;
    }

    /**
     * open fetch statement for process template based variable stack templates
     * 
     * @param ptid The id of the process template
     * @param dbCtx The database context
     * @return open resource
     */
    final static JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID ptid) throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // do not translate //$NON-NLS-1$

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strDbSchema = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VAR_STK_TEMPL_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (PTID = ?) "; //$NON-NLS-1$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + " WITH (ROWLOCK)" //$NON-NLS-1$
                + " WHERE (PTID = ?) "; //$NON-NLS-1$
            } else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (PTID = HEXTORAW(?)) "; //$NON-NLS-1$
            } else
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (PTID = ?) "; //$NON-NLS-1$
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDbSchema);
        }

        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // The statement is prepared outside the try, so a failure during prepare leaves nothing to
        // close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            pstmt.setStmtBinary(1, ptid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ptid));
            }

            resultSet = pstmt.executeQuery();

        } finally
        {
            // The statement is closed only when no result set was obtained, which is the failure
            // path; on success both stay open and ownership passes to the returned JdbcResource.
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        // The caller must close the returned resource after fetching.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * open fetch statement for state template variable stack template with
     * given STID, FTID and EHTID=null
     * 
     * @param stid The id of the state template
     * @param ftid The id of the fault template
     * @param dbCtx The database context
     * @return open resource
     */
    final static JdbcResource openFetchBySTIDFTIDEHTIDnull(DatabaseContext dbCtx, STID stid, FTID ftid)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // do not translate //$NON-NLS-1$

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strDbSchema = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 4;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VAR_STK_TEMPL_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (FTID = ?) AND (EHTID IS NULL) "; //$NON-NLS-1$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + " WITH (ROWLOCK)" //$NON-NLS-1$
                + " WHERE (STID = ?) AND (FTID = ?) AND (EHTID IS NULL) "; //$NON-NLS-1$
            } else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = HEXTORAW(?)) AND (FTID = HEXTORAW(?)) AND (EHTID IS NULL) "; //$NON-NLS-1$
            } else
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (FTID = ?) AND (EHTID IS NULL) "; //$NON-NLS-1$
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDbSchema);
        }

        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            pstmt.setStmtBinary(1, stid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(stid));
            }
            // FTID must be non-null because the query compares it with equality; a null would
            // never match, and EHTID IS NULL is written directly into the SQL instead.
            Assert.assertion(ftid != null, "FTID != null");
            pstmt.setStmtBinary(2, ftid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ftid));
            }

            resultSet = pstmt.executeQuery();

        } finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * open fetch statement for state template variable stack template with
     * given STID, EHTID and FTID=null
     * 
     * @param stid The id of the state template
     * @param ehtid The id of the exception handler template
     * @param dbCtx The database context
     * @return open resource
     */
    final static JdbcResource openFetchBySTIDEHTIDFTIDnull(DatabaseContext dbCtx, STID stid, EHTID ehtid)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // do not translate //$NON-NLS-1$

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strDbSchema = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 5;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VAR_STK_TEMPL_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (EHTID = ?) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + " WITH (ROWLOCK)" //$NON-NLS-1$
                + " WHERE (STID = ?) AND (EHTID = ?) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = HEXTORAW(?)) AND (EHTID = HEXTORAW(?)) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (EHTID = ?) AND (FTID IS NULL) "; //$NON-NLS-1$
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDbSchema);
        }

        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            pstmt.setStmtBinary(1, stid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(stid));
            }
            // EHTID must be non-null for the equality comparison, while FTID IS NULL is fixed in
            // the SQL.
            Assert.assertion(ehtid != null, "EHTID != null");
            pstmt.setStmtBinary(2, ehtid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ehtid));
            }

            resultSet = pstmt.executeQuery();

        } finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * open fetch statement for state template variable stack template with
     * given STID, EHTID=null and FTID=null
     * 
     * @param stid The id of the state template
     * @param dbCtx The database context
     * @return open resource
     */
    final static JdbcResource openFetchBySTIDEHTIDnullFTIDnull(DatabaseContext dbCtx, STID stid)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // do not translate //$NON-NLS-1$

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strDbSchema = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 6;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VAR_STK_TEMPL_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (EHTID IS NULL) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + " WITH (ROWLOCK)" //$NON-NLS-1$
                + " WHERE (STID = ?) AND (EHTID IS NULL) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = HEXTORAW(?)) AND (EHTID IS NULL) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (EHTID IS NULL) AND (FTID IS NULL) "; //$NON-NLS-1$
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDbSchema);
        }

        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            // Only STID is bound; both optional ids are required to be NULL by the SQL text.
            pstmt.setStmtBinary(1, stid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(stid));
            }

            resultSet = pstmt.executeQuery();

        } finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * open fetch statement for state template variable stack template with
     * given STID, Name, EHTID=null and FTID
     * 
     * @param stid The id of the state template
     * @param name Variable stack template name
     * @param ftid The id of the fault template
     * @param dbCtx The database context
     * @return open resource
     */
    final static JdbcResource openFetchBySTIDNameFTIDEHTIDnull(DatabaseContext dbCtx, STID stid, String name,
        FTID ftid)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // do not translate //$NON-NLS-1$

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strDbSchema = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 7;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VAR_STK_TEMPL_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (NAME = ?) AND (FTID = ?) AND (EHTID IS NULL) "; //$NON-NLS-1$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + " WITH (ROWLOCK)" //$NON-NLS-1$
                + " WHERE (STID = ?) AND (NAME = ?) AND (FTID = ?) AND (EHTID IS NULL) "; //$NON-NLS-1$
            } else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = HEXTORAW(?)) AND (NAME = ?) AND (FTID = HEXTORAW(?)) AND (EHTID IS NULL) "; //$NON-NLS-1$
            } else
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (NAME = ?) AND (FTID = ?) AND (EHTID IS NULL) "; //$NON-NLS-1$
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDbSchema);
        }

        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            pstmt.setStmtBinary(1, stid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(stid));
            }
            // NAME is bound as a string; a null name would never match the NAME = ? comparison.
            pstmt.setString(2, name);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(name));
            }
            Assert.assertion(ftid != null, "FTID != null");
            pstmt.setStmtBinary(3, ftid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(ftid));
            }

            resultSet = pstmt.executeQuery();

        } finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * open fetch statement for state template variable stack template with
     * given STID, Name, EHTID and FTID=null
     * 
     * @param stid The id of the state template
     * @param name Variable stack template name
     * @param ehtid The id of the exception handler template
     * @param dbCtx The database context
     * @return open resource
     */
    final static JdbcResource openFetchBySTIDNameEHTIDFTIDnull(DatabaseContext dbCtx, STID stid, String name,
        EHTID ehtid)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // do not translate //$NON-NLS-1$

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strDbSchema = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 8;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VAR_STK_TEMPL_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (NAME = ?) AND (EHTID = ?) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + " WITH (ROWLOCK)" //$NON-NLS-1$
                + " WHERE (STID = ?) AND (NAME = ?) AND (EHTID = ?) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = HEXTORAW(?)) AND (NAME = ?) AND (EHTID = HEXTORAW(?)) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (NAME = ?) AND (EHTID = ?) AND (FTID IS NULL) "; //$NON-NLS-1$
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDbSchema);
        }

        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            pstmt.setStmtBinary(1, stid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(stid));
            }
            pstmt.setString(2, name);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(name));
            }
            Assert.assertion(ehtid != null, "EHTID != null");
            pstmt.setStmtBinary(3, ehtid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(ehtid));
            }

            resultSet = pstmt.executeQuery();

        } finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * open fetch statement for state template variable stack template with
     * given STID, Name, EHTID=null and FTID=null
     * 
     * @param stid The id of the state template
     * @param name Variable stack template name
     * @param dbCtx The database context
     * @return open resource
     */
    final static JdbcResource openFetchBySTIDNameEHTIDnullFTIDnull(DatabaseContext dbCtx, STID stid,
        String name)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // do not translate //$NON-NLS-1$

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strDbSchema = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 9;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VAR_STK_TEMPL_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (NAME = ?) AND (EHTID IS NULL) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + " WITH (ROWLOCK)" //$NON-NLS-1$
                + " WHERE (STID = ?) AND (NAME = ?) AND (EHTID IS NULL) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = HEXTORAW(?)) AND (NAME = ?) AND (EHTID IS NULL) AND (FTID IS NULL) "; //$NON-NLS-1$
            } else
            {
                strStmt = "SELECT VSID, PTID, CTID, STID, FTID, EHTID, NAME" //$NON-NLS-1$
                + " FROM " + strDbSchema + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ //$NON-NLS-2$
                + "WHERE (STID = ?) AND (NAME = ?) AND (EHTID IS NULL) AND (FTID IS NULL) "; //$NON-NLS-1$
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDbSchema);
        }

        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            pstmt.setStmtBinary(1, stid);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(stid));
            }
            pstmt.setString(2, name);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(name));
            }

            resultSet = pstmt.executeQuery();

        } finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * delete depending on the process template entries
     * 
     * @param tom The database context
     * @param ptid The id of the process template
     * @return the number of deleted entries
     */
    final static int deleteDbByPTID(Tom tom, PTID ptid) throws SQLException
    {
        Assert.precondition(tom.getConnection() != null, "database connection != null"); // do not translate //$NON-NLS-1$

        short dbSystem = tom.getDbSystem().getDbSystem();
        String strDbSchema = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 10;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDbSchema))
        {
            strStmt = strStmtSql.getStatement();
        } else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + strDbSchema //$NON-NLS-1$ 
                + "VAR_STK_TEMPL_B_T " //$NON-NLS-1$ 
                + " WHERE (PTID = ?) "; //$NON-NLS-1$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " + strDbSchema //$NON-NLS-1$ 
                + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ 
                + " WITH (ROWLOCK)" //$NON-NLS-1$
                + " WHERE (PTID = ?) "; //$NON-NLS-1$
            } else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "DELETE FROM " + strDbSchema //$NON-NLS-1$ 
                + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ 
                + " WHERE (PTID = HEXTORAW(?)) "; //$NON-NLS-1$
            } else
            {
                strStmt = "DELETE FROM " + strDbSchema //$NON-NLS-1$ 
                + "VARIABLE_STACK_TEMPLATE_B_T " //$NON-NLS-1$ 
                + " WHERE (PTID = ?) "; //$NON-NLS-1$
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDbSchema);
        }
        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // Unlike the other methods, this one uses the Tom context both to prepare the statement
        // and for notification.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

        pstmt.setStmtBinary(1, ptid);

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ptid));
        }
        // delete 1..* entries
        int rows = pstmt.executeUpdate(true);

        // if rows were deleted tell the TOM
        if (rows > 0)
        {
            tom.notifyUncommittedUpdates();
        }

        // trace
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return rows;

    }

    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    public final List<VariableStackTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet rs)
        throws SQLException
    {
        List<VariableStackTemplateBPrimKey> pks = new ArrayList<VariableStackTemplateBPrimKey>();
        VariableStackTemplateBPrimKey pk = null;
        int col;
        while (rs.next())
        {
            pk = new VariableStackTemplateBPrimKey();
            col = 1;
            // Only the key column is read, matching the single VSID column from getSelectPKStmt.
            pk._idVSID = (VSID) DbAccBase.getBaseId(rs, col++, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }

    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        // Returns null rather than an object when no row exists for the key.
        VariableStackTemplateB tomObj = new VariableStackTemplateB((VariableStackTemplateBPrimKey) pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj))
        {
            return tomObj;
        }
        return null;
    }

    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Builds the primary-key query as text; a non-null condition is wrapped in parentheses and
     * appended unchanged, so it must already be valid SQL for the target table's columns.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
    {
        String selectStmt;
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? (" WHERE (" + condition + ")") : ""; //$NON-NLS-1$ //$NON-NLS-2$
        String order = (ordered) ? (" ORDER BY VSID") : ""; //$NON-NLS-1$ //$NON-NLS-2$
        // Both order strings hold the same clause; orderZ is used only for the system 4 statement.
        String orderZ = (ordered) ? (" ORDER BY VSID") : ""; //$NON-NLS-1$ //$NON-NLS-2$

        selectStmt = "SELECT VSID FROM " + dbCtx.getDatabaseSchemaPrefix() //$NON-NLS-1$ 
        + "VARIABLE_STACK_TEMPLATE_B_T" //$NON-NLS-1$ 
        + where + order;

        // Database system 4 uses the shortened table name VAR_STK_TEMPL_B_T instead of
        // VARIABLE_STACK_TEMPLATE_B_T, here and in every other statement of this class.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "SELECT VSID FROM " + dbCtx.getDatabaseSchemaPrefix() //$NON-NLS-1$ 
            + "VAR_STK_TEMPL_B_T" //$NON-NLS-1$ 
            + where + orderZ;
        }

        return selectStmt;
    }

    /**
     * Builds a DELETE for all rows matching the condition; a null condition yields a statement
     * with no WHERE clause, which removes every row of the table.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        String selectStmt;
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? (" WHERE (" + condition + ")") : ""; //$NON-NLS-1$ //$NON-NLS-2$

        selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() //$NON-NLS-1$ 
        + "VARIABLE_STACK_TEMPLATE_B_T" //$NON-NLS-1$ 
        + where;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() //$NON-NLS-1$ 
            + "VAR_STK_TEMPL_B_T" //$NON-NLS-1$ 
            + where;
        }

        return selectStmt;
    }

    /**
     * the specific foreign keys
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

    // Foreign keys for DB2 on z/OS
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

    static
    {
        // The PTID column is the foreign key to ProcessTemplateB; the value 2 in the short array
        // belongs to the ForeignKeyImpl constructor.
        foreignKeys.put("ProcessTemplateB", //$NON-NLS-1$ 
            new ForeignKeyImpl("ProcessTemplateB", //$NON-NLS-1$ 
                new String[] { "PTID" }, //$NON-NLS-1$ 
                new short[] { 2 }));

        foreignKeysDB2zV7.put("ProcessTemplateB", //$NON-NLS-1$ 
            new ForeignKeyImpl("ProcessTemplateB", //$NON-NLS-1$ 
                new String[] { "PTID" }, //$NON-NLS-1$ 
                new short[] { 2 }));
    }

    /**
     * Retrieves all foreign keys for this class.
     * 
     * @return All foreign keys for this class.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        // Database system 4 gets its own map, kept separate from the one used by all other
        // systems.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            return foreignKeysDB2zV7;
        } else
        {
            return foreignKeys;
        }
    }

    /**
     * @see com.ibm.bpe.database.DbEntityAccessInterface#getForeignKey(com.ibm.bpe.database.DatabaseContext,
     *      java.lang.String)
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            return foreignKeysDB2zV7.get(foreignEntity);
        } else
        {
            return foreignKeys.get(foreignEntity);
        }
    }

    /**
     * the cached SQL statements for query and delete objects, one per statement kind
     */
    private static final SQLStatement[] _statements = new SQLStatement[11];

    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        return DbAccVariableStackTemplateB.delete(dbCtx, (VariableStackTemplateBPrimKey) pk);
    }

}
