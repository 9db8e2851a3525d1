package com.ibm.bpe.database;
import com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin;
import com.ibm.bpe.plugins.HumanTaskAppFinderPlugin;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for reading/writing from/to the database.
 */
public class Tom implements DbAccessInterface, DatabaseContext {

  // =========================================================================
  // TOM - caches
  // =========================================================================
  /**
   * TomInstanceCache for ProcessInstanceBs
   */
  private final TomInstanceCache _processInstanceBCache =
      new TomInstanceCache("ProcessInstanceB", Tom._processInstanceCacheI);

  /**
   * TomInstanceCache for ScopeInstanceBs
   */
  private final TomInstanceCache _scopeInstanceBCache =
      new TomInstanceCache("ScopeInstanceB", Tom._scopeInstanceCacheI);

  /**
   * TomInstanceCache for ActivityInstanceBs
   */
  private final TomInstanceCache _activityInstanceBCache =
      new TomInstanceCache("ActivityInstanceB", Tom._activityInstanceCacheI);

  /**
   * TomInstanceCache for EventInstanceBs
   */
  private final TomInstanceCache _eventInstanceBCache =
      new TomInstanceCache("EventInstanceB", null);

  /**
   * TomInstanceCache for RequestInstanceBs
   */
  private final TomInstanceCache _requestInstanceBCache =
      new TomInstanceCache("RequestInstanceB", null);

  /**
   * TomInstanceCache for VariableInstanceB.
   */
  private final TomInstanceCache _variableInstanceBCache =
      new TomInstanceCache("VariableInstanceB", null);

  /**
   * TomInstanceCache for VariableSnapshotBs
   */
  private final TomInstanceCache _variableSnapshotBCache =
      new TomInstanceCache("VariableSnapshotB", null);

  /**
   * TomInstanceCache for StaffMessageInstanceBs
   */
  private final TomInstanceCache _staffMessageInstanceBCache =
      new TomInstanceCache("StaffMessageInstanceB", Tom._staffMessageInstanceBCacheI);

  /**
   * TomInstanceCache for PartnerLinkInstanceBs
   */
  private final TomInstanceCache _partnerLinkInstanceBCache =
      new TomInstanceCache("PartnerLinkInstanceB", Tom._partnerLinkInstanceCacheI);

  /**
   * TomInstanceCache for SuspendedMessageInstanceBs
   */
  private final TomInstanceCache _suspendedMessageInstanceBCache =
      new TomInstanceCache("SuspendedMessageInstanceB", Tom._suspendedMessageInstanceBCacheI);

  /**
   * TomInstanceCache for CrossingLinkInstanceBs
   */
  private final TomInstanceCache _crossingLinkInstanceBCache =
      new TomInstanceCache("CrossingLinkInstanceB", null);

  /**
   * TomInstanceCache for ScopedVariableInstanceBs
   */
  private final TomInstanceCache _scopedVariableInstanceBCache =
      new TomInstanceCache("ScopedVariableInstanceB", Tom._scopedVariableInstanceBCacheI);

  /**
   * TomInstanceCache for InvokeResultBs
   */
  private final TomInstanceCache _invokeResultBCache =
      new TomInstanceCache("InvokeResultB", null);

  /**
   * TomInstanceCache for CorrelationSetInstanceBs
   */
  private final TomInstanceCache _correlationSetInstanceBCache =
      new TomInstanceCache("CorrelationSetInstanceB", null);

  /**
   * TomInstanceCache for CorrelationSetPropertiesBs
   */
  private final TomInstanceCache _correlationSetPropertiesBCache =
      new TomInstanceCache("CorrelationSetPropertiesB", null);

  /**
   * TomInstanceCache for UndoActionBs
   */
  private final TomInstanceCache _undoActionBCache =
      new TomInstanceCache("UndoActionB", null);

  /**
   * TomInstanceCache for EventHandlerInstanceBs
   */
  private final TomInstanceCache _eventHandlerInstanceBCache =
      new TomInstanceCache("EventHandlerInstanceB", null);

