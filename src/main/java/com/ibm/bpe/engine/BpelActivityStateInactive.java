package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineJoinConditionFailedException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Activity behaviour in state inactive.
 * <p>
 * An inactive activity has been created but not reached yet. Each incoming link that is
 * evaluated is counted at the activity; when the last one has arrived (the first, at the end of a switch, a pick or a
 * scope) its join condition decides: true activates the activity (or skips it on request or on its exit condition), false
 * skips it when join failures are suppressed (dead path elimination) and raises a joinFailure
 * fault otherwise, which stops the activity with stop reason 2 where the process stops on
 * errors. A target of a jump (links evaluated -3) is activated at once, without its join and
 * exit conditions.
 */
final class BpelActivityStateInactive extends BpelActivityState
{
  static public final String COPYRIGHT   = "\n\n Copyright Example Vendor 2003, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Activates or skips the activity once all its incoming links are evaluated; before that the
   * activity stays inactive. The loop-back flag is not used in this state.
   */
  protected void activateOrSkip(ActivityInstanceB activity, boolean isLoopBackLink,
                                EngineNavigationContext engine) throws ProcessException
  {
    if (TraceLog.isTracing) {TraceLog.entry(activity.traceString());}

    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_INACTIVE, "activity.getState() == ActivityInstanceB.STATE_INACTIVE");

    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
    int linksEvaluated = activity.getNumberLinksEvaluated();

    // jump target: no join condition
    if (linksEvaluated == -3) {
      activateOrSkipOnRequest(activity, engine);
      if (TraceLog.isTracing) {TraceLog.exit("jump target");} //$NON-NLS-1$
      return;
    }

    // the end of a switch, a pick or a scope is reached by one path only: the branch that its begin chose, the scope's
    // activity or the fault handler that ran
    int kind = actTempl.getKind();
    boolean onePathEnd = kind == ActivityTemplateB.KIND_SWITCH_END || kind == ActivityTemplateB.KIND_PICK_END || kind == ActivityTemplateB.KIND_SCOPE_END;
    // the end of a parallel forEach is reached by each of the branches its begin spawned (by the begin itself when it spawned none)
    long links = kind == ActivityTemplateB.KIND_FOR_EACH_PARALLEL_END ? branches(activity, actTempl, tom) : actTempl.getNumberOfLinks();
    if (linksEvaluated < links && !onePathEnd) {
      if (TraceLog.isTracing) {
        TraceLog.exit("waiting for links: " + linksEvaluated + " of " + links + " evaluated"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      return;
    }

    boolean joinCondition = false;
    if (actTempl.getTargetsType() == 3) {
      joinCondition = true;
    }
    else {
      try {
        joinCondition = BpelConditionHandler.evaluateJoinCondition(activity, engine);
      }
      catch (BpelException bpelException) {
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);}
        EngineJoinConditionFailedException wrapperExcp = new EngineJoinConditionFailedException(new Object[] { actTempl.getName() }, bpelException);
        BpelActivityState.stopOrFail(activity, wrapperExcp, 2, engine);
        if (TraceLog.isTracing) {TraceLog.exit();}
        return;
      }
    }

