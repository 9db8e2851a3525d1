package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * This class defines the algorithms to be used for handling activities in the 
 * ready state.
 *
 */
final class BpelActivityStateReady extends BpelActivityState 
{
    //-----------------------------------------------------------------------------------
    // C L A S S   V A R I A B L E S   F O R   T R A C I N G
    //-----------------------------------------------------------------------------------
    public static final String COPYRIGHT =
        "\n\n Copyright Sample Vendor 2003, 2010.\n\n";

    //-----------------------------------------------------------------------------------
    // M A N I P U L A T I O N   /   M O D I F I C A T I O N   I N T E R F A C E 
    //-----------------------------------------------------------------------------------
    
    /** Terminates an activity. */
    @Override
    protected void terminateActivity(
        final ActivityInstanceB        activity,
        final EngineNavigationContext  enc)
    {
        // Ready-state handling adds nothing of its own here; termination is whatever the activity
        // kind's doTerminate does for this activity.
        if (TraceLog.isTracing) TraceLog.entry();
        BpelActivityKind.kind(activity.getActivityTemplate(enc.getTom()).getKind()).doTerminate(activity, enc);
        if (TraceLog.isTracing) TraceLog.exit();
    }
    
    //-----------------------------------------------------------------------------------
    // C A L L   B A C K   I N T E R F A C E
    //-----------------------------------------------------------------------------------

    /** Triggered by the engine alarm handler. */
    @Override
    protected final void onAlarm(
        final ActivityInstanceB       activity,
        final XTID                    xtid,
        final EngineNavigationContext enc)
    {
        if (TraceLog.isTracing) TraceLog.entry();
        // The alarm is routed to the activity kind because only the kind knows what a timeout
        // means for it, for example for a staff activity's task.
        BpelActivityKind.kind(activity.getActivityTemplate(enc.getTom()).getKind()).onAlarm(activity, xtid, enc);
        if (TraceLog.isTracing) TraceLog.exit();
    }
    
