/*
 * Deletes duplicate query property rows as a database utility action, in bounded slices. check()
 * counts the rows due for deletion. repair() first asks the alias mapping action whether any
 * mappings are still missing, and refuses to run if there are. It then deletes at most _slice
 * rows: with one limited delete statement where the database supports a limit in a subquery, or
 * otherwise through repairByQueriedSet, which reads up to _slice primary keys and deletes them in
 * a batch. Both delete paths commit explicitly, and each call builds its own helper from the
 * stored connection handler.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.DatabaseQueryPropertyMappingsMissingException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class QueryPropertyDuplicatesDeleter implements DbUtilityAction {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2012.\n\n";
     
    private ConnectionHandler _connectionHandler;
    /**
     * Caps the rows removed per repair call and sizes the key array in repairByQueriedSet. check
     * does not use it.
     */
    private final int _slice;
    
    public QueryPropertyDuplicatesDeleter(
        ConnectionHandler connHandler,
        final int slice) {
        
        _slice = slice;
        _connectionHandler = connHandler;
    }

    @Override
    public int check() throws Exception {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        final DatabaseContext dbCtx = 
            HelperImpl.createHelper(_connectionHandler).getTom();
        
        final TomPreparedStatement pstmt =
            StmtHelper.prepareStmtCountQueryPropertyDuplicatesToDelete(
            dbCtx);
        final int brokenQueryPropertyCount = 
            DbHelper.executeCountStatement(
                pstmt, 
                "query property instances to delete");
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(brokenQueryPropertyCount));
        }
        return brokenQueryPropertyCount;
    }

    @Override
    public int repair() throws Exception {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // make sure the AliasMapping is done before
        final DbUtilityAction aliasMappingAction =
            DbUtilityResource.QueryPropertyAliasMapping.getAction(_connectionHandler, 0);            
        
        // The mapping action is obtained with slice 0 because only its count is used. Any row
        // still lacking a mapping aborts the repair with
        // DatabaseQueryPropertyMappingsMissingException before anything is deleted.
        if (aliasMappingAction.check() > 0) {
            throw new DatabaseQueryPropertyMappingsMissingException(null);
        }
        
        final Helper helper = HelperImpl.createHelper(_connectionHandler);
        final DatabaseContext dbCtx = helper.getTom();
        int deleteCount = 0;
        
        // Branches on the same capability as the alias mapping inserter: a limit inside a subquery
        // lets one statement delete the whole slice.
        if (dbCtx.getDbSystem().supportsLimitInSubquery()) {
            final TomPreparedStatement pstmt = 
                StmtHelper.prepareStmtDeleteAllQueryPropertyDuplicates(dbCtx, _slice); 
            // The update count of the single delete is the number of rows removed in this slice.
            deleteCount = pstmt.executeUpdate(true);
            // committing deletes explicitly.
            helper.commit();
        } else {
            deleteCount = repairByQueriedSet(dbCtx, helper);
        }
                
        // Both paths must stay within the slice. For example, with _slice 100 a count of 101 fails
        // here.
        Assert.postcondition(
            deleteCount <= _slice, 
            "Deleted more (" 
                + deleteCount 
                + ") tuples than slice size (" 
                + _slice 
                + ") mandates. This indicates an error in the executed SQL statement.");
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(deleteCount));
        }
        return deleteCount;
    }

    private int repairByQueriedSet(
        final DatabaseContext dbCtx, 
        final Helper helper)
    throws SQLException {
        
        int deleteCount = 0;
        TomPreparedStatement query = null;
        TomPreparedStatement deleteStmt = null;
        ResultSet rs = null;
        
        try {
            query = StmtHelper.prepareStmtFetchQueryPropertyDuplicates(dbCtx, _slice);
            rs = query.executeQuery();
            int victimCount = 0;
            final DbSystem db = dbCtx.getDbSystem(); 
            
            // The outer array has one slot per possible victim. Each inner array is the key read
            // from that row.
            final byte[][] victimPkids = new byte[_slice][];
            
            // Stops at _slice before calling rs.next(), so the cursor never moves past the last
            // row used. Each key comes from the first column.
            while (victimCount < _slice && rs.next()) {
                victimPkids[victimCount++] = 
                    DbAccBase.readResultBinary(
                        db.getDbSystem(), // we need here the driver type!
                        rs,
                        1);// 1. column is pkid
            }
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Fetched data for "
                            + victimCount
                            + " id mappings to delete (slice size: "
                            + _slice
                            + ").");
            }
            
            // close streams to free resources
            rs.close();
            // The fetch statement is closed before the delete is prepared, so the two are never
            // open at the same time.
            query.close();

            // prepare batch statement
            deleteStmt = StmtHelper.prepareStmtDeleteOneQueryProperty(dbCtx); 
            
            // Adds one batch entry per fetched key, bound as the only parameter. When no rows were
            // fetched, the batch is empty and the count stays 0.
            for (int i = 0; i < victimCount; i++) {
                deleteStmt.setStmtBinary(1, victimPkids[i]);
                deleteStmt.addBatch();
            }
            final int[] counts = deleteStmt.executeBatch();
            // A positive entry adds its row count, SUCCESS_NO_INFO counts as one deleted row, and
            // zero or a failure code adds nothing.
            for (final int cnt : counts) {
                if (cnt > 0) {
                    // update count is returned
                    deleteCount += cnt;
                } else if (cnt == Statement.SUCCESS_NO_INFO) { 
                    // successful, but no update count available
                    deleteCount++;
                }
            }
            
            // committing delete explicitly.
            helper.commit();

            deleteStmt.close();
            
        } catch (SQLException e) {
            // Close failures are swallowed so they cannot hide the SQLException rethrown below.
            if (query != null) {
                try {
                    query.close();
                } catch (Exception e1) {
                    // ignore
                }
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception e1) {
                    // ignore
                }
            }
            if (deleteStmt != null) {
                try {
                    deleteStmt.close();
                } catch (Exception e1) {
                    // ignore
                }
            }

            throw e;
        } 
        
        // commit is already done
        helper.commit();
        
        Assert.postcondition(
            deleteCount <= _slice, 
            "Modified more (" 
                + deleteCount 
                + ") tuples than slice size (" 
                + _slice 
                + ") mandates. This indicates an error in the executed SQL statement.");
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(deleteCount));
        }
        // Returned to repair, which checks the slice bound on it again.
        return deleteCount;
    }
}
// end of QueryPropertyDuplicatesDeleter
