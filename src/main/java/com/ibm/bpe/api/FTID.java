package com.ibm.bpe.api;

/**
 * This interface represents the identifier for a fault template in the execution model.
 *
 */
public interface FTID extends OID
{
    /**
     * Marker type; it adds no members beyond OID.
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2004." + "\n\n";
}
