package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKTID;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

/**
 * Template caches are static and so shared by every Tom, while the instance caches and the
 * database access fields belong to each Tom. Lookups that fall back to the database check first
 * that a connection or data source is set.
 */
public class Tom implements DbAccessInterface, DatabaseContext
{
    //--------------------------------------------------------------------
    // Private members.
    //--------------------------------------------------------------------

    /* Data source used for database accesses if allowed. */
    private DataSource _dataSource = null; 
  
    /**
     * Database access counts as allowed when this or _dataSource is non-null; the existence checks
     * below only query the database then.
     */
    private Connection _con = null;

    /** the cache visibility */
    private boolean _isCacheVisible = false;

    /** The UndoActionB cache. */
    private final TomInstanceCache _undoActionBCache
        = new TomInstanceCache("UndoActionB", null);

    /* The TaskInstance cache. */
    private final TomInstanceCache _taskInstanceCache
        = new TomInstanceCache("TaskInstanceCache", Tom._taskInstanceCacheI);

  /**
   * Checks whether a child task instance exists for the given task template,
   * either in the cache or in the database.
   *
   * @param  tktid     task template ID.
   * @return           <code>true</code>, if a child HTM task instance exists.
   */
  public boolean existChildTaskInstanceForTemplate(TKTID tktid)
  {
    Assert.assertion(tktid != null, " tktid != null");
    if (TraceLog.isTracing)
      TraceLog.entry(tktid);

    // The cache is checked first; the database is queried only on a cache miss, so a match in
    // either place gives true.
    boolean hasChildTaskInstance 
            = TaskInstance.existCacheByTKTIDTopTKIID(_taskInstanceCache, tktid);

    // look for further HTM tasks in HT database
    if (!hasChildTaskInstance && (_con != null || _dataSource != null))
    {
      try
      {
        hasChildTaskInstance = DbAccTaskInstance.existByTKTIDTopTKIID(this, tktid);
      }
      catch (SQLException exc)
      {
        // The method declares no checked exceptions, so the SQLException is wrapped in
        // TomSQLException, which must therefore be unchecked.
        throw new TomSQLException(exc);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(hasChildTaskInstance));
    return hasChildTaskInstance;
  }

    /**
     * Indicates if any task template of the given containment context in cache or persistent storage
     * is in the specified state.
     *
     * @param acoid containment context id (value is not <code>null</code>)
     * @param state task template state 
     * @return true, if a task template with the given state exists, otherwise false
     */
    public boolean hasTaskTemplateInState(ACOID acoid, int state)
    {
        Assert.precondition(acoid != null, "acoid != null");
        if (TraceLog.isTracing)
            TraceLog.entry(acoid + ", " + state);

        // Unlike the task instance check above, this cache lookup honours _isCacheVisible.
        boolean hasTaskTemplateInState = TaskTemplate.existCacheByContainmentContextIdState(_taskTemplateCache, acoid, state, _isCacheVisible);

        // Look for further task templates in HT database
        if (!hasTaskTemplateInState && (_con != null || _dataSource != null))
        {
            try
            {
                hasTaskTemplateInState = DbAccTaskTemplate.existByContainmentContextIdState(this, acoid, state);
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(hasTaskTemplateInState));
        return hasTaskTemplateInState;
    }



    /** The primary key of the process template. */
    private ProcessTemplateBPrimKey _bpelProcessTemplatePrimKey
    = new ProcessTemplateBPrimKey();

    /** The primary key of the task template. */
    private TaskTemplatePrimKey _taskTemplatePrimKey
        = new TaskTemplatePrimKey();


    /** The ProcessTemplateB cache. */
    static final TomTemplateCache _processTemplateBCache
        = new TomTemplateCache("ProcessTemplateB");

    /** ProcessTemplateRoot caches. */
    static final TomTemplateCache _scopeTemplateBCache
        = new TomTemplateCache("ScopeTemplateB");
    /**
     * These caches are static and shared across all Tom instances. For that reason, loading and
     * deleting a process template lock on _processTemplateBCache.
     */
    static final TomTemplateCache _serviceTemplateBCache
        = new TomTemplateCache("ServiceTemplateB");
    static final TomTemplateCache _activityServiceTemplateBCache
        = new TomTemplateCache("ActivityServiceTemplateB");

    /** ProcessTemplateNested caches */
    static final TomTemplateCache _activityTemplateBCache
        = new TomTemplateCache("ActivityTemplateB");

    /** ProcessTemplateChildNodes with expanded caches */
    static final TomTemplateCache _alarmTemplateBCache
        = new TomTemplateCache("AlarmTemplateB");
    static final TomTemplateCache _faultHandlerTemplateBCache
        = new TomTemplateCache("FaultHandlerTemplateB");
    static final TomTemplateCache _linkTemplateBCache
        = new TomTemplateCache("LinkTemplateB");
    static final TomTemplateCache _resetTemplateBCache
        = new TomTemplateCache("ResetTemplateB");
    static final TomTemplateCache _variableTemplateBCache
        = new TomTemplateCache("VariableTemplateB");
    static final TomTemplateCache _activityFaultTemplateBCache
        = new TomTemplateCache("ActivityFaultTemplateB");
    static final TomTemplateCache _partnerLinkTemplateBCache
        = new TomTemplateCache("PartnerLinkTemplateB");
    static final TomTemplateCache _uriTemplateBCache
        = new TomTemplateCache("UriTemplateB");
    static final TomTemplateCache _clientSettingTemplateBCache
        = new TomTemplateCache("ClientSettingTemplateB");
  
    static final TomTemplateCache _assignTemplateBCache
        = new TomTemplateCache("AssignTemplateB");

    static final TomTemplateCache _variableStackTemplateBCache
        = new TomTemplateCache("VariableStackTemplateB");
  
    static final TomTemplateCache _linkBoundaryTemplateBCache
        = new TomTemplateCache("LinkBoundaryTemplateB");

    static final TomTemplateCache _correlationSetTemplateBCache
        = new TomTemplateCache("CorrelationSetTemplateB");

    static final TomTemplateCache _correlationTemplateBCache
        = new TomTemplateCache("CorrelationTemplateB");

    static final TomTemplateCache _propertyAliasTemplateBCache
        = new TomTemplateCache("PropertyAliasTemplateB");

    static final TomTemplateCache _eventHandlerTemplateBCache
        = new TomTemplateCache("EventHandlerTemplateB");
    static final TomTemplateCache _customExtTemplateBCache
        = new TomTemplateCache("CustomExtTemplateB");
    static final TomTemplateCache _customStmtTemplateBCache
        = new TomTemplateCache("CustomStmtTemplateB");
    static final TomTemplateCache _ehAlarmTemplateBCache
        = new TomTemplateCache("EHAlarmTemplateB");
    
    static final TomTemplateCache _variableMappingTemplateBCache = 
                    new TomTemplateCache("VariableMappingTemplateB");
    static final TomTemplateCache _serviceLocationTemplateBCache
        = new TomTemplateCache("ServiceLocationTemplateB");
    static final TomTemplateCache _serviceFaultTemplateBCache
        = new TomTemplateCache("ServiceFaultTemplateB");

    static final TomTemplateCache _processTemplateCellMapCache
        = new TomTemplateCache("ProcessTemplateCellMap");

    /** Dependent caches. */
    static final TomTemplateCache _processTemplateAttributeBCache
        = new TomTemplateCache("ProcessTemplateAttributeB");
    static final TomTemplateCache _activityTemplAttrBCache =
                    new TomTemplateCache("ActivityTemplAttrB");

    /** ForEachScope template cache. */
    static final TomTemplateCache _forEachTemplateBCache
        = new TomTemplateCache("ForEachTemplateB");

    /** The GraphicalProcessModel cache. */
    static final TomTemplateCache _graphicalProcessModelCache
        = new TomTemplateCache("GraphicalProcessModel");
  
    /** The QueryableVariableTemplate cache. */
    static final TomTemplateCache _queryableVariableTemplateCache
        = new TomTemplateCache("QueryableVariableTemplate");
  
    //--------------------------------------------------------------------
    // ProcessTemplate task dependencies.
    //--------------------------------------------------------------------

    /** The TaskTemplate cache. */
    static final TomTemplateCache _taskTemplateCache
        = new TomTemplateCache("TaskTemplate");

    /** The TaskTemplate task message definition cache. */
    static final TomTemplateCache _tTaskMessageDefinitionCache
        = new TomTemplateCache("TTaskMessageDefinition");

    /** The TaskTemplate escalation template cache. */
    static final TomTemplateCache _escalationTemplateCache
        = new TomTemplateCache("EscalationTemplate");

    //--------------------------------------------------------------------
    // TaskTemplate entity class dependencies.
    //--------------------------------------------------------------------

    /** The TaskTemplLDesc cache. */
    static final TomTemplateCache _taskTemplLDescCache
        = new TomTemplateCache("TaskTemplLDesc");

    /** The StaffQueryTemplate cache. */
    static final TomTemplateCache _staffQueryTemplateCache
        = new TomTemplateCache("StaffQueryTemplate");

  /**
   * Removes the cached process template with the given name and valid-from date,
   * together with its dependent objects, from the cache.
   *
   * @param  processTemplateName  name of the process template to be removed
   * @param  validFrom the valid-from date of the process template
   */

  final void deleteProcessTemplateBFromCache(String processTemplateName, UTCDate validFrom) {

    if(TraceLog.isTracing)
      TraceLog.entry(processTemplateName + "  " + validFrom);

    ProcessTemplateB processTemplate =
    ProcessTemplateB.selectCacheByNameValid(_processTemplateBCache,
     processTemplateName, validFrom, _isCacheVisible);
     
      // If no cached template matches the name and date, nothing is removed; the database is never
      // touched here.
      if (processTemplate != null )
        deleteProcessTemplateBFromCache(processTemplate.getPTID());

      if(TraceLog.isTracing)
        TraceLog.exit();

  }

  public final void deleteProcessTemplateBFromCache(PTID ptidToDelete) {

    if (TraceLog.isTracing)
      TraceLog.entry(ptidToDelete);

    // ptidToDelete must not be null, because getObjectMetaType is called on it. Meta type 16 is
    // the same type byte that newProcessTemplateB puts into new PTIDs.
    Assert.assertion(ptidToDelete.getObjectMetaType() == 16,
                     "deleteBpelProcessTemplateFromCache with wrong ID type");

    // This is the same monitor used by assertBpelProcessTemplateInCache while preloading, so a
    // delete cannot interleave with a half-finished load of the same caches.
    synchronized (_processTemplateBCache) {

      // clear process template related items from cache
        clearProcessTemplateSecondaryCache();

      // Remove the dependent objects of the process template from their caches.

      ScopeTemplateB.deleteCacheByPTID(_scopeTemplateBCache, ptidToDelete);
      ServiceTemplateB.deleteCacheByPTID(_serviceTemplateBCache, ptidToDelete);
      ActivityServiceTemplateB.deleteCacheByPTID(_activityServiceTemplateBCache, ptidToDelete);
      ActivityTemplateB.deleteCacheByPTID(_activityTemplateBCache, ptidToDelete);
      AlarmTemplateB.deleteCacheByPTID(_alarmTemplateBCache, ptidToDelete);
      FaultHandlerTemplateB.deleteCacheByPTID(_faultHandlerTemplateBCache, ptidToDelete);
      LinkTemplateB.deleteCacheByPTID(_linkTemplateBCache, ptidToDelete);
      ResetTemplateB.deleteCacheByPTID(_resetTemplateBCache, ptidToDelete);
      VariableTemplateB.deleteCacheByPTID(_variableTemplateBCache, ptidToDelete);
      VariableMappingTemplateB.deleteCacheByPTID(_variableMappingTemplateBCache, ptidToDelete);
      ActivityFaultTemplateB.deleteCacheByPTID(_activityFaultTemplateBCache, ptidToDelete);
      PartnerLinkTemplateB.deleteCacheByPTID(_partnerLinkTemplateBCache, ptidToDelete);
      UriTemplateB.deleteCacheByPTID(_uriTemplateBCache, ptidToDelete);
      ClientSettingTemplateB.deleteCacheByPTID(_clientSettingTemplateBCache, ptidToDelete);
      AssignTemplateB.deleteCacheByPTID(_assignTemplateBCache, ptidToDelete);
      VariableStackTemplateB.deleteCacheByPTID(_variableStackTemplateBCache, ptidToDelete);
      LinkBoundaryTemplateB.deleteCacheByPTID(_linkBoundaryTemplateBCache, ptidToDelete);
      CorrelationSetTemplateB.deleteCacheByPTID(_correlationSetTemplateBCache, ptidToDelete);
      CorrelationTemplateB.deleteCacheByPTID(_correlationTemplateBCache, ptidToDelete);
      PropertyAliasTemplateB.deleteCacheByPTID(_propertyAliasTemplateBCache, ptidToDelete);
      EventHandlerTemplateB.deleteCacheByPTID(_eventHandlerTemplateBCache, ptidToDelete);
      EHAlarmTemplateB.deleteCacheByPTID(_ehAlarmTemplateBCache, ptidToDelete);
      CustomExtTemplateB.deleteCacheByPTID(_customExtTemplateBCache, ptidToDelete);
      CustomStmtTemplateB.deleteCacheByPTID(_customStmtTemplateBCache, ptidToDelete);
      ServiceLocationTemplateB.deleteCacheByPTID(_serviceLocationTemplateBCache, ptidToDelete);
      ServiceFaultTemplateB.deleteCacheByPTID(_serviceFaultTemplateBCache, ptidToDelete);
      ActivityTemplateAttrB.deleteCacheByPTID(_activityTemplAttrBCache,ptidToDelete);
      ProcessTemplateAttributeB.deleteCacheByPTID(_processTemplateAttributeBCache, ptidToDelete);
      ForEachTemplateB.deleteCacheByPTID(_forEachTemplateBCache, ptidToDelete);
      GraphicalProcessModel.deleteCacheByPTID(_graphicalProcessModelCache, ptidToDelete);
      QueryableVariableTemplate.deleteCacheByPTID(_queryableVariableTemplateCache, ptidToDelete);
      ProcessCellMap.deleteCacheByPTID(_processTemplateCellMapCache, ptidToDelete);
      UndoActionB.deleteCacheByPTID(_undoActionBCache, ptidToDelete);
      // The associated-type value 2 matches the one used when loading, so the same entries are
      // removed.
      StaffQueryTemplate.deleteCacheByAssociatedOid(_staffQueryTemplateCache, 2, ptidToDelete);

      // clear the task template data as well
      deleteTaskTemplateDataFromCache(ptidToDelete, false);
      
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey(ptidToDelete);
      // The template entry itself is removed only after all of its dependents.
      _processTemplateBCache.delete(pk);

      // Resetting this keeps the shortcut lookup from handing back the removed template. Only this
      // Tom's field is reset; the caches are shared, but other Tom instances keep their own
      // last-used reference.
      _lastUsedProcessTemplate = null;

    }  // synchronized

    if (TraceLog.isTracing)
      TraceLog.exit();
  }


    /**
     * The process template returned by the last lookup.
     */
    private ProcessTemplateB _lastUsedProcessTemplate = null;

    /**
     * Returns the cached process template and loads it with all dependents on a miss. For a
     * transient ID that is not cached, the result is null.
     */
    final ProcessTemplateB assertBpelProcessTemplateInCache(PTID ptid) {

        Assert.assertion(ptid.getObjectMetaType() ==
        16, "assertBpelProcessTemplateInCache with wrong ID type");

        // The shortcut compares PTIDs by identity (==), not equals. An equal ID held in a
        // different object misses the shortcut and falls through to the cache lookup, which is
        // slower but gives the same result.
        if (_lastUsedProcessTemplate != null
        && _lastUsedProcessTemplate._pk._idPTID == ptid)
            return _lastUsedProcessTemplate;

        // One key object is reused for every lookup, so each call overwrites it. It is only valid
        // until the next call on this Tom.
        _bpelProcessTemplatePrimKey._idPTID = ptid;

        // Look in the Session level cache first.
        ProcessTemplateB bpelProcessTemplate = (ProcessTemplateB)
        _processTemplateBCache.get(_bpelProcessTemplatePrimKey);
        // Transient IDs never come from the database, so a transient ID missing from the cache
        // yields null.
        if (bpelProcessTemplate == null
        // do not read transient ids from database
        && ptid.isPersistent()) {

            // All dependent objects are read before the template itself, which is fetched last.
            // The whole load runs under the lock, so concurrent misses for uncached templates are
            // serialized.
            synchronized(_processTemplateBCache){

                // retry the process cache
                bpelProcessTemplate = (ProcessTemplateB)
                _processTemplateBCache.get(_bpelProcessTemplatePrimKey);
                // Another thread may have loaded the template while this one waited for the lock.
                // Returning here avoids reading the dependents a second time.
                if(bpelProcessTemplate != null) {
                    _lastUsedProcessTemplate = bpelProcessTemplate;
                    return bpelProcessTemplate;
                }

                // Preload the dependent objects of the process template
                // into their caches.
                ActivityTemplateB.selectDbByPTID(this, ptid, _activityTemplateBCache);
                AlarmTemplateB.selectDbByPTID(this, ptid, _alarmTemplateBCache);
                FaultHandlerTemplateB.selectDbByPTID(this, ptid, _faultHandlerTemplateBCache);
                LinkTemplateB.selectDbByPTID(this, ptid, _linkTemplateBCache);
                ResetTemplateB.selectDbByPTID(this, ptid, _resetTemplateBCache);
                ScopeTemplateB.selectDbByPTID(this, ptid, _scopeTemplateBCache);
                ServiceTemplateB.selectDbByPTID(this, ptid, _serviceTemplateBCache);
                ActivityServiceTemplateB.selectDbByPTID(this, ptid, _activityServiceTemplateBCache);
                PartnerLinkTemplateB.selectDbByPTID(this, ptid, _partnerLinkTemplateBCache);
                UriTemplateB.selectDbByPTID(this, ptid, _uriTemplateBCache);
                VariableTemplateB.selectDbByPTID(this, ptid, _variableTemplateBCache);
                VariableMappingTemplateB.selectDbByPTID(this, ptid, _variableMappingTemplateBCache);
                ClientSettingTemplateB.selectDbByPTID(this, ptid, _clientSettingTemplateBCache);
                ActivityFaultTemplateB.selectDbByPTID(this, ptid, _activityFaultTemplateBCache);
                AssignTemplateB.selectDbByPTID(this, ptid, _assignTemplateBCache);
                StaffQueryTemplate.selectDbByAssociatedOid(this, 2, ptid, _staffQueryTemplateCache);
                VariableStackTemplateB.selectDbByPTID(this, ptid, _variableStackTemplateBCache);
                LinkBoundaryTemplateB.selectDbByPTID(this, ptid, _linkBoundaryTemplateBCache);
                CorrelationSetTemplateB.selectDbByPTID(this, ptid, _correlationSetTemplateBCache);
                CorrelationTemplateB.selectDbByPTID(this, ptid, _correlationTemplateBCache);
                PropertyAliasTemplateB.selectDbByPTID(this, ptid, _propertyAliasTemplateBCache);
                EventHandlerTemplateB.selectDbByPTID(this, ptid, _eventHandlerTemplateBCache);
                CustomExtTemplateB.selectDbByPTID(this, ptid, _customExtTemplateBCache);
                ActivityTemplateAttrB.selectDbByPTID(this, ptid, _activityTemplAttrBCache);
                CustomStmtTemplateB.selectDbByPTID(this, ptid, _customStmtTemplateBCache);
                ServiceLocationTemplateB.selectDbByPTID(this, ptid, _serviceLocationTemplateBCache);
                ServiceFaultTemplateB.selectDbByPTID(this, ptid, _serviceFaultTemplateBCache);
                EHAlarmTemplateB.selectDbByPTID(this, ptid, _ehAlarmTemplateBCache);
                ProcessTemplateAttributeB.selectDbByPTID(this, ptid, _processTemplateAttributeBCache);
                ForEachTemplateB.selectDbByPTID(this, ptid, _forEachTemplateBCache);
                QueryableVariableTemplate.selectDbByPTID(this, ptid, _queryableVariableTemplateCache);
        
                // Finally, if the process template itself has not been read, read now.
                bpelProcessTemplate = ProcessTemplateB.get(this,
                ptid, ptid.isPersistent(), _processTemplateBCache, _isCacheVisible);

                _lastUsedProcessTemplate = bpelProcessTemplate;

                return bpelProcessTemplate;
            }

        }
        // This also runs on a miss with a transient ID, where it sets the shortcut to null.
        _lastUsedProcessTemplate = bpelProcessTemplate;

        return bpelProcessTemplate;
    }

    /**
     * Purpose:         Returns the TaskTemplate from the cache. If it is persistent and
     *                  not yet cached, it and its dependent objects are loaded from the
     *                  database.
     */
    final TaskTemplate assertHTMTaskTemplateInCache(TKTID tktid) {

        Assert.assertion(tktid.getObjectMetaType() ==
                         32,
                "assertHTMTaskTemplateInCache with wrong ID type");

        // The key object is reused for every lookup in the same way as
        // _bpelProcessTemplatePrimKey.
        _taskTemplatePrimKey._idTKTID = tktid;
        TaskTemplate taskTemplate = (TaskTemplate)
        _taskTemplateCache.get(_taskTemplatePrimKey);
        // Task templates have no last-used shortcut; every call goes through the cache.
        if (taskTemplate == null
        // do not read transient ids from database
        && tktid.isPersistent()) {

            synchronized(_taskTemplateCache){

                // retry the cache get
                taskTemplate = (TaskTemplate)
                _taskTemplateCache.get(_taskTemplatePrimKey);
                // A template loaded by another thread while this one waited for the lock is
                // returned without reading its dependents again.
                if(taskTemplate != null) {
                    return taskTemplate;
                }

                // The TaskTemplate was not found in the cache, look in database.
                TaskTemplLDesc.selectDbByTKTID(this, tktid, _taskTemplLDescCache);
                EscTemplLDesc.selectDbByTKTID(this, tktid, _escTemplLDescCache);
                TTaskMessageDefinition.selectDbByTKTID(this, tktid,
                                                       _tTaskMessageDefinitionCache);
                TaskTemplCProp.selectDbByTKTID(this, tktid, _taskTemplCPropCache);
                EscTemplCProp.selectDbByTKTID(this, tktid, _escTemplCPropCache);
                EscalationTemplate.selectDbByTKTID(this, tktid,
                                                   _escalationTemplateCache);
                TServiceDescription.selectDbByTKTID(this, tktid, _tServiceDescriptionCache);

                // Finally, if the task template itself has not been read, read now.
                taskTemplate = TaskTemplate.get(this,
                                    tktid,
                                    tktid.isPersistent(),
                                    _taskTemplateCache,
                                    _isCacheVisible);
                return taskTemplate;
                }
        }

        return taskTemplate;
    }
    
    //------------------------------------------------------------------------
    // Cache and statistics operations.
    //------------------------------------------------------------------------
    /**
     * Returns the current number of entries of each cache of this tom.
     * The sizes are returned in a HashMap. The Key is the name of the cache, the
     * Value a java.util.Integer object with the cached entries.
     *
     * @return The HashMap object with the statistic information.
     */
    public final HashMap getCacheSizes() {
      HashMap map = new HashMap();
      // Cache names are used as keys. Instance caches are put after template caches, so a name
      // present in both maps to the instance cache size.
      for(int i = 0; i < Tom._tomTemplateCaches.length; i++) {
        map.put(_tomTemplateCaches[i].getClassName(),
          new Integer(_tomTemplateCaches[i].size()));
      }
  
      for(int i = 0; i < _tomInstanceCaches.length; i++) {
        map.put(_tomInstanceCaches[i].getClassName(),
          new Integer(_tomInstanceCaches[i].size()));
      }
      return map;
    }
    
    final List getDebugCaches() {
      ArrayList result = new ArrayList();
      // The cache objects themselves are returned, template caches first and then instance caches.
      for(int i = 0; i < _tomTemplateCaches.length; i++)
        result.add(_tomTemplateCaches[i]);

      for(int i = 0; i < _tomInstanceCaches.length; i++)
        result.add(_tomInstanceCaches[i]);   

      return result;
    }

    //------------------------------------------------------------------------
    // New object instance operations.
    //------------------------------------------------------------------------

    public final ProcessTemplateB newProcessTemplateB(boolean isPersistent) {
        if (TraceLog.isTracing)
            TraceLog.entry(isPersistent?"persistent":"transient");


        // Only persistent templates need database access; transient ones can be created without a
        // connection or data source.
        Assert.precondition( !isPersistent || _con != null || _dataSource != null,
                "!isPersistent || _con != null || _dataSource != null");
        
        // The new ID uses meta type 16, which the assertions in the lookup and delete methods
        // require.
        ProcessTemplateBPrimKey pk = new
        ProcessTemplateBPrimKey(new PTIDimpl(isPersistent, (byte) 16));

        ProcessTemplateB processTemplB = new ProcessTemplateB(pk, true, isPersistent);
        _aNewTemplateObjects.add(processTemplB);

        // The template goes into the shared cache immediately, so lookups by its PTID find it,
        // including transient ones that are never read from the database.
        _processTemplateBCache.addOrReplace(processTemplB, 1);

        if (TraceLog.isTracing)
            TraceLog.exit(processTemplB.getPTID());
        return processTemplB;
    }


    /**
     * Purpose: check cache on already existing process template
     * and merge this list with templates saved in the database
     * if and only if the entries do not exist in both lists.
     * @param processTemplBName the process template name.
     */
    public final List getProcessTemplatesB(String processTemplBName) {

        // first get list from database
        List processTemplatesB = ProcessTemplateB.selectDbByName(this, processTemplBName, null);

        // now look at the session cache and add if not existent
        List processTemplatesBCache = ProcessTemplateB.selectCacheByName(_processTemplateBCache, processTemplBName, _isCacheVisible);

        // The result is the database list plus any cached template whose PTID does not appear
        // among the database entries.
        int numberProcessTemplatesBCache = processTemplatesBCache.size();
        // and merge with cache objects
        if(numberProcessTemplatesBCache == 0){
          // nothing to merge
          return processTemplatesB;
        }

        int numberProcessTemplatesB  = processTemplatesB.size();
        // When either list is empty, the other list is returned as it is. Otherwise the database
        // list is extended in place and returned.
        if(numberProcessTemplatesB == 0){
          // nothing to merge
          return processTemplatesBCache;
        }

        // now iterate and check if process is already in the list
        ProcessTemplateB cachedTemplateB = null;
        for(int i=0 ; i<numberProcessTemplatesBCache ; i++) {
          // get and check the process template in this list
          cachedTemplateB = (ProcessTemplateB) processTemplatesBCache.get(i);
          boolean bAlreadyInList = false;
          // The bound is the original database count, so each cached template is compared only
          // with database entries and never with cached ones already appended. The cost is one
          // comparison per pair, for example 3 cached by 40 database templates gives 120
          // comparisons.
          for(int j=0 ; j<numberProcessTemplatesB ; j++) {
            ProcessTemplateB templateBInList = (ProcessTemplateB) processTemplatesB.get(j);
            // Unlike the last-used shortcut, this comparison uses equals on the PTIDs.
            if (cachedTemplateB.getPTID().equals(templateBInList.getPTID())) {
              bAlreadyInList = true;
              break;
            }
          }
          if(! bAlreadyInList) {
            // if the new template is not in the list, add to list
            processTemplatesB.add(cachedTemplateB);
          }
        }
        return processTemplatesB;

    }


    /**
    * Get a List of ProcessTemplates with the given name and given application name
    * @param processName name of the wanted ProcessTemplate
    * @param appName name of the application
    * @return the list of matching process templates
    */
    public final List getProcessTemplatesB(String processName,  String appName) {

        if (TraceLog.isTracing)
            TraceLog.entry( "" + processName  + ", " +  appName );

        // Only the database is queried. Templates that so far exist only in the cache are not part
        // of the result.
        List processTemplates = ProcessTemplateB.selectDbByNameApplicationName(this, processName, appName, null);

        if (TraceLog.isTracing)
            TraceLog.exit("" + processTemplates.size());
        return processTemplates;
    }


    /**
     * Returns the process template with the given ID.
     *
     * @param ptid the process template ID
     * @return the process template, or null if ptid is null
     */

    public final ProcessTemplateB getProcessTemplateB(PTID ptid) {
        // A null ID gives null. A transient ID that is not cached also ends up as null.
        if (ptid == null)
            return null;
        return assertBpelProcessTemplateInCache(ptid);
    }
}
