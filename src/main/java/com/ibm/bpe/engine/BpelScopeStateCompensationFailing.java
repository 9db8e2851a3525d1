package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * State class for ScopeInstanceB.STATE_COMPENSATION_FAILING.
 */
final class BpelScopeStateCompensationFailing
  extends BpelScopeState
{

  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

  /**
   * See BpelScopeState.subProcessTerminated for documentation.
   */
  protected void subProcessTerminated(ScopeInstanceB scope, EngineNavigationContext engine) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = engine.getTom();
    // lock the scope instance
    tom.getScopeInstanceB(scope.getSIID(), true);

    int awaitedSubProcesses = scope.getAwaitedSubProcesses();

    // Each terminated sub-process was counted in invokeFaultHandler, so a notice with no pending
    // count breaks that pairing.
    Assert.assertion(awaitedSubProcesses > 0, "awaitedSubProcesses > 0");

    scope.setAwaitedSubProcesses(awaitedSubProcesses - 1);
    
    checkScopeAndContinueFaultHandling(scope, engine);

    if (TraceLog.isTracing)
      TraceLog.exit();

  }
  
  /**
   * See BpelScopeState.compensationHandlerCompleted for documentation.
   */
  protected void compensationHandlerCompleted(
    ScopeInstanceB scope,
    BpelException fault,
    EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // While already failing, a later fault does not replace the stored fault; it is only recorded
    // for diagnosis, and the counter is still reduced.
    if (fault != null) {
		// this fault is just logged because we do not change the current fault
	    if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault happend in sub-scope compensation handler but current scope " +
				"is already failng in compensation.");
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
	    }
    	FFDCFilter.processException(
    		fault
    		,	"com.ibm.bpe.engine.BpelScopeStateCompensationFailing.compensationHandlerCompleted()"
    		, "137" 
    		, new Object[] {scope} 
	    );
    }

    Tom tom = engine.getTom();
    // lock the scope instance
    tom.getScopeInstanceB(scope.getSIID(), true);

    int awaitedSubScopes = scope.getAwaitedScopes();

    Assert.assertion(awaitedSubScopes > 0, "awaitedSubScopes > 0");

    // Counts down the sub-scopes counted in invokeFaultHandler; the last one to finish triggers
    // the rethrow.
    scope.setAwaitedScopes(awaitedSubScopes - 1);
    
    checkScopeAndContinueFaultHandling(scope, engine);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * See BpelScopeState.processCompensationCompleted for documentation.
   * 
   * @param scope the scope in STATE_COMPENSATION_FAILING
   * @param aiid the AIID of the compensate activity which has completed its compensation work
   * @param fault NULL or a fault which is only logged
   * @param engine information about the current navigation
   */
  protected void processCompensationCompleted(
    ScopeInstanceB scope,
    AIID aiid,
    BpelException fault,
    EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = engine.getTom();
    // lock the scope instance
    tom.getScopeInstanceB(scope.getSIID(), true);

    if (fault != null) {
		// this fault is just logged because we do not change the current fault
	    if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault happend in sub-process compensation handling but current scope " +
				"is already failng in compensation.");
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
	    }
    	FFDCFilter.processException(
    		fault
    		,	"com.ibm.bpe.engine.BpelScopeStateCompensationFailing.processCompensationCompleted()"
    		, "146" 
    		, new Object[] {scope} 
	    );
    }

    // read compensate activity from database
    CompParentActivityInstB compParentAct =
      tom.getCompParentActivityInstB(aiid, true);
    
    // Set the state to finished in order to prevent a second compensation
    compParentAct.setState(2);
    
    // continue with compensation work
    ProcessTemplateB procTempl =
      tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
    if (procTempl.getSchemaVersion() < 700) {
      boolean moreSubProcessesToCompensate = 
        BpelScopeState.compensateSubProcess(scope, engine);
      if (!moreSubProcessesToCompensate)
      {
        // no sub processes left to compensate
        checkScopeAndContinueFaultHandling(scope, engine);
      }
    } else { // version >= 700
      boolean moreCompensationWork = 
        BpelScopeState.compensateNextSubScope(scope, null, engine);
      if (!moreCompensationWork) {
        checkScopeAndContinueFaultHandling(scope, engine);
      }
    }
    

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Checks if there are still open subprocesses or compensation handlers and
   * continue the fault handling if there is none.
   * 
   * @param scope the parent scope of the completed compensation activity
   * @param engine     information about the current navigation step
   */
  protected void checkScopeAndContinueFaultHandling(
    ScopeInstanceB scope,
    EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = engine.getTom();
    // Only when both counters reach zero is the stored fault taken off the scope and passed on.
    if ((scope.getAwaitedScopes() == 0) && (scope.getAwaitedSubProcesses() == 0)) {
        // there are no more compensations and no more active or
        // compensating sub-processes
        BpelException fault = (BpelException) scope.getBpelException();
        scope.setBpelException(null);
        scope.setState(8);

        if (DebugIF.isDebugging)
          engine.getDebugIF().sendScopeEvent(
            scope,
            null,
            37,
            engine);

        BpelStateObserver.scopeCompensationFailed(scope, fault, tom ,engine.getStateObserverContext());

        // A sub-scope notifies the scope where it is compensated, otherwise the process is
        // informed. The process is read here with its lock, as its state is changed.
        if (scope.getParentCompSIID() != null) {

            // => notify the parent compensation scope:
            BpelEngineMessage msg =
              new BpelCompensationHandlerCompletedEngineMessage(
                scope.getPIID(),
                scope.getParentCompSIID(),
                scope.getCompensateAIID(), fault);

            engine.addMessage(msg, -2);
        }
        else
          // inform the process 
        { 
          ProcessInstanceB process = tom.getProcessInstanceB(
                scope.getPIID(),
                true);
          BpelProcessState.getInstance().compensationCompleted(process, fault, engine);
        }
    } else {
    	if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Nothing to do for scope " + scope.traceString());
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

  }
}
