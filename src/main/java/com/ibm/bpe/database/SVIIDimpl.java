/*
 * Implements SVIID over BaseId: one constructor passes the fixed byte 40 with persistence and meta
 * type, the other rebuilds an id from two longs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.SVIID;

import java.io.Serializable;

public class SVIIDimpl extends BaseId implements Serializable, SVIID {

	public final static String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 2001, 2005.\n\n";

	private static final long serialVersionUID = 1L;

	SVIIDimpl(boolean isPersistent, byte objectMetaType) {
		super((byte) 40, isPersistent, objectMetaType);
	}

	SVIIDimpl(long id1, long id2) { super(id1, id2); }

}
