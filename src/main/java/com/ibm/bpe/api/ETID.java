package com.ibm.bpe.api;

/** 
 * An object containing the ID of a activity template.
 * 
 */

public interface ETID extends OID {

	/**
	 * A marker type for this kind of identifier; it adds nothing to OID.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

}
