package com.ibm.wbiservers.brules.core.codegen.exceptions;

/**
 * This class defines a custom exception that indicates
 * that a type is unrecognized for some arbitrary reason
 * other than it not matching some other specific type.
 */
public class UnrecognizedTypeException extends RuntimeException {
	public static final String COPYRIGHT = "(C) Copyright Acme Software 2006.";
	static final long serialVersionUID = 1501060272456275830L;

	public UnrecognizedTypeException(String errorMsg) {
		super(errorMsg);
	}
}
