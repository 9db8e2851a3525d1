package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.util.TraceLog;

/**
 * "none start event" is an ordinary process start event
 */
public final class BpmnNoneStartEvent extends BpmnNode {

  /* our copyright */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  /** constructor */
  public BpmnNoneStartEvent()
  {
    super();
  }

  ///////////////////////////////////////////////////////////////////////////
  //  interface requirements
  //

  /* (non-Javadoc)
   * invoke the node
   */
  public void invoke(final ActivityInstanceB activity, final EngineNavigationContext engine)
  {
    if (TraceLog.isTracing) {
        TraceLog.entry(activity.getAIID());
    }

    // A none start event does no work of its own, so invoking it goes straight to postInvoke,
    // which moves the node on as if it had completed.
    BpmnNodeState.getInstance().postInvoke(activity, engine);

    if (TraceLog.isTracing) {
        TraceLog.exit();
    }
  }

}
