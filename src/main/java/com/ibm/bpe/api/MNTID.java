package com.ibm.bpe.api;

/**
 * The MNTID is a unique identifier for a MONITOR RECORD IN THE BPE PERSISTENCE LAYER.
 */
public interface MNTID extends OID {

  // Copyright of this class
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2006.\n\n";
}
