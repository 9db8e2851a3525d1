package com.ibm.task.core;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.spi.APIEventHandlerPlugin;
import com.ibm.task.spi.APIEventHandlerPlugin2;
import com.ibm.task.util.ObjectFactory;

import java.io.Serializable;

/** <p>
  *  This class offers methods to call the various APIEventHandler plugins.
  *  These calls consist of pre-event calls, which look up the plugin and
  *  return the data shared with the post-event call
  *  (e.g. {@code handleAPIEventPreCreateTask}), and post-event calls,
  *  which make use of that data
  *  (e.g. {@code handleAPIEventPostCreateTask}).
  */
public final class EventManager {

    // GENERAL APPROACH ---------------------------------------------
    
    // -- for each public API interface <TYPE>
    
    // -- a pre-event method is provided:
    // public APIEventPreData handleAPIEventPre<TYPE>(parameter)
    //   -> looks up plugin
    //   -> returns APIEventPreData    
    // -- a post-event method is provided:
    // public void handleAPIEventPost<TYPE>(parameter, APIEventPreData, context)
    //   -> makes use of APIEventPreData.getEventHandler()

    // -- common behaviour of pre-event method:
    // (1) exit, if no APIEventHandler-plugin found
    //     (return null pre-data)
    // (2) call the plugin-method
    // (3) create APIEventPreData and return it

    // -- common behaviour of post-event method
    // (1) exit, if parPreEventData is null
    // (2) exit, if no APIEventHandler found
    // (3) call method of plugin
    // (4) trace method call

    // -- exception handling in pre-event methods:
    // - all exceptions raised by plugin are caught
    // - re-throw this exception if it is an instance of ApplicationVetoException
    // - otherwise pass it to logAndTraceAndRethrowInterfaceException

    // -- exception handling in post-event methods:
    // - all exceptions raised by plugin (incl. ApplicationVetoException)
    //   are passed to logAndTraceAndRethrowInterfaceException

    // --------------------------------------------------------------
    
