package com.ibm.bpe.database;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database Access class
 * <p>
 * DbAcc<class> offers set of static functions to access an instance of class
 * <class> in the database. Other code outside of this class must not rely on
 * class <class> being stored in a database!<br>
 */
 class DbAccInstalledProcessTemplate {

    /**
     * Get class members out of database result.
     * Assumes a specific order of attributes in the result.<br>
     * @see #fetch<br>
     */
    private static final boolean resultToMember(
            short dbSystem,
            ResultSet rs,
            InstalledProcessTemplate om) throws SQLException {

        // Reads at most one row per call, leaving om unchanged once the result is exhausted.
        boolean fetchSucceeded;
        fetchSucceeded = rs.next();
        if (fetchSucceeded) {

            // read _strName
            om._pk._strName = rs.getString(1); /* 1st, index 1 */
            // The name is both the key and the only column, so column 1 holds it in every select
            // of this class.
            if (TraceLog.isTracing) {  /* deep text for fetch */
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(om._pk._strName));
            }

        } /* row fetched? */

        return fetchSucceeded;
    } /* resultToMember */

    /**
     * Set statement parameter from class members.
     */
    private static final void memberToStatement(
            short dbSystem,
            InstalledProcessTemplate om,
            PreparedStatement stmt) throws SQLException {

        // write _pk._strName
        stmt.setString(1, om._pk._strName); /* index starts with 1 */

    } /* memberToStatement */

    /**
     * create a new insert statement, used for subsequent insert statements<br>
     * @see #insert<br>
     */
    static final PreparedStatement newInsertStatement( Tom tom ) throws SQLException {
        String stmt = null;
        // Database system 4 uses the shortened table name INST_PROC_TEMPL_T in all statements of
        // this class.
        if (tom.getDbSystem() != 4) {
            stmt = "INSERT INTO INSTALLED_PROCESS_TEMPLATE_T (NAME ) VALUES ( ?)";
        } else {
            stmt = "INSERT INTO INST_PROC_TEMPL_T (NAME ) VALUES ( ?)";
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        // The caller owns the returned statement, executes it and closes it.
        return tom.getConnection().prepareStatement(stmt);
    } /* newInsertStatement */

    /**
     * prepare insert of class into database<br>
     * All members are bound to the insert statement for table INSTALLED_PROCESS_TEMPLATE_T<br>
     */
    static final void insert( Tom tom,
        InstalledProcessTemplate om, PreparedStatement insertStmt) throws SQLException {

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, om.traceString());
        }

        // Only binds the name parameter; executing the insert is left to the caller.
        memberToStatement(tom.getDbSystem(), om, insertStmt);
        tom.notifyDbUpdates();

    } /* insert */

    /**
     * delete class from database<br>
     * All members are deleted from table INSTALLED_PROCESS_TEMPLATE_T<br>
     * returns number of rows actually deleted<br>
     */
    static final int delete( Tom tom, /* pk */
            InstalledProcessTemplatePrimKey key) throws SQLException {

        short dbSystem = tom.getDbSystem();
        String stmt = null;

        if (dbSystem == 4) {
            stmt = "DELETE FROM INST_PROC_TEMPL_T WHERE NAME = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            stmt = "DELETE FROM INSTALLED_PROCESS_TEMPLATE_T WHERE NAME = ?";
        } else
            stmt = "DELETE FROM INSTALLED_PROCESS_TEMPLATE_T WHERE NAME = ?";

        if (TraceLog.isTracing) {  /* debug statement */
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }

        if (TraceLog.isTracing) {  /* deep text for delete */
            TraceLog.trace(TraceLogger.TYPE_DEBUG, key.traceString());
        }

        PreparedStatement deleteStmt = tom.getConnection().prepareStatement(stmt);

        deleteStmt.setString(1, key._strName); /* index starts with 1 */

        // Returns 0 when no row has the name; the count is passed on unchanged.
        int rows = deleteStmt.executeUpdate(); /* row deleted */
        deleteStmt.close();
        tom.notifyDbUpdates();

        /* trace result for deep tracing */
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;

    } /* delete */

    /**
     * fetch next in ResultSet
     */
    static final boolean fetch(DbAccFetchContext context, InstalledProcessTemplate member) throws SQLException {
        return resultToMember(context.getDbSystem(), context.getResultSet(), member);
    } /* fetch */

    /**
     * close cursor <br>
     */
    static final void close(DbAccFetchContext context) throws SQLException {
        context.close();
    } /* close */

    /** 
     * verifies PK and version of a DO<br>
     * @return false = PK with the given version was not found<br>
     */
    static final boolean verifyVersionAndLock( Tom tom, /* pk */
            InstalledProcessTemplatePrimKey key, short verID, boolean lock ) throws SQLException {

        short dbSystem  = tom.getDbSystem();
        String sqlQuery = null;

        if (dbSystem == 4) {
            sqlQuery = "SELECT 'Y' FROM INST_PROC_TEMPL_T WHERE NAME = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            sqlQuery = "SELECT 'Y' FROM INSTALLED_PROCESS_TEMPLATE_T WHERE NAME = ?";
        } else
            sqlQuery = "SELECT 'Y' FROM INSTALLED_PROCESS_TEMPLATE_T WHERE NAME = ?";

        // The version condition is appended for every system, so the name is parameter 1 and the
        // version parameter 2.
        String currentVerString = " AND VERSION_ID = ?" + (lock ? tom.getForUpdateString() : "");
        sqlQuery += currentVerString;

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlQuery);
        }

        PreparedStatement query = tom.getConnection().prepareStatement(sqlQuery);

        query.setString(1, key._strName); /* index starts with 1 */
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(key._strName));
        }

        // The query tests for a row with this name and version; with lock the row is locked.
        query.setShort(2, verID);

        // deepTrace
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(verID));
        }
        query.setMaxRows(1); /* atmost one expected */
        ResultSet rs = query.executeQuery();

        boolean found = rs.next(); /* row fetched? */

        rs.close();
        query.close();

        return found;

    } /* verifyVersionAndLock */

    /** 
     * select a class by primary key<br>
     */
    static final boolean select( Tom tom,
            /* pk */
            InstalledProcessTemplatePrimKey key, InstalledProcessTemplate om ) throws SQLException {

        short dbSystem = tom.getDbSystem();
        String sqlQuery = null;
        if (dbSystem == 4) {
            sqlQuery = "SELECT NAME  FROM INST_PROC_TEMPL_T WHERE NAME = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            sqlQuery = "SELECT NAME  FROM INSTALLED_PROCESS_TEMPLATE_T WHERE NAME = ?";
        } else
        sqlQuery = "SELECT NAME  FROM INSTALLED_PROCESS_TEMPLATE_T WHERE NAME = ?";

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlQuery);
        }

        PreparedStatement query = tom.getConnection().prepareStatement(sqlQuery);

        query.setString(1, key._strName); /* index starts with 1 */
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(key._strName));
        }

        ResultSet rs = query.executeQuery();

        // Only the first matching row is read; false means the name is not present and om is left
        // unchanged.
        boolean found = resultToMember(tom.getDbSystem(), rs, om);

        rs.close();
        query.close();

        return found;

    } /* select */

} /* class DbAccInstalledProcessTemplate */
