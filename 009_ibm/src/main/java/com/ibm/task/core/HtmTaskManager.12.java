package com.ibm.task.core;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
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
import com.ibm.task.api.PropertyVetoException;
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
import com.ibm.task.core.scheduler.TimerPolicy;
import com.ibm.task.database.TaskImpl;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.horizontaltrace.HorizontalTraceHandler;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;

public class HtmTaskManager {

    /**
     * Replaces the output message of a task. The pre-event is raised before the update and exactly
     * one post-event follows, carrying the exception on failure or null on success.
     */
    public static void setOutputMessage(TKIID tkiid, ClientObjectWrapper outputMessageCOW, CallContext context)
            throws ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, WrongKindException, WrongMessageTypeException, WrongStateException {
        if (tkiid == null || outputMessageCOW == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(outputMessageCOW != null, "outputMessageCOW is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(tkiid);

        TaskInstance taskInstance = null;
        try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETOUTPUTMESSAGE,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            // Only the top-level check can raise this here, and it is treated as impossible; if
            // the assertion does not throw, taskInstance stays null and the next steps fail on it.
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".setOutputMessage", "6863",
                    HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }
        Serializable outputMessage = CoreHelper.unpackClientObjectWrapper(outputMessageCOW);
        // The pre-event data is passed to every post-event call so that the post handler can pair
        // itself with this pre-event.
        final EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetOutputMessage(
                taskInstance, outputMessage, context);
        try {
            CoreHelper.setOutputMessage(taskInstance, outputMessage, context);
            // The observer is notified only after the message was stored; a failure in storing
            // skips the notification.
            EventManager.getInstance().handleObserverEventTaskOutputMessageUpdated(taskInstance, context);
        } catch (UnexpectedFailureException ex) {
            EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, ex, preEventData, context);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, ex, preEventData, context);
            throw ex;
        } catch (RuntimeException ex) {
            EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, new TaskException(null, ex),
                    preEventData, context);
            throw ex;
        } catch (Error ex) {
            EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, new TaskException(null, ex),
                    preEventData, context);
            throw ex;
        }
        EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, null, preEventData, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Marks a task read or unread for the caller. Kind and state failures from loading the task
     * are reported as UnexpectedFailureException rather than passed on.
     */
    public static void setTaskRead(TKIID tkiid, boolean taskRead, CallContext context)
            throws ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException {
        if (TraceLog.isTracing)
            TraceLog.entry(tkiid, Boolean.toString(taskRead));

        TaskInstance taskInstance = null;
        try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETTASKREAD,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".setTaskRead", "6935",
                    HtmTaskManager.class, new Object[] { tkiid });
            throw new UnexpectedFailureException(null, ex);
        } catch (WrongKindException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".setTaskRead", "6938",
                    HtmTaskManager.class, new Object[] { tkiid });
            throw new UnexpectedFailureException(null, ex);
        } catch (WrongStateException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".setTaskRead", "6941",
                    HtmTaskManager.class, new Object[] { tkiid });
            throw new UnexpectedFailureException(null, ex);
        }
        final EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetTaskRead(
                taskInstance, taskRead, context);
        // Only UnexpectedFailureException gets a failure post-event; an unchecked exception here
        // leaves the pre-event without a matching post-event.
        try {
            setTaskRead(taskInstance, taskRead, context);
        } catch (UnexpectedFailureException ex) {
            EventManager.getInstance()
                    .handleAPIEventPostSetTaskRead(taskInstance, taskRead, ex, preEventData, context);
            throw ex;
        }
        EventManager.getInstance().handleAPIEventPostSetTaskRead(taskInstance, taskRead, null, preEventData, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Writes the read flag through a TaskUpdateManager and maps every update failure to
     * UnexpectedFailureException.
     */
    private static void setTaskRead(TaskInstance taskInstance, boolean taskRead, CallContext context)
            throws UnexpectedFailureException {
        if (taskInstance == null || context == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(context != null, "context is null");
        }

        // The caller must already hold the task with an update lock; taskMethodBegin is called
        // with true in the public setTaskRead, which is the path that satisfies this.
        if (!taskInstance.isForUpdate())
            Assert.precondition(false, "taskInstance does not have an Update lock");

        if (TraceLog.isTracing)
            TraceLog.entry(taskInstance.getTKIID(), Boolean.toString(taskRead));

        // The update runs only when the stored read flag differs from the requested one, so
        // setting the current value writes nothing and fires no update.
        if (taskInstance.getIsRead() != taskRead) {
            TaskImpl taskImpl = new TaskImpl(taskInstance.getTKIID());
            taskImpl.setRead(taskRead);
            try {
                TaskUpdateManager taskUpdateManager = new TaskUpdateManager(taskInstance, context);
                // The TaskImpl carries only the read flag, so the update changes no other task
                // property.
                taskUpdateManager.update(taskImpl, false);
            } catch (InvalidLengthException iles) {
                FFDCFilter
                        .processException(iles, HtmTaskManager.class.getName() + ".setTaskRead", "7002",
                                HtmTaskManager.class, new Object[] { taskInstance, taskImpl });
                throw new UnexpectedFailureException(new Object[0], iles);
            } catch (PropertyVetoException pves) {
                FFDCFilter
                        .processException(pves, HtmTaskManager.class.getName() + ".setTaskRead", "7005",
                                HtmTaskManager.class, new Object[] { taskInstance, taskImpl });
                throw new UnexpectedFailureException(new Object[0], pves);
            } catch (UnexpectedFailureException ufes) {
                FFDCFilter
                        .processException(ufes, HtmTaskManager.class.getName() + ".setTaskRead", "7008",
                                HtmTaskManager.class, new Object[] { taskInstance, taskImpl });
                throw new UnexpectedFailureException(new Object[0], ufes);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Starts a task asynchronously, optionally with an input message and a reply handler. Each
     * failure raises the post-start event with the exception and then rethrows it.
     */
    public static void startTask(TKIID tkiid, ClientObjectWrapper inputMessageCOW,
            ReplyHandlerWrapper replyHandlerWrapper, CallContext context)
            throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException,
            InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
            ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
            UnexpectedFailureException, WrongKindException, WrongMessageTypeException, WrongStateException,
            SchedulingFailedException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(tkiid);

        TaskInstance task = null;
        try {
            task = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.STARTTASK,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".startTask", "7080", HtmTaskManager.class,
                    new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }
        // The input message and reply handler are unpacked before the pre-event so the event sees
        // the same objects that the start uses.
        Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);
        final ReplyHandler replyHandler = CoreHelper.unpackReplyHandlerWrapper(replyHandlerWrapper);
        final EventManager.APIEventPreData preEventData = EventManager.getInstance()
                .handleAPIEventPreStartTask(task, inputMessage, replyHandler, context);
        // Horizontal tracing is opened here and closed in the finally block, so it ends on both
        // success and failure. The enabled flag is read again at the end, so if it changes in
        // between, begin and end may not pair.
        if (HorizontalTraceHandler.isEnabled())
            HorizontalTraceHandler.begin(tkiid);
        try {
            // The identity check compares references, so it holds only when the task's top TKIID
            // is the same object as the passed identifier, not merely equal to it. The
            // containment-context rewrite runs only for a top-level task that belongs to a process
            // (its containment context is a PIID).
            if (task.getTopTKIID() == tkiid && task.getContainmentContextID() instanceof PIID) {
                // Change containment context of all the Inactive tasks belonging
                // to the process.
                final ApplicationComponent htm = context.getTom().getApplicationComponent("HTM");
                final ACOID htmACOID = htm.getACOID();
                CoreHelper.replaceContmtCtxIDsForInactiveTasks(task, htmACOID, context);
            }
            // The task is started asynchronously.
            final int pollingTimeInSeconds = CoreHelper.START_ASYNC;
            CoreHelper.startTask(task, replyHandler, inputMessage, pollingTimeInSeconds, true, context);
        } catch (UserDoesNotExistException ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler, ex, preEventData,
                    context);
            throw ex;
        } catch (NotAuthorizedException ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler, ex, preEventData,
                    context);
            throw ex;
        } catch (ParallelRoutingTaskException ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler, ex, preEventData,
                    context);
            throw ex;
        } catch (SchedulingFailedException ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler, ex, preEventData,
                    context);
            throw ex;
        } catch (RuntimeException ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler,
                    new TaskException(null, ex), preEventData, context);
            throw ex;
        } catch (Error ex) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler,
                    new TaskException(null, ex), preEventData, context);
            throw ex;
        } finally {
            if (HorizontalTraceHandler.isEnabled())
                HorizontalTraceHandler.end(tkiid);
        }
        EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, replyHandler, null, preEventData,
                context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Starts subTkiid as a subtask of parentTkiid. Both tasks are locked for update, the parent
     * first.
     */
    public static void startTaskAsSubtask(TKIID parentTkiid, TKIID subTkiid, ClientObjectWrapper inputMessageCOW,
            CallContext context) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
            CannotCreateWorkItemException, InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException,
            SubTasksNotSupportedException, UnexpectedFailureException, WrongMessageTypeException, WrongKindException,
            WrongStateException {

        if (parentTkiid == null || subTkiid == null || context == null) {
            Assert.precondition(parentTkiid != null, "parentTkiid is null");
            Assert.precondition(subTkiid != null, "subTkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { parentTkiid, subTkiid, inputMessageCOW });

        TaskInstance parentTask = null;
        try {
            // The parent is loaded with no request-type checks and without setting up the
            // classpath; only the subtask, loaded next, gets the classpath set up for message
            // handling.
            parentTask = CoreHelper.taskMethodBegin(parentTkiid, true, ETaskInstanceAction.STARTTASKASSUBTASK,
                    CoreHelper.ECheckRequestType.NONE, CoreHelper.DONT_SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".startTaskAsSubtask", "7199",
                    HtmTaskManager.class, new Object[] { parentTkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        // The parent is checked for subtask support before the subtask is loaded, so a parent that
        // rejects subtasks never locks or touches the subtask.
        if (!parentTask.getSupportsSubTask())
            throw new SubTasksNotSupportedException(new Object[] { parentTask.getName() });

        TaskInstance subTask = null;
        try {
            subTask = CoreHelper.taskMethodBegin(subTkiid, true, ETaskInstanceAction.STARTTASKASSUBTASK,
                    CoreHelper.ECheckRequestType.NONE, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".startTaskAsSubtask", "7218",
                    HtmTaskManager.class, new Object[] { subTkiid, context });
            Assert.assertion(false, "Invalid exception");
        }
        Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);
        final EventManager.APIEventPreData preEventData = EventManager.getInstance()
                .handleAPIEventPreStartTaskAsSubTask(subTask, parentTask, inputMessage, context);
        // The trace is keyed by the subtask's id, not the parent's.
        if (HorizontalTraceHandler.isEnabled())
            HorizontalTraceHandler.begin(subTask.getTKIID());
        try {
            // The pre-event and post-event describe the subtask, with the parent as context.
            CoreHelper.startSubTask(parentTask, subTask, inputMessage, true, context);
        } catch (SCAServiceAccessFailureException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (SCAServiceResultErrorException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (AdministratorCannotBeResolvedException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (InvalidLengthException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (ParallelRoutingTaskException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (SchedulingFailedException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, ex,
                    preEventData, context);
            throw ex;
        } catch (RuntimeException ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage,
                    new TaskException(null, ex), preEventData, context);
            throw ex;
        } catch (Error ex) {
            EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage,
                    new TaskException(null, ex), preEventData, context);
            throw ex;
        } finally {
            if (HorizontalTraceHandler.isEnabled())
                HorizontalTraceHandler.end(subTask.getTKIID());
        }
        EventManager.getInstance().handleAPIEventPostStartTaskAsSubTask(subTask, parentTask, inputMessage, null,
                preEventData, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Starts a task template after the authorization and state checks done by
     * taskTemplateMethodBegin. No events are raised for template state changes.
     */
    public static void startTaskTemplate(TaskTemplate taskTemplate, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException {
        if (taskTemplate == null || context == null) {
            Assert.precondition(taskTemplate != null, "taskTemplate is null");
            Assert.precondition(context != null, "context != null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(taskTemplate.traceString(), context);

        try {
            CoreHelper.taskTemplateMethodBegin(taskTemplate, ETaskTemplateAction.STARTTEMPLATE,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (InvalidApplicationStateException ex) {
            // An invalid application state is not expected for a template action, so it is
            // recorded and asserted.
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".startTaskTemplate", "7320",
                    HtmTaskManager.class, new Object[] { taskTemplate, context });
            Assert.assertion(false, "Unexpected exception");
        }

        TaskTemplateStateManager.startTemplate(taskTemplate, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Stops a task template after the same checks as the start path.
     */
    public static void stopTaskTemplate(TaskTemplate taskTemplate, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException {
        if (taskTemplate == null || context == null) {
            Assert.precondition(taskTemplate != null, "taskTemplate != null");
            Assert.precondition(context != null, "context != null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(taskTemplate.traceString(), context);

        try {
            CoreHelper.taskTemplateMethodBegin(taskTemplate, ETaskTemplateAction.STOPTEMPLATE,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (InvalidApplicationStateException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".stopTaskTemplate", "7359",
                    HtmTaskManager.class, new Object[] { taskTemplate, context });
            Assert.assertion(false, "Unexpected exception");
        }
        TaskTemplateStateManager.stopTemplate(taskTemplate, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Suspends a task until it is resumed explicitly; no timer is scheduled for automatic
     * resumption.
     */
    public static void suspend(TKIID tkiid, CallContext context)
            throws ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, WrongKindException, WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(tkiid);

        TaskInstance taskInstance = null;
        try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SUSPEND,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException ex) {
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".suspend", "7407", HtmTaskManager.class,
                    new Object[] { tkiid, context });
            // A non-top-level task is reported as an unexpected failure rather than asserted,
            // unlike the start paths.
            throw new UnexpectedFailureException(new Object[0], ex);
        }
        final EventManager.APIEventPreData preEventData = EventManager.getInstance()
                .handleAPIEventPreSuspendTask(taskInstance, context);
        try {
            // Suspend without a timer action on resumption.
            CoreHelper.suspend(taskInstance, new TimerPolicy() {

                public void run(TaskInstance taskInstance, CallContext callContext) {
                }

                @Override
                public String toString() {
                    return null;
                }

            }, context);
        } catch (SchedulingFailedException ex) {
            // A SchedulingFailedException is not expected because no timer is scheduled, so it is
            // recorded for diagnosis.
            FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".suspend", "7423", HtmTaskManager.class,
                    new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostSuspendTask(taskInstance, ex, preEventData, context);
            // If the assertion does not throw, execution falls through to the success post-event
            // below, so the post-event handler runs twice for this task: once with the exception
            // and once with null.
            Assert.assertion(false,
                    "Invalid code path: SchedulingFailedException shouldn't have been thrown");
        } catch (UnexpectedFailureException ex) {
            EventManager.getInstance().handleAPIEventPostSuspendTask(taskInstance, ex, preEventData, context);
            throw ex;
        } catch (RuntimeException ex) {
            // This wraps with the single-argument TaskException constructor, whereas the other
            // methods pass null message arguments.
            EventManager.getInstance()
                    .handleAPIEventPostSuspendTask(taskInstance, new TaskException(ex), preEventData, context);
            throw ex;
        } catch (Error ex) {
            EventManager.getInstance()
                    .handleAPIEventPostSuspendTask(taskInstance, new TaskException(ex), preEventData, context);
            throw ex;
        }
        EventManager.getInstance()
                .handleAPIEventPostSuspendTask(taskInstance, null, preEventData, context);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

}
