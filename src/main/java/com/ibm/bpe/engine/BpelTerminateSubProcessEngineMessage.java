/*
 * An engine message that, when executed, terminates the subprocess named by its process instance
 * ID through the engine core.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;

public final class BpelTerminateSubProcessEngineMessage extends BpelEngineMessage {
    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Example Vendor 2003, 2005." + "\n\n";

    private static final long serialVersionUID = 1L;

    public BpelTerminateSubProcessEngineMessage(PIID piid) {
        super (piid, null);
    }
    
    protected void execute(EngineNavigationContext engine) {
    	// The retry count of this delivery is put on the navigation context before termination
    	// starts, so code running inside terminateSubProcess reads this message's count.
    	engine.setMessageRetryCount(getRetryCount());
        BpelEngineCore.terminateSubProcess(getPiid(), engine);
    }
}
