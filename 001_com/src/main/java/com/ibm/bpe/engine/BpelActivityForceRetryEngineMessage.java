package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * This class stores data of a
 * forceRetryActivity call from the process language interface.
 */
public class BpelActivityForceRetryEngineMessage extends BpelEngineMessage {

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

	//
	// object variables - constructed instances
	// 
	
	protected AIID _aiid;
	/**
	 * When true, the engine core is told to keep navigating if the retry fails.
	 */
	protected boolean _continueOnError;

	//
	// static variables
	//
	
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param piid if Process Instance ID
	 * @param siid id Scope Instance ID
	 * @param aiid is Activity Instance ID
	 * @param continueOnError is the flag that the navigation continues in error case
	 */
	public BpelActivityForceRetryEngineMessage(PIID piid, SIID siid, AIID aiid,
			boolean continueOnError)
	{
		
		super(piid, siid);		
		_aiid = aiid;
		_continueOnError = continueOnError;
	}

	/**
	 * Protected method which performs the state transition. The engine message is used
	 * as a wrapper of the call to the state transition api.
	 * @see com.ibm.bpe.engine.EngineMessage#execute(com.ibm.bpe.engine.EngineNavigationContext)
	 */
	protected void execute(EngineNavigationContext context)
			throws ProcessException 
	{
		// Sets the retry count on the context before the core call so the core sees it.
		context.setMessageRetryCount(getRetryCount());
		
		// fixed expiration behavior, no user name
		BpelEngineCore.forceRetryActivity(_aiid, _continueOnError, 
				2, null, context);
	}
		
	/**
	 * Creates a text representation of the engine message.
	 * 
	 * @return string containing process instance id and activity instance id.
	 * @see com.ibm.bpe.engine.EngineMessage#toString()
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
	   	buffer.append(super.toString());
	   	buffer.append(" AIID: ");
	   	buffer.append(_aiid);
	   	buffer.append(" continueOnError ");
	   	buffer.append(_continueOnError);
	   	
	   	return buffer.toString();
	}
}
