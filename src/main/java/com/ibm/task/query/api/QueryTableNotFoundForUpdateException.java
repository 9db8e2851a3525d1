package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if no query table with the specified name is found in the system.
 */
public class QueryTableNotFoundForUpdateException extends QueryTableException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

    /**
     * Value of parameters in message catalog: Unique name of the table.
     */
    public QueryTableNotFoundForUpdateException(final Object[] values) {
        this(values, null);
    }

    /**
     * New QueryTableNotFoundForUpdateException with nested other exception.
     * 
     * @param nestedThrowable cause for the exception
     */
    public QueryTableNotFoundForUpdateException(final Object[] values,
            final Throwable nestedThrowable) {
        super("Query.Api.QueryTableNotFoundForUpdate", values, "CWWBQ0510E", nestedThrowable);
        // Expects one value, the unique table name. Any other count is only traced at debug level,
        // and a null array reports 0. Key and code CWWBQ0510E mark the update case.
        if (values == null || values.length != 1) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1
                        + ", got: " + (values == null ? 0 : values.length));
            }
        }
    }

    /**
     * Package-private constructor with no count check, letting same-package code override the key
     * and code.
     */
    QueryTableNotFoundForUpdateException(final String key, final Object[] values,
            final String code, final Throwable nestedThrowable) {
        super(key, values, code, nestedThrowable);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableNotFoundForUpdateException.class);
    private static final long serialVersionUID = 1L;
}
