package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineConditionEvaluationFailedException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.EngineTransitionConditionFailedException;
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
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ResetTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.recovery.RecoveryHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * State handler for activity instances in the finished state; its protected hooks decide how
 * navigation continues from a finished activity, how it can be forced by index, link names or a
 * condition value, how a skip is handled and how a finished loop activity is activated again.
 */
final class BpelActivityStateFinished extends BpelActivityState {

  public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2003, 2010.\n\n";

  /**
   * Mode given to a MessageHolder that was built without a persistence mode; sendTempMessages
   * replays such entries through addMessage rather than through the persistence-aware paths.
   */
  private static final int LINK_MODE_UNDEFINED = 1;

  /**
   * Mode for holders built from persistence mode -2; sendTempMessages turns it back into -2 when
   * the entry is replayed.
   */
  private static final int LINK_MODE_TRANSIENT = 2;

  /**
   * Mode for holders built from persistence mode -1; replayed as -1. The three mode values are
   * private and are compared only with each other inside this class, so just their distinctness
   * matters.
   */
  private static final int LINK_MODE_PERSISTENT = 3;

  /**
   * Starts one branch per counter value of a parallel forEach activity, or
   * navigates directly to the corresponding end activity if no branch is to
   * be started.
   */
  private void navigateParallelForEach(ArrayList messageHolder,
                                       ActivityInstanceB forEachActivity,
                                       EngineNavigationContext context) {

    // The process instance is read once here because the no-branch path below needs it for the
    // seven-argument addMessageTemp overload.
    Tom tom = context.getTom();
    ProcessInstanceB processInstance = forEachActivity.getProcessInstanceB(tom, false);
    ActivityTemplateB template = forEachActivity.getActivityTemplate(tom);

    // Callers reach this method only from the KIND_FOR_EACH_PARALLEL case of continueNavigation;
    // the precondition guards against a template of any other kind.
    Assert.precondition(template.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL,
                        "template.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL");

    // The observer is notified before any branch message is created, so it fires even when the
    // checks below decide that no branch is started.
    BpelStateObserver.activityParallelBranchesStarted(forEachActivity, tom, context.getStateObserverContext());

    // check if a completion condition has been specified
    boolean checkCompletionCondition = (0 != tom.getForEachTemplateB(forEachActivity.getATID(),
                                                                     forEachActivity.getPTID()).getCompletionConditionLanguage());

    // compute number of branches
    long counterStart = forEachActivity.getForEachStartCounterValue();
    // Both bounds are inclusive: a start of 1 and an end of 3 give three branches, a start of 5
    // and an end of 5 give one.
    long counterEnd = forEachActivity.getForEachFinalCounterValue();

    // No branch is started when the range is empty, for example start 4 and end 3 give a
    // difference of -1, or when a completion condition exists and the maximum number of completed
    // branches is zero or negative; then the corresponding end activity is reached directly.
    if ((counterEnd - counterStart) < 0
        || (checkCompletionCondition && forEachActivity.getForEachMaxComplBranches() <= 0)) {
      // no branches started; send link to the end activity directly
      BpelContinueLinkMessage3 message = new BpelContinueLinkMessage3(forEachActivity.getPIID(),
                                                                      forEachActivity.getEHIID(),
                                                                      forEachActivity.getEnclosingFEIID(),
                                                                      forEachActivity.getSIID(),
                                                                      template.getCorrespondingEndATID(),
                                                                      2,
                                                                      0);
      // The source AIID ties the message to this forEach instance so the receiver can identify
      // where the navigation came from.
      message.setSourceAIID(forEachActivity.getAIID());
      message.setIsLoopBackLink(false);
      // The link argument is null, so when not buffered and not in state 11 the message goes to
      // context.addMessage with -1 for a persistent process instance and -2 otherwise; when
      // buffered, MessageHolder records the matching persistence mode.
      addMessageTemp(messageHolder, message, forEachActivity, null, (forEachActivity.getPIID().isPersistent() ? -1
                                                                                                              : -2), processInstance, context);
    } else {
      // The forEach template is expected to have exactly one outgoing link carrying the forEach
      // transition condition; every branch message reuses that single link.
      List links = template.getOutgoingLinkTemplatesBOrdered(tom);
      Assert.assertion(links.size() == 1, "linksOrdered.size() == 1");
      LinkTemplateB link = (LinkTemplateB) links.get(0);
      Assert.assertion(link.getTransitionCondition() == LinkTemplateB.TRANSITION_CONDITION_FOR_EACH,
                       "link.getTransitionCondition() == LinkTemplateB.TRANSITION_CONDITION_FOR_EACH");

      // generate one continue link message per branch
      for (long counterValue = forEachActivity.getForEachStartCounterValue(); counterValue <= forEachActivity.getForEachFinalCounterValue(); counterValue++) {

        // One message is created per counter value; the loop re-reads the start and final values
        // from the instance, so with start 2 and final 4 the messages for 2, 3 and 4 are all built
        // from the same link. The SIID is passed only when the link has no outbound ATID; outbound
        // links get null.
        BpelContinueLinkMessage3 message = new BpelContinueLinkMessage3(forEachActivity.getPIID(),
                                                                        forEachActivity.getEHIID(),
                                                                        forEachActivity.getEnclosingFEIID(),
                                                                        link.getOutboundATID() == null ? forEachActivity.getSIID()
                                                                                                      : null,
                                                                        link.getTargetATID(),
                                                                        2,
                                                                        link.getSequenceNumber());
        message.setSourceAIID(forEachActivity.getAIID());
        // Link kind 3 marks a loop-back link; the same check is used for every continue-link
        // message in this class.
        message.setIsLoopBackLink(link.getKind() == 3);
        // All branch messages share the caller's message holder, so when continueNavigation
        // buffers they are sent together only after the whole method succeeded.
        addMessageTemp(messageHolder, message, link, forEachActivity, context);
      }
    }
  }

  /**
   * 
   * @see com.ibm.bpe.engine.BpelActivityState#continueNavigation(com.ibm.bpe.database.ActivityInstanceB,
   *      com.ibm.bpe.engine.EngineNavigationContext)
   */
  protected void continueNavigation(ActivityInstanceB activity,
                                    EngineNavigationContext context) {

    if (TraceLog.isTracing) {
      TraceLog.entry(activity.traceString());
    }

    // Every navigation hook in this class asserts the finished state first, because the links are
    // only followed from a finished instance.
    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_FINISHED,
                        "activity.getState() == ActivityInstanceB.STATE_FINISHED");