  /**
   * TomInstanceCache for CustomStmtInstanceBs
   */
  private final TomInstanceCache _customStmtInstanceBCache =
      new TomInstanceCache("CustomStmtInstanceB", null);

  /**
   * TomInstanceCache for CompWorkPendingB
   */
  private final TomInstanceCache _compWorkPendingBCache =
      new TomInstanceCache("CompWorkPendingB", null);

  /**
   * TomInstanceCache for CompParentActivityInstBs
   */
  private final TomInstanceCache _compParentActivityInstBCache =
      new TomInstanceCache("CompParentActivityInstB", null);

  /**
   * TomInstanceCache for RestartEventBs
   */
  private final TomInstanceCache _restartEventBCache =
      new TomInstanceCache("RestartEventB", null);

  /**
   * TomInstanceCache for CorrSetBs
   */
  private final TomInstanceCache _corrSetBCache =
      new TomInstanceCache("CorrSetB", null);

  /**
   * TomInstanceCache for StoredQuerys
   */
  private final TomInstanceCache _storedQueryCache =
      new TomInstanceCache("StoredQuery", null);

  /**
   * TomInstanceCache for ForEach instances
   */
  private final TomInstanceCache _forEachInstanceBCache =
      new TomInstanceCache("ForEachInstanceB", null);

  /**
   * TomInstanceCache for InvokeResult2s
   */
  private final TomInstanceCache _invokeResult2BCache =
      new TomInstanceCache("InvokeResult2B", null);

  /**
   * TomInstanceCache for ActivityInstanceAttrB
   */
  private final TomInstanceCache _activityInstanceAttrBCache =
      new TomInstanceCache("ActivityInstanceAttrB", null);

  /**
   * TomInstanceCache for QueryableVariableInstances
   */
  private final TomInstanceCache _queryableVariableInstanceCache =
      new TomInstanceCache("QueryableVariableInstance", null);

  /**
   * TomInstanceCache for SchedulerActions
   */
  private final TomInstanceCache _schedulerActionCache =
      new TomInstanceCache("SchedulerAction", null);

  /**
   * TomInstanceCache for mat view control
   */
  private final TomInstanceCache _matViewControlCache =
      new TomInstanceCache("MatViewControl", null);

  /**
   * TomInstanceCache for Navigation Cleanup Timer
   */
  private final TomInstanceCache _navigationCleanupTimerCache =
      new TomInstanceCache("NavigationCleanupTimerB", null);

  /**
   * TomInstanceCache for SavedEngineMessageB
   */
  private final TomInstanceCache _savedEngineMessageBCache =
      new TomInstanceCache("SavedEngineMessageB", null);

  /**
   * TomInstanceCache for TaskInstances.
   */
  private final TomInstanceCache _taskInstanceCache =
      new TomInstanceCache("TaskInstanceCache", Tom._taskInstanceCacheI);

  /**
   * TomInstanceCache for EscalationInstances.
   */
  private final TomInstanceCache _escalationInstanceCache =
      new TomInstanceCache("EscalationInstanceCache", null);

  /**
   * TomInstanceCache for TaskInstCProp.
   */
  private final TomInstanceCache _taskInstCPropCache =
      new TomInstanceCache("TaskInstCPropCache", null);

  /**
   * TomInstanceCache for EscInstCProp.
   */
  private final TomInstanceCache _escInstCPropCache =
      new TomInstanceCache("EscInstCPropCache", null);

  /**
   * TomInstanceCache for TaskInstLDesc.
   */
  private final TomInstanceCache _taskInstLDescCache =
      new TomInstanceCache("TaskInstLDescCache", null);

  /**
   * TomInstanceCache for EscInstLDesc.
   */
  private final TomInstanceCache _escInstLDescCache =
      new TomInstanceCache("EscInstLDescCache", null);

