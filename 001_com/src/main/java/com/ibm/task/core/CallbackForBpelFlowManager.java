/*
 * Static entry points let the BPEL flow drive human tasks: claim a task, cancel a claim, complete
 * a task with or without fault data, mark an inline aTask as finished, and create and start an
 * admin task with its associated work items. The methods that act on an existing task all follow
 * the same order. They refresh trace settings, check their arguments and save the context's
 * action. They then load the task through CoreHelper.taskMethodBegin with a method code, act on
 * it, and restore the saved action in a finally block. Checked exceptions that the flow does not
 * expect are reported through FFDCFilter and turned into failed assertions. Scheduling failures
 * during a claim or an admin-task creation are rethrown as SchedulerError.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import javax.xml.namespace.QName;

/**
 * Static callback entry points used by the BPEL flow to complete, claim, cancel and create tasks.
 */
public class CallbackForBpelFlowManager {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2005, 2010.\n\n";

  /**
   * Internal callback when task is finished
   */
  public static void aTaskCompleted(TKIID taskId, CallContext context) throws ObjectDoesNotExistException, WrongStateException {
    // Cached trace settings are refreshed before isTracing is read, so the entry and exit records
    // follow the current trace configuration; every method here starts this way.
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(taskId);
    }
    // Both arguments must be non-null; this method checks them with Assert.precondition, while the
    // other methods use Assert.assertion.
    Assert.precondition(taskId != null, "tkiid != null");
    Assert.precondition(context != null, "context != null");

