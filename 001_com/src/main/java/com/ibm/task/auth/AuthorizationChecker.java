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

/**
 * An <code>AuthorizationChecker</code> holds the authorization rules
 * for task instances, task templates, escalation instances, escalation
 * templates, work baskets and business categories.
 */
public class AuthorizationChecker
{

  /** This is the copyright statement. */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
  
  /** singleton instance */
  private static AuthorizationChecker _instance = null;

  /** authorization rules applied to the task details */
  private TaskInstanceAuthorizationRules _taskInstanceAuthorizationRules;

  /** authorization rules applied to the task template details */
  private TaskTemplateAuthorizationRules _taskTemplateAuthorizationRules;
  
  /** authorization rules applied to the escalation details */
  private EscalationInstanceAuthorizationRules _escalationInstanceAuthorizationRules;

  /** authorization rules applied to the escalation template details */
  private EscalationTemplateAuthorizationRules _escalationTemplateAuthorizationRules;
  
  /** authorization rules applied to the work basket details */
  private WorkBasketAuthorizationRules _workBasketAuthorizationRules;

  /** authorization rules applied to the business category details */
  private BusinessCategoryAuthorizationRules _businessCategoryAuthorizationRules;

  /** 
   * Creates an instance of this class and load well-defined
   * authorization rules.
   * 
   * @throws LoadingAuthorizationRulesFailedException
   *      if authorization rules loading failed
   */
  public static synchronized AuthorizationChecker createInstance()
      throws LoadingAuthorizationRulesFailedException
  {
    // Loading happens inside the synchronized block, so concurrent first callers load the rules
    // once and all get the same instance.
    if (_instance == null)
    {
      if (TraceLog.isTracing)
        TraceLog.entry();

      // The instance is published only after its rules load; if loading throws, _instance stays
      // null and later calls retry.
      AuthorizationChecker checker = new AuthorizationChecker();
    
      checker.loadAppropriateRules();
      _instance = checker;

      if (TraceLog.isTracing)
        TraceLog.exit();
    }

    return _instance;
  }
  
  /** 
   * Creates an instance of this class (empty set of authorization rules).
   * 
   * NO authorization rules are loaded!
   */
  public static AuthorizationChecker createJUnitInstance()
  {
    // This method is not synchronized and replaces any existing instance, leaving every rule set
    // null.
    _instance = new AuthorizationChecker();
  
    return _instance;
  }
  
  /**
   * Deletes the already created singleton instance.
   */
  public static synchronized void deleteInstance()
  {
    // The next getInstance call after this reloads the rules from scratch.
    _instance = null;
  }
  
  /** 
   * Returns the only instance of the <code>AuthorizationChecker</code> class.
   * 
   * @return  the only instance of the <code>AuthorizationChecker</code> class
   * 
   * @throws LoadingAuthorizationRulesFailedException
   *      if authorization rules loading failed
   */
  public static synchronized AuthorizationChecker getInstance()
    throws LoadingAuthorizationRulesFailedException
  {
    if (_instance == null)
    {
      // createInstance is synchronized on the same class lock, so re-entering it here from this
      // synchronized method does not block.
      createInstance();
    }
    
    return _instance;
  }

  /**
   * Gets the task attached authorization rules.
   * 
   * @return the task attached authorization rules
   */
  public TaskInstanceAuthorizationRules getTaskInstanceAuthorizationRules() 
  {
    return _taskInstanceAuthorizationRules;
  }

  /**
   * Gets the task template attached authorization rules.
   * 
   * @return the task template attached authorization rules
   */
  public TaskTemplateAuthorizationRules getTaskTemplateAuthorizationRules() 
  {
    return _taskTemplateAuthorizationRules;
  }

  /**
   * Gets the escalation attached authorization rules.
   * 
   * @return the escalation attached authorization rules
   */
  public EscalationInstanceAuthorizationRules getEscalationInstanceAuthorizationRules() 
  {
    return _escalationInstanceAuthorizationRules;
  }

