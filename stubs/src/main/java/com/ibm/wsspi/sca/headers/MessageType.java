// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.headers.MessageType (request, response or exception message).
package com.ibm.wsspi.sca.headers;

public enum MessageType {
	REQUEST_LITERAL,
	RESPONSE_LITERAL,
	EXCEPTION_LITERAL;

	/** 0 request, 1 response, 2 exception. */
	public int getValue() {
		return ordinal();
	}
}
