/*
 * Carries a process instance id and the execution context of the new owner; execute() hands both,
 * with the navigation context, to BpelEngineCore.claimProcessOwnershipImpl.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.framework.SwitchProcessOwnerExecutionContext;

/**
 * Internal engine message to claim process ownership.
 *
 */
public class BpelClaimProcessOwnershipEngineMessage extends BpelEngineMessage {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";
	
	/**
	 * The context is stored as given, with no null check.
	 */
	BpelClaimProcessOwnershipEngineMessage(final PIID piid, final SwitchProcessOwnerExecutionContext newUserCtx) {
		super(piid, null);
		_newUserCtx = newUserCtx;
	}

	@Override
	protected void execute(final EngineNavigationContext engine) throws ProcessException {
		BpelEngineCore.claimProcessOwnershipImpl(getPiid(), _newUserCtx, engine);
	}

	/**
	 * The null initializer runs right after super(), before the constructor body, so it never
	 * overwrites the assigned context.
	 */
	private SwitchProcessOwnerExecutionContext _newUserCtx = null;
	
	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 1L;
}
