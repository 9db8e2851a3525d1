package com.ibm.bpe.api;

/**
 * Marker type with no members of its own beyond OID.
 */
public interface QIID extends OID {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";

}
