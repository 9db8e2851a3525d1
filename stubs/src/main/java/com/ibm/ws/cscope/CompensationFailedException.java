// Stand-in for the application server's compensation scope service: com.ibm.ws.cscope.CompensationFailedException.
package com.ibm.ws.cscope;

public class CompensationFailedException extends Exception {

	public CompensationFailedException() {
	}

	public CompensationFailedException(String message) {
		super(message);
	}
}
