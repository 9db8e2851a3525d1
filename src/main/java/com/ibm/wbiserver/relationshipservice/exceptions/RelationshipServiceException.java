package com.ibm.wbiserver.relationshipservice.exceptions;

/**
 * A failure of the relationship service.
 */
public class RelationshipServiceException extends Exception {
	/**
	 * Keeps only the message; no cause is attached.
	 */
	public RelationshipServiceException(String message) {
		super(message);
	}
}
