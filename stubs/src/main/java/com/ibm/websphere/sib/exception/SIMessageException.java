// Stand-in for the messaging bus client API: com.ibm.websphere.sib.exception.SIMessageException (a message cannot be built or read).
package com.ibm.websphere.sib.exception;

public class SIMessageException extends Exception {
	public SIMessageException(String message) {
		super(message);
	}
}
