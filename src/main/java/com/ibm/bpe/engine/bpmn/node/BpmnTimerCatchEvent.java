/*
 * Waits on a timer. invoke schedules an alarm and leaves the node in the waiting state that
 * getActiveState reports. When the alarm fires, onAlarm checks for that state, clears the stored
 * scheduler task id and completes the node through postInvoke. forceComplete and terminate both
 * cancel the pending alarm before they complete or terminate the node.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnAlarmHandler;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

public final class BpmnTimerCatchEvent extends BpmnNode
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";

  public void invoke(ActivityInstanceB activity, EngineNavigationContext engine) {
    
	if (TraceLog.isTracing)TraceLog.entry(activity.getAIID());
    
    try {
      // A ProcessException from scheduling is not passed on: it is wrapped in a
      // RuntimeFaultException and the node is failed through the fault handler.
      BpmnAlarmHandler.getInstance().scheduleAlarm(activity, engine);
    }
    catch (ProcessException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      BpmnFaultHandler.getInstance().implementationFailed(activity, new RuntimeFaultException(e), engine);
    }
    
    if (TraceLog.isTracing) TraceLog.exit();
  }

  public void onAlarm(ActivityInstanceB activity, EngineNavigationContext engine) {
    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());

    // onAlarm is valid only while the node still waits, the same state getActiveState returns.
    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_WAITING,
          "activity.getState() == ActivityInstanceB.STATE_WAITING");

    try {
      // The alarm has fired, so the task id is cleared. setSchedulerTaskId declares
      // InvalidLengthException, which a null id should not raise; the catch therefore records it
      // and then fails an assertion.
      activity.setSchedulerTaskId(null);
    }
    catch (InvalidLengthException e) {
      com.ibm.bpe.ffdc.FFDCFilter.processException(
          e,
          "com.ibm.bpe.engine.BpmnTimerCatchEvent.onAlarm",
          "91", activity);
      Assert.assertion(false, "Invalid Branch");
    }
    
    BpmnNodeState.getInstance().postInvoke(activity, engine);

    if (TraceLog.isTracing) TraceLog.exit();
  }
  
	public void forceComplete(ActivityInstanceB activity, Serializable message, String faultName,
	  UTID faultUTID, EngineNavigationContext engine) {
	Assert.precondition(activity != null, "activity!=null");

	if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());
	
	// cancel the scheduled alarm
	BpmnAlarmHandler.getInstance().cancelAlarm(activity, engine);
	
	// The alarm is cancelled first, and only then does the default force completion run.
	super.forceComplete(activity, message, faultName, faultUTID, engine);
	
	if (TraceLog.isTracing) TraceLog.exit();
  }
  
  public boolean terminate(ActivityInstanceB activity, EngineNavigationContext engine) {
    Assert.precondition(activity != null, "activity != null");

    if (TraceLog.isTracing) TraceLog.entry(activity.getAIID());

    // cancel the scheduled alarm
    BpmnAlarmHandler.getInstance().cancelAlarm(activity, engine);
    
    // Termination here always completes at once: the state is set and true is returned, so a
    // sub-process that counts awaited children does not count this node.
    BpmnNodeState.getInstance().setNodeState(activity, 7, engine);

    if (TraceLog.isTracing) TraceLog.exit(ActivityInstanceB.getStateAsString(activity.getState()));
    return true;
  }

  public int getActiveState() {
    return ActivityInstanceB.STATE_WAITING;
  }
}
