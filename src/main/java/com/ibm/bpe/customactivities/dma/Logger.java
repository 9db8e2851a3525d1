package com.ibm.bpe.customactivities.dma;

/**
 * The platform's logger as the data-management activity uses it (the validation factory creates it). A level is the
 * platform's representation of a log level ({@link Level}); a message is a key of the DMA message bundle or plain text,
 * with {0}.. placeholders for the parameters.
 */
public interface Logger {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	void entering(String className, String methodName);

	void exiting(String className, String methodName);

	void fine(String message);

	void log(Object level, String message);

	/**
	 * The parameter fills {0}.
	 */
	void log(Object level, String message, Object parameter);

	/**
	 * parameters[i] fills the placeholder {i}.
	 */
	void log(Object level, String message, Object[] parameters);

	/**
	 * Logs the throwable along with the message.
	 */
	void log(Object level, String message, Throwable thrown);
}
