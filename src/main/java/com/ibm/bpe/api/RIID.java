package com.ibm.bpe.api;

/**
 * <b>API internal:</b>
 * A "RIID" is a tagging interface for references to a running instance.
 */
public interface RIID extends OID {

  /* Copyright */
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";

}