  /**
   * TomInstanceCache for IServiceDescriptions.
   */
  private final TomInstanceCache _iServiceDescriptionCache =
      new TomInstanceCache("IServiceDescriptionCache", null);

  /**
   * TomInstanceCache for taskMessageInstances.
   */
  private final TomInstanceCache _taskMessageInstanceCache =
      new TomInstanceCache("TaskMessageInstance", Tom._taskMessageInstanceCacheI);

  /**
   * Array that holds references to all individual instance caches.
   */
  final TomInstanceCache[] _tomInstanceCaches =
  {
      this._processInstanceBCache, /*0*/
      this._scopeInstanceBCache, /*1*/
      this._activityInstanceBCache, /*2*/
      this._eventInstanceBCache, /*3*/
      this._requestInstanceBCache, /*4*/
      this._variableInstanceBCache, /*5*/
      this._variableSnapshotBCache, /*6*/
      this._staffMessageInstanceBCache, /*7*/
      this._partnerLinkInstanceBCache, /*8*/
      this._suspendedMessageInstanceBCache, /*9*/
      this._crossingLinkInstanceBCache, /*10*/
      this._scopedVariableInstanceBCache, /*11*/
      this._invokeResultBCache, /*12*/
      this._correlationSetInstanceBCache, /*13*/
      this._correlationSetPropertiesBCache, /*14*/
      this._undoActionBCache, /*15*/
      this._eventHandlerInstanceBCache, /*16*/
      this._customStmtInstanceBCache, /*17*/
      this._compWorkPendingBCache, /*18*/
      this._compParentActivityInstBCache, /*19*/
      this._restartEventBCache, /*20*/
      this._corrSetBCache, /*21*/
      this._storedQueryCache, /*22*/
      this._forEachInstanceBCache, /*23*/
      this._invokeResult2BCache, /*24*/
      this._activityInstanceAttrBCache, /*25*/
      this._queryableVariableInstanceCache, /*26*/
      this._matViewControlCache, /*27*/
      this._navigationCleanupTimerCache, /*28*/
      this._savedEngineMessageBCache, /*29*/
      this._taskInstanceCache, /*30*/
      this._escalationInstanceCache, /*31*/
      this._taskInstCPropCache, /*32*/
      this._taskInstLDescCache, /*33*/
      this._escInstCPropCache, /*34*/
      this._escInstLDescCache, /*35*/
      this._iServiceDescriptionCache, /*36*/
      this._taskMessageInstanceCache, /*37*/
      this._iTaskMessageDefinitionCache, /*38*/
      this._contactQueriesInstanceCache, /*39*/
      this._replyHandlerInstanceCache, /*40*/
      this._uiSettingsInstanceCache, /*41*/
      this._tiDocumentationInstanceCache, /*42*/
      this._eiDocumentationInstanceCache, /*43*/
      this._wiAssocOidCache, /*44*/
      this._taskAuditLogCache, /*45*/
      this._taskTimerInstanceCache, /*46*/
      this._iMailCache, /*47*/
      this._taskContextInstanceCache, /*48*/
      this._processInstanceAttributeCache, /*49*/
      this._processContextCache, /*50*/
      this._auditLogCache, /*51*/
      this._navigationExceptionCache, /*52*/
      this._awaitedInvocationCache, /*53*/
      this._workItemCache, /*54*/
      this._staffQueryInstanceCache, /*55*/
      this._retrievedUserCache, /*56*/
      this._workListCache, /*57*/
      this._schedulerActionCache /*58*/
  };

  // ------------------------------------------------------------------

  /**
   * List of created but not yet persistent template objects.
   */
  List _aNewTemplateObjects = new ArrayList<>();

  /**
   * The tom-data-object that holds the primarykey for a BpeProcessTemplateB.
   */
  private ProcessTemplateBPrimKey _bpelProcessTemplatePrimKey = new ProcessTemplateBPrimKey();

