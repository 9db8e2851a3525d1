package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * API exception thrown if the prepared statement fails.
 */
public class QueryTableParameterSqlException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * The unique name of the table, needed to generate the parameter name, Parameter position, 
	 * exception text 
	 */
	public QueryTableParameterSqlException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New QueryTableParameterSqlException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public QueryTableParameterSqlException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("Query.Api.QueryTableParameterSql", values, "CWWBQ0008E", nestedThrowable);
		// Three values are expected: table name, parameter position and exception text. A mismatch
		// is only traced, never rejected, and null is counted as 0.
		if (values == null || values.length != 3)
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 3 +
						", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private so same-package code can substitute key and code without the three-value
	 * check.
	 */
	QueryTableParameterSqlException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableParameterSqlException.class);
	
	private static final long serialVersionUID = 1L;
}
