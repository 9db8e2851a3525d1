package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

import java.io.Serializable;

/**
 * This class stores data in a
 * forceCompleteActivityAndJump call from the process language interface.
 */
public final class BpelActivityForceCompleteAndJumpEngineMessage extends BpelEngineMessage {

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

	//
	// object variables - constructed instances
	// 
	
	protected AIID _aiid;
	/**
	 * The message is serialized with the other fields, so it must be Serializable; it may be null
	 * when no output data is given.
	 */
	protected Serializable _message;
	protected String _userName;

	/**
	 * Target of the jump; passed unchanged to the engine core with the activity instance.
	 */
	protected ATID _targetAtid;

	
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
	 * @param message is the optional  message data for output variable
	 * @param userName is the user name who modified the instance
	 * @param targetAtid is the target activity for jump
	 */
	public BpelActivityForceCompleteAndJumpEngineMessage(PIID piid, SIID siid, AIID aiid,Serializable message,
			String userName, ATID targetAtid) {
		
		super(piid, siid);		
		_aiid = aiid;
		_message = message;
		_userName = userName;
		_targetAtid = targetAtid;
	}

	/**
	 * Protected method which performs the state transition. The engine message is used
	 * as a wrapper of the call to the state transition api.
	 * @see com.ibm.bpe.engine.EngineMessage#execute(com.ibm.bpe.engine.EngineNavigationContext)
	 */
	protected void execute(EngineNavigationContext context)
			throws ProcessException 
	{
		// Copies the retry count into the context before the core call so the engine core sees how
		// often this message was already processed.
		context.setMessageRetryCount(getRetryCount());
		
		BpelEngineCore.forceCompleteActivityAndJump(_aiid, _message, _targetAtid, _userName, context);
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
	   	buffer.append(" user name ");
	   	buffer.append(_userName);
	   	buffer.append(" target ATID: ");
	   	buffer.append(_targetAtid);
	   	
	   	return buffer.toString();
	}
}
