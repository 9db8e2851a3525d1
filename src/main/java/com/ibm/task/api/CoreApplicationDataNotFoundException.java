package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that the requested application data cannot be found.
 */
public class CoreApplicationDataNotFoundException extends ProcessException {
    /**
     * Delegates with a null cause, so the one-insert check still runs.
     */
    public CoreApplicationDataNotFoundException(Object[] insertStrings) {
        this(insertStrings, null);
    }
    
    public CoreApplicationDataNotFoundException(Object[] insertStrings, Throwable th) {
        super("Core.ApplicationDataNotFound", insertStrings, "CWTKE0042E", th);
        // exactly one insert string is expected
        if (insertStrings == null || insertStrings.length != 1) {
            // The count check only traces; a wrong array still goes to the superclass as given.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 1, got: " + (insertStrings == null ? 0 : insertStrings.length)); //$NON-NLS-1$
        }
    }
    
    // Constructor with explicit message key and message id
    CoreApplicationDataNotFoundException(String key, Object[] insertStrings, String messageId, Throwable th) {
        // Package-private; bypasses the one-insert check.
        super(key, insertStrings, messageId, th);
    }

    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor Inc. 2001, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
}
