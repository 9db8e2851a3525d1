package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.Assert;

/**
 * The piggyBack message if the starter service timer expired
 */
public class BpelStarterExpiredEngineMessage extends BpelEngineMessage
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

	/**
	 * Wraps another message so it runs with the update lock taken when the service context is
	 * fetched.
	 */
	private static final long serialVersionUID = 1L;

	protected BpelEngineMessage _piggyBackMessage;

	/**
	 * Standard Constructor
	 *
	 * @param piggyBackMessage the BpelEngineMessage to piggyBack
	 */
	public BpelStarterExpiredEngineMessage(BpelEngineMessage piggyBackMessage)
	{
		 super(piggyBackMessage.getPiid(), piggyBackMessage.getSiid());

		 // Nesting is refused so a piggyback message is never itself a wrapper.
		 Assert.assertion(!(piggyBackMessage instanceof BpelStarterExpiredEngineMessage), "!(piggyBackMessage instanceof BpelStarterExpiredEngineMessage)");
		 _piggyBackMessage = piggyBackMessage;
	}

	/**
	 * Standard Constructor for empty Message
	 *
	 * @param piid The PIID of the process instance.
	 */
	public BpelStarterExpiredEngineMessage(PIID piid)
	{
		 // Without a piggyback message, executing does nothing.
		 super(piid, null);
		 _piggyBackMessage = null;
	}

	/**
	 * {@inheritDoc}
	 */
	protected void execute(EngineNavigationContext engine)
	throws ProcessException
	{
		if (_piggyBackMessage != null)
			_piggyBackMessage.execute(engine);

	}

	/**
	 * {@inheritDoc}
	 */
	protected boolean setUpdateLockWhenGettingServiceContext()
	{
		// Forces the update lock when the service context is fetched for this message.
		return true;
	}

	/**
	 * Getter method to get the piggyBack message.
	 *
	 * @return _piggyBackMessage
	 */
	public BpelEngineMessage getPiggyBackMessage()
	{
		return _piggyBackMessage;
	}



	/**
	 * {@inheritDoc}
	 */
	public String toString()
	{
		StringBuffer sb= new StringBuffer();
		sb.append(super.toString());
		sb.append(" piggyback message: ");
		sb.append(_piggyBackMessage);
		return sb.toString();
	}
}
