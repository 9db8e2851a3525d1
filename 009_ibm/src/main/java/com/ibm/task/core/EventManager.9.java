package com.ibm.task.core;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationServerData;
import com.ibm.task.api.StateObserverError;
import com.ibm.task.api.StateObserverEvent;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.api.TaskTemplateServerData;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.core.observer.StateObserverContextImpl;
import com.ibm.task.core.observer.StateObserverEventImpl;
import com.ibm.task.core.observer.TaskObserverContext;
import com.ibm.task.core.observer.TaskObserverWork;
import com.ibm.task.core.observer.TaskObserverWork2;
import com.ibm.task.database.EscalationInternalImpl;
import com.ibm.task.database.TaskInternalImpl;
import com.ibm.task.database.TaskTemplateInternalImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.spi.NotificationEventHandlerPlugin;
import com.ibm.task.spi.PluginFactory;
import com.ibm.task.spi.StateObserverPlugin;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class EventManager
 */
public final class EventManager {
  /**
   * State Observer plugin cache. The table maps the name of a state observer
   * plugin to the corresponding
   * {@link com.ibm.task.spi.StateObserverPlugin}
   * object.
   */
  private Map<String, StateObserverPlugin> _StateObserverTable;

  /**
   * Reference to the
   * {@link com.ibm.task.spi.PluginFactory}
   * object.
   */
  private PluginFactory _PluginFactory;


  /**
   * Triggers the handling of a Notification Event if a notification event
   * handler is available for the task.
   * 
   * @param parTask the task instance.
   * @param parEscalation the escalation instance.
   * @param parCallCtx the call context
   */
  public void handleNotificationEvent(TaskInstance parTask,
                                      EscalationInstance parEscalation,
                                      CallContext parCallCtx) {
    Assert.precondition((parTask != null),
                        "task instance is null");
    // The message repeats the task text, but this check guards the escalation instance.
    Assert.precondition((parEscalation != null),
                        "task instance is null");
    Assert.precondition((parCallCtx != null), "context is null");
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.entry();
    // get the notification handler for the task
    NotificationEventHandlerPlugin curNotificationEvtHdlr = getNotificationEventHandler(parTask,
                                                                                        parCallCtx.getTom());
    // When the task has no notification event handler, nothing is created or called and the method
    // only traces entry and exit.
    if (curNotificationEvtHdlr != null) {
      // create task instance data object
      Task tmpTaskObj = ObjectFactory.createTask(parCallCtx.getTom(),
                                                 parTask);
      // create escalation instance data object
      Escalation tmpEscalationObj = ObjectFactory.createEscalation(parCallCtx.getTom(),
                                                                   parEscalation);
      // Any Throwable from the handler, including Errors, goes to
      // logAndTraceAndRethrowInterfaceException, so a failing handler aborts this call and the
      // trace below runs only on success.
      try {
        // trigger the escalation notification call
        curNotificationEvtHdlr.escalationNotification(tmpTaskObj,
                                                      tmpEscalationObj);
      }
      catch (Throwable parUnexpectedError) {
        logAndTraceAndRethrowInterfaceException(parUnexpectedError,
                                                parCallCtx);
      }
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                   "Notification Event Handler '"
                                        + curNotificationEvtHdlr
                                        + "' for task '" + parTask.getName()
                                        + "' called");
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  }



  /**
   * Notify State Observer plugin of the registered observer events. If the task
   * of the escalation is inline, the BFM plugin is notified as well.
   * <p>
   * 
   * @param parEventId
   *        The event id.
   * @param parEsInst
   *        The escalation instance.
   * @param parCallCtx
   *        The call context.
   * @param parObserverContext
   *        The observer context with additional observer data.
   * @throws com.ibm.task.api.StateObserverError
   *         Any failure when notifying the BFM plugin or the state observer
   *         plugins is wrapped into this error.
   */
  private void handleObserverEvent(int parEventId, EscalationInstance parEsInst,
                                   CallContext parCallCtx,
                                   StateObserverContextImpl parObserverContext) {
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.entry(new Object[] { Integer.valueOf(parEventId),
                                               parEsInst, parCallCtx, parObserverContext });
    // --- Check the precondition of this function ---
    if (parEsInst == null || parObserverContext == null) {
      Assert.precondition((parEsInst != null), "escalation instance is null");
      Assert.precondition((parObserverContext != null), "Observer Context is null");
    }
    // ----------------------
    // convert the observer event
    StateObserverEventImpl stateObserverEvent = new StateObserverEventImpl(parEventId);
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                 "Observed escalation event: "
                                      + stateObserverEvent.getObserverEventAsString()
                                      + " "
                                      + parEsInst.getName());

