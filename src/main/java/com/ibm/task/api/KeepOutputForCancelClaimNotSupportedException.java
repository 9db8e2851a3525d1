package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when an output message provided together with method <code>cancelClaim()</code> cannot be
 * kept by the task.
 */
public class KeepOutputForCancelClaimNotSupportedException extends WrongTaskKindException {
    private static final long serialVersionUID = 1L;

    private static final transient TraceLogger _logger = TraceLogger
        .newTraceLogger(KeepOutputForCancelClaimNotSupportedException.class);

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a KeepOutputForCancelClaimNotSupportedException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public KeepOutputForCancelClaimNotSupportedException(Object[] inserts) {
        // Delegates with a null cause, so the insert-count check in the two-argument constructor
        // still runs.
        this(inserts, null);
    }

    /**
     * Constructs a KeepOutputForCancelClaimNotSupportedException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public KeepOutputForCancelClaimNotSupportedException(Object[] inserts, Throwable cause) {
        // The message key and error id are fixed here; the text below expects exactly one insert,
        // the task name.
        super("Api.KeepOutputForCancelClaimNotSupported", inserts, "CWTKA0078E", cause);

        // [CWTKA0078E]= Applying an output message to method "cancelClaim" is
        // not supported by task "{0}". The output message usage property of the
        // task has to be selected to "changed".
        // Explanation: The cancelClaim method cannot keep the given output
        // message since the output message usage property of the task is not
        // "changed".
        // User response: Select the output message usage property of the task to
        // "changed".
        if (inserts == null || inserts.length != 1) {
            // Tracing is skipped entirely unless the logger is enabled, so a bad insert count goes
            // unnoticed in normal runs.
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
                        + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a KeepOutputForCancelClaimNotSupportedException with no further detail message.
     * 
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0078E")
     * @param cause
     *        Throwable cause of the exception
     */
    KeepOutputForCancelClaimNotSupportedException(String descriptionKey, Object[] inserts, String errorId,
            Throwable cause) {
        // Package-private so that subclasses in this package can pass their own key and error id
        // without the one-insert check.
        super(descriptionKey, inserts, errorId, cause);
    }

}
