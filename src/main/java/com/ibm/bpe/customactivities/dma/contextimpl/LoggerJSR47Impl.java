package com.ibm.bpe.customactivities.dma.contextimpl;

import com.ibm.bpe.customactivities.dma.DMAException;
import com.ibm.bpe.customactivities.dma.Logger;

import java.util.logging.Level;

/**
 * The DMA logger over java.util.logging: one logger for the activity, whose messages are looked up in the DMA message
 * bundle (a text that is no key of it is logged as it is).
 */
public class LoggerJSR47Impl implements Logger {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n";

	private final java.util.logging.Logger logger;

	private LoggerJSR47Impl(java.util.logging.Logger logger) {
		this.logger = logger;
	}

	/**
	 * Each call returns a new wrapper, but java.util.logging hands out one logger per name.
	 * Messages are looked up as keys in the DMA bundle.
	 */
	public static Logger create() {
		return new LoggerJSR47Impl(java.util.logging.Logger.getLogger("com.ibm.bpe.customactivities.dma", //$NON-NLS-1$
				DMAException.DMA_RESOURCE_BUNDLE));
	}

	public void entering(String className, String methodName) {
		logger.entering(className, methodName);
	}

	public void exiting(String className, String methodName) {
		logger.exiting(className, methodName);
	}

	public void fine(String message) {
		logger.fine(message);
	}

	/**
	 * The level must be a java.util.logging.Level, or the cast throws ClassCastException.
	 */
	public void log(Object level, String message) {
		logger.log((Level) level, message);
	}

	public void log(Object level, String message, Object parameter) {
		logger.log((Level) level, message, parameter);
	}

	public void log(Object level, String message, Object[] parameters) {
		logger.log((Level) level, message, parameters);
	}

	public void log(Object level, String message, Throwable thrown) {
		logger.log((Level) level, message, thrown);
	}
}
