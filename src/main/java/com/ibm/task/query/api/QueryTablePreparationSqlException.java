package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * API exception thrown if the prepared statement fails.
 */
public class QueryTablePreparationSqlException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * API-Function, SQL-Statement
	 */
	public QueryTablePreparationSqlException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New QueryTablePreparationSqlException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public QueryTablePreparationSqlException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("Query.Api.QueryTablePreparationSql", values, "CWWBQ0007E", nestedThrowable);
		// Two values fill the message: the API function and the SQL statement. A wrong count only
		// produces a debug trace, with a null array reported as 0.
		if (values == null || values.length != 2)
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 +
						", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private constructor that bypasses the count check so callers can give another key
	 * and code.
	 */
	QueryTablePreparationSqlException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTablePreparationSqlException.class);
	
	private static final long serialVersionUID = 1L;
}
