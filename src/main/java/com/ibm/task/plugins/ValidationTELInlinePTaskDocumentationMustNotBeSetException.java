package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: Documentation must not be set for an inline participating task.
 * <BR>
 * Rule: TELInlinePTaskDocumentationMustNotBeSet
 * <BR>
 * ID: CWTKV0503E
 * <BR>
 * Parameter 0: <code>document name</code>.
 * <BR>
 */
public class ValidationTELInlinePTaskDocumentationMustNotBeSetException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELInlinePTaskDocumentationMustNotBeSetException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Always reports key Validation.TELInlinePTaskDocumentationMustNotBeSet with ID CWTKV0503E.
     * One parameter, the document name, is expected.
     */
    public ValidationTELInlinePTaskDocumentationMustNotBeSetException(Object[] aParms, Throwable nested) {
        super("Validation.TELInlinePTaskDocumentationMustNotBeSet", aParms, "CWTKV0503E", nested);

        // A mismatched count is only traced at debug level and construction goes on. For example,
        // passing null traces "got: 0".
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
    ValidationTELInlinePTaskDocumentationMustNotBeSetException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses supply their own key and message ID in place of the fixed ones.
        super(aKey, aParms, aMessageId, nested);
    }
}
