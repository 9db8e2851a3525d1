package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineLoopConditionEvaluationException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.engine.bpmn.message.BpmnOnAlarmEngineMessage;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.node.BpmnLoopCharacteristicsFactory;
import com.ibm.bpe.engine.bpmn.node.BpmnLoopCharacteristicsIF;
import com.ibm.bpe.engine.bpmn.node.BpmnNode;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/**
 * Coordination of state handling operations of BPMN activity instances.
 */
public final class BpmnNodeState
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010.\n\n";

    /** array of state values constituting the engine states */
    private static final short[] _activeStates =
        new short[] 
            {
                ActivityInstanceB.STATE_READY, 
                ActivityInstanceB.STATE_RUNNING,
                ActivityInstanceB.STATE_EVENTWAIT,
                ActivityInstanceB.STATE_CLAIMED,
                ActivityInstanceB.STATE_STOPPED
            };

    /** singleton instance of this class */
    private static BpmnNodeState _instance = new BpmnNodeState();

    /**
     * Private default constructor to prevent for instantiation of this class.
     */
    private BpmnNodeState()
    {
    }

    /**
     * Returns the singleton instance of this handler.
     * 
     * @return a static reference to the singleton instance of this class 
     */
    public static BpmnNodeState getInstance()
    {
        return _instance;
    }

    /**
     * Creates an activity instance for the given template within the given
     * process instance. If the new instance should be persistent, its creation
     * is registered at the navigation context. Upon completion of this method
     * the activity is set to the state initial.
     * 
     * @param piid   PIID of the process containing this activity instance.
     * @param parent Parent AIID of the activity instance.
     * @param activityTemplate the activity template of this activity instance.
     * @param iciid  An enclosing interaction if this is a human activity.
     *               The ICIID can be 'null' if not needed.
     * @param p      persistence flag, if set the instance which will be 
     *               returned has persistence implementation
     * @param context Navigation context, which must not be 
     *               <code>null</code>.
     * 
     * @return ActivityInstanceB Returns a new activity instance.
     */
    public ActivityInstanceB createActivityInstance(
        PIID piid,
        AIID parent,
        ActivityTemplateB activityTemplate,
        ICIID iciid,
        boolean p,
        EngineNavigationContext context)
    {
        // Parameter validation 
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(activityTemplate != null, "activityTemplate != null");

        // Trace nesting level
        if (TraceLog.isTracing)
        {
            TraceLog.entry(activityTemplate.getName(), p);
        }

        // The activity instance
        ActivityInstanceB activity = null;

        // The TOM
        Tom tom = context.getTom();

        // Only persistent instances are registered as created at the navigation context; transient
        // ones are not tracked there.
        if (p)
        {
            activity = tom.newActivityInstanceB(true, activityTemplate, piid);

            context.registerPersistentActivityInstanceCreation(activity.getAIID());
        }
        else
        {
            activity = tom.newActivityInstanceB(false, activityTemplate, piid);
        }

        // Set parent AIID and ICIID
        activity.setParentAIID(parent);
        activity.setICIID(iciid);
        // setTransCondValues and setContinueOnError declare InvalidLengthException, but the values
        // here come from a fresh array and the template, so the branch is treated as unreachable.
        try
        {
            activity.setTransCondValues(new TriStateArray());
            activity.setContinueOnError(activityTemplate.getContinueOnError());
        }
        // We create here ourselves all values - so they have to be valid
        catch(InvalidLengthException e)
        {
            // Note: May never happen
            Assert.assertion(false, "invalid branch");
        }

        // Set the initial state
        setNodeState(activity, ActivityInstanceB.STATE_INITIAL, context);

        // Trace
        if (TraceLog.isTracing)
        {
            TraceLog.exit(activity.traceString());
        }

        return activity;
    }

    /**
     * This method activates an activity. Only activity
     * instances in state INITIAL are considered.
     * 
     * @param activity activity which should be activated, must not be 
     *      <code>null</code>.
     * @param context navigation context, must not be <code>null</code>
     */
    public void activate(
        ActivityInstanceB activity,
        EngineNavigationContext context)
    {
        // Command validation
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(activity.getAIID());
        }

        // activity must be in state INITIAL
        if (activity.getState() == ActivityInstanceB.STATE_INITIAL)
        {
            activateImpl(activity, context);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "NOP in state "
                        + ActivityInstanceB.getStateAsString(activity.getState()));
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
        }
    }

    /**
     * This method invokes an activity. Only activity
     * instances in states READY, RUNNING, EVENTWAIT, or STOPPED
     * are considered. Depending what kind of node the activity instance is, the 
     * correspondent invoke() method of the node is called.
     * 
     * @param activity activity instance to invoke, must not be 
     *      <code>null</code>.
     * @param navContext navigation context, must not be <code>null</code>.
     */
    @SuppressWarnings("nls")
    public void invoke(
        ActivityInstanceB activity,
        EngineNavigationContext navContext)
    {
        // Command validation
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(activity.getAIID());
        }

        Tom tom = navContext.getTom();

        // CLAIMED is not in isActiveState, so a claimed activity is not invoked here even though
        // _activeStates lists it.
        if (isActiveState(activity.getState()))
        {
            BpmnNode.node(
                activity.getActivityTemplate(tom)).invoke(activity, navContext);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "NOP in state "
                        + ActivityInstanceB.getStateAsString(activity.getState()));
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
        }
    }

    /**
     * This method is responsible for end of an activity and is called by the
     * correspondent handler after the activity was executed. The state of the 
     * activity instance is determined depending on the loop characteristics.
     * 
     * @param activity to set the new state
     * @param context the navigation context
     */
    public void postInvoke(ActivityInstanceB activity, EngineNavigationContext context)
    {
    	postInvoke(activity, null, context);
    }
    
    /**
     * This method is responsible for end of an activity and is called by the
     * correspondent handler after the activity was executed. The state of the 
     * activity instance is determined depending on the loop characteristics.
     * 
     * @param activity to set the new state
     * @param sopContext An optional state observer context, must be <b>null</b> if not needed.
     * @param context the navigation context
     */
    public void postInvoke(
        ActivityInstanceB activity, 
        StateObserverContextImpl sopContext,
        EngineNavigationContext context)
    {
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(activity.getAIID());
        }

        // Get the activity template for the activity instance 
        Tom tom = context.getTom();
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

        boolean terminateLoop = true;
        BpmnLoopCharacteristicsIF loopCharacteristics = 
            BpmnLoopCharacteristicsFactory.getLoopCharacteristics(activityTemplate, context);
        // terminateLoop defaults to true, but the catch below returns, so the default is only
        // reached if postInvoke returns normally.
        try
        {
            terminateLoop = loopCharacteristics.postInvoke(activity, context);
        }
        // A failing loop condition evaluation fails the activity via the fault handler
        catch(ProcessException e)
        {
            FFDCFilter.processException(
                e,
                "com.ibm.bpe.engine.bpmn.BpmnNodeState.postInvoke",
                "207",
                new Object[] { activityTemplate, activity });
            
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            
            // The original exception is wrapped as the cause of a loop-condition evaluation fault,
            // and the activity is failed through the fault handler instead of changing state here.
            ProcessException newFault = new EngineLoopConditionEvaluationException(null, e);
            BpmnFaultHandler.getInstance().implementationFailed(
                activity,
                new RuntimeFaultException(newFault),
                context);
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
            // Returns immediately because the fault handler has taken over the state of the
            // activity; the code below must not also set a state.
            return;
        }
        
        int newState = activity.getState();
        BpelException fault = null;
        // When the loop ends, a FAILING activity becomes FAILED with its stored unhandled
        // exception as fault, anything else COMPLETED; the stored exception is cleared in both
        // cases so it is not carried past the end state.
        if (terminateLoop) 
        {
            if (activity.getState() == ActivityInstanceB.STATE_FAILING)
            {
                
                newState = ActivityInstanceB.STATE_FAILED;
                fault = (BpelException) activity.getUnhandledException();
            }
            else
            {
                newState = ActivityInstanceB.STATE_COMPLETED;
            }
            
            activity.setUnhandledException(null);            
        } 
        else
        {
            // When the loop continues, a failed iteration is reset to RUNNING and its exception
            // dropped, so the next iteration starts without the previous fault.
            if(activity.getState() == ActivityInstanceB.STATE_FAILING)
            {
                newState = ActivityInstanceB.STATE_RUNNING;
                activity.setUnhandledException(null);            
                
            }
        }
        
        // A state transition is only done if the state changes
        if (newState != activity.getState()) 
        {
            if (sopContext == null) {
                setNodeState(activity, newState, fault, context);
            } else {
                setNodeState(activity, newState, fault,
                        sopContext, true, context);                
            }
        }

        // Trace
        if (TraceLog.isTracing)
        {
            TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
        }
    }

    /**
     * This method deletes an activity instance.
     * (The deletion logic is node-specific)
     * 
     * @param activity activity instance to delete, must not be 
     *      <code>null</code>.
     * @param navContext navigation context, must not be <code>null</code>.
     */
    @SuppressWarnings("nls")
    public void deleteActivityInstance(
        ActivityInstanceB activity,
        EngineNavigationContext navContext)
    {
        // Command validation
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG, 
                "About to delete activity instance: " + activity.getAIID());
        }

        BpmnNode.node(activity.getActivityTemplate(navContext.getTom())).deleteActivityInstance(activity, navContext);
    }

    /**
     * This method continues a sequence flow after it was stopped awaiting an event
     * to occur. Only activities in state COMPLETED or CANCELED, or in state FAILED
     * with an error event, are processed.
     *
     * @param activity activity which should be continued, must not be 
     *      <code>null</code>.
     * @param navContext navigation context, must not be <code>null</code>
     */
    @SuppressWarnings("nls")
    public void continueSequenceFlow(
        ActivityInstanceB activity,
        EngineNavigationContext navContext)
    {
        // Command validation
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(activity.getAIID());
        }

        Tom tom = navContext.getTom();

        // FAILED only continues when an error event template is attached, meaning the failure is
        // routed along an error event flow.
        if (activity.getState() == ActivityInstanceB.STATE_COMPLETED 
            || activity.getState() == ActivityInstanceB.STATE_CANCELED
            || (activity.getState() == ActivityInstanceB.STATE_FAILED && activity.getErrorEventATID()!=null))
        {
            BpmnNode.node(activity.getActivityTemplate(tom)).continueSequenceFlow(activity, navContext);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "NOP in state "
                        + ActivityInstanceB.getStateAsString(activity.getState()));
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * This method terminates an activity. Only activity instances in states 
     * 'AIS_READY', 'AIS_RUNNING', 'AIS_EVENTWAIT', or 'AIS_STOPPED' are considered.
     * If the activity has been terminated, true is returned.
     * 
     * @param activity to be terminated, must not be <code>null</code>.
     * @param context navigation context, must not be <code>null</code>
     * @return true if the activity could be terminated within this call, 
     *      false otherwise (if it is asynchronous).
     */
    public boolean terminate(
        ActivityInstanceB activity,
        EngineNavigationContext context)
    {
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(activity.getAIID());
        }

        Tom tom = context.getTom();
        // Defaults to true so an activity not in an active state counts as already terminated and
        // the caller need not wait.
        boolean terminated = true;

        if (isActiveState(activity.getState()))
        {
            BpmnNode handler = BpmnNode.node(activity.getActivityTemplate(tom));
            terminated = handler.terminate(activity, context);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "NOP in state "
                        + ActivityInstanceB.getStateAsString(activity.getState()));
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(terminated);
        }

        return terminated;
    }

    /**
     * This method is called, for composite activities, when an enclosed
     * activity was terminated. Only activities in state TERMINATING or
     * FAILING are allowed.
     * 
     * @param activity the activity for which enclosed activity has terminated
     * @param context the engine navigation context
     */
    public void enclosedActivityTerminated(
        ActivityInstanceB activity,
        EngineNavigationContext context)
    {
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(activity.getAIID());
        }

        Tom tom = context.getTom();

        if (activity.getState() == ActivityInstanceB.STATE_TERMINATING 
            || activity.getState() == ActivityInstanceB.STATE_FAILING)
        {
            // get correspondent activity handler
            BpmnNode handler = BpmnNode.node(activity.getActivityTemplate(tom));

            handler.enclosedActivityTerminated(activity, context);
        }
        else
        {
            // Reaching an enclosed-termination callback in any other state is a navigation error,
            // not a no-op.
            Assert.assertion(false, 
                "invalid branch "
                    + ActivityInstanceB.getStateAsString(activity.getState()));
        }
        
       if(TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * This method is called for scope node, when a sub-process was terminated. 
     * Only activity in state RUNNING or TERMINATING are allowed.
     * 
     * @param scope the scope activity whose sub-process was terminated
     * @param context the engine navigation context
     */
    public void subProcessTerminated(
        ActivityInstanceB scope,
        EngineNavigationContext context)
    {
        // Command validation
        Assert.precondition(scope != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(scope.getAIID());
        }

        Tom tom = context.getTom();

        if (scope.getState() == ActivityInstanceB.STATE_RUNNING
            || scope.getState() == ActivityInstanceB.STATE_TERMINATING)
        {
            // get correspondent activity handler
            BpmnNode handler = BpmnNode.node(scope.getActivityTemplate(tom));

            handler.subProcessTerminated(scope, context);
        }
        else
        {
            Assert.assertion(false, 
                "invalid branch "
                    + ActivityInstanceB.getStateAsString(scope.getState()));
        }
        
        if(TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * This method is called for an activity, if an enclosed error event
     * sub-process failed. The node handler is only called for an activity
     * in state FAILING; in states TERMINATING or TERMINATED the fault is
     * ignored, any other state is invalid.
     * 
     * @param scope  the 'composite' activity instance enclosing the event handler
     * @param fault  the fault which was thrown by the enclosed activity/process 
     * @param context the engine navigation context
     */

    public void enclosedErrorEventSubProcessFailed(
        ActivityInstanceB scope,
        BpelException fault,
        EngineNavigationContext context)
    {
        Assert.precondition(scope != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(scope.getAIID());
        }

        Tom tom = context.getTom();

        if (scope.getState() == ActivityInstanceB.STATE_FAILING)
        {
            // get correspondent activity handler
            BpmnNode handler = BpmnNode.node(scope.getActivityTemplate(tom));
            handler.enclosedErrorEventSubProcessFailed(scope, fault, context);
        }
        else if(
            scope.getState() == ActivityInstanceB.STATE_TERMINATING
            || scope.getState() == ActivityInstanceB.STATE_TERMINATED)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Ignore fault because sub-process activity is already in state "
                        + ActivityInstanceB.getStateAsString(scope.getState()));
            }
        }
        else
        {
            Assert.assertion(false, 
                "invalid branch "
                    + ActivityInstanceB.getStateAsString(scope.getState()));
        }

        if(TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * This method is called for an activity, if an enclosed activity was failed.
     * In such cases a event handler sub-process is started (only valid for scope nodes with
     * event handler associated). Only activity instance in state RUNNING is handled;
     * in states FAILING, TERMINATING or TERMINATED the fault is ignored.
     * 
     * @param scope  the 'composite' activity instance enclosing the event handler
     * @param fault  the fault which was thrown by the enclosed activity/process 
     * @param eventHandlerTemplate template which was defined for event handling
     * @param context the engine navigation context
     */
    public void interrupt(
        ActivityInstanceB scope,
        BpelException fault,
        ActivityTemplateB eventHandlerTemplate,
        EngineNavigationContext context)
    {
        Assert.precondition(scope != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(scope.getAIID());
        }

        Tom tom = context.getTom();

        if (scope.getState() == ActivityInstanceB.STATE_RUNNING)
        {
            // get correspondent activity handler
            BpmnNode handler = BpmnNode.node(scope.getActivityTemplate(tom));
            handler.interrupt(scope, fault, eventHandlerTemplate, context);
        }
        else if(
            scope.getState() == ActivityInstanceB.STATE_FAILING
            || scope.getState() == ActivityInstanceB.STATE_TERMINATED
            || scope.getState() == ActivityInstanceB.STATE_TERMINATING)
        {
            if(TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Ignore fault because sub-process activity is already in state "
                        + ActivityInstanceB.getStateAsString(scope.getState()));
            }
        }
        else
        {
            Assert.assertion(false, 
                "invalid branch "
                    + ActivityInstanceB.getStateAsString(scope.getState()));
        }

        if(TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * This method is responsible for handling a received message within
     * the activity. Only activities in state EVENTWAIT are considered.
     *
     * @param activity the activity in which the message was received
     * @param message the message received
     * @param context the navigation context
     *
     * @throws EngineWrongMessageTypeException exception if message is unexpected.
     */
    public void receiveMessage(
        ActivityInstanceB activity,
        Serializable message,
        EngineNavigationContext context)
        throws EngineWrongMessageTypeException
    {
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(activity.getAIID());
        }

        Tom tom = context.getTom();

        if (activity.getState() == ActivityInstanceB.STATE_EVENTWAIT)
        {
            // get correspondent activity handler
            BpmnNode handler = BpmnNode.node(activity.getActivityTemplate(tom));

            handler.receiveMessage(activity, message, context);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "NOP in state "
                        + ActivityInstanceB.getStateAsString(activity.getState()));
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Method called when an alarm message is processed. Only activities in
     * state EVENTWAIT are considered.
     * Checks if the expiration count from the message is identical to the 
     * expiration count of the activity before further processing.
     * 
     * @param activity activity to continue the action for
     * @param expirationCount the expiration count from the alarm message 
     * @param context the navigation context
     */

    public void onAlarm(
        ActivityInstanceB activity,
        int expirationCount,
        EngineNavigationContext context)
    {
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(activity.getAIID());
        }

        Tom tom = context.getTom();

        if (activity.getState() == ActivityInstanceB.STATE_EVENTWAIT)
        {
            Assert.assertion(expirationCount != BpmnOnAlarmEngineMessage.EXPIRATION_COUNT_NOT_SET,
                "expirationCount != BpmnOnAlarmEngineMessage.EXPIRATION_COUNT_NOT_SET");   

            Assert.assertion(activity.getExpirationCounter()!= null,
                "activity.getExpirationCounter() != null");   
            
            // An alarm whose count differs from the activity's counter is stale, for example an
            // alarm with count 2 when the counter is already 3, and is ignored.
            if (expirationCount != activity.getExpirationCounter().intValue())
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Ignoring BpelOnAlarmMessage because expiration count does not match. "
                            + "expirationCountOnActivity is "
                            + activity.getExpirationCounter().intValue()
                            + ", expirationCount in message: "
                            + expirationCount);
                }
            }
            else
            {
                BpmnNode handler =
                    BpmnNode.node(activity.getActivityTemplate(tom));

                handler.onAlarm(activity, context);
            }
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "NOP in state "
                        + ActivityInstanceB.getStateAsString(activity.getState()));
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Method called when a response is processed. 
     * Only activities in states RUNNING, FAILING or CLAIMED are considered.
     * 
     * @param activity activity which receives the response
     * @param ir invocation result
     * @param context The navigation context
     */
    public void onResponse(
        ActivityInstanceB activity,
        InvocationResultB ir,
        EngineNavigationContext context)
    {
        Assert.precondition(activity != null, "activity != null");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(activity.getAIID());
        }
        Tom tom = context.getTom();
        // FAILING is accepted so a response still reaching a failing activity can be processed by
        // the node.
        if (activity.getState() == ActivityInstanceB.STATE_RUNNING 
            || activity.getState() == ActivityInstanceB.STATE_FAILING
            || activity.getState() == ActivityInstanceB.STATE_CLAIMED)
        {
            // get correspondent activity handler
            BpmnNode handler =BpmnNode.node(activity.getActivityTemplate(tom));
            handler.onResponse(activity, ir, context);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "NOP in state "
                        + ActivityInstanceB.getStateAsString(activity.getState()));
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Method called when an activity should iterate.
     * The method evaluates the loop condition of an activity. If the loop
     * ends, the activity is completed, otherwise the next iteration is
     * prepared and invoked.
     * Activity must be in an active state.
     * 
     * @param activity activity which should iterate
     * @param context the navigation context
     */
    public void iterateActivity(
        ActivityInstanceB activity,
        EngineNavigationContext context)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        if (isActiveState(activity.getState()))
        {
            Tom tom = context.getTom();
            
            ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

            boolean evaluatedCondition = true;

            BpmnLoopCharacteristicsIF loopCharacteristics = 
                BpmnLoopCharacteristicsFactory.getLoopCharacteristics(activityTemplate, context);

            try
            {
                // preInvoke returning false means the loop does not run again, so the activity
                // completes without another invocation.
                evaluatedCondition = loopCharacteristics.preInvoke(activity, context);
            }
            // A failing loop condition evaluation fails the activity via the fault handler
            catch(ProcessException e)
            {
                FFDCFilter.processException(
                    e,
                    "com.ibm.bpe.engine.bpmn.BpmnNodeState.activateImpl",
                    "726",
                    new Object[] { activityTemplate, activity });
                
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                
                BpmnFaultHandler.getInstance().implementationFailed(
                    activity,
                    new RuntimeFaultException(e),
                    context);
                return;
            }

            if (!evaluatedCondition)
            {
                // A fresh observer context is used so the node output can be attached as the
                // message published with the completion event.
                StateObserverContextImpl sobCtx = new StateObserverContextImpl(context);
                BpmnNode handler = BpmnNode.node(activityTemplate);
                if ( handler.hasNodeOutput())
                {
                    // Gets the object message to publish
                    Serializable message =
                        BpmnVariableHandler.getInstance().getActivityOutput(activity, context);
                    // sets the message to publish
                    sobCtx.setMessage(message, handler.getNodeOutputCTID(activityTemplate, context));
                }
                
                // TODO: Check potential failure case if the engine can not query the DB aka. variable 
                // handler implementation throws an exception and we already published the output.
                setNodeState(
                    activity, 
                    ActivityInstanceB.STATE_COMPLETED, 
                    null,
                    sobCtx,
                    // true means the event will be published by this method
                    true,
                    context);
            }        

            // After the completion above the state is no longer active, but this check still
            // relies on evaluatedCondition only; exactly one of the two blocks runs.
            if (evaluatedCondition)
            {
                BpmnNode handler =  BpmnNode.node(activity.getActivityTemplate(tom));
                handler.prepareIteration(activity, context);
                
                // The handler is looked up again after prepareIteration, which may have changed
                // what the template resolves to.
                handler = BpmnNode.node(activity.getActivityTemplate(tom));
                handler.invoke(activity, context);
            }
        }
        // others state cannot happen! 
        // engine navigation must handle just the states which allow iteration. 
        else
        {
            Assert.assertion(
                false,
                "invalid branch (" + activity.getStateAsString() + ")");
        }        

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Forces the loop condition of a looping activity in state STOPPED.
     * 
     * @param activity activity whose loopCondition is altered
     * @param forcedCond  the new condition value (true or false)
     * @param context   the navigation context
     */
    public void forceLoopCondition(
        ActivityInstanceB activity,
        boolean forcedCond,
        EngineNavigationContext context) 
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Tom tom = context.getTom();
        if (activity.getState() == ActivityInstanceB.STATE_STOPPED)
        {
            ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

            BpmnLoopCharacteristicsIF loopCharacteristics = 
                BpmnLoopCharacteristicsFactory.getLoopCharacteristics(activityTemplate, context);
            
            // Forcing is only allowed for loop kinds whose condition can be repaired; other loop
            // kinds fail the assertion.
            Assert.assertion(loopCharacteristics.canLoopConditionBeRepaired(),
                "loopCharacteristic.canLoopConditionBeRepaired()");
            loopCharacteristics.forceLoopCondition(activity, forcedCond, context);
        }
        // others state cannot happen! 
        else
        {
            Assert.assertion(
                false,
                "invalid state("+ activity.getStateAsString() + ")");
        }        

        if(TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    /**
     * Sets the new state of the activity and fires the state observer event,
     * using the state observer context of the navigation context.
     * 
     * @param activity the activity
     * @param newState the new state
     * @param context EngineNavigationContext, must not be <code>null</code>
     */
    public void setNodeState(
        ActivityInstanceB activity,
        int newState,
        EngineNavigationContext context)
    {
        setNodeState(activity, newState, null, (StateObserverContextImpl)context.getStateObserverContext(), 
                true, context);
    }

    /**
     * Sets the new state of the activity and fires the state observer event,
     * using the state observer context of the navigation context.
     * 
     * @param activity the activity
     * @param newState the new state
     * @param fault the fault, if any
     * @param context EngineNavigationContext, must not be <code>null</code>
     */
    public void setNodeState(
        ActivityInstanceB activity,
        int newState,
        BpelException fault,
        EngineNavigationContext context)
    {
    	setNodeState(activity, newState, fault, (StateObserverContextImpl)context.getStateObserverContext(), 
    			true, context);
    }

    /**
     * This method sets the state of the node, optionally fires the state
     * observer events and, for persistent activities, sets the time stamps.
     * 
     * @param activity the activity
     * @param newState the new state
     * @param fault the fault, if any
     * @param sopContext the state observer context, must not be <code>null</code>
     * @param fireEvent whether the state observer event is fired
     * @param context the navigation context
     */
    public void setNodeState(ActivityInstanceB activity, int newState, BpelException fault, 
            StateObserverContextImpl sopContext, boolean fireEvent, EngineNavigationContext context)
    {
        Assert.precondition(activity != null, "activity != null");
    	// The message text says context but this checks sopContext; the one- and four-argument
    	// overloads take it from the navigation context, which must therefore supply one.
    	Assert.precondition(sopContext != null, "context != null");
        
        if (TraceLog.isTracing) 
        {
            TraceLog.entry(
                ActivityInstanceB.getStateAsString(activity.getState()),
                ActivityInstanceB.getStateAsString(newState)); 
        }
        Tom tom = context.getTom();

        int fromState = activity.getState();
        // The new state is stored before the observer events fire, so observers see the activity
        // already in its new state; fromState keeps the previous one for choosing the event.
        activity.setState(newState);
        // set the bpmn state, this is a technically introduced state
        setBpmnState(activity, newState);                    
        
        if (fireEvent)
        {
	        // Each case below maps a target state, refined by the previous state, to exactly one
	        // observer event; a new state added here needs its own case or it falls through to the
	        // debug trace and fires nothing.
	        switch (newState)
	        {
	            case ActivityInstanceB.STATE_READY :
	                // Leaving STOPPED for READY, RUNNING or EVENTWAIT is a forced retry; the event
	                // is attributed to the API user, and the principal is put back afterwards so
	                // later events on the same shared context are not misattributed.
	                if(fromState == ActivityInstanceB.STATE_STOPPED)
	                {
	                    sopContext.setUsername(context.getContext().getAPIuser());
	                    StateObserver.getInstance().activityForceRetried(activity, tom , sopContext);
	                    sopContext.setUsername(context.getContext().getPrincipal());
	                }
	                else if(fromState == ActivityInstanceB.STATE_CLAIMED)
	                {
	                    StateObserver.getInstance().activityCancelClaim(activity, tom , sopContext);
	                }
	                else
	                {
	                    StateObserver.getInstance().activityReady(activity, tom , sopContext);
	                }
	                break;
	            case ActivityInstanceB.STATE_RUNNING :
	                if(fromState == ActivityInstanceB.STATE_STOPPED)
	                {
	                    sopContext.setUsername(context.getContext().getAPIuser());
	                    StateObserver.getInstance().activityForceRetried(activity, tom , sopContext);
	                    sopContext.setUsername(context.getContext().getPrincipal());
	                }
	                else
	                {
	                    StateObserver.getInstance().activityStarted(activity, tom , sopContext);
	                }
	                break;
	            case ActivityInstanceB.STATE_CANCELED :
	                if (activity.getSkipRequested())
	                {
	                    StateObserver.getInstance().activitySkippedOnRequest(
	                        activity, 
	                        tom,
	                        sopContext);
	                }
	                else
	                {
	                    // This branch passes the navigation context's own observer context rather
	                    // than sopContext, so a caller-supplied context (and any message set on
	                    // it) is not used for this event.
	                    StateObserver.getInstance().activitySkippedOnExitCondition(
	                        activity, 
	                        tom,
	                        context.getStateObserverContext());
	                }
	                break;
	            case ActivityInstanceB.STATE_COMPLETED :
	                // 3017 and 3038 are the force complete API requests
	                if (fromState == ActivityInstanceB.STATE_STOPPED 
	                    || context.getApiRequest() == 3017 
	                    || context.getApiRequest() == 3038)
	                {
	                    sopContext.setUsername(context.getContext().getAPIuser());
	                    StateObserver.getInstance().activityForceCompleted(
	                        activity, 
	                        tom,
	                        sopContext);
	                    sopContext.setUsername(context.getContext().getPrincipal());
	                }
	                else
	                {
	                    StateObserver.getInstance().activityCompleted(
	                        activity, 
	                        tom,
	                        sopContext);
	                }
	                break;
	            case ActivityInstanceB.STATE_FAILED :
	                // FAILED and FAILING must carry a fault; callers reaching these states via the
	                // one- or four-argument setNodeState must pass one.
	                Assert.assertion(fault != null, "fault != null");
	                StateObserver.getInstance().activityFailed(
	                    activity,
	                    tom, 
	                    fault,
	                    sopContext);
	                break;
	            case ActivityInstanceB.STATE_TERMINATED :
	                StateObserver.getInstance().activityTerminated(
	                    activity,
	                    tom, 
	                    sopContext);
	                break;
	            case ActivityInstanceB.STATE_CLAIMED :
	                StateObserver.getInstance().activityClaimed(
	                    activity,
	                    tom, 
	                    sopContext);
	                break;
	            case ActivityInstanceB.STATE_TERMINATING :            
	                StateObserver.getInstance().activityTerminating(
	                    activity,
	                    tom, 
	                    sopContext);
	                break;
	            case ActivityInstanceB.STATE_FAILING :            
	                Assert.assertion(fault != null, "fault != null");
	                StateObserver.getInstance().activityFailing(
	                    activity,
	                    tom, 
	                    fault,
	                    sopContext);
	                break;
	            case ActivityInstanceB.STATE_EVENTWAIT :
	                if(fromState == ActivityInstanceB.STATE_STOPPED)
	                {
	                    sopContext.setUsername(context.getContext().getAPIuser());
	                    StateObserver.getInstance().activityForceRetried(activity, tom , sopContext);
	                    sopContext.setUsername(context.getContext().getPrincipal());
	                }
	                else
	                {
	                    StateObserver.getInstance().activityStarted(
	                        activity,
	                        tom, 
	                        sopContext);
	                }
	                break;
	            case ActivityInstanceB.STATE_EXPIRED :
	                StateObserver.getInstance().activityExpired(
	                    activity,
	                    tom, 
	                    sopContext);
	                break;
	            case ActivityInstanceB.STATE_STOPPED :
	                // a fault is required unless the stop reason is 5
	                if(activity.getStopReason() != 5)
	                {
	                    Assert.assertion(fault != null, "fault != null");                
	                }
	
	                // The stop reason is set on the shared context only for this event and cleared
	                // afterwards so it does not leak into later events.
	                sopContext.setStopReason(ActivityInstanceB.getStopReasonAsString(activity.getStopReason()));
	                StateObserver.getInstance().activityStopped(
	                    activity,
	                    tom, 
	                    fault,
	                    sopContext);
	                sopContext.setStopReason(null);
	                break;
	            default :
	                {
	                    if (TraceLog.isTracing)
	                    {
	                        TraceLog.trace(
	                            TraceLogger.TYPE_DEBUG,
	                            "No state observer event for state transition to " 
	                                + ActivityInstanceB.getStateAsString(newState));
	                    }
	                }
	            }
        }
        
        // Time stamps are only maintained for persistent instances; transient ones keep whatever
        // values they had.
        if (activity.getAIID().isPersistent()) 
        {
            setTimeStamps(activity, newState);
        } 
        

    }

    private void setTimeStamps(ActivityInstanceB activity, int newState) 
    {
        // get one timestamp for all columns being part of the state update
        // statement.
        UTCDate utc = new UTCDate();
        
        // Activated and first-activated are only filled when still empty, so the very first
        // transition sets both; firstActivated is never overwritten afterwards.
        if (activity.getActivated() == null)
        {
            activity.setActivated(utc);
        }
        if (activity.getFirstActivated() == null)
        {
            activity.setFirstActivated(utc);
        }
        
        // Time at which the activity instance transitioned into the current 
        // state.
        activity.setLastStateChange(utc);
        activity.setLastModified(utc);
        
        switch (newState) 
        {
            case ActivityInstanceB.STATE_READY : 
                // READY overwrites the activated stamp on every entry, unlike firstActivated, so
                // re-activation after a retry moves it forward.
                activity.setActivated(utc);
                break;
            case ActivityInstanceB.STATE_RUNNING : 
            case ActivityInstanceB.STATE_CLAIMED :
            case ActivityInstanceB.STATE_EVENTWAIT : 
                activity.setStarted(utc);
                break;
            case ActivityInstanceB.STATE_COMPLETED : 
            case ActivityInstanceB.STATE_TERMINATED : 
            case ActivityInstanceB.STATE_CANCELED :
            case ActivityInstanceB.STATE_FAILED :
            case ActivityInstanceB.STATE_EXPIRED :
                activity.setFinished(utc);
                break;
            default : 
                break;
        } // switch
    } 

    private void setBpmnState(ActivityInstanceB activity, int newState) 
    {
        // maps the engine state to the bpmn specific state
        switch (newState) 
        {
            // Engine states collapse into fewer BPMN state codes: 1 for INITIAL, 3 for every
            // in-progress state, 5 for successful or skipped ends, 6 for FAILED, 7 for TERMINATED.
            case ActivityInstanceB.STATE_INITIAL:
                activity.setBpmnState(1);
                break;
            case ActivityInstanceB.STATE_READY:
            case ActivityInstanceB.STATE_RUNNING:
            case ActivityInstanceB.STATE_CLAIMED:
            case ActivityInstanceB.STATE_TERMINATING:
            case ActivityInstanceB.STATE_FAILING:
            case ActivityInstanceB.STATE_EVENTWAIT:
            case ActivityInstanceB.STATE_STOPPED:
                activity.setBpmnState(3);
                break;
            case ActivityInstanceB.STATE_CANCELED:
            case ActivityInstanceB.STATE_COMPLETED:
            case ActivityInstanceB.STATE_EXPIRED:                
                activity.setBpmnState(5);
                break;
            case ActivityInstanceB.STATE_FAILED:
                activity.setBpmnState(6);
                break;
            case ActivityInstanceB.STATE_TERMINATED:
                activity.setBpmnState(7);
                break;
            // Any engine state without a mapping here fails the assertion, including state 14
            // which isEndState accepts.
            default:
                Assert.assertion(false, 
                    "no mapping for state " 
                    + ActivityInstanceB.getStateAsString(newState));
                break;
        }        
    }    
    
    /**
     * Returns true if the state is the for an active activity and false, if
     * the state indicates a non-active state.
     *
     * @param state   a given state
     */
    public final boolean isActiveState(int state)
    {
        // CLAIMED is deliberately left out here, unlike _activeStates, so invoke, terminate and
        // iterate treat claimed activities as inactive.
        if (state == ActivityInstanceB.STATE_RUNNING
            || state == ActivityInstanceB.STATE_EVENTWAIT
            || state == ActivityInstanceB.STATE_READY
            || state == ActivityInstanceB.STATE_STOPPED)
        {
            return true;
        }
        return false;
    }
    
    /**
     * Returns true if the given state is one of the possible end states.
     * @param state
     */
    public final boolean isEndState(int state)
    {
        switch(state)
        {
            case ActivityInstanceB.STATE_COMPLETED:
            case ActivityInstanceB.STATE_CANCELED:
            case ActivityInstanceB.STATE_TERMINATED:
            case ActivityInstanceB.STATE_FAILED:
            case ActivityInstanceB.STATE_EXPIRED:
                return true;
                
            case ActivityInstanceB.STATE_INITIAL:
            case ActivityInstanceB.STATE_READY:
            case ActivityInstanceB.STATE_RUNNING:
            case ActivityInstanceB.STATE_CLAIMED:
            case ActivityInstanceB.STATE_EVENTWAIT:
            case ActivityInstanceB.STATE_TERMINATING:
            case ActivityInstanceB.STATE_FAILING:
            case ActivityInstanceB.STATE_STOPPED:
            // State 14 is listed as a known non-end state so it returns false without tripping the
            // invalid-branch assertion below.
            case 14:
                return false;
                
            default :
                Assert.assertion(
                    false, 
                    "Invalid branch " + ActivityInstanceB.getStateAsString(state));
                return false;
        }
        
    }
    
    /**
     * Returns an array of short values, containing the
     *          short state values that belong to engine states.
     */
    public final short[] getActiveStates()
    {
        // Returns the shared array itself; callers that modify it change the result for every
        // later caller.
        return _activeStates;
    }

    /**
     * This method activates an activity. Only activity
     * instances in state INITIAL are expected. If the node can be activated,
     * the loop condition is evaluated and the activity is either completed
     * or set to the active state of the node.
     * 
     * @param activity the activity to activate
     * @param navContext the navigation context
     */
    private void activateImpl(
        ActivityInstanceB activity,
        EngineNavigationContext navContext)
    {
        Assert.precondition(activity != null, "activity != null");

        Tom tom = navContext.getTom();

        // get correspondent activity handler
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        BpmnNode handler = BpmnNode.node(activityTemplate);

        // check here if that particular node can be activated
        boolean canBeActivated = handler.canBeActivated(activity, navContext);
        if (canBeActivated) 
        {
               	
        	// determine the target state of the activation
            boolean evaluatedCondition = true;
            
            // retrieve the loop characteristic of activity; if there is no one
            // the default is retrieved
            BpmnLoopCharacteristicsIF loopCharacteristics = 
                BpmnLoopCharacteristicsFactory.getLoopCharacteristics(activityTemplate, navContext);
            try
            {
                evaluatedCondition = loopCharacteristics.preInvoke(activity, navContext);
            }
            // A failing loop condition evaluation fails the activity via the fault handler
            catch(ProcessException e)
            {
                FFDCFilter.processException(
                    e,
                    "com.ibm.bpe.engine.bpmn.BpmnNodeState.activateImpl",
                    "726",
                    new Object[] { activityTemplate, activity });
                
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                
                BpmnFaultHandler.getInstance().implementationFailed(
                    activity,
                    new RuntimeFaultException(e),
                    navContext);
                return;
            }

            // A false preInvoke on activation completes the activity immediately without ever
            // entering its active state.
            if (!evaluatedCondition)
            {
                StateObserverContextImpl sobCtx = new StateObserverContextImpl(navContext);
                if ( handler.hasNodeOutput())
                {
                    // Gets the object message to publish
                    Serializable message =
                        BpmnVariableHandler.getInstance().getActivityOutput(activity, navContext);
                    // sets the message to publish
                    sobCtx.setMessage(message, handler.getNodeOutputCTID(activityTemplate, navContext));
                }

                // TODO: Check potential failure case if the engine can not query the DB aka. variable 
                // handler implementation throws an exception and we already published the output.
                setNodeState(
                    activity, 
                    ActivityInstanceB.STATE_COMPLETED, 
                    null,
                    sobCtx,
                    // true means the event will be published by this method
                    true,
                    navContext);
            }        

            // if evaluatedCondition was true, we have to transition now to the correct active state
            if (evaluatedCondition) 
            {
            	// dependent on the node type the activation state is different
                setNodeState(
                    activity,
                    handler.getActiveState(),
                    null,
                    (StateObserverContextImpl)navContext.getStateObserverContext(), 
                    handler.fireStateObserverEventOnActivation(),  
                    navContext);
            }
        }
    }

} // end BpmnNodeState
