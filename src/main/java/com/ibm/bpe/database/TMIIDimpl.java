/*
 * Serializable TMIID built on BaseId: one constructor passes type code 33 with the caller's flags,
 * the other passes two longs.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TMIID;

import java.io.Serializable;

public class TMIIDimpl extends BaseId implements Serializable, TMIID
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";

	private static final long serialVersionUID = 1L;

	TMIIDimpl(boolean bNew, byte hasGeoUid)
	{
		super((byte) 33, bNew, hasGeoUid);
	}

	/**
	 * Builds an identifier from two given long values instead of from a type code.
	 */
	TMIIDimpl(long low, long high)
	{
		super(low, high);
	}
}
