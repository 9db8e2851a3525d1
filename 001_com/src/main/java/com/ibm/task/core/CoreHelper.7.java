package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ReplyHandler;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkBasketDoesNotExistException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.bc.BusinessCategoryHelper;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketHelper;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.List;

/**
 *
 * <em>CoreHelper</em> is a collection point for static helper methods related to the core
 * of the Human Task Manager, such as starting, suspending and resuming tasks and setting
 * task messages and properties.
 *
 */
public class CoreHelper
{  
  
  /**
   * Used as the "mode" parameter of startTask(), <code>START_SYNC</code> meaning that the service
   * attached to the task will be invoked synchronously within startTask.
   */
  public static int START_SYNC = 1;
  
  /**
   * Used as the "mode" parameter of startTask(), <code>START_ASYNC</code> meaning that the service
   * attached to the task will be invoked asynchronously within startTask.
   */
  public static int START_ASYNC = 2;

  /**
   * Replaces the embedded variables in the work basket name of the given task instance.
   * <p>
   * Note that the WB name is processed only if it contains a '%' char to minimize
   * processing overhead.
   * @param taskInstance the persistent instance of the task to work on
   * @param callContext the call context
   * @throws InvalidLengthException is thrown if the new work basket name cannot be set
   */
  static void replaceVariablesForWorkBasket(
    TaskInstance taskInstance, 
    CallContext callContext) throws InvalidLengthException
  {
    // Both checks run only after the cheap combined test fails, so the common path costs one
    // comparison.
    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
	  
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(taskInstance.getTKIID());
      
      // get the current work basket
      final String tmplWB = taskInstance.getWorkBasket();
      // process WB only if it contains a variable
      if (tmplWB == null || tmplWB.indexOf('%') <= -1) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "WorkBasket: '" + tmplWB + " does not contain replacement variables");
      } else {
        // replace variables
        final String newWB = VariableHandler.replaceVariables(tmplWB, taskInstance, callContext);
  
        // check whether value has actually changed
        if (!tmplWB.equals(newWB)) {
          String finalWB = newWB;
          // check max length
          if (StringUtilities.getLengthUTF8(finalWB) > 254) {
            finalWB = StringUtilities.truncateUTF8(finalWB, 254);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINER, "Error: workBasket '" 
                  + newWB + "' after replacing value(s) is too long, truncated to: " + finalWB);   
          }
          // set to task instance
          try {
            taskInstance.setWorkBasket(finalWB);
          } catch (com.ibm.bpe.api.InvalidLengthException e) {
            FFDCFilter.processException(
              e,
              CoreHelper.class.getName() + ".replaceVariablesForWorkBasket", 
              "5722", taskInstance, new Object[] { tmplWB, finalWB });
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkBasket '" + tmplWB + " cannot be set to '" + finalWB + "'");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }                
            // The data-layer length exception is wrapped in the API type while keeping its message
            // variables.
            throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(), e);
          }
        }
      }
    } finally {        
      if (TraceLog.isTracing)
        TraceLog.exit(taskInstance.getTKIID());
    }
  }
  
  /**
   * Sets the given class loader as the context class loader of the current thread,
   * as a privileged action.
   * 
   * @param newCl
   *          ClassLoader to be set
   */
  public static void restoreClassLoader(final ClassLoader newCl)
  {
    AccessController.doPrivileged(new PrivilegedAction<Void>() {
      public Void run()
      {
        Thread.currentThread().setContextClassLoader(newCl);
        return null;
      }
    });
  }
  
  /**
   * Suspends the declared task instance, or the head task if the task is a task chain subtask.
   * The given policy is run on that task before it is suspended.
   * If the task is already suspended or in an end state, the suspension is ignored.
   * @param taskInstance the persistent instance of the task to work on, never <code>null</code>
   * @param policy the policy that sets up the resumption of the task
   * @param callContext the call context, including database session
   */
  static void suspend(TaskInstance taskInstance,
    final TaskTimerManager.SetupResumptionPolicy policy,
    CallContext callContext)
  {
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
      { // just for scoping purposes
        // decide where the timer goes: hierarchy positions 0 and 1 use the task itself, 2 the head task
        TaskInstance targetTaskInstance = null;
        // Positions 0 and 1 act on the task itself; position 2 (a chain subtask) acts on the head
        // task so the whole chain is suspended from the top.
        if (taskInstance.getHierarchyPosition() == 0
            || taskInstance.getHierarchyPosition() == 1) {
          targetTaskInstance = taskInstance;
        } else if (taskInstance.getHierarchyPosition() == 2) {
          targetTaskInstance = getHeadTask(taskInstance, callContext.getTom());
        } else
          Assert.assertion(false,
            "Unknown task hierarchy position " + taskInstance.getHierarchyPositionAsString());
        // do it
        policy.run(targetTaskInstance, callContext);        
        // propagate suspension status and values
        suspendTask(targetTaskInstance, callContext);
      }
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
  
  public static void resume(final TaskInstance taskInstance, CallContext callContext)
    throws ApplicationVetoException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(taskInstance);
    // The return value is unused; the call only ensures a database session exists before the
    // pre-event.
    callContext.getTom();

    // the pre event handler framework will handle exceptions thrown by the adapters
    EventManager.APIEventPreData preEvent = EventManager.getInstance().handleAPIEventPreResumeTask(taskInstance, callContext);
    
    // The post event is always sent, also when the state change fails; the original exception is
    // rethrown unchanged afterwards.
    try {
      { // just for scoping purposes
        // clear the suspended flag of the task
        TaskStateManager.setTaskSuspended(taskInstance, false, callContext);
      }
    } catch (RuntimeException e) {
      // throw the post event
      EventManager.getInstance().handleAPIEventPostResumeTask(taskInstance, new TaskException(null, e), preEvent, callContext);
      throw e;
    } catch (Error e) {
      // throw the post event
      EventManager.getInstance().handleAPIEventPostResumeTask(taskInstance, new TaskException(null, e), preEvent, callContext);
      throw e;
    }
    // throw the post event
    // the post event handler framework will handle exceptions thrown by the adapters
    EventManager.getInstance().handleAPIEventPostResumeTask(taskInstance, null, preEvent, callContext);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Suspends a task instance. If the task is waiting for a subtask, the next task in the task
   * chain or its subtasks are suspended too.
   * @param taskInstance the task instance to suspend, never null
   */
  static void suspendTask(TaskInstance taskInstance, CallContext callContext)
  {    
    // Already suspended and end-state tasks are skipped, which also ends recursion over chains and
    // subtasks.
    if (taskInstance.getIsSuspended()) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is already suspended, ignoring.");
      return;
    }
    
    if (TaskStateManager.isTaskInEndState(taskInstance, callContext)) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is in end-state, ignoring.");
      return;
    }
    
    // may have to go to the database
    final Tom tom = callContext.getTom();
        
    // poll DB only if necessary (fetch object is not cached at this point)
    if (!taskInstance.isForUpdate()) { 
      taskInstance = tom.getTaskInstance(taskInstance.getTKIID(), true);
      TaskInstance.getXLockOnDb(tom, taskInstance.getTKIID());
    } 
    
    TaskStateManager.setTaskSuspended(taskInstance, callContext);
      
    // finally propagate to subtasks or chained task (state 101)
    if (taskInstance.getState() == 101) {
      final TaskInstance nextTask = CoreHelper.getNextTaskInChain(taskInstance, false, tom);
      CoreHelper.suspendTask(nextTask, callContext);
    } else if (taskInstance.getIsWaitingForSubtask()) {
      final List<TaskInstance> subTasks = tom.getSubTaskInstancesWithUR(taskInstance.getTKIID());
      for (TaskInstance subTask : subTasks)
        suspendTask(subTask, callContext);
    }
  }
  
  /**
   * Resumes the declared task instance, or the head task if the task is a task chain subtask,
   * cancelling its scheduled resumption. Nothing is done if that task is not suspended.
   */
  public static void resume2(TaskInstance taskInstance, CallContext callContext)
  {
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(taskInstance.getTKIID() + " / " + taskInstance.getName());
      { // just for scoping purposes
        // where to remove the timer from? hierarchy positions 0 and 1 use the task itself, 2 the head task
        TaskInstance targetTaskInstance = null;
        if (taskInstance.getHierarchyPosition() == 0
            || taskInstance.getHierarchyPosition() == 1) {
          targetTaskInstance = taskInstance;
        } else if (taskInstance.getHierarchyPosition() == 2) {
          targetTaskInstance = getHeadTask(taskInstance, callContext.getTom());
        } else
          Assert.assertion(false, "Invalid hierarchy position " + taskInstance.getHierarchyPositionAsString());
        // do the resumption
        if (targetTaskInstance.getIsSuspended()) {
          TaskTimerManager.cancelResumption(targetTaskInstance, callContext);
          resumeTask(targetTaskInstance, callContext);
        } else {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is not suspended");
        }
      }
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Resumes a task instance. If the task is waiting for a subtask, the next task in the task
   * chain or its subtasks are resumed too.
   * @param taskInstance the task instance to resume, never null
   * @param callContext the call context to work in
   */
  static void resumeTask(TaskInstance taskInstance, CallContext callContext)
  {
    if (!taskInstance.getIsSuspended()) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is not suspended, nothing to resume.");
      return;
    }
    // may have to go to the database
    final Tom tom = callContext.getTom();

    // poll DB only if necessary (fetch object is not cached at this point)
    if (!taskInstance.isForUpdate()) { 
      taskInstance = tom.getTaskInstance(taskInstance.getTKIID(), true);
      TaskInstance.getXLockOnDb(tom, taskInstance.getTKIID());
    }
    TaskStateManager.setTaskResumed(taskInstance, callContext);
    
    if (taskInstance.getState() == 101) {
      final TaskInstance nextTask = CoreHelper.getNextTaskInChain(taskInstance, false, tom);
      CoreHelper.resumeTask(nextTask, callContext);
    } else if (taskInstance.getIsWaitingForSubtask()) {
      final List<TaskInstance> subTasks = tom.getSubTaskInstancesWithUR(taskInstance.getTKIID());
      for (TaskInstance subTask : subTasks)
        resumeTask(subTask, callContext);
    }
  }
  
  /**
   * Sets a description in an {@link TaskInstLDesc}. The description is set to the task
   * instance if it is an inline task.
   * @param taskInstance The task instance to set the description to.
   * @param taskInstLDesc The task instance language dependent description.
   * @param description The description to set.
   * @param callContext The call context with tom/database session.
   * @throws InvalidLengthException Thrown if the description is too long.
   * @throws ObjectDoesNotExistException Thrown if an object is not found in the database.
   * @throws UnexpectedFailureException Thrown if an unexpected failure occurs.
   */
  public static void setDescription(
      TaskInstance taskInstance,
      TaskInstLDesc taskInstLDesc,
      String description,
      CallContext callContext) 
    throws InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    try {
      taskInstLDesc.setDescription(description);
      
      // in case of inline tasks
      if (taskInstance.getIsInline()) {
        getBFMPlugin(callContext.runsInJUnitEnvironment()).setDescription(
            taskInstance, description, taskInstLDesc.getLocale(), callContext);
      }       
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(
        e, 
        CoreHelper.class.getName() + ".setDescription", 
        "5602", taskInstLDesc, new Object[] { description });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Description for locale '" + 
            taskInstLDesc.getLocale().toString() + " cannot be set to '" + description + "'");
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }      
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
  }

  /**
   * Sets a displayName in an {@link TaskInstLDesc}.
   * @param taskInstance the task instance the description belongs to
   * @param taskInstLDesc The task instance language dependent description.
   * @param displayName the displayName to set
   * @param callContext the call context with tom/database session.
   * @throws InvalidLengthException Thrown if the display name is too long.
   */
  public static void setDisplayName(
      TaskInstance taskInstance,
      TaskInstLDesc taskInstLDesc,
      String displayName,
      CallContext callContext)
    throws InvalidLengthException
  {
    // upcall into data model
    try {
      taskInstLDesc.setDisplayName(displayName);   
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(
        e, 
        CoreHelper.class.getName() + ".setDisplayName", 
        "6225", taskInstLDesc, new Object[] { displayName });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: DisplayName for locale '" + 
            taskInstLDesc.getLocale().toString() + " cannot be set to '" + displayName + "'");
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }      
      throw new InvalidLengthException(e.getMessageVariables(), e);
    } 
  }

  /**
   * Sets the <i>fault message</i> with the given name on the given task.
   * @param taskInstance the persistent representation of the task
   * @param faultName the desired fault name
   * @param messageObj the new message to be set
   * @param callContext the API call context
   * @throws UnexpectedFailureException thrown in case of non-application errors.
   * @throws WrongMessageTypeException is thrown in case the given message doesn't match
   * the expected message type.
   * @throws InvalidQNameException is thrown in case the given fault name is not valid.
   */
  public static void setFaultMessage(
    TaskInstance taskInstance, 
    final String faultName,
    Serializable messageObj, 
    CallContext callContext)
      throws InvalidQNameException,
      UnexpectedFailureException,
      WrongMessageTypeException
  {
    if (taskInstance == null || faultName == null || faultName.length() == 0 || callContext == null){
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(faultName != null, "faultName != null");
      Assert.precondition(faultName.length() > 0, "faultName.length() is 0");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // BEGIN TRACE
    if (TraceLog.isTracing)
      TraceLog.entry(taskInstance.getTKIID(), faultName);

    // set the message
    TaskChainHelper.setOutputOrFaultMessage(
      taskInstance, messageObj, 
      new MessageHelper.ValidateAndSetMsgPolicy() {
        public void execute(
          TaskInstance taskInstance,
          Serializable messageObj,
          CallContext callContext)
        throws InvalidQNameException,
        WrongMessageTypeException
        {
          MessageHelper.validateAndSetFaultMessage(taskInstance, faultName, messageObj, callContext);
        }
      }, 
      callContext);
    
    // END TRACE 
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sets the <i>output message</i> of the given task.
   * @param taskInstance the persistent representation of the task
   * @param messageObj the new message to be set
   * @param callContext the API call context
   * @throws UnexpectedFailureException thrown in case of non-application errors.
   * @throws WrongMessageTypeException is thrown in case the given message doesn't match
   * the expected message type.
   */
  public static void setOutputMessage(TaskInstance taskInstance, Serializable messageObj, CallContext callContext)
    throws WrongMessageTypeException, UnexpectedFailureException
  {
    if (taskInstance == null || callContext == null)
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    
    // BEGIN TRACE
    if (TraceLog.isTracing)
      TraceLog.entry(taskInstance.getTKIID());
    
    // set the message
    try {
      TaskChainHelper.setOutputOrFaultMessage(
        taskInstance, messageObj, 
        new MessageHelper.ValidateAndSetMsgPolicy() {
          public void execute(
            TaskInstance taskInstance,
            Serializable messageObj,
            CallContext callContext)
          throws InvalidQNameException,
          WrongMessageTypeException
          {
            MessageHelper.validateAndSetOutputMessage(taskInstance, messageObj, callContext);
          }
        }, 
        callContext);
    } catch (InvalidQNameException e) {
      FFDCFilter.processException(
        e, 
        CoreHelper.class.getName() + ".setOutputMessage", 
        "6045", messageObj);
      Assert.assertion(false, "InvalidQNameException should not have been thrown when setting an output message");
    }
    
    // END TRACE
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sets the name of the staff provider in the task instance data structure.
   * First choice is to take the name from the task template.
   * If this is empty, then the name of the application component will be taken,
   * which must not be empty.
   */
  private static void setJNDINameStaffProvider(TaskInstance taskInstance, Tom tom)
          throws com.ibm.bpe.api.InvalidLengthException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(taskInstance.getTKIID());

    String jndiNameStaffProvider = null;

    // first choice, take name from task template
    final TaskTemplate tmpl = taskInstance.getTaskTemplate(tom);
    if (tmpl != null)
      jndiNameStaffProvider = tmpl.getJndiNameStaffProvider();

    // second choice
    if (jndiNameStaffProvider == null || jndiNameStaffProvider.length() < 1) {
      // take the name of the application component
      jndiNameStaffProvider = taskInstance.getApplicationComponent(tom).getJndiNameStaffProvider();
      // The application component must supply a non-empty name when the template has none.
      Assert.assertion(jndiNameStaffProvider != null && jndiNameStaffProvider.length() > 0, 
        "JNDINameStaffProvider doesn't exist !!");
    }

    // set the variable in the task instance
    taskInstance.setJndiNameStaffProvider(jndiNameStaffProvider);

    if (TraceLog.isTracing)
      TraceLog.exit(jndiNameStaffProvider);
  }
  
  /**
   * Sets the <i>owner</i> of a human task and updates its last modification time.
   * For inline tasks the owner is also set on the activity.
   * 
   * @param taskInstance the task to work on
   * @param owner the new owner, or <code>null</code> to clear the owner field
   * @param callContext the call context, including database session
   * @throws InvalidLengthException if the owner is too long
   */
  static void setOwner(TaskInstance taskInstance, final String owner, CallContext callContext)
    throws InvalidLengthException, UnexpectedFailureException
  {    
    // actual update
    try {
      taskInstance.setOwner(owner);
      // The modification time is set even when the owner is unchanged or cleared with null.
      taskInstance.setLastModificationTime(new UTCDate());
  
      // drill down into BFM
      if (taskInstance.getIsInline())
        getBFMPlugin(callContext.runsInJUnitEnvironment()).setActivityOwner((AIID) taskInstance.getParentContextID(), owner, callContext);
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(
        e, 
        CoreHelper.class.getName() + ".setOwner", 
        "6244", taskInstance, new Object[] { owner });
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
  }
  
  /**
   * Starts the supplied task. This places the task in its first execution state,
   * creates its work items and invokes the service of invocation tasks.
   *
   * @param taskInstance the representation of the task
   * @param replyHandler reply handler to call; may be <code>null</code>
   * @param inputMessage input message
   * @param mode one of START_SYNC or START_ASYNC
   * @param skipStartingStateCheck passed on when creating the work items of activity tasks
   * @param callContext 
   * @throws SCAServiceResultErrorException
   * @throws SCAServiceAccessFailureException
   * @throws ParallelRoutingTaskStartFailedException
   * @throws ParallelRoutingTaskCompletionFailedException
   * @throws AdministratorCannotBeResolvedException
   *                             used to indicate that a problem occurred when
   *                             trying to access the administrator attribute of the task
   * @throws CannotCreateWorkItemException thrown if a work item cannot be created
   * @throws InvalidLengthException If a maximum length of a field is too long
   * @throws ObjectDoesNotExistException Thrown if an object is not found in the database
   * @throws SchedulingFailedException The task could not be set to expire
   * @throws UnexpectedFailureException An unexpected exception occurs
   * @throws WrongMessageTypeException The message doesn't match the expected
   */
  static void startTask(
      TaskInstance taskInstance, 
      com.ibm.task.api.ReplyHandler replyHandler, 
      Serializable inputMessage,
      int mode, 
      boolean skipStartingStateCheck,
      CallContext callContext) 
    throws AdministratorCannotBeResolvedException,
           CannotCreateWorkItemException, 
           InvalidLengthException,
           ObjectDoesNotExistException,
           ParallelRoutingTaskStartFailedException, 
           ParallelRoutingTaskCompletionFailedException,
           SCAServiceAccessFailureException, 
           SCAServiceResultErrorException, 
           SchedulingFailedException,
           UnexpectedFailureException,
           WrongMessageTypeException
  {
    final Tom tom = callContext.getTom();
    final TKIID tkiid = taskInstance.getTKIID();
    
    // BEGIN TRACE
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{tkiid, replyHandler, Integer.toString(mode), Boolean.toString(skipStartingStateCheck)});
      TraceLog.trace(TraceLogger.LEVEL_FINE, TaskMessageHandler.messageToTraceString(inputMessage));
      TraceLog.trace(TraceLogger.LEVEL_FINE, taskInstance.traceString());
    }
    
    //  ---- replyHandler ----
    // task kinds: 101 = human task, 103 = invocation task, 105 = protocol task, 106 = activity task
    final int kind = taskInstance.getKind();
    
    // activity tasks have no reply handler
    ReplyHandler replyHandlerDB = null;
    // The reply handler row is read for update for every kind except 106, so a handler passed here
    // can be attached to an existing row rather than creating a duplicate.
    if (kind != 106) {
      replyHandlerDB = taskInstance.getReplyHandler(tom, true);
    } else if (replyHandler != null) {
      Assert.assertion(false, "aTasks should have no reply handler");
    }
    
    // A new reply handler row is created only when the caller supplies a handler and none is
    // stored yet; the stored handler is then overwritten with the supplied one.
    if (replyHandler != null) {
      if (replyHandlerDB == null) {
        replyHandlerDB = tom.newReplyHandler(tkiid);
        replyHandlerDB.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(taskInstance, callContext));
      }
      replyHandlerDB.setReplyHandler(replyHandler);
    }
    
    // replyHandlerAPI is the handler as stored, so a previously persisted handler is still used
    // when the caller passes null.
    final com.ibm.task.api.ReplyHandler replyHandlerAPI;
    if (replyHandlerDB != null)
      replyHandlerAPI = (com.ibm.task.api.ReplyHandler) replyHandlerDB.getReplyHandler();
    else
      replyHandlerAPI = null;
    
    TaskMessageInstance inputMessageData = null;
    
    // aTask can't have any input message
    if (kind != 106) {
      
      // ---- message ----
      // if no input message is given, the stored one is used
      inputMessageData = tom.getTaskMessageInstance(tkiid, 1, true);
  
      // A supplied message always replaces the stored one; the stored message (message kind 1) is
      // only reused when the caller passes null, and if neither exists validateAndSetInputMessage
      // still runs with null.
      if (inputMessageData == null || inputMessage != null) {
        inputMessageData = MessageHelper.validateAndSetInputMessage(taskInstance, inputMessage, callContext);
      }
    }

    // calculate timing info
    TaskDurationDueTime startTaskSetupTimes = new TaskDurationDueTime(taskInstance, callContext);
    startTaskSetupTimes.calculate();
    
    // ---- Scheduler expire ----
    try {
      TaskTimerManager.setupExpirationIfNeeded(taskInstance, callContext);
    } catch (SchedulerError e) {
      // For a synchronously started invocation task a scheduling failure reaches the caller as an
      // exception; every other kind or mode is turned into a runtime fault and state 6 instead.
      if (kind == 103 && mode == START_SYNC) {
        throw new SCAServiceResultErrorException(null, e);
      } else {
        // the task may have been deleted meanwhile; then only trace it
        if (taskInstance.getTKIID() == null) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: Task '" + tkiid + "' does not exist anymore. No action possible !!");          
          // Returning quietly here means a task deleted during expiration setup raises no runtime
          // fault and gets no state change; the caller sees a normal return.
          return;
        }
        
        // The runtime fault is raised before the task is moved to state 6, so the reply handler is
        // notified while the task still holds its start-time state.
        throwRuntimeFault(new TaskException(e.getLocalizedMessage(), e), taskInstance, replyHandlerAPI, callContext);
        // move the task into state 6
        try {
          TaskStateManager.setState(taskInstance, 6, callContext);
        } catch (ParallelRoutingTaskCompletionFailedException e1) {          
          FFDCFilter.processException(e,
            CoreHelper.class.getName() + ".startTask()", "6916");
          Assert.assertion(false, "Invalid branch!");
        }
        return;
      }
    }
        
    // In the JUnit environment the service invocation can be suppressed by a system property.
    if (callContext.runsInJUnitEnvironment() && Boolean.getBoolean("com.ibm.task.core.junit.SuppressOTaskStartServiceInvocation")) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Suppressing the oTask service invocation");
    } else {
      // invoke the service if the task is an invocation task
      if (kind == 103) {
        // Any mode other than START_SYNC or START_ASYNC skips the service call without error; the
        // task is still started and its work items created.
        if (mode == START_SYNC)
          OTaskServiceLauncher.startServiceSync(taskInstance, inputMessageData.getData(),
            replyHandlerAPI, callContext);
        else if (mode == START_ASYNC)
          OTaskServiceLauncher.startServiceAsync(taskInstance, inputMessageData.getData(),
            replyHandlerAPI, callContext);
        else
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "The invocation task service will not be called");
      }
    }

    // create the work items
    switch (kind) {
      case 101 :
        // create work items
        AssignmentHandler.createInitialHTaskWorkItems(taskInstance, callContext);
        break;
        
      case 103 :
        // create work items
        AssignmentHandler.createInitialOTaskWorkItems(taskInstance, callContext);
        
        // set starter, only for OTasks
        try {
          // Only invocation tasks record the calling principal as starter.
          taskInstance.setStarter(callContext.getPrincipal());
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
          throw new InvalidLengthException(e.getMessageVariables(), e);
        }
        break;

      case 105 :
        // create work items
        AssignmentHandler.createInitialPTaskWorkItems(taskInstance, callContext);
        break;
        
      case 106 :
        // create work items
        AssignmentHandler.createInitialATaskWorkItems(taskInstance, skipStartingStateCheck, callContext);
        break;
        
      default:
        Assert.assertion(false, "Invalid branch error.");
    }
    
    // set the task state according to the kind and assignment type
    int taskState = 2;          // state for the task instance
    int activityState = 2;      // state for the BFM activity
    
    if (kind == 103) {
      taskState = 3;
    } else {
      // assignment type 1 (parallel routing)
      if (taskInstance.getAssignmentType() == 1) {
        taskState = 3;
        activityState = 3;
      }
    }
    
    // set the status of the activity in bflo (inline task)
    if (kind == 105 && taskInstance.getIsInline()) {
      getBFMPlugin(callContext.runsInJUnitEnvironment()).setActivityState((AIID) taskInstance
          .getParentContextID(), activityState, callContext);
    }
    // change the task state
    TaskStateManager.setState(taskInstance, taskState, callContext);

    // set timing information (activation, start time, last mod time)
    UTCDate now = new UTCDate();
    taskInstance.setActivationTime(now);
    taskInstance.setFirstActivationTime(now);
    // Set the start time (OTasks and ATasks only)
    if (kind == 103 || kind == 106) {
      taskInstance.setStartTime(now);
    }
        
    taskInstance.setLastModificationTime(now);
    
    // replace variables, except for ad-hoc activity tasks
    boolean replaceVariables = true;
    // Ad-hoc activity tasks keep their raw custom properties, type, work basket and description;
    // all four replacements are skipped together.
    if (taskInstance.getIsAdHoc() && (kind == 106))
    {
      replaceVariables = false;
    } 
    
    if(replaceVariables)
    {
      replaceVariablesForCustomProperties(taskInstance, callContext);      
      replaceVariablesForTaskType(taskInstance, callContext);
    }
    
    // set the priority of the task from its template
    TaskTemplate taskTemplate = null;
    // Ad-hoc tasks have no template, so their priority is left unchanged and the one-way check
    // below uses the instance service description instead.
    if (!taskInstance.getIsAdHoc()) {
      taskTemplate = tom.getTaskTemplate(taskInstance.getTKTID());
    }
    
    if (taskTemplate != null) {
      taskInstance.setPriority(resolveTaskPriority(taskTemplate, taskInstance, callContext));
    }
    
    // The work basket and description are replaced only after the priority is set, keeping this
    // order in case resolution depends on already replaced properties.
    if(replaceVariables)
    {
      replaceVariablesForWorkBasket(taskInstance, callContext);
      replaceVariablesForDescription(taskInstance, callContext);
    }

    boolean workItemsCreatedForWorkBasket = false;

    // If work basket is enabled, create work basket work items
    if (CommonHTMEnvironment.isWorkBasketEnabled()) {
      String workBasket= taskInstance.getWorkBasket();

      // if this is NONWORKBASKET, no work item for work basket should be created
      if (!WorkBasketHelper.isNonWorkBasket(workBasket)) {
        WorkBasket wbObject = tom.getWorkBasket(workBasket, false);
        // we need instance of work basket to create work items ...
        if (wbObject == null)
          throw new WorkBasketDoesNotExistException(new Object[]{workBasket});
        
        BCWBAssignmentHandler.createInheritedTaskWorkItems(taskInstance, wbObject, callContext);
        // Tasks with work basket work items are never auto-claimed below.
        workItemsCreatedForWorkBasket = true;
      }
    }
    
    if (CommonHTMEnvironment.isBusinessCategoryEnabled()) {
      String businessCategory= taskInstance.getType();
      
      // look up the business category of the task, unless it is the non-business-category
      if (!BusinessCategoryHelper.isNonBusinesCategory(businessCategory)) {
        // The result is discarded; the lookup is kept for its side effects, such as failing when
        // the category does not exist.
        BusinessCategoryHelper.getBusinessCategoryByName(businessCategory, false, callContext);
      }
    }
    
    // check autoclaim (assignment type 0, protocol or human tasks)
    if ((!workItemsCreatedForWorkBasket) && (taskInstance.getAssignmentType() == 0)
        && (kind == 105 || kind == 101))
    {
      // check if the task has to be claimed automatically
      String user = getAutoClaimUser(taskInstance, callContext);
      
      if (user != null)
      {
        try 
        {
          claim(taskInstance, user, true, callContext);
        } 
        catch (ApplicationVetoException e)
        {
          FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6550",
            taskInstance, new Object[] { user });
          if (TraceLog.isTracing){              
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Autoclaim could not be performed since it has been rejected by API Eventhandler");
              TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
          } 
          HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.ActionVetoedByEventHandler", new Object[] { "Claim" }, null );
        }
      }
    }

    // handle parallel routing
    if (taskInstance.getAssignmentType() == 1) {
      setupParallelRoutingSubTasks(taskInstance, callContext);
    }
    
    // handle special case: OTasks which are one way move on to state 5
    if (kind == 103) {
      if (taskInstance.getIsAdHoc()) {
        if (taskInstance.getIServiceDescription(tom, false).getIsOneWay()) {
          TaskStateManager.setState(taskInstance, 5, callContext);
        }
      } else {
        if (taskTemplate != null) {
          if (taskTemplate.getTServiceDescription(tom).getIsOneWay()) {
            TaskStateManager.setState(taskInstance, 5, callContext);
          }
        }
      }
    }
    
    // END TRACE  
    if (TraceLog.isTracing)
      TraceLog.exit(taskInstance.traceString());
  }
}
