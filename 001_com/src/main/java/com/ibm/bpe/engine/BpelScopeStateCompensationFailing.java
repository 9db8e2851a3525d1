package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The scope state pattern class for the scope state
 * <code>STATE_COMPENSATION_FAILING</code>. This state is reached from state
 * <code>STATE_COMPENSATING</code> if an exception is thrown.
 */
final class BpelScopeStateCompensationFailing extends BpelScopeState {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2009.\n\n";

  /**
   * One awaited sub-process has finished terminating. Its counter is decremented and fault
   * handling may then continue.
   */
  protected void subProcessTerminated(ScopeInstanceB scope,
      EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) TraceLog.entry();

    Tom tom = engineNavigationContext.getTom();

    // The result is discarded; the call is kept only for its side effect of reading through the
    // tom.
    tom.getScopeInstanceB(scope.getSIID(), true);

    int awaitedSubProcesses = scope.getAwaitedSubProcesses();
    // A zero counter here would mean more completions arrived than were counted in the
    // compensating state.
    Assert.assertion(awaitedSubProcesses > 0, "awaitedSubProcesses > 0");
    scope.setAwaitedSubProcesses(--awaitedSubProcesses);

    // Check if the fault handling of this scope may be continued.
    // If it may be continued then continue it otherwise do nothing.
    checkScopeAndContinueFaultHandling(scope, engineNavigationContext);

    if (TraceLog.isTracing) TraceLog.exit();

  }

  /**
   * Faults from sub-scopes are only logged here. The scope already carries its own fault, so only
   * the awaited count matters.
   */
  protected void compensationHandlerCompleted(ScopeInstanceB scope, BpelException fault,
      EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) TraceLog.entry();

    if (fault != null) {
      // there is a fault that is thrown in the compensation handler of
      // the scope but the current scope is already failing in its
      // compensation. So do not throw this fault and only write a trace
      // message.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,   "Fault happend in sub-scope compensation handler but current scope is already failng in compensation.");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
      }

      // Records the fault for first failure data capture instead of propagating it.
      FFDCFilter.processException(fault, "com.ibm.bpe.engine.BpelScopeStateCompensationFailing.compensationHandlerCompleted()", "137", new Object[] { scope });
    }
    
    Tom tom = engineNavigationContext.getTom();

    tom.getScopeInstanceB(scope.getSIID(), true);

    int awaitedSubScopes = scope.getAwaitedScopes();
    Assert.assertion(awaitedSubScopes > 0, "awaitedSubScopes > 0");
    // Pre-decrement, so the stored value is the new count. Example: from 1 the stored value is 0.
    scope.setAwaitedScopes(--awaitedSubScopes);

    // Check if the fault handling of this scope may be continued.
    // If it may be continued then continue it otherwise do nothing.
    checkScopeAndContinueFaultHandling(scope, engineNavigationContext);

    if (TraceLog.isTracing) TraceLog.exit();

  }

  /**
   * A sub-process compensation finished while this scope is failing. Its fault is only logged, and
   * compensation continues, because failing still lets pending compensation run out.
   */
  protected void processCompensationCompleted(ScopeInstanceB scopeInstance,
      AIID compensationParentAIID, BpelException fault,
      EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) TraceLog.entry();

    Tom tom = engineNavigationContext.getTom();

    // Get the scope instance
    tom.getScopeInstanceB(scopeInstance.getSIID(), true);

    if (fault != null) {
      // a fault has been thrown in the compensation handling of a
      // sub-process but the current scope is already failing in its
      // compensation. So do not throw this fault and only write a trace
      // message.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,   "Fault happend in sub-process compensation handling but current scope is already failng in compensation.");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
      }
      
      FFDCFilter.processException(fault, "com.ibm.bpe.engine.BpelScopeStateCompensationFailing.processCompensationCompleted()", "146", new Object[] { scopeInstance });
    }

    // reset the appropriate ActActivity in the compensation context of this
    // scope
    tom.getCompParentActivityInstB(compensationParentAIID, true).setState(2);

    // Continue compensating, if there is another sub process or sub
    // scope that needs to be compensated
    
    if (tom.getProcessTemplateB(scopeInstance.getScopeTemplateB(tom).getPTID()).getSchemaVersion() < 700) {
      // Process templates with schema version < 7.00 compensate the
      // activity from scopeInstance
         
      if (!compensateSubProcess(scopeInstance, engineNavigationContext)) {
        // The sub process that needs compensation is completed
        // so check if the compensation of this scope could be continued,
        // e.g.
        // because the compensation was aborted after the first compensation of
        // a sub scope and the sub scope is still running its compensation.
        checkScopeAndContinueFaultHandling(scopeInstance, engineNavigationContext);
      } // else we simply continue running compensation
    } else {
      // Schema versions of 700 and above move on to the next sub-scope instead of a sub-process.
      if (!compensateNextSubScope(scopeInstance, null, engineNavigationContext)) {
        // The sub scope that needs compensation is completed so check if the 
        // compensation of this scope could be continued, e.g. because the 
        // compensation was aborted after the first compensation of
        // a sub scope and the sub scope is still running its compensation.
        checkScopeAndContinueFaultHandling(scopeInstance, engineNavigationContext);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit();

  }

  /**
   * Checks if the fault handling for this scope may be continued and continues it
   * if the fault handling may be continued.
   */
  protected void checkScopeAndContinueFaultHandling(ScopeInstanceB scope,
      EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) TraceLog.entry();

    // If there are no running sub scopes and no running sub processes left
    // then continue handling the fault.
    Tom tom = engineNavigationContext.getTom();
    // The fault continues only when both counters are zero. Otherwise the last completion to
    // arrive triggers it.
    if (scope.getAwaitedScopes() == 0 && scope.getAwaitedSubProcesses() == 0) {
      // get Fault from scope
      BpelException fault = (BpelException) scope.getBpelException();

      // unset the fault string of the scope
      scope.setBpelException(null);

      // set the scope to compensation failed.
      scope.setState(8);
      // State 8 is the same end state the compensating state uses when nothing had to be awaited.
      if (DebugIF.isDebugging) {
        engineNavigationContext.getDebugIF().sendScopeEvent(scope, null,
            37, engineNavigationContext);
      }
      BpelStateObserver.scopeCompensationFailed(scope, fault, tom, engineNavigationContext
          .getStateObserverContext());

      // continue faulting, either with parent or rethrow
      if (scope.getParentCompSIID() != null) {
        // Unlike the compensating state, the fault is sent to the parent compensation scope id.
        engineNavigationContext.addMessage(new BpelCompensationHandlerCompletedEngineMessage(scope
            .getPIID(), scope.getParentCompSIID(), scope.getCompensateAIID(), fault),
            -2);
      } else
        BpelProcessState.compensationCompleted(
            tom.getProcessInstanceB(scope.getPIID(), true), (BpelException) fault,
            engineNavigationContext);
    } else if (TraceLog.isTracing){
        // Counters are not zero yet, so this call does nothing.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Nothing to do for scope " + scope.traceString());
    }
    
    if (TraceLog.isTracing) TraceLog.exit();
  }

}
