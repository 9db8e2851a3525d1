package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if the sort attributes are not valid as they references attributes of entities 
 * whose entity classes do not belong to the main entity.
 */
public class SortAttributesInvalidForEntityQueryException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * API-Function name. 
	 */
	public SortAttributesInvalidForEntityQueryException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New SortAttributesInvalidForEntityQueryException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public SortAttributesInvalidForEntityQueryException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("SortAttributes.InvalidForEntityQuery", values, "CWWBQ0326E", nestedThrowable);
		// Expects a single value, the API function name. A count mismatch is traced at debug level
		// only, never enforced, with a null array shown as 0.
		if (values == null || values.length != 1)
            if (_logger.isLogging(null))
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 +
                        ", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private constructor without the count check. It allows same-package reuse with
	 * another key and code.
	 */
	SortAttributesInvalidForEntityQueryException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(SortAttributesInvalidForEntityQueryException.class);
	
	private static final long serialVersionUID = 1L;
}
