// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.OperationNotSupported.
package com.ibm.wbi.debug;

public class OperationNotSupported extends Exception {

	public OperationNotSupported() {
	}

	public OperationNotSupported(String message) {
		super(message);
	}
}
