/*
 * Provides a database context whose static, shared caches hold process and task templates together
 * with every kind of dependent template data, loading them from the database on first use and
 * evicting them as one set. The subclass supplies the database access, since each select call
 * receives this object as its context. assertBpelProcessTemplateInCache and
 * deleteProcessTemplateBFromCache both lock on _processTemplateBCache, so a load and an eviction
 * of process template data never interleave. Task templates follow the same check, lock and load
 * pattern, locking on _taskTemplateCache. The remaining methods create new templates, report cache
 * contents, or query process templates by name, application or ad-hoc flag.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;
import java.util.ArrayList;
import java.util.List;

/**
 * Database context that holds the template and instance caches and loads
 * process and task templates together with their dependent template data.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext {

    /**
     * Starts as false and is passed unchanged to every cache select and to the get calls that
     * rebuild process and task templates.
     */
    boolean _isCacheVisible = false;

    /**
     * The cache for {@link UndoActionB} objects
     */
    private final TomInstanceCache _undoActionBCache = new TomInstanceCache(
        "UndoActionB", null);

    /**
     * Holds each process template created through newProcessTemplateB in this context, in creation
     * order; it is a raw list of objects.
     */
    List _aNewTemplateObjects = new ArrayList();

    /**
     * Reusable primary key for {@link ProcessTemplateB} cache lookups.
     */
    private ProcessTemplateBPrimKey _bpelProcessTemplatePrimKey = new ProcessTemplateBPrimKey();

    /**
     * Reusable primary key for {@link TaskTemplate} cache lookups.
     */
    private TaskTemplatePrimKey _taskTemplatePrimKey = new TaskTemplatePrimKey();

    /**
     * These caches are static, so every Tom context in the JVM shares them; _processTemplateBCache
     * also serves as the lock that guards loading and evicting a process template and all its
     * dependent caches.
     */
    static final TomTemplateCache _processTemplateBCache;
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
    /**
     * The cell map cache is purged by deleteProcessTemplateBFromCache but not filled by
     * assertBpelProcessTemplateInCache; the graphical process model cache below behaves the same
     * way.
     */
    static final TomTemplateCache _processTemplateCellMapCache;
    static final TomTemplateCache _processTemplateAttributeBCache;
    static final TomTemplateCache _activityTemplAttrBCache;
    static final TomTemplateCache _forEachTemplateBCache;

    // graphical process model
    static final TomTemplateCache _graphicalProcessModelCache;

    // queryable variable templates
    static final TomTemplateCache _queryableVariableTemplateCache;

    // Migration plan template
    static final TomTemplateCache _migrationPlanTemplateCache;
    /**
     * The ID mapping, change group, change group impact and migration plan variable caches are
     * filled per migration plan template by MPTID, but purged both by MPTID and by source PTID.
     */
    static final TomTemplateCache _idMappingTemplateCache;
    static final TomTemplateCache _changeGroupTemplateCache;
    static final TomTemplateCache _changeGroupImpactTemplateCache;
    static final TomTemplateCache _migrationPlanVarTemplateCache;

    // region templates + region related content of a process template
    static final TomTemplateCache _regionTemplateCache;
    /**
     * Both region caches are filled and purged by PTID, alongside the other process template data.
     */
    static final TomTemplateCache _regionContentTemplateCache;

    // Task template and subordinates
    static final TomTemplateCache _taskTemplateCache;
    /**
     * These task template subordinate caches are filled by assertHTMTaskTemplateInCache under the
     * lock on _taskTemplateCache.
     */
    static final TomTemplateCache _tTaskMessageDefinitionCache;
    static final TomTemplateCache _escalationTemplateCache;
    static final TomTemplateCache _taskTemplLDescCache;
    static final TomTemplateCache _escTemplLDescCache;
    static final TomTemplateCache _tServiceDescriptionCache;
    static final TomTemplateCache _taskTemplCPropCache;
    static final TomTemplateCache _escTemplCPropCache;
    static final TomTemplateCache _completionTemplateCache;
    static final TomTemplateCache _resultAggregationTemplateCache;

    /**
     * Staff query templates are filled and purged by associated OID, with the constant 2 in both
     * places; the two values must stay equal, or evicted process templates would leave staff
     * queries behind.
     */
    static final TomTemplateCache _staffQueryTemplateCache;

    /**
     * getCacheSizes and getDebugCaches iterate this array, so a template cache that is not placed
     * in it does not appear in their results.
     */
    static final TomTemplateCache[] _tomTemplateCaches;

    /**
     * The process template returned by the last lookup.
     */
    ProcessTemplateB _lastUsedProcessTemplate = null;

    private static final List _executedMaterializedQueries;

    /**
     * Returns the process template for ptid in four stages: the last-used template, a plain cache
     * lookup, a second lookup under the lock, and finally a database load of the template with all
     * its dependent data. It returns null when a non-persistent ptid is not cached, or when
     * ProcessTemplateB.get finds nothing.
     */
    final ProcessTemplateB assertBpelProcessTemplateInCache(
        PTID ptid) {
        ProcessTemplateB bpelProcessTemplate;
        // This first check runs without the lock and is repeated inside it, because
        // deleteProcessTemplateBFromCache sets _lastUsedProcessTemplate to null while holding the
        // same lock.
        if (_lastUsedProcessTemplate != null
            && _lastUsedProcessTemplate._pk._idPTID.equals(ptid)) {

            synchronized (_processTemplateBCache) {
                if (_lastUsedProcessTemplate != null
                    && _lastUsedProcessTemplate._pk._idPTID.equals(ptid)) {
                    if (TraceLog.isTracing) {
                        TraceLog
                            .exit("last used: " + _lastUsedProcessTemplate._pk._idPTID);
                    }
                    return _lastUsedProcessTemplate;
                }
            }
        }
        // The ID type is asserted only after the fast path, so a ptid that matches the last-used
        // template returns without this check.
        Assert.assertion(ptid.getObjectMetaType() == 16,
            "assertBpelProcessTemplateInCache with wrong ID type");
        // use parameter objects		
        _bpelProcessTemplatePrimKey._idPTID = ptid;
        // The shared instance key is changed in place and then looked up, which avoids building a
        // new key object on each call.
        bpelProcessTemplate = (ProcessTemplateB) _processTemplateBCache
            .get(_bpelProcessTemplatePrimKey);
        // Only persistent IDs reach the database; a non-persistent miss skips this block and
        // returns null at the end.
        if (bpelProcessTemplate == null && ptid.isPersistent()) {
            // The lookup is repeated under the lock because another thread may have finished
            // loading this template while this one was waiting.
            synchronized (_processTemplateBCache) {
                // assert while locked
                bpelProcessTemplate = (ProcessTemplateB) _processTemplateBCache
                    .get(_bpelProcessTemplatePrimKey);
                if (bpelProcessTemplate != null) {
                    _lastUsedProcessTemplate = bpelProcessTemplate;
                    if (TraceLog.isTracing) {
                        TraceLog
                            .exit("from cache synch: " + bpelProcessTemplate._pk._idPTID);
                    }
                    return bpelProcessTemplate;
                }
                // load the dependent template data of this process template
                ActivityTemplateB.selectDbByPTID(this, ptid, _activityTemplateBCache);
                AlarmTemplateB.selectDbByPTID(this, ptid, _alarmTemplateBCache);
                FaultHandlerTemplateB.selectDbByPTID(this, ptid,
                    _faultHandlerTemplateBCache);
                LinkTemplateB.selectDbByPTID(this, ptid, _linkTemplateBCache);
                ResetTemplateB.selectDbByPTID(this, ptid, _resetTemplateBCache);
                ScopeTemplateB.selectDbByPTID(this, ptid, _scopeTemplateBCache);
                ServiceTemplateB.selectDbByPTID(this, ptid, _serviceTemplateBCache);
                ActivityServiceTemplateB.selectDbByPTID(this, ptid,
                    _activityServiceTemplateBCache);

                PartnerLinkTemplateB.selectDbByPTID(this, ptid, _partnerLinkTemplateBCache);

                UriTemplateB.selectDbByPTID(this, ptid, _uriTemplateBCache);
                VariableTemplateB.selectDbByPTID(this, ptid, _variableTemplateBCache);
                VariableMappingTemplateB.selectDbByPTID(this, ptid,
                    _variableMappingTemplateBCache);
                ClientSettingTemplateB.selectDbByPTID(this, ptid,
                    _clientSettingTemplateBCache);
                ActivityFaultTemplateB.selectDbByPTID(this, ptid,
                    _activityFaultTemplateBCache);
                AssignTemplateB.selectDbByPTID(this, ptid, _assignTemplateBCache);
                // The associated OID constant 2 must match the one passed to
                // deleteCacheByAssociatedOid during eviction.
                StaffQueryTemplate.selectDbByAssociatedOid(
                	this, 2, ptid, _staffQueryTemplateCache);

                VariableStackTemplateB.selectDbByPTID(this, ptid,
                    _variableStackTemplateBCache);
                LinkBoundaryTemplateB.selectDbByPTID(this, ptid,
                    _linkBoundaryTemplateBCache);
                CorrelationSetTemplateB.selectDbByPTID(this, ptid,
                    _correlationSetTemplateBCache);

                CorrelationTemplateB.selectDbByPTID(this, ptid, _correlationTemplateBCache);

                PropertyAliasTemplateB.selectDbByPTID(this, ptid,
                    _propertyAliasTemplateBCache);
                EventHandlerTemplateB.selectDbByPTID(this, ptid,
                    _eventHandlerTemplateBCache);
                CustomExtTemplateB.selectDbByPTID(this, ptid, _customExtTemplateBCache);
                ActivityTemplateAttrB.selectDbByPTID(this, ptid, _activityTemplAttrBCache);

                CustomStmtTemplateB.selectDbByPTID(this, ptid, _customStmtTemplateBCache);
                ServiceLocationTemplateB.selectDbByPTID(this, ptid,
                    _serviceLocationTemplateBCache);
                ServiceFaultTemplateB.selectDbByPTID(this, ptid,
                    _serviceFaultTemplateBCache);
                EHAlarmTemplateB.selectDbByPTID(this, ptid, _ehAlarmTemplateBCache);

                ProcessTemplateAttributeB.selectDbByPTID(this, ptid,
                    _processTemplateAttributeBCache);

                ForEachTemplateB.selectDbByPTID(this, ptid, _forEachTemplateBCache);

                QueryableVariableTemplate.selectDbByPTID(this, ptid,
                    _queryableVariableTemplateCache);

                // Migration plan templates
                // first the templates, then their dependent data
                List<MigrationPlanTemplate> mpts =  MigrationPlanTemplate.selectDbByTargetPTID(this, ptid,_migrationPlanTemplateCache);
                // Loads the mapping, change group, impact and variable data of each migration plan
                // template that targets this ptid, keyed by its MPTID; an empty list loads nothing
                // more.
                for(MigrationPlanTemplate mpt: mpts ) {
                	MPTID MPTID = mpt.getMPTID();
	                IDMappingTemplate.selectDbByMPTID(this, MPTID, _idMappingTemplateCache);
	                ChangeGroupTemplate.selectDbByMPTID(this, MPTID, _changeGroupTemplateCache);
	                ChangeGroupImpactTemplate.selectDbByMPTID(this, MPTID, _changeGroupImpactTemplateCache);
	                MigrationPlanVarTemplate.selectDbByMPTID(this, MPTID, _migrationPlanVarTemplateCache);
	                
                }

                // Region templates		
                RegionTemplate.selectDbByPTID(this, ptid, _regionTemplateCache);
                // Region templates and region content are keyed by the process template ID, not by
                // a migration plan.
                RegionContentTemplate.selectDbByPTID(this, ptid, _regionContentTemplateCache);

                // get or recreate ProcessTemplate: either from cache or DB
                bpelProcessTemplate = ProcessTemplateB.get(this, ptid, ptid
                    .isPersistent(), _processTemplateBCache, _isCacheVisible);

                // The result is remembered even when it is null, so a later call with the same
                // ptid misses the fast path and goes through the cache again.
                _lastUsedProcessTemplate = bpelProcessTemplate;
                if (TraceLog.isTracing) {
                    TraceLog.exit("reloaded: "
                        + (bpelProcessTemplate != null ? bpelProcessTemplate._pk._idPTID
                            : "null"));
                }
                return bpelProcessTemplate;
            }
        }
        // Reached on a cache hit or on a non-persistent miss; in the second case null is stored
        // and returned.
        _lastUsedProcessTemplate = bpelProcessTemplate;
        if (TraceLog.isTracing) {
            TraceLog.exit("from cache un-synch: "
                + (bpelProcessTemplate != null ? bpelProcessTemplate._pk._idPTID
                    : "null"));
        }
        return bpelProcessTemplate;
    }

    /**
     * Looks up the template by name and validFrom in the cache only, never in the database; if it
     * is found, eviction by PTID follows, otherwise nothing is removed.
     */
    final void deleteProcessTemplateBFromCache(String processTemplateName,
        UTCDate validFrom) {
        if (TraceLog.isTracing) {
            TraceLog.entry(processTemplateName + "  " + validFrom);
        }
        ProcessTemplateB processTemplate = ProcessTemplateB.selectCacheByNameValid(
            _processTemplateBCache, processTemplateName,
            validFrom, _isCacheVisible);
        if (processTemplate != null) {
            deleteProcessTemplateBFromCache(processTemplate.getPTID());
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Aux method which remove a cached process template from the
     * ProcessTemplateBCache.
     *
     * @param ptidToDelete the ptid of the {@link ProcessTemplateB} to delete.
     */
    public final void deleteProcessTemplateBFromCache(PTID ptidToDelete) {
        // Removes a process template and all its dependent template data from the shared caches
        // while holding the lock on _processTemplateBCache.
        if (TraceLog.isTracing) {
            TraceLog.entry(ptidToDelete);
        }
        // The same ID type check used when loading guards against evicting by a ptid of another
        // kind.
        Assert.assertion(ptidToDelete.getObjectMetaType() == 16,
            "deleteBpelProcessTemplateFromCache with wrong ID type");
        // Remove all tom objects associated with this PTID
        // and the template itself from the cache.		
        synchronized (_processTemplateBCache) {

            // Everything below runs under the lock that assertBpelProcessTemplateInCache takes to
            // load, so eviction cannot run midway through a locked load of the same data.
            clearProcessTemplateSecondaryCache();

            // This list purges every cache that assertBpelProcessTemplateInCache fills by PTID,
            // plus the graphical model, cell map and undo action caches, which that method does
            // not fill.
            ScopeTemplateB.deleteCacheByPTID(_scopeTemplateBCache, ptidToDelete);
            ServiceTemplateB.deleteCacheByPTID(_serviceTemplateBCache, ptidToDelete);
            ActivityServiceTemplateB.deleteCacheByPTID(_activityServiceTemplateBCache,
                ptidToDelete);
            ActivityTemplateB.deleteCacheByPTID(_activityTemplateBCache, ptidToDelete);
            AlarmTemplateB.deleteCacheByPTID(_alarmTemplateBCache, ptidToDelete);
            FaultHandlerTemplateB.deleteCacheByPTID(_faultHandlerTemplateBCache,
                ptidToDelete);
            LinkTemplateB.deleteCacheByPTID(_linkTemplateBCache, ptidToDelete);
            ResetTemplateB.deleteCacheByPTID(_resetTemplateBCache, ptidToDelete);
            VariableTemplateB.deleteCacheByPTID(_variableTemplateBCache, ptidToDelete);
            VariableMappingTemplateB.deleteCacheByPTID(_variableMappingTemplateBCache,
                ptidToDelete);
            ActivityFaultTemplateB.deleteCacheByPTID(_activityFaultTemplateBCache,
                ptidToDelete);
            PartnerLinkTemplateB.deleteCacheByPTID(_partnerLinkTemplateBCache,
                ptidToDelete);
            UriTemplateB.deleteCacheByPTID(_uriTemplateBCache, ptidToDelete);
            ClientSettingTemplateB.deleteCacheByPTID(_clientSettingTemplateBCache,
                ptidToDelete);
            AssignTemplateB.deleteCacheByPTID(_assignTemplateBCache, ptidToDelete);
            VariableStackTemplateB.deleteCacheByPTID(_variableStackTemplateBCache,
                ptidToDelete);
            LinkBoundaryTemplateB.deleteCacheByPTID(_linkBoundaryTemplateBCache,
                ptidToDelete);
            CorrelationSetTemplateB.deleteCacheByPTID(_correlationSetTemplateBCache,
                ptidToDelete);
            CorrelationTemplateB.deleteCacheByPTID(_correlationTemplateBCache,
                ptidToDelete);
            PropertyAliasTemplateB.deleteCacheByPTID(_propertyAliasTemplateBCache,
                ptidToDelete);
            EventHandlerTemplateB.deleteCacheByPTID(_eventHandlerTemplateBCache, 
                    ptidToDelete);
            EHAlarmTemplateB.deleteCacheByPTID(_ehAlarmTemplateBCache, 
                    ptidToDelete);
            CustomExtTemplateB.deleteCacheByPTID(_customExtTemplateBCache, 
                    ptidToDelete);
            CustomStmtTemplateB.deleteCacheByPTID(_customStmtTemplateBCache, 
                    ptidToDelete);
            ServiceLocationTemplateB.deleteCacheByPTID(_serviceLocationTemplateBCache,
                ptidToDelete);
            ServiceFaultTemplateB.deleteCacheByPTID(_serviceFaultTemplateBCache ,
                ptidToDelete);
            ActivityTemplateAttrB.deleteCacheByPTID(_activityTemplAttrBCache ,
                ptidToDelete);
            ProcessTemplateAttributeB.deleteCacheByPTID(_processTemplateAttributeBCache,
                ptidToDelete);
            ForEachTemplateB.deleteCacheByPTID(_forEachTemplateBCache ,
                ptidToDelete);

            GraphicalProcessModel.deleteCacheByPTID(_graphicalProcessModelCache ,
                    ptidToDelete);

            QueryableVariableTemplate.deleteCacheByPTID(_queryableVariableTemplateCache,
                ptidToDelete);

            ProcessCellMap.deleteCacheByPTID(_processTemplateCellMapCache,
                ptidToDelete);

            // Migration plan templates
            // first the dependent data, then the templates
            List<MigrationPlanTemplate> mptList = MigrationPlanTemplate.selectCacheByTargetPTID(
                    _migrationPlanTemplateCache,ptidToDelete,_isCacheVisible);
            // The MPTIDs come from the cached migration plan templates, so their dependent data is
            // purged before the templates themselves are removed; reversing the order would leave
            // those dependents unreachable by MPTID.
            for(MigrationPlanTemplate migrationPlanTemplate: mptList) {
                MPTID MPTID = migrationPlanTemplate.getMPTID();
                IDMappingTemplate.deleteCacheByMPTID(_idMappingTemplateCache,MPTID);
                ChangeGroupTemplate.deleteCacheByMPTID(_changeGroupTemplateCache, MPTID);
                ChangeGroupImpactTemplate.deleteCacheByMPTID(_changeGroupImpactTemplateCache, MPTID);
                MigrationPlanVarTemplate.deleteCacheByMPTID(_migrationPlanVarTemplateCache, MPTID);
            }
            
            // Now get rid of the migration plan templates
            MigrationPlanTemplate.deleteCacheByTargetPTID(_migrationPlanTemplateCache,ptidToDelete);
            // This also drops migration plans whose source, not target, is the evicted template.
            MigrationPlanTemplate.deleteCacheBySourcePTID(_migrationPlanTemplateCache,ptidToDelete);
             
            // Dependents are purged a second time by source PTID, which covers plans that target
            // another template but start from this one.
            IDMappingTemplate.deleteCacheBySourcePTID(_idMappingTemplateCache,ptidToDelete);
            ChangeGroupTemplate.deleteCacheBySourcePTID(_changeGroupTemplateCache, ptidToDelete);
            ChangeGroupImpactTemplate.deleteCacheBySourcePTID(_changeGroupImpactTemplateCache, ptidToDelete);
            MigrationPlanVarTemplate.deleteCacheBySourcePTID(_migrationPlanVarTemplateCache, ptidToDelete);

            // Region templates (only cache entries)
            RegionTemplate.deleteCacheByPTID(_regionTemplateCache,ptidToDelete);
            RegionContentTemplate.deleteCacheByPTID(_regionContentTemplateCache,ptidToDelete);

            // Undo actions
            UndoActionB.deleteCacheByPTID(_undoActionBCache, ptidToDelete);

            // delete staff query template(s)
            StaffQueryTemplate.deleteCacheByAssociatedOid(_staffQueryTemplateCache,
                2, ptidToDelete);
            
            // delete task template 
            deleteTaskTemplateDataFromCache(ptidToDelete, false);
            

            // Now get rid of the template
            ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey(ptidToDelete);
            // The template entry is removed only after all its dependents;
            // _lastUsedProcessTemplate is then cleared so the fast path cannot return the evicted
            // object.
            _processTemplateBCache.delete(pk);

            // Reset the last used process template
            _lastUsedProcessTemplate = null;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Assert that the specified {@link TaskTemplate} is in the cache: search
     * the cache; if a persistent template was not found, then load it and its
     * dependent data from the DB and cache it.
     *
     * @param tktid the tKTID parameter
     * @return the returned {@link TaskTemplate} object.
     */
    final TaskTemplate assertHTMTaskTemplateInCache(TKTID tktid) {
        // Unlike the process template path, the ID type is asserted before any lookup, and no
        // last-used shortcut exists.
        Assert.assertion(tktid.getObjectMetaType() == 32,
            "assertHTMTaskTemplateInCache with wrong ID type");
        TaskTemplate taskTemplate;

        // use parameter objects		
        _taskTemplatePrimKey._idTKTID = tktid;
        // The shared _taskTemplatePrimKey is changed in place and reused for both the unlocked and
        // the locked lookup.
        taskTemplate = (TaskTemplate) _taskTemplateCache.get(_taskTemplatePrimKey);
        // A non-persistent miss is never loaded from the database, so the method returns null for
        // it.
        if (taskTemplate == null && tktid.isPersistent()) {
            // The lookup is repeated under the lock because another thread may have finished
            // loading this task template while this one was waiting.
            synchronized (_taskTemplateCache) {
                // assert while locked
                taskTemplate = (TaskTemplate) _taskTemplateCache.get(_taskTemplatePrimKey);
                if (taskTemplate != null) {
                    return taskTemplate;
                }
                // load the dependent template data of this task template
                TaskTemplLDesc.selectDbByTKTID(this, tktid, _taskTemplLDescCache);
                     
                EscTemplLDesc.selectDbByTKTID(this, tktid, _escTemplLDescCache);
                TTaskMessageDefinition.selectDbByTKTID(this, tktid,
                    _tTaskMessageDefinitionCache);
                TaskTemplCProp.selectDbByTKTID(this, tktid, _taskTemplCPropCache);

                EscTemplCProp.selectDbByTKTID(this, tktid, _escTemplCPropCache);

                EscalationTemplate.selectDbByTKTID(this, tktid, _escalationTemplateCache);
                TServiceDescription.selectDbByTKTID(this, tktid,
                    _tServiceDescriptionCache);
                CompletionTemplate.selectDbByTKTID(this, tktid,
                        _completionTemplateCache);

                ResultAggregationTemplate.selectDbByTKTID(this, tktid,
                    _resultAggregationTemplateCache);

                // get or recreate TaskTemplate: either from cache or DB
                taskTemplate = TaskTemplate.get(this, tktid, tktid.isPersistent(),
                	_taskTemplateCache, _isCacheVisible);
            }
        }
        // Either the cached template, the one just loaded, or null for a non-persistent miss.
        return taskTemplate;
    }

    /**
     * return the sizes of all caches <br>
     * <br>
     * @return a <code>HashMap</code> with entries where the key is the class
     *         name and the value is an <code>Integer</code> with the size.
     */
    public final java.util.HashMap getCacheSizes() {
        // Maps each cache's class name to its entry count. Template caches are added first and
        // instance caches after them, so if both report the same name, the instance cache's size
        // overwrites the template cache's.
        java.util.HashMap map = new java.util.HashMap();
        for (int i = 0; i < _tomTemplateCaches.length; i++) {
            map.put(_tomTemplateCaches[i].getClassName(), new Integer(
                _tomTemplateCaches[i].size()));
        }
        for (int i = 0; i < _tomInstanceCaches.length; i++) {
            map.put(_tomInstanceCaches[i].getClassName(), new Integer(
                _tomInstanceCaches[i].size()));
        }
        return map;
    }

    /**
     * Returns all template and instance caches. <br>
     * <br>
     * @return a <code>List</code> with the template caches followed by the
     *         instance caches.
     */
    final List getDebugCaches() {
        // The list keeps the same order as getCacheSizes: template caches first, then instance
        // caches.
        ArrayList result = new ArrayList();
        for (int i = 0; i < _tomTemplateCaches.length; i++) {
            result.add(_tomTemplateCaches[i]);
        }
        for (int i = 0; i < _tomInstanceCaches.length; i++) {
            result.add(_tomInstanceCaches[i]);
        }
        return result;
    }

    /**
     * Create and add a new {@link ProcessTemplateB} object to the cache.
     *
     *@return a new {@link ProcessTemplateB} object.
     */
    public final ProcessTemplateB newProcessTemplateB(boolean isPersistent) {
        // Creates a template with a freshly generated PTID, built with the persistence flag and
        // the same meta type value 16 that the cache lookups assert.
        if (TraceLog.isTracing) {
            TraceLog.entry((isPersistent ? "persistent" : "transient"));
        }
        // create a new ptid for a process template
        ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey(new PTIDimpl(
            isPersistent, (byte) 16));
        ProcessTemplateB processTemplB = new ProcessTemplateB(pk, true, isPersistent);
        // Remember new objects local to this db context
        _aNewTemplateObjects.add(processTemplB);
        // addOrReplace overwrites any entry with an equal key; the 1 is passed through as given.
        _processTemplateBCache.addOrReplace(processTemplB, 1);
        if (TraceLog.isTracing) {
            TraceLog.exit(processTemplB.getPTID());
        }
        return processTemplB;
    }

    /**
     * Finds and returns a collection of {@link ProcessTemplateB} objects by
     * processName in cache and database. Does not modify the cache.
     *
     * @param processTemplBName The process name for which to find the process
     *        templates.
     * @return a <code>List</code> of matching {@link ProcessTemplateB} objects;
     *         cached templates already found in the database are not added again.
     */
    public final List getProcessTemplatesB(String processTemplBName) {
        // Merges database and cache results by PTID. If the database returns A and B and the cache
        // holds B and C, the result is A, B and C, with the database's B kept. When one side is
        // empty, the other list is returned as it is.
        List processTemplatesB = ProcessTemplateB.selectDbByName(this,
            processTemplBName, null);
        List processTemplatesBCache = ProcessTemplateB.selectCacheByName(
            _processTemplateBCache, processTemplBName, _isCacheVisible);
        int numberProcessTemplatesBCache = processTemplatesBCache.size();
        if (numberProcessTemplatesBCache == 0) {
            return processTemplatesB;
        }
        int numberProcessTemplatesB = processTemplatesB.size();
        if (numberProcessTemplatesB == 0) {
            return processTemplatesBCache;
        }
        // Each cached template is compared against every database entry, so the cost grows with
        // the product of the two list sizes; the database list itself is extended and returned.
        for (int i = 0; i < numberProcessTemplatesBCache; i++) {
            ProcessTemplateB cachedTemplateB = (ProcessTemplateB) processTemplatesBCache
                .get(i);
            boolean bAlreadyInList = false;
            for (int j = 0; j < numberProcessTemplatesB; j++) {
                ProcessTemplateB templateBInList = (ProcessTemplateB) processTemplatesB
                    .get(j);
                if (cachedTemplateB.getPTID().equals(templateBInList.getPTID())) {
                    bAlreadyInList = true;
                    break;
                }
            }
            if (!bAlreadyInList) {
                processTemplatesB.add(cachedTemplateB);
            }
        }
        return processTemplatesB;
    }

    /**
     * Finds and returns a collection of {@link ProcessTemplateB}s by
     * processName and applicationName in the database.
     *
     * @param processName The process name to search for.
     * @param appName The application name to search for.
     * @return a <code>List</code> with elements from type
     *         <code>ProcessTemplateB</code>.
     */
    public final List getProcessTemplatesB(String processName, String appName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(processName + ", " + appName);
        }
        // Only the database is queried, so templates that exist only in the cache, such as new
        // ones from newProcessTemplateB, are not included.
        List processTemplates = ProcessTemplateB.selectDbByNameApplicationName(this,
            processName, appName, null);
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(processTemplates.size()));
        }
        return processTemplates;
    }

    /**
     * Retrieves the ad-hoc {@link ProcessTemplateB} objects from the database.
     *
     * @return A list with all ad-hoc {@link ProcessTemplateB} objects.
     */
    public final List getAdHocProcessTemplates() {
        // Only the database is queried with the ad-hoc flag set to true, so templates that exist
        // only in the cache are not returned.
        return ProcessTemplateB.selectDbByIsAdHoc(this, true, null);
    }
}
