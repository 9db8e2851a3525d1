package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown when a tel document is syntactically valid but semantically invalid.
 * <BR>
 * Reason: interface must have direction "outbound".
 * <BR>
 * Rule: TELOTaskInterfaceNotOutbound
 * <BR>
 * ID: CWTKV0402E
 * <BR>
 * Parameter 0: <code>document name</code>.
 * <BR>
 */
public class ValidationTELOTaskInterfaceNotOutboundException extends TELValidationException {

    /**
     * Fixed serial version keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

    public ValidationTELOTaskInterfaceNotOutboundException(Object[] aParms) {
        this(aParms, null);
    }

    /**
     * Binds key Validation.TELOTaskInterfaceNotOutbound to ID CWTKV0402E. One parameter, the
     * document name, is expected.
     */
    public ValidationTELOTaskInterfaceNotOutboundException(Object[] aParms, Throwable nested) {
        super("Validation.TELOTaskInterfaceNotOutbound", aParms, "CWTKV0402E", nested);

        // A wrong or null parameter array is traced when tracing is on and never thrown. Null is
        // reported as 0.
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
    ValidationTELOTaskInterfaceNotOutboundException(String aKey,
            Object[] aParms,
            String aMessageId,
            Throwable nested) {
        // Lets package subclasses pass their own key and message ID straight through.
        super(aKey, aParms, aMessageId, nested);
    }
}
