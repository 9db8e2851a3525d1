package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.GenericAPIServices;
import com.ibm.bpe.framework.GenericAPIServicesFactory;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;
import javax.jms.JMSException;
import javax.xml.namespace.QName;

/**
 *  Callbacks used by the human task manager to access and update engine objects.
 */
public class CallbackForHumanTaskManager
{
  public static final String COPYRIGHT = "\n\n Copyright Example Corp 2005, 2010.\n\n";
	
  /**
   * Generate an Activity state observer event for the Human Task Manager.
   * The method hands the event to the state observer(s).
   *
   * @param aiid activity instance id
   * @param eventType observer event type
   * @param observerContext context
   * @throws EngineActivityDoesNotExistException
   */
  public static void generateActivityStateObserverEvent(AIID aiid,
                                                        int eventType,
                                                        BpelStateObserverContextImpl observerContext)
      throws EngineActivityDoesNotExistException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(aiid+" "+eventType);
    }

    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(observerContext != null, "stateObserverContext != null");
    Assert.precondition(observerContext.getTom() != null, "stateObserverContext.getTom() != null");


    // get activity
    Tom tom = observerContext.getTom();
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false /*lock*/);

    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity not found: "+aiid);
      }

      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }

    //forward event
    switch (eventType)
    {
      // This event is already reported to the observers inside setState(). Forwarding it again
      // here would report it twice, so it is only traced.
      case 21006 :
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignore here, since already called during setState()");
        }
        break;

      case 42040 : // work item created
        BpelStateObserver.activityWorkItemCreated(activity, tom, observerContext);
        break;

      case 42054 : // work item refreshed
        BpelStateObserver.activityWorkItemRefreshed(activity, tom, observerContext);
        break;

      case 42039 : // work item deleted
        BpelStateObserver.activityWorkItemDeleted(activity, tom, observerContext);
        break;

      case 42055 : // work item transferred
        BpelStateObserver.activityWorkItemTransferred(activity, tom, observerContext);
        break;

      case 42012 : // output message set
        BpelStateObserver.activityOutputMessageSet(activity, tom, observerContext);
        break;

      case 42013 : // fault message set
        BpelStateObserver.activityFaultMessageSet(activity, tom, observerContext);
        break;

      case 21021 : // cancel claim
        Assert.assertion(activity.getState() == ActivityInstanceB.STATE_READY, "activity.getState() == ActivityInstanceB.STATE_READY");
        BpelStateObserver.activityCancelClaim(activity, tom, observerContext);
        break;

      case 21022 : // claimed
        Assert.assertion(activity.getState() == ActivityInstanceB.STATE_CLAIMED, "activity.getState() == ActivityInstanceB.STATE_CLAIMED");
        BpelStateObserver.activityClaimed(activity, tom, observerContext);
        break;

      // An escalation needs the service template of the activity. It is found through the single
      // activity-service-template row of this activity's ATID and PTID, and it is set on the
      // context before the observer is called.
      case 42050 : // escalated
        // Retrieve activity template
        List results = tom.getActivityServiceTemplatesB(activity.getATID(), 1, activity.getActivityTemplate(tom).getPTID());
        Assert.assertion(results.size() == 1, "activityServiceTemplates.size() == 1");
        ServiceTemplateB service = ((ActivityServiceTemplateB)results.get(0)).getServiceTemplateB(tom);
        Assert.assertion(service != null, "service != null");

        observerContext.setService(service);
        BpelStateObserver.activityEscalated(activity, tom, observerContext);
        break;

      // Only the event types listed above are accepted. Any other value is rejected here, after
      // the activity has already been looked up.
      default :
        {
          throw new IllegalArgumentException();
        }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Generate an event state observer event for the Human Task Manager.
   *
   * @param eiid event instance id
   * @param observerContext context
   */
  public static void generateEventStateObserverEvent(EIID eiid, BpelStateObserverContextImpl observerContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(eiid);
    }

    Assert.precondition(eiid != null, "eiid != null");
    Assert.precondition(observerContext != null, "stateObseverContext != null");
    Assert.precondition(observerContext.getTom() != null, "stateObserverContext.getTom() != null");

    Tom tom = observerContext.getTom();

    // Read eventInstance
    EventInstanceB eventInstance = tom.getEventInstanceB(eiid, false);

    // A missing event instance means it is already gone, so the escalation is only traced and
    // otherwise ignored; no exception is thrown.
    if (eventInstance != null)
    {
      ServiceTemplateB service = tom.getServiceTemplateB(eventInstance.getVTID());

      // The event belongs to exactly one of three kinds of owner: an activity, a scope, or
      // neither. In the last case the event is resolved through the request instance that has the
      // same PIID and VTID.
      if (eventInstance.getAIID() != null)
      {
        ActivityInstanceB activity = tom.getActivityInstanceB(eventInstance.getAIID(), false);

        observerContext.setService(service);
        BpelStateObserver.activityEscalated(activity, tom, observerContext);
      }
      else if (eventInstance.getSIID() != null)
      {
        ScopeInstanceB scope;

        // scope event
        observerContext.setService(service);
        scope = tom.getScopeInstanceB(eventInstance.getSIID(), false);
        observerContext.setService(service);

        // A scope without a parent is the process scope. Its escalation is reported as a process
        // event; nested scopes report a scope event.
        if (scope.getParentSIID() == null) {
          BpelStateObserver.processEventEscalated(tom.getProcessInstanceB(scope.getPIID(), false), tom, observerContext);
        }
        else {
          BpelStateObserver.scopeEventEscalated(scope, tom, observerContext);
        }

      }
      else
      {
        // A missing request is not an error, because a completion can delete the request before
        // the escalation arrives.
        RequestInstanceB request = tom.getRequestInstanceB(eventInstance.getPIID(), eventInstance.getVTID(), false);
        //Check if request already deleted
        if (request != null)
        {
          // From here on, the service reported to the observer is taken from the request's VTID
          // rather than the event's.
          service = tom.getServiceTemplateB(request.getVTID());
          if (request.getATID() != null)
          {
            ActivityInstanceB activity = tom.getActivityInstanceB(
                request.getPIID(), request.getATID(), request.getEHIID(), request.getFEIID(), false);

            // The activity may already have been removed. In that case nothing is reported.
            if (activity != null) // Activity still exists
            {
              observerContext.setService(service);
              BpelStateObserver.activityEscalated(activity, tom, observerContext);
            }
          }
          else if (request.getEHIID() != null)
          {
            // Unlike the other lookups in this method, this one reads the event handler with the
            // lock flag set to true.
            EventHandlerInstanceB eventHandler = tom.getEventHandlerInstanceB(request.getEHIID(), true);

            if (eventHandler != null) // Event handler still exists
            {
              ScopeInstanceB scope;

              scope = tom.getScopeInstanceB(eventHandler.getSIID(), false);
              observerContext.setService(service);

              if (scope.getParentSIID() == null) {
                BpelStateObserver.processEventEscalated(tom.getProcessInstanceB(scope.getPIID(), false), tom, observerContext);
              }
              else {
                BpelStateObserver.scopeEventEscalated(scope, tom, observerContext);
              }
            }
          }
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring escalation event since eiid is already deleted.");
          }
        }
      }
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring escalation event since eiid is already deleted.");
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Generate a process state observer event for the Human Task Manager.
   * The given event type is given to the state observer(s).
   *
   * @param piid process instance id
   * @param eventType observer event type
   * @param observerContext context
   * @throws EngineProcessDoesNotExistException
   */
  public static void generateProcessStateObserverEvent(PIID piid,
                                                       int eventType,
                                                       BpelStateObserverContextImpl observerContext)
      throws EngineProcessDoesNotExistException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(piid);
    }

    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(observerContext != null, "stateObserverContext != null");
    Assert.precondition(observerContext.getTom() != null, "stateObserverContext.getTom() != null");

    Tom tom = observerContext.getTom();
    ProcessInstanceB instance = tom.getProcessInstanceB(piid, false);

    if (instance == null)
    {
      throw new EngineProcessDoesNotExistException(new Object[] {piid});
    }

    switch (eventType)
    {
      case 42042 : // work item created
        BpelStateObserver.processWorkItemCreated(instance, tom, observerContext);
        break;

      case 42041 : // work item deleted
        BpelStateObserver.processWorkItemDeleted(instance, tom, observerContext);
        break;

      case 42056 : // work item transferred
        BpelStateObserver.processWorkItemTransferred(instance, tom, observerContext);
        break;

      default :
        throw new IllegalArgumentException();

    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * This method is used to set the activity state to claimed, ready or running.
   *
   * @param aiid Activity instance ID of the activity to be changed.
   * @throws EngineActivityDoesNotExistException
   */
  public static void setActivityState(AIID aiid, int state, EngineNavigationContext engineContext)
      throws EngineActivityDoesNotExistException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(aiid+" "+state);
    }

    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(engineContext != null, "context != null");
    Assert.precondition(engineContext.getTom() != null, "context.getTom() != null");

    // Get activity
    Tom tom = engineContext.getTom();
    // The activity is read with the lock flag set, because its state and timestamps are modified
    // below.
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity cannot be found: "+aiid);
      }

      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }

    // Change activity state
    UTCDate date = new UTCDate();
    activity.setLastStateChange(date);
    activity.setLastModified(date);

    // The target state decides which source states are legal: claimed needs ready; ready needs
    // claimed, 1 or 13; 3 needs 1 or 13. Any other target only produces a trace, though the change
    // and modification times have already been set on the activity.
    if (state == ActivityInstanceB.STATE_CLAIMED)
    {
      Assert.assertion(activity.getState() == ActivityInstanceB.STATE_READY, "activity.getState() == ActivityInstanceB.STATE_READY");

      activity.setState(state);
      activity.setStarted(date);
    }
    else if (state == ActivityInstanceB.STATE_READY)
    {
      Assert.assertion(activity.getState() == ActivityInstanceB.STATE_CLAIMED
                      || activity.getState() == 1
                      || activity.getState() == 13,
                      "wrong state: " + activity.getStateAsString());

      // The old state has to be saved before setState(), because it decides which observer event
      // is sent: 13 leads to force-retried, claimed leads to cancel-claim, and anything else leads
      // to ready.
      int oldState = activity.getState();
      activity.setState(state);

      if (oldState == 13)
      {
        BpelStateObserver.activityForceRetried(activity, tom, engineContext.getStateObserverContext());
      }
      else if (oldState == ActivityInstanceB.STATE_CLAIMED)
      {
        BpelStateObserver.activityCancelClaim(activity, tom, engineContext.getStateObserverContext());
      }
      else
      {
        BpelStateObserver.activityReady(activity, tom, engineContext.getStateObserverContext());
      }

      // The first activation time is set only once. Later activations update only the activated
      // time.
      if (activity.getFirstActivated() == null)
      {
        activity.setFirstActivated(date);
      }

      activity.setActivated(date);
      // Going back to ready clears the start time that was set when the activity was claimed or
      // started.
      activity.setStarted(null);
    }
    else if (state == 3)
    {
      Assert.assertion(activity.getState() == 1 ||
                       activity.getState() == 13,
                       "wrong activity state " + activity.getStateAsString());
      int oldState = activity.getState();
      activity.setState(state);

      // A move from state 1 is reported as started. A move from state 13 is reported as
      // force-retried.
      if (oldState == 1)
      {
        BpelStateObserver.activityStarted(activity, tom, engineContext.getStateObserverContext());
      }
      else {
        BpelStateObserver.activityForceRetried(activity, tom, engineContext.getStateObserverContext());
      }

      if ( activity.getFirstActivated() == null)
      {
        activity.setFirstActivated(date);
      }

      activity.setActivated(date);
      activity.setStarted(date);

    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "setActivityState ignored, " +
            "invalid activiyt state: " + ActivityInstanceB.getStateAsString(state));
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Complete staff activity with a fault.
   *
   * @param aiid Activity instance ID of the activity to be completed.
   * @param message Fault message.
   * @param faultName Name of the fault to be thrown
   * @throws EngineActivityDoesNotExistException
   */
  public static void replyFault(
                                         AIID aiid,
                                         Serializable message,
                                         String faultName,
                                         EngineNavigationContext engineContext)
    throws EngineActivityDoesNotExistException,
           ObjectDoesNotExistException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    completeStaffActivity(aiid, message, faultName, null, engineContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Complete staff activity successfully
   *
   * @param aiid Activity instance ID of the activity to be completed.
   * @param message Output message as defined in the WSDL.
   */
  public static void replyResult(
                                            AIID aiid,
                                            Serializable message,
                                            ATID startedFromActivity,
                                            EngineNavigationContext engineContext)
    throws EngineActivityDoesNotExistException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    try {

      completeStaffActivity(aiid, message, null, startedFromActivity, engineContext);
    }
    catch  (ObjectDoesNotExistException onex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, onex);
      }

      // not expected here; this method does not declare the exception
      Assert.assertion(false, "Invalid branch");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }


  /**
   * Complete staff activity, with a fault if a fault name is given.
   * @param aiid
   * @param outMessage
   * @param faultName
   * @param startedFromActivity
   * @throws EngineActivityDoesNotExistException
   */
  protected static void completeStaffActivity(AIID aiid,
                                             Serializable outMessage,
                                             String faultName,
                                             ATID startedFromActivity,
                                             EngineNavigationContext context)
      throws EngineActivityDoesNotExistException,
             ObjectDoesNotExistException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Assert.precondition(aiid != null,  "aiid != null");
    Assert.precondition(context != null, "context != null");
    Assert.precondition(context.getTom() != null, "context.getTom() != null");

    Tom tom = context.getTom();
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false /*lock*/);

    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity cannot be found: "+aiid);
      }

      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }

    UTID faultUTID = null;

    // A fault needs the port type UTID of the activity's single service template. A normal result
    // leaves faultUTID null.
    if (faultName != null)
    {
      List results = tom.getActivityServiceTemplatesB(activity.getATID(), 1, activity.getPTID());
      Assert.assertion(results.size() == 1, "activityServices.size() == 1");

      faultUTID = ((ActivityServiceTemplateB)results.get(0)).getServiceTemplateB(tom).getPortTypeUTID();
    }

    // copy the output message into the context of the process
    Serializable copiedMessage = outMessage;
    // The message is copied so the process does not share the caller's object. If the copy fails,
    // the failure is recorded and the original message is passed on uncopied.
    try {
      copiedMessage = BpelVariableHandler.copyMessage(outMessage);
    }
    catch (DataHandlingException dhe)
    {
      FFDCFilter.processException(dhe, "com.ibm.bpe.engine.CallbackForHumanTaskManager.completeStaffActivity", "523", new Object[] {aiid});

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, dhe);
    }

    BpelActivityCompleteEngineMessage msg =
        new BpelActivityCompleteEngineMessage( activity.getPIID(),
            activity.getSIID(),
            activity.getAIID(),
            copiedMessage,
            faultName,
            faultUTID,
            context.getContext().getPrincipal(),
            startedFromActivity);

    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

    BpelEngineCore.restoreEARContextAndExecuteEngineMessage(msg, process, context);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * This method is used in expressions to resolve data within the context of a given process instance. It is called from the
   * human task manager plugin implementation.
   *
   * @param processInstanceId The id of the process instance to check the data within
   * @param parentContextId the id of the context within the process; can be an AIID, a PIID or an EIID
   *                  of an event
   * @param contextVariable uninterpreted string, specific for the application using the human task manager
   * @return the resolved data; specific for the application using the human task manager
   * @throws EngineProcessDoesNotExistException
   * @throws TaskManagerNotFoundException
   */
  public static Object resolveProcessContext(PIID processInstanceId,
                                              OID parentContextId,
                                              String contextVariable,
                                              EngineNavigationContext engineContext)
      throws ObjectDoesNotExistException,
             TaskManagerNotFoundException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(processInstanceId + " " + contextVariable);

    // At least one of the PIID and the parent context must be given. When both are given, a PIID
    // parent context replaces the process found from processInstanceId.
    Assert.precondition(processInstanceId != null  || parentContextId != null, "(piid != null || parentContextId != null)");
    Assert.precondition(contextVariable != null, "contextVariable != null");
    Assert.precondition(engineContext != null, "context != null");
    Assert.precondition(engineContext.getTom() != null, "context.getTom() != null");

    Tom tom = engineContext.getTom();

    // first we have to find out what the id of the process is
    ProcessInstanceB process = null;

    // first check for given process id
    if (processInstanceId != null)
    {
      process = tom.getProcessInstanceB(processInstanceId, false /*lock*/);

      if (process == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process istance not found: "+processInstanceId);
        }

        //delivered PIID is not valid ===> throw exception
        throw new EngineProcessDoesNotExistException(new Object[] {processInstanceId});
      }
    }

    // next check for given parentContext
    AIID activityId = null;

    if (parentContextId instanceof AIID)
    {
      // for an activity, we can now go ahead
      activityId = (AIID) parentContextId;
    }
    else
    {
      // An EIID only yields an activity when the event belongs to one. Events of an event handler
      // leave activityId null, and if no process was found either, ObjectDoesNotExistException is
      // thrown below.
      if (parentContextId instanceof EIID)
      {
        EventInstanceB event = tom.getEventInstanceB((EIID) parentContextId, false/*lock*/);

        // only events of an activity are considered here
        if (event != null && event.getAIID() != null)
        {
          activityId = event.getAIID();
        }
      }
      else if (parentContextId instanceof PIID)
      {
        process = tom.getProcessInstanceB((PIID) parentContextId, false /*lock*/);

        if (process == null)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process istance not found: "+parentContextId);
          }

          //delivered PIID is not valid ===> throw exception
          throw new EngineProcessDoesNotExistException(new Object[] {parentContextId});
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Respectivity activity instance resolved to: "+activityId);
    }

    if (process == null)
    {
      if (activityId != null)
      {
        ActivityInstanceB activity = tom.getActivityInstanceB(activityId, false /*lock*/);

        if (activity == null)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance not found: "+activityId);
          }

          // not found, but it should be: throw exception
          throw new EngineActivityDoesNotExistException(new Object[] {activityId});
        }

        process = activity.getProcessInstanceB(tom, false);
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No activity instance found: "+parentContextId);
        }

        // throw exception since no process can be found
        throw new ObjectDoesNotExistException(new Object[] {parentContextId});
      }
    }

    Assert.assertion(process != null, "process != null");

    Object data = null;
    try
    {
      data = BpelAssignmentHandler.resolveContextData(process, activityId, contextVariable, engineContext);
    }
    catch (WorkItemManagerException wimex)
    {
      // In this call path, a WorkItemManagerException is not expected. If one is caught, the
      // assertion fails and null is returned as the data.
      Assert.assertion(false, "5.x exception in 6.0 path?");
    }

    if (TraceLog.isTracing)
    {
      if (data instanceof String)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Resolved " + contextVariable + " to " + data + ".");
      else if (data instanceof String [])
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Resolved " + contextVariable +
                       " to String[] with length " + ((String []) data).length + ".");
      else
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved data is neither String nor String[], but: " + data);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return data;
  }

  /**
   * Sets the activity owner.
   *
   * @param aiid of activity whose owner need to be set.
   * @param owner value to be set.
   */
  public static void setActivityOwner (AIID aiid,
                                             String owner,
                                             EngineNavigationContext engineContext)
    throws EngineActivityDoesNotExistException,
           InvalidLengthException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(aiid + "--" + owner);
    }

    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(engineContext != null, "engine != null");
    Assert.precondition(engineContext.getTom() != null, "engine.getTom() != null");

    ActivityInstanceB activity = engineContext.getTom().getActivityInstanceB(aiid, true);

    if (activity == null)
    {
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }

    activity.setOwner(owner);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Set property value on activity instance.
   *
   * @param aiid activity instance to be checked
   * @param propertyName property name
   * @param propertyValue property value
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws EJBException
   * @throws RemoteException
   */
  public static void setCustomProperty(AIID aiid,
                                      String propertyName,
                                      String propertyValue,
                                      EngineNavigationContext engineContext)
      throws RemoteException,
             EJBException,
             EngineNotAuthorizedException,
             EngineWrongStateException,
             EngineWrongKindException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             InvalidLengthException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(propertyName != null, "propertyName != null");
    Assert.precondition(engineContext != null, "engine != null");
    Assert.precondition(engineContext.getTom() != null, "engine.getTom() != null");

    // delegate to shared code
    BpelEngineCore.setCustomProperty(aiid, propertyName, propertyValue, false, true, engineContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Set property value on object in BPE universe with given eiid. If the event is ready, the given
   * tkiid must match the one of the event, otherwise the call has no effect.
   * <br/>
   * If the event is not ready, the property is set on the activity of the matching request.
   *
   * If the activity of the ready event is of kind 36, then the property value is propagated
   * to all peer tasks of the same activity as well.
   *
   * @param eiid
   * @param tkiid
   * @param propertyName
   * @param propertyValue
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws EJBException
   * @throws RemoteException
   */
  public static void setCustomProperty(EIID eiid,
                                         TKIID tkiid,
                                         String propertyName,
                                         String propertyValue,
                                         EngineNavigationContext engineContext)
      throws RemoteException,
             EJBException,
             EngineNotAuthorizedException,
             EngineWrongStateException,
             EngineWrongKindException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             InvalidLengthException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(eiid+" "+propertyName+" "+propertyValue);
    }

    Assert.precondition(eiid != null, "eiid != null");
    Assert.precondition(tkiid != null, "tkiid != null");
    Assert.precondition(propertyName != null, "propertyName != null");
    Assert.precondition(engineContext != null, "engine != null");

    Tom tom = engineContext.getTom();

    Assert.precondition(tom != null, "tom != null");

    // check depending on state of event
    EventInstanceB event = tom.getEventInstanceB(eiid, false);

    // Only a ready event (state 2) whose TKIID matches acts on the property. A ready event with a
    // different TKIID is ignored. An event in any other state is handled through its request
    // instance.
    if ((event != null) && (event.getState() == 2) &&
        (tkiid.equals(event.getTKIID())))
    {
      // if referenced object is an activity, then forward call; otherwise, do nothing
      if (event.getAIID() != null)
      {
        ActivityInstanceB activityInstance = tom.getActivityInstanceB(event.getAIID(), false);

        if (activityInstance != null)
        {
          BpelEngineCore.setCustomProperty(event.getAIID(), propertyName, propertyValue, false, true, engineContext);

          // for activities of kind 36, we have to propagate the property to all peer tasks
          if (activityInstance.getActivityTemplate(tom).getKind() == 36)
          {
            // get all references for activities
            List serviceTemplates =
              tom.getActivityServiceTemplatesB(activityInstance.getATID(),
                                               activityInstance.getPTID());
            for (int i = 0, size = serviceTemplates.size(); i < size; i++)
            {
              ActivityServiceTemplateB astb = (ActivityServiceTemplateB) serviceTemplates.get(i);

              EventInstanceB colleagueEvent =
                tom.getEventInstanceB(activityInstance.getPIID(), astb.getVTID(), false);

              if ((colleagueEvent.getTKIID() != null) && (!colleagueEvent.getTKIID().equals(tkiid)))
              {
                // forward
                HumanTaskManagerPlugin plugin = engineContext.getHumanTaskManagerPlugin();

                Assert.assertion(plugin != null, "htm != null");

                // re-install engine context
                HumanTaskManagerPluginContext htmPluginContext =
                  new HumanTaskManagerPluginContext(engineContext);

                plugin.setCustomProperty(colleagueEvent.getTKIID(), propertyName, propertyValue, htmPluginContext);
              }
            }
          }
        }
      }
    }
    else if ((event != null) && (event.getState() != 2))
    {
      RequestInstanceB request =
        tom.getRequestInstanceB(event.getPIID(), event.getVTID(), false);

      // check on null is needed, since there could have been the case, that a completion has
      // occured
      if ((request != null) && (request.getTKIID() != null) &&
          (request.getTKIID().equals(tkiid)) && (request.getATID() != null))
      {
        ActivityInstanceB activity =
          tom.getActivityInstanceB(request.getPIID(), request.getATID(), request.getEHIID(),
                                   request.getFEIID(), false);

        if (activity != null)
        {
          BpelEngineCore.setCustomProperty(activity.getAIID(), propertyName, propertyValue, false, true, engineContext);
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Set binary property value on the parent context object of the task with the given tkiid.
   * The parent context can be an activity, a process or an event.
   * <br/>
   * For a ready event whose task id matches, the property is set on its activity; if the activity
   * is of kind 36, the property value is propagated to all peer tasks of the same activity as well.
   * For an event that is not ready, the property is set on the activity of the matching request.
   *
   * @param tkiid
   * @param valueObj
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws EJBException
   * @throws RemoteException
   */
  public static void setBinaryCustomProperty(TKIID tkiid,
                                               BinaryCustomProperty valueObj,
                                               EngineNavigationContext engineContext)
    throws RemoteException,
           EJBException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           EngineWrongKindException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           InvalidLengthException
  {
    Assert.precondition(valueObj != null && engineContext != null && tkiid != null,
                        "property != null && engine != null && tkiid != null");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(valueObj);
    }

    Tom tom = engineContext.getTom();
    String propertyName = valueObj.getName();

    TaskInstance task = tom.getTaskInstance(tkiid, false);

    if (task == null) {
      throw new ObjectDoesNotExistException(new Object[] {tkiid});
    }

    // The parent context decides where the binary property is stored: an AIID sets it on the
    // activity, a PIID on the process, and an EIID follows the same ready and not-ready rules as
    // setCustomProperty for events. Any other type is only traced.
    OID parentContextId = task.getParentContextID();

    try {

      if (parentContextId instanceof AIID)
      {
        ActivityInstanceB activityInstanceB =
          tom.getActivityInstanceB((AIID)task.getParentContextID(), false);

        if (activityInstanceB == null)
        {
          throw new EngineActivityDoesNotExistException(new Object[] {parentContextId});
        }
        else
        {
          BpelCustomPropertyHandler.setBinaryCustomProperty(activityInstanceB, valueObj, false, engineContext);
        }
      }
      else if (parentContextId instanceof PIID) {
        ProcessInstanceB processInstanceB =
          tom.getProcessInstanceB((PIID)parentContextId, false);

        if (processInstanceB == null)
        {
          throw new EngineProcessDoesNotExistException(new Object[] {parentContextId});
        }

        else
        {
          BpelCustomPropertyHandler.setBinaryCustomProperty(processInstanceB, valueObj, engineContext);
        }
      }
      else if (parentContextId instanceof EIID)
      {
        EventInstanceB eventInstanceB =
          tom.getEventInstanceB((EIID)parentContextId, false);

        if (eventInstanceB == null)
        {
          throw new ObjectDoesNotExistException(new Object[] {parentContextId});
        }

        // check depending on state of event
        if ((eventInstanceB.getState() == 2) &&
            (tkiid.equals(eventInstanceB.getTKIID())))
        {
          // if referenced object is an activity, then forward call;
          // otherwise, do nothing
          if (eventInstanceB.getAIID() != null)
          {
            ActivityInstanceB activityInstanceB =
              tom.getActivityInstanceB(eventInstanceB.getAIID(), false);

            if (activityInstanceB != null)
            {
              BpelCustomPropertyHandler.setBinaryCustomProperty(activityInstanceB, valueObj, false, engineContext);

              // for activities of kind 36, we have to propagate the property to all peer tasks
              if (activityInstanceB.getActivityTemplate(tom).getKind() == 36)
              {
                List serviceTemplates =
                  tom.getActivityServiceTemplatesB(activityInstanceB.getATID(), activityInstanceB.getPTID());

                // The plugin and its context are created once, before the loop, and reused for
                // every peer task.
                HumanTaskManagerPlugin plugin = engineContext.getHumanTaskManagerPlugin();

                Assert.assertion(plugin != null, "htm != null");

                // re-install engine context
                HumanTaskManagerPluginContext htmPluginContext =
                  new HumanTaskManagerPluginContext(engineContext);

                for (int i = 0, size = serviceTemplates.size(); i < size; i++)
                {
                  ActivityServiceTemplateB astb = (ActivityServiceTemplateB) serviceTemplates.get(i);

                  EventInstanceB colleagueEvent =
                    tom.getEventInstanceB(activityInstanceB.getPIID(), astb.getVTID(), false);

                  if ((colleagueEvent.getTKIID() != null) &&
                      (!colleagueEvent.getTKIID().equals(tkiid)))
                  {
                    // forward
                    plugin.setBinaryCustomProperty(colleagueEvent.getTKIID(), propertyName,
                                                   valueObj.getQueryString(),
                                                   valueObj.getDataType(),
                                                   valueObj.getValueAsByteArray(),
                                                   htmPluginContext);
                  }
                }
              }
            }
          }
        }
        else if (eventInstanceB.getState() != 2)
        {
          // implies escalation instance
          RequestInstanceB requestInstanceB =
            tom.getRequestInstanceB(eventInstanceB.getPIID(), eventInstanceB.getVTID(), false);

          if (requestInstanceB != null && requestInstanceB.getTKIID() != null &&
                requestInstanceB.getTKIID().equals(tkiid))
          {
            if (requestInstanceB.getATID() != null)
            {
              ActivityInstanceB activityInstanceB =
                tom.getActivityInstanceB(requestInstanceB.getPIID(), requestInstanceB.getATID(),
                                         requestInstanceB.getEHIID(), requestInstanceB.getFEIID(), false);

              if (activityInstanceB != null)
              {
                BpelCustomPropertyHandler.setBinaryCustomProperty(activityInstanceB, valueObj, false, engineContext);
              }
            }
          }
        }
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid parent context ID found: "+parentContextId);
        }
      }
    }
    catch (IOException e)
    {
      // wrap in exception
      throw new UnexpectedFailureException(null, e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Processes an event for the given process template. For a long running process, the process
   * is invoked and the id of the new process instance is returned; otherwise the call is
   * processed synchronously and null is returned.
   *
   * @param ptid
   * @param instanceKey
   * @param portTypeName local part of a QName
   * @param portTypeNameSpace namespace of a QName
   * @param operationName string
   * @param operationInputMessage the Java representation of the data attached to the operation
   *
   */
  public static PIID receiveEventAsync(
                                       PTID ptid, TKIID instanceKey,
                                       String portTypeName, String portTypeNameSpace,
                                       String operationName, Serializable operationInputMessage,
                                       EngineNavigationContext engineContext)
          throws UnexpectedFailureException,
                 EngineProcessDoesNotExistException,
                 ObjectDoesNotExistException,
                 ProcessException,
                 JMSException
  {
      if (TraceLog.isTracing)
      {
        TraceLog.entry("PTID: " + ptid
                        + " TKIID: " + instanceKey
                        + " portType: " + portTypeNameSpace+":"+portTypeName
                        + " operation: " + operationName
                      );
      }

      Assert.precondition(ptid  != null                                   , "ptid != null");
      Assert.precondition(instanceKey  != null                            , "tkiid != null");
      Assert.precondition(portTypeName != null && portTypeNameSpace != null, "portTypeName != null && portTypeNameSpace != null");
      Assert.precondition(operationName != null                           , "operationName != null");
      Assert.precondition(engineContext != null && engineContext.getTom() != null, "engine != null && engine.getTom() != null");

      PIID newPiid = null;

      ProcessTemplateB processTemplate = engineContext.getTom().getProcessTemplateB(ptid);

      if (processTemplate == null)
      {
        throw new EngineProcessDoesNotExistException(new Object[] {ptid});
      }


      // A template that is not long running is handed to receiveEventSnc, whose assertion requires
      // microflow mode. That branch discards the reply wrapper and returns null, so callers only
      // get a PIID for long-running processes.
      if (processTemplate.getExecutionMode() != ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call a microflow");
        }
        //use the synchronous call method to process a microflow
        receiveEventSnc(
            ptid,
            instanceKey,
            portTypeName,
        portTypeNameSpace,
            operationName,
        operationInputMessage,
            engineContext
        );
        if (TraceLog.isTracing)
          TraceLog.exit("Returning null.");

        return null;
      }

      Assert.assertion(processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING, "processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING");

      //get an front-end session bean instance
      GenericAPIServices client = GenericAPIServicesFactory.getInstance().getGenericAPIServices(processTemplate, engineContext.getTransactionalContext());

      Assert.assertion(client != null,"sessionBean != null");

      try {
              // The template name and valid-from date are passed so the client can target this
              // exact template version. The call raises AbstractMethodError when the client only
              // has the older signature.
              newPiid = client.bpc_invokeForMacroflow(
                 processTemplate.getName(),
                 processTemplate.getValidFrom().toXsdString(),
                 instanceKey,
                 new QName(portTypeNameSpace, portTypeName),
                 operationName,
                 operationInputMessage,
                 (BpelEngine) engineContext);
        }
        catch (AbstractMethodError ame) {
            // This is the fallback when the client does not implement the overload that takes the
            // template name and valid-from date, which shows up as an AbstractMethodError. The
            // older overload is called with the same instance key, port type, operation and
            // message.
            newPiid = client.bpc_invokeForMacroflow(
                instanceKey,
                new QName(portTypeNameSpace, portTypeName),
                operationName,
                operationInputMessage,
                (BpelEngine) engineContext);
        }

      if (TraceLog.isTracing)
        TraceLog.exit(newPiid);

      return newPiid;
  }

  /**
   * Processes an event for the given microflow process template synchronously.
   *
   * @param ptid
   * @param instanceKey
   * @param portTypeName local part of a QName
   * @param portTypeNameSpace namespace of a QName
   * @param operationName string
   * @param operationInputMessage the Java representation of the data attached to the operation
   *
   * @return ProcessResponseWrapper reply wrapper
   */
  public static ProcessResponseWrapper receiveEventSnc(
                                       PTID ptid, TKIID instanceKey,
                                       String portTypeName, String portTypeNameSpace,
                                       String operationName, Serializable operationInputMessage,
                                       EngineNavigationContext engineContext)
          throws UnexpectedFailureException,
                 EngineProcessDoesNotExistException,
                 ObjectDoesNotExistException,
                 ProcessException,
          JMSException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("PTID: " + ptid + " TKIID: " + instanceKey + " port type: " + portTypeNameSpace+":"+portTypeName + " operation: " + operationName);
    }

      Assert.precondition(ptid  != null                                       , "ptid != null");
      Assert.precondition(instanceKey  != null                                , "oTkiid != null");
      Assert.precondition(portTypeName != null && portTypeNameSpace != null   , "portTypeName != null && portTypeNameSpace != null");
      Assert.precondition(operationName != null                               , "operationName != null");
      Assert.precondition(engineContext != null && engineContext.getTom() != null, "engine != null && engine.getTom() != null");

    ProcessTemplateB processTemplate = engineContext.getTom().getProcessTemplateB(ptid);

      if (processTemplate == null)
      {
        throw new EngineProcessDoesNotExistException(new Object[] {ptid});
      }

      Assert.assertion(processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW,
          "processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW");

      //      get a front-end session bean instance
      GenericAPIServices client = GenericAPIServicesFactory.getInstance().getGenericAPIServices(processTemplate, engineContext.getTransactionalContext());

      Assert.assertion(client != null , "sessionBean != null");

      // copy the input message into the process context
      Serializable copiedMessage = operationInputMessage;

      try {
        copiedMessage = BpelVariableHandler.copyMessage(operationInputMessage);
      }
      catch (DataHandlingException dagx)
      {
        FFDCFilter.processException(dagx, "com.ibm.bpe.engine.CallbackForHumanTaskManager.receiveEventSnc", "109",
                                    new Object[] {ptid, (Object) portTypeName, (Object) portTypeNameSpace, (Object) operationName});

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, dagx);
      }

      ProcessResponseWrapper replyWrapper = null;

    //process the work item

    try {
              replyWrapper =
                client.bpc_invoke(
                 processTemplate.getName(),
                 processTemplate.getValidFrom().toXsdString(),
                 instanceKey,
                 new QName(portTypeNameSpace, portTypeName),
                 operationName,
                 copiedMessage,
                 (BpelEngine) engineContext);
        }
        catch (AbstractMethodError ame) {
            // This is the same fallback as in receiveEventAsync: if the client lacks the
            // name-and-date overload of bpc_invoke, the shorter signature is used with the message
            // already copied.
            replyWrapper =
                client.bpc_invoke(
                instanceKey,
                new QName(portTypeNameSpace, portTypeName),
                operationName,
                copiedMessage,
                (BpelEngine) engineContext);
        }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(replyWrapper);
    }

    return replyWrapper;
  }

  /**
   * Retrieve the description of the given activity, or of its template if the
   * activity has none.
   *
   * @return String
   * @throws EngineActivityDoesNotExistException
   */
  public static String getDescription(AIID aiid,
                                      Tom tom)
      throws ObjectDoesNotExistException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(tom != null, "tom != null");

    ActivityInstanceB activityInstance = tom.getActivityInstanceB(aiid, false /*lock*/);

    if (activityInstance == null)
    {
      throw new EngineActivityDoesNotExistException(new Object[]{aiid});
    }

    //get the description
    String result = null;

    // The description of the instance takes priority. The template description is used only when
    // the instance has none.
    result = activityInstance.getDescription();
    if(result == null)
    {
      result = activityInstance.getActivityTemplate(tom).getDescription();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * Retrieve the description of the activity referenced by the given event.
   *
   * @return String
   * @throws ObjectDoesNotExistException
   */
  public static String getDescription(EIID eiid,
                                         Tom tom)
      throws ObjectDoesNotExistException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Assert.precondition(eiid != null, "eiid != null");
    Assert.precondition(tom != null, "tom != null");

    String description = null;

    EventInstanceB eventInstance = tom.getEventInstanceB(eiid, false);

    if (eventInstance == null)
    {
      throw new ObjectDoesNotExistException(new Object[] {eiid});
    }

    // check that process exist
    PIID pid = eventInstance.getPIID();
    ProcessInstanceB processInstance = tom.getProcessInstanceB(pid, false);

    if (processInstance == null)
    {
      throw new EngineProcessDoesNotExistException(new Object[]{pid});
    }

    // check for null has to be made, since this might be an event handler
    if (eventInstance.getAIID() != null)
    {
      ActivityInstanceB activityInstance =
        tom.getActivityInstanceB(eventInstance.getAIID(), false);

      if (activityInstance == null)
      {
        throw new EngineActivityDoesNotExistException(new Object[]{eventInstance.getAIID()});
      }

      description = activityInstance.getDescription();
      if (description == null)
      {
        description = activityInstance.getActivityTemplate(tom).getDescription();
      }
    }
    else if (eventInstance.getEHTID() == null && eventInstance.getAIID() == null) // escalation
    {
      RequestInstanceB requestInstance =
        tom.getRequestInstanceB(eventInstance.getPIID(), eventInstance.getVTID(), false);

      // check for null needed, since there is a possibility that request has been deleted
      if (requestInstance != null)
      {
        if (requestInstance.getATID() != null)
        {
          ActivityInstanceB activityInstance =
            tom.getActivityInstanceB(requestInstance.getPIID(),
                                            requestInstance.getATID(),
                                            requestInstance.getEHIID(),
                                            requestInstance.getFEIID(),
                                            false);
          if (activityInstance != null)
          {
            description = activityInstance.getDescription();
            if (description == null)
            {
              description = activityInstance.getActivityTemplate(tom).getDescription();
            }
          }
        }
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(description);
    }

    return description;
  }

  /**
   * This method has been designed to facilitate the update of an existing activity
   * instance by replacing this instance's description by a new one.
   * The description gets replaced only if the new one is not null AND the old one contains
   * the character '%'.
   *
   * @param aiid ID of the activity instance to be updated.
   * @param description a <code>String</code> that will replace the old description.
   * @throws EngineActivityDoesNotExistException thrown if activity can not be found.
   */
  public static void setActivityDescription(AIID aiid,
                                              String description,
                                              EngineNavigationContext engineContext)
      throws EngineActivityDoesNotExistException
  {
    Assert.precondition(aiid != null, "aiid != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry("AIID: " + aiid + ", descritption: " + description);
    }

    if (description != null)
    {
      // Longer descriptions break this precondition. That is why the InvalidLengthException branch
      // below should never be reached.
      Assert.precondition(StringUtilities.getLengthUTF8(description) <= 254,
                          "StringUtilities.getLengthUTF8( description) > 254");

      ActivityInstanceB activityInstance =
        engineContext.getTom().getActivityInstanceB(aiid, true /*lock*/);
      if (activityInstance == null)
      {
        throw new EngineActivityDoesNotExistException(new Object[]{aiid});
      }

      String oldDescription = activityInstance.getDescription();

      // Only a description that contains '%' is replaced. A description with no placeholder, or a
      // missing one, stays as it is.
      if (oldDescription != null && oldDescription.indexOf("%") >= 0)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "activity description: " + oldDescription +
                         " is replaced with " + description);
        }

        try
        {
          activityInstance.setDescription(description);
        }
        catch (InvalidLengthException ignore)
        {
          // should not occur with precondition
          FFDCFilter.processException(ignore, "com.ibm.bpe.engine.CallbackForHumanTaskManager.setActivityDescription", "1323", new Object[] {aiid, description});

          if(TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
          }

          Assert.assertion(false, "Invalid branch");
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Checks if the parent activity of an expiration escalation is still active.
   *
   * @param aiid id of the parent activity.
   * @return <code>true</code> if the activity <code>aiid</code> is still active, otherwise <code>false</code>.
   * @throws EngineActivityDoesNotExistException if the activity does not exist
   */
  public static boolean isParentActivityStillActive (AIID aiid,
                                                          EngineNavigationContext engineContext)
      throws EngineActivityDoesNotExistException
  {
    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(engineContext != null && engineContext.getTom() != null, "engine != null && engine.getTom() != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(aiid);
    }

    boolean result = false;
    ActivityInstanceB activityInstance = engineContext.getTom().getActivityInstanceB(aiid, false /*lock*/);

    if (activityInstance == null)
    {
      throw new EngineActivityDoesNotExistException(new Object[]{aiid});
    }

    // Only state 3 counts as active. Every other state returns false, and a missing activity
    // throws instead.
    result = 3 == activityInstance.getState();

    if (TraceLog.isTracing)
    {
      TraceLog.exit("Result is " + result);
    }

    return result;
  }

  /**
   * Checks if the parent process exists.
   *
   * @param piid id of the parent process.
   * @return <code>true</code> if parent process exists, otherwise <code>false</code>.
   */
  public static boolean doesParentProcessExists (PIID piid,
                                                 EngineNavigationContext engineContext)
  {
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engineContext != null && engineContext.getTom() != null, "engine != null && engine.getTom() != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(piid);
    }

    // A missing process gives false rather than an exception.
    boolean result = engineContext.getTom().getProcessInstanceB(piid, false /*lock*/) != null;

    if (TraceLog.isTracing)
    {
      TraceLog.exit("Result is: " + result);
    }

    return result;
  }


  /**
   * Reschedule of expiration alarm of staff activity
   *
   * @param aiid - id of the activity that has the expiration alarm
   * @param timerSpecification - new timer specification
   * @throws EngineSchedulerNotFoundException
   * @throws EngineSchedulerException
   * @throws EngineCalendarNotFoundException
   * @throws EngineInvalidDurationException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   */

  public static void rescheduleExpiration (AIID aiid,
                                                TimerSpecification timerSpecification,
                                                EngineNavigationContext engineContext)
      throws EngineSchedulerNotFoundException,
             EngineSchedulerException,
             EngineCalendarNotFoundException,
             EngineInvalidDurationException,
             EngineWrongStateException,
             EngineWrongKindException,
             ObjectDoesNotExistException,
             UnexpectedFailureException
  {
    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(timerSpecification != null, "timerSpecification != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(aiid + " " + timerSpecification);
    }

    Tom tom = engineContext.getTom();

    ActivityInstanceB activityInstance =
      tom.getActivityInstanceB(aiid, true /*lock*/);

    if (activityInstance == null)
    {
      throw new EngineActivityDoesNotExistException(new Object[]{aiid});
    }

    // Rescheduling is limited to staff activities (kind 43), and the request has to pass the
    // request checker before a reschedule message is built.
    Assert.assertion(activityInstance.getActivityTemplate(tom).getKind() == 43,
      "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF");

    // Throw exception if invalid request
    BpelRequestChecker.validRequest(engineContext, activityInstance, 3044);

    BpelRescheduleActivityEngineMessage message =
      new BpelRescheduleActivityEngineMessage( activityInstance.getPIID(),
                                               activityInstance.getSIID(),
                                               aiid,
                                               engineContext.getContext().getPrincipal(),
                                               timerSpecification);

    ProcessInstanceB process = activityInstance.getProcessInstanceB(tom, false);

    try
    {
      BpelEngineCore.restoreEARContextAndExecuteEngineMessage(message, process, engineContext);
    }
    catch (ProcessError pex)
    {
      // The scheduler, calendar and duration exceptions can arrive wrapped at any depth in the
      // ProcessError. The loop walks the whole cause chain and rethrows the first match as its
      // declared checked type, so callers can catch them directly. When nothing matches, the
      // original ProcessError is rethrown unchanged.
      Throwable cause = pex.getCause();

      while (cause != null)
      {
        if (cause instanceof EngineSchedulerNotFoundException)
        {
          throw (EngineSchedulerNotFoundException) cause;
        }
        else if (cause instanceof EngineCalendarNotFoundException)
        {
          throw (EngineCalendarNotFoundException) cause;
        }
        else if (cause instanceof EngineSchedulerException)
        {
          throw (EngineSchedulerException) cause;
        }
        else if (cause instanceof EngineInvalidDurationException)
        {
          throw (EngineInvalidDurationException) cause;
        }
        else
        {
          cause = cause.getCause();
        }
      }

      // rethrow unchanged pex if one of the Engine... cases has not matched
      throw pex;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

  }

  /**
   * Set the invoked task/escalation id and type for the given activity instance.
   *
   * @param tkiid
   * @param aiid
   */
  public static void setInvokedTaskIdForStandaloneTasks( TKIID tkiid,
                                                                AIID aiid,
                                                                int invokedInstanceType,
                                                                EngineNavigationContext engineContext)
        throws EngineActivityDoesNotExistException
    {
        Assert.precondition(tkiid != null && aiid != null, "tkiid != null && aiid !=null");
        Assert.precondition(engineContext != null && engineContext.getTom() != null, "engine != null && engine.getTom() != null");

        if (TraceLog.isTracing)
        {
          TraceLog.entry(tkiid + ", " + aiid + ", " + ActivityInstanceB.getInvokedInstanceTypeAsString(invokedInstanceType) );
        }

        ActivityInstanceB activityInstance =
            engineContext.getTom().getActivityInstanceB(aiid, true /*lock*/);

        if (activityInstance == null)
        {
            throw new EngineActivityDoesNotExistException(new Object[]{aiid});
        }

        // even in the case that the instanceKey matches the already set key, it will be written once again.
        activityInstance.setInvokedInstanceID(tkiid);
        activityInstance.setInvokedInstanceType(invokedInstanceType);

        if (TraceLog.isTracing)
          TraceLog.exit(activityInstance.traceString());
  }

  /*
   * Check if activity is a staff activity with exactly one alarm template.
   */
  public static boolean isRescheduleExpirationAllowed( AIID activityInstanceID,
                                                            EngineNavigationContext engineContext)
    throws EngineActivityDoesNotExistException
    {
      Assert.precondition(activityInstanceID != null, "aiid != null");
      Assert.precondition(engineContext != null && engineContext.getTom() != null, "engine != null && engine.getTom() != null");

      if(TraceLog.isTracing)
      {
        TraceLog.entry(activityInstanceID);
      }

      boolean result = false;
      Tom tom = engineContext.getTom();
      ActivityInstanceB activityInstance =
          tom.getActivityInstanceB(activityInstanceID, false /*lock*/);

      if(activityInstance == null)
      {
        throw new EngineActivityDoesNotExistException(new Object[]{activityInstanceID});
      }

      Assert.assertion(activityInstance.getActivityTemplate(tom).getKind()
          == 43,
          "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF");

      // Rescheduling is allowed only when the template has exactly one alarm template. With zero
      // or several alarm templates it is not allowed.
      result =
          1 == activityInstance.getActivityTemplate(tom).getAlarmTemplatesB(tom).size();

      if(TraceLog.isTracing)
      {
        TraceLog.exit(new Boolean(result));
      }
      return result;
    }
  /**
   * Returns the configured process admininstration property
   *
   * @return process administration property
   */
  public static Environment.ProcessAdministration getProcessAdministrationProperty()
  {
    return Environment.getProcessAdministration();
  }
}