    // --- public API -----------------------------------------------
    /** <p>
      *  This method calls the post-event handler.
      *
      *  @param parNewTask the newly created task
      *  @param parInputMessage the optional input message data
      *  @param parTaskException any TaskException that was caught
      *                           and needs to be propagated to the 
      *                           listeners too.
      *  @param parPreEventData the context between the pre and post methods
      *  @param context the invocation context
      */
    public void handleAPIEventPostCreateAndCallTask(
        final TaskInstance parNewTask,
        final Serializable parInputMessage,
        final TaskException parTaskException,
        final APIEventPreData parPreEventData,
        final CallContext context)    
    {
        // parPreEventData may be null, which means no plugin was found in the pre-event call. Only
        // the context is required, because it is needed to build the task wrapper.
        Assert.precondition(context != null, "context is null");
        
        // The entry and exit traces are guarded by isTracing, so no trace arguments are evaluated
        // when tracing is off.
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry(parPreEventData);

        // exit, if no EventData is given
        if (parPreEventData != null)
        {
            // exit, if no APIEventHandler-plugin found
            APIEventHandlerPlugin curAPIEvtHdlr = 
                    parPreEventData.getEventHandler();
            // The handler is taken from the pre-event data and not looked up again, so the
            // post-event call always reaches the same plugin instance that saw the pre-event call.
            if (curAPIEvtHdlr != null)
            {
                // Now create the local objects                              
                Task tmpTaskObj;
                // When creation failed there is no task instance, so the plugin receives a null
                // Task together with parTaskException. The task name in the trace below is
                // likewise traced as null.
                if (parNewTask == null)
                    // no task has been created
                    tmpTaskObj = null;
                else
                    tmpTaskObj = 
                        ObjectFactory.createTask(context.getTom(), parNewTask);
                try
                {
                    // call plugin method
                    curAPIEvtHdlr.postCreateAndCallTask(
                        tmpTaskObj,
                        parPreEventData.getTaskModel(),
                        parPreEventData.getTemplate(),
                        parInputMessage,
                        parTaskException);
                }
                catch (Throwable parUnexpectedError)
                {
                    // The plugin ran after creation had already been attempted, so a veto here has
                    // no special meaning: unlike the pre-event methods, ApplicationVetoException
                    // is not rethrown as a veto and goes through the generic handler like any
                    // other error.
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }     
                // The trace is written only after the plugin call has completed. If the error
                // handler throws, this trace is skipped.
                if (CoreBasicTraceLogger.isTracing)
                {
                    String tmpTaskName = null;
                    if (parNewTask != null)
                        tmpTaskName = parNewTask.getName(); 
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                        "API Event Handler POST CREATE AND CALL TASK '" +
                        curAPIEvtHdlr + 
                        "' for task '" + 
                        tmpTaskName + 
                        "' called");
                }
            }  
        }
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit();
    }
    
    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTaskModel the task model used for task creation
      *  @param applicationName the name of the application
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateAndStartTask(
        final TaskModel parTaskModel,
        final String applicationName,
        final Serializable parInputMessage,
        final ReplyHandler parReplyHandler,
        final CallContext context) throws ApplicationVetoException
    {
        Assert.precondition(parTaskModel != null, "TaskModel is null");
        // The plugin lookup uses the TTask of the model together with applicationName, so a model
        // without a TTask cannot be resolved to a handler.
        Assert.precondition(parTaskModel.getTTask() != null, 
            "TaskModel.TTask is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template in
        //   task model
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(
            parTaskModel.getTTask(), 
            applicationName, 
            context.getTom()); 

        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            // Throwable is caught so that no plugin failure can leave this method unprocessed.
            // Only an ApplicationVetoException passes through unchanged, which lets the plugin
            // stop task creation before it happens.
            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateAndStartTask(
                    parTaskModel, 
                    null, 
                    parInputMessage, 
                    parReplyHandler);
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    // Everything that is not a veto, including Errors and runtime exceptions
                    // raised inside the plugin, is handed to
                    // logAndTraceAndRethrowInterfaceException. If that method returns without
                    // throwing, execution continues and pre-event data is still built for the
                    // post-event call.
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
                
            // create new EventData
            //  - set plugin
            //  - set task model
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                parTaskModel, 
                null, 
                null);
            
            if (CoreBasicTraceLogger.isTracing)
            {
                // The task model is concatenated into the message through its toString. That call
                // runs only when tracing is enabled.
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE AND START TASK '" + 
                    curAPIEvtHdlr + 
                    "' for task model '" + 
                    parTaskModel + 
                    "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        // This is null whenever no plugin was configured. Callers should pass it unchanged to the
        // matching post-event method, which then does nothing.
        return retAPIData;
    }
    
    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTemplate the task template used for task creation
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateAndStartTask(
        final TaskTemplate parTemplate,           
        final Serializable parInputMessage,       
        final ReplyHandler parReplyHandler,
        final CallContext context) throws ApplicationVetoException
    {
        // The assertions run only when something is null, so they fail on exactly the same inputs
        // as calling them unconditionally; the outer test only saves the two calls on the normal
        // path.
        if( parTemplate == null || context == null )
        {
            Assert.precondition(parTemplate != null, "task template is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template
        APIEventHandlerPlugin curAPIEvtHdlr = 
            getAPIEventHandlerPlugin(parTemplate, context.getTom());

        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            // This object is shared between the API-plugin pre- and
            // post-event calls
            com.ibm.task.api.TaskTemplate tmpTaskTemplateObj = 
                ObjectFactory.createTaskTemplate(
                    context.getTom(), parTemplate);

            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateAndStartTask(
                     null, 
                     tmpTaskTemplateObj, 
                     parInputMessage, 
                     parReplyHandler);
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
                
            // create new EventData
            //  - set plugin
            //  - set template
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                null, 
                tmpTaskTemplateObj, 
                null);
            
            if (CoreBasicTraceLogger.isTracing)
            {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE AND START TASK '" + 
                    curAPIEvtHdlr + 
                    "' for template '" + 
                    parTemplate.getName() + "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        return retAPIData;
    }
    
    /** <p>
      *  This method calls the post-event handler.
      *
      *  @param parNewTask the newly created task
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param parTaskException any TaskException that was caught
      *                           and needs to be propagated to the 
      *                           listeners too.
      *  @param parPreEventData the context between the pre and post methods
      *  @param context the invocation context
      */
    public void handleAPIEventPostCreateAndStartTask(
        final TaskInstance parNewTask,
        final Serializable parInputMessage,
        final ReplyHandler parReplyHandler,
        final TaskException parTaskException,
        final APIEventPreData parPreEventData,
        final CallContext context)    
    {
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry(parPreEventData);

        // exit, if no EventData is given
        if (parPreEventData != null)
        {
            // exit, if no APIEventHandler-plugin found
            APIEventHandlerPlugin curAPIEvtHdlr = 
                    parPreEventData.getEventHandler();
            if (curAPIEvtHdlr != null)
            {
                // Now create the local objects                              
                Task tmpTaskObj;
                if (parNewTask == null)
                    // no task has been created
                    tmpTaskObj = null;
                else
                    tmpTaskObj = 
                        ObjectFactory.createTask(context.getTom(), parNewTask);
                try
                {
                    // call plugin method
                    curAPIEvtHdlr.postCreateAndStartTask(
                        tmpTaskObj,
                        parPreEventData.getTaskModel(),
                        parPreEventData.getTemplate(),
                        parInputMessage,
                        parReplyHandler,
                        parTaskException);
                }
                catch (Throwable parUnexpectedError)
                {
                    // As in the other post-event handlers, a veto thrown at this point is not
                    // passed through as a veto, because the task has already been created or
                    // creation has already failed.
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }     
                if (CoreBasicTraceLogger.isTracing)
                {
                    String tmpTaskName = null;
                    if (parNewTask != null)
                        tmpTaskName = parNewTask.getName(); 
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                        "API Event Handler POST CREATE AND START TASK '" +
                        curAPIEvtHdlr + 
                        "' for task '" + 
                        tmpTaskName + 
                        "' called");
                }
            }  
        }
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit();
    }
    
    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTaskModel the task model used for task creation
      *  @param applicationName the name of the application
      *  @param parInputMessage the optional input message data
      *  @param parParentTask parent task object
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateAndStartTaskAsSubTask(
        final TaskModel parTaskModel,
        final String applicationName,
        final Serializable parInputMessage,
        final TaskInstance parParentTask,
        final CallContext context) throws ApplicationVetoException
    {
        Assert.precondition(parTaskModel != null, "TaskModel is null");
        Assert.precondition(parTaskModel.getTTask() != null, 
            "TaskModel.TTask is null");
        // The parent task is required, since a subtask event without a parent task cannot be
        // handed to the plugin.
        Assert.precondition(parParentTask != null, "Parent Task is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template in
        //   task model
        APIEventHandlerPlugin curAPIEvtHdlr = 
            getAPIEventHandlerPlugin(parTaskModel.getTTask(),
                    applicationName,
                    context.getTom()); 

        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            // Unlike the new task, the parent task always exists because it is asserted non-null,
            // so its wrapper is built unconditionally before the plugin is called.
            Task tmpParentTaskObj = 
                    ObjectFactory.createTask(
                        context.getTom(), parParentTask);
            
            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateAndStartTaskAsSubTask(
                    parTaskModel,
                    null, 
                    tmpParentTaskObj, 
                    parInputMessage);
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
            
            // create new EventData
            //  - set plugin
            //  - set task model
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                parTaskModel, 
                null, 
                null);
            
            if (CoreBasicTraceLogger.isTracing)
            {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE AND START TASK AS SUBTASK '"+ 
                    curAPIEvtHdlr + 
                    "' for task model '" + 
                    parTaskModel +
                    "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        return retAPIData;
    }
    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTemplate the task template used for task creation
      *  @param parInputMessage the optional input message data
      *  @param parParentTask parent task object
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateAndStartTaskAsSubTask(
        final TaskTemplate parTemplate,           
        final Serializable parInputMessage,       
        final TaskInstance parParentTask,
        final CallContext context) throws ApplicationVetoException
    {
        Assert.precondition(parTemplate != null, "task template is null");
        Assert.precondition(parParentTask != null, "Parent Task is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template
        APIEventHandlerPlugin curAPIEvtHdlr = 
            getAPIEventHandlerPlugin(parTemplate, context.getTom());

        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            // This object is shared between the API-plugin pre- and
            // post-event calls
            com.ibm.task.api.TaskTemplate tmpTaskTemplateObj = 
                ObjectFactory.createTaskTemplate(
                    context.getTom(), parTemplate);
            Task tmpParentTaskObj = 
                    ObjectFactory.createTask(
                        context.getTom(), parParentTask);
            
            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateAndStartTaskAsSubTask(
                    null, 
                    tmpTaskTemplateObj, 
                    tmpParentTaskObj, 
                    parInputMessage);
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
            
            // create new EventData
            //  - set plugin
            //  - set template
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                null, 
                tmpTaskTemplateObj, 
                null);
            
            if (CoreBasicTraceLogger.isTracing)
            {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE AND START TASK AS SUBTASK '"+ 
                    curAPIEvtHdlr + 
                    "' for template '" + 
                    parTemplate.getName() + 
                    "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        return retAPIData;
    }

    /** <p>
      *  This method calls the post-event handler.
      *
      *  @param parNewTask the newly created task
      *  @param parInputMessage the optional input message data
      *  @param parParentTask parent task object
      *  @param parTaskException any TaskException that was caught
      *                           and needs to be propagated to the 
      *                           listeners too.
      *  @param parPreEventData the context between the pre and post methods
      *  @param context the invocation context
      */
    public void handleAPIEventPostCreateAndStartTaskAsSubTask(
        final TaskInstance parNewTask,
        final Serializable parInputMessage,
        final TaskInstance parParentTask,
        final TaskException parTaskException,
        final APIEventPreData parPreEventData,
        final CallContext context)    
    {
        // The parent is asserted here even when parPreEventData is null and the plugin is never
        // called, so callers must always supply the parent task.
        Assert.precondition(parParentTask != null, "Parent Task is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry(parPreEventData);

        // exit, if no EventData is given
        if (parPreEventData != null)
        {
            // exit, if no APIEventHandler-plugin found
            APIEventHandlerPlugin curAPIEvtHdlr = 
                    parPreEventData.getEventHandler();
            if (curAPIEvtHdlr != null)
            {
                // A fresh parent wrapper is built for the post-event call; it is not taken from
                // the pre-event data, which holds only the handler, the model or template, and the
                // escalation.
                Task tmpParentTaskObj = 
                        ObjectFactory.createTask(
                            context.getTom(), parParentTask);
    
                // Now create the local objects                              
                Task tmpTaskObj;
                if (parNewTask == null)
                    // no task has been created
                    tmpTaskObj = null;
                else
                    tmpTaskObj = 
                        ObjectFactory.createTask(context.getTom(), parNewTask);
                // The plugin receives both the new task, which may be null, and the parent task,
                // along with the model or template carried over from the pre-event call.
                try
                {
                    // call plugin method
                    curAPIEvtHdlr.postCreateAndStartTaskAsSubTask(
                        tmpTaskObj,
                        parPreEventData.getTaskModel(),
                        parPreEventData.getTemplate(),
                        tmpParentTaskObj,
                        parInputMessage,
                        parTaskException);
                }
                catch (Throwable parUnexpectedError)
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }     
                if (CoreBasicTraceLogger.isTracing)
                {
                    String tmpTaskName = null;
                    if (parNewTask != null)
                        tmpTaskName = parNewTask.getName(); 
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                        "API Event Handler POST CREATE AND START TASK AS " +
                        "SUBTASK '" +
                        curAPIEvtHdlr + 
                        "' for task '" + 
                        tmpTaskName + 
                        "' called");
                }
            }  
        }
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit();
    }

    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTaskModel the task model used for task creation
      *  @param applicationName the name of the application
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateTask(
        final TaskModel parTaskModel,
        final String applicationName,
        final Serializable parInputMessage,
        final ReplyHandler parReplyHandler,
        final CallContext context) throws ApplicationVetoException
    {
        Assert.precondition(parTaskModel != null,
            "TaskModel is null");
        Assert.precondition(parTaskModel.getTTask() != null, 
            "TaskModel.TTask is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template in
        //  task model
        
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(
            parTaskModel.getTTask(), 
            applicationName,
            context.getTom()); 
        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateTask(
                    parTaskModel,
                    null,
                    parInputMessage,
                    parReplyHandler);
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
            
            // create new EventData
            //  - set plugin
            //  - set task model
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                parTaskModel, 
                null, 
                null);

            if (CoreBasicTraceLogger.isTracing)
            {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE TASK '"+ 
                    curAPIEvtHdlr + 
                    "' for task model '" + 
                    parTaskModel +
                    "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        return retAPIData;
    }

    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTemplate the task template used for task creation
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateTask(
        final TaskTemplate parTemplate,           
        final Serializable parInputMessage,
        final ReplyHandler parReplyHandler,
        final CallContext context) throws ApplicationVetoException
    {
        Assert.precondition(parTemplate != null, "task template is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template
        APIEventHandlerPlugin curAPIEvtHdlr = 
            getAPIEventHandlerPlugin(parTemplate, context.getTom());
        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            // This object is shared between the API-plugin pre- and
            // post-event calls
            com.ibm.task.api.TaskTemplate tmpTaskTemplateObj = 
                ObjectFactory.createTaskTemplate(
                    context.getTom(), parTemplate);

            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateTask(
                    null,
                    tmpTaskTemplateObj,
                    parInputMessage,
                    parReplyHandler); 
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
            
            // create new EventData
            //  - set plugin
            //  - set template
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                null, 
                tmpTaskTemplateObj, 
                null);

            if (CoreBasicTraceLogger.isTracing)
            {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE TASK '"+ 
                    curAPIEvtHdlr + 
                    "' for template '" + 
                    parTemplate.getName() + 
                    "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        return retAPIData;
    }

    /** <p>
      *  This method calls the post-event handler.
      *
      *  @param parNewTask the newly created task
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param parTaskException the caught TaskException
      *  @param parPreEventData the context between the pre and post methods
      *  @param context the invocation context
      */
    public void handleAPIEventPostCreateTask(
        final TaskInstance parNewTask,
        final Serializable parInputMessage,
        final ReplyHandler parReplyHandler,
        final TaskException parTaskException,
        final APIEventPreData parPreEventData,
        final CallContext context)    
    {
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry(parPreEventData);

        // exit, if no EventData is given
        if (parPreEventData != null)
        {
            // exit, if no APIEventHandler-plugin found
            APIEventHandlerPlugin curAPIEvtHdlr = 
                    parPreEventData.getEventHandler();
            if (curAPIEvtHdlr != null)
            {
                // Now create the local objects                              
                Task tmpTaskObj;
                if (parNewTask == null)
                    // no task has been created
                    tmpTaskObj = null;
                else
                    tmpTaskObj = 
                        ObjectFactory.createTask(context.getTom(), parNewTask);
                try
                {
                    // call plugin method
                    curAPIEvtHdlr.postCreateTask(
                        tmpTaskObj,
                        parPreEventData.getTaskModel(),
                        parPreEventData.getTemplate(),
                        parInputMessage,
                        parReplyHandler,
                        parTaskException);
                }
                catch (Throwable parUnexpectedError)
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }     
                if (CoreBasicTraceLogger.isTracing)
                {
                    String tmpTaskName = null;
                    if (parNewTask != null)
                        tmpTaskName = parNewTask.getName(); 
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                        "API Event Handler POST CREATE TASK '" +
                        curAPIEvtHdlr + 
                        "' for task '" + 
                        tmpTaskName + 
                        "' called");
                }
            }  
        }
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit();
    }

    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parEscalation the instance of the escalation for which a
      *                       people assignment has been retrieved 
      *  @param parAssignmentReason - the AssignmentReason value provided as
      *                       an integer
      *  @param parId - the staff activity identifier (staff query) or the ID
      *                 of the person for which the query was executed if
      *                 prioritized
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no suitable
      *          plugin was found
      */
     public APIEventPreData handleAPIEventPreCreateWorkItem(
         final EscalationInstance parEscalation,           
         final int parAssignmentReason,       
         final String parId,               
         final CallContext context) throws ApplicationVetoException
     {
         // The escalation and the context are both needed, the escalation to look up the plugin
         // and to build the Escalation wrapper.
         Assert.precondition(parEscalation != null, "escalation is null");
         Assert.precondition(context != null, "context is null");
         
         if (CoreBasicTraceLogger.isTracing)
             CoreBasicTraceLogger.entry();

         // look up APIEventHandler defined in present escalation
         Object tmpPlugin = 
             getAPIEventHandlerPlugin(parEscalation, context.getTom());
         APIEventPreData retAPIData = null;
            
         // exit, if no APIEventHandler-plugin found
         if (tmpPlugin != null)
         {
             // The work item event exists only on APIEventHandlerPlugin2. A plugin that implements
             // only the older interface is skipped, null is returned, and no post-event call will
             // follow.
             if (tmpPlugin instanceof APIEventHandlerPlugin2)
             {
                 APIEventHandlerPlugin2 curAPIEvtHdlr = 
                     (APIEventHandlerPlugin2) tmpPlugin;
                 // This object is shared between the API-plugin pre- and
                 // post-event calls
                 Escalation tmpEscalationObj = 
                     ObjectFactory.createEscalation(
                         context.getTom(), parEscalation);

                 try
                 {
                     // call plugin method
                     curAPIEvtHdlr.preCreateWorkItem(
                             tmpEscalationObj,
                             parAssignmentReason,
                             parId);
                 }
                 catch (Throwable parUnexpectedError)
                 {
                     // re-throw error if parUnexpectedError is a veto-error
                     if (parUnexpectedError instanceof ApplicationVetoException)
                         throw (ApplicationVetoException)parUnexpectedError;
                     else
                     {
                         logAndTraceAndRethrowInterfaceException(
                             parUnexpectedError, context);
                     }
                 }
                         
                 // create new EventData
                 //  - set plugin
                 //  - set escalation object
                 retAPIData= new APIEventPreData(
                     curAPIEvtHdlr, 
                     tmpEscalationObj);

                 if (CoreBasicTraceLogger.isTracing)
                 {
                     CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                         "API Event Handler PRE CREATE WORKITEM '"+ 
                         curAPIEvtHdlr + 
                         "' for escalation '" + 
                         parEscalation.getName() + 
                         "' called");
                 }
             }
             else if (CoreBasicTraceLogger.isTracing)
             {
                 // This trace is written only when tracing is on, so a plugin of the wrong type is
                 // otherwise skipped silently. The message is traced at LEVEL_FINE rather than
                 // FINER so that it is easier to notice.
                 CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                     "ERROR: Invalid implementation of " +
                     APIEventHandlerPlugin2.class.getName()+
                     "'. Call is ignored.");
             }
         }

         if (CoreBasicTraceLogger.isTracing)
             CoreBasicTraceLogger.exit(retAPIData);
         
         return retAPIData;
     }
}
