package com.ibm.task.util;

import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.LocalServiceManager;
import com.ibm.task.framework.LocalServiceManagerHome;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;
import com.ibm.websphere.scheduler.Scheduler;
import com.ibm.websphere.security.UserRegistry;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;

import javax.ejb.CreateException;
import javax.jms.Queue;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.UserTransaction;

/**
 * Static access to the HTM configuration values and cached environment resources.
 */
@SuppressWarnings("restriction")
public final class HTMEnvironment {

    //============================================================================
    // Definition of all constants used by the HTMEnvironment methods
    //============================================================================

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

    public static final String EJB_ENVIRONMENT_PREFIX = "java:comp/env/";
    
    /** The JNDI name of the HTM Hold Queue */
    private static final String HOLD_QUEUE_NAME = EJB_ENVIRONMENT_PREFIX + "jms/HTMHoldQueue";

    /** The JNDI name of the WAS Scheduler */
    public static final String SCHEDULER_JNDI_NAME = EJB_ENVIRONMENT_PREFIX + "scheduler/BPCScheduler";
    
    public static final String SERVICE_SESSION_BEAN_JNDI_NAME = EJB_ENVIRONMENT_PREFIX
    		+ "ejb/local/HTMServiceManagerBean";
    public static final String USER_TRANSACTION_JNDI_NAME_SA = "java:comp/UserTransaction";
    public static final String USER_TRANSACTION_JNDI_NAME_JTA = "jta/usertransaction";
    
    
	/** HTM msgs catalog */
    public static final Catalog HTM_CATALOG = new Catalog("com.ibm.task.catalog.Messages");

    public static final String DEFAULT_USERCALENDAR_HOME = EJB_ENVIRONMENT_PREFIX + "scheduler/DefaultUserCalendarHome";
	public static final String BFM_DEFAULT_APPL_COMP_NAME       = "BFM";
	public static final String HTM_DEFAULT_APPL_COMP_NAME       = "HTM";
	
	public static final String JMS_MESSAGE_PREFIX = "JMSX";
	
    /** Name of the default locale */
    public static final String DEFAULT_LOCALE = "default";
    
    //constants for CE detail url in BPCExplorer
    public final static String BPC_EXPLORER_TASK_DETAIL_PREFIX = "?tkiid=";
    public final static String BPC_EXPLORER_ESCALATION_DETAIL_PREFIX = "?esiid=";
    
    public static final int MIN_STAFF_QUERY_RESULT_TIMEOUT = 0;
    public static final int MAX_STAFF_QUERY_RESULT_TIMEOUT = 3600000; // = 1h
    
    //============================================================================
    // Definition of all constants for custom properties
    //============================================================================

    // This constant defines the default task priority
    public static final int DEFAULT_TASK_PRIORITY = 5;
    
    /* The mail cache timeout custom property */
    public static final String EMAIL_CACHE_TIMEOUT_CP = "EscalationEmail.CacheTimeout";
    /* The default mail cache timeout value ( = 1 week */
    private static final int DEFAULT_EMAIL_CACHE_TIMEOUT = 7 * 24 * 60 * 60;

    /* The mail retry timeout custom property */
    public static final String EMAIL_RETRY_TIMEOUT_CP = "EscalationEmail.RetryTimeout";
    /* The default mail send retry timeout value ( = 1hour) */
    private static final int DEFAULT_EMAIL_RETRY_TIMEOUT = 60 * 60;
    /* The mail retry count custom property */
    public static final String EMAIL_MAXIMUM_RETRY_COUNT_CP = "EscalationEmail.MaxRetries";
    /* The default mail retry count */
    private static final int DEFAULT_EMAIL_MAX_RETRY_COUNT = 4;

    /* The email delivery mode CP */
    public static final String EMAIL_DELIVERY_MODE_CP = "EscalationEmail.DeliveryMode";
    /* Combined e-mail addressing as BCC */
    public static final String EMAIL_DELIVERY_MODE_VALUE_COMBINED_BCC = "combined_bcc";
    /* Combined e-mail addressing as TO  */
    public static final String EMAIL_DELIVERY_MODE_VALUE_COMBINED_TO = "combined_to";
    /* Individual e-mail addressing as TO  */
    public static final String EMAIL_DELIVERY_MODE_VALUE_INDIVIDUAL_TO = "individual_to";
    // The default value
    private static final String DEFAULT_EMAIL_DELIVERY_MODE = EMAIL_DELIVERY_MODE_VALUE_COMBINED_BCC;

    /** Maximum number of subtasks to create within a parallel routing */
    public static final String PARALLEL_ROUTING_MAX_SUBTASKS_CP = "ParallelRouting.MaxSubTasks";

    /** The default maximum number of subtask to allow within a parallel routing */
    private static final int DEFAULT_PARALLEL_ROUTING_MAX_SUBTASKS = 100;
    
    /**
     * The Post Processor plug-in is set to be used,
     * if staff query results have to be processed
     * after staff query execution.
     */
    public static final String STAFF_RESULT_PROCESSING_PLUGIN = "Staff.PostProcessorPlugin";


    /**
     * Enable sharing of results from staff query executions by
     * multiple routings, if post processor plug-in is set to process results
     * after staff query execution.
     * Enable sharing of results only if you are sure, that based on the same staff
     * query specification, a plug-in will yield the same results.
     */
    public static final String ENABLE_RESULT_SHARING_FOR_POST_PROCESSOR = STAFF_RESULT_PROCESSING_PLUGIN + ".EnableResultSharing";
      
    /** URL Template property for Escalation Notifcations */    
    public static final String ESCALATION_EMAIL_TEMPLATE_CP = "EscalationEmail.Template";
    
    /** Subject template property for Escalation Notifications */
    public static final String ESCALATION_EMAIL_SUBJECT_CP = "EscalationEmail.Subject";
    
    /** Custom property name for the URL prefix to be used to build URLs leading to the CE UIs */
    public static final String CLIENT_DETAIL_URL_CP = "EscalationEmail.ClientDetailURL";
    
    
    /** Initial value of integer values read from the environment */
    private static final int INIT_INT_VALUE = -99;
    
    /** Default login configuration to use for refreshing security status */
    public static final String DEFAULT_REFRESH_LOGIN_CONFIG = "system.RMI_INBOUND";

    /** Custom property name for the configuration to use for refreshing security status */
    public static final String CUSTOM_REFRESH_LOGIN_CONFIG =  "SubjectRefreshLoginConfiguration";

    /** 
     * Custom property name for the configuration used during authentication 
     * through an asserted identity 
     */
    public static final String CUSTOM_ID_ASSERTION_LOGIN_CONFIG =  "AssertSubjectLoginConfiguration";

    
    /** Default cron specification if nothing is set in cp. */
    public static final String DEFAULT_SHARED_WORKITEM_CLEANUP_INTERVAL = "0 0 3 * * ?";
    /** Custom property name for the cron interval. */
    public static final String CUSTOM_SHARED_WORKITEM_CLEANUP_INTERVAL =  "SharedWorkItemCleanup.Interval";

    /** The default timeout for unused staff verification job item */
    public static final long DEFAULT_UNUSED_STAFF_CLEANUP_TIMEOUT = 60*60*1000; // 1 hour
    /** Custom property name for the unused staff verification timeout in seconds. */
    public static final String CUSTOM_UNUSED_STAFF_CLEANUP_TIMEOUT = "UnusedStaffCleanup.Timeout";

    /** The default slice size for unused staff verification */
    public static final int DEFAULT_UNUSED_STAFF_CLEANUP_SLICE_SIZE = 500;
    /** Custom property name for the unused staff verification slice size. */
    public static final String CUSTOM_UNUSED_STAFF_CLEANUP_SLICE_SIZE = "UnusedStaffCleanup.SliceSize";
    
