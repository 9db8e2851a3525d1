package com.ibm.ws.bo.util;

/**
 * A business-object core failure, such as a schema that cannot be resolved.
 */
public class BOCoreException extends Exception {

	public BOCoreException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause, so it shows in the stack trace.
	 */
	public BOCoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
