/*
 * Primary key of an EHAlarmTemplate row, holding a single EHTID. Equality and hashing both follow
 * that id, and the column-name, column-type, column-value and member arrays each describe the same
 * one column in the same order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.EHTID;

import java.io.Serializable;

//////////////////////////////////////////////////////////////////////////////
/**
* The class primary key of EHAlarmTemplate
*/

class EHAlarmTemplateBPrimKey extends TomObjectPkBase
	implements Serializable
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corp 2001, 2011.\n\n";

	EHAlarmTemplateBPrimKey()
	{ 
	}

	EHAlarmTemplateBPrimKey(EHTID idEHTID)
	{
		_idEHTID = idEHTID;
	}

	/**
	 * Takes over the other key's EHTID reference through copyDataMember, so both keys then refer
	 * to one id object.
	 */
	EHAlarmTemplateBPrimKey(EHAlarmTemplateBPrimKey o)
	{
		copyDataMember(o);
	}

	/**
	 * A null or differently typed argument fails the instanceof test and yields false before any
	 * field is read.
	 */
	public final boolean equals(Object obj)
	{
		if (!(obj instanceof EHAlarmTemplateBPrimKey))
		{
			return false;
		}
		EHAlarmTemplateBPrimKey pk = (EHAlarmTemplateBPrimKey) obj;
		
		// return if object IDs are equal
		return _idEHTID.equals(pk._idEHTID); 
	}

	public final int hashCode()
	{
		return _idEHTID.hashCode();
	}

	final void copyDataMember(EHAlarmTemplateBPrimKey o)
	{
		_idEHTID = o._idEHTID;
	}
	
	/**
	 * Index 0 here matches index 0 of aColumnTypes, getColumnValues and getAllMembers.
	 */
	static final String[] aStrColumnNames = {"EHTID",
	};

	static final short[] aColumnTypes = {2};

	EHTID _idEHTID;

	final String[] getColumnNames()
	{
		return aStrColumnNames;
	}

	final String[] getColumnValues()
	{
		String[] r = new String[1];
		// String.valueOf writes the text "null" for an unset id instead of throwing.
		r[0] = String.valueOf(_idEHTID);
		return r;
	}

	final Object[] getAllMembers()
	{
		return new Object[] { _idEHTID
			 };
	}

	final short[] getAllTypes()
	{
		return aColumnTypes;
	}

	private static final long serialVersionUID = 0x1;

}