  /**
   * The tom-data-object that holds the primarykey for a BpeTaskTemplateB.
   */
  private TaskTemplatePrimKey _taskTemplatePrimKey = new TaskTemplatePrimKey();

  // ------------------------------------------------------------------
  //                  Application finder plugins
  // ------------------------------------------------------------------

  /**
   * Application finder plugin for business processes.
   */
  static BusinessProcessAppFinderPlugin _processPlugin = null;

  /**
   * Application finder plugin for human tasks.
   */
  static HumanTaskAppFinderPlugin _taskPlugin = null;

  // =========================================================================
  // TOM - TEMPLATE caches
  // =========================================================================

  /**
   * TomTemplateCache for ProcessTemplateBs
   */
  static final TomTemplateCache _processTemplateBCache =
      new TomTemplateCache("ProcessTemplateB");

  /**
   * TomTemplateCache for ScopeTemplateBs
   */
  static final TomTemplateCache _scopeTemplateBCache =
      new TomTemplateCache("ScopeTemplateB");

  /**
   * TomTemplateCache for ServiceTemplateBs
   */
  static final TomTemplateCache _serviceTemplateBCache =
      new TomTemplateCache("ServiceTemplateB");

  /**
   * TomTemplateCache for ActivityServiceTemplateBs
   */
  static final TomTemplateCache _activityServiceTemplateBCache =
      new TomTemplateCache("ActivityServiceTemplateB");

  /**
   * TomTemplateCache for ActivityTemplateBs
   */
  static final TomTemplateCache _activityTemplateBCache =
      new TomTemplateCache("ActivityTemplateB");

  /**
   * TomTemplateCache for AlarmTemplateBs
   */
  static final TomTemplateCache _alarmTemplateBCache =
      new TomTemplateCache("AlarmTemplateB");

  /**
   * TomTemplateCache for FaultHandlerTemplateBs
   */
  static final TomTemplateCache _faultHandlerTemplateBCache =
      new TomTemplateCache("FaultHandlerTemplateB");

  /**
   * TomTemplateCache for LinkTemplateBs
   */
  static final TomTemplateCache _linkTemplateBCache =
      new TomTemplateCache("LinkTemplateB");

  /**
   * TomTemplateCache for ResetTemplateBs
   */
  static final TomTemplateCache _resetTemplateBCache =
      new TomTemplateCache("ResetTemplateB");

  /**
   * TomTemplateCache for VariableTemplateBs
   */
  static final TomTemplateCache _variableTemplateBCache =
      new TomTemplateCache("VariableTemplateB");

  /**
   * TomTemplateCache for ActivityFaultTemplateBs
   */
  static final TomTemplateCache _activityFaultTemplateBCache =
      new TomTemplateCache("ActivityFaultTemplateB");

  /**
   * TomTemplateCache for PartnerLinkTemplateBs
   */
  static final TomTemplateCache _partnerLinkTemplateBCache =
      new TomTemplateCache("PartnerLinkTemplateB");

  /**
   * TomTemplateCache for UriTemplateBs
   */
  static final TomTemplateCache _uriTemplateBCache =
      new TomTemplateCache("UriTemplateB");

  /**
   * TomTemplateCache for ClientSettingTemplateBs
   */
  static final TomTemplateCache _clientSettingTemplateBCache =
      new TomTemplateCache("ClientSettingTemplateB");

  /**
   * TomTemplateCache for AssignTemplateBs
   */
  static final TomTemplateCache _assignTemplateBCache =
      new TomTemplateCache("AssignTemplateB");

  /**
   * TomTemplateCache for VariableStackTemplateBs
   */
  static final TomTemplateCache _variableStackTemplateBCache =
      new TomTemplateCache("VariableStackTemplateB");

  /**
   * TomTemplateCache for LinkBoundaryTemplateBs
   */
  static final TomTemplateCache _linkBoundaryTemplateBCache =
      new TomTemplateCache("LinkBoundaryTemplateB");

