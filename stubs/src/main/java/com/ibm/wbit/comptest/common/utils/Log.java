// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): its log, on java.util.logging (levels below 10 are trace, 10 and above errors).
package com.ibm.wbit.comptest.common.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {
	private static final Logger LOGGER = Logger.getLogger("com.ibm.wbit.comptest");

	private static Level level(int level) {
		return level < 10 ? Level.FINE : Level.SEVERE;
	}

	public static void log(int level, Object message) {
		LOGGER.log(level(level), String.valueOf(message));
	}

	public static void log(int level, String message, Throwable t) {
		LOGGER.log(level(level), message, t);
	}

	public static void logException(Throwable t) {
		LOGGER.log(Level.SEVERE, String.valueOf(t), t);
	}

	public static void logException(String message, Throwable t) {
		LOGGER.log(Level.SEVERE, message, t);
	}

	public static void logException(int level, String message, Throwable t) {
		LOGGER.log(level(level), message, t);
	}
}
