/*
 * Checked exception with only the implicit no-argument constructor, so instances carry no message.
 */
package com.ibm.bpe.fdl2bpel.converter;

public class LeaveMainException extends Exception {

  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2007.\n\n";

  private static final long serialVersionUID = 1L;

} //LeaveMainException
