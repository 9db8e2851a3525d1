// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): the exception of a failed test step.
package com.ibm.wbit.comptest.common.utils;

public class TestException extends Exception {
	public TestException(String message) {
		super(message);
	}

	public TestException(String message, Throwable cause) {
		super(message, cause);
	}
}
