// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.message.NativeDataParseException (native message data not readable).
package com.ibm.wsspi.sca.message;

public class NativeDataParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public NativeDataParseException(Throwable cause) {
		super(cause);
	}
}
