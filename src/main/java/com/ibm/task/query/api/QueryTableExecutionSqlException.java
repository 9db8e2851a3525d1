package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * API exception thrown if the prepared statement fails.
 */
public class QueryTableExecutionSqlException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * The unique name of the query table, sql statement
	 */
	public QueryTableExecutionSqlException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New QueryTableExecutionSqlException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public QueryTableExecutionSqlException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("Query.Api.QueryTableExecutionSql", values, "CWWBQ0009E", nestedThrowable);
		// Expects two values, the table name and the SQL statement. A count mismatch is only
		// written to the debug trace. A null array shows as 0 and does not prevent construction.
		if (values == null || values.length != 2)
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 +
						", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private and unchecked, so same-package code can pass a different key and code.
	 */
	QueryTableExecutionSqlException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableExecutionSqlException.class);
	
	private static final long serialVersionUID = 1L;
}
