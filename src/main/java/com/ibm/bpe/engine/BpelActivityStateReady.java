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

import javax.xml.namespace.QName;

// ---------------------------------------------------------
// class BpelActivityStateReady
//
// state of an activity instance that is ready
// ---------------------------------------------------------
final  class BpelActivityStateReady extends BpelActivityState
{ 

    public final static String COPYRIGHT = "\n\n Copyright Example Vendor 2003, 2010.\n\n";
    
    // ---------------------------------------------------------
    // execution flow: perform kind specific termination
    // ---------------------------------------------------------
    protected void terminateActivity(ActivityInstanceB activity, EngineNavigationContext engine)
    {
        
        if (TraceLog.isTracing)
            TraceLog.entry();

        BpelActivityKind.kind(
            activity.getActivityTemplate(engine.getTom()).getKind()).
            doTerminate( activity, engine );

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    

   // ---------------------------------------------------------
    // execution flow: perform kind specific alarm event handling for an active activity
    // ---------------------------------------------------------
    protected final void onAlarm(ActivityInstanceB activity, XTID xtid, EngineNavigationContext engine)
    {

        if (TraceLog.isTracing)
            TraceLog.entry();


        BpelActivityKind.kind(
            activity.getActivityTemplate(engine.getTom()).getKind()).
            onAlarm(activity, xtid, engine);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }




    // ---------------------------------------------------------
    // execution flow: If an activity instance gets ready to do its work,
    // a human task is created. From retry-EMOP, force-retry will swallow the
    // human task, set the appropriate fields and call doActivate() 
    // again 
    // ---------------------------------------------------------
    protected void forceRetryActivity(ActivityInstanceB activity,
                                     int expirationBehavior, 
                                     EngineNavigationContext engine)
    {    
        
        Assert.precondition(activity != null, "activity!=null");

        Tom tom = engine.getTom();

        if (TraceLog.isTracing)
            TraceLog.entry(activity.getActivityTemplate(tom).getName());

        Assert.assertion(activity.getActivityTemplate(tom).getKind () == ActivityTemplateB.KIND_STAFF,
            "activityTemplate.getKind()==ActivityTemplateB.KIND_STAFF");
        
        // handle the timer according to the expiration behavior
        try {
            // The timer must be rearranged before the task is touched; if the timeout expression
            // cannot be evaluated, the activity is stopped or failed and nothing below runs, so
            // the old task is kept.
            BpelAlarmHandler.handleAlarmOnRetry( activity, expirationBehavior, engine ); // new timer
        } 
        catch ( BpelException bpelException ) {
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);            
            EngineTimeoutExpressionEvaluationFailedException wrapperExcp = 
                new EngineTimeoutExpressionEvaluationFailedException( new Object[] {
                activity.getActivityTemplate(tom).getName() }, bpelException );            
            // The evaluation failure is wrapped with the activity name so that stopOrFail reports
            // a timeout expression failure instead of the raw BPEL exception.
            BpelActivityKind.stopOrFail( activity, wrapperExcp, engine );
            return;
        }


        // delete the human task
        TKIID tkiid = activity.getPTKIID();
        // A ready staff activity is expected to always own a task id; a missing one indicates a
        // broken state rather than an input to handle.
        Assert.assertion(tkiid != null, "tkiid != null");
        HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
        Assert.assertion(htm != null, "htm != null");
        try {
            // The task is terminated before it is deleted, and both calls share one try block, so
            // a failure in terminate also skips the delete.
            htm.terminateTask(tkiid, new HumanTaskManagerPluginContext(engine));
            htm.deleteTask(tkiid, new HumanTaskManagerPluginContext(engine));
        }
        catch (Exception ignoreIt) {
            // do nothing, it is not important, if the task is deleted
            // or not, because we generate a new one soon.
            FFDCFilter.processException(
                ignoreIt,
                "com.ibm.bpe.engine.BpelActivityStateReady.forceRetryActivity",
                "135",
                new Object[] {activity.getActivityTemplate(engine.getTom()), activity});    
            // Any failure here is only recorded, because a new human task is created by the
            // following doActivate call.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
        }

        // clear the invoked instance
        activity.setInvokedInstanceID(null);
        // Clearing the invoked instance keeps the fresh activation from being linked to the
        // discarded task.
        activity.setInvokedInstanceType(0);

        // The state is set to 13 before doActivate, so the kind activates the activity from that
        // state and not from ready.
        activity.setState( ActivityInstanceB.STATE_STOPPED );
        
        try {
            BpelActivityKind.kind(
                activity.getActivityTemplate(tom).getKind()).doActivate( activity, engine );
        } 
        catch (ProcessException processException) {
             // doActivate is not expected to throw for a staff activity on retry; reaching this
             // branch is treated as an assertion failure.
             Assert.assertion(false, "Invalid branch");
        }
      
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    // ---------------------------------------------------------
    // execution flow: terminates the human task with the given
    // output or fault and continues with the force complete
    // processing of the following state
    // ---------------------------------------------------------
    protected void forceCompleteActivity(ActivityInstanceB activity,
                                         java.io.Serializable message, 
                                         String faultName,
                                         UTID serializedOutputDataType,
                                         EngineNavigationContext engine)
    {

        if (TraceLog.isTracing)
            TraceLog.entry();

        TKIID tkiid = activity.getPTKIID();



        // Force completing a ready activity requires an existing human task to terminate with the
        // supplied output or fault.
        Assert.assertion(tkiid != null, "tkiid != null");
        QName faultQName = null;
        if (faultName != null) {
            // we really need a fault name. We need the namespace
            // to build a QName for it. Since BFM uris might be null,
            // we need to check first.
            String faultNamespace = null;
            // The namespace stays null when no output data type is given, producing a fault QName
            // without a namespace rather than a lookup on a null id.
            if (serializedOutputDataType != null) {
                faultNamespace = engine.getTom().getUriTemplateB(serializedOutputDataType).getURI();
            }
            
            faultQName = new QName(faultNamespace, faultName);
        }
        HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
        Assert.assertion(htm != null, "htm != null");
        try {
            // Errors while terminating the task are recorded and ignored, so the activity is still
            // moved on even if the task keeps running.
            htm.terminateTask(tkiid, message, faultQName, new HumanTaskManagerPluginContext(engine));
      
        }
        catch (Exception ignoreIt) {
            // we ignore this
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
            FFDCFilter.processException(
                ignoreIt,
                "com.ibm.bpe.engine.BpelActivityStateReady.forceComplete",
                "202",
                new Object[] {activity.getActivityTemplate(engine.getTom()), activity});    
        }

        // just follow the normal flow... now, the task is finished
        // we simply set the activity's state accordingly
        activity.setState( ActivityInstanceB.STATE_STOPPED );
        // Stop reason 3 is set only with a fault, before control is handed to state 13, so that
        // state sees the fault outcome.
        if (faultName != null) {
            // there is a fault, so the stop reason is set accordingly
       	    activity.setStopReason ( 3 );
        }
        // just call the proper method
        BpelActivityState.state( 13 ).
            forceCompleteActivity( activity, message, faultName, serializedOutputDataType, engine);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    // ---------------------------------------------------------
    // execution flow: skipping is performed by the activity kind
    // ---------------------------------------------------------
    protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, String username, EngineNavigationContext engine) {
        if (TraceLog.isTracing)
            TraceLog.entry();
         
        // The kind decides how to skip; the precondition guarantees it is only called for an
        // activity that is really ready.
        Assert.precondition(activity != null && activity.getState() == ActivityInstanceB.STATE_READY,
        "activity != null && activity.getState() == ActivityInstanceB.STATE_READY");
        
        Tom tom = engine.getTom();
        BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind()).skipActivity(
            activity, jumpTargetATID, username, engine );


        if (TraceLog.isTracing)
            TraceLog.exit();
    }


