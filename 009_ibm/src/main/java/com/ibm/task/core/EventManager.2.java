package com.ibm.task.core;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.spi.APIEventHandlerPlugin;
import com.ibm.task.spi.APIEventHandlerPlugin2;
import com.ibm.task.util.ObjectFactory;

import java.io.Serializable;

/**
 * Dispatches task API events to the registered API event handler plug-ins.
 */
public final class EventManager {

  /**
   * Delegate to the pre cancel claim event handler plug-in.
   *
   * @param taskInstance
   *          The task instance.
   * @param context
   *          The call context.
   * @return The runtime information for the post cancel claim event handler.
   * @exception ApplicationVetoException
   *              Vetoed by the pre cancel claim event handler.
   */
  public APIEventPreData handleAPIEventPreCancelClaim(TaskInstance taskInstance,
      CallContext context) throws ApplicationVetoException {

    // A null task instance or context fails here, before any handler lookup or trace call
    // dereferences them.
    Assert.precondition((taskInstance != null), "taskInstance is null");

    Assert.precondition((context != null), "context is null");

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID());
    }

    // This stays null when no handler is registered, and the matching post method then does
    // nothing. Callers must pass this exact return value to handleAPIEventPostCancelClaim.
    APIEventPreData apiEventPreData = null;

    // Check for API event handler
    APIEventHandlerPlugin apiEventHandler = getAPIEventHandlerPlugin(
        taskInstance, context.getTom());

    if (apiEventHandler != null) {
      // Building the Task inside the try means a failure in ObjectFactory.createTask is handled
      // like a handler failure.
      try {
        // Call the handler
        Task task = (Task) ObjectFactory.createTask(context.getTom(),
            taskInstance);
        // Catch order matters: the veto clause must come before the Throwable clause, or the veto
        // would be treated as an ordinary interface error.
        apiEventHandler.preCancelClaim(task);
      }
      catch (ApplicationVetoException tmpAppVeto) {
        // The veto goes back unchanged, so the caller can stop the cancel claim. No
        // APIEventPreData is built, so no post call follows a vetoed pre call.
        throw tmpAppVeto;
      } // end of try-catch to react on pre cancel claim event handler
        // Application Specific Exception
      catch (Throwable throwable) {
        // Every other error or exception from the handler or task creation is passed here, with
        // the call context.
        logAndTraceAndRethrowInterfaceException(throwable, context);
      } // end of try-catch to react on any user interface invoking pre cancel
        // claim event handler call
      apiEventPreData = new APIEventPreData(apiEventHandler);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE CANCEL CLAIM '" + apiEventHandler
                + "' for task '" + taskInstance.getName() + "' called");
      }
    } // end of if handler found
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(apiEventPreData);
    }
    // Non-null only when a handler was found and returned without a veto.
    return apiEventPreData;
  } // end of method handleAPIEventPreCancelClaim

  /**
   * Delegate to the post cancel claim event handler plug-in.
   *
   * @param taskInstance
   *          the task instance.
   * @param taskException
   *          any exception thrown when the action was performed.
   * @param apiEventPreData
   *          The APIEventPreData of a pre cancel claim event handler
   *          plug-in.
   * @param context
   *          The call context.
   */
  public void handleAPIEventPostCancelClaim(TaskInstance taskInstance,
      TaskException taskException, APIEventPreData apiEventPreData,
      CallContext context) {

    Assert.precondition((taskInstance != null), "taskInstance is null");

    Assert.precondition((context != null), "context is null");

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID(), apiEventPreData);
    }
    // A null pre data means no handler ran in the pre phase, so the post handler is skipped as
    // well. This keeps pre and post calls paired.
    if (apiEventPreData != null) {
      // Check for API event handler in the APIEventPreDate
      APIEventHandlerPlugin apiEventHandler = apiEventPreData
          .getEventHandler();

      // If there is something to do ...
      if (apiEventHandler != null) {
        // The handler saved in the pre phase is reused rather than looked up again, so pre and
        // post always reach the same plug-in instance.
        try {
          // Call the handler
          Task task = (Task) ObjectFactory.createTask(context.getTom(),taskInstance);
          // The exception from the action itself is handed to the handler as information, not
          // thrown. It may be null when the action succeeded.
          apiEventHandler.postCancelClaim(task, taskException);
        }
        catch (Throwable throwable) {
          // Post handlers cannot veto, so every Throwable, including an ApplicationVetoException,
          // goes the same way.
          logAndTraceAndRethrowInterfaceException(throwable, context);
        } // end of try-catch to react on any user interface invoking post
          // cancel claim event handler call

        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
              "API Event Handler POST CANCEL CLAIM '" + apiEventHandler
                  + "' for task '" + taskInstance.getName() + "' called");
        }
      } // end of if handler found in the APIEventPreDate
    } // end of if runtime data from pre cancel claim event handler call
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit();
    }
  } // end of method handleAPIEventPostCancelClaim

  /**
   * Delegate to the pre claim event handler plug-in.
   *
   * @param taskInstance
   *          The task instance.
   * @param context
   *          The call context.
   * @return The runtime information for the post claim event handler.
   * @exception ApplicationVetoException
   *              Vetoed by the pre claim event handler.
   */
  public APIEventPreData handleAPIEventPreClaim(TaskInstance taskInstance,
      CallContext context) throws ApplicationVetoException {

    Assert.precondition((taskInstance != null), "taskInstance is null");

    Assert.precondition((context != null), "context is null");

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID());
    }

    // Null unless a handler is found and does not veto. The post claim method skips its handler on
    // null.
    APIEventPreData apiEventPreData = null;

    // Check for API event handler
    APIEventHandlerPlugin apiEventHandler = getAPIEventHandlerPlugin(taskInstance, context.getTom());

    if (apiEventHandler != null) {
      try {
        // Call the handler
        Task task = (Task) ObjectFactory.createTask(context.getTom(), taskInstance);
        // The veto clause below must stay ahead of the Throwable clause so a veto reaches the
        // caller unchanged.
        apiEventHandler.preClaim(task);
      }
      catch (ApplicationVetoException appVeto) {
        // rethrow ApplicationVetoException
        throw appVeto;
      }
      catch (Throwable throwable) {
        logAndTraceAndRethrowInterfaceException(throwable, context);
      } // end of try-catch to react on any user interface invoking pre claim
        // event handler call

      // Save handler information for future call
      apiEventPreData = new APIEventPreData(apiEventHandler);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "APIEventHandler PRE CLAIM '" + apiEventHandler
                + "' for task '" + taskInstance.getName() + "' called");
      }
    } // end of if handler found
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(apiEventPreData);
    }
    return apiEventPreData;
  } // end of method handleAPIEventPreClaim

  /**
   * Delegate to the post claim event handler plug-in.
   *
   * @param parTask
   *          the task instance.
   * @param parInputMessage
   *          the input message if available.
   * @param parTaskException
   *          any exception thrown when the action was performed.
   * @param parPreEventData
   *          The APIEventPreData of a pre claim event handler plug-in.
   * @param context
   *          The call context.
   */
  public void handleAPIEventPostClaim(final TaskInstance parTask,
      final Serializable parInputMessage,
      final TaskException parTaskException,
      APIEventPreData parPreEventData,
      final CallContext context) {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    // Unlike the other post methods, this one uses try/finally, so the exit trace is written even
    // when an exception leaves the method.
    try {
      if (parPreEventData != null) {
        // - Get post event handler for a task.
        Object tmpPlugin = parPreEventData.getEventHandler();

        // - If there is something to do ...
        if (tmpPlugin != null) {
          // The Task is built outside the inner try, so a failure here is not passed to
          // logAndTraceAndRethrowInterfaceException. It leaves through the finally block.
          Task tmpTaskObj = (Task) ObjectFactory.createTask(context.getTom(),parTask);
          try {
            // - Call the handler.
            if (tmpPlugin instanceof APIEventHandlerPlugin2) {
              APIEventHandlerPlugin2 curAPIEvtHdlrNew = (APIEventHandlerPlugin2) tmpPlugin;
              curAPIEvtHdlrNew.postClaim(tmpTaskObj, parInputMessage, parTaskException);
            } else {
              // It's the old plugin interface
              APIEventHandlerPlugin curAPIEvtHdlr = (APIEventHandlerPlugin) tmpPlugin;
              // Both interfaces receive the same three arguments; only the declared type differs.
              curAPIEvtHdlr.postClaim(tmpTaskObj, parInputMessage, parTaskException);

              if (CoreBasicTraceLogger.isTracing) {
                // - Trace that the deprecated plugin is still in use.
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINEST,
                    "Deprecated plugin 'APIEventHandlerPlugin' is currently in use.");
              }
            }
          }
          catch (Throwable parUnexpectedError) {
            logAndTraceAndRethrowInterfaceException(
                parUnexpectedError, context);
          } // end of try-catch to react on any user interface invoking post
            // claim event handler call

          if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                "API Event Handler POST CLAIM '" + tmpPlugin
                    + "' for task '" + parTask.getName() + "' called");
          }
        } // end of if handler found in the APIEventPreDate
      }
    } finally {
      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.exit();
      }
    }
  } // end of method handleAPIEventPostClaim

  /**
   * Delegate to the pre complete event handler plug-in.
   *
   * @param parTask
   *          The task instance.
   * @param context
   *          The call context.
   *
   * @return The runtime information for the post complete event handler.
   *
   * @exception ApplicationVetoException
   *              Vetoed by the pre complete event handler.
   */
  public APIEventPreData handleAPIEventPreComplete(
      final TaskInstance parTask,
      final CallContext context)
      throws ApplicationVetoException {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry();
    }
    // - Check for API event handler
    APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask,context.getTom());
    // Null unless a handler was found and preComplete did not veto.
    APIEventPreData retAPIData = null;
    // - If there is something to do ...
    if (curAPIEvtHdlr != null) {
      // Created before the try, so a failure in ObjectFactory.createTask propagates directly
      // instead of through the interface-exception handler.
      Task tmpTaskObj = (Task) ObjectFactory.createTask(context.getTom(),parTask);

      // A single Throwable clause is used here. The instanceof test has to come first so a veto is
      // rethrown as itself.
      try {
        // - Call the handler
        curAPIEvtHdlr.preComplete(tmpTaskObj);
      } catch (Throwable parUnexpectedError) {
        // - Rethrow ApplicationVetoException
        if (parUnexpectedError instanceof ApplicationVetoException) {
          throw (ApplicationVetoException) parUnexpectedError;
        }
        // Reached for any non-veto failure. A retAPIData is built only when the handler returned
        // normally or this call returned.
        logAndTraceAndRethrowInterfaceException(parUnexpectedError,context);
      }

      // - Save handler information for future call
      retAPIData = new APIEventPreData(curAPIEvtHdlr);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE COMPLETE '" + curAPIEvtHdlr
                + "' for task '" + parTask.getName() + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(retAPIData);
    }
    return retAPIData;
  } // end of method handleAPIEventPreComplete

  /**
   * Delegate to the post complete event handler plug-in.
   *
   * @param parTask
   *          the task instance.
   * @param parOutputMessage
   *          the output message to be passed.
   * @param parFaultName
   *          the fault name (if available or null).
   * @param parFaultMessage
   *          the fault message if available. NULL otherwise
   * @param parTaskException
   *          any exception thrown when the action was performed.
   * @param parPreEventData
   *          The APIEventPreData of a pre complete event handler plug-in.
   * @param context
   *          The call context.
   */
  public void handleAPIEventPostComplete(final TaskInstance parTask,
      final Serializable parOutputMessage,
      final String parFaultName,
      final Serializable parFaultMessage,
      final TaskException parTaskException,
      final APIEventPreData parPreEventData,
      final CallContext context) {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    // A null pre data means the pre complete phase had no handler, so nothing is called.
    if (parPreEventData != null) {
      // - Check for API event handler in the APIEventPreDate
      APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
      // - If there is something to do ...
      if (curAPIEvtHdlr != null) {
        Task tmpTaskObj = (Task) ObjectFactory.createTask(context.getTom(),parTask);
        try {
          // - Call the handler
          curAPIEvtHdlr.postComplete(tmpTaskObj, parOutputMessage,
              parFaultName, parFaultMessage, parTaskException);
        }
        catch (Throwable parUnexpectedError) {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError,
              context);
        } // end of try-catch to react on any user interface invoking post
          // complete event handler call
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
              "API Event Handler POST COMPLETE '" + curAPIEvtHdlr
                  + "' for task '" + parTask.getName() + "' called");
        }
      } // end of if handler found in the APIEventPreDate
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit();
    }
  } // end of method handleAPIEventPostComplete

  /**
   * Delegate to the pre complete with follow-on task event handler plug-in.
   *
   * @param parTask
   *          The task instance.
   * @param parPreviousTask
   *          The previous task instance.
   * @param context
   *          The call context.
   *
   * @return The runtime information for the post complete with follow-on task
   *         event handler.
   *
   * @exception ApplicationVetoException
   *              Vetoed by the pre complete with follow-on task event handler.
   */
  public APIEventPreData handleAPIEventPreCompleteWithFollowOnTask(final TaskInstance parTask,
      final TaskInstance parPreviousTask,
      final CallContext context)
      throws ApplicationVetoException {
    Assert.precondition(parTask != null, "task instance is null");
    // Unlike plain complete, the previous task is required here because the handler receives it as
    // the predecessor.
    Assert.precondition(parPreviousTask != null, "previous task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry();
    }
    // - Check for API event handler
    APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask,context.getTom());
    APIEventPreData retAPIData = null;
    // - If there is something to do ...
    if (curAPIEvtHdlr != null) {
      Task tmpTaskObj = (Task) ObjectFactory.createTask(context.getTom(),parTask);
      // Both Task objects are built outside the try, so creation failures skip the
      // interface-exception handler.
      Task tmpPredecessorTaskObj = (Task) ObjectFactory.createTask(context.getTom(),parPreviousTask);

      try {
        // - Call the handler
        curAPIEvtHdlr.preCompleteWithFollowOnTask(tmpTaskObj,tmpPredecessorTaskObj);
      } catch (Throwable parUnexpectedError) {
        // - Rethrow ApplicationVetoException
        if (parUnexpectedError instanceof ApplicationVetoException) {
          throw (ApplicationVetoException) parUnexpectedError;
        }
        logAndTraceAndRethrowInterfaceException(parUnexpectedError,context);
      }

      // - Save handler information for future call
      retAPIData = new APIEventPreData(curAPIEvtHdlr, null, null,tmpPredecessorTaskObj);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE COMPLETE WITH FOLLOW ON TASK '"
                + curAPIEvtHdlr + "' for task '" + parTask.getName()
                + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(retAPIData);
    }
    return retAPIData;
  } // end of method handleAPIEventPreCompleteWithFollowOnTask

  /**
   * Delegate to the post complete with follow-on task event handler plug-in.
   *
   * @param parTask
   *          the task instance of the follow-on task.
   * @param parTaskException
   *          any exception thrown when the action was performed.
   * @param parPreEventData
   *          The APIEventPreData of a pre complete with follow-on task event
   *          handler plug-in.
   * @param context
   *          The call context.
   */
  public void handleAPIEventPostCompleteWithFollowOnTask(final TaskInstance parTask,
      final TaskException parTaskException,
      final APIEventPreData parPreEventData,
      final CallContext context) {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null) {
      // - Check for API event handler in the APIEventPreDate
      APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();

      // - If there is something to do ...
      if (curAPIEvtHdlr != null) {
        Task tmpTaskObj = (Task) ObjectFactory.createTask(context.getTom(),parTask);
        // Taken from the pre data. Its task instance is never read again here.
        Task tmpPredecessorTaskObj = parPreEventData.getPredecessorTask();
        try {
          // - Call the handler
          curAPIEvtHdlr.postCompleteWithFollowOnTask(
              tmpTaskObj, tmpPredecessorTaskObj, parTaskException);
        }
        catch (Throwable parUnexpectedError) {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError,
              context);
        } // end of try-catch to react on any user interface invoking post
          // complete with follow-on task event handler call
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
              "API Event Handler POST COMPLETE WITH FOLLOW-ON TASK '"
                  + curAPIEvtHdlr + "' for task '" + parTask.getName()
                  + "' called");
        }
      } // end of if handler found in the APIEventPreDate
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit();
    }
  } // end of method handleAPIEventPostCompleteWithFollowOnTask

  /**
   * Delegate to the pre complete with new follow-on task event handler
   * plugin.
   *
   * @param parTaskModel
   *          The task model, from which a new task will be instantiated.
   * @param parPreviousTask
   *          The previous task instance.
   * @param applicationName
   *          the application name of the task.
   * @param context
   *          The call context.
   * @return The runtime information for the post complete with new follow-on
   *         task event handler.
   * @exception ApplicationVetoException
   *              Vetoed by the pre complete with new follow-on task event
   *              handler.
   */
  public APIEventPreData handleAPIEventPreCompleteWithNewFollowOnTask(
      final TaskModel parTaskModel,
      final TaskInstance parPreviousTask,
      String applicationName,
      final CallContext context)
      throws ApplicationVetoException {
    // The model and its TTask must both be present, because the handler lookup uses the TTask.
    Assert.precondition(parTaskModel != null, "TaskModel is null");
    Assert.precondition(parTaskModel.getTTask() != null,
        "TaskModel.TTask is null");
    Assert.precondition(parPreviousTask != null,
        "previous task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry();
    }    
    // - Check for API event handler
    APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(
        parTaskModel.getTTask(),applicationName, context.getTom());
    APIEventPreData retAPIData = null;
    // - If there is something to do ...
    if (curAPIEvtHdlr != null) {
      Task tmpPredecessorTaskObj = (Task) ObjectFactory.createTask(context.getTom(),parPreviousTask);
      try {
        // - Call the handler
        curAPIEvtHdlr.preCompleteWithNewFollowOnTask(
            parTaskModel, null, tmpPredecessorTaskObj);
      } catch (Throwable parUnexpectedError) {
        // - Rethrow ApplicationVetoException
        if (parUnexpectedError instanceof ApplicationVetoException) {
          throw (ApplicationVetoException) parUnexpectedError;
        }
        logAndTraceAndRethrowInterfaceException(parUnexpectedError,
            context);
      }
      // - Save handler information for future call
      retAPIData = new APIEventPreData(curAPIEvtHdlr,
          parTaskModel, null, tmpPredecessorTaskObj);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE COMPLETE WITH NEW FOLLOW ON TASK '"
                + curAPIEvtHdlr + "' for task '"
                + parPreviousTask.getName() + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(retAPIData);
    }
    return retAPIData;
  } // end of method
    // handleAPIEventPreCompleteWithNewFollowOnTask

  /**
   * Delegate to the pre complete with new follow-on task event handler
   * plugin.
   *
   * @param parTemplate
   *          The task template, from which a new follow on task will be
   *          instantiated.
   * @param parPreviousTask
   *          The previous task instance.
   * @param context
   *          The call context.
   * @return The runtime information for the post complete with new follow-on
   *         task event handler.
   * @exception ApplicationVetoException
   *              Vetoed by the pre complete with new follow-on task event
   *              handler.
   */
  public APIEventPreData handleAPIEventPreCompleteWithNewFollowOnTask(
      final TaskTemplate parTemplate,
      final TaskInstance parPreviousTask,
      final CallContext context)
      throws ApplicationVetoException {
    Assert.precondition(parTemplate != null, "task template is null");
    Assert.precondition(parPreviousTask != null,
        "previous task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry();
    }    
    // - Check for API event handler
    APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(
        parPreviousTask, context.getTom());
    APIEventPreData retAPIData = null;
    // - If there is something to do ...
    if (curAPIEvtHdlr != null) {
      Task tmpPredecessorTaskObj = (Task) ObjectFactory.createTask(context.getTom(),parPreviousTask);
      // Both wrapper objects are built outside the try, so failures here propagate directly.
      com.ibm.task.api.TaskTemplate tmpTaskTemplateObj = ObjectFactory.createTaskTemplate(context.getTom(),parTemplate);
      try {
        // - Call the handler
        curAPIEvtHdlr.preCompleteWithNewFollowOnTask(null,tmpTaskTemplateObj, tmpPredecessorTaskObj);
      } catch (Throwable parUnexpectedError) {
        // - Rethrow ApplicationVetoException
        if (parUnexpectedError instanceof ApplicationVetoException) {
          throw (ApplicationVetoException) parUnexpectedError;
        }
        logAndTraceAndRethrowInterfaceException(parUnexpectedError,
            context);
      }
      // - Save handler information for future call
      retAPIData = new APIEventPreData(curAPIEvtHdlr,null, tmpTaskTemplateObj,tmpPredecessorTaskObj);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE COMPLETE WITH NEW FOLLOW ON TASK '"
                + curAPIEvtHdlr + "' for task '"
                + parPreviousTask.getName() + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(retAPIData);
    }
    return retAPIData;
  } // end of method
    // handleAPIEventPreCompleteWithNewFollowOnTask
  
  /**
   * Delegate to the post complete with new follow-on task event handler
   * plugin.
   * 
   * @param parNewTask
   *          The task instance of the new follow on task.
   * @param parInputMessage
   *          the input message if available.
   * @param parTaskException
   *          any exception thrown when the action was performed.
   * @param parPreEventData
   *          The APIEventPreData of a pre complete with new follow-on task
   *          event handler plug-in.
   * @param context
   *          The call context.
   */
  public void handleAPIEventPostCompleteWithNewFollowOnTask(final TaskInstance parNewTask,
      final Serializable parInputMessage,
      final TaskException parTaskException,
      final APIEventPreData parPreEventData,
      final CallContext context) {
    Assert.precondition(parNewTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null) {
      // - Check for API event handler in the APIEventPreDate
      APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData
          .getEventHandler();

      // - If there is something to do ...
      if (curAPIEvtHdlr != null) {
        // Only the new task is wrapped here. Model, template and predecessor all come from the pre
        // data, so they match what the pre handler saw.
        Task tmpTaskObj = (Task) ObjectFactory.createTask(context.getTom(),parNewTask);
        try {
          // - Call the handler
          curAPIEvtHdlr.postCompleteWithNewFollowOnTask(
              tmpTaskObj, parPreEventData.getTaskModel(),
              parPreEventData.getTemplate(),
              parPreEventData.getPredecessorTask(), parInputMessage,
              parTaskException);
        }
        catch (Throwable parUnexpectedError) {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError,
              context);
        } // end of try-catch to react on any user interface invoking post
          // complete with new follow-on task event handler call
        if (CoreBasicTraceLogger.isTracing) {
          String tmpTaskName = null;
          if (parNewTask != null) {
            tmpTaskName = parNewTask.getName();
          }

          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
              "API Event Handler POST COMPLETE WITH NEW FOLLOW-ON TASK '"
                  + curAPIEvtHdlr + "' for task '"
                  + tmpTaskName + "' called");
        }
      } // end of if handler found in the APIEventPreDate
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit();
    }
  } // end of method handleAPIEventPostCompleteWithNewFollowOnTask
  
  /**
   * Delegate to the pre create and call task event handler plugin.
   *
   * @param parTemplate The task template.
   * @param parInputMessage An input message  if available.
   * @param context The call context.
   * @return The runtime information for the post create and call task event handler.
   * @exception ApplicationVetoException Vetoed by the pre create and call task event handler.
   */
  public APIEventPreData handleAPIEventPreCreateAndCallTask(
      final TaskTemplate parTemplate,
      final Serializable parInputMessage,
      final CallContext context)
      throws ApplicationVetoException {
    Assert.precondition(parTemplate != null, "task template is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry();
    }    
    // Check for API event handler
    APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTemplate, context.getTom());

    APIEventPreData retAPIData = null;
    // If there is something to do ...
    if (curAPIEvtHdlr != null) {
      // Built outside the try, so a failure in createTaskTemplate propagates without going through
      // the interface-exception handler.
      com.ibm.task.api.TaskTemplate tmpTaskTemplateObj = ObjectFactory.createTaskTemplate(context.getTom(),parTemplate);
      try {
        // Call the handler
        curAPIEvtHdlr.preCreateAndCallTask(null, tmpTaskTemplateObj, parInputMessage);
      } catch (Throwable parUnexpectedError) {
        // - Rethrow ApplicationVetoException
        if (parUnexpectedError instanceof ApplicationVetoException) {
          throw (ApplicationVetoException) parUnexpectedError;
        }
        logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
      }
      // - Save handler information for future call
      retAPIData = new APIEventPreData(curAPIEvtHdlr,null, tmpTaskTemplateObj,null);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE CREATE AND CALL TASK '"
                + curAPIEvtHdlr + "' for template '"
                + parTemplate.getName() + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(retAPIData);
    }
    return retAPIData;
  } // end of method handleAPIEventPreCreateAndCallTask

} // end of class EventManager
