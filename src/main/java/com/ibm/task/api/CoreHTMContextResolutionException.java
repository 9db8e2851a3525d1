package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that the context of an HTM task cannot be resolved.
 */
public class CoreHTMContextResolutionException extends ProcessException {
    /**
     * Delegates with a null cause, so the one-insert check still runs.
     */
    public CoreHTMContextResolutionException(Object[] insertStrings) {
        this(insertStrings, null);
    }
    
    public CoreHTMContextResolutionException(Object[] insertStrings, Throwable th) {
        super("Core.HTMContextResolution", insertStrings, "CWTKE0071E", th);
        // exactly one insert string is expected
        if (insertStrings == null || insertStrings.length != 1) {
            // Only traced, never thrown, so a mismatched array still reaches the message.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 1, got: " + (insertStrings == null ? 0 : insertStrings.length)); //$NON-NLS-1$
        }
    }
    
    // Constructor with explicit message key and message id
    CoreHTMContextResolutionException(String key, Object[] insertStrings, String messageId, Throwable th) {
        // Package-private; no insert count check is made here.
        super(key, insertStrings, messageId, th);
    }

    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor Inc. 2001, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
}
