package com.ibm.bpe.observer.model.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Database Schema for Observer component could not be created.
 */
public class SchemaCreationFailureException extends BPCObserverModelException
{
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    private static final long serialVersionUID = 1L;
    
	/** 
	 * Constructor
	 * @param params The associated parameters in this order: 
	 * 				 1. Database name <br>
	 *               2. Error message
	 */
    public SchemaCreationFailureException(Object[] params)
    {
    	this(params, null);
    }
    
	/** 
	 * Constructor
	 * @param params The associated parameters in this order: 
	 * 				 1. Database name<br>
	 *               2. Error message
	 * @param rootCause The exception that caused this exception.
	 */
    public SchemaCreationFailureException (Object[] params, Throwable rootCause)
    {
		// Two parameters in order, the database name and then the error message; this order must
		// match the placeholders in the catalog message.
		super("observer.model.exception.SchemaCreationFailure", // message id
			  params, // message parameter
			  "CWWBO4004E", // apiInfo
			  rootCause);
		
    	// Validation
		if (params == null || (params != null && params.length != 2))
		{
			if (TraceLog.isTracing) 
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length ));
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
    SchemaCreationFailureException (String message, Object[] params, String id,
				 Throwable rootCause)
    {
        // The caller supplies the message and the id directly; no two-parameter check is made.
        super(message, // message id
		      params,  // message parameters
              id,
              rootCause);
    }
}
