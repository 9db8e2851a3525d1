package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;

/**
 * Engine message that creates a new user security context for a process.
 */
public class BpelCreateNewUserSecurityContextEngineMessage extends BpelEngineMessage {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2008.\n\n";
    /**
     * Fixed at 1 so persisted messages stay readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @see com.ibm.bpe.engine.BpelEngineMessage#execute(com.ibm.bpe.engine.EngineNavigationContext)
     */
    protected void execute(EngineNavigationContext engine) throws ProcessException {
        // Create new user context
        BpelEngineCore.createNewUserSecurityContext(getPiid(), engine);
    }

    /**
     * @param piid the id of the process that waits for this message
     */
    BpelCreateNewUserSecurityContextEngineMessage(PIID piid) {
        // The package-private constructor means only engine-package code can enqueue this message.
        // No service instance is involved.
        super(piid, null);
    }

}
