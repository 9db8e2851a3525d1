package com.ibm.bpe.api;

/**
 * The MTID is a unique identifier for a STAFF NODE IN THE BPE PERSISTENCE LAYER.
 */
public interface MTID extends OID
{
    // Copyright of this class
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";
}
