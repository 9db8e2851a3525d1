// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.exception.WIMSystemException.
package com.ibm.websphere.wim.exception;

public class WIMSystemException extends WIMException {

	public WIMSystemException() {
	}

	public WIMSystemException(String message) {
		super(message);
	}
}
