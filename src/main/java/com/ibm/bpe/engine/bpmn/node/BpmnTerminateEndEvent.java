/*
 * Ends either the whole process or the enclosing sub-process once this end event is reached.
 * invoke first sets the event's own node state. At top level, with no parent template, it
 * terminates the process instance. Inside a sub-process, it asks the parent sub-process activity
 * to terminate and continues the parent's sequence flow only when that termination has finished at
 * once. continueSequenceFlow does nothing, so no flow leaves this event itself.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnProcessState;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

public final class BpmnTerminateEndEvent extends BpmnNode
{
	  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";

	  public void invoke(ActivityInstanceB activity, EngineNavigationContext engine) {
	    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());

	    Tom tom = engine.getTom();
	    // The event's own state is written before any termination starts.
	    BpmnNodeState.getInstance().setNodeState(activity, 5, engine);

	    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
	    // If we are not in a sub-process...
	    if (activityTemplate.getParentATID() == null) {
	      // ... we can immediately terminate the process
	      ProcessInstanceB process = activity.getProcessInstanceB(tom, true);
	      BpmnProcessState.getInstance().terminate(process, null, null, engine);
	    }
	    // we are in a sub-process
	    else {
	      ActivityInstanceB subProcessActivity = tom.getActivityInstanceB(activity.getParentAIID(),
	        true);
	      // Termination of the parent can stay incomplete while its children are still being
	      // terminated; in that case nothing more happens here.
	      boolean terminationCompleted = BpmnNodeState.getInstance().terminate(subProcessActivity,
	        engine);
	      if (terminationCompleted) {
	        BpmnNode.node(subProcessActivity.getActivityTemplate(tom)).continueSequenceFlow(
	          subProcessActivity, engine);
	      }
	    }
	    if (TraceLog.isTracing) TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
	  }

	  /**
	   * Overrides the inherited flow continuation with a no-op, because a terminate end event has
	   * no outgoing sequence flow.
	   */
	  public void continueSequenceFlow(ActivityInstanceB activity, EngineNavigationContext engine) {
	    Assert.precondition(activity != null, "activity != null");

	    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());

	    if (TraceLog.isTracing) TraceLog.exit("NOP for terminate end event.");
	  }
}
