// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.exception.EntityNotFoundException.
package com.ibm.websphere.wim.exception;

public class EntityNotFoundException extends WIMException {

	public EntityNotFoundException() {
	}

	public EntityNotFoundException(String message) {
		super(message);
	}
}
