/*
 * Builds, on every call, a new list that holds one newly created access object for each of many
 * entity kinds. The static method adds them in a fixed order, and callers that walk the list in
 * sequence see that order. The class keeps no state between calls, so each caller gets its own
 * list and its own objects.
 */
package com.ibm.bpe.database;

/**
* collects static access instances
* to offer a successive list of evaluating those instances
*/
class EntityAccessList
{

 public static final String COPYRIGHT = 
  "\n\n(C) Copyright Acme Vendor Ltd. 2006, 2008.\n\n";

 /**
  * Package-private and static, so no instance is needed. It returns a raw List, so callers get
  * each element as Object and must cast it to whatever type they use. No branch can skip an entry,
  * so the result is never null or empty.
  */
 static java.util.List getAccessList( )
 {
  // A new ArrayList is made on each call, so a caller that adds, removes or reorders entries
  // leaves other callers' lists unchanged. An ArrayList keeps insertion order, so the order of the
  // add calls below is the order callers see.
  java.util.List  alist = new java.util.ArrayList();
  // Template-side entries come first, from the process template through the staff query template.
  // Moving an add call changes where that entry falls in the sequence callers evaluate.
  alist.add( new DbAccProcessTemplateB() );
  alist.add( new DbAccProcessTemplateAttributeB() );
  alist.add( new DbAccScopeTemplateB() );
  alist.add( new DbAccServiceTemplateB() );
  alist.add( new DbAccActivityServiceTemplateB() );
  alist.add( new DbAccServiceLocationTemplateB() );
  alist.add( new DbAccServiceFaultTemplateB() );
  alist.add( new DbAccActivityTemplateB() );
  alist.add( new DbAccAlarmTemplateB() );
  alist.add( new DbAccFaultHandlerTemplateB() );
  alist.add( new DbAccLinkTemplateB() );
  alist.add( new DbAccLinkBoundaryTemplateB() );
  alist.add( new DbAccResetTemplateB() );
  alist.add( new DbAccVariableMappingTemplateB() );
  alist.add( new DbAccVariableTemplateB() );
  alist.add( new DbAccVariableStackTemplateB() );
  alist.add( new DbAccActivityFaultTemplateB() );
  alist.add( new DbAccPartnerLinkTemplateB() );
  alist.add( new DbAccUriTemplateB() );
  alist.add( new DbAccClientSettingTemplateB() );
  alist.add( new DbAccAssignTemplateB() );
  alist.add( new DbAccCorrelationSetTemplateB() );
  alist.add( new DbAccCorrelationTemplateB() );
  alist.add( new DbAccPropertyAliasTemplateB() );
  alist.add( new DbAccEventHandlerTemplateB() );
  alist.add( new DbAccEHAlarmTemplateB() );
  alist.add( new DbAccCustomExtTemplateB() );
  alist.add( new DbAccCustomStmtTemplateB() );
  alist.add( new DbAccProcessCellMap() );
  alist.add( new DbAccActivityTemplateAttrB() );
  alist.add( new DbAccForEachTemplateB() );
  alist.add( new DbAccGraphicalProcessModel() );
  alist.add( new DbAccQueryableVariableTemplate() );
  alist.add( new DbAccStaffQueryTemplate() );
  
  // Instance-side entries follow all template-side ones, so any caller walking the list reaches
  // every template accessor before any instance accessor.
  alist.add(new DbAccProcessInstanceB());
  alist.add(new DbAccScopeInstanceB());
  alist.add(new DbAccActivityInstanceB());
  alist.add(new DbAccVariableInstanceB());
  alist.add(new DbAccScopedVariableInstanceB());
  alist.add(new DbAccStaffMessageInstanceB());
  alist.add(new DbAccEventInstanceB());
  alist.add(new DbAccRequestInstanceB());
  alist.add(new DbAccPartnerLinkInstanceB());
  alist.add(new DbAccVariableSnapshotB());
  alist.add(new DbAccSuspendedMessageInstanceB());
  alist.add(new DbAccCrossingLinkInstanceB());
  alist.add(new DbAccInvokeResultB());
  alist.add(new DbAccInvokeResult2B());
  alist.add(new DbAccEventHandlerInstanceB());
  alist.add(new DbAccCorrelationSetInstanceB());
  alist.add(new DbAccCorrelationSetPropertiesB());
  alist.add(new DbAccUndoActionB());
  alist.add(new DbAccCustomStmtInstanceB());
  alist.add(new DbAccCompWorkPendingB());
  alist.add(new DbAccCompParentActivityInstB());
  alist.add(new DbAccRestartEventB());
  alist.add(new DbAccProgressCounter());
  alist.add(new DbAccRelevantScopeATask());
  alist.add(new DbAccConfigInfo());
  alist.add(new DbAccProcessInstanceAttribute());
  alist.add(new DbAccProcessContext());
  alist.add(new DbAccActivityInstanceAttrB());
  alist.add(new DbAccNavigationException());
  alist.add(new DbAccAwaitedInvocation());
  alist.add(new DbAccStoredQuery());
  alist.add(new DbAccForEachInstanceB());
  alist.add(new DbAccQueryableVariableInstance());
  alist.add(new DbAccSync());
  alist.add(new DbAccMvCtr());
  alist.add(new DbAccMvMods());
  alist.add(new DbAccSavedEngineMessageB());
  alist.add(new DbAccNavigationCleanupTimerB());
  alist.add(new DbAccSchedulerAction());
  alist.add(new DbAccQueryTable());
  alist.add(new DbAccQueryTableRef());
  alist.add(new DbAccAuditLog());
  alist.add(new DbAccWorkItem());
  alist.add(new DbAccRetrievedUser());
  alist.add(new DbAccStaffQueryInstance());
  alist.add(new DbAccStaffLock());
  alist.add(new DbAccApplicationComponent());
  //Task tables
  alist.add(new DbAccEscalationTemplate());
  // Escalation and task template entries open the task group, ahead of the task instance entries
  // that start below.
  alist.add(new DbAccEscTemplCProp());
  alist.add(new DbAccEscTemplLDesc());
  alist.add(new DbAccTTaskMessageDefinition());
  alist.add(new DbAccTaskTemplate());
  alist.add(new DbAccTaskTemplCProp());
  alist.add(new DbAccTaskTemplLDesc());
  alist.add(new DbAccTServiceDescription());
  alist.add(new DbAccTaskCellMap());
  alist.add(new DbAccTMail());
  // From here the task group moves from template-side to instance-side entries, in the same
  // template-then-instance order as the process entries above.
  alist.add(new DbAccEscalationInstance());
  alist.add(new DbAccEscInstCProp());
  alist.add(new DbAccEscInstLDesc());
  alist.add(new DbAccEIDocumentation());
  alist.add(new DbAccIServiceDescription());
  alist.add(new DbAccTaskInstance());
  alist.add(new DbAccTaskContext());
  alist.add(new DbAccContactQueries());
  alist.add(new DbAccUISettings());
  alist.add(new DbAccReplyHandler());
  alist.add(new DbAccTaskTimer());
  alist.add(new DbAccTaskInstCProp());
  alist.add(new DbAccTaskInstLDesc());
  alist.add(new DbAccTIDocumentation());
  alist.add(new DbAccITaskMessageDefinition());
  alist.add(new DbAccTaskMessageInstance());
  alist.add(new DbAccTaskAuditLog());
  alist.add(new DbAccIMail());
  alist.add(new DbAccTaskHistory());
  // Scheduler tables
  alist.add(new DbAccSCHED_TASK());
  // The scheduler entries close the list, so callers reach them after every process and task
  // entry.
  alist.add(new DbAccSCHED_TREG());
  alist.add(new DbAccSCHED_LMGR());
  alist.add(new DbAccSCHED_LMPR());
  // The list is handed back as is, still mutable, and the caller owns it from here.
  return alist;
 } 

}
