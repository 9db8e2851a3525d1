/*
 * A checked subtype of WBIMapException whose two constructors just pass message and cause to
 * super.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBIInvalidAttrSubscriptSpecException extends WBIMapException {
	public WBIInvalidAttrSubscriptSpecException(String message) {
		super(message);
	}

	public WBIInvalidAttrSubscriptSpecException(String message, Throwable cause) {
		super(message, cause);
	}
}
