package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * This class defines the possible actions on a scope instance in state FAILING.
 *  
 */
final class BpelScopeStateFailing extends BpelScopeState {
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2003, 2010." + "\n\n";

  /**
   * This method is invoked when the scope can be finished entirely. No more
   * handler needs to be executed.
   * 
   * @param scope
   *          the scope that can be finished
   * @param engine
   *          context of BPEL navigation engine
   */
  protected void finishScopeInstance(ScopeInstanceB scope, EngineNavigationContext engine) {
    Assert.precondition(scope != null, "scope != null");
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, scope.traceString());
    }
    Tom tom = engine.getTom();
    scope.setState(ScopeInstanceB.STATE_FAILED);
    BpelStateObserver.scopeFailed(scope, (BpelException) scope.getBpelException(), tom,
        engine.getStateObserverContext());
    endSerializableScope(scope, engine);
    if (scope.getNotifyParent()) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Notifying the parent scope about the completion of the scope.");
      }
      // the scope was terminated by a forcedTermination fault
      // and must notify its parent about the completion
      BpelEngineMessage message = new BpelScopeTerminatedEngineMessage(scope.getPIID(), scope.getParentSIID());
      engine.addMessage(message, scope.getPIID().isPersistent() ? -1 : -2);
    }
    if (scope.getParentSIID() == null) {
      // this is the end of the top-level scope
      // the disposition result of the process
      // instance is FAILED
      BpelProcessState.getInstance().endProcess(scope.getPIID(), 5,
          (BpelException) scope.getBpelException(), engine);
    }
  }

  /**
   * This method is invoked when a fault is thrown in the scope or when the fault
   * handler of the scope emits a fault. Active enclosed activities are
   * terminated, running sub-scopes and sub-processes are sent a termination
   * request and awaited.
   * 
   * @param scope
   *          the scope that has thrown the fault
   * @param fault
   *          the appeared fault
   * @param notifyParent
   *          if set to TRUE together with a forcedTermination fault, the scope
   *          only remembers that it has to notify its parent on completion
   * 
   * @param isTerminationFromForEach
   *          an information that this fault is send from ForEach activity
   *          <p>
   * @param engine
   *          context of BPEL navigation engine
   */
  protected void invokeFaultHandler(ScopeInstanceB scope, BpelException fault, boolean notifyParent,
      boolean isTerminationFromForEach, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, scope.traceString());
    }
    Tom tom = engine.getTom();
    if (isTerminationFromForEach) {      
      scope.setIsTerminationFromForEach(isTerminationFromForEach);
    }
    // A forcedTermination with notifyParent only arrives while this scope is already failing, so
    // no new fault handling starts; the flag just makes completion report back to the parent.
    if (notifyParent && fault instanceof StandardFaultException
        && fault.getFaultName().equals("forcedTermination")) {
      scope.setNotifyParent(true);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "InvokeFaultHandler request ignored in scope state failing.");
      }
    }
    else {
      // A non-zero awaited-scope count means termination requests are still outstanding; starting
      // fault handling again would count children twice and send duplicate requests.
      if (scope.getAwaitedScopes() != 0) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "InvokeFaultHandler request ignored since waiting for forced termination response.");
        }
      }
      else {
        // Lock the scope and record the fault at the scope.
        scope = tom.getScopeInstanceB(scope.getSIID(), true);
        scope.setState(12);
        scope.setBpelException(fault);
        int awaitingSubScopes = 0;
        // Start from the stored sub-process count so sub-processes already awaited stay counted
        // when more are added below.
        int awaitingSubProcesses = scope.getAwaitedSubProcesses();
        List activities = scope.getEnclosedActivityInstancesB(tom);
        int size = activities.size();
        for (int i = 0; i < size; i++) {
          ActivityInstanceB curAct = (ActivityInstanceB) activities.get(i);
          // Terminate active activities and await running sub-scopes and sub-processes.
          if (BpelActivityState.isActiveState(curAct.getState())) {
            // fetch the activity instance again for write
            curAct = tom.getActivityInstanceB(curAct.getAIID(), true);
            BpelActivityState.state(curAct.getState()).terminateActivity(curAct, engine);
            // For each active scope a terminated event is expected
            if (curAct.getActivityTemplate(tom).getKind() == 29) {
              // We found a running scope
              awaitingSubScopes++;
            }
            // An active activity may also have a running sub-process.
            ProcessInstanceB subProcess = tom.getSubProcessInstanceB(curAct, false);
            // Only sub-processes in state 2 or 9 are awaited and sent a termination message;
            // others need no wait.
            if (subProcess != null
                && (subProcess.getState() == 2 || subProcess
                    .getState() == 9)) {
              // We found a running sub-process to:
              // (1) await its completion
              // (2) send a termination notification
              Assert.assertion(subProcess.getPIID().isPersistent(),
                  "subProcess.getPIID().isPersistent()");
              // The sub-process message always goes to queue -1 because the assertion above
              // requires a persistent sub-process.
              awaitingSubProcesses++;
              BpelEngineMessage msg = new BpelTerminateSubProcessEngineMessage(subProcess.getPIID());
              engine.addMessage(msg, -1);
            }
          }
          // On older runtime versions a failed activity may still have a
          // running sub-process, which is terminated here.
          else if (curAct.getState() == ActivityInstanceB.STATE_EXPIRED
              && Environment.isRuntimeVersionLessThan(6, 1, 0, 1)) {
            ProcessInstanceB subProcess = tom.getSubProcessInstanceB(curAct, false);
            if (subProcess != null && subProcess.getState() == 2) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found active sub-process for expired activity: "
                    + subProcess);
              }
              Assert.assertion(subProcess.getPIID().isPersistent(),
                  "subProcess.getPIID().isPersistent()");
              awaitingSubProcesses++;
              BpelEngineMessage msg = new BpelTerminateSubProcessEngineMessage(subProcess.getPIID());
              if (scope.getPIID().isPersistent()) {
                engine.addMessage(msg, -1);
              }
              else {
                engine.addMessage(msg, -2);
              }
            }
          }
        }
        // Queue all enclosed scopes for termination.
        List enclosedScopes = scope.getEnclosedScopeInstancesB(tom);
        int size1 = enclosedScopes.size();
        for (int i = 0; i < size1; i++) {
          ScopeInstanceB childScope = (ScopeInstanceB) enclosedScopes.get(i);
          // Child scopes in state 9, 13 or 2 get a forcedTermination fault with notifyParent set,
          // so each answers with a scope-terminated message that lowers this scope's awaited
          // count.
          if (childScope.getState() == 9
              || childScope.getState() == 13
              || childScope.getState() == 2) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Active sub-scope found: "
                  + childScope.getSIID());
            }
            awaitingSubScopes++;
            boolean subScopeNotifyParent = true;
            BpelEngineMessage message = new BpelInvokeFaultHandlerEngineMessage2(childScope
                .getPIID(), childScope.getSIID(), StandardFaultException.create("forcedTermination",
                new Object[] { scope.getSIID() }, null), childScope.getState(), subScopeNotifyParent);
            // Persistent processes use message queue -1, transient ones -2; the same rule applies
            // to every message sent here.
            if (scope.getPIID().isPersistent()) {
              engine.addMessage(message, -1);
            }
            else {
              engine.addMessage(message, -2);
            }
          }
          // A READY (state 1) child has not started, so it is moved straight to state 6 and is not
          // awaited.
          if (childScope.getState() == 1) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Sub-scope in state READY found: "
                  + childScope.getSIID());
            }
            childScope = tom.getScopeInstanceB(childScope.getSIID(), true);
            childScope.setState(6);
          }
        }
        // With nothing to wait for the scope fails at once; otherwise the counters are stored and
        // scopeTerminated or subProcessTerminated finishes it when both reach zero.
        if (awaitingSubProcesses == 0 && awaitingSubScopes == 0) {
          // nothing to wait for, the scope can be finished
          scope.setState(ScopeInstanceB.STATE_FAILED);
          // notify the state observers that the scope has failed
          BpelStateObserver.scopeFailed(scope, (BpelException) scope.getBpelException(), tom, engine
              .getStateObserverContext());
          endSerializableScope(scope, engine);
          if (scope.getParentSIID() != null) {
            if (scope.getNotifyParent()) {
              // the scope was terminated by a forcedTermination fault
              // and must notify its parent about the completion
              BpelEngineMessage msg = new BpelScopeTerminatedEngineMessage(scope.getPIID(), scope
                  .getParentSIID());
              engine.addMessage(msg, scope.getPIID().isPersistent() ? -1 : -2);
            }
            else if (scope.getIsTerminationFromForEach()) {
              // Scope was terminated from ForEach activity - we have to send BpelContinueLinkMessage
              // to ForEach end activity.
              ScopeTemplateB scopeTempl = scope.getScopeTemplateB(tom);
              ATID forEachATID = scopeTempl.getForEachATID();
              ActivityTemplateB forEachActTempl = tom.getActivityTemplateB(forEachATID);
              ATID forEachEndATID = forEachActTempl.getCorrespondingEndATID();
              
              // to find FE end activity we have to check the enclosing FE instance for scope
              ForEachInstanceB forEachInstance = tom.getForEachInstanceB(scope
                  .getEnclosingFEIID(), false);
              // The end activity is looked up in the parent ForEach instance of the enclosing one,
              // since the scope runs inside that iteration's ForEach instance.
              ActivityInstanceB forEachEndAct = tom.getActivityInstanceB(scope.getPIID(),
                  forEachEndATID, scope.getEHIID(), forEachInstance.getParentFEIID(), false);

              BpelEngineMessage message = new BpelContinueLinkMessage3(scope.getPIID(),
                  forEachEndAct.getEHIID(), forEachEndAct.getEnclosingFEIID(), forEachEndAct
                      .getSIID(), forEachEndATID, 2, 0);
              // the AIID of the ForEach end activity is passed as source AIID
              ((BpelContinueLinkMessage3) message).setSourceAIID(forEachEndAct.getAIID());
              engine.addMessage(message, scope.getPIID().isPersistent() ? -1 : -2);
              
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scope terminated from ForEach - navigate FE end activity");
              }
            }
            else {
              // Neither notify nor ForEach: the fault is passed on to the parent or follows a
              // fault link.
              state(scope.getState()).rethrowFaultOrContinueOnFaultLink(scope, engine);
            }
          }
          else {
            // this is the end of the top-level scope
            // the disposition result of the process
            // instance is FAILED
            BpelProcessState.getInstance().endProcess(scope.getPIID(), 5,
                (BpelException) scope.getBpelException(), engine);
          }
        }
        else {
          // remember what has to be awaited before the scope can be finished
          scope.setAwaitedScopes(awaitingSubScopes);
          scope.setAwaitedSubProcesses(awaitingSubProcesses);
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Method invoked when a child scope has completed the execution of its fault
   * handler.
   * 
   * @param scope
   *          an instance of the scope that terminated all its work
   * @param engine
   *          context of BPEL navigation engine
   */
  protected void scopeTerminated(ScopeInstanceB scope, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, scope.traceString());
    }
    Assert.precondition(scope != null, "scope != null");
    Tom tom = engine.getTom();
    // Each terminated child lowers the counter by one; fault handling starts only when both child
    // scopes and sub-processes reach zero, e.g. 2 scopes and 0 sub-processes need two calls.
    int awaitedScopes = scope.getAwaitedScopes() - 1;
    scope.setAwaitedScopes(awaitedScopes);
    if (awaitedScopes == 0 && scope.getAwaitedSubProcesses() == 0) {
      // For templates before schema version 700, sub-processes of a compensable
      // persistent scope are compensated before the fault handler is started.
      ProcessTemplateB procTempl = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
      boolean subProcessToCompensate = false;
      // Before schema 700, compensable persistent scopes of processes with schema 600 or later
      // compensate their sub-processes first; the fault handler starts after that compensation
      // finishes.
      if (procTempl.getSchemaVersion() < 700) {
        // The schema check is repeated on the template of the process instance, which can differ
        // from the scope template's process template.
        procTempl = tom.getProcessTemplateB(tom.getProcessInstanceB(scope.getPIID(), false).getPTID());
        if (scope.getPIID().isPersistent() && scope.getScopeTemplateB(tom).getIsCompensable()
            && procTempl.getSchemaVersion() >= 600) {
          subProcessToCompensate = compensateSubProcess(scope, engine);
        }
      }
      if (!subProcessToCompensate) {
        findAndStartFaultHandler(scope, engine);
      }
    }
  }

  /**
   * This method is invoked when a sub-process can be finished entirely. No more
   * compensation handler or work needs to be executed for the terminated
   * sub-process.
   * 
   * @param scope
   *           instance of the scope in which a nested process exists
   * @param engine
   *          context of BPEL navigation engine
   */
  protected void subProcessTerminated(ScopeInstanceB scope, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(scope != null, "scope != null");
    Tom tom = engine.getTom();
    int awaitedSubProcesses = scope.getAwaitedSubProcesses() - 1;
    scope.setAwaitedSubProcesses(awaitedSubProcesses);
    if (awaitedSubProcesses == 0 && scope.getAwaitedScopes() == 0) {
      boolean subProcessesToCompensate = false;
      ProcessTemplateB procTempl = tom.getProcessTemplateB(tom.getProcessInstanceB(scope.getPIID(), false)
          .getPTID());
      // Sub-process compensation runs only for persistent processes with a schema below 700 other
      // than 3; otherwise the fault handler starts directly.
      if (procTempl.getSchemaVersion() < 700 && scope.getPIID().isPersistent()
          && procTempl.getSchemaVersion() != 3
          && procTempl.getSchemaVersion() != 3) {
        subProcessesToCompensate = compensateSubProcess(scope, engine);
      }
      if (!subProcessesToCompensate) {
        findAndStartFaultHandler(scope, engine);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * During the backward recovery for first-level children scopes compensation
   * of these children is initiated.
   * 
   * @param scope
   *          the scope that has to be compensated
   * @param fault
   *          the installed BPEL fault
   * @param engine
   *          context of BPEL navigation engine
   */
  protected void compensationHandlerCompleted(ScopeInstanceB scope, BpelException fault,
      EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(scope.getPIID().isPersistent(), "scope.getPIID().isPersistent()");
    if (fault == null) {
      // Child scopes are compensated one at a time; the default fault handler starts only after
      // the last one returns no more work.
      boolean compensationComplete = !compensateNextSubScope(scope, null, engine);
      if (compensationComplete) {
        startDefaultFaultHandler(scope, (BpelException) scope.getBpelException(), engine);
      }
    }
    else {
      // A fault from compensation is handled as a new fault on this scope, without notifying the
      // parent.
      invokeFaultHandler(scope, fault, false, false, engine);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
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
   *          an eventually appeared fault, the registered scope fault handler
   *          should deal with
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
    // Mark the completed compensation parent activity with state 2 before continuing, whatever the
    // outcome.
    compParentAct.setState(2);
    if (fault != null) {
      state(scope.getState()).invokeFaultHandler(scope, fault, false, false, engine);
    }
    else {
      ProcessTemplateB procTempl = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
      // Schemas below 700 compensate sub-processes; newer ones compensate child scopes instead.
      if (procTempl.getSchemaVersion() < 700) {
        boolean moreSubProcessesToCompensate = compensateSubProcess(scope, engine);
        // if all sub-processes have been compensated go on with the scope fault handler
        if (!moreSubProcessesToCompensate) {
          findAndStartFaultHandler(scope, engine);
        }
      }
      else {
        boolean pendingCompensationWork = compensateNextSubScope(scope, null, engine);
        if (!pendingCompensationWork) {
          startDefaultFaultHandler(scope, (BpelException) scope.getBpelException(), engine);
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
