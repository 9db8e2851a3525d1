package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

/**
 * Scope Activity is in "running" state.
 * When the state is left using a finishScope command while event handlers
 * are still running, the eventhandlers are deinitialized and the scope
 * moves to state FINISHING.
 */
final class BpelScopeStateRunning 
   extends BpelScopeState 
{

   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";
         
    /**
     * Overrides of {@link BpelScopeState#finishScopeInstance} finish the
     * scope directly if no EventHandlers are running, otherwise the
     * EventHandlers are deinitialized and the scope goes to state FINISHING.
     */
   protected void finishScopeInstance(ScopeInstanceB scope,
      EngineNavigationContext ctx) 
   {
      if (TraceLog.isTracing)
         TraceLog.entry(scope.traceString());

      Assert.precondition(
         scope.getState() == ScopeInstanceB.STATE_RUNNING, 
         "scope.getState() == ScopeInstanceB.STATE_RUNNING");

      // With no event handler running, the scope finishes at once. Otherwise it waits in FINISHING
      // until the handlers have terminated.
      if (scope.getRunningEventHandlers() == 0) {
         finishScopeInstanceImpl(scope, ctx);
      }
      else {
         // Event handlers are still running: deinitialize them and wait
         // in state FINISHING.
         BpelEventHandlerImpl.deInitialize(scope, ctx);
         scope.setState(ScopeInstanceB.STATE_FINISHING);
      }
      
      if (TraceLog.isTracing)
         TraceLog.exit();
   }
   

   /**
    * Overrides of {@link BpelScopeState#invokeFaultHandler} initiates
    * FaultHandling for the scope.
    * @see com.ibm.bpe.engine.BpelScopeState#invokeFaultHandler
    */
   protected void invokeFaultHandler(ScopeInstanceB scope, BpelException fault, boolean goingDown, boolean terminate,
      EngineNavigationContext ctx)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(scope.traceString());

      invokeFaultHandlerImpl(scope, fault, goingDown, terminate, ctx);
      
      if (TraceLog.isTracing)
         TraceLog.exit();
   }

}
