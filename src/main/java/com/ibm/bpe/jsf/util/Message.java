/*
 * Declares a serializable message that reports its text and an int type code.
 */
package com.ibm.bpe.jsf.util;

import java.io.Serializable;

public interface Message extends Serializable
{
  /** The copyright statement. */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
  
  /**
   * Type codes that getType returns.
   */
  public static int INFO = 0;
  public static int WARNING = 1;
  public static int ERROR = 2;
  
  public int getType();
  public String getMessage();
}
