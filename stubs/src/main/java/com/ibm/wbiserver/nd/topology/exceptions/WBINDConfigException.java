// Stand-in for the server's deployment-environment topology framework: com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException.
package com.ibm.wbiserver.nd.topology.exceptions;

public class WBINDConfigException extends WBINDException {
	public WBINDConfigException(String message) {
		super(message);
	}

	public WBINDConfigException(String message, Throwable cause) {
		super(message, cause);
	}
}
