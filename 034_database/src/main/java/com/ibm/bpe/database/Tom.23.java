package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * The Tom is used to coordinate update operation of the database.
 * Changes to Instance Tables must only be done by using the Tom.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext
{
  /**
   * One cache per instance table. Both delete paths clear every cache and table by hand. A new
   * table needs a cache here plus cache and DB steps in deleteTaskInstanceData and
   * deleteTaskInstanceDataByTKIID.
   */
  private final TomInstanceCache _schedulerActionCache      = new TomInstanceCache("SchedulerAction",        null);
  private final TomInstanceCache _taskInstanceCache         = new TomInstanceCache("TaskInstanceCache",      _taskInstanceCacheI);
  private final TomInstanceCache _escalationInstanceCache   = new TomInstanceCache("EscalationInstanceCache",null);
  private final TomInstanceCache _taskInstCPropCache        = new TomInstanceCache("TaskInstCPropCache",     null);
  private final TomInstanceCache _escInstCPropCache         = new TomInstanceCache("EscInstCPropCache",      null);
  private final TomInstanceCache _taskInstLDescCache        = new TomInstanceCache("TaskInstLDescCache",     null);
  private final TomInstanceCache _escInstLDescCache         = new TomInstanceCache("EscInstLDescCache",      null);
  private final TomInstanceCache _iServiceDescriptionCache  = new TomInstanceCache("IServiceDescriptionCache",null);
  private final TomInstanceCache _taskMessageInstanceCache  = new TomInstanceCache("TaskMessageInstance",    _taskMessageInstanceCacheI);
  private final TomInstanceCache _iTaskMessageDefinitionCache = new TomInstanceCache("ITaskMessageMessage",   _iTaskMessageDefinitionCacheI);
  private final TomInstanceCache _contactQueriesInstanceCache = new TomInstanceCache("ContactQueriesInstance",null);
  private final TomInstanceCache _replyHandlerInstanceCache  = new TomInstanceCache("ReplyHandlerInstance",  null);
  private final TomInstanceCache _uiSettingsInstanceCache    = new TomInstanceCache("UISettingsInstance",    null);
  private final TomInstanceCache _tiDocumentationInstanceCache = new TomInstanceCache("TIDocumentationInstance", null);
  private final TomInstanceCache _eiDocumentationInstanceCache = new TomInstanceCache("EIDocumentationInstance", null);
  private final TomInstanceCache _iMailCache = new TomInstanceCache("IMail", null);
  private final TomInstanceCache _taskContextInstanceCache   = new TomInstanceCache("TaskContext", _taskContextInstanceCacheI);
  private final TomInstanceCache _taskHistoryCache = new TomInstanceCache("TaskHistory", null);
  private final TomInstanceCache _completionInstanceCache = new TomInstanceCache("CompletionInstance", null);
  private final TomInstanceCache _resultAggregationInstanceCache = new TomInstanceCache("ResultAggregationInstance", null);
  private final TomInstanceCache _workItemCache = new TomInstanceCache("WorkItem", null);
  private final TomInstanceCache _staffQueryInstanceCache = new TomInstanceCache("StaffQueryInstance", _staffQueryInstanceCacheI);
  private final TomInstanceCache _retrievedUserCache = new TomInstanceCache("RetrievedUser", null);

  // flag, whether we are using an archiving IDM or not
  protected static boolean _isArchivingEnvironment;

  // default value is false, only set to true, when task instance data has been
  // deleted in an archiving environment
  protected boolean _checkUnusedTemplatesInArchive = false;

  /**
   * Gets the task instances below the given parent task instance (uncommitted read)
   * and fills the cache.
   * 
   * @param parentTkiid the parent task instance id
   * @return a List of TaskInstance objects
   */
  public final List getSubTaskInstancesWithUR(final TKIID parentTkiid)
  {
    // The DB is queried only for persistent ids, and the rows are loaded into the cache. The
    // result always comes from the cache, so it also holds instances created in this session and
    // not yet written.
    if (parentTkiid.isPersistent()) {
      TaskInstance.selectDbByParentContextIDHierarchy_UR(this, parentTkiid, 1,
                                                         _taskInstanceCache, false);
    }

    return TaskInstance.selectCacheByParentContextIDHierarchy_UR(_taskInstanceCache, parentTkiid, 1, false);
  }

  /**
   * Get a List of all child TaskInstances of a given Process Instance and
   * fills the cache.
   * @param piid - the process instance id
   * @return a List of TaskInstance objects, it can be empty.
   */
  public final List getChildTaskInstances(final PIID piid) { 
    final boolean forUpdate = false;
    // A non-persistent PIID cannot have DB rows, so only the cache is searched. The result may be
    // empty but is not null.
    if (piid.isPersistent()) {
      TaskInstance.selectDbByContCtxIsChild(this, piid, true, _taskInstanceCache, forUpdate);
    }
    return TaskInstance.selectCacheByContCtxIsChild(_taskInstanceCache, piid, true, forUpdate);
  }
  
  /**
   * Get a List of all child TaskInstances of a given AbstractActivity Instance and
   * fills the cache.
   * @param aiid - the abstract activity instance id
   * @return a List of TaskInstance objects, can be empty.
   */
  public final List getChildTaskInstances(final AIID aiid) { 
    // A non-persistent AIID skips the DB, and the cache lookup alone gives the children.
    if (aiid.isPersistent()) {
      TaskInstance.selectDbByParentCtxIsChild(this, aiid, true, _taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByParentCtxIsChild(_taskInstanceCache, aiid, true, false);
  }

  /**
   * returns TaskHistory entries for the given TKIID, read from the DB into the cache.
   * @return a List of TaskHistory objects.
   */
  public final List getTaskHistoryEntriesByTKIID(final TKIID tkiid, final boolean forUpdate) {
    // The forUpdate flag is passed to both the DB select and the cache select, so the two reads
    // match.
    if (tkiid.isPersistent()) {
      TaskHistory.selectDbByTKIID(this, tkiid, this._taskHistoryCache, forUpdate);
    }
    return TaskHistory.selectCacheByTKIID(this._taskHistoryCache, tkiid, forUpdate);
  }

  /**
   * deletes the task instance data belonging to oidToDelete
   * from cache and via sql if the oid is persistent.
   * 
   * @param oidToDelete is a PIID or ACOID (all task instances of that containment context are deleted)
   *                    or a TKIID (the task instance tree with that top-level task instance is deleted)
   * @param bIsNewCreated
   *            if the data was newly created in this session, it is not necessary to delete from DB.
   * @param bCommitInBetween - whether to commit after every step or not - prerequisite: must be called OUTSIDE
   *        of global TX, since one should only COMMIT outside of a global TX.
   * 
   */
  private void deleteTaskInstanceData(final OID oidToDelete, final boolean bIsNewCreated, final boolean bCommitInBetween)
  { 
    Assert.assertion(oidToDelete != null, " oidToDelete != null");
    if (TraceLog.isTracing)
      TraceLog.entry(oidToDelete + ", " + bIsNewCreated + ", " + bCommitInBetween);
    
    // Only these three id types are accepted. Any other OID fails the assertion before any cache
    // is changed.
    Assert.assertion((oidToDelete instanceof PIID) || 
                     (oidToDelete instanceof TKIID) ||
                     (oidToDelete instanceof ACOID), 
    "(oidToDelete instanceof PIID) || ( oidToDelete instanceof TKIID) || ( oidToDelete instanceof ACOID)");

    // prerequisite: must only be called in AutoCommit mode
    if (bCommitInBetween)
      Assert.precondition(!isInGlobalTransaction(), "!isInGlobalTransaction()");

    // A TKIID means "delete the whole task tree under this top-level task", so task instances are
    // found by top TKIID. A PIID or ACOID means "delete everything in this containment context".
    // Only the TKIID case also removes staff queries and work items further down.
    boolean isNonInline = (oidToDelete instanceof TKIID);  
    
    if (isNonInline)
      TaskInstance.deleteCacheByTopTKIID(this._taskInstanceCache, (TKIID)oidToDelete);
    else
      TaskInstance.deleteCacheByContainmentContextID(this._taskInstanceCache, oidToDelete);

    TaskInstLDesc.deleteCacheByContainmentContextID(this._taskInstLDescCache, oidToDelete);
    TaskInstCProp.deleteCacheByContainmentContextID(this._taskInstCPropCache, oidToDelete);
    TaskMessageInstance.deleteCacheByContainmentContextID(this._taskMessageInstanceCache, oidToDelete);
    ITaskMessageDefinition.deleteCacheByContainmentContextID(this._iTaskMessageDefinitionCache, oidToDelete);
    IServiceDescription.deleteCacheByContainmentContextID(this._iServiceDescriptionCache, oidToDelete);
    EscalationInstance.deleteCacheByContainmentContextID(this._escalationInstanceCache, oidToDelete);
    EscInstLDesc.deleteCacheByContainmentContextID(this._escInstLDescCache, oidToDelete);
    EscInstCProp.deleteCacheByContainmentContextID(this._escInstCPropCache, oidToDelete);
    EIDocumentation.deleteCacheByContainmentContextID(this._eiDocumentationInstanceCache, oidToDelete);
    ContactQueries.deleteCacheByContainmentContextID(this._contactQueriesInstanceCache, oidToDelete);
    UISettings.deleteCacheByContainmentContextID(this._uiSettingsInstanceCache, oidToDelete);
    ReplyHandler.deleteCacheByContainmentContextID(this._replyHandlerInstanceCache, oidToDelete);
    TIDocumentation.deleteCacheByContainmentContextID(this._tiDocumentationInstanceCache, oidToDelete);
    IMail.deleteCacheByContainmentContextId(this._iMailCache, oidToDelete);
    TaskContext.deleteCacheByContainmentContextID(this._taskContextInstanceCache, oidToDelete);
    // Scheduler actions are keyed by the OID itself rather than by containment context. The same
    // call serves the PIID, ACOID and TKIID cases.
    SchedulerAction.deleteCacheByOID(this._schedulerActionCache, oidToDelete); 
    TaskHistory.deleteCacheByContainmentContextID(this._taskHistoryCache, oidToDelete);
    CompletionInstance.deleteCacheByContainmentContextID(this._completionInstanceCache, oidToDelete);
    ResultAggregationInstance.deleteCacheByContainmentContextID(this._resultAggregationInstanceCache, oidToDelete);

    // get all StaffQueryInstances for the containmentContext from the DB
    final List staffQueries = StaffQueryInstance.selectDbByAssociatedOidIsShareable(this,
                                                                                 5,
                                                                                 oidToDelete,
                                                                                 false,
                                                                                 this._staffQueryInstanceCache,
                                                                                 false);
    // remove the retrieved users of these staff queries from the cache
    QIID qiid = null;   
    // Only cached retrieved users are removed here. Their DB rows are deleted later, and only in
    // the persistent branch.
    for (int i=0, n=staffQueries.size(); i<n; i++) {
      final StaffQueryInstance staffQueryInstance = (StaffQueryInstance)staffQueries.get(i);
      qiid = staffQueryInstance.getQIID();

      RetrievedUser.deleteCacheByQIID(this._retrievedUserCache, qiid);
    }

    // Work items are removed from the cache here for a TKIID only. Their DB rows follow later,
    // under the same condition.
    if (isNonInline) {
      // standalone tree: delete its staff queries and work items
      deleteStaffQuery(5, oidToDelete);
      
      WorkItem.deleteCacheByAssociatedOid(this._workItemCache,
                                          5,
                                          oidToDelete);
    }    

    // now - if the oid is persistent AND not new => delete it from the DB tables
    if ( oidToDelete.isPersistent() && !bIsNewCreated) {

      try {
        if (isNonInline)
          DbAccTaskInstance.deleteDbByTopTKIID(this, (TKIID)oidToDelete);
        else
          DbAccTaskInstance.deleteDbByContainmentContextID(this, oidToDelete);

        // With bCommitInBetween, each table's delete is committed on its own. If a later step
        // throws, the earlier tables stay deleted and the cache entries are already gone. Without
        // it, all deletes run in the caller's transaction. That is why the precondition above
        // forbids this mode inside a global transaction.
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskInstLDesc.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccTaskInstCProp.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccTaskMessageInstance.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccITaskMessageDefinition.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccIServiceDescription.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccEscalationInstance.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
                
        DbAccEscInstLDesc.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccEscInstCProp.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccEIDocumentation.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccContactQueries.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccUISettings.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccReplyHandler.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccTIDocumentation.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccIMail.deleteDbByContainmentContextId(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskContext.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccSchedulerAction.deleteDbByOID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskHistory.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccCompletionInstance.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccResultAggregationInstance.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
     
        // delete StaffQueries and RetrievedUsers
        for (int i=0, n=staffQueries.size(); i<n; i++) {
          // For each staff query, its retrieved users are deleted before the staff query itself.
          // Keep this order when adding steps.
          qiid = ((StaffQueryInstance)staffQueries.get(i)).getQIID();
                    
          DbAccRetrievedUser.deleteDbByQIID(this, qiid);
          if (bCommitInBetween)
            getConnection().commit();
          
          StaffQueryInstance.delete(this, qiid, this._staffQueryInstanceCache, qiid.isPersistent());

          if (bCommitInBetween)
            getConnection().commit();
        }
    
        if (isNonInline) {
          DbAccWorkItem.deleteDbByAssociatedOid(this, 5, oidToDelete);
          if (bCommitInBetween)
            getConnection().commit();
        }

        // The archive clean-up flag is set only after all DB deletes in this block succeeded. It
        // is never reset here.
        if (_isArchivingEnvironment)
          // we deleted from an archive => "schedule" clean-up of the archive
          _checkUnusedTemplatesInArchive = true;
        
      } catch (SQLException exc) {
        // Any SQLException aborts the remaining steps and is rethrown unchecked as a
        // TomSQLException.
        throw new TomSQLException(exc);
      }
    }

    if (TraceLog.isTracing) 
      TraceLog.exit();

  }

  /**
   * Deletes the task instance tree with the given top-level task instance.
   * 
   * @param tkiid the id of the top-level task instance
   */
  public final void deleteTaskInstance(final TKIID tkiid) {
    Assert.assertion(tkiid != null, "tkiid != null");
    if (TraceLog.isTracing) 
      TraceLog.entry(tkiid);
    
    // Called with bIsNewCreated false, so DB rows are deleted whenever the TKIID is persistent. No
    // intermediate commits: everything runs in the caller's transaction.
    deleteTaskInstanceData(tkiid, false, false);

    if (TraceLog.isTracing) 
      TraceLog.exit();
  }

  /**
   * Deletes all task instance data associated with the tkiid, including related
   * escalations.
   * 
   * @param tkiid Identifier of the task instance
   */
  public final void deleteNonTopLevelTaskInstance(final TKIID tkiid) {
    Assert.assertion(tkiid != null, "tkiid must not be null");
    if (TraceLog.isTracing) 
      TraceLog.entry(String.valueOf(tkiid));
       
    // Deletes a single task instance by TKIID rather than a whole tree by top TKIID. No
    // intermediate commits.
    deleteTaskInstanceDataByTKIID(tkiid, false, false);

    if (TraceLog.isTracing) 
      TraceLog.exit(String.valueOf(tkiid));
 
  }

  /**
   * Deletes the task instance tree with the given top-level task instance,
   * committing after each step. Must be called outside of a global transaction.
   */
  protected final void deleteTaskInstanceInSlices(final TKIID tkiid) {
    Assert.assertion(tkiid != null, "tkiid must not be null");
    if (TraceLog.isTracing) 
      TraceLog.entry(String.valueOf(tkiid));
       
    // Slice mode commits after each table. It is meant for large trees outside a global
    // transaction, and the precondition in deleteTaskInstanceData enforces this.
    deleteTaskInstanceData(tkiid, false, true);

    if (TraceLog.isTracing) 
      TraceLog.exit();
  }

  /**
   * deletes the data of the given task instance, including its escalations,
   * from cache and via sql if the tkiid is persistent.
   * 
   * @param tkiid
   * @param bIsNewCreated
   *            if the task instance was newly created in this session, it is not necessary to delete from DB.
   * @param bCommitInBetween - whether to commit after every step or not - prerequisite: must be called OUTSIDE
   *        of global TX, since one should only COMMIT outside of a global TX.
   * 
   */
  private void deleteTaskInstanceDataByTKIID(final TKIID tkiid,
                                             final boolean bIsNewCreated,
                                             final boolean bCommitInBetween)
  { 
    if (TraceLog.isTracing) 
      TraceLog.entry(new StringBuilder(String.valueOf(tkiid))
                     .append(", ").append(bIsNewCreated)
                     .append(", ").append(bCommitInBetween)
                     .toString());

    // When tracing, the null check runs after the entry trace, so a null tkiid is still traced
    // before the precondition fails.
    Assert.precondition(tkiid != null, " tkiid must not be null");
    
    // prerequisite: must only be called in AutoCommit mode
    if (bCommitInBetween)
      Assert.precondition(!isInGlobalTransaction(), "!isInGlobalTransaction()");
 
    // The task instance, its work items and its escalations are removed first. Escalations are
    // handled per ESIID, not by TKIID in the loops below. The caller's bIsNewCreated and
    // bCommitInBetween flags are passed on.
    TaskInstance.delete(this, tkiid, this._taskInstanceCache, tkiid.isPersistent());
    deleteWorkItems(tkiid);
    deleteEscalationsByTKIID(tkiid, bIsNewCreated, bCommitInBetween);

    TaskInstLDesc.deleteCacheByTKIID(this._taskInstLDescCache, tkiid);
    TaskInstCProp.deleteCacheByTKIID(this._taskInstCPropCache, tkiid);
    TaskMessageInstance.deleteCacheByTKIID(this._taskMessageInstanceCache, tkiid);
    ITaskMessageDefinition.deleteCacheByTKIID(this._iTaskMessageDefinitionCache, tkiid);
    IServiceDescription.deleteCacheByTKIID(this._iServiceDescriptionCache, tkiid);
    ContactQueries.deleteCacheByTKIID(this._contactQueriesInstanceCache, tkiid);
    UISettings.deleteCacheByTKIID(this._uiSettingsInstanceCache, tkiid);
    ReplyHandler.deleteCacheByTKIID(this._replyHandlerInstanceCache, tkiid);
    TIDocumentation.deleteCacheByTKIID(this._tiDocumentationInstanceCache, tkiid);
    IMail.deleteCacheByOID(this._iMailCache, tkiid);
    TaskContext.deleteCacheByTKIID(this._taskContextInstanceCache, tkiid);
    SchedulerAction.deleteCacheByOID(this._schedulerActionCache, tkiid);  
    TaskHistory.deleteCacheByTKIID(this._taskHistoryCache, tkiid);
    CompletionInstance.deleteCacheByTKIID(this._completionInstanceCache, tkiid);
    ResultAggregationInstance.deleteCacheByTKIID(this._resultAggregationInstanceCache, tkiid);
    
    // get all StaffQueryInstances for the tkiid from the DB
    final List staffQueries = StaffQueryInstance.selectDbByAssociatedOidIsShareable(this,
                                                                                 5,
                                                                                 tkiid,
                                                                                 false,
                                                                                 this._staffQueryInstanceCache,
                                                                                 false);
    // remove the retrieved users of these staff queries from the cache
    QIID aStaffQueryID = null;   
    for (int i=0, n=staffQueries.size(); i<n; i++) {
      final StaffQueryInstance staffQueryInstance = (StaffQueryInstance)staffQueries.get(i);
      aStaffQueryID = staffQueryInstance.getQIID();
      RetrievedUser.deleteCacheByQIID(this._retrievedUserCache, aStaffQueryID);
    }

    final boolean isStandalone = true;
    if (isStandalone) {
      deleteStaffQuery(5, tkiid);
    }
    
    // now - if the tkiid is persistent AND not new => delete it from the DB tables
    if ( tkiid.isPersistent() && !bIsNewCreated) {

      try {
        // Unlike deleteTaskInstanceData, there is no DbAcc delete of the task instance row here.
        // That row is covered by TaskInstance.delete at the start of this method.
        DbAccTaskInstLDesc.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskInstCProp.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskMessageInstance.deleteDbByTKIID(this,tkiid);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccITaskMessageDefinition.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccIServiceDescription.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccContactQueries.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccUISettings.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccReplyHandler.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccTIDocumentation.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccIMail.deleteDbByOID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskContext.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccSchedulerAction.deleteDbByOID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskHistory.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccCompletionInstance.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccResultAggregationInstance.deleteDbByTKIID(this, tkiid);
        if (bCommitInBetween)
          getConnection().commit();

        // delete StaffQueries and RetrievedUsers
        for (int i=0, n=staffQueries.size(); i<n; i++) {
          aStaffQueryID = ((StaffQueryInstance)staffQueries.get(i)).getQIID();
                    
          DbAccRetrievedUser.deleteDbByQIID(this, aStaffQueryID);
          if (bCommitInBetween)
            getConnection().commit();
          
          StaffQueryInstance.delete(this, aStaffQueryID, this._staffQueryInstanceCache, aStaffQueryID.isPersistent());

          if (bCommitInBetween)
            getConnection().commit();
        }
        
      } catch (SQLException exc) {
        throw new TomSQLException(exc);
      }
    }

    // Unlike deleteTaskInstanceData, this flag is set after every call in an archiving
    // environment, even when the tkiid is not persistent and nothing was deleted from the DB.
    if (_isArchivingEnvironment)
      // we deleted from an archive => "schedule" clean-up of the archive
      _checkUnusedTemplatesInArchive = true;
        
    if (TraceLog.isTracing) 
      TraceLog.exit();
  }

  /**
   * Deletes the escalation instances of the given task instance together with their
   * work items, descriptions, custom properties, documentation and mails.
   * @param tkiid
   * @param bIsNewCreated
   * @param bCommitInBetween
   */
  private final void deleteEscalationsByTKIID(final TKIID tkiid,
                                              final boolean bIsNewCreated, 
                                              final boolean bCommitInBetween) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(tkiid));
    
    // Each escalation is processed fully in turn: cache removal, then its DB rows. With
    // bCommitInBetween, a failure leaves earlier escalations already deleted and committed.
    final List escalations = getEscalationInstances(tkiid);
    Iterator it = escalations.iterator();
    EscalationInstance esc;
    ESIID esiid;
    while (it.hasNext()) {
      esc = (EscalationInstance)it.next();
              
      esiid = esc.getESIID();
      
      // remove the instance from cache
      EscalationInstance.delete(this, esiid, this._escalationInstanceCache, esc.getESIID().isPersistent());

      // Delete all work items associated with this EI
      deleteWorkItems(esiid);
      
      // remove all EscInst*Props from the corresp. caches
      EscInstLDesc.deleteCacheByESIID(this._escInstLDescCache, esiid);
      EscInstCProp.deleteCacheByESIID(this._escInstCPropCache, esiid);
      EIDocumentation.deleteCacheByESIID(this._eiDocumentationInstanceCache, esiid);
      IMail.deleteCacheByOID(this._iMailCache,esiid);
      
      // now - if the esiid is persistent  => delete it from the DB
      if ( esiid.isPersistent() && !bIsNewCreated) {
        try {
          DbAccEscInstLDesc.deleteDbByESIID(this, esiid);
          if (bCommitInBetween)
            getConnection().commit();
          
          DbAccEscInstCProp.deleteDbByESIID(this, esiid);
          if (bCommitInBetween)
            getConnection().commit();
          
          DbAccEIDocumentation.deleteDbByESIID(this, esiid);
          if (bCommitInBetween)
            getConnection().commit();      
          
          DbAccIMail.deleteDbByOID(this, esiid);           
          if (bCommitInBetween)
            getConnection().commit(); 
                 
        } catch (SQLException exc) {
          throw new TomSQLException(exc);
        }
      }
    }

    if (TraceLog.isTracing) 
      TraceLog.exit();      
  }

  /**
   * Creates a new ContactQueries for the given task instance.
   * 
   * @return the created ContactQueries
   */
  public final ContactQueries newContactQueries(final TKIID tkiid) {
    if (TraceLog.isTracing) TraceLog.entry(tkiid);

    Assert.precondition( tkiid != null, " tkiid != null ");

    ContactQueriesPrimKey pk = new ContactQueriesPrimKey(tkiid);

    // Create cache entry with new flag
    ContactQueries contactQueries = new ContactQueries(pk, true, tkiid.isPersistent());

    // Registered in the cache only; the row is written later from the cache. An entry with the
    // same primary key is replaced, not duplicated.
    this._contactQueriesInstanceCache.addOrReplace(contactQueries, 1);
    
    if (TraceLog.isTracing) TraceLog.exit();
    return contactQueries;
  }
}
