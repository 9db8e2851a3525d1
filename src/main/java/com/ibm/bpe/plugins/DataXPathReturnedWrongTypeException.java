package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception for an XPath that returned the wrong type; it extends ProcessException and its message
 * needs exactly two arguments.
 */
public class DataXPathReturnedWrongTypeException extends ProcessException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Corporation 2010, 2012.\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(DataXPathReturnedWrongTypeException.class);

    private static final long serialVersionUID = 1L;

    // The messageID for this nested exceptionID is "CWWBS0064E"

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 */
    public DataXPathReturnedWrongTypeException(Object[] msgArgs) {
		// Delegates with no nested cause.
		this(msgArgs, null );
	}

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 * @param ex The nested Throwable
	 */
    public DataXPathReturnedWrongTypeException(Object[] msgArgs, Throwable ex ) { 
    
		// A mismatch in argument count is only traced; for example, one argument gives expected 2,
		// got 1.
		super( "Data.XPathReturnedWrongType",
			   msgArgs, 
			   "CWWBS0064E", ex );

		// following section is used for debug purpose only, to trace
		// if the number of arguments does not match the expected one
		if ( (msgArgs == null || msgArgs.length != 2) && _logger.isLogging( null ) )
			_logger.trace( com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, 
				           "Wrong number of parameters - expected: " + 2 + ", got: "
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
	DataXPathReturnedWrongTypeException(String key, 
								 Object[] msgArgs , 
								 String messageID, Throwable ex ) {
   		
		// Skips the argument count check, since the key and message ID come from the caller.
		super( key, msgArgs, messageID,  ex );
	}
	
}