  /**
   * Gets the escalation template attached authorization rules.
   * 
   * @return the escalation template attached authorization rules
   */
  public EscalationTemplateAuthorizationRules getEscalationTemplateAuthorizationRules() 
  {
    return _escalationTemplateAuthorizationRules;
  }

  /**
   * Gets the work basket attached authorization rules.
   * 
   * @return the work basket attached authorization rules
   */
  public WorkBasketAuthorizationRules getWorkBasketAuthorizationRules() 
  {
    return _workBasketAuthorizationRules;
  }

  /**
   * Gets the business category attached authorization rules.
   * 
   * @return the business category attached authorization rules
   */
  public BusinessCategoryAuthorizationRules getBusinessCategoryAuthorizationRules() 
  {
    return _businessCategoryAuthorizationRules;
  }
  
  /**
   * Loads the appropriate authorization rules.
   * 
   * @throws LoadingAuthorizationRulesFailedException
   *      if authorization rules loading failed
   */
  private void loadAppropriateRules()
    throws LoadingAuthorizationRulesFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // A configured custom rules path replaces the default rules entirely; the two sets are never
    // merged.
    if (useCustomRules() == true)
    {
      loadCustomRules();
    }
    else
    {
      loadDefaultRules();
    }
  }
  
  /**
   * Loading custom authorization rules
   * 
   * @throws LoadingAuthorizationRulesFailedException
   *      if authorization rules loading for <code>customAuthorizationRules</code> failed
   */
  private void loadCustomRules()
    throws LoadingAuthorizationRulesFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    String customAuthorizationRules = HTMEnvironment.getCustomAuthorizationRules ();
	// If the setting has turned null since useCustomRules checked it, nothing is loaded, yet the
	// custom-rules message below is still logged.
	if (customAuthorizationRules != null) {
	    if (TraceLog.isTracing)
	      TraceLog.trace(TraceLogger.LEVEL_FINE, "Loading the custom authorization rules: "+ customAuthorizationRules);
	    
	    InputStream stream = null;
	    
	    try
	    {
	      try 
	      {
	        File file = new File(customAuthorizationRules);
	        stream = new FileInputStream(file);
	      }
	      catch (FileNotFoundException e)
	      {
	        // A missing custom file is wrapped in the same exception type as a parse failure, so
	        // the catch below records and rethrows both the same way.
	        throw new LoadingAuthorizationRulesFailedException(
	            new Object[] {customAuthorizationRules},
	            e);
	      }
	      
	      load(customAuthorizationRules, stream);
	    }
	    catch (LoadingAuthorizationRulesFailedException e)
	    {
	    	FFDCFilter.processException(e, getClass().getName() + ".loadCustomRules", "447");
		      if (TraceLog.isTracing)
		      {
		        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error while loading authorization rules");
		        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
		      }
		      // The original exception is rethrown after being recorded, so callers still see the
		      // failure.
		      throw e;
	    }
	    finally
	    {
	      // The stream is null when opening the file failed, so there is nothing to close.
	      if (stream != null)
	      {
	    	  try {
	    		  stream.close();
	    	  } catch (IOException e) {
	    		  // A failure on close is only recorded; by then the rules have loaded or a load
	    		  // failure is already propagating.
	    		  FFDCFilter.processException(e, getClass().getName() + ".loadCustomRules", "461");
	    	  }
	      }
	    }
	}
	HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.CustomRuleBasedAuthorization", new Object[] { customAuthorizationRules }, null);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * loading default authorization rules as defined in 
   * HTMAuthorizationRules.xml.
   * 
   * @throws LoadingAuthorizationRulesFailedException
   *      if authorization rules loading failed
   */
  private void loadDefaultRules() 
    throws LoadingAuthorizationRulesFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    String defaultFileName = "/com/ibm/task/auth/rules/HTMAuthorizationRules.xml";
    InputStream stream = null;
    
    try 
    {
      // getResourceAsStream returns null when the resource is absent; the null stream goes on to
      // the parser, whose failure comes back as a loading exception.
      stream = getClass().getResourceAsStream(defaultFileName);
      
      load(defaultFileName, stream);
    }
    catch (LoadingAuthorizationRulesFailedException e)
    {
    	FFDCFilter.processException(e, getClass().getName() + ".loadDefaultRules", "390");
	      if (TraceLog.isTracing)
	      {
	        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error while loading authorization rules");
	        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	      }
	      throw e;
    }
    finally
    {
      if (stream != null)
      {
    	  try {
    		  stream.close();
    	  } catch (IOException e) {
    		  FFDCFilter.processException(e, getClass().getName() + ".loadDefaultRules", "404");
    	  }
      }
    }
    HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.DefaultRuleBasedAuthorization", null, null);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Loads the authorization rules.
   * 
   * @param fileName  the name of the authorization data file
   * @param stream    the <code>InputStream</code> as a source of parsing
   * 
   * @throws LoadingAuthorizationRulesFailedException
   *      if authorization rules loading for <code>fileName</code> failed
   */
  private void load(String fileName, InputStream stream)
    throws LoadingAuthorizationRulesFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(fileName, stream);

    AuthorizationData data = AuthorizationData.newInstance(fileName, stream);

    // All six rule sets are replaced before any of them is filled, so a failure partway through
    // leaves fresh, partly loaded sets rather than a mix of old and new.
    _taskInstanceAuthorizationRules = new TaskInstanceAuthorizationRules();
    _taskTemplateAuthorizationRules = new TaskTemplateAuthorizationRules();
    _escalationInstanceAuthorizationRules = new EscalationInstanceAuthorizationRules();
    _escalationTemplateAuthorizationRules = new EscalationTemplateAuthorizationRules();
    _workBasketAuthorizationRules = new WorkBasketAuthorizationRules();
    _businessCategoryAuthorizationRules = new BusinessCategoryAuthorizationRules();
    
    // now load the rules for each part of the authorized human tasks
    data.loadRules(_taskInstanceAuthorizationRules);
    data.loadRules(_taskTemplateAuthorizationRules);
    data.loadRules(_escalationInstanceAuthorizationRules);
    data.loadRules(_escalationTemplateAuthorizationRules);
    data.loadRules(_workBasketAuthorizationRules);
    data.loadRules(_businessCategoryAuthorizationRules);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Sets the task instance attached authorization rules.
   * 
   * @param taskInstanceAuthorizationRules the task instance attached authorization rules
   */
  protected void setAuthorizationRules(TaskInstanceAuthorizationRules taskInstanceAuthorizationRules) 
  {
    _taskInstanceAuthorizationRules = taskInstanceAuthorizationRules;
  }

  /**
   * Sets the escalation instance attached authorization rules.
   * 
   * @param escalationInstanceAuthorizationRules the escalation instance attached authorization rules
   */
  protected void setAuthorizationRules(EscalationInstanceAuthorizationRules escalationInstanceAuthorizationRules) 
  {
    _escalationInstanceAuthorizationRules = escalationInstanceAuthorizationRules;
  }

  /**
   * Sets the work basket attached authorization rules.
   * 
   * @param workBasketAuthorizationRules the work basket attached authorization rules
   */
  protected void setAuthorizationRules(WorkBasketAuthorizationRules workBasketAuthorizationRules) 
  {
    _workBasketAuthorizationRules = workBasketAuthorizationRules;
  }
  
  /**
   * Sets the business category attached authorization rules.
   * 
   * @param businessCategoryAuthorizationRules the business category attached authorization rules
   */
  protected void setAuthorizationRules(BusinessCategoryAuthorizationRules businessCategoryAuthorizationRules) 
  {
    _businessCategoryAuthorizationRules = businessCategoryAuthorizationRules;
  }
  
  /**
   * answers whether to replace default rules with custom rule set
   * 
   * @return whether to replace default rules with custom rule set
   */
  protected boolean useCustomRules()
  {
    if(TraceLog.isTracing)
      TraceLog.entry();

    // Any non-null value counts as custom, even an empty one; the path is not checked here.
    boolean useCustom = (HTMEnvironment.getCustomAuthorizationRules () != null);

    if(TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(useCustom));

    return useCustom;
  }
}
