package com.ibm.bpe.observer.model.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Observer exception in case that query catalog could not be processed
 */
public class QueryCatalogFailureException extends BPCObserverModelException
{
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    private static final long serialVersionUID = 1L;
    
	/** 
	 * Constructor
	 * @param params The associated parameters in this order: 
	 * 				 1. RC of query catalog command
	 */
    public QueryCatalogFailureException(Object[] params)
    {
    	this(params, null);
    }
    
	/** 
	 * Constructor
	 * @param params The associated parameters in this order: 
	 * 				 1. RC of query catalog command
	 * @param rootCause The exception that caused this exception.
	 */
    public QueryCatalogFailureException (Object[] params, Throwable rootCause)
    {
		// The single parameter is the return code of the query catalog command; a wrong count is
		// only traced.
		super("observer.model.exception.QueryCatalogFailure", // message id
			  params, // message parameter
			  "CWWBO4005E", // apiInfo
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
    QueryCatalogFailureException (String message, Object[] params, String id,
				 Throwable rootCause)
    {
        // The caller's id replaces CWWBO4005E and no parameter count is checked.
        super(message, // message id
		      params,  // message parameters
              id,
              rootCause);
    }
}
