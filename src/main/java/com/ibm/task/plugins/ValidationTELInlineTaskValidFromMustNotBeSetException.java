package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: An inline task is used and validFrom must not be set.
 * <BR>
 * Rule: TELInlineTaskValidFromMustNotBeSet
 * <BR>
 * ID: CWTKV0125W
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELInlineTaskValidFromMustNotBeSetException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELInlineTaskValidFromMustNotBeSetException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Uses ID CWTKV0125W with the fixed key. Exactly one parameter, the document name, is
     * expected.
     */
    public ValidationTELInlineTaskValidFromMustNotBeSetException(Object[] aParms, Throwable nested) {
        super("Validation.TELInlineTaskValidFromMustNotBeSet", aParms, "CWTKV0125W", nested);

        // Only traces a wrong count, so callers get the exception even with bad parameters. A null
        // array shows as 0.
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
    ValidationTELInlineTaskValidFromMustNotBeSetException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses reuse this type with their own key and message ID.
        super(aKey, aParms, aMessageId, nested);
    }
}
