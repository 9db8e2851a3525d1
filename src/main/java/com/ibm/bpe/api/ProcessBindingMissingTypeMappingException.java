package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *  Exception that is raised when trying to modify a service message or a process variable when the
 *  corresponding binding information is inconsistent, i.e. no schema for type system is defined
 *  
 */
public class ProcessBindingMissingTypeMappingException extends ProcessException
{

  /**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1L;
  
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";
	
  private final static transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(ProcessBindingMissingTypeMappingException.class);
  
	public ProcessBindingMissingTypeMappingException(Object[] vars)
	{
		this(vars, null);
	}

	/**
	 * A null or empty array is accepted silently. Any variables given are only traced, never
	 * rejected.
	 */
	public ProcessBindingMissingTypeMappingException(Object[] vars, Throwable e)
	{
		super("Api.ProcessBindingMissingTypeMapping", vars, "CWWBA0113E", e);
		// no message variables are expected
		if (vars != null && vars.length > 0
				&& _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 0, got: "
							+ vars.length);
		}
	}

	/**
	 * Package-private so that subclasses in this package can pass their own key and id.
	 */
	ProcessBindingMissingTypeMappingException(String key, Object[] vars,  String id, Throwable e)
	{
		super(key, vars, id, e);
	}

}
