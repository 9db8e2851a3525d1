package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: the atLeastExpectedState of an otask escalation is not supported.
 * <BR>
 * Rule: TELOTaskEscalationAtLeastExpectedStateWrong
 * <BR>
 * ID: CWTKV0409E
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 * Parameter 1: <code>expected state</code>
 * <BR>
 * Parameter 2: <code>expected escalation</code>
 * <BR>
 */
public class ValidationTELOTaskEscalationAtLeastExpectedStateWrongException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELOTaskEscalationAtLeastExpectedStateWrongException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Expects three parameters, in order: document name, expected state, expected escalation. The
     * key and ID CWTKV0409E are fixed.
     */
    public ValidationTELOTaskEscalationAtLeastExpectedStateWrongException(Object[] aParms, Throwable nested) {
        super("Validation.TELOTaskEscalationAtLeastExpectedStateWrong", aParms, "CWTKV0409E", nested);

        // Any count other than 3 is only traced. For example, passing just the document name
        // traces "expected: 3, got: 1". Null traces "got: 0".
        if ((aParms == null) || (aParms.length != 3)) {
            if (TraceLog.isTracing) {
                TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: "
                                + 3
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
    ValidationTELOTaskEscalationAtLeastExpectedStateWrongException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses supply their own key and message ID unchanged.
        super(aKey, aParms, aMessageId, nested);
    }
}
