// Stand-in for the IDE base (com.ibm.wbit.bpel.compare.exception).
package com.ibm.wbit.bpel.compare.exception;

public class WPCIDReusedException extends Exception {

	public WPCIDReusedException(String message) {
		super(message);
	}
}
