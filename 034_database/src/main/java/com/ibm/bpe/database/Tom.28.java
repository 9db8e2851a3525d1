/*
 * Static configuration, caches and plugin holders for the database layer, all set up once when the
 * class is loaded. The static blocks and field initializers run in the order they appear in the
 * source. The first block reads the query isolation level, the secondary template cache switch and
 * the join option from the environment and console properties, then calls
 * initTemplateVersionCaches. Later blocks create the database system object and a set of
 * inter-transaction caches for instance data. Named template caches follow, and the last block
 * gathers them into one array so they can be handled together.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin;
import com.ibm.bpe.plugins.HumanTaskAppFinderPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field here is static, so one copy of each cache and setting is shared by every subclass
 * instance loaded by the same class loader.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext {

  /** Defines, with what transaction isolation level queries should run. */

  static String _queryIsolationProperty = null;

  /**
   * Starts as true and is only turned off by the static block below when the
   * enableSecondaryKeyCache property is present and says false.
   */
  static boolean _isSecondaryTemplateCacheEnabled = true;

  /**
   * Stays false unless the QueryUse602Joins console property is set to one of the accepted words
   * checked in the static block.
   */
  private static boolean _queryUse602Joins = false;

  //======================================
  // Version Caching: begin
  //======================================

  private static final List _executedMaterializedQueries;

  static {

    // init property
    _queryIsolationProperty = Environment.getProperty("queryIsolationLevel");

    // A missing property returns null here, and the null check below then keeps the default of
    // true.
    String secKeyCacheProperty = Environment.getProperty("enableSecondaryKeyCache");

    // When the property is absent, the branch is skipped entirely, so the flag keeps its
    // initializer value and no trace entry is written.
    if (null != secKeyCacheProperty) {
      // Only the word false, in any case, disables the cache; any other value enables it, so
      // "FALSE" disables while "no", "0" or an empty string enable.
      if ("false".equalsIgnoreCase(secKeyCacheProperty)) {
        _isSecondaryTemplateCacheEnabled = false;
      } else {
        _isSecondaryTemplateCacheEnabled = true;
      }
      // The trace is written only when the property was present, so an unset property leaves no
      // record of the chosen value.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Secondary template cache: " + _isSecondaryTemplateCacheEnabled);
      }
    }

    // Read the console property
    String strQueryUse602Joins = CommonHTMEnvironment.getConsoleProperty("QueryUse602Joins");
    // If the property is missing the flag stays false; otherwise it is recomputed, so "Yes" or
    // "ENABLED" give true, while "on" or "1" give false.
    if (null != strQueryUse602Joins) {
      _queryUse602Joins = "true".equalsIgnoreCase(strQueryUse602Joins) ||
                          "yes".equalsIgnoreCase(strQueryUse602Joins) ||
                          "enabled".equalsIgnoreCase(strQueryUse602Joins);
    }

    // Runs before _executedMaterializedQueries is assigned on the next line, so that list is still
    // null while this call executes.
    initTemplateVersionCaches();

    // A blank final must be assigned exactly once in a static initializer, which is why the list
    // is created here rather than at its declaration.
    _executedMaterializedQueries = new ArrayList();
  }

  //======================================
  // Version Caching: end
  //======================================

  //======================================
  // Database specific code: begin
  //======================================

  static DbSystem _dbSystem;

  static {
    // Created during class loading; the field is not final, so the reference can be reassigned
    // after this point.
    _dbSystem = new DbSystemImpl();
  }

  //-----------------------------------------------------------------------------------

  private static final TomInterTransactionCache _processInstanceCacheI;
  /**
   * Each of these blank finals must be assigned exactly once in the static block below, or the
   * class will not compile.
   */
  private static final TomInterTransactionCache _activityInstanceCacheI;
  private static final TomInterTransactionCache _processContextCacheI;
  private static final TomInterTransactionCache _partnerLinkInstanceCacheI;
  private static final TomInterTransactionCache _scopeInstanceCacheI;
  private static final TomInterTransactionCache _scopedVariableInstanceBCacheI;
  private static final TomInterTransactionCache _staffMessageInstanceBCacheI;
  private static final TomInterTransactionCache _suspendedMessageInstanceBCacheI;
  private static final TomInterTransactionCache _taskInstanceCacheI;

  private static final TomInterTransactionCache _taskContextInstanceCacheI;

  private static final TomInterTransactionCache _taskMessageInstanceCacheI;

  private static final TomInterTransactionCache _iTaskMessageDefinitionCacheI;
  private static final TomInterTransactionCache _staffQueryInstanceCacheI;

  static {
    // Every cache receives its own integer argument, and some also receive a true flag, so each
    // instance kind is configured separately.
    _processInstanceCacheI = new TomInterTransactionCache(1);
    _activityInstanceCacheI = new TomInterTransactionCache(10);
    _scopeInstanceCacheI = new TomInterTransactionCache(5);
    _partnerLinkInstanceCacheI = new TomInterTransactionCache(5, true);
    _suspendedMessageInstanceBCacheI = new TomInterTransactionCache(1, true);

    // This cache is assigned null rather than created, so code reading _processContextCacheI gets
    // null and not a cache object.
    _processContextCacheI = null;
    // The caches built with the extra true argument are the partner link, suspended message,
    // scoped variable, staff message, task context and task message caches.
    _scopedVariableInstanceBCacheI = new TomInterTransactionCache(5, true);
    _staffMessageInstanceBCacheI = new TomInterTransactionCache(3, true);
    _taskContextInstanceCacheI = new TomInterTransactionCache(10, true);
    _taskMessageInstanceCacheI = new TomInterTransactionCache(3, true);

    _iTaskMessageDefinitionCacheI = new TomInterTransactionCache(1);

    // The task instance and staff query instance caches are created last, each with the same
    // argument of 10 and no flag.
    _taskInstanceCacheI = new TomInterTransactionCache(10);
    _staffQueryInstanceCacheI= new TomInterTransactionCache(10);
  }
  //======================================
  // Database specific code: end
  //======================================


  // workplace plugins, hold them here for easy access
  static BusinessProcessAppFinderPlugin _processPlugin = null;
  /**
   * Both plugin references start as null, and nothing in these initializers assigns them.
   */
  static HumanTaskAppFinderPlugin _taskPlugin = null;
  /**
   * Also null at load time, and private, so only code inside this class can read or set the
   * factory.
   */
  private static PluginFactory _pluginFactory = null;

  /**
   * A variable that states if it is an Archiving Environment or not.
   */
  protected static boolean _isArchivingEnvironment = false;
 
  /**
   * Each template cache is built from a name string when its field initializer runs, which happens
   * before the array block further down.
   */
  static final TomTemplateCache       _processTemplateBCache        = new TomTemplateCache( "ProcessTemplateB" );
  static final TomTemplateCache       _scopeTemplateBCache          = new TomTemplateCache( "ScopeTemplateB" );
  static final TomTemplateCache       _serviceTemplateBCache        = new TomTemplateCache( "ServiceTemplateB" );
  static final TomTemplateCache       _activityServiceTemplateBCache= new TomTemplateCache( "ActivityServiceTemplateB" );
  static final TomTemplateCache       _activityTemplateBCache       = new TomTemplateCache( "ActivityTemplateB" );
  static final TomTemplateCache       _alarmTemplateBCache          = new TomTemplateCache( "AlarmTemplateB" );
  static final TomTemplateCache       _faultHandlerTemplateBCache   = new TomTemplateCache( "FaultHandlerTemplateB" );
  static final TomTemplateCache       _linkTemplateBCache           = new TomTemplateCache( "LinkTemplateB" );
  static final TomTemplateCache       _resetTemplateBCache          = new TomTemplateCache( "ResetTemplateB" );
  static final TomTemplateCache       _variableTemplateBCache       = new TomTemplateCache( "VariableTemplateB" );
  static final TomTemplateCache       _activityFaultTemplateBCache  = new TomTemplateCache( "ActivityFaultTemplateB" );
  static final TomTemplateCache       _partnerLinkTemplateBCache    = new TomTemplateCache( "PartnerLinkTemplateB" );
  static final TomTemplateCache       _uriTemplateBCache            = new TomTemplateCache( "UriTemplateB" );
  static final TomTemplateCache       _clientSettingTemplateBCache  = new TomTemplateCache( "ClientSettingTemplateB" );
  static final TomTemplateCache       _assignTemplateBCache         = new TomTemplateCache( "AssignTemplateB" );
  static final TomTemplateCache       _variableStackTemplateBCache  = new TomTemplateCache( "VariableStackTemplateB" );

  /**
   * Declared with the process template caches and placed in the array right after the variable
   * stack cache, matching the order here.
   */
  static final TomTemplateCache       _linkBoundaryTemplateBCache   = new TomTemplateCache( "LinkBoundaryTemplateB" );

  static final TomTemplateCache       _correlationSetTemplateBCache = new TomTemplateCache( "CorrelationSetTemplateB" );
  static final TomTemplateCache       _correlationTemplateBCache    = new TomTemplateCache( "CorrelationTemplateB" );
  static final TomTemplateCache       _propertyAliasTemplateBCache  = new TomTemplateCache( "PropertyAliasTemplateB" );
  static final TomTemplateCache       _eventHandlerTemplateBCache   = new TomTemplateCache( "EventHandlerTemplateB" );
  static final TomTemplateCache       _customExtTemplateBCache      = new TomTemplateCache( "CustomExtTemplateB" );
  static final TomTemplateCache       _customStmtTemplateBCache     = new TomTemplateCache( "CustomStmtTemplateB" );
  static final TomTemplateCache       _ehAlarmTemplateBCache        = new TomTemplateCache( "EHAlarmTemplateB" );
  static final TomTemplateCache       _variableMappingTemplateBCache= new TomTemplateCache( "VariableMappingTemplateB" );
  static final TomTemplateCache       _serviceLocationTemplateBCache= new TomTemplateCache( "ServiceLocationTemplateB" );
  static final TomTemplateCache       _serviceFaultTemplateBCache   = new TomTemplateCache( "ServiceFaultTemplateB" );
  static final TomTemplateCache       _processTemplateCellMapCache  = new TomTemplateCache( "ProcessTemplateCellMap" );
  static final TomTemplateCache       _processTemplateAttributeBCache= new TomTemplateCache( "ProcessTemplateAttributeB" );
  static final TomTemplateCache       _activityTemplAttrBCache      = new TomTemplateCache( "ActivityTemplAttrB" );
  static final TomTemplateCache       _forEachTemplateBCache        = new TomTemplateCache( "ForEachTemplateB" );
  static final TomTemplateCache       _graphicalProcessModelCache   = new TomTemplateCache( "GraphicalProcessModel" );
  static final TomTemplateCache       _queryableVariableTemplateCache = new TomTemplateCache( "QueryableVariableTemplate" );

  // Migration management caches: begin
  static final TomTemplateCache   _migrationPlanTemplateCache           =   new TomTemplateCache( "MigrationPlanTemplate" );
  /**
   * The migration caches are declared between the process template caches and the aggregation
   * caches, and the array keeps that grouping.
   */
  static final TomTemplateCache   _idMappingTemplateCache                =   new TomTemplateCache( "IDMappingTemplate" );
  static final TomTemplateCache   _changeGroupTemplateCache              =   new TomTemplateCache( "ChangeGroupTemplate" );
  static final TomTemplateCache   _changeGroupImpactTemplateCache        =   new TomTemplateCache( "ChangeGroupImpactTemplate" );
  static final TomTemplateCache   _migrationPlanVarTemplateCache         =   new TomTemplateCache( "MigartionPlanVarTemplate" );
  // Migration management caches: end
  // Aggregation caches
  static final TomTemplateCache   _regionTemplateCache                   =   new TomTemplateCache( "RegionTemplate" );
  static final TomTemplateCache   _regionContentTemplateCache            =   new TomTemplateCache( "RegionContentTemplate" );
  // Staff programming caches: begin
  static final TomTemplateCache   _taskTemplateCache                     =   new TomTemplateCache( "TaskTemplate" );
  /**
   * The staff programming caches are named after template kinds used for human tasks, and each is
   * created once at class load like the others.
   */
  static final TomTemplateCache   _tTaskMessageDefinitionCache           =   new TomTemplateCache( "TTaskMessageDefinition" );
  static final TomTemplateCache   _escalationTemplateCache               =   new TomTemplateCache( "EscalationTemplate" );
  static final TomTemplateCache   _taskTemplLDescCache                   =   new TomTemplateCache( "TaskTemplLDesc" );
  static final TomTemplateCache   _escTemplLDescCache                    =   new TomTemplateCache( "EscTemplLDesc" );
  static final TomTemplateCache   _tServiceDescriptionCache              =   new TomTemplateCache( "TServiceDescription" );
  static final TomTemplateCache   _taskTemplCPropCache                   =   new TomTemplateCache( "TaskTemplCProp" );
  static final TomTemplateCache   _escTemplCPropCache                    =   new TomTemplateCache( "EscTemplCProp" );
  /**
   * Declared among the staff programming caches, but in the array it follows the closing staff
   * programming comment, next to the task template cell map cache.
   */
  static final TomTemplateCache   _applicationComponentCache             =   new TomTemplateCache( "ApplicationComponent");
  static final TomTemplateCache   _taskTemplateCellMapCache              =   new TomTemplateCache( "TaskTemplateCellMap" );
  static final TomTemplateCache   _tMailTemplateCache                    =   new TomTemplateCache( "TMail" );
  static final TomTemplateCache   _completionTemplateCache               =   new TomTemplateCache( "CompletionTemplate" );
  static final TomTemplateCache   _resultAggregationTemplateCache        =   new TomTemplateCache( "ResultAggregationTemplate" );
  // Staff programming caches: end

  static final TomTemplateCache   _staffQueryTemplateCache               =   new TomTemplateCache( "StaffQueryTemplate" );

  /**
   * Holds every template cache field declared above, so code can walk all of them in one loop
   * instead of naming each field; a new cache field must also be added here, or any such loop will
   * skip it.
   */
  static final TomTemplateCache[] _tomTemplateCaches;
  static
  {
    // This block must stay after all the cache field initializers, because static code runs top to
    // bottom and an earlier block would store null entries. The array order does not always follow
    // declaration order: the activity attribute cache comes before the process attribute cache,
    // and the mail cache comes after the completion and result aggregation caches.
    _tomTemplateCaches = new TomTemplateCache[]{
            _processTemplateBCache
          , _scopeTemplateBCache
          , _serviceTemplateBCache
          , _activityServiceTemplateBCache
          , _activityTemplateBCache
          , _alarmTemplateBCache
          , _faultHandlerTemplateBCache
          , _linkTemplateBCache
          , _resetTemplateBCache
          , _variableTemplateBCache
          , _activityFaultTemplateBCache
          , _partnerLinkTemplateBCache
          , _uriTemplateBCache
          , _clientSettingTemplateBCache
          , _assignTemplateBCache
          , _variableStackTemplateBCache
          , _linkBoundaryTemplateBCache
          , _correlationSetTemplateBCache
          , _correlationTemplateBCache
          , _propertyAliasTemplateBCache
          , _eventHandlerTemplateBCache
          , _customExtTemplateBCache
          , _customStmtTemplateBCache
          , _ehAlarmTemplateBCache
          , _variableMappingTemplateBCache
          , _serviceLocationTemplateBCache
          , _serviceFaultTemplateBCache
          , _processTemplateCellMapCache
          , _activityTemplAttrBCache
          , _processTemplateAttributeBCache
          , _forEachTemplateBCache
          , _graphicalProcessModelCache
          , _queryableVariableTemplateCache
            // Migration management caches
          , _migrationPlanTemplateCache
          , _idMappingTemplateCache
          , _changeGroupTemplateCache
          , _changeGroupImpactTemplateCache
          , _migrationPlanVarTemplateCache
            // Aggregation caches
          , _regionTemplateCache
          , _regionContentTemplateCache
            // Staff programming caches: begin
          , _taskTemplateCache
          , _tTaskMessageDefinitionCache
          , _escalationTemplateCache
          , _taskTemplLDescCache
          , _escTemplLDescCache
          , _taskTemplCPropCache
          , _escTemplCPropCache
          , _tServiceDescriptionCache
            // Staff programming caches: end
          , _applicationComponentCache
          , _taskTemplateCellMapCache
          , _completionTemplateCache
          , _resultAggregationTemplateCache
          , _tMailTemplateCache
          , _staffQueryTemplateCache
        }
      // The semicolon on its own line ends the single assignment that builds the array, and this
      // assignment is the only place the final field gets a value.
      ;
  }

} //class Tom
