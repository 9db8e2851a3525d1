/*
 * Holds the engine's configuration in one process-wide Properties table and offers typed getters
 * over it, along with cached lookups of JNDI resources. The table is built lazily on the first get
 * or put: a few plugin defaults go in first, then the JVM system properties, then whatever an
 * Initializer subclass merges in, and each later source overwrites earlier keys. Most getters read
 * a key through get and turn a missing or unparsable value into a fixed default. The JMS
 * connection factories, the data source and the navigation work manager are looked up in JNDI on
 * first use and then cached, either in static fields or in the table itself. The state-observer
 * lists and the disableDefaultValues flag are static state shared by every thread.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.ffdc.FFDCFilter;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.jms.ConnectionFactory;
import javax.naming.Binding;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Environment for the business process engine.<br>
 * <br> 
 *	This class allows the caller to get static objects given a string
 *  representing the key.<br>
 *  The Environment cannot be distributed or persisted although
 *  it may hold values that are external references.
 */
public class Environment
{
    /**
     * Parsed by getOperationMode from the OperationMode property using exact, case-sensitive
     * names, so "archive" in lower case does not select ARCHIVE.
     */
    public enum OperationMode {
        RUNTIME, ARCHIVE;

        private static final long serialVersionUID = 1L;
    }

    /**
     * Prefix for local resource-reference lookups; the connection factory lookups and the
     * navigation work manager lookup build their names from it.
     */
    private static final String EJB_ENVIRONMENT = "java:comp/env";

    // Property that provides the datasource of the business process container
    private static final String BPC_DATASOURCE             = "DataSource";
    /**
     * Holds a global JNDI name that getDataSource uses only after the local jdbc/BPEDB reference
     * lookup has returned null.
     */
    public  static final String DATASOURCE_JNDI_NAME       = "DataSourceJNDIName";
    public  static final String INTERNAL_QUEUE_JNDI_NAME   = "InternalQueueJNDIName";
    public  static final String API_QUEUE_JNDI_NAME        = "ApiQueueJNDIName";
    public  static final String INTERNAL_CONNECTION_FACTORY_JNDI_NAME = "BFMInternalConnectionFactoryJNDIName";
    public  static final String HTM_INTERNAL_CONNECTION_FACTORY_JNDI_NAME = "HTMInternalConnectionFactoryJNDIName";
    public  static final String MESSAGE_RETRY_LIMIT        = "MessageRetryLimit";
    
    public  static final String HOLD_QUEUE_JNDI_NAME       = "HoldQueueJNDIName";
    public  static final String RETENTION_QUEUE_JNDI_NAME  = "RetentionQueueJNDIName";
    
    public  static final String MAX_NUMBER_OF_MESSAGES_IN_RETENTION_QUEUE
                                                           = "MaxNumberOfMessagesInRetentionQueue";
    public  static final String SCHEDULER_JNDI_NAME        = "SchedulerJndiName";
    public  static final String SCHEDULER_TASKHANDLER_JNDI_NAME
                                                           = "SchedulerTaskHandlerJndiName";
    public  static final String DATABASE_NAME              = "DatabaseName";
    public  static final String DATABASE_SCHEMA            = "DatabaseSchema";
    public  static final String DATABASE_CREATE_TABLES     = "DatabaseCreateTables";
    public  static final String DATA_MIGRATION_OPTIONAL    = "DataMigrationOptional";
    public  static final String ASYNCHBEANS_SERVICE        = "AsynchBeansService";
    public  static final String SCHEDULER_WITHOUT_JMS      = "SchedulerWithoutJMS";
    public  static final String WS_602_COMPAT              = "WS602Compat";
    /**
     * Returned by isWS602Compat when the WS602Compat key is absent.
     */
    public  static final boolean WS_602_COMPAT_DEFAULT     = false;
    public  static final String ADMIN_SECURITY_ROLE_NAME   = "BPESystemAdministrator";
    public  static final String MONITOR_SECURITY_ROLE_NAME = "BPESystemMonitor";
    public  static final String PROCESSINSTALLER_SECURITY_ROLE_NAME
        = "BPEProcessInstaller";
    public  static final String TASK_ADMIN_SECURITY_ROLE_NAME
        = "TaskSystemAdministrator";
    public  static final String TASK_MONITOR_SECURITY_ROLE_NAME
        = "TaskSystemMonitor";
    public  static final String WORK_BASKET_ADMIN_SECURITY_ROLE_NAME
        = "WorkBasketSystemAdministrator";
    public  static final String BUSINESS_CATEGORY_ADMIN_SECURITY_ROLE_NAME
        = "BusinessCategorySystemAdministrator";
    /**
     * Under this key and HTM_STATE_OBSERVERS the table must hold a mutable List, because
     * add/removeStateObserver lock on and change the stored list directly.
     */
    public  static final String BFM_STATE_OBSERVERS        = "BFMStateObservers";
    public  static final String HTM_STATE_OBSERVERS        = "HTMStateObservers";
    public  static final String MAIL_SESSION_JNDI_NAME     = "MailSession";
    
    public  static final String HTM_DATASOURCE_JNDI_NAME   = "HTMDataSource";
    public  static final String HTM_SCHEDULER_QUEUE_JNDI_NAME
                                                           = "HTMSchedulerQueue";
    public  static final String HTM_SCHEDULER_TASKHANDLER  =
                      "com/ibm/task/internal/SchedulerProcessor";
    public  static final String WAS_USER_REGISTRY_IMPLEMENTATION
                                                           = "WASUserRegistryImplementation";
    public  static final String WAS_USER_REGISTRY_LDAP    = "LDAP";
    public  static final String WAS_USER_REGISTRY_LOCALOS = "LocalOS";
    public  static final String WAS_USER_REGISTRY_CUSTOM  = "Custom";
    public  static final String WAS_USER_REGISTRY_VMM     = "VMM";
    public  static final String WAS_CUSTOM_REGISTRY_USE_DISPLAY_NAME
	= "WASCustomRegistryUseDisplayName";
    public  static final String WAS_USE_DOMAIN_QUALIFIED_NAMES
	= "WASUseDomainQualifiedNames";
    public  static final String VALIDATION                 = "Validation";
    /**
     * These *_DEFAULT strings are plain constants; none of the getters shown here falls back to
     * them, so callers must apply them on their own.
     */
    public  static final String VALIDATION_DEFAULT         = "true";   
    public  static final String IGNORE_COMPERATOR_FAILURES = "ignoreComperatorFailures";
    public  static final String IGNORE_COMPERATOR_FAILURES_DEFAULT = "false";
    public  static final String USE_ARTIFACT_LOADER        = "UseArtifactLoader";
    public  static final String USE_ARTIFACT_LOADER_DEFAULT = "true";
    public  static final String USE_SCA_MODULE_JAR_ONLY    = "UseScaModuleJarOnly";
    public  static final String USE_SCA_MODULE_JAR_ONLY_DEFAULT = "false";

