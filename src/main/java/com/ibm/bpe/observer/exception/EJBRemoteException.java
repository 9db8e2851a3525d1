package com.ibm.bpe.observer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception for EJBConnector.
 */
public class EJBRemoteException extends BPCObserverException
{
    public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright IBM Corporation 2001, 2006." +
    "\n\n";

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the given message parameters.
	 * @param params
	 */
	public EJBRemoteException(Object[] params)
	{
		// Same as the two-argument form with no cause, so the result has no chained cause.
		this(params,null);
	}
	/**
	 * Creates the exception with the given message parameters and cause.
	 * @param t ; may be null
	 * @param params ; may be null
	 */
	public EJBRemoteException(Object[] params, Throwable t)
	{
		super("observer.exception.EJBRemote", // msg key
				params,
				"CWWBO2501E",
				t); 		
		// The message expects zero parameters; a non-empty array is kept but traced as a mismatch
		// when tracing is on.
		if (params!=null && params.length>0 && TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 0"+", got: "+params.length);
	}
	/**
	 * Package-private hook letting same-package code supply its own catalog key and message ID
	 * instead of the fixed ones.
	 */
	EJBRemoteException(String nlsMsgKey,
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
