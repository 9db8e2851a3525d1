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
 *
 * This class contains data that will be only valid during a single transactional run!
 * After a commit or rollback the data should not be used! 
 *
 */
public interface EngineNavigationContext {
 
  
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";
  //The message will be persisted, that means it is not only set as persistent flag but also s set for special persistence semantics
  public static final int PERSISTENT_MESSAGE = -1; 
  
  //This is an extra message type which will avoid that we need to confuse 
  //the persistency flag in combination with durable subscriptions, since
  //the persist message will also mean persistent subscriptions, we need to
  //add a extra value.
  public static final int TRANSIENT_MESSAGE = -2;
  
  /**
   * Boolean forms used where a plain persistent or transient flag is enough, unlike the int
   * message types above.
   */
  public static final boolean PERSISTENT = true;
  
  public static final boolean TRANSIENT = false;
  
  /**
   * The maximum retry count for a transient activity.
   * If an admin uses APIs against a process instance that is in a transient retry loop it can
   * occur that the retry count reaches maxRetry, then the PI is marked automatic as failed.
   * To avoid an excessive PI failure due to a deadlock during manual restart we must check on entry
   * if the PI is a persistent one.
   * 0 should mean: Try once
   * 1 should mean: Try once and then retry
   */ 
  public static final int PERSISTENT_RETRY_THRESHOLD = 1;
  
  /**
   * The maximum retry count for a service invocation.
   * Service invocation is the only activity that can throw a TransientRollbackException...
   */
  public static final int MAX_RETRY_COUNT_FOR_SERVICE_INVOCATION = 2;
  
  /**
   * The plugin name for the HumanTaskManagerPlugin.
   */
  public static final String HTM_PLUGIN_TYPE_NAME = "htm";
 
  
  /**
   * Determines when process instance and activity instance navigation are to be 
   * reset (reset counter).
   * This threshold is multiplied with PERSISTENT_RETRY_THRESHOLD, since each round has a TransientRollback and a Deadlock
   * Meaning: Perform operations x times and then reset the counters. 
   */
  public static final int RESET_TEMPLATE_ACTIVITY_INSTANCE_THRESHOLD = 500;
  
  /**
   * Only these three values are valid for setContinueOnError; NOT_SET means no choice was made for
   * the request.
   */
  public static final int CONTINUE_ON_ERROR_NOT_SET = 27;
  public static final int CONTINUE_ON_ERROR_TRUE = 28;
  public static final int CONTINUE_ON_ERROR_FALSE = 29;
  
  /**
   * Zero means no API request is recorded in getApiRequest.
   */
  public static final int API_REQUEST_NOT_SET = 0;

  /**
   * Negative so it cannot clash with the continue-on-error codes or a real request value.
   */
  public static final int SUPRESS_EXIT_CONDITION_ON_ENTRY = -3;
  


  /**
   * The priority is an int; the negative PERSISTENT_MESSAGE and TRANSIENT_MESSAGE values select
   * special persistence semantics.
   */
  public void addMessage(EngineMessage message, int priority );
  
  /**
   * Takes a raw list; its elements are expected to be EngineMessage objects.
   */
  public void addMessages( ArrayList messages, int priority );
  
  public void addReply(Serializable outputMessageForAPIConsumer);
  
  public void addException(ProcessException pe);
  
  public ProcessException getException();
  
  public ATID getReplyAtid();
  
  public void setReplyAtid(ATID replyAtid);
  
  /**
   * Holds the retry count of the message now being processed, so decisions can be compared against
   * getMaxNumberOfMessageRetries.
   */
  public void setMessageRetryCount( short messageRetryCount );

  public short getMessageRetryCount();
  
  public short getMaxNumberOfMessageRetries();
  
  /**
   * Creation and completion are registered separately so that activities persisted during the run
   * are taken off the list of potentially transient activities.
   */
  public void registerPersistentActivityInstanceCreation(AIID aiid);
  
  public void registerPersistentActivityInstanceCompletion(AIID aiid);
  
  public void removePersistentActivityFromPotentialTransientActivityList(AIID aiid);
  
  /**
   * Get a version specific ProcessBase IF implementation for given ptid
   * for EJB_Child processes the given ptid must refer to a ProcessTemplateBEJBChild instance
   */
  public ProcessBaseIF getProcessBase(PTID ptid) throws EngineBaseClassNotFoundException;
  
  
  /**
   * Get the the version specific DebugIF which implements a context aware process event sink
   */
  public DebugIF getDebugIF();


  /**
   * Holds request-wide data that outlives this single transactional run.
   */
  public EngineContext getContext();
  
  public ReplyContext getReplyContext();
  
  public StateObserverContext getStateObserverContext();
  
  /**
   * Indicates that we shall call code in fault handlers or not.
   * true indicates that we shall call code in faulthandlers , false indicates that only 
   * container resources (e.g. wire resources) shall be freed.
   * There are two cases with value false like in the resume from our folder or in case of out of transient retry.
   */
  public boolean getExecuteFaultHandler();
  
