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
 * This util class provides access to some major artefacts the HTM needs,
 * like jndi names, queues, error messages and DES session beans.
 */
public final class HTMEnvironment {
    
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n";

    // The Jndi name prefix for environment variables looked up from the 
    // initial context.
    public static final String EJB_ENVIRONMENT_PREFIX = "java:comp/env/";
    
    // The fully qualified jndi-name of the Hold queue
    private static final String HOLD_QUEUE_NAME = EJB_ENVIRONMENT_PREFIX + "jms/HTMHoldQueue";
    
    /** The jndi-name of the scheduler */
    public static final String SCHEDULER_JNDI_NAME = EJB_ENVIRONMENT_PREFIX + "scheduler/BPCScheduler";

    /** The jndi-name of the servicebean */
    public static final String SERVICE_SESSION_BEAN_JNDI_NAME = EJB_ENVIRONMENT_PREFIX + "ejb/local/HTMServiceManagerBean";    

    // User transaction jndi name (when running in SA mode).
    public static final String USER_TRANSACTION_JNDI_NAME_SA = "java:comp/UserTransaction";

    // User transaction jndi name (when running in JTA mode).
    public static final String USER_TRANSACTION_JNDI_NAME_JTA = "jta/usertransaction";
    
    // The catalog with all messages and descriptions
    public static final Catalog HTM_CATALOG = new Catalog("com.ibm.task.catalog.Messages");
        
    /** Default name of the user calendar home */
    public static final String DEFAULT_USERCALENDAR_HOME = EJB_ENVIRONMENT_PREFIX + "scheduler/DefaultUserCalendarHome"; 
       
    /** The default prefix of the business flow manager application component name */
    public static final String BFM_DEFAULT_APPL_COMP_NAME = "BFM";
    
    /** The default prefix of the HTM application component name */
    public static final String HTM_DEFAULT_APPL_COMP_NAME = "HTM";
        
    /** The prefix used in names of HTM message selectors */
    public static final String JMS_MESSAGE_PREFIX = "JMSX";

    /** Default Locale represented by a string "default". */
    public static final String DEFAULT_LOCALE = "default";

    /**
     * The suffix used on the URL prefixes for task details
     */
    public static final String BPC_EXPLORER_TASK_DETAIL_PREFIX = "?tkiid=";

    /**
     * The suffix used on the URL prefixes for escalation details
     */
    public static final String BPC_EXPLORER_ESCALATION_DETAIL_PREFIX = "?esiid=";

    public static final int MIN_STAFF_QUERY_RESULT_TIMEOUT = 0;
    public static final int MAX_STAFF_QUERY_RESULT_TIMEOUT = 3600000;
    public static final int DEFAULT_TASK_PRIORITY = 5;
    
    /**
     * cache mail objects timeout (in sec)
     */
    final static public String EMAIL_CACHE_TIMEOUT_CP = "EscalationEmail.CacheTimeout";
	/**
	 * 7 * 24 * 60 * 60 = 604800 seconds.
	 */
	private final static int DEFAULT_EMAIL_CACHE_TIMEOUT = 7 * 24 * 60 * 60; //one week
	/**
	 * mail object retry timeout (in sec)
	 */
    final static public String EMAIL_RETRY_TIMEOUT_CP = "EscalationEmail.RetryTimeout";
	/**
	 * 60 * 60 = 3600 seconds.
	 */
	private final static int DEFAULT_EMAIL_RETRY_TIMEOUT = 60 * 60; //1hr 
	/**
	 *mail object maximum retry count
	 */
    final static public String EMAIL_MAXIMUM_RETRY_COUNT_CP = "EscalationEmail.MaxRetries";
	private final static int DEFAULT_EMAIL_MAX_RETRY_COUNT = 4;
	    
    final static public String PARALLEL_ROUTING_MAX_SUBTASKS_CP = "ParallelRouting.MaxSubTasks";
	private final static int DEFAULT_PARALLEL_ROUTING_MAX_SUBTASKS = 100;
	
	final static public String STAFF_RESULT_PROCESSING_PLUGIN = "Staff.PostProcessorPlugin";

	/** enable sharing of staff results among tasks [value: "Staff.PostProcessorPlugin.EnableResultSharing"] */	
	final static public String ENABLE_RESULT_SHARING_FOR_POST_PROCESSOR = "Staff.PostProcessorPlugin.EnableResultSharing";
	
	/**
	 * Name of the custom property for the E-Mail template resource.
	 */
	public static final String ESCALATION_EMAIL_TEMPLATE_CP = "EscalationEmail.Template";
	
    /** The email subject [EscalationEmail.Subject] */
    public final static String ESCALATION_EMAIL_SUBJECT_CP = "EscalationEmail.Subject";

