/*
 * Checked exception for a fault in a multiple instance activity. It carries a fixed message key
 * and ID with four message variables, which ProcessException substitutes into the text only when
 * the message is read.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *  This exception indicates a problem with a multiple instance activity.
 */ 

public class MultipleInstanceException extends ProcessException
{
  /**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1L;
  
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";
	
  private final static transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(MultipleInstanceException.class);
  
	public MultipleInstanceException(Object[] vars)
	{
		this(vars, null);
	}

	public MultipleInstanceException(Object[] vars, Throwable e)
	{
		super("Api.MultipleInstance", vars, "CWWBA0138E", e);
		// exactly four message variables are expected
		if (!(vars != null && vars.length == 4)
				&& _logger.isLogging(null)) {
			// A wrong count only writes a debug trace, and the exception keeps the array as given:
			// a three-element array traces 'expected: 4, got: 3'.
			_logger.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 4, got: "
							+ (vars == null ? 0 : vars.length));
		}
	}
	
	/**
	 * Package-private path for callers in this package to pick their own key and ID; it skips the
	 * four-variable check.
	 */
	MultipleInstanceException(String key, Object[] vars, String id, Throwable e)
	{
		super(key, vars, id, e);
	}
}
