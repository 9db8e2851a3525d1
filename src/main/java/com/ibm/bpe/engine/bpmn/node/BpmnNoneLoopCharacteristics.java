/*
 * Default loop behaviour for activities that do not loop: the pre- and post-invoke checks always
 * allow execution, and no loop condition can be repaired.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.util.Assert;

/**
 * NoneLoop behavior, default behavior.
 */
public class BpmnNoneLoopCharacteristics implements BpmnLoopCharacteristicsIF {
    static final public String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * Returning true makes forceRetry in BpmnNode reactivate and invoke the activity instead of
     * completing it.
     */
    public boolean preInvoke(ActivityInstanceB activity, EngineNavigationContext engine) {
        return true;
    }

    public boolean postInvoke(ActivityInstanceB activity, EngineNavigationContext engine) {
        return true;
    }

    public boolean deleteActivitiesFromPreviousIteration() {
        return false;
    }

    /**
     * Returning false makes isValidRequest in BpmnNode reject request type 3048.
     */
    public boolean canLoopConditionBeRepaired() {
        return false;
    }

    public void forceLoopCondition(ActivityInstanceB activity, boolean forceSuccess, EngineNavigationContext engine) {
        Assert.assertion(false, "invalid branch");
    }
}
