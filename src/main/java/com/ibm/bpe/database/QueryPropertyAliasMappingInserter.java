/*
 * Finds and inserts missing query property alias mappings as a database utility action, one
 * bounded slice per call. check() runs a count statement for the rows that still need a mapping
 * and returns that number. repair() adds at most _slice mappings and commits. Where the database
 * supports a limit inside a subquery, one insert statement does the work. Otherwise
 * repairByQueriedSet reads up to _slice rows into IDMappingBean objects and writes them back with
 * one batched insert. Both methods build a fresh helper from the stored connection handler on each
 * call, so no statement or result state is kept between calls.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class QueryPropertyAliasMappingInserter implements DbUtilityAction {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2012.\n\n";
     
    private ConnectionHandler _connectionHandler;
    /**
     * Upper bound on the rows inserted per repair call. It also sizes the array in
     * repairByQueriedSet, so it must not be negative. check never reads it.
     */
    private final int _slice;
    
    public QueryPropertyAliasMappingInserter(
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
            StmtHelper.prepareStmtCountQueryPropertyAliasMappingsToInsert(
            dbCtx);
        // Returns the number of counted rows. The text passed along names what was counted.
        int unmigratedPaidCount = 
            DbHelper.executeCountStatement(
                pstmt, 
                "PAIDS which need a mapping");
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(unmigratedPaidCount));
        }
        return unmigratedPaidCount;
    }

    @Override
    public int repair() throws Exception {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        final Helper helper = HelperImpl.createHelper(_connectionHandler);
        final DatabaseContext dbCtx = helper.getTom();
        int newMappingCount = 0;
        
        // Takes the single-statement path only when the database can limit rows inside a subquery.
        // Otherwise the slice limit is applied in Java by reading rows one at a time.
        if (dbCtx.getDbSystem().supportsLimitInSubquery()) {
            // Insert a slice of missing alias mappings with one statement.
            final TomPreparedStatement insertStmt =
                StmtHelper.prepareStmtInsertQueryPropertyAliasMappings(dbCtx, _slice);
            // The update count is the number of mappings inserted, and it is what the
            // postcondition below checks.
            newMappingCount = insertStmt.executeUpdate(true);
            // committing insert explicitly.
            helper.commit();
        } else {
            newMappingCount = repairByQueriedSet(dbCtx, helper);
        }
                
        // Guards the slice bound on both paths. For example, with _slice 500 an insert reporting
        // 501 rows fails this assertion, because the statement did not honour the limit.
        Assert.postcondition(
            newMappingCount <= _slice, 
            "Inserted more (" 
                + newMappingCount 
                + ") tuples than slice size (" 
                + _slice 
                + ") mandates.  This indicates an error in the executed SQL statement.");
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(newMappingCount));
        }
        return newMappingCount;
    }

    private int  repairByQueriedSet(final DatabaseContext dbCtx, final Helper helper)
    throws SQLException {
            
        TomPreparedStatement queryIdStmt = null;
        TomPreparedStatement insertStmt = null;
        ResultSet rs = null;
        int newMappingCount = 0;
        
        try {
            queryIdStmt = 
                StmtHelper.prepareStmtFetchQueryPropertyAliasMappings(dbCtx, _slice);
            rs = queryIdStmt.executeQuery();
            final IDMappingBean[] mappings = 
                new IDMappingBean[_slice];
            
            int mappingCount = 0;
            // The bound is tested before rs.next(), so no row past the slice is consumed. With
            // _slice 3 and five rows returned, next() runs three times and three beans are filled.
            while (mappingCount < _slice && rs.next()) {
                mappings[mappingCount] = new IDMappingBean();
                mappings[mappingCount].loadFromResultSet(rs, dbCtx.getDbSystem());
                mappingCount++;
            }
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Fetched data for "
                            + mappingCount
                            + " id mappings to insert (slice size: "
                            + _slice
                            + ").");
           }
            // The reader and its statement are closed before the insert is prepared, so the cursor
            // is not held while the batch runs.
            rs.close();
            queryIdStmt.close();

            insertStmt =
                StmtHelper.prepareStmtInsertOneQueryPropertyAliasMapping(dbCtx);
            // Only the first mappingCount slots hold beans. The rest of the array stays null and
            // is never touched.
            for (int i = 0; i < mappingCount; i++) {
                mappings[i].fillPrepStatement(insertStmt, dbCtx.getDbSystem());
                insertStmt.addBatch();
            }
            final int[] counts = insertStmt.executeBatch();
            
            // Sums the batch results. A positive entry adds its count, SUCCESS_NO_INFO adds one,
            // and zero or a failure code adds nothing, so counts of {1, -2, 0} give 2.
            for (final int cnt : counts) {
                if (cnt > 0) {
                    // update count is returned
                    newMappingCount += cnt;
                } else if (cnt == Statement.SUCCESS_NO_INFO) {
                    // successful, but no update count available
                    newMappingCount++;
                }
            }
            
            // committing inserts explicitly.
            helper.commit();
            
            insertStmt.close();
            
        } catch (final SQLException e) {
            // Closes whatever was opened, ignoring errors from close, then rethrows the original
            // exception so the caller sees the real cause.
            if (queryIdStmt != null) {
                try {
                    queryIdStmt.close();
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
            if (insertStmt != null) {
                try {
                    insertStmt.close();
                } catch (final Exception e1) {
                    // ignore
                }
            }

            throw e;
        }
        return newMappingCount;
    }

    /**
     * Carries the four binary columns of one fetched row to the insert. loadFromResultSet reads
     * columns 1 to 4 and fillPrepStatement binds parameters 1 to 4 in the same order, so the fetch
     * and insert statements must list their columns alike.
     */
    private class IDMappingBean {
        private byte[] mptid;
        private byte[] sourceOID;
        private byte[] targetOID;
        private byte[] sourcePTID;

        public void loadFromResultSet(
            final ResultSet rs, 
            final DbSystem dbSystem) throws SQLException {
            
            this.mptid = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 1);
            this.sourceOID = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 2);
            this.targetOID = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 3);
            this.sourcePTID = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 4);
        }

        public void fillPrepStatement(
            TomPreparedStatement pstmt,
            final DbSystem dbSystem)
        throws SQLException {

            pstmt.setStmtBinary(1, this.mptid);
            pstmt.setStmtBinary(2, this.sourceOID);
            pstmt.setStmtBinary(3, this.targetOID);
            pstmt.setStmtBinary(4, this.sourcePTID);
        }
    }
}
