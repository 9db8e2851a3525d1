package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *  Exception that is raised when the input type name of a process is null.
 *  
 */
public class ProcessInputTypeNameNullException extends ProcessException
{

  /**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1L;
  
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";
	
  private final static transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(ProcessInputTypeNameNullException.class);
  
	public ProcessInputTypeNameNullException(Object[] vars)
	{
		this(vars, null);
	}

	/**
	 * The key and id are fixed here. A null array or a count other than one is traced at debug
	 * level but the exception is still built.
	 */
	public ProcessInputTypeNameNullException(Object[] vars, Throwable e)
	{
		super("Api.ProcessInputTypeNameNull", vars, "CWWBA0103E", e);
		// exactly one message variable is expected
		if (!(vars != null && vars.length == 1)
				&& _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 1, got: "
							+ (vars == null ? 0 : vars.length));
		}
	}
	
	/**
	 * Package-private so that subclasses in this package can pass their own key and id.
	 */
	ProcessInputTypeNameNullException(String key, Object[] vars, String id, Throwable e)
	{
		super(key, vars, id, e);
	}
  
}