    // get the task instance to notify the BFM Plugin
    Tom tom = parObserverContext.getTom();
    // The escalation is resolved to its owning task because both the inline check and the observer
    // work need the task. The code below dereferences the result without a null check, so the
    // escalation must still have its task.
    TaskInstance curTaskInst = parEsInst.getTaskInstance(tom, false);

    // The containment context id is set before the BFM plugin and the state observers run, so both
    // see the escalation's context rather than a stale one.
    parObserverContext.setContainmentContextId(parEsInst.getContainmentContextID());

    // If this is an inline task then also let the BFMplugin know about the observed event.
    if (curTaskInst.getIsInline()) {
      FlowManagerPlugin bfmPlugin = null;
      try {
        bfmPlugin = CoreHelper.getBFMPlugin(parCallCtx.runsInJUnitEnvironment());
        bfmPlugin.observeEvent(parEsInst,
                               parEventId,
                               parObserverContext,
                               parCallCtx);
      }
      catch (UnexpectedFailureException e) {
        FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                   "7528", bfmPlugin, new Object[] { stateObserverEvent.getObserverEventAsString() });
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                     "Error when observing inline escalation event '"
                                          + stateObserverEvent.getObserverEventAsString()
                                          + "' : "
                                          + parEsInst.getName() + ": ");
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, e);
        }
        throw new StateObserverError(new Object[] { stateObserverEvent.getObserverEventAsString(),
                                                    "BFMPlugin" }, e);
      }
    }

    List<?> stateObserverList = Environment.getHTMStateObservers();
    // With no configured state observers (null or empty list), nothing beyond the BFM notification
    // happens.
    if (stateObserverList != null && stateObserverList.size() > 0) {
      TaskObserverWork work = null;
      try {

        work = new TaskObserverWork(curTaskInst, parEsInst, parCallCtx);
        work.setEventManager(this);
        work.setObserverContext(parObserverContext);
        work.setObserverEvent(stateObserverEvent);
        work.setObserverList(stateObserverList);

        if (TraceLog.isTracing) {
        }
        // When a context switch is needed but no usable execution context exists, the work still
        // runs in the current context instead of being skipped.
        if (work.isContextSwitchNeeded()) {
          TaskObserverContext execCtx = TaskObserverContext.getTaskObserverContext(curTaskInst,
                                                                                   parCallCtx);

          if (execCtx != null && execCtx.getExecutionContext() != null) {
            // switch context
            work = new TaskObserverWork2(work, execCtx);
            // go() runs the wrapped work and returns the work object whose recorded exception is
            // checked below; that result must be a TaskObserverWork or the cast fails.
            work = (TaskObserverWork) execCtx.go(work);
          }
          else {
            // execute in current context
            work.run();
          }
        }
        else {
          // execute on current thread and in current context
          work.run();
        }

        // check for valid result
        if (work.getException() != null)
          throw work.getException();
      }
      catch (StateObserverError soe) {
        throw soe;
      }
      catch (Throwable e) {
        StateObserverPlugin plugin = null;
        Object[] exceptionArgs = null;
        // The message arguments name the plugin that was being called when the failure happened,
        // or say whether the work or plugin was never set; the first argument is always the event
        // string.
        if (work != null) {
          plugin = work.getPlugin();
          if (plugin != null)
            exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                          plugin.getClass().getName() };
          else
            exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                          "plugin is null" };
        }
        else
          exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                        "work is null" };

        FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                   "7620", _PluginFactory, exceptionArgs);

        if (CoreBasicTraceLogger.isTracing) {
          String pluginName = plugin != null ? plugin.getClass().getName() : "plugin is 'null'";
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                     "Error: Exception occurred when loading new State Observer Plugin: "
                                          + pluginName);
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, e);
        }
        throw new StateObserverError(exceptionArgs, e);

      } // end catch

    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  }

  /**
   * Notify State Observer plugin of the registered observer events. If the
   * task is inline, the BFM plugin is notified as well.
   * <p>
   * 
   * @param parEventId
   *        The event id.
   * @param parTaskInst
   *        The task instance.
   * @param parCallCtx
   *        The call context.
   * @param parObserverContext
   *        The observer context with additional observer data; if
   *        <code>null</code>, a new one is created.
   * @throws com.ibm.task.api.StateObserverError
   *         Any failure when notifying the BFM plugin or the state observer
   *         plugins is wrapped into this error.
   */
  private void handleObserverEvent(int parEventId, TaskInstance parTaskInst,
                                   CallContext parCallCtx, StateObserverContextImpl parObserverContext) {
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.entry(new Object[] { Integer.valueOf(parEventId),
                                               parTaskInst, parCallCtx, parObserverContext });

    // The whole body runs only with a task and call context; otherwise it falls through to the
    // assertions at the end, and the entry trace has no matching exit trace on that path.
    if (parTaskInst != null && parCallCtx != null) {
      StateObserverEvent stateObserverEvent = new StateObserverEventImpl(parEventId);

      // Callers may pass null, and a fresh context bound to the call context is then used, so
      // every observer always receives a non-null context.
      if (parObserverContext == null)
        parObserverContext = new StateObserverContextImpl(parCallCtx);

      parObserverContext.setContainmentContextId(CoreHelper.getContainmentCtxIdForTaskArtifacts(parTaskInst,
                                                                                                parCallCtx));

      // If this is an inline task then also let the BFMplugin know about the observed event so that it can process it accordingly.
      if (parTaskInst.getIsInline()) {
        FlowManagerPlugin bfmPlugin = null;
        try {
          bfmPlugin = CoreHelper.getBFMPlugin(parCallCtx.runsInJUnitEnvironment());
          bfmPlugin.observeEvent(parTaskInst.getTKIID(),
                                 parEventId,
                                 parObserverContext,
                                 parCallCtx);
        }
        catch (UnexpectedFailureException e) {
          FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                     "7689", bfmPlugin, new Object[] { stateObserverEvent.getObserverEventAsString() });
          if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                       "Error when observing inline task event '"
                                            + stateObserverEvent.getObserverEventAsString()
                                            + "' : "
                                            + parTaskInst.getName() + ": ");
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, e);
          }
          throw new StateObserverError(new Object[] { stateObserverEvent.getObserverEventAsString(),
                                                      "BFMPlugin" }, e);
        }
      }

      List<?> stateObserverList = Environment.getHTMStateObservers();
      if (stateObserverList != null && stateObserverList.size() > 0) {
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                     "Observed task event: "
                                          + stateObserverEvent.getObserverEventAsString()
                                          + " "
                                          + parTaskInst.getName());

        // Only inline tasks of kind 105 carry the parent context id as the ECS parent id; other
        // tasks leave it unset.
        if (parTaskInst.getIsInline() && parTaskInst.getKind() == 105) {
          // for inline tasks of kind 105 add the parent context id as ECSParentID
          // to the observer context.
          parObserverContext.setEcsParentId(parTaskInst.getParentContextID());
        }

        TaskObserverWork work = null;
        try {
          // Unlike the escalation variant, this work holds only the task, so
          // handleObserverEventInContext sends task events, not escalation events.
          work = new TaskObserverWork(parTaskInst, parCallCtx);
          work.setEventManager(this);
          work.setObserverContext(parObserverContext);
          work.setObserverEvent((StateObserverEventImpl) stateObserverEvent);
          work.setObserverList(stateObserverList);
          if (TraceLog.isTracing) {
          }
          if (work.isContextSwitchNeeded()) {
            // Use or create the TaskObserverContext and switch the context
            TaskObserverContext execCtx = TaskObserverContext.getTaskObserverContext(parTaskInst,
                                                                                     parCallCtx);

            // Without an execution context, the work runs in place rather than being dropped.
            if (execCtx != null && execCtx.getExecutionContext() != null) {
              // switch context
              work = new TaskObserverWork2(work, execCtx);
              work = (TaskObserverWork) execCtx.go(work);
            }
            else {
              // execute in current context
              work.run();
            }
          }
          else {
            // execute on current thread and in current context
            work.run();
          }

          // check for valid result
          if (work.getException() != null)
            throw work.getException();
        }
        catch (StateObserverError soe) {
          throw soe;
        }
        catch (Throwable e) {
          StateObserverPlugin plugin = null;
          Object[] exceptionArgs = null;
          if (work != null) {
            plugin = work.getPlugin();
            if (plugin != null)
              exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                            plugin.getClass().getName() };
            else
              exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                            "plugin is null" };
          }
          else
            exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                          "work is null" };
          FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                     "7808", _PluginFactory, exceptionArgs);

          if (CoreBasicTraceLogger.isTracing) {

            String pluginName = plugin != null ? plugin.getClass().getName() : "plugin is 'null'";
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                       "Error: Exception occurred when loading new State Observer Plugin: "
                                            + pluginName);
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, e);
          }
          throw new StateObserverError(exceptionArgs, e);
        }
      }
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.exit();
      return;
    }
    // Reached only when a required argument is null; these assertions report which one.
    Assert.precondition((parTaskInst != null), "task instance is null");
    Assert.precondition((parCallCtx != null), "Call context is null");
  }


  /**
   * Notify the observer plug-ins of the work's observer list of the work's
   * observer event, either with the task data or with the escalation data.
   * <p>
   * If the task belongs to an application, the application class loader is
   * set for the duration of the calls and the original one is restored
   * afterwards.
   * 
   * @param parWork
   *        The task observer work object holding the task or escalation, the
   *        observer event, context and list.
   * @throws StateObserverError
   *         If a plug-in cannot be loaded.
   */
  public void handleObserverEventInContext(TaskObserverWork parWork)
                  throws StateObserverError {
    // The messages describe the expected state, not the failure.
    Assert.precondition((parWork != null), "Work is not null");
    Assert.precondition((parWork.getTask() != null), "Task is not null");
    Assert.precondition((parWork.getContext() != null),
                        "CallContext is not null");
    Assert.precondition((parWork.getContext().getTom() != null),
                        "Tom is not null");
    Assert.precondition((parWork.getObserverContext() != null),
                        "ObserverContext is not null");
    Assert.precondition((parWork.getObserverEvent() != null),
                        "ObserverEvent is not null");
    Assert.precondition((parWork.getObserverList() != null),
                        "ObserverList is not null");

    // Stays null when the task has no application, so the finally block restores a class loader
    // only when one was actually replaced.
    ClassLoader orgClassLoader = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(parWork.getObserverEvent().getObserverEventAsString());
      }
      if (TraceLog.isTracing) {
      }
      String applicationName = parWork.getTask().getApplicationName();
      // The application class loader is set before any plugin is loaded or called, so plugin
      // classes and their lookups resolve against the task's application.
      if (applicationName != null)
        orgClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);

      TaskServerData taskServerData = null;
      EscalationServerData escalationServerData = null;

      // a Task or an EscalationInstance can be observed
      if (parWork.getEscalation() == null) {
        // call observer with Task
        taskServerData = new TaskInternalImpl(parWork.getTask(), false);
      }
      else {
        // call observer with Escalation
        escalationServerData = new EscalationInternalImpl(parWork.getEscalation(), false);
      }

      // walk through observer list until one fails
      List<?> stateObserverList = parWork.getObserverList();
      Iterator<?> I = stateObserverList.iterator();
      while (I.hasNext()) {
        String pluginName = (String) I.next();

        // event 53002 is only delivered to the "TaskHistory" observer
        if (parWork.getObserverEvent().getObserverEvent() == 53002
            && !pluginName.equals("TaskHistory")) {
          continue;
        }
        StateObserverPlugin plugin = getStateObserverPlugin(pluginName,
                                                            parWork.getObserverEvent().getObserverEventAsString());
        // The current plugin is stored on the work before it is called, so a failure can be
        // reported with that plugin's class name.
        parWork.setPlugin(plugin);

        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                     "Calling state observer plugin: "
                                          + pluginName);
        }
        // only notify observers if the corresponding data (either
        // task data or escalation data) is available
        if (taskServerData != null) {
          plugin.processTaskEvent(taskServerData,
                                  parWork.getObserverEvent(),
                                  parWork.getObserverContext());
        }
        if (escalationServerData != null) {
          plugin.processEscalationEvent(escalationServerData,
                                        parWork.getObserverEvent(),
                                        parWork.getObserverContext());
        }
      }
    }
    finally {
      // Runs even when a plugin throws, so the thread never keeps the application class loader
      // after this call.
      if (orgClassLoader != null) {
        final ClassLoader contextClassLoader = orgClassLoader;
        // Setting the context class loader is done in a privileged block so the restore succeeds
        // when the calling code itself lacks that permission.
        AccessController.doPrivileged(new PrivilegedAction<Void>() {
          @Override
          public Void run() {
            // restore the original context class loader
            Thread.currentThread().setContextClassLoader(contextClassLoader);
            return null;
          }
        });
      }
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Notify Task Template observer plug-in of the registered observer events.<br>
   * In case no parameter observer list is provided, the observer list as
   * returned by
   * {@link com.ibm.bpe.util.Environment#getHTMStateObservers()}
   * is used. If this observer list is not empty, then each observer is entrusted
   * with the specified event. Please note that a given event is delivered
   * multiple times if multiple observers are defined.<br>
   * When delivering an event to observers, any exception that is thrown from
   * a delivered observer gets wrapped into an
   * {@link com.ibm.task.api.StateObserverError}.
   * 
   * @param parEventId
   *        The event id.
   * @param parTaskTemplate
   *        The task template instance.
   * @param parObserverContext
   *        The observer context with additional observer data.
   * @param parObserverList
   *        A list of observer plug-ins (as String) to be notified; if this is
   *        set to
   *        <code>null</code> then the list as returned from
   *        Environment.getHTMStateObservers() is used as basis.
   * @throws StateObserverError
   *         If calling any observer plug-in throws an exception.
   */
  private void handleObserverEvent(int parEventId,
                                   TaskTemplate parTaskTemplate,
                                   StateObserverContextImpl parObserverContext,
                                   List parObserverList) {
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.entry(new Object[] { Integer.valueOf(parEventId),
                                               parTaskTemplate, parObserverContext, parObserverList });
    // obtain the list of task plugins for observation from the environment
    // if no observer list is provided
    if (parObserverList == null) {
      // A null list means the configured observers are used; an empty list passed in explicitly
      // still means no observer is called.
      parObserverList = Environment.getHTMStateObservers();
    }
    if (parObserverList != null && parObserverList.size() > 0) {
      // The argument checks run only when observers are present, so with no observers a null
      // template or context is accepted silently. The early return leaves without an exit trace.
      if (null == parTaskTemplate || null == parObserverContext) {
        Assert.precondition((parTaskTemplate != null),
                            "task template instance is null");
        Assert.precondition((parObserverContext != null),
                            "StateObserverContext is null");
        return;
      }
      // Obtain the containment ctx id for the task template (for calling observers).
      parObserverContext.setContainmentContextId(parTaskTemplate.getContainmentContextID());
      // convert the observer event
      StateObserverEventImpl stateObserverEvent = new StateObserverEventImpl(parEventId);
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                   "Observed task template event: "
                                        + stateObserverEvent.getObserverEventAsString()
                                        + " "
                                        + parTaskTemplate.getName());
      // get the internal adapter for the task template.
      TaskTemplateServerData taskTemplateServerData = new TaskTemplateInternalImpl(parTaskTemplate,
                                                                                   false);
      String observerEventAsString = stateObserverEvent.getObserverEventAsString();

      Iterator<?> I = parObserverList.iterator();
      // Observers are called in list order. The first failure is wrapped with that plugin's name
      // and stops delivery to the rest, while those already notified keep the event.
      while (I.hasNext()) {
        String pluginName = (String) I.next();
        StateObserverPlugin plugin = getStateObserverPlugin(pluginName,
                                                            observerEventAsString);
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                     "Calling state observer plugin: "
                                          + pluginName);
        // Only the plugin call is guarded; a load failure in getStateObserverPlugin already comes
        // out as a StateObserverError.
        try {
          plugin.processTaskTemplateEvent(taskTemplateServerData,
                                          stateObserverEvent,
                                          parObserverContext);
        }
        catch (Exception e) {
          FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                     "8311", plugin, new Object[] {
                                                                   taskTemplateServerData, stateObserverEvent,
                                                                                           parObserverContext,
                                                                                           pluginName });
          if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                       "Error: Exception occurred when loading new State Observer Plugin: "
                                            + pluginName);
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, e);
          }
          // wrap the exception and add the name of the plugin.
          throw new StateObserverError(new Object[] { stateObserverEvent.getObserverEventAsString(),
                                                     pluginName }, e);
        }
      }
    } // if list not empty
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  }

  /**
   * Returns the cached state observer plugin with the given name, or loads it
   * through the plugin factory and caches it.
   */
  private StateObserverPlugin getStateObserverPlugin(String pluginName,
                                                     String observerEventAsString) {
    StateObserverPlugin plugin = null;
    // Lookup and load happen under the table lock, so concurrent first calls for the same name
    // create only one plugin instance; the cost is that loading blocks all other lookups.
    synchronized (_StateObserverTable) {
      // containsKey rather than a null check on get, so a name already stored with a null value is
      // not loaded again.
      if (_StateObserverTable.containsKey(pluginName)) {
        plugin = _StateObserverTable.get(pluginName);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Fetched the state observer plugin '" + plugin
                                 + "' from cache");
      }
      else {
        try {
          plugin = _PluginFactory.newHTMStateObserverPlugin(pluginName);
        }
        catch (CannotLoadPluginException e) {
          FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                     "8280", _PluginFactory, new Object[] { pluginName });
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "Error: Exception occurred when loading new State Observer Plugin: "
                                + pluginName);
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
          // wrap the exception and add the name of the plugin.
          throw new StateObserverError(new Object[] { observerEventAsString,
                                                     pluginName }, e);
        }
        _StateObserverTable.put(pluginName, plugin);
      }
    }
    return plugin;
  }

  /**
   * Notify State Observer plugin of the registered observer events
   * <p>
   * Escalation custom property set (on an escalation instance) event chain.
   * 
   * @param parEsInst
   *        The escalation instance.
   * @param parCProp
   *        The custom property that was modified.
   * @param parCallCtx
   *        The call context.
   */
  public void handleObserverEventEscalationCustomPropertySet(EscalationInstance parEsInst,
                                                             EscInstCProp parCProp,
                                                             CallContext parCallCtx) {
    // validate the parameters
    if (parEsInst == null || parCProp == null || parCallCtx == null) {
      Assert.precondition((parEsInst != null),
                          "escalationInstance is null");
      Assert.precondition((parCProp != null),
                          "customProperty is null");
      Assert.precondition((parCallCtx != null),
                          "callContext is null");
    }
    // Each event gets its own observer context, so the custom property set here does not leak into
    // other events.
    StateObserverContextImpl curObserverContext = new StateObserverContextImpl(
                                                                               parCallCtx);
    // set the custom property
    curObserverContext.setCustomProperty(parCProp.getName(),
                                         parCProp.getStringValue());

    // trigger the observer event

    handleObserverEvent(53301,
                        parEsInst, parCallCtx, curObserverContext);

  }

  /**
   * Notify State Observer plugin of the registered observer events
   * <p>
   * Escalation fired event chain.
   * 
   * @param parEsInst
   *        The escalation instance.
   * @param parCallCtx
   *        The call context.
   */
  public void handleObserverEventEscalationFired(EscalationInstance parEsInst,
                                                 CallContext parCallCtx) {
    // validate the parameters
    if (parEsInst == null || parCallCtx == null) {
      Assert.precondition((parEsInst != null),
                          "escalationInstance is null");
      Assert.precondition((parCallCtx != null),
                          "callContext is null");
    }

    StateObserverContextImpl observerContext = new StateObserverContextImpl(parCallCtx);
    // The work item is looked up for the escalation's ESIID; the constants 10 and 7 are passed to
    // determineWorkItemFor as they stand.
    WorkItem workItem = determineWorkItemFor(10,
                                             parEsInst.getESIID(),
                                             7, parCallCtx.getWIM());
    // set the eventing QI id
    observerContext.setQIIdWorkItem(workItem);

    // trigger the observer event
    handleObserverEvent(53001, parEsInst,
                        parCallCtx, observerContext);
  }


  /**
   * Notification upon starting an escalation.
   */
  public void handleObserverEventEscalationStarted(EscalationInstance parEsInst,
                                                   CallContext parCallCtx) {
    // validate the parameters
    if (parEsInst == null || parCallCtx == null) {
      Assert.precondition((parEsInst != null),
                          "escalationInstance is null");
      Assert.precondition((parCallCtx != null),
                          "callContext is null");
    }

    StateObserverContextImpl observerContext = new StateObserverContextImpl(parCallCtx);

    // Event 53002 is delivered only to the "TaskHistory" observer, as filtered in
    // handleObserverEventInContext.
    handleObserverEvent(53002, parEsInst,
                        parCallCtx, observerContext);

  }



  /**
   * Publishes the escalation-updated event (53003), with the update details attached to a fresh
   * observer context.
   */
  public void handleObserverEventEscalationUpdated(EscalationInstance parEsInst,
                                                   java.util.List updateDetails,
                                                   CallContext parCallCtx) {
    // validate the parameters
    if (parEsInst == null || updateDetails == null || parCallCtx == null) {
      Assert.precondition((parEsInst != null),
                          "escalationInstance is null");
      Assert.precondition((updateDetails != null),
                          "updateDetails is null");
      Assert.precondition((parCallCtx != null),
                          "callContext is null");
    }

    StateObserverContextImpl observerContext = new StateObserverContextImpl(parCallCtx);
    // The list is attached as given.
    observerContext.setUpdateDetails(updateDetails);

    handleObserverEvent(53003, parEsInst,
                        parCallCtx, observerContext);

  }
}
