/*
 * Accepts an incoming operation request for one process instance and matches it to a stored event
 * instance. receiveEvent checks the process state, then resolves namespace to UTID, then to a
 * service template, then to the event instance. It may check authorization, may force termination
 * when terminate-on-receive is set, and completes the creation of a creating process, opening a
 * microflow compensation sphere where the template calls for one. It then branches on the event
 * state: 0 stores the first message, 1 chains a copy for one-way events up to the post limit, and
 * 2 delivers to the waiting activity or starts an event handler. Delayed state-observer events are
 * flushed afterwards, and a creating process without commit on receive ends with
 * tom.beforeCompletion.
 */
package com.ibm.bpe.engine;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineEventNotKnownException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineRequestRejectedException;
import com.ibm.bpe.api.EngineUnknownNamespaceURIException;
import com.ibm.bpe.api.EngineUnknownOperationException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.EngineWrongTaskTemplateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.compensation.EngineUnsupportedCompensationSphereNestingException;
import com.ibm.bpe.compensation.MicroflowCompensationHandler;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RestartEventB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.List;

/**
 * Package-private and final, holding the event reception logic as a static method, so its callers
 * sit in com.ibm.bpe.engine.
 */
final class BpelEngineCore {
    
    /**
     * Returns nothing: its results are changes to the instances read through engine's Tom,
     * exceptions thrown, or exceptions recorded on engine. oTkiid may be null; when given, it
     * creates an OTask instance for a posted event, and for an event in state 2 it must equal the
     * event's TKIID. A replyCtx is accepted only for two-way events, and checkAuthorization false
     * skips every authorization check.
     */
    protected static void receiveEvent(
        final PIID piid,
        final TKIID oTkiid, 
        final String portType, 
        final String operation,
        final String nameSpace, 
        final Serializable inputMessage, 
        final ReplyContext replyCtx,
        final boolean checkAuthorization, 
        final EngineNavigationContext engine)
        throws ObjectDoesNotExistException, EngineEventNotKnownException, EngineNotAuthorizedException, StandardFaultException, DataHandlingException, TaskManagerNotFoundException, EngineWrongMessageTypeException, EngineWrongStateException, EngineWrongKindException, UnexpectedFailureException, EngineCannotCreateWorkItemException, EngineBaseClassNotFoundException, EngineCannotOpenCompensationSphereException, EngineWrongTaskTemplateException, EngineAdministratorCannotBeResolvedException, WorkItemManagerException 
    {
        // A mutable local, because an SCA DataObject message may be replaced by its converted WSDL
        // form before it is stored.
        Object message = inputMessage;
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // Only these four arguments are checked; oTkiid, inputMessage and replyCtx may be null.
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(portType != null, "portType != null");
        Assert.precondition(operation != null, "operation != null");
        Assert.precondition(nameSpace != null, "nameSpace != null");

        Tom tom = engine.getTom();

        // get the process instance
        ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
        // The first read passes false; the process is read again with true further down, but only
        // when it is still being created.
        if (process == null) { // process does not exist
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request rejected because process doesn't exist");
            throw new EngineProcessDoesNotExistException(new Object[] { piid });
        }
        // reject requests for processes in any other state
        if (process.getState() != 2 &&
                process.getState() != 9) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request rejected because process state is " + process.getState());
            // Only process states 2 and 9 get past this point; any other state is reported through
            // BpelRequestChecker with code 7000.
            throw BpelRequestChecker.createProcessWrongStateException(process, 7000, null, engine);
        }

        // obtain PTID
        PTID ptid = process.getPTID();

        // checking namespace
        UriTemplateB uriTemplate = tom.getUriTemplateB(ptid, nameSpace);
        // The namespace is looked up per process template, so the same namespace may be known to
        // one template and unknown to another. The exception carries the portType and the process
        // name, not the namespace.
        if (uriTemplate == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request rejected because no service with the requested namespace was found " + nameSpace);
            throw new EngineUnknownNamespaceURIException(new Object[] { portType, process.getName() });
        }

