package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception class.<br> 
 * Indicates that a message contains a circular reference to itself. 
 *
 */
public class CircularReferenceInMessageError extends ProcessError 
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";
    
	private static final long serialVersionUID = 1L;
		
	/**
	    * Construct <code>CircularReferenceInMessageError</code>.
	    * 
	    * @param parameters - message parameters organised as follows: 
	    *    String link name, String message name
	    */
	public CircularReferenceInMessageError(Object[] parameters) 
	{
	        this(parameters, null);
	}

	/**
	    * Construct <code>CircularReferenceInMessageError</code>.
	    * 
	    * @param parameters - message parameters organised as follows: 
	    *    String link name, String message name
	    *    @param cause - nested exception
	    */
	public CircularReferenceInMessageError(Object[] parameters, Throwable cause) 
	{
	super("jsf.exception.CircularReferenceInMessage", parameters, 
	            "CWWBU1013E", cause);

		if (parameters==null || parameters.length!=2)
		{
			boolean isTracing = TraceLog.isTracing;
			if (isTracing) 
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + 
					(parameters==null?0:parameters.length));  
			}			
		}
	}
	
	/**
	 * This package-private constructor lets subclasses pass their own message and pattern ids,
	 * with no parameter check.
	 */
	CircularReferenceInMessageError(String messageId, Object[] parameters,  
	          String patternId, Throwable cause)
	{
		super(messageId, parameters, patternId, cause);
	}
}
