package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.ReplyHandler;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkBasketNotAuthorizedException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.bc.BusinessCategoryHelper;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketHelper;
import com.ibm.task.wb.WorkBasketManagerCore;

import java.io.Serializable;

/**
 * Static helpers that apply changes to a task instance and map storage-layer exceptions to the
 * task API exceptions.
 */
public class CoreHelper {

  /**
   * Values for the startType argument of startTask. Any other value starts an OTask without
   * invoking its service.
   */
  public static int START_SYNC = 1;
  public static int START_ASYNC = 2;

  /**
   * set description
   *
   * @param taskInstance Task instance
   * @param taskInstLDesc localized task instance description object for
   *        which the new description will be set.
   * @param newDescription new description
   * @param callContext callcontext
   *   
   * @exception InvalidLengthException if length of string is to big    
   */
  public static void setDescription (
    TaskInstance taskInstance,
    TaskInstLDesc taskInstLDesc, 
    String newDescription, 
    CallContext callContext)
    throws InvalidLengthException {
    // The storage-layer length error is rethrown as the task API exception with the same message
    // variables, so callers see only API exceptions.
    try {
      taskInstLDesc.setDescription(newDescription);
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".setDescription", "5602", taskInstLDesc, new Object[] {newDescription});
      if (TraceLog.isTracing)  {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Description for locale '" + taskInstLDesc.getLocale().toString() + " cannot be set to '" + newDescription + "'");
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }

      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
  }
  
  
  /**
   * set DisplayName
   *
   * @param taskInstance Task instance
   * @param taskInstLDesc localized task instance description object for
   *        which the new display name will be set.
   * @param newDisplayName new display name
   * @param callContext call context
   *   
   * @exception InvalidLengthException if length of string is to big    
   */
  public static void setDisplayName (
    TaskInstance taskInstance,
    TaskInstLDesc taskInstLDesc, 
    String newDisplayName, 
    CallContext callContext) throws InvalidLengthException {
    // Same conversion as in setDescription: the storage-layer length error becomes the API
    // exception with the same message variables.
    try {
      taskInstLDesc.setDisplayName(newDisplayName);
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".setDisplayName", "6225", taskInstLDesc, new Object[] {newDisplayName});
      if (TraceLog.isTracing)  {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: DisplayName for locale '" + taskInstLDesc.getLocale().toString() + " cannot be set to '" + newDisplayName + "'");
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }

      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
  }

  
  /**
   * Sets the fault message for this Task instance.
   *
   * @param taskInstance
   *          the task instance
   * @param faultName
   *          the name of the service operation fault for which a
   *          value is to be set
   * @param faultMessage
   *          a Serializable object representing the fault message
   * @param callContext
   *          the call context
   *
   * @exception UnexpectedFailureException
   *          Unexpected failure occurred
   * @exception WrongMessageTypeException
   *          The faultMessage is not valid for the task
   */
  public static void setFaultMessage (
    TaskInstance taskInstance,
    final String faultName,
    Serializable faultMessage,
    CallContext callContext)
    throws UnexpectedFailureException, WrongMessageTypeException {

    // Asserts
    if (taskInstance == null || faultName == null ||
        faultName.length() == 0 || callContext == null) {
      // The individual preconditions run only when the combined check has already found a bad
      // argument, so valid calls skip them.
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(faultName != null, "faultName != null");
      Assert.precondition(faultName.length() > 0, "faultName.length() is 0");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID(), faultName);
    }

