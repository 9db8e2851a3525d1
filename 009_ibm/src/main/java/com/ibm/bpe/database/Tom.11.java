package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKTID;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class Tom implements DatabaseContext
{
  boolean                            _isCacheVisible         = false;

  /** The list of new created TomTemplateBase objects */
  List<TomTemplateBase>              _aNewTemplateObjects    = new ArrayList<TomTemplateBase>();
  
  
  // README Tom classes that cache some objects are maintained in TomCaches
  public final LoopCharTemplate newLoopCharTemplate(final PTID ptid,
      final ATID atid)
  {
    // The template goes both into the list of new objects and into the shared cache, replacing any
    // cached entry with the same key.
    Assert.assertion((ptid != null) && (atid != null), "(ptid != null) && (atid != null)");
    if (TraceLog.isTracing)
      TraceLog.entry(ptid + ", " + atid);
    LoopCharTemplatePrimKey pk = new LoopCharTemplatePrimKey(atid);
    LoopCharTemplate loopCharTemplate = new LoopCharTemplate(pk, true, ptid
        .isPersistent());
    loopCharTemplate.setPTID(ptid);
    _aNewTemplateObjects.add(loopCharTemplate);
    TomCaches._loopCharTemplateCache.addOrReplace(loopCharTemplate, 1);
    if (TraceLog.isTracing)
      TraceLog.exit();
    return loopCharTemplate;
  }

  public final LoopCharTemplate getLoopCharTemplate(final PTID ptid,
      final ATID atid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { ptid, atid });
    Assert.assertion((ptid != null) && (atid != null), "(ptid != null) && (atid != null)");
    // This makes sure the owning process template is loaded before the cache is searched, so that
    // its activity templates can be found there.
    assertBpelProcessTemplateInCache(ptid);
    LoopCharTemplate loopCharTempl = LoopCharTemplate.get(this, atid,
        atid.isPersistent(), TomCaches._loopCharTemplateCache, _isCacheVisible);
    if (TraceLog.isTracing)
      TraceLog.exit(loopCharTempl != null ? loopCharTempl.toString() : null);
    return loopCharTempl;
  }

  public final ErrorEventTemplate newErrorEventTemplate(final PTID ptid,
      final ATID atid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { ptid, atid });
    Assert.assertion((ptid != null) && (atid != null), "(ptid != null) && (atid != null)");
    ErrorEventTemplatePrimKey pk = new ErrorEventTemplatePrimKey(new PKIDimpl(
        ptid.isPersistent(), (byte) 16));
    ErrorEventTemplate errorEventTemplate = new ErrorEventTemplate(pk, true,
        ptid.isPersistent());
    errorEventTemplate.setPTID(ptid);
    errorEventTemplate.setATID(atid);
    _aNewTemplateObjects.add(errorEventTemplate);
    TomCaches._errorEventTemplateCache.addOrReplace(errorEventTemplate, 1);
    if (TraceLog.isTracing)
      TraceLog.exit(errorEventTemplate.getPKID());
    return errorEventTemplate;
  }

  /**
   * Gets the error event templates of the given activity from the cache,
   * ordered.
   * 
   * @param ptid
   *          PTID
   * @param atid
   *          ATID
   * @return ErrorEventTemplate list
   */
  public final List<ErrorEventTemplate> getErrorEventTemplatesOrdered(
      PTID ptid, ATID atid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { ptid, atid });
    Assert.assertion((ptid != null) && (atid != null), "(ptid != null) && (atid != null)");
    // The process template is loaded first so that the cache holds all error event templates of
    // the activity. The result is never null, so size() is called directly.
    assertBpelProcessTemplateInCache(ptid);
    List<ErrorEventTemplate> result = ErrorEventTemplate.selectCacheByATIDOrdered(
      TomCaches._errorEventTemplateCache, atid, _isCacheVisible);
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(result.size()));
    return result;
  }

  /**
   * @param isPersistent a value indicating whether a persistet or transient
   * task template should be created
   * @return the created task template
   */
  public final TaskTemplate newTaskTemplate(final boolean isPersistent)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(isPersistent ? "persistent" : "transient");
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey(new TKTIDimpl(isPersistent, (byte) 32));
    TaskTemplate taskTemplate = new TaskTemplate(pk, true, isPersistent);
  
    _aNewTemplateObjects.add(taskTemplate);
    TomCaches._taskTemplateCache.addOrReplace(taskTemplate, 1);
    if (TraceLog.isTracing)
      TraceLog.exit(taskTemplate.getTKTID());
    return taskTemplate;
  }

  /**
   * @param tktid to get the task template for
   * @return the task template from the TOM or DB
   */
  public final TaskTemplate getTaskTemplate(final TKTID tktid)
  {
    // A null id returns null instead of failing the assertion in the cache load.
    if (tktid == null)
    {
      return null;
    }
    else
    {
      return assertHTMTaskTemplateInCache(tktid);
    }
  }

  public final TaskTemplate getTaskTemplate(String taskTemplateName,
      String targetNamespace)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(taskTemplateName + ", " + targetNamespace);
    UTCDate timeNow = new UTCDate();
    TaskTemplate taskTemplate = null;
    Map<String, ?> processApps = null;
    Map<String, ?> taskApps = null;
    List<TaskTemplate> ttl = TaskTemplate.selectDbByNameNamespaceValidFrom(this,
      taskTemplateName, targetNamespace, timeNow, null);
    // Candidates are checked from the last list entry to the first, and the first one that
    // qualifies wins. The order of the list therefore decides which valid version is returned.
    for (int i = ttl.size() - 1; i >= 0; i--) {
      Map<String, ?> apps = Collections.emptyMap();
      TaskTemplate temp = ttl.get(i);
      // ad-hoc task templates are accepted without an application check
      if (!temp.getIsAdHoc()) {
        // The application maps are loaded lazily and at most once per call. Inline templates are
        // checked against process applications and all others against human task applications.
        if (temp.getIsInline()) {
          if (processApps == null)
            processApps = getProcessApplications();
        }
        else {
          if (taskApps == null)
            taskApps = getHumanTaskApplications();
        }
        apps = temp.getIsInline() ? processApps : taskApps;
      }
      // Ad-hoc templates skip the check and always qualify. Others qualify only if their
      // application name is a key of the matching map. If nothing qualifies, the result is null.
      if (temp.getIsAdHoc() || apps.containsKey(temp.getApplicationName())) {
        taskTemplate = assertHTMTaskTemplateInCache(temp.getTKTID());
        break;
      }
      else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skip returning task template " + temp.traceString());
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(taskTemplate == null ? "null" : taskTemplate.getTKTID().toString());

    return taskTemplate;
  }

  public final TaskTemplate getTaskTemplate(final String name,
      final UTCDate validFrom, final String namespace) {
    if (TraceLog.isTracing)
      TraceLog.entry(name + ", " + namespace + ", "
          + validFrom);
    // The cache is searched first. A DB hit is then loaded through the cache so that the returned
    // object is the cached instance.
    TaskTemplate taskTemplate = TaskTemplate.selectCacheByNameValidFromNamespace(
        TomCaches._taskTemplateCache, name, validFrom, namespace,
        _isCacheVisible);
    if (taskTemplate == null)
    {
      taskTemplate = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
      if (taskTemplate != null)
      {
        taskTemplate = assertHTMTaskTemplateInCache(taskTemplate.getTKTID());
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(taskTemplate == null ? "null" : taskTemplate.getTKTID()
          .toString());
    return taskTemplate;
  }
  
  /**
   * Gets the task templates based on an ACOID.
   * 
   * @param acoid
   *          The entry ACOID for a task.
   * 
   * @return The task templates or an empty list.
   */
  public final List<TaskTemplate> getTaskTemplates(final ACOID acoid)
  {
    Assert.precondition(acoid != null, "acoid != null");

    // Select the tasks from the DB first, so that
    // selectCacheByContainmentContextID() can identify them.
    List<TaskTemplate> taskTemplates = TaskTemplate.selectDbByContainmentContextID(
        this, acoid, TomCaches._taskTemplateCache);
    
    TaskTemplate taskTemplate = null;
    // Each selected template is loaded through the cache before the cache select, so that the
    // returned list reflects the DB content.
    for (int i=0; i<taskTemplates.size(); i++)
    {
      taskTemplate = taskTemplates.get(i);
      assertHTMTaskTemplateInCache(taskTemplate.getTKTID());
    }

    return TaskTemplate.selectCacheByContainmentContextID(TomCaches._taskTemplateCache, acoid, _isCacheVisible);
  }
  
  /**
   * Gets the non ad-hoc task template that matches the given native lookup
   * name.
   * 
   * @param nativeLookupName
   *          The name of a task's native container.
   * 
   * @return The task template or <code>null</code> if the matching task
   *         template was not found.
   */
  public final TaskTemplate getTaskTemplate(String nativeLookupName)
  {
    Assert.precondition(nativeLookupName != null
        && nativeLookupName.length() > 0,
        "nativeContainerName must not be null or empty");

    // Look in the cache first; if the task template is not there, select it
    // from the DB.
    TaskTemplate template = TaskTemplate.selectCacheByNativeLookupNameIsAdHoc(
        TomCaches._taskTemplateCache, nativeLookupName, false, _isCacheVisible);
    if (template == null)
    {
      // Only non-ad-hoc templates are matched, both in the cache and in the DB.
      template = TaskTemplate.selectDbByNativeLookupNameIsAdHoc(
          this, nativeLookupName, false, null);
      // place the returned task template into TOM
      if (template != null)
      {
        assertHTMTaskTemplateInCache(template.getTKTID());
      }
    }

    return template;
  }
  
  public final TaskTemplate getTaskTemplateBySnapshotId(final String name, final String namespace, final String snapshotID)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(name) + ", " + String.valueOf(namespace) + ", " + String.valueOf(snapshotID));
    
    TaskTemplate result = null;

    // An empty TKTID list skips both the cache and the DB, and null is returned.
    List<TKTID> tktids = getPcVersionTemplateTKTIDsBySnapshotId(snapshotID);
    if(!tktids.isEmpty())
    {
      // Get all TaskTemplate objects which match these TKTIDs and search the HTM objects based on these TKTIDs.
      TKTID[] tktidArray = tktids.toArray(new TKTID[tktids.size()]);
      List<TaskTemplate> tts = TaskTemplate.selectCacheBySnapshotNameNamespaceTKTIDs(TomCaches._taskTemplateCache, name, namespace, tktidArray, _isCacheVisible);
      for (TaskTemplate tt : tts)
      {
        // Templates whose version template is the tip are skipped. If several entries match, the
        // last one wins because the loop does not break.
        if(tt != null && !tt.getPcVersionTemplate(this).getIsTip())
        {
          result = assertHTMTaskTemplateInCache(tt.getTKTID());
          // Should just be one entry but continue to check for others based on the given identification. 
        }
      }
      
      // not found in the cache; go to the DB unless this TOM is transient
      if(result == null && !isTransient())
      {
        tts = TaskTemplate.selectDbBySnapshotNameNamespaceTKTIDs(this, name, namespace, tktidArray, null);
        for (TaskTemplate tt : tts)
        {
          if(tt != null && !tt.getPcVersionTemplate(this).getIsTip())
          {
            result = assertHTMTaskTemplateInCache(tt.getTKTID());
          }
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(result != null ? String.valueOf(result.getTKTID()) : "null");
    return result;
  }
  

  /**
   * Gets a task template object base (without consistency check).
   * If the task template does not yet exist in DB, a lock will be set during
   * creation of this method.
   * @param name task template name
   * @param namespace task template namespace
   * @param validFrom task template valid from
   * @return the task template or <code>null</code> if task template does not exist
   */
  public final TaskTemplate getTaskTemplateBOrLock4Install(
      String name,
      String namespace,
      final UTCDate validFrom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + ", " + namespace + ", " + validFrom);
    // The lookup runs once without a lock so that the common case, an already installed template,
    // never takes the install lock.
    TaskTemplate tt = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
    if (tt == null)
    {
      // lock the Task Template create process
      String id =  "LOCK_TT_INSTALL" 
          + (name + namespace).hashCode() 
          + validFrom.hashCode();

      try
      {
        // The read is repeated after the lock is held because another installer may have created
        // the template between the first select and the lock. A null result now means the caller
        // holds the lock and may create the template.
        synchronizeByIdentifier(id);
        // check again --> if already exists, no problem
        tt = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
      }
      catch (SQLException e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        throw new TomSQLException(e);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(tt != null ? String.valueOf(tt.getTKTID()) : String.valueOf(tt));

    return tt;
  }

  /**
   * Gets a task template object base (without consistency check).
   * A lock on the task template is set before it is read from the DB.
   * @param name task template name
   * @param namespace task template namespace
   * @param validFrom task template valid from
   * @return the task template or <code>null</code> if task template does not exist
   */
  public final TaskTemplate getTaskTemplateBAndLock4Uninstall(
      String name,
      String namespace,
      final UTCDate validFrom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + ", " + namespace + ", " + validFrom);
    TaskTemplate tt = null;

    // The lock is taken before the read, unlike the install path, so the row that is returned
    // cannot be installed or removed by a concurrent caller until the transaction ends.
    try
    {
      // lock the Task Template create process
      String id =  "LOCK_TT_INSTALL" 
          + (name + namespace).hashCode() 
          + validFrom.hashCode();
      synchronizeByIdentifier(id);

      tt = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
    }
    catch (SQLException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new TomSQLException(e);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(tt != null ? String.valueOf(tt.getTKTID()) : String.valueOf(tt));

    return tt;
  }

  /**
   * Selects the task templates of the given application from the cache.
   * 
   * @param applicationName
   *          the unique application acronym
   * @return task template list
   */
  public final List<TaskTemplate> getTaskTemplatesByApplicationNameFromCache(
      String applicationName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(applicationName);
    Assert.precondition(applicationName != null, "applicationName != null");

    List<TaskTemplate> taskTemplates = TaskTemplate.selectCacheByApplicationName(
        TomCaches._taskTemplateCache, applicationName, _isCacheVisible);
    
    if (TraceLog.isTracing)
      TraceLog.exit(Integer.toString(taskTemplates.size()));
    return taskTemplates;
  }

  public final boolean existTaskTemplate(String name, UTCDate validFrom,
      String namespace)
  {
    // The cache is asked first. The DB is consulted only on a miss, and SQL errors are wrapped as
    // unchecked TomSQLException.
    boolean exists = TaskTemplate.existCacheByNameValidFromNamespace(
        TomCaches._taskTemplateCache, name, validFrom, namespace,
        _isCacheVisible);
    if (!exists)
    {
      try
      {
        exists = DbAccTaskTemplate.existByNameValidFromNamespace(this, name,
            validFrom, namespace);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc);
      }
    }
    return exists;
  }

  public final boolean existsTaskTemplateByNameNotNamespaceProcessAppAcronym(
      final String name, final String namespace,
      final String processAppAcronym)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + "," + namespace, processAppAcronym);
    boolean exists = false;
    
    // get current PcVersionTemplate TKTIDs for the given pApp acronym.
    List<TKTID> tktids = getPcVersionTemplateTKTIDsByProcessAppAcronym(processAppAcronym);
    // An empty TKTID list for the acronym means no conflict, and false is returned without
    // touching the DB.
    if(!tktids.isEmpty())
    {
      // search for TaskTemplate objects with different name & namespace from those TKTIDs.
      TKTID[] tktidArray = tktids.toArray(new TKTID[tktids.size()]);
      exists = TaskTemplate.existCacheByNameNotNamespaceTKTIDs(
          TomCaches._taskTemplateCache, name, namespace, tktidArray, _isCacheVisible);
      if (!exists) {
          try {
            exists = DbAccTaskTemplate.existByNameNotNamespaceTKTIDs(this, name, namespace, tktidArray);
          } catch (SQLException e) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
            throw new TomSQLException(e);
          }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(exists));
    return exists;
  }

  public final boolean existsTaskTemplateByNameNotNamespaceTopLevelToolkitAcronym(
      final String name, final String namespace,
      final String topLevelToolkitAcronym)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(name + "," + namespace, topLevelToolkitAcronym);
    }
    boolean exists = false;
    
    // get current PcVersionTemplate TKTIDs for the given Top Level Toolkit acronym.
    List<TKTID> tktids = getPcVersionTemplateTKTIDsByTopLevelToolkitAcronym(topLevelToolkitAcronym);
    if(!tktids.isEmpty()) {
      // search for TaskTemplate objects with different name & namespace from those TKTIDs ...
      TKTID[] tktidArray = tktids.toArray(new TKTID[tktids.size()]);
      exists = TaskTemplate.existCacheByNameNotNamespaceTKTIDs(TomCaches._taskTemplateCache, name, namespace, tktidArray, _isCacheVisible);
      if (!exists) {
        try {
          exists = DbAccTaskTemplate.existByNameNotNamespaceTKTIDs(this, name, namespace, tktidArray);
        }
        catch (SQLException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          throw new TomSQLException(e);
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(exists));
    return exists;
  }

  /**
   * Whether a task template with the given task template id is
   * in stopped state, as determined from the DB.
   * 
   * @param tktid task template id
   * @return isTaskTemplateStopped whether the task template is in 
   *         stopped state
   */
  public final boolean isTaskTemplateStopped(TKTID tktid) {
    boolean isStopped = false;
    try
    {
      // 2: stopped state
      isStopped = DbAccTaskTemplate.existByTKTIDState(this, tktid, 2);
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc);
    }
    return isStopped;
  }

  /**
   * Delete task template data. This method handles
   * TKTID and PTID. If bDeleteInstances is not set, deletion fails
   * if a task template has a task instance. If bDeleteInstances and
   * bCheckForChildTasks are set, deletion fails if a child task instance
   * exists for a task template.
   * @param oidToDelete TKTID or PTID
   * @param bDeleteInstances whether task instances should also be deleted
   * @param bCheckForChildTasks whether the deletion fails if any child task
   *        instance exists
   */
  private final void deleteTaskTemplateData(final OID oidToDelete,
      final boolean bDeleteInstances, final boolean bCheckForChildTasks)
      throws TomCannotDeleteTemplateException {
    Assert.assertion(oidToDelete != null, " oidToDelete != null ");
    if (TraceLog.isTracing)
      TraceLog.entry(oidToDelete + ", " + bDeleteInstances);
    Assert.assertion((oidToDelete instanceof TKTID)  // non-inline task
        || (oidToDelete instanceof PTID),    // inline task
        "(oidToDelete instanceof TKTID) || (oidToDelete instanceof PTID)");
    
    List<TaskTemplate> taskTemplatesToDelete = new ArrayList<TaskTemplate>();
    TaskTemplatePrimKey pk = null;
    boolean isNonInline = oidToDelete instanceof TKTID;
    if (isNonInline) 
    {
      pk = new TaskTemplatePrimKey((TKTID) oidToDelete);
      TaskTemplate taskTemplate = getTaskTemplate((TKTID) oidToDelete);
      if (taskTemplate != null)
        taskTemplatesToDelete.add(taskTemplate);
    }
    else // inline / process task template
    {
      // The result is ignored. The call loads the inline templates into the cache so that the
      // cache select below can find them.
      TaskTemplate.selectDbByContainmentContextID(this,oidToDelete, TomCaches._taskTemplateCache);
      taskTemplatesToDelete = TaskTemplate
          .selectCacheByContainmentContextID(
              TomCaches._taskTemplateCache,
              oidToDelete, _isCacheVisible);
    }

    // All checks run before anything is deleted. A template that still has instances, or a child
    // task instance when child checking is on, aborts with no data removed.
    if (!bDeleteInstances)
    { 
      for (int i=0; i<taskTemplatesToDelete.size(); i++)
      {
        TaskTemplate taskTemplate = taskTemplatesToDelete.get(i);
        if (hasTaskInstance(taskTemplate.getTKTID()))
          throw new TomCannotDeleteTemplateException(oidToDelete.toString());
      }
    }
    else
    {
      if (bCheckForChildTasks)
      {
        for (int i=0; i<taskTemplatesToDelete.size(); i++)
        {
          TaskTemplate taskTemplate = taskTemplatesToDelete.get(i);
          if (existChildTaskInstanceForTemplate(taskTemplate.getTKTID()))
            throw new TomCannotDeleteTemplateException(oidToDelete.toString());
        }
      }
      
      // delete the existing task instances of the template
      if (isNonInline)
      {
        if (!taskTemplatesToDelete.isEmpty())
        {
          // A TKTID identifies exactly one non-inline template, so at most one entry can be
          // present here.
          Assert.assertion(taskTemplatesToDelete.size() == 1, "taskTemplatesToDelete.size() == 1");
          TaskTemplate taskTemplate = taskTemplatesToDelete.get(0);
          List<TaskInstance> taskInstancesToDelete = getTaskInstances(taskTemplate.getTKTID());
          TaskInstance taskInstance = null;
          for (int n = 0; n < taskInstancesToDelete.size(); n++)
          {
            taskInstance = taskInstancesToDelete.get(n);
            deleteTaskInstanceData(taskInstance.getTKIID(), taskInstance.isNewCreated(), false);
          }
        }
      }
      else // delete the task data of the process instances of the template
      {
        // For inline templates, the task data is deleted per process instance of the process
        // template, keyed by PIID.
        List<ProcessInstanceB> processInstancesToDelete = getProcessInstancesB((PTID)oidToDelete);
        ProcessInstanceB processInstance = null;
        for (int i = 0; i < processInstancesToDelete.size(); i++)
        {
          processInstance = processInstancesToDelete.get(i);
          deleteTaskInstanceData(processInstance.getPIID(), processInstance.isNewCreated(), false);
        }
      }
    } // bDeleteInstances
    
    // Only the first template's state decides whether any data is deleted. With no templates, or
    // one that is already deleted, nothing further happens.
    TaskTemplate taskTemplate = taskTemplatesToDelete.isEmpty() 
        ? null 
            : taskTemplatesToDelete.get(0);
    if (taskTemplate != null
        && !taskTemplate.isDeleted())
    {
      deleteStaffQueryData(WorkItemManagerImpl.getObjectTypeForOID(oidToDelete), oidToDelete);
      // The cache entries are removed for every template. DB rows are removed only for persistent
      // templates that were not created in this TOM, because new ones have no rows yet.
      deleteTaskTemplateDataFromCache(oidToDelete, isNonInline);
      // Persistent
      if (oidToDelete.isPersistent()
          && (!taskTemplate.isNewCreated()))
      {
        try
        {
          // Dependent rows keyed by the containment context are deleted before the task template
          // rows themselves.
          DbAccTaskTemplLDesc.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccTaskTemplCProp.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccTServiceDescription.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccTTaskMessageDefinition.deleteDbByContainmentContextID(this, oidToDelete);
          
          DbAccEscalationTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccEscTemplLDesc.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccEscTemplCProp.deleteDbByContainmentContextID(this, oidToDelete);

          DbAccCompletionTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccResultAggregationTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          
          // delete extension entity
          DbAccPcVersionTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccPeopleResourceRefTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          
          // A non-inline template is deleted by its primary key. Inline templates are deleted by
          // their containing process template id, which may remove several rows.
          if (isNonInline) {
            DbAccTaskTemplate.delete(this, pk);
          }
          else {
            DbAccTaskTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          }
        } 
        catch (SQLException exc) { 
          throw new TomSQLException(exc);
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Delete task template data. 
   * @param taskTemplate the task template
   * @param bDeleteInstances whether task instances should also be deleted
   */
  public final void deleteTaskTemplate(final TaskTemplate taskTemplate, final boolean bDeleteInstances)
    throws TomCannotDeleteTemplateException
  {
    Assert.assertion(taskTemplate != null, "taskTemplate != null");
    if (TraceLog.isTracing)
      TraceLog.entry(taskTemplate.getTKTID() + ", " + taskTemplate.getName() + ", " + taskTemplate.getNamespace() + ", " + taskTemplate.getValidFrom().toXsdString());
    // Child task instances are always checked on this public path.
    deleteTaskTemplateData(taskTemplate.getTKTID(), bDeleteInstances, true);
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  public final void notifyDeletedNonInlineTaskTemplate(String name,
      String namespace, UTCDate validFrom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + ", " + namespace + ", " + validFrom);
    TaskTemplate tt = TaskTemplate
        .selectCacheByNameValidFromNamespace(
            TomCaches._taskTemplateCache,
            name, 
            validFrom, 
            namespace, 
            _isCacheVisible);
    if (tt != null) {
      // Only the cached data is dropped. The DB is left untouched, and a template that is not
      // cached is ignored.
      deleteTaskTemplateDataFromCache(tt.getTKTID(), true);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  public final void deleteNonInlineTaskTemplateFromCache(final TKTID tktid)
  {
    deleteTaskTemplateDataFromCache(tktid, true);
  }

}
