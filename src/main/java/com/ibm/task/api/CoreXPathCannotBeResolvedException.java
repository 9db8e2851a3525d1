package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that an XPath expression cannot be resolved.
 */
public class CoreXPathCannotBeResolvedException
    extends
      ProcessException {

    /**
     * Delegates with a null cause, so the three-insert check still runs.
     */
    public CoreXPathCannotBeResolvedException(Object[] insertStrings) {
        this(insertStrings, null);
    }

    public CoreXPathCannotBeResolvedException(Object[] insertStrings,
        Throwable th) {
        super("Core.XPathCannotBeResolved", insertStrings, "CWTKE0039E", th); //$NON-NLS-1$ //$NON-NLS-2$
        // exactly three insert strings are expected
        if (insertStrings == null || insertStrings.length != 3) {
            // Only traced when tracing is on; a wrong count never stops construction.
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: 3, got: " + (insertStrings == null ? 0 : insertStrings.length)); //$NON-NLS-1$
        }
    }

    // Constructor with explicit message key and message id
    CoreXPathCannotBeResolvedException(String key, Object[] insertStrings,
        String messageId, Throwable th) {
        // Package-private; skips the three-insert check.
        super(key, insertStrings, messageId, th);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2001, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
}