        // get UTID
        UTID pTypeUtid = uriTemplate.getUTID();
        // A namespace entry is expected to always carry a UTID; the service lookup below depends
        // on it.
        Assert.assertion(pTypeUtid != null, "pTypeUtid != null");

        // is there a ServiceTemplateB for ptid & port type?
        ServiceTemplateB svcTemplB = tom.getServiceTemplateB(ptid, pTypeUtid, portType, operation);
        // All four keys must match. The error reports the operation, the qualified
        // "{namespace}portType" and the template name, so a caller sees exactly which combination
        // failed.
        if (svcTemplB == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request rejected because no service with the requested portType/operation was found " + nameSpace + ":" + portType + " / " + operation);
            throw new EngineUnknownOperationException(new Object[] {
                operation, "{" + nameSpace + "}" + portType, process.getProcessTemplate(tom).getName()});
        }

        // search for the event instance of the service
        EventInstanceB event = null;
        // Reads the event instance with a lock; the request is rejected if it does not exist.
        event = tom.getEventInstanceB(process.getPIID(), svcTemplB.getVTID(), true);
        // With no event instance there is nothing to post to or deliver, so the request fails
        // before any state is changed.
        if (event == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request rejected because no event instance was found for " + nameSpace + ":" + portType + " / " + operation);
            throw new EngineEventNotKnownException(new Object[0]);
        }
        // Pairs a reply context with two-way events only; a one-way event given a replyCtx fails
        // this assertion.
        Assert.assertion(replyCtx == null || event.getIsTwoWay(), "Calls with replyContext require two-way operations");

        // maybe there is an associated activity
        ActivityInstanceB activity = null;

