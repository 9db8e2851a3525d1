package com.ibm.bpe.util;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

/**
 * Trace logger that writes every trace event to the Eclipse platform log of one bundle instead of
 * to files.
 */
public class EclipseTraceLogger extends TraceLogger {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

    private final String _pluginId;
    private ILog _logger;
    /**
     * Each parameter goes on its own line, indented eight spaces under the message text.
     */
    private static final String _prefix = System.getProperty("line.separator") + "        ";

    /**
     * Throws IllegalArgumentException, with the plugin id as its message, when no bundle with that
     * id is installed.
     */
    public EclipseTraceLogger(String product, final String pluginId, String className) {
        super();
        _pluginId = pluginId;

        try {
            // The bundle lookup runs in a privileged block so it depends only on this code's
            // permissions, not on those of the caller that creates the logger.
            _logger = AccessController.doPrivileged(new PrivilegedExceptionAction<ILog>() {
                public ILog run()
                    throws IllegalArgumentException {
                    Bundle bundle = Platform.getBundle(pluginId);
                    if (bundle == null) {
                        throw new IllegalArgumentException(pluginId);
                    }
                    else {
                        return Platform.getLog(bundle);
                    }
                }
            });
        } catch (PrivilegedActionException xcpt) {
            // run() declares only the unchecked IllegalArgumentException, so this unwraps that
            // exception and rethrows it to the caller.
            throw (IllegalArgumentException)xcpt.getException();
        }
    }

    /**
      * No Op implementation.
      *
      * @param fileName
      */
    public void addFileHandler(String fileName) { }

    /**
     * Log entry into a method.
     *
     * @param parms The parameter(s) to include in the message.
     */
    public void entry(Object[] parms) {

        // Uses getCallingMethod to find the traced method, so the marker text goes before the
        // method name.
        String text = "> " + getCallingMethod("entry") + " Entry";
        trace(TYPE_ENTRY_EXIT, text, parms);

    }

    /**
     * Log entry into a method.
     *
     * @param parms The parameter(s) to include in the message.
     */
    public void entry(Class<?> class_, String method, String component_, Object[] parms) {

        String text = "> " + formatCallingMethod(class_, method, component_) + " Entry";
        trace(TYPE_ENTRY_EXIT, text, parms);

    }

   /**
     * Log a message.
     *
     * @param type The EventType of this message.
     * @param message An explanation of the logged event.
     * @param parms The parameter(s) to include in the message.
     */
    public void trace(TraceEventType type, String message, Object[] parms) {

        // A null array adds nothing; a null element inside the array is written as "null".
        for (int i = 0; parms != null && i < parms.length; i++) {
           message += _prefix + String.valueOf(parms[i]);
        }

        // The event type's int value becomes the status severity, and the code is always
        // Status.OK.
        _logger.log(new Status( type.getIntValue(),
                                _pluginId,
                                Status.OK,
                                message,
                                null));
    }

   /**
     * Log a message.
     *
     * @param type The EventType of this message.
     * @param message An explanation of the logged event.
     */
    public void trace(Class<?> class_, String method, String component_, TraceEventType type, String message) {

        // The class, method and component arguments are not used; only the message is logged.
        trace(type, message, null);
    }

   /**
     * Log an exception.
     *
     * @param type The EventType of this message.
     * @param throwable The exception that was thrown.
     */
    public void exception(TraceEventType type, Throwable throwable) {

        _logger.log(new Status( type.getIntValue(),
                                _pluginId,
                                Status.OK,
                                "exception",
                                throwable));
    }

    /**
     * Log an exception.
     *
     * @param type The EventType of this message.
     * @param throwable The exception that was thrown.
     */
    public void exception(Class<?> class_, String method, String component_, TraceEventType type, Throwable throwable) {

        // Same as the shorter overload; the class, method and component arguments do not reach the
        // log entry.
        _logger.log(new Status( type.getIntValue(),
                                _pluginId,
                                Status.OK,
                                "exception",
                                throwable));
    }

    /**
     * Log a method exit.
     */
    public void exit() {

        String text = "< " + getCallingMethod("exit") + " Exit";
        trace(TYPE_ENTRY_EXIT, text, null);

    }

    /**
     * Log a method exit.
     *
     * @param returnValue The return value (or returned object) from the
     *     method.
     */
    public void exit(Object returnValue) {

        String text = "< " + getCallingMethod("exit") + " Exit";
        // The return value is passed as one Object, so it resolves to whatever trace overload the
        // base class has for that type, not to the Object[] form.
        trace(TYPE_ENTRY_EXIT, text, returnValue);

    }

    /**
     * Log a method exit.
     */
    public void exit(Class<?> class_, String method, String component_) {

        String text = "< " + formatCallingMethod(class_, method, component_) + " Exit";
        trace(TYPE_ENTRY_EXIT, text, null);

    }

    /**
     * Log a method exit.
     *
     * @param returnValue The return value (or returned object) from the
     *     method.
     */
    public void exit(Class<?> class_, String method, String component_, Object returnValue) {

        String text = "< " + formatCallingMethod(class_, method, component_) + " Exit";
        trace(TYPE_ENTRY_EXIT, text, returnValue);
    }

    /**
     * Check if the trace logger is logging for a specific trace level.
     *
     * @param type The trace level to be checked.
     * @return always true.
     */
    public boolean isLogging(TraceEventType type) {

        // Every level counts as enabled, so callers can never skip building a trace message.
        return true;
    }

    /**
     * No Op implementation.
     *
     * @param enableLogging ignored.
     */
    public void setLogging(boolean enableLogging) { }
}
