/*
 * Implements EHTID entirely through BaseId. The first constructor gives BaseId this type's fixed
 * code along with the persistence flag and meta type, and the second rebuilds an id from two long
 * values.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.EHTID;

import java.io.Serializable;

////////////////////////////////////
/**
* EHTID implementation class
*/

public class EHTIDimpl extends BaseId
	implements Serializable, EHTID
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corp 2001, 2004.\n\n";

	EHTIDimpl(boolean isPersistent, byte objectMetaType)
	{
		// 38 is the type code of EHTID
		super((byte) 38, isPersistent, objectMetaType);
	}

	EHTIDimpl(long high, long low)
	{
		super(high, low);
	}

	private static final long serialVersionUID = 1L;
}
