/*
 * Maps rows of the TTASK_CATEGORY_T table, each keyed by a binary TKTID plus a category NAME, to
 * and from TTaskCategory objects through JDBC. Each operation builds its SQL from the database
 * system code held by tom, binds the key with DbAccBase.setStmtBinary, and traces statements and
 * values when TraceLog.isTracing is on. Inserts go in two steps: newInsertStatement prepares the
 * statement, then insert binds one row into it. Reading many rows also goes in steps:
 * openFetchByTKTID opens the cursor, fetch is called until it returns false, and close releases
 * it. Methods that change rows call tom.notifyDbUpdates afterwards.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * TTaskCategory database access */
class DbAccTTaskCategory {

    /**
     *  move row to member */
    private final static boolean resultToMember(
        short dbSystem,
        ResultSet rs,
        TTaskCategory mem) throws SQLException {

        // Moves the cursor forward by one row, so each call consumes a row; when no row is left,
        // mem is not touched and false is returned.
        boolean success = rs.next();

        if (success) {
		    
            // Column 1 holds the raw key bytes, which BaseId.newId turns into an id object that is
            // cast to TKTID; the column order matches the SELECT lists in select and
            // openFetchByTKTID.
            mem._pk._idTKTID = (TKTID)
                BaseId.newId(
                	DbAccBase.readResultBinary(dbSystem, rs, 1));

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(mem._pk._idTKTID));
            }
            
