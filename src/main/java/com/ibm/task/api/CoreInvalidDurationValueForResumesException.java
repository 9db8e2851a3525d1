package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that the duration value given for a resume is invalid.
 */
public class CoreInvalidDurationValueForResumesException extends ProcessException {
    /**
     * Delegates with a null cause, so the two-insert check still runs.
     */
    public CoreInvalidDurationValueForResumesException(Object[] insertStrings) {
        this(insertStrings, null);
    }
    
    public CoreInvalidDurationValueForResumesException(Object[] insertStrings, Throwable th) {
        super("Core.InvalidDurationValueForResumes", insertStrings, "CWTKE0075E", th);
        // exactly two insert strings are expected
        if (insertStrings == null || insertStrings.length != 2) {
            // The mismatch is only traced; the array is passed to the superclass unchanged.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 2, got: " + (insertStrings == null ? 0 : insertStrings.length)); //$NON-NLS-1$
        }
    }
    
    // Constructor with explicit message key and message id
    CoreInvalidDurationValueForResumesException(String key, Object[] insertStrings, String messageId, Throwable th) {
        // Package-private; no insert count check on this path.
        super(key, insertStrings, messageId, th);
    }

    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor Inc. 2001, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
}
