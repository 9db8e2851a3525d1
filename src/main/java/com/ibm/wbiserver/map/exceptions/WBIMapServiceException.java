/*
 * Checked through WBIMapException; adds no state, forwarding message and cause to its superclass.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBIMapServiceException extends WBIMapException {
	public WBIMapServiceException(String message) {
		super(message);
	}

	public WBIMapServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