            mem._pk._strName = rs.getString(2);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(mem._pk._strName));
            }
            
	    }

        return success;
    }

    /**
     *  move member to statement */
    private final static void memberToStatement(
        short dbSystem,
        TTaskCategory mem,
        PreparedStatement stmt) throws SQLException {
		
        // Parameter 1 gets the key bytes and parameter 2 the name, matching the (TKTID, NAME)
        // column order of the insert SQL.
        DbAccBase.setStmtBinary(dbSystem, stmt, 1, mem._pk._idTKTID.toByteArray());
        		
        stmt.setString(2, mem._pk._strName);
	}

    /**
     * get a insertStatement with SQL statement containing all columns */
    final static PreparedStatement newInsertStatement(Tom tom) throws SQLException {

        String insertSQL;
        if (tom.getDbSystem() == 4) {
            insertSQL = "INSERT INTO TTASK_CATEGORY_T (TKTID, NAME ) VALUES ( ?, ?)";
        } else {
            insertSQL = "INSERT INTO TTASK_CATEGORY_T (TKTID, NAME ) VALUES ( ?, ?)";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, insertSQL);
        }

        // The statement belongs to the caller, who passes it to insert and must close it.
        return tom.getConnection().prepareStatement(insertSQL);
        
    }

    /**
     * execute insert, prepared insert statement is passed */
    final static void insert(
        Tom tom, 
        TTaskCategory mem,
        PreparedStatement stmt) throws SQLException {
 
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, mem.traceString());
        }

        // Only binds mem into the given statement; this method issues no execute call of its own.
        memberToStatement(tom.getDbSystem(), mem, stmt);

        // Tells tom that the database has been changed through this connection.
        tom.notifyDbUpdates();
    }

    /**
     * execute delete */
    final static int delete(
        Tom tom, 
        TTaskCategoryPrimKey pk) throws SQLException {

        short dbSystem = tom.getDbSystem();

        String deleteSQL = null;
        // Only the Oracle branch differs here: it compares TKTID to HEXTORAW(?), while system code
        // 4 and all other systems use a plain parameter.
        if (dbSystem == 4) {
            deleteSQL = "DELETE FROM TTASK_CATEGORY_T WHERE TKTID = ? AND NAME = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            deleteSQL = "DELETE FROM TTASK_CATEGORY_T WHERE TKTID = HEXTORAW(?) AND NAME = ?";
        } else {
            deleteSQL = "DELETE FROM TTASK_CATEGORY_T WHERE TKTID = ? AND NAME = ?";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, deleteSQL);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }

        // A new statement is prepared on every call and closed once the update has run.
        PreparedStatement stmt = tom.getConnection().prepareStatement(deleteSQL);
		        
        DbAccBase.setStmtBinary(dbSystem, stmt, 1, pk._idTKTID.toByteArray());
        		
        stmt.setString(2, pk._strName);
        
        // Returns 0 when no row matches both TKTID and NAME; because the full key is used, at most
        // the matching rows for that one pair are removed.
        int rows = stmt.executeUpdate();
        stmt.close();
        
        // Runs after stmt.close(), even when no row was deleted.
        tom.notifyDbUpdates();
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return rows;
    }

    /**
     * fetch by sequential scan ( uses a dbAccessContext from a open operation before ) */
    final static boolean fetch(
        DbAccFetchContext fetchContext, 
        TTaskCategory mem) throws SQLException {
        
        // Reads from the result set that openFetchByTKTID left open; returns false once the cursor
        // is used up, and the caller should then call close.
        return resultToMember(fetchContext.getDbSystem(),
                                  fetchContext.getResultSet(),
                                  mem);
    }

	/**
	 * close fetch */
    final static void close(DbAccFetchContext fetchContext) 
    	throws SQLException {

        // Releases the statement and result set kept in the fetch context.
        fetchContext.close();
    }

 
    /**
     * verify version of row in TTASK_CATEGORY_T table.
     * @return true, if row exists with the given version */
    final static boolean verifyVersionAndLock(
        Tom tom, 
        TTaskCategoryPrimKey pk,
        short versionId,  
        boolean isCurrent)  throws SQLException {
        
        short dbSystem = tom.getDbSystem();

        String selectSQL = null;
        if (dbSystem == 4) {
            selectSQL = "SELECT 'Y' FROM TTASK_CATEGORY_T WHERE TKTID = ? AND NAME = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            selectSQL = "SELECT 'Y' FROM TTASK_CATEGORY_T WHERE TKTID = HEXTORAW(?) AND NAME = ?";
        } else {
            selectSQL = "SELECT 'Y' FROM TTASK_CATEGORY_T WHERE TKTID = ? AND NAME = ?";
        }
        
        // The version check always goes into the WHERE clause; only when isCurrent is set does the
        // lock text from tom.getForUpdateString() follow, so the matching row is locked for the
        // rest of the transaction. Example: a stored VERSION_ID of 4 and a versionId of 3 give no
        // row, and the method returns false.
        selectSQL += " AND VERSION_ID = ?" + (isCurrent ? tom.getForUpdateString() : "");

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, selectSQL);
        }

        PreparedStatement stmt = tom.getConnection().prepareStatement(selectSQL);
        
		DbAccBase.setStmtBinary(dbSystem, stmt, 1, pk._idTKTID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idTKTID);
        }
        
        stmt.setString(2, pk._strName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strName);
        }
        
        stmt.setShort(3, versionId);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + versionId);
        }
        
        // The query only tests whether a row exists, so one row is enough.
        stmt.setMaxRows(1);
        ResultSet rs = stmt.executeQuery();
        // True only if a row has the given key and version, which is what the method returns.
        boolean hasRow = rs.next();
        rs.close();
        stmt.close();

        return hasRow;
    }


    /**
     * execute SELECT and return result, result is moved to given TTaskCategory */
    final static boolean select(
        Tom tom, 
        TTaskCategoryPrimKey pk,
        TTaskCategory mem) throws SQLException {

        short dbSystem = tom.getDbSystem();

        String selectSQL = null;
        if (dbSystem == 4) {
            selectSQL = "SELECT TKTID, NAME  FROM TTASK_CATEGORY_T WHERE TKTID = ? AND NAME = ?";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            selectSQL = "SELECT TKTID, NAME  FROM TTASK_CATEGORY_T WHERE TKTID = HEXTORAW(?) AND NAME = ?";
        } else {
            selectSQL = "SELECT TKTID, NAME  FROM TTASK_CATEGORY_T WHERE TKTID = ? AND NAME = ?";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, selectSQL);
        }

        PreparedStatement stmt = tom.getConnection().prepareStatement(selectSQL);
        
        DbAccBase.setStmtBinary(dbSystem, stmt, 1, pk._idTKTID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idTKTID);
        }
        
        stmt.setString(2, pk._strName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strName);
        }

        ResultSet rs = stmt.executeQuery();
        // Fills mem from the first row, if there is one; the key is the full primary key, so the
        // method only tells whether the row exists.
        boolean rc = resultToMember(tom.getDbSystem(),rs, mem);
        rs.close();
        stmt.close();

        return rc;
    }

    /** 
     * opens a cursor over all rows with the given TKTID */
    final static DbAccFetchContext openFetchByTKTID(
        Tom tom,
        TKTID tktid) throws SQLException {

        short dbSystem = tom.getDbSystem();
      
        String selectSQL = null;
        if (dbSystem == 4) {
            selectSQL = "SELECT TKTID, NAME FROM TTASK_CATEGORY_T WHERE TKTID = ? ";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            selectSQL = "SELECT TKTID, NAME FROM TTASK_CATEGORY_T WHERE TKTID = HEXTORAW(?) ";
        } else {
            selectSQL = "SELECT TKTID, NAME FROM TTASK_CATEGORY_T WHERE TKTID = ? ";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, selectSQL);
        }

        PreparedStatement stmt = tom.getConnection().prepareStatement(selectSQL);
        
        DbAccBase.setStmtBinary(dbSystem, stmt, 1, tktid.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tktid);
        }
        
        // The result set and statement stay open here; they are handed to the fetch context, and
        // fetch reads rows from it until close is called.
        ResultSet rs = stmt.executeQuery();

        // The context carries dbSystem so that fetch can decode the binary column the same way as
        // select does.
        DbAccFetchContext dbFetchCtx = new DbAccFetchContext(stmt, rs, dbSystem, false);

        return dbFetchCtx;
    }
    
    /**
     * delete all rows with specified TKTID. */
    final static int deleteByTKTID(
        Tom tom,
        TKTID tktid)  throws SQLException {
        
        short dbSystem = tom.getDbSystem();

        String deleteSQL = null;
        if (dbSystem == 4) {
            deleteSQL = "DELETE FROM TTASK_CATEGORY_T WHERE TKTID = ? ";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            deleteSQL = "DELETE FROM TTASK_CATEGORY_T WHERE TKTID = HEXTORAW(?) ";
        } else {
            deleteSQL = "DELETE FROM TTASK_CATEGORY_T WHERE TKTID = ? ";
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, deleteSQL);
        }

        PreparedStatement stmt = tom.getConnection().prepareStatement(deleteSQL);
        
        DbAccBase.setStmtBinary(dbSystem, stmt, 1, tktid.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tktid);
        }
        
        // Removes every category row for the task id and returns how many rows went, which is 0 if
        // the task had none.
        int rows = stmt.executeUpdate();
        stmt.close();
        
        tom.notifyDbUpdates();
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return rows;
    }
}
