// Stand-in for the application server's admin exception.
package com.ibm.websphere.management.exception;

public class AdminException extends Exception {
	public AdminException(Throwable cause, String message) {
		super(message, cause);
	}

	public AdminException(String message) {
		super(message);
	}

	public AdminException(Throwable cause) {
		super(cause);
	}
}
