/*
 * Implements the navigation behaviour of a receive activity, working on the single event instance
 * that tracks messages for the activity's operation within one process. On activation, doActivate
 * branches on that event's state: state 2 means another waiter already holds the operation, so the
 * activity fails with a conflicting-receive fault. State 1 means a message is already posted, and
 * it is correlated and consumed at once. State 0 binds the event to the activity, which then
 * waits. receiveEvent completes a waiting activity when its message arrives; doTerminate and
 * skipActivity release the event so the operation can be received again.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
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
import java.util.List;

/**
 * Every override here asserts that a receive template has exactly one activity service template
 * and reads the operation's event instance through it, so a template with zero or several services
 * fails an assertion instead of picking one.
 */
final class BpelActivityKindReceive extends BpelActivityKind {
    public static final String COPYRIGHT = "\n\n Copyright Example Corporation 2003, 2010.\n\n";

    /**
     * Mutable box for the current event. processCorrelationSetsForPostedMessages may swap the
     * event for the next one in the posted chain, and doActivate must see that replacement after
     * the call returns; Java passes the reference itself by value, so a plain parameter could not
     * carry the change back.
     */
    private static class EventHolder {
        EventHolder() {}
        EventInstanceB getEvent() {
            return _event;
        }

        void setEvent(EventInstanceB ev) {
            _event = ev;
        }

        /**
         * Starts null; doActivate stores the looked-up event before anything reads it.
         */
        private EventInstanceB _event = null;

    }

