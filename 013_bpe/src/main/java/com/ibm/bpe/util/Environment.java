package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessException;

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

/*
 * Configuration of BPE may be done via environment entries that
 * can be defined via resource references.
 * 
 * If resources cannot be defined a properties file can be
 * loaded via the loadPropertiesFile method. The properties
 * file must be found in the classpath.
 */
public class Environment {

  public final static String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";

  // Resources in the properties that have a jndi-name and a value
  public final static String DATASOURCE_JNDI_NAME = "DataSourceJNDIName";
  public final static String INTERNAL_QUEUE_JNDI_NAME = "InternalQueueJNDIName";
  public final static String API_QUEUE_JNDI_NAME = "ApiQueueJNDIName";
  public final static String INTERNAL_CONNECTION_FACTORY_JNDI_NAME = "BFMInternalConnectionFactoryJNDIName";
  public final static String HTM_INTERNAL_CONNECTION_FACTORY_JNDI_NAME = "HTMInternalConnectionFactoryJNDIName";

  public final static String MESSAGE_RETRY_LIMIT = "MessageRetryLimit";
  public final static String HOLD_QUEUE_JNDI_NAME = "HoldQueueJNDIName";
  public final static String RETENTION_QUEUE_JNDI_NAME = "RetentionQueueJNDIName";
  public final static String MAX_NUMBER_OF_MESSAGES_IN_RETENTION_QUEUE = "MaxNumberOfMessagesInRetentionQueue";

  // Resources in the properties that have a name and a value
  public final static String SCHEDULER_JNDI_NAME =
      "SchedulerJndiName";
  public final static String SCHEDULER_TASKHANDLER_JNDI_NAME =
      "SchedulerTaskHandlerJndiName";

  // Resources in the properties that have just a name
  public final static String DATABASE_NAME = "DatabaseName";
  public final static String DATABASE_SCHEMA = "DatabaseSchema";
  public final static String DATABASE_CREATE_TABLES = "DatabaseCreateTables";

  // Other resources/properties: external
  public final static String ASYNCHBEANS_SERVICE = "AsynchBeansService";
  public final static String SCHEDULER_WITHOUT_JMS = "SchedulerWithoutJMS";

  /**
   * Role to be used for persistence service role in WAS managed configuration
   */
  public final static String ADMIN_SECURITY_ROLE_NAME = "BPESystemAdministrator";

  /**
   * Role to be used for persistence service monitor role in WAS managed
   * configuration
   */
  public final static String MONITOR_SECURITY_ROLE_NAME = "BPESystemMonitor";

  /**
   * Role to be used for persistence service process installer role in WAS
   * managed configuration
   */
  public final static String PROCESSINSTALLER_SECURITY_ROLE_NAME = "BPEProcessInstaller";

  /**
   * Role name for task administrators.
   */
  public final static String TASK_ADMIN_SECURITY_ROLE_NAME = "TaskSystemAdministrator";
  /**
   * Role name for task monitors.
   */
  public final static String TASK_MONITOR_SECURITY_ROLE_NAME = "TaskSystemMonitor";

  public final static String BFM_STATE_OBSERVERS = "BFMStateObservers";
  public final static String HTM_STATE_OBSERVERS = "HTMStateObservers";

  // property keys for mail resource reference
  public final static String MAIL_SESSION_JNDI_NAME = "MailSession";

  // property keys for HTM
  public final static String HTM_DATASOURCE_JNDI_NAME = "HTMDataSource";
  public final static String HTM_SCHEDULER_QUEUE_JNDI_NAME = "HTMSchedulerQueue";
  public final static String HTM_SCHEDULER_TASKHANDLER =
      "com/ibm/task/internal/SchedulerProcessor";

  /**
   * WAS admin console configuration value that specifies the WAS user registry
   * implementation which in turn causes different user information to be stored
   * in lookup data table
   */
  public final static String WAS_USER_REGISTRY_IMPLEMENTATION =
      "WASUserRegistryImplementation"; //$NON-NLS-1$
  /**
   * LDAP WAS user registry
   */
  public final static String WAS_USER_REGISTRY_LDAP = "LDAP"; //$NON-NLS-1$
  /**
   * LocalOS WAS user registry
   */
  public final static String WAS_USER_REGISTRY_LOCALOS = "LocalOS"; //$NON-NLS-1$
  /**
   * Custom WAS user registry
   */
  public final static String WAS_USER_REGISTRY_CUSTOM = "Custom"; //$NON-NLS-1$
  /**
   * VMM WAS user registry
   */
  public final static String WAS_USER_REGISTRY_VMM = "VMM"; //$NON-NLS-1$

