package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.ApplicationFaultException2;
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
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceFaultTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

//---------------------------------------------------------
// class BpelActivityStateRunning
//
// state of an activity instance that is running
//---------------------------------------------------------
final  class BpelActivityStateRunning extends BpelActivityState {

    public final static String COPYRIGHT = "\n\n Copyright Example Vendor 2003, 2010.\n\n";

    // ---------------------------------------------------------
    // execution flow: perform kind specific termination
    // ---------------------------------------------------------
    protected void terminateActivity(ActivityInstanceB activity, EngineNavigationContext engine) {
        if (TraceLog.isTracing)
            TraceLog.entry();

        BpelActivityKind.kind(
            activity.getActivityTemplate(engine.getTom()).getKind()).doTerminate(activity, engine);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

   

    //---------------------------------------------------------
    // the asynchronous response is processed by the activity kind
    //---------------------------------------------------------
    protected void processAsynchronousResponse(ActivityInstanceB activity, CorrelationId correlationId, Object replyMessage, EngineNavigationContext engine) {
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, activity.traceString());

        // Asynchronous replies are only processed for running activities, and both reply and
        // correlation id must be present.
        Assert.precondition(activity.getState() == ActivityInstanceB.STATE_RUNNING,
            "activity.getState() == ActivityInstanceB.STATE_RUNNING");

        Assert.precondition(replyMessage != null, "replyMessage != null");
        Assert.precondition(correlationId != null, "correlationId != null");
        
        Tom tom = engine.getTom();        
        ActivityTemplateB template = activity.getActivityTemplate(tom);
        BpelActivityKind.kind(template.getKind()).processAsynchronousResponse(activity, correlationId, replyMessage, engine);
        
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
    // execution flow: perform kind specific compensation handler completion
    // ---------------------------------------------------------
    protected void compensationHandlerCompleted(ActivityInstanceB activity, BpelException fault, EngineNavigationContext engine) {
        
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        Tom tom = engine.getTom();
        ActivityTemplateB template = activity.getActivityTemplate(tom);
        BpelActivityKind.kind(template.getKind()).compensationHandlerCompleted(activity, fault, engine);
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    // ---------------------------------------------------------
    // execution flow: perform kind specific completion
    // ---------------------------------------------------------
    protected void completeActivity(ActivityInstanceB activity, java.io.Serializable outputMessage, String overallFaultName, UTID overallFaultMessageUTID, 
        String traceString, ATID exitATID, EngineNavigationContext engine) {
            // Completion is fully delegated; no tracing or state check happens in this state.
            BpelActivityKind.kind(activity.getActivityTemplate(engine.getTom()).getKind()).completeActivity(
                activity, outputMessage, overallFaultName, overallFaultMessageUTID, traceString, exitATID, engine);
    }

    

    // ---------------------------------------------------------
    // force complete works on a running activity the following way:
    // - staff activities are handled separately
    // - without fault, the activity is completed
    // - with fault, an application fault is built; if the error is not
    //   continued and no fault handler is found, the activity is stopped,
    //   otherwise the fault handler is invoked
    // ---------------------------------------------------------
    protected void forceCompleteActivity(ActivityInstanceB activity, java.io.Serializable outputMessage, String overallFaultName, UTID overallFaultMessageUTID, 
        EngineNavigationContext engine) 
    {
        Assert.precondition(activity != null, "activity!=null");
        
        Tom tom = engine.getTom();
        
        ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
        if (TraceLog.isTracing)
            TraceLog.entry(activity.getActivityTemplate(tom).getName());

        // Staff activities take a separate path, so none of the fault building below applies to
        // them.
        if (actTempl.getKind() == ActivityTemplateB.KIND_STAFF) {
            forceCompleteStaffActivity( activity, outputMessage, overallFaultName, overallFaultMessageUTID, engine);
        } else {
            // get the correct process template to decide if this is a version 5.1
            // active instance
            ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
            // Process templates with a schema version below 600 are treated as 5.1 instances, for
            // example 510 is 5.1 and 600 is not.
            boolean isVersion51 = processTemplate.getSchemaVersion() < 600;

        // terminate the child task
        if ( actTempl.getKind() == ActivityTemplateB.KIND_INVOKE ) {
            // A kind 21 activity owns a child task, which is terminated before either completion
            // outcome is applied.
            BpelAssignmentHandler.terminateChildTask(activity, engine);
        }

            if (overallFaultName == null) {
                if (isVersion51) {
                    // For 5.1 instances the administrator work item is deleted before the state
                    // change to 5, on successful completion.
                    BpelAssignmentHandler.deleteAdministratorWorkItem51(engine, activity);
                }
                BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_FINISHED, engine);           
                if (DebugIF.isDebugging) {
                    engine.getDebugIF().sendActivityEvent(activity, 17, engine);
                }
            } else {
                BpelException fault = null;
                // look up the exception-name and the exception-message-type
                // try to find a corresponding service fault
                // if not, then we simply create a default ApplicationFaultException
                if (isVersion51) {
                    // we use an Application Fault with the fault name included
                    fault = new ApplicationFaultException( new Object[] {overallFaultName, 
                        activity.getActivityTemplate(tom).getName()}, overallFaultName, overallFaultMessageUTID, outputMessage);
                } else {
                    // we try to find a service fault template
                    List activityServiceTemplates = tom.getActivityServiceTemplatesB(activity.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activity.getPTID());
                    // Without an activity service template no service fault lookup is possible, so
                    // a plain application fault is built.
                    if (activityServiceTemplates.size() != 0) {
                        // we choose the first from this list, because we 
                        // cannot decide which service template belongs to the fault
                        ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
                        // Only the first service template is used; if several exist, the fault is
                        // looked up against that one alone.
                        ServiceFaultTemplateB serviceFaultTemplate = tom.getServiceFaultTemplateB(activity.getPTID(), activityService.getVTID(), overallFaultName);
                        if ( serviceFaultTemplate != null ) {
                            // The message definition is cast without a check, so a fault template
                            // whose definition is not a DeployedSDOMessageType throws a
                            // ClassCastException here.
                            DeployedSDOMessageType messageType = (DeployedSDOMessageType)serviceFaultTemplate.getMessageDefinition();
                            fault = new ApplicationFaultException2(
                                    new Object[] { overallFaultName,
                                    activity.getActivityTemplate(tom).getName()},
                                    overallFaultName, overallFaultMessageUTID, outputMessage,
                                    messageType.getWSDLMessageNamespace(), messageType.getWSDLMessageLocalName(),
                                    messageType.getXSDElementNamespace(), messageType.getXSDElementLocalName(),
                                    messageType.getXSDTypeNamespace(), messageType.getXSDTypeLocalName());
                        } else {
                            if (TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "no service fault template found");
                            fault = new ApplicationFaultException( new Object[]{ overallFaultName,
                                activity.getActivityTemplate(tom).getName()}, overallFaultName, overallFaultMessageUTID, outputMessage);
                        }
                    } else {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "no activity service template found");
                        fault = new ApplicationFaultException( new Object[]{ overallFaultName,
                            activity.getActivityTemplate(tom).getName()}, overallFaultName, overallFaultMessageUTID, outputMessage);
                    }                    
                }
                
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);

                // if we have no "continueOnError" we try to find a fault handler or leave the activity to stopped
                // and raise the fault
                if (!activity.getContinueOnError()
                    && (activity.getActivityTemplate(tom).getAffiliation() != 1
                    || BpelScopeState.findFaultHandler(activity.getScopeInstanceB(tom, false), true, activity, fault, engine) == null)) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "no fault handler found - state transition to stopped");
                    
                    // The state is set with the fault before the unhandled exception and stop
                    // reason 3 are recorded on the activity.
                    BpelActivityState.setActivityState(activity, 13, fault, engine);
                    
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to \n " + BpelActivityState.getExceptionCauseStack(fault));

                    activity.setUnhandledException(fault);
                    activity.setStopReason(3);
                    if (DebugIF.isDebugging) {
                        engine.getDebugIF().sendActivityEvent(activity, 19, engine);
                    }
                } else {
                    if (isVersion51) {
                        BpelAssignmentHandler.deleteAdministratorWorkItem51(engine, activity);
                    }
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to null ");
                    // Despite the trace text, the fault itself is stored here, so the fault
                    // handler path also keeps the fault on the activity.
                    activity.setUnhandledException(fault);
                    activity.setStopReason(1);
                    // State 6 with stop reason 1 is set before the fault handler is invoked, so
                    // the handler runs against the faulting state.
                    BpelActivityState.setActivityState(activity, 6, fault, engine);
                    if (DebugIF.isDebugging) {
                        engine.getDebugIF().sendActivityEvent(activity, 16, engine);
                        }
                    BpelActivityKind.invokeFaultHandler(activity, fault, engine);
                }
            } 
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
    }



    // ---------------------------------------------------------
    // execution flow: staff activities are handled separately,
    // otherwise the timer is handled, pending invocations are removed
    // and the activity is activated again
    // ---------------------------------------------------------
    protected void forceRetryActivity(ActivityInstanceB activity,
                                     int expirationBehavior, 
                                     EngineNavigationContext engine)
    {    
        Assert.precondition(activity != null, "activity!=null");

        Tom tom = engine.getTom();

        ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
        if (TraceLog.isTracing)
            TraceLog.entry(actTempl.getName());

        if (actTempl.getKind() == ActivityTemplateB.KIND_STAFF) {
            forceRetryStaffActivity(activity, expirationBehavior, engine);
        } else {
            try {
                // The timer is handled first; on an evaluation failure the activity is stopped or
                // failed and pending invocations and child tasks stay untouched.
                BpelAlarmHandler.handleAlarmOnRetry( activity, expirationBehavior, engine );
            } 
            catch ( BpelException bpelException ) {
                
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);            
                EngineTimeoutExpressionEvaluationFailedException wrapperExcp = 
                    new EngineTimeoutExpressionEvaluationFailedException( new Object[] {
                    activity.getActivityTemplate(tom).getName() }, bpelException );            
                BpelActivityKind.stopOrFail( activity, wrapperExcp, engine );
                return;
            }


            // terminate and delete the child task
            if ( actTempl.getKind() == ActivityTemplateB.KIND_INVOKE ) {
                // The child task is terminated and then deleted, because doActivate creates a new
                // one.
                BpelAssignmentHandler.terminateChildTask(activity, engine);
                BpelAssignmentHandler.deleteChildTask(activity, engine);
            }

            activity.setInvokedInstanceID(null);
            activity.setInvokedInstanceType(0);
            // The awaited invocation is removed so a late reply to the earlier call cannot be
            // matched to the new activation.
            tom.deleteAwaitedInvocation(activity);

            try {
                BpelActivityKind.kind(
                    activity.getActivityTemplate(tom).getKind()).doActivate( activity, engine );
            } 
            catch (ProcessException processException) {
                 // doActivate is not expected to throw on retry; reaching this branch is an
                 // assertion failure.
                 Assert.assertion(false, "Invalid branch");
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


   
    // ---------------------------------------------------------
    // execution flow: skipping is performed by the activity kind
    // ---------------------------------------------------------
    protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, String username, EngineNavigationContext engine) {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // The precondition ensures the kind only skips activities that are really running.
        Assert.precondition(activity != null && activity.getState() == ActivityInstanceB.STATE_RUNNING,
            "activity != null && activity.getState() == ActivityInstanceB.STATE_RUNNING");

        Tom tom = engine.getTom();
        BpelActivityKind.kind(
            activity.getActivityTemplate(tom).getKind()).skipActivity(activity, jumpTargetATID, username, engine );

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

        Assert.precondition(activity != null && activity.getState() == ActivityInstanceB.STATE_RUNNING,
            "activity != null && activity.getState() == ActivityInstanceB.STATE_RUNNING");

        Tom tom = engine.getTom();
        BpelActivityKind.kind(
            activity.getActivityTemplate(tom).getKind()).rescheduleTimer(
                    activity, username, timerSpecification, engine);

        if (TraceLog.isTracing)
            TraceLog.exit();
	}

	// ---------------------------------------------------------
	// request ids accepted in this state
	// ---------------------------------------------------------
	protected boolean isValidState(int requestId, ActivityTemplateB actTempl) {
		// Request ids allowed while running; compared to ready, ids such as 3000, 3008, 3010 and
		// 3027 are absent, and every unlisted id gives false.
		return requestId == 3012
            || requestId == 3017                    
            || requestId == 3018
            || requestId == 3038      
            || requestId == 3036      
            || requestId == 3022      
            || requestId == 3021     
            || requestId == 3011
            || requestId == 3030     
            || requestId == 3006
            || requestId == 3014				
            || requestId == 3041
            || requestId == 3042 
            || requestId == 3009                 
            || requestId == 3031                    
            || requestId == 3032
            || requestId == 3033
            || requestId == 3034
            || requestId == 3039
            || requestId == 3040
            || requestId == 3029 
            || requestId == 3028
            || requestId == 3023
            || requestId == 3024 
            || requestId == 3025
            || requestId == 3044
            || requestId == 3045
            || requestId == 3050
            || requestId == 3051;
	}

}
