// Stand-in for the messaging bus client API: com.ibm.websphere.sib.exception.SIMessageDomainNotSupportedException (the message domain or format is not one the bus knows).
package com.ibm.websphere.sib.exception;

public class SIMessageDomainNotSupportedException extends SIMessageException {
	public SIMessageDomainNotSupportedException(String message) {
		super(message);
	}
}
