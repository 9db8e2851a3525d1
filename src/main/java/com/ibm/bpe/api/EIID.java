package com.ibm.bpe.api;

/**
 * A unique identifier for an activity instance in the engine.
 */

public interface EIID extends OID
{
	/**
	 * A marker type for this kind of identifier; it adds nothing to OID.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";
}
