package com.ibm.bpe.api;

/**
 * Marker type for one kind of object ID; it adds no methods, so any OID operation applies to it.
 */
public interface AFID extends OID {

    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";

}
