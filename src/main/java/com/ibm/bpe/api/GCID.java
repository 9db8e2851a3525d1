package com.ibm.bpe.api;

/**
 * This interface represents the identifier for the top level compensation context in the execution model.
 *
 */
public interface GCID extends OID
{
    /**
     * Marker type; it adds no members beyond OID.
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004." + "\n\n";
}
