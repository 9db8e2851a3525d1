package com.ibm.task.core;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.spi.APIEventHandlerPlugin;
import com.ibm.task.spi.APIEventHandlerPlugin2;
import com.ibm.task.spi.APIEventHandlerPlugin3;
import com.ibm.task.spi.APIEventHandlerPlugin5;
import com.ibm.task.util.ObjectFactory;

import java.io.Serializable;

/**
 * Dispatches task API operations to the registered API event handler plug-in as pre and post
 * hooks. A pre hook returns an APIEventPreData holding the handler, or null when no handler
 * applies; the matching post hook calls the handler only when given that non-null pre data, so
 * each handler sees a post call only after its own pre call.
 */
public final class EventManager
                                {

    /**
     * post hook for setting the output message
     * 
     * @param parOutputMessage the output message that was set
     * @param parTaskException exception of the operation, if any
     * @param parPreEventData data returned by the corresponding pre hook
     * @param context call context object
     */
    public void handleAPIEventPostSetOutputMessage(final Serializable parOutputMessage, 
                                                   final TaskException parTaskException, 
                                                   final APIEventPreData parPreEventData, 
                                                   final CallContext context

    )
    {
      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.entry(parPreEventData);
      }
      // Null pre data means no handler took part in the pre hook, so the post hook does nothing.
      if (parPreEventData != null)
      {
        final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
        if (curAPIEvtHdlr != null)
        {
          try
          {
            // The task object comes from the pre data, so this hook needs no TaskInstance or call
            // to ObjectFactory.
            curAPIEvtHdlr.postSetOutputMessage(parPreEventData.getCurrentTask(), parOutputMessage, parTaskException);
          }
          catch (Throwable parUnexpectedError)
          {
            // Any failure inside the handler, including runtime errors, is passed to
            // logAndTraceAndRethrowInterfaceException; post hooks have no veto, so no exception
            // type is passed through as is.
            logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
          }
          if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SET OUTPUT MESSAGE '" + curAPIEvtHdlr + 
                "' for task '" + parPreEventData.getCurrentTask().getName() + "' called");

        } // end if(curAPIEvtHdlr!=null)
      } // end if(parPreEvenData!=null)
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.exit();
    }


  /**
   * API event pre hook for setting the task is read or not.
   * 
   * @param taskInstance task instance object
   * @param taskRead read or not
   * @param context call context object
   * @return a pre data object or null if no plugin exists.
   * @throws ApplicationVetoException if an application exception
   *           <code>com.ibm.task.api.ApplicationVetoException</code> is to
   *           thrown (e.g. to veto against the operation).
   */
  public APIEventPreData handleAPIEventPreSetTaskRead(final TaskInstance taskInstance,
                                                     final boolean taskRead,
                                                     final CallContext context) 
                           throws ApplicationVetoException
  {
    // The precondition checks run only when an argument is null, so the non-null case costs a
    // single comparison; with a null argument the assertions report which one is missing.
    if (null == taskInstance || null == context) {
      Assert.precondition(null != taskInstance, "taskInstance is null");
      Assert.precondition(null != context,  "context is null");
    }
    
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID(), Boolean
          .toString(taskRead));
    }

    APIEventPreData apiEventPreData = null;
    
    final APIEventHandlerPlugin apiEvtHdlr = getAPIEventHandlerPlugin(taskInstance, context.getTom());

    if (apiEvtHdlr != null)
    {
      // Only handlers that also implement APIEventHandlerPlugin5 know this event; for any other
      // registered handler the call is skipped and null is returned, so the post hook is skipped
      // as well.
      if (apiEvtHdlr instanceof APIEventHandlerPlugin5) {
        try {
          final Task task = ObjectFactory
              .createTask(context.getTom(), taskInstance);

          ((APIEventHandlerPlugin5) apiEvtHdlr).preSetTaskRead(task, taskRead);
        }
        catch (ApplicationVetoException avex) {
          throw avex;
        }
        catch (Throwable t) {
          logAndTraceAndRethrowInterfaceException(t, context);
        }

        // Pre data is created only after the handler ran without throwing; a veto leaves no pre
        // data, so no post hook follows.
        apiEventPreData = new APIEventPreData(apiEvtHdlr);
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
              "APIEventHandler PRE SET TASK READ '" + apiEvtHdlr
                  + "' for task '" + taskInstance.getName() + "' called");
        }
      }
      else {
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: "
              + "Invalid implementation of "
              + APIEventHandlerPlugin5.class.getName()
              + "'. Call is ignored.");
        }
      }
    }
    
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(apiEventPreData);
    }
    return apiEventPreData;
  } // end method
  
  /**
   * Post hook paired with handleAPIEventPreSetTaskRead; with null pre data no handler was called
   * before, so none is called now.
   */
  public void handleAPIEventPostSetTaskRead(final TaskInstance taskInstance,
                                          final boolean taskRead,
                                          final TaskException taskException,
                                          final APIEventPreData apiEventPreData,
                                          final CallContext context)
  {
    if (null == taskInstance || null == context) {
      Assert.precondition(null != taskInstance, "task is null");
      Assert.precondition(null != context,  "context is null");
    }
    
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID(),
          apiEventPreData);
    }

    if (apiEventPreData != null) {
      // The cast assumes the pre data came from handleAPIEventPreSetTaskRead, which only builds it
      // for an APIEventHandlerPlugin5; pre data built by any other pre hook fails here with a
      // ClassCastException outside the try block.
      final APIEventHandlerPlugin5 apiEvtHdlr = (APIEventHandlerPlugin5) apiEventPreData
          .getEventHandler();

      try {
        // A fresh Task view is built for the post call rather than reused from the pre hook, since
        // the pre data carries only the handler.
        final Task task = ObjectFactory
            .createTask(context.getTom(), taskInstance);

        apiEvtHdlr.postSetTaskRead(task, taskRead, taskException);
      }
      catch (Throwable t) {
        logAndTraceAndRethrowInterfaceException(t, context);
      }

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "APIEventHandler POST SET TASK READ '" + apiEvtHdlr
                + "' for task '" + taskInstance.getName() + "' called");
      }
    }

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit();
    }
  } // end method

  // ******************** Task API *******************************
  
  /**
   * API event pre-hook for the start operation.
   * <p>
   * Returns <code>null</code> if no event handler is registered, otherwise an
   * <code>APIEventPreData</code> object holding the registered event handler.
   * This object can be used by the 'post-hook' (see
   * <code>handleAPIEventPostStartTask</code>).
   * </p>
   * 
   * @param taskInstance task object
   * @param inputMessage input message
   * @param replyHandler reply handler object
   * @param context CallContext object
   * @throws ApplicationVetoException
   */
  public APIEventPreData handleAPIEventPreStartTask(
      final TaskInstance taskInstance, 
      final Serializable inputMessage,
      final ReplyHandler replyHandler, 
      final CallContext context)
                            throws ApplicationVetoException
  {
    if (null == taskInstance || null == context) {
      Assert.precondition(null != taskInstance, "taskInstance is null");
      Assert.precondition(null != context, "context is null");
    }

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID());
    }

    APIEventPreData apiEventPreData = null;
    
      final APIEventHandlerPlugin apiEvtHdlr = getAPIEventHandlerPlugin(taskInstance, context
          .getTom());
      
      if (apiEvtHdlr != null) {
        try {
          final Task task = ObjectFactory.createTask(context.getTom(), taskInstance);

          apiEvtHdlr.preStartTask(task, inputMessage, replyHandler);
        }
        catch (ApplicationVetoException avex) {
          throw avex;
        }
        catch (Throwable t) {
          logAndTraceAndRethrowInterfaceException(t, context);
        }

        apiEventPreData = new APIEventPreData(apiEvtHdlr);
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger
              .trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE START TASK '"
                  + apiEvtHdlr + "' for task '" + taskInstance.getName()
                  + "' called");
        }
      }

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(apiEventPreData);
    }

    return apiEventPreData;
  }

  
  /**
   * Post hook paired with handleAPIEventPreStartTask or handleAPIEventPreStartTaskUnvetoeable; the
   * exception of the start operation, if any, is passed on to the handler.
   */
  public void handleAPIEventPostStartTask(
      final TaskInstance parTask, 
      final Serializable parInputMessage, 
      final ReplyHandler parReplyHandler, 
      final TaskException parTaskException, 
      final APIEventPreData parPreEventData, 
      final CallContext context)
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null)
    {
      final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
      if (curAPIEvtHdlr != null)
      {
        // Unlike the try blocks of the pre hooks, a failure while creating the Task here is not
        // routed through logAndTraceAndRethrowInterfaceException.
        final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
        try
        {
          curAPIEvtHdlr.postStartTask(tmpTaskObj, parInputMessage, parReplyHandler, parTaskException);
        }
        catch (Throwable parUnexpectedError)
        {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
        }
        if (CoreBasicTraceLogger.isTracing)
        {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST START TASK '" + curAPIEvtHdlr
                                                    + "' for task '" + parTask.getName() + "' called");
        }
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  }

  /**
   * This method manages the hook for the case where an sub task in context of
   * task API is started. 
   * 
   * @param parTask
   * @param parParentTask
   * @param parInputMessage
   * @param context
   * @return
   * @throws ApplicationVetoException
   */
  public APIEventPreData handleAPIEventPreStartTaskAsSubTask(
      final TaskInstance parTask, 
      final TaskInstance parParentTask, 
      final Serializable parInputMessage, 
      final CallContext context) 
                                 throws ApplicationVetoException
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(parParentTask != null, "parent task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry();
    }
    final APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());
    APIEventPreData retAPIData = null;
    // start of local variable(s) used ONLY in within the next if-statement
    Task tmpTaskObj;
    Task tmpParentTaskObj;
    // End of local variables
    if (curAPIEvtHdlr != null)
    {
      tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
      tmpParentTaskObj = ObjectFactory.createTask(context.getTom(), parParentTask);
      try
      {
        curAPIEvtHdlr.preStartTaskAsSubTask(tmpTaskObj, 
                                                        tmpParentTaskObj, 
                                                        parInputMessage);
      }
      catch (Throwable parUnexpectedError)
      {
        // Vetoes are told apart by instanceof inside one Throwable catch, which gives the same
        // result as a separate catch clause placed first.
        if (parUnexpectedError instanceof ApplicationVetoException)
          throw (ApplicationVetoException) parUnexpectedError;
        logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
      }
      // the transporter object carries the parent task object
      retAPIData = new APIEventPreData(curAPIEvtHdlr, null, null, tmpParentTaskObj);
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE START TASK AS SUBTASK '"
            + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");

    } // end if(curAPIEvtHdlr!=null)
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit(retAPIData);
    return retAPIData;
  } // end method

  
  public void handleAPIEventPostStartTaskAsSubTask(
      final TaskInstance parTask, 
      final TaskInstance parParentTask, 
      final Serializable parInputMessage, 
      final TaskException parTaskException, 
      final APIEventPreData parPreEventData, 
      final CallContext context)
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null)
    {
      final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
      if (curAPIEvtHdlr != null)
      {
        // start of local variable(s) used ONLY in within the next if-statement
        Task tmpParentTaskObj, tmpTaskObj;
        // End of local variables

        tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
        // The parent task is not checked by a precondition in this post hook, unlike in the pre
        // hook; both Task objects are rebuilt from the instances passed in.
        tmpParentTaskObj = ObjectFactory.createTask(context.getTom(), parParentTask);
        try
        {
          curAPIEvtHdlr.postStartTaskAsSubTask(tmpTaskObj, 
                                                           tmpParentTaskObj, 
                                                           parInputMessage, 
                                                           parTaskException);
        }
        catch (Throwable parUnexpectedError)
        {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
        }
        if (CoreBasicTraceLogger.isTracing)
        {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST START TASK AS SUBTASK '"
              + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
        }
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  } // end method

  /**
   * Pre hook for the start operation where the event handler cannot veto.
   */
  public APIEventPreData handleAPIEventPreStartTaskUnvetoeable(
      final TaskInstance parTask, 
      final Serializable parInputMessage, 
      final ReplyHandler parReplyHandler, 
      final CallContext context)
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry();
    }
    final APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());
    APIEventPreData retAPIData = null;
    if (curAPIEvtHdlr != null)
    {
      final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
      try
      {
        // The handler gets the same preStartTask call as in the vetoable variant, so it cannot
        // tell which variant called it.
        curAPIEvtHdlr.preStartTask(tmpTaskObj, parInputMessage, parReplyHandler);
      }
      catch (Throwable parUnexpectedError)
      {
        logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
      }
      retAPIData = new APIEventPreData(curAPIEvtHdlr);
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE START TASK '"
            + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
    } // end if(curAPIEvtHdlr!=null)
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit(retAPIData);
    return retAPIData;
  } // end method

  public APIEventPreData handleAPIEventPreSuspendTask(
      final TaskInstance parTask, 
      final CallContext context) 
                                 throws ApplicationVetoException
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry();
    }
    final APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());
    APIEventPreData retAPIData = null;
    if (curAPIEvtHdlr != null)
    {
      final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
      try
      {
        curAPIEvtHdlr.preSuspendTask(tmpTaskObj);
      }
      catch (Throwable parUnexpectedError)
      {
        if (parUnexpectedError instanceof ApplicationVetoException)
          throw (ApplicationVetoException) parUnexpectedError;
        logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
      }
      retAPIData = new APIEventPreData(curAPIEvtHdlr);
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK '"
            + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
    } // end if(curAPIEvtHdlr!=null)
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit(retAPIData);
    return retAPIData;
  } // end method

  public void handleAPIEventPostSuspendTask(
      final TaskInstance parTask, 
      final TaskException parTaskException, 
      final APIEventPreData parPreEventData, 
      final CallContext context)
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null)
    {
      final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
      if (curAPIEvtHdlr != null)
      {
        final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
        try
        {
          curAPIEvtHdlr.postSuspendTask(tmpTaskObj, parTaskException);
        }
        catch (Throwable parUnexpectedError)
        {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
        }
        if (CoreBasicTraceLogger.isTracing)
        {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK '"
              + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
        }
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  } // end method

  /**
   * Pre hook for suspending a task until a given duration has passed. Only
   * handlers implementing <code>APIEventHandlerPlugin2</code> are called.
   */
  public APIEventPreData handleAPIEventPreSuspendTaskUntil(
      final TaskInstance parTask, 
      final String parDuration, 
      final CallContext context) 
                                 throws ApplicationVetoException
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry();
    }
    final Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
    APIEventPreData retAPIData = null;
    if (tmpPlugin != null)
    {
      // A handler without APIEventHandlerPlugin2 is only traced as an error and returns null, so
      // neither pre nor post hook is called for it and the operation goes on.
      if (tmpPlugin instanceof APIEventHandlerPlugin2)
      {
        final APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;
        final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
        try
        {
          curAPIEvtHdlr.preSuspendTaskUntil(tmpTaskObj, parDuration);
        }
        catch (Throwable parUnexpectedError)
        {
          if (parUnexpectedError instanceof ApplicationVetoException)
            throw (ApplicationVetoException) parUnexpectedError;
          logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
        }
        retAPIData = new APIEventPreData(curAPIEvtHdlr);
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK UTIL '"
              + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
      }
      else
      {
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: "
              + "Invalid implementation of "
              + APIEventHandlerPlugin2.class.getName()
              + "'. Call is ignored.");
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit(retAPIData);
    return retAPIData;
  } // end method

  public void handleAPIEventPostSuspendTaskUntil(
      final TaskInstance parTask, 
      final String parDuration, 
      final TaskException parTaskException, 
      final APIEventPreData parPreEventData, 
      final CallContext context)
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null)
    {
      // The cast assumes the pre data came from the String overload of
      // handleAPIEventPreSuspendTaskUntil, which only builds it for an APIEventHandlerPlugin2;
      // unlike the other post hooks, the handler is not checked for null before the call.
      final APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) parPreEventData.getEventHandler();
      final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
      try
      {
        curAPIEvtHdlr.postSuspendTaskUntil(tmpTaskObj, parDuration, parTaskException);
      }
      catch (Throwable parUnexpectedError)
      {
        logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
      }
      if (CoreBasicTraceLogger.isTracing)
      {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK UNTIL'"
            + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  } // end method

  /**
   * Pre hook for suspending a task for a given duration. Only handlers
   * implementing <code>APIEventHandlerPlugin3</code> are called.
   */
  public APIEventPreData handleAPIEventPreSuspendTaskUntil(
      final TaskInstance parTask, 
      final int parDuration, 
      final CallContext context) 
                                 throws ApplicationVetoException
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    // Entry tracing records no arguments here, unlike the set-task-read and start hooks, which
    // trace the task id.
    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry();
    }
    final Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
    APIEventPreData retAPIData = null;
    if (tmpPlugin != null)
    {
      // A handler without APIEventHandlerPlugin3 is skipped in the same way, with null returned
      // and only a trace entry written.
      if (tmpPlugin instanceof APIEventHandlerPlugin3)
      {
        final APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) tmpPlugin;
        final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
        try
        {
          curAPIEvtHdlr.preSuspendTaskUntil(tmpTaskObj, parDuration);
        }
        catch (Throwable parUnexpectedError)
        {
          if (parUnexpectedError instanceof ApplicationVetoException)
            throw (ApplicationVetoException) parUnexpectedError;
          logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
        }
        retAPIData = new APIEventPreData(curAPIEvtHdlr);
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK UTIL '"
              + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
      }
      else
      {
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: "
              + "Invalid implementation of "
              + APIEventHandlerPlugin3.class.getName()
              + "'. Call is ignored.");
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit(retAPIData);
    return retAPIData;
  } // end method

}
