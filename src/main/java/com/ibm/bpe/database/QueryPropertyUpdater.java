/*
 * Repairs the query property rows that a count statement flags, as a database utility action, one
 * bounded slice per call. check() returns how many rows still need repair. repair() first refuses
 * to run while the alias mapping action reports missing mappings. It then reads up to _slice rows
 * of three binary keys into QueryPropertyUpdateBean objects, closes the reader, and replays them
 * as one batched single-row update before committing. Unlike the inserter and the deleter, it has
 * no single-statement path, so the same code runs on every database.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.DatabaseQueryPropertyMappingsMissingException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class QueryPropertyUpdater implements DbUtilityAction {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2012.\n\n";
     
    private ConnectionHandler _connectionHandler;
    /**
     * Caps the rows updated per repair call and sizes the bean array, so it must not be negative.
     */
    private final int _slice;
    
    public QueryPropertyUpdater(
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
            StmtHelper.prepareStmtCountQueryPropertiesToUpdate(
                dbCtx);
        final int brokenQueryPropertyCount =
            DbHelper.executeCountStatement(
                pstmt, 
                "query property instances to repair");
        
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
        
        final Helper helper = HelperImpl.createHelper(_connectionHandler);
        final DatabaseContext dbCtx = helper.getTom();
        int updateCount = 0;
                
        // make sure the AliasMapping is done before
        final DbUtilityAction aliasMappingAction =
            DbUtilityResource.QueryPropertyAliasMapping.getAction(_connectionHandler, 0);            
        // The alias mapping action gets slice 0 because only its count is read. A nonzero count
        // throws before any row is fetched or changed.
        if (aliasMappingAction.check() > 0) {
            throw new DatabaseQueryPropertyMappingsMissingException(null);
        }

        TomPreparedStatement query = null;
        TomPreparedStatement updateStmt = null;
        ResultSet rs = null;
        
        try {
            // The slice is also passed to the fetch statement, but the loop below enforces it on
            // its own.
            query = StmtHelper.prepareStmtFetchQueryPropertiesToUpdate(dbCtx, _slice);
            rs = query.executeQuery();
            
            final QueryPropertyUpdateBean[] updateRows = 
                new QueryPropertyUpdateBean[_slice];
            
            int updateRowCount = 0;

            // Checking the bound before rs.next() keeps the cursor from moving past the slice.
            while (updateRowCount < _slice && rs.next()) {
                updateRows[updateRowCount] = new QueryPropertyUpdateBean();
                updateRows[updateRowCount].loadFromResultSet(rs, dbCtx.getDbSystem());
                updateRowCount++;
            }
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Fetched data for "
                            + updateRowCount
                            + " rows to update (slice size: "
                            + _slice
                            + ").");
            }
            
            // The reader and the fetch statement are closed before the update is prepared.
            rs.close();
            query.close();
                        
            updateStmt = 
                StmtHelper.prepareStmtUpdateOneQueryProperty(dbCtx);
            // Walks the whole array but stops at the first null slot. Beans fill the slots from 0
            // with no gaps, so exactly updateRowCount rows are batched. For example, with _slice 5
            // and two rows fetched, slots 0 and 1 are added and the loop breaks at 2.
            for (int i = 0; i < updateRows.length; i++) {
                if (updateRows[i] != null) {
                    updateRows[i].fillPrepStatement(updateStmt, dbCtx.getDbSystem());
                    updateStmt.addBatch();
                } else {
                    break;
                }
            }
            final int[] counts = updateStmt.executeBatch();
            // Counts successes only: a positive entry adds its count, SUCCESS_NO_INFO adds one,
            // and zero or a failure code adds nothing.
            for (final int cnt : counts) {
                if (cnt > 0) {
                    // update count is returned
                    updateCount += cnt;
                } else if (cnt == Statement.SUCCESS_NO_INFO) {
                    // successful, but no update count available
                    updateCount++;
                }
            }
            
            // committing update explicitly.
            helper.commit();
            updateStmt.close();
        } catch (SQLException e) {
            // Closes each opened resource, ignoring close errors, and rethrows so the caller gets
            // the original failure.
            if (query != null) {
                try {
                    query.close();
                } catch (final Exception e1) {
                    // ignore
                }
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (final Exception e1) {
                    // ignore
                }
            }
            if (updateStmt != null) {
                try {
                    updateStmt.close();
                } catch (final Exception e1) {
                    // ignore
                }
            }

            throw e;
        }
        
        // commit is already done
        helper.commit();

        // With _slice 200, an update total of 201 fails this check.
        Assert.postcondition(
            updateCount <= _slice, 
            "Modified more (" 
                + updateCount 
                + ") tuples than slice size (" 
                + _slice 
                + ") mandates. This indicates an error in the executed SQL statement.");

        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(updateCount));
        }
        return updateCount;
    }

    /**
     * Holds the three binary columns of one fetched row. loadFromResultSet reads columns 1 to 3
     * and fillPrepStatement binds parameters 1 to 3 in the same order, so the fetch and update
     * statements must agree on that order.
     */
    private class QueryPropertyUpdateBean {
        private byte[] ctid;
        private byte[] paid;
        private byte[] pkid;

        public void loadFromResultSet(
            final ResultSet rs,
            final DbSystem dbSystem) throws SQLException {
            this.ctid = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 1);
            this.paid = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 2);
            this.pkid = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 3);
        }

        public void fillPrepStatement(
            TomPreparedStatement pstmt,
            final DbSystem dbSystem)
        throws SQLException {
            pstmt.setStmtBinary(1, this.ctid);
            pstmt.setStmtBinary(2, this.paid);
            pstmt.setStmtBinary(3, this.pkid);
        }
    }
}
// end of QueryPropertyUpdater
