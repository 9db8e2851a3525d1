/*
 * Handles a scope instance in the Stopped state. Restarting it follows the same steps as the Ready
 * state, but the observers are told the scope was force-retried, not started. Finishing it is
 * allowed only once no event handler is still running, and then the shared finish logic of the
 * base class runs. Faults go either to stopOrFail on the scope activity or onto the context's
 * exception list, depending on whether fault handlers are to be executed.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Class representing 'Stopped' state of BPEL Scope Instances
 */
class BpelScopeStateStopped 
   extends BpelScopeState 
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

   protected void startScopeInstance(
      ScopeInstanceB scope, 
      ActivityInstanceB scopeActivity, 
      EngineNavigationContext ctx) 
   {
      Tom tom = ctx.getTom();
      try {
         // Variable instances are created again before anything else. A failure here returns early
         // and leaves the scope in the Stopped state.
         ProcessInstanceB piB = tom.getProcessInstanceB(scope.getPIID(), false);    
         BpelVariableHandler.createVariableInstancesForScope(
            scope,
            piB,
            ctx);
      }
      catch( StandardFaultException e) {
         // EXCEPTION EXIT
         if (TraceLog.isTracing) {
            TraceLog.trace(
                  TraceLogger.TYPE_DEBUG, "A failure occurred while initializing the scope variables:");
         }
         if (TraceLog.isTracing) {
            TraceLog.trace(
                  TraceLogger.TYPE_DEBUG, e);
         }
         if (ctx.getExecuteFaultHandler()) {
            BpelActivityState.stopOrFail(scopeActivity, e, 3, ctx);
         }
         else {
            ctx.addException(e);
         }
         return;
      }

      // The scope becomes RUNNING before event handler initialization, so a later fault leaves it
      // RUNNING.
      scope.setState(ScopeInstanceB.STATE_RUNNING);
      
      // Get resolved description for scope activity.
      String description = 
         BpelActivityKind.resolveDescription(scopeActivity, null, null, ctx);
      
      // Initialise the Scope
      try {
         BpelEventHandlerImpl.initialize(scope, ctx);
         
         //After initialising, notify any observers
         BpelStateObserverContextImpl observerContext = new BpelStateObserverContextImpl(ctx);
         observerContext.setDescription(description);
         // scopeForceRetried is sent only after the event handlers were initialized without an
         // exception.
         BpelStateObserver.scopeForceRetried(
            scope, 
            ctx.getTom(), 
            observerContext);
         
      }
      catch (BpelException be) {
         
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught fault when enabling eventhandler ");
         
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, be);

         // As in the Ready state, only a runtime fault is wrapped as a timeout expression
         // evaluation failure; other BpelExceptions are passed on unchanged.
         if (ctx.getExecuteFaultHandler()) {
            BpelActivityState.stopOrFail(scopeActivity, (be instanceof RuntimeFaultException) ?
               new EngineTimeoutExpressionEvaluationFailedException(new Object[] {
                  scopeActivity.getActivityTemplate(tom).getName()}, be) : be, 3, ctx);
         }
         else {
            ctx.addException(be);
         }
      }
   }
   
   /**
    * Unlike the Running state, this method never deinitializes event handlers or moves the scope
    * to FINISHING. A caller must make sure the running event handler count is already zero.
    */
   protected void finishScopeInstance(ScopeInstanceB scope,
      EngineNavigationContext ctx) 
   {
      if (TraceLog.isTracing)
         TraceLog.entry(scope.traceString());

      Assert.precondition(
         scope.getState() == ScopeInstanceB.STATE_STOPPED, 
         "scope.getState() == ScopeInstanceB.STATE_STOPPED");

      //finish scope only after all running event handlers have terminated
      Assert.precondition(
         scope.getRunningEventHandlers() == 0, 
         "scope.getRunningEventHandlers() == 0");
      
      // The shared base class logic performs the finish once both preconditions have passed.
      finishScopeInstanceImpl(scope, ctx);
      
      if (TraceLog.isTracing)
         TraceLog.exit();
      
   }
   
}
