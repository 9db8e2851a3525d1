// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.exception.WIMException.
package com.ibm.websphere.wim.exception;

public class WIMException extends Exception {

	public WIMException() {
	}

	public WIMException(String message) {
		super(message);
	}
}
