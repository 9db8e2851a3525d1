/*
 * Exclusive gateway node: invoke hands the node straight to postInvoke, and continueSequenceFlow
 * follows exactly one outgoing link. It takes the first link in the ordered list whose transition
 * condition holds, or else the default link. Counters for that link are updated through
 * BpmnIorGateway.calculateCounters, and a continue-sequence-flow message aimed at the link's
 * target is queued on the engine. With no outgoing links the token reaches its end; with no true
 * condition and no default, a splitFailure fault is thrown.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnConditionHandler;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnProcessState;
import com.ibm.bpe.engine.bpmn.message.BpmnContinueSequenceFlowEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnEngineMessage;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates the functionality of the Bpmn Exclusive Gateway
 */
public final class BpmnXorGateway extends BpmnNode
{
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  //////////////////////////////////////////////////////////////////////////////
  /////////////// Start of the implementation of the interface BpmnAbstractNode
  //////////////////////////////////////////////////////////////////////////////

  /**
   * @see BpmnNode#canBeActivated(ActivityInstanceB, EngineNavigationContext)
   */
  @Override
  public boolean canBeActivated(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    Assert.precondition(activity != null, "activity != null");
    // No join condition is checked, so the gateway can be activated in every case.
    boolean canBeActivated = true;
    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID());

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(canBeActivated));

    return canBeActivated;
  }

/**
 * @see BpmnAbstractNode#invoke(ActivityInstanceB, EngineNavigationContext)
 */
@Override
public void invoke(ActivityInstanceB activity, EngineNavigationContext engine)
{
  if (TraceLog.isTracing)
    TraceLog.entry(activity.getAIID());
  // The gateway does no work of its own, so the node goes directly to postInvoke.
  BpmnNodeState.getInstance().postInvoke(activity, engine);
  if (TraceLog.isTracing)
    TraceLog.exit();

}

/**
 * @see BpmnAbstractNode#continueSequenceFlow(ActivityInstanceB, EngineNavigationContext)
 */
@Override
public void continueSequenceFlow(ActivityInstanceB activity, EngineNavigationContext engine)
{
  Assert.precondition(activity != null, "activity != null");
  if (TraceLog.isTracing)
    TraceLog.entry(activity.getAIID());
  Tom tom = engine.getTom();
  ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
  List<LinkTemplateB> linksOrdered = activityTemplate
      .getOutgoingLinkTemplatesBOrdered(tom);
  // Without outgoing links the gateway acts as the end of the token's path.
  if (linksOrdered.size() == 0) {
    BpmnProcessState.getInstance().tokenReachedEndNode(activity, engine);
  } else
    try {
      LinkTemplateB defaultPath = null;
      LinkTemplateB pathToBeFollowed = null;
      int size = linksOrdered.size();
      // The scan stops at the first true condition, so later conditions are not evaluated, and a
      // default link is remembered wherever it appears; for example, with A default, B false, C
      // true and D true, C is followed and D is never evaluated.
      for (int i = 0; i < size; i++) {
        LinkTemplateB link = linksOrdered.get(i);
        // transition condition 4 marks the default path
        if (link.getTransitionCondition() == 4) {
          defaultPath = link;
        } else {
          if (BpmnConditionHandler.getInstance()
              .evaluateTransitionCondition(activity, link, engine)) {
            pathToBeFollowed = link;
            break;
          }
        }
      }
      if (pathToBeFollowed == null) { // no condition evaluated to true
        if (defaultPath == null) {
          if (TraceLog.isTracing)
            TraceLog
                .trace(TraceLogger.TYPE_DEBUG,
                    "No outgoing link evaluates to true");
          // since no default path exists the process needs to fault.
          ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
          StandardFaultException fault = StandardFaultException
              .create("splitFailure",
                  new Object[] { activityTemplate.getName(),
                      process.getProcessTemplate(tom).getName() }, null);
          throw fault;
        } else
          pathToBeFollowed = defaultPath;
      }
      List<LinkTemplateB> linkToFollow = new ArrayList<LinkTemplateB>();
      // calculateCounters takes a list, so the single chosen link is wrapped in a one-element
      // list.
      linkToFollow.add(pathToBeFollowed);
      BpmnIorGateway.calculateCounters(linkToFollow,activity,engine,tom);
      
      BpmnEngineMessage navigationMessage = new BpmnContinueSequenceFlowEngineMessage(
          activity.getPIID(), activity.getParentAIID(), activity.getAIID(),
          pathToBeFollowed.getTargetATID(), activity.getICIID(),
          pathToBeFollowed.getSequenceNumber());
      // the lock mode depends on the lifetime of the followed link
      int mode = (pathToBeFollowed.getLifetime() == 3) ? -1
          : -2;
      // The process instance is fetched again here because the earlier fetch only happens on the
      // fault path.
      ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
      engine.addMessage(process, navigationMessage, mode);
    } catch (ProcessException procException) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, procException);

      // A ProcessException raised anywhere in the try block goes to continueNavigationFailed
      // wrapped in a RuntimeFaultException instead of propagating.
      BpmnFaultHandler.getInstance().continueNavigationFailed(activity,
          new RuntimeFaultException(procException), engine);
    }

  if (TraceLog.isTracing)
    TraceLog.exit();

}

  /**
   * @see BpmnNode#isValidRequest(int, ActivityTemplateB, EngineNavigationContext)
   */
  @Override
  public boolean isValidRequest(int request, ActivityTemplateB activityTemplate, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(Integer.valueOf(request));
    boolean isValidRequest = super.isValidRequest(request, activityTemplate, engine);
    if (!isValidRequest)
    {
      // Only for gateway direction 2 or 3 are the two listed requests accepted on top of what the
      // base class allows; for any other direction the base result stands.
      if (activityTemplate.getGatewayDirection() == 2 ||
          activityTemplate.getGatewayDirection() == 3)
      {
        isValidRequest = (request == 3043) ||
                         (request == 3041);
      }
      if (activityTemplate.getGatewayDirection() == 1)
      {}
      else if (activityTemplate.getGatewayDirection() == 3)
      {}
    }
    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(isValidRequest));
    return isValidRequest;
  }
}
