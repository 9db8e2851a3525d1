package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * compensation of an activity has completed. Note that the name is misleading:
 * The other activity has completed the compensation.
 */
public final class BpelCompensationHandlerCompletedEngineMessage extends
		BpelEngineMessage {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2008.\n\n";
	
	AIID _aiid;
	ClientObjectWrapper _fault;

	/**
	 * Default Constructor .
	 * 
	 * @param piid
	 *            Parent process id
	 * @param siid
	 *            Scope id
	 * @param aiid
	 *            Activity id
	 * @param fault
	 *            exception
	 */
	public BpelCompensationHandlerCompletedEngineMessage(final PIID piid,
			final SIID siid, final AIID aiid, final BpelException fault) {
		super(piid, siid);

		_aiid = aiid;
		// Wrapped even when the fault is null, so execute can call getObject without a null check.
		_fault = new ClientObjectWrapper(fault);
	}

	/**
	 * @param engine navigation context
	 * @exception ProcessException
	 *                processing error occured
	 */
	@Override
	protected void execute(final EngineNavigationContext engine) throws ProcessException {
		// The retry count is set before the core is called, so it can see how often this message
		// has been tried.
		engine.setMessageRetryCount(getRetryCount());
		BpelEngineCore
				.compensationHandlerCompleted(getPiid(), getSiid(), _aiid,
						(BpelException) _fault.getObject(), engine);
	}

    /**
     * Gets your AIID. 
     * @return AIID
     */
	public AIID getAIID() {
		return _aiid;
	}

	/**
	 * return a human readable presentation the object.
	 * 
	 * @return string contents
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(" aiid: ");
		sb.append(_aiid);
		sb.append(" fault: ");
		// Appends the wrapper itself, not the unwrapped fault, unlike the compensation-completed
		// message.
		sb.append(_fault);

		return sb.toString();
	}

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 1L;

}
