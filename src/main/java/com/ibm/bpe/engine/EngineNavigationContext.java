package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineCannotInitializePluginException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.DelayedStateObserverEvent;
import com.ibm.bpe.framework.ProcessBaseIF;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.plugins.CustomActivityPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Object for accessing engine-local resources during engine 
 * navigation.
 */
public interface EngineNavigationContext {
    static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Example Vendor 2003, 2012." + "\n\n";

    /**
     * Message log mode for persistent message
     */
    public static final int PERSISTENT_MESSAGE = -1;
    /**
     * Message log mode for transient message
     */
    public static final int TRANSIENT_MESSAGE = -2;
    /**
     *Message log mode persistent
     */
	public static final boolean PERSISTENT = true;
	/**
	 * Message log mode transient
	 */
	public static final boolean TRANSIENT  = false; 
	
    /**
     * The service-invocation retry limit is tied to this value, so changing the threshold changes
     * both.
     */
    public static final int PERSISTENT_RETRY_THRESHOLD = 1;
    public static final int MAX_RETRY_COUNT_FOR_SERVICE_INVOCATION  = PERSISTENT_RETRY_THRESHOLD;
    
    /**
     * name of the plugin to be used for human task services.
     */
    public static final String HTM_PLUGIN_TYPE_NAME = "htm";
    
    /**
     * Number of ActivityInstances to be created until the ThreadLocal Maps holding the Tom objects are flushed
     */
    final public static int  RESET_TEMPLATE_ACTIVITY_INSTANCE_THRESHOLD = 500;
    
    /**
     * Constant to indicate that the continueOnError mode is not set
     */
    public static final int CONTINUE_ON_ERROR_NOT_SET = 27;
    /**
     * Constant to indicate that the continueOnError mode is true
     */
    public static final int CONTINUE_ON_ERROR_TRUE = 28;
    /**
     * Constant to indicate that the continueOnError mode is false
     */
    public static final int CONTINUE_ON_ERROR_FALSE = 29;
    
    /**
     * Constants to indicate the API request ongoing
     */
    public static final int API_REQUEST_NOT_SET = 0;
    /**
     * Constant to indicate that a custom matrix's initial check failed.
     * This constant is used to overwrite the API_REQUEST_NOT_SET from the
     * resetApiRequest method in the finally block.
     */
    public static final int SUPRESS_EXIT_CONDITION_ON_ENTRY = -3;
   
    /**
     * Type accessor.
     * 
     * @return TOM
     */
    public Tom getTom();
    
    /**
     * Adds the message to the local queue.
     * @param processInstance 
     * @param message
     * @param logMode
     */
    public void addMessage(ProcessInstanceB processInstance, EngineMessage message, int logMode);
    
    /**
     * Adds the message to the local queue.
     * It will be logged to the same DB as the current running process inst.
     * 
     * @param message
     * @param logMode
     */
    public void addMessage(EngineMessage message, int logMode);
    
    /**
     * Adds the messages to the local queue
     * @param msgs
     * @param logMode
     */
    public void addMessages(ArrayList msgs, int logMode);
    
    /**
     * Places a reply on the local queue.
     */
    public void addReply(Serializable body);
    
    /**
     * Places an exception on the local queue.
     */
    public void addException(ProcessException exception);
    
    /**
     * Gets the exception on the local queue that can be created during the navigation algorithm.
     */
    public ProcessException getException();
    
    /**
     * Returns the retained reply ATID
     */
    public ATID getReplyAtid();
    
    /**
     * Sets the replay ATID (to retain it for logging)
     */
    public void setReplyAtid(ATID atid);

    /**
     * Sets the retry count for the message.
     * 
     * @param retryCount
     */
    public void setMessageRetryCount(short retryCount);
    
    /**
     * Gets the retry count for the current message.
     * 
     * @return short
     */
    public short getMessageRetryCount();
    
