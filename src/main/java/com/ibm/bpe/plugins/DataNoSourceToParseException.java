package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception for data with no source to parse; it extends ProcessException, not
 * ProcessDeploymentException, and takes no message arguments.
 */
public class DataNoSourceToParseException extends ProcessException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Corporation 2010, 2012.\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(DataNoSourceToParseException.class);

    private static final long serialVersionUID = 1L;

    // The messageID for this nested exceptionID is "CWWBS0069E"

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 */
    public DataNoSourceToParseException(Object[] msgArgs) {
		// Delegates with a null cause so both public constructors share one argument check.
		this(msgArgs, null );
	}

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 * @param ex The nested Throwable
	 */
    public DataNoSourceToParseException(Object[] msgArgs, Throwable ex ) { 
    
		// Passing extra arguments does not fail; they are only reported by the trace below when
		// tracing is on.
		super( "Data.NoSourceToParse",
			   msgArgs, 
			   "CWWBS0069E", ex );

		// following section is used for debug purpose only, to trace
		// if the number of arguments does not match the expected one
		if ( msgArgs != null && msgArgs.length > 0 && _logger.isLogging( null ) )
			_logger.trace( com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, 
				           "Wrong number of parameters - expected: " + 0 + ", got: "
							+ msgArgs.length);
	}

 	/**
   	 * Constructor of the Exception.
   	 * 
 	 * @param key The internal key that is used to create the message. 
 	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
 	 * @param messageID The message id of the message. 
 	 * @param ex The nested Throwable
 	 */
	DataNoSourceToParseException(String key, 
								 Object[] msgArgs , 
								 String messageID, Throwable ex ) {
   		
		// Package-private so subclasses or siblings can supply a different key and message ID
		// pair.
		super( key, msgArgs, messageID,  ex );
	}
	
}
