package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

public class UnknownQueryTableException extends QueryTableException
{
    /**
     * the copyright notice
     */
    public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Example Vendor Inc. 2010, 2012." +
        "\n\n";

    /**
     * UnknownQueryTableException creates a UnknownQueryTableException using the parameter Table name
     * 
     * @param params
     *        The incorrectly specified table name
     */
    public UnknownQueryTableException(Object[] params)
    {
        this(params, null);
    }

    /**
     * UnknownQueryTableException creates a UnknownQueryTableException using the parameter Table name and a cause
     * 
     * @param params
     *        The incorrectly specified table name
     * @param cause
     *        The cause of this exception
     */
    public UnknownQueryTableException(Object[] params, Throwable cause)
    {
        // This constructor always uses this message key and message id. The params array is passed
        // on unchanged.
        super("Query.Api.UnknownQueryTable", params, "CWWBQ0001E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // The message expects exactly one parameter, the table name that was not recognised. A
        // wrong count is only traced at debug level, and the exception is still created.
        if (params == null || params.length != 1)
        {
            if (_logger.isLogging(null))
            {
                // A null array is counted as 0 parameters, so the message never dereferences null.
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length)); //$NON-NLS-1$
            }
        }
    }

    /**
     * Creates the exception with an explicit message key and message id.
     */
    UnknownQueryTableException(String key, Object[] params, String id, Throwable cause)
    {
        // Package-private constructor that lets callers in this package supply their own key and
        // id.
        super(key, params, id, cause);
    }

    transient private static final TraceLogger _logger = TraceLogger
                                                            .newTraceLogger(UnknownQueryTableException.class);

    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;
}
