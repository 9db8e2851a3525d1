package com.ibm.bpe.api;

/**
 * A StoredQueryRWData object represents the internal state of a concrete StoredQuery object for read/write access.
 */
public interface StoredQueryRWData extends StoredQueryData {
    
    /**
     * No members are added; the type only marks read/write access to StoredQueryData.
     */
    public final static String COPYRIGHT =
            "\n\n" +
            "(C) Copyright IBM Corporation 2001, 2011." +
            "\n\n";

}
