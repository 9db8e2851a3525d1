// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.exception.MemberNotFoundException.
package com.ibm.websphere.wmm.exception;

public class MemberNotFoundException extends WMMApplicationException {

	public MemberNotFoundException(String message) {
		super(message);
	}
}
