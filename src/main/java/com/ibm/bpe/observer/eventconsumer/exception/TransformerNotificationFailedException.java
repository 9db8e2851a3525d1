/*
 * Exception built under bundle key eventconsumer.exception.TransformerNotificationFailed and
 * message code CWWBO0013E; unlike most of its siblings, its message takes no inserts.
 */
package com.ibm.bpe.observer.eventconsumer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class TransformerNotificationFailedException extends EventConsumerException {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

    private static final long serialVersionUID = 1L;

    public TransformerNotificationFailedException(final Object[] inserts) {
        this(inserts, null);
    }
    
    public TransformerNotificationFailedException(final Object[] inserts, final java.lang.Throwable cause) {
        super("eventconsumer.exception.TransformerNotificationFailed", inserts, "CWWBO0013E", cause);
        // Null or an empty array is the expected case and passes silently. With tracing on, {"x"}
        // traces "expected: 0, got: 1", yet the exception is still built with that insert.
        if (inserts != null && inserts.length > 0) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuffer().append("Wrong number of parameters - expected: 0, got: ").append(inserts.length).toString() );
            }//endif;
        }//endif;
    }//TransformerNotificationFailedException
  
    /**
     * Package-private, so same-package code can pass inserts, another key or another code without
     * the check.
     */
    TransformerNotificationFailedException(String bundleKey, Object[] inserts, String msgCode, java.lang.Throwable cause) {
        super(bundleKey, inserts, msgCode, cause);
    }
}
