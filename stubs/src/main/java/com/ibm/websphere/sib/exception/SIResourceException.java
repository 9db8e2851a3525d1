// Stand-in for the messaging bus client API: com.ibm.websphere.sib.exception.SIResourceException (a bus resource, such as a connection, is not available).
package com.ibm.websphere.sib.exception;

public class SIResourceException extends Exception {
	public SIResourceException(String message) {
		super(message);
	}
}
