/*
 * Builds three fixed lookup tables when the class is first initialized and answers name-based
 * queries against them. Two maps take a top-level entity name, such as ProcessInstanceB or
 * TaskTemplate, to an ordered list of entity accessor objects. getDependencies reads the first
 * map, and getArchivingDependencies reads a second map whose lists are filled differently for some
 * keys. A third map takes each single entity name to one accessor object, which getEntityByName
 * returns as a DbEntityAccessInterface. The static blocks run in source order during class
 * initialization, so all three maps are complete before any static method here can run, and no
 * method in the class writes to them afterwards. An unknown name gives an empty list from the two
 * dependency lookups but null from getEntityByName.
 */
package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static state and static methods, and has package-private visibility, so only classes
 * in the same package can call the lookups.
 */
class EntityAccessInfo {
  
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Works 2010, 2011.\n\n";
   
  // Dependencies

    private static Map _dependencies = new HashMap();
    /**
     * Stays null until the static block assigns it a HashMap; class initialization finishes that
     * block before getArchivingDependencies can be called, so the lookup never sees null.
     */
    private static Map _archvingDependencies;
    
    static {
       // 64 is only an initial-capacity hint, and the lists can still grow. The largest list built
       // here, for ProcessInstanceB, holds 32 + 2 + 22 = 56 entries, so no list needs to resize.
       List dlist = new ArrayList(64);
       dlist.add(new DbAccIDMappingTemplate());
       dlist.add(new DbAccChangeGroupTemplate());
       dlist.add(new DbAccChangeGroupImpactTemplate());
       dlist.add(new DbAccMigrationPlanVarTemplate());
       dlist.add(new DbAccChangeTemplate());
       // The map stores this list object itself, and the order of the add calls above is the order
       // in which callers iterate it.
       _dependencies.put("MigrationPlanTemplate",dlist);

       // A fresh list is required before each new key; reusing the old one would append
       // WorkBasket's entries to the list already stored under MigrationPlanTemplate.
       dlist = new ArrayList(64);
       dlist.add(new DbAccWorkBasketLDesc());
       dlist.add(new DbAccWorkBasketDistTarget());
       _dependencies.put("WorkBasket",dlist);
       
       dlist = new ArrayList(64);
       // This list holds 45 entries and contains no DbAccProcessTemplateB, unlike the
       // ProcessInstanceB list further down, which starts with DbAccProcessInstanceB.
       dlist.add(new DbAccProcessTemplateAttributeB());
       dlist.add(new DbAccScopeTemplateB());
       dlist.add(new DbAccServiceTemplateB());
       dlist.add(new DbAccActivityServiceTemplateB());
       dlist.add(new DbAccServiceLocationTemplateB());
       dlist.add(new DbAccServiceFaultTemplateB());
       dlist.add(new DbAccActivityTemplateB());
       dlist.add(new DbAccAlarmTemplateB());
       dlist.add(new DbAccFaultHandlerTemplateB());
       dlist.add(new DbAccLinkTemplateB());
       dlist.add(new DbAccLinkBoundaryTemplateB());
       dlist.add(new DbAccResetTemplateB());
       dlist.add(new DbAccVariableMappingTemplateB());
       dlist.add(new DbAccVariableTemplateB());
       dlist.add(new DbAccVariableStackTemplateB());
       dlist.add(new DbAccActivityFaultTemplateB());
       dlist.add(new DbAccPartnerLinkTemplateB());
       dlist.add(new DbAccUriTemplateB());
       dlist.add(new DbAccClientSettingTemplateB());
       dlist.add(new DbAccAssignTemplateB());
       dlist.add(new DbAccCorrelationSetTemplateB());
       dlist.add(new DbAccCorrelationTemplateB());
       dlist.add(new DbAccPropertyAliasTemplateB());
       dlist.add(new DbAccEventHandlerTemplateB());
       dlist.add(new DbAccEHAlarmTemplateB());
       dlist.add(new DbAccCustomExtTemplateB());
       dlist.add(new DbAccCustomStmtTemplateB());
       dlist.add(new DbAccProcessCellMap());
       dlist.add(new DbAccActivityTemplateAttrB());
       dlist.add(new DbAccForEachTemplateB());
       dlist.add(new DbAccGraphicalProcessModel());
       dlist.add(new DbAccQueryableVariableTemplate());
       dlist.add(new DbAccRegionTemplate());
       dlist.add(new DbAccRegionContentTemplate());
       dlist.add(new DbAccStaffQueryTemplate());
       dlist.add(new DbAccEscalationTemplate());
       dlist.add(new DbAccEscTemplCProp());
       dlist.add(new DbAccEscTemplLDesc());
       dlist.add(new DbAccTTaskMessageDefinition());
       // DbAccTaskTemplate is listed as a dependent of ProcessTemplateB, while TaskTemplate is
       // also a key of its own whose list does not contain DbAccTaskTemplate.
       dlist.add(new DbAccTaskTemplate());
       dlist.add(new DbAccTaskTemplCProp());
       dlist.add(new DbAccTaskTemplLDesc());
       dlist.add(new DbAccTServiceDescription());
       dlist.add(new DbAccCompletionTemplate());
       dlist.add(new DbAccResultAggregationTemplate());

       _dependencies.put("ProcessTemplateB",dlist);
       
       dlist = new ArrayList(64);
       // The TaskInstance list has 23 entries. It starts with DbAccWorkItem and DbAccRetrievedUser
       // and includes DbAccTaskInstance itself and DbAccTaskTimer; the archiving list for the same
       // key leaves out all four.
       dlist.add(new DbAccWorkItem());
       dlist.add(new DbAccRetrievedUser());
       dlist.add(new DbAccEscalationInstance());
       dlist.add(new DbAccEscInstCProp());
       dlist.add(new DbAccEscInstLDesc());
       dlist.add(new DbAccEIDocumentation());
       dlist.add(new DbAccIServiceDescription());
       // The accessor for the key's own entity sits inside its dependency list here, between the
       // service description and the task context entries.
       dlist.add(new DbAccTaskInstance());
       dlist.add(new DbAccTaskContext());
       dlist.add(new DbAccContactQueries());
       dlist.add(new DbAccUISettings());
       dlist.add(new DbAccReplyHandler());
       // The TaskInstance list in this map has this entry, while the task entries repeated inside
       // the ProcessInstanceB list below do not.
       dlist.add(new DbAccTaskTimer());
       dlist.add(new DbAccTaskInstCProp());
       dlist.add(new DbAccTaskInstLDesc());
       dlist.add(new DbAccTIDocumentation());
       dlist.add(new DbAccITaskMessageDefinition());
       dlist.add(new DbAccTaskMessageInstance());
       dlist.add(new DbAccIMail());
       dlist.add(new DbAccTaskHistory());
       dlist.add(new DbAccCompletionInstance());
       dlist.add(new DbAccResultAggregationInstance());
       dlist.add(new DbAccSavedTaskMessage());

       _dependencies.put("TaskInstance",dlist);

       dlist = new ArrayList(64);
       dlist.add(new DbAccBusinessCategoryLDesc());

       _dependencies.put("BusinessCategory",dlist);
       
       dlist = new ArrayList(64);
       // The ProcessInstanceB list has three groups: 32 process-instance entries beginning with
       // DbAccProcessInstanceB itself, then the two entries at the next blank line, then 22
       // task-instance entries.
       dlist.add(new DbAccProcessInstanceB());
       dlist.add(new DbAccScopeInstanceB());
       dlist.add(new DbAccActivityInstanceB());
       dlist.add(new DbAccVariableInstanceB());
       dlist.add(new DbAccScopedVariableInstanceB());
       // StaffMessageInstanceB, UndoActionB and SchedulerAction appear in this list but not in the
       // archiving list for ProcessInstanceB.
       dlist.add(new DbAccStaffMessageInstanceB());
       dlist.add(new DbAccEventInstanceB());
       dlist.add(new DbAccRequestInstanceB());
       dlist.add(new DbAccPartnerLinkInstanceB());
       dlist.add(new DbAccVariableSnapshotB());
       dlist.add(new DbAccSuspendedMessageInstanceB());
       dlist.add(new DbAccCrossingLinkInstanceB());
       dlist.add(new DbAccInvokeResultB());
       dlist.add(new DbAccInvokeResult2B());
       dlist.add(new DbAccEventHandlerInstanceB());
       dlist.add(new DbAccCorrelationSetInstanceB());
       dlist.add(new DbAccCorrelationSetPropertiesB());
       dlist.add(new DbAccUndoActionB());
       dlist.add(new DbAccCustomStmtInstanceB());
       dlist.add(new DbAccCompWorkPendingB());
       dlist.add(new DbAccCompParentActivityInstB());
       dlist.add(new DbAccRestartEventB());
       dlist.add(new DbAccProgressCounter());
       dlist.add(new DbAccRelevantScopeATask());
       dlist.add(new DbAccProcessInstanceAttribute());
       dlist.add(new DbAccProcessContext());
       dlist.add(new DbAccActivityInstanceAttrB());
       dlist.add(new DbAccAwaitedInvocation());
       dlist.add(new DbAccForEachInstanceB());
       dlist.add(new DbAccQueryableVariableInstance());
       dlist.add(new DbAccSavedEngineMessageB());
       dlist.add(new DbAccSchedulerAction());

       // These two entries appear at the same point in both the dependency and the archiving list
       // for ProcessInstanceB.
       dlist.add(new DbAccMigrationFront());
       dlist.add(new DbAccScopeCompletionCounter());
  
       // The task group follows the TaskInstance list above in the same order, but with TaskTimer
       // left out, so it has 22 entries against that list's 23.
       dlist.add(new DbAccWorkItem());
       dlist.add(new DbAccRetrievedUser());
       dlist.add(new DbAccEscalationInstance());
       dlist.add(new DbAccEscInstCProp());
       dlist.add(new DbAccEscInstLDesc());
       dlist.add(new DbAccEIDocumentation());
       dlist.add(new DbAccIServiceDescription());
       dlist.add(new DbAccTaskInstance());
       dlist.add(new DbAccTaskContext());
       dlist.add(new DbAccContactQueries());
       dlist.add(new DbAccUISettings());
       dlist.add(new DbAccReplyHandler());
       dlist.add(new DbAccTaskInstCProp());
       dlist.add(new DbAccTaskInstLDesc());
       dlist.add(new DbAccTIDocumentation());
       dlist.add(new DbAccITaskMessageDefinition());
       dlist.add(new DbAccTaskMessageInstance());
       dlist.add(new DbAccIMail());
       dlist.add(new DbAccTaskHistory());
       dlist.add(new DbAccCompletionInstance());
       dlist.add(new DbAccResultAggregationInstance());
       dlist.add(new DbAccSavedTaskMessage());

       // The list stored under ProcessInstanceB therefore holds 32 + 2 + 22 = 56 accessor objects,
       // each a new instance separate from those in other lists.
       _dependencies.put("ProcessInstanceB",dlist);
       
       dlist = new ArrayList(64);
       // The TaskTemplate list holds 11 entries, all of which except TaskCellMap also occur in the
       // ProcessTemplateB list.
       dlist.add(new DbAccStaffQueryTemplate());
       dlist.add(new DbAccEscalationTemplate());
       dlist.add(new DbAccEscTemplCProp());
       dlist.add(new DbAccEscTemplLDesc());
       dlist.add(new DbAccTTaskMessageDefinition());
       dlist.add(new DbAccTaskTemplCProp());
       dlist.add(new DbAccTaskTemplLDesc());
       dlist.add(new DbAccTServiceDescription());
       // TaskCellMap is only in this list and the matching archiving list, while the
       // ProcessTemplateB lists carry DbAccProcessCellMap.
       dlist.add(new DbAccTaskCellMap());
       dlist.add(new DbAccCompletionTemplate());
       dlist.add(new DbAccResultAggregationTemplate());
       _dependencies.put("TaskTemplate",dlist);
       
       // Dependent entities per top-level entity, used for archiving
       _archvingDependencies = new HashMap();
       // Every archiving list gets new accessor instances, so even where its contents match a
       // dependency list, the two hold different objects of the same classes.
       List archivingList = new ArrayList(64);
       archivingList.add(new DbAccIDMappingTemplate());
       archivingList.add(new DbAccChangeGroupTemplate());
       archivingList.add(new DbAccChangeGroupImpactTemplate());
       archivingList.add(new DbAccMigrationPlanVarTemplate());
       archivingList.add(new DbAccChangeTemplate());
       // For MigrationPlanTemplate, WorkBasket, ProcessTemplateB, BusinessCategory and
       // TaskTemplate, the archiving lists hold the same classes in the same order as the
       // dependency lists. Only TaskInstance and ProcessInstanceB differ.
       _archvingDependencies.put("MigrationPlanTemplate", archivingList);
       
       archivingList = new ArrayList(64);
       archivingList.add(new DbAccWorkBasketLDesc());
       archivingList.add(new DbAccWorkBasketDistTarget());
       _archvingDependencies.put("WorkBasket", archivingList);

       archivingList = new ArrayList(64);
       archivingList.add(new DbAccProcessTemplateAttributeB());
       archivingList.add(new DbAccScopeTemplateB());
       archivingList.add(new DbAccServiceTemplateB());
       archivingList.add(new DbAccActivityServiceTemplateB());
       archivingList.add(new DbAccServiceLocationTemplateB());
       archivingList.add(new DbAccServiceFaultTemplateB());
       archivingList.add(new DbAccActivityTemplateB());
       archivingList.add(new DbAccAlarmTemplateB());
       archivingList.add(new DbAccFaultHandlerTemplateB());
       archivingList.add(new DbAccLinkTemplateB());
       archivingList.add(new DbAccLinkBoundaryTemplateB());
       archivingList.add(new DbAccResetTemplateB());
       archivingList.add(new DbAccVariableMappingTemplateB());
       archivingList.add(new DbAccVariableTemplateB());
       archivingList.add(new DbAccVariableStackTemplateB());
       archivingList.add(new DbAccActivityFaultTemplateB());
       archivingList.add(new DbAccPartnerLinkTemplateB());
       archivingList.add(new DbAccUriTemplateB());
       archivingList.add(new DbAccClientSettingTemplateB());
       archivingList.add(new DbAccAssignTemplateB());
       archivingList.add(new DbAccCorrelationSetTemplateB());
       archivingList.add(new DbAccCorrelationTemplateB());
       archivingList.add(new DbAccPropertyAliasTemplateB());
       archivingList.add(new DbAccEventHandlerTemplateB());
       archivingList.add(new DbAccEHAlarmTemplateB());
       archivingList.add(new DbAccCustomExtTemplateB());
       archivingList.add(new DbAccCustomStmtTemplateB());
       archivingList.add(new DbAccProcessCellMap());
       archivingList.add(new DbAccActivityTemplateAttrB());
       archivingList.add(new DbAccForEachTemplateB());
       archivingList.add(new DbAccGraphicalProcessModel());
       archivingList.add(new DbAccQueryableVariableTemplate());
       archivingList.add(new DbAccRegionTemplate());
       archivingList.add(new DbAccRegionContentTemplate());
       archivingList.add(new DbAccStaffQueryTemplate());
       archivingList.add(new DbAccEscalationTemplate());
       archivingList.add(new DbAccEscTemplCProp());
       archivingList.add(new DbAccEscTemplLDesc());
       archivingList.add(new DbAccTTaskMessageDefinition());
       archivingList.add(new DbAccTaskTemplate());
       archivingList.add(new DbAccTaskTemplCProp());
       archivingList.add(new DbAccTaskTemplLDesc());
       archivingList.add(new DbAccTServiceDescription());
       archivingList.add(new DbAccCompletionTemplate());
       archivingList.add(new DbAccResultAggregationTemplate());
       _archvingDependencies.put("ProcessTemplateB", archivingList);
       
       archivingList = new ArrayList(64);
       // The TaskInstance archiving list has 19 entries: the 23 of the dependency list minus
       // WorkItem, RetrievedUser, TaskInstance and TaskTimer, with the rest kept in order.
       archivingList.add(new DbAccEscalationInstance());
       archivingList.add(new DbAccEscInstCProp());
       archivingList.add(new DbAccEscInstLDesc());
       archivingList.add(new DbAccEIDocumentation());
       archivingList.add(new DbAccIServiceDescription());
       archivingList.add(new DbAccTaskContext());
       archivingList.add(new DbAccContactQueries());
       archivingList.add(new DbAccUISettings());
       archivingList.add(new DbAccReplyHandler());
       archivingList.add(new DbAccTaskInstCProp());
       archivingList.add(new DbAccTaskInstLDesc());
       archivingList.add(new DbAccTIDocumentation());
       archivingList.add(new DbAccITaskMessageDefinition());
       archivingList.add(new DbAccTaskMessageInstance());
       archivingList.add(new DbAccIMail());
       archivingList.add(new DbAccTaskHistory());
       archivingList.add(new DbAccCompletionInstance());
       archivingList.add(new DbAccResultAggregationInstance());
       archivingList.add(new DbAccSavedTaskMessage());       
       _archvingDependencies.put("TaskInstance", archivingList);
       
       archivingList = new ArrayList(64);
       archivingList.add(new DbAccBusinessCategoryLDesc());
       _archvingDependencies.put("BusinessCategory", archivingList);
       
       archivingList = new ArrayList(64);
       // This first group has 28 entries: the 32 of the matching dependency group without
       // ProcessInstanceB, StaffMessageInstanceB, UndoActionB and SchedulerAction.
       archivingList.add(new DbAccScopeInstanceB());
       archivingList.add(new DbAccActivityInstanceB());
       archivingList.add(new DbAccVariableInstanceB());
       archivingList.add(new DbAccScopedVariableInstanceB());
       archivingList.add(new DbAccEventInstanceB());
       archivingList.add(new DbAccRequestInstanceB());
       archivingList.add(new DbAccPartnerLinkInstanceB());
       archivingList.add(new DbAccVariableSnapshotB());
       archivingList.add(new DbAccSuspendedMessageInstanceB());
       archivingList.add(new DbAccCrossingLinkInstanceB());
       archivingList.add(new DbAccInvokeResultB());
       archivingList.add(new DbAccInvokeResult2B());
       archivingList.add(new DbAccEventHandlerInstanceB());
       archivingList.add(new DbAccCorrelationSetInstanceB());
       archivingList.add(new DbAccCorrelationSetPropertiesB());
       archivingList.add(new DbAccCustomStmtInstanceB());
       archivingList.add(new DbAccCompWorkPendingB());
       archivingList.add(new DbAccCompParentActivityInstB());
       archivingList.add(new DbAccRestartEventB());
       archivingList.add(new DbAccProgressCounter());
       archivingList.add(new DbAccRelevantScopeATask());
       archivingList.add(new DbAccProcessInstanceAttribute());
       archivingList.add(new DbAccProcessContext());
       archivingList.add(new DbAccActivityInstanceAttrB());
       archivingList.add(new DbAccAwaitedInvocation());
       archivingList.add(new DbAccForEachInstanceB());
       archivingList.add(new DbAccQueryableVariableInstance());
       archivingList.add(new DbAccSavedEngineMessageB());

       archivingList.add(new DbAccMigrationFront());
       archivingList.add(new DbAccScopeCompletionCounter());
  
       // This task group has 20 entries: the 22 of the dependency list's task group without
       // WorkItem and RetrievedUser. It keeps DbAccTaskInstance, which the TaskInstance archiving
       // list leaves out.
       archivingList.add(new DbAccEscalationInstance());
       archivingList.add(new DbAccEscInstCProp());
       archivingList.add(new DbAccEscInstLDesc());
       archivingList.add(new DbAccEIDocumentation());
       archivingList.add(new DbAccIServiceDescription());
       archivingList.add(new DbAccTaskInstance());
       archivingList.add(new DbAccTaskContext());
       archivingList.add(new DbAccContactQueries());
       archivingList.add(new DbAccUISettings());
       archivingList.add(new DbAccReplyHandler());
       archivingList.add(new DbAccTaskInstCProp());
       archivingList.add(new DbAccTaskInstLDesc());
       archivingList.add(new DbAccTIDocumentation());
       archivingList.add(new DbAccITaskMessageDefinition());
       archivingList.add(new DbAccTaskMessageInstance());
       archivingList.add(new DbAccIMail());
       archivingList.add(new DbAccTaskHistory());
       archivingList.add(new DbAccCompletionInstance());
       archivingList.add(new DbAccResultAggregationInstance());
       archivingList.add(new DbAccSavedTaskMessage());
       
       // The archiving list for ProcessInstanceB totals 28 + 2 + 20 = 50 entries, against 56 in
       // the dependency list for the same key.
       _archvingDependencies.put("ProcessInstanceB",archivingList);
       
       archivingList = new ArrayList(64);
       archivingList.add(new DbAccStaffQueryTemplate());
       archivingList.add(new DbAccEscalationTemplate());
       archivingList.add(new DbAccEscTemplCProp());
       archivingList.add(new DbAccEscTemplLDesc());
       archivingList.add(new DbAccTTaskMessageDefinition());
       archivingList.add(new DbAccTaskTemplCProp());
       archivingList.add(new DbAccTaskTemplLDesc());
       archivingList.add(new DbAccTServiceDescription());
       archivingList.add(new DbAccTaskCellMap());
       archivingList.add(new DbAccCompletionTemplate());
       archivingList.add(new DbAccResultAggregationTemplate());       
       _archvingDependencies.put("TaskTemplate",archivingList);
       
   }
    
