package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * API exception thrown if the provided parameter name does not match the expected name
 */
public class ParameterNotFoundException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * The unique name of the table, needed to generate the name of the needed parameter, stmt pos.
	 */
	public ParameterNotFoundException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New ParameterNotFoundException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public ParameterNotFoundException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("Query.Api.ParameterNotFound", values, "CWWBQ0010E", nestedThrowable);
		// The message needs two values, the table name and the statement position. A mismatch only
		// produces a debug trace, and the exception is still created. Null is traced as 0 values.
		if (values == null || values.length != 2)
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 +
						", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Lets same-package code supply its own key and code without the two-value check.
	 */
	ParameterNotFoundException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ParameterNotFoundException.class);
	
	private static final long serialVersionUID = 1L;
}
