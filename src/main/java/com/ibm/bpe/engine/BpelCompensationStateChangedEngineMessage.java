package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;

/**
 * This message constructs an engine message that is used to cause a change to the state of the compensation process
 * instance.
 */
public final class BpelCompensationStateChangedEngineMessage extends BpelEngineMessage {
    /**
     * Fixed at 1 so that messages serialized by earlier builds of this class still deserialize;
     * changing it makes persisted messages unreadable.
     */
    private static final long serialVersionUID = 1L;
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2003, 2005.\n\n";

    protected int _newState;

    /**
     * @param piid the id of the compensation process instance
     * @param newState the new state the compensation process should be set to
     */
    public BpelCompensationStateChangedEngineMessage(PIID piid, int newState) {
        // No service instance answers this message, so the SIID is null.
        super(piid, null);
        _newState = newState;
    }

    protected void execute(EngineNavigationContext engine) throws ProcessException {
        // Make sure message retry count is updated in case of exception
        engine.setMessageRetryCount(getRetryCount());
        // Change the compensation process state
        BpelEngineCore.changeCompensationProcessState51(getPiid(), _newState, engine);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(" newState: ");
        sb.append(_newState);
        return sb.toString();
    }

	/* (non-Javadoc)
	 * @see com.ibm.bpe.engine.BpelEngineMessage#setUpdateLockWhenGettingServiceContext()
	 */
	@Override
	protected boolean setUpdateLockWhenGettingServiceContext() {
		// Returning true makes getServiceContext take an X lock on the process context before
		// reading it, so the state change and the context read do not deadlock against each other.
		return true;
	}
    

}
