package com.ibm.bpe.api;

/**
 * Used for unique identification of the definition of a variable.
 *
 */
public interface VSID extends OID
{
  /** Copyright */
  public final static String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";
}
