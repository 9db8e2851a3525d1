package com.ibm.bpe.engine;

import com.ibm.bpe.api.ProcessException;

/**
 * Bpel message to recover aged messages.
 */

public final class BpelRecoverAgedMsgsMessage extends BpelEngineMessage {

	private static final long serialVersionUID = 1;

	/**
	 * This message targets no specific process, so both constructor arguments are null.
	 */
	public BpelRecoverAgedMsgsMessage() {
		super(null, null);
	}

	@Override
	protected void execute(EngineNavigationContext engine) throws ProcessException {

		// push retry count from the message to engine navigation context
		engine.setMessageRetryCount(getRetryCount());
		BpelEngineCore.recoverAgedMessages(engine);
	}

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n" + "\n";

}
