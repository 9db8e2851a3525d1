/*
 * Serializable TKIID built on BaseId: one constructor passes type code 27 with the caller's flags,
 * the other passes two longs.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TKIID;

import java.io.Serializable;

public class TKIIDimpl extends BaseId implements Serializable, TKIID
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";

	private static final long serialVersionUID = 1L;

	TKIIDimpl(boolean bNew, byte hasGeoUid)
	{
		// The code 27 is unlike the 26, 33 and 32 passed by the sibling identifier classes.
		super((byte) 27, bNew, hasGeoUid);
	}

	TKIIDimpl(long low, long high)
	{
		super(low, high);
	}
}
