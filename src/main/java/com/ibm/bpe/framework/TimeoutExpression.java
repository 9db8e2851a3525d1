package com.ibm.bpe.framework;

import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;

/**
 * Expression for a timeout, evaluated to an int duration.
 */
public interface TimeoutExpression extends GeneralJavaExpression {

	/**
	 * This is the Copyright.
	 */
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2003, 2007.\n\n";

	/**
	 * Evaluates the expression and returns the result.
	 * 
	 * @throws RuntimeFaultException
	 * @throws StandardFaultException
	 * @return The value of the duration.
	 */
	public int evaluate() throws StandardFaultException, RuntimeFaultException;
}
