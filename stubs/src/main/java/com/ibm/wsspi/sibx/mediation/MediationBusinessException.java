// Stand-in for the mediation runtime's SPI: a primitive failed on a message.
package com.ibm.wsspi.sibx.mediation;

public class MediationBusinessException extends Exception {
	public MediationBusinessException(String message) {
		super(message);
	}

	public MediationBusinessException(String message, Throwable cause) {
		super(message, cause);
	}
}
