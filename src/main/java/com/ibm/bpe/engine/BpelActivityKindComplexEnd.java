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
 * End activity of a complex activity. It only ever completes on activation; isValidKind rejects
 * every request, so no other request type is accepted for it.
 */
final class BpelActivityKindComplexEnd extends BpelActivityKind {

  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2003, 2008.\n" +
    "\n";

  /*
   * Completes the end activity of a complex activity. For the end of a scope,
   * the scope instance is finished and, if the scope is a branch of a for-each
   * activity, the completed branches of that for-each activity are counted.
   */
  @Override
  protected void doActivate( final ActivityInstanceB activity, 
                             final EngineNavigationContext engine )
    throws StandardFaultException {

    if ( TraceLog.isTracing ) { TraceLog.entry(); }
    
    final Tom tom = engine.getTom();

    Assert.precondition( activity != null,
                         "activity != null" );
    
    final ActivityTemplateB endActivityTemplate = activity.getActivityTemplate( tom );
                         
    Assert.precondition( isComplexKindEnd( endActivityTemplate.getKind() ),  
                         "BpelActivityKind.isComplexKindEnd(activity.getActivityTemplate(tom).getKind())" );


    // notify the debugger
    if ( DebugIF.isDebugging ) {
      engine.getDebugIF().sendActivityEvent( activity, 10, engine );
    }
    
    // change the state of the activity to finished
    BpelActivityState.setActivityState( activity, ActivityInstanceB.STATE_FINISHED, engine );

    // notify the debugger
    if ( DebugIF.isDebugging ) {

    	engine.getDebugIF().sendActivityEvent( activity, 17, engine );
    }
    
    // The template is fetched again from the same activity, so this is the same template as
    // endActivityTemplate.
    final ActivityTemplateB predefinedEndActivity = activity.getActivityTemplate( tom );
    
    // Only the end of a scope does more than finish itself; every other complex end kind just
    // reaches the finished state set above.
    if ( predefinedEndActivity.getKind() == ActivityTemplateB.KIND_SCOPE_END ) {
      
      final ScopeInstanceB parentScope = tom.getScopeInstanceB( 
                             activity.getPIID(),
                             predefinedEndActivity.getImplementsSTID(),
                             activity.getEHIID(), 
                             activity.getEnclosingFEIID(), 
                             false );

      // Fetches the scope instance again by its SIID with the last argument true, before its state
      // is changed below.
      tom.getScopeInstanceB( parentScope.getSIID(), true );

      // A pending skip request ends the scope through the skip path instead of normal finish
      // processing, and the flag is cleared so it is not applied twice.
      if ( activity.getSkipRequested() ) {
        BpelScopeState.skipImplicitScope (parentScope, engine);
        activity.setSkipRequested(false);
      }
      else {
        // Finish processing depends on the scope's current state, so the state object is looked up
        // from that state first.
        BpelScopeState.state( parentScope.getState() ).finishScopeInstance( parentScope, engine );
      }
      
      // check for completion conditions of for-each activities here:
      // find out whether this scope end is followed by exactly one for-each activity.
      java.util.List links = predefinedEndActivity.getOutgoingLinkTemplatesBOrdered( tom );

      // for serial for-each activities (sequentialForEachBranches)
      // we need to check the completion condition after each scope "iteration"
      if ( links.size() == 1
           && ((LinkTemplateB) links.get( 0 )).getKind() == 3 ) { 

        // A serial for-each loops back after each scope iteration, so its completion condition is
        // checked once per iteration here.
        ActivityTemplateB successorActivity = tom.getActivityTemplateB( 
                                                         ((LinkTemplateB)links.get( 0 )).getTargetATID() );

        if ( successorActivity.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL ) {
          countForEachCompletedBranches( activity, parentScope, successorActivity, engine );
        }
      }
      // for parallel for-each activities (parallelForEachBranches)
      // we need to check the completion condition when the scope instance ends
      else if ( links.size() == 1
             && ((LinkTemplateB) links.get( 0 )).getTargetActivityTemplateB( tom ).getKind()
                   == 50 ) { 
        
        // the only successor is the end of the parallel for-each
        ActivityTemplateB forEachEndActTempl =
          tom.getActivityTemplateB( 
            ((LinkTemplateB) links.get( 0 ))
                .getTargetActivityTemplateB( tom ).getATID() );
        
        // get the ForEach start activity and count completed branches
        ActivityTemplateB forEachActivity = tom.getActivityTemplateB(forEachEndActTempl.getComplexBeginATID());
        // A parallel for-each end is reached only from the begin activity of a parallel for-each;
        // any other begin kind breaks the branch counting.
        Assert.assertion( forEachActivity.getKind()
            == ActivityTemplateB.KIND_FOR_EACH_PARALLEL,
            "forEachActivity.getKind()==ActivityTemplateB.KIND_FOR_EACH_PARALLEL" );
        countForEachCompletedBranches( activity, parentScope, forEachActivity, engine );
      }

    }
    
    
    if ( TraceLog.isTracing ) { TraceLog.exit(); }

  } // doActivate


