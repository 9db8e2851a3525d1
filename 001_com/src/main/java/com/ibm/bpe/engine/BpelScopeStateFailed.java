package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The scope state pattern class for the scope state <code>STATE_FAILED</code>.
 */
final class BpelScopeStateFailed extends BpelScopeState {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2003, 2009.\n\n";

  /**
   * The scope has already failed, so the fault is not handled again. If
   * requested, the parent scope is notified that this scope has terminated.
   */
  protected void invokeFaultHandler(ScopeInstanceB scope, BpelException fault, boolean fm,
      boolean sfa, EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) TraceLog.entry();

    // The fault is ignored. The only work is the optional termination notice to the parent, which
    // therefore must exist.
    if (fm) {
      Assert.assertion(scope.getParentSIID() != null, "scope.getParentSIID() != null");

      // Send STATE_SCOPE_TERMINATED to the parent scope
      engineNavigationContext.addMessage(new BpelScopeTerminatedEngineMessage(scope.getPIID(),
          scope.getParentSIID()), (scope.getPIID().isPersistent() ? -1
          : -2)); // STATE_SCOPE_TERMINATED message for the parent scope
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Called only in state 5. It either continues on a fault link leaving the scope's end activity,
   * or passes the stored fault to the parent scope.
   */
  protected void rethrowFaultOrContinueOnFaultLink(ScopeInstanceB scope,
      EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) TraceLog.entry();

    Assert.assertion(scope.getState() == 5,
        "scope.getState()==ScopeInstanceB.STATE_FAILED");

    Tom tom = engineNavigationContext.getTom();

    // Find a fault handler that matches the fault name. Only exact matches
    // are allowed.
    FaultHandlerTemplateB faultHandlerTemplate = findFaultHandler(scope, true, /*
                                                                                 * exact
                                                                                 * match
                                                                                 * required
                                                                                 */
    null, (BpelException) scope.getBpelException(), engineNavigationContext);

    // if we have a fault link to handle the error then continue on this link
    // and start with this fault link
    if (faultHandlerTemplate != null && faultHandlerTemplate.getFaultLinkSourceATID() != null) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault is handled by a fault link.");
      // we have a fault link, so set the state of the scope end activity
      ActivityTemplateB scopeEndActTempl = scope.getScopeTemplateB(tom)
          .getScopeBeginActivityTemplateB(tom).getCorrespondingEndActivityTemplateB(tom);
      // A fault link must start at this scope's own end activity.
      Assert.assertion(scopeEndActTempl.getATID().equals(faultHandlerTemplate
          .getFaultLinkSourceATID()),
          "scopeEndActTempl.getATID().equals(faultHandler.getFaultLinkSourceATID())");

      // get the scope.end activity in its active state
      ActivityInstanceB scopeEndAct = tom.getActivityInstanceB(scope.getPIID(), scopeEndActTempl
          .getATID(), scope.getEHIID(), scope.getEnclosingFEIID(), true);
      // The end activity may never have been reached, so it is created on demand before its state
      // is set.
      if (scopeEndAct == null) // Does not exist, so create
        scopeEndAct = BpelActivityState.createActivityInstance(scope.getPIID(), scopeEndActTempl,
            scope.getEHIID(), scope.getEnclosingFEIID(), scope.getPIID().isPersistent(),
            engineNavigationContext);

      if (DebugIF.isDebugging)
        engineNavigationContext.getDebugIF().sendActivityEvent(scopeEndAct,
            10, engineNavigationContext);
      // The end activity is given state 6 before navigation continues on the fault link.
      BpelActivityState.setActivityState(scopeEndAct, 6,
          engineNavigationContext);
      if (DebugIF.isDebugging)
        engineNavigationContext.getDebugIF().sendActivityEvent(scopeEndAct,
            16, engineNavigationContext);

      BpelActivityState.state(scopeEndAct.getState()).continueNavigationOnFaultLink(scopeEndAct,
          (BpelException) scope.getBpelException(), faultHandlerTemplate, engineNavigationContext);

    } else { // The path of the fault context (of the failed scope) will be
      // moved up to the parent scope. The parent scope will
      // search for a fault handler

      // The parentScope should be in failing state so send the fault to this
      // scope.
      ScopeInstanceB parentScope = tom.getScopeInstanceB(scope.getParentSIID(), false);

      // The parent's current state is captured in the message when it is created.
      BpelInvokeFaultHandlerEngineMessage2 message = new BpelInvokeFaultHandlerEngineMessage2(scope
          .getPIID(), scope.getParentSIID(), (BpelException) scope.getBpelException(),
          parentScope.getState(), false);

      ActivityTemplateB scopeBeginActivityTerm = scope.getScopeTemplateB(tom)
          .getScopeBeginActivityTemplateB(tom);

      ActivityInstanceB failedScopeB = tom.getActivityInstanceB(scope.getPIID(),
          scopeBeginActivityTerm.getATID(), scope.getEHIID(), scope.getEnclosingFEIID(), true);
      // The source activity is set only when the scope-begin activity instance exists; otherwise
      // the message has none.
      if (failedScopeB != null)
        message.setSourceAIID(failedScopeB.getAIID());

      engineNavigationContext.addMessage(message, (scope.getPIID().isPersistent() ? -1
          : -2));
    }

    if (TraceLog.isTracing) TraceLog.exit();

  }

}
