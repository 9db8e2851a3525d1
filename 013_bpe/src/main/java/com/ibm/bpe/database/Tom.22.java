package com.ibm.bpe.database;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.message.QueryPropertyHandler;
import com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin;
import com.ibm.bpe.plugins.HumanTaskAppFinderPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Per-session database access object. The connection, the uncommitted-update flag and the instance
 * caches belong to one instance. The plugins, the template caches, the inter-transaction caches
 * and the DbSystem are static and shared by all instances.
 */
public class Tom implements DbAccessInterface, DatabaseContext {
  // --------------------------------------------------------------------------
  // Database connection / data source
  // --------------------------------------------------------------------------
  /**
   * The JDBC data source used to open database connections.
   */
  private DataSource _dataSource = null;

  // --------------------------------------------------------------------------
  // Plugins
  // --------------------------------------------------------------------------
  static BusinessProcessAppFinderPlugin _processPlugin = null;

  /**
   * Created lazily by getHumanTaskApplications and then shared by all instances.
   */
  static HumanTaskAppFinderPlugin _taskPlugin = null;

  // --------------------------------------------------------------------------
  // Process templates
  // --------------------------------------------------------------------------
  static final TomTemplateCache _correlationSetTemplateBCache =
    new TomTemplateCache("CorrelationSetTemplateB");

  /**
   * Template caches are static and shared by all instances. They are read only after the owning
   * template has been asserted into the cache.
   */
  static final TomTemplateCache _correlationTemplateBCache =
    new TomTemplateCache("CorrelationTemplateB");

  final List getCorrelationSetTemplatesB(PTID ptid) {
    // The template must be in the cache before the static template cache is read, or the lookup
    // finds nothing for it. Template lookups pass the cache visibility flag; instance lookups
    // always pass false.
    assertBpelProcessTemplateInCache(ptid);
    return CorrelationSetTemplateB.selectCacheByPTID(
        _correlationSetTemplateBCache, ptid, _isCacheVisible);
  }

  final List getCorrelationTemplatesB(COID coid, PTID ptid) {
    assertBpelProcessTemplateInCache(ptid);
    return CorrelationTemplateB.selectCacheByCOID(
        _correlationTemplateBCache, coid, _isCacheVisible);
  }

  public final List getVariableInstancesB51x(final PIID piid) {
    // Only a persistent id can have rows in the database. For a non-persistent id the database is
    // skipped and only cached instances are returned.
    if (piid.isPersistent()) {
      VariableInstanceB.selectDbByPIID(this, piid, _variableInstanceBCache, false);
    }
    return VariableInstanceB.selectCacheByPIID(_variableInstanceBCache, piid, false);
  }

  final List getEnclosedScopeInstancesB(final PIID piid, final SIID parentSiid) {
    // The persistence check is made on the parent scope id, not on the process instance id.
    if (parentSiid.isPersistent()) {
      ScopeInstanceB.selectDbByPIIDParentSIID(this, piid, parentSiid, _scopeInstanceBCache, false);
    }
    return ScopeInstanceB.selectCacheByPIIDParentSIID(_scopeInstanceBCache, piid, parentSiid, false);
  }

  final List getEnclosedActivityInstancesB(final SIID siid) {
    if (siid.isPersistent()) {
      ActivityInstanceB.selectDbBySIID(this, siid, _activityInstanceBCache, false);
    }
    return ActivityInstanceB.selectCacheBySIID(_activityInstanceBCache, siid, false);
  }

  final List getSuspendedMessageInstancesB(final PIID piid) {
    if (piid.isPersistent()) {
      SuspendedMessageInstanceB.selectDbByPIID(this, piid, _suspendedMessageInstanceBCache, false);
    }
    return SuspendedMessageInstanceB.selectCacheByPIID(_suspendedMessageInstanceBCache, piid, false);
  }