    public  static final String APPLICATION_CONTEXT        = "ApplicationContext";
    public  static final String APPLICATION_CONTEXT_DEFAULT   = "true";
    public  static final String STATE_OBSERVER_NAME_B      = "StateObserverNameB";
    public  static final String CHECK_CONTEXT              = "CheckContext";
    public  static final String CHECK_CONTEXT_DEFAULT         = "true";
    
    public static final String VALIDATE_UNKNOWN_MIGRATION_CHANGES = "validateUnknownMigrationChanges";
    public static final String VALIDATE_UNKNOWN_MIGRATION_CHANGES_DEFAULT    = "true";

    public  static final String RECOVERY_HANDLER_MAX_RETRY_COUNT 
                                                           = "RecoveryHandlerMaxRetryCount";
    public  static final String RECOVERY_HANDLER_TIME_TO_SLEEP 
                                                           = "RecoveryHandlerTimeToSleep";
    public static final String  RAL_TEMPLATE_NAME          = "RALTemplateName";
    public static final String  OLD_CELL_NAME_PROPERTY     = "PreFederationCellName";
    public static final String  NEW_CELL_NAME_PROPERTY     = "PostFederationCellName";
    public static final String  DIRECTORY_FOR_GENERATEDCLASSES =
                    "DirectoryForGeneratedClasses";
    
    public static final String  DATABASE_BATCH_UPDATE      = "DatabaseBatchUpdate";
    public static final String  CHECK_FOR_NEW_TEMPLATE     = "CheckForNewTemplate";
    public static final String  ONLINE_DATABASE_MIGRATION  = "onlineDatabaseMigration";
    // define the TRANSACTION_ISOLATION_LEVEL for queries
    public static final String QUERY_ISOLATION_LEVEL       = "queryIsolationLevel";
    // use a custom table definition
    public static final String CUSTOM_TABLE_DEFINITION     = "customTableDefinition";
    /**
     * Allows disabling the dynacache usage.
     */
    public  static final String DISABLE_DYNACACHE           = "disableDynaCache";
    
    public static final String TXN_CACHE_SIZE               = "interTransactionCache.size";
    public static final String TRACE_OBJECT_SIZE               = "traceObjectSize";
    
    /**
     * Defines whether shared artifacts are supported.
     * Default is "true".
     */
    public static final String SUPPORT_SHARED_ARTIFACTS     = "SupportSharedArtifacts";

    /**
     * Enables/disables the secondary key template cache.
     */
    public static final String ENABLE_SECONDARY_KEY_TEMPLATE_CACHE = "enableSecondaryKeyCache";

    /*
     * constants for accessing the process configuration
     */
    public  static final String TASK_HISTORY               = "TaskHistory";
    public  static final String CEI                        = "CEI";
    public  static final String AUDIT_LOG                  = "DatabaseAuditB";
    /**
     * defines whether business object data may get compressed when stored.
     *       
     * default value, i.e. when property is not set, is <code>true</code>.
     */
    public static final String COMPRESS_DATA                   = "CompressData";
    public static final String COMPRESS_DATA_DEFAULT           = "true";
    /**
     * defines whether the data compression is optimized.
     *       
     * default value, i.e. when property is not set, is <code>true</code>.
     */
    public static final String DATA_COMPRESSION_OPTIMIZATION   = "DataCompressionOptimization";
    public static final String DATA_COMPRESSION_OPTIMIZATION_DEFAULT   = "true";

    // Monitoring configuration settings respected by Monitoring-Cache
    public  static final String MONITORING_CACHE_APPLICATIONS      = "MonitoringCache.Applications";
    public  static final String MONITORING_CACHE_COMPONENTS        = "MonitoringCache.Components";
    public  static final String MONITORING_CACHE_EVENT_SOURCES     = "MonitoringCache.EventSources";
    
    /**
     * Whether monitoring distinguishes between the flags to log events for CEI 
     * and for Audit.
     */
    public  static final String MONITORING_DISTINGUISH_CEI_AND_AUDIT_FLAGS 
                                                            = "Monitoring.DistinguishCEIAndAuditFlags";

    // Properties which configure the navigation and its delivery

    public static final String NAVIGATION_MODE              = "navigationMode";
    public static final String NAVIGATION_MODE_ASYNC_BEANS  = "workManager";
    public static final String NAVIGATION_MODE_JMS          = "JMS";
    public static final String ASYNC_WORKER_POOL_SIZE       = "asyncWorkerPoolSize";
    public static final String NUMBER_OF_ASYNC_MESSAGES_LIMIT  
                                                            = "workManagerNavigation.messagePoolSize";
    public static final String NAVIGATION_WORK_MANAGER      = "navigationWorkManager";
    public static final String NAVIGATION_WORK_MANAGER_NAME = "workManagerNavigation.workManagerJNDIName";
    /**
     * Used two ways: as the global name when NAVIGATION_WORK_MANAGER_NAME is unset, and appended
     * to java:comp/env/ for the local lookup in getNavigationWorkManager.
     */
    public static final String DEFAULT_NAVIGATION_WORK_MANAGER_NAME    = "wm/BPENavigationWorkManager";
    // Interval for the recovery of stalled messages
    public static final String INTERVAL_FOR_CLEANUP         = "workManagerNavigation.recoveryIntervalForStalledMessages";
    public static final String DEFAULT_INTERVAL_FOR_CLEANUP = "2minutes";

    
    public static final String MAX_ASYNC_MESSAGE_AGE        = "workManagerNavigation.maxAgeForStalledMessages";
    public static final int    DEFAULT_MAX_ASYNC_MESSAGE_AGE = 60 * 4;
    public static final String DYNACACHE_JNDI_NAME          = "services/cache/BPCCache";

