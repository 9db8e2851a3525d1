/*
 * Reports that data could not be extracted from an event, passing a fixed template key, the
 * external message id CWWBO0017E and an optional root cause up to EventConsumerException.
 */
package com.ibm.bpe.observer.eventconsumer.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class EventDataExtractionFailedException extends EventConsumerException {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n"; //$NON-NLS-1$

    private static final long serialVersionUID = 1L;

    public EventDataExtractionFailedException(Object[] messageInsertArray) {
        this(messageInsertArray, null);
    }

    public EventDataExtractionFailedException(Object[] messageInsertArray, Throwable rootCause) {
        super("eventconsumer.exception.EventDataExtractionFailed", messageInsertArray, "CWWBO0017E", //$NON-NLS-1$ //$NON-NLS-2$
                rootCause);
        // No inserts are expected here; a non-empty array is kept, and the mismatch is only noted
        // in a debug trace, and only while tracing is enabled.
        if (messageInsertArray != null && messageInsertArray.length > 0) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - " //$NON-NLS-1$
                        + "expected: 0, got: " + messageInsertArray.length); //$NON-NLS-1$
            }
        }
    }

    /**
     * Package-private overload for same-package code that needs a different key or message id; it
     * bypasses the insert check above.
     */
    EventDataExtractionFailedException(String messageTemplateKey, Object[] messageInsertArray,
            String externalMessageId, Throwable rootCause) {
        super(messageTemplateKey, messageInsertArray, externalMessageId, rootCause);
    }
}
