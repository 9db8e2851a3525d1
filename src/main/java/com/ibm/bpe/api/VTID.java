package com.ibm.bpe.api;

/**
 * Used for unique identification of a process or business object variable
 * inside a process template. Has the same origin as the TID that
 * uniquely identifies a Process Template.
 */
public interface VTID extends OID
{
  /** Copyright */
  public final static String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";
}
