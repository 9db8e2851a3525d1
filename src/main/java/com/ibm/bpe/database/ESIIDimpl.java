/*
 * Implements ESIID, an interface from the task API package, entirely through BaseId. The first
 * constructor passes this type's fixed code with the persistence flag and meta type, and the
 * second rebuilds an id from two long values.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.ESIID;

import java.io.Serializable;

////////////////////////////////////
/**
* ESIID implementation class
*/
public class ESIIDimpl extends BaseId
	implements Serializable, ESIID
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corp 2004, 2005.\n\n";

	// =====================================================

	ESIIDimpl(
		boolean isPersistent,
		byte objectMetaType)
	{
		// 30 is the type code of ESIID
		super(
			(byte) 30,
			isPersistent,
			objectMetaType);
	}

	ESIIDimpl(long high, long low)
	{
		super(high, low);
	}

	private static final long serialVersionUID = 1L;
}
