package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This class defines the possible actions on scope instances in state
 * FAULT_HANDLER_FAILING.
 * 
 */
final class BpelScopeStateFaultHandlerFailing extends BpelScopeState {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2004, 2010." + "\n\n";

  /**
   * Method invoked when an enclosed scope has terminated.
   * 
   * @param scope
   *          an instance of the scope that terminated all its work
   * @param engine
   *          context of BPEL navigation engine
   */
  protected void scopeTerminated(ScopeInstanceB scope, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    // lock the scope instance for termination
    scope = tom.getScopeInstanceB(scope.getSIID(), true);
    // Each scope-terminated event must match an awaited child, so the counter must not go below
    // zero.
    Assert.precondition(scope.getAwaitedScopes() > 0, "scope.getAwaitedScopes() > 0");
    int awaitedScopes = scope.getAwaitedScopes();
    scope.setAwaitedScopes(--awaitedScopes);
    checkScopeAndContinueFaultHandling(scope, engine);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * This method is invoked when a sub-process can be finished entirely.
   * 
   * @param scope
   *          instance of the scope in which a nested process exists
   * @param engine
   *          context of BPEL navigation engine
   */
  protected void subProcessTerminated(ScopeInstanceB scope, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    // lock the scope instance for termination
    scope = tom.getScopeInstanceB(scope.getSIID(), true);
    Assert.precondition(scope.getAwaitedSubProcesses() > 0, "scope.getAwaitedSubProcesses() > 0");
    int awaitedSubProcesses = scope.getAwaitedSubProcesses() - 1;
    scope.setAwaitedSubProcesses(awaitedSubProcesses);
    checkScopeAndContinueFaultHandling(scope, engine);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Method invoked when the compensation handler of a sub-scope has completed.
   * A fault from the compensation handler is only reported, the awaited
   * sub-scope counter is decreased.
   * 
   * @param scope
   *          the caller scope
   * @param fault
   *          a fault raised by the compensation handler, if any
   * @param engine
   *          context of BPEL navigation engine
   * 
   */
  protected void compensationHandlerCompleted(ScopeInstanceB scope, BpelException fault,
      EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    if (fault != null) {
      if (TraceLog.isTracing) {
        TraceLog
            .trace(
                TraceLogger.TYPE_DEBUG,
                "Fault happend in sub-scope compensation handler but current scope is already failng in compensation.");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
      }
      // While the fault handler is already failing, a compensation fault is only logged and does
      // not change the scope's outcome.
      FFDCFilter
          .processException(
              fault,
              "com.ibm.bpe.engine.BpelScopeStateCompensationFailing.compensationHandlerCompleted()",
              "137", new Object[] { scope });
    }
    // This takes the write lock on the scope; the returned instance is not used, and the counter
    // below is read from the passed-in scope.
    engine.getTom().getScopeInstanceB(scope.getSIID(), true);
    int awaitedSubScopes = scope.getAwaitedScopes();
    Assert.assertion(awaitedSubScopes > 0, "awaitedSubScopes > 0");
    scope.setAwaitedScopes(awaitedSubScopes - 1);
    checkScopeAndContinueFaultHandling(scope, engine);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    // Regardless if this scope can be finished now or not it never
    // initiates the compensation of child scopes here
  }

  /**
   * During the backward recovery of the process instance a nested process
   * compensation handler has completed.
   * 
   * @param scope
   *          the affected scope instance
   * @param cpaiid
   *          the AIID of the completed compensation handler
   * @param fault
   *          an eventually appeared fault
   * @param engine
   *          context of BPEL navigation engine
   */
  protected void processCompensationCompleted(ScopeInstanceB scope, AIID cpaiid,
      BpelException fault, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    CompParentActivityInstB compParentAct = tom.getCompParentActivityInstB(cpaiid, true);
    compParentAct.setState(2);
    // lock the scope instance for termination
    scope = tom.getScopeInstanceB(scope.getSIID(), true);
    ProcessTemplateB procTempl = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
    if (procTempl.getSchemaVersion() < 700) {
      boolean moreSubProcessesToCompensate = compensateSubProcess(scope, engine);
      // if all sub-processes have been compensated go on with finishing the fault handling
      if (!moreSubProcessesToCompensate) {
        checkScopeAndContinueFaultHandling(scope, engine);
      }
    }
    else {
      boolean pendingCompensationWork = compensateNextSubScope(scope, null, engine);
      if (!pendingCompensationWork) {
        checkScopeAndContinueFaultHandling(scope, engine);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * This method decides if the fault handling regarding the identified scope
   * can be finished, i.e. if no more sub-scopes and sub-processes are awaited.
   * 
   * @param scope
   *          scope for which the decision is taken about if the scope fault
   *          handling can finished
   * @param engine
   *          context of BPEL navigation engine
   */
  protected void checkScopeAndContinueFaultHandling(ScopeInstanceB scope,
      EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    // The scope finishes only when no child scope or sub-process is still awaited; any earlier
    // call only traces.
    if (scope.getAwaitedScopes() == 0 && scope.getAwaitedSubProcesses() == 0) {
      BpelException fault = (BpelException) scope.getBpelException();
      // State 5 is the failed end state, also used when the whole process ends FAILED below.
      scope.setState(ScopeInstanceB.STATE_FAILED);
      if (DebugIF.isDebugging) {
        // scope failed with exception
        engine.getDebugIF().sendScopeEvent(scope, null, 31, engine);
      }
      // notify the state observers that the scope has failed
      BpelStateObserver.scopeFailed(scope, fault, tom, engine.getStateObserverContext());
      endSerializableScope(scope, engine);
      if (scope.getParentSIID() == null) {
        // this is the end of the top-level scope and
        // the disposition result of the process
        // instance becomes FAILED
        BpelProcessState.getInstance().endProcess(scope.getPIID(),
            5, (BpelException) scope.getBpelException(), engine);
      }
      else {
        // A scope ended by forcedTermination reports to its parent instead of rethrowing, because
        // the parent is waiting on this signal.
        if (scope.getNotifyParent()) {
          // the scope was terminated by a forcedTermination fault
          // and must notify its parent about the completion

          BpelEngineMessage msg = new BpelScopeTerminatedEngineMessage(scope.getPIID(), scope
              .getParentSIID());
          engine.addMessage(msg, scope.getPIID().isPersistent() ? -1 : -2);
        }
        else {
          state(scope.getState()).rethrowFaultOrContinueOnFaultLink(scope, engine);
        }
      }
    }
    else if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Nothing to do for scope "
          + scope.traceString());
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
