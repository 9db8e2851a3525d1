package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that the archive MBean cannot be reached.
 */
public class ConfigurationUnableToReachArchiveMBeanException extends
    ProcessException {
    /**
     * Delegates with a null cause, so the same insert count check applies.
     */
    public ConfigurationUnableToReachArchiveMBeanException(Object[] insertStrings) {
        this(insertStrings, null);
    }
    
    public ConfigurationUnableToReachArchiveMBeanException(Object[] insertStrings, Throwable th) {
        // Key Configuration.UnableToReachArchiveMBean, id CWTCO0041E; zero inserts are expected.
        super("Configuration.UnableToReachArchiveMBean", insertStrings, "CWTCO0041E", th);
        // we have not insert strings
        if (insertStrings != null && insertStrings.length > 0) {
            // Wrong counts are only traced when tracing is on; construction never fails because of
            // them.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 0, got: " + insertStrings.length); //$NON-NLS-1$
        }
    }
    
    // Constructor with explicit message key and message id
    ConfigurationUnableToReachArchiveMBeanException(String key, Object[] insertStrings, String messageId, Throwable th) {
        // Package-private; no insert count check is made on this path.
        super(key, insertStrings, messageId, th);
    }

    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor Inc. 2001, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
}
