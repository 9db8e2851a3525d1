package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if the passed source attribute filter is not valid
 */
public class SourceAttributeFilterInvalidException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * The unique name of the query table
	 */
	public SourceAttributeFilterInvalidException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New SourceAttributeFilterInvalidException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public SourceAttributeFilterInvalidException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("SourceAttributeFilterInvalid", values, "CWWBQ0327E", nestedThrowable);
		// The message takes one value, the query table's unique name. A mismatch only triggers a
		// debug trace and does not stop construction. A null array counts as 0.
		if (values == null || values.length != 1)
            if (_logger.isLogging(null))
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 +
                        ", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private constructor that skips the count check so code in this package can choose
	 * the key and code.
	 */
	SourceAttributeFilterInvalidException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(SourceAttributeFilterInvalidException.class);
	
	private static final long serialVersionUID = 1L;
}
