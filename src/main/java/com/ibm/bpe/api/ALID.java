package com.ibm.bpe.api;

/**
 * Marker type for one kind of object ID; it adds nothing beyond OID.
 */
public interface ALID extends OID {


    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";

}
