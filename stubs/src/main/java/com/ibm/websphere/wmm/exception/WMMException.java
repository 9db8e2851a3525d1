// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.exception.WMMException.
package com.ibm.websphere.wmm.exception;

public class WMMException extends Exception {

	public WMMException(String message) {
		super(message);
	}
}
