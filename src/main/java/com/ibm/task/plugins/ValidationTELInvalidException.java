package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: An kind of validation Error
 * <BR>
 * Rule: TELInvalid
 * <BR>
 * ID: CWTKV0006E
 * <BR>
 */
public class ValidationTELInvalidException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELInvalidException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * General validation error with fixed key Validation.TELInvalid and ID CWTKV0006E. One
     * parameter is expected.
     */
    public ValidationTELInvalidException(Object[] aParms, Throwable nested) {
        super("Validation.TELInvalid", aParms, "CWTKV0006E", nested);

        // A wrong or null parameter array is only traced at debug level and never throws. Null is
        // shown as 0.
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
    ValidationTELInvalidException(String aKey, Object[] aParms, String aMessageId, Throwable nested) {
        // Lets package subclasses pass their own key and message ID straight through.
        super(aKey, aParms, aMessageId, nested);
    }
}
