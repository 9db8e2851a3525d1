package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is generated at runtime if a DOM node cannot be serialized.
 */
public class DataCannotSerializeNodeException
        extends
            ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";   //$NON-NLS-1$

    private static final long serialVersionUID = 1L;

    /**
     * Creates an instance of DataCannotSerializeNodeException.
     *
     * @param params
     *            Parameter list, must correspond to NLS message text contents
     */
    public DataCannotSerializeNodeException (final Object[] params)
    {
        this(params, null);
    }

    /**
     * Creates an instance of DataCannotSerializeNodeException.
     *
     * @param params
     *            Parameter list, must correspond to NLS message text contents
     * @param cause
     *            Description of a nested cause
     */
    public DataCannotSerializeNodeException (final Object[] params, final Throwable cause)
    {
        // The message key and ID are fixed; params is expected to be empty.
        super("Data.CannotSerializeNode", params, "CWWBS0068E", cause);  //$NON-NLS-1$ //$NON-NLS-2$

        // A parameter count that does not match is only traced, never rejected.
        if ((params != null) && (params.length > 0))
        {
            if (TraceLog.isTracing)
            {
                final String trace = "Wrong number of parameters - expected: 0, got: " + params.length;  //$NON-NLS-1$
                TraceLog.trace (TraceLogger.TYPE_DEBUG, trace);
            }
        }
    }

    /**
     * Package-private, so classes in this package can supply a different message key and ID.
     */
    DataCannotSerializeNodeException (final String nlsKey, final Object[] params, final String internalMessageID, final Throwable cause)
    {
        super(nlsKey, params, internalMessageID, cause);
    }
}