  /**
   * WAS admin console configuration value that specifies whether display names
   * or user names should be used for WebSphere custom user registries.
   */
  public final static String WAS_CUSTOM_REGISTRY_USE_DISPLAY_NAME =
      "WASCustomRegistryUseDisplayName"; //$NON-NLS-1$
  
  // Other properties without physical resources as additional or
  // defaulted properties

  // Validation
  public final static String VALIDATION = "Validation";
  public final static String VALIDATION_DEFAULT = "true";

  // Specify if ClassLoader will be used or not.
  public final static String USE_ARTIFACT_LOADER = "UseArtifactLoader";
  public final static String USE_ARTIFACT_LOADER_DEFAULT = "true";

  // Specify if bean is used as LocalHome or as Home
  public final static String APPLICATION_CONTEXT = "ApplicationContext";
  public final static String APPLICATION_CONTEXT_DEFAULT = "true";

  public final static String STATE_OBSERVER_NAME_B = "StateObserverNameB";

  // Specify if the bean should check the method calling context
  public final static String CHECK_CONTEXT = "CheckContext";
  public final static String CHECK_CONTEXT_DEFAULT = "true";

  // number of retry calls of the recovery handler
  public final static String RECOVERY_HANDLER_MAX_RETRY_COUNT =
      "RecoveryHandlerMaxRetryCount";

  // time to wait during calls of the recovery handler
  public final static String RECOVERY_HANDLER_TIME_TO_SLEEP =
      "RecoveryHandlerTimeToSleep";

  /* Property of RAL template on which DDManaged connection factory is created */
  public final static String RAL_TEMPLATE_NAME = "RALTemplateName";

  // cell names - needed for migrating RAL template
  public final static String OLD_CELL_NAME_PROPERTY = "PreFederationCellName";
  public final static String NEW_CELL_NAME_PROPERTY = "PostFederationCellName";

  // Property to specify directory for generated classes by EJBDeploy
  public final static String DIRECTORY_FOR_GENERATEDCLASSES =
      "DirectoryForGeneratedClasses";

  // Specify if database updates can be combined in batches
  public final static String DATABASE_BATCH_UPDATE = "DatabaseBatchUpdate";

  // Specify if BPE at startup shall check, if a new template has been deployed
  public final static String CHECK_FOR_NEW_TEMPLATE = "CheckForNewTemplate";
  
  // Specify if database migration is performed online (true) or offline (false).
  public final static String ONLINE_DATABASE_MIGRATION = "onlineDatabaseMigration";
  
  // Specify what is the query Isolation level. Value shall be one of 
  // TRANSACTION_REPEATABLE_READ, TRANSACTION_SERIALIZABLE or
  // TRANSACTION_READ_UNCOMMITTED, TRANSACTION_READ_COMMITTED
  public final static String QUERY_ISOLATION_LEVEL = "queryIsolationLevel";
  
  public final static String CUSTOM_TABLE_DEFINITION = "customTableDefinition";
  
  // Specify how many objects are allowed in the inter transaction cache
  // if set to 0, the inter transaction is switched off
  public final static String TXN_CACHE_SIZE = "interTransactionCache.size";
  
  public final static String TRACE_OBJECT_SIZE = "traceObjectSize";

  // Support shared startData artifacts.
  public final static String SUPPORT_SHARED_ARTIFACTS = "SupportSharedArtifacts";

  // Indicate whether an on-demand cache for secondary keys should be enabled
  public final static String ENABLE_SECONDARY_KEY_TEMPLATE_CACHE =
      "enableSecondaryKeyCache";
  
  public final static String CEI = "CEI";

  public final static String AUDIT_LOG = "DatabaseAuditB";

  // One-time setting for data compression
  public final static String COMPRESS_DATA = "CompressData";
  public final static String COMPRESS_DATA_DEFAULT = "true";

  //Indicate whether Applications cache object should be enabled
  public final static String MONITORING_CACHE_APPLICATIONS = "MonitoringCache.Applications";
  // Indicate whether Components cache object should be enabled
  public final static String MONITORING_CACHE_COMPONENTS = "MonitoringCache.Components";
  // Indicate whether EventSources cache object should be enabled
  public final static String MONITORING_CACHE_EVENT_SOURCES = "MonitoringCache.EventSources";
  
