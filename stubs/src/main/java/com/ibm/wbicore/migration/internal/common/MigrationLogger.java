// Stand-in for the server's database upgrade tool: its log (java.util.logging), set up when the tool runs.
package com.ibm.wbicore.migration.internal.common;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MigrationLogger {
	private static final Logger LOGGER = Logger.getLogger("com.ibm.wbicore.migration");
	private static boolean initialized;

	/** What the tool does when it starts. */
	public static void initialize() {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static void logp(Level level, String sourceClass, String sourceMethod, String message) {
		LOGGER.logp(level, sourceClass, sourceMethod, message);
	}

	public static void logp(Level level, String sourceClass, String sourceMethod, String message, Throwable thrown) {
		LOGGER.logp(level, sourceClass, sourceMethod, message, thrown);
	}
}
