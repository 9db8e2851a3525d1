/*
 * Implements EHIID entirely through BaseId. The first constructor gives BaseId this type's fixed
 * code along with the persistence flag and meta type, and the second rebuilds an id from two long
 * values.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.EHIID;

import java.io.Serializable;

////////////////////////////////////
/**
* EHIID implementation class
*/
public class EHIIDimpl extends BaseId
	implements Serializable, EHIID
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corp 2001, 2004.\n\n";

	EHIIDimpl(boolean isPersistent, byte objectMetaType)
	{
		// 39 is the type code of EHIID
		super((byte) 39, isPersistent, objectMetaType);
	}

	EHIIDimpl(long high, long low)
	{
		super(high, low);
	}

	private static final long serialVersionUID = 1L;
}
