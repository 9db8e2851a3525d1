/*
 * Starts a scope instance that is in the Ready state. It first creates the scope's variable
 * instances, then marks the scope RUNNING, initializes its event handlers and tells the state
 * observers that the scope started. A failure at any step goes one of two ways: to
 * BpelActivityState.stopOrFail on the scope activity when the context asks for fault handlers to
 * run, or onto the context's exception list for the caller.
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
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Class representing 'Ready' state of BPEL scope instances.
 */
class BpelScopeStateReady 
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
      
      // We have to initialize the variables now.
      try {
         // The process instance is read only to hand it to variable creation; the scope itself is
         // not modified before the variables exist.
         ProcessInstanceB piB = tom.getProcessInstanceB(scope.getPIID(), false);    
         BpelVariableHandler.createVariableInstancesForScope(
            scope,
            piB,
            ctx);
      }
      catch(StandardFaultException e) {
         // EXCEPTION EXIT
         if (TraceLog.isTracing) {
            TraceLog.trace(
                  TraceLogger.TYPE_DEBUG, "A failure occurred while initializing the scope variables:");
         }
         if (TraceLog.isTracing) {
            TraceLog.trace(
                  TraceLogger.TYPE_DEBUG, e);
         }
         // If variable creation fails, the method returns here, so the scope keeps its Ready state
         // and no event handler is initialized.
         if (ctx.getExecuteFaultHandler()) {
            BpelActivityState.stopOrFail(scopeActivity, e, 3, ctx);
         }
         else {
            ctx.addException(e);
         }
         return;
      }
      
      // The scope is set to RUNNING before event handler initialization. A failure in that later
      // step therefore leaves the scope RUNNING while the scope activity is stopped or failed.
      scope.setState(ScopeInstanceB.STATE_RUNNING);

      // Get resolved description for scope activity.
      String description = 
         BpelActivityKind.resolveDescription(scopeActivity, null, null, ctx);
      
      // Initialise the Scope
      try {
         // If initialize throws, the observers are never sent scopeStarted, because the
         // notification follows it in the same try block.
         BpelEventHandlerImpl.initialize(scope, ctx);
         
         //After initialising, notify any observers
         BpelStateObserverContextImpl observerContext = new BpelStateObserverContextImpl(ctx);
         observerContext.setDescription(description);
         BpelStateObserver.scopeStarted(
            scope, 
            ctx.getTom(), 
            observerContext);         
      }
      catch (RuntimeFaultException rfe) {
         
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught fault when enabling eventhandler ");
         
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, rfe);
                            
         // A runtime fault from event handler setup is wrapped in a timeout expression evaluation
         // failure that carries the scope activity's template name. This catch must stay before
         // the BpelException catch, since RuntimeFaultException is the narrower type.
         if (ctx.getExecuteFaultHandler()) {                  
            BpelActivityState.stopOrFail(scopeActivity, 
               new EngineTimeoutExpressionEvaluationFailedException(new Object[] {
                  scopeActivity.getActivityTemplate(tom).getName()}, rfe), 3, ctx);
         }
         else {
            ctx.addException(rfe);
         }
         
      }
      catch (BpelException be) {
         
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught fault when enabling eventhandler ");
         
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, be);

         // Any other BpelException reaches stopOrFail or the context unchanged.
         if (ctx.getExecuteFaultHandler()) {                  
            BpelActivityState.stopOrFail(scopeActivity, be, 3, ctx);
         }
         else {
            ctx.addException(be);
         }
         
      }
   }
}
