/*
 * Defines a ProcessException for a failed database connection, built with the fixed key
 * "Database.ConnectionFailed" and id "CWWBB0601E" plus the caller's insert strings and optional
 * cause. A package-private constructor passes an explicit key and id straight to the superclass.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class DatabaseConnectionFailedException extends ProcessException {
    public DatabaseConnectionFailedException(Object[] insertStrings) {
        // Delegates with a null cause, so the insert-count check below also runs for this
        // constructor.
        this(insertStrings, null);
    }
    
    public DatabaseConnectionFailedException(Object[] insertStrings, Throwable th) {
        super("Database.ConnectionFailed", insertStrings, "CWWBB0601E", th);
        // we have not insert strings
        if (insertStrings != null && insertStrings.length > 0) {
            // Only traced when tracing is on; a null or empty array logs nothing.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 0, got: " + insertStrings.length); //$NON-NLS-1$
        }
    }
    
    // Constructor with explicit message key and message id
    DatabaseConnectionFailedException(String key, Object[] insertStrings, String messageId, Throwable th) {
        super(key, insertStrings, messageId, th);
    }

    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor Inc. 2001, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
}
