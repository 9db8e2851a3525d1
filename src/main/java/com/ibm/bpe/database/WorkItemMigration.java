/*
 * Migrates stored work items and their association rows, then applies follow-up schema operations,
 * all driven by migrate(). migrate() creates the shared _helper and calls the steps in a fixed
 * order: count the rows for progress, set an authorization value on each work item, handle work
 * items with many associations (deleting orphans, then migrating per object id), migrate the
 * remaining associations in rounds spread over worker threads, and finally run the schema
 * statements. Every step commits after each slice or round, so finished slices stay committed even
 * if a later step throws. Progress state (_counter, _total, _tp) is shared by all steps through
 * printProgressMessage.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for migrating existing work items
 * and their work item associations.
 */
public final class WorkItemMigration implements DataMigration {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n"; //$NON-NLS-1$ 

    /**
     * Lower bound for the per-work-item association count that routes a work item to
     * migrateWhileLoopWiAssocEntries; the limit used there is max(_commitSlice, this value), so
     * with a slice of 100 only work items with more than 500 associations take that path.
     */
    private static final int MIN_ASSOCS_FOR_WHILE_LOOP_BRANCH = 500;
    
    /**
     * Number of worker/thread pairs created in migrateWiAssocEntries and the ceiling for the
     * parallelism that method grows to.
     */
    private static final int MAX_PARALLELISM = 10;
    /**
     * Consecutive error-free rounds needed before parallelism grows by one; since the counter is
     * only reset by a failure, every further successful round after reaching it adds one more
     * worker until the ceiling.
     */
    private static final int MIN_SUCCESSFUL_ROUNDS = 5;

    /**
     * Source of connections: used to create the helper, handed to every worker and queried again
     * when the helper's connection is reset.
     */
    private final ConnectionHandler _conHandler;
    /**
     * Null until migrate() assigns it; every private step below uses it, so they can only run
     * inside migrate().
     */
    private Helper _helper = null;
    /**
     * Rows handled per slice and per commit; also the unit by which the round size in
     * migrateWiAssocEntries is scaled.
     */
    private final int _commitSlice;
    private final MessageLogger _messageLogger;
    /**
     * Denominator for progress, filled by setTotalNumberToMigrate before any step reports
     * progress.
     */
    private long _total = 0;
    /**
     * Running count of processed rows, increased only through printProgressMessage.
     */
    private long _counter = 0;
    /**
     * Time of the last progress message, used to throttle messages to one per two minutes.
     */
    private long _tp = System.currentTimeMillis();

    /**
     * Only stores its arguments; no database work happens until migrate() is called.
     */
    public WorkItemMigration(ConnectionHandler handler, int slice) {
        this._conHandler = handler;
        _commitSlice = slice;
        _messageLogger = MessageLogger.newMessageLogger("WorkItemMigration"); //$NON-NLS-1$         
    }