    public static final String MAX_PROCESS_TIME_ON_THREAD   = "workManagerNavigation.maxProcessTimeOnThread";

    public static final int  DEFAULT_MAX_PROCESS_TIME_ON_THREAD = 60 * 4;

    public static final String ALLOW_PERF_OPT                = "allowPerformanceOptimizations";

    /*
     * TRACE properties
     */
    //The maximum size of the XML rep of the BO to serialize to the trace
    // files.

    public static final String TRACE_MAX_BO_SIZE             = "traceMaxBOSize";
    public static final String TRACE_MAX_BO_PROPERTY_DEPTH   = "traceMaxBOPropertyDepth";
    
    public static final String SERVER_IN_DEVELOPMENT_MODE    = "serverInDevelopmentMode";
    public static final String SERVER_IN_PCS_MODE            = "serverInPCSMode";
    public static final String SERVER_NAME                   = "serverName";
    
    public static final String MODULE_SCOPED_BUSINESS_CALENDAR_JNDI_NAME = "com/ibm/wbiserver/calendar/BusinessCalendarHome";
     
    /**
     * Property key to store the specified operation mode (runtime or archive) of BPC.
     */
    public static final String OPERATION_MODE = "OperationMode";
    
    // Static fields not in the environment
    private static CleanupConfiguration _cleanupServiceConfigurationForBFM = null;
    /**
     * Property key controlling whether human tasks are kept when they are traversed
     * multiple times in a while loop.
     */
    public static final String DELETE_TASKS_IN_LOOPS = "InlineHumanTasks.KeepOverMultipleWhileLoopIterations";
    
    public static final String REST_HTM_DISABLED = "restHtmDisabled";

    public static final String REST_BFM_DISABLED = "restBfmDisabled";

    public static final String COMPAT_SCA_MONITORING_FOR_BFMAPI = "Compat.SCAMonitoringForBFMAPI";
    
    /**
     * The configuration property for the process administration option.
     */
    public static final String PROCESS_ADMINISTRATION = "ProcessAdministration";
    /**
     * Parsed by getProcessAdministration, which compares against these exact constant names and
     * falls back to notSet.
     */
    public static enum ProcessAdministration {
        notSet, optimize, useProcessAdminAuthorizationOnly, useSystemAdminAuthorizationOnly;

        private static final long serialVersionUID = 1L;
    }
    
    /**
     * Use JXPath to resolve BO paths in inline correlation sets.
     */
    public static final String USE_JXPATH_FOR_XCI = "useJXPathForXCI";
    
    /**
     * Enables the lazy generation of process backing classes.
     */
    public static final String BFM_LAZY_BACKING_CLASS_GENERATION = "BFM.lazyProcessBaseClassGeneration";


    /**
     * Options used when creating XML documents.
     */
    private static final String XML_DOCUMENT_CREATE_OPTIONS = "xmlDocumentCreateOptions";

    /**
     * The use standard result set - property name
     */
    public static final String USE_STANDARD_RESULT_SET         = "UseStandardResultSet";
    public static final String USE_STANDARD_RESULT_SET_DEFAULT = "false";

    /**
     * System property for the XPath expression evaluation
     */
    public static final String XPATH_EXPRESSION_EVALUATION = "XPathExpressionEvaluation";
    
    /**
     * Value of the XPath expression evaluation property that disables default values
     */
    public static final String DISABLE_DEFAULT_VALUES = "disableDefaultValues";
    /**
     * Tri-state cache for disableDefaultValues: null means not yet computed, and after the first
     * call it holds TRUE or FALSE for the life of the JVM.
     */
    private static Boolean _disableDefaultValues = null;
    
    /**
     * The environment properties. They are created lazily using double checked
     * locking on the Environment class.
     */
    private static Properties singleton;

    /**
     * Optimization: Only initialize the connection factories once.
     */
    private static ConnectionFactory _connectionFactoryForGet     = null;
    /**
     * Each factory field stays null until a lookup succeeds, so after a failed lookup the next
     * getter call tries JNDI again.
     */
    private static ConnectionFactory _connectionFactoryForPut     = null;
    private static ConnectionFactory _htmConnectionFactoryForGet  = null;
    private static ConnectionFactory _htmConnectionFactoryForPut  = null;

    /**
     * Adds properties to the environment.
     */
    public static class Initializer {
        /**
         * Merges the given properties into the shared table and overwrites equal keys; since put
         * is private, subclassing Initializer is the only way shown to add entries.
         */
        protected void initialize(Properties props) {
            Environment.put(props);
        }
    }

    /**
     * Private constructor; all state and behaviour are static.
     */
    private Environment() {
        // does nothing
    }

    public  static String getProperty(String propertyName)
    {
        // The cast means a key holding a non-String value, such as a stored DataSource or List,
        // throws ClassCastException here.
        return (String)get(propertyName);
    }
    
    /**
     * A String value is parsed and a stored Integer is returned as is, so "25" and Integer 25 both
     * give 25; a non-numeric string such as "10s" throws NumberFormatException, and other types
     * throw ClassCastException.
     */
    public static Integer getInteger(String property) {
    	Object obj = get(property);
        if (obj instanceof String)
            return new Integer((String)obj);
        else
            return (Integer)obj;
    }

    /**
     * A String value gives TRUE only for "true" in any case, so "yes" or "1" give FALSE; a stored
     * Boolean is returned as is and a missing key returns null.
     */
    public static Boolean getBoolean(String property) {
    	Object obj = get(property);
        if (obj instanceof String)
            return new Boolean((String)obj);
        else
            return (Boolean)obj;
    }

    /**
     * Makes sure the table exists before merging, so defaults and system properties go in first
     * and the given entries overwrite them; a null props argument only forces creation.
     */
    private static void put(Properties props) {
        if (singleton == null)
            synchronized(Environment.class)
            {
                // Second check inside the lock, so that two threads racing past the first null
                // check build the table only once.
                if (singleton == null)
                    singleton = createEnvironment();
            }
        
        if (singleton != null && props != null) {
            singleton.putAll(props);
        }
    }

