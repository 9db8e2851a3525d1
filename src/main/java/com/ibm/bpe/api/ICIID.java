package com.ibm.bpe.api;

/**
 * The ICIID is an OID. 
 */
public interface ICIID extends OID 
{
  /**
   * Adds nothing to OID except this constant, which serves as a type marker.
   */
  final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

}
