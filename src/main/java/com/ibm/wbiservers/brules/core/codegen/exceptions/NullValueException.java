package com.ibm.wbiservers.brules.core.codegen.exceptions;

/**
 * This class defines a custom exception that indicates
 * that an argument is null.
 */
public class NullValueException extends RuntimeException {
	public static final String COPYRIGHT = "(C) Copyright Acme Software 2005, 2006.";
	static final long serialVersionUID = 2443504401301038302L;

	public NullValueException(String errorMsg) {
		super(errorMsg);
	}
}
