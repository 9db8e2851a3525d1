/*
 * Formats each log record as only its message text, with parameters filled in by formatMessage,
 * followed by Constants.NEWLINE, leaving out level, time and source.
 */
package com.ibm.wbiserver.migration.ics.logging;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formatter support for CommandLineLogger
 */
public class CommandLineFormatter extends Formatter {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    public String format(LogRecord record) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(formatMessage(record));
        buffer.append(Constants.NEWLINE);
        return buffer.toString();
    }
}
