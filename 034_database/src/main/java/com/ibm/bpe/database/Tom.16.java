/*
 * Keeps one in-memory cache per kind of process engine record, deletes all records of a process
 * instance from those caches and from the database, and creates or looks up activity instances.
 * deleteProcessInstanceB and deleteProcessInstanceBInSlices first remove task data and then call
 * deleteProcessInstanceBData. That method purges every cache by the instance's PIID and then
 * deletes table by table, optionally committing after each step. newActivityInstanceB places a new
 * activity instance only in the activity cache, and both getActivityInstanceB overloads read that
 * same cache, going to the database when asked. The deletion path clears _lastUsedProcessInstance
 * and may set _checkUnusedTemplatesInArchive.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

public abstract class Tom implements DbAccessInterface, DatabaseContext
{
    /**
     * Every Tom object builds its own set of these caches, each labelled by its string. The second
     * constructor argument is null for most of them and set only for the process instance, scope,
     * activity, staff message, partner link, suspended message, scoped variable and process
     * context caches.
     */
    private final TomInstanceCache _processInstanceBCache
        = new TomInstanceCache("ProcessInstanceB", _processInstanceCacheI);
    private final TomInstanceCache _scopeInstanceBCache
        = new TomInstanceCache("ScopeInstanceB", _scopeInstanceCacheI);
    /**
     * Used by newActivityInstanceB and both getActivityInstanceB overloads, and emptied by PIID
     * during deletion, so new, looked-up and deleted activity instances all pass through this one
     * cache.
     */
    private final TomInstanceCache _activityInstanceBCache
        = new TomInstanceCache("ActivityInstanceB", _activityInstanceCacheI);
    private final TomInstanceCache _eventInstanceBCache
        = new TomInstanceCache("EventInstanceB", null);
    private final TomInstanceCache _requestInstanceBCache
        = new TomInstanceCache("RequestInstanceB", null);
    private final TomInstanceCache _variableInstanceBCache
        = new TomInstanceCache("VariableInstanceB", null);
    /**
     * On a restart whose process instance has an input snapshot, only the other snapshots of the
     * PIID are removed from this cache; otherwise all of them are.
     */
    private final TomInstanceCache _variableSnapshotBCache
        = new TomInstanceCache("VariableSnapshotB", null);
    private final TomInstanceCache _staffMessageInstanceBCache
        = new TomInstanceCache("StaffMessageInstanceB", _staffMessageInstanceBCacheI);
    private final TomInstanceCache _partnerLinkInstanceBCache
        = new TomInstanceCache("PartnerLinkInstanceB", _partnerLinkInstanceCacheI);
    private final TomInstanceCache _suspendedMessageInstanceBCache
        = new TomInstanceCache("SuspendedMessageInstanceB", _suspendedMessageInstanceBCacheI);

    private final TomInstanceCache _crossingLinkInstanceBCache
        = new TomInstanceCache("CrossingLinkInstanceB", null);

    private final TomInstanceCache _scopedVariableInstanceBCache
        = new TomInstanceCache("ScopedVariableInstanceB", _scopedVariableInstanceBCacheI);
    private final TomInstanceCache _invokeResultBCache
        = new TomInstanceCache("InvokeResultB", null);
    private final TomInstanceCache _correlationSetInstanceBCache
        = new TomInstanceCache("CorrelationSetInstanceB", null);
    private final TomInstanceCache _correlationSetPropertiesBCache
        = new TomInstanceCache("CorrelationSetPropertiesB", null);
    private final TomInstanceCache _undoActionBCache
        = new TomInstanceCache("UndoActionB", null);
    private final TomInstanceCache _eventHandlerInstanceBCache
        = new TomInstanceCache("EventHandlerInstanceB", null);
    private final TomInstanceCache _customStmtInstanceBCache
        = new TomInstanceCache("CustomStmtInstanceB", null);
    private final TomInstanceCache _compWorkPendingBCache
        = new TomInstanceCache("CompWorkPendingB", null);
    private final TomInstanceCache _compParentActivityInstBCache
        = new TomInstanceCache("CompParentActivityInstB", null);
    private final TomInstanceCache _restartEventBCache
        = new TomInstanceCache("RestartEventB", null);

    private final TomInstanceCache _forEachInstanceBCache
        = new TomInstanceCache("ForEachInstanceB", null);
    private final TomInstanceCache _invokeResult2BCache
        = new TomInstanceCache("InvokeResult2B", null);

    private final TomInstanceCache _activityInstanceAttrBCache
        = new TomInstanceCache("ActivityInstanceAttrB", null);
    private final TomInstanceCache _queryableVariableInstanceCache
         = new TomInstanceCache("QueryableVariableInstance", null);
    private final TomInstanceCache _schedulerActionCache
        = new TomInstanceCache("SchedulerAction", null);
    private final TomInstanceCache _savedEngineMessageBCache
        = new TomInstanceCache("SavedEngineMessageB", null);
    /**
     * Unlike the other caches, this one is not purged in the cache phase of deletion; it is handed
     * to ProgressCounter.deleteByPIID together with the database delete.
     */
    private final TomInstanceCache _progressCounterCache
        = new TomInstanceCache("ProgressCounter", null);
    private final TomInstanceCache _relevantScopeATaskCache
         = new TomInstanceCache("RelevantScopeATask", null);
    private final TomInstanceCache _migrationFrontCache
         = new TomInstanceCache("MigrationFront", null);
    private final TomInstanceCache _scopeCompletionCounterCache
         = new TomInstanceCache("ScopeCompletionCounter", null);
    private final TomInstanceCache _processInstanceAttributeCache
        = new TomInstanceCache("ProcessInstanceAttribute", null);
    private final TomInstanceCache _processContextCache
        = new TomInstanceCache("ProcessContext", _processContextCacheI);
    private final TomInstanceCache _navigationExceptionCache
        = new TomInstanceCache("NavigationException", null);
    private final TomInstanceCache _awaitedInvocationCache
        = new TomInstanceCache("AwaitedInvocation", null);
    /**
     * Purged by the associated OID with the literal 3 and the PIID, the same pair used for the
     * database delete of work items.
     */
    private final TomInstanceCache _workItemCache
        = new TomInstanceCache("WorkItem", null);

    /**
     * Set to null whenever a non-restart deletion removes the process instance from its cache, so
     * that it does not keep pointing at the removed entry.
     */
    ProcessInstanceB _lastUsedProcessInstance = null;

    /**
     * Static, so all Tom objects share it; deletion reads getDbSystem() from it to decide whether
     * saved engine messages are deleted from the database.
     */
    static DbSystem _dbSystem;

    /**
     * Static flag; when true, each deletion that reaches the end of its database phase sets
     * _checkUnusedTemplatesInArchive.
     */
    protected static boolean _isArchivingEnvironment;

    /**
     * Starts false and is only switched to true by the deletion path here; nothing in this code
     * resets it.
     */
    protected boolean _checkUnusedTemplatesInArchive = false;


    /**
     * This method is used for the deletion of the complete process instance tree.
     */
    public final void deleteProcessInstanceB(final ProcessInstanceB processInstance)
    {
        // A null instance fails the assertion before its PIID is read.
        Assert.assertion(processInstance != null, " processInstance != null");

        final PIID piid = processInstance.getPIID();
        if (TraceLog.isTracing)
        {
            TraceLog.entry(piid.toString());
        }

        // Task data goes first; the flag for a newly created instance is passed on, and false
        // means no intermediate commits.
        deleteTaskInstanceData(piid, processInstance.isNewCreated(), false);

        // With isRestart false the process instance row, its context, partner links and restart
        // events are removed too, and with no commits in between the whole delete stays in the
        // caller's transaction.
        deleteProcessInstanceBData(processInstance, false, false);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Same two steps as deleteProcessInstanceB, but with bCommitInBetween true. Task data and each
     * table delete are committed separately, so a failure part way leaves the slices already
     * committed deleted. The precondition in deleteProcessInstanceBData rejects calls made inside
     * a global transaction.
     */
    protected final void deleteProcessInstanceBInSlices(final ProcessInstanceB processInstance)
    {
        Assert.assertion(processInstance != null, " processInstance != null");

        final PIID piid = processInstance.getPIID();
        if (TraceLog.isTracing)
        {
            TraceLog.entry(piid.toString());
        }

        // True here makes the task data deletion commit in slices as well.
        deleteTaskInstanceData(piid, processInstance.isNewCreated(), true);

        deleteProcessInstanceBData(processInstance, false, true);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * @param isRestart: true if restart: Main PI isn't deleted
     */
    @SuppressWarnings("unchecked")
    private final void deleteProcessInstanceBData(final ProcessInstanceB processInstance,
                                                  final boolean isRestart, final boolean bCommitInBetween)
    {
        final PIID piid = processInstance.getPIID();
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new StringBuilder(String.valueOf(piid.toString())).append(", ").append(isRestart).append(", ").append(bCommitInBetween).toString());
        }

        // commits in between are only allowed outside a global transaction
        if (bCommitInBetween) {
            // Checked before any cache or database work, so a rejected call changes nothing.
            Assert.precondition(!isInGlobalTransaction(), "!isInGlobalTransaction()");
        }

        // The key is used only on the non-restart path, for the cache and database deletes of the
        // process instance itself.
        final ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey(piid);
        // On a restart the process context, partner links, restart events and the process instance
        // record are kept, while everything else keyed by this PIID is removed.
        if (!isRestart) {
            ProcessContext.deleteCacheByPIID(_processContextCache, piid);
        }
        // All cache purges run before any database statement and regardless of whether the PIID is
        // persistent, so they take effect even when the database phase later throws.
        ActivityInstanceB.deleteCacheByPIID(_activityInstanceBCache, piid);
        WorkItem.deleteCacheByAssociatedOid(_workItemCache,
                                            3,
                                            piid);
        ScopeInstanceB.deleteCacheByPIID(_scopeInstanceBCache, piid);
        VariableInstanceB.deleteCacheByPIID(_variableInstanceBCache, piid);

        // On restart the input snapshot survives. For example, with snapshots A, B and C and input
        // SNID B, only A and C are deleted.
        if (isRestart && processInstance.getInputSNID() != null)
        {
            final List<VariableSnapshotB> vs = VariableSnapshotB.selectCacheByPIID(_variableSnapshotBCache, piid, false);
            final Iterator<VariableSnapshotB> it = vs.iterator();
            while (it.hasNext())
            {
                final VariableSnapshotB elem = it.next();
                if (!elem.getSNID().equals(processInstance.getInputSNID()))
                {
                    VariableSnapshotB.deleteCacheBySNID(_variableSnapshotBCache, elem.getSNID());
                }
            }
        }
        else
        {
            VariableSnapshotB.deleteCacheByPIID(_variableSnapshotBCache, piid);
        }

        StaffMessageInstanceB.deleteCacheByPIID(_staffMessageInstanceBCache, piid);
        EventInstanceB.deleteCacheByPIID(_eventInstanceBCache, piid);
        RequestInstanceB.deleteCacheByPIID(_requestInstanceBCache, piid);
        if (!isRestart) {
            PartnerLinkInstanceB.deleteCacheByPIID(_partnerLinkInstanceBCache, piid);
        }
        SuspendedMessageInstanceB.deleteCacheByPIID(_suspendedMessageInstanceBCache, piid);
        SavedEngineMessageB.deleteCacheByPIID(_savedEngineMessageBCache, piid);

        CrossingLinkInstanceB.deleteCacheByPIID(_crossingLinkInstanceBCache, piid);
        ScopedVariableInstanceB.deleteCacheByPIID(_scopedVariableInstanceBCache, piid);
        InvokeResultB.deleteCacheByPIID(_invokeResultBCache, piid);
        CorrelationSetInstanceB.deleteCacheByPIID(_correlationSetInstanceBCache, piid);
        CorrelationSetPropertiesB.deleteCacheByPIID(_correlationSetPropertiesBCache, piid);
        UndoActionB.deleteCacheByPIID(_undoActionBCache, piid);
        EventHandlerInstanceB.deleteCacheByPIID(_eventHandlerInstanceBCache, piid);
        CustomStmtInstanceB.deleteCacheByPIID(_customStmtInstanceBCache, piid);
        CompWorkPendingB.deleteCacheByPIID(_compWorkPendingBCache, piid);
        CompParentActivityInstB.deleteCacheByPIID(_compParentActivityInstBCache, piid);
        if (!isRestart) {
            RestartEventB.deleteCacheByPIID(_restartEventBCache, piid);
        }

        ForEachInstanceB.deleteCacheByPIID(_forEachInstanceBCache, piid);
        InvokeResult2B.deleteCacheByPIID(_invokeResult2BCache, piid);

        ActivityInstanceAttrB.deleteCacheByPIID(_activityInstanceAttrBCache, piid);
        QueryableVariableInstance.deleteCacheByPIID(_queryableVariableInstanceCache, piid);
        // Scheduler actions are removed by OID, using the PIID as that OID; the database side
        // below does the same.
        SchedulerAction.deleteCacheByOID(_schedulerActionCache, piid);

        ProcessInstanceAttribute.deleteCacheByPIID(_processInstanceAttributeCache, piid);
        AwaitedInvocation.deleteCacheByPIID(_awaitedInvocationCache, piid);
        NavigationException.deleteCacheByPIID(_navigationExceptionCache, piid);

        RelevantScopeATask.deleteCacheByPIID(_relevantScopeATaskCache, piid);
        MigrationFront.deleteCacheByPIID(_migrationFrontCache, piid);
        ScopeCompletionCounter.deleteCacheByPIID(_scopeCompletionCounterCache, piid);


        // finally delete the process-instance cache itself
        if (!isRestart)
        {
           // Only on the non-restart path is the process instance's own cache entry dropped.
           _processInstanceBCache.delete(pk);
           _lastUsedProcessInstance = null;
        }

        // Any SQLException from the deletes or commits is rethrown wrapped in TomSQLException;
        // cache purges done above are not undone.
        try {
            // if processinstance is not persistent, then delete not required;
            if (piid.isPersistent() && !processInstance.isNewCreated())
            {
                if (!isRestart)
                {
                    DbAccProcessContext.deleteDbByPIID(this, piid);
                    // When slicing, each commit makes the deletes so far permanent before the next
                    // table is touched.
                    if (bCommitInBetween) getConnection().commit();
                }
                DbAccWorkItem.deleteDbByAssociatedOid(this,
                                                      3,
                                                      piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccScopeInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccVariableInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();
                if (isRestart && processInstance.getInputSNID() != null)
                {
                    // Mirrors the cache rule above: snapshots are read from the database, and
                    // every one whose SNID differs from the input SNID is deleted and committed on
                    // its own.
                    final List<VariableSnapshotB> vs = VariableSnapshotB.selectDbByPIID(this,
                            piid, _variableSnapshotBCache, false);
                    final Iterator<VariableSnapshotB> it = vs.iterator();
                    while (it.hasNext())
                    {
                        final VariableSnapshotB elem = it.next();
                        if (!elem.getSNID().equals(processInstance.getInputSNID()))
                        {
                            DbAccVariableSnapshotB.deleteDbBySNID(this, elem.getSNID());
                            if (bCommitInBetween) getConnection().commit();
                        }
                    }
                }
                else
                {
                    DbAccVariableSnapshotB.deleteDbByPIID(this, piid);
                    if (bCommitInBetween) getConnection().commit();
                }
                DbAccStaffMessageInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccEventInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccRequestInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();
                if (!isRestart) {
                    DbAccPartnerLinkInstanceB.deleteDbByPIID(this, piid);
                    if (bCommitInBetween) getConnection().commit();
                }

                DbAccSuspendedMessageInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                // saved engine messages are not deleted here for the db systems 18 and 4
                if ((_dbSystem.getDbSystem() != 18)
                    && (_dbSystem.getDbSystem() != 4))
                {
                    DbAccSavedEngineMessageB.deleteDbByPIID(this, piid);
                    if (bCommitInBetween) getConnection().commit();
                }

                DbAccCrossingLinkInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccScopedVariableInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccInvokeResultB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccCorrelationSetPropertiesB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccUndoActionB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccEventHandlerInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccCustomStmtInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccCompWorkPendingB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccCompParentActivityInstB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                if (!isRestart) {
                    DbAccRestartEventB.deleteDbByPIID(this, piid);
                    if (bCommitInBetween) getConnection().commit();
                }

                DbAccForEachInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccInvokeResult2B.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccQueryableVariableInstance.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccSchedulerAction.deleteDbByOID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccProcessInstanceAttribute.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccAwaitedInvocation.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccNavigationException.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccRelevantScopeATask.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();
                DbAccMigrationFront.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();
                DbAccScopeCompletionCounter.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                // Activity instances are deleted after every other per-PIID table here and just
                // before the process instance row; moving this changes what a sliced run leaves
                // behind if it stops part way.
                DbAccActivityInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                if (!isRestart) {
                    // The process instance row is the last row deleted in this block.
                    DbAccProcessInstanceB.delete(this, pk);
                    if (bCommitInBetween) getConnection().commit();
                }
                else
                {
                    // On restart the row is kept and its work item pattern is reset instead. This
                    // needs an entity held for update, so when the passed instance is not one, it
                    // is re-read through getEntity with the PIID and 3. The postcondition fails if
                    // none is obtained.
                    WorkItemEntity entity = processInstance;
                    if (!entity.isForUpdate()) {
                        entity = getEntity(processInstance.getPIID(), 3);
                    }
                    Assert.postcondition(entity != null && entity.isForUpdate(), "(entity != null) && entity.isForUpdate()");
                    // Migration mode resets the existing pattern, and any other mode assigns an
                    // empty one.
                    if (getWisheringMode().equals(SharedWorkItemMode.MigrationMode)) {
                        SharedWorkItemManager.resetPattern(entity);
                    } else {
                        SharedWorkItemManager.assignEmptyPattern(entity);
                    }
                }
            }

            // Correlation set instances and activity instance attributes are deleted for every
            // persistent PIID, including newly created instances and restarts.
            if (piid.isPersistent())
            {
                DbAccCorrelationSetInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();

                DbAccActivityInstanceAttrB.deleteDbByPIID(this, piid);
                if (bCommitInBetween) getConnection().commit();
            }

            // Progress counters are removed for persistent PIIDs unless restarting, whether or not
            // the instance was newly created.
            if (piid.isPersistent() && !isRestart)
            {
                ProgressCounter.deleteByPIID(this, piid, _progressCounterCache, true);
            }

            if (_isArchivingEnvironment)
            {
                // Marks that the archive should later be checked for unused templates after a
                // deletion.
                _checkUnusedTemplatesInArchive = true;
            }

        } catch(final SQLException exc) {
            throw new TomSQLException(exc);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    public final ActivityInstanceB newActivityInstanceB(final boolean isPersistent,
                                                        final ActivityTemplateB activityTemplate,
                                                        final PIID piid)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new StringBuilder(String.valueOf(activityTemplate.getATID().toString())).append(", ").append(piid.toString()).toString());
        }

        // A fresh AIID is created carrying the caller's persistence flag, and the primary key is
        // built from it.
        final ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey(new AIIDimpl(isPersistent, (byte) 16));
        final ActivityInstanceB activityInstB = new ActivityInstanceB(pk, true, isPersistent);
        // ATID, PTID, continue-on-error and display ID extension come from the template; the PIID
        // comes from the caller.
        activityInstB.setATID(activityTemplate.getATID());
        activityInstB.setPIID(piid);
        activityInstB.setPTID(activityTemplate.getPTID());
        activityInstB.setContinueOnError(activityTemplate.getContinueOnError());
        try {
            // setDisplayIdExt may throw the checked InvalidLengthException, which is rethrown
            // wrapped in TomException.
            activityInstB.setDisplayIdExt(activityTemplate.getDisplayIdExt());
        }
        catch(final InvalidLengthException ile)
        {
            throw new TomException(ile);
        }
        // Every instance created by this method is marked as not being a 5.1 activity.
        activityInstB.setIs51Activity(false);

        // The instance is only registered in the activity cache; this method writes nothing to the
        // database.
        _activityInstanceBCache.addOrReplace(activityInstB, 1);

        if (TraceLog.isTracing)
        {
            TraceLog.exit(activityInstB.getAIID());
        }

        return activityInstB;
    }

    public final ActivityInstanceB getActivityInstanceB(AIID aiid, final boolean bForUpdate)
    {
        Assert.precondition(aiid != null, "aiid != null");

        // The AIID's own persistence flag is passed with the activity cache and the lock flag to
        // ActivityInstanceB.get; the result may be null.
        final ActivityInstanceB a = ActivityInstanceB.get(this, aiid, aiid.isPersistent(),
                                                          _activityInstanceBCache,
                                                          bForUpdate);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ((a!=null)?a.traceString():String.valueOf(a)));

        return a;
    }

    // looks in the cache first and, for persistent instances, then in the database,
    // depending on which of ehiid and enclosingFEIID are given
    public final ActivityInstanceB getActivityInstanceB(final PIID piid,
                                                        final ATID atid,
                                                        final EHIID ehiid,
                                                        final FEIID enclosingFEIID,
                                                        final boolean bForUpdate)
    {
        // PIID and ATID are required, while the event handler ID and enclosing for-each ID are
        // optional and choose the query.
        Assert.assertion(piid != null && atid != null, "piid != null && atid != null");

        ActivityInstanceB activityInstance = null;
        // The four branches cover every combination of the two optional IDs, so exactly one runs.
        // For example, an EHIID with a null FEIID takes the second branch, and two nulls take this
        // first one.
        if (ehiid == null && enclosingFEIID == null) {
            activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDnullEnclosingFEIIDnull(this,
                               _activityInstanceBCache,
                               piid, atid, bForUpdate);
            // The database is queried only on a cache miss for a persistent PIID; a transient PIID
            // that misses the cache yields null.
            if (activityInstance == null && piid.isPersistent())
            {
                activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDnullEnclosingFEIIDnull(this,
                                   piid, atid, _activityInstanceBCache, bForUpdate);
            }
        } else if (ehiid != null && enclosingFEIID == null) {
            activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDenclosingFEIIDnull(this,
                               _activityInstanceBCache,
                               piid, atid, ehiid, bForUpdate);
            if (activityInstance == null && piid.isPersistent())
            {
                activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDenclosingFEIIDnull(this,
                                   piid, atid, ehiid, _activityInstanceBCache, bForUpdate);
            }
        } else if (ehiid == null && enclosingFEIID != null) {
            activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDnullEnclosingFEIID(this,
                               _activityInstanceBCache,
                               piid, atid, enclosingFEIID, bForUpdate);
            if (activityInstance == null && piid.isPersistent())
            {
                activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDnullEnclosingFEIID(this,
                                   piid, atid, enclosingFEIID, _activityInstanceBCache, bForUpdate);
            }
        } else if (ehiid != null && enclosingFEIID != null) {
            activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDenclosingFEIID(this,
                               _activityInstanceBCache,
                               piid, atid, ehiid, enclosingFEIID, bForUpdate);
            if (activityInstance == null && piid.isPersistent())
            {
                activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDenclosingFEIID(this,
                                   piid, atid, ehiid, enclosingFEIID,  _activityInstanceBCache, bForUpdate);
            }
        }

        // Null means neither the cache nor, where allowed, the database held a matching instance.
        return activityInstance;
    }
}
