package com.ibm.wbiservers.brules.core.codegen.exceptions;

/**
 * This class defines a custom exception that indicates
 * that two types are incompatible.
 */
public class IncompatibleTypesException extends RuntimeException {
	public static final String COPYRIGHT = "(C) Copyright Acme Software 2006.";
	static final long serialVersionUID = 3040256797265478595L;

	public IncompatibleTypesException(String errorMsg) {
		super(errorMsg);
	}
}
