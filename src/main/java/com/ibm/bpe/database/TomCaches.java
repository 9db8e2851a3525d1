/*
 * Gathers the cache objects for many entity types in one place, in three tiers. Eleven static
 * TomInterTransactionCache objects belong to the class itself. Each TomCaches object builds its
 * own TomInstanceCache per instance type, and eleven of those are handed the matching static
 * inter-transaction cache while the rest get null. Static TomTemplateCache objects form a third
 * tier that has no per-object copy and is shared by everyone. Three arrays let callers walk the
 * caches as groups, and two static methods reset either the inter-transaction tier or, keyed by a
 * template class, the secondary caches of related template types.
 */
package com.ibm.bpe.database;

/**
 * Static class containing all inter-transaction cache objects and the global caches
 * objects.
 */
class TomCaches {
  
  /**
   * As a public static final String this is a compile-time constant, so it is inlined into any
   * class that references it, and a change reaches those classes only after they are recompiled.
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2011.\n\n";

  // inter transaction caches
  private final static TomInterTransactionCache<ProcessInstanceB> _ProcessInstanceBCacheI 
    = new TomInterTransactionCache<ProcessInstanceB>(1);

  /**
   * Like _ProcessInstanceBCacheI above, this is built once during class initialization. Every
   * TomCaches object gets the same instance, because each per-object TomInstanceCache of the same
   * type below receives this very object. Clearing it therefore affects all TomCaches objects at
   * once.
   */
  private final static TomInterTransactionCache<ScopeInstanceB> _ScopeInstanceBCacheI 
    = new TomInterTransactionCache<ScopeInstanceB>(5);

  /**
   * The first constructor argument varies by type (1, 3, 5 or 10). Its meaning is defined by
   * TomInterTransactionCache, so check that class before changing a value here.
   */
  private final static TomInterTransactionCache<ActivityInstanceB> _ActivityInstanceBCacheI 
    = new TomInterTransactionCache<ActivityInstanceB>(10);

  /**
   * This is the first of five types built with the extra boolean true. The others are
   * StaffMessageInstanceB, PartnerLinkInstanceB, SuspendedMessageInstanceB and
   * TaskMessageInstance; the remaining six use the one-argument constructor.
   */
  private final static TomInterTransactionCache<ScopedVariableInstanceB> _ScopedVariableInstanceBCacheI 
    = new TomInterTransactionCache<ScopedVariableInstanceB>(5, true);

  private final static TomInterTransactionCache<StaffMessageInstanceB> _StaffMessageInstanceBCacheI 
    = new TomInterTransactionCache<StaffMessageInstanceB>(3, true);

  /**
   * The boolean form is used again here, with first argument 5, the same as ScopeInstanceB, which
   * uses the one-argument form.
   */
  private final static TomInterTransactionCache<PartnerLinkInstanceB> _PartnerLinkInstanceBCacheI 
    = new TomInterTransactionCache<PartnerLinkInstanceB>(5, true);

  /**
   * This one is built with first argument 1 and the boolean true. It is the only field that
   * combines the smallest numeric argument with the boolean form.
   */
  private final static TomInterTransactionCache<SuspendedMessageInstanceB> _SuspendedMessageInstanceBCacheI 
    = new TomInterTransactionCache<SuspendedMessageInstanceB>(1, true);

  /**
   * StaffQueryInstance, TaskInstance and ITaskMessageDefinition have no B suffix but follow the
   * same pattern. Each has a per-object counterpart further down that is wired to it.
   */
  private final static TomInterTransactionCache<StaffQueryInstance> _StaffQueryInstanceCacheI 
    = new TomInterTransactionCache<StaffQueryInstance>(10);

  private final static TomInterTransactionCache<TaskInstance> _TaskInstanceCacheI 
    = new TomInterTransactionCache<TaskInstance>(10);

  /**
   * This one uses first argument 1 and the one-argument constructor, the same pair as
   * _ProcessInstanceBCacheI.
   */
  private final static TomInterTransactionCache<ITaskMessageDefinition> _ITaskMessageDefinitionCacheI 
    = new TomInterTransactionCache<ITaskMessageDefinition>(1);

  /**
   * This is the last inter-transaction cache. Any new one added here must also be passed to its
   * TomInstanceCache below and cleared in clearInterTransactionCaches, or a reset will leave its
   * entries in place.
   */
  private final static TomInterTransactionCache<TaskMessageInstance> _TaskMessageInstanceCacheI 
    = new TomInterTransactionCache<TaskMessageInstance>(3, true);


  // transaction caches
  final TomInstanceCache<ProcessInstanceB> _processInstanceBCache
    = new TomInstanceCache<ProcessInstanceB> ("ProcessInstanceB", _ProcessInstanceBCacheI);

  /**
   * These are instance fields, so every new TomCaches object gets its own TomInstanceCache
   * objects; two TomCaches objects share only the inter-transaction cache passed as the second
   * argument. The first argument is always the simple name of the generic type, for example
   * "ScopeInstanceB" for TomInstanceCache<ScopeInstanceB>.
   */
  final TomInstanceCache<ScopeInstanceB> _scopeInstanceBCache
    = new TomInstanceCache<ScopeInstanceB> ("ScopeInstanceB", _ScopeInstanceBCacheI);

  final TomInstanceCache<ActivityInstanceB> _activityInstanceBCache
    = new TomInstanceCache<ActivityInstanceB> ("ActivityInstanceB", _ActivityInstanceBCacheI);

  /**
   * VariableInstanceB gets null as its inter-transaction partner, unlike ScopedVariableInstanceB
   * just below. Only eleven per-object caches get a non-null partner, one for each static field
   * above.
   */
  final TomInstanceCache<VariableInstanceB> _variableInstanceBCache
    = new TomInstanceCache<VariableInstanceB> ("VariableInstanceB", null);

