package com.ibm.bpe.observer.model.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Observer exception in case that the needed DB Schema is incomplete.
 */
public class IncompleteDBSchemaException extends BPCObserverModelException
{
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    private static final long serialVersionUID = 1L;
    
	/** 
	 * Constructor
	 * @param params The associated parameters in this order: 
	 * 				 (No parameters defined).
	 */
    public IncompleteDBSchemaException(Object[] params)
    {
    	this(params, null);
    }
    
	/** 
	 * Constructor
	 * @param params The associated parameters in this order: 
	 * 				 (No parameters defined).
	 * @param rootCause The exception that caused this exception.
	 */
    public IncompleteDBSchemaException (Object[] params, Throwable rootCause)
    {
		// No parameters are defined for this message; null and an empty array are both accepted
		// silently.
		super("observer.model.exception.IncompleteDBSchema", // message id
			  params, // message parameter
			  "CWWBO4003E", // apiInfo
			  rootCause);
		
    	// Validation
		if (params != null && params.length > 0)
		{
			if (TraceLog.isTracing) 
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 0, got: " + params.length);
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
    IncompleteDBSchemaException (String message, Object[] params, String id,
				 Throwable rootCause)
    {
        // The caller supplies both the message and the id; no parameter check is made here.
        super(message, // message id
		      params,  // message parameters
              id,
              rootCause);
    }
}
