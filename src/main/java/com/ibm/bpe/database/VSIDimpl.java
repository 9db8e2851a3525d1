/*
 * Implements VSID on top of BaseId: one constructor passes fixed code 34 with persistence and meta
 * type, the other rebuilds an id from two long values.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.VSID;

import java.io.Serializable;

/**
*
* Implementation of VSID
*
*/

public class VSIDimpl 
extends BaseId
implements Serializable, VSID {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

	private static final long serialVersionUID = 1L;
	
	VSIDimpl(boolean isPersistent, byte objectMetaType) {
		super((byte) 34, isPersistent, objectMetaType);
	}

	VSIDimpl(long id1, long id2) {
		super(id1, id2);
	}	

}
