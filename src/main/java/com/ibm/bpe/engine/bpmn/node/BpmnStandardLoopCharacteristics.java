/*
 * Implements standard loop behaviour for an activity. It keeps a loop counter on the activity
 * instance, applies an optional iteration maximum, and evaluates a loop condition either before
 * activation or after completion, depending on the loop type of the loop characteristics template.
 * preInvoke advances the counter and, for loop type 1, lets the condition veto activation.
 * postInvoke either lets the activity complete or queues a BpmnActivityIterateEngineMessage to run
 * another iteration. forceLoopCondition applies an externally supplied condition value by
 * reactivating or completing the activity itself. Each of these methods reads the loop template by
 * the activity's PTID and ATID.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LoopCharTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnConditionHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.engine.bpmn.message.BpmnActivityIterateEngineMessage;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * implements BpmnLoopCharacteristicsIF for standard loop characteristics
 */
public class BpmnStandardLoopCharacteristics
    implements BpmnLoopCharacteristicsIF {

    /* our copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /** constructor */
    public BpmnStandardLoopCharacteristics()
    {
    }
    
    /* 
     * standard loop characteristic implementation for preInvoke 
     *
     */
    public boolean preInvoke(final ActivityInstanceB activity, final EngineNavigationContext engine)
        throws ProcessException
    {
        Assert.precondition(activity != null, "activity != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        final Tom tom = engine.getTom();
        
        // increase loop counter
        if (activity.getLoopCounter() == null) {
            // A null counter marks the first pass, which gets 0; each later pass adds one, so the
            // (n+1)th pass runs with counter n.
            activity.setLoopCounter(Integer.valueOf(0));
        }
        else {
            activity.setLoopCounter(Integer.valueOf(activity.getLoopCounter().intValue() + 1));
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting loop counter to " + 
                activity.getLoopCounter());
        }
        
        // The loop template is looked up by process template and activity template ID on every
        // call; it is not kept between calls.
        final LoopCharTemplate loopChar = tom.getLoopCharTemplate(activity.getPTID(), activity.getATID());

        // Stays true for any loop type other than 1, since those types evaluate no condition
        // before activation.
        boolean continueWithActivation = true;
        
        // loop condition
        // evaluate conditional expression, if loopType = "while"
        if (loopChar.getLoopType() == 1) {
            // For loop type 1 the condition is tested each time preInvoke runs, so a false result
            // prevents that pass from activating at all.
            boolean loopCondition = BpmnConditionHandler.getInstance().evaluateLoopCharCondition(
                activity, loopChar, engine);
            
            if (loopCondition) {
                // The observer is told the outcome either way; only the false case changes the
                // return value.
                StateObserver.getInstance().activityLoopConditionTrue(activity, 
                    engine.getTom(), engine.getStateObserverContext());
            }
            else {
                 // do not activate the node if loop condition is false
                continueWithActivation = false;
                StateObserver.getInstance().activityLoopConditionFalse(activity, 
                    engine.getTom(), engine.getStateObserverContext());
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(continueWithActivation));
        }
        // False tells the caller not to activate the node. The counter has already been advanced
        // in either case.
        return continueWithActivation;
    }
    
    /* 
     * standard loop characteristic implementation for postInvoke 
     *
     */
    public boolean postInvoke(final ActivityInstanceB activity, final EngineNavigationContext engine)
        throws ProcessException
    {
        Assert.precondition(activity != null, "activity != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        
        // True lets the activity complete; every branch that queues another iteration sets it to
        // false.
        boolean continueWithCompletion = true;
        
        // test for upper limit
        final Tom tom = engine.getTom();
        final LoopCharTemplate loopChar = tom.getLoopCharTemplate(activity.getPTID(), activity.getATID());

        // Reached when the counter is at least the maximum minus one. With a maximum of 3, the
        // passes carry counters 0, 1 and 2, and the third pass (2 >= 2) completes, giving three
        // passes in total. A null maximum means there is no limit.
        boolean maximalNumberOfLoopsExceeded = false;
        
        /* check if maximal number of iterations exceeded
           if this condition is true the activity completes without evaluating the loop condition */
        if ((loopChar.getLoopMaximum() != null) && 
            (activity.getLoopCounter() >= (loopChar.getLoopMaximum() - 1))
        ) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Maximal number of iterations reached, actual iterations: " +
                    activity.getLoopCounter() +
                    ", maximal iteations: " + loopChar.getLoopMaximum());
            }
            // Once the maximum is reached, the loop condition is not evaluated at all and the
            // activity completes.
            maximalNumberOfLoopsExceeded = true;
        }
        
        if (!maximalNumberOfLoopsExceeded) {

            /* loop condition */

            // evaluate condition for "until" loop
            if (loopChar.getLoopType() == 2) {
                // For loop type 2 the condition is tested after each pass: true means another
                // iteration, false lets the activity complete.
                boolean loopCondition = BpmnConditionHandler.getInstance().evaluateLoopCharCondition(
                    activity, loopChar, engine);
                
                if (!loopCondition) {
                    StateObserver.getInstance().activityLoopConditionFalse(activity, 
                        engine.getTom(), engine.getStateObserverContext());
                }
                else {
                    // do not proceed with completion of the node
                    // queue message to initiate a new iteration
                    continueWithCompletion = false;
                    StateObserver.getInstance().activityLoopConditionTrue(
                        activity, engine.getTom(), engine.getStateObserverContext());
                    
                    // The next iteration is started by queuing an iterate message for this
                    // activity with mode -2, rather than by calling invoke directly.
                    BpmnActivityIterateEngineMessage msg = new BpmnActivityIterateEngineMessage(
                        activity.getPIID(), activity.getAIID());
                    engine.addMessage(msg, -2);
                }
            }
            else {
                // standard loop characteristics with loop type "while"
                // initiate a new iteration
                
                // do not proceed with completion of the node
                // queue message to initiate a new iteration
                continueWithCompletion = false;

                // For any loop type other than 2, a new iteration is always queued here. For type
                // 1 the condition is checked only in the next preInvoke, which can then decline
                // activation.
                BpmnActivityIterateEngineMessage msg = new BpmnActivityIterateEngineMessage(
                    activity.getPIID(), activity.getAIID());
                engine.addMessage(msg, -2);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(continueWithCompletion));
        }
        return continueWithCompletion; 
    }
    
    /* 
     * standard loop characteristic implementation for deleteActivitiesFromPreviousIteration
     *
     */
    public boolean deleteActivitiesFromPreviousIteration()
    {
        // Returns true for every standard loop, whatever its loop type.
        return true;
    }

    /* 
     * standard loop characteristic implementation for forceLoopCondition 
     *
     */
    public void forceLoopCondition(
        final ActivityInstanceB activity, final boolean conditionValue, 
        final EngineNavigationContext engine)
    {
        Assert.precondition(activity != null, "activity != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID() + " " + conditionValue);
        }

        final Tom tom = engine.getTom();
        final LoopCharTemplate loopChar = tom.getLoopCharTemplate(activity.getPTID(), activity.getATID());
        final ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        
        // The forced value is reported to the observer before any state change is made.
        StateObserver.getInstance().activityLoopConditionForced(
            activity, tom, engine.getStateObserverContext(), conditionValue);
        
        // Loop types 1 and 2 both reactivate the node for a true value but start the next pass
        // differently: type 1 invokes the node within this call, while type 2 queues an iterate
        // message.
        if (loopChar.getLoopType() == 1) {
            // "while" loop characteristic
            if (conditionValue) {
                // execute node again since condition is true
            	BpmnNodeState.getInstance().setNodeState(
            	        activity, 
            			BpmnNode.node(activityTemplate).getActiveState(),
                        null,
                        (StateObserverContextImpl)engine.getStateObserverContext(),
                        BpmnNode.node(activityTemplate).fireStateObserverEventOnActivation(),
                        engine);
                
                // The node is invoked directly in this call, after being set back to its active
                // state.
                BpmnNode.node(activityTemplate).invoke(activity, engine);
            }
            else {
                // complete the activity and continue sequence flow
                StateObserverContextImpl sopContext = new StateObserverContextImpl(engine);
                
                // The output message and its CTID are attached to the observer context only for
                // nodes that report hasNodeOutput, so the completion event carries that output.
                if (BpmnNode.node(activityTemplate).hasNodeOutput()) {
                    sopContext.setMessage(
                        BpmnVariableHandler.getInstance().getActivityOutput(activity, engine),
                        BpmnNode.node(activityTemplate).getNodeOutputCTID(activityTemplate, engine));
                }
                // Sets the state to completed with a fresh observer context and the observer event
                // always fired; the sequence flow then continues from this node.
                BpmnNodeState.getInstance().setNodeState(
                    activity, ActivityInstanceB.STATE_COMPLETED, null, sopContext, true, engine);
                
                BpmnNode.node(activityTemplate).continueSequenceFlow(activity, engine);
            }
        }
        else if (loopChar.getLoopType() == 2) {
            // "until" loop characteristic
            if (conditionValue) {
                // reactivate the node and queue a message to start a new iteration
            	BpmnNodeState.getInstance().setNodeState(
            	        activity, 
                        BpmnNode.node(activityTemplate).getActiveState(),
                        null,
                        (StateObserverContextImpl)engine.getStateObserverContext(),
                        BpmnNode.node(activityTemplate).fireStateObserverEventOnActivation(),
                        engine);
                
                BpmnActivityIterateEngineMessage msg = new BpmnActivityIterateEngineMessage(
                    activity.getPIID(), activity.getAIID());
                // This is the same iterate message with mode -2 that postInvoke queues when a type
                // 2 condition is true.
                engine.addMessage(msg, -2);
            }
            else {
                // complete the activity and continue sequence flow
                StateObserverContextImpl sopContext = new StateObserverContextImpl(engine);
                
                // This completion path mirrors the false branch of loop type 1 step for step.
                if (BpmnNode.node(activityTemplate).hasNodeOutput()) {
                    sopContext.setMessage(
                        BpmnVariableHandler.getInstance().getActivityOutput(activity, engine),
                        BpmnNode.node(activityTemplate).getNodeOutputCTID(activityTemplate, engine));
                }
                BpmnNodeState.getInstance().setNodeState(
                    activity, ActivityInstanceB.STATE_COMPLETED, null, sopContext, true, engine);
                
                BpmnNode.node(activityTemplate).continueSequenceFlow(activity, engine);
            }
        }
        else {
            // simple engine checks should prevent us from arriving here
            Assert.assertion(false, "invalid branch");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /* 
     * standard loop characteristic implementation for canLoopConditionBeRepaired 
     *
     */
    public boolean canLoopConditionBeRepaired()
    {
        // Returns true for every standard loop, whatever its loop type.
        return true;
    }
}
