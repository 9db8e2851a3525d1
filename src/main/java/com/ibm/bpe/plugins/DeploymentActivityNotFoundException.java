package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment exception for an activity that is not found; its message needs exactly one argument.
 */
public class DeploymentActivityNotFoundException extends ProcessDeploymentException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Corporation 2010, 2012.\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(DeploymentActivityNotFoundException.class);

    private static final long serialVersionUID = 1L;

    // The messageID for this nested exceptionID is "CWWBD0028E"

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 */
    public DeploymentActivityNotFoundException(Object[] msgArgs) {
		// Delegates with no nested cause.
		this(msgArgs, null );
	}

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 * @param ex The nested Throwable
	 */
    public DeploymentActivityNotFoundException(Object[] msgArgs, Throwable ex ) { 
    
		// A wrong argument count is recorded only when tracing is on and never fails construction.
		super( "Deployment.ActivityNotFound",
			   msgArgs, 
			   "CWWBD0028E", ex );

		// following section is used for debug purpose only, to trace
		// if the number of arguments does not match the expected one
		if ( (msgArgs == null || msgArgs.length != 1) && _logger.isLogging( null ) )
			_logger.trace( com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, 
				           "Wrong number of parameters - expected: " + 1 + ", got: "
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
	DeploymentActivityNotFoundException(String key, 
								 Object[] msgArgs , 
								 String messageID, Throwable ex ) {
   		
		// Skips the argument count check, since the key and message ID come from the caller.
		super( key, msgArgs, messageID,  ex );
	}
	
}
