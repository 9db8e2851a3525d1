package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates, retrieves and deletes database objects, using the instance caches
 * in front of the database.<br>
 * <br>
 * "new" methods create a transient object and add it to the cache.<br>
 * "get" methods load the objects from the database into the cache and return
 * them from the cache.
 */
public abstract class Tom implements DatabaseContext
{
  // instance caches
  final TomCaches _instanceCaches = new TomCaches();


  protected static boolean _isArchivingEnvironment = false;

  // indicate whether we need to execute delete unused templates or not
  protected boolean _checkUnusedTemplatesInArchive = false;

  public final String[] getQueryTableNames (int type)
    throws ProcessException
  {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(type));

    // built-in query tables
    if (type == 2)
    {
      // Built-in query tables are not stored in the database, so their names come from the plug-in
      // and the caches are not consulted.
      return getQueryTablePlugin().getBuilInQueryTableNames();
    }

    List<QueryTable> qt_list = new ArrayList<QueryTable>();

    // load query tables by type from DB into cache
    QueryTable.selectDbByKind(this, type, _instanceCaches._queryTableCache, false);

    // retrieve list from cache
    qt_list = QueryTable.selectCacheByKind(_instanceCaches._queryTableCache, type, false);

    // return string array 
    String[] qt_names = new String[qt_list.size()];
    // The names are copied in cache order; an empty result gives an empty array, never null.
    for (int i=0; i<qt_list.size(); i++)
    {
      qt_names[i] = qt_list.get(i).getName();
    }
    
