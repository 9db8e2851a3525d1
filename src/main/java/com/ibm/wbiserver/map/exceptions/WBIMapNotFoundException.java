/*
 * Extends WBIMapException, so callers must catch or declare it; constructors only forward
 * arguments.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBIMapNotFoundException extends WBIMapException {
	public WBIMapNotFoundException(String message) {
		super(message);
	}

	public WBIMapNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