  final List getEnclosedCompensableScopeInstancesB(final SIID parentCompSIID) {
    if (parentCompSIID.isPersistent()) {
      ScopeInstanceB.selectDbByParentCompSIID(this, parentCompSIID, _scopeInstanceBCache, false);
    }
    return ScopeInstanceB.selectCacheByParentCompSIID(_scopeInstanceBCache, parentCompSIID, false);
  }

  final List getEnclosedNotCompensableScopeInstancesB(final SIID lastCompSIID) {
    if (lastCompSIID.isPersistent()) {
      ScopeInstanceB.selectDbByLastCompSIID(this, lastCompSIID, _scopeInstanceBCache, false);
    }
    return ScopeInstanceB.selectCacheByLastCompSIID(_scopeInstanceBCache, lastCompSIID, false);
  }

  // =======================================================================
  // Human Task
  // =======================================================================
  // --------------------------------------------------------------------------
  // Templates
  // --------------------------------------------------------------------------
  static final TomTemplateCache _tTaskMessageDefinitionCache =
    new TomTemplateCache("TTaskMessageDefinition");

  /**
   * Read only after assertHTMTaskTemplateInCache for the owning task template.
   */
  static final TomTemplateCache _escalationTemplateCache =
    new TomTemplateCache("EscalationTemplate");

  static final TomTemplateCache _taskTemplLDescCache =
      new TomTemplateCache("TaskTemplLDesc");

  static final TomTemplateCache _escTemplLDescCache =
    new TomTemplateCache("EscTemplLDesc");

  static final TomTemplateCache _taskTemplCPropCache =
    new TomTemplateCache("TaskTemplCProp");

  static final TomTemplateCache _escTemplCPropCache =
    new TomTemplateCache("EscTemplCProp");

  final List getLDescriptions(final TKTID tktid) {
    assertHTMTaskTemplateInCache(tktid);
    return TaskTemplLDesc.selectCacheByTKTID(_taskTemplLDescCache, tktid, _isCacheVisible);
  }
  
  /**
   * The task template id only makes sure the templates are loaded; the selection itself is by
   * escalation template id alone.
   */
  final List getLDescriptions(final ESTID estid, final TKTID tktid) {
    assertHTMTaskTemplateInCache(tktid);
    return EscTemplLDesc.selectCacheByESTID(_escTemplLDescCache, estid, _isCacheVisible);
  }

  final List getTTaskMessageDefinitions(final TKTID tktid) {
    assertHTMTaskTemplateInCache(tktid);
    return TTaskMessageDefinition.selectCacheByTKTID(_tTaskMessageDefinitionCache, tktid, _isCacheVisible);
  }
  
  final List getCustomProperties(final TKTID tktid) {
    assertHTMTaskTemplateInCache(tktid);
    return TaskTemplCProp.selectCacheByTKTID(_taskTemplCPropCache, tktid, _isCacheVisible);
  }
  
  final List getCustomProperties(final ESTID estid, final TKTID tktid) {
    assertHTMTaskTemplateInCache(tktid);
    return EscTemplCProp.selectCacheByESTID(_escTemplCPropCache, estid, _isCacheVisible);
  }

  final List getEscalationTemplates(final TKTID tktid) {
    assertHTMTaskTemplateInCache(tktid);
    return EscalationTemplate.selectCacheByTKTID(_escalationTemplateCache, tktid, _isCacheVisible);
  }
  
  /**
   * The first escalation of each chain is the one whose first ESTID equals its own ESTID. If no
   * template matches, an empty list is returned, never null.
   */
  final List getFirstEscalationTemplates(final TKTID tktid) {
    List list = getEscalationTemplates(tktid);
    List retList = new ArrayList();
    EscalationTemplate escTem;
    
    for ( int nIdx = 0; nIdx < list.size(); nIdx++ ) {
      escTem = (EscalationTemplate)list.get(nIdx);
      if ( escTem.getFirstESTID().equals(escTem.getESTID())) {
        retList.add(escTem);
      }
    }
    
    return retList;
  }

