package com.ibm.bpe.api;

/**
 * Identifier for a CGT.
 */
public interface CGTID extends OID
{
  // source version string
  public static final String COPYRIGHT
    = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

} // end interface CGTID
