package com.ibm.bpe.api;

/**
 * Tagging interface for object IDs of type {@link SQID}.
 */
public interface SQID extends OID {

  /* Copyright */
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
}
