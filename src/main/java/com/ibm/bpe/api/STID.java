package com.ibm.bpe.api;

/** 
 * Tagging interface for object IDs of type {@link STID}.
 */
public interface STID extends OID {

  /* Copyright */
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";
  
}
