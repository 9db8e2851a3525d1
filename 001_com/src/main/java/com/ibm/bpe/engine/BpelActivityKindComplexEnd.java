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

import java.util.List;

/**
 * This class defines navigator behaviour for complex end activities when activated
 */
final class BpelActivityKindComplexEnd extends BpelActivityKind
{

   public final static String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2003, 2008." + "\n\n";

   @Override
   protected boolean isValidKind( int kind, ActivityTemplateB template, EngineNavigationContext navCtx )
   {
      // Never claims a kind itself, so this behaviour is only reached when chosen directly for a
      // complex end activity.
      return false;
   }

   @Override
   protected void doActivate( ActivityInstanceB activity, EngineNavigationContext navCtx ) throws StandardFaultException
   {
      if ( TraceLog.isTracing )
         TraceLog.entry();

      Tom tom = navCtx.getTom();

      Assert.precondition( activity != null, "activity != null" );
      Assert.precondition( BpelActivityKind.isComplexKindEnd( activity.getActivityTemplate( tom ).getKind() ),
            "BpelActivityKind.isComplexKindEnd(activity.getActivityTemplate(tom).getKind())" );

      if ( DebugIF.isDebugging )
      {
         navCtx.getDebugIF().sendActivityEvent( activity, 10, navCtx );
      }

      // The state is set before any forEach counting below, so the end activity is already
      // finished when branch counts change.
      BpelActivityState.setActivityState( activity, 5, navCtx );

      if ( DebugIF.isDebugging )
      {
         navCtx.getDebugIF().sendActivityEvent( activity, 17, navCtx );
      }

      //counting completed branches for forEach is done
      //after the activity state has been set
      ActivityTemplateB activityTemplate = activity.getActivityTemplate( tom );
      if ( activityTemplate.getKind() == 41 )
      {
         // The enclosing scope is looked up by template, event handler and enclosing forEach
         // instance, so each forEach branch resolves to its own scope instance.
         ScopeInstanceB enclosingScopeInstance = tom.getScopeInstanceB( activity.getPIID(), activityTemplate.getImplementsSTID(), activity.getEHIID(),
               activity.getEnclosingFEIID(), false );
         tom.getScopeInstanceB( enclosingScopeInstance.getSIID(), true );
         // A pending skip request is consumed here: the scope is skipped instead of finished, and
         // the flag is cleared so it is not applied twice.
         if ( activity.getSkipRequested() )
         {
            BpelScopeState.skipImplicitScope( enclosingScopeInstance, navCtx );
            activity.setSkipRequested( false );
         }
         else
         {
            BpelScopeState.state( enclosingScopeInstance.getState() ).finishScopeInstance( enclosingScopeInstance, navCtx );
         }

         //if the for each scope completes, find the forEach activity and count
         //the completed branches
         List<LinkTemplateB> links = activityTemplate.getOutgoingLinkTemplatesBOrdered( tom );

         // Only a single outgoing link is followed; with zero or several links, no forEach branch
         // is counted.
         if ( links.size() == 1 && links.get( 0 ).getKind() == 3 )
         {
            ActivityTemplateB forEachActivity = tom.getActivityTemplateB( links.get( 0 ).getTargetATID() );
            if ( forEachActivity.getKind() == 47 )
            {
               countForEachCompletedBranches( activity, enclosingScopeInstance, forEachActivity, navCtx );
            }
         }
         else if ( links.size() == 1 && links.get( 0 ).getTargetActivityTemplateB( tom ).getKind() == 50 )
         {
            // The link targets the parallel forEach's end activity, so the matching begin activity
            // is looked up through the end's complex begin ATID.
            ActivityTemplateB forEachBeginACT = tom.getActivityTemplateB( tom.getActivityTemplateB(
                  links.get( 0 ).getTargetActivityTemplateB( tom ).getATID() ).getComplexBeginATID() );
            Assert.assertion( forEachBeginACT.getKind() == 49,
                  "forEachActivity.getKind()==ActivityTemplateB.KIND_FOR_EACH_PARALLEL" );

            countForEachCompletedBranches( activity, enclosingScopeInstance, forEachBeginACT, navCtx );
         }
      }

      if ( TraceLog.isTracing )
         TraceLog.exit();
   }

