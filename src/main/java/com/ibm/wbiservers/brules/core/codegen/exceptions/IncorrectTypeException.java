package com.ibm.wbiservers.brules.core.codegen.exceptions;

/**
 * This class defines a custom exception that indicates
 * that an argument's type does not match some required
 * type.
 */
public class IncorrectTypeException extends RuntimeException {
	public static final String COPYRIGHT = "(C) Copyright Acme Software 2006.";
	static final long serialVersionUID = 139315162002445632L;

	public IncorrectTypeException(String errorMsg) {
		super(errorMsg);
	}
}