    // obtain task instance
    TaskInstance taskInstance = null;
    // The action is read before taskMethodBegin so the finally block can put it back whatever that
    // call or the checks do, leaving the caller's context with its original action on both normal
    // return and exception.
    final int origAction = context.getAction();
    try {
      // Method code 3001 is the same code the completeTask overloads pass, but here the request is
      // not checked and the classpath is not set up; the loaded task must be inline and of kind
      // 106, or an assertion fails.
      taskInstance = CoreHelper.taskMethodBegin(taskId, 3001, CoreHelper.DONT_CHECK_REQUEST,
        CoreHelper.DONT_SETUP_CLASSPATH, context);

      // check if inline task
      Assert.assertion(taskInstance.getIsInline(), "To be called for inline tasks only");

      // check if task is an aTask
      Assert.assertion(taskInstance.getKind() == 106, "To be called for aTasks only");
    } catch (NotAuthorizedException ex) {
      // Authorization and kind failures are treated as impossible here: each is reported to FFDC
      // with the task id and context, and then an assertion fails.
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",
        "168", new Object[] { taskId, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (WrongKindException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",
        "175", CallbackForBpelFlowManager.class,
        new Object[] { taskId, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } finally {
      ((CallContextImpl) context).setAction(origAction);
    }

    // check task instance state
    if (taskInstance.getState() != 2) {
      // Only a task in state 2 may be finished this way; any other state is rejected with a
      // WrongStateException carrying no detail, and by then the saved action has already been
      // restored.
      throw new WrongStateException(null);
    }

    try {
      // The state change to 5 goes through TaskStateManager, whose declared failures (unexpected,
      // parallel-routing completion, scheduling) are each reported to FFDC with the task instance
      // and context and then fail an assertion, so only state and existence errors reach the
      // caller.
      TaskStateManager.setState(taskInstance, 5, context);
    } catch (UnexpectedFailureException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",
        "191", taskInstance, new Object[] { context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (ParallelRoutingTaskCompletionFailedException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",
        "197", taskInstance, new Object[] { context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (SchedulingFailedException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",
        "201", taskInstance, new Object[] { context });
      Assert.assertion(false, "SchedulingFailedException should not occur when completing an aTask");
    }

    // The trace exit is written only on the normal path; a thrown exception skips it.
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Cancels the claim of a task.
   * 
   * @param taskId the task instance id
   * @param withRecovery passed on to the cancel claim
   * @param context the call context
   */
  public static void cancelClaimTask(TKIID taskId, boolean withRecovery, CallContext context) throws NotAuthorizedException,
    ObjectDoesNotExistException, UnexpectedFailureException, WrongStateException, WrongKindException,
    ApplicationVetoException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(taskId);
    }
    Assert.assertion(taskId != null, "tkiid != null");
    Assert.assertion(context != null, "context != null");

    // The saved action is put back in the finally block, so the context ends with the same action
    // even when loading the task or cancelling the claim throws.
    final int origAction = context.getAction();
    try {
      // Method code 3002 is used with the request checked; withRecovery is handed to cancelClaim
      // unchanged, and every exception from either call reaches the caller because none is caught
      // here.
      final TaskInstance taskInstance = CoreHelper.taskMethodBegin(taskId, 3002,
        CoreHelper.CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, context);
      CoreHelper.cancelClaim(taskInstance, withRecovery, context);
    } finally {
      ((CallContextImpl) context).setAction(origAction);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Claims the task and returns the Serializable that CoreHelper.claim yields as the task's input
   * message; scheduling failures surface as SchedulerError rather than a declared exception.
   */
  public static Serializable claimTask(TKIID taskId, CallContext context) throws CannotCreateWorkItemException,
    NotAuthorizedException, WrongStateException, WrongKindException, ObjectDoesNotExistException,
    ApplicationVetoException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(taskId);
    }
    // The assertions run only when one of the arguments is actually null, so the usual path does
    // not evaluate them.
    if (taskId == null || context == null) {
      Assert.assertion(taskId != null, "tkiid != null");
      Assert.assertion(context != null, "context != null");
    }

    Serializable inputMessage = null;
    final int origAction = context.getAction();
    // Method code 3000 is used with the request checked; the claim is made with a null second
    // argument and true as the third, and its result becomes the return value.
    try {
      // get task instance
      final TaskInstance taskInstance = CoreHelper.taskMethodBegin(taskId, 3000,
        CoreHelper.CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, context);

      // claim task instance
      inputMessage = CoreHelper.claim(taskInstance, null, true, context);
    } catch (UnexpectedFailureException ex) {
      // UnexpectedFailureException is not declared by this method; it is reported to FFDC with the
      // task id and context and then fails an assertion.
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".claimTask",
        "319", CallbackForBpelFlowManager.class,
        new Object[] { taskId, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (SchedulingFailedException ex) {
      // SchedulingFailedException is not in this method's throws clause, so it is wrapped in
      // SchedulerError with an empty argument array and the original exception as cause.
      throw new SchedulerError(new Object[] {}, ex);
    } finally {
      ((CallContextImpl) context).setAction(origAction);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    // The result is returned only after the finally block has restored the action and the trace
    // exit has been written.
    return inputMessage;
  }

  /**
   * Completes a task without an output or fault message.
   * 
   * @param taskId the task instance id
   * @param context the call context
   */
  public static void completeTask(TKIID taskId, CallContext context) throws NotAuthorizedException,
    WrongStateException, WrongKindException, ObjectDoesNotExistException, ApplicationVetoException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(taskId);
    }
    if (taskId == null || context == null) {
      Assert.assertion(taskId != null, "tkiid != null");
      Assert.assertion(context != null, "context != null");
    }

    TaskInstance taskInstance = null;
    final int origAction = context.getAction();
    try {
      // The task is loaded with method code 3001 and the request checked, then completed with the
      // fault flag false and null for the fault name, the output and the fault message.
      taskInstance = CoreHelper.taskMethodBegin(taskId, 3001, CoreHelper.CHECK_REQUEST,
        CoreHelper.DONT_SETUP_CLASSPATH, context);
      CoreHelper.complete(taskInstance, false, null, null, null, context);
    } catch (WrongMessageTypeException ex) {
      // None of the five caught exceptions is expected when completing without any message; each
      // is reported to FFDC with the task instance, id and context, and then fails an assertion.
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "392", taskInstance, new Object[] { taskId, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (InvalidQNameException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "398", taskInstance, new Object[] { taskId, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (UnexpectedFailureException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "404", taskInstance, new Object[] { taskId, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (ParallelRoutingTaskException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "408", taskInstance, new Object[] { taskId, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (SchedulingFailedException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "412", taskInstance, new Object[] { taskId, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } finally {
      ((CallContextImpl) context).setAction(origAction);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Completes a task with a fault. The local part of the fault name is passed on with the message.
   * 
   * @param taskId the task instance id
   * @param outputMessage the message passed on with the fault
   * @param faultQName the fault name
   * @param context the call context
   */
  public static void completeTask(TKIID taskId, Serializable outputMessage, QName faultQName, CallContext context)
    throws WrongMessageTypeException, InvalidQNameException, NotAuthorizedException, WrongStateException,
    WrongKindException, ObjectDoesNotExistException, ApplicationVetoException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(taskId, faultQName);
    }
    // faultQName is required here in addition to the id and context, because its local part is
    // read before the call to complete.
    if (taskId == null || faultQName == null || context == null) {
      Assert.assertion(taskId != null, "tkiid != null");
      Assert.assertion(faultQName != null, "faultQName != null");
      Assert.assertion(context != null, "context != null");
    }

    TaskInstance taskInstance = null;
    final int origAction = context.getAction();
    try {
      taskInstance = CoreHelper.taskMethodBegin(taskId, 3001, CoreHelper.CHECK_REQUEST,
        CoreHelper.DONT_SETUP_CLASSPATH, context);
      // Only the local part of the fault name reaches CoreHelper.complete, with the fault flag
      // true and outputMessage as the fourth argument. For a name {urn:x}Rejected, the string
      // Rejected is passed and the namespace is dropped.
      CoreHelper.complete(taskInstance, true, faultQName.getLocalPart(), outputMessage, null, context);
    } catch (UnexpectedFailureException ex) {
      // WrongMessageTypeException and InvalidQNameException are declared and propagate to the
      // caller; the remaining three are reported with the fault name and message and treated as
      // impossible.
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "487", taskInstance, new Object[] { taskId, faultQName,
          outputMessage, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (ParallelRoutingTaskException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "491", taskInstance, new Object[] { taskId, faultQName,
          outputMessage, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (SchedulingFailedException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "495", taskInstance, new Object[] { taskId, faultQName,
          outputMessage, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } finally {
      ((CallContextImpl) context).setAction(origAction);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  public static void completeTask(TKIID taskId, Serializable faultMessage, CallContext context)
    throws WrongMessageTypeException, NotAuthorizedException, WrongStateException, WrongKindException,
    ObjectDoesNotExistException, ApplicationVetoException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(taskId);
    }
    // If either argument is null, the method returns right after the assertions without loading
    // the task, and the trace exit is not written.
    if (taskId == null || context == null) {
      Assert.assertion(taskId != null, "tkiid != null");
      Assert.assertion(context != null, "context != null");
      return;
    }

    TaskInstance taskInstance = null;
    final int origAction = context.getAction();
    try {
      taskInstance = CoreHelper.taskMethodBegin(taskId, 3001, CoreHelper.CHECK_REQUEST,
        CoreHelper.DONT_SETUP_CLASSPATH, context);
      // The fault flag is true, but no fault name and no output are given; faultMessage is passed
      // as the last message argument.
      CoreHelper.complete(taskInstance, true, null, null, faultMessage, context);
    } catch (InvalidQNameException ex) {
      // InvalidQNameException is caught and treated as impossible here, unlike the fault-name
      // overload above, which declares it; it is logged along with the other unexpected failures.
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "564", taskInstance, new Object[] { taskId, faultMessage,
          context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (UnexpectedFailureException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "568", taskInstance, new Object[] { taskId, faultMessage,
          context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (ParallelRoutingTaskException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "572", taskInstance, new Object[] { taskId, faultMessage,
          context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (SchedulingFailedException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".completeTask",
        "577", taskInstance, new Object[] { taskId, faultMessage,
          context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } finally {
      ((CallContextImpl) context).setAction(origAction);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Only checks the ids and context and writes trace records; with a null argument it returns
   * after the assertions and skips the trace exit.
   */
  public static void createActivityWorkitems(AIID activityInstanceId, PIID processInstanceId,
    List<TKIID> parentTasks, CallContext context) throws CannotCreateWorkItemException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(activityInstanceId, processInstanceId);
    }
    if (activityInstanceId == null || processInstanceId == null || context == null) {
      Assert.assertion(activityInstanceId != null, "aiid != null");
      Assert.assertion(processInstanceId != null, "piid != null");
      Assert.assertion(context != null, "context != null");
      return;
    }

    // no work items are created here
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Behaves like the overload above, with the template id also required.
   */
  public static void createActivityWorkitems(TKTID template, AIID activityId, PIID procInstId,
    List<TKIID> parentTasks, CallContext context) throws CannotCreateWorkItemException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(template, activityId);
    }
    if (template == null || activityId == null || procInstId == null || context == null) {
      Assert.assertion(template != null, "tktid != null");
      Assert.assertion(activityId != null, "aiid != null");
      Assert.assertion(procInstId != null, "piid != null");
      Assert.assertion(context != null, "context != null");
      return;
    }

    // no work items are created here
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Creates an admin task of kind 106 for an activity, starts it asynchronously, and links work
   * items from the activity, the process instance and any parent tasks to the new task; it returns
   * the new task's id.
   */
  public static TKIID createAndStartAdminTask(String name, String description, String category, AIID activityInstanceId,
    PIID processInstanceId, List parentTasks, CallContext context)
    throws CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException,
    UnexpectedFailureException {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing) {
      TraceLog.entry(name, activityInstanceId);
    }

    // name and category must be non-empty, while description is not checked and may be null or
    // empty; if any check fails, the method returns null after the assertions.
    if (name == null || name.length() == 0 || category == null || category.length() == 0
      || activityInstanceId == null || processInstanceId == null || context == null) {
      Assert
        .assertion(name != null && name.length() > 0, "name != null || name.length() > 0");
      Assert.assertion(category != null && category.length() > 0,
        "applicationName != null || applicationName.length() > 0");
      Assert.assertion(activityInstanceId != null, "aiid != null");
      Assert.assertion(processInstanceId != null, "piid != null");
      Assert.assertion(context != null, "context != null");
      return null;
    }

    // results
    TKIID taskId = null;

    // create task instance
    TaskInstance taskInstance = null;
    try {
      // The task is created against the given process and activity instances, with two null
      // arguments and true, and is started with START_ASYNC only if creation succeeded.
      taskInstance = CoreHelper.createTask(106, name, description, category, processInstanceId,
        activityInstanceId, null, null, true, context);

      // start the task asynchronously
      CoreHelper.startTask(taskInstance, null, null, CoreHelper.START_ASYNC, false, context);
    } catch (UserDoesNotExistException ex) {
      // User, message-type, administrator-resolution, SCA-access, SCA-result and both
      // parallel-routing failures are each reported to FFDC with every argument and then fail an
      // assertion.
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
        "681", taskInstance, new Object[] { name,
          description, category, processInstanceId, activityInstanceId, parentTasks, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (WrongMessageTypeException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
        "687", taskInstance, new Object[] { name,
          description, category, processInstanceId, activityInstanceId, parentTasks, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (AdministratorCannotBeResolvedException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
        "693", taskInstance, new Object[] { name,
          description, category, processInstanceId, activityInstanceId, parentTasks, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (SCAServiceAccessFailureException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
        "699", taskInstance, new Object[] { name,
          description, category, processInstanceId, activityInstanceId, parentTasks, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (SCAServiceResultErrorException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
        "705", taskInstance, new Object[] { name,
          description, category, processInstanceId, activityInstanceId, parentTasks, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (ParallelRoutingTaskStartFailedException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
        "709", taskInstance, new Object[] { name,
          description, category, processInstanceId, activityInstanceId, parentTasks, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (ParallelRoutingTaskCompletionFailedException ex) {
      FFDCFilter.processException(ex, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
        "713", taskInstance, new Object[] { name,
          description, category, processInstanceId, activityInstanceId, parentTasks, context });
      Assert.assertion(false, "Invalid exception"); // should never happen
    } catch (SchedulingFailedException ex) {
      // Scheduling failures are not declared by this method, so they are wrapped in
      // SchedulerError, as in claimTask.
      throw new SchedulerError(new Object[] {}, ex);
    }

    // remember task instance id
    taskId = taskInstance.getTKIID();

    // create associated work items
    AssignmentHandler.createInlineAssocWIs(taskId, activityInstanceId, context);
    // Work items are created only after the task has been started. After the inline link from the
    // new task to the activity, inherited work items are added from the activity instance and then
    // from the new task, both against the process instance.
    AssignmentHandler.createInheritedAssocWIs(activityInstanceId, processInstanceId, context);
    AssignmentHandler.createInheritedAssocWIs(taskId, processInstanceId, context);

    // create associated work items for parents
    if (parentTasks != null) {
      // parentTasks is a raw List, so each element is cast to TKIID, and an element of another
      // type throws ClassCastException. For each parent, inline work items are created toward the
      // new task and toward the activity. A null list skips this loop, and an empty list adds
      // nothing.
      for (Iterator iter = parentTasks.iterator(); iter.hasNext();) {
        TKIID parentId = (TKIID) iter.next();
        AssignmentHandler.createInlineAssocWIs(parentId, taskId, context);
        AssignmentHandler.createInlineAssocWIs(parentId, activityInstanceId, context);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(taskId);
    }
    // The new task's id is also recorded in the trace exit before it is returned.
    return taskId;
  }
}
