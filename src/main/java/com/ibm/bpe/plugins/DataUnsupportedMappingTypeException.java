package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment exception for an unsupported mapping type; its message needs exactly one argument.
 */
public class DataUnsupportedMappingTypeException extends ProcessDeploymentException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Corporation 2010, 2012.\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(DataUnsupportedMappingTypeException.class);

    private static final long serialVersionUID = 1L;

    // The messageID for this nested exceptionID is "CWWBS0151E"

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 */
    public DataUnsupportedMappingTypeException(Object[] msgArgs) {
		// Delegates with no nested cause.
		this(msgArgs, null );
	}

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 * @param ex The nested Throwable
	 */
    public DataUnsupportedMappingTypeException(Object[] msgArgs, Throwable ex ) { 
    
		// A null argument array is traced as zero arguments instead of failing.
		super( "Data.UnsupportedMappingType",
			   msgArgs, 
			   "CWWBS0151E", ex );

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
	DataUnsupportedMappingTypeException(String key, 
								 Object[] msgArgs , 
								 String messageID, Throwable ex ) {
   		
		// Skips the argument count check, since the key and message ID come from the caller.
		super( key, msgArgs, messageID,  ex );
	}
	
}
