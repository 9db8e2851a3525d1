package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * State class for ScopeInstanceB.STATE_COMPENSATING.
 */
final class BpelScopeStateCompensating
  extends BpelScopeState
{

  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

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
    // Called in the compensating state when compensation itself faults, so the scope is never
    // asked to notify its parent here; the parent learns of the outcome through a
    // compensation-completed message or the process instead.
    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = engine.getTom();

    Assert.precondition(!notifyParent, "!notifyParent");
    Assert.precondition(fault != null, "fault != null");

    // Switch to the failing state before terminating children, so their completion callbacks reach
    // the compensation-failing handlers that count down the awaited totals.
    scope.setState(11);
    // The fault is stored on the scope because it is rethrown only after every awaited child has
    // finished, possibly in a later transaction.
    scope.setBpelException(fault);

    List activities = scope.getEnclosedActivityInstancesB(tom);
    // initialize the counter for the awaited scopes with zero
    int awaitedEnclosedCompensatingSubScopes = 0;
    // counter for the enclosed subprocesses which must be terminated:
    int awaitedEnclosedSubProceses = scope.getAwaitedSubProcesses();
    for (int i = 0, size = activities.size(); i < size; ++i)
    {
      ActivityInstanceB currAct = (ActivityInstanceB) activities.get(i);
      if (BpelActivityState.isActiveState(currAct.getState()))
      {
        // The list entries are reread with a lock before their state is changed.
        currAct = tom.getActivityInstanceB(currAct.getAIID(), true); // relock it
        BpelActivityState.state(currAct.getState()).terminateActivity(
          currAct,
          engine);
        // Only enclosed activities of this kind report back through compensationHandlerCompleted,
        // so only they are counted as awaited sub-scopes.
        if (currAct.getActivityTemplate(tom).getKind()
          == 29)
          ++awaitedEnclosedCompensatingSubScopes;
        
        // check for open subprocesses
        ProcessInstanceB subProcess = tom.getSubProcessInstanceB(currAct, false);
        // A sub-process in either of these two states is still running and must be terminated;
        // each one adds one to the count that subProcessTerminated later reduces.
        if (
          (subProcess != null)
            && ((subProcess.getState() == 2)
              || (subProcess.getState() == 9)))
        {
          Assert.assertion(subProcess.getPIID().isPersistent(), "subProcess.getPIID().isPersistent()");
          ++awaitedEnclosedSubProceses;
          
          // send a message to the workflow engine to terminate the subprocess
          BpelEngineMessage msg =
            new BpelTerminateSubProcessEngineMessage(
                subProcess.getPIID());
          // Terminating a sub-process is sent as a message rather than done inline, which is why
          // the assertion above requires a persistent instance.
          engine.addMessage(msg, -1);
        }
      }
      else if (
        (currAct.getState() == ActivityInstanceB.STATE_EXPIRED)
          && (Environment.isRuntimeVersionLessThan(6, 1, 0, 1))) // only for runtime versions below 6.1.0.1
      {
        ProcessInstanceB subProcess = tom.getSubProcessInstanceB(currAct, false);
        if (
          (subProcess != null)
            && ((subProcess.getState() == 2)))
        {
          if (TraceLog.isTracing) {
          	TraceLog.trace(TraceLogger.TYPE_DEBUG,
          		"Found active sub-process for expired activity: " + subProcess);
          }
          Assert.assertion(subProcess.getPIID().isPersistent(), "subProcess.getPIID().isPersistent()");
          ++awaitedEnclosedSubProceses;
          
          // send a message to the workflow engine to terminate the subprocess
          BpelEngineMessage msg =
            new BpelTerminateSubProcessEngineMessage(
                subProcess.getPIID());
          engine.addMessage(msg, -1);
        }
      }
    }

    // If anything is awaited, the fault stays stored and the scope remains failing;
    // checkScopeAndContinueFaultHandling finishes the work when both counters reach zero.
    if ((awaitedEnclosedSubProceses > 0)
      || (awaitedEnclosedCompensatingSubScopes > 0))
    {
      // scope waits for the termination of subprocesses and sub-scopes
      if (TraceLog.isTracing)
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "Must wait for sub scopes or sub process before rethrowing the fault.");
      scope.setAwaitedScopes(awaitedEnclosedCompensatingSubScopes);
      scope.setAwaitedSubProcesses(awaitedEnclosedSubProceses);
    }
    else
    {
      // no more activities - change status and rethrow the stored fault:
      scope.setState(8);
      scope.setBpelException(null);

      if (DebugIF.isDebugging)
        engine.getDebugIF().sendScopeEvent(scope, null,
                                           37,
                                           engine);

      BpelStateObserver.scopeCompensationFailed(scope, fault, tom ,engine.getStateObserverContext());

      // A sub-scope reports the fault to its parent scope; a top-level scope reports it to the
      // process, which is locked first.
      if (scope.getParentSIID() != null)
      {
        // If the scope is still a subscope then the compensation handler for its parent scope must be activated
        BpelCompensationHandlerCompletedEngineMessage msg =
          new BpelCompensationHandlerCompletedEngineMessage(
            scope.getPIID(),
            scope.getParentSIID(),
            scope.getCompensateAIID(), fault);

        engine.addMessage(msg, -2);
      }
      else
      // no -> notify the process
      {
        ProcessInstanceB process = tom.getProcessInstanceB(
          scope.getPIID(),
          true);
        BpelProcessState.getInstance().compensationCompleted(process, fault, engine);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * See BpelScopeState.activateCompensationHandler for documentation.
   */
  protected void activateCompensationHandler(ScopeInstanceB scope, AIID compensateAIID, EngineNavigationContext engine) {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Tom tom = engine.getTom();
    
    // Get the scope name for the error message
    ScopeTemplateB scopeTempl = tom.getScopeTemplateB(scope.getSTID());
    String scopeName = scopeTempl.getScopeBeginActivityTemplateB(tom).getName();
    // Depending on the schema version we decide if this fault should be thrown
    ProcessTemplateB procTempl = scopeTempl.getProcessTemplateB(tom);
    boolean throwRepeatedCompensationFault; 
    // Templates with a schema version below 700 report a second compensation request as a
    // repeatedCompensation fault; from 700 onward it completes without a fault.
    if ((procTempl).getSchemaVersion() < 700) {
      throwRepeatedCompensationFault = true;
    } else {
      throwRepeatedCompensationFault = false;
    }
    // The fault is built even when it is not sent, because it names both this scope and its
    // process template.
    StandardFaultException bpelFault = 
      StandardFaultException.create(
        "repeatedCompensation",
        new Object[] {
          scopeName,
          tom.getProcessInstanceB(scope.getPIID(), false).getProcessTemplate(tom).getName()},
        null);
    
    // Only a sub-scope answers the request; a top-level scope sends nothing here.
    if (scope.getParentSIID() != null) {
      BpelEngineMessage message =
        new BpelCompensationHandlerCompletedEngineMessage (
          scope.getPIID(),
          scope.getParentSIID(),
          compensateAIID,
          (throwRepeatedCompensationFault)? bpelFault : null);
      engine.addMessage(message, -2);
    }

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

    Tom tom = engine.getTom();
    
    // A fault from a sub-scope handler turns this scope into a failing compensation; otherwise
    // compensation continues with the next sub-scope.
    if (fault == null) {
    	boolean compensationComplete =
    		!BpelScopeState.compensateNextSubScope(scope, null, engine);
    	if (compensationComplete) {
          scope.setState(7);
          
          BpelStateObserver.scopeCompensated(scope, tom ,engine.getStateObserverContext());
    
          if (scope.getParentSIID() != null) {
          
            // scope is still a sub-scope
            // also in this case we need to inform our parent scope
            BpelEngineMessage msg =
              new BpelCompensationHandlerCompletedEngineMessage(
                scope.getPIID(),
                scope.getParentCompSIID(),
                scope.getCompensateAIID(),
                null);
    
            engine.addMessage(msg, -2);
          }
          else
          {
            // the scope is an own compensation unit
            // inform the process 
            ProcessInstanceB process = tom.getProcessInstanceB(
              scope.getPIID(),
              true);
            BpelProcessState.getInstance().compensationCompleted(process, null, engine);
          }
    	}
    }
    else
    {
      invokeFaultHandler(scope, fault, false, false, engine);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * See BpelScopeState.processCompensationCompleted for documentation.
   * 
   * @param scope the scope in STATE_COMPENSATING
   * @param aiid the AIID of the compensate activity which has completed its compensation work
   * @param fault NULL or a fault caught at the compensate activity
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
    
    // read compensate activity from database
    CompParentActivityInstB compParentAct =
      tom.getCompParentActivityInstB(aiid, true);
    
    // Set the state to finished in order to prevent a second compensation
    compParentAct.setState(2);

    // invoke the fault handling mechanisms if a fault is present 
    if (fault != null)
    {
      // Dispatching on the current state lets the compensating-state override set up counting and
      // storing of the fault.
      BpelScopeState.state(scope.getState()).invokeFaultHandler(
        scope,
        fault,
        false,
        false,
        engine);
    }
    else
    {
      // continue with compensation work
      ProcessTemplateB procTempl = tom.getProcessTemplateB(
          scope.getScopeTemplateB(tom).getPTID());
      // Before schema 700, sub-processes are compensated first, then either the compensation
      // handler runs or, if there is none, all sub-scopes are compensated at once. From 700 onward
      // sub-scopes are compensated one at a time.
      if (procTempl.getSchemaVersion() < 700) {
        boolean moreSubProcessesToCompensate = 
          BpelScopeState.compensateSubProcess(scope, engine);
    
        if (!moreSubProcessesToCompensate)
        {
          // no sub processes left to compensate
          // check if a compensation handler is available
          ScopeTemplateB template = scope.getScopeTemplateB(tom);
          ATID compensationHandlerStartATID = template.getCompHandlerATID();
          if (compensationHandlerStartATID == null)
          {
            // no handler available, process enclosed subscopes:
            boolean scopesToCompensate = false;
            try {
              scopesToCompensate = 
                BpelScopeState.compensateAllSubScopes(scope, null, engine);
            }
            catch (StandardFaultException bpelFault) {
              // A fault while starting sub-scope compensation makes the scope fail its
              // compensation; the early return skips the completion logic below.
              FFDCFilter.processException(
              		bpelFault,
                  "com.ibm.bpe.engine.BpelScopeStateFinished.activateCompensationHandler",
                  "115",
                  new Object[] { scope });
              // log fault
              // change scope state to failing compensation
              BpelScopeState.state(scope.getState()).
                invokeFaultHandler(scope, bpelFault, false, false, engine);

              if (TraceLog.isTracing)
                TraceLog.exit(bpelFault.toString());
              return; 
            }
            
            if (!scopesToCompensate)
            {
              // no more work: inform our parent scope or the process
              scope.setState(7);
    
              BpelStateObserver.scopeCompensated(scope, tom ,engine.getStateObserverContext());
    
              // check if we have to inform a parent scope 
              ScopeInstanceB parentScope =
                scope.getParentScopeInstanceB(tom, true);
              if (parentScope != null)
              {
                // there are parent scopes - notify them
                BpelEngineMessage msg =
                  new BpelCompensationHandlerCompletedEngineMessage(
                    scope.getPIID(),
                    parentScope.getSIID(),
                    scope.getCompensateAIID(),
                    null);
    
                engine.addMessage(msg, -2);
              }
              else
              {
                // the scope is an own compensation unit
                // inform the process 
                ProcessInstanceB process = tom.getProcessInstanceB(
                  scope.getPIID(),
                  true);
                BpelProcessState.getInstance().compensationCompleted(process, null, engine);
              }
            }
          }
          else
          {
            if (DebugIF.isDebugging)
              engine.getDebugIF().sendScopeEvent(
                scope,
                compensationHandlerStartATID,
                36,
                engine);
    
            // activate the compensation handler
            BpelEngineMessage msg =
              new BpelActivateActivityEngineMessage3(
                scope.getPIID(),
                scope.getEHIID(),
                scope.getEnclosingFEIID(),
                scope.getSIID(), // parent SI ID
                compensationHandlerStartATID);
            engine.addMessage(msg, -2);
          }
        }
      } else {
        boolean moreCompensationWork = 
          compensateNextSubScope(scope, null, engine);
        if (!moreCompensationWork) {
          scope.setState(7);
          
          BpelStateObserver.scopeCompensated(scope, tom ,engine.getStateObserverContext());
    
          if (scope.getParentSIID() != null) {
          
            // scope is still a sub-scope
            // also in this case we need to inform our parent scope
            BpelEngineMessage msg =
              new BpelCompensationHandlerCompletedEngineMessage(
                scope.getPIID(),
                scope.getParentCompSIID(),
                scope.getCompensateAIID(),
                null);
    
            engine.addMessage(msg, -2);
          }
          else
          {
            // the scope is an own compensation unit
            // inform the process 
            ProcessInstanceB process = tom.getProcessInstanceB(
              scope.getPIID(),
              true);
            BpelProcessState.getInstance().compensationCompleted(process, null, engine);
          }
        }
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
}
