package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import java.util.List;

/**
 * Static handlers that run engine messages and force requests against persisted instances. Each
 * one loads its instance through the Tom, traces and drops the request if the instance is gone,
 * and otherwise hands it to the object for the instance's current state.
 */
final class BpelEngineCore
{

    /**
     * Processes a BpelEventHandlerEndEngineMessage
     */
    protected static void processEventHandlerEndMessage(PIID piid, SIID siid, AIID aiid, EngineNavigationContext engine) {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

        if (activity == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, activity is null" );
                TraceLog.exit();
            }
            return;
        }

        ScopeInstanceB scope = activity.getScopeInstanceB(tom, true);

        if (scope == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, scope is null" );
                TraceLog.exit();
            }
            return;
        }
        // Only scopes in state 2 or 13 accept the message; any other state is traced and ignored.
        if (scope.getState() != 2 &&
                scope.getState() != 13) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, scope has wrong state " + scope.getState() );
                TraceLog.exit();
            }
            return;
        }
        // Only state 5 is passed to the state object; in every other state the message is dropped.
        if (activity.getState() == 5) {
            BpelActivityState.state(activity.getState()).processEventHandlerEnd(activity, engine);
        }
        else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "EventHandlerEndEngineMessage ignored, activity is not finished " );
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Processes an asynchronous response message.
     */
    protected static void processAsynchronousResponseMessage(PIID piid,
                                                             AIID aiid,
                                                             CorrelationId correlationId,
                                                             Object replyMessage,
                                                             EngineNavigationContext engine) {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Asynchronous response message ignored, because activity instance is null");
        }
        else {
            SIID siid = activity.getSIID();
            if (siid == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "AsynchronousResponseMessage ignored, siid is null" );
                }
            }
            else {
                // Looked up only to choose the flag for the scope lookup. That flag is true
                // exactly when the activity has a sub-process instance.
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
                ScopeInstanceB scope = tom.getScopeInstanceB(siid, subProcess != null);
                if (scope == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "AsynchronousResponseMessage ignored, scope instance not found.");
                    }
                }
                else {
                    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
                    // The response goes to the activity's state object only if this check passes;
                    // otherwise it is dropped without a trace.
                    if (checkAffiliationAndScopeState(activityTemplate, scope)) {
                        BpelActivityState.state(activity.getState()).processAsynchronousResponse(activity, correlationId, replyMessage, engine);
                    }
                }
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Terminates a running sub-process.
     */
    protected static void terminateSubProcess(PIID piid, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Only persistent process ids may be terminated through this message.
        Assert.precondition(piid != null && piid.isPersistent(), "piid != null && piid.isPersistent()");
        Tom tom = engine.getTom();
        ProcessInstanceB process = tom.getProcessInstanceB(piid, true);

        if (process == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process termination request ignored because process cannot be found: " + piid);
            }
        }
        else {
            BpelProcessState.getInstance().terminateSubProcess(process, engine);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Continues navigation with a sub-process activity after the corresponding sub-process has been terminated.
     */
    protected static void subProcessTerminated(PIID piid, SIID siid, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(piid != null && siid != null, "piid != null && siid != null");
        Tom tom = engine.getTom();
        ProcessInstanceB process = tom.getProcessInstanceB(piid, false);

        if (process == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "sub-process terminated request ignored because process cannot be found: " + piid);
            }
        }
        else {
            ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
            // Once the process exists, its scope is required; a missing scope fails the assertion
            // instead of being ignored.
            Assert.assertion(scope != null, "scope != null");
            BpelScopeState.state(scope.getState()).subProcessTerminated(scope, engine);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This engine message is executed if a running activity is terminated and if it has a child process,
     * which must be terminated too. Carries out the request that was pending on the activity.
     */
    protected static void subProcessTerminatedFromActivity(PIID piid, SIID siid, AIID aiid, EngineNavigationContext engine) {
        Assert.precondition(aiid != null, "aiid != null");
        if (TraceLog.isTracing) {
            TraceLog.entry("Piid: " + piid + ", SIID: " + siid + ", AIID: " + aiid);
        }
        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No activity instance found for " + aiid + "; ignoring 'subProcessTerminatedFromActivity'." );
        }
        else {
            // The data and substate read here were stored by the force methods below when they had
            // to stop the sub-process first. They are the only record of which request to replay.
            PendingRequestData pendingRequestData = (PendingRequestData)activity.getPendingRequestData();

            // Substate 3 comes from forceRetryActivity, 4 from a force-complete without a fault or
            // with a jump, and 5 from a force-complete with a fault. 0 means no request was
            // stored, so the activity's own skip flag decides between skip (2) and alarm (1).
            int pendingRequest = activity.getSubState();
            if (pendingRequest == 0) {
                if (activity.getSkipRequested()) {
                    pendingRequest = 2;
                }
                else {
                    pendingRequest = 1;
                }
            }

            // Cleared before the request is replayed, so the replay starts from substate 0 like a
            // first call.
            activity.setSubState(0);
            switch (pendingRequest) {
                case 1:
                    // Alarm is the default replay when neither a skip flag nor a stored request is
                    // present.
                    onAlarm(piid, siid, aiid, -1, null, engine);
                    break;
                case 2:

                    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
                    Assert.assertion(actTempl.getKind()==21, "actTempl.getKind()==ActivityTemplateB.KIND_INVOKE" );
                    // The skip is carried out only while the activity is in state 3; in any other
                    // state this branch does nothing.
                    if (activity.getState() == 3)
                        BpelActivityKind.kind(actTempl.getKind()).skipActivity(activity, activity.getJumpTargetATID(), pendingRequestData != null ?pendingRequestData.getUserName():null, engine);
                    break;
                case 3:
                    // Cases 3 to 5 are only reached after a force method stored request data
                    // together with the substate, hence the assertion.
                    Assert.assertion(pendingRequestData!=null, "pendingRequestData!=null");
                    forceRetryActivity(activity.getAIID(), pendingRequestData.getContinueOnError(), pendingRequestData.getExpirationBehavior(), pendingRequestData.getUserName(), engine);
                    break;
                case 4:
                case 5:
                    Assert.assertion(pendingRequestData!=null, "pendingRequestData!=null");
                    // A stored target ATID tells a jump request apart from a plain force-complete,
                    // since both use substate 4.
                    if (pendingRequestData.getTargetATID()==null) {
                        forceCompleteActivity(activity.getAIID(), pendingRequestData.getMessage(), pendingRequestData.getFaultName(), pendingRequestData.getFaultNameUTID(), pendingRequestData.getContinueOnError(), pendingRequestData.getUserName(), engine);
                    }
                    else {
                        forceCompleteActivityAndJump(activity.getAIID(), pendingRequestData.getMessage(), pendingRequestData.getTargetATID(), pendingRequestData.getUserName(), engine);
                    }
                    break;
                default:
                    Assert.assertion(false, "Invalid Branch");
                    break;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Completes an running activity and rolls back pending navigation (marks the dead path) or
     * jumps to a different activity in the same scope.
     *
     * If targetAtid is null, the running navigation at the activity will be completed and rolled back if necessary. If
     * targetAtid is set, pending navigation will not become rolled back. Instead, the engine will jump as specified to
     * a different activity.
     */
    protected static void completeActivity(AIID aiid, Serializable message, String faultName, UTID faultUTID, String username, ATID targetAtid, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        }
        else {
            // All rules about the target ATID and rollback live in the state object for the
            // activity's current state.
            BpelActivityState.state(activity.getState()).completeActivity(activity, message, faultName, faultUTID, username, targetAtid, engine);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Completes an running activity and rolles back all pending navigations (mark the dead path).
     */
    protected static void forceCompleteActivity(AIID aiid,
                                                Serializable message,
                                                String faultName,
                                                UTID faultUTID,
                                                boolean continueOnError,
                                                String username,
                                                EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {"AIID: " + aiid, ", faultName: " + faultName, ", faultUTID: " + faultUTID, ", continueOnError: " + continueOnError});
        }
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");
        Tom tom = engine.getTom();

        // The engine-wide flag is 28 or 29 while this request runs and is set back to 27 only
        // after navigation has continued below. The early returns and the missing-activity branch
        // leave it as set here.
        if (continueOnError)
            engine.setContinueOnError(28);
        else
            engine.setContinueOnError(29);

        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        }
        else {
            ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
            //Check if an invoke has an running subprocess, which must be terminated first
            if (actTempl.getKind()==21) {
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
                if (subProcess!=null) {

                    // The invoke can only be completed directly once its sub-process is in one of
                    // states 3, 5, 6, 7 or 12. In any other state, completion is deferred until
                    // the sub-process has been terminated.
                    if (subProcess.getState()!=3 &&
                            subProcess.getState()!=5 &&
                            subProcess.getState()!=6 &&
                            subProcess.getState()!=7 &&
                            subProcess.getState()!=12) {

                        // Substate 5 records that a fault was given and 4 that none was;
                        // subProcessTerminatedFromActivity handles both the same way.
                        if (faultName==null)
                            activity.setSubState(4);
                        else
                            activity.setSubState(5);

                        //Delete invocations at partner services
                        tom.deleteAwaitedInvocation(activity);
                        // The observer is told about the termination under the requesting user.
                        // The context's principal is put back afterwards so later notifications
                        // are not attributed to that user.
                        StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
                        sopContext.setUsername(username);
                        BpelStateObserver.activityChildProcessTerminating(activity, tom, sopContext);
                        sopContext.setUsername(engine.getContext().getPrincipal());

                        // Keeps every argument so the completion can be replayed unchanged once
                        // the sub-process is gone.
                        activity.setPendingRequestData(new PendingRequestData(3017, continueOnError, faultName, faultUTID, null, username, message));
                        BpelEngineMessage engineMsg = new BpelTerminateSubProcessEngineMessage(subProcess.getPIID());
                        engine.addMessage(engineMsg, -1);
                        if (TraceLog.isTracing) {
                            TraceLog.exit();
                        }
                        // Returns without completing; the activity stays in its state until the
                        // queued termination is processed.
                        return;
                    }
                    else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Subprocess in state " + subProcess.getState() + ". Continue immediately.");
                        }
                    }
                }
            }

            // Stored on the activity as well as on the engine.
            activity.setContinueOnError(continueOnError);

            //Set the API user for the state transition
            engine.getContext().setAPIuser(username);
            // The API user is set only for this state transition and is cleared directly after it,
            // so the navigation that follows does not run as that user.
            BpelActivityState.state(activity.getState()).forceCompleteActivity(activity, message, faultName, faultUTID, engine);
            engine.getContext().setAPIuser(null);

            ActivityInstanceB activityToContinueNavigation = activity;
            // For the begin activity of a complex kind, navigation goes on from the matching end
            // activity, so that its outgoing links are the ones evaluated.
            if (BpelActivityKind.isComplexKindBegin(actTempl.getKind())) {
                ActivityTemplateB correspondingEndAct = actTempl.getCorrespondingEndActivityTemplateB(tom);
                // The lookup key is PIID, end ATID, event-handler id and enclosing FEIID. A newly
                // created end instance gets the same values below, so later lookups find it.
                activityToContinueNavigation = tom.getActivityInstanceB(activity.getPIID(), correspondingEndAct.getATID(), activity.getEHIID(), activity.getEnclosingFEIID(), true);
                if (activityToContinueNavigation == null) {
                    activityToContinueNavigation = tom.newActivityInstanceB(true, correspondingEndAct, activity.getPIID());
                    if (correspondingEndAct.getBusinessRelevance() == false || BpelActivityKind.isComplexKindEnd(correspondingEndAct.getKind()))
                        engine.registerPersistentActivityInstanceCreation(activityToContinueNavigation.getAIID());
                    // The array is sized from the template's own link count, so the length check
                    // below should never fail.
                    TriStateArray transitionConditionValues = new TriStateArray(correspondingEndAct.getNumberOfLinks());
                    try {
                        activityToContinueNavigation.setTransCondValues(transitionConditionValues);
                    }
                    catch (InvalidLengthException ex) {
                        Assert.assertion(false, "Invalid Branch");
                    }
                    activity.setNumberLinksEvaluated(0);
                    activityToContinueNavigation.setEnclosingFEIID(activity.getEnclosingFEIID());
                    activityToContinueNavigation.setSIID(activity.getSIID());

                    activityToContinueNavigation.setEHIID(activity.getEHIID());
                }

                // The end activity takes over the begin activity's state, so continueNavigation
                // below dispatches on the forced state.
                activityToContinueNavigation.setState(activity.getState());
                //Set the stop reason of the end activity for a compensate scope
                if (actTempl.getKind()==52)
                    activityToContinueNavigation.setStopReason(4);
            }
            BpelActivityState.state(activityToContinueNavigation.getState()).continueNavigation(activityToContinueNavigation, engine);
            engine.setContinueOnError(27);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Completes an running activity and jump to the target activity
     */
    protected static void forceCompleteActivityAndJump(AIID aiid,
                                                       Serializable message,
                                                       ATID targetATID,
                                                       String username,
                                                       EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");
        Tom tom = engine.getTom();

        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        // The target template is looked up even when the activity turns out to be missing.
        ActivityTemplateB targetActivityTemplate = tom.getActivityTemplateB(targetATID);

        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        }
        else {
            ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
            //Check if an invoke has an running subprocess, which must be terminated first
            if (actTempl.getKind()==21) {
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
                if (subProcess!=null) {

                    if (subProcess.getState()!=3 &&
                            subProcess.getState()!=5 &&
                            subProcess.getState()!=6 &&
                            subProcess.getState()!=7 &&
                            subProcess.getState()!=12) {

                        // Always substate 4, because a jump request carries no fault.
                        activity.setSubState(4);

                        //Delete invocations at partner services
                        tom.deleteAwaitedInvocation(activity);
                        StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
                        sopContext.setUsername(username);
                        BpelStateObserver.activityChildProcessTerminating(activity, tom, sopContext);
                        sopContext.setUsername(engine.getContext().getPrincipal());

                        // Stores the target ATID, which makes the replay in
                        // subProcessTerminatedFromActivity choose forceCompleteActivityAndJump.
                        activity.setPendingRequestData(new PendingRequestData(3038, true, null, null, targetATID, username, message));
                        BpelEngineMessage engineMsg = new BpelTerminateSubProcessEngineMessage(subProcess.getPIID());
                        engine.addMessage(engineMsg, -1);
                        if (TraceLog.isTracing) {
                            TraceLog.exit();
                        }
                        return;
                    }
                    else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Subprocess in state " + subProcess.getState() + ". Continue immediately.");
                        }
                    }
                }
            }

            //Set the API user for the state transition
            engine.getContext().setAPIuser(username);
            BpelActivityState.state(activity.getState()).forceCompleteActivity(activity, message, null, null, engine);
            engine.getContext().setAPIuser(null);

            // Instead of continuing normal navigation, the engine jumps to the target; no
            // continue-on-error flag is set on this path.
            BpelActivityState.jumpToActivity(activity, targetActivityTemplate, username, engine);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Retries an running activity and rolles back all pending navigations (mark the dead path).
     */
    protected static void forceRetryActivity(AIID aiid, boolean continueOnError, int expirationBehavior, String username, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {"AIID: " + aiid, ", continueOnError: " + continueOnError, ", expirationBehavior: " + expirationBehavior});
        }

        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();

        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        if (activity == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring completion request, activity does not exist: " + aiid);
        }
        else {
            // Read before the retry transition, so the check further down sees the stop reason the
            // activity had before the retry.
            int stopReason = activity.getStopReason();

            ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
            //Check if an invoke has an running subprocess, which must be terminated first
            if (actTempl.getKind()==21) {
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
                if (subProcess!=null) {

                    if (subProcess.getState()!=3 &&
                            subProcess.getState()!=5 &&
                            subProcess.getState()!=6 &&
                            subProcess.getState()!=7 &&
                            subProcess.getState()!=12) {

                        // Substate 3 makes the replay call forceRetryActivity with the stored
                        // continue-on-error flag and expiration behavior.
                        activity.setSubState(3);
                        //Delete invocations registered by the current activity at partner services
                        tom.deleteAwaitedInvocation(activity);
                        StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
                        sopContext.setUsername(username);
                        BpelStateObserver.activityChildProcessTerminating(activity, tom, sopContext);
                        sopContext.setUsername(engine.getContext().getPrincipal());

                        activity.setPendingRequestData(new PendingRequestData(3018, continueOnError, expirationBehavior, username));
                        BpelEngineMessage engineMsg = new BpelTerminateSubProcessEngineMessage(subProcess.getPIID());
                        engine.addMessage(engineMsg, -1);
                        if (TraceLog.isTracing) {
                            TraceLog.exit();
                        }
                        return;
                    }
                    // The sub-process is already in one of the allowed states and is removed
                    // before the retry. Its other persistent processes are deleted through queued
                    // messages. The sub-process itself is excluded from that list and deleted
                    // directly.
                    List subProcesses = tom.getSubProcessInstancesB(subProcess.getPIID(), false);
                    for (int i = 0; i < subProcesses.size(); i++) {
                        ProcessInstanceB currentProcess = (ProcessInstanceB) subProcesses.get(i);
                        //Only persistent processes other than the sub-process itself get a delete message
                        if(currentProcess.getPIID().isPersistent() && !(currentProcess.getPIID().equals(subProcess.getPIID())))
                        {
                            EngineMessage msg = new BpelDeleteProcessEngineMessage(currentProcess.getPIID());
                            engine.addMessage(msg, -1);
                        }
                    }
                    tom.deleteProcessInstanceB(subProcess);
                    BpelStateObserver.processDeleted(subProcess, tom, engine.getStateObserverContext());

                }
            }
            // Stays set while the retry transition and the navigation run, and is reset after
            // navigation.
            engine.setIsInsideForceRetry(true);

            if (continueOnError)
                engine.setContinueOnError(28);
            else
                engine.setContinueOnError(29);

            activity.setContinueOnError(continueOnError);
            engine.getContext().setAPIuser(username);
            BpelActivityState.state(activity.getState()).forceRetryActivity(activity, expirationBehavior, engine);
            engine.getContext().setAPIuser(null);

            ActivityInstanceB activityToContinueNavigation = activity;
            // Only for kind 52 stopped with reason 3 or 5 does navigation go on from the end
            // activity. Unlike the force-complete path, that end instance must already exist.
            if (actTempl.getKind()==52 &&
                    (stopReason==3 ||
                     stopReason==5)) {

                ActivityTemplateB correspondingEndAct = actTempl.getCorrespondingEndActivityTemplateB(tom);
                activityToContinueNavigation = tom.getActivityInstanceB(activity.getPIID(), correspondingEndAct.getATID(), activity.getEHIID(), activity.getEnclosingFEIID(), true);
                Assert.assertion(activityToContinueNavigation!=null, "activityToContinueNavigation!=null");
                activityToContinueNavigation.setState(activity.getState());

            }
            BpelActivityState.state(activityToContinueNavigation.getState()).continueNavigation(activityToContinueNavigation, engine);

            //Reset values stored in engine navigation context
            engine.setIsInsideForceRetry(false);
            engine.setContinueOnError(27);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Mark the process and all running activities as terminated
     */
    protected static void abortProcess(PIID piid, int pendingRequest, EngineNavigationContext engine) {
        if (TraceLog.isTracing)
            TraceLog.entry(piid);

        Assert.precondition(piid != null, "piid != null" );
        Assert.precondition(engine != null, "engine != null" );

        Tom tom = engine.getTom();
        ProcessInstanceB process = tom.getProcessInstanceB(piid, true);
        if (process == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "abortProcess request ignored, because process was not found.");
        }
        else {
            // The pending request is passed through unchanged to the process state.
            BpelProcessState.getInstance().abortProcess(process, pendingRequest, engine);
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

}