    // faultName is final because the anonymous policy captures it; the policy is handed to
    // TaskChainHelper rather than called directly.
    TaskChainHelper.setOutputOrFaultMessage(taskInstance,faultMessage, new MessageHelper.ValidateAndSetMsgPolicy () {
      public void execute (TaskInstance taskToSet, Serializable message, CallContext callContext) throws WrongMessageTypeException {
        MessageHelper.validateAndSetFaultMessage(taskToSet, faultName, message, callContext);
      }
    }, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  
  /**
   * Sets the output message for this Task instance.
   *
   * @param taskInstance
   *          the task instance
   * @param outputMessage
   *          a Serializable object representing the output message
   * @param callContext
   *          the call context
   *
   * @exception UnexpectedFailureException
   *          Unexpected failure occurred
   * @exception WrongMessageTypeException
   *          The outputMessage is not valid for the task
   */
  public static void setOutputMessage (
    TaskInstance taskInstance, 
    Serializable outputMessage,
    CallContext callContext)
    throws WrongMessageTypeException, UnexpectedFailureException {

    // Asserts
    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }
    
    TaskChainHelper.setOutputOrFaultMessage(taskInstance,outputMessage, new MessageHelper.ValidateAndSetMsgPolicy () {
      public void execute (TaskInstance taskToSet, Serializable message, CallContext callContext) throws WrongMessageTypeException {
        MessageHelper.validateAndSetOutputMessage(taskToSet, message, callContext);
      }
    }, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  
  /**
   * Sets the JNDI Name of the staff provider on the task instance.
   * 
   * @param   task
   * @param   tom
   */
  private static void setJNDINameStaffProvider(TaskInstance task, Tom tom) 
      throws com.ibm.bpe.api.InvalidLengthException {
    if (TraceLog.isTracing) {
      TraceLog.entry(task.getTKIID());
    }

    // The template value wins; null or an empty string counts as absent and falls back to the
    // application component, which must then supply a non-empty name.
    String jndiNameStaffProvider = null;
    
    // Get jndi name from TaskTemplate, if there is one
    TaskTemplate taskTemplate = task.getTaskTemplate(tom);
    if (taskTemplate != null) {
      jndiNameStaffProvider = taskTemplate.getJndiNameStaffProvider();
    }
    if (jndiNameStaffProvider == null || jndiNameStaffProvider.length() < 1) {
      // If jndi name could not be determined from the TaskTemplate
      // the jndi name from the ApplicationComponent is used
      ApplicationComponent applicationComponent = task.getApplicationComponent(tom);
      jndiNameStaffProvider = applicationComponent.getJndiNameStaffProvider();
      Assert.assertion(jndiNameStaffProvider != null && jndiNameStaffProvider.length() > 0, 
                       "JNDINameStaffProvider doesn't exist !!");
    }
    // Set name into task instance
    task.setJndiNameStaffProvider(jndiNameStaffProvider);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(jndiNameStaffProvider);
    }
  }


  /**
   * Set the owner of the task
   * @param taskInstance
   * @param newOwner
   * @param callContext
   * @exception InvalidLengthException
   */
  static void setOwner(TaskInstance taskInstance, String newOwner, CallContext callContext) 
      throws InvalidLengthException, UnexpectedFailureException {
    // If the length check fails here, neither the modification time nor the BFM activity is
    // updated.
    try {    
      taskInstance.setOwner(newOwner);
      taskInstance.setLastModificationTime(new UTCDate());

      // for an inline task the owner is also set on the BFM activity
      if (taskInstance.getIsInline()) {
        // An inline task's parent context ID is cast to AIID, so an inline task must have an
        // activity as its parent.
        FlowManagerPlugin plugin = getBFMPlugin(callContext.runsInJUnitEnvironment());
        plugin.setActivityOwner(
          (AIID)taskInstance.getParentContextID(), newOwner, callContext);
      }
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(e, CoreHelper.class.getName() + ".setOwner", "6244", taskInstance, new Object[] {newOwner});
      if (TraceLog.isTracing)  {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }

      throw new InvalidLengthException (e.getMessageVariables(), e);
    }
  }


  /**
   * Start a task
   * @param task Task instance
   * @param newReplyHandler reply handler implementation
   * @param inputMessage input message to start the task
   * @param startType info if start is synchron or asynchron
   * @param callerIsDefaultAdmin Flag indicating whether the caller is referring to 
   *        the default system administrator.
   * @param context callcontext
   * 
   * @throws AdministratorCannotBeResolvedException
   * @throws CannotCreateWorkItemException
   * @throws InvalidLengthException
   * @throws ObjectDoesNotExistException
   * @throws ParallelRoutingTaskStartFailedException
   * @throws ParallelRoutingTaskCompletionFailedException
   * @throws SCAServiceAccessFailureException
   * @throws SCAServiceResultErrorException
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   * @throws WrongMessageTypeException
   * @throws WorkBasketNotAuthorizedException
   */
  static void startTask(
    TaskInstance task,
    com.ibm.task.api.ReplyHandler newReplyHandler,
    Serializable inputMessage, 
    int startType,
    boolean callerIsDefaultAdmin,
    CallContext context)
    throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException,
    InvalidLengthException, ObjectDoesNotExistException, 
    ParallelRoutingTaskStartFailedException, ParallelRoutingTaskCompletionFailedException,
    SCAServiceAccessFailureException, SCAServiceResultErrorException,
    SchedulingFailedException, UnexpectedFailureException, WrongMessageTypeException,
    WorkBasketNotAuthorizedException {

    Tom tom = context.getTom();
    TKIID tkiid = task.getTKIID();
    
    if (TraceLog.isTracing) {
      TraceLog.entry(
        new Object[] { tkiid, newReplyHandler, Integer.toString(startType), Boolean.toString(callerIsDefaultAdmin)});
      TraceLog.trace(TraceLogger.LEVEL_FINE, TaskMessageHandler.messageToTraceString(inputMessage));
      TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());
    }

    TaskMessageInstance messageInstance;
    int taskKind =  task.getKind();

    // task kinds: 101 = HTask, 103 = OTask, 105 = PTask, 106 = ATask
    ReplyHandler dbReplyHandler = null;
    // ATasks (106) never read a stored reply handler, and passing one for them fails the
    // assertion.
    if (taskKind != 106) {
      // get reply handler from DB
      dbReplyHandler = task.getReplyHandler(tom, true);
    } else {
      if (newReplyHandler != null) {
        Assert.assertion(false, "aTasks should have no reply handler");
      }
    }

    // if we got a reply handler as an argument
    // set the reply handler in the DB
    if (newReplyHandler != null) {
      // we create a new reply handler entry for the task
      if (dbReplyHandler == null) {
        // A new DB entry is created only when none is stored; otherwise the stored entry's handler
        // is replaced.
        dbReplyHandler = tom.newReplyHandler(tkiid);
        dbReplyHandler.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(task, context));
      }
      dbReplyHandler.setReplyHandler(newReplyHandler);
    }