  /**
   * TomTemplateCache for CorrelationSetTemplateBs
   */
  static final TomTemplateCache _correlationSetTemplateBCache =
      new TomTemplateCache("CorrelationSetTemplateB");

  /**
   * TomTemplateCache for CorrelationTemplateBs
   */
  static final TomTemplateCache _correlationTemplateBCache =
      new TomTemplateCache("CorrelationTemplateB");

  /**
   * TomTemplateCache for PropertyAliasTemplateBs
   */
  static final TomTemplateCache _propertyAliasTemplateBCache =
      new TomTemplateCache("PropertyAliasTemplateB");

  /**
   * TomTemplateCache for EventHandlerTemplateBs
   */
  static final TomTemplateCache _eventHandlerTemplateBCache = new TomTemplateCache("EventHandlerTemplateB");

  /**
   * TomTemplateCache for CustomExtTemplateBs
   */
  static final TomTemplateCache _customExtTemplateBCache = new TomTemplateCache("CustomExtTemplateB");

  /**
   * TomTemplateCache for CustomStmtTemplateBs
   */
  static final TomTemplateCache _customStmtTemplateBCache = new TomTemplateCache("CustomStmtTemplateB");

  /**
   * TomTemplateCache for EHAlarmTemplateBs
   */
  static final TomTemplateCache _ehAlarmTemplateBCache = new TomTemplateCache("EHAlarmTemplateB");

  /**
   * TomTemplateCache for VariableMappingTemplateBs
   */
  static final TomTemplateCache _variableMappingTemplateBCache = new TomTemplateCache("VariableMappingTemplateB");

  /**
   * TomTemplateCache for ServiceLocationTemplateBs
   */
  static final TomTemplateCache _serviceLocationTemplateBCache = new TomTemplateCache("ServiceLocationTemplateB");

  /**
   * TomTemplateCache for ServiceFaultTemplateBs
   */
  static final TomTemplateCache _serviceFaultTemplateBCache = new TomTemplateCache("ServiceFaultTemplateB");

  /**
   * TomTemplateCache for ProcessTemplateCellMap table.
   */
  static final TomTemplateCache _processTemplateCellMapCache =
      new TomTemplateCache("ProcessTemplateCellMap");

  /**
   * TomTemplateCache for ProcessTemplateAttributeB table.
   */
  static final TomTemplateCache _processTemplateAttributeBCache =
      new TomTemplateCache("ProcessTemplateAttributeB");

  /**
   * TomTemplateCache for ActivityTemplAttrB table.
   */
  static final TomTemplateCache _activityTemplAttrBCache =
      new TomTemplateCache("ActivityTemplAttrB");

  /**
   * TomTemplateCache for ForEachTemplateBs
   */
  static final TomTemplateCache _forEachTemplateBCache =
      new TomTemplateCache("ForEachTemplateB");

  /**
   * TomTemplateCache for GraphicalProcessModels
   */
  static final TomTemplateCache _graphicalProcessModelCache =
      new TomTemplateCache("GraphicalProcessModel");

  /**
   * TomTemplateCache for QueryableVariableTemplates.
   */
  static final TomTemplateCache _queryableVariableTemplateCache =
      new TomTemplateCache("QueryableVariableTemplate");

  /**
   * TomTemplateCache for TaskTemplates.
   */
  static final TomTemplateCache _taskTemplateCache =
      new TomTemplateCache("TaskTemplate");

  /**
   * TomTemplateCache for TTaskMessageDefinitions.
   */
  static final TomTemplateCache _tTaskMessageDefinitionCache =
      new TomTemplateCache("TTaskMessageDefinition");

  /**
   * TomTemplateCache for escalationTemplates.
   */
  static final TomTemplateCache _escalationTemplateCache =
      new TomTemplateCache("EscalationTemplate");

  /**
   * TomTemplateCache for TaskTemplLDesc.
   */
  static final TomTemplateCache _taskTemplLDescCache =
      new TomTemplateCache("TaskTemplLDesc");

