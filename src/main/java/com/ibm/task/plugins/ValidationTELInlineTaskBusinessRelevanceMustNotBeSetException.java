package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: An inline task is used and businessRelevance must not be set.
 * <BR>
 * Rule: TELInlineTaskBusinessRelevanceMustNotBeSet
 * <BR>
 * ID: CWTKV0127E
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELInlineTaskBusinessRelevanceMustNotBeSetException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELInlineTaskBusinessRelevanceMustNotBeSetException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Binds the fixed key and ID CWTKV0127E. The message expects exactly one parameter, the
     * document name.
     */
    public ValidationTELInlineTaskBusinessRelevanceMustNotBeSetException(Object[] aParms, Throwable nested) {
        super("Validation.TELInlineTaskBusinessRelevanceMustNotBeSet", aParms, "CWTKV0127E", nested);

        // A count check for diagnostics only. A null or wrong-sized array is traced when tracing
        // is on, never rejected.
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
    ValidationTELInlineTaskBusinessRelevanceMustNotBeSetException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses pass their own key and message ID straight to the base class.
        super(aKey, aParms, aMessageId, nested);
    }
}
