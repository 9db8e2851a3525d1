package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineTransitionConditionFailedException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;

/**
 * Activity behaviour in state skipped.
 * <p>
 * An activity is skipped in two ways. On request (a user's skip, a skip on the activity's exit
 * condition; the activity's skip-requested flag is set) the activity is passed over: its
 * outgoing links are navigated as for a finished activity, their transition conditions
 * evaluated. On a false join condition whose join failure is suppressed (dead path
 * elimination) every outgoing link is navigated as false, so that the activities behind it are
 * skipped as well.
 */
final class BpelActivityStateSkipped extends BpelActivityState
{
  static public final String COPYRIGHT   = "\n\n Copyright Example Vendor 2003, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Navigates the outgoing links of the skipped activity. Messages are buffered when the
   * activity should stop or for sources types 1 and 3, so that a failing transition condition
   * drops them all; the activity is then stopped or failed with stop reason 4, which returns it
   * to this state when it is forced on.
   */
  protected void continueNavigation(ActivityInstanceB activity,
                                    EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) {TraceLog.entry(activity.traceString());}

    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_SKIPPED, "activity.getState() == ActivityInstanceB.STATE_SKIPPED");

    Tom tom = engine.getTom();
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    ActivityTemplateB template = activity.getActivityTemplate(tom);

    // null: evaluate the transition conditions; no names: every link is false (dead path)
    String[] linksToBeFollowed = null;
    if (!activity.getSkipRequested()) {
      linksToBeFollowed = new String[0];
    }
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "skipped on request: " + activity.getSkipRequested());} //$NON-NLS-1$

    ArrayList tempMessageHolders = null;
    // With a holder list, the messages created while navigating are collected and only sent below
    // once all transition conditions have been evaluated without error.
    if (shouldStop(processTemplate, engine) ||
        template.getSourcesType() == 1 ||
        template.getSourcesType() == 3)
    {
      tempMessageHolders = new ArrayList();
    }

    BpelActivityStateFinished.TargetActivityOfFailingLinkHolder targetActivityHolder =
      new BpelActivityStateFinished.TargetActivityOfFailingLinkHolder();
    boolean sendMessages = true;
    try
    {
      BpelActivityStateFinished.navigateOutgoingLinks(tempMessageHolders, activity,
        targetActivityHolder, linksToBeFollowed, engine);

      // Persistence: inform the navigation context about the activity instance's end
      if (activity.getAIID().isPersistent() && !template.getIsEventHandlerEndActivity())
      {
        engine.registerPersistentActivityInstanceCompletion(activity.getAIID());
      }
    }
    catch (BpelException fault)
    {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);}

      // The exception names the target of the failing link, which navigateOutgoingLinks records in
      // the holder.
      EngineTransitionConditionFailedException e = new EngineTransitionConditionFailedException(
        new Object[] {targetActivityHolder.getTargetActivityName()}, fault);
      stopOrFail(activity, e, 4, engine);
      // The buffered messages are dropped, so a failing transition condition sends none of them.
      sendMessages = false;
    }

    if (sendMessages) {
      BpelActivityStateFinished.sendTempMessages(tempMessageHolders, process, engine);
    }

    // This reset runs on both the success and the failure path.
    engine.resetPersistOutGoingLinks();

    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  /**
   * Continue navigation with the given links followed, the others evaluated to false (a
   * skipped activity that was stopped on a failing transition condition and is forced on).
   * Call implementation in default state.
   */
  protected void continueNavigationForced(ActivityInstanceB activity, String[] linksToBeFollowed,
      EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) {TraceLog.entry();}

    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_SKIPPED, "activity.getState() == ActivityInstanceB.STATE_SKIPPED");

    // The forced navigation is shared with the default state; this state only adds the
    // precondition.
    continueNavigationForcedImpl(activity, linksToBeFollowed, engine);

    if (TraceLog.isTracing) {TraceLog.exit();}
  }

  /**
   * SkipActivity: the skipped activity is marked for skip (e.g. for its next iteration).
   * Call implementation in default state
   */
  protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, java.lang.String user, EngineNavigationContext engine) {

      // The same end-state skip handling as the failed and terminated states.
      skipActivityInEndStateImpl(activity, jumpTargetATID, user, engine);
  }

  /**
   * Request ids accepted in this state: the same as in the other end states (finished,
   * expired).
   */
  protected boolean isValidState(int request, ActivityTemplateB actTempl)
  {
    // This list is identical to the failed and terminated lists.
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
