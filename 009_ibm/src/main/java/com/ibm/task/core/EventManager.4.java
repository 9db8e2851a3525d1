package com.ibm.task.core;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.spi.APIEventHandlerPlugin;
import com.ibm.task.spi.APIEventHandlerPlugin2;
import com.ibm.task.spi.APIEventHandlerPlugin5;
import com.ibm.task.util.ObjectFactory;

public final class EventManager
{
    /**
     * Handle the pre event for create work item on a task.
     * 
     * @param parTask
     *            task instance.
     * @param parAssignmentReason
     *            assignment reason of the work item
     * @param parId
     *            id of the work item owner
     * @param context
     *            API call context object
     * @return the possibly null preEventData returned to post event (if an
     *         event handler is registered for this task)
     * @throws ApplicationVetoException
     *             if the event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreCreateWorkItem(TaskInstance parTask, int parAssignmentReason, String parId, CallContext context) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parTask != null, "task is null");
        Assert.precondition(context != null, "context is null");

        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        

        // touch corresponding event handler class
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());        

        // The value stays null when no plugin is registered. Callers pass it to the post method,
        // which then does nothing.
        APIEventPreData retAPIData = null;
        // check if corresponding pre event handler exists
        if (curAPIEvtHdlr != null)
        {
           // create public task object
           Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
           
           // call task pre event handler - may throw the ApplicationVetoException to be thrown to API caller
           try
           {
              curAPIEvtHdlr.preCreateWorkItem(tmpTaskObj, parAssignmentReason, parId);
           }
           catch (Throwable parUnexpectedError)
           {
              // A veto is the one plugin exception that reaches the API caller unchanged, so the
              // operation is stopped. Every other Throwable is handed to
              // logAndTraceAndRethrowInterfaceException.
              if (parUnexpectedError instanceof ApplicationVetoException)
              {
                 // rethrow exception
                 throw (ApplicationVetoException) parUnexpectedError;
              }
              logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
           }
           
           // available only if preEvent has been called
           retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

           if (CoreBasicTraceLogger.isTracing)
           {
               CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE CREATE WORKITEM '" + 
                                                                    curAPIEvtHdlr + 
                                                                    "' for task '" + 
                                                                    parTask.getName() + "' called");
           }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        

        return retAPIData;
    }

    /**
     * Handle the post event for create work item.
     * @param parAssignmentReason 
     * @param parId 
     * @param parTaskException exception thrown by the API method, or null
     * @param parPreEventData data returned by the pre event method
     * @param context API call context object
     */
    public void handleAPIEventPostCreateWorkItem(int parAssignmentReason, String parId, TaskException parTaskException, APIEventPreData parPreEventData, CallContext context)
    {
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(parPreEventData);        

        // A null pre data object means there is no plugin, or the pre event did not fire. In that
        // case the post event does nothing.
        if (parPreEventData != null)
        {
           // touch event handler object to be called
            APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();        
            // check if corresponding post event handler exists    
            if (curAPIEvtHdlr != null)
            {
               try
               {
                  // The pre data holds either a task or an escalation, so a non-null escalation
                  // means the pre event came from the escalation overload. The task-based
                  // postCreateWorkItem is used only when no escalation is set.
                  if (parPreEventData.getCurrentEscalation() == null)
                  {
                     // call task post event handler
                     curAPIEvtHdlr.postCreateWorkItem(parPreEventData.getCurrentTask(), parAssignmentReason, parId, parTaskException);
                  }
                  else 
                  {
         
                         // perform cast to new plugin, because new API come only for escalations
                        if (curAPIEvtHdlr instanceof APIEventHandlerPlugin2)
                        {
                            // An escalation set in the pre data implies the pre event went through
                            // the APIEventHandlerPlugin2 check. This else branch therefore covers
                            // only inconsistent pre data.
                            APIEventHandlerPlugin2 newAPIEvtHdlr = (APIEventHandlerPlugin2) curAPIEvtHdlr;
                            newAPIEvtHdlr.postCreateWorkItem(parPreEventData.getCurrentEscalation(), 
                                                              parAssignmentReason,
                                                              parId, 
                                                              parTaskException);
                        }
                        else
                        {
                           // wrong implementation of the APIEventHandlerPlugin class
                           if (CoreBasicTraceLogger.isTracing) 
                              CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, 
                              "ERROR: Invalid implementation of " + 
                              APIEventHandlerPlugin2.class.getName() + 
                              "'. Call is ignored.");
                        }
                  }
               }
               catch (Throwable parUnexpectedError)
               {
                  // tracking of exceptions thrown by the event plugin
                  logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
               }
                
               // The trace is written even when the plugin call failed in a way that did not leave
               // this method.
               if (CoreBasicTraceLogger.isTracing)
               {
                   // trace the corresponding event handler call
                  if (parPreEventData.getCurrentEscalation() == null)
                  {
                      String strTrace = "API Event Handler POST CREATE WORKITEM '" + 
                                        curAPIEvtHdlr + 
                                        "' for task '" + 
                                        parPreEventData.getCurrentTask().getName() + "' called";
                      CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
                  }
                  else 
                  {
                      String strTrace = "API Event Handler POST CREATE WORKITEM '" + 
                                        curAPIEvtHdlr + 
                                        "' for escalation '" + 
                                        parPreEventData.getCurrentEscalation().getName() + "' called";
                      CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
                  }
               }
            }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit();        
    }

