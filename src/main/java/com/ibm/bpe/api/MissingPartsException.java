package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown if message parts are missing.
 */
public class MissingPartsException extends ProcessException {

	
	  /**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1L;
  
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";
	
  private final static transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(MissingPartsException.class);
  
  /**
   * creates the exception without a cause
   */
	public MissingPartsException(Object[] vars)
	{
		this(vars, null);
	}
	/**
	   * creates the exception
	   * @param e - the cause of this exception
	   */
	public MissingPartsException(Object[] vars, Throwable e)
	{
		// A wrong count is only traced, never rejected. Passing null or an empty array keeps the
		// trace quiet.
		super("Api.MissingParts", vars, "CWWBA0025E", e);
		// no message variables are expected
		if (vars != null && vars.length > 0
				&& _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 0, got: "
							+ vars.length);
		}
	}
	
	/**
	 * Package-private so that subclasses in this package can set their own key and id.
	 */
	MissingPartsException(String key, Object[] vars, String id, Throwable e)
	{
		super(key, vars, id, e);
	}
	
}
