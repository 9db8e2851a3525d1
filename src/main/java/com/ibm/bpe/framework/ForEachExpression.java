/*
 * Adds to GeneralJavaExpression an evaluate method that returns a long or throws
 * StandardFaultException.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.StandardFaultException;

public interface ForEachExpression
    extends GeneralJavaExpression
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

  public long evaluate() throws StandardFaultException;
}
