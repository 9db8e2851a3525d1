/*
 * Contract for Java expressions whose initializeVariables and storeVariables methods may throw
 * StandardFaultException; ForEachExpression builds on it.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.StandardFaultException;

public interface GeneralJavaExpression
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

  public void initializeVariables() throws StandardFaultException;

  public void storeVariables() throws StandardFaultException;
}
