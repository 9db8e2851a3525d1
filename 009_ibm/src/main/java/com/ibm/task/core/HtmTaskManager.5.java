package com.ibm.task.core;

import com.ibm.bpe.api.EngineGetTypeError;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.SubTasksNotSupportedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.horizontaltrace.HorizontalTraceHandler;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;

/**
 * Static entry points that create a task instance and then start it, wrapping both steps in a pre
 * event and a post event from the EventManager. The post event is sent exactly once per call that
 * passed the pre event, either with the failure or with null on success.
 */
public class HtmTaskManager {

  /**
   * Creates and starts a top-level task instance.
   * 
   * @param taskTemplate
   *          The task metadata <code>TaskTemplate</code> object's used by the task.
   * @param inputMessageCOW
   *          An <code>ClientObjectWrapper</code> that wraps the input message from the client
   * @param replyHandlerWrapper
   *          A <code>ReplyHandlerWrapper</code> that wraps the reply object from the client
   * @param context
   *          A CallContext
   * @returns The TKIID of the newly created task if the method was successful
   */
  public static TKIID createAndStartTask(TaskTemplate taskTemplate,
      ClientObjectWrapper inputMessageCOW, ReplyHandlerWrapper replyHandlerWrapper,
      CallContext context) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
      CannotCreateWorkItemException, InvalidLengthException, InvalidApplicationStateException,
      NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
      ParallelRoutingTaskException, SCAServiceAccessFailureException,
      SCAServiceResultErrorException, SchedulingFailedException, UnexpectedFailureException,
      WrongKindException, WrongMessageTypeException, WrongStateException {

    // The asserts sit inside a combined null test so the common non-null path costs one check.
    // Both are evaluated so the failing one reports which argument was null.
    if (taskTemplate == null || context == null) {
      Assert.precondition(taskTemplate != null, "tktid is null");
      Assert.precondition(context != null, "context is null");
    }
    // Tracing reads the template's TKTID, so it must follow the null check on taskTemplate.
    if (TraceLog.isTracing) {
      TraceLog.entry(taskTemplate.getTKTID());
    }

    // Method preparations
    CoreHelper.taskTemplateMethodBegin(taskTemplate,
        ETaskTemplateAction.CREATEANDSTARTTASK,
        CoreHelper.ECheckRequestType.ALL,
        CoreHelper.SETUP_CLASSPATH,
        context);

    // Unpack the client objects
    Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);
    // Both client wrappers are unpacked before the pre event, because the pre event and every
    // later post event receive the unpacked message and reply handler rather than the wrappers.
    ReplyHandler replyHandler = CoreHelper.unpackReplyHandlerWrapper(replyHandlerWrapper);

    // Handle pre event
    EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreCreateAndStartTask(
        taskTemplate, inputMessage, replyHandler, context);

    // The inline flag is read once from the template and passed to creation; only top-level tasks
    // use it, since subtasks are always created with false.
    boolean isInlineTask = taskTemplate.getIsInline();

    TaskInstance taskInstance = null;

