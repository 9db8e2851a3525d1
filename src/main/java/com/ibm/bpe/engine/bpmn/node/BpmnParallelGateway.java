/*
 * Implements a parallel gateway node that joins by counting arriving branches and forks by queuing
 * one continuation message per outgoing link. Each call to canBeActivated counts one arriving
 * branch on the activity instance, and only the call that makes the count equal the template's
 * link count returns true. invoke passes the node straight to the shared node state's postInvoke.
 * continueSequenceFlow either ends the token, when there are no outgoing links, or fans out over
 * the ordered outgoing links, and for some gateway directions it also creates a new instance of
 * this gateway's own template.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnProcessState;
import com.ibm.bpe.engine.bpmn.message.BpmnContinueSequenceFlowEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnEngineMessage;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * handles parallel gateway elements, guarantees that we only allow the next token
 * to pass if all tokens arrived
 */
public final class BpmnParallelGateway
    extends BpmnNode {

    /* our copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /** constructor */
    public BpmnParallelGateway()
    {
        super();
    }

    ///////////////////////////////////////////////////////////////////////////
    //  interface requirements
    //

    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#canBeActivated(
     *      com.ibm.bpe.database.ActivityInstanceB, com.ibm.bpe.engine.EngineNavigationContext)
     */
    public boolean canBeActivated(final ActivityInstanceB activity, final EngineNavigationContext engine)
    {
        Assert.precondition(activity != null, "activity != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        final Tom tom = engine.getTom();

        // Stays false for every arrival except the one that completes the set.
        boolean canBeActivated = false;
          
        // Add the number of the just arrived branch to the number of already arrived ones
        activity.setNumberLinksEvaluated(activity.getNumberLinksEvaluated() + 1);
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "" +
                activity.getNumberLinksEvaluated() + ". branch out of " +
                activity.getActivityTemplate(tom).getNumberOfLinks() + " available");
        }
        
        // The test is exact equality. With a template link count of 3, successive calls leave the
        // counter at 1, 2 and 3, and only the third returns true. A fourth call would see 4 and
        // return false. The counter is stored on the activity instance, so it accumulates across
        // separate calls.
        if (activity.getNumberLinksEvaluated() == activity.getActivityTemplate(tom).getNumberOfLinks()) {
            // all the branches arrived. No additional branches are expected.
            canBeActivated = true;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(canBeActivated));
        }
        return canBeActivated;
    }

    /* invoke the node */
    public void invoke(final ActivityInstanceB activity, final EngineNavigationContext engine)
    {
      if (TraceLog.isTracing) {
          TraceLog.entry(activity.getAIID());
      }
      
      // No gateway-specific work happens on invocation; completion is handed directly to the
      // shared node state handling.
      BpmnNodeState.getInstance().postInvoke(activity, engine);

      if (TraceLog.isTracing) {
          TraceLog.exit();
      }
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#continueSequenceFlow(com.ibm.bpe.database.ActivityInstanceB, com.ibm.bpe.engine.EngineNavigationContext)
     */
    public void continueSequenceFlow(final ActivityInstanceB activity, final EngineNavigationContext engine)
    {
        Assert.precondition(activity != null, "activity != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        
        final Tom tom = engine.getTom();

        final ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        final ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        
        // This is an ordered list, and its order decides the order in which the continuation
        // messages below are queued.
        final List<LinkTemplateB> linksOrdered = activityTemplate.getOutgoingLinkTemplatesBOrdered(tom);
        
        // A gateway with no outgoing links ends the token here and queues nothing.
        if (linksOrdered.size() == 0) {
            BpmnProcessState.getInstance().tokenReachedEndNode(activity, engine);
        }
        else {
            // calculate the counters for the outgoing links
            BpmnIorGateway.calculateCounters(linksOrdered, activity, engine, tom);

            final int size = linksOrdered.size();
            for (int i=0; i < size; ++i) {
                final LinkTemplateB link = linksOrdered.get(i);
                
                // Each message identifies the source by process, parent and own instance IDs, and
                // carries the link's target template ID and sequence number.
                final BpmnEngineMessage navigationMessage = new BpmnContinueSequenceFlowEngineMessage(
                    activity.getPIID(), activity.getParentAIID(), activity.getAIID(), 
                    link.getTargetATID(), activity.getICIID(), link.getSequenceNumber());
                // Links whose lifetime value is 3 are queued with mode -1; all other links are
                // queued with mode -2.
                final int mode = (link.getLifetime() == 3) ? -1 : -2;
                engine.addMessage(process, navigationMessage, mode);
            }
            
            // For gateway directions 1 and 3 (see isSynchronizationNode), a new instance of this
            // same template is created right away. It gets the same process, parent and ICIID, and
            // its persistence follows the process instance ID.
            if (isSynchronizationNode(activityTemplate)) {
                // immediately create an activity instance for the synchronization node
                BpmnNodeState.getInstance().createActivityInstance(
                    activity.getPIID(), activity.getParentAIID(), activityTemplate, 
                    activity.getICIID(), activity.getPIID().isPersistent(), engine);
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#isSynchronizationNode(com.ibm.bpe.database.ActivityTemplateB)
     */
    public boolean isSynchronizationNode(final ActivityTemplateB activityTemplate)
    {
        // True only for gateway direction values 3 and 1; any other direction makes
        // continueSequenceFlow skip the extra instance creation.
        return (((activityTemplate.getGatewayDirection() == 3))

          ||    ((activityTemplate.getGatewayDirection() == 1)));
    }

}
