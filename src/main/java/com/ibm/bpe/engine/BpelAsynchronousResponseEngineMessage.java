package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.AwaitedInvocation;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.util.Assert;

/**
 * Asynchronous response message: A partner has responded to an asynchronous
 * request with a reply message.
 */
public final class BpelAsynchronousResponseEngineMessage extends
		BpelEngineMessage {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2008.\n\n";

	CorrelationId _correlationId;
	Object _replyMessage;
	AIID _aiid;

	/**
	 * @param correlId
	 *            correlation id of the response
	 * @param replyMessage
	 *            reply message of the partner
	 * @param awaitedInvocation
	 *            invocation the response belongs to
	 * @param engine
	 *            navigation context
	 */
	public BpelAsynchronousResponseEngineMessage(
			final CorrelationId correlId,
			final Object replyMessage, 
			final AwaitedInvocation awaitedInvocation,
			final EngineNavigationContext engine) {
		// The PIID is read from awaitedInvocation before the null preconditions run, so a null
		// invocation fails here with a NullPointerException rather than the assertion message.
		super(awaitedInvocation.getPIID(),
				null);
		Assert.precondition(correlId != null, "correlId != null");
		Assert.precondition(awaitedInvocation != null, "awaitedInvocation != null");
		Assert.precondition(replyMessage != null, "replyMessage != null");
		_correlationId = correlId;
		// The reply is held wrapped, so execute unwraps it before handing it on; the unwrapped
		// branch there only serves a field set some other way.
		_replyMessage = new ClientObjectWrapper(replyMessage);
		_aiid = awaitedInvocation.getAIID();
	}

	/**
	 * instance processes message
	 * 
	 * @param engine
	 *            navigation context
	 * @exception ProcessException
	 *                processing error occured
	 */
	@Override
	protected void execute(final EngineNavigationContext engine)
			throws ProcessException {
		// The retry count is passed to the context first, so the core processing can see how often
		// this message has been tried before.
		engine.setMessageRetryCount(getRetryCount());
		if (_replyMessage instanceof ClientObjectWrapper)
		    BpelEngineCore.processAsynchronousResponseMessage(_piid, 
				_aiid, _correlationId, 
				((ClientObjectWrapper)_replyMessage).getObject(), engine);
	    else
		    BpelEngineCore.processAsynchronousResponseMessage(_piid, 
				_aiid, _correlationId, _replyMessage, engine);
	}

	/**
	 * @return AIID for Message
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
		sb.append(" AIID: ");
		sb.append(_aiid);
		// No separator precedes the correlation id, so it is printed directly after the AIID.
		sb.append(_correlationId);
		sb.append(" reply message: ");
		sb.append(_replyMessage);
		return sb.toString();
	}

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

}
