package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if there is a problem with the sort attributes.
 */
public class SortAttributesParseException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * The unique name of the query table
	 */
	public SortAttributesParseException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New SortAttributesParseException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public SortAttributesParseException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("SortAttributes.Parse", values, "CWWBQ0323E", nestedThrowable);
		// One value, the query table's unique name, is expected. A wrong count is only traced, and
		// null is reported as 0 values.
		if (values == null || values.length != 1)
            if (_logger.isLogging(null))
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 +
                        ", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private so same-package code can pass a different key and code without the value
	 * check.
	 */
	SortAttributesParseException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(SortAttributesParseException.class);
	
	private static final long serialVersionUID = 1L;
}
