package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception is thrown if the query table cannot be deleted because it is still referenced.
 */
public class QueryTableIsReferencedException extends QueryTableException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";

    /**
     * Value of parameters in message catalog: Unique name of the table.
     */
    public QueryTableIsReferencedException(final Object[] values) {
        this(values, null);
    }

    /**
     * New QueryTableIsReferencedException with nested other exception.
     * 
     * @param nestedThrowable cause for the exception
     */
    public QueryTableIsReferencedException(final Object[] values, final Throwable nestedThrowable) {
        super("Query.Api.QueryTableIsReferenced", values, "CWWBQ0501E", nestedThrowable);
        // The catalog takes one value, the table's unique name. A wrong count is traced at debug
        // level only, never thrown, and a null array is reported as 0 values.
        if (values == null || values.length != 1) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1
                        + ", got: " + (values == null ? 0 : values.length));
            }
        }
    }

    /**
     * Package-private constructor without the count check. It lets code in this package choose
     * another message key and code.
     */
    QueryTableIsReferencedException(final String key, final Object[] values, final String code,
            final Throwable nestedThrowable) {
        super(key, values, code, nestedThrowable);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryTableIsReferencedException.class);
    private static final long serialVersionUID = 1L;
}
