/*
 * Holds the caching state behind an abstract database-access class for process and task data, plus
 * a check on the database system's uncommitted-read support. addProcessTemplate records a process
 * template reference in a template cache shared by every Tom object. Each Tom object owns its own
 * TomInstanceCache objects; some are backed by a class-wide TomInterTransactionCache and the rest
 * get null. Two arrays gather these per-object caches so code can work on them as a group, and
 * further static TomTemplateCache fields and an array of them hold template data shared by the
 * whole class.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.message.QueryPropertyHandler;
import com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin;
import com.ibm.bpe.plugins.HumanTaskAppFinderPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.QueryTablePlugin;
import com.ibm.bpe.util.TraceLog;
import java.util.ArrayList;
import java.util.List;

public abstract class Tom implements DbAccessInterface, DatabaseContext
{
  /**
   * Static, so every Tom object reads and writes this one cache; addProcessTemplate is
   * synchronized on the calling instance, which does not by itself order calls made through two
   * different Tom objects.
   */
  static TemplateCache _processTemplateCache;

  //--------------------------------------------------------------------------------
  // PROCESS TEMPLATE CACHE HANDLING
  //--------------------------------------------------------------------------------
  /**
   * Add and enter a specific reference to a process template instance to the local cache.
   * @param processTemplateName
   * @param validFrom
   * @param oid
   */
  public synchronized void addProcessTemplate(String processTemplateName, UTCDate validFrom, OID oid)
  {
    // The trace text is concatenated only when tracing is on, so the string building costs nothing
    // otherwise.
    if (TraceLog.isTracing) TraceLog.entry(processTemplateName + " " + validFrom + " " + oid);
    
    // The key is built from the template name alone; validFrom and oid travel to the cache beside
    // it, so how entries sharing one name but with different validFrom values are kept apart is
    // decided inside TemplateCache.add.
    BestMatchingProcessTemplateKey key = new BestMatchingProcessTemplateKey(processTemplateName);
    _processTemplateCache.add(key, validFrom, oid);
    
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  public final void addTaskTemplate(String taskTemplateName, String namespace, UTCDate validFrom, OID oid)
  {
  }
  

  //--------------------------------------------------------------------------------
  // ATTRIBUTES + SERVICES
  //--------------------------------------------------------------------------------
  boolean _isCacheVisible = false;
  
  /**
   * Final and not initialized here, so Java requires every constructor of Tom to assign it exactly
   * once.
   */
  private final QueryPropertyHandler _propertyHandler;
    
  /**
   * These are compile-time String constants, so classes that use them copy the value in when they
   * are compiled; changing either one means those callers must be recompiled to see the new value.
   */
  public static final String RUNTIME_CFG_ID = "BPC_runtime_620";
  public static final String ARCHIVE_CFG_ID = "BPC_archive_620";

  // inter-transaction caches backing some of the instance caches
  private static final TomInterTransactionCache _processInstanceCacheI;
  /**
   * These static inter-transaction caches exist once for the class, not per Tom object, and each
   * of the thirteen is passed as the backing argument to exactly one per-object cache below;
   * per-object caches built with null have no such backing.
   */
  private static final TomInterTransactionCache _activityInstanceCacheI;
  private static final TomInterTransactionCache _processContextCacheI;
  private static final TomInterTransactionCache _partnerLinkInstanceCacheI;
  private static final TomInterTransactionCache _scopeInstanceCacheI;
  private static final TomInterTransactionCache _scopedVariableInstanceBCacheI;
  private static final TomInterTransactionCache _staffMessageInstanceBCacheI;
  private static final TomInterTransactionCache _suspendedMessageInstanceBCacheI;
  private static final TomInterTransactionCache _taskInstanceCacheI;
  private static final TomInterTransactionCache _taskContextInstanceCacheI;
  private static final TomInterTransactionCache _taskMessageInstanceCacheI;
  private static final TomInterTransactionCache _iTaskMessageDefinitionCacheI;
  private static final TomInterTransactionCache _staffQueryInstanceCacheI;

  /**
   * Sets the visibility status of the database cache.
   * @param cacheVisibility
   */
  public void setCacheVisibility(boolean cacheVisibility) {
    if (TraceLog.isTracing) TraceLog.entry( String.valueOf(cacheVisibility) );
    _isCacheVisible = cacheVisibility;
    if (TraceLog.isTracing) TraceLog.exit( _isCacheVisible );
  }

  
    
  /**
   * Indicates whether uncommitted read is supported by the database system.
   * It is not supported for the database systems with the codes 16 and 20.
   */
  public boolean isUncommittedReadSupported() 
  {
    // Starts as true; the switch then assigns the result again on every path, so this initial
    // value never reaches the return on its own.
    boolean uncommittedReadSupported = true; // default

    // The int code comes from the object returned by getDbSystem(); for example, code 16 or 20
    // yields false, while any other code, such as 3, takes the default branch and yields true.
    switch ( getDbSystem().getDbSystem())
    {
       // Both codes fall through to the same assignment, so adding another system without
       // uncommitted-read support means adding one more case label here.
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

	
	
	
	
	
  // in-object caches
  private final TomInstanceCache _processInstanceBCache = new TomInstanceCache("ProcessInstanceB", Tom._processInstanceCacheI);
  /**
   * Per-object caches are created with each Tom and go away with it; the first constructor
   * argument is a label string and the second is the inter-transaction cache that backs it, or
   * null when nothing backs it.
   */
  private final TomInstanceCache _scopeInstanceBCache = new TomInstanceCache("ScopeInstanceB", Tom._scopeInstanceCacheI);
  private final TomInstanceCache _activityInstanceBCache = new TomInstanceCache("ActivityInstanceB", Tom._activityInstanceCacheI);
  /**
   * From here on most caches pass null, so their contents live only in this Tom object.
   */
  private final TomInstanceCache _eventInstanceBCache = new TomInstanceCache("EventInstanceB", null);
  private final TomInstanceCache _requestInstanceBCache = new TomInstanceCache("RequestInstanceB", null);
  private final TomInstanceCache _variableInstanceBCache = new TomInstanceCache("VariableInstanceB", null);
  private final TomInstanceCache _variableSnapshotBCache = new TomInstanceCache("VariableSnapshotB", null);
  private final TomInstanceCache _staffMessageInstanceBCache = new TomInstanceCache("StaffMessageInstanceB", Tom._staffMessageInstanceBCacheI);
  private final TomInstanceCache _partnerLinkInstanceBCache = new TomInstanceCache("PartnerLinkInstanceB", Tom._partnerLinkInstanceCacheI);
  private final TomInstanceCache _suspendedMessageInstanceBCache = new TomInstanceCache("SuspendedMessageInstanceB", Tom._suspendedMessageInstanceBCacheI);
  private final TomInstanceCache _crossingLinkInstanceBCache = new TomInstanceCache("CrossingLinkInstanceB", null);
  private final TomInstanceCache _scopedVariableInstanceBCache = new TomInstanceCache("ScopedVariableInstanceB", Tom._scopedVariableInstanceBCacheI);
  private final TomInstanceCache _invokeResultBCache = new TomInstanceCache("InvokeResultB", null);
  private final TomInstanceCache _correlationSetInstanceBCache = new TomInstanceCache("CorrelationSetInstanceB", null);
  private final TomInstanceCache _correlationSetPropertiesBCache = new TomInstanceCache("CorrelationSetPropertiesB", null);
  private final TomInstanceCache _undoActionBCache = new TomInstanceCache("UndoActionB", null);
  private final TomInstanceCache _eventHandlerInstanceBCache = new TomInstanceCache("EventHandlerInstanceB", null);
  private final TomInstanceCache _customStmtInstanceBCache = new TomInstanceCache("CustomStmtInstanceB", null);
  private final TomInstanceCache _compWorkPendingBCache = new TomInstanceCache("CompWorkPendingB", null);
  private final TomInstanceCache _compParentActivityInstBCache = new TomInstanceCache("CompParentActivityInstB", null);
  private final TomInstanceCache _restartEventBCache = new TomInstanceCache("RestartEventB", null);
  private final TomInstanceCache _storedQueryCache = new TomInstanceCache("StoredQuery", null);
  private final TomInstanceCache _forEachInstanceBCache = new TomInstanceCache("ForEachInstanceB", null);
  private final TomInstanceCache _invokeResult2BCache = new TomInstanceCache("InvokeResult2B", null);
  private final TomInstanceCache _activityInstanceAttrBCache = new TomInstanceCache("ActivityInstanceAttrB", null);
  private final TomInstanceCache _queryableVariableInstanceCache = new TomInstanceCache("QueryableVariableInstance", null);
  private final TomInstanceCache _schedulerActionCache = new TomInstanceCache("SchedulerAction", null);
  private final TomInstanceCache _matViewControlCache = new TomInstanceCache("MatViewControl", null);
  private final TomInstanceCache _navigationCleanupTimerCache = new TomInstanceCache("NavigationCleanupTimerB", null);
  private final TomInstanceCache _savedEngineMessageBCache = new TomInstanceCache("SavedEngineMessageB", null);
  private final TomInstanceCache _progressCounterCache = new TomInstanceCache("ProgressCounter", null);
  private final TomInstanceCache _relevantScopeATaskCache = new TomInstanceCache("RelevantScopeATask", null);
  private final TomInstanceCache _queryTableCache = new TomInstanceCache("QueryTable", null);
  private final TomInstanceCache _queryTableRefCache = new TomInstanceCache("QueryTableRef", null);
  private final TomInstanceCache _migrationFrontCache = new TomInstanceCache("MigrationFront", null);
  
  /**
   * The blank line above does not close the process group; this cache is still listed among the
   * process caches in _tomInstanceCaches.
   */
  private final TomInstanceCache _scopeCompletionCounterCache = new TomInstanceCache("ScopeCompletionCounter", null);

  // Task specific cache instances
	private final TomInstanceCache _taskInstanceCache = new TomInstanceCache("TaskInstanceCache", Tom._taskInstanceCacheI);
	/**
	 * Task caches follow the same pattern; only the task instance, task message, message
	 * definition and task context caches have inter-transaction backing.
	 */
	private final TomInstanceCache _escalationInstanceCache = new TomInstanceCache("EscalationInstanceCache", null);
	private final TomInstanceCache _taskInstCPropCache = new TomInstanceCache("TaskInstCPropCache", null);
	private final TomInstanceCache _escInstCPropCache = new TomInstanceCache("EscInstCPropCache", null);
	private final TomInstanceCache _taskInstLDescCache = new TomInstanceCache("TaskInstLDescCache", null);
	private final TomInstanceCache _escInstLDescCache = new TomInstanceCache("EscInstLDescCache", null);
	private final TomInstanceCache _iServiceDescriptionCache = new TomInstanceCache("IServiceDescriptionCache", null);
	private final TomInstanceCache _taskMessageInstanceCache = new TomInstanceCache("TaskMessageInstance", Tom._taskMessageInstanceCacheI);
	private final TomInstanceCache _iTaskMessageDefinitionCache = new TomInstanceCache("ITaskMessageMessage", Tom._iTaskMessageDefinitionCacheI);
	private final TomInstanceCache _contactQueriesInstanceCache = new TomInstanceCache("ContactQueriesInstance", null);
	private final TomInstanceCache _replyHandlerInstanceCache = new TomInstanceCache("ReplyHandlerInstance", null);
	private final TomInstanceCache _uiSettingsInstanceCache = new TomInstanceCache("UISettingsInstance", null);
	private final TomInstanceCache _tiDocumentationInstanceCache = new TomInstanceCache("TIDocumentationInstance", null);
	private final TomInstanceCache _eiDocumentationInstanceCache = new TomInstanceCache("EIDocumentationInstance", null);
	private final TomInstanceCache _taskAuditLogCache = new TomInstanceCache("TaskAuditLog", null);
	private final TomInstanceCache _taskTimerInstanceCache = new TomInstanceCache("TaskTimer", null);
	private final TomInstanceCache _iMailCache = new TomInstanceCache("IMail", null);
	private final TomInstanceCache _taskContextInstanceCache = new TomInstanceCache("TaskContext", Tom._taskContextInstanceCacheI);
	private final TomInstanceCache _taskHistoryCache = new TomInstanceCache("TaskHistory", null);
	private final TomInstanceCache _completionInstanceCache = new TomInstanceCache("CompletionInstance", null);
	private final TomInstanceCache _resultAggregationInstanceCache = new TomInstanceCache("ResultAggregationInstance", null);
	
  /**
   * Property Attribute Cache for this tom
   */
  private final TomInstanceCache _processInstanceAttributeCache = new TomInstanceCache("ProcessInstanceAttribute", null);
  /**
   * The process context cache is one of the few outside the first block that is backed by an
   * inter-transaction cache, here _processContextCacheI.
   */
  private final TomInstanceCache _processContextCache = new TomInstanceCache("ProcessContext", Tom._processContextCacheI);
  private final TomInstanceCache _auditLogCache = new TomInstanceCache("AuditLog", null);
  private final TomInstanceCache _navigationExceptionCache = new TomInstanceCache("NavigationException", null);
  private final TomInstanceCache _awaitedInvocationCache = new TomInstanceCache("AwaitedInvocation", null);
  private final TomInstanceCache _workItemCache = new TomInstanceCache("WorkItem", null);
  /**
   * Staff query instance cache for this TOM
   */
  private final TomInstanceCache _staffQueryInstanceCache = new TomInstanceCache("StaffQueryInstance", Tom._staffQueryInstanceCacheI);
  /**
   * Unlike the staff query instance cache just above, this cache passes null and so has no
   * inter-transaction backing.
   */
  private final TomInstanceCache _retrievedUserCache = new TomInstanceCache("RetrievedUser", null);
  
  private final TomInstanceCache _sharedWorkItemCache = new TomInstanceCache("SharedWorkItem", null);
  private final TomInstanceCache _emptySharedWorkItemCache = new TomInstanceCache("EmptySharedWorkItem", null);
  private final TomInstanceCache _wisMetaDataCache = new TomInstanceCache("WisMetaData", null);

  // Cache for Work Basket Instances
  private final TomInstanceCache _workBasketCache = new TomInstanceCache("WorkBasket", null);
  private final TomInstanceCache _workBasketLDescCache = new TomInstanceCache("WorkBasketLDesc", null);
  private final TomInstanceCache _workBasketDistTargetCache = new TomInstanceCache("WorkBasketDistTarget", null);

  // Cache for Business Categories
  private final TomInstanceCache _businessCategoryCache = new TomInstanceCache("BusinessCategory", null);
  private final TomInstanceCache _businessCategoryLDescCache = new TomInstanceCache("BusinessCategoryLDesc", null);
  
// remember to add NEW caches to _tomInstanceCaches
TomInstanceCache[] _tomInstanceCaches =
  {
    _processInstanceBCache,
    _scopeInstanceBCache,
    _activityInstanceBCache,
    _eventInstanceBCache ,
    _requestInstanceBCache ,
    _variableInstanceBCache ,
    _variableSnapshotBCache ,
    _staffMessageInstanceBCache ,
    _partnerLinkInstanceBCache ,
    _suspendedMessageInstanceBCache ,
    _crossingLinkInstanceBCache ,
    _scopedVariableInstanceBCache ,
    _invokeResultBCache ,
    _correlationSetInstanceBCache ,
    _correlationSetPropertiesBCache ,
    _undoActionBCache ,
    _eventHandlerInstanceBCache ,
    _customStmtInstanceBCache ,
    _compWorkPendingBCache ,
    _compParentActivityInstBCache ,
    _restartEventBCache ,
    _progressCounterCache ,
    _storedQueryCache ,
    _forEachInstanceBCache,
    _invokeResult2BCache,
    _activityInstanceAttrBCache,
    _queryableVariableInstanceCache,
    _matViewControlCache,
    _navigationCleanupTimerCache,
    _savedEngineMessageBCache,
    _relevantScopeATaskCache,
    _queryTableCache,
    _queryTableRefCache,
    _migrationFrontCache,
    _scopeCompletionCounterCache,
    
    _taskInstanceCache,
    _escalationInstanceCache,
    _taskInstCPropCache,
    _taskInstLDescCache,
    _escInstCPropCache,
    _escInstLDescCache,
    _iServiceDescriptionCache,
    _taskMessageInstanceCache,
    _iTaskMessageDefinitionCache,
    _contactQueriesInstanceCache,
    _replyHandlerInstanceCache,
    _uiSettingsInstanceCache,
    _tiDocumentationInstanceCache,
    _eiDocumentationInstanceCache,
    _taskAuditLogCache,
    _taskTimerInstanceCache,
    _iMailCache,
    _taskContextInstanceCache,
    _taskHistoryCache,
    _completionInstanceCache,
    _resultAggregationInstanceCache,
    _processInstanceAttributeCache, 
    _processContextCache,
    _auditLogCache,
    _navigationExceptionCache,
    _awaitedInvocationCache,
    _workItemCache,
    _staffQueryInstanceCache,
    _retrievedUserCache,
    _schedulerActionCache,
    _workBasketCache,
    _workBasketLDescCache,
    _workBasketDistTargetCache,
    _businessCategoryCache,
    _businessCategoryLDescCache,
    _wisMetaDataCache,
    _sharedWorkItemCache,
    _emptySharedWorkItemCache
  };

  /**
   * Holds seven caches, each of which also appears in _tomInstanceCaches; both arrays hold
   * references to the same objects, so work done through one array affects what the other sees.
   * Java rejects a forward reference by simple name in a field initializer, so both arrays must
   * stay declared after the cache fields they list.
   */
  private final TomInstanceCache[] _entityCaches =
  {
    _processInstanceBCache ,
    _activityInstanceBCache,
    _taskInstanceCache,
    _eventInstanceBCache ,
    _escalationInstanceCache,
    _workBasketCache,
    _businessCategoryCache
  };
  
  /**
   * List with WorkItems to delete during remove
   */
  private final List<WorkItemDeleted> _deletedWorkItems = new ArrayList<WorkItemDeleted>();

  /**
   * Empty the deleted WorkItem Cache.
   */
  final void clearDeletedWorkItems() {
    // Clearing keeps the same final ArrayList object, so any code still holding a reference to
    // _deletedWorkItems sees the now-empty list rather than a stale copy.
    _deletedWorkItems.clear();
  }

  
  
  // in-object cache for new template objects
  List _aNewTemplateObjects = new ArrayList();
  
  
  // keys to caches
  private ProcessTemplateBPrimKey _bpelProcessTemplatePrimKey = new ProcessTemplateBPrimKey();
  /**
   * Like _bpelProcessTemplatePrimKey above, this key object is created once with each Tom; neither
   * field is final, so other code in the class may replace it.
   */
  private TaskTemplatePrimKey _taskTemplatePrimKey = new TaskTemplatePrimKey();
  

  /**
   * Static plugin references are shared by all Tom objects, and nothing in these declarations
   * assigns them, so they stay null until some other code sets them.
   */
  static BusinessProcessAppFinderPlugin _processPlugin;
  static HumanTaskAppFinderPlugin _taskPlugin;

  /**
   * Per-object and null at construction, so any code that reads it must either assign it first or
   * cope with null.
   */
  private QueryTablePlugin _queryTablePlugin = null;

  // plug-in support
  private static PluginFactory _pluginFactory;
  
  
  /** true if this instance runs in an archive environment */
   protected static boolean _isArchivingEnvironment;
   
   
   /**
    * An instance flag defaulting to false, unlike the static _isArchivingEnvironment above, so it
    * can differ between Tom objects in one archive environment.
    */
   protected boolean _checkUnusedTemplatesInArchive = false;
   
   
	// template caches
	static final TomTemplateCache _processTemplateBCache;
	/**
	 * Template caches are static final, so one set serves every Tom object, and Java requires each
	 * to be assigned exactly once during class initialization; this is the reverse of the
	 * per-object instance caches declared earlier.
	 */
	static final TomTemplateCache _scopeTemplateBCache;
	static final TomTemplateCache _serviceTemplateBCache;
	static final TomTemplateCache _activityServiceTemplateBCache;
	static final TomTemplateCache _activityTemplateBCache;
	static final TomTemplateCache _alarmTemplateBCache;
	static final TomTemplateCache _faultHandlerTemplateBCache;
	static final TomTemplateCache _linkTemplateBCache;
	static final TomTemplateCache _resetTemplateBCache;
	static final TomTemplateCache _variableTemplateBCache;
	static final TomTemplateCache _activityFaultTemplateBCache;
	static final TomTemplateCache _partnerLinkTemplateBCache;
	static final TomTemplateCache _uriTemplateBCache;
	static final TomTemplateCache _clientSettingTemplateBCache;
	static final TomTemplateCache _assignTemplateBCache;
	static final TomTemplateCache _variableStackTemplateBCache;
	static final TomTemplateCache _linkBoundaryTemplateBCache;
	static final TomTemplateCache _correlationSetTemplateBCache;
	static final TomTemplateCache _correlationTemplateBCache;
	static final TomTemplateCache _propertyAliasTemplateBCache;
	static final TomTemplateCache _eventHandlerTemplateBCache;
	static final TomTemplateCache _customExtTemplateBCache;
	static final TomTemplateCache _customStmtTemplateBCache;
	static final TomTemplateCache _ehAlarmTemplateBCache;
	static final TomTemplateCache _variableMappingTemplateBCache;
	static final TomTemplateCache _serviceLocationTemplateBCache;
	static final TomTemplateCache _serviceFaultTemplateBCache;
	static final TomTemplateCache _processTemplateCellMapCache;
	static final TomTemplateCache _processTemplateAttributeBCache;
	static final TomTemplateCache _activityTemplAttrBCache;
	static final TomTemplateCache _forEachTemplateBCache;
	static final TomTemplateCache _graphicalProcessModelCache;
	static final TomTemplateCache _queryableVariableTemplateCache;
	static final TomTemplateCache _migrationPlanTemplateCache;
	static final TomTemplateCache _idMappingTemplateCache;
	static final TomTemplateCache _changeGroupTemplateCache;
	static final TomTemplateCache _changeGroupImpactTemplateCache;
	static final TomTemplateCache _migrationPlanVarTemplateCache;
	
	/**
	 * The region template caches are declared apart from the process group but are still static
	 * final class-wide caches like the ones above.
	 */
	static final TomTemplateCache _regionTemplateCache;
	static final TomTemplateCache _regionContentTemplateCache;

  // Task related
	static final TomTemplateCache _taskTemplateCache;
	/**
	 * The task-related template caches follow the same static final rule as the process template
	 * caches.
	 */
	static final TomTemplateCache _tTaskMessageDefinitionCache;
	static final TomTemplateCache _escalationTemplateCache;
	static final TomTemplateCache _taskTemplLDescCache;
	static final TomTemplateCache _escTemplLDescCache;
	static final TomTemplateCache _tServiceDescriptionCache;
	static final TomTemplateCache _taskTemplCPropCache;
	static final TomTemplateCache _escTemplCPropCache;
	static final TomTemplateCache _applicationComponentCache;
	static final TomTemplateCache _taskTemplateCellMapCache;
	static final TomTemplateCache _tMailTemplateCache;
  static final TomTemplateCache _completionTemplateCache;
  static final TomTemplateCache _resultAggregationTemplateCache;

  /**
   * The staff query template cache is static, in contrast to _staffQueryInstanceCache, which
   * exists once per Tom object.
   */
  static final TomTemplateCache _staffQueryTemplateCache;
	
	/**
	 * The static counterpart of _tomInstanceCaches for the template caches; which of the static
	 * caches it holds is fixed when the class is initialized, not by these declarations.
	 */
	static final TomTemplateCache[] _tomTemplateCaches;
}