  // Navigation Mode: Indicates whether asynchronous navigation shall be used or not.
  public final static String NAVIGATION_MODE = "navigationMode";
  public final static String NAVIGATION_MODE_ASYNC_BEANS = "workManager";
  public final static String NAVIGATION_MODE_JMS = "JMS";
  
  // Size of worker pool for async navigation: Number of threads working on queue with pending navigation messages
  public final static String ASYNC_WORKER_POOL_SIZE = "asyncWorkerPoolSize";
  
  // Number of asynchronous navigation messages, that shall be parsed within a single transaction.
  public final static String NUMBER_OF_ASYNC_MESSAGES_LIMIT = "workManagerNavigation.messagePoolSize";
  
  // Key under which the navigation work manager is cached
  public final static String NAVIGATION_WORK_MANAGER = "navigationWorkManager";
  
  // JNDI name of Navigation Work Manager to be used for asynchronous navigation
  public final static String NAVIGATION_WORK_MANAGER_NAME = "workManagerNavigation.workManagerJNDIName";
  public final static String DEFAULT_NAVIGATION_WORK_MANAGER_NAME =
      "wm/BPENavigationWorkManager";
  
  // Interval used for regularly checking for stalled messages
  public final static String INTERVAL_FOR_CLEANUP = "workManagerNavigation.recoveryIntervalForStalledMessages";
  public final static String DEFAULT_INTERVAL_FOR_CLEANUP = "2minutes";

  // Max total age allowed for async messages in the asynch message pool
  // before they are considered stalled and must be cleaned up
  public final static String MAX_ASYNC_MESSAGE_AGE = "workManagerNavigation.maxAgeForStalledMessages";  
  public final static int DEFAULT_MAX_ASYNC_MESSAGE_AGE = 240;
  
  // Max time allowed for an asynch thread to be active before the thread
  // is considered hung and must be cleaned up
  public final static String MAX_PROCESS_TIME_ON_THREAD = "workManagerNavigation.maxProcessTimeOnThread";
  public final static int DEFAULT_MAX_PROCESS_TIME_ON_THREAD = 240;
  
  // Allow performance optimizations in API for improving throughput.
  public final static String ALLOW_PERF_OPT = "allowPerformanceOptimizations";

  
  /**
   * The maximum size in bytes of a business object that can be traced
   */
  public final static String TRACE_MAX_BO_SIZE = "traceMaxBOSize";

  /**
   * The maximum depth of nested business object property values that can be
   * traced
   */
  public final static String TRACE_MAX_BO_PROPERTY_DEPTH = "traceMaxBOPropertyDepth";

  private final static String EJB_ENVIRONMENT = "java:comp/env";
  private final static String BPC_DATASOURCE = "DataSource";
  private final static String BPC_DATASOURCE_1PC = "DataSource1PC";

  public static class Initializer {
    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";

    /**
     * Starts to cache all properties and other environment data access by
     * Environment.getProperty. The Properties passed are set as the environment
     * data as is, i.e. the init parms of the resource references, and other
     * properties defined for the application.
     * 
     * @param aProperties
     *          the properties into which the resource references are fed.
     */
    protected void initialize(Properties aProperties) {
      // Merges the given properties into the shared environment, creating it on first use.
      put(aProperties);
    }
  }

  /**
   * The singleton for this class.
   */
  private static Properties singleton;

  /**
   * Constructor
   */
  private Environment() {
    super();
  }

  /**
   * 
   * @param aKey
   * @return String
   */
  public static String getProperty(String aKey) {
    return (String) get(aKey);
  }

  /**
   * 
   * @param aKey
   * @return Integer
   */
  public static Integer getInteger(String aKey) {
    // A String value is parsed, so a non-numeric string throws NumberFormatException; a stored
    // value of another type throws ClassCastException.
    Object ret = get(aKey);
    if (ret instanceof String) {
      ret = new Integer((String) ret);
    }
    return (Integer) ret;
  }

  /**
   * 
   * @param aKey
   * @return Boolean
   */
  public static Boolean getBoolean(String aKey) {
    Object ret = get(aKey);
    if (ret instanceof String) {
      // Any string other than "true", ignoring case, becomes false.
      ret = new Boolean((String) ret);
    }
    return (Boolean) ret;
  }

  /**
   * Adds the given properties to the environment.
   * 
   * @param aProperties
   */
  private static void put(Properties aProperties) {
    // Double-checked creation of the shared Properties; the first put or get builds it with
    // defaults and system properties, so passed properties are layered over those and override
    // them on equal keys.
    if (singleton == null) {
      synchronized (Environment.class) {
        if (singleton == null) {
          singleton = createEnvironment();
        }
      }
    }

    if (singleton != null && aProperties != null) {
      // Later calls overwrite earlier values for the same key; a null argument only forces
      // creation.
      singleton.putAll(aProperties);
    }
  }

