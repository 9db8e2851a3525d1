// Stand-in for the application server's asynchronous beans (work manager): com.ibm.websphere.asynchbeans.WorkException.
package com.ibm.websphere.asynchbeans;

public class WorkException extends Exception {

	public WorkException() {
	}

	public WorkException(String message) {
		super(message);
	}

	public WorkException(Throwable cause) {
		super(cause);
	}
}
