package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * API exception thrown if the provided parameter names and values do not match in type or count.
 */
public class ParameterInvalidException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * The unique name of the table, needed to generate the parameter name, The Parameter name 
	 * that has the wrong value, the value of the Parameter, the p. position in the sql-clause.
	 */
	public ParameterInvalidException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New ParameterInvalidException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public ParameterInvalidException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("Query.Api.ParameterInvalid", values, "CWWBQ0011E", nestedThrowable);
		// The catalog text takes four values: table name, parameter name, parameter value and
		// position. A wrong count is only traced and never rejected. A null array counts as 0.
		if (values == null || values.length != 4)
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 4 +
						", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private so callers in this package can pass another key and code. No count check is
	 * done here.
	 */
	ParameterInvalidException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ParameterInvalidException.class);
	
	private static final long serialVersionUID = 1L;
}