	// ---------------------------------------------------------
	// execution flow: the timer is set to the new timer specification
	// by the activity kind
	// ---------------------------------------------------------

	protected void rescheduleTimer(ActivityInstanceB activity, String username, TimerSpecification timerSpecification, EngineNavigationContext engine)
				throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException, EngineInvalidDurationException {
		if (TraceLog.isTracing)
			TraceLog.entry();

		// Rescheduling is delegated to the kind, and scheduler, calendar and duration errors
		// propagate unchanged to the caller.
		Assert.precondition(activity != null && activity.getState() == ActivityInstanceB.STATE_READY,
			"activity != null && activity.getState() == ActivityInstanceB.STATE_READY");

		Tom tom = engine.getTom();
		BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind()).rescheduleTimer(
				activity, username, timerSpecification, engine);

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	// ---------------------------------------------------------
	// request ids accepted in this state
	// ---------------------------------------------------------
	protected boolean isValidState(int requestId, ActivityTemplateB actTempl)
	{
		// Request ids allowed while ready; all others give false, and the template argument is not
		// consulted.
		return requestId == 3000
            || requestId == 3017
			|| requestId == 3018				
			|| requestId == 3038
			|| requestId == 3036				
			|| requestId == 3022	
			|| requestId == 3021              
            || requestId == 3027				
			|| requestId == 3012
			|| requestId == 3011 	
            || requestId == 3030
			|| requestId == 3006			
			|| requestId == 3010
			|| requestId == 3026 
			|| requestId == 3009 
			|| requestId == 3008   
			|| requestId == 3014
			|| requestId == 3023
			|| requestId == 3024
			|| requestId == 3025
			|| requestId == 3041
			|| requestId == 3042
			|| requestId == 3031
			|| requestId == 3032
			|| requestId == 3033
			|| requestId == 3034
			|| requestId == 3035
			|| requestId == 3039
			|| requestId == 3040
			|| requestId == 3029
			|| requestId == 3028
			|| requestId == 3044
			|| requestId == 3045
			|| requestId == 3050
			|| requestId == 3051;
	}


}