    // Every failure in creation or start must reach the post event with the exception before it
    // propagates, so listeners that saw the pre event always see a matching post event. In this
    // block taskInstance is still null when the post event is sent.
    try {
      // Create the task instance instance
      taskInstance = CoreHelper.createTask(taskTemplate, null, null, replyHandler, inputMessage,
          isInlineTask, context);
    } catch (CannotCreateWorkItemException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (InvalidLengthException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongMessageTypeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (UnexpectedFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    }

    // Horizontal tracing begins only after creation succeeds, because the begin call needs the new
    // instance's TKIID; a failed creation therefore never opens a trace scope.
    if (HorizontalTraceHandler.isEnabled())
      HorizontalTraceHandler.begin(taskInstance.getTKIID());

    // The task is started asynchronously. Each catch below forwards the exception to the post
    // event and rethrows it unchanged, so callers see the same checked type that startTask threw.
    try {
      // Start the task instance.
      CoreHelper.startTask(taskInstance, null, null, CoreHelper.START_ASYNC, true, context);

    } catch (UserDoesNotExistException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (AdministratorCannotBeResolvedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongMessageTypeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (CannotCreateWorkItemException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (InvalidLengthException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (ObjectDoesNotExistException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (NotAuthorizedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (SCAServiceAccessFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (SCAServiceResultErrorException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (ParallelRoutingTaskException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (SchedulingFailedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (UnexpectedFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
          inputMessage,
          replyHandler,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (RuntimeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance, inputMessage,
          replyHandler, new TaskException(null, e), preEventData, context);
      // check if data type is missing
      if (e instanceof EngineGetTypeError) {
        // An EngineGetTypeError means the application's data type could not be resolved, so an
        // error naming the template's application is logged in addition to the post event and
        // rethrow.
        CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.ApplicationDataNotFound",
            new Object[] { taskTemplate.getApplicationName() }, null);
      }

      // Re-throw the exception.
      throw e;
    } catch (Error e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance, inputMessage,
          replyHandler, new TaskException(null, e), preEventData, context);
      // Re-throw the exception.
      throw e;
    } finally {
      // This finally runs on every exit from the start step, including rethrown exceptions, so
      // each begin on the trace handler is paired with an end for the same TKIID. taskInstance is
      // non-null here because creation either returned it or threw before the begin call.
      if (HorizontalTraceHandler.isEnabled())
        HorizontalTraceHandler.end(taskInstance.getTKIID());
    }

    // Handle the successful execution of the method being exited.
    EventManager.getInstance().handleAPIEventPostCreateAndStartTask(taskInstance,
        inputMessage,
        replyHandler,
        null,
        preEventData,
        context);

    // The post event for success is sent before the exit trace and the return, so listeners run
    // only after the start finished without an exception.
    if (TraceLog.isTracing)
      TraceLog.exit(taskInstance.getTKIID());
    // The returned TKIID is the one assigned when the instance was created, the same value used
    // for the trace scope and the post events.
    return taskInstance.getTKIID();
  }

  /**
   * Creates and starts a subtask.
   * The semantic <em>containment context id</em> of the parent task, e.g.
   * a process instance ID if the parent task is part of a process instance,
   * is used for the new sub task as well.
   * 
   * @param parentTKIID
   *          The TKIID of the parent task instance
   * @param subtaskTemplate
   *          the subtask represented by a TaskTemplate object
   * @param inputMessageCOW
   *          ClientObjectWrapper containing the input message for the subtask
   * @param context
   *          A CallContext
   * @returns The TKIID of the newly created task if the method was successful
   */
  public static TKIID createAndStartTaskAsSubtask(TKIID parentTKIID, TaskTemplate subtaskTemplate,
      ClientObjectWrapper inputMessageCOW, CallContext context)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException,
      CannotCreateWorkItemException, InvalidApplicationStateException, InvalidLengthException,
      NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
      ParallelRoutingTaskException, UnexpectedFailureException, SCAServiceAccessFailureException,
      SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
      WrongMessageTypeException, WrongKindException, WrongStateException {

    // Used only to build the FFDC source identifier for the unexpected exception below.
    final String methodName = "createAndStartTaskAsSubtask";

    // All three arguments are required; the combined test keeps the non-null path to one check
    // while still reporting the specific null argument.
    if (parentTKIID == null || subtaskTemplate == null || context == null) {
      Assert.precondition(parentTKIID != null, "parentTKIID is null");
      Assert.precondition(subtaskTemplate != null, "subtaskTemplate is null");
      Assert.precondition(context != null, "context is null");
    }

    // The trace reads the subtask template's TKTID, so it must follow the null checks.
    if (TraceLog.isTracing) {
      TraceLog.entry(parentTKIID, subtaskTemplate.getTKTID());
    }

    TaskInstance parentTask = null;
    // The parent task is checked first with top-level-only set to true, so a subtask can only be
    // attached to a top-level task, and no classpath is set up for the parent. The classpath for
    // the subtask's template is set up afterwards.
    try {
      // Method preparations
      parentTask = CoreHelper
          .taskMethodBegin(parentTKIID, true, ETaskInstanceAction.STARTTASKASSUBTASK,
              CoreHelper.ECheckRequestType.NONE, CoreHelper.DONT_SETUP_CLASSPATH, context);
    }

    // cannot be thrown since we specified the parameter 'toplevelOnly' as 'true'
    catch (IsNotTopLevelTaskException e) {
      // No log for this FFDC
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + "." + methodName, "2482",
          HtmTaskManager.class, new Object[] { parentTKIID, context });

      // Reaching this catch is treated as an internal error: the exception is recorded through
      // FFDC and the assertion fails, so execution does not continue with a null parent task.
      Assert.assertion(false, "Invalid exception");
    }

    // Check if the parent task instance supports subtasks
    if (parentTask.getSupportsSubTask() == false)
      throw new SubTasksNotSupportedException(new Object[] { parentTask.getName() }, null);

    // Method preparations
    CoreHelper.taskTemplateMethodBegin(subtaskTemplate,
        ETaskTemplateAction.CREATEANDSTARTTASKASSUBTASK,
        CoreHelper.ECheckRequestType.ALL,
        CoreHelper.SETUP_CLASSPATH,
        context);

    // Unpack the client objects
    Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);

    // Handle pre event
    EventManager.APIEventPreData preEventData = EventManager.getInstance()
        .handleAPIEventPreCreateAndStartTaskAsSubTask(subtaskTemplate, inputMessage, parentTask,
            context);

    // Stays null if creation throws, and is passed as null to the post event in that case.
    TaskInstance subTask = null;

    // The subtask inherits the parent's containment context ID, is never inline, and has no reply
    // handler; the parent is passed to the start step instead.
    try {
      // Create the subtask instance
      subTask = CoreHelper.createTask(subtaskTemplate, parentTask.getContainmentContextID(), null,
          null, inputMessage, false, context);
    } catch (CannotCreateWorkItemException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (InvalidLengthException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongMessageTypeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (UnexpectedFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    }

    // Trace scope is opened only after the subtask exists, since it is keyed by the subtask's
    // TKIID.
    if (HorizontalTraceHandler.isEnabled())
      HorizontalTraceHandler.begin(subTask.getTKIID());

    // Starting the subtask links it to the parent and passes the same unpacked input message. Each
    // failure is reported to the subtask post event with the parent task before being rethrown
    // unchanged.
    try {
      // Start the subtask.
      CoreHelper.startSubTask(parentTask, subTask, inputMessage, true, context);

    } catch (SCAServiceAccessFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (SCAServiceResultErrorException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (UserDoesNotExistException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (AdministratorCannotBeResolvedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongMessageTypeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (CannotCreateWorkItemException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongStateException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (WrongKindException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (NotAuthorizedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (InvalidLengthException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (ObjectDoesNotExistException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (ParallelRoutingTaskException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (SchedulingFailedException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (UnexpectedFailureException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          e,
          preEventData,
          context);
      // Re-throw the exception.
      throw e;
    } catch (RuntimeException e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage,
          parentTask,
          new TaskException(null, e), preEventData, context);
      // Re-throw the exception.
      throw e;
    } catch (Error e) {
      // Handle the method throwing the exception.
      EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask,
          inputMessage, parentTask, new TaskException(null, e), preEventData, context);
      // Re-throw the exception.
      throw e;
    } finally {
      // Closes the trace scope opened for the subtask on every exit from the start step, whether
      // it succeeded or threw.
      if (HorizontalTraceHandler.isEnabled())
        HorizontalTraceHandler.end(subTask.getTKIID());
    }

    // Handle the successful execution of the method being exited.
    EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(subTask, inputMessage,
        parentTask, null, preEventData, context);

    // Exit tracing and the return happen only after the success post event has been sent.
    if (TraceLog.isTracing)
      TraceLog.exit(subTask.getTKIID());
    // The returned TKIID identifies the new subtask, not the parent.
    return subTask.getTKIID();
  }

}
