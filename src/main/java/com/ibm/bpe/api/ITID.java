package com.ibm.bpe.api;

/**
 * This interface represents the identifier for an invoke template in the execution model.
 *
 */
public interface ITID extends OID
{
    /**
     * Marker type; it adds no members beyond OID.
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004." + "\n\n";
}
