package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <p>
 * Reason: <code>&lt;staffResolutionRole></code> is not supported.
 * <BR>
 * Rule: TELNotSupportedStaffResolutionRole
 * <BR>
 * ID: CWTKV0101E
 * <BR>
 * 
 */
public class ValidationTELNotSupportedStaffResolutionRoleException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    /**
     * Creates a ValidationTELNotSupportedStaffResolutionRoleException with the specified parameters.
     * 
     * @param aParms
     */
    public ValidationTELNotSupportedStaffResolutionRoleException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Creates a ValidationTELNotSupportedStaffResolutionRoleException with the specified parameters
     * 
     * @param aParms
     * @param nested
     */
    public ValidationTELNotSupportedStaffResolutionRoleException(Object[] aParms, Throwable nested) {
        // This message expects exactly two parameters, not one. The key and ID CWTKV0101E are
        // fixed.
        super("Validation.TELNotSupportedStaffResolutionRole", aParms, "CWTKV0101E", nested);

        // A count other than 2 is only traced, never thrown. For example, a one-element array
        // traces "expected: 2, got: 1", and null traces "got: 0".
        if ((aParms == null) || (aParms.length != 2)) {
            if (TraceLog.isTracing) {
                TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: "
                                + 2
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
    ValidationTELNotSupportedStaffResolutionRoleException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses supply their own key and message ID unchanged.
        super(aKey, aParms, aMessageId, nested);
    }

}
