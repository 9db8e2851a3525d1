package com.ibm.bpe.api;

/**
 * External work item identifier (EXWIID). Used for unique identification of a Work item. Depends on the
 * persistence implementation of the work item and is mostly an internal ID. Sometimes it also
 * has some additional information like on which node the work item was created.
 */
public interface WIID extends OID
{
  /** Copyright */
  public final static String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";
}
