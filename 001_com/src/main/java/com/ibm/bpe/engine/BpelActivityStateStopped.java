package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineJoinConditionFailedException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceFaultTemplateB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.util.List;

/**
 * State handler for an activity in the stopped state; each method is an administrative action
 * (force complete, force retry, force navigate, skip, terminate) that moves the activity out of it
 * or leaves it stopped.
 */
final class BpelActivityStateStopped extends BpelActivityState {
  public static final String COPYRIGHT =
  "\n\n Copyright Example Vendor 2003, 2010.\n\n";


  @Override
  protected void forceCompleteActivity (ActivityInstanceB activity,
                                        Serializable output,
                                        String faultName,
                                        UTID faultMessageType,
                                        EngineNavigationContext navContext) {

    Assert.precondition(activity != null, "activity!=null");
    Tom tom = navContext.getTom();
    ActivityTemplateB at = activity.getActivityTemplate(tom);
    Integer previousState = activity.getPreviousState();
    if (TraceLog.isTracing) {
      TraceLog.entry(at.getName());
    }

    ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());

    // keep the previous stop reason; it is restored if the activity stays stopped
    int prevStoppedReason = activity.getStopReason();
    // Stop reason 1 is set before any branch so that helpers called below see the activity as no
    // longer stopped for a pending reason; the fault path restores the old value if the activity
    // stays stopped.
    activity.setStopReason(1);

    // Kind 21 activities may own a child task; it is terminated before the outcome is decided, on
    // both the normal and the fault path.
    if (at.getKind() == 21) {
      BpelAssignmentHandler.terminateChildTask(activity,navContext);
    }     
    
    if (faultName == null) {     
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to null ");
      }

      activity.setUnhandledException(null);

      // complete the task of the activity
      TKIID atkiid = activity.getATKIID();
      if (atkiid != null) {
        TaskInstance ti = tom.getTaskInstance(atkiid, false);
        // Only a task in state 2 is completed; a missing task or a task in any other state is left
        // as it is.
        if ((ti != null) && (ti.getState() == 2)) {
          BpelAssignmentHandler.aTaskCompleted(activity, navContext);
        }
      }

      // Determine state to be assigned
      int newState = 5;
      // Without a recorded previous state the activity ends in state 5. A previous state of 4 is
      // kept, and any other value becomes 5. For example, previous 4 gives 4, while previous 2
      // gives 5.
      if (previousState != null) {
        newState = previousState.intValue();
        if (newState != 4) {
          newState = 5;
        }
        else if (prevStoppedReason == 4) {
          activity.setSkipRequested(true);
        }
      }
      setActivityState(activity, newState, null, 
                       navContext.getStateObserverContext(), 42032,
                       navContext);

      // debugger
      if (DebugIF.isDebugging) {
        navContext.getDebugIF().sendActivityEvent(
          activity, 17, navContext);
      }

