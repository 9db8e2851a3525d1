package com.ibm.bpe.api;

/**
 * Used for unique identification of a task template inside
 * a process template (template instance).
 */
public interface UTID extends OID
{
  /** Copyright */
  public final static String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2003, 2004.\n\n";
}
