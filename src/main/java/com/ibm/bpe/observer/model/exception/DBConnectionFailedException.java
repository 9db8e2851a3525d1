package com.ibm.bpe.observer.model.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Observer exception in case that the database connection to BPC DB failed.
 */
public class DBConnectionFailedException extends BPCObserverModelException
{

    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
	private static final long serialVersionUID = 1L;

	/** 
	 * Constructor
	 * @param params associated parameters (one parameter expected)
	 */
    public DBConnectionFailedException (Object[] params)
    {
    	this(params, null);
    }
    
	/** 
	 * Constructor
	 * @param params The associated parameters (one parameter expected)
	 * @param rootCause The exception that caused this exception.
	 */
    public DBConnectionFailedException (Object[] params, Throwable rootCause)
    {
		// Message id and CWWBO code are fixed; a parameter count other than one is only traced,
		// never rejected.
		super("observer.model.exception.DBConnectionFailed", // message id
			  params, // message parameter
			  "CWWBO4000E", // apiInfo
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
    DBConnectionFailedException (String message, Object[] params, String id,
				 Throwable rootCause)
    {
        // Passes message in place of the catalog message id, so it is looked up through CATALOG
        // like any id.
        super(message, // message id
		      params,  // message parameters
              id,
              rootCause);
    }
}
