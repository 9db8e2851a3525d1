// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.exception.SearchControlException.
package com.ibm.websphere.wim.exception;

public class SearchControlException extends WIMException {

	public SearchControlException() {
	}

	public SearchControlException(String message) {
		super(message);
	}
}
