package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.util.TraceLog;

/**
 * None end event. Invoking it only hands the activity over to the post-invoke
 *  processing of the BpmnNodeState instance.
 */
public final class BpmnNoneEndEvent extends BpmnNode {
    static final public String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * The end event itself does nothing here; completion and token handling are left to
     * postInvoke.
     */
    @Override
    public void invoke(ActivityInstanceB activity, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        // No outgoing navigation is started in this method.
        BpmnNodeState.getInstance().postInvoke(activity, engine);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
}
