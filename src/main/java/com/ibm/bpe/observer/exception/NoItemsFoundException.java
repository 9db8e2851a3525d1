package com.ibm.bpe.observer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception for EJBConnector.
 */
public class NoItemsFoundException extends BPCObserverException
{
    public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright IBM Corporation 2001, 2006." +
    "\n\n";

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the given message parameters.
	 * @param params
	 */
	public NoItemsFoundException(Object[] params)
	{
		// Chains no cause; a null params array is allowed and skips the trace check.
		this(params,null);
	}
	/**
	 * Creates the exception with the given message parameters and cause.
	 * @param t ; may be null
	 * @param params ; may be null
	 */
	public NoItemsFoundException(Object[] params, Throwable t)
	{
		super("observer.exception.NoItemsFound", // msg key
				params,
				"CWWBO2500E",
				t); 		
		// Zero parameters are expected; extra values are still passed on, and only a debug trace
		// notes the mismatch.
		if (params!=null && params.length>0 && TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 0"+", got: "+params.length);
	}
	/**
	 * Package-private, so only this package can choose a different key and message ID for this
	 * type.
	 */
	NoItemsFoundException(String nlsMsgKey,
			Object[] nlsMsgParameters,
			String messageID,
			Throwable t)
	{
		super( 
				nlsMsgKey,
				nlsMsgParameters,
				messageID,
				t);
	}
	
}
