package com.ibm.wbiserver.map.plugin.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The logger of the business-object map plug-in (in no part): its code generator, validator and commands trace to
 * one logger; an error goes to it at SEVERE.
 */
public class BOMapLoggingUtils {
	public static final String LOGGER_NAME = "com.ibm.wbiserver.map.plugin"; //$NON-NLS-1$

	/**
	 * All of the plug-in's code shares this one named logger.
	 */
	private static final Logger logger = Logger.getLogger(LOGGER_NAME);

	public static Logger getLogger() {
		return logger;
	}

	public static void logError(String message) {
		// logp names this class and method as the source rather than inferring the caller.
		logger.logp(Level.SEVERE, BOMapLoggingUtils.class.getName(), "logError", message); //$NON-NLS-1$
	}
}
