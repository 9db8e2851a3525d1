/*
 * Subclasses WBIMapException, hence checked, and only forwards a message, or a message and cause,
 * upward.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBIIncompatibleMappingException extends WBIMapException {
	public WBIIncompatibleMappingException(String message) {
		super(message);
	}

	public WBIIncompatibleMappingException(String message, Throwable cause) {
		super(message, cause);
	}
}
