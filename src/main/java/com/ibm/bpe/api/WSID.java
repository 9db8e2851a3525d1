package com.ibm.bpe.api;

/**
 * Represents the work selection id.
 */
public interface WSID
  extends OID
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010.\n\n";

}
