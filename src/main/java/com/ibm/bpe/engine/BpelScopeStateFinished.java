/*
 * Implements the FINISHED state of the scope state machine, which handles two requests: a fault or
 * termination request and a compensation request. A fault or termination request runs no handler
 * and at most queues a scope-terminated message for the parent scope. A compensation request puts
 * the scope in state 4 and deletes leftover loop-body activity instances reachable from the
 * scope's begin activity. It then starts exactly one kind of work: subprocess compensation, the
 * scope's explicit compensation handler, or compensation of its sub-scopes. If there is nothing to
 * compensate, the scope moves straight to state 7 and the parent scope or the process is told
 * compensation is complete. Follow-up work is queued through engine.addMessage rather than run
 * inline.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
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
 * Finished scopes start compensation handling.
 */
final class BpelScopeStateFinished extends BpelScopeState
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

  /**
   * Notify the parent scope that this scope is terminated, if requested.
   */
  protected void invokeFaultHandler(ScopeInstanceB scope, BpelException fault, boolean notifyParent, boolean isTerminationFromForEach,
                          EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) TraceLog.entry();

    // When notifyParent is false this method has no effect beyond tracing, because a finished
    // scope has no fault handling left to run.
    if ( notifyParent ) // notify parent that scope is finished.
    {
      // A notification needs a parent scope to address, so callers must never pass notifyParent
      // true for a scope without a parent.
      Assert.assertion(scope.getParentSIID() != null, "scope.getParentSIID() != null");

      final BpelEngineMessage message = new BpelScopeTerminatedEngineMessage(scope.getPIID(), scope.getParentSIID());

      // The second argument is -1 for persistent process instances and -2 for non-persistent ones.
      engine.addMessage(message, scope.getPIID().isPersistent() ? -1 : -2);
    }

    if (TraceLog.isTracing) TraceLog.exit();
    return;
  }

  /**
   * Compensate self.
   */
  protected void activateCompensationHandler(ScopeInstanceB scope, AIID compensateAIID, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) TraceLog.entry();

    final Tom tom = engine.getTom();

    // A null argument keeps whatever compensate AIID the scope already holds. The value is read
    // back when completion is reported to a parent scope.
    if (compensateAIID != null)
    {
      scope.setCompensateAIID(compensateAIID);
    }

    // Scope compensation starts.
    scope.setState(4);

    // The observer is called after the state change, so it sees the scope as compensating.
    BpelStateObserver.scopeCompensating(scope, tom, engine.getStateObserverContext());

    // remove leftover loop body instances of the compensation handler
    try
    {
      deleteCompensationHandlerActivityInstances(scope, engine);
    }
    catch (RuntimeFaultException ex)
    {
      // If cleanup fails, the fault is queued for the scope with its current state (4 by now) and
      // notifyParent false. No compensation work is started.
      BpelEngineMessage msg = new BpelInvokeFaultHandlerEngineMessage2(scope.getPIID(), scope.getSIID(), ex, scope.getState(), false);
      engine.addMessage(msg, -1);
      return;
    }

    boolean processesToBeCompensated = false;

    // The process template is loaded through the scope template's PTID only to read the schema
    // version.
    ProcessTemplateB procTempl = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());

    // For example, a process with schema version 602 may compensate subprocesses here, while one
    // with version 700 or higher skips straight to the handler or sub-scope step. Because of the
    // short-circuit, compensateSubProcess is never called for a non-persistent process instance.
    if (procTempl.getSchemaVersion() < 700)
    {
      // subprocess compensation is only done here for schema versions before 700.
      processesToBeCompensated = scope.getPIID().isPersistent() && BpelScopeState.compensateSubProcess(scope, engine);
    }

    // When compensateSubProcess reports work, neither the compensation handler nor any sub-scope
    // is started here.
    if (!processesToBeCompensated)
    {
      // Without an explicit compensation handler the sub-scopes are compensated.
      ScopeTemplateB template = scope.getScopeTemplateB(tom);
      ATID compensationHandlerStartATID = template.getCompHandlerATID();
      // A null start ATID means the scope has no explicit compensation handler, so the default
      // behaviour compensates all sub-scopes instead.
      if (compensationHandlerStartATID == null)
      {

        boolean scopesToCompensate = false;

        try
        {
          // The result tells whether any sub-scope compensation was started; false means there is
          // nothing left to wait for.
          scopesToCompensate = BpelScopeState.compensateAllSubScopes(scope, null, engine);
        }
        catch (StandardFaultException bpelFault)
        {
          // The fault is logged and then routed to the state object for the scope's current state,
          // with notifyParent false. The method returns without reporting completion.
          FFDCFilter.processException(bpelFault, "com.ibm.bpe.engine.BpelScopeStateFinished.activateCompensationHandler", "115", new Object[] { scope, compensateAIID } );

          BpelScopeState.state(scope.getState()).invokeFaultHandler(scope, bpelFault, false, false, engine);

          if (TraceLog.isTracing) TraceLog.exit(bpelFault.toString());
          return;
        }


        // With no sub-scopes to compensate, the scope is compensated at once: it moves to state 7
        // and the observer is told.
        if (!scopesToCompensate)
        {
          // Scope compensation done.
          scope.setState(7);
          BpelStateObserver.scopeCompensated(scope, tom, engine.getStateObserverContext());

          // A parent scope gets a completion message addressed to its compensation handler SIID,
          // carrying this scope's compensate AIID. Without a parent scope, the process instance
          // itself is marked compensated.
          ScopeInstanceB parentScope = scope.getParentScopeInstanceB(tom, true);
          if (parentScope != null)
          {
            BpelEngineMessage msg = new BpelCompensationHandlerCompletedEngineMessage(
                scope.getPIID(), // the compensated scope PIID
                scope.getParentCompSIID(), // The compensation handler SIID of the parent scope.
                scope.getCompensateAIID(),
                null);

            engine.addMessage(msg, -2);
          }
          else
          {
            // get the process instance
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), true);

            // Mark process as compensated
            BpelProcessState.getInstance().compensationCompleted(process, null, engine);
          }
        }
      }
      else
      {
        // execute the compensation handler activity
        if (DebugIF.isDebugging)
        {
          // The debugger is told which handler start activity is about to run before the
          // activation message is queued.
          engine.getDebugIF().sendScopeEvent(scope, compensationHandlerStartATID,
        		  31, engine);
        }

        // The handler runs in the same event-handler and forEach context as the scope. The scope
        // is still in state 4 when this method returns.
        BpelEngineMessage msg = new BpelActivateActivityEngineMessage3(scope.getPIID(), scope.getEHIID(),
                                                     scope.getEnclosingFEIID(), scope.getSIID(), compensationHandlerStartATID);
        engine.addMessage(msg, -2);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit();
    return;
  }

  /*
   * Deletes the loop body activity instances reachable from the begin activity of the given scope,
   * together with their recovery entries for persistent processes.
   *
   * @param scope The scope whose loop body activity instances are deleted.
   */
  protected void deleteCompensationHandlerActivityInstances(final ScopeInstanceB scope, EngineNavigationContext engine)
    throws RuntimeFaultException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // Both arguments must be non-null; the scope template and its begin activity are then asserted
    // to exist.
    Assert.precondition(scope != null && engine != null,
                        "scope != null && engine != null");

    Tom tom = engine.getTom();
    ScopeTemplateB scopeTempl = scope.getScopeTemplateB(tom);
    Assert.assertion(scopeTempl != null, "scopeTempl != null");

    // get the begin activity of the scope, which is used as loop entry activity
    ActivityTemplateB scopeBeginAct = scopeTempl.getScopeBeginActivityTemplateB(tom);
    Assert.assertion(scopeBeginAct != null, "scopeBeginAct != null");

     ProcessTemplateB processTemplate = tom.getProcessTemplateB(scopeBeginAct.getPTID());
     List resetTemplates = null;


     // Processes with schema version below 602 look up reset templates by the begin activity's
     // ATID and PTID. Newer processes look them up by loop entry ATID instead.
     if(  processTemplate.getSchemaVersion() < 602  )
     {
        resetTemplates = tom.getResetTemplatesB(
                            scopeBeginAct.getATID(),
                            scopeBeginAct.getPTID() );
     }
     else
     {
        resetTemplates = tom.getResetTemplatesBForLoopEntryATID(scopeBeginAct.getATID(), 2);
     }

     ActivityInstanceB loopActivity = null;
     int size = resetTemplates.size();

     for(int i = 0; i < size; i++)
     {
       ResetTemplateB resetTempl = (ResetTemplateB)resetTemplates.get(i);
       // Each reset template names a loop body activity. Its instance is looked up in this scope's
       // process, event-handler instance and forEach instance; a null result means nothing is left
       // to delete for that template.
       loopActivity = tom.getActivityInstanceB(scope.getPIID(),
                                               resetTempl.getLoopBodyATID(),
                                               scope.getEHIID(),
                                               scope.getEnclosingFEIID(),
                                               true );

       if(loopActivity != null)
       {
          // remove the recovery entries of the loop activity
          if ( scope.getPIID().isPersistent() &&
                      !engine.getIsRecoveryHandlerDisabled()
             )
          {
              try
              {
                  // Recovery entries are removed before the instance is deleted. This happens only
                  // for persistent processes while the recovery handler is enabled.
                  RecoveryHandler.remove(
                      loopActivity.getATID(),
                      loopActivity.getPIID(),
                      loopActivity.getEHIID(),
                      loopActivity.getEnclosingFEIID(),
                      engine);
              }
              catch(TomSQLException tomSqlException)
              {
                  // A TomSQLException propagates unchanged. Any other exception is logged and
                  // wrapped as an Api.UnexpectedFailure RuntimeFaultException, which
                  // activateCompensationHandler turns into a queued fault message.
                  throw(tomSqlException);
              }
              catch (Exception anyException)
              {
                  if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, anyException);

                  FFDCFilter.processException(anyException, "com.ibm.bpe.engine.BpelScopeStateFinished.deleteCompensationHandlerActivityInstances", "204",
                                              new Object[] { scope, loopActivity });

                  RuntimeFaultException runtimeFault = new RuntimeFaultException("Api.UnexpectedFailure", new Object[0],
                                            null, anyException);
                  throw runtimeFault;
              }
           }

          // now we can safely delete the loop activity instance
          tom.deleteActivityInstanceB(loopActivity);

       }
     }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

  } // deleteCompensationHandlerActivityInstances
}
