package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * compensation of a sub-process has completed. Note that the name is
 * misleading: The partner process has completed the compensation.
 */
final class BpelCompensationCompletedEngineMessage
	extends BpelEngineMessage {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2005.\n\n";
	
	protected ClientObjectWrapper _exception;
	protected AIID _aiid;

	/**
	 * Default Constructor .
	 * 
	 * @param piid
	 *            Parent process id
	 * @param siid
	 *            Scope id
	 * @param aiid
	 *            Activity id
	 * @param objectWrapper
	 *            exception
	 */
	public BpelCompensationCompletedEngineMessage(
		final PIID piid,
		final SIID siid,
		final AIID aiid,
		final BpelException objectWrapper) {
		super(piid, siid);

		_aiid = aiid;
		// The exception is wrapped even when null, so _exception is never null after this
		// constructor and a null fault is seen only through getObject.
		_exception = new ClientObjectWrapper(objectWrapper);

	}

	/**
	 * @param engine
	 *            navigation context
	 * @exception ProcessException
	 *                processing error occured
	 */
	@Override
	protected void execute(final EngineNavigationContext engine) throws ProcessException {
		// The retry count is set before the core is called, so it can see how often this message
		// has been tried.
		engine.setMessageRetryCount(getRetryCount());
		BpelEngineCore.subProcessCompensationCompleted(
			getPiid(),
			getSiid(),
			_aiid,
			(BpelException) (_exception != null  ? _exception.getObject() : null),
			engine);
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
		    if (_exception != null) {
				sb.append(" exception ");
				try {
					// Unwrapping may throw; it is ignored so toString never fails, leaving the
					// exception text out.
					sb.append(_exception.getObject());
				} catch (Exception ignoreIt) {}
		    }
			sb.append(" aiid ");
			sb.append(_aiid);
			
		    return sb.toString();
	}
	
	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 1L;

}
