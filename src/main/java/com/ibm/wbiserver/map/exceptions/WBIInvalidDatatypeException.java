/*
 * Checked WBIMapException subtype; its constructors only forward the message and optional cause
 * upward.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBIInvalidDatatypeException extends WBIMapException {
	public WBIInvalidDatatypeException(String message) {
		super(message);
	}

	public WBIInvalidDatatypeException(String message, Throwable cause) {
		super(message, cause);
	}
}
