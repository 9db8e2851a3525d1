package com.ibm.task.auth;

import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * This class implements a rule based authorization checker.
 * The {@link #getInstance()} method will allow to get the {@link AuthorizationChecker} object.
 */
public class AuthorizationChecker {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2011.\n\n";

 
    /**
     * There is a single shared instance. createInstance, getInstance and deleteInstance are
     * synchronized on the class, but createJUnitInstance is not.
     */
    private static AuthorizationChecker _instance;
	
	//
	// Storage for the rules.
	//

    // Task instance or template rules
    private TaskInstanceAuthorizationRules _taskInstanceAuthorizationRules;
    // Task template rules
    private TaskTemplateAuthorizationRules _taskTemplateAuthorizationRules;
    // Escalation instance or template rules
    private EscalationInstanceAuthorizationRules _escalationInstanceAuthorizationRules;
    // Escalation template rules
    private EscalationTemplateAuthorizationRules _escalationTemplateAuthorizationRules;
    // Admin work basket rules
    private WorkBasketAuthorizationRules _workBasketAuthorizationRules;
    // Admin business category rules
    private BusinessCategoryAuthorizationRules _businessCategoryAuthorizationRules;
	
	/**
	 * Create a new {@link AuthorizationChecker} according to the rules files and retrieve it through {@link #getInstance()}
	 */
	public synchronized static AuthorizationChecker createInstance() throws LoadingAuthorizationRulesFailedException {
		// Rules are loaded only on the first creation; later calls return the existing instance
		// even if the rules file has changed since. deleteInstance followed by a new call forces a
		// reload.
		if (_instance == null) {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			// Published only after the rules load, so a failed load is retried on the next call.
			final AuthorizationChecker checker = new AuthorizationChecker();
			checker.loadAppropriateRules();
			_instance = checker;
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
		return _instance;
	}
	
	
	/**
	 * Create a new {@link AuthorizationChecker} without loading any rules
	 * 
	 * @return {@link AuthorizationChecker}
	 */
	public static AuthorizationChecker createJUnitInstance() {
		// This replaces any existing instance with one whose rule fields are all null, so the
		// getters return null until a setter is called.
		_instance = new AuthorizationChecker();
		
		return _instance;
	}
	
	/*
	 * Discards the current instance
	 */
	public synchronized static void deleteInstance() {
		_instance = null;
	}
    
    
	/**
	 * Retrieve the {@link AuthorizationChecker}. If one is not created, one will be created and loaded (which will then call {@link #createInstance()}).
	 * 
	 * @return {@link AuthorizationChecker}
	 */
	public synchronized static AuthorizationChecker getInstance() throws LoadingAuthorizationRulesFailedException {
		// See if an AuthorizationChecker has not been created yet.
		if (_instance == null) {
			// Perform first time loading
			createInstance();
		}
		
		return _instance;
	}
    
   

    /**
     * This method returns the authorization rules for task instances or task templates.
     * 
     * @return The authorization rules
     */
    public TaskInstanceAuthorizationRules getTaskInstanceAuthorizationRules() {
        return _taskInstanceAuthorizationRules;
    }

    /**
     * This method returns the authorization rules for task templates.
     * 
     * @return The authorization rules
     */
    public TaskTemplateAuthorizationRules getTaskTemplateAuthorizationRules() {
        return _taskTemplateAuthorizationRules;
    }
    
    /**
     * This method returns the authorization rules for escalation instances or escalation templates.
     * 
     * @return The authorization rules
     */
    public EscalationInstanceAuthorizationRules getEscalationInstanceAuthorizationRules() {
        return _escalationInstanceAuthorizationRules;
    }

    /**
     * This method returns the authorization rules for escalation templates.
     * 
     * @return The authorization rules
     */
    public EscalationTemplateAuthorizationRules getEscalationTemplateAuthorizationRules() {
        return _escalationTemplateAuthorizationRules;
    }

    /**
     * This method gets the authorization rules for work baskets.
     * 
     * @return The authorization rules
     */
    public WorkBasketAuthorizationRules getWorkBasketAuthorizationRules() {
        return _workBasketAuthorizationRules;
    }

    /**
     * This method gets the authorization rules for business categories.
     * 
     * @return The authorization rules
     */
    public BusinessCategoryAuthorizationRules getBusinessCategoryAuthorizationRules() {
        return _businessCategoryAuthorizationRules;
    }

    /**
     * This method loads the appropriate rules that are either the configured custom rules or the default rules.
     * (Default rules = rules that were delivered with the runtime)
     * 
     */
    private void loadAppropriateRules() throws LoadingAuthorizationRulesFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // The decision depends only on whether a custom file name is configured. The result of
        // loadCustomRules is ignored, so if that file cannot be read or parsed the rule fields
        // stay null and the default rules are not loaded as a fallback.
        if (useCustomRules()) {
            loadCustomRules();
        } else {
            loadDefaultRules();
        }
    }

    /**
     * This method checks if there is a custom rule file and loads the custom rules from this file
     * 
     * @return true Custom rules were loaded
     */
    private boolean loadCustomRules() throws LoadingAuthorizationRulesFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Is there a custom rules file?
        Boolean useCustomRules = false;
        final String customFileName = HTMEnvironment.getCustomAuthorizationRules();
        if (customFileName != null) {
            // Custom rules stated, try to load them.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Attempting to load the custom authorization rules: " 
                        + customFileName);
            }

            // Errors inside the privileged action are recorded and turned into a false result, so
            // a missing or invalid custom file never throws to the caller.
            useCustomRules = AccessController.doPrivileged(new PrivilegedAction<Boolean>() {
                public Boolean run() {
                    Boolean wasSuccessful = Boolean.FALSE;
                    InputStream inputStream = null;
                    try {
                        // Open file
                        File file = new File(customFileName);
                        inputStream = new FileInputStream(file);

                        // Read the XML
                        load(customFileName, inputStream);
                        // This is set only after load has returned, so a partial load still
                        // reports failure even though some rule fields may already have been
                        // replaced.
                        wasSuccessful = Boolean.TRUE;
                    } catch (FileNotFoundException e) {
                        FFDCFilter.processException(
                                e,
                                AuthorizationChecker.class.getName() + ".loadCustomRules",
                                "239", this);
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "file could not found => not using rules based authorization");
                            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                        }
                    } catch (LoadingAuthorizationRulesFailedException e) {
                        FFDCFilter.processException(
                                e,
                                AuthorizationChecker.class.getName() + ".loadCustomRules",
                                "246", this);
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error while loading authorization rules");
                            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                        }

                    } finally {
                        // Close stream
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                FFDCFilter.processException(
                                        e,
                                        AuthorizationChecker.class.getName() + ".useCustomRules",
                                        "506", this);

                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error closing the input stream");
                                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                                }
                            }
                        }
                    }
                    return wasSuccessful;
                }
            });
        }

        // When custom rules were used, log a message with the name of the file
        if (useCustomRules) {
            // The informational message naming the file is logged only after a successful load.
            HTMEnvironment.logNLSMessage(
                    MessageLogger.TYPE_INFO, 
                    "Core.CustomRuleBasedAuthorization",
                    new Object[]{ customFileName }, 
                    null);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(useCustomRules));
        }

        return useCustomRules;
    }

    /**
     * This method loads the default rules from the class path resource
     */
    private void loadDefaultRules() throws LoadingAuthorizationRulesFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        final String defaultFileName = "/com/ibm/task/auth/rules/HTMAuthorizationRules.xml";
        try
        {
            AccessController.doPrivileged(new PrivilegedExceptionAction<Void>() {
                public Void run() throws LoadingAuthorizationRulesFailedException {
                    InputStream inputStream = null;
                    try {
                        // The resource path is resolved from the anonymous class's own class
                        // loader. A missing resource gives a null stream, and whether load accepts
                        // null is decided inside AuthorizationData.
                        inputStream = this.getClass().getResourceAsStream(defaultFileName);

                        // Read the XML
                        load(defaultFileName, inputStream);
                    } catch (LoadingAuthorizationRulesFailedException e) {
                        FFDCFilter.processException(e, this.getClass().getName() + ".loadDefaultRules",
                                "390", this);
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error while loading authorization rules");
                            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                        }
                        // This is rethrown so that a broken set of default rules fails
                        // createInstance; it arrives wrapped in a PrivilegedActionException and is
                        // unwrapped below.
                        throw e;
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                FFDCFilter.processException(
                                    e, 
                                    this.getClass().getName() + ".loadDefaultRules",
                                    "404", this);
                            }
                        }
                    }
                    return null;
                }
            });
        }
        catch(PrivilegedActionException xcpt) {
            // Only the checked exception declared by run can arrive here, so in practice the
            // rethrow always happens.
            if (xcpt.getException() instanceof LoadingAuthorizationRulesFailedException) {
                throw (LoadingAuthorizationRulesFailedException) xcpt.getException();
            }
        }
        

        HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.DefaultRuleBasedAuthorization", null, null);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method creates the authorization rules for this authorization checker from an rule definition file.
     * 
     * @param fileName The name of the file containing the rules
     * @param inputStream The content of the file
     * @throws LoadingAuthorizationRulesFailedException
     */
    private void load(String fileName, InputStream inputStream)
            throws LoadingAuthorizationRulesFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(fileName, inputStream);
        }

        // The file is parsed first; if parsing throws, the existing rule fields are left
        // untouched.
        AuthorizationData authorizationData = AuthorizationData.newInstance(fileName, inputStream);

        // Every rule set is replaced with an empty instance before filling. If a later loadRules
        // call fails, the checker is left with a mix of filled and empty rule sets.
        _taskInstanceAuthorizationRules = new TaskInstanceAuthorizationRules();
        _taskTemplateAuthorizationRules = new TaskTemplateAuthorizationRules();
        _escalationInstanceAuthorizationRules = new EscalationInstanceAuthorizationRules();
        _escalationTemplateAuthorizationRules = new EscalationTemplateAuthorizationRules();
        _workBasketAuthorizationRules = new WorkBasketAuthorizationRules();
        _businessCategoryAuthorizationRules = new BusinessCategoryAuthorizationRules();

        authorizationData.loadRules(_taskInstanceAuthorizationRules);
        authorizationData.loadRules(_taskTemplateAuthorizationRules);
        authorizationData.loadRules(_escalationInstanceAuthorizationRules);
        authorizationData.loadRules(_escalationTemplateAuthorizationRules);
        authorizationData.loadRules(_workBasketAuthorizationRules);
        authorizationData.loadRules(_businessCategoryAuthorizationRules);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method stores a set of rules specific for task instance or task templates. Note that an AuthorizationChecker
     * can only store one set of rules at a time.
     * 
     * @param newRules
     */
    protected void setAuthorizationRules(TaskInstanceAuthorizationRules newRules) {
        _taskInstanceAuthorizationRules = newRules;
    }

    /**
     * This method stores a set of rules specific for escalation instances or escalation templates. Note that an AuthorizationChecker
     * can only store one set of rules at a time.
     * 
     * @param newRules
     */
    protected void setAuthorizationRules(EscalationInstanceAuthorizationRules newRules) {
        _escalationInstanceAuthorizationRules = newRules;
    }

    /**
     * This method stores a set of rules specific for work baskets. Note that an AuthorizationChecker
     * can only store one set of rules at a time.
     * 
     * @param newRules
     */
    protected void setAuthorizationRules(WorkBasketAuthorizationRules newRules) {
        _workBasketAuthorizationRules = newRules;
    }

    /**
     * This method stores a set of rules specific for business categories. Note that an AuthorizationChecker
     * can only store one set of rules at a time.
     * 
     * @param newRules
     */
    protected void setAuthorizationRules(BusinessCategoryAuthorizationRules newRules) {
        _businessCategoryAuthorizationRules = newRules;
    }

    /**
     * This method returns if custom rules should be used
     * 
     * @return True if a custom rule file is set
     */
    protected boolean useCustomRules() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // Is there a custom rules file?
        final String customFile = HTMEnvironment.getCustomAuthorizationRules();
        // Only the presence of a configured name counts, so an empty name still selects the
        // custom-rules path.
        final boolean useCustomRules = (customFile != null);
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(useCustomRules));
        }

        return useCustomRules;
    }
}
