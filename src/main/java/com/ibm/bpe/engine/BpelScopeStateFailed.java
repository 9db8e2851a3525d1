/*
 * State object for a scope that has already failed, reacting to the two calls it overrides.
 * invokeFaultHandler does nothing except, when asked, queue a scope-terminated message for the
 * parent scope. rethrowFaultOrContinueOnFaultLink looks up a fault handler for the fault stored on
 * the scope. If that handler names a fault link source, navigation continues from the scope's end
 * activity along the fault link. Otherwise the stored fault is passed up to the parent scope in an
 * invoke-fault-handler message. Both methods queue messages at priority -1 for persistent process
 * instances and -2 for others.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * State class for ScopeInstanceB.STATE_FAILED.
 */
final class BpelScopeStateFailed
  extends BpelScopeState
{

  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

  /**
   * See BpelScopeState.invokeFaultHandler for documentation.
   */
  protected void invokeFaultHandler(
    ScopeInstanceB scope,
    BpelException fault,
    boolean notifyParent,
    boolean isTerminationFromForEach,
    EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // The scope has already failed, so the only work left is telling the parent. When notifyParent
    // is false the method only traces.
    if (notifyParent)
    {
      // inform the parent scope about the termination
      Assert.assertion(
        scope.getParentSIID() != null,
        "scope.getParentSIID() != null");

      BpelEngineMessage message =
        new BpelScopeTerminatedEngineMessage(
          scope.getPIID(),
          scope.getParentSIID());

      // Persistent instances get priority -1 and non-persistent ones -2. The same choice is made
      // at the end of rethrowFaultOrContinueOnFaultLink.
      engine.addMessage(
        message,
        (scope.getPIID().isPersistent()
          ? -1
          : -2));
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

  }

  /**
   * See BpelScopeState.rethrowFaultOrContinueOnFaultLink() for documentation.
   */
  protected void rethrowFaultOrContinueOnFaultLink(ScopeInstanceB scope, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(
    		scope.getState() == ScopeInstanceB.STATE_FAILED,
      "scope.getState()==ScopeInstanceB.STATE_FAILED");

    Tom tom = engine.getTom();
    
    // The stored fault decides the path. A handler with a fault link source takes the first
    // branch; a null handler, or one without a link, rethrows to the parent.
    FaultHandlerTemplateB faultHandler = findFaultHandler(scope, true, null,
        (BpelException) scope.getBpelException(), engine);
    
    if ((faultHandler != null)
      && (faultHandler.getFaultLinkSourceATID() != null)) {
        
        // The fault will be handled by a fault link which was set by our inner scope (the ending activity is transformed in a soft failure)
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault is handled by a fault link.");
		
		ScopeTemplateB scopeTemplate = scope.getScopeTemplateB(tom);
		ActivityTemplateB scopeBeginActTempl = scopeTemplate.getScopeBeginActivityTemplateB(tom);
		ActivityTemplateB scopeEndActTempl = scopeBeginActTempl.getCorrespondingEndActivityTemplateB(tom);
		
		// A fault link may only start at this scope's own end activity, so the handler's source
		// must match that template.
		Assert.assertion(scopeEndActTempl.getATID().equals(faultHandler
				.getFaultLinkSourceATID()),
				"scopeEndActTempl.getATID().equals(faultHandler.getFaultLinkSourceATID())");
        ActivityInstanceB scopeEndActivity = tom.getActivityInstanceB(
          scope.getPIID(),
          scopeEndActTempl.getATID(),
          scope.getEHIID(),
          scope.getEnclosingFEIID(),
          true);

        // create the END activity if it does not exist yet
        if (scopeEndActivity == null) {
						
			// The end activity may not exist yet for this event handler and forEach context. In
			// that case it is created with the process's persistence flag.
			scopeEndActivity = BpelActivityState.createActivityInstance(scope
							.getPIID(), scopeEndActTempl,
							scope.getEHIID(), scope.getEnclosingFEIID(), scope
									.getPIID().isPersistent(), engine);
		}

        if (DebugIF.isDebugging)
          engine.getDebugIF().sendActivityEvent(
          		scopeEndActivity ,10, engine);
        // The state is set to 6 first because the next step picks the state object from the
        // activity's current state. Reversing the order would dispatch to the old state.
        BpelActivityState.setActivityState(scopeEndActivity, 6, engine);
        if (DebugIF.isDebugging)
          engine.getDebugIF().sendActivityEvent(
					        		scopeEndActivity ,16, engine);
        BpelActivityState.state(scopeEndActivity.getState()).
        				  continueNavigationOnFaultLink(scopeEndActivity, (BpelException)scope.getBpelException(), faultHandler, engine);
	} else {        
	    // scope has to be fail immediately        
		ScopeInstanceB parentScope = tom.getScopeInstanceB(
		  scope.getParentSIID(),
		  false);
        
		// The parent is read without a lock (false) only to put its current state into the
		// message.
		BpelInvokeFaultHandlerEngineMessage2 msg = new BpelInvokeFaultHandlerEngineMessage2(
          scope.getPIID(),
          scope.getParentSIID(),
          (BpelException)scope.getBpelException(),
          parentScope.getState(),
          false);
        ScopeTemplateB scopeTemplate = scope.getScopeTemplateB(tom);
        ActivityTemplateB scopeBeginActTempl = scopeTemplate.getScopeBeginActivityTemplateB(tom);
        ActivityInstanceB scopeBeginActivity =
          tom.getActivityInstanceB(
            scope.getPIID(),
            scopeBeginActTempl.getATID(),
            scope.getEHIID(),
            scope.getEnclosingFEIID(),
            true);
        // The begin activity's AIID is recorded as the fault source only if that instance is
        // found. Otherwise the message is sent without it.
        if (scopeBeginActivity != null)
        {
          msg.setSourceAIID(scopeBeginActivity.getAIID());
        }
		engine.addMessage(
					msg,
					(scope.getPIID().isPersistent() ? -1
									: -2));

	}
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

}
