// Stand-in for the application server's compensation scope service: com.ibm.ws.cscope.RetryCompensatorException, asks the scope to call the compensator again.
package com.ibm.ws.cscope;

public class RetryCompensatorException extends Exception {

	public RetryCompensatorException() {
	}

	public RetryCompensatorException(String message) {
		super(message);
	}
}
