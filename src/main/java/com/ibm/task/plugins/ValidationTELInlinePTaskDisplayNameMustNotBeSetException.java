package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason : An inline participating task is used and
 * the display name attribute is set.
 * <BR>
 * Rule: TELInlinePTaskDisplayNameMustNotBeSet
 * <BR>
 * ID: CWTKV0504E
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELInlinePTaskDisplayNameMustNotBeSetException extends TELValidationException {

    /**
     * Fixed serial version so that serialized instances stay compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELInlinePTaskDisplayNameMustNotBeSetException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Uses the fixed message key and ID CWTKV0504E. Exactly one parameter is expected, the
     * document name.
     */
    public ValidationTELInlinePTaskDisplayNameMustNotBeSetException(Object[] aParms, Throwable nested) {
        super("Validation.TELInlinePTaskDisplayNameMustNotBeSet", aParms, "CWTKV0504E", nested);

        // A wrong count is only traced, never thrown, so the exception is still built. A null
        // array is reported as 0 parameters.
        if ((aParms == null) || (aParms.length != 1)) {
            if (TraceLog.isTracing) {
                TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: "
                                + 1
                                + ", got: "
                                + ((aParms == null) ? 0 : aParms.length));
            }
        }
    }

    /**
     * constructor used by subclasses in this package
     * 
     * @param aKey
     * @param aParms
     * @param aMessageId
     * @param nested
     */
    ValidationTELInlinePTaskDisplayNameMustNotBeSetException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Passes the caller's key and message ID unchanged, so a subclass can reuse this type with
        // its own message.
        super(aKey, aParms, aMessageId, nested);
    }
}
