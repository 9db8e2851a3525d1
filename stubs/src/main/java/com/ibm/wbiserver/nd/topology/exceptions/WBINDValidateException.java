// Stand-in for the server's deployment-environment topology framework: com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException.
package com.ibm.wbiserver.nd.topology.exceptions;

public class WBINDValidateException extends WBINDException {
	public WBINDValidateException(String message) {
		super(message);
	}

	public WBINDValidateException(String message, Throwable cause) {
		super(message, cause);
	}
}
