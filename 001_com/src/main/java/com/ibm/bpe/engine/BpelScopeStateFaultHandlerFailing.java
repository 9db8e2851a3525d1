/*
 * Tracks a scope whose fault handler has already been started while nested scopes, sub-processes
 * or compensation work still have to report back. Each callback reloads or adjusts the scope's
 * awaitedScopes and awaitedSubProcesses counters, which all these methods share. It then calls
 * checkScopeAndContinueFaultHandling. That method finishes the scope only once both counters are
 * zero: it marks it failed, notifies the observer and ends its serializable part, then either ends
 * the process, tells the parent, or passes the fault on.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * In this state, the fault handler has already invoked but some sub-child scopes need to be terminated.
 * otherwise impossible to reach.
 */
final class BpelScopeStateFaultHandlerFailing extends BpelScopeState
  {

	public final static String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2004, 2009.\n\n";


  protected void scopeTerminated(ScopeInstanceB scope, EngineNavigationContext engineNavigationContext)
    {
        if (TraceLog.isTracing) TraceLog.entry();
        // Reloads the scope from the Tom with the second argument true, and uses the reloaded
        // instance in place of the parameter for the counter change and the check.
        scope = engineNavigationContext.getTom().getScopeInstanceB(scope.getSIID(),true);
        // A termination notice with no awaited scope would push the counter below zero, and the
        // zero test in the check could then never match. For example, with 2 awaited the counter
        // goes to 1 and nothing happens; with 1 it goes to 0 and the scope finishes if no
        // sub-process is awaited.
        Assert.precondition(scope.getAwaitedScopes()>0, "scope.getAwaitedScopes() > 0");

        int awaitedSubScopes = scope.getAwaitedScopes();
        scope.setAwaitedScopes(awaitedSubScopes - 1);

        checkScopeAndContinueFaultHandling( scope, engineNavigationContext);
        if (TraceLog.isTracing) TraceLog.exit();
    }


  protected void subProcessTerminated(ScopeInstanceB scope, EngineNavigationContext engineNavigationContext)
    {
        if (TraceLog.isTracing) TraceLog.entry();
        scope = engineNavigationContext.getTom().getScopeInstanceB(scope.getSIID(),true);
        Assert.precondition(scope.getAwaitedSubProcesses()>0, "scope.getAwaitedSubProcesses() > 0");
        // Same counting as for scopes, applied to the sub-process counter; the scope finishes only
        // when both counters reach zero.
        scope.setAwaitedSubProcesses(scope.getAwaitedSubProcesses()-1);
        checkScopeAndContinueFaultHandling( scope, engineNavigationContext);
        if (TraceLog.isTracing) TraceLog.exit();
    }

  protected void compensationHandlerCompleted(ScopeInstanceB scope, BpelException ex, EngineNavigationContext engineNavigationContext)
    {
    if (TraceLog.isTracing) TraceLog.entry();
        // A fault from a sub-scope's compensation handler is only traced and logged through FFDC.
        // It does not replace the stored fault or stop the countdown below.
        if (ex!=null)
        {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault happend in sub-scope compensation handler but current scope is already failng in compensation.");
          if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, ex );
          FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelScopeStateCompensationFailing.compensationHandlerCompleted()", "137", new Object[] { scope });
        }
        Tom tom = engineNavigationContext.getTom();
        tom.getScopeInstanceB(scope.getSIID(),true);
        int awaitedSubScopes = scope.getAwaitedScopes();
        // The completed handler is charged against awaitedScopes, so at least one must still be
        // outstanding.
        Assert.assertion(awaitedSubScopes>0,"awaitedSubScopes > 0");
        scope.setAwaitedScopes(awaitedSubScopes-1);

        checkScopeAndContinueFaultHandling( scope, engineNavigationContext);
        if (TraceLog.isTracing) TraceLog.exit();
      }

  protected void processCompensationCompleted(ScopeInstanceB scope, AIID compParentAIID, BpelException ex, EngineNavigationContext engineNavigationContext)
    {
        if (TraceLog.isTracing) TraceLog.entry();
        Tom tom = engineNavigationContext.getTom();
        // reset the compensation syntax to it's state.
        ActivityInstanceB ai = tom.getCompParentActivityInstB(compParentAIID, true );
        // The compensation parent activity is set back to state 2 before any further compensation
        // or fault handling continues.
        ai.setState(2);
        // fault handler execution problem => continue with FAILING state
        scope = tom.getScopeInstanceB(scope.getSIID(),true);
        ProcessTemplateB pt = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
        // Schema versions below 700 go through compensateSubProcess, and later ones through
        // compensateNextSubScope. A true result means more compensation was started, so the scope
        // waits for the next callback instead of checking its counters.
        if (pt.getSchemaVersion() < 700)
        {
          boolean started = BpelScopeState.compensateSubProcess(scope,engineNavigationContext);
          // if there was no compensateCOntainer ot the compensateScope spawned, then the next step would be to seacrh for fault handlers....
          if (!started)
            checkScopeAndContinueFaultHandling( scope, engineNavigationContext);
        }else
        {
          boolean started = BpelScopeState.compensateNextSubScope(scope, null, engineNavigationContext);
          if (!started)
            checkScopeAndContinueFaultHandling( scope, engineNavigationContext);
        }
        if (TraceLog.isTracing) TraceLog.exit();
      }





  protected void checkScopeAndContinueFaultHandling(ScopeInstanceB scope, EngineNavigationContext engineNavigationContext)
    {
    if (TraceLog.isTracing) TraceLog.entry();
        Tom tom = engineNavigationContext.getTom();
        // Any outstanding scope or sub-process leaves the scope unchanged, apart from a trace
        // entry. A later callback repeats this check.
        if (scope.getAwaitedScopes() == 0 && scope.getAwaitedSubProcesses()==0)
        {
          // The stored fault is read before the state is set to 5, and it is passed to the
          // observer.
          BpelException faultEx =(BpelException) scope.getBpelException();
          scope.setState(5);
          if (DebugIF.isDebugging) engineNavigationContext.getDebugIF().sendScopeEvent(scope,null,31,engineNavigationContext);
          // notify the observer
          BpelStateObserver.scopeFailed(scope, faultEx, tom, engineNavigationContext.getStateObserverContext());
          BpelScopeState.endSerializableScope(scope, engineNavigationContext);
          // The root test comes first, so the notifyParent flag only matters for nested scopes.
          // The parent message is queued with -1 for persistent process instances and -2
          // otherwise.
          if (scope.getParentSIID()==null)
          {
            // it is the root scope - terminate the process.
            BpelProcessState.endProcess(scope.getPIID(),5,(BpelException)scope.getBpelException(),engineNavigationContext);
          }else if( scope.getNotifyParent() )
          {
  	        // this handler has been invoked from scope notify parent - notify the parent now.
  	        engineNavigationContext.addMessage( new BpelScopeTerminatedEngineMessage( scope.getPIID(), scope.getParentSIID() ),
  	        									scope.getPIID().isPersistent() ? -1 : -2 );
  	      }else
        {
          // scope is not the root scope, continue fault handling by searching the correct fault handler within the calling scope.
          BpelScopeState.state(scope.getState()).rethrowFaultOrContinueOnFaultLink(scope, engineNavigationContext);
        }
        }else
        {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Nothing to do for scope " + scope.traceString());
        }
        if (TraceLog.isTracing) TraceLog.exit();
    }

}
