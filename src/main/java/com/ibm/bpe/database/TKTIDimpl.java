/*
 * Serializable TKTID built on BaseId: one constructor passes type code 26 with the caller's flags,
 * the other passes two longs.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TKTID;

import java.io.Serializable;

public class TKTIDimpl extends BaseId implements Serializable, TKTID
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";

	/**
	 * Kept fixed so serialized forms match across rebuilds of this class.
	 */
	private static final long serialVersionUID = 1L;

	TKTIDimpl(boolean bNew, byte hasGeoUid)
	{
		super((byte) 26, bNew, hasGeoUid);
	}

	TKTIDimpl(long low, long high)
	{
		super(low, high);
	}
}
