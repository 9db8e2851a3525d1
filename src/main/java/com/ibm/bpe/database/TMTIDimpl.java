/*
 * Serializable TMTID built on BaseId: one constructor passes type code 32 with the caller's flags,
 * the other passes two longs.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TMTID;

import java.io.Serializable;

public class TMTIDimpl extends BaseId implements Serializable, TMTID
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";

	private static final long serialVersionUID = 1L;

	TMTIDimpl(boolean bNew, byte hasGeoUid)
	{
		// The code 32 is unlike the 27, 26 and 33 passed by the sibling identifier classes.
		super((byte) 32, bNew, hasGeoUid);
	}

	TMTIDimpl(long low, long high)
	{
		super(low, high);
	}
}