    if (joinCondition) {
      if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 13, engine);
      activateOrSkipOnRequest(activity, engine);
    }
    else {
      if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 14, engine);

      if (actTempl.getSuppressJoinFailure()) {
        // dead path: the skipped state navigates all outgoing links as false
        BpelActivityState.setActivityState(activity, 4, engine);
        if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 11, engine);
      }
      else {
        // join failure: stop the activity (stop reason 2), or leave it inactive and hand the
        // fault to the fault handler
        BpelActivityState.stopOrFail(activity,
          StandardFaultException.create("joinFailure", new Object[] { actTempl.getName() }, null), 2, engine); //$NON-NLS-1$
      }
    }

    if (TraceLog.isTracing) {TraceLog.exit(activity.getStateAsString());}
  }

  /**
   * Activates the activity without a join condition (the target of a split link, or the
   * activity of a pending skip request).
   */
  protected void activate(ActivityInstanceB activity, EngineNavigationContext engine)
    throws ProcessException
  {
    if (TraceLog.isTracing) {TraceLog.entry(activity.traceString());}

    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_INACTIVE, "activity.getState() == ActivityInstanceB.STATE_INACTIVE");

    activateOrSkipOnRequest(activity, engine);

    if (TraceLog.isTracing) {TraceLog.exit(activity.getStateAsString());}
  }

  /**
   * Skips the activity if a skip was requested for it, or if its exit condition holds at entry
   * (not evaluated for the target of a jump); activates it otherwise.
   */
  private void activateOrSkipOnRequest(ActivityInstanceB activity, EngineNavigationContext engine)
    throws ProcessException
  {
    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    if (activity.getSkipRequested()) {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skip was requested therefore activity is skipped.");} //$NON-NLS-1$
      BpelActivityState.setActivityState(activity, 4, engine);
      if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 11, engine);
      return;
    }

    boolean exitCondition = false;
    if (activity.getNumberLinksEvaluated() != -3) {
      try {
        exitCondition = BpelConditionHandler.evaluateExitCondition(activity, true, engine);
      }
      catch (BpelException bpelException) {
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);}
        EngineExitConditionExpressionEvaluationFailedException e = new EngineExitConditionExpressionEvaluationFailedException(new Object[] { actTempl.getName() }, bpelException);
        BpelActivityState.stopOrFail(activity, e, ActivityInstanceB.STATE_RUNNING, engine);
        return;
      }
    }

    if (!exitCondition) {
      BpelActivityKind.kind(actTempl.getKind()).doActivate(activity, engine);
    }
    else {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition holds therefore activity is requested to be skipped.");} //$NON-NLS-1$
      BpelActivityState.setActivityState(activity, 4, null, true, engine.getStateObserverContext(), engine);
      activity.setSkipRequested(true);
      if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 11, engine);
    }
  }

  /**
   * SkipActivity: the activity is marked for skip; it is skipped when navigation reaches it.
   * Call implementation in default state
   */
  protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, java.lang.String user, EngineNavigationContext engine) {

      skipActivityInEndStateImpl(activity, jumpTargetATID, user, engine);
  }

  /**
   * Request ids accepted in this state: the activity has not run yet, so it has no messages or
   * fault to read; it can be marked for skip (and the mark taken back).
   */
  protected boolean isValidState(int request, ActivityTemplateB actTempl)
  {
    return request == 3022 ||
      request == 3012 ||
      request == 3021 ||
      request == 3027 ||
      request == 3011 ||
      request == 3006 ||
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
      request == 3045 ||
      request == 3050 ||
      request == 3051;
  }

  /** The branches that the begin of a parallel forEach spawned (its counter range), or 1 where it spawned none. */
  private static long branches(ActivityInstanceB end, ActivityTemplateB endTemplate, Tom tom)
  {
    ActivityInstanceB begin = tom.getActivityInstanceB(end.getPIID(), endTemplate.getComplexBeginATID(), end.getEHIID(), end.getEnclosingFEIID(), false);
    Long maxCompletedBranches = begin.getForEachMaxComplBranches();
    long branches = begin.getForEachFinalCounterValue() - begin.getForEachStartCounterValue() + 1;
    return branches < 1 || maxCompletedBranches != null && maxCompletedBranches <= 0 ? 1 : branches;
  }

  /**
   * The for-each instance to look the activity's enclosing scope up with: the given one while the
   * activity lies inside a for-each, none for an activity outside every for-each (a FEIID carried
   * over a link that leaves the for-each does not key the outer scope), and the branch's parent one
   * for the end of the for-each's body scope: it is reached with its branch's FEIID, but its
   * enclosing scope is the for-each's.
   */
  static FEIID getCorrectedFEIID(ActivityTemplateB activityTemplate, FEIID feiid, Tom tom)
  {
    if (activityTemplate.getEnclosingForEachATID() == null) {
      return null;
    }
    if (activityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE_END && feiid != null && activityTemplate.getParentSTID().equals(tom.getActivityTemplateB(activityTemplate.getEnclosingForEachATID()).getParentSTID())) {
      return tom.getForEachInstanceB(feiid, false).getParentFEIID();
    }
    return feiid;
  }
}