    /** The email custom property key to read the client detail URL string from (ClientDetailURL) */
    public final static String CLIENT_DETAIL_URL_CP = "EscalationEmail.ClientDetailURL";

    /**
     * -99 is the "not yet read" marker for the int mail settings. Parsing maps -99 to -2, 0 or
     * 3600 respectively, so the marker is never stored as a result.
     */
    private static final int INIT_INT_VALUE = -99;
	
    /* default login configuration used if no login configuration was set up for 2-threaded subject refresh. */
    public static final String DEFAULT_REFRESH_LOGIN_CONFIG = "system.RMI_INBOUND";
    
    /* custom property that defines the alternate JAAS.config for 2-threaded subject refresh */
    public static final String CUSTOM_REFRESH_LOGIN_CONFIG = "SubjectRefreshLoginConfiguration";
    /* custom property that defines the JAAS.config for 2-threaded subject refresh (in case of ID assertion) */
    public static final String CUSTOM_ID_ASSERTION_LOGIN_CONFIG = "AssertSubjectLoginConfiguration";

    /* Custom Property on/off switch for rules-based authorization. Overrides Rules Based Authorization to the value provided*/
    public static final String USE_RULES_BASED_AUTH_CP = "Authorization.UseRulesBasedAuthorization";
    private static final boolean DEFAULT_USE_RULES_BASED_AUTH = true;
    
    public static final String CUSTOM_AUTHORIZATION_RULES_CP = "Authorization.CustomAuthorizationRules";
    private static final String DEFAULT_AUTHORIZATION_RULES = "rules/HTMAuthorizationRules.xml";
    
	/** The message logger for HTM related EJBs */
	private static MessageLogger _MessageLogger = MessageLogger.newMessageLogger("com.ibm.task.HTM",
			"com.ibm.task.catalog.Messages");

	private static Queue _HoldQueue = null;
	private static Queue _InternalQueue = null;

	private static InitialContext _context = null;
	private static Object _contextLock = new Object();
	private static Object _userRegistryLock = new Object();

	private static boolean _isLDAPRegistry = false;
	private static boolean _isVMMRegistry = false;
	private static boolean _isWindowsRegistry = false;
	// Lazy initialization (synchronized). no need for 'volatile' here.
	private static UserRegistry _registry;

	// Is synchronized'd in  getUserTransaction().
	private static UserTransaction _userTransaction;
    
	private static LocalServiceManager _ServiceBean;
	private static boolean _useDisplayName = false;
	private static String _senderEMailAddress = "taskmanager.emailservice@htm.companydomain";
	private static String _bpcExplorerURLPrefix = "";
	
	private static String _escalationURLPrefix = "http://localhost:9080/bpc/DetailsView.jsp?id=";
    private static String _taskURLPrefix = "http://localhost:9080/bpc/DetailsView.jsp?id=";
    private static String _administratorURLPrefix = "http://localhost:9080/bpc/DetailsView.jsp?id=";
    
	/**
	 * In this six-field cron form, "0 0 1 * * ?" fires every day at 01:00:00.
	 */
	private static String _staffQueryRefreshInterval = "0 0 1 * * ?";
	private static int _MailCacheTimeout = INIT_INT_VALUE;
	private static int _MailMaxSendRetryCount = INIT_INT_VALUE;
	private static int _MailSendRetryTimeout = INIT_INT_VALUE;
	/**
	 * null, rather than an int sentinel, marks "not yet read" for this setting.
	 */
	private static Integer _ParallelRoutingMaxSubTasks = null;
	/**
	 * "0 30 1 ? * SUN" fires at 01:30:00 every Sunday.
	 */
	private static String _MailTemplateRemoveInterval = "0 30 1 ? * SUN";
    private static String _eMailSessionJNDIName = "";
    
    private static boolean _isRestrictSubstituteManagementToAdmins = false;
    
    // Flag used for determining if fully qualified users are supported
    public static final boolean _useDomainQualifiedUsers = false;
    
    // ***************************** METHODS *****************************
	
    public static String getAdministratorURLPrefix() {
        return _administratorURLPrefix;
    }
    
    public static String getDefaultAuthorizationRules() {
        return DEFAULT_AUTHORIZATION_RULES;
    }
    
    public static String getCustomAuthorizationRules() {
        return CommonHTMEnvironment.getConsoleProperty(CUSTOM_AUTHORIZATION_RULES_CP);
    }
    