    /** Custom property name for using the rules-based authorization feature */
    public static final String USE_RULES_BASED_AUTH_CP = "Authorization.UseRulesBasedAuthorization";
    /** Default property for using the rules-based authorization feature */
    private static final boolean DEFAULT_USE_RULES_BASED_AUTH = true;

    /** Custom property name for a customer-defined configuration file for authorization purposes*/
    public static final String CUSTOM_AUTHORIZATION_RULES_CP = "Authorization.CustomAuthorizationRules";
    /** Default authorization rules file name */
    private static final String DEFAULT_AUTHORIZATION_RULES = "rules/HTMAuthorizationRules.xml"; 
    
    // Custom property name for the period of time before deletion of unused shared workitems
    public static final String CUSTOM_SHARED_WORKITEM_CLEANUP_TIMEFORDELETION =  "SharedWorkItemCleanup.TimeBeforeDeletion";
    // Custom property name for the maximum waiting time for setMetadata in cleanup.
    public static final String CUSTOM_SHARED_WORKITEM_CLEANUP_MAXWAITTIME =  "SharedWorkItemCleanup.MaximumWaitTime";
    // Custom property name for the time out of a single SharedWorkItem cleanup.
    public static final String CUSTOM_SHARED_WORKITEM_CLEANUP_TIMEOUT =  "SharedWorkItemCleanup.Timeout";
    // Custom property name for the SliceSize of SharedWorkItem cleanup.
	public static final String CUSTOM_SHARED_WORKITEM_CLEANUP_SLICESIZE =  "SharedWorkItemCleanup.SliceSize";
	
	// The daemon will be recreated, if it's age exceeds this value.
	// This property is in seconds
	public static final String CUSTOM_DAEMON_RECREATE_INTERVAL =  "Daemon.RecreateIfOlderThan";
	// Default recreate interval in milliseconds (2 minutes)
	public static final int DEFAULT_CUSTOM_DAEMON_RECREATE_INTERVAL =  120000;
	
	// Default property for the number of people resolution refresh slices to be
	// executed per distributed transaction
    private static final String CUSTOM_REFRESH_PEOPLE_RESOLUTION_SLICE = "Staff.RefreshPeopleResolution.SlicePerTx";
    private static final int DEFAULT_REFRESH_PEOPLE_RESOLUTION_SLICE = 100;
    
	// Default property for the number of staff query refresh slices to be
	// executed per distributed transaction
    private static final String CUSTOM_REFRESH_STAFF_QUERY_SLICE = "Staff.RefreshStaffQuery.SlicePerTx";
    private static final int DEFAULT_REFRESH_STAFF_QUERY_SLICE = 100;

    // Highest task priority
    public static final String TASK_PRIORITY_HIGHEST = "Task.Priority.Highest";

    // Lowest task priority
    public static final String TASK_PRIORITY_LOWEST = "Task.Priority.Lowest";

    
    // Default value for the highest task priority (0)
    private static final int DEFAULT_TASK_PRIORITY_HIGHEST = 0;
    
    // Default value for the lowest task priority (MAX_INTEGER)
    private static final int DEFAULT_TASK_PRIORITY_LOWEST = Integer.MAX_VALUE;

    // the addend to be used when increasing the task priority
    private static Integer increasePriorityAddend = null;
    

    // Custom property to switch off authorization checks on task/generic call to perform the check
    // against the work basket instead tasks itself.
    public static final String CUSTOM_SUPPRESS_WORKBASKET_AUTHORIZATION_CHECK_ON_TASK_START = 
                   "Authorization.SuppressWorkBasketCheckOnTaskStart";
    
    //============================================================================

    
    //============================================================================
    // Definition of all local/cached variables used by the HTMEnvironment methods
    //============================================================================

    /** HTM messages log */
    private static MessageLogger _htmMessageLogger = MessageLogger.newMessageLogger("com.ibm.task.HTM",
            "com.ibm.task.catalog.Messages");
    /** HTM work item cleanup messages log */
    private static MessageLogger _wiCleanupMessageLogger = MessageLogger.newMessageLogger("WICleanupHTM",
            "com.ibm.task.catalog.Messages");

    /** The reference to the Hold JMS Queue */
    private static Queue _HoldQueue = null;
    
    /** The reference to the HTM internal JMS Queue */
    private static Queue _InternalQueue = null;

    /** The InitialContext to JNDI name space */
    private static InitialContext _context = null;
    /** Lock for the access of _context */
    private static Object _contextLock = new Object();

    // The lock for the resolution of the jndi object.
    private static Object _userRegistryLock = new Object();
    // Flags describing the type of the configured user registry
    private static boolean _isLDAPRegistry = false;
    private static boolean _isVMMRegistry = false;
    private static boolean _isWindowsRegistry = false;
    private static UserRegistry _registry;
    
    /** The User Transaction object <p>
     *  Once obtained the JNDI name of user transaction, it will be stored in UserTransaction*/
    private static UserTransaction _userTransaction;

	/** The cached reference to the HTM Service Session Bean. */
    private static LocalServiceManager _ServiceBean;
    
    // a indicator telling if the userid or displayname is used.
    private static boolean _useDisplayName = false;    
    
    /** The sender's e-mail address used for e-mail notifications */
    private static String _senderEMailAddress = "taskmanager.emailservice@htm.companydomain";

    /** The Business Process Choreographer explorer URL Prefix */
    private static String _bpcExplorerURLPrefix = "";

    /** The URL Prefix used for links leading to a CE Escalation Detail view */ 
    private static String _escalationURLPrefix = "http://localhost:9080/bpc/DetailsView.jsp?id=";

    /** The URL Prefix used for links leading to a CE Task Detail view */ 
    private static String _taskURLPrefix = "http://localhost:9080/bpc/DetailsView.jsp?id=";

    /** The URL Prefix used for links leading to a CE administration task view */ 
    private static String _administratorURLPrefix = "http://localhost:9080/bpc/DetailsView.jsp?id=";

    /** The number of people resolution entries to process within one transaction */
    private static int _peopleResolutionRefreshSlice = -1;
    
    // Cached values of staff query and mail parameters
    private static String _staffQueryRefreshInterval = "0 0 1 * * ?";
    private static int _staffQueryRefreshSlice = -1;
    private static int _MailCacheTimeout = INIT_INT_VALUE;
    private static int _MailMaxSendRetryCount = INIT_INT_VALUE;
    private static int _MailSendRetryTimeout = INIT_INT_VALUE;
    
    /** The maximum number of subtasks to create within a parallel routing */
    private static Integer _ParallelRoutingMaxSubTasks = null;
    
    // Scheduler custom property - specifies the interval in which term handler elements
    // inserted to the Mail Template table have to be expired and removed
    private static String _MailTemplateRemoveInterval = "0 30 1 ? * SUN";
    
    /* e-mail session JNDI name used by the mail manager */
    private static String _eMailSessionJNDIName = "";

    private static boolean _isRestrictSubstituteManagementToAdmins = false;
    
    /** Set to 'TRUE', if the user ID in the person client representation shall
     * be fully qualified with the 'domain' string. Current assumption is, that this
     * is needed, when the customer uses a federated repository configuration (VMM) that
     * comprises more than one base entry/realm and require distinct user IDs in CE. 
     */
    public static final boolean _useDomainQualifiedUsers = false;
    
	// Cron interval to clean orphaned shared workitems from time to time.
	private static String _sharedWorkItemCleanupInterval = null;

