// Stand-in for the messaging bus client API: com.ibm.websphere.sib.exception.SIDataGraphException (a message's data graph cannot be built).
package com.ibm.websphere.sib.exception;

public class SIDataGraphException extends SIMessageException {
	public SIDataGraphException(String message) {
		super(message);
	}
}