    public static boolean getUseAuthorizationRules() {
        String useRulesBasedAuth = CommonHTMEnvironment.getConsoleProperty(HTMEnvironment.USE_RULES_BASED_AUTH_CP);
        boolean rulesBasedAuth = DEFAULT_USE_RULES_BASED_AUTH;
        // An absent property keeps the default of true. Any value present is passed to
        // parseBoolean, so anything other than "true" in any case, for example "yes", turns the
        // rules off.
        if (useRulesBasedAuth != null) {
            rulesBasedAuth = Boolean.parseBoolean(useRulesBasedAuth);
        }
        return rulesBasedAuth;
    }
    
    /**
     * Get the login configuration name for 2-threaded subject refresh in case of ID Assertion.
     * @return the name for the ID Assertion login config
     */
    public static String getIDAssertionLoginConfiguration() {
        return CommonHTMEnvironment.getConsoleProperty(CUSTOM_ID_ASSERTION_LOGIN_CONFIG);
    }

    /**
     * Get the URL to the Business Process Choreographer Explorer
     * @return the url
     */
    public static String getBPCExplorerURLPrefix() {
        return _bpcExplorerURLPrefix;
    }
    
    /**
     * Get the login configuration name for 2-threaded subject refresh.
     * @return the name for the config
     */
    public static String getRefreshLoginConfiguration() {
        String refreshLoginConfig = CommonHTMEnvironment.getConsoleProperty(CUSTOM_REFRESH_LOGIN_CONFIG);
        // Both a missing and an empty property fall back to system.RMI_INBOUND.
        if (refreshLoginConfig == null || refreshLoginConfig.length() == 0) {
            refreshLoginConfig = DEFAULT_REFRESH_LOGIN_CONFIG;
        }
        return refreshLoginConfig;
    }

    /**
     * Get the URL to the Business Process Choreographer Explorer escalations JSP.
     * @return the url
     */
    public static String getEscalationURLPrefix() {
        return _escalationURLPrefix;
    }

    /**
     * Method get mail cache timeout (in sec)
     * @return mail cache timeout
     */
    public static int getEmailCacheObjectTimeout() {
		if (TraceLog.isTracing)
			TraceLog.entry();

    	// _MailCacheTimeout is read once and then cached. -99 (INIT_INT_VALUE) means "not yet
    	// read", and parsing can never store -99 because any negative input becomes -2. The flag
    	// is checked before taking the lock and not again inside it, so two callers arriving at
    	// the same time may both read the property. They store the same value, so the result does
    	// not change.
    	if(_MailCacheTimeout == INIT_INT_VALUE){
			synchronized (HTMEnvironment.class) {
				String temp = CommonHTMEnvironment
						.getConsoleProperty(EMAIL_CACHE_TIMEOUT_CP);
		        
				int timeout = DEFAULT_EMAIL_CACHE_TIMEOUT;
				if(temp != null) {
					try {
						timeout = Integer.parseInt(temp);
						if (timeout < 0) {
							// Any negative property value, for example "-5" or "-99", becomes -2,
							// which turns off expiration. This also keeps the "not yet read"
							// sentinel from ever being stored as a real value.
							timeout = -2; // this value makes the timeout of an object with a custom value non-existent
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.LEVEL_FINE, 
										"Info: Timeout value '"
										+ temp
										+ "' is negative. Expiration is disabled.");
						}
					} catch (NumberFormatException e) {
						// A value that is not a number, for example "abc", keeps the one-week
						// default of 604800 seconds and is reported to FFDC.
						FFDCFilter.processException(e, HTMEnvironment.class.getName() + ".getEmailCacheObjectTimeout", "385", HTMEnvironment.class,
		        				new Object[] {EMAIL_CACHE_TIMEOUT_CP + " = " + temp});
						if (TraceLog.isTracing)
							TraceLog.trace(
									TraceLogger.LEVEL_FINE, 
									"Warning: Custom Property '"
											+ EMAIL_CACHE_TIMEOUT_CP + " = " + temp + ")' contains no numeric value. Applying default value");
					}
				}
				// This publishes the value. If setEmailObjectCacheTimeout has already stored
				// something other than -99, this block never runs.
				_MailCacheTimeout = timeout;
			}
		}
		
