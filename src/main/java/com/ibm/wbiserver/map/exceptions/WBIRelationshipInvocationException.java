/*
 * Being a WBIMapException, it is checked; constructors pass the message, or message and cause,
 * unchanged.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBIRelationshipInvocationException extends WBIMapException {
	public WBIRelationshipInvocationException(String message) {
		super(message);
	}

	public WBIRelationshipInvocationException(String message, Throwable cause) {
		super(message, cause);
	}
}
