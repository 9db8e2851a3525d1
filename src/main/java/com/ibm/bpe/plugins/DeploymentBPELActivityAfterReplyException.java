package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment exception for a BPEL activity after a reply; its message needs exactly three
 * arguments.
 */
public class DeploymentBPELActivityAfterReplyException extends ProcessDeploymentException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Corporation 2010, 2012.\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(DeploymentBPELActivityAfterReplyException.class);

    private static final long serialVersionUID = 1L;

    // The messageID for this nested exceptionID is "CWWBD0250E"

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 */
    public DeploymentBPELActivityAfterReplyException(Object[] msgArgs) {
		// Delegates with no nested cause.
		this(msgArgs, null );
	}

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 * @param ex The nested Throwable
	 */
    public DeploymentBPELActivityAfterReplyException(Object[] msgArgs, Throwable ex ) { 
    
		// Any count other than three is traced; for example, two arguments give expected 3, got 2.
		super( "Deployment.BPELActivityAfterReply",
			   msgArgs, 
			   "CWWBD0250E", ex );

		// following section is used for debug purpose only, to trace
		// if the number of arguments does not match the expected one
		if ( (msgArgs == null || msgArgs.length != 3) && _logger.isLogging( null ) )
			_logger.trace( com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, 
				           "Wrong number of parameters - expected: " + 3 + ", got: "
							+ (msgArgs == null ? 0 : msgArgs.length));
	}

 	/**
   	 * Constructor of the Exception.
   	 * 
 	 * @param key The internal key that is used to create the message. 
 	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
 	 * @param messageID The message id of the message. 
 	 * @param ex The nested Throwable
 	 */
	DeploymentBPELActivityAfterReplyException(String key, 
								 Object[] msgArgs , 
								 String messageID, Throwable ex ) {
   		
		// Skips the argument count check, since the key and message ID come from the caller.
		super( key, msgArgs, messageID,  ex );
	}
	
}
