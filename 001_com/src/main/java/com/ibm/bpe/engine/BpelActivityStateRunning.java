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
import com.ibm.bpe.database.ServiceFaultTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.List;

/**
 * This class defines the algorithms to be used for handling activities in the
 * running state.
 *
 */
final class BpelActivityStateRunning extends BpelActivityState {
  // -----------------------------------------------------------------------------------
  // C L A S S   V A R I A B L E S   F O R   T R A C I N G
	// -----------------------------------------------------------------------------------
	public static final String COPYRIGHT = "\n\n Copyright Sample Vendor 2003, 2010.\n\n";

  // -----------------------------------------------------------------------------------
  // M A N I P U L A T I O N   /   M O D I F I C A T I O N   I N T E R F A C E 
	// -----------------------------------------------------------------------------------

	/** Terminates an activity. */
	@Override
	protected void terminateActivity(
			final ActivityInstanceB        activity,
			final EngineNavigationContext  enc) {
		if (TraceLog.isTracing) TraceLog.entry();
		// A running activity is terminated entirely through its kind's doTerminate.
		BpelActivityKind.kind(activity.getActivityTemplate(enc.getTom()).getKind())
			.doTerminate(
					activity,
					enc);
		if (TraceLog.isTracing) TraceLog.exit();
	}

  // -----------------------------------------------------------------------------------
  // C O M M U N I C A T I O N   M A N I P U L A T O R S
	// -----------------------------------------------------------------------------------
	
