package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.WBID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base class for the transactional object manager; instance data is read from the database into
 * per-instance caches in _instanceCaches, and callers then see the cache view, which includes rows
 * created or deleted in this unit of work but not yet written.
 */
public abstract class Tom implements DatabaseContext {

    final TomCaches _instanceCaches = new TomCaches();
    /**
     * Work items removed through this instance are collected here rather than written directly,
     * one entry per affected object; duplicates are not filtered, so the same object can appear
     * more than once.
     */
    private final List<WorkItemDeleted> _deletedWorkItems = new ArrayList<WorkItemDeleted>();


    /**
     * Returns activity attributes for one process and template, matching the two optional scope
     * IDs exactly; a null ehiid or feiid selects only rows where that column is null, not rows
     * with any value.
     */
    public final List<ActivityInstanceAttrB> getActivityInstanceAttrsB(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, boolean bForUpdate) {
        Assert.precondition(piid != null && atid != null, "(piid != null) && (atid != null)");

        if (TraceLog.isTracing) TraceLog.entry(piid + ", " + atid + ", " + String.valueOf(ehiid) + ", " + String.valueOf(feiid));

        List<ActivityInstanceAttrB> attrs = null;

        if(ehiid != null) {
            if(feiid != null) {
                // Only persistent processes have rows in the database; for non-persistent ones the
                // cache is the only source, so the database read is skipped.
                if(piid.isPersistent()) {
                    ActivityInstanceAttrB.selectDbByPIIDATIDEHIIDFEIID(this, piid, atid, ehiid, feiid, _instanceCaches._activityInstanceAttrBCache, bForUpdate);
                }
                // The database read only fills the cache; the result always comes from the cache
                // so that uncommitted inserts and deletes of this instance are reflected.
                attrs = ActivityInstanceAttrB.selectCacheByPIIDATIDEHIIDFEIID(_instanceCaches._activityInstanceAttrBCache, piid, atid, ehiid, feiid, bForUpdate);
            } else {
                if(piid.isPersistent()) {
                    ActivityInstanceAttrB.selectDbBYPIIDATIDEHIIDFEIIDisNull(this, piid, atid, ehiid, _instanceCaches._activityInstanceAttrBCache, bForUpdate);
                }
                attrs = ActivityInstanceAttrB.selectCacheBYPIIDATIDEHIIDFEIIDisNull(_instanceCaches._activityInstanceAttrBCache, piid, atid, ehiid, bForUpdate);
            }
        } else {
            if(feiid != null) {
                if(piid.isPersistent()) {
                    ActivityInstanceAttrB.selectDbBYPIIDATIDEHIIDisNullFEIID(this, piid, atid, feiid, _instanceCaches._activityInstanceAttrBCache, bForUpdate);
                }
                attrs = ActivityInstanceAttrB.selectCacheBYPIIDATIDEHIIDisNullFEIID(_instanceCaches._activityInstanceAttrBCache, piid, atid, feiid, bForUpdate);
            } else {
                if(piid.isPersistent()) {
                    ActivityInstanceAttrB.selectDbByPIIDATIDEHIIDFEIIDareNull(this, piid, atid, _instanceCaches._activityInstanceAttrBCache, bForUpdate);
                }
                attrs = ActivityInstanceAttrB.selectCacheByPIIDATIDEHIIDFEIIDareNull(_instanceCaches._activityInstanceAttrBCache, piid, atid, bForUpdate);
            }
        }
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(attrs));
        return attrs;
    }

    public final List<ActivityInstanceAttrB> getActivityInstanceAttrsB(AIID aiid) {
        Assert.precondition(aiid != null, "aiid != null");

        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(aiid));

        List<ActivityInstanceAttrB> attrs = null;

        // Same pattern as above: load from the database into the cache when persistent, then
        // answer from the cache.
        if(aiid.isPersistent()) {
            ActivityInstanceAttrB.selectDbByAIID(this, aiid, _instanceCaches._activityInstanceAttrBCache, false);
        }
        attrs = ActivityInstanceAttrB.selectCacheByAIID(_instanceCaches._activityInstanceAttrBCache, aiid, false);
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(attrs));
        return attrs;
    }


    public final List<ActivityInstanceAttrB> getActivityInstanceAttrsB(PIID piid, boolean forUpdate) {
        Assert.precondition(piid != null, "piid != null");

        if(piid.isPersistent()) {
            ActivityInstanceAttrB.selectDbByPIID(this, piid, _instanceCaches._activityInstanceAttrBCache, forUpdate);
        }
        return ActivityInstanceAttrB.selectCacheByPIID(_instanceCaches._activityInstanceAttrBCache, piid, forUpdate);
    }

    public final ProcessContext newProcessContext(PIID piid) {
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid));

        // The new context starts as a new object and takes its persistence from the process ID, so
        // a non-persistent process never writes its context to the database.
        ProcessContextPrimKey pk = new ProcessContextPrimKey(piid);
        ProcessContext processContext = new ProcessContext(pk, true, piid.isPersistent());

        // Registering in the cache is what makes the new object visible to later lookups and to
        // the write-out of this instance.
        _instanceCaches._processContextCache.addOrReplace(processContext, 1);

        if (TraceLog.isTracing) TraceLog.exit();
        return processContext;
    }

    public final ProcessContext getProcessContext(PIID piid, boolean bForUpdate) {
        // Persistence of the process ID decides whether the database is consulted at all.
        return ProcessContext.get(this, piid, piid.isPersistent(), _instanceCaches._processContextCache, bForUpdate);
    }

    /**
     * Load the context of a process.
        *
     * @param piid the piid of the process whose context is read
     * @return the context of the process or null if no context has been found
     */
    public final ProcessContext getProcessContextWithUR(PIID piid) {
        // The read goes straight to the database with uncommitted-read isolation and never locks,
        // so the result may reflect data that is later rolled back.
        return ProcessContext.selectDbByPIIDWithUR(this, piid, _instanceCaches._processContextCache, false);
    }

    public final AuditLog newAuditLog() {
        if (TraceLog.isTracing) TraceLog.entry();

        // New audit log entries always get a freshly generated persistent ID.
        AuditLogPrimKey pk = new AuditLogPrimKey(new ALIDimpl(true, (byte) 0));
        AuditLog auditLog = new AuditLog(pk, true, true);

        _instanceCaches._auditLogCache.addOrReplace(auditLog, 1);

        if (TraceLog.isTracing) TraceLog.exit();
        return auditLog;
    }

    public final AuditLog getAuditLog(ALID alid) {
        return AuditLog.get(this, alid, alid.isPersistent(), _instanceCaches._auditLogCache, false);
    }


    public final List<AuditLog> getAuditLogs(PTID ptid) {
        // No persistence check here: audit logs are always read from the database first, then
        // merged with the cache.
        AuditLog.selectDbByPTID(this, ptid, _instanceCaches._auditLogCache, false);
        return AuditLog.selectCacheByPTID(_instanceCaches._auditLogCache, ptid, false);
    }


    public final void deleteAuditLog(AuditLog auditLog) {
        // Deleting twice would try to remove a row that is already gone in this instance, so a
        // deleted entry is ignored.
        if (auditLog.isDeleted()) return; // already deleted
        // Audit log deletions are always treated as persistent.
        AuditLog.delete(this, auditLog.getALID(), _instanceCaches._auditLogCache, true);
    }


    /**
     * Insert an entry for navigation problem that an engine is facing during its failover processing.
        *
     * @param correlationId the correlation ID
     * @param exceptionType is specified on caller side
     * @param outputMessage the output message
     * @param typeSystem the typeSystem of the output message
     * @param processException the process exception
     * @return always true
     */
    public boolean insertNavigationException(byte[] correlationId, int exceptionType, Serializable outputMessage, String typeSystem, Serializable processException) throws InvalidLengthException {

        if (TraceLog.isTracing) TraceLog.entry(typeSystem + ", " + exceptionType);
        
        // The entry is written without a process instance.
        insertNavigationException1PC(correlationId, null, exceptionType, outputMessage,  typeSystem, processException);

        if (TraceLog.isTracing) TraceLog.exit();
        return true;
    }


    /**
     * Insert an entry for navigation problem that an engine is facing during its failover processing.
        *
     * @param correlationId the correlation ID
     * @param piid the PIID of the process instance in context
     * @param exceptionType is specified on caller side
     * @param outputMessage the output message
     * @param typeSystem the typeSystem of the output message
     * @param processException the process exception
     */
    public final void insertNavigationException(byte[] correlationId, PIID piid, int exceptionType, Serializable outputMessage, String typeSystem, Serializable processException) throws InvalidLengthException {

        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid) + ", " + typeSystem + ", " + exceptionType);
        
        insertNavigationException1PC(correlationId, piid, exceptionType, outputMessage, typeSystem, processException);

        if (TraceLog.isTracing) TraceLog.exit();
    }


    /**
     * start a small local transaction to insert navigationException
        *
     * @param correlationId
     * @param piid - may be null
     * @param exceptionType
     * @param outputMessage
     * @param typeSystem
     * @param processException
     */
    private final void insertNavigationException1PC(byte[] correlationId, PIID piid, int exceptionType, Serializable outputMessage, String typeSystem, Serializable processException) throws InvalidLengthException {
        boolean isCommitted = false;

        try {
            // Any exception from here on, including from creating the local instance, is rethrown
            // as TomSQLException.
            Tom localTom = TomFactory.getInstance().createLocalTom();

            NavigationExceptionPrimKey pk = new NavigationExceptionPrimKey(correlationId, exceptionType);
            NavigationException t = new NavigationException(pk, true, true);

            t.setOutputMessage(outputMessage);
            t.setTypeSystem(typeSystem);
            t.setProcessException(processException);
            t.setPIID(piid);
            t.insertDb(localTom);

            // Set only after insertDb returns, so completeLocalTom commits only when the insert
            // succeeded and rolls back otherwise.
            isCommitted = true;
        } catch (Exception e) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            throw new TomSQLException(e);
        } finally {
            // Runs on both success and failure so that the local instance is always completed.
            TomFactory.getInstance().completeLocalTom(isCommitted);
        }
    }

    /**
     * Load the exception information related to a certain process instance.
        * 
     * @param piid the PIID of the process instance in context
     * @return all navigation exceptions related to the given process instance
     */
    public final List<NavigationException> getNavigationException(PIID piid) {
        // Always reads the database, with no persistence check, then answers from the cache.
        NavigationException.selectDbByPIID(this, piid, _instanceCaches._navigationExceptionCache, false);
        return NavigationException.selectCacheByPIID(_instanceCaches._navigationExceptionCache, piid, false);
    }

    /**
     * @param correlationId the correlation ID (which is not always base ID of the correlated instances)
     * @param exceptionType
     * @return NavigationException or null if there is none
     */
    public final NavigationException getNavigationException(byte[] correlationId, int exceptionType, boolean bForUpdate) {
        // Only the five listed exception types are accepted.
        Assert.assertion(exceptionType == 1 ||
                         exceptionType == 4 ||
                         exceptionType == 5 ||
                         exceptionType == 2 ||
                         exceptionType == 3, "unknown exception type");

        if (TraceLog.isTracing) TraceLog.entry();

        // For these exception types the correlation ID is an AIID,
        // whose persistence decides where the exception is kept
        boolean isPersistent = true;
        // For the other accepted types the correlation ID is not treated as an AIID, and the
        // exception is always taken as persistent.
        if (exceptionType == 1 ||
            exceptionType == 4 ||
            exceptionType == 2)
        {
            try {
                // Throws IdWrongFormatException if the bytes do not form a valid ID; a valid ID of
                // another kind would fail the cast with ClassCastException instead.
                AIID aiid = (AIID)IdHelper.newOID(correlationId);
                isPersistent = aiid.isPersistent();
            } catch (IdWrongFormatException exc)
            {
                // should not happen
                FFDCFilter.processException(exc, "com.ibm.bpe.database.Tom.getNavigationException", "8038", this, new Object[] { Arrays.toString(correlationId) });
                // After the assertion, if it does not stop execution, isPersistent stays true and
                // the lookup goes to the database.
                Assert.assertion(false, "Wrong ID format for AIID");
            }    
        }
        
        NavigationException ne = NavigationException.get(this, correlationId, exceptionType, isPersistent, _instanceCaches._navigationExceptionCache, bForUpdate);
     
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(ne != null));

        return ne;
    }

    /**
     * Removes the exception information with the given correlation ID and exception type.
        *
     * @param correlationId the correlation ID
     * @param exceptionType the exception type
     */
    public final void deleteNavigationException(byte[] correlationId, int exceptionType) {
        if (TraceLog.isTracing) TraceLog.entry(Integer.toString(exceptionType));

        Assert.assertion(exceptionType == 1 ||
                         exceptionType == 4 ||
                         exceptionType == 5 ||
                         exceptionType == 2 ||
                         exceptionType == 3, "unknown exception type");

        // For these exception types the correlation ID is an AIID,
        // whose persistence decides where the exception is kept
        boolean isPersistent = true;
        if (exceptionType == 1 ||
            exceptionType == 4 ||
            exceptionType == 2)
        {
            try {
                AIID aiid = (AIID)IdHelper.newOID(correlationId);
                isPersistent = aiid.isPersistent();
            } catch (IdWrongFormatException exc)
            {
                // This is a serious problem, should not happen
                FFDCFilter.processException(exc, "com.ibm.bpe.database.Tom.deleteNavigationException", "8074", this, new Object[] { Arrays.toString(correlationId) });
                Assert.assertion(false, "Wrong ID format for AIID");
            }    
        }
        
        NavigationExceptionPrimKey pk =  new NavigationExceptionPrimKey(correlationId, exceptionType);
        // The cached copy is marked deleted first so that lookups in this instance see the removal
        // even before or without a database delete.
        _instanceCaches._navigationExceptionCache.delete(pk); // mark cached instance as deleted as well
        // Non-persistent exceptions exist only in the cache, so no database statement is issued
        // for them.
        if (isPersistent) { // transactional persistence?
            try {
                DbAccNavigationException.delete(this , pk);
            } catch (SQLException exc) {
                throw new TomSQLException(exc);
            }
        }

        if (TraceLog.isTracing) TraceLog.exit();
    }


    /**
     * Inserts a new AwaitedInvocation instance with the given correlation ID.
        *
     * @param correlationId the correlation ID
     * @return the new Tom instance representing the new entry
     */
    public final AwaitedInvocation newAwaitedInvocation(byte[] correlationId) {
        if (TraceLog.isTracing) TraceLog.entry();

        AwaitedInvocationPrimKey pk = new AwaitedInvocationPrimKey(correlationId);
        // Awaited invocations are always created as persistent.
        AwaitedInvocation awaitedInvocation = new AwaitedInvocation(pk, true, true);

        _instanceCaches._awaitedInvocationCache.addOrReplace(awaitedInvocation, 1);

        if (TraceLog.isTracing) TraceLog.exit();
        return awaitedInvocation;
    }

    /**
     * @param correlationId the correlation ID
     * @return AwaitedInvocation or null if there is none
     */
    public final AwaitedInvocation getAwaitedInvocation(byte[] correlationId, boolean bForUpdate) {
        // Always treated as persistent, so a cache miss goes to the database.
        return AwaitedInvocation.get(this, correlationId, true, _instanceCaches._awaitedInvocationCache, bForUpdate);
    }

    /**
     * Checks, whether an AwaitedInvocation exists for an activity
        * with the given AIID.
        * @param aiid the aiid of a running activity
     * @return true, if an awaited invocation has been set for this activity
     */
    public final boolean existsAwaitedInvocation(AIID aiid) {
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(aiid));

        // The cache is checked first; the database is queried only on a miss, so an entry deleted
        // in the cache but still in the database can still report true.
        boolean exists = AwaitedInvocation.existCacheByAIID(_instanceCaches._awaitedInvocationCache, aiid);

        if(!exists) { // also check in DB
            try {
                exists = DbAccAwaitedInvocation.existByAIID(this, aiid);
            } catch (SQLException e) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                throw new TomSQLException(e);
            }
        }
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exists));
        return exists;
    }


    public final void deleteAwaitedInvocation(AwaitedInvocation awaitedInvocation) {
        if (awaitedInvocation.isDeleted()) return; // already deleted
        // The persistence flag of the object decides whether the database row is also deleted.
        AwaitedInvocation.delete(this, awaitedInvocation.getCorrelationId(), _instanceCaches._awaitedInvocationCache,
                                 awaitedInvocation.isPersistent());
    }

    public final void deleteAwaitedInvocation(byte[] correlationId, AIID aiid) {
        // Persistence is taken from the activity ID, not from a loaded object, so the caller need
        // not load the entry first.
        AwaitedInvocation.delete(this, correlationId, _instanceCaches._awaitedInvocationCache, aiid.isPersistent());
    }

    public final void deleteAwaitedInvocation(ActivityInstanceB activityInstanceB) {
        AwaitedInvocation.deleteByAIID(this, activityInstanceB.getAIID(), _instanceCaches._awaitedInvocationCache, activityInstanceB.isPersistent());
    }

    final WorkItem newWorkItem() {
        if (TraceLog.isTracing) TraceLog.entry();

        // New work items always get a freshly generated persistent ID.
        WorkItemPrimKey pk = new WorkItemPrimKey(new WIIDimpl(true, (byte) 0));
        WorkItem workItem = new WorkItem(pk, true, true);

        _instanceCaches._workItemCache.addOrReplace(workItem, 1);

        if (TraceLog.isTracing) TraceLog.exit(workItem.getWIID());
        return workItem;
    }

    /**
     * Loads the given work items into the cache.
     *
     * @param wiids the work item IDs to load
     * @param forUpdate boolean indicating, whether the data needs to be locked
     */
    final void loadWorkItems(WIID[] wiids, boolean forUpdate) {
        // Only fills the cache; callers read the loaded items through the cache afterwards.
        WorkItem.selectDbByWIIDs(this, wiids, _instanceCaches._workItemCache, forUpdate);
    }

    /**
     * Get the work items of an object from cache and, unless cacheOnly is set, from db.
        * If reasons are given, only work items with these reasons are returned.
        * @return List of WorkItems
     */
    final List<WorkItem> getWorkItems(OID oid, int objectType, int[] reason, boolean cacheOnly) {
        List<WorkItem> workItems = null;
        
        // A null or empty reason array means no filter by reason, so all work items of the object
        // are returned.
        if (reason != null && reason.length > 0) {
           // With cacheOnly set, no database read happens and only items already in this instance
           // are returned.
           if ( !cacheOnly ) {
              WorkItem.selectDbByOidReasons(this, oid, objectType, reason, _instanceCaches._workItemCache, false);
           }
           workItems = WorkItem.selectCacheByOidReasons(_instanceCaches._workItemCache, oid, objectType, reason, false );
        }
        else {
           if ( !cacheOnly ) {
              WorkItem.selectDbByObjectIdType(this, oid, objectType, _instanceCaches._workItemCache, false );
           }
           workItems = WorkItem.selectCacheByObjectIdType(_instanceCaches._workItemCache, oid, objectType, false );
        }
        return workItems;
    }


    /**
     * This api is only for NO sharedWorkItem mode
     * 
     * @param wiid
     */
    final void deleteWorkItem(WIID wiid) {
        // Not allowed when only shared work items are in use; the old-style branch is the only one
        // that performs a delete.
        SharedWorkItemMode wisheringMode = getWisheringMode();

        Assert.precondition(!wisheringMode.equals(SharedWorkItemMode.WisheringOnlyMode), "!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)");

        if (wisheringMode.readOldStyleWorkItems()) {
            // The work item must already exist; its object and the objects of its children are
            // recorded as deleted before the rows are removed.
            WorkItem oldStyle = WorkItem.get(this, wiid, false); // work item from old work item infrastructure
            Assert.assertion(oldStyle != null, "oldStyle != null");

            // add to deleted work item list
            addWorkItemDeleted(oldStyle.getObjectId(), oldStyle.getObjectType());
            // cache and db are merged.
            List<WorkItem> childrenOldStyle = WorkItem.getByParentWIID(this, oldStyle.getWIID(), false);
            for (WorkItem child : childrenOldStyle) {
                // add to deleted work item list
                addWorkItemDeleted(child.getObjectId(), child.getObjectType());
            }

            // delete old style work items
            WorkItem.deleteByParentWIID(this, wiid, _instanceCaches._workItemCache, true);
            WorkItem.delete(this, wiid, _instanceCaches._workItemCache, true);
        } else {
            Assert.assertion(false, "Not yet implemented");
        }

    }

    /**
     * Remove all WIs which reference the given object.
        * @param objectId corresponds to the OID, eg. {@link AIID} 
     */
    final void deleteWorkItems(OID objectId) {
        SharedWorkItemMode wisheringMode = getWisheringMode();

        Assert.precondition(!wisheringMode.equals(SharedWorkItemMode.WisheringOnlyMode), "!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)");

        // get parent work items
        List<WorkItem> parentWorkItems = WorkItem.getParentWorkItemByObjectId(this, objectId);


        for (WorkItem pw : parentWorkItems) {
            List<WorkItem> childWorkItems = WorkItem.getByParentWIID(this, pw.getWIID(), false);
            for (WorkItem cw : childWorkItems) {
                // add to deleted work item list
                addWorkItemDeleted(cw.getObjectId(), cw.getObjectType());
            }
        }

        // When shared work items are written, the object's own pattern is emptied on the entity;
        // otherwise the object is recorded as deleted like its children.
        if (getWisheringMode().writeSharedWorkItems()) {
            WorkItemEntity e = getEntity(objectId, WorkItemManagerImpl.getObjectTypeForOID(objectId));
            // A missing entity is skipped without error.
            if (e != null) {
                SharedWorkItemManager.assignEmptyPattern(e);
            }
        } else {
            // add to deleted work item list
            addWorkItemDeleted(objectId, WorkItemManagerImpl.getObjectTypeForOID(objectId));
        }

        // Children are removed per parent before the parents themselves, matching the order used
        // in deleteWorkItem.
        int size = parentWorkItems.size();
        for (int i = 0; i < size; i++) {
            WorkItem wi = parentWorkItems.get(i);
            // delete child WorkItems
            WorkItem.deleteByParentWIID(this, wi.getWIID(), _instanceCaches._workItemCache, true);
        }

        // delete parent work items
        WorkItem.deleteByObjectId(this, objectId, _instanceCaches._workItemCache, true);
    }

    /**
     * This api is only for NO sharedWorkItem mode
     * 
     * @param parentWIID
     * @param oid
     * @param reason
     */
    final void deleteWiAssocOid(WIID parentWIID, OID oid, int reason) {
        SharedWorkItemMode wisheringMode = getWisheringMode();

        Assert.precondition(!wisheringMode.equals(SharedWorkItemMode.WisheringOnlyMode), "!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)");

        if (wisheringMode.readOldStyleWorkItems()) {
            // add to deleted work item list
            addWorkItemDeleted(oid, WorkItemManagerImpl.getObjectTypeForOID(oid));
            // The object is recorded as deleted before the matching child entries are removed.
            WorkItem.deleteByParentWIIDOIDreason(this, parentWIID, oid, reason, _instanceCaches._workItemCache, true);
        } else {
            Assert.assertion(false, "Not yet implemented");
        }
    }

    private final void addWorkItemDeleted(OID objectId, int objectType) {
        WorkItemDeletedPrimKey pk = new WorkItemDeletedPrimKey(objectId);
        // The entry is created as new and non-persistent, and marked deleted at once; it only
        // lives in _deletedWorkItems.
        WorkItemDeleted wd = new WorkItemDeleted(pk, true, false);
        wd.setObjectType(objectType);

        wd.setDeleted();

        _deletedWorkItems.add(wd);
    }

    /**
     * Adds the entity to the deleted work item list so that its pattern gets recalculated.
     * 
     * @param entity
     */
    final void reCalculatePattern(WorkItemEntity entity) {
        // Recording the entity as deleted is what triggers recalculation of its pattern.
        addWorkItemDeleted(entity.getOID(), entity.getObjectType());
    }

    public abstract SharedWorkItemMode getWisheringMode();

    public abstract void setSharedWorkItemEnableMode();
    
    public abstract void setSharedWorkItemMigrationMode();

    public void migrateWorkItems(List<OID> objectIds) {
        getSharedWorkItemManager().migrate(objectIds);
    }

    final WorkItemEntity getEntity(OID objectId) {
        int objectType = WorkItemManagerImpl.getObjectTypeForOID(objectId);
        return getEntity(objectId, objectType);
    }
    
    /**
     * Loads the entity for an object ID with update intent; the ID must match the object type,
     * otherwise the cast fails with ClassCastException. Unsupported types fail the assertion and
     * otherwise return null.
     */
    final WorkItemEntity getEntity(OID objectId, int objectType) {
        WorkItemEntity entity = null;
        if(objectType == 5) {
            entity = getTaskInstance((TKIID) objectId, true);
        } else if(objectType == 3) {
            entity = getProcessInstanceB((PIID) objectId, true);
        } else if(objectType == 1) {
            entity = getActivityInstanceB((AIID)objectId, true);
        } else if(objectType == 7) {
            entity = getEscalationInstance((ESIID) objectId, true);
        } else if(objectType == 10) {
            entity = WorkBasket.get(this, (WBID) objectId, true);
        } else if(objectType == 11) {
            entity = BusinessCategory.get(this, (BCID) objectId, true);
        } else if(objectType == 4) {
            entity = getEventInstanceB((EIID) objectId, true);
        } else {
            Assert.assertion(false, "Unsupported objectType " + objectType);
        }
        return entity;
    }
    
    /**
     * Returns the entity only if it is in transformed state, otherwise null.
     */
    final WorkItemEntity getTransformedEntity(OID objectId) {
        int objectType = WorkItemManagerImpl.getObjectTypeForOID(objectId);
        WorkItemEntity entity = null;
        
        if(objectType == 5) {
            // First look without reading the database and without locking.
            entity = TaskInstance.get(this, (TKIID) objectId, false, _instanceCaches._taskInstanceCache, false);
        } else if(objectType == 3) {
            entity = ProcessInstanceB.get(this, (PIID) objectId, false, _instanceCaches._processInstanceBCache, false);
        } else if(objectType == 1) {
            entity = ActivityInstanceB.get(this, (AIID)objectId, false, _instanceCaches._activityInstanceBCache, false);
        } else if(objectType == 7) {
            entity = EscalationInstance.get(this, (ESIID) objectId, false, _instanceCaches._escalationInstanceCache, false);
        } else if(objectType == 10) {
            entity = WorkBasket.get(this, (WBID) objectId, false, _instanceCaches._workBasketCache, false);
        } else if(objectType == 11) {
            entity = BusinessCategory.get(this, (BCID) objectId, false, _instanceCaches._businessCategoryCache, false);
        } else if(objectType == 4) {
            entity = EventInstanceB.get(this, (EIID) objectId, false, _instanceCaches._eventInstanceBCache, false);
        } else {
            Assert.assertion(false, "Unsupported objectType " + objectType);
        }
        // Not found in the cache, or found already transformed: reload through getEntity, which
        // locks and may read the database.
        if(entity == null) {
            entity = getEntity(objectId, objectType);
        } else {
            if(SharedWorkItemManager.isTransformed(entity)) {
                entity = getEntity(objectId, objectType);
            } 
        }
        // Anything not transformed after the reload is reported as null, so callers never receive
        // an untransformed entity.
        if(entity != null && ! SharedWorkItemManager.isTransformed(entity)) {
            entity = null;
        }

        return entity;
    }

    
}
