package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <p>
 * Reason: <code>&lt;interface></code> is missing.
 * <BR>
 * Rule: TELInterfaceIsMissing
 * <BR>
 * ID: CWTKV0100E
 * <BR>
 * 
 */
public class ValidationTELInterfaceIsMissingException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    /**
     * Creates a ValidationTELInterfaceIsMissingException with the specified parameters.
     * 
     * @param aParms
     */
    public ValidationTELInterfaceIsMissingException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Creates a ValidationTELInterfaceIsMissingException with the specified parameters
     * 
     * @param aParms
     * @param nested
     */
    public ValidationTELInterfaceIsMissingException(Object[] aParms, Throwable nested) {
        // Unlike most of these exceptions, this message takes no parameters. The key and ID
        // CWTKV0100E are fixed.
        super("Validation.TELInterfaceIsMissing", aParms, "CWTKV0100E", nested);

        // The check is inverted compared with the other exceptions: null or an empty array is
        // accepted silently. Only one or more parameters are traced, and never rejected.
        if ((aParms != null) && (aParms.length > 0)) {
            if (TraceLog.isTracing) {
                TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: "
                                + 0
                                + ", got: "
                                + aParms.length);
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
    ValidationTELInterfaceIsMissingException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses supply their own key and message ID unchanged.
        super(aKey, aParms, aMessageId, nested);
    }

}