	/**
	 * Process response of an asynchronous invoke.
	 * 
	 * @param activity   activity instance in state <code>STATE_RUNNING</code>
	 * @param correlationId id used for correlating request and response message
	 * @param replyMessage reply message
	 * @param context the current navigation context
	 */
	@Override
	protected void processAsynchronousResponse(
			final ActivityInstanceB activity,
			final CorrelationId correlationId,
			final Object replyMessage,
			final EngineNavigationContext context) {
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, activity.traceString());
		// The asynchronous reply is only accepted while the activity is running, and both the
		// reply and its correlation id must be non-null.
		Assert.precondition(activity.getState() == ActivityInstanceB.STATE_RUNNING,
				"activity.getState() == ActivityInstanceB.STATE_RUNNING");
		Assert.precondition(replyMessage != null, "replyMessage != null");
		Assert.precondition(correlationId != null, "correlationId != null");
		BpelActivityKind.kind(activity.getActivityTemplate(context.getTom())
                       .getKind())
				.processAsynchronousResponse(
						activity,
						correlationId,
						replyMessage,
						context);
    }

	// -----------------------------------------------------------------------------------
	// C A L L   B A C K   I N T E R F A C E
	// -----------------------------------------------------------------------------------

	/** Triggered by the engine alarm handler. */
	@Override
	protected final void onAlarm(
			final ActivityInstanceB activity,
      final XTID xtid,
			final EngineNavigationContext context) {
		if (TraceLog.isTracing) TraceLog.entry();
		BpelActivityKind.kind(activity.getActivityTemplate(context.getTom()).getKind()).onAlarm(activity, xtid, context);
		if (TraceLog.isTracing) TraceLog.exit();
	}

	// -----------------------------------------------------------------------------------
	// C A L L   B A C K   I N T E R F A C E   F O R   C O M P E N S A T I O N
	// -----------------------------------------------------------------------------------
	
  /**
   * Called by compensation handler instance when compensation completes,
   * either successfully or by throwing an exception.
   * 
   * @param activity the CH instance that completed the action
   * @param exception the reason of the completion, or <code>null</code>
   * @param enc the current navigation context
   */
  @Override
  protected void compensationHandlerCompleted(
      final ActivityInstanceB         activity,
      final BpelException             exception,
      final EngineNavigationContext   enc)
  {
      if (TraceLog.isTracing) TraceLog.entry();
      // The exception is null when compensation succeeded; the kind decides how the activity
      // continues.
      BpelActivityKind.kind(activity.getActivityTemplate(enc.getTom()).getKind()).compensationHandlerCompleted(activity, exception, enc);
      if (TraceLog.isTracing) TraceLog.exit();
  }

  
    /**
     * Completes an activity by delegating to its activity kind.
     * 
     * @param activity the activity to be completed
     * @param data optional output data, or <code>null</code>
     * @param faultName optional fault name
     * @param faultNamespaceId optional fault namespace
     * @param source description where the request originates from
     * @param userid id of the user that completes the activity
     * @param enc the current navigation context
     */
    @Override
    protected void completeActivity(
        final ActivityInstanceB       activity,
        final Serializable            data,
        final String                  faultName,
        final UTID                    faultNamespaceId,
        final String                  source,
        final ATID                    userid,
        final EngineNavigationContext enc)
    {
        // Normal completion is left entirely to the activity kind; no state check is done here.
        BpelActivityKind.kind(activity.getActivityTemplate(enc.getTom()).getKind()).completeActivity(activity, data, faultName, faultNamespaceId, source, userid, enc);
    }
    
    /**
     * Force-completes a running activity. Staff activities have their own path. Other kinds either
     * finish (state 5) or raise an application fault that is handled or stops the activity.
     */
    @Override
    protected void forceCompleteActivity(final ActivityInstanceB activity,
            Serializable data,
            String faultName,
            UTID faultNamespaceId,
            final EngineNavigationContext enc) {
		Assert.precondition(activity != null, "activity!=null");
		final Tom tom = enc.getTom();
		final ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
		if (TraceLog.isTracing) TraceLog.entry(activity.getActivityTemplate(tom).getName());
		if (activityTemplate.getKind() == ActivityTemplateB.KIND_STAFF){
			  // Staff activity -> handled separately
			 forceCompleteStaffActivity(activity, data, faultName, faultNamespaceId, enc);
		} else {
			// process templates with a schema version below 600 use the legacy model
			boolean legacyModel = (tom.getProcessTemplateB(activity.getPTID()).getSchemaVersion() < 600);
      
			// Kind 21 has a child task that must be ended before the activity itself is completed.
			if (activityTemplate.getKind() == 21) {
			  // terminate the child task
			  BpelAssignmentHandler.terminateChildTask(activity, enc);
			}
      
			if (faultName == null) {
			    if (legacyModel){
			      BpelAssignmentHandler.deleteAdministratorWorkItem51(enc, activity);
			    }
			    // With no fault name the activity simply finishes in state 5.
			    BpelActivityState.setActivityState(activity, 5, enc);
			    if (DebugIF.isDebugging) enc.getDebugIF().sendActivityEvent(activity, 17, enc);
			} else {
			  ApplicationFaultException exception;
			  if (legacyModel) {
            exception = new ApplicationFaultException(
                new Object[] { faultName, activity.getActivityTemplate(tom).getName() }, faultName, faultNamespaceId, data);
          } else {  
            List<ActivityServiceTemplateB> ioservices = tom.getActivityServiceTemplatesB(activity.getATID(), 1, activity.getPTID());
            // Only the first input/output service template (type 1) is used. When there is none,
            // or it declares no matching fault, a plain ApplicationFaultException is raised
            // instead of the typed one.
            if (ioservices.size() != 0 ){
              ActivityServiceTemplateB actServiceTemplateB = (ActivityServiceTemplateB) ioservices.get(0);
              ServiceFaultTemplateB serviceFaultTemplate = tom.getServiceFaultTemplateB(activity.getPTID(), actServiceTemplateB.getVTID(), faultName); 
              if (serviceFaultTemplate != null) {
                final DeployedSDOMessageType messageDef = (DeployedSDOMessageType) serviceFaultTemplate.getMessageDefinition();
                exception = new ApplicationFaultException2(
                    new Object[] { faultName, activity.getActivityTemplate(tom).getName() }, faultName, faultNamespaceId, data,
                    messageDef.getWSDLMessageNamespace(),
                    messageDef.getWSDLMessageLocalName(),
                    messageDef.getXSDElementNamespace(),
                    messageDef.getXSDElementLocalName(),
                    messageDef.getXSDTypeNamespace(),
                    messageDef.getXSDTypeLocalName());
              } else {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "no service fault template found");
                // fall back to a plain application fault
                exception = new ApplicationFaultException(
                    new Object[] { faultName, activity.getActivityTemplate(tom).getName() }, faultName, faultNamespaceId, data);
              }
            } else {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "no activity service template found");
              // fall back to a plain application fault
              exception = new ApplicationFaultException(
                  new Object[] { faultName, activity.getActivityTemplate(tom).getName() }, faultName, faultNamespaceId, data);
            }
        }  
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        // handle the fault if continueOnError is set or a fault handler is found
        if (activity.getContinueOnError() || 
			    (activity.getActivityTemplate(tom).getAffiliation() == 1
					  && BpelScopeState.findFaultHandler(activity.getScopeInstanceB(tom, false), true, activity, exception, enc) != null)) {
				  if (legacyModel){
				    BpelAssignmentHandler.deleteAdministratorWorkItem51(enc, activity);
				  }
				  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to null ");
				  // The trace text says null, but the exception itself is stored, so the fault
				  // handler and later queries can see it.
				  activity.setUnhandledException(exception);
				  activity.setStopReason(1);
				  // The state (6) and stop reason are recorded before invokeFaultHandler, so the
				  // handler runs against the faulted activity.
				  BpelActivityState.setActivityState(activity, 6, exception, enc);
				  if (DebugIF.isDebugging) enc.getDebugIF().sendActivityEvent(activity, 16, enc);
				  
				  BpelActivityKind.invokeFaultHandler(activity, exception, enc);
			  } else { // no fault handling -> stop
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no fault handler found - state transition to stopped");
          // Without handling, the activity stops in state 13 with stop reason 3 and keeps the
          // exception as its unhandled cause.
          BpelActivityState.setActivityState(activity, 13, exception, enc);
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to \n " + BpelActivityState.getExceptionCauseStack(exception));
	          activity.setUnhandledException(exception);
	          activity.setStopReason(3);
	          if (DebugIF.isDebugging) enc.getDebugIF().sendActivityEvent(activity, 19, enc);
			  }
		  }
		}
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
        final ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        if (TraceLog.isTracing) TraceLog.entry(activityTemplate.getName());
        if (activityTemplate.getKind() == ActivityTemplateB.KIND_STAFF){
            // Staff activity -> handled separately
           forceRetryStaffActivity(activity, recordedState, enc);
        } else {
            // other activities -> handle retry expression and reactivate
            // Handle the retry expression
            try {
                // The retry expression is evaluated first; if it fails, the activity is stopped or
                // failed and not reactivated.
                BpelAlarmHandler.handleAlarmOnRetry(activity, recordedState, enc);
            } catch (BpelException be) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, be );
                BpelActivityKind.stopOrFail(activity, new EngineTimeoutExpressionEvaluationFailedException(new Object[] { activity.getActivityTemplate(tom).getName() }, be), enc);
                return;
            }
            // For kind 21 the old child task is terminated and then deleted, so re-execution
            // creates a fresh one.
            if (activityTemplate.getKind() == 21) {
                // terminate and delete the existing child task
                BpelAssignmentHandler.terminateChildTask(activity, enc);
                BpelAssignmentHandler.deleteChildTask(activity, enc);
            }
            
            // Re-execute the activity
            activity.setInvokedInstanceID(null);
            activity.setInvokedInstanceType(0);
            // The invocation reference and the awaited-invocation record are both removed, so a
            // late reply to the old call no longer matches this activity.
            tom.deleteAwaitedInvocation(activity);
            try {
                // doActivate is not expected to throw ProcessException here; that branch only
                // asserts.
                BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind())
                    .doActivate(activity, enc);
            } catch (ProcessException e) {
                // not expected here
              Assert.assertion(false, "Invalid branch");
            }
        }
        if (TraceLog.isTracing) TraceLog.exit();
    }
    
    /**
     * Sets the state of one activity to SKIPPED.
     * 
     * @param activity an activity instance in state <code>STATE_RUNNING</code>
     * @param enc the current navigation context
     */
	@Override
	protected void skipActivity(final ActivityInstanceB activity,
			final ATID atid,
			final String joinFailureMode,
			final EngineNavigationContext enc )	{
		if (TraceLog.isTracing) TraceLog.entry();
		// Callers must pass a running activity; the skip is carried out by the activity kind.
		Assert.precondition(activity != null && activity.getState() == ActivityInstanceB.STATE_RUNNING, 
				"activity != null && activity.getState() == ActivityInstanceB.STATE_RUNNING");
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
		// Timer renewal is only allowed while running; all scheduler errors come from the activity
		// kind.
		Assert.precondition(
				activity != null && activity.getState() == ActivityInstanceB.STATE_RUNNING, 
				"activity != null && activity.getState() == ActivityInstanceB.STATE_RUNNING");
		BpelActivityKind.kind(activity.getActivityTemplate(enc.getTom()).getKind()).rescheduleTimer(activity, alarmTID, spec, enc);
    if (TraceLog.isTracing) TraceLog.exit();
	}   
    
	// -----------------------------------------------------------------------------------
	// A U X I L I A R Y   F U N C T I O N S
	// -----------------------------------------------------------------------------------

  /** Defines which states are valid for a given activity of this state. */
  @Override
  protected boolean isValidState(
      final int nextState, 
      final ActivityTemplateB templateB){
    // The transitions allowed from running, as opposed to ready, leave out 3000, 3027, 3010, 3026,
    // 3008 and 3035; templateB is not consulted.
    return 
        nextState == 3012 ||
        nextState == 3017 ||
        nextState == 3018 ||
        nextState == 3038 ||
        nextState == 3036 ||
        nextState == 3022 ||
        nextState == 3021 ||
        nextState == 3011 ||
        nextState == 3030 ||
        nextState == 3006 ||
        nextState == 3014 ||
        nextState == 3041 ||
        nextState == 3042 ||
        nextState == 3009 ||
        nextState == 3031 ||
        nextState == 3032 ||
        nextState == 3033 ||
        nextState == 3034 ||
        nextState == 3039 ||
        nextState == 3040 ||
        nextState == 3029 ||
        nextState == 3028 ||
        nextState == 3023 ||
        nextState == 3024 ||
        nextState == 3025 ||
        nextState == 3044 ||
        nextState == 3045 ||
        nextState == 3050 ||
        nextState == 3051;
    }

}
