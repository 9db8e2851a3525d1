package com.ibm.bpe.database;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.SQLException;
import java.util.List;

public abstract class Tom implements DbAccessInterface, DatabaseContext {


  //proxy cache for all process templates
  static TemplateCache                _processTemplateCache;

  ProcessTemplateB                    _lastUsedProcessTemplate           = null;


  boolean                             _isCacheVisible                    = false;


  // cache for undo actions

  private final TomInstanceCache      _undoActionBCache                  = new TomInstanceCache(
                                                                                 "UndoActionB",
                                                                                 null);

  // PRIMARY KEY caches for process templates

  //primary cache for all process templates
  final static TomTemplateCache       _processTemplateBCache;
  final static TomTemplateCache       _scopeTemplateBCache;
  final static TomTemplateCache       _serviceTemplateBCache;
  final static TomTemplateCache       _activityServiceTemplateBCache;
  final static TomTemplateCache       _activityTemplateBCache;
  final static TomTemplateCache       _alarmTemplateBCache;
  final static TomTemplateCache       _faultHandlerTemplateBCache;
  final static TomTemplateCache       _linkTemplateBCache;
  final static TomTemplateCache       _resetTemplateBCache;
  final static TomTemplateCache       _variableTemplateBCache;
  final static TomTemplateCache       _activityFaultTemplateBCache;
  final static TomTemplateCache       _partnerLinkTemplateBCache;
  final static TomTemplateCache       _uriTemplateBCache;
  final static TomTemplateCache       _clientSettingTemplateBCache;
  final static TomTemplateCache       _assignTemplateBCache;
  final static TomTemplateCache       _variableStackTemplateBCache;
  final static TomTemplateCache       _linkBoundaryTemplateBCache;
  final static TomTemplateCache       _correlationSetTemplateBCache;
  final static TomTemplateCache       _correlationTemplateBCache;
  final static TomTemplateCache       _propertyAliasTemplateBCache;
  final static TomTemplateCache       _eventHandlerTemplateBCache;
  final static TomTemplateCache       _customExtTemplateBCache;
  final static TomTemplateCache       _customStmtTemplateBCache;
  final static TomTemplateCache       _ehAlarmTemplateBCache;
  final static TomTemplateCache       _variableMappingTemplateBCache;
  final static TomTemplateCache       _serviceLocationTemplateBCache;
  final static TomTemplateCache       _serviceFaultTemplateBCache;
  final static TomTemplateCache       _processTemplateAttributeBCache;
  final static TomTemplateCache       _activityTemplAttrBCache;
  final static TomTemplateCache       _forEachTemplateBCache;

  final static TomTemplateCache       _graphicalProcessModelCache;

  final static TomTemplateCache       _queryableVariableTemplateCache;

  final static TomTemplateCache       _migrationPlanTemplateCache;

  final static TomTemplateCache       _idMappingTemplateCache;

  final static TomTemplateCache       _changeGroupTemplateCache;

  final static TomTemplateCache       _changeGroupImpactTemplateCache;

  final static TomTemplateCache       _migrationPlanVarTemplateCache;
  
  final static TomTemplateCache       _regionTemplateCache;
  
  final static TomTemplateCache       _regionContentTemplateCache;
   

  /**
   * Requests all AdHocTaskTemplates
   */
  public final List getAdHocTaskTemplates() {
    return TaskTemplate.selectDbByIsAdHoc(this, true, null);
  }

  /**
   * Requests the ProcessTemplate object for the given PTID using the cache
   */
  public final ProcessTemplateB getProcessTemplateB(PTID ptid) {
    if ( ptid == null ) {
      return null;
    }
    // Returns the cached template, loading it into the cache if needed. The null check above keeps
    // a missing PTID out of the cache lookup.
    return assertBpelProcessTemplateInCache(ptid);
  }

