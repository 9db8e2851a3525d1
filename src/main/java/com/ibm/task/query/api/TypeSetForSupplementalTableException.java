package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

public class TypeSetForSupplementalTableException extends QueryTableException
{
    /**
     * the copyright notice
     */
    public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Example Vendor Inc. 2010, 2012." +
        "\n\n";

    /**
     * TypeSetForSupplementalTableException creates a TypeSetForSupplementalTableException using the parameter Table type
     * 
     * @param params
     *        The supplemental table type
     */
    public TypeSetForSupplementalTableException(Object[] params)
    {
        this(params, null);
    }

    /**
     * TypeSetForSupplementalTableException creates a TypeSetForSupplementalTableException using the parameter Table type
     * and a cause
     * 
     * @param params
     *        The supplemental table type
     * @param cause
     *        The cause of this exception
     */
    public TypeSetForSupplementalTableException(Object[] params, Throwable cause)
    {
        // This constructor always uses this message key and message id. The params array is passed
        // on unchanged.
        super("Query.Api.TypeSetForSupplementalTable", params, "CWWBQ0512E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // The message expects exactly one parameter, the supplemental table type. A null or
        // wrongly sized array only leads to a debug trace; construction never fails because of it.
        if (params == null || params.length != 1)
        {
            if (_logger.isLogging(null))
            {
                // A null array is reported as 0 parameters, so building this message cannot throw.
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length)); //$NON-NLS-1$
            }
        }
    }

    /**
     * Creates the exception with an explicit message key and message id.
     */
    TypeSetForSupplementalTableException(String key, Object[] params, String id, Throwable cause)
    {
        // Package-private constructor that lets callers in this package override the fixed key and
        // id.
        super(key, params, id, cause);
    }

    transient private static final TraceLogger _logger = TraceLogger
                                                            .newTraceLogger(TypeSetForSupplementalTableException.class);

    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;
}
