package com.ibm.bpe.api;

/**
 * Object ID interface that extends OID without adding methods.
 * 
 */
public interface COID extends OID {

	/** copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004.\n\n";

}