        if (TraceLog.isTracing) {
            TraceLog.exit("Mail Cache Timeout (sec) = " + _MailCacheTimeout);
        }
    	return _MailCacheTimeout;
    }

    /**
     * Method get mail Maximum retry count
     * @return
     */
    public static int getEmailMaxSendRetryCount() {
		if (TraceLog.isTracing)
			TraceLog.entry();

		// This uses the same -99 "not yet read" sentinel as the cache timeout. The property is
		// read at most once unless several callers arrive at the same time.
		if(_MailMaxSendRetryCount == INIT_INT_VALUE){
			synchronized (HTMEnvironment.class) {
				String temp = CommonHTMEnvironment
						.getConsoleProperty(EMAIL_MAXIMUM_RETRY_COUNT_CP);

				int retryCount = DEFAULT_EMAIL_MAX_RETRY_COUNT;
				if(temp != null) {
					try {
						retryCount = Integer.parseInt(temp);
						// Zero or a negative value, for example "0" or "-99", becomes 0, which
						// turns off retries. A value that is not a number keeps the default of 4.
						if (retryCount < 1) {
							retryCount = 0;
							if (TraceLog.isTracing)
								TraceLog.trace(
										TraceLogger.LEVEL_FINE, 
										"Info: Retry Count value '"
												+ temp
												+ "' contains a value less than 1. Retry will be disabled.");
						}
					} catch (NumberFormatException e) {
						if (TraceLog.isTracing)
							TraceLog.trace(
									TraceLogger.LEVEL_FINE, 
									"Warning: Custom Property '"
											+ EMAIL_MAXIMUM_RETRY_COUNT_CP + " = " + temp + ")' contains no numeric value. Applying default value.");
					}
				}
				// After the first read the stored value is never -99, so later calls skip the
				// lookup.
				_MailMaxSendRetryCount = retryCount;
			}
		}
		
        if (TraceLog.isTracing) {
            TraceLog.exit("Retry Count = " + _MailMaxSendRetryCount);
        }
		return _MailMaxSendRetryCount;
    }
    
    /**
     * Method get the maximum number of subtasks for parallel routing.
     * @return
     */
	public static int getParallelRoutingMaxSubtasks() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// max stays null if the lookup throws. In that case the finally block traces null before
		// the exception leaves the method.
		Integer max = null;
		try {
			// null means "not yet read". After the first completed call the field always holds an
			// Integer.
			if (_ParallelRoutingMaxSubTasks == null) {
				synchronized (HTMEnvironment.class) {
					int actualValue = DEFAULT_PARALLEL_ROUTING_MAX_SUBTASKS;

					try {
						String tempValue = CommonHTMEnvironment
								.getConsoleProperty(PARALLEL_ROUTING_MAX_SUBTASKS_CP);
				        if (tempValue != null) {
							// The parsed value is taken as it stands, with no range check, so "0"
							// or a negative number is stored unchanged. Text that is not a number
							// keeps the default of 100.
							actualValue = Integer.parseInt(tempValue);
						}
					} catch (NumberFormatException e) {
						FFDCFilter
								.processException(
										e,
										"HTMEnvironment.getParallelRoutingMaxSubtasks",
										"496");
					}
					
					_ParallelRoutingMaxSubTasks = new Integer(actualValue);
				}

			}
			max = _ParallelRoutingMaxSubTasks;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(max);
			}
		}

		// max cannot be null here, because the field is set before this line on every normal path.
		return max.intValue();
	}
    
    
    /**
     * Method get mail send retry timeout (in sec)
     * @return
     */
    public static int getEmailSendRetryTimeout() {
		if (TraceLog.isTracing)
			TraceLog.entry();
		
    	// This uses the same -99 sentinel as the other mail settings and reads the property at
    	// most once.
    	if(_MailSendRetryTimeout == INIT_INT_VALUE){
	    	synchronized (HTMEnvironment.class) {
				String temp = CommonHTMEnvironment
	            	.getConsoleProperty(EMAIL_RETRY_TIMEOUT_CP);
				
	            int timeout = DEFAULT_EMAIL_RETRY_TIMEOUT;
	            if(temp != null) {
	            		try {
	            			timeout = Integer.parseInt(temp);
	            			// Values below 1, for example "0" or "-99", fall back to 3600 seconds
	            			// (one hour) rather than turning retries off. This is unlike the retry
	            			// count, where values below 1 do turn retries off.
	            			if ( timeout < 1) {
	            				timeout = DEFAULT_EMAIL_RETRY_TIMEOUT;
	            				if (TraceLog.isTracing)
	            					TraceLog.trace(
	            							TraceLogger.LEVEL_FINE, 
	            							"Warning: Custom Property '"
	            									+ EMAIL_RETRY_TIMEOUT_CP + "' contains a value less than 1 ("
	            									+ temp
	            									+ "). Applying default value.");
	            			}
	            		} catch (NumberFormatException e) {
	            			
	            			if (TraceLog.isTracing)
	            				TraceLog.trace(
	            						TraceLogger.LEVEL_FINE, 
	            						"Warning: Custom Property '"
	            								+ EMAIL_RETRY_TIMEOUT_CP + " = " + temp + ")' contains no numeric value. Applying default value");
	            		}
	            	}		
	            // Values that are not numbers also end here with the 3600-second default.
	            _MailSendRetryTimeout = timeout;
			}
    	}
    	
        if (TraceLog.isTracing) {
            TraceLog.exit("Retry Timeout (sec) = " + _MailSendRetryTimeout);
        }
    	return _MailSendRetryTimeout;
    }
    
    /**
     * Get the E-Mail session object JNDI name
     * @return
     */
    public static String getEMailSessionJNDIName() {
        return _eMailSessionJNDIName;
    }

    /**
     * Returns the HTM hold queue, looking it up lazily.
     * 
     * @return	the HTM hold queue
     */
    public synchronized static Queue getHoldQueue() {
        // The queue is cached only after a lookup succeeds. A failed lookup leaves the field null,
        // so the next call tries again.
        if (_HoldQueue == null) {
            InitialContext ic;
            try {
                ic = getInitialContext();

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Getting the HTM Hold Queue: " + HOLD_QUEUE_NAME);
                }

                _HoldQueue = (Queue) ic.lookup(HOLD_QUEUE_NAME);
            } catch (NamingException e1) {
                FFDCFilter.processException(e1, HTMEnvironment.class.getName() + ".getHoldQueue()", "637", new Object[] { HOLD_QUEUE_NAME });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find " + HOLD_QUEUE_NAME + ": " + e1);
                }
            }
            // This is reached after a NamingException as well, so a missing queue ends in the
            // assertion rather than in a null being returned silently.
            Assert.assertion(_HoldQueue != null, "HTM Hold Queue is null.");
        }
        return _HoldQueue;
    }
    
	/**
	 * Gets the HTM Internal Queue.
	 * 
	 * @return the HTM Internal Queue
	 */
	public synchronized static Queue getInternalQueue() {
		if (_InternalQueue == null) {
			InitialContext ic;
			// The JNDI name comes from the Environment property "HTMSchedulerQueue" and is read
			// again on every call until a lookup succeeds.
			String jndiName = Environment.getProperty("HTMSchedulerQueue");
			try {
				ic = getInitialContext();

				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINER, "Getting the HTM Internal Queue: " + jndiName);
				}

				_InternalQueue = (Queue) ic.lookup(jndiName);
			} catch (NamingException e1) {
				FFDCFilter.processException(e1, HTMEnvironment.class.getName() + ".getInternalQueue()", "683", new Object[] { jndiName });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find " + jndiName + ": " + e1);
				}
			}
			// The same rule as the hold queue applies: the cache stays null on failure and the
			// assertion reports it.
			Assert.assertion(_InternalQueue != null, "HTM Internal Queue is null.");
		}
		return _InternalQueue;
	}
    
    /**
     * Get the default interval for removing unused mail templates as-cron string 
     * @return
     */
    public static String getMailTemplateRemoveInterval() {
        return _MailTemplateRemoveInterval;
    }
    
    /**
     * returns an initial context that can be used to do a jndi lookup on
     * resources
     * 
     * @return an InitialContext
     */
    public static InitialContext getInitialContext() throws NamingException {
        // The lock covers only the creation, so every caller shares a single InitialContext for
        // its lookups.
        synchronized (_contextLock) {
            if (_context == null) {
                _context = new InitialContext();
            }
        }
        return _context;
    }

    public final static MessageLogger getMessageLogger() {
        return _MessageLogger;
    }
    
    /**
     * Method get sender email address
     * @return email sender address
     */
    public static String getSenderEMailAddress() {
        return _senderEMailAddress;
    }

    /**
     * current service bean may be discarded
     * 
     * @param newReference
     *            new reference
     * @return instance of the current service bean
     */
    public static LocalServiceManager getServiceBean(boolean newReference) {
    	
        InitialContext ic = null;
        String jndiName = null;
        LocalServiceManagerHome home = null;
        
        // true discards the cached bean so that a fresh home and bean are created. init() always
        // passes true.
        if (newReference) {
            _ServiceBean = null;
        }
        
        // Should only ever be null the first time getServiceBean() is called.
        // After that it should be valid, unless getServiceBean(true) was called.
        if (_ServiceBean == null) {
            try {
                jndiName = SERVICE_SESSION_BEAN_JNDI_NAME;
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "HTM Service Session Bean JNDI name = " + jndiName);
                }
                // This uses its own InitialContext instead of the shared one from
                // getInitialContext().
                ic = new InitialContext();
                home = (LocalServiceManagerHome) ic.lookup(jndiName);
                _ServiceBean = home.create();
            } catch (NamingException e) {
                FFDCFilter.processException(e, HTMEnvironment.class.getName() + ".getServiceBean()", "720", new Object[] { new Boolean(newReference), jndiName, home, ic });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            } catch (CreateException e) {
                FFDCFilter.processException(e, HTMEnvironment.class.getName() + ".getServiceBean()", "729", new Object[] { new Boolean(newReference), jndiName, home, ic });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            }
            
            // Fall back to a global lookup of the service bean
            if (_ServiceBean == null) {
                 if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.LEVEL_FINE, "Trying to retrieve ServiceSessionBean via global lookup");
                 }
                try {
                    home = (LocalServiceManagerHome) LocalHomeAccessor.lookup("ejb/htm/TaskServiceManagerBean");
                    _ServiceBean = home.create();
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "yes, this worked!");
                    }
                } catch (Exception e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                    // Any failure here is reported and swallowed, and the postcondition below is
                    // what signals that both attempts failed.
                    FFDCFilter.processException(e, HTMEnvironment.class.getName() + ".getServiceBean()", "883");
                }
             }
            
            // This check runs only when a lookup was attempted. A bean that is already cached is
            // returned without it.
            Assert.postcondition(_ServiceBean != null, "_ServiceSessionBean is null");
        }
        return _ServiceBean;
    }

    /**
     * Method get the default interval for refresh of time based staff cache as cron string
     * @return
     */
    public static String getStaffQueryRefreshInterval() {
        return _staffQueryRefreshInterval;
    }

    /**
     * Method get task URL prefix
     * @return task URL prefix
     */
    public static String getTaskURLPrefix() {
        return _taskURLPrefix;
    }

    /**
     * WebSphere UserRegistry.
     * Lazy initialization must be synchronized.
     * Stores  _isLDAPRegistry, _isVMMRegistry, _useDisplayName, _isWindowsRegistry
     * 
     * @return the java WebSphere UserRegistry object used for User verification
     * @throws UserRegistryException 
     */
    public static UserRegistry getUserRegistry(boolean newRegistry) throws UserRegistryException {
        // Everything in this block, including the flag updates, runs under _userRegistryLock,
        // separate from the class lock used by the other getters.
        synchronized (_userRegistryLock) {
			if (newRegistry) {
				// Refreshing clears only the registry. _isLDAPRegistry, _isVMMRegistry,
				// _isWindowsRegistry and _useDisplayName are only ever set to true, so values set
				// by an earlier registry type stay set.
				_registry = null;
			}

			// Should only ever be null the first time getUserRegistry() is called.
			// After that it should be valid, unless getUserRegistry(true) was called.
			if (_registry == null) {
				try {
					_registry = (com.ibm.websphere.security.UserRegistry) HTMUtils
							.getJNDIObjectOrException("UserRegistry");
				} catch (NamingException e) {
					// A lookup failure is wrapped and thrown, and the cache stays null, so the
					// next call tries again.
					throw new UserRegistryException(null, e);
				}
				if (_registry == null) {
					// A null registry without an exception is logged as the Core.EnableSecurity
					// warning before the exception is thrown.
					_MessageLogger.message(MessageLogger.TYPE_WARNING,
							"Core.EnableSecurity", null);
					throw new UserRegistryException(null);
				}
				String type = Environment.getProperty("WASUserRegistryImplementation");
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"UserRegistry impl type: " + type);
				}

				// The type string comes from the Environment property
				// "WASUserRegistryImplementation". The comparisons are exact and case-sensitive:
				// "LDAP", "LocalOS", "Custom", "VMM".
				if (type == null) {
					Assert.assertion(false, "Unknown UserRegistry type");
				} else if (type.equals("LDAP")) {
					_isLDAPRegistry = true;
					// LDAP turns on both LDAP-specific handling and display-name principals.
					_useDisplayName = true;
				} else if (type.equals("LocalOS")) {
					// for local OS registry, need to check whether Windows
					// (which converts users to lower case) or not
					try {
						// os.name is read inside doPrivileged so that the read works under a
						// security manager, even when less privileged code is on the call stack.
						String osName = AccessController
								.doPrivileged(new PrivilegedExceptionAction<String>() {
									public String run() {
										return System.getProperty("os.name");
									}
								});

						// The test is a prefix match, so any os.name starting with "Windows"
						// counts.
						if (osName.startsWith("Windows")) {
							_isWindowsRegistry = true;
						}
					} catch (PrivilegedActionException x) {
						Assert
								.assertion(false,
										"Insufficient privileges to retrieve OS name from JVM.");
					}
				} else if (type.equals("Custom")) {

					String property = Environment
							.getProperty("WASCustomRegistryUseDisplayName");
					// Only "true" turns this on, in any case and with surrounding blanks ignored.
					// null or any other text leaves the flag unchanged.
					if (property != null && property.trim().equalsIgnoreCase("true")) {
						_useDisplayName = true;
					}
				} else if (type.equals("VMM")) {
					// VMM sets only the VMM flag. Display-name use stays as it was.
					_isVMMRegistry = true;
				} else {
					Assert.assertion(false, "Unknown UserRegistry type");
				}
			}

			if (TraceLog.isTracing) {
				TraceLog.exit("UserRegistry: _isLDAPRegistry: " + _isLDAPRegistry
						+ " _useDisplayName: " + _useDisplayName
						+ "_isWindowsRegistry: " + _isWindowsRegistry
						+ "_isVMMRegistry: " + _isVMMRegistry);
			}
			return _registry;
		}
    }
 
    /**
     * Test if WebSphere domain qualified user identifiers are supported.
     * 
     * @return true  WebSphere domain qualified user identifiers are supported
     * @return false otherwise
     */
    public static boolean isDomainQualifiedUserNamesEnabled() {
        return Environment.isDomainQualifiedUserNamesEnabled();
    }

    /**
	 * @return the usertransaction
	 */
	public synchronized static UserTransaction getUserTransaction() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// A local copy is used so that the value traced and returned is the one read under the
		// lock.
		UserTransaction newUserTransaction = _userTransaction;

		// If not available --> load UT
		if (newUserTransaction == null) {
			// Get UT from jndi.
			newUserTransaction = (UserTransaction) HTMUtils
					.getDefensiveJNDIObject(USER_TRANSACTION_JNDI_NAME_SA);

			// The SA name java:comp/UserTransaction is tried first, and jta/usertransaction only
			// if that yields null.
			if (newUserTransaction == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINER,
							"UserTransaction hasn't been found. Try to load JTA UserTransaction.");
				}

				newUserTransaction = (UserTransaction) HTMUtils
						.getDefensiveJNDIObject(USER_TRANSACTION_JNDI_NAME_JTA);

				if (newUserTransaction == null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE,
								"'jta/usertransaction' not found.");
					}
				}
			}

			// If both lookups fail, null is stored and returned, so the next call tries both names
			// again.
			_userTransaction = newUserTransaction;
		}

		if (TraceLog.isTracing) {
			TraceLog.exit("ut = " + newUserTransaction);
		}

		return newUserTransaction;
	}

	/**
	 * This runs under the class lock. The hold queue is loaded only when the flavor enables it,
	 * and the service bean is always replaced with a fresh one.
	 */
	public synchronized static void init() {

		if (TraceLog.isTracing) {
            TraceLog.entry();
        }

		// Load HoldQueue
		if (FlavorManager.getInstance().getHTMCoreCharacteristic().isHoldQueueEnabled()) {
			getHoldQueue();
		}
		getServiceBean(true);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

    /**
     * Checks to see if the audit log plugin is enabled
     * @return true if the audit log plugin is enabled
     */
    public static boolean isAuditLogEnabled(){
        return isObserverEnabled("DatabaseAuditB");
    }
    
    /**
     * Checks to see if CEI logging is enabled. 
     * @return true if CEI logging is enabled and false otherwise.
     */
    
    public static boolean isCEILoggingEnabled(){
        return isObserverEnabled("CEI");
    }
    
    /**
     * Checks to see if TaskHistory logging is enabled. 
     * @return true if TaskHistory logging is enabled and false otherwise.
     */
    public static boolean isTaskHistoryLoggingEnabled(){
        return isObserverEnabled("TaskHistory");
    }
    
    /**
	 * Test if a supported LDAP registry is used with WebSphere.
	 * This allows HTM to perform LDAP specific search optimizations.
	 * 
	 * @return true a supported LDAP registry is used with WebSphere
	 */
    public static boolean isLDAPRegistry(){
        return _isLDAPRegistry;
    }
    
    /**
     * Check if the supplied observer plugin is currently configured
     * @return true if the observer plugin is enabled; false otherwise.
     */
    private static boolean isObserverEnabled(String observer){
    	if (TraceLog.isTracing)
    		TraceLog.entry("Check if '" + observer +"' is part of the observer list currently configured.");
    	
    	// A null observer list counts as "no observers", which gives false.
    	List plugins = Environment.getHTMStateObservers();
		boolean pluginFound = false;
		if (plugins != null) {
			// The loop stops at the first match. Names are compared case-insensitively, so "cei"
			// matches "CEI".
			for (int i = 0; i < plugins.size() && !pluginFound; i++) {
				String temp = (String) plugins.get(i);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "Check observer plugin '" + temp + "'.");
				if (temp.equalsIgnoreCase(observer))
					pluginFound = true;
			}
		}
		if (TraceLog.isTracing)
    		TraceLog.exit("Is enabled = " + pluginFound);
		return pluginFound;
    }

	public static boolean isRestrictSubstituteManagementToAdmins() {
		return _isRestrictSubstituteManagementToAdmins;
	}


	public static boolean isSharingForPostProcessorResultsEnabled() 
	{
		String value = CommonHTMEnvironment.getConsoleProperty(ENABLE_RESULT_SHARING_FOR_POST_PROCESSOR);
		// Only the text "true", in any case, enables sharing. An absent property or any other text
		// gives false.
		if( value != null && value.equalsIgnoreCase(Boolean.TRUE.toString()) ) {
			return true;
		}
		
		return false;
	}

	/**
	 * @return true if virtual user IDs are supported
	 */
	public static boolean isSupportVirtualUserIDsEnabled() {
		return CommonHTMEnvironment.isSupportVirtualUserIDsEnabled();
	}

	/**
	 * @return true if the display name is used as user registry principal
	 */
	public static boolean isUserRegistryDisplayNamePrincipal() {
		return _useDisplayName;
	}
	
	/**
     * Test if a supported VMM registry is used with WebSphere.
     * This allows HTM to perform VMM specific search optimizations.
     * 
     * @return true a supported VMM registry is used with WebSphere
     */
    public static boolean isVMMRegistry() {
        return _isVMMRegistry;
    }

    /**
	 * Test if a specific WebSphere Windows registry is used. Some Windows
	 * registries, as the Local OS registry, are case insensitive as well. Thus,
	 * HTM has to support both, case sensitive and case insensitive user accounts.
	 * 
	 * @return true   a specific WebSphere Windows registry is used
	 */
	public static boolean isWindowsRegistry(){
		return _isWindowsRegistry;
	}
    
	/**
	 * Log a NLS message
	 * @param level
	 * @param string
	 * @param objects
	 */
	public static void logNLSMessage(MessageEventType level, String string,
			Object[] objects, MessageLogger logger) {
		// A null message id is only traced and never logged. A null logger falls back to the
		// shared HTM message logger.
		if (string != null) {
			MessageLogger ml = logger;
			if (ml == null) {
				ml = HTMEnvironment.getMessageLogger();
			}
			ml.message(level, string, objects);
		} else {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINE,"Message couldn't be retrieved. 'msgId' is null.");
		}
	}

	/**
	 * Reset the cached hold queue and service bean so that they are
	 * looked up again on next access.
	 */
	public synchronized static void reset() {
		// Only the hold queue and the service bean are cleared. The internal queue, the
		// InitialContext, the registry, the UserTransaction and the cached mail and routing
		// settings keep their values.
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Set defaults or re-read from jndi
		_HoldQueue = null;
		_ServiceBean = null;

		if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

    /**
     * set administrator URL prefix (for reloading)
     * @param url
     */
    public static void setAdministratorURLPrefix(String url) {
        _administratorURLPrefix = url;
    }
    
    /**
     * Set the base context root of BPC Explorer
     * @param url the url to set
     */
    public static void setBPCExplorerURLPrefix(String url) {
        _bpcExplorerURLPrefix = url;
    }

    /**
     * Method set mail cache timeout
     * @param timeout cache timeout (in sec)
     */
    public static void setEmailObjectCacheTimeout(int timeout) {
        // This overwrites the cached value directly. Setting -99 makes the next getter call read
        // the property again.
        _MailCacheTimeout = timeout;
    }
    
    /**
     * Set the session object JNDI name 
     * @param jndiName
     */
    public static void setEMailSessionJNDIName(String jndiName) {
        _eMailSessionJNDIName = jndiName;
    }

    /**
     * set escalation URL prefix (for reloading)
     * @param url
     */
    public static void setEscalationURLPrefix(String url) {
        _escalationURLPrefix = url;
    }

    /**
     * Method set default cron string for interval in which mail templates gets cleaned
     * @param interval 
     */
    public static void setMailTemplateRemoveInterval(String interval) {
        _MailTemplateRemoveInterval = interval;
    }
    
    public static void setRestrictSubstituteManagementToAdminsEnabled(boolean isRestricted){
        _isRestrictSubstituteManagementToAdmins = isRestricted;
    }
    
    /**
     * set email send address
     * @param string
     */
    public static void setSenderEMailAddress(String string) {
        _senderEMailAddress = string;
    }

    /**
     * Method set default cron string for interval in which staff cache gets refreshed
     * @param string
     */
    public static void setStaffQueryRefreshInterval(String string) {
        _staffQueryRefreshInterval = string;
    }

    /**
     * set task url prefix (for reloading)
     * @param string
     */
    public static void setTaskURLPrefix(String string) {
        _taskURLPrefix = string;
    }

}
