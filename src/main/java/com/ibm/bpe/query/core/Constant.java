package com.ibm.bpe.query.core;

import java.util.List;

/**
 * A named value of an attribute (an enumeration value such as STATE_READY). A constant may name a
 * constant of the referenced attribute instead of giving its value.
 */
interface Constant
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  String getName();

  /**
   * For a constant that names another, this holds a value only after complete has found that
   * constant.
   */
  int getValue();

  /** Takes the value of the referenced constant from the given constants; false if it is not there. */
  boolean complete(List constants);
}
