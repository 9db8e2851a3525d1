/*
 * Flushes the underlying stream right after every published record, so output appears at once
 * rather than waiting in the handler's buffer.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.io.OutputStream;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

/**
 * Automatically flush the stream after each record.
 */
public class AutoFlushStreamHandler extends StreamHandler {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    public AutoFlushStreamHandler() {
        super();
    }

    public AutoFlushStreamHandler(OutputStream out, Formatter formatter) {
        super(out, formatter);
    }

    /**
     * Synchronized so no other publish on this handler can slip in between the write and its
     * flush.
     */
    public synchronized void publish(LogRecord rec) {
        super.publish(rec);
        super.flush();
    }
}