    /**
     * Gets the max message count for the current message. Used
     * for check against when the invocation code gets a service
     * invocation exception.
     * 
     */
    public short getMaxNumberOfMessageRetries();
    
    /**
     * registers the creation of a persistent activity instance
     */
    public void registerPersistentActivityInstanceCreation(AIID aiid);

    /**
     * registers the completion of a persistent activity instance
     */
    public void registerPersistentActivityInstanceCompletion(AIID aiid);

    
    /**
     * removes "old" persistent activity instances from further
     * processing as persistent.
     */
    public void removePersistentActivityFromPotentialTransientActivityList(AIID aiid);
    
    /**
     * GetProcessBase.
     *    
     * @return ProcessBaseIF
     * 
     * @throws EngineBaseClassNotFoundException
     */
  public ProcessBaseIF getProcessBase(PTID ptid) throws EngineBaseClassNotFoundException;
  
  /**
   * Returns the debug interface.
   */  
  public DebugIF getDebugIF();
  
  /**
   * getContext
   * 
   * @return context
   */
  public EngineContext getContext();
  
  /**
   * getReplyContext
   * 
   * @return context
   */
  public ReplyContext getReplyContext();

  /**
   * getStateObserverContext
   * 
   * @return context
   */
  public StateObserverContext getStateObserverContext();
  
  /**
   * Whether fault handlers should run in the current navigation step.
   */
  public boolean getExecuteFaultHandler();
  
  public FamilyProcessContext getFamilyProcessContext() throws EngineParentProcessContextException;
  
  public void setFamilyProcessContext(FamilyProcessContext familyContext) throws EngineParentProcessContextException;
  
  /**
   * @param pe The ProcessException object to be logged to the exception queue.
   */
  public void logExceptionText(ProcessException pe);
  
  /**
   * Log error
   */
  public void logExceptionText(ProcessError processError);
  
  /**
   * Partner links already resolved during this navigation, held in a map.
   */
  public Map getResolvedPartnerLinks();
  
  /**
   * @return the transactional context implementation
   */
  public TransactionalContext getTransactionalContext();
  
  /**
   * @return the initial context
   */
  public InitialContext getInitialContext() throws NamingException;
  
  /**
   * @return the message logger
   */
  public MessageLogger getMessageLogger();
  
  /**
   * @param value
   */
  public void setEnforceRollback(boolean value);
  
  
  /**
   * @return value 
   */
  public boolean getEnforceRollback();
  
  /**
   * Return the custom activity service
   * 
   * @return the custom activity service
   */
  public CustomActivityPlugin getCustomActivityPlugin(String pluginTypeName) throws EngineCannotInitializePluginException;
  
  /**
   * set flag that indicate whether the links in and outgoing links 
   * should be persisted
   * 
   * @param value
   */
  public void setPersistOutGoingLinks(boolean value);
  
  /**
   * reset the flag
   */
  public void resetPersistOutGoingLinks();
  
  /**
   * get flag that indicate whether the links in and outgoing links 
   * should be persisted
   * 
   * @return boolean 
   */
  public boolean getPersistOutGoingLinks();
  
  /**
   * Set processIsRestarting
   */
  public void setProcessIsRestarting(boolean value);
  
  /**
   * read processIsRestarting-Flag
   */
  public boolean getProcessIsRestarting();
 
  /**
   * @return HumanTaskManagerPlugin 
   */
  public HumanTaskManagerPlugin getHumanTaskManagerPlugin();
 
  /** 
   * Method to get the operation task for a given create op
   */
  public TKIID getOTaskForCreatingOperation(String corrVal);
  
  /** 
   * methods to inform/check whether the exit condition matrix
   * check 'forceRetry' was handled
   */
  public boolean getIsInsideForceRetry();
  /**
   * Set while a forceRetry exit-condition check is handled, so the check is not handled again
   * inside the retry.
   */
  public void setIsInsideForceRetry(boolean value);
  
