package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if the table kind is not specified during table creation.
 */
public class QueryTableKindIsNullException extends QueryTableException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

    /**
     * No values of parameters in message catalog.
     */
    public QueryTableKindIsNullException(final Object[] values) {
        this(values, null);
    }

    /**
     * New QueryTableKindIsNullException with nested other exception.
     * 
     * @param nestedThrowable cause for the exception
     */
    public QueryTableKindIsNullException(final Object[] values, final Throwable nestedThrowable) {
        super("Query.Api.QueryTableKindIsNull", values, "CWWBQ0506E", nestedThrowable);
        // This message takes no values, so null and an empty array are both accepted silently.
        // Only a non-empty array is traced, and the exception is still created.
        if (values != null && values.length > 0) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0
                        + ", got: " + values.length);
            }
        }
    }

    /**
     * Package-private so same-package code can supply its own key and code. No value check is
     * made.
     */
    QueryTableKindIsNullException(final String key, final Object[] values, final String code,
            final Throwable nestedThrowable) {
        super(key, values, code, nestedThrowable);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableKindIsNullException.class);
    private static final long serialVersionUID = 1L;
}
