package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: an otask supportsFollowOnTask is used and it must be set to "no"
 * <BR>
 * Rule: TELOTaskSupportsFollowOnTaskMustBeNo
 * <BR>
 * ID: CWTKV0413W
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELOTaskSupportsFollowOnTaskMustBeNoException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELOTaskSupportsFollowOnTaskMustBeNoException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Uses ID CWTKV0413W with the fixed key. One parameter, the document name, is expected.
     */
    public ValidationTELOTaskSupportsFollowOnTaskMustBeNoException(Object[] aParms, Throwable nested) {
        super("Validation.TELOTaskSupportsFollowOnTaskMustBeNo", aParms, "CWTKV0413W", nested);

        // A count other than 1 is only traced when tracing is active and never stops construction.
        // Null is reported as 0.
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
    ValidationTELOTaskSupportsFollowOnTaskMustBeNoException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses supply their own key and message ID unchanged.
        super(aKey, aParms, aMessageId, nested);
    }
}
