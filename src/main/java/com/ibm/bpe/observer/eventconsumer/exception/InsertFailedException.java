/*
 * Exception built under bundle key eventconsumer.exception.InsertFailed and message code
 * CWWBO0009E; its message expects one insert, and the cause may be null.
 */
package com.ibm.bpe.observer.eventconsumer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

@SuppressWarnings({"serial"})
public class InsertFailedException extends EventConsumerException {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

    private static final long serialVersionUID = 1L;

    public InsertFailedException(final Object[] inserts) {
        this(inserts, null);
    }
    
    public InsertFailedException(final Object[] inserts, final java.lang.Throwable cause) {
        super("eventconsumer.exception.InsertFailed", inserts, "CWWBO0009E", cause);
        // The check only traces and never rejects: with tracing on, null traces "expected: 1, got:
        // 0" and two inserts trace "got: 2".
        if (inserts == null || inserts.length != 1) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuffer().append("Wrong number of parameters - expected: 1, got: ").append(inserts == null ? 0 : inserts.length).toString() );
            }//endif;
        }//endif;
    }//InsertFailedException
  
    // Package-private path with no count check, for same-package code supplying its own key and
    // code.
    InsertFailedException(String bundleKey, Object[] inserts, String msgCode, java.lang.Throwable cause) {
        super(bundleKey, inserts, msgCode, cause);
    }
}
