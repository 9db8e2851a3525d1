/*
 * Implements SQID over BaseId: one constructor passes the fixed byte 44 with persistence and meta
 * type, the other rebuilds an id from two longs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.SQID;

import java.io.Serializable;

public class SQIDimpl extends BaseId implements Serializable, SQID {

	public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006.\n\n";

	private static final long serialVersionUID = 1L;

	SQIDimpl(boolean isPersistent, byte objectMetaType) {
		super((byte) 44, isPersistent, objectMetaType);
	}

	SQIDimpl(long id1, long id2) {
		super(id1, id2);
	}

}
