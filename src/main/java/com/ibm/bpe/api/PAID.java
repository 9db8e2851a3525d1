package com.ibm.bpe.api;

/**
 * The PAID is a unique identifier for a STAFF NODE DEFINITION IN THE BPE PERSISTENCE LAYER.
 */
public interface PAID extends OID {
	// Copyright of this interface
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2004.\n\n";
	
}
