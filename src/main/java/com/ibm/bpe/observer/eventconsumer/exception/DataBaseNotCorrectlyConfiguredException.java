/*
 * Signals that the event consumer found its database not correctly configured, passing a fixed
 * template key, the external message id CWWBO0016E and an optional root cause up to
 * EventConsumerException.
 */
package com.ibm.bpe.observer.eventconsumer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class DataBaseNotCorrectlyConfiguredException extends EventConsumerException {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n"; //$NON-NLS-1$

    private static final long serialVersionUID = 1L;

    public DataBaseNotCorrectlyConfiguredException(Object[] messageInsertArray) {
        this(messageInsertArray, null);
    }

    public DataBaseNotCorrectlyConfiguredException(Object[] messageInsertArray, Throwable rootCause) {
        super("eventconsumer.exception.DataBaseNotCorrectlyConfigured", messageInsertArray, "CWWBO0016E", //$NON-NLS-1$ //$NON-NLS-2$
                rootCause);
        // The message expects no inserts, yet a non-empty array is still handed to the superclass;
        // the mismatch only becomes a debug trace while tracing is on and is never thrown.
        if (messageInsertArray != null && messageInsertArray.length > 0) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - " //$NON-NLS-1$
                        + "expected: 0, got: " + messageInsertArray.length); //$NON-NLS-1$
            }
        }
    }

    /**
     * Package-private, so code in this package can supply its own key and message id; this path
     * skips the insert-count check.
     */
    DataBaseNotCorrectlyConfiguredException(String messageTemplateKey, Object[] messageInsertArray,
            String externalMessageId, Throwable rootCause) {
        super(messageTemplateKey, messageInsertArray, externalMessageId, rootCause);
    }
}
