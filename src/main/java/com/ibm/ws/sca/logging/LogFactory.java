package com.ibm.ws.sca.logging;

import com.ibm.ws.sca.logging.impl.JSR47LogFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Makes the SCA runtime's logs. The factory in use is the JSR47 one of the logging
 * implementation package (loggers "SCA.Core" and "SCA.FFDC" of java.util.logging).
 */
public abstract class LogFactory {

    private static LogFactory factory;

    /**
     * Every call makes a new Log, named from the factory's resource bundle name.
     */
    public static Log getLog(Class caller) {
        LogFactory f = getFactory();
        return f.createLog(caller, f.getResourceBundleName());
    }

    /**
     * Set lazily once; nothing else assigns the field, so the factory is always the JSR47 one.
     */
    private static synchronized LogFactory getFactory() {
        if (factory == null)
            factory = JSR47LogFactory.INSTANCE;
        return factory;
    }

    public abstract Log createLog(Class caller, String resourceName);

    protected String getLoggerName() {
        return "SCA";
    }

    /**
     * Null means no resource bundle unless a subclass overrides.
     */
    protected String getResourceBundleName() {
        return null;
    }

    /** Sets the level of the named logger and whether its records also go to the parent's handlers. */
    protected void setupLogger(String loggerName, Level level, boolean useParentHandlers) {
        Logger logger = Logger.getLogger(loggerName);
        // A null level leaves the logger's level as it is.
        if (level != null)
            logger.setLevel(level);
        // False keeps records from going to the parent's handlers as well, so they are not printed
        // twice.
        logger.setUseParentHandlers(useParentHandlers);
    }
}
