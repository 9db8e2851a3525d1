package com.ibm.wbiservers.brules.core.logging;

import java.util.logging.Level;

/**
 * The business-rule tools' log: trace messages at FINER, errors at SEVERE with their exception, in the Java log of the
 * plug-in's id.
 */
public class Logger {

	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("com.ibm.wbiservers.brules.core"); //$NON-NLS-1$

	/**
	 * Written only when the logger or its handlers let FINER through; java.util.logging shows INFO
	 * and above by default.
	 */
	public static void logTraceMsg(String message) {
		LOG.finer(message);
	}

	public static void logError(String message, Throwable t) {
		LOG.log(Level.SEVERE, message, t);
	}

	/**
	 * The exception's localized message, which may be null, serves as the log message.
	 */
	public static void logError(Throwable t) {
		LOG.log(Level.SEVERE, t.getLocalizedMessage(), t);
	}
}
