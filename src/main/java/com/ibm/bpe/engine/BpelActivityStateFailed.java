package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;

/**
 * Activity behaviour in state failed.
 * <p>
 * A failed activity has handed its fault to a fault handler (see
 * {@link BpelActivityState#stopOrFail}); navigation goes on only on the fault link that leaves
 * the activity. Continue requests are ignored (the base behaviour); the activity can be marked
 * for skip like an activity in any other end state.
 */
final class BpelActivityStateFailed extends BpelActivityState
{
  static public final String COPYRIGHT   = "\n\n Copyright Example Vendor 2003, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Continue navigation on the fault link of the fault handler that caught the activity's
   * fault. Call implementation in default state.
   */
  protected void continueNavigationOnFaultLink(ActivityInstanceB activity,
      BpelException bpelException, FaultHandlerTemplateB faultHandler, EngineNavigationContext engine) {

      // The navigation itself is shared with the default state; this state does no checks before
      // it.
      continueNavigationOnFaultLinkImpl(activity, bpelException, faultHandler, engine);
  }

  /**
   * SkipActivity: the failed activity is marked for skip.
   * Call implementation in default state
   */
  protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, java.lang.String user, EngineNavigationContext engine) {

      // The same end-state skip handling is used by the skipped, terminated and inactive states.
      skipActivityInEndStateImpl(activity, jumpTargetATID, user, engine);
  }

  /**
   * Request ids accepted in this state: the same as in the other end states (finished,
   * expired); the fault of the activity can be read.
   */
  protected boolean isValidState(int request, ActivityTemplateB actTempl)
  {
    // This list is identical to the skipped and terminated lists. Compared with the inactive
    // state, it also accepts 3030, 3010, 3026, 3009, 3008 and 3046.
    return request == 3022 ||
      request == 3027 ||
      request == 3012 ||
      request == 3011 ||
      request == 3030 ||
      request == 3006 ||
      request == 3021 ||
      request == 3010 ||
      request == 3026 ||
      request == 3009 ||
      request == 3008 ||
      request == 3014 ||
      request == 3041 ||
      request == 3042 ||
      request == 3031 ||
      request == 3032 ||
      request == 3033 ||
      request == 3034 ||
      request == 3035 ||
      request == 3039 ||
      request == 3040 ||
      request == 3029 ||
      request == 3028 ||
      request == 3046 ||
      request == 3045 ||
      request == 3050 ||
      request == 3051;
  }
}
