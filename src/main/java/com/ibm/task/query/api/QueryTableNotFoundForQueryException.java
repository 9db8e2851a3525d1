package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if no query table with the specified name is found in the system.
 */
public class QueryTableNotFoundForQueryException extends QueryTableException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

    /**
     * Value of parameters in message catalog: Unique name of the table.
     */
    public QueryTableNotFoundForQueryException(final Object[] values) {
        this(values, null);
    }

    /**
     * New QueryTableNotFoundForQueryException with nested other exception.
     * 
     * @param nestedThrowable cause for the exception
     */
    public QueryTableNotFoundForQueryException(final Object[] values,
            final Throwable nestedThrowable) {
        super("Query.Api.QueryTableNotFoundForQuery", values, "CWWBQ0511E", nestedThrowable);
        // One value, the table's unique name, is expected. A mismatch is only traced at debug
        // level, and a null array is reported as 0. The query, undeploy and update variants differ
        // only in key and code.
        if (values == null || values.length != 1) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1
                        + ", got: " + (values == null ? 0 : values.length));
            }
        }
    }

    /**
     * Package-private constructor, unchecked. It allows same-package code to reuse this type with
     * another key and code.
     */
    QueryTableNotFoundForQueryException(final String key, final Object[] values,
            final String code, final Throwable nestedThrowable) {
        super(key, values, code, nestedThrowable);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableNotFoundForQueryException.class);
    private static final long serialVersionUID = 1L;
}