    // get reply handler, set from the DB
    com.ibm.task.api.ReplyHandler replyHandler=null;
    if (dbReplyHandler != null) {
      // Read back from the DB entry, so this is the newly passed handler if one was given, else
      // the stored one, else null.
      replyHandler = (com.ibm.task.api.ReplyHandler)dbReplyHandler.getReplyHandler();
    }

    // if this is not an ATask, validate and set the input message
    // when there is none yet or one was passed as an argument
    if (taskKind != 106) {
      messageInstance =
        tom.getTaskMessageInstance(tkiid, 1, true);

      // A passed message replaces a stored one. With none stored and none passed, validation still
      // runs with a null message.
      if ((messageInstance == null) || (inputMessage != null)) {
        messageInstance = MessageHelper.validateAndSetInputMessage(task, inputMessage, context);
      }

    } else {
      messageInstance = null;
    }

    boolean replaceVariables = false;
    // False only for ad-hoc ATasks. An ad-hoc HTask or a non-ad-hoc ATask still gets all variable
    // replacement below.
    if (!task.getIsAdHoc() || taskKind != 106 ) {
      replaceVariables = true;
    }

    // in case of the extended task calendar: replace possible variable part of calendar
    if( replaceVariables ) {
      replaceVariablesForCalendar( task, context );
    }

    // Calculate due time
    try {
      // This runs after the calendar replacement above, so the due time is computed with the
      // replaced calendar.
      TaskDurationDueTime dueTime = new TaskDurationDueTime(task, context);
      dueTime.calculate();
    } catch (InvalidDurationException e) {
      // A duration error surfaces as an unexpected failure with no message variables.
      throw new UnexpectedFailureException(new Object[0], e);
    }

