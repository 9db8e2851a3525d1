/*
 * Exception for a connection that could not be opened from a data source, with message code
 * CWWBO0002E; StartUpBean throws it with the JNDI name as the one insert and the SQLException as
 * the cause.
 */
package com.ibm.bpe.observer.eventconsumer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

@SuppressWarnings({"serial"})
public class DBConnectionFailedException extends EventConsumerException {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

    private static final long serialVersionUID = 1L;

    public DBConnectionFailedException(final Object[] inserts) {
        this(inserts, null);
    }
    
    public DBConnectionFailedException(final Object[] inserts, final java.lang.Throwable cause) {
        super("eventconsumer.exception.DBConnectionFailed", inserts, "CWWBO0002E", cause);
        // Exactly one insert is expected, and null counts as zero: with tracing on, null traces
        // "got: 0" and {"a","b"} traces "got: 2", but the exception is built either way.
        if (inserts == null || inserts.length != 1) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuffer().append("Wrong number of parameters - expected: 1, got: ").append(inserts == null ? 0 : inserts.length).toString() );
            }//endif;
        }//endif;
    }//DBConnectionFailedException
  
    // Package-private path that skips the insert check and lets same-package code choose the key
    // and code.
    DBConnectionFailedException(String bundleKey, Object[] inserts, String msgCode, java.lang.Throwable cause) {
        super(bundleKey, inserts, msgCode, cause);
    }
}
