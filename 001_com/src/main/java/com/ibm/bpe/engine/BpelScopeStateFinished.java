package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ResetTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.recovery.RecoveryHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * Finished state of a scope instance. A Scope in this state waits for
 * compensation.
 */
final class BpelScopeStateFinished
   extends BpelScopeState 
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

   /**
    * If the scope is going down, a message reporting its termination is
    * sent to the parent scope; otherwise nothing is done.
    * @see #invokeFaultHandler
    */
   protected void invokeFaultHandler(ScopeInstanceB scope, 
                                     BpelException e,
                                     boolean goingDown,
                                     boolean terminate,
                                     EngineNavigationContext ctx)                                               
   {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      // The scope is going down ////////////////////////////////////////////
      if (goingDown) {
         
         Assert.assertion(
            scope.getParentSIID() != null, 
            "scope.getParentSIID() != null");

         // The scope must have a parent here, since the termination report is addressed to the
         // parent scope. The second argument is -1 for a persistent process instance and -2
         // otherwise.
         ctx.addMessage(new BpelScopeTerminatedEngineMessage(scope.getPIID(),
                                                             scope.getParentSIID()),
            scope.getPIID().isPersistent()
            ? -1
            : -2); 
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * This method: 
    *   - changes the state to COMPENSATING
    *   - removes the activity instances of the scope
    *   - compensates attached subprocesses, the sub scopes (if there is no
    *     explicit CompensationHandler) or activates the CompensationHandler
    * 
    * @see #activateCompensationHandler
    */
   protected void activateCompensationHandler(
      ScopeInstanceB scope,
      AIID aiid,
      EngineNavigationContext ctx)
   {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      Tom tom = ctx.getTom();
      // store to the scope that this CompensationHandler is starting
      if ( aiid != null ){
    	  // Kept only when given, so a null aiid leaves any compensate AIID already stored in
    	  // place; that value is later passed on to the parent scope.
    	  scope.setCompensateAIID(aiid);
      }

      // The state is set and observers are notified before any cleanup, so the scope already
      // counts as compensating even if deleting its activity instances fails.
      scope.setState(4);
      BpelStateObserver.scopeCompensating(
         scope, tom, ctx.getStateObserverContext());

      // Delete the activity instances related to this scope.
      try {
         deleteCompensationHandlerActivityInstances(scope, ctx);
      }
      catch(RuntimeFaultException rfe) {         
         // A failed cleanup is passed to the fault handler of the current state as not going down,
         // and compensation stops at this point.
         ctx.addMessage(new BpelInvokeFaultHandlerEngineMessage2(scope.getPIID(),
                                                                 scope.getSIID(),
                                                                 rfe,
                                                                 scope.getState(),
                                                                 false),  // NOT goingDown
            -1);
         return;
      }    

      boolean subProcessCompensated = false;
      
      ProcessTemplateB procTempl = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
      
      // Attached subprocesses are compensated only for process templates with a schema version
      // below 700, and only for persistent process instances; in every other case the flag stays
      // false.
      if(procTempl.getSchemaVersion() < 700){
      // Compensate attached SubProcesses.
      subProcessCompensated = scope.getPIID().isPersistent()
                              ? compensateSubProcess(scope, ctx)
                              : false;
      }                            
      if (!subProcessCompensated) 
      {
         ATID compensatePointAtid = scope.getScopeTemplateB(tom).getCompHandlerATID();
         // With no explicit handler, the subscopes are compensated implicitly.
         if (compensatePointAtid == null)
         {
            // If there is no explicit CompensationHandler, implicit
            // compensation of the subscopes is needed.
            boolean bambition;
            try {
               bambition = compensateAllSubScopes(scope, null, ctx);
            }
            catch(StandardFaultException e) {
               FFDCFilter.processException(
                  e, 
                  "com.ibm.bpe.engine.BpelScopeStateFinished.activateCompensationHandler",
                  "115",
                  new Object [] { scope, aiid });

               // The state is looked up again, since setState(4) above changed it. The fault
               // therefore goes to the handler of the new state, not to this one.
               BpelScopeState state = BpelScopeState.state(scope.getState()); 
               state.invokeFaultHandler(scope, e, false, false, ctx);
               if (TraceLog.isTracing)
                  TraceLog.exit(e.toString());
               return;
            }
            // False means no subscope needs compensating, so the scope is marked compensated right
            // away and the completion is reported at once.
            if (!bambition) 
            {
               // If there is no ambition regarding the compensation,
               // there is no real work to do.

               // mark the compensation to be done
               scope.setState(7);
               BpelStateObserver.scopeCompensated(
                  scope, tom, ctx.getStateObserverContext());

               // If there is a parent scope, it is told that the
               // compensation has completed
               if (scope.getParentScopeInstanceB(tom, true) != null) {
                  ctx.addMessage(
                        new BpelCompensationHandlerCompletedEngineMessage
                              (scope.getPIID(),
                               scope.getParentCompSIID(),
                               scope.getCompensateAIID(), null),                      
                        -2);
               }
               // Otherwise the process is told that the compensation
               // has completed
               else {
                  BpelProcessState.compensationCompleted(
                     tom.getProcessInstanceB(scope.getPIID(), true),
                     null, // no CHeapEntry here 
                     ctx);
               }
            }
         }
         // The CompensationHandler is a real Activity
         else 
         {
            if (DebugIF.isDebugging) {
               ctx.getDebugIF().sendScopeEvent(
                  scope, 
                  compensatePointAtid, 31,
                  ctx);
            }
            
            // An explicit handler is activated as an ordinary activity inside the same event
            // handler and forEach context as the scope.
            BpelActivateActivityEngineMessage3 m = 
               new BpelActivateActivityEngineMessage3
                     (scope.getPIID(),
                      scope.getEHIID(),
                      scope.getEnclosingFEIID(),
                      scope.getSIID(),
                      compensatePointAtid);
            ctx.addMessage(m, -2);

         }
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }
   
   /**
    * Deletes the activity instances related to this scope, together with
    * their recovery data.
    *  
    * Throws RuntimeFaultException (e.g. runtime exceptions). 
    * @param scopeInst the scope instance
    * @param ctx engine navigation context
    */
   protected void deleteCompensationHandlerActivityInstances(
      ScopeInstanceB scopeInst, EngineNavigationContext ctx)
         throws RuntimeFaultException
   {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      // Reset templates are looked up by the scope begin activity. Their loop body ATIDs name the
      // activity instances that get deleted.
      Assert.precondition(scopeInst != null && ctx != null, "scope != null && engine != null");

      Tom tom = ctx.getTom();
   
      ScopeTemplateB scopeTempl = scopeInst.getScopeTemplateB(tom);
      Assert.assertion(scopeTempl != null, "scopeTempl != null");
      
      ActivityTemplateB scopeBeginAct = scopeTempl.getScopeBeginActivityTemplateB(tom);
      Assert.assertion(scopeBeginAct != null, "scopeBeginAct != null");
      
      List resets = null;
      
      ProcessTemplateB procTempl = tom.getProcessTemplateB(scopeBeginAct.getPTID());
      // Templates with a schema version below 602 keep reset templates keyed by ATID and PTID.
      // Newer templates look them up by loop entry ATID with kind 2.
      if(procTempl.getSchemaVersion() < 602)
      {
    	  resets = tom.getResetTemplatesB
        (scopeBeginAct.getATID(), scopeBeginAct.getPTID());      
      }
      else
      {
    	 resets = tom.getResetTemplatesBForLoopEntryATID(scopeBeginAct.getATID(),
				2);
      }
      
           
      ActivityInstanceB ai = null;
      ResetTemplateB rt = null;
      for (int i=0, size=resets.size(); i<size; i++) {
   
         rt = (ResetTemplateB)resets.get(i); 

         ai = tom.getActivityInstanceB(
                    scopeInst.getPIID(), 
                    rt.getLoopBodyATID(), 
                    scopeInst.getEHIID(), 
                    scopeInst.getEnclosingFEIID(), 
                    true);
         
         // Activity instances that no longer exist are skipped, so running this again is harmless.
         if (ai == null)
            continue;

         // Recovery data is removed before the database row. Database errors pass through
         // unchanged, and every other failure is wrapped in a RuntimeFaultException.
         if (scopeInst.getPIID().isPersistent() &&
             !ctx.getIsRecoveryHandlerDisabled() )
         {
            try {
               // Remove recovery data
               RecoveryHandler.remove(
                  ai.getATID(),
                  ai.getPIID(),
                  ai.getEHIID(),
                  ai.getEnclosingFEIID(),
                  ctx);
            } 
            catch (TomSQLException e)
            {
               throw e;
            }
            catch(Exception e) {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
               FFDCFilter.processException(
                  e, 
                  "com.ibm.bpe.engine.BpelScopeStateFinished.deleteCompensationHandlerActivityInstances",
                  "204",
                  new Object [] { scopeInst, ai });
               throw new RuntimeFaultException("Api.UnexpectedFailure", new Object[0], null, e);
            }
         }         
         // ...then, remove db content
         tom.deleteActivityInstanceB(ai);
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

}
