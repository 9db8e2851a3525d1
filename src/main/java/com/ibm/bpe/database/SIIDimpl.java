/*
 * Implements SIID over BaseId: one constructor passes the fixed byte 16 with persistence and meta
 * type, the other rebuilds an id from two longs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.SIID;

import java.io.Serializable;

public class SIIDimpl extends BaseId implements Serializable, SIID {

	public final static String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 2001, 2005.\n\n";

	private static final long serialVersionUID = 1L;

	SIIDimpl(boolean isPersistent, byte objectMetaType) {
		super((byte) 16, isPersistent, objectMetaType); 
	}

	SIIDimpl(long id1, long id2) { super(id1, id2); }

}
