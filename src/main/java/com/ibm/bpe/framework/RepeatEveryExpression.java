package com.ibm.bpe.framework;

import com.ibm.bpe.api.StandardFaultException;

/**
 * Expression for a repeating interval, evaluated to an int duration.
 */
public interface RepeatEveryExpression extends GeneralJavaExpression {

	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2005.\n\n";
    
	/**
	 * Evaluates the expression and returns the result. If the evaluation cause a
	 * fault, a StandardFaultException have to be thrown.
	 * @return The value of the duration.
	 * @throws StandardFaultException The standard fault to be processed.
	 */
	public int evaluate() throws StandardFaultException;
	
}