    /**
     * Handle the pre event for delete task.
     * 
     * @param parTask
     *            task instance.
     * @param context API call context object
     * @return the possibly null preEventData returned to post event (if an
     *         event handler is registered for this task)
     * @throws ApplicationVetoException
     *             if the event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreDeleteTask(TaskInstance parTask, CallContext context) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parTask != null, "task is null");
        Assert.precondition(context != null, "context is null");
        
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        

        // touch corresponding event handler class
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());        

        // The value stays null when no plugin is registered, which tells the post event to skip.
        APIEventPreData retAPIData = null;
        // check if corresponding pre event handler exists
        if (curAPIEvtHdlr != null)
        {
           // create public task object
           Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
           
           // call task pre event handler - may throw the ApplicationVetoException to be thrown to API caller
           try
           {
              curAPIEvtHdlr.preDeleteTask(tmpTaskObj);
           }
           catch (Throwable parUnexpectedError)
           {
              // A veto is the one plugin exception that reaches the API caller unchanged. Every
              // other Throwable is handed to logAndTraceAndRethrowInterfaceException.
              if (parUnexpectedError instanceof ApplicationVetoException)
              {
                 // rethrow exception
                 throw (ApplicationVetoException) parUnexpectedError;
              }
              logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
           }
           
           // available only if preEvent has been called
           retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

           if (CoreBasicTraceLogger.isTracing)
           {
               CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE DELETE TASK '" + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
           }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        

        return retAPIData;
    }

    /**
     * Handle the post event for delete task.
     * @param parTaskException exception thrown by the API method, or null
     * @param parPreEventData data returned by the pre event method
     * @param context API call context object
     */
    public void handleAPIEventPostDeleteTask(TaskException parTaskException, APIEventPreData parPreEventData, CallContext context)
    {
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(parPreEventData);        
        
        // A null pre data object means there is no plugin for this task, so no post call is made.
        if (parPreEventData != null)
        {
           // touch event handler object to be called
            APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();        

            // check if corresponding post event handler exists    
            if (curAPIEvtHdlr != null)
            {
               try
               {
                  // call task post event handler
                  curAPIEvtHdlr.postDeleteTask(parPreEventData.getCurrentTask(), parTaskException);
               }
               catch (Throwable parUnexpectedError)
               {
                  // tracking of exceptions thrown by the event plugin
                  logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
               }
                
               if (CoreBasicTraceLogger.isTracing)
               {
                   // trace the corresponding event handler call
                   CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST DELETE TASK '" + curAPIEvtHdlr + "' for task '" + parPreEventData.getCurrentTask().getName() + "' called");
               }
            }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit();        
    }
    
    /**
     * Handle the pre event for delete work item on an escalation.
     * 
     * @param parEscalation
     *            escalation instance.
     * @param parAssignmentReason 
     * @param parId 
     * @param context context for the API call
     * @return APIEventPreData needed for post event handling or null if
     *         there is no suitable API event handler
     * @throws ApplicationVetoException
     *             if event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreDeleteWorkItem(EscalationInstance parEscalation, int parAssignmentReason, String parId, CallContext context) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parEscalation != null, "escalation is null");
        Assert.precondition(context != null, "context is null");

        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        

        // touch corresponding event handler class
        Object tmpPlugin = getAPIEventHandlerPlugin(parEscalation, context.getTom());        

        // The value stays null for a missing or an old-style plugin, which tells the post event to
        // skip.
        APIEventPreData retAPIData = null;
        // check if corresponding pre event handler exists
        if (tmpPlugin != null)
        {
           // Escalation events exist only on APIEventHandlerPlugin2. A plugin that implements only
           // APIEventHandlerPlugin gets no pre call, and no pre data is returned, so the matching
           // post event is skipped as well.
           if (tmpPlugin instanceof APIEventHandlerPlugin2)
           {
              // perform cast to new plugin, because new API come only for escalations
              APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;
           
              // create public escalation object
              Escalation tmpEscalationObj = ObjectFactory.createEscalation(context.getTom(), parEscalation);
          
              // call escalation pre event handler - may throw the ApplicationVetoException to be thrown to API caller
              try
              {
                 curAPIEvtHdlr.preDeleteWorkItem(tmpEscalationObj, parAssignmentReason, parId);
              }
              catch (Throwable parUnexpectedError)
              {
                  // A veto is passed on unchanged so the escalation work item is not deleted.
                  // Other errors are handed to the interface exception handling.
                  if (parUnexpectedError instanceof ApplicationVetoException)
                  {
                     // rethrow exception 
                     throw (ApplicationVetoException) parUnexpectedError;
                  }
                  logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
              }
           
              // available only if preEvent has been called
              retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpEscalationObj);
  
              if (CoreBasicTraceLogger.isTracing)
              {
                  CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE DELETE WORKITEM '" + curAPIEvtHdlr + "' for escalation '" + parEscalation.getName() + "' called");
              }
           }
           else
           {
               if (CoreBasicTraceLogger.isTracing) 
                  CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, 
                  "ERROR: Invalid implementation of " + 
                  APIEventHandlerPlugin2.class.getName() + 
                  "'. Call is ignored.");
           }
         
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        

        return retAPIData;
    }
    
    /**
     * Handle the pre event for delete work item on a task.
     * 
     * @param parTask
     *            task instance.
     * @param parAssignmentReason 
     * @param parId 
     * @param context API call context object
     * @return APIEventPreData for use in post event method. May
     *         be null if no event is to be fired.
     * @throws ApplicationVetoException
     *             if event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreDeleteWorkItem(TaskInstance parTask, int parAssignmentReason, String parId, CallContext context ) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parTask != null, "task is null");
        Assert.precondition(context != null, "context is null");

        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        

        // touch corresponding event handler class
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());        

        // The value stays null when no plugin is registered, which tells the post event to skip.
        APIEventPreData retAPIData = null;
        // check if corresponding pre event handler exists
        if (curAPIEvtHdlr != null)
        {
           // create public task object
           Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
           
           // call task pre event handler - may throw the ApplicationVetoException to be thrown to API caller
           try
           {
              curAPIEvtHdlr.preDeleteWorkItem(tmpTaskObj, parAssignmentReason, parId);
           }
           catch (Throwable parUnexpectedError)
           {
              // A veto is passed on unchanged so the task work item is not deleted. Other errors
              // are handed to the interface exception handling.
              if (parUnexpectedError instanceof ApplicationVetoException)
              {
                 // rethrow exception
                 throw (ApplicationVetoException) parUnexpectedError;
              }
              logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
           }
           
           // available only if preEvent has been called
           retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

           if (CoreBasicTraceLogger.isTracing)
           {
               CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE DELETE WORKITEM '" +  curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
           }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        

        return retAPIData;
    }

    /**
     * Handle the post event for delete work item.
     * @param parPreEventData APIEventPreData object returned by preEvent method, or null
     * @param context API call context object
     */
    public void handleAPIEventPostDeleteWorkItem(int parAssignmentReason, String parId, TaskException parTaskException, APIEventPreData parPreEventData, CallContext context)
    {
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(parPreEventData);        

        // A null pre data object means there is no plugin, or the escalation plugin lacked
        // APIEventHandlerPlugin2. In either case the post call is skipped.
        if (parPreEventData != null)
        {
            // touch event handler object to be called
            APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();        

            // check if corresponding post event handler exists    
            if (curAPIEvtHdlr != null)
            {
               try
               {
                  // The pre data holds either a task or an escalation, so a non-null escalation
                  // means the pre event came from
                  // handleAPIEventPreDeleteWorkItem(EscalationInstance, ...). In that case the
                  // escalation-based post call must be used.
                  if (parPreEventData.getCurrentEscalation() == null)
                  {
                     // call task post event handler
                     curAPIEvtHdlr.postDeleteWorkItem(parPreEventData.getCurrentTask(), parAssignmentReason, parId, parTaskException);
                  }
                  else 
                  {               
                        // perform cast to new plugin, because new API come only for escalations
                        if (curAPIEvtHdlr instanceof APIEventHandlerPlugin2)
                        {
                            // This cast mirrors the type check made by the escalation pre event.
                            APIEventHandlerPlugin2 newAPIEvtHdlr = (APIEventHandlerPlugin2) curAPIEvtHdlr;
                            newAPIEvtHdlr.postDeleteWorkItem(parPreEventData.getCurrentEscalation(), 
                                                             parAssignmentReason, 
                                                             parId, 
                                                             parTaskException);
                        }
                        else
                        {
                           // wrong implementation of the APIEventHandlerPlugin class
                           if (CoreBasicTraceLogger.isTracing) 
                              CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, 
                              "ERROR: Invalid implementation of " + 
                              APIEventHandlerPlugin2.class.getName() + 
                              "'. Call is ignored.");
                        }
                  }
               }
               catch (Throwable parUnexpectedError)
               {
                  // tracking of exceptions thrown by the event plugin
                  logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
                 
               }
                
               if (CoreBasicTraceLogger.isTracing)
               {
                  // trace the corresponding event handler call
                  if (parPreEventData.getCurrentEscalation() == null)
                  {
                      String strTrace = "API Event Handler POST DELETE WORKITEM '" + 
                                        curAPIEvtHdlr + 
                                        "' for task '" + 
                                        parPreEventData.getCurrentTask().getName() + "' called";
                      CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
                  }
                  else 
                  {
                      String strTrace = "API Event Handler POST DELETE WORKITEM '" + 
                                        curAPIEvtHdlr + 
                                        "' for escalation '" + 
                                        parPreEventData.getCurrentEscalation().getName() + "' called"; 
                      CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
                  }
               }
            }
         }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit();        
    }