  // --------------------------------------------------------------------------
  // Instances
  // --------------------------------------------------------------------------
  public final List getSubTaskInstances(final TKIID parentTkiid) {
    // The database is read only when a connection is held or can be obtained from the data source;
    // otherwise only cached instances are returned. Rows are first loaded into the instance cache
    // and the list is then taken from that cache, so instances already in the cache are part of
    // the result. The same depth argument goes to both calls and must stay in sync.
    if (_con != null || _dataSource != null) {
        TaskInstance.selectDbByParentContextIDHierarchy(this, parentTkiid, 1, _taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByParentContextIDHierarchy(_taskInstanceCache, parentTkiid, 1, false);
  }

  final List getLDescriptions(final TKIID tkiid) {
    if (_con != null || _dataSource != null) {
        TaskInstLDesc.selectDbByTKIID(this, tkiid, _taskInstLDescCache, false);
    }
    return TaskInstLDesc.selectCacheByTKIID(_taskInstLDescCache, tkiid, false);
  }
  
  final List getLDescriptions(final ESIID esiid) {
    if (_con != null || _dataSource != null) {
        EscInstLDesc.selectDbByESIID(this, esiid, _escInstLDescCache, false);
    }
    return EscInstLDesc.selectCacheByESIID(_escInstLDescCache, esiid, false);
  }

  final List getTaskMessageInstances(final TKIID tkiid) {
    if (_con != null || _dataSource != null) {
        TaskMessageInstance.selectDbByTKIID(this, tkiid, _taskMessageInstanceCache, false);
    }
    return TaskMessageInstance.selectCacheByTKIID(_taskMessageInstanceCache, tkiid, false);
  }
  
  final List getCustomProperties(final TKIID tkiid) {
    if (_con != null || _dataSource != null) {
        TaskInstCProp.selectDbByTKIID(this, tkiid, _taskInstCPropCache, false);
    }
    return TaskInstCProp.selectCacheByTKIID(_taskInstCPropCache, tkiid, false);
  }
  
  final List getCustomProperties(final ESIID esiid) {
    if (_con != null || _dataSource != null) {
        EscInstCProp.selectDbByESIID(this, esiid, _escInstCPropCache, false);
    }
    return EscInstCProp.selectCacheByESIID(_escInstCPropCache, esiid, false);
  }
  
  final List getEscalationInstances(final TKIID tkiid) {
    if (_con != null || _dataSource != null) {
        EscalationInstance.selectDbByTKIID(this, tkiid, _escalationInstanceCache, false);
    }
    return EscalationInstance.selectCacheByTKIID(_escalationInstanceCache, tkiid, false);
  }
  
  /**
   * Returns every escalation instance of the chain that starts with the given first ESIID.
   */
  final List getChainEscalationInstances(final ESIID firstEsiid) {
    if (_con != null || _dataSource != null) {
        EscalationInstance.selectDbByFirstESIID(this, firstEsiid, _escalationInstanceCache, false);
    }
    return EscalationInstance.selectCacheByFirstESIID(_escalationInstanceCache, firstEsiid, false);
  }
  
  public final List getTaskTimers(final OID oid) {
    if (_con != null || _dataSource != null) {
        TaskTimer.selectDbByOID(this, oid, _taskTimerInstanceCache, false);
    }
    return TaskTimer.selectCacheByOID(_taskTimerInstanceCache, oid, false);
  }
  // --------------------------------------------------------------------------
  // Commit and rollback housekeeping
  // --------------------------------------------------------------------------
  /**
   * Flag if this db-session has uncommitted db updates.
   */
  private boolean _hasUncommittedDbUpdates = false;

  /**
   * Sets the uncommitted db updates flag.
   * 
   * @param CommitOrRollbackExecuted
   * the new value of the flag
   */
  final void setUncommittedDbUpdates (final boolean CommitOrRollbackExecuted) {
    // Overwrites the flag, so passing false clears any earlier true.
    _hasUncommittedDbUpdates = CommitOrRollbackExecuted;
  }

  /**
   * Combines the given flag with the uncommitted db updates flag.
   * 
   * @param CommitExcuted
   * flag to be or-ed into the current value
   */
  final void addUncommittedDbUpdates (final boolean CommitExcuted) {
    // ORs the value in: once true, the flag stays true until setUncommittedDbUpdates(false) is
    // called.
    _hasUncommittedDbUpdates |= CommitExcuted;
  }

  /**
   * @return boolean
   * flag that we have uncommitted db operations
   */
  final boolean hasUncommittedDbUpdates() {
    return _hasUncommittedDbUpdates;
  }
  
  /**
   * Connection to the database. May be obtained lazily using _dataSource.
   */
  private Connection _con = null;
  
  /**
   * Get the connection used to access the database.
   * If no connection is held yet and a data source is set, a connection
   * will be retrieved from the data source.
   * 
   * @return connection
   * The connection, null if there is none.
   */
  public final Connection getConnection() {
    // A held connection is always returned first, even when a data source is also set. A new
    // connection is opened lazily only when a data source is set and none is held yet. With
    // neither a connection nor a data source, the result is null.
    if (_dataSource == null) { // no data source set?
      if (_con == null) { // no connection held?
        return null;
      } else {
        return _con;
      }
    } else {
      if (_con != null) {
        return _con;
      } else {
        // open a new connection through the data source
        openLazyConnection();
        return _con;
      }
    }
  }
  
  /**
   * Opens a connection through the data source and holds it. On failure no
   * connection is held.
   */
  private void openLazyConnection() {
    try {
      _con = _dataSource.getConnection();
    } catch (SQLException exc) {
      exc.printStackTrace();
    }
  }

  /**
   * Provides access to the data source the connections handled by this instance 
   * of the tom are obtained from.
   * 
   * @return Data source to get connections from.
   * Returns null when none is set.
   */
  public final DataSource getDataSource() {
    return _dataSource;
  }
  /**
   * Indicates whether a database connection is available, no matter if it is
   * hold or if it can be obtained from a data source.
   * 
   * @return boolean
   * Indicates whether a database connection is available.
   */
  public final boolean hasConnection() {
    // This goes through getConnection, so with a data source and no held connection it opens a
    // connection as a side effect; it is not a read-only check.
    return getConnection() != null;
  }

  public final DbSystem getDbSystem() {
    return _dbSystem;
  }

  /**
   * Reads the static DbSystem, so the value is the same for every instance.
   */
  public static short getDbSystemStatic() {
    return _dbSystem.getDbSystem();
  }

  // --------------------------------------------------------------------------
  // Database schema
  // --------------------------------------------------------------------------
  public void setDatabaseSchemaName(String databaseSchemaName) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          new StringBuilder("Database Schema Name: ").append(databaseSchemaName).toString());
    }
    _databaseSchemaName = databaseSchemaName;
    // The prefix is put in front of table names. For the schema name "S1" the prefix is "S1.";
    // only null gives the empty prefix.
    if (databaseSchemaName != null) {
      _databaseSchemaPrefix = new StringBuilder(String.valueOf(databaseSchemaName)).append(".").toString();
    } else {
      _databaseSchemaPrefix = "";
    }
  }

  public String getDatabaseSchemaPrefix() {
    return _databaseSchemaPrefix;
  }

  public String getDatabaseSchemaName() {
    return _databaseSchemaName;
  }

  /**
   * Schema name followed by a dot, or empty if no schema name is set.
   */
  private String _databaseSchemaPrefix = "";

  private String _databaseSchemaName = null;

  // --------------------------------------------------------------------------
  // Application lookup through plugins
  // --------------------------------------------------------------------------
  private Map getProcessApplications() {
    Map appMap = null;
    try {
      // The plugin is created on first use and kept in a static field, so all instances share one
      // plugin.
      if (_processPlugin == null) {
        _processPlugin = (BusinessProcessAppFinderPlugin) PluginFactory.newInstance()
            .newBusinessProcessAppFinder();
      }
      // The plugin call runs inside doPrivileged, so it is checked only against the permissions of
      // this code, not those of its callers. A checked exception from run() comes back wrapped in
      // a PrivilegedActionException, which the catch below also handles.
      appMap = (Map) AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws Exception {
          return Tom._processPlugin.getBusinessProcessApplications();
        }
      });
    } catch (Exception exc) {
      // Any failure, whether in creating the plugin or in the lookup, is printed and the method
      // returns null. Callers must be prepared for a null map.
      exc.printStackTrace();
    }
    return appMap;
  }

  private Map getHumanTaskApplications() {
    Map appMap = null;
    try {
      // Same lazy, static creation as the process plugin; the instance is shared by all instances.
      if (_taskPlugin == null) {
        _taskPlugin = (HumanTaskAppFinderPlugin) PluginFactory.newInstance().newHumanTaskAppFinder();
      }
      appMap = (Map) AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws Exception {
          return Tom._taskPlugin.getHumanTaskApplications();
        }
      });
    } catch (Exception exc) {
      // On any failure the stack trace is printed and null is returned.
      exc.printStackTrace();
    }
    return appMap;
  }

  private boolean _checkForNewVersion = false;

  /**
   * The database system in use.
   */
  private static DbSystem _dbSystem = new DbSystem();

  /**
   * A semaphore guarding the database system.
   */
  private static Boolean _dbSystemSemaphore = new Boolean(false);

  private boolean _tomIsInitializing = false;
  
  final DbTransactionHelper getDbTransactionHelper() {
    return _helper;
  }

  private static String _queryIsolationProperty = null;

  /**
   * Flag to enable/disable the secondary template cache.<p>
   * 
   * The secondary cache is enabled by default.
   */
  static boolean _isSecondaryTemplateCacheEnabled = true;

  /**
   * Flag to indicate whether the cache should be visible outside of Tom
   */
  private boolean _isCacheVisible     = false;

  /**
   * Helper for database transactions.
   */
  private final DbTransactionHelper _helper;

  /**
   * Handler for query properties.
   */
  private final QueryPropertyHandler _propertyHandler;

  /**
   * Set the flag to get access to the caches outside of the Tom.
   *
   * @param cacheVisibility The new cache visibility flag
   */
  public void setCacheVisibility(boolean cacheVisibility) {
    // Only template lookups pass this flag; instance lookups always pass false, whatever its
    // value.
    _isCacheVisible = cacheVisibility;
  }

  public boolean isUncommittedReadSupported() {
      boolean uncommittedReadSupported = true;
      
      // some database systems do not support uncommitted read
      switch(getDbSystem().getDbSystem()) {
          // The listed DbSystem codes report no uncommitted-read support; every other code reports
          // support.
          case 16 :
          case 20 :
              uncommittedReadSupported = false;
              break;
          default:
              uncommittedReadSupported = true;
      }
      
      return uncommittedReadSupported;
  }

  private static boolean _queryUse602Joins  = false;

  /**
   * The inter-transaction caches are static, so their contents outlive a single instance and are
   * shared by all of them. Each one backs the per-instance TomInstanceCache of the same kind; an
   * instance cache built with null has no inter-transaction cache behind it.
   */
  private static final TomInterTransactionCache _processInstanceCacheI =
  new TomInterTransactionCache(1);
  private static final TomInterTransactionCache _activityInstanceCacheI =
  new TomInterTransactionCache(10);
  private static final TomInterTransactionCache _processContextCacheI =
  new TomInterTransactionCache(1);
  private static final TomInterTransactionCache _partnerLinkInstanceCacheI=
  new TomInterTransactionCache(5);
  private static final TomInterTransactionCache _scopeInstanceCacheI =
  new TomInterTransactionCache(5);
  private static final TomInterTransactionCache _scopedVariableInstanceBCacheI =
  new TomInterTransactionCache(5, false);
  private static final TomInterTransactionCache _staffMessageInstanceBCacheI =
  new TomInterTransactionCache(3, false);
  private static final TomInterTransactionCache _suspendedMessageInstanceBCacheI =
  new TomInterTransactionCache(1, false);
  private static final TomInterTransactionCache _taskInstanceCacheI =
  new TomInterTransactionCache(10);
  private static final TomInterTransactionCache _taskContextInstanceCacheI =
  new TomInterTransactionCache(10);
  private static final TomInterTransactionCache _taskMessageInstanceCacheI =
  new TomInterTransactionCache(3, false);
  private static final TomInterTransactionCache _iTaskMessageDefinitionCacheI =
  new TomInterTransactionCache(1);

  /**
   * Cache of ProcessInstanceB instances.
   */
  private final TomInstanceCache _processInstanceBCache =
    new TomInstanceCache("ProcessInstanceB", _processInstanceCacheI);

  /**
   * Cache of ScopeInstanceB instances.
   */
  private final TomInstanceCache _scopeInstanceBCache =
    new TomInstanceCache("ScopeInstanceB", _scopeInstanceCacheI);

  /**
   * Cache of ActivityInstanceB instances.
   */
  private final TomInstanceCache _activityInstanceBCache =
    new TomInstanceCache("ActivityInstanceB", _activityInstanceCacheI);

  /**
   * Cache of EventInstanceB instances.
   */
  private final TomInstanceCache _eventInstanceBCache =
    new TomInstanceCache("EventInstanceB", null);

  /**
   * Cache of RequestInstanceB instances.
   */
  private final TomInstanceCache _requestInstanceBCache =
    new TomInstanceCache("RequestInstanceB", null);

  /**
   * Cache of VariableInstanceB instances.
   */
  private final TomInstanceCache _variableInstanceBCache =
    new TomInstanceCache("VariableInstanceB", null);

  /**
   * Cache of VariableSnapshotB instances.
   */
  private final TomInstanceCache _variableSnapshotBCache =
    new TomInstanceCache("VariableSnapshotB", null);

  /**
   * Cache of StaffMessageInstanceB instances.
   */
  private final TomInstanceCache _staffMessageInstanceBCache =
    new TomInstanceCache("StaffMessageInstanceB", _staffMessageInstanceBCacheI);

  /**
   * Cache of PartnerLinkInstanceB instances.
   */
  private final TomInstanceCache _partnerLinkInstanceBCache =
    new TomInstanceCache("PartnerLinkInstanceB", _partnerLinkInstanceCacheI);

  /**
   * Cache of SuspendedMessageInstanceB instances.
   */
  private final TomInstanceCache _suspendedMessageInstanceBCache =
    new TomInstanceCache("SuspendedMessageInstanceB", _suspendedMessageInstanceBCacheI);

  /**
   * Cache of CrossingLinkInstanceB instances.
   */
  private final TomInstanceCache _crossingLinkInstanceBCache =
    new TomInstanceCache("CrossingLinkInstanceB", null);

  /**
   * Cache of ScopedVariableInstanceB instances.
   */
  private final TomInstanceCache _scopedVariableInstanceBCache =
    new TomInstanceCache("ScopedVariableInstanceB", _scopedVariableInstanceBCacheI);
  
  /**
   * Cache of InvokeResultB instances.
   */
  private final TomInstanceCache _invokeResultBCache =
    new TomInstanceCache("InvokeResultB", null);

  /**
   * Cache of CorrelationSetInstanceB instances.
   */
  private final TomInstanceCache _correlationSetInstanceBCache =
    new TomInstanceCache("CorrelationSetInstanceB", null);

  /**
   * Cache of CorrelationSetPropertiesB instances.
   */
  private final TomInstanceCache _correlationSetPropertiesBCache =
    new TomInstanceCache("CorrelationSetPropertiesB", null);

  /**
   * Cache of UndoActionB instances.
   */
  private final TomInstanceCache _undoActionBCache =
    new TomInstanceCache("UndoActionB", null);

  /**
   * Cache of EventHandlerInstanceB instances.
   */
  private final TomInstanceCache _eventHandlerInstanceBCache =
    new TomInstanceCache("EventHandlerInstanceB", null);

  /**
   * Cache of CustomStmtInstanceB instances.
   */
  private final TomInstanceCache _customStmtInstanceBCache =
    new TomInstanceCache("CustomStmtInstanceB", null);

  /**
   * Cache of CompWorkPendingB instances.
   */
  private final TomInstanceCache _compWorkPendingBCache =
    new TomInstanceCache("CompWorkPendingB", null);

  /**
   * Cache of CompParentActivityInstB instances.
   */
  private final TomInstanceCache _compParentActivityInstBCache =
    new TomInstanceCache("CompParentActivityInstB", null);

  /**
   * Cache of RestartEventB instances.
   */
  private final TomInstanceCache _restartEventBCache =
    new TomInstanceCache("RestartEventB", null);

  /**
   * Cache of CorrSetB instances.
   */
  private final TomInstanceCache _corrSetBCache =
    new TomInstanceCache("CorrSetB", null);

  /**
   * Cache of StoredQuery instances.
   */
  private final TomInstanceCache _storedQueryCache =
    new TomInstanceCache("StoredQuery", null);

  /**
   * Cache of ForEachInstanceB instances.
   */
  private final TomInstanceCache _forEachInstanceBCache =
    new TomInstanceCache("ForEachInstanceB", null);

  /**
   * The _invokeResult2BCache contains all instances of InvokeResult2B.
   */
  private final TomInstanceCache _invokeResult2BCache =
    new TomInstanceCache("InvokeResult2B", null);

  /**
   * The _activityInstanceAttrBCache contains all instances of ActivityInstanceAttrB.
   */
  private final TomInstanceCache _activityInstanceAttrBCache =
    new TomInstanceCache("ActivityInstanceAttrB", null);

  /**
   * The _queryableVariableInstanceCache contains all instances of QueryableVariableInstance.
   */
  private final TomInstanceCache _queryableVariableInstanceCache =
    new TomInstanceCache("QueryableVariableInstance", null);

  /**
   * The _schedulerActionCache contains all instances of SchedulerAction.
   */
  private final TomInstanceCache _schedulerActionCache =
    new TomInstanceCache("SchedulerAction", null);

  /**
   * The _matViewControlCache contains all instances of MatViewControl.
   */
  private final TomInstanceCache _matViewControlCache =
    new TomInstanceCache("MatViewControl", null);

  /**
   * The _navigationCleanupTimerCache contains all instances of NavigationCleanupTimerB.
   */
  private final TomInstanceCache _navigationCleanupTimerCache =
    new TomInstanceCache("NavigationCleanupTimerB", null);

  /**
   * The _savedEngineMessageBCache contains all instances of SavedEngineMessageB.
   */
  private final TomInstanceCache _savedEngineMessageBCache =
    new TomInstanceCache("SavedEngineMessageB", null);

  // =======================================================================
  // Human Task
  // =======================================================================
  // --------------------------------------------------------------------------
  // Instances
  // --------------------------------------------------------------------------
  private final TomInstanceCache _taskInstanceCache =
    new TomInstanceCache("TaskInstanceCache", _taskInstanceCacheI);

  /**
   * Built with null, so it has no inter-transaction cache behind it; its contents live only as
   * long as this instance.
   */
  private final TomInstanceCache _escalationInstanceCache =
    new TomInstanceCache("EscalationInstanceCache", null);
  
  private final TomInstanceCache _taskInstCPropCache =
    new TomInstanceCache("TaskInstCPropCache", null);
  
  private final TomInstanceCache _escInstCPropCache =
    new TomInstanceCache("EscInstCPropCache", null);
  
  private final TomInstanceCache _taskInstLDescCache =
    new TomInstanceCache("TaskInstLDescCache", null);
  
  private final TomInstanceCache _escInstLDescCache =
    new TomInstanceCache("EscInstLDescCache", null);
  
  private final TomInstanceCache _iServiceDescriptionCache =
    new TomInstanceCache("IServiceDescriptionCache", null);

  /**
   * Cache of task message instances.
   */
  private final TomInstanceCache _taskMessageInstanceCache =
    new TomInstanceCache("TaskMessageInstance", _taskMessageInstanceCacheI);

  /**
   * Cache of task message definitions.
   */
  private final TomInstanceCache _iTaskMessageDefinitionCache =
    new TomInstanceCache("ITaskMessageMessage", _iTaskMessageDefinitionCacheI);

  private final TomInstanceCache _contactQueriesInstanceCache =
    new TomInstanceCache("ContactQueriesInstance", null);

  private final TomInstanceCache _replyHandlerInstanceCache =
    new TomInstanceCache("ReplyHandlerInstance", null);

  private final TomInstanceCache _uiSettingsInstanceCache =
    new TomInstanceCache("UISettingsInstance", null);
  
  private final TomInstanceCache _tiDocumentationInstanceCache =
    new TomInstanceCache("TIDocumentationInstance", null);

  private final TomInstanceCache _eiDocumentationInstanceCache =
      new TomInstanceCache("EIDocumentationInstance", null);
  
  private final TomInstanceCache _wiAssocOidCache =
    new TomInstanceCache("WiAssocOidInstance", null);
  
  private final TomInstanceCache _taskAuditLogCache =
    new TomInstanceCache("TaskAuditLog", null);

  private final TomInstanceCache _taskTimerInstanceCache =
      new TomInstanceCache("TaskTimer", null);
  
  private final TomInstanceCache _iMailCache =
    new TomInstanceCache("IMail", null);
  
  /**
   * Cache of TaskContext instances.
   */
  private final TomInstanceCache _taskContextInstanceCache =
    new TomInstanceCache("TaskContext", _taskContextInstanceCacheI);

  /**
   * Cache of ProcessInstanceAttribute instances.
   */
  private final TomInstanceCache _processInstanceAttributeCache =
    new TomInstanceCache("ProcessInstanceAttribute", null);

  /**
   * Cache of ProcessContext instances.
   */
  private final TomInstanceCache _processContextCache =
    new TomInstanceCache("ProcessContext", _processContextCacheI);

  /**
   * Cache of AuditLog instances.
   */
  private final TomInstanceCache _auditLogCache =
    new TomInstanceCache("AuditLog", null);

  /**
   * Cache of NavigationException instances.
   */
  private final TomInstanceCache _navigationExceptionCache =
    new TomInstanceCache("NavigationException", null);

  /**
   * Cache of AwaitedInvocation instances.
   */
  private final TomInstanceCache _awaitedInvocationCache =
    new TomInstanceCache("AwaitedInvocation", null);

  /**
   * Cache of WorkItem instances.
   */
  private final TomInstanceCache _workItemCache =
    new TomInstanceCache("WorkItem", null);

  /**
   * Cache of StaffQueryInstance instances.
   */
  private final TomInstanceCache _staffQueryInstanceCache =
    new TomInstanceCache("StaffQueryInstance", null);

  /**
   * Cache of RetrievedUser instances.
   */
  private final TomInstanceCache _retrievedUserCache =
    new TomInstanceCache("RetrievedUser", null);

  /**
   * Cache of WorkList instances.
   */
  private final TomInstanceCache _workListCache =
    new TomInstanceCache("WorkList", null);
}