  /**
   * This cache is wired to _ScopedVariableInstanceBCacheI, so it shares that static object with
   * the same-typed cache of every other TomCaches object.
   */
  final TomInstanceCache<ScopedVariableInstanceB> _scopedVariableInstanceBCache
    = new TomInstanceCache<ScopedVariableInstanceB> ("ScopedVariableInstanceB", _ScopedVariableInstanceBCacheI);

  final TomInstanceCache<StaffMessageInstanceB> _staffMessageInstanceBCache
    = new TomInstanceCache<StaffMessageInstanceB> ("StaffMessageInstanceB", _StaffMessageInstanceBCacheI);

  /**
   * With null as the second argument, no static cache of this type exists, so
   * clearInterTransactionCaches has nothing to clear for EventInstanceB. This cache is also one of
   * the seven placed in _workItemEntityCaches.
   */
  final TomInstanceCache<EventInstanceB> _eventInstanceBCache
    = new TomInstanceCache<EventInstanceB> ("EventInstanceB", null);

  final TomInstanceCache<RequestInstanceB> _requestInstanceBCache
    = new TomInstanceCache<RequestInstanceB> ("RequestInstanceB", null);

  /**
   * This cache is paired with _PartnerLinkInstanceBCacheI. The pairing is positional, so swapping
   * two static fields of compatible type would silently cross-wire caches.
   */
  final TomInstanceCache<PartnerLinkInstanceB> _partnerLinkInstanceBCache
    = new TomInstanceCache<PartnerLinkInstanceB> ("PartnerLinkInstanceB", _PartnerLinkInstanceBCacheI);

  final TomInstanceCache<VariableSnapshotB> _variableSnapshotBCache
    = new TomInstanceCache<VariableSnapshotB> ("VariableSnapshotB", null);

  final TomInstanceCache<SuspendedMessageInstanceB> _suspendedMessageInstanceBCache
    = new TomInstanceCache<SuspendedMessageInstanceB> ("SuspendedMessageInstanceB", _SuspendedMessageInstanceBCacheI);

  final TomInstanceCache<CrossingLinkInstanceB> _crossingLinkInstanceBCache
    = new TomInstanceCache<CrossingLinkInstanceB> ("CrossingLinkInstanceB", null);

  /**
   * InvokeResultB and InvokeResult2B are distinct types, each with its own cache and its own name
   * string, and neither has an inter-transaction partner.
   */
  final TomInstanceCache<InvokeResultB> _invokeResultBCache
    = new TomInstanceCache<InvokeResultB> ("InvokeResultB", null);

  final TomInstanceCache<InvokeResult2B> _invokeResult2BCache
    = new TomInstanceCache<InvokeResult2B> ("InvokeResult2B", null);

  final TomInstanceCache<EventHandlerInstanceB> _eventHandlerInstanceBCache
    = new TomInstanceCache<EventHandlerInstanceB> ("EventHandlerInstanceB", null);

  final TomInstanceCache<CorrelationSetInstanceB> _correlationSetInstanceBCache
    = new TomInstanceCache<CorrelationSetInstanceB> ("CorrelationSetInstanceB", null);

  final TomInstanceCache<CorrelationSetPropertiesB> _correlationSetPropertiesBCache
    = new TomInstanceCache<CorrelationSetPropertiesB> ("CorrelationSetPropertiesB", null);

  final TomInstanceCache<UndoActionB> _undoActionBCache
    = new TomInstanceCache<UndoActionB> ("UndoActionB", null);

  final TomInstanceCache<CustomStmtInstanceB> _customStmtInstanceBCache
    = new TomInstanceCache<CustomStmtInstanceB> ("CustomStmtInstanceB", null);

  final TomInstanceCache<CompWorkPendingB> _compWorkPendingBCache
    = new TomInstanceCache<CompWorkPendingB> ("CompWorkPendingB", null);

  final TomInstanceCache<CompParentActivityInstB> _compParentActivityInstBCache
    = new TomInstanceCache<CompParentActivityInstB> ("CompParentActivityInstB", null);

  final TomInstanceCache<RestartEventB> _restartEventBCache
    = new TomInstanceCache<RestartEventB> ("RestartEventB", null);

  /**
   * From here on, many caches for types without a B suffix also take null. The suffix does not
   * decide whether a cache is paired; only the second argument does.
   */
  final TomInstanceCache<ProgressCounter> _progressCounterCache
    = new TomInstanceCache<ProgressCounter> ("ProgressCounter", null);

  final TomInstanceCache<RelevantScopeATask> _relevantScopeATaskCache
    = new TomInstanceCache<RelevantScopeATask> ("RelevantScopeATask", null);

  final TomInstanceCache<ProcessInstanceAttribute> _processInstanceAttributeCache
    = new TomInstanceCache<ProcessInstanceAttribute> ("ProcessInstanceAttribute", null);

  final TomInstanceCache<ProcessContext> _processContextCache
    = new TomInstanceCache<ProcessContext> ("ProcessContext", null);

  final TomInstanceCache<ActivityInstanceAttrB> _activityInstanceAttrBCache
    = new TomInstanceCache<ActivityInstanceAttrB> ("ActivityInstanceAttrB", null);

  final TomInstanceCache<NavigationException> _navigationExceptionCache
    = new TomInstanceCache<NavigationException> ("NavigationException", null);

  final TomInstanceCache<AwaitedInvocation> _awaitedInvocationCache
    = new TomInstanceCache<AwaitedInvocation> ("AwaitedInvocation", null);

  final TomInstanceCache<StoredQuery> _storedQueryCache
    = new TomInstanceCache<StoredQuery> ("StoredQuery", null);

  final TomInstanceCache<ForEachInstanceB> _forEachInstanceBCache
    = new TomInstanceCache<ForEachInstanceB> ("ForEachInstanceB", null);

  final TomInstanceCache<QueryableVariableInstance> _queryableVariableInstanceCache
    = new TomInstanceCache<QueryableVariableInstance> ("QueryableVariableInstance", null);

  final TomInstanceCache<MvCtr> _mvCtrCache
    = new TomInstanceCache<MvCtr> ("MvCtr", null);