  /**
   * Check whether a completion condition is available and evaluate it.
   * If the completion condition is true, all other branches must be terminated.
   * 
   * @param endActivity
   *        The scope end activity
   * @param completedScope
   *        The scope which has just finished
   * @param foreachActivityTempl
   *        The template of the ForEach activity which triggered the scope execution
   * @param engine
   *        The navigation context
   * 
   * @throws StandardFaultException
   *         If the completion condition can never become true
   */
  private void countForEachCompletedBranches( final ActivityInstanceB endActivity,
      final ScopeInstanceB completedScope,
      final ActivityTemplateB foreachActivityTempl,
      final EngineNavigationContext engine )
      throws StandardFaultException {

    if ( TraceLog.isTracing ) { TraceLog.entry(); }

    final Tom tom = engine.getTom();

    final ActivityTemplateB endActTempl = endActivity.getActivityTemplate( tom );

    // check whether we have a completion condition
    ForEachTemplateB forEachTemplate = tom.getForEachTemplateB( foreachActivityTempl.getATID(), foreachActivityTempl.getPTID() );
    
    // Zero means the for-each has no completion condition, and then no counters are touched.
    final int completionConditionLanguage = forEachTemplate.getCompletionConditionLanguage();
    
    if ( completionConditionLanguage != 0 ) {
      
      final ForEachInstanceB forEachInstB = tom.getForEachInstanceB( endActivity.getEnclosingFEIID(), false );
      // The scope end must lie inside a for-each instance; the for-each activity itself is looked
      // up with that instance's parent FEIID, since it sits one nesting level outside its own
      // branches.
      Assert.assertion( forEachInstB != null, "forEachInstance!=null" );
      
      // get the for-each activity instance
      final ActivityInstanceB forEachAct = tom.getActivityInstanceB( endActivity.getPIID(),
                                                 foreachActivityTempl.getATID(), endActivity.getEHIID(), 
                                                 forEachInstB.getParentFEIID(), 
                                                 true);
      
      Assert.assertion( forEachAct.getForEachCompletedBranches() != null,
                        "forEachAct.getForEachCompletedBranches()!=null" );
      
      boolean completionConditionMet =
        (forEachAct.getForEachCompletedBranches()
        >= forEachAct.getForEachMaxComplBranches());
      
      final boolean isSerialForEach = 
        (foreachActivityTempl.getKind() 
            == ActivityTemplateB.KIND_FOR_EACH_SERIAL) ?
                true : false;
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "completionConditionMet is "+completionConditionMet);
      }
      
