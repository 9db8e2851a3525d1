package com.ibm.bpe.api;

/**
 * This interface represents the identifier for an inline receive in the execution model.
 * @ibm-api
 */
public interface IRID extends OID
{
    /**
     * Marker type; it adds no members beyond OID.
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006." + "\n\n";
}