  /**
   * TomTemplateCache for EscTemplLDesc.
   */
  static final TomTemplateCache _escTemplLDescCache =
      new TomTemplateCache("EscTemplLDesc");

  /**
   * TomTemplateCache for TServiceDescriptions.
   */
  static final TomTemplateCache _tServiceDescriptionCache =
      new TomTemplateCache("TServiceDescription");

  /**
   * TomTemplateCache for TaskTemplCProp.
   */
  static final TomTemplateCache _taskTemplCPropCache =
      new TomTemplateCache("TaskTemplCProp");

  /**
   * TomTemplateCache for EscTemplCProp.
   */
  static final TomTemplateCache _escTemplCPropCache =
      new TomTemplateCache("EscTemplCProp");

  /**
   * TomTemplateCache for ApplicationComponents.
   */
  static final TomTemplateCache _applicationComponentCache =
      new TomTemplateCache("ApplicationComponent");

  /**
   * TomTemplateCache for the TaskTemplateCellMap table.
   */
  static final TomTemplateCache _taskTemplateCellMapCache =
      new TomTemplateCache("TaskTemplateCellMap");

  /**
   * TomTemplateCache for TMails.
   */
  static final TomTemplateCache _tMailTemplateCache =
      new TomTemplateCache("TMail");

  /**
   * TomTemplateCache for StaffQuery templates.
   */
  static final TomTemplateCache _staffQueryTemplateCache =
      new TomTemplateCache("StaffQueryTemplate");

  /**
   * Array that references all templateCaches.
   */
  static final TomTemplateCache[] _tomTemplateCaches =
  {
      _processTemplateBCache, /*0*/
      _scopeTemplateBCache, /*1*/
      _serviceTemplateBCache, /*2*/
      _activityServiceTemplateBCache, /*3*/
      _activityTemplateBCache, /*4*/
      _alarmTemplateBCache, /*5*/
      _faultHandlerTemplateBCache, /*6*/
      _linkTemplateBCache, /*7*/
      _resetTemplateBCache, /*8*/
      _variableTemplateBCache, /*9*/
      _activityFaultTemplateBCache, /*10*/
      _partnerLinkTemplateBCache, /*11*/
      _uriTemplateBCache, /*12*/
      _clientSettingTemplateBCache, /*13*/
      _assignTemplateBCache, /*14*/
      _variableStackTemplateBCache, /*15*/
      _linkBoundaryTemplateBCache, /*16*/
      _correlationSetTemplateBCache, /*17*/
      _correlationTemplateBCache, /*18*/
      _propertyAliasTemplateBCache, /*19*/
      _eventHandlerTemplateBCache, /*20*/
      _customExtTemplateBCache, /*21*/
      _customStmtTemplateBCache, /*22*/
      _ehAlarmTemplateBCache, /*23*/
      _variableMappingTemplateBCache, /*24*/
      _serviceLocationTemplateBCache, /*25*/
      _serviceFaultTemplateBCache, /*26*/
      _processTemplateCellMapCache, /*27*/
      _activityTemplAttrBCache, /*28*/
      _processTemplateAttributeBCache, /*29*/
      _forEachTemplateBCache, /*30*/
      _graphicalProcessModelCache, /*31*/
      _queryableVariableTemplateCache, /*32*/
      _taskTemplateCache, /*33*/
      _tTaskMessageDefinitionCache, /*34*/
      _escalationTemplateCache, /*35*/
      _taskTemplLDescCache, /*36*/
      _escTemplLDescCache, /*37*/
      _taskTemplCPropCache, /*38*/
      _escTemplCPropCache, /*39*/
      _tServiceDescriptionCache, /*40*/
      _applicationComponentCache, /*41*/
      _taskTemplateCellMapCache, /*42*/
      _tMailTemplateCache, /*43*/
      _staffQueryTemplateCache /*44*/
  };

}
