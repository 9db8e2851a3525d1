/*
 * Implements ESTID from the task API package through BaseId alone. The first constructor supplies
 * its fixed type code, persistence flag and meta type, and the second rebuilds an id from two long
 * values.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.ESTID;

import java.io.Serializable;

////////////////////////////////////
/**
* ESTID implementation class
*/
public class ESTIDimpl extends BaseId
	implements Serializable, ESTID
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corp 2004, 2005.\n\n";

	ESTIDimpl(
		boolean isPersistent,
		byte objectMetaType)
	{
		// 29 is the type code of ESTID
		super(
			(byte) 29,
			isPersistent,
			objectMetaType);
	}

	ESTIDimpl(long high, long low)
	{
		super(high, low);
	}

	private static final long serialVersionUID = 1L;
}
