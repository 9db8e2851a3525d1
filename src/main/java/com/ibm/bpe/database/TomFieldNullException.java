package com.ibm.bpe.database;

/**
 * Field is null although it is a not nullable field.
 */

public class TomFieldNullException extends TomException {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2005.\n\n";

  private static final long serialVersionUID = 1L;

  /** Constructor  */

  public TomFieldNullException(String strFieldName) {
    super(strFieldName);
  }

}