	/** The reference to the WAS Scheduler */
	private static Scheduler _WSScheduler = null;

    /**
     * Get the URL prefix used for administration steps passed to the escalation handler
     * @return the URL prefix used for administration tasks
     */
    public static String getAdministratorURLPrefix() {
        return _administratorURLPrefix;
    }
    
    
    /**
     * Get the default authorization configuration file name.
     * @return the name of the default rules file
     */
    public static String getDefaultAuthorizationRules() {
    	return DEFAULT_AUTHORIZATION_RULES;
    }

    
    /**
     * Get the authorization configuration file name.
     * @return the name of the customer-defined rules file.
     * If the custom property is not set, <code>null</code>
     * will be returned.
     */
    public static String getCustomAuthorizationRules() {
    	return CommonHTMEnvironment.getConsoleProperty(CUSTOM_AUTHORIZATION_RULES_CP);
    }

    /**
     * @return true, if the rules-based HTM authorization feature will be used,
     *               false otherwise.
     */
    public static boolean getUseAuthorizationRules() {
    	boolean retVal = false;
    	String customProp = CommonHTMEnvironment.getConsoleProperty(USE_RULES_BASED_AUTH_CP);
    	if (customProp==null){
    		// use default
    		retVal = DEFAULT_USE_RULES_BASED_AUTH;
    	} else {
    		retVal = Boolean.parseBoolean(customProp); 
    	}
    	return retVal;
    }
    
    /**
     * Retrieves the configuration name used during authentication via an 
     * asserted identity, or null,
     * if there is no custom property set.
     * @return the identity assertion configuration name
     */
    public static String getIDAssertionLoginConfiguration() {
        String loginConfig = CommonHTMEnvironment.getConsoleProperty(
                CUSTOM_ID_ASSERTION_LOGIN_CONFIG);
        return loginConfig;
    }
    
    /**
     * Get the Business Process Choreographer explorer URL prefix
     * @return the BPC explorer URL prefix
     */
    public static String getBPCExplorerURLPrefix() {
        return _bpcExplorerURLPrefix;
    }
    
    /**
     * Retrieves the configuration name to use for refreshing security status.
     * @return the refresh security status configuration name
     */
    public static String getRefreshLoginConfiguration() {
        String loginConfig = CommonHTMEnvironment.getConsoleProperty(
                CUSTOM_REFRESH_LOGIN_CONFIG);
        
        // return the default if no name is configured via a custom property
        if (loginConfig == null || loginConfig.length() == 0) {
            loginConfig = DEFAULT_REFRESH_LOGIN_CONFIG;
        }
        
        return loginConfig;
    }
    
    /**
     * Get the URL prefix used for escalations passed to the escalation handler
     * @return the URL prefix used for escalations
     */
    public static String getEscalationURLPrefix() {
        return _escalationURLPrefix;
    }
    
    /**
     * Retrieves the e-mail delivery mode
     * 
     * @return One of the following constants:<br>
     * {@link #EMAIL_DELIVERY_MODE_VALUE_COMBINED_BCC}<br>
     * {@link #EMAIL_DELIVERY_MODE_VALUE_COMBINED_TO}<br>
     * {@link #EMAIL_DELIVERY_MODE_VALUE_INDIVIDUAL_TO}
     */
    public static String getEmailDeliveryMode() {
        String curMode = CommonHTMEnvironment.getConsoleProperty(EMAIL_DELIVERY_MODE_CP);
        if (null == curMode) {
            curMode = DEFAULT_EMAIL_DELIVERY_MODE;
        } else {
            if (curMode.equalsIgnoreCase(EMAIL_DELIVERY_MODE_VALUE_COMBINED_BCC)) {
                curMode = EMAIL_DELIVERY_MODE_VALUE_COMBINED_BCC;
            } else if (curMode.equalsIgnoreCase(EMAIL_DELIVERY_MODE_VALUE_COMBINED_TO)) {
                curMode = EMAIL_DELIVERY_MODE_VALUE_COMBINED_TO;
            } else if (curMode.equalsIgnoreCase(EMAIL_DELIVERY_MODE_VALUE_INDIVIDUAL_TO)) {
                curMode = EMAIL_DELIVERY_MODE_VALUE_INDIVIDUAL_TO;
            } else {
                curMode = DEFAULT_EMAIL_DELIVERY_MODE;
            }
        }
        return curMode;
    }

