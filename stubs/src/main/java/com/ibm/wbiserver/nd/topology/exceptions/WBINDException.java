// Stand-in for the server's deployment-environment topology framework: com.ibm.wbiserver.nd.topology.exceptions.WBINDException.
package com.ibm.wbiserver.nd.topology.exceptions;

public class WBINDException extends Exception {
	public WBINDException(String message) {
		super(message);
	}

	public WBINDException(String message, Throwable cause) {
		super(message, cause);
	}
}
