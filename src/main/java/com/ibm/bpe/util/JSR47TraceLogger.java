package com.ibm.bpe.util;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Logger used to ensure minimal overhead when tracing (JSR 047).
 */
final class JSR47TraceLogger extends TraceLogger {
    /**
     * Constructor. The className parameter is only required for non JSR 047
     * loggers.
     */
    public JSR47TraceLogger(String product, String component, String className) {
        // The logger is keyed by component only, so every instance for the same component shares
        // one Logger, its level and its handlers.
        _logger = Logger.getLogger(component);
        // A single blank is passed as the source class to every entering, exiting and logp call,
        // so records carry the method text but no real class name.
        _className = " "; // className parameter is ignored
    } // Constructor

    /**
     * Each call adds one more FileHandler to the shared logger, so calling it twice with one file
     * name writes each record twice; an IOException leaves the logger unchanged.
     */
    public void addFileHandler(String fileName) {
        try {
            FileHandler fileHandler = new FileHandler(fileName);
            fileHandler.setFormatter(new SimpleFormatter());
            _logger.addHandler(fileHandler);
        }
        catch (IOException xcpt) {
        }
    }

    public void destroy() {
      // This removes every handler from the shared component logger, including ones added by other
      // instances or by other code for the same name.
      Handler[] handlers = _logger.getHandlers();
      if (handlers != null) {
        for (int i=0; i < handlers.length; i++) {
          _logger.removeHandler(handlers[i]);
          handlers[i].close();
        }
      }
    }

    /**
     * Enables or disables logging.
     */
    public void setLogging(final boolean shouldLog) {
        // required to change log level under SecurityManager
        AccessController.doPrivileged(new PrivilegedAction<Object>() {
            public Object run() {
                // ALL or OFF only; any finer setting made elsewhere on this logger is overwritten.
                _logger.setLevel(shouldLog ? Level.ALL : Level.OFF);
                return(null);
            } // run
        }); // doPrivileged()
    } // setLogging

    /**
     * Indicates whether the specified logging level is enabled.
     */
    public final boolean isLogging(TraceEventType type) {
        // A null type is checked as LEVEL_FINE rather than failing.
        if (type == null) {
            type = LEVEL_FINE;
        }
        return _logger.isLoggable(type.getLevel());
    } // isLogging

    /**
     * Entry with LEVEL_FINER.
     */
    public void entry(Object[] parms) {
        // Checked first so that finding the calling method, which is costly, is skipped when FINER
        // is off.
        if (!isLogging(LEVEL_FINER)) return;
        // check if parameters are specified
        if (parms == null) {
            // The one-argument form is used for null so no empty parameter list is logged.
            _logger.entering(_className, getCallingMethod("entry"));
        } else {
            _logger.entering(_className, getCallingMethod("entry"), parms);
        }
    } // entry

    /**
     * Entry with LEVEL_FINER but without TraceLogger class but specified class.
     */
    public void entry(Class<?> clazz, String methodName, String component, Object[] parms) {
        if (!isLogging(LEVEL_FINER)) return;
        // check if parameters are specified
        if (parms == null) {
            // Here the method text is built from the given class, method and component rather than
            // from the call stack.
            _logger.entering(_className, formatCallingMethod(clazz, methodName, component));
        } else {
            _logger.entering(_className, formatCallingMethod(clazz, methodName, component), parms);
        }
    } // entry

    /**
     * Exit with LEVEL_FINER.
     */
    public void exit() {
        if (!isLogging(LEVEL_FINER)) return;
        _logger.exiting(_className, getCallingMethod("exit"));
    } // exit

    /**
     * Exit with return value with LEVEL_FINER.
     */
    public void exit(Object returnValue) {
        if (!isLogging(LEVEL_FINER)) return;
        _logger.exiting(_className, getCallingMethod("exit"), returnValue);
    } // exit

    /**
     * Exit with LEVEL_FINER but without TraceLogger class but specified class.
     */
    public void exit(Class<?> clazz, String methodName, String component) {
        if (!isLogging(LEVEL_FINER)) return;
        _logger.exiting(_className, formatCallingMethod(clazz, methodName, component));
    } // exit

    /**
     * Exit with return value with LEVEL_FINER but without TraceLogger class but
     * specified class.
     */
    public void exit(Class<?> clazz, String methodName, String component, Object returnValue) {
        if (!isLogging(LEVEL_FINER)) return;
        _logger.exiting(_className, formatCallingMethod(clazz, methodName, component), returnValue);
    } // exit

    /**
     * Trace.
     */
    public void trace(TraceEventType type, String message, Object[] parms) {
        // Unlike isLogging, the logp calls below use type directly, so a null type passes this
        // check and then fails on getLevel.
        if (!isLogging(type)) return;
        if (parms == null) {
          _logger.logp(type.getLevel(), _className, getCallingMethod("trace"), message);
        } else {
          _logger.logp(type.getLevel(), _className, getCallingMethod("trace"), message, parms);
        }
    } // trace

    /**
     * Trace for non TraceLogger class.
     */
    public void trace(Class<?> clazz, String methodName, String component, TraceEventType type, String message) {
        if (!isLogging(type)) return;
        _logger.logp(type.getLevel(), _className, formatCallingMethod(clazz, methodName, component), message);
    } // trace

    /**
     * Exception.
     */
    public void exception(TraceEventType type, Throwable xcpt) {
        if (!isLogging(type)) return;
        // A null throwable logs an empty message; the method is looked up under "trace", not
        // "exception".
        _logger.logp(type.getLevel(), _className, getCallingMethod("trace"), xcpt == null ? "" : xcpt.getMessage(), xcpt);
    } // exception

    /**
     * Exception for non TraceLogger class.
     */
    public void exception(Class<?> clazz, String methodName, String component, TraceEventType type, Throwable xcpt) {
        if (!isLogging(type)) return;
        _logger.logp(type.getLevel(), _className, formatCallingMethod(clazz, methodName, component),
          xcpt == null ? "" : xcpt.getMessage(), xcpt);
    } // exception

    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

    /**
     * Logger.
     */
    private final Logger _logger;

    /**
     * Class name.
     */
    private final String _className;
} // JSR47TraceLogger
