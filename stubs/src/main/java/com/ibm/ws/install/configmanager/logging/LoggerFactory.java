// Stand-in for the installer config manager's LoggerFactory: java.util.logging loggers that write to the installer's log.
package com.ibm.ws.install.configmanager.logging;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

public class LoggerFactory {

    /**
     * The installer's log, here the process's own standard error: not System.err, which a host such as Ant
     * hands back to its running task's log (a task that logs through these loggers would log its own record again).
     */
    private static final Handler LOG = new StreamHandler(new FileOutputStream(FileDescriptor.err), new SimpleFormatter()) {
        @Override
        public synchronized void publish(LogRecord record) {
            super.publish(record);
            flush();
        }
    };

    public static Logger createLogger(Class cls) {
        Logger logger = Logger.getLogger(cls.getName());
        if (logger.getHandlers().length == 0) {
            logger.addHandler(LOG);
            logger.setUseParentHandlers(false);
        }
        return logger;
    }
}
