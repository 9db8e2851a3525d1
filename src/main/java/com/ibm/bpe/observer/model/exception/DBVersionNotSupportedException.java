package com.ibm.bpe.observer.model.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Observer exception in case that the BPC database version is not supported any more.
 */
public class DBVersionNotSupportedException extends BPCObserverModelException
{
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    private static final long serialVersionUID = 1L;
    
	/** 
	 * Constructor
	 * @param params The associated parameters in this order: 
	 *        1. database server info
	 */
    public DBVersionNotSupportedException(Object[] params)
    {
    	this(params, null);
    }
    
	/** 
	 * Constructor
	 * @param params The associated parameters in this order: 
	 *        1. database server info
	 * @param rootCause The exception that caused this exception.
	 */
    public DBVersionNotSupportedException (Object[] params, Throwable rootCause)
    {
		// Expects exactly one parameter, the database server info; a wrong count is only traced
		// and the exception is still built.
		super("observer.model.exception.DBVersionNotSupported", // message id
			  params, // message parameter
			  "CWWBO4001E", // apiInfo
			  rootCause);
		
    	// Validation
		if (params == null || (params != null && params.length != 1)) 
		{
			if (TraceLog.isTracing) 
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length ));
			}
		}
    }
    
    /**
     * use this constructor only if message text is known
     * or should be used instead of id mapped text
     * 
     * @param message 
     * @param params
     * @param id
     * @param rootCause
     */
    DBVersionNotSupportedException (String message, Object[] params, String id,
				 Throwable rootCause)
    {
        // The caller supplies both the message and the api info code instead of CWWBO4001E.
        super(message, // message id
		      params,  // message parameters
              id,
              rootCause);
    }
}
