package com.ibm.wbiserver.persistentservice.exceptions;

/**
 * A failure of a statement or of the connection of a persistent session.
 */
public class PersistentSessionException extends Exception {
	public PersistentSessionException(String message) {
		super(message);
	}

	/**
	 * The SQLException is kept as the cause, so its SQL state stays reachable through getCause.
	 */
	public PersistentSessionException(Throwable cause) {
		super(cause);
	}
}
