package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: an otask allowClaimWhenSuspended is used and it must be set to "no"
 * <BR>
 * Rule: TELOTaskAllowClaimWhenSuspendedMustBeNo
 * <BR>
 * ID: CWTKV0405E
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELOTaskAllowClaimWhenSuspendedMustBeNoException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELOTaskAllowClaimWhenSuspendedMustBeNoException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Binds key Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo to ID CWTKV0405E. One
     * parameter, the document name, is expected.
     */
    public ValidationTELOTaskAllowClaimWhenSuspendedMustBeNoException(Object[] aParms, Throwable nested) {
        super("Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo", aParms, "CWTKV0405E", nested);

        // Diagnostic only: a bad count is traced at debug level and never rejected. Null counts as
        // 0.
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
    ValidationTELOTaskAllowClaimWhenSuspendedMustBeNoException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses supply their own key and message ID unchanged.
        super(aKey, aParms, aMessageId, nested);
    }
}
