package com.ibm.bpe.api;

/** 
 * AIID extends OID by adding no methods.  It identifies an activity instance.
 */
public interface  AIID extends OID{
    /**
     * Compile-time constant, so its value is copied into each class that reads it.
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";
}
