// Stand-in for the application server's work area service: com.ibm.websphere.workarea.WorkAreaException.
package com.ibm.websphere.workarea;

public class WorkAreaException extends Exception {

	public WorkAreaException() {
	}

	public WorkAreaException(String message) {
		super(message);
	}
}
