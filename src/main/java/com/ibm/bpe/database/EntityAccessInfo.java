/*
 * Holds three fixed lookup tables of database entity accessor objects. All three are built once in
 * static initializers and then only read through three package-private static methods. Two tables
 * map a top-level entity name to an ordered list of accessor instances for the entities grouped
 * under it; getDependencies reads one and getArchivingDependencies reads the other, which has
 * fewer keys and shorter lists. The third table maps each entity name to a single accessor, read
 * by getEntityByName. On an unknown name the list lookups return an empty list and the single
 * lookup returns null. No method here changes a map after class initialization.
 */
package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * There is no explicit constructor and every member is static, so all state lives in the three
 * maps. Package-private visibility limits callers to the same package.
 */
class EntityAccessInfo {

    /**
     * Public constant string; no method in this class reads it.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2011.\n\n"; //$NON-NLS-1$

    /**
     * Maps a top-level entity name to its accessor list and is read only by getDependencies. The
     * map is created by this initializer before the static block below runs, because Java runs
     * static initializers in textual order. Moving the block above this declaration would let the
     * initializer replace the filled map with an empty one.
     */
    private static Map<String, List<DbEntityAccessInterface< ? extends TomObjectPkBase>>> _dependencies = new HashMap<String, List<DbEntityAccessInterface< ? extends TomObjectPkBase>>>();

