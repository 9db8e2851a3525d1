// Stand-in for the application server's WSIF runtime: org.apache.wsif.WSIFException, a failure to read or write a part of a WSIF message.
package org.apache.wsif;

public class WSIFException extends Exception {
	private static final long serialVersionUID = 1L;

	public WSIFException(String message) {
		super(message);
	}

	public WSIFException(String message, Throwable cause) {
		super(message, cause);
	}
}
