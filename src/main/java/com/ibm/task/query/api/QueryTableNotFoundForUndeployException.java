package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if no query table with the specified name is found in the system.
 */
public class QueryTableNotFoundForUndeployException extends QueryTableException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

    /**
     * Value of parameters in message catalog: Unique name of the table.
     */
    public QueryTableNotFoundForUndeployException(final Object[] values) {
        this(values, null);
    }

    /**
     * New QueryTableNotFoundForUndeployException with nested other exception.
     * 
     * @param nestedThrowable cause for the exception
     */
    public QueryTableNotFoundForUndeployException(final Object[] values,
            final Throwable nestedThrowable) {
        super("Query.Api.QueryTableNotFoundForUndeploy", values, "CWWBQ0508E", nestedThrowable);
        // Expects exactly one value, the table's unique name. A wrong count never blocks
        // construction and only adds a debug trace, with null counted as 0. Code CWWBQ0508E
        // separates this from the query and update variants.
        if (values == null || values.length != 1) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1
                        + ", got: " + (values == null ? 0 : values.length));
            }
        }
    }

    /**
     * Package-private and skips the count check so same-package code can pass its own key and
     * code.
     */
    QueryTableNotFoundForUndeployException(final String key, final Object[] values,
            final String code, final Throwable nestedThrowable) {
        super(key, values, code, nestedThrowable);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableNotFoundForUndeployException.class);
    private static final long serialVersionUID = 1L;
}
