package com.ibm.bpe.observer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception for audit log errors.
 */
public class EJBAuditLogException extends BPCObserverException
{
	public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright IBM Corporation 2001, 2006." +
    "\n\n";

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the given message parameters.
	 * @param params
	 */
	public EJBAuditLogException(Object[] params)
	{
		// Delegates with a null cause; params may be null, which skips the trace check.
		this(params,null);
	}
	/**
	 * Creates the exception with the given message parameters and cause.
	 * @param t ; may be null
	 */
	public EJBAuditLogException(Object[] params, Throwable t)
	{
		super("observer.exception.EJBAuditLog", // msg key
				params,
				"CWWBO2502E",
				t); 		
		// The message takes no parameters, so any non-empty array only produces a debug trace; the
		// exception is still built and the extra values are passed on.
		if (params!=null && params.length>0 && TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 0"+", got: "+params.length);
	}
	/**
	 * Package-private so other exceptions in this package can reuse this type with a different key
	 * and message ID.
	 */
	EJBAuditLogException(String nlsMsgKey,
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
