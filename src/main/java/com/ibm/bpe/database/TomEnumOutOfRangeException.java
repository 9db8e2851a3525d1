package com.ibm.bpe.database;

/**
 * Enum value is out of expected range.
 */

public class TomEnumOutOfRangeException extends TomException {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2005.\n\n";

  private static final long serialVersionUID = 1L;

  /** Constructor  */

  public TomEnumOutOfRangeException(String strClassAndMemberName) {
    super(strClassAndMemberName);
  }

}