  /**
   * Inspects the process template cache for the template with the given
   * process template name that is valid now
   *
   * @param processTemplName
   * @return first best matching process template or null
   */
  public final ProcessTemplateB getProcessTemplateB(String processTemplName) {

    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplName);
    }

    // take NOW for valid from
    UTCDate timeNow = new UTCDate();
    ProcessTemplateB processTemplate = null;

    BestMatchingProcessTemplateKey key = new BestMatchingProcessTemplateKey(
        processTemplName);
    // Picks the template for this name whose validity covers the current time. A null PTID (no
    // match) gives null through getProcessTemplateB(PTID).
    PTID ptid = (PTID) _processTemplateCache.getBestMatching(key, timeNow);
    processTemplate = getProcessTemplateB(ptid);

    if (TraceLog.isTracing) {
      TraceLog.exit((processTemplate == null ? "null" : processTemplate
          .getPTID().toString()));
    }

    return processTemplate;
  }

  /**
   * Retrieves a process template for the given lookup name.
   * The template is looked up in the cache first; if it is not there
   * (and Tom is not transient), it is retrieved from db and put into the cache.
   *
   * @param sBean60LookupName
   * @return the template if found and not in state 3, otherwise null
   */
  public final ProcessTemplateB getProcessTemplateBByLookupName(String sBean60LookupName){

    if (TraceLog.isTracing) {
      TraceLog.entry(sBean60LookupName);
    }

    ProcessTemplateB pt = ProcessTemplateB.selectCacheBySBean60LookupName(_processTemplateBCache, sBean60LookupName, _isCacheVisible);
    // A transient Tom never reads the database, so a cache miss there always returns null.
    if (pt == null && ! isTransient() ) {
      pt = ProcessTemplateB.selectDbBySBean60LookupName(this, sBean60LookupName, null);
      // since pt had not been in _processTemplateBCache, must be updated:
      if ( (pt != null) &&  (pt.getState()  !=  3) ) {
        pt = assertBpelProcessTemplateInCache(pt.getPTID());
      }
    }
    // a template in state 3 is not returned
    if(pt!=null && pt.getState()==3){
      pt=null;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(pt));
    }
    return pt;
  }


  /**
   * Requests ProcessTemplate object by name from the db.
   * If it does not exist, an application lock is obtained
   * to assure that no other thread does the same installation in parallel
   *
   * @param name     wanted name of process template
   * @param validFrom  Date when process template is valid
   * @return         the wanted process template or null
   */
  public final ProcessTemplateB getProcessTemplateBOrLock4Install(String name, UTCDate validFrom) {

    if (TraceLog.isTracing) {
      TraceLog.entry(name + ", " + validFrom);
    }

    // look up in db
    ProcessTemplateB pt = ProcessTemplateB.selectDbByNameValid(this, name, validFrom, null);
    if (pt == null) {
      // template does not yet exist, we do a installation lock (application lock)

      // create ID to synchronize
      String id = name + validFrom.getTime();

      // look up again with lock on db
      try {

        // Lock on name plus validFrom millis, then query again: another thread may have installed
        // the same template between the first unlocked lookup and taking the lock. Without the
        // second query, two threads could both see null and install twice. The caller keeps the
        // lock for the installation that follows.
        synchronizeByIdentifier(id);
        pt = ProcessTemplateB.selectDbByNameValid(this, name, validFrom, null);

      } catch (SQLException e) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new TomSQLException(e);

      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit((pt != null ? String.valueOf(pt.getPTID()) : String.valueOf(pt)));
    }

    return pt;
  }

  /**
   * Requests ProcessTemplate object by name using an application lock
   *
   * @param name     wanted name of process template
   * @param validFrom  Date when process template is valid
   * @return         the wanted process template or null
   */
  public final ProcessTemplateB getProcessTemplateBAndLock4Uninstall(String name, UTCDate validFrom) {

    if (TraceLog.isTracing) {
      TraceLog.entry(name + ", " + validFrom);
    }

    ProcessTemplateB pt = null;

    // create ID to synchronize
    String id = name + validFrom.getTime();

    // look up with lock on db
    try {

      synchronizeByIdentifier(id);
      pt = ProcessTemplateB.selectDbByNameValid(this, name, validFrom, null);

    } catch (SQLException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new TomSQLException(e);

    }

    if (TraceLog.isTracing) {
      TraceLog.exit((pt != null ? String.valueOf(pt.getPTID()) : null));
    }

    return pt;
  }

  /**
   * Requests ProcessTemplate object by name using the cache
   *
   * @param name     wanted name of process template
   * @param validFrom  Date when process template is valid
   * @return         the wanted process template or null
   */
  public final ProcessTemplateB getProcessTemplateB(String name, UTCDate validFrom) {

    ProcessTemplateB processTemplate=ProcessTemplateB.selectCacheByNameValid(_processTemplateBCache, name,
                                        validFrom, _isCacheVisible);
    // look up in db
    if (processTemplate == null && ! isTransient() ) {
      processTemplate = ProcessTemplateB.selectDbByNameValid(this, name, validFrom,
                                          null);

      // since ProcessTemplate has not been found in cache, must be updated
      if (processTemplate != null) {
        // The database copy is swapped for the instance held in the primary cache, so later cache
        // lookups and this caller share one object.
        processTemplate = assertBpelProcessTemplateInCache(processTemplate.getPTID());
      }
    }

    return processTemplate;

  }

  /**
   * Deletes all data belonging to this process template and finally the template itself
   *
   * @param processTemplate  Process model to be deleted
   * @param bDeleteInstances if true, the process instances of the template are deleted, too;
   *                         otherwise the template must not have any instances
   * @return                 1
   */
  public final int deleteProcessTemplateB(ProcessTemplateB processTemplate, boolean bDeleteInstances)
      throws TomCannotDeleteTemplateException {

    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplate.getPTID());
    }

    ProcessTemplateB processTemplToDelete = processTemplate;
    String name = processTemplate.getName();
    UTCDate validFrom = processTemplate.getValidFrom();

    // Without instance deletion, any existing instance aborts the delete before a cache or
    // database row is touched.
    if (bDeleteInstances == false) {
      if (hasProcessInstanceB(processTemplToDelete.getPTID())) {
        throw new TomCannotDeleteTemplateException(processTemplToDelete
            .getPTID().toString()
            + " " + name);
      }
    }

    PTID ptidToDelete = processTemplToDelete.getPTID();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, ptidToDelete.toString());
    }

    ProcessTemplateBPrimKey pk = (ProcessTemplateBPrimKey) processTemplToDelete
        .getPrimKey();

    // delete the task template data belonging to this process template
    deleteTaskTemplateData(ptidToDelete, bDeleteInstances, true);

    // delete ProcessTemplate
    deleteProcessTemplateB(ptidToDelete, pk);

    if (bDeleteInstances) {
      // delete all instances and any corresponding scheduler entries
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process instances");
      }
      
      // Instances are read by PTID after the template rows are deleted. This relies on instance
      // rows not having been removed along with the template.
      List listOfInstances = getProcessInstancesB(ptidToDelete);
      int numberOfInstances = listOfInstances.size();
      for (int n = 0; n < numberOfInstances; n++) {
        ProcessInstanceB processInstance = (ProcessInstanceB) listOfInstances
            .get(n);
        deleteProcessInstanceB(processInstance);
        // Scheduler entries are keyed by the PIID string, so they are removed one instance at a
        // time.
        deleteSchedulerEntries(processInstance.getPIID().toString());
      }
    }

    BestMatchingProcessTemplateKey templateKey = 
                   new BestMatchingProcessTemplateKey(name);
    // The best-matching proxy cache is keyed by name and validFrom, not PTID. Without this,
    // getProcessTemplateB(String) could still resolve the deleted template.
    _processTemplateCache.remove(templateKey, validFrom);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    // Always 1; failures are reported only by exception.
    return 1;

  }

  /**
   * notify Tom that a process template has been deleted in the database
   * remove from Tom's caches
   * 
   * @param name     name of the deleted template
   * @param validFrom valid from date of the deleted template
   */
  public final void notifyDeletedProcessTemplate(String name, UTCDate validFrom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(name + ", " +validFrom);
    }
    // Only the in-memory caches change here; the database rows were deleted elsewhere.
    deleteProcessTemplateBFromCache(name, validFrom);

    BestMatchingProcessTemplateKey templateKey = 
      new BestMatchingProcessTemplateKey(name);
    boolean removed = _processTemplateCache.remove(templateKey, validFrom);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(removed));
    }
  };

  /**
   * Deletes the template data for the given PTID from the caches and,
   * if the PTID is persistent, from the data base
   *
   * @param ptidToDelete   PTID for which to delete the data
   * @param pk             Process Template Key to be deleted
   */
  private void deleteProcessTemplateB(PTID ptidToDelete, ProcessTemplateBPrimKey pk)
      {

    // remove affected data from secondary caches
    clearProcessTemplateSecondaryCache();

    // delete template data branch from caches
    ScopeTemplateB.deleteCacheByPTID(_scopeTemplateBCache, ptidToDelete);
    ServiceTemplateB.deleteCacheByPTID(_serviceTemplateBCache, ptidToDelete);
    ActivityServiceTemplateB.deleteCacheByPTID(_activityServiceTemplateBCache,
        ptidToDelete);
    ActivityTemplateB.deleteCacheByPTID(_activityTemplateBCache,
        ptidToDelete);
    AlarmTemplateB.deleteCacheByPTID(_alarmTemplateBCache, ptidToDelete);
    FaultHandlerTemplateB.deleteCacheByPTID(_faultHandlerTemplateBCache,
        ptidToDelete);
    LinkTemplateB.deleteCacheByPTID(_linkTemplateBCache, ptidToDelete);
    ResetTemplateB.deleteCacheByPTID(_resetTemplateBCache, ptidToDelete);
    VariableTemplateB.deleteCacheByPTID(_variableTemplateBCache,
        ptidToDelete);
    VariableMappingTemplateB.deleteCacheByPTID(
        _variableMappingTemplateBCache, ptidToDelete);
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
    ServiceFaultTemplateB.deleteCacheByPTID(_serviceFaultTemplateBCache,
          ptidToDelete);
    ActivityTemplateAttrB.deleteCacheByPTID(_activityTemplAttrBCache,
          ptidToDelete);
    ProcessTemplateAttributeB.deleteCacheByPTID(_processTemplateAttributeBCache,
          ptidToDelete);
    ForEachTemplateB.deleteCacheByPTID(_forEachTemplateBCache,
          ptidToDelete);
    GraphicalProcessModel.deleteCacheByPTID
          (_graphicalProcessModelCache, ptidToDelete);
    QueryableVariableTemplate.deleteCacheByPTID
    (_queryableVariableTemplateCache, ptidToDelete);

    // The migration plans are read before their cache entries are deleted, because the same list
    // is reused below to delete the database rows by MPTID.
    List<MigrationPlanTemplate> mptList = MigrationPlanTemplate.selectDbByTargetPTID(this, ptidToDelete, _migrationPlanTemplateCache);
    for (MigrationPlanTemplate migrationPlanTemplate : mptList) {
      // delete 4th level based on mptid of target:
      MPTID MPTID = migrationPlanTemplate.getMPTID();
      // Children are removed by MPTID before the plans themselves, since after
      // deleteCacheByTargetPTID the MPTIDs could no longer be found.
      IDMappingTemplate.deleteCacheByMPTID(_idMappingTemplateCache, MPTID);
      ChangeGroupTemplate.deleteCacheByMPTID(_changeGroupTemplateCache, MPTID);
      ChangeGroupImpactTemplate.deleteCacheByMPTID(_changeGroupImpactTemplateCache, MPTID);
      MigrationPlanVarTemplate.deleteCacheByMPTID(_migrationPlanVarTemplateCache, MPTID);
    }
    MigrationPlanTemplate.deleteCacheByTargetPTID(_migrationPlanTemplateCache, ptidToDelete);
    //besides the mpts with targetptid there could be additional mpts with sourceptid (which wouldn't have been found above)
    MigrationPlanTemplate.deleteCacheBySourcePTID(_migrationPlanTemplateCache, ptidToDelete);
    IDMappingTemplate.deleteCacheBySourcePTID(_idMappingTemplateCache, ptidToDelete);
    ChangeGroupTemplate.deleteCacheBySourcePTID(_changeGroupTemplateCache, ptidToDelete);
    ChangeGroupImpactTemplate.deleteCacheBySourcePTID(_changeGroupImpactTemplateCache, ptidToDelete);
    MigrationPlanVarTemplate.deleteCacheBySourcePTID(_migrationPlanVarTemplateCache, ptidToDelete);
    RegionTemplate.deleteCacheByPTID(_regionTemplateCache, ptidToDelete);
    RegionContentTemplate.deleteCacheByPTID(_regionContentTemplateCache, ptidToDelete);
    UndoActionB.deleteCacheByPTID(_undoActionBCache, ptidToDelete);
    // The first argument 2 is passed as it stands and selects which staff queries are removed for
    // this PTID.
    deleteStaffQuery(2, ptidToDelete);

    // delete template branch from primary cache
    ProcessTemplateBPrimKey primKeyToDelete = pk;

    // The primary entry goes last among the cache steps, after all dependent branches.
    _processTemplateBCache.delete(primKeyToDelete);
    // The last-used template may be the deleted one, so the shortcut is reset.
    _lastUsedProcessTemplate = null;

    // delete template data branch from data base
    if (ptidToDelete.isPersistent()) {
      try {
        DbAccScopeTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccServiceTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccActivityServiceTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccActivityTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccAlarmTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccFaultHandlerTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccLinkTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccResetTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccVariableTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccVariableMappingTemplateB.deleteDbByPTID(this,
            ptidToDelete);

        DbAccActivityFaultTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccPartnerLinkTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccUriTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccClientSettingTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccAssignTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccVariableStackTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccLinkBoundaryTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccCorrelationSetTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccCorrelationTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccPropertyAliasTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccEventHandlerTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccEHAlarmTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccCustomExtTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccCustomStmtTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccServiceLocationTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccServiceFaultTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccActivityTemplateAttrB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccProcessTemplateAttributeB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccForEachTemplateB.deleteDbByPTID(this,
            ptidToDelete);
        DbAccGraphicalProcessModel.deleteDbByPTID(this,
            ptidToDelete);
        DbAccQueryableVariableTemplate.deleteDbByPTID(this,
            ptidToDelete);
        // Undo actions are removed from the database here as well as from the per-instance cache
        // above.
        DbAccUndoActionB.deleteDbByPTID(this, ptidToDelete);
        for (MigrationPlanTemplate migrationPlanTemplate : mptList) {
          // delete 4th level based on mptid of target:
          MPTID MPTID = migrationPlanTemplate.getMPTID();
          DbAccIDMappingTemplate.deleteDbByMPTID(this, MPTID);
          DbAccChangeGroupTemplate.deleteDbByMPTID(this, MPTID);
          DbAccChangeGroupImpactTemplate.deleteDbByMPTID(this, MPTID);
          DbAccMigrationPlanVarTemplate.deleteDbByMPTID(this, MPTID);
        }
        // Plans by target PTID are deleted after their MPTID children, mirroring the cache order
        // above.
        DbAccMigrationPlanTemplate.deleteDbByTargetPTID(this, ptidToDelete);
        //besides the mpts with targetptid there could be additional mpts with sourceptid (which wouldn't have been found above)
        DbAccMigrationPlanTemplate.deleteDbBySourcePTID(this, ptidToDelete);
        DbAccIDMappingTemplate.deleteDbBySourcePTID(this, ptidToDelete);
        DbAccChangeGroupTemplate.deleteDbBySourcePTID(this, ptidToDelete);
        DbAccChangeGroupImpactTemplate.deleteDbBySourcePTID(this, ptidToDelete);
        DbAccMigrationPlanVarTemplate.deleteDbBySourcePTID(this, ptidToDelete);
        DbAccRegionTemplate.deleteDbByPTID(this,ptidToDelete);
        DbAccRegionContentTemplate.deleteDbByPTID(this,ptidToDelete);
        // The template row itself goes last, after every row keyed by its PTID.
        DbAccProcessTemplateB.delete(this, pk);
      } catch (SQLException exc) {
        throw new TomSQLException(exc);
      }
    }
  }

  /**
   * Clears all secondary caches for Process Template Beans
   */
  private void clearProcessTemplateSecondaryCache() {
    ScopeTemplateB.clearSecondaryCaches();
    ServiceTemplateB.clearSecondaryCaches();
    ActivityServiceTemplateB.clearSecondaryCaches();
    ActivityTemplateB.clearSecondaryCaches();
    AlarmTemplateB.clearSecondaryCaches();
    FaultHandlerTemplateB.clearSecondaryCaches();
    LinkTemplateB.clearSecondaryCaches();
    ResetTemplateB.clearSecondaryCaches();
    VariableTemplateB.clearSecondaryCaches();
    VariableMappingTemplateB.clearSecondaryCaches();
    ActivityFaultTemplateB.clearSecondaryCaches();
    PartnerLinkTemplateB.clearSecondaryCaches();
    UriTemplateB.clearSecondaryCaches();
    ClientSettingTemplateB.clearSecondaryCaches();
    AssignTemplateB.clearSecondaryCaches();
    VariableStackTemplateB.clearSecondaryCaches();
    LinkBoundaryTemplateB.clearSecondaryCaches();
    CorrelationSetTemplateB.clearSecondaryCaches();
    CorrelationTemplateB.clearSecondaryCaches();
    PropertyAliasTemplateB.clearSecondaryCaches();
    EventHandlerTemplateB.clearSecondaryCaches();
    EHAlarmTemplateB.clearSecondaryCaches();
    CustomExtTemplateB.clearSecondaryCaches();
    CustomStmtTemplateB.clearSecondaryCaches();
    ServiceLocationTemplateB.clearSecondaryCaches();
    ServiceFaultTemplateB.clearSecondaryCaches();
    ActivityTemplateAttrB.clearSecondaryCaches();
    ProcessTemplateAttributeB.clearSecondaryCaches();
    ForEachTemplateB.clearSecondaryCaches();
    GraphicalProcessModel.clearSecondaryCaches();
    QueryableVariableTemplate.clearSecondaryCaches();
    // StaffQueryTemplate has its secondary caches cleared here, but it has no per-PTID cache step
    // above; its entries are removed by deleteStaffQuery instead.
    StaffQueryTemplate.clearSecondaryCaches();
    
    // Migration and region templates use the same secondary-cache clearing as the process template
    // beans above.
    MigrationPlanTemplate.clearSecondaryCaches();
    IDMappingTemplate.clearSecondaryCaches();
    ChangeGroupTemplate.clearSecondaryCaches();
    ChangeGroupImpactTemplate.clearSecondaryCaches();
    MigrationPlanVarTemplate.clearSecondaryCaches();
    RegionTemplate.clearSecondaryCaches();
    RegionContentTemplate.clearSecondaryCaches();
  }

}