    /**
     * Navigate the blocked activity.
     * @param activity
     * @param engine
     * @throws ProcessException
     */
    @Override
    protected void doActivate(ActivityInstanceB activity, EngineNavigationContext engine) throws ProcessException {
        // Reads the tracing flag once, so the matching entry and exit traces below agree even on
        // the early-return paths.
        final boolean isTracing = TraceLog.isTracing;
        if (isTracing) {
            TraceLog.entry();
        }
        final Tom tom = engine.getTom();

        Assert.precondition(activity != null, "activity != null");
        // The activity passed in must exist and be built from a receive template; activities of
        // any other kind are rejected here.
        Assert.precondition(tom.getActivityTemplateB(activity.getATID()).getKind()==ActivityTemplateB.KIND_RECEIVE, "tom.getActivityTemplateB(activity.getATID()).getKind() == ActivityTemplateB.KIND_RECEIVE");

        ActivityTemplateB actTempl = tom.getActivityTemplateB( activity.getATID() );
        List serviceTemplates = tom.getServiceTemplatesB( activity.getATID(), activity.getPTID() );
        // A receive is tied to exactly one service template; its VTID identifies the event
        // instance that this activation works on.
        Assert.assertion(serviceTemplates.size()==1, "receive Activity has exactly 1 Service associated");
        ServiceTemplateB srvcTempl = (ServiceTemplateB)serviceTemplates.get(0);

        List activityServiceTemplates = actTempl.getActivityServiceTemplatesB( tom );
        Assert.assertion(activityServiceTemplates.size()==1, "activityServiceTemplates.size() == 1");
        ActivityServiceTemplateB activityService = (ActivityServiceTemplateB)activityServiceTemplates.get(0);

        EventHolder hldr = new EventHolder();
        hldr.setEvent(null);

        // Loads the event for this process and operation; it must already exist, and the assertion
        // fails if the lookup returns null.
        hldr.setEvent(tom.getEventInstanceB( activity.getPIID(), srvcTempl.getVTID(), true ));
        Assert.assertion(hldr.getEvent()!=null, "hldr.getEvent() != null");

        int evState = hldr.getEvent().getState();
        // State 2 is the value the state-0 branch below writes when it binds the event to a
        // waiting activity, so finding it here means something else already waits on the same
        // operation.
        if (evState == 2) {
            if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 16, engine);
            String act2 = activity.getActivityTemplate(tom).getName();
            String act1;

            StandardFaultException fault = null;
            // The event records its current holder either as an event handler template (EHTID) or
            // as an activity instance (AIID). The fault names that holder as the first argument
            // and this activity as the second, for example {otherReceive, thisReceive}.
            if (hldr.getEvent().getEHTID() != null) {
                EventHandlerTemplateB ehTemplFromEvent = tom.getEventHandlerTemplateB( hldr.getEvent().getEHTID(), actTempl.getPTID() );
                act1 = tom.getActivityTemplateB( ehTemplFromEvent.getImplATID() ).getName();
                fault = StandardFaultException.create("conflictingReceive2", new Object []{act1, act2}, null);
            }
            else if (hldr.getEvent().getAIID() != null) {
                act1 = tom.getActivityInstanceB( hldr.getEvent().getAIID(), false ).getActivityTemplate(tom).getName();
                fault = StandardFaultException.create("conflictingReceive", new Object []{act1, act2}, null);
            }
            else {
                Assert.assertion(false, "Invalid branch");
            }
            // Fails or stops this activity with the conflict fault; the event stays bound to its
            // existing holder.
            BpelActivityState.stopOrFail(activity, fault, ActivityInstanceB.STATE_RUNNING, engine);
        }
        else if (evState == 1) {
            // The activity is put into the waiting state first, so that if every posted message
            // fails correlation it remains waiting with the event bound to it.
            BpelActivityState.setActivityState( activity, ActivityInstanceB.STATE_WAITING, engine );
            int nextOperation = MULTIPOST_TRY_NEXT_POSTED_EVENT;
            // Repeats while the helper reports that a message failed correlation and a further
            // posted event is queued. For example, with three posted messages where the first two
            // fail, the calls return TRY_NEXT, TRY_NEXT, then HANDLE_POSTED_EVENT, and hldr ends
            // up holding the third event.
            while (nextOperation == MULTIPOST_TRY_NEXT_POSTED_EVENT) {
                nextOperation = processCorrelationSetsForPostedMessages(activity, engine, tom,
                        srvcTempl, hldr, activityService);
                // REGISTER_AWAITED_EVENTS means no posted message passed correlation and the event
                // is now bound to this activity; the activity simply keeps waiting for a future
                // message.
                if (nextOperation == MULTIPOST_REGISTER_AWAITED_EVENTS) {
                    if (isTracing) TraceLog.exit();
                    return;
                }
            }

            CTID variableTemplId = activityService.getInputCTID();
            // Writes the posted message into the activity's input variable, addressed by the
            // activity's process, handler and enclosing identifiers plus the service's VTID and
            // input CTID.
            BpelVariableHandler.setVariableData( activity.getPIID(),
                                                 activity.getEHIID(),
                                                 activity.getEnclosingFEIID(),
                                                 activity.getATID(),
                                                 activityService.getVTID(),
                                                 variableTemplId,
                                          hldr.getEvent().getMessage(),
                                                 engine );

            StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
            // Places the message on the state observer context so observers triggered by the
            // following state change can see the received data.
            sopContext.setMessage( hldr.getEvent().getMessage(), activityService.getInputCTID() );

            // store description string representing the received message
            resolveDescription(activity,
                          hldr.getEvent().getMessage(),
                               tom.getVariableTemplateB( variableTemplId ).getMessageTemplate(),
                               engine);

            // Evaluate exit condition
            boolean exitCondition = true;
            // If evaluating the exit condition throws, the activity is failed or stopped with a
            // wrapped exception and the method returns before the event is reset, leaving the
            // posted message in place.
            try {
                exitCondition = BpelConditionHandler.evaluateExitCondition( activity, false, engine );
            } catch (BpelException bpelException) {
                if (isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException );

                EngineExitConditionExpressionEvaluationFailedException e =
                  new EngineExitConditionExpressionEvaluationFailedException( new Object[] {activity.getActivityTemplate(tom).getName()}, bpelException );
                  BpelActivityState.stopOrFail( activity, e, ActivityInstanceB.STATE_RUNNING, engine );
                  if (isTracing) TraceLog.exit();
                  return;

            }

            if (exitCondition) {
                // Exit condition holds: the activity moves to state 5, passing the observer
                // context that still carries the message, and the message is cleared from the
                // context afterwards.
                BpelActivityState.setActivityState( activity, 5, null, sopContext, engine );
                sopContext.setMessage( null, null );
            } else {
                if (isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exit condition does not hold therefore activity is stopped.");
                // Exit condition is false: stop reason 5 is recorded before stopOnExit runs.
                activity.setStopReason( 5 );
                BpelActivityState.stopOnExit( activity, engine );
            }

            // For a request-response operation, only one open request per process and operation
            // VTID may exist at a time. An existing request means an earlier caller still awaits
            // its reply, so this message raises a conflictingRequest fault naming the port type
            // and operation.
            if (hldr.getEvent().getIsTwoWay()) {
                RequestInstanceB request = tom.getRequestInstanceB( activity.getPIID(), hldr.getEvent().getVTID(), false );
                if (request != null) {
                    StandardFaultException fault = null;
                    fault = StandardFaultException.create("conflictingRequest",
                            new Object[] { srvcTempl.getPortTypeName(), srvcTempl.getOperationName() }, null);

                    if (isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Conflicting Request occured " + hldr.getEvent().toString());
                    if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 16, engine);

                    // When no further posted event follows, the event is reset to state 0 and
                    // unbound before the activity fails, so that later arrivals can bind it again.
                    if (hldr.getEvent().getNextPostedEvent() == null) {
                        hldr.getEvent().setState(0);
                        hldr.getEvent().setAIID(null);
                    }
                    BpelActivityState.stopOrFail(activity, fault, ActivityInstanceB.STATE_RUNNING, engine);
                }
                else {
                    ProcessTemplateB procTempl = tom.getProcessTemplateB( actTempl.getPTID() );
                    // Creates the open request that a later reply will answer. It is flagged
                    // long-running according to the process template's execution mode, and it
                    // takes the reply context from the posted event so the reply can reach the
                    // original caller.
                    request = tom.newRequestInstanceB(procTempl.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING,
                                                      srvcTempl, activity.getPIID(), activity.getATID());
                    request.setATID(activity.getATID());
                    request.setReplyContext(hldr.getEvent().getReplyContext());
                    request.setVTID(hldr.getEvent().getVTID());
                    request.setEHIID(activity.getEHIID());
                    if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17, engine);
                }
            }
            else {
                if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17, engine);
            }