  final TomInstanceCache<SavedEngineMessageB> _savedEngineMessageBCache
    = new TomInstanceCache<SavedEngineMessageB> ("SavedEngineMessageB", null);

  final TomInstanceCache<NavigationCleanupTimerB> _navigationCleanupTimerBCache
    = new TomInstanceCache<NavigationCleanupTimerB> ("NavigationCleanupTimerB", null);

  final TomInstanceCache<SchedulerAction> _schedulerActionCache
    = new TomInstanceCache<SchedulerAction> ("SchedulerAction", null);

  final TomInstanceCache<QueryTable> _queryTableCache
    = new TomInstanceCache<QueryTable> ("QueryTable", null);

  final TomInstanceCache<QueryTableRef> _queryTableRefCache
    = new TomInstanceCache<QueryTableRef> ("QueryTableRef", null);

  final TomInstanceCache<MigrationFront> _migrationFrontCache
    = new TomInstanceCache<MigrationFront> ("MigrationFront", null);

  final TomInstanceCache<ScopeCompletionCounter> _scopeCompletionCounterCache
    = new TomInstanceCache<ScopeCompletionCounter> ("ScopeCompletionCounter", null);

  final TomInstanceCache<IterationCounterInstance> _iterationCounterInstanceCache
    = new TomInstanceCache<IterationCounterInstance> ("IterationCounterInstance", null);

  final TomInstanceCache<IORCounter> _iORCounterCache
    = new TomInstanceCache<IORCounter> ("IORCounter", null);

  final TomInstanceCache<AuditLog> _auditLogCache
    = new TomInstanceCache<AuditLog> ("AuditLog", null);

  /**
   * _workItemCache is not itself part of _workItemEntityCaches; that array holds only the seven
   * caches listed in it.
   */
  final TomInstanceCache<WorkItem> _workItemCache
    = new TomInstanceCache<WorkItem> ("WorkItem", null);

  final TomInstanceCache<RetrievedUser> _retrievedUserCache
    = new TomInstanceCache<RetrievedUser> ("RetrievedUser", null);

  final TomInstanceCache<RetrievedGroup> _retrievedGroupCache
    = new TomInstanceCache<RetrievedGroup> ("RetrievedGroup", null);

  final TomInstanceCache<WIS_MetaData> _wIS_MetaDataCache
    = new TomInstanceCache<WIS_MetaData> ("WIS_MetaData", null);

  /**
   * The name string copies the type name exactly, underscore included. Keep the two equal when
   * renaming so that anything keyed or logged by name stays consistent with the type.
   */
  final TomInstanceCache<E_SWI> _e_SWICache
    = new TomInstanceCache<E_SWI> ("E_SWI", null);

  final TomInstanceCache<SWI> _sWICache
    = new TomInstanceCache<SWI> ("SWI", null);

  /**
   * Although it sits among null-paired caches, this one is wired to _StaffQueryInstanceCacheI, so
   * it shares that static object with every TomCaches object.
   */
  final TomInstanceCache<StaffQueryInstance> _staffQueryInstanceCache
    = new TomInstanceCache<StaffQueryInstance> ("StaffQueryInstance", _StaffQueryInstanceCacheI);

  /**
   * EscalationInstance is one of the seven caches gathered into _workItemEntityCaches.
   */
  final TomInstanceCache<EscalationInstance> _escalationInstanceCache
    = new TomInstanceCache<EscalationInstance> ("EscalationInstance", null);

  final TomInstanceCache<EscInstCProp> _escInstCPropCache
    = new TomInstanceCache<EscInstCProp> ("EscInstCProp", null);

  final TomInstanceCache<EscInstLDesc> _escInstLDescCache
    = new TomInstanceCache<EscInstLDesc> ("EscInstLDesc", null);

  final TomInstanceCache<EIDocumentation> _eIDocumentationCache
    = new TomInstanceCache<EIDocumentation> ("EIDocumentation", null);

  final TomInstanceCache<IServiceDescription> _iServiceDescriptionCache
    = new TomInstanceCache<IServiceDescription> ("IServiceDescription", null);

  /**
   * TaskInstance is paired with _TaskInstanceCacheI and also appears in _workItemEntityCaches. It
   * is the only cache in that array that also has an inter-transaction partner, apart from the
   * process and activity instance caches.
   */
  final TomInstanceCache<TaskInstance> _taskInstanceCache
    = new TomInstanceCache<TaskInstance> ("TaskInstance", _TaskInstanceCacheI);

  final TomInstanceCache<TaskInstanceExtAttr> _taskInstanceExtAttrCache
    = new TomInstanceCache<TaskInstanceExtAttr> ("TaskInstanceExtAttr", null);

  final TomInstanceCache<TaskContext> _taskContextCache
    = new TomInstanceCache<TaskContext> ("TaskContext", null);

  final TomInstanceCache<ContactQueries> _contactQueriesCache
    = new TomInstanceCache<ContactQueries> ("ContactQueries", null);

  final TomInstanceCache<UISettings> _uISettingsCache
    = new TomInstanceCache<UISettings> ("UISettings", null);

  final TomInstanceCache<ReplyHandler> _replyHandlerCache
    = new TomInstanceCache<ReplyHandler> ("ReplyHandler", null);

  final TomInstanceCache<TaskTimer> _taskTimerCache
    = new TomInstanceCache<TaskTimer> ("TaskTimer", null);

  final TomInstanceCache<TaskInstCProp> _taskInstCPropCache
    = new TomInstanceCache<TaskInstCProp> ("TaskInstCProp", null);

  final TomInstanceCache<TaskInstLDesc> _taskInstLDescCache
    = new TomInstanceCache<TaskInstLDesc> ("TaskInstLDesc", null);

  final TomInstanceCache<TIDocumentation> _tIDocumentationCache
    = new TomInstanceCache<TIDocumentation> ("TIDocumentation", null);