    /**
     * Every getter ends up here; the table is created on demand with the same double-checked
     * pattern as put, and a missing key yields null.
     */
    private static Object get(String propertyName) {

        Object propertyValue = null;
        if (TraceLog.isTracing) {
            TraceLog.entry(propertyName);
        }

        if (singleton == null)
            synchronized(Environment.class)
            {
                if (singleton == null)
                    singleton = createEnvironment();
            }

        if (singleton != null) {
            propertyValue = singleton.get(propertyName);
        }
        
        if (TraceLog.isTracing) {
            // mask passwords in trace
            TraceLog.exit(propertyName.endsWith("Password")?"*****":propertyValue);
        }

        return propertyValue;
    }
   
    /**
     * The fast path reads the cached field without locking; only a cache miss enters the
     * synchronized lookup, which checks the field again.
     */
    public static ConnectionFactory getConnectionFactoryForGet() {

    	if (_connectionFactoryForGet != null) {
    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returning cached BPECF");
    		return _connectionFactoryForGet;
    	}

    	// After this call the field is either the looked-up factory or still null if JNDI had no
    	// entry or threw a NamingException.
    	lookupConnectionFactoryForGet();
    	
	if (_connectionFactoryForGet == null) {
	    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot find resource reference, " +
		    "jms/BPECF, but no key for global lookup is defined");
	}

