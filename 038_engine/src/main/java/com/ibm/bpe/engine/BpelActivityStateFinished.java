/*
 * Drives navigation once an activity instance has finished. It works out which outgoing links to
 * follow and emits a continue-link message for each navigated link. continueNavigation is the
 * entry point and switches on the template kind: it can stop, follow the first taken link, follow
 * a previously chosen pick link, fan out parallel for-each branches, or delegate to
 * navigateOutgoingLinks. That method picks split navigation (first true link only, fault if none)
 * or fork navigation (every link, otherwise links last). Each send is first checked against
 * process state 11, which stores the message on the top-level process instead of queuing it.
 * Entering a while body runs prepareWhileLoop to clear and rebuild the body, and
 * processEventHandlerEnd counts down running handlers to finish waiting scopes.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CrossingLinkInstanceB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ResetTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.recovery.RecoveryHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Represents the state of an activity instance when it has finished doing its
 * job. When an activity instance is finished, the engine continues with the
 * navigation on its outgoing links.
 * </p>
 */

final class BpelActivityStateFinished extends BpelActivityState {

  public static final String COPYRIGHT = "\n\n(C) Copyright "
                                         + "IBM Corporation"
                                         + " 2003, 2007.\n\n";

  // /////////////////////////////////////////////////////////////////////////
  // methods
  // /////////////////////////////////////////////////////////////////////////

  private void navigateParallelForEach(ActivityInstanceB activity,
                                       EngineNavigationContext engine) {
    // Starts the branches of a parallel for-each. It sends one continue-link message per counter
    // value over its single outgoing link, or, when there is nothing to run, a single message
    // straight to the matching end activity.
    Tom tom = engine.getTom();
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    EngineMessage msg = null;
    // Only the parallel for-each kind reaches here, because continueNavigation routes exactly that
    // kind to this method.
    Assert.precondition(template.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL,
                        "template.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL");
    // Observers are told that branches started before the counters are checked, so the
    // notification also fires when no branch is created at all.
    BpelStateObserver.activityParallelBranchesStarted(activity,
                                                      tom,
                                                      engine.getStateObserverContext());

    // Check whether a completion condition is defined.
    ForEachTemplateB forEachTemplate = tom.getForEachTemplateB(activity.getATID(),
                                                               activity.getPTID());
    // A completion condition language of 0 is treated as no condition, and only then is the
    // maximum number of completed branches ignored.
    boolean complCondDefined = forEachTemplate.getCompletionConditionLanguage() != 0;

    long startCounter = activity.getForEachStartCounterValue();

    long finalCounter = activity.getForEachFinalCounterValue();

    // The counter range is inclusive, so it is empty only when final is below start. Start 5 and
    // final 4 give -1 and jump straight to the end; start 5 and final 5 give one branch. A defined
    // completion condition that allows zero or fewer completed branches also skips the body.
    if ((finalCounter - startCounter < 0)
        || (complCondDefined && activity.getForEachMaxComplBranches() <= 0)) {
      // Directly continue to end for each.
      msg = new BpelContinueLinkMessage3(activity.getPIID(),
                                         activity.getEHIID(),
                                         activity.getEnclosingFEIID(),
                                         activity.getSIID(),
                                         template.getCorrespondingEndATID(),
                                         2,
                                         0);
      // A suspended process keeps the message for later.
      if (process.getState() == 11) {
        // The suspended message instance is created for, and keyed by, the top-level process
        // instance ID rather than this activity's own process instance ID.
        SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
        suspendedMessageInstance.setPIID(process.getTopLevelPIID());
        // The message is stored through a Serializable cast, so any message class sent this way
        // must implement Serializable, or the cast throws.
        suspendedMessageInstance.setEngineMessage((Serializable) msg);
      }
      else {
        // The second argument to the engine queue depends only on whether the process instance ID
        // is persistent.
        engine.addMessage(msg,
                          activity.getPIID().isPersistent() ? -1 : -2);
      }
    }
    else {
      // Execute outgoing link.
      List linksOrdered = template.getOutgoingLinkTemplatesBOrdered(tom);

      // A parallel for-each must have exactly one outgoing link, and it must carry the for-each
      // transition condition; every branch message follows that link.
      Assert.assertion(linksOrdered.size() == 1, "linksOrdered.size() == 1");
      LinkTemplateB link = (LinkTemplateB) linksOrdered.get(0);

      Assert.assertion(link.getTransitionCondition() == LinkTemplateB.TRANSITION_CONDITION_FOR_EACH,
                       "link.getTransitionCondition() == LinkTemplateB.TRANSITION_CONDITION_FOR_EACH");

      // One continue link message per branch.
      for (long i = activity.getForEachStartCounterValue(); i <= activity.getForEachFinalCounterValue(); i++) {
        // Each branch message is identical: same target, same sequence number, value 2, and the
        // scope ID only when the link does not leave the scope (no outbound ATID). The loop
        // counter is not passed on, so three counter values simply produce three equal messages,
        // for example start 1 and final 3. The counters are re-read from the activity on every
        // iteration.
        msg = new BpelContinueLinkMessage3(activity.getPIID(),
                                           activity.getEHIID(),
                                           activity.getEnclosingFEIID(),
                                           link.getOutboundATID() == null ? activity.getSIID()
                                                                         : null,
                                           link.getTargetATID(),
                                           2,
                                           link.getSequenceNumber());

        // Same suspended-process handling as the direct-end case, done per branch, so a suspended
        // process stores one message per branch.
        if (process.getState() == 11) {
          SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
          suspendedMessageInstance.setPIID(process.getTopLevelPIID());
          suspendedMessageInstance.setEngineMessage((Serializable) msg);
        }
        else {
          // pass the message out
          addMessage(msg, link, activity, engine);
        }
      }
    }
  }

  /**
   * Chooses the navigation style from the template kind. It then registers a persistent activity
   * for completion unless the while body was entered, the kind is excluded, or the activity ends
   * an event handler. A BpelException from any step goes to the activity's fault handler instead
   * of propagating.
   */
  protected void continueNavigation(ActivityInstanceB activity,
                                    EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry(activity.traceString());
    }