        // In case Event is registered with activity then the EHTID is null.
        EHTID ehtid = event.getEHTID();
        // The activity is loaded only when the event belongs to an activity and is in state 2; in
        // every other case it stays null. Later uses of activity are guarded by these same two
        // conditions.
        if (ehtid == null  &&  event.getState() == 2) {
            activity = tom.getActivityInstanceB(event.getAIID(), true);
        }
        // auth check
        if (checkAuthorization) {
            // Stays false unless a checker call returns true, so an exception in the state-2
            // branch leads to the not-authorized error.
            boolean isAuthorized = false;

            // In state 2 the receiver is known, so authorization is checked against that single
            // event handler or activity.
            if(event.getState() == 2) {
                // check authorization for calling initiate task with OTask input message
                try {
                    // The OTask input message is set before the check so it can take part in the
                    // decision; the finally block resets it whether the check passes, is denied or
                    // throws.
                    BpelAssignmentHandler.setOTaskInputMessage(event, (Serializable) message, engine);
                    if (ehtid != null) {
                        EventHandlerTemplateB eventHandlerTempl = tom.getEventHandlerTemplateB(ehtid, ptid);
                        try {
                            // Exceptions from the checker are traced and swallowed; isAuthorized
                            // keeps false and turns into the not-authorized exception with code
                            // 7002.
                            isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, eventHandlerTempl, event, 8000);
                        } catch (Exception e) {
                            if (TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                    } else {
                        // Looks up the activity's service entry by its ATID, the service's VTID
                        // and the value 1. activity is not null here, because ehtid is null and
                        // the event is in state 2.
                        ActivityServiceTemplateB activityService =
                            tom.getActivityServiceTemplateB(activity.getATID(), svcTemplB.getVTID(), 1);
                        try {
                            isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityService, event, 7000);
                        } catch (Exception e) {
                            if (TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                    }
                    // Code 7002 is used for the specific-receiver check, while the check over all
                    // templates below uses 7000.
                    if (!isAuthorized)
                        throw BpelRequestChecker.createServiceNotAuthorizedException(svcTemplB, 7002, null, engine);
                } finally {
                    BpelAssignmentHandler.resetOTaskInputMessage(event, engine);
                }
            } else {
                            
                // When the event is not in state 2 there is no single receiver yet, so every
                // activity bound to this service within the template is checked.
                List activityServiceTemplates = tom.getActivityServiceTemplatesB(svcTemplB.getVTID(), ptid);
                // for ability to call the operations the user has to be
                // authorized for all activities the operation is associated with
                isAuthorized = true;
                // The loop stops at the first denial because its condition includes isAuthorized;
                // with three templates where the second denies, the third is never checked.
                for (int i = 0; isAuthorized && i < activityServiceTemplates.size(); i++) {
                    ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(i);
                    int actKind = activityService.getActivityTemplateB(tom).getKind();
                    // Only activity kinds 23 and 36 are checked; templates of other kinds leave
                    // isAuthorized as it was.
                    if (actKind == 23 || actKind == 36) {
                        try {
                            isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityService, event, 7000);
                        } catch (Exception e) {
                            // In this loop an exception from the checker counts as a denial, the
                            // same as a false result.
                            isAuthorized = false;
                            if (TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                    }
                }
                // Event handler templates are checked only after every checked activity passed.
                if (isAuthorized) {
                    // further checks for event handlers
                    List eventHandlerTemplates = tom.getEventHandlerTemplatesB(svcTemplB.getVTID(), ptid);
                    for (int i = 0; i < eventHandlerTemplates.size(); i++) {
                        EventHandlerTemplateB eventHandlerTemplate = (EventHandlerTemplateB)eventHandlerTemplates.get(i);
                        // The event is passed as null because no handler instance exists yet. Once
                        // isAuthorized is false, && skips the remaining checker calls. An
                        // exception from this call is not caught here and propagates.
                        isAuthorized = isAuthorized && BpelAuthorizationChecker.isAuthorized(engine, eventHandlerTemplate, null, 8000);
                    }
                    // The assertion runs only on the authorized path and needs at least one
                    // activity or event handler bound to the service.
                    Assert.assertion(activityServiceTemplates.size() + eventHandlerTemplates.size() >= 1, 
                                     "activityServiceTemplates.size()  + eventHandlerTemplates.size() >= 1");
                }
                // Any denial from either loop ends in this exception with code 7000.
                if (!isAuthorized)
                    throw BpelRequestChecker.createServiceNotAuthorizedException(svcTemplB, 7000, null, engine);
            }
        }

        // terminate the process if terminateOnReceive is set
        if (process.getTerminOnRec()) {
            // The request is used only to end the process; its message is never stored on the
            // event.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Terminating current process, terminateOnReceive ist set.");
            ProcessTemplateB processTemplate = tom.getProcessTemplateB(process.getPTID());
            if (processTemplate.getSchemaVersion() < 600 && process.getIsCreating()) {
            }
            // The flag is cleared before the fault is raised, so a later request takes the normal
            // path instead of terminating again.
            process.setTerminOnRec(false);
            // The top-level scope is read with the flag set to true, as the event read above is,
            // because its state is about to change.
            ScopeInstanceB topLevelScope = tom.getScopeInstanceBTopLevel(process.getPIID(), true);
            // The forcedTermination fault carries the top-level scope's SIID and is handed to the
            // handler for that scope's current state.
            StandardFaultException bpelFault = StandardFaultException.create("forcedTermination",
                                                                            new Object[] {topLevelScope.getSIID()},
                                                                            null);
            // raises the forcedTermination fault on the top-level scope
            BpelScopeState.state(topLevelScope.getState()).invokeFaultHandler(topLevelScope, bpelFault, false, false, engine);
            // Returns early, so the final flush of delayed state-observer events and the
            // beforeCompletion step are not run on this path.
            return;
        }

        // process is starting
        boolean isProcessCreating = process.getIsCreating();
        
        // retrieve the process template
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(process.getPTID());
        
        // handle events that created the process
        if (process.getIsCreating()) {
            // The process is read again with the flag set to true before it is changed; from here
            // on process refers to this new object.
            process = tom.getProcessInstanceB(piid, true);

            // open compensation sphere for the new process before its creation is completed
            if (processTemplate.getSchemaVersion() >= 600  &&
                    !process.getPIID().isPersistent()) {
                // open compensation sphere only when this is a microflow
                if (process.getParentAIID() != null  &&  process.getParentAIID().isPersistent()) {
                    // microflow is called from persistent process
                    try {
                        // A microflow called from a persistent parent opens its sphere inside the
                        // parent's context; the family context supplies the parent's PIID, ATID,
                        // EHIID and FEIID. Both nesting and parent-context failures are wrapped in
                        // EngineCannotOpenCompensationSphereException naming the template.
                        FamilyProcessContext familyContext = engine.getFamilyProcessContext();
                        Assert.assertion(familyContext != null, "familyContext != null");
                        MicroflowCompensationHandler.open(process,
                                                          familyContext.getParentPIID(),
                                                          process.getParentAIID(),
                                                          familyContext.getParentATID(),
                                                          familyContext.getParentEHIID(),
                                                          familyContext.getParentFEIID());
                    } catch (EngineUnsupportedCompensationSphereNestingException compException) {
                        throw new EngineCannotOpenCompensationSphereException(new Object[] { processTemplate.getName() },
                                                                              compException);
                    } catch (EngineParentProcessContextException compException) {
                        throw new EngineCannotOpenCompensationSphereException(new Object[] { processTemplate.getName() },
                                                                              compException);
                    }
                } else {
                    // microflow is not called from a persistent process
                    try {
                        // A microflow without a persistent parent opens its sphere from the
                        // template's own compensation sphere setting.
                        MicroflowCompensationHandler.open(process,
                                                          processTemplate.getCompensationSphere(),
                                                          engine);
                    } catch (EngineUnsupportedCompensationSphereNestingException compException) {
                        throw new EngineCannotOpenCompensationSphereException(new Object[] { processTemplate.getName() },
                                                                              compException);
                    }
                }
            }

            // complete the creation of the process instance
            BpelStateObserverContextImpl soc = new BpelStateObserverContextImpl(engine);
            // Observers are told creation is complete before isCreating is cleared. The local
            // isProcessCreating keeps the old value, and the later restart-event, beginWork and
            // beforeCompletion steps depend on it.
            BpelStateObserver.processInstanceCreationCompleted(process, tom, soc);
            process.setIsCreating(false);
        }

        // now handle the event, depending on the state of the event instance
        
        // event not yet arrived
        if (event.getState() == 0) {
            
            // check if max number of posts is 0, in which case we can't allow the event to be posted yet
            if (event.getMaxNumberOfPosts() == 0) {
                // A limit of 0 rejects even the first post, and the event state stays 0.
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request cannot be accepted because PostCount is 0 ");
                throw new EngineRequestRejectedException(new Object[] {
                    operation, "{" + nameSpace + "}" + portType, process.getProcessTemplate(tom).getName()});
            }
            // The state changes to 1 before conversion, so a conversion failure raises
            // DataHandlingException after the state was already changed on this object.
            event.setState(1);
            
            // convert SCA DataObject message to Containment Wrapper
            try {
                // Only a DataObject whose type the SDO service reports as SCA is converted; every
                // other message is stored unchanged. Any exception during conversion is rethrown
                // as DataHandlingException. The same conversion appears in all three state
                // branches.
                SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
                if ((message instanceof DataObject) && sdoSvc.isSCAType(((DataObject) message).getType())) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "conversion to containment wrapper");
                    message = sdoSvc.convertToWSDLType((DataObject) message, true);
                }
            } catch (Exception exception) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
                throw new DataHandlingException(new Object[] {}, exception);
            }
            
            // set the message
            event.setMessage((Serializable) message);
            event.setReplyContext(replyCtx);
            event.setPostTime(new UTCDate());
            // The first post sets the count to 1, and the state-1 branch compares it with the
            // limit.
            event.setPostCount(1);

            // create the OTask instance if a task instance ID was given
            if (oTkiid != null) {
                // The OTask instance is tied to the event that now holds the message.
                BpelAssignmentHandler.createOTaskInstance(event, oTkiid, null, engine);
            }
            
            // Only the trace text needs the service lookup by VTID; without tracing this block
            // does no work.
            if (TraceLog.isTracing) {
                ServiceTemplateB svc = tom.getServiceTemplateB(event.getVTID());
                String op = "{" + svc.getPortTypeName() + "}" + svc.getOperationName();
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                "Observed incoming Event: received first PbW event for " + op);
            }
        }

        // event has already been posted
        else if (event.getState() == 1) {
            // for a multiple event we append an event instance as a copy
            Assert.invariant((event.getNextPostedEvent() == null && event.getLastPostedEvent() == null) ||
                             (event.getNextPostedEvent() != null && event.getLastPostedEvent() != null),
                             "MultiplePostedEvents chaining invalid");  
            // A two-way event holds one reply context, so a second post raises the
            // conflictingRequest fault with portType and operation instead of being chained.
            if (event.getIsTwoWay()) {  // two-way event has already been posted
                StandardFaultException exc = StandardFaultException.create("conflictingRequest", new Object[] {portType, operation}, null);
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Conflicting Request occured " + event.toString());
                throw exc;
            }

            // oneway event: do not chain in more than maxPostCount number of events
            if (!(((event.getMaxNumberOfPosts() > 0 && event.getPostCount() >= event.getMaxNumberOfPosts())||
                     event.getMaxNumberOfPosts() == 0))) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating secondary Event Instance");
                // create new event instance
                EventInstanceB newEvent = tom.newEventInstanceB(processTemplate.getExecutionMode() == 2, svcTemplB, event.getPIID());
                // The copy is marked as already posted and not primary, so it can be told apart
                // from the event the service lookup finds.
                newEvent.setState(1);
                newEvent.setIsTwoWay(event.getIsTwoWay());
                newEvent.setIsPrimaryEventInstance(false);

                // convert SCA DataObject message to Containment Wrapper
                try {
                    SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
                    if ((message instanceof DataObject) && sdoSvc.isSCAType(((DataObject) message).getType())) {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "conversion to containment wrapper");
                        message = sdoSvc.convertToWSDLType((DataObject) message, true);
                    }
                } catch (Exception exception) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
                    throw new DataHandlingException(new Object[] {}, exception);
                }
                
                // set the message
                newEvent.setMessage((Serializable) message);
                newEvent.setReplyContext(replyCtx);
                newEvent.setPostTime(new UTCDate());

                // The copy takes the primary's activity, event handler and scope links. Its own
                // chain links start as null, and appendPostedEventInstance receives the primary
                // event together with the copy.
                newEvent.setAIID(event.getAIID());
                newEvent.setEHTID(event.getEHTID());
                newEvent.setIsTwoWay(event.getIsTwoWay());
                newEvent.setSIID(event.getSIID());
                newEvent.setNextPostedEvent(null);
                newEvent.setLastPostedEvent(null);                
                
                // create the OTask instance if a task instance ID was given
                if (oTkiid != null) {
                    BpelAssignmentHandler.createOTaskInstance(newEvent, oTkiid, null, engine);
                }

                appendPostedEventInstance(event, newEvent, tom);
                
                // The count is kept on the primary event, so it covers every post in the chain,
                // including the first.
                event.setPostCount(event.getPostCount() + 1);

                if (TraceLog.isTracing) {
                    ServiceTemplateB svc = tom.getServiceTemplateB(event.getVTID());
                    String op = "{" + svc.getPortTypeName() + "}" + svc.getOperationName();
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                "Observed incoming Event: received " + event.getPostCount() + " th PbW event for " + op);
                }
                // Process delayed state observers for tracking
                engine.processDelayedSopEvents();
                // Delayed state-observer events are flushed and delaying is switched off; the same
                // two calls run again at the end of the method.
                engine.setStateObserversShouldBeDelayed(false);
            } else {
                // Posts beyond the limit are rejected without creating a copy, and the count stays
                // unchanged.
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request cannot be accepted because PostCount is " + event.getPostCount() + " and max Number of posts is " + event.getMaxNumberOfPosts());
                throw new EngineRequestRejectedException(new Object[] {
                    operation, "{" + nameSpace + "}" + portType, process.getProcessTemplate(tom).getName()});
            }
        }

        // deliver the event to the waiting activity or event handler
        else if (event.getState() == 2) {
            // record a restart event for instance-creating activities of top-level microflows
            if (!engine.getProcessIsRestarting()  &&  
                    activity != null  &&
                    activity.getActivityTemplate(tom).getCreateInstance()  &&
                    processTemplate.getExecutionMode() == 2  &&  
                    processTemplate.getExtendedAutoDelete() != 1  &&
                    process.getParentPIID() == null) {
                
                // A restart event is recorded only when the process is not restarting, the waiting
                // activity creates the instance, the execution mode is 2, extendedAutoDelete is
                // not 1 and no parent process exists. It is created for the activity's PIID.
                RestartEventB restartEvent = tom.newRestartEventB(activity.getPIID());
                
                try {
                    // An InvalidLengthException from these setters is treated as impossible and
                    // fails an assertion instead of being reported.
                    restartEvent.setPortType(portType);
                    restartEvent.setOperation(operation);
                    restartEvent.setNamespace(nameSpace);
                } catch (InvalidLengthException e) {
                    Assert.assertion(false, "Invalid Branch");
                }
                
                // convert SCA DataObject message to Containment Wrapper
                try {
                    SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
                    if ((message instanceof DataObject) && sdoSvc.isSCAType(((DataObject) message).getType())) {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "conversion to containment wrapper");
                        message = sdoSvc.convertToWSDLType((DataObject) message, true);
                    }
                } catch (Exception exception) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
                    throw new DataHandlingException(new Object[] {}, exception);
                }
                
                // the restart event keeps its own copy of the message unless commit on receive is used
                Object messageCopy = message;
                // Without commit on receive the restart event gets its own copy of the message,
                // apart from the object handed to the activity; with commit on receive it shares
                // the same object.
                if(!FlavorManager.getInstance().getBFMEngineCharacteristic().isCommitOnReceive()) {
                    messageCopy = BpelVariableHandler.copyMessage((Serializable) message);
                }
                restartEvent.setInputMessage((Serializable) messageCopy);
                
                restartEvent.setReplyCtx(replyCtx);
                
                // Only a creating process points to its restart event, through the restart event's
                // PKID.
                if(isProcessCreating) {
                    // set the restart event on the process
                    process.setInputSNID(restartEvent.getPKID());
                }
            }
            
            // the given task instance must match the one of the event
            if (oTkiid != null && !oTkiid.equals(event.getTKIID())) {
                // The names in the exception are best-effort: the operation name stays null if no
                // service is found, and the activity name comes either from the activity template
                // or from the begin activity of the event handler's scope.
                ServiceTemplateB service = tom.getServiceTemplateB(event.getVTID());
                String operationName = null;
                String activityName = null;
                if (service != null) {
                    operationName = service.getOperationName();
                }
                if (event.getAIID() != null) {
                    // find the activity name
                    ActivityInstanceB act = tom.getActivityInstanceB(event.getAIID(), false);
                    Assert.assertion(act != null, "act != null");
                    activityName = act.getActivityTemplate(tom).getName();
                }
                else if (event.getEHTID() != null) {
                    EventHandlerTemplateB eventHandlerTempl = tom.getEventHandlerTemplateB(event.getEHTID(), ptid);
                    activityName = tom.getScopeTemplateB(eventHandlerTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
                }
                String processName = tom.getProcessTemplateB(ptid).getName();
                throw new EngineWrongTaskTemplateException(new Object[] {operationName, activityName, processName});
            }

            // Set the message on the event for the navigation step
            event.setMessage((Serializable) message);
            // The message and reply context are set only for the delivery step; both paths below
            // reset them to null afterwards.
            event.setReplyContext(replyCtx);   

            // the event belongs to an activity, not to an event handler
            if (ehtid == null) {
                
                // An activity-bound event in state 2 always had its activity loaded at the top of
                // the method.
                Assert.assertion(activity != null, "activity != null");
                
                // send event to activity
                BpelActivityState.state(activity.getState()).receiveEvent(event, engine, oTkiid, (Serializable) message, isProcessCreating);
                // since it could happen that for instance an OTask with rule handler 
                // asks a rule that fails, it is necessary to set the message to null again
                event.setMessage(null);
                // The reply context is cleared together with the message, so neither stays on the
                // event after delivery.
                event.setReplyContext(null);
                
                // see if there was an exception occurred
                ProcessException ex = engine.getException();
                // If the activity recorded an exception, the method returns before the onAlarm
                // retry, the flush, continueNavigation and beforeCompletion.
                if (ex != null) {
                    if (TraceLog.isTracing)
                        TraceLog.exit();
                    return;
                }

                // begin work and retry the onAlarm event handlers of a creating process
                if(isProcessCreating) {
                    // Work for the new process begins with its start activity template, which must
                    // exist.
                    ActivityTemplateB startActivityTemplate = tom.getStartActivityTemplateB(processTemplate);
                    Assert.assertion(startActivityTemplate != null, "startActivityTemplate != null");
                    WorkCompletionContractNotificationService.beginWork(new WorkCompletionContractContextImpl(process, startActivityTemplate, engine), engine);
                    List onAlarmEHs = engine.getOnAlarmEventHandlersToBeRetried();
                    try {
                        // Holders are taken from the front of the list and removed one by one, so
                        // onAlarm handlers are enabled in the order they were queued. Each holder
                        // supplies the EHTID and SIID to look up.
                        while (!onAlarmEHs.isEmpty()) {
                            EventHandlerTemplateB ehTempl;
                            ScopeInstanceB scope;
                            BpelEventHandlerImpl.Holder ehHolder = (BpelEventHandlerImpl.Holder) onAlarmEHs.get(0);
                            onAlarmEHs.remove(0);
                            ehTempl = tom.getEventHandlerTemplateB(ehHolder.getEHTID());
                            scope = tom.getScopeInstanceB(ehHolder.getSIID(), false);
                            BpelEventHandlerImpl.enableOnAlarmEH(ehTempl, scope, engine);
                        }
                        // The list is cleared after a normal run as well as after a failure.
                        onAlarmEHs.clear();
                    } catch (RuntimeException excpt) {
                        // On a RuntimeException the remaining holders are dropped so they are not
                        // retried later, and the exception is then rethrown.
                        onAlarmEHs.clear();
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught exception when retrying EventHandler");
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, excpt);
                        throw excpt;
                    }
                }

                // Process delayed SOP events
                engine.processDelayedSopEvents();
                // Delayed observer events are flushed before navigation continues, so they are
                // handled ahead of whatever continueNavigation triggers.
                engine.setStateObserversShouldBeDelayed(false);

                // The activity state is looked up again because receiveEvent may have changed it.
                BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
            }

            // we have an event handler for the incoming event
            else {
                try {
                    // Only a BpelException is recorded on engine and swallowed; any other
                    // exception propagates after the finally block.
                    BpelEventHandlerImpl.createAndStartEHInstance(event, engine, false);
                } catch (BpelException e) {
                    // explicitly catch BPEL exceptions only
                    engine.addException(e);
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught exception when trying to start EventHandler");
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                } finally {
                    // The flush and the message reset run on success, on a recorded BpelException
                    // and on a propagating exception alike.
                    engine.processDelayedSopEvents();
                    engine.setStateObserversShouldBeDelayed(false);
                    // since it could happen that for instance an OTask with rule handler 
                    // asks a rule that fails, it is necessary to set the message to null again
                    event.setMessage(null);
                    event.setReplyContext(null);
                }
            }
        }

        // Process delayed state observers for tracking
        engine.processDelayedSopEvents();
        // Reached after the state-0 and state-1 paths, after a successful activity delivery, and
        // after the event-handler path, so delayed observer events are always flushed on these
        // paths.
        engine.setStateObserversShouldBeDelayed(false);

        // without commit on receive, beforeCompletion is called after the event processing of a creating process
        if (isProcessCreating) {
            // For a creating process beforeCompletion is called here only when commit on receive
            // is off.
            if(!FlavorManager.getInstance().getBFMEngineCharacteristic().isCommitOnReceive()) {
                tom.beforeCompletion();
            }
        }

        // Trace exit for every path that reaches the end; the early returns above handle their own
        // tracing.
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
}
