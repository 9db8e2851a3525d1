/*
 * Implements EIID entirely through BaseId. The first constructor passes this type's fixed code
 * with the persistence flag and meta type, and the second restores an id from two long values
 * without naming any type code.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.EIID;

import java.io.Serializable;

////////////////////////////////////
/**
* EIID implementation class
*/
public class EIIDimpl extends BaseId
    implements Serializable, EIID
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corp 2001, 2005.\n\n";
	 private static final long serialVersionUID = 2068573021187194491L;

	EIIDimpl(boolean isPersistent, byte objectMetaType)
	{
		// 13 is the type code of EIID
		super((byte) 13, isPersistent, objectMetaType);
	}

	EIIDimpl(long high, long low)
	{
		super(high, low);
	}
}
