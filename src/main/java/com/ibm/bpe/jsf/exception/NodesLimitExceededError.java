package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception class.<br> 
 * Denotes that the limit on the number of nodes has been exceeded. 
 *
 */
public class NodesLimitExceededError extends ProcessError {
    
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";
    
	private static final long serialVersionUID = 1;
		
	
	/**
	    * Construct <code>NodesLimitExceededError</code>.
	    * 
	    * @param parameters - message parameters organised as follows: 
	    *    0 - the value of the attribute of the currently processed tag 
	    *        ("node")   
	    */
	public NodesLimitExceededError (Object[] parameters) {
    this(parameters, null);
	}

	/**
	    * Construct <code>NodesLimitExceededError</code>.
	    * 
	    * @param parameters - message parameters organised as follows: 
	    *    0 - the value of the attribute of the currently processed tag 
	    *        ("node")
	    * @param cause - nested exception
	    */
	public NodesLimitExceededError (Object[] parameters, Throwable cause) {
	super("jsf.exception.NodesLimitExceeded", parameters, 
        "CWWBU1014E", cause);

		if (parameters==null || parameters.length!=1)
		{
			boolean isTracing = TraceLog.isTracing;
			if (isTracing) 
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + 
					(parameters==null?0:parameters.length));  
			}			
		}
	}
	
	/**
	 * This package-private constructor lets subclasses supply their own message and pattern ids,
	 * with no count check.
	 */
	NodesLimitExceededError(String messageId, Object[] parameters,  
	          String patternId, Throwable cause)
	{
		super(messageId, parameters, patternId, cause);
	}
}
