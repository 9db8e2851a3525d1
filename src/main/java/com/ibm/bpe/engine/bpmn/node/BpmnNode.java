package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EngineInvalidNumberOfLinksException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ServiceFaultTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnAlarmHandler;
import com.ibm.bpe.engine.bpmn.BpmnConditionHandler;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnProcessState;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.engine.bpmn.message.BpmnContinueSequenceFlowEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnEngineMessage;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Main Bpmn node.
 */
public abstract class BpmnNode {

    static final public String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * Called for an activity instance whose associated token has reached this processing node.  It is called either
     *	to navigate over this node without any action or to execute the node's behavior.
     *
     *@param activity The activity instance whose associated token has reached this node.
     *@param engine   The current BpmnEngine instance for access to the global engine datastructure etc.
     *@pre activity != null
     */
    abstract public void invoke(ActivityInstanceB activity, EngineNavigationContext engine);

    /**
     * Whether an activity instance associated with this node can be activated.  The default
     *	implementation always returns true.
     *
     *@param activity The activity instance whose associated token has reached this node.
     *@param engine   The current BpmnEngine instance for access to the global engine datastructure etc.
     *@pre activity != null
     */
    public boolean canBeActivated(ActivityInstanceB activity, EngineNavigationContext engine) {
        Assert.precondition(activity != null, "activity != null");

        boolean canBeActivated = true;
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(canBeActivated);
        }
        return canBeActivated;
    }

    /** 
     * Follows the outgoing sequence flows of the given activity. A navigation message is created for
     *	each link whose transition condition holds, or for the default link if no condition holds.
     *	If the activity has no outgoing links, the token has reached an end node.
     *
     *@param activity The activity instance whose associated token has reached this node.
     *@param engine   The current BpmnEngine instance for access to the global engine datastructure etc.
     *@pre activity != null
     */
    public void continueSequenceFlow(ActivityInstanceB activity, EngineNavigationContext engine) {
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        final Tom tom = engine.getTom();

        //the template id of the associated activity (= the source activity of the split)
        final ActivityTemplateB sourceActTempl = activity.getActivityTemplate(tom);

        // Links come in the template's stored order, so the evaluation order and the order of the
        // navigation messages below are fixed by it.
        final List<LinkTemplateB> allLinks = sourceActTempl.getOutgoingLinkTemplatesBOrdered(tom);
        // An activity with no outgoing links of any kind counts as an end node; links that exist
        // but are all skipped as non-sequence flows do not reach this branch.
        if (allLinks.size() == 0) {
            // no outgoing links: the token has reached an end node
            BpmnProcessState.getInstance().tokenReachedEndNode(activity, engine);
        } else {
            try {
                boolean transitionConditionOfCurrentLink;
                List<LinkTemplateB> linksToBeFollowed = null;
                boolean conditionalLinkExists = false;
                // flag which indicates whether at least one transition condition evaluated to true
                boolean atLeastOneTransitionConditiontrue = false;
                LinkTemplateB otherwiseLink = null;
                linksToBeFollowed = new ArrayList<LinkTemplateB>(10);
                //process all leaving links
                for (int i = 0, n = allLinks.size(); i < n; i++) {
                    final LinkTemplateB currentLink = allLinks.get(i);

                    //only follow sequence flows
                    if (currentLink.getKind() != 6) {
                        continue;
                    }

                    // Transition condition 1 marks an unconditional link and 4 the otherwise link;
                    // every other value is evaluated as a condition.
                    if (currentLink.getTransitionCondition() == 1) {
                        // unconditional link, always followed
                        linksToBeFollowed.add(currentLink);
                    } else if (currentLink.getTransitionCondition() == 4) {
                        // this will be the otherwise branch and therefore should be followed if no 
                        // other transition conditions are true
                        otherwiseLink = currentLink;
                    } else
                        {
                            // Any evaluated condition sets this flag, even when it yields false,
                            // so a split with only false conditions and no otherwise link faults
                            // below.
                            conditionalLinkExists = true;
                            // Evaluation may throw a ProcessException, which leaves the loop at
                            // once and is routed to the fault handler below.
                            transitionConditionOfCurrentLink = BpmnConditionHandler.getInstance().evaluateTransitionCondition(activity, currentLink, // the currently 
                                                                                                                                                                // processed link
                                                                                                                                                                engine);

                            if (transitionConditionOfCurrentLink) {
                                // set the temporary flag
                                atLeastOneTransitionConditiontrue = true;
                                linksToBeFollowed.add(currentLink);
                            }
                        } 
                } // for all outgoing links

                // if no transition condition evaluated to true, follow the default link
                if (!atLeastOneTransitionConditiontrue && (otherwiseLink != null)) {
                    atLeastOneTransitionConditiontrue = true;
                    linksToBeFollowed.add(otherwiseLink);
                }

                // if a transition condition exists and none evaluated to true an exception is thrown
                // if no conditional outgoing link exists no exception is thrown
                if (conditionalLinkExists && !atLeastOneTransitionConditiontrue) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No outgoing link evaluates to true");
                    }

                    final ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);
                    // The splitFailure fault is a ProcessException, so it is caught below and
                    // reported through continueNavigationFailed rather than escaping the method.
                    StandardFaultException sfe = StandardFaultException.create("splitFailure", new Object[] { sourceActTempl.getName(),
                                    processInstance.getProcessTemplate(tom).getName() }, null);

                    throw sfe;
                }

                // Counters are computed from the final set of links to be followed before any
                // navigation message is queued.
                BpmnIorGateway.calculateCounters(linksToBeFollowed, activity, engine, tom);

                for (int i = 0, n = linksToBeFollowed.size(); i < n; i++) {
                    final LinkTemplateB currentLink = linksToBeFollowed.get(i);
                    // One message is created per followed link, each carrying the target activity
                    // template and the link's sequence number.
                    final BpmnEngineMessage navigationMessage = new BpmnContinueSequenceFlowEngineMessage(activity.getPIID(), activity.getParentAIID(), // the
                                                                                                                                                                            // parentAIID
                                    activity.getAIID(), // the aiid 
                                    currentLink.getTargetATID(), // the targetATID
                                    activity.getICIID(), // the iciid
                                    currentLink.getSequenceNumber());
                    // Lifetime 3 maps to execution mode -1; every other lifetime maps to -2.
                    final int executionMode = currentLink.getLifetime() == 3 ? -1 : -2;

                    //the context of the forked new token navigation message
                    ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
                    engine.addMessage(pi, navigationMessage, executionMode);
                }
            } catch (ProcessException pe) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
                }

                BpmnFaultHandler.getInstance().continueNavigationFailed(activity, new RuntimeFaultException(pe), engine);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
        }
    }

    /**
     * Whether a state observer event is fired when an activity has been activated into its 
     *	informational active state.
     *
     *@return false if no State Observer event shall be fired, otherwise true.
     */
    public boolean fireStateObserverEventOnActivation() {
        return true;
    }

    /**
     * Terminates the given activity by setting its node state to terminated.
     *
     *@param activity The activity instance whose associated token has reached this node.
     *@param engine   The current BpmnEngine instance for access to the global engine datastructure etc.
     *@pre activity != null
     */
    public boolean terminate(ActivityInstanceB activity, EngineNavigationContext engine) {
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        // State 7 is the same value that getActivityInstanceAttribute reports as "aborted".
        BpmnNodeState.getInstance().setNodeState(activity, 7, // new node state
                        engine);

        if (TraceLog.isTracing) {
            TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
        }

        return true;
    }

    /**
     * Called if an enclosed activity has been terminated. Not supported by this node.
     *
     *@param activity The activity instance whose associated token has reached this node.
     *@param engine   The current BpmnEngine instance for access to the global engine datastructure etc.
     *@pre activity != null
     */
    public void enclosedActivityTerminated(ActivityInstanceB activity, EngineNavigationContext engine) {
        // only nodes with enclosed activities override this method
        Assert.assertion(false, "Invalid Branch");
    }

    /**
     * Called if an enclosed error event subprocess has failed. Not supported by this node.
     */
    public void enclosedErrorEventSubProcessFailed(ActivityInstanceB activity, BpelException e, EngineNavigationContext engine) {
        // only nodes with enclosed activities override this method
        Assert.assertion(false, "Invalid Branch");
    }

    /**
     * Called if an invoked subprocess has terminated. Not supported by this node.
     *
     *@param activity The activity instance that invoked the subprocess.
     *@param engine   The current BpmnEngine instance for access to the global engine datastructure etc.
     *@pre activity != null
     */
    public void subProcessTerminated(ActivityInstanceB activity, EngineNavigationContext engine) {
        Assert.assertion(false, "Invalid Branch");
    }

    /**
     * Interrupts the activity due to a fault. Not supported by this node.
     *
     *@param activity            [in]  The activity instance.
     *@param fault               [in]  The occured fault.
     *@param errorSubprocessAT   [in]  The template of the associated error subprocess.
     *@param engine              [in]  The current BpmnEngine instance for access to the global engine datastructure etc.
     *@pre activity != null
     */
    public void interrupt(ActivityInstanceB activity, BpelException fault, ActivityTemplateB errorSubprocessAT, // errorSubprocess at if this IA has an associated error subprocess
                                                                                    EngineNavigationContext engine) {
        Assert.assertion(false, "Invalid Branch");
    }

    /**
     * Deletes the variable instances of an activity instance and the activity instance itself.
     *
     *@param activity The activity instance to delete.
     *@param engine   The current BpmnEngine instance for access to the global engine datastructure etc.
     */
    public void deleteActivityInstance(ActivityInstanceB activity, EngineNavigationContext engine) {
        final Tom tom = engine.getTom();

        // delete variable instances
        BpmnVariableHandler.getInstance().deleteVariableInstances(activity, engine);

        // Variable instances are deleted before the activity instance that owns them.
        tom.deleteActivityInstanceB(activity);
    }

    /**
     * Called whenever a message has been received which the token of the node might be waiting for.
     *	Not supported by this node; subclasses that wait for messages override this method.
     *
     *@param activity    The activity entity.
     *@param requestMessage The received serializable message.
     *@param engine      The current BpmnEngine instance for access to the global engine datastructure etc.
     */
    public void receiveMessage(ActivityInstanceB activity, final Serializable requestMessage, EngineNavigationContext engine) throws EngineWrongMessageTypeException {
        Assert.assertion(false, "Invalid Branch");
    }

    /**
     * Notification regarding the expiration of a timer. Not supported by this node.
     *
     *@param activity The activity entity.
     *@param engine   The current BpmnEngine instance for access to the global engine datastructure etc.
     */
    public void onAlarm(ActivityInstanceB activity, EngineNavigationContext engine) {
        Assert.assertion(false, "Invalid Branch");
    }

    /**
     * Notification regarding the completion of an invocation. Not supported by this node.
     *
     *@param activity The activity entity.
     *@param engine   The current BpmnEngine instance for access to the global engine datastructure etc.
     */
    public void onResponse(ActivityInstanceB activity, InvocationResultB invocationResult, EngineNavigationContext engine) {
        Assert.assertion(false, "Invalid Branch");
    }

    /**
     * Retries the activity. If the loop characteristics decide that the activity is not to be
     *	executed again, it is completed; otherwise it is set to its active state and invoked again.
     *
     *@param activity            The activity instance.
     *@param expirationBehavior  Indicates the expiration behavior of the timer.
     *@param engine              The current BpmnEngine instance for access to the global engine datastructure etc.
     *@pre activity!=null
     */
    public void forceRetry(ActivityInstanceB activity, int expirationBehavior, EngineNavigationContext engine) {

        Assert.precondition(activity != null, "activity!=null");

        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        final Tom tom = engine.getTom();
        final ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
        boolean continueWithActivation = true;

        // Loop characteristics decide whether another iteration runs; the default NoneLoop
        // behavior always returns true.
        final BpmnLoopCharacteristicsIF bpmnLoopCharacteristics = BpmnLoopCharacteristicsFactory.getLoopCharacteristics(actTempl, engine);
        try {
            // A failure here reports the activity as failed and returns without changing state or
            // touching the alarm.
            continueWithActivation = bpmnLoopCharacteristics.preInvoke(activity, engine);
        } catch (ProcessException e) {
            FFDCFilter.processException(e, "com.ibm.bpe.engine.bpmn.node.BpmnNode.forceRetry", "320", new Object[] { actTempl, activity });

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            BpmnFaultHandler.getInstance().implementationFailed(activity, new RuntimeFaultException(e), engine);

            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            return;
        }

        // skip execution and complete activity
        if (!continueWithActivation) {
            StateObserverContextImpl sopContext = new StateObserverContextImpl(engine);

            // The activity output is attached only for nodes that declare output, together with
            // that output's CTID.
            if (BpmnNode.node(actTempl).hasNodeOutput()) {
                // pass the activity output to the state observer
                sopContext.setMessage(BpmnVariableHandler.getInstance().getActivityOutput(activity, engine), node(actTempl).getNodeOutputCTID(actTempl, engine));
            }

            BpmnNodeState.getInstance().setNodeState(activity, ActivityInstanceB.STATE_COMPLETED, // new node state
                            null, // message CTID
                            sopContext, // StateObserverContext
                            true, // fire state observer event
                            engine);
        }

        if (continueWithActivation) {
            try {
                // The alarm is handled before the activity is set active; if the timeout
                // expression fails, the activity faults and is never invoked.
                BpmnAlarmHandler.getInstance().handleAlarmOnRetry(activity, expirationBehavior, engine);
            } catch (ProcessException pe) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
                }

                final EngineTimeoutExpressionEvaluationFailedException wrapperExcp = new EngineTimeoutExpressionEvaluationFailedException(
                                new Object[] { activity.getActivityTemplate(tom).getName() }, pe);

                BpmnFaultHandler.getInstance().implementationFailed(activity, new RuntimeFaultException(wrapperExcp), engine);

                if (TraceLog.isTracing) {
                    TraceLog.exit();
                }
                return;
            }

            // The active state and the observer flag are node-specific; the defaults are 3 and
            // true.
            BpmnNodeState.getInstance().setNodeState(activity, // the activity instance
                            node(actTempl).getActiveState(), // informational active state
                            null, // java message for trigger or answer
                            (StateObserverContextImpl) engine.getStateObserverContext(), // State Observer context
                            node(actTempl).fireStateObserverEventOnActivation(), engine);

            BpmnNodeState.getInstance().invoke(activity, engine);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Completes the activity. If a fault name is given, the activity fails with an application
     * fault of that name; otherwise it is set to completed.
     *
     *@param activity               The activity instance.
     *@param answerDataMessage      The service answer data message (normal or fault).
     *@param faultName              The fault name if the service failed.
     *@param faultUTID              The fault UTID of the fault template which has been thrown.
     *@param engine                 The current BpmnEngine instance for access to the global engine datastructure etc.
     *@pre activity!=null
     */
    public void forceComplete(ActivityInstanceB activity, Serializable answerDataMessage, // the java service answer data message or the service fault data message
                    String faultName, // the fault name if the service failed
                    UTID faultUTID, // the fault UTID of the fault template which has been thrown
                    EngineNavigationContext engine) {

        Assert.precondition(activity != null, "activity!=null");

        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        final Tom tom = engine.getTom();

        // A null fault name means success and sets state 5, and answerDataMessage is not used on
        // this path.
        if (faultName == null) {
            // call completion by activation of completed state
            BpmnNodeState.getInstance().setNodeState(activity, 5, // new node state
                            engine);
        } else {
            // create fault according to fault name 
            BpelException fault = null;
            final ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
            // look up the service fault template to determine the fault message type
            final List<?> activityServiceTemplates = tom.getActivityServiceTemplatesB(activity.getATID(), 1,
                            activity.getPTID());
            if (activityServiceTemplates.size() != 0) {

                final ActivityServiceTemplateB serviceTemplate = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
                final ServiceFaultTemplateB serviceFaultTemplate = tom.getServiceFaultTemplateB(activity.getPTID(), serviceTemplate.getVTID(), faultName);
                // A typed ApplicationFaultException2 is built only if a fault template matches the
                // fault name; otherwise an untyped ApplicationFaultException carrying the same
                // data is used.
                if (serviceFaultTemplate != null) {
                    final DeployedSDOMessageType messageType = (DeployedSDOMessageType) serviceFaultTemplate.getMessageDefinition();

                    fault = new ApplicationFaultException2(new Object[] { faultName, actTempl.getName() }, // message parts
                                    faultName, //esbFaultName
                                    faultUTID, // the utid (set correct at fault template)
                                    answerDataMessage, // the java application fault data message
                                    messageType.getWSDLMessageNamespace(), messageType.getWSDLMessageLocalName(), messageType.getXSDElementNamespace(),
                                    messageType.getXSDElementLocalName(), messageType.getXSDTypeNamespace(), messageType.getXSDTypeLocalName());
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "no service fault template found");
                    }
                    fault = new ApplicationFaultException(new Object[] { faultName, actTempl.getName() }, // message parts
                                    faultName, // esbFaultName
                                    faultUTID, // the utid (set correct at fault template)
                                    answerDataMessage); // the java application fault data message
                }
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "no activity service template found");
                }
                fault = new ApplicationFaultException(new Object[] { faultName, actTempl.getName() }, // message parts
                                faultName, // esbFaultName
                                faultUTID, // the utid (set correct at fault template)
                                answerDataMessage); // the java application fault data message
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
            }
            BpmnFaultHandler.getInstance().implementationFailed(activity, // the activity instance
                            fault, // the occurred fault
                            engine); // the current BpmnEngine instance 
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
        }
    }

    /**
     * Checks if the current request is allowed for an activity instance of the given template.
     *
     *@param requestType     The request type.
     *@param actTemplate     The activity template belonging to the activity instance.
     *@param engine          The current BpmnEngine instance for access to the global engine datastructure etc.
     *@return Whether the request is allowed.
     */
    public boolean isValidRequest(int requestType, ActivityTemplateB actTemplate, EngineNavigationContext engine) {
        final int kind = actTemplate.getKind();
        if (TraceLog.isTracing) {
            TraceLog.entry(requestType, kind);
        }

        boolean isValidRequest = false;

        // Kinds 107, 108, 109, 121, 122 and 128 to 131 fall to the default and reject every
        // request.
        switch (kind) {
        case 100:
        case 101:
        case 102:
        case 103:
        case 104:
        case 105:
        case 106:
        case 110:
        case 115:
        case 116:
        case 117:
        case 118:
        case 119:
        case 120:
        case 123:
        case 124:
        case 125:
        case 126:
        case 127:
            // The && binds tighter than the ||, so 3048 is accepted only when the loop condition
            // can be repaired, while the other codes are accepted on their own.
            isValidRequest = ((requestType == 3012) || (requestType == 3028)
                            || (requestType == 3029) || (requestType == 3011)
                            || (requestType == 3030) || (requestType == 3006) || (requestType == 3034)
                            || (requestType == 3035) || (requestType == 3038)
                            || (requestType == 3036) || (requestType == 3039)
                            || (requestType == 3040) || (requestType == 3017)
                            || (requestType == 3043) || (requestType == 3041)
                            || (requestType == 3018) || (requestType == 3046)
                            || (requestType == 3027) || (requestType == 3021)
                            || (requestType == 3023) || (requestType == 3024)
                            || (requestType == 3025) || (requestType == 3045)
                            || (requestType == 3051))
                            // only allowed if the loop condition of the node can be repaired
                            || (requestType == 3048)
                            && BpmnLoopCharacteristicsFactory.getLoopCharacteristics(actTemplate, engine).canLoopConditionBeRepaired();
            break;
        case 111:
        case 112:
        case 113:
        case 114:
            // Kinds 111 to 114 accept only the three request types 3012, 3028 and 3029.
            isValidRequest = ((requestType == 3012) || (requestType == 3028)
                            || (requestType == 3029));
            break;
        default:
            isValidRequest = false;
            break;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(isValidRequest);
        }

        return isValidRequest;
    }

    /**
     * This is the informational active state that forceRetry sets before invoking; subclasses may
     * return another value.
     */
    public int getActiveState() {
        return 3;
    }

    /**
     * Return false per default. Subclasses with node output override this method.
     * @return false if this node has no output.
     */
    public boolean hasNodeOutput() {
        return false;
    }

    /**
     * Return false per default. Subclasses with node input override this method.
     * @return false if this node has no input.
     */
    public boolean hasNodeInput() {
        return false;
    }

    /**
     * Returns null per default. Subclasses with node input override this method.
     */
    public CTID getNodeInputCTID(ActivityTemplateB actTempl, EngineNavigationContext engine) {
        return null;
    }

    /**
     * Returns null per default. Subclasses with node output override this method.
     */
    public CTID getNodeOutputCTID(ActivityTemplateB actTempl, EngineNavigationContext engine) {
        return null;
    }

    /**
     * Return false per default. Synchronization nodes override this method.
     * @return true if this node is a synchronization node, otherwise false.
     */
    public boolean isSynchronizationNode(ActivityTemplateB template) {
        return false;
    }

    /**
     * Return false per default. Event subprocess nodes override this method.
     * @return true if this node is an event subprocess node, otherwise false.
     */
    public boolean isEventSubprocessNode(ActivityTemplateB template) {
        return false;
    }

    /**
     * Return the requested attribute of this activity instance 
     * according to the provided attr parameter.
     *
     * @param activity [in] the activity instance
     * @param attr [in] the attribute
     * @param engine [in] the BPM engine instance
     *
     * @return The requested attribute.
     *
     * @pre activity != null
     * @pre attr != null
     */
    public Object getActivityInstanceAttribute(ActivityInstanceB activity, String attr, EngineNavigationContext engine) {

        Assert.precondition(activity != null, "activity != null");
        Assert.precondition(attr != null, "attributeName != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID() + ", " + attr);
        }

        final Object result;

        if (attr.equals("state")) {
            String stateText = null;

            // States 0 and 1 both read as "none"; any value outside 0 to 10 triggers an assertion.
            switch (activity.getBpmnState()) {
            case 0:
            case 1:
                stateText = "none";
                break;
            case 2:
                stateText = "ready";
                break;
            case 3:
                stateText = "active";
                break;
            case 4:
                stateText = "completing";
                break;
            case 5:
                stateText = "completed";
                break;
            case 6:
                stateText = "failed";
                break;
            case 7:
                stateText = "aborted";
                break;
            case 8:
                stateText = "compensating";
                break;
            case 9:
                stateText = "compensated";
                break;
            case 10:
                stateText = "withdrawn";
                break;
            default:
                Assert.assertion(false, "invalid branch(" + activity.getBpmnStateAsString() + ")");
            }

            result = stateText;
        } else if (attr.equals("loopCounter")) {
            result = activity.getLoopCounter();
        } else {
            if (attr.equals("numberOfInstances")) {
                // These four attribute names throw instead of returning null, unlike other unknown
                // names.
                throw new RuntimeException("Not yet implemented");
            }
            if (attr.equals("numberOfActiveInstances")) {
                throw new RuntimeException("Not yet implemented");
            }
            if (attr.equals("numberOfCompletedInstances")) {
                throw new RuntimeException("Not yet implemented");
            }
            if (attr.equals("numberOfTerminatedInstances")) {
                throw new RuntimeException("Not yet implemented");
            }

            // Unrecognized attribute names yield null and are only traced.
            result = null;

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unknown attribute name " + attr);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }

        return result;
    }

    public void checkLinksToBeFollowedForForceNavigate(ActivityInstanceB activity, List<LinkTemplateB> linkTemplsToBeFollowed, EngineNavigationContext engine)
                    throws EngineInvalidNumberOfLinksException {
        if (TraceLog.isTracing) {
            TraceLog.entry(linkTemplsToBeFollowed.size());
        }

        // This base check requires exactly one link to follow; zero or several links throw, with
        // "1" as the expected count in the message.
        if (linkTemplsToBeFollowed.size() != 1) {
            final Tom tom = engine.getTom();
            ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

            throw new EngineInvalidNumberOfLinksException(new Object[] {
                            Integer.valueOf(linkTemplsToBeFollowed.size()).toString(), actTempl.getName(), actTempl.getProcessTemplateB(tom).getName(), "1" }, null);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    public void prepareIteration(ActivityInstanceB activity, EngineNavigationContext engine) {
        // Each iteration starts without the variable instances of the previous one.
        BpmnVariableHandler.getInstance().deleteVariableInstances(activity, engine);
    }

    /**
     * Check if the given activity template is a BPMN node.
     * @return true if yes, false if not
     */
    public static final boolean isBpmnNode(ActivityTemplateB actTempl) {
        final int kind = actTempl.getKind();
        // This test relies only on the lower bound; kinds above 131 pass it but have no entry in
        // node().
        return (kind >= 100);
    }
    
    /**
     * Returns the Bpmn node implementation
     */
    public static final BpmnNode node(ActivityTemplateB actTempl) {
        BpmnNode bpmnNode;
        final int kind = actTempl.getKind();
        
        // Each case maps kind k to NODE_MAP[k - 100]; several entries are null, so a valid kind
        // can still return null.
        switch (kind) {
        case 100:
            bpmnNode = NODE_MAP[0];
            break;
        case 101:
            bpmnNode = NODE_MAP[1];
            break;
        case 102:
            bpmnNode = NODE_MAP[2];
            break;
        case 103:
            bpmnNode = NODE_MAP[3];
            break;
        case 104:
            bpmnNode = NODE_MAP[4];
            break;
        case 105:
            bpmnNode = NODE_MAP[5];
            break;
        case 106:
            bpmnNode = NODE_MAP[6];
            break;
        case 107:
            bpmnNode = NODE_MAP[7];
            break;
        case 108:
            bpmnNode = NODE_MAP[8];
            break;
        case 109:
            bpmnNode = NODE_MAP[9];
            break;
        case 110:
            bpmnNode = NODE_MAP[10];
            break;
        case 111:
            bpmnNode = NODE_MAP[11];
            break;
        case 112:
            bpmnNode = NODE_MAP[12];
            break;
        case 113:
            bpmnNode = NODE_MAP[13];
            break;
        case 114:
            bpmnNode = NODE_MAP[14];
            break;
        case 115:
            bpmnNode = NODE_MAP[15];
            break;
        case 116:
            bpmnNode = NODE_MAP[16];
            break;
        case 117:
            bpmnNode = NODE_MAP[17];
            break;
        case 118:
            bpmnNode = NODE_MAP[18];
            break;
        case 119:
            bpmnNode = NODE_MAP[19];
            break;
        case 120:
            bpmnNode = NODE_MAP[20];
            break;
        case 121:
            bpmnNode = NODE_MAP[21];
            break;
        case 122:
            bpmnNode = NODE_MAP[22];
            break;
        case 123:
            bpmnNode = NODE_MAP[23];
            break;
        case 124:
            bpmnNode = NODE_MAP[24];
            break;
        case 125:
            bpmnNode = NODE_MAP[25];
            break;
        case 126:
            bpmnNode = NODE_MAP[26];
            break;
        case 127:
            bpmnNode = NODE_MAP[27];
            break;
        case 128:
            bpmnNode = NODE_MAP[28];
            break;
        case 129:
            bpmnNode = NODE_MAP[29];
            break;
        case 130:
            bpmnNode = NODE_MAP[30];
            break;
        case 131:
            bpmnNode = NODE_MAP[31];
            break;

        default:
            // With assertions inactive an unknown kind returns null, and callers such as
            // forceRetry would then throw a NullPointerException.
            bpmnNode = null;
            Assert.assertion(false, "Invalid Branch: " + kind);
            break;
        }

        return bpmnNode;
    }
    
    // Mapping from activity kind (index + 100) to node implementation
    final static private BpmnNode[] NODE_MAP = new BpmnNode[] {

    new BpmnServiceTask(), // 100
    null, // 101
    null, // 102
    new BpmnUserTask(), // 103
    null, // 104
    new BpmnAbstractTask(), // 105
    new BpmnSubprocessActivity(), // 106
    new BpmnErrorEventSubprocessActivity(), // 107
    null, // 108
    null, // 109
    new BpmnCallActivity(), // 110
    new BpmnParallelGateway(), // 111
    new BpmnXorGateway(), // 112
    new BpmnIorGateway(), // 113
    null, // 114
    new BpmnNoneStartEvent(), // 115
    new BpmnMessageStartEvent(), // 116
    null, // 117
    new BpmnTimerCatchEvent(), // 118
    new BpmnMessageThrowEvent(), // 119
    null, // 120
    null, // 121
    new BpmnErrorInterruptingBoundaryEvent(), // 122
    new BpmnNoneEndEvent(), // 123
    new BpmnMessageEndEvent(), // 124
    new BpmnTerminateEndEvent(), // 125
    null, // 126
    null, // 127
    null, // 128
    null, // 129
    new BpmnErrorInterruptingSubprocessStartEvent(), // 130
    null	// 131

    };
}