    /**
     * Before getTaskAndMarkRead event handler
     * 
     * @param taskInstance task instance
     * @param context API call context object
     * @return APIEventPreData for the post event, or null if no suitable plugin exists
     * @throws ApplicationVetoException
     */
    public APIEventPreData handleAPIEventPreGetTaskAndMarkRead( TaskInstance taskInstance, CallContext context) throws ApplicationVetoException
    {
        // The precondition checks are evaluated only when a null argument is present. This keeps
        // the normal path free of the assertion calls.
        if(taskInstance == null || context == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (CoreBasicTraceLogger.isTracing) {
            // getTKIID is read here only after taskInstance has been checked for null.
            CoreBasicTraceLogger.entry(taskInstance.getTKIID());
            }

        APIEventPreData apiEventPreData = null;
        // locate plugin
        APIEventHandlerPlugin plugin = getAPIEventHandlerPlugin(taskInstance, context.getTom());
        // execute plugin
        if(plugin != null) {

            // preGetTaskAndMarkRead exists only on APIEventHandlerPlugin5. For an older plugin
            // nothing is called and null is returned, which makes the post event skip the plugin
            // call.
            if(plugin instanceof APIEventHandlerPlugin5)
            {
                // call API plugin
                try {
                    // create public task object
                        Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
                    ((APIEventHandlerPlugin5)plugin).preGetTaskAndMarkRead(task);
                        
                }
                catch(ApplicationVetoException e) {
                    // A veto is rethrown as it is. This catch must stay before the Throwable
                    // catch, because the Throwable catch would otherwise swallow it.
                    throw e;           
                }
                catch (Throwable e) {
                    logAndTraceAndRethrowInterfaceException(e, context);
                }
                // create plugin method response
                
                apiEventPreData = new APIEventPreData(plugin);
                if (CoreBasicTraceLogger.isTracing) {
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                                  "APIEventHandler PRE GET TASK AND MARK READ '"
                                                      + plugin
                                                          + "' for task '" 
                                                              + taskInstance.getName() + "' called" );
                }
            } else
            {
                if (CoreBasicTraceLogger.isTracing) 
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, 
                        "ERROR: Invalid implementation of " + 
                        APIEventHandlerPlugin5.class.getName() + 
                        "'. Call is ignored.");
            }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit(apiEventPreData);
        }

