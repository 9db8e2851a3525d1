package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if the requested functionality is not supported.
 */
public class NotSupportedException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * API-Function name. 
	 */
	public NotSupportedException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New NotSupportedException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public NotSupportedException(Object[] values,
								 Throwable nestedThrowable)
	{
		// The key "NotSupported" and code "CWWBQ0301E" together select the message text.
		super("NotSupported", values, "CWWBQ0301E", nestedThrowable);
		// The count is only traced at debug level and never enforced, so the exception is still
		// built with a wrong count. A null array is reported as 0 values. The message catalog
		// expects exactly one value.
		if (values == null || values.length != 1)
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 +
						", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private, so classes in this package can reuse this type with their own key and code
	 * and skip the count check.
	 */
	NotSupportedException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(NotSupportedException.class);
	private static final long serialVersionUID = 1L;
}
