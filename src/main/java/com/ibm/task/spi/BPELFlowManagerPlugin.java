/*
 * Adapts task-manager calls to the BPEL process engine. Most public methods build a fresh engine
 * through getBpelEngine, delegate to a static CallbackForHumanTaskManager method and turn engine
 * exceptions into the task API's exceptions. getBpelEngine copies the caller's identity,
 * transaction and event local count from the CallContext into that engine. observeEvent(TKIID) and
 * setActivityState copy the engine's count back afterwards, which keeps the two sides in step. The
 * observeEvent overloads translate task and escalation event numbers into engine observer events
 * for the task's parent activity, process or event, and fill a StateObserverContextImpl with
 * users, reasons or messages. Message payloads are read through CallbackForBpelFlowManager, and a
 * failure to read one is logged while the surrounding operation goes on.
 */
package com.ibm.task.spi;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.CallbackForHumanTaskManager;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.invocation.InvocationResultBImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdminActionException;
import com.ibm.task.api.AdministeredObjectDoesNotExistException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UnknownAdminOperationException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CallbackForBpelFlowManager;
import com.ibm.task.ffdc.FFDCFilter;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;

import javax.jms.JMSException;
import javax.xml.namespace.QName;

/**
 * The purpose of this class is to abstract the flow of communication from the
 * TaskManager to the BPEL engine, where this class sits on the BPEL engine
 * side of the BFM boundary. This class provides the TaskManager with access to
 * BPEL engine functions and data.
 */
public class BPELFlowManagerPlugin implements FlowManagerPlugin {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005, 2010.\n\n";

    /**
     * Admin operations are not offered through this plugin. The query methods return null, and
     * performing an operation always throws UnknownAdminOperationException.
     */
    public Serializable createAdminOperationInputMessage(OID processISID, String operation, CallContext context)
            throws UnknownAdminOperationException, AdministeredObjectDoesNotExistException {
        return null;
    }

