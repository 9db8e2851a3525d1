package com.ibm.wbit.comptest.core.cbe;

/**
 * An event definition of the read model is not valid (for example, its parent event is not
 * defined).
 */
public class InvalidEventDefException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only the message; no cause is chained.
	 */
	public InvalidEventDefException(String message) {
		super(message);
	}
}
