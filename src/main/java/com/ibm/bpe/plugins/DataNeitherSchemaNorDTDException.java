package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised when data is neither schema nor DTD; it expects no message arguments, and any
 * it gets are only reported in trace output.
 */
public class DataNeitherSchemaNorDTDException extends ProcessDeploymentException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Corporation 2010, 2012.\n\n";

	private static final transient TraceLogger _logger =
		TraceLogger.newTraceLogger(DataNeitherSchemaNorDTDException.class);

    /**
     * Keep this value unchanged while the serialized form stays compatible.
     */
    private static final long serialVersionUID = 1L;

    // The messageID for this nested exceptionID is "CWWBS0063E"

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 */
    public DataNeitherSchemaNorDTDException(Object[] msgArgs) {
		// A null cause means no nested Throwable is attached.
		this(msgArgs, null );
	}

	/**
	 * Constructor of the Exception.
	 * 
	 * @param msgArgs Arguments to fill in parms that may be in the actual translated message text.
	 * @param ex The nested Throwable
	 */
    public DataNeitherSchemaNorDTDException(Object[] msgArgs, Throwable ex ) { 
    
		// The key and message ID must stay paired; the key selects the message text and the ID is
		// fixed to this class.
		super( "Data.NeitherSchemaNorDTD",
			   msgArgs, 
			   "CWWBS0063E", ex );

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
	DataNeitherSchemaNorDTDException(String key, 
								 Object[] msgArgs , 
								 String messageID, Throwable ex ) {
   		
		super( key, msgArgs, messageID,  ex );
	}
	
}
