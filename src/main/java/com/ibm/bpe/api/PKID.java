package com.ibm.bpe.api;

/**
 * The PKID is a unique identifier for a PROCESS DEFINITION.
 */
public interface PKID extends OID
{
    // Copyright of this class
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";
}
