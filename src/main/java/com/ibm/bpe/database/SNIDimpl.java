/*
 * Implements SNID over BaseId: one constructor passes the fixed byte 24 with persistence and meta
 * type, the other rebuilds an id from two longs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.SNID;

import java.io.Serializable;

public class SNIDimpl extends BaseId implements Serializable, SNID {

	public final static String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 2003, 2005.\n\n";

	private static final long serialVersionUID = 1L;

	SNIDimpl(boolean isPersistent, byte objectMetaType) {
		super((byte) 24, isPersistent, objectMetaType);
	}

	SNIDimpl(long id1, long id2) { super(id1, id2); }

}
