package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is a generic error code that will be 
 * raised if an exception occurred in Plugins Manager.
 */
public class PluginsGenericErrorException extends ProcessException
{
  /**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1L;
  
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";
	
  private final static transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(PluginsGenericErrorException.class);
  
	public PluginsGenericErrorException(Object[] vars)
	{
		this(vars, null);
	}
  public PluginsGenericErrorException(Object[] vars, Throwable e)
  {
		// The key and id are fixed here. A null array or a count other than two is traced at debug
		// level but the exception is still built.
		super("Plugins.GenericError", vars, "CWWBS0100E", e);
		// exactly two message variables are expected
		if (!(vars != null && vars.length == 2)
				&& _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 2, got: "
							+ (vars == null ? 0 : vars.length));
		}
  }
  
	
	/**
	 * Package-private so that subclasses in this package can pass their own key and id.
	 */
	PluginsGenericErrorException(String key, Object[] vars, String id, Throwable e)
	{
		super(key, vars, id, e);
	}
	

}
