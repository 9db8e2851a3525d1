package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: an otask has activationState of waitingForSubTask
 * <BR>
 * Rule: TELOTaskActivationStateWaitingForSubTaskMustNotBeSet
 * <BR>
 * ID: CWTKV0407E
 * <BR>
 * Parameter 0: <code>document name</code>
 * <BR>
 */
public class ValidationTELOTaskActivationStateWaitingForSubTaskMustNotBeSetException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELOTaskActivationStateWaitingForSubTaskMustNotBeSetException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Binds the fixed key to ID CWTKV0407E. One parameter, the document name, is expected.
     */
    public ValidationTELOTaskActivationStateWaitingForSubTaskMustNotBeSetException(Object[] aParms, Throwable nested) {
        super("Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet", aParms, "CWTKV0407E", nested);

        // A wrong count is only traced when tracing is on and the exception is still created. A
        // null array is reported as 0.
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
    ValidationTELOTaskActivationStateWaitingForSubTaskMustNotBeSetException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses supply a different key and message ID to the base class.
        super(aKey, aParms, aMessageId, nested);
    }
}