    static {
        // One local variable is reused for every key. Each group assigns a fresh ArrayList before
        // adding to it, so no two keys share a list object.
        List<DbEntityAccessInterface< ? extends TomObjectPkBase>> dlist;

        // An initial capacity of 64 is above the longest list in either map, which is 59 entries
        // under ProcessInstanceB. So no list has to grow while it is filled. ArrayList keeps the
        // order of the add calls, so callers iterate the accessors in exactly this order.
        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccIDMappingTemplate());
        dlist.add(new DbAccChangeGroupTemplate());
        dlist.add(new DbAccChangeGroupImpactTemplate());
        dlist.add(new DbAccMigrationPlanVarTemplate());
        dlist.add(new DbAccChangeTemplate());
        // Keys must match exactly what callers pass in, because HashMap lookup is case-sensitive.
        // For example, "migrationPlanTemplate" would miss and getDependencies would return an
        // empty list.
        _dependencies.put("MigrationPlanTemplate", dlist);

        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccWorkBasketLDesc());
        dlist.add(new DbAccWorkBasketDistTarget());
        // Lists only the description and distribution target accessors; the DbAccWorkBasket
        // accessor itself is held only in _entities.
        _dependencies.put("WorkBasket", dlist);

        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccPeopleResolutionResult());
        // PeopleQuery has an entry only in this map, so getArchivingDependencies("PeopleQuery")
        // falls through to the empty list.
        _dependencies.put("PeopleQuery", dlist);

        // Contains no accessor for ProcessTemplateB itself. Besides the process template entities,
        // it carries the task template group, from DbAccStaffQueryTemplate through
        // DbAccPeopleResourceRefTemplate, including DbAccTaskTemplate.
        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccPcVersionTemplate());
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
        dlist.add(new DbAccMigrationPlanTemplate()); 
        dlist.add(new DbAccMigrationPlanTemplate());
        dlist.add(new DbAccRegionTemplate());
        dlist.add(new DbAccRegionContentTemplate());
        dlist.add(new DbAccDataAssignmentTemplate());
        dlist.add(new DbAccDataVisibilityTemplate());
        dlist.add(new DbAccLoopCharTemplate());
        dlist.add(new DbAccIORCounterTemplate());
        dlist.add(new DbAccErrorEventTemplate());
        dlist.add(new DbAccStaffQueryTemplate());
        dlist.add(new DbAccEscalationTemplate());
        dlist.add(new DbAccEscTemplCProp());
        dlist.add(new DbAccEscTemplLDesc());
        dlist.add(new DbAccTTaskMessageDefinition());
        dlist.add(new DbAccTaskTemplate());
        dlist.add(new DbAccTaskTemplCProp());
        dlist.add(new DbAccTaskTemplLDesc());
        dlist.add(new DbAccTServiceDescription());
        dlist.add(new DbAccCompletionTemplate());
        dlist.add(new DbAccResultAggregationTemplate());
        dlist.add(new DbAccPeopleResourceRefTemplate());
        // The list holds 54 accessors. The archiving map's ProcessTemplateB list is the same
        // sequence without the two DbAccMigrationPlanTemplate entries, 52 in all.
        _dependencies.put("ProcessTemplateB", dlist);

        // Starts with the work item and retrieved user accessors. It also includes
        // DbAccTaskInstanceExtAttr and DbAccTaskTimer, which the task group inside the
        // ProcessInstanceB list does not have.
        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccWorkItem());
        dlist.add(new DbAccRetrievedUser());
        dlist.add(new DbAccEscalationInstance());
        dlist.add(new DbAccEscInstCProp());
        dlist.add(new DbAccEscInstLDesc());
        dlist.add(new DbAccEIDocumentation());
        dlist.add(new DbAccIServiceDescription());
        dlist.add(new DbAccTaskInstance());
        dlist.add(new DbAccTaskInstanceExtAttr());
        dlist.add(new DbAccTaskContext());
        dlist.add(new DbAccContactQueries());
        dlist.add(new DbAccUISettings());
        dlist.add(new DbAccReplyHandler());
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
        dlist.add(new DbAccPeopleResourceRefInstance());        
        // 25 accessors; the eighth is the accessor for TaskInstance itself.
        _dependencies.put("TaskInstance", dlist);

        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccBusinessCategoryLDesc());
        // Only the description accessor is listed; DbAccBusinessCategory itself appears only in
        // _entities.
        _dependencies.put("BusinessCategory", dlist);

        // Unlike ProcessTemplateB and TaskTemplate, this list begins with the accessor for its own
        // key, DbAccProcessInstanceB. It then has the process-level instance entities and, from
        // DbAccWorkItem on, the task-instance group.
        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccProcessInstanceB());
        dlist.add(new DbAccScopeInstanceB());
        dlist.add(new DbAccActivityInstanceB());
        dlist.add(new DbAccVariableInstanceB());
        dlist.add(new DbAccScopedVariableInstanceB());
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
        dlist.add(new DbAccMigrationFront());
        dlist.add(new DbAccScopeCompletionCounter());
        dlist.add(new DbAccIterationCounterInstance());
        dlist.add(new DbAccIORCounter());
        // From here the list repeats the TaskInstance group in the same order, minus
        // DbAccTaskInstanceExtAttr and DbAccTaskTimer. These are new instances, distinct from
        // those held under the TaskInstance key.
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
        dlist.add(new DbAccPeopleResourceRefInstance());        
        // 59 accessors in total, the longest list in either map, which the capacity of 64 covers.
        _dependencies.put("ProcessInstanceB", dlist);

        // Has DbAccTaskCellMap, which the ProcessTemplateB list lacks, and no accessor for
        // TaskTemplate itself. The archiving map's TaskTemplate list matches it entry for entry.
        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccPcVersionTemplate());
        dlist.add(new DbAccStaffQueryTemplate());
        dlist.add(new DbAccEscalationTemplate());
        dlist.add(new DbAccEscTemplCProp());
        dlist.add(new DbAccEscTemplLDesc());
        dlist.add(new DbAccTTaskMessageDefinition());
        dlist.add(new DbAccTaskTemplCProp());
        dlist.add(new DbAccTaskTemplLDesc());
        dlist.add(new DbAccTServiceDescription());
        dlist.add(new DbAccTaskCellMap());
        dlist.add(new DbAccCompletionTemplate());
        dlist.add(new DbAccResultAggregationTemplate());
        dlist.add(new DbAccPeopleResourceRefTemplate());
        _dependencies.put("TaskTemplate", dlist);

    }

    /**
     * Second table, read only by getArchivingDependencies, with the same rule that its declaration
     * and initializer must come before its static block. Its seven keys are those of _dependencies
     * except PeopleQuery, and the ProcessTemplateB, TaskInstance and ProcessInstanceB lists are
     * shorter.
     */
    private static Map<String, List<DbEntityAccessInterface< ? extends TomObjectPkBase>>> _archvingDependencies = new HashMap<String, List<DbEntityAccessInterface< ? extends TomObjectPkBase>>>();

    static {
        // A separate local from the first block's variable, since each static block has its own
        // scope. Every group again gets a fresh list.
        List<DbEntityAccessInterface< ? extends TomObjectPkBase>> dlist;

        // The MigrationPlanTemplate and WorkBasket groups match their counterparts in
        // _dependencies entry for entry. They are separate accessor instances, though, not the
        // same objects.
        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccIDMappingTemplate());
        dlist.add(new DbAccChangeGroupTemplate());
        dlist.add(new DbAccChangeGroupImpactTemplate());
        dlist.add(new DbAccMigrationPlanVarTemplate());
        dlist.add(new DbAccChangeTemplate());
        
        _archvingDependencies.put("MigrationPlanTemplate", dlist);

        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccWorkBasketLDesc());
        dlist.add(new DbAccWorkBasketDistTarget());
        _archvingDependencies.put("WorkBasket", dlist);

        // Same accessors in the same order as the ProcessTemplateB list in _dependencies, except
        // that DbAccMigrationPlanTemplate is absent.
        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccPcVersionTemplate());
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
        dlist.add(new DbAccDataAssignmentTemplate());
        dlist.add(new DbAccDataVisibilityTemplate());
        dlist.add(new DbAccLoopCharTemplate());
        dlist.add(new DbAccIORCounterTemplate());
        dlist.add(new DbAccErrorEventTemplate());
        dlist.add(new DbAccStaffQueryTemplate());
        dlist.add(new DbAccEscalationTemplate());
        dlist.add(new DbAccEscTemplCProp());
        dlist.add(new DbAccEscTemplLDesc());
        dlist.add(new DbAccTTaskMessageDefinition());
        dlist.add(new DbAccTaskTemplate());
        dlist.add(new DbAccTaskTemplCProp());
        dlist.add(new DbAccTaskTemplLDesc());
        dlist.add(new DbAccTServiceDescription());
        dlist.add(new DbAccCompletionTemplate());
        dlist.add(new DbAccResultAggregationTemplate());
        dlist.add(new DbAccPeopleResourceRefTemplate());
        _archvingDependencies.put("ProcessTemplateB", dlist);

        // Starts at DbAccEscalationInstance. DbAccWorkItem, DbAccRetrievedUser, DbAccTaskInstance
        // and DbAccTaskTimer from the _dependencies TaskInstance list are absent, while
        // DbAccTaskInstanceExtAttr remains.
        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccEscalationInstance());
        dlist.add(new DbAccEscInstCProp());
        dlist.add(new DbAccEscInstLDesc());
        dlist.add(new DbAccEIDocumentation());
        dlist.add(new DbAccIServiceDescription());
        dlist.add(new DbAccTaskInstanceExtAttr());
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
        dlist.add(new DbAccPeopleResourceRefInstance());        
        // 21 accessors, against 25 under the same key in _dependencies.
        _archvingDependencies.put("TaskInstance", dlist);

        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccBusinessCategoryLDesc());
        _archvingDependencies.put("BusinessCategory", dlist);

        // Has no DbAccProcessInstanceB at its head. DbAccStaffMessageInstanceB, DbAccUndoActionB,
        // DbAccSchedulerAction, DbAccWorkItem and DbAccRetrievedUser are also absent compared with
        // _dependencies; the remaining entries keep the same relative order.
        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccScopeInstanceB());
        dlist.add(new DbAccActivityInstanceB());
        dlist.add(new DbAccVariableInstanceB());
        dlist.add(new DbAccScopedVariableInstanceB());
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
        dlist.add(new DbAccMigrationFront());
        dlist.add(new DbAccScopeCompletionCounter());
        dlist.add(new DbAccIterationCounterInstance());
        dlist.add(new DbAccIORCounter());
        // The task-instance group is as in the _dependencies ProcessInstanceB list minus the work
        // item and retrieved user accessors. Unlike the archiving TaskInstance list, it does
        // include DbAccTaskInstance.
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
        dlist.add(new DbAccPeopleResourceRefInstance());        
        // 53 accessors, six fewer than the ProcessInstanceB entry in _dependencies.
        _archvingDependencies.put("ProcessInstanceB", dlist);

        // Identical sequence to the TaskTemplate entry in _dependencies, again as separate
        // instances.
        dlist = new ArrayList<DbEntityAccessInterface< ? extends TomObjectPkBase>>(64);
        dlist.add(new DbAccPcVersionTemplate());
        dlist.add(new DbAccStaffQueryTemplate());
        dlist.add(new DbAccEscalationTemplate());
        dlist.add(new DbAccEscTemplCProp());
        dlist.add(new DbAccEscTemplLDesc());
        dlist.add(new DbAccTTaskMessageDefinition());
        dlist.add(new DbAccTaskTemplCProp());
        dlist.add(new DbAccTaskTemplLDesc());
        dlist.add(new DbAccTServiceDescription());
        dlist.add(new DbAccTaskCellMap());
        dlist.add(new DbAccCompletionTemplate());
        dlist.add(new DbAccResultAggregationTemplate());
        dlist.add(new DbAccPeopleResourceRefTemplate());
        _archvingDependencies.put("TaskTemplate", dlist);
    }

    /**
     * Maps an entity name to one accessor and is read by getEntityByName. It has no initializer,
     * so it stays null until the following block assigns it during class initialization. It also
     * holds accessors that appear in no dependency list, such as ConfigInfo, AuditLog, Sync and
     * MvCtr.
     */
    private static Map<String, DbEntityAccessInterface< ? extends TomObjectPkBase>> _entities;

    static {
        // Assigned before any put, so the block depends only on its own statements and not on the
        // earlier blocks.
        _entities = new HashMap<String, DbEntityAccessInterface< ? extends TomObjectPkBase>>();
        // Each key is the accessor class name without its DbAcc prefix; for example,
        // "ProcessTemplateB" maps to a DbAccProcessTemplateB. A new entity needs a put with a
        // unique key, because a second put with an existing key replaces the earlier accessor.
        _entities.put("ProcessTemplateB", new DbAccProcessTemplateB());
        _entities.put("PcVersionTemplate", new DbAccPcVersionTemplate());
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
        _entities.put("MigrationPlanTemplate", new DbAccMigrationPlanTemplate());  
        _entities.put("IDMappingTemplate", new DbAccIDMappingTemplate());
        _entities.put("ChangeGroupTemplate", new DbAccChangeGroupTemplate());
        _entities.put("ChangeGroupImpactTemplate", new DbAccChangeGroupImpactTemplate());
        _entities.put("MigrationPlanVarTemplate", new DbAccMigrationPlanVarTemplate());
        _entities.put("RegionTemplate", new DbAccRegionTemplate());
        _entities.put("RegionContentTemplate", new DbAccRegionContentTemplate());
        _entities.put("ChangeTemplate", new DbAccChangeTemplate());
        _entities.put("DataAssignmentTemplate", new DbAccDataAssignmentTemplate());
        _entities.put("DataVisibilityTemplate", new DbAccDataVisibilityTemplate());        
        _entities.put("LoopCharTemplate", new DbAccLoopCharTemplate());
        _entities.put("IORCounterTemplate", new DbAccIORCounterTemplate());
        _entities.put("ErrorEventTemplate", new DbAccErrorEventTemplate());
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
        _entities.put("SavedEngineMessageB", new DbAccSavedEngineMessageB());
        _entities.put("NavigationCleanupTimerB", new DbAccNavigationCleanupTimerB());
        _entities.put("SchedulerAction", new DbAccSchedulerAction());
        _entities.put("QueryTable", new DbAccQueryTable());
        _entities.put("QueryTableRef", new DbAccQueryTableRef());
        _entities.put("MigrationFront", new DbAccMigrationFront());
        _entities.put("ScopeCompletionCounter", new DbAccScopeCompletionCounter());
        _entities.put("IterationCounterInstance", new DbAccIterationCounterInstance());
        _entities.put("IORCounter", new DbAccIORCounter());
        _entities.put("AuditLog", new DbAccAuditLog());
        // These objects are distinct from those in the dependency lists. For example,
        // getEntityByName("WorkItem") and the first element of getDependencies("TaskInstance") are
        // two separate DbAccWorkItem instances.
        _entities.put("WorkItem", new DbAccWorkItem());
        _entities.put("RetrievedUser", new DbAccRetrievedUser());
        _entities.put("RetrievedGroup", new DbAccRetrievedGroup());
        _entities.put("WIS_MetaData",new DbAccWIS_MetaData());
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
        _entities.put("TaskCellMap" , new DbAccTaskCellMap());
        _entities.put("TMail" , new DbAccTMail());
        _entities.put("CompletionTemplate", new DbAccCompletionTemplate());
        _entities.put("ResultAggregationTemplate", new DbAccResultAggregationTemplate());
        _entities.put("PeopleResourceRefTemplate", new DbAccPeopleResourceRefTemplate());
        _entities.put("EscalationInstance", new DbAccEscalationInstance());
        _entities.put("EscInstCProp", new DbAccEscInstCProp());
        _entities.put("EscInstLDesc", new DbAccEscInstLDesc());
        _entities.put("EIDocumentation", new DbAccEIDocumentation());
        _entities.put("IServiceDescription", new DbAccIServiceDescription());
        _entities.put("TaskInstance", new DbAccTaskInstance());
        _entities.put("TaskInstanceExtAttr", new DbAccTaskInstanceExtAttr());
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
        _entities.put("PeopleResourceRefInstance", new DbAccPeopleResourceRefInstance());        
        _entities.put("PeopleResource", new DbAccPeopleResource());
        _entities.put("PeopleQuery", new DbAccPeopleQuery());
        _entities.put("PeopleResolutionResult", new DbAccPeopleResolutionResult());
        _entities.put("WorkBasket", new DbAccWorkBasket());
        _entities.put("WorkBasketLDesc", new DbAccWorkBasketLDesc());
        _entities.put("WorkBasketDistTarget", new DbAccWorkBasketDistTarget());
        _entities.put("BusinessCategory", new DbAccBusinessCategory());
        _entities.put("BusinessCategoryLDesc", new DbAccBusinessCategoryLDesc());                
    }

    /**
     * Returns the list stored under topLevelEntity in _dependencies. It is the map's own
     * ArrayList, not a copy, so every caller asking for the same key works with the same list and
     * accessor objects.
     */
    static List<DbEntityAccessInterface< ? extends TomObjectPkBase>> getDependencies(String topLevelEntity) {
        List<DbEntityAccessInterface< ? extends TomObjectPkBase>> result = _dependencies.get(topLevelEntity);
        // An unknown name misses the HashMap. So does null, since no null key is ever stored. In
        // both cases the caller gets an immutable empty list instead of null; for example,
        // getDependencies("AuditLog") returns an empty list because AuditLog is only an _entities
        // key.
        if (result == null) {
            return Collections.emptyList();
        }
        return result;
    }

    /**
     * Same lookup as getDependencies, but against _archvingDependencies. For example,
     * "PeopleQuery" yields one accessor from getDependencies but an empty list here.
     */
    static List<DbEntityAccessInterface< ? extends TomObjectPkBase>> getArchivingDependencies(String topLevelEntity) {
        List<DbEntityAccessInterface< ? extends TomObjectPkBase>> result = _archvingDependencies.get(topLevelEntity);
        // A miss returns an immutable empty list, so callers can iterate without a null check but
        // cannot add to the result.
        if (result == null) {
            return Collections.emptyList();
        }
        return result;
    }

    /**
     * Looks up a single accessor by exact, case-sensitive entity name in _entities.
     */
    static DbEntityAccessInterface< ? extends TomObjectPkBase> getEntityByName(String name) {
        // Unlike the two list lookups, a miss is not replaced with a default. An unknown or null
        // name returns null, so callers must check the result before using it.
        return _entities.get(name);
    }
}
