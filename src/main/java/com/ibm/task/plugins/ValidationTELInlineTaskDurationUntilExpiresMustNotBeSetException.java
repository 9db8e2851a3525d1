package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: An inline task is used and durationUntilExpires must not be set.
 * <BR>
 * Rule: TELInlineTaskDurationUntilExpiresMustNotBeSet
 * <BR>
 * ID: CWTKV0124E
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELInlineTaskDurationUntilExpiresMustNotBeSetException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELInlineTaskDurationUntilExpiresMustNotBeSetException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Binds key Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet to ID CWTKV0124E. One
     * parameter, the document name, is expected.
     */
    public ValidationTELInlineTaskDurationUntilExpiresMustNotBeSetException(Object[] aParms, Throwable nested) {
        super("Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet", aParms, "CWTKV0124E", nested);

        // A count mismatch is only traced when tracing is active and never stops construction.
        // Null is reported as 0 parameters.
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
    ValidationTELInlineTaskDurationUntilExpiresMustNotBeSetException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses supply their own key and message ID to the base class.
        super(aKey, aParms, aMessageId, nested);
    }
}
