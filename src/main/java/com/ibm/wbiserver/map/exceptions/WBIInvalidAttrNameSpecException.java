package com.ibm.wbiserver.map.exceptions;

public class WBIInvalidAttrNameSpecException extends WBIMapException {
	public WBIInvalidAttrNameSpecException(String message) {
		super(message);
	}

	public WBIInvalidAttrNameSpecException(String message, Throwable cause) {
		super(message, cause);
	}

	/** @param params the attribute name and the name of the business object type */
	public WBIInvalidAttrNameSpecException(String[] params) {
		// The message is looked up under invalid.attribute.name and formatted with both
		// parameters, in the order given.
		super("invalid.attribute.name", params);
	}
}
