// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.exception.WMMApplicationException, a request the member manager refuses.
package com.ibm.websphere.wmm.exception;

public class WMMApplicationException extends WMMException {

	public WMMApplicationException(String message) {
		super(message);
	}
}
