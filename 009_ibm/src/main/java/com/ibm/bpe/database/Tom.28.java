package com.ibm.bpe.database;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.message.QueryPropertyHandler;
import com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin;
import com.ibm.bpe.plugins.HumanTaskAppFinderPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.QueryTablePlugin;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract public class Tom implements DatabaseContext
{
  static String _queryIsolationProperty = null; 
  
  // The secondary key is used in the process and task template cache
  // objects by default. For diagnosis purposes the secondary key cache
  // can be disabled.
  static boolean _isSecondaryTemplateCacheEnabled = true;
  
  private static boolean _queryUse602Joins = false;  // switches to the improved query implementation; disabled by default
  static TemplateCache _processTemplateCache;
  static
  {
    _queryIsolationProperty = Environment.getProperty("queryIsolationLevel");   
    
    // Check for secondary key cache enabled/disabled
    String secKeyCacheProperty = Environment.getProperty("enableSecondaryKeyCache");
    // With the property absent the flag keeps its default of true; only the exact word false, in
    // any case, disables the cache and any other value enables it.
    if (null != secKeyCacheProperty)
    {
      // Note that the default value is defined as 'true', so we check for or setting explicitly
      // to false:  
      if ("false".equalsIgnoreCase(secKeyCacheProperty))
      {
        _isSecondaryTemplateCacheEnabled = false;
      }
      else
      {
        _isSecondaryTemplateCacheEnabled = true;
      }
      
      if (TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Secondary template cache: " + _isSecondaryTemplateCacheEnabled );
    }

    // Allow the setting to be overridden 
    String strQueryUse602Joins = CommonHTMEnvironment.getConsoleProperty("QueryUse602Joins");
    // The console property replaces the default only when it is present; any value other than
    // true, yes or enabled (case-insensitive) turns the improved joins off rather than leaving
    // them at the default.
    if (strQueryUse602Joins != null)
    {
      _queryUse602Joins = "true".equalsIgnoreCase(strQueryUse602Joins) || 
                          "yes".equalsIgnoreCase(strQueryUse602Joins) || 
                          "enabled".equalsIgnoreCase(strQueryUse602Joins);
    }
  }
  
  /**
   * A second static initializer runs after the first in textual order, so the query isolation,
   * secondary cache and join settings are already read when the template version caches are set
   * up.
   */
  static
  {
    initTemplateVersionCaches();
  }
  
  // Keeps track which query and entity type combination got executed
  private final static List<MaterializedViewMapKey> _executedMaterializedQueries = new ArrayList<MaterializedViewMapKey>();
  
  static DbSystem _dbSystem = new DbSystemImpl();  
  
  // ScopeInstanceB
  final List<ScopeInstanceB> getEnclosedScopeInstancesB(com.ibm.bpe.api.PIID piid, com.ibm.bpe.api.SIID parentSiid)
  {
    // Instance getters follow one pattern: a persistent parent ID first loads matching rows from
    // the database into the instance cache, then the result is always read from that cache, so
    // objects created in this transaction but not yet stored are returned too. A non-persistent ID
    // skips the database.
    if (parentSiid.isPersistent())
      ScopeInstanceB.selectDbByPIIDParentSIID(this, piid, parentSiid, _instanceCaches._scopeInstanceBCache, false);
    return ScopeInstanceB.selectCacheByPIIDParentSIID(_instanceCaches._scopeInstanceBCache, piid, parentSiid, false);
  }
  
  // ActivityInstanceB
  final List<ActivityInstanceB> getEnclosedActivityInstancesB(com.ibm.bpe.api.SIID siid)
  {
    if (siid.isPersistent())
      ActivityInstanceB.selectDbBySIID(this, siid, _instanceCaches._activityInstanceBCache, false);
    return ActivityInstanceB.selectCacheBySIID(_instanceCaches._activityInstanceBCache, siid, false);
  }  
  
  // SuspendedMessageInstanceB
  final List<SuspendedMessageInstanceB> getSuspendedMessageInstancesB(com.ibm.bpe.api.PIID piid)
  {
    if (piid.isPersistent())
      SuspendedMessageInstanceB.selectDbByPIID(this, piid, _instanceCaches._suspendedMessageInstanceBCache, false);
    return SuspendedMessageInstanceB.selectCacheByPIID(_instanceCaches._suspendedMessageInstanceBCache, piid, false);
  }  
  
  // ScopeInstanceB
  final List<ScopeInstanceB> getEnclosedCompensableScopeInstancesB(com.ibm.bpe.api.SIID parentCompSIID)
  {
    if (parentCompSIID.isPersistent())
      ScopeInstanceB.selectDbByParentCompSIID(this, parentCompSIID, _instanceCaches._scopeInstanceBCache, false);
    return ScopeInstanceB.selectCacheByParentCompSIID(_instanceCaches._scopeInstanceBCache, parentCompSIID, false);
  } 
  
  final List<ScopeInstanceB> getEnclosedNotCompensableScopeInstancesB(com.ibm.bpe.api.SIID lastCompSIID)
  {
    if (lastCompSIID.isPersistent())
      ScopeInstanceB.selectDbByLastCompSIID(this, lastCompSIID, _instanceCaches._scopeInstanceBCache, false);
    return ScopeInstanceB.selectCacheByLastCompSIID(_instanceCaches._scopeInstanceBCache, lastCompSIID, false);
  }   
  
  // EventInstanceB
  final List<EventInstanceB> getEventInstancesB(com.ibm.bpe.api.PIID piid)
  {
    if (piid.isPersistent())
      EventInstanceB.selectDbByPIID(this, piid, _instanceCaches._eventInstanceBCache, false);
    return EventInstanceB.selectCacheByPIID(_instanceCaches._eventInstanceBCache, piid, false);
  }
  
//TaskTemplLDesc
  final List<TaskTemplLDesc> getLDescriptions(com.ibm.task.api.TKTID tktid)
  {
    // Template getters read only the shared template caches and never the database, so the owning
    // task template must be loaded first or the secondary cache may return an empty list. Whether
    // uncommitted cached entries are seen depends on the cache visibility flag.
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches

    return TaskTemplLDesc.selectCacheByTKTID(TomCaches._taskTemplLDescCache, tktid, _isCacheVisible);
  }  
  
  // EscTemplLDesc
  final List<EscTemplLDesc> getLDescriptions(com.ibm.task.api.ESTID estid, com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches

    // The lookup is by ESTID alone; the TKTID is used only to load the owning task template into
    // the cache.
    return EscTemplLDesc.selectCacheByESTID(TomCaches._escTemplLDescCache, estid, _isCacheVisible);
  }
  
// TTaskMessageDefinition
  final List<TTaskMessageDefinition> getTTaskMessageDefinitions(com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches
    
    return TTaskMessageDefinition.selectCacheByTKTID(TomCaches._tTaskMessageDefinitionCache, tktid, _isCacheVisible);
  }  
  
  // TaskTemplCProp
  final List<TaskTemplCProp> getCustomProperties(com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches

    return TaskTemplCProp.selectCacheByTKTID(TomCaches._taskTemplCPropCache, tktid, _isCacheVisible);
  }
  
  // EscTemplCProp
  final List<EscTemplCProp> getCustomProperties(com.ibm.task.api.ESTID estid, com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches

    return EscTemplCProp.selectCacheByESTID(TomCaches._escTemplCPropCache, estid, _isCacheVisible);
  }  
  
  // EscalationTemplate
  final List<EscalationTemplate> getEscalationTemplates(com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches

    return EscalationTemplate.selectCacheByTKTID(TomCaches._escalationTemplateCache, tktid, _isCacheVisible);
  }
  
  // Selects only the "top-level" escalations for a given task
  final List<EscalationTemplate> getFirstEscalationTemplates(com.ibm.task.api.TKTID tktid)
  {
    List<EscalationTemplate> escalationTemplates = getEscalationTemplates(tktid);
    List<EscalationTemplate> firstEscalationTemplates = new ArrayList<EscalationTemplate>();
    for (int i = 0; i < escalationTemplates.size(); i++)
    {
      EscalationTemplate escalationTemplate = escalationTemplates.get(i);
      // An escalation is top-level when its first-ESTID equals its own ESTID; later escalations in
      // a chain point back to the first one. An empty template list yields an empty result.
      if (escalationTemplate.getFirstESTID().equals(escalationTemplate.getESTID()))
        firstEscalationTemplates.add(escalationTemplate);
    }
   
    return firstEscalationTemplates;
  }
  
  // CompletionTemplate
  final List<CompletionTemplate> getCompletionTemplates(com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches
    
    return CompletionTemplate.selectCacheByTKTID(TomCaches._completionTemplateCache, tktid, _isCacheVisible);
  }  
  
  // ResultAggregationTemplate
  final List<ResultAggregationTemplate> getResultAggregationTemplates(com.ibm.task.api.CMTID cmtid, com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches
    
    // Only the CMTID selects the rows here; the TKTID just ensures the owning task template is
    // loaded.
    return ResultAggregationTemplate.selectCacheByCMTID(TomCaches._resultAggregationTemplateCache, cmtid, _isCacheVisible);
  }  
  
  // TaskInstance
  public final List<TaskInstance> getSubTaskInstances(com.ibm.task.api.TKIID parentTkiid)
  {
    if (parentTkiid.isPersistent())
      TaskInstance.selectDbByParentContextIDHierarchy(this, parentTkiid, 1, _instanceCaches._taskInstanceCache, false);
    return TaskInstance.selectCacheByParentContextIDHierarchy(_instanceCaches._taskInstanceCache, parentTkiid, 1, false);
  }  
  
  
  // TaskInstLDesc
  final List<TaskInstLDesc> getLDescriptions(com.ibm.task.api.TKIID tkiid)
  {
    if (tkiid.isPersistent())
      TaskInstLDesc.selectDbByTKIID(this, tkiid, _instanceCaches._taskInstLDescCache, false);
    return TaskInstLDesc.selectCacheByTKIID(_instanceCaches._taskInstLDescCache, tkiid, false);
  }  
  
  // EscInstLDesc
  final List<EscInstLDesc> getLDescriptions(com.ibm.task.api.ESIID esiid)
  {
    if (esiid.isPersistent())
      EscInstLDesc.selectDbByESIID(this, esiid, _instanceCaches._escInstLDescCache, false);
    return EscInstLDesc.selectCacheByESIID(_instanceCaches._escInstLDescCache, esiid, false);
  }  
  
  // TaskMessageInstance
  final List<TaskMessageInstance> getTaskMessageInstances(com.ibm.task.api.TKIID tkiid)
  {
    if (tkiid.isPersistent())
      TaskMessageInstance.selectDbByTKIID(this, tkiid, _instanceCaches._taskMessageInstanceCache, false);
    return TaskMessageInstance.selectCacheByTKIID(_instanceCaches._taskMessageInstanceCache, tkiid, false);
  }  
  
  // TaskInstCProp
  final List<TaskInstCProp> getCustomProperties(com.ibm.task.api.TKIID tkiid)
  {
    if (tkiid.isPersistent())
      TaskInstCProp.selectDbByTKIID(this, tkiid, _instanceCaches._taskInstCPropCache, false);
    return TaskInstCProp.selectCacheByTKIID(_instanceCaches._taskInstCPropCache, tkiid, false);
  }  
  
  // EscInstCProp
  final List<EscInstCProp> getCustomProperties(com.ibm.task.api.ESIID esiid)
  {
    if (esiid.isPersistent())
      EscInstCProp.selectDbByESIID(this, esiid, _instanceCaches._escInstCPropCache, false);
    return EscInstCProp.selectCacheByESIID(_instanceCaches._escInstCPropCache, esiid, false);
  }  
  
  // EscalationInstance
  final List<EscalationInstance> getEscalationInstances(com.ibm.task.api.TKIID tkiid)
  {
    if (tkiid.isPersistent())
      EscalationInstance.selectDbByTKIID(this, tkiid, _instanceCaches._escalationInstanceCache, false);
    return EscalationInstance.selectCacheByTKIID(_instanceCaches._escalationInstanceCache, tkiid, false);
  }  
  
  // EscalationInstance
  final List<EscalationInstance> getChainEscalationInstances(com.ibm.task.api.ESIID firstEsiid)
  {
    if (firstEsiid.isPersistent())
      EscalationInstance.selectDbByFirstESIID(this, firstEsiid, _instanceCaches._escalationInstanceCache, false);
    return EscalationInstance.selectCacheByFirstESIID(_instanceCaches._escalationInstanceCache, firstEsiid, false);
  }  
  
  // TaskTimer
  public final List<TaskTimer> getTaskTimers(com.ibm.bpe.api.OID oid)
  {
    // Always selects from the database
    TaskTimer.selectDbByOID(this, oid, _instanceCaches._taskTimerCache, false);
    return TaskTimer.selectCacheByOID(_instanceCaches._taskTimerCache, oid, false);
  }    
  
  // CompletionInstance
  final List<CompletionInstance> getCompletionInstances(com.ibm.task.api.TKIID tkiid)
  {
    if (tkiid.isPersistent())
      CompletionInstance.selectDbByTKIID(this, tkiid, _instanceCaches._completionInstanceCache, false);
    return CompletionInstance.selectCacheByTKIID(_instanceCaches._completionInstanceCache, tkiid, false);
  }    
  
  // ResultAggregationInstance
  final List<ResultAggregationInstance> getResultAggregationInstances(com.ibm.task.api.CMIID cmiid)
  {
    if (cmiid.isPersistent())
      ResultAggregationInstance.selectDbByCMIID(this, cmiid, _instanceCaches._resultAggregationInstanceCache, false);
    return ResultAggregationInstance.selectCacheByCMIID(_instanceCaches._resultAggregationInstanceCache, cmiid, false);
  }      
    
  // WorkBasketLDesc
  final List<WorkBasketLDesc> getWorkBasketLDescs(com.ibm.task.api.WBID wbid)
  {
    // These work basket and business category getters go straight to the entity class with this
    // context and do not use the instance caches.
    return WorkBasketLDesc.getByWBID(this, wbid);
  }      
  
  // WorkBasketDistTarget
  final List<WorkBasketDistTarget> getWorkBasketDistTargetsBySource(com.ibm.task.api.WBID wbid)
  {
    return WorkBasketDistTarget.getBySourceWBID(this, wbid);
  }   
  
  // BusinessCategoryLDesc
  final List<BusinessCategoryLDesc> getBusinessCategoryLDescs(com.ibm.task.api.BCID bcid)
  {
    return BusinessCategoryLDesc.getByBCID(this, bcid);
  }          
    
  public final DbSystem getDbSystem()
  {
    return _dbSystem;
  }
  
  public static short getDbSystemStatic()
  {
    return _dbSystem.getDbSystem();
  }    

  
  static BusinessProcessAppFinderPlugin _processPlugin =  null;
  static HumanTaskAppFinderPlugin _taskPlugin = null;
  /**
   * This method will return the available business process applications in environment
   * @return Map of info about each business process application in environment
   */
  private Map<String, ? > getProcessApplications()
  {
    Map<String, ? > appMap = null;
    
    try 
    {
      // The plugin is created lazily on first use and kept in a static field shared by all
      // contexts. The check is not synchronized, so concurrent first calls may each create an
      // instance; the last assignment wins.
      if (_processPlugin == null)
      {
        _processPlugin = (BusinessProcessAppFinderPlugin) PluginFactory.newInstance().newBusinessProcessAppFinder();
      }
      // Add PrivilegedExceptionAction
      appMap = AccessController.doPrivileged(new PrivilegedExceptionAction<Map<String, ? >>()
      {
        public Map<String, ? > run() throws Exception
        {
          return Tom._processPlugin.getBusinessProcessApplications();
        }
      });
    }
    catch(Exception e) 
    {
      throw new TomException(e);
    }
    return appMap;
  }
  
  /**
   * This method will return the available human task applications in environment
   * @return Map of info about each human task application in environment
   */
  private Map<String, ? > getHumanTaskApplications()
  {
    Map<String, ? > appMap = null;
    try 
    {
      // Lazily created and shared statically, as for the process plugin above.
      if(_taskPlugin == null)
      {
        _taskPlugin = (HumanTaskAppFinderPlugin)PluginFactory.newInstance().newHumanTaskAppFinder();
      }
    // Add PrivilegedExceptionAction
      appMap = AccessController.doPrivileged(new PrivilegedExceptionAction<Map<String, ? >>()   {
        public Map<String, ? > run() throws Exception {
          return Tom._taskPlugin.getHumanTaskApplications();
        }
      });
    } 
      catch(Exception e) 
      {
        throw new TomException(e);
      }
    return appMap;
  }
  
  /**
   * Synchronized on this context instance only, while the template cache is static and shared, so
   * callers on other contexts are not excluded by this lock. The key is built from the name alone;
   * validFrom distinguishes versions of the same name inside the cache.
   */
  public synchronized void addProcessTemplate(String name, UTCDate validFrom, OID ptid, String applicationName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + " " + validFrom + " " + ptid + " " + applicationName);
    
    BestMatchingProcessTemplateKey key = new BestMatchingProcessTemplateKey(name);
        
    _processTemplateCache.addOrReplace(key, validFrom, ptid, applicationName);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /* 
   * No-op.
   */
  public final void addTaskTemplate(String taskTemplateName, String namespace,
      UTCDate validFrom, OID oid)
  {
    if (TraceLog.isTracing) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "no-op");
    }
  }
  
  /**
   * Per-context flag read by every template getter above; it is not reset automatically.
   */
  boolean _isCacheVisible = false;
  
  /**
   * Sets or unsets the visibility of cached objects.
   * Default is that non-cached objects will be used.
   * @param cacheVisibility
   */
  public void setCacheVisibility(boolean cacheVisibility)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(cacheVisibility));
    }
    _isCacheVisible = cacheVisibility;
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(_isCacheVisible));
    }
  }

  public boolean isUncommittedReadSupported() {
    boolean uncommittedReadSupported = true;
    switch (getDbSystem().getDbSystem()) {
      // Uncommitted reads are reported as unsupported only for the database system codes 16 and
      // 20; every other code, including unknown ones, counts as supporting them.
      case 16:
      case 20:
        uncommittedReadSupported = false;
        break;
      default:
        uncommittedReadSupported = true;
        break;
    }
    return uncommittedReadSupported;
  }

  private final QueryPropertyHandler _propertyHandler;
  
  final TomCaches _instanceCaches = new TomCaches();
  
  private final List<WorkItemDeleted> _deletedWorkItems = new ArrayList<WorkItemDeleted>();
  /**
   * Only empties the list of deleted work items; nothing else is reset.
   */
  final void clearDeletedWorkItems()
  {
    _deletedWorkItems.clear();
  }
  
  List<TomTemplateBase> _aNewTemplateObjects = new ArrayList<TomTemplateBase>();
  
  private ProcessTemplateBPrimKey _bpelProcessTemplatePrimKey = new ProcessTemplateBPrimKey();
  private TaskTemplatePrimKey _taskTemplatePrimKey = new TaskTemplatePrimKey();
  private QueryTablePlugin _queryTablePlugin =  null;
  private static PluginFactory _pluginFactory = null;
  
  protected static boolean _isArchivingEnvironment = false;
  
  protected boolean _checkUnusedTemplatesInArchive = false;
  
  /**
   * These configuration IDs distinguish the runtime database setup from the archive setup.
   */
  public final static String RUNTIME_CFG_ID = "BPC_runtime_620";   
  public final static String ARCHIVE_CFG_ID = "BPC_archive_620";
  public final static String SYSTEM_CFG_ID = "BPC_SYSTEM_ID";
  
   protected static String _systemID = null;
}