  /**
   * Both ITaskMessageDefinition here and TaskMessageInstance next are paired with static caches.
   * They are the last two paired caches in declaration order.
   */
  final TomInstanceCache<ITaskMessageDefinition> _iTaskMessageDefinitionCache
    = new TomInstanceCache<ITaskMessageDefinition> ("ITaskMessageDefinition", _ITaskMessageDefinitionCacheI);

  final TomInstanceCache<TaskMessageInstance> _taskMessageInstanceCache
    = new TomInstanceCache<TaskMessageInstance> ("TaskMessageInstance", _TaskMessageInstanceCacheI);

  final TomInstanceCache<TaskAuditLog> _taskAuditLogCache
    = new TomInstanceCache<TaskAuditLog> ("TaskAuditLog", null);

  final TomInstanceCache<IMail> _iMailCache
    = new TomInstanceCache<IMail> ("IMail", null);

  final TomInstanceCache<TaskHistory> _taskHistoryCache
    = new TomInstanceCache<TaskHistory> ("TaskHistory", null);

  final TomInstanceCache<CompletionInstance> _completionInstanceCache
    = new TomInstanceCache<CompletionInstance> ("CompletionInstance", null);

  final TomInstanceCache<ResultAggregationInstance> _resultAggregationInstanceCache
    = new TomInstanceCache<ResultAggregationInstance> ("ResultAggregationInstance", null);

  final TomInstanceCache<SavedTaskMessage> _savedTaskMessageCache
    = new TomInstanceCache<SavedTaskMessage> ("SavedTaskMessage", null);

  final TomInstanceCache<PeopleResourceRefInstance> _peopleResourceRefInstanceCache
    = new TomInstanceCache<PeopleResourceRefInstance> ("PeopleResourceRefInstance", null);

  final TomInstanceCache<PeopleResource> _peopleResourceCache
    = new TomInstanceCache<PeopleResource> ("PeopleResource", null);

  final TomInstanceCache<PeopleQuery> _peopleQueryCache
    = new TomInstanceCache<PeopleQuery> ("PeopleQuery", null);

  final TomInstanceCache<PeopleResolutionResult> _peopleResolutionResultCache
    = new TomInstanceCache<PeopleResolutionResult> ("PeopleResolutionResult", null);

  /**
   * WorkBasket and BusinessCategory below are the last two members of _workItemEntityCaches.
   */
  final TomInstanceCache<WorkBasket> _workBasketCache
    = new TomInstanceCache<WorkBasket> ("WorkBasket", null);

  final TomInstanceCache<WorkBasketLDesc> _workBasketLDescCache
    = new TomInstanceCache<WorkBasketLDesc> ("WorkBasketLDesc", null);

  final TomInstanceCache<WorkBasketDistTarget> _workBasketDistTargetCache
    = new TomInstanceCache<WorkBasketDistTarget> ("WorkBasketDistTarget", null);

  final TomInstanceCache<BusinessCategory> _businessCategoryCache
    = new TomInstanceCache<BusinessCategory> ("BusinessCategory", null);

  /**
   * This is the last per-object cache. A new one must also be added to _allInstanceCaches, or any
   * loop over that array will skip it.
   */
  final TomInstanceCache<BusinessCategoryLDesc> _businessCategoryLDescCache
    = new TomInstanceCache<BusinessCategoryLDesc> ("BusinessCategoryLDesc", null);


  /**
   * Lists all 82 per-object caches above, in declaration order. Instance initializers run top to
   * bottom, and Java rejects a simple-name forward reference in a field initializer, so this array
   * must stay below every field it names. The elements are the same objects as the fields, so work
   * done through either route is visible through the other.
   */
  final TomInstanceCache<?>[] _allInstanceCaches = {
     _processInstanceBCache,
     _scopeInstanceBCache,
     _activityInstanceBCache,
     _variableInstanceBCache,
     _scopedVariableInstanceBCache,
     _staffMessageInstanceBCache,
     _eventInstanceBCache,
     _requestInstanceBCache,
     _partnerLinkInstanceBCache,
     _variableSnapshotBCache,
     _suspendedMessageInstanceBCache,
     _crossingLinkInstanceBCache,
     _invokeResultBCache,
     _invokeResult2BCache,
     _eventHandlerInstanceBCache,
     _correlationSetInstanceBCache,
     _correlationSetPropertiesBCache,
     _undoActionBCache,
     _customStmtInstanceBCache,
     _compWorkPendingBCache,
     _compParentActivityInstBCache,
     _restartEventBCache,
     _progressCounterCache,
     _relevantScopeATaskCache,
     _processInstanceAttributeCache,
     _processContextCache,
     _activityInstanceAttrBCache,
     _navigationExceptionCache,
     _awaitedInvocationCache,
     _storedQueryCache,
     _forEachInstanceBCache,
     _queryableVariableInstanceCache,
     _mvCtrCache,
     _savedEngineMessageBCache,
     _navigationCleanupTimerBCache,
     _schedulerActionCache,
     _queryTableCache,
     _queryTableRefCache,
     _migrationFrontCache,
     _scopeCompletionCounterCache,
     _iterationCounterInstanceCache,
     _iORCounterCache,
     _auditLogCache,
     _workItemCache,
     _retrievedUserCache,
     _retrievedGroupCache,
     _wIS_MetaDataCache,
     _e_SWICache,
     _sWICache,
     _staffQueryInstanceCache,
     _escalationInstanceCache,
     _escInstCPropCache,
     _escInstLDescCache,
     _eIDocumentationCache,
     _iServiceDescriptionCache,
     _taskInstanceCache,
     _taskInstanceExtAttrCache,
     _taskContextCache,
     _contactQueriesCache,
     _uISettingsCache,
     _replyHandlerCache,
     _taskTimerCache,
     _taskInstCPropCache,
     _taskInstLDescCache,
     _tIDocumentationCache,
     _iTaskMessageDefinitionCache,
     _taskMessageInstanceCache,
     _taskAuditLogCache,
     _iMailCache,
     _taskHistoryCache,
     _completionInstanceCache,
     _resultAggregationInstanceCache,
     _savedTaskMessageCache,
     _peopleResourceRefInstanceCache,
     _peopleResourceCache,
     _peopleQueryCache,
     _peopleResolutionResultCache,
     _workBasketCache,
     _workBasketLDescCache,
     _workBasketDistTargetCache,
     _businessCategoryCache,
     _businessCategoryLDescCache,
  };

