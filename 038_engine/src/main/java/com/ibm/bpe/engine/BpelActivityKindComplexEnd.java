package com.ibm.bpe.engine;

import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Iterator;
import java.util.List;

/**
 * an ComplexEnd activity has completed its execution. it sets the activity state
 * and, for the end of a for-each body scope, finishes the scope and counts the
 * completed branches of the for-each.
 */
final class BpelActivityKindComplexEnd extends BpelActivityKind {
  public static final String COPYRIGHT=
    "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n";

  BpelActivityKindComplexEnd() {}

  protected boolean isValidKind(int request, ActivityTemplateB activityTemplate,
      EngineNavigationContext engine) {
    // Always false; this kind is never valid for the request checked here.
    return false;
  }

  protected void doActivate(ActivityInstanceB activity,
      EngineNavigationContext engine) throws StandardFaultException {
    if (TraceLog.isTracing) { TraceLog.entry(); }
    Tom tom = engine.getTom();

    Assert.precondition(activity != null, "activity != null");
    Assert.precondition(
        BpelActivityKind.isComplexKindEnd(activity.getActivityTemplate(tom).getKind()),
        "BpelActivityKind.isComplexKindEnd(activity.getActivityTemplate(tom).getKind())");

    if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 10, engine);
    // State 5 is set before the scope is finished; debug events 10 and 17 surround the state
    // change.
    BpelActivityState.setActivityState(activity, 5, engine);
    if (DebugIF.isDebugging) engine.getDebugIF().sendActivityEvent(activity, 17, engine);

    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

    // kind 41: scope end
    if (activityTemplate.getKind() == 41) {
      // get scope instance
      ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(),
          activityTemplate.getImplementsSTID(),
          activity.getEHIID(), activity.getEnclosingFEIID(), false);

