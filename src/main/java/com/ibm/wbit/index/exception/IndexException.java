package com.ibm.wbit.index.exception;

/**
 * Exception raised by the index framework and by index handlers.
 * It may wrap the exception that caused it.
 */
public class IndexException extends Exception {

	private static final long serialVersionUID = 1L;

	// the wrapped exception, or null
	private Throwable fNestedException = null;

	public IndexException(String message) {
		super(message);
	}

	public IndexException(String message, Throwable nestedException) {
		super(message, nestedException);
		// Also kept in its own field, so getNestedException and getCause agree here. With the
		// message-only constructor, both are null.
		fNestedException = nestedException;
	}

	/**
	 * @return the exception wrapped by this one, or null
	 */
	public Throwable getNestedException() {
		return fNestedException;
	}
}
