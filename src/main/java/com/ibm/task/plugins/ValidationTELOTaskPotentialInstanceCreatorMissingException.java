package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: an otask potential instance creator is missing.
 * <BR>
 * Rule: TELOTaskPotentialInstanceCreatorMissing
 * <BR>
 * ID: CWTKV0400I
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELOTaskPotentialInstanceCreatorMissingException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELOTaskPotentialInstanceCreatorMissingException(Object[] aParms) {
        this(aParms, null);
    }

    public ValidationTELOTaskPotentialInstanceCreatorMissingException(Object[] aParms, Throwable nested) {
        super("Validation.TELOTaskPotentialInstanceCreatorMissing", aParms, "CWTKV0400I", nested);

        // Only traces a count mismatch and does not reject it, so the exception is still built. A
        // null array is shown as 0.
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
    ValidationTELOTaskPotentialInstanceCreatorMissingException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses supply their own key and message ID unchanged.
        super(aKey, aParms, aMessageId, nested);
    }

}