    // set up expiration timer if needed
    try {
      TaskTimerManager.setupExpirationIfNeeded (task, context);
    } catch (SchedulerError e) {
      // Only a synchronous OTask start reports the scheduler error to the caller. Every other case
      // reports it through the reply handler.
      if ((taskKind == 103) && (startType == START_SYNC)) {
        throw new SCAServiceResultErrorException(null, e);
      } else {
        // A null TKIID means the task no longer exists, so nothing is reported and no state is
        // set.
        if (task.getTKIID() == null) {
          if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: Task '" + tkiid + "' does not exist anymore. No action possible !!");
          }
        } else {
          TaskException tmpTaskExcpt = new TaskException(e.getLocalizedMessage(), e);
          // The fault goes to the reply handler first, and then the task is moved to its final
          // failed state.
          throwRuntimeFault(tmpTaskExcpt, task, replyHandler, context);

          // set task to the final state FAILED
          try {
            TaskStateManager.setState(task, 6, context);
          } catch (ParallelRoutingTaskCompletionFailedException e1) {
            // can not happen 
            FFDCFilter.processException(e, CoreHelper.class.getName() +
                ".startTask()", "6916", CoreHelper.class);
            Assert.assertion(false, "Invalid branch!");
          }
        }
        // After a scheduler error that was not rethrown, the start stops here. No service call,
        // work items, state change or timestamps follow.
        return;
      }
    }

    // for an OTask, invoke the task service synchronously or
    // asynchronously depending on the start type
    if (context.runsInJUnitEnvironment() && Boolean.getBoolean("com.ibm.task.core.junit.SuppressOTaskStartServiceInvocation")) {
      // do nothing
      if (TraceLog.isTracing) { 
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Suppressing the oTask service invocation");
      }
    } else if (taskKind == 103) {
      if (startType == START_SYNC) {
        // messageInstance is non-null here, because only ATasks leave it null.
        OTaskServiceLauncher.startServiceSync(task, messageInstance.getData(), replyHandler, context);
      } else if (startType == START_ASYNC) {
        OTaskServiceLauncher.startServiceAsync(task, messageInstance.getData(), replyHandler, context);
      } else {
        if (TraceLog.isTracing) { 
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "The invocation task service will not be called");
        }
      }
    }
    
    // create initial work items
    switch (taskKind) {
      // Work items are created before any state change. An unknown task kind fails the assertion.
      case 101:
        AssignmentHandler.createInitialHTaskWorkItems(task, context);
        break;
      case 106:
        AssignmentHandler.createInitialATaskWorkItems(task, callerIsDefaultAdmin, context);
        break;
      case 103:
        AssignmentHandler.createInitialOTaskWorkItems(task, context);
        try {
          // For an OTask the caller's principal is recorded as starter.
          task.setStarter(context.getPrincipal());
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
          throw new InvalidLengthException(e.getMessageVariables(), e);
        }
        break;
      case 105:
        AssignmentHandler.createInitialPTaskWorkItems(task, context);
        break;
      default:
        Assert.assertion(false, "Invalid branch error.");
        break;
    }

    // states: 2 = ready, 3 = running
    int newState;
    int newBFMState;

    // An OTask's own state is 3 (running) while its BFM state is 2 (ready). With parallel routing
    // (assignment type 1) both are 3. Otherwise both are 2. The BFM state is used only for inline
    // PTasks.
    if (taskKind == 103) {
      newState = 3;
      newBFMState = 2;
    } else {
      if (task.getAssignmentType() == 1) {
        // parallel routing
        newBFMState = 3;
        newState = 3;
      } else {
        newState = 2;
        newBFMState = 2;
      }
    }

    // for inline PTasks propagate the state to the BFM activity
    if (taskKind == 105 && task.getIsInline()) {
      getBFMPlugin(context.runsInJUnitEnvironment())
        .setActivityState( (AIID)task.getParentContextID(), newBFMState, context );
    }
    // set the new state
    TaskStateManager.setState(task, newState, context);
    // now setting the timestamps
    UTCDate now = new UTCDate();
    // One UTCDate instance is used, so activation, first activation, start and modification times
    // are equal.
    task.setActivationTime(now);
    task.setFirstActivationTime(now);

    // Only OTasks and ATasks get a start time at this point.
    if (taskKind == 103 || taskKind == 106) {
      task.setStartTime(now);
    }
    task.setLastModificationTime(now);

    // --- CUSTOM PROPERTIES REPLACE VARIABLES ---
    if( replaceVariables ) {
      // Custom properties and the task type are resolved only after the state change and
      // timestamps.
      CustomPropertyHelper.replaceVariablesForCustomProperties(task, context);

      // do late binding for task type
      replaceVariablesForTaskType(task, context);
    }

    TaskTemplate taskTemplate = null;
    // only non-ad-hoc tasks have a task template
    if (!task.getIsAdHoc()) {
      // Ad-hoc tasks keep a null template, so they get a priority only from the extended
      // attributes.
      taskTemplate = tom.getTaskTemplate(task.getTKTID());
    }
    TaskExtendedAttributes tea = 
      new TaskExtendedAttributes (task, context);
    // A priority stored for inactive tasks takes precedence over the template-derived priority.
    if (tea.isPrioritySetWhenInactiveAvailable()) {
      Integer prioritySetWhenInactive = tea.getPrioritySetWhenInactive();
      task.setPriority(prioritySetWhenInactive);
    }
    // Otherwise, the priority is set according to the template attributes
    else if (taskTemplate != null ) {
      task.setPriority( resolveTaskPriority(taskTemplate, task, context) );
    }

    // --- WORKBASKET REPLACE VARIABLES ---
    if( replaceVariables ) {
      // Runs before the work basket lookup below, so the transfer uses the replaced work basket
      // name.
      replaceVariablesForWorkBasket( task, context );
      replaceVariablesForDescription( task, context );
    }
    
    boolean isWorkBasketTask = false;
    if (CommonHTMEnvironment.isWorkBasketEnabled()) {
      String workBasketName = task.getWorkBasket();
      // transfer the task to its initial work basket, if it has one
      if (!WorkBasketHelper.isNonWorkBasket(workBasketName)) {
        WorkBasketManagerCore.transferToInitialWorkBasket(task, workBasketName, context);
        // Tasks placed in a work basket are excluded from auto claim below.
        isWorkBasketTask = true;
      }
    }

    if (CommonHTMEnvironment.isBusinessCategoryEnabled()) {
      String businessCategoryName = task.getType();
      if (!BusinessCategoryHelper.isNonBusinesCategory(businessCategoryName)) {
        BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, context);
      }
    }

    // do the auto claim here, but only if the task instance belongs
    // to none of the work baskets. 
    if( !isWorkBasketTask && task.getAssignmentType() == 0
        && (taskKind == 105 || taskKind == 101)) {
      String autoClaimUser = getAutoClaimUser(task, context);
      if (autoClaimUser != null) {
        try {
          claim(
            task,
            autoClaimUser,
            context);
        } catch (ApplicationVetoException e) {
          // since the auto claim was ApplicationVetoed we will only log a information and will leave the claim out
          FFDCFilter.processException( e, CoreHelper.class.getName() + ".startTask", "6550", task,  new Object[] { autoClaimUser } );
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                "Autoclaim could not be performed since it has been rejected by API Eventhandler");
            TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
          }
          HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.ActionVetoedByEventHandler", new Object[] { "Claim" }, null);
        }
      }
    }

    // Parallel routing sub-tasks are set up only after the parent's state, timestamps and work
    // basket are settled.
    if (task.getAssignmentType() == 1) {
       // set up parallel routing sub-tasks
       setupParallelRoutingSubTasks (task, context);
    }

    if (taskKind == 103) {
      // An ad-hoc task takes its one-way flag from its own service description, and other tasks
      // take it from the template. A one-way OTask goes straight to state 5, because no output can
      // arrive.
      if (task.getIsAdHoc()) {
        // One-way ad-hoc-tasks are completed here.
        if (task.getIServiceDescription(tom, false).getIsOneWay()) {
          TaskStateManager.setState(task, 5, context);
        }
      } else if (taskTemplate != null && taskTemplate.getTServiceDescription(tom).getIsOneWay()) {
        // One-way tasks are completed here.
        TaskStateManager.setState(task, 5, context);
      }
    }

    if ( TraceLog.isTracing ) {
      TraceLog.exit(task.traceString());
    }
  }

}
