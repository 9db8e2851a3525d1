// Stand-in for the BPM runtime's logging helper (com.lombardisoftware.utility).
package com.lombardisoftware.utility;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class WLELoggerUtils {
    public static void logError(Logger logger, String key, Object[] args, Throwable t) {
        LogRecord record = new LogRecord(Level.SEVERE, key);
        record.setParameters(args);
        record.setThrown(t);
        record.setResourceBundle(logger.getResourceBundle());
        record.setLoggerName(logger.getName());
        logger.log(record);
    }
}
