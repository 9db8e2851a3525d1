/*
 * Implements STID over BaseId: one constructor hands the fixed byte 17 plus persistence and meta
 * type to BaseId, the other rebuilds an id from two longs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.STID;

import java.io.Serializable;

public class STIDimpl extends BaseId implements Serializable, STID
{
    public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2005.\n\n";

    private static final long serialVersionUID = 1L;

	STIDimpl(boolean isPersistent, byte objectMetaType)
	{
	    super((byte) 17, isPersistent, objectMetaType);
	}

	STIDimpl(long id1, long id2)
	{
	    super(id1, id2);
	}

}