      // A parallel for-each whose condition is already met stops counting, so late branches, for
      // example ones ending through forced termination, do not raise the counts any further.
      if (isSerialForEach || (completionConditionMet == false)) {
        
        // With successful branches only, any scope state other than 3 counts as a failed branch.
        // Failed branches lower the number still outstanding in checkForEachCompletionCondition.
        if ( ( forEachTemplate.getSuccessfulBranchesOnly() )
             && (completedScope.getState() != ScopeInstanceB.STATE_FINISHED) ) {
          // in this situation we have just a completed branch
          // but it was not successful
          forEachAct.setForEachFailedBranches(
              new Long(forEachAct.getForEachFailedBranches().longValue() + 1));
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Failed branches for "+foreachActivityTempl.getName() +
                " set to "+forEachAct.getForEachFailedBranches());
          }
        } else {
          
          // in this situation we have a completed branch which
          // has either [1] finished successfully
          //          or [2] the completing branches don't care about success!    
          forEachAct.setForEachCompletedBranches(
              new Long(forEachAct.getForEachCompletedBranches().longValue() + 1));
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Completed branches for "+foreachActivityTempl.getName() +
                " set to "+forEachAct.getForEachCompletedBranches());
          }
        }
      } // serial foreach or number of completed branches less than needed completions
      
      // This throws a StandardFaultException if the completion condition
      // can never become true
      BpelActivityKindComplexEnd.this.checkForEachCompletionCondition(endActivity,
          forEachAct, engine);
      
      // now that we've updated the completed or failed branches counter
      // it might be that the completion condition is met.
      // if we have a parallel foreach here, we must check the
      // active branches now and terminate all those which might still be running.
      // the number of branches to terminate is reflected in awaitedBranches
      completionConditionMet =
        (forEachAct.getForEachCompletedBranches()
        >= forEachAct.getForEachMaxComplBranches());
      
      // A null awaited count means no termination has started yet, so the remaining branches are
      // terminated now. After that, each further branch ending here lowers the awaited count by
      // one until every terminated branch has reported back.
      if ((isSerialForEach == false) && (completionConditionMet == true)) {
        Long awaitedBranchesL = forEachAct.getForEachAwaitedBranches();
        if (awaitedBranchesL == null) {
          terminateRunningForEachBranches(endActivity, forEachAct, engine);
        } else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "setting awaitedBranches to "+(awaitedBranchesL.longValue() - 1));
          }
          forEachAct.setForEachAwaitedBranches(
              new Long(awaitedBranchesL.longValue() - 1));
        }
      }
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Completed branches for "+endActTempl.getName() +
            " set to "+forEachAct.getForEachCompletedBranches());
      }
    } // completion condition available

    if ( TraceLog.isTracing ) { TraceLog.exit(); }

  }

  /**
   * @param endActivity
   *        One of the end activities (scopeEnd, forEachEnd, ...)
   * @param forEachActivity
   *        The ForEach start activity (parallel)
   *        This activity is requested to track completed and requested branches
   * @param engine
   *        The navigation context
   */
  private void terminateRunningForEachBranches(
      final ActivityInstanceB endActivity,
      final ActivityInstanceB forEachActivity,
      final EngineNavigationContext engine ) {

    if ( TraceLog.isTracing ) { TraceLog.entry(); }
    final Tom tom = engine.getTom();

    ActivityTemplateB beginActTempl = forEachActivity.getActivityTemplate(tom);
    // get the scope template of all branches of this ForEach activity
    List links = beginActTempl.getOutgoingLinkTemplatesBOrdered(tom);
    // The begin activity of a parallel for-each has exactly one outgoing link, and it leads to the
    // scope that every branch runs.
    Assert.assertion( (links.size() == 1), "links.size()==1" );
    ActivityTemplateB forEachScopeActTempl = 
      tom.getActivityTemplateB( ((LinkTemplateB) links.get( 0 )).getTargetATID() );
    STID forEachScopeStid = forEachScopeActTempl.getImplementsSTID();
    FEIID forEachFeiid = forEachActivity.getEnclosingFEIID();

    // request all scopes implementing this scope template
    // and check whether their feiid matches the feiid of the foreach activity
    
    List potentialScopes = tom.getScopeInstancesB(forEachActivity.getPIID(), 
        forEachScopeStid, false );

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "FEIID of ForEach activity = "+forEachFeiid );
    }
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Potential number of branches to terminate = "+potentialScopes.size());
    }
    
    int awaitedBranches = 0;
    
    for (Iterator iter = potentialScopes.iterator(); iter.hasNext();) {
      ScopeInstanceB scope = (ScopeInstanceB) iter.next();
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Found potential scope to terminate = "+scope.traceString());
      }
      
      // Only scopes in state 2 are considered for termination; scopes in any other state are left
      // alone.
      if (scope.getState() == 2) {
        // it is a potential scope, so let's try to get our clue
        ForEachInstanceB feInst =
          tom.getForEachInstanceB( scope.getEnclosingFEIID(), false );
        // A branch belongs to this for-each when the parent FEIID of its enclosing for-each
        // instance equals the FEIID enclosing the for-each activity. Two nulls also match, which
        // is the case of a for-each that is not nested.
        FEIID parentFeiid = feInst.getParentFEIID();
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "FEIID of found scope = "+parentFeiid);
        }
        
        boolean alreadyTerminated = scope.getIsTerminationFromForEach();
        
        /*
         * terminate those scopes whose parent feiid matches the feiid of the
         * foreach activity and which are not yet terminated
         */
        if ( alreadyTerminated == false
        		 && ( ( ( parentFeiid == null ) && ( forEachFeiid == null ) ) 
        				  || ( ( parentFeiid != null ) && ( parentFeiid.equals(forEachFeiid) ) ) ) ) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "terminating scope "+scope.getSIID());
          }

          BpelEngineMessage message =
            new BpelInvokeFaultHandlerEngineMessage3(scope.getPIID(), scope.getSIID(),
                StandardFaultException.create("forcedTermination",
                    new Object[] { scope.getSIID() },
                    null),
                    scope.getState(),
                    false, true);
          
          // queue the forced termination of the branch
          if ( scope.getPIID().isPersistent() ) {
  
            // Persistent and non-persistent process instances queue the termination message
            // differently, which is why the second argument is -1 or -2.
            engine.addMessage( message, -1 );
          }
          else {
  
            engine.addMessage( message, -2 );
          }
          
          // Counts every termination message queued here, so the end of each terminated branch can
          // later be matched off against this count.
          awaitedBranches++;
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"awaited branches = "+awaitedBranches);
    }

    // Set even when it is zero, which makes the awaited count non-null and keeps termination from
    // being triggered a second time.
    forEachActivity.setForEachAwaitedBranches(new Long(awaitedBranches));

    if ( TraceLog.isTracing ) { TraceLog.exit(); }
  }

  /**
   * @param activity
   *        The activity which has just completed
   * @param forEachActivity
   *        The ForEach-activity with a completion condition
   * @param engine
   *        The navigation context
   */
  private void checkForEachCompletionCondition(
      final ActivityInstanceB activity, final ActivityInstanceB forEachActivity,
      final EngineNavigationContext engine)
      throws StandardFaultException {
    if ( TraceLog.isTracing ) { TraceLog.entry(); }

    final Tom tom = engine.getTom();

    ActivityTemplateB beginActTempl = forEachActivity.getActivityTemplate(tom);
    
    // get current status of all related branches
    long startCounter           = forEachActivity.getForEachStartCounterValue();
    long finalCounter           = forEachActivity.getForEachFinalCounterValue();
    long maxComplBranches       = forEachActivity.getForEachMaxComplBranches();
    long completedBranches      = forEachActivity.getForEachCompletedBranches();
    long failedBranches         = forEachActivity.getForEachFailedBranches();
    Long awaitedBranches        = forEachActivity.getForEachAwaitedBranches();
    
    // The counter range includes both ends. For example, counters 1 to 5 give 5 branches; with 2
    // completed and 1 failed, 2 are still outstanding.
    long maxPossibleBranches    = finalCounter - startCounter + 1;
    long outstandingBranches    = maxPossibleBranches
                                  - completedBranches - failedBranches;
    
    // With 4 completions needed and 2 done, 2 more are needed. If only 1 branch is outstanding the
    // condition can never hold, so the for-each fails now instead of waiting.
    if ((maxComplBranches - completedBranches) > outstandingBranches) {
      // it isn't possible for our completion condition to become true
      // so throw a suitable bpelFault which will trigger an activity failure
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "completion condition can never be true");
      }
      throw StandardFaultException.create("completionConditionFailure",
          new Object[] { beginActTempl.getName() },
          null);
    }

    if ( TraceLog.isTracing ) { TraceLog.exit(); }

  }
  
  @Override
  protected boolean isValidKind( final int request,final ActivityTemplateB activityTemplate,
                                 final EngineNavigationContext engine ) {
    
    return ( false );   
  }
}
