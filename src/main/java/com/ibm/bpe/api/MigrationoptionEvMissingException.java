/*
 * Defines a ProcessException built with the fixed key "Migration.optionEvMissing" and id
 * "CWWBM0205E" from the public constructors, which forward the caller's insert strings and
 * optional cause. The package-private constructor lets code in this package pick its own key and
 * id.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class MigrationoptionEvMissingException extends ProcessException {
    public MigrationoptionEvMissingException(Object[] insertStrings) {
        // Delegates with a null cause, so the insert-count check still runs.
        this(insertStrings, null);
    }
    
    public MigrationoptionEvMissingException(Object[] insertStrings, Throwable th) {
        super("Migration.optionEvMissing", insertStrings, "CWWBM0205E", th);
        // we have not insert strings
        if (insertStrings != null && insertStrings.length > 0) {
            // Extra inserts are only traced, never rejected; three would log "expected: 0, got:
            // 3".
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 0, got: " + insertStrings.length); //$NON-NLS-1$
        }
    }
    
    // Constructor with explicit message key and message id
    MigrationoptionEvMissingException(String key, Object[] insertStrings, String messageId, Throwable th) {
        super(key, insertStrings, messageId, th);
    }

    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor Inc. 2001, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
}
