package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: an otask supportsSubTask is used and it must be set to "no"
 * <BR>
 * Rule: TELOTaskSupportsSubTaskMustBeNo
 * <BR>
 * ID: CWTKV0404W
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELOTaskSupportsSubTaskMustBeNoException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELOTaskSupportsSubTaskMustBeNoException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Uses ID CWTKV0404W with the fixed key. One parameter, the document name, is expected.
     */
    public ValidationTELOTaskSupportsSubTaskMustBeNoException(Object[] aParms, Throwable nested) {
        super("Validation.TELOTaskSupportsSubTaskMustBeNo", aParms, "CWTKV0404W", nested);

        // Diagnostic only: a wrong or null parameter array is traced and the exception is still
        // created. Null shows as 0.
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
    ValidationTELOTaskSupportsSubTaskMustBeNoException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses pass a different key and message ID straight through.
        super(aKey, aParms, aMessageId, nested);
    }
}
