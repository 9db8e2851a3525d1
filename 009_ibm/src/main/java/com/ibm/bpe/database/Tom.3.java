package com.ibm.bpe.database;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Tom implements DatabaseContext
{

  static TemplateCache _processTemplateCache;

  boolean _isCacheVisible = false;

  final TomCaches _instanceCaches = new TomCaches();

  /**
   * list to hold references on new (transient) templates, so they cannot be garbage
   * collected
   */
  List<TomTemplateBase> _aNewTemplateObjects = new ArrayList<TomTemplateBase> ();
  private ProcessTemplateBPrimKey _bpelProcessTemplatePrimKey = new ProcessTemplateBPrimKey ();
  private TaskTemplatePrimKey _taskTemplatePrimKey = new TaskTemplatePrimKey ();

  ProcessTemplateB _lastUsedProcessTemplate = null;

  private static final List<MaterializedViewMapKey> _executedMaterializedQueries;

  // returns the process template from the cache; if it is not cached and persistent,
  // the template and all its dependent template objects are reloaded from the database
  // while holding the lock on the process template cache
  final ProcessTemplateB assertBpelProcessTemplateInCache(PTID ptid)
  {
    // Fast path that skips the cache lookup when the same template is asked for again; it is reset
    // to null whenever any template is removed from the cache.
    if (_lastUsedProcessTemplate != null && 
        _lastUsedProcessTemplate._pk._idPTID.equals(ptid))
    {
      return _lastUsedProcessTemplate;
    }
    // Process template ids carry object meta type 16; any other id type here is a programming
    // error.
    Assert.assertion(ptid.getObjectMetaType() == 16,
      "assertBpelProcessTemplateInCache with wrong ID type");
    // Reuses one key object per Tom instance instead of allocating a new key on every lookup; the
    // key is overwritten on each call, so it must not be kept by the cache.
    _bpelProcessTemplatePrimKey._idPTID = ptid;
    // get from cache
    ProcessTemplateB bpelProcessTemplate = TomCaches._processTemplateBCache
        .get(_bpelProcessTemplatePrimKey);

    // in cache?
    if (bpelProcessTemplate == null && ptid.isPersistent())
    {
      // synchronize with the cache so that only one thread reloads
      // the same template from the database
      synchronized (TomCaches._processTemplateBCache)
      {
        // double check for caching resolves some race conditions
        bpelProcessTemplate = TomCaches._processTemplateBCache
            .get(_bpelProcessTemplatePrimKey);

        // after synchronization, the ProcessTemplates has been read from database and
        // put into cache by another thread
        if (bpelProcessTemplate != null)
        {
          _lastUsedProcessTemplate = bpelProcessTemplate;
          if (TraceLog.isTracing)
            TraceLog.exit("from cache synch: "
              + bpelProcessTemplate._pk._idPTID);
          return bpelProcessTemplate;
        }
        // load from database
        
        // prefetch cache map with same oid's and fill cache
        ActivityTemplateB.selectDbByPTID(this, ptid,
          TomCaches._activityTemplateBCache);
        AlarmTemplateB.selectDbByPTID(this, ptid, TomCaches._alarmTemplateBCache);
        FaultHandlerTemplateB
            .selectDbByPTID(this, ptid, TomCaches._faultHandlerTemplateBCache);
        LinkTemplateB.selectDbByPTID(this, ptid, TomCaches._linkTemplateBCache);
        ResetTemplateB.selectDbByPTID(this, ptid, TomCaches._resetTemplateBCache);
        ScopeTemplateB.selectDbByPTID(this, ptid, TomCaches._scopeTemplateBCache);
        ServiceTemplateB.selectDbByPTID(this, ptid, TomCaches._serviceTemplateBCache);
        ActivityServiceTemplateB.selectDbByPTID(this, ptid,
          TomCaches._activityServiceTemplateBCache);
        PartnerLinkTemplateB.selectDbByPTID(this, ptid,
          TomCaches._partnerLinkTemplateBCache);
        UriTemplateB.selectDbByPTID(this, ptid, TomCaches._uriTemplateBCache);
        VariableTemplateB.selectDbByPTID(this, ptid,
          TomCaches._variableTemplateBCache);
        VariableMappingTemplateB.selectDbByPTID(this, ptid,
          TomCaches._variableMappingTemplateBCache);
        ClientSettingTemplateB.selectDbByPTID(this, ptid,
          TomCaches._clientSettingTemplateBCache);
        ActivityFaultTemplateB.selectDbByPTID(this, ptid,
          TomCaches._activityFaultTemplateBCache);
        AssignTemplateB.selectDbByPTID(this, ptid, TomCaches._assignTemplateBCache);
        // Staff query templates are found by associated object id rather than by PTID; the first
        // argument 2 selects the association kind used for process templates.
        StaffQueryTemplate.selectDbByAssociatedOid(this, 2, ptid, TomCaches._staffQueryTemplateCache);

        VariableStackTemplateB
            .selectDbByPTID(this, ptid, TomCaches._variableStackTemplateBCache);
        
        LinkBoundaryTemplateB.selectDbByPTID(this, ptid, TomCaches._linkBoundaryTemplateBCache);
        CorrelationSetTemplateB.selectDbByPTID(this, ptid, TomCaches._correlationSetTemplateBCache);
        CorrelationTemplateB.selectDbByPTID(this, ptid, TomCaches._correlationTemplateBCache);
        
        PropertyAliasTemplateB.selectDbByPTID(this, ptid, TomCaches._propertyAliasTemplateBCache);
        
        EventHandlerTemplateB.selectDbByPTID(this, ptid, TomCaches._eventHandlerTemplateBCache);
        CustomExtTemplateB.selectDbByPTID(this, ptid, TomCaches._customExtTemplateBCache);
        
        ActivityTemplateAttrB.selectDbByPTID(this, ptid, TomCaches._activityTemplateAttrBCache);
        CustomStmtTemplateB.selectDbByPTID(this, ptid, TomCaches._customStmtTemplateBCache);
        
        ServiceLocationTemplateB.selectDbByPTID(this, ptid, TomCaches._serviceLocationTemplateBCache);
        ServiceFaultTemplateB.selectDbByPTID(this, ptid, TomCaches._serviceFaultTemplateBCache);
        EHAlarmTemplateB.selectDbByPTID(this, ptid, TomCaches._eHAlarmTemplateBCache);
        
        ProcessTemplateAttributeB.selectDbByPTID(this, ptid, TomCaches._processTemplateAttributeBCache);
        ForEachTemplateB.selectDbByPTID(this, ptid, TomCaches._forEachTemplateBCache);
        QueryableVariableTemplate.selectDbByPTID(this, ptid, TomCaches._queryableVariableTemplateCache);
        DataAssignmentTemplate.selectDbByPTID(this, ptid, TomCaches._dataAssignmentTemplateCache);
        DataVisibilityTemplate.selectDbByPTID(this, ptid, TomCaches._dataVisibilityTemplateCache);
        IORCounterTemplate.selectDbByPTID(this, ptid, TomCaches._iORCounterTemplateCache);
        LoopCharTemplate.selectDbByPTID(this, ptid, TomCaches._loopCharTemplateCache);

        ErrorEventTemplate.selectDbByPTID(this, ptid, TomCaches._errorEventTemplateCache);        
        
        // Migration plan templates are read by target PTID first, because the dependent id
        // mapping, change group and plan variable rows are keyed by each plan's MPTID and can only
        // be fetched after the plans are known.
        List <MigrationPlanTemplate> mpts = MigrationPlanTemplate.selectDbByTargetPTID(
          this, ptid, TomCaches._migrationPlanTemplateCache);
        
        for (MigrationPlanTemplate mpt : mpts) {
          MPTID MPTID = mpt.getMPTID();
          IDMappingTemplate.selectDbByMPTID(this, MPTID, TomCaches._iDMappingTemplateCache);
          ChangeGroupTemplate.selectDbByMPTID(this, MPTID, TomCaches._changeGroupTemplateCache);
          ChangeGroupImpactTemplate.selectDbByMPTID(this, MPTID, TomCaches._changeGroupImpactTemplateCache);
          MigrationPlanVarTemplate.selectDbByMPTID(this, MPTID, TomCaches._migrationPlanVarTemplateCache);
        }
        
        // Region Template
        RegionTemplate.selectDbByPTID(this, ptid, TomCaches._regionTemplateCache);
        RegionContentTemplate.selectDbByPTID(this, ptid, TomCaches._regionContentTemplateCache);

        // Business Objects
		PcVersionTemplate.selectDbByContainmentContextID(this, ptid, TomCaches._pcVersionTemplateCache);

        // All dependent template rows are read into their caches before the process template
        // itself is materialized, so the template object can resolve its children from the caches
        // without further database round trips.
        bpelProcessTemplate = ProcessTemplateB.get(this, ptid,
          ptid.isPersistent(), TomCaches._processTemplateBCache, _isCacheVisible);
        // Remembers the result, even when null, as a fast path for the next call with the same
        // PTID.
        _lastUsedProcessTemplate = bpelProcessTemplate;
        if (TraceLog.isTracing)
          TraceLog.exit("reloaded: "
            + (bpelProcessTemplate != null ? (Object) bpelProcessTemplate._pk._idPTID : "null"));
        return bpelProcessTemplate;
      }
    }
    // Reached when the template was found without locking, or when the PTID is transient and not
    // cached; transient templates are never loaded from the database, so null is returned for
    // them.
    _lastUsedProcessTemplate = bpelProcessTemplate;
    if (TraceLog.isTracing)
      TraceLog.exit("from cache un-synch: "
        + (bpelProcessTemplate != null ? (Object) bpelProcessTemplate._pk._idPTID : "null"));
    return bpelProcessTemplate;
  }

  /**
   * Looks up the cached template by name and validity date and removes it by PTID; if nothing
   * matching is cached, nothing is removed.
   */
  final void deleteProcessTemplateBFromCache(String processTemplateName,
    UTCDate validFrom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(processTemplateName + "  "
        + validFrom);
    
    // get from cache
    ProcessTemplateB processTemplate = ProcessTemplateB.selectCacheByNameValid(
      TomCaches._processTemplateBCache, processTemplateName,
      validFrom, _isCacheVisible);

    if (processTemplate != null)
    {
      deleteProcessTemplateBFromCache(processTemplate.getPTID());
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  public final void deleteProcessTemplateBFromCache(PTID ptidToDelete)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(ptidToDelete);
    }
    Assert.assertion(ptidToDelete.getObjectMetaType() == 16,
      "deleteBpelProcessTemplateFromCache with wrong ID type");

    // Removal holds the same lock as the reload in assertBpelProcessTemplateInCache, so a reload
    // cannot refill caches with half-removed dependent objects.
    synchronized (TomCaches._processTemplateBCache)
    {
      // clear all secondary references - they hold references to the process template
      // objects just been removed
      TomCaches.clearSecondaryTemplateCaches(ProcessTemplateB.class);
      
      // remove the dependent template objects of this PTID from the caches
      ScopeTemplateB.deleteCacheByPTID(TomCaches._scopeTemplateBCache, ptidToDelete);
      ServiceTemplateB.deleteCacheByPTID(TomCaches._serviceTemplateBCache, ptidToDelete);
      ActivityServiceTemplateB.deleteCacheByPTID(TomCaches._activityServiceTemplateBCache, ptidToDelete);
      ActivityTemplateB.deleteCacheByPTID(TomCaches._activityTemplateBCache, ptidToDelete);
      AlarmTemplateB.deleteCacheByPTID(TomCaches._alarmTemplateBCache, ptidToDelete);
      FaultHandlerTemplateB.deleteCacheByPTID(TomCaches._faultHandlerTemplateBCache, ptidToDelete);
      LinkTemplateB.deleteCacheByPTID(TomCaches._linkTemplateBCache, ptidToDelete);
      ResetTemplateB.deleteCacheByPTID(TomCaches._resetTemplateBCache, ptidToDelete);
      VariableTemplateB.deleteCacheByPTID(TomCaches._variableTemplateBCache, ptidToDelete);
      VariableMappingTemplateB.deleteCacheByPTID(TomCaches._variableMappingTemplateBCache, ptidToDelete);
      ActivityFaultTemplateB.deleteCacheByPTID(TomCaches._activityFaultTemplateBCache, ptidToDelete);
      PartnerLinkTemplateB.deleteCacheByPTID(TomCaches._partnerLinkTemplateBCache, ptidToDelete);
      UriTemplateB.deleteCacheByPTID(TomCaches._uriTemplateBCache, ptidToDelete);
      ClientSettingTemplateB.deleteCacheByPTID(TomCaches._clientSettingTemplateBCache, ptidToDelete);
      AssignTemplateB.deleteCacheByPTID(TomCaches._assignTemplateBCache, ptidToDelete);
      VariableStackTemplateB.deleteCacheByPTID(TomCaches._variableStackTemplateBCache, ptidToDelete);
      
      LinkBoundaryTemplateB.deleteCacheByPTID(TomCaches._linkBoundaryTemplateBCache, ptidToDelete);
      CorrelationSetTemplateB.deleteCacheByPTID(TomCaches._correlationSetTemplateBCache, ptidToDelete);
      CorrelationTemplateB.deleteCacheByPTID(TomCaches._correlationTemplateBCache, ptidToDelete); 
      
      PropertyAliasTemplateB.deleteCacheByPTID(TomCaches._propertyAliasTemplateBCache, ptidToDelete);
      
      EventHandlerTemplateB.deleteCacheByPTID(TomCaches._eventHandlerTemplateBCache, ptidToDelete);
      EHAlarmTemplateB.deleteCacheByPTID(TomCaches._eHAlarmTemplateBCache, ptidToDelete);
      
      CustomExtTemplateB.deleteCacheByPTID(TomCaches._customExtTemplateBCache, ptidToDelete);
      CustomStmtTemplateB.deleteCacheByPTID(TomCaches._customStmtTemplateBCache, ptidToDelete);
      
      ServiceLocationTemplateB.deleteCacheByPTID(TomCaches._serviceLocationTemplateBCache, ptidToDelete);
      ServiceFaultTemplateB.deleteCacheByPTID(TomCaches._serviceFaultTemplateBCache, ptidToDelete);
      
      ActivityTemplateAttrB.deleteCacheByPTID(TomCaches._activityTemplateAttrBCache, ptidToDelete);
      ProcessTemplateAttributeB.deleteCacheByPTID(TomCaches._processTemplateAttributeBCache, ptidToDelete);
      ForEachTemplateB.deleteCacheByPTID(TomCaches._forEachTemplateBCache, ptidToDelete);
      GraphicalProcessModel.deleteCacheByPTID(TomCaches._graphicalProcessModelCache, ptidToDelete);

      QueryableVariableTemplate.deleteCacheByPTID(TomCaches._queryableVariableTemplateCache, ptidToDelete);
      ProcessCellMap.deleteCacheByPTID(TomCaches._processCellMapCache, ptidToDelete);
      
      DataAssignmentTemplate.deleteCacheByPTID(TomCaches._dataAssignmentTemplateCache, ptidToDelete);
      DataVisibilityTemplate.deleteCacheByPTID(TomCaches._dataVisibilityTemplateCache, ptidToDelete);
      IORCounterTemplate.deleteCacheByPTID(TomCaches._iORCounterTemplateCache, ptidToDelete);
      LoopCharTemplate.deleteCacheByPTID(TomCaches._loopCharTemplateCache, ptidToDelete);
      ErrorEventTemplate.deleteCacheByPTID(TomCaches._errorEventTemplateCache, ptidToDelete);
      
      // migration: remove the migration plan templates of this PTID together with
      // their referenced data
      List <MigrationPlanTemplate> mptList = MigrationPlanTemplate.selectCacheByTargetPTID(
          TomCaches._migrationPlanTemplateCache, ptidToDelete, _isCacheVisible);
        
      for (MigrationPlanTemplate migrationPlanTemplate : mptList) {
        MPTID MPTID = migrationPlanTemplate.getMPTID();
        IDMappingTemplate.deleteCacheByMPTID(TomCaches._iDMappingTemplateCache, MPTID);
        ChangeGroupTemplate.deleteCacheByMPTID(TomCaches._changeGroupTemplateCache, MPTID);
        ChangeGroupImpactTemplate.deleteCacheByMPTID(TomCaches._changeGroupImpactTemplateCache, MPTID);
        MigrationPlanVarTemplate.deleteCacheByMPTID(TomCaches._migrationPlanVarTemplateCache, MPTID);
      }
      // Plans are removed both where this PTID is the target and where it is the source, and the
      // plan data is also removed by source PTID, so no migration entry keeps pointing at the
      // deleted template.
      MigrationPlanTemplate.deleteCacheByTargetPTID(TomCaches._migrationPlanTemplateCache, ptidToDelete);
      MigrationPlanTemplate.deleteCacheBySourcePTID(TomCaches._migrationPlanTemplateCache, ptidToDelete);
      IDMappingTemplate.deleteCacheBySourcePTID(TomCaches._iDMappingTemplateCache, ptidToDelete);
      ChangeGroupTemplate.deleteCacheBySourcePTID(TomCaches._changeGroupTemplateCache, ptidToDelete);
      ChangeGroupImpactTemplate.deleteCacheBySourcePTID(TomCaches._changeGroupImpactTemplateCache, ptidToDelete);
      MigrationPlanVarTemplate.deleteCacheBySourcePTID(TomCaches._migrationPlanVarTemplateCache, ptidToDelete);
         
      // Region Template
      RegionTemplate.deleteCacheByPTID(TomCaches._regionTemplateCache, ptidToDelete);
      RegionContentTemplate.deleteCacheByPTID(TomCaches._regionContentTemplateCache, ptidToDelete);

      // Business Objects
      PcVersionTemplate.deleteCacheByContainmentContextID(TomCaches._pcVersionTemplateCache, ptidToDelete);

      // delete UndoAction objects for concrete PTID
      UndoActionB.deleteCacheByPTID(_instanceCaches._undoActionBCache, ptidToDelete);

      // remove associated task template if exists 
      deleteTaskTemplateDataFromCache(ptidToDelete, false);
      // A fresh key is built here instead of the shared _bpelProcessTemplatePrimKey, so a
      // concurrent lookup on this instance does not change the key being deleted.
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey(ptidToDelete);
      TomCaches._processTemplateBCache.delete(pk);

      // Cleared unconditionally because the last used template may be the one just removed, and
      // returning it later would bypass the cleared caches.
      _lastUsedProcessTemplate = null;
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  final TaskTemplate assertHTMTaskTemplateInCache(TKTID tktid)
  {
    // Task template ids carry object meta type 32.
    Assert.assertion(tktid.getObjectMetaType() == 32,
      "assertHTMTaskTemplateInCache with wrong ID type");

    // get from cache
    _taskTemplatePrimKey._idTKTID = tktid;
    // Unlike the process template path, there is no last-used shortcut here; every call consults
    // the cache.
    TaskTemplate taskTemplate = TomCaches._taskTemplateCache.get(_taskTemplatePrimKey);

    // in cache?
    if (taskTemplate == null && tktid.isPersistent())
    {
      // synchronize with the cache so that only one thread reloads
      // the same task template from the database
      synchronized (TomCaches._taskTemplateCache)
      {

        // double check cache resolves some race conditions
        taskTemplate = TomCaches._taskTemplateCache.get(_taskTemplatePrimKey);
        if (taskTemplate != null)
        {
          return taskTemplate;
        }
        
        // prefetch cache map with same oid
        TaskTemplLDesc.selectDbByTKTID(this, tktid, TomCaches._taskTemplLDescCache);
        EscTemplLDesc.selectDbByTKTID(this, tktid, TomCaches._escTemplLDescCache);
        TTaskMessageDefinition.selectDbByTKTID(this, tktid, TomCaches._tTaskMessageDefinitionCache);
        TaskTemplCProp.selectDbByTKTID(this, tktid, TomCaches._taskTemplCPropCache);
        EscTemplCProp.selectDbByTKTID(this, tktid, TomCaches._escTemplCPropCache);
        EscalationTemplate.selectDbByTKTID(this, tktid, TomCaches._escalationTemplateCache);
        TServiceDescription.selectDbByTKTID(this, tktid, TomCaches._tServiceDescriptionCache);
        CompletionTemplate.selectDbByTKTID(this, tktid, TomCaches._completionTemplateCache);
        ResultAggregationTemplate.selectDbByTKTID(this, tktid, TomCaches._resultAggregationTemplateCache);
        
        // Business Objects
		PcVersionTemplate.selectDbByContainmentContextID(this, tktid, TomCaches._pcVersionTemplateCache);
		
        taskTemplate = TaskTemplate.get(this, tktid, tktid.isPersistent(),
          TomCaches._taskTemplateCache, _isCacheVisible);
        return taskTemplate;
      }
    }
    return taskTemplate;
  }

  
  /**
   * this call is used to determine size of the various caches currently. The
   * map returned is key -> cachename, value -> size
   * 
   * @return map of cache names to cache sizes
   */
  public final Map<String, Integer> getCacheSizes()
  {
    // Keys are cache class names; if two caches report the same name, the later one overwrites the
    // earlier size.
    Map<String, Integer> map = new HashMap<String, Integer>();

    // cache as an array of all templates caches
    for (int i = 0; i < TomCaches._allTemplateCaches.length; i++)
    {
      map.put(TomCaches._allTemplateCaches[i].getClassName(), new Integer(
        TomCaches._allTemplateCaches[i].size()));
    }

    // cache as an array of all instance caches
    for (int i = 0; i < _instanceCaches._allInstanceCaches.length; i++)
    {
      map.put(_instanceCaches._allInstanceCaches[i].getClassName(), new Integer(
        _instanceCaches._allInstanceCaches[i].size()));
    }

    return map;
  }


  public final ProcessTemplateB newProcessTemplateB(boolean isPersistent)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(isPersistent ? "persistent" : "transient");
    }
    // create a new process template and put it into the cache

    ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey(
      new PTIDimpl(isPersistent, (byte) 16));

    ProcessTemplateB processTemplB = new ProcessTemplateB(pk, true,
      isPersistent);
    // Keeps a strong reference so the new, possibly transient template is not garbage collected
    // while only the cache refers to it.
    _aNewTemplateObjects.add(processTemplB);
    // Added to the cache right away so later lookups by PTID find it before it is written to the
    // database.
    TomCaches._processTemplateBCache.addOrReplace(processTemplB, 1);
    if (TraceLog.isTracing)
    {
      TraceLog.exit(processTemplB.getPTID());
    }
    return processTemplB;
  }

  /**
   * get all ProcessTemplates with the given name from the database and the cache
   */
  public final List<ProcessTemplateB> getProcessTemplatesB(String processTemplBName)
  {
    // Database rows come first; cached templates are only appended when their PTID is not yet in
    // the list, so database entries win on duplicates. Example: database holds A and B, cache
    // holds B and C, result is A, B, C.
    List<ProcessTemplateB> processTemplatesB = 
      ProcessTemplateB.selectDbByName(this, processTemplBName, null);
    List<ProcessTemplateB> processTemplatesBCache = 
      ProcessTemplateB.selectCacheByName(TomCaches._processTemplateBCache, processTemplBName
          , _isCacheVisible);

    int numberProcessTemplatesBCache = processTemplatesBCache.size();
    // With either list empty, the other is returned as is without merging.
    if (numberProcessTemplatesBCache == 0)
    {
      return processTemplatesB;
    }
    int numberProcessTemplatesB = processTemplatesB.size();
    if (numberProcessTemplatesB == 0)
    {
      return processTemplatesBCache;
    }

    // The merge compares every cached entry with every database entry, so its cost grows with the
    // product of both list sizes.
    for (int i=0; i<numberProcessTemplatesBCache; i++)
    {
      ProcessTemplateB cachedTemplateB = processTemplatesBCache.get(i);
      boolean bAlreadyInList = false;

      for (int j=0; j<numberProcessTemplatesB; j++)
      {
        ProcessTemplateB templateBInList = processTemplatesB.get(j);
        if (cachedTemplateB.getPTID().equals(templateBInList.getPTID()))
        {
          bAlreadyInList = true;
          break;
        }
      }

      if (!bAlreadyInList)
      {
        processTemplatesB.add(cachedTemplateB);
      }
    }


    return processTemplatesB;
  } // getProcessTemplates


  /**
   * get All ProcessTemplates for a given name and application name
   */
  public final List<ProcessTemplateB> getProcessTemplatesB(String processName, String appName)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(processName + ", " + appName);
    }
  
    // Only the database is queried here; templates that exist only in the cache are not returned.
    List<ProcessTemplateB> processTemplates = ProcessTemplateB.selectDbByNameApplicationName(this, processName
        , appName, null);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(processTemplates.size()));
    }

    return processTemplates;
  }
  
  public final List<ProcessTemplateB> getAdHocProcessTemplates() {
    // Only persisted ad hoc templates are returned; cached transient ones are not included.
    return ProcessTemplateB.selectDbByIsAdHoc(this, true, null);
  }
  
  public final List<TaskTemplate> getAdHocTaskTemplates() {
    return TaskTemplate.selectDbByIsAdHoc(this, true, null);
  }
  
  
  // not synchronized
  public final ProcessTemplateB getProcessTemplateB(PTID ptid)
  {
    // A null PTID yields null rather than failing the type assertion in
    // assertBpelProcessTemplateInCache.
    if (ptid == null) {

      return null;
    }
    return assertBpelProcessTemplateInCache(ptid);
  } // getProcessTemplate

  /**
   * Gets the processTemplate with the given name that is the best match for the current time
   */
  public final ProcessTemplateB getProcessTemplateB(String processTemplName)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(processTemplName);
    }
    // The best match is chosen for the current time, so the same name can resolve to a different
    // template version as validity dates are passed.
    UTCDate timeNow = new UTCDate();
    ProcessTemplateB processTemplate = null;
    BestMatchingProcessTemplateKey key = new BestMatchingProcessTemplateKey(
      processTemplName);
    // If no template matches, the returned PTID is null, and getProcessTemplateB then returns
    // null.
    PTID ptid = (PTID) _processTemplateCache.getBestMatching(key, timeNow);
    processTemplate = getProcessTemplateB(ptid);
    if (TraceLog.isTracing)
    {
      TraceLog.exit(processTemplate == null ? "null" : processTemplate
          .getPTID().toString());
    }
    return processTemplate;
  } // getProcessTemplate


} // Tom
