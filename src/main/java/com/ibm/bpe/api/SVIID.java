package com.ibm.bpe.api;

/**
 * Tagging interface for object IDs of type {@link SVIID}.
 */
public interface SVIID extends OID {

  /* Copyright */
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";
  
}