    Tom tom = context.getTom();
    ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);
    ProcessTemplateB process = tom.getProcessTemplateB(activity.getPTID());

    ActivityTemplateB template = activity.getActivityTemplate(tom);

    // shouldStop decides from the process template and the context whether an error stops the
    // instance; when it does, messages are buffered so that nothing is sent before a possible
    // failure is known.
    boolean stopOnError = shouldStop(process, context);

    // buffer the messages if needed; they are sent at the end
    boolean buffer = stopOnError || ((template.getSourcesType() == 1) || (template.getSourcesType() == 3));

    // messageHolder stays null unless buffering is needed; a null holder makes every
    // addMessageTemp call send at once. Sources types 1 and 3 also buffer because
    // navigateOutgoingForkLinks throws a split fault after evaluating all links, and the buffered
    // messages must then not go out.
    ArrayList messageHolder = null;
    if (buffer) {
      messageHolder = new ArrayList();
    }
    // Filled only when a transition condition throws, so the error raised in the catch block can
    // name the target activity of the failing link.
    TargetActivityOfFailingLinkHolder failingLinkHolder = new TargetActivityOfFailingLinkHolder();

    // Cleared in the catch block so that buffered messages are not sent after a failure.
    boolean sendEndMessageHolder = true;
    // Set only by the kind 53 branch when its loop condition throws; it makes the catch block
    // raise a condition-evaluation error naming the link's target instead of a
    // transition-condition error.
    boolean duringGlue = false;
    
    try {
      // Set when a kind 34 activity enters its body; such an activity is then kept out of the
      // completion registration at the end of the try block.
      boolean isWhileBodyEntered = false;

      switch (template.getKind()) {
        // For kinds 25, 26 and 46 nothing is navigated; only the persistent-completion
        // registration after the switch still runs for them.
        case 25:
        case 26:
        case 46:
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "stop navigation");
          }
          break;

        // Switch, kind 34 and kind 47 activities follow only the first outgoing link, in ordered
        // sequence, that evaluates to true or default; later links are not evaluated at all.
        case ActivityTemplateB.KIND_SWITCH:
        case 34:
        case 47:
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "navigate first TRUE link");
          }

          // navigate only on the first link that is evaluated to true
          List linksOrdered = template.getOutgoingLinkTemplatesBOrdered(tom);
          boolean linksNavigated = false;
          int evaluationCondition;

          // Links are walked in their ordered sequence, so the position i also tells which
          // alternative was chosen, which the loop kinds use to report whether the body was
          // entered.
          for (int i = 0, n = linksOrdered.size(); i < n; i++) {

            LinkTemplateB link = (LinkTemplateB) linksOrdered.get(i);

            try {
              // A BpelException from the condition is caught only long enough to remember the
              // target activity, then rethrown to the outer catch, which calls stopOrFail.
              evaluationCondition = BpelConditionHandler.evaluateTransitionCondition(activity,
                                                                                     link,
                                                                                     context);
            } catch (BpelException e) {
              failingLinkHolder.setTargetActivity(link.getTargetActivityTemplateB(tom));
              throw e;
            }

            // 3: true, 4: default
            if (evaluationCondition == 3
                || evaluationCondition == 4) {

              // Used after the loop to detect that no switch branch applied and that the switch
              // end must be finished explicitly.
              linksNavigated = true;

              // Activation value 2 is passed for the chosen link; the same value is used for every
              // positively navigated link in this class, while negatively navigated fork links get
              // 1.
              BpelContinueLinkMessage3 message = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                              activity.getEHIID(),
                                                                              activity.getEnclosingFEIID(),
                                                                              link.getOutboundATID() == null ? activity.getSIID()
                                                                                                            : null,
                                                                              link.getTargetATID(),
                                                                              2,
                                                                              link.getSequenceNumber());
              message.setIsLoopBackLink(link.getKind() == 3);
              message.setSourceAIID(activity.getAIID());
              // Goes into the buffer when continueNavigation buffers, otherwise it is sent or
              // stored as suspended right away.
              addMessageTemp(messageHolder, message, link, activity, context);

              // TRACING & NOTIFICATION
              if (template.getKind() == 34) {
                // For kind 34 the first ordered link enters the body; choosing it resets the body
                // instances through prepareWhileLoop and reports a true loop condition, while any
                // later link reports the condition as false.
                if (i == 0) {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "while body entered");
                  }
                  prepareWhileLoop(activity, context);

                  isWhileBodyEntered = true;

                  BpelStateObserver.activityLoopConditionTrue(activity, tom,
                                                              context.getStateObserverContext());
                } else {
                  BpelStateObserver.activityLoopConditionFalse(activity, tom,
                                                               context.getStateObserverContext());
                }
              } else if (template.getKind() == 47) {
                // Kind 47 reports the same loop-condition events as kind 34 but does not reset any
                // loop body here.
                if (i == 0) {
                  BpelStateObserver.activityLoopConditionTrue(activity, tom,
                                                              context.getStateObserverContext());
                } else {
                  BpelStateObserver.activityLoopConditionFalse(activity, tom,
                                                               context.getStateObserverContext());
                }
              } else if (template.getKind() == ActivityTemplateB.KIND_SWITCH) {
                // schema versions below 700 use the numeric display id
                String displayIdstr = null;
                // Process templates with schema version below 700 identify branches by the numeric
                // display id, newer ones by the extended display id string.
                if (process.getSchemaVersion() < 700) {
                  displayIdstr = Integer.toString(link.getDisplayId());
                } else {
                  displayIdstr = link.getDisplayIdExt();
                }

                // A link whose transition condition code is 3 is reported as the default branch,
                // with no expression and isDefault set; any other code reports the link's
                // expression.
                if (link.getTransitionCondition() != 3) {
                  BpelStateObserver.activityBranchConditionTrue(activity,
                                                                tom,
                                                                context.getStateObserverContext(),
                                                                displayIdstr,
                                                                link.getExpression(),
                                                                false/*isDefault*/);
                } else {
                  BpelStateObserver.activityBranchConditionTrue(activity,
                                                                tom,
                                                                context.getStateObserverContext(),
                                                                displayIdstr,
                                                                null/*expression*/,
                                                                true/*isDefault*/);
                }
              }

              if (TraceLog.isTracing) {
                if (template.getKind() == ActivityTemplateB.KIND_SWITCH) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Branch "
                                                         + i + " evaluated to true.");
                }
              }

              // Leaving after the first navigated link is what gives these kinds their
              // single-branch behaviour; with links A false, B true and C true, only B is
              // navigated.
              break;
            }
          }

          // no links evaluated to true - navigate switch end!
          if (!linksNavigated && template.getKind() == ActivityTemplateB.KIND_SWITCH) {
            // The switch end is finished here because no continue-link message will reach it when
            // no branch was taken.
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "No branch evaluated to true, navigate switch end!");
            }
            
            // Reported before the end instance is touched, so observers see the all-false event
            // ahead of the end activity finishing.
            BpelStateObserver.activityAllBranchConditionsFalse(activity, tom,
                                                               context.getStateObserverContext());
            
            // explicitly finish the corresponding end activity
            ActivityTemplateB switchEndTemplate = template.getCorrespondingEndActivityTemplateB(tom);

            // An existing end instance is reused if present; otherwise one is created for the same
            // event handler and forEach context as the switch.
            ActivityInstanceB switchEndAct = tom.getActivityInstanceB(activity.getPIID(),
                                                                      switchEndTemplate.getATID(),
                                                                      activity.getEHIID(),
                                                                      activity.getEnclosingFEIID(),
                                                                      true);
            if (switchEndAct == null) {
              switchEndAct = BpelActivityState.createActivityInstance(activity.getPIID(),
                                                                      switchEndTemplate,
                                                                      activity.getEHIID(),
                                                                      activity.getEnclosingFEIID(),
                                                                      false, context);
            }

            // The debugger receives a link event for the skipped path and two activity events for
            // the end instance, only when debugging is on.
            if (DebugIF.isDebugging) {
              context.getDebugIF().sendLinkEvent(activity, switchEndAct,
                                                 24, context);
              context.getDebugIF().sendActivityEvent(switchEndAct,
                                                     10, context);
              context.getDebugIF().sendActivityEvent(switchEndAct,
                                                     17,
                                                     context);
            }

            // The end instance is set to finished and then its own state handler continues
            // navigation, so the outgoing links of the switch end are processed synchronously
            // inside this call, sharing the same context.
            BpelActivityState.setActivityState(switchEndAct, ActivityInstanceB.STATE_FINISHED,
                                               context);

            // continue navigation on switch end activity
            BpelActivityState.state(switchEndAct.getState()).continueNavigation(switchEndAct,
                                                                                context);
          }
          break;

        case 36: {
          // The branch to take was stored earlier on the instance as a link order number; nothing
          // is evaluated here.
          int linkOrderNr = activity.getLinkOrderNumber();
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "navigate PickBegin Link Nr "
                                                   + linkOrderNr);
          }

          // navigate the pick branch given by the link order number of the activity
          List pickLinksOrdered = template.getOutgoingLinkTemplatesBOrdered(tom);
          // The order number is used as a list index, so the ordered list must hold the link at
          // that position: order number 2 requires at least three links, the third of which has
          // order number 2.
          Assert.assertion(pickLinksOrdered.size() > linkOrderNr,
                           "pickLinksOrdered.size() > linkOrderNr");

          LinkTemplateB pickLink = (LinkTemplateB) pickLinksOrdered.get(linkOrderNr);
          Assert.assertion(pickLink.getOrderNumber() == linkOrderNr,
                           "pickLink.getOrderNumber() == linkOrderNr");
          // Debug link events are sent for the selected pick link before its message is queued.
          if (DebugIF.isDebugging) {
            context.getDebugIF().sendLinkEvent(activity, pickLink,
                                               21, context);
            context.getDebugIF().sendLinkEvent(activity, pickLink,
                                               22, context);
          }
          // The pick branch message follows the same SIID rule as the others: null for links that
          // have an outbound ATID.
          BpelContinueLinkMessage3 message = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                          activity.getEHIID(),
                                                                          activity.getEnclosingFEIID(),
                                                                          pickLink.getOutboundATID() == null ? activity.getSIID()
                                                                                                            : null,
                                                                          pickLink.getTargetATID(),
                                                                          2,
                                                                          pickLink.getSequenceNumber());
          message.setSourceAIID(activity.getAIID());
          addMessageTemp(messageHolder, message, pickLink, activity, context);

          break;
        }
          
          // Parallel forEach fan-out is delegated so its range checks and per-branch messages stay
          // in one place.
          case ActivityTemplateB.KIND_FOR_EACH_PARALLEL: {

            navigateParallelForEach(messageHolder, activity, context);
            break;
          }

        case 53: {
          // Starts at 3 so that the stop-reason path below, which evaluates nothing, still leaves
          // the loop through the outgoing links.
          int linkState = 3;

          // For kind 53 the first ordered link is the loop-back link; navigateOutgoingLinks later
          // skips it when the loop is left.
          List links = template.getOutgoingLinkTemplatesBOrdered(tom);

          // an aborted activity only gets its stop reason reset
          if (activity.getStopReason() == 4) {
            activity.setStopReason(1);
          } else {

            // The loop condition is carried by the first link; a failure sets duringGlue so the
            // error reports the target of this link.
            LinkTemplateB link = (LinkTemplateB) links.get(0);

            try {
              linkState = BpelConditionHandler.evaluateTransitionCondition(activity,
                                                                           link,
                                                                           context);
            } catch (BpelException e) {
              duringGlue = true;
              failingLinkHolder.setTargetActivity(link.getTargetActivityTemplateB(tom));
              throw e;
            }

            ActivityTemplateB body = link.getTargetActivityTemplateB(tom);
            // The loop body's first activity must already exist, as it receives the loop-condition
            // events and is reset when the loop repeats.
            ActivityInstanceB repeatUntilBeginAct = tom.getActivityInstanceB(activity.getPIID(),
                                                                             body.getATID(),
                                                                             activity.getEHIID(),
                                                                             activity.getEnclosingFEIID(),
                                                                             false);
            Assert.assertion(repeatUntilBeginAct != null, "repeatUntilBeginAct!=null");
            // A false result repeats the loop: a loop-back message is queued, the observer gets a
            // false condition on the body's first activity, and prepareWhileLoop resets the body.
            // Any other result reports a true condition.
            if (linkState == LinkTemplateB.TRANSITION_CONDITION_FALSE) {
              // loop again
              BpelContinueLinkMessage3 message = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                              activity.getEHIID(),
                                                                              activity.getEnclosingFEIID(),
                                                                              link.getOutboundATID() == null ? activity.getSIID()
                                                                                                            : null,
                                                                              link.getTargetATID(),
                                                                              2,
                                                                              link.getSequenceNumber());
              message.setIsLoopBackLink(true);
              message.setSourceAIID(activity.getAIID());
              addMessageTemp(messageHolder, message, link, activity, context);

              // notify about negative evaluated loop end
              BpelStateObserver.activityLoopConditionFalse(repeatUntilBeginAct, tom,
                                                           context.getStateObserverContext());
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "repeat until body entered");
              }
              prepareWhileLoop(repeatUntilBeginAct, context);
            } else {
              // notify about positive evaluated loop end
              BpelStateObserver.activityLoopConditionTrue(repeatUntilBeginAct, tom,
                                                          context.getStateObserverContext());
            }
          }

          // leave the loop via the outgoing links
          if (linkState == 3) {
            // Only a result of 3, or the stop-reason path, leaves the loop; the outgoing links are
            // then navigated with the loop-back link skipped by kind 53 handling.
            Assert.assertion(links.size() >= 1, "links.size() >= 1");
            navigateOutgoingLinks(messageHolder, activity, failingLinkHolder, null, context);
          }

          break;
        }

        default:
          // For a kind 41 activity whose scope is in state 9 and must notify its parent, the
          // method returns at once, so no link is navigated, no message is sent and no completion
          // is registered.
          if (activity.getActivityTemplate(tom).getKind() == 41 && activity.getSIID() != null) {
            ScopeInstanceB scope = activity.getScopeInstanceB(tom, false);
            if (scope != null 
                && scope.getState() == 9
                && scope.getNotifyParent()) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Do not trigger continue link messages since parent scope is already failing");
              }
              return;
            }
          }
          if (activity.getActivityTemplate(tom).getKind() == 41) {
            STID scopeTemplateId = activity.getActivityTemplate(tom).getImplementsSTID();
            // The scope is looked up through the template's implemented scope template id; the
            // lookup result is used without a null check, so the scope instance must exist here.
            ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(), scopeTemplateId, activity.getEHIID(), activity.getEnclosingFEIID(), false);
            // In state 13 the scope still has running event handlers; navigation is left to
            // processEventHandlerEndImpl, which finishes the scope and navigates its end
            // activity's links once the last handler ends.
            if (scope.getState() == 13) {
              Assert.assertion(scope.getRunningEventHandlers() > 0, "scope.getRunningEventHandlers() > 0");
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Do not trigger continue link messages since scope goes into state finishing");
              }
              return;
            }
          }

          // navigate outgoing links of the finished activity
          navigateOutgoingLinks(messageHolder, activity, failingLinkHolder, null, context);

          // an event handler end notifies its scope
          if (template.getIsEventHandlerEndActivity()) {
            // An event handler end notifies its scope with a dedicated message; this path requires
            // a persistent process instance and always sends with persistence mode -1.
            Assert.assertion(activity.getPIID().isPersistent(),
                             "activity.getPIID().isPersistent()");
            BpelEventHandlerEndEngineMessage msg = new BpelEventHandlerEndEngineMessage(processInstance.getPIID(),
                                                                                        activity.getScopeInstanceB(tom,
                                                                                                                   false).getSIID(),
                                                                                        activity.getAIID());

            // No link is passed, so the message is buffered or handed to context.addMessage, never
            // to the continue-link path.
            addMessageTemp(messageHolder, msg, null, null, -1, processInstance, context);
          }
      }

      // register activity for cleanup
      if (activity.getAIID().isPersistent()) {
        // Loop kinds 52, 34 and 47, parallel forEach and event handler ends are not registered
        // here: loop and forEach instances stay in use for later iterations or branches, and event
        // handler ends are registered by processEventHandlerEndImpl.
        if (!isWhileBodyEntered
            && activity.getActivityTemplate(tom).getKind() != 52
            && activity.getActivityTemplate(tom).getKind() != 34
            && activity.getActivityTemplate(tom).getKind() != 47
            && activity.getActivityTemplate(tom).getKind() != ActivityTemplateB.KIND_FOR_EACH_PARALLEL
            && !template.getIsEventHandlerEndActivity()) {
          // Registration happens only for persistent instances that passed the kind checks above;
          // transient instances are never registered.
          context.registerPersistentActivityInstanceCompletion(activity.getAIID());
        }
      }

    } catch (BpelException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }

      // Failures for kind 34, switch activities or the kind 53 loop condition become
      // condition-evaluation errors with code 3; every other failure is a transition-condition
      // error with code 4 naming the target of the failing link.
      if (template.getKind() == 34
          || template.getKind() == ActivityTemplateB.KIND_SWITCH || duringGlue) {
        String failingLinkActivityName = null;
        if (duringGlue) {
          // For the kind 53 case the name comes from the link target recorded before the rethrow;
          // otherwise the failing activity's own template name is used.
          failingLinkActivityName = failingLinkHolder.getTargetActivityName();
        } else {
          failingLinkActivityName = template.getName();
        }

        stopOrFail(activity, new EngineConditionEvaluationFailedException(new Object[] { failingLinkActivityName },
                                                                          e),
                   3, context);
      } else {
        // The holder's name stays null when the exception came from something other than a
        // condition evaluation, such as a split fault thrown after all links were evaluated.
        stopOrFail(activity, new EngineTransitionConditionFailedException(new Object[] { failingLinkHolder.getTargetActivityName() },
                                                                          e),
                   4, context);
      }
      
      // Buffered messages are dropped: with stopOnError or sources types 1 and 3 nothing reaches
      // the targets when navigation failed.
      sendEndMessageHolder = false;
    }

    if (sendEndMessageHolder) {
      // sendTempMessages does nothing for a null holder, so this call is harmless when nothing was
      // buffered.
      sendTempMessages(messageHolder, processInstance, context);
    }

    // The context flag that tracks outgoing links of persistent activities is reset on both the
    // success and the failure path, so it does not leak into the next navigation on the same
    // context.
    context.resetPersistOutGoingLinks();

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * @see com.ibm.bpe.engine.BpelActivityState#continueNavigationForced(com.ibm.bpe.database.ActivityInstanceB,
   *      int, com.ibm.bpe.engine.EngineNavigationContext)
   */
  protected void continueNavigationForced(ActivityInstanceB activity, int branchIndex,
                                          EngineNavigationContext context) {

    if (TraceLog.isTracing) {
      TraceLog.entry(activity.traceString());
    }

    // Forced navigation by index skips condition evaluation entirely; the index alone picks the
    // branch.
    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_FINISHED,
                        "activity.getState() == ActivityInstanceB.STATE_FINISHED");

    Tom tom = context.getTom();
    ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);

    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

    // forced navigation by branch index is only supported for switch activities
    Assert.assertion(activityTemplate.getKind() == ActivityTemplateB.KIND_SWITCH,
                     "template.getKind() == ActivityTemplateB.KIND_SWITCH");

    List linksOrdered = activityTemplate.getOutgoingLinkTemplatesBOrdered(tom);
    // A branch index equal to or above the number of links fails this assertion; with three links
    // only indices 0, 1 and 2 are accepted.
    Assert.assertion(branchIndex < linksOrdered.size(),
                     "positionOfBranch < linksOrdered.size()");

    LinkTemplateB link = (LinkTemplateB) linksOrdered.get(branchIndex);

    // The message is built like a normally navigated switch branch, with activation 2, so the
    // target cannot tell it was forced.
    BpelContinueLinkMessage3 message = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                    activity.getEHIID(),
                                                                    activity.getEnclosingFEIID(),
                                                                    link.getOutboundATID() == null ? activity.getSIID()
                                                                                                  : null,
                                                                    link.getTargetATID(),
                                                                    2,
                                                                    link.getSequenceNumber());
    message.setSourceAIID(activity.getAIID());
    message.setIsLoopBackLink(link.getKind() == 3);

    // The cast assumes the context supplies the implementation class, because only it exposes the
    // forced-evaluation flag set next.
    BpelStateObserverContextImpl forceContext = (BpelStateObserverContextImpl) context.getStateObserverContext();

    // TRACING & NOTIFICATION
    forceContext.setIsLinkEvaluationForced(true);

    // Display id selection follows the same schema-version rule as in continueNavigation, read
    // through the process instance's template.
    String displayIdstr = null;
    if (processInstance.getProcessTemplate(tom).getSchemaVersion() < 700) {
      displayIdstr = Integer.toString(link.getDisplayId());
    } else {
      displayIdstr = link.getDisplayIdExt();
    }
    // The branch is always reported as a true, non-default condition with its expression, even
    // when the chosen link is the default branch.
    BpelStateObserver.activityBranchConditionTrue(activity, tom, forceContext,
                                                  displayIdstr,
                                                  link.getExpression(), false);

    // The flag is cleared right after the event because the observer context is shared and later
    // events must not appear forced.
    forceContext.setIsLinkEvaluationForced(false);

    // No buffering is used here; the message is sent or stored as suspended immediately.
    addMessageTemp(null, message, link, activity, context);

    // reset "context-wide" flag for tracking the existence of links that
    // are outgoing a persistent activity
    context.resetPersistOutGoingLinks();

  }// continueNavigationForced

  /**
   * @see com.ibm.bpe.engine.BpelActivityState#continueNavigationForced(com.ibm.bpe.database.ActivityInstanceB,
   *      java.lang.String[], com.ibm.bpe.engine.EngineNavigationContext)
   */
  protected void continueNavigationForced(ActivityInstanceB activity, String[] linkNames,
                                          EngineNavigationContext context) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_FINISHED,
                        "activity.getState() == ActivityInstanceB.STATE_FINISHED");

    // Only the precondition and tracing are done here; the link-name handling is delegated.
    continueNavigationForcedImpl(activity, linkNames, context);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  }// continueNavigationForced

  /**
   * @see com.ibm.bpe.engine.BpelActivityState#continueNavigationForced(com.ibm.bpe.database.ActivityInstanceB,
   *      boolean, com.ibm.bpe.engine.EngineNavigationContext)
   */
  protected void continueNavigationForced(ActivityInstanceB activity,
                                          boolean conditionValue,
                                          EngineNavigationContext context) {

    if (TraceLog.isTracing) {
      TraceLog.entry(activity.traceString());
    }

    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_FINISHED,
                        "activity.getState() == ActivityInstanceB.STATE_FINISHED");

    Tom tom = context.getTom();
    ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);
    ProcessTemplateB process = tom.getProcessTemplateB(activity.getPTID());

    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

    // The kind switch below relies on the ordered link list: for kind 34 it must hold exactly two
    // links, for kind 53 the first entry is the loop-back link.
    List linksOrdered = activityTemplate.getOutgoingLinkTemplatesBOrdered(tom);

    LinkTemplateB link = null;
    BpelContinueLinkMessage3 message = null;

    // Used to attribute the forced loop-condition event to the API user rather than the principal.
    BpelStateObserverContextImpl forceContext = (BpelStateObserverContextImpl) context.getStateObserverContext();

    switch (activityTemplate.getKind()) {

      case 34:

        // first link enters the loop body, second link leaves the loop
        Assert.assertion(linksOrdered.size() == 2, "linksOrdered.size()==2");

        // The condition value picks the link: true takes index 0 and enters the body, false takes
        // index 1 and leaves the loop.
        link = (LinkTemplateB) linksOrdered.get(conditionValue ? 0 : 1);
        message = new BpelContinueLinkMessage3(activity.getPIID(), activity.getEHIID(),
                                               activity.getEnclosingFEIID(),
                                               link.getOutboundATID() == null ? activity.getSIID()
                                                                             : null,
                                               link.getTargetATID(),
                                               2,
                                               link.getSequenceNumber());
        message.setSourceAIID(activity.getAIID());
        message.setIsLoopBackLink(link.getKind() == 3);

        // Unbuffered, so the chosen path is sent before the body is reset below.
        addMessageTemp(null, message, link, activity, context);

        if (conditionValue) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "while body entered");
          }
          // The body is reset only when the loop is entered, matching the unforced path in
          // continueNavigation.
          prepareWhileLoop(activity, context);
        }

        // loop entered (true) - or not (false)
        forceContext.setUsername(context.getContext().getAPIuser());
        // The event is recorded under the API user, then the username is restored to the principal
        // so later events on this context are attributed normally.
        BpelStateObserver.activityLoopConditionForced(activity, tom, forceContext,
                                                      conditionValue);
        forceContext.setUsername(context.getContext().getPrincipal());
        break;

      case 53:

        // The first ordered link of a kind 53 activity is the loop-back link; its target is the
        // body whose first instance receives the forced events.
        link = (LinkTemplateB) linksOrdered.get(0);
        ActivityTemplateB body = link.getTargetActivityTemplateB(tom);
        ActivityInstanceB repeatUntilBeginAct = tom.getActivityInstanceB(activity.getPIID(),
                                                                         body.getATID(),
                                                                         activity.getEHIID(),
                                                                         activity.getEnclosingFEIID(),
                                                                         false);
        Assert.assertion(repeatUntilBeginAct != null, "repeatUntilBeginAct!=null");

        // A forced false repeats the loop, the same rule as an evaluated false in
        // continueNavigation.
        if (!conditionValue) {

          // loop again
          message = new BpelContinueLinkMessage3(activity.getPIID(), activity.getEHIID(),
                                                 activity.getEnclosingFEIID(),
                                                 link.getOutboundATID() == null ? activity.getSIID()
                                                                               : null,
                                                 link.getTargetATID(),
                                                 2,
                                                 link.getSequenceNumber());
          message.setSourceAIID(activity.getAIID());
          message.setIsLoopBackLink(link.getKind() == 3);
          // The loop-back flag is derived from the link kind here, whereas continueNavigation sets
          // it to true unconditionally for this message.
          addMessageTemp(null, message, link, activity, context);

          // notify about negative evaluated loop end
          forceContext.setUsername(context.getContext().getAPIuser());
          BpelStateObserver.activityLoopConditionForced(repeatUntilBeginAct, tom,
                                                        forceContext, false);
          forceContext.setUsername(context.getContext().getPrincipal());

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "repeat until body entered");
          }
          prepareWhileLoop(repeatUntilBeginAct, context);

        } else {
          // notify about positive loop end
          forceContext.setUsername(context.getContext().getAPIuser());
          // A forced true leaves the loop; the event is again recorded under the API user and the
          // username restored afterwards.
          BpelStateObserver.activityLoopConditionForced(repeatUntilBeginAct, tom,
                                                        forceContext, true);
          forceContext.setUsername(context.getContext().getPrincipal());

          // leave the loop via the outgoing links
          TargetActivityOfFailingLinkHolder failingLinkHolder = new TargetActivityOfFailingLinkHolder();

          boolean stopOnError = shouldStop(process, context);
          // Here only sources type 1 turns on buffering besides stopOnError, so for other sources
          // types the exit messages go out as they are created.
          boolean buffer = stopOnError || (activityTemplate.getSourcesType() == 1);

          ArrayList messageHolder = null;
          if (buffer) {
            messageHolder = new ArrayList();
          }

          Assert.assertion(linksOrdered.size() >= 1, "links.size() >= 1");

          // This read only happens when a second link exists. The
          // value assigned is not used afterwards, because navigateOutgoingLinks reads the links
          // itself.
          if (linksOrdered.size() > 1) {
            link = (LinkTemplateB) linksOrdered.get(1);
          }

          try {
            // navigateOutgoingLinks skips the loop-back link for kind 53 by itself, then the
            // buffered messages are flushed; a fault stops before the flush, so nothing buffered
            // is sent.
            navigateOutgoingLinks(messageHolder, activity, failingLinkHolder, null, context);

            sendTempMessages(messageHolder, processInstance, context);

          } catch (BpelException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // The failure is reported with code 4 as a transition-condition error, as in
            // continueNavigation for non-loop kinds.
            stopOrFail(activity,
                       new EngineTransitionConditionFailedException(new Object[] { failingLinkHolder.getTargetActivityName() },
                                                                    e),
                       4, context);
          }

        }
        break;

      default:
        // Forced navigation by condition value is only meaningful for kinds 34 and 53; any other
        // kind fails this assertion.
        Assert.assertion(false, "Invalid Branch");
    }
  }

  /**
   * 
   * @see com.ibm.bpe.engine.BpelActivityState#skipActivity(com.ibm.bpe.database.ActivityInstanceB,
   *      com.ibm.bpe.api.ATID, java.lang.String, com.ibm.bpe.engine.EngineNavigationContext)
   */
  protected void skipActivity(ActivityInstanceB fromActivity,
                              ATID skipActivityATID,
                              String key,
                              EngineNavigationContext context) {

    // A finished activity is handled by the shared end-state skip logic with the same arguments.
    skipActivityInEndStateImpl(fromActivity, skipActivityATID, key, context);
  }// skipActivity

  /**
   * @see com.ibm.bpe.engine.BpelActivityState#processEventHandlerEnd(com.ibm.bpe.database.ActivityInstanceB,
   *      com.ibm.bpe.engine.EngineNavigationContext)
   */
  public void processEventHandlerEnd(ActivityInstanceB scope,
                                     EngineNavigationContext context) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.assertion(scope != null, "scope != null");

    ActivityTemplateB template = scope.getActivityTemplate(context.getTom());

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "processing Activity "
                                             + template.getName() + ", " + template.getATID() + ", "
                                             + scope.getAIID());
    }

    // The implementation may throw only a transition-condition error; it is turned into stopOrFail
    // with code 4 on the instance that ended the event handler.
    try {
      processEventHandlerEndImpl(scope, context);
    } catch (EngineTransitionConditionFailedException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      stopOrFail(scope, e, 4, context);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Main implementation of processEventHandlerEnd, without the handling of a
   * failed transition condition.
   */
  private void processEventHandlerEndImpl(ActivityInstanceB scope,
                                          EngineNavigationContext context)
                                                                          throws EngineTransitionConditionFailedException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.assertion(scope != null, "scope != null");

    Tom tom = context.getTom();

    ActivityTemplateB template = scope.getActivityTemplate(tom);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "processing Activity "
                                             + template.getName() + ", " + template.getATID() + ", "
                                             + scope.getAIID());
    }

    ScopeInstanceB scopeInstance = null;
    TargetActivityOfFailingLinkHolder failingLinkHolder = null;

    // Only event handler end activities change anything; for any other activity this method just
    // traces.
    if (template.getIsEventHandlerEndActivity()) {
      // decrease the number of running event handlers of the scope
      scopeInstance = scope.getScopeInstanceB(tom, true);
      Assert.assertion(scopeInstance != null, "scope != null");

      // The counter is decremented but never below zero: 2 becomes 1, and 0 stays 0.
      int runningEventHandlers = scopeInstance.getRunningEventHandlers();

      if (runningEventHandlers > 0) {
        runningEventHandlers--;
        scopeInstance.setRunningEventHandlers(runningEventHandlers);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "setting runningEHs to " + runningEventHandlers + " for scope "
                                 + scopeInstance.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getName()
                                 + ", "
                                 + scopeInstance.getScopeTemplateB(tom).getSTID() + ", "
                                 + scopeInstance.getSIID());
        }
      }

      // The scope is finished only when the last handler ended and the scope is in state 13, the
      // state in which continueNavigation deferred the scope's own navigation.
      if (runningEventHandlers == 0
          && scopeInstance.getState() == 13) {
        // the last event handler of a finishing scope has ended: finish the scope
        failingLinkHolder = new TargetActivityOfFailingLinkHolder();
        try {
          // Finishing goes through the state object of the scope's current state, which does the
          // state-specific work.
          BpelScopeState.state(scopeInstance.getState()).finishScopeInstance(scopeInstance,
                                                                             context);

          // navigate the outgoing links of the scope end activity
          ActivityTemplateB scopeEndActivityTemplate = scopeInstance.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getCorrespondingEndActivityTemplateB(tom);
          // The scope end activity is found from the scope template's begin activity and its
          // corresponding end, in the scope instance's event handler and forEach context.
          ActivityInstanceB scopeEndActivityInstance = tom.getActivityInstanceB(scope.getPIID(),
                                                                                scopeEndActivityTemplate.getATID(),
                                                                                scopeInstance.getEHIID(),
                                                                                scopeInstance.getEnclosingFEIID(),
                                                                                false);

          // Messages are sent unbuffered here, because no caller-side holder exists for this
          // deferred navigation.
          navigateOutgoingLinks(null, scopeEndActivityInstance, failingLinkHolder, null,
                                context);

          // If the scope end itself closes an event handler, the enclosing scope's counter is
          // decremented too, so nested scopes finish in a chain from the inside out.
          if (scopeEndActivityTemplate.getIsEventHandlerEndActivity()) {
            processEventHandlerEndImpl(scopeEndActivityInstance, context);
          }

        } catch (BpelException be) {
          // Any BpelException is wrapped as a transition-condition error naming the recorded
          // target, which processEventHandlerEnd turns into stopOrFail.
          throw new EngineTransitionConditionFailedException(new Object[] { failingLinkHolder.getTargetActivityName() },
                                                             be);
        }
      }

      // Every event handler end instance is registered for completion here, whether or not its
      // scope was finished, because continueNavigation leaves them out of its own registration.
      context.registerPersistentActivityInstanceCompletion(scope.getAIID());
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }// processEventHandlerEnd

  /**
   * Navigates the outgoing links of the given activity depending on the kinds of its links.
   */
  protected static void navigateOutgoingLinks(ArrayList messageHolder,
                                              ActivityInstanceB activity,
                                              TargetActivityOfFailingLinkHolder targetActivityBFailed,
                                              String linkNames[],
                                              EngineNavigationContext context)
                                                                              throws StandardFaultException,
                                                                              ApplicationFaultException,
                                                                              RuntimeFaultException,
                                                                              EngineJavaExecutionFailedException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = context.getTom();
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    ProcessTemplateB process = template.getProcessTemplateB(tom);

    List links = template.getOutgoingLinkTemplatesBOrdered(tom);

    // For schema versions below 700 the kind of the first ordered link decides the navigation
    // style for all links; newer versions use the template's sources type.
    if (process.getSchemaVersion() < 700) {

      // An empty link list also goes to fork navigation, which handles the compensated-scope case
      // for activities without outgoing links.
      if (links.size() > 0) {
        LinkTemplateB link = (LinkTemplateB) links.get(0);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "First link is: "
                                                 + link.traceString());
        }

        // A split or generated split link in first place means only one path may be taken.
        if (link.getKind() == LinkTemplateB.KIND_SPLIT_LINK
            || link.getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK) {

          navigateOutgoingSplitLinks(messageHolder, activity, targetActivityBFailed, linkNames,
                                     context);

        } else if (link.getKind() == 3) {
          // for a repeat until end the first link is the loop back link,
          // so the kind of the second link decides
          if (template.getKind() == 53) {
            // For a kind 53 activity with a loop-back link first, the second link decides; with a
            // single link, fork navigation runs and skips that first link itself.
            if (links.size() > 1) {
              LinkTemplateB secondLink = (LinkTemplateB) links.get(1);
              if (secondLink.getKind() == LinkTemplateB.KIND_SPLIT_LINK
                  || secondLink.getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK) {
                navigateOutgoingSplitLinks(messageHolder, activity,
                                           targetActivityBFailed, linkNames, context);
              } else {
                navigateOutgoingForkLinks(messageHolder, activity, links,
                                          targetActivityBFailed, linkNames, context);
              }
            } else {
              navigateOutgoingForkLinks(messageHolder, activity, links, targetActivityBFailed,
                                        linkNames, context);
            }
          } else {
            navigateOutgoingForkLinks(messageHolder, activity, links, targetActivityBFailed,
                                      linkNames, context);
          }

        } else {
          navigateOutgoingForkLinks(messageHolder, activity, links, targetActivityBFailed,
                                    linkNames, context);
        }

      } else {
        // activity does not have outgoing links
        navigateOutgoingForkLinks(messageHolder, activity, links, targetActivityBFailed,
                                  linkNames, context);
      }
      
    } else {

      // Sources types 1 and 2 are fork navigation, 3 is mixed, and 0 is decided from the link
      // kinds found; any other value fails the assertion.
      switch (template.getSourcesType()) {
        case 0: {
          // Kinds 1 and 2 count as pure fork links; the split kinds count as split links; other
          // kinds, such as 3, count as neither.
          boolean hasAtLeastOneSplitLink = false;
          boolean hasAtLeastOnePureForkLink = false;
          for (Iterator iter = links.iterator(); iter.hasNext();) {
            LinkTemplateB link = (LinkTemplateB) iter.next();
            hasAtLeastOneSplitLink = hasAtLeastOneSplitLink
                                     || link.getKind() == LinkTemplateB.KIND_SPLIT_LINK
                                     || link.getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK;
            hasAtLeastOnePureForkLink = hasAtLeastOnePureForkLink
                                        || link.getKind() == 1
                                        || link.getKind() == 2;
          }
          // Links of both styles call for mixed navigation: one path from the first true link and
          // negative messages for remaining fork links.
          if (hasAtLeastOnePureForkLink && hasAtLeastOneSplitLink) {
            navigateMixedLinkTypes(messageHolder, activity, links, targetActivityBFailed,
                                   linkNames, context);

          } else if (hasAtLeastOneSplitLink) {
            navigateOutgoingSplitLinks(messageHolder, activity, targetActivityBFailed,
                                       linkNames, context);
          } else {
            navigateOutgoingForkLinks(messageHolder, activity, links, targetActivityBFailed,
                                      linkNames, context);
          }
          break;
        }

        case 1:
        case 2: {
          navigateOutgoingForkLinks(messageHolder, activity, links, targetActivityBFailed,
                                    linkNames, context);
          break;
        }

        case 3: {
          navigateMixedLinkTypes(messageHolder, activity, links, targetActivityBFailed,
                                 linkNames, context);
          break;
        }

        default: {
          Assert.assertion(false, "invalid branch.");
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Navigates fork links. Links with a default transition condition are
   * navigated positively only if no other link evaluated to true.
   */
  private static void navigateOutgoingForkLinks(ArrayList messageHolder,
                                                ActivityInstanceB activity,
                                                List links,
                                                TargetActivityOfFailingLinkHolder targetActivityBFailed,
                                                String linkNames[],
                                                EngineNavigationContext context)
                                                                                throws StandardFaultException,
                                                                                ApplicationFaultException,
                                                                                RuntimeFaultException,
                                                                                EngineJavaExecutionFailedException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = context.getTom();
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);

    // With no outgoing links, the else branch at the end handles compensation completion instead.
    if (links.size() > 0) {
      // indices of the links with a default transition condition
      int[] secondEvaluations = new int[links.size()];
      // Counts default links deferred to the second pass; their positions are kept in
      // secondEvaluations in list order.
      int numberSecondEvaluations = 0;

      // Set once any non-default link evaluates to true; it decides whether the default links are
      // navigated positively or negatively.
      boolean regularLinkTrue = false;

      SIID siidToUse = null;
      // A kind 40 activity passes the SIID of the scope instance it implements, found through its
      // implemented scope template id; other kinds pass their own SIID.
      if (template.getKind() == 40) {
        siidToUse = tom.getScopeInstanceB(activity.getPIID(),
                                          template.getImplementsSTID(),
                                          activity.getEHIID(),
                                          activity.getEnclosingFEIID(),
                                          false).getSIID();
      } else {
        siidToUse = activity.getSIID();
      }

      // Counts positive navigations, including default links made positive in the second pass; the
      // fault checks for sources types 1 and 3 read it.
      int countRegularTrueEvals = 0;
      // For kind 53 the loop starts at index 1 so the loop-back link in first place is neither
      // evaluated nor navigated.
      int linkIgnoredFromIndex = 0;
      if (template.getKind() == 53) {
        // the first link of a repeat until end is the loop back link
        linkIgnoredFromIndex = 1;
      }

      for (int i = linkIgnoredFromIndex, n = links.size(); i < n; i++) {
        LinkTemplateB link = (LinkTemplateB) links.get(i);

        // A split link with transition condition code 8 is skipped entirely: no evaluation,
        // crossing-link value, event or message.
        if (link.getKind() != LinkTemplateB.KIND_SPLIT_LINK
            || link.getTransitionCondition() != 8) {

          int transitionEvalResult;

          if (linkNames == null) {
            // no forced evaluation of link
            transitionEvalResult = evaluateTransitionConditionAndHandleException(activity,
                                                                                 link,
                                                                                 targetActivityBFailed,
                                                                                 context);
          } else {
            // forced navigation evaluates all fork links to true
            if (isNameContained(link.getName(), linkNames)) {
              transitionEvalResult = 3;
            } else {
              transitionEvalResult = 3;
            }
          }

          // Default results are only remembered here; their activation is decided after every
          // regular link is known.
          if (transitionEvalResult == 4) {

            // default links are handled after all other links
            secondEvaluations[numberSecondEvaluations++] = i;

          } else {
            int activation;
            if (transitionEvalResult == 3) {
              // Activation 2 means the link was navigated positively and 1 negatively; for example
              // a false result yields activation 1 and adds nothing to the count.
              activation = 2;
              regularLinkTrue = true;
              countRegularTrueEvals++;
            } else {
              Assert.assertion(transitionEvalResult == LinkTemplateB.TRANSITION_CONDITION_FALSE,
                               "transitionCondition==LinkTemplateB.TRANSITION_CONDITION_FALSE");
              activation = 1;
            }

            // Stays null unless resolution below applies, which the crossing link and the observer
            // then receive as the description.
            String resolvedDescription = null;

            // Only kind 1 links with a '%' in their description are resolved against the process
            // instance, and the result is cut to 254 UTF-8 bytes: a 300-byte result becomes 254
            // bytes.
            if ((link.getKind() == 1)
                && (link.getDescription() != null)
                && (link.getDescription().indexOf("%") != -1)) {
              resolvedDescription = BpelEngineCore.resolveDescription(link.getDescription(),
                                                                      activity.getPIID(),
                                                                      activity, null,
                                                                      null, context);
              if (StringUtilities.getLengthUTF8(resolvedDescription) > 254) {
                resolvedDescription = StringUtilities.truncateUTF8(resolvedDescription,
                                                                   254);
              }
            }

            // store the evaluation result at the crossing link
            if (link.getIsInboundLink() || link.getOutboundATID() != null) {
              // Inbound or outbound crossing links store the result on a crossing-link instance,
              // fetched for this event handler and forEach context, with the mapping inverted:
              // activation 1 is stored as 2 and activation 2 as 1.
              CrossingLinkInstanceB crossingLink = tom.getCrossingLinkInstanceB(activity.getPIID(),
                                                                                link,
                                                                                activity.getEHIID(),
                                                                                activity.getEnclosingFEIID(),
                                                                                true);
              crossingLink.setConditionValue(activation == 1 ? 2 : 1);
              // A description over the column length is reported to FFDC and fails an assertion;
              // the truncation above is meant to keep it within 254 bytes.
              try {
                crossingLink.setDescription(resolvedDescription);
              } catch (InvalidLengthException e1) {
                FFDCFilter.processException(e1,
                                            "com.ibm.bpe.engine.BpelActivityStateFinished.navigateOutgoingForkLinks",
                                            "668",
                                            new Object[] { activity,
                                                          crossingLink,
                                                          resolvedDescription });
                Assert.assertion(false, "Invalid Branch");
              }
            }

            // NOTIFICATION
            if (link.getOutboundATID() == null
                || !activity.getActivityTemplate(tom).getParentScopeTemplateB(tom).getIsolated()) {

              // This block runs when the link stays inside the scope or the parent scope is not
              // isolated; an outbound link of an isolated scope only records its crossing-link
              // value and sends no message.
              if (link.getKind() == 1) {
                // A fresh observer context per link carries the resolved description, the context
                // ids and whether evaluation was forced by link names.
                BpelStateObserverContextImpl observerContext = new BpelStateObserverContextImpl(context);
                observerContext.setDescription(resolvedDescription);
                observerContext.setContextIDs(activity.getEHIID(),
                                              activity.getEnclosingFEIID());
                observerContext.setIsLinkEvaluationForced(linkNames != null);
                if (activation == 2) {
                  BpelStateObserver.linkEvaluatedToTrue(link, processInstance, tom,
                                                        observerContext);
                } else {
                  BpelStateObserver.linkEvaluatedToFalse(link, processInstance, tom,
                                                         observerContext);
                }
                observerContext.setIsLinkEvaluationForced(false);
              }

              // The target normally lives in the same forEach iteration as the source; the check
              // below moves it up one level in two cases.
              FEIID enclosingFEIID = activity.getEnclosingFEIID();

              if (template.getKind() == 41) {
                ActivityTemplateB target = tom.getActivityTemplateB(link.getTargetATID());
                // From a kind 41 source, a kind 3 link into a kind 47 target or a kind 2 link into
                // a kind 50 target addresses the parent forEach instance, so the enclosing FEIID
                // is replaced by its parent.
                if ((target.getKind() == 47
                     && link.getKind() == 3)
                    || (target.getKind() == 50 && link.getKind() == 2)) {
                  // the target lives in the parent forEach iteration
                  Assert.assertion(enclosingFEIID != null, "feiid!=null");
                  enclosingFEIID = tom.getForEachInstanceB(enclosingFEIID,
                                                           false).getParentFEIID();
                }
              }

              // The SIID chosen above is passed only for links without an outbound ATID; outbound
              // links get null so the target resolves its own scope.
              BpelContinueLinkMessage3 message = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                              activity.getEHIID(),
                                                                              enclosingFEIID,
                                                                              link.getOutboundATID() == null ? siidToUse
                                                                                                            : null,
                                                                              link.getTargetATID(),
                                                                              activation,
                                                                              link.getSequenceNumber());
              message.setSourceAIID(activity.getAIID());
              message.setIsLoopBackLink(link.getKind() == 3);

              addMessageTemp(messageHolder, message, link, activity, context);
            }
          }
        }// if
      }// loop 1 --> nonDefaultLinks

      // default links are true only if no other link evaluated to true
      for (int k = 0; k < numberSecondEvaluations; k++) {
        // Second pass over the default links in the order they were found.
        LinkTemplateB defaultLink = (LinkTemplateB) links.get(secondEvaluations[k]);

        int secondActivation;
        // A default link is navigated positively only when no regular link was true; with links A
        // false, B false and a default D, D becomes positive and the count rises to 1, while with
        // B true D is navigated negatively.
        if (regularLinkTrue) {
          secondActivation = 1;
          if (DebugIF.isDebugging) {
            context.getDebugIF().sendLinkEvent(activity, defaultLink,
                                               24, context);
          }
        } else {
          secondActivation = 2;
          countRegularTrueEvals++;
          if (DebugIF.isDebugging) {
            context.getDebugIF().sendLinkEvent(activity, defaultLink,
                                               21, context);
          }
          if (DebugIF.isDebugging) {
            context.getDebugIF().sendLinkEvent(activity, defaultLink,
                                               22, context);
          }
        }

        // Descriptions of default links follow the same resolution and 254-byte truncation rule as
        // in the first pass.
        String resolvedDescription = null;
        if ((defaultLink.getKind() == 1)
            && (defaultLink.getDescription() != null)
            && (defaultLink.getDescription().indexOf("%") != -1)) {
          resolvedDescription = BpelEngineCore.resolveDescription(defaultLink.getDescription(),
                                                                  activity.getPIID(),
                                                                  activity, null,
                                                                  null, context);
          if (StringUtilities.getLengthUTF8(resolvedDescription) > 254) {
            resolvedDescription = StringUtilities.truncateUTF8(resolvedDescription,
                                                               254);
          }
        }

        // store the evaluation result at the crossing link
        if (defaultLink.getIsInboundLink() || defaultLink.getOutboundATID() != null) {
          // Default crossing links store their value with the same inverted mapping, 1 for
          // positive and 2 for negative.
          CrossingLinkInstanceB crossingLinkInstance = tom.getCrossingLinkInstanceB(activity.getPIID(),
                                                                                    defaultLink,
                                                                                    activity.getEHIID(),
                                                                                    activity.getEnclosingFEIID(),
                                                                                    true);
          crossingLinkInstance.setConditionValue(secondActivation == 1 ? 2 : 1);
          try {
            crossingLinkInstance.setDescription(resolvedDescription);
          } catch (InvalidLengthException e1) {
            FFDCFilter.processException(e1,
                                        "com.ibm.bpe.engine.BpelActivityStateFinished.navigateOutgoingForkLinks",
                                        "770",
                                        new Object[] { activity,
                                                      crossingLinkInstance,
                                                      resolvedDescription });
            Assert.assertion(false, "Invalid Branch");
          }
        }

        // NOTIFICATION
        if (defaultLink.getOutboundATID() == null
            || !activity.getActivityTemplate(tom).getParentScopeTemplateB(tom).getIsolated()) {

          // The observer context here carries no forced flag, unlike in the first pass.
          if (defaultLink.getKind() == 1) {
            BpelStateObserverContextImpl observerContext = new BpelStateObserverContextImpl(context);
            observerContext.setDescription(resolvedDescription);
            observerContext.setContextIDs(activity.getEHIID(),
                                          activity.getEnclosingFEIID());

            if (secondActivation == 2) {
              BpelStateObserver.linkEvaluatedToTrue(defaultLink, processInstance, tom,
                                                    observerContext);
            } else {
              BpelStateObserver.linkEvaluatedToFalse(defaultLink, processInstance, tom,
                                                     observerContext);
            }
          }
          // Default link messages use the activity's own enclosing FEIID; the parent-forEach
          // adjustment of the first pass is not applied.
          BpelContinueLinkMessage3 message = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                          activity.getEHIID(),
                                                                          activity.getEnclosingFEIID(),
                                                                          defaultLink.getOutboundATID() == null ? siidToUse
                                                                                                               : null,
                                                                          defaultLink.getTargetATID(),
                                                                          secondActivation,
                                                                          defaultLink.getSequenceNumber());
          message.setSourceAIID(activity.getAIID());
          message.setIsLoopBackLink(defaultLink.getKind() == 3);
          addMessageTemp(messageHolder, message, defaultLink, activity, context);
        }
      } // for links

      // End activities of complex kinds also navigate their outbound links after the regular
      // messages are queued.
      if (BpelActivityKind.isComplexKindEnd(template.getKind())) {
        navigateOutboundLinks(processInstance, activity, context);
      }

      // check for faults on fork link navigation
      if (template.getSourcesType() == 1
          && countRegularTrueEvals < 1) {

        // Sources type 1 requires at least one positive link; with every link false and no default
        // link the count stays 0 and an iorSplitFailure fault is thrown after clearing any
        // buffered messages.
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "no outgoing linke evaluated to true");
        }
        // messageHolder is null unless the caller buffers. When it buffers, the buffered messages
        // are thrown away instead of being sent with the fault.
        if (messageHolder != null) {
          messageHolder.clear();
        }
        throw StandardFaultException.create("iorSplitFailure",
                                            new Object[] { template.getName(),
                                                          processInstance.getName() },
                                            null);
      }
      // check for faults on mixed link navigation
      if (template.getSourcesType() == 3
          && countRegularTrueEvals != 1) {
        // Sources type 3 requires exactly one positive link: a count of 0 or 2 both raise a
        // splitFailure fault, and the buffered messages are discarded first.
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, countRegularTrueEvals
                                                 + " outgoing linke evaluated to true");
        }
        messageHolder.clear();
        throw StandardFaultException.create("splitFailure",
                                            new Object[] { template.getName(),
                                                          processInstance.getName() },
                                            null);
      }
    } else {
      // An activity without outgoing links and with affiliation 3 completes compensation: the
      // target scope moves to state 7, the observer is notified and a completion message goes to
      // the parent compensation scope with the stored compensate AIID.
      if (activity.getActivityTemplate(tom).getAffiliation() == 3) {

        // the compensated scope is completed
        Assert.assertion(activity.getPIID().isPersistent(),
                         "activity.getPIID().isPersistent()");

        ScopeInstanceB targetScopeInstance = activity.getScopeInstanceB(tom,
                                                                        true);
        targetScopeInstance.setState(7);
        BpelStateObserver.scopeCompensated(targetScopeInstance, tom,
                                           context.getStateObserverContext());

        Assert.assertion(activity.getScopeInstanceB(tom, false).getParentSIID() != null,
                         "parentScopeSIID != null");
        // Sent with persistence mode -1 and no link, so it is buffered or handed to
        // context.addMessage.
        addMessageTemp(messageHolder,
                       new BpelCompensationHandlerCompletedEngineMessage(activity.getPIID(),
                                                                         targetScopeInstance.getParentCompSIID(),
                                                                         activity.getScopeInstanceB(tom,
                                                                                                    false).getCompensateAIID(),
                                                                         null),
                       null, null, -1,
                       processInstance, context);
      }

    } // no outgoing links

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  } // navigateOutgoingForkLinks

  /**
   * Navigates split links: only the first link evaluated to true is navigated.
   */
  private static void navigateOutgoingSplitLinks(ArrayList messageHolder,
                                                 ActivityInstanceB activity,
                                                 TargetActivityOfFailingLinkHolder targetActivityBFailed,
                                                 String[] linkNames,
                                                 EngineNavigationContext context)
                                                                                 throws StandardFaultException,
                                                                                 ApplicationFaultException,
                                                                                 RuntimeFaultException,
                                                                                 EngineJavaExecutionFailedException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = context.getTom();
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);
    List links = template.getOutgoingLinkTemplatesBOrdered(tom);

    // Split navigation needs at least one link, because a successful split requires one link to be
    // taken.
    Assert.assertion(links.size() > 0, "links.size() > 0");

    boolean splitFound = false;
    int startIndex = 0;

    // The loop bound is the full list size, while startIndex skips the loop-back link of kind 53
    // activities.
    int splitNr = links.size();
    if (template.getKind() == 53) {
      // the first link of a repeat until end is the loop back link
      startIndex = 1;
    }

    // The loop stops at the first true link; links after it are not evaluated, so with S1 false,
    // S2 true and S3 unknown only S1 and S2 are evaluated.
    for (int i = startIndex; !splitFound && (i < splitNr); i++) {

      LinkTemplateB link = (LinkTemplateB) links.get(i);

      // Every link visited here must be a split or generated split link; fork links are handled by
      // the fork and mixed methods.
      Assert.assertion(link.getKind() == LinkTemplateB.KIND_SPLIT_LINK
                       || link.getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK,
                       "link.getKind() == LinkTemplateB.KIND_SPLIT_LINK || link.getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK");

      int linkEvaluationResult;

      // Forced navigation takes the first link whose name is in linkNames; with no match every
      // link is false and the method ends with a split fault.
      if (linkNames == null) {

        linkEvaluationResult = evaluateTransitionConditionAndHandleException(activity,
                                                                      link,
                                                                      targetActivityBFailed,
                                                                      context);

      } else {
        // forced navigation
        if (isNameContained(link.getName(), linkNames)) {
          linkEvaluationResult = 3;
        } else {
          linkEvaluationResult = LinkTemplateB.TRANSITION_CONDITION_FALSE;
        }
      }

      // Only a result of 3 counts as taken; a default result neither takes the link nor fires an
      // event.
      if (linkEvaluationResult == 3) {
        // NOTIFICATION
        resolveDescriptionAndFireEvent(activity, link, true,
                                       linkNames != null, context);

        splitFound = true;

        // A true link that loops from the repeat-until end back to itself continues at the target
        // of the first link, the loop body, instead of at the end activity.
        ATID calledActivity = link.getTargetATID();

        // a loop back link of a repeat until end continues at the target of the first link
        if (template.getKind() == 53
            && link.getSourceATID().equals(link.getTargetATID())) {
          calledActivity = ((LinkTemplateB) links.get(0)).getTargetATID();
        }

        // A split link sends a split-link message that carries no activation or sequence number,
        // unlike the continue-link messages used for fork links.
        BpelContinueSplitLinkEngineMessage message = new BpelContinueSplitLinkEngineMessage(processInstance.getPIID(),
                                                                                            activity.getSIID(),
                                                                                            calledActivity,
                                                                                            activity.getEHIID(),
                                                                                            activity.getEnclosingFEIID());
        message.setSourceAIID(activity.getAIID());

        addMessageTemp(messageHolder, message, link, activity, context);

        break;
      } else {
        // A false result fires a false event only for plain split links; generated split links
        // stay silent.
        if (linkEvaluationResult == LinkTemplateB.TRANSITION_CONDITION_FALSE) {
          if (link.getKind() == LinkTemplateB.KIND_SPLIT_LINK) {
            // NOTIFICATION
            resolveDescriptionAndFireEvent(activity, link, false,
                                           linkNames != null, context);
          }
        }

      } // splitFound

    } // for links

    // With no true link a splitFailure fault is raised with the activity name and the process
    // template name; any message already buffered is left to the caller to drop.
    if (!splitFound) {
      String activityName = getActivityName(template, tom);
      throw StandardFaultException.create("splitFailure",
                                          new Object[] { activityName,
                                                        processInstance.getProcessTemplate(tom).getName() },
                                          null);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Navigates mixed link types: the first link evaluated to true is navigated
   * positively, the remaining fork links negatively.
   */
  private static void navigateMixedLinkTypes(List<MessageHolder> messageHolder,
                                             ActivityInstanceB activity,
                                             List<LinkTemplateB> processableLinks,
                                             TargetActivityOfFailingLinkHolder targetActivityBFailed,
                                             String linkNames[],
                                             EngineNavigationContext context)
                                                                             throws StandardFaultException,
                                                                             RuntimeFaultException,
                                                                             ApplicationFaultException,
                                                                             EngineJavaExecutionFailedException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = context.getTom();
    LinkTemplateB firstSplitLink = null;
    LinkTemplateB loopBackLink = null;
    // Collects fork links to be navigated negatively when the chosen link turns out to be a fork
    // link.
    List forkLinks = new ArrayList(processableLinks.size());

    ActivityTemplateB template = activity.getActivityTemplate(tom);

    if (template.getKind() == 53) {
      // first link is loop back link - ignore it
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "removed fist link since this is repeat until end.");
      }
      // The loop back link is kept aside and the remaining links are processed through a view,
      // so the list passed in is not changed.
      loopBackLink = processableLinks.get(0);
      // The subList view shares storage with the caller's list and is only read here.
      processableLinks = processableLinks.subList(1, processableLinks.size());
    }

    // Links are evaluated until the first true one; after that, links are not evaluated and only
    // fork kinds are collected.
    for (LinkTemplateB link : processableLinks) {

      if (firstSplitLink == null) {
        int linkEvaluationResult;
        if (linkNames == null) {
          linkEvaluationResult = evaluateTransitionConditionAndHandleException(activity,
                                                                        link,
                                                                        targetActivityBFailed,
                                                                        context);

        } else {
          // forced navigation
          if (isNameContained(link.getName(), linkNames)) {
            linkEvaluationResult = 3;
          } else {
            linkEvaluationResult = LinkTemplateB.TRANSITION_CONDITION_FALSE;
          }

        }

        // The first true link becomes the single positive path, whatever its kind.
        if (linkEvaluationResult == 3) {

          // NOTIFICATION
          resolveDescriptionAndFireEvent(activity, link, true,
                                         linkNames != null, context);

          firstSplitLink = link;
        } else {
          // A false event fires only for split and kind 1 links, as resolveDescriptionAndFireEvent
          // ignores other kinds.
          resolveDescriptionAndFireEvent(activity, link, false,
                                         linkNames != null, context);

          // Fork kinds 1 and 2 that evaluated false are kept to receive negative messages if a
          // fork link ends up chosen.
          if (link.getKind() == 2
              || link.getKind() == 1) {
            forkLinks.add(link);
          }
        }
      } else {
        if (link.getKind() == 2
            || link.getKind() == 1) {
          forkLinks.add(link);
        }
      }
    } // for

    // No link evaluated to true: a splitFailure fault is raised with the activity and process
    // template names.
    if (firstSplitLink == null) {
      ActivityTemplateB tmpl = activity.getActivityTemplate(tom);
      String activityName = getActivityName(tmpl, tom);
      throw StandardFaultException.create("splitFailure",
                                          new Object[] { activityName,
                                                        tmpl.getProcessTemplateB(tom).getName() },
                                          null);
    }

    // The kind of the chosen link decides the message type; the collected fork links are navigated
    // negatively only in the fork case. With S1 split false, F1 fork true and F2 fork, F1 is
    // positive and F2 negative; if a split link is chosen, no fork link gets a message.
    switch (firstSplitLink.getKind()) {

      case 1:
      case 2: {

        // Unlike fork navigation, the SIID here is always the activity's own SIID, with no
        // outbound-link check.
        BpelContinueLinkMessage3 forkLinkBeginEngMessage = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                                        activity.getEHIID(),
                                                                                        activity.getEnclosingFEIID(),
                                                                                        activity.getSIID(),
                                                                                        firstSplitLink.getTargetATID(),
                                                                                        2,
                                                                                        firstSplitLink.getSequenceNumber());
        forkLinkBeginEngMessage.setSourceAIID(activity.getAIID());
        forkLinkBeginEngMessage.setIsLoopBackLink(false);

        addMessageTemp(null, forkLinkBeginEngMessage, firstSplitLink, activity, context);

        // the remaining fork links are navigated negatively
        for (Iterator iter = forkLinks.iterator(); iter.hasNext();) {
          LinkTemplateB mappedLink = (LinkTemplateB) iter.next();

          // Activation 1 marks these fork links as navigated negatively so their targets can
          // resolve their join conditions.
          BpelContinueLinkMessage3 connectorMsg = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                               activity.getEHIID(),
                                                                               activity.getEnclosingFEIID(),
                                                                               activity.getSIID(),
                                                                               mappedLink.getTargetATID(),
                                                                               1,
                                                                               mappedLink.getSequenceNumber());
          connectorMsg.setSourceAIID(activity.getAIID());
          connectorMsg.setIsLoopBackLink(false);
          addMessageTemp(null, connectorMsg, mappedLink, activity, context);

        }// for
        break;
      }

      // A chosen link of kind 3 is a loop-back link and is navigated positively with the loop-back
      // flag set.
      case 3: {

        BpelContinueLinkMessage3 message = new BpelContinueLinkMessage3(activity.getPIID(),
                                                                        activity.getEHIID(),
                                                                        activity.getEnclosingFEIID(),
                                                                        activity.getSIID(),
                                                                        firstSplitLink.getTargetATID(),
                                                                        2,
                                                                        firstSplitLink.getSequenceNumber());
        message.setSourceAIID(activity.getAIID());
        message.setIsLoopBackLink(true);
        addMessageTemp(null, message, firstSplitLink, activity, context);

        break;
      }

      case LinkTemplateB.KIND_SPLIT_LINK:
      case LinkTemplateB.KIND_GENERATED_SPLIT_LINK: {

        // For a repeat-until end, a chosen split link that points back to its own source is
        // redirected to the loop-back link's target, the loop body.
        ATID splitLinkToSubscope = firstSplitLink.getTargetATID();

        // a loop back link of a repeat until end continues at the target of the first link
        if (activity.getActivityTemplate(tom).getKind() == 53
            && firstSplitLink.getSourceATID().equals(firstSplitLink.getTargetATID())) {
          // The loop back link was kept aside above.
          splitLinkToSubscope = loopBackLink.getTargetATID();
        }

        BpelContinueSplitLinkEngineMessage message = new BpelContinueSplitLinkEngineMessage(activity.getPIID(),
                                                                                            activity.getSIID(),
                                                                                            splitLinkToSubscope,
                                                                                            activity.getEHIID(),
                                                                                            activity.getEnclosingFEIID());
        message.setSourceAIID(activity.getAIID());

        addMessageTemp(null, message, firstSplitLink, activity, context);

        break;
      }

      default: {
        Assert.assertion(false, "invalid link kind");
      }

    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * @see com.ibm.bpe.engine.BpelActivityState#activateOrSkip(com.ibm.bpe.database.ActivityInstanceB,
   *      boolean, com.ibm.bpe.engine.EngineNavigationContext)
   */
  protected void activateOrSkip(ActivityInstanceB activity,
                                boolean evaluateCondition,
                                EngineNavigationContext context) {

    if (TraceLog.isTracing) {
      TraceLog.entry(activity.traceString());
    }

    Tom tom = context.getTom();

    // Only kinds 34, 52, 53 and 47 may be activated again from the finished state, through the
    // activation of their kind; any other kind fails the assertion.
    if (activity.getActivityTemplate(tom).getKind() == 34
        || activity.getActivityTemplate(tom).getKind() == 52
        || activity.getActivityTemplate(tom).getKind() == 53
        || activity.getActivityTemplate(tom).getKind() == 47) {

      try {
        BpelActivityKind.kind(activity.getActivityTemplate(tom).getKind()).doActivate(activity,
                                                                                      context);
      } catch (ProcessException e) {
        // A ProcessException from activation is reported to FFDC and then fails an assertion; it
        // is not passed on to the caller.
        FFDCFilter.processException(e,
                                    "com.ibm.bpe.engine.BpelActivityStateFinished.activateOrSkip",
                                    "977", activity);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        Assert.assertion(false, "InvalidBranchError");
      }

    } else {
      Assert.assertion(false, "wrong state.");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Prepares a new iteration of a loop: deletes the activity instances of the
   * loop body, resets their crossing links, re-creates activities that are
   * marked for skip and creates the enclosed join activities.
   */
  private void prepareWhileLoop(ActivityInstanceB activity,
                                EngineNavigationContext context) {

    if (TraceLog.isTracing) {
      TraceLog.entry(activity.traceString());
    }

    Tom tom = context.getTom();

    // Inline tasks are deleted with the body instances unless this environment setting is present
    // and true; a missing setting keeps the default of deleting them.
    Boolean keepInlineHumanTasksOverMultipleWhileLoopIterations = Environment.getBoolean("InlineHumanTasks.KeepOverMultipleWhileLoopIterations");
    boolean deleteInlineTasks = true;
    if (keepInlineHumanTasksOverMultipleWhileLoopIterations != null
        && keepInlineHumanTasksOverMultipleWhileLoopIterations.booleanValue()) {
      deleteInlineTasks = false;
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete inline tasks: "
                                             + deleteInlineTasks);
    }

    // activities marked for skip that have to be re-created
    List tmpRemove = new ArrayList(20);
    // The process template's schema version decides below how the reset templates of the loop are
    // found.
    ProcessTemplateB process = tom.getProcessTemplateB(activity.getPTID());
    ProcessInstanceB pi = tom.getProcessInstanceB(activity.getPIID(), false);
    List resetObjects = null;

    // The calling activity's forEach and event handler ids are kept to decide which skip-marked
    // activities belong to this loop invocation.
    FEIID callContextFEIID = activity.getEnclosingFEIID();
    EHIID callContextEHIID = activity.getEHIID();

    // Schema versions below 602 look up reset templates by the activity's ATID and PTID; newer
    // ones by loop entry ATID with the value 1.
    if (process.getSchemaVersion() < 602) {
      resetObjects = tom.getResetTemplatesB(activity.getATID(), activity.getPTID());
    } else {
      resetObjects = tom.getResetTemplatesBForLoopEntryATID(activity.getATID(), 1);
    }

    // Each reset template names one loop body activity whose instance must be removed before the
    // next iteration.
    int size = resetObjects.size();
    int steps;

    // process the reset templates in chunks of at most 500
    for (int i = 0; i < size; i += steps) {

      List targetKeys = new ArrayList(500);
      List targetDisplayIds = new ArrayList(500);

      // Reset templates are handled in chunks of at most 500, so 1200 templates give chunks of
      // 500, 500 and 200; steps is assigned before the loop increment reads it.
      steps = Math.min(500, size - i);

      for (int j = 0; j < steps; j++) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to get the " + (i + j)
                                                   + " th element in ResetTemplate list.");
          }
          ATID loopBodyATID = ((ResetTemplateB) resetObjects.get(i + j)).getLoopBodyATID();
          ActivityTemplateB target = tom.getActivityTemplateB(loopBodyATID);

          // A kind 40 body activity has its scope instance deactivated, if one exists, before the
          // activity instances are deleted.
          if (target.getKind() == 40) {
            ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(),
                                                         target.getImplementsSTID(),
                                                         activity.getEHIID(),
                                                         activity.getEnclosingFEIID(),
                                                         true);

            if (scope != null) {
              BpelScopeState.deActivateScopeInstance(scope, context);
            }
          }

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, (i + j)
                                                   + ", atid= " + loopBodyATID);
          }
          // ATIDs and extended display ids are collected in the same order, the first for the bulk
          // instance lookup and the second for the migrated-instance cleanup.
          targetKeys.add(loopBodyATID);
          targetDisplayIds.add(target.getDisplayIdExt());
      }

      // One bulk lookup per chunk fetches the body instances in the loop's event handler and
      // forEach context; entries may be null for activities never created.
      List targets = tom.getActivityInstancesB(activity.getPIID(),
                                               targetKeys,
                                               activity.getEHIID(),
                                               activity.getEnclosingFEIID(), false);

      int targetsSize = targets.size();
      for (int t = 0; t < targetsSize; t++) {
        ActivityInstanceB targetBpel = (ActivityInstanceB) targets.get(t);

        if (targetBpel != null) {

            ActivityTemplateB targetBpelTemplate = targetBpel.getActivityTemplate(tom);

            // For persistent instances of kind 21, recovery entries are removed unless the context
            // has recovery handling disabled.
            if (activity.getPIID().isPersistent()
               && !context.getIsRecoveryHandlerDisabled()
               && targetBpelTemplate.getKind() == 21) {
              RecoveryHandler.remove(targetBpel.getATID(),
                                     targetBpel.getPIID(),
                                     targetBpel.getEHIID(),
                                     targetBpel.getEnclosingFEIID(), context);
            }

            // Crossing links into the body activity are reset to condition value 0 so the next
            // iteration evaluates them afresh.
            if (targetBpelTemplate.getHasInboundLink()) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "reset crossing links for "
                                                       + targetBpelTemplate.getName());
              }
              List links = tom.getCrossingLinkInstancesB(targetBpel.getPIID(),
                                                         targetBpel.getATID(),
                                                         targetBpel.getEHIID(),
                                                         targetBpel.getEnclosingFEIID(), true);
              for (int l = 0; l < links.size(); l++) {
                CrossingLinkInstanceB link = (CrossingLinkInstanceB) links.get(l);
                link.setConditionValue(0);
              }
            }

            // collect activities marked for skip in the same event handler / forEach context
            if (targetBpel.getSkipRequested()) {
              // An activity marked for skip is re-created only when its context matches the
              // caller's: both without ids, equal event handler ids with no forEach id, equal
              // forEach ids with no event handler id, or both ids equal; others are only traced.
              if (((callContextFEIID == null) && (callContextEHIID == null))
                  && ((targetBpel.getEHIID() == null) && (targetBpel.getEnclosingFEIID() == null))
                  || ((callContextFEIID == null)
                      && (targetBpel.getEnclosingFEIID() == null)
                      && (callContextEHIID != null) && (callContextEHIID.equals(targetBpel.getEHIID())))
                  || ((callContextEHIID == null)
                      && (targetBpel.getEHIID() == null)
                      && (callContextFEIID != null) && (callContextFEIID.equals(targetBpel.getEnclosingFEIID())))
                  || ((callContextEHIID != null)
                      && (targetBpel.getEHIID() != null)
                      && (callContextEHIID.equals(targetBpel.getEHIID())) && (callContextFEIID.equals(targetBpel.getEnclosingFEIID())))) {

                tmpRemove.add(targetBpel.getATID());
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found activity that is marked for skip in same event handler / forEach: "
                                                         + targetBpel.traceString());
                }
              } else {
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found activity that is marked for skip but in different event handler / forEach: "
                                                         + targetBpel.traceString());
                }
              }
            }

            // Child tasks are always deleted with the instance; inline tasks only when the setting
            // above allows it.
            if (deleteInlineTasks) {
              deleteInlineTasksForActivity(targetBpel, context);
            }
            BpelAssignmentHandler.deleteChildTask(targetBpel, context);
            
            // The instance is deleted after its tasks and recovery entries are removed, so nothing
            // refers to it afterwards.
            tom.deleteActivityInstanceB(targetBpel);
        }
      }

      // for migrated process instances, also delete instances of the loop
      // body activities that belong to another process template
      if (pi.getIsMigrated()) {

        // For migrated process instances, body instances are also found by display id, and those
        // whose PTID differs from the process instance's are deleted; a failure on one instance is
        // only traced and the loop continues.
        List targetsFix = tom.getActivityInstancesBByDisplayIdExtended(activity.getPIID(),
                                                                       targetDisplayIds,
                                                                       activity.getEHIID(),
                                                                       activity.getEnclosingFEIID(), false);

        int targetsFixSize = targetsFix.size();
        for (int t = 0; t < targetsFixSize; t++) {
          ActivityInstanceB targetBpelFix = (ActivityInstanceB) targetsFix.get(t);

          try {
            if (!(targetBpelFix.getPTID()).equals(pi.getPTID())) {

              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete activity "
                                                       + targetBpelFix.getAIID());
              }

              if (deleteInlineTasks) {
                deleteInlineTasksForActivity(targetBpelFix, context);
              }
              BpelAssignmentHandler.deleteChildTask(targetBpelFix, context);
              tom.deleteActivityInstanceB(targetBpelFix);
            }
          } catch (Exception dbe) {

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, dbe);
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete activity failed "
                                                     + targetBpelFix.traceString());
            }
          }
        }
      }

    }

    // re-create the activities marked for skip
    for (int k = 0; k < tmpRemove.size(); k++) {
      // Skip-marked activities are re-created after all deletions, in the caller's context, so the
      // skip request survives into the new iteration.
      ActivityTemplateB atemplate = tom.getActivityTemplateB((ATID) tmpRemove.get(k));
      ActivityInstanceB skipAI = createActivityInstance(activity.getPIID(),
                                                        atemplate,
                                                        callContextEHIID,
                                                        callContextFEIID, true, context);
      // The re-created instance is taken off the potential transient list so it stays persistent.
      context.removePersistentActivityFromPotentialTransientActivityList(skipAI.getAIID());
      skipAI.setSkipRequested(true);
    }

    // create the enclosed join activities
    ActivityTemplateB template = activity.getActivityTemplate(tom);
    // Join activities enclosed by the loop are created fresh because their instances were deleted
    // with the body.
    List endActivities = template.getEnclosedJoinActivityTemplatesB(tom);

    for (int i = 0; i < endActivities.size(); i++) {

      ActivityTemplateB atemplate = (ActivityTemplateB) endActivities.get(i);

      // A join with inbound links is re-created only for kinds 34 and 52 and only if missing; a
      // join without inbound links is always created again.
      if (atemplate.getHasInboundLink()) {
        if ((template.getKind() == 34
             || template.getKind() == 52)
            && tom.getActivityInstanceB(activity.getPIID(),
                                        atemplate.getATID(), activity.getEHIID(),
                                        activity.getEnclosingFEIID(), false) == null) {

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Re-create activity with inbound links.");
            }

            ActivityInstanceB endActivityBact = BpelActivityState.createActivityInstance(activity.getPIID(),
                                                                                         atemplate,
                                                                                         activity.getEHIID(),
                                                                                         activity.getEnclosingFEIID(),
                                                                                         activity.getPIID().isPersistent(),
                                                                                         context);

            // take over the already evaluated crossing links
            List links = tom.getCrossingLinkInstancesB(endActivityBact.getPIID(),
                                                       endActivityBact.getATID(),
                                                       endActivityBact.getEHIID(),
                                                       activity.getEnclosingFEIID(), false);

            for (int j = 0; j < links.size(); j++) {

              CrossingLinkInstanceB link = (CrossingLinkInstanceB) links.get(j);

              // Only evaluated crossing links are copied, mapped back to link values: crossing
              // value 1 becomes 2 and any other non-zero value becomes 1, at the link's sequence
              // number.
              if (link.getConditionValue() != 0) {
                LinkTemplateB matchingLink = tom.getLinkTemplateB(tom.getActivityTemplateB(link.getSourceATID()),
                                                                  atemplate);

                TriStateArray values = endActivityBact.getTransCondValues();
                values.set(matchingLink.getSequenceNumber(),
                           (link.getConditionValue() == 1 ? 2 : 1));

                try {
                  endActivityBact.setTransCondValues(values);
                } catch (InvalidLengthException e) {
                  FFDCFilter.processException(e,
                                              "com.ibm.bpe.engine.BpelActivityStateFinished.prepareWhileLoop",
                                              "1127",
                                              new Object[] { activity,
                                                            endActivityBact });
                  Assert.assertion(false, "Invalid Branch");
                }

                // Each copied link raises the evaluated count by one, except when the count holds
                // -3, which is left unchanged.
                if (endActivityBact.getNumberLinksEvaluated() != -3) {
                  endActivityBact.setNumberLinksEvaluated(endActivityBact.getNumberLinksEvaluated()
                                                          + 1);
                }
              }
            }

        }

      } else {
        // The instance is created persistent when the process instance is persistent.
        BpelActivityState.createActivityInstance(activity.getPIID(),
                                                 atemplate,
                                                 activity.getEHIID(),
                                                 activity.getEnclosingFEIID(),
                                                 activity.getPIID().isPersistent(),
                                                 context);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Method isValidState.
   * 
   * @param stateToCheck
   * @param template
   * @return boolean
   */
  protected boolean isValidState(int stateToCheck, ActivityTemplateB template) {
    // Returns true only for a fixed set of 27 state codes; the template argument does not
    // influence the result.
    return stateToCheck == 3022 || stateToCheck == 3027 || stateToCheck == 3012
           || stateToCheck == 3011 || stateToCheck == 3030 || stateToCheck == 3006
           || stateToCheck == 3021 || stateToCheck == 3010 || stateToCheck == 3026
           || stateToCheck == 3009 || stateToCheck == 3008 || stateToCheck == 3014
           || stateToCheck == 3041 || stateToCheck == 3042 || stateToCheck == 3031
           || stateToCheck == 3032 || stateToCheck == 3033 || stateToCheck == 3034
           || stateToCheck == 3035 || stateToCheck == 3039 || stateToCheck == 3040
           || stateToCheck == 3029 || stateToCheck == 3028 || stateToCheck == 3046
           || stateToCheck == 3045 || stateToCheck == 3050 || stateToCheck == 3051;
  }

  
  /**
   * Sends the message directly or adds it to the given message holder list.
   * 
   * @param messageHolder
   * @param message
   * @param link
   * @param activity
   */
  protected static void addMessageTemp(ArrayList messageHolder,
                                       BpelEngineMessage message,
                                       LinkTemplateB link,
                                       ActivityInstanceB activity,
                                       EngineNavigationContext context) {

    // With a null holder the message is handled now: in process state 11 it is stored as a
    // suspended message under the top-level PIID, otherwise sent by addMessage. The activity must
    // be non-null on this path, because its process instance is read.
    if (null == messageHolder) {
      Tom tom = context.getTom();
      ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);
      if (processInstance.getState() == 11) {
        // store the message as suspended message instance
        SuspendedMessageInstanceB suspendedMsg = tom.newSuspendedMessageInstanceB(processInstance.getTopLevelPIID());
        suspendedMsg.setPIID(processInstance.getTopLevelPIID());
        suspendedMsg.setEngineMessage(message);

        // checkForIOREndAsTarget runs for suspended messages only when both activity and link are
        // known.
        if (activity != null && link != null) {
          checkForIOREndAsTarget(activity, link, context);
        }
      } else {
        addMessage(message, link, activity, context);
      }
    } else {
      // Buffered entries get LINK_MODE_UNDEFINED, so sendTempMessages later replays them through
      // addMessage.
      messageHolder.add(new MessageHolder(message, link, activity));
    }

  }

  /**
   * Sends the message directly with the given persistence mode or adds it to
   * the given message holder list.
   * 
   * @param messageHolder
   * @param message
   * @param activity
   * @param link
   * @param presistenceMode
   * @param processInstance
   */
  protected static void addMessageTemp(ArrayList messageHolder,
                                       BpelEngineMessage message,
                                       ActivityInstanceB activity,
                                       LinkTemplateB link,
                                       int presistenceMode,
                                       ProcessInstanceB processInstance,
                                       EngineNavigationContext context) {

    // The caller supplies the process instance, so unlike the other overload this one works with a
    // null activity.
    if (null == messageHolder) {
      if (processInstance.getState() == 11) {
        // store the message as suspended message instance
        SuspendedMessageInstanceB suspendedMsg = context.getTom()
                                                .newSuspendedMessageInstanceB(processInstance.getTopLevelPIID());
        suspendedMsg.setPIID(processInstance.getTopLevelPIID());
        suspendedMsg.setEngineMessage(message);

        if (activity != null && link != null) {
          checkForIOREndAsTarget(activity, link, context);
        }
      } else if (link != null && activity != null) {
        addContinueLinkMessage(activity, link, presistenceMode, message, context);
      } else {
        context.addMessage(message, presistenceMode);
      }
    } else {
      // The holder converts -1 or -2 into a link mode; any other value fails the MessageHolder
      // assertion.
      messageHolder.add(new MessageHolder(message, link, activity, presistenceMode));
    }

  }

  /**
   * Method sendTempMessages.
   * 
   * @param messageHolder
   */
  protected static void sendTempMessages(ArrayList messageHolder,
                                         ProcessInstanceB processInstance,
                                         EngineNavigationContext context) {

    // A null holder means everything was already sent, so there is nothing to flush.
    if (messageHolder != null) {

      Iterator iter = messageHolder.iterator();
      // In process state 11 every buffered message is stored as a suspended message instead of
      // being sent, and the method returns without the normal replay.
      if (processInstance.getState() == 11) {

        Tom tom = context.getTom();

        while (iter.hasNext()) {

          // store the message as suspended message instance
          MessageHolder holder = ((MessageHolder) iter.next());
          SuspendedMessageInstanceB suspendedMsg = tom.newSuspendedMessageInstanceB(processInstance.getTopLevelPIID());
          suspendedMsg.setPIID(processInstance.getTopLevelPIID());
          suspendedMsg.setEngineMessage(holder.getMessage());

          if (holder.getAct() != null && holder.getLink() != null) {
            checkForIOREndAsTarget(holder.getAct(), holder.getLink(), context);
          }
        }
        return;
      }

      while (iter.hasNext()) {

        MessageHolder holder = (MessageHolder) iter.next();

        // Entries without a persistence mode go through addMessage, entries with a mode go through
        // the continue-link path when both link and activity are known, otherwise straight to the
        // context with -1 or -2.
        if (holder.getMode() == LINK_MODE_UNDEFINED) {
          addMessage(holder.getMessage(), holder.getLink(), holder.getAct(),
                     context);
        } else {

          if (holder.getAct() != null && holder.getLink() != null) {
            addContinueLinkMessage(holder.getAct(), holder.getLink(),
                                   holder.getMode() == LINK_MODE_PERSISTENT ? -1
                                                                           : -2,
                                   holder.getMessage(), context);
          } else {

            if (holder.getMode() == LINK_MODE_PERSISTENT) {
              context.addMessage(holder.getMessage(),
                                 -1);
            } else {
              context.addMessage(holder.getMessage(),
                                 -2);
            }
          }
        }
      }
    }
  }

  /**
   * Evaluates the transition condition of a link and records the target
   * activity of the link if the evaluation fails.
   * 
   * @param activity
   * @param link
   * @param targetActivityBFailed
   * @param context
   * @return evaluation result
   * @throws StandardFaultException
   * @throws ApplicationFaultException
   * @throws RuntimeFaultException
   * @throws EngineJavaExecutionFailedException
   */
  private static int evaluateTransitionConditionAndHandleException(ActivityInstanceB activity,
                                                                   LinkTemplateB link,
                                                                   TargetActivityOfFailingLinkHolder targetActivityBFailed,
                                                                   EngineNavigationContext context)
                                                                                                   throws StandardFaultException,
                                                                                                   ApplicationFaultException,
                                                                                                   RuntimeFaultException,
                                                                                                   EngineJavaExecutionFailedException {

    Tom tom = context.getTom();
    int transitionEvalResult;

    // Each of the four declared exception types records the link's target before being rethrown;
    // an unchecked exception passes through without a record.
    try {
      transitionEvalResult = BpelConditionHandler.evaluateTransitionCondition(activity,
                                                                              link,
                                                                              context);
    } catch (StandardFaultException e) {
      targetActivityBFailed.setTargetActivity(link.getTargetActivityTemplateB(tom));

      throw e;
    } catch (ApplicationFaultException e) {
      targetActivityBFailed.setTargetActivity(link.getTargetActivityTemplateB(tom));

      throw e;
    } catch (RuntimeFaultException e) {
      targetActivityBFailed.setTargetActivity(link.getTargetActivityTemplateB(tom));

      throw e;
    } catch (EngineJavaExecutionFailedException e) {
      targetActivityBFailed.setTargetActivity(link.getTargetActivityTemplateB(tom));

      throw e;
    }

    // The raw evaluation code is returned; callers treat 3 as true and 4 as default, and expect
    // the false constant otherwise.
    return transitionEvalResult;

  }

  /**
   * Resolves the description of the link and notifies the state observer about
   * the evaluation result of the link.
   */
  protected static void resolveDescriptionAndFireEvent(ActivityInstanceB activity,
                                                       LinkTemplateB link,
                                                       boolean evaluatedToTrue,
                                                       boolean forced,
                                                       EngineNavigationContext context) {

    // Only split links and kind 1 links produce events; for any other kind the method does
    // nothing.
    if (link.getKind() == LinkTemplateB.KIND_SPLIT_LINK || link.getKind() == 1) {
      String resolvedDescription = null;
      // Descriptions without '%' are not resolved and the event carries a null description;
      // resolved ones are cut to 254 UTF-8 bytes.
      if (link.getDescription() != null && link.getDescription().indexOf("%") != -1) {
        resolvedDescription = BpelEngineCore.resolveDescription(link.getDescription(),
                                                                activity.getPIID(),
                                                                activity, null,
                                                                null, context);
        if (StringUtilities.getLengthUTF8(resolvedDescription) > 254) {
          resolvedDescription = StringUtilities.truncateUTF8(resolvedDescription, 254);
        }
      }

      Tom tom = context.getTom();
      ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false);
      BpelStateObserverContextImpl observerContext = new BpelStateObserverContextImpl(context);
      observerContext.setDescription(resolvedDescription);
      observerContext.setContextIDs(activity.getEHIID(), activity.getEnclosingFEIID());
      // The forced flag is cleared again after the event so the context does not leak a forced
      // state.
      observerContext.setIsLinkEvaluationForced(forced);
      if (evaluatedToTrue) {
        BpelStateObserver.linkEvaluatedToTrue(link, processInstance, tom, observerContext);
      } else {
        BpelStateObserver.linkEvaluatedToFalse(link, processInstance, tom, observerContext);
      }
      observerContext.setIsLinkEvaluationForced(false);
    }
  }

  /**
   * Buffered entry that remembers a message with its link, source activity and link mode until
   * sendTempMessages replays it.
   */
  static class MessageHolder {
    private BpelEngineMessage _msg;

    private LinkTemplateB _lnk;

    private ActivityInstanceB _act;

    private int _mode;

    MessageHolder(BpelEngineMessage msg,
                  LinkTemplateB lnk,
                  ActivityInstanceB act) {
      _msg = msg;
      _lnk = lnk;
      _act = act;
      // Marks the entry as built without a persistence mode, which selects addMessage when it is
      // replayed.
      _mode = LINK_MODE_UNDEFINED;
    }

    MessageHolder(BpelEngineMessage msg,
                  LinkTemplateB lnk,
                  ActivityInstanceB act,
                  int mode) {
      _msg = msg;
      _lnk = lnk;
      _act = act;

      // Only -1 and -2 are valid; they map to the persistent and transient link modes.
      if (mode == -1) {
        _mode = LINK_MODE_PERSISTENT;
      } else if (mode == -2) {
        _mode = LINK_MODE_TRANSIENT;
      } else {
        Assert.assertion(false,
                         "mode != EngineNavigationContext.TRANSIENT_MESSAGE && mode != EngingeNavigationContext.PERSISTENT_MESSAGE");
      }
    }

    BpelEngineMessage getMessage() {
      return _msg;
    }

    LinkTemplateB getLink() {
      return _lnk;
    }

    ActivityInstanceB getAct() {
      return _act;
    }

    int getMode() {
      return _mode;
    }
  }

  /**
   * Holds the name of the target activity of a link whose transition
   * condition failed.
   */
  public static class TargetActivityOfFailingLinkHolder {

    /**
     * Stays null until a transition condition fails; readers then get null as the activity name.
     */
    String _targetActivityName = null;

    void setTargetActivity(ActivityTemplateB targetTempl) {
      // The target template's name is used, or its ATID as text when the template has no name, so
      // the error always gets some identifier.
      _targetActivityName = targetTempl.getName();

      // use the ATID if the activity has no name
      if (_targetActivityName == null) {
        _targetActivityName = targetTempl.getATID().toString();
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting target activity name of failing activity to: "
                                               + _targetActivityName);
      }
    }

    String getTargetActivityName() {
      return _targetActivityName;
    }
  }

}
