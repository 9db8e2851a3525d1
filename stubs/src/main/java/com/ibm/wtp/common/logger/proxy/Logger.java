// Stand-in for the tools platform's logger proxy (com.ibm.wtp.common.logger.proxy): writes to the Java logger of that name.
package com.ibm.wtp.common.logger.proxy;

import java.util.logging.Level;

public class Logger {

	private static final Logger INSTANCE = new Logger();

	private final java.util.logging.Logger log;

	private Logger() {
		this("com.ibm.wtp.common.logger"); //$NON-NLS-1$
	}

	private Logger(String name) {
		log = java.util.logging.Logger.getLogger(name);
	}

	public static Logger getLogger() {
		return INSTANCE;
	}

	/** The logger of the plug-in. */
	public static Logger getLogger(String pluginId) {
		return new Logger(pluginId);
	}

	/** Logs a throwable or a message at level info. */
	public void log(Object message) {
		write(Level.INFO, message);
	}

	/** Logs a throwable or a message at level severe. */
	public void logError(Object message) {
		write(Level.SEVERE, message);
	}

	private void write(Level level, Object message) {
		if (message instanceof Throwable) {
			log.log(level, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
		} else {
			log.log(level, String.valueOf(message));
		}
	}
}
