// Stand-in for the tools platform's common exceptions (com.ibm.wtp.common): an unchecked exception around a checked one.
package com.ibm.wtp.common;

public class WrappedRuntimeException extends RuntimeException {

	private final Exception nestedException;

	public WrappedRuntimeException(Exception nestedException) {
		super(nestedException);
		this.nestedException = nestedException;
	}

	public Exception getNestedException() {
		return nestedException;
	}
}
