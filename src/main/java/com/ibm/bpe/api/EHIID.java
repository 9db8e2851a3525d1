package com.ibm.bpe.api;

/** 
 * EngineHandle instance id.
 * 
 */
public interface EHIID extends OID {

	/**
	 * A marker type for this kind of identifier; it adds nothing to OID.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

}