    // Callers must set the finished state first; the switch-end path below does so before calling
    // back into this method.
    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_FINISHED,
                        "activity.getState() == ActivityInstanceB.STATE_FINISHED");

    Tom tom = engine.getTom();
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    EngineMessage msg = null;

    try {

      ActivityTemplateB template = activity.getActivityTemplate(tom);
      // Set only when the first link of a while activity is taken; it blocks the completion
      // registration at the end of the try block.
      boolean whileLoopBodyEntered = false;

      switch (template.getKind()) {

      // These three kinds follow no links at all, but persistent instances are still registered
      // for completion below.
      case 25:
      case 26:
      case 46:
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "stop navigation");
        }
        break;

      // Kinds 32, 34 and 47 follow at most one link: the first in list order whose condition is
      // true or otherwise. For 34 and 47, the position of that link tells whether the loop
      // condition held.
      case 32:
      case 34:
      case 47:
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "navigate first TRUE link");
        }
        // navigate only the FIRST transition condition which is true
        List linksOrdered = template.getOutgoingLinkTemplatesBOrdered(tom);
        LinkTemplateB link = null;
        int transitionCondition;

        int size = linksOrdered.size();
        boolean linkFound = false;
        for (int i = 0; i < size; i++) {
          link = (LinkTemplateB) linksOrdered.get(i);
          transitionCondition = BpelConditionHandler.evaluateTransitionCondition(activity,
                                                                                 link,
                                                                                 engine);
          // Codes 3 and 4 both count as taken here. An otherwise link is accepted like a true one,
          // so only its position in the ordered list decides precedence.
          if ((transitionCondition == 3)
              || (transitionCondition == 4)) {
            linkFound = true;
            // The taken link is always sent with value 2, and the links not taken in this mode get
            // no message.
            msg = new BpelContinueLinkMessage3(activity.getPIID(),
                                               activity.getEHIID(),
                                               activity.getEnclosingFEIID(),
                                               link.getOutboundATID() == null ? activity.getSIID()
                                                                             : null,
                                               link.getTargetATID(),
                                               2,
                                               link.getSequenceNumber());

            if (process.getState() == 11) {
              SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
              suspendedMessageInstance.setPIID(process.getTopLevelPIID());
              suspendedMessageInstance.setEngineMessage((Serializable) msg);
            }
            else {
              // pass the message out
              addMessage(msg, link, activity, engine);
            }

            // the first link enters the loop body
            if (template.getKind() == 34) {
              // Index 0 is the link into the while body, and a taken link at any later index
              // leaves the loop. Example: links [body, exit] with body false and exit true stop at
              // i = 1, so loop-condition-false is reported and prepareWhileLoop does not run.
              if (i == 0) {
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "while body entered");
                }
                // Runs after the body message has been queued or stored. It clears the body's old
                // instances and re-creates its join activities for the new round.
                prepareWhileLoop(activity, engine);
                whileLoopBodyEntered = true;

                // notify stateObservers about making loop condition true.
                BpelStateObserver.activityLoopConditionTrue(activity,
                                                            tom,
                                                            engine.getStateObserverContext());
              }
              else {
                // notify stateObservers about making loop condition false.
                BpelStateObserver.activityLoopConditionFalse(activity,
                                                             tom,
                                                             engine.getStateObserverContext());
              }
            }
            else if (template.getKind() == 47) {
              // Kind 47 uses the same index rule to report the loop condition, but resets nothing
              // here and is never registered for completion below.
              if (i == 0) {
                // notify stateObservers about making loop condition true.
                BpelStateObserver.activityLoopConditionTrue(activity,
                                                            tom,
                                                            engine.getStateObserverContext());
              }
              else {
                // notify stateObservers about making loop condition false.
                BpelStateObserver.activityLoopConditionFalse(activity,
                                                             tom,
                                                             engine.getStateObserverContext());
              }
            }

            if (TraceLog.isTracing
                && (template.getKind() == 32)) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Branch " + i + " evaluated to true.");
            }
            // Evaluation stops at the first taken link, so later links are never evaluated, even
            // if they would be true.
            break;
          }
        }

        // A switch without a true branch continues with the switch end.
        if ((!linkFound)
            && (template.getKind() == 32)) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "No branch evaluated to true, navigate switch end!");
          }
          // With no true branch, no branch message will reach the switch end, so the switch end is
          // finished directly in this step.
          ActivityTemplateB switchEndTemplate = template.getCorrespondingEndActivityTemplateB(tom);
          // Looks up the switch end in the same event handler and for-each context as the switch
          // itself.
          ActivityInstanceB switchEnd = tom.getActivityInstanceB(activity.getPIID(),
                                                                 switchEndTemplate.getATID(),
                                                                 activity.getEHIID(),
                                                                 activity.getEnclosingFEIID(),
                                                                 true);

          // A switch end with no instance yet is created in memory only, because the persistent
          // flag passed is false.
          if (switchEnd == null) {
            // create activity in memory
            switchEnd = BpelActivityState.createActivityInstance(activity.getPIID(),
                                                                 switchEndTemplate,
                                                                 activity.getEHIID(),
                                                                 activity.getEnclosingFEIID(),
                                                                 false,
                                                                 engine);
          }

          // let an observer know about this link event
          if (DebugIF.isDebugging) {
            // Debug listeners get one link event from the switch to its end, then two activity
            // events for the end; the codes are passed through unchanged.
            engine.getDebugIF().sendLinkEvent(activity,
                                              switchEnd,
                                              24,
                                              engine);
            engine.getDebugIF().sendActivityEvent(switchEnd,
                                                  10,
                                                  engine);
            engine.getDebugIF().sendActivityEvent(switchEnd,
                                                  17,
                                                  engine);
          }

          // set state to FINISHED and continue navigation.
          BpelActivityState.setActivityState(switchEnd,
                                             ActivityInstanceB.STATE_FINISHED,
                                             engine);
          // Recursion: the state object for the end's new state runs continueNavigation on it,
          // which navigates the switch end's own outgoing links.
          BpelActivityState.state(switchEnd.getState()).continueNavigation(switchEnd,
                                                                           engine);
        }

        break;

      // A pick follows only the link chosen earlier, which the activity stores as its link order
      // number; no transition condition is evaluated.
      case 36:
        // Navigate the outgoing link that was triggered
        int linkOrderNr = activity.getLinkOrderNumber();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "navigate PickBegin Link Nr " + linkOrderNr);
        }

        List pickLinksOrdered = template.getOutgoingLinkTemplatesBOrdered(tom);
        // The order number indexes the ordered list directly, so it must be below the list size
        // and must equal the link's own order number. For example, order number 2 needs at least
        // three links, and the third must have order 2.
        Assert.assertion(pickLinksOrdered.size() > linkOrderNr,
                         "pickLinksOrdered.size() > linkOrderNr");

        // get the pickLink with the number order=linkOrderNr
        // which is navigated
        LinkTemplateB pickLink = (LinkTemplateB) pickLinksOrdered.get(linkOrderNr);
        Assert.assertion(pickLink.getOrderNumber() == linkOrderNr,
                         "pickLink.getOrderNumber() == linkOrderNr");

        // let listeners know about this link event
        if (DebugIF.isDebugging) {
          engine.getDebugIF().sendLinkEvent(activity,
                                            pickLink,
                                            21,
                                            engine);
          engine.getDebugIF().sendLinkEvent(activity,
                                            pickLink,
                                            22,
                                            engine);
        }

        // As on the other single-link paths, the chosen link is sent with value 2, and the scope
        // ID is passed only if the link stays inside the scope.
        EngineMessage pickMsg = new BpelContinueLinkMessage3(activity.getPIID(),
                                                             activity.getEHIID(),
                                                             activity.getEnclosingFEIID(),
                                                             pickLink.getOutboundATID() == null ? activity.getSIID()
                                                                                               : null,
                                                             pickLink.getTargetATID(),
                                                             2,
                                                             pickLink.getSequenceNumber());

        if (process.getState() == 11) {
          SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
          suspendedMessageInstance.setPIID(process.getTopLevelPIID());
          suspendedMessageInstance.setEngineMessage((Serializable) pickMsg);
        }
        else {
          // pass the message out
          addMessage(pickMsg, pickLink, activity, engine);
        }

        break;

      case ActivityTemplateB.KIND_FOR_EACH_PARALLEL:
        // Parallel for-each navigation happens entirely in its helper. The completion check below
        // excludes this kind, so it is not registered here.
        navigateParallelForEach(activity, engine);
        break;

      // Every other kind navigates all of its outgoing links, except that two scope situations
      // return early.
      default:

        // Prevent navigation of activity instances if their parent scope
        // instance already is in state failing.
        if (activity.getActivityTemplate(tom).getKind() == 41
            && activity.getSIID() != null) {
          // Checked only when the activity has a scope ID. If the scope is in state 9 and notifies
          // its parent, nothing is navigated, and returning from inside the try skips the
          // completion registration and everything after it.
          ScopeInstanceB scope = activity.getScopeInstanceB(tom, false);
          if ((scope != null)
              && (scope.getState() == 9)
              && (scope.getNotifyParent())) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Do not trigger continue link messages since parent scope is already failing");
            }
            return;
          }
        }

        // A scope with running event handlers does not trigger link
        // navigation here; it goes into state finishing and is completed
        // once its event handlers have ended.
        if (activity.getActivityTemplate(tom).getKind() == 41) {
          STID stid = activity.getActivityTemplate(tom).getImplementsSTID();
          // This looks up the scope that the template implements, not the enclosing scope used in
          // the check above.
          ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(),
                                                       stid,
                                                       activity.getEHIID(),
                                                       activity.getEnclosingFEIID(),
                                                       false);
          if (scope.getState() == 13) {
            // A scope in state 13 must still have running event handlers. Its links stay
            // unnavigated here until processEventHandlerEndImpl counts those handlers down to
            // zero.
            Assert.assertion(scope.getRunningEventHandlers() > 0,
                             "scope.getRunningEventHandlers() > 0");
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Do not trigger continue link messages since scope goes into state finishing");
            }
            return;
          }
        }

        // Navigate the activity's outgoing links.
        navigateOutgoingLinks(activity, engine);

        // In case the activity ends an event handler scope we have to do
        // further navigation.
        if (template.getIsEventHandlerEndActivity()) {
          Assert.assertion(activity.getPIID().isPersistent(),
                           "activity.getPIID().isPersistent()");
          // An event handler end activity also queues an event-handler-end message carrying the
          // enclosing scope's ID and this activity's ID. Only persistent processes may reach this.
          engine.addMessage(new BpelEventHandlerEndEngineMessage(process.getPIID(),
                                                                 (activity.getScopeInstanceB(tom,
                                                                                             false)).getSIID(),
                                                                 activity.getAIID()),
                            -1);
        }

        break;
      }

      // now the activity can be "completed" in the TOM, if it is persistent
      // and the navigation of links is done.
      if (activity.getAIID().isPersistent()
          // Not when the while loop body was entered.
          && !whileLoopBodyEntered
          && (activity.getActivityTemplate(tom).getKind() != 47)
          && (activity.getActivityTemplate(tom).getKind() != ActivityTemplateB.KIND_FOR_EACH_PARALLEL)
          // Event handler end activities are completed in
          // processEventHandlerEnd.
          && !template.getIsEventHandlerEndActivity()) {
        // No registration when the while body was just entered, for kind 47, for parallel
        // for-each, or for event handler end activities, which processEventHandlerEndImpl
        // registers itself. A while loop that exits through a link at index 1 or later is
        // registered here.
        engine.registerPersistentActivityInstanceCompletion(activity.getAIID());
      }

    }
    catch (BpelException fault) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
      }
      // Because the registration sits inside the try block, a fault leaves the activity
      // unregistered. The fault handler takes over from there.
      BpelActivityKind.invokeFaultHandler(activity, fault, engine);
    }

    // Reset map of activities for which outgoing link instances have to be
    // persisted.
    engine.resetPersistOutGoingLinks();

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Public wrapper around processEventHandlerEndImpl that routes any fault to the activity's fault
   * handler, in the same way as continueNavigation.
   */
  public void processEventHandlerEnd(ActivityInstanceB activity,
                                     EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Assert.assertion(activity != null, "scope != null");
    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "processing Activity " + actTempl.getName() + ", "
                                      + actTempl.getATID() + ", "
                                      + activity.getAIID());
    }

    try {
      // All the work happens in the implementation, which also recurses into outer scopes. A fault
      // at any depth lands in the catch below, with this method's activity passed to the fault
      // handler.
      processEventHandlerEndImpl(activity, engine);
    }
    catch (BpelException fault) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
      }
      BpelActivityKind.invokeFaultHandler(activity, fault, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /*
   * Implements the processing of an event handler end on its scope and all
   * parent scopes.
   * Decrements number of concurrent running event handlers in event scopes,
   * checks if a scope instance can be finished, in this case the outgoing
   * links of the scope end activity are navigated.
   */
  private void processEventHandlerEndImpl(ActivityInstanceB activity,
                                          EngineNavigationContext engine)
                                                                         throws StandardFaultException,
                                                                         ApplicationFaultException,
                                                                         RuntimeFaultException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Assert.assertion(activity != null, "scope != null");
    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "processing Activity " + actTempl.getName() + ", "
                                      + actTempl.getATID() + ", "
                                      + activity.getAIID());
    }

    ActivityTemplateB scopeEndTempl = null;
    ActivityInstanceB scopeEndActivity = null;
    int runningEHs;
    ScopeInstanceB scope;

    // Check if activity is scope end activity of an event handler
    if (!actTempl.getIsEventHandlerEndActivity()) {
      // nothing to do
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
      // An activity that does not end an event handler is ignored entirely and is not registered
      // for completion here.
      return;
    }

    // Find out if the navigation can continue to the parent Scope,
    // this is the case if no event handler of the scope is running anymore.
    scope = activity.getScopeInstanceB(tom, true);
    // This is the scope enclosing the event handler end activity, that is, the scope whose handler
    // has just ended.
    Assert.assertion(scope != null, "scope != null");

    // The counter is decremented only when positive, so it never goes below zero. A count of 2
    // becomes 1 and the scope keeps waiting; a count of 1 becomes 0 and the scope may finish. A
    // count already at 0 stays 0, and the finish check still runs.
    runningEHs = scope.getRunningEventHandlers();
    if (runningEHs > 0) {
      runningEHs--;
      scope.setRunningEventHandlers(runningEHs);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "setting runningEHs to " + runningEHs + " for scope "
                                        + scope.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getName()
                                        + ", "
                                        + scope.getScopeTemplateB(tom).getSTID()
                                        + ", "
                                        + scope.getSIID());
      }
    }

    // Both conditions must hold: no handler is running any more, and the scope is in state 13, the
    // state in which continueNavigation returned without navigating the scope end's links.
    if ((runningEHs == 0)
        && scope.getState() == 13) {

      // The scope is finished through its state object before the end activity's links are
      // navigated.
      BpelScopeState.state(scope.getState()).finishScopeInstance(scope, engine);

      // The end activity is reached from the scope template's begin activity to its corresponding
      // end, and looked up in the scope's own event handler and for-each context.
      scopeEndTempl = scope.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getCorrespondingEndActivityTemplateB(tom);
      scopeEndActivity = tom.getActivityInstanceB(activity.getPIID(),
                                                  scopeEndTempl.getATID(),
                                                  scope.getEHIID(),
                                                  scope.getEnclosingFEIID(),
                                                  false);

      // These are the links that continueNavigation held back when it returned early for the scope
      // in state 13.
      navigateOutgoingLinks(scopeEndActivity, engine);

      // If that scope end itself ends an outer event handler, the same countdown runs on the outer
      // scope, so one handler end can finish a chain of nested scopes.
      if ((scopeEndTempl != null)
          && scopeEndTempl.getIsEventHandlerEndActivity()) {
        // continue recursion if this scope ends a parent scope event handler
        processEventHandlerEndImpl(scopeEndActivity, engine);
      }
    }
    // if this ActivityInstance reached its final state
    engine.registerPersistentActivityInstanceCompletion(activity.getAIID());

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Chooses split or fork navigation by looking at the first ordered outgoing link. Fork is the
   * default, including when there are no links at all.
   */
  private void navigateOutgoingLinks(ActivityInstanceB activity,
                                     EngineNavigationContext engine)
                                                                    throws StandardFaultException,
                                                                    ApplicationFaultException,
                                                                    RuntimeFaultException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = engine.getTom();
    ActivityTemplateB template = activity.getActivityTemplate(tom);

    List links = template.getOutgoingLinkTemplatesBOrdered(tom);

    if (links.size() > 0) {
      LinkTemplateB firstLink = (LinkTemplateB) links.get(0);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "First link is: " + firstLink.traceString());
      }

      // A first link of kind 4 or 5 selects split navigation straight away.
      if ((firstLink.getKind() == 4)
          || (firstLink.getKind() == 5)) {
        navigateOutgoingSplitLinks(activity, engine);
      }
      else {
        // decide if we have to navigate a split or
        // fork construct by checking if the incoming links
        // of the activities, going from the target activities
        // of outgoing links are split-lines

        if (firstLink.getKind() == 3) {

          // A first link of kind 3 selects split only when its target is of kind 34 and has more
          // than one incoming link, with one of its first two incoming links of kind 4. Any other
          // shape is forked.
          ActivityTemplateB targetActTempl = firstLink.getTargetActivityTemplateB(tom);
          List incomingLinks = targetActTempl.getIncomingLinkTemplatesBOrdered(tom);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Number of incoming links is " + incomingLinks.size());
          }
          // The size check comes first, so the second incoming link is read only when it exists.
          if ((incomingLinks.size() > 1)
              && (((LinkTemplateB) incomingLinks.get(0)).getKind() == 4 || ((LinkTemplateB) incomingLinks.get(1)).getKind() == 4)
              && (targetActTempl.getKind() == 34)) {
            navigateOutgoingSplitLinks(activity, engine);
          }
          else {
            navigateOutgoingForkLinks(activity, links, engine);
          }

        }
        else {
          navigateOutgoingForkLinks(activity, links, engine);
        }
      }
    }
    else {
      // With no outgoing links, fork navigation still runs, because it handles the end of a final
      // compensation handler.
      navigateOutgoingForkLinks(activity, links, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Evaluates every outgoing link and sends a message for each one, true or false, with otherwise
   * links held back until all other links are known. With no links, it may instead complete a
   * final compensation handler.
   */
  private void navigateOutgoingForkLinks(ActivityInstanceB activity,
                                         List links,
                                         EngineNavigationContext engine)
                                                                        throws StandardFaultException,
                                                                        ApplicationFaultException,
                                                                        RuntimeFaultException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = engine.getTom();
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    EngineMessage msg = null;

    if (links.size() > 0) {

      // check all transition conditions, if they have a false value,
      // then remember the connectors with a otherwise value
      int[] otherwiseConnectors = new int[links.size()];
      // Otherwise links are packed from index 0, so only the first indexOtherwiseConnector entries
      // of the array are valid.
      int indexOtherwiseConnector = 0;
      // Stays true until some non-otherwise link is true; it then decides whether the otherwise
      // links are sent as true or false.
      boolean followOtherwiseConnector = true;
      // Tri-state value sent with each message: 2 for true and 1 for false, as the observer calls
      // below show.
      int triStateTransCondition = 0;
      SIID siid = null;

      // For kind 40, the scope ID comes from the scope instance that the template implements,
      // looked up in the activity's event handler and for-each context. Every other kind uses the
      // activity's own scope ID.
      if (template.getKind() == 40) {
        // Compute scope instance, because it might be a waiting instance
        siid = (tom.getScopeInstanceB(activity.getPIID(),
                                      template.getImplementsSTID(),
                                      activity.getEHIID(),
                                      activity.getEnclosingFEIID(),
                                      false)).getSIID();
      }
      else {
        siid = activity.getSIID();
      }

      LinkTemplateB link = null;
      int transitionCondition;

      int size = links.size();
      for (int i = 0; i < size; i++) {
        link = (LinkTemplateB) links.get(i);
        transitionCondition = BpelConditionHandler.evaluateTransitionCondition(activity,
                                                                               link,
                                                                               engine);

        // Otherwise links are only recorded here; the second loop sends them once every other
        // value is known.
        if (transitionCondition == 4) {
          otherwiseConnectors[indexOtherwiseConnector] = i;
          indexOtherwiseConnector++;
          continue;
        }

        // Any true link switches the otherwise links off. A false link leaves the flag unchanged.
        if (transitionCondition == 3) {
          triStateTransCondition = 2;
          followOtherwiseConnector = false;
        }
        else {
          // Once otherwise and true are excluded, only false is a valid result.
          Assert.assertion(transitionCondition == LinkTemplateB.TRANSITION_CONDITION_FALSE,
                           "transitionCondition==LinkTemplateB.TRANSITION_CONDITION_FALSE");
          triStateTransCondition = 1;
        }

        // Resolve placeholders in the link description.
        String resolvedDescription = null;
        // Only ordinary links (kind 1) whose description contains a percent sign are resolved; in
        // every other case the description stays null.
        if ((link.getKind() == 1)
            && (link.getDescription() != null && link.getDescription().indexOf("%") != -1)) {
          resolvedDescription = BpelEngineCore.resolveDescription(link.getDescription(),
                                                                  activity.getPIID(),
                                                                  activity,
                                                                  null,
                                                                  null,
                                                                  engine);
        }

        // Set link state (link instance) inside the process instance doing
        // the navigation.
        if (link.getIsInboundLink()
            || (link.getOutboundATID() != null)) {
          // A link crossing the boundary in either direction keeps a crossing link instance. It is
          // stored with the opposite encoding, 2 for false and 1 for true, which prepareWhileLoop
          // maps back when it rebuilds joins.
          CrossingLinkInstanceB crossingLinkInstance = tom.getCrossingLinkInstanceB(activity.getPIID(),
                                                                                    link,
                                                                                    activity.getEHIID(),
                                                                                    activity.getEnclosingFEIID(),
                                                                                    true);
          crossingLinkInstance.setConditionValue(triStateTransCondition == 1 ? 2 : 1);
          try {
            crossingLinkInstance.setDescription(resolvedDescription);
          }
          catch (InvalidLengthException e) {
            // should not happen
            Assert.assertion(false, "Invalid Branch");
          }
        }

        // An outbound link from an isolated parent scope only updates its crossing link instance:
        // it gets no observer call and no message.
        if (link.getOutboundATID() == null
            || !template.getParentScopeTemplateB(tom).getIsolated()) {
          // for ordinary links inform the observers about the link
          // evaluation
          if (link.getKind() == 1) {

            // Each observer call gets a fresh context that carries the resolved description and
            // the activity's event handler and for-each IDs.
            BpelStateObserverContextImpl soContext = new BpelStateObserverContextImpl(engine);
            soContext.setDescription(resolvedDescription);
            soContext.setContextIDs(activity.getEHIID(),
                                    activity.getEnclosingFEIID());
            if (triStateTransCondition == 2) {
              BpelStateObserver.linkEvaluatedToTrue(link,
                                                    process,
                                                    tom,
                                                    soContext);
            }
            else {
              BpelStateObserver.linkEvaluatedToFalse(link,
                                                     process,
                                                     tom,
                                                     soContext);
            }
          }

          // For targets of kind 47 or 50 the parent forEach instance is
          // passed.
          FEIID feiid = activity.getEnclosingFEIID();
          // When a kind 41 activity follows a link of kind 2 or 3 into a kind 47 or 50 target, the
          // message carries the parent of the enclosing for-each instance instead of the enclosing
          // instance itself.
          if (template.getKind() == 41
              && (link.getKind() == 3 || link.getKind() == 2)) {
            // Get target activity template
            ActivityTemplateB targetActivity = tom.getActivityTemplateB(link.getTargetATID());
            if (targetActivity.getKind() == 47
                || targetActivity.getKind() == 50) {
              feiid = (tom.getForEachInstanceB(feiid, false)).getParentFEIID();
            }
          }

          // Outbound links get a null scope ID; every other link gets the siid computed above.
          msg = new BpelContinueLinkMessage3(activity.getPIID(),
                                             activity.getEHIID(),
                                             feiid,
                                             link.getOutboundATID() == null ? siid
                                                                           : null,
                                             link.getTargetATID(),
                                             triStateTransCondition,
                                             link.getSequenceNumber());

          if (process.getState() == 11) {
            SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
            suspendedMessageInstance.setPIID(process.getTopLevelPIID());
            suspendedMessageInstance.setEngineMessage((Serializable) msg);
          }
          else {
            // pass the message out
            addMessage(msg, link, activity, engine);
          }
        }
      }

      // in case an otherwise connection is present and no true value
      // appears in a transition condition of another connector then follow
      // the otherwise connector, else suppress the connector
      for (int k = 0; k < indexOtherwiseConnector; k++) {

        // Every otherwise link gets the same value. It is false (1) if any other link was true,
        // and true (2) otherwise. Example: [false, otherwise, false] sends the otherwise link as
        // true, while [true, otherwise] sends it as false.
        LinkTemplateB otherwiseLink = (LinkTemplateB) links.get(otherwiseConnectors[k]);

        if (!followOtherwiseConnector) {
          // otherwise connector should not be followed, simulate false
          triStateTransCondition = 1;
          // let an observer know about this link event
          if (DebugIF.isDebugging) {
            engine.getDebugIF().sendLinkEvent(activity,
                                              otherwiseLink,
                                              24,
                                              engine);
          }
        }
        else {
          // switch off the otherwise mode and set the transition value
          // explicitly to true
          triStateTransCondition = 2;

          // let an observer know about this link event

          if (DebugIF.isDebugging) {
            engine.getDebugIF().sendLinkEvent(activity,
                                              otherwiseLink,
                                              21,
                                              engine);
          }

          if (DebugIF.isDebugging) {
            engine.getDebugIF().sendLinkEvent(activity,
                                              otherwiseLink,
                                              22,
                                              engine);
          }
        }

        // Resolve placeholders in the link description.
        String resolvedDescription = null;
        if ((otherwiseLink.getKind() == 1)
            && (otherwiseLink.getDescription() != null && otherwiseLink.getDescription().indexOf("%") != -1)) {
          resolvedDescription = BpelEngineCore.resolveDescription(otherwiseLink.getDescription(),
                                                                  activity.getPIID(),
                                                                  activity,
                                                                  null,
                                                                  null,
                                                                  engine);
        }

        // Set link state (link instance) inside the process instance doing
        // the navigation.
        if (otherwiseLink.getIsInboundLink()
            || (otherwiseLink.getOutboundATID() != null)) {
          // Same crossing-link bookkeeping as in the first loop, using the value just decided.
          CrossingLinkInstanceB crossingLinkInstance = tom.getCrossingLinkInstanceB(activity.getPIID(),
                                                                                    otherwiseLink,
                                                                                    activity.getEHIID(),
                                                                                    activity.getEnclosingFEIID(),
                                                                                    true);
          crossingLinkInstance.setConditionValue(triStateTransCondition == 1 ? 2 : 1);
          try {
            crossingLinkInstance.setDescription(resolvedDescription);
          }
          catch (InvalidLengthException e) {
            // should not happen
            Assert.assertion(false, "Invalid Branch");
          }
        }

        // Inform observers about the link evaluation and pass the
        // continue link message.
        if (otherwiseLink.getOutboundATID() == null
           || !template.getParentScopeTemplateB(tom).getIsolated()) {
          if (otherwiseLink.getKind() == 1) {

            BpelStateObserverContextImpl soContext = new BpelStateObserverContextImpl(engine);
            soContext.setDescription(resolvedDescription);
            soContext.setContextIDs(activity.getEHIID(),
                                    activity.getEnclosingFEIID());
            if (triStateTransCondition == 2) {
              BpelStateObserver.linkEvaluatedToTrue(otherwiseLink,
                                                    process,
                                                    tom,
                                                    soContext);
            }
            else {
              BpelStateObserver.linkEvaluatedToFalse(otherwiseLink,
                                                     process,
                                                     tom,
                                                     soContext);
            }
          }

          // Unlike in the first loop, otherwise links always carry the activity's own enclosing
          // for-each ID, with no parent adjustment.
          msg = new BpelContinueLinkMessage3(activity.getPIID(),
                                             activity.getEHIID(),
                                             activity.getEnclosingFEIID(),
                                             otherwiseLink.getOutboundATID() == null ? siid
                                                                                    : null,
                                             otherwiseLink.getTargetATID(),
                                             triStateTransCondition,
                                             otherwiseLink.getSequenceNumber());

          if (process.getState() == 11) {
            SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
            suspendedMessageInstance.setPIID(process.getTopLevelPIID());
            suspendedMessageInstance.setEngineMessage((Serializable) msg);
          }
          else {
            // pass the message out
            addMessage(msg, otherwiseLink, activity, engine);
          }
        }
      }

      // Ends of complex activities also navigate their outbound links.
      if (BpelActivityKind.isComplexKindEnd(template.getKind())) {
        // The end of a complex activity also navigates its outbound links, after its own links
        // have been handled.
        navigateOutboundLinks(process, activity, engine);
      }

    }
    else {
      // With no links at all, an activity of affiliation 3 ends a final compensation handler. Its
      // scope is set to state 7, observers are told the scope was compensated, and a completion
      // message is queued for the parent compensation scope.
      if (activity.getActivityTemplate(tom).getAffiliation() == 3) {

        Assert.assertion(activity.getPIID().isPersistent(),
                         "activity.getPIID().isPersistent()");

        // final compensation handler activity navigated
        ScopeInstanceB scope = activity.getScopeInstanceB(tom, true);
        // The scope is fetched with flag true here, whereas the parent and compensate IDs below
        // are read through a fetch with flag false.
        scope.setState(7);

        BpelStateObserver.scopeCompensated(scope,
                                           tom,
                                           engine.getStateObserverContext());

        SIID parentScopeSIID = activity.getScopeInstanceB(tom, false).getParentSIID();
        // A parent scope ID must exist, although the queued message is addressed through the
        // parent compensation scope ID.
        Assert.assertion(parentScopeSIID != null, "parentScopeSIID != null");

        engine.addMessage(new BpelCompensationHandlerCompletedEngineMessage(activity.getPIID(),
                                                                            scope.getParentCompSIID(),
                                                                            activity.getScopeInstanceB(tom,
                                                                                                       false).getCompensateAIID(),
                                                                            null),
                          -1);

      }

    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Follows only the first true link. False links before it are reported to observers, later links
   * are never evaluated, and having no true link at all raises a fault.
   */
  private void navigateOutgoingSplitLinks(ActivityInstanceB activity,
                                          EngineNavigationContext engine)
                                                                         throws StandardFaultException,
                                                                         ApplicationFaultException,
                                                                         RuntimeFaultException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

    List links = actTempl.getOutgoingLinkTemplatesBOrdered(tom);
    Assert.assertion(links.size() > 0, "links.size() > 0");
    LinkTemplateB link = null;
    int transitionCondition;
    boolean linkEvaluatedToTrueFound = false;

    // Check outgoing split links from top to bottom. Send a continue
    // split link message for the first link evaluating to true only.
    int i = 0;
    int size = links.size();

    // The index advances only on a non-true result, so the loop stops on the true link. For
    // [false, true, false], i stops at 1 and the third link is never evaluated.
    while (!linkEvaluatedToTrueFound && i < size) {
      link = (LinkTemplateB) links.get(i);
      transitionCondition = BpelConditionHandler.evaluateTransitionCondition(activity,
                                                                             link,
                                                                             engine);

      // Only code 3 counts as true. An otherwise result falls into the else branch and, unlike in
      // fork navigation, is never followed.
      if (transitionCondition == 3) {
        linkEvaluatedToTrueFound = true;
        // Observers are notified only for kind 4 links; kind 5 links are followed without a
        // notification.
        if (link.getKind() == 4) {

          // Resolve placeholders in the link description.
          String resolvedDescription = null;
          if (link.getDescription() != null
              && link.getDescription().indexOf("%") != -1) {
            resolvedDescription = BpelEngineCore.resolveDescription(link.getDescription(),
                                                                    activity.getPIID(),
                                                                    activity,
                                                                    null,
                                                                    null,
                                                                    engine);
          }

          BpelStateObserverContextImpl soContext = new BpelStateObserverContextImpl(engine);
          soContext.setDescription(resolvedDescription);
          soContext.setContextIDs(activity.getEHIID(),
                                  activity.getEnclosingFEIID());
          BpelStateObserver.linkEvaluatedToTrue(link,
                                                process,
                                                tom,
                                                soContext);

        }

        // NOTE: passes FEIID of activity, not of link instance.
        BpelContinueSplitLinkEngineMessage message = new BpelContinueSplitLinkEngineMessage(process.getPIID(),
                                                                                            activity.getSIID(),
                                                                                            link.getTargetATID(),
                                                                                            activity.getEHIID(),
                                                                                            activity.getEnclosingFEIID());

        // The split message has no condition value and no sequence number, and it always carries
        // the activity's scope ID, even for outbound links.
        if (process.getState() == 11) {
          SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
          suspendedMessageInstance.setPIID(process.getTopLevelPIID());
          suspendedMessageInstance.setEngineMessage(message);
        }
        else {
          addMessage(message, link, activity, engine);
        }
      }
      /*
       * split outgoing links have always "true" or "false" transition values.
       * Therefore, if false was detected, we need not to pass a continue
       * split link message (=continue link message with FALSE).
       */
      else {
        // A false kind 4 link is reported to observers. No message is sent for any false split
        // link.
        if (transitionCondition == LinkTemplateB.TRANSITION_CONDITION_FALSE
            && link.getKind() == 4) {

          // Resolve placeholders in the link description.
          String resolvedDescription = null;
          if (link.getDescription() != null
              && link.getDescription().indexOf("%") != -1) {
            resolvedDescription = BpelEngineCore.resolveDescription(link.getDescription(),
                                                                    activity.getPIID(),
                                                                    activity,
                                                                    null,
                                                                    null,
                                                                    engine);
          }

          BpelStateObserverContextImpl soContext = new BpelStateObserverContextImpl(engine);
          soContext.setDescription(resolvedDescription);
          soContext.setContextIDs(activity.getEHIID(),
                                  activity.getEnclosingFEIID());
          BpelStateObserver.linkEvaluatedToFalse(link,
                                                 process,
                                                 tom,
                                                 soContext);

        }
        // Advancing only here is what ends the loop at the first true link.
        i++;
      }
    }

    // no link evaluated to true, so we throw a fault here
    if (!linkEvaluatedToTrueFound) {
      StandardFaultException fault;
      // The fault names the activity template and the process template. It propagates to the
      // caller, which passes it to the fault handler.
      fault = StandardFaultException.create("splitFailure",
                                            new Object[] {
                                                          actTempl.getName(),
                                                          process.getProcessTemplate(tom).getName() },
                                            null);
      throw fault;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Only kinds 34 and 47 may be activated from the finished state; any other kind fails the
   * assertion. The kind's own activation logic does the work.
   */
  protected void activateOrSkip(ActivityInstanceB activity,
                                EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry(activity.traceString());
    }

    Tom tom = engine.getTom();

    if (activity.getActivityTemplate(tom).getKind() != 34
        && activity.getActivityTemplate(tom).getKind() != 47) {
      Assert.assertion(false, "wrong state.");
    }
    else {
      try {
        // A ProcessException is not expected here. It is traced and turned into an assertion
        // failure without calling the fault handler.
        BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind()).doActivate(activity,
                                                                                      engine);
      }
      catch (ProcessException exception) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        }
        // cannot occur here, no invokeFaultHandler needed
        Assert.assertion(false, "InvalidBranchError");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Clears the loop body's activity instances, deactivating body scopes first, and then re-creates
   * the enclosed join activities. The next pass over the body then starts from fresh instances.
   */
  protected void prepareWhileLoop(ActivityInstanceB activity,
                                  EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry(activity.traceString());
    }

    Tom tom = engine.getTom();
    ActivityInstanceB loopActivity = null;
    ActivityTemplateB loopActivityTemplate = null;
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    List resetTemplates = null;
    // Process templates with schema version below 602 look up reset templates by activity and
    // process template. Newer ones look them up by loop entry ATID, with argument 1.
    if (processTemplate.getSchemaVersion() < 602) {
      resetTemplates = tom.getResetTemplatesB(activity.getATID(),
                                              activity.getPTID());
    }
    else {
      resetTemplates = tom.getResetTemplatesBForLoopEntryATID(activity.getATID(),
                                                              1);
    }
    int size = resetTemplates.size();
    int actSize;
    ResetTemplateB rstB = null;

    // Process the reset templates in chunks of 500 activity template ids.
    for (int i = 0; i < size; i += 500) {

      // Create list to keep activity template ids to delete.
      ArrayList atids = new ArrayList(500);

      // Each chunk holds the smaller of 500 and what remains. For example, 1203 reset templates
      // give chunks of 500, 500 and 203, each fetched with one query.
      actSize = Math.min(500, size-i);
      for (int j = 0; j < actSize; j++) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
        		  "About to get the " + (j+i) + " th element in ResetTemplate list.");
        }
        rstB = (ResetTemplateB) resetTemplates.get(j+i);
        ATID loopBodyATID = rstB.getLoopBodyATID();
        loopActivityTemplate = tom.getActivityTemplateB(loopBodyATID);

        // A scope body (kind 40) has its scope instance deactivated before the instances are
        // deleted. A scope with no instance is skipped.
        if (loopActivityTemplate.getKind() == 40) {
          // Deactivate scope instance
          ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(),
                                                       loopActivityTemplate.getImplementsSTID(),
                                                       activity.getEHIID(),
                                                       activity.getEnclosingFEIID(),
                                                       true);
          if (scope != null) {
            BpelScopeState.deActivateScopeInstance(scope, engine);
          }
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
        		  (j+i) + ", atid= " + loopBodyATID);
        }
        // Every loop body ATID is collected, scope or not, so instances of all of them are fetched
        // below.
        atids.add(loopBodyATID);
      }

      // One batch query per chunk returns the existing instances for the collected ATIDs in this
      // event handler and for-each context. ATIDs with no instance contribute nothing.
      List activityInstances = tom.getActivityInstancesB(activity.getPIID(),
		                                                 atids,
		                                                 activity.getEHIID(),
		                                                 activity.getEnclosingFEIID(),
		                                                 false);
      actSize = activityInstances.size();
      for (int j = 0; j < actSize; j++) {
    	  loopActivity = (ActivityInstanceB) activityInstances.get(j);
    	  loopActivityTemplate = loopActivity.getActivityTemplate(tom);
    	  // Potentially we must remove the correlation sets corresponding to
    	  // the activity. Therefore, if necessary, we call
    	  // RecoveryHandler.remove.
    	  if (loopActivity != null) {
    		  // Clean-up recovery data
    		  if (activity.getPIID().isPersistent()
    				  && !engine.getIsRecoveryHandlerDisabled()
    				  && loopActivityTemplate.getKind() == 21) {
    			  // Recovery data is removed only in a persistent process, with the recovery
    			  // handler enabled, and for kind 21 bodies.
    			  try {
    				  RecoveryHandler.remove(loopActivity.getATID(),
    						  loopActivity.getPIID(),
    						  loopActivity.getEHIID(),
    						  loopActivity.getEnclosingFEIID(),
    						  engine);
    			  }
    			  catch (ProcessException processException) {
    				  // A ProcessException keeps its message key, variables, ID and cause in the
    				  // runtime fault, which is queued for the fault handler together with the
    				  // scope's current state. The break then leaves this chunk's remaining
    				  // instances in place and continues with the next chunk.
    				  RuntimeFaultException runtimeFault = new RuntimeFaultException(processException.getMessageKey(),
    						  processException.getMessageVariables(),
    						  processException.getMessageID(),
    						  processException.getCause());
    				  // Request notification
    				  ScopeInstanceB scope = activity.getScopeInstanceB(tom,
    						  false);
    				  engine.addMessage(new BpelInvokeFaultHandlerEngineMessage2(activity.getPIID(),
    						  activity.getSIID(),
    						  runtimeFault,
    						  scope.getState(),
    						  false),
    						  -1);
    				  break;
    			  }
    			  catch (TomSQLException tomSqlException) {
    				  // Database errors are rethrown unchanged instead of being turned into a
    				  // fault message.
    				  throw tomSqlException;
    			  }                     
    			  catch (Exception anyException) {
    				  // Any other failure becomes a generic unexpected-failure runtime fault, with
    				  // the exception as its cause, and is handled like the ProcessException case.
    				  RuntimeFaultException runtimeFault = new RuntimeFaultException("Api.UnexpectedFailure",
    						  new Object[] {},
    						  null,
    						  anyException);
    				  // Request notification
    				  ScopeInstanceB scope = activity.getScopeInstanceB(tom,
    						  false);
    				  engine.addMessage(new BpelInvokeFaultHandlerEngineMessage2(activity.getPIID(),
    						  activity.getSIID(),
    						  runtimeFault,
    						  scope.getState(),
    						  false),
    						  -1);
    				  break;
    			  }
    		  }
    		  // Remove the enclosed activity instance.
    		  tom.deleteActivityInstanceB(loopActivity);
    	  }
      }
    }
    // Re-create the enclosed join activity instances.
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    // The loop's enclosed join activity templates are re-created. Templates with an inbound link
    // are handled separately.
    List persistentActivityTempls = template.getEnclosedJoinActivityTemplatesB(tom);
    for (int i = 0; i < persistentActivityTempls.size(); i++) {
      ActivityTemplateB newActivityTemplate = (ActivityTemplateB) persistentActivityTempls.get(i);
      if (newActivityTemplate.getHasInboundLink()) {
        // Only a while loop (kind 34) re-creates a join that has an inbound link, and only if no
        // instance exists. For other kinds, such templates are skipped by the continue below.
        if (template.getKind() == 34) {
          ActivityInstanceB enclosedActivityInst = tom.getActivityInstanceB(activity.getPIID(),
                                                                            newActivityTemplate.getATID(),
                                                                            activity.getEHIID(),
                                                                            activity.getEnclosingFEIID(),
                                                                            false);
          if (enclosedActivityInst == null) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Re-create activity with inbound links.");
            }
            ActivityInstanceB newActivity = BpelActivityState.createActivityInstance(activity.getPIID(),
                                                                                     newActivityTemplate,
                                                                                     activity.getEHIID(),
                                                                                     activity.getEnclosingFEIID(),
                                                                                     activity.getPIID().isPersistent(),
                                                                                     engine);
            // Values already stored in crossing link instances for the new activity are copied
            // into its transition values.
            List crossingLinkInstances = tom.getCrossingLinkInstancesB(newActivity.getPIID(),
                                                                       newActivity.getATID(),
                                                                       newActivity.getEHIID(),
                                                                       activity.getEnclosingFEIID());
            for (int j = 0; j < crossingLinkInstances.size(); j++) {
              CrossingLinkInstanceB crossingLinkInstance = (CrossingLinkInstanceB) crossingLinkInstances.get(j);
              // Entries with value 0 are skipped. Value 1 becomes tri-state 2 and value 2 becomes
              // 1, reversing the encoding that fork navigation writes.
              if (crossingLinkInstance.getConditionValue() != 0) {
                // get the source activity template
                ActivityTemplateB sourceActivityTemplate = tom.getActivityTemplateB(crossingLinkInstance.getSourceATID());
                // set link instance
                LinkTemplateB linkTemplate = tom.getLinkTemplateB(sourceActivityTemplate,
                                                                  newActivityTemplate);

                TriStateArray transCondValues = newActivity.getTransCondValues();
                // The slot is the link's sequence number; the link is found from the crossing
                // link's source template and the new template.
                transCondValues.set(linkTemplate.getSequenceNumber(),
                                    crossingLinkInstance.getConditionValue() == 1 ? 2 : 1);
                try {
                  newActivity.setTransCondValues(transCondValues);
                }
                catch (InvalidLengthException e) {
                  // should not happen
                  Assert.assertion(false, "Invalid Branch");
                }
                // Each restored link adds one to the new activity's count of evaluated links.
                newActivity.setNumberLinksEvaluated(newActivity.getNumberLinksEvaluated() + 1);
              }
            }
          }
        }
        continue;
      }

      // create activity instance
      BpelActivityState.createActivityInstance(activity.getPIID(),
                                               newActivityTemplate,
                                               activity.getEHIID(),
                                               activity.getEnclosingFEIID(),
                                               activity.getPIID().isPersistent(),
                                               engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Returns true for exactly fifteen request codes and false for any other request in the finished
   * state.
   */
  protected boolean isValidState(int request) {
    return (request == 3022
            || request == 3027
            || request == 3012
            || request == 3011
            || request == 3006
            || request == 3021
            || request == 3010
            || request == 3026
            || request == 3009
            || request == 3008
            || request == 3014
            || request == 3031
            || request == 3032
            || request == 3033
            || request == 3028);
  }

}
