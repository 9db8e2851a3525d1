package com.ibm.bpe.api;

/**
 * EngineHandle template id.
 */

public interface EHTID extends OID
{
    /**
     * A marker type for this kind of identifier; it adds nothing to OID.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
}
