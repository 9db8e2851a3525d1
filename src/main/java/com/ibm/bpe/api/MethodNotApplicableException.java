/*
 * Builds a checked process exception that reports a method call as not applicable. It passes a
 * fixed message key and message ID plus the caller's message variables up to ProcessException,
 * which resolves the text later. The public constructors only trace a debug note when the variable
 * count is off, and they never reject the input.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * API exception to indicate that a method call is not applicable.
 */
public class MethodNotApplicableException extends ProcessException {

  /**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1L;
  
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";
	
  private final static transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(MethodNotApplicableException.class);
  
	/**
	 * Has no cause and delegates, so the one-variable check lives only in the two-argument
	 * constructor.
	 */
	public MethodNotApplicableException(Object[] vars)
	{
		this(vars, null);
	}
	
	public MethodNotApplicableException(Object[] vars, Throwable e)
	{
		super("Api.MethodNotApplicable", vars, "CWWBA0021E", e);
		// exactly one message variable is expected
		if (!(vars != null && vars.length == 1)
				&& _logger.isLogging(null)) {
			// A null array counts as zero here, so passing null traces 'got: 0' and the exception
			// is still built.
			_logger.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 1, got: "
							+ (vars == null ? 0 : vars.length));
		}
	}
	
	/**
	 * Package-private path that lets code in this package supply its own key and ID; no count
	 * check runs on this path.
	 */
	MethodNotApplicableException(String key, Object[] vars, String id, Throwable e)
	{
		super(key, vars, id, e);
	}
}