    /**
     * Asks the engine whether the given process instance still exists, using the caller's
     * identity.
     */
    public boolean doesParentProcessExist(PIID processId, CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Parameter assertions
        final int noOfThisMethodsParams = 1;
        // The preconditions run before getBpelEngine, which reads the Tom and user information
        // from the context and so cannot cope with a null context.
        Assert.precondition(processId != null, "piid != null");
        Assert.precondition(callContext != null, "context != null");

        // Call method.
        boolean returnValue = CallbackForHumanTaskManager.doesParentProcessExists(processId, this
                .getBpelEngine(callContext));

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(returnValue));
        }

        return returnValue;

    }

    public String[] getAdminOperations(OID processISID, CallContext context) throws AdministeredObjectDoesNotExistException {
        return null;
    }

    public String getAdministeredComponentState(OID componentId, CallContext context) {
        return null;
    }

    public String getAdministeredComponentType(OID componentId, CallContext context) {
        return null;
    }

    /**
     * Looks up the description through the task's parent. The parent may be an activity (AIID) or
     * an event (EIID). For any other parent type the result is null, not an error.
     */
    public String getDescription(TKIID tkiid, Tom tom) throws ObjectDoesNotExistException {

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        /*
         * Parameter assertions
         */
        Assert.precondition(tkiid != null, "tkiid != null");
        Assert.precondition(tom != null, "tom != null");

        String description = null;

        // A null lookup result means no task row exists for this ID. It is reported as
        // TaskDoesNotExistException with the ID as the message variable, and no parent lookup is
        // attempted.
        TaskInstance tiTemp = tom.getTaskInstance(tkiid, false);

        if (tiTemp == null) {
            throw new TaskDoesNotExistException(new Object[] { tkiid });
        }

        /*
         * Get the parent context ID to look up the description.
         */
        OID containmentContextId = tiTemp.getParentContextID();

        // Both branches wrap the engine's ObjectDoesNotExistException in the task API exception of
        // the same name and keep the engine's message variables, so the caller sees the same
        // message text.
        if (containmentContextId instanceof AIID) {
            try {
                description = CallbackForHumanTaskManager.getDescription((AIID) containmentContextId, tom);
            } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
                throw new ObjectDoesNotExistException(e.getMessageVariables(), e);
            }
        } else if (containmentContextId instanceof EIID) {
            try {
                description = CallbackForHumanTaskManager.getDescription((EIID) containmentContextId, tom);
            } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
                throw new ObjectDoesNotExistException(e.getMessageVariables(), e);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(description);
        }

        return description;
    }

    /**
     * Needs neither a call context nor an engine. The value comes straight from a static callback
     * and is returned exactly as that callback gives it.
     */
    public Environment.ProcessAdministration getProcessAdministrationProperty() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Environment.ProcessAdministration administration = null;

        // Call method
        administration = CallbackForHumanTaskManager.getProcessAdministrationProperty();

        if (TraceLog.isTracing) {
            TraceLog.exit(administration);
        }

        return administration;
    }

    /**
     * A missing activity becomes ObjectDoesNotExistException carrying the activity ID as the
     * message variable.
     */
    public boolean isParentActivityStillActive(AIID activityInstanceId, CallContext x) throws ObjectDoesNotExistException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        /*
         * Parameter assertions
         */
        final int noOfThisMethodsParams = 1;
        // As in doesParentProcessExist, the checks come before getBpelEngine, which dereferences
        // the context.
        Assert.precondition(activityInstanceId != null, "aiid != null");
        Assert.precondition(x != null, "context != null");
        boolean isActive = false;

        try {
            isActive = CallbackForHumanTaskManager.isParentActivityStillActive(activityInstanceId, this.getBpelEngine(x));
        } catch (EngineActivityDoesNotExistException e) {
            throw new ObjectDoesNotExistException(new Object[] { String.valueOf(activityInstanceId) }, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(isActive));
        }
        return isActive;
    }

    /**
     * Unlike isParentActivityStillActive, there are no precondition checks here. A null context
     * first fails inside getBpelEngine, and a missing activity is mapped the same way as in that
     * method.
     */
    public boolean isRescheduleExpirationAllowed(AIID parentActId, CallContext context) throws ObjectDoesNotExistException {

        ProcessEngine bpel = this.getBpelEngine(context);

        boolean allowed = false;
        try {
            allowed = CallbackForHumanTaskManager.isRescheduleExpirationAllowed(parentActId, bpel);
        } catch (EngineActivityDoesNotExistException e) {
            throw new ObjectDoesNotExistException(new Object[] { String.valueOf(parentActId) }, e);
        }

        return allowed;
    }

    /**
     * Only escalation event 53001 is forwarded. It is reported as engine event 42050 for an
     * activity parent, or as an event-handler event for an EIID parent. The event count is fixed
     * at 1 and, unlike the task variant, is not copied back to the call context.
     */
    public void observeEvent(EscalationInstance escalation, int event, StateObserverContext stateObserverContext, CallContext context)
            throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The filter runs before any Tom lookup or engine build, so a discarded escalation event
        // reads nothing and creates no engine.
        if (event != 53001) {
            if (TraceLog.isTracing) {
                TraceLog.exit("Event is not propagated to BFM, event number: " + event);
            }
            return;
        }

        Tom tom = context.getTom();
        TaskInstance taskTemp = tom.getTaskInstance(escalation.getTKIID(), false);

        // This method may throw only UnexpectedFailureException, so a missing task is wrapped in
        // one, with TaskDoesNotExistException as its cause.
        if (taskTemp == null) {
            throw new UnexpectedFailureException(null, new TaskDoesNotExistException(new Object[] { escalation.getTKIID() }));
        }
        /*
         * Events for administrative task handled inside BTM
         */
        else if (taskTemp.getKind() == 106) {

            if (TraceLog.isTracing) {
                TraceLog.exit("No BFM events for admin task!");
            }

            return;
        }

        // The engine is built only after both early returns, so filtered events never create one.
        ProcessEngine bpel = this.getBpelEngine(context);

        StateObserverContextImpl bpelContext = new StateObserverContextImpl(bpel);
        // Only the newly resolved user IDs are taken from the task-side observer context. The
        // escalation name travels with them in the engine-side context.
        bpelContext.setResolvedUserIds(stateObserverContext.getNewUserIds());

        bpelContext.setEscalationName(escalation.getName());
        bpelContext.setEventLocalCount(1L);

        int flowManagerObserverEvent = 0;

        /*
         * Get the parent context ID.
         */
        Object parentIdObj = taskTemp.getParentContextID();

        if (parentIdObj instanceof AIID) {
            AIID aiid = (AIID) parentIdObj;

            flowManagerObserverEvent = 42050;
            try {
                CallbackForHumanTaskManager.generateActivityStateObserverEvent(aiid, flowManagerObserverEvent, bpelContext);
            } catch (EngineActivityDoesNotExistException e) {
                // A parent activity that no longer exists in the engine is reported as an
                // unexpected failure, because the throws clause allows nothing else.
                throw new UnexpectedFailureException(null, e);
            }

        } else if (parentIdObj instanceof EIID) {

            EIID eiid = (EIID) parentIdObj;
            // This branch passes no event number and sits outside any try block, unlike the
            // activity branch.
            CallbackForHumanTaskManager.generateEventStateObserverEvent(eiid, bpelContext);

        } else {
            // A parent that is neither an activity nor an event raises no engine event. It is only
            // traced, and the method returns normally.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unknown containment context Id type: " + parentIdObj + ".");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Maps task state-observer events to engine observer events for the task's parent. An activity
     * parent (AIID) and a process parent (PIID) each accept a different set of events. Any other
     * event returns early without raising anything, and a parent of any other type is only traced.
     */
    public void observeEvent(TKIID tkiid, int event, StateObserverContext stateObserverContext, CallContext context)
            throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Tom tom = context.getTom();
        // getBpelEngine seeds the engine with the context's event local count. After an event is
        // raised, or an unknown parent type is traced, the engine's count is written back into the
        // context through a cast to CallContextImpl, so the context must be of that class. The
        // early returns for deleted tasks, admin tasks and unlisted events skip both the event and
        // that copy-back.
        ProcessEngine bpel = this.getBpelEngine(context);

        // bpelContext is local to this call. The case branches fill in users, reasons or a
        // message, and the finished context is handed to the engine together with the chosen event
        // number.
        StateObserverContextImpl bpelContext = new StateObserverContextImpl(bpel);
        // Zero means that no engine event has been chosen yet. The assertion after each switch
        // relies on this starting value.
        int flowManagerObserverEvent = 0;

        // Returns before the task lookup, because a deleted task can no longer be read from Tom.
        if (event == 51002) {

            if (TraceLog.isTracing) {
                TraceLog.exit("Task has been deleted.");
            }
            return;
        }

        TaskInstance taskTemp = tom.getTaskInstance(tkiid, false);
        if (taskTemp == null) {
            // As in the escalation variant, a missing task is wrapped because only
            // UnexpectedFailureException may leave this method.
            throw new UnexpectedFailureException(null, new TaskDoesNotExistException(new Object[] { tkiid }));
        }
        /*
         * Events for administrative task handled inside BTM
         */
        else if (taskTemp.getKind() == 106) {
            if (TraceLog.isTracing) {
                TraceLog.exit("No BFM events for admin task!");
            }

            return;
        }

        /*
         * Get the parent ID to place it in the message.
         */
        Object parentIdObj = taskTemp.getParentContextID();

        // For example, event 51202 under an activity parent becomes engine event 42040 and carries
        // the new user name, the resolved IDs and the assignment reason. The same event under a
        // process parent becomes 42042 and carries only the new user name.
        if (parentIdObj instanceof AIID) {
            AIID aiid = (AIID) parentIdObj;
            switch (event) {
                case 51003: {
                    flowManagerObserverEvent = 21006;
                    break;
                }

                case 51005: {
                    flowManagerObserverEvent = 21021;
                    break;
                }

                case 51006: {
                    flowManagerObserverEvent = 21022;
                    // Here the user comes from the task row's owner, not from the observer context
                    // as in the later cases.
                    bpelContext.setUsername(taskTemp.getOwner());
                    break;
                }

                // Output messages are attached with the output type taken from the single service
                // template of the parent activity. Any failure here, including a missing template
                // or a broken assertion, is caught and logged, and the event is still raised with
                // no message.
                case 51103: {
                    flowManagerObserverEvent = 42012;
                    try {
                        // The output message is read through the flow-manager callback by task ID
                        // and call context, before the activity and its templates are looked up.
                        Serializable outputMessage = CallbackForBpelFlowManager.getOutputMessage(taskTemp.getTKIID(), context);

                        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
                        ActivityTemplateB aT = activity.getActivityTemplate(tom);

                        // The activity template supplies both the ATID and the PTID for the
                        // service template lookup. The resulting template's output CTID becomes
                        // the message type attached below.
                        List activityServiceTemplates = tom.getActivityServiceTemplatesB(aT.getATID(), 1, aT.getPTID());
                        Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");

                        bpelContext.setMessage(outputMessage, ((ActivityServiceTemplateB) activityServiceTemplates.get(0))
                                .getOutputCTID());
                    } catch (Exception e) {
                        // The exception is passed to FFDCFilter together with the task ID, the
                        // event and the context. Execution then falls through to the break, so the
                        // engine event is raised without a message.
                        FFDCFilter.processException(e, BPELFlowManagerPlugin.class.getName() + ".observeEvent",
                                "517", new Object[] { tkiid, Integer.valueOf(event), context });

                        // in case of exception, act normally, pass a null
                        // message
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                    }

                    break;
                }

                // Fault messages are attached with a null type. As with output messages, a failure
                // only drops the message, not the event.
                case 51104: {
                    flowManagerObserverEvent = 42013;
                    try {
                        // The fault message is fetched and attached in one step, so a failed fetch
                        // leaves the context with no message at all.
                        bpelContext.setMessage(CallbackForBpelFlowManager.getFaultMessage(taskTemp.getTKIID(), context), null);
                    } catch (Exception e) {
                        FFDCFilter.processException(e, BPELFlowManagerPlugin.class.getName() + ".observeEvent",
                                "531", new Object[] { tkiid, Integer.valueOf(event), context });

                        // in case of exception, act normally, pass a null
                        // message
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                    }

                    break;
                }

                // 51201 reports the old user, while 51202 reports the new user plus the resolved
                // IDs. 51204 puts the new user first and the old user as second user, and 51205
                // sends only the resolved IDs. Each of these four also carries the work-item
                // assignment reason.
                case 51201: {
                    flowManagerObserverEvent = 42039;
                    bpelContext.setUsername(stateObserverContext.getOldUserName());
                    bpelContext.setWIAssignmentReason(stateObserverContext.getWIAssigmentReason());
                    break;
                }

                case 51202: {
                    flowManagerObserverEvent = 42040;
                    bpelContext.setUsername(stateObserverContext.getNewUserName());
                    bpelContext.setResolvedUserIds(stateObserverContext.getNewUserIds());
                    bpelContext.setWIAssignmentReason(stateObserverContext.getWIAssigmentReason());
                    break;
                }

                case 51204: {
                    flowManagerObserverEvent = 42055;
                    bpelContext.setUsername(stateObserverContext.getNewUserName());
                    bpelContext.setSecondUser(stateObserverContext.getOldUserName());
                    bpelContext.setWIAssignmentReason(stateObserverContext.getWIAssigmentReason());
                    break;
                }

                case 51205: {
                    flowManagerObserverEvent = 42054;
                    bpelContext.setResolvedUserIds(stateObserverContext.getNewUserIds());
                    bpelContext.setWIAssignmentReason(stateObserverContext.getWIAssigmentReason());
                    break;
                }

                default: {
                    if (TraceLog.isTracing) {
                        // Any other task event leaves this method here. No engine event is raised,
                        // and the event count is not copied back to the context.
                        TraceLog.exit("Sate Observer Event: " + event + " is not reported to BFM.");
                    }
                    return;
                }
            }

            // Every case that does not return sets a non-zero engine event, so a new case that
            // forgets to set one fails here.
            Assert.assertion(flowManagerObserverEvent != 0, "flowManagerObserverEvent != 0");

            try {
                // The event goes to the parent activity. If the engine no longer finds that
                // activity, the exception is wrapped, because only UnexpectedFailureException may
                // leave this method.
                CallbackForHumanTaskManager.generateActivityStateObserverEvent(aiid, flowManagerObserverEvent, bpelContext);
            } catch (EngineActivityDoesNotExistException e) {
                throw new UnexpectedFailureException(null, e);
            }
        } else if (parentIdObj instanceof PIID) {
            flowManagerObserverEvent = 0;
            // A process parent accepts only the three user-change events. They map to different
            // engine numbers than under an activity parent, and they carry no assignment reason or
            // resolved IDs.
            switch (event) {
                case 51201: {
                    flowManagerObserverEvent = 42041;
                    bpelContext.setUsername(stateObserverContext.getOldUserName());
                    break;
                }

                case 51202: {
                    flowManagerObserverEvent = 42042;
                    bpelContext.setUsername(stateObserverContext.getNewUserName());
                    break;
                }

                case 51204: {
                    flowManagerObserverEvent = 42056;
                    bpelContext.setUsername(stateObserverContext.getNewUserName());
                    bpelContext.setSecondUser(stateObserverContext.getOldUserName());
                    break;
                }

                default: {
                    if (TraceLog.isTracing) {
                        TraceLog.exit("State Observer Event: " + event + " is not reported to BFM.");
                    }
                    return;
                }
            }

            Assert.assertion(flowManagerObserverEvent != 0, "flowManagerObserverEvent != 0");

            try {
                // The cast sits inside the try, but only a missing process is caught and wrapped.
                PIID pid = (PIID) parentIdObj;
                CallbackForHumanTaskManager.generateProcessStateObserverEvent(pid, flowManagerObserverEvent, bpelContext);
            } catch (EngineProcessDoesNotExistException e) {
                throw new UnexpectedFailureException(null, e);
            }
        } else {
            // An unrecognised parent raises no event, but the method still goes on to copy the
            // engine's event count back.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unexpected containment context ID type: " + parentIdObj + ".");
        }
        ((CallContextImpl) context).setEventLocalCount(bpel.getEventLocalCount());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    public Serializable performAdminOperation(OID actInstISID, String operation, Serializable inputMessage, CallContext context)
            throws UnknownAdminOperationException, WrongStateException, AdminActionException,
            AdministeredObjectDoesNotExistException {
        throw new UnknownAdminOperationException(null);
    }

    /**
     * Every engine failure is wrapped as UnexpectedFailureException. Only the local part and
     * namespace of the QName are passed on.
     */
    public PIID receiveEventAsync(PTID processTemplateID, TKIID taskKIID, QName portTypeAndOperation, String relatesMessage,
            Serializable message, CallContext context) throws UnexpectedFailureException {
        // Entry
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        PIID pid = null;
        Object ret = null;
        // The engine is built outside the try block, so nothing that goes wrong during its
        // construction is wrapped.
        ProcessEngine bpel = this.getBpelEngine(context);

        try {
            // portTypeAndOperation must be non-null, because its parts are read while the call's
            // arguments are built. Each checked engine exception is wrapped unchanged as the cause
            // of an UnexpectedFailureException.
            pid = CallbackForHumanTaskManager.receiveEventAsync(processTemplateID, taskKIID, portTypeAndOperation.getLocalPart(),
                    portTypeAndOperation.getNamespaceURI(), relatesMessage, message, bpel);

        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (EngineProcessDoesNotExistException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (ProcessException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (JMSException e) {
            throw new UnexpectedFailureException(null, e);
        }

        //Exit.
        if (TraceLog.isTracing) {
            TraceLog.exit(pid);
        }

        return pid;
    }

    /**
     * Never throws. A normal reply becomes result kind 10, a fault reply becomes kind 20 with its
     * name, and any mapped failure becomes kind 30 carrying the exception. The postcondition
     * relies on every path setting a result.
     */
    public InvocationResultB receiveEventSync(PTID processTemplateID, TKIID taskKIID, QName portTypeAndOperation, String relatesMessage,
            Serializable message, CallContext context) {
        // Entry
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // result and exception are alternative outcomes. The try and catch blocks set exactly one
        // of them, and the finally block turns a set exception into a failure result.
        InvocationResultBImpl result = null;
        UnexpectedFailureException exception = null;

        ProcessEngine bpel = this.getBpelEngine(context);

        try {
            // The engine call returns a reply object, and only that object's message is kept, cast
            // to Serializable, as the payload of a normal result.
            Object ret = CallbackForHumanTaskManager.receiveEventSnc(processTemplateID, taskKIID, portTypeAndOperation.getLocalPart(),
                    portTypeAndOperation.getNamespaceURI(), relatesMessage, message, bpel).getMessage();
            result = new InvocationResultBImpl(10, (Serializable) ret);
        } catch (FaultReplyException f) {
            // Reading a fault's payload can itself fail with DataHandlingException. Such a fault
            // then becomes a failure result instead of a fault result.
            try {
                Serializable faultMessage = f.getFaultMessage();
                String faultName = f.getFaultName();

                result = new InvocationResultBImpl(20, faultMessage, faultName);
            } catch (DataHandlingException dhe) {
                exception = new UnexpectedFailureException(null, dhe);
            }
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            exception = new UnexpectedFailureException(null, e);
        } catch (EngineProcessDoesNotExistException e) {
            exception = new UnexpectedFailureException(null, e);
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            exception = new UnexpectedFailureException(null, e);
        } catch (ProcessException e) {
            exception = new UnexpectedFailureException(null, e);
        } catch (JMSException e) {
            exception = new UnexpectedFailureException(null, e);
        } finally {
            // The finally block runs after whichever catch matched, so every mapped exception is
            // reported to FFDCFilter with the call's arguments and replaces any earlier result.
            if (exception != null) {
                FFDCFilter.processException(exception, BPELFlowManagerPlugin.class.getName() + ".receiveEventSync",
                        "850", new Object[] { processTemplateID, taskKIID,
                                portTypeAndOperation, relatesMessage, context });
                result = new InvocationResultBImpl(30, exception);
            }
        }

        Assert.postcondition(result != null, "result != null");

        //Exit.
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }

        return result;
    }

    /**
     * The engine callback takes the fault before the name, the reverse of this method's parameter
     * order. Both kinds of missing object become unexpected failures.
     */
    public void replyFault(AIID activityInstanceID, String name, Serializable fault, CallContext context)
            throws UnexpectedFailureException {
        ProcessEngine bpel = this.getBpelEngine(context);
        try {
            CallbackForHumanTaskManager.replyFault(activityInstanceID, fault, name, bpel);
        } catch (EngineActivityDoesNotExistException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            throw new UnexpectedFailureException(null, e);
        }
    }

    public void replyResult(AIID activityInstanceID, Serializable result, CallContext context) throws UnexpectedFailureException {
        ProcessEngine bpel = this.getBpelEngine(context);

        try {
            /*
             * This is the BPC specific stuff: We have an BpcInteropCallContext, which we reuse here on the BPEL side.
             */
            ATID templateupdated = null;
            // Only a BpcInteropCallContext can carry an updated target activity template ID.
            // Otherwise null is passed, leaving the template choice to the engine.
            if (context instanceof BpcInteropCallContext)
                templateupdated = (ATID) ((BpcInteropCallContext) context).getNamedProperty("com.ibm.bpe.engine.TargetAtid");
            // When the named property is set, it must hold an ATID, because the value is cast
            // before this call.
            CallbackForHumanTaskManager.replyResult(activityInstanceID, result, templateupdated, bpel);
        } catch (EngineActivityDoesNotExistException e) {
            throw new UnexpectedFailureException(null, e);
        }
    }

    /**
     * Failures here are wrapped with an empty message-variable array instead of the null that most
     * other methods pass.
     */
    public void rescheduleExpiration(AIID parentActId, TimerSpecification timerSpec, CallContext context)
            throws UnexpectedFailureException, WrongStateException {
        ProcessEngine bpel = this.getBpelEngine(context);

        try {
            // This call can raise scheduler, calendar, duration, state, kind and lookup failures,
            // and each of them is mapped below.
            CallbackForHumanTaskManager.rescheduleExpiration(parentActId, timerSpec, bpel);
        } catch (EngineSchedulerNotFoundException e) {
            throw new UnexpectedFailureException(new Object[] {}, e);
        } catch (EngineSchedulerException e) {
            throw new UnexpectedFailureException(new Object[] {}, e);
        } catch (EngineCalendarNotFoundException e) {
            throw new UnexpectedFailureException(new Object[] {}, e);
        } catch (EngineInvalidDurationException e) {
            throw new UnexpectedFailureException(new Object[] {}, e);
        } catch (EngineWrongStateException e) {
            // Only a wrong-state failure keeps its meaning for the caller. Every other engine
            // failure is reported as an unexpected failure.
            throw new WrongStateException(new Object[] {}, e);
        } catch (EngineWrongKindException e) {
            throw new UnexpectedFailureException(new Object[] {}, e);
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            throw new UnexpectedFailureException(new Object[] {}, e);
        } catch (com.ibm.bpe.api.UnexpectedFailureException f) {
            throw new UnexpectedFailureException(new Object[] {}, f);
        }
    }

    /**
     * A missing engine object becomes TaskDoesNotExistException, while a missing task manager
     * becomes an unexpected failure. The resolved value is returned exactly as the engine produced
     * it.
     */
    public Object resolveProcessContext(PIID processInstanceID, OID containmentContextID, String parameter, CallContext context)
            throws TaskDoesNotExistException, UnexpectedFailureException {
        ProcessEngine bpel = this.getBpelEngine(context);
        Object value = null;
        try {
            value = CallbackForHumanTaskManager.resolveProcessContext(processInstanceID, containmentContextID, parameter, bpel);
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            throw new TaskDoesNotExistException(null, e);
        } catch (TaskManagerNotFoundException e) {
            throw new UnexpectedFailureException(null, e);
        }
        return value;
    }

    /**
     * A name-length violation keeps its meaning as the task API's InvalidLengthException, while an
     * activity the engine cannot find is an unexpected failure.
     */
    public void setActivityOwner(AIID aid, String newOwner, CallContext context) throws InvalidLengthException,
            UnexpectedFailureException {
        ProcessEngine bpel = this.getBpelEngine(context);
        try {
            CallbackForHumanTaskManager.setActivityOwner(aid, newOwner, bpel);
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
            throw new InvalidLengthException(null, e);
        } catch (EngineActivityDoesNotExistException e) {
            throw new UnexpectedFailureException(null, e);
        }
    }

    /**
     * States 2 and 3 are passed to the engine with the activity's input message attached, so the
     * engine's observers see it. All other states are passed through unchanged.
     */
    public void setActivityState(AIID aid, int newActivityState, CallContext context) throws UnexpectedFailureException {
        // The engine built here is used in both branches below, and afterwards its event count is
        // the one copied back into the context.
        ProcessEngine bpel = this.getBpelEngine(context);
        try {

            if ((newActivityState == 2)
                    || (newActivityState == 3)) {
                /*
                 * Special case: notify BFM of the state change together with the input message.
                 */
                Tom tom = context.getTom();

                Serializable inputMessage = null;
                // This is the engine's own observer context, so a message set on it is visible
                // inside the engine's state change.
                StateObserverContextImpl bpelStateObserverContext = (StateObserverContextImpl) bpel
                        .getStateObserverContext();
                // The input message is fetched by the activity's PTKIID through the authorized
                // variant of the flow-manager callback.
                ActivityInstanceB activity = tom.getActivityInstanceB(aid, false);

                // A failure to read the input message is logged and the state change goes ahead
                // with a null message.
                try {
                    inputMessage = CallbackForBpelFlowManager.getInputMessageAuthorized(activity.getPTKIID(), context);
                } catch (Exception e) {
                    FFDCFilter.processException(e, BPELFlowManagerPlugin.class.getName() + ".setActivityState",
                            "1147", new Object[] { aid,
                                    Integer.valueOf(newActivityState), context });
                    // in case of exception, act normally, pass a null
                    // message
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Couldn't retrieve input message: " + e);
                    }
                }
                // Unlike the output-message case in observeEvent, the template lookup and the
                // single-template assertion sit outside the inner try block, so their failures
                // abort the state change.
                ActivityTemplateB aT = activity.getActivityTemplate(tom);
                List activityServiceTemplates = tom.getActivityServiceTemplatesB(aT.getATID(), 1, aT.getPTID());
                Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");

                // The message is attached with the template's input CTID as its type. It is
                // cleared again only after the engine call returns normally, so the clearing step
                // is skipped if that call throws.
                bpelStateObserverContext.setMessage(inputMessage, ((ActivityServiceTemplateB) activityServiceTemplates.get(0))
                        .getInputCTID());

                // The message must be set before this call, because the engine reads it from the
                // shared observer context during the state change.
                CallbackForHumanTaskManager.setActivityState(aid, newActivityState, bpel);

                // remove message again
                bpelStateObserverContext.setMessage(null, null);
            } else {
                CallbackForHumanTaskManager.setActivityState(aid, newActivityState, bpel);
            }
        } catch (EngineActivityDoesNotExistException e) {
            // Only a missing activity is mapped. After a successful call, the engine's event local
            // count is written back into the context, which must be a CallContextImpl, while a
            // mapped failure skips that copy.
            throw new UnexpectedFailureException(null, e);
        }
        ((CallContextImpl) context).setEventLocalCount(bpel.getEventLocalCount());
    }

    public void setBinaryCustomProperty(TKIID taskIID, BinaryCustomProperty customProperty, CallContext context)
            throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { taskIID, customProperty, context });
        }

        /*
         * parameter assertions
         */
        Assert.assertion(taskIID != null, "tkiid != null");
        // The entry trace runs before these checks and already reads all three arguments.
        Assert.assertion(customProperty != null, "property != null");
        Assert.assertion(context != null, "context != null");

        /*
         * Set current context
         */
        EngineContext eContext = new EngineContextImpl();
        eContext.setPrincipal(context.getPrincipal());
        eContext.setSystemAdministrator(context.isSystemAdministrator());

        ProcessEngine bpel = this.getBpelEngine(context);

        try {

            // The task API property is rebuilt field by field as the engine's own
            // BinaryCustomProperty: name, data type, query string and value bytes.
            com.ibm.bpe.api.BinaryCustomProperty cp = new com.ibm.bpe.api.BinaryCustomProperty(customProperty.getName(),
                    customProperty.getDataType(), customProperty.getQueryString(), customProperty.getValueAsByteArray());
            CallbackForHumanTaskManager.setBinaryCustomProperty(taskIID, cp, bpel);
        } catch (EngineNotAuthorizedException nae) {
            // Not-authorized and invalid-length failures keep their meaning, and a wrong engine
            // state becomes ApplicationVetoException. A missing object carries the task ID as its
            // message variable, and every other failure is an unexpected failure.
            throw new NotAuthorizedException(null, nae);
        } catch (EngineWrongStateException e) {
            throw new ApplicationVetoException(null, e);
        } catch (EngineWrongKindException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            throw new ObjectDoesNotExistException(new Object[] { taskIID.toString() }, e);
        } catch (RemoteException re) {
            throw new UnexpectedFailureException(null, re);
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
            throw new InvalidLengthException(null, e);
        } catch (IOException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (EngineParameterNullException e) {
            throw new UnexpectedFailureException(null, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    public void setCustomProperty(AIID aiid, String propertyName, String propertyValue, CallContext context)
            throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        /*
         * parameter assertions
         */
        Assert.assertion(aiid != null, "aiid != null");
        // The name must be non-null and non-empty, while the value is passed to the engine
        // unchecked.
        Assert.assertion(propertyName != null && propertyName.length() > 0, "propertyName == null || propertyName.length() == 0");
        Assert.assertion(context != null, "context != null");

        /*
         * Set current context
         */
        EngineContext eContext = new EngineContextImpl();
        eContext.setPrincipal(context.getPrincipal());
        eContext.setSystemAdministrator(context.isSystemAdministrator());

        ProcessEngine bpel = this.getBpelEngine(context);

        try {
            // Exceptions are mapped as in setBinaryCustomProperty, except that a missing object
            // carries the activity ID instead of a task ID.
            CallbackForHumanTaskManager.setCustomProperty(aiid, propertyName, propertyValue, bpel);
        } catch (EngineNotAuthorizedException nae) {
            throw new NotAuthorizedException(null, nae);
        } catch (EngineWrongStateException e) {
            throw new ApplicationVetoException(null, e);
        } catch (EngineWrongKindException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            throw new ObjectDoesNotExistException(new Object[] { aiid.toString() }, e);
        } catch (RemoteException re) {
            throw new UnexpectedFailureException(null, re);
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
            throw new InvalidLengthException(null, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    public void setCustomProperty(TaskInstance task, String propertyName, String propertyValue, CallContext context)
            throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        /*
         * parameter assertions
         */
        Assert.assertion(task != null, "task != null");
        Assert.assertion(propertyName != null && propertyName.length() > 0, "propertyName == null || propertyName.length() == 0");
        Assert.assertion(context != null, "context != null");

        /*
         * Set current context
         */
        EngineContext eContext = new EngineContextImpl();
        eContext.setPrincipal(context.getPrincipal());
        eContext.setSystemAdministrator(context.isSystemAdministrator());

        ProcessEngine bpel = this.getBpelEngine(context);

        try {
            // get parent context id from task
            if (task.getParentContextID() instanceof EIID) {
                CallbackForHumanTaskManager.setCustomProperty((EIID) task.getParentContextID(), task.getTKIID(), propertyName,
                        propertyValue, bpel);
            }
        } catch (EngineNotAuthorizedException nae) {
            throw new NotAuthorizedException(null, nae);
        } catch (EngineWrongStateException e) {
            throw new ApplicationVetoException(null, e);
        } catch (EngineWrongKindException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
            // The message variable here is the parent event ID, not the task ID.
            throw new ObjectDoesNotExistException(new Object[] { task.getParentContextID().toString() }, e);
        } catch (RemoteException re) {
            throw new UnexpectedFailureException(null, re);
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            throw new UnexpectedFailureException(null, e);
        } catch (com.ibm.bpe.api.InvalidLengthException e) {
            throw new InvalidLengthException(null, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * The three conditions are tested left to right, so targetRef is read only for inline tasks of
     * kind 105 and must then be non-null. Every other task returns without doing anything. The
     * parent ID is cast to AIID, so an inline task of that kind must have an activity parent.
     */
    public void setDescription(TaskInstance taskInstance, String description, String targetRef, CallContext context)
            throws ObjectDoesNotExistException {

        /*
         * Set the description only for the inline Human Activity task.
         */
        if (taskInstance.getIsInline() && (taskInstance.getKind() == 105)
                && (targetRef.equals("default"))) {

            ProcessEngine bpel = this.getBpelEngine(context);
            try {
                CallbackForHumanTaskManager.setActivityDescription((AIID) taskInstance.getParentContextID(), description, bpel);
            } catch (EngineActivityDoesNotExistException e) {
                // The missing activity is reported with null message variables, unlike
                // getDescription, which passes on the engine's variables.
                throw new ObjectDoesNotExistException(null, e);
            }
        }
    }

    public void setInvokedTaskIdForStandaloneTasks(TaskInstance taskInstance, AIID aiid, CallContext context)
            throws ObjectDoesNotExistException {

        /*
         * parameter assertions
         */

        if (taskInstance == null || aiid == null || context == null) {

            // Any null argument fails at least one of these preconditions. If the assertions let
            // execution continue, the method returns without tracing or touching the engine.
            Assert.precondition(taskInstance != null, "task != null");
            Assert.precondition(aiid != null, "aiid != null");
            Assert.precondition(context != null, "context != null");
            return;
        }

        /*
         * method body
         */
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getTKIID(), aiid);
        }

        // A link is recorded only for non-inline child tasks of kind 105. Inline, peer and other
        // kinds are only traced.
        if (taskInstance.getIsInline()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is inline. Nothing to do.");
            }
        } else if (!taskInstance.getIsChild()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Task has PEER autonomy. Nothing to do.");
            }
        } else if (taskInstance.getKind() != 105) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Task is " + taskInstance.getKindAsString() + ". Nothing to do.");
            }
        } else {
            // add reference to invoking task ID
            int origin = 2;
            ProcessEngine bpel = this.getBpelEngine(context);
            try {
                // The engine receives the task ID, the invoking activity ID and the origin value
                // set just above.
                CallbackForHumanTaskManager.setInvokedTaskIdForStandaloneTasks(taskInstance.getTKIID(), aiid, origin, bpel);
            } catch (EngineActivityDoesNotExistException e) {
                // The engine's message variables are passed on unchanged, as in getDescription.
                throw new ObjectDoesNotExistException(e.getMessageVariables(), e);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    /**
     * Builds a BPEL engine bound to the caller's Tom and identity, so every call runs under the
     * task-side principal, groups, admin flag and transaction. A new engine is built per call and
     * marked not reusable, so engine state from one call does not carry into another.
     */
    private ProcessEngine getBpelEngine(CallContext context) {

        // Every call creates a new logger and a new engine over the context's Tom, so nothing is
        // cached between calls.
        MessageLogger logger = MessageLogger.newMessageLogger(BpelEngine.class.getName());
        ProcessEngine bpel = ProcessFactory.getBPELEngine(context.getTom(), logger);

        // copy call context
        EngineContextImpl ctx = new EngineContextImpl();
        // The engine context takes only the user name and group names from the user information,
        // plus the admin flag and the transactional context.
        ctx.setPrincipal(context.getUserInformation().getUserName());
        ctx.setGroupsForPrincipal(context.getUserInformation().getGroupNames());
        // set impersonation binding according to system administrator flag
        ctx.setSystemAdministrator(context.isSystemAdministrator());
        ctx.setTransactionalContext(context.getTransactionalContext());
        bpel.setContext(ctx);

        // copy event local count to BPEL engine
        bpel.setEventLocalCount(context.getEventLocalCount());
        bpel.setIsReusable(false);

        /*
         * BPC specific stuff: We have a BpcInteropCallContext, which we reuse here on the BPEL side, if isThreadContext flag is
         * there.
         */
        if (context instanceof BpcInteropCallContext) {
            // The property is a string. Boolean.valueOf yields true only for "true" in any letter
            // case, so any other value sets the flag to false, and an absent property leaves the
            // engine's flag untouched.
            String isRestored = (String) ((BpcInteropCallContext) context)
                    .getNamedProperty("com.ibm.bpe.engine.BpelEngine.isThreadContextRestored");
            if (isRestored != null)
                bpel.setIsThreadContextRestored(Boolean.valueOf(isRestored));

        }

        return bpel;
    }

}