  /**
   * This array holds seven of the per-object caches: process instance, activity instance, event
   * instance, escalation instance, task instance, work basket and business category. It holds
   * references to the same objects as the fields and _allInstanceCaches, not separate copies, so
   * clearing or reading through it acts on those shared caches.
   */
  final TomInstanceCache<?>[] _workItemEntityCaches = {
     _processInstanceBCache,
     _activityInstanceBCache,
     _eventInstanceBCache,
     _escalationInstanceCache,
     _taskInstanceCache,
     _workBasketCache,
     _businessCategoryCache
  };
  
  // global caches
  final static TomTemplateCache<ProcessTemplateB> _processTemplateBCache
    = new TomTemplateCache<ProcessTemplateB> ("ProcessTemplateB");

  /**
   * Template caches are static, so one TomTemplateCache per template type exists for the loaded
   * class, and every TomCaches object sees the same contents. Unlike the per-object caches, each
   * takes only its type-name string and has no inter-transaction partner.
   */
  final static TomTemplateCache<PcVersionTemplate> _pcVersionTemplateCache
    = new TomTemplateCache<PcVersionTemplate> ("PcVersionTemplate");

  final static TomTemplateCache<ProcessTemplateAttributeB> _processTemplateAttributeBCache
    = new TomTemplateCache<ProcessTemplateAttributeB> ("ProcessTemplateAttributeB");

  final static TomTemplateCache<ScopeTemplateB> _scopeTemplateBCache
    = new TomTemplateCache<ScopeTemplateB> ("ScopeTemplateB");

  final static TomTemplateCache<ServiceTemplateB> _serviceTemplateBCache
    = new TomTemplateCache<ServiceTemplateB> ("ServiceTemplateB");

  final static TomTemplateCache<ActivityServiceTemplateB> _activityServiceTemplateBCache
    = new TomTemplateCache<ActivityServiceTemplateB> ("ActivityServiceTemplateB");

  final static TomTemplateCache<ServiceLocationTemplateB> _serviceLocationTemplateBCache
    = new TomTemplateCache<ServiceLocationTemplateB> ("ServiceLocationTemplateB");

  final static TomTemplateCache<ServiceFaultTemplateB> _serviceFaultTemplateBCache
    = new TomTemplateCache<ServiceFaultTemplateB> ("ServiceFaultTemplateB");

  /**
   * ActivityTemplateB and the other template types declared from _processTemplateBCache through
   * _peopleResourceRefTemplateCache are all covered by the ProcessTemplateB branch of
   * clearSecondaryTemplateCaches, except ApplicationComponent and TMail.
   */
  final static TomTemplateCache<ActivityTemplateB> _activityTemplateBCache
    = new TomTemplateCache<ActivityTemplateB> ("ActivityTemplateB");

  final static TomTemplateCache<AlarmTemplateB> _alarmTemplateBCache
    = new TomTemplateCache<AlarmTemplateB> ("AlarmTemplateB");

  final static TomTemplateCache<FaultHandlerTemplateB> _faultHandlerTemplateBCache
    = new TomTemplateCache<FaultHandlerTemplateB> ("FaultHandlerTemplateB");

  final static TomTemplateCache<LinkTemplateB> _linkTemplateBCache
    = new TomTemplateCache<LinkTemplateB> ("LinkTemplateB");

  final static TomTemplateCache<LinkBoundaryTemplateB> _linkBoundaryTemplateBCache
    = new TomTemplateCache<LinkBoundaryTemplateB> ("LinkBoundaryTemplateB");

  final static TomTemplateCache<ResetTemplateB> _resetTemplateBCache
    = new TomTemplateCache<ResetTemplateB> ("ResetTemplateB");

  final static TomTemplateCache<VariableMappingTemplateB> _variableMappingTemplateBCache
    = new TomTemplateCache<VariableMappingTemplateB> ("VariableMappingTemplateB");

  final static TomTemplateCache<VariableTemplateB> _variableTemplateBCache
    = new TomTemplateCache<VariableTemplateB> ("VariableTemplateB");

  final static TomTemplateCache<VariableStackTemplateB> _variableStackTemplateBCache
    = new TomTemplateCache<VariableStackTemplateB> ("VariableStackTemplateB");

  final static TomTemplateCache<ActivityFaultTemplateB> _activityFaultTemplateBCache
    = new TomTemplateCache<ActivityFaultTemplateB> ("ActivityFaultTemplateB");

  final static TomTemplateCache<PartnerLinkTemplateB> _partnerLinkTemplateBCache
    = new TomTemplateCache<PartnerLinkTemplateB> ("PartnerLinkTemplateB");

  final static TomTemplateCache<UriTemplateB> _uriTemplateBCache
    = new TomTemplateCache<UriTemplateB> ("UriTemplateB");

  final static TomTemplateCache<ClientSettingTemplateB> _clientSettingTemplateBCache
    = new TomTemplateCache<ClientSettingTemplateB> ("ClientSettingTemplateB");

  final static TomTemplateCache<AssignTemplateB> _assignTemplateBCache
    = new TomTemplateCache<AssignTemplateB> ("AssignTemplateB");

  final static TomTemplateCache<CorrelationSetTemplateB> _correlationSetTemplateBCache
    = new TomTemplateCache<CorrelationSetTemplateB> ("CorrelationSetTemplateB");

  final static TomTemplateCache<CorrelationTemplateB> _correlationTemplateBCache
    = new TomTemplateCache<CorrelationTemplateB> ("CorrelationTemplateB");

  final static TomTemplateCache<PropertyAliasTemplateB> _propertyAliasTemplateBCache
    = new TomTemplateCache<PropertyAliasTemplateB> ("PropertyAliasTemplateB");

