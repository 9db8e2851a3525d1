package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that the duration value given for a deletion is invalid.
 */
public class CoreInvalidDurationValueForDeletionException extends ProcessException {
    /**
     * Delegates with a null cause, so the two-insert check still runs.
     */
    public CoreInvalidDurationValueForDeletionException(Object[] insertStrings) {
        this(insertStrings, null);
    }
    
    public CoreInvalidDurationValueForDeletionException(Object[] insertStrings, Throwable th) {
        super("Core.InvalidDurationValueForDeletion", insertStrings, "CWTKE0037E", th);
        // exactly two insert strings are expected
        if (insertStrings == null || insertStrings.length != 2) {
            // The mismatch is only logged when tracing is on; construction still succeeds.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 2, got: " + (insertStrings == null ? 0 : insertStrings.length)); //$NON-NLS-1$
        }
    }
    
    // Constructor with explicit message key and message id
    CoreInvalidDurationValueForDeletionException(String key, Object[] insertStrings, String messageId, Throwable th) {
        // Package-private; bypasses the two-insert check.
        super(key, insertStrings, messageId, th);
    }

    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor Inc. 2001, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
}
