package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * This interface should be implemented to describe a problem occured while validating a model.
 */
public interface ValidationProblem extends Serializable
{
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";
  
  /**
   * Returns the type of the error, one of: info, warning, error.
   */
  ErrorTypeEnum getType();
  
  /**
   * Returns the localized error message.
   */
  String getMessage();
  
  /**
   * Returns the list of attributes of the message.
   */
  Object[] getMessageAttributes();
}