    /**
     * Looks up the name in the dependency map and returns the stored list itself, so every caller
     * asking for the same key shares one list object with the same element order. For example,
     * "ProcessInstanceB" yields the 56-entry list and "ConfigInfo" yields the empty list.
     */
    static List getDependencies(String topLevelEntity) {
    	List result = (List)_dependencies.get(topLevelEntity);
      // No key is null and no stored value is null, so a null result means the name, including a
      // null name, is not one of the seven keys.
      if (result == null) {
        // Collections.EMPTY_LIST is a shared immutable list, so callers can iterate the result
        // without a null check, but any attempt to add to it throws UnsupportedOperationException.
        return Collections.EMPTY_LIST;
      } 
      return result;
    }

    /**
     * Works the same way as getDependencies, but reads the archiving map. For example,
     * "TaskInstance" gives 19 entries here against 23 there, and an unknown name again gives the
     * shared empty list.
     */
    static List getArchivingDependencies(String topLevelEntity) {
      List result = (List)_archvingDependencies.get(topLevelEntity);
      if (result == null) {
        return Collections.EMPTY_LIST;
      } 
      return result;
    }

  // Mapping
  private static Map _entities;
  
  static {
    // This block runs after the dependency block during the same class initialization, so the
    // mapping is complete before getEntityByName can run.
    _entities = new HashMap();
    // Each key is the accessor class name without its DbAcc prefix; for example,
    // "ProcessTemplateB" maps to a DbAccProcessTemplateB. All seven top-level keys of the
    // dependency maps are also keys here.
    _entities.put("ProcessTemplateB", new DbAccProcessTemplateB());
    _entities.put("ProcessTemplateAttributeB", new DbAccProcessTemplateAttributeB());
    _entities.put("ScopeTemplateB", new DbAccScopeTemplateB());
    _entities.put("ServiceTemplateB", new DbAccServiceTemplateB());
    _entities.put("ActivityServiceTemplateB", new DbAccActivityServiceTemplateB());
    _entities.put("ServiceLocationTemplateB", new DbAccServiceLocationTemplateB());
    _entities.put("ServiceFaultTemplateB", new DbAccServiceFaultTemplateB());
    _entities.put("ActivityTemplateB", new DbAccActivityTemplateB());
    _entities.put("AlarmTemplateB", new DbAccAlarmTemplateB());
    _entities.put("FaultHandlerTemplateB", new DbAccFaultHandlerTemplateB());
    _entities.put("LinkTemplateB", new DbAccLinkTemplateB());
    _entities.put("LinkBoundaryTemplateB", new DbAccLinkBoundaryTemplateB());
    _entities.put("ResetTemplateB", new DbAccResetTemplateB());
    _entities.put("VariableMappingTemplateB", new DbAccVariableMappingTemplateB());
    _entities.put("VariableTemplateB", new DbAccVariableTemplateB());
    _entities.put("VariableStackTemplateB", new DbAccVariableStackTemplateB());
    _entities.put("ActivityFaultTemplateB", new DbAccActivityFaultTemplateB());
    _entities.put("PartnerLinkTemplateB", new DbAccPartnerLinkTemplateB());
    _entities.put("UriTemplateB", new DbAccUriTemplateB());
    _entities.put("ClientSettingTemplateB", new DbAccClientSettingTemplateB());
    _entities.put("AssignTemplateB", new DbAccAssignTemplateB());
    _entities.put("CorrelationSetTemplateB", new DbAccCorrelationSetTemplateB());
    _entities.put("CorrelationTemplateB", new DbAccCorrelationTemplateB());
    _entities.put("PropertyAliasTemplateB", new DbAccPropertyAliasTemplateB());
    _entities.put("EventHandlerTemplateB", new DbAccEventHandlerTemplateB());
    _entities.put("EHAlarmTemplateB", new DbAccEHAlarmTemplateB());
    _entities.put("CustomExtTemplateB", new DbAccCustomExtTemplateB());
    _entities.put("CustomStmtTemplateB", new DbAccCustomStmtTemplateB());
    _entities.put("ProcessCellMap", new DbAccProcessCellMap());
    _entities.put("ActivityTemplateAttrB", new DbAccActivityTemplateAttrB());
    _entities.put("ForEachTemplateB", new DbAccForEachTemplateB());
    _entities.put("GraphicalProcessModel", new DbAccGraphicalProcessModel());
    _entities.put("QueryableVariableTemplate", new DbAccQueryableVariableTemplate());
    // The object stored here is a different instance from any DbAcc object placed in the
    // dependency lists, even for the same class, such as DbAccTaskTemplate.
    _entities.put("MigrationPlanTemplate", new DbAccMigrationPlanTemplate());
    _entities.put("IDMappingTemplate", new DbAccIDMappingTemplate());
    _entities.put("ChangeGroupTemplate", new DbAccChangeGroupTemplate());
    _entities.put("ChangeGroupImpactTemplate", new DbAccChangeGroupImpactTemplate());
    _entities.put("MigrationPlanVarTemplate", new DbAccMigrationPlanVarTemplate());
    _entities.put("RegionTemplate", new DbAccRegionTemplate());
    _entities.put("RegionContentTemplate", new DbAccRegionContentTemplate());
    _entities.put("ChangeTemplate", new DbAccChangeTemplate());
    _entities.put("StaffQueryTemplate", new DbAccStaffQueryTemplate());
    _entities.put("ProcessInstanceB", new DbAccProcessInstanceB());
    _entities.put("ScopeInstanceB", new DbAccScopeInstanceB());
    _entities.put("ActivityInstanceB", new DbAccActivityInstanceB());
    _entities.put("VariableInstanceB", new DbAccVariableInstanceB());
    _entities.put("ScopedVariableInstanceB", new DbAccScopedVariableInstanceB());
    _entities.put("StaffMessageInstanceB", new DbAccStaffMessageInstanceB());
    _entities.put("EventInstanceB", new DbAccEventInstanceB());
    _entities.put("RequestInstanceB", new DbAccRequestInstanceB());
    _entities.put("PartnerLinkInstanceB", new DbAccPartnerLinkInstanceB());
    _entities.put("VariableSnapshotB", new DbAccVariableSnapshotB());
    _entities.put("SuspendedMessageInstanceB", new DbAccSuspendedMessageInstanceB());
    _entities.put("CrossingLinkInstanceB", new DbAccCrossingLinkInstanceB());
    _entities.put("InvokeResultB", new DbAccInvokeResultB());
    _entities.put("InvokeResult2B", new DbAccInvokeResult2B());
    _entities.put("EventHandlerInstanceB", new DbAccEventHandlerInstanceB());
    _entities.put("CorrelationSetInstanceB", new DbAccCorrelationSetInstanceB());
    _entities.put("CorrelationSetPropertiesB", new DbAccCorrelationSetPropertiesB());
    _entities.put("UndoActionB", new DbAccUndoActionB());
    _entities.put("CustomStmtInstanceB", new DbAccCustomStmtInstanceB());
    _entities.put("CompWorkPendingB", new DbAccCompWorkPendingB());
    _entities.put("CompParentActivityInstB", new DbAccCompParentActivityInstB());
    _entities.put("RestartEventB", new DbAccRestartEventB());
    _entities.put("ProgressCounter", new DbAccProgressCounter());
    _entities.put("RelevantScopeATask", new DbAccRelevantScopeATask());
    // Some names mapped here, such as ConfigInfo, StoredQuery and AuditLog, are keys in neither
    // dependency map, so getDependencies and getArchivingDependencies return the empty list for
    // them.
    _entities.put("ConfigInfo", new DbAccConfigInfo());
    
    _entities.put("ProcessInstanceAttribute", new DbAccProcessInstanceAttribute());
    _entities.put("ProcessContext", new DbAccProcessContext());
    _entities.put("ActivityInstanceAttrB", new DbAccActivityInstanceAttrB());
    _entities.put("NavigationException", new DbAccNavigationException());
    _entities.put("AwaitedInvocation", new DbAccAwaitedInvocation());
    
    _entities.put("StoredQuery", new DbAccStoredQuery());
    
    _entities.put("ForEachInstanceB", new DbAccForEachInstanceB());
    _entities.put("QueryableVariableInstance", new DbAccQueryableVariableInstance());
    _entities.put("Sync", new DbAccSync());
    _entities.put("MvCtr", new DbAccMvCtr());
    _entities.put("MvMods", new DbAccMvMods());
    _entities.put("SavedEngineMessageB", new DbAccSavedEngineMessageB());
    _entities.put("NavigationCleanupTimerB", new DbAccNavigationCleanupTimerB());
    _entities.put("SchedulerAction", new DbAccSchedulerAction());
    _entities.put("QueryTable", new DbAccQueryTable());
    _entities.put("QueryTableRef", new DbAccQueryTableRef());
    
    _entities.put("MigrationFront", new DbAccMigrationFront());
    _entities.put("ScopeCompletionCounter", new DbAccScopeCompletionCounter());
    _entities.put("AuditLog", new DbAccAuditLog());
    
    // WorkItem and RetrievedUser resolve to single accessors here and also appear as dependents of
    // TaskInstance and ProcessInstanceB, but not in either archiving list.
    _entities.put("WorkItem", new DbAccWorkItem());
    _entities.put("RetrievedUser", new DbAccRetrievedUser());
    _entities.put("WIS_MetaData", new DbAccWIS_MetaData());
    _entities.put("E_SWI", new DbAccE_SWI());

    _entities.put("SWI", new DbAccSWI());
    _entities.put("StaffQueryInstance", new DbAccStaffQueryInstance());

    _entities.put("StaffLock", new DbAccStaffLock());
    _entities.put("ApplicationComponent", new DbAccApplicationComponent());
    _entities.put("EscalationTemplate", new DbAccEscalationTemplate());
    _entities.put("EscTemplCProp", new DbAccEscTemplCProp());
    _entities.put("EscTemplLDesc", new DbAccEscTemplLDesc());
    _entities.put("TTaskMessageDefinition", new DbAccTTaskMessageDefinition());
    _entities.put("TaskTemplate", new DbAccTaskTemplate());
    _entities.put("TaskTemplCProp", new DbAccTaskTemplCProp());
    _entities.put("TaskTemplLDesc", new DbAccTaskTemplLDesc());
    _entities.put("TServiceDescription", new DbAccTServiceDescription());
    _entities.put("TaskCellMap", new DbAccTaskCellMap());
    _entities.put("TMail", new DbAccTMail());
    _entities.put("CompletionTemplate", new DbAccCompletionTemplate());
    _entities.put("ResultAggregationTemplate", new DbAccResultAggregationTemplate());
    
    _entities.put("EscalationInstance", new DbAccEscalationInstance());
    _entities.put("EscInstCProp", new DbAccEscInstCProp());
    _entities.put("EscInstLDesc", new DbAccEscInstLDesc());
    _entities.put("EIDocumentation", new DbAccEIDocumentation());
    _entities.put("IServiceDescription", new DbAccIServiceDescription());
    // TaskInstance is both a single entity here and a top-level key in the two dependency maps, so
    // one name serves all three lookups.
    _entities.put("TaskInstance", new DbAccTaskInstance());
    _entities.put("TaskContext", new DbAccTaskContext());
    _entities.put("ContactQueries", new DbAccContactQueries());
    _entities.put("UISettings", new DbAccUISettings());
    _entities.put("ReplyHandler", new DbAccReplyHandler());
    _entities.put("TaskTimer", new DbAccTaskTimer());
    _entities.put("TaskInstCProp", new DbAccTaskInstCProp());
    _entities.put("TaskInstLDesc", new DbAccTaskInstLDesc());
    _entities.put("TIDocumentation", new DbAccTIDocumentation());
    _entities.put("ITaskMessageDefinition", new DbAccITaskMessageDefinition());
    _entities.put("TaskMessageInstance", new DbAccTaskMessageInstance());
    _entities.put("TaskAuditLog", new DbAccTaskAuditLog());
    _entities.put("IMail", new DbAccIMail());
     
    _entities.put("TaskHistory", new DbAccTaskHistory());
    _entities.put("CompletionInstance", new DbAccCompletionInstance());
    _entities.put("ResultAggregationInstance", new DbAccResultAggregationInstance());
    _entities.put("SavedTaskMessage", new DbAccSavedTaskMessage());
    // The last keys put in the mapping are WorkBasket and BusinessCategory, the top-level names,
    // each followed by its description entries, which are also its dependents in both dependency
    // maps.
    _entities.put("WorkBasket", new DbAccWorkBasket());
    _entities.put("WorkBasketLDesc", new DbAccWorkBasketLDesc());
    _entities.put("WorkBasketDistTarget", new DbAccWorkBasketDistTarget());
    _entities.put("BusinessCategory", new DbAccBusinessCategory());
    _entities.put("BusinessCategoryLDesc", new DbAccBusinessCategoryLDesc());
  }
  
  /**
   * Returns the one stored accessor for the name, so all callers asking for the same name share
   * that instance. An unknown or null name gives null rather than a default. The cast passes null
   * through and throws ClassCastException for any stored value that does not implement
   * DbEntityAccessInterface.
   */
  static DbEntityAccessInterface getEntityByName(String name) {
    return (DbEntityAccessInterface)_entities.get(name);
  }
}
