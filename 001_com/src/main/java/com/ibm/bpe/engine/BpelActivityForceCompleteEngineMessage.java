package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTID;

import java.io.Serializable;

/**
 * This class stores data in a
 * forceCompleteActivity call from the process language interface.
 */
public final class BpelActivityForceCompleteEngineMessage extends BpelEngineMessage {

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

	//
	// object variables - constructed instances
	// 
	
	protected AIID _aiid;
	protected Serializable _message;
	protected String _faultName;
	protected UTID _faultUtid;
	/**
	 * When true, the engine core is told to keep navigating if completing the activity fails.
	 */
	protected boolean _continueOnError;
	/**
	 * The user name is serialized with the message, so the core call receives it after
	 * deserialization.
	 */
	protected String _userName;
	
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
	 * @param message is the optional message data for output variable
	 * @param faultName is the name of the fault
	 * @param faultUtid is the UTID of the fault message
	 * @param continueOnError is the flag that the navigation continues in error case
	 * @param userName is the user name who modified the instance
	 */
	public BpelActivityForceCompleteEngineMessage(PIID piid, SIID siid, AIID aiid,
			Serializable message, String faultName, UTID faultUtid,
			boolean continueOnError, String userName) {
		
		super(piid, siid);		
		_aiid = aiid;
		_message = message;
		_faultName = faultName;
		_faultUtid = faultUtid;
		_continueOnError = continueOnError;
		_userName = userName;
	}

	/**
	 * Protected method which performs the state transition. The engine message is used
	 * as a wrapper of the call to the state transition api.
	 * @see com.ibm.bpe.engine.EngineMessage#execute(com.ibm.bpe.engine.EngineNavigationContext)
	 */
	protected void execute(EngineNavigationContext context)
			throws ProcessException 
	{
		// The retry count must be set on the context before the state transition runs, since the
		// core call reads it from there.
		context.setMessageRetryCount(getRetryCount());		
		
		// Fault name and fault UTID are passed through unchanged; either may be null when the
		// activity completes with a message instead of a fault.
		BpelEngineCore.forceCompleteActivity(_aiid, _message, 
				_faultName, _faultUtid, _continueOnError, _userName, context);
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
	   	buffer.append(" message ");
	   	buffer.append(_message);
	   	buffer.append(" fault name ");
	   	buffer.append(_faultName);
	   	buffer.append(" fault UTID ");
	   	buffer.append(_faultUtid);
	   	buffer.append(" continueOnError ");
	   	buffer.append(_continueOnError);
	   	buffer.append(" user name ");
	   	buffer.append(_userName);
	   	
	   	return buffer.toString();
	}
}
