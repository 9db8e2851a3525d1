/*
 * Implements ETID entirely through BaseId. The first constructor passes this type's fixed code
 * with the persistence flag and meta type, and the second rebuilds an existing id from two long
 * values without passing any type code.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ETID;

import java.io.Serializable;

////////////////////////////////////
/**
* ETID implementation class
*/
public class ETIDimpl extends BaseId
	implements Serializable, ETID
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corp 2001, 2005.\n\n";

	// =====================================================
    private static final long serialVersionUID = 2925100302316692715L;

	ETIDimpl(boolean isPersistent, byte objectMetaType)
	{
		// 9 is the type code of ETID
		super((byte) 9, isPersistent, objectMetaType);
	}

	ETIDimpl(long high, long low)
	{
		super(high, low);
	}
}
