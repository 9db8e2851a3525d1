/*
 * Defines a ProcessException whose public constructors always pass the fixed key
 * "Configuration.DataSourceNotFound" and id "CWWBF0047E" to the superclass, along with the
 * caller's insert strings and an optional cause. The package-private constructor lets code in this
 * package supply its own key and id instead.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ConfigurationDataSourceNotFoundException extends ProcessException {
    public ConfigurationDataSourceNotFoundException(Object[] insertStrings) {
        this(insertStrings, null);
    }
    
    public ConfigurationDataSourceNotFoundException(Object[] insertStrings, Throwable th) {
        super("Configuration.DataSourceNotFound", insertStrings, "CWWBF0047E", th);
        // we have not insert strings
        if (insertStrings != null && insertStrings.length > 0) {
            // A non-empty array is only traced, never rejected, and the exception is still built;
            // two inserts would log "expected: 0, got: 2".
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 0, got: " + insertStrings.length); //$NON-NLS-1$
        }
    }
    
    // Constructor with explicit message key and message id
    ConfigurationDataSourceNotFoundException(String key, Object[] insertStrings, String messageId, Throwable th) {
        super(key, insertStrings, messageId, th);
    }

    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor Inc. 2001, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
}
