package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EngineGetTypeError;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.horizontaltrace.HorizontalTraceHandler;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.ContextSetter;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.List;

public class HtmTaskManager
{
    /**
     * Creates and starts a task instance from the task template with the given
     * <code>name</code>, <code>namespace</code> and <code>validFrom</code> date.
     * If the task is not a child task of a still existing parent process,
     * it is created with PEER autonomy.
     *  
     * @param name The name of the task template.
     * @param namespace The namespace where the task template is defined.
     * @param validFrom The timestamp value which corresponds to the
     *                  <code>valid from</code> attribute of the task template.
     * @param containmentContextId The process instance to which the
     *                             affected task instance belongs.
     * @param parentContextId The activity instance, which invoked the task instance.
     * @param inputMessage The message object, processed by the task instance.
     * @param replyHandler The user reply handler object.
     * @param context The call context.
     * 
     * @return The unique identifier of the created task instance, or
     *         <code>null</code> if the parent activity is no longer running
     *         or no longer exists.
     */
    public static TKIID createAndStartTask(
        final String name,
        final String namespace,
        final UTCDate validFrom,
        final OID containmentContextId,
        final OID parentContextId,
        final Serializable inputMessage,
        final ReplyHandler replyHandler,
        final CallContext context)
        throws 
            AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            InvalidApplicationStateException,
            InvalidLengthException,
            NotAuthorizedException,
            UserDoesNotExistException,
            ObjectDoesNotExistException,
            ParallelRoutingTaskException,
            SCAServiceAccessFailureException,
            SCAServiceResultErrorException,
            SchedulingFailedException,
            UnexpectedFailureException,
            WrongKindException,
            WrongMessageTypeException,
            WrongStateException
    {
        //- apply pre-condition
        if (name == null
            || name.length() == 0
            || namespace == null
            || namespace.length() == 0
            || context == null)
        {
            Assert.precondition(
                name != null && name.length() > 0,
                "name == null || name.length() == 0");
            Assert.precondition(
                namespace != null && namespace.length() > 0,
                "namespace == null || namespace.length() == 0");
            Assert.precondition(
                context != null,
                "context != null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(
                new Object[]
                {
                    name,
                    namespace,
                    validFrom,
                    containmentContextId,
                    parentContextId
                });
        }
        
        //- start checking
        final TaskTemplate taskTemplate =
            CoreHelper.taskTemplateMethodBegin(
                name,
                namespace,
                validFrom,
                ETaskTemplateAction.CREATEANDSTARTTASK,
                CoreHelper.ECheckRequestType.ALL,
                CoreHelper.SETUP_CLASSPATH,
                context
            );
        final boolean isInlineTask = taskTemplate.getIsInline();
        
        // A task with autonomy 2 becomes a child task only if both context ids are given.
        boolean isChildTask = 
            taskTemplate.getAutonomy() == 2 
            && containmentContextId != null
            && parentContextId != null;
        // A task only stays a child task if its template defines output or fault message
        // definitions. A template with neither counts as one-way and falls back to PEER autonomy,
        // because no parent can wait for a reply that never comes.
        if (isChildTask)
        {
            // A child task needs an output or a fault message, otherwise it runs as a peer task.
            final Tom tom = context.getTom();
            List<TTaskMessageDefinition> output =
                tom.getTTaskMessageDefinitions(
                    taskTemplate.getTKTID(),
                    2);
            if (output == null
                || output.size() == 0)
            {
                // Check for a FAULT task
                List<TTaskMessageDefinition> fault = 
                    tom.getTTaskMessageDefinitions(
                        taskTemplate.getTKTID(),
                        3);
                if (fault == null
                    || fault.size() == 0)
                {
                    // From here on the task counts as a peer task. Both context ids are later
                    // reset to null, so the created task keeps no link to the process that invoked
                    // it.
                    isChildTask = false;
                    
                    // trace information
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(
                            TraceLogger.LEVEL_FINE, 
                            "Task is defined as one-way, thus the task will be created with PEER autonomy.");
                    }
                }
            }
        }
        
