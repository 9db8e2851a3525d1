package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

public class SqlException extends QueryTableException
{
    /**
     * the copyright notice
     */
    public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Example Vendor Inc. 2010, 2012." +
        "\n\n";

    /**
     * SqlException creates a SqlException using the parameter Sql
     * 
     * @param params
     *        The servers sqlString
     */
    public SqlException(Object[] params)
    {
        this(params, null);
    }

    /**
     * SqlException creates a SqlException using the parameter Sql and a cause
     * 
     * @param params
     *        The servers sqlString
     * @param cause
     *        The cause of this exception
     */
    public SqlException(Object[] params, Throwable cause)
    {
        // The message key and message id are passed to the superclass; the params array is handed
        // over unchanged.
        super("Sql", params, "CWWBQ0300E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // Exactly one parameter, the SQL string, is expected. A null or wrongly sized array only
        // leads to a debug trace, and the exception is still built.
        if (params == null || params.length != 1)
        {
            if (_logger.isLogging(null))
            {
                // A null array is reported as 0 parameters, so the message never dereferences
                // null.
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length)); //$NON-NLS-1$
            }
        }
    }

    /**
     * Creates the exception with an explicit message key and message id.
     */
    SqlException(String key, Object[] params, String id, Throwable cause)
    {
        // Package-private constructor that lets callers in this package choose a key and id other
        // than the fixed ones.
        super(key, params, id, cause);
    }

    transient private static final TraceLogger _logger = TraceLogger
                                                            .newTraceLogger(SqlException.class);

    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;
}
