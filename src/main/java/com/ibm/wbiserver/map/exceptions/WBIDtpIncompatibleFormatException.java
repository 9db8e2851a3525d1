/*
 * A checked WBIMapException subtype; both constructors hand message and optional cause straight to
 * it.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBIDtpIncompatibleFormatException extends WBIMapException {
	public WBIDtpIncompatibleFormatException(String message) {
		super(message);
	}

	public WBIDtpIncompatibleFormatException(String message, Throwable cause) {
		super(message, cause);
	}
}
