package com.ibm.bpe.api;

/**
 * The PIID is a unique identifier for a PROCESS INSTANCE.
 */
public interface PIID extends OID
{
    // Copyright of this class
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";
}
