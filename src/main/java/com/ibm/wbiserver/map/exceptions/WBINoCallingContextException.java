/*
 * A WBIMapException subtype, so checked; it carries no state beyond the message and cause.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBINoCallingContextException extends WBIMapException {
	public WBINoCallingContextException(String message) {
		super(message);
	}

	public WBINoCallingContextException(String message, Throwable cause) {
		super(message, cause);
	}
}
