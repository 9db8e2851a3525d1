package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: An inline task is used and customProperty must not be set.
 * <BR>
 * Rule: TELInlineTaskCustomPropertyMustNotBeSet
 * <BR>
 * ID: CWTKV0126W
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELInlineTaskCustomPropertyMustNotBeSetException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELInlineTaskCustomPropertyMustNotBeSetException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Uses ID CWTKV0126W, not an E suffix like its neighbours. One parameter, the document name,
     * is expected.
     */
    public ValidationTELInlineTaskCustomPropertyMustNotBeSetException(Object[] aParms, Throwable nested) {
        super("Validation.TELInlineTaskCustomPropertyMustNotBeSet", aParms, "CWTKV0126W", nested);

        // Only traces a wrong count and never throws. A null array is counted as 0 so the trace
        // text itself cannot fail.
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
    ValidationTELInlineTaskCustomPropertyMustNotBeSetException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses supply their own key and message ID unchanged.
        super(aKey, aParms, aMessageId, nested);
    }
}