    /**
     * A retry of a activity has been forced.
     */
    @Override
    protected void forceRetryActivity(
        final ActivityInstanceB        activity, 
        final int                      recordedState,
        final EngineNavigationContext  enc)
    {
        Assert.precondition(activity != null, "activity!=null");
        final Tom tom = enc.getTom();
        if (TraceLog.isTracing) TraceLog.entry(activity.getActivityTemplate(tom).getName());
        // A forced retry in the ready state is only expected for staff activities. The steps below
        // assume a human task exists and can be replaced.
        Assert.assertion(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF, "activityTemplate.getKind()==ActivityTemplateB.KIND_STAFF");
        // Handle the timeout expression
        try {
            // The timeout expression is evaluated again before the task is replaced. If that
            // fails, the activity is stopped or failed through stopOrFail and no new task is
            // created.
            BpelAlarmHandler.handleAlarmOnRetry(activity, recordedState, enc);
        } catch (BpelException be) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, be );
            BpelActivityKind.stopOrFail(activity, new EngineTimeoutExpressionEvaluationFailedException(new Object[] { activity.getActivityTemplate(tom).getName() }, be), enc);
            return;
        }

        // Terminate existing task
        final TKIID tkiid = activity.getPTKIID();
        // A staff activity in this state must already reference its task, so terminateTask and
        // deleteTask always receive a non-null id.
        Assert.assertion(tkiid != null, "tkiid != null");
        final HumanTaskManagerPlugin htm = enc.getHumanTaskManagerPlugin();
        Assert.assertion(htm != null, "htm != null");
        // Terminate runs before delete. A failure in either is logged and otherwise swallowed, so
        // the retry still goes on to create a new task.
        try {
            htm.terminateTask(tkiid, new HumanTaskManagerPluginContext(enc));
            htm.deleteTask(tkiid, new HumanTaskManagerPluginContext(enc));
        } catch (Exception e) {
        	FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityStateReady.forceRetryActivity", "135", new Object[] { activity.getActivityTemplate(enc.getTom()), activity });
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e );
        }

        // Create the new task
        	activity.setInvokedInstanceID(null);
        	// The link to the old invocation is cleared before reactivation, so doActivate starts
        	// from an empty invocation.
        	activity.setInvokedInstanceType(0);
        	// The state is set to 13 directly, without setActivityState, before doActivate runs
        	// again.
        	activity.setState(13);
        	try {
        		BpelActivityKind.kind
        		(activity.getActivityTemplate(tom).getKind()).doActivate
      					(activity, enc);
        	} catch (ProcessException pe) {
        		// The kind's doActivate is not expected to throw ProcessException here; reaching
        		// this catch is treated as an assertion failure.
        		Assert.assertion(false, "Invalid branch");
        	}
          
        	if (TraceLog.isTracing) TraceLog.exit();
	}

    /**
     * Force-completes a ready staff activity. The task is ended with the given output or fault,
     * and the rest of the completion is left to the handler for state 13.
     */
    @Override
    protected void forceCompleteActivity(ActivityInstanceB activity, Serializable data, String faultName, UTID faultNamespaceId, EngineNavigationContext enc){
        if (TraceLog.isTracing) TraceLog.entry();
    	// terminate the task
        
        final TKIID tkiid = activity.getPTKIID();
        // The activity must reference a task; without one there is nothing to terminate with the
        // data.
        Assert.assertion(tkiid != null, "tkiid != null");

        // Create fault name
        QName faultNameQName = null;
        if (faultName != null) {
            // The namespace may stay null when no namespace id is given; the QName then has only
            // the local fault name.
            String faultNamespace = null;
            if (faultNamespaceId != null) {
                faultNamespace = enc.getTom().getUriTemplateB(faultNamespaceId).getURI();
            }
            faultNameQName = new QName(faultNamespace, faultName);
        }
        
        final HumanTaskManagerPlugin htm = enc.getHumanTaskManagerPlugin();
        Assert.assertion(htm != null, "htm != null");
		// Terminate task      
        try {
            // A failure to terminate the task is logged and swallowed, so the activity is still
            // completed below.
            htm.terminateTask(tkiid, data, faultNameQName, new HumanTaskManagerPluginContext(enc));
        } catch (Exception e) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e );
        	FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityStateReady.forceComplete", "202", new Object[] { activity.getActivityTemplate(enc.getTom()), activity });
			
        }
        
        // The state is switched to 13 first, so the state-13 handler sees the activity as its own.
        // Stop reason 3 marks a completion that carries a fault name.
        activity.setState(13);
        if (faultName != null) {
	        activity.setStopReason(3);
        }

        // BPEL still executing forceComplete logic
        BpelActivityState.state(13).forceCompleteActivity(activity, data, faultName, faultNamespaceId, enc);
        
        if (TraceLog.isTracing) TraceLog.exit();
	}
    
    /**
     * Sets the state of one activity to SKIPPED.
     * 
     * @param activity an activity instance in state <code>STATE_READY</code>
     * @param enc the current navigation context
     */
    @Override
    protected void skipActivity(
            final ActivityInstanceB        activity,
            final ATID                     atid,
            final String                   joinFailureMode,
            final EngineNavigationContext  enc)
    {
    	if (TraceLog.isTracing) TraceLog.entry();
    	
    	// Callers must pass an activity that is actually in the ready state. The skip itself is
    	// decided by the activity kind.
    	Assert.precondition(
    			activity != null && activity.getState() == ActivityInstanceB.STATE_READY, 
			"activity != null && activity.getState() == ActivityInstanceB.STATE_READY");
    	BpelActivityKind.kind(activity.getActivityTemplate(enc.getTom()).getKind()).skipActivity(activity, atid, joinFailureMode, enc);
    	
    	if (TraceLog.isTracing) TraceLog.exit();
    }
    
	/**
	 * Renew timer that is belonging to an activity.
	 * 
	 * @param activity the activity instance that requested the timer service
	 * @param alarmTID alarm TID under which the timer event is logged
	 * @param spec specification for the requested timer event (time and time base)
	 * @param enc the current navigation context
	 * @throws EngineSchedulerNotFoundException the scheduler could not be found
	 * @throws EngineCalendarNotFoundException the time base was not found
	 * @throws EngineSchedulerException a general scheduler error occurred
	 * @throws EngineInvalidDurationException the duration is invalid
	 */
    @Override
    protected void rescheduleTimer(ActivityInstanceB activity,
            String alarmTID,
			TimerSpecification spec,
			EngineNavigationContext enc)
			throws EngineSchedulerNotFoundException,
			EngineCalendarNotFoundException, EngineSchedulerException, EngineInvalidDurationException {
        if (TraceLog.isTracing) TraceLog.entry();
        
        // Timers may only be renewed for a ready activity; scheduling and its exceptions come from
        // the activity kind.
        Assert.precondition(
            activity != null && activity.getState() == ActivityInstanceB.STATE_READY, 
            "activity != null && activity.getState() == ActivityInstanceB.STATE_READY");
        BpelActivityKind.kind(activity.getActivityTemplate(enc.getTom()).getKind()).rescheduleTimer(activity, alarmTID, spec, enc);
        if (TraceLog.isTracing) TraceLog.exit();
    }
    
    //-----------------------------------------------------------------------------------
    // A U X I L I A R Y   F U N C T I O N S
    //-----------------------------------------------------------------------------------

    /** Defines which states are valid for a given activity of this state. */
    @Override
    protected boolean isValidState(
        final int                   nextState, 
        final ActivityTemplateB     templateB)
    {
        // These are the only codes accepted as the next state from ready; any other value returns
        // false. templateB is not consulted.
        return 
            nextState == 3000 ||
            nextState == 3017 ||
            nextState == 3018 ||
            nextState == 3038 ||
            nextState == 3036 ||
            nextState == 3022 ||
            nextState == 3021 ||
            nextState == 3027 ||
            nextState == 3012 ||
            nextState == 3011 ||
            nextState == 3030 ||
            nextState == 3006 ||
            nextState == 3010 ||
            nextState == 3026 ||
            nextState == 3009 ||
            nextState == 3008 ||
            nextState == 3014 ||
            nextState == 3023 ||
            nextState == 3024 ||
            nextState == 3025 ||
            nextState == 3041 ||
            nextState == 3042 ||
            nextState == 3031 ||
            nextState == 3032 ||
            nextState == 3033 ||
            nextState == 3034 ||
            nextState == 3035 ||
            nextState == 3039 ||
            nextState == 3040 ||
            nextState == 3029 ||
            nextState == 3028 ||
            nextState == 3044 ||
            nextState == 3045 ||
            nextState == 3050 ||
            nextState == 3051;
    }
}
