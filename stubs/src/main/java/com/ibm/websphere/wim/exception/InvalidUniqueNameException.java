// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.exception.InvalidUniqueNameException.
package com.ibm.websphere.wim.exception;

public class InvalidUniqueNameException extends WIMException {

	public InvalidUniqueNameException() {
	}

	public InvalidUniqueNameException(String message) {
		super(message);
	}
}
