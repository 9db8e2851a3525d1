package com.ibm.task.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception signalling an application veto.
 */
public class ApplicationVetoException extends TaskException {

    /**
     * This veto exception has a fixed message key and message ID. The public constructors do not
     * let callers change them.
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";

    /**
     * Creates a new instance of this exception.
     * 
     */
    public ApplicationVetoException() {
        // Both delegating constructors pass through the two-argument constructor, so the
        // parameter-count trace runs for every public entry.
        this(null, null);
    }

    /**
     * Creates a new instance of this exception.
     * 
     * @param parms
     *            The parameters for the exception text. This may be null if
     *            there are no parameters.
     */
    public ApplicationVetoException(Object[] parms) {
        this(parms, null);
    }

    /**
     * Creates a new instance of this exception.
     * 
     * @param parms
     *            The parameters for the exception text. This may be null if
     *            there are no parameters.
     * @param cause
     *            The exception which caused throwing this exception.
     */
    public ApplicationVetoException(Object[] parms, Throwable cause) {
        super(
            "Api.ApplicationVeto",
            parms,
            "CWTKA0019E",
            cause);
        // The message takes no parameters. Any that are given are still passed on, and a debug
        // trace is written only when tracing is on.
        if(parms!=null && parms.length>0 && TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 0, got: "+parms.length);
    }

    /**
     * Creates a new instance of this exception.
     * 
     * @param messageKey
     *            The message key of the exception.
     * @param parms
     *            The parameters for the exception text. This may be null if
     *            there are no parameters.
     * @param messageId
     *            The message ID of the exception.
     * @param cause
     *            The exception which caused throwing this exception.
     */
    ApplicationVetoException(String messageKey, Object[] parms, String messageId, Throwable cause) {
        // This constructor is package-private so that subclasses in this package can supply their
        // own message key and ID.
        super(messageKey, parms, messageId, cause);
    }

    private static final long serialVersionUID = 1L;
}