  final static TomTemplateCache<EventHandlerTemplateB> _eventHandlerTemplateBCache
    = new TomTemplateCache<EventHandlerTemplateB> ("EventHandlerTemplateB");

  final static TomTemplateCache<EHAlarmTemplateB> _eHAlarmTemplateBCache
    = new TomTemplateCache<EHAlarmTemplateB> ("EHAlarmTemplateB");

  final static TomTemplateCache<CustomExtTemplateB> _customExtTemplateBCache
    = new TomTemplateCache<CustomExtTemplateB> ("CustomExtTemplateB");

  final static TomTemplateCache<CustomStmtTemplateB> _customStmtTemplateBCache
    = new TomTemplateCache<CustomStmtTemplateB> ("CustomStmtTemplateB");

  /**
   * ProcessCellMap follows the same single-argument pattern; its name string is the simple type
   * name, like every template cache here.
   */
  final static TomTemplateCache<ProcessCellMap> _processCellMapCache
    = new TomTemplateCache<ProcessCellMap> ("ProcessCellMap");

  final static TomTemplateCache<ActivityTemplateAttrB> _activityTemplateAttrBCache
    = new TomTemplateCache<ActivityTemplateAttrB> ("ActivityTemplateAttrB");

  final static TomTemplateCache<ForEachTemplateB> _forEachTemplateBCache
    = new TomTemplateCache<ForEachTemplateB> ("ForEachTemplateB");

  final static TomTemplateCache<GraphicalProcessModel> _graphicalProcessModelCache
    = new TomTemplateCache<GraphicalProcessModel> ("GraphicalProcessModel");

  final static TomTemplateCache<QueryableVariableTemplate> _queryableVariableTemplateCache
    = new TomTemplateCache<QueryableVariableTemplate> ("QueryableVariableTemplate");

  /**
   * MigrationPlanTemplate is a dispatch key in clearSecondaryTemplateCaches. The five types
   * cleared with it (IDMappingTemplate, ChangeGroupTemplate, ChangeGroupImpactTemplate,
   * MigrationPlanVarTemplate and ChangeTemplate) are declared just below.
   */
  final static TomTemplateCache<MigrationPlanTemplate> _migrationPlanTemplateCache
    = new TomTemplateCache<MigrationPlanTemplate> ("MigrationPlanTemplate");

  final static TomTemplateCache<IDMappingTemplate> _iDMappingTemplateCache
    = new TomTemplateCache<IDMappingTemplate> ("IDMappingTemplate");

  final static TomTemplateCache<ChangeGroupTemplate> _changeGroupTemplateCache
    = new TomTemplateCache<ChangeGroupTemplate> ("ChangeGroupTemplate");

  final static TomTemplateCache<ChangeGroupImpactTemplate> _changeGroupImpactTemplateCache
    = new TomTemplateCache<ChangeGroupImpactTemplate> ("ChangeGroupImpactTemplate");

  final static TomTemplateCache<MigrationPlanVarTemplate> _migrationPlanVarTemplateCache
    = new TomTemplateCache<MigrationPlanVarTemplate> ("MigrationPlanVarTemplate");

  final static TomTemplateCache<RegionTemplate> _regionTemplateCache
    = new TomTemplateCache<RegionTemplate> ("RegionTemplate");

  final static TomTemplateCache<RegionContentTemplate> _regionContentTemplateCache
    = new TomTemplateCache<RegionContentTemplate> ("RegionContentTemplate");

  final static TomTemplateCache<ChangeTemplate> _changeTemplateCache
    = new TomTemplateCache<ChangeTemplate> ("ChangeTemplate");

  final static TomTemplateCache<DataAssignmentTemplate> _dataAssignmentTemplateCache
    = new TomTemplateCache<DataAssignmentTemplate> ("DataAssignmentTemplate");

  final static TomTemplateCache<DataVisibilityTemplate> _dataVisibilityTemplateCache
    = new TomTemplateCache<DataVisibilityTemplate> ("DataVisibilityTemplate");

  final static TomTemplateCache<LoopCharTemplate> _loopCharTemplateCache
    = new TomTemplateCache<LoopCharTemplate> ("LoopCharTemplate");

  final static TomTemplateCache<IORCounterTemplate> _iORCounterTemplateCache
    = new TomTemplateCache<IORCounterTemplate> ("IORCounterTemplate");

  final static TomTemplateCache<ErrorEventTemplate> _errorEventTemplateCache
    = new TomTemplateCache<ErrorEventTemplate> ("ErrorEventTemplate");

  final static TomTemplateCache<StaffQueryTemplate> _staffQueryTemplateCache
    = new TomTemplateCache<StaffQueryTemplate> ("StaffQueryTemplate");

  /**
   * ApplicationComponent is one of the two template types the ProcessTemplateB branch of
   * clearSecondaryTemplateCaches does not reach. It has its own branch there instead.
   */
  final static TomTemplateCache<ApplicationComponent> _applicationComponentCache
    = new TomTemplateCache<ApplicationComponent> ("ApplicationComponent");

  final static TomTemplateCache<EscalationTemplate> _escalationTemplateCache
    = new TomTemplateCache<EscalationTemplate> ("EscalationTemplate");

  final static TomTemplateCache<EscTemplCProp> _escTemplCPropCache
    = new TomTemplateCache<EscTemplCProp> ("EscTemplCProp");

  final static TomTemplateCache<EscTemplLDesc> _escTemplLDescCache
    = new TomTemplateCache<EscTemplLDesc> ("EscTemplLDesc");

  final static TomTemplateCache<TTaskMessageDefinition> _tTaskMessageDefinitionCache
    = new TomTemplateCache<TTaskMessageDefinition> ("TTaskMessageDefinition");

  /**
   * TaskTemplate is also a dispatch key in clearSecondaryTemplateCaches, where passing it clears
   * fourteen template types.
   */
  final static TomTemplateCache<TaskTemplate> _taskTemplateCache
    = new TomTemplateCache<TaskTemplate> ("TaskTemplate");

