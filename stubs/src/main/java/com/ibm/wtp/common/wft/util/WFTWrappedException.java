// Stand-in for the tools platform's common exceptions (com.ibm.wtp.common.wft.util): a checked exception around another.
package com.ibm.wtp.common.wft.util;

public class WFTWrappedException extends Exception {

	public WFTWrappedException(Throwable nestedException) {
		super(nestedException);
	}

	public Throwable getNestedException() {
		return getCause();
	}
}