        // The parent lookup through the flow manager plugin runs only when the containment id is a
        // PIID. A child task whose containment id is some other OID kind skips the existence check
        // and keeps both ids.
        if (isChildTask
            && containmentContextId instanceof PIID)
        {
            FlowManagerPlugin plugin =
                CoreHelper.getBFMPlugin(context.runsInJUnitEnvironment());
            
            // Check if parent process still exists
            final boolean parentExists =
                plugin.doesParentProcessExist((PIID) containmentContextId, context);
            
            // If the parent process exists, the parent activity decides whether the call proceeds.
            // If the process is gone, the task is still created, but as a peer.
            if (parentExists)
            {
                //- check institution of this API call, if permitted on current 
                //- state of the parent activity
                try
                {
                    // Only an AIID parent can be checked for being still active. Other parent id
                    // kinds pass through without this check.
                    if (parentContextId instanceof AIID)
                    {
                        // A parent activity that is no longer running gets no task. The call
                        // returns null instead of throwing, so callers must treat a null TKIID as
                        // "ignored", not as an error.
                        if (!plugin.isParentActivityStillActive(
                            (AIID) parentContextId,
                            context))
                        {
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(
                                    TraceLogger.LEVEL_FINE, 
                                      "Parent activity "
                                    + parentContextId
                                    + "is no longer RUNNING,"
                                    + " thus the call is ignored.");
                            }
                            
                            //- return a null pointer, because this is no valid TKIID.
                            return null;
                        }
                    }
                }
                catch (ObjectDoesNotExistException xcp)
                {
                    //- apply FFDC filter for this exception
                    FFDCFilter.processException(
                        xcp, 
                        HtmTaskManager.class.getName() 
                        + ".createAndStartTask",
                        "2582", 
                        HtmTaskManager.class,
                        new Object[]
                        {
                            name,
                            namespace,
                            validFrom,
                            containmentContextId,
                            parentContextId,
                            context
                        });
                    
                    //- trace
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(
                            TraceLogger.LEVEL_FINE, 
                              "Parent activity "
                            + parentContextId
                            + "does no longer exist,"
                            + " thus the call is ignored.");
                    }
                    
                    // A vanished parent activity is handled like an inactive one: the failure is
                    // only recorded through FFDC and the call returns null. The exception is not
                    // passed to the caller.
                    return null;
                }
            }
            else
            {
                // A missing parent process does not fail the call. The task is created with PEER
                // autonomy, and both context ids are cleared further down.
                isChildTask = false;
                
                // trace information
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINE, 
                          "Parent process "
                        + parentContextId
                        + "is not found,"
                        + " thus the task will be created with PEER autonomy.");
                }
            }
        }

        //- reset ids if the task is not a child task
        final OID actualContainmentContextId = 
            isChildTask ? containmentContextId : null;
        // Passing null ids for peer tasks keeps a stale parent reference from being stored on a
        // task that is not a child.
        final OID actualParentContextId = 
            isChildTask ? parentContextId : null;
        
        // The pre-event data is created once, before creation starts. Every post-event call below
        // must get this same object, so that each outcome, success or failure, pairs with exactly
        // one pre-event.
        final EventManager.APIEventPreData preEventData = 
            EventManager.getInstance().handleAPIEventPreCreateAndStartTask(
                taskTemplate, 
                inputMessage, 
                replyHandler,
                context);
        
        TaskInstance task = null;
        try
        {
            // If createTask throws, task is still null. The post-event handler therefore receives
            // a null task on these failure paths.
            task = CoreHelper.createTask(
                taskTemplate,
                actualContainmentContextId,
                actualParentContextId,
                replyHandler,
                inputMessage,
                isInlineTask,
                context);
        }
        catch (CannotCreateWorkItemException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (WrongMessageTypeException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        
        // Horizontal tracing begins only after the task exists, because it is keyed by the new
        // TKIID. The finally block below ends it for every outcome of the start phase.
        if (HorizontalTraceHandler.isEnabled())
        {
            HorizontalTraceHandler.begin(task.getTKIID());
        }
        // Each catch clause reports the failure through a post-event and then rethrows the
        // original exception unchanged. The callers still see the declared checked exception
        // types.
        try
        {
            //- set child task flag on the created task
            task.setIsChild(isChildTask);
            
            // For a child task invoked by an activity, inform the flow manager
            if (isChildTask
                && parentContextId instanceof AIID)
            {
                FlowManagerPlugin plugin =
                    CoreHelper.getBFMPlugin(context.runsInJUnitEnvironment());
                // The flow manager is told the new task id only for child tasks with an AIID
                // parent. Peer tasks never register with the parent activity.
                plugin.setInvokedTaskIdForStandaloneTasks(
                    task, 
                    (AIID) parentContextId, 
                    context);
            }
            // The task is started asynchronously right after creation. Any failure in this phase
            // still leads to the post-event and then the rethrow.
            CoreHelper.startTask(
                task,
                null,
                null,
                CoreHelper.START_ASYNC,
                true,
                context);
            
            //- reset parent context id
            if (!isChildTask)
            {
                // This runs again after start for peer tasks, so no parent context id is left on
                // the task once startTask returns.
                task.setParentContextID(null);
            }
        }
        catch (UserDoesNotExistException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (AdministratorCannotBeResolvedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (WrongMessageTypeException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (CannotCreateWorkItemException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (SCAServiceAccessFailureException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (SCAServiceResultErrorException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (ParallelRoutingTaskException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (SchedulingFailedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (RuntimeException e)
        {
            // Runtime exceptions are wrapped in a TaskException only for the event. The caller
            // still receives the original unchecked exception.
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                new TaskException(
                    null,
                    e),
                preEventData,
                context);
            
            //- determine if this was an ibm BPE EngineGetTypeError
            if (e instanceof EngineGetTypeError)
            {
                CoreHelper.logNLSMessage(
                    MessageLogger.TYPE_ERROR,
                    "Core.ApplicationDataNotFound",
                    new Object [] { taskTemplate.getApplicationName() },
                    null);
            }
            
            throw e;
        }
        catch (Error e)
        {
            // Errors are reported to the event manager the same way as runtime exceptions, and
            // then rethrown unchanged.
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputMessage, 
                replyHandler,
                new TaskException(
                    null,
                    e),
                preEventData,
                context);
            throw e;
        }
        finally
        {
            if (HorizontalTraceHandler.isEnabled())
            {
                HorizontalTraceHandler.end(task.getTKIID());
            }
        }
        
        // The success post-event carries a null exception. It is sent only after tracing has ended
        // and the task has been fully started.
        EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
            task, 
            inputMessage, 
            replyHandler,
            null,
            preEventData,
            context);
        
        //- exit
        if (TraceLog.isTracing)
        {
            TraceLog.exit(task.getTKIID());
        }
        
        //- operation terminated
        return task.getTKIID();
    }

    /**
     * Creates and starts a task instance from the given task model.
     *  
     * @param taskModel The task model.
     * @param applicationName The name of the application data associated with the task.
     * @param parentActivityId The parent context of the task instance.
     * @param inputMessage The wrapped message object, processed by the task instance.
     * @param replyHandlerWrapper The wrapped user reply handler object.
     * @param context The call context.
     * 
     * @return The unique identifier of the created task instance.
     */
    public static TKIID createAndStartTask(
        final TaskModel taskModel,
        final String applicationName,
        final ACOID parentActivityId,
        final ClientObjectWrapper inputMessage,
        final ReplyHandlerWrapper replyHandlerWrapper,
        final CallContext context)
        throws 
            AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            InvalidLengthException,
            NotAuthorizedException,
            UserDoesNotExistException,
            ObjectDoesNotExistException,
            ParallelRoutingTaskException,
            SchedulingFailedException,
            TaskDeploymentException, 
            TELValidationException,
            UnexpectedFailureException,
            WrongMessageTypeException
    {
        //- apply pre-condition
        if (taskModel == null
            || parentActivityId == null
            || context == null)
        {
            // Unlike the template-based variant, a missing application name is not a precondition
            // failure here. Only the model, the parent activity id and the context must be
            // present.
            Assert.precondition(
                taskModel != null,
                "model is null");
            Assert.precondition(
                parentActivityId != null,
                "parentContextID is null");
            Assert.precondition(
                context != null,
                "context is null");
        }

        //- trace entry
        if (TraceLog.isTracing)
        {
            TraceLog.entry(
                applicationName, 
                parentActivityId);
        }
        
        final Tom tom = context.getTom();

        //- check if app component is allowed
        CoreHelper.applicationComponentMethodBegin(
            taskModel,
            11001,
            CoreHelper.CHECK_REQUEST,
            context);
        
        //- setup classpath
        ContextSetter.setClasspath(applicationName, context);
        
        //- un-wrap input object
        final Serializable inputO = CoreHelper.unpackClientObjectWrapper(inputMessage);
        
        //- un-wrap reply handler object
        final ReplyHandler replyHandlerO = CoreHelper.unpackReplyHandlerWrapper(replyHandlerWrapper);
        
        final EventManager.APIEventPreData preEventData = 
            EventManager.getInstance().handleAPIEventPreCreateAndStartTask(
                taskModel, 
                applicationName,
                inputO, 
                replyHandlerO,
                context);
        
        TaskInstance task = null;
        try
        {
            // The first argument is null because this variant has no stored task template. The
            // task is built from the model and the application name instead.
            task = CoreHelper.createTask(
                null,
                taskModel,
                applicationName,
                parentActivityId,
                inputO,
                replyHandlerO,
                context);
        }
        catch (CannotCreateWorkItemException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (TaskDeploymentException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (TELValidationException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (WrongMessageTypeException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        
        if (HorizontalTraceHandler.isEnabled())
        {
            HorizontalTraceHandler.begin(task.getTKIID());
        }
        try
        {
            // Cache visibility is turned on only around startTask, so that the start sees the task
            // that was just created through the model. It is switched off again on normal
            // completion.
            tom.setCacheVisibility(true);

            CoreHelper.startTask(
                task,
                null,
                null,
                CoreHelper.START_ASYNC,
                true,
                context);
            
            tom.setCacheVisibility(false);
        }
        catch (SCAServiceAccessFailureException e)
        {
            FFDCFilter.processException(
                e, 
                HtmTaskManager.class.getName() + ".createAndStartTask",
                "2165", 
                HtmTaskManager.class,
                new Object[]
                {
                    task
                });
            
            //- this case is not possible
            Assert.assertion(
                false,
                "Invalid exception");
        }
        catch (SCAServiceResultErrorException e)
        {
            FFDCFilter.processException(
                e, 
                HtmTaskManager.class.getName() + ".createAndStartTask",
                "2168", 
                HtmTaskManager.class,
                new Object[]
                {
                    task
                });
            
            //- this case is not possible
            Assert.assertion(
                false,
                "Invalid exception");
        }
        catch (UserDoesNotExistException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (AdministratorCannotBeResolvedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (WrongMessageTypeException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (CannotCreateWorkItemException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (ParallelRoutingTaskException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (SchedulingFailedException e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                e,
                preEventData,
                context);
            throw e;
        }
        catch (RuntimeException e)
        {
            // Runtime exceptions are handled the same way as in the template-based variant, except
            // that the logged application name is the one passed in as a parameter.
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                new TaskException(
                    null,
                    e),
                preEventData,
                context);
            
            //- determine if this was an ibm BPE EngineGetTypeError
            if (e instanceof EngineGetTypeError)
            {
                CoreHelper.logNLSMessage(
                    MessageLogger.TYPE_ERROR,
                    "Core.ApplicationDataNotFound",
                    new Object [] { applicationName },
                    null);
            }
            
            throw e;
        }
        catch (Error e)
        {
            EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
                task, 
                inputO, 
                replyHandlerO,
                new TaskException(
                    null,
                    e),
                preEventData,
                context);
            throw e;
        }
        finally
        {
            // Task is never null here, because a failed createTask rethrows before this try block
            // is entered.
            if (HorizontalTraceHandler.isEnabled())
            {
                HorizontalTraceHandler.end(task.getTKIID());
            }
        }
        
        EventManager.getInstance().handleAPIEventPostCreateAndStartTask(
            task, 
            inputO, 
            replyHandlerO,
            null,
            preEventData,
            context);
        
        //- exit
        if (TraceLog.isTracing)
        {
            TraceLog.exit(task.getTKIID());
        }
        
        //- operation terminated
        return task.getTKIID();
    }
}
