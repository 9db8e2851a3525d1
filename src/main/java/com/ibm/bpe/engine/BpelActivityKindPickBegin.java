package com.ibm.bpe.engine;

import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for the navigation of the Pick activity.
 */
final class BpelActivityKindPickBegin extends BpelActivityKind {

  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Sample Vendor 2003, 2010.\n" +
      "\n";

  /**
   * Activate this pick activity.
   */
  @Override
  protected void doActivate(
      final ActivityInstanceB activity,
      final EngineNavigationContext engine)
          throws ProcessException {
    if (TraceLog.isTracing)
      TraceLog.entry();

    final Tom tom = engine.getTom();
    Assert.precondition(activity != null, "activity != null");
    final ActivityTemplateB actTempl =
        activity.getActivityTemplate(tom);
    Assert.precondition(actTempl != null, "actTempl != null");
    // Fails with no other handling if the activity's template is not a pick template; every later
    // step assumes the pick's service templates.
    Assert.precondition(actTempl.getKind() == ActivityTemplateB.KIND_PICK,
      "actTempl.getKind() == ActivityTemplateB.KIND_PICK");

    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    boolean isVersion51 =
         (processTemplate.getSchemaVersion() == 3)
      || (processTemplate.getSchemaVersion() == 4);

    // activity move event ....
    if (DebugIF.isDebugging)
      engine.getDebugIF().sendActivityEvent(
          activity,
          10,
          engine);


    final List activityServiceTemplates =
        actTempl.getActivityServiceTemplatesB(tom);
    List postedEvents = new ArrayList();
    List idleEvents = new ArrayList();

    // Fills both lists from the event instances of the pick's services. A false result means the
    // pick was already stopped or failed with a conflicting-receive fault, so nothing more may be
    // done here.
    if (!checkPostedAndIdleEvents(activity, engine, postedEvents, idleEvents)) {
      // the exception is handled already
      return;
    }

    if (postedEvents.size() > 0) {
      // some events are posted, try to handle one event
      EventInstanceB thePostedEvent = null;
      // Loop state: keep trying posted events until one is consumed (HANDLE) or the list runs
      // empty (REGISTER). A failed event is consumed by handleFailedPostedEvent and the lists are
      // rebuilt, so each pass looks at a fresh set of posted events.
      int nextOperation = MULTIPOST_TRY_NEXT_POSTED_EVENT;
      while (nextOperation == MULTIPOST_TRY_NEXT_POSTED_EVENT) {
        try {
          if (postedEvents.size() == 0) {
            // no more events
            nextOperation = MULTIPOST_REGISTER_AWAITED_EVENTS;
            continue;
          }

          // some events are posted several times, we have to handle the eldest first .... always ....
          thePostedEvent = getEldestPostedEvent(postedEvents);

          // get selected service template of posted event
          ServiceTemplateB srvcTempl = tom.getServiceTemplateB(thePostedEvent.getVTID());

          // map message to correlationDescriptions
          // check also for uniqueness of descriptions after initialization
          // can throw ProcessException ...
          initAndCheckCorrelationSets(
              activity,
              srvcTempl,
              thePostedEvent.getMessage(),
              engine);

          // set state of activity to waiting
          BpelActivityState.setActivityState(
              activity,
              ActivityInstanceB.STATE_WAITING,
              engine);

          // posted event handled successfully, no need to try another one
          nextOperation = MULTIPOST_HANDLE_POSTED_EVENT;

          // Only a two-way operation opens a request instance, so a one-way event cannot conflict
          // with an open request and is taken as handled.
          if (!thePostedEvent.getIsTwoWay()) {
            // no need to look for conflicting requests ...
            continue;
          }

          // Is this request instance already instantiated?
          RequestInstanceB request = tom.getRequestInstanceB(
              activity.getPIID(),
              thePostedEvent.getVTID(),
              false);
          // No open request for this operation in the process instance, so the event can be
          // consumed. The continue ends the loop because nextOperation is already HANDLE.
          if (request == null) {
            // request is not instantiated, we can navigate to another posted event ...
            continue;
          }

          // request is instantiated, create and handle a StandardFault ....
          StandardFaultException fault = StandardFaultException.create(
            "conflictingRequest",
            new Object[] {
                srvcTempl.getPortTypeName(),
                srvcTempl.getOperationName()},
            null);
          if (TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Conflicting Request occured " + thePostedEvent.toString());
          }

          // An open request for the same operation already exists; this event is answered with a
          // conflictingRequest fault and consumed, and the loop then goes on to the next posted
          // event.
          handleFailedPostedEvent(activity, engine, thePostedEvent, fault);

          // faulting one of the posted event may lead to faulting all of the posted event ...
          if (checkPostedAndIdleEvents(activity, engine, postedEvents, idleEvents)) {
            // recheck successful, try next posted event
            nextOperation = MULTIPOST_TRY_NEXT_POSTED_EVENT;
          } else {
            // exception is already handled from checkPostedAndIdleEvents()
            return;
          }

        } catch (ProcessException ex) {
          // a fault has occured: reply it for a two-way event, otherwise log it
          handleFailedPostedEvent(activity, engine, thePostedEvent, ex);

          // faulting one of the posted event may lead to faulting all of the posted event ...
          if (!checkPostedAndIdleEvents(activity, engine, postedEvents, idleEvents)) {
            // exception is already handled from checkPostedAndIdleEvents()
            return;
          }
        }
      }
      // Every posted event failed and was consumed, so the pick now waits for new messages like a
      // pick with nothing posted. The lists from the last recheck must hold no posted events, as
      // registerAwaitedEvents asserts.
      if (nextOperation == MULTIPOST_REGISTER_AWAITED_EVENTS) {
        // no further events, register awaited events
        registerAwaitedEvents(activity, engine, postedEvents, idleEvents, isVersion51);
        return;
      }

      // After the loop only HANDLE or REGISTER can remain. REGISTER returned above, so
      // thePostedEvent is the consumed event and is not null here.
      Assert.assertion(nextOperation == MULTIPOST_HANDLE_POSTED_EVENT,
            "nextOperation==MULTIPOST_CONTINUE_PROCESSING");

      // one succesful posted event handled, remove anything and move on to next activity
      ActivityServiceTemplateB activityService =
          tom.getActivityServiceTemplateB(
              activity.getATID(),
              thePostedEvent.getVTID(),
              1);
      CTID variableTemplId = activityService.getInputCTID();
      // Copies the posted message into the input variable of the chosen branch before the state
      // change, so observers and later activities see the data.
      BpelVariableHandler.setVariableData(
          activity.getPIID(),
          activity.getEHIID(),
          activity.getEnclosingFEIID(),
          activity.getATID(),
          activityService.getVTID(),
          variableTemplId,
          thePostedEvent.getMessage(),
          engine);

      // The message on the observer context is only meant for the state change below and is
      // cleared right after it, so later state changes do not report this message.
      StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
      sopContext.setMessage(
          thePostedEvent.getMessage(),
          activityService.getInputCTID());

      resolveDescription(
          activity,
          thePostedEvent.getMessage(),
          tom.getVariableTemplateB(variableTemplId).getMessageTemplate(),
          engine);

      BpelActivityState.setActivityState(
          activity,
          5,
          null,
          sopContext,
          engine);
          // setMessage is a side effect, reset it afterwards.
      sopContext.setMessage(null, null);

      if (DebugIF.isDebugging)
        engine.getDebugIF().sendActivityEvent(
            activity,
            17,
            engine);

      // set correct link order number for navigate()
      activity.setLinkOrderNumber(activityService.getLinkOrderNumber());

      if (thePostedEvent.getIsTwoWay()) {
        // get selected service template of posted event ....
        ServiceTemplateB svcTempl = tom.getServiceTemplateB(thePostedEvent.getVTID());

        // there must not be a request yet ...
        RequestInstanceB request = tom.getRequestInstanceB(
            activity.getPIID(),
            thePostedEvent.getVTID(),
            false);
        // The conflict check in the loop rejected any event that found an open request, so none
        // can exist at this point.
        Assert.assertion(request == null, "request == null");

        // The reply context is moved from the event to the request, so a later reply activity can
        // answer the original caller.
        request = tom.newRequestInstanceB(
          processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING,
          svcTempl,
          activity.getPIID(),
          activity.getATID());

        request.setATID(activity.getATID());
        request.setReplyContext(thePostedEvent.getReplyContext());
        request.setVTID(thePostedEvent.getVTID());
        request.setEHIID(activity.getEHIID());
      }

      // we can process only one posted event.
      // if other event instances have posted also consume them ...
      if (thePostedEvent.getNextPostedEvent() == null) {
        thePostedEvent.setMessage(null);
        thePostedEvent.setState(0);
        thePostedEvent.setReplyContext(null);
        thePostedEvent.setAIID(null);
        thePostedEvent.setTKIID(null);
      } else {
        thePostedEvent = BpelEngineCore.removeEventInstance(thePostedEvent, tom);
      }

      // decrease posted event counter for specified maxNumberOfPosted events
      for (int i = 0; i < activityServiceTemplates.size(); i++) {
        ActivityServiceTemplateB actSvc = (ActivityServiceTemplateB) activityServiceTemplates.get(i);
        ServiceTemplateB svcTempl = actSvc.getServiceTemplateB(tom);
        EventInstanceB ev = tom.getEventInstanceB(
            activity.getPIID(),
            svcTempl.getVTID(),
            true);
        // getEventInstanceB is called with true here, and ev is used with no null check; each
        // service of the pick is expected to have an event instance.
        if (ev.getMaxNumberOfPosts() > 0) {
          ev.setMaxNumberOfPosts(ev.getMaxNumberOfPosts() - 1);
        }
      }

    } else {
      // register all awaited events
      registerAwaitedEvents(activity, engine, postedEvents, idleEvents, isVersion51);
      resolveDescription(
          activity,
          null,
          null,
          false,
          engine);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sorts the pick's event instances by state into posted (1) and idle (0), clearing both lists
   * first so it can be called again after an event is consumed. State 2 means another activity or
   * an event handler already awaits the operation. The pick is then stopped or failed with a
   * conflicting-receive fault and false is returned.
   */
  private boolean checkPostedAndIdleEvents(
      final ActivityInstanceB activity,
      final EngineNavigationContext engine,
      final List postedEvents,
      final List idleEvents) {

    final Tom tom = engine.getTom();
    final ActivityTemplateB actTempl =
        activity.getActivityTemplate(tom);

    ActivityServiceTemplateB activityService;
    ServiceTemplateB svcTempl;
    EventInstanceB event;

    postedEvents.clear();
    idleEvents.clear();

    // iterate over activityServiceTemplates of the activity (template)
    // and find all posted or idle event instances
    final List activityServiceTemplates =
        actTempl.getActivityServiceTemplatesB(tom);

    for (int i = 0; i < activityServiceTemplates.size(); i++) {
      activityService = (ActivityServiceTemplateB)activityServiceTemplates.get(i);
      svcTempl = activityService.getServiceTemplateB(tom);
      event = tom.getEventInstanceB(
          activity.getPIID(),
          svcTempl.getVTID(),
          true);

      int evState = event.getState();
      if (evState == 2) {
        // the event is already awaited elsewhere
        String act2 = activity.getActivityTemplate(tom).getName();
        String act1 = null;
        StandardFaultException fault = null;

        // An event handler template id on the event means an event handler is the waiter;
        // otherwise an activity instance id names the waiting activity.
        if (event.getEHTID() != null) {
          // an Event Handler is waiting for this event
          EventHandlerTemplateB ehTemplFromEvent = tom.getEventHandlerTemplateB(
              event.getEHTID(),
              svcTempl.getPTID());
          act1 = tom.getActivityTemplateB(
              ehTemplFromEvent.getImplATID()).getName();
          fault = StandardFaultException.create(
              "conflictingReceive2",
              new Object[] {
                  act1,
                  act2},
              null);
        } else if (event.getAIID() != null) {
          // the event is awaited by another activity
          act1 = tom.getActivityInstanceB(
              event.getAIID(),
              false).getActivityTemplate(tom).getName();
          fault = StandardFaultException.create(
              "conflictingReceive",
              new Object[] {
                  act1,
                  act2},
              null);
        } else {
          // An awaited event always carries either an event handler template id or an activity
          // instance id.
          Assert.assertion(false, "Invalid branch");
        }
        // Called with the same stop-or-fail code the alarm failure path passes.
        BpelActivityState.stopOrFail(activity, fault, ActivityInstanceB.STATE_RUNNING, engine);
        if (TraceLog.isTracing)
          TraceLog.exit();
        return false;

      } else if (evState == 1) {
        postedEvents.add(event);
      } else if (evState == 0) {
        idleEvents.add(event);
      } else {
        Assert.assertion(false, "InvalidBranchError");
      }
    }
    return true;
  }

  /**
   * Make all idle events awaited;
   * create corresponding operations tasks
   * @param activity
   * @param engine
   * @param postedEvents
   * @param idleEvents
   * @param isVersion51 <tt>true<tt> the process is a version 5.0 or 5.0.2 process
   * @throws ProcessException
   */
  private void registerAwaitedEvents(final ActivityInstanceB activity,
                                     final EngineNavigationContext engine,
                                     final List postedEvents,
                                     final List idleEvents,
                                     final boolean isVersion51) throws ProcessException {
    // registers the pick groups events at all affected services
    ActivityServiceTemplateB actService;
    ServiceTemplateB srvTempl;
    Tom tom = engine.getTom();
    EventInstanceB event;

    boolean faultHandlerInvoked = false;   // whether the fault handler has been invoked

    // Callers only come here once no event of the pick is posted; a posted event must be consumed
    // first.
    Assert.assertion(postedEvents.size() == 0, "postedEvents.size()");

    // Each idle event becomes awaited by this activity (state 2 with the activity's AIID), which
    // is what later makes checkPostedAndIdleEvents report a conflicting receive to other
    // receivers.
    for (int i = 0; i < idleEvents.size(); i++) {

      event = (EventInstanceB)idleEvents.get(i);
      event.setMessage(null);
      event.setState(2);
      event.setReplyContext(null);
      event.setAIID(activity.getAIID());

      actService = tom.getActivityServiceTemplateB(activity.getATID(), event.getVTID(),
          1);
      srvTempl = actService.getServiceTemplateB(tom);

      // The key has the form "<port type namespace URI>:<port type name>:<operation name>" and
      // looks up a task id supplied by the caller for this operation.
      String operationPortTypeName = tom.getUriTemplateB(srvTempl.getPortTypeUTID()).getURI() +
          ":" + srvTempl.getPortTypeName() + ":" + srvTempl.getOperationName();
      TKIID tkiid = engine.getOTaskForCreatingOperation(operationPortTypeName);

      // task mapping is needed for persistent process instances or if a task id is given
      if (activity.getPIID().isPersistent() || tkiid != null) {
        try {
          // get the input message for the OTask
          Serializable inputMessage =
              CorrelationSetHandler.populateOTaskInputMessage(activity, actService, engine);
          boolean oTaskCreated = false;

          // an OTask is created if a task id is given or the process is persistent
          if (tkiid != null) {
            // we have been called with the required parameters
            BpelAssignmentHandler.createOTaskInstance(event, tkiid, actService.getTKTID(),
                inputMessage, engine);
            oTaskCreated = true;
          } else if (activity.getPIID().isPersistent()) {
            // activity is part of a persistent process, so we can make the OTask
            BpelAssignmentHandler.createOTaskInstance(event, null, actService.getTKTID(),
                inputMessage, engine);
            oTaskCreated = true;
          }

          if (oTaskCreated) {
            List activityInstanceAttributes = tom.getActivityInstanceAttrsB(activity.getAIID());
            for (int j = 0; j < activityInstanceAttributes.size(); j++) {
              final ActivityInstanceAttrB activityInstanceAttribute =
                  (ActivityInstanceAttrB) activityInstanceAttributes.get(j);
              // Copies the activity's custom properties onto the new operation task. Binary
              // properties carry their value as a byte array together with their data type and
              // query string.
              if (!BpelCustomPropertyHandler.isActivityPropertyBinary(activityInstanceAttribute)) {
                BpelCustomPropertyHandler.updateTaskProperty(
                    activity,
                    activityInstanceAttribute.getAttrKey(),
                    activityInstanceAttribute.getAttrValue(),
                    engine);
              } else {
                final BinaryCustomProperty bcp = new BinaryCustomProperty();
                // set name, data type, query string, and value ...
                bcp.setName(activityInstanceAttribute.getAttrKey());
                bcp.setDataType(activityInstanceAttribute.getDataType());
                bcp.setQueryString(activityInstanceAttribute.getAttrValue());
                bcp.setValueFromByteArray((byte[])activityInstanceAttribute.getData());
                BpelCustomPropertyHandler.updateTaskProperty(activity, bcp, engine);
              }
            }
          }
        } catch (ProcessException exception) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);

          // enforce a rollback of the transaction
          engine.setEnforceRollback(true);
          throw new EngineEnforceRollbackError(null, exception);
        }
      }
    }

    // setup the alarm
    if (!faultHandlerInvoked) {
      try {
        // Schedules the alarm before the waiting state is set; a failure to schedule leaves the
        // pick not waiting.
        BpelAlarmHandler.scheduleAlarm(activity, engine);

        // set state to waiting
        BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_WAITING, engine);

        // activity move event ....
        if (DebugIF.isDebugging)
          engine.getDebugIF().sendActivityEvent(
              activity,
              19,
              engine);

      } catch (BpelException exception) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        // wrap the exception into a timeout expression evaluation failure
        EngineTimeoutExpressionEvaluationFailedException wrapperExcp =
          new EngineTimeoutExpressionEvaluationFailedException(
              new Object[] {
                  activity.getActivityTemplate(tom).getName()},
              exception);

        // reset the event instances
        resetEventInstances(activity, engine, true);

        BpelActivityState.stopOrFail(
            activity,
            wrapperExcp,
            ActivityInstanceB.STATE_RUNNING,
            engine);
      }
    }

  }

  /**
   * Returns null for a null or empty list. On equal post times the lower index wins, because
   * before() is strict.
   */
  private EventInstanceB getEldestPostedEvent(List postedEvents) {
    if (postedEvents == null)
      return null;
    if (postedEvents.size() == 0)
      return null;

    int indexEldest = 0;
    EventInstanceB e = (EventInstanceB)postedEvents.get(0);
    UTCDate dat = e.getPostTime();
    for (int i = 1; i < postedEvents.size(); i++) {
      e = (EventInstanceB)postedEvents.get(i);
      if (e.getPostTime().before(dat)) {
        // elder event found ....
        dat = e.getPostTime();
        indexEldest = i;
      }
    }

    e = (EventInstanceB)postedEvents.get(indexEldest);
    return e;
  }

  /**
   * Answers the failure to the caller of a two-way event that still has a reply context; otherwise
   * the exception is only logged. Then the event is consumed the same way as a successful one, so
   * it is not retried. The task id is not reset here, unlike the success path.
   */
  private void handleFailedPostedEvent(
      final ActivityInstanceB activity,
      final EngineNavigationContext engine,
      final EventInstanceB e,
      final ProcessException ex)
          throws ProcessException {
    final Tom tom = engine.getTom();

    if (e.getIsTwoWay() && e.getReplyContext() != null) {
      // reply the exception
      sendExceptionReply(e, ex, activity, engine);
    } else {
      // ignore thrown exception
      engine.logExceptionText(ex);
    }

    // we can process only one posted event.
    // if additional events are posted, consume them ...
    if (e.getNextPostedEvent() == null) {
      e.setMessage(null);
      e.setState(0);
      e.setReplyContext(null);
      e.setAIID(null);
    } else {
      BpelEngineCore.removeEventInstance(
          e,
          tom);
    }

  }

  @Override
  protected void receiveEvent(
      final EventInstanceB event,
      final EngineNavigationContext engine,
      final TKIID oTkiid,
      final Serializable message,
      final boolean isProcessCreating)
          throws StandardFaultException, DataHandlingException, EngineWrongMessageTypeException,
                 TaskManagerNotFoundException, EngineWrongStateException, EngineWrongKindException,
                 ObjectDoesNotExistException, UnexpectedFailureException,
                 EngineCannotCreateWorkItemException, TaskManagerNotFoundException,
                 EngineAdministratorCannotBeResolvedException {
    if (TraceLog.isTracing)
      TraceLog.entry(event.traceString());

    // event is already used by the trace call above, so this check only guards when tracing is
    // off.
    Assert.precondition(event != null, "event != null");
    final Tom tom = engine.getTom();
    Assert.precondition(event.getAIID()!= null, "event.getAIID() != null");
    final ActivityInstanceB activity = tom.getActivityInstanceB(
        event.getAIID(), true);
    Assert.precondition(activity != null, "activity != null");
    // A message can only be delivered to a pick that is waiting, as set by registerAwaitedEvents.
    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_WAITING,
      "activity.getState() == ActivityInstanceB.STATE_WAITING");
    final ActivityTemplateB actTempl =
      tom.getActivityTemplateB(activity.getATID());
    Assert.precondition(actTempl.getKind() == ActivityTemplateB.KIND_PICK,
      "actTempl.getKind() == ActivityTemplateB.KIND_PICK");

    final ActivityServiceTemplateB activityService =
      tom.getActivityServiceTemplateB(
          activity.getATID(),
          event.getVTID(),
          1);
    final ServiceTemplateB srvcTempl =
      tom.getServiceTemplateB(event.getVTID());

    final ProcessTemplateB procTempl =
      tom.getProcessTemplateB(actTempl.getPTID());

    // msg prefers the message stored on the event. It is used only for correlation; the variable
    // and the process input take the message argument.
    Serializable msg = (event.getMessage() == null ? message : event.getMessage());

    // Start the OTask if we are not engine-driven.
    if (oTkiid == null) {
      BpelAssignmentHandler.startOTaskInstance(event, message, engine);
    }

    // setup of request instance

    final CTID inputTemplId =
        activityService.getInputCTID();

    RequestInstanceB request = null;
    if (event.getIsTwoWay()) {
      // Is this request instance already instantiated?
      if (!isProcessCreating) {
        request = tom.getRequestInstanceB(
            activity.getPIID(),
            event.getVTID(),
            false);
      }
      if (request != null) {
        // already instantiated and twoway request ...
        // create fault and throw it ....
        StandardFaultException exc =
            StandardFaultException.create(
                "conflictingRequest",
                new Object[] {
                    srvcTempl.getPortTypeName(),
                    srvcTempl.getOperationName()},
                null);
        if (TraceLog.isTracing)
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              "Conflicting Request occured " + event.toString());
        throw exc;
      }

      request = tom.newRequestInstanceB(
          procTempl.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING,
          srvcTempl,
          activity.getPIID(),
          activity.getATID());

      request.setATID(activity.getATID());
      request.setReplyContext(engine.getReplyContext());
      request.setVTID(event.getVTID());
      request.setTKIID(event.getTKIID());
      request.setEHIID(activity.getEHIID());
    }

    // all event instances awaited by this activity have to be reset.
    resetEventInstances(activity, engine, true);

    // With the template set to ignore missing data, a null message leaves the input variable as it
    // was instead of failing.
    if (message == null && procTempl.getIgnoreMissingData() == 1 /*ignore*/) {

      if (TraceLog.isTracing)
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "ignore missing data");
    } else {
      try {
        BpelVariableHandler.setVariableData(
            activity.getPIID(),
            activity.getEHIID(),
            activity.getEnclosingFEIID(),
            activity.getATID(),
            activityService.getVTID(),
            inputTemplId,
            message,
            engine);
      } catch (EngineWrongMessageTypeException wrongMessageTypeException) {

        if (TraceLog.isTracing)
          TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              wrongMessageTypeException);

        throw wrongMessageTypeException;
      }
    }

    // Release anything that was put on the queue by above call to setVariableData
    engine.processDelayedSopEvents();
    engine.setStateObserversShouldBeDelayed(false);

    resolveDescription(
        activity,
        message,
        tom.getVariableTemplateB(inputTemplId).getMessageTemplate(),
        engine);

    // do all other stuff only, if this activity may instantiate a persistent process instance ...
    if (actTempl.getCreateInstance() && activity.getPIID().isPersistent()) {
      // check if we are the first instantiating activity for this process instance
      ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
      // Only the first instantiating receive stores the process input. Later ones see a set
      // snapshot id and skip the copy and the write lock.
      if (process.getInputSNID() == null) {
        // we need write lock for process instance
        process = activity.getProcessInstanceB(tom, true);

        // copy the message and store it as input message of ProcessInstanceB
        Serializable inputMessage = message;
        SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
        try {
          // check if the message is an sca type
          if (message instanceof DataObject &&
              sdoSvc.isSCAType(((DataObject)message).getType())) {
            if (TraceLog.isTracing)
              TraceLog.trace(
                  TraceLogger.TYPE_DEBUG,
                  "conversion to containment wrapper");
            // SCA-typed data objects are stored in their WSDL form, and other messages are copied,
            // so later changes to the variable do not alter the stored process input.
            inputMessage = sdoSvc.convertToWSDLType(
                (DataObject)message,
                true);
          }
          else
            inputMessage = BpelVariableHandler.copyMessage(message);
        } catch (DataHandlingException dataHandlingException) {

          if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                dataHandlingException);

          throw dataHandlingException;
        } catch (Exception exception) {
          if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                exception);

          // Any other failure of the conversion or copy is wrapped so the caller sees one data
          // handling exception.
          throw new DataHandlingException(new Object[0], exception);
        }
        VariableSnapshotB input =
            tom.newVariableSnapshotB(
                inputTemplId,
                activity.getPIID(),
                inputMessage);
        Assert.assertion(input != null, "input != null");
        // store the id of the input message
        process.setInputSNID(input.getSNID());
      }

      if ((process.getInputATID() == null)) {
        process.setInputATID(activity.getATID());
        process.setInputVTID(srvcTempl.getVTID());
      }

      // Only the request of the activity recorded as the process's input activity is marked as the
      // instantiating one.
      if ((request != null)
      && (activity.getATID().equals(process.getInputATID())))
        request.setInstantiating(true);
    }

    StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
    sopContext.setMessage(message, activityService.getInputCTID());
    sopContext.setService(srvcTempl);
    BpelActivityState.setActivityState(
        activity,
        5,
        null,
        sopContext,
        engine);
    sopContext.setMessage(null, null);
    sopContext.setService(null);

    try {

      // apply the correlation sets
      initAndCheckCorrelationSets(
          activity,
          srvcTempl,
          msg,
          engine);

    } catch (ProcessException e) {
      ProcessException ex = e;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      // add more information to this error case
      ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
      // When this activity started the process, the failure means more than one branch conflicts
      // on correlation, so a process-level conflict exception with more detail replaces it.
      if ((activity.getATID().equals(process.getInputATID()))) {
        // we instantiate the process instance .... => there are > 1 conflict correlating branches ..
        ex = createEngineConflictingProcessException(ex, activity, procTempl, srvcTempl, msg, engine);
      }
      engine.addException(ex);

      if (TraceLog.isTracing)
        TraceLog.exit();
      return;
    }
    // activity move event ....
    if (DebugIF.isDebugging)
      engine.getDebugIF().sendActivityEvent(
          activity,
          17,
          engine);

    // set correct link order number for navigate()
    activity.setLinkOrderNumber(activityService.getLinkOrderNumber());
  }

  /**
   * Handle the timeout of a pick activity.
   *
   * @param activity
   * @param xtid
   * @param engine
   */
  @Override
  protected void onAlarm(
      final ActivityInstanceB activity,
      final XTID xtid,
      final EngineNavigationContext engine) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, activity.traceString());
    }
    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_WAITING,
          "activity.getState() == ActivityInstanceB.STATE_WAITING");

    try {
      // Clears the scheduler task id first, because the alarm that fired is used up. A null id is
      // never expected to fail a length check.
      activity.setSchedulerTaskId(null);
    } catch (InvalidLengthException e) {
      Assert.assertion(false, "Invalid Branch");
    }

    // all event instances awaited by this activity have to be reset.
    resetEventInstances(activity, engine, false);

    final AlarmTemplateB alarm =
        engine.getTom().getAlarmTemplateB(xtid);
    // The fired alarm chooses the branch that navigate() follows.
    activity.setLinkOrderNumber(alarm.getOnAlarmOrderNumber());

    BpelActivityState.setActivityState(
        activity,
        12,
        engine);

    // activity move event ....
    if (DebugIF.isDebugging)
      engine.getDebugIF().sendActivityEvent(
          activity,
          18,
          engine);
  }

  /**
   * Terminates the activated pick.
   */
  @Override
  protected void doTerminate(
      final ActivityInstanceB activity,
      final EngineNavigationContext engine) {
    if (TraceLog.isTracing)
      TraceLog.entry(activity.traceString());

    Tom tom = engine.getTom();

    Assert.precondition(activity != null, "activity != null");
    Assert.precondition(activity.getActivityTemplate(
        tom).getKind() == ActivityTemplateB.KIND_PICK,
        "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_PICK");
    Assert.precondition(
      activity.getState() == ActivityInstanceB.STATE_WAITING ||
      activity.getState() == ActivityInstanceB.STATE_STOPPED,
      "activity.getState() == ActivityInstanceB.STATE_WAITING " +
      "|| activity.getState() == ActivityInstanceB.STATE_STOPPED");

    // all event instances awaited by this activity have to be reset.
    resetEventInstances(activity, engine, true);

    ProcessTemplateB processTemplate = activity.getActivityTemplate(tom).getProcessTemplateB(tom);

    // Templates with a schema version below 612 keep the old termination, which sets the state
    // directly. Newer ones use the shared BpelActivityKind termination.
    if (processTemplate.getSchemaVersion() < 612) {
      // standard termination handling
      BpelActivityState.setActivityState(
          activity,
          7,
          engine);
      // activity move event ....
      if (DebugIF.isDebugging)
        engine.getDebugIF().sendActivityEvent(
            activity,
            17,
            engine);
    }
    else {
      // enhanced termination handling, reuse BpelActivityKind implementation
      super.doTerminate(activity, engine);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Reschedule an alarm of a pick activity.
   *
   * @param  activity                                activity to reschedule
   * @param  username                                name of the user
   * @param  timerSpecification                      timer specification
   * @param  engine                                  navigation context
   * @exception EngineSchedulerException
   * @exception EngineSchedulerNotFoundException     scheduler not found
   * @exception EngineCalendarNotFoundException      calendar not found
   * @exception EngineInvalidDurationException       duration is invalid
   */
  @Override
  protected void rescheduleTimer(
      final ActivityInstanceB activity,
      final String username,
      final TimerSpecification timerSpecification,
      final EngineNavigationContext engine)
          throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException,
                 EngineSchedulerException, EngineInvalidDurationException {

    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = engine.getTom();

    Assert.precondition(activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_PICK,
      "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_PICK");

    BpelAlarmHandler.rescheduleAlarm(activity, username, timerSpecification, engine);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  @Override
  protected boolean isValidKind(
      final int request,
      final ActivityTemplateB activityTemplate,
      final EngineNavigationContext engine) {
    // Request codes allowed on a pick activity. The activity template and engine are not looked
    // at.
    return
      request == 3022 ||
      request == 3014 ||
      request == 3011 ||
      request == 3030 ||
      request == 3006 ||
      request == 3033 ||
      request == 3012 ||
      request == 3039 ||
      request == 3040 ||
      request == 3017 ||
      request == 3043 ||
      request == 3047 ||
      request == 3041 ||
      request == 3018 ||
      request == 3029 ||
      request == 3028 ||
      request == 3027 ||
      request == 3021 ||
      request == 3023 ||
      request == 3024 ||
      request == 3025 ||
      request == 3044 ||
      request == 3045 ||
      request == 3050 ||
      request == 3051;
  }

  /**
   * Releases the event instances awaited by this activity, completes their
   * operation tasks and optionally cancels the alarm.
   *
   * @param   activity     The activity instance of the pick.
   * @param   engine       The navigation context.
   * @param   cancelAlarm  Whether the alarm is cancelled.
   */
  private void resetEventInstances(
      final ActivityInstanceB activity,
      final EngineNavigationContext engine,
      final boolean cancelAlarm) {

    final Tom tom = engine.getTom();
    final ActivityTemplateB actTempl =
        tom.getActivityTemplateB(activity.getATID());

    // iterate over activityServiceTemplates of the activity (template)
    // and handle all event instances
    final List activityServiceTemplates =
        actTempl.getActivityServiceTemplatesB(tom);

    for (int i = 0; i < activityServiceTemplates.size(); i++) {
      final ActivityServiceTemplateB actSvc =
          (ActivityServiceTemplateB) activityServiceTemplates.get(i);
      final ServiceTemplateB svcTempl =
          actSvc.getServiceTemplateB(tom);
      final EventInstanceB e = tom.getEventInstanceB(
          activity.getPIID(),
          svcTempl.getVTID(),
          true);

      // Skips events that are missing or that are awaited by some other activity, so events owned
      // by other receivers are not touched.
      if (e == null)
        continue;
      if (!activity.getAIID().equals(e.getAIID()))
        continue;
      // Only persistent one-way events have their operation task completed here. The task of a
      // two-way event stays with the request.
      if ((activity.getPIID().isPersistent()) && (e.getTKIID() != null)
      && (!e.getIsTwoWay())) {
        try {
          BpelAssignmentHandler.completeOTaskInstance(e, engine);
          e.setTKIID(null);
        } catch (ProcessException processException) {
          if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                processException);

          // A failed task completion is only reported, so the reset still goes on for the other
          // events.
          FFDCFilter.processException(
              processException,
              "com.ibm.bpe.engine.BpelActivityKindPickBegin.resetEventInstances",
              "456",
              new Object[] {e, activity});
        }
      }
      e.setAIID(null);
      // Only events still awaited are reset and count one post, while a posted event keeps its
      // message.
      if (e.getState() == 2) {
        // event is awaited
        e.setState(0);
        e.setReplyContext(null);
        e.setMessage(null);
        e.setPostTime(null);
        // decrease the remaining number of posts
        if (e.getMaxNumberOfPosts() > 0) {
          e.setMaxNumberOfPosts(e.getMaxNumberOfPosts() - 1);
        }
      }
    }
    // Alarm cancel failures are only traced, so a reset never fails because of the alarm.
    if (cancelAlarm) {
      try {
        BpelAlarmHandler.cancelAlarm(activity, engine);
      } catch (Exception exception) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
      }
    }
  }
}
