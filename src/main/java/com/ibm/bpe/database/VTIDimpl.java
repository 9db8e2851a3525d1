/*
 * Implements VTID on top of BaseId: one constructor passes fixed code 20 with persistence and meta
 * type, the other rebuilds an id from two long values.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.VTID;

import java.io.Serializable;

/**
 *
 * Implementation of VTID
 *
 */

public class VTIDimpl extends BaseId
	implements Serializable, VTID {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

	private static final long serialVersionUID = 1L;

	VTIDimpl(boolean isPersistent, byte objectMetaType) {
		super((byte) 20, isPersistent, objectMetaType);
	}

	VTIDimpl(long id1, long id2) {
		super(id1, id2);
	}

}
