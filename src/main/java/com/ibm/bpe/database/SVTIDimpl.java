/*
 * Implements SVTID over BaseId: one constructor passes the fixed byte 31 with persistence and meta
 * type, the other rebuilds an id from two longs.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.SVTID;

import java.io.Serializable;

public class SVTIDimpl extends BaseId implements Serializable, SVTID {

	public final static String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 2004, 2005.\n\n";

	private static final long serialVersionUID = 1L;

	SVTIDimpl(boolean isPersistent, byte objectMetaType) {
		super((byte) 31, isPersistent, objectMetaType);
	}

	SVTIDimpl(long id1, long id2) { super(id1, id2); }
}