    /**
     * The rollback flag stays true unless every step and the final commit succeed; the finally
     * block then rolls back only work not yet committed by the steps' own slice commits, and
     * always closes the helper.
     */
    public void migrate() throws Exception {
        UTCDate utcDate = new UTCDate();
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(utcDate));
        }

        _messageLogger.message(MessageLogger.TYPE_INFO,
            "Database.WiMigrationStart");//$NON-NLS-1$

        boolean rollback = true;
        try{
            //create its own helper for the migration of work items     
            _helper = HelperImpl.createHelper(this._conHandler);

            // For the database system where isOracle() is true, batch updates are forced on for
            // the whole run and switched back off after the final commit.
            DbSystem dbSystem = _helper.getTom().getDbSystem();
            if(dbSystem.isOracle()) {
                dbSystem.forceBatchUpdates(true);
            }
            
            // Must run before any step, because each step reports progress as a share of _total.
            setTotalNumberToMigrate();
            
            // set the authorization info ("everybody", "group", owner) of the work items
            updateWorkItemEntries();            

            // migrate work items with many associations, deleting orphan associations first:
            migrateWhileLoopWiAssocEntries();
            
            // migrate remaining work item associations:
            migrateWiAssocEntries();

            // upgrade schema
            upgradeDatabaseSchema();

            _helper.commit();
            
            if(_helper.getTom().getDbSystem().isOracle()) {
                _helper.getTom().getDbSystem().forceBatchUpdates(false);
            }

            // Cleared only after all steps and the final commit returned normally.
            rollback = false;

        } finally {
            if (_helper != null) {
                if (rollback) {
                    try {
                        // A failing rollback is only traced, so the exception from the try block
                        // is the one that propagates.
                        _helper.rollback();
                    } catch (SQLException e1) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
                        }
                    }
                    
                }
                // Closed on both the success and the failure path.
                _helper.close();
            }

            if (TraceLog.isTracing) {
                TraceLog.exit(String.valueOf(new UTCDate()) + ", " + String.valueOf(!rollback)); //$NON-NLS-1$
            }
        }

        // Reached only when no exception left the try block.
        _messageLogger.message(MessageLogger.TYPE_INFO,
            "Database.WiMigrationEnd");//$NON-NLS-1$
    }

    
    //
    // helper readers beyond this point
    //
    
    private final void setTotalNumberToMigrate() throws SQLException {
        // Sets _total to the work item count plus the association count; each count query must
        // return exactly one row or the assertion stops the migration.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        TomPreparedStatement pstmt = StmtHelper.prepCountWiAssocOidsForMigration(_helper.getTom());
        ResultSet result = pstmt.executeQuery();
        Assert.assertion(result.next(), "result.next()");
        int nrWiAssoc = result.getInt(1);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(nrWiAssoc));
        }
        
        // Closed before the same variables are reused for the second query.
        JdbcResource.close(pstmt, result);

        pstmt = StmtHelper.prepCountWorkItemsForMigration(_helper.getTom());
        result = pstmt.executeQuery();
        Assert.assertion(result.next(), "result.next()");
        int nrWi = result.getInt(1);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(nrWi));
        }
        JdbcResource.close(pstmt, result);
        
        // For example 1,000 work items and 4,000 associations give a total of 5,000.
        _total = nrWi + nrWiAssoc;
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(_total));
        }
    }
    
    /**
     * Adds the given count to _counter and logs only when more than 120,000 ms passed since the
     * last message or the counter reached the total; with a total of 5,000 and 4,990 already
     * counted, an update of 10 logs at once.
     */
    private final void printProgressMessage(int updated) {
        _counter += updated;
        
        long currentTs = System.currentTimeMillis();
        if(currentTs-_tp > 120000 || _counter>=_total) {
            // The timestamp moves only when a message is actually written.
            _tp = currentTs;
            double progress = _helper.getProgess(_counter, _total);
            _messageLogger.message(MessageLogger.TYPE_INFO,
                "Database.DataMigrationProgress", //$NON-NLS-1$
                new Object[] { "Workitem migration " + progress + "%" }); //$NON-NLS-1$ 
        }
    }
    
    //
    // database schema migration of additional columns & and data:
    //

    private void upgradeDatabaseSchema() throws Exception {
        // Runs each statement from PostWorkItemMigrationOperationsIterator for the current
        // database system and commits after every one, so completed schema operations stay applied
        // if a later one throws.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        DbSystem dbSystem = _helper.getTom().getDbSystem();

        OperationIterator it = new PostWorkItemMigrationOperationsIterator(dbSystem);
        while (it.hasNext()) {
            TomDDLOperation operation = it.next();
            String stmt = operation.getStatementWithoutTablespace();
            // The regex matches the literal placeholder "@SCHEMA@." and replaces it with the
            // schema prefix.
            stmt = stmt.replaceAll("@SCHEMA@[.]", _helper.getTom().getDatabaseSchemaPrefix()); //$NON-NLS-1$
            DbHelper.executeUpdateStatementWithErrorAnalyze(
                _helper.getTom(),
                stmt,
                operation.getType(), 
                _messageLogger);

            // Commit after each operation
            _helper.commit();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    //
    // "group" and "everybody" support:
    //
    
    private final void updateWorkItemEntries() throws Exception {
        // Works in two phases: for the database systems accepted by supportsUpdateWithThreshold,
        // two slice-limited bulk updates repeat until they report zero rows; then, on every
        // system, work items still returned by getWorkItemIds are updated one by one. Both loops
        // end only when their statement reports or returns no rows, so they depend on updated rows
        // no longer being selected.
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(new UTCDate()));
        }
        
        
        if(supportsUpdateWithThreshold()) {
            TomPreparedStatement _updateEveryBodyWIPstmt = 
                StmtHelper.prepUpdateEveryBodyWorkItemForMigration(_helper.getTom(), _commitSlice);
            TomPreparedStatement _updateGroupWIPstmt = 
                StmtHelper.prepUpdateGroupWorkItemForMigration(_helper.getTom(), _commitSlice);
            
            int updated = _updateEveryBodyWIPstmt.executeUpdate(false);
            // Repeats the update and commits after each slice, keeping every transaction to one
            // slice until a run reports zero rows.
            while(updated > 0) {
                printProgressMessage(updated);
                
                if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "everybody updated " + updated);
                 }
                _helper.commit();
                updated = _updateEveryBodyWIPstmt.executeUpdate(false);
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "everybody updated " + updated);
            }
            _helper.commit();

            
            // The group update starts only after the everybody update has reported zero rows.
            updated = _updateGroupWIPstmt.executeUpdate(false);
            while(updated > 0) {
                printProgressMessage(updated);
                
               if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "group updated " + updated);
                }
               _helper.commit();
               updated = _updateGroupWIPstmt.executeUpdate(false);
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "group updated " + updated);
            }
            _helper.commit();
            
            // Both statements are prepared before the loops and closed only after both loops
            // finish.
            _updateEveryBodyWIPstmt.close();
            _updateGroupWIPstmt.close();
        }

        // Refetches after each committed slice; an empty list ends the loop.
        List<WIID> wiids = getWorkItemIds();
        while(!wiids.isEmpty()) {

            // Loads every id of the slice in one call before the per-item lookups below.
            _helper.getTom().loadWorkItems(
                wiids.toArray(new WIID[wiids.size()]), true);

            int size = wiids.size();
            for(int i=0;i<size;i++) {
                WIID wiid = wiids.get(i);
                WorkItem workItem = 
                    WorkItem.get(_helper.getTom(),wiid, true);
    
                // Precedence is everybody, then group name, then owner: everybody gives 2, group
                // 3, owner 1, none 0, so an item with both a group name and an owner gets 3.
                if (workItem.getEverybody()) {
                    workItem.setAuthInfo(2);
                }
                else if (workItem.getGroupName() != null) {
                    workItem.setAuthInfo(3);
                }
                else if (workItem.getOwnerId() != null) {
                    workItem.setAuthInfo(1);
                } else {
                    workItem.setAuthInfo(0);
                }
            }

            // Progress is counted by slice size, whatever value each item received.
            printProgressMessage(wiids.size());
            _helper.commit();

            wiids = getWorkItemIds();
        }
        // Final commit after the loop has seen an empty slice.
        _helper.commit();

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(new UTCDate()));
        }
    }

    /**
     * Holds one association row as read from the database: work item id, object id, object type,
     * associated id and reason; all fields are final and set only in the constructor.
     */
    static final class WiAssocBean {
        
        public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2008.\n\n"; //$NON-NLS-1$ 
        
        final WIID _wiid;
        final OID _objectId;
        final int _objectType;
        final OID _associatedId;
        final int _reason;
        WiAssocBean(WIID wiid, OID objId, int objType, OID assocId, int reason){
            _wiid = wiid;
            _objectId = objId;
            _objectType = objType;
            _associatedId = assocId;
            _reason = reason;
        }
       
    }
    
    /**
     * Migrates the associations of all work item ids which have more
     * associated entries than the limit.
     */
    private void migrateWhileLoopWiAssocEntries() throws Exception {
        // Reads (work item id, count) rows and stops at the first count not above the limit, so it
        // relies on rows ordered by count descending. All orphan deletions for all candidates run
        // before any candidate's associations are migrated.
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(new UTCDate()));
        }
        
        //limit is at least MIN_ASSOCS_FOR_WHILE_LOOP_BRANCH
        int limit = Math.max(_commitSlice, MIN_ASSOCS_FOR_WHILE_LOOP_BRANCH);
        // Numeric database system code needed by readResultBinary to read binary columns.
        short dbSystem = _helper.getTom().getDbSystem().getDbSystem();

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        // expectedUpdates sums the candidates' counts; totalUpdates sums rows deleted and
        // migrated; for counts 600 and 800, 100 deleted and 1,250 migrated, 50 is added to
        // progress at the end.
        int expectedUpdates = 0;
        int totalUpdates = 0;
        
        try {
        
            List<WIID> assocs = new ArrayList<WIID>();

            pstmt = StmtHelper.prepWiAssocForMigration(_helper.getTom(), limit);
            resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                byte[] bwiid = DbAccBase.readResultBinary(dbSystem, resultSet, 1);
                WIID wiid = (WIID) BaseId.newId(bwiid);
                int count = resultSet.getInt(2);
                // With a limit of 500, a work item with exactly 500 associations ends the scan and
                // is left to migrateWiAssocEntries.
                if (count <= limit) {
                    break;
                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "delete/migration candidate: " + wiid + " with count = " + count);
                }

                assocs.add(wiid);
                expectedUpdates += count;
            }
            // Closed before the loop below reuses the same variables for each candidate.
            JdbcResource.close(pstmt, resultSet);
            
            //
            // for each candidate wiid delete orphan associations first
            //
            
            for (WIID wiid : assocs) {
                // get distinct object types of the workitem
                pstmt = StmtHelper.prepDistinctObjectTypes(_helper.getTom(), wiid);
                // Collects the distinct object types of this work item, because orphan deletion
                // needs the entity access of each type.
                resultSet = pstmt.executeQuery();
                List<Integer> objectTypes = new ArrayList<Integer>();
                while (resultSet.next()) {
                    objectTypes.add(new Integer(resultSet.getInt(1)));
                }
                JdbcResource.close(pstmt, resultSet);

                // remove orphan workitem association entries for each object type:
                for(Integer objectType : objectTypes) {
                    int ot = objectType.intValue();
                        if (TraceLog.isTracing) {
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG, wiid + " and objectType = " + ot);
                        }
                        // Each object type is cleaned in its own committed rounds.
                        totalUpdates += deleteOrphanAssocWorkItems(wiid, ot);
                }
            }

            for (WIID wiid : assocs) { 
                // Returns the number of rows read and migrated for this work item.
                totalUpdates += migrateWIAssocEntriesByWiidInSlices(wiid);
            }

            int diff = expectedUpdates - totalUpdates; 
            // Only a shortfall is reported, so progress never goes backwards when more rows were
            // processed than counted.
            if(diff>0) {
                printProgressMessage(diff);
            }

        } finally {
            // Closes the last statement and result set in case an exception left them open.
            JdbcResource.close(pstmt, resultSet);
            if (TraceLog.isTracing) {
                TraceLog.exit(String.valueOf(new UTCDate()));
            }
        }
    }

    /**
     * Deletes orphan work item associations in slices
     *
     * @return number of deleted entries
     * @throws Exception 
     */
    private final int deleteOrphanAssocWorkItems(final WIID wiid, final int objectType) throws Exception {
        // Each round selects up to _commitSlice orphan object ids, deletes them in groups of 500
        // bound parameters (batched when supported), deletes any leftover with a statement sized
        // to it, commits, and repeats while a round deleted something. With a slice of 1,200 a
        // round runs two full groups of 500 and one remainder statement for 200.
        int deleted = 0;

        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(wiid), String.valueOf(objectType));
        }

        WorkItemEntityInfo weinfo = WISharingInfo.get(objectType);
        // Stops the migration if no entity info exists for this object type.
        Assert.postcondition(weinfo != null, "No entity info found for objectType "+objectType);
        DbEntityAccessInterface<?> dbAccIf = (DbEntityAccessInterface<?>) weinfo.getworkItemEntityAccess();
        Tom tom = _helper.getTom();
        DbSystem dbSystem = tom.getDbSystem();
        // Number of object id placeholders per delete statement; a group is sent as soon as it
        // holds this many ids.
        final int maxParameters = 500;
        // Prepared once and re-executed every round, so each round sees only orphans left after
        // the previous commit.
        TomPreparedStatement pstmt = StmtHelper.prepSelectOrphanWiAssoc(tom, wiid, objectType, dbAccIf, _commitSlice);
        ResultSet resultSet = null;
        TomPreparedStatement deleteByWiidObjectIds = null;
        boolean doRollback = true;
        int updated = 0;
        try {
            do {
                updated = 0;
                // Reset each round so that only a round that failed before its commit is rolled
                // back.
                doRollback = true;
                resultSet = pstmt.executeQuery();
                List<byte[]>  oidBucket = new ArrayList<byte[]>();
                // Prepared afresh each round because it is closed at the end of every round.
                deleteByWiidObjectIds = StmtHelper.prepDeleteByWiidObjectId(tom, maxParameters);
                boolean doExecuteBatch = false;
                // Caps the round at _commitSlice rows even if the query returns more.
                for (int i=0; resultSet.next() && i < _commitSlice; i++) {
                    byte[] oid = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1); 
                    oidBucket.add(oid);
                    if(oidBucket.size() == maxParameters) {
                        // Parameter 1 is the work item id and parameters 2 to 501 are the object
                        // ids.
                        deleteByWiidObjectIds.setStmtBinary(1, wiid);
                        addByteArrayParameters(deleteByWiidObjectIds, 2, oidBucket);
                        if(tom.getDbSystem().supportsBatchUpdates()) {
                            deleteByWiidObjectIds.addBatch();
                            doExecuteBatch = true;
                        }
                        else {
                            // Without batching, deleted rows are counted right away; with batching
                            // they are counted after executeBatch.
                            updated += deleteByWiidObjectIds.executeUpdate(false);
                        }
                        oidBucket = new ArrayList<byte[]>();
                    }
                }
                
                resultSet.close();

                if(doExecuteBatch) {
                    int[] updates = deleteByWiidObjectIds.executeBatch();
                    for (int u : updates) {
                        // When the driver reports no count for a batch entry, a full group of 500
                        // is assumed; two such entries add 1,000.
                        if(u==Statement.SUCCESS_NO_INFO) {
                            updated+=maxParameters;
                        }
                        else {
                            updated += u;
                        }
                    }
                }
                // Closed before the same variable receives the remainder statement.
                deleteByWiidObjectIds.close();
                
                if(!oidBucket.isEmpty()) {
                    // Sized to the leftover, so 200 leftover ids produce a statement with 201
                    // parameters.
                    deleteByWiidObjectIds = 
                        StmtHelper.prepDeleteByWiidObjectId(tom, oidBucket.size());
    
                    deleteByWiidObjectIds.setStmtBinary(1, wiid);
                    addByteArrayParameters(deleteByWiidObjectIds, 2, oidBucket);
                    updated += deleteByWiidObjectIds.executeUpdate(true);
                }
    
                // Each round is committed on its own, so already deleted rounds survive a later
                // failure.
                _helper.commit();
                doRollback = false;
                if(updated>0) {
                    printProgressMessage(updated);
                }
                deleted += updated;
            } while(updated > 0);
        } finally {
            // Rolls back only the round in progress; a failing rollback is only traced so the
            // original exception propagates.
            if (doRollback) {
                try {
                    _helper.rollback();
                } catch (Throwable t) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
                    }
                }
            }
            JdbcResource.close(pstmt, resultSet);
            // Closes the delete statement left over from the last round or from an interrupted
            // one.
            JdbcResource.close(deleteByWiidObjectIds, null);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(deleted));
        }
        return deleted;
    }
    
    /**
     * Migrates the remaining work item associations in parallel buckets.
     */
    private final void migrateWiAssocEntries() 
    throws Exception {
        // Each round fetches up to currentCommitSlice association rows, trims them so no work item
        // is split, groups them by work item, hands the groups round-robin to currentParallelism
        // workers and waits for all of them; parallelism then shrinks by one after a failure or
        // grows after enough successes.
        if(TraceLog.isTracing){
            TraceLog.entry(String.valueOf(new UTCDate()));
        }
        
        int targetParallelism = MAX_PARALLELISM;

        WiAssocBucketMigrationWorker[] pwiAssocHelper = new WiAssocBucketMigrationWorker[targetParallelism];
        WiAssocBucketMigrationThread[] pThreads = new WiAssocBucketMigrationThread[targetParallelism];
        for(int i=0;i<targetParallelism;i++) {
            // All workers and threads are created up front; workers beyond the current parallelism
            // stay idle, and all are closed in the finally block.
            pwiAssocHelper[i] = new WiAssocBucketMigrationWorker(_conHandler);
            pThreads[i] = new WiAssocBucketMigrationThread(pwiAssocHelper[i]);
        }
        
        int rounds = 0;
        // Starts with one worker, so the first fetch is exactly one commit slice.
        int currentParallelism = 1;
        int currentSuccessfulRounds = 0;
        int currentCommitSlice = currentParallelism * _commitSlice;
        try {
            List<WiAssocBean> wiAssocBeans = getWiAssocOIdIds(currentCommitSlice);
            while(!wiAssocBeans.isEmpty()) {

                
                // A full fetch may end in the middle of a work item's rows; if the whole fetch
                // belongs to one work item, the fetch grows until it ends early or reaches a
                // second work item, so that item is never split.
                if(wiAssocBeans.size()==currentCommitSlice) {
                    WIID firstWIID = wiAssocBeans.get(0)._wiid;
                    WIID lastWIID = wiAssocBeans.get(wiAssocBeans.size()-1)._wiid;
                    while(firstWIID.equals(lastWIID) && wiAssocBeans.size()==currentCommitSlice) {

                        // Doubles below 100 and grows by half from there; a slice of 40 grows 40,
                        // 80, 160, 240.
                        if(currentCommitSlice<100) {
                            currentCommitSlice = 2 * currentCommitSlice;
                        }
                        else {
                            // The cast truncates, so 101 becomes 151.
                            currentCommitSlice = (int)(currentCommitSlice + currentCommitSlice*0.5);
                        }

                        wiAssocBeans = getWiAssocOIdIds(currentCommitSlice);
                        
                        lastWIID = wiAssocBeans.get(wiAssocBeans.size()-1)._wiid;
                    }
                    // Still full but now spanning several work items: all trailing rows of the
                    // last work item are dropped and left for a later fetch; for rows A, A, B, B,
                    // B at size 5 only the two A rows remain.
                    if(wiAssocBeans.size()==currentCommitSlice) {
                        // remove last wiid:
                        lastWIID = wiAssocBeans.remove(wiAssocBeans.size()-1)._wiid;
                        
                        // remove potential additional bucket entries of the same lastWIID:
                        WIID nextLastWIID = wiAssocBeans.get(wiAssocBeans.size()-1)._wiid;
                        while(lastWIID.equals(nextLastWIID)) {
                            wiAssocBeans.remove(wiAssocBeans.size()-1); 
                            nextLastWIID = wiAssocBeans.get(wiAssocBeans.size()-1)._wiid;
                        }

                    }
                }

                // Ends the helper's current transaction before the workers start on their own
                // connections.
                _helper.commit();

                // Holds because trimming happens only when the first and last work items differ,
                // so the first item's rows remain.
                Assert.assertion(!wiAssocBeans.isEmpty(), "!wiAssocBeans.isEmpty()");

                // Build a map from unique WIIDs:
                Map<WIID, List<WiAssocBean>> uniqueWIIDmap = new HashMap<WIID, List<WiAssocBean>>();
                // Comparing only the first and last rows above relies on rows of one work item
                // arriving together; this map collects each work item's rows into one list.
                int size = wiAssocBeans.size();
                for (int i=0;i<size;i++) {
                    WiAssocBean wiab = wiAssocBeans.get(i);
                    List<WiAssocBean> al = uniqueWIIDmap.get(wiab._wiid);
                    if (al == null) {
                        al = new ArrayList<WiAssocBean>();
                        uniqueWIIDmap.put(wiab._wiid, al);
                    }
                    al.add(wiab);
                }
                
                // Generic array creation; each element is replaced by a new map just below.
                Map<WIID, List<WiAssocBean>>[] pWiAssocBeans = new HashMap[currentParallelism];
                int[] expectedUpdates = new int[currentParallelism];
                for(int i=0;i<currentParallelism;i++) {
                    pWiAssocBeans[i] = new HashMap<WIID, List<WiAssocBean>>();
                    expectedUpdates[i] = 0;
                }

                // distribute WIID maps to pWiAssocBeans (we want to have all maps of one WIID in one block!):
                Iterator<WIID> wiidIter = uniqueWIIDmap.keySet().iterator();
                // Round-robin over the map's key order keeps every work item's rows in one worker;
                // five work items with parallelism 2 give three to worker 0 and two to worker 1.
                int current = 0; 
                while(wiidIter.hasNext()) {
                    WIID wiid = wiidIter.next();
                    List<WiAssocBean> al = uniqueWIIDmap.get(wiid);
                    pWiAssocBeans[current].put(wiid,al);
                    expectedUpdates[current] += al.size();
                    current = (current+1)%currentParallelism;
                }

                for(int i=0;i<currentParallelism;i++) {

                    if(TraceLog.isTracing){
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Start thread " + i);
                    }


                    // Data must be set before the thread is told to work on it.
                    pwiAssocHelper[i].setData(pWiAssocBeans[i]); 
                    pThreads[i].doWork();
                }

                int totalUpdates = 0;
                Exception ex = null;
                for(int i=0;i<currentParallelism;i++) {

                    try {
                        synchronized (pThreads[i]) { 
                            // Waits for each started worker in turn while holding the thread
                            // object's monitor.
                            pThreads[i].waitForBucketCompletion(); 
                        }

                        synchronized (pwiAssocHelper[i]) {
                            // The worker's error state is read under the worker's own lock.
                            if (pwiAssocHelper[i].hasException()) { 
                                // an exception has occurred in the thread,
                                // remember it for this thread
                                ex = pwiAssocHelper[i].getException();
                                if(TraceLog.isTracing){
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                                }
                            } else { 
                                // Only rows of workers that finished without an error count toward
                                // progress.
                                totalUpdates += expectedUpdates[i];
                            }
                        }
                    } catch (InterruptedException ie) {
                        if(TraceLog.isTracing){
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, ie);
                        }
                        // An interruption is treated like a worker error; if several occur, only
                        // the last one is kept.
                        ex = ie;
                    }
                }
                
                // With one worker an error ends the migration; otherwise parallelism drops by one
                // and the success streak restarts, so 3 workers fall back to 2.
                if(ex!=null) {
                    if(currentParallelism==1) {
                        throw ex;
                    } else {
                        currentParallelism = Math.max(currentParallelism-1, 1);
                        currentSuccessfulRounds = 0;
                    }
                }
                else if(++currentSuccessfulRounds>=MIN_SUCCESSFUL_ROUNDS) {
                    currentParallelism = Math.min(currentParallelism+1, targetParallelism);   
                }
                
                
                rounds = rounds + 1;
                // Every fifth round the helper gets a new connection from the handler.
                if(rounds % 5 == 0) {
                    _helper.resetConnection(this._conHandler.getConnection(), true);
                }

                printProgressMessage(totalUpdates);
                
                // The next fetch scales with parallelism: a slice of 100 with 4 workers fetches
                // 400 rows.
                currentCommitSlice = _commitSlice * currentParallelism;
                wiAssocBeans = getWiAssocOIdIds(currentCommitSlice);
            }
            
            // Reached when a fetch returns no rows.
            _helper.commit();
 
        } finally {
            for(int i=0;i<targetParallelism;i++) {
                // Worker connections are closed on both the success and the failure path.
                pwiAssocHelper[i].closeConnection();
            }
            if(TraceLog.isTracing){
                TraceLog.exit(String.valueOf(new UTCDate()));
            }
        }
    }

    /**
     * Returns at most _commitSlice work item ids even if the query yields more; an empty list ends
     * the caller's loop.
     */
    private final List<WIID> getWorkItemIds() throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(_commitSlice));
        }
        TomPreparedStatement getWorkItemPstmt =
            StmtHelper.prepWorkItemsForMigration(_helper.getTom(), _commitSlice);

        List<WIID> wiids = new ArrayList<WIID>(_commitSlice);

        ResultSet resultSet = getWorkItemPstmt.executeQuery();
        short dbSystem = _helper.getTom().getDbSystem().getDbSystem();

        for (int i = 0; resultSet.next() && i < _commitSlice; i++) {
            byte[] wiid = DbAccBase.readResultBinary(dbSystem, resultSet, 1);
            wiids.add((WIID) BaseId.newId(wiid));
        }

        JdbcResource.close(getWorkItemPstmt, resultSet);
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(wiids.size()));
        }
        return wiids;
    }
    
    /**
     * Reads up to threshold rows of five columns (work item id, object id, object type, associated
     * id, reason) into beans in query order; the trimming in migrateWiAssocEntries depends on that
     * order keeping each work item's rows together.
     */
    private final List<WiAssocBean> getWiAssocOIdIds(int threshold) throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(threshold));
        }
        TomPreparedStatement getWiAssocPstmt =
            StmtHelper.prepWiAssocOidsForMigration(_helper.getTom(), threshold);

        List<WiAssocBean> wiids = new ArrayList<WiAssocBean>(threshold);

        ResultSet resultSet = getWiAssocPstmt.executeQuery();
        short dbSystem = _helper.getTom().getDbSystem().getDbSystem();

        for (int i = 0; resultSet.next() && i < threshold; i++) {
            byte[] wiid = DbAccBase.readResultBinary(dbSystem, resultSet, 1);
            byte[] objectId = DbAccBase.readResultBinary(dbSystem, resultSet, 2);
            int objectType = resultSet.getInt(3);
            byte[] associatedId = DbAccBase.readResultBinary(dbSystem, resultSet, 4);
            int reason = resultSet.getInt(5);
            wiids.add(new WiAssocBean((WIID) BaseId.newId(wiid), 
                                      (OID) BaseId.newId(objectId),
                                      objectType,
                                      (OID) BaseId.newId(associatedId),
                                      reason));
        }

        JdbcResource.close(getWiAssocPstmt, resultSet);
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(wiids.size()));
        }
        return wiids;
    }

    /**
     * Migrate WI associations for one wiid in blocks of OID only!
     * @throws Exception 
     */
    private int migrateWIAssocEntriesByWiidInSlices(WIID wiid) throws Exception {
        // Each round reads up to _commitSlice association rows of one work item, creates
        // associated work items when the parent exists, updates whole object ids in groups of 500,
        // updates the last object id's rows one by one by key, commits, and repeats until a round
        // reads nothing. A null id returns 0 without any database work.
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(wiid));
        }

        int totalUpdates = 0;
        if(wiid==null) {
            if(TraceLog.isTracing)
                TraceLog.exit("wiid is null");
            return totalUpdates;
        }
        
        int updated = 0;
        Tom tom = _helper.getTom();
        WorkItemManagerImpl wim = (WorkItemManagerImpl)tom.getWorkItemManager();
        // When no parent work item is found, association creation is skipped but the rows are
        // still updated and counted.
        WorkItem parentWorkItem = WorkItem.get(tom, wiid, false);
        
        final int maxParameters = 500;
        // Initial capacity of 800, above the 500-id flush size, so a bucket never grows before it
        // is flushed.
        int listSize = (int)(maxParameters*1.6);
        short dbSystem = _helper.getTom().getDbSystem().getDbSystem();
        // Declared outside the loop, so the object id being collected carries over into the next
        // round.
        OID currentObjectId = null;
        do {
            updated = 0;
            boolean doRollback = true;
            TomPreparedStatement getWiAssocPstmt = null;
            ResultSet resultSet = null;
            TomPreparedStatement updateByWiidObjectId = null;
            TomPreparedStatement updateByWiidObjectIdReason = null;
            boolean doExecuteBatch = false;
            
            try {
                List<OID>  oidBucket = new ArrayList<OID>(listSize);
                List<WiAssocBean>  oidReasonBucket = new ArrayList<WiAssocBean>();
                
                getWiAssocPstmt =
                    StmtHelper.prepWiAssocOidsForMigration(tom, _commitSlice, wiid);
                resultSet = getWiAssocPstmt.executeQuery();
                updateByWiidObjectId = StmtHelper.prepUpdateWiAssocOidsByObjectIdForMigration(tom, maxParameters);
                
                // Counts rows read, capped at _commitSlice per round; this count, not the update
                // results, drives progress and the loop.
                while(resultSet.next() && updated<_commitSlice) {
                    byte[] objectId = DbAccBase.readResultBinary(dbSystem, resultSet, 1);
                    int objectType = resultSet.getInt(2);
                    byte[] associatedId = DbAccBase.readResultBinary(dbSystem, resultSet, 3);
                    int reason = resultSet.getInt(4);
                    WiAssocBean assoc = 
                        new WiAssocBean(wiid, 
                                        (OID) BaseId.newId(objectId),
                                        objectType,
                                        (OID) BaseId.newId(associatedId),
                                        reason);
                    
                    if(currentObjectId==null)
                        currentObjectId = assoc._objectId;
                    
                    if(parentWorkItem!=null)
                        wim.newAssociatedWorkItemInternal(wiid, assoc._objectId, objectType, reason, assoc._associatedId, parentWorkItem);
    
                    // When the object id changes, the previous id is complete: it joins the bulk
                    // bucket and its pending per-row entries are dropped; for rows X, X, Y, id X
                    // goes to the bucket and only Y's row stays pending.
                    if(!currentObjectId.equals(assoc._objectId)) {
                        oidBucket.add(currentObjectId);
                        oidReasonBucket.clear();
                        currentObjectId = assoc._objectId;
                    }
                    
                    oidReasonBucket.add(assoc);
                    
                    // Flushed at 500 ids; parameter 1 is the work item id, the rest are object
                    // ids.
                    if(oidBucket.size() == maxParameters) {
                        updateByWiidObjectId.setStmtBinary(1, wiid);
                        addOidParameters(updateByWiidObjectId, 2, oidBucket);
                        if(tom.getDbSystem().supportsBatchUpdates()) {
                            updateByWiidObjectId.addBatch();
                            doExecuteBatch = true;
                        }
                        else {
                            updateByWiidObjectId.executeUpdate(false);
                        }
                        oidBucket = new ArrayList<OID>(listSize);
                    }
    
                    updated++;
                }
                
                resultSet.close();

                if(doExecuteBatch) {
                    // Batch results are not inspected; progress uses the number of rows read.
                    updateByWiidObjectId.executeBatch();
                }
                updateByWiidObjectId.close();
                

                // Leftover ids go through a statement sized to their count.
                if(!oidBucket.isEmpty()) {
                    updateByWiidObjectId = 
                        StmtHelper.prepUpdateWiAssocOidsByObjectIdForMigration(tom, oidBucket.size());
    
                    updateByWiidObjectId.setStmtBinary(1, wiid);
                    addOidParameters(updateByWiidObjectId, 2, oidBucket);
                    updateByWiidObjectId.executeUpdate(false);
                }
                
                // Rows of the last object id of the round are updated individually by work item
                // id, object id and reason.
                if(!oidReasonBucket.isEmpty()) {
                    doExecuteBatch = false;
                    updateByWiidObjectIdReason = 
                        StmtHelper.prepUpdateWiAssocOidsByPKForMigration(tom);

                    int size = oidReasonBucket.size();
                    for(int j=0;j<size;j++) {
                        WiAssocBean assoc = oidReasonBucket.get(j);

                        updateByWiidObjectIdReason.setStmtBinary(1, wiid);
                        updateByWiidObjectIdReason.setStmtBinary(2, assoc._objectId);
                        updateByWiidObjectIdReason.setInt(3, assoc._reason);
                        
                        if(tom.getDbSystem().supportsBatchUpdates()) {
                            updateByWiidObjectIdReason.addBatch();
                            doExecuteBatch = true;
                        }
                        else {
                            updateByWiidObjectIdReason.executeUpdate(false);
                        }
                    }
                    
                    if(doExecuteBatch) {
                        updateByWiidObjectIdReason.executeBatch();
                    }
                }
    
                // Each round commits separately, so a failure only rolls back the round in
                // progress.
                _helper.commit();
                doRollback = false;
                if(updated>0) {
                    printProgressMessage(updated);
                }
                totalUpdates += updated;
            } finally {
                if (doRollback) {
                    try {
                        _helper.rollback();
                    } catch (Throwable t) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
                        }
                    }
                }
                // Closes every statement of the round, including any left open by an exception.
                JdbcResource.close(getWiAssocPstmt, resultSet);
                JdbcResource.close(updateByWiidObjectId, null);
                JdbcResource.close(updateByWiidObjectIdReason, null);
            }
        } while(updated > 0);

        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(totalUpdates));
        }
        return totalUpdates;
    }
    
    /**
     * Adds a number of OIDs at the prepared statement.
     * 
     * @param pstmt
     * @param startIndex (including)
     * @param oidList a list of OIDs
     * @throws SQLException
     */
    static void addOidParameters(TomPreparedStatement pstmt, int startIndex, List<OID> oidList)
    throws SQLException 
    {
        if(TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // Binds each OID to consecutive parameters from startIndex; starting at 2 with three OIDs
        // binds 2, 3 and 4 and traces 3; a null statement or list binds nothing.
        int columnIndex = startIndex;
        if(pstmt!=null && oidList!=null) {
            int size = oidList.size();
            for(int i=0;i<size;i++) {
                pstmt.setStmtBinary(columnIndex, oidList.get(i));
                ++columnIndex;
            }
        }
        
        if(TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(columnIndex-startIndex));
        }
    }

    /**
     * Adds a number of byte arrays at the prepared statement.
     * 
     * @param pstmt
     * @param startIndex (including)
     * @param byteArrays a list of byte arrays
     * @throws SQLException
     */
    static void addByteArrayParameters(TomPreparedStatement pstmt, int startIndex, List<byte[]> byteArrays)
    throws SQLException 
    {
        if(TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // Same binding as addOidParameters for raw byte arrays; used for the object ids read
        // directly from the orphan query.
        int columnIndex = startIndex;
        if(pstmt!=null && byteArrays!=null) {
            int size = byteArrays.size();
            for(int i=0;i<size;i++) {
                pstmt.setStmtBinary(columnIndex, byteArrays.get(i));
                ++columnIndex;
            }
        }
        
        if(TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(columnIndex-startIndex));
        }
    }
    
    
    /**
     * True only for DBSYSTEM_DB2 or when isOracle() is true; selects the bulk slice-limited
     * updates in updateWorkItemEntries.
     */
    private final boolean supportsUpdateWithThreshold() {
        DbSystem dbSystem = _helper.getTom().getDbSystem();
        
        return dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2 || dbSystem.isOracle();
    }
}
