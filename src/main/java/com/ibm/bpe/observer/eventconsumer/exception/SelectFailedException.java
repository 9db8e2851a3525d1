/*
 * Exception built under bundle key eventconsumer.exception.SelectFailed and message code
 * CWWBO0010E; its message expects one insert, and the cause is optional.
 */
package com.ibm.bpe.observer.eventconsumer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

@SuppressWarnings({"serial"})
public class SelectFailedException extends EventConsumerException {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

    private static final long serialVersionUID = 1L;

    public SelectFailedException(final Object[] inserts) {
        this(inserts, null);
    }
    
    public SelectFailedException(final Object[] inserts, final java.lang.Throwable cause) {
        super("eventconsumer.exception.SelectFailed", inserts, "CWWBO0010E", cause);
        // Exactly one insert is expected. With tracing on, null traces "got: 0" and {"a","b"}
        // traces "got: 2", but construction always completes.
        if (inserts == null || inserts.length != 1) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuffer().append("Wrong number of parameters - expected: 1, got: ").append(inserts == null ? 0 : inserts.length).toString() );
            }//endif;
        }//endif;
    }//SelectFailedException
  
    // Package-private constructor that skips the insert check for same-package callers.
    SelectFailedException(String bundleKey, Object[] inserts, String msgCode, java.lang.Throwable cause) {
        super(bundleKey, inserts, msgCode, cause);
    }
}
