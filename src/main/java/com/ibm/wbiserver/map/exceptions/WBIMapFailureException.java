/*
 * A checked WBIMapException subtype whose constructors forward a message and optional cause.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBIMapFailureException extends WBIMapException {
	public WBIMapFailureException(String message) {
		super(message);
	}

	public WBIMapFailureException(String message, Throwable cause) {
		super(message, cause);
	}
}