    /**
     * Retrieves the mail caching time out value
     * @return the mail cache timeout in seconds
     */
    public static int getEmailCacheObjectTimeout() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // Lazy one-time read: INIT_INT_VALUE (-99) marks "not loaded yet", so a resolved value can
        // never be -99. A negative property is mapped to -2, not left as given, so that a
        // configured -99 cannot leave the cache looking unloaded and force a re-read on every
        // call.
        if (_MailCacheTimeout == INIT_INT_VALUE) {
            // The flag is checked before the lock is taken, and the field is not volatile, so two
            // threads may both read the property. Both compute the same value, so the duplicate
            // work is harmless.
            synchronized (HTMEnvironment.class) {
                String tmpTimeoutCPValue = CommonHTMEnvironment.getConsoleProperty(EMAIL_CACHE_TIMEOUT_CP);
                int tmpTimeoutInt = DEFAULT_EMAIL_CACHE_TIMEOUT;
                if (null != tmpTimeoutCPValue) {
                    try {
                        tmpTimeoutInt = Integer.parseInt(tmpTimeoutCPValue);
                        if (tmpTimeoutInt < 0) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINE,
                                        "Info: Timeout value '" + tmpTimeoutCPValue + "' is negative. Expiration is disabled.");
                            }
                            // -2 disables the expiration
                            tmpTimeoutInt = -2;
                        }
                    } catch (NumberFormatException parNumberExcpt) {
                        FFDCFilter.processException(parNumberExcpt,
                                HTMEnvironment.class.getName() + ".getEmailCacheObjectTimeout", "385",
                                HTMEnvironment.class, new Object[]{EMAIL_CACHE_TIMEOUT_CP + " = " + tmpTimeoutCPValue });
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE,
                                    "Warning: Custom Property '" + EMAIL_CACHE_TIMEOUT_CP + " = " + tmpTimeoutCPValue
                                            + ")' contains no numeric value. Applying default value");
                        }
                    }      
                }
                // The field is written once, after parsing, so other threads never see a partly
                // computed value. A non-numeric property falls back to the default of 604800
                // seconds (7 * 24 * 60 * 60, one week).
                _MailCacheTimeout = tmpTimeoutInt;
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit("Mail Cache Timeout (sec) = " + _MailCacheTimeout);
        }
        return _MailCacheTimeout;
    }

    /**
     * Retrieves the mail send retry count
     * @return the maximum number of send retries
     */
    public static int getEmailMaxSendRetryCount() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Same lazy pattern as the cache timeout. Any value below 1 becomes 0, which also keeps a
        // configured -99 from counting as "not loaded".
        if (_MailMaxSendRetryCount == INIT_INT_VALUE) {
            synchronized (HTMEnvironment.class) {
                String tmpRetryCountCPValue = CommonHTMEnvironment
                        .getConsoleProperty(EMAIL_MAXIMUM_RETRY_COUNT_CP);
                int tmpRetryCountInt = DEFAULT_EMAIL_MAX_RETRY_COUNT;
                if (null != tmpRetryCountCPValue) {
                    try {
                        tmpRetryCountInt = Integer.parseInt(tmpRetryCountCPValue);
                        if (tmpRetryCountInt < 1) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINE,
                                        "Info: Retry Count value '" + tmpRetryCountCPValue + "' contains a value less than 1. Retry will be disabled.");
                            }
                            // For example "0" and "-5" both give 0 retries. A non-numeric value
                            // keeps the default of 4.
                            tmpRetryCountInt = 0;
                        }
                    } catch (NumberFormatException parNumberExcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE,
                                    "Warning: Custom Property '" + EMAIL_MAXIMUM_RETRY_COUNT_CP + " = " + tmpRetryCountCPValue +
                                    ")' contains no numeric value. Applying default value.");
                        }
                    }
                }
                _MailMaxSendRetryCount = tmpRetryCountInt;                
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit("Retry Count = " + _MailMaxSendRetryCount);
        }
        return _MailMaxSendRetryCount;
    }

    /**
     * Return the maximum number of subtasks allowed within a parallel routing
     * @return the maximum
     */
    public static int getParallelRoutingMaxSubtasks() { 
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Integer result = null;
        try {
            // A null Integer means "not loaded". Once set, the value is never read again until the
            // class is reloaded; reset() does not clear this field.
            if (_ParallelRoutingMaxSubTasks == null) {
                synchronized (HTMEnvironment.class) {
                    int val = DEFAULT_PARALLEL_ROUTING_MAX_SUBTASKS;
                    try{
                        String tmpValue = CommonHTMEnvironment.getConsoleProperty(PARALLEL_ROUTING_MAX_SUBTASKS_CP);
                        if (tmpValue != null) {
                            // The value is not range-checked, so 0 or a negative number is cached
                            // as given.
                            val = Integer.parseInt(tmpValue);
                        }
                    } catch (NumberFormatException nfe) {
                        FFDCFilter.processException(nfe, "HTMEnvironment.getParallelRoutingMaxSubtasks", "496");
                    }
                    // A non-numeric property has already been reported through FFDC and leaves val
                    // at its default of 100.
                    _ParallelRoutingMaxSubTasks = new Integer(val);
                }
            }
            result = _ParallelRoutingMaxSubTasks;
            // The finally block runs on return, so the exit trace still records the cached result.
            return result.intValue();
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
    }
    
    /**
     * Retrieves delay to wait between two attempts to re-deliver notifications
     * @return the retry timeout in seconds
     */
    public static int getEmailSendRetryTimeout() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // Same lazy pattern. Values below 1 are replaced by the default of 3600 seconds rather
        // than disabling retries; the retry count handles values below 1 differently.
        if (_MailSendRetryTimeout == INIT_INT_VALUE) {
            synchronized (HTMEnvironment.class) {
                String tmpRetryTimeoutCPValue = CommonHTMEnvironment
                        .getConsoleProperty(EMAIL_RETRY_TIMEOUT_CP);
                int tmpRetryTimeoutInt = DEFAULT_EMAIL_RETRY_TIMEOUT;
                if (null != tmpRetryTimeoutCPValue) {
                    try {
                        tmpRetryTimeoutInt = Integer.parseInt(tmpRetryTimeoutCPValue);
                        if (tmpRetryTimeoutInt < 1) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning: Custom Property '" + EMAIL_RETRY_TIMEOUT_CP
                                    + "' contains a value less than 1 (" + tmpRetryTimeoutCPValue +"). Applying default value.");
                            }                            
                            // A configured -99 is caught by this check as well, so the "not
                            // loaded" marker cannot persist after loading.
                            tmpRetryTimeoutInt = DEFAULT_EMAIL_RETRY_TIMEOUT;
                        }
                    } catch (NumberFormatException parNumberExcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE,
                                    "Warning: Custom Property '" + EMAIL_RETRY_TIMEOUT_CP + " = " + tmpRetryTimeoutCPValue +
                                    ")' contains no numeric value. Applying default value");
                        }
                    }
                }                
                _MailSendRetryTimeout = tmpRetryTimeoutInt;                
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit("Retry Timeout (sec) = " + _MailSendRetryTimeout);
        }
        return _MailSendRetryTimeout;
    }

    /**
     * Return the mail session JNDI name
     * @return the JNDI name of the mail session to use in the mail manager
     */
    public static String getEMailSessionJNDIName() {
        return _eMailSessionJNDIName;
    }
    
    /**
     * Gets the HoldQueue.
     * 
     * @return The HoldQueue
     */
    public static synchronized Queue getHoldQueue() {
        // The method is synchronized, so at most one JNDI lookup runs at a time. A failed lookup
        // leaves the field null, so the next call tries again.
        if (_HoldQueue == null) {
            try {
                InitialContext curInitialContext = getInitialContext();
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Getting the HTM Hold Queue: " + HOLD_QUEUE_NAME);
                }
                // The assertion below fires if the lookup failed; the exception is only reported,
                // not rethrown.
                _HoldQueue = (Queue) curInitialContext.lookup(HOLD_QUEUE_NAME);
            } catch (NamingException parNamingExcpt) {
                FFDCFilter.processException(parNamingExcpt, HTMEnvironment.class.getName() + ".getHoldQueue()", "637",
                                            new Object[]{HOLD_QUEUE_NAME});
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find " + HOLD_QUEUE_NAME + ": " + parNamingExcpt);
                }
            }
            Assert.assertion(_HoldQueue != null, "HTM Hold Queue is null.");
        }
        return _HoldQueue;
    }
    
    
    /**
     * Gets the HTMScheduler Internal Queue.
     * @return The HTM internal queue
     */
    public static synchronized Queue getInternalQueue() {
        if (_InternalQueue == null) {
            // The JNDI name comes from the environment on every uncached call and is not checked
            // for null before the lookup.
            String JndiName = Environment
                    .getProperty("HTMSchedulerQueue");                    
            try {
                InitialContext curInitialContext = getInitialContext();
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Getting the HTM Internal Queue: " + JndiName);
                }
                _InternalQueue = (Queue) curInitialContext.lookup(JndiName);
            } catch (NamingException parNamingExcpt) {
                FFDCFilter.processException(parNamingExcpt,
                        HTMEnvironment.class.getName() + ".getInternalQueue()", "683",
                        new Object[] { JndiName });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find " + JndiName + ": " + parNamingExcpt);
                }
            }
            Assert.assertion(_InternalQueue != null, "HTM Internal Queue is null.");
        }
        return _InternalQueue;
    }
    
    /**
     * Retrieves the interval the Mail Template Remove job will poll with to detect and 
     * permanently delete expired template objects
     * @return the interval (cron expression)
     */
    public static String getMailTemplateRemoveInterval() {
        return _MailTemplateRemoveInterval;
    }
    
    
    /**
     * Retrieves the JNDI initial context. <br>
     * 
     * @return The JNDI initiali Context
     */
    public static InitialContext getInitialContext() throws NamingException {
        // The InitialContext is created once and shared across all threads. The lock only guards
        // its creation.
        synchronized(_contextLock) {
            if (_context == null) {
                _context = new InitialContext();
            }
        }

        return (_context);
    }

    /**
     * Retrieves HTM MessageLogger.
     * @return The HTM MessageLogger
     */
    public static final MessageLogger getMessageLogger() {
        return _htmMessageLogger;
    }

    /**
     * Retrieves HTM MessageLogger for Work Item cleanup related messes.
     * @return The HTM MessageLogger for cleanup
     */
    public static final MessageLogger getWICleanupMessageLogger() {
        return _wiCleanupMessageLogger;
    }
    
    /**
     * Returns the sender's e-mail address
     * @return the sender's address
     */
    public static String getSenderEMailAddress() {
        return _senderEMailAddress;
    }

    /**
     * Returns the HTM local service session bean.
     * @param reset true to force a new bean request
     * @return the handle to the service session bean.
     */
    public static LocalServiceManager getServiceBean(boolean reset) {
        LocalServiceManagerHome tmpServiceHome = null;
        
        InitialContext curInitialContext = null;
        String curHTMServiceSessionBeanJNDIName = null;
        // reset=true drops the cached bean so a new one is looked up. init() always calls this
        // with true.
        if (reset) {
            // forgot the current reference in order to clear the cache
            _ServiceBean = null;
        }
        
        // This is not synchronized, so concurrent callers may each create a bean. The last one
        // assigned is the one kept.
        if (_ServiceBean == null) {
            try {
                // Try to create a new service session bean
                curHTMServiceSessionBeanJNDIName = SERVICE_SESSION_BEAN_JNDI_NAME;
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "HTM Service Session Bean JNDI name = "
                            + curHTMServiceSessionBeanJNDIName);
                }
                // This creates a fresh InitialContext rather than using getInitialContext().
                curInitialContext = new InitialContext();
                
                tmpServiceHome = (LocalServiceManagerHome) curInitialContext.lookup(curHTMServiceSessionBeanJNDIName);
                
                _ServiceBean = tmpServiceHome.create();
            } catch (NamingException parNamingExcpt) {
                FFDCFilter.processException(parNamingExcpt, HTMEnvironment.class.getName()
                        + ".getServiceBean()", "720", new Object[] {
                                new Boolean(reset), curHTMServiceSessionBeanJNDIName, tmpServiceHome, curInitialContext });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, parNamingExcpt);
                }
            } catch (CreateException parCreateExcpt) {
                FFDCFilter.processException(parCreateExcpt, HTMEnvironment.class.getName()
                        + ".getServiceBean()", "729", new Object[] {
                                new Boolean(reset), curHTMServiceSessionBeanJNDIName, tmpServiceHome, curInitialContext });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, parCreateExcpt);
                }
            }

            // 'defensive' global lookup
            if (_ServiceBean == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                                   "Trying to retrieve ServiceSessionBean via global lookup");
                }

                try{
                    tmpServiceHome = (LocalServiceManagerHome) LocalHomeAccessor.lookup("ejb/htm/TaskServiceManagerBean");
                    _ServiceBean = tmpServiceHome.create();

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, 
                                       "yes, this worked!" );    
                    }
                } catch (Exception exception) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, exception );
                    }
                    FFDCFilter.processException(exception, HTMEnvironment.class.getName()
                            + ".getServiceBean()", "883");                     
                }
                
                
            } // end if (_ServiceBean==null)
            
            // The postcondition fires only when both lookups failed.
            Assert.postcondition(_ServiceBean != null, "_ServiceSessionBean is null");
        }
        return _ServiceBean;
    }
    
    /** Gets the cron interval for refresh of staff query results.
     * @return cron style interval for refresh 
     */
    public static String getStaffQueryRefreshInterval() {
        return _staffQueryRefreshInterval;
    }
    
    /**
     * You shall *not* access this method unless you really know what you are 
     * doin'.
     * Returns the max number of people resolution entries to process per
     * transaction when refreshing people resolution results.
     * @return the default number of people resolution entries to process 
     * per transaction
     */
    public static int getPeopleResolutionRefreshSlice() {
        // the value is cached after the first lookup in the environment
        if (_peopleResolutionRefreshSlice <= 0) {
            final String maxNumberString = 
                Environment.getProperty(CUSTOM_REFRESH_PEOPLE_RESOLUTION_SLICE);
            // A blank or whitespace-only property counts as unset and gives 100. A non-numeric one
            // also gives 100.
            if (maxNumberString != null && maxNumberString.trim().length() > 0) {
                try {
                    // Parsing uses the untrimmed string, so " 50" fails to parse and falls back to
                    // the default.
                    _peopleResolutionRefreshSlice = Integer.parseInt(maxNumberString);
                } catch (final NumberFormatException nfe) {
                    _peopleResolutionRefreshSlice = DEFAULT_REFRESH_PEOPLE_RESOLUTION_SLICE;
                }
            } else {
                _peopleResolutionRefreshSlice = DEFAULT_REFRESH_PEOPLE_RESOLUTION_SLICE;
            }
        }
        return _peopleResolutionRefreshSlice;
    }
    
    /**
     * Returns the maximum number of staff query entries to be processed within
     * one distributed transaction.
     * @return number of staff query entries to process
     */
    public static int getStaffQueryRefreshSlice() {
        // Same caching rule as the people-resolution slice: a value of 0 or below triggers a
        // re-read.
        if (_staffQueryRefreshSlice <= 0) {
            final String maxNumberString = 
                Environment.getProperty(CUSTOM_REFRESH_STAFF_QUERY_SLICE);
            if (maxNumberString != null && maxNumberString.trim().length() > 0) {
                try {
                    _staffQueryRefreshSlice = Integer.parseInt(maxNumberString);
                } catch (final NumberFormatException nfe) {
                    _staffQueryRefreshSlice = DEFAULT_REFRESH_STAFF_QUERY_SLICE;
                }
            } else {
                _staffQueryRefreshSlice = DEFAULT_REFRESH_STAFF_QUERY_SLICE;
            }
        }
        return _staffQueryRefreshSlice;
    }
    
    /**
     * You shall *not* access this method unless you really know what you are 
     * doin'.
     * Sets the max number of staff query entries to be processed within
     * one distributed transaction.
     * The needed precondition is newSlice > 0.
     * @param newSlice new maximum number of elements to process per transaction
     */
    public static void setStaffQueryRefreshSlice(final int newSlice) {
        // The precondition keeps the cached value positive, so a value set here is never
        // overwritten by the lazy load.
        Assert.precondition(newSlice > 0, 
            "newSlice is <= 0");
        _staffQueryRefreshSlice = newSlice; 
    }
    
    /**
     * Retrieves the URL prefix used for tasks passed to the escalation handler
     * @return the URL prefix used for tasks
     */
    public static String getTaskURLPrefix() {
        return _taskURLPrefix;
    }

    /**
     * This method returns the UserRegistry which is in the core of the security
     * mechanis. The reset should be true if the user registry has to be fetched
     * from the jndi tree. If the reset is false the stored variable we be
     * returned.
     * @param reset indicates whether the variable has to be fetched
     * @return UserRegistry
     */
    public static UserRegistry getUserRegistry(boolean reset)
        throws UserRegistryException  {
        // The whole lookup and the flag evaluation run under _userRegistryLock, so the flags
        // always belong to the registry that is returned.
        synchronized (_userRegistryLock) {
            if (reset) {
                // forgot the current reference in order to clear the cache
                _registry = null;
            }
            if (_registry == null) {
                // try to retrieve the object from the JNDI tree
                try {
                    // A NamingException is wrapped. A null result is handled below with a warning
                    // that security must be enabled.
                    _registry = (UserRegistry)HTMUtils.getJNDIObjectOrException("UserRegistry");
                } catch (NamingException e) {
                    throw new UserRegistryException(null,e);
                }
                
                if (_registry == null) {
                    _htmMessageLogger.message(MessageLogger.TYPE_WARNING, "Core.EnableSecurity", null);
                    throw new UserRegistryException(null);
                }

                // check type of user registry
                String regType = Environment
                        .getProperty("WASUserRegistryImplementation");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "UserRegistry impl type: " + regType);
                }
                if (regType == null) {
                    Assert.assertion(false, "Unknown UserRegistry type");
                } else if (regType.equals("LDAP")) {
                    _isLDAPRegistry = true;
                    // activate the displayName flag for LDAP registries
                    _useDisplayName = true;
                } else if (regType.equals("LocalOS")) {
                    try {
                        // Reading the system property inside doPrivileged lets it work when the
                        // calling code lacks the permission under a security manager.
                        String osName = AccessController
                                .doPrivileged(new PrivilegedExceptionAction<String>() {
                                    public String run() {
                                        return System.getProperty("os.name");
                                    }
                                });
                        // LocalOS counts as a Windows registry only when the JVM reports an OS
                        // name that starts with "Windows".
                        if (osName.startsWith("Windows")) {
                            _isWindowsRegistry = true;
                        }
                    } catch (PrivilegedActionException e) {
                        Assert.assertion(false,
                                "Insufficient privileges to retrieve OS name from JVM.");
                    }
                } else if (regType.equals("Custom")) {
                    String useDisplayName = Environment
                            .getProperty("WASCustomRegistryUseDisplayName");
                    // Custom registries use display names only when the environment property
                    // equals "true", ignoring case and surrounding whitespace.
                    if (useDisplayName != null
                            && useDisplayName.trim().equalsIgnoreCase("true")) {
                        _useDisplayName = true;
                    }
                } else if (regType.equals("VMM")) {
                    _isVMMRegistry = true;
                } else {
                    Assert.assertion(false, "Unknown UserRegistry type");
                }
            }
            if (TraceLog.isTracing) {
                TraceLog.exit("UserRegistry: _isLDAPRegistry: "
                        + _isLDAPRegistry + " _useDisplayName: "
                        + _useDisplayName
                        + "_isWindowsRegistry: "
                        + _isWindowsRegistry
                        + "_isVMMRegistry: " 
                        + _isVMMRegistry
                        );
            }
            return _registry;
        }
    }

    /**
     * @return <code>true</code>, if domain-qualified user names are enabled,
     * <code>false</code> otherwise.
     */
    public static boolean isDomainQualifiedUserNamesEnabled() {
        return Environment.isDomainQualifiedUserNamesEnabled();
    }
    
    /**
     * getter method for the UserTransaction
     */
    public static synchronized UserTransaction getUserTransaction() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The standard component name is tried first. If it is not found, the JTA name is tried. A
        // null result is returned to the caller, not asserted.
        if (_userTransaction == null) {
		    _userTransaction = (UserTransaction) HTMUtils.getDefensiveJNDIObject(
		                                                  USER_TRANSACTION_JNDI_NAME_SA);
            // if there, all is fine

            // if not, trying to get other UserTransaction(JTA)
            if(_userTransaction == null) {
                if(TraceLog.isTracing){
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
					               "UserTransaction hasn't been found. Try to load " +
								   "JTA UserTransaction.");
                }

                _userTransaction = (UserTransaction) HTMUtils.getDefensiveJNDIObject(
                                                             USER_TRANSACTION_JNDI_NAME_JTA);
                if(null == _userTransaction && TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "'" + USER_TRANSACTION_JNDI_NAME_JTA + "' " +
                    		"not found.");
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit("ut = " + _userTransaction);
        }
        return _userTransaction;
    }

    /**
     * Initialize HTM environment
     */
    public static synchronized void init() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The hold queue is preloaded only when the flavor enables it; getHoldQueue() asserts if
        // the lookup fails.
        if (FlavorManager.getInstance().getHTMCoreCharacteristic().isHoldQueueEnabled()) {
            getHoldQueue();
        }      
        // preload EJB handles/references w/ mandatory update flag set
        getServiceBean(true);        

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    
    /**
     * Check if the audit logging is activated. Have a look for the 'DatabaseAuditB' plugin
     * into the list of observer plugins for the HTM state handling. 
     * @return true if the audit is activated
     */
    public static boolean isAuditLogEnabled() {
        return isObserverEnabled("DatabaseAuditB");
    }
    
    /**
     * Check if the CEI logging is activated. Have a look for the 'CEI'
     * plugin into the list of observer plugins for the HTM state handling.
     * 
     * @return true if CEI publishing is activated
     */
    public static boolean isCEILoggingEnabled() {
        return isObserverEnabled("CEI");
    }

    
    /**
     * Check if the task history logging is activated. Have a look for the 'TaskHistory' plugin
     * into the list of observer plugins for the HTM state handling. 
     * @return true if the task history is activated
     */
    public static boolean isTaskHistoryLoggingEnabled() {
        return isObserverEnabled("TaskHistory");
    }
    
    /**
     * To know if we are working with LDAP user registry
     * @return boolean
     */
    public static boolean isLDAPRegistry() {
        return _isLDAPRegistry;
    }
    

    /**
     * Check whether or not the observer plugin with given name is enabled (configured)
     * @param observerPartPluginName the name of the plugin
     * @return true if the plugin is enabled
     */
    private static boolean isObserverEnabled(final String observerPartPluginName) {
        if (TraceLog.isTracing) {
            TraceLog.entry("Check if '" + observerPartPluginName
                           + "' is part of the observer list currently configured.");
        }
        
        final List<String> observerList = Environment.getHTMStateObservers();
        boolean isObserverEnabled = false;
        if (null != observerList) {
          // The loop stops at the first match. Names are compared ignoring case, and a null list
          // means no observer is enabled.
          for (int idx = 0; idx < observerList.size() && !isObserverEnabled; idx++) {
            final String pluginName = observerList.get(idx);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Check observer plugin '" + pluginName
                        + "'.");
            }
            if (pluginName.equalsIgnoreCase(observerPartPluginName)) {
                isObserverEnabled = true;
            }
          }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("Is enabled = " + isObserverEnabled);
        }
        return isObserverEnabled;
    }
    
    
    /**
     * Whether retrieving the client state for substitution management for all
     * users is restricted to Admins only.
     * 
     * @return <code>true</code> if it is restricted to admins only.
     */
    public static boolean isRestrictSubstituteManagementToAdmins() {
        return _isRestrictSubstituteManagementToAdmins;
    }

    /**
     * Whether sharing of results for multiple routing items using the same
     * staff query definition is enabled, if staff queries are to be post
     * processed by a custom plug-in.
     * @return true, if sharing of results for post processor is enabled,
     * false otherwise
     */
    public static boolean isSharingForPostProcessorResultsEnabled() {
        String prop = CommonHTMEnvironment.getConsoleProperty(ENABLE_RESULT_SHARING_FOR_POST_PROCESSOR);
        // Only "true", in any letter case, enables sharing; any other value or an unset property
        // means false.
        if (prop != null && prop.equalsIgnoreCase(Boolean.TRUE.toString())){
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Whether support for virtual user IDs is enabled
     * 
     * @return <code>true</code> if support for virtual user IDs is enabled,
     *         <code>false</code> otherwise.
     */
    public static boolean isSupportVirtualUserIDsEnabled() {
       return CommonHTMEnvironment.isSupportVirtualUserIDsEnabled();
    }
    
  
    
    /**
     * Returns the value for the display / name policy. true means displayname.
     * @return boolean
     */
    public static boolean isUserRegistryDisplayNamePrincipal() {
        return _useDisplayName;
    }

    public static boolean isVMMRegistry() {
        return _isVMMRegistry;
    }

    /**
     * Returns whether a Windows local OS registry is used
     * @return boolean
     */
    public static boolean isWindowsRegistry() {
        return _isWindowsRegistry;
    }

    /**
     * Returns whether the authorization check on task start (implementation) 
     * should be suppressed. Suppression can be activated via the custom property 
     * {@link #CUSTOM_SUPPRESS_WORKBASKET_AUTHORIZATION_CHECK_ON_TASK_START}.   
     * 
     * @return <code>true</code>, if the above mentioned
     * property is set to "true", <code>false</code> otherwise.
     */
    public static boolean isWorkBasketAuthCheckOnTaskStartSuppressed() {
        boolean isSuppressed = false;
        String prop = CommonHTMEnvironment.getConsoleProperty(CUSTOM_SUPPRESS_WORKBASKET_AUTHORIZATION_CHECK_ON_TASK_START);
        // Only "true", ignoring case, suppresses the check; an unset property leaves it active.
        if (prop != null && prop.equalsIgnoreCase(Boolean.TRUE.toString())){
            isSuppressed = true;
        }
        return isSuppressed;
    }

    /**
     * This method retrieves the NLS message based on the message ID given, 
     * the parameters (if any) and the HTM message logger which is used. If
     * MessageLogger is null the default is taken. If the message ID is null 
     * no log message is generated.
     * @param msgType
     * @param msgId
     * @param msgParamArr
     * @param messageLogger
     */
    public static void logNLSMessage(MessageEventType msgType, String msgId, Object[] msgParamArr, MessageLogger messageLogger) {
        if (null==msgId) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Message couldn't be retrieved. 'msgId' is null.");
            }
        } else {
            MessageLogger usedMessageLogger = messageLogger;
            // A null logger falls back to the main HTM logger; a null msgId logs nothing.
            if (null==usedMessageLogger) {
                usedMessageLogger = HTMEnvironment.getMessageLogger();
            }
            usedMessageLogger.message(msgType, msgId, msgParamArr);
        }
    }

    /**
     * Releases the cached references.
     * 
     */
    public static synchronized void reset() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // Only these three caches are cleared. The queues' siblings, the registry, the
        // transaction, the context, the scheduler and the parsed numeric properties stay cached.
        _HoldQueue = null;
        _ServiceBean = null;
        increasePriorityAddend = null;
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Sets the administration URL prefix
     * @param administratorURLPrefix
     */
    public static void setAdministratorURLPrefix(String administratorURLPrefix) {
        _administratorURLPrefix = administratorURLPrefix;
    }

    
    /**
     * Sets the Business Process Choreographer explorer URL prefix
     * @param bpcExplorerURLPrefix
     */
    public static void setBPCExplorerURLPrefix(String bpcExplorerURLPrefix) {
        _bpcExplorerURLPrefix = bpcExplorerURLPrefix;
    }
    
    /**
     * Mutator for the e-mail caching timeout value.
     * @param newCacheTimeout new e-mail caching interval
     */
    public static void setEmailObjectCacheTimeout(int newCacheTimeout) {
        // This overwrites the lazily loaded value. Passing -99 makes the next getter call read the
        // property again.
        _MailCacheTimeout = newCacheTimeout;
    }

    
    /**
     * Mutator for the JNDI name of the e-mail session. 
     * @param eMailSessionJNDIName the JNDI name of the mail session to ue with 
     * in the mail manager.
     */
    public static void setEMailSessionJNDIName(String eMailSessionJNDIName) {
        _eMailSessionJNDIName = eMailSessionJNDIName;
    }

    
    /**
     * Sets the CE Escalation Detail URL Prefix
     * @param escalationURLPrefix
     */
    public static void setEscalationURLPrefix(String escalationURLPrefix) {
        _escalationURLPrefix = escalationURLPrefix;
    }
    
    /**
     * Mutator for the cron-based MailTemplateRemoveJob interval
     * @param newInterval the new interval (cron expression)
     */
    public static void setMailTemplateRemoveInterval(String newInterval) {
        _MailTemplateRemoveInterval = newInterval;
    }
    
    /**
     * Set or reset the config option to restrict management of substitutions to
     * admins.
     * 
     * @param restrictSubstituteManagementToAdmins
     *            <code>true</code> if it shall be restricted,
     *            <code>false</code> otherwise.
     */
    public static void setRestrictSubstituteManagementToAdminsEnabled(boolean restrictSubstituteManagementToAdmins) {
        _isRestrictSubstituteManagementToAdmins = restrictSubstituteManagementToAdmins;
    }

    /**
     * Sets the sender's e-mail address
     * @param senderEMailAddress the sender's address
     */
    public static void setSenderEMailAddress(String senderEMailAddress) {
        _senderEMailAddress = senderEMailAddress;
    }

    /** Sets the cron interval for refresh of staff query results.
     * @param newInterval updated interval for refresh, cron syntax
     */
    public static void setStaffQueryRefreshInterval(String newInterval) {
        _staffQueryRefreshInterval = newInterval;
    }
    
    /**
     * Sets the CE Task Detail URL Prefix
     * @param taskURLPrefix
     */
    public static void setTaskURLPrefix(String taskURLPrefix) {
        _taskURLPrefix = taskURLPrefix;
    }
    
 /**
  * Gets the cron interval for verification of shared workitems.
  * @return cron style interval for verification (default = 3 o'clock am)
  */
	public static String getCleanupWorkItemDaemonInterval() {
		// The property is read only until a value is cached. An unset property caches the default,
		// so later changes to the property are not seen.
		if (_sharedWorkItemCleanupInterval == null) {
				_sharedWorkItemCleanupInterval = CommonHTMEnvironment.getConsoleProperty(CUSTOM_SHARED_WORKITEM_CLEANUP_INTERVAL);
		}
		if (_sharedWorkItemCleanupInterval == null) {
			_sharedWorkItemCleanupInterval = DEFAULT_SHARED_WORKITEM_CLEANUP_INTERVAL;
		}
		return _sharedWorkItemCleanupInterval;
	}

	public static void setCleanupWorkItemDaemonInterval(final String interval) {
		_sharedWorkItemCleanupInterval = interval;
	}
	
	/**
	 * Gets the number of people resolution entries that have to be checked per
	 * distributed transaction in the 'unused staff cleanup' job.
	 * @return the number of people resolution entries
	 */
	public static int getUnusedStaffCleanupSliceSize() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
	    int sliceSize = 0;
	    final String sliceSizeAsString = CommonHTMEnvironment.getConsoleProperty(
	                                     CUSTOM_UNUSED_STAFF_CLEANUP_SLICE_SIZE);
	    // An empty or unset property gives 500. Parsed values are not range-checked and the result
	    // is not cached.
	    if (sliceSizeAsString == null || sliceSizeAsString.length() == 0) {
	        sliceSize = DEFAULT_UNUSED_STAFF_CLEANUP_SLICE_SIZE;
	    } else {
	        try {
	            sliceSize = Integer.parseInt(sliceSizeAsString);
	        } catch (final NumberFormatException e) {
	            FFDCFilter.processException(e, HTMEnvironment.class.getName()
	                    + ".getUnusedStaffCleanupSliceSize", "1452", 
	                    HTMEnvironment.class,
	                    new Object[] { sliceSizeAsString });
	            
	            sliceSize = DEFAULT_UNUSED_STAFF_CLEANUP_SLICE_SIZE;
	        }
	    }
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(sliceSize));
        }
	    return sliceSize;
	}

	/**
	 * Gets the maximum age of a people resolution entry before it considered
	 * to become 'unused' by the 'unused staff cleanup' job. 
	 * @return the timeout in milliseconds
	 */
    public static long getUnusedStaffCleanupTimeout() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        long timeoutInMilliseconds = 0;
        String timeoutInSeconds = CommonHTMEnvironment.getConsoleProperty(CUSTOM_UNUSED_STAFF_CLEANUP_TIMEOUT);
        if (timeoutInSeconds != null && timeoutInSeconds.length() != 0)
        {
            // The property is given in seconds and converted to milliseconds: "7200" gives
            // 7200000. A non-numeric value throws NumberFormatException to the caller, unlike the
            // other getters. Very large values overflow the long silently.
            timeoutInMilliseconds = Long.parseLong(timeoutInSeconds) * 1000L;
        } else
        {
            // The default is 3600000 ms, one hour.
            timeoutInMilliseconds = DEFAULT_UNUSED_STAFF_CLEANUP_TIMEOUT;
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(Long.toString(timeoutInMilliseconds));
        }
        return timeoutInMilliseconds;
    }
    
	/**
	 * Gets the maximum age of a shared workitem before it considered
	 * to become 'unused'.
	 * @return the time to be used as time of Deletion. 
	 */
	public static String getSharedWorkItemCleanupTimeForDeletion() {
	  return CommonHTMEnvironment.getConsoleProperty(CUSTOM_SHARED_WORKITEM_CLEANUP_TIMEFORDELETION);
	}
	/**
	 * Returns the maximum waiting time before a work item is going to be cleaned up
	 * @return the time before WI is cleaned up 
	 */
	public static String getSharedWorkItemCleanupMaxWaitTime() {
		  return CommonHTMEnvironment.getConsoleProperty(CUSTOM_SHARED_WORKITEM_CLEANUP_MAXWAITTIME);
    }
	/**
	 * Returns the timeout of a single shared work item cleanup
	 * @return the timeout 
	 */
	public static String getSharedWorkItemCleanupTimeout() {
		  return CommonHTMEnvironment.getConsoleProperty(CUSTOM_SHARED_WORKITEM_CLEANUP_TIMEOUT);
    }
	/**
	 * Returns the slicesize for the cleanup
	 * @return the slicesize
	 */
	public static String getSharedWorkItemCleanupSliceSize() {
		  return CommonHTMEnvironment.getConsoleProperty(CUSTOM_SHARED_WORKITEM_CLEANUP_SLICESIZE);
    }

    /**
     * Get the JNDI name of the connection factory to use
     * for accessing internal JMS destinations.
     * @return the connection factory JNDI name
     */
    public static String getInternalConnectionFactoryJNDIName() {
        return Environment.getProperty(
                "HTMInternalConnectionFactoryJNDIName");
    }
    
    /**
     * Get the JNDI name of the HTM scheduler queue
     * @return the queue JNDI name
     */
    public static String getSchedulerQueueJNDIName() {
        return Environment.getProperty(
                "HTMSchedulerQueue");
    }

    /**
     * Retrieves the WAS Scheduler
     * @return The WAS Scheduler
     */
    public static synchronized Scheduler getWASScheduler() {
        if (null == _WSScheduler) {
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, 
                                   "Getting the WAS Scheduler: " 
                                   + SCHEDULER_JNDI_NAME);
                }
                InitialContext initialContext = HTMEnvironment.getInitialContext();
                _WSScheduler = (com.ibm.websphere.scheduler.Scheduler)
                                     initialContext.lookup(SCHEDULER_JNDI_NAME);
            } catch (NamingException e) {
                FFDCFilter.processException(e, 
                    HTMEnvironment.class.getName()
                    + ".getWASScheduler()", "1560",
                    SCHEDULER_JNDI_NAME);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, 
                                   "Could not find " + SCHEDULER_JNDI_NAME);
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            }
        }
        return _WSScheduler;
    }
    
    /**
     * Returns the number to increment a task priority by in order to increase it.
     * This number is computed depending on the lowest and highest task priority
     * set by the custom properties <code>TASK_PRIORITY_LOWEST</code>
     * and <code>TASK_PRIORITY_HIGHEST</code>.
     * For example, if lowest is higher then highest priority you must add this addend
     * with -1 in order to increase it.
     * @return addend as described.
     */
    public static int getIncreasePriorityAddend() {
        // The addend is computed once and cached until reset(). There is no lock, so concurrent
        // first calls may compute it twice, with the same result.
        if (increasePriorityAddend == null) {

            // get highest as integer
            String property = CommonHTMEnvironment.getConsoleProperty(HTMEnvironment.TASK_PRIORITY_HIGHEST);
            int effectiveTaskPriorityHighest ;
            if (property == null) {
                effectiveTaskPriorityHighest = DEFAULT_TASK_PRIORITY_HIGHEST;
            } else {
                try{
                    effectiveTaskPriorityHighest = Integer.parseInt(property);
                    // Negative priorities, like unparsable ones, fall back to the default highest
                    // value of 0.
                    if (effectiveTaskPriorityHighest < 0){
                        effectiveTaskPriorityHighest = DEFAULT_TASK_PRIORITY_HIGHEST;
                    }
                } catch (NumberFormatException nfe) {
                    FFDCFilter.processException(nfe, HTMEnvironment.class.getName(),"1795", HTMEnvironment.class,new Object[] {property});
                    effectiveTaskPriorityHighest = DEFAULT_TASK_PRIORITY_HIGHEST;
                }
            }
            
            // get lowest as integer
            property=CommonHTMEnvironment.getConsoleProperty(HTMEnvironment.TASK_PRIORITY_LOWEST);
            int effectiveTaskPriorityLowest;
            if (property == null) {
                effectiveTaskPriorityLowest = DEFAULT_TASK_PRIORITY_LOWEST;
            } else {
                try{
                    effectiveTaskPriorityLowest = Integer.parseInt(property);
                    // Negative or unparsable lowest values fall back to Integer.MAX_VALUE.
                    if (effectiveTaskPriorityLowest < 0){
                        effectiveTaskPriorityLowest = DEFAULT_TASK_PRIORITY_LOWEST;
                    }
                } catch (NumberFormatException nfe) {
                    FFDCFilter.processException(nfe, HTMEnvironment.class.getName(),"1806", HTMEnvironment.class,new Object[] {property});
                    effectiveTaskPriorityLowest = DEFAULT_TASK_PRIORITY_LOWEST;
                }
            }
            
            // if highest == lowest, we will have lowest=max_integer and highest = 0 as default.
            if (effectiveTaskPriorityHighest==effectiveTaskPriorityLowest){
                effectiveTaskPriorityHighest = DEFAULT_TASK_PRIORITY_HIGHEST;
                effectiveTaskPriorityLowest = DEFAULT_TASK_PRIORITY_LOWEST;
            }
            
            // compute addend.
            if (effectiveTaskPriorityHighest > effectiveTaskPriorityLowest) {
                increasePriorityAddend = Integer.valueOf( 1 );
            } else {
                increasePriorityAddend = Integer.valueOf( -1 );
            }
        }
        return increasePriorityAddend.intValue();
    }
    
	/**
	 * The daemon will be recreated by it's owning delegate, if it's age exceeds this value.
	 * @return the time to be used as time of
     * recreation in milliseconds.
	 */
	public static long getDaemonRecreateIntervalInMillis() {
	    final String property=CommonHTMEnvironment.getConsoleProperty(HTMEnvironment.CUSTOM_DAEMON_RECREATE_INTERVAL);
	    if (property==null) {
	        // The default is already in milliseconds (120000, two minutes), but the property is in
	        // seconds.
	        return DEFAULT_CUSTOM_DAEMON_RECREATE_INTERVAL;
	    } else {
	        try {
	            final long l = Long.parseLong(property);
	            // For example, "300" gives 300000 ms. Negative values are not rejected, and large
	            // values overflow silently.
	            return l*1000;
	        } catch (final NumberFormatException nfe) {
	            FFDCFilter.processException(nfe, HTMEnvironment.class.getName()+ ".getDaemonRecreateIntervalInMillis()","1706",
	                                        HTMEnvironment.class,new Object[] {property});
	            return DEFAULT_CUSTOM_DAEMON_RECREATE_INTERVAL;
	        }
	    }
	}
}
