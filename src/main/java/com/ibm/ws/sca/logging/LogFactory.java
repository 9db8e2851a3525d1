package com.ibm.ws.sca.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Makes the SCA runtime's logs. The factory in use is the JSR47 one of the logging
 * implementation package when it is present; without it, logs go to the "SCA.Core" logger of
 * java.util.logging.
 */
public abstract class LogFactory {

    private static final String IMPLEMENTATION = "com.ibm.ws.sca.logging.impl.JSR47LogFactory";

    private static LogFactory factory;

    public static Log getLog(Class caller) {
        LogFactory f = getFactory();
        return f.createLog(caller, f.getResourceBundleName());
    }

    private static synchronized LogFactory getFactory() {
        if (factory == null) {
            try {
                factory = (LogFactory) Class.forName(IMPLEMENTATION).getField("INSTANCE").get(null);
            } catch (Exception e) {
                factory = new LogFactory() {
                    public Log createLog(Class caller, String resourceName) {
                        return new PlainLog(caller.getName());
                    }
                };
            }
        }
        return factory;
    }

    public abstract Log createLog(Class caller, String resourceName);

    protected String getLoggerName() {
        return "SCA";
    }

    protected String getResourceBundleName() {
        return null;
    }

    /** Sets the level of the named logger and whether its records also go to the parent's handlers. */
    protected void setupLogger(String loggerName, Level level, boolean useParentHandlers) {
        Logger logger = Logger.getLogger(loggerName);
        if (level != null)
            logger.setLevel(level);
        logger.setUseParentHandlers(useParentHandlers);
    }

    /** A log on java.util.logging: event FINE, entry/exit FINER, debug FINEST. */
    private static class PlainLog implements Log {
        private final Logger log = Logger.getLogger("SCA.Core");
        private final String className;

        PlainLog(String className) {
            this.className = className;
        }

        public boolean isDebugEnabled() {
            return log.isLoggable(Level.FINEST);
        }

        public boolean isEventEnabled() {
            return log.isLoggable(Level.FINE);
        }

        public boolean isEntryEnabled() {
            return log.isLoggable(Level.FINER);
        }

        public void debug(String msg) {
            log.logp(Level.FINEST, className, "", msg);
        }

        public void debug(String label, Object arg) {
            debug(label, arg, ObjectDumper.DEBUG_DUMPER);
        }

        public void debug(String label, Object arg, ObjectDumper dumper) {
            log.logp(Level.FINEST, className, "", label + " " + dumper.dump(arg));
        }

        public void event(String msg) {
            log.logp(Level.FINE, className, "", msg);
        }

        public void event(String label, Object arg) {
            event(label, arg, ObjectDumper.DEBUG_DUMPER);
        }

        public void event(String label, Object arg, ObjectDumper dumper) {
            log.logp(Level.FINE, className, "", label + " " + dumper.dump(arg));
        }

        public void entry(String methodName) {
            log.logp(Level.FINER, className, methodName, "Entry >>");
        }

        public void entry(String methodName, Object arg) {
            log.logp(Level.FINER, className, methodName, "Entry >> " + ObjectDumper.ENTRY_DUMPER.dump(arg));
        }

        public void exit(String methodName) {
            log.logp(Level.FINER, className, methodName, "Exit <<");
        }

        public void exit(String methodName, Object arg) {
            log.logp(Level.FINER, className, methodName, "Exit << " + ObjectDumper.ENTRY_DUMPER.dump(arg));
        }

        public void error(String msgKey) {
            log.logp(Level.SEVERE, className, "", msgKey);
        }

        public void error(String msgKey, Object[] params) {
            log.logp(Level.SEVERE, className, "", msgKey, params);
        }

        public void info(String msgKey) {
            log.logp(Level.INFO, className, "", msgKey);
        }

        public void info(String msgKey, Object[] params) {
            log.logp(Level.INFO, className, "", msgKey, params);
        }

        public void warning(String msgKey) {
            log.logp(Level.WARNING, className, "", msgKey);
        }

        public void warning(String msgKey, Object[] params) {
            log.logp(Level.WARNING, className, "", msgKey, params);
        }

        public void ffdc(Throwable t, String sourceId, String probeId) {
            ffdc(t, sourceId, probeId, null, null);
        }

        public void ffdc(Throwable t, String sourceId, String probeId, Object caller) {
            ffdc(t, sourceId, probeId, caller, null);
        }

        public void ffdc(Throwable t, String sourceId, String probeId, Object caller, Object[] arguments) {
            log.logp(Level.FINEST, className, sourceId + ":" + probeId, "Exception: ", t);
        }
    }
}