   /**
    * Counts the branch that just finished at the given forEach activity, either as completed or, if
    * the successfulBranchesOnly option is set and the scope did not complete, as failed.
    * If a parallel for each is targeted and the required number of branches has completed,
    * all branches that are still running are terminated.
    *
    * @param activity
    * @param scopeInstance
    * @param forEachActivityTemplate
    * @param navCtx
    */
   private void countForEachCompletedBranches( ActivityInstanceB activity, ScopeInstanceB scopeInstance,
         ActivityTemplateB forEachActivityTemplate, EngineNavigationContext navCtx ) throws StandardFaultException
   {
      if ( TraceLog.isTracing )
         TraceLog.entry();

      Tom tom = navCtx.getTom();

      ActivityTemplateB activityTemplate = activity.getActivityTemplate( tom );

      ForEachTemplateB forEachTemplate = tom.getForEachTemplateB(
            forEachActivityTemplate.getATID(), forEachActivityTemplate.getPTID() );

      //check if a completion condition is configured
      if ( forEachTemplate.getCompletionConditionLanguage() != 0 )
      {

         ForEachInstanceB forEachInstance = tom.getForEachInstanceB( activity.getEnclosingFEIID(), false );
         Assert.assertion( forEachInstance != null, "forEachInstance!=null" );
         ActivityInstanceB forEachAct = tom.getActivityInstanceB( activity.getPIID(), forEachActivityTemplate.getATID(),
               activity.getEHIID(), forEachInstance.getParentFEIID(), true );
         Assert.assertion( forEachAct.getForEachCompletedBranches() != null,
               "forEachAct.getForEachCompletedBranches()!=null" );

         // With a completion condition, the forEach counts as done once completed branches reach
         // the configured maximum, e.g. 3 of 3.
         boolean completionConditionMet = forEachAct.getForEachCompletedBranches() >= forEachAct.getForEachMaxComplBranches();
         boolean sequentialForEach = forEachActivityTemplate.getKind() == 47;
         if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "completionConditionMet is " + completionConditionMet );

         //a sequential for each always counts the branch, a parallel one only while the condition is not met
         if ( sequentialForEach || !completionConditionMet )
         {
            // With successfulBranchesOnly set, a branch whose scope is not in state 3 counts as
            // failed, not as completed.
            if ( forEachTemplate.getSuccessfulBranchesOnly() &&
                  scopeInstance.getState() != 3 )
            {
               forEachAct.setForEachFailedBranches( new Long( forEachAct.getForEachFailedBranches().longValue() + 1 ) );
               if ( TraceLog.isTracing )
                  TraceLog.trace( TraceLogger.TYPE_DEBUG, "Failed branches for " + forEachActivityTemplate.getName() +
                        " set to " + forEachAct.getForEachFailedBranches() );
            }
            else
            {
               forEachAct.setForEachCompletedBranches( new Long( forEachAct.getForEachCompletedBranches().longValue() + 1 ) );
               if ( TraceLog.isTracing )
                  TraceLog.trace( TraceLogger.TYPE_DEBUG, "Completed branches for " + forEachActivityTemplate.getName() +
                        " set to " + forEachAct.getForEachCompletedBranches() );
            }
         }

         //fails if the required branches can no longer complete
         checkForEachCompletionCondition( activity, forEachAct, navCtx );

         // This is re-read after the increment, so the branch that just finished can be the one
         // that reaches the maximum.
         boolean maxCompBranchesReached = forEachAct.getForEachCompletedBranches().longValue() >= forEachAct.getForEachMaxComplBranches().longValue();

         //when maxCompletedBranches was reached we decrease the number of forEach instances /scope instances we await
         if ( !sequentialForEach && maxCompBranchesReached )
         {
            Long awaitedBranches = forEachAct.getForEachAwaitedBranches();
            // A null count means no termination has been issued yet; the first branch to reach the
            // maximum terminates the others, and later finishing branches only decrement the
            // awaited count.
            if ( awaitedBranches == null )
            {
               //no branches awaited yet, so we terminate all running instances here
               terminateRunningForEachBranches( activity, forEachAct, navCtx );
            }
            else
            {
               if ( TraceLog.isTracing )
                  TraceLog.trace( TraceLogger.TYPE_DEBUG, "setting awaitedBranches to "
                        + ( awaitedBranches.longValue() - 1 ) );
               forEachAct.setForEachAwaitedBranches( new Long( awaitedBranches.longValue() - 1 ) );
            }
         }

         if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Completed branches for " + activityTemplate.getName() +
                  " set to " + forEachAct.getForEachCompletedBranches() );
      }

      if ( TraceLog.isTracing )
         TraceLog.exit();
   }

   /**
    * Terminates all running branches of the given forEach activity, when the completion condition was fulfilled that 
    * the forEach is considered finished.
    * 
    * @param completionConditionEnd
    * @param forEachActInst for each activity instance
    * @param navCtx
    */
   private void terminateRunningForEachBranches( ActivityInstanceB completionConditionEnd,
         ActivityInstanceB forEachActInst,
         EngineNavigationContext navCtx )
   {
      if ( TraceLog.isTracing )
         TraceLog.entry();

      Tom tom = navCtx.getTom();

      //first get the scope template/instance that we have to look for
      List<LinkTemplateB> links = forEachActInst.getActivityTemplate( tom ).getOutgoingLinkTemplatesBOrdered( tom );
      Assert.assertion( links.size() == 1, "links.size()==1" );
      STID scopeSTID = tom.getActivityTemplateB( links.get( 0 ).getTargetATID() ).getImplementsSTID();
      FEIID enclosingScopeID = forEachActInst.getEnclosingFEIID();

      // This returns every instance of the scope in the process, including those of other forEach
      // instances; the loop below filters them.
      List<ScopeInstanceB> instancesOfScope = tom.getScopeInstancesB( forEachActInst.getPIID(), scopeSTID, false );

      if ( TraceLog.isTracing )
         TraceLog.trace( TraceLogger.TYPE_DEBUG, "FEIID of ForEach activity = " + enclosingScopeID );
      if ( TraceLog.isTracing )
         TraceLog.trace( TraceLogger.TYPE_DEBUG, "Potential number of branches to terminate = " + instancesOfScope.size() );

      //only branches whose parent forEach instance (FEIID) matches the
      //enclosing forEach instance of the forEach activity are terminated
      int awaitedBranches = 0;
      // Only scopes in state 2 that are not already terminating for a forEach and whose parent
      // FEIID equals this forEach's enclosing FEIID are terminated; two null FEIIDs also match.
      for ( ScopeInstanceB scopeInst : instancesOfScope )
      {
         if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found potential scope to terminate = " + scopeInst.traceString() );
         //only look at still running scopes
         if ( scopeInst.getState() == 2 )
         {
            //check enclosing for each instance id
            ForEachInstanceB forEach = tom.getForEachInstanceB( scopeInst.getEnclosingFEIID(), false );
            FEIID scopesParent = forEach.getParentFEIID();
            if ( TraceLog.isTracing )
               TraceLog.trace( TraceLogger.TYPE_DEBUG, "FEIID of found scope = " + scopesParent );

            if ( !scopeInst.getIsTerminationFromForEach()
                  && ( ( scopesParent == null && enclosingScopeID == null )
                  || ( scopesParent != null && scopesParent.equals( enclosingScopeID ) ) ) )
            {
               //terminate the running branch
               if ( TraceLog.isTracing )
                  TraceLog.trace( TraceLogger.TYPE_DEBUG, "terminating scope " + scopeInst.getSIID() );

               // Termination is requested by a message that invokes the scope's fault handler with
               // a forcedTermination fault.
               BpelInvokeFaultHandlerEngineMessage3 msg =
                     new BpelInvokeFaultHandlerEngineMessage3( scopeInst.getPIID(),
                           scopeInst.getSIID(),
                           StandardFaultException.create( "forcedTermination", new Object[] { scopeInst.getSIID() }, null ),
                           scopeInst.getState(), false, true );

               //persistent process instances use a different message priority
               if ( scopeInst.getPIID().isPersistent() )
                  navCtx.addMessage( msg, -1 );
               else
                  navCtx.addMessage( msg, -2 );

               awaitedBranches++;
            }
         }
      }

      if ( TraceLog.isTracing )
         TraceLog.trace( TraceLogger.TYPE_DEBUG, "awaited branches = " + awaitedBranches );

      //the number of terminated branches is saved as awaited branches in forEachActInst
      forEachActInst.setForEachAwaitedBranches( new Long( awaitedBranches ) );

      if ( TraceLog.isTracing )
         TraceLog.exit();
   }

   /**
    * Check whether the given completion condition end activity is valid for the given forEach begin activity, 
    * meaning that the required number of completed branches can be completed.<br>
    * If the number of completed branches can never be reached
    * a completionConditionFailure fault is thrown.
    *
    * @param completionCondEnd
    * @param forEachAct
    * @param navCtx
    * @throws StandardFaultException
    */
   private void checkForEachCompletionCondition( ActivityInstanceB completionCondEnd, ActivityInstanceB forEachAct,
         EngineNavigationContext navCtx ) throws StandardFaultException
   {
      if ( TraceLog.isTracing )
         TraceLog.entry();

      //check whether we can ever get the required branches to complete
      ActivityTemplateB forEachTempl = forEachAct.getActivityTemplate( navCtx.getTom() );
      long counter = forEachAct.getForEachStartCounterValue();
      long counterFinal = forEachAct.getForEachFinalCounterValue();
      long maxCompletedBranches = forEachAct.getForEachMaxComplBranches();
      long completedBranches = forEachAct.getForEachCompletedBranches();
      long failedBranches = forEachAct.getForEachFailedBranches();
      // The awaited count is read but not used in this check.
      forEachAct.getForEachAwaitedBranches();

      //check whether all branches that we can complete now and in future
      //suffice for completing the forEach instance
      long brachesRequired = maxCompletedBranches - completedBranches;
      long branchesAvailable = counterFinal - counter + 1 - completedBranches - failedBranches;
      if ( brachesRequired > branchesAvailable )
      {
         if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "completion condition can never be true" );
         throw StandardFaultException.create( "completionConditionFailure",
               new Object[] { forEachTempl.getName() }, null );
      }
      if ( TraceLog.isTracing )
         TraceLog.exit();
   }

}