  /**
   * Get the family process context for the currently executing 
   * process family member.
   * @throws EngineParentProcessContextException if no family
   * process context is available.
   */
  FamilyProcessContext getFamilyProcessContext() throws EngineParentProcessContextException;
 
  
  /**
   * Set the family process context for the currently executing 
   * process family member.
   * @param familyProcessContext
   * @throws EngineParentProcessContextException if no family
   * process context is available.
   */
  void setFamilyProcessContext(FamilyProcessContext familyProcessContext) throws EngineParentProcessContextException;

  
  
  /**
   * Logs an exception message in case of an failed activity. 
   * The log entry is associated with the failed process instance.
   * @param pe ProcessException (must not be null)
   */
  void logExceptionText(ProcessException pe);
  
  
  /**
   * Logs an exception message in case of an failed activity. 
   * The log entry is associated with the failed process instance.
   * @param error ProcessError (must not be null)
   */
  void logExceptionText(ProcessError error);
  
    
  /**
   * Returns the resolved PartnerLinks of the given ProcessTemplate.
   * Returns a empty Map, if no PartnerLinks are resolved.
   * The returned Map is read-Only.
   */
  Map getResolvedPartnerLinks();
    
  /**
   * Valid only within the current transaction, like everything else on this context.
   */
  public TransactionalContext getTransactionalContext();
  /**
   * Every template and instance lookup in this package goes through this Tom; it must not be used
   * after commit or rollback.
   */
  public Tom getTom();

  /**
   * This method returns a service look up interface for resolving particular 
   * services. Throws a NamingException if not successful.
   */
  public InitialContext getInitialContext() throws NamingException;
  /**
   * Retrieves the MessageLogger. 
   */
  public MessageLogger getMessageLogger( ); 

 /**
  * Set this when you want that a rollback occurs at the end of the transaction.
  * It is needed for a few cases where a normal rollback is not triggered, such
  * as a first invocation fails with a persistent error (out of execution manager).
  */
  public void setEnforceRollback( boolean enforceRollback );
 /**
  * Get this to ask whether a rollback shall be enforced.
  */
  public boolean getEnforceRollback();

  /**
   * Throws rather than returning null when the plugin cannot be initialized.
   */
  public CustomActivityPlugin getCustomActivityPlugin(String pluginTypeName)
       throws EngineCannotInitializePluginException;
  
  /**
   * With this switch one can prevent that outcoming links are persisted when the current
   * activity ends. Separating the links of a source activity instance is needed when 
   * a second or third activity of a parallel flow fails, and we restart it automatically.
   * Links must be prevented to appear twice in such a re-start situation.
   * 
   * Note: This switch is now defaulted to false. All APIs which restart a process need to
   *       set the switch to true at entry. 
   */
  public void setPersistOutGoingLinks(boolean persistOutGoingLinks);
  /**
   * Restores the default, which is false.
   */
  public void resetPersistOutGoingLinks();
  public boolean getPersistOutGoingLinks();
 
  /**
   * Indicates that the process is restarting.  Since there is a piece of code at the end of navigate that 
   * did necessary checks and clean up only when certain activities were being restarted (mostly happen in resume process.)
   * That code could bite back if in some situation a process is being restarted but this information was not set. 
   * So we set a flag to tell that the process is restarting.  This flag is used in the RM_EXISTING_PROCESS part of navigate. 
   *
   */
  public void setProcessIsRestarting(boolean processIsRestarting);
  
  /**
   * Read by the RM_EXISTING_PROCESS part of navigation to run restart-only checks and cleanup.
   */
  public boolean getProcessIsRestarting();
  
  /**
   * The plugin type name for this plugin is HTM_PLUGIN_TYPE_NAME.
   */
  public HumanTaskManagerPlugin getHumanTaskManagerPlugin();
  
  /**
   * Return a copy of the stored TKIID for the given operation name
   */
  public TKIID getOTaskForCreatingOperation(String operationName);
  
  /**
   * Set and get a flag. The flag is used to determine whether there are events 
   * (e.g. preTaskCompleted) that can be processed immediately or should be 
   * deferred. Within for tasks we get forced retries of running activities. 
   * These retries shall be executed immediately. But there are also events that
   * must be stored in the proper sequence behind any running activity. These 
   * are forced deletions and/or terminate or suspend events of a task. Since
   * the model class does not know the origin it must defer the event-handling 
   * to ensure that it appears (calling method: MessageHandler.handleMessage),
   * in the correct order in WORKFLOWMESSAGE. 
   */
  public boolean getIsInsideForceRetry();
  /**
   * Must be set while processing a forced retry so that task events are deferred and keep their
   * order.
   */
  public void setIsInsideForceRetry(boolean isInsideForceRetry);
    
  /**
   * Returns the onAlarmEventHandlers that are waiting till a deadLock situation
   * on their corresponding Pi-instance is solved.
   *   
   * @return A copy of the current list of On-Alarm event handlers.
   */
  List getOnAlarmEventHandlersToBeRetried();
  
  /**
   * Adds an on-Alarm eventHandler that was loaded but could not be handled due to
   * a deadlock on the PI-instance
   * 
   * @param holder The container, which holds the ehi and the atid which identifies
   * the timer
   */
  public void addOnAlarmEventHandlerToBeRetried(BpelEventHandlerImpl.Holder holder);


