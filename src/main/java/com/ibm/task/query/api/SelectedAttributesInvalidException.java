package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * API exception thrown if creation of a statement fails because the selected attributes are
 * not valid.
 */
public class SelectedAttributesInvalidException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * three values describing the invalid selected attributes.
	 */
	public SelectedAttributesInvalidException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New SelectedAttributesInvalidException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public SelectedAttributesInvalidException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("Query.Api.SelectedAttributesInvalid", values, "CWWBQ0002E", nestedThrowable);
		// The message takes three values. Any other count, including null (traced as 0), only logs
		// a debug trace and still creates the exception.
		if (values == null || values.length != 3)
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 3 +
						", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private so same-package code can supply its own key and code, skipping the
	 * three-value check.
	 */
	SelectedAttributesInvalidException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(SelectedAttributesInvalidException.class);
	
	private static final long serialVersionUID = 1L;
}
