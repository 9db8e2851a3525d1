package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p>The namespace could not be deleted.
 */
public class CannotDeleteNamespaceException
	extends ProcessException
{
	/** Copyright notice */
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Software 2010, 2012.\n\n";
	
	private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(CannotDeleteNamespaceException.class); 

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the given message variables.
	 * 
	 * @param vars
	 *            Variables to enter in the message text
	 */
	public CannotDeleteNamespaceException (Object[] vars)
	{
		this(vars, null);
	}

	/**
	 * Creates the exception with the given message variables and cause.
	 * 
	 * @param vars
	 *            Variables to enter in the message text
	 * @param cause
	 *            Optional causing exception 
	 */
	public CannotDeleteNamespaceException(Object[] vars, Throwable cause)
	{
		super("Api.CannotDeleteNamespace", vars, "CWWBA0016E", cause);
		// Exactly one variable is expected; a null array counts as zero in the trace, and the
		// exception is still created.
		if ((vars == null)||(vars.length != 1)) {
			if (_logger.isLogging(null)) {
				int nvar = 0;
				if (vars != null) nvar = vars.length;
				_logger.trace(TraceLogger.TYPE_DEBUG, 
					      "Wrong number of parameters - expected: 1, got: "+nvar);
			}
		}
	}

	/**
	 * Creates the exception with the given message key, variables, error id and cause.
	 * 
     * @param messageKey Message key to determine message text.
	 * @param vars Variables to enter in the message text
	 * @param errorId Unique id of error or <code>null</code>
	 * @param cause Optional causing exception 
	 */
	CannotDeleteNamespaceException(String messageKey, Object[] vars, String errorId, Throwable cause)
	{
		// Package-private hook that lets package subclasses substitute the message key and error
		// id.
		super(messageKey, vars, errorId, cause);
	}
}
