package com.ibm.bpe.observer.model.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Observer exception in case that installation of UDF jar file failed
 */
public class InstallUdfJarFailureException extends BPCObserverModelException
{
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
    private static final long serialVersionUID = 1L;
    
	/** 
	 * Constructor
	 * @param params The associated parameters in this order: 
	 * 				 (No parameters defined).
	 */
    public InstallUdfJarFailureException(Object[] params)
    {
    	this(params, null);
    }
    
	/** 
	 * Constructor
	 * @param params The associated parameters in this order: 
	 * 				 (No parameters defined).
	 * @param rootCause The exception that caused this exception.
	 */
    public InstallUdfJarFailureException (Object[] params, Throwable rootCause)
    {
		// Takes no message parameters; a supplied array is traced but still passed on.
		super("observer.model.exception.InstallUdfJarFailure", // message id
			  params, // message parameter
			  "CWWBO4013E", // apiInfo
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
    InstallUdfJarFailureException (String message, Object[] params, String id,
				 Throwable rootCause)
    {
        // The caller's id replaces CWWBO4013E; no parameter check is made here.
        super(message, // message id
		      params,  // message parameters
              id,
              rootCause);
    }
}
