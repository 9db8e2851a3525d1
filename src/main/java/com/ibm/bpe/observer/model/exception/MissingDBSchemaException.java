package com.ibm.bpe.observer.model.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Observer exception in case that the needed DB Schema does not exist.
 */
public class MissingDBSchemaException extends BPCObserverModelException
{
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    private static final long serialVersionUID = 1L;
    
	/** 
	 * Constructor
	 * @param params The associated parameters (one parameter expected).
	 */
    public MissingDBSchemaException(Object[] params)
    {
    	this(params, null);
    }
    
	/** 
	 * Constructor
	 * @param params The associated parameters (one parameter expected).
	 * @param rootCause The exception that caused this exception.
	 */
    public MissingDBSchemaException (Object[] params, Throwable rootCause)
    {
		// Exactly one parameter is expected; a mismatch is only traced and never throws.
		super("observer.model.exception.MissingDBSchema", // message id
			  params, // message parameter
			  "CWWBO4002E", // apiInfo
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
    MissingDBSchemaException (String message, Object[] params, String id,
				 Throwable rootCause)
    {
        // The caller provides both the message and the api info id; parameters are not checked.
        super(message, // message id
		      params,  // message parameters
              id,
              rootCause);
    }
}
