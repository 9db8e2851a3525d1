package com.ibm.bpe.framework;

import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;

import java.util.Calendar;

/**
 * Expression for a deadline, evaluated to a point in time as a Calendar.
 */
public interface UntilExpression extends GeneralJavaExpression {
	
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2003, 2007.\n\n";
  
  /**
   * Evaluates the expression and returns the result. If the evaluation cause a
   * fault, a StandardFaultException or RuntimeFaultException have to be thrown.
   * 
   * @throws RuntimeFaultException
   * @throws StandardFaultException
   * @return The resulting point in time.
   */
  public Calendar evaluate() throws StandardFaultException, RuntimeFaultException;
}