  /** 
   * method to add one onAlarm event handler to a list which should be 
   * retried while the recovery handler.
   */
  public void addOnAlarmEventHandlerToBeRetried(BpelEventHandlerImpl.Holder eventHandler);
  
  /** 
   * method to access the list of on alarm event handlers to be retried
   */
  public List getOnAlarmEventHandlersToBeRetried();
  
  /** 
   * method to give access to attribute isRecoveryHandlerDisable
   */
  public boolean getIsRecoveryHandlerDisabled();
  
  /** 
   * method to get a service by name
   */
  public Object getService(String serviceName) throws InvocationException;
  
  /** 
   * Information if external resource was updated
   */
  public void setExternalResourceHasBeenModified();
  /**
   * Tells whether an external resource was changed during this navigation, which matters when a
   * rollback or retry is decided.
   */
  public boolean getExternalResourceHasBeenModified();

  /** 
   * add a delayed state observer event
   * These are not delivered immediately, but at the end of a certain event only
   */
  public void addDelayedSopEvent(DelayedStateObserverEvent sopEvent);
  
  /** 
   * Process the delayed state observer event
   */
  public void processDelayedSopEvents();
  
  /** 
   * stored flag if delayed processes observers should be considered
   */
  public void setStateObserversShouldBeDelayed(boolean value);
  
  /** 
   * get flag if delayed processes observers should be considered
   */
  public boolean getStateObserversShouldBeDelayed();
  
  /** 
   * count of events which are processed by one engine entry
   */
  public long getEventLocalCount();
  /**
   * Returns the count after it is increased; the local count covers only events in this engine
   * entry.
   */
  public long increaseEventLocalCount();

  /**
   * The progress count is kept per process instance, unlike the local count, which covers the
   * whole entry.
   */
  public long getEventProgressCount(PIID piid);
  public void setEventLocalCount(long value);
  public void increaseEventProgressCount(PIID piid);

  /** 
   * information if the thread context was restored from 
   * one instance state.
   */
  public boolean isThreadContextRestored();

  /** 
   * Mark the last activated activity instance
   */
  void setLastActivatedActivity(ActivityInstanceB instance);
  
  /** 
   * Get namespaces for usage in BPEL expressions
   */
  public String getBpelNamespace(PTID ptid);
  /**
   * Namespaces are looked up per process template, because they can differ between templates.
   */
  public String getWPCNamespace(PTID ptid);
  public String getDONamespace(PTID ptid);
  
  /**
   * Sets the continueOnError mode to one of CONTINUE_ON_ERROR_NOT_SET, CONTINUE_ON_ERROR_TRUE or CONTINUE_ON_ERROR_FALSE
   * @param mode the current mode on
   */
  public void setContinueOnError(int mode);
  
  /**
  * Returns the continueOnError mode 
  * @return the continueOnError mode
  */
  public int getContinueOnError();

  /**
   * Returns the currently processed API request
   * @return the current API request
   */
  public int getApiRequest();
  
  /**
   * Sets the currently processed API request
   */
  public void setApiRequest(int apiRequest);

  /**
   * Resets the currently processed API request
   */
  public void resetApiRequest();
  
  /**
   * Get the start time of the message delivery
   */
  public long getStartTime();
  
  /**
   * Flag so that the endless-loop message is logged only once per navigation.
   */
  public void setEndlessLoopMessageLogged(boolean endlessLoopMessageLogged);
  
  public boolean isEndlessLoopMessageLogged();

  /**
   * Returns the current retained forEach counter value.
   * 
   * @return Long
   */
  public Long getForEachCurrentCounterValue();
  
  
  /**
   * Sets the current retained forEach counter value.
   * 
   */
  public void setForEachCurrentCounterValue(Long counterValue);
  
  
	/**
	 * Mirrors the navigation exception on EngineContext for access during navigation.
	 */
	public Exception getNavigationException();

	public void setNavigationException(Exception navigationException);
   
  
}