  final static TomTemplateCache<TaskTemplCProp> _taskTemplCPropCache
    = new TomTemplateCache<TaskTemplCProp> ("TaskTemplCProp");

  final static TomTemplateCache<TaskTemplLDesc> _taskTemplLDescCache
    = new TomTemplateCache<TaskTemplLDesc> ("TaskTemplLDesc");

  final static TomTemplateCache<TServiceDescription> _tServiceDescriptionCache
    = new TomTemplateCache<TServiceDescription> ("TServiceDescription");

  final static TomTemplateCache<TaskCellMap> _taskCellMapCache
    = new TomTemplateCache<TaskCellMap> ("TaskCellMap");

  /**
   * TMail, like ApplicationComponent, is cleared only when TMail.class itself is passed to
   * clearSecondaryTemplateCaches.
   */
  final static TomTemplateCache<TMail> _tMailCache
    = new TomTemplateCache<TMail> ("TMail");

  final static TomTemplateCache<CompletionTemplate> _completionTemplateCache
    = new TomTemplateCache<CompletionTemplate> ("CompletionTemplate");

  final static TomTemplateCache<ResultAggregationTemplate> _resultAggregationTemplateCache
    = new TomTemplateCache<ResultAggregationTemplate> ("ResultAggregationTemplate");

  /**
   * This is the last template cache. A new template type must be appended to _allTemplateCaches
   * and, if it has secondary caches, added to the matching branches of
   * clearSecondaryTemplateCaches.
   */
  final static TomTemplateCache<PeopleResourceRefTemplate> _peopleResourceRefTemplateCache
    = new TomTemplateCache<PeopleResourceRefTemplate> ("PeopleResourceRefTemplate");

  /**
   * Static array of all 62 template caches, in declaration order. It is initialized during class
   * initialization after every template field it reads, and moving it above them would be an
   * illegal forward reference. Because it is static, code that walks the templates needs no
   * TomCaches object, unlike _allInstanceCaches.
   */
  final static TomTemplateCache<?>[] _allTemplateCaches = {
     _processTemplateBCache,
     _pcVersionTemplateCache,
     _processTemplateAttributeBCache,
     _scopeTemplateBCache,
     _serviceTemplateBCache,
     _activityServiceTemplateBCache,
     _serviceLocationTemplateBCache,
     _serviceFaultTemplateBCache,
     _activityTemplateBCache,
     _alarmTemplateBCache,
     _faultHandlerTemplateBCache,
     _linkTemplateBCache,
     _linkBoundaryTemplateBCache,
     _resetTemplateBCache,
     _variableMappingTemplateBCache,
     _variableTemplateBCache,
     _variableStackTemplateBCache,
     _activityFaultTemplateBCache,
     _partnerLinkTemplateBCache,
     _uriTemplateBCache,
     _clientSettingTemplateBCache,
     _assignTemplateBCache,
     _correlationSetTemplateBCache,
     _correlationTemplateBCache,
     _propertyAliasTemplateBCache,
     _eventHandlerTemplateBCache,
     _eHAlarmTemplateBCache,
     _customExtTemplateBCache,
     _customStmtTemplateBCache,
     _processCellMapCache,
     _activityTemplateAttrBCache,
     _forEachTemplateBCache,
     _graphicalProcessModelCache,
     _queryableVariableTemplateCache,
     _migrationPlanTemplateCache,
     _iDMappingTemplateCache,
     _changeGroupTemplateCache,
     _changeGroupImpactTemplateCache,
     _migrationPlanVarTemplateCache,
     _regionTemplateCache,
     _regionContentTemplateCache,
     _changeTemplateCache,
     _dataAssignmentTemplateCache,
     _dataVisibilityTemplateCache,
     _loopCharTemplateCache,
     _iORCounterTemplateCache,
     _errorEventTemplateCache,
     _staffQueryTemplateCache,
     _applicationComponentCache,
     _escalationTemplateCache,
     _escTemplCPropCache,
     _escTemplLDescCache,
     _tTaskMessageDefinitionCache,
     _taskTemplateCache,
     _taskTemplCPropCache,
     _taskTemplLDescCache,
     _tServiceDescriptionCache,
     _taskCellMapCache,
     _tMailCache,
     _completionTemplateCache,
     _resultAggregationTemplateCache,
     _peopleResourceRefTemplateCache,
  };


  /**
   * Clears each of the eleven static inter-transaction caches, one call per field. It touches
   * neither the per-object TomInstanceCache objects nor any template cache. Every TomCaches
   * object's paired caches refer to these same objects, so all of them see the result.
   */
  static void clearInterTransactionCaches () {
    // Each call targets a separate object, and nothing guards the sequence. If one clear throws,
    // the caches listed after it are left as they were.
    _ProcessInstanceBCacheI.clear ();
    _ScopeInstanceBCacheI.clear ();
    _ActivityInstanceBCacheI.clear ();
    _ScopedVariableInstanceBCacheI.clear ();
    _StaffMessageInstanceBCacheI.clear ();
    _PartnerLinkInstanceBCacheI.clear ();
    _SuspendedMessageInstanceBCacheI.clear ();
    _StaffQueryInstanceCacheI.clear ();
    _TaskInstanceCacheI.clear ();
    _ITaskMessageDefinitionCacheI.clear ();
    // The set of calls must match the static fields above one for one; a field left out here would
    // keep its entries across a reset.
    _TaskMessageInstanceCacheI.clear ();
  }