  /**
   * @param aKey
   * @return Object
   */
  private static Object get(String aKey) {
    Object ret = null;
    if (TraceLog.isTracing) {
      TraceLog.entry(aKey);
    }

    // The environment is created lazily on first read, so reads before any initialize still see
    // defaults and system properties.
    if (singleton == null) {
      synchronized (Environment.class) {
        if (singleton == null) {
          singleton = createEnvironment();
        }
      }
    }

    if (singleton != null) {
      ret = singleton.get(aKey);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ret);
    }

    return ret;
  }

  /**
   * To retrieve the BPE one phase commit connection factory.
   * 
   * @return ConnectionFactory The connection factory used to get messages
   *         out of the process choreographer or API queue.
   */
  public static ConnectionFactory getConnectionFactoryForGet() {
    // The cached factory is read without locking; the synchronized lookup rechecks the field, so
    // concurrent first calls do at most one JNDI lookup each. A failed lookup leaves null and is
    // retried on the next call.
    if (_connectionFactoryForGet != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returning cached BPECF");
      }
      return _connectionFactoryForGet;
    }

    lookupConnectionFactoryForGet();

    if (_connectionFactoryForGet == null && TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Cannot find resource reference, jms/BPECF, but no key for global lookup is defined");

    return _connectionFactoryForGet;
  }

  private static synchronized void lookupConnectionFactoryForGet() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (_connectionFactoryForGet == null) {
      String u = "java:comp/env/jms/BPECF";
      _connectionFactoryForGet = (ConnectionFactory) JndiLookup(u);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * To retrieve the BPE two-phase commit connection factory.
   * 
   * @return ConnectionFactory The connection factory used to put messages into
   *         the process choreographer or API queue.
   */
  public static ConnectionFactory getConnectionFactoryForPut() {
    if (_connectionFactoryForPut != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returning cached BPECFC");
      }
      return _connectionFactoryForPut;
    }

    lookupConnectionFactoryForPut();

    if (_connectionFactoryForPut == null && TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Cannot find resource reference, jms/BPECFC, but no key for global lookup is defined");

    return _connectionFactoryForPut;
  }

  private static synchronized void lookupConnectionFactoryForPut() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (_connectionFactoryForPut == null) {
      String u = "java:comp/env/jms/BPECFC";
      _connectionFactoryForPut = (ConnectionFactory) JndiLookup(u);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * To retrieve the HTM one phase commit connection factory.
   * 
   * @return ConnectionFactory The connection factory used to get messages out
   *         of the process choreographer or API queue.
   */
  public static ConnectionFactory getHTMConnectionFactoryForGet() {
    if (_htmConnectionFactoryForGet != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returning cached HTMCF");
      }
      return _htmConnectionFactoryForGet;
    }

    lookupHTMConnectionFactoryForGet();

    if (_htmConnectionFactoryForGet == null && TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Cannot find resource reference, java:comp/envjms/HTMCF, but no key for global lookup is defined");

    return _htmConnectionFactoryForGet;
  }

  private static synchronized void lookupHTMConnectionFactoryForGet() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (_htmConnectionFactoryForGet == null) {
      String u = "java:comp/env/jms/HTMCF";
      _htmConnectionFactoryForGet = (ConnectionFactory) JndiLookup(u);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Default: empty list
   * 
   * @return List
   */
  private static List getStateObservers(final String key) {
    List observers = (List) get(key);
    if (observers != null) {
      // Copies under the list's lock, so callers can iterate the result while other threads add or
      // remove observers.
      synchronized (observers) {
        return new ArrayList(observers);
      }
    }
    return new ArrayList(0);
  }

  /**
   * Default: empty list
   * 
   * @return List
   */
  public static List getHTMStateObservers() {
    return getStateObservers(HTM_STATE_OBSERVERS);
  }
  
  /**
   * Default: empty list
   * 
   * @return List
   */
  public static List getBFMStateObservers() {
    return getStateObservers(BFM_STATE_OBSERVERS);
  }

  /**
   * Adds the observer class name to the list stored under the given key,
   * unless it is already contained.
   * 
   * @param anObserverClassName
   * @param key
   */
  private static void addStateObserver(final String anObserverClassName, final String key) {
    List observers = (List) get(key);

    // Throws NullPointerException if no List was ever stored under the key; the caller must seed
    // the environment with a List first. Duplicates are ignored.
    synchronized (observers) {
      if (!observers.contains(anObserverClassName)) {
        observers.add(anObserverClassName);
      }
    }
  }

  
  /**
   * @param anObserverClassName
   */
  public static void addHTMStateObserver(final String anObserverClassName) {
    addStateObserver(anObserverClassName, HTM_STATE_OBSERVERS);
  }
  
  public static void addBFMStateObserver(final String anObserverClassName) {
    addStateObserver(anObserverClassName, BFM_STATE_OBSERVERS);
  }
  
  private static void removeStateObserver(final String anObserverClassName, final String key) {
    List observers = (List) get(key);

    // Same precondition as adding: a List must already be stored under the key.
    synchronized (observers) {
      observers.remove(anObserverClassName);
    }
  }
  
  public static void removeHTMStateObserver(final String anObserverClassName) {
     removeStateObserver(anObserverClassName, HTM_STATE_OBSERVERS);
  }
    
  public static void removeBFMStateObserver(final String anObserverClassName) {
    removeStateObserver(anObserverClassName, BFM_STATE_OBSERVERS);
  }
  
  /**
   * Returns the data source that has been configured for BPE
   * 
   * @return DataSource database connection handle
   */
  public static DataSource getDataSource() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    DataSource ds = (DataSource) get(BPC_DATASOURCE);

    if (ds != null) {
      return ds;
    }

    // Without a jdbc binding in java:comp/env this yields null, and the global name is used
    // instead.
    ds = (DataSource) defensiveJndiLookupForJDBC("java:comp/env/jdbc/BPEDB");
    if (ds != null) {
      // Put the datasource in the environment, so we dont have to look up again
      singleton.put(BPC_DATASOURCE, ds);
    } else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "using global JNDI lookup");

      String dsn = (String) getProperty(DATASOURCE_JNDI_NAME);

      if (dsn != null) {
        ds = (DataSource) JndiLookup(dsn);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ds);
    }

    return ds;
  }

  /**
   * Alias for the default data source.
   * 
   * @return DataSource database connection handle
   */
  public static DataSource getDataSource1PC() {
    return getDataSource();
  }

  /**
   * Finds a data source by listing its parent context first, so a missing name yields null instead
   * of a NameNotFoundException. Naming errors are traced and also yield null.
   */
  public static DataSource getDataSource1PC(String dsName) {
    if (dsName == null) {
      return null;
    }

    // Splits "java:comp/env/jdbc/X" into prefix "java:comp/env/jdbc" and name "X"; a name without
    // a slash keeps an empty prefix, so the root context is listed.
    int ndx = dsName.lastIndexOf('/');
    String prefix = "";
    if (ndx > -1) {
      prefix = dsName.substring(0, ndx);
      dsName = dsName.substring(ndx + 1);
    }

    DataSource ds = null;
    try {
      String _dsName = dsName;

      InitialContext ctx = new InitialContext();
      if (prefix.startsWith("java:comp/env")) {
        NamingEnumeration ne = ctx.listBindings("java:comp/env");
        // Under java:comp/env the lookup is attempted only if a jdbc binding exists there; without
        // one the method returns null without listing the prefix.
        _dsName = null;
        while (ne.hasMore()) {
          Binding binding = (Binding) ne.next();
          if ("jdbc".equals(binding.getName())) {
            _dsName = dsName;
            break;
          }
        }
        if (_dsName == null) {
          return null;
        }
      }

      NamingEnumeration e =
          ctx.list(prefix);
      while (e.hasMore()) {
        NameClassPair pair = (NameClassPair) e.next();
        // The first test matches the name only when the java:comp/env check found a jdbc binding;
        // the second matches the bare name only until a data source is found, so a later exact
        // match can still replace an earlier one.
        if (pair.getName().equals(_dsName)
            || (ds == null && pair.getName().equals(dsName))) {
          Object obj =
              ctx.lookup(prefix + "/" + pair.getName());

          if (obj instanceof DataSource) {
            ds = (DataSource) obj;
          }
        }
      }
    } catch (NamingException xcpt) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error looking up " + prefix + "/" + dsName
          + ": " + xcpt);
    }

    return ds;
  }

  /**
   * Never throws; any naming failure is traced and null is returned.
   */
  private static Object JndiLookup(String jndiName) {
    InitialContext context;
    Object ret = null;
    try {
      context = new InitialContext();

      try {
        final String jndiName_ = jndiName;
        final InitialContext initialContext = context;
        // The lookup runs privileged so the caller's protection domain does not limit it.
        ret = AccessController.doPrivileged(
            new PrivilegedExceptionAction() {
              public Object run() throws NamingException {
                return (initialContext.lookup(jndiName_));
              }
            });
      } catch (PrivilegedActionException e) {
        // Only NamingException can be thrown by the action, so the cast always holds; it is then
        // caught below and the method returns null.
        throw (NamingException) e.getException();
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Lookup " + jndiName + " returned " + ret);
    } catch (NamingException xcpt) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not find " + jndiName + ": " + xcpt);
    }

    return ret;
  }

  /**
   * defensiveJndiLookup a JNDI object.<br>
   * Look up (full or relative) JNDI name to see if the JNDI object exists before
   * using INIT_CONTEXT object lookup method.<br>
   * This method avoids NameNotFoundException from INIT_CONTEXT object.
   *
   * @param aJNDIName String
   * @return Object JNDI object requested
   */
  public static Object defensiveJndiLookup(String aJNDIName) {
    if (TraceLog.isTracing) {
      TraceLog.entry("JNDI name = " + aJNDIName);
    }
    Object retJNDIObject = null;
    // Null or empty names return null. A name without a slash lists the root context with a null
    // search name, so nothing matches and null is returned.
    if (aJNDIName != null && aJNDIName.length() > 0) {
      int lastSlashPos = aJNDIName.lastIndexOf('/');
      String baseName = "";
      String modName = null;

      if (lastSlashPos > -1) {
        baseName = aJNDIName.substring(0, lastSlashPos);
        modName = aJNDIName.substring(lastSlashPos + 1);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "base name = " + baseName
            + " - lookup name = " + modName);
      }

      try {
        InitialContext initialContext = new InitialContext();
        NamingEnumeration bindingEnum = initialContext.list(baseName);
        // Stops at the first binding whose name matches and whose lookup succeeds.
        while (bindingEnum.hasMore() && retJNDIObject == null) {
          NameClassPair namePair =
              (NameClassPair) bindingEnum.next();
          if (namePair.getName().equals(modName)) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,
                  "Object exists. Lookup object: " + namePair.getName());
            }
            retJNDIObject =
                JndiLookup(baseName + "/" + namePair.getName());
          }
        }
      } catch (NamingException parNamingExcpt) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error looking up " + baseName + "/"
              + modName + ": " + parNamingExcpt);
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit("JNDI Object = " + retJNDIObject);
    }
    return retJNDIObject;
  }

  /*
   * A defensiveJndiLookup for jdbc. For names below java:comp/env/jdbc it
   * checks whether a jdbc binding exists in java:comp/env (i.e. whether it is
   * running within a J2EE thread) and only then looks the name up; otherwise
   * it returns null. Other names are looked up directly.
   */
  private static Object defensiveJndiLookupForJDBC(String jdbcString) {
    Object retJNDIObject = null;

    try {
      InitialContext initialContext = new InitialContext();

      // Names outside java:comp/env/jdbc skip the binding check and are looked up directly.
      if (!jdbcString.startsWith("java:comp/env/jdbc"))
        return JndiLookup(jdbcString);

      // Inside a component java:comp/env has a jdbc binding; without one the method returns null
      // rather than looking the name up.
      NamingEnumeration ne = initialContext.listBindings("java:comp/env");
      while (ne.hasMore()) {
        Binding binding = (Binding) ne.next();
        if ("jdbc".equals(binding.getName())) {
          return JndiLookup(jdbcString);
        }
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "NOT running within a J2EE thread returning <null>");

      return retJNDIObject;
    } catch (NamingException xcpt) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not find " + jdbcString + ": " + xcpt);
    }

    return retJNDIObject;
  }

  /**
   * To retrieve the scheduler name (WebSphere specific).
   * 
   * @return String The name of the scheduler that has been configured to handle
   *         alarm events.
   */
  public static String getScheduler() {
    String ret = (String) getProperty(SCHEDULER_JNDI_NAME);
    if (ret == null) {
      ret = "BPEScheduler";
    }
    return ret;
  }

  /**
   * To retrieve the jndi name of the task handler that receives scheduled
   * actions (WebSphere specific).
   */
  public static String getSchedulerTaskHandlerJNDI() {
    String ret = (String) getProperty(SCHEDULER_TASKHANDLER_JNDI_NAME);
    if (ret == null) {
      ret = "com/ibm/bpe/internal/SchedulerProcessor";
    }
    return ret;
  }

  /**
   * To retrieve the AsynchBeans work manager created by the user.
   * 
   * @return the AsynchBeans work manager.
   */
  public static Object getAsynchBeansService() {
    return get(ASYNCHBEANS_SERVICE);
  }

  /**
   * is BPE configured to not use JMS for scheduling
   */
  public static boolean isSchedulerWithoutJMS() {
    Object oScheduleWithoutJMS = get(SCHEDULER_WITHOUT_JMS);
    if (oScheduleWithoutJMS == null) {
      return false;
    }
    // Only a value whose text is "true", ignoring case, enables this; a missing key means false.
    return Boolean.valueOf(oScheduleWithoutJMS.toString()).booleanValue();
  }

  /**
   * @param aLocation
   *          String
   * @return the properties loaded from the classpath
   * @throws ProcessException if the properties file cannot be located
   */
  public static Properties loadPropertiesFile(String aLocation) throws ProcessException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "properties file: {0}.", aLocation);
    }
    Properties ret = getFromClassPath(aLocation);
    if (ret == null) {
      throw new ProcessException("Cannot locate properties file.");
    }
    return ret;
  }

  /**
   * @return Properties
   */
  private static Properties createEnvironment() {
    Properties ret = new Properties();

    // Add some defaults if needed
    ret.put("com.ibm.bpe.plugins.ii4bpel-wcc.WorkCompletionContractPlugin", "com.ibm.bpe.customactivities.dma.contextimpl.WCCPlugin");

    // Plugin defaults are put before system properties, so a system property with the same key
    // replaces them.
    ret.put("com.ibm.bpe.plugins.staffSupportService.StaffResolutionPlugin",
        "com.ibm.ws.staffsupport.StaffSupportServicePlugin");

    try {
      // Reading all system properties is privileged; if refused, the environment holds only the
      // defaults.
      Properties prop =
          (Properties) AccessController.doPrivileged(
              new PrivilegedAction() {
                public Object run() {
                  return (System.getProperties());
                }
              });

      if (prop != null) {
        ret.putAll(prop);
      }
    } catch (SecurityException e) {
      // System properties may not be accessible
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot access system properties.");
      }
    }

    return ret;
  }

  /**
   * @param propertiesFileName
   * @return Properties
   */
  private static Properties getFromClassPath(String propertiesFileName) {
    Properties ret = null;
    try {
      final String propertiesFileToLoad = propertiesFileName;
      InputStream is =
          (InputStream) AccessController.doPrivileged(
              new PrivilegedAction() {
                public Object run() {
                  // The system class loader is tried first, then this class's loader; the first
                  // stream found wins.
                  InputStream in =
                      ClassLoader.getSystemResourceAsStream(propertiesFileToLoad);

                  if (in == null) {
                    in =
                        Environment.class.getClassLoader().getResourceAsStream(
                            propertiesFileToLoad);                    
                  }
                  return in;
                }
              });

      if (is != null) {
        ret = new Properties();
        // An IOException while loading makes the result null, which loadPropertiesFile turns into
        // a ProcessException. The stream is not closed on that path.
        ret.load(is);
        is.close();
      }
    } catch (IOException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "cannot get environment from classloader/properties file.");
      }
      ret = null;
    }

    return ret;
  }

  /**
   * Whether shared artifacts between RAS are to be supported.
   */
  public static boolean supportSharedArtifacts() {
    String supportSharedArtifacts = getProperty(SUPPORT_SHARED_ARTIFACTS);
    // Any value other than "false", ignoring case, including a missing key, means true.
    if (supportSharedArtifacts != null
        && supportSharedArtifacts.equalsIgnoreCase("false")) {
      return false;
    } else {
      return true;
    }
  }
  
  /**
   * Asynchronous navigation mode can be configured by this property.
   */
  public static boolean useAsyncNavigation() {
    String value = getProperty(NAVIGATION_MODE);
    // Matches "workManager" ignoring case; any other value, such as "JMS", or a missing key means
    // false.
    if (value != null && NAVIGATION_MODE_ASYNC_BEANS.equalsIgnoreCase(value)) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Returns the number of message listener threads for asynchronous navigation
   */
  public static int getAsynchWorkerPoolSize(){
    Integer poolSizeInt = getInteger(ASYNC_WORKER_POOL_SIZE);
    return (poolSizeInt == null) ? 0 : poolSizeInt.intValue();
  }
  
  /**
   * Returns the maximum number of asynch navigation messages picked from internal
   * pool during one execution of the priority queue. 
  */
  public static int getMaxNumberOfAsyncMessages(){
    Integer numberInt = getInteger(NUMBER_OF_ASYNC_MESSAGES_LIMIT);
    return (numberInt == null) ? 0 : numberInt.intValue();
  }
  
 /**
  * Returns the name (JNDI) of the work manager which shall be used for asynchronous navigation.
  * @return the work manager JNDI name
  */
  public static String getNavigationWorkManagerName() {
    String ret = (String) getProperty(NAVIGATION_WORK_MANAGER_NAME);
    if (ret == null) {
      ret = DEFAULT_NAVIGATION_WORK_MANAGER_NAME;
    }
    return ret;
  }

  public static Object getNavigationWorkManager() {
    // A work manager found through JNDI is cached under NAVIGATION_WORK_MANAGER; a failed lookup
    // caches nothing and is retried next call.
    Object ret = get(NAVIGATION_WORK_MANAGER);
    if (ret != null) {
      return ret;
    }
    if (ret == null) {
      String workManagerName = getNavigationWorkManagerName();
      if (workManagerName != null) {
        ret = JndiLookup(workManagerName);
      }
    }
    if (ret != null) {
      singleton.put(NAVIGATION_WORK_MANAGER, ret);
    }
    return ret;
  }
  
 /**
  * The time interval for regularly checking the internal pool for stalled messages, 
  */  
  public static String getIntervalForMessageCleanup(){
    String intervalForMessageCleanup = getProperty(INTERVAL_FOR_CLEANUP);
    if (intervalForMessageCleanup == null) {
      intervalForMessageCleanup = DEFAULT_INTERVAL_FOR_CLEANUP;
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "IntervalForCleanup = " + intervalForMessageCleanup);
    }
    return intervalForMessageCleanup;
  }
  
  
 /**
  * Max time allowed to elapse between the time when a message is persisted and
  * the time it is really parsed, as the configured value multiplied by 1000.
  * If the max time is exceeded it is assumed that something went wrong and the message could not
  * be parsed by the thread it was on.
  */
  public static int getMaxMessageAge(){
    Integer maxTimeInt = getInteger(MAX_ASYNC_MESSAGE_AGE);
    // Seconds are converted to milliseconds, so 240 becomes 240000. A missing key yields 0, not
    // DEFAULT_MAX_ASYNC_MESSAGE_AGE, and values above 2147483 overflow int.
    return (maxTimeInt == null) ? 0 : 1000 * maxTimeInt.intValue();
  }
  
  /**
   * Max time allowed for a message to be handled by a work manager
   * thread, as the configured value multiplied by 1000.
   */
   public static int getMaxProcessTimeOnThread(){
     Integer maxTimeInt = getInteger(MAX_PROCESS_TIME_ON_THREAD);
     // Seconds become milliseconds, so 240 becomes 240000. A missing key yields 0, not
     // DEFAULT_MAX_PROCESS_TIME_ON_THREAD.
     return (maxTimeInt == null) ? 0 : 1000 * maxTimeInt.intValue();
   }  
  
  /**
   * Max number of objects in inter transaction cache
   * if set to 0, the inter transaction cache is switched off
   */
  public static int getInterTransactionCacheSize() {
    Integer maxSize = getInteger(TXN_CACHE_SIZE);
    // A missing key yields 0, which switches the cache off.
    return (maxSize == null) ? 0 : maxSize.intValue();
  }

  /**
   * TRACE_MAX_BO_SIZE environment entry
   * 
   * @return the integer value for the environment entry TRACE_MAX_BO_SIZE, if not
   *         defined the default value 100000 is returned
   */
  public static int getTraceMaxBOSize() {
    Integer maxSize = getInteger(TRACE_MAX_BO_SIZE);
    return (maxSize == null) ? 100000 : maxSize.intValue();
  }

 /**
   * TRACE_MAX_BO_PROPERTY_DEPTH environment entry
   * 
   * @return the integer value for the environment entry
   *         TRACE_MAX_BO_PROPERTY_DEPTH, if not defined the default value 10 is
   *         returned
   */
   public static int getTraceMaxBOPropertyDepth() {
     Integer maxDepth = getInteger(TRACE_MAX_BO_PROPERTY_DEPTH);
     return (maxDepth == null) ? 10 : maxDepth.intValue();
   }
   
  // Private variables
  private static ConnectionFactory _connectionFactoryForGet = null;
  private static ConnectionFactory _connectionFactoryForPut = null;
  private static ConnectionFactory _htmConnectionFactoryForGet = null;
}
