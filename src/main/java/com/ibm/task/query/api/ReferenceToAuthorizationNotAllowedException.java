package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if multiple authorization tables are referenced
 */
public class ReferenceToAuthorizationNotAllowedException
	extends QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

	/**
	 * Value of parameters in message catalog: 
	 * The unique name of the query table
	 */
	public ReferenceToAuthorizationNotAllowedException(Object[] values)
	{
		this(values, null);
	}
	/**
	 * New ReferenceToAuthorizationNotAllowedException with nested other exception.
	 * 
	 * @param nestedThrowable cause for the exception
	 */
	public ReferenceToAuthorizationNotAllowedException(Object[] values,
								 Throwable nestedThrowable)
	{
		super("ReferenceToAuthorizationNotAllowed", values, "CWWBQ0325E", nestedThrowable);
		// One value, the query table's unique name. The count check only traces at debug level.
		// Construction proceeds regardless, and null is shown as 0 values.
		if (values == null || values.length != 1)
            if (_logger.isLogging(null))
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 +
                        ", got: " + (values == null ? 0 : values.length));
	}
	/**
	 * Package-private constructor, unchecked, used to reuse this type with a different key and
	 * code from within the package.
	 */
	ReferenceToAuthorizationNotAllowedException(String key, Object[] values, String code, Throwable nestedThrowable)
	{
		super(key, values, code, nestedThrowable);
	}
	
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ReferenceToAuthorizationNotAllowedException.class);
	
	private static final long serialVersionUID = 1L;
}
