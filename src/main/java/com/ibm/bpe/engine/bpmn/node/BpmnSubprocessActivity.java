package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.IterationCounterInstance;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnProcessState;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.engine.bpmn.message.BpmnActivateNodeEngineMessage;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * Navigation logic for BPMN sub-processes. It serves error event sub-processes as well:
 * when a sub-process is interrupted by an error, its running children are terminated and,
 * if a catching error event sub-process exists, that event sub-process is started once
 * all children have terminated; otherwise the sub-process fails.
 */
public class BpmnSubprocessActivity extends BpmnNode
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";

  public void invoke(ActivityInstanceB activity, EngineNavigationContext engine) {
    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());

    Tom tom = engine.getTom();

    // create new iteration counter
    ICIID iciid = IdHelper.newICIID();
    // The new counter is chained to the enclosing counter and records this activity as its
    // starter, so deleteActivityInstance and prepareIteration can find it again and remove the
    // children created under it.
    IterationCounterInstance iterationCounter = tom.newIterationCounterInstance(
      activity.getPIID(), iciid, activity.getICIID());
    iterationCounter.setStartedWithAIID(activity.getAIID());
    
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

    BpmnVariableHandler.getInstance().createVariableInstances(process,
      activity.getActivityTemplate(tom), engine);

    // activate all none incoming link nodes:
    // counters for n-to-m synch nodes needed
    boolean startActivityFound = false;
    ActivityTemplateB activityTemplate = null;
    // These are the templates directly enclosed by this sub-process. Every child instance created
    // below uses the new iciid, which keeps one iteration apart from the next.
    List<ActivityTemplateB> activityTemplates = tom.getActivityTemplatesB(activity
      .getActivityTemplate(tom).getPTID(), activity.getATID());
    for (int i = 0; i < activityTemplates.size(); i++) {
      activityTemplate = activityTemplates.get(i);

      // create Counters for internal n-to-m synch nodes
      if (node(activityTemplate).isSynchronizationNode(activityTemplate)) {
        // Synchronization node instances are created up front, before any start node is activated,
        // so that a join's counter already exists when the first incoming branch arrives.
        ActivityInstanceB synchronizationActivity = BpmnNodeState.getInstance().createActivityInstance(
          activity.getPIID(), activity.getAIID(), activityTemplate, iciid, activity.getPIID()
            .isPersistent(), engine);

        // Only kind 113 gets a counter here; other synchronization kinds are only traced.
        if (activityTemplate.getKind() == 113) {
          // create counter for n-to-m join gateway
          BpmnIorGateway.createIORCounterInstance(synchronizationActivity, tom);
        } else {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "No counters created for  "
              + activityTemplate.getName() + " " + activityTemplate.getKindAsString() + " "
              + activityTemplate.getDisplayIdExt());
        }
      }

      // if no incoming links
      // and not an event subprocess
      if (activityTemplate.getNumberOfLinks() == 0 && !node(activityTemplate).isEventSubprocessNode(activityTemplate)) {
        // More than one node may have no incoming links. Each one is activated, giving parallel
        // start paths.
        startActivityFound = true;

        // create a BpmnActivateNodeEngineMessage to activate the start node
        BpmnActivateNodeEngineMessage navigationMessage = 
          new BpmnActivateNodeEngineMessage(activity.getPIID(), activity.getAIID(), activityTemplate
            .getATID(), iciid);
        // The mode passed with the message depends on the start node's transaction behavior: 2 or
        // 3 selects -1, and anything else keeps -2.
        int mode = -2;
        if (activityTemplate.getTransactionBehavior() == 2 ||
        	activityTemplate.getTransactionBehavior() == 3) {
          mode = -1;
        }
        engine.addMessage(process, navigationMessage, mode);
      }
    }
    // A sub-process whose only link-free nodes are event sub-processes fails this assertion,
    // because event sub-processes are never counted as start nodes.
    Assert.assertion(startActivityFound, "no start activity for subprocess");

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Called when the sub-process body has completed; the result must be an output result before
   * normal post-invoke processing continues.
   */
  public void onResponse(ActivityInstanceB activity, InvocationResultB result,
    EngineNavigationContext engine) {
    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());

    Assert.assertion(result.state() == InvocationResultB.OUTPUT,
      "result.state()==InvocationResultB.OUTPUT");
    BpmnNodeState.getInstance().postInvoke(activity, engine);

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Asks each active child to terminate. Children that cannot finish at once are counted as
   * awaited and report back later through enclosedActivityTerminated. The return value is true
   * only if nothing is awaited; for example, 3 children of which 1 returns false gives 1 awaited
   * and state 9.
   */
  public boolean terminate(ActivityInstanceB activity, EngineNavigationContext engine) {
    Assert.precondition(activity != null, "activity != null");

    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());

    Tom tom = engine.getTom();
    // terminate all the running activities
    int awaitedActivities = 0;
    // The same child query and awaited counting are used in interrupt; keep the two in step.
    List<ActivityInstanceB> activeActivities = tom
      .getSubProcessActivityActivityInstancesBInActiveStates(activity.getAIID(), true);
    for (ActivityInstanceB activeAct : activeActivities) {
      if (!BpmnNodeState.getInstance().terminate(activeAct, engine)) {
        awaitedActivities++;
      }
    }
    activity.setAwaitedActivities(awaitedActivities);

    boolean isTerminated = (awaitedActivities == 0);
    // terminated if no enclosed activity is awaited, else terminating
    int state = isTerminated ? 7 : 9;

    BpmnNodeState.getInstance().setNodeState(activity, state, engine);

    if (TraceLog.isTracing) TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
    return isTerminated;
  }

  /**
   * Counts down one awaited child. When the count reaches zero, this activity finishes whichever
   * path started the wait: a terminate request (state 9) or a failing interrupt.
   */
  public void enclosedActivityTerminated(ActivityInstanceB activity, EngineNavigationContext engine) {
    Assert.precondition(activity != null, "activity != null");
    // A call with no children outstanding would drive the count below zero.
    Assert.precondition(activity.getAwaitedActivities() > 0, "activity.getAwaitedActivities()>0");

    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());

    Tom tom = engine.getTom();
    activity.setAwaitedActivities(activity.getAwaitedActivities() - 1);

    // if all enclosed activities understood the termination request:
    if (activity.getAwaitedActivities() == 0) {
      // if the activity is expected to terminate...
      if (activity.getState() == ActivityInstanceB.STATE_TERMINATING) {
        // ...then set it to terminated
        BpmnNodeState.getInstance().setNodeState(activity, 7, engine);

        // A terminated sub-process either reports upward as an enclosed termination or, when its
        // parent is in state 3, continues its own sequence flow. The top-level branch below does
        // the same against the process and its state 2.
        if (activity.getParentAIID() != null) {
          // propagate the termination to the parent
          ActivityInstanceB parentActivity = tom.getActivityInstanceB(activity.getParentAIID(),
            true);
          if (parentActivity.getState() != ActivityInstanceB.STATE_RUNNING) {
            BpmnNodeState.getInstance().enclosedActivityTerminated(parentActivity, engine);
          }
          else {
            BpmnNodeState.getInstance().continueSequenceFlow(activity, engine);
          }
        }
        // no parent activity: top level activity of the process
        else {
          // propagate the termination to the process
          ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
          if (process.getState() != 2) {
            BpmnProcessState.getInstance().enclosedActivityTerminated(process, engine);
          }
          else {
            continueSequenceFlow(activity, engine);
          }
        }
      }
      // the activity is failing
      else {
        // check if error handling is needed
        Assert.assertion(activity.getState() == ActivityInstanceB.STATE_FAILING,
          "activity.getState() == ActivityInstanceB.STATE_FAILING");
        // interrupt only records an error event template when one catches the fault, so null here
        // means the fault is unhandled.
        if (activity.getErrorEventATID() == null) {
          // fail activity
          BpelException fault = (BpelException) activity.getUnhandledException();
          BpmnFaultHandler.getInstance().implementationFailed(activity, fault, engine);
        }
        // start the catching error event sub process
        else {
          ActivityTemplateB errorSubprocessActivityTemplate = 
        	  tom.getActivityTemplateB(activity.getErrorEventATID());
          startErrorEventSubProcess(activity, errorSubprocessActivityTemplate, engine);
        }
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
  }

  /**
   * This notification is sent from an enclosed error event sub process
   * to the activity in interrupt mode. It fails this activity.
   * @param activity
   * @param fault
   * @param engine
   */
  public void enclosedErrorEventSubProcessFailed(ActivityInstanceB activity,
	  BpelException                                                     fault,
      EngineNavigationContext engine) {
	  if (TraceLog.isTracing)
	      TraceLog.entry(activity.getAIID());
	  
	  // The fault raised by the event sub-process is the one reported, not the fault that
	  // originally interrupted this activity.
	  BpmnFaultHandler.getInstance().implementationFailed(activity, fault, engine);
	  
	  if (TraceLog.isTracing)
	      TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
  }   

  /**
   * The fault and the catching template are stored on the activity before any waiting begins. If
   * children are still terminating, enclosedActivityTerminated reads them back after the last
   * child reports. With no catching template the activity fails once all children are gone.
   */
  public void interrupt(ActivityInstanceB activity,
                        BpelException                                    fault,
                        ActivityTemplateB                                errorSubprocessActivityTemplate, // may be null
                        EngineNavigationContext                          engine) {
    Assert.precondition(activity != null, "activity != null");

    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());

    Tom tom = engine.getTom();
    // terminate all the running activities
    int awaitedActivities = 0;
    List<ActivityInstanceB> activeActivities = tom
      .getSubProcessActivityActivityInstancesBInActiveStates(activity.getAIID(), true);
    for (ActivityInstanceB activeAct : activeActivities) {
      if (!BpmnNodeState.getInstance().terminate(activeAct, engine)) {
        awaitedActivities++;
      }
    }
    activity.setAwaitedActivities(awaitedActivities);
    activity.setUnhandledException(fault);
    if (errorSubprocessActivityTemplate != null)
     activity.setErrorEventATID(errorSubprocessActivityTemplate.getATID());

    // if all enclosed activities understood the termination request:
    if (awaitedActivities == 0) {
      if (errorSubprocessActivityTemplate != null) {
        // The state is set to failing before the event sub-process starts, so the event
        // sub-process runs inside a failing parent, which can then be failed through
        // enclosedErrorEventSubProcessFailed.
        BpmnNodeState.getInstance().setNodeState(activity, ActivityInstanceB.STATE_FAILING, fault, engine);
        // start the catching error event sub process
        startErrorEventSubProcess(activity, errorSubprocessActivityTemplate, engine);
      } else {
        BpmnFaultHandler.getInstance().implementationFailed(activity, fault, engine);
      }
    } else {
      BpmnNodeState.getInstance().setNodeState(activity, ActivityInstanceB.STATE_FAILING, fault, engine);
    }
    if (TraceLog.isTracing) TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
  }

  /**
   * Children are found through the iteration counters that this activity started, so a child
   * created under any of its iterations is deleted before the activity itself.
   */
  public void deleteActivityInstance(ActivityInstanceB activity, EngineNavigationContext engine) {
    // delete all activities and iteration counters started by this activity
    Tom tom = engine.getTom();
    List<IterationCounterInstance> iterationCounterOfThisAct = tom
      .getIterationCounterInstancesStartedWith(activity.getAIID(), true);
    for (IterationCounterInstance iterationCounter : iterationCounterOfThisAct) {
      // delete activities
      List<ActivityInstanceB> containedActivities = tom.getActivityInstancesB(activity.getPIID(),
        iterationCounter.getICIID(), true);
      for (ActivityInstanceB containedAct : containedActivities) {
        BpmnNodeState.getInstance().deleteActivityInstance(containedAct, engine);
      }
      // delete iteration counter
      tom.deleteIterationCounterInstance(iterationCounter.getICIID());
    }

    // call default implementation
    super.deleteActivityInstance(activity, engine);
  }

  public void prepareIteration(ActivityInstanceB activity, EngineNavigationContext engine) {
    Tom tom = engine.getTom();
    BpmnLoopCharacteristicsIF loopCharacteristic = BpmnLoopCharacteristicsFactory
      .getLoopCharacteristics(activity.getActivityTemplate(tom), engine);
    // Only loop kinds that drop the previous iteration's children clear them here. Otherwise
    // earlier iterations stay, each under its own counter.
    if (loopCharacteristic.deleteActivitiesFromPreviousIteration()) {
      // delete all activities and iteration counters started by this activity
      List<IterationCounterInstance> iterationCounterOfThisAct = tom
        .getIterationCounterInstancesStartedWith(activity.getAIID(), true);
      for (IterationCounterInstance iterationCounter : iterationCounterOfThisAct) {
        // delete activities
        List<ActivityInstanceB> containedActivities = tom.getActivityInstancesB(activity
          .getPIID(), iterationCounter.getICIID(), true);
        for (ActivityInstanceB containedAct : containedActivities) {
          BpmnNodeState.getInstance().deleteActivityInstance(containedAct, engine);
        }
        // delete iteration counter
        tom.deleteIterationCounterInstance(iterationCounter.getICIID());
      }
    }
    // call default implementation
    super.prepareIteration(activity, engine);
  }

  /**
   * Start of an error event sub process.
   * @param activity : the activity interrupted by the error event sub process
   * @param errorSubprocessActivityTemplate : the catching  error event sub process
   * @param engine
   */
  private void startErrorEventSubProcess(ActivityInstanceB activity, 
		                                 ActivityTemplateB errorSubprocessActivityTemplate,
		                                 EngineNavigationContext engine){
    Assert.precondition(activity != null, "activity != null");

    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());

    Tom tom = engine.getTom();

    // create iteration counter for event sub process
    ICIID iciid = IdHelper.newICIID();
    // The event sub-process gets a fresh counter chained and tagged like the one in invoke, so
    // deleteActivityInstance cleans it up too.
    IterationCounterInstance iterationCounter = tom.newIterationCounterInstance(
      activity.getPIID(), iciid, activity.getICIID());
    iterationCounter.setStartedWithAIID(activity.getAIID());

    // create activity with given template
    ActivityInstanceB errorEventSubprocessActivity = BpmnNodeState.getInstance().createActivityInstance(
      activity.getPIID(), activity.getAIID(), errorSubprocessActivityTemplate, iciid, activity.getPIID()
        .isPersistent(), engine);

    // continue this activity immediately
    BpmnNodeState.getInstance().activate(errorEventSubprocessActivity, engine);
    // Activate, invoke and continueSequenceFlow run back to back in one navigation step, with no
    // message queued between them.
    BpmnNodeState.getInstance().invoke(errorEventSubprocessActivity, engine);
    BpmnNodeState.getInstance().continueSequenceFlow(errorEventSubprocessActivity, engine);

    if (TraceLog.isTracing) TraceLog.exit(errorEventSubprocessActivity.getAIID().toString());
  }
}
