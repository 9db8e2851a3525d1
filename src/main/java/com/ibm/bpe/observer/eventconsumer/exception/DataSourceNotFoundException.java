/*
 * Exception for a failed data source lookup, with message code CWWBO0003E; StartUpBean throws it
 * when the JNDI lookup raises a NamingException, passing the name as the sole insert.
 */
package com.ibm.bpe.observer.eventconsumer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

@SuppressWarnings({"serial"})
public class DataSourceNotFoundException extends EventConsumerException {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

    private static final long serialVersionUID = 1L;

    public DataSourceNotFoundException(final Object[] inserts) {
        this(inserts, null);
    }
    
    public DataSourceNotFoundException(final Object[] inserts, final java.lang.Throwable cause) {
        super("eventconsumer.exception.DataSourceNotFound", inserts, "CWWBO0003E", cause);
        // A wrong insert count is only traced, and only when tracing is on: null traces "got: 0"
        // and two inserts trace "got: 2", while one insert passes silently.
        if (inserts == null || inserts.length != 1) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuffer().append("Wrong number of parameters - expected: 1, got: ").append(inserts == null ? 0 : inserts.length).toString() );
            }//endif;
        }//endif;
    }//DataSourceNotFoundException
  
    // Package-private constructor with no insert check, for same-package code that supplies its
    // own key and code.
    DataSourceNotFoundException(String bundleKey, Object[] inserts, String msgCode, java.lang.Throwable cause) {
        super(bundleKey, inserts, msgCode, cause);
    }
}