        return apiEventPreData;
    }
    
    /**
     * After getTaskAndMarkRead event handler
     * 
     * @param task task
     * @param taskException exception thrown by the API method, or null
     * @param apiEventPreData data returned by the pre event method
     * @param context API call context object
     */
    public void handleAPIEventPostGetTaskAndMarkRead(Task task, TaskException taskException, APIEventPreData apiEventPreData, CallContext context)
    {
        // The precondition checks are evaluated only when a null argument is present.
        if(task == null || context == null) {
            Assert.precondition(task != null, "task is null");
            Assert.precondition(context != null, "context is null");
        }
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(task.getID(), apiEventPreData);
        }
        // Only a pre event data object from handleAPIEventPreGetTaskAndMarkRead may reach this
        // point, because the handler is cast to APIEventHandlerPlugin5 without a type check. That
        // pre method creates the data object only after it has checked the plugin is an
        // APIEventHandlerPlugin5, so the cast holds for data from that path, and data from any
        // other pre method would fail here with a ClassCastException.
        if(apiEventPreData != null) {
            // locate plugin
            APIEventHandlerPlugin5 plugin = (APIEventHandlerPlugin5) apiEventPreData.getEventHandler();
            // execute plugin
            try {
                plugin.postGetTaskAndMarkRead(task, taskException);
            }
            catch (Throwable e) {
                // Every failure in the post plugin goes to the interface exception handling, since
                // a veto no longer applies after the operation.
                logAndTraceAndRethrowInterfaceException(e, context);
            }
        

            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                              "APIEventHandler POST GET TASK AND MARK READ '"
                                                  + plugin
                                                      + "' for task '" 
                                                          + task.getName() + "' called" );
            }
        }
        // trace method exit
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit();
        }
    }

    /**
     * pre restart task event calls the user exit before a task instance is
     * restarted. Returns an APIEventPreData object. This
     * may be null if no event is to be fired.
     * 
     * @param parTask
     *            task to restart.
     * @param context API call context object
     * @throws ApplicationVetoException
     *             if corresponding event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreRestartTask( TaskInstance parTask, CallContext context) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parTask != null, "task instance is null");
        Assert.precondition(context != null, "context is null");
            
        // method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        
        // touch corresponding event handler class
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom()) ;
        // The value stays null when no plugin is registered, which tells the post event to skip.
        APIEventPreData retAPIData = null;
        if(curAPIEvtHdlr != null)
        {
            // create public task object
            Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
            // call plugin; an ApplicationVetoException is passed on to the caller
            try
            {
                curAPIEvtHdlr.preRestartTask(tmpTaskObj);
            }
            catch (Throwable parUnexpectedError)
            {
                // A veto is passed on unchanged so the restart does not happen. Other errors are
                // handed to the interface exception handling.
                if (parUnexpectedError instanceof ApplicationVetoException)
                {
                    throw (ApplicationVetoException)parUnexpectedError;
                }

                logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
            }

            // Only the plugin is stored here. handleAPIEventPostRestartTask builds its own Task
            // from the TaskInstance it is given.
            retAPIData = new APIEventPreData(curAPIEvtHdlr);
            if (CoreBasicTraceLogger.isTracing) 
            {
                String strTrace = "API Event Handler PRE RESTART TASK '" + 
                                  curAPIEvtHdlr + 
                                  "' for task '" + 
                                  parTask.getName() + "' called";
                
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
            }
        }
        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        
        return retAPIData;
    }

    public void handleAPIEventPostRestartTask(TaskInstance parTask, TaskException parTaskException, APIEventPreData parPreEventData, CallContext context)
    {
        // Unlike the other post events, this method needs the TaskInstance, because it builds the
        // Task itself.
        Assert.precondition(parTask != null, "task instance is null");
        Assert.precondition(context != null, "context is null");
        // method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(parPreEventData);        
        // A null pre data object means there is no plugin for this task, so nothing is called.
        if(parPreEventData != null)
        {
            // touch event handler object to be called
            APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
            if(curAPIEvtHdlr != null)
            {
                // call plugin
                Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
                try
                {
                    curAPIEvtHdlr.postRestartTask(tmpTaskObj, parTaskException);
                }
                catch (Throwable parUnexpectedError)
                {
                    logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
                }

                if (CoreBasicTraceLogger.isTracing) 
                {
                    String strTrace = "API Event Handler POST RESTART TASK '" + 
                                      curAPIEvtHdlr + 
                                      "' for task '" + 
                                      parTask.getName() + "' called";
                    
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
                }
            }
        }
        // method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit();        
    }

    /**
     * pre resume task event. calls the user exit before a task instance is
     * resumed. Returns an APIEventPreData object. This may be null if no event
     * is to be fired.
     * 
     * @param parTask
     *            current task.
     * @param context API call context object
     * @throws ApplicationVetoException
     *             if corresponding event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreResumeTask( TaskInstance parTask, CallContext context) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parTask != null, "task instance is null");
        Assert.precondition(context != null, "context is null");

        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        
        // touch corresponding event handler class
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());        
        // The value stays null when no plugin is registered, which tells the post event to skip.
        APIEventPreData retAPIData = null;
        if (curAPIEvtHdlr != null)
        {
           // create public task object
           Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
           
           // call task pre event handler - may throw the ApplicationVetoException to be thrown to API caller
           try
           {
              curAPIEvtHdlr.preResumeTask(tmpTaskObj);
           }
           catch (Throwable parUnexpectedError)
           {
              // A veto is passed on unchanged so the resume does not happen. Other errors are
              // handed to the interface exception handling.
              if (parUnexpectedError instanceof ApplicationVetoException)
              {
                 // rethrow exception
                 throw (ApplicationVetoException) parUnexpectedError;
              }
              logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
           }
           
           // available only if preEvent has been called
           retAPIData = new APIEventPreData(curAPIEvtHdlr);

           if (CoreBasicTraceLogger.isTracing) 
           {
               String strTrace = "API Event Handler PRE RESUME TASK '" + 
                                 curAPIEvtHdlr + 
                                 "' for task '" + 
                                 parTask.getName() + "' called";
               CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
           }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        

        return retAPIData;
    }

    public void handleAPIEventPostResumeTask( TaskInstance parTask, TaskException parTaskException, APIEventPreData parPreEventData, CallContext context)
    {
        // This method needs the TaskInstance, because it builds the Task itself.
        Assert.precondition(parTask != null, "task instance is null");
        Assert.precondition(context != null, "context is null");
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(parPreEventData);        
        // A null pre data object means there is no plugin for this task, so nothing is called.
        if(parPreEventData != null)
        {
            // touch event handler object to be called
            APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
            if(curAPIEvtHdlr != null)
            {               
               // A fresh Task object is built from parTask, because the pre data for resume holds
               // no task.
               Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
               try
               {
                   // call plugin
                   curAPIEvtHdlr.postResumeTask(tmpTaskObj, parTaskException);
               }
               catch (Throwable parUnexpectedError)
               {
                  logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
               }

               if (CoreBasicTraceLogger.isTracing) 
               {
                   String strTrace = "API Event Handler POST RESUME TASK '" + 
                                     curAPIEvtHdlr + 
                                     "' for task '" + 
                                     parTask.getName() + "' called";
                   
                   CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
               }
            }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit();        
    }
}
