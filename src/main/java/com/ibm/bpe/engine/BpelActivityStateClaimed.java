/*
 * Defines how an activity instance in the claimed state reacts to engine events and requests. Most
 * handlers read the activity's template through the engine's Tom, map its kind to a
 * BpelActivityKind and hand the call to that kind, so kind-specific logic stays out of the state
 * class. Forced retry and forced completion use the staff-activity helpers instead. isValidState
 * is a fixed whitelist of numeric request codes accepted in this state.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;

/**
 * Activity behaviour in state claimed.
 */
final class BpelActivityStateClaimed extends BpelActivityState {
  static public final String COPYRIGHT = "\n\n Copyright Example Vendor 2003, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Terminates the activity by delegating to its activity kind.
   */
  protected void terminateActivity(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) {TraceLog.entry();}

    // The kind is looked up again on each call rather than cached, so this state object holds no
    // per-activity data.
    BpelActivityKind.kind(activity.getActivityTemplate(engine.getTom()).getKind()).doTerminate(activity, engine);

    if (TraceLog.isTracing) {TraceLog.exit();}
  }


  // event:TimerFired
  protected final void onAlarm(ActivityInstanceB activity, XTID xtid, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {TraceLog.entry();}

    // The timer's XTID is passed through unchanged, so the kind decides what the alarm means for a
    // claimed activity.
    BpelActivityKind.kind(activity.getActivityTemplate(engine.getTom()).getKind()).onAlarm(activity, xtid, engine);

    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  // delegates completion to the activity kind
  protected void completeActivity(ActivityInstanceB activity,
                                  Serializable message, String faultName, UTID faultUTID,
                                  String username, ATID targetAtid,
                                  EngineNavigationContext engine)
  {
    // Unlike its neighbours, this handler has no trace entry or exit and no state precondition;
    // the kind receives the message, the fault name and UTID, the user and the optional target
    // ATID.
    BpelActivityKind kind = BpelActivityKind.kind(activity.getActivityTemplate(engine.getTom()).getKind());
    kind.completeActivity(activity, message, faultName, faultUTID, username, targetAtid, engine);
  }

  protected void forceRetryActivity(ActivityInstanceB activity, int expirationBehavior, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) {TraceLog.entry();}
    // The expiration behaviour value is passed through without any check here.
    forceRetryStaffActivity(activity, expirationBehavior, engine);
    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  protected void forceCompleteActivity(ActivityInstanceB activity,
                                       Serializable message, String faultName, UTID faultUTID,
                                       EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) {TraceLog.entry();}
    // This goes through the staff-activity helper rather than the activity kind, unlike
    // completeActivity above.
    forceCompleteStaffActivity(activity, message, faultName, faultUTID, engine);
    if (TraceLog.isTracing) {TraceLog.exit();}
  }

    protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, java.lang.String user, EngineNavigationContext engine) {
        if (TraceLog.isTracing){TraceLog.entry();}
        
        // The precondition allows only a non-null activity that is still in STATE_CLAIMED, so this
        // call must come before any change of the activity's state.
        Assert.precondition(activity != null && activity.getState() == ActivityInstanceB.STATE_CLAIMED,
                "activity != null && activity.getState() == ActivityInstanceB.STATE_CLAIMED");
                
        Tom tom = engine.getTom();
        // A null jumpTargetATID is passed on as is; the kind decides whether the skip jumps to a
        // target.
        BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind()).skipActivity(activity, jumpTargetATID, user, engine);
        
        if (TraceLog.isTracing){TraceLog.exit();}
    }

    /**
     * @see BpelActivityState#rescheduleTimer
     */
    protected void rescheduleTimer(final ActivityInstanceB activity,
                                   final String principal,
                                   final TimerSpecification timerSpecification,
                                   final EngineNavigationContext engine)
       throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException,
              EngineSchedulerException, EngineInvalidDurationException
    {
        if (TraceLog.isTracing){TraceLog.entry();}
        
        // Same claimed-state precondition as skipActivity, checked before the Tom is read.
        Assert.precondition(activity != null && activity.getState() == ActivityInstanceB.STATE_CLAIMED,
                "activity != null && activity.getState() == ActivityInstanceB.STATE_CLAINED");
                
        Tom tom = engine.getTom();
        // The scheduler, calendar and duration exceptions from the kind pass straight to the
        // caller, since this method catches none of them.
        BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind()).
          rescheduleTimer(activity, principal, timerSpecification, engine);
        
        if (TraceLog.isTracing){TraceLog.exit();}
    }

	
   protected boolean isValidState(int request,ActivityTemplateB actTempl)
{
	    // Only the request code decides the result; actTempl is not read. For example, 3002
	    // returns true, while 3004, which is not listed, returns false.
	    return request == 3002 ||
	    request == 3001 ||
	    request == 3017 ||
	    request == 3018 ||
        request == 3038 ||
        request == 3037 ||
        request == 3036 ||
        request == 3034 ||
        request == 3035 ||
		request == 3022 ||
	    request == 3021 ||
        request == 3010 ||
	    request == 3009 ||
	    request == 3008 ||
        request == 3015 ||
        request == 3003 ||
        request == 3006 ||
        request == 3011 ||
	    request == 3030 ||
        request == 3012 ||
	    request == 3014 ||
	    request == 3026 ||
	    request == 3023 ||
	    request == 3024 ||
	    request == 3025 ||
	    request == 3027 ||
	    request == 3041 ||
	    request == 3042 ||
	    request == 3031 ||
	    request == 3032 ||
	    request == 3039 ||
	    request == 3040 ||
	    request == 3029 ||
	    request == 3033 ||
	    request == 3028 ||
	    request == 3044 ||
	    request == 3045 ||
	    request == 3050 ||
	    request == 3051;
	
    
}
    
}
