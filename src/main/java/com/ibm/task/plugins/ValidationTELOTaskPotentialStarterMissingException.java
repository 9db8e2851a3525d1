package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: an otask potential starter is missing.
 * <BR>
 * Rule: TELOTaskPotentialStarterMissing
 * <BR>
 * ID: CWTKV0401I
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELOTaskPotentialStarterMissingException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELOTaskPotentialStarterMissingException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Uses ID CWTKV0401I with the fixed key. One parameter, the document name, is expected.
     */
    public ValidationTELOTaskPotentialStarterMissingException(Object[] aParms, Throwable nested) {
        super("Validation.TELOTaskPotentialStarterMissing", aParms, "CWTKV0401I", nested);

        // A wrong count is only traced at debug level and never thrown. Null counts as 0
        // parameters.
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
    ValidationTELOTaskPotentialStarterMissingException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses pass their own key and message ID to the base class.
        super(aKey, aParms, aMessageId, nested);
    }

}