  /**
   * When true the recovery handler is not to be used during this run.
   */
  public boolean getIsRecoveryHandlerDisabled();

  /**
   * Get a version specific Service Instance within the given EngineNavigationContext.
   * The service instance is cached within the EngineNavigationContext.
   * 
   * @param serviceIntfFullQualifiedName The fully qualified service interface name
   * @return A service that corresponds to the requested service interface.
   *         This is typically a resolved PartnerLink.
   */
  public Object getService(String serviceIntfFullQualifiedName) throws InvocationException;
  
  
  /**
   * Set a flag that indicates that an external resource, e.g. a handcoded
   * service changes the "external world". This flag will be used later
   * to decide how the state observer events are being handled in cases we
   * get a RollbackException and/or we got an exception from a callout.
   */
  public void setExternalResourceHasBeenModified();
  
  
  /**
   * Get the flag that indicates that an external resource, e.g. a handcoded
   * service changes the "external world".
   */
  public boolean getExternalResourceHasBeenModified();
  
  
  /**
   * Add a SopEvent to a local ArrayList, if flag _stateObserverShouldBeDelayed is true;
   * otherwise send the SopEvent to eventPublishing.
   * @param delayedSopEvent is added, if the _stateObserverNotificationShouldBeDelayed 
   * flag is set.
   */
  public void addDelayedSopEvent(DelayedStateObserverEvent delayedSopEvent);
  
  /**
   * Send the SopEvents, which are stored in the local ArrayList _delayedSopEvents
   * to the EventPublisher. This method is called if no forced retry is planned
   * and the state observers shall be called.
   * But if there is the flags _stateObserversShouldBeDelayed or
   * _externalResourceHasBeenModified set, the events are logged without setting up a 
   * connection to an ES component.
   */  
  public void processDelayedSopEvents();

  /***
   * Set and get a flag indicating if StateObserverhandling should be delayed.
   */
  public void setStateObserversShouldBeDelayed(boolean stateObserversShouldBeDelayed);
  /**
   * When true, SOP events are collected by addDelayedSopEvent instead of being sent at once.
   */
  public boolean getStateObserversShouldBeDelayed();

  /**
   * Get the local count of  the triggered events 
   */
  public long getEventLocalCount();
  
  /**
   * Increase the local count of  the triggered events. The increment of this count is
   * done if a state observer event is triggered by this API call. This count is used
   * to determine if the buffered events should be sent to the event stream or not. 
   * If the local count of triggered events is >0 there is at least one event which
   * shall be sent.    
   */
  public long increaseEventLocalCount();
  
  /**
   * Reset the count of processed events. This is done before calling the event action
   * sink.
   */
  public void setEventLocalCount(long eventLocalCount);


  /**
   * Returns the number of (base-)process state observer events that have been processed 
   * so far and belong to a particular process.
   * Note that this count value can be used for restarting the event processing,
   * because during one transaction more than one event can be published.
   */
  public long getEventProgressCount(PIID piid);

  /**
   * Increases the progress counter for the number of state observer events 
   * that have been processed so far and belong to a particular process.
   */  
  public void increaseEventProgressCount(PIID piid);

  /**
   * Tells whether the thread context was restored for this run.
   */
  public boolean isThreadContextRestored();

  /**
   * Records the most recently activated activity instance in this run.
   */
  public void setLastActivatedActivity(ActivityInstanceB activityInstanceB);
  
  /**
   * Returns the BPEL namespace for the template family corresponding to given
   * process template id.
   * 
   */
  public String getBpelNamespace(PTID ptid);
  
  /**
   * Returns the WPC namespace for the template family corresponding to given
   * process template id.
   * 
   */
  public String getWPCNamespace(PTID ptid);
  
  
  /**
   * Returns the deployment objects namespace for the template family corresponding to given
   * process template id.
   * 
   */
  public String getDONamespace(PTID ptid);

  /**
   * Set and get the continue-on-error setting (one of the CONTINUE_ON_ERROR_* values).
   */
  public void setContinueOnError(int continueOnError);
  /**
   * Returns one of the CONTINUE_ON_ERROR_* values.
   */
  public int getContinueOnError();

  
  /**
   * Returns the API request. This is used in the filter interfaces, but
   * shall have a consistent naming scheme. 
   * 
   */
  public int getApiRequest();
  
  /**
   * Returns the time when the API request was triggered. This is used in the filter interfaces.
   * to determine the call duration.
   */
  public long getStartTime();
  
  /**
   * Indicates that a particular endless loop (future PI-Restart or handled activity) 
   * has been logged. It does not mean that there is no more endless loop, it indicates
   * that we know already that there are still endless activities or PIs, that are not yet 
   * handled.
   * Indicate with setEndlessLoopMessageLogged(true) that we did not list the endless 
   * activity or process and will not list it, when we call this again.
   */
  public void setEndlessLoopMessageLogged(boolean debug);
  /**
   * Once true, the same endless activity or process is not logged again in this run.
   */
  public boolean isEndlessLoopMessageLogged();

  
}
