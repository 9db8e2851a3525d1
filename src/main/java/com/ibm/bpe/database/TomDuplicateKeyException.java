/*
 * Reports a duplicate entry in a unique column as a TomException whose message is the given SQL
 * exception text.
 */
package com.ibm.bpe.database;

/**
 * Duplicate entry in a unique column.
 */

public class TomDuplicateKeyException extends TomException {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

  private static final long serialVersionUID = 1L;

  /** Constructor  */

  public TomDuplicateKeyException(String strSQLExceptionText) {
    super(strSQLExceptionText);
  }

}
