/*
 * Primary key of an E_SWI row, holding a single PKID. Equality and hashing both follow that id,
 * and the column-name, column-type, column-value and member arrays each describe the same one
 * column in the same order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

//////////////////////////////////////////////////////////////////////////////
/**
* The class primary key of E_SWI
*/

class E_SWIPrimKey extends TomObjectPkBase
	implements Serializable
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corp 2001, 2011.\n\n";

	E_SWIPrimKey()
	{ 
	}

	E_SWIPrimKey(PKID pkid)
	{
		_idPKID = pkid;
	}

	E_SWIPrimKey(E_SWIPrimKey o)
	{
		copyDataMember(o);
	}

	/**
	 * A null or differently typed argument fails the instanceof test and yields false before any
	 * field is read.
	 */
	public final boolean equals(Object obj)
	{
		if (!(obj instanceof E_SWIPrimKey))
		{
			return false;
		}
		E_SWIPrimKey pk = (E_SWIPrimKey) obj;
		
		// return if object IDs are equal
		return _idPKID.equals(pk._idPKID); 
	}

	public final int hashCode()
	{
		return _idPKID.hashCode();
	}

	final void copyDataMember(E_SWIPrimKey o)
	{
		_idPKID = o._idPKID;
	}
	
	/**
	 * Index 0 here matches index 0 of aColumnTypes, getColumnValues and getAllMembers.
	 */
	static final String[] aStrColumnNames = {"PKID",
	};

	static final short[] aColumnTypes = {2};

	PKID _idPKID;

	final String[] getColumnNames()
	{
		return aStrColumnNames;
	}

	final String[] getColumnValues()
	{
		String[] r = new String[1];
		// String.valueOf writes the text "null" for an unset id instead of throwing.
		r[0] = String.valueOf(_idPKID);
		return r;
	}

	final Object[] getAllMembers()
	{
		return new Object[] { _idPKID
			 };
	}

	final short[] getAllTypes()
	{
		return aColumnTypes;
	}

	private static final long serialVersionUID = 0x1;

}