            // Consumes the handled message. If it was the last one in the chain, the event is
            // cleared back to state 0 with no holder; otherwise the current event is removed and
            // its successor becomes the current event.
            if (hldr.getEvent().getNextPostedEvent() == null) {
                hldr.getEvent().setMessage(null);
                hldr.getEvent().setState(0);
                hldr.getEvent().setReplyContext(null);
                hldr.getEvent().setAIID(null);
            }
            else {
                hldr.setEvent(BpelEngineCore.removeEventInstance(hldr.getEvent(), tom));
            }

            // decrease maxNumberOfPosts if >0
            if (hldr.getEvent().getMaxNumberOfPosts() > 0) {
                // A positive post limit is reduced by one per consumed message, for example 3
                // becomes 2; a value of zero or below is left unchanged.
                hldr.getEvent().setMaxNumberOfPosts(hldr.getEvent().getMaxNumberOfPosts() - 1);
            }
        }
        else if (evState == 0) {
            // set AIID and change state to waiting
            hldr.getEvent().setMessage(null);
            // Binds the empty event to this activity by setting state 2 and the activity's AIID. A
            // message arriving later is then routed to this activity, and any other receive on the
            // same operation sees the conflict in the state-2 branch.
            hldr.getEvent().setState(2);
            hldr.getEvent().setReplyContext(null);
            hldr.getEvent().setAIID( activity.getAIID() );
            BpelActivityState.setActivityState( activity, ActivityInstanceB.STATE_WAITING, engine );

            if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 10, engine);

            // Uses the overload without a message or message template, since nothing has been
            // received yet.
            resolveDescription(activity,
                        null,
                        null,
                        false,
                        engine);

            try {
                // create the otask, reusing an outstanding one for this operation if present
                final String operationPortTypeName = tom.getUriTemplateB(srvcTempl.getPortTypeUTID()).getURI() + ":" +
                srvcTempl.getPortTypeName() + ":" +
                srvcTempl.getOperationName();
                // Builds the lookup key as URI, port type name and operation name joined by
                // colons, for example "urn:orders:OrderPT:submit". If the engine already holds an
                // outstanding otask for that key, its TKIID is reused.
                final TKIID tkiid = engine.getOTaskForCreatingOperation(operationPortTypeName);
                final Serializable inputMessage =
                    CorrelationSetHandler.populateOTaskInputMessage(activity,
                            activityService, engine);

                boolean oTaskCreated = false;

                // With an outstanding otask, the event's otask instance is created against that
                // TKIID. Without one, a new otask is created only for persistent processes, so a
                // non-persistent process that has no outstanding otask gets no otask and no custom
                // properties.
                if (tkiid != null) {
                    BpelAssignmentHandler.createOTaskInstance(hldr.getEvent(),
                            tkiid, activityService.getTKTID(), inputMessage, engine);
                    oTaskCreated = true;
                }
                // otherwise a new otask is created for persistent processes only
                else if (activity.getPIID().isPersistent()) {
                    BpelAssignmentHandler.createOTaskInstance(hldr.getEvent(),
                            null, activityService.getTKTID(), inputMessage, engine);
                    oTaskCreated = true;
                }

                // populate custom properties from AIDB to task model
                if(oTaskCreated) {
                    // Copies each stored activity attribute onto the task. Plain attributes pass
                    // their key and value directly; binary ones are wrapped in a
                    // BinaryCustomProperty built from the key, data type, query string and raw
                    // byte data.
                    final List activityInstanceAttributes = tom.getActivityInstanceAttrsB(activity.getAIID());
                    for (int i = 0; i < activityInstanceAttributes.size(); i++) {
                        final ActivityInstanceAttrB activityInstanceAttribute =
                            (ActivityInstanceAttrB) activityInstanceAttributes.get(i);

                        if(!(BpelCustomPropertyHandler.isActivityPropertyBinary(activityInstanceAttribute))) {
                            BpelCustomPropertyHandler.updateTaskProperty(
                                                                             activity,
                                                                             activityInstanceAttribute.getAttrKey(),
                                                                             activityInstanceAttribute.getAttrValue(),
                                                                             engine);
                        }
                        else  {
                            final BinaryCustomProperty bcp = new BinaryCustomProperty();
                            bcp.setName(activityInstanceAttribute.getAttrKey());
                            bcp.setDataType(activityInstanceAttribute.getDataType());
                            bcp.setQueryString(activityInstanceAttribute.getAttrValue());
                            bcp.setValueFromByteArray(
                                                          (byte[]) activityInstanceAttribute.getData());
                            BpelCustomPropertyHandler.updateTaskProperty(activity, bcp, engine);
                        }
                    }
                }
                if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity,
                                                                               19,
                                                                               engine);

            } catch (ProcessException e) {
                // Any failure while setting up the otask is reported to first-failure data
                // capture, marks the engine for rollback, and is rethrown as
                // EngineEnforceRollbackError, so the surrounding work, including the event binding
                // made above, is rolled back.
                FFDCFilter.processException(
                        e,
                        "com.ibm.bpe.engine.BpelActivityKindReceive.doActivate", "291",
                        new Object[] { activity });
                if (isTracing) {
                    TraceLog
                            .trace(
                                   TraceLogger.TYPE_DEBUG,
                                   "tried to create Atask for Scope and caught exception "
                                           + e);
                }
                engine.setEnforceRollback(true);
                throw new EngineEnforceRollbackError(null, e);
            }
        }
        else {
            // Any event state other than 0, 1 or 2 fails this assertion.
            Assert.assertion(false, "InvalidBranchError");
        }

        if (isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Process the correlation sets for the posted message and handle errors locally.
     * @param activity
     * @param engine
     * @param tom
     * @param srvcTempl
     * @param hldr
     * @param activityService
     * @return the next multipost operation
     * @throws ProcessException
     */
    protected int processCorrelationSetsForPostedMessages(ActivityInstanceB activity, EngineNavigationContext engine, Tom tom, ServiceTemplateB srvcTempl, EventHolder hldr, ActivityServiceTemplateB activityService) throws ProcessException {
        // Handles correlation failures locally so that one bad posted message does not fail the
        // activity. The return value tells doActivate whether to consume the current message,
        // retry with the next posted event, or keep waiting.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // set up the result
        int result = MULTIPOST_HANDLE_POSTED_EVENT;

        // Initialises and checks the activity's correlation sets against the posted message; a
        // mismatch or other failure raises ProcessException.
        try {
            // populate the correlation sets from the incoming message
            initAndCheckCorrelationSets(activity,
                    srvcTempl,
                    hldr.getEvent().getMessage(),
                    engine);
            if (DebugIF.isDebugging)
                engine.getDebugIF().sendActivityEvent(activity,
                        10,
                        engine);
        }
        catch(ProcessException e) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            if (DebugIF.isDebugging)
                engine.getDebugIF().sendActivityEvent(activity,
                        10,
                        engine);

            // exception handling should be done locally in this case
            // if this message is for an synchronous call we
            // return the exception back
            if (hldr.getEvent().getIsTwoWay() && hldr.getEvent().getReplyContext() != null) {
                // A request-response message with a reply context has a caller waiting, so the
                // exception is sent back to that caller as the reply; other messages only have the
                // exception text logged.
                sendExceptionReply(hldr.getEvent(), e, activity, engine);
            }
            else engine.logExceptionText(e);

            // check for more posted events and try to process the next
            if (hldr.getEvent().getNextPostedEvent() != null) {
                // Drops the failed event, moves to the next posted one, and asks the caller to
                // loop again.
                hldr.setEvent(BpelEngineCore.removeEventInstance(hldr.getEvent(), tom));
                result = MULTIPOST_TRY_NEXT_POSTED_EVENT;
            }
            else {
                // No message is left, so the event is bound to this activity exactly as in the
                // state-0 branch of doActivate: message and reply context cleared, state set to 2,
                // and AIID set.
                hldr.getEvent().setMessage(null);
                hldr.getEvent().setState(2);
                hldr.getEvent().setReplyContext(null);
                hldr.getEvent().setAIID( activity.getAIID() );

                // create an otask for persistent processes
                if (activity.getPIID().isPersistent()) {
                    // Persistent processes get an otask for the now-waiting receive. If creating
                    // it fails, rollback is enforced in the same way as in doActivate.
                    try {
                        BpelAssignmentHandler.createOTaskInstance(hldr.getEvent(),
                                null,
                                activityService.getTKTID(),
                                hldr.getEvent().getMessage(),
                                engine);
                        if (DebugIF.isDebugging)
                            engine.getDebugIF().sendActivityEvent(activity, 19, engine);
                    }
                    catch (ProcessException ex) {
                        FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityKindReceive.processCorrelationSetsForPostedMessages", "352", new Object[] {activity});
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to create Atask for Scope and caught exception " + ex);
                        engine.setEnforceRollback(true);
                        throw new EngineEnforceRollbackError(null, ex);
                    }
                }
                // Tells doActivate to return and leave the activity waiting.
                result = MULTIPOST_REGISTER_AWAITED_EVENTS;
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit("result = " +result );
        return result;
    }

    /**
     * Called when the event  target has
     * recieved a message. Can perform side-effects to activate receiving scopes,
     * activities, processes. Also invoke the state observer.
     *
     * This method is commonly implemented by service invocation activities
     * like receive, onEvent, callbackMessage, and the eventHandler itself. Note
     * that a client process does not need to implement this
     *
     * @param event
     * @param oTkiid
     * @param isProcessCreating
     * @throws StandardFaultException
     * @throws DataHandlingException
     * @throws EngineWrongMessageTypeException
     * @throws TaskManagerNotFoundException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     * @throws EngineCannotCreateWorkItemException
     * @throws TaskManagerNotFoundException
     * @throws EngineAdministratorCannotBeResolvedException
     */
    @Override
    protected void receiveEvent( final EventInstanceB event,
                                 final EngineNavigationContext engine,
                                 final TKIID oTkiid,
                                 final Serializable message,
                                 final boolean isProcessCreating ) throws StandardFaultException, DataHandlingException, EngineWrongMessageTypeException, TaskManagerNotFoundException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException, EngineCannotCreateWorkItemException, TaskManagerNotFoundException, EngineAdministratorCannotBeResolvedException{
        // Completes a waiting receive whose bound event has just received a message. The order is:
        // start the otask, open a request, reset and clean up the event, write the variable, flush
        // observers, record the process input, evaluate the exit condition, and finally check
        // correlation.
        if (TraceLog.isTracing) TraceLog.entry(event.traceString());

        Assert.precondition(event!=null, "event != null");
        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(event.getAIID(), true);
        // The bound activity must be in state 11, which is also the state that skipActivity
        // requires.
        Assert.precondition(activity.getState()==11, "activity.getState() == ActivityInstanceB.STATE_WAITING");
        ActivityTemplateB actTempl = tom.getActivityTemplateB( activity.getATID() );
        Assert.precondition(actTempl.getKind()==ActivityTemplateB.KIND_RECEIVE, "actTempl.getKind() == ActivityTemplateB.KIND_RECEIVE");
        List activityServiceTemplates = actTempl.getActivityServiceTemplatesB( tom );
        Assert.assertion(activityServiceTemplates.size()==1, "activityServiceTemplates.size() == 1");
        ActivityServiceTemplateB activityService = (ActivityServiceTemplateB)activityServiceTemplates.get(0);
        // The service template is found through the event's own VTID, not through the activity
        // template.
        ServiceTemplateB srvcTempl = tom.getServiceTemplateB( event.getVTID() );
        ProcessTemplateB procTempl = tom.getProcessTemplateB( actTempl.getPTID() );

        // msg prefers a message already stored on the event and falls back to the passed message.
        // It is used only for the correlation check at the end; the variable, description and
        // input snapshot all use message.
        Serializable msg = ( event.getMessage() == null ) ? message : event.getMessage();

        // start the otask if none was given
        if (oTkiid == null) {
            // A null oTkiid means no otask was supplied, so one is started for the event with the
            // incoming message.
            BpelAssignmentHandler.startOTaskInstance(event, message, engine);
        }

        CTID inputTemplId = activityService.getInputCTID();

        RequestInstanceB request = null;
        if (event.getIsTwoWay()) {
            // A call that creates the process skips the lookup for an open request, because a new
            // process cannot have one yet.
            if (!isProcessCreating) {
                request = tom.getRequestInstanceB( activity.getPIID(), event.getVTID(), false);
            }
            if (request != null) {
                StandardFaultException exc = StandardFaultException.create("conflictingRequest",
                        new Object[] { srvcTempl.getPortTypeName(), srvcTempl.getOperationName() },
                        null);

                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"Conflicting Request occured " + event.toString());
                // Unlike doActivate, a conflicting request is thrown to the caller here and does
                // not stop the activity.
                throw exc;
            }

            request = tom.newRequestInstanceB(procTempl.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING,
                                              srvcTempl, activity.getPIID(), activity.getATID() );
            request.setATID(activity.getATID());
            // Unlike doActivate, the reply context comes from the engine's current call rather
            // than from the event, together with the event's TKIID.
            request.setReplyContext(engine.getReplyContext()); // add a new reply context to the holding request
            request.setVTID(event.getVTID());
            request.setTKIID(event.getTKIID());
            request.setEHIID(activity.getEHIID());
        }
        // reset event instance
        event.setAIID(null);
        // Releases the event back to state 0 with no holder, message, reply context or post time,
        // so the operation can be received again.
        event.setState(0);
        event.setReplyContext(null);
        event.setMessage(null);
        event.setPostTime(null);

        // decrease maxNumberOfPosts if set
        if (event.getMaxNumberOfPosts() > 0) {
            // A positive post limit drops by one for this message; a limit of zero or below stays
            // as it is.
            event.setMaxNumberOfPosts(event.getMaxNumberOfPosts() - 1);
        }

        // clean up event instances including otasks if necessary
        if (event.getPIID().isPersistent()) {
            // processes with schema version before 600 use the old work item handling
            if (procTempl.getSchemaVersion()<600) {
                // Persistent processes whose template schema version is below 600 delete the
                // event's work items instead of using otasks.
                BpelAssignmentHandler.deleteEventWorkItems51(engine, event, activity);
            }
            else {
                // For newer schemas, only a one-way event's otask is completed here, and any
                // failure is traced and ignored; a request-response otask is left open because a
                // reply is still pending. In both cases the event forgets its TKIID.
                if (!event.getIsTwoWay()) {
                    try {
                        BpelAssignmentHandler.completeOTaskInstance(event, engine);
                    }
                    catch (ProcessException ignoreIt) {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
                    }
                }
                event.setTKIID(null);
            }
        }

        // put message into scope variable and notify observer
        if (message == null &&
            procTempl.getIgnoreMissingData() == 1) {
            // With a null message and a template whose ignore-missing-data setting is 1, the
            // variable write is skipped; otherwise a wrong message type is traced and rethrown.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore missing data");
            }
        }
        else {
            try {
                BpelVariableHandler.setVariableData( activity.getPIID(),
                                                     activity.getEHIID(),
                                                     activity.getEnclosingFEIID(),
                                                     activity.getATID(),
                                                     activityService.getVTID(),
                                                     inputTemplId,
                                                     message,
                                                     engine );
            } catch (EngineWrongMessageTypeException wrongMessageTypeException) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, wrongMessageTypeException );
                throw wrongMessageTypeException;
            }
        }

        // process the delayed state observer events and stop delaying further ones
        engine.processDelayedSopEvents();
        // Delayed state observer events are flushed first, and only then is delaying switched off,
        // so the queued events are delivered before any new ones.
        engine.setStateObserversShouldBeDelayed(false);

        resolveDescription(activity,
                           message,
                           tom.getVariableTemplateB( inputTemplId ).getMessageTemplate(),
                           engine);

        // instantiating receive action
        if (actTempl.getCreateInstance() && activity.getPIID().isPersistent()) {
            // On an instantiating receive in a persistent process, the input snapshot is created
            // only once, when the process has no InputSNID yet; the process is then reloaded with
            // the true flag before it is updated.
            ProcessInstanceB process = activity.getProcessInstanceB( tom, false );
            if (process.getInputSNID() == null) {
                process = activity.getProcessInstanceB( tom, true );

                // create a copy of the message for the input snapshot
                Serializable inputMessage = message;
                final SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
                try {
                    // An SCA-typed DataObject is converted to its WSDL form for the snapshot; any
                    // other message is copied. Failures other than DataHandlingException are
                    // wrapped in one.
                    if (message instanceof DataObject &&
                            sdoSvc.isSCAType(((DataObject)message).getType()))
                    {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "conversion to containment wrapper");
                        inputMessage = sdoSvc.convertToWSDLType((DataObject)message, true);
                    }
                    else inputMessage = BpelVariableHandler.copyMessage(message);
                } catch (DataHandlingException dataHandlingException) {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, dataHandlingException);
                    throw dataHandlingException;
                } catch (Exception exception) {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
                    throw new DataHandlingException( new Object [] {}, exception);
                }

                VariableSnapshotB input = tom.newVariableSnapshotB( inputTemplId, activity.getPIID(), inputMessage );

                Assert.assertion(input!=null, "input != null");
                process.setInputSNID ( input.getSNID() );
            }
            // Only the first instantiating receive is recorded as the process input activity and
            // input VTID; later ones leave those values unchanged.
            if (process.getInputATID() == null) {
                process.setInputATID(activity.getATID());
                process.setInputVTID(srvcTempl.getVTID());
            }
            if (request != null) {
                if (activity.getATID().equals(process.getInputATID())) {
                    // The request is flagged as instantiating only when this activity is the
                    // recorded input activity of the process.
                    request.setInstantiating(true);
                }
            }
        }

        // Evaluate exit condition
        boolean exitCondition = true;
        // Same handling as in doActivate: an evaluation failure stops or fails the activity and
        // returns, skipping the correlation check below.
        try {
            exitCondition = BpelConditionHandler.evaluateExitCondition( activity, false, engine );
        } catch (BpelException bpelException) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException );

            EngineExitConditionExpressionEvaluationFailedException e =
              new EngineExitConditionExpressionEvaluationFailedException( new Object[] {activity.getActivityTemplate(tom).getName()}, bpelException );
              BpelActivityState.stopOrFail( activity, e, ActivityInstanceB.STATE_RUNNING, engine );
              if (TraceLog.isTracing) TraceLog.exit();
              return;

        }

        if (exitCondition) {
            StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
            // The message is visible to observers only for the duration of the transition to state
            // 5, and is cleared immediately afterwards.
            sopContext.setMessage(message, activityService.getInputCTID());
            BpelActivityState.setActivityState( activity, 5, null, sopContext, engine );
            sopContext.setMessage(null, null);
        } else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exit condition does not hold therefore activity is stopped.");
            activity.setStopReason( 5 );
            BpelActivityState.stopOnExit( activity, engine );
        }


        // Correlation is checked after the state change. A failure does not abort the call; the
        // exception is queued on the engine instead.
        try {
            // populate the correlation sets from the incoming message
            initAndCheckCorrelationSets(activity,
                    srvcTempl,
                    msg,
                    engine);
        } catch (ProcessException e1) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);

            ProcessInstanceB process = activity.getProcessInstanceB( tom, false );
            if (activity.getATID().equals(process.getInputATID())) {
                // If this activity is the one that instantiated the process, the error is replaced
                // by a conflicting-process exception built from the message and templates.
                e1 = createEngineConflictingProcessException(e1, activity, procTempl, srvcTempl, msg, engine);
            }
            engine.addException(e1);
        }

        if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17, engine);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Terminate the blocked activity.
     * @param activity
     * @param engine
     */
    @Override
    protected void doTerminate(final ActivityInstanceB activity, final EngineNavigationContext engine) {
        // Releases the event bound to a waiting or stopped receive, ends its otask where one
        // applies, and marks the activity terminated.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, activity.traceString());
        Tom tom = engine.getTom();

        Assert.precondition(activity!=null, "activity != null");
        Assert.precondition(activity.getActivityTemplate(tom).getKind()==ActivityTemplateB.KIND_RECEIVE, "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_RECEIVE");
        // Only activities in state 11 or in the stopped state may be terminated here.
        Assert.precondition(activity.getState()==11 ||
                                activity.getState()==ActivityInstanceB.STATE_STOPPED,
                            "activity.getState() == ActivityInstanceB.STATE_WAITING || activity.getState() == ActivityInstanceB.STATE_STOPPED");

        // get the outstanding event and reset the variables
        List activityServiceTemplates = activity.getActivityTemplate(tom).getActivityServiceTemplatesB( tom );
        Assert.assertion(activityServiceTemplates.size()==1, "activityServiceTemplates.size() == 1");
        ActivityServiceTemplateB activityService = (ActivityServiceTemplateB)activityServiceTemplates.get(0);
        EventInstanceB event = tom.getEventInstanceB( activity.getPIID(), activityService.getVTID(), true );
        // Only an event in state 2 is reset and has its post limit reduced; events in any other
        // state are left untouched.
        if (event.getState()==2) {
            event.setAIID(null);
            event.setState(0);
            event.setReplyContext(null);
            event.setMessage(null);
            event.setPostTime(null);
            // decrease maxNumberOfPosts if set
            if (event.getMaxNumberOfPosts() > 0) {
                event.setMaxNumberOfPosts(event.getMaxNumberOfPosts() - 1);
            }
        }

        // terminate outstanding otasks
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
        // delete receive otasks
        if (processTemplate.getSchemaVersion()==3 || processTemplate.getSchemaVersion()==4)
        {
            // Templates with schema version 3 or 4 delete the event's work items.
            BpelAssignmentHandler.deleteEventWorkItems51(engine, event, activity);
        }
        // do not complete request-response receive tasks because a reply is still pending
        else if (!event.getIsTwoWay()) {
            // For other schemas, a one-way event's otask is terminated if one exists. Failures are
            // reported and swallowed, so termination still proceeds. Request-response events keep
            // their otask.
            try {
                if (event.getTKIID() != null) {
                    BpelAssignmentHandler.terminateOTask(event.getTKIID(), engine);
                }
            } catch(ProcessException e) {
                FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityKindReceive.doTerminate", "445", new Object[] {event, activity} );
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }
        // The event's TKIID is cleared on every path.
        event.setTKIID(null);

        // set activity to state "terminated"
        if (processTemplate.getSchemaVersion()<612) {
            // Templates with a schema version below 612 set state 7 directly; newer ones defer to
            // the superclass termination.
            BpelActivityState.setActivityState(activity, 7, engine);
            if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17, engine);
        }
        else {
            super.doTerminate(activity, engine);
        }
    }

    /**
     * Continue the jump to activity.
     * @param activity
     * @param jumpTargetATID
     */
    @Override
    protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, String user, final EngineNavigationContext engine) {
        // Skips a waiting receive: the event is freed, the activity moves to state 4, and
        // navigation then either continues or jumps to a given target.
        final boolean isTracing = TraceLog.isTracing;
        if (isTracing)
            TraceLog.entry();

        final Tom tom = engine.getTom();

        Assert.precondition(activity.getState()==11,
                "activity.getState() == ActivityInstanceB.STATE_WAITING");

        // set skip requested flag to prevent that wait events can be processed in debugger
        activity.setSkipRequested(true);

        // get the outstanding event and reset the variables
        List actServiceTempls = tom.getActivityServiceTemplatesB(activity.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activity.getPTID());
        // The service template is looked up through the BPEL language type and the process
        // template, and exactly one is required.
        Assert.assertion(actServiceTempls.size() == 1, "actServiceTempls.size() == 1");
        ActivityServiceTemplateB actServTempl = (ActivityServiceTemplateB)actServiceTempls.get(0);
        EventInstanceB event = tom.getEventInstanceB( activity.getPIID(), actServTempl.getVTID(), true );
        // The event is reset without first checking its state, unlike in doTerminate.
        event.setAIID(null);
        event.setState(0);
        event.setReplyContext(null);
        event.setMessage(null);
        event.setPostTime(null);
        // decrease maxNumberOfPosts if set
        if (event.getMaxNumberOfPosts() > 0) {
            // A positive post limit is reduced by one; zero or negative limits stay unchanged.
            event.setMaxNumberOfPosts(event.getMaxNumberOfPosts() - 1);
        }

        // stop the activity
        StateObserverContextImpl sopContext = (StateObserverContextImpl) engine.getStateObserverContext();
        // A supplied user becomes the name reported to state observers for this transition;
        // afterwards the name is reset to the engine's current principal so later events are not
        // attributed to that user.
        if (user != null) {
            sopContext.setUsername(user);
        }

        BpelActivityState.setActivityState(activity, 4, null, sopContext, engine);
        // reset the user name to the current principal
        sopContext.setUsername(engine.getContext().getPrincipal());

        if (DebugIF.isDebugging)
            engine.getDebugIF().sendActivityEvent(activity, 11, engine);

        if (jumpTargetATID == null) {
            // With no jump target, navigation continues through the handler for the activity's new
            // state.
            BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
        }
        else {
            // On a jump, the skip flag is cleared before the activity jumps to the target
            // template.
            activity.setSkipRequested(false);

            ActivityTemplateB jumpTargetActTempl = tom.getActivityTemplateB(jumpTargetATID);
            BpelActivityState.jumpToActivity(activity, jumpTargetActTempl, user, engine);
        }

        if (isTracing)
            TraceLog.exit();
    }

    /**
     * Check whether the request type is allowed on this activityTemplate.
     * @param request
     * @param activityTemplate
     * @param engine
     * @return <code>true</code> if the request is allowed, <code>false</code> otherwise.
     */
    @Override
    protected boolean isValidKind(int request, ActivityTemplateB activityTemplate, EngineNavigationContext engine) {
        // Accepts only the 29 request codes listed; the result depends solely on the request
        // value, so any other code, such as 3001, returns false.
        return request == 3022 || request == 3012 || request == 3011 || request == 3030 || request == 3006
                || request == 3014 || request == 3033 || request == 3034 || request == 3035 || request == 3036
                || request == 3038 || request == 3039 || request == 3040 || request == 3017 || request == 3043
                || request == 3047 || request == 3041 || request == 3018 || request == 3029 || request == 3028
                || request == 3046 || request == 3027 || request == 3021 || request == 3023 || request == 3024
                || request == 3025 || request == 3045 || request == 3050 || request == 3051;
    }

}
