package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * This class stores data in a
 * forceRetryActivity call from the process language interface. It extends
 * the base engine message by the expirationBehavior.
 */
public class BpelActivityForceRetryEngineMessage2 extends BpelActivityForceRetryEngineMessage {

	   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

		//
		// object variables - constructed instances
		//
		
		protected int _expirationBehavior;
		/**
		 * Transient: the user name is null again after the message is deserialized.
		 */
		protected transient String _userName;
		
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
		 * @param expirationBehavior is the expiration behavior of the invoke activity
		 * @param userName is the user name who modified the instance
		 */
		public BpelActivityForceRetryEngineMessage2(PIID piid, SIID siid, AIID aiid,
				boolean continueOnError, int expirationBehavior, String userName) 
		{
			// The superclass stores the activity instance and continueOnError; only the extra
			// fields are set here.
			super(piid, siid,aiid,continueOnError);
			
			_expirationBehavior = expirationBehavior;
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
			// Overrides the parent call completely; the parent execute is not called, so the retry
			// count is set here too.
			context.setMessageRetryCount(getRetryCount());
			
			BpelEngineCore.forceRetryActivity(_aiid, _continueOnError, _expirationBehavior,
					_userName, context);
		}
			
		/**
		 * Creates a text representation of the engine message.
		 * 
		 * @return string containing process instance id and activity instance id.
		 * @see com.ibm.bpe.engine.EngineMessage#toString()
		 */
		public String toString() {
			StringBuffer buffer = new StringBuffer();
		   	// The parent text already holds the AIID and continueOnError; only the added fields
		   	// are appended.
		   	buffer.append(super.toString());
		   	buffer.append(" expirationBehavior ");
		   	buffer.append(_expirationBehavior);
		   	buffer.append(" user name ");
		   	buffer.append(_userName);
		   	
		   	return buffer.toString();
		}
	}
