package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * API exception thrown if creation of a statement fails because the search condition defined
 * by condition attributes and condition values is not valid.
 */
public class QueryConditionInvalidException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * three values describing the invalid query condition.
	 */
	public QueryConditionInvalidException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New QueryConditionInvalidException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public QueryConditionInvalidException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("Query.Api.QueryConditionInvalid", values, "CWWBQ0003E", nestedThrowable);
		// Three values fill the message. A different count, or null (traced as 0), is only logged
		// at debug level and never stops construction.
		if (values == null || values.length != 3)
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 3 +
						", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private constructor. It skips the three-value check so same-package code can
	 * substitute another key and code.
	 */
	QueryConditionInvalidException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryConditionInvalidException.class);
	
	private static final long serialVersionUID = 1L;
}
