/*
 * Exception for an action the event consumer does not support, built under message code CWWBO0007W
 * in the eventconsumer message bundle through EventConsumerException; its message takes no
 * inserts.
 */
package com.ibm.bpe.observer.eventconsumer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ActionNotSupportedException extends EventConsumerException {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

    private static final long serialVersionUID = 1L;

    public ActionNotSupportedException(final Object[] inserts) {
        this(inserts, null);
    }

    /**
     * The insert check runs after the superclass has stored the inserts and never rejects them.
     * With tracing on, {"x"} traces "expected: 0, got: 1"; null or an empty array pass silently.
     */
    public ActionNotSupportedException(final Object[] inserts, final java.lang.Throwable cause) {
        super("eventconsumer.exception.ActionNotSupported", inserts, "CWWBO0007W", cause);
        if (inserts != null && inserts.length > 0) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuffer().append("Wrong number of parameters - expected: 0, got: ").append(inserts.length).toString() );
            }//endif;
        }//endif;
    }//ActionNotSupportedException

    /**
     * Package-private, so same-package code can reuse this type with another bundle key, message
     * code or inserts, and no insert count is checked.
     */
    ActionNotSupportedException(String bundleKey, Object[] inserts, String msgCode, java.lang.Throwable cause) {
        super(bundleKey, inserts, msgCode, cause);
    }
}
