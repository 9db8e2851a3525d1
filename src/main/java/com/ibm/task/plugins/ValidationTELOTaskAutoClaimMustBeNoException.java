package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: an otask autoClaim is used and it must be set to "no"
 * <BR>
 * Rule: TELOTaskAutoClaimMustBeNo
 * <BR>
 * ID: CWTKV0406E
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELOTaskAutoClaimMustBeNoException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELOTaskAutoClaimMustBeNoException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Fixed key and ID CWTKV0406E. One parameter, the document name, is expected.
     */
    public ValidationTELOTaskAutoClaimMustBeNoException(Object[] aParms, Throwable nested) {
        super("Validation.TELOTaskAutoClaimMustBeNo", aParms, "CWTKV0406E", nested);

        // A count mismatch is only traced, so construction always succeeds. A null array is
        // reported as 0.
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
    ValidationTELOTaskAutoClaimMustBeNoException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses pass their own key and message ID through.
        super(aKey, aParms, aMessageId, nested);
    }
}