  /**
   * Selects, by exact Class equality, which template types get their static clearSecondaryCaches
   * called. Five classes are recognized: ApplicationComponent, MigrationPlanTemplate,
   * ProcessTemplateB, TMail and TaskTemplate. Any other class, including a subclass of one of
   * these, fails every test and nothing is cleared. A null argument throws NullPointerException at
   * the first clazz.equals. For example, TaskTemplate.class fails the first four tests and reaches
   * the last branch, which makes fourteen calls.
   */
  static void clearSecondaryTemplateCaches (final Class<? extends TomTemplateBase> clazz) {
    // ApplicationComponent clears only its own secondary caches.
    if (clazz.equals (ApplicationComponent.class)) {
      ApplicationComponent.clearSecondaryCaches ();
    } else if (clazz.equals (MigrationPlanTemplate.class)) {
      ChangeGroupImpactTemplate.clearSecondaryCaches ();
      ChangeGroupTemplate.clearSecondaryCaches ();
      ChangeTemplate.clearSecondaryCaches ();
      IDMappingTemplate.clearSecondaryCaches ();
      MigrationPlanTemplate.clearSecondaryCaches ();
      MigrationPlanVarTemplate.clearSecondaryCaches ();
    } else if (clazz.equals (ProcessTemplateB.class)) {
      // These calls follow alphabetical order rather than _allTemplateCaches order, which makes it
      // easier to check the list against the template types when one is added or removed.
      ActivityFaultTemplateB.clearSecondaryCaches ();
      ActivityServiceTemplateB.clearSecondaryCaches ();
      ActivityTemplateAttrB.clearSecondaryCaches ();
      ActivityTemplateB.clearSecondaryCaches ();
      AlarmTemplateB.clearSecondaryCaches ();
      AssignTemplateB.clearSecondaryCaches ();
      ChangeGroupImpactTemplate.clearSecondaryCaches ();
      ChangeGroupTemplate.clearSecondaryCaches ();
      ChangeTemplate.clearSecondaryCaches ();
      ClientSettingTemplateB.clearSecondaryCaches ();
      CompletionTemplate.clearSecondaryCaches ();
      CorrelationSetTemplateB.clearSecondaryCaches ();
      CorrelationTemplateB.clearSecondaryCaches ();
      CustomExtTemplateB.clearSecondaryCaches ();
      CustomStmtTemplateB.clearSecondaryCaches ();
      DataAssignmentTemplate.clearSecondaryCaches ();
      DataVisibilityTemplate.clearSecondaryCaches ();
      EHAlarmTemplateB.clearSecondaryCaches ();
      ErrorEventTemplate.clearSecondaryCaches ();
      EscTemplCProp.clearSecondaryCaches ();
      EscTemplLDesc.clearSecondaryCaches ();
      EscalationTemplate.clearSecondaryCaches ();
      EventHandlerTemplateB.clearSecondaryCaches ();
      FaultHandlerTemplateB.clearSecondaryCaches ();
      ForEachTemplateB.clearSecondaryCaches ();
      GraphicalProcessModel.clearSecondaryCaches ();
      IDMappingTemplate.clearSecondaryCaches ();
      IORCounterTemplate.clearSecondaryCaches ();
      LinkBoundaryTemplateB.clearSecondaryCaches ();
      LinkTemplateB.clearSecondaryCaches ();
      LoopCharTemplate.clearSecondaryCaches ();
      MigrationPlanTemplate.clearSecondaryCaches ();
      MigrationPlanVarTemplate.clearSecondaryCaches ();
      PartnerLinkTemplateB.clearSecondaryCaches ();
      PcVersionTemplate.clearSecondaryCaches ();
      PeopleResourceRefTemplate.clearSecondaryCaches ();
      ProcessCellMap.clearSecondaryCaches ();
      ProcessTemplateAttributeB.clearSecondaryCaches ();
      // ProcessTemplateB clears its own secondary caches partway through the list, in its
      // alphabetical place, not first.
      ProcessTemplateB.clearSecondaryCaches ();
      PropertyAliasTemplateB.clearSecondaryCaches ();
      QueryableVariableTemplate.clearSecondaryCaches ();
      RegionContentTemplate.clearSecondaryCaches ();
      RegionTemplate.clearSecondaryCaches ();
      ResetTemplateB.clearSecondaryCaches ();
      ResultAggregationTemplate.clearSecondaryCaches ();
      ScopeTemplateB.clearSecondaryCaches ();
      ServiceFaultTemplateB.clearSecondaryCaches ();
      ServiceLocationTemplateB.clearSecondaryCaches ();
      ServiceTemplateB.clearSecondaryCaches ();
      StaffQueryTemplate.clearSecondaryCaches ();
      TServiceDescription.clearSecondaryCaches ();
      TTaskMessageDefinition.clearSecondaryCaches ();
      TaskCellMap.clearSecondaryCaches ();
      TaskTemplCProp.clearSecondaryCaches ();
      TaskTemplLDesc.clearSecondaryCaches ();
      TaskTemplate.clearSecondaryCaches ();
      UriTemplateB.clearSecondaryCaches ();
      VariableMappingTemplateB.clearSecondaryCaches ();
      VariableStackTemplateB.clearSecondaryCaches ();
      VariableTemplateB.clearSecondaryCaches ();
    } else if (clazz.equals (TMail.class)) {
      TMail.clearSecondaryCaches ();
    } else if (clazz.equals (TaskTemplate.class)) {
      CompletionTemplate.clearSecondaryCaches ();
      EscTemplCProp.clearSecondaryCaches ();
      EscTemplLDesc.clearSecondaryCaches ();
      EscalationTemplate.clearSecondaryCaches ();
      PcVersionTemplate.clearSecondaryCaches ();
      PeopleResourceRefTemplate.clearSecondaryCaches ();
      ResultAggregationTemplate.clearSecondaryCaches ();
      StaffQueryTemplate.clearSecondaryCaches ();
      TServiceDescription.clearSecondaryCaches ();
      TTaskMessageDefinition.clearSecondaryCaches ();
      TaskCellMap.clearSecondaryCaches ();
      TaskTemplCProp.clearSecondaryCaches ();
      TaskTemplLDesc.clearSecondaryCaches ();
      // This is the last call of the last branch. There is no final else, so an unrecognized class
      // returns without doing anything.
      TaskTemplate.clearSecondaryCaches ();
    }
  }

}
