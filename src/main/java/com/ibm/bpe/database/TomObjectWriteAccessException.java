/*
 * Defines an exception built from a class name string, which its constructor passes unchanged to
 * TomException.
 */
package com.ibm.bpe.database;

public class TomObjectWriteAccessException extends TomException
{
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Acme Holdings 2001, 2005.\n\n";



  public TomObjectWriteAccessException(String strClassName)
  {
    super(strClassName);
  }

  private static final long serialVersionUID = 1L;
}
