// Stand-in for the mediation runtime's SPI: a primitive is configured wrongly.
package com.ibm.wsspi.sibx.mediation;

public class MediationConfigurationException extends Exception {
	public MediationConfigurationException(String message) {
		super(message);
	}

	public MediationConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
