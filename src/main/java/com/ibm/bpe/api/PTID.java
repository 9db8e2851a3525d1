package com.ibm.bpe.api;

/**
 * The PTID is a unique identifier for a PROCESS TEMPLATE.
 */
public interface PTID extends OID
{
    // Copyright of this class
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";
}
