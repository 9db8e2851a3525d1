package com.ibm.bpe.api;

/**
 * Object ID of a correlation set. 
 */

public interface CSID extends OID {

	/** copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";
	

}