      // complete the scope as well
      if (at.getKind() == 40) {
        STID scopeTemplateID = at.getImplementsSTID();
        // The final argument true means the scope instance is expected to exist, and the assertion
        // below enforces that.
        ScopeInstanceB scopeInstance = tom.getScopeInstanceB(activity.getPIID(), scopeTemplateID, activity.getEHIID(), activity.getEnclosingFEIID(), true);
        Assert.assertion(scopeInstance != null, "scope != null");
        scopeInstance.setState(3);
        BpelStateObserver.scopeForceCompleted(scopeInstance, tom, navContext.getStateObserverContext());
      }
    } else {
      // the activity is forced to complete with a fault

      Object targetId = null;
      
      // does a service fault message exist?
      ApplicationFaultException afe = null;
      // Only the first returned service template is used; an empty list leads to a plain
      // application fault.
      List activityServiceTemplates = tom.getActivityServiceTemplatesB(activity.getATID(), 
                                               1, 
                                               activity.getPTID());
      if (activityServiceTemplates.size() != 0) {
        // yes
        ActivityServiceTemplateB ast = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
        ServiceFaultTemplateB sft = tom.getServiceFaultTemplateB(activity.getPTID(),
                                                              ast.getVTID(), faultName);
        // With a service fault template for this fault name, the fault carries the WSDL message
        // and the XSD element and type names, so it can be rendered as a SOAP fault.
        if (sft != null) {
          // generate soap fault exception
          Object[] params = new Object[] {faultName, at.getName()};
          DeployedSDOMessageType deployedMessage = (DeployedSDOMessageType) sft.getMessageDefinition();
          afe = new ApplicationFaultException2(params, faultName, faultMessageType, output, 
              deployedMessage.getWSDLMessageNamespace(), 
              deployedMessage.getWSDLMessageLocalName(), 
              deployedMessage.getXSDElementNamespace(), 
              deployedMessage.getXSDElementLocalName(),
              deployedMessage.getXSDTypeNamespace(),
              deployedMessage.getXSDTypeLocalName());
        } else {
          // no soap fault template exists
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"no service fault template found");
          }
          
          // generate normal application fault exception
          Object[] params = new Object[] {faultName, at.getName()};
          afe = new ApplicationFaultException(params, faultName, faultMessageType, output);
        }        
      } else {
        // no activity service template exists
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"no activity service template found");
        }
        
        // generate normal application fault exception
        Object[] params = new Object[] {faultName, at.getName()};
        afe = new ApplicationFaultException(params, faultName, faultMessageType, output);
      }   

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, afe);
      }

      // The activity stays stopped when continue-on-error is off and either the affiliation is not
      // 1 or no enclosing fault handler accepts the fault. The handler lookup runs only when
      // continue-on-error is off and the affiliation is 1.
      if (!activity.getContinueOnError()
          && ((at.getAffiliation() != 1)
              || (BpelScopeState.findFaultHandler(activity.getScopeInstanceB(tom, false),
                    true, activity, afe, navContext) == null))) {
        // No fault handler was found, so
        // Keep the activity in the STOPPED state
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"no fault handler found - stay in stopped");
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"setting UnhandledException to \n " + BpelActivityState.getExceptionCauseStack(afe));
        }
        // The fault is recorded even though the activity stays stopped, so a later action can see
        // why it stopped.
        activity.setUnhandledException(afe);

        // restore the previous stop reason
        activity.setStopReason(prevStoppedReason);
      }
      else {
        // activate the fault handling
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"setting UnhandledException to \n " + BpelActivityState.getExceptionCauseStack(afe));
        }
        activity.setUnhandledException(afe);

        BpelAssignmentHandler.aTaskCompleted(activity, navContext);

        // Handle state observer data
        BpelStateObserverContextImpl stateObserverContext = (BpelStateObserverContextImpl) navContext.getStateObserverContext();
        // Kinds 21 and 43 report the output message to the observer, and kind 23 reports the input
        // message. A failed read leaves the data null, and the observer still gets the CTID.
        if ((at.getKind() == 21) || (at.getKind() == 43)) {
          // pass the output variable to the state observer
          if (activityServiceTemplates.size() != 0) {
            ActivityServiceTemplateB ast = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
            Serializable data = null;
            try {
              data = BpelVariableHandler.getVariableDataConsideringParameterExtension(
                activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(),
                activity.getATID(), ast.getVTID(), ast.getOutputCTID(), tom);
            }
            catch (StandardFaultException sfe) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);
              }
            }
            stateObserverContext.setMessage(data, ast.getOutputCTID());
          }
        }
        else if (at.getKind() == 23) {
          // pass the input variable to the state observer
          if (activityServiceTemplates.size() != 0) {
            ActivityServiceTemplateB ast = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
            Serializable data = null;
            try {
              data = BpelVariableHandler.getVariableDataConsideringParameterExtension(
                activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(),
                activity.getATID(), ast.getVTID(), ast.getInputCTID(), tom);
            }
            catch (StandardFaultException sfe) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);
              }
            }
            stateObserverContext.setMessage(data, ast.getInputCTID());
          }

        }

        // Set state FAILED
        setActivityState(activity, 6, afe,
          stateObserverContext,
          21080, navContext);

        // reset stateObserverContext
        stateObserverContext.setMessage(null, null);

        // debugger
        if (DebugIF.isDebugging) {
          navContext.getDebugIF().sendActivityEvent(
            activity, 16, navContext);
        }

        // invoke a FaultHandler
        BpelActivityKind.invokeFaultHandler(activity, afe, navContext);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(activity.traceString());
    }
    
  }


  @Override
  protected void forceRetryActivity(ActivityInstanceB activity,
                                    int stopReason,
                                    EngineNavigationContext navContext) {

    Assert.precondition(activity != null, "activity!=null");
    Tom tom = navContext.getTom();
    ActivityTemplateB at = activity.getActivityTemplate(tom);
    if (TraceLog.isTracing) {
      TraceLog.entry(at.getName());
    }

    // The old stop reason selects the retry path, so it must be read before it is overwritten
    // below.
    int prevStoppedReason = activity.getStopReason();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to null ");
    }

    activity.setUnhandledException(null);
    activity.setStopReason(1);

    // Stop reason 2 means a join failure: the join condition is evaluated again instead of
    // rerunning the activity with its side effects undone.
    if (prevStoppedReason == 2) {

      // stopped because of a join failure: evaluate the join condition again

      boolean joinConditionResult;
      
      int joinType = at.getTargetsType();
      // Targets type 3 skips evaluation and treats the join condition as true.
      if (joinType == 3) {
        joinConditionResult = true;
      }
      else {
        try {
          joinConditionResult = BpelConditionHandler.evaluateJoinCondition(activity, navContext);
          // For kind 40 this only asserts that the scope instance exists; nothing else is done
          // with it here.
          if ((at.getKind() == 40)) {
            STID scopeTemplateID = at.getImplementsSTID();
            ScopeInstanceB scopeInstance = tom.getScopeInstanceB(activity.getPIID(), scopeTemplateID, activity.getEHIID(), activity.getEnclosingFEIID(), true);
            Assert.assertion(scopeInstance != null, "scope != null");
          }
        }
        catch (BpelException se) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, se);
          }

          // set activity FAILED
          Object[] params = new Object[] { at.getName() };
          // Every early return leaves the activity to stopOrFail with the matching reason: 2 for a
          // join failure and 3 for an evaluation error.
          BpelActivityState.stopOrFail(activity,
                                       new EngineJoinConditionFailedException(params, se),
                                       2, navContext);

          if (TraceLog.isTracing) {
            TraceLog.exit();
          }
          return;
        }
      }

      if (joinConditionResult) {

        if (DebugIF.isDebugging) {
          navContext.getDebugIF().sendActivityEvent(
            activity, 13, navContext);
        }

        // Evaluate exit condition.
        boolean exitConditionResult;
        try {
          exitConditionResult = BpelConditionHandler.evaluateExitCondition(activity, true,
                                                                            navContext);
        }
        catch (BpelException se) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, se);
          }

          Object[] params = new Object[] { at.getName() };
          BpelActivityState.stopOrFail(activity,
                                       new EngineExitConditionExpressionEvaluationFailedException(params, se),
                                       3, navContext);

          if (TraceLog.isTracing) {
            TraceLog.exit();
          }
          return;
        }

        if (exitConditionResult) {

          // skip the activity
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition holds therefore " +
                           "activity is requested to be skipped.");
          }

          BpelActivityState.setActivityState(activity, 4, null, true,
                                             navContext.getStateObserverContext(), navContext);
          activity.setSkipRequested(true);

        if (DebugIF.isDebugging) {
          navContext.getDebugIF().sendActivityEvent(
            activity, 11, navContext);
        }
 
        }
        else {
          // execute activity
          try {
            BpelActivityKind.kind(at.getKind()).doActivate(activity, navContext);
          }
          catch (ProcessException pe) {
            // doActivate is not expected to throw here, so reaching this branch is a broken
            // invariant.
            Assert.assertion(false, "Invalid branch");
          }

        }
      }
      else {

        if (DebugIF.isDebugging) {
          navContext.getDebugIF().sendActivityEvent(
            activity, 14, navContext);
        }

        // register potential join failure
        boolean isSuppressJoinFailure = at.getSuppressJoinFailure();
        // With suppressJoinFailure set, the activity goes to state 4. Otherwise it goes to state 1
        // and a standard joinFailure fault is raised.
        if (isSuppressJoinFailure) {

          BpelActivityState.setActivityState(activity,
                                             4,
                                             null,
                                             navContext.getStateObserverContext(),
                                             42005,
                                             navContext);
        }
        else {
          BpelActivityState.setActivityState(activity,
                                             1,
                                             null,
                                             navContext.getStateObserverContext(),
                                             42031,
                                             navContext);
          BpelActivityKind.invokeFaultHandler(activity, StandardFaultException.create("joinFailure",
                                new Object[] {at.getName()}, null), navContext);
        }
      }
    }
    else {

      ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());

      // schema versions 3 and 4: delete the administrator work item
      if ((pt.getSchemaVersion() == 3)
           || (pt.getSchemaVersion() == 4)) {
        BpelAssignmentHandler.deleteAdministratorWorkItem51(navContext, activity);
      }

      try {
        // Alarm handling comes before any cleanup; if it fails, the method returns without
        // touching the task, subprocess or invoked instance.
        BpelAlarmHandler.handleAlarmOnRetry(activity, stopReason,
                                            navContext);
      }
      catch (BpelException se) {
        // set activity FAILED
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, se);
        }

        Object[] params = new Object[] { at.getName() };
        BpelActivityState.stopOrFail(activity,
                                     new EngineTimeoutExpressionEvaluationFailedException(params, se),
                                     3, navContext);

        // Unlike the other early returns, this one writes no exit trace.
        return;
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to null ");
      }

      if (at.getKind() == 43) {
        // delete the task of the activity, if any
        TKIID ptkiid = activity.getPTKIID();
        // Deleting the human task is best effort. The owner is still cleared even if the deletion
        // failed.
        if (ptkiid != null) {
          HumanTaskManagerPlugin htm = navContext.getHumanTaskManagerPlugin();
          Assert.assertion(htm != null, "htm != null");
          try {
            htm.deleteTask(ptkiid, new HumanTaskManagerPluginContext(navContext));
          }
          catch (Exception e) {
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityStateStopped.forceRetryActivity",
                                        "250", new Object[] {at, activity});
            // deleting the task is best effort, so the error is ignored
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
          }
        }
        try {
          activity.setOwner(null);
        }
        catch (InvalidLengthException ile) {
          Assert.assertion(false, "Invalid branch");
        }
      }
      else {
        if (!Environment.isRuntimeVersionLessThan(6, 1, 0, 1))
        {
          if ((at.getKind() == 21)) {
            // Delete the subprocess
            ProcessInstanceB subProcess = navContext.getTom().getSubProcessInstanceB(activity, false);

            if (subProcess != null) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "delete subprocess " + subProcess.toString());
              }

              // The subprocess must already be in an end state (3, 5 or 6) before it may be
              // deleted.
              Assert.assertion((subProcess.getState() == 3) ||
                               (subProcess.getState() == 6) ||
                               (subProcess.getState() == 5),
                               "Subprocess is in end state");

              // delete subprocessinstance but send deletion message
              // for all children processes of the subprocess
              List children = tom.getSubProcessInstancesB(subProcess.getPIID(), false);
              for (int i = 0; i < children.size(); i++) {
                ProcessInstanceB child = (ProcessInstanceB)children.get(i);
                // Persistent descendants other than the subprocess itself get a deletion message;
                // the subprocess is deleted directly below.
                if (child.getPIID().isPersistent() && !child.getPIID().equals(subProcess.getPIID())) {
                  navContext.addMessage( new BpelDeleteProcessEngineMessage(child.getPIID()), -1);
                }
              }
              tom.deleteProcessInstanceB(subProcess);
              // Handle state observer call
              BpelStateObserver.processDeleted(subProcess, tom,
                navContext.getStateObserverContext());
            }
          }
        }
        if (at.getKind() == 21) {
          BpelAssignmentHandler.terminateChildTask(activity,navContext);
          BpelAssignmentHandler.deleteChildTask(activity,navContext);
        }

        // reset the (invoked) instance identifier before the service is invoked again
        activity.setInvokedInstanceID(null);
        // The invoked instance data is cleared so the retried invoke does not correlate with the
        // previous instance.
        activity.setInvokedInstanceType(0);
      }

      try {
        // Evaluate exit condition.
        boolean exitConditionResult;
        try {
          exitConditionResult = BpelConditionHandler.evaluateExitCondition(activity,
                                                                           true, navContext);
        }
        catch (BpelException se) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, se);
          }

          Object[] params = new Object[] { at.getName() };
          BpelActivityState.stopOrFail(activity,
                                       new EngineExitConditionExpressionEvaluationFailedException(params, se),
                                       3, navContext);

          if (TraceLog.isTracing) {
            TraceLog.exit();
          }
          return;
        }

        if (exitConditionResult) {

          // skip the activity
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition holds therefore " +
                           "activity is requested to be skipped.");
          }

          BpelActivityState.setActivityState(activity, 4, null,
                                             true, navContext.getStateObserverContext(), navContext);
          activity.setSkipRequested(true);

          if (DebugIF.isDebugging) {
            navContext.getDebugIF().sendActivityEvent(
              activity, 11, navContext);
          }
        }
        else {
          // execute activity
          BpelActivityKind.kind(at.getKind()).doActivate(activity, navContext);
        }
      }
      catch (ProcessException e) {
        Assert.assertion(false, "Invalid branch");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }


  @Override
  protected void forceNavigateActivity(ActivityInstanceB activity,
                                       Boolean joinConditionResult,
                                       Integer t1,
                                       Integer t2,
                                       Integer t3,
                                       EngineNavigationContext navContext) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"forceNavigateActivity request for stopReason " + activity.getStopReason());
    }
    Assert.precondition(activity != null, "activity!=null");
    TKIID atkiid = activity.getATKIID();
    Tom tom = navContext.getTom();
    ActivityTemplateB at = activity.getActivityTemplate(tom);

    BpelStateObserverContextImpl stateObserverContext;
    stateObserverContext = (BpelStateObserverContextImpl) navContext.getStateObserverContext();

    // The stored stop reason decides which forced input is valid: 2 requires a join value, 3
    // allows for-each counters, and 4 allows no arguments.
    switch (activity.getStopReason()) {

      case 2:
        // The administrator forces a join condition result

        Assert.assertion(joinConditionResult != null, "conditionValue!=null");
        Assert.assertion(t1 == null, "startCounter==null");
        Assert.assertion(t2 == null, "finalCounter==null");
        Assert.assertion(t3 == null, "maxCompletedBranches==null");

        // report the forced value with the API user
        stateObserverContext.setUsername(navContext.getContext().getAPIuser());

        BpelStateObserver.activityJoinConditionForced(activity, tom,
                                                      stateObserverContext, joinConditionResult.booleanValue());

        // reset the user name
        stateObserverContext.setUsername(navContext.getContext().getPrincipal());

        if (!joinConditionResult.booleanValue()) {

          boolean isSuppressJoinFailure = at.getSuppressJoinFailure();
          if (isSuppressJoinFailure) {

            BpelActivityState.setActivityState(activity, 4,
                                               navContext);
          }
          else {

            BpelActivityKind.invokeFaultHandler(activity, StandardFaultException.create("joinFailure",
                                  new Object[]{at.getName()}, null),
                                  navContext);
          }
        }
        else {

          // join condition result is true:
          // evaluate the exit condition, then skip or activate the activity

          // Evaluate exit condition.
          boolean exitConditionResult;
          try {
            exitConditionResult = BpelConditionHandler.evaluateExitCondition(activity,
                                                                             true, navContext);
          }
          catch (BpelException se) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, se);
            }

            Object[] params = new Object[] { at.getName() };
            BpelActivityState.stopOrFail(activity,
                                         new EngineExitConditionExpressionEvaluationFailedException(params, se),
                                         3, navContext);

            if (TraceLog.isTracing) {
              TraceLog.exit();
            }
            return;
          }

          if (exitConditionResult) {
            // skip the activity
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition holds therefore " +
                             "activity is requested to be skipped.");
            }

            BpelActivityState.setActivityState(activity, 4, null,
                                               true, navContext.getStateObserverContext(), navContext);
            activity.setSkipRequested(true);

            if (DebugIF.isDebugging) {
              navContext.getDebugIF().sendActivityEvent(
                activity, 11, navContext);
            }
          }
          else {
            // execute activity
            try {
              BpelActivityKind.kind(at.getKind()).doActivate(activity, navContext);
            }
            catch (ProcessException se) {
              // In contrast to retry, an activation failure here is only logged, and the method
              // still exits normally.
              FFDCFilter.processException(se,
                "com.ibm.bpe.engine.BpelActivityStateStopped.forceNavigateActivity",
                "549", new Object[] {at, activity});
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, se);
              }
            }
          }
        }
        break;

      case 3:
        // the administrator forces the failed activity to continue
        activity.setStopReason(1);

        activity.setUnhandledException(null);

        // complete the task of the activity
        if (atkiid != null) {
          TaskInstance ti = tom.getTaskInstance(atkiid, false);
          if ((ti != null) && (ti.getState() == 2)) {
            BpelAssignmentHandler.aTaskCompleted(activity, navContext);
          }

        }

        // For kinds 47 and 49 the counters restart: current equals start, and completed and failed
        // branches are reset to 0. For example, t1=2 and t2=5 give current 2. When t3 is null, the
        // max-branches limit is cleared.
        if ((at.getKind() == 49) ||
            (at.getKind() == 47)) {
          // the for-each counter values are forced
          Assert.assertion(joinConditionResult == null, "conditionValue==null");
          Assert.assertion(t1 != null, "startCounter!=null");
          Assert.assertion(t2 != null, "finalCounter!=null");

          activity.setForEachStartCounterValue(new Long(t1.intValue()));
          activity.setForEachFinalCounterValue(new Long(t2.intValue()));
          activity
            .setForEachMaxComplBranches(t3 == null ? null : new Long(t3.intValue()));
          activity.setForEachCurrentCounterValue(activity.getForEachStartCounterValue());
          activity.setForEachCompletedBranches(new Long(0));
          activity.setForEachFailedBranches(new Long(0));

          // report the forced values with the API user
          stateObserverContext.setUsername(navContext.getContext().getAPIuser());

          BpelStateObserver.activityForEachCounterValuesForced(activity, tom,
                                                               stateObserverContext, t1, t2, t3);

          // reset the user name
          stateObserverContext.setUsername(navContext.getContext().getPrincipal());
        }
        else {
          Assert.assertion(t1 == null, "startCounter==null");
          Assert.assertion(t2 == null, "finalCounter==null");
          Assert.assertion(t3 == null, "maxCompletedBranches==null");
        }

        setActivityState(activity, 5, navContext);

        // debugger
        if (DebugIF.isDebugging) {
          navContext.getDebugIF().sendActivityEvent(
            activity, 17, navContext);
        }
        break;

     case 4:
       // the administrator forces the activity to be skipped

       Assert.assertion(joinConditionResult == null, "conditionValue==null");
       Assert.assertion(t1 == null, "startCounter==null");
       Assert.assertion(t2 == null, "finalCounter==null");
       Assert.assertion(t3 == null, "maxCompletedBranches==null");

       // The previous state must be read before any state change, because it decides between state
       // 4 and state 5 below.
       Integer previousState = activity.getPreviousState();

       activity.setStopReason(1);

       activity.setUnhandledException(null);

       // complete the task of the activity
       if (atkiid != null) {
         TaskInstance ti = tom.getTaskInstance(atkiid, false);
         if ((ti != null) && (ti.getState() == 2)) {
           BpelAssignmentHandler.aTaskCompleted(activity, navContext);
         }

       }

       // Determine state to be assigned
       int newState = 5;
       if (previousState != null) {
         newState = previousState.intValue();
         if (newState != 4) {
           newState = 5;
         }
       }
       setActivityState(activity, newState, null, navContext.getStateObserverContext(),
                        42032, navContext);

       // debugger
       if (DebugIF.isDebugging) {
         navContext.getDebugIF().sendActivityEvent(
           activity, 17, navContext);
       }

       // complete the scope as well
       if (at.getKind() == 40) {
         STID scopeTemplateID = at.getImplementsSTID();
         ScopeInstanceB scopeInstance = tom.getScopeInstanceB(activity.getPIID(), scopeTemplateID, activity.getEHIID(), activity.getEnclosingFEIID(), true);
         Assert.assertion(scopeInstance != null, "scope != null");
         scopeInstance.setState(3);
         BpelStateObserver.scopeForceCompleted(scopeInstance, tom, navContext.getStateObserverContext());
       }

       
       break;
       
      default:
        // Invalid stop reason 
        Assert.assertion(false, "Invalid branch");
        break;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }


  @Override
  protected void terminateActivity(ActivityInstanceB activity,
                                   EngineNavigationContext navContext) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    Tom tom = navContext.getTom();
    ActivityTemplateB at = activity.getActivityTemplate(tom);
    BpelActivityKind.kind(at.getKind()).doTerminate(activity, navContext);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }


  @Override
  protected void skipActivity(ActivityInstanceB activity,
                              ATID atid,
                              String username,
                              EngineNavigationContext navContext) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // Skipping is allowed only from stopped state 13.
    Assert.precondition(
      (activity != null) && (activity.getState() == 13),
      "activity != null && activity.getState() == ActivityInstanceB.STATE_STOPPED");

    Tom tom = navContext.getTom();

    // The skip request is set before the task completes and before the state changes to 4, so
    // navigation sees the skip.
    activity.setSkipRequested(true);

    BpelAssignmentHandler.aTaskCompleted(activity, navContext);

    BpelStateObserverContextImpl stateObserverContext;
    stateObserverContext = (BpelStateObserverContextImpl) navContext.getStateObserverContext();
    if (username != null) {
      stateObserverContext.setUsername(username);
    }

    BpelActivityState.setActivityState(activity, 4, null,
                                       stateObserverContext, navContext);

    // reset the user name
    stateObserverContext.setUsername(navContext.getContext().getPrincipal());

    if (DebugIF.isDebugging) {
      navContext.getDebugIF().sendActivityEvent(
        activity, 11, navContext);
    }

    // A null atid continues normal navigation. A non-null atid jumps to that target, and the skip
    // flag is cleared because the jump takes over.
    if (atid == null) {
      // navigate to subsequent activity

      ActivityTemplateB at = activity.getActivityTemplate(tom);
      // an implicit scope is skipped as well: its end activity is created
      // if needed and marked to be skipped
      if ((at.getKind() == 21) &&
           BpelActivityKindInvoke.hasImplicitScope(activity, navContext)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Implicit scope found --> create scope end activity and mark it to be skipped.");
        }
        ActivityTemplateB scopeBeginAT = at.getParentScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom);
        ActivityInstanceB scope = tom.getActivityInstanceB(activity.getPIID(), scopeBeginAT.getCorrespondingEndATID(), activity.getEHIID(), activity.getEnclosingFEIID(), true);
        if (scope == null) {
          ActivityTemplateB cateat = scopeBeginAT.getCorrespondingEndActivityTemplateB(tom);
          scope = BpelActivityState.createActivityInstance(activity.getPIID(), cateat,
                                                           activity.getEHIID(),
                                                           activity.getEnclosingFEIID(),
                                                           true, navContext);
          // The activity is taken off the transient candidate list because a persistent instance
          // was just created next to it.
          navContext.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());
          if (!activity.getProcessInstanceB(tom, false).getPendingSkipRequest()) {
            ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, true);
            processInstance.setPendingSkipRequest(true);
          }
        }
        scope.setSkipRequested(true);
      }

      BpelActivityState.state(activity.getState()).continueNavigation(activity, navContext);
    }
    else {
      // jump to the given target activity
      activity.setSkipRequested(false);
      ActivityTemplateB at = tom.getActivityTemplateB(atid);
      BpelActivityState.jumpToActivity(activity, at, username, navContext);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }


  /**
   * Lists the state codes accepted as transitions from the stopped state; any code not listed is
   * rejected.
   */
  @Override
  protected boolean isValidState(int newState, ActivityTemplateB activityTemplate) {
    // codes accepted for an activity in the stopped state
    return
      ((newState == 3017)
      || (newState == 3043)
      || (newState == 3018)
      || (newState == 3038)
      || (newState == 3047)
      || (newState == 3048)
      || (newState == 3049)
      || (newState == 3036)
      || (newState == 3034)
      || (newState == 3035)
      || (newState == 3022)
      || (newState == 3021)
      || (newState == 3027)
      || (newState == 3011)
      || (newState == 3030)
      || (newState == 3006)
      || (newState == 3012)
      || (newState == 3010)
      || (newState == 3026)
      || (newState == 3041)
      || (newState == 3042)
      || (newState == 3009)
      || (newState == 3008)
      || (newState == 3014)
      || (newState == 3023)
      || (newState == 3024)
      || (newState == 3025)
      || (newState == 3028)
      || (newState == 3031)
      || (newState == 3032)
      || (newState == 3033)
      || (newState == 3039)
      || (newState == 3040)
      || (newState == 3029)
      || (newState == 3045)
      || (newState == 3050)
      || (newState == 3051)
      );
  }

}