	return _connectionFactoryForGet;
   }

   /*
    * Do not call this method directly - use the public getter method.
    *
    * This method is synchronized because it may be called from many threads
    * at once. The aim is to prevent many lookups at once while keeping the
    * getter method unsynchronized.
    */
   private static synchronized void lookupConnectionFactoryForGet() {

	if (TraceLog.isTracing) TraceLog.entry();

	// Re-checked under the class lock, because another thread may have finished the lookup while
	// this one waited.
	if (_connectionFactoryForGet == null) {
            _connectionFactoryForGet = (ConnectionFactory) JndiLookup(EJB_ENVIRONMENT + "/jms/BPECF");
        }

	if (TraceLog.isTracing) TraceLog.exit();
   }
   
   public static ConnectionFactory getConnectionFactoryForPut() {

       if (_connectionFactoryForPut != null){
           if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returning cached BPECFC");
           return _connectionFactoryForPut;
       }

       // Uses the same pattern as the Get variant but for the jms/BPECFC reference and its own
       // cache field.
       lookupConnectionFactoryForPut();

       if (_connectionFactoryForPut == null) {
	    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot find resource reference, " +
		    "jms/BPECFC, but no key for global lookup is defined");
       }

       return _connectionFactoryForPut;
   }

   /*
    * Do not call this method directly - use the public getter method.
    *
    * This method is synchronized because it may be called from many threads
    * at once. The aim is to prevent many lookups at once while keeping the
    * getter method unsynchronized.
    */
   private static synchronized void lookupConnectionFactoryForPut() {  

	if (TraceLog.isTracing) TraceLog.entry();

	// The lock is the Environment class monitor, shared with the other synchronized lookups, so
	// these lookups never run at the same time.
	if (_connectionFactoryForPut == null) {
            _connectionFactoryForPut = (ConnectionFactory) JndiLookup(EJB_ENVIRONMENT + "/jms/BPECFC");
        }

	if (TraceLog.isTracing) TraceLog.exit();
   }

   public static ConnectionFactory getHTMConnectionFactoryForGet() {

   	if (_htmConnectionFactoryForGet != null) {
  		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returning cached HTMCF");
	 	return _htmConnectionFactoryForGet;
   	}

   	// Uses the same cache-then-synchronized-lookup pattern for the jms/HTMCF reference.
   	lookupHTMConnectionFactoryForGet();

   	if (_htmConnectionFactoryForGet == null) {
        	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot find resource reference, " +
	 	    EJB_ENVIRONMENT + "jms/HTMCF, but no key for global lookup is defined");
  	}

   	return _htmConnectionFactoryForGet;
   }

   /*
    * Do not call this method directly - use the public getter method.
    *
    * This method is synchronized because it may be called from many threads
    * at once. The aim is to prevent many lookups at once while keeping the
    * getter method unsynchronized.
    */
   private static synchronized void lookupHTMConnectionFactoryForGet() {

	if (TraceLog.isTracing) TraceLog.entry();

	if (_htmConnectionFactoryForGet == null) {
            // JndiLookup returns null rather than throwing, so a failed lookup just leaves the
            // field null.
            _htmConnectionFactoryForGet = (ConnectionFactory) JndiLookup(EJB_ENVIRONMENT + "/jms/HTMCF");
        }
	if (TraceLog.isTracing) TraceLog.exit();
   }

   public static ConnectionFactory getHTMConnectionFactoryForPut() {

       if (_htmConnectionFactoryForPut != null){
           if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returning cached BPECF");
           return _htmConnectionFactoryForPut;
       }

       // Uses the same pattern with its own cache field, separate from the Get variant.
       lookupHTMConnectionFactoryForPut();

       if (_htmConnectionFactoryForPut == null) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot find resource reference, " +
            "jms/BPECF, but no key for global lookup is defined");
       }

       return _htmConnectionFactoryForPut;
   }

  /*
   * Do not call this method directly - use the public getter method.
   *
   * This method is synchronized because it may be called from many threads
   * at once. The aim is to prevent many lookups at once while keeping the
   * getter method unsynchronized.
   */
  private static synchronized void lookupHTMConnectionFactoryForPut() {

	if (TraceLog.isTracing) TraceLog.entry();

	if (_htmConnectionFactoryForPut == null) {
            // Looks up jms/HTMCF under java:comp/env, the same name used by
            // lookupHTMConnectionFactoryForGet, but stores the result in the Put field.
            _htmConnectionFactoryForPut = (ConnectionFactory) JndiLookup(EJB_ENVIRONMENT + "/jms/HTMCF");
        }

	if (TraceLog.isTracing) TraceLog.exit();
   }
   
    @SuppressWarnings("unchecked")
    private static List getStateObservers(String key) {
        // Returns a snapshot taken while holding the stored list's monitor, so callers can iterate
        // without locking while add/remove keep changing the original.
        List stateObservers = (List) get(key);
        if (stateObservers != null) {
            List copy;
            synchronized (stateObservers) {
                copy =  new ArrayList(stateObservers);
            }
            return copy;
        }
        else {
            // An unset key gives a fresh empty list instead of null, so callers can always iterate
            // the result.
            return new ArrayList(0);
        }
    }

    @SuppressWarnings("unchecked")
    public static List getHTMStateObservers()
    {
       return getStateObservers(HTM_STATE_OBSERVERS);
    }

    @SuppressWarnings("unchecked")
    public static List getBFMStateObservers()
    {
       return getStateObservers(BFM_STATE_OBSERVERS);
    }

    @SuppressWarnings("unchecked")
    private static void addStateObserver(String clazz, String key)
    {
       // Precondition: the key must already hold a List; if get returns null, entering
       // synchronized on it throws NullPointerException.
       List stateObservers = (List) get(key);
       synchronized (stateObservers) {
            // The contains check under the same lock keeps each class name in the list at most
            // once, even when two threads add it together.
            if(stateObservers.contains(clazz) == false) {
                stateObservers.add(clazz);
            }
        }
    }
    
    @SuppressWarnings("unchecked")
    public static void addBFMStateObserver(String clazz)
    {        
        addStateObserver(clazz, BFM_STATE_OBSERVERS);
    }
    
    @SuppressWarnings("unchecked")
    public static void addHTMStateObserver(String clazz)
    {
        addStateObserver(clazz, HTM_STATE_OBSERVERS);
    }

    @SuppressWarnings("unchecked")
    private static void removeStateObserver(String clazz, String key)
    {
        // Same precondition as addStateObserver; remove drops only the first equal entry, which is
        // the only one because adds skip duplicates.
        List stateObservers = (List) get(key);
        synchronized (stateObservers) {
            stateObservers.remove(clazz);
        }
    }

    @SuppressWarnings("unchecked")
    public static void removeBFMStateObserver(String clazz)
    {
        removeStateObserver(clazz, BFM_STATE_OBSERVERS);
    }

    @SuppressWarnings("unchecked")
    public static void removeHTMStateObserver(String clazz)
    {
        removeStateObserver(clazz, HTM_STATE_OBSERVERS);
    }

    public static void setBFMCleanupServiceConfiguration(CleanupConfiguration cleanupConfiguration)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            // With tracing on, a null argument throws NullPointerException here, before the field
            // is set.
            cleanupConfiguration.traceConfigurationDetails();
        }
        
        // A static field, not a table entry, so it holds only what was last set and is null until
        // the first call.
        _cleanupServiceConfigurationForBFM = cleanupConfiguration;
    }

    public static CleanupConfiguration getBFMCleanupServiceConfiguration()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            // The null check keeps tracing from failing before any configuration has been set.
            if (_cleanupServiceConfigurationForBFM != null)
            {
                _cleanupServiceConfigurationForBFM.traceConfigurationDetails();
            }
            TraceLog.exit();
        }
        
        return _cleanupServiceConfigurationForBFM;
    }
      
    public static DataSource getDataSource() {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // A data source cached by an earlier call, or put into the table by an Initializer, is
        // returned without any JNDI work.
        DataSource ds = (DataSource)get(BPC_DATASOURCE);
        if (ds != null) {
            return ds;
        }
        else {
            // Local JNDI lookup of the resource reference
            ds = (DataSource)defensiveJndiLookupForJDBC("java:comp/env/jdbc/BPEDB");
            if (ds != null) {
                // singleton is already non-null because the get call above created it; only a data
                // source found through the local reference is cached, so a global-name result is
                // looked up again on every call.
                singleton.put(BPC_DATASOURCE, ds);
            }
            else { 
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "using global JNDI lookup");
                }
                // Fallback: the global JNDI name configured under DataSourceJNDIName; if that key
                // is unset too, the method returns null.
                String jndiName = getProperty(DATASOURCE_JNDI_NAME);
                if (jndiName != null){
                    ds = (DataSource)JndiLookup(jndiName);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(ds);
        }

        return ds;
    }
      
    /**
     * This method does a simple JNDI lookup with the jndiName.
     */
    private static Object JndiLookup(String jndiName) {
        Object rc = null;

        try {
            // NamingException thrown by the InitialContext constructor is caught by the outer
            // handler as well, so every naming failure ends in a null result.
            final InitialContext initialContext = new InitialContext();
            
            try {
                // The lookup runs inside doPrivileged, so it needs only this class's permissions
                // and not those of every caller on the stack.
                rc = AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run() throws NamingException {
                        return initialContext.lookup(jndiName);
                    }
                });
            }
            catch (PrivilegedActionException xcpt) {
                // Get rid of the rat's nest of wrappers that would otherwise be going on
                throw (NamingException)xcpt.getException();
            }
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"Lookup " + jndiName + " returned " + rc);
        }
        catch(NamingException xcpt) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_EVENT,"Could not find " + jndiName + ": " + xcpt);
        }

        // Null when the name is not bound or any NamingException occurred; callers test for null
        // instead of catching.
        return rc;
    }

    public static Object defensiveJndiLookup(String jndiObjName) 
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry("JNDI name = " + jndiObjName);
        }
        
        Object retJNDIObject = null;
        // Null or empty names skip every lookup and return null.
        if(jndiObjName != null && jndiObjName.length() > 0) 
        {
            // Splits at the last slash; for example "java:comp/env/wm/BPENavigationWorkManager"
            // gives base "java:comp/env/wm" and lookup name "BPENavigationWorkManager".
            int slashPos = jndiObjName.lastIndexOf('/');
            String baseName = "";
            String lookupName = null;
            
            // With no slash, base stays "" and lookupName stays null, so no listed name can match
            // and the method returns null.
            if(slashPos > -1) 
            {
                baseName = jndiObjName.substring(0,slashPos);
                lookupName = jndiObjName.substring(slashPos+1);
            }
            
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "base name = " + baseName 
                            + " - lookup name = " + lookupName);
            }   
            
            try 
            {
                InitialContext initialContext = new InitialContext();
                // Lists the parent context first so the object is looked up only if a binding with
                // that exact name exists, which avoids a failing lookup.
                NamingEnumeration bindingEnum = initialContext.list(baseName);
           
                // Stops at the first match; if the parent context cannot be listed, the catch
                // below leaves the result null.
                while(bindingEnum.hasMore() && retJNDIObject == null) 
                {
                    NameClassPair namePair = (NameClassPair)bindingEnum.next();
            
                    if(namePair.getName().equals(lookupName)) 
                    {
                        if (TraceLog.isTracing)      
                        { 
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Object exists. Lookup object: " 
                                       + namePair.getName());
                        }                    
                        // Goes through JndiLookup so the actual lookup is privileged and its
                        // failures also turn into null.
                        retJNDIObject = Environment.JndiLookup(baseName 
                                                                  + '/' 
                                                                  + namePair.getName());
                    }
                }
            } 
            catch(NamingException parNamingExcpt) 
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error looking up " + baseName + "/" 
                                    + lookupName + ": " + parNamingExcpt);
                } 
            }    
        }  
       
        if (TraceLog.isTracing)
        {
            TraceLog.exit("JNDI Object = " + retJNDIObject);
        }
        return retJNDIObject;
    }
    
    /**
     * Looks up a java:comp/env/jdbc resource reference only if a jdbc context entry
     * exists, so that no exception is thrown outside of an EJB container.
     * Other names are looked up globally.
     * Returns <null> if the jdbc context entry does not exist.
     * 
     * @param jndiName
     */
    private static Object defensiveJndiLookupForJDBC(String jndiName) {
        Object rc = null;

        try {
            InitialContext initialContext = new InitialContext();
            // Only names under java:comp/env/jdbc get the existence check; any other name goes
            // straight to a plain lookup.
            if (!jndiName.startsWith("java:comp/env/jdbc")) {
                rc =  JndiLookup(jndiName); // global JNDI lookup since it is not a jdbc resource ref
                return rc;
            }
            // Lists the component environment and looks for a "jdbc" subcontext; only if one
            // exists is the full name looked up.
            NamingEnumeration bindings = initialContext.listBindings(EJB_ENVIRONMENT);

            Binding binding;
            String name;
            while (bindings.hasMore()) {
                binding = (Binding)bindings.next();
                name = binding.getName();
                if ("jdbc".equals(name)) {
                    // Returns whatever JndiLookup gives, so a missing name under an existing jdbc
                    // context still returns null.
                    return JndiLookup(jndiName);
                }
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "NOT running within a J2EE thread returning <null>");
            }
        }
        catch(NamingException xcpt) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_EVENT,"Could not find " + jndiName + ": " + xcpt);
        }
        // Null when no jdbc entry was found or when creating or listing the context threw
        // NamingException.
        return rc;
    }
    
    public static String getScheduler() {
        // A missing key gives "BPEScheduler"; any set value, even an empty string, is returned
        // unchanged.
        String rc = getProperty(SCHEDULER_JNDI_NAME);
        if (rc == null)
            rc = "BPEScheduler"; //  Default

        return rc;
    }
      
    public static String getSchedulerTaskHandlerJNDI() {
        // The same pattern as getScheduler, with a fixed fallback JNDI name for the scheduler task
        // handler.
        String rc = getProperty(SCHEDULER_TASKHANDLER_JNDI_NAME);
        if (rc == null)
            rc = "com/ibm/bpe/internal/SchedulerProcessor"; //  Default

        return rc;
    }
    
    public static Object getAsynchBeansService() {
        return get(ASYNCHBEANS_SERVICE);
    }
    
    public static boolean isSchedulerWithoutJMS() {
        // Accepts a String or a Boolean through toString; only "true" in any case gives true, so
        // "yes" gives false.
        Object val =  get(SCHEDULER_WITHOUT_JMS);
        if (val == null) {
            return false;
        }
        else {
            return Boolean.valueOf(val.toString());
        }
    }
    
    public static boolean isWS602Compat() {
        // Unset gives false through WS_602_COMPAT_DEFAULT; otherwise it is parsed like
        // isSchedulerWithoutJMS.
        Object val =  get(WS_602_COMPAT);
        if (val == null) {
            return WS_602_COMPAT_DEFAULT;
        }
        else {
            return Boolean.valueOf(val.toString());
        }
    }
    
    public static Properties loadPropertiesFile(String propertyFileName) throws ProcessException {

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "properties file: {0}.", propertyFileName);
        }
        
        // Searches the system class loader first and then the loader of this class; a file not
        // found or not readable becomes a ProcessException.
        Properties prop = Environment.getFromClassPath(propertyFileName);
        if (prop == null)
            throw new ProcessException("Cannot locate properties file.");

        return prop;
    }

    private static Properties createEnvironment() {
        // Entries added here are the lowest-priority layer; system properties and Initializer
        // entries with the same keys overwrite them.
        Properties env = new Properties();
        
        env.put("com.ibm.bpe.plugins.ii4bpel-wcc.WorkCompletionContractPlugin", 
                                     "com.ibm.bpe.customactivities.dma.contextimpl.WCCPlugin");
        env.put("com.ibm.bpe.plugins.staffSupportService.StaffResolutionPlugin", 
                                     "com.ibm.ws.staffsupport.StaffSupportServicePlugin");
        env.put("com.ibm.bpe.plugins.svg.GraphicalProcessModelPlugin",
                                     "com.ibm.bpe.svg.SVGPlugin");
        env.put("com.ibm.bpe.plugins.bpelmodel.GraphicalProcessModelPlugin",
                                     "com.ibm.bpe.bpelmodel.BPELModelPlugin");
        env.put("com.ibm.bpe.invocation.InvocationHander",
                                     "com.ibm.bpe.invocation.sca.SCAInvocationHandler");
        // capture system props where provided by environments
        try {
            // Reading all system properties needs a permission that callers may lack, so it runs
            // privileged; a SecurityException still leaves the plugin defaults in place.
            Properties prop = (Properties)AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    return System.getProperties();
                }
            });
            
            if (prop != null) 
                env.putAll(prop);
        }
        catch(SecurityException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot access system properties.");
            }
        }
        
        return env;
    }

    private static Properties getFromClassPath (final String propertiesFileName) {
        Properties prop = null;
        try {
            InputStream in = (InputStream)AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    // The system class loader is tried first, so a file on the JVM class path wins
                    // over one visible only to this class's loader.
                    InputStream is = ClassLoader.getSystemResourceAsStream(propertiesFileName);
                    if (is == null) {
                        is = Environment.class.getClassLoader().getResourceAsStream(propertiesFileName);
                    }
                    return is;
                }
            });
            // A resource found by neither loader leaves prop null, which loadPropertiesFile turns
            // into a ProcessException.
            if (in != null) {
                prop = new Properties();
                prop.load(in);
                in.close();
            }
        }
        catch(IOException e) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "cannot get environment from classloader/properties file.");
            // A read failure drops any partly loaded entries by returning null, not a half-filled
            // Properties.
            prop = null;
        }

        return prop;
    }
         
    /**
     * get the indicator describing whether shared artifact support is configured.
     */
    public static boolean supportSharedArtifacts() {
        String supportSharedArtifacts = getProperty(SUPPORT_SHARED_ARTIFACTS);
        // Only an explicit "false" in any case turns support off; unset, "no" or any other value
        // gives true.
        if (supportSharedArtifacts != null && supportSharedArtifacts.equalsIgnoreCase("false")) {
            return false;
        }
        else 
            return true;
    }

    /**
      * Whether the navigation mode is set to work manager.
      */
    public static boolean useAsyncNavigation() {
        String navigationMode = getProperty(NAVIGATION_MODE);
        // Case-insensitive match, so "WorkManager" turns async navigation on, while unset or "JMS"
        // give false.
        if (navigationMode != null && Environment.NAVIGATION_MODE_ASYNC_BEANS.equalsIgnoreCase(navigationMode)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * The number of threads within the work manager which will navigate.
     */
    public static int getAsynchWorkerPoolSize() {
        Integer poolSize = getInteger(Environment.ASYNC_WORKER_POOL_SIZE);
        // Unset gives 0, and the value is not range-checked, so a negative configured size is
        // passed on unchanged.
        return (poolSize == null) ? 0 : poolSize.intValue();
    }

    public static int getMaxNumberOfAsyncMessages() {
        Integer msgPoolSize = getInteger(Environment.NUMBER_OF_ASYNC_MESSAGES_LIMIT);
        // Unset gives 0, the same as getAsynchWorkerPoolSize; non-numeric text throws
        // NumberFormatException from getInteger.
        return (msgPoolSize == null) ? 0 : msgPoolSize.intValue();
    }

    /**
     * Defines the JNDI name of the work manager used for the bpc navigation
     * logic.
     */
    public static String getNavigationWorkManagerName() {
        // Never returns null: an unset key falls back to wm/BPENavigationWorkManager.
        String name = getProperty(NAVIGATION_WORK_MANAGER_NAME);
        if (name == null) {  
            name = DEFAULT_NAVIGATION_WORK_MANAGER_NAME ;
        }
        return name;
    }

    /**
     * get the work manager for the asynchronous navigation. In WAS Application Server use
     * the defensiveJndiLookup.  
     */
    public static Object getNavigationWorkManager() {
        // A work manager cached by an earlier call, or supplied by an Initializer, is returned at
        // once.
        Object wm = get(NAVIGATION_WORK_MANAGER);      
        if (wm != null) {
            return wm;
        }
        else { 
            if (wm == null) {
                // First tries the local reference java:comp/env/wm/BPENavigationWorkManager
                // through the listing-based lookup, which returns null instead of throwing outside
                // a container.
                wm = defensiveJndiLookup(EJB_ENVIRONMENT+"/"+DEFAULT_NAVIGATION_WORK_MANAGER_NAME);  
                if (wm == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "using global JNDI lookup");
                    }
                    // The configured or default global name is looked up only when the local
                    // reference is missing.
                    String jndiName = getNavigationWorkManagerName();
                    if (jndiName != null){
                        wm = JndiLookup(jndiName);
                    }
                }
            }
        }
        // Any found work manager, local or global, is cached in the table so later calls skip
        // JNDI; a null result is not cached and is retried.
        if (wm != null) {
            singleton.put(NAVIGATION_WORK_MANAGER, wm);
        }     
        return wm;
    }

    /*
     * The interval for timer based removing of stalling "ready" messages.
     */
    public static String getIntervalForMessageCleanup() {
        // Returned as the raw configured text; unset gives "2minutes", and no parsing or
        // validation happens here.
        String interval4Cleanup = getProperty(INTERVAL_FOR_CLEANUP);
        if (interval4Cleanup == null) {
            interval4Cleanup =  DEFAULT_INTERVAL_FOR_CLEANUP;
        }
   
       if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "IntervalForCleanup = " + interval4Cleanup);
       }
       return interval4Cleanup;
    }

    /**
     * Defines the maximum age of a stalled message, configured in seconds
     * and returned in milliseconds.
     */
    public static int getMaxMessageAge() {
        Integer maxMessageAge = getInteger(MAX_ASYNC_MESSAGE_AGE);
        // Seconds become milliseconds, for example "240" gives 240000; unset gives 0, and int
        // arithmetic wraps for values above 2147483.
        return (maxMessageAge == null) ? 0 : 1000 * maxMessageAge.intValue();
    }

    /*
     * Defines a limit for the processing time on a thread, configured in
     * seconds and returned in milliseconds.
     */
    public static int getMaxProcessTimeOnThread() {
        Integer maxProcTime = getInteger(MAX_PROCESS_TIME_ON_THREAD);
        // Same conversion and overflow range as getMaxMessageAge; for example "60" gives 60000 and
        // unset gives 0.
        return (maxProcTime == null) ? 0 : 1000 * maxProcTime.intValue();
    }
    
    public static int getInterTransactionCacheSize() {
        Integer txnCacheSize = getInteger(TXN_CACHE_SIZE);
        // Unset gives 0; the value is passed on as configured, without scaling.
        return (txnCacheSize == null) ? 0 : txnCacheSize.intValue();
    }
    
    /**
     * Returns the maximum size of BOs that can be serialized to the trace.
     */
    public static int getTraceMaxBOSize() {
        Integer traceBOSize = getInteger(TRACE_MAX_BO_SIZE);
        // Unset gives 100000; a configured value replaces it with no bounds check.
        return (traceBOSize == null) ? 100000 : traceBOSize.intValue();
    }
    
    /**
     * Returns the maximum depth of BO properties that may get traced.
     */
    public static int getTraceMaxBOPropertyDepth() {
        Integer traceBOPropertyDepth = getInteger(TRACE_MAX_BO_PROPERTY_DEPTH);
        // Unset gives 10; for example a configured "3" gives 3.
        return (traceBOPropertyDepth == null) ? 10 : traceBOPropertyDepth.intValue();
    }
    
    /**
     * Defines whether the Server has to run in development mode.
     */
    public static boolean isServerInDevelopmentMode() {
        Boolean val = getBoolean(SERVER_IN_DEVELOPMENT_MODE);
        // Unset gives false; a String value is true only for "true" in any case, through
        // getBoolean.
        return (val == null) ? false : val.booleanValue();
    }

    /**
     * Defines whether the Server has to run in process centric mode.
     */
    public static boolean isServerInPCSMode() {
        Boolean val = getBoolean(SERVER_IN_PCS_MODE);
        // The same mapping as isServerInDevelopmentMode, read from the serverInPCSMode key.
        return (val == null) ? false : val.booleanValue();
    }

    
    /**
     * Domain qualified user names support
     */
    public static boolean isDomainQualifiedUserNamesEnabled() {
        Boolean val = getBoolean(WAS_USE_DOMAIN_QUALIFIED_NAMES);
        // The same mapping, read from the WASUseDomainQualifiedNames key.
        return (val == null) ? false : val.booleanValue();
    }

    /**
     * Defines the name by which this server is known at cluster level.
     */
    public static String getServerName() {
        // The cast throws ClassCastException if a non-String was stored; unset gives
        // "noServerDefined".
        String ret = (String) get(SERVER_NAME);
        if (ret == null)
            ret = "noServerDefined";
        return ret;
    }

    /**
     * Returns whether the system property XPathExpressionEvaluation is set to disableDefaultValues
     */
    public static boolean disableDefaultValues()
    {
        // Computed only once; later calls return the cached result, even if the system property
        // changes afterwards.
        if (_disableDefaultValues == null)
        {
            try 
            {
                // Reads the JVM system property directly rather than the table, so an Initializer
                // entry under this key has no effect here.
                String XPathExpressionEvaluation = (String) AccessController.doPrivileged( 
                    new PrivilegedAction()
                    {
                        public Object run()
                        {
                            return System.getProperty("XPathExpressionEvaluation");
                        }
                    });
                
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Custom property XPathExpressionEvaluation: " + XPathExpressionEvaluation);
                }
                
                // Case-insensitive match against "disableDefaultValues"; unset or any other value
                // stores FALSE.
                if (XPathExpressionEvaluation != null && XPathExpressionEvaluation.equalsIgnoreCase(Environment.DISABLE_DEFAULT_VALUES))
                {
                    _disableDefaultValues = Boolean.TRUE;
                }
                else
                {
                    _disableDefaultValues = Boolean.FALSE;
                }
            }
            catch(SecurityException e)
            {
                // default compatibility mode when I can't tell any better
                FFDCFilter.processException(e, "Environment.disableDefaultValues()", "1026" , new Object[] {}  );
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,  e);
                }
                // If the property cannot be read, the flag is fixed at FALSE, and that value is
                // cached like a normal result.
                _disableDefaultValues = Boolean.FALSE;
            }
        }
            
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,  _disableDefaultValues.toString());
        }
        return _disableDefaultValues;
    }
    
    /**
     * Defines whether this is an "older" release before the current.
     * This returns false in the current runtime.
     */
    public static boolean isRuntimeVersionLessThan(int ver, int rel, int sp, int fp) {
        // Ignores all four arguments and always returns false.
        return false;
    }

    /**
     * Returns the specified operation mode.
     * It returns RUNTIME if the mode is not specified or the mode is specified as RUNTIME
     */
    public static OperationMode getOperationMode() {
        String operationModeAsString = getProperty(OPERATION_MODE);
        if (TraceLog.isTracing) {
            TraceLog.entry(operationModeAsString);
        }
        // Unset, unrecognized or wrongly cased values all end as RUNTIME; only the exact string
        // "ARCHIVE" selects ARCHIVE.
        OperationMode result = OperationMode.RUNTIME;
        if (operationModeAsString != null) {
            if (operationModeAsString.equals("ARCHIVE")) {
                result = OperationMode.ARCHIVE;
            }
            else if (operationModeAsString.equals("RUNTIME")) {
                result = OperationMode.RUNTIME;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        
        return result;
    }

    public static ProcessAdministration getProcessAdministration() {
        String adminOptAsString = getProperty(PROCESS_ADMINISTRATION);
        if (TraceLog.isTracing) {
            TraceLog.entry(adminOptAsString);
        }
        // Unset or unrecognized strings give notSet; matching is exact and case-sensitive, so
        // "Optimize" gives notSet.
        ProcessAdministration result = ProcessAdministration.notSet;
        if (adminOptAsString != null) {
            if (adminOptAsString.equals("notSet")) {
                result = ProcessAdministration.notSet;
            }
            else if (adminOptAsString.equals("optimize")) {
                result = ProcessAdministration.optimize;
            }
            else if (adminOptAsString.equals("useProcessAdminAuthorizationOnly")) {
                result = ProcessAdministration.useProcessAdminAuthorizationOnly;
            }
            else if (adminOptAsString.equals("useSystemAdminAuthorizationOnly")) {
            	result = ProcessAdministration.useSystemAdminAuthorizationOnly;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        
        return result;
    }

    
    /**
     * @return local environment override of the XML document create options
     */
    public static String getXMLDocumentCreateOptions()
    {
        // Returns null when no xmlDocumentCreateOptions entry is present in the table.
        return getProperty(XML_DOCUMENT_CREATE_OPTIONS);
    }

} // Environment
