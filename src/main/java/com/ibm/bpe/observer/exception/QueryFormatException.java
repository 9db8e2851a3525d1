package com.ibm.bpe.observer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception for invalid query entered.
 */
public class QueryFormatException extends BPCObserverException
{
    public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright IBM Corporation 2001, 2006." +
    "\n\n";

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the given message parameters.
	 * @param params
	 */
	public QueryFormatException(Object[] params)
	{
		// Passes a null cause; params may be null or empty without any trace output.
		this(params,null);
	}
	/**
	 * Creates the exception with the given message parameters and cause.
	 * @param t ; may be null
	 * @param params ; may be null
	 */
	public QueryFormatException(Object[] params, Throwable t)
	{
		super("observer.exception.QueryFormat", // msg key
				params,
				"CWWBO2503E",
				t); 		
		// The message takes no parameters; a non-empty array only triggers a debug trace and does
		// not stop construction.
		if (params!=null && params.length>0 && TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 0"+", got: "+params.length);
	}
	/**
	 * Package-private constructor that lets same-package code override the fixed key and message
	 * ID.
	 */
	QueryFormatException(String nlsMsgKey,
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
