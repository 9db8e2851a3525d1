package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.util.TraceLog;

/**
 * Node for abstract tasks, which do no work of their own and go straight
 * to post-invoke processing.
 * 
 */
public final class BpmnAbstractTask extends BpmnNode {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
  
  /**
   * Constructs a new BpmnAbstractTask instance. 
   */
  public BpmnAbstractTask()
  {
    super();
  }
  
/**
   * {@inheritDoc}
   */
  @Override
  public void invoke(ActivityInstanceB aiB, EngineNavigationContext nstBrowser) {
    // Entry and exit tracing bracket the call only when tracing is on.
    if(TraceLog.isTracing) {
      TraceLog.entry(aiB.getAIID());
    }

    // Abstract tasks have no work of their own, so invoke hands the instance straight to the
    // shared post-invoke step, letting navigation continue as for a task that has finished.
    BpmnNodeState.getInstance().postInvoke(aiB, nstBrowser);

    if(TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

}
