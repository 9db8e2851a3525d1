/*
 * Finds, caches, locks and deletes BPEL process templates for a database context held in _con or
 * _dataSource. Lookup by name goes to the shared template cache first. Persistent cache hits may
 * be rechecked against the database when _checkForNewVersion is set or the template's execution
 * mode is 2. The database is read only on a cache miss. Both the database lookup and the recheck
 * rerun their query while skipping templates whose application is not registered in
 * getProcessApplications(). Deletion clears every per-type template cache before the database
 * rows, so cache and table lists must be kept in step.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public class Tom implements DbAccessInterface, DatabaseContext {

  /**
   * Database access paths require _con or _dataSource to be non-null; the lookup methods test
   * exactly this pair before querying, and the database helpers assert it.
   */
  private DataSource _dataSource = null;

  /**
   * Reset to null whenever a template is deleted, so it can never keep referring to a removed
   * template.
   */
  private ProcessTemplateB _lastUsedProcessTemplate = null;
  
  private Connection _con = null;

  /**
   * When true, every persistent template found in the cache is rechecked against the database;
   * when false, only templates whose execution mode is 2 are rechecked.
   */
  private boolean _checkForNewVersion = false;
  /**
   * Passed unchanged to the cache selectors; this class never reads it for any other purpose.
   */
  private boolean _isCacheVisible = false;

  
  /**
   * Unlike the template caches below, this cache is a per-instance field, so a delete clears undo
   * actions only from this Tom's own cache.
   */
  private final TomInstanceCache _undoActionBCache = 
    new TomInstanceCache("UndoActionB", null);
  
  /**
   * The template caches are static, so every Tom object in the class loader shares them. Each
   * cache has a matching deleteCacheByPTID call in the private deleteProcessTemplateB, and adding
   * a cache requires adding that call too.
   */
  static final TomTemplateCache _processTemplateBCache = 
      new TomTemplateCache("ProcessTemplateB");
  static final TomTemplateCache _scopeTemplateBCache = 
      new TomTemplateCache("ScopeTemplateB");
  static final TomTemplateCache _serviceTemplateBCache = 
      new TomTemplateCache("ServiceTemplateB");
  static final TomTemplateCache _activityServiceTemplateBCache = 
      new TomTemplateCache("ActivityServiceTemplateB");
  static final TomTemplateCache _activityTemplateBCache = 
      new TomTemplateCache("ActivityTemplateB");
  static final TomTemplateCache _alarmTemplateBCache = 
      new TomTemplateCache("AlarmTemplateB");
  static final TomTemplateCache _faultHandlerTemplateBCache = 
      new TomTemplateCache("FaultHandlerTemplateB");
  static final TomTemplateCache _linkTemplateBCache = 
      new TomTemplateCache("LinkTemplateB");
  static final TomTemplateCache _resetTemplateBCache = 
      new TomTemplateCache("ResetTemplateB");
  static final TomTemplateCache _variableTemplateBCache = 
      new TomTemplateCache("VariableTemplateB");
  static final TomTemplateCache _activityFaultTemplateBCache = 
      new TomTemplateCache("ActivityFaultTemplateB");
  static final TomTemplateCache _partnerLinkTemplateBCache = 
      new TomTemplateCache("PartnerLinkTemplateB");
  static final TomTemplateCache _uriTemplateBCache = 
      new TomTemplateCache("UriTemplateB");
  static final TomTemplateCache _clientSettingTemplateBCache = 
      new TomTemplateCache("ClientSettingTemplateB");
  static final TomTemplateCache _assignTemplateBCache = 
      new TomTemplateCache("AssignTemplateB");
  static final TomTemplateCache _variableStackTemplateBCache = 
      new TomTemplateCache("VariableStackTemplateB");
  static final TomTemplateCache _linkBoundaryTemplateBCache = 
      new TomTemplateCache("LinkBoundaryTemplateB");
  static final TomTemplateCache _correlationSetTemplateBCache = 
      new TomTemplateCache("CorrelationSetTemplateB");
  static final TomTemplateCache _correlationTemplateBCache = 
      new TomTemplateCache("CorrelationTemplateB");
  static final TomTemplateCache _propertyAliasTemplateBCache = 
      new TomTemplateCache("PropertyAliasTemplateB");
  static final TomTemplateCache _eventHandlerTemplateBCache = 
      new TomTemplateCache("EventHandlerTemplateB");
  static final TomTemplateCache _customExtTemplateBCache = 
      new TomTemplateCache("CustomExtTemplateB");
  static final TomTemplateCache _customStmtTemplateBCache = 
      new TomTemplateCache("CustomStmtTemplateB");
  static final TomTemplateCache _ehAlarmTemplateBCache = 
      new TomTemplateCache("EHAlarmTemplateB");
  static final TomTemplateCache _variableMappingTemplateBCache = 
      new TomTemplateCache("VariableMappingTemplateB");
  static final TomTemplateCache _serviceLocationTemplateBCache = 
      new TomTemplateCache("ServiceLocationTemplateB");
  static final TomTemplateCache _serviceFaultTemplateBCache = 
      new TomTemplateCache("ServiceFaultTemplateB");
  static final TomTemplateCache _processTemplateAttributeBCache = 
      new TomTemplateCache("ProcessTemplateAttributeB");
  static final TomTemplateCache _activityTemplAttrBCache = 
      new TomTemplateCache("ActivityTemplAttrB");
  static final TomTemplateCache _forEachTemplateBCache =       
      new TomTemplateCache("ForEachTemplateB"); 
  static final TomTemplateCache _graphicalProcessModelCache =       
        new TomTemplateCache("GraphicalProcessModel"); 
  static final TomTemplateCache _queryableVariableTemplateCache =       
    new TomTemplateCache("QueryableVariableTemplate"); 
  
    
  /* = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = */
  /*                      Tom -- ProcessTemplateB                              */
  /* = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = */
  
  /**
   * Selects an appropriate <code>ProcessTemplateB</code> from the process
   * template cache
   * @param processTemplName Name of the process template.
   * @param timeNow UTC now
   * @return process template or <code>null</code>
   */
  public final ProcessTemplateB getProcessTemplateBCache(
      String processTemplName,
      UTCDate timeNow) {

    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplName);
    }

    ProcessTemplateB processTemplate;

    // The cache lookup receives the registered process applications as well as the visibility
    // flag, so it can return null even if a template with this name is cached.
    processTemplate =
        ProcessTemplateB.selectCacheByNameTimeNotApp(
            _processTemplateBCache,
            processTemplName,
            timeNow,
            getProcessApplications(),
            _isCacheVisible);

    // Only persistent hits are rechecked, because checkForNewTemplateB asserts isPersistent(). The
    // recheck may replace the result with a newer template or with null, so callers must handle
    // both cases.
    if ((processTemplate != null)
        && processTemplate.isPersistent()
        && (_checkForNewVersion || (processTemplate.getExecutionMode() == 2))) {
      
      // checkForNewTemplateB asserts that _con or _dataSource is set, and nothing in this method
      // tests that first, so a recheck without a database source fails the assertion.
      processTemplate =
          checkForNewTemplateB(processTemplate, processTemplName, timeNow);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(
          processTemplate == null
            ? "null" 
            : processTemplate.getPTID().toString());
    }

    return processTemplate;
  }

  /**
   * Selects an appropriate <code>ProcessTemplateB</code> from database 
   * @param processTemplName Name of the process template.
   * @param timeNow UTC now
   * @return process template or <code>null</code>
   */
  public final ProcessTemplateB getProcessTemplateBDatabase(
      String processTemplName,
      UTCDate timeNow) {

    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplName);
    }

    // This method is public and goes straight to the database, so it asserts instead of returning
    // null when there is no connection source.
    Assert.assertion(
        (_con != null) || (_dataSource != null),
        "_con != null || _dataSource != null");
    
    ProcessTemplateB processTemplate = null;
    
    List processTemplatesDb = null;
    // Collects the application names that have been rejected so far; every query in the loop
    // excludes all of them.
    List excludeApps = new ArrayList();
    boolean valid = false;

    // The query returns at most one template (asserted below). If that template's application is
    // not registered, the application is excluded and the query rerun. For example, a first hit
    // from unregistered app A leads to excludeApps=[A], and a second hit from registered app B
    // ends the loop. An empty result also ends it.
    while (valid == false) {
      
      processTemplatesDb =
        ProcessTemplateB.selectDbByNameTimeNotApp(
            this,
            processTemplName,
            timeNow,
            excludeApps,
            null);
      
      valid = true;
      
      if (processTemplatesDb.size() > 0) {
        
        ProcessTemplateB processTemplateDb = 
          (ProcessTemplateB) processTemplatesDb.get(0);
        String applicationName = processTemplateDb.getApplicationName();
        
        // Registration is tested by key only, so an application counts as registered when its name
        // is present in the map, whatever value it maps to.
        if (! getProcessApplications().containsKey(applicationName)) {
          
          if (TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG, 
                "Exclude application name: " + applicationName);
          }
          
          excludeApps.add(applicationName);
          
          valid = false;
        }
        else {
          valid = true;
        }
      }
      else {
        valid = true;
      }
    }
    
    // After the loop the list holds either nothing or exactly one template from a registered
    // application.
    if (   ((processTemplatesDb != null) 
            && (processTemplatesDb.size() > 0))) {
 
      Assert.assertion(
          processTemplatesDb.size() == 1,
          "processTemplatesDb.size() == 1");

      // The database object is only used for its PTID. The method returns the instance given back
      // by the cache insertion, so callers get the cached copy and not the freshly read row.
      processTemplate = (ProcessTemplateB) processTemplatesDb.get(0);
      
      // insert template into cache and register associated templates:
      processTemplate = assertBpelProcessTemplateInCache(processTemplate.getPTID());
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(
          processTemplate == null 
            ? "null" 
            : processTemplate.getPTID().toString());
    }

    return processTemplate;
  }

  /**
   * Selects an appropriate <code>ProcessTemplateB</code> from the process
   * template cache and then (if necessary) from the DB
   * @param processTemplName Name of the process template.
   * @return process template
   */
  public final ProcessTemplateB getProcessTemplateB(String processTemplName) {

    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplName);
    }

    // A single timestamp is used for both the cache lookup and the database lookup, so both tiers
    // select against the same moment.
    UTCDate timeNow = new UTCDate();
    ProcessTemplateB processTemplate ;
    
    processTemplate = getProcessTemplateBCache(processTemplName, timeNow);

    // The database is consulted only on a cache miss and only when a connection source exists.
    // Without one, a miss simply returns null and no assertion fires.
    if ((processTemplate == null)
        && ((_con != null) || (_dataSource != null))) {

      processTemplate = getProcessTemplateBDatabase(processTemplName, timeNow);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(
          processTemplate == null 
            ? "null" 
            : processTemplate.getPTID().toString());
    }

    return processTemplate;
  }
  
  /**
   * Select process template by name and version and lock it for installation
   * @param name process template name
   * @param validFrom version (= valid from UTC date)
   * @return process template or <code>null</code>
   */
  public final ProcessTemplateB getProcessTemplateBOrLock4Install(
      final String name,
      final UTCDate validFrom) {

    if (TraceLog.isTracing) {
      TraceLog.entry(name + ", " + validFrom);
    }

    // The first read takes no lock. If the template already exists it is returned unlocked, since
    // there is nothing left to install.
    ProcessTemplateB pt = ProcessTemplateB.selectDbByNameValid(
        this,
        name,
        validFrom,
        null);
    
    if (pt == null) {
      // The lock key is the name followed by the validFrom milliseconds. For example, name "Order"
      // with time 1000 gives "Order1000". The uninstall method builds the same key, so install and
      // uninstall of one version contend for the same identifier.
      String id = name + validFrom.getTime();
      try {
        synchronizeByIdentifier(id);
        // The template is read again after synchronizing, so a template written between the first
        // read and the lock can still be found.
        pt = ProcessTemplateB.selectDbByNameValid(
            this,
            name,
            validFrom,
            null);
      } catch (SQLException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        // The SQLException is rethrown wrapped in TomSQLException. This method declares no checked
        // exceptions, so callers must not expect SQLException itself.
        throw new TomSQLException(e);
      }
    }

    if (TraceLog.isTracing) {      
      TraceLog.exit(
          pt == null ? "null" : String.valueOf(pt.getPTID()));
    }

    return pt;
  }
  
  /**
   * Select process template by name and version and lock it for uninstallation
   * @param name process template name
   * @param validFrom version (= valid from UTC date)
   * @return process template or <code>null</code>
   */
  public final ProcessTemplateB getProcessTemplateBAndLock4Uninstall(
      String name,
      UTCDate validFrom) {

    if (TraceLog.isTracing) {
      TraceLog.entry(name + ", " + validFrom);
    }

    ProcessTemplateB pt = null;
    
    // Uninstall always synchronizes before reading, unlike install, which synchronizes only when
    // the first read finds nothing.
    String id = name + validFrom.getTime();
    try {
      synchronizeByIdentifier(id);
      pt = ProcessTemplateB.selectDbByNameValid(
          this,
          name,
          validFrom,
          null);
    } catch (SQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new TomSQLException(e);
    }

    if (TraceLog.isTracing) {      
      TraceLog.exit(
          pt == null ? null : String.valueOf(pt.getPTID()));
    }

    return pt;
  }
  
  /* = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =
   * ProcessTemplateB cache:
   * 
   * for a given ProcessTemplateB template name a newer ProcessTemplateB 
   * (with a larger validFrom date) will be accessed, if available. 
   * If a newer version is available, this version will be installed into the cache.
   * 
   * = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = */
  
  /**
   * PRE:
   * 
   * (_con != null) || (_dataSource != null)
   * 
   */  
  private final ProcessTemplateB checkForNewTemplateB(
      ProcessTemplateB processTemplate,
      String processTemplName,
      UTCDate timeNow) {

    // Callers must pass a non-null, persistent template and must have a database source, as the
    // three checks below enforce.
    Assert.precondition(
        processTemplate != null,
        "processTemplate!= null");

    Assert.precondition(
        processTemplate.isPersistent(),        
        "processTemplate.isPersistent()");
    
    Assert.assertion(
        (_con != null) || (_dataSource != null),
        "_con != null || _dataSource != null");
    
    if (TraceLog.isTracing) {
      
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          processTemplate.getName() + ", " +
          processTemplate.getValidFrom() + ", " +
          processTemplate.getPTID() + ", " +
          processTemplName);
    }
    
    List processTemplatesDb = null;
    // Same exclusion loop as in getProcessTemplateBDatabase: rejected applications accumulate
    // until the single result belongs to a registered application or no result is left.
    List excludeApps = new ArrayList();
    boolean valid = false;

    //
    // Check the cache time stamp against process templates in the db
    //
    
    while (valid == false) {
      
      processTemplatesDb =
        ProcessTemplateB.selectDbByNameTimeNotApp(
            this,
            processTemplName,
            timeNow,
            excludeApps,
            null);      
      
      valid = true;      
      
      if (processTemplatesDb.size() > 0) {
  
        // exclude templates of applications that are not registered
        ProcessTemplateB processTemplateDb = 
          (ProcessTemplateB) processTemplatesDb.get(0);
        String applicationName = processTemplateDb.getApplicationName();
        
        if (! getProcessApplications().containsKey(applicationName)) {
          
          if (TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG, 
                "Exclude application name: " + applicationName);
          }
          
          excludeApps.add(applicationName);
  
          valid = false;
        }
        else {
          valid = true;
        }
      }
      else {
        valid = true;
      }
    }
    
   
    if (   ((processTemplatesDb != null) 
         && (processTemplatesDb.size() > 0))) {
      
      Assert.assertion(
          processTemplatesDb.size() == 1,
          "processTemplatesDb.size() == 1");
      
      ProcessTemplateB processTemplateDb =
        (ProcessTemplateB) processTemplatesDb.get(0);
      
      if (TraceLog.isTracing) {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "Cache process template: " + processTemplate.traceString());           

        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "DB process template: " + processTemplateDb.traceString());           
      }
      
      // The cached template is later than the best database match. This is accepted only for a
      // newly created template that has not reached the database yet; anything else fails the
      // assertion.
      if (processTemplate.getValidFrom().getTime() > 
          processTemplateDb.getValidFrom().getTime()) {
      
        // processtemplate found is older than the one in the cache.
        // Only accept if the cached one is newly created.
        Assert.assertion(
            processTemplate.isNewCreated(), 
            "processTemplate in cache is newer than (" 
            + processTemplateDb.getName() + ", " 
            + processTemplateDb.getValidFrom() + ", " 
            + processTemplateDb.getPTID()
            + ") but not new created");
      }
      else {
        
          // Same PTID: the cached object is kept and only its execution state is refreshed from
          // the row just read. This is how state changes made in the database become visible to
          // cached users.
          if (processTemplate.getPTID().equals(
             ((ProcessTemplateB) processTemplatesDb.get(0)).getPTID())) {
  
            // store possible new execution state in cached template
            processTemplate._enState = ((ProcessTemplateB) processTemplatesDb.get(0))._enState;
          }
          else {
            
            // Different PTID with equal validFrom: the old entry is dropped first so two templates
            // of the same version are not cached together. For example, cached A at 1000 and
            // database B at 1000 leaves only B. If database B is at 2000 instead, A stays cached
            // and B is added.
            if (processTemplate.getValidFrom().getTime() == 
               ((ProcessTemplateB) processTemplatesDb.get(0)).getValidFrom().getTime()) {
              
              deleteProcessTemplateBFromCache(processTemplate.getPTID());
            }
    
            // install the new version into the cache
            processTemplate = (ProcessTemplateB) processTemplatesDb.get(0);
            
            // insert template into cache and register associated templates:
            assertBpelProcessTemplateInCache(processTemplate.getPTID());
          }
      }
    }
    else 
      if (processTemplate.isNewCreated()) {
        
        // cached version is new and not yet in the database
      } 
      else {
      
        processTemplate = null;
        
        if (TraceLog.isTracing) {
          
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG, 
              "A persistent process template was found in the cache but not in the database.");           
        }
      }

    return processTemplate;
  }

  /* = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = */
     
  /**
   * Selects an appropriate process template from the process template
   * cache and, if necessary, from the database.
   *
   * @param name process template name
   * @param validFrom version (= valid from UTC date)
   *
   * @return process template or <code>null</code>
   */
  public final ProcessTemplateB getProcessTemplateB(
      String name,
      UTCDate validFrom) {
    
    // Unlike the name-only lookup, this one filters by neither application nor time. It also does
    // not recheck freshness.
    ProcessTemplateB processTemplate = null;
    
    // search in cache
    processTemplate =
      ProcessTemplateB.selectCacheByNameValid(
          _processTemplateBCache,
          name,
          validFrom,
          _isCacheVisible); 

    // search in database
    if (   (processTemplate == null) 
        && ((_con != null) || (_dataSource != null))) {
      
      processTemplate =
        ProcessTemplateB.selectDbByNameValid(
            this,
            name,
            validFrom,
            null);
    }

    // Only the absent case skips the cache insertion. Cache hits are passed through it as well, so
    // the cached instance is always what is returned.
    if (processTemplate == null) {
      return null; // template not found
    }

    // insert template into cache and register associated templates:
    processTemplate = assertBpelProcessTemplateInCache(processTemplate.getPTID());

    return processTemplate;
  }
  
  /*  = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = */
  
  /**
   * Deletes a ProcessTemplateB.
   * 
   * @param processTemplate the process template
   * @param bDeleteInstances boolean True to delete also the instances.
   * 
   * @return The number of removed process templates.
   * 
   * @exception TomCannotDeleteTemplateException Thrown if the template
   * can't be removed because of existing instances.
   */
  public final int deleteProcessTemplateB( 
      ProcessTemplateB processTemplate, 
      boolean bDeleteInstances) 
    throws TomCannotDeleteTemplateException {

    // processTemplate must be non-null, because its PTID is read before any other check.
    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplate.getPTID());
    }

    ProcessTemplateB processTemplToDelete = processTemplate;
 
    // check if we can safely delete the template
    if ((bDeleteInstances == false) && hasProcessInstanceB( 
        processTemplToDelete.getPTID())) 
      {
    
      throw new TomCannotDeleteTemplateException(
          processTemplToDelete.getPTID().toString() + 
          " " + 
          processTemplToDelete.getName());
    }

    // If value of the flag "deleted" is Yes, then it will return immediately.
    if (processTemplToDelete.isDeleted()) {
      // Returns 0 when the template is already marked deleted and 1 after a real delete, so the
      // result is always 0 or 1.
      return 0;
    }
    
    PTID ptidToDelete = processTemplToDelete.getPTID();
    
    if (TraceLog.isTracing) {
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          ptidToDelete.toString());
    }
  
    // delete the ProcessTemplateB and its associated data
    ProcessTemplateBPrimKey pk = (ProcessTemplateBPrimKey) 
      processTemplToDelete.getPrimKey();

    // Task template data is removed before the process template and its dependents.
    deleteTaskTemplateData(ptidToDelete, bDeleteInstances, true);

    deleteProcessTemplateB(ptidToDelete, pk);

    if (bDeleteInstances) {
      // delete the process instances
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process instances");
      }
      
      // Instances are looked up by PTID after the template itself has been removed. Each instance
      // is deleted together with the scheduler entries keyed by its PIID string.
      List listOfInstances = getProcessInstancesB(ptidToDelete);
      int numberOfInstances = listOfInstances.size();
      for (int n=0; n < numberOfInstances; n++) {
        ProcessInstanceB processInstance =
          (ProcessInstanceB) listOfInstances.get(n);
        deleteProcessInstanceB(processInstance);
        
        deleteSchedulerEntries(processInstance.getPIID().toString());
        
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return 1;
  }
  
  /* = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = */
     
  /**
   * Deletes the process template and all of its dependent templates from
   * the template caches and, if the template is persistent, from the database.
   * The template specific secondary caches are cleared too.
   *
   * @param ptidToDelete process templates id
   * @param pk primary key of the process template
   */
  private void deleteProcessTemplateB(
      PTID ptidToDelete,
      ProcessTemplateBPrimKey pk) {
    
    // clean all caches:
    clearProcessTemplateSecondaryCache();
    
    // clean cache of level 1 caches only:
    ScopeTemplateB.deleteCacheByPTID(
        _scopeTemplateBCache,
        ptidToDelete);
    // Every dependent template cache is purged by PTID. The caches are static, so the purge
    // affects all Tom objects sharing them.
    ServiceTemplateB.deleteCacheByPTID(
        _serviceTemplateBCache,
        ptidToDelete);
    ActivityServiceTemplateB.deleteCacheByPTID(
        _activityServiceTemplateBCache,
        ptidToDelete);
    ActivityTemplateB.deleteCacheByPTID(
        _activityTemplateBCache,
        ptidToDelete);
    AlarmTemplateB.deleteCacheByPTID(
        _alarmTemplateBCache,
        ptidToDelete);
    FaultHandlerTemplateB.deleteCacheByPTID(
        _faultHandlerTemplateBCache,
        ptidToDelete);
    LinkTemplateB.deleteCacheByPTID(
        _linkTemplateBCache,
        ptidToDelete);
    ResetTemplateB.deleteCacheByPTID(
        _resetTemplateBCache,
        ptidToDelete);
    VariableTemplateB.deleteCacheByPTID(
        _variableTemplateBCache,
        ptidToDelete);
    VariableMappingTemplateB.deleteCacheByPTID(
        _variableMappingTemplateBCache,
        ptidToDelete);
    ActivityFaultTemplateB.deleteCacheByPTID(
        _activityFaultTemplateBCache,
        ptidToDelete);
    PartnerLinkTemplateB.deleteCacheByPTID(
        _partnerLinkTemplateBCache,
        ptidToDelete);
    UriTemplateB.deleteCacheByPTID(
        _uriTemplateBCache,
        ptidToDelete);
    ClientSettingTemplateB.deleteCacheByPTID(
        _clientSettingTemplateBCache,
        ptidToDelete);
    AssignTemplateB.deleteCacheByPTID(
        _assignTemplateBCache,
        ptidToDelete);
    VariableStackTemplateB.deleteCacheByPTID(
        _variableStackTemplateBCache,
        ptidToDelete);
    LinkBoundaryTemplateB.deleteCacheByPTID(
        _linkBoundaryTemplateBCache,
        ptidToDelete);
    CorrelationSetTemplateB.deleteCacheByPTID(
        _correlationSetTemplateBCache,
        ptidToDelete);
    CorrelationTemplateB.deleteCacheByPTID(
        _correlationTemplateBCache,
        ptidToDelete);
    PropertyAliasTemplateB.deleteCacheByPTID(
        _propertyAliasTemplateBCache,
        ptidToDelete);
    EventHandlerTemplateB.deleteCacheByPTID(
        _eventHandlerTemplateBCache,
        ptidToDelete);
    EHAlarmTemplateB.deleteCacheByPTID(
        _ehAlarmTemplateBCache,
        ptidToDelete);
    CustomExtTemplateB.deleteCacheByPTID(
        _customExtTemplateBCache,
        ptidToDelete);
    CustomStmtTemplateB.deleteCacheByPTID(
        _customStmtTemplateBCache,
        ptidToDelete);
    ServiceLocationTemplateB.deleteCacheByPTID(
        _serviceLocationTemplateBCache,
        ptidToDelete);
    ServiceFaultTemplateB.deleteCacheByPTID(
        _serviceFaultTemplateBCache,
        ptidToDelete);
    ActivityTemplateAttrB.deleteCacheByPTID(
        _activityTemplAttrBCache,
        ptidToDelete);
    ProcessTemplateAttributeB.deleteCacheByPTID(
        _processTemplateAttributeBCache,
        ptidToDelete);
    ForEachTemplateB.deleteCacheByPTID(
        _forEachTemplateBCache,
        ptidToDelete);
    GraphicalProcessModel.deleteCacheByPTID(
        _graphicalProcessModelCache,
        ptidToDelete);
    QueryableVariableTemplate.deleteCacheByPTID(
        _queryableVariableTemplateCache,
        ptidToDelete);
    UndoActionB.deleteCacheByPTID(
        _undoActionBCache,
        ptidToDelete);
    
    // The staff query data for this PTID is deleted before the top-level cache entry is removed.
    deleteStaffQuery(2, ptidToDelete);

    // clean cache of top level cache only:
    _processTemplateBCache.delete(pk);
    
    // Cleared unconditionally, even when it held a different template than the one deleted.
    _lastUsedProcessTemplate = null;
        
    // delete from the database only if the template is persistent:
    if (ptidToDelete.isPersistent()) {
  
      try {
        Assert.assertion((_con != null) || (_dataSource != null),
          "_con != null || _dataSource != null");
  
        // Dependent rows are deleted before the ProcessTemplateB row itself. If one of these
        // statements fails, the caches are already purged and the earlier deletes in this block
        // are not undone by this method.
        DbAccScopeTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccServiceTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccActivityServiceTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccActivityTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccAlarmTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccFaultHandlerTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccLinkTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccResetTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccVariableTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccVariableMappingTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccActivityFaultTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccPartnerLinkTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccUriTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccClientSettingTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccAssignTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccVariableStackTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccLinkBoundaryTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccCorrelationSetTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccCorrelationTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccPropertyAliasTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccEventHandlerTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccEHAlarmTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccCustomExtTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccCustomStmtTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccServiceLocationTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccServiceFaultTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccActivityTemplateAttrB.deleteDbByPTID(this, ptidToDelete);
        DbAccProcessTemplateAttributeB.deleteDbByPTID(this, ptidToDelete);
        DbAccForEachTemplateB.deleteDbByPTID(this, ptidToDelete);
        DbAccGraphicalProcessModel.deleteDbByPTID(this, ptidToDelete);
        DbAccQueryableVariableTemplate.deleteDbByPTID(this, ptidToDelete); 
        DbAccUndoActionB.deleteDbByPTID(this, ptidToDelete); 
        
        DbAccProcessTemplateB.delete(this, pk);
  
      }
      catch (SQLException exc) {
        // SQL failures reach the caller as the unchecked TomSQLException.
        throw new TomSQLException(exc);
      }
    }
  }
  
}