      // update and finish the scope
      tom.getScopeInstanceB(scope.getSIID(), true);
      BpelScopeState.state(scope.getState()).finishScopeInstance(scope, engine);

//    see if scope end is in for each
      List links = activityTemplate.getOutgoingLinkTemplatesBOrdered(tom);
      // A single link of kind 3 points straight at a serial for-each (kind 47); a single link to a
      // kind 50 activity reaches the parallel for-each (kind 49) through its complex begin ATID.
      if ((links.size() == 1) && (((LinkTemplateB)(links.get(0))).getKind() == 3)) {
        ActivityTemplateB forEachActivity = tom.getActivityTemplateB(((LinkTemplateB)(links.get(0))).getTargetATID());
        // kind 47: serial for each
        if (forEachActivity.getKind() == 47) {
          countForEachCompletedBranches(activity, scope, forEachActivity, engine);
        }
      }
      else if ((links.size() == 1) &&
    		  (((LinkTemplateB)(links.get(0))).getTargetActivityTemplateB(tom).getKind() == 50)) {
    	ActivityTemplateB forEachEndActTempl = tom.getActivityTemplateB(((LinkTemplateB)(links.get(0))).getTargetActivityTemplateB(tom).getATID());
        ActivityTemplateB forEachActivity = tom.getActivityTemplateB(forEachEndActTempl.getComplexBeginATID());
        Assert.assertion(forEachActivity.getKind()==49, 
        	"forEachActivity.getKind()==ActivityTemplateB.KIND_FOR_EACH_PARALLEL");
        countForEachCompletedBranches(activity, scope, forEachActivity, engine);
      }
    }
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }

  /**
   * Only active when the for-each has a completion condition (language not 0). For a serial
   * for-each every branch is counted; a parallel one stops counting after the maximum is reached
   * and then ends or awaits the remaining branches.
   */
  private void countForEachCompletedBranches(ActivityInstanceB scopeEndActivity,
      ScopeInstanceB scope, ActivityTemplateB forEachActivityTempl, EngineNavigationContext engine)
      throws StandardFaultException {
	
    if (TraceLog.isTracing) { TraceLog.entry(); }
    Tom tom = engine.getTom();
    ActivityTemplateB activityTemplate = scopeEndActivity.getActivityTemplate(tom);
    ForEachTemplateB forEachTemplate = tom.getForEachTemplateB(forEachActivityTempl.getATID(), forEachActivityTempl.getPTID());

    // if there is no completion condition then we don't terminate
    // any outstanding branches when some number is finished
    if (forEachTemplate.getCompletionConditionLanguage() != 0) {
      // the for each activity instance must already exist since we have 
      // already processed the begin
      ForEachInstanceB forEachInstance = tom.getForEachInstanceB(scopeEndActivity.getEnclosingFEIID(), false);
      // The for-each instance was created when the begin was processed, so it must exist here.
      Assert.assertion(forEachInstance != null, "forEachInstance!=null");
      // The for-each activity sits in the parent FEIID of the branch's for-each instance, not in
      // the branch's own.
      ActivityInstanceB forEachAct = tom.getActivityInstanceB(scopeEndActivity.getPIID(),
    		  forEachActivityTempl.getATID(),
    		  scopeEndActivity.getEHIID(),
    		  forEachInstance.getParentFEIID(), true);

      // The completed branch counter must already be set; the arithmetic below unboxes it without
      // a null check.
      Assert.assertion(forEachAct.getForEachCompletedBranches() != null, "forEachAct.getForEachCompletedBranches()!=null");
      // Evaluated before counting this branch; once a parallel for-each has met its maximum, later
      // finishing branches are neither counted as completed nor failed.
      boolean completionConditionMet = (forEachAct.getForEachCompletedBranches() >= forEachAct.getForEachMaxComplBranches()) ? true: false;
      boolean isSerialForEach = (forEachActivityTempl.getKind() == 47) ? true: false;
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "completionConditionMet is " + completionConditionMet);}

      // must update number of completed branches if it is a serial
      // for each or the completion condition has not yet
      // been met. (Note: in a serial for each there are no
      // outstanding branches
      if (isSerialForEach || !completionConditionMet) {
        // check if the for each body scope that just completed 
        // counts as successful
        if (forEachTemplate.getSuccessfulBranchesOnly() &&
            scope.getState() != 3) {
          // this scope didn't complete successfully
          forEachAct.setForEachFailedBranches(new Long(forEachAct.getForEachFailedBranches().longValue() + 1L));
          if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Failed branches for " + forEachActivityTempl.getName() +
              " set to " + forEachAct.getForEachFailedBranches());
          }
        }
        else {
          forEachAct.setForEachCompletedBranches(new Long(forEachAct.getForEachCompletedBranches().longValue() +
            1L));
          if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Completed branches for " + forEachActivityTempl.getName() +
              " set to " + forEachAct.getForEachCompletedBranches() );
          }
        }
      }

      /** 
       * check whether the completion condition can still be met
       */
      checkForEachCompletionCondition(scopeEndActivity, forEachAct, engine);
      
      // Recomputed after the increment so that the branch which reaches the maximum on this cycle
      // also triggers the termination below.
      completionConditionMet = (forEachAct.getForEachCompletedBranches() >= forEachAct.getForEachMaxComplBranches()) ? true : false;
      // we must kill off the extra branches of the parallel for each, 
      // even if we are meeting the completion condition on this cycle
      if (!isSerialForEach && completionConditionMet) {

        Long awaitedBranchesL = forEachAct.getForEachAwaitedBranches();
        // A null awaited count means no termination round has been started yet; a non-null value
        // means this branch is one of the terminated ones being awaited, so only the count goes
        // down.
        if(awaitedBranchesL == null) {
          // if awaited branches is null then we terminate outstanding branches
          terminateRunningForEachBranches(scopeEndActivity, forEachAct, engine);
        }
        else {
          // else we don't terminate branches here, instead we decrease
          // the number of awaited branches count
          if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting awaitedBranches to " +
              (awaitedBranchesL.longValue()-1L));
          }
          // Each awaited branch that ends lowers the count by one, starting from the number of
          // termination messages sent.
          forEachAct.setForEachAwaitedBranches( new Long(awaitedBranchesL.longValue() - 1L) );
        }
      }

      if (TraceLog.isTracing) { 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Completed branches for " + activityTemplate.getName() +
            " set to " + forEachAct.getForEachCompletedBranches());
      }
    }
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }

  /**
   * Sends forcedTermination to every running body scope of this for-each instance that is not
   * already terminating, and records how many it waits for.
   */
  private void terminateRunningForEachBranches(ActivityInstanceB scopeEndActivity, 
      ActivityInstanceB forEachActivity,
      EngineNavigationContext engine) {
  	
	if (TraceLog.isTracing) { TraceLog.entry(); }
	
	Tom tom = engine.getTom();
    ActivityTemplateB beginActTempl = forEachActivity.getActivityTemplate(tom);
    List links = beginActTempl.getOutgoingLinkTemplatesBOrdered(tom);
    // The for-each begin must have exactly one outgoing link, to its body scope; that scope
    // template's STID finds all body scope instances of the process.
    Assert.assertion(links.size()==1, "links.size()==1");
    ActivityTemplateB forEachScopeActTempl = tom.getActivityTemplateB(((LinkTemplateB)(links.get(0))).getTargetATID());
    STID forEachScopeStid = forEachScopeActTempl.getImplementsSTID();
    FEIID enclosingFeiid = forEachActivity.getEnclosingFEIID();
//  find matching for each scopes
    List potentialScopes = tom.getScopeInstancesB(forEachActivity.getPIID(), forEachScopeStid, false); 
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "FEIID of ForEach activity = " + enclosingFeiid); }
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Potential number of branches to terminate = " + potentialScopes.size()); }

    ScopeInstanceB scope;
    FEIID parentFeiid;
    int awaitedBranches = 0;
    Iterator iter = potentialScopes.iterator();
    while (iter.hasNext()) {
      scope = (ScopeInstanceB)iter.next();
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found potential scope to terminate = " 
          + scope.traceString()); }
      // Only scopes in state 2 are terminated; scopes in any other state get no message.
      if (scope.getState() == 2) {
        ForEachInstanceB feInst = tom.getForEachInstanceB(scope.getEnclosingFEIID(), false);
        parentFeiid = feInst.getParentFEIID();
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "FEIID of found scope = " + parentFeiid); }

        boolean alreadyTerminated = scope.getIsTerminationFromForEach();

        // Skipped when another branch has already started terminating this scope, so it is not
        // counted twice in awaited branches.
        if (!alreadyTerminated) {
          // Only scopes belonging to the same for-each instance are terminated; two null FEIIDs
          // also match, meaning both sit at the top level.
          if ((parentFeiid == null && enclosingFeiid == null) ||
              ((parentFeiid != null) && parentFeiid.equals(enclosingFeiid))) {
          // send a termination message; we only reach here if another
          // branch isn't already in the process of terminating this scope
            if (TraceLog.isTracing) { 
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "terminating scope " + scope.getSIID());
            }

            // use a BpelInvokeFaultHandlerEngineMessage3 to terminate the scope
            // with a forcedTermination fault

            BpelInvokeFaultHandlerEngineMessage3 message =
                new BpelInvokeFaultHandlerEngineMessage3(scope.getPIID(),
                                                         scope.getSIID(),
                                                         StandardFaultException.create("forcedTermination",
                                                                                       new Object[] { scope.getSIID() },
                                                                                       null),
                                                         scope.getState(), false, true);

            // Persistent processes queue the message with -1, others with -2.
            if (scope.getPIID().isPersistent()) {
              engine.addMessage(message, -1);
            } else {
              engine.addMessage(message, -2);
            }
            // Counts only the scopes that were sent a termination message, so the awaited total
            // matches the terminations in flight.
            awaitedBranches += 1;
          }
        }
      }
    }

    // remember how many terminated branches are awaited
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "awaited branches = " + awaitedBranches); }
    // Stored even when zero, so later branch ends take the decrement path instead of starting
    // another termination round.
    forEachActivity.setForEachAwaitedBranches(new Long(awaitedBranches));

    if (TraceLog.isTracing) { TraceLog.exit(); }
  }
  
  /**
   * Throws completionConditionFailure when the remaining branches can no longer reach the maximum
   * needed.
   */
  private void checkForEachCompletionCondition(ActivityInstanceB scopeEndActivity, 
	  ActivityInstanceB forEachActivity,
      EngineNavigationContext engine) throws StandardFaultException {
	  
    if (TraceLog.isTracing) { TraceLog.entry(); }
    Tom tom = engine.getTom();
    
    ActivityTemplateB beginActTempl = forEachActivity.getActivityTemplate(tom);
    long startCounter = forEachActivity.getForEachStartCounterValue();
    long finalCounter = forEachActivity.getForEachFinalCounterValue();
    long maxCompletedBranches = forEachActivity.getForEachMaxComplBranches();
    long completedBranches = forEachActivity.getForEachCompletedBranches();
    long failedBranches = forEachActivity.getForEachFailedBranches();
    forEachActivity.getForEachAwaitedBranches();
    
    long maxPossibleBranches = finalCounter - startCounter +1L;
    long outstandingBranches = maxPossibleBranches - completedBranches - failedBranches;
    // Fails the for-each once the branches still needed exceed those still running. Example:
    // counter 1..5 gives 5 possible; with 1 completed and 2 failed, 2 are outstanding, so a
    // maximum of 4 needs 3 more and the condition can never hold.
    if((maxCompletedBranches - completedBranches) > outstandingBranches) {
      // the max number of complete branches are greater than the possible
      // number of complete/failed branches
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"completion condition can never be true");
      }
      throw StandardFaultException.create("completionConditionFailure", 
          new Object[] {beginActTempl.getName()}, null);
    }

    if (TraceLog.isTracing) { TraceLog.exit(); }
  }
}
