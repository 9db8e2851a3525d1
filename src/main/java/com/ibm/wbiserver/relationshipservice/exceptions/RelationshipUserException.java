package com.ibm.wbiserver.relationshipservice.exceptions;

/**
 * A relationship call that fails because of what the caller passed.
 */
public class RelationshipUserException extends Exception {
	/**
	 * Keeps only the message; no cause is attached.
	 */
	public RelationshipUserException(String message) {
		super(message);
	}
}
