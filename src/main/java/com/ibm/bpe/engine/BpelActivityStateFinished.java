/*
 * Defines what happens once an activity instance is in the finished state: it decides which
 * outgoing links to follow and turns each decision into a continue-link, split-link or engine
 * message. continueNavigation chooses the strategy by activity kind, and the forced variants
 * follow links or loop outcomes chosen by a caller instead of evaluated conditions. Messages are
 * either handed to the engine at once or collected as MessageHolder objects and replayed by
 * sendTempMessages only after navigation succeeded, so a failing condition leaves them unsent.
 * While the process is in state 11, messages are stored as suspended message instances instead of
 * being dispatched. prepareWhileLoop deletes and recreates loop-body activity instances before
 * another iteration. Condition failures are converted into engine exceptions that name the link's
 * target activity, recorded in TargetActivityOfFailingLinkHolder, and passed to stopOrFail.
 */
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
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ResetTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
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
 * State STATE_FINISHED for Activity
 */
final class BpelActivityStateFinished
    extends BpelActivityState
{
  public static final String COPYRIGHT =
    "\n\n Copyright Example Vendor 2003, 2011.\n\n";

  /**
   * Modes kept in MessageHolder._mode. UNDEFINED marks a holder built without a persistence flag,
   * which sendTempMessages hands to addMessage; PERSISTENT and TRANSIENT stand for the flags -1
   * and -2. LINK_MODE_TRANSIENT, whose value is 2, is also passed as the link value when
   * continue-link messages are built directly, the same value navigateOutgoingForkLinks uses for a
   * link that evaluated to true.
   */
  private final static int LINK_MODE_UNDEFINED   = 1;
  private final static int LINK_MODE_TRANSIENT   = 2;
  private final static int LINK_MODE_PERSISTENT  = 3;
  
  /**
   * Starts the branches of a parallel for-each. When the counter range is empty, or a completion
   * condition allows no completed branch, one message goes straight to the corresponding end
   * activity. Otherwise one continue-link message per counter value goes out along the single
   * for-each link. The activity's template must be KIND_FOR_EACH_PARALLEL. Messages go into
   * tempMessageHolders when that list is non-null and are dispatched at once when it is null.
   */
  private void navigateParallelForEach(
    final ArrayList tempMessageHolders,
    final ActivityInstanceB activity, 
    final EngineNavigationContext engine)
  {
    final Tom tom = engine.getTom();

    final ProcessInstanceB process = 
      activity.getProcessInstanceB(tom, false);
    final ActivityTemplateB template = 
      activity.getActivityTemplate(tom);

    Assert.precondition(
      template.getKind() == 
      ActivityTemplateB.KIND_FOR_EACH_PARALLEL,
      "template.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL");

    // Signal completion of second-level block "spawn branches"
    BpelStateObserver.activityParallelBranchesStarted(activity,
      tom, engine.getStateObserverContext());

    // Read the for-each template to see whether a completion condition is defined.
    
    final ForEachTemplateB forEachTemplate =
      tom.getForEachTemplateB(activity.getATID(), activity.getPTID());
    
    // The completion condition counts as defined whenever its language is anything other than
    // COMPLETION_CONDITION_LANGUAGE_NONE; only then is the maximum number of completed branches
    // checked below.
    final boolean complCondDefined = 
      forEachTemplate.getCompletionConditionLanguage() != ForEachTemplateB.COMPLETION_CONDITION_LANGUAGE_NONE;
    
    final long startCounter = activity.getForEachStartCounterValue();
    final long finalCounter = activity.getForEachFinalCounterValue();

    // Decides whether any branch is spawned. Example: start 5 and final 4 give -1, so no branch
    // runs and the end activity is signalled. Start 1 and final 3 give 2, so three branches start,
    // unless a completion condition is defined and getForEachMaxComplBranches() is 0 or less.
    if (finalCounter - startCounter < 0 || 
        (complCondDefined && 
         activity.getForEachMaxComplBranches() <= 0))
    {
      // The skip message targets the corresponding end activity with sequence number 0 and carries
      // the activity's SIID. Its persistence flag follows the process instance ID: -1 for a
      // persistent instance, -2 otherwise. Because a link and an activity are passed,
      // addMessageTemp sends it through addContinueLinkMessage when no list is given.
      final BpelContinueLinkMessage3 msg =
        new BpelContinueLinkMessage3(
          activity.getPIID(),
          activity.getEHIID(),
          activity.getEnclosingFEIID(),
          activity.getSIID(),
          template.getCorrespondingEndATID(),
          LINK_MODE_TRANSIENT, 0);

      msg.setSourceAIID(activity.getAIID());
      msg.setIsLoopBackLink(false);
      addMessageTemp(
        tempMessageHolders,
        msg,
        activity,
        null,
        activity.getPIID().isPersistent()
          ? -1
          : -2,
        process,
        engine);
    }
    else
    {
      // A parallel for-each has exactly one outgoing link, and it must carry
      // TRANSITION_CONDITION_FOR_EACH; both facts are asserted before any message is built.
      final List linksOrdered = 
        template.getOutgoingLinkTemplatesBOrdered(tom);
      
      Assert.assertion(linksOrdered.size() == 1, 
        "linksOrdered.size() == 1");
      
      final LinkTemplateB link = 
        (LinkTemplateB)linksOrdered.get(0);

      Assert.assertion(
        link.getTransitionCondition() ==
        LinkTemplateB.TRANSITION_CONDITION_FOR_EACH,
        "link.getTransitionCondition() == " +
          "LinkTemplateB.TRANSITION_CONDITION_FOR_EACH");

      // The bounds are inclusive, so start 1 and final 3 produce three messages, for i = 1, 2 and
      // 3. The bounds are read from the activity on every pass rather than taken from startCounter
      // and finalCounter.
      for (long i = activity.getForEachStartCounterValue();
           i <= activity.getForEachFinalCounterValue(); i++)
      {
        BpelContinueLinkMessage3 msg = null;

        // A persistent instance uses BpelContinueLinkMessage4, which also carries the counter
        // value i as a Long so that each branch receives its own counter. A transient instance
        // sends a BpelContinueLinkMessage3 without the counter. The SIID goes into the message
        // only when the link has no outbound ATID.
        if (activity.getPIID().isPersistent())
        {
          msg =
            new BpelContinueLinkMessage4(
              activity.getPIID(),
              activity.getEHIID(),
              activity.getEnclosingFEIID(),
              link.getOutboundATID() == null 
                ? activity.getSIID()
                : null, 
              link.getTargetATID(),
              LINK_MODE_TRANSIENT,
              link.getSequenceNumber(),
              new Long(i));
        }
        else
        {
          msg =
            new BpelContinueLinkMessage3(
              activity.getPIID(),
              activity.getEHIID(),
              activity.getEnclosingFEIID(),
              link.getOutboundATID() == null 
                ? activity.getSIID()
                : null, 
              link.getTargetATID(),
              LINK_MODE_TRANSIENT,
              link.getSequenceNumber());
        }

        msg.setSourceAIID(activity.getAIID());
        // A link of kind 3 is flagged as a loop-back link in the message. The same test is used
        // wherever this class builds continue-link messages.
        msg.setIsLoopBackLink(
          link.getKind() == 3);
        addMessageTemp(
          tempMessageHolders, msg, link, activity, engine);
      }
      
      // Only after all branch messages exist does a persistent instance record the final counter
      // as its current counter value.
      if (activity.getPIID().isPersistent())
      {
        activity.setForEachCurrentCounterValue(
          activity.getForEachFinalCounterValue().longValue());
      }
    }
  }

  /**
   * Navigates onward from a finished activity. The switch on the template kind picks the links to
   * follow; the messages built along the way are sent once the switch ends without an exception.
   * For a BpelException thrown while evaluating conditions, the catch block reports a condition or
   * transition-condition failure through stopOrFail and sends nothing that was collected.
   * Afterwards engine.resetPersistOutGoingLinks() is called, unless one of the two early returns
   * in the default branch was taken.
   */
  protected void continueNavigation(
    final ActivityInstanceB activity, final EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(activity.traceString());

    Assert.precondition(
      activity.getState() == ActivityInstanceB.STATE_FINISHED,
      "activity.getState() == ActivityInstanceB.STATE_FINISHED");

    final Tom tom = engine.getTom();

    final ProcessInstanceB process = 
      activity.getProcessInstanceB(tom, false);

    final ProcessTemplateB processTemplate = 
      tom.getProcessTemplateB(activity.getPTID());

    final ActivityTemplateB template = 
      activity.getActivityTemplate(tom);

    // shouldStop is evaluated once here and only decides whether messages are collected in a
    // temporary list.
    boolean shouldStop = shouldStop(processTemplate, engine);
    // Collect the messages first when stopping or when the outgoing
    // links are of sources type 1 or 3.
    
    ArrayList tempMessageHolders = null;
    
    // A null list makes addMessageTemp dispatch each message immediately. A list is used when
    // stopping, and for sources types 1 and 3, because navigateOutgoingForkLinks can add messages
    // and then throw iorSplitFailure or splitFailure after counting true links. Collecting first
    // lets the catch block drop everything by skipping sendTempMessages.
    if (shouldStop || 
        template.getSourcesType() == 1 ||
        template.getSourcesType() == 3)
    {
      tempMessageHolders = new ArrayList();
    }

    // Filled in when a condition evaluation throws, so the resulting exception can name the target
    // activity of the failing link.
    final TargetActivityOfFailingLinkHolder targetActivityHolder = 
      new TargetActivityOfFailingLinkHolder();
    // Cleared in the catch block, so that messages collected before a failure are never sent.
    boolean sendMessages = true;
    // Distinguishes a failed loop condition of kind 53 from a failed transition condition, which
    // changes both the exception type and the activity named in it.
    boolean repeatUntilConditionFailed = false;
    try
    {
      // Set only when a while body is entered; it is one of the tests that decide, after the
      // switch, whether completion is registered with the engine.
      boolean whileLoopBodyEntered = false;
      
      switch (template.getKind())
      {
        // Throw, terminate and rethrow navigate no links at all. A persistent instance of these
        // kinds still has its completion registered after the switch.
        case ActivityTemplateB.KIND_THROW:
        case ActivityTemplateB.KIND_TERMINATE:
        case ActivityTemplateB.KIND_RETHROW:
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "stop navigation");
          break;
          
        // A pick follows only the link whose order number was stored on the activity; the ordered
        // list must be long enough and the entry at that index must carry the same order number,
        // both asserted.
        case ActivityTemplateB.KIND_PICK:
          final int linkOrderNr = activity.getLinkOrderNumber();
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "navigate PickBegin Link Nr " + linkOrderNr);

          final List pickLinksOrdered = 
            template.getOutgoingLinkTemplatesBOrdered(tom);
          
          Assert.assertion(pickLinksOrdered.size() > linkOrderNr,
            "pickLinksOrdered.size() > linkOrderNr");
          
          final LinkTemplateB pickLink =
            (LinkTemplateB)pickLinksOrdered.get(linkOrderNr);
          Assert.assertion(pickLink.getOrderNumber() == linkOrderNr,
            "pickLink.getOrderNumber() == linkOrderNr");

          // In debug mode link events 21 and then 22 are sent for the chosen link; per its own
          // comment the second marks the link as taken.
          if (DebugIF.isDebugging)
          {
            engine.getDebugIF().sendLinkEvent(
              activity, pickLink, 
              21, engine);
          }
          if (DebugIF.isDebugging)
          { // needed to mark link as taken.
            engine.getDebugIF().sendLinkEvent(
              activity, pickLink, 
              22, engine);
          }
          
          // The pick message is passed to addMessageTemp together with the link and activity, so
          // it is either collected or sent at once through addMessage.
          final BpelContinueLinkMessage3 pickMsg =
            new BpelContinueLinkMessage3(
              activity.getPIID(),
              activity.getEHIID(),
              activity.getEnclosingFEIID(),
              pickLink.getOutboundATID() == null 
                ? activity.getSIID()
                : null,
              pickLink.getTargetATID(),
              LINK_MODE_TRANSIENT,
              pickLink.getSequenceNumber());

          pickMsg.setSourceAIID(activity.getAIID());
          addMessageTemp(
            tempMessageHolders,
            pickMsg,
            pickLink,
            activity,
            engine);

          break;
        // Switch, while and serial for-each follow only the first link, in template order, whose
        // condition evaluates to 3 or 4; the loop stops at that link, so later conditions are not
        // evaluated.
        case ActivityTemplateB.KIND_SWITCH:
        case ActivityTemplateB.KIND_WHILE:
        case ActivityTemplateB.KIND_FOR_EACH_SERIAL:

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              "navigate first TRUE link");

          final List linksOrdered = 
            template.getOutgoingLinkTemplatesBOrdered(tom);
          boolean linkFound = false;

          for (int i = 0, size = linksOrdered.size(); i < size; i++)
          {
            final LinkTemplateB link = 
              (LinkTemplateB)linksOrdered.get(i);

            // The value 3 is always replaced by the evaluation result; when evaluation throws, the
            // target of this link is recorded and the exception leaves the switch.
            int transitionCondition = 3;
            
            try
            {
              // evaluate the conditions
              transitionCondition = 
                BpelConditionHandler.evaluateTransitionCondition(activity, link, engine);
            }
            catch (final BpelException bpelException)
            {
              // Records the target before rethrowing, so that the catch block of
              // continueNavigation can name it in EngineTransitionConditionFailedException; for
              // while and switch the own activity name is used instead.
              final ActivityTemplateB targetAct = 
                link.getTargetActivityTemplateB(tom);
              targetActivityHolder.setTargetActivity(targetAct);

              throw bpelException;
            }

            // Both 3 and 4 select the link. Example: with three switch branches whose conditions
            // evaluate to something else, to 3 and to 4, the second branch is taken and the third
            // is never evaluated.
            if (transitionCondition == 3 
                || transitionCondition == 4)
            {
              linkFound = true;
              // only one connection chosen
              final BpelContinueLinkMessage3 msg =
                new BpelContinueLinkMessage3(
                  activity.getPIID(),
                  activity.getEHIID(),
                  activity.getEnclosingFEIID(),
                  link.getOutboundATID() == null 
                    ? activity.getSIID()
                    : null,
                  link.getTargetATID(),
                  LINK_MODE_TRANSIENT,
                  link.getSequenceNumber());

              msg.setIsLoopBackLink(
                link.getKind() == 3);
              msg.setSourceAIID(activity.getAIID());
              addMessageTemp(
                tempMessageHolders,
                msg,
                link,
                activity,
                engine);

              // For a while loop, index 0 is the body link and any other index leaves the loop.
              // Entering the body first resets the body through prepareWhileLoop, so the next
              // iteration starts from fresh activity instances.
              if (template.getKind() == ActivityTemplateB.KIND_WHILE)
              {
                if (i == 0)
                {
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "while body entered");

                  prepareWhileLoop(activity, engine);

                  whileLoopBodyEntered = true;
                  
                  // Signal start of the loop body.
                  BpelStateObserver.activityLoopConditionTrue(activity,
                    tom, engine.getStateObserverContext());
                }
                else
                {
                  // Signal condition weight false. 
                  BpelStateObserver.activityLoopConditionFalse(activity,
                    tom, engine.getStateObserverContext());
                }
              }
              else if (template.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL)
              {
                // A serial for-each reports loop condition true when index 0 was chosen and false
                // otherwise, but unlike the while loop it does not call prepareWhileLoop here.
                if (i == 0)
                {
                  // Signal condition weight true. 
                  BpelStateObserver.activityLoopConditionTrue(activity,
                    tom, engine.getStateObserverContext());
                }
                else
                {
                  // Signal condition weight false. 
                  BpelStateObserver.activityLoopConditionFalse(activity,
                    tom, engine.getStateObserverContext());
                }
              }
              else if (template.getKind() == 
                       ActivityTemplateB.KIND_SWITCH)
              {
                // Process templates with schema version below 700 identify the branch by the
                // numeric display ID; later versions use the extended display ID string.
                String displayId = null;
                if (processTemplate.getSchemaVersion() < 700)
                  displayId = Integer.toString(link.getDisplayId());
                else
                  displayId = link.getDisplayIdExt();

                // We'll evaluate the standard monitoring condition
                // here, resp. generate the appropriate monitoring event.
                if (link.getTransitionCondition() != 4)
                {
                  // A branch whose transition condition is not 4 is reported with its expression
                  // and false as the last argument.
                  BpelStateObserver.activityBranchConditionTrue(
                    activity, tom, engine.getStateObserverContext(), 
                    displayId, link.getExpression(), false); 
                }
                else
                {
                  // A branch with transition condition 4 is reported without an expression and
                  // with true as the last argument.
                  BpelStateObserver.activityBranchConditionTrue(
                    activity, tom, engine.getStateObserverContext(), 
                    displayId, null, true);
                }
              }
              
              if ((TraceLog.isTracing) && 
                  (template.getKind() == ActivityTemplateB.KIND_SWITCH))
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                  "Branch " + i + " evaluated to true.");

              break;
            }
          } // navigation of the if/while loop

          // Reached when no link evaluated to 3 or 4. Only a switch acts on this case; for while
          // and serial for-each no message is produced.
          if (!linkFound)
          {
            if (template.getKind() == ActivityTemplateB.KIND_SWITCH)
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                  "No branch evaluated to true, navigate switch end!");
              
              // Signal all conditions false. 
              BpelStateObserver.activityAllBranchConditionsFalse(activity,
                tom, engine.getStateObserverContext());
              
              // With no branch true, the switch end is reached directly: its instance is looked
              // up, created if missing, set to finished and navigated on recursively within this
              // same call.
              final ActivityTemplateB switchEndTemplate =
                template.getCorrespondingEndActivityTemplateB(tom);
              
              ActivityInstanceB switchEnd =
                tom.getActivityInstanceB(
                  activity.getPIID(), 
                  switchEndTemplate.getATID(),
                  activity.getEHIID(),
                  activity.getEnclosingFEIID(), 
                  true);
              // createActivityInstance is called with false for its boolean argument; the lookup
              // above passed true.
              if (switchEnd == null)
              {
                switchEnd = BpelActivityState.createActivityInstance(
                  activity.getPIID(), 
                  switchEndTemplate,
                  activity.getEHIID(), 
                  activity.getEnclosingFEIID(), 
                  false, 
                  engine 
                );
              }

              // In debug mode the skipped link and the switch end get events 24, 10 and 17, in
              // that order.
              if (DebugIF.isDebugging)
              {
                engine.getDebugIF().sendLinkEvent(
                  activity, switchEnd,
                  24, engine);

                engine.getDebugIF().sendActivityEvent(
                  switchEnd, 
                  10,
                  engine);
                engine.getDebugIF().sendActivityEvent(
                  switchEnd, 
                  17,
                  engine);
              }

              // The recursive continueNavigation on the switch end builds its own temporary list
              // and sends its own messages, independent of this call's list.
              BpelActivityState.setActivityState(
                switchEnd, ActivityInstanceB.STATE_FINISHED, engine);
              BpelActivityState.state(switchEnd.getState()).continueNavigation(
                switchEnd, engine);
            } // navigation of the switch
          }

          break;
          
        // Messages from the parallel for-each go into the same temporary list, so they are sent
        // together with everything else after the switch.
        case ActivityTemplateB.KIND_FOR_EACH_PARALLEL:
          this.navigateParallelForEach(tempMessageHolders, activity, engine);
          break;
          
        // Kind 53 uses its first link, which leads back to the activity where the loop begins.
        // With stop reason 4 nothing is evaluated, the stop reason is reset to 1 and
        // transitionCondition keeps its value 3, so outgoing links are navigated. Otherwise
        // TRANSITION_CONDITION_FALSE loops back, 3 leaves the loop through navigateOutgoingLinks,
        // and any other value only signals loop condition true.
        case 53:
          int transitionCondition = 3;
          
          final List repeatLinksOrdered = 
            template.getOutgoingLinkTemplatesBOrdered(tom);
          LinkTemplateB link = null;
          
          // With stop reason 4 the loop condition is not evaluated;
          // only the stop reason is reset.
          if (activity.getStopReason() == 4)
          {
            activity.setStopReason(1);
          }
          else
          {
            // The loop-back link is always at index 0 of the ordered list for kind 53;
            // navigateOutgoingLinks and its helpers skip that entry.
            link = (LinkTemplateB)repeatLinksOrdered.get(0);
            
            try
            {
              transitionCondition = BpelConditionHandler.evaluateTransitionCondition(activity, link, engine);
            }
            catch (final BpelException bpelException)
            {
              // Marks the failure as one of the loop condition, so the catch block raises
              // EngineConditionEvaluationFailedException naming the loop's begin activity.
              repeatUntilConditionFailed = true;
  
              final ActivityTemplateB targetAct = 
                link.getTargetActivityTemplateB(tom);
              targetActivityHolder.setTargetActivity(targetAct);
  
              throw bpelException;
            }
            
            // The loop's begin activity instance must already exist in the same event handler and
            // for-each context; monitoring events refer to it rather than to this end activity.
            final ActivityTemplateB repeatUntilBeginActTempl = link.getTargetActivityTemplateB(tom);
            final ActivityInstanceB repeatUntilBeginAct = 
              tom.getActivityInstanceB(activity.getPIID(), 
                                       repeatUntilBeginActTempl.getATID(),
                                       activity.getEHIID(), activity.getEnclosingFEIID(), false);
            
            Assert.assertion(repeatUntilBeginAct != null, "repeatUntilBeginAct!=null");
            
            // A false condition repeats the body: a loop-back message to the begin activity, loop
            // condition false on the begin activity, then a reset of the body.
            if (transitionCondition == LinkTemplateB.TRANSITION_CONDITION_FALSE)
            {
              final BpelContinueLinkMessage3 msg = new BpelContinueLinkMessage3(
                                          activity.getPIID(),
                                          activity.getEHIID(),
                                          activity.getEnclosingFEIID(),
                                          link.getOutboundATID() == null ? activity.getSIID() : null,
                                          link.getTargetATID(),
                                          LINK_MODE_TRANSIENT, 
                                          link.getSequenceNumber());
              
              // The flag is set to true directly, without checking the link kind as the other
              // paths do.
              msg.setIsLoopBackLink(true);
              msg.setSourceAIID(activity.getAIID());
              addMessageTemp(tempMessageHolders, msg, link, activity, engine);
              
              // Signal condition weight false. 
              BpelStateObserver.activityLoopConditionFalse(
                repeatUntilBeginAct, tom, engine.getStateObserverContext()); 
              
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "repeat until body entered");
              
              // This loop body is entered before the 'real' activity gets executed.
              // Therefore we pass the activity before it's executed to prepareWhileLoop().
              prepareWhileLoop(repeatUntilBeginAct, engine);
            }
            else
            {
              // Signal condition weight true. 
              BpelStateObserver.activityLoopConditionTrue(repeatUntilBeginAct,
                tom, engine.getStateObserverContext());
            }
          }
          
          // Reached with 3 either after evaluation or after a stop reason of 4;
          // navigateOutgoingLinks then skips the loop-back link at index 0.
          if (transitionCondition == 3)
          {
            Assert.assertion(repeatLinksOrdered.size() >= 1, 
              "links.size() >= 1");
            
            navigateOutgoingLinks(
              tempMessageHolders,
              activity,
              targetActivityHolder,
              null,
              engine);
          }
          break;
          
        // All other kinds follow their outgoing links, but a scope end may first return early.
        // Both early returns skip sending collected messages, registering completion and resetting
        // persisted outgoing links.
        default:
          // if scope root: check whether scope element is in state failing
          if ((activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_SCOPE_END) &&
              (activity.getSIID() != null))
          {
            // getScopeInstanceB is called with false here, while processEventHandlerEndImpl calls
            // it with true.
            final ScopeInstanceB scope = 
              activity.getScopeInstanceB(tom, false);
            // When the scope instance is in state 9 and getNotifyParent() is true, the scope end
            // neither navigates nor sends messages.
            if ((scope != null) && (scope.getState() == 9))
            {
              // just do not start
              if (scope.getNotifyParent())
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "Do not trigger continue link messages since " +
                      "parent scope is already failing");
                
                // Leave the method without doing further processing.
                return;
              }
            }
          }
          
          // if scope root: do not navigate while the scope waits in state
          // finishing for running event handlers
          if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_SCOPE_END)
          {
            // The scope is looked up by the STID the scope end implements, in the activity's event
            // handler and for-each context.
            final STID stid =
              activity.getActivityTemplate(tom).getImplementsSTID();
            final ScopeInstanceB scope =
              tom.getScopeInstanceB(
                activity.getPIID(),
                stid,
                activity.getEHIID(),
                activity.getEnclosingFEIID(),
                false);

            // A scope in state 13 still has event handlers running; the assertion requires the
            // counter to be positive. processEventHandlerEndImpl later navigates this scope end's
            // links once the counter drops to 0.
            if (scope.getState() == 13)
            {
              // check if we are waiting for running event
              // handlers
              Assert.assertion(
                scope.getRunningEventHandlers() > 0,
                "scope.getRunningEventHandlers() > 0");
              if (TraceLog.isTracing)
                TraceLog.trace(
                  TraceLogger.TYPE_DEBUG,
                  "Do not trigger continue link messages since scope goes into state finishing");
              // Leave the method without doing further processing.
              return;
            }
          }
          // trigger for successful activity
          navigateOutgoingLinks(
            tempMessageHolders,
            activity,
            targetActivityHolder,
            null,
            engine);

          // An end activity of an event handler additionally notifies its scope through a
          // BpelEventHandlerEndEngineMessage; this is only asserted to happen for persistent
          // processes.
          if (template.getIsEventHandlerEndActivity())
          {
            Assert.assertion(
              activity.getPIID().isPersistent(),
              "activity.getPIID().isPersistent()");
            
            // The message carries no link or activity and the flag -1, so it reaches
            // engine.addMessage directly, or is stored as a suspended message while the process is
            // in state 11.
            addMessageTemp(
              tempMessageHolders,
              new BpelEventHandlerEndEngineMessage(
                process.getPIID(),
                activity.getScopeInstanceB(tom, false).getSIID(),
                activity.getAIID()),
              null,
              null,
              -1,
              process,
              engine);
          }
          break;
      }
          
      // Persistence: Inform EngineNavigationContext about ActivityInstance completion
      if (activity.getAIID().isPersistent() && 
          !whileLoopBodyEntered &&
          activity.getActivityTemplate(tom).getKind() != ActivityTemplateB.KIND_REPEAT_UNTIL &&
          activity.getActivityTemplate(tom).getKind() != ActivityTemplateB.KIND_WHILE &&
          activity.getActivityTemplate(tom).getKind() != ActivityTemplateB.KIND_FOR_EACH_SERIAL &&
          activity.getActivityTemplate(tom).getKind() != ActivityTemplateB.KIND_FOR_EACH_PARALLEL &&
          !template.getIsEventHandlerEndActivity())
      {
        // Completion is registered only for persistent activities that are neither loops nor
        // parallel for-each nor event-handler ends, and only when no while body was entered. Loops
        // are left out because their instances are reset and reused by later iterations.
        engine.registerPersistentActivityInstanceCompletion( 
          activity.getAIID());
      }
    }
    catch (BpelException fault)
    {
      // Any BpelException from the switch ends up here, including iorSplitFailure and splitFailure
      // raised after counting true links.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);

      // For while, switch and a failed kind-53 loop condition, the failure is one of the loop or
      // branch condition: the activity is stopped or failed with state STATE_RUNNING. Every other
      // failure counts as a transition-condition failure and uses state 4.
      if ((template.getKind() == ActivityTemplateB.KIND_WHILE) ||
          (template.getKind() == ActivityTemplateB.KIND_SWITCH) ||
          ((template.getKind() == 53) && repeatUntilConditionFailed))
      {
        // only condition was evaluated, not transition conditions.
        String activityName = null;
        // A failed kind-53 loop condition names the loop's begin activity, which was recorded in
        // the holder; while and switch name their own template.
        if (repeatUntilConditionFailed)
          activityName = targetActivityHolder.getTargetActivityName();
        else
          activityName = template.getName();
        
        final EngineConditionEvaluationFailedException e = 
          new EngineConditionEvaluationFailedException(
            new Object[] {activityName}, fault);
        
        stopOrFail(activity, e, ActivityInstanceB.STATE_RUNNING, engine);
      }
      else
      {
        // The holder may still hold null when the exception came from somewhere other than
        // condition evaluation, for example a split failure.
        final EngineTransitionConditionFailedException e = 
          new EngineTransitionConditionFailedException(
            new Object[] {targetActivityHolder.getTargetActivityName()}, fault);

        stopOrFail(activity, e, 4, engine);
      }

      // Suppressing the send discards every message collected in tempMessageHolders before the
      // failure.
      sendMessages = false;
    }

    // sendTempMessages does nothing for a null list, the case where all messages were already
    // dispatched.
    if (sendMessages)
      sendTempMessages(tempMessageHolders, process, engine);

    engine.resetPersistOutGoingLinks();
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Forces a switch to take the branch at positionOfBranch without evaluating any condition. The
   * branch is reported as true with the forced flag set on the engine's state observer context,
   * and the message is dispatched at once because no list is passed. Only switch activities are
   * accepted, and the position must lie inside the ordered link list.
   */
  protected void continueNavigationForced(
    final ActivityInstanceB activity, 
    final int positionOfBranch,
    final EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(activity.traceString());

    Assert.precondition(
      activity.getState() == ActivityInstanceB.STATE_FINISHED,
      "activity.getState() == ActivityInstanceB.STATE_FINISHED");

    final Tom tom = engine.getTom();

    final ProcessInstanceB process = 
      activity.getProcessInstanceB(tom, false);

    final ActivityTemplateB template = 
      activity.getActivityTemplate(tom);

    Assert.assertion(
      template.getKind() == ActivityTemplateB.KIND_SWITCH,
      "template.getKind() == ActivityTemplateB.KIND_SWITCH");

    final List linksOrdered = 
      template.getOutgoingLinkTemplatesBOrdered(tom);

    Assert.assertion(positionOfBranch < linksOrdered.size(),
      "positionOfBranch < linksOrdered.size()");
    
    final LinkTemplateB link = 
      (LinkTemplateB)linksOrdered.get(positionOfBranch);

    // Uses the same message layout as evaluated navigation: SIID only when the link has no
    // outbound ATID, LINK_MODE_TRANSIENT as the link value and the link's sequence number.
    BpelContinueLinkMessage3 msg = new BpelContinueLinkMessage3(
                                        activity.getPIID(),
                                        activity.getEHIID(),
                                        activity.getEnclosingFEIID(),
                                        link.getOutboundATID() == null ? activity.getSIID() : null,
                                        link.getTargetATID(),
                                        LINK_MODE_TRANSIENT, 
                                        link.getSequenceNumber());

    msg.setSourceAIID(activity.getAIID());
    msg.setIsLoopBackLink(
      link.getKind() == 3);

    // The context comes from the engine and is shared, so the forced flag is switched on only
    // around this one event and then switched off again.
    StateObserverContextImpl sopCtx = 
      (StateObserverContextImpl)engine.getStateObserverContext();
    sopCtx.setIsLinkEvaluationForced(true);
    
    String displayId = null;
    if (process.getProcessTemplate(tom).getSchemaVersion() < 700)
      displayId = Integer.toString(link.getDisplayId());
    else
      displayId = link.getDisplayIdExt();
    
    // We'll evaluate the standard monitoring condition
    // here, resp. generate the appropriate monitoring event.
    BpelStateObserver.activityBranchConditionTrue(
      activity, tom, sopCtx, displayId, link.getExpression(), 
      false);
    
    sopCtx.setIsLinkEvaluationForced(false);

    // add the messages to the list of current dms.
    addMessageTemp(null, msg, link, activity, engine);
    
    // Called here too, as at the end of continueNavigation.
    engine.resetPersistOutGoingLinks();
  }

  /**
   * Checks that the activity is finished and hands the names of the links to follow to
   * continueNavigationForcedImpl.
   */
  protected void continueNavigationForced(
    final ActivityInstanceB activity, 
    final String[] linksToBeFollowed,
    final EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(
      activity.getState() == ActivityInstanceB.STATE_FINISHED,
      "activity.getState() == ActivityInstanceB.STATE_FINISHED");

    continueNavigationForcedImpl(activity, linksToBeFollowed, engine);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Forces the outcome of a loop condition instead of evaluating it. For a while loop, true takes
   * the body link and false the exit link. For kind 53, false loops back to the begin activity and
   * true navigates the outgoing links. Loop events are reported as forced under the API user,
   * after which the principal is restored as the context username. Any other kind fails an
   * assertion.
   */
  protected void continueNavigationForced(
    final ActivityInstanceB activity,
    final boolean loopConditionValue,
    final EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(activity.traceString());

    Assert.precondition(
      activity.getState() == ActivityInstanceB.STATE_FINISHED,
      "activity.getState() == ActivityInstanceB.STATE_FINISHED");

    final Tom tom = engine.getTom();

    final ProcessInstanceB process = 
      activity.getProcessInstanceB(tom, false);
    final ProcessTemplateB processTemplate =
      tom.getProcessTemplateB(activity.getPTID());

    final ActivityTemplateB template = 
      activity.getActivityTemplate(tom);
    
    final List linksOrdered = 
      template.getOutgoingLinkTemplatesBOrdered(tom);
    
    LinkTemplateB link = null;
    BpelContinueLinkMessage3 msg = null;
    
    final StateObserverContextImpl soContext = 
      (StateObserverContextImpl)engine.getStateObserverContext();
    
    switch (template.getKind())
    {
      case ActivityTemplateB.KIND_WHILE:
        // A while loop must have exactly two outgoing links: 0 leads into the body, 1 out of the
        // loop.
        Assert.assertion(linksOrdered.size() == 2, "linksOrdered.size()==2");
        
        // while true ==> element 0   while false ==> element 1
        
        link = 
          (LinkTemplateB)linksOrdered.get(loopConditionValue ? 0 : 1);
        msg = new BpelContinueLinkMessage3(
                activity.getPIID(),
                activity.getEHIID(),
                activity.getEnclosingFEIID(),
                link.getOutboundATID() == null ? activity.getSIID() : null,
                link.getTargetATID(),
                LINK_MODE_TRANSIENT,
                link.getSequenceNumber());

        msg.setSourceAIID(activity.getAIID());
        msg.setIsLoopBackLink(
          link.getKind() == 3);
        
        addMessageTemp(null, msg, link, activity, engine);
        
        // Only entering the body resets it through prepareWhileLoop; leaving the loop keeps the
        // body's instances.
        if (loopConditionValue)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "while body entered");
          
          prepareWhileLoop(activity, engine);
        }
        
        // The forced event is attributed to the API user of the context; the username is set back
        // to the principal right after.
        soContext.setUsername(engine.getContext().getAPIuser());
        
        BpelStateObserver.activityLoopConditionForced(
          activity, tom, soContext, loopConditionValue);
        
        soContext.setUsername(engine.getContext().getPrincipal());
          
        break;
        
      case 53:
      {
        // The first link of kind 53 is its loop-back link; its target is the begin activity, whose
        // instance must exist and receives the forced loop event.
        link = (LinkTemplateB)linksOrdered.get(0);

        final ActivityTemplateB repeatUntilBeginActTempl = link.getTargetActivityTemplateB(tom);
        final ActivityInstanceB repeatUntilBeginAct = 
          tom.getActivityInstanceB(activity.getPIID(),
                                   repeatUntilBeginActTempl.getATID(),
                                   activity.getEHIID(), activity.getEnclosingFEIID(), false);
        
        Assert.assertion(repeatUntilBeginAct != null, "repeatUntilBeginAct!=null");
        
        // A forced false repeats the body: loop-back message sent at once, forced event, then a
        // reset starting from the begin activity.
        if (!loopConditionValue)
        {
          msg = new BpelContinueLinkMessage3(  
                                      activity.getPIID(),
                                      activity.getEHIID(),
                                      activity.getEnclosingFEIID(),
                                      link.getOutboundATID() == null ? activity.getSIID() : null,
                                      link.getTargetATID(),
                                      LINK_MODE_TRANSIENT, 
                                      link.getSequenceNumber());

          msg.setSourceAIID(activity.getAIID());
          msg.setIsLoopBackLink(link.getKind() == 3);
          
          addMessageTemp(null, msg, link, activity, engine);
          
          soContext.setUsername(engine.getContext().getAPIuser());
          BpelStateObserver.activityLoopConditionForced(
            repeatUntilBeginAct, tom, soContext, false);
          soContext.setUsername(engine.getContext().getPrincipal());
          
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "repeat until body entered");
          
          prepareWhileLoop(repeatUntilBeginAct, engine);
        }
        else
        {
          // Signal condition weight true. 
          soContext.setUsername(engine.getContext().getAPIuser());
          // A forced true reports the condition as true and then leaves the loop through the
          // outgoing links.
          BpelStateObserver.activityLoopConditionForced(repeatUntilBeginAct,
            tom, soContext, true);
          soContext.setUsername(engine.getContext().getPrincipal());
          
          final TargetActivityOfFailingLinkHolder targetActivityHolder = 
            new TargetActivityOfFailingLinkHolder();
          ArrayList tempMessageHolders = null;
          
          // Messages are collected only when stopping or for sources type 1; otherwise each one is
          // dispatched as soon as it is built.
          boolean shouldStop = shouldStop(processTemplate, engine);
          if (shouldStop || template.getSourcesType() == 1)
          {
            tempMessageHolders = new ArrayList();
          }

          Assert.assertion(linksOrdered.size() >= 1, "links.size() >= 1");

          if (linksOrdered.size() > 1)
            link = (LinkTemplateB)linksOrdered.get(1);
          
          try
          {
            navigateOutgoingLinks(
              tempMessageHolders,
              activity,
              targetActivityHolder,
              null, // linksToBeFollowed, 
              engine 
            );
        
            // Collected messages are sent only when navigation did not throw; after a failure they
            // are dropped and the activity is stopped or failed with state 4.
            sendTempMessages(tempMessageHolders, process, engine);
          }
          catch (final BpelException fault)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
            
            final EngineTransitionConditionFailedException e = 
              new EngineTransitionConditionFailedException(
                new Object[] {targetActivityHolder.getTargetActivityName()}, 
                fault);
        
            stopOrFail(activity, e, 
              4, engine);
          }
        }
        break;
      }
          
      default:
        // Only while and kind 53 are valid here.
        Assert.assertion(false, "Invalid Branch"); 
    }
  }

  /**
   * Delegates to skipActivityInEndStateImpl with all arguments unchanged.
   */
  protected void skipActivity(
    final ActivityInstanceB activity, 
    final ATID jumpTargetATID, 
    final String user,
    final EngineNavigationContext engine)
  {
    skipActivityInEndStateImpl(activity, jumpTargetATID, user, engine);
  }

  /**
   * Handles the end of an event handler for the given activity. A transition-condition failure
   * raised while navigating the scope end is not propagated; it goes to stopOrFail with state 4.
   */
  public void processEventHandlerEnd(
    final ActivityInstanceB activity,
    final EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(activity != null, "scope != null");
    
    final Tom tom = engine.getTom();
    final ActivityTemplateB actTempl =
      activity.getActivityTemplate(tom);
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
        "processing Activity " + actTempl.getName() + ", " + 
                                 actTempl.getATID() + ", " +
                                 activity.getAIID());
    try
    {
      processEventHandlerEndImpl(activity, engine);
    }
    catch (final EngineTransitionConditionFailedException fault)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
      
      // Passes the exception on unchanged; processEventHandlerEndImpl already named the failing
      // link's target in it.
      stopOrFail(activity, fault, 
        4, engine);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Acts only when the activity ends an event handler, otherwise it does nothing. It decrements
   * the scope's running-event-handler counter, never below 0, and registers the activity's
   * completion. When the counter reaches 0 while the scope is in state 13, the scope is finished
   * and its scope end navigates its outgoing links. If that scope end also ends an event handler,
   * the method recurses on it, moving outwards through nested scopes.
   */
  private void processEventHandlerEndImpl(
    final ActivityInstanceB activity, final EngineNavigationContext engine)
    throws EngineTransitionConditionFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.assertion(activity != null, "scope != null");
    
    final Tom tom = engine.getTom();
    final ActivityTemplateB actTempl =
      activity.getActivityTemplate(tom);
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
        "processing Activity " + actTempl.getName() + ", " + 
                                 actTempl.getATID() + ", " +
                                 activity.getAIID());

    ActivityTemplateB scopeEndTempl = null;
    ActivityInstanceB scopeEndActivity = null;

    if (actTempl.getIsEventHandlerEndActivity())
    {
      final ScopeInstanceB scope =
        activity.getScopeInstanceB(tom, true);
      
      Assert.assertion(scope != null, "scope != null");
      int runningEHs = scope.getRunningEventHandlers();
      
      // A counter already at 0 is left unchanged rather than going negative.
      if (runningEHs > 0)
      {
        runningEHs--;
        scope.setRunningEventHandlers(runningEHs);
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "setting runningEHs to " + runningEHs + " for scope " +
            scope.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getName() + ", " +
            scope.getScopeTemplateB(tom).getSTID() + ", " +
            scope.getSIID());
      }
      
      // Example: with 2 running handlers the first call leaves 1 and stops here; the second call
      // leaves 0, and if the scope waits in state 13 it is finished now. This is the counterpart
      // of the early return in the default branch of continueNavigation.
      if (runningEHs == 0 && 
          scope.getState() == 13)
      {
        final TargetActivityOfFailingLinkHolder targetActHolder =
          new TargetActivityOfFailingLinkHolder();

        try
        {
          // The scope must be finished first; the scope end template is then derived from the
          // scope's begin activity template.
          BpelScopeState.state(scope.getState()).finishScopeInstance(
            scope, engine);

          scopeEndTempl = 
            scope.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getCorrespondingEndActivityTemplateB(tom);

          // Uses the scope's event handler and for-each IDs rather than the activity's, because
          // the scope end belongs to the scope's own context.
          scopeEndActivity = tom.getActivityInstanceB(
            activity.getPIID(),
            scopeEndTempl.getATID(),
            scope.getEHIID(),
            scope.getEnclosingFEIID(), false);

          // Passes a null list, so the scope end's messages are dispatched immediately.
          navigateOutgoingLinks(
            null,
            scopeEndActivity, 
            targetActHolder, 
            null, 
            engine 
            );

          if (scopeEndTempl.getIsEventHandlerEndActivity())
          {
            processEventHandlerEndImpl(scopeEndActivity, engine);
          }
        }
        catch (final BpelException bpelExcp)
        {
          // Any BpelException from finishing or navigating is wrapped with the name recorded in
          // the holder, which remains null when no condition evaluation failed.
          final EngineTransitionConditionFailedException e =
            new EngineTransitionConditionFailedException(
              new Object[] {targetActHolder.getTargetActivityName()}, bpelExcp);
          
          throw e;
        }
      }
      
      // Registered only for event-handler end activities, which continueNavigation leaves out of
      // its own registration.
      engine.registerPersistentActivityInstanceCompletion(activity.getAIID());
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Chooses how the outgoing links of a finished activity are navigated. Templates with schema
   * version below 700 decide by the kind of the first link, or of the second link when kind 53
   * starts with a loop-back link. Later versions use the sources type: 1 and 2 use fork
   * navigation, 3 mixed navigation, and 0 inspects the link kinds. When tempMessageHolders is null
   * the helpers dispatch messages immediately.
   */
  protected static void navigateOutgoingLinks(
    ArrayList tempMessageHolders,
    final ActivityInstanceB activity, 
    final TargetActivityOfFailingLinkHolder targetActivityHolder,
    final String[] linksToBeFollowed,
    final EngineNavigationContext engine
    )
    throws 
      StandardFaultException,
      ApplicationFaultException,
      RuntimeFaultException,
      EngineJavaExecutionFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    final Tom tom = engine.getTom();

    final ActivityTemplateB template = 
      activity.getActivityTemplate(tom);
    final ProcessTemplateB procTempl = 
      template.getProcessTemplateB(tom);

    final List<LinkTemplateB> links = template.getOutgoingLinkTemplatesBOrdered(tom);
    
    // Before schema version 700 only the first outgoing link (the second one
    // for a repeat until end) decides whether split links are navigated.
    if (procTempl.getSchemaVersion() < 700)
    {
      // An activity without outgoing links still goes through fork navigation, which covers the
      // compensation case for affiliation 3.
      if (links.size() > 0)
      {
        final LinkTemplateB firstLink = links.get(0);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "First link is: " + firstLink.traceString());

        // A first split link, explicit or generated, sends the whole activity down split
        // navigation, which asserts that every navigated link is a split link.
        if ((firstLink.getKind() == LinkTemplateB.KIND_SPLIT_LINK) ||
            (firstLink.getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK))
        {
          navigateOutgoingSplitLinks(tempMessageHolders, activity, targetActivityHolder, linksToBeFollowed, engine);
        }
        else if (firstLink.getKind() == 3)
        {
          if (template.getKind() == 53)
          {
            // For kind 53 the first link is the loop-back; the second link decides, and a loop
            // with only the loop-back link uses fork navigation, which then skips index 0 and
            // finds nothing to navigate.
            if (links.size() > 1)
            {
              final LinkTemplateB secondLink = links.get(1);
              if ((secondLink.getKind() == LinkTemplateB.KIND_SPLIT_LINK) ||
                  (secondLink.getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK))
              {
                navigateOutgoingSplitLinks(tempMessageHolders, activity, targetActivityHolder, linksToBeFollowed, engine);
              }
              else
              {
                navigateOutgoingForkLinks(tempMessageHolders, activity, links, targetActivityHolder, linksToBeFollowed, engine);
              }
            }
            else
            {
              navigateOutgoingForkLinks(tempMessageHolders, activity, links, targetActivityHolder, linksToBeFollowed, engine);
            }
          }
          else
          {
            navigateOutgoingForkLinks(tempMessageHolders, activity, links, targetActivityHolder, linksToBeFollowed, engine);
          }
        }
        else
        {
          navigateOutgoingForkLinks(tempMessageHolders, activity, links, targetActivityHolder, linksToBeFollowed, engine);
        }
      }
      else
      {
        navigateOutgoingForkLinks(tempMessageHolders, activity, links, targetActivityHolder, linksToBeFollowed, engine);
      }
    }
    else
    {
      // From schema version 700 the template's sources type decides, not the first link.
      int outgoingType = template.getSourcesType();
      
      switch (outgoingType)
      {
        case 1:
        case 2:
          navigateOutgoingForkLinks(tempMessageHolders, activity, links, targetActivityHolder, linksToBeFollowed, engine);
          break;
        case 3:
          navigateMixedLinkTypes(tempMessageHolders, activity, links, targetActivityHolder, linksToBeFollowed, engine);
          break;
        case 0:
          // For sources type 0 the links are classified. Example: one kind 1 link and one split
          // link give mixed navigation; split links only give split navigation; anything else,
          // including no links, gives fork navigation. Loop-back links of kind 3 count as neither.
          boolean containsSplitLinks = false;
          boolean containsForkLinks = false;
          for (LinkTemplateB link : links)
          {
                containsSplitLinks |= 
                  (link.getKind() == LinkTemplateB.KIND_SPLIT_LINK || 
                   link.getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK);
                containsForkLinks |= 
                  (link.getKind() == 1 ||
                   link.getKind() == 2);
          }
          
          if (containsForkLinks && containsSplitLinks)
          {
            navigateMixedLinkTypes(tempMessageHolders, activity, 
              links, targetActivityHolder, linksToBeFollowed, engine);
          }
          else if (containsSplitLinks)
          {
            navigateOutgoingSplitLinks(tempMessageHolders, activity, 
              targetActivityHolder, linksToBeFollowed, engine);
          }
          else
          {
            navigateOutgoingForkLinks(tempMessageHolders, activity, links, 
              targetActivityHolder, linksToBeFollowed, engine);
          }
          break;
        // Any sources type other than 0 to 3 fails an assertion and navigates nothing.
        default:
          Assert.assertion(false, "invalid branch.");
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Evaluates each outgoing link and sends a message for true and false links alike, with value 2
   * for true and 1 for false. Links with condition 4 are collected and later taken only if no
   * other link was true. For kind 53, index 0 is skipped. Afterwards sources type 1 must have at
   * least one true link and sources type 3 exactly one, or the collected messages are cleared and
   * a StandardFaultException is thrown. With no links at all and affiliation 3, the scope is
   * marked compensated instead.
   */
  private static void navigateOutgoingForkLinks(
    ArrayList tempMessageHolders, 
    final ActivityInstanceB activity, 
    final List links,
    final TargetActivityOfFailingLinkHolder targetActivityHolder,
    final String[] linksToBeFollowed,
    final EngineNavigationContext engine
    ) 
    throws 
    StandardFaultException,
    ApplicationFaultException,
    RuntimeFaultException,
    EngineJavaExecutionFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    final Tom tom = engine.getTom();

    final ActivityTemplateB template = 
      activity.getActivityTemplate(tom);
    final ProcessInstanceB process = 
      activity.getProcessInstanceB(tom, false);

    if (links.size() > 0)
    {
      // The array has room for every link, but only the first indexOtherwiseConnector entries, the
      // positions of links whose condition returned 4, are used.
      final int[] otherwiseConnectors = new int[links.size()];
      int indexOtherwiseConnector = 0;

      // Starts true and turns false as soon as any non-otherwise link evaluates to 3, which
      // switches every otherwise link to false.
      boolean followOtherwiseConnector = true;

      // Tri-state value placed in each message: 2 for a true link and 1 for a false one; the
      // initial 0 is always overwritten before use.
      int triStateTransCondition = 0;

      SIID siid = null;
      if (template.getKind() == ActivityTemplateB.KIND_SCOPE)
      {
        // kind 40 takes the SIID of the scope instance it implements
        siid = 
          tom.getScopeInstanceB(
            activity.getPIID(),
            template.getImplementsSTID(),
            activity.getEHIID(),
            activity.getEnclosingFEIID(),
            false).getSIID();
      }
      else
      {
        siid = activity.getSIID();
      }

      // Counts links sent with value 2, otherwise links included; the split checks at the end
      // depend on it.
      int nbrLinksTrue = 0;
      int i = 0;
      if (template.getKind() == 53)
      {
        i = 1;
      }

      for (int size = links.size(); i < size; i++)
      {
        final LinkTemplateB link = (LinkTemplateB)links.get(i);

        // Split links with transition condition 8 are not navigated here.
        if (link.getKind() != LinkTemplateB.KIND_SPLIT_LINK ||
            link.getTransitionCondition() != 8)
        {
          int transitionCondition = 1;
          
          // Conditions are evaluated only outside forced navigation; on failure the link's target
          // is recorded and the exception leaves this method. In a forced run a link listed by
          // name counts as 3.
          if (linksToBeFollowed == null)
          {
            transitionCondition = 
              evaluateTransitionConditionAndHandleException(
                activity, link, targetActivityHolder, engine);
          }
          else if (isNameContained(link.getName(), linksToBeFollowed))
          {
            transitionCondition = 3;
          }
          else
          {
            // In a forced run an unnamed link counts as false.
            transitionCondition = LinkTemplateB.TRANSITION_CONDITION_FALSE;
          }

          // A link with condition 4 gets no message yet; its index is remembered and handled after
          // all other links are known.
          if (transitionCondition == 4)
          {
            otherwiseConnectors[indexOtherwiseConnector] = i;
            indexOtherwiseConnector++;
          }
          else
          {
            // A true link also disables every otherwise link.
            if (transitionCondition == 3)
            {
              triStateTransCondition = 2;
              followOtherwiseConnector = false;
              nbrLinksTrue++;
            }
            else
            {
              // At this point only 3 and TRANSITION_CONDITION_FALSE are accepted; any other result
              // fails the assertion.
              Assert.assertion(transitionCondition == 
                               LinkTemplateB.TRANSITION_CONDITION_FALSE,
                               "transitionCondition==" +
                               "LinkTemplateB.TRANSITION_CONDITION_FALSE");
              
              triStateTransCondition = 1;
            }

            String resolvedDescription = null;
            // Only kind 1 links whose description contains a percent sign get it resolved; the
            // result is cut to 254 in UTF-8 length.
            if (link.getKind() == 1 
                && link.getDescription() != null
                && link.getDescription().indexOf("%") != -1)
            {
              // resolve the link description
              resolvedDescription = 
                BpelEngineCore.resolveDescription(
                  link.getDescription(), activity.getPIID(), activity, 
                  null, null, engine);

              if (StringUtilities.getLengthUTF8(resolvedDescription) 
                  > 254)
              {
                resolvedDescription =
                  StringUtilities.truncateUTF8(resolvedDescription, 254);
              }
            }

            // For an inbound link, or one with an outbound ATID, a crossing link instance stores
            // the result with the mapping inverted: tri-state 1 (false) is stored as 2, tri-state
            // 2 (true) as 1. prepareWhileLoop applies the reverse mapping when it copies these
            // values.
            if (link.getIsInboundLink() ||
                link.getOutboundATID() != null)
            {
              final CrossingLinkInstanceB crossingLinkInstance = 
                tom.getCrossingLinkInstanceB(activity.getPIID(), 
                  link, activity.getEHIID(), activity.getEnclosingFEIID(), 
                  true); 

              crossingLinkInstance.setConditionValue(
                triStateTransCondition == 1
                  ? 2
                  : 1);

              // The description was already limited to 254 above; if setDescription still throws
              // InvalidLengthException, it is passed to FFDCFilter and an assertion fails.
              try
              {
                crossingLinkInstance.setDescription(resolvedDescription);
              }
              catch (InvalidLengthException e)
              {
                FFDCFilter.processException(e, 
                                          "com.ibm.bpe.engine.BpelActivityStateFinished.navigateOutgoingForkLinks", 
                                          "668", 
                                          new Object[] {activity, crossingLinkInstance, resolvedDescription});
                Assert.assertion(false, "Invalid Branch"); 
              }
            }

            // for isolated outgoing links do not create a message!
            if (link.getOutboundATID() == null ||
                !template.getParentScopeTemplateB(tom).getIsolated())
            {
              // Monitoring events are raised only for links of kind 1, each with its own context
              // carrying the resolved description and the event handler and for-each IDs.
              if (link.getKind() == 1)
              {
                final StateObserverContextImpl soContext = 
                  new StateObserverContextImpl(engine);
                soContext.setDescription(resolvedDescription);
                soContext.setContextIDs(
                  activity.getEHIID(), 
                  activity.getEnclosingFEIID()
                ); 

                // Marks the event as forced when explicit link names were given; the flag is
                // cleared again after the event.
                soContext.setIsLinkEvaluationForced(linksToBeFollowed != null);
                if (triStateTransCondition == 2)
                {
                  // Signal link positively evaluated. 
                  BpelStateObserver.linkEvaluatedToTrue(
                    link, process, tom, soContext);
                }
                else
                {
                  // Link was negatively evaluated. 
                  BpelStateObserver.linkEvaluatedToFalse(
                    link, process, tom, soContext);
                }
                soContext.setIsLinkEvaluationForced(false);
              }
            
              // Normally the message is sent in the activity's for-each instance; the exception
              // for scope ends follows.
              FEIID feiid = activity.getEnclosingFEIID();
              if (template.getKind() == ActivityTemplateB.KIND_SCOPE_END)
              {
                // for these link targets the message belongs to the
                // parent for-each instance
                final ActivityTemplateB targetActivity =
                  tom.getActivityTemplateB(link.getTargetATID());
  
                // Applies when a scope end points through a kind 3 link to a serial for-each, or
                // through a kind 2 link to a kind 50 activity: the FEIID, which must be non-null,
                // is replaced by the parent FEIID of the current for-each instance.
                if ((targetActivity.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL && 
                     link.getKind() == 3) 
                  ||
                  (targetActivity.getKind() == 50 &&
                   link.getKind() == 2))
                {
                  Assert.assertion(feiid != null, "feiid!=null");
                  feiid = tom.getForEachInstanceB(feiid, false).getParentFEIID();
                }
              }
              // The tri-state value goes into the message in the position where direct navigation
              // passes LINK_MODE_TRANSIENT; the SIID is included only when the link has no
              // outbound ATID.
              final BpelContinueLinkMessage3 msg =
                new BpelContinueLinkMessage3(
                  activity.getPIID(),
                  activity.getEHIID(),
                  feiid,
                  link.getOutboundATID() == null ? siid : null,
                  link.getTargetATID(),
                  triStateTransCondition,
                  link.getSequenceNumber());

              msg.setSourceAIID(activity.getAIID());
              msg.setIsLoopBackLink(
                link.getKind() == 3);
              addMessageTemp(
                tempMessageHolders,
                msg,
                link, activity,
                engine);
            }
          }
        }
      }

      // now check the otherwise links
      for (int k = 0; k < indexOtherwiseConnector; k++)
      {
        // Otherwise links are handled only now that every ordinary link is known. Example:
        // ordinary link A is false and otherwise link B, so B is sent with 2 and counts as true.
        // If A was true, B is sent with 1 and does not count.
        final LinkTemplateB otherwiseLink =
          (LinkTemplateB)links.get(otherwiseConnectors[k]);

        // A disabled otherwise link still gets a message, only with value 1; in debug mode event
        // 24 is sent for it.
        if (!followOtherwiseConnector)
        {
          triStateTransCondition = 1;

          if (DebugIF.isDebugging)
          { // needed to mark link as not taken.
            engine.getDebugIF().sendLinkEvent(
              activity, otherwiseLink, 
              24, engine);
          }
        }
        else
        {
          // Each followed otherwise link increments nbrLinksTrue, so two otherwise links with no
          // true ordinary link count as 2, which makes sources type 3 fail below.
          triStateTransCondition = 2;

          nbrLinksTrue++;
          if (DebugIF.isDebugging)
          {
            engine.getDebugIF().sendLinkEvent(
              activity, otherwiseLink,
              21, engine);
          }

          if (DebugIF.isDebugging)
          { // needed to mark this link as taken.
            engine.getDebugIF().sendLinkEvent(
              activity, otherwiseLink, 
              22, engine);
          }
        }

        // Description resolution and truncation work exactly as for the ordinary links above.
        String resolvedDescription = null;
        if (otherwiseLink.getKind() == 1 
            && otherwiseLink.getDescription() != null
            && otherwiseLink.getDescription().indexOf("%") != -1)
        {
          // resolve the link description
          resolvedDescription = 
            BpelEngineCore.resolveDescription(
              otherwiseLink.getDescription(), activity.getPIID(), activity, 
              null, null, engine);

          if (StringUtilities.getLengthUTF8(resolvedDescription) > 254)
          {
            resolvedDescription =
              StringUtilities.truncateUTF8(resolvedDescription, 254);
          }
        }

        // Crossing link instances use the same inverted mapping as for ordinary links.
        if (otherwiseLink.getIsInboundLink() ||
            otherwiseLink.getOutboundATID() != null)
        {
          final CrossingLinkInstanceB crossingLinkInstance = 
            tom.getCrossingLinkInstanceB(activity.getPIID(), 
              otherwiseLink, activity.getEHIID(), activity.getEnclosingFEIID(), 
              true); 

          crossingLinkInstance.setConditionValue(
            triStateTransCondition == 1
              ? 2
              : 1);

          try
          {
            crossingLinkInstance.setDescription(resolvedDescription);
          }
          catch (InvalidLengthException e)
          {
            FFDCFilter.processException(e, 
                                      "com.ibm.bpe.engine.BpelActivityStateFinished.navigateOutgoingForkLinks", 
                                      "770", 
                                      new Object[] {activity, crossingLinkInstance, resolvedDescription});
            Assert.assertion(false, "Invalid Branch"); 
          }
        }

        // for isolated outgoing links do not create a message!
        if (otherwiseLink.getOutboundATID() == null ||
            !template.getParentScopeTemplateB(tom).getIsolated())
        {
          if (otherwiseLink.getKind() == 1)
          {
            final StateObserverContextImpl soContext = 
              new StateObserverContextImpl(engine);
            soContext.setDescription(resolvedDescription);
            soContext.setContextIDs(
              activity.getEHIID(), 
              activity.getEnclosingFEIID()
            ); 
            if (triStateTransCondition == 2)
            {
              // Signal link positively evaluated.
              BpelStateObserver.linkEvaluatedToTrue(
                otherwiseLink, process, tom, soContext);
            }
            else
            {
              // Link was negatively evaluated.
              BpelStateObserver.linkEvaluatedToFalse(
                otherwiseLink, process, tom, soContext);
            }
          }

          // Otherwise links always use the activity's own FEIID; the scope-end adjustment above is
          // not applied here.
          final BpelContinueLinkMessage3 msg = 
            new BpelContinueLinkMessage3(activity.getPIID(),
              activity.getEHIID(), 
              activity.getEnclosingFEIID(),
              otherwiseLink.getOutboundATID() == null ? siid : null,
              otherwiseLink.getTargetATID(), 
              triStateTransCondition, 
              otherwiseLink.getSequenceNumber());

          msg.setSourceAIID(activity.getAIID());
          msg.setIsLoopBackLink(otherwiseLink.getKind() == 3);
    
          addMessageTemp(
            tempMessageHolders,
            msg,
            otherwiseLink,
            activity,
            engine);
        }
      }
      
      // complex end activities also navigate their outbound links
      if (BpelActivityKind.isComplexKindEnd(template.getKind()))
        navigateOutboundLinks(process, activity, engine);
      
      // Sources type 1 needs at least one true link. Example: three links all false give
      // nbrLinksTrue 0, so the collected messages are cleared and iorSplitFailure is thrown. With
      // a null list, messages already dispatched cannot be taken back.
      if ((template.getSourcesType() == 1) &&
          (nbrLinksTrue < 1))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            "no outgoing linke evaluated to true");
        
        if (tempMessageHolders != null)
          tempMessageHolders.clear();
        
        throw StandardFaultException.create("iorSplitFailure", 
          new Object[]{
            template.getName(),
            process.getName()}, null);
      }
      // Sources type 3 needs exactly one true link; zero or two both raise splitFailure after
      // clearing the list.
      if ((template.getSourcesType() == 3) &&
          (nbrLinksTrue != 1))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            nbrLinksTrue + " outgoing linke evaluated to true");
        
        if (tempMessageHolders != null)
          tempMessageHolders.clear();
        
        throw StandardFaultException.create("splitFailure", 
          new Object[]{template.getName(), process.getName()}, null);
      }
    }
    else if (activity.getActivityTemplate(tom).getAffiliation() == 3)
    {
      // this is only allowed for persistent processes
      Assert.assertion(activity.getPIID().isPersistent(),
        "activity.getPIID().isPersistent()");
      
      // An activity without outgoing links whose template has affiliation 3 completes a
      // compensation: the scope is set to state 7 and reported as compensated.
      ScopeInstanceB scope = activity.getScopeInstanceB(tom, true);
      scope.setState(7);

      BpelStateObserver.scopeCompensated(
        scope, tom, engine.getStateObserverContext());
      
      // The parent SIID is only checked for null; the message is addressed to the scope's parent
      // compensation SIID and its compensate AIID.
      final SIID parentScopeSIID =
        activity.getScopeInstanceB(tom, false).getParentSIID();
      
      Assert.assertion(parentScopeSIID != null, "parentScopeSIID != null");
      
      final BpelEngineMessage msg =
        new BpelCompensationHandlerCompletedEngineMessage(
          activity.getPIID(),
          scope.getParentCompSIID(),
          activity.getScopeInstanceB(tom, false).getCompensateAIID(),
          null);
      
      // No link and no activity are passed, so with a null list the message reaches
      // engine.addMessage directly with flag -1.
      addMessageTemp(
        tempMessageHolders,
        msg,
        null,
        null,
        -1,
        process,
        engine);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Takes the first split link whose condition is 3 and sends a BpelContinueSplitLinkEngineMessage
   * for it. Later links are not evaluated. Every navigated link must be a split link, explicit or
   * generated. False explicit split links raise a monitoring event; false generated ones do not.
   * If no link is true, splitFailure is thrown naming the activity and process template. Example:
   * links false, true, true give one message for the second link, and the third is never
   * evaluated.
   */
  private static void navigateOutgoingSplitLinks(
    ArrayList tempMessageHolders,
    final ActivityInstanceB activity, 
    final TargetActivityOfFailingLinkHolder targetActivityHolder,
    final String[] linksToBeFollowed,
    final EngineNavigationContext engine
    )
    throws 
      StandardFaultException,
      ApplicationFaultException,
      RuntimeFaultException,
      EngineJavaExecutionFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    final Tom tom = engine.getTom();
    final ActivityTemplateB actTempl =
      activity.getActivityTemplate(tom);
    final ProcessInstanceB process = 
      activity.getProcessInstanceB(tom, false);
    final List links = actTempl.getOutgoingLinkTemplatesBOrdered(tom);
        
    // An empty link list fails the assertion, because split navigation must always produce exactly
    // one message.
    Assert.assertion(links.size() > 0, "links.size() > 0");
    
    boolean linkEvaluatedToTrueFound = false;
    int i = 0;
    int size = links.size();

    LinkTemplateB link = null;
            
    // For kind 53, index 0 is the loop-back link and is never treated as a split link.
    if (actTempl.getKind() == 53)
    {
      // dont check for split link (as it does not exist) in the first, but
      // in the second element (as it exists)
      i = 1;
    }
    
    while (!linkEvaluatedToTrueFound && i < size)
    {
      link = (LinkTemplateB)links.get(i);
      Assert.assertion(
        link.getKind() == LinkTemplateB.KIND_SPLIT_LINK ||
        link.getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK, 
        "link.getKind() == LinkTemplateB.KIND_SPLIT_LINK || " + 
          "link.getKind() == LinkTemplateB.KIND_GENERATED_SPLIT_LINK"
      );
      
      int transitionCondition = 1;
      if (linksToBeFollowed == null)
      {
        transitionCondition = evaluateTransitionConditionAndHandleException(activity, link, targetActivityHolder, engine);
      }
      else if (isNameContained(link.getName(), linksToBeFollowed))
      {
        transitionCondition = 3;
      }
      else
      {
        transitionCondition = LinkTemplateB.TRANSITION_CONDITION_FALSE;
      }

      if (transitionCondition == 3)
      {
        linkEvaluatedToTrueFound = true;
        
        resolveDescriptionAndFireEvent(activity, link, true,
          linksToBeFollowed != null, engine);

        // For kind 53, a split link that leads back to its own source is redirected to the target
        // of the loop-back link at index 0.
        ATID targetATID = link.getTargetATID();
        if (actTempl.getKind() == 53 && link.getSourceATID().equals(link.getTargetATID()))
          targetATID = ((LinkTemplateB)links.get(0)).getTargetATID();
        
        final BpelContinueSplitLinkEngineMessage msg = 
          new BpelContinueSplitLinkEngineMessage(process.getPIID(), 
                                                 activity.getSIID(), 
                                                 targetATID, 
                                                 activity.getEHIID(), 
                                                 activity.getEnclosingFEIID()); 
        msg.setSourceAIID(activity.getAIID());
        
        addMessageTemp(
          tempMessageHolders, msg, link, activity, engine);
      }
      else if (transitionCondition == LinkTemplateB.TRANSITION_CONDITION_FALSE
               && link.getKind() == LinkTemplateB.KIND_SPLIT_LINK)
      {
        // Only explicit split links report a false evaluation; generated split links stay silent.
        resolveDescriptionAndFireEvent(activity, link, false,
          linksToBeFollowed != null, engine);
      }

      i++;
    }

    // Messages already added remain wherever they went; the thrown fault carries the activity name
    // and the process template name.
    if (!linkEvaluatedToTrueFound)
    {
      final String activityName = getActivityName(actTempl, tom);
      final StandardFaultException fault = 
      StandardFaultException.create(
        "splitFailure",
        new Object[] 
        { 
          activityName, 
          process.getProcessTemplate(tom).getName() 
        }, null);

      throw fault;
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Handles outgoing links of different kinds. The first link that evaluates to 3 is followed,
   * whatever its kind. Every flow link of kind 1 or 2 that is not chosen receives a message with
   * value 1. A chosen loop-back link gets a loop-back message, and a chosen split link a
   * split-link message. No true link throws splitFailure. All messages go through addMessageTemp
   * with a null list, so they are dispatched at once rather than collected in tempMessageHolder.
   */
  private static void navigateMixedLinkTypes(
    List<MessageHolder> tempMessageHolder,
    final ActivityInstanceB activity,
    List<LinkTemplateB> links, 
    final TargetActivityOfFailingLinkHolder targetActivityHolder,
    final String[] linksToBeFollowed,
    final EngineNavigationContext engine
    )
    throws 
      StandardFaultException,
      RuntimeFaultException, 
      ApplicationFaultException,
      EngineJavaExecutionFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    final Tom tom = engine.getTom();    
    
    LinkTemplateB linkToBeFollowed = null;
    LinkTemplateB loopBackLink = null;
    // Flow links that were false or never evaluated; each of them gets a message with value 1, but
    // only when the chosen link is itself a flow link.
    final List<LinkTemplateB> flowLinksToBeDPEed = 
      new ArrayList<LinkTemplateB>(links.size());

    if (activity.getActivityTemplate(tom).getKind() == 53)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "removed fist link since this is repeat until end.");

      // The loop-back link is kept aside; the passed list itself is not changed.
      loopBackLink = links.get(0);
      // subList returns a view; only the local reference changes, and the caller's list is not
      // modified.
      links = links.subList(1, links.size());
    }
    
    // first find applicable link
    for (LinkTemplateB link: links)
    {
      // Once a link is chosen, the remaining links are neither evaluated nor reported; flow links
      // among them are only collected.
      if (linkToBeFollowed == null)
      {
        int transitionCondition = 1;
        
        if (linksToBeFollowed == null)
        {
          transitionCondition = evaluateTransitionConditionAndHandleException(activity, link, targetActivityHolder, engine);
        }
        else if (isNameContained(link.getName(), linksToBeFollowed))
        {
          transitionCondition = 3;
        }
        else
        {
          transitionCondition = LinkTemplateB.TRANSITION_CONDITION_FALSE;
        }

        // Result 3 chooses the link; every other result, including 4, counts as false here.
        if (transitionCondition == 3)
        {
          resolveDescriptionAndFireEvent(activity, link, true, 
            linksToBeFollowed != null, engine);

          linkToBeFollowed = link;
        }
        else
        {
          // resolveDescriptionAndFireEvent only reports explicit split links and kind 1 links;
          // generated split links and loop-back links stay silent.
          resolveDescriptionAndFireEvent(activity, link, false, 
            linksToBeFollowed != null, engine);

          if (link.getKind() == 1
          || link.getKind() == 2)
          {
            flowLinksToBeDPEed.add(link);
          }
        }
      }
      else if (link.getKind() == 1
          || link.getKind() == 2)
      {
        flowLinksToBeDPEed.add(link);
      }
    }

    if (linkToBeFollowed == null)
    {
      final ActivityTemplateB actTempl =
        activity.getActivityTemplate(tom);
      
      final String activityName = getActivityName(actTempl, tom);
      final StandardFaultException fault = 
      StandardFaultException.create(
        "splitFailure",
        new Object[] 
        { 
          activityName, 
          actTempl.getProcessTemplateB(tom).getName() 
        }, null);

      throw fault;
    }

    BpelContinueLinkMessage3 msg = null;
    
    // The kind of the chosen link decides which message is built; an unknown kind fails the
    // assertion.
    switch (linkToBeFollowed.getKind())
    {
    case 1:
    case 2:
      
      // Unlike fork navigation, the SIID is always included, even for links with an outbound ATID.
      msg = new BpelContinueLinkMessage3(
               activity.getPIID(), 
               activity.getEHIID(), 
               activity.getEnclosingFEIID(), 
               activity.getSIID(),
               linkToBeFollowed.getTargetATID(), 
               LINK_MODE_TRANSIENT,
               linkToBeFollowed.getSequenceNumber());
      
      msg.setSourceAIID(activity.getAIID());
      msg.setIsLoopBackLink(false);
      
      addMessageTemp(null, msg, linkToBeFollowed, activity, engine);

      for (LinkTemplateB dpeLink: flowLinksToBeDPEed)
      {
        // The value 1 passed here matches the false value used by fork navigation, while the
        // chosen link carries LINK_MODE_TRANSIENT, i.e. 2. Example: links A (kind 1, true) and B
        // (kind 2, false) give A with 2 and B with 1.
        BpelContinueLinkMessage3 dpeMsg = new BpelContinueLinkMessage3(
          activity.getPIID(),
          activity.getEHIID(),
          activity.getEnclosingFEIID(),
          activity.getSIID(), 
          dpeLink.getTargetATID(), 1,
          dpeLink.getSequenceNumber());
        
        dpeMsg.setSourceAIID(activity.getAIID());
        dpeMsg.setIsLoopBackLink(false);
        
        addMessageTemp(null, dpeMsg, dpeLink, activity, engine);
      }
      
      break;
      
    case 3:
      
      // A chosen loop-back link sends only this one message; collected flow links get nothing in
      // this case.
      BpelContinueLinkMessage3 lbm = new BpelContinueLinkMessage3(
        activity.getPIID(), 
        activity.getEHIID(),
        activity.getEnclosingFEIID(),
        activity.getSIID(), 
        linkToBeFollowed.getTargetATID(), LINK_MODE_TRANSIENT, 
        linkToBeFollowed.getSequenceNumber());

      lbm.setSourceAIID(activity.getAIID());
      lbm.setIsLoopBackLink(true);
      
      addMessageTemp(null, lbm, linkToBeFollowed, activity, engine);
      break;
      
    case LinkTemplateB.KIND_SPLIT_LINK:
    case LinkTemplateB.KIND_GENERATED_SPLIT_LINK:

      // As in split navigation, a kind-53 split link pointing back at its own source is redirected
      // to the target of the loop-back link kept aside above.
      ATID targetATID = linkToBeFollowed.getTargetATID();
      if (activity.getActivityTemplate(tom).getKind() == 53 && linkToBeFollowed.getSourceATID().equals(linkToBeFollowed.getTargetATID()))
        targetATID = loopBackLink.getTargetATID();
      
      final BpelContinueSplitLinkEngineMessage splitMessage
      = new BpelContinueSplitLinkEngineMessage(
       activity.getPIID(),
       activity.getSIID(),
       targetATID,
       activity.getEHIID(),
       activity.getEnclosingFEIID());
      
      splitMessage.setSourceAIID(activity.getAIID());
      
      addMessageTemp(null, splitMessage, linkToBeFollowed, activity, engine);
      break;
      
    default:
      Assert.assertion(false, "invalid link kind");
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Re-activates a finished activity reached by a link. A scope end whose scope is in state 9
   * finishes that scope. While, repeat-until, kind 53 and serial for-each activities are activated
   * again through their kind's doActivate. Every other case fails an assertion.
   */
  protected void activateOrSkip(final ActivityInstanceB activity, 
    final boolean isLoopBackLink, final EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(activity.traceString());

    final Tom tom = engine.getTom();
    
    if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_SCOPE_END)
    {
      final STID stid = 
        activity.getActivityTemplate(tom).getImplementsSTID();

      final ScopeInstanceB scope = 
        tom.getScopeInstanceB(activity.getPIID(), 
          stid, activity.getEHIID(), activity.getEnclosingFEIID(), false);
      
      if (scope.getState() == 9)
      {
        // finish failing scope
        BpelScopeState.state(scope.getState())
                   .finishScopeInstance(scope, engine);
      }
      else
      {
        Assert.assertion(false, "wrong state.");
      }      
    }
    else if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_WHILE ||
             activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_REPEAT_UNTIL ||
             activity.getActivityTemplate(tom).getKind() == 53 ||
             activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL)
    {
      try
      {
        BpelActivityKind.kind(
          activity.getActivityTemplate(tom).getKind()).doActivate(activity, engine);
      }
      catch (final ProcessException exception)
      {
        // A ProcessException from doActivate is logged through FFDCFilter and then fails an
        // assertion; it is not rethrown.
        FFDCFilter.processException(
          exception, "com.ibm.bpe.engine.BpelActivityStateFinished.activateOrSkip", "977", activity);
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        
        Assert.assertion(false, "InvalidBranchError");
      }
    }
    else
    {
      Assert.assertion(false, "wrong state.");
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Resets a loop body before another iteration. The reset templates are processed in batches of
   * up to 500. For each batch: scopes are deactivated, matching instances are loaded, and the
   * following is removed: recovery callbacks, crossing link values, inline and child tasks, and
   * the instances themselves. Skip-requested instances in the same context are remembered.
   * Afterwards those are recreated with the skip flag set, and the enclosed join activities are
   * created again.
   */
  private void prepareWhileLoop(ActivityInstanceB activity, 
    final EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(activity.traceString());

    final Tom tom = engine.getTom();
    
    // Inline human tasks are deleted unless the environment setting
    // keeps them over loop iterations.
    final Boolean keepTasksRef = Environment.getBoolean("InlineHumanTasks.KeepOverMultipleWhileLoopIterations");
	// A missing environment setting counts as false, so tasks are deleted. Example: unset gives
	// true, true gives false, false gives true.
	boolean deleteTasks = (keepTasksRef == null) || !keepTasksRef;
	if (TraceLog.isTracing)
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete inline tasks: " + deleteTasks);
    
    ActivityInstanceB loopActivity = null;
    ActivityTemplateB loopActivityTemplate = null;
      
    // activities to be recreated that are marked for skip,
    // have to have the same scope or eventhandler
    final ArrayList activitiesToBeRecreatedAndMarkedForSkip = new ArrayList(20);
    
    // Get a list of all activities that have to be reset
    final ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    // Used only to check whether the process was migrated.
    final ProcessInstanceB process = tom.getProcessInstanceB(activity.getPIID(), false);
    List resetTemplates = null;
    
    // The loop's own event handler and for-each IDs, against which skip-requested instances are
    // compared and with which recreated instances are created.
    final FEIID currentFEIID = activity.getEnclosingFEIID();
    final EHIID currentEHIID = activity.getEHIID();
    
    // Schema versions below 602 look up reset templates by activity and process template ID; later
    // ones by the loop entry ATID, with 1 as second argument.
    if (processTemplate.getSchemaVersion() < 602)
    {
      resetTemplates =
        tom.getResetTemplatesB(activity.getATID(), activity.getPTID());
    }
    else
    {
      resetTemplates = 
        tom.getResetTemplatesBForLoopEntryATID(activity.getATID(), 1);
    }
        
    int index = 0;
    int localIndex;
    ArrayList atids;
    ArrayList<String> displayIds;
    
    // The outer loop advances by localIndex after each batch. Example: 1200 reset templates are
    // handled as 500, 500 and 200, with one instance query per batch. An empty list skips the
    // loop.
    for (int size = resetTemplates.size(); index < size;)
    {
        localIndex = 0;
        atids = new ArrayList(500);
        displayIds = new ArrayList<String>(500);
        
        // Do this for each element in resetTemplates (defined ResetTemplates)
        for (final int localSize = Math.min(
          500, size - index); 
          localIndex < localSize; localIndex++)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to get the " + 
              (localIndex + index) + " th element in ResetTemplate list.");
          final ResetTemplateB resetTemplate =
            (ResetTemplateB)resetTemplates.get(localIndex + index);
          
          final ATID loopBodyATID = resetTemplate.getLoopBodyATID();
          
          loopActivityTemplate = tom.getActivityTemplateB(loopBodyATID);
          // A loop body that is a scope gets its scope instance deactivated when one exists in the
          // loop's context.
          if (loopActivityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE)
          {
            final ScopeInstanceB scope = tom.getScopeInstanceB(
                activity.getPIID(), loopActivityTemplate.getImplementsSTID(),
                activity.getEHIID(), activity.getEnclosingFEIID(), true);
            
            if (scope != null)
              BpelScopeState.deActivateScopeInstance(scope, engine);
          }

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
              (localIndex + index) + ", atid= " +loopBodyATID);
          
          atids.add(loopBodyATID);
          displayIds.add(loopActivityTemplate.getDisplayIdExt());
        }
        
        // Loads all instances of the batch's ATIDs in the loop's event handler and for-each
        // context at once; null entries are skipped below.
        List activityInstances =
          tom.getActivityInstancesB(activity.getPIID(), atids, activity
            .getEHIID(), activity.getEnclosingFEIID(), false);
        
        final int actSize = activityInstances.size();

        for (int j = 0; j < actSize; j++)
        {
          loopActivity = (ActivityInstanceB)activityInstances.get(j);

          if (loopActivity != null)
          {
            loopActivityTemplate = loopActivity.getActivityTemplate(tom);

            // Remove callbacks
            if (activity.getPIID().isPersistent()
                && !engine.getIsRecoveryHandlerDisabled() 
                && 
                loopActivityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE)
            {
              // Callbacks are removed only for invoke activities in persistent processes, and only
              // when the recovery handler is not disabled.
              RecoveryHandler.remove(loopActivity.getATID(),
                  loopActivity.getPIID(), loopActivity.getEHIID(),
                  loopActivity.getEnclosingFEIID(), engine);
            }
              
            // Condition values of the activity's crossing links are set to 0, so inbound links
            // count as not yet evaluated in the next iteration.
            if (loopActivityTemplate.getHasInboundLink())
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "reset crossing links for " + loopActivityTemplate.getName());
                final List crossingLinkInstances = 
                  tom.getCrossingLinkInstancesB(
                        loopActivity.getPIID(), loopActivity.getATID(), 
                        loopActivity.getEHIID(), loopActivity.getEnclosingFEIID(), true);
        
                for (int i = 0; i < crossingLinkInstances.size(); i++)
                {
                  final CrossingLinkInstanceB crossingLinkInstance = 
                    (CrossingLinkInstanceB)crossingLinkInstances.get(i);
                  crossingLinkInstance.setConditionValue(0);
                }
            }
          
            // A skip request survives the reset only when the instance is in the same context as
            // the loop. That means: both outside any event handler and for-each; or outside
            // for-each with the same or no event handler; or outside any event handler with the
            // same or no for-each; or in the same event handler and the same for-each.
            if (loopActivity.getSkipRequested())
            {
              // check if the skipped activity is really located in the same eh / forEach
              if (
                   // neither in an event handler nor in a forEach
                   (currentFEIID == null && currentEHIID == null &&
                    loopActivity.getEHIID() == null && 
                    loopActivity.getEnclosingFEIID() == null) || 
                   
                   // not in a forEach, same or no event handler
                   (currentFEIID == null &&
                     loopActivity.getEnclosingFEIID() == null &&
                     (
                         (currentEHIID != null &&                 
                          loopActivity.getEHIID() != null && 
                          currentEHIID.equals(loopActivity.getEHIID()))
                                                          ||
                         (currentEHIID == null && loopActivity.getEHIID() == null)))
                                                          ||
                   
                   // not in an event handler, same or no forEach
                   (currentEHIID == null && loopActivity.getEHIID() == null &&
                     (
                        (currentFEIID != null &&                                 
                         loopActivity.getEnclosingFEIID() != null &&
                         currentFEIID.equals(loopActivity.getEnclosingFEIID())) ||
                         (currentFEIID == null && loopActivity.getEnclosingFEIID() == null)
                     )
                   ) ||
                   
                   // same event handler and same forEach
                   (currentEHIID != null && loopActivity.getEHIID() != null &&  
                    currentEHIID.equals(loopActivity.getEHIID()) &&
                    currentFEIID.equals(loopActivity.getEnclosingFEIID()))
                   )
              {
                // Only the ATID is kept; the instance itself is deleted below and recreated after
                // all batches.
                activitiesToBeRecreatedAndMarkedForSkip.add(loopActivity.getATID());
                
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "Found activity that is marked for skip in same event handler / forEach: " + 
                      loopActivity.traceString());
              }
              else
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "Found activity that is marked for skip but in different event handler / forEach: " + 
                      loopActivity.traceString());
              }
            }
            
            // Delete inline tasks unless they are kept over loop iterations
            if (deleteTasks)
            	deleteInlineTasksForActivity(loopActivity, engine);
            
            // Delete child tasks
            BpelAssignmentHandler.deleteChildTask(loopActivity, engine);
            
            // Deleted after its callbacks, crossing links and tasks were handled.
            tom.deleteActivityInstanceB(loopActivity);
          }
        }
        
        //read activitiesInstancesBs with the displayIdExtended in case that activity has been changed
        if (process.getIsMigrated())
        {
          // For a migrated process, instances are also looked up by extended display ID, which
          // finds them even if their template changed. Only those whose process template ID
          // differs from the process's are deleted.
          activityInstances = tom.getActivityInstancesBByDisplayIdExtended(
              activity.getPIID(), displayIds, activity.getEHIID(), activity
              .getEnclosingFEIID(), false);
      
          final int migratedSize = activityInstances.size();
          for (int j = 0; j < migratedSize; j++)
          {
            loopActivity = (ActivityInstanceB)activityInstances.get(j);
            // A failure while deleting one migrated instance is traced and does not stop the rest
            // of the batch.
            try
            {
                if (!loopActivity.getPTID().equals(process.getPTID()))
                {
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete activity " + loopActivity.getAIID());
                  
                  // Delete inline tasks unless they are kept over loop iterations
                  if (deleteTasks)
                  	deleteInlineTasksForActivity(loopActivity, engine);
                  
                  // Delete child tasks
                  BpelAssignmentHandler.deleteChildTask(loopActivity, engine);
                  
                  tom.deleteActivityInstanceB(loopActivity);
                }
            }
            catch (Exception e)
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete activity failed " + loopActivity.traceString());
              }
            }
          }
        }
        // localIndex equals the batch size here, 500 or the remainder.
        index += localIndex;
      }
    
    // Recreate the activities that were marked for skip and mark them again.
    final int recreateCount = activitiesToBeRecreatedAndMarkedForSkip.size();
    // Recreation happens after all deletions, so a new instance cannot be found and deleted again
    // by a later batch.
    for (int i = 0; i < recreateCount; i++)
    {
      final ATID atidToBeRecreated = (ATID)activitiesToBeRecreatedAndMarkedForSkip.get(i);
      final ActivityTemplateB actTemplToBeRecreated =
        tom.getActivityTemplateB(atidToBeRecreated);
      
      // Created in the loop's own event handler and for-each context with true for the boolean
      // argument, then removed from the engine's list of potentially transient activities.
      final ActivityInstanceB recreatedActivity = createActivityInstance(
        activity.getPIID(),
        actTemplToBeRecreated,
        currentEHIID, 
        currentFEIID,
        true,
        engine);
      
      engine.removePersistentActivityFromPotentialTransientActivityList(recreatedActivity.getAIID());
      
      // The new instance gets the skip request again, and its SIID is cleared.
      recreatedActivity.setSkipRequested(true);
      recreatedActivity.setSIID(null);
    }

    // create the enclosed join activity instances
    final ActivityTemplateB template =
	      activity.getActivityTemplate(tom);
	
	  // Join activities enclosed in the loop are created again. Those with inbound links are
	  // created only for while and repeat-until loops and only if no instance exists yet; all
	  // others are created unconditionally.
	  final List persistentActivityTempls =
	    template.getEnclosedJoinActivityTemplatesB(tom);
	
      for (int i = 0; i < persistentActivityTempls.size(); i++)
      {
        final ActivityTemplateB newActivityTemplate =
          (ActivityTemplateB)persistentActivityTempls.get(i);
        
        if(newActivityTemplate.getHasInboundLink())
        {
         // only if a while loop was activated, persistent activities with inbound links will be created.
         if(template.getKind() == ActivityTemplateB.KIND_WHILE ||
            template.getKind() == ActivityTemplateB.KIND_REPEAT_UNTIL)
         {
            if (tom.getActivityInstanceB(activity.getPIID(), 
                                          newActivityTemplate.getATID(), 
                                          activity.getEHIID(),
                                          activity.getEnclosingFEIID(),
                                          false) == null)
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Re-create activity with inbound links.");
              
              // Propagate the values of the evaluated incoming crossing links
              // to the new instance so that the number of evaluated links is correct.
              
              final ActivityInstanceB newActivity =
                BpelActivityState.createActivityInstance(
                  activity.getPIID(),
                  newActivityTemplate,
                  activity.getEHIID(),
                  activity.getEnclosingFEIID(),
                  activity.getPIID().isPersistent(),
                  engine);
              
              // Inbound crossing links evaluated in earlier iterations are copied into the new
              // instance so its count of evaluated links stays correct.
              final List crossingLinkInstances = tom.getCrossingLinkInstancesB(
                      newActivity.getPIID(), 
                      newActivity.getATID(), 
                      newActivity.getEHIID(),
                      activity.getEnclosingFEIID(),
                      false);
              
              for (int j = 0; j < crossingLinkInstances.size(); j++)
              {
                final CrossingLinkInstanceB crossingLinkInstance = 
                  (CrossingLinkInstanceB)crossingLinkInstances.get(j);
                
                // A stored value of 0 means not evaluated yet and is skipped.
                if(crossingLinkInstance.getConditionValue() != 0)
                {
                  final ActivityTemplateB sourceActivityTemplate =
                    tom.getActivityTemplateB(crossingLinkInstance.getSourceATID());
                  
                  final LinkTemplateB linkTemplate =
                    tom.getLinkTemplateB(sourceActivityTemplate,
                                         newActivityTemplate);
                  
                  final TriStateArray transCondValues =
                    newActivity.getTransCondValues();
                  
                  // Reverses the mapping used by fork navigation: a stored 1 becomes tri-state 2
                  // (true), any other non-zero value becomes 1 (false), at the link's sequence
                  // number.
                  transCondValues.set(linkTemplate.getSequenceNumber(),
                    crossingLinkInstance.getConditionValue() == 1
                        ? 2
                        : 1);
                  
                  try
                  {
                    newActivity.setTransCondValues(transCondValues);
                  }
                  catch (InvalidLengthException ile)
                  {
                    FFDCFilter.processException(
                        ile, "com.ibm.bpe.engine.BpelActivityStateFinished.prepareWhileLoop", "1127", 
                        new Object[] {activity, newActivity});
                    Assert.assertion(false, "Invalid Branch"); 
                  }
                  
                  // The evaluated-link count is raised by one for each copied value unless it
                  // holds -3.
                  if(newActivity.getNumberLinksEvaluated() != -3)
                  {
                    newActivity.setNumberLinksEvaluated(newActivity.getNumberLinksEvaluated() + 1);
                  }
                }
              }
            }
          }
        }
        else
        {
          BpelActivityState.createActivityInstance(
            activity.getPIID(),
            newActivityTemplate,
            activity.getEHIID(),
            activity.getEnclosingFEIID(),
            activity.getPIID().isPersistent(),
            engine);
        }
      }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Lists the request codes accepted while an activity is finished; every other code is rejected,
   * and the template argument is not consulted.
   */
  protected boolean isValidState(int request, 
                                 ActivityTemplateB actTempl)
  {
    return 
      request == 3022 ||
      request == 3027 ||
      request == 3012 ||
      request == 3011 ||
      request == 3030 ||
      request == 3006 ||
      request == 3021 ||
      request == 3010 ||
      request == 3026 ||
      request == 3009 ||
      request == 3008 ||
      request == 3014 ||
      request == 3041 ||
      request == 3042 ||
      request == 3031 ||
      request == 3032 ||
      request == 3033 ||
      request == 3034 ||
      request == 3035 ||
      request == 3039 ||
      request == 3040 ||
      request == 3029 ||
      request == 3028 ||
      request == 3046 ||
      request == 3045 ||
      request == 3050 ||
      request == 3051;
  }

  /**
   * Queues or dispatches a message without a persistence flag. With a list, the message is wrapped
   * in a MessageHolder in mode LINK_MODE_UNDEFINED and sent later by sendTempMessages. Without a
   * list, it is stored as a suspended message while the process is in state 11, and handed to
   * addMessage otherwise.
   */
  protected static void addMessageTemp(
    ArrayList tempMessageHolders,
    final BpelEngineMessage msg, 
    final LinkTemplateB link,
    final ActivityInstanceB activity,
    final EngineNavigationContext engine)
  {
    if (tempMessageHolders == null)
    {
      final Tom tom = engine.getTom();

      final ProcessInstanceB process =
        activity.getProcessInstanceB(tom, false);

      // While the process is in state 11, the message is stored for the top-level process instead
      // of being dispatched; with an activity and a link present, checkForIOREndAsTarget is still
      // called.
      if (process.getState() == 11)
      {
        SuspendedMessageInstanceB suspendedMessageInstance =
          tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
        suspendedMessageInstance.setPIID(process.getTopLevelPIID());
        suspendedMessageInstance.setEngineMessage(msg);
        if (activity != null && link != null)
        {
          checkForIOREndAsTarget(activity, link, engine);
        }
      }
      else
      {
        addMessage(msg, link, activity, engine);
      }
    }
    else
    {
      // The holder keeps the message together with its link and activity, so sendTempMessages can
      // dispatch it exactly as this method would have.
      final MessageHolder msgHldr = new MessageHolder(msg, link, activity);
      
      tempMessageHolders.add(msgHldr);
    }
  }

  /**
   * Same as the overload above, but with a persistence flag of -1 or -2 and with the activity
   * before the link in the parameter list. Without a list, a message with both link and activity
   * goes through addContinueLinkMessage, and one without them goes to engine.addMessage. With a
   * list, any flag other than -1 or -2 fails the assertion in MessageHolder.
   */
  protected static void addMessageTemp(
    ArrayList tempMessageHolders, 
    final BpelEngineMessage msg, 
    final ActivityInstanceB activity,
    final LinkTemplateB link, 
    final int persistent,
    final ProcessInstanceB process,
    final EngineNavigationContext engine)
  {
    if (tempMessageHolders == null)
    {
      if (process.getState() == 11)
      {
        final Tom tom = engine.getTom();

        SuspendedMessageInstanceB suspendedMessageInstance =
          tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
        suspendedMessageInstance.setPIID(process.getTopLevelPIID());
        suspendedMessageInstance.setEngineMessage(msg);
        if (activity != null && link != null)
        {
          checkForIOREndAsTarget(activity, link, engine);
        }
      }
      else if (link != null && activity != null)
        addContinueLinkMessage(activity, link, persistent, msg, engine);
      else
        engine.addMessage(msg, persistent);
    }
    else
    {
      // The flag is turned into LINK_MODE_PERSISTENT or LINK_MODE_TRANSIENT, which
      // sendTempMessages maps back to -1 or -2.
      final MessageHolder msgHldr =
        new MessageHolder(msg, link, activity, persistent);
      
      tempMessageHolders.add(msgHldr);
    }
  }
  
  /**
   * Sends collected messages, in the order they were added, once navigation has succeeded. A null
   * list does nothing. The process state is read once before the loop: in state 11 each message
   * becomes a suspended message, otherwise each holder is dispatched the way addMessageTemp would
   * have dispatched it.
   */
  protected static void sendTempMessages(ArrayList tempMessageHolders, 
                                         final ProcessInstanceB process, 
                                         final EngineNavigationContext engine)
  {
    if (tempMessageHolders != null)
    {
      final Iterator it = tempMessageHolders.iterator();
      
      // Each message becomes a suspended message instance of the top-level process, with the same
      // end-target check as in addMessageTemp.
      if (process.getState() == 11)
      {
        final Tom tom = engine.getTom();

        while(it.hasNext())
        {
          final MessageHolder msgHldr = (MessageHolder)it.next();

          SuspendedMessageInstanceB suspendedMessageInstance =
            tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
          suspendedMessageInstance.setPIID(process.getTopLevelPIID());
          suspendedMessageInstance.setEngineMessage(msgHldr.getMessage());
          if (msgHldr.getAct() != null && msgHldr.getLink() != null)
          {
            checkForIOREndAsTarget(msgHldr.getAct(), msgHldr.getLink(), engine);
          }
        }
    }
      
      else
      {
        while(it.hasNext())
        {
          final MessageHolder msgHldr = (MessageHolder)it.next();
          
          // Holders without a persistence mode go to addMessage; those with a link and an activity
          // go to addContinueLinkMessage, the rest to engine.addMessage, each with -1 for
          // persistent and -2 for transient.
          if (msgHldr.getMode() == LINK_MODE_UNDEFINED)
            addMessage(
              msgHldr.getMessage(),
              msgHldr.getLink(),
              msgHldr.getAct(),
              engine);
          else if(msgHldr.getAct() != null && msgHldr.getLink() != null)
          {
            if (msgHldr.getMode() == LINK_MODE_PERSISTENT)
              addContinueLinkMessage(
                msgHldr.getAct(),
                msgHldr.getLink(),
                -1,
                msgHldr.getMessage(),
                engine);
            else
              addContinueLinkMessage(
                msgHldr.getAct(),
                msgHldr.getLink(),
                -2,
                msgHldr.getMessage(),
                engine);
          }
          else
            if (msgHldr.getMode() == LINK_MODE_PERSISTENT)
              engine.addMessage(
                msgHldr.getMessage(), 
                -1);
          else
            engine.addMessage(
              msgHldr.getMessage(), 
              -2);            
        }
      }
    }
  }

  /**
   * Evaluates one transition condition and returns the result. On any of the four declared
   * exception types it first records the link's target activity in the holder, then rethrows the
   * same exception, so callers can name the target in their failure report.
   */
  private static int evaluateTransitionConditionAndHandleException(
    final ActivityInstanceB activity,
    final LinkTemplateB link,
    final TargetActivityOfFailingLinkHolder targetActivityHolder,
    final EngineNavigationContext engine)
    throws 
      StandardFaultException,
      ApplicationFaultException,
      RuntimeFaultException,
      EngineJavaExecutionFailedException
  {
    final Tom tom = engine.getTom();
    // The initial 3 is never returned; every path either returns the evaluated value or throws.
    int transitionCondition = 3;

    // remember the target activity of the failing link before rethrowing
    try
    {
      transitionCondition = 
        BpelConditionHandler.evaluateTransitionCondition(activity, link, engine);
      return transitionCondition;
    }
    catch (final StandardFaultException standardFault)
    {
      final ActivityTemplateB targetAct = 
        link.getTargetActivityTemplateB(tom);
      targetActivityHolder.setTargetActivity(targetAct);

      throw standardFault;
    }
    catch (final ApplicationFaultException applicationFault)
    {
      final ActivityTemplateB targetAct = 
        link.getTargetActivityTemplateB(tom);
      targetActivityHolder.setTargetActivity(targetAct);

      throw applicationFault;
    }
    catch (final RuntimeFaultException runtimeFault)
    {
      final ActivityTemplateB targetAct = 
        link.getTargetActivityTemplateB(tom);
      targetActivityHolder.setTargetActivity(targetAct);

      throw runtimeFault;
    }
    catch (final EngineJavaExecutionFailedException javaConditionFailed)
    {
      final ActivityTemplateB targetAct = 
        link.getTargetActivityTemplateB(tom);
      targetActivityHolder.setTargetActivity(targetAct);

      throw javaConditionFailed;
    }
  }

  /**
   * Reports whether a link evaluated to true or false, but only for explicit split links and kind
   * 1 links; all others are ignored. A description containing a percent sign is resolved and cut
   * to 254 in UTF-8 length. Each call uses a new context carrying the description, the event
   * handler and for-each IDs and the forced flag.
   */
  protected static void resolveDescriptionAndFireEvent(
    final ActivityInstanceB activity,
    final LinkTemplateB link,
    final boolean linkConditionValue,
    final boolean isForced,
    final EngineNavigationContext engine)
  {
    if (link.getKind() == LinkTemplateB.KIND_SPLIT_LINK || link.getKind() == 1)
    {
      String resolvedDescription = null;
      if (link.getDescription() != null
          && link.getDescription().indexOf("%") != -1)
      {
        // resolve the link description
        resolvedDescription = 
          BpelEngineCore.resolveDescription(
            link.getDescription(), activity.getPIID(), activity, 
            null, null, engine);

        if (StringUtilities.getLengthUTF8(resolvedDescription) > 254)
        {
          resolvedDescription =
            StringUtilities.truncateUTF8(resolvedDescription, 254);
        }
      }

      final Tom tom = engine.getTom();
      final ProcessInstanceB process = 
        activity.getProcessInstanceB(tom, false);

      final StateObserverContextImpl soContext = 
        new StateObserverContextImpl(engine);
      soContext.setDescription(resolvedDescription);
      soContext.setContextIDs(
        activity.getEHIID(), 
        activity.getEnclosingFEIID()
      ); 
      soContext.setIsLinkEvaluationForced(isForced);

      if (linkConditionValue)
      {
        // Signal link positively evaluated.
        BpelStateObserver.linkEvaluatedToTrue(
          link, process, tom, soContext);
      }
      else
      {
        // Link was negatively evaluated.
        BpelStateObserver.linkEvaluatedToFalse(
          link, process, tom, soContext);
      }
      // The flag is cleared after the event, as everywhere else in this class.
      soContext.setIsLinkEvaluationForced(false);
    }
  }
  
  /**
   * Keeps a message together with the link and activity it belongs to and its persistence mode
   * until sendTempMessages dispatches it.
   */
  static class MessageHolder
  {
    private BpelEngineMessage _msg;
    private LinkTemplateB _lnk;
    private ActivityInstanceB _act;
    private int _mode;
    
    /**
     * Holders built here have mode LINK_MODE_UNDEFINED, so sendTempMessages sends them through
     * addMessage.
     */
    MessageHolder(
      BpelEngineMessage msg,
      LinkTemplateB lnk,
      ActivityInstanceB act)
    {
      _msg = msg;
      _lnk = lnk;
      _act = act;
      _mode = LINK_MODE_UNDEFINED;
    }
    
    MessageHolder(
      BpelEngineMessage msg,
      LinkTemplateB link,
      ActivityInstanceB act,
      int persistent)
    {
      _msg = msg;
      _lnk = link;
      _act = act;
      // -1 maps to LINK_MODE_PERSISTENT and -2 to LINK_MODE_TRANSIENT; any other flag fails the
      // assertion and leaves the mode 0.
      if (persistent == -1)
        _mode = LINK_MODE_PERSISTENT;
      else if (persistent == -2)
        _mode = LINK_MODE_TRANSIENT;
      else
        Assert.assertion(
          false, 
          "mode != EngineNavigationContext.TRANSIENT_MESSAGE " +
          "&& mode != EngingeNavigationContext.PERSISTENT_MESSAGE");
    }
    
    BpelEngineMessage getMessage()
    {
      return this._msg;
    }
    
    LinkTemplateB getLink()
    {
      return this._lnk;
    }
    
    ActivityInstanceB getAct()
    {
      return this._act;
    }
    
    int getMode()
    {
      return this._mode;
    }
  }
  
  /**
   * Carries the name of the target activity of the link whose condition evaluation failed, for use
   * in engine exceptions; it stays null until setTargetActivity is called.
   */
  public static class TargetActivityOfFailingLinkHolder
  {
    String _targetActivityName = null;
    
    void setTargetActivity(final ActivityTemplateB actTempl)
    {
      this._targetActivityName = actTempl.getName();
      // A template without a name falls back to its ATID as a string, so the name is non-null once
      // set.
      if (this._targetActivityName == null)
      {
        this._targetActivityName = actTempl.getATID().toString();
      }
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting target activity name of failing activity to: " + _targetActivityName);
    }
    
    String getTargetActivityName()
    {
      return this._targetActivityName;
    }
  }
}
