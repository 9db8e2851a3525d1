package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if a query table with the specified name already exists in the system
 */
public class QueryTableAlreadyExistsException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * QueryTable name
	 */
	public QueryTableAlreadyExistsException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New QueryTableAlreadyExistsException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public QueryTableAlreadyExistsException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("Query.Api.QueryTableAlreadyExists", values, "CWWBQ0509E", nestedThrowable);
		// One value, the query table name, is expected. The check only traces, so a missing or
		// extra value still yields an exception. A null array is reported as 0.
		if (values == null || values.length != 1)
            if (_logger.isLogging(null))
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 +
                        ", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private so same-package code can reuse this type with a different key and code. No
	 * value check is done here.
	 */
	QueryTableAlreadyExistsException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableAlreadyExistsException.class);
	
	private static final long serialVersionUID = 1L;
}
