package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This error is generated at runtime if a file cannot be loaded.
 */
public class DataClassLoaderCannotLoadFileError
        extends
            ProcessError
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";   //$NON-NLS-1$

    private static final long serialVersionUID = 1L;

    /**
     * Creates an instance of DataClassLoaderCannotLoadFileError.
     *
     * @param params
     *            Parameter list, must correspond to NLS message text contents
     */
    public DataClassLoaderCannotLoadFileError (final Object[] params)
    {
        this(params, null);
    }

    /**
     * Creates an instance of DataClassLoaderCannotLoadFileError.
     *
     * @param params
     *            Parameter list, must correspond to NLS message text contents
     * @param cause
     *            Description of a nested cause
     */
    public DataClassLoaderCannotLoadFileError (final Object[] params, final Throwable cause)
    {
        // The message key and ID are fixed; the message expects exactly one parameter.
        super("Data.ClassLoaderCannotLoadFile", params, "CWWBS0073E", cause);  //$NON-NLS-1$ //$NON-NLS-2$

        // A wrong parameter count, including null, is only traced; the error is still created.
        if ((params == null) || (params.length != 1))
        {
            if (TraceLog.isTracing)
            {
                final String trace = "Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length);  //$NON-NLS-1$
                TraceLog.trace (TraceLogger.TYPE_DEBUG, trace);
            }
        }
    }

    /**
     * Package-private, so classes in this package can supply a different message key and ID.
     */
    DataClassLoaderCannotLoadFileError (final String nlsKey, final Object[] params, final String internalMessageID, final Throwable cause)
    {
        super(nlsKey, params, internalMessageID, cause);
    }
}
