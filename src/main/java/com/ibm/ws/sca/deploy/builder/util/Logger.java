package com.ibm.ws.sca.deploy.builder.util;

import java.util.logging.Level;

import org.eclipse.core.runtime.IStatus;

/**
 * The trace of the deploy-code builders: each line goes to the java.util.logging logger
 * "com.ibm.ws.sca.deploy" (fine level; with a throwable or an error severity, severe).
 */
public class Logger {

    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("com.ibm.ws.sca.deploy"); //$NON-NLS-1$

    private Logger() {
    }

    public static void write(String message) {
        LOG.log(Level.FINE, message);
    }

    /**
     * A throwable always logs at severe, whatever its kind.
     */
    public static void write(String message, Throwable t) {
        LOG.log(Level.SEVERE, message, t);
    }

    /**
     * Writes the message at the given status severity (IStatus.ERROR: severe, WARNING: warning).
     */
    public static void write(int severity, String message, Throwable t) {
        // Any other severity, such as IStatus.INFO or OK, logs at fine.
        Level level = severity == IStatus.ERROR ? Level.SEVERE : severity == IStatus.WARNING ? Level.WARNING : Level.FINE;
        LOG.log(level, message, t);
    }
}