    return qt_names;
  }
  
	
  // query table ref ===================================================================================================================================
	
  public final QueryTableRef newQueryTableRef(String qtName, String qtRefereeName) 
  {
    Assert.precondition(qtName != null && qtRefereeName != null, "(source != null) && (referee != null)");
    if (TraceLog.isTracing) TraceLog.entry(qtName + ", " + qtRefereeName);

    // create PK instance
    QueryTableRefPrimKey pk = new QueryTableRefPrimKey(qtRefereeName, qtName);

    // create temporary instance
    QueryTableRef instance = new QueryTableRef(pk, true, true);
    
    // cache temporary instance
    _instanceCaches._queryTableRefCache.addOrReplace(instance, 1);

    if (TraceLog.isTracing) TraceLog.exit();
		return instance;
	}


  public final void deleteQueryTableRefs(String source) 
  {
    Assert.precondition(source != null, "name != null");
    if (TraceLog.isTracing) TraceLog.entry(source);

    // Cached references of this source are removed together with the stored rows, so later lookups
    // in this context do not return them.
    int count = QueryTableRef.deleteBySource(this, source, _instanceCaches._queryTableRefCache, true);
    
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(count));
  }


  public final List<QueryTableRef> getQueryTableRefs(String referee) 
  {
    Assert.precondition(referee != null, "name != null");
    if (TraceLog.isTracing) TraceLog.entry(referee);
    // load query table refs by referee name from DB into cache

    QueryTableRef.selectDbByReferee(this, referee, _instanceCaches._queryTableRefCache, false);

    List<QueryTableRef> l = QueryTableRef.selectCacheByReferee(_instanceCaches._queryTableRefCache, referee, false);
    
    if (TraceLog.isTracing) TraceLog.exit(l);
		return l;
	}

	
  // migration front ===================================================================================================================================
	
  /**
   * Creates an in-memory MigrationFront.
   */
  public final MigrationFront newMigrationFront(PIID piid, MPTID mptid, AIID aiid) 
  {
    if (TraceLog.isTracing) TraceLog.entry(piid + ", " + mptid + ", " + aiid);

    // create PK object
    MigrationFrontPrimKey pk =
      new MigrationFrontPrimKey(piid, mptid, aiid);
    
    // create temporary instance
    MigrationFront instance =
      new MigrationFront(pk, true, piid.isPersistent());
    
    // cache temporary instance
    _instanceCaches._migrationFrontCache.addOrReplace(instance, 1);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(instance));
    return instance;
  }
  
  /**
   * Reads a List of MigrationFronts from the database (by template id)
   */
  public final List<MigrationFront> getMigrationFront(MPTID mptid)
  {
    // Unlike the other lookups this one reads the database without checking persistence of the
    // template id.
    MigrationFront.selectDbByMPTID(this, mptid, _instanceCaches._migrationFrontCache, false);
    return MigrationFront.selectCacheByMPTID(_instanceCaches._migrationFrontCache, mptid, false);
  }

  /**
   * Reads a List of MigrationFronts from the database (by template id + instance id)
   * 
   * @return list of MigrationFront objects
   */
  public final List<MigrationFront> getMigrationFront(PIID piid, MPTID mptid, boolean forUpdate)
  {
    // Transient ids have no database rows, so for them only the cache is searched.
    if (piid.isPersistent())
    {
      // load migration front by piid + mptid from DB into cache
      MigrationFront.selectDbByPIIDMPTID(this, piid, mptid, _instanceCaches._migrationFrontCache, forUpdate);
    }
    // retrieve list from cache
    return MigrationFront.selectCacheByPIIDMPTID(_instanceCaches._migrationFrontCache, piid, mptid, forUpdate);
  }
  
  
  // scope completion counter ==========================================================================================================================

  /**
   * Creates a scope completion counter for the given scope and caches it.
   */
  public final ScopeCompletionCounter newScopeCompletionCounter(SIID siid, PIID piid)
  {
    if (TraceLog.isTracing) TraceLog.entry(piid + ", " + siid);

    // create PK object
    ScopeCompletionCounterPrimKey pk =
      new ScopeCompletionCounterPrimKey(siid);

    // create temporary instance
    ScopeCompletionCounter instance =
    new ScopeCompletionCounter(pk, true, piid.isPersistent());
    // The process instance id is stored on the counter because the key does not carry it.
    instance.setPIID(piid);

    // cache temporary instance
    _instanceCaches._scopeCompletionCounterCache.addOrReplace(instance, 1);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(instance));
    return instance;
  }

  /**
   * Retrieves a scope completion counter from the database/cache.
   */
  public final ScopeCompletionCounter getScopeCompletionCounter(SIID siid, boolean forUpdate)
  {
    // Persistence is taken from the scope id, so transient scopes are served from the cache only.
    return ScopeCompletionCounter.get(this,
          siid,
          siid.isPersistent(),
          _instanceCaches._scopeCompletionCounterCache,
          forUpdate);
  }
  

  // Task Instances ================================================================================================================================

  /**
   * Creates a TaskInstance with a new Id. Caches the new object.
   */
  public final TaskInstance newTaskInstance(boolean isPersistent)
  {
    if (TraceLog.isTracing) TraceLog.entry(isPersistent ? "persistent" : "transient");
    
    // Without a given id, a new TKIID is generated with the requested persistence, so the new
    // instance cannot clash with an existing one.
    TaskInstancePrimKey pk =
      new TaskInstancePrimKey(new com.ibm.bpe.database.TKIIDimpl(isPersistent, (byte) 32));

    // create temporary instance
    TaskInstance instance =
      new TaskInstance(pk, true, isPersistent);

    // cache temporary instance
    _instanceCaches._taskInstanceCache.addOrReplace(instance, 1);

    if (TraceLog.isTracing) TraceLog.exit(instance.getTKIID());
    
    return instance;   
  }
  
  /**
   * Creates a TaskInstance with the given Id. Caches the new object.
   */
  public final TaskInstance newTaskInstance(TKIID tkiid, boolean isPersistent)
  {
    if (TraceLog.isTracing) TraceLog.entry(tkiid + ", " + (isPersistent ? "persistent" : "transient"));    
    Assert.precondition(tkiid != null, "tkiid != null");      

    /*
     * Perform a check whether a task instance with the given id exists. 
     */
    TaskInstance tmp = getTaskInstance(tkiid, false);
    Assert.assertion(tmp == null, "Task Instance with Id " + tkiid + " does not exist");

    TaskInstancePrimKey pk = new TaskInstancePrimKey(tkiid);

    // create temporary instance
    TaskInstance instance =
      new TaskInstance(pk, true, isPersistent);

    // cache temporary instance
    _instanceCaches._taskInstanceCache.addOrReplace(instance, 1);

    if (TraceLog.isTracing) TraceLog.exit(instance.getTKIID());
    
    return instance;   
  }  

  /**
   * Retrieves a task instance, given a task Id.
   * 
   * @param tkiid ID of the task to be retrieved
   * @return task instance
   */
  public final TaskInstance getTaskInstance(TKIID tkiid, boolean forUpdate)
  {
    Assert.precondition(tkiid != null, "tkiid != null");
    return TaskInstance.get(this, tkiid, tkiid.isPersistent(), _instanceCaches._taskInstanceCache, forUpdate);
  }

  /**
   * Create a list of TaskInstances by getting them from the database and the cache
   */
  public final List<TaskInstance> getTaskInstances(TKTID tktid)
  {
    // Only persistent ids are looked up in the database; the cache query always runs, so new
    // unsaved instances are returned too.
    if (tktid.isPersistent())
    {
      TaskInstance.selectDbByTKTID(this, tktid, _instanceCaches._taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByTKTID(_instanceCaches._taskInstanceCache, tktid, false);
  }
  
  /**
   * Create a list of task instances by getting all task instances with the given, containment context id
   * from db and the cache.
   */
  public final List<TaskInstance> getTaskInstancesByContainment(OID containmentId)
  {
    if (containmentId.isPersistent())
    {
      TaskInstance.selectDbByContainmentContextID(this, containmentId, _instanceCaches._taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByContainmentContextID(_instanceCaches._taskInstanceCache, containmentId, false);
  }

  /**
   * Retrieves the invoked task instance of the given parent, first from the cache, then from the database
   * 
   * @param parentOid id of the parent context
   * @return task instance or null
   */
  public final TaskInstance getInvokedTaskInstanceByParent(OID parentOid) 
  {
    // 105: invoke task kind
    TaskInstance task = TaskInstance.selectCacheByParentContextIDKind(this, _instanceCaches._taskInstanceCache, parentOid,
        105, false);
    
    if (task == null)
    {
      task = TaskInstance.selectDbByParentContextIDKind(this, parentOid,
        105, _instanceCaches._taskInstanceCache, false);
    }
    return task;
  }  

  /**
   * Checks whether a task instance with the given containment context exists.
   */
  public final boolean hasTaskInstance(ACOID acoid)
  {
    Assert.precondition(acoid != null, "acoid != null");
    if (TraceLog.isTracing) TraceLog.entry(acoid);
    
    boolean exists = false;

    // try to get task instance from cache
    if (TaskInstance.existCacheByContainmentContextID(_instanceCaches._taskInstanceCache, acoid))
    {
      exists = true;
    }
    // if not successful try to get task instance from DB
    else if (acoid.isPersistent())
    {
      try
      {
        // This is a pure existence query and does not put the matching instances into the cache.
        exists = DbAccTaskInstance.existByContainmentContextID(this, acoid);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc);
      }
    }
    
    if (TraceLog.isTracing) TraceLog.exit(new Boolean(exists));
    return exists;
  }

  
  /**
   * Retrieves a task instance, given a service ticket.
   * 
   * @param bpeTicket ticket of the task to be retrieved
   * @return task instance
   */
  public final TaskInstance getTaskInstance(String bpeTicket, boolean forUpdate) 
  {
    // The cache is asked first so that an instance changed in this context is returned rather than
    // reloaded from the database.
    TaskInstance task = 
      TaskInstance.selectCacheByServiceTicket(this, _instanceCaches._taskInstanceCache, bpeTicket, forUpdate);
    if (task == null)
    {
      task = TaskInstance.selectDbByServiceTicket(this, bpeTicket, _instanceCaches._taskInstanceCache, forUpdate);
    }
    return task;
  }

  
  /**
   * Retrieves a task instance, given a service ticket.
   * 
   * @param bpeTicket ticket of the task to be retrieved
   * @return task instance
   */
  public final TaskInstance getTaskInstanceWithUR(String bpeTicket) 
  {
    // The _UR variants read without row locks, so the result may include data not yet committed by
    // other transactions; forUpdate is always false here.
    TaskInstance task = 
      TaskInstance.selectCacheByServiceTicket_UR(_instanceCaches._taskInstanceCache, bpeTicket, false);
    if (task == null)
    {
      task = TaskInstance.selectDbByServiceTicket_UR(this, bpeTicket, _instanceCaches._taskInstanceCache, false);
    }
    return task;
  }

  
  /**
   * Check whether a task with the specified type exists
   */
  public final boolean existsTaskByType(String taskType)
  {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(taskType));
    // The database is queried only when no cached task of this type exists; a null type is passed
    // through unchanged to both checks.
    boolean exists = TaskInstance.existCacheByType(_instanceCaches._taskInstanceCache, taskType);
    
    if (!exists)
    {
      try
      {
        exists = DbAccTaskInstance.existByType(this, taskType);
      }
      catch (SQLException e)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        throw new TomSQLException(e);
      }    
    }    
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exists));
    return exists;
  }
  
  /**
   * Check whether a task with the specified work basket name exists
   */
  public final boolean existsTaskByWorkBasket(String workBasketName)
  {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(workBasketName));
    boolean exists = TaskInstance.existCacheByWorkBasket(_instanceCaches._taskInstanceCache, workBasketName);
    
    if (!exists)
    {
      try
      {
        exists = DbAccTaskInstance.existByWorkBasket(this, workBasketName);
      }
      catch (SQLException e)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        throw new TomSQLException(e);
      }    
    }    
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exists));
    return exists;
  }  

  /**
   * Retrieves a list of all task instances, that are a sub-task of the given parent
   * 
   * @param parentTkiid ID of the parent task
   * @return list of sub-task instances
   */
  public final List<TaskInstance> getSubTaskInstancesWithUR(TKIID parentTkiid) 
  {
    if (parentTkiid.isPersistent())
    {
      // The value 1 limits the hierarchy to the direct sub-tasks of the given parent, and the same
      // level is used for the database and the cache query.
      TaskInstance.selectDbByParentContextIDHierarchy_UR(this, parentTkiid, 1, _instanceCaches._taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByParentContextIDHierarchy_UR(_instanceCaches._taskInstanceCache, parentTkiid, 1, false);
  }
  

  /**
   * Retrieves a list of all task instances, that are a child of the given parent (PI)
   * 
   * @param piid Process instance id of the parent process instance
   * @return list of child task instances
   */
  public final List<TaskInstance> getChildTaskInstances(PIID piid) 
  {
    if (piid.isPersistent())
    {
      // The true argument selects only task instances flagged as children of the process instance.
      TaskInstance.selectDbByContCtxIsChild(this, piid, true, _instanceCaches._taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByContCtxIsChild(_instanceCaches._taskInstanceCache, piid, true, false);
  }  

  /**
   * Retrieves a list of all task instances, that are a child of the given parent (AI)
   * 
   * @param aiid Activity instance id of the parent activity instance
   * @return list of child task instances
   */
  public final List<TaskInstance> getChildTaskInstances(AIID aiid) 
  {
    if (aiid.isPersistent())
    {
      TaskInstance.selectDbByParentCtxIsChild(this, aiid, true, _instanceCaches._taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByParentCtxIsChild(_instanceCaches._taskInstanceCache, aiid, true, false);
  }    

  
  /**
   * Gets the list of task history entries for a specified task.
   * 
   * @param tkiid
   */
  public final List<TaskHistory> getTaskHistoryEntriesByTKIID(TKIID tkiid, boolean forUpdate)
  {
    // Only persistent task ids have stored history; transient tasks return whatever history is
    // cached.
    if (tkiid.isPersistent())
    {
      TaskHistory.selectDbByTKIID(this, tkiid, _instanceCaches._taskHistoryCache, forUpdate);
    }
    return TaskHistory.selectCacheByTKIID(_instanceCaches._taskHistoryCache, tkiid, forUpdate);
  }
  
  
   

  // Task Instance delete functions ============================================================================================================
  
  private void deleteTaskInstanceData(OID oidToDelete, boolean bIsNewCreated, boolean bCommitInBetween)
  {
    Assert.assertion(oidToDelete != null, " oidToDelete != null");
    if (TraceLog.isTracing) TraceLog.entry(oidToDelete + ", " + bIsNewCreated + ", " + bCommitInBetween );
    
    // Only process instances, task instances and containment contexts may be deleted here; the
    // task instance branch depends on a TKIID, and every other id is treated as an inline
    // containment context.
    Assert.assertion((oidToDelete instanceof PIID)
                      || ( oidToDelete instanceof TKIID)
                      || ( oidToDelete instanceof ACOID),
                         "(oidToDelete instanceof PIID) || ( oidToDelete instanceof TKIID) || ( oidToDelete instanceof ACOID)");
    
    // Committing between steps would break an enclosing global transaction, so step-wise commits
    // are allowed only when the caller owns the local transaction.
    if( bCommitInBetween )
      Assert.precondition(!isInGlobalTransaction(), "!isInGlobalTransaction()");
            
    // A TKIID means a stand-alone task whose whole subtree is removed by top task id, and whose
    // staff query data and work items are removed as well; other ids remove only the tasks they
    // contain.
    boolean isNonInline = ( oidToDelete instanceof TKIID );

    // Delete data from cache ..........................................................................................................................
    
    if ( isNonInline )
      TaskInstance.deleteCacheByTopTKIID(_instanceCaches._taskInstanceCache, (TKIID) oidToDelete);
    else
      TaskInstance.deleteCacheByContainmentContextID(_instanceCaches._taskInstanceCache, oidToDelete);
    
    TaskInstLDesc.deleteCacheByContainmentContextID(_instanceCaches._taskInstLDescCache, oidToDelete);
    TaskInstCProp.deleteCacheByContainmentContextID(_instanceCaches._taskInstCPropCache, oidToDelete);
    TaskMessageInstance.deleteCacheByContainmentContextID(_instanceCaches._taskMessageInstanceCache, oidToDelete);
    ITaskMessageDefinition.deleteCacheByContainmentContextID(_instanceCaches._iTaskMessageDefinitionCache, oidToDelete);
    IServiceDescription.deleteCacheByContainmentContextID(_instanceCaches._iServiceDescriptionCache, oidToDelete);
    EscalationInstance.deleteCacheByContainmentContextID(_instanceCaches._escalationInstanceCache, oidToDelete);
    EscInstLDesc.deleteCacheByContainmentContextID(_instanceCaches._escInstLDescCache, oidToDelete);
    EscInstCProp.deleteCacheByContainmentContextID(_instanceCaches._escInstCPropCache, oidToDelete);
    EIDocumentation.deleteCacheByContainmentContextID(_instanceCaches._eIDocumentationCache, oidToDelete);
    ContactQueries.deleteCacheByContainmentContextID(_instanceCaches._contactQueriesCache, oidToDelete);
    UISettings.deleteCacheByContainmentContextID(_instanceCaches._uISettingsCache, oidToDelete);
    ReplyHandler.deleteCacheByContainmentContextID(_instanceCaches._replyHandlerCache, oidToDelete);
    TIDocumentation.deleteCacheByContainmentContextID(_instanceCaches._tIDocumentationCache, oidToDelete);  
    IMail.deleteCacheByContainmentContextId(_instanceCaches._iMailCache, oidToDelete);
    TaskContext.deleteCacheByContainmentContextID(_instanceCaches._taskContextCache, oidToDelete);
    SchedulerAction.deleteCacheByOID(_instanceCaches._schedulerActionCache, oidToDelete);
    TaskHistory.deleteCacheByContainmentContextID(_instanceCaches._taskHistoryCache, oidToDelete);
    CompletionInstance.deleteCacheByContainmentContextID(_instanceCaches._completionInstanceCache, oidToDelete);
    ResultAggregationInstance.deleteCacheByContainmentContextID(_instanceCaches._resultAggregationInstanceCache, oidToDelete);
    SavedTaskMessage.deleteCacheByContainmentContextID(_instanceCaches._savedTaskMessageCache, oidToDelete);
    PeopleResourceRefInstance.deleteCacheByContainmentContextID(_instanceCaches._peopleResourceRefInstanceCache, oidToDelete);
    TaskInstanceExtAttr.deleteCacheByContainmentContextID(_instanceCaches._taskInstanceExtAttrCache, oidToDelete);
       
    // as long as we still have staff queries with unsafe references, we need to search staff queries for staff query instances
    QIID qiid = null;
    
    // 5: associated object type of task instances
    List<StaffQueryInstance> staffQueries = StaffQueryInstance.selectDbByAssociatedOidIsShareable(this, 
        5, oidToDelete, false, _instanceCaches._staffQueryInstanceCache, false);
    
    // Retrieved users and groups hang off the query instance id, not off the task, so they can
    // only be found through the staff queries listed above.
    for (int i = 0, size = staffQueries.size(); i < size; ++i)
    {
      qiid = staffQueries.get(i).getQIID();
      RetrievedUser.deleteCacheByQIID(_instanceCaches._retrievedUserCache, qiid);
      RetrievedGroup.deleteCacheByQIID(_instanceCaches._retrievedGroupCache, qiid);
    }
	  
    if( isNonInline )
    {
      deleteStaffQueryData(5, oidToDelete);
      WorkItem.deleteCacheByAssociatedOid(_instanceCaches._workItemCache, 5, oidToDelete);
    }    
    
    // delete existing data on DB ...................................................................................................
     
    if ( oidToDelete.isPersistent() && !bIsNewCreated )
    {
      try 
      {
        if ( isNonInline )
        {
          DbAccTaskInstance .deleteDbByTopTKIID(this, (TKIID) oidToDelete);
                     
          // With step-wise commits each table is committed on its own; a failure part way leaves
          // the earlier tables already deleted, so repeating the call must tolerate rows that are
          // already gone.
          if (bCommitInBetween)
            getConnection().commit();
        }
        else
        {
          DbAccTaskInstance .deleteDbByContainmentContextID(this, oidToDelete);
                      
          if (bCommitInBetween)
            getConnection().commit();
        }
        
        // The dependent tables are all keyed by the same containment context id, so they are
        // deleted with the same id whichever branch deleted the task rows.
        DbAccTaskInstLDesc        .deleteDbByContainmentContextID(this, oidToDelete);    
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccTaskInstCProp        .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskMessageInstance  .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccITaskMessageDefinition.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccIServiceDescription  .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccEscalationInstance   .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccEscInstLDesc         .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccEscInstCProp         .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccEIDocumentation    .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccContactQueries       .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccUISettings           .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccReplyHandler         .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccTIDocumentation      .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
      
        DbAccIMail                .deleteDbByContainmentContextId(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskContext          .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccSchedulerAction      .deleteDbByOID(this,                oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        
      
        DbAccTaskHistory          .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccCompletionInstance   .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccResultAggregationInstance.deleteDbByContainmentContextID(this,oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccSavedTaskMessage     .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccPeopleResourceRefInstance .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccTaskInstanceExtAttr  .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
   
        // as long as we still have staff queries with unsafe references, we need to search staff queries for staff query instances
        {
        	{
        		// Each query instance is deleted after its retrieved users and groups, so no user
        		// or group row is left pointing to a query instance that is gone.
        		for (int i = 0, size = staffQueries.size(); i < size; ++i)
        		{
        			qiid = staffQueries.get(i).getQIID();
        			DbAccRetrievedUser.deleteDbByQIID(this, qiid);
        			if (bCommitInBetween)
        				getConnection().commit();
        			
        			DbAccRetrievedGroup.deleteDbByQIID(this, qiid);
        			if (bCommitInBetween)
        				getConnection().commit();
        			
        			StaffQueryInstance.delete( this,  qiid, _instanceCaches._staffQueryInstanceCache, qiid.isPersistent() );
        			if (bCommitInBetween)
        				getConnection().commit();
        		}
        	}
        }
        
        
        if( isNonInline )
        {
          DbAccWorkItem.deleteDbByAssociatedOid(
              this, 5, oidToDelete );
          
          if (bCommitInBetween)
            getConnection().commit();
                 
        }

        // unused templates in the archive need to be checked for deletion
        if( _isArchivingEnvironment )
        {
          _checkUnusedTemplatesInArchive = true;
        }
        
      }
      catch (SQLException exc) 
      {
        throw new TomSQLException(exc);
      }      
    }

    if (TraceLog.isTracing) TraceLog.exit( );
  }
  
  public final void deleteTaskInstance(TKIID tkiid)
  {
    Assert.assertion(tkiid != null, "tkiid != null");
    if (TraceLog.isTracing) TraceLog.entry(tkiid);
    
    // The task is treated as already stored and deleted in the current transaction without
    // intermediate commits.
    deleteTaskInstanceData (tkiid, false, false );
    
    if (TraceLog.isTracing) TraceLog.exit();
  }

}
